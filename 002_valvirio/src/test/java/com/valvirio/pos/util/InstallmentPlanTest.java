package com.valvirio.pos.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import javax.swing.JOptionPane;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Dialogs;
import com.valvirio.customer.Customers;

/**
 * The device installment plan of a service: a service without one has no active installment, and
 * the level monthly payment of a plan follows its principal, term and yearly interest rate.
 */
public class InstallmentPlanTest {

	@BeforeClass
	public static void open() throws Exception {
		Customers.reference();
	}

	@Test
	public void aServiceWithoutAPlanHasNoActiveInstallmentAndAPlanPaysLevelMonthly() throws Exception {
		Customers.open(Customers.enter("Financed", 501, 111000501));
		Dialogs dialogs = Dialogs.answer(JOptionPane.OK_OPTION);
		assertNull(POSUtil.getActiveInstallment());
		assertTrue("no error shown", dialogs.stopAnswering().isEmpty());

		assertEquals(new BigDecimal("106.62"), POSUtil.calculateInstallmentsPayment(new BigDecimal("1200.00"), 12, new BigDecimal("0.12"), 2));
		assertEquals(new BigDecimal("100.00"), POSUtil.calculateInstallmentsPayment(new BigDecimal("1200.00"), 12, null, 2));
	}
}

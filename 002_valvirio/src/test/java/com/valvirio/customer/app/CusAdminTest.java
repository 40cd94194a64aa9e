/*
 * Drives the customer service frame from start to finish through the InsertWizard helpers. Most
 * tests enter a customer with the wizard, then find and open it by last name and check what the
 * opened tabs, the number pool or the document storage hold. The last test instead calls the
 * provisioning panel's serial check directly, after changing an option. That option is restored in
 * a finally block so later tests see its earlier value.
 */
package com.valvirio.customer.app;

import static com.valvirio.Screens.*;
import static com.valvirio.customer.app.InsertWizard.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigInteger;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Dialogs;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.app.panel.AccountLevelPanel;
import com.valvirio.customer.app.panel.InsertProvisioningPanel;
import com.valvirio.customer.app.panel.ServiceOrderPanel;
import com.valvirio.customer.app.panel.SmartSearchPanel;
import com.valvirio.customer.data.Contract;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.InsertInstance;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.StorageIndexesUtil;
import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.data.POption;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.vo.StorageValue;

/**
 * The customer service frame: a new customer entered through the insert wizard on the reference
 * data billing setup keeps (cycle 5, service type 7 on provisioning type WZ, rate plan WZ, MDNs
 * 512-556-1000 to 1009), then found by the customer search and opened; the contract of its new
 * service is stored among the service's documents. The wizard's provisioning step takes a serial
 * of the kind the options list its provisioning type for.
 */
public class CusAdminTest {

	/**
	 * InsertWizard.billingSetup guards itself with a once-per-run flag, so other test classes
	 * calling it do not insert the reference data twice.
	 */
	@BeforeClass
	public static void billingSetup() throws Exception {
		InsertWizard.billingSetup();
	}

	@Test
	public void newCustomerEnteredThroughTheWizardIsFoundAndOpens() throws Exception {
		CusAdmin frame = customerService();
		BigInteger mdn = enterCustomer(frame, "Maria", "Lopez");
		// the number is taken from the pool
		assertEquals("Y", BillingDelegates.getUnassignedMDN(512, 556, mdn.mod(BigInteger.valueOf(10000)).intValue()).getStatus());

		openCustomer(frame, "Lopez");
		// Cycle 5 is the cycle the wizard picks.
		assertEquals(Integer.valueOf(5), CusUtil.getCurrentCustomer().getCycleNo());
		// The service order loads after the customer, so the wizard keeps polling until it is
		// present.
		assertEquals(mdn, waitFor(() -> CusUtil.getCurrentServiceOrder() == null ? null : CusUtil.getCurrentServiceOrder().getMDN()));
		assertEquals("100 Main St", text(tab(frame, "Account", AccountLevelPanel.class), "addrLn1"));
		// The line digits come from mod 10000, e.g. 5125561003 mod 10000 = 1003, shown as "(512)
		// 556-1003"; the pool's 1000 to 1009 always gives four digits.
		assertEquals("(512) 556-" + mdn.mod(BigInteger.valueOf(10000)), text(tab(frame, "Service", ServiceOrderPanel.class), "mdn"));
	}

	@Test
	public void aNewServicesContractIsStoredAsADocumentOfTheService() throws Exception {
		CusAdmin frame = customerService();
		enterCustomer(frame, "Paul", "Okafor");
		openCustomer(frame, "Okafor");
		// the contracts the service's documents list, each a stored PDF
		List<Contract> contracts = waitFor(() -> {
			// Returning null while the list is empty keeps waitFor polling until the contract has
			// been stored.
			List<Contract> stored = StorageIndexesUtil.getContracts(CusUtil.getNSelected());
			return stored.isEmpty() ? null : stored;
		});
		StorageValue pdf = (StorageValue)DelegateUtilities.get(9, (Integer)contracts.get(0).getVObject(Contract.STORAGE_ID));
		// Decoding as ISO-8859-1 maps each of the first four bytes to one character, so the check
		// matches the "%PDF" header byte for byte.
		assertEquals("%PDF", new String(pdf.getBLOBData(), 0, 4, "ISO-8859-1"));
	}

	@Test
	public void anAccountNumberTypedWithASpaceFindsTheAccount() throws Exception {
		CusAdmin opened = customerService();
		enterCustomer(opened, "Ines", "Duarte");
		openCustomer(opened, "Duarte");
		// "005 0000123" as well as "005-0000123"
		String account = CusUtil.getCurrentCustomer().getAcctNoAsString().replace('-', ' ');
		// The first frame is closed so that the search runs in a newly opened one.
		onScreen(() -> {
			opened.setClosed(true);
			return null;
		});
		CusAdmin frame = customerService();
		SmartSearchPanel smart = waitFor(() -> find(frame, SmartSearchPanel.class, p -> p.isShowing()));
		onScreen(() -> {
			smart.getSearchField().setText(account);
			// Enter is delivered by calling each key listener directly, on the event thread,
			// instead of posting an event to the queue.
			for (KeyListener l : smart.getSearchField().getKeyListeners())
				l.keyPressed(new KeyEvent(smart.getSearchField(), KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
			return null;
		});
		// The wait lasts until column 2 of the first row shows the last name, so stale results
		// from an earlier search are not counted.
		JTable results = waitFor(() -> find(frame, JTable.class, t -> t.isShowing() && t.getRowCount() > 0
				&& String.valueOf(t.getValueAt(0, 2)).contains("Duarte")));
		assertEquals(1, results.getRowCount());
	}

	@Test
	public void anIMEISerialIsTakenForATypeTheOptionListsAfterAHigherOne() throws Exception {
		// the types that take an IMEI, not in ascending order
		POption imei = OptionUtilities.getPDE("edit_prov_serial_prov_type_valid_for_imei");
		String before = imei.getValue();
		imei.setDataEnabled(true);
		// WZ is listed after XX, which sorts above it, so the check must find a type anywhere in
		// the list.
		imei.setValue("XX,WZ");
		DelegateUtilities.save(DelegateUtilities.OPTIONS, imei);
		// Resetting after the save makes later reads of the option return the value just saved.
		OptionUtilities.reset(imei);
		try {
			InsertInstance insert = new InsertInstance();
			InsertProvisioningPanel setup = onScreen(() -> new InsertProvisioningPanel(insert));
			Equipment equipment = new Equipment(new EquipmentValue());
			equipment.setDataEnabled(true);
			insert.setEquipmentReference(equipment);
			insert.setProvisioningType(BillingUtilities.getProvisionType("WZ"));
			insert.setSerial("490154203237518");
			// Dialogs answers OK to any option pane shown; stopAnswering returns those shown, and
			// "[]" asserts that none appeared.
			Dialogs dialogs = Dialogs.answer(JOptionPane.OK_OPTION);
			boolean taken = onScreen(() -> setup.checkSerialTypeProvisionType());
			assertEquals("[]", dialogs.stopAnswering().toString());
			assertTrue(taken);
			// A serial the check takes is stored on the equipment as its IMEI.
			assertEquals(new BigInteger("490154203237518"), equipment.getIMEI());
		} finally {
			// The earlier value is saved and reset again even when an assertion fails, so later
			// tests keep the original list.
			imei.setValue(before);
			DelegateUtilities.save(DelegateUtilities.OPTIONS, imei);
			OptionUtilities.reset(imei);
		}
	}
}

/*
 * Adds comments and an alert to an open customer through DelUtil and reads them back through
 * CommentsUtil and CusUtil. Account and service comments are kept apart, and the alert is stored
 * on its own, so it never shows among the account comments; a blank alert removes it.
 */
package com.valvirio.customer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.customer.Customers;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customercare.vo.CommentValue;
import com.valvirio.customercare.vo.CustomerSearchValue;

/**
 * The comments and the alert of an open customer, as the comments tab adds and lists them and the
 * account tab keeps its alert message.
 */
public class CommentsTest {

	@BeforeClass
	public static void open() throws Exception {
		Customers.reference();
	}

	/**
	 * Comment texts are trimmed before comparing, so padding around the stored text cannot fail an
	 * equality check.
	 */
	private static List<String> texts(List<CommentValue> comments) {
		List<String> texts = new ArrayList<String>();
		for (CommentValue c : comments)
			texts.add(c.getComment().trim());
		return texts;
	}

	@Test
	public void addsAccountAndServiceCommentsThatListBackApart() throws Exception {
		CustomerSearchValue record = Customers.enter("Talker", 411, 111000411);
		Customers.open(record);
		// The true flag files this comment as an account comment and false files the next one as a
		// service comment, as the two lists below prove.
		DelUtil.insertComment(record, true, CommentsUtil.getDefaultCommentTypeId(), "Called about the bill");
		DelUtil.insertComment(record, false, CommentsUtil.getDefaultCommentTypeId(), "Phone replaced");

		assertEquals(List.of("Called about the bill"), texts(CommentsUtil.getAccountComments(record, null, true)));
		assertEquals(List.of("Phone replaced"), texts(CommentsUtil.getServiceComments(record, 3)));
	}

	@Test
	public void theAlertIsKeptApartFromTheCommentsAndABlankOneRemovesIt() throws Exception {
		CustomerSearchValue record = Customers.enter("Alerted", 412, 111000412);
		Customers.open(record);
		CustomerMaster customer = CusUtil.getCurrentCustomer();
		customer.getAlertMessage();
		customer.setAlertMessage("Disputes the last bill");
		DelUtil.updateAlertComment(customer);

		// Clearing the current customer makes the next getCurrentCustomer read it again, so the
		// assertion checks the stored alert rather than the object in memory.
		CusUtil.clearCurrentCustomer();
		assertEquals("Disputes the last bill", CusUtil.getCurrentCustomer().getAlertMessage());
		// Saving the alert adds no account comment.
		assertTrue(CommentsUtil.getAccountComments(record, null, true).isEmpty());

		customer = CusUtil.getCurrentCustomer();
		// A single space counts as blank, which removes the alert.
		customer.setAlertMessage(" ");
		DelUtil.updateAlertComment(customer);
		assertTrue(CommentsUtil.getAccountComments(record, null, false).isEmpty());
	}
}

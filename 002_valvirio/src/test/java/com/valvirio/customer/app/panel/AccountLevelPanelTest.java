package com.valvirio.customer.app.panel;

import static com.valvirio.Screens.*;
import static com.valvirio.customer.app.InsertWizard.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JTabbedPane;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.billing.data.UDFMaster;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.data.BillCopyAddress;
import com.valvirio.customer.util.BillCopyUtil;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.CacheUtilities;

/**
 * The account of an open customer: its address edited and saved, then read back when the customer
 * is opened again; a bill copy address added and saved is changed before the customer is opened
 * again; a cancelled edit shows the Yes or No a user defined field had, and the next edit saves
 * that answer.
 */
public class AccountLevelPanelTest {

	@BeforeClass
	public static void billing() throws Exception {
		billingSetup();
	}

	/** Closes the frame and opens the customer again in a new one, as a person would. */
	private static CusAdmin reopen(CusAdmin frame, String last) throws Exception {
		onScreen(() -> {
			frame.setClosed(true);
			return null;
		});
		CusAdmin again = customerService();
		openCustomer(again, last);
		return again;
	}

	@Test
	public void editedAddressIsSavedAndShownAgain() throws Exception {
		CusAdmin frame = customerService();
		enterCustomer(frame, "Ana", "Nguyen");
		openCustomer(frame, "Nguyen");
		AccountLevelPanel account = tab(frame, "Account", AccountLevelPanel.class);
		press("Edit");
		answer("OK"); // the effective date of the change
		type(account, "addrLn1", "200 Oak St");
		press("Save");
		comment("Moved to Oak St");
		answer("OK"); // the customer is told of the change of address by SMS

		frame = reopen(frame, "Nguyen");
		assertEquals("200 Oak St", text(tab(frame, "Account", AccountLevelPanel.class), "addrLn1"));
	}

	@Test
	public void deletingABillCopyAddressAndAddingAnotherNeedsASave() throws Exception {
		CusAdmin frame = customerService();
		enterCustomer(frame, "Lena", "Fischer");
		openCustomer(frame, "Fischer");
		// a bill copy address on file
		BillCopyAddress old = BillCopyUtil.getBillCopyAddress(CusUtil.getCurrentCustomer(), 1);
		old.setDataEnabled(true);
		old.setV("OLD", "firstName");
		DelUtil.insertBillCopyAddressValue(old);

		frame = reopen(frame, "Fischer");
		BillCopyPanel copies = tab(frame, "Account", AccountLevelPanel.class).getBillCopyPanel();
		press("Edit");
		answer("OK"); // the effective date of the change
		// the address on file deleted and a new one added: as many as before, but the delete is to be saved
		assertEquals(Boolean.TRUE, onScreen(() -> {
			copies.deleteAndReplaceComboModel(0);
			copies.addToAndReplaceComboModel();
			return copies.needsSave();
		}));
	}

	@Test
	public void billCopyAddressAddedIsChangedBeforeTheCustomerIsOpenedAgain() throws Exception {
		CusAdmin frame = customerService();
		enterCustomer(frame, "Ines", "Moreau");
		openCustomer(frame, "Moreau");
		BillCopyPanel copies = tab(frame, "Account", AccountLevelPanel.class).getBillCopyPanel();
		press("Edit");
		answer("OK"); // the effective date of the change
		onScreen(() -> {
			((JTabbedPane)copies.getParent()).setSelectedComponent(copies);
			copies.addButton.doClick();
			return null;
		});
		type(copies, "firstName", "ANNE");
		press("Save");
		comment("Bill copy to Anne");
		press("Edit");
		answer("OK");
		type(copies, "firstName", "ANNA");
		press("Save");
		comment("Bill copy to Anna");
		assertEquals("ANNA", onScreen(() -> DelUtil.getBillCopyAddressValues(CusUtil.getCurrentCustomer()).get(0).getFirstName().trim()));
	}

	@Test
	public void cancelDropsAPhoneTypedIntoAnEmptyField() throws Exception {
		CusAdmin frame = customerService();
		enterCustomer(frame, "Omar", "Haddad");
		openCustomer(frame, "Haddad");
		AccountLevelPanel account = tab(frame, "Account", AccountLevelPanel.class);
		press("Edit");
		answer("OK"); // the effective date of the change
		// a contact phone typed where none is on file, and the field not left before the cancel
		RegExFormattedTextField phone = onScreen(() -> find(account, RegExFormattedTextField.class,
				f -> "contactPhone".equals(f.getXMLKey())));
		onScreen(() -> {
			phone.setText("5125550100");
			return null;
		});
		press("Cancel");
		// the edit ends: the field is locked again and shows nothing
		assertEquals("", waitFor(() -> phone.isEditable() ? null : phone.getText()));
	}

	/** The enabled Yes or No button of the account's user defined field. */
	private static PRadioButton udfButton(AccountLevelPanel account, String text) throws Exception {
		return waitFor(() -> find(account, PRadioButton.class, b -> b.getParent() instanceof UDFEntryPanel.RowPanel
				&& text.equals(b.getText()) && b.isEnabled()));
	}

	@Test
	public void cancelShowsTheYesOrNoAUserDefinedFieldHad() throws Exception {
		// Options setup > user defined fields: a Yes/No field of the account
		UDFMaster paperless = new UDFMaster();
		paperless.setDataEnabled(true);
		paperless.setV("Y", UDFMaster.FIELD_TYPE);
		paperless.setV("A", UDFMaster.FIELD_LEVEL);
		assertTrue(BillingDelegates.save(BillingDelegates.UDF_MASTER, paperless));
		CacheUtilities.clearBillingCache();
		CusAdmin frame = customerService();
		enterCustomer(frame, "Yara", "Costa");
		openCustomer(frame, "Costa");
		AccountLevelPanel account = tab(frame, "Account", AccountLevelPanel.class);
		press("Edit");
		answer("OK"); // the effective date of the change
		PRadioButton first = udfButton(account, "Yes");
		later(() -> first.doClick());
		press("Save");
		comment("Paperless");
		press("Edit");
		answer("OK");
		PRadioButton no = udfButton(account, "No");
		later(() -> no.doClick());
		press("Cancel");
		PRadioButton yes = onScreen(() -> find(account, PRadioButton.class, b -> b.getParent() == no.getParent() && "Yes".equals(b.getText())));
		assertEquals(Boolean.TRUE, waitFor(() -> !yes.isEnabled() && yes.isSelected() ? Boolean.TRUE : null));
	}

	@Test
	public void theNextEditAfterACancelSavesTheYesOrNoAUserDefinedFieldHad() throws Exception {
		// Options setup > user defined fields: a Yes/No field of the account
		UDFMaster paperless = new UDFMaster();
		paperless.setDataEnabled(true);
		paperless.setV("Y", UDFMaster.FIELD_TYPE);
		paperless.setV("A", UDFMaster.FIELD_LEVEL);
		assertTrue(BillingDelegates.save(BillingDelegates.UDF_MASTER, paperless));
		CacheUtilities.clearBillingCache();
		CusAdmin frame = customerService();
		enterCustomer(frame, "Ravi", "Menon");
		openCustomer(frame, "Menon");
		AccountLevelPanel account = tab(frame, "Account", AccountLevelPanel.class);
		press("Edit");
		answer("OK"); // the effective date of the change
		PRadioButton first = udfButton(account, "Yes");
		later(() -> first.doClick());
		press("Save");
		comment("Paperless");
		press("Edit");
		answer("OK");
		PRadioButton no = udfButton(account, "No");
		later(() -> no.doClick());
		press("Cancel");
		// another edit, of the address alone, saved
		press("Edit");
		answer("OK");
		type(account, "addrLn1", "12 Elm St");
		press("Save");
		comment("Moved to Elm St");
		answer("OK"); // the customer is told of the change of address by SMS

		frame = reopen(frame, "Menon");
		AccountLevelPanel again = tab(frame, "Account", AccountLevelPanel.class);
		assertEquals(Boolean.TRUE, waitFor(() -> {
			PRadioButton yes = find(again, PRadioButton.class, b -> b.getParent() instanceof UDFEntryPanel.RowPanel && "Yes".equals(b.getText()));
			return yes == null ? null : yes.isSelected();
		}));
	}
}

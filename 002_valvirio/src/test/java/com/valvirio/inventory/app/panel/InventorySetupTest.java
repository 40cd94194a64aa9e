/*
 * Opens the inventory setup frame once and enters records through its setup tree as a user would:
 * enter selects a label node, runs the new function, types a name into the panel's text field,
 * saves, and waits for the selected node to show that name. Stored values are then read back with
 * InventoryDelegates.get and matched on a primary key found by reflection, polling because the
 * saves finish in the background. The class also checks a delegate query given no categories, and
 * a location's user-defined date field, whose option definition it changes and restores in
 * finally.
 */
package com.valvirio.inventory.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.LoggedInClient;
import com.valvirio.app.panel.UserDefinedFieldsPanel;
import com.valvirio.data.PDataElement;
import com.valvirio.data.POption;
import com.valvirio.inventory.InventoryStock;
import com.valvirio.inventory.app.action.PInventoryAdminAction;
import com.valvirio.inventory.data.PLocation;
import com.valvirio.inventory.data.PTransferReason;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.CompanyValue;
import com.valvirio.inventory.vo.TransferReasonValue;
import com.valvirio.inventory.vo.TransferValue;
import com.valvirio.inventory.vo.UnitValue;
import com.valvirio.inventory.vo.VendorValue;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;

/**
 * Inventory setup: a company entered in the setup tree of the inventory setup screen, as
 * its new and save buttons do.
 */
public class InventorySetupTest {

	/**
	 * Shared by all tests and closed once in close.
	 */
	private static JInternalFrame frame;
	private static InventoryAdminPanel admin;

	@BeforeClass
	public static void open() throws Exception {
		InventoryStock.setUp();
		frame = LoggedInClient.open(new PInventoryAdminAction(), "com.valvirio.inventory.app.PInventoryAdmin");
		admin = LoggedInClient.find(frame.getContentPane(), InventoryAdminPanel.class);
		// the trees load in the background, then the setup tree opens its first node
		for (int i = 0; i < 200 && (!InventoryUtilities.isCatalogFullModelComplete() || admin.tree.getSelectionPath() == null); i++)
			Thread.sleep(50);
	}

	@AfterClass
	public static void close() throws Exception {
		LoggedInClient.close(frame);
	}

	/** Selects the label node of a kind of record, presses new, types the name and presses save. */
	private static PDataElement enter(String label, String name) throws Exception {
		// If several nodes carry the label, the last one in breadth-first order ends up selected.
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)admin.tree.getModel().getRoot();
		for (Enumeration<?> e = root.breadthFirstEnumeration(); e.hasMoreElements();) {
			Object n = e.nextElement();
			if (n instanceof PLabelTreeNode && label.equals(((PLabelTreeNode)n).getLiteralTag()))
				LoggedInClient.onEdt(() -> admin.tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode)n).getPath())));
		}
		LoggedInClient.function("new");
		PPanel panel = SurfaceUtilities.get().getPanel();
		PTextField field = LoggedInClient.find(panel, PTextField.class);
		LoggedInClient.onEdt(() -> field.setText(name));
		LoggedInClient.function("save");
		// the saved record's node takes its name once the save is done
		for (int i = 0; i < 50 && !name.equals(admin.tree.getSelectionPath().getLastPathComponent().toString()); i++)
			Thread.sleep(100);
		// After the wait the selection should be the saved record's data node; the cast and the
		// name check below fail the test if it is not.
		PDataTreeNode node = (PDataTreeNode)admin.tree.getSelectionPath().getLastPathComponent();
		assertEquals(name, node.toString());
		return (PDataElement)node.getUserObject();
	}

	/** The stored value of that key, waited for while the save runs in the background. */
	private static <T> T stored(int type, Integer key, Class<T> valueType) throws InterruptedException {
		// Tries up to 50 times, sleeping 100 ms after each pass over the list, and returns null if
		// no value with that key appears within about 5 seconds.
		for (int i = 0; i < 50; i++, Thread.sleep(100))
			for (Object v : (List<?>)InventoryDelegates.get(type))
				if (key.equals(keyOf(v)))
					return valueType.cast(v);
		return null;
	}

	/**
	 * The key is read by calling getPrimaryKey through reflection, since callers pass values of
	 * several unrelated types; a value without that method fails the test with an AssertionError.
	 */
	private static Integer keyOf(Object value) {
		try {
			return (Integer)value.getClass().getMethod("getPrimaryKey").invoke(value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void aCompanyIsEnteredAndStoredUnderItsKey() throws Exception {
		PDataElement company = enter("inv_companies", "Uptown Wireless");
		assertEquals("Uptown Wireless", stored(InventoryDelegates.COMPANY, company.getKey(), CompanyValue.class).getDescription());
	}

	@Test
	public void aNewTransferReasonKeepsItsTypeAndItsLaterEditIsStored() throws Exception {
		PTransferReason reason = (PTransferReason)enter("returned_reasons", "Customer return");
		// A reason created under the returned reasons node comes back as a return reason; the
		// stored transfer type is checked against TYPE_RETURNED below.
		assertTrue(reason.isReturnReason());
		LoggedInClient.function("edit");
		PTextField field = LoggedInClient.find(SurfaceUtilities.get().getPanel(), PTextField.class);
		LoggedInClient.onEdt(() -> field.setText("Customer return, unopened"));
		LoggedInClient.function("save");
		TransferReasonValue stored = null;
		// Polls again until the edited description is stored, because the first read can still
		// return the value from before the edit.
		for (int i = 0; i < 50 && (stored == null || !"Customer return, unopened".equals(stored.getDescription())); i++, Thread.sleep(100))
			stored = stored(InventoryDelegates.TRANSFER_REASON, reason.getKey(), TransferReasonValue.class);
		assertEquals("Customer return, unopened", stored.getDescription());
		assertEquals(TransferValue.TYPE_RETURNED, stored.getTransferType());
	}

	@Test
	public void aVendorsCreditLimitIsStored() throws Exception {
		PDataElement vendor = enter("inv_vendors", "Accessory Wholesale");
		LoggedInClient.function("edit");
		PPanel panel = SurfaceUtilities.get().getPanel();
		VendorPanel vendorPanel = panel instanceof VendorPanel ? (VendorPanel)panel : LoggedInClient.find(panel, VendorPanel.class);
		// Typed the way a user would, through LoggedInClient.type, rather than set directly.
		LoggedInClient.onEdt(() -> LoggedInClient.type(vendorPanel.vendorCreditLimit, "2500"));
		LoggedInClient.function("save");
		VendorValue stored = null;
		// The vendor exists before the edit, so the wait is for its credit limit to become
		// non-null.
		for (int i = 0; i < 50 && (stored == null || stored.getCreditLimit() == null); i++, Thread.sleep(100))
			stored = stored(InventoryDelegates.VENDOR, vendor.getKey(), VendorValue.class);
		assertEquals(0, new BigDecimal("2500").compareTo(stored.getCreditLimit()));
	}

	@Test
	public void withoutCategoriesEveryCatalogItemIsUncategorized() {
		// Passed an empty category list, the query is expected to return the seeded catalog items.
		List<UnitValue> items = InventoryDelegates.getCatalogItemsWithoutCategories(Collections.<Integer>emptyList());
		assertFalse(items.isEmpty());
	}

	@Test
	public void aLocationsDateFieldIsKeptAndShownAgain() throws Exception {
		POption def = OptionUtilities.getPDE("location_udf_def_5", true);
		String before = def.getValue();
		def.setDataEnabled(true);
		// The option is given a definition that makes the panel show a date chooser, saved, and
		// reset before use, and the finally puts the old value back the same way.
		def.setValue("Opened|N|DT|10|5|");
		DelegateUtilities.save(DelegateUtilities.OPTIONS, def);
		OptionUtilities.reset(def);
		try {
			PLocation location = new PLocation();
			location.setDataEnabled(true);
			// Formatting and parsing today drops whatever the date format does not hold, so the
			// date set in the chooser equals the one read back.
			Date day = TextUtilities.getDateFormat().parse(TextUtilities.formatDate(new Date()));
			// Setting the chooser's date writes its formatted text into SUB_LOCATION_5 of the
			// location.
			LoggedInClient.onEdt(() -> LoggedInClient.find(new UserDefinedFieldsPanel(location, "location_udf_def"), PDateChooser.class).setDate(day));
			assertEquals(TextUtilities.formatDate(day), location.getV(PLocation.SUB_LOCATION_5));
			PDateChooser[] shown = new PDateChooser[1];
			// A one-element array lets the lambda hand the chooser out; a new panel built on the
			// same location must show the stored date again.
			LoggedInClient.onEdt(() -> shown[0] = LoggedInClient.find(new UserDefinedFieldsPanel(location, "location_udf_def"), PDateChooser.class));
			assertEquals(day, shown[0].getDate());
		} finally {
			// Restores the previous definition even when an assertion fails, so other tests see
			// the option unchanged.
			def.setValue(before);
			DelegateUtilities.save(DelegateUtilities.OPTIONS, def);
			OptionUtilities.reset(def);
		}
	}
}

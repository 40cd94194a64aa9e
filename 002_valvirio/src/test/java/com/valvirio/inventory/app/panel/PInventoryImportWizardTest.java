/*
 * Checks that the import wizard adds stock from a CSV file. It counts serial-phone units at the
 * warehouse, writes a two-row file to a temporary directory, then drives the wizard's file page
 * and its next and finish buttons on the event thread. It then polls the database until the count
 * changes and compares it with the starting count. The units helper is called before and after the
 * import so only the difference is checked. The test also checks the status of one imported unit
 * and that the wizard frame is gone once the import has ended.
 */
package com.valvirio.inventory.app.panel;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JInternalFrame;

import org.junit.Test;

import com.valvirio.LoggedInClient;
import com.valvirio.inventory.InventoryStock;
import com.valvirio.inventory.app.PInventoryImportWizard;
import com.valvirio.inventory.app.action.PInventoryImportWizardAction;
import com.valvirio.inventory.sql.MasterSQLCondition;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.util.DesktopUtilities;

/**
 * Inventory imported from a CSV file with the import wizard: the file picked, its columns
 * taken by their headings, the rows matched to catalog items and stored at a location.
 */
public class PInventoryImportWizardTest {

	/**
	 * Sums getUnitQuantity over the master rows that match both conditions: the serialPhone item
	 * and the given location. An empty selection gives 0. Comparing two results rather than an
	 * absolute number keeps the test valid when stock is already at the location.
	 */
	private static int units(Integer location) throws Exception {
		int units = 0;
		for (Object o : InventoryDelegates.getMasterItemsBySelection(List.of(new MasterSQLCondition("m.unitid", 1, List.of(InventoryStock.serialPhone.getKey())),
				new MasterSQLCondition("m.locationid", 1, List.of(location)))))
			units += ((MasterValue)o).getUnitQuantity().intValue();
		return units;
	}

	@Test
	public void serializedPhonesAreImportedFromAFile() throws Exception {
		// Must run before the first units call, because the query uses the keys InventoryStock
		// provides.
		InventoryStock.setUp();
		int before = units(InventoryStock.warehouse.getKey());
		File csv = Files.createTempDirectory("import").resolve("phones.csv").toFile();
		// There are two data rows under the heading line, with the same item and price but
		// distinct imei values, so the expected count rises by exactly 2.
		Files.write(csv.toPath(), ("item_id,imei,price\n" + InventoryStock.serialPhone.getKey() + ",356938035643901,199.00\n"
				+ InventoryStock.serialPhone.getKey() + ",356938035643902,199.00\n").getBytes(StandardCharsets.UTF_8));

		PInventoryImportWizard wizard = (PInventoryImportWizard)LoggedInClient.open(new PInventoryImportWizardAction(), "com.valvirio.inventory.app.PInventoryImportWizard");
		InventoryImportFileChoose file = LoggedInClient.find(wizard.getContentPane(), InventoryImportFileChoose.class);
		InventoryImportMerge merge = LoggedInClient.find(wizard.getContentPane(), InventoryImportMerge.class);
		// Assigned before browse_file is clicked inside the onEdt task below.
		LoggedInClient.choose = csv;
		LoggedInClient.onEdt(() -> {
			LoggedInClient.button(file, "browse_file").doClick();
			// The company and location are chosen before both presses of next, all in one
			// event-thread task.
			file.company.setSelectedValue(InventoryStock.company.getKey());
			file.location.setSelectedValue(InventoryStock.warehouse.getKey());
			LoggedInClient.button(wizard, "next").doClick();
			LoggedInClient.button(wizard, "next").doClick();
		});
		// Polls up to 50 times at 100 ms, about 5 s, until the merge page holds both rows. On
		// timeout the loop ends without failing, and the later assertions report the failure.
		for (int i = 0; i < 50 && (merge.getMasterItems() == null || merge.getMasterItems().size() < 2); i++)
			Thread.sleep(100);
		Thread.sleep(500);
		LoggedInClient.onEdt(() -> LoggedInClient.button(wizard, "finish").doClick());
		// Waits at most about 5 s for the count to move away from before. The exact before + 2
		// check that follows fails if only one row has landed.
		for (int i = 0; i < 50 && units(InventoryStock.warehouse.getKey()) == before; i++)
			Thread.sleep(100);
		assertEquals(before + 2, units(InventoryStock.warehouse.getKey()));
		// Finds one imported unit by its imei value in m.serialno2 and checks the first match.
		List<?> imported = InventoryDelegates.getMasterItemsBySelection(List.of(new MasterSQLCondition("m.serialno2", 1, List.of("356938035643901"))));
		assertEquals(MasterValue.STATUS_NEW, ((MasterValue)imported.get(0)).getStatus());
		// the wizard closes once its import has ended
		for (int i = 0; i < 50 && DesktopUtilities.getExistingInstance("com.valvirio.inventory.app.PInventoryImportWizard") != null; i++)
			Thread.sleep(100);
		// Null means no instance is registered under the wizard's class name any more.
		assertEquals(null, DesktopUtilities.getExistingInstance("com.valvirio.inventory.app.PInventoryImportWizard"));
	}
}

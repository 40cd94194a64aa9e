package com.valvirio.inventory.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.JInternalFrame;

import org.junit.Test;

import com.valvirio.LoggedInClient;
import com.valvirio.inventory.InventoryStock;
import com.valvirio.inventory.app.action.PInventoryAction;
import com.valvirio.inventory.app.panel.InventorySummaryPanel;
import com.valvirio.inventory.app.panel.SearchInvPanel;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.SurfaceUtilities;

/**
 * Labels printed for stock from the inventory screen: the serialized labels of the units
 * a search shows go through the print dialog to the printer picked there, as the label program's
 * do (see InventoryLabelsTest, whose test printer keeps what it is sent).
 */
public class InventorySummaryLabelsTest {

	@Test
	public void serializedLabelsArePrintedForTheUnitsShown() throws Exception {
		InventoryStock.setUp();
		InventoryStock.stock(InventoryStock.serialPhone, InventoryStock.store, 1, "356938035644001");
		boolean registered = false;
		for (PrintService s : PrintServiceLookup.lookupPrintServices(null, null))
			registered |= s.getName().equals("label test printer");
		if (!registered)
			PrintServiceLookup.registerService(new InventoryLabelsTest.LabelPrinter());

		JInternalFrame frame = LoggedInClient.open(new PInventoryAction(), "com.valvirio.inventory.app.PInventory");
		try {
			SearchInvPanel search = LoggedInClient.find(frame.getContentPane(), SearchInvPanel.class);
			for (int i = 0; i < 100 && (LoggedInClient.findAll(search, javax.swing.JCheckBox.class).size() < 10 || !InventoryUtilities.isCatalogFullModelComplete()); i++)
				Thread.sleep(100);
			Object before = SurfaceUtilities.get() == null ? null : SurfaceUtilities.get().getPanel();
			LoggedInClient.onEdt(() -> {
				search.getSecondSerialField().setText("356938035644001");
				search.getSearchButton().doClick();
			});
			// the results tree goes on the surface before the summary of the unit found
			for (int i = 0; i < 100 && (SurfaceUtilities.get() == null || SurfaceUtilities.get().getPanel() == before
					|| !(SurfaceUtilities.get().getPanel() instanceof InventorySummaryPanel)); i++)
				Thread.sleep(100);
			InventorySummaryPanel summary = (InventorySummaryPanel)SurfaceUtilities.get().getPanel();
			for (int i = 0; i < 100 && LoggedInClient.findAll(summary, javax.swing.AbstractButton.class).stream()
					.noneMatch(b -> PTranslationState.translateText("print_label").equals(b.getText())); i++)
				Thread.sleep(100);

			List<String> jobs = InventoryLabelsTest.clickAndAnswer(LoggedInClient.button(summary, "print_label"));

			assertEquals(1, jobs.size());
			assertTrue(jobs.get(0), jobs.get(0).contains("356938035644001"));
			assertTrue(jobs.get(0), jobs.get(0).contains("Smartphone"));
		} finally {
			LoggedInClient.close(frame);
		}
	}
}

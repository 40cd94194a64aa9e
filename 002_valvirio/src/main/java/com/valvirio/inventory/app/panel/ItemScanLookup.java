/*
 * Reads a numeric scan code and, when Retrieve is pressed, looks up the catalog item on a
 * background thread. The result is shown in itemPane as a CatalogItemTabPane that replaces any
 * earlier result. A null code or a missing item is reported in an error dialog instead. A
 * glass-pane wait view and a shared monitor count bracket the lookup.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ItemScanLookup extends PPanel
{
	protected PNumericTextField scanCode;
	protected PButton retrieve;
	protected PPanel itemPane;
	/**
	 * Set by the button listener on each click and read by the lookup thread that the click
	 * starts.
	 */
	protected Integer unitKey;
	
	public ItemScanLookup() 
	{
		super();
		this.setLayout(new GridBagLayout());  
		init();
	}
	
	public void init() 
	{
		PLabel scanLabel = new PLabel();
		scanLabel.setText(PTranslationState.translateText("scan_code"));
		
		G.makeComponent(this, G.vert(11), 0, 0,
				1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.horz(11), 0, 0,
				1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, scanLabel, 1, 1,
				1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.horz(11), 2, 1,
				1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, getScanCode(), 3, 1,
				1, 1, .2, 0, 
				GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, G.horz(11), 4, 1,
				1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, getRetrieveButton(), 5, 1,
				1, 1, .1, 0, 
				GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
				
		G.makeComponent(this, G.horz(11), 6, 1,
				1, 1, .5, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, G.vert(11), 1, 2,
				1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		// Spans six columns with weight .5 both ways, so the result area takes most of the extra
		// space.
		G.makeComponent(this, getItemPane(), 1, 3,
				6, 1, .5, .5, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

		G.makeComponent(this, G.vert(11), 7, 4,
				1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		
		G.makeComponent(this, G.horz(11), 7, 4,
				1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}
	
	public PNumericTextField getScanCode() 
	{
		if(scanCode == null) 
		{
			scanCode = new PNumericTextField();
			// Takes an integer format; a null value from getIntegerValue is reported as an invalid
			// scan code, and no lookup starts.
			scanCode.setFormat(TextUtilities.getIntFormat());
			scanCode.setColumns(15);
		}
		return scanCode;
	}
	
	protected PButton getRetrieveButton() 
	{
		if(retrieve == null) 
		{
			retrieve = new PButton();
			retrieve.setText(PTranslationState.translateText("retrieve_item"));
			retrieve.setToolTipText(PTranslationState.translateText("retrieve_item_information"));
			retrieve.addActionListener(new ActionListener()
			{
				public void actionPerformed(final ActionEvent ae)
				{
					unitKey = getScanCode().getIntegerValue();
					if(unitKey == null) 
					{
						POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("invalid_scan_code"), PTranslationState.translateText("error"), POptionPane.ERROR_MESSAGE);
					}
					else 
					{
						// The lookup runs off the event thread, so the window stays responsive
						// while the wait view is shown.
						Thread t = new Thread() 
						{
							public void run ()
							{
								try 
								{
									GlassPaneImageWait wait = new GlassPaneImageWait();
									wait.setWaitViewVisible(true);
									// The monitor count is static and shared by all lookups. The
									// wait view is hidden only when the count falls to zero or
									// below, so overlapping lookups keep it visible.
									GlassPaneImageWait.bumpMonitorCount();
									PCatalogItem item = InventoryUtilities.getCatalogItem(unitKey);
									if(item == null) {
										POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("item_not_found"), PTranslationState.translateText("error"), POptionPane.ERROR_MESSAGE);
									} else {
										CatalogItemTabPane pane = new CatalogItemTabPane(item, null);
										// The previous result is removed before the new tab pane
										// is added, so only the latest item is shown; updateUI
										// refreshes the pane.
										getItemPane().removeAll();
										getItemPane().add(pane, BorderLayout.CENTER);
										getItemPane().updateUI();
									}
									GlassPaneImageWait.dropMonitorCount();
									if(wait.getMonitorCount() <= 0)
										wait.setWaitViewVisible(false);
								}
								catch(Exception ex) 
								{
									// Any failure during the lookup or display is passed to the
									// shared exception handler.
									ExceptionUtilities.handleException(ex);
								}
				}};
				t.start();
			}}});
		}
	return retrieve;
	}

	public PPanel getItemPane(){
		if(itemPane == null){
			itemPane = new PPanel();
			itemPane.setLayout(new BorderLayout());
		}
		return itemPane;
	}
}

package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.RoamingPartner;
import com.valvirio.billing.data.RoamingPartnerTollFree;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.SurfaceUtilities;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Main panel to show NPA/NXX information about the roaming partners.
 */
public class RoamParTollFreeNPANXXPanel extends PPanel {
	protected RoamingPartner partnerData;
	protected List<RoamingPartnerTollFree> exchData;
	protected Map<RoamingPartnerTollFree,PartnerTollFreeRangePanel> exchPanels;
	protected RoamingPartnerTollFree currentData;
	protected PScrollPane scroll;
	protected PList exchangeList;
	protected PSplitPane splitPane;
	protected PButton addButton;
	protected PButton delButton;
	protected PPanel addDelPanel;
	
	/**
	 * Constructor needed to create the object based upon the data passed in.
	 * 
	 * @param data the RoamingPartner to create this object
	 */
	public RoamParTollFreeNPANXXPanel(RoamingPartner data)
	{
		partnerData = data;
		setLayout(new BorderLayout());
		init();
	}

	/**
	 * Initialize the panel for display.
	 */
	private void init()
	{
		// The list must be loaded before getSplitPane() builds the list component from it, and the
		// cache must exist before any selection can fire.
		exchData = BillingUtilities.getRoamingPartnerTollFree(partnerData);
		exchPanels = new HashMap<RoamingPartnerTollFree,PartnerTollFreeRangePanel>();
		add(getButtonPanel(), BorderLayout.NORTH);
		add(getSplitPane(), BorderLayout.CENTER);
	}

	/**
	 * Create the main split pane to separate the scroll list and the main panel to display the data.
	 * @return the split pane
	 */
	private PSplitPane getSplitPane()
	{
		if (splitPane == null)
		{
			splitPane = new PSplitPane();
			splitPane.setDividerLocation(120);
			splitPane.setLeftComponent(new PScrollPane(getRangesList()));
			splitPane.setRightComponent(getScrollPane());
		}
		return splitPane;
	}

	/**
	 * Create a scroll pane to hold the panel which will be displayed.
	 * 
	 * @return the scroll pane
	 */
	private PScrollPane getScrollPane()
	{
		if (scroll == null)
		{
			scroll = new PScrollPane();
		}
		return scroll;
	}

	/**
	 * Get the list to display the data information and assign the listener
	 * so that when the list is selected, the correct information can be displayed in the correct
	 * scroll pane.
	 * 
	 * @return the list
	 */
	private PList getRangesList()
	{
		if (exchangeList == null)
		{
			exchangeList = new PList();
			exchangeList.setListData(exchData);
			exchangeList.addListSelectionListener(new ListSelectionListener()
			{
				@Override
				public void valueChanged(ListSelectionEvent ev)
				{
					// Setting new list data clears the selection and fires this listener with
					// nothing selected, so the null check keeps the shown panel and the panel
					// cache unchanged in that case.
					currentData = (RoamingPartnerTollFree) exchangeList.getSelectedValue();
					if (currentData != null)
					{
						// Panels are cached per toll free entry, so edits in a panel survive
						// switching between entries until save() clears the cache.
						PartnerTollFreeRangePanel pnl = exchPanels.get(currentData);
						if (pnl == null)
						{
							pnl = new PartnerTollFreeRangePanel(currentData);
							exchPanels.put(currentData, pnl);
							DebugUtilities.debugln("   putting data for pnl " + currentData.hashCode() + " pnl " + pnl);
						}
						// The enabled state is taken from the entry's read-only flag each time it
						// is shown, not from whether the outer panel is in edit mode.
						if (currentData.isReadOnly())
						{
							pnl.setEnabled(false);
						}
						else
						{
							pnl.setEnabled(true);
						}
						// This uses the scroll field directly; it exists because getSplitPane()
						// creates it when the panel is built.
						scroll.setViewportView(pnl);
					}
				}
			});
		}
		return exchangeList;
	}

	/**
	 * Create the panel holding the add and delete buttons for this.
	 * @return the button panel
	 */
	private PPanel getButtonPanel()
	{
		if (addDelPanel == null)
		{
			addDelPanel = new PPanel();
			addDelPanel.setLayout(new GridBagLayout());
			G.makeComponent(addDelPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, getAddButton(), 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, getDelButton(), 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, G.vert(11), 4, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, G.horz(11), 4, 2, 1, 1, 0.5, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}
		return addDelPanel;
	}

	/**
	 * Create the add button used to add a new toll free exchange for the
	 * roaming partner.
	 * 
	 * @return the button created and modified
	 */
	public PButton getAddButton()
	{
		if (addButton == null)
		{
			addButton = new PButton();
			addButton.setMnemonic(KeyEvent.VK_A);
			addButton.setToolTipText(PTranslationState.translateText("add_range"));
			try
			{
				Image image = ImageUtilities.blockingLoad("/images/Add16.gif");
				addButton.setIcon(new ImageIcon(image));
			}
			catch (NullPointerException np)
			{
				DebugUtilities.warnln("icon image /images/Add16.gif not found ");
			}
			addButton.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent ae)
				{
					// The new entry is enabled before it is selected, so its panel opens editable;
					// selecting it fires the list listener, which builds and shows that panel.
					RoamingPartnerTollFree data = new RoamingPartnerTollFree(partnerData);
					data.setDataEnabled(true);
					exchData.add(data);
					exchangeList.setListData(exchData);
					exchangeList.setSelectedValue(data, true);
					DebugUtilities.debugln("   new data for pnl " + data.getKey() + " hash " + data.hashCode());
				}
			});
		}
		return addButton;
	}

	/**
	 * Create the delete button used to delete the currently selected toll free
	 * exchange of the roaming partner.
	 * 
	 * @return the delete button
	 */
	public PButton getDelButton()
	{
		if (delButton == null)
		{
			delButton = new PButton();
			delButton.setMnemonic(KeyEvent.VK_D);
			delButton.setToolTipText(PTranslationState.translateText("del_range"));
			try
			{
				Image image = ImageUtilities.blockingLoad("/images/Delete16.gif");
				delButton.setIcon(new ImageIcon(image));
			}
			catch (NullPointerException np)
			{
				DebugUtilities.warnln("icon image /images/Delete16.gif not found ");
			}
			delButton.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent ae)
				{
					// Cleared again after the dialog whichever answer is given.
					SurfaceUtilities.setDialogFrame(true);
					int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_roaming_partner_toll_free_exchange"), PTranslationState
							.translateText("confirm_delete"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
					if (confirm == JOptionPane.YES_OPTION && currentData != null)
					{
						// The entry is deleted first and then removed from the list; the blank
						// panel then replaces the view of the deleted entry.
						BillingDelegates.delete(BillingDelegates.ROAMING_PARTNER_TOLL_FREE, currentData);
						exchData.remove(currentData);
						exchangeList.setListData(exchData);
						currentData = null;
						scroll.setViewportView(new PPanel());
					}
					SurfaceUtilities.setDialogFrame(false);
				}
			});
		}
		return delButton;
	}

	/**
	 * Set all components to be enabled or disabled.
	 */
	@Override
	public void setEnabled(boolean enable)
	{
		// Relies on both buttons having been created by init() through getButtonPanel().
		addButton.setEnabled(enable);
		delButton.setEnabled(enable);
		// Enables every loaded entry, including those whose panel has not been built yet; cached
		// panels are updated separately below.
		for (RoamingPartnerTollFree data : exchData)
		{
			data.setDataEnabled(enable);
		}
		for (RoamingPartnerTollFree data : exchPanels.keySet())
		{
			PartnerTollFreeRangePanel pnl = exchPanels.get(data);
			DebugUtilities.debugln("   getting data for pnl " + data.hashCode() + " pnl " + pnl);
			if (pnl != null)
			{
				pnl.setEnabled(enable);
			}
		}
	}

	/**
	 * Recover data for panel.
	 * 
	 * @param state the hashtable holding the data tied to a key
	 */
	public void restoreState(Hashtable<?, ?> state)
	{
		// Entries are looked up by the entry objects themselves, so a state table only restores
		// the same instances that were stored.
		for (RoamingPartnerTollFree data : exchData)
		{
			String val = (String) state.get(data);
			if (val != null)
			{
				data.setStatus(val);
			}
		}
		for (RoamingPartnerTollFree data : exchPanels.keySet())
		{
			PartnerTollFreeRangePanel pnl = exchPanels.get(data);
			pnl.restoreState(state);
		}
	}

	/**
	 * Store state before changing views.
	 * 
	 * @param state hashtable holding the data which needs to be accessed for
	 * saving and restoring later.
	 */
	public void storeState(Hashtable<Object, Object> state)
	{
		// Must use the same keys that restoreState() reads: each entry maps to its status string.
		for (RoamingPartnerTollFree data : exchData)
		{
			state.put(data, data.getPDEStatus());
		}
		for (RoamingPartnerTollFree data : exchPanels.keySet())
		{
			PartnerTollFreeRangePanel pnl = exchPanels.get(data);
			pnl.storeState(state);
		}
	}

	/**
	 * Reset the panel data to non-edit status.
	 */
	public void cancel()
	{
		setEnabled(false);
		for (RoamingPartnerTollFree data : exchPanels.keySet())
		{
			PartnerTollFreeRangePanel pnl = exchPanels.get(data);
			pnl.cancel();
		}
	}

	/**
	 * Call the delete method for all belonging to the panel.
	 */
	public void delete()
	{
		// Deletes every entry in the list, saved or not, without removing them from the list or
		// the view.
		for (RoamingPartnerTollFree data : exchData)
		{
			BillingDelegates.delete(BillingDelegates.ROAMING_PARTNER_TOLL_FREE, data);
		}
	}

	/**
	 * Modify all the information on the panel to be editable.
	 */
	public void edit()
	{
		setEnabled(true);
		for (RoamingPartnerTollFree data : exchPanels.keySet())
		{
			PartnerTollFreeRangePanel pnl = exchPanels.get(data);
			pnl.edit();
		}
	}

	/**
	 * Check all data contained on the panel for those which need saving.
	 */
	public boolean needsSave()
	{
		for (RoamingPartnerTollFree data : exchData)
		{
			if (data != null)
			{
				// Read-only entries never count as needing a save; the first new or changed entry
				// is enough to return true.
				if (!data.isReadOnly() && (data.isNew() || data.isDataChanged()))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Save only those data which have changes.
	 */
	public void save(PTLoadMonitor monitor)
	{
		DebugUtilities.debugln("saving roam par toll free " + exchData.size());
		for (RoamingPartnerTollFree data : exchData)
		{
			DebugUtilities.debugln("saving roam par toll free data " + data.getPDEStatus());
			if (data != null)
			{
				if (!data.isReadOnly() && (data.isNew() || data.isDataChanged()))
				{
					BillingDelegates.save(BillingDelegates.ROAMING_PARTNER_TOLL_FREE, data);
					// Marking the entry unchanged keeps a second save() or needsSave() from
					// picking it up again.
					data.setDataUnchanged();
				}
			}
		}
		setEnabled(false);
		// Clearing the cache makes each other entry get a fresh panel, with a fresh combo box, the
		// next time it is selected; the panel on display stays cached so edit and state calls reach it.
		exchPanels.clear();
		if (currentData != null && scroll.getViewport().getView() instanceof PartnerTollFreeRangePanel)
		{
			exchPanels.put(currentData, (PartnerTollFreeRangePanel) scroll.getViewport().getView());
		}
	}

	/**
	 * Panel to hold the information for this Roaming Partner Toll Free NPA/NXX
	 */
	protected class PartnerTollFreeRangePanel extends PPanel
	{
		private RoamingPartnerTollFree tollData;
		private PComboBox npaNxxCombo;

		/**
		 * Constructor needed to create panel for toll free object.
		 * 
		 * @param data the RoamingPartnerTollFree holding all the information for this panel
		 */
		PartnerTollFreeRangePanel(RoamingPartnerTollFree data)
		{
			setLayout(new GridBagLayout());
			tollData = data;
			init();
		}

		/**
		 * Create this panel and all components.
		 */
		private void init()
		{
			PLabel title = new PLabel();
			title.setText("toll_free_line_range");
			PLabel npaNxxLbl = new PLabel();
			npaNxxLbl.setText("npa_nxx");
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, title, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, npaNxxLbl, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getNPANXXCombo(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(11), 4, 7, 1, 1, 0.0, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.horz(11), 4, 7, 1, 1, 0.5, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		}

		protected PComboBox getNPANXXCombo()
		{
			if (npaNxxCombo == null)
			{
				// The combo is bound to this entry's "toll_free_area_code_exchange" value;
				// setUpdateKVWithObject is set right after creation so the setting applies before
				// the combo is used.
				npaNxxCombo = PComboBox.create(BillingUtilities.getExchanges(), tollData, "toll_free_area_code_exchange", PComboBox.FIRST_ELEMENT_BLANK);
				npaNxxCombo.setUpdateKVWithObject(true);
				// The combo model is handed to BillingUtilities.addExchangeModel() once, when the
				// combo is first built.
				BillingUtilities.addExchangeModel((PComboModel) npaNxxCombo.getModel());
			}
			return npaNxxCombo;
		}

		/**
		 * Enable/Disable all components on the panel.
		 */
		@Override
		public void setEnabled(boolean enable)
		{
			// Relies on init() having created the combo; the entry's enabled flag is set together
			// with the combo.
			tollData.setDataEnabled(enable);
			npaNxxCombo.setEnabled(enable);
		}

		/**
		 * Restore data on switching panels.
		 * 
		 * @param state hashtable holding the saved data
		 */
		public void restoreState(Hashtable<?, ?> state)
		{
			String val = (String) state.get(tollData);
			if (val != null)
			{
				tollData.setStatus(val);
			}
			// The combo entry is keyed by this combo instance, so a panel rebuilt after save()
			// does not find the value stored for the old combo.
			Object objVal = state.get(npaNxxCombo);
			if (objVal != null)
			{
				npaNxxCombo.setSelectedItem(objVal);
			}
		}

		/**
		 * Store data in the hashtable for later revival when this panel
		 * is recreated.
		 * 
		 * @param state the hashtable
		 */
		public void storeState(Hashtable<Object, Object> state)
		{
			state.put(tollData, tollData.getPDEStatus());
			state.put(npaNxxCombo, npaNxxCombo.getSelectedItem());
		}

		/**
		 * Cancel and disable for editing.
		 */
		public void cancel()
		{
			// The outer cancel() has already disabled the entries; this also disables this panel's
			// combo.
			setEnabled(false);
		}

		/**
		 * Start editing this page of data.
		 */
		public void edit()
		{
			setEnabled(true);
		}
	}
}

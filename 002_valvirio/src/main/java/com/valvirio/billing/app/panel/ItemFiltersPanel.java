/*
 * Shows the admin filters of one Item as a list with add and delete buttons, and exposes save,
 * state and edit-mode entry points that all work on one shared list, filtersData. The constructor
 * reads that list from the item, then builds the layout through lazy getters, so the list, the
 * buttons and the panels are each created once. The add button opens a nested dialog panel that
 * edits a fresh ItemFilter tied to the item, and the result is appended to filtersData. The delete
 * button removes the selected filter from the backend and from filtersData straight away.
 * needsSave and save scan filtersData for writable filters that are new or changed.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.ItemFilter;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PScrollPane;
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
import java.util.Hashtable;
import java.util.List;

import javax.swing.ImageIcon;

public class ItemFiltersPanel extends PPanel {

	/**
	 * Optional owning panel, used only to check new filters; it stays null with the
	 * single-argument constructor, and then no check runs.
	 */
	protected PackageHeaderInfoPanel packagePanel;
	
	protected Item					  itemData;

	/**
	 * The list as returned by the item at init, later replaced only by restoreState; add and
	 * delete change it in place, and save and needsSave iterate it.
	 */
	protected List<ItemFilter> 		  filtersData;
	
	protected PList					  filtersList;
	protected PButton  			  	  addButton;
	protected PButton  			  	  delButton;

	protected PPanel				  addDelPanel;
	protected PPanel				  scrollPanel;

	/**
	 * Used where there is no owning package panel, so packagePanel stays null.
	 */
	public ItemFiltersPanel(Item data)
	{
		itemData = data;
		
		setLayout(new BorderLayout());
		// init must run after itemData is set, because its first step reads the item's filters.
		init();
	}
	
	public ItemFiltersPanel(PackageHeaderInfoPanel pnl, Item data)
	{
		itemData = data;
		
		packagePanel = pnl;
		
		setLayout(new BorderLayout());
		init();
	}
	
	private void init() {
		// Read before the list component is built, since getFiltersList hands this list to the
		// PList when it first creates it.
		filtersData = itemData.getItemFiltersForAdmin();
	
		add(getButtonPanel(), BorderLayout.NORTH);
		add(getScrollPanel(), BorderLayout.CENTER);
	}
	
	private PPanel getScrollPanel() {
		
		// Spacers at cells 0,0 and 2,2 pad the list at 1,1; the list is the only cell with weight
		// and uses BOTH fill, so it takes all the extra space.
		if(scrollPanel == null) {
			scrollPanel = new PPanel();
			scrollPanel.setLayout(new GridBagLayout());
			G.makeComponent(scrollPanel, G.vert(11), 0, 0,
								1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
								GridBagConstraints.NONE);
			G.makeComponent(scrollPanel, G.horz(11), 0, 0,
								1, 1, 0, 0, GridBagConstraints.NORTHWEST,
								GridBagConstraints.NONE);
			G.makeComponent(scrollPanel, new PScrollPane(getFiltersList()), 1, 1,
								1, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST,
								GridBagConstraints.BOTH);
			G.makeComponent(scrollPanel, G.vert(11), 2, 2,
								1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
								GridBagConstraints.NONE);
			G.makeComponent(scrollPanel, G.horz(11), 2, 2,
								1, 1, 0, 0, GridBagConstraints.NORTHWEST,
								GridBagConstraints.NONE);
		}
		
		return scrollPanel;
	}
	
	private PList getFiltersList() {
		
		if(filtersList == null) {
			filtersList = new PList();
			// setListData is called again after each add, delete and restore, so the view follows
			// changes made to filtersData.
			filtersList.setListData(filtersData);
		}
		
		return filtersList;
	}

	private PPanel getButtonPanel() {
		if(addDelPanel == null) {
			addDelPanel = new PPanel();
			addDelPanel.setLayout(new GridBagLayout());
			
			G.makeComponent(addDelPanel, G.vert(11), 0, 0,
								1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
								GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, G.horz(11), 0, 0,
								1, 1, 0, 0, GridBagConstraints.NORTHWEST,
								GridBagConstraints.NONE);
			// The buttons sit in row 1 at columns 1 and 3 with a spacer between them; the last
			// horizontal spacer at column 4 holds the only x weight, which keeps the buttons on
			// the left.
			G.makeComponent(addDelPanel, getAddButton(), 1, 1,
								1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
								GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, G.horz(11), 2, 1,
								1, 1, 0, 0, GridBagConstraints.NORTHWEST,
								GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, getDelButton(), 3, 1,
								1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
								GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, G.vert(11), 4, 2,
								1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
								GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, G.horz(11), 4, 2,
								1, 1, 0.5, 0.0, GridBagConstraints.NORTHWEST,
								GridBagConstraints.HORIZONTAL);
		}
		
		return addDelPanel;
	}
	
	public PButton getAddButton() {
		if(addButton == null) {
			addButton = new PButton();
			addButton.setMnemonic(KeyEvent.VK_A);
			addButton.setToolTipText(PTranslationState.translateText("add_filter"));
			// If loading the icon throws a NullPointerException, the button is kept without an
			// icon and only a warning is logged.
			try {
				Image image = ImageUtilities.blockingLoad("/images/Add16.gif");
				addButton.setIcon(new ImageIcon(image));
			} catch (NullPointerException npe) {
				DebugUtilities.warnln("icon image /images/Add16.gif not found ");
			}
			
			addButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					// A new dialog panel, and with it a new ItemFilter, is built on every click,
					// so a cancelled dialog adds nothing to filtersData.
					AddFilterPanel addPanel = new AddFilterPanel();
								
					SurfaceUtilities.setDialogFrame(true);
					int confirm = POptionPane.showConfirmDialog(
														DesktopUtilities.getDesktopPane(), 
														addPanel, 
														PTranslationState.translateText("select_filter_type_and_item"),
														POptionPane.OK_CANCEL_OPTION, 
														POptionPane.QUESTION_MESSAGE);

					if (confirm == POptionPane.OK_OPTION) {
						
						ItemFilter data = addPanel.getItemFilter();
						
						// The package check runs only when a package panel was supplied, and a
						// failing check shows a warning dialog.
						if(packagePanel != null) {
							if(packagePanel.isItemFilterValidForPackage(data) == false) {
								POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), 
										PTranslationState.translateText("filter_not_valid_for_package_detail_items"), 
										PTranslationState.translateText("warning"), 
										POptionPane.WARNING_MESSAGE);
								
							}
						}
						// The filter is marked enabled and then joins filtersData, which needsSave
						// and save scan for new or changed entries; nothing is saved to the
						// backend here.
						data.setDataEnabled(true);
						filtersData.add(data);
						
						filtersList.setListData(filtersData);
						// Selects the new entry and scrolls the list to it.
						filtersList.setSelectedValue(data, true);
					}
				}
			});
		}
		
		return addButton;
	}
	
	public PButton getDelButton() {
		
		if(delButton == null) {
			
			delButton = new PButton();
			delButton.setMnemonic(KeyEvent.VK_D);
			delButton.setToolTipText(PTranslationState.translateText("del_filter"));
			
		    // The same icon handling as the add button: on a NullPointerException the button is
		    // left without an icon and a warning is logged.
		    try {
				Image image = ImageUtilities.blockingLoad("/images/Delete16.gif");
				delButton.setIcon(new ImageIcon(image));
			} catch (NullPointerException npe) {
				DebugUtilities.warnln("icon image /images/Delete16.gif not found ");
			}
			
			delButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					SurfaceUtilities.setDialogFrame(true);
					int confirm = POptionPane.showConfirmDialog(
							DesktopUtilities.getDesktopPane(), 
							PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_filter"), 
							PTranslationState.translateText("confirm_delete"),
							POptionPane.YES_NO_OPTION,
							POptionPane.QUESTION_MESSAGE);
					// The list is changed only if the user answers yes and a row is selected; with
					// no selection the dialog still appears, but nothing is deleted.
					if (confirm == POptionPane.YES_OPTION && filtersList.getSelectedValue() != null) {
						ItemFilter currentData = (ItemFilter)filtersList.getSelectedValue();
						
						// The filter is deleted in the backend at once, not at save time, and then
						// dropped from filtersData so save and needsSave no longer see it.
						BillingDelegates.delete(BillingDelegates.ITEM_FILTERS, currentData);
						
						filtersData.remove(currentData);
						
						filtersList.setListData(filtersData);
					}
					// Clears the dialog flag set before the confirm, whatever the answer.
					SurfaceUtilities.setDialogFrame(false);
				}
			});
		}
		
		return delButton;
	}
	
	/**
	 * Only the two buttons are toggled and the list itself stays usable; init has already created
	 * both buttons, so they are never null here.
	 */
	@Override
	public void setEnabled(boolean enable) {

		addButton.setEnabled(enable);
		delButton.setEnabled(enable);
	}

	/**
	 * State is keyed by the filtersList component itself, so only this panel instance finds its
	 * entry; with no entry the current filters stay in place.
	 */
	public void restoreState(Hashtable<?, ?> state) {
		
		List<ItemFilter> data = (List<ItemFilter>)state.get(filtersList);
		if (data != null) {
			filtersData = data;
			filtersList.setListData(filtersData);
		}
	}

	/**
	 * Stores the list reference itself, so later changes to filtersData also show in the stored
	 * state.
	 */
	public void storeState(Hashtable<Object, Object> state) {
		state.put(filtersList, filtersData);
	}

	/**
	 * Only disables the buttons; filters already added to filtersData or already deleted in the
	 * backend stay as they are.
	 */
	public void cancel() {
		setEnabled(false);
	}
	
	/**
	 * Makes one backend delete call for every filter currently in filtersData, and leaves the list
	 * itself unchanged.
	 */
	public void delete() {
		for(ItemFilter data : filtersData) {
			BillingDelegates.delete(BillingDelegates.ITEM_FILTERS, data);
		}
	}

	public void edit() {
		setEnabled(true);
	}

	/**
	 * Returns true at the first writable filter that is new or changed; null entries and read-only
	 * filters are skipped, and an empty list gives false.
	 */
	public boolean needsSave() {
		for(ItemFilter data : filtersData) {
			if(data != null && data.isReadOnly() == false) {
				if(data.isNew() || data.isDataChanged()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Saves the same set needsSave reports and marks each saved filter unchanged, so a second call
	 * saves nothing. For example, with one new filter and one read-only filter, only the new one
	 * is saved. The monitor is not used, and the buttons are disabled at the end.
	 */
	public void save(PTLoadMonitor monitor) {
		DebugUtilities.debugln("saving filters " + filtersData.size());
		for(ItemFilter data : filtersData) {
			DebugUtilities.debugln("filters " + data);
			if(data != null && data.isReadOnly() == false) {
				if(data.isNew() || data.isDataChanged()) {
					BillingDelegates.save(BillingDelegates.ITEM_FILTERS, data);
					data.setDataUnchanged();
				}
			}
		}
		setEnabled(false);
	}

	/**
	 * Dialog body for one new filter: a radio button picks the filter kind and shows the matching
	 * combo, and all four combos are created over filterData with the same filter_value key.
	 */
	protected class AddFilterPanel extends PPanel {
		
		
		private ItemFilter filterData;
		
		private PComboBox  cycleCombo;
		private PComboBox  servTypeCombo;
		private PComboBox  provTypeCombo;
		private PComboBox  marketCombo;
		private PButtonGroup buttonGroup;
		private PRadioButton    cycleButton;
		private PRadioButton    servTypeButton;
		private PRadioButton    provTypeButton;
		private PRadioButton    marketButton;
		
		
		AddFilterPanel() {
			setLayout(new GridBagLayout());
			// Ties the new filter to the item being edited before any combo is built, since every
			// combo is created over filterData.
			filterData = new ItemFilter(itemData);
			filterData.setDataEnabled(true);
			
			init();
		}
		
		private void init() {
			PLabel title = new PLabel();
			title.setText("add_filter");
			
			G.makeComponent(this, G.vert(11), 0, 0,
					1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0,
					1, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, title, 1, 1,
					1, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 2,
					1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, getCycleButton(), 1, 3,
					1, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 3,
					1, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
		
			// service and provisioning type filters are only offered for level "S" items
			if(itemData.getV("level").equalsIgnoreCase("S")) {
				
				G.makeComponent(this, getServTypeButton(), 3, 3,
						1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 4, 3,
						1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(this, getProvTypeButton(), 5, 3,
						1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 6, 3,
						1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(this, getMarketButton(), 7, 3,
						1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				
			} else {
				
				// Without level S, only the cycle and market buttons appear; the trailing spacer
				// spans four columns so the row still reaches column 7, as in the S layout.
				G.makeComponent(this, getMarketButton(), 3, 3,
						1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 4, 3,
						4, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
			}

			G.makeComponent(this, G.vert(11), 1, 4,
					1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			// Each combo gets its own row and spans columns 1 to 7; the radio listeners toggle
			// which one is visible, and only cycle starts visible.
			G.makeComponent(this, getCycleCombo(), 1, 5,
					7, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, getServTypeCombo(), 1, 6,
					7, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, getProvTypeCombo(), 1, 7,
					7, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, getMarketCombo(), 1, 8,
					7, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			
			// Corner spacers at 8,9 take the spare weight, so the controls stay at the top left
			// when the dialog grows.
			G.makeComponent(this, G.vert(11), 8, 9,
					1, 1, 0.0, 0.5, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.horz(11), 8, 9,
					1, 1, 0.5, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.VERTICAL);
		}
		
		protected PComboBox getCycleCombo() {
			if(cycleCombo == null) {
				 cycleCombo = PComboBox.create(BillingUtilities.getCycleCodes(), filterData, "filter_value", PComboBox.FIRST_ELEMENT_BLANK);
				cycleCombo.setUpdateKVWithObject(true);
				cycleCombo.setVisible(true);
			}
			return cycleCombo;
		}
		protected PComboBox getServTypeCombo() {
			if(servTypeCombo == null) {
				servTypeCombo = PComboBox.create(BillingUtilities.getServiceTypes(), filterData, "filter_value", PComboBox.FIRST_ELEMENT_BLANK);
				servTypeCombo.setUpdateKVWithObject(true);
				servTypeCombo.setVisible(false);
			}
			return servTypeCombo;
		}
		
		protected PComboBox getProvTypeCombo() {
			if(provTypeCombo == null) {
				provTypeCombo = PComboBox.create(BillingUtilities.getProvisionTypes(), filterData, "filter_value", PComboBox.FIRST_ELEMENT_BLANK);
				provTypeCombo.setUpdateKVWithObject(true);
				provTypeCombo.setVisible(false);
			}
			return provTypeCombo;
		}
		
		protected PComboBox getMarketCombo() {
			if(marketCombo == null) {
				marketCombo = PComboBox.create(BillingUtilities.getMarketCodes(), filterData, "filter_value", PComboBox.FIRST_ELEMENT_BLANK);
				marketCombo.setUpdateKVWithObject(true);
				marketCombo.setVisible(false);
			}
			return marketCombo;
		}
		
		/**
		 * One group shared by every radio button, created by whichever button getter runs first.
		 */
		protected PButtonGroup getButtonGroup() {
			if(buttonGroup == null) {
				buttonGroup = new PButtonGroup();
			}
			return buttonGroup;
		}
		
		protected PRadioButton getCycleButton() {
			if(cycleButton == null) {
				cycleButton = new PRadioButton();
				cycleButton.setText(PTranslationState.translateText("cycle"));
				getButtonGroup().add(cycleButton);
				// Shows only the cycle combo and hides the other three; each button's listener
				// follows the same pattern for its own combo.
				cycleButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						getCycleCombo().setVisible(true);
						getServTypeCombo().setVisible(false);
						getProvTypeCombo().setVisible(false);
						getMarketCombo().setVisible(false);
					}
				});
				// Cycle is preselected, which matches the cycle combo being the only one visible
				// at start.
				cycleButton.setSelected(true);
			}
			return cycleButton;
		}
		
		protected PRadioButton getServTypeButton() {
			if(servTypeButton == null) {
				servTypeButton = new PRadioButton();
				servTypeButton.setText(PTranslationState.translateText("service_type"));
				getButtonGroup().add(servTypeButton);
				servTypeButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						getCycleCombo().setVisible(false);
						getServTypeCombo().setVisible(true);
						getProvTypeCombo().setVisible(false);
						getMarketCombo().setVisible(false);
					}
				});
			}
			return servTypeButton;
		}
		
		protected PRadioButton getProvTypeButton() {
			if(provTypeButton == null) {
				provTypeButton = new PRadioButton();
				provTypeButton.setText(PTranslationState.translateText("provisioning_type"));
				getButtonGroup().add(provTypeButton);
				provTypeButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						getCycleCombo().setVisible(false);
						getServTypeCombo().setVisible(false);
						getProvTypeCombo().setVisible(true);
						getMarketCombo().setVisible(false);
					}
				});
			}
			return provTypeButton;
		}
		
		
		protected PRadioButton getMarketButton() {
			if(marketButton == null) {
				marketButton = new PRadioButton();
				marketButton.setText(PTranslationState.translateText("market"));
				getButtonGroup().add(marketButton);
				marketButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						getCycleCombo().setVisible(false);
						getServTypeCombo().setVisible(false);
						getProvTypeCombo().setVisible(false);
						getMarketCombo().setVisible(true);
					}
				});
			}
			return marketButton;
		}

	
		/**
		 * The same filterData object that the combos were created over, for the whole life of this
		 * panel.
		 */
		public ItemFilter getItemFilter() {
			return filterData;
		}
	}	
}

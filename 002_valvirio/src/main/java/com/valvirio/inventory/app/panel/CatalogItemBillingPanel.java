/*
 * Lets a user link a catalog item to a billing item through the "external_id" value of the item's
 * translate-code record. The constructor finds that record, lays out the panel and, when asked,
 * starts the create flow on its own. The create and edit buttons each open an ItemInfoPanel inside
 * the scroll pane. save() then stores that billing item and writes it back into the translate
 * record and the combo box. The button actions call the parent scroll panel, which is set
 * separately through setParentPanel.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.app.panel.ItemInfoPanel;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PTranslateCode;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.CustomerUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.undo.StateEditable;

/**
 * storeState and restoreState use the combo box and translate record objects themselves as
 * Hashtable keys, so a restore only finds entries stored by this same panel instance.
 */
public class CatalogItemBillingPanel extends PPanel implements StateEditable {

	protected CatalogItemScrollPanel parent;
	protected CatalogItemTabPane parentTabs;
	protected PCatalogItem itemData;
	/**
	 * The translate-code record belongs to itemData. Its "external_id" value is the link this
	 * panel edits.
	 */
	protected PTranslateCode translateData;
	
	protected PComboBox billingId;
	protected PButton createBillingIdButton;
	protected PButton editBillingIdButton;
	protected PScrollPane billingIdScroll;
	protected ItemInfoPanel billItemPanel;
	/**
	 * The billing item being created or edited. It stays null until one of the buttons has run.
	 */
	protected Item billingItem;

	public CatalogItemBillingPanel(CatalogItemTabPane parTabs, PCatalogItem data, boolean openNew) {

		setLayout(new GridBagLayout());
		parentTabs = parTabs;
		itemData = data;
		// The record is fetched only when the item has none and is then stored on the item, so
		// later calls on the same item reuse it.
		if (itemData.getTranslate() == null) {
			translateData = InventoryUtilities.getTranslateCode(itemData.getKey());
			itemData.setTranslate(translateData);
		} else {
			translateData = itemData.getTranslate();
		}
		init();

		// These are the same conditions init uses to place the create button, plus the openNew
		// request. The automatic click only happens where a user could also click the button.
		if (CustomerUtilities.isVersionTwo()
		&&  UsersUtilities.isMember("group_literal_module_inventory_setup_sub_item_create_billing_item")
		&&  !itemData.isNew()
		&&  openNew) {
			getCreateBillingIdButton().doClick();
		}
	}

	private void init() {

		PLabel title = new PLabel();
		title.setText(PTranslationState.translateText("inv_catalog_item_billing_link"));
		PLabel billcoLabel = new PLabel();
		billcoLabel.setText(PTranslationState.translateText("external_billing_id"));

		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, title, 1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, billcoLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getBillingIdCombo(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// The create button is added only in version two, only for members of the create group,
		// and only for items that are not new.
		if (CustomerUtilities.isVersionTwo()
		&&  UsersUtilities.isMember("group_literal_module_inventory_setup_sub_item_create_billing_item")
		&&  !itemData.isNew()) {
			G.makeComponent(this, G.horz(11), 4, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getCreateBillingIdButton(), 5, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
		if (CustomerUtilities.isVersionTwo()
		&&  UsersUtilities.isMember("group_literal_module_inventory_setup_sub_item_edit_billing_item")
		&&  !itemData.isNew()) {
			// The edit button appears only when an external id is already set. That code is passed
			// in as the billing item to load.
			String extCode = translateData.getV("external_id");
			if (!TextUtilities.isEmpty(extCode)) {
				G.makeComponent(this, G.horz(11), 6, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, getEditBillingIdButton(extCode), 7, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
		}

		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// This scroll pane is the only cell with nonzero weights (0.5 each way) and BOTH fill, so
		// it takes up any extra space when the panel is resized.
		G.makeComponent(this, getBillingIdScroll(), 1, 5, 7, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

		G.makeComponent(this, G.vert(11), 8, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 8, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

	}

	/**
	 * The combo is built only in version two, so this returns null otherwise. It is bound to the
	 * translate record's "external_id" value.
	 */
	private PComboBox getBillingIdCombo() {
		if (billingId == null) {
			if (CustomerUtilities.isVersionTwo()) {
				billingId = PComboBox.create(InventoryUtilities.getUnusedEquipmentCodes(translateData.getV("external_id")), translateData, "external_id", 3);
				billingId.setUpdateKVWithObject(true);
			}
		}
		return billingId;
	}

	protected PButton getCreateBillingIdButton() {
		if (createBillingIdButton == null) {
			createBillingIdButton = new PButton();
			createBillingIdButton.setText(PTranslationState.translateText("create_new_billing_id"));
			createBillingIdButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					// Unsaved item changes must be settled first. Yes flags the tab pane and saves
					// through the parent, then returns without opening the editor in this click.
					// No cancels and re-enters edit mode, discarding the changes, and then
					// continues.
					if (itemData.isDataChanged()) {

						int confirm = POptionPane.showConfirmDialog(
							DesktopUtilities.getDesktopPane(),
							PTranslationState.translateText("catalog_item_changed_save_now"),
							PTranslationState.translateText("confirm_continue"),
							POptionPane.YES_NO_OPTION,
							POptionPane.QUESTION_MESSAGE);

						if (confirm == POptionPane.YES_OPTION) {
							parentTabs.setOpenNewBillingId(true);
							PTLoadMonitor monitor = new PTLoadMonitor();
							parent.save(monitor);
							return;
						} else {
							parent.cancel();
							parent.edit();
						}
					}

					// The combo is disabled while the editor is open, because save() sets its
					// selection from billingItem.
					billingId.setEnabled(false);
					billingItem = new Item(false);
					billingItem.setDataEnabled(true);
					billingItem.setV("E", "type");
					billItemPanel = new ItemInfoPanel(billingItem, null, null, null);
					billItemPanel.setEnabled(true);
					billItemPanel.edit();
					billItemPanel.setAnnulSurface(true);

					if (parent != null) {
						SurfaceUtilities.reset(new SurfaceObject(parent));
					}
					getBillingIdScroll().setViewportView(billItemPanel);

					// Turns on the shared cancel function so the user can leave the new editor.
					DependencyUtilities.activate(DependencyUtilities.FUNCTION_CANCEL);
				}
			});
			createBillingIdButton.validate();
		}
		return createBillingIdButton;
	}

	/**
	 * The button and its listener are built only once. Later calls with a different billCode still
	 * use the code captured on the first call.
	 */
	protected PButton getEditBillingIdButton(final String billCode) {
		if (editBillingIdButton == null) {
			editBillingIdButton = new PButton();
			editBillingIdButton.setText(PTranslationState.translateText("edit_billing_id"));
			editBillingIdButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					DebugUtilities.debugln("  edit bill id parent       "+parent);
					DebugUtilities.debugln("  edit bill id data changed "+itemData.isDataChanged());
					if (itemData.isDataChanged()) {

						int confirm = POptionPane.showConfirmDialog(
							DesktopUtilities.getDesktopPane(),
							PTranslationState.translateText("catalog_item_changed_save_now"),
							PTranslationState.translateText("confirm_continue"),
							POptionPane.YES_NO_OPTION,
							POptionPane.QUESTION_MESSAGE);

						if (confirm == POptionPane.YES_OPTION) {
							// Unlike the create path, this sets the tab pane's open-new flag to
							// false before saving.
							parentTabs.setOpenNewBillingId(false);
							PTLoadMonitor monitor = new PTLoadMonitor();
							parent.save(monitor);
							return;
						} else {
							parent.cancel();
							parent.edit();
						}
					}

					billingId.setEnabled(false);
					// Looks up the existing billing item for the stored code. It is then edited in
					// place, rather than a blank Item being made as in the create path.
					billingItem = BillingUtilities.getItemsNonPlans(billCode);
					DebugUtilities.debugln("  edit bill id item found   "+billingItem);
					DebugUtilities.debugln("  edit bill id bill code   >"+billCode+"<");
					billingItem.setDataEnabled(true);
					billItemPanel = new ItemInfoPanel(billingItem, null, null, null);
					billItemPanel.setEnabled(true);
					billItemPanel.edit();
					billItemPanel.setAnnulSurface(true);

					if (parent != null) {
						SurfaceUtilities.reset(new SurfaceObject(parent));
					}
					getBillingIdScroll().setViewportView(billItemPanel);

					DependencyUtilities.activate(DependencyUtilities.FUNCTION_CANCEL);
				}
			});
		}
		return editBillingIdButton;
	}

	protected PScrollPane getBillingIdScroll() {
		if (billingIdScroll == null) {
			// An empty placeholder panel is shown until a button action replaces the viewport with
			// the billing editor.
			billingIdScroll = new PScrollPane(new PPanel());
		}
		return billingIdScroll;
	}

//#########################################################################
// NON-EVENT METHODS
//#########################################################################

	public void setParentPanel(CatalogItemScrollPanel parent) {
		this.parent = parent;
	}

	/**
	 * The buttons and editor are built only on demand, so each is null-checked. The combo and
	 * translate record are used directly.
	 */
	public void setEnabled(boolean enable) {

		billingId.setEnabled(enable);
		translateData.setDataEnabled(enable);

		if (CustomerUtilities.isVersionTwo()) {
			if (createBillingIdButton != null) {
				createBillingIdButton.setEnabled(enable);
			}
			if (editBillingIdButton != null) {
				editBillingIdButton.setEnabled(enable);
			}
			if (billItemPanel != null) {
				billItemPanel.setEnabled(enable);
			}
		}
    }

	/**
	 * A missing key leaves that value as it is. The status is read back onto the same translate
	 * record used as its key.
	 */
	public void restoreState(Hashtable<?, ?> state) {

		Object cd = state.get(billingId);
		if (cd != null) {
			billingId.setSelectedItem(cd);
		}
		String status = (String) state.get(translateData);
		if (status != null) {
			translateData.setStatus(status);
		}
		if (billItemPanel != null) {
			billItemPanel.restoreState(state);
		}
	}

	public void storeState(Hashtable<Object,Object> state) {

		state.put(billingId, billingId.getSelectedItem());
		state.put(translateData, translateData.getPDEStatus());
		if (billItemPanel != null) {
			billItemPanel.storeState(state);
		}
	}

	/**
	 * Does nothing unless an editor was opened. The billing item is saved first, then set as the
	 * "external_id" value and selected in the combo, so the record and the combo show the same
	 * item.
	 */
	public void save(PTLoadMonitor monitor) {

		if (billItemPanel != null) {
			billItemPanel.save(monitor);
			translateData.setV(billingItem, "external_id");
			billingId.setSelectedItem(billingItem);
		}
	}

}

/*
 * Shows one account item in an editable form bound to an AccountItem, with its type, description,
 * optional special description, rate, last bill date, point-of-sale codes, agents, and install,
 * on-hand, tax and remove amounts and dates. The constructor runs init, which builds every control
 * through lazy getters and places it on a GridBagLayout grid. setEnabled then decides what is
 * editable, and needs all controls to exist first. A rate override is requested from a button and
 * answered through overrideResponse, and the outcome is kept in itemRateOverridden. storeState and
 * restoreState copy control values and data status into a caller's Hashtable and back, and
 * isDataValid checks dates before the item is saved.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.app.thread.OverrideThread;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.data.AccountItem;
import com.valvirio.customer.data.AccountItemSpecialDescription;
import com.valvirio.customer.util.AcctSrvItemUtils;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.Overrider;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * Implements Overrider so an OverrideThread can report the result of a rate-override request back
 * to this panel through overrideResponse.
 */
public class AccountItemInfoPanel extends PPanel implements Overrider
{
	/**
	 * Owner of this panel; it supplies the edit state through getEdit and recalculates totals
	 * after the rate changes.
	 */
	protected ItemTreePanel parentPanel;
	/**
	 * The item being edited; most controls are built over it with a key, and the code reads
	 * derived values back from it with getVObject.
	 */
	protected AccountItem itemData;
	/**
	 * May be null; when it is, the special description row and the specDesc field are never
	 * created, and every later use checks for null first.
	 */
	protected AccountItemSpecialDescription specialDescData;
	protected PNumericTextField installAmtField;
	protected PNumericTextField onhandAmtField;
	protected PNumericTextField removeAmtField;
	protected PNumericTextField itemAmtField;
	protected PNumericTextField itemTaxesField;
	protected PDateChooser installDate;
	protected PDateChooser removeDate;
	protected PDateChooser lastBillDate;
	protected PCheckBox changeLastBillCheck;
	protected PComboBox agent1Combo;
	protected PComboBox agent2Combo;
	protected PComboBox agent3Combo;
	protected PComboBox cityCombo;
	protected PComboBox countyCombo;
	protected PComboBox stateCombo;
	protected PCheckBox billInstallCheck;
	protected PCheckBox billOnhandCheck;
	protected PCheckBox billRemoveCheck;
	protected PLabel removeLabel;
	protected PLabel editLabel;
	protected PTextField specDesc;
	/**
	 * Assigned only when ItemAmtPanel is constructed, so overrideResponse relies on
	 * getItemAmtPanel having run during init.
	 */
	protected PButton overrideItemAmtButton = null;
	/**
	 * Becomes true only after a granted override and is never reset, so a later setEnabled(true)
	 * still leaves the rate editable for a user who is not in the group.
	 */
	protected boolean itemRateOverridden = false;
	
	/**
	 * The panel shows itemData and keeps a reference to parent; existing items start with the
	 * enable state the superclass gives them.
	 */
	public AccountItemInfoPanel(ItemTreePanel parent, AccountItem data)
	{
		setLayout(new GridBagLayout());
		
		parentPanel = parent;
		itemData = data;
		specialDescData = itemData.getSpecialDesc();
		
		// init must run before anything else, because setEnabled and the state methods dereference
		// the fields it creates.
		init();
		
		// Only new items are enabled at once; for existing items, enabling is left to the caller.
		if (itemData.isNew())
			setEnabled(true);
	}
	
	/**
	 * Builds the labels and lays out the grid. Column 0 holds a left margin, column 1 the
	 * captions, column 2 an 11-pixel gap, and columns 3 to 9 the values. Even rows are 11-pixel
	 * vertical spacers, so the content sits on odd rows 1 to 31.
	 */
	private void init()
	{
		PLabel title = new PLabel();
		title.setText("account_item_info");
		
		PLabel itemTypeLabel = new PLabel();
		itemTypeLabel.setText("item_type");
		
		PLabel typeLabel = new PLabel();
		// Maps the one-letter item type to a translation key: P permanent, T temporary, A
		// adjustment, E equipment. Any other letter falls to the last branch.
		String type = itemData.getItemType();
		if (type.equals("P"))
			typeLabel.setText("permanent_item_type");
		else if (type.equals("T"))
			typeLabel.setText("temporary_item_type");
		else if (type.equals("A"))
			typeLabel.setText("adjustment_item_type");
		else if (type.equals("E"))
			typeLabel.setText("equipment_item_type");
		else
			typeLabel.setText("uknown");
		
		PLabel itemLabel = new PLabel();
		itemLabel.setText("item_desc");
		
		PLabel descLabel = new PLabel();
		descLabel.setText("special_desc");
		
		PLabel itemDescLabel = new PLabel();
		itemDescLabel.setText(itemData.getItemDesc());
		
		PLabel agentsLabel = new PLabel();
		agentsLabel.setText("agents");
		
		PLabel posCityLabel = new PLabel();
		posCityLabel.setText("city_code");
		
		PLabel posCountyLabel = new PLabel();
		posCountyLabel.setText("county_code");
		
		PLabel posStateLabel = new PLabel();
		posStateLabel.setText("state_code");

		PLabel itemRateLabel = new PLabel();
		itemRateLabel.setText("item_rate");
		
		PLabel billOnhandLabel = new PLabel();
		billOnhandLabel.setText("bill_onhand_amount");

		PLabel billInstallLabel = new PLabel();
		billInstallLabel.setText("bill_install_amount");

		PLabel billRemoveLabel = new PLabel();
		billRemoveLabel.setText("bill_remove_amount");

		PLabel lastBillLabel = new PLabel();
		lastBillLabel.setText("last_date_to_bill");
		
		PLabel dateLabel = new PLabel();
		dateLabel.setText("date");
		
		PLabel amountLabel = new PLabel();
		amountLabel.setText("amount");
		
		PLabel installLabel = new PLabel();
		installLabel.setText("install");
		
		PLabel onhandLabel = new PLabel();
		onhandLabel.setText("on_hand");
		
		PLabel taxesLabel = new PLabel();
		taxesLabel.setText("taxes");
		
		removeLabel = new PLabel();
		removeLabel.setText("remove");
		
		// The remove column header is shown only for items whose status is R. The remove check,
		// date and amount getters apply the same rule, and setRemoveVisible can change it later.
		if(itemData.getItemStatus().equals("R"))
			removeLabel.setVisible(true);
		else
			removeLabel.setVisible(false);

		PLabel billLabel = new PLabel();
		billLabel.setText("bill");
		
		editLabel = new PLabel();
		String feature = itemData.getItemCode();
		// The free calling group charge item is checked first, so it gets its own edit note even
		// when its type is A or E. Otherwise A and E items get their type-specific note, and every
		// other item gets an empty label.
		if(AcctSrvItemUtils.getFreeCallingGroupChargeItem() != null && feature.equals(AcctSrvItemUtils.getFreeCallingGroupChargeItem()))
			editLabel.setText("free_calling_group_number_feature");
		else if (type.equals("A"))
			editLabel.setText("adjustment_item_edit");
		else if (type.equals("E"))
			editLabel.setText("equipment_item_edit");
		else
		{
			editLabel.setText("", false);
		}
		
		G.makeComponent (this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent (this, title, 1, 1, 9, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent (this, G.vert(11), 0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent (this, itemTypeLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, typeLabel, 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 4, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, editLabel, 5, 3, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent (this, G.vert(11), 0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent (this, itemLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, itemDescLabel, 3, 5, 7, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent (this, G.vert(11), 0, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		// Rows 7 and 8 are placed only when a special description exists. GridBagLayout gives
		// empty rows no height, so the rows below do not shift.
		if (specialDescData != null)
		{
			G.makeComponent (this, descLabel, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent (this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent (this, getSpecDescField(), 3, 7, 7, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent (this, G.vert(11), 0, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
		
		G.makeComponent (this, itemRateLabel, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, getItemAmtPanel(), 3, 9, 7, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent (this, G.vert(11), 0, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent (this, lastBillLabel, 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, getChangeLastBillCheck(), 3, 11, 7, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 4, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The last-bill date chooser sits on the same row as its checkbox, and the checkbox's
		// listener shows or hides it.
		G.makeComponent (this, getLastBillDate(), 7, 11, 7, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent (this, G.vert(11), 0, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent (this, posCityLabel, 1, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 2, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, getCityCombo(), 3, 13, 7, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent (this, G.vert(11), 0, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent (this, posCountyLabel, 1, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 2, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, getCountyCombo(), 3, 15, 7, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent (this, G.vert(11), 0, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent (this, posStateLabel, 1, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 2, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, getStateCombo(), 3, 17, 7, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent (this, G.vert(11), 0, 18, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent (this, agentsLabel, 1, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 2, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, getAgent1Combo(), 3, 19, 7, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent (this, G.vert(11), 0, 20, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 1, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 2, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, getAgent2Combo(), 3, 21, 7, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent (this, G.vert(11), 0, 22, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 1, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 2, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, getAgent3Combo(), 3, 23, 7, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent (this, G.vert(11), 0, 24, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		// Rows 25 to 31 form a small table. Columns 3, 5, 7 and 9 hold install, on hand, taxes and
		// remove, with header, bill checkbox, date and amount rows underneath.
		G.makeComponent (this, G.horz(11), 1, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 2, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, installLabel, 3, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 4, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, onhandLabel, 5, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 6, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, taxesLabel, 7, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 8, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, removeLabel, 9, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent (this, G.vert(11), 0, 26, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		// The taxes column (7) has no bill checkbox, so spacers fill columns 6 to 8.
		G.makeComponent (this, billLabel, 1, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 2, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, getBillInstallCheck(), 3, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 4, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, getBillOnhandCheck(), 5, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 6, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 7, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 8, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, getBillRemoveCheck(), 9, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent (this, G.vert(11), 0, 28, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		// Only the install and remove columns have dates; columns 4 to 8 are padded with spacers.
		G.makeComponent (this, dateLabel, 1, 29, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 2, 29, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, getInstallDate(), 3, 29, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 4, 29, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 5, 29, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 6, 29, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 7, 29, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 8, 29, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, getRemoveDate(), 9, 29, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent (this, G.vert(11), 0, 30, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent (this, amountLabel, 1, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 2, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, getInstallAmtField(), 3, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 4, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, getOnhandAmtField(), 5, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 6, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, getTaxesField(), 7, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz(11), 8, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, getRemoveAmtField(), 9, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent (this, G.vert(11), 0, 32, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The last cell takes all spare space through its 0.1 weights, which keeps the whole form
		// packed against the top-left corner.
		G.makeComponent (this, G.vert(11), 10, 33, 1, 1, 0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent (this, G.horz(11), 10, 33, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}
	
	/**
	 * On Override Response
	 */
	@Override
	public void overrideResponse(String usergroupname, boolean override)
	{
		// Reacts only to the rate-override group and only to a granted override; a denied override
		// or any other group changes nothing.
		if (usergroupname.equalsIgnoreCase("group_literal_module_service_order_sub_items_override_rate"))
			if (override)
			{
				this.itemRateOverridden = true;
				// Disabling the button stops a second request after the override has been granted.
				this.overrideItemAmtButton.setEnabled(false);
				// The rate becomes editable right away only while the parent is editing or insert
				// mode is active. Otherwise the next setEnabled(true) makes it editable, because
				// itemRateOverridden is now set.
				if(parentPanel.getEdit() != null || InsertUtil.isInsertModeActive())
					itemAmtField.setEditable(true);
			}
	}
	
	/**
	 * Lazily builds the first agent selector over the agent code list, with a blank first entry so
	 * no agent can be chosen. Agents 2 and 3 below follow the same pattern under their own keys.
	 */
	protected PComboBox getAgent1Combo()
	{
		if (agent1Combo == null)
		{
			// Each agent combo asks BillingUtilities for the agent codes separately, under keys
			// agent_code_1, agent_code_2 and agent_code_3.
			agent1Combo = PComboBox.create(BillingUtilities.getAgentCodes(), itemData, "agent_code_1", PComboBox.FIRST_ELEMENT_BLANK);
			agent1Combo.setUpdateKVWithObject(true);
		}
		return agent1Combo;
	}
	
	protected PComboBox getAgent2Combo()
	{
		if (agent2Combo == null)
		{
			agent2Combo = PComboBox.create(BillingUtilities.getAgentCodes(), itemData, "agent_code_2", PComboBox.FIRST_ELEMENT_BLANK);
			agent2Combo.setUpdateKVWithObject(true);
		}
		return agent2Combo;
	}
	
	protected PComboBox getAgent3Combo()
	{
		if (agent3Combo == null)
		{
			agent3Combo = PComboBox.create(BillingUtilities.getAgentCodes(), itemData, "agent_code_3", PComboBox.FIRST_ELEMENT_BLANK);
			agent3Combo.setUpdateKVWithObject(true);
		}
		return agent3Combo;
	}
	
	protected PCheckBox getBillInstallCheck()
	{
		if (billInstallCheck == null)
		{
			billInstallCheck = new PCheckBox(itemData, "bill_install_amount");
		}
		return this.billInstallCheck;
	}

	protected PCheckBox getBillOnhandCheck()
	{
		if (billOnhandCheck == null)
		{
			billOnhandCheck = new PCheckBox(itemData, "bill_onhand_amount");
		}
		return billOnhandCheck;
	}
	
	protected PCheckBox getBillRemoveCheck()
	{
		if (billRemoveCheck == null)
		{
			billRemoveCheck = new PCheckBox(itemData, "bill_remove_amount");
			if(itemData.getItemStatus().equals("R"))
				billRemoveCheck.setVisible(true);
			else
				billRemoveCheck.setVisible(false);
		}
		return billRemoveCheck;
	}
	
	/**
	 * Lazily builds the point-of-sale city selector with a blank first entry.
	 */
	protected PComboBox getCityCombo()
	{
		if (cityCombo == null)
		{
			cityCombo = PComboBox.create(BillingUtilities.getCityCodes(), itemData, "point_of_sale_city_code", PComboBox.FIRST_ELEMENT_BLANK);
			cityCombo.setUpdateKVWithObject(true);
			// Hands the combo's model to BillingUtilities, so that class keeps a reference to the
			// city list shown here; county and state do the same below.
			BillingUtilities.addCityModel((PComboModel)cityCombo.getModel());
		}
		return cityCombo;
	}
	
	protected PComboBox getCountyCombo()
	{
		if (countyCombo == null)
		{
			countyCombo = PComboBox.create(BillingUtilities.getCountyCodes(), itemData, "point_of_sale_county_code", PComboBox.FIRST_ELEMENT_BLANK);
			countyCombo.setUpdateKVWithObject(true);
			BillingUtilities.addCountyModel((PComboModel)countyCombo.getModel());
		}
		return countyCombo;
	}
	
	/**
	 * Lazily builds the rate field, bound to item_rate. The focus listener attached here is what
	 * pushes a rate change into the derived fields and the parent's totals.
	 */
	protected PNumericTextField getItemAmtField()
	{
		if (itemAmtField == null)
		{
			itemAmtField = new PNumericTextField(TextUtilities.getDecimalFormat(), itemData, "item_rate");
			// Limits the accepted rate to a range from -9999.99 up to 99999.99.
			itemAmtField.setMaxValue(new BigDecimal(99999.99));
			itemAmtField.setMinValue(new BigDecimal(-9999.99));
			// When the rate field loses focus, the other amount fields are filled again from
			// itemData instead of being computed here. The listener refers to installAmtField and
			// the other fields directly, so they must exist before focus can move, which init
			// ensures.
			itemAmtField.addFocusListener(new FocusAdapter()
			{
				@Override
				public void focusLost(FocusEvent ev)
				{
					installAmtField.setValue((BigDecimal)itemData.getVObject("install_amount"));
					onhandAmtField.setValue((BigDecimal)itemData.getVObject("onhand_amount"));
					removeAmtField.setValue((BigDecimal)itemData.getVObject("remove_amount"));
					
					// The tax box shows the sum of three tax values. For example, install 1.20, on
					// hand 0.30 and remove 0 give 1.50. All three must be non-null BigDecimals in
					// itemData.
					BigDecimal installTax = (BigDecimal) itemData.getVObject("install_taxes");
					BigDecimal onHandTax = (BigDecimal) itemData.getVObject("on_hand_taxes");
					BigDecimal removeTax = (BigDecimal) itemData.getVObject("remove_taxes");
					
					itemTaxesField.setValue(installTax.add(onHandTax).add(removeTax));
					
					// Recalculation happens on every focus loss, even when the rate is unchanged.
					parentPanel.calcTotals();
				}
			});
		}
		return itemAmtField;
	}

	/**
	 * Builds a new ItemAmtPanel on each call, and each one replaces overrideItemAmtButton, so it
	 * must be called only once, as init does.
	 */
	protected PPanel getItemAmtPanel()
	{
		return new ItemAmtPanel();
	}
	/**
	 * Inner panel holding the rate field and the override button side by side; being a non-static
	 * inner class lets it write the outer overrideItemAmtButton field.
	 */
	class ItemAmtPanel extends PPanel
	{
		public ItemAmtPanel()
		{
			super(new GridBagLayout());
			
			// The button has no border, so only its icon is visible.
			overrideItemAmtButton = new PButton();
			overrideItemAmtButton.setBorder(null);
			overrideItemAmtButton.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent ae)
				{
					// Starts the override request on its own thread, passing the outer panel as
					// the Overrider that receives the answer in overrideResponse.
					OverrideThread ot = new OverrideThread(AccountItemInfoPanel.this, "group_literal_module_service_order_sub_items_override_rate", new PTLoadMonitor());
					ot.start();
				}
			});
			
			// If the icon image cannot be loaded, the NullPointerException is swallowed, and the
			// button stays without an icon but still works.
			try
			{
				Image image = ImageUtilities.blockingLoad("/images/redball.gif");
				ImageIcon override = new ImageIcon(image);
				overrideItemAmtButton.setIcon(override);
			}
			catch (NullPointerException e) {}
			
			// Group members already get an editable rate from setEnabled, so the override button
			// is disabled for them.
			if(UsersUtilities.isMember("group_literal_module_service_order_sub_items_override_rate") )
				overrideItemAmtButton.setEnabled(false);
			
			// The 75-pixel spacer in row 0 gives the rate column a minimum width, and the field
			// stretches horizontally across it.
			G.makeComponent (this, G.horz(75), 1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent (this, getItemAmtField(), 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent (this, overrideItemAmtButton, 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
		}
	}
	
	/**
	 * Lazily builds the point-of-sale state selector and registers its model with
	 * BillingUtilities, like the city and county selectors.
	 */
	protected PComboBox getStateCombo()
	{
		if (stateCombo == null)
		{
			stateCombo = PComboBox.create(BillingUtilities.getStateCodes(), itemData, "point_of_sale_state_code", PComboBox.FIRST_ELEMENT_BLANK);
			stateCombo.setUpdateKVWithObject(true);
			BillingUtilities.addStateModel((PComboModel)stateCombo.getModel());
		}
		return stateCombo;
	}
	
	/**
	 * Lazily builds the install amount field bound to install_amount, with the same
	 * setKvTotalDecimalLength(7, 2) setting used for on hand and taxes.
	 */
	protected PNumericTextField getInstallAmtField()
	{
		if (installAmtField == null)
		{
			installAmtField = new PNumericTextField(TextUtilities.getDecimalFormat(),itemData, "install_amount");
			installAmtField.setKvTotalDecimalLength(7, 2);
		}
		return installAmtField;
	}

	protected PDateChooser getInstallDate()
	{
		if (installDate == null)
		{
			installDate = new PDateChooser(itemData, "install_date");
		}
		return installDate;
	}
	
	protected PDateChooser getLastBillDate()
	{
		if (lastBillDate == null)
		{
			lastBillDate = new PDateChooser(itemData, "last_date_to_bill");
		}
		return lastBillDate;
	}
	
	/**
	 * Lazily builds the checkbox that controls whether a last date to bill is kept; it starts
	 * selected only when itemData already has one.
	 */
	protected PCheckBox getChangeLastBillCheck()
	{
		if (changeLastBillCheck == null)
		{
			changeLastBillCheck = new PCheckBox();
			changeLastBillCheck.setText(PTranslationState.translateText("edit_last_date_to_bill"));
			if(itemData.hasLastDateToBill())
				changeLastBillCheck.setSelected(true);
			else
				changeLastBillCheck.setSelected(false);
			// The listener uses the lastBillDate field rather than its getter. This is safe
			// because init creates the date chooser before the user can click.
			changeLastBillCheck.addActionListener(new ActionListener()
			{ 
				@Override
				public void actionPerformed(ActionEvent ev)
				{
					if(changeLastBillCheck.isSelected())
					{
						lastBillDate.setEnabled(true);
						lastBillDate.setVisible(true);
					}
					else
					{
						lastBillDate.setEnabled(false);
						lastBillDate.setVisible(false);
						// Clearing the checkbox also clears the stored value, so hiding the
						// chooser really removes the date from the item, not just from view.
						itemData.setLastDateToBillNull();
					}
				}
			});
		}
		return changeLastBillCheck;
	}	
	
	protected PNumericTextField getOnhandAmtField()
	{
		if (onhandAmtField == null)
		{
			onhandAmtField = new PNumericTextField(TextUtilities.getDecimalFormat(),itemData, "onhand_amount");
			onhandAmtField.setKvTotalDecimalLength(7, 2);
		}
		return onhandAmtField;
	}
	
	/**
	 * Lazily builds the tax field. Its shown value is a computed sum, so editing it directly is
	 * not allowed: setEnabled always makes it read-only.
	 */
	protected PNumericTextField getTaxesField()
	{
		if (itemTaxesField == null)
		{
			// Bound to install_taxes but shows the sum of all three tax values
			itemTaxesField = new PNumericTextField(TextUtilities.getDecimalFormat(),itemData, "install_taxes");
			// Reads the three tax values straight from itemData, with the same sum as the rate
			// focus listener; none of them may be null.
			BigDecimal installTax = (BigDecimal) itemData.getVObject("install_taxes");
			BigDecimal onHandTax = (BigDecimal) itemData.getVObject("on_hand_taxes");
			BigDecimal removeTax = (BigDecimal) itemData.getVObject("remove_taxes");
			
			itemTaxesField.setValue(installTax.add(onHandTax).add(removeTax));
			itemTaxesField.setKvTotalDecimalLength(7, 2);
		}
		return itemTaxesField;
	}
	
	/**
	 * Lazily builds the remove amount field, visible only when the item's status is R, matching
	 * the remove header, checkbox and date.
	 */
	protected PNumericTextField getRemoveAmtField()
	{
		if (removeAmtField == null)
		{
			removeAmtField = new PNumericTextField(TextUtilities.getDecimalFormat(),itemData, "remove_amount");
			if(itemData.getItemStatus().equals("R"))
				removeAmtField.setVisible(true);
			else
				removeAmtField.setVisible(false);
		}
		return removeAmtField;
	}
	
	/**
	 * Lazily builds the special description field; init calls this only when specialDescData is
	 * not null, since the field is built over it.
	 */
	protected PTextField getSpecDescField()
	{
		if (specDesc == null)
		{
			specDesc = new PTextField(specialDescData, "desc");
		}
		return specDesc;
	}
	
	/**
	 * Lazily builds the remove date chooser, visible only for items whose status is R.
	 */
	protected PDateChooser getRemoveDate()
	{
		if (removeDate == null)
		{
			removeDate = new PDateChooser(itemData, "remove_date");
			if(itemData.getItemStatus().equals("R"))
				removeDate.setVisible(true);
			else
				removeDate.setVisible(false);
		}
		return removeDate;
	}
	
	/**
	 * Shows or hides all four remove controls together. It requires init to have run, since it
	 * uses the fields directly, not their getters.
	 */
	public void setRemoveVisible(boolean vis)
	{
		removeDate.setVisible(vis);
		billRemoveCheck.setVisible(vis);
		removeAmtField.setVisible(vis);
		removeLabel.setVisible(vis);
		
		// Refresh the remove fields and tax total from the item data
		if (vis)
		{
			// The Boolean is unboxed here, so bill_remove_amount must hold a non-null Boolean when
			// the remove controls are shown.
			billRemoveCheck.setSelected((Boolean) itemData.getVObject("bill_remove_amount"));
			removeAmtField.setValue((BigDecimal) itemData.getVObject("remove_amount"));
			removeDate.setDate((Date) itemData.getVObject("remove_date"));
			BigDecimal installTax = (BigDecimal) itemData.getVObject("install_taxes");
			BigDecimal onHandTax = (BigDecimal) itemData.getVObject("on_hand_taxes");
			BigDecimal removeTax = (BigDecimal) itemData.getVObject("remove_taxes");
			itemTaxesField.setValue(installTax.add(onHandTax).add(removeTax));
			// Logs the class of the stored remove amount next to the field's text, so the debug
			// output shows how the value was converted for display.
			DebugUtilities.debugln(" remove amount is "+ itemData.getVObject("remove_amount").getClass().getName() +" field is " + removeAmtField.getText());
		}
	}

	/**
	 * Returns false when saving should stop. The removal date check runs first and may correct the
	 * item; the last-date-to-bill rule is checked after it.
	 */
	public boolean isDataValid()
	{
		if(itemData.isItemRemoved())
		{
			// Both dates are read from the choosers and compared; if both are set and the install
			// date is after the remove date, the user must decide what to do.
			Date install = installDate.getDate();
			Date rmv = removeDate.getDate();
			if(install.after(rmv))
			{
				int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), "<html><h3>" + 
					itemData.getItemDesc()+ "</h3>" +
					PTranslationState.translateText("remove_date_cannot_be_before_install"), 
					PTranslationState.translateText("confirm_date_adjust"),
					JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE);
	
				// Choosing Yes keeps the item valid by redoing the removal; choosing No rejects
				// the data.
				if( confirm == JOptionPane.YES_OPTION )
				{
					// remove the item again, effective on the install date
					this.itemData.setItemUnRemoved();
					// The removal takes its date from the global effective date. That date is set
					// to the install date for one setItemRemoved call and then set back. For
					// example, with install on the 10th and removal on the 5th, the item is
					// removed again effective the 10th.
					Date oldEffDate = CusUtil.getEffectiveDate();
					CusUtil.setEffectiveDate(install);
					this.itemData.setItemRemoved();
					// Putting the old effective date back keeps later removals in the same session
					// on their original date.
					CusUtil.setEffectiveDate(oldEffDate);
				}
				else
					return false ;
			}
		}
		
		// This runs for every item, removed or not, and also runs after a corrected removal.
		if (!itemData.validateLastDateToBill())
		{
			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), "<html><h3>" + 
					itemData.getItemDesc()+ "</h3>" +
					PTranslationState.translateText("requires_last_date_to_bill"), 
					PTranslationState.translateText("error"),
					JOptionPane.ERROR_MESSAGE);
			return false;
		}
		
		return true;
	}
	
	
	/**
	 * Overrides Swing's setEnabled().
	 * The item rate is only editable for members of the override group
	 * or after an override; dates, amounts and bill checkboxes stay disabled.
	 */
	@Override
	public void setEnabled(boolean enable)
	{
		// Requires init to have built every control. The enable flag goes to the data object
		// first, then to each control in turn.
		itemData.setDataEnabled(enable);
		if (specialDescData != null)
		{
			specialDescData.setDataEnabled(enable);
			specDesc.setEditable(enable);
		}
		// The rate is editable only when enable is true and the user is either in the override
		// group or has been granted an override. Otherwise it stays read-only even when enable is
		// true.
		if (!UsersUtilities.isMember("group_literal_module_service_order_sub_items_override_rate") && !this.itemRateOverridden)
			this.itemAmtField.setEditable(false);
		else
			this.itemAmtField.setEditable(enable);
		// The last-bill chooser is visible only while the item has a date. Without one, it stays
		// hidden and disabled until the checkbox is selected.
		if(itemData.hasLastDateToBill())
		{
			lastBillDate.setEnabled(enable);
			lastBillDate.setVisible(true);
		}
		else
		{
			lastBillDate.setEnabled(false);
			lastBillDate.setVisible(false);
		}
		changeLastBillCheck.setEnabled(enable);
		agent1Combo.setEnabled(enable);
		agent2Combo.setEnabled(enable);
		agent3Combo.setEnabled(enable);
		cityCombo.setEnabled(enable);
		countyCombo.setEnabled(enable);
		stateCombo.setEnabled(enable);
		// Dates, amounts, taxes and the bill checkboxes are made read-only whatever enable is;
		// here only the checkbox listener and the rate focus listener change what they show.
		installDate.setEnabled(false);
		removeDate.setEnabled(false);
		installAmtField.setEditable(false);
		onhandAmtField.setEditable(false);
		itemTaxesField.setEditable(false);
		removeAmtField.setEditable(false);
		billInstallCheck.setEnabled(false);
		billOnhandCheck.setEnabled(false);
		billRemoveCheck.setEnabled(false);
	}
	
	/**
	 * Puts back values saved by storeState. Each key is the data object or control itself, and any
	 * absent entry leaves that control unchanged, so a partly filled table is accepted.
	 */
	public void restoreState(Hashtable state)
	{
		// The status strings of the data objects are restored before the control values.
		String val = (String) state.get(itemData);
		if (val != null)
			itemData.setStatus(val);
		
		if (specialDescData != null)
		{
			val = (String) state.get(specialDescData);
			if (val != null)
				specialDescData.setStatus(val);
		
			val = (String) state.get(specDesc);
			if (val != null)
				specDesc.setText(val);
		}
	
		// The rate and the three amounts are written straight into the fields; nothing here
		// triggers the recalculation done on focus loss.
		BigDecimal bdVal = (BigDecimal) state.get(itemAmtField);
		if (bdVal != null)
			itemAmtField.setValue(bdVal);
		
		bdVal = (BigDecimal) state.get(installAmtField);
		if (bdVal != null)
			installAmtField.setValue(bdVal);
		
		bdVal = (BigDecimal) state.get(onhandAmtField);
		if (bdVal != null)
			onhandAmtField.setValue(bdVal);
		
		bdVal = (BigDecimal) state.get(removeAmtField);
		if (bdVal != null)
			removeAmtField.setValue(bdVal);
		
		Date dtVal = (Date) state.get(lastBillDate);
		if (dtVal != null)
			lastBillDate.setDate(dtVal);
		
		dtVal = (Date) state.get(installDate);
		if (dtVal != null)
			installDate.setDate(dtVal);

		dtVal = (Date) state.get(removeDate);
		if (dtVal != null)
			removeDate.setDate(dtVal);
		
		Object objVal = state.get(agent1Combo);
		if (objVal != null)
			agent1Combo.setSelectedItem(objVal);
		
		objVal = state.get(agent2Combo);
		if (objVal != null)
			agent2Combo.setSelectedItem(objVal);
		
		objVal = state.get(agent3Combo);
		if (objVal != null)
			agent3Combo.setSelectedItem(objVal);
		
		objVal = state.get(cityCombo);
		if (objVal != null)
			cityCombo.setSelectedItem(objVal);
		
		objVal = state.get(countyCombo);
		if (objVal != null)
			countyCombo.setSelectedItem(objVal);
		
		objVal = state.get(stateCombo);
		if (objVal != null)
			stateCombo.setSelectedItem(objVal);
		
		Boolean boolVal = (Boolean) state.get(billInstallCheck);
		if (boolVal != null)
			billInstallCheck.setSelected(boolVal.booleanValue());
		
		boolVal = (Boolean) state.get(billOnhandCheck);
		if (boolVal != null)
			billOnhandCheck.setSelected(boolVal.booleanValue());
		
		boolVal = (Boolean) state.get(billRemoveCheck);
		if (boolVal != null)
			billRemoveCheck.setSelected(boolVal.booleanValue());
		
	}
	
	/**
	 * Saves data status and control values into state, keyed by the same objects restoreState
	 * reads. The tax field is not saved, because it is recomputed from the item.
	 */
	public void storeState(Hashtable state)
	{
		state.put(itemData, itemData.getPDEStatus());
		if (specialDescData != null)
		{
			state.put(specialDescData, specialDescData.getPDEStatus());
			state.put(specDesc, specDesc.getText());
		}
		
		// Hashtable does not accept null values, so the rate and the dates are stored only when
		// present, and restoreState then leaves them as they are.
		if (itemAmtField != null && itemAmtField.getBigDecimalValue() != null)
			state.put(itemAmtField, itemAmtField.getBigDecimalValue());
		
		if (lastBillDate.getDate() != null)
			state.put(lastBillDate, lastBillDate.getDate());
		
		state.put(agent1Combo, agent1Combo.getSelectedItem());
		state.put(agent2Combo, agent2Combo.getSelectedItem());
		state.put(agent3Combo, agent3Combo.getSelectedItem());
		
		state.put(cityCombo, cityCombo.getSelectedItem());
		state.put(countyCombo, countyCombo.getSelectedItem());
		state.put(stateCombo, stateCombo.getSelectedItem());
		
		// The amount fields are stored without a null check, so each must hold a value when this
		// runs.
		state.put(installAmtField, installAmtField.getBigDecimalValue());
		state.put(onhandAmtField, onhandAmtField.getBigDecimalValue());
		state.put(removeAmtField, removeAmtField.getBigDecimalValue());
		
		if (installDate.getDate() != null)
			state.put(installDate, installDate.getDate());
		if (removeDate.getDate() != null)
			state.put(removeDate, removeDate.getDate());
		
		// The checkboxes are stored as Boolean objects, the type restoreState casts them back to.
		state.put(billInstallCheck, new Boolean(billInstallCheck.isSelected()));
		state.put(billOnhandCheck, new Boolean(billOnhandCheck.isSelected()));
		state.put(billRemoveCheck, new Boolean(billRemoveCheck.isSelected()));
	}
}

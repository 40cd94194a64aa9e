/*
 * Builds a read-only form showing one PrepayItem: description, status, effective and end dates,
 * rate, amount used and amount remaining. The constructor stores the item and calls init, which
 * lays out fixed rows in a GridBagLayout. The lazy getters create the numeric fields and date
 * choosers bound to the item under keys such as "item_rate" and "end_date". Because init calls
 * every getter, the fields are non-null once construction finishes, and refreshStatus, setEnabled,
 * storeState and restoreState depend on that. storeState and restoreState copy the current values
 * to and from a caller-supplied Hashtable, keyed by this panel's own component objects.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.customer.data.PrepayItem;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTree;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

public class PrepayItemInfoPanel extends PPanel {
	
	/**
	 * Must be non-null: the constructor, init, setEnabled and refreshStatus all dereference it.
	 */
	protected PrepayItem itemData;
	
	protected PLabel itemStatusLabel;
	protected PNumericTextField remainingAmtField;
	protected PNumericTextField usedAmtField;
	protected PNumericTextField itemAmtField;
	protected PDateChooser effectiveDate;
	protected PDateChooser endDate;
	
	public PrepayItemInfoPanel(ItemTreePanel tabbedDetailPanel, PTree tree, PrepayItem itemData) {
		setLayout(new GridBagLayout());
		// Assigned before init, because every getter passes itemData to the component it creates.
		this.itemData = itemData;
		init();
		// Only new items go through setEnabled here. That call still leaves every field
		// non-editable and only changes the item's data-enabled flag.
		if (itemData.isNew())
			setEnabled(true);
	}
	
	private void init() {
		PLabel titleLbl = new PLabel();	
		titleLbl.setText("Prepay Item Information", false);
				
		PLabel itemDescLabel = new PLabel();
		itemDescLabel.setText("item_desc");
		
		PLabel itemDescValueLabel = new PLabel();
		itemDescValueLabel.setText(itemData.getItemDesc(), false);
		
		PLabel statusLabel = new PLabel();
		statusLabel.setText("Status", false);
		
		itemStatusLabel = new PLabel();
		itemStatusLabel.setText(itemData.getItemStatus(), false);
		
		PLabel effectiveLabel = new PLabel();
		effectiveLabel.setText("Effective Date", false);
		
		PLabel endLabel = new PLabel();
		endLabel.setText("End Date", false);

		PLabel rateLabel = new PLabel();
		rateLabel.setText("Item Rate", false);
		
		PLabel usedAmtLabel = new PLabel();
		usedAmtLabel.setText("Amount Used", false);
		
		PLabel remainAmtLabel = new PLabel();
		remainAmtLabel.setText("Amount Remaining", false);
		
		// Components sit on a grid of column 1 for captions and column 3 for values, on odd rows
		// from 5 to 17. Column 2 and the even rows hold only G.horz and G.vert entries between
		// them.
		G.makeComponent(this, G.vert(11),  0,  0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),  0,  0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, titleLbl,   		1,  1, 3, 1, 0 , 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),  	    0,  2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		// This caption passes a single argument to setText, while the other captions and values
		// pass false as a second argument.
		G.makeComponent(this, itemDescLabel, 	1, 5, 1, 1, 0 , 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz (11),  	2,  5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, itemDescValueLabel, 	3, 5, 1, 1, 0 , 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert (11),  	    0,  6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, statusLabel, 			    1, 7, 1, 1, 0 , 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz (11),  	    2,  7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, itemStatusLabel, 			3, 7, 1, 1, 0 , 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert (11),  	        0,  8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, effectiveLabel, 		1, 9, 1, 1, 0 , 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz (11),  	        2,  9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// Calling the getter here, not reading the field, is what creates the date chooser the
		// first time.
		G.makeComponent(this, getEffectiveDate(), 	3, 9, 1, 1, 0 , 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert (11),  	        0,  10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, endLabel, 			1, 11, 1, 1, 0 , 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz (11),  	        2,  11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getEndDate(),	 	    3, 11, 1, 1, 0 , 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert (11),  	        0,  12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, rateLabel, 			1, 13, 1, 1, 0 , 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz (11),  	        2,  13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getItemAmtField(),    3, 13, 1, 1, 0 , 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert (11),  	        0,  14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, usedAmtLabel,			1, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz (11),  	        2,  15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getUsedAmtField(), 	3, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert (11),  	        0,  16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, remainAmtLabel,		1, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz (11),  	        2,  17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getRemainingAmtField(), 	    3, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert (11), 	            0,  18, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// These two entries are the only ones with non-zero .1 values and a fill other than NONE.
		// They sit at column 4, row 30, beyond every field, so extra panel space goes there rather
		// than between the rows.
		G.makeComponent(this,  G.vert(11), 4, 30, 1, 1, 0, .1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this,  G.horz (11), 4, 30, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}
	
	/**
	 * Created on first call and then reused, so every caller gets the same field bound to
	 * "item_rate". The other three getters below follow the same pattern.
	 */
	protected PNumericTextField getItemAmtField() {
		if (itemAmtField == null) {
			itemAmtField = new PNumericTextField(TextUtilities.getDecimalFormat(), itemData, "item_rate");
		}
		return itemAmtField;
	}

	protected PNumericTextField getRemainingAmtField() {
		if (remainingAmtField == null) {			
			remainingAmtField = new PNumericTextField(TextUtilities.getDecimalFormat(), itemData, "remaining_amount");
		}
		return remainingAmtField;
	}

	protected PDateChooser getEffectiveDate() {
		if (effectiveDate == null) {
			effectiveDate = new PDateChooser(itemData, "effective_date");
		}
		return effectiveDate;
	}

	protected PNumericTextField getUsedAmtField() {
		if (usedAmtField == null) {
			usedAmtField = new PNumericTextField(TextUtilities.getDecimalFormat(), itemData, "used_amount");
		}
		return usedAmtField;
	}

	protected PDateChooser getEndDate() {
		if (endDate == null) {
			endDate = new PDateChooser(itemData, "end_date");
		}
		return endDate;
	}
	
	/**
	 * Reads the status again from itemData and puts CusUtil.getEffectiveDate() into the end date
	 * chooser. It needs init to have run, or endDate would be null.
	 */
	public void refreshStatus() {
		itemStatusLabel.setText(itemData.getItemStatus(), false);
		endDate.setDate(CusUtil.getEffectiveDate());
	}

	public boolean isDataValid() {
		return true;
	}
	
	@Override
	public void setEnabled(boolean enable) {
		// Only the item receives the flag. Every field and chooser below is made read-only or
		// disabled whatever value enable has.
		itemData.setDataEnabled(enable);
		
		itemAmtField.setEditable(false);
		effectiveDate.setEnabled(false);
		endDate.setEnabled(false);
		remainingAmtField.setEditable(false);
		usedAmtField.setEditable(false);
	}

	/**
	 * Each lookup uses the same object key that storeState used, and a missing entry leaves that
	 * component unchanged. The casts assume the table holds a String for itemData, a BigDecimal
	 * for the three amount fields and a Date for the two choosers.
	 */
	public void restoreState(Hashtable state) {
		String val = (String) state.get(itemData);
		if (val != null) {			
			itemData.setStatus(val);
		}
		BigDecimal bdVal = (BigDecimal) state.get(itemAmtField);
		if (bdVal != null) {			
			itemAmtField.setValue(bdVal);
		}
		bdVal = (BigDecimal) state.get(remainingAmtField);
		if (bdVal != null) {
			remainingAmtField.setValue(bdVal);
		}
		bdVal = (BigDecimal) state.get(usedAmtField);
		if (bdVal != null) {			
			usedAmtField.setValue(bdVal);
		}
		Date dtVal = (Date) state.get(effectiveDate);
		if (dtVal != null) {			
			effectiveDate.setDate(dtVal);
		}
		dtVal = (Date) state.get(endDate);
		if (dtVal != null) {			
			endDate.setDate(dtVal);
		}
	}
	
	public void storeState(Hashtable state) {
		// Stored unconditionally, unlike the values below, so a null getPDEStatus() would make
		// Hashtable.put throw.
		state.put(itemData, itemData.getPDEStatus());
		// Hashtable rejects null values, so empty amounts and dates are skipped. restoreState then
		// leaves those components as they are.
		if (itemAmtField.getBigDecimalValue() != null)
			state.put(itemAmtField, itemAmtField.getBigDecimalValue());
		if (remainingAmtField.getBigDecimalValue() != null)
			state.put(remainingAmtField, remainingAmtField.getBigDecimalValue());
		if (usedAmtField.getBigDecimalValue() != null)
			state.put(usedAmtField, usedAmtField.getBigDecimalValue());
		if (effectiveDate.getDate() != null)
			state.put(effectiveDate, effectiveDate.getDate());
		if (endDate.getDate() != null)
			state.put(endDate, endDate.getDate());
	}
	
}

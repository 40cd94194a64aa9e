/*
 * Builds a Swing editor for one item's group access charge, with an add-on choice and seven tiers
 * of unit count and monthly rate fields tied to keys of that charge record, and a prepay panel in
 * the lower half of a vertical split when the item uses a prepay price table. The constructor
 * creates the split pane, loads the charge through BillingUtilities, lays out the fields, then
 * applies the item's read-only flag. Edit, cancel, save, delete, state store and restore, and
 * validation act on the charge record first and then forward to the prepay panel once it exists.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.GroupAccessCharge;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.WrapsDataObject;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Panel that is used to view/edit Group Access Charges. The layout is
 * built programmatically: an add-on selector followed by seven rows of
 * unit / monthly rate fields, with an optional prepay panel below.
 */
public class GroupAccessChargePanel extends PPanel implements WrapsDataObject
{
	private PSplitPane splitPane;
	private GroupAccessCharge chargeData;
	private Item itemData;
	
	private PComboBox addOnCombo;
	
	private List<PNumericTextField> fields;
	
	private PrePayGroupChargePanel prepayPanel;
	
	public GroupAccessChargePanel(Item data) {
		this.itemData = data;
		setLayout(new BorderLayout());
		// getSplitPane runs before chargeData is loaded and reads only itemData, so itemData must
		// already be assigned here.
		add(getSplitPane(), BorderLayout.CENTER);
		chargeData = BillingUtilities.getGroupAccessCharge(itemData);
		init();
		// setEnabled dereferences addOnCombo and fields, which exist only after init has run.
		setEnabled(!itemData.isReadOnly());
	}
	
	private void init() {
		PPanel pnl = new PPanel();
		pnl.setLayout(new GridBagLayout());
		
		fields = new ArrayList<PNumericTextField>();
		
		PLabel unitLabel = new PLabel();
		unitLabel.setText("units");
		
		PLabel monthLabel = new PLabel();
		monthLabel.setText("monthly_rate");
		
		PLabel addOnLabel = new PLabel();
		addOnLabel.setText("add_on_group");
		G.makeComponent(pnl, G.vert(11),
				0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11),
				0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, addOnLabel,
				1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11),
				2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, getAddOnCombo(),
				3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(pnl, G.vert(11),
				1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(pnl, unitLabel,
				1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11),
				2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, monthLabel,
				3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.vert(11),
				1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		// Rows above the tiers are: row 0 margin, row 1 add-on selector, row 2 spacer, row 3
		// column headers, row 4 spacer, so the first tier starts at row 5.
		int r = 5;
		
		// Seven tiers, i = 1 to 7, each taking two rows (fields, then spacer): tier 1 uses rows 5
		// and 6, tier 7 rows 17 and 18, leaving r at 19 after the loop.
		for (int i = 1; i < 8; i++)
		{
			PNumericTextField unit = new PNumericTextField(TextUtilities.getIntFormat(),
					chargeData, GroupAccessCharge.getNumberOfMobilesKey(i));
			
			PNumericTextField rate = new PNumericTextField(TextUtilities.getDecimalFormat(),
					chargeData, GroupAccessCharge.getAccessChargeKey(i));
						
			// Only the rate field gets this decimal length setting; the unit field relies on the
			// integer format alone.
			rate.setKvTotalDecimalLength(7, 2);		
			// The list holds unit then rate for each tier, and setEnabled, storeState and
			// restoreState all walk it in that order.
			fields.add(unit);
			fields.add(rate);
			
			G.makeComponent(pnl, unit,
					1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(pnl, G.horz(11),
					2, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(pnl, rate,
					3, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);		
			r++;
			G.makeComponent(pnl, G.vert(11),
					1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			r++;
		}
				
		// These trailing spacers at column 4, row 19 carry the only nonzero weights, so spare
		// space goes to them and the fields stay packed at the top left.
		G.makeComponent(pnl, G.vert(11),
				4, r, 1, 1, 0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(pnl, G.horz(11),
				4, r, 1, 1, 0.3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);		
		getSplitPane().setTopComponent(new PScrollPane(pnl));
	}
	
	/**
	 * Y - add on, N - single rate, T - tiered
	 */
	protected PComboBox getAddOnCombo()
	{
		// Created once and bound to the add_on_group key of chargeData, so chargeData must be set
		// before the first call.
		if (addOnCombo == null)
		{
			List<PMapEntry> list = new ArrayList<PMapEntry>(2);
			
			list.add(new PMapEntry("Y", PTranslationState.translateText("add_on_access_charge")));
			list.add(new PMapEntry("N", PTranslationState.translateText("single_rate_access_charge")));
			list.add(new PMapEntry("T", PTranslationState.translateText("tiered_access_charge")));
			
			addOnCombo = PComboBox.create(list, chargeData, "add_on_group", PComboBox.FIRST_ELEMENT_BLANK);
		}
		
		return addOnCombo;
	}
	
	protected PSplitPane getSplitPane()
	{
		if(splitPane == null)
		{
			splitPane = new PSplitPane(PSplitPane.VERTICAL_SPLIT);
			// A null flag is treated the same as false.
			if(itemData.getItemValue().getUsePrepayPriceTable() != null && itemData.getItemValue().getUsePrepayPriceTable())
			{
				splitPane.setBottomComponent(new PScrollPane(getPrepayPanel()));
				splitPane.setDividerLocation(0.5);
			}
			else
			{
				// A divider at 1.0 gives the top panel the full height, leaving no room for a
				// bottom component.
				splitPane.setDividerLocation(1.0d);
			}
		}
		return splitPane;
	}
	
	public void changePrePayPricingValue(Boolean usePrepay)
	{
		// Relies on the split pane built in the constructor; turning prepay off only moves the
		// divider, so the prepay panel stays created and keeps receiving the forwarded lifecycle
		// calls.
		if(usePrepay != null && usePrepay)
		{
			splitPane.setBottomComponent(new PScrollPane(getPrepayPanel()));
			splitPane.setDividerLocation(0.5);
		}
		else
		{
			splitPane.setDividerLocation(1.0d);
		}
	}
	
	protected PrePayGroupChargePanel getPrepayPanel()
	{
		if(prepayPanel == null)
		{
			prepayPanel = new PrePayGroupChargePanel(itemData);
		}
		
		return prepayPanel;
	}
	
	@Override
	public void setEnabled(boolean enable)
	{
		chargeData.setDataEnabled(enable);
		
		addOnCombo.setEnabled(enable);
		
		for (PNumericTextField fld : fields)
		{
			fld.setEditable(enable);
		}
		
		if(prepayPanel != null)
		{
			prepayPanel.setEnabled(enable);
		}
	}
	
	public void restoreState(Hashtable<?, ?> state)
	{
		// Keys are the data object and components themselves, matching what storeState wrote; a
		// missing key leaves the current value unchanged.
		String val = (String) state.get(chargeData);
		if (val != null)
		{
			chargeData.setStatus(val);
		}
		
		Object objVal = state.get(addOnCombo);
		if (objVal != null)
		{
			addOnCombo.setSelectedItem(objVal);
		}
		
		for (PNumericTextField fld : fields)
		{
			// Values are cast to BigDecimal because storeState saves each field through
			// getBigDecimalValue.
			BigDecimal bdVal = (BigDecimal) state.get(fld);
			if (bdVal != null)
			{
				fld.setValue(bdVal);
			}
		}
		
		if(prepayPanel != null)
		{
			prepayPanel.restoreState(state);
		}
	}
	
	public void storeState(Hashtable<Object, Object> state)
	{
		// Each entry is keyed by its own component or data object, so several panels can share one
		// table without their entries clashing.
		state.put(chargeData, chargeData.getPDEStatus());
		state.put(addOnCombo, addOnCombo.getSelectedItem());
		
		for (PNumericTextField fld : fields)
		{
			state.put(fld, fld.getBigDecimalValue());
		}
		
		if(prepayPanel != null)
		{
			prepayPanel.storeState(state);
		}
	}
	
	public void updateItemCode(String itemCode)
	{
		// Keeps the charge record's item_code in step when the item's code changes.
		chargeData.setV(itemCode, "item_code");
		if(prepayPanel != null)
		{
			prepayPanel.updateItemCode(itemCode);
		}
	}
	
	public void cancel()
	{
		setEnabled(false);
		if(prepayPanel != null)
		{
			prepayPanel.cancel();
		}
	}
	
	public void delete()
	{
		BillingDelegates.delete(BillingDelegates.GROUP_ACCESS_CHARGE, chargeData);
		if(prepayPanel != null)
		{
			prepayPanel.delete();
		}
	}
	
	public void edit()
	{
		setEnabled(true);
		if(prepayPanel != null)
		{
			prepayPanel.edit();
		}
	}
	
	public void undoInsert(Object node)
	{

	}

	@Override
	public Object getDataObject() {
		return chargeData;
	}
	
		public boolean validateCurrentData() 
		{
			// With no charge loaded there is nothing to check, so validation passes.
			if (chargeData == null)
				return true;  // no data in the panel
			if(prepayPanel != null)
			{
				if(!prepayPanel.validateCurrentData())
				{
					return false;
				}
			}
			// Prepay validation runs first, and its failure stops validation here.
			return ValidationUtil.validateHandleExceptions(this);
		}

		public boolean needsSave() {
			// A read-only charge never counts as unsaved itself, but the prepay panel is still
			// checked below.
			if (chargeData != null && !chargeData.isReadOnly() &&
					(chargeData.isNew() || chargeData.isDataChanged() ) ) {
				return true;
			}
			if(prepayPanel != null && prepayPanel.needsSave())
			{
				return true;
			}
			return false;
		}

		public void save(PTLoadMonitor monitor) {
			// Only new or changed data is persisted; setDataUnchanged then clears the change flag
			// so needsSave reports false until the next edit.
			if (chargeData.isDataChanged() || chargeData.isNew() ) {
				BillingDelegates.save(BillingDelegates.GROUP_ACCESS_CHARGE, chargeData);
				chargeData.setDataUnchanged();
			}
			if(prepayPanel != null)
			{
				prepayPanel.save(monitor);
			}
			// The panel returns to read-only after a save, matching cancel.
			setEnabled(false);
		}
}

/*
 * Shows one price field for each valid prepay renewal period of an Item and writes those prices
 * back. For each period it fetches the stored price by item code and number of days, or creates a
 * new PrePayPrice for the item and period when none exists. priceData and priceFields are filled
 * in the same loop, one entry each per period, in period order. Each field is bound to its price's
 * item_rate, so edits land in the price objects. save validates and then writes the new or changed
 * prices, storeState and restoreState snapshot statuses and field values, and updateItemCode and
 * delete act on every price.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.PrePayPrice;
import com.valvirio.billing.data.PrePayValidRenewalPeriod;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.PrePayPriceValue;
import com.valvirio.swing.G;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ValidationUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class PrePayPricePanel extends PPanel {
	
	// === FIELDS ===
	protected Item parentData;
	/**
	 * One price per renewal period; index i matches the field at index i of priceFields.
	 */
	protected List<PrePayPrice> priceData;
	protected List<PNumericTextField> priceFields;
	
	protected PPanel prepayRowPanel;
	
	// === CONSTRUCTORS AND INIT ===
	public PrePayPricePanel(Item parent) {
		parentData = parent;
		setLayout(new GridBagLayout());
		init();
	}
	
	private void init() {
		List<PrePayValidRenewalPeriod> periods = BillingUtilities.getPrePayValidRenewalPeriods();
		priceData = new ArrayList<PrePayPrice>(periods.size());
		priceFields = new ArrayList<PNumericTextField>(periods.size());
		DebugUtilities.debugln(" periods found " + periods);
		PLabel title = new PLabel();
		title.setText("prepay_period_prices_info");
		int r = 0;
		G.makeComponent(this, G.vert(11), 0, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, r++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, title, 1, r++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, r++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// getPrepayRowPanel fills priceData and priceFields as a side effect, so both lists stay
		// empty until this line runs.
		G.makeComponent(this, new PScrollPane(getPrepayRowPanel(periods)), 1, r++, 1, 1, 0.1, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		// Weighted spacers in the row after the scroll pane take the spare space, keeping the
		// content at the top left.
		G.makeComponent(this, G.vert(11), 2, r++, 1, 1, 0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 2, r - 1, 1, 1, 0.3, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL);
	}
	
	/**
	 * Built once: a header row of labels, then for each period a label and a numeric field bound
	 * to its price, with a spacer row after each. A later call returns the cached panel and
	 * ignores its argument.
	 */
	private PPanel getPrepayRowPanel(List<PrePayValidRenewalPeriod> periods) {
		if (null == prepayRowPanel) {
			prepayRowPanel = new PPanel();
			prepayRowPanel.setLayout(new GridBagLayout());
			PLabel perLbl = new PLabel(), priceLbl = new PLabel();
			perLbl.setText("prepay_period");
			priceLbl.setText("item_price");
			int r = 0;
			G.makeComponent(prepayRowPanel, G.vert(11), 0, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(prepayRowPanel, G.horz(11), 0, r++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(prepayRowPanel, perLbl, 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
			G.makeComponent(prepayRowPanel, G.horz(11), 2, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(prepayRowPanel, priceLbl, 3, r++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
			G.makeComponent(prepayRowPanel, G.vert(11), 1, r++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(prepayRowPanel, G.horz(11), 2, r - 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			PrePayPriceValue val;
			PrePayPrice perPrice;
			PNumericTextField price = null;
			for (PrePayValidRenewalPeriod per : periods) {
				// Looks up a stored price by the item's code and the period length in days; null
				// means none is stored.
				val = BillingDelegates.getPrePayPrice(parentData.getV("item_code"),
						(Integer) per.getVObject("number_of_days"));
				perPrice = null;
				if (null == val) {
					perPrice = new PrePayPrice(parentData, per);
				} else {
					perPrice = new PrePayPrice(val);
				}
				priceData.add(perPrice);
				PLabel period = new PLabel();
				period.setText(per.toString(), false);
				// Bound to the price's item_rate and shown with the shared decimal format.
				price = new PNumericTextField(TextUtilities.getDecimalFormat(), perPrice, "item_rate");
				priceFields.add(price);
				G.makeComponent(prepayRowPanel, period, 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL);
				G.makeComponent(prepayRowPanel, G.horz(11), 2, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(prepayRowPanel, price, 3, r++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(prepayRowPanel, G.vert(11), 1, r++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
			}
			G.makeComponent(prepayRowPanel, G.vert(11), 4, r++, 1, 1, 0, 0.3, GridBagConstraints.NORTHWEST,
					GridBagConstraints.VERTICAL);
			G.makeComponent(prepayRowPanel, G.horz(11), 4, r - 1, 1, 1, 0.3, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
		}
		return prepayRowPanel;
	}
	
	/**
	 * Copies the given code into every price's item_code, so prices saved afterwards carry it.
	 */
	public void updateItemCode(String item) {
		for (PrePayPrice perPrice : priceData) {
			perPrice.setV(item, "item_code");
		}
	}
	
	/** Enables or disables editing of each period price */
	@Override
	public void setEnabled(boolean enable) {
		// Only data enablement and field editability change; super.setEnabled is not called, so
		// the panel's own Swing enabled state stays as it is.
		for (PrePayPrice perPrice : priceData) {
			perPrice.setDataEnabled(enable);
		}
		for (PNumericTextField field : priceFields) {
			field.setEditable(enable);
		}
	}
	
	/**
	 * Counterpart of storeState: statuses are looked up by price object and values by field, and a
	 * missing key leaves that price or field unchanged.
	 */
	public void restoreState(Hashtable<?, ?> state) {
		String val;
		BigDecimal bdVal;
		for (PrePayPrice perPrice : priceData) {
			val = (String) state.get(perPrice);
			if (val != null) perPrice.setStatus(val);
		}
		for (PNumericTextField field : priceFields) {
			bdVal = (BigDecimal) state.get(field);
			if (bdVal != null) field.setValue(bdVal);
		}
	}
	
	public void storeState(Hashtable<Object, Object> state) {
		for (PrePayPrice perPrice : priceData) {
			state.put(perPrice, perPrice.getPDEStatus());
		}
		for (PNumericTextField field : priceFields) {
			// Values are stored as BigDecimal so that restoreState can put them back with
			// setValue.
			state.put(field, field.getBigDecimalValue());
		}
	}
	
	/**
	 * Deletes every price through BillingDelegates immediately, with no new-or-changed test.
	 */
	public void delete() {
		for (PrePayPrice perPrice : priceData) {
			BillingDelegates.delete(BillingDelegates.PREPAY_PRICE, perPrice);
		}
	}
	
	public boolean needsSave() {
		for (PrePayPrice perPrice : priceData) {
			if (perPrice != null && !perPrice.isReadOnly() && (perPrice.isNew() || perPrice.isDataChanged())) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Works in two passes. Every price that would be saved is validated first, and the first
	 * failure returns before anything is written; only if all pass are they saved and marked
	 * unchanged. For example, with three changed prices where the second fails validation, none of
	 * the three is saved.
	 */
	public void save(PTLoadMonitor tracker) {
		for (PrePayPrice perPrice : priceData) {
			if (perPrice != null && !perPrice.isReadOnly() && (perPrice.isNew() || perPrice.isDataChanged())) {
				if ( !ValidationUtil.validateHandleExceptions(perPrice)) { return; }
			}
		}
		for (PrePayPrice perPrice : priceData) {
			if (perPrice != null && !perPrice.isReadOnly() && (perPrice.isNew() || perPrice.isDataChanged())) {
				BillingDelegates.save(BillingDelegates.PREPAY_PRICE, perPrice);
				perPrice.setDataUnchanged();
			}
		}
	}
	
}

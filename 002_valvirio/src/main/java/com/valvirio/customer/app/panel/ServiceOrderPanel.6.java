package com.valvirio.customer.app.panel;

import com.valvirio.customer.swing.EsnMeidPanel3;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PIPTextField;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.Overrider;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;
import java.util.Hashtable;
import javax.swing.JComponent;
import javax.swing.undo.StateEditable;

/**
 * Panel whose controls are saved to and restored from a Hashtable, keyed either by field name or
 * by the control object itself.
 */
public class ServiceOrderPanel
	extends PlaceHolderPanel
	implements StateEditable, Overrider {
	/**
	 * Gates restoring tollRatePlan; when false, any stored entry for it is ignored.
	 */
	protected boolean				showTollRatePlan = false;

	/**
	 * Gates restoring internetPanel, which is only touched when this is true.
	 */
	protected boolean				showInternet = false;
	protected InternetInfoPanel	internetPanel = null;

	/**
	 * These fields are restored from BigDecimal values passed through each field's own format
	 * call.
	 */
	protected RegExFormattedTextField mdn = null;
	protected RegExFormattedTextField min = null;
	protected RegExFormattedTextField groupPilot = null;
	protected RegExFormattedTextField homePhone = null;
	protected RegExFormattedTextField voiceMail = null;
	protected RegExFormattedTextField workPhone = null;
	protected RegExFormattedTextField imsi = null;
	public PIPTextField ip = null;
	public EsnMeidPanel3 esn = null;
	public RegExFormattedTextField imei = null;
	protected RegExFormattedTextField acctNo = null;

	protected RegExFormattedTextField superAccountNumber = null;
	protected RegExFormattedTextField puk = null;
	protected RegExFormattedTextField puk2 = null;

	protected RegExFormattedTextField marketingAddressZip = null;

	protected PTextField so_description = null;
	protected PTextField internetUsername = null;
	public PTextField serialNumber = null;
	protected PTextField marketingAddressLine1 = null;
	protected PTextField marketingAddressLine2 = null;
	protected PTextField marketingAddressCity = null;
	protected PNumericTextField earlyTerminationCharge = null;
	/**
	 * Declared as JComponent because it holds a PNumericTextField when
	 * CusUtil.isContractLengthOpen() is true and a PComboBox otherwise; restoreState casts it
	 * accordingly.
	 */
	protected JComponent contractLenInMonths = null;

	protected PComboBox promoCode = null;
	protected PComboBox eq_description = null;
	protected PComboBox model = null;
	protected PComboBox tollRatePlan = null;
	protected PComboBox agentCode1 = null;
	protected PComboBox agentCode2 = null;
	protected PComboBox agentCode3 = null;

	protected PComboBox states = null;
	protected PComboBox cityCode = null;
	protected PComboBox countyCode = null;
	protected PComboBox taxExemptCode = null;
	protected PComboBox nonPublish = null;
	/**
	 * The miscellaneous tax code combos may be null; restoreState skips any that are.
	 */
	protected PComboBox miscellaneousTaxCode1 = null;
	protected PComboBox miscellaneousTaxCode2 = null;
	protected PComboBox miscellaneousTaxCode3 = null;
	protected PComboBox miscellaneousTaxCode4 = null;
	protected PComboBox miscellaneousTaxCode5 = null;
	protected PComboBox miscellaneousTaxCode6 = null;
	protected PComboBox miscellaneousTaxCode7 = null;
	protected PComboBox miscellaneousTaxCode8 = null;
	protected PComboBox miscellaneousTaxCode9 = null;
	protected PComboBox miscellaneousTaxCode10 = null;
	protected PComboBox miscellaneousTaxCode11 = null;
	protected PComboBox miscellaneousTaxCode12 = null;
	protected PComboBox miscellaneousTaxCode13 = null;
	protected PComboBox miscellaneousTaxCode14 = null;

	/**
	 * May be null; restoreState skips it in that case.
	 */
	protected PComboBox disconnectedReasonCodes = null;

	protected PRadioButton active = null;
	protected PRadioButton suspended = null;
	protected PRadioButton disconnected = null;
	protected PRadioButton yesDetailPrintBill = null;
	protected PRadioButton noDetailPrintBill = null;
	protected PRadioButton partialDetailPrintBill = null;
	
	protected PDateChooser connectDate = null;
	
	/**
	 * May be null; restoreState skips it in that case.
	 */
	protected PDateChooser disconnectDate = null;
	protected PDateChooser installDate = null;
	protected PDateChooser warrantyExpirationDate = null;
	protected PDateChooser maintenanceContractExpirationDate = null;
	protected PDateChooser commitmentExpirationDate = null;
	protected PDateChooser contractStartDate = null;

	protected UDFEntryPanel udfPanel = null;

	/**
	 * Use to set the state of this panel.
	 * 
	 * @param state {@link Hashtable} filled with values that will be used to
	 *          set the state of the controls in this panel.
	 * @param storeByString if true the entries in state are keyed by the field
	 *          names, otherwise by the controls themselves
	 */
	public void restoreState(Hashtable state, boolean storeByString) {
		Object key = null;
		Object val = null;
		Integer idx = null;
		BigDecimal bdVal = null;
		Date datVal = null;
		Boolean bol = null;
		// Only ParseException from a format call is caught here, and it stops the remaining
		// numeric fields in this block. Restoring then carries on with the text, combo, radio and
		// date controls below.
		try {
			// With storeByString false the control instance is the key, so the table only matches
			// entries stored from this same panel's controls.
			key = storeByString ? (Object) "mdn" : mdn;
			// A missing key leaves the control unchanged, so restoring never clears a field. A
			// value of another type throws ClassCastException, which is not caught.
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				mdn.setValue(mdn.format(bdVal));
			}
			key = storeByString ? (Object) "min" : min;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				min.setValue(min.format(bdVal));
			}
			key = storeByString ? (Object) "groupPilot" : groupPilot;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				groupPilot.setValue(groupPilot.format(bdVal));
			}
			key = storeByString ? (Object) "homePhone" : homePhone;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				homePhone.setValue(homePhone.format(bdVal));
			}
			key = storeByString ? (Object) "voiceMail" : voiceMail;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				voiceMail.setValue(voiceMail.format(bdVal));
			}
			key = storeByString ? (Object) "workPhone" : workPhone;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				workPhone.setValue(workPhone.format(bdVal));
			}
			key = storeByString ? (Object) "imsi" : imsi;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				imsi.setValue(imsi.format(bdVal));
			}
			// The ESN/MEID panel reads its own entries from the same table using the same keying
			// mode. It sits inside the try, so a ParseException in an earlier field skips it too.
			esn.restoreState(state, storeByString);
			key = storeByString ? (Object) "imei" : imei;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				imei.setValue(imei.format(bdVal));
			}
			key = storeByString ? (Object) "acctNo" : acctNo;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				acctNo.setValue(acctNo.format(bdVal));
			}
			key = storeByString ? (Object) "superAccountNumber" : superAccountNumber;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				superAccountNumber.setValue(superAccountNumber.format(bdVal));
			}
			key = storeByString ? (Object) "puk" : puk;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				puk.setValue(puk.format(bdVal));
			}
			key = storeByString ? (Object) "puk2" : puk2;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				puk2.setValue(puk2.format(bdVal));
			}
			key = storeByString ? (Object)"marketingAddressZip" : marketingAddressZip;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				marketingAddressZip.setValue(marketingAddressZip.format(bdVal));
			}
		}
		catch (ParseException pe) {
			// Numeric fields after the failing one keep their previous values.
			pe.printStackTrace();
		}

		key = storeByString ? (Object) "so_description" : so_description;
		val = state.get(key);
		if (val != null) {
			so_description.setText((String) val);
		}
		
		key = storeByString ? (Object) "internetUsername" : internetUsername;
		val = state.get(key);
		if (val != null) {
			internetUsername.setText((String) val);
		}
		
		key = storeByString ? (Object) "serialNumber" : serialNumber;
		val = state.get(key);
		if (val != null) {
			serialNumber.setText((String) val);
		}	
		
		key = storeByString ? (Object) "marketingAddressLine1" : marketingAddressLine1;
		val = state.get(key);
		if (val != null) {
			marketingAddressLine1.setText((String) val);
		}
		
		key = storeByString ? (Object) "marketingAddressLine2" : marketingAddressLine2;
		val = state.get(key);
		if (val != null) {
			marketingAddressLine2.setText((String) val);
		}
		
		key = storeByString ? (Object) "marketingAddressCity" : marketingAddressCity;
		val = state.get(key);
		if (val != null) {
			marketingAddressCity.setText((String) val);
		}
		
		// The numeric control is restored from a String, not a BigDecimal.
		key = storeByString ? (Object) "earlyTerminationCharge" : earlyTerminationCharge;
		val = state.get(key);
		if (val != null) {
			earlyTerminationCharge.setText((String) val);
		}	
		
		// Restored by selected item, not by index.
		key = storeByString ? (Object) "nonPublish" : nonPublish;
		val = state.get(key);
		if (val != null) {
			nonPublish.setSelectedItem((String) val);
		}
		
		key = storeByString ? (Object) "ip" : ip;
		val = state.get(key);
		if (val != null) {
			ip.setText((String) val);
		}
		
		// the contract length is a free numeric field when open, otherwise a combo box
		if (CusUtil.isContractLengthOpen()) {
			key = storeByString ? (Object) "contractLenInMonths" : contractLenInMonths;
			val = state.get(key);
			if (val != null) {
				((PNumericTextField)contractLenInMonths).setText((String)val);
			}
		}
		else {
			key = storeByString ? (Object) "contractLenInMonths" : contractLenInMonths;
			idx = (Integer) state.get(key);
			if (idx != null) {
				((PComboBox)contractLenInMonths).setSelectedIndex(idx.intValue());
			}
		}

		// Restored by item, so a stored value must equal an entry in the current list. The combos
		// that follow are restored by index instead.
		key = storeByString ? (Object) "promoCode" : promoCode;
		val = state.get(key);
		if (val != null) {
			promoCode.setSelectedItem(val);
		}
		
		// The index refers to the list as it is now. If the list was rebuilt with a different
		// order or size, the wrong entry or an invalid index results.
		key = storeByString ? (Object) "eq_description" : eq_description;
		idx = (Integer) state.get(key);
		if (idx != null) {
			eq_description.setSelectedIndex(idx.intValue());
		}
		
		key = storeByString ? (Object) "model" : model;
		idx = (Integer) state.get(key);
		if (idx != null) {
			model.setSelectedIndex(idx.intValue());
		}
		
		// When the toll rate plan is hidden, its entry is skipped even if present.
		if (showTollRatePlan) {
			key = storeByString ? (Object) "tollRatePlan" : tollRatePlan;
			idx = (Integer) state.get(key);
			if (idx != null) {
				tollRatePlan.setSelectedIndex(idx.intValue());
			}
		}
		
		key = storeByString ? (Object) "agentCode1" : agentCode1;
		idx = (Integer) state.get(key);
		if (idx != null) {
			agentCode1.setSelectedIndex(idx.intValue());
		}
		
		key = storeByString ? (Object) "agentCode2" : agentCode2;
		idx = (Integer) state.get(key);
		if (idx != null) {
			agentCode2.setSelectedIndex(idx.intValue());
		}
		
		key = storeByString ? (Object) "agentCode3" : agentCode3;
		idx = (Integer) state.get(key);
		if (idx != null) {
			agentCode3.setSelectedIndex(idx.intValue());
		}
		
		key = storeByString ? (Object) "states" : states;
		idx = (Integer) state.get(key);
		if (idx != null) {
			states.setSelectedIndex(idx.intValue());
		}
		
		key = storeByString ? (Object) "cityCode" : cityCode;
		idx = (Integer) state.get(key);
		if (idx != null) {
			cityCode.setSelectedIndex(idx.intValue());
		}
		
		key = storeByString ? (Object) "countyCode" : countyCode;
		idx = (Integer) state.get(key);
		if (idx != null) {
			countyCode.setSelectedIndex(idx.intValue());
		}
		
		key = storeByString ? (Object) "taxExemptCode" : taxExemptCode;
		idx = (Integer) state.get(key);
		if (idx != null) {
			taxExemptCode.setSelectedIndex(idx.intValue());
		}
		
		// Each tax code combo is restored by item and only if the control exists.
		val = null;
		if (miscellaneousTaxCode1 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode1" : miscellaneousTaxCode1;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode1.setSelectedItem(val);
			}
		}
		
		if (miscellaneousTaxCode2 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode2" : miscellaneousTaxCode2;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode2.setSelectedItem(val);
			}
		}
		
		if (miscellaneousTaxCode3 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode3" : miscellaneousTaxCode3;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode3.setSelectedItem(val);
			}
		}
		
		if (miscellaneousTaxCode4 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode4" : miscellaneousTaxCode4;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode4.setSelectedItem(val);
			}
		}
		
		if (miscellaneousTaxCode5 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode5" : miscellaneousTaxCode5;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode5.setSelectedItem(val);
			}
		}
		
		if (miscellaneousTaxCode6 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode6" : miscellaneousTaxCode6;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode6.setSelectedItem(val);
			}
		}

		if (miscellaneousTaxCode7 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode7" : miscellaneousTaxCode7;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode7.setSelectedItem(val);
			}
		}
		
		if (miscellaneousTaxCode8 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode8" : miscellaneousTaxCode8;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode8.setSelectedItem(val);
			}
		}

		if (miscellaneousTaxCode9 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode9" : miscellaneousTaxCode9;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode9.setSelectedItem(val);
			}
		}
		
		if (miscellaneousTaxCode10 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode10" : miscellaneousTaxCode10;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode10.setSelectedItem(val);
			}
		}

		if (miscellaneousTaxCode11 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode11" : miscellaneousTaxCode11;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode11.setSelectedItem(val);
			}
		}
		
		if (miscellaneousTaxCode12 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode12" : miscellaneousTaxCode12;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode12.setSelectedItem(val);
			}
		}

		if (miscellaneousTaxCode13 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode13" : miscellaneousTaxCode13;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode13.setSelectedItem(val);
			}
		}
		
		if (miscellaneousTaxCode14 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode14" : miscellaneousTaxCode14;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode14.setSelectedItem(val);
			}
		}

		if (disconnectedReasonCodes != null) {
			key = storeByString ? (Object) "disconnectedReasonCodes" : disconnectedReasonCodes;
			idx = (Integer) state.get(key);
			if (idx != null) {
				disconnectedReasonCodes.setSelectedIndex(idx.intValue());
			}
		}
		
		// Each radio button is set on its own from its own entry. A false entry deselects it, and
		// a missing entry leaves it unchanged.
		key = storeByString ? (Object) "active" : active;
		bol = (Boolean) state.get(key);
		if (bol != null) {
			active.setSelected(bol);
		}
		
		key = storeByString ? (Object) "suspended" : suspended;
		bol = (Boolean) state.get(key);
		if (bol != null) {
			suspended.setSelected(bol);
		}

		key = storeByString ? (Object) "disconnected" : disconnected;
		bol = (Boolean) state.get(key);
		if (bol != null) {
			disconnected.setSelected(bol);
		}
		
		key = storeByString ? (Object) "yesDetailPrintBill" : yesDetailPrintBill;
		bol = (Boolean) state.get(key);
		if (bol != null) {
			yesDetailPrintBill.setSelected(bol);
		}
		
		key = storeByString ? (Object) "noDetailPrintBill" : noDetailPrintBill;
		bol = (Boolean) state.get(key);
		if (bol != null) {
			noDetailPrintBill.setSelected(bol);
		}

		key = storeByString ? (Object) "partialDetailPrintBill" : partialDetailPrintBill;
		bol = (Boolean) state.get(key);
		if (bol != null) {
			partialDetailPrintBill.setSelected(bol);
		}

		// Dates are set as stored, with no check against other dates on the panel.
		key = storeByString ? (Object) "connectDate" : connectDate;
		datVal = (Date) state.get(key);
		if (datVal != null) {
			connectDate.setDate(datVal);
		}

		if (disconnectDate != null) {
			key = storeByString ? (Object) "disconnectDate" : disconnectDate;
			datVal = (Date) state.get(key);
			if (datVal != null) {
				disconnectDate.setDate(datVal);
			}
		}

		key = storeByString ? (Object) "installDate" : installDate;
		datVal = (Date) state.get(key);
		if (datVal != null) {
			installDate.setDate(datVal);
		}

		key = storeByString ? (Object) "warrantyExpirationDate" : warrantyExpirationDate;
		datVal = (Date) state.get(key);
		if (datVal != null) {
			warrantyExpirationDate.setDate(datVal);
		}

		key = storeByString ? (Object) "maintenanceContractExpirationDate" : maintenanceContractExpirationDate;
		datVal = (Date) state.get(key);
		if (datVal != null) {
			maintenanceContractExpirationDate.setDate(datVal);
		}

		key = storeByString ? (Object) "commitmentExpirationDate" : commitmentExpirationDate;
		datVal = (Date) state.get(key);
		if (datVal != null) {
			commitmentExpirationDate.setDate(datVal);
		}

		key = storeByString ? (Object) "contractStartDate" : contractStartDate;
		datVal = (Date) state.get(key);
		if (datVal != null) {
			contractStartDate.setDate(datVal);
		}

		// internetPanel is only used when showInternet is set, so it may be null otherwise.
		if (showInternet) {
			internetPanel.restoreState(state, storeByString);
		}

		// The UDF panel gets the table without the storeByString flag, so its keying does not
		// follow the mode chosen here.
		udfPanel.restoreState(state);
	}

	/**
	 * Stores the state of this panel into the given {@link Hashtable}, keyed by
	 * the controls themselves.
	 * 
	 * @param state {@link Hashtable} that receives the values of the controls in
	 *          this panel.
	 */
	@Override
	public void storeState(Hashtable state) {
		// Always stores with the controls as keys. Such a table can only be restored with
		// storeByString false on this same panel instance.
		storeState(state, false);
	}

}

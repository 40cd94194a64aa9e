/*
 * Extends StateEdit to compare, for audited fields, the values captured when the edit was created
 * with the values the components hold now. It sets one flag per kind of change: account name,
 * address, email, mdn and pin. generateAuditValues walks each component in the saved pre-state,
 * maps it to a "table.column" name from its bound element and key, looks that name up in the audit
 * field table and compares before and after. Callers read the outcome through the is...Changed
 * getters, so generateAuditValues must run before them.
 */
package com.valvirio.swing;

import com.valvirio.customer.data.Audit;
import com.valvirio.data.KV;
import com.valvirio.data.PDataElement;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.TextUtilities;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class AuditedStateEdit extends StateEdit {
	
	/**
	 * Shared by all instances and loaded once on first use from Audit.getAuditFields; it maps
	 * lowercase "table.column" names to an audit type.
	 */
	private static Map<String, String> auditFields = null;
	private boolean accountNameChanged = false;
	private boolean addressChanged = false;
	private boolean zipChanged = false;
	private boolean emailChanged = false;
	private boolean mdnChanged = false;
	private boolean pinChanged = false;

	/**
	 * StateEdit's constructor takes the snapshot, so preState holds the values as they were when
	 * this edit was created.
	 */
	public AuditedStateEdit (StateEditable anObject){
		super(anObject);
	}
	
	public List<Audit> generateAuditValues() {
		
		if (auditFields == null) {
			initAuditFields();
		}
		// The keys are whatever the edited object put in storeState; for AddressPanel that
		// includes the data element, which matches no branch below and so looks up the name ".".
		Iterator<Object> itr = preState.keySet().iterator();
		while (itr.hasNext()) {
			Object comp = itr.next();
			createAuditObject(comp);
		}
		// The returned list is always empty; the outcome of this call is the flags set on this
		// edit.
		return Collections.emptyList();
		
	}
	
	public boolean isAccountNameChanged() {
		return accountNameChanged;
	}

	public boolean isAddressChanged() {
		return addressChanged;
	}

	public boolean isZipChanged() {
		return zipChanged;
	}

	public boolean isEmailChanged() {
		return emailChanged;
	}
	
	public boolean isMdnChanged() {
		return mdnChanged;
	}
	
	public boolean isPinChanged() {
		return pinChanged;
	}

	/**
	 * Fills tableName, colName and the current value from whichever listed type comp is; the first
	 * matching instanceof branch wins. The table is the element name for a PDataElement, otherwise
	 * the element's class name, and unmatched types keep empty strings.
	 */
	private Audit createAuditObject(Object comp) {
		String tableName = "";
		String colName="";
		String currValue = "";
		if (comp instanceof PNumericTextField) {
			KV elem = ((PNumericTextField) comp).getXMLElement();
			String key = ((PNumericTextField) comp).getXMLKey();
			if (elem != null) {
				if (elem instanceof PDataElement) {
					tableName = ((PDataElement) elem).getElementName();
				} else {
					tableName = elem.getClass().getName();
				}
			}
			if (key != null) {
				colName = key;
			}
			currValue = ((PNumericTextField) comp).getText();
		} else if (comp instanceof PTextField) {
			KV elem = ((PTextField) comp).getXMLElement();
			String key = ((PTextField) comp).getXMLKey();
			if (elem != null) {
				if (elem instanceof PDataElement) {
					tableName = ((PDataElement) elem).getElementName();
				} else {
					tableName = elem.getClass().getName();
				}
			}
			if (key != null) {
				colName = key;
			}
			currValue = ((PTextField) comp).getText();
		} else if (comp instanceof PTextArea) {
			KV elem = ((PTextArea) comp).getXMLElement();
			String key = ((PTextArea) comp).getXMLKey();
			if (elem != null) {
				if (elem instanceof PDataElement) {
					tableName = ((PDataElement) elem).getElementName();
				} else {
					tableName = elem.getClass().getName();
				}
			}
			if (key != null) {
				colName = key;
			}
			currValue = ((PTextArea) comp).getText();
		} else if (comp instanceof RegExFormattedTextField) {
			KV elem = ((RegExFormattedTextField) comp).getXMLElement();
			String key = ((RegExFormattedTextField) comp).getXMLKey();
			if (elem != null) {
				if (elem instanceof PDataElement) {
					tableName = ((PDataElement) elem).getElementName();
				} else {
					tableName = elem.getClass().getName();
				}
			}
			if (key != null) {
				colName = key;
			}
			// For this field type the unformatted text is compared, not the displayed text.
			currValue = ((RegExFormattedTextField) comp).getUnformattedValueAsString();
		} else if (comp instanceof PZipCode) {
			KV elem = ((PZipCode) comp).getXMLElement();
			String key = ((PZipCode) comp).getXMLKey();
			if (elem != null) {
				if (elem instanceof PDataElement) {
					tableName = ((PDataElement) elem).getElementName();
				} else {
					tableName = elem.getClass().getName();
				}
			}
			if (key != null) {
				colName = key;
			}
			currValue = ((PZipCode) comp).getText();
		} else if (comp instanceof PDateChooser) {
			KV elem = ((PDateChooser) comp).getXMLElement();
			String key = ((PDateChooser) comp).getXMLKey();
			if (elem != null) {
				if (elem instanceof PDataElement) {
					tableName = ((PDataElement) elem).getElementName();
				} else {
					tableName = elem.getClass().getName();
				}
			}
			if (key != null) {
				colName = key;
			}
			Date dt = ((PDateChooser) comp).getDate();
			// Dates become text in the same format used for Date pre-values below, so both sides
			// compare as strings.
			currValue = TextUtilities.formatDate400(dt);
		} else if (comp instanceof PCheckBox) {
			KV elem = ((PCheckBox) comp).getXMLElement();
			String key = ((PCheckBox) comp).getXMLKey();
			if (elem != null) {
				if (elem instanceof PDataElement) {
					tableName = ((PDataElement) elem).getElementName();
				} else {
					tableName = elem.getClass().getName();
				}
			}
			if (key != null) {
				colName = key;
			}
			// A checkbox compares as "TRUE" or "FALSE".
			currValue = ((PCheckBox) comp).isSelected()?"TRUE":"FALSE";
		} else if (comp instanceof PComboBox) {
			KV elem = ((PComboBox) comp).getXMLElement();
			String key = ((PComboBox) comp).getXMLKey();
			if (elem != null) {
				if (elem instanceof PDataElement) {
					tableName = ((PDataElement) elem).getElementName();
				} else {
					tableName = elem.getClass().getName();
				}
			}
			if (key != null) {
				colName = key;
			}
			Object selItem = ((PComboBox)comp).getSelectedItem();
			currValue = (selItem!=null?selItem.toString():"");
		} 
		//look up the audited field as "table.column"
		tableName= tableName.toLowerCase();
		colName= colName.toLowerCase();
		String type = auditFields.get(tableName+"."+colName);
		if (type == null) return null;
		DebugUtilities.debugln("audit field search>"+tableName+"."+colName+" type "+type);
		
		// The pre-value comes from the snapshot keyed by the same component object.
		Object prevValObj = preState.get(comp);
		String prevValue = "";
		if (prevValObj != null) {
			if (prevValObj instanceof java.util.Date)
				prevValue = TextUtilities.formatDate400((java.util.Date)prevValObj);
			else
				prevValue = prevValObj.toString();
		}
		DebugUtilities.debugln("audit field result>"+prevValue+" after "+ currValue);
		
		// Two values that are both empty by TextUtilities.isEmpty, or an exact string match such
		// as "12345" before and "12345" after, count as no change and set nothing.
		if (TextUtilities.isEmpty(prevValue) && TextUtilities.isEmpty(currValue)) return null;
		if (prevValue.equals(currValue)) return null;
		
		//record which kind of audited field changed
		if (type.equalsIgnoreCase("accountName")) {
			accountNameChanged = true;
		} else if (type.equalsIgnoreCase("address") || type.equalsIgnoreCase("zip")) {
			addressChanged = true;
		} else if (type.equalsIgnoreCase("zip")) {
			zipChanged = false;
		} else if (type.equalsIgnoreCase("email")) {
			emailChanged = true;
		} else if (type.equalsIgnoreCase("mdn")) {
			mdnChanged = true;
		} else if (type.equalsIgnoreCase("password")) {
			//password changes are not tracked
		} else if (type.equalsIgnoreCase("pin")) {
			pinChanged = true;
		}

		DebugUtilities.debugln("audit field result accountName>"+accountNameChanged+" address>"+addressChanged+" zip>"+zipChanged+" email>"+emailChanged+" mdn>"+mdnChanged);
		
		// Every path returns null; the flags are the only result.
		return null;
		
	}
	
	private static void initAuditFields() {
		
		auditFields = Audit.getAuditFields();
	}
	
	

}

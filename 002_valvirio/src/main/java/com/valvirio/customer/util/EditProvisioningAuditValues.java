/*
 * Holds one AuditedStateEdit per editable class in a shared static map, keyed by runtime class
 * name.
 */
package com.valvirio.customer.util;

import com.valvirio.swing.AuditedStateEdit;

import java.util.HashMap;
import java.util.Map;

import javax.swing.undo.StateEditable;

public class EditProvisioningAuditValues {

	public static Map<String, AuditedStateEdit> auditedStateEdits = new HashMap<String, AuditedStateEdit>();
	
	/**
	 * Returns null when the class has no entry.
	 */
	public static AuditedStateEdit get(String classname) {
		Object o = null;
		if (auditedStateEdits != null) {
			o = auditedStateEdits.get(classname);
		}
		if (o != null && o instanceof AuditedStateEdit) {
			return (AuditedStateEdit)o;
		}
		return null;
	}
	
	public static void clear() {
		auditedStateEdits.clear();
	}
	
	public static void add(StateEditable  stateEditable) {
		if (auditedStateEdits == null) {
			auditedStateEdits = new HashMap<String, AuditedStateEdit>();
		}
		// Because the key is the runtime class, adding a second editable of the same class
		// replaces the first one's edit.
		auditedStateEdits.put(stateEditable.getClass().getName(), new AuditedStateEdit(stateEditable));
	}
	
}

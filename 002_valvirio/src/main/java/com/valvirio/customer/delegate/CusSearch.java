/*
 * Holds the shared customer-search list size and keeps registered Swing text fields showing it.
 * The static block reads the size from the customerSearchApp properties, falling back to 50, and
 * registers null slots for smart and advanced search. setListSize pushes each new value into every
 * registered non-null field.
 */
package com.valvirio.customer.delegate;

import com.valvirio.util.PropertiesUtilities;

import java.util.HashMap;
import java.util.Map;

import javax.swing.text.JTextComponent;

public class CusSearch {

	public static final int SMARTSEARCH = 0;

	public static final int ADVANCEDSEARCH = 1;

	private static int LISTSIZE = -1;

	private static Map<Integer, JTextComponent> sizeControls = null;

	static {
		// this is meant to get the default_list_size value
		// from the properties.
		// default is 50
		PropertiesUtilities.initPropertyPool();
		try {
			// A missing or non-numeric property makes parseInt throw, so the catch sets 50.
			LISTSIZE = Integer.parseInt((String) PropertiesUtilities.getProperty("customerSearchApp", "default_list_size"));
		} catch (Exception e) {
			LISTSIZE = 50;
		}
		sizeControls = new HashMap<Integer, JTextComponent>();
		// Null placeholders reserve both keys, and setSizeControls skips them until a real field
		// is registered.
		registerSizeControl(SMARTSEARCH, null);
		registerSizeControl(ADVANCEDSEARCH, null);
	}

	/**
	 * we use this in the Smart Search to determine the type of incoming search
	 * based on the input string value of type.
	 */
	public static int getSearchType(String type) {
		// type must be non-null, and case is ignored, so "mdn" returns 11. Any unknown keyword
		// returns -1.
		if (type.equalsIgnoreCase("MDN")) {
			return 11;
		} else if (type.equalsIgnoreCase("MIN")) {
			return 12;
		} else if (type.equalsIgnoreCase("ACCT")) {
			return 0;
		} else if (type.equalsIgnoreCase("SACCT")) {
			return 14;
		} else if (type.equalsIgnoreCase("IMSI")) {
			return 7;
		} else if (type.equalsIgnoreCase("ESN")) {
			return 3;
		} else if (type.equalsIgnoreCase("IMEI")) {
			return 6;
		} else if (type.equalsIgnoreCase("SSN")) {
			return 15;
		} else if (type.equalsIgnoreCase("LNAME")) {
			return 10;
		} else if (type.equalsIgnoreCase("FNAME")) {
			return 4;
		} else if (type.equalsIgnoreCase("INTUSR")) {
			return 8;
		} else if (type.equalsIgnoreCase("BDISC")) {
			return 1;
		} else if (type.equalsIgnoreCase("FULLNAME")) {
			return 5;
		}
		return -1;
	}

	public static void setListSize(int i) {

		LISTSIZE = i;
		// LISTSIZE is set first so the fields show the new value.
		setSizeControls();
	}

	public static int getListSize() {

		return LISTSIZE;
	}

	// don't forget to register these.
	public static void setSizeControls() {
		for (Integer k : sizeControls.keySet()) {
			JTextComponent v = sizeControls.get(k);
			if (v != null) {
				v.setText(getListSize() + "");
			}
		}

	}

	public static void registerSizeControl(int type, JTextComponent component) {
		// Registering the same type again replaces the earlier field.
		sizeControls.put(new Integer(type), component);
	}

}

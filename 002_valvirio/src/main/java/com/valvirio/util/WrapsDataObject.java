/*
 * Lets an object hand out the data object it wraps through one getter.
 */
package com.valvirio.util;

public interface WrapsDataObject {
	public Object getDataObject();
}

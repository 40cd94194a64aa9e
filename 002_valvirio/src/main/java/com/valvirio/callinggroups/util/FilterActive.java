package com.valvirio.callinggroups.util;

import com.valvirio.callinggroups.data.FreeNumber;

import org.apache.commons.collections.Predicate;

/**
 * Predicate instance that tests if a free number is active.
 * Returns false for nulls and for objects that are not free numbers.
 */
public class FilterActive implements Predicate {

	/* See Predicate */
	public boolean evaluate(Object o) {
		if (!(o instanceof FreeNumber)) return false;

		return ((FreeNumber) o).isActiveRecord();
	}
}

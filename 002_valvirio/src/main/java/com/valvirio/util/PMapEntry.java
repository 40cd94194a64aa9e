package com.valvirio.util;

/**
 * A key/value pair for combo boxes, lists and tab panes. The key is what is stored, the value is
 * what is shown: toString gives the value's text, so a list displays the value.
 */
public class PMapEntry implements Comparable<Object> {

	private Object key;
	private Object value;

	public PMapEntry(Object key, Object value) {
		this.key = key;
		this.value = value;
	}

	public Object getKey() {
		return key;
	}

	public Object getValue() {
		return value;
	}

	/**
	 * Two entries are equal when both their keys and their values are equal.
	 */
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof PMapEntry)) return false;
		PMapEntry other = (PMapEntry) obj;
		return (key == null ? other.key == null : key.equals(other.key))
				&& (value == null ? other.value == null : value.equals(other.value));
	}

	public int hashCode() {
		return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
	}

	/**
	 * Entries sort by key when the keys are of one comparable class, as a list of rate periods
	 * sorts by period number; otherwise they sort by their shown text.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public int compareTo(Object obj) {
		PMapEntry other = (PMapEntry) obj;
		if (key instanceof Comparable && other.key != null && key.getClass() == other.key.getClass()) {
			return ((Comparable) key).compareTo(other.key);
		}
		return toString().compareTo(other.toString());
	}

	public String toString() {
		return value == null ? "" : value.toString();
	}
}

package com.valvirio.util;

/**
 * This interface allows uniform access for setting and getting timestamps for
 * any entity
 */
public interface TimestampedPObject {

	/**
	 * Sets the timestamp.
	 */
	public void setTimestamp();

	/**
	 * Gets the timestamp.
	 * 
	 * @return the timestamp
	 */
	public Object getTimestamp();

}

package com.valvirio.util;

/**
 * Callback that receives the result of an override request, matched by uid.
 */
public interface Overrider {

	/**
	 * Passes back the uid for the override request and the boolean to indicate
	 * if the caller accepted or cancelled. True is accepted, false is cancelled
	 * 
	 * @param closedByDefault
	 */
	public void overrideResponse(String uid, boolean closedByDefault);

}

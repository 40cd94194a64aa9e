package com.valvirio.util;

import java.util.Map;

/**
 * Callback that receives an override result as a map, matched by uid.
 */
public interface Overrider2 {

	/**
	 * Passes back the uid for the override request and the values returned
	 * by the caller
	 * 
	 * @param returnValue
	 */
	public void overrideResponse(String uid, Map<?, ?> returnValue);

}

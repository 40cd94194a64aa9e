package com.valvirio.util;

/**
 * Provides a way for a caller to perform 
 * an action once a surface function has been accepted.
 * 
 *
 */

public interface OverrideSurfaceFunctionAction {
	/**
	 * called after response is accepted
	 * @param uuid a universally unique id identifying the override request 
	 */
	void actionPerformedOverride(String uuid);
	
}

package com.valvirio.util;

import com.valvirio.customer.util.InsertUtil;

/**
 * Utilities for exiting the system gracefully.
 */
public class ExitUtilities {

	public ExitUtilities() {
		super();
	}
	
    /**
	 * Determine if it is OK to exit the program. If there are any insert mode
	 * operations active, we want to cancel them first.
	 * @return <code>true</code> if the caller can continue with the exit, else
	 * <code>false</code>.
	 */
	public static boolean releaseInsertObjectsOnExit() {
		try {
			if (!InsertUtil.isInsertModeActive()) {
				return true;
			}
			// Cancel any insert mode activities and keep the program running.
			InsertUtil.cancelCustomerInsertMode();
			return false;
		} catch (NoClassDefFoundError e) {
			// The module is not in this build. All is OK.
			return true;
		}
	}
}

package com.valvirio.prepay.util;

import com.valvirio.prepay.client.PrepayDelegate;
import com.valvirio.prepay.client.PrepayDelegateException;
import com.valvirio.prepay.vo.PlanInformation;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.ExceptionUtilities;

import java.util.Collections;
import java.util.List;

/**
 * Helper class to provide singleton of PrepayDelegate and convenience methods
 * to get prepay data
 */
public class PrepayDelegates {
	/**
	 * Built lazily by getPrepayDelegate; stays null while construction fails.
	 */
	protected static PrepayDelegate prepayDelegate = null;

	/**
	 * Return all available plans, or an empty list on error
	 * 
	 * @return List<PlanInformation>
	 */
	public static List<PlanInformation> getAllPlans() {
		PrepayDelegate delegate = getPrepayDelegate();
		if (delegate == null) {
			return Collections.emptyList();
		}
		try {
			return delegate.selectAllAvailablePlans();
		} catch (PrepayDelegateException ex) {
			ExceptionUtilities.handleException(ex);
			return Collections.emptyList();
		}
	}

	/**
	 * Return singleton instance of PrepayDelegate
	 * 
	 * @return PrepayDelegate
	 */
	public static PrepayDelegate getPrepayDelegate() {
		// On failure the error is handled and null is returned. The next call tries to build the
		// delegate again.
		if (prepayDelegate == null) {
			try {
				prepayDelegate = new PrepayDelegate(DelegateUtilities.getSecurityDelegate());
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
		return prepayDelegate;
	}

}

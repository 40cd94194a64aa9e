package com.valvirio.util.browser;

/**
 * Paired with StateValue, this interface mediates
 * the cooperative restoring/browsing functionality.
 */
public interface StateRestorable
{
	/**
	 * Supply a state value that can restore
	 * the current state of the object.
	 */
	public StateValue storeState();

	/**
	 * Restore a state previously stored by calling storeState.
	 * @param state returned from an earlier call to {@link #storeState}.
	 * @throws CannotRestoreException if this object does not know how
	 *   to restore a state.
	 */
	public void restoreState( StateValue state )
		throws CannotRestoreException;

}

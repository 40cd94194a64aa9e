package com.valvirio.util;

/**
 * A function set whose save can be aborted and reset.
 *
 */
public interface PlaceHolderFunctionSet extends FunctionSet {
	/**
	 * Reports whether a save was aborted, so callers can reset it.
	 */
	public boolean isSaveAborted();
	public void resetSaveToPotential();
}

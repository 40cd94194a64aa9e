package com.valvirio.customer.util;

/**
 * Insert method validation interface to be implemented by
 * extending controllers to validate
 */
public interface InsertValidation  {
	/**
	 * Implements insert method validation
	 * @return true if validated
	 */
	public boolean insertValidationOK();

}

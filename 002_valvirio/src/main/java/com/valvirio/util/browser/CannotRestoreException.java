/*
 * Signals that a stored state could not be restored, passing a fixed text and number to
 * PClientException.
 */
package com.valvirio.util.browser;

import com.valvirio.exception.PClientException;

public class CannotRestoreException extends PClientException
{
	public CannotRestoreException()
	{
		super( "cannot_restore_from_browser_cache", 6 );
	}
}

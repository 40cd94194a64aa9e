/*
 * Checked exception raised by archive facade calls; the delegate catches it and rewraps it as
 * ArchiveDelegateException.
 */
package com.valvirio.archive.ejb;

public class ArchiveFacadeException  extends Exception 
{
	public ArchiveFacadeException() 
	{ }

	public ArchiveFacadeException(String message) 
	{ super(message); }

	public ArchiveFacadeException(String message, Throwable cause) 
	{ super(message, cause); }

	public ArchiveFacadeException(Throwable cause) 
	{ super(cause); }
}

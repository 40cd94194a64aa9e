package com.valvirio.archive.ejb;

/**
 * This exception is thrown when Archive Facade finder operations fail.
 */
public class ArchiveFacadeFinderException extends Exception 
{
	/**
	 * Create a new exception with no message.
	 */
	public ArchiveFacadeFinderException() 
	{ }

	/**
	 * Create a new exception with the specified message.
	 */
	public ArchiveFacadeFinderException(String message) 
	{ super(message); }

	/**
	 * Create a new exception with the specified message and cause.
	 */
	public ArchiveFacadeFinderException(String message, Throwable cause) 
	{ super(message, cause); }

	/**
	 * Create a new exception with the specified cause.
	 */
	public ArchiveFacadeFinderException(Throwable cause) 
	{ super(cause); }
}

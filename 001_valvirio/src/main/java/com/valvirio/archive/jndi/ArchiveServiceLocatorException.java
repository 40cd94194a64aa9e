package com.valvirio.archive.jndi;

/**
 * This exception is thrown when Archive Service location fails.
 */
public class ArchiveServiceLocatorException extends Exception 
{
	/**
	 * Create a new exception with no message.
	 */
	public ArchiveServiceLocatorException() 
	{ }

	/**
	 * Create a new exception with the specified message.
	 */
	public ArchiveServiceLocatorException(String message) 
	{ super(message); }

	/**
	 * Create a new exception with the specified message and cause.
	 */
	public ArchiveServiceLocatorException(String message, Throwable cause) 
	{ super(message, cause); }

	/**
	 * Create a new exception with the specified cause.
	 */
	public ArchiveServiceLocatorException(Throwable cause) 
	{ super(cause); }	
}

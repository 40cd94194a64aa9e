package com.valvirio.archive.client;

/**
 * This exception is thrown when Archive Delegate operations fail.
 */
public class ArchiveDelegateException extends Exception 
{
	/**
	 * Create a new exception with no message.
	 */
	public ArchiveDelegateException() 
	{ }

	/**
	 * Create a new exception with the specified message.
	 */
	public ArchiveDelegateException(String message) 
	{ super(message); }

	/**
	 * Create a new exception with the specified message and cause.
	 */
	public ArchiveDelegateException(String message, Throwable cause) 
	{ super(message, cause); }

	/**
	 * Create a new exception with the specified cause.
	 */
	public ArchiveDelegateException(Throwable cause) 
	{ super(cause); }
}

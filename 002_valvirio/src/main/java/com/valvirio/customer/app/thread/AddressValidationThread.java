/*
 * Background worker that drains AddressValidationProcess's queue head-first, running each request
 * through initialize, request, evaluate and deliver. Between steps it checks the shared static
 * thread state for INTERRUPT and the process's own halt flag; either makes it dissolve that
 * process and end the run. threadState is static and shared, and getLastResponse reads it to wait
 * while BUSY.
 */
package com.valvirio.customer.app.thread;

public class AddressValidationThread extends Thread
	{
	public static final int READY = 0;
	public static final int BUSY = 1;
	public static final int INTERRUPT = 2;

	private static int threadState = 0;

	public void run()
		{
		AddressValidationProcess currentRequest = null;

		setThreadState( BUSY );
		// Loop ends only when the queue is empty; delivery or halting removes each head.
		while( ( currentRequest = AddressValidationProcess.getNextInQueue() ) != null )
			{
			if( stopProcess( currentRequest ) == true )
				{
				currentRequest.haltAndDissolveProcess();
				return;
				}
			currentRequest.initializeProcess();
			if( stopProcess( currentRequest ) == true )
				{
				currentRequest.haltAndDissolveProcess();
				return;
				}
			currentRequest.makeRequest();
			if( stopProcess( currentRequest ) == true )
				{
				currentRequest.haltAndDissolveProcess();
				return;
				}
			currentRequest.evaluateResults();
			if( stopProcess( currentRequest ) == true )
				{
				currentRequest.haltAndDissolveProcess();
				return;
				}
			currentRequest.deliverResults();
			}
		setThreadState( READY );
		}

	public static boolean stopProcess( AddressValidationProcess avp )
		{
		if( getThreadState() == INTERRUPT )
			{
			return true;
			}
		if( avp.stopProcess() == true )
			{
			return true;
			}
		return false;
		}

	public static int getThreadState()
		{
		return threadState;
		}
	public static void setThreadState( int threadState )
		{
		AddressValidationThread.threadState = threadState;
		}
	}

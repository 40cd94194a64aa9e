/*
 * Queues address validation requests, runs them on a background worker, and keeps finished ones in
 * a response cache. requestValidation wraps an address and listener in a process and drops it if
 * an equal address is already queued, or is cached with a usable response; otherwise it appends
 * the process to a static queue, and adding starts an AddressValidationThread when the head is
 * still pending. The worker runs each head through initializeProcess, makeRequest, evaluateResults
 * and deliverResults. Delivery stamps the time and moves the process from queue to cache, which is
 * what lets the worker advance. getLastResponse waits for the worker to go idle, then returns a
 * listener's newest cached response.
 */
package com.valvirio.customer.app.thread;

import com.valvirio.customer.data.AddressValidation;
import com.valvirio.customer.data.BillCopyAddress;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.swing.AddressValidationListener;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.AddressValidationValue;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.StopServerProcess;
import com.valvirio.util.TextUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * this class controls each process that is sent to the server for address
 * validation. It handles the queueing of requests and runs them in a background
 * thread so that the ui doesn't appear to halt while we're waiting for server
 * communication. It also filters out duplicate requests that are already queued
 * or have a usable cached response.
 */
public class AddressValidationProcess implements StopServerProcess
	{
	/** behavioral modes of the implementation
	 * 	VALIDATE_ADDRESS_IN_BACKGROUND_THREAD, validation request is placed in queue
	 * 		and processed in background.
	 * 
	 * 	VALIDATE_ADDRESS_IN_THREAD_OF_ACTION, validation request is processed in the
	 * 		thread of the triggering action.
	 *	*/
	public static final int VALIDATE_ADDRESS_IN_BACKGROUND_THREAD = 0;
	public static final int VALIDATE_ADDRESS_IN_THREAD_OF_ACTION = 1;

	/** dispositional modes of the implementation
	 * 	AUTOMATICALLY_UPDATE_COMPONENTS_WITH_VALIDATED_VALUES, values are returned
	 * 		to the components without notifying the user.
	 * 
	 * 	DISPLAY_VALIDATED_VALUES_FOR_APPROVAL, validated values are shown to the
	 * 		user for review.
	 *	*/
	public static final int AUTOMATICALLY_UPDATE_COMPONENTS_WITH_VALIDATED_VALUES = 3;
	public static final int DISPLAY_VALIDATED_VALUES_FOR_APPROVAL = 4;

	/** application state codes */
	public static final int REQUEST_PENDING = 0;
	public static final int REQUEST_IN_PROCESS = 1;
	public static final int REQUEST_HALTED = 3;
	public static final int REQUEST_COMPLETED = 4;
	
	public static final int RESPONSE_WAS_DISPLAYED_AND_OK_SELECTED = 5;

	/**
	 * Shared by every instance; the constructor increments it before assigning, so the first
	 * process gets ID 1.
	 */
	protected static int processIDcounter = 0;
	/**
	 * Unfinished processes in arrival order; the head is the one the worker runs, and it stays
	 * here until finalizeProcess or haltAndDissolveProcess removes it. Null after
	 * stopAddressValidtionManager; addToQueue recreates it lazily.
	 */
	protected static List<AddressValidationProcess> processRequestQueue = null;
	/**
	 * Completed processes; within this class, entries are dropped only when the start or stop
	 * method replaces the list.
	 */
	protected static List<AddressValidationProcess> processResponseCache = null;
	
	protected int processID = 0;
	
	/**
	 * Stays -1 only until the constructor sets REQUEST_PENDING; later becomes REQUEST_IN_PROCESS,
	 * then REQUEST_HALTED or REQUEST_COMPLETED.
	 */
	protected int processState = -1;
	
	/**
	 * Set by cancelAllPendingRequests and polled by the worker between steps through
	 * stopProcess().
	 */
	protected boolean haltProcess = false;
	
	protected AddressValidation validationRequestAddress = null;
	protected AddressValidation validationResponseAddress = null;
	/**
	 * Set in finalizeProcess just before caching, so every cached entry has one; it is the sort
	 * key for AVPDateCompare.
	 */
	protected Date responseReceived = null;
	
	protected AddressValidationListener listener = null;
	
	
	public static boolean getPsaClientConfiguration_listenToCusAddress()
		{
		return TextUtilities.isTrue( OptionUtilities.get( "validate_customer_address" ) );
		}
	
	public static boolean getPsaClientConfiguration_listenToMarketAddress()
		{
		return TextUtilities.isTrue( OptionUtilities.get( "validate_market_address" ) );
		}
	
	public static boolean getPsaClientConfiguration_listenToBillCopyAddress()
		{
		return TextUtilities.isTrue( OptionUtilities.get( "validate_bill_copy_address" ) );
		}
	
	public static int getPsaClientConfiguration_addressValidationType()
		{
		return VALIDATE_ADDRESS_IN_BACKGROUND_THREAD;
		}
	
	/**
	 * Empty or "review" gives DISPLAY_VALIDATED_VALUES_FOR_APPROVAL, "auto" in any case gives
	 * AUTOMATICALLY_UPDATE_COMPONENTS_WITH_VALIDATED_VALUES, and any other text falls back to
	 * approval; e.g. "AUTO" yields 3, "manual" yields 4.
	 */
	public static int getPsaClientConfiguration_validationResultAction()
		{
		String dispositionValue = null;
		dispositionValue = OptionUtilities.get( "validated_address_return_handling" );
		if( TextUtilities.isEmpty( dispositionValue ) == true )
			{
			return DISPLAY_VALIDATED_VALUES_FOR_APPROVAL;
			}
		else
			{
			if( dispositionValue.equalsIgnoreCase( "review" ) == true )
				{
				return DISPLAY_VALIDATED_VALUES_FOR_APPROVAL;
				}
			else if( dispositionValue.equalsIgnoreCase( "auto" ) == true )
				{
				return AUTOMATICALLY_UPDATE_COMPONENTS_WITH_VALIDATED_VALUES;
				}
			return DISPLAY_VALIDATED_VALUES_FOR_APPROVAL;
			}
		}
	
    /**
     * Acts only when the client option is on; replacing both lists discards queued and cached
     * processes, so calling it again also empties the cache.
     */
    public static void startAddressValidtionManager()
    	{
    	if( CusUtil.psaClientUsesAddressValidation() == true )
    		{
    		cancelAllPendingRequests();
    		processRequestQueue = new ArrayList<AddressValidationProcess>();
    		processResponseCache = new ArrayList<AddressValidationProcess>();
    		}
    	}
    
    /**
     * Runs regardless of the option, so later addToQueue or addToCache calls rebuild the lists
     * from null.
     */
    public static void stopAddressValidtionManager()
    	{
		cancelAllPendingRequests();
    	processRequestQueue = null;
    	processResponseCache = null;
    	}

	/**
	 * The constructor runs before the duplicate check, so an ID is consumed even for a dropped
	 * duplicate; a dropped request produces no new response, leaving the existing cached one for
	 * getLastResponse.
	 */
	public static void requestValidation( AddressValidation validationAddress, AddressValidationListener listener )
		{
		AddressValidationProcess process = new AddressValidationProcess( validationAddress, listener );
		if( isDuplicateRequest( process ) == true )
			{
			DebugUtilities.debugln( "[[Address Validation is Duplicate Request: do nothing" );
			return;
			}
		AddressValidationProcess.addToQueue( process );
		}

	/** 
	 * process queue control methods
	 */
	
	private static void addToQueue( AddressValidationProcess process )
		{
		/**
		 * this is the controller that starts the thread 
		 */
		
		DebugUtilities.debugln( "\\\\....add address validation process to Queue" );
		
		if( processRequestQueue == null )
			{
			processRequestQueue = new ArrayList<AddressValidationProcess>();
			}
		processRequestQueue.add( process );
			
		// Example: with an empty queue, adding A makes A the pending head and starts a worker;
		// adding B while A runs finds A in process, starts nothing, and the running worker reaches
		// B once A leaves the queue.
		Object o = processRequestQueue.get( 0 );
		if( ( o != null ) && ( o instanceof AddressValidationProcess ) )
			{
			AddressValidationProcess currentProcess = (AddressValidationProcess) o;
			if( currentProcess.getProcessState() == AddressValidationProcess.REQUEST_PENDING )
				{
				new AddressValidationThread().start();
				}
			}
		}

	private static void removeFromQueue( AddressValidationProcess process )
		{
		DebugUtilities.debugln( "\\\\....remove address validation process from Queue" );
		
		if( processRequestQueue != null )
			{
			processRequestQueue.remove( process );
			}
		}
	
	private static void addToCache( AddressValidationProcess process )
		{
		DebugUtilities.debugln( "\\\\....add address validation process to Cache" );
		
		// Removing the head here is what makes getNextInQueue return the next request to the
		// worker loop.
		AddressValidationProcess.removeFromQueue( process );
		if( processResponseCache == null )
			{
			processResponseCache = new ArrayList<AddressValidationProcess>();
			}
		processResponseCache.add( process );
		}

	/**
	 * Only peeks; the worker relies on completion or halting to remove the head.
	 */
	public static AddressValidationProcess getNextInQueue()
		{
		if( ( processRequestQueue != null ) && ( processRequestQueue.size() > 0 ) )
			{
			return processRequestQueue.get( 0 );
			}
		return null;
		}

	/**
	 * removes all process requests from the queue by setting the halt flag
	 * on each AddressValidationProcess and iterating the list from last to first
	 * removing them from the list.
	 */
	public static void cancelAllPendingRequests()
		{
		Object o = null;
		
		if( ( processRequestQueue != null ) && ( processRequestQueue.size() > 0 ) )
			{
			// Flags are set before removal so the worker, which already holds the head, sees the
			// halt at its next check even though the process is no longer in the list.
			for( int i=0; i < processRequestQueue.size(); i++ )
				{
				o = processRequestQueue.get( i );
				if( o instanceof AddressValidationProcess )
					{
					((AddressValidationProcess) o).haltProcess = true;
					}
				}
			for( int i=( processRequestQueue.size() - 1 ); i > -1; i-- )
				{
				o = processRequestQueue.get( i );
				if( o instanceof AddressValidationProcess )
					{
					processRequestQueue.remove( i );
					}
				}
			}
		}

	public static AddressValidationProcess getLastResponse( AddressValidationListener listener )
		{
        // Polls every 300 ms until the worker leaves BUSY, so a response still being fetched can
        // reach the cache; an interrupted sleep ends the wait early.
        while ( AddressValidationThread.getThreadState() == AddressValidationThread.BUSY)
        	{
            try
            	{
                Thread.sleep(300);
            	}
            catch ( Exception e )
            	{
                e.printStackTrace();
                break;
            	}
        	}
		if( ( processResponseCache != null ) && ( processResponseCache.size() > 0 ) )
			{
			List<AddressValidationProcess> listenerFilteredCache = new ArrayList<AddressValidationProcess>();
			for( AddressValidationProcess avpTemp : processResponseCache )
				{
				// Restricts the result to entries whose listener id matches the given listener's
				// id.
				if( avpTemp.listener.getId() == listener.getId() )
					{
					listenerFilteredCache.add( avpTemp );
					}
				}
			if( listenerFilteredCache.size() > 0 )
				{
				// Ascending by responseReceived, so the last element is the newest; entries
				// stamped t1 < t2 return the t2 one.
				Collections.sort( listenerFilteredCache, new AVPDateCompare() );
				int last = listenerFilteredCache.size() - 1;
				return listenerFilteredCache.get( last );
				}
			}
		return null;
		}
	
	static class AVPDateCompare implements Comparator<AddressValidationProcess>
		{
		public int compare( 	AddressValidationProcess one, AddressValidationProcess two)
			{
			
			return one.responseReceived.compareTo(two.responseReceived);
			}
		}

	/**
	 * A queued process with an equal address always counts as a duplicate. A cached one counts
	 * only if its response did not fail, so a cached entry with a null response leads to a fresh
	 * request. Both lists are scanned from the end, so the most recently added match decides.
	 */
	public static boolean isDuplicateRequest( AddressValidationProcess inquireProcess )
		{
		
		if( ( ( processRequestQueue == null ) || ( processRequestQueue.size() == 0 ) ) && 
				( ( processResponseCache == null ) || ( processResponseCache.size() == 0 ) ) )
			{
			return false;
			}
		Object o = null;
		boolean requestDuplicateFound = false;
		boolean responseDuplicateFound = false;
		if( ( processRequestQueue != null ) && ( processRequestQueue.size() > 0 ) ) 
			{
			for( int i= ( processRequestQueue.size() - 1 ); i > -1; i-- )
				{
				o = processRequestQueue.get( i );
				if( new RequestProcessComparator().compare( inquireProcess, (AddressValidationProcess) o ) == 0 )
					{
					/**
					 * found a duplicate in queue this return means this call is indeed a
					 * duplicate requests and should be avoided.
					 */
					requestDuplicateFound = true;
					break;
					}
				}
			}
		if( requestDuplicateFound == true )
			{
			/**
			 * when a request is already in progress there is no reason to perform this hit
			 */
			return true;
			}
		if( ( processResponseCache != null ) && ( processResponseCache.size() > 0 ) )
			{
			for( int i= ( processResponseCache.size() - 1 ); i > -1; i-- )
				{
				o = processResponseCache.get( i );
				AddressValidation address1 = inquireProcess.getValidationRequestAddress();
				AddressValidation address2 = ((AddressValidationProcess) o).getValidationRequestAddress();
				// On a match the loop breaks, leaving o on the matched cache entry that the final
				// return tests with responseFailed().
				if( ( address1 != null ) && ( address2 != null ) && ( new AddressComparator().compare( address1, address2) == 0 ) )
					{
					/**
					 * found a duplicate in cache
					 */
					responseDuplicateFound = true;
					break;
					}
				}
			}
		if( responseDuplicateFound == false )
			{
			/**
			 * no duplicate request found in cache
			 */
			return false;
			}
		/**
		 * now we evaluate the response code on the cached response to see if it failed.
		 * if it was successful the cached response can be used, but if it was a failure
		 * it's worth requesting again
		 */
		return ( !((AddressValidationProcess) o).responseFailed() );
		}
	
	/**
	 * END process queue control methods
	 */

	public AddressValidationProcess( AddressValidation validationRequestAddress, AddressValidationListener listener )
		{
		this.validationRequestAddress = validationRequestAddress;
		this.listener = listener;
		this.processState = REQUEST_PENDING;
		AddressValidationProcess.processIDcounter++;
		this.processID = AddressValidationProcess.processIDcounter;
		}

	public void initializeProcess()
		{
		setProcessState( REQUEST_IN_PROCESS );
		}

	/**
	 * A null result from the server call leaves validationResponseAddress null, which
	 * responseFailed treats as failure and setInParentElement skips.
	 */
	public void makeRequest()
		{
		AddressValidationValue avv = DelUtil.validateAddress( validationRequestAddress.getAddressValidationValue() );
		if(avv != null ){
		AddressValidation av = new AddressValidation(avv);
		validationResponseAddress = av;
		}
		
		}

	public void evaluateResults()
		{
		}

	/**
	 * Delivery consists only of finalizing; the response becomes reachable through getLastResponse
	 * once it is in the cache.
	 */
	public void deliverResults()
		{
		finalizeProcess();
		}

	public AddressValidation getValidationRequestAddress()
		{
		return validationRequestAddress;
		}

	public AddressValidation getValidationResponseAddress()
		{
		return validationResponseAddress;
		}

	/**
	 * Any of the four listed return codes counts as usable; any other code, or no response, counts
	 * as failed and allows a repeat request.
	 */
	public boolean responseFailed()
		{
		AddressValidation av = getValidationResponseAddress();
		if( av == null )
			{
			return true;
			}

		// return codes that count as a usable response
		switch( av.getReturnCode() )
			{
		case 200:
		case 304:
		case 305:
		case 402:
			return false;
		default:
			return true;
			}
		}

	public int getProcessState()
		{
		return processState;
		}

	public void setProcessState( int processState )
		{
		this.processState = processState;
		}

	public boolean stopProcess()
		{
		return haltProcess;
		}

	/**
	 * A halted process leaves the queue without being cached, so an equal address can be requested
	 * again, and getLastResponse never returns it.
	 */
	public void haltAndDissolveProcess()
		{
		setProcessState( REQUEST_HALTED );
		removeFromQueue( this );
		}

	public void finalizeProcess()
		{
		setProcessState( REQUEST_COMPLETED );
		// Stamped before addToCache so sorting by AVPDateCompare never meets a null date.
		responseReceived = new Date();
		addToCache( this );
		}
	
	/**
	 * Writes back only for return code 200, narrower than responseFailed's usable set; the
	 * parent's type picks the setter, and other parent types are left untouched.
	 */
	public void setInParentElement(){
		if( ( listener.getParentElement() != null ) && ( validationResponseAddress != null ) && ( validationResponseAddress.getReturnCode() == 200 ))
		{
		if( listener.getParentElement() instanceof CustomerMaster )
			{
			((CustomerMaster) listener.getParentElement()).setValidatedAddress( getValidationResponseAddress() );
			}
		else if( listener.getParentElement() instanceof ServiceOrder )
			{
			((ServiceOrder) listener.getParentElement()).setValidatedMarketAddress( getValidationResponseAddress() );
			}
		else if( listener.getParentElement() instanceof BillCopyAddress )
			{
			((BillCopyAddress) listener.getParentElement()).setValidatedAddress( getValidationResponseAddress() );
			}
		}
	}

	/**
	 * Yields 0 only when both processes and their request addresses are non-null and
	 * AddressComparator matches; any null gives -1, so it serves as an equality test.
	 */
	protected static class RequestProcessComparator implements Comparator<AddressValidationProcess>
		{
		public int compare( AddressValidationProcess o1, AddressValidationProcess o2 )
			{
			if( ( o1 == null ) || ( o2 == null ) )
				{
				return -1;
				}
			AddressValidation address1 = o1.getValidationRequestAddress();
			AddressValidation address2 = o2.getValidationRequestAddress();
			if( ( address1 != null ) && ( address2 != null ) )
				{
				return new AddressComparator().compare( address1, address2);
				}
			return -1;
			}
		}

	
	protected static class AddressComparator implements Comparator<AddressValidation>
		{
		/**
		 * Fields are compared in order after trimming, case-insensitively, with null treated as
		 * empty; the first mismatch returns -1. Example: " 12 Main St " against "12 MAIN ST", with
		 * a null address2 against "" and every other field equal, returns 0.
		 */
		public int compare( AddressValidation av1, AddressValidation av2 )
			{
			String tempString1 = "";
			String tempString2 = "";
			tempString1 = ( ( av1.getAddress1() == null ) ? "" : StringUtils.trim( av1.getAddress1() ) );
			tempString2 = ( ( av2.getAddress1() == null ) ? "" : StringUtils.trim( av2.getAddress1() ) );
			if( tempString1.equalsIgnoreCase( tempString2 ) == false )
				{
				return -1;
				}
			tempString1 = ( ( av1.getAddress2() == null ) ? "" : StringUtils.trim( av1.getAddress2() ) );
			tempString2 = ( ( av2.getAddress2() == null ) ? "" : StringUtils.trim( av2.getAddress2() ) );
			if( tempString1.equalsIgnoreCase( tempString2 ) == false )
				{
				return -1;
				}
			tempString1 = ( ( av1.getAddress3() == null ) ? "" : StringUtils.trim( av1.getAddress3() ) );
			tempString2 = ( ( av2.getAddress3() == null ) ? "" : StringUtils.trim( av2.getAddress3() ) );
			if( tempString1.equalsIgnoreCase( tempString2 ) == false )
				{
				return -1;
				}
			tempString1 = ( ( av1.getCity() == null ) ? "" : StringUtils.trim( av1.getCity() ) );
			tempString2 = ( ( av2.getCity() == null ) ? "" : StringUtils.trim( av2.getCity() ) );
			if( tempString1.equalsIgnoreCase( tempString2 ) == false )
				{
				return -1;
				}
			tempString1 = ( ( av1.getState() == null ) ? "" : StringUtils.trim( av1.getState() ) );
			tempString2 = ( ( av2.getState() == null ) ? "" : StringUtils.trim( av2.getState() ) );
			if( tempString1.equalsIgnoreCase( tempString2 ) == false )
				{
				return -1;
				}
			tempString1 = ( ( av1.getZip() == null ) ? "" : StringUtils.trim( av1.getZip() ) );
			tempString2 = ( ( av2.getZip() == null ) ? "" : StringUtils.trim( av2.getZip() ) );
			if( tempString1.equalsIgnoreCase( tempString2 ) == false )
				{
				return -1;
				}
			return 0;
			}
		}
	}

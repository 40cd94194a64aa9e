/*
 * Turns a list of POSDetail records into display entries for a return screen on a background
 * thread, choosing the display class from each record's transaction type string. Purchases with a
 * serial or secondary serial that is non-empty and not "0" need an inventory master record. A
 * nested GetMasterThread fetches it by starting a third thread for the search and polling that
 * thread for its result. The main run waits on each fetch in turn, so entries keep the order of
 * the details. When done it calls greenLight on the caller's monitor, and callers should wait for
 * that before reading getEntries, allMasterObjectsReceived or the log, which the nested threads
 * also write to.
 */
package com.valvirio.pos.app.thread;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.pos.app.panel.ReturnItemDisplayPanel;
import com.valvirio.pos.app.panel.ReturnMasterDisplayPanel;
import com.valvirio.pos.data.POSDetail;
import com.valvirio.pos.util.NewPOSSearch;
import com.valvirio.pos.util.POSLineItem;
import com.valvirio.pos.util.ReturnAdjustmentItemDisplay;
import com.valvirio.pos.util.ReturnDisplay;
import com.valvirio.pos.util.ReturnPaymentDisplay;
import com.valvirio.pos.util.ReturnServItemDisplay;
import com.valvirio.pos.util.ReturnTenderedDisplay;
import com.valvirio.util.TextUtilities;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the return display entries for a given list of POSDetail objects, retrieving
 * PInventoryMaster objects for serialized purchases.
 */
public class GetReturnEntriesThread extends Thread {

	/**
	 * Numbered messages appended by log, from this thread and from the nested fetch threads.
	 */
	protected List<String> transactionLog;
	/**
	 * Incremented before use, so the first message is numbered 1.
	 */
	protected int transactionLogNdx = 0;
	protected List<POSDetail> details;
	/**
	 * Stays null until run starts.
	 */
	protected List<POSLineItem> rets;
	protected PTLoadMonitor monitor = null;
	/**
	 * Counts serialized purchases whose master came back; masterCount counts every serialized
	 * purchase attempted.
	 */
	protected int mastersReceivedCount = 0;
	protected int masterCount = 0;
	/**
	 * Counts 100 ms sleeps rather than milliseconds, so 50 allows roughly five seconds per fetch.
	 */
	protected int millisecondWaitsAllowed = 50;
	
	
	public GetReturnEntriesThread(PTLoadMonitor monitor, List<POSDetail> details) {
		super();
		this.monitor = monitor;
		this.details = details;
		transactionLog = new ArrayList<String>();
		log("entries thread object constructed");
	}
	
	/**
	 * Returns null if run has not started.
	 */
	public List<POSLineItem> getEntries(){
		return rets;
	}
	/**
	 * True when every serialized purchase got its master, and also true when there were none.
	 */
	public boolean allMasterObjectsReceived() {
		return masterCount==mastersReceivedCount;
	}
	
	/**
	 * Recreates the list if it is null; numbering carries on from the current index.
	 */
	public void log(final String msg) {
		if (transactionLog==null)
			transactionLog = new ArrayList<String>();

		transactionLog.add(++transactionLogNdx + " " + msg);
	}

	public void logDetail(POSDetail detail) {
		logDetail(detail, null);
	}
	/**
	 * A non-empty extra is padded with spaces, so extra "X" on a PURCHASE with record id 12 logs
	 * "add  X PURCHASE to guiEntries: 12".
	 */
	public void logDetail(POSDetail detail, String extra) {
		if(TextUtilities.isNotEmpty(extra))
			extra = " " + extra + " ";
		else
			extra = "";

		log("add " +extra+detail.getTransactionType()+" to guiEntries: "+detail.getRecordId());
	}
	
	
	
	public void run() {
		log("entries thread started");
		rets = new ArrayList<POSLineItem>();
		String type = null;
		boolean serial = false;
		boolean secSerial= false;
		PTLoadMonitor masterMonitor = null;
		GetMasterThread gmt = null;
		PInventoryMaster pim = null;
		// A null or empty list yields an empty entry list, but the monitor is still released
		// below.
		if (details!=null && details.size()>0) {
			for (POSDetail detail : details) {
				type = detail.getTransactionType();
				// Matching ignores case. Types not listed here produce no entry and no log line.
				if(type.equalsIgnoreCase("RETURN")) {
					logDetail(detail);
					rets.add(new ReturnDisplay(detail));
				}
				else if(type.equalsIgnoreCase("TENDERED")) {
					logDetail(detail);
					rets.add(new ReturnTenderedDisplay(detail));
				}
				else if(type.equalsIgnoreCase("MISC")) {
					logDetail(detail);
					rets.add(new ReturnAdjustmentItemDisplay(detail));
				}
				else if(type.equalsIgnoreCase("ACCOUNT")) {
					logDetail(detail);
					rets.add(new ReturnServItemDisplay(detail));
				}
				else if(type.equalsIgnoreCase("SERVICE")) {
					logDetail(detail);
					rets.add(new ReturnServItemDisplay(detail));
				}
				else if(type.equalsIgnoreCase("PAYMENT")) {
					logDetail(detail);
					rets.add(new ReturnPaymentDisplay(detail));
				}
				else if(type.equalsIgnoreCase("PURCHASE")) {
					// A serial of "0" counts as no serial, the same as an empty one.
					serial = (TextUtilities.isNotEmpty(detail.getSerialNumber())
							&& !detail.getSerialNumber().equals("0"))?true:false;
					secSerial = (TextUtilities.isNotEmpty(detail.getSecondarySerialNumber())
							&& !detail.getSecondarySerialNumber().equals("0"))?true:false;
					if(serial || secSerial) {
						// Counted before fetching, so a failed fetch leaves the two counters
						// unequal.
						masterCount++;
						//start GetMasterThread
						masterMonitor = new PTLoadMonitor();
						gmt = new GetMasterThread(masterMonitor,detail);
						gmt.start();
						// Polls every 100 ms until the fetch thread releases its monitor. An
						// interrupt stops the wait, and whatever master is present at that point
						// is used.
						while (!masterMonitor.isReady()) {
							try {
								Thread.sleep(100);
							}
							catch(InterruptedException ie) {
								logDetail(detail, "SERIAL:master thread interrupted");
								break;
							}
						}
						// Null means the fetch timed out, was interrupted, or the search found
						// nothing. The purchase then gets no entry at all, only a log line.
						pim = gmt.getMaster();
						if(pim!=null) {
							mastersReceivedCount++;
							rets.add(new ReturnMasterDisplayPanel(detail, pim));
						}
						else {
							logDetail(detail, "SERIAL:master thread unable to retrieve");
						}
					}
					else {
						logDetail(detail, "NONSERIAL:" + detail.getItemCode());
						rets.add(new ReturnItemDisplayPanel(detail));
					}
				}
			}//end for
		}//end if
		// Reached after every detail has been handled, including when there were none.
		monitor.greenLight();
	}//end run
	
	class GetMasterThread extends Thread {
		protected PTLoadMonitor loadMonitor;
		protected POSDetail detail;
		protected int millisecondCount = 0;
		protected PInventoryMaster master = null;
		
		public GetMasterThread(PTLoadMonitor monitor,POSDetail detail) {
			super();
			this.loadMonitor = monitor;
			this.detail = detail;
			logDetail(detail, "SERIAL:master thread constructed");
		}
		
		public void run() {
			logDetail(detail, "SERIAL:master thread started");
			// Runs the search on its own thread so this one can stop waiting after the limit. That
			// search thread keeps running and may still set master later.
			Thread getM = new Thread() {
				public void run() {
					master = NewPOSSearch.getMaster(detail);
					logDetail(detail, "SERIAL:master object requested seperate thread");
				}
			};
			getM.start();
			// Each pass sleeps 100 ms. With the limit at 50, the loop gives up after 50 sleeps,
			// about five seconds.
			while (master==null) {
				if(millisecondCount>=millisecondWaitsAllowed) {
					logDetail(detail, "SERIAL:master object request halted after " 
										+ millisecondWaitsAllowed + " attempts");
					break;
				}
				try {
					Thread.sleep(100);
					millisecondCount++;
				}
				catch(InterruptedException ie) {
					logDetail(detail, "SERIAL:master object request thread interrupted");
					break;
				}	
			}
			if (master != null) {
				logDetail(detail, "SERIAL:master object request recieved");
			}
			logDetail(detail, "SERIAL:master thread monitor released");		
			// Reached on success, timeout and interrupt alike, so the outer wait in run always
			// ends.
			loadMonitor.greenLight();
		}
		
		public PInventoryMaster getMaster() {
			return master;
		}
	}//end GetMasterThread
	
	
	/**
	 * @return Returns the transactionLog.
	 */
	public List<String> getTransactionLog() {
		return transactionLog;
	}
}

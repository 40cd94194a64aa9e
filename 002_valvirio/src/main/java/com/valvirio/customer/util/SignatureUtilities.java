/*
 * Captures a customer's signature by blocking the calling thread, caches each signature under a
 * key built from account, phone and disconnect date, and reads the configured signature pad and
 * port. A capture call first looks in the in-memory map, then opens a SignatureInternalFrame that
 * shares a PTLoadMonitor with this class and polls that monitor until it is ready or the wait
 * limit passes. The outcome is read from the monitor's "result" and "signatureObject" entries, the
 * signature is cached, and the shared static monitor and dialog fields are reset to null. Pad and
 * port lookups fill static option fields that saveSignatureSettingsAsLocal later writes, so a
 * lookup must run before a save.
 */
package com.valvirio.customer.util;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.customer.app.dialog.SignatureInternalFrame;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.data.POption;
import com.valvirio.pos.data.POSHeader;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;
import com.valvirio.util.UserUtilities;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.SystemUtils;
import org.webswing.toolkit.api.WebswingUtil;

public class SignatureUtilities {

    /**
     * Poll interval for waitForSignature; with the 60000 ms limit below, the loop checks the
     * monitor at most 60 times.
     */
    protected static int defaultSignatureWaitInterval = 1000; //ms to wait before checking whether signature was returned
    protected static int defaultSignatureMaxWait = 60000; //maximum ms to wait for signature to be returned

    /**
     * Keyed by getStoredSignatureKey; the customer-record capture path reads an empty-string value
     * as a canceled capture.
     */
    protected static Map<String, String> storedSignatures = null;
    /**
     * Set for the length of one capture and nulled when it ends; a second capture started
     * meanwhile replaces both this and the dialog.
     */
    protected static PTLoadMonitor signatureMonitor = null;
    protected static SignatureInternalFrame signatureDialog = null;
    
    /**
     * Filled by getSignaturePad and getSignaturePort and read by saveSignatureSettingsAsLocal.
     */
    protected static POption signaturePadOption = null;
    protected static POption signaturePadPortOption = null;

    /**
     * Loads the pad's native libraries only on Windows versions other than Windows 10; load errors
     * are logged and swallowed, so the class still initializes.
     */
    static
    {
    	DebugUtilities.debugln("...... SIGNATURE INIT ..... ");
    	try
    	{
	    	if ( SystemUtils.IS_OS_WINDOWS )
	    	{
		    	DebugUtilities.debugln("...... SIGNATURE INIT is windows OS ..... ");
	    		if ( !SystemUtils.OS_NAME.startsWith("Windows 10") )
	        	{
		    		System.loadLibrary( "ePadInkCtrl" );
		    		System.loadLibrary( "eSJDeskPad" );
	    		}
	    	}
    	}
    	catch (UnsatisfiedLinkError e)
    	{
    		DebugUtilities.warnln(" .... error loading dll " + e.getMessage() );
    		e.printStackTrace();
    	}catch (Exception e)
    	{
    		DebugUtilities.warnln(" .... error loading dll 2 " + e.getMessage() );
    		e.printStackTrace();
    	}
    	
        // Created after the try so the cache exists even when library loading fails.
        storedSignatures = new HashMap<String, String>(); //holds a set of captured signatures
    }

    /**
     * Returns null when no signature has been captured under this customer's key.
     */
    public static String getStoredSignature(NewCusRec cusRec) {
        return storedSignatures.get(getStoredSignatureKey(cusRec));
    }

    public static String getStoredSignature(BigInteger transNo) {
        return storedSignatures.get(getStoredSignatureKey(transNo));
    }

    public static void putStoredSignature(NewCusRec cusRec, String signature) {
        storedSignatures.put(getStoredSignatureKey(cusRec), signature);
    }

    public static void putStoredSignature(BigInteger transNo, String signature) {
        storedSignatures.put(getStoredSignatureKey(transNo), signature);
    }

    /**
     * Concatenates the fields with no separator, e.g. account "123", phone "555","010","2000" and
     * date "20","24","01","15" give "123555010200020240115".
     */
    private static String getStoredSignatureKey(NewCusRec cusRec) {
        StringBuffer sb = new StringBuffer();
        sb.append(cusRec.get(NewCusRec.ACCOUNTNUMBER));
        sb.append(cusRec.get(NewCusRec.AREACODE));
        sb.append(cusRec.get(NewCusRec.EXCHANGE));
        sb.append(cusRec.get(NewCusRec.LINE));
        sb.append(cusRec.get(NewCusRec.DISCONNECTDATECC));
        sb.append(cusRec.get(NewCusRec.DISCONNECTDATEYY));
        sb.append(cusRec.get(NewCusRec.DISCONNECTDATEMM));
        sb.append(cusRec.get(NewCusRec.DISCONNECTDATEDD));
        
        DebugUtilities.debugln(" signature key cusrec> " + sb.toString() );
        
        return sb.toString();
    }

    /**
     * Builds the same layout from the invoice header, so a transaction whose header carries the
     * same account, phone and disconnect date shares the cache entry with the customer record.
     */
    private static String getStoredSignatureKey(BigInteger transNo) {
        POSHeader psh = POSDelUtil.getInvoiceHeader(transNo);
        if (psh != null) {
            StringBuffer sb = new StringBuffer();
            sb.append(psh.getAccountNumber());
            sb.append(psh.getAreaCode());
            sb.append(psh.getExchange());
            sb.append(psh.getLine());
            sb.append(psh.getDisconnectCC());
            sb.append(psh.getDisconnectYY());
            sb.append(psh.getDisconnectMM());
            sb.append(psh.getDisconnectDD());
            DebugUtilities.debugln(" signature key transno> " + sb.toString() );
            return sb.toString();
        }
        DebugUtilities.debugln(" signature key transno header not found> " + transNo );
        
        // Without a header the key falls back to the transaction number's digits.
        return transNo.toString();
    }

    /**
     * Always consults the cache first.
     */
    public static String getSignatureInCurrentThreadOfExecution(NewCusRec searchRec) {
    	return getSignatureInCurrentThreadOfExecution( searchRec, true );
    }
    
    /**
     * Returns null when the record is missing, capture is set to none, the stored entry marks a
     * cancel, the wait times out or the dialog reports not ok.
     */
    public static String getSignatureInCurrentThreadOfExecution(NewCusRec searchRec, boolean checkStored) {
        //this needs to wait until signature is captured before it returns!

    	if ( searchRec == null && checkStored )
    	{
    		DebugUtilities.debugln("SignatureUtilities.getSignatureInCurrentThreadOfExecution() searchRec IS NULL > returning w/o signature");
    		return null;
    	}
    	
        if (checkSignatureSettingsForNone()) {
            return null;
        }
        
        if ( checkStored )
        {
	        String stored = getStoredSignature(searchRec);
	        DebugUtilities.debugln("           check for stored new cusrec returned " + stored );
	        // An empty stored value returns null without opening the dialog.
	        if (stored != null && stored.equals(""))//this was a cancel from above
	        {
	        	DebugUtilities.debugln(" -- ----------------- stored empty - assume canceled signature " );
	            return null;
	        }
	        
	        if (stored != null) {
	        	DebugUtilities.debugln(" -- ----------------- returning stored for contract " );
	            return stored;
	        }
        }
        
        // The status message stays up for 2 minutes, longer than the 60-second wait limit.
        PStatusPanel.showStatus( new PStatusTimer("Waiting on Signature...", 1000 * 60 * 2) );//wait 2 minutes
        
        signatureMonitor = new PTLoadMonitor();
        // Preset to false, so a monitor the dialog never updates yields not-ok rather than null.
        signatureMonitor.put("result", new Boolean(false) );
        signatureDialog = new SignatureInternalFrame(signatureMonitor);
        signatureDialog.show();

        waitForSignature();
        //if we come back the signatureDialog should be closed and the signatureMonitor should be filled with an object, or have a status of closed
        Object o = signatureMonitor.get("result");
        
        DebugUtilities.debugln("           panel result is  " + o );
        
        // A null result is treated like a cancel: nothing is cached.
        if ( o == null ) {
            signatureMonitor = null;
            signatureDialog = null;
            return null;
        }
        
        // Any non-Boolean result counts as not ok.
        boolean ok = ( o != null && o instanceof Boolean ) ? ((Boolean) o).booleanValue() : false;
        DebugUtilities.debugln("           panel ok is  " + ok );
        String newSignature = null;
        if (ok) {
            Object oo = signatureMonitor.get("signatureObject");

            if (oo == null )
            {
                DebugUtilities.debugln("  signature object is null " );
            }
            if ( oo != null )
	            DebugUtilities.debugln("  signature object is " + oo.getClass().getName() );

            
            // A non-String signature object leaves newSignature null, and that null is still
            // cached below. A later lookup then cannot tell it from a missing entry, so the next
            // call opens the dialog again.
            if (oo != null && oo instanceof String) 
            {
                newSignature = (String) oo;
            }

            if ( searchRec != null )
            	putStoredSignature(searchRec, newSignature);
            
            signatureMonitor = null;
            signatureDialog = null;
            return newSignature;
        }

        signatureMonitor = null;
        signatureDialog = null;
        return null;
    }

    /**
     * Unlike the customer path, this path has no null check and returns an empty stored value
     * as-is instead of treating it as a cancel.
     */
    public static String getSignatureInCurrentThreadOfExecution(BigInteger transNo) {
        //this needs to wait until signature is captured before it returns!

        if (checkSignatureSettingsForNone()) {
            return null;
        }

        String stored = getStoredSignature(transNo);
        DebugUtilities.debugln("           check for stored transno returned " + stored );
        if (stored != null) {
        	DebugUtilities.debugln(" -- ----------------- returning stored for invoice " );
            return stored;
        }

        
        PStatusPanel.showStatus( new PStatusTimer("Waiting on Signature...", 1000 * 60 * 2) );//wait 2 minutes

        
        signatureMonitor = new PTLoadMonitor();
        signatureMonitor.put("result", new Boolean(false));
        signatureDialog = new SignatureInternalFrame(signatureMonitor);
        signatureDialog.show();

        waitForSignature();
        //if we come back the signatureDialog should be closed and the signatureMonitor should be filled with an object, or have a status of closed
        Object o = signatureMonitor.get("result");
        if (o == null) {
            signatureMonitor = null;
            signatureDialog = null;
            return null;
        }
        
        boolean ok = (o instanceof Boolean)
                ? ((Boolean) o).booleanValue()
                : false;
        String newSignature = null;
        if (ok) {
            Object oo = signatureMonitor.get("signatureObject");

            if (oo != null && oo instanceof String) 
            {
                newSignature = (String) oo;
                
                // The "retrieved" status appears only when a String signature came back.
                PStatusPanel.showStatus( new PStatusTimer("Signature Retrieved...",1000 * 5) );

            }

            // Cached even when null, with the same effect on later lookups as in the customer
            // path.
            putStoredSignature(transNo, newSignature);
            signatureMonitor = null;
            signatureDialog = null;
            return newSignature;
        }

        signatureMonitor = null;
        signatureDialog = null;
        return null;
    }

    /**
     * Adds the interval before each sleep. With 1000 and 60000 ms, checks happen at 0 to 59 s; the
     * loop exits after the 60th sleep with maxWait at 60000. An interrupt returns at once, without
     * the timeout notice, and leaves the caller to read the monitor as it stands.
     */
    protected static void waitForSignature() {
        int maxWait = 0;
        do {
            if (signatureMonitor.isReady()) {
                
                PStatusPanel.showStatus( new PStatusTimer("Signature Returned...",1000 * 5) );

                
                return;
            }
            try {
                maxWait += defaultSignatureWaitInterval;
                Thread.sleep(defaultSignatureWaitInterval);
            } catch (InterruptedException e) {
                return;
            }
        } while (maxWait < defaultSignatureMaxWait);
        signatureMonitor.yellowLight();

        //inform user
        int waitMinutes = maxWait / 1000 / 60;
        // Integer division, so 60000 ms reports 1 minute and any wait under 60000 ms would report
        // 0.
        DebugUtilities.debugln("   no signature after waiting  " + waitMinutes + " minutes ");
        ToasterUtilities.displayErrorToaster("No signature after waiting  " + waitMinutes + " minutes ",false);
        
        PStatusPanel.showStatus( new PStatusTimer("Signature failed...",1000 * 5) );
        
    }

    /**
     * True when the pad is EMBED or PSAWEB, or when pad and port are both non-empty, even if
     * either is "none".
     */
    public static boolean checkSignatureSettings() {
        if ( isEmbeddedSignature() )
            return true;
        if ( isPSAWebSignature() )
            return true;
        if ( ! TextUtilities.isEmpty(getSignaturePad()) &&
                ! TextUtilities.isEmpty(getSignaturePort()) ) {
            return true;
        }
        return false;
    }

    /**
     * True only when pad and port are both set and either one is "none". EMBED and PSAWEB win over
     * a "none" port, and an unset pad or port returns false, so capture goes ahead.
     */
    public static boolean checkSignatureSettingsForNone() {
        if ( isEmbeddedSignature() )
            return false;
        if ( isPSAWebSignature() )
            return false;
        if ( ! TextUtilities.isEmpty(getSignaturePad()) &&
                ! TextUtilities.isEmpty(getSignaturePort()) ) {
            if ( getSignaturePad().equalsIgnoreCase("none") ||
                    getSignaturePort().equalsIgnoreCase("none")  ) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Each getSignaturePad call re-reads the options, so this method reads them twice.
     */
    public static boolean isEmbeddedSignature() {
        if ( ! TextUtilities.isEmpty(getSignaturePad())&&
                getSignaturePad().equalsIgnoreCase("EMBED") ) {
            return true;
        }
        return false;
    }

    public static boolean isPSAWebSignature() {
        if ( ! TextUtilities.isEmpty(getSignaturePad())&&
                getSignaturePad().equalsIgnoreCase("PSAWEB") ) {
            return true;
        }
        return false;
    }

    /**
     * A non-empty local option value overrides the global one. If the local lookup throws, a blank
     * POption takes its place and the global value is used. The option object is only prepared
     * here; saveSignatureSettingsAsLocal persists it.
     */
    public static String getSignaturePad() {
        String signaturePad = OptionUtilities.get("user.signaturePad",true);
        //local options
        try {
            signaturePadOption = OptionUtilities.getPDE("user.signaturePad");
        } catch (Exception e) {
            signaturePadOption = new POption();
        }
        //if null, set local option to returned value
        String value = signaturePadOption.getValue();
        // Fills the empty local option with the current user, name and global value, so a later
        // save writes a complete user-level option.
        if ( TextUtilities.isEmpty(value) ) {
            signaturePadOption.setDataEnabled(true);
            signaturePadOption.setUser(UserUtilities.getUserIdAsInt());
            signaturePadOption.setName("user.signaturePad");
            signaturePadOption.setValue(signaturePad);
        }
        else
            signaturePad = value;

        /* Don't let EPAD run on Webswing. */
        if (WebswingUtil.isWebswing() && (signaturePad != null && signaturePad.equalsIgnoreCase("EPAD"))) {
            // With a non-empty port, this NONE makes checkSignatureSettingsForNone report that
            // capture is off.
            signaturePad = "NONE";
        }

        return signaturePad;
    }

    /**
     * Same lookup as getSignaturePad but without the Webswing override.
     */
    public static String getSignaturePort() {
        String signaturePadPort = OptionUtilities.get("user.signaturePadPort",true);
        //local options
        try {
            signaturePadPortOption = OptionUtilities.getPDE("user.signaturePadPort");
        } catch (Exception e) {
            signaturePadPortOption = new POption();
        }
        //if null, set local option to returned value
        String value = signaturePadPortOption.getValue();
        if ( TextUtilities.isEmpty(value) ) {
            signaturePadPortOption.setDataEnabled(true);
            signaturePadPortOption.setUser(UserUtilities.getUserIdAsInt());
            signaturePadPortOption.setName("user.signaturePadPort");
            signaturePadPortOption.setValue(signaturePadPort);
        }
        else
            signaturePadPort = value;
        return signaturePadPort;
    }

    /**
     * Also drops references to any capture in progress; a waiting caller still holds the monitor
     * it is polling only through the static field.
     */
    public static void clearStoredSignatures() {
        if (storedSignatures != null) {
            storedSignatures.clear();
        }
        signatureMonitor = null;
        signatureDialog = null;
    }

    /**
     * Needs getSignaturePad to have run first to fill signaturePadOption; the port option is saved
     * only when getSignaturePort has filled it.
     */
    public static void saveSignatureSettingsAsLocal(String signaturePad, String signaturePadPort) {
        signaturePadOption.setDataEnabled(true);
        signaturePadOption.setValue(signaturePad);
        DebugUtilities.debugln("saving option " + signaturePadOption.getName() + ">" + signaturePadOption.getValue() );
        DelegateUtilities.save(DelegateUtilities.OPTIONS, signaturePadOption);
        if (signaturePadPortOption != null)
        {
            signaturePadPortOption.setDataEnabled(true);
            signaturePadPortOption.setValue(signaturePadPort);
            DebugUtilities.debugln("saving option " + signaturePadPortOption.getName() + ">" + signaturePadPortOption.getValue() );
            DelegateUtilities.save(DelegateUtilities.OPTIONS, signaturePadPortOption);
        }
    }
    
    /**
     * Keys match the codes that getSignaturePad and its checks compare against; EPAD is offered
     * only outside Webswing.
     */
    public static List<PMapEntry> getSignaturePads()
    {
    	ArrayList<PMapEntry> list = new ArrayList<>(3);
    	list.add(new PMapEntry("NONE", PTranslationState.translateText("none")) );
    	
    	if ( !WebswingUtil.isWebswing() ) {	// Don't let EPAD run on Webswing.
    		list.add(new PMapEntry("EPAD",PTranslationState.translateText("epad_interlink")) );
    	}

        list.add(new PMapEntry("PSAWEB",PTranslationState.translateText("psa_web_signature")) );
        list.add(new PMapEntry("EMBED",PTranslationState.translateText("embedded_signature")) );
    	return list;
    }
    
    /**
     * NONE here makes checkSignatureSettingsForNone report capture as off unless the pad is EMBED
     * or PSAWEB.
     */
    public static List<PMapEntry> getSignaturePorts()
    {
    	ArrayList<PMapEntry> list = new ArrayList<>(7);
    	list.add(new PMapEntry("NONE",PTranslationState.translateText("none")) );
    	list.add(new PMapEntry("USB",PTranslationState.translateText("usb")) );
    	list.add(new PMapEntry("COM1",PTranslationState.translateText("com1")) );
    	list.add(new PMapEntry("COM2",PTranslationState.translateText("com2")) );
    	list.add(new PMapEntry("COM3",PTranslationState.translateText("com3")) );
    	list.add(new PMapEntry("COM4",PTranslationState.translateText("com4")) );
    	list.add(new PMapEntry("COM5",PTranslationState.translateText("com5")) );
    	return list;
    }
}

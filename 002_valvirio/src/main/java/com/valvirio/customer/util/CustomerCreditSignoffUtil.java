/*
 * Produces a credit signoff report from a credit report, shows it in a popup and stores it as a
 * PDF linked to a new signoff record; it also reopens a stored signoff from its storage id.
 * showCustomerSignoff collects the report inputs on the calling thread and then runs the report on
 * a background thread. That thread hands the popup to the Swing event thread and starts a third
 * thread that converts and saves the PDF. The report definition is looked up once and kept in a
 * static field, and the glass pane wait view and the load monitor are updated around the
 * background work.
 */
package com.valvirio.customer.util;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.customer.app.panel.CreditCheckPanel;
import com.valvirio.customer.data.CreditReport;
import com.valvirio.customer.data.CustomerCreditSignoff;
import com.valvirio.data.PStorage;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRptPreviewPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ComponentUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.ExecuteUtilities;
import com.valvirio.util.FileUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.TransformUtilities;
import com.valvirio.util.vo.StorageValue;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.SystemUtils;
import org.webswing.toolkit.api.WebswingUtil;

public class CustomerCreditSignoffUtil {
	private static ReportDefinition signoffReport = null;
	/**
	 * Builds the credit signoff report for the given credit report, shows it in a popup
	 * and stores it as a PDF in storage, linking the stored signoff to the parent panel.
	 */
	public static void showCustomerSignoff(final CreditCheckPanel parent, 
			final PTLoadMonitor monitor, final CreditReport creditReport) {

		if (creditReport == null) {
			return;
		}
		if (getSignoffReport() == null) {
			return;
		}

		boolean showSignoff = true;
		boolean storeSignoff = true;
		
		// Both flags are set to true and are only logged.
		DebugUtilities.debugln("      show signoff is "+showSignoff+" and store is "+storeSignoff);

		final Map<Object,Object> limits = new HashMap<Object,Object>();
		
		// A captured signature is used only on Windows or under Webswing. In every other case, and
		// when capture returns null, a spacer image fills the sigimg slot, so the report always
		// receives a value.
		if (SystemUtils.IS_OS_WINDOWS || WebswingUtil.isWebswing()) {
			String sig = SignatureUtilities.getSignatureInCurrentThreadOfExecution(null, false);
			DebugUtilities.debugln("    signature returned = "+sig);
			if (sig != null) {
				limits.put("sigimg", sig);
			} else {
				limits.put("sigimg", ImageUtilities.getImageBase64Encoded("/images/horz-space.jpg"));
			}
		} else {
			limits.put("sigimg", ImageUtilities.getImageBase64Encoded("/images/horz-space.jpg"));
		}
		
		final GlassPaneImageWait wait = new GlassPaneImageWait();
		
		DebugUtilities.debugln("  signoff report thread starting ");
		new Thread(){
			@Override
			public void run(){
				// The wait count is shared through static methods, so at the end the view is
				// hidden only when no other task still holds the count.
				wait.setWaitViewVisible(true);
				GlassPaneImageWait.bumpMonitorCount();
				try {
					DebugUtilities.debugln("      credit rpt is "+creditReport);
					limits.put("credit_report", creditReport);
					
					final List<PPanel> pnls = ReportUtilities.doReport(getSignoffReport(),"","formatted_report", limits);
					SwingUtilities.invokeLater(new Thread(){
						@Override
						public void run(){
							// The popup is built on the event thread, and an empty report result
							// shows nothing.
							if(pnls.size() > 0){
								ReportUtilities.addNewPopupReport(PTranslationState.translateText(getSignoffReport().getReportName())+" - "+creditReport.getLastName()+" "+creditReport.getFirstName(), pnls);
							}
						}
					});
					//now store signoff
					new Thread() {
						@Override
						public void run() {
							try {
								File pdfFile = new File(FileUtilities.getPSAHome() + "storing.pdf");
								// Uses the first panel's output file. With an empty report result
								// get(0) throws, the error goes to the handler and no signoff is
								// stored.
								File outFile = ((PRptPreviewPanel)pnls.get(0)).getOutputFOFile();
								TransformUtilities.convertFO2x(outFile, null, pdfFile, "application/pdf");  
								PStorage store = new PStorage();
								store.setDataEnabled(true);
								store.setAsPDF();								
								store.setBlobData(FileUtils.readFileToByteArray(pdfFile));								
								// The storage row is saved before the signoff is built, and its
								// key is read only after that save to become the signoff's storage
								// id.
								DelegateUtilities.save(DelegateUtilities.STORAGE, store);
								CustomerCreditSignoff signoff = new CustomerCreditSignoff();
								signoff.setDataEnabled(true);
								signoff.setSocialSecurityNumber(creditReport.getSocialSecurityNumber());
								signoff.setCreatedDate(new Date());
								signoff.setStorageId(store.getKey());
								DelUtil.insertCustomerCreditSignoff(signoff);
								parent.setCustomerCreditSignoff(signoff);
							} catch (Exception e) {
								ExceptionUtilities.handleException(e);
							}
							// The monitor is bumped after the try block, so it advances whether
							// storing succeeds or fails.
							ComponentUtilities.bumpMonitor(monitor, true);
						}
					}.start();
				} catch (Exception e) {
					ExceptionUtilities.handleException(e);
				}
				GlassPaneImageWait.dropMonitorCount();
				if (wait.getMonitorCount() <= 0) {
					wait.setWaitViewVisible(false);
				}
			}
		}.start();
	}
	
	/**
	 * A failed lookup is not cached, so every call repeats the lookup and logs a warning until a
	 * definition is found.
	 */
	protected static ReportDefinition getSignoffReport() {
		if (signoffReport == null) {
			signoffReport = ReportUtilities.getReportDefinition("customer_inquiry.credit_signoff");
			if (signoffReport == null) {
				DebugUtilities.warnln("no report setup found for signoff");
				return null;
			}
			DebugUtilities.debugln("report def found "+signoffReport.getReportGroup()+".."+signoffReport.getReportName());
		}
		return signoffReport;
	}
	
	/**
	 * Text MIME types are written from the CLOB data and all others from the BLOB data, to a file
	 * named stored plus the MIME subtype. Only a pdf subtype is then opened, by running the file
	 * path under the PSA home.
	 */
	public static void showExistingCustomerSignoff(Integer storageId) {
		StorageValue storageValue = (StorageValue)DelegateUtilities.get(DelegateUtilities.STORAGE, storageId); 		
		PStorage storage = new PStorage(storageValue);
		String ext = storage.getMIMESubType();
		String filename = "stored."+ext;
		if (storage.getMIMEType().equals("text")) {
			FileUtilities.write(filename, storageValue.getCLOBData());
		} else {
			FileUtilities.write(filename, storageValue.getBLOBData());
			
		}
		if (ext.equals("pdf")) {
			filename = FileUtilities.getPSAHome() + filename;
			ExecuteUtilities.runCommand(filename);
		}		
	}
	
}

/*
 * Keeps one shared printing session in static fields and offers two separate paths. The PrinterJob
 * path needs startPrintJob first and either a text source or a prebuilt pageable. print then lays
 * the source out with a fixed half-inch page format and a scale, shows the print dialog and
 * prints. The print-service path collects javax.print Docs through addDocumentPage, and
 * printFromPrintService lets the user pick a service, prints them and empties the list.
 */
package com.valvirio.util;

import com.valvirio.State;
import com.valvirio.swing.text.PrintableDocument;

import java.awt.Window;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ArrayList;
import java.util.List;

import javax.print.Doc;
import javax.print.DocPrintJob;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.ServiceUI;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.text.JTextComponent;

import org.apache.commons.lang.ArrayUtils;

public class PrinterUtilities {
	
	private static PageFormat pageFmt;
	private static PrinterJob prnJob;
	private static JTextComponent printSource;
	private static PrintableDocument pageable;
	private static double scale;
	private static List<Doc> documentPages;
	
	static {
		pageFmt = new PageFormat();
		Paper pap = pageFmt.getPaper();
		// At 72 points per inch, the imageable area starts half an inch in from the top-left and
		// is one inch narrower and shorter, leaving half-inch margins. On the default 612 by 792
		// letter paper it becomes 540 by 720.
		pap.setImageableArea(72.0 * 0.5d, 72.0 * 0.5d, pap.getWidth() - (72.0d * 1.0d), pap.getHeight() - (72.0d * 1.0d));
		pageFmt.setPaper(pap);
		scale = 0.75d;
		documentPages = null;
	}
	
	public static boolean printStarted() {
		if (prnJob == null) {
			return false;
		} else {
			return true;
		}
	}
	
	public static void startPrintJob() {
		prnJob = PrinterJob.getPrinterJob();
	}
	
	public static boolean readyToPrint() {
		if (printStarted() && (pageable != null || printSource != null)) {
			return true;
		} else {
			return false;
		}
	}
	
	public static boolean print() {
		if (readyToPrint()) {
			try {
				if (printSource != null) {
					// A set text source is laid out again on every call, so it wins over any
					// pageable already stored.
					pageable = new PrintableDocument(printSource, pageFmt, scale);
				}
				prnJob.setPageable(pageable);
				// printDialog returns false when the user cancels; the application window is
				// raised in both branches.
				if (prnJob.printDialog()) {
					((Window) State.getApplication()).toFront();
					prnJob.print();
					// Only the pageable is dropped after printing; prnJob stays set, so
					// printStarted keeps returning true.
					pageable = null;
					System.gc();
				} else {
					((Window) State.getApplication()).toFront();
					return false;
				}
				return true;
			} catch (PrinterException e) {
				ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, e);
				return false;
			}
		} else {
			return false;
		}
	}
	
	private static void initializePrintService() {
		documentPages = new ArrayList<Doc>();
	}
	
	public static void addDocumentPage(Doc d) {
		if (documentPages == null) {
			initializePrintService();
		}
		documentPages.add(d);
	}
	
	@SuppressWarnings("unchecked")
	public static void printFromPrintService() {
		if (documentPages != null && documentPages.size() >= 1) {
			// Services are looked up for the first Doc's flavor, and that flavor is also used for
			// the dialog and the merged Doc.
			PrintService[] services  = PrintServiceLookup.lookupPrintServices(documentPages.get(0).getDocFlavor(), null);
			DebugUtilities.debugln(" services are " + services.length);
			PrintRequestAttributeSet attributes = new HashPrintRequestAttributeSet();
			PrintService service = services.length > 0 ? ServiceUI.printDialog(null, 50, 50, services, null, documentPages.get(0).getDocFlavor(), attributes) : null;
			if (service != null) {
				DebugUtilities.debugln(" service class = " + service.getClass().getName());
				if (documentPages.size() == 1) {
					try {
						for (Doc doc : documentPages) {
							DocPrintJob job = service.createPrintJob();
							job.print(doc,attributes);
						}
					} catch (Exception pe) {
						ExceptionUtilities.handleException(pe);
					}
				} else {
					try { 
						byte[] document = new byte[0];
						for (Doc doc : documentPages) {
							// Several Docs are joined into one job by concatenating their print
							// data, which must be byte arrays: pages of 100 and 200 bytes give one
							// 300-byte Doc. Other data types throw and land in the catch below.
							document = ArrayUtils.addAll(document, ((byte[])doc.getPrintData()));
						}
						Doc newDoc = new SimpleDoc(document, documentPages.get(0).getDocFlavor(), null);
						DocPrintJob job = service.createPrintJob();
						job.print(newDoc,attributes);
					} catch (Exception pe) {
						ExceptionUtilities.handleException(pe);
					}
				}
			}
			// The list is cleared whether the user printed or cancelled, so the next
			// addDocumentPage starts a fresh list.
			documentPages = null;
		}
	}
}

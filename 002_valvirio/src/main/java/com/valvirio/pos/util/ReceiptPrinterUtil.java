package com.valvirio.pos.util;

import com.valvirio.billing.data.Company;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.cashdrawer.vo.CreditCardValue;
import com.valvirio.cashdrawer.vo.InvoiceDetailValue;
import com.valvirio.cashdrawer.vo.InvoiceHeaderValue;
import com.valvirio.cashdrawer.vo.InvoiceSetValue;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.data.POption;
import com.valvirio.data.TenderedTypeOption;
import com.valvirio.data.XNames;
import com.valvirio.exception.PClientException;
import com.valvirio.inventory.data.PAddressData;
import com.valvirio.inventory.data.PLocation;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.print.ForcedAcceptPrintService;
import com.valvirio.print.ithaca.IthacaCreditReceipt;
import com.valvirio.print.ithaca.IthacaReceipt;
import com.valvirio.print.ithaca.IthacaReceiptItem;
import com.valvirio.print.ithaca.IthacaReceiptTenderedItem;
import com.valvirio.swing.G;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.JavaScriptUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;
import com.valvirio.util.vo.PreparedStatementParameterValue;
import com.valvirio.util.vo.QueryValue;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.event.PrintJobEvent;
import javax.print.event.PrintJobListener;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.webswing.toolkit.api.WebswingUtil;

/**
 * Utility class to print receipts - initially use the AutoInvoice implementation and Ithaca implemenatation
 */
public class ReceiptPrinterUtil {

	/**
	 * Set by getPrinterViaUserInteraction to the first listed service, then replaced by
	 * SelectPrintServiceAction whenever the user clicks another radio button; it is read once when
	 * that dialog closes with OK.
	 */
	protected static PrintService currentlySelectedPrintService = null;
	/**
	 * Selector key, one of the keys from getReceiptPrinterOptions (NONE, AUTOINV, ITHACA), always
	 * compared case-insensitively; checkReceiptPrinterSettings forces it to NONE when the global
	 * property is off.
	 */
	protected static String receiptPrinter = null;
	/**
	 * Name text used to find the PrintService; besides checkReceiptPrinterSettings, every call to
	 * stripPrinterName and getSelectedPrinter overwrites it, so it holds the stripped form of the
	 * last name looked up.
	 */
	protected static String receiptPrinterName = null;
	/**
	 * Number of separate print jobs submitted for the main receipt on the desktop path; filled by
	 * checkReceiptPrinterSettings from the stored option record, the plain option value, or 1.
	 */
	protected static Integer receiptCopies = null;
	
	/**
	 * These three POption records are loaded, or created blank, by checkReceiptPrinterSettings and
	 * then reused and saved by getReceiptPrinterSettings, which is only reached from
	 * checkReceiptPrinterSettings after they are set.
	 */
	private static POption receiptPrinterOption = null;
	private static POption receiptPrinterNameOption = null;
	private static POption receiptCopiesOption = null;
	

	/**
	 * Print the receipt
	 *
	 * @param transNo
	 * @throws PrintException
	 */
	public static void printReceipt(BigInteger transNo)
			throws PrintException {

		// Loads the static printer fields; false means printing is switched off, the key is NONE,
		// or the settings dialog was cancelled, and nothing is printed.
		if (checkReceiptPrinterSettings() == false) {
		    return;
		}
		
		// TODO: add new implementations here
		if (receiptPrinter.equalsIgnoreCase("ITHACA")) {
			// Only the ITHACA key leads to printing here; NONE already returned false above,
			// AUTOINV is answered through isAutoPrintInvoice instead, and any other stored key
			// falls through without printing.
			printIthacaReceipt(transNo);
		}
		
		// AUTOINV is not printed here.
		
	}

	/**
	 * handle user config for receipt printer
	 * @return
	 */
	public static boolean isAutoPrintInvoice() {
		// Same check as printReceipt, so calling this can open the settings dialog as a side
		// effect.
		if (checkReceiptPrinterSettings() == false) {
		    return(false);
		}
		// True only for the AUTOINV key; ITHACA and NONE both give false.
		if (receiptPrinter.equalsIgnoreCase("AUTOINV")) {
			return(true);
		}
		return(false);
	}
	
	/**
	 * Get Receipt Printer settings for user - saves to options as default for next time.
	 * 
	 * @return
	 */
	public static boolean checkReceiptPrinterSettings() {
		
		// TODO: implement new receipt printers in here
		// Work out if receipt printers enabled
		String globalReceiptPrinter = (String) PropertiesUtilities.getProperty("invoice", "printReceipt");
		DebugUtilities.debugln(" receipt printer setting " + globalReceiptPrinter);
		// The global switch wins over any user option: unless the invoice/printReceipt property
		// reads as true, the user's options are never read and no dialog is shown.
		if (TextUtilities.isTrue(globalReceiptPrinter) == false) {
			receiptPrinter = "NONE";
			return(false);
		}

		// has user selected receipt printer yet?
		// get config stuff from options
		receiptPrinter = OptionUtilities.get("user.receiptPrinter", true);
		// These plain reads are fallbacks; the POption records loaded below override them whenever
		// those records hold a value.
		receiptPrinterName = OptionUtilities.get("user.receiptPrinterName", true);
		// Kept only as a fallback for the copies count when the copies option record is empty.
		String val = OptionUtilities.get("user.receiptCopies", true);
		
		// A failed record lookup is treated like a missing record: a blank POption is used and
		// gets filled in below.
		try {
			receiptPrinterOption = OptionUtilities.getPDE("user.receiptPrinter");
		} catch (Exception e) {
			receiptPrinterOption = new POption();
		}
		// An empty stored value means the record is new or blank, so it is prepared for this user
		// with the value read above; it is not saved here, only later by getReceiptPrinterSettings
		// when the user confirms the dialog.
		String value = receiptPrinterOption.getValue();
		if (TextUtilities.isEmpty(value)) {
			receiptPrinterOption.setDataEnabled(true);
			receiptPrinterOption.setUser(UserUtilities.getUserIdAsInt());
			receiptPrinterOption.setName("user.receiptPrinter");
			receiptPrinterOption.setValue(receiptPrinter); // save the value we have
		} else {
			// A stored record value replaces whatever the plain read returned.
			receiptPrinter = value;
		}

		try {
			receiptPrinterNameOption = OptionUtilities.getPDE("user.receiptPrinterName");
		} catch (Exception e) {
			receiptPrinterNameOption = new POption();
		}
		value = receiptPrinterNameOption.getValue();
		if (TextUtilities.isEmpty(value))  {
			receiptPrinterNameOption.setDataEnabled(true);
			receiptPrinterNameOption.setUser(UserUtilities.getUserIdAsInt());
			receiptPrinterNameOption.setName("user.receiptPrinterName");
			receiptPrinterNameOption.setValue(receiptPrinterName); // save the value we have here
		} else {
			receiptPrinterName = value;
		}

		try {
			receiptCopiesOption = OptionUtilities.getPDE("user.receiptCopies");
		} catch (Exception e) {
			receiptCopiesOption = new POption();
		}
		value = receiptCopiesOption.getValue();
		// Copies fallback order is stored record value, then the plain option value, then 1. For
		// example, an empty record with val "2" gives receiptCopies 2 and sets the record value to
		// "2".
		if (TextUtilities.isEmpty(value)) {
			receiptCopiesOption.setDataEnabled(true);
			receiptCopiesOption.setUser(UserUtilities.getUserIdAsInt());
			receiptCopiesOption.setName("user.receiptCopies");
			if (TextUtilities.isEmpty(val) == false) {
				// val must be numeric text; a non-numeric value makes this constructor throw
				// NumberFormatException out of the method.
				receiptCopies = new Integer(val);
				receiptCopiesOption.setValue(receiptCopies.toString());
			} else {
				receiptCopies = new Integer(1);
				receiptCopiesOption.setValue("1");
			}
		} else {
			// The stored record value follows the same rule: non-numeric text throws
			// NumberFormatException.
			receiptCopies = Integer.valueOf(value);
		}

		DebugUtilities.debugln(" receipt printer opt " + receiptPrinter);
		DebugUtilities.debugln(" receipt printer name opt " + receiptPrinterName);
		
		// A missing key or a missing printer name sends the user to the dialog, whose result
		// becomes the return value; this happens before the NONE check, so a NONE key with no name
		// still shows the dialog.
		if (TextUtilities.isEmpty(receiptPrinter) || TextUtilities.isEmpty(receiptPrinterName)) {			
			// no complete receipt printer setup yet, so ask the user
			// if ok then we come back here, if exception, false we return
			return(getReceiptPrinterSettings(receiptPrinter, receiptPrinterName, receiptCopies));
		}
		
		// A complete setup whose key is NONE means the user chose not to print receipts.
		if (receiptPrinter.equalsIgnoreCase("NONE")) {
			return(false);
		}
		
		// otherwise check printer is still installed
		PrintService printer = getSelectedPrinter(receiptPrinterName);
		// Under Webswing the lookup result is ignored because printing goes through
		// JavaScriptUtilities rather than a local PrintService, though getSelectedPrinter still
		// runs above and may show its own choice dialog.
		if (WebswingUtil.isWebswing() == false && printer == null) {
			// no printer with that name installed anymore, reset and get new ones
			receiptPrinterName = null;
			return(getReceiptPrinterSettings(receiptPrinter, receiptPrinterName, receiptCopies));
		}
		
		// Reaching here means an enabled, non-NONE key and, outside Webswing, an installed printer
		// matching the saved name.
		return(true);
	}


	/**
	 * Asks the user for the receipt printer settings and saves them to the options.
	 * 
	 * @param printerVal
	 * @param printerName
	 * @param copies
	 * @return
	 */
	private static boolean getReceiptPrinterSettings(String printerVal, String printerName, Integer copies) {
		PPanel settingsPanel = new PPanel();
		settingsPanel.setLayout(new GridBagLayout());

		PLabel printerLabel = new PLabel();
		printerLabel.setText("receipt_printer");
		PLabel printerNameLabel = new PLabel();
		printerNameLabel.setText("receipt_printer_name");
		PLabel receiptCopiesLabel = new PLabel();
		receiptCopiesLabel.setText("receipt_copies");

		// The first combo lists the fixed keys from getReceiptPrinterOptions; a missing key
		// preselects NONE.
		PComboBox receiptPrinterCombo = PComboBox.create(getReceiptPrinterOptions(), 0);
		if (printerVal != null) {
			receiptPrinterCombo.setSelectedValue(printerVal);
		} else {
			receiptPrinterCombo.setSelectedValue("NONE");
		}

		// The second combo lists every installed PrintService; the saved name is resolved through
		// getSelectedPrinter so the matching service object can be selected, which may itself open
		// the multiple-match dialog and also overwrites receiptPrinterName.
		PComboBox receiptPrinterNameCombo = PComboBox.create(getReceiptPrinters(), 0);
		PrintService service = null;
		if (printerName != null) {
			service = getSelectedPrinter(printerName);
		}
		if (service != null) {
			receiptPrinterNameCombo.setSelectedItem(service);
		} else {
			receiptPrinterNameCombo.setSelectedValue("NONE");
		}
		
		PNumericTextField receiptCopiesField = new PNumericTextField();
		receiptCopiesField.setFormat(TextUtilities.getIntFormat());
		// At most three digits, so the copies count entered here can be at most 999.
		receiptCopiesField.setMaxLength(3);
		Dimension dim = receiptCopiesField.getPreferredSize();
		receiptCopiesField.setPreferredSize(new Dimension(75, (int)dim.getHeight()));
		receiptCopiesField.setMinimalSize(true);
		if (copies != null) {
			receiptCopiesField.setValue(copies);
		} else {
			// Two copies are offered when no count is known.
			receiptCopiesField.setValue(2);
		}
		
				// Layout grid: column 0 and row 0 hold fixed spacers, labels sit in column 1,
				// spacers in column 2 and inputs in column 3, with label rows 1, 3 and 5 separated
				// by spacer rows; the weighted spacers at column 4, row 6 absorb extra space so
				// the form stays in the top-left corner.
				G.makeComponent(settingsPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(settingsPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 		
					G.makeComponent(settingsPanel, printerLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(settingsPanel, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			        
					G.makeComponent(settingsPanel, receiptPrinterCombo, 3, 1, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				G.makeComponent(settingsPanel, G.vert(11), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(settingsPanel, printerNameLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(settingsPanel, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			        
				G.makeComponent(settingsPanel, receiptPrinterNameCombo, 3, 3, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);					
					
					
				G.makeComponent(settingsPanel, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(settingsPanel, receiptCopiesLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(settingsPanel, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			        
					G.makeComponent(settingsPanel, receiptCopiesField, 3, 5, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);										            						

				G.makeComponent(settingsPanel, G.vert(11), 4, 6, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
				G.makeComponent(settingsPanel, G.horz(11), 4, 6, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			final int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), settingsPanel, PTranslationState.translateText("get_receipt_printer_settings"), POptionPane.OK_CANCEL_OPTION,
					POptionPane.QUESTION_MESSAGE);
			// Only OK saves anything; Cancel or closing the dialog returns false and leaves the
			// stored options unchanged.
			if (confirm == POptionPane.OK_OPTION) {

				DebugUtilities.debugln("     select printer options ok " + receiptPrinterCombo.getSelectedValue() + " name " + receiptPrinterNameCombo.getSelectedValue());
				receiptPrinterOption.setDataEnabled(true);
				// The selected value is the key (NONE, AUTOINV or ITHACA), which is what
				// printReceipt and isAutoPrintInvoice compare against.
				receiptPrinterOption.setValue((String) receiptPrinterCombo.getSelectedValue());
				DebugUtilities.debugln("saving option " + receiptPrinterOption.getName() + ">" + receiptPrinterOption.getValue());
				DelegateUtilities.save(DelegateUtilities.OPTIONS, receiptPrinterOption);
				
				// strip the redirection suffixes so the saved printer name stays matchable
				
				receiptPrinterNameOption.setDataEnabled(true);
				// stripPrinterName also sets the static receiptPrinterName to the stripped name,
				// so later lookups use the new choice; a selection "Win32 Printer : Receipt1
				// (redirected 2)" is saved as "Receipt1".
				receiptPrinterNameOption.setValue(stripPrinterName((String) receiptPrinterNameCombo.getSelectedValue()));
				DebugUtilities.debugln("saving option " + receiptPrinterNameOption.getName() + ">" + receiptPrinterNameOption.getValue());
				DelegateUtilities.save(DelegateUtilities.OPTIONS, receiptPrinterNameOption);
				
				receiptCopiesOption.setDataEnabled(true);
				// Saved as text; checkReceiptPrinterSettings parses it back with Integer.valueOf
				// on its next run.
				receiptCopiesOption.setValue(receiptCopiesField.getIntegerValue().toString());
				DebugUtilities.debugln("saving option " + receiptCopiesOption.getName() + ">" + receiptCopiesOption.getValue());				
				DelegateUtilities.save(DelegateUtilities.OPTIONS, receiptCopiesOption);
								
				// The static key is updated from the dialog so the caller sees the new choice at
				// once; the copies count is taken from the saved option by the next
				// checkReceiptPrinterSettings call.
				receiptPrinter = (String) receiptPrinterCombo.getSelectedValue();
				// Confirming with NONE still saves that choice but reports false, so nothing
				// prints.
				if (receiptPrinter.equalsIgnoreCase("NONE"))
					return (false);
	
				return (true);
			}
	
			return (false);
	}



	/**
	 * Will return the selected printer if one is found, else null.
	 * Checks on current client as well if a local copy exists.
	 * Hopefully significantly reducing problems with matching multiple printers to the one
	 * we are looking for.
	 * 
	 * @param printerName
	 * @return
	 */
	public static PrintService getSelectedPrinter(String printerName) {
		// The stripped name is only stored in receiptPrinterName; the matching below still uses
		// the printerName argument as given.
		receiptPrinterName = stripPrinterName(printerName);
		
		// find current machine/client the user is running on
		String clientname = System.getenv("CLIENTNAME");
		
		// first, compare currently selected printer name with current client name
		// we do this first as it overrides all others - we try to select the local desktop printer
		for (PrintService serv:getReceiptPrinters()) {
			// First pass: a service whose name contains both the wanted name and the CLIENTNAME
			// value wins outright, for example service "Receipt1 (redirected 3) on DESK7" with
			// CLIENTNAME DESK7. When CLIENTNAME is unset, containsIgnoreCase with a null search
			// string is false, so this pass never matches.
			if (StringUtils.containsIgnoreCase(serv.toString(), printerName) && StringUtils.containsIgnoreCase(serv.toString(), clientname)) {
				DebugUtilities.debugln(" printer found 1 " + serv);				
				return(serv);
			}
		}
		
		// second, compare currently selected printer name with all other printers
		List<PrintService> matchedPrinters = new ArrayList<PrintService>();
		// Second pass collects every service whose name contains the wanted name,
		// case-insensitively, so a short name such as "Receipt" can match several services; a null
		// printerName matches nothing.
		for (PrintService serv:getReceiptPrinters()) {
			if (StringUtils.containsIgnoreCase(serv.toString(), printerName)) {
				DebugUtilities.debugln(" printer found 2 " + serv);				
				matchedPrinters.add(serv);
			}
		}	
		
		// One match is used directly and several go to the user; none gives null, which callers
		// treat as the printer not being installed.
		if (matchedPrinters.size() == 1) {
			DebugUtilities.debugln(" printer found 3 - single match = " + matchedPrinters.get(0));
			return(matchedPrinters.get(0));
		} else if (matchedPrinters.size() > 1) {
			DebugUtilities.debugln(" printer found 4 - multiple match = " + matchedPrinters.size());
			return(getPrinterViaUserInteraction(matchedPrinters));
		} else {
			return(null);
		}	
	}
	

	/**
	 * Lets the user pick one of several matching printers.
	 * 
	 * @param matchedPrinters
	 * @return the chosen printer, or null if the dialog was cancelled
	 */
	public static PrintService getPrinterViaUserInteraction(List<PrintService> matchedPrinters) {
		// Reset so a choice from an earlier dialog is never returned; with an empty list it stays
		// null, and OK then returns null too.
		currentlySelectedPrintService = null;
		PPanel selectPanel = new PPanel();
		selectPanel.setLayout(new GridBagLayout());

		PLabel headingLabel = new PLabel();
		headingLabel.setText("Multiple printers match your selection, Please select the one to use:", false);
		
		G.makeComponent(selectPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(selectPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 		
			G.makeComponent(selectPanel, headingLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);								
			
		G.makeComponent(selectPanel, G.vert(11), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
		// The button group keeps the radio buttons mutually exclusive, and each button's listener
		// writes its own service into currentlySelectedPrintService.
		PButtonGroup selections = new PButtonGroup();
		// Rows start at 3, below the heading. Each printer takes two rows, its radio button at r
		// and a spacer at r + 1, so with two printers the buttons sit on rows 3 and 5 and the
		// final filler lands on row 7.
		int r = 3;
		for (PrintService serv:matchedPrinters) {
			PRadioButton select = new PRadioButton(serv.getName());
			// The first printer is preselected and recorded, so pressing OK without clicking
			// returns it.
			if (r == 3) {
				select.setSelected(true);
				currentlySelectedPrintService = serv;
			}
			select.addActionListener(new SelectPrintServiceAction(serv));
			selections.add(select);
			G.makeComponent(selectPanel, select, 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			r++;
			G.makeComponent(selectPanel, G.vert(11), 0, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			r++;
		}
		

		G.makeComponent(selectPanel, G.vert(11), 0, r, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(selectPanel, G.horz(11), 1, r, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		final int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), selectPanel, "Get receipt printer", POptionPane.OK_CANCEL_OPTION,
				POptionPane.QUESTION_MESSAGE);
		if (confirm == POptionPane.OK_OPTION) {
			DebugUtilities.debugln(" printer found 5 - selected printer = " + currentlySelectedPrintService);
			// Returns whichever service the last clicked or preselected button stored.
			return(currentlySelectedPrintService);
		} else {
			DebugUtilities.debugln(" printer found - cancel dialog - 6 - no selected printer ");
			return(null);
		}
	
	}
	
	
	/**
	 * Listener bound to one service; on activation it writes that service into the shared static
	 * currentlySelectedPrintService, which is how getPrinterViaUserInteraction learns the user's
	 * pick.
	 */
	protected static class SelectPrintServiceAction implements ActionListener {

		private PrintService service = null;
		
		public SelectPrintServiceAction(PrintService serv) {
			service = serv;
		}
		
		@Override
		public void actionPerformed(ActionEvent ae) {
			currentlySelectedPrintService = service;
		}
		
	}



	/**
	 * Formats the printer name so (redirected....), (from....) or "Win32 Printer :" is removed as this can mess up 
	 * saving option.
	 * 
	 * @param printerName
	 * @return
	 */
	public static String stripPrinterName(String printerName) {
		DebugUtilities.debugln("  printer starting is>" + printerName + "<");
		
		// Works directly on the static receiptPrinterName, so every call overwrites that field
		// with the result.
		receiptPrinterName = printerName;
		// Cuts from the last "(redirected" onward, then from the last "(from" onward, then removes
		// "Win32 Printer :" and trims: "Win32 Printer : Receipt1 (redirected 2)" becomes "Win32
		// Printer : Receipt1 ", then " Receipt1 ", then "Receipt1".
		if (StringUtils.containsIgnoreCase(receiptPrinterName, "(redirected")) {
			receiptPrinterName = StringUtils.substringBeforeLast(receiptPrinterName, "(redirected");
		}
		if (StringUtils.containsIgnoreCase(receiptPrinterName, "(from")) {
			receiptPrinterName = StringUtils.substringBeforeLast(receiptPrinterName, "(from");
		}
		if (StringUtils.containsIgnoreCase(receiptPrinterName, "Win32 Printer :")) {
			receiptPrinterName = StringUtils.remove(receiptPrinterName, "Win32 Printer :");
		}
		// Trimming removes the spaces left by the cuts; a null name passes through every step, and
		// null is returned and stored.
		receiptPrinterName = StringUtils.trim(receiptPrinterName);
		DebugUtilities.debugln("  printer ending is>" + receiptPrinterName + "<");
		return(receiptPrinterName);
	}
	
	
	/**
	 * Get the possible options for receipt printing receiptPrinterOption
	 * 
	 * MUST BE KEPT STABLE OR LOADS OF PROBLEMS - BECAUSE of saving to OPTIONS STUFF
	 * 
	 * @return
	 */
	public static List<PMapEntry> getReceiptPrinterOptions() {
		// The keys are stored in the user.receiptPrinter option and compared by printReceipt,
		// isAutoPrintInvoice and checkReceiptPrinterSettings, so renaming one breaks saved
		// settings; only the display text is translated.
		ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(3);
		list.add(new PMapEntry("NONE", PTranslationState.translateText("none"))); 
		list.add(new PMapEntry("AUTOINV", PTranslationState.translateText("auto_print_invoice"))); 
		list.add(new PMapEntry("ITHACA", "Universal Receipt Printer")); // No translation for obvious reasons
		return(list);
	}


	/**
	 * Get a list of possible receipt printers
	 * 
	 * @return
	 */
	public static List<PrintService> getReceiptPrinters() {
		// Null flavor and attributes ask for every print service the platform reports, not just
		// receipt printers; the returned list wraps the array and cannot grow or shrink.
		PrintService[] printServices = PrintServiceLookup.lookupPrintServices(null, null);
		return(Arrays.asList(printServices));
	}



	
	/**
	 * print Ithaca formatted receipt
	 * 
	 * @param transNo
	 */
	private static void printIthacaReceipt(BigInteger transNo) throws PrintException {

		
		// An invoice set without a header prints nothing and returns quietly.
		InvoiceSetValue set = POSDelUtil.getInvoiceSet(transNo);
		if (set.getInvoiceHeader() == null) {
		    return;
		}
		// get the company
		Company co = CompanyUtilities.getCurrentCompany();
		
		InvoiceHeaderValue hdr = set.getInvoiceHeader();
		
		// get the location for this drawer
		DrawerMaster drawer = POSDelUtil.getDrawerMaster(hdr.getDrawerId());
		// Address source: the drawer's inventory location address when it has content, otherwise
		// the company address fields; an empty location address is dropped to null so the company
		// branch is used.
		PLocation location = InventoryUtilities.getLocation(drawer.getInventoryLocationID());
		PAddressData address = null;
		if (location != null) {
			address = location.getLocationAddress();
			if (address.isEmpty())
				address = null;
		}
		
		// build the IthacaReceipt
		IthacaReceipt ithacaReceipt = new IthacaReceipt();
        ithacaReceipt.setReceiptNo(hdr.getTransactionNumber().toString());
        ithacaReceipt.setInvoiceDate(hdr.getTransactionDateTime());
        ithacaReceipt.setCoName(co.getV("name"));
        if (address == null) {
	        ithacaReceipt.addCoAddressLine(co.getV("address1"));
	        ithacaReceipt.addCoAddressLine(co.getV("address2"));
	        ithacaReceipt.addCoAddressLine(co.getV("address3"));
	        ithacaReceipt.setCoCity(co.getV("city"));
	        ithacaReceipt.setCoState(co.getV("state"));
	        ithacaReceipt.setCoZip(co.getV("zip"));
        } else {
	        ithacaReceipt.addCoAddressLine(address.getV("line1"));
	        ithacaReceipt.addCoAddressLine(address.getV("line2"));
	        ithacaReceipt.addCoAddressLine(address.getV("line3"));
	        ithacaReceipt.setCoCity(address.getV("city"));
	        ithacaReceipt.setCoState(address.getV("state"));
	        ithacaReceipt.setCoZip(address.getV("zip"));
        }
        ithacaReceipt.setCycleNo(ConversionUtilities.toBigDecimal(hdr.getCycleNumber()));
        ithacaReceipt.setBacctNo(ConversionUtilities.toBigDecimal(hdr.getAccountNumber()) );
        ithacaReceipt.setCNPA(ConversionUtilities.toBigDecimal(hdr.getAreaCode()) );
        ithacaReceipt.setCNXX(ConversionUtilities.toBigDecimal(hdr.getExchange()) );
        ithacaReceipt.setCLine(ConversionUtilities.toBigDecimal(hdr.getLine()) );
        
        // The customer name prints only when an account is found for company, cycle and account
        // number; first and last names are trimmed and joined with one space.
        AccountValue acct = DelUtil.getAccount(hdr.getCompanyNumber(), hdr.getCycleNumber(), hdr.getAccountNumber());
        if (acct != null) {
        	ithacaReceipt.setFLName(acct.getFirstName().trim() + " " + acct.getLastName().trim());
        }
        ithacaReceipt.setBilled(hdr.getTotalBillToAmt()); // Amount Billed
        ithacaReceipt.setChange(hdr.getTotalChangeAmt()); // Change
        ithacaReceipt.setCSR(hdr.getTransactionUser());		
        ithacaReceipt.setCustomerServiceEmail(drawer.getCustServEmail());
        ithacaReceipt.setCustomerServiceNo(drawer.getCustServPhone());
        ithacaReceipt.setTax(hdr.getTotalTaxAmt());
        // Header grand total: the return amount is added when nonzero, otherwise the tax is added,
        // never both. For example, invoice 10.00 with tax 0.80 and no return gives 10.80, and
        // invoice 10.00 with return -3.00 gives 7.00 whatever the tax.
        BigDecimal invcAmt = hdr.getTotalInvoiceAmt();
        if (invcAmt == null) {
            invcAmt = XNames.BIG_ZERO;
        }
        // take the RTRN off the total invoice
        if (hdr.getTotalReturnAmt() != null && hdr.getTotalReturnAmt().floatValue() != 0f) {
            invcAmt = invcAmt.add(hdr.getTotalReturnAmt());
        } else if (hdr.getTotalTaxAmt() != null) { // the amt ORIGINALLY entered does NOT include the tax
            invcAmt = invcAmt.add(hdr.getTotalTaxAmt());
        }
        
        // These header-based sub total and total, and the tax set above, are replaced by
        // calcTotals right after; if calcTotals fails, its PrintException ends the whole print.
        ithacaReceipt.setSubTotal(hdr.getTotalInvoiceAmt()); 
        ithacaReceipt.setTotal(invcAmt); // Grand Total
        			
        // recalcualte sub total, tax and total from the detail lines
        calcTotals(transNo, ithacaReceipt);
        
        DebugUtilities.debugln("  receipt amount " + hdr.getTotalInvoiceAmt() + " tax " + hdr.getTotalTaxAmt() + " return " + hdr.getTotalReturnAmt()
        		);
        
        DebugUtilities.debugln("  corrected receipt amount " + ithacaReceipt.getSubTotal() + " tax " + ithacaReceipt.getTax() + " total " + ithacaReceipt.getTotal());
        
        
        List<TenderedTypeOption> tenderTypes;
        try {
        	// Tender types come from the options; a lookup failure is reported through
        	// ExceptionUtilities and printing continues with no types, so every tender line then
        	// shows its raw code.
        	tenderTypes = OptionUtilities.getTenderedTypes();
        } catch (PClientException ex1) {
        	ExceptionUtilities.handleException(ex1);
        	tenderTypes = Collections.emptyList();
        }
         
        // Keyed by trimmed item code so that trimmed detail codes can match; a duplicate code
        // keeps the last type read.
        Map<String, TenderedTypeOption> mapTypes = new TreeMap<String, TenderedTypeOption>();
        for (TenderedTypeOption opt: tenderTypes) {
        	mapTypes.put(opt.getItemCode().trim(), opt);
        }       
        
        
        // process the purchases, tenders etc.
        List<InvoiceDetailValue> details = set.getInvoiceDetailValues();
        // Each detail line becomes either a tender line or an item line, chosen by its trimmed
        // transaction type compared case-insensitively; lines are added in their stored order.
        for (InvoiceDetailValue detail: details) {
        	// check the type
        	if (detail.getTransactionType().trim().equalsIgnoreCase("TENDERED")) {
        		// if tendered, then need to look upin the tender types for the human readable bit
        		// we go with cash for now if there not one defined for this code until fixed by supervisor
        		if (detail.getItemCode().trim().equalsIgnoreCase("CHNGE")) {
        			// CHNGE tender lines are skipped; the change shown on the receipt comes from
        			// the header change amount set above.
        			continue;
        		}
        		
        		TenderedTypeOption opt = mapTypes.get(detail.getItemCode().trim());
        		// Unknown tender codes print as the CASH tender type, or as their own code when
        		// no CASH tender type is defined.
        		if (opt == null) {
        			opt = mapTypes.get("CASH"); // dont translate
        		}
        		        		        		
        		IthacaReceiptTenderedItem tender = new IthacaReceiptTenderedItem();
        		tender.setTenderedType(opt != null ? opt.getItemCode() : detail.getItemCode().trim());
        		tender.setItemDescription(opt != null ? opt.getItemDescription() : detail.getItemCode().trim());
        		// The payment reference is printed unless the matched tender type's flag is N, so
        		// with the CASH fallback the CASH flag decides; a code with no type and no CASH
        		// fallback never prints a reference.
        		if (opt != null && opt.getUseReferenceFlag().equalsIgnoreCase("N") == false) {
        			tender.setTenderedReference(detail.getPaymentReference());
        		}
        		// no tax on tenders
        		tender.setItemTotal(detail.getItemAmount());
        		
        		ithacaReceipt.addReceiptTenderedItem(tender);	
        		
                DebugUtilities.debugln("  tender amount " + tender.getItemDescription() + " - " + tender.getTenderedType() + " = " + tender.getItemTotal());
        		
        	} else if (detail.getTransactionType().trim().equalsIgnoreCase("PURCHASE")) {
        		IthacaReceiptItem ithacaItem = new IthacaReceiptItem();
        		
        		// Purchase description: the item's desc alone, desc plus the special description
        		// when one is given, or the raw item code when the item is not found, in which
        		// case the special description is dropped.
        		Item item = BillingUtilities.getItemsNonPlans(detail.getItemCode());
        		if (item != null && TextUtilities.isEmpty(detail.getSpecialDescription())) {
        			ithacaItem.setItemDescription(item.getV("desc"));
        		} else {
        			if (item != null) {
        				ithacaItem.setItemDescription(item.getV("desc") + " " + detail.getSpecialDescription());
        			} else {
        				ithacaItem.setItemDescription(detail.getItemCode());
        			}
        		}        		
        		ithacaItem.setItemQty(ConversionUtilities.toBigDecimal(detail.getItemQuantity()));
        		ithacaItem.setItemRate(detail.getItemAmount());
        		// Line total is unit amount times quantity, e.g. 2.50 x 3 = 7.50; no tax is
        		// included in item lines.
        		ithacaItem.setItemTotal(detail.getItemAmount().multiply(ConversionUtilities.toBigDecimal(detail.getItemQuantity())));
        		ithacaItem.setTransactionType(detail.getTransactionType());
        		
        		ithacaReceipt.addReceiptItem(ithacaItem);			
        												
        	} else if (detail.getTransactionType().trim().equalsIgnoreCase("PAYMENT")) {
        		IthacaReceiptItem ithacaItem = new IthacaReceiptItem();
        		// Payment lines use the special description when present, else the fixed text
        		// "Payment on Account"; no item lookup is done.
        		if (TextUtilities.isEmpty(detail.getSpecialDescription()) == false) {
        			ithacaItem.setItemDescription(detail.getSpecialDescription());
        		} else {
        			ithacaItem.setItemDescription("Payment on Account");
        		}
        		ithacaItem.setItemQty(ConversionUtilities.toBigDecimal(detail.getItemQuantity()));
        		ithacaItem.setItemRate(detail.getItemAmount());
        		ithacaItem.setItemTotal(detail.getItemAmount().multiply(ConversionUtilities.toBigDecimal(detail.getItemQuantity())));
        		ithacaItem.setTransactionType(detail.getTransactionType());
        		
        		ithacaReceipt.addReceiptItem(ithacaItem);	
        	} else if (detail.getTransactionType().trim().equalsIgnoreCase("RETURN")) {
        		IthacaReceiptItem ithacaItem = new IthacaReceiptItem();
        		Item item = BillingUtilities.getItemsNonPlans(detail.getItemCode());
        		if (item != null && TextUtilities.isEmpty(detail.getSpecialDescription())) {
        			ithacaItem.setItemDescription(item.getV("desc"));
        		} else {
        			if (item != null) {
        				ithacaItem.setItemDescription(item.getV("desc") + " " + detail.getSpecialDescription());
        			} else {
        				ithacaItem.setItemDescription(detail.getItemCode());
        			}
        		}        		
        		ithacaItem.setItemQty(ConversionUtilities.toBigDecimal(detail.getItemReturnQuantity())); // Else will be ZERO
        		ithacaItem.setItemRate(detail.getItemAmount());
        		// Return lines use the return quantity for both the quantity and the total, e.g.
        		// amount 4.00 with return quantity 2 gives 8.00.
        		ithacaItem.setItemTotal(detail.getItemAmount().multiply(ConversionUtilities.toBigDecimal(detail.getItemReturnQuantity())));
        		ithacaItem.setTransactionType(detail.getTransactionType());
        		
        		ithacaReceipt.addReceiptItem(ithacaItem);
        	} else {
        		IthacaReceiptItem ithacaItem = new IthacaReceiptItem();
        		Item item = null;
        		// Any other type looks the item up among plans when the code starts with PLN,
        		// otherwise among non-plan items; the special description is not used here.
        		if (detail.getItemCode().startsWith("PLN")) {
        			item = BillingUtilities.getItemsPlans(detail.getItemCode());
        		} else {
        			item = BillingUtilities.getItemsNonPlans(detail.getItemCode());
        		}
        		
        		if (item != null) {
        			ithacaItem.setItemDescription(item.getV("desc"));
        		} else {
        			ithacaItem.setItemDescription(detail.getItemCode());
        		}
        		ithacaItem.setItemQty(ConversionUtilities.toBigDecimal(detail.getItemQuantity()));
        		ithacaItem.setItemRate(detail.getItemAmount());
        		ithacaItem.setItemTotal(detail.getItemAmount().multiply(ConversionUtilities.toBigDecimal(detail.getItemQuantity())));
        		ithacaItem.setTransactionType(detail.getTransactionType());
        		
        		ithacaReceipt.addReceiptItem(ithacaItem);
        		
                DebugUtilities.debugln("  other item amount " + ithacaItem.getItemDescription() + " - " + ithacaItem.getTransactionType() + " = " + ithacaItem.getItemTotal());

        		
        	}
        }
        
        
        // Under Webswing the receipt is sent as text through JavaScriptUtilities and the method
        // returns; no PrintService is looked up and receiptCopies is not applied.
        if (WebswingUtil.isWebswing()) {
        	// special receipting for webswing using js file
			ithacaReceipt.buildTextData();
			String doc = ithacaReceipt.getData();
			
			// When a credit amount exists, the credit card receipt text is appended after the main
			// receipt text so both go out in one document.
			if (hdr.getTotalCreditAmt().doubleValue() != 0) {
				// build credit receipt and append
		        IthacaCreditReceipt creditReceipt = getIthacaCreditReceipt(co, address, hdr, set.getCreditCard());

				creditReceipt.buildTextData();
				String crDoc = creditReceipt.getData();
				doc = doc + crDoc;
			}
			
			// now print to individual printer
			JavaScriptUtilities.writeReceipt(doc);
			return;
        }
        
        
        // get the printer
        PrintService printer = getSelectedPrinter(receiptPrinterName);
        // receiptPrinterName is whatever the last stripPrinterName or getSelectedPrinter call
        // left, normally the stripped saved name; several matches ask the user again, and no match
        // aborts the print with a PrintException naming it.
        if (printer == null) {
        	throw new PrintException("Printer: " + receiptPrinterName + " : Not Found");
        }
        
        // print the credit card receipt if credit card used
        if (hdr.getTotalCreditAmt().doubleValue() != 0) {
        	// The credit card receipt, when there is a credit amount, is printed once, before the
        	// main receipt copies.
        	printIthacaCreditReceipt(co, address, hdr, set.getCreditCard(), printer);
        }
        
        PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
        // Each job asks for one copy, and the loop submits receiptCopies separate jobs instead, so
        // a count of 2 gives two jobs and 0 gives none.
        aset.add(new Copies(1));
        	for (int i = 0; i < receiptCopies; i++) {
        		
		        DocPrintJob job = printer.createPrintJob();
		        // The listener only logs job events; a failed or cancelled job reported here
		        // neither stops the loop nor raises an error.
		        job.addPrintJobListener(new PrintJobListener() {
		
		            public void printJobRequiresAttention(PrintJobEvent pje) {
		                DebugUtilities.debugln("  printer job requires attention " + pje.getSource().toString() + " ... " + pje.getPrintEventType());                
		            }
		
		            public void printJobNoMoreEvents(PrintJobEvent pje) {
		                DebugUtilities.debugln("  printer job no more events " + pje.getSource().toString() + " ... " + pje.getPrintEventType());
		            }
		
		            public void printJobFailed(PrintJobEvent pje) {
		                DebugUtilities.debugln("  printer job failed " + pje.getSource().toString() + " ... " + pje.getPrintEventType());
		            }
		
		            public void printJobCompleted(PrintJobEvent pje) {
		                DebugUtilities.debugln("  printer job completed " + pje.getSource().toString() + " ... " + pje.getPrintEventType());
		            }
		
		            public void printJobCanceled(PrintJobEvent pje) {
		                DebugUtilities.debugln("  printer job canceled " + pje.getSource().toString() + " ... " + pje.getPrintEventType());
		            }
		
		            public void printDataTransferCompleted(PrintJobEvent pje) {
		                DebugUtilities.debugln("  printer job data transfer completed " + pje.getSource().toString() + " ... " + pje.getPrintEventType());
		            }
		        });
		
		        DebugUtilities.debugln(" printer job created " + job.toString());
		        
		        try {
		        	job.print(ithacaReceipt.toDoc(), aset);
		            DebugUtilities.debugln(" printer job submitted ");
		        } catch (PrintException pe) {
		            // only a "not accepting jobs" refusal is retried, anything else is fatal
		            if (pe.getMessage().indexOf("accepting job") == -1) {
		                // Any other PrintException is wrapped and rethrown at once, leaving the
		                // loop, so later copies are not sent.
		                throw new PrintException(pe);
		            } else {
		                DebugUtilities.warnln(" Printer not accepting jobs - trying to force print ");
		            }
		            
		            // retry with a job forced to accept
		            try {
		                    // A fresh job is created for the retry and prepared by
		                    // ForcedAcceptPrintService before the same document and attributes are
		                    // sent again; a second failure is wrapped and rethrown.
		                    job = printer.createPrintJob();
		                    ForcedAcceptPrintService.setupPrintJob(job);
		                    job.print(ithacaReceipt.toDoc(), aset);
		            } catch (PrintException ex) {
		                throw new PrintException(ex);
		            }        	
		        } catch (Exception ex) {
		            // Other exceptions from the first submission, such as runtime errors, are
		            // wrapped so callers only ever see PrintException.
		            throw new PrintException(ex);
		        }
		        
        	}

	}
	
	/**
	 * Recalculates sub total, tax and total of the receipt from the stored detail lines.
	 * 
	 * @param transNo
	 * @param ithacaReceipt
	 * @throws PrintException
	 */
	private static void calcTotals(BigInteger transNo, IthacaReceipt ithacaReceipt) throws PrintException {
		// Runs one aggregate query over the stored detail lines for this transaction and replaces
		// the receipt's sub total, tax and total with its purchase and total tax sums; any
		// failure, including a failed query or malformed XML, is wrapped in a PrintException.
		try { 
		
			// now calculate all relevant fields
			String queryString = "select cast(sum((case when ptrtyp not in ('TENDERED', 'RETURN') then pitqty else 0 end)) as numeric(9, 2)) as qty, cast(sum((case when ptrtyp not in ('TENDERED', 'RETURN') then pitamt * pitqty else 0 end)) as numeric(9, 2)) as purchase, cast(sum((case when ptrtyp = 'TENDERED' and pitem# = 'CASH' then pitamt else 0 end)) as numeric(9, 2)) as cash, cast(sum((case when ptrtyp = 'TENDERED' and pitem# = 'CREDT' then pitamt else 0 end)) as numeric(9, 2)) as credit, cast(sum((case when ptrtyp = 'TENDERED' and pitem# not in ('CASH', 'CREDT', 'CHECK', 'CHNGE') then pitamt else 0 end)) as numeric(9, 2)) as other, cast(sum((case when ptrtyp = 'TENDERED' and pitem# = 'CHECK' then pitamt else 0 end)) as numeric(9, 2)) as chck, cast(sum((case when ptrtyp = 'TENDERED' and pitem# = 'CHNGE' then pitamt else 0 end)) as numeric(9, 2)) as change, cast(sum((case when ptrtyp not in ('TENDERED', 'RETURN', 'PAYMENT') and bill = 'Y' then pitamt * pitqty else 0 end)) as numeric(9, 2)) as billto, cast(sum((case when ptrtyp = 'RETURN' then pitamt * rtnqty else 0 end)) as numeric(9, 2)) as returnamt, cast(COALESCE(sum((ptrftx + ptrstx + ptrctx + ptrltx + pmstx1 + pmstx2 + pmstx3 + pmstx4 + pmstx5 + pmstx6 + pmstx7 + pmstx8 + pmstx9 + pmstxa + pmstxb + pmstxc + pmstxd + pmstxe) * pitqty), 0) as numeric(9, 2)) as totaltax, cast(COALESCE(sum(case when ptrtyp not in ('TENDERED', 'RETURN', 'PAYMENT', 'MISC') then (ptrftx + ptrstx + ptrctx + ptrltx + pmstx1 + pmstx2 + pmstx3 + pmstx4 + pmstx5 + pmstx6 + pmstx7 + pmstx8 + pmstx9 + pmstxa + pmstxb + pmstxc + pmstxd + pmstxe) * pitqty else 0 end), 0) as numeric(9, 2)) as purchtax, cast(COALESCE(sum(case when ptrtyp not in ('TENDERED', 'RETURN', 'PAYMENT') and bill = 'Y' then (ptrftx + ptrstx + ptrctx + ptrltx + pmstx1 + pmstx2 + pmstx3 + pmstx4 + pmstx5 + pmstx6 + pmstx7 + pmstx8 + pmstx9 + pmstxa + pmstxb + pmstxc + pmstxd + pmstxe) * pitqty else 0 end), 0) as numeric(9, 2)) as billtotax, cast(COALESCE(sum(case when ptrtyp = 'RETURN' then (ptrftx + ptrstx + ptrctx + ptrltx + pmstx1 + pmstx2 + pmstx3 + pmstx4 + pmstx5 + pmstx6 + pmstx7 + pmstx8 + pmstx9 + pmstxa + pmstxb + pmstxc + pmstxd + pmstxe) * pitqty else 0 end), 0) as numeric(9, 2)) as returntax, cast(COALESCE(sum((pmstx1 + pmstx2 + pmstx3 + pmstx4 + pmstx5 + pmstx6 + pmstx7 + pmstx8 + pmstx9 + pmstxa + pmstxb + pmstxc + pmstxd + pmstxe) * pitqty), 0) as numeric(9, 2)) as misccodetax from posdtl2 where co# = ? and trcp# = ?";
			List<QueryValue> queries = new ArrayList<QueryValue>();
			List<PreparedStatementParameterValue> parameters = new ArrayList<PreparedStatementParameterValue>();
			// The first bound parameter is fixed at "1" and the second is the transaction number
			// as text; both are built with the same type code.
			PreparedStatementParameterValue parm = new PreparedStatementParameterValue(2, "1");
			parameters.add(parm);
			parm = new PreparedStatementParameterValue(2, transNo.toString());
			parameters.add(parm);
			QueryValue qVal = new QueryValue("postotal", queryString, parameters);
			queries.add(qVal);
			// The delegate returns the results as XML; the parsing below expects a root whose
			// results child holds row elements, each with one child element per column alias.
			String xmlString = DelegateUtilities.getUtilitiesDelegate().executeQueriesViaPreparedStatements("Invoice Totals", queries, false);
			
			SAXBuilder builder = new SAXBuilder();
			// External general and parameter entities are turned off so the parser does not load
			// outside content referenced from the XML.
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			StringReader reader = new StringReader(xmlString);
			Document doc = builder.build(reader);
			
			// Only purchase and totaltax are read: purchase sums amount times quantity over lines
			// that are neither TENDERED nor RETURN, and totaltax sums every tax column times
			// quantity over all lines.
			double purchase = 0;
			double totalTax = 0;
			List<Element> results = doc.getRootElement().getChildren("results");
			if (results != null && results.size() > 0) {
				List<Element> rows = results.get(0).getChildren("row");
				// With no row both amounts stay 0. Unparseable text leaves an amount at 0, while a
				// missing column element gives null, which parseDouble rejects with
				// NullPointerException, wrapped in the PrintException below.
				if (rows.size() > 0) {
					// get results from the first row
					Element row = rows.get(0);
					String value = row.getChildText("purchase");
					try {
						purchase = Double.parseDouble(value);
					} catch (NumberFormatException ex) {
						// Ignore 
					}
					value = row.getChildText("totaltax");
					try {
						totalTax = Double.parseDouble(value);
					} catch (NumberFormatException ex) {
						// Ignore 
					}
				}
			}
						
			// Set the recalculated values into the receipt
			MathContext mc = new MathContext(0, RoundingMode.HALF_UP);
			// A MathContext of precision 0 means unlimited precision, so no rounding happens and
			// each BigDecimal holds the exact binary value of its double; the total is the sum of
			// the two doubles, e.g. purchase 10.0 and tax 0.8 give about 10.8.
			ithacaReceipt.setSubTotal(new BigDecimal(purchase, mc));
			ithacaReceipt.setTax(new BigDecimal(totalTax, mc));
			ithacaReceipt.setTotal(new BigDecimal(purchase + totalTax, mc));
			
		} catch (Exception ex) {
			throw new PrintException(ex);
		}
	}




	/**
	 * Print the Ithac Credit Card Receipt
	 *
	 * @param co
	 * @param address
	 * @param hdr
	 * @param creditCard
	 * @param printer
	 * @throws PrintException
	 */
	private static void printIthacaCreditReceipt(Company co, PAddressData address, InvoiceHeaderValue hdr, CreditCardValue creditCard
			, PrintService printer) throws PrintException {
        // Prints one credit card receipt job, handled like the main receipt: a refusal whose
        // message contains "accepting job" is retried once through ForcedAcceptPrintService, and
        // every other failure is wrapped in a PrintException.
        IthacaCreditReceipt creditReceipt = getIthacaCreditReceipt(co, address, hdr, creditCard);

        PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
        // Exactly one job with one copy; receiptCopies does not apply to the credit card receipt.
        aset.add(new Copies(1));
    	DocPrintJob job = printer.createPrintJob();
    	try {
    		job.print(creditReceipt.toDoc(), aset);
		} catch (PrintException pe) {
			// only a "not accepting jobs" refusal is retried, anything else is fatal
			if (pe.getMessage().indexOf("accepting job") == -1) {
				throw new PrintException(pe);
			} else {
				DebugUtilities.warnln(" Printer not accepting jobs - trying to force print ");
			}
			
			// retry with a job forced to accept
			try {
			        job = printer.createPrintJob();
			        ForcedAcceptPrintService.setupPrintJob(job);
			        job.print(creditReceipt.toDoc(), aset);
			} catch (PrintException ex) {
					throw new PrintException(ex);
			}        	
    	} catch (Exception e) {
    		throw new PrintException(e);
    	}
	}

	
	/**
	 * Build the IthacaCreditReceipt
	 *
	 * @param co
	 * @param address
	 * @param hdr
	 * @param creditCard
	 * @return
	 */
	public static IthacaCreditReceipt getIthacaCreditReceipt(Company co, PAddressData address
			, InvoiceHeaderValue hdr, CreditCardValue creditCard) {
        // Builds the credit card receipt from the header and the card record, with only the three
        // address lines and no city, state or zip; both the Webswing text path and the desktop
        // print path use it.
        IthacaCreditReceipt creditReceipt = new IthacaCreditReceipt();
		creditReceipt.setReceiptNo(hdr.getTransactionNumber().toString());
		creditReceipt.setInvoiceDate(hdr.getTransactionDateTime());
		creditReceipt.setCoName(co.getV("name"));
		if (address == null) {
			creditReceipt.addCoAddressLine(co.getV("address1"));
			creditReceipt.addCoAddressLine(co.getV("address2"));
			creditReceipt.addCoAddressLine(co.getV("address3"));
		} else {
			creditReceipt.addCoAddressLine(address.getV("line1"));
			creditReceipt.addCoAddressLine(address.getV("line2"));
			creditReceipt.addCoAddressLine(address.getV("line3"));
		}
		// The holder name from the header is overwritten below by the card's first and last name,
		// which is the one that prints.
		creditReceipt.setCreditCardHolder(hdr.getFullName());
		creditReceipt.setCredit(hdr.getTotalCreditAmt());
		// Credit and total are both the header's credit amount, so this receipt covers only the
		// card portion of the transaction.
		creditReceipt.setTotal(hdr.getTotalCreditAmt());
		creditReceipt.setCreditCardType(creditCard.getCardType());
		creditReceipt.setCreditCardNo(creditCard.getCardNumber());
		creditReceipt.setCreditCardHolder(creditCard.getFirstName() + " " + creditCard.getLastName());
		creditReceipt.setCreditCardExpireMonth(ConversionUtilities.toBigDecimal(creditCard.getExpireMonth()));
		creditReceipt.setCreditCardExpireYear(ConversionUtilities.toBigDecimal(creditCard.getExpireCenturyYear()));
		creditReceipt.setWhoseCopy(1);
		return(creditReceipt);
	}

}

/*
 * Lets the user pick a new date range for an ExtendedSearchComponent and reloads that component's
 * data for it. The constructor builds the date panel, prefilled from the component's current
 * range, and shows it in an OK/Cancel dialog. Only OK reads the two choosers. A
 * ReturnsInvoiceTablePanel gets a newly loaded replacement table handed to the purchases panel,
 * and a DocumentsDisplayPanel is asked to reset its invoice panel for the range.
 */
package com.valvirio.app.dialog;

import com.valvirio.customer.app.panel.DocumentsDisplayPanel;
import com.valvirio.pos.app.panel.PosPurchasesPanel;
import com.valvirio.pos.app.panel.ReturnsInvoiceTablePanel;
import com.valvirio.pos.data.POSHeader;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExtendedSearchComponent;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

public class ExtendSearchByDateRangeDialog {
    protected ExtendedSearchComponent esc = null;
    
    /**
     * Created and filled by DatePanel's constructor and read later by okAction; both stay null
     * until a DatePanel exists.
     */
    protected PDateChooser from = null;
    protected PDateChooser to = null;

     
    public ExtendSearchByDateRangeDialog(ExtendedSearchComponent esc) {

	this.esc = esc;

	DatePanel datePanel = new DatePanel();

	// OK/Cancel buttons with a warning-style message
	int confirm = POptionPane.showConfirmDialog(
		DesktopUtilities.getDesktopPane(),
		datePanel,
		PTranslationState.translateText("retrieve_invoice_headers"),
		JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);

	// 0 is the OK button
	if (confirm == JOptionPane.OK_OPTION) {
	    okAction();
	} 
    }
    
    /**
     * If either chooser has no date, nothing happens, so a half-filled range never starts a
     * reload.
     */
    private void okAction() {
	Date dialogFrom = from.getDate();
	Date dialogTo = to.getDate();

	if ((dialogFrom == null) || (dialogTo == null)) {
	    DebugUtilities
		    .debugln("[[ExtendSearchByDateDialog: One or both of the dates were null: no action");
	    return;
	}

	if (esc instanceof ReturnsInvoiceTablePanel) {
	    ReturnsInvoiceTablePanel ritp = (ReturnsInvoiceTablePanel) esc;
	    // Reloading is skipped when both dates equal the table's current range.
	    if (dialogFrom.equals(ritp.getFrom())
		    && dialogTo.equals(ritp.getTo())) {
		DebugUtilities
			.debugln("[[ExtendSearchByDateDialog: Both From and To were the current retrieval set: no action");
		return;
	    }
	    List<POSHeader> headers = POSDelUtil.getInvoiceHeadersDateRange(
		    dialogFrom, dialogTo);
	    // The existing table is left as it is: a new one is built from the fetched headers and
	    // given the range so a later dialog can compare against it. The purchases panel then uses
	    // it to replace the old table.
	    ritp = new ReturnsInvoiceTablePanel(headers); 
	    
	    ritp.setFrom(dialogFrom);
	    ritp.setTo(dialogTo);
	    
	    PosPurchasesPanel.getPosPurchasesInstance().replaceReturnsInvoiceHeaders(ritp);
	}
	// The purpose here is send notice to the panel that the selection has changed.
	if (esc instanceof DocumentsDisplayPanel) {
	    ((DocumentsDisplayPanel) esc).resetInvoicePanel(dialogFrom,dialogTo);
	}
    }
    
    /**
     * As an inner class, the panel writes the enclosing object's from and to fields, which is why
     * it must be built before okAction runs.
     */
    class DatePanel extends PPanel{

	public DatePanel(){
    	    super(new GridBagLayout());
    	    // get the from and to date from the esc
    	    Date escFromDate = null;
    	    Date escToDate = null;
    	    if(esc instanceof ReturnsInvoiceTablePanel){
    		escFromDate = ((ReturnsInvoiceTablePanel)esc).getFrom();
    		escToDate = ((ReturnsInvoiceTablePanel)esc).getTo();
    	    }else if(esc instanceof DocumentsDisplayPanel){
    		escFromDate  = ((DocumentsDisplayPanel)esc).getFromDate();
    		escToDate = ((DocumentsDisplayPanel)esc).getToDate();
    	    }
    	    from = new PDateChooser();
    	    to = new PDateChooser();
    	    // Both choosers start empty unless the component supplies both dates, and any other
    	    // ExtendedSearchComponent type also starts empty.
    	    if( (escFromDate != null) && (escToDate != null) ){
		    from.setDate(escFromDate);
		    to.setDate(escToDate);
    	    }
    	    // get the labels
    	    PLabel fromL = PLabel.getInstance("from");
    	    PLabel toL = PLabel.getInstance("to");
    	    
    	    // build the GUI
    	    G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    	    G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    	    // Labels sit in column 1 and choosers in column 3, with From on row 1 and To on row 3.
    	    G.makeComponent(this, fromL, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    	    G.makeComponent(this, G.horz(3), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    	    G.makeComponent(this, from, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    	    G.makeComponent(this, G.vert(5), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    	    G.makeComponent(this, toL, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    	    G.makeComponent(this, to, 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    	    G.makeComponent(this, G.horz(11), 4, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    	    G.makeComponent(this, G.vert(11), 4, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	}

    }

}

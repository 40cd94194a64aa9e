package com.valvirio.print.ithaca;

import com.valvirio.print.IthacaASCIIInterface;
import com.valvirio.print.IthacaAbstractDocument;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.SimpleDoc;

public class IthacaReceipt extends IthacaAbstractDocument {

    /**
     * Static, so one value governs every receipt in the JVM; true drops the SUB TOTAL and TAX
     * lines in both builders.
     */
    public static boolean surpressTaxSubTotal = false;
    /**
     * Stays false after a failed read, so the next constructor call tries again.
     */
    public static boolean optionsSet = false;
    
    /**
     * The lists are created lazily by their getters, which return the live lists.
     */
    protected List<String> addressLines = null;
    protected List<IthacaReceiptItem> receiptItems = null;
    protected List<IthacaReceiptTenderedItem> tenderedItems = null;
    protected Date invoiceDate = null;
    protected String coName = "";
    protected String coCity = "";
    protected String coState = "";
    protected String coZip = "";
    protected String cSR = "";
    protected String customerServiceEmail = "";
    protected String customerServiceNo = "";
    protected String receiptNo = "";
    protected BigDecimal subTotal = new BigDecimal(0);
    protected BigDecimal tax = new BigDecimal(0);
    protected BigDecimal total = new BigDecimal(0);
    protected BigDecimal billed = new BigDecimal(0);
    protected BigDecimal change = new BigDecimal(0);
    /**
     * Account and phone parts are BigDecimals printed through toString and zero-padded in the
     * builders.
     */
    protected BigDecimal bacctNo = new BigDecimal(0);
    protected BigDecimal cycleNo = new BigDecimal(0);
    protected BigDecimal cNPA = new BigDecimal(0);
    protected BigDecimal cNXX = new BigDecimal(0);
    protected BigDecimal cLine = new BigDecimal(0);
    protected String fLName = "";

    public IthacaReceipt() {
        super();
        // the printer option is read once and shared by all receipts
        if (!optionsSet) {
            try {
                // A case-insensitive match: a customer code of blue suppresses subtotal and tax,
                // and any other code shows them. A null code throws NullPointerException, which is
                // caught like any other exception and leaves the flag at its prior value.
                surpressTaxSubTotal = com.valvirio.util.CustomerUtilities.getCustomerCode().equalsIgnoreCase("blue");
                com.valvirio.util.DebugUtilities.debugln("  receipt printer settings - supress tax / subtotal = " + surpressTaxSubTotal);
                optionsSet = true;
            } catch (Exception ex) {
                com.valvirio.util.DebugUtilities.warnln(" error reading option " + ex.getMessage());
                // Leaving optionsSet false lets a later receipt retry the read.
                optionsSet = false;
            }
        }
    }

    public void addCoAddressLine(String coAddressLine) {
        // Empty or whitespace-only lines are skipped and the rest are stored untrimmed; null
        // throws NullPointerException.
        if (coAddressLine.trim().length() > 0) {
            getAddressLines().add(coAddressLine);
        }
    }

    public void addReceiptItem(IthacaReceiptItem item) {
        getReceiptItems().add(item);
    }

    public void buildData() {
        // Resetting first makes each call rebuild from the leading CRLF instead of appending to an
        // earlier build.
        reset();
        addLine(IthacaASCIIInterface.ASCII_CENTER_JUSTIFY + getCoName());
        for (int i = 0; i < getAddressLines().size(); i++) {
            String ln = getAddressLines().get(i);
            addLine(ln);
        }
        addLine(getCustomerServiceNo());
        addLine(getCustomerServiceEmail());

        // Get the Date
        Calendar c = Calendar.getInstance();
        if (invoiceDate != null) {
            c.setTime(getInvoiceDate());
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");

        String mmddccyy = dateFormat.format(c.getTime());
        String hhmm = timeFormat.format(c.getTime());

        // Left justification ends the centered header that began with the company name.
        addLine(IthacaASCIIInterface.ASCII_LEFT_JUSTIFY + "TIME " + hhmm + "              DATE " + mmddccyy);
        addLine(IthacaASCIIInterface.ASCII_LEFT_JUSTIFY + "CSR:" + getCSR());
        addLine("RECEIPT " + getReceiptNo());
        addLine(getFLName());
        // leftPad adds zeros only up to the width and never truncates, so cycle 5 and account 1234
        // print as ACCOUNT 005-0001234. toString keeps a BigDecimal's scale, so 5.0 prints as 5.0.
        addLine("ACCOUNT " + org.apache.commons.lang.StringUtils.leftPad(getCycleNo().toString(), 3, "0") + "-" + org.apache.commons.lang.StringUtils.leftPad(getBacctNo().toString(), 7, "0"));
        // The three phone parts get the same padding, so 5, 12 and 7 give PHONE# (005)-012-0007.
        addLine("PHONE# (" + org.apache.commons.lang.StringUtils.leftPad(getCNPA().toString(), 3, "0") + ")-" + org.apache.commons.lang.StringUtils.leftPad(getCNXX().toString(), 3, "0") + "-" + org.apache.commons.lang.StringUtils.leftPad(getCLine().toString(), 4, "0"));
        addLine(" ");

        // No line break follows, so the right-justify code prefixes the first item line and stays
        // in effect for items, totals, tendered lines and change due.
        append(IthacaASCIIInterface.ASCII_RIGHT_JUSTIFY);


        for (IthacaReceiptItem itm : getReceiptItems()) {
            addLine(itm.toString());
        }

        addLine(" ");
        // With the flag set, the dashed rule follows the blank line directly.
        if (!surpressTaxSubTotal) {
            // Amounts are right-aligned in 15 characters after the label; longer text is not cut.
            addLine("SUB TOTAL " + org.apache.commons.lang.StringUtils.leftPad(com.valvirio.util.TextUtilities.formatDecimal(getSubTotal()), 15));
            addLine("TAX " + org.apache.commons.lang.StringUtils.leftPad(com.valvirio.util.TextUtilities.formatDecimal(getTax()), 15));
        }
        // Padding a single space to 15 with dashes gives 14 dashes and a trailing space; the
        // equals rule below is built the same way.
        addLine(org.apache.commons.lang.StringUtils.leftPad(" ", 15, '-'));
        addLine("TOTAL " + org.apache.commons.lang.StringUtils.leftPad(com.valvirio.util.TextUtilities.formatDecimal(getTotal()), 15));
        addLine(org.apache.commons.lang.StringUtils.leftPad(" ", 15, '='));

        for (IthacaReceiptTenderedItem itm : getTenderedItems()) {
            addLine(itm.toString());
        }

        addLine("CHANGE DUE " + org.apache.commons.lang.StringUtils.leftPad(com.valvirio.util.TextUtilities.formatDecimal(getChange()), 15));

        // The drawer-open command is sent after change due, followed by a CRLF like any line.
        addLine(ASCII_OPEN_DRAWER);

        // Eight blank lines feed paper before the cut command.
        addLine("");
        addLine("");
        addLine("");
        addLine("");
        addLine("");
        addLine("");
        addLine("");
        addLine("");

        addLine(ASCII_AUTOCUT);
        
    }

    public void buildTextData() {
        // Produces the plain-text version: reset() still starts with CRLF, but no justification,
        // drawer or cut codes are written.
        reset();

        addLine(getCoName());

        for (int i = 0; i < getAddressLines().size(); i++) {
            String ln = getAddressLines().get(i);
            addLine(ln);
        }
        addLine(getCustomerServiceNo());
        addLine(getCustomerServiceEmail());

        // Get the Date
        Calendar c = Calendar.getInstance();
        if (invoiceDate != null) {
            c.setTime(getInvoiceDate());
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");

        String mmddccyy = dateFormat.format(c.getTime());
        String hhmm = timeFormat.format(c.getTime());

        addLine("TIME " + hhmm + "              DATE " + mmddccyy);
        addLine("CSR:" + getCSR());
        addLine("RECEIPT " + getReceiptNo());
        addLine(getFLName());
        addLine("ACCOUNT " + org.apache.commons.lang.StringUtils.leftPad(getCycleNo().toString(), 3, "0") + "-" + org.apache.commons.lang.StringUtils.leftPad(getBacctNo().toString(), 7, "0"));
        addLine("PHONE# (" + org.apache.commons.lang.StringUtils.leftPad(getCNPA().toString(), 3, "0") + ")-" + org.apache.commons.lang.StringUtils.leftPad(getCNXX().toString(), 3, "0") + "-" + org.apache.commons.lang.StringUtils.leftPad(getCLine().toString(), 4, "0"));
        addLine(" ");

        // Item lines use the same toString layout as the printer version.
        for (IthacaReceiptItem itm : getReceiptItems()) {
            addLine(itm.toString());
        }

        addLine(" ");
        if(!surpressTaxSubTotal){
            // Labels are right-aligned in 27 characters and amounts in 15, so each total line is
            // 42 characters when neither overflows; SUB TOTAL, at 10 characters, gets 17 leading
            // spaces.
            addLine(org.apache.commons.lang.StringUtils.leftPad("SUB TOTAL ",27," ") + org.apache.commons.lang.StringUtils.leftPad(com.valvirio.util.TextUtilities.formatDecimal(getSubTotal()), 15));
            addLine(org.apache.commons.lang.StringUtils.leftPad("TAX ",27," ") + org.apache.commons.lang.StringUtils.leftPad(com.valvirio.util.TextUtilities.formatDecimal(getTax()), 15));
        }
        // Padding three spaces to 35 with dashes gives 32 dashes followed by the three spaces.
        addLine(org.apache.commons.lang.StringUtils.leftPad("   ",35, '-'));
        addLine(org.apache.commons.lang.StringUtils.leftPad("TOTAL ",27," ") + org.apache.commons.lang.StringUtils.leftPad(com.valvirio.util.TextUtilities.formatDecimal(getTotal()), 15));
        addLine(org.apache.commons.lang.StringUtils.leftPad("   ",35, '='));

        for (IthacaReceiptTenderedItem itm : getTenderedItems()) {
            // Tendered lines use toTextString here rather than the toString used for the printer.
            addLine(itm.toTextString());
        }
        addLine(org.apache.commons.lang.StringUtils.leftPad("CHANGE DUE ",27," ") + org.apache.commons.lang.StringUtils.leftPad(com.valvirio.util.TextUtilities.formatDecimal(getChange()), 15));
        addLine("");
        addLine("");
        addLine("");
        addLine("");
        addLine("");
        addLine("");
        addLine("");
        addLine("");

    }

    public Doc toDoc() {
        // Rebuilds the printer form on every call, overwriting any text from buildTextData.
        buildData();
        DocFlavor flavor = DocFlavor.BYTE_ARRAY.AUTOSENSE;
        // getBytes encodes with the platform default charset; AUTOSENSE leaves format detection to
        // the print service, and no attributes are attached.
        Doc doc = new SimpleDoc(getData().getBytes(), flavor, null);
        return doc;
    }

    public Date getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    /**
     * Because the list is created on first access, the getter does not return null, and callers
     * add to the live list.
     */
    public java.util.List<String> getAddressLines() {
        if (addressLines == null) {
            addressLines = new ArrayList<String>();
        }
        return addressLines;
    }

    public BigDecimal getChange() {
        return change;
    }

    public String getCoName() {
        return coName;
    }

    public String getCSR() {
        return cSR;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public BigDecimal getSubTotal() {
        return subTotal;
    }

    public BigDecimal getTax() {
        return tax;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setBilled(BigDecimal decimal) {
        billed = decimal;
    }

    public void setChange(BigDecimal decimal) {
        change = decimal;
    }

    public void setCoCity(String string) {
        coCity = string;
    }

    public void setCoName(String string) {
        coName = string;
    }

    public void setCoState(String string) {
        coState = string;
    }

    public void setCoZip(String string) {
        coZip = string;
    }

    public void setCSR(String string) {
        cSR = string;
    }

    public void setReceiptNo(String string) {
        receiptNo = string;
    }

    public void setSubTotal(BigDecimal decimal) {
        subTotal = decimal;
    }

    public void setTax(BigDecimal decimal) {
        tax = decimal;
    }

    public void setTotal(BigDecimal decimal) {
        total = decimal;
    }

    /**
     * Follows the same lazy pattern as getAddressLines; addReceiptItem goes through it.
     */
    public List<IthacaReceiptItem> getReceiptItems() {
        if (receiptItems == null) {
            receiptItems = new ArrayList<IthacaReceiptItem>();
        }
        return receiptItems;
    }

    public String getCustomerServiceEmail() {
        return customerServiceEmail;
    }

    public String getCustomerServiceNo() {
        return customerServiceNo;
    }

    public void setCustomerServiceEmail(String string) {
        customerServiceEmail = string;
    }

    public void setCustomerServiceNo(String string) {
        customerServiceNo = string;
    }

    public BigDecimal getBacctNo() {
        return bacctNo;
    }

    public void setBacctNo(BigDecimal bacctNo) {
        this.bacctNo = bacctNo;
    }

    public BigDecimal getCLine() {
        return cLine;
    }

    public void setCLine(BigDecimal line) {
        cLine = line;
    }

    public BigDecimal getCNPA() {
        return cNPA;
    }

    public void setCNPA(BigDecimal cnpa) {
        cNPA = cnpa;
    }

    public BigDecimal getCNXX() {
        return cNXX;
    }

    public void setCNXX(BigDecimal cnxx) {
        cNXX = cnxx;
    }

    public BigDecimal getCycleNo() {
        return cycleNo;
    }

    public void setCycleNo(BigDecimal cycleNo) {
        this.cycleNo = cycleNo;
    }

    public String getFLName() {
        return fLName;
    }

    public void setFLName(String name) {
        fLName = name;
    }

    /**
     * Created lazily like the other lists; addReceiptTenderedItem appends here, and the builders
     * print entries in insertion order.
     */
    public List<IthacaReceiptTenderedItem> getTenderedItems() {
        if (tenderedItems == null) {
            tenderedItems = new ArrayList<IthacaReceiptTenderedItem>();
        }
        return tenderedItems;
    }

    public void addReceiptTenderedItem(IthacaReceiptTenderedItem rItem) {
        getTenderedItems().add(rItem);
    }
}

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

public class IthacaCreditReceipt extends IthacaAbstractDocument {
   /**
    * Matched by the switch in both builders; whoseCopy starts at MERCHANT_COPY, and any other
    * value prints no copy label.
    */
   public static final int CUSTOMER_COPY = 0;
   public static final int MERCHANT_COPY = 1;
   private List<String> addressLines = null;
    /**
     * When null, the builders print the current time.
     */
    private Date invoiceDate = null;
    public String coName = "";
    public String cSR = "";
    public String customerServiceEmail = "";
    public String customerServiceNo = "";
    public String receiptNo = "";
    public BigDecimal total = new BigDecimal(0);
    public BigDecimal credit = new BigDecimal(0);
    public String creditCardNo = "";
    public String creditCardType = "";
    public BigDecimal creditCardExpireYear = new BigDecimal(0);
    public BigDecimal creditCardExpireMonth = new BigDecimal(0);
    public String creditCardHolder = "";
    public int whoseCopy = 1;
    
    public void addCoAddressLine(String coAddressLine) {
        // Empty or whitespace-only lines are dropped and others are stored untrimmed; null throws
        // NullPointerException from trim.
        if(coAddressLine.trim().length() > 0)
            getAddressLines().add(coAddressLine);
    }

    public void buildData() {
        reset();
        // Center justification set here covers the header lines until the left-justify code on the
        // time line.
        addLine(IthacaASCIIInterface.ASCII_CENTER_JUSTIFY + getCoName());
        for (String ln : getAddressLines()) {
            addLine(ln);
            }
        addLine(getCustomerServiceNo());
        addLine(getCustomerServiceEmail());

        // Get the Date
        Calendar c = Calendar.getInstance();
        if (invoiceDate != null)
            c.setTime(getInvoiceDate());

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        // Uses a 12-hour clock with an AM/PM marker in the default locale, so 14:05 prints as
        // 02:05 PM.
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");

        String mmddccyy = dateFormat.format(c.getTime());
        String hhmm = timeFormat.format(c.getTime());

        addLine(IthacaASCIIInterface.ASCII_LEFT_JUSTIFY + "TIME " + hhmm +  "   DATE " + mmddccyy + "    CSR:" + getCSR());
        addLine("RECEIPT " + getReceiptNo());

        addLine("CARD: " + getCreditCardType());

        addLine("AMOUNT: " + getCredit());
        // getCreditCardNo masks the stored field in place, so after a build only the masked number
        // remains. The expiry BigDecimals print via toString, so month 3 shows as 3, not 03.
        addLine(getCreditCardNo() + " EXP: " + getCreditCardExpireMonth() + "/" + getCreditCardExpireYear());
        addLine(IthacaASCIIInterface.ASCII_CENTER_JUSTIFY + "I AGREE TO PAY ABOVE TOTAL AMOUNT");
        // The left-justify code sits after the text, before the CRLF, so it takes effect from the
        // next line.
        addLine("ACCORDING TO CARD ISSUER AGREEMENT" + IthacaASCIIInterface.ASCII_LEFT_JUSTIFY);
        addLine(" ");
        addLine(" ");
        addLine(" ");
        addLine(" ");
        addLine("X________________________________________");
        switch(getWhoseCopy()) {
            case CUSTOMER_COPY:
                addLine("CUSTOMER COPY");
                break;
            case MERCHANT_COPY:
                addLine("MERCHANT COPY");
                break;
        }
        // Blank lines feed paper before the cut command written last.
        addLine("");
        addLine("");
        addLine("");
        addLine("");
        addLine("");
        addLine(ASCII_AUTOCUT);        
    }

    public void buildTextData() {
        // the purpose of this is to be able to generate a version destined for text
        // you could factor in the other buildData, but that method adds this trailing junk
        reset();
        // Follows the same sequence as buildData minus every justification code and the cut;
        // reset() still puts a CRLF first.
        addLine(getCoName());
        for (String ln : getAddressLines()) {
            addLine(ln);
            }
        addLine(getCustomerServiceNo());
        addLine(getCustomerServiceEmail());

        // Get the Date
        Calendar c = Calendar.getInstance();
        if (invoiceDate != null)
            c.setTime(getInvoiceDate());

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");

        String mmddccyy = dateFormat.format(c.getTime());
        String hhmm = timeFormat.format(c.getTime());

        addLine("TIME " + hhmm +  "   DATE " + mmddccyy + "    CSR:" + getCSR());
        addLine("RECEIPT " + getReceiptNo());

        addLine("CARD: " + getCreditCardType());

        addLine("AMOUNT: " + getCredit());
        addLine(getCreditCardNo() + " EXP: " + getCreditCardExpireMonth() + "/" + getCreditCardExpireYear());
        addLine("I AGREE TO PAY ABOVE TOTAL AMOUNT");
        addLine("ACCORDING TO CARD ISSUER AGREEMENT");
        addLine(" ");
        addLine(" ");
        addLine(" ");
        addLine(" ");
        addLine("X________________________________________");
        switch(getWhoseCopy()) {
            case CUSTOMER_COPY:
                addLine("CUSTOMER COPY");
                break;
            case MERCHANT_COPY:
                addLine("MERCHANT COPY");
                break;
        }
        addLine("");
        addLine("");
        addLine("");
        addLine("");
        addLine("");
    }

    

    public Doc toDoc() {
        // Rebuilds the printer version on each call, replacing any text built by buildTextData.
        buildData();
        DocFlavor flavor = DocFlavor.BYTE_ARRAY.AUTOSENSE;
        // getBytes uses the platform default charset; AUTOSENSE leaves format detection to the
        // print service, and no attributes are passed.
        Doc doc = new SimpleDoc(getData().getBytes(), flavor, null);
        return doc;
    }

    public Date getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }



    public java.util.List<String> getAddressLines() {
        // The returned list is live, so adding to it directly skips the blank-line filter in
        // addCoAddressLine.
        if(addressLines == null)
            addressLines = new ArrayList<String>();
        return addressLines;
    }

    
    

    public String getCoName() {
        return coName;
    }

    

    public BigDecimal getCredit() {
        return credit;
    }

    public String getCSR() {
        return cSR;
    }

    

    public String getReceiptNo() {
        return receiptNo;
    }

    public void setCoName(String string) {
        coName = string;
    }

    

    
    public void setCredit(BigDecimal decimal) {
        credit = decimal;
    }

    public void setReceiptNo(String string) {
        receiptNo = string;
    }

    public void setTotal(BigDecimal decimal) {
        total = decimal;
    }

    

    public String getCustomerServiceEmail() {
        return customerServiceEmail;
    }

    

    public String getCustomerServiceNo() {
        return customerServiceNo;
    }

    public BigDecimal getCreditCardExpireMonth() {
        return creditCardExpireMonth;
    }

    

    public BigDecimal getCreditCardExpireYear() {
        return creditCardExpireYear;
    }

    // masks all but the last four digits and stores the masked number back
    public String getCreditCardNo() {
        String s="";
        // Adds one X per character beyond the last four: 1234567812345678 has 16 characters, so it
        // becomes XXXXXXXXXXXX5678. A number of exactly four characters passes through unchanged;
        // fewer make substring throw StringIndexOutOfBoundsException.
        for(int i=0;i<(creditCardNo.length()-4);i++)
           s+="X";
        // Only the last four characters are copied, so calling again on the stored masked value
        // returns the same string.
        creditCardNo=s+creditCardNo.substring(creditCardNo.length()-4,creditCardNo.length());
        return creditCardNo;
    }

    public String getCreditCardType() {
        return creditCardType;
    }

    

    public void setCreditCardExpireMonth(BigDecimal decimal) {
        creditCardExpireMonth = decimal;
    }

    public void setCreditCardExpireYear(BigDecimal decimal) {
        creditCardExpireYear = decimal;
    }

    
    public void setCreditCardHolder(String string) {
        creditCardHolder = string;
    }

    public void setCreditCardNo(String string) {
        creditCardNo = string;
    }

    public void setCreditCardType(String string) {
        creditCardType = string;
    }

	private int getWhoseCopy() {
		return whoseCopy;
	}

	public void setWhoseCopy(int i) {
		whoseCopy = i;
	}

}

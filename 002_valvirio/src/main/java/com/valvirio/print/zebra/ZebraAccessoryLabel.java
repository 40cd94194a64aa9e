package com.valvirio.print.zebra;

import com.valvirio.print.ZebraAbstractDocument;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.TextUtilities;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.SimpleDoc;

/**
 *
 * Zebra accessory label.
 *
 */
public class ZebraAccessoryLabel extends ZebraAbstractDocument {
	/**
	 * Dots added to every horizontal start position. It stays 0 when label_print_offset is
	 * missing, blank or not an integer, because parseInt's exception is swallowed.
	 */
	private static int offset = 0;
	//option zebra_printer_plus: prefix the label with the EPL1 command
	private static boolean isZebraPrinterPlus = false;
	//option zebra_label_bulk_include_unitcode: print the unit code before the retail price
	private static boolean includeUnitCode = false;
	/**
	 * Set from zebra_label_include_costcode. When false, blanks are printed where the cost code
	 * would go.
	 */
	private static boolean includeCostCode = false;
	
	/**
	 * Each option is read in its own try, so a failure on one leaves only that setting at its
	 * default. These values are fixed once the class has loaded, so option changes made afterwards
	 * are not seen.
	 */
	static
	{
		try
		{
			String optVal = OptionUtilities.get("label_print_offset", false);
			if ( optVal != null && !TextUtilities.isEmpty(optVal))
				offset = Integer.parseInt(optVal);			
		}
		catch (Exception e)
		{
			/*don't care*/
		}
		try
		{
			String optVal = OptionUtilities.get("zebra_printer_plus", false);
			if ( optVal != null &&  TextUtilities.isTrue(optVal))		
				isZebraPrinterPlus = true;					
		}
		catch (Exception e)
		{
			/*don't care*/
		}
		try
		{
			String optVal = OptionUtilities.get("zebra_label_bulk_include_unitcode", false);
			if ( optVal != null &&  TextUtilities.isTrue(optVal))		
				includeUnitCode = true;					
		}
		catch (Exception e)
		{
			/*don't care*/
		}
		try
		{
			String optVal = OptionUtilities.get("zebra_label_include_costcode", false);
			if ( optVal != null &&  TextUtilities.isTrue(optVal))		
				includeCostCode = true;					
		}
		catch (Exception e)
		{
			/*don't care*/
		}		
	}
	
	
	/**
	 * Private, so instances come only from the two static builders, which set every field before
	 * building.
	 */
	private ZebraAccessoryLabel()
	{
	}
	
	private String retailPrice = "";
	private String barCode = "";
	private String unitDescription = "";
	private String unitCode = "";
	private String costCode = "";
	private String deptCode = "";
	private String billingCode = "";	
	private String numberOfCopies = "";
	
	public static Doc buildDoc (String retailPrice,
								String barCode,
								String unitDescription,
								String unitCode,
								String costCode,
								String billingCode,
								String deptCode,
								String numberOfCopies)
	{
		ZebraAccessoryLabel zebraLabel = new ZebraAccessoryLabel();
		zebraLabel.setRetailPrice(retailPrice);
		zebraLabel.setBarCode(barCode);
		zebraLabel.setUnitDescription(unitDescription);
		zebraLabel.setUnitCode(unitCode);
		zebraLabel.setCostCode(costCode);
		zebraLabel.setDeptCode(deptCode);
		zebraLabel.setNumberOfCopies(numberOfCopies);
		zebraLabel.setBillingCode(billingCode);		
		return zebraLabel.toDoc();		
	}
	
	public static String buildData(String retailPrice,
								   String barCode,
								   String unitDescription,
								   String unitCode,
								   String costCode,
								   String billingCode,
								   String deptCode,
								   String numberOfCopies)
	{
		ZebraAccessoryLabel zebraLabel = new ZebraAccessoryLabel();
		zebraLabel.setRetailPrice(retailPrice);
		zebraLabel.setBarCode(barCode);
		zebraLabel.setUnitDescription(unitDescription);
		zebraLabel.setUnitCode(unitCode);
		zebraLabel.setCostCode(costCode);
		zebraLabel.setDeptCode(deptCode);
		zebraLabel.setNumberOfCopies(numberOfCopies);
		zebraLabel.setBillingCode(billingCode);
		zebraLabel.buildData();
		return zebraLabel.getData();
	}

	/**
	 * Writes one whole label. It opens with the period line, a blank line and N, then the text and
	 * barcode rows and the P print command, and closes with the same period and blank lines. In
	 * each A (text) and B (barcode) line, the first two numbers are the horizontal and vertical
	 * start.
	 */
	public void buildData() {    	
		if (isZebraPrinterPlus)
			append("\033OEPL1");
		
        int pos = 0;
    	append(".\n");
        append("\n");
        append("N\n");
        
        append("A");
        // With the unit code, the row starts near the left edge at 5 so code and price both fit.
        // Without it, the price alone starts at 175. With an offset of 10 these become 15 and 185.
        if (includeUnitCode)
        {
        	pos = 5+offset;
        	append(Integer.toString(pos));
        	append(",1,0,4,1,1,N,\"");
        	append(getUnitCode());
        	append("     ");
        	append(getRetailPrice());
        	append("\"\n");    	        	
        }
        else
        {
        	pos = 175+offset;
        	append(Integer.toString(pos));
        	append(",1,0,4,1,1,N,\"");
        	append(getRetailPrice());
        	append("\"\n");        	
        }       
        
        append("B");
        // The barcode starts at 10 plus the offset, 30 dots down.
        pos = 10+offset;
        append(Integer.toString(pos));
        append(",30,0,3,2,4,50,N,\"");
        append(getBarCode());
        append("\"\n");

        append("A");
        // pos is deliberately left unchanged for the next row, so the description at 85 and the
        // cost and billing row at 105 share one left start.
        pos = 1+offset;
        append(Integer.toString(pos));
        append(",85,0,3,1,1,N,\"");
        append(getUnitDescription());
        append("\"\n");
        
        append("A");
        append(Integer.toString(pos));
        append(",105,0,3,1,1,N,\"");
        // With cost codes off, ten spaces are printed in the cost code's place.
        if (includeCostCode)
        	append(getCostCode());
        else
        	append("          ");
        append("      ");
        append(getBillingCode());
        append("       ");
        append("\"\n");

        // The copies string is placed straight after P with no check. An empty value leaves the
        // command as a bare P.
        append("P"+getNumberOfCopies()+"\n");
        
        append(".\n");
        append("\n");        
	}
	
	
	/* (non-Javadoc)
	 * @see com.valvirio.print.ZebraAbstractDocument#toDoc()
	 */
	@Override
	public Doc toDoc() {
		// Builds first, then takes the bytes in the platform's default charset. AUTOSENSE leaves
		// it to the print service to detect the data format.
		buildData();		
        DocFlavor flavor = DocFlavor.BYTE_ARRAY.AUTOSENSE;        
        Doc doc = new SimpleDoc(getData().getBytes(), flavor, null);
        return doc;				
	}
	
	public void setRetailPrice(String retailPrice) {
		this.retailPrice = retailPrice;
	}

	public void setBarCode(String barCode) {
		this.barCode = barCode;
	}

	public void setUnitDescription(String unitDescription) {
		this.unitDescription = unitDescription;
	}

	public void setCostCode(String costCode) {
		this.costCode = costCode;		
	}
    public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}    

	public void setNumberOfCopies(String numberOfCopies) {
		this.numberOfCopies = numberOfCopies;
	}

	public void setBillingCode(String billingCode) {
		this.billingCode = billingCode;		
	}	
	
	
    public String getUnitCode() {
		return unitCode;
	}
	
    public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}
    
    
	private String getBarCode() {
		return barCode;
	}

	private String getCostCode() {
		return costCode;
	}

	private String getDeptCode() {
		return deptCode;
	}

	private String getNumberOfCopies() {
		return numberOfCopies;
	}
	
	private String getRetailPrice() {
		return retailPrice;
	}

	private String getBillingCode() {
		// Short billing codes are padded with spaces to exactly eight characters, so "AB12"
		// becomes "AB12" followed by four spaces. Longer codes pass through uncut. billingCode
		// must not be null, since its length is read.
		if (billingCode.length() < 8)
		{
			return (billingCode+"        ").substring(0,8);
		}
		else
			return billingCode;	
	}
	
	private String getUnitDescription() {
		//descriptions longer than 30 characters are cut
		if ( unitDescription.length() > 30 )
		{
			// A 31-character description comes back as its first 29 characters. One of exactly 30
			// stays whole.
			return unitDescription.substring(0, 29);			
		}
		else
			return unitDescription;
	}	

}

package com.valvirio.print.zebra;

import com.valvirio.print.ZebraAbstractDocument;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.TextUtilities;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.SimpleDoc;

/**
 *
 * Zebra serialized unit label.
 *
 */
public class ZebraSerializedLabel extends ZebraAbstractDocument {
	/**
	 * Added to each horizontal start. It stays 0 if label_print_offset cannot be read or parsed.
	 */
	private static int offset = 0;
	//option zebra_printer_plus: prefix the label with the EPL1 command
	private static boolean isZebraPrinterPlus = false;
	private static boolean includeCostCode = false;
	
	/**
	 * The three options are loaded independently, so one bad value affects only its own setting.
	 * The values hold for as long as the class is loaded.
	 */
	static
	{
		try
		{
			String optVal = OptionUtilities.get("label_print_offset");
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
	 * Only the static builders create instances, and they set every field first.
	 */
	private ZebraSerializedLabel()
	{
	}
	
	private String retailPrice = "";
	private String barCode = "";
	private String serialNo = "";
	private String unitDescription = "";
	private String costCode = "";
	private String billingCode = "";
	
	public static Doc buildDoc (String serialNo,
								String retailPrice,
								String barCode,
								String unitDescription, 
								String costCode,
								String billingCode)
	{
		ZebraSerializedLabel zebraLabel = new ZebraSerializedLabel();
		zebraLabel.setRetailPrice(retailPrice);
		zebraLabel.setBarCode(barCode);
		zebraLabel.setUnitDescription(unitDescription);
		zebraLabel.setSerialNo(serialNo);
		zebraLabel.setCostCode(costCode);
		zebraLabel.setBillingCode(billingCode);		
		return zebraLabel.toDoc();		
	}
	
	public static String buildData(String serialNo,
								   String retailPrice,
								   String barCode,
								   String unitDescription, 
								   String costCode,
								   String billingCode)
	{
		ZebraSerializedLabel zebraLabel = new ZebraSerializedLabel();
		zebraLabel.setRetailPrice(retailPrice);
		zebraLabel.setBarCode(barCode);
		zebraLabel.setUnitDescription(unitDescription);
		zebraLabel.setSerialNo(serialNo);
		zebraLabel.setCostCode(costCode);
		zebraLabel.setBillingCode(billingCode);
		zebraLabel.buildData();
		return zebraLabel.getData();
	}
	
	/**
	 * Sends the same opening and closing frame as the other labels and always prints one copy. In
	 * the A and B lines, the first two numbers are the horizontal and vertical start points in
	 * dots.
	 */
	public void buildData() {    	
		if (isZebraPrinterPlus)
			append("\033OEPL1");
		
    	append(".\n");
        append("\n");
        append("N\n");
   
        append("A");
		// The serial number and price share the top row with five spaces between them. With offset
		// 0 the row starts at 5, 1 dot down.
		int pos = 5+offset;
		append(Integer.toString(pos));
		append(",1,0,3,1,1,N,\"");
		
        append(getSerialNo());
        append("     ");
        append(getRetailPrice());
        append("\"\n");

		// The description starts at 1 plus the offset, 28 dots down.
		pos = 1+offset;
        append("A");
        append(Integer.toString(pos));
        append(",28,0,3,1,1,N,\"");
        append(getUnitDescription());
        append("\"\n");

        append("B");
        // The barcode starts at 3 plus the offset, 48 dots down, and this same start is reused for
        // the cost and billing row at 105.
        pos = 3+offset;
        append(Integer.toString(pos));
        append(",48,0,3,1,3,30,N,\"");
        append(getBarCode());
        append("\"\n");

        append("A");
        append(Integer.toString(pos));
        append(",105,0,3,1,1,N,\"");
        // When the cost-code option is off, ten spaces stand where the cost code would be.
        if (includeCostCode)
        	append(getCostCode());
        else
        	append("          ");
        append("      ");
        append(getBillingCode());
        append("\"\n");

        append("P1\n");
        
        append(".\n");
        append("\n");        
	}
	
	
	/* (non-Javadoc)
	 * @see com.valvirio.print.ZebraAbstractDocument#toDoc()
	 */
	@Override
	public Doc toDoc() {
		// Builds first, then converts getData with the platform's default charset. AUTOSENSE lets
		// the print service detect the format.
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
    
	public void setBillingCode(String billingCode) {
		this.billingCode = billingCode;		
	}	
	
	public void setSerialNo(String serialNo)
	{
		this.serialNo = serialNo;		
	}
    
	private String getBarCode() {
		return barCode;
	}

	private String getCostCode() {
		return costCode;
	}
	
	public String getSerialNo()
	{
		return serialNo;		
	}
    
	private String getRetailPrice() {
		return retailPrice;
	}

	private String getBillingCode() {
		// Pads codes shorter than eight characters with spaces to exactly eight, so "7" becomes
		// "7" and seven spaces. Longer codes are returned whole. A null code cannot be handled
		// here, because its length is read.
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
			// A description longer than 30 characters returns its first 29. One of 30 or fewer is
			// returned as it is.
			return unitDescription.substring(0, 29);			
		}
		else
			return unitDescription;
	}	

}

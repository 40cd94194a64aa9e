package com.valvirio.print.zebra;

import com.valvirio.print.ZebraAbstractDocument;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.TextUtilities;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.SimpleDoc;

/**
 *
 * Zebra prepay label with MDN, retail price, IMEI and SIM.
 *
 */
public class ZebraSerializedPrepayLabel extends ZebraAbstractDocument {
	/**
	 * Horizontal shift applied to every row. It stays 0 if label_print_offset is absent or not an
	 * integer.
	 */
	private static int offset = 0;
	//option zebra_printer_plus: prefix the label with the EPL1 command
	private static boolean isZebraPrinterPlus = false;
	
	/**
	 * Each option has its own try, so a bad value resets only that setting. Both settings stay
	 * fixed after the class loads.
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
	}
		
	/**
	 * Private, so the only instances are the ones the static builders fill and build.
	 */
	private ZebraSerializedPrepayLabel()
	{
	}
	
	private String retailPrice = "";
	private String barCode = "";
	private String mdn = "";
	private String sim = "";
	private String imei = "";
	private String unitDescription = "";
	
	public static Doc buildDoc (String mdn,
			String  imei,
			String  sim,
			String retailPrice,
			String barCode,
			String unitDescription)
	{
		ZebraSerializedPrepayLabel zebraLabel = new ZebraSerializedPrepayLabel();
		zebraLabel.setMDN(mdn);
		zebraLabel.setIMEI(imei);
		zebraLabel.setSim(sim);
		zebraLabel.setRetailPrice(retailPrice);
		zebraLabel.setBarCode(barCode);
		zebraLabel.setUnitDescription(unitDescription);
		return zebraLabel.toDoc();		
	}
	
	public static String buildData(String mdn,
			String  imei,
			String  sim,
			String retailPrice,
			String barCode,
			String unitDescription)
	{
		ZebraSerializedPrepayLabel zebraLabel = new ZebraSerializedPrepayLabel();
		zebraLabel.setMDN(mdn);
		zebraLabel.setIMEI(imei);
		zebraLabel.setSim(sim);
		zebraLabel.setRetailPrice(retailPrice);
		zebraLabel.setBarCode(barCode);
		zebraLabel.setUnitDescription(unitDescription);
		zebraLabel.buildData();
		return zebraLabel.getData();
	}
	
	/**
	 * One copy is always printed (P1). Each A and B line starts with its horizontal and then its
	 * vertical position in dots.
	 */
	public void buildData() {    	
		if (isZebraPrinterPlus)
			append("\033OEPL1");
		
    	append(".\n");
        append("\n");
        append("N\n");
   
        append("A");
		// The MDN and price share the top row, separated by ten spaces. With offset 0 the row
		// starts at 5, 1 dot down.
		int pos = 5+offset;
		append(Integer.toString(pos));
		append(",1,0,3,1,1,N,\"");
		
        append(getMDN());
        append("          ");//10
        append(getRetailPrice());
        append("\"\n");

		pos = 1+offset;
        append("A");
        append(Integer.toString(pos));
        append(",28,0,3,1,1,N,\"");
        append(getUnitDescription());
        append("\"\n");

        append("B");
        // The barcode starts at 3 plus the offset, 48 dots down.
        pos = 3+offset;
        append(Integer.toString(pos));
        append(",48,0,3,1,3,30,N,\"");
        append(getBarCode());
        append("\"\n");

        append("A");
        // The IMEI (at 90) and the SIM (at 108) rows use font 2, where the upper rows use font 3,
        // and both start at 1 plus the offset.
        pos = 1+offset;
        append(Integer.toString(pos));
        append(",90,0,2,1,1,N,\"");
        append(getIMEI());

        append("\"\n");
        
        append("A");
        pos = 1+offset;
        append(Integer.toString(pos));
        append(",108,0,2,1,1,N,\"");
        append(getSim());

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
		// Builds first, then converts to bytes with the platform's default charset. AUTOSENSE
		// leaves format detection to the print service.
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
	
	public void setMDN(String mdn)
	{
		this.mdn = mdn;
	}
	
	public void setIMEI(String imei)
	{
		this.imei = imei;
	}
	
	public void setSim(String sim)
	{
		this.sim = sim;
	}
	
	public String getMDN()
	{
		return mdn;
	}

	public String getIMEI()
	{
		return imei;
	}

	public String getSim()
	{
		return sim;
	}
	
	private String getBarCode() {
		return barCode;
	}
    
	private String getRetailPrice() {
		return retailPrice;
	}
	
	private String getUnitDescription() {
		//descriptions longer than 30 characters are cut
		if ( unitDescription != null && unitDescription.length() > 30 )
		{
			// Unlike the other labels, a null description passes through unchanged. A 31-character
			// description comes back as its first 29 characters.
			return unitDescription.substring(0, 29);			
		}
		else
			return unitDescription;
	}	

}

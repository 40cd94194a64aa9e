/*
 * Holds one serial number with its type and, when an inventory master is given, the master's
 * secondary serial number. isAvailable decides whether the two refer to the same device. getType
 * relabels some types for display, and getIntType turns the displayed type into a numeric code
 * that isAvailable uses to pick a comparison rule.
 */
package com.valvirio.customer.data;

import com.valvirio.customer.util.CusUtil;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.TextUtilities;

import org.apache.commons.lang.StringUtils;

public class PInventoryCusRecord {
	private String serialType;
	private String serialNo;
	private PInventoryMaster master;
	private String reason;
	private String secondary;

	
	public PInventoryCusRecord(String serialtype,String serialno)
	{
		this.serialType=serialtype;
		this.serialNo=serialno;
		this.reason="";
		// Without a master the secondary number is the translated not_available text, and
		// isAvailable returns false.
		this.secondary=PTranslationState.translateText("not_available");
	}
	
	public PInventoryCusRecord(String serialtype,String serialno,String reason)
	{
		this.serialType=serialtype;
		this.serialNo=serialno;
		this.reason=reason;
		if(master!=null)
			this.secondary=master.getV("secondary_serial_no");
		else 
			this.secondary=PTranslationState.translateText("not_available");
	}
	
	public PInventoryCusRecord(String serialtype ,String serialno, PInventoryMaster master)
	{
		this.serialType=serialtype;
		this.serialNo=serialno;
		this.master=master;
		this.reason="";
		if (this.master!=null)
			this.secondary=this.master.getV("secondary_serial_no");
		else
			this.secondary=PTranslationState.translateText("not_available");
		
	}
	
	/**
	 * Works on getType, not the raw field, so a serial type of ESN is seen as ESN/MEID, matches
	 * the containsIgnoreCase check and gives 2. Unmatched types give -1.
	 */
	public int getIntType()

	{
		if(getType().equalsIgnoreCase("IMSI"))
		return(0);
		else if(getType().equalsIgnoreCase("IMEI"))
		return(1);
		else if (getType().equalsIgnoreCase("MIN"))
			return (3);
		else if (getType().equalsIgnoreCase("SERIAL"))
			return (4);
		else if (StringUtils.containsIgnoreCase(getType(), "ESN"))
			return(2);
		else if (StringUtils.containsIgnoreCase(getType(), "MEID"))
			return(2);
		return(-1);
	}
	
	
	public String getType()
	{
		
		if(TextUtilities.isNotEmpty(serialType) && serialType.equalsIgnoreCase("IMSI"))
			return("ICCID");
		else if(TextUtilities.isNotEmpty(serialType) && serialType.equalsIgnoreCase("ESN"))
			return("ESN/MEID");
		return(serialType);
	}
	
	public String getSecondary()
	{
		return(secondary);
	}
	
	
	/**
	 * Returns false when there is no master. For code 2 the secondary is also converted between
	 * MEID hex and decimal, or between the 11- and 10-digit ESN forms, and either the original or
	 * the converted form may equal serialNo.
	 */
	public boolean isAvailable()
	{
		if(master!=null)
		{
			String temp ="";
			if(getIntType()==2)
			{
				
				String otherNumericValue="";
				if(CusUtil.isaMeidHex(secondary))
					otherNumericValue=ConversionUtilities.getMEIDHexToDecimal(secondary);
				else if(CusUtil.isaPossibleMeidDec(secondary))
					otherNumericValue=ConversionUtilities.getMEIDDecimalToHex(secondary);
				else if(secondary.length()==11)
				{
					temp= ConversionUtilities.getESN10fromESN11OnlyWhereFirstDigitEqualsZero(secondary);
					if(TextUtilities.isNotEmpty(temp))
					{
					 	if(!secondary.equalsIgnoreCase(temp))
					 		otherNumericValue=temp;
					}
				}
				else if(secondary.length()==10)
				{
					temp=ConversionUtilities.getESN11fromESN10(secondary);
					if(TextUtilities.isNotEmpty(temp))
					 {
					 	if(!secondary.equalsIgnoreCase(temp))
					 		otherNumericValue=temp;
					 }
				 }
				else
					otherNumericValue=null;
				if(secondary.equals(serialNo))
					return(true);
				else if(TextUtilities.isNotEmpty(otherNumericValue) && otherNumericValue.equals(serialNo))
					return(true);
			else
			return(false);
			}
			else
			{
				 // Other types are compared ignoring leading zeros when both values are numeric or
				 // both are hexadecimal. For example, secondary 00123 and serialNo 123 both strip
				 // to 123 and match; otherwise an exact match is needed.
				 if(StringUtils.isNumeric(secondary) && StringUtils.isNumeric(serialNo))
					 if(StringUtils.stripStart(secondary, "0").equalsIgnoreCase(StringUtils.stripStart(serialNo, "0")))
						 return(true);
				 if(TextUtilities.isaHexadecimal(secondary) && TextUtilities.isaHexadecimal(serialNo))
					if( StringUtils.stripStart(secondary, "0").equalsIgnoreCase(StringUtils.stripStart(serialNo, "0")))
							return(true);
				if(secondary.equals(serialNo))
						return(true);
				else
						return(false);
			}
		
		}
	return(false);
	}
	
	

	public String getReason()
	{
		return reason;
	}


	public PInventoryMaster getMaster() {
		return master;
	}
	
	
	
	
	
	

}

/*
 * Holds one point-of-sale tendered type as an option. Its key is pos_tendered_type, a dot and a
 * sequence number, and its value packs an item code, a description and three one-letter flags
 * separated by colons. Loading splits key and value into fields and rejects any other shape with
 * PClientException. Changes through setV rebuild the value or, for the sequence, the key, and drop
 * the old key from the option cache. A static maxSequence, raised by every loaded record, gives
 * each new option the next sequence, so new numbers land above existing ones only if those were
 * loaded first.
 */
package com.valvirio.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.exception.PClientException;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.vo.OptionValue;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class TenderedTypeOption extends POption
{
	public final static String OPTION_KEY = "pos_tendered_type"; 
	public final static String SEQUENCE = "sequence";
	public final static String ITEM_CODE = "item_code";
	public final static String DESCRIPTION = "description";
	public final static String USE_WHERE = "use_where";
	public final static String USE_REFERENCE = "use_reference";
	public final static String USE_DESCRIPTION = "use_description";
	
	protected int sequence;
	protected String itemCode;
	protected String itemDescription;
	/**
	 * Choices offered by getUseWhereValidList: B, C, W or N.
	 */
	protected String useWhereFlag;
	/**
	 * Choices offered by getUseFieldValidList for this and the description flag: N, R or O.
	 */
	protected String useReferenceFlag;
	protected String useDescriptionFlag;
	
	protected static List<PMapEntry> useWhereValidList = null;
	protected static List<PMapEntry> useFieldValidList = null;

	/**
	 * Highest sequence seen so far, shared by all instances.
	 */
	protected static int maxSequence = 0;
	
	/**
	 * Creates an option for the current company with blank code and description, use-where B and
	 * both field flags N, taking maxSequence + 1 as its sequence. For example, after loading
	 * sequences 1 and 4 the new one gets 5. The fields are set before the joins because the joins
	 * read them.
	 */
	public TenderedTypeOption()
	{
		setDataEnabled(true);
		optionData.setCompanyId((Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number"));
		
		itemCode = "";
	    itemDescription = "";
	    sequence = maxSequence + 1;
	    maxSequence ++;
	    useWhereFlag = "B"; //both
	    useReferenceFlag = "N";
	    useDescriptionFlag = "N";
		
	    joinOptionKey();
	    joinOptionValue();
	    setDataEnabled(false);
	}
	
	public TenderedTypeOption(OptionValue data) throws PClientException
	{
		super(data);
		splitOptionKey();
		splitOptionValue();
	}
	
	//option accessors
	private void splitOptionKey() throws PClientException
	{
		// Splits pos_tendered_type.3 into two parts; the option key has no dots, so any other
		// count means a malformed key. A non-numeric sequence makes parseInt throw
		// NumberFormatException.
		String[] vals = StringUtils.split(optionData.getKey(),".");
		if(vals.length == 2)
		{
			sequence = Integer.parseInt(vals[1]);
		    if(maxSequence < sequence)
		    	maxSequence = sequence;
		}
		else
		{
			throw new PClientException("Tendered option value in invalid format = "+optionData.getValue());
		}
	}
	private void joinOptionKey()
	{
		setName(StringUtils.join(new Object[]{OPTION_KEY, Integer.toString(sequence)},"."));
	}
	
	private void splitOptionValue() throws PClientException
	{
		// StringUtils.split treats adjacent colons as one separator, so an empty piece would drop
		// the count below five and be rejected. The padding in joinOptionValue keeps code and
		// description non-empty, and parsed pieces keep their padding spaces.
		String[] vals = StringUtils.split(optionData.getValue(),":");
		if(vals.length == 5)
		{
			itemCode = vals[0];
			itemDescription = vals[1];
			useWhereFlag = vals[2];
			useReferenceFlag = vals[3];
			useDescriptionFlag = vals[4];
		}
		else
		{
			throw new PClientException("Tendered option value in invalid format = "+optionData.getValue());
		}
	}	
	
	private void joinOptionValue()
	{
		// Pads the code to 5 and the description to 20 characters, matching the widths in
		// getFeildSize; rightPad keeps longer values whole. For example, code CASH becomes CASH
		// followed by one space.
		setValue(StringUtils.join(new Object[]{
				StringUtils.rightPad(itemCode, 5, ' '),
				StringUtils.rightPad(itemDescription, 20, ' '),
				useWhereFlag, useReferenceFlag,
				useDescriptionFlag},":"));
	}
	
	//	Public accessors 
	//get the seqence of the option
	public int getSequence()
	{
		return sequence;
	}
	//set the sequence
	public void setSequence(int sequence)
	{
		// Only the field changes here; the stored key and value are rebuilt only through setV.
		this.sequence = sequence;
	}
	//get item code
	public String getItemCode()
	{
		return itemCode;
	}
	//set item code
	public void setItemCode(String code)
	{
		this.itemCode = code;
	}
	//get item description
	public String getItemDescription()
	{
		return itemDescription;
	}
	//set item description
	public void setItemDescription(String desc)
	{
		this.itemDescription = desc;
	}
	//tells what parts of the form this item can be used on
	public String getUseWhereFlag()
	{
		return useWhereFlag;
	}
	//set what parts of the form this can be used on
	public void setUseWhereFlag(String useWhere)
	{
		this.useWhereFlag = useWhere;
	}
	//get the policy for reference field
	public String getUseReferenceFlag()
	{
		return useReferenceFlag;
	}
	//set the policy for reference field
	public void setUseReferenceFlag(String useRef)
	{
		this.useReferenceFlag = useRef;
	}
	//get the policy for description field
	public String getUseDescriptionFlag()
	{
		return useDescriptionFlag;
	}
	//set the policy for descrition field
	public void setUseDescriptionFlag(String useDesc)
	{
		this.useDescriptionFlag = useDesc;
	}
	
	/**
	 * Built once; codes B, C, W and N, labelled from the translation keys both, customer_pos,
	 * walkin_pos and not_used.
	 */
	public static List<PMapEntry> getUseWhereValidList()
	{
		if(useWhereValidList == null)
		{
			useWhereValidList = new ArrayList<PMapEntry>(4);
			useWhereValidList.add(new PMapEntry("B", PTranslationState.translateText("both")));
			useWhereValidList.add(new PMapEntry("C", PTranslationState.translateText("customer_pos")));
			useWhereValidList.add(new PMapEntry("W", PTranslationState.translateText("walkin_pos")));
			useWhereValidList.add((new PMapEntry("N", PTranslationState.translateText("not_used"))));
		}
		return useWhereValidList;
	}
	
	/**
	 * Built once; codes N, R and O for not used, required and optional.
	 */
	public static List<PMapEntry> getUseFieldValidList()
	{
		if(useFieldValidList == null)
		{
			useFieldValidList = new ArrayList<PMapEntry>(3);
			useFieldValidList.add(new PMapEntry("N", PTranslationState.translateText("not_used")));
			useFieldValidList.add(new PMapEntry("R", PTranslationState.translateText("required")));
			useFieldValidList.add((new PMapEntry("O", PTranslationState.translateText("optional"))));
		}
		return useFieldValidList;
	}
	
	@Override
	public String getElementName()
	{
		return "tendered_type_option";
	}
	
	/**
	 * The code and description widths match the padding in joinOptionValue; the flags are one
	 * character each.
	 */
	@Override
	public int getFeildSize(String fieldKey)
	{
		if(fieldKey.equals("id"))
		{
			return 10;
		}
		else if(fieldKey.equals(SEQUENCE))
		{
			return 3;
		}
		else if(fieldKey.equals(ITEM_CODE))
		{
			return 5;
		}
		else if(fieldKey.equals(DESCRIPTION))
		{
			return 20;
		}
		else if(fieldKey.equals(USE_WHERE))
		{
			return 1;
		}
		else if(fieldKey.equals(USE_REFERENCE))
		{
			return 1;
		}
		else if(fieldKey.equals(USE_DESCRIPTION))
		{
			return 1;
		}
		
		return super.getFeildSize(fieldKey);
	}
	
	@Override
	public String getV(String fieldKey)
	{
		if(fieldKey.equals(SEQUENCE))
		{
			return Integer.toString(sequence);
		}
		else if(fieldKey.equals(ITEM_CODE))
		{
			return itemCode;
		}	
		else if(fieldKey.equals(DESCRIPTION))
		{
			return itemDescription;
		}
		else if(fieldKey.equals(USE_WHERE))
		{
			return useWhereFlag;
		}
		else if(fieldKey.equals(USE_REFERENCE))
		{
			return useReferenceFlag;
		}
		else if(fieldKey.equals(USE_DESCRIPTION))
		{
			return useDescriptionFlag;
		}
		return super.getV(fieldKey);
	}


	/**
	 * The sequence is returned boxed as an Integer so setV can compare an incoming Integer against
	 * it; the text keys reuse getV.
	 */
	@Override
	public Object getVObject(String fieldKey)
	{
		if(fieldKey.equals(SEQUENCE))
		{
			return sequence;
		}
		else if(fieldKey.equals(ITEM_CODE))
		{
			return getV(fieldKey);
		}	
		else if(fieldKey.equals(DESCRIPTION))
		{
			return getV(fieldKey);
		}
		else if(fieldKey.equals(USE_WHERE))
		{
			return getV(fieldKey);
		}
		else if(fieldKey.equals(USE_REFERENCE))
		{
			return getV(fieldKey);
		}
		else if(fieldKey.equals(USE_DESCRIPTION))
		{
			return getV(fieldKey);
		}

		return super.getVObject(fieldKey);
	}
	
	/**
	 * Dispatches on the type of o: a String updates a text field and rebuilds the value, and an
	 * Integer updates the sequence and rebuilds the key. Nothing happens when read only, and o
	 * must not be null since the debug line calls getClass on it.
	 */
	@Override
	public void setV(Object o, String fieldKey)
	{
		if(isReadOnly()){return;}
		String oldKey = optionData.getKey();
		DebugUtilities.debugln(" set v " + fieldKey + " val "+ o + " type " +o.getClass().getName());
		DebugUtilities.debugln("key before>"+optionData.getKey());
		DebugUtilities.debugln("val before>"+optionData.getValue());
		
		if(o instanceof String)
		{
			if(!o.equals(getVObject(fieldKey)))
			{
				if(fieldKey.equals(ITEM_CODE))
				{
					itemCode = (String) o;
					setDataChanged();
					joinOptionValue();
				}
				else if(fieldKey.equals(DESCRIPTION))
				{
					// Colons become spaces so the description cannot add an extra separator and
					// break the five-part split when the value is read back.
					itemDescription = StringUtils.replace(((String) o).trim(), ":", " ");
					setDataChanged();
					joinOptionValue();
				}
				else if(fieldKey.equals(USE_WHERE))
				{
					// Flags are trimmed so the one-character codes survive surrounding whitespace.
					useWhereFlag = ((String) o).trim();
					setDataChanged();
					joinOptionValue();
				}
				else if(fieldKey.equals(USE_REFERENCE))
				{
					useReferenceFlag = ((String) o).trim();
					setDataChanged();
					joinOptionValue();
				}
				else if(fieldKey.equals(USE_DESCRIPTION))
				{
					useDescriptionFlag = ((String) o).trim();
					setDataChanged();
					joinOptionValue();
				}
			}
		}
		else if(o instanceof Integer)
		{
			if(!o.equals(getVObject(fieldKey)))
			{
				if(fieldKey.equals(SEQUENCE))
				{
					Integer seq = ConversionUtilities.toInteger(o);
					// Only the key depends on the sequence, so the value is left as is.
					sequence=seq;
					setDataChanged();
					joinOptionKey();
				}
			}
		}
		
		if(fieldKey.equals("value"))
		{
			super.setV(o, fieldKey);
		}
		
		// A new sequence changes the key, so the entry under the old key is removed from the
		// option cache.
		if(oldKey != null && !oldKey.equalsIgnoreCase(optionData.getKey()))
		{
			//key changed, remove old from cache
			OptionUtilities.remove(oldKey);
		}

		DebugUtilities.debugln("key>"+optionData.getKey());
		DebugUtilities.debugln("val>"+optionData.getValue());
	}

}

/*
 * Holds one company-wide service order default. Its option key encodes the match criteria (cycle,
 * service type, area code, exchange, prepay flag) and the target field name, and the class
 * translates between that comma-joined key and typed fields. Loading from an OptionValue splits
 * the key into fields. Each change through setV rewrites the key and drops the old key from the
 * option cache. matches decides whether an account's cycle, service type and exchange fall under
 * this default, where zero means any value and a blank prepay flag means any account. Static
 * lookup lists of prepay choices and field keys are built once, on first use, and shared by every
 * instance.
 */
package com.valvirio.data;

import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.data.Exchange;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.customer.util.PrepayUtilities;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.vo.OptionValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.IteratorUtils;
import org.apache.commons.lang.StringUtils;

public class ServiceOrderDefaults extends POption
{
	//the option key for the company wide service order field values 
	public final static String OPTION_KEY = "SERVORDDEF";
	/**
	 * Keys for the raw stored fields, accepted by getV, getVObject and getFeildSize, and for some
	 * of them by setV.
	 */
	public final static String CYCLE = "cycle";
	public final static String SERVICE_TYPE = "service_type";
	public final static String EXCHANGE = "exchange"; //foreign key
	public final static String NPA = "npa"; 
	public final static String NXX = "nxx"; 
	public final static String PREPAY = "prepay";
	public final static String FIELD_NAME = "field_name";
	
	/**
	 * Display keys: each returns a readable form, and the criteria keys show a zero value as the
	 * translated word for all.
	 */
	public final static String CYCLE_STRING = "cycle_string";
	public final static String SERVICE_TYPE_STRING = "service_type_string";
	public final static String EXCHANGE_STRING = "exchange_string";
	public final static String NPA_STRING = "npa_string";
	public final static String NXX_STRING = "nxx_string";
	public final static String PREPAY_STRING = "prepay_string";
	public final static String FIELD_DESC = "field_desc";
	
	/**
	 * The four numeric criteria; zero is a wildcard in matches and shows as all through the
	 * display keys.
	 */
	protected Integer cycle;
	protected Integer serviceType;
	protected Integer npa;
	protected Integer nxx;
	/**
	 * Blank for any account, or Y or N to limit the default to prepay or non-prepay accounts;
	 * matches ignores case here.
	 */
	protected String prepay;
	protected String fieldName;
	
	/**
	 * Shared caches, filled on first use; the first call fixes the translated labels for the life
	 * of the class.
	 */
	protected static List<PMapEntry> validPrepayValues;
	protected static List<PMapEntry> validFieldKeys;
	/**
	 * Raw attribute map per field key from the valid_field_keys properties; each entry is itself a
	 * map whose value attribute supplies the description.
	 */
	protected static Map<String, Object> validFieldKeysDesc;
	
	/**
	 * Starts a new default for the current company with every criterion zero and blank prepay and
	 * field name, so it would match every account. The key is not built here; it is first written
	 * when setV changes a field.
	 */
	public ServiceOrderDefaults()
	{
		optionData.setCompanyId((Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number"));
		
		cycle = XNames.INT_ZERO;
		serviceType = XNames.INT_ZERO;
		npa = XNames.INT_ZERO;
		nxx = XNames.INT_ZERO;
		prepay = "";
		fieldName = "";		
	}
	
	/**
	 * Restores a stored default by parsing its key into the typed fields.
	 */
	public ServiceOrderDefaults(OptionValue option)
	{
		super(option);
		splitOptionKey();
	}
	
	/**
	 * Builds the field key choices once from the valid_field_keys properties. It also fills
	 * validFieldKeysDesc, which getAttributesForFieldKey and the FIELD_DESC lookups rely on.
	 */
	public static List<PMapEntry> getValidFieldKeys()
	{
		if(validFieldKeys == null)
		{
			validFieldKeysDesc = PropertiesUtilities.getPropertiesAndAttributesAsMap("valid_field_keys");
			validFieldKeys = new ArrayList<PMapEntry>(validFieldKeysDesc.size());
			//need sort 
			List<String> keys = IteratorUtils.toList(validFieldKeysDesc.keySet().iterator());
			Collections.sort(keys);
			Map<String,String> attr;
			String val;
			for(String key : keys)
			{
				DebugUtilities.debugln("   key "+key + " value "+validFieldKeysDesc.get(key));
				// Each entry is an attribute map; its value attribute is the translation key used
				// for the label.
				attr = (Map<String,String>)validFieldKeysDesc.get(key);
				val = attr.get("value");
				validFieldKeys.add(new PMapEntry(key, PTranslationState.translateText(val)));
			}
		}
		return validFieldKeys;
	}
	
	/**
	 * Three choices in a fixed order: blank for all accounts, then Y and N, the same prepay values
	 * that matches understands.
	 */
	public static List<PMapEntry> getValidPrepayValues()
	{
		if(validPrepayValues == null)
		{
			 validPrepayValues = new ArrayList<PMapEntry>(3);
			 validPrepayValues.add(new PMapEntry("", PTranslationState.translateText("all_accounts")));
			 validPrepayValues.add(new PMapEntry("Y", PTranslationState.translateText("prepay_accounts")));
			 validPrepayValues.add((new PMapEntry("N", PTranslationState.translateText("nonprepay_accounts"))));
		}
		return validPrepayValues;
		
	}
	//get a description of the field key
	public static Map<String,String> getAttributesForFieldKey(String key)
	{
		// Checks the description map rather than the list, since only getValidFieldKeys fills it;
		// a key with no entry gives null.
		if(validFieldKeysDesc == null)
		{
			//trigger load of descriptions
			getValidFieldKeys();
		}
		return(Map<String,String>)validFieldKeysDesc.get(key);
	}
	
	
	/**
	 * Parses a key such as SERVORDDEF,3,1,0,0,Y,PHONE into seven parts, where part zero is
	 * OPTION_KEY and is ignored. When prepay is blank the join writes two commas in a row, and
	 * StringUtils.split treats them as one separator. So SERVORDDEF,3,1,0,0,,PHONE yields six
	 * parts, which is why a length of six means no prepay value.
	 */
	private void splitOptionKey()
	{
		String[] vals = StringUtils.split(optionData.getKey(),",");
		if(vals.length == 6)
		{
			//no prepay
			cycle = new Integer(vals[1]);
			serviceType = new Integer(vals[2]);
			npa = new Integer(vals[3]);
			nxx = new Integer(vals[4]);
			prepay = "";
			fieldName=vals[5];
		}
		else
		{
			cycle = new Integer(vals[1]);
			serviceType = new Integer(vals[2]);
			npa = new Integer(vals[3]);
			nxx = new Integer(vals[4]);
			prepay = vals[5].trim();
			fieldName=vals[6];
		}
		//make sure blank not null
		if(fieldName == null)
			fieldName = "";
		else
			fieldName = fieldName.trim();
	}
	/**
	 * Rebuilds the key in the same order splitOptionKey reads it; it must run after any criterion
	 * changes, or the stored key and the fields disagree.
	 */
	private void joinOptionKey()
	{
		setName(StringUtils.join(new Object[]{OPTION_KEY, cycle, serviceType, npa, nxx,prepay, fieldName},","));
	}
	
	/**
	 * Counts the four criteria that either equal the given value or are zero. For example, cycle
	 * 0, service type 2, npa 0 and nxx 0 match any account of service type 2. Only when all four
	 * pass is the prepay flag checked: blank accepts any account, Y needs the current account to
	 * be prepay, and N needs it not to be.
	 */
	public boolean matches(Integer cyc, Integer servTy, Integer ac, Integer ex)
	{
		DebugUtilities.debugln("  checking match "+fieldName+" cyc "+cycle+"="+cyc+" servtyp "+ serviceType+"="+ servTy
				+" ac "+ npa + "="+ ac+ " nxx "+nxx+"="+ex);
		// Prepay status comes from the current account, not from the arguments.
		boolean isPrepay = PrepayUtilities.isaPrepayAccount();
		int matchCount = 0;
		//all zeros for this set are treated as all
		if(cycle.equals(cyc) || cycle.intValue() == 0)
		{
			matchCount++;
		}
		if(serviceType.equals(servTy) || serviceType.intValue() == 0)
		{
			matchCount++;
		}
		if(npa.equals(ac) || npa.intValue() == 0)
		{
			matchCount++;
		}
		if(nxx.equals(ex) || nxx.intValue() == 0)
		{
			matchCount++;
		}
		
		if(matchCount == 4)
		{
			if(prepay.trim().equals(""))
			{
				return true;
			}
			else 
			{
				if(isPrepay && prepay.equalsIgnoreCase("Y"))
					return true;
				if(!isPrepay && prepay.equalsIgnoreCase("N"))
					return true;
			}
		}
		
		return false;
	}
	
	public String getFieldName()
	{
		return fieldName;
	}
	
	@Override
	public String getElementName()
	{
		return "service_order_defaults";
	}
	
	/**
	 * Display widths per key; any other key defers to the parent.
	 */
	@Override
	public int getFeildSize(String fieldKey)
	{
		if(fieldKey.equals("id"))
		{
			return 10;
		}
		else if(fieldKey.equals(CYCLE))
		{
			return 3;
		}
		else if(fieldKey.equals(SERVICE_TYPE))
		{
			return 2;
		}
		else if(fieldKey.equals(EXCHANGE))
		{
			return 6;//npa3+nxx3
		}
		else if(fieldKey.equals(NPA))
		{
			return 3;
		}
		else if(fieldKey.equals(NXX))
		{
			return 3;
		}
		else if(fieldKey.equals(FIELD_NAME))
		{
			return 10;
		}
		else if(fieldKey.equals(CYCLE_STRING))
		{
			return 3;
		}
		else if(fieldKey.equals(SERVICE_TYPE_STRING))
		{
			return 3;
		}
		else if(fieldKey.equals(EXCHANGE_STRING))
		{
			// Fits the EXCHANGE_STRING form: an opening paren, three digits, a closing paren and
			// dash, then three digits, 1+3+2+3 = 9.
			return 9;
		}
		else if(fieldKey.equals(NPA_STRING))
		{
			return 3;
		}
		else if(fieldKey.equals(NXX_STRING))
		{
			return 3;
		}
		else if(fieldKey.equals(PREPAY))
		{
			return 1;
		}
		else if(fieldKey.equals(PREPAY_STRING))
		{
			return 4;
		}
		else if(fieldKey.equals(FIELD_DESC))
		{
			return 30;
		}
		
		return super.getFeildSize(fieldKey);
	}
	
	/**
	 * Returns text for each key; the _STRING keys replace a zero criterion with the translated
	 * word all.
	 */
	@Override
	public String getV(String fieldKey)
	{
		if(fieldKey.equals(CYCLE))
		{
			return TextUtilities.formatInteger(cycle);
		}
		else if(fieldKey.equals(SERVICE_TYPE))
		{
			return TextUtilities.formatInteger(serviceType);
		}
		else if(fieldKey.equals(EXCHANGE))
		{
			// Concatenates the two formatted parts with no separator between them.
			return TextUtilities.formatInteger(npa)+TextUtilities.formatInteger(nxx);
		}
		else if(fieldKey.equals(NPA))
		{
			return TextUtilities.formatInteger(npa);
		}
		else if(fieldKey.equals(NXX))
		{
			return TextUtilities.formatInteger(nxx);
		}
		else if(fieldKey.equals(FIELD_NAME))
		{
			return fieldName;
		}
		else if(fieldKey.equals(CYCLE_STRING))
		{
			if(cycle.intValue() == 0)
			{
				return PTranslationState.translateText("all");
			}
			return TextUtilities.formatInteger(cycle);
		}
		else if(fieldKey.equals(SERVICE_TYPE_STRING))
		{
			if(serviceType.intValue() == 0)
			{
				return PTranslationState.translateText("all");
			}
			return TextUtilities.formatInteger(serviceType);
		}
		else if(fieldKey.equals(EXCHANGE_STRING))
		{
			// Shown as all only when both parts are zero; a zero in just one part still prints in
			// the bracket form.
			if(npa.intValue() == 0 && nxx.intValue() == 0)
			{
				return PTranslationState.translateText("all");
			}
			return "("+TextUtilities.formatInteger(npa) + ")-" + TextUtilities.formatInteger(nxx);			
		}
		else if(fieldKey.equals(NPA_STRING))
		{
			if(npa.intValue() == 0)
			{
				return PTranslationState.translateText("all");
			}
			return TextUtilities.formatInteger(npa);
		}
		else if(fieldKey.equals(NXX_STRING))
		{
			if(nxx.intValue() == 0)
			{
				return PTranslationState.translateText("all");
			}
			return TextUtilities.formatInteger(nxx);
		}
		else if(fieldKey.equals(PREPAY))
		{
			if(prepay == null)
			{
				return "";
			}
			return prepay.trim();
		}
		else if(fieldKey.equals(PREPAY_STRING))
		{
			// Short codes PP and NPP for Y and N, ignoring case; blank or any other value shows as
			// All, and these labels are not translated.
			if(prepay == null)
			{
				return "All";
			}
			else if(prepay.trim().equalsIgnoreCase("Y"))
			{
				return "PP";
			}
			else if(prepay.trim().equalsIgnoreCase("N"))
			{
				return "NPP";
			}
			return "All";
		}
		else if(fieldKey.equals(FIELD_DESC))
		{
			if(fieldName == null)
			{
				return  "";
			}
			//load descriptions if not yet loaded
			if(validFieldKeysDesc == null)
			{
				getValidFieldKeys();
			}
			// A field name with no entry in the descriptions gives an empty string.
			Map<String,String> vals = (Map<String,String>)validFieldKeysDesc.get(fieldName);
			if(vals == null)
			{
				return "";
			}
			else
			{
				return PTranslationState.translateText((vals.get("value")));
			}
		
		}
		
		return super.getV(fieldKey);
	}


	/**
	 * For cycle, service type and exchange, returns the billing object looked up from the stored
	 * code, so setV can compare an incoming Cycle, ServiceType or Exchange with the current one.
	 * Other keys fall back to this class's getV, which also covers the prepay keys.
	 */
	@Override
	public Object getVObject(String fieldKey)
	{
		if(fieldKey.equals(CYCLE))
		{
			return BillingUtilities.getCycleCodes(cycle);
		}
		else if(fieldKey.equals(SERVICE_TYPE))
		{
			return BillingUtilities.getServiceTypes(serviceType);
		}
		else if(fieldKey.equals(EXCHANGE))
		{
			// The exchange lookup key is built from both npa and nxx.
			return BillingUtilities.getExchange(Exchange.createExchangeKey(npa, nxx));
		}
		else if(fieldKey.equals(NPA))
		{
			return TextUtilities.formatInteger(npa);
		}
		else if(fieldKey.equals(NXX))
		{
			return TextUtilities.formatInteger(nxx);
		}
		else if(fieldKey.equals(FIELD_NAME))
		{
			return fieldName;
		}
		else if(fieldKey.equals(CYCLE_STRING))
		{
			if(cycle.intValue() == 0)
			{
				return PTranslationState.translateText("all");
			}
			return TextUtilities.formatInteger(cycle);
		}
		else if(fieldKey.equals(SERVICE_TYPE_STRING))
		{
			if(serviceType.intValue() == 0)
			{
				return PTranslationState.translateText("all");
			}
			return TextUtilities.formatInteger(serviceType);
		}
		else if(fieldKey.equals(EXCHANGE_STRING))
		{
			if(npa.intValue() == 0 && nxx.intValue() == 0)
			{
				return PTranslationState.translateText("all");
			}
			return "("+TextUtilities.formatInteger(npa) + ")-" + TextUtilities.formatInteger(nxx);			
		}
		else if(fieldKey.equals(NPA_STRING))
		{
			if(npa.intValue() == 0)
			{
				return PTranslationState.translateText("all");
			}
			return TextUtilities.formatInteger(npa);
		}
		else if(fieldKey.equals(NXX_STRING))
		{
			if(nxx.intValue() == 0)
			{
				return PTranslationState.translateText("all");
			}
			return TextUtilities.formatInteger(nxx);
		}
		else if(fieldKey.equals(FIELD_DESC))
		{
			if(fieldName == null)
			{
				return  "";
			}
			//load descriptions if not yet loaded
			if(validFieldKeysDesc == null)
			{
				getValidFieldKeys();
			}
			Map<String,String> vals = (Map<String,String>)validFieldKeysDesc.get(fieldName);
			if(vals == null)
			{
				return "";
			}
			else
			{
				return PTranslationState.translateText((vals.get("value")));
			}
		
		}
		
		return getV(fieldKey);
	}
	
	/**
	 * Applies a change according to the runtime type of o paired with the key. A String sets field
	 * name or prepay, an Integer sets npa or nxx, and a Cycle, ServiceType or Exchange sets its
	 * own key; a type and key that do not pair are ignored. Nothing happens when read only, and o
	 * must not be null because the debug line calls getClass on it.
	 */
	@Override
	public void setV(Object o, String fieldKey)
	{
		if(isReadOnly()){return;}
		// Kept so a key change can be detected after the update.
		String oldKey = optionData.getKey();
		DebugUtilities.debugln(" set v " + fieldKey + " val "+ o + " type " +o.getClass().getName());
		DebugUtilities.debugln("key before>"+optionData.getKey());
		DebugUtilities.debugln("val before>"+optionData.getValue());
		if(o instanceof String)
		{
			// Skips the update when the value equals what getVObject returns for that key.
			if(!o.equals(getVObject(fieldKey)))
			{
				if(fieldKey.equals(FIELD_NAME))
				{
					fieldName = (String) o;
					setDataChanged();
					joinOptionKey();
				}
				else if(fieldKey.equals(PREPAY))
				{
					prepay = ((String) o).trim();
					setDataChanged();
					joinOptionKey();
				}
			}
		}
		else if(o instanceof Integer)
		{
			if(!o.equals(getVObject(fieldKey)))
			{
				if(fieldKey.equals(NPA))
				{
					npa = ConversionUtilities.toInteger(o);
					setDataChanged();
					joinOptionKey();
				}
				else if(fieldKey.equals(NXX))
				{
					nxx = ConversionUtilities.toInteger(o);
					setDataChanged();
					joinOptionKey();
				}
			}
		}
		else if(o instanceof Cycle)
		{
			if(!o.equals(getVObject(fieldKey)))
			{
				if(fieldKey.equals(CYCLE))
				{
					cycle = (Integer)((Cycle)o).getVObject("cycle_number");
					setDataChanged();
					joinOptionKey();
				}
			}
		}
		else if(o instanceof ServiceType)
		{
			if(!o.equals(getVObject(fieldKey)))
			{
				if(fieldKey.equals(SERVICE_TYPE))
				{
					serviceType = ((ServiceType)o).getServiceTypeCode();
					setDataChanged();
					joinOptionKey();
				}
			}
		}
		else if(o instanceof Exchange)
		{
			if(!o.equals(getVObject(fieldKey)))
			{
				if(fieldKey.equals(EXCHANGE))
				{
					// An exchange sets both npa and nxx in one step before the key is rebuilt.
					npa = (Integer)((Exchange)o).getVObject("area_code");
					nxx = (Integer)((Exchange)o).getVObject("exchange_number");
					setDataChanged();
					joinOptionKey();
				}
			}
		}
		// Only the value key goes to the parent; the other handled keys change the option key
		// instead.
		if(fieldKey.equals("value"))
		{
			super.setV(o, fieldKey);
		}
		
		// A criterion change alters the key, so the entry under the old key is removed from the
		// option cache; the comparison ignores case.
		if(oldKey != null && !oldKey.equalsIgnoreCase(optionData.getKey()))
		{
			//key changed, remove old from cache
			OptionUtilities.remove(oldKey);
		}

		DebugUtilities.debugln("key>"+optionData.getKey());
		DebugUtilities.debugln("val>"+optionData.getValue());
	}
}

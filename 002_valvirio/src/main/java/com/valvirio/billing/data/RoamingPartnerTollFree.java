package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.RoamingPartnerTollFreeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

/**
 * Wraps a RoamingPartnerTollFreeValue and exposes its fields by string key. The area code and
 * exchange can also be read and written together as one Exchange.
 */
public class RoamingPartnerTollFree extends PDataElement implements NodeTypeNameable
{
	public final static String COMPANY_NUMBER = "company_number";
	public final static String HOME_SID = "home_sid";
	public final static String SERVING_SID = "serving_sid";
	public final static String TOLL_FREE_AREA_CODE = "toll_free_area_code";
	public final static String TOLL_FREE_EXCHANGE = "toll_free_exchange";
	public final static String TOLL_FREE_AREA_CODE_EXCHANGE = "toll_free_area_code_exchange";

	private RoamingPartnerTollFreeValue tollData;

	/** the default constructor, not for outside use. */
	private RoamingPartnerTollFree()
	{
		// Leaves tollData unset, and every other member reads it, so usable instances come only
		// from the public constructors.
		super();
	}

	/** constructor, taking the home and serving SID from the roaming partner and the current company number.
	  */
	public RoamingPartnerTollFree(RoamingPartner roamingPartner)
	{
		super();
		tollData = new RoamingPartnerTollFreeValue();
		// The home SID is read from the partner's "roam_sid" key, not HOME_SID. A non-Integer
		// value there throws ClassCastException.
		tollData.setHomeSID((Integer)roamingPartner.getVObject("roam_sid"));
		tollData.setServingSID((Integer)roamingPartner.getVObject(SERVING_SID));
		// The company number comes from whichever company is current at construction time.
		tollData.setCompanyNumber((Integer)CompanyUtilities.getCurrentCompany().getVObject(COMPANY_NUMBER));
		setAuditInformation(tollData.getAuditInformation());
	}

	/** constructor.
	*  @parm roamingPartnerTollFreeValue RoamingPartnerTollFreeValue to represent this object.
	*/
	public RoamingPartnerTollFree(RoamingPartnerTollFreeValue roamingPartnerTollFreeValue)
	{
		super();
		tollData = roamingPartnerTollFreeValue;
		setState();
		dbKey = tollData.getRecordId();
		setAuditInformation(tollData.getAuditInformation());
	}

   /** Get name of the element.
	*  @return name of the element.
	*/
	public String getElementName()
	{
		return "roaming_partner_toll_free";
	}
	
   /**  Get the element.
	*   @return JDOM element.
	*/
	public Element getElement()
	{
		Element elem = super.getElement();
		return elem;
	}

   /** Get group.
	*  @return the group that this table should be placed in.
	*/
	public String getGroup()
	{
		return "billing_admin";
	}

	/** Get the name of this node.
	  * @return the element name.
	  */
	public String getNodeName()
	{
		return getElementName();
	}

	/** Clones a RoamingPartnerTollFree object.
	 *  @return a clone marked as new and without a key, or null on failure.
	 */
	public Object clone()
	{
		try
		{
			RoamingPartnerTollFree newObject = new RoamingPartnerTollFree((RoamingPartnerTollFreeValue)tollData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		}
		catch(Exception e)
		{
			DebugUtilities.warnln("exception during clone " + e.getMessage());
		}
		return null;
	}

	/** Gets the RoamingPartnerTollFreeValue object which contains our data.
	  *  @return The RoamingPartnerTollFreeValue object which represents our data.
 	  */	
	public RoamingPartnerTollFreeValue getRoamingPartnerTollFreeValue()
	{
		return tollData;
	}

	/** gets the size of a field.
	 *   @param fieldName the name of the field who's size we'd like.
	 *   @return size of the field.
	 */
	public int getFeildSize(String fieldName)
	{
		// The combined field is 6 wide: a 3-digit area code followed by a 3-digit exchange.
		if(fieldName.equals("id"))
			return 10;
		if(fieldName.equals(COMPANY_NUMBER))
			return 2;
		if(fieldName.equals(HOME_SID))
			return 5;
		if(fieldName.equals(SERVING_SID))
			return 5;
		if(fieldName.equals(TOLL_FREE_AREA_CODE))
			return 3;
		if(fieldName.equals(TOLL_FREE_EXCHANGE))
			return 3;
		if(fieldName.equals(TOLL_FREE_AREA_CODE_EXCHANGE))
			return 6;
		return super.getFeildSize(fieldName);
	}

	
	/** get value of field.
	 * @parm fieldKey the field to get the value of.
	 */
	public String getV(String fieldKey)
	{
		if(fieldKey.equals("id"))
			return tollData.getRecordId().toString();
		if(fieldKey.equals(COMPANY_NUMBER))
		{
			// A missing company number displays as "1".
			if(tollData.getCompanyNumber() == null)
				return "1";
			return tollData.getCompanyNumber().toString();
		}
		if (fieldKey.equals(HOME_SID))
		{
			// Missing SIDs display as empty text, while a missing area code or exchange displays
			// as the translated "new".
			if(tollData.getHomeSID() == null)
				return "";
			return tollData.getHomeSID().toString();
		}
		if (fieldKey.equals(SERVING_SID))
		{
			if(tollData.getServingSID() == null)
				return "";
			return tollData.getServingSID().toString();
		}
		if(fieldKey.equals(TOLL_FREE_AREA_CODE))
		{
			if(tollData.getTollFreeAreaCode() == null)
				return PTranslationState.translateText("new");
			return tollData.getTollFreeAreaCode().toString();
		}
		if(fieldKey.equals(TOLL_FREE_EXCHANGE))
		{
			if(tollData.getTollFreeExchange() == null)
				return PTranslationState.translateText("new");
			return tollData.getTollFreeExchange().toString();
		}
		if(fieldKey.equals(TOLL_FREE_AREA_CODE_EXCHANGE))
		{
			// Empty unless both parts are set. Otherwise the parts are joined as plain numbers, so
			// area code 800 and exchange 555 give "800555".
			if(tollData.getTollFreeAreaCode() == null || tollData.getTollFreeExchange() == null)
				return "";
			return tollData.getTollFreeAreaCode().toString() + tollData.getTollFreeExchange().toString();
		}

		return super.getV(fieldKey);
	}

	
	/** get value of field.
	 * @parm fieldKey the field to get the value of.
	 */
	public Object getVObject(String fieldKey)
	{
		if(fieldKey.equals("id"))
			return tollData.getRecordId();
		if (fieldKey.equals(COMPANY_NUMBER))
			return tollData.getCompanyNumber();
		if (fieldKey.equals(HOME_SID))
		{
			return tollData.getHomeSID();
		}
		if (fieldKey.equals(SERVING_SID))
		{
			return tollData.getServingSID();
		}
		if(fieldKey.equals(TOLL_FREE_AREA_CODE))
			return tollData.getTollFreeAreaCode();
		if(fieldKey.equals(TOLL_FREE_EXCHANGE))
			return tollData.getTollFreeExchange();
		if(fieldKey.equals(TOLL_FREE_AREA_CODE_EXCHANGE))
		{
			// Returns an Exchange object rather than the joined string, so setV compares one
			// Exchange with another.
			return BillingUtilities.getExchange(tollData.getTollFreeAreaCode(), tollData.getTollFreeExchange());
		}
		
		return getV(fieldKey);
	}


	/** set value of field; an Exchange sets the toll free area code and exchange, numeric values set the other fields.
	 * @parm v the new field value.
	 * @parm fieldKey the field to change the value of.
	 */
	public void setV(Object v, String fieldKey)
	{
		if(isReadOnly())
			return;
		// An Exchange is applied only to the combined key. For any other key it just goes on to
		// the superclass.
		if(v instanceof Exchange)
		{
			if(!v.equals(getVObject(fieldKey)) && fieldKey.equals(TOLL_FREE_AREA_CODE_EXCHANGE))
			{
				// Both parts are set from the Exchange's "area_code" and "exchange_number" values,
				// which must be Integers.
				tollData.setTollFreeAreaCode((Integer)((Exchange)v).getVObject("area_code"));
				tollData.setTollFreeExchange((Integer)((Exchange)v).getVObject("exchange_number"));
				setDataChanged();
			}	
		}
		else if(((v instanceof BigDecimal) || (v instanceof Integer)) && !v.equals(getVObject(fieldKey)))
		{				
			// A new primary key is stored without marking the data changed.
			if(fieldKey.equals("id"))
				tollData.setPrimaryKey(ConversionUtilities.toInteger(v));
			else if(fieldKey.equals(COMPANY_NUMBER))
			{
				tollData.setCompanyNumber(ConversionUtilities.toInteger(v));
				setDataChanged();
			}
			else if (fieldKey.equals(HOME_SID))
			{
				tollData.setHomeSID(ConversionUtilities.toInteger(v));
				setDataChanged();
			}
			else if (fieldKey.equals(SERVING_SID))
			{
				tollData.setServingSID(ConversionUtilities.toInteger(v));
				setDataChanged();
			}
			else if (fieldKey.equals(TOLL_FREE_AREA_CODE))
			{
				tollData.setTollFreeAreaCode(ConversionUtilities.toInteger(v));
				setDataChanged();
			}
			else if(fieldKey.equals(TOLL_FREE_EXCHANGE))
			{
				tollData.setTollFreeExchange(ConversionUtilities.toInteger(v));
				setDataChanged();
			}			
		}
		// The superclass always receives the value, including one already applied above.
		super.setV(v, fieldKey);
		return;
	}

}

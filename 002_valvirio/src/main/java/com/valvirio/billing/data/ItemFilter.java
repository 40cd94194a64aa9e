package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.ItemFilterValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;

import org.jdom.Element;

/**
 * The class <code>ItemFilter</code> wraps the 
 * ItemFilter value object and exposes its fields by key.
 */
public class ItemFilter extends PDataElement implements NodeTypeNameable 
{
	public final static String ITEM_FILTER_TYPE_CYCLE	 		= "CYCLE";
	public final static String ITEM_FILTER_TYPE_SERVICE_TYPE	= "SRVTYPE";
	public final static String ITEM_FILTER_TYPE_PROVISION_TYPE	= "PRVTYPE";
	public final static String ITEM_FILTER_TYPE_MARKET			= "MARKET";
	
	public final static String ITEM_CODE 		= "item_code";
	public final static String FILTER_TYPE 		= "filter_type";
	public final static String FILTER_TYPE_TEXT = "filter_type_text";
	public final static String FILTER_VALUE 	= "filter_value";

	private ItemFilterValue filterData;

    /**
     * Construct an ItemFilter object
     */
    public ItemFilter() {
    		filterData = new ItemFilterValue();
    		setAuditInformation(filterData.getAuditInformation());
    }

	/**
	 * Construct a ItemFilter object for a specific Item
	 */
	public ItemFilter(Item item) {
		filterData = new ItemFilterValue();
		setAuditInformation(filterData.getAuditInformation());
		// The item code is read from the Item using this class's ITEM_CODE key.
		filterData.setItemCode(item.getV(ItemFilter.ITEM_CODE));
	}

	/**
	 * Construct a ItemFilter object
	 */
	public ItemFilter(ItemFilterValue data) {
		filterData = data;
		setState();
		dbKey =  filterData.getRecordId();
		setAuditInformation(filterData.getAuditInformation());
	}

	/**
	 * Returns a String which is used in XML Tags
	 */
	public String getElementName() { 
		return "item_filter";
	}

	/**
	 * return the XML Namespace Element of this Object.
	 */
	public Element getElement() {
		Element elem = super.getElement();
		return elem;
	}

	/**
	 * Returns a String defining the group this Object is part of.
	 */
	public String getGroup()
	{ return "billing_admin"; }
	
	public String getNodeName() {
		return getElementName();
	}

    /**
     * Returns a new Object that is a clone of this ItemFilter.
     * The ItemFilter key is set to NO_KEY and the state is set to created.
     */
	public Object clone() {
		try {
			ItemFilter newObject = new ItemFilter( (ItemFilterValue) filterData.clone() );
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		}
		catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

    /**
     * Get the item filter value object wrapped by this object
     */
    public ItemFilterValue getItemFilterValue() {
        return filterData;
    }

	/**
	 * Is this a cycle filter?
	 */
	public boolean isFilterCycle() {
		// getV trims the type and turns null into "", so this check does not fail on a missing
		// type. The match ignores case.
		return( getV(ItemFilter.FILTER_TYPE).equalsIgnoreCase(ItemFilter.ITEM_FILTER_TYPE_CYCLE) );
	}

	/**
	 * Set this to be a cycle filter
	 */
	public void setFilterCycle() {
		setV(ItemFilter.ITEM_FILTER_TYPE_CYCLE, ItemFilter.FILTER_TYPE);
	}

	/**
	 * Is this a service type filter?
	 */
	public boolean isFilterServiceType() {
		return( getV(ItemFilter.FILTER_TYPE).equalsIgnoreCase(ItemFilter.ITEM_FILTER_TYPE_SERVICE_TYPE) );
	}

	/**
	 * Set this to be a service type filter
	 */
	public void setFilterServiceType() {
		setV(ItemFilter.ITEM_FILTER_TYPE_SERVICE_TYPE, ItemFilter.FILTER_TYPE);
	}

	/**
	 * Is this a provision type filter?
	 */
	public boolean isFilterProvisionType() {
		return( getV(ItemFilter.FILTER_TYPE).equalsIgnoreCase(ItemFilter.ITEM_FILTER_TYPE_PROVISION_TYPE) );
	}

	/**
	 * Set this to be a provision type filter
	 */
	public void setFilterProvisionType() {
		setV(ItemFilter.ITEM_FILTER_TYPE_PROVISION_TYPE, ItemFilter.FILTER_TYPE);
	}

	/**
	 * Is this a market filter?
	 */
	public boolean isFilterMarket() {
		return( getV(ItemFilter.FILTER_TYPE).equalsIgnoreCase(ItemFilter.ITEM_FILTER_TYPE_MARKET) );
	}

	/**
	 * Set this to be a market filter
	 */
	public void setFilterMarket() {
		setV(ItemFilter.ITEM_FILTER_TYPE_MARKET, ItemFilter.FILTER_TYPE);
	}

	/**
	 * Get the filter value as a String
	 */
	public String getFilterValueString() {
		final String val = filterData.getFilterValue();
		// Empty values give null, not an empty string.
		if (TextUtilities.isEmpty(val)) {
			return null;
		}
		return val.trim();
	}

	/**
	 * Get the filter value as an Integer
	 */
	public Integer getFilterValueInteger() {
		final String val = filterData.getFilterValue();
		if (TextUtilities.isEmpty(val)) {
			return null;
		}
		// Provisioning type and market filters hold text codes, which getVObject resolves through
		// getFilterValueString. No Integer is returned for them.
		if (!(isFilterProvisionType()) && !(isFilterMarket())) {
			try {
				// The value is trimmed before parsing. A non-numeric value is logged and gives
				// null.
				return new Integer(val.trim());
			}
			catch (NumberFormatException nfe) {
				DebugUtilities.warnln(" invalid filter value for " + getV(ItemFilter.FILTER_TYPE) + " value " + val);
				return null;
			}
		}
		return null;
	}

	/**
	 * Get the field size
	 */
	public int getFeildSize(String key) {
		if (key.equals("id"))
			return 10;
		if (key.equals(ItemFilter.FILTER_TYPE))
			return 10;
		if (key.equals(ItemFilter.FILTER_TYPE_TEXT))
			return 20;
		if (key.equals(ItemFilter.ITEM_CODE))
			return 5;
		if (key.equals(ItemFilter.FILTER_VALUE))
			return 10;

		return super.getFeildSize(key);
	}

	/**
	 * Get a String value for this field
	 */
	public String getV(String key) {
		if (key.equals("id"))
			return filterData.getRecordId().toString();

		if (key.equals(ItemFilter.FILTER_TYPE)) {
			if (filterData.getFilterType() == null)
				return "";
			else
				return filterData.getFilterType().trim();
		}

		// An unknown filter type falls through to super.getV.
		if (key.equals(ItemFilter.FILTER_TYPE_TEXT)) {
			if (isFilterCycle())
				return PTranslationState.translateText("cycle");
			else if (isFilterServiceType())
				return PTranslationState.translateText("service_type");
			else if (isFilterProvisionType())
				return PTranslationState.translateText("provisioning_type");
			else if (isFilterMarket())
				return PTranslationState.translateText("market");
		}

		if (key.equals(ItemFilter.ITEM_CODE)) {
			if (filterData.getItemCode() == null)
				return "";
			else
				return filterData.getItemCode().trim();
		}

		if (key.equals(ItemFilter.FILTER_VALUE)) {
			// This returns the text of the looked-up object, not the raw stored code.
			Object obj = this.getVObject(key);
			if (obj == null)
				return "";
			else
				return obj.toString();
		}

		return super.getV(key);
	}

	/**
	 * Get a Object value for this field
	 */
	public Object getVObject(String key) {
		if (key.equals("id"))
			return filterData.getRecordId();

		// The stored code is resolved through BillingUtilities according to the filter type. With
		// no known type the result is "".
		if (key.equals(ItemFilter.FILTER_VALUE)) {
			if (isFilterCycle())
				return BillingUtilities.getCycleCodes(getFilterValueInteger());
			else if (isFilterServiceType())
				return BillingUtilities.getServiceTypes(getFilterValueInteger());
			else if (isFilterProvisionType())
				return BillingUtilities.getProvisionType(getFilterValueString());
			else if (isFilterMarket())
				return BillingUtilities.getMarket(getFilterValueString());
			else
				return "";
		}

		return this.getV(key);
	}

	/**
	 * Set a field from the given object.
	 */
	public void setV(Object object, String key)	{
		// This returns before super.setV as well, so read-only objects ignore every key.
		if (isReadOnly())									//	Ignore changes to read only objects
			return;

		if (object instanceof String) {
			// For FILTER_VALUE the String is compared with the looked-up object, not with the
			// stored code.
			if (!object.equals(getVObject(key))) {
				if (key.equals(ItemFilter.ITEM_CODE)) {
					filterData.setItemCode((String) object);
					setDataChanged();
				}
				else if (key.equals(ItemFilter.FILTER_TYPE)) {
					filterData.setFilterType((String) object);
					setDataChanged();
				}
				else if (key.equals(ItemFilter.FILTER_VALUE)) {
					filterData.setFilterValue((String) object);
					setDataChanged();
				}
			}
		}
		else if ( (object instanceof BigDecimal) || (object instanceof Integer) ) {
			if (!object.equals(getVObject(key))) {
				if (key.equals("id")) {
					filterData.setPrimaryKey(ConversionUtilities.toInteger(object));
					setDataChanged();
				}
			}
		}
		else if (object instanceof Cycle) {
			if (!object.equals(getVObject(key))) {
				if (key.equals(ItemFilter.FILTER_VALUE)) {
					// The code is stored before the type is set. setFilterCycle goes through setV
					// again, so the type change also passes the read-only check and reaches
					// super.setV.
					filterData.setFilterValue(((Cycle) object).getV("cycle_number"));
					setFilterCycle();
					setDataChanged();
				}
			}
		}
		else if (object instanceof ServiceType) {
			if (!object.equals(getVObject(key))) {
				if (key.equals(ItemFilter.FILTER_VALUE)) {
					filterData.setFilterValue(((ServiceType) object).getV("service_type_code"));
					setFilterServiceType();
					setDataChanged();
				}
			}
		}
		else if (object instanceof ProvisioningType) {
			if (!object.equals(getVObject(key))) {
				if (key.equals(ItemFilter.FILTER_VALUE)) {
					filterData.setFilterValue(((ProvisioningType) object).getV("provisioning_type_code"));
					setFilterProvisionType();
					setDataChanged();
				}
			}
		}
		else if (object instanceof Market) {
			if (!object.equals(getVObject(key))) {
				if (key.equals(ItemFilter.FILTER_VALUE)) {
					filterData.setFilterValue(((Market) object).getV("market_code"));
					setFilterMarket();
					setDataChanged();
				}
			}
		}
		// This is always called, also for keys handled above.
		super.setV(object, key);
	}
}

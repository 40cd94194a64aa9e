/*
 * Wraps one ExchangeValue record and exposes its fields through string keys. getV returns them as
 * display text, getVObject returns them as typed or looked-up objects, setV writes them back, and
 * getFeildSize gives a width for each key. Reads and writes all go through the single exchData
 * instance, and every write that changes a value calls setDataChanged. setV compares each incoming
 * value with what getVObject returns for the same key before storing it, so the two methods must
 * agree on the type used for each key. General-ledger account fields are stored as an
 * account/sub-account pair of Integers and are handled as a single key.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.ExchangeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class Exchange extends PDataElement implements NodeTypeNameable
{
	/**
	 * Field keys shared by getFeildSize, getV, getVObject and setV; each method matches them with
	 * equals, so a key missing from a method falls through to that method's default branch.
	 */
	public static final String NAME = "name";
	public static final String EXCHANGE_KEY = "exchange_key";
	public static final String AR_ASSETS_ACCOUNT = "ar_assets_account";
	public static final String ANSWER_SERVICE_MSG_ACCOUNT = "answer_service_msg_account";
	public static final String AREA_CODE = "area_code";
	public static final String DEFAULT_MARKET_CODE = "default_market_code";
	public static final String DEFAULT_POS_CITY = "default_pos_city";
	public static final String DEFAULT_POS_COUNTY = "default_pos_county";
	public static final String DEFAULT_POS_STATE = "default_pos_state";
	public static final String EXCHANGE_NUMBER = "exchange_number";
	public static final String FEDERAL_TAX_ACCOUNT = "federal_tax_account";
	public static final String FEDERAL_TAX_PERCENT = "federal_tax_percent";
	public static final String HOME_CUST_ROAM_REVENUE_ACCOUNT = "home_cust_roam_revenue_account";
	public static final String INTERSTATE_TOLL_REVENUE_ACCOUNT = "interstate_toll_revenue_account";
	public static final String INTRASTATE_TOLL_REVENUE_ACCOUNT = "intrastate_toll_revenue_account";
	public static final String EXPANDED_HOME_AIR_REVENUE_ACCOUNT = "expanded_home_air_revenue_account"; // local roam air revenue account
	public static final String EXPANDED_HOME_INTERSTATE_REVENUE_ACCOUNT = "expanded_home_interstate_revenue_account"; // local roam interstate revenue account
	public static final String EXPANDED_HOME_INTRASTATE_REVENUE_ACCOUNT = "expanded_home_intrastate_revenue_account"; // local roam intrastate revenue account
	public static final String SYSTEM_USE_REVENUE_ACCOUNT = "system_use_revenue_account";
	/**
	 * Backing record that every accessor reads from and writes to; it is replaced only by the
	 * constructors, and clone builds a new one for the copy.
	 */
	private ExchangeValue exchData;

	/**
	 * Constructs a new exchange backed by a fresh value class.
	 */
	public Exchange()
	{
		// No dbKey is assigned here, unlike the wrapping constructor, so the key keeps whatever
		// default the parent class gives it.
		exchData = new ExchangeValue();
		exchData.setName(PTranslationState.translateText("new_exchange"));
		setAuditInformation(exchData.getAuditInformation());
	}

	/**
	 * Constructs a new exchange data component with the provided
	 * value
	 *
	 * @param data Exchange value class
	 */
	public Exchange(ExchangeValue data)
	{
		exchData = data;
		// Wrapping an existing record takes its record id as dbKey, so the component stays tied to
		// that stored row.
		setState();
		dbKey = exchData.getRecordId();
		// Audit information is handed to the parent after the value object is in place, because it
		// is read from exchData.
		setAuditInformation(exchData.getAuditInformation());
	}

	/**
	 * Returns the element name of this data component.
	 */
	public String getElementName()
	{
		return "exchange";
	}

	/**
	 * Adds nothing to the parent's element and returns it unchanged.
	 */
	public Element getElement()
	{
		Element elem = super.getElement();

		return elem;
	}

	/**
	 * Returns the group name.
	 *
	 * @return billing_admin
	 */
	public String getGroup()
	{
		return "billing_admin";
	}

	/**
	 * Node name and element name are the same fixed text, "exchange".
	 */
	public String getNodeName()
	{
		return getElementName();
	}

	public Object clone()
	{
		try
		{
			// The copy wraps whatever ExchangeValue.clone returns, so later edits to the copy go
			// through its own value object rather than this one.
			Exchange newObject = new Exchange((ExchangeValue)exchData.clone());

			// The key is cleared and the copy is marked as new, so it is handled as an unsaved
			// record and not as a second handle on this row.
			newObject.setKey(Exchange.NO_KEY);
			newObject.setDataNew();
			return newObject;
		}
		catch (Exception e)
		{
			// Any failure during the copy is only logged, and the method then returns null, so
			// callers must be ready for a null result.
			DebugUtilities.warnln("exception during clone " + e.getMessage());
		}
		return null;
	}

	public ExchangeValue getExhangeValue()
	{
		return exchData;
	}

	/**
	 * Builds the combined key as areaCode * 100 + exchangeNumber, with null parts counted as 0;
	 * for example ac=555 and ex=12 give 55500 + 12 = "55512", and ac=null with ex=7 gives "7".
	 */
	public static String createExchangeKey(Integer ac, Integer ex)
	{
		if (ac == null)
		{
			ac = new Integer(0);
		}
		if (ex == null)
		{
			ex = new Integer(0);
		}
		int key = ac.intValue() * 100 + ex.intValue();

		return Integer.toString(key);
	}

	/**
	 * Uses the same formula as createExchangeKey on the stored values, but it writes 0 back into
	 * the record for a missing area code or exchange number. Reading the key can therefore change
	 * exchData, although setDataChanged is not called.
	 */
	public String getExchangeKey()
	{
		if (exchData.getAreaCode() == null)
		{
			exchData.setAreaCode(new Integer(0));
		}
		if (exchData.getExchangeNumber() == null)
		{
			exchData.setExchangeNumber(new Integer(0));
		}
		int key = exchData.getAreaCode().intValue() * 100 + exchData.getExchangeNumber().intValue();

		return Integer.toString(key);
	}

	/**
	 * Returns a fixed width for each known key, checking them in order. Account keys get 7, area
	 * code and exchange number get 3, and name gets 20. Any key not listed, "id" included, gets
	 * 10.
	 */
	public int getFeildSize(String fieldKey)
	{
		if (fieldKey.equals("id"))
		{
			return 10;
		}
		if (fieldKey.equals(EXCHANGE_KEY))
		{
			return 6;
		}
		if (fieldKey.equals(ANSWER_SERVICE_MSG_ACCOUNT))
		{
			return 7;
		}
		if (fieldKey.equals(AREA_CODE))
		{
			return 3;
		}
		if (fieldKey.equals(AR_ASSETS_ACCOUNT))
		{
			return 7;
		}
		if (fieldKey.equals(DEFAULT_MARKET_CODE))
		{
			return 10;
		}
		if (fieldKey.equals(DEFAULT_POS_CITY))
		{
			return 4;
		}
		if (fieldKey.equals(DEFAULT_POS_COUNTY))
		{
			return 4;
		}
		if (fieldKey.equals(DEFAULT_POS_STATE))
		{
			return 2;
		}
		if (fieldKey.equals(EXCHANGE_NUMBER))
		{
			return 3;
		}
		if (fieldKey.equals(FEDERAL_TAX_ACCOUNT))
		{
			return 7;
		}
		if (fieldKey.equals(FEDERAL_TAX_PERCENT))
		{
			return 7;
		}
		if (fieldKey.equals(HOME_CUST_ROAM_REVENUE_ACCOUNT))
		{
			return 7;
		}
		if (fieldKey.equals(INTERSTATE_TOLL_REVENUE_ACCOUNT))
		{
			return 7;
		}
		if (fieldKey.equals(INTRASTATE_TOLL_REVENUE_ACCOUNT))
		{
			return 7;
		}
		if (fieldKey.equals(EXPANDED_HOME_AIR_REVENUE_ACCOUNT))
		{
			return 7;
		}
		if (fieldKey.equals(EXPANDED_HOME_INTERSTATE_REVENUE_ACCOUNT))
		{
			return 7;
		}
		if (fieldKey.equals(EXPANDED_HOME_INTRASTATE_REVENUE_ACCOUNT))
		{
			return 7;
		}
		if (fieldKey.equals(NAME))
		{
			return 20;
		}
		if (fieldKey.equals(SYSTEM_USE_REVENUE_ACCOUNT))
		{
			return 7;
		}
		return 10;
	}

	/**
	 * Returns each field as text. The "id" and name branches call methods on the stored values
	 * directly, while area code, exchange number and market code return "" when the value is null.
	 * Account keys are passed to GLAccount.createGLAccountKey with their account and sub-account
	 * numbers. Any key not handled here goes to the parent's getV.
	 */
	public String getV(String fieldKey)
	{
		if (fieldKey.equals("id"))
		{
			return exchData.getPrimaryKey().toString();
		}
		if (fieldKey.equals(EXCHANGE_KEY))
		{
			// Goes through getExchangeKey, so reading this key fills in missing area code or
			// exchange number values with 0.
			return getExchangeKey();
		}
		if (fieldKey.equals(ANSWER_SERVICE_MSG_ACCOUNT))
		{
			return GLAccount.createGLAccountKey(exchData.getAnswerServiceMessageRevenueAccount(), exchData.getAnswerServiceMessageRevenueSubAccount());
		}
		if (fieldKey.equals(AREA_CODE))
		{
			if (exchData.getAreaCode() == null)
			{
				return "";
			}
			return exchData.getAreaCode().toString();
		}
		if (fieldKey.equals(AR_ASSETS_ACCOUNT))
		{
			return GLAccount.createGLAccountKey(exchData.getAccountsReceivableAssetsAccount(), exchData.getAccountsReceivableAssetsSubAccount());
		}
		if (fieldKey.equals(DEFAULT_MARKET_CODE))
		{
			if (exchData.getDefaultMarketCode() == null)
			{
				return "";
			}
			// Codes are trimmed, so any padding stored in the record does not appear in the text.
			return exchData.getDefaultMarketCode().trim();
		}
		if (fieldKey.equals(DEFAULT_POS_CITY))
		{
			return exchData.getDefaultPOSCityCode().trim();
		}
		if (fieldKey.equals(DEFAULT_POS_COUNTY))
		{
			return exchData.getDefaultPOSCountyCode().trim();
		}
		if (fieldKey.equals(DEFAULT_POS_STATE))
		{
			return exchData.getDefaultPOSStateCode().trim();
		}
		if (fieldKey.equals(EXCHANGE_NUMBER))
		{
			if (exchData.getExchangeNumber() == null)
			{
				return "";
			}
			return exchData.getExchangeNumber().toString();
		}
		if (fieldKey.equals(FEDERAL_TAX_ACCOUNT))
		{
			return GLAccount.createGLAccountKey(exchData.getFederalTaxAccount(), exchData.getFederalTaxSubAccount());
		}
		if (fieldKey.equals(FEDERAL_TAX_PERCENT))
		{
			if (exchData.getFederalTaxPercent() == null)
			{
				// A missing tax percent reads as "0" rather than "", unlike the other numeric
				// fields.
				return "0";
			}
			return exchData.getFederalTaxPercent().toString();
		}
		if (fieldKey.equals(HOME_CUST_ROAM_REVENUE_ACCOUNT))
		{
			return GLAccount.createGLAccountKey(exchData.getHomeCustomerRoamerRevenueAccount(), exchData.getHomeCustomerRoamerRevenueSubAccount());
		}
		if (fieldKey.equals(INTERSTATE_TOLL_REVENUE_ACCOUNT))
		{
			return GLAccount.createGLAccountKey(exchData.getInterstateTollRevenueAccount(), exchData.getInterstateTollRevenueSubAccount());
		}
		if (fieldKey.equals(INTRASTATE_TOLL_REVENUE_ACCOUNT))
		{
			return GLAccount.createGLAccountKey(exchData.getIntrastateTollRevenueAccount(), exchData.getIntrastateTollRevenueSubAccount());
		}
		if (fieldKey.equals(EXPANDED_HOME_AIR_REVENUE_ACCOUNT))
		{
			return GLAccount.createGLAccountKey(exchData.getLocalRoamAirRevenueAccount(), exchData.getLocalRoamAirRevenueSubAccount());
		}
		if (fieldKey.equals(EXPANDED_HOME_INTERSTATE_REVENUE_ACCOUNT))
		{
			return GLAccount.createGLAccountKey(exchData.getLocalRoamInterstateRevenueAccount(), exchData.getLocalRoamInterstateRevenueSubAccount());
		}
		if (fieldKey.equals(EXPANDED_HOME_INTRASTATE_REVENUE_ACCOUNT))
		{
			return GLAccount.createGLAccountKey(exchData.getLocalRoamIntrastateRevenueAccount(), exchData.getLocalRoamIntrastateRevenueSubAccount());
		}
		if (fieldKey.equals(NAME))
		{
			return exchData.getName().trim();
		}
		if (fieldKey.equals(SYSTEM_USE_REVENUE_ACCOUNT))
		{
			return GLAccount.createGLAccountKey(exchData.getSystemUseRevenueAccount(), exchData.getSystemUseRevenueSubAccount());
		}
		return super.getV(fieldKey);
	}

	/**
	 * Returns typed values where setV needs them for comparison. Code keys are resolved to Market,
	 * City, County and StateCode objects through BillingUtilities lookups. Account keys are
	 * resolved to GLAccount objects from the account/sub-account pair. Area code, exchange number,
	 * "id" and tax percent return the stored Integer or BigDecimal.
	 */
	public Object getVObject(String fieldKey)
	{
		if (fieldKey.equals("id"))
		{
			return exchData.getPrimaryKey();
		}
		if (fieldKey.equals(DEFAULT_MARKET_CODE))
		{
			return BillingUtilities.getMarket(exchData.getDefaultMarketCode());
		}
		if (fieldKey.equals(DEFAULT_POS_CITY))
		{
			return BillingUtilities.getCity(exchData.getDefaultPOSCityCode());
		}
		if (fieldKey.equals(DEFAULT_POS_COUNTY))
		{
			return BillingUtilities.getCounty(exchData.getDefaultPOSCountyCode());
		}
		if (fieldKey.equals(DEFAULT_POS_STATE))
		{
			return BillingUtilities.getStateCode(exchData.getDefaultPOSStateCode());
		}
		if (fieldKey.equals(ANSWER_SERVICE_MSG_ACCOUNT))
		{
			return BillingUtilities.getGLAccount(exchData.getAnswerServiceMessageRevenueAccount(), exchData.getAnswerServiceMessageRevenueSubAccount());
		}
		if (fieldKey.equals(AREA_CODE))
		{
			return exchData.getAreaCode();
		}
		if (fieldKey.equals(AR_ASSETS_ACCOUNT))
		{
			return BillingUtilities.getGLAccount(exchData.getAccountsReceivableAssetsAccount(), exchData.getAccountsReceivableAssetsSubAccount());
		}
		if (fieldKey.equals(EXCHANGE_NUMBER))
		{
			return exchData.getExchangeNumber();
		}
		if (fieldKey.equals(FEDERAL_TAX_ACCOUNT))
		{
			return BillingUtilities.getGLAccount(exchData.getFederalTaxAccount(), exchData.getFederalTaxSubAccount());
		}
		if (fieldKey.equals(FEDERAL_TAX_PERCENT))
		{
			return exchData.getFederalTaxPercent();
		}
		if (fieldKey.equals(HOME_CUST_ROAM_REVENUE_ACCOUNT))
		{
			return BillingUtilities.getGLAccount(exchData.getHomeCustomerRoamerRevenueAccount(), exchData.getHomeCustomerRoamerRevenueSubAccount());
		}
		if (fieldKey.equals(INTERSTATE_TOLL_REVENUE_ACCOUNT))
		{
			return BillingUtilities.getGLAccount(exchData.getInterstateTollRevenueAccount(), exchData.getInterstateTollRevenueSubAccount());
		}
		if (fieldKey.equals(INTRASTATE_TOLL_REVENUE_ACCOUNT))
		{
			return BillingUtilities.getGLAccount(exchData.getIntrastateTollRevenueAccount(), exchData.getIntrastateTollRevenueSubAccount());
		}
		if (fieldKey.equals(EXPANDED_HOME_AIR_REVENUE_ACCOUNT))
		{
			return BillingUtilities.getGLAccount(exchData.getLocalRoamAirRevenueAccount(), exchData.getLocalRoamAirRevenueSubAccount());
		}
		if (fieldKey.equals(EXPANDED_HOME_INTERSTATE_REVENUE_ACCOUNT))
		{
			return BillingUtilities.getGLAccount(exchData.getLocalRoamInterstateRevenueAccount(), exchData.getLocalRoamInterstateRevenueSubAccount());
		}
		if (fieldKey.equals(EXPANDED_HOME_INTRASTATE_REVENUE_ACCOUNT))
		{
			return BillingUtilities.getGLAccount(exchData.getLocalRoamIntrastateRevenueAccount(), exchData.getLocalRoamIntrastateRevenueSubAccount());
		}
		if (fieldKey.equals(SYSTEM_USE_REVENUE_ACCOUNT))
		{
			return BillingUtilities.getGLAccount(exchData.getSystemUseRevenueAccount(), exchData.getSystemUseRevenueSubAccount());
		}
		// Keys without a typed form, such as name and exchange key, fall back to the text from
		// getV, so setV compares a String name against the trimmed stored name.
		return getV(fieldKey);
	}

	/**
	 * Dispatches first on the runtime type of o and then on fieldKey. A value whose type does not
	 * match the key's branch is ignored here and only reaches super.setV.
	 */
	public void setV(Object o, String fieldKey)
	{
		// A read-only component returns before any branch runs, so the parent's setV is skipped as
		// well.
		if (isReadOnly())
		{
			return;
		}
		if (o instanceof String)
		{
			// Only the name key accepts a plain String. Because the comparison uses the trimmed
			// current name, re-entering the same name is not counted as a change.
			if (!o.equals(getVObject(fieldKey)) && fieldKey.equals(NAME))
			{
				exchData.setName((String)o);
				setDataChanged();
			}
		}
		else if (o instanceof City)
		{
			if (!o.equals(getVObject(fieldKey)) && fieldKey.equals(DEFAULT_POS_CITY))
			{
				// Lookup objects are stored by their code field, read through the object's own
				// getV, so the record keeps only the code and not the object.
				exchData.setDefaultPOSCityCode(((City)o).getV("city_code"));
				setDataChanged();
			}
		}
		else if (o instanceof StateCode)
		{
			if (!o.equals(getVObject(fieldKey)) && fieldKey.equals(DEFAULT_POS_STATE))
			{
				exchData.setDefaultPOSStateCode(((StateCode)o).getV("state_code"));
				setDataChanged();
			}
		}
		else if (o instanceof County)
		{
			if (!o.equals(getVObject(fieldKey)) && fieldKey.equals(DEFAULT_POS_COUNTY))
			{
				exchData.setDefaultPOSCountyCode(((County)o).getV("county_code"));
				setDataChanged();
			}
		}
		else if (o instanceof Market)
		{
			if (!o.equals(getVObject(fieldKey)) && fieldKey.equals(DEFAULT_MARKET_CODE))
			{
				exchData.setDefaultMarketCode(((Market)o).getV("market_code"));
				setDataChanged();
			}
		}
		else if (o instanceof Integer || o instanceof BigDecimal)
		{
			// The comparison uses equals, so an Integer never matches a stored BigDecimal. Setting
			// the tax percent with an Integer therefore always counts as a change, even when the
			// number is the same.
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals("id"))
				{
					// ConversionUtilities turns the incoming Integer or BigDecimal into the
					// Integer or BigDecimal type the record setter expects.
					exchData.setPrimaryKey(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(AREA_CODE))
				{
					exchData.setAreaCode(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(EXCHANGE_NUMBER))
				{
					exchData.setExchangeNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(FEDERAL_TAX_PERCENT))
				{
					exchData.setFederalTaxPercent(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				}
				else if (fieldKey.equals(ANSWER_SERVICE_MSG_ACCOUNT))
				{
					// A single number is written to both the account and the sub-account of the
					// pair; the same applies to each account key in this branch.
					exchData.setAnswerServiceMessageRevenueAccount(ConversionUtilities.toInteger(o));
					exchData.setAnswerServiceMessageRevenueSubAccount(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(AR_ASSETS_ACCOUNT))
				{
					exchData.setAccountsReceivableAssetsAccount(ConversionUtilities.toInteger(o));
					exchData.setAccountsReceivableAssetsSubAccount(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(FEDERAL_TAX_ACCOUNT))
				{
					exchData.setFederalTaxAccount(ConversionUtilities.toInteger(o));
					exchData.setFederalTaxSubAccount(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(HOME_CUST_ROAM_REVENUE_ACCOUNT))
				{
					exchData.setHomeCustomerRoamerRevenueAccount(ConversionUtilities.toInteger(o));
					exchData.setHomeCustomerRoamerRevenueSubAccount(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(INTERSTATE_TOLL_REVENUE_ACCOUNT))
				{
					exchData.setInterstateTollRevenueAccount(ConversionUtilities.toInteger(o));
					exchData.setInterstateTollRevenueSubAccount(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(INTRASTATE_TOLL_REVENUE_ACCOUNT))
				{
					exchData.setIntrastateTollRevenueAccount(ConversionUtilities.toInteger(o));
					exchData.setIntrastateTollRevenueSubAccount(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(EXPANDED_HOME_AIR_REVENUE_ACCOUNT))
				{
					exchData.setLocalRoamAirRevenueAccount(ConversionUtilities.toInteger(o));
					exchData.setLocalRoamAirRevenueSubAccount(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(EXPANDED_HOME_INTERSTATE_REVENUE_ACCOUNT))
				{
					exchData.setLocalRoamInterstateRevenueAccount(ConversionUtilities.toInteger(o));
					exchData.setLocalRoamInterstateRevenueSubAccount(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(EXPANDED_HOME_INTRASTATE_REVENUE_ACCOUNT))
				{
					exchData.setLocalRoamIntrastateRevenueAccount(ConversionUtilities.toInteger(o));
					exchData.setLocalRoamIntrastateRevenueSubAccount(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(SYSTEM_USE_REVENUE_ACCOUNT))
				{
					exchData.setSystemUseRevenueAccount(ConversionUtilities.toInteger(o));
					exchData.setSystemUseRevenueSubAccount(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(DEFAULT_MARKET_CODE))
				{
					// A numeric value for a code key clears the stored code to null instead of
					// storing the number.
					exchData.setDefaultMarketCode(null);
					setDataChanged();
				}
				else if (fieldKey.equals(DEFAULT_POS_COUNTY))
				{
					exchData.setDefaultPOSCountyCode(null);
					setDataChanged();
				}
				else if (fieldKey.equals(DEFAULT_POS_CITY))
				{
					exchData.setDefaultPOSCityCode(null);
					setDataChanged();
				}
				else if (fieldKey.equals(DEFAULT_POS_STATE))
				{
					exchData.setDefaultPOSStateCode(null);
					setDataChanged();
				}
			}
		}
		else if (o instanceof GLAccount)
		{
			// getVObject returns a GLAccount for every account key, so an equal account is skipped
			// and only a different one is written.
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals(ANSWER_SERVICE_MSG_ACCOUNT))
				{
					// The account and sub-account numbers are read from the GLAccount by key and
					// cast to Integer, so the account object must return Integer values for both
					// keys.
					exchData.setAnswerServiceMessageRevenueAccount((Integer)((GLAccount)o).getVObject("acccount_number"));
					exchData.setAnswerServiceMessageRevenueSubAccount((Integer)((GLAccount)o).getVObject("subaccount_number"));
					setDataChanged();
				}
				else if (fieldKey.equals(AR_ASSETS_ACCOUNT))
				{
					exchData.setAccountsReceivableAssetsAccount((Integer)((GLAccount)o).getVObject("acccount_number"));
					exchData.setAccountsReceivableAssetsSubAccount((Integer)((GLAccount)o).getVObject("subaccount_number"));
					setDataChanged();
				}
				else if (fieldKey.equals(FEDERAL_TAX_ACCOUNT))
				{
					exchData.setFederalTaxAccount((Integer)((GLAccount)o).getVObject("acccount_number"));
					exchData.setFederalTaxSubAccount((Integer)((GLAccount)o).getVObject("subaccount_number"));
					setDataChanged();
				}
				else if (fieldKey.equals(HOME_CUST_ROAM_REVENUE_ACCOUNT))
				{
					exchData.setHomeCustomerRoamerRevenueAccount((Integer)((GLAccount)o).getVObject("acccount_number"));
					exchData.setHomeCustomerRoamerRevenueSubAccount((Integer)((GLAccount)o).getVObject("subaccount_number"));
					setDataChanged();
				}
				else if (fieldKey.equals(INTERSTATE_TOLL_REVENUE_ACCOUNT))
				{
					exchData.setInterstateTollRevenueAccount((Integer)((GLAccount)o).getVObject("acccount_number"));
					exchData.setInterstateTollRevenueSubAccount((Integer)((GLAccount)o).getVObject("subaccount_number"));
					setDataChanged();
				}
				else if (fieldKey.equals(INTRASTATE_TOLL_REVENUE_ACCOUNT))
				{
					exchData.setIntrastateTollRevenueAccount((Integer)((GLAccount)o).getVObject("acccount_number"));
					exchData.setIntrastateTollRevenueSubAccount((Integer)((GLAccount)o).getVObject("subaccount_number"));
					setDataChanged();
				}
				else if (fieldKey.equals(EXPANDED_HOME_AIR_REVENUE_ACCOUNT))
				{
					exchData.setLocalRoamAirRevenueAccount((Integer)((GLAccount)o).getVObject("acccount_number"));
					exchData.setLocalRoamAirRevenueSubAccount((Integer)((GLAccount)o).getVObject("subaccount_number"));
					setDataChanged();
				}
				else if (fieldKey.equals(EXPANDED_HOME_INTERSTATE_REVENUE_ACCOUNT))
				{
					exchData.setLocalRoamInterstateRevenueAccount((Integer)((GLAccount)o).getVObject("acccount_number"));
					exchData.setLocalRoamInterstateRevenueSubAccount((Integer)((GLAccount)o).getVObject("subaccount_number"));
					setDataChanged();
				}
				else if (fieldKey.equals(EXPANDED_HOME_INTRASTATE_REVENUE_ACCOUNT))
				{
					exchData.setLocalRoamIntrastateRevenueAccount((Integer)((GLAccount)o).getVObject("acccount_number"));
					exchData.setLocalRoamIntrastateRevenueSubAccount((Integer)((GLAccount)o).getVObject("subaccount_number"));
					setDataChanged();
				}
				else if (fieldKey.equals(SYSTEM_USE_REVENUE_ACCOUNT))
				{
					exchData.setSystemUseRevenueAccount((Integer)((GLAccount)o).getVObject("acccount_number"));
					exchData.setSystemUseRevenueSubAccount((Integer)((GLAccount)o).getVObject("subaccount_number"));
					setDataChanged();
				}
			}
		}
		// Runs after the local handling for every value that passes the read-only check, whether
		// or not a branch above stored it, so the parent also sees each call.
		super.setV(o, fieldKey);
	}
}

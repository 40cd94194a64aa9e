/*
 * Wraps one AirtimeRatesValue record and exposes its rate-plan fields through string keys, so
 * generic PDataElement code can size, read and write them by name. One constructor builds a fresh,
 * changed record for an Item and rate period; the other wraps an existing value object and takes
 * its record id as dbKey. Reads go through getV (strings, with defaults for nulls) or getVObject
 * (typed values, falling back to getV). setV writes into the wrapped value only when the incoming
 * object differs from the current one, marks the element changed, and then always hands off to the
 * base class's setV.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.AirtimeRatesValue;
import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

/**
 * Every field lives in the wrapped AirtimeRatesValue; this class keeps no copies of its own, so
 * getV, getVObject and setV always read and write that one object.
 */
public class AirtimeRates extends PDataElement implements NodeTypeNameable{
	  
	  /**
	   * These strings are the field keys that getFeildSize, getV, getVObject and setV compare
	   * against. There are nine rate and under-minutes slots but only eight retroactive and
	   * exclude-state slots.
	   */
	  public static final String COMPANY_NUMBER = "company_number";
	  public static final String PLAN_CODE = "plan_code";
	  public static final String RATE_PERIOD = "rate_period";
	  public static final String CALL_DELIVERY_SURCHARGE = "call_delivery_surcharge";
	  public static final String EXCLUDE_STATE_1 = "exclude_state_1";
	  public static final String EXCLUDE_STATE_2 = "exclude_state_2";
	  public static final String EXCLUDE_STATE_3 = "exclude_state_3";
	  public static final String EXCLUDE_STATE_4 = "exclude_state_4";
	  public static final String EXCLUDE_STATE_5 = "exclude_state_5";
	  public static final String EXCLUDE_STATE_6 = "exclude_state_6";
	  public static final String EXCLUDE_STATE_7 = "exclude_state_7";
	  public static final String EXCLUDE_STATE_8 = "exclude_state_8";
	  public static final String INCOLLECT_MINIMUM_AIRTIME = "incollect_minimum_airtime";
	  public static final String INCOLLECT_MINIMUM_TOLL = "incollect_minimum_toll";
	  public static final String RATE_1 = "rate_1";
	  public static final String RATE_2 = "rate_2";
	  public static final String RATE_3 = "rate_3";
	  public static final String RATE_4 = "rate_4";
	  public static final String RATE_5 = "rate_5";
	  public static final String RATE_6 = "rate_6";
	  public static final String RATE_7 = "rate_7";
	  public static final String RATE_8 = "rate_8";
	  public static final String RATE_9 = "rate_9";
	  /**
	   * There is no ninth retroactive key, so getRetroactiveKey has nothing to return for slot 9
	   * and falls back to key 1.
	   */
	  public static final String RETROACTIVE_RATE_TO_ALL_MINUTES_1 = "retroactive_rate_to_all_minutes_1";
	  public static final String RETROACTIVE_RATE_TO_ALL_MINUTES_2 = "retroactive_rate_to_all_minutes_2";
	  public static final String RETROACTIVE_RATE_TO_ALL_MINUTES_3 = "retroactive_rate_to_all_minutes_3";
	  public static final String RETROACTIVE_RATE_TO_ALL_MINUTES_4 = "retroactive_rate_to_all_minutes_4";
	  public static final String RETROACTIVE_RATE_TO_ALL_MINUTES_5 = "retroactive_rate_to_all_minutes_5";
	  public static final String RETROACTIVE_RATE_TO_ALL_MINUTES_6 = "retroactive_rate_to_all_minutes_6";
	  public static final String RETROACTIVE_RATE_TO_ALL_MINUTES_7 = "retroactive_rate_to_all_minutes_7";
	  public static final String RETROACTIVE_RATE_TO_ALL_MINUTES_8 = "retroactive_rate_to_all_minutes_8";
	  public static final String UNDER_MINUTES_1 = "under_minutes_1";
	  public static final String UNDER_MINUTES_2 = "under_minutes_2";
	  public static final String UNDER_MINUTES_3 = "under_minutes_3";
	  public static final String UNDER_MINUTES_4 = "under_minutes_4";
	  public static final String UNDER_MINUTES_5 = "under_minutes_5";
	  public static final String UNDER_MINUTES_6 = "under_minutes_6";
	  public static final String UNDER_MINUTES_7 = "under_minutes_7";
	  public static final String UNDER_MINUTES_8 = "under_minutes_8";
	  public static final String UNDER_MINUTES_9 = "under_minutes_9";
	  
	  /**
	   * Holds all the record's values. getAirtimeRatesValue returns this same reference, so
	   * changes made through it skip setDataChanged.
	   */
	  private AirtimeRatesValue ratesData;
	  /**
	   * Marks under_minutes_1 as untouched in a new record; isNullRecord checks for it with
	   * equals. It is the largest value that fits the six-digit width getFeildSize gives the
	   * under-minutes keys.
	   */
	  private static final Integer DEFAULT_MINUTES = new Integer( 999999 );
	  
	  /**
	   * Only reachable from inside this class. An instance made this way has a null ratesData, so
	   * any field access through getV, getVObject or setV would throw NullPointerException.
	   */
	  private AirtimeRates() {
	        super();
	  }
	  
	  /**
	   * Builds a blank record for the current company, the item's plan code and the given rate
	   * period. No record id is set, which lets isNullRecord judge the record by its contents.
	   */
	  public AirtimeRates( Item item, Integer ratePeriod ) {
	    super();
	    
	    ratesData = new AirtimeRatesValue();
	    // The current company's value is cast to Integer, so any other type there throws
	    // ClassCastException before the record is built.
	    ratesData.setCompanyNumber( (Integer)CompanyUtilities.getCurrentCompany().getVObject(COMPANY_NUMBER) );
	    ratesData.setRatePlanCode(item.getV(PLAN_CODE));
	    ratesData.setRatePeriod(ratePeriod);
	    // Passes the new value object's audit information to the base class before any fields are
	    // filled in.
	    setAuditInformation( ratesData.getAuditInformation() );
	    // Seeding under_minutes_1 with 999999 is what lets isNullRecord later tell a record nobody
	    // has edited from one that was filled in.
	    ratesData.setUnderMinutes1(DEFAULT_MINUTES);
	    // A new record starts out flagged as changed, even though none of its rates are set yet.
	    setDataChanged();
	    DebugUtilities.debugln(" construct - airtime rate plan code is " + ratesData.getRatePlanCode());
	  }
	    
	  /**
	   * Wraps an existing value object without marking it changed. The record id becomes dbKey,
	   * and the audit information is handed to the base class the same way as in the other
	   * constructor.
	   */
	  public AirtimeRates( AirtimeRatesValue data ) {
	    super();
	    
	    ratesData = data;
	    setState();
	    dbKey = ratesData.getRecordId();
	    setAuditInformation( ratesData.getAuditInformation() );
	    DebugUtilities.debugln ("   Exclude states are 1=" + ratesData.getExcludeState1() + " and 8=" + ratesData.getExcludeState8());
	  }
	  
	  public String getElementName() {
	    return( "airtime_rates" );
	  }
	  
	  /**
	   * Adds nothing to the base class's element; the fields are reached only through the
	   * key-based accessors.
	   */
	  public Element getElement() {
		Element elem = super.getElement();
	    return( elem );
	  }
	  

	  /**
	   * Tells whether a record can be treated as empty. Any record whose id is positive counts as
	   * real. Otherwise the record is empty only when under_minutes_1 still equals 999999 and each
	   * of rate_1 to rate_9 is null or equals XNames.BIG_ZERO. Example: with no id, minutes
	   * 999999, rate_1 null and rate_2 zero, it returns true; once rate_3 is 0.05 it returns
	   * false. BigDecimal.equals also compares scale, so a zero whose scale differs from
	   * BIG_ZERO's counts as a set rate.
	   */
	  public boolean isNullRecord(){
		  
		  if (ratesData.getRecordId()!= null && ratesData.getRecordId().intValue()>0)return false;
		  if (ratesData.getUnderMinutes1().equals(DEFAULT_MINUTES) && (ratesData.getRate1()==null || ratesData.getRate1().equals(XNames.BIG_ZERO)) &&
		  (ratesData.getRate2()==null || ratesData.getRate2().equals(XNames.BIG_ZERO)) &&
		  (ratesData.getRate3()==null || ratesData.getRate3().equals(XNames.BIG_ZERO)) &&
		  (ratesData.getRate4()==null || ratesData.getRate4().equals(XNames.BIG_ZERO)) &&
		  (ratesData.getRate5()==null || ratesData.getRate5().equals(XNames.BIG_ZERO)) &&
		  (ratesData.getRate6()==null || ratesData.getRate6().equals(XNames.BIG_ZERO)) &&
		  (ratesData.getRate7()==null || ratesData.getRate7().equals(XNames.BIG_ZERO)) &&
		  (ratesData.getRate8()==null || ratesData.getRate8().equals(XNames.BIG_ZERO)) &&
		  (ratesData.getRate9()==null || ratesData.getRate9().equals(XNames.BIG_ZERO)))
		  {return true;
		  }
			 
		  
		  return false;
	  }
	  
	  /**
	   * Maps a slot number from 1 to 9 onto its rate key. Any other number, such as 0 or 10,
	   * matches no case and yields RATE_1.
	   */
	  public static String getRateKey( int rate ) {
	      String fld = RATE_1;
	      
	      switch( rate ) {
	          case 1: fld = RATE_1;break;
	          case 2: fld = RATE_2;break;
	          case 3: fld = RATE_3;break;
	          case 4: fld = RATE_4;break;
	          case 5: fld = RATE_5;break;
	          case 6: fld = RATE_6;break;
	          case 7: fld = RATE_7;break;
	          case 8: fld = RATE_8;break;
	          case 9: fld = RATE_9;break;
	      }
	      
	      return( fld );
	    }
	  
	  /**
	   * Maps a slot number from 1 to 9 onto its under-minutes key. A number outside that range
	   * yields UNDER_MINUTES_1.
	   */
	  public static String getUnderMinutesKey( int rate ) {
	      String fld = UNDER_MINUTES_1;
	      
	      switch( rate ) {
	          case 1: fld = UNDER_MINUTES_1;break;
	          case 2: fld = UNDER_MINUTES_2;break;
	          case 3: fld = UNDER_MINUTES_3;break;
	          case 4: fld = UNDER_MINUTES_4;break;
	          case 5: fld = UNDER_MINUTES_5;break;
	          case 6: fld = UNDER_MINUTES_6;break;
	          case 7: fld = UNDER_MINUTES_7;break;
	          case 8: fld = UNDER_MINUTES_8;break;
	          case 9: fld = UNDER_MINUTES_9;break;
	      }
	      
	      return( fld );
	    }
	  
	  
	  /**
	   * Only slots 1 to 8 have their own key. For 9 or any other number the switch matches nothing
	   * and key 1 is returned.
	   */
	  public static String getRetroactiveKey( int rate ) {
	      String fld = RETROACTIVE_RATE_TO_ALL_MINUTES_1;
	      
	      switch( rate ) {
	          case 1: fld = RETROACTIVE_RATE_TO_ALL_MINUTES_1;break;
	          case 2: fld = RETROACTIVE_RATE_TO_ALL_MINUTES_2;break;
	          case 3: fld = RETROACTIVE_RATE_TO_ALL_MINUTES_3;break;
	          case 4: fld = RETROACTIVE_RATE_TO_ALL_MINUTES_4;break;
	          case 5: fld = RETROACTIVE_RATE_TO_ALL_MINUTES_5;break;
	          case 6: fld = RETROACTIVE_RATE_TO_ALL_MINUTES_6;break;
	          case 7: fld = RETROACTIVE_RATE_TO_ALL_MINUTES_7;break;
	          case 8: fld = RETROACTIVE_RATE_TO_ALL_MINUTES_8;break;
	      }
	      
	      return( fld );
	    }
	  
	  /**
	   * Method associates this bean with a grouping in the menu.
	   */
	  public String getGroup()
	  {
	    return( "billing_admin" );
	  }

	  /**
	   * Method indicates the name of this node type.
	   */
	  public String getNodeName()
	  {
	    // Reuses getElementName, so the node name and element name stay the same string.
	    return( getElementName() );
	  }
	  
	/**
	 * Copies the wrapped value through its own clone method and wraps the copy with the data
	 * constructor. It then clears the key and flags the copy as new. If anything throws, it logs a
	 * warning and returns null instead of a copy, so callers must check for null.
	 */
	@Override
	public Object clone() {
		  
	  try{
		
		  AirtimeRates newObject = new AirtimeRates((AirtimeRatesValue)this.ratesData.clone());
		  // Runs after the constructor, which had already set dbKey from the cloned value's record
		  // id.
		  newObject.setKey( PDataElement.NO_KEY );
		  newObject.setDataNew();
		  
		  return newObject;
		}
		catch (Exception ex) {
			DebugUtilities.warnln("exception during clone " + ex.getMessage());
		  return null;
		}
	  
	  
	  }
	
	/**
	 * Returns the live value object rather than a copy.
	 */
	public AirtimeRatesValue getAirtimeRatesValue(){
		return ratesData;
	}

	/**
	 * Gives the width for each known key: 7 for money and rate fields, 6 for under-minutes, 2 for
	 * company, plan code and exclude states, 1 for the rate period and the retroactive flags, and
	 * 10 for "id". Unknown keys are answered by the base class.
	 */
	public int getFeildSize(String fieldKey) {

		if(fieldKey.equals("id"))return 10;
		if(fieldKey.equals(COMPANY_NUMBER))return 2;
		if(fieldKey.equals(CALL_DELIVERY_SURCHARGE))return 7;
		if(fieldKey.equals(EXCLUDE_STATE_1))return 2;
		if(fieldKey.equals(EXCLUDE_STATE_2))return 2;
		if(fieldKey.equals(EXCLUDE_STATE_3))return 2;
		if(fieldKey.equals(EXCLUDE_STATE_4))return 2;
		if(fieldKey.equals(EXCLUDE_STATE_5))return 2;
		if(fieldKey.equals(EXCLUDE_STATE_6))return 2;
		if(fieldKey.equals(EXCLUDE_STATE_7))return 2;
		if(fieldKey.equals(EXCLUDE_STATE_8))return 2;
		if(fieldKey.equals(INCOLLECT_MINIMUM_AIRTIME))return 7;
		if(fieldKey.equals(INCOLLECT_MINIMUM_TOLL))return 7;
		if(fieldKey.equals(RATE_1))return 7;
		if(fieldKey.equals(RATE_2))return 7;
		if(fieldKey.equals(RATE_3))return 7;
		if(fieldKey.equals(RATE_4))return 7;
		if(fieldKey.equals(RATE_5))return 7;
		if(fieldKey.equals(RATE_6))return 7;
		if(fieldKey.equals(RATE_7))return 7;
		if(fieldKey.equals(RATE_8))return 7;
		if(fieldKey.equals(RATE_9))return 7;
		if(fieldKey.equals(RATE_PERIOD))return 1;
		if(fieldKey.equals(PLAN_CODE))return 2;
		if(fieldKey.equals(RETROACTIVE_RATE_TO_ALL_MINUTES_1))return 1;
		if(fieldKey.equals(RETROACTIVE_RATE_TO_ALL_MINUTES_2))return 1;
		if(fieldKey.equals(RETROACTIVE_RATE_TO_ALL_MINUTES_3))return 1;
		if(fieldKey.equals(RETROACTIVE_RATE_TO_ALL_MINUTES_4))return 1;
		if(fieldKey.equals(RETROACTIVE_RATE_TO_ALL_MINUTES_5))return 1;
		if(fieldKey.equals(RETROACTIVE_RATE_TO_ALL_MINUTES_6))return 1;
		if(fieldKey.equals(RETROACTIVE_RATE_TO_ALL_MINUTES_7))return 1;
		if(fieldKey.equals(RETROACTIVE_RATE_TO_ALL_MINUTES_8))return 1;
		if(fieldKey.equals(UNDER_MINUTES_1))return 6 ;
		if(fieldKey.equals(UNDER_MINUTES_2))return 6 ;
		if(fieldKey.equals(UNDER_MINUTES_3))return 6 ;
		if(fieldKey.equals(UNDER_MINUTES_4))return 6 ;
		if(fieldKey.equals(UNDER_MINUTES_5))return 6 ;
		if(fieldKey.equals(UNDER_MINUTES_6))return 6 ;
		if(fieldKey.equals(UNDER_MINUTES_7))return 6 ;
		if(fieldKey.equals(UNDER_MINUTES_8))return 6 ;
		if(fieldKey.equals(UNDER_MINUTES_9))return 6 ;
		
		return super.getFeildSize(fieldKey);
		
	}

	/**
	 * Returns the key's value as a string. Most numeric fields become "0" when null, and the
	 * company number becomes "1". Exclude states and plan code come back as stored, possibly null.
	 * "id" needs a non-null record id, and each retroactive flag must be non-null because it is
	 * unboxed with booleanValue.
	 */
	public String getV(String fieldKey) {
		
		if(fieldKey.equals("id"))return (ratesData.getRecordId().toString());
		// A record with no company number reads as company "1" here, while getVObject returns null
		// for the same field.
		if(fieldKey.equals(COMPANY_NUMBER)){if(ratesData.getCompanyNumber()==null) return "1";return (ratesData.getCompanyNumber().toString());}
		if(fieldKey.equals(CALL_DELIVERY_SURCHARGE)){if(ratesData.getCallDeliverySurcharge()==null) return "0";return (ratesData.getCallDeliverySurcharge().toString());}
		if(fieldKey.equals(EXCLUDE_STATE_1))return (ratesData.getExcludeState1());
		if(fieldKey.equals(EXCLUDE_STATE_2))return (ratesData.getExcludeState2());
		if(fieldKey.equals(EXCLUDE_STATE_3))return (ratesData.getExcludeState3());
		if(fieldKey.equals(EXCLUDE_STATE_4))return (ratesData.getExcludeState4());
		if(fieldKey.equals(EXCLUDE_STATE_5))return (ratesData.getExcludeState5());
		if(fieldKey.equals(EXCLUDE_STATE_6))return (ratesData.getExcludeState6());
		if(fieldKey.equals(EXCLUDE_STATE_7))return (ratesData.getExcludeState7());
		if(fieldKey.equals(EXCLUDE_STATE_8))return (ratesData.getExcludeState8());
		if(fieldKey.equals(INCOLLECT_MINIMUM_AIRTIME)){if(ratesData.getIncollectMinimumAirtime()==null) return "0";return (ratesData.getIncollectMinimumAirtime().toString());}
		if(fieldKey.equals(INCOLLECT_MINIMUM_TOLL)){if(ratesData.getIncollectMinimumToll()==null) return "0";return (ratesData.getIncollectMinimumToll().toString());}
		if(fieldKey.equals(RATE_1)){if(ratesData.getRate1()==null) return "0";return (ratesData.getRate1().toString());}
		if(fieldKey.equals(RATE_2)){if(ratesData.getRate2()==null) return "0";return (ratesData.getRate2().toString());}
		if(fieldKey.equals(RATE_3)){if(ratesData.getRate3()==null) return "0";return (ratesData.getRate3().toString());}
		if(fieldKey.equals(RATE_4)){if(ratesData.getRate4()==null) return "0";return (ratesData.getRate4().toString());}
		if(fieldKey.equals(RATE_5)){if(ratesData.getRate5()==null) return "0";return (ratesData.getRate5().toString());}
		if(fieldKey.equals(RATE_6)){if(ratesData.getRate6()==null) return "0";return (ratesData.getRate6().toString());}
		if(fieldKey.equals(RATE_7)){if(ratesData.getRate7()==null) return "0";return (ratesData.getRate7().toString());}
		if(fieldKey.equals(RATE_8)){if(ratesData.getRate8()==null) return "0";return (ratesData.getRate8().toString());}
		if(fieldKey.equals(RATE_9)){if(ratesData.getRate9()==null) return "0";return (ratesData.getRate9().toString());}
		if(fieldKey.equals(RATE_PERIOD)){if(ratesData.getRatePeriod()==null) return "0";return (ratesData.getRatePeriod().toString());}
		if(fieldKey.equals(PLAN_CODE))return (ratesData.getRatePlanCode());
		// The flags are rendered as the literal strings "TRUE" and "FALSE".
		if(fieldKey.equals(RETROACTIVE_RATE_TO_ALL_MINUTES_1))return ratesData.getRetroactiveRateToAllMinutes1().booleanValue()?"TRUE":"FALSE";
		if(fieldKey.equals(RETROACTIVE_RATE_TO_ALL_MINUTES_2))return ratesData.getRetroactiveRateToAllMinutes2().booleanValue()?"TRUE":"FALSE";
		if(fieldKey.equals(RETROACTIVE_RATE_TO_ALL_MINUTES_3))return ratesData.getRetroactiveRateToAllMinutes3().booleanValue()?"TRUE":"FALSE";
		if(fieldKey.equals(RETROACTIVE_RATE_TO_ALL_MINUTES_4))return ratesData.getRetroactiveRateToAllMinutes4().booleanValue()?"TRUE":"FALSE";
		if(fieldKey.equals(RETROACTIVE_RATE_TO_ALL_MINUTES_5))return ratesData.getRetroactiveRateToAllMinutes5().booleanValue()?"TRUE":"FALSE";
		if(fieldKey.equals(RETROACTIVE_RATE_TO_ALL_MINUTES_6))return ratesData.getRetroactiveRateToAllMinutes6().booleanValue()?"TRUE":"FALSE";
		if(fieldKey.equals(RETROACTIVE_RATE_TO_ALL_MINUTES_7))return ratesData.getRetroactiveRateToAllMinutes7().booleanValue()?"TRUE":"FALSE";
		if(fieldKey.equals(RETROACTIVE_RATE_TO_ALL_MINUTES_8))return ratesData.getRetroactiveRateToAllMinutes8().booleanValue()?"TRUE":"FALSE";
		if(fieldKey.equals(UNDER_MINUTES_1)){if(ratesData.getUnderMinutes1()==null) return "0"; return(ratesData.getUnderMinutes1().toString());}
		if(fieldKey.equals(UNDER_MINUTES_2)){if(ratesData.getUnderMinutes2()==null) return "0"; return(ratesData.getUnderMinutes2().toString());}
		if(fieldKey.equals(UNDER_MINUTES_3)){if(ratesData.getUnderMinutes3()==null) return "0"; return(ratesData.getUnderMinutes3().toString());}
		if(fieldKey.equals(UNDER_MINUTES_4)){if(ratesData.getUnderMinutes4()==null) return "0"; return(ratesData.getUnderMinutes4().toString());}
		if(fieldKey.equals(UNDER_MINUTES_5)){if(ratesData.getUnderMinutes5()==null) return "0"; return(ratesData.getUnderMinutes5().toString());}
		if(fieldKey.equals(UNDER_MINUTES_6)){if(ratesData.getUnderMinutes6()==null) return "0"; return(ratesData.getUnderMinutes6().toString());}
		if(fieldKey.equals(UNDER_MINUTES_7)){if(ratesData.getUnderMinutes7()==null) return "0"; return(ratesData.getUnderMinutes7().toString());}
		if(fieldKey.equals(UNDER_MINUTES_8)){if(ratesData.getUnderMinutes8()==null) return "0"; return(ratesData.getUnderMinutes8().toString());}
		if(fieldKey.equals(UNDER_MINUTES_9)){if(ratesData.getUnderMinutes9()==null) return "0"; return(ratesData.getUnderMinutes9().toString());}
	
	// Keys not matched above are answered by the base class.
	return super.getV(fieldKey);
	}

	/**
	 * Returns the typed value, Integer, BigDecimal or Boolean, with nulls left as null rather than
	 * replaced the way getV does. Plan code and exclude states are not listed, so they reach the
	 * getV fallback and come back as their stored strings.
	 */
	public Object getVObject(String fieldKey) {
		if(fieldKey.equals("id"))return (ratesData.getRecordId() );
		if(fieldKey.equals(COMPANY_NUMBER)){;return (ratesData.getCompanyNumber() );}
		if(fieldKey.equals(CALL_DELIVERY_SURCHARGE)){;return (ratesData.getCallDeliverySurcharge() );}
		if(fieldKey.equals(INCOLLECT_MINIMUM_AIRTIME)){;return (ratesData.getIncollectMinimumAirtime() );}
		if(fieldKey.equals(INCOLLECT_MINIMUM_TOLL)){;return (ratesData.getIncollectMinimumToll() );}
		if(fieldKey.equals(RATE_1)){;return (ratesData.getRate1() );}
		if(fieldKey.equals(RATE_2)){;return (ratesData.getRate2() );}
		if(fieldKey.equals(RATE_3)){;return (ratesData.getRate3() );}
		if(fieldKey.equals(RATE_4)){;return (ratesData.getRate4() );}
		if(fieldKey.equals(RATE_5)){;return (ratesData.getRate5() );}
		if(fieldKey.equals(RATE_6)){;return (ratesData.getRate6() );}
		if(fieldKey.equals(RATE_7)){;return (ratesData.getRate7() );}
		if(fieldKey.equals(RATE_8)){;return (ratesData.getRate8() );}
		if(fieldKey.equals(RATE_9)){;return (ratesData.getRate9() );}
		if(fieldKey.equals(RATE_PERIOD)){;return (ratesData.getRatePeriod() );}
		if(fieldKey.equals(RETROACTIVE_RATE_TO_ALL_MINUTES_1))return ratesData.getRetroactiveRateToAllMinutes1();
		if(fieldKey.equals(RETROACTIVE_RATE_TO_ALL_MINUTES_2))return ratesData.getRetroactiveRateToAllMinutes2();
		if(fieldKey.equals(RETROACTIVE_RATE_TO_ALL_MINUTES_3))return ratesData.getRetroactiveRateToAllMinutes3();
		if(fieldKey.equals(RETROACTIVE_RATE_TO_ALL_MINUTES_4))return ratesData.getRetroactiveRateToAllMinutes4();
		if(fieldKey.equals(RETROACTIVE_RATE_TO_ALL_MINUTES_5))return ratesData.getRetroactiveRateToAllMinutes5();
		if(fieldKey.equals(RETROACTIVE_RATE_TO_ALL_MINUTES_6))return ratesData.getRetroactiveRateToAllMinutes6();
		if(fieldKey.equals(RETROACTIVE_RATE_TO_ALL_MINUTES_7))return ratesData.getRetroactiveRateToAllMinutes7();
		if(fieldKey.equals(RETROACTIVE_RATE_TO_ALL_MINUTES_8))return ratesData.getRetroactiveRateToAllMinutes8();
		if(fieldKey.equals(UNDER_MINUTES_1)){;return(ratesData.getUnderMinutes1());}
		if(fieldKey.equals(UNDER_MINUTES_2)){;return(ratesData.getUnderMinutes2());}
		if(fieldKey.equals(UNDER_MINUTES_3)){;return(ratesData.getUnderMinutes3());}
		if(fieldKey.equals(UNDER_MINUTES_4)){;return(ratesData.getUnderMinutes4());}
		if(fieldKey.equals(UNDER_MINUTES_5)){;return(ratesData.getUnderMinutes5());}
		if(fieldKey.equals(UNDER_MINUTES_6)){;return(ratesData.getUnderMinutes6());}
		if(fieldKey.equals(UNDER_MINUTES_7)){;return(ratesData.getUnderMinutes7());}
		if(fieldKey.equals(UNDER_MINUTES_8)){;return(ratesData.getUnderMinutes8());}
		if(fieldKey.equals(UNDER_MINUTES_9)){;return(ratesData.getUnderMinutes9());}
		
		// Falls back to this class's own getV, so string fields and unknown keys pass through getV
		// and then on to the base class.
		return getV(fieldKey);
	
	}

	/**
	 * Picks a branch by the runtime type of o: String for plan code and exclude states; Integer or
	 * BigDecimal for id, company, surcharge, minimums, rates, rate period and under-minutes;
	 * Boolean for the retroactive flags. A value whose type does not match its key, such as a
	 * String for RATE_1, fails the equality test but matches no key in its branch, so nothing is
	 * stored locally. A null o matches no branch at all. In every case except read-only,
	 * super.setV still runs.
	 */
	public void setV( Object o,String fieldKey) {
		
		 // A read-only element also returns before super.setV, so the base class sees no write
		 // either.
		 if( isReadOnly() ) return;
		    
		    if( o instanceof String ){
		    	// For string keys getVObject goes through getV, so setting a plan code to the same
		    	// text it already holds changes nothing and does not mark the record changed.
		    	if(!o.equals(getVObject(fieldKey))){
		    	
		    	if(fieldKey.equals(PLAN_CODE)){
			    	ratesData.setRatePlanCode((String)o);
			    	DebugUtilities.debugln(" setv airtime rate plan code is " + ratesData.getRatePlanCode());
			    	setDataChanged();
			    }
		    
			    if(fieldKey.equals(EXCLUDE_STATE_1)){
			    	ratesData.setExcludeState1((String)o);
			    	setDataChanged();
			    }
			    if(fieldKey.equals(EXCLUDE_STATE_2)){
			    	ratesData.setExcludeState2((String)o);
			    	setDataChanged();
			    }
			    if(fieldKey.equals(EXCLUDE_STATE_3)){
			    	ratesData.setExcludeState3((String)o);
			    	setDataChanged();
			    }
			    if(fieldKey.equals(EXCLUDE_STATE_4)){
			    	ratesData.setExcludeState4((String)o);
			    	setDataChanged();
			    }
			    if(fieldKey.equals(EXCLUDE_STATE_5)){
			    	ratesData.setExcludeState5((String)o);
			    	setDataChanged();
			    }
			    if(fieldKey.equals(EXCLUDE_STATE_6)){
			    	ratesData.setExcludeState6((String)o);
			    	setDataChanged();
			    }
			    if(fieldKey.equals(EXCLUDE_STATE_7)){
			    	ratesData.setExcludeState7((String)o);
			    	setDataChanged();
			    }
			    if(fieldKey.equals(EXCLUDE_STATE_8)){
			    	ratesData.setExcludeState8((String)o);
			    	setDataChanged();
			    }
		    }}
		    
		    else if ((o instanceof Integer)||(o instanceof BigDecimal)){
		    	
		    	// The current value is compared with equals, so the type matters. Passing Integer
		    	// 5 for RATE_1 when rate_1 is BigDecimal 5 is not equal, so the field is written
		    	// again and marked changed. The same happens with BigDecimal 5.0 against 5.00,
		    	// because their scales differ.
		    	if(!o.equals(getVObject(fieldKey))){
		    	if( fieldKey.equals( "id" )) {
		    		
		    		// The "id" key is written through setPrimaryKey and, unlike the other fields,
		    		// does not call setDataChanged.
		    		ratesData.setPrimaryKey( ConversionUtilities.toInteger( o ));
		    	}
		    	if( fieldKey.equals( COMPANY_NUMBER )) {
		    		
		    		ratesData.setCompanyNumber( ConversionUtilities.toInteger( o ));
		    		setDataChanged();
		    	}
		    	if( fieldKey.equals( CALL_DELIVERY_SURCHARGE )) {
		    		
		    		// ConversionUtilities converts the Integer or BigDecimal to the stored type,
		    		// so an Integer surcharge is saved as a BigDecimal.
		    		ratesData.setCallDeliverySurcharge( ConversionUtilities.toBigDecimal( o ));
		    		setDataChanged();
		    	}
		    	
		    	if( fieldKey.equals( INCOLLECT_MINIMUM_AIRTIME )) {
		    		
		    		ratesData.setIncollectMinimumAirtime( ConversionUtilities.toBigDecimal( o ));
		    		setDataChanged();
		    	}
		    	if( fieldKey.equals( INCOLLECT_MINIMUM_TOLL )) {
		    		
		    		ratesData.setIncollectMinimumToll( ConversionUtilities.toBigDecimal( o ));
		    		setDataChanged();
		    	}
		    	if( fieldKey.equals( RATE_1 )) {
		    		ratesData.setRate1( ConversionUtilities.toBigDecimal( o ));
		    		setDataChanged();
		    	}
		    	if( fieldKey.equals( RATE_2 )) {
		    		ratesData.setRate2( ConversionUtilities.toBigDecimal( o ));
		    		setDataChanged();
		    	}
		    	if( fieldKey.equals( RATE_3 )) {
		    		ratesData.setRate3( ConversionUtilities.toBigDecimal( o ));
		    		setDataChanged();
		    	}
		    	if( fieldKey.equals( RATE_4 )) {
		    		ratesData.setRate4( ConversionUtilities.toBigDecimal( o ));
		    		setDataChanged();
		    	}
		    	if( fieldKey.equals( RATE_5 )) {
		    		ratesData.setRate5( ConversionUtilities.toBigDecimal( o ));
		    		setDataChanged();
		    	}
		    	if( fieldKey.equals( RATE_6 )) {
		    		ratesData.setRate6( ConversionUtilities.toBigDecimal( o ));
		    		setDataChanged();
		    	}
		    	if( fieldKey.equals( RATE_7 )) {
		    		ratesData.setRate7( ConversionUtilities.toBigDecimal( o ));
		    		setDataChanged();
		    	}
		    	if( fieldKey.equals( RATE_8 )) {
		    		ratesData.setRate8( ConversionUtilities.toBigDecimal( o ));
		    		setDataChanged();
		    	}
		    	if( fieldKey.equals( RATE_9 )) {
		    		ratesData.setRate9( ConversionUtilities.toBigDecimal( o ));
		    		setDataChanged();
		    	}
		    	
		    	if(fieldKey.equals( RATE_PERIOD )) {
		    		// The rate period is stored as an Integer even when it arrives as a
		    		// BigDecimal.
		    		ratesData.setRatePeriod( ConversionUtilities.toInteger(o) );
			    	setDataChanged();
			    }
		    	
		    	if(fieldKey.equals( UNDER_MINUTES_1 )){
		    		// Writing any value here, including 999999, replaces the default that
		    		// isNullRecord looks for. Only the exact value 999999 keeps a record eligible
		    		// to count as empty.
		    		ratesData.setUnderMinutes1(ConversionUtilities.toInteger( o ) );
		    		setDataChanged();
		    	}
		    	if(fieldKey.equals( UNDER_MINUTES_2 )){
		    		ratesData.setUnderMinutes2(ConversionUtilities.toInteger( o ) );
		    		setDataChanged();
		    	}
		    	if(fieldKey.equals( UNDER_MINUTES_3 )){
		    		ratesData.setUnderMinutes3(ConversionUtilities.toInteger( o ) );
		    		setDataChanged();
		    	}
		    	if(fieldKey.equals( UNDER_MINUTES_4 )){
		    		ratesData.setUnderMinutes4(ConversionUtilities.toInteger( o ) );
		    		setDataChanged();
		    	}
		    	if(fieldKey.equals( UNDER_MINUTES_5 )){
		    		ratesData.setUnderMinutes5(ConversionUtilities.toInteger( o ) );
		    		setDataChanged();
		    	}
		    	if(fieldKey.equals( UNDER_MINUTES_6 )){
		    		ratesData.setUnderMinutes6(ConversionUtilities.toInteger( o ) );
		    		setDataChanged();
		    	}
		    	if(fieldKey.equals( UNDER_MINUTES_7 )){
		    		ratesData.setUnderMinutes7(ConversionUtilities.toInteger( o ) );
		    		setDataChanged();
		    	}
		    	if(fieldKey.equals( UNDER_MINUTES_8 )){
		    		ratesData.setUnderMinutes8(ConversionUtilities.toInteger( o ) );
		    		setDataChanged();
		    	}
		    	if(fieldKey.equals( UNDER_MINUTES_9 )){
		    		ratesData.setUnderMinutes9(ConversionUtilities.toInteger( o ) );
		    		setDataChanged();
		    	}
		    	
		    }
		    }
		    else if (o instanceof Boolean) {
		    	// getVObject returns the stored Boolean flag, so setting TRUE on a flag that is
		    	// already TRUE writes nothing and does not mark the record changed.
		    	if(!o.equals(getVObject(fieldKey))){
		    	 if(fieldKey.equals( RETROACTIVE_RATE_TO_ALL_MINUTES_1 )){
		    		ratesData.setRetroactiveRateToAllMinutes1((Boolean)o );
		    		setDataChanged();
		    	}
		    	if(fieldKey.equals( RETROACTIVE_RATE_TO_ALL_MINUTES_2 )){
		    		ratesData.setRetroactiveRateToAllMinutes2((Boolean)o );
		    		setDataChanged();
		    	}
		    	if(fieldKey.equals( RETROACTIVE_RATE_TO_ALL_MINUTES_3 )){
		    		ratesData.setRetroactiveRateToAllMinutes3((Boolean)o );
		    		setDataChanged();
		    	}
		    	if(fieldKey.equals( RETROACTIVE_RATE_TO_ALL_MINUTES_4 )){
		    		ratesData.setRetroactiveRateToAllMinutes4((Boolean)o );
		    		setDataChanged();
		    	}
		    	if(fieldKey.equals( RETROACTIVE_RATE_TO_ALL_MINUTES_5 )){
		    		ratesData.setRetroactiveRateToAllMinutes5((Boolean)o );
		    		setDataChanged();
		    	}
		    	if(fieldKey.equals( RETROACTIVE_RATE_TO_ALL_MINUTES_6 )){
		    		ratesData.setRetroactiveRateToAllMinutes6((Boolean)o );
		    		setDataChanged();
		    	}
		    	if(fieldKey.equals( RETROACTIVE_RATE_TO_ALL_MINUTES_7 )){
		    		ratesData.setRetroactiveRateToAllMinutes7((Boolean)o );
		    		setDataChanged();
		    	}
		    	if(fieldKey.equals( RETROACTIVE_RATE_TO_ALL_MINUTES_8 )){
		    		ratesData.setRetroactiveRateToAllMinutes8((Boolean)o );
		    		setDataChanged();
		    	}
		    	}
		    }	
		  
		    // Always runs after the local handling, whether or not a field changed or the key was
		    // known here, so the base class sees every write that is not blocked by read-only.
		    super.setV(o,fieldKey);
	}
}

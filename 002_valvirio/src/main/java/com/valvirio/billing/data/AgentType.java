/*
 * Wraps one agent type record, an AgentTypeValue, as a generic data element whose fields are
 * reached through string keys. getV turns a field into display text, getVObject returns its typed
 * value, setV writes a value back and flags the element as changed, and getFeildSize gives each
 * field's width; any key not handled here is passed to the superclass. Both constructors share the
 * audit information of the wrapped value. clone copies the wrapped value and detaches the copy
 * from the source's key. setV returns at once on a read-only element; otherwise it picks a branch
 * by the runtime type of the value and then calls the superclass setV.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.AgentTypeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

/**
 * Every accessor below is an if/else chain of exact string comparisons on the key, so a new field
 * must be added to each chain to be readable, writable and sized.
 */
public class AgentType extends PDataElement implements NodeTypeNameable
{
  /**
   * Key strings are compared with equals, so callers must pass these exact values, spelling
   * included; "id" is handled as a bare literal rather than a constant.
   */
  public final static String AGENT_TYPE_CODE = "agent_type_code";
  public final static String DESCRIPTION = "desc";
  public final static String AIRTIME_CHARGES = "airtime_charges";
  /**
   * Eight tiers of amount per activation, paired by index with the eight number-of-activations
   * keys below; the two static lookup methods map a tier index to these keys.
   */
  public final static String AMOUNT_PER_ACTIVATION_1 = "amt_per_activation_1";
  public final static String AMOUNT_PER_ACTIVATION_2 = "amt_per_activation_2";
  public final static String AMOUNT_PER_ACTIVATION_3 = "amt_per_activation_3";
  public final static String AMOUNT_PER_ACTIVATION_4 = "amt_per_activation_4";
  public final static String AMOUNT_PER_ACTIVATION_5 = "amt_per_activation_5";
  public final static String AMOUNT_PER_ACTIVATION_6 = "amt_per_activation_6";
  public final static String AMOUNT_PER_ACTIVATION_7 = "amt_per_activation_7";
  public final static String AMOUNT_PER_ACTIVATION_8 = "amt_per_activation_8";  
  public final static String COMPANY_NUMBER = "company_number";
  public final static String FLAT_RATE_RESIDUAL = "flat_rate_risidual";
  public final static String LONG_DISTANCE_CHARGES = "long_distance_charges";
  public final static String MONTHLY_CHARGES = "monthly_charges";
  public final static String NUMBER_OF_ACTIVATIONS_1 = "number_of_activations_1";
  public final static String NUMBER_OF_ACTIVATIONS_2 = "number_of_activations_2";
  public final static String NUMBER_OF_ACTIVATIONS_3 = "number_of_activations_3";
  public final static String NUMBER_OF_ACTIVATIONS_4 = "number_of_activations_4";
  public final static String NUMBER_OF_ACTIVATIONS_5 = "number_of_activations_5";
  public final static String NUMBER_OF_ACTIVATIONS_6 = "number_of_activations_6";
  public final static String NUMBER_OF_ACTIVATIONS_7 = "number_of_activations_7";
  public final static String NUMBER_OF_ACTIVATIONS_8 = "number_of_activations_8";  
  public final static String NUMBER_OF_MONTHS_TO_PAY_COMMISSION = "number_of_months_to_pay_commission";
  public final static String OTHER_CHARGES = "other_charges";
  public final static String PERCENT_OF_ACTIVATIONS_TO_PAY = "percent_of_activations_to_pay";
  public final static String RESIDUAL_PERCENT_TO_PAY = "risidual_percent_to_pay";
  public final static String ROAMER_CHARGES = "roamer_charges";
  public final static String WHEN_TO_PAY_BALANCE = "when_to_pay_balance";

  /**
   * Every read and write goes to this value object. The wrapping constructor stores the caller's
   * reference as is, so changes made through setV are visible to whoever else holds that object.
   */
  private AgentTypeValue agentTypeData;

  /**
   * Builds a fresh record for a new agent type; unlike the wrapping constructor it neither calls
   * setState nor sets dbKey.
   */
  public AgentType()
  {
    agentTypeData = new AgentTypeValue();
    // The default description is the translated text for "new_agent_type", so it follows the
    // user's language.
    agentTypeData.setDescription(PTranslationState.translateText("new_agent_type"));
    
    // The company number is copied from the current company's COMPANY_NUMBER value; the cast
    // requires that value to be an Integer.
    agentTypeData.setCompanyNumber((Integer)CompanyUtilities.getCurrentCompany().getVObject(COMPANY_NUMBER));
    
    // The element and its value object share the same audit information from the start.
    setAuditInformation(agentTypeData.getAuditInformation());
  }

  /**
   * Wraps an existing record without copying it; the element's key is taken from the record's id.
   */
  public AgentType(AgentTypeValue data)
  {
    agentTypeData = data;
    setState();
    // dbKey is set after setState, from the wrapped record's id.
    dbKey = agentTypeData.getRecordId();
    setAuditInformation(agentTypeData.getAuditInformation());
  }

  /**
   * This name also serves as the node name through getNodeName.
   */
  public String getElementName()
  {
    return "agent_type";
  }

  /**
   * Adds nothing to the superclass element; no fields of the wrapped value are written into it
   * here.
   */
  public Element getElement()
  {
    Element elem = super.getElement();
    return elem;
  }

  public String getGroup()
  {
    return("billing_admin");
  }

  public String getNodeName()
  {
    return getElementName();
  }

  /**
   * The copy gets a cloned value object, so editing the copy does not touch the source record.
   */
  public Object clone()
  {
    try
    {
      AgentType newObject = new AgentType((AgentTypeValue) agentTypeData.clone());
      // Clearing the key and flagging the copy as new stops it from carrying the source's record
      // identity.
      newObject.setKey(NO_KEY);
      newObject.setDataNew();
      return newObject;
    }
    catch(Exception e)
    {
      // Any exception, including a failed cast of the cloned value, is only logged, so callers
      // must be ready for a null result.
      DebugUtilities.warnln("exception during clone " + e.getMessage());
      return null;
    }
  }

  public AgentTypeValue getAgentTypeValue()
  {
    return(agentTypeData);
  }


  /**
   * Returns the field key of the amount per activation for the given tier;
   * an index outside 1..8 falls back to the first tier.
   */
  public static String getAmountActivationKey(int n)
  {
	  // For example, getAmountActivationKey(3) returns "amt_per_activation_3", while 0 or 9 both
	  // return "amt_per_activation_1", so an off-by-one tier loop quietly reads tier 1 again
	  // instead of failing.
	  switch (n)
	  {
	  case 1:
		  return AMOUNT_PER_ACTIVATION_1;
	  case 2:
		  return AMOUNT_PER_ACTIVATION_2;
	  case 3:
		  return AMOUNT_PER_ACTIVATION_3;
	  case 4:
		  return AMOUNT_PER_ACTIVATION_4;
	  case 5:
		  return AMOUNT_PER_ACTIVATION_5;
	  case 6:
		  return AMOUNT_PER_ACTIVATION_6;
	  case 7:
		  return AMOUNT_PER_ACTIVATION_7;
	  case 8:
		  return AMOUNT_PER_ACTIVATION_8;		  
	  default:
		  return AMOUNT_PER_ACTIVATION_1;
	  }
  }

  /**
   * Returns the field key of the number of activations for the given tier;
   * an index outside 1..8 falls back to the first tier.
   */
  public static String getNumberActivationKey(int n)
  {
	  // Same mapping as the amount lookup: getNumberActivationKey(8) returns
	  // "number_of_activations_8", and any index outside 1..8, negative ones included, gives the
	  // tier 1 key.
	  switch (n)
	  {
	  case 1:
		  return NUMBER_OF_ACTIVATIONS_1;
	  case 2:
		  return NUMBER_OF_ACTIVATIONS_2;
	  case 3:
		  return NUMBER_OF_ACTIVATIONS_3;
	  case 4:
		  return NUMBER_OF_ACTIVATIONS_4;
	  case 5:
		  return NUMBER_OF_ACTIVATIONS_5;
	  case 6:
		  return NUMBER_OF_ACTIVATIONS_6;
	  case 7:
		  return NUMBER_OF_ACTIVATIONS_7;
	  case 8:
		  return NUMBER_OF_ACTIVATIONS_8;		  
	  default:
		  return NUMBER_OF_ACTIVATIONS_1;
	  }
  }
  
  /**
   * Returns the field width for a key, for example 20 for the description, 6 for each amount tier,
   * 4 for each number-of-activations tier and 1 for each of the five charge flags; keys not listed
   * take the superclass width.
   */
  public int getFeildSize(String key)
  {
    // The key must not be null, since every comparison calls equals on it.
    if (key.equals("id"))
    {
      return(10);
    }
    else if (key.equals(AGENT_TYPE_CODE))
    {
      return(2);
    }
    else if (key.equals(DESCRIPTION))
    {
      return(20);
    }
    else if (key.equals(AIRTIME_CHARGES))
    {
      return(1);
    }
    else if (key.equals(AMOUNT_PER_ACTIVATION_1))
    {
      return(6);
    }
    else if (key.equals(AMOUNT_PER_ACTIVATION_2))
    {
      return(6);
    }
    else if (key.equals(AMOUNT_PER_ACTIVATION_3))
    {
      return(6);
    }
    else if (key.equals(AMOUNT_PER_ACTIVATION_4))
    {
      return(6);
    }
    else if (key.equals(AMOUNT_PER_ACTIVATION_5))
    {
      return(6);
    }
    else if (key.equals(AMOUNT_PER_ACTIVATION_6))
    {
      return(6);
    }
    else if (key.equals(AMOUNT_PER_ACTIVATION_7))
    {
      return(6);
    }
    else if (key.equals(AMOUNT_PER_ACTIVATION_8))
    {
      return(6);
    }    
    else if (key.equals(COMPANY_NUMBER))
    {
      return(2);
    }
    else if (key.equals(FLAT_RATE_RESIDUAL))
    {
      return(5);
    }
    else if (key.equals(LONG_DISTANCE_CHARGES))
    {
      return(1);
    }
    else if (key.equals(MONTHLY_CHARGES))
    {
      return(1);
    }
    else if (key.equals(NUMBER_OF_ACTIVATIONS_1))
    {
      return(4);
    }
    else if (key.equals(NUMBER_OF_ACTIVATIONS_2))
    {
      return(4);
    }
    else if (key.equals(NUMBER_OF_ACTIVATIONS_3))
    {
      return(4);
    }
    else if (key.equals(NUMBER_OF_ACTIVATIONS_4))
    {
      return(4);
    }
    else if (key.equals(NUMBER_OF_ACTIVATIONS_5))
    {
      return(4);
    }
    else if (key.equals(NUMBER_OF_ACTIVATIONS_6))
    {
      return(4);
    }
    else if (key.equals(NUMBER_OF_ACTIVATIONS_7))
    {
      return(4);
    }
    else if (key.equals(NUMBER_OF_ACTIVATIONS_8))
    {
      return(4);
    }    
    else if (key.equals(
        NUMBER_OF_MONTHS_TO_PAY_COMMISSION))
    {
      return(3);
    }
    else if (key.equals(OTHER_CHARGES))
    {
      return(1);
    }
    else if (key.equals(PERCENT_OF_ACTIVATIONS_TO_PAY))
    {
      // Both percentage fields get a width of 8, wider than the 6 given to the amount tiers.
      return(8);
    }
    else if (key.equals(RESIDUAL_PERCENT_TO_PAY))
    {
      return(8);
    }
    else if (key.equals(ROAMER_CHARGES))
    {
      return(1);
    }
    else if (key.equals(WHEN_TO_PAY_BALANCE))
    {
      return(3);
    }
    else
    {
      return(super.getFeildSize(key));
    }
  }

  
  /**
   * Returns the text form of a field. Nullable fields give an empty string when unset, while id,
   * description and the five charge flags are read directly and so must be set before their key is
   * requested.
   */
  public String getV(String key)
  {
    if (key.equals("id"))
    {
      // Reads getRecordId, the same value the wrapping constructor used for dbKey.
      return(agentTypeData.getRecordId().toString());
    }
    else if (key.equals(AGENT_TYPE_CODE))
    {
      if (agentTypeData.getAgentTypeCode() == null)
      {
        return("");
      }
      else
      {
        return(agentTypeData.getAgentTypeCode().toString());
      }
    }
    else if (key.equals(DESCRIPTION))
    {
      // Surrounding spaces are removed, so a stored "Dealer   " is shown as "Dealer"; setV
      // compares against this trimmed form.
      return(agentTypeData.getDescription().trim());
    }
    else if (key.equals(AIRTIME_CHARGES))
    {
      // Flags are rendered as the upper-case strings "TRUE" and "FALSE", not as Boolean.toString
      // output.
      return (agentTypeData.getAirtimeCharges().booleanValue()) ? "TRUE" : "FALSE";
    }
    else if (key.equals(AMOUNT_PER_ACTIVATION_1))
    {
      if (agentTypeData.getAmountPerActivation1() == null)
      {
        return("");
      }
      else
      {
        return(agentTypeData.getAmountPerActivation1().toString());
      }
    }
    else if (key.equals(AMOUNT_PER_ACTIVATION_2))
    {
      if (agentTypeData.getAmountPerActivation2() == null)
      {
        return("");
      }
      else
      {
        return(agentTypeData.getAmountPerActivation2().toString());
      }
    }
    else if (key.equals(AMOUNT_PER_ACTIVATION_3))
    {
      if (agentTypeData.getAmountPerActivation3() == null)
      {
        return("");
      }
      else
      {
        return(agentTypeData.getAmountPerActivation3().toString());
      }
    }
    else if (key.equals(AMOUNT_PER_ACTIVATION_4))
    {
      if (agentTypeData.getAmountPerActivation4() == null)
      {
        return("");
      }
      else
      {
        return(agentTypeData.getAmountPerActivation4().toString());
      }
    }
    else if (key.equals(AMOUNT_PER_ACTIVATION_5))
    {
      if (agentTypeData.getAmountPerActivation5() == null)
      {
        return("");
      }
      else
      {
        return(agentTypeData.getAmountPerActivation5().toString());
      }
    }
    else if (key.equals(AMOUNT_PER_ACTIVATION_6))
    {
      if (agentTypeData.getAmountPerActivation6() == null)
      {
        return("");
      }
      else
      {
        return(agentTypeData.getAmountPerActivation6().toString());
      }
    }
    else if (key.equals(AMOUNT_PER_ACTIVATION_7))
    {
      if (agentTypeData.getAmountPerActivation7() == null)
      {
        return("");
      }
      else
      {
        return(agentTypeData.getAmountPerActivation7().toString());
      }
    }
    else if (key.equals(AMOUNT_PER_ACTIVATION_8))
    {
      if (agentTypeData.getAmountPerActivation8() == null)
      {
        return("");
      }
      else
      {
        return(agentTypeData.getAmountPerActivation8().toString());
      }
    }    
    else if (key.equals(COMPANY_NUMBER))
    {
      if (agentTypeData.getCompanyNumber() == null)
      {
        return("");
      }
      else
      {
        return(agentTypeData.getCompanyNumber().toString());
      }
    }
    else if (key.equals(FLAT_RATE_RESIDUAL))
    {
      // Numeric fields use the wrapper's toString, so a BigDecimal keeps its scale: a stored 5.00
      // is shown as "5.00".
      if (agentTypeData.getFlatRateResidual() == null)
      {
        return("");
      }
      else
      {
        return(agentTypeData.getFlatRateResidual().toString());
      }
    }
    else if (key.equals(LONG_DISTANCE_CHARGES))
    {
      return (agentTypeData.getLongDistanceCharges().booleanValue()) ? "TRUE" : "FALSE";
    }
    else if (key.equals(MONTHLY_CHARGES))
    {
      return (agentTypeData.getMonthlyCharges().booleanValue()) ? "TRUE" : "FALSE";
    }
    else if (key.equals(NUMBER_OF_ACTIVATIONS_1))
    {
      if (agentTypeData.getNumberOfActivations1() == null)
      {
        return("");
      }
      else
      {
        return(agentTypeData.getNumberOfActivations1().toString());
      }
    }
    else if (key.equals(NUMBER_OF_ACTIVATIONS_2))
    {
      if (agentTypeData.getNumberOfActivations2() == null)
      {
        return("");
      }
      else
      {
        return(agentTypeData.getNumberOfActivations2().toString());
      }
    }
    else if (key.equals(NUMBER_OF_ACTIVATIONS_3))
    {
      if (agentTypeData.getNumberOfActivations3() == null)
      {
        return("");
      }
      else
      {
        return(agentTypeData.getNumberOfActivations3().toString());
      }
    }
    else if (key.equals(NUMBER_OF_ACTIVATIONS_4))
    {
      if (agentTypeData.getNumberOfActivations4() == null)
      {
        return("");
      }
      else
      {
        return(agentTypeData.getNumberOfActivations4().toString());
      }
    }
    else if (key.equals(NUMBER_OF_ACTIVATIONS_5))
    {
      if (agentTypeData.getNumberOfActivations5() == null)
      {
        return("");
      }
      else
      {
        return(agentTypeData.getNumberOfActivations5().toString());
      }
    }
    else if (key.equals(NUMBER_OF_ACTIVATIONS_6))
    {
      if (agentTypeData.getNumberOfActivations6() == null)
      {
        return("");
      }
      else
      {
        return(agentTypeData.getNumberOfActivations6().toString());
      }
    }
    else if (key.equals(NUMBER_OF_ACTIVATIONS_7))
    {
      if (agentTypeData.getNumberOfActivations7() == null)
      {
        return("");
      }
      else
      {
        return(agentTypeData.getNumberOfActivations7().toString());
      }
    }
    else if (key.equals(NUMBER_OF_ACTIVATIONS_8))
    {
      if (agentTypeData.getNumberOfActivations8() == null)
      {
        return("");
      }
      else
      {
        return(agentTypeData.getNumberOfActivations8().toString());
      }
    }    
    else if (key.equals(
        NUMBER_OF_MONTHS_TO_PAY_COMMISSION))
    {
      if (agentTypeData.getNumberOfMonthsToPayCommission() == null)
      {
        return("");
      }
      else
      {
        return(
          agentTypeData.getNumberOfMonthsToPayCommission().toString());
      }
    }
    else if (key.equals(OTHER_CHARGES))
    {
      return (agentTypeData.getOtherCharges().booleanValue()) ? "TRUE" : "FALSE";
    }
    else if (key.equals(PERCENT_OF_ACTIVATIONS_TO_PAY))
    {
      if (agentTypeData.getPercentOfActivationsToPay() == null)
      {
        return("");
      }
      else
      {
        return(
          agentTypeData.getPercentOfActivationsToPay().toString());
      }
    }
    else if (key.equals(RESIDUAL_PERCENT_TO_PAY))
    {
      if (agentTypeData.getResidualPercentToPay() == null)
      {
        return("");
      }
      else
      {
        return(agentTypeData.getResidualPercentToPay().toString());
      }
    }
    else if (key.equals(ROAMER_CHARGES))
    {
      return (agentTypeData.getRoamerCharges().booleanValue()) ? "TRUE" : "FALSE";
    }
    else if (key.equals(WHEN_TO_PAY_BALANCE))
    {
      if (agentTypeData.getWhenToPayBalance() == null)
      {
        return("");
      }
      else
      {
        return(agentTypeData.getWhenToPayBalance().toString());
      }
    }
    else
    {
      // Keys unknown to this class are answered by the superclass.
      return(super.getV(key));
    }
  }

  /**
   * Returns the typed value for a key, Integer, BigDecimal or Boolean, with null for an unset
   * field. There is no branch for the description, so that key falls through to getV and comes
   * back as the trimmed string.
   */
  public Object getVObject(String key)
  {
    if (key.equals("id"))
    {
      return(agentTypeData.getRecordId());
    }
    else if (key.equals(AGENT_TYPE_CODE))
    {
      return(agentTypeData.getAgentTypeCode());
    }
    else if (key.equals(AIRTIME_CHARGES))
    {
      return(agentTypeData.getAirtimeCharges());
    }
    else if (key.equals(AMOUNT_PER_ACTIVATION_1))
    {
      return(agentTypeData.getAmountPerActivation1());
    }
    else if (key.equals(AMOUNT_PER_ACTIVATION_2))
    {
      return(agentTypeData.getAmountPerActivation2());
    }
    else if (key.equals(AMOUNT_PER_ACTIVATION_3))
    {
      return(agentTypeData.getAmountPerActivation3());
    }
    else if (key.equals(AMOUNT_PER_ACTIVATION_4))
    {
      return(agentTypeData.getAmountPerActivation4());
    }
    else if (key.equals(AMOUNT_PER_ACTIVATION_5))
    {
      return(agentTypeData.getAmountPerActivation5());
    }
    else if (key.equals(AMOUNT_PER_ACTIVATION_6))
    {
      return(agentTypeData.getAmountPerActivation6());
    }
    else if (key.equals(AMOUNT_PER_ACTIVATION_7))
    {
      return(agentTypeData.getAmountPerActivation7());
    }
    else if (key.equals(AMOUNT_PER_ACTIVATION_8))
    {
      return(agentTypeData.getAmountPerActivation8());
    }    
    else if (key.equals(COMPANY_NUMBER))
    {
      return(agentTypeData.getCompanyNumber());
    }
    else if (key.equals(FLAT_RATE_RESIDUAL))
    {
      return(agentTypeData.getFlatRateResidual());
    }
    else if (key.equals(LONG_DISTANCE_CHARGES))
    {
      return(agentTypeData.getLongDistanceCharges());
    }
    else if (key.equals(MONTHLY_CHARGES))
    {
      return(agentTypeData.getMonthlyCharges());
    }
    else if (key.equals(NUMBER_OF_ACTIVATIONS_1))
    {
      return(agentTypeData.getNumberOfActivations1());
    }
    else if (key.equals(NUMBER_OF_ACTIVATIONS_2))
    {
      return(agentTypeData.getNumberOfActivations2());
    }
    else if (key.equals(NUMBER_OF_ACTIVATIONS_3))
    {
      return(agentTypeData.getNumberOfActivations3());
    }
    else if (key.equals(NUMBER_OF_ACTIVATIONS_4))
    {
      return(agentTypeData.getNumberOfActivations4());
    }
    else if (key.equals(NUMBER_OF_ACTIVATIONS_5))
    {
      return(agentTypeData.getNumberOfActivations5());
    }
    else if (key.equals(NUMBER_OF_ACTIVATIONS_6))
    {
      return(agentTypeData.getNumberOfActivations6());
    }
    else if (key.equals(NUMBER_OF_ACTIVATIONS_7))
    {
      return(agentTypeData.getNumberOfActivations7());
    }
    else if (key.equals(NUMBER_OF_ACTIVATIONS_8))
    {
      return(agentTypeData.getNumberOfActivations8());
    }    
    else if (key.equals(
        NUMBER_OF_MONTHS_TO_PAY_COMMISSION))
    {
      return(agentTypeData.getNumberOfMonthsToPayCommission());
    }
    else if (key.equals(OTHER_CHARGES))
    {
      return(agentTypeData.getOtherCharges());
    }
    else if (key.equals(PERCENT_OF_ACTIVATIONS_TO_PAY))
    {
      return(agentTypeData.getPercentOfActivationsToPay());
    }
    else if (key.equals(RESIDUAL_PERCENT_TO_PAY))
    {
      return(agentTypeData.getResidualPercentToPay());
    }
    else if (key.equals(ROAMER_CHARGES))
    {
      return(agentTypeData.getRoamerCharges());
    }
    else if (key.equals(WHEN_TO_PAY_BALANCE))
    {
      return(agentTypeData.getWhenToPayBalance());
    }
    else
    {
      // Reached for the description and for any key not listed above; the result is then a String
      // from getV, which passes unknown keys on to the superclass.
      return(getV(key));
    }
  }

  /**
   * Writes a value by key, choosing a branch by the value's runtime type: String applies only to
   * the description, Integer or BigDecimal only to the numeric fields, and Boolean only to the
   * charge flags. A value whose type does not fit the key is ignored here and only passed on to
   * the superclass.
   */
  public void setV(Object aStr, String key)
  {
    // A read-only element returns before any branch runs, so the superclass setV is skipped as
    // well.
    if (isReadOnly())
    {
      return;
    }
    if (aStr instanceof String)
    {
      // The comparison is against the trimmed text. With "Dealer  " stored, setting "Dealer"
      // matches it and nothing changes, trailing spaces included; setting "Dealer " does not
      // match, so it is stored and the element is flagged changed.
      if (!aStr.equals(getVObject(key)))
      {
        if (key.equals(DESCRIPTION))
        {
          agentTypeData.setDescription((String) aStr);
          setDataChanged();
        }
      }
    }
    else if (( (aStr instanceof Integer) || (aStr instanceof BigDecimal)))
    {
      // equals on Integer and BigDecimal respects class and, for BigDecimal, scale. With 5.00
      // stored, passing Integer 5 or BigDecimal 5.0 does not match, so the value is rewritten and
      // the element is flagged changed although the amount is the same.
      if (!aStr.equals(getVObject(key)))
      {        
        // The id branch sets the primary key without flagging the element as changed, unlike every
        // other numeric field.
        if (key.equals("id"))
        {
          agentTypeData.setPrimaryKey(ConversionUtilities.toInteger(aStr));
        }
        else if (key.equals(AGENT_TYPE_CODE))
        {
          agentTypeData.setAgentTypeCode(ConversionUtilities.toInteger(aStr));
          setDataChanged();
        }
        else if (key.equals(AMOUNT_PER_ACTIVATION_1))
        {
          agentTypeData.setAmountPerActivation1(ConversionUtilities.toBigDecimal(aStr));
          setDataChanged();
        }
        else if (key.equals(AMOUNT_PER_ACTIVATION_2))
        {
          agentTypeData.setAmountPerActivation2(ConversionUtilities.toBigDecimal(aStr));
          setDataChanged();
        }
        else if (key.equals(AMOUNT_PER_ACTIVATION_3))
        {
          agentTypeData.setAmountPerActivation3(ConversionUtilities.toBigDecimal(aStr));
          setDataChanged();
        }
        else if (key.equals(AMOUNT_PER_ACTIVATION_4))
        {
          agentTypeData.setAmountPerActivation4(ConversionUtilities.toBigDecimal(aStr));
          setDataChanged();
        }
        else if (key.equals(AMOUNT_PER_ACTIVATION_5))
        {
          agentTypeData.setAmountPerActivation5(ConversionUtilities.toBigDecimal(aStr));
          setDataChanged();
        }
        else if (key.equals(AMOUNT_PER_ACTIVATION_6))
        {
          agentTypeData.setAmountPerActivation6(ConversionUtilities.toBigDecimal(aStr));
          setDataChanged();
        }
        else if (key.equals(AMOUNT_PER_ACTIVATION_7))
        {
          agentTypeData.setAmountPerActivation7(ConversionUtilities.toBigDecimal(aStr));
          setDataChanged();
        }
        else if (key.equals(AMOUNT_PER_ACTIVATION_8))
        {
          agentTypeData.setAmountPerActivation8(ConversionUtilities.toBigDecimal(aStr));
          setDataChanged();
        }        
        else if (key.equals(COMPANY_NUMBER))
        {
          agentTypeData.setCompanyNumber(ConversionUtilities.toInteger(aStr));
          setDataChanged();
        }
        else if (key.equals(FLAT_RATE_RESIDUAL))
        {
          agentTypeData.setFlatRateResidual(ConversionUtilities.toBigDecimal(aStr));
          setDataChanged();
        }
        else if (key.equals(NUMBER_OF_ACTIVATIONS_1))
        {
          agentTypeData.setNumberOfActivations1(ConversionUtilities.toInteger(aStr));
          setDataChanged();
        }
        else if (key.equals(NUMBER_OF_ACTIVATIONS_2))
        {
          agentTypeData.setNumberOfActivations2(ConversionUtilities.toInteger(aStr));
          setDataChanged();
        }
        else if (key.equals(NUMBER_OF_ACTIVATIONS_3))
        {
          agentTypeData.setNumberOfActivations3(ConversionUtilities.toInteger(aStr));
          setDataChanged();
        }
        else if (key.equals(NUMBER_OF_ACTIVATIONS_4))
        {
          agentTypeData.setNumberOfActivations4(ConversionUtilities.toInteger(aStr));
          setDataChanged();
        }
        else if (key.equals(NUMBER_OF_ACTIVATIONS_5))
        {
          agentTypeData.setNumberOfActivations5(ConversionUtilities.toInteger(aStr));
          setDataChanged();
        }
        else if (key.equals(NUMBER_OF_ACTIVATIONS_6))
        {
          agentTypeData.setNumberOfActivations6(ConversionUtilities.toInteger(aStr));
          setDataChanged();
        }
        else if (key.equals(NUMBER_OF_ACTIVATIONS_7))
        {
          agentTypeData.setNumberOfActivations7(ConversionUtilities.toInteger(aStr));
          setDataChanged();
        }
        else if (key.equals(NUMBER_OF_ACTIVATIONS_8))
        {
          agentTypeData.setNumberOfActivations8(ConversionUtilities.toInteger(aStr));
          setDataChanged();
        }        
        else if (key.equals(NUMBER_OF_MONTHS_TO_PAY_COMMISSION))
        {
          agentTypeData.setNumberOfMonthsToPayCommission(ConversionUtilities.toInteger(aStr));
          setDataChanged();
        }
        else if (key.equals(PERCENT_OF_ACTIVATIONS_TO_PAY))
        {
          // The old and new values are logged before the percentage is overwritten, so the log
          // shows the state before the change.
          DebugUtilities.debugln(" setting perc for "+key+" old val "+getVObject(key)+" new "+aStr);
          agentTypeData.setPercentOfActivationsToPay(ConversionUtilities.toBigDecimal(aStr));
          setDataChanged();
        }
        else if (key.equals(RESIDUAL_PERCENT_TO_PAY))
        {
          // Same logging for the residual percentage, written before the value is replaced.
          DebugUtilities.debugln(" setting ris perc for "+key+" old val "+getVObject(key)+" new "+aStr);
          agentTypeData.setResidualPercentToPay(ConversionUtilities.toBigDecimal(aStr));
          setDataChanged();
        }
        else if (key.equals(WHEN_TO_PAY_BALANCE))
        {
          agentTypeData.setWhenToPayBalance(ConversionUtilities.toInteger(aStr));
          setDataChanged();
        }
      }
    }
    else if (aStr instanceof Boolean)
    {
      // Boolean.equals is false against null, so the first write to an unset flag always counts as
      // a change.
      if (!aStr.equals(getVObject(key)))
      {
        if (key.equals(AIRTIME_CHARGES))
        {
          agentTypeData.setAirtimeCharges((Boolean) aStr);
          setDataChanged();
        }         
        else if (key.equals(LONG_DISTANCE_CHARGES))
        {
          agentTypeData.setLongDistanceCharges((Boolean) aStr);
          setDataChanged();
        }
        else if (key.equals(MONTHLY_CHARGES))
        {
          agentTypeData.setMonthlyCharges((Boolean) aStr);
          setDataChanged();
        }
        else if (key.equals(OTHER_CHARGES))
        {
          agentTypeData.setOtherCharges((Boolean) aStr);
          setDataChanged();        	  
        }        
        else if (key.equals(ROAMER_CHARGES))
        {
          agentTypeData.setRoamerCharges((Boolean) aStr);
          setDataChanged();
        }        
      }
    }

    // After the local handling, every value and key that got past the read-only check is also
    // given to the superclass, including ones that matched no branch here.
    super.setV(aStr,key);
  }
}

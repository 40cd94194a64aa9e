/*
 * Adapts a RoamingPartnerNoAgreementValue to the generic PDataElement field interface, so its home
 * and serving SIDs and its batch sequence counters can be read and written by string key. Each
 * constructor hands the value's audit information to the element; the loading constructor also
 * takes the record id as dbKey. getV returns display text with placeholders for nulls, getVObject
 * returns the raw objects, and setV writes changed numeric values into the value and marks the
 * element changed. Every key these methods do not recognise is passed on to PDataElement.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.RoamingPartnerNoAgreementValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class RoamingPartnerNoAgreement extends PDataElement implements NodeTypeNameable
{
	/**
	 * Field keys shared by getFeildSize, getV, getVObject and setV; a field only round-trips if
	 * the same constant is matched in all four.
	 */
	public final static String HOME_SID = "home_sid";
	public final static String LAST_RAP_RECEIVED_BATCH_SEQUENCE = "last_rap_received_batch_sequence";
	public final static String LAST_RAP_SENT_BATCH_SEQUENCE = "last_rap_sent_batch_sequence";
	public final static String LAST_RECEIVED_BATCH_SEQUENCE = "last_received_batch_sequence";
	public final static String LAST_SENT_BATCH_SEQUENCE = "last_sent_batch_sequence";
	public final static String LAST_TAP_RECEIVED_BATCH_SEQUENCE = "last_tap_received_batch_sequence";
	public final static String LAST_TAP_SENT_BATCH_SEQUENCE = "last_tap_sent_batch_sequence";
	public final static String LAST_TEST_TAP_RECEIVED_BATCH_SEQUENCE = "last_test_tap_received_batch_sequence";
	public final static String LAST_TEST_TAP_SENT_BATCH_SEQUENCE = "last_test_tap_sent_batch_sequence";
	public final static String SERVING_SID = "serving_sid";	

	/**
	 * Holds every field value; getRoamingPartnerNoAgreementValue returns this same object, so
	 * edits made through it skip setV and setDataChanged.
	 */
	private RoamingPartnerNoAgreementValue partnerData;

	/** constructor.
	  */
	public RoamingPartnerNoAgreement()
	{
		super();
		partnerData = new RoamingPartnerNoAgreementValue();
		// Unlike the value constructor, this one calls neither setState nor sets dbKey, so a new
		// element carries no key.
		setAuditInformation(partnerData.getAuditInformation());
	}

	/** constructor.
	*  @parm roamingPartnerNoAgreementValue RoamingPartnerNoAgreementValue to represent this object.
	*/
	public RoamingPartnerNoAgreement(RoamingPartnerNoAgreementValue roamingPartnerNoAgreementValue)
	{
		super();
		partnerData = roamingPartnerNoAgreementValue;
		setState();
		// The element is keyed by the record id of the wrapped value.
		dbKey = partnerData.getRecordId();
		setAuditInformation(partnerData.getAuditInformation());
	}

   /** Get name of the element.
	*  @return name of the element.
	*/
	public String getElementName()
	{
		return "roaming_partner_no_agreement";
	}


   /**  Get the element.
	*   @return JDOM element.
	*/
	public Element getElement()
	{
		// Adds nothing to the element built by PDataElement.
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

	/** Clones a RoamingPartnerNoAgreement object.
	 *  @return a clone marked as new and without a key, or null on failure.
	 */
	public Object clone()
	{
		try
		{
			// The value constructor copies the cloned value's record id into dbKey, so the next
			// two calls are needed to clear that key and mark the copy as new.
			RoamingPartnerNoAgreement newObject = new RoamingPartnerNoAgreement((RoamingPartnerNoAgreementValue)partnerData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		}
		catch(Exception e)
		{
			// Any exception, such as a failed clone or cast, is only logged; callers receive null
			// and must check for it.
			DebugUtilities.warnln("exception during clone " + e.getMessage());
		}
		return null;
	}

	/** Gets the RoamingPartnerNoAgreementValue object which contains our data.
	  *  @return The RoamingPartnerNoAgreementValue object which represents our data.
 	  */	
	public RoamingPartnerNoAgreementValue getRoamingPartnerNoAgreementValue()
	{
		return partnerData;
	}

	/** gets the size of a field.
	 *   @param fieldName the name of the field who's size we'd like.
	 *   @return size of the field.
	 */
	public int getFeildSize(String fieldName)
	{
		// Widths are 10 for "id" and 5 for every SID and sequence field; any other name gets the
		// PDataElement width.
		if(fieldName.equals("id"))
			return 10;
		if(fieldName.equals(HOME_SID))
			return 5;
		if(fieldName.equals(LAST_RAP_RECEIVED_BATCH_SEQUENCE))
			return 5;
		if(fieldName.equals(LAST_RAP_SENT_BATCH_SEQUENCE))
			return 5;
		if(fieldName.equals(LAST_RECEIVED_BATCH_SEQUENCE))
			return 5;
		if(fieldName.equals(LAST_SENT_BATCH_SEQUENCE))
			return 5;
		if(fieldName.equals(LAST_TAP_RECEIVED_BATCH_SEQUENCE))
			return 5;
		if(fieldName.equals(LAST_TAP_SENT_BATCH_SEQUENCE))
			return 5;
		if(fieldName.equals(LAST_TEST_TAP_RECEIVED_BATCH_SEQUENCE))
			return 5;
		if(fieldName.equals(LAST_TEST_TAP_SENT_BATCH_SEQUENCE))
			return 5;
		if(fieldName.equals(SERVING_SID))
			return 5;
		return super.getFeildSize(fieldName);
	}

	
	/** get value of field.
	 * @parm fieldKey the field to get the value of.
	 */
	public String getV(String fieldKey)
	{
		// The record id is converted without a null check, unlike the other fields below.
		if(fieldKey.equals("id"))
			return partnerData.getRecordId().toString();
		if (fieldKey.equals(HOME_SID))
		{
			// A missing SID displays as the translated word "new", while a missing sequence
			// displays as "0", e.g. a freshly created partner lists all six sequences as 0.
			if(partnerData.getHomeSID() == null)
				return PTranslationState.translateText("new");
			return partnerData.getHomeSID().toString();
		}
		if(fieldKey.equals(LAST_RAP_RECEIVED_BATCH_SEQUENCE))
		{
			if(partnerData.getLastRAPReceivedBatchSequence() == null)
				return "0";
			return partnerData.getLastRAPReceivedBatchSequence().toString();
		}
		if(fieldKey.equals(LAST_RAP_SENT_BATCH_SEQUENCE))
		{
			if(partnerData.getLastRAPSentBatchSequence() == null)
				return "0";
			return partnerData.getLastRAPSentBatchSequence().toString();
		}
		if(fieldKey.equals(LAST_RECEIVED_BATCH_SEQUENCE))
		{
			if(partnerData.getLastReceivedBatchSequence() == null)
				return "0";
			return partnerData.getLastReceivedBatchSequence().toString();
		}
		if(fieldKey.equals(LAST_SENT_BATCH_SEQUENCE))
		{
			if(partnerData.getLastSentBatchSequence() == null)
				return "0";
			return partnerData.getLastSentBatchSequence().toString();
		}
		if(fieldKey.equals(LAST_TAP_RECEIVED_BATCH_SEQUENCE))
		{
			if(partnerData.getLastTAPReceivedBatchSequence() == null)
				return "0";
			return partnerData.getLastTAPReceivedBatchSequence().toString();
		}
		if(fieldKey.equals(LAST_TAP_SENT_BATCH_SEQUENCE))
		{
			if(partnerData.getLastTAPSentBatchSequence() == null)
				return "0";
			return partnerData.getLastTAPSentBatchSequence().toString();
		}
		if(fieldKey.equals(LAST_TEST_TAP_RECEIVED_BATCH_SEQUENCE))
		{
			if(partnerData.getLastTestTAPReceivedBatchSequence() == null)
				return "0";
			return partnerData.getLastTestTAPReceivedBatchSequence().toString();
		}
		if(fieldKey.equals(LAST_TEST_TAP_SENT_BATCH_SEQUENCE))
		{
			if(partnerData.getLastTestTAPSentBatchSequence() == null)
				return "0";
			return partnerData.getLastTestTAPSentBatchSequence().toString();
		}
		if (fieldKey.equals(SERVING_SID))
		{
			if(partnerData.getServingSID() == null)
				return PTranslationState.translateText("new");
			return partnerData.getServingSID().toString();
		}

		// Keys not handled here fall through to PDataElement.getV.
		return super.getV(fieldKey);
	}

	
	/** get value of field.
	 * @parm fieldKey the field to get the value of.
	 */
	public Object getVObject(String fieldKey)
	{
		// Returns the stored Integer or null with no placeholder; setV compares incoming values
		// against these raw objects.
		if(fieldKey.equals("id"))
			return partnerData.getRecordId();
		if (fieldKey.equals(HOME_SID))
		{
			return partnerData.getHomeSID();
		}
		if(fieldKey.equals(LAST_RAP_RECEIVED_BATCH_SEQUENCE))
			return partnerData.getLastRAPReceivedBatchSequence();
		if(fieldKey.equals(LAST_RAP_SENT_BATCH_SEQUENCE))
			return partnerData.getLastRAPSentBatchSequence();
		if(fieldKey.equals(LAST_RECEIVED_BATCH_SEQUENCE))
			return partnerData.getLastReceivedBatchSequence();
		if(fieldKey.equals(LAST_SENT_BATCH_SEQUENCE))
			return partnerData.getLastSentBatchSequence();
		if(fieldKey.equals(LAST_TAP_RECEIVED_BATCH_SEQUENCE))
			return partnerData.getLastTAPReceivedBatchSequence();
		if(fieldKey.equals(LAST_TAP_SENT_BATCH_SEQUENCE))
			return partnerData.getLastTAPSentBatchSequence();
		if(fieldKey.equals(LAST_TEST_TAP_RECEIVED_BATCH_SEQUENCE))
			return partnerData.getLastTestTAPReceivedBatchSequence();
		if(fieldKey.equals(LAST_TEST_TAP_SENT_BATCH_SEQUENCE))
			return partnerData.getLastTestTAPSentBatchSequence();
		if (fieldKey.equals(SERVING_SID))
		{
			return partnerData.getServingSID();
		}

		// Unknown keys go to getV, which passes them to PDataElement.getV, so the result for them
		// is a String.
		return getV(fieldKey);
	}


	/** set value of field; numeric values that differ from the current one update our data.
	 * @parm v the new field value.
	 * @parm fieldKey the field to change the value of.
	 */
	public void setV(Object v, String fieldKey)
	{
		// A read-only element ignores the write completely, including the call to
		// PDataElement.setV.
		if(isReadOnly())
			return;
		// Only BigDecimal and Integer values can update the data, and only when not equal to the
		// current object. Integer 7 against a stored Integer 7 is skipped, but BigDecimal 7 never
		// equals an Integer, so it is converted and marks the element changed even when the number
		// is the same. Null and String values skip this block.
		if(((v instanceof BigDecimal) || (v instanceof Integer)) && !v.equals(getVObject(fieldKey)))
		{
			// Setting the primary key does not call setDataChanged, unlike every other field.
			if(fieldKey.equals("id"))
				partnerData.setPrimaryKey(ConversionUtilities.toInteger(v));
			else if (fieldKey.equals(HOME_SID))
			{
				partnerData.setHomeSID(ConversionUtilities.toInteger(v));
				setDataChanged();
			}
			else if(fieldKey.equals(LAST_RAP_RECEIVED_BATCH_SEQUENCE))
			{
				partnerData.setLastRAPReceivedBatchSequence(ConversionUtilities.toInteger(v));
				setDataChanged();
			}
			else if(fieldKey.equals(LAST_RAP_SENT_BATCH_SEQUENCE))
			{
				partnerData.setLastRAPSentBatchSequence(ConversionUtilities.toInteger(v));
				setDataChanged();
			}
			else if(fieldKey.equals(LAST_RECEIVED_BATCH_SEQUENCE))
			{
				partnerData.setLastReceivedBatchSequence(ConversionUtilities.toInteger(v));
				setDataChanged();
			}
			else if(fieldKey.equals(LAST_SENT_BATCH_SEQUENCE))
			{
				partnerData.setLastSentBatchSequence(ConversionUtilities.toInteger(v));
				setDataChanged();
			}
			else if(fieldKey.equals(LAST_TAP_RECEIVED_BATCH_SEQUENCE))
			{
				partnerData.setLastTAPReceivedBatchSequence(ConversionUtilities.toInteger(v));
				setDataChanged();
			}
			else if(fieldKey.equals(LAST_TAP_SENT_BATCH_SEQUENCE))
			{
				partnerData.setLastTAPSentBatchSequence(ConversionUtilities.toInteger(v));
				setDataChanged();
			}
			else if(fieldKey.equals(LAST_TEST_TAP_RECEIVED_BATCH_SEQUENCE))
			{
				partnerData.setLastTestTAPReceivedBatchSequence(ConversionUtilities.toInteger(v));
				setDataChanged();
			}
			else if(fieldKey.equals(LAST_TEST_TAP_SENT_BATCH_SEQUENCE))
			{
				partnerData.setLastTestTAPSentBatchSequence(ConversionUtilities.toInteger(v));
				setDataChanged();
			}
			else if (fieldKey.equals(SERVING_SID))
			{
				partnerData.setServingSID(ConversionUtilities.toInteger(v));
				setDataChanged();
			}
		}
		// Runs for every write that passes the read-only check, whether or not a field above was
		// matched or changed.
		super.setV(v, fieldKey);
		return;
	}

}

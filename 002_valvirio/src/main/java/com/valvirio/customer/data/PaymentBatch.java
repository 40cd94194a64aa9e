/*
 * Wraps a PaymentBatchValue record as a PDataElement so that generic field-keyed code can read and
 * write it through getV, getVObject and setV, using the string constants below as field keys.
 * Reads fall back to the superclass for keys not handled here. Each write that changes a stored
 * value calls setDataChanged, and every write that passes the read-only check is also passed up to
 * super.setV. A new batch starts with today's date, status "O" and the current user, while the
 * second constructor adopts an existing value object and its primary key.
 */
package com.valvirio.customer.data;

import com.valvirio.customercare.vo.PaymentBatchValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * @t.aliasname payment batch
 *
 */
public class PaymentBatch extends PDataElement implements NodeTypeNameable
{
	public static final String ORIGINATING_PLACE = "originating_place";

	public static final String USERNAME = "username";

	public static final String DESCRIPTION = "desc";

	public static final String BATCH_ID = "batch_id";

	public static final String BATCH_CODE = "batch_code";

	public static final String STATUS = "status";

	public static final String POST_DATE = "post_date";

	public static final String DATE = "date";

	/**
	 * The value object that every field read and write here goes through; getPaymentBatchValue
	 * hands out this same instance.
	 */
	private PaymentBatchValue batchData;

	/**
	 * Counter behind getNextSeq. It is not read from batchData, so after either constructor it is
	 * 0 until setLastSeq is called.
	 */
	private int lastSeq;

	/**
	 * The audit information is linked from the fresh value object, the date is the current time as
	 * a java.sql.Date, and the username is cut to its first 10 characters, matching the USERNAME
	 * width in getFeildSize.
	 */
	public PaymentBatch()
	{
		batchData = new PaymentBatchValue();
		setAuditInformation(batchData.getAuditInformation());
		batchData.setDate(new java.sql.Date(new java.util.Date().getTime()));
		batchData.setStatus("O");
		batchData.setUsername(StringUtils
				.left(UserUtilities.getUser(), 10));
	}

	/**
	 * data must not be null, since its primary key and audit information are read here; setState
	 * runs before dbKey is assigned.
	 */
	public PaymentBatch(PaymentBatchValue data)
	{
		batchData = data;
		setState();
		dbKey = batchData.getPrimaryKey();
		setAuditInformation(batchData.getAuditInformation());
	}

	public String getElementName()
	{
		return "payment_batch";
	}

	/**
	 * @see com.valvirio.data.PDataElement#getElement()
	 */
	public Element getElement()
	{
		Element elem = super.getElement();
		return elem;
	}

	/**
	 * Pre-increments, so the first call on a fresh batch returns 1 and lastSeq then equals the
	 * value returned.
	 */
	public int getNextSeq()
	{
		lastSeq++;
		return lastSeq;
	}

	public int getLastSeq()
	{
		return lastSeq;
	}

	public void setLastSeq(int last)
	{
		lastSeq = last;
	}

	/**
	 * Only status "P" counts as posted, so a new batch with "O" returns false; a null status would
	 * throw here.
	 */
	public boolean isPosted()
	{
		if (batchData.getStatus().equals("P")) return true;
		return false;
	}

	public String getGroup()
	{
		return "cus_admin";
	}

	public String getNodeName()
	{
		return getElementName();
	}

	/**
	 * Copies through the value object's clone, then clears the key and marks the copy new so it is
	 * not tied to the original's record; any exception is logged and null is returned.
	 */
	public Object clone()
	{
		try
		{
			PaymentBatch newObject = new PaymentBatch(
					(PaymentBatchValue) batchData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		}
		catch (Exception e)
		{
			DebugUtilities.warnln("exception during clone "
					+ e.getMessage());
			return null;
		}
	}

	public PaymentBatchValue getPaymentBatchValue()
	{
		return batchData;
	}

	/**
	 * Display widths per field key, e.g. 6 for the batch code and 40 for the description; other
	 * keys defer to the superclass.
	 */
	public int getFeildSize(String fieldKey)
	{
		if (fieldKey.equals("id")) return 10;
		if (fieldKey.equals(BATCH_CODE)) return 6;
		if (fieldKey.equals(BATCH_ID)) return 10;
		if (fieldKey.equals(DATE)) return 10;
		if (fieldKey.equals(DESCRIPTION)) return 40;
		if (fieldKey.equals(ORIGINATING_PLACE)) return 30;
		if (fieldKey.equals(POST_DATE)) return 10;
		if (fieldKey.equals(STATUS)) return 1;
		if (fieldKey.equals(USERNAME)) return 10;
		return super.getFeildSize(fieldKey);
	}

	/**
	 * Text form of each field: null text fields become "", text is trimmed, and a batch whose
	 * batch id is still null shows the translated word "new".
	 */
	public String getV(String fieldKey)
	{
		if (fieldKey.equals("id"))
		{
			// Throws if the primary key is null.
			return batchData.getPrimaryKey().toString();
		}
		else if (fieldKey.equals(BATCH_CODE))
		{
			if (batchData.getBatchCode() == null) return "";
			return batchData.getBatchCode().trim();
		}
		else if (fieldKey.equals(BATCH_ID))
		{
			if (batchData.getBatchId() == null)
				return PTranslationState.translateText("new");
			return batchData.getBatchId().toString();
		}
		else if (fieldKey.equals(DATE))
		{
			return TextUtilities.formatDate(batchData.getDate());
		}
		else if (fieldKey.equals(DESCRIPTION))
		{
			if (batchData.getDescription() == null) return "";
			return batchData.getDescription().trim();
		}
		else if (fieldKey.equals(ORIGINATING_PLACE))
		{
			if (batchData.getOriginatingPlace() == null) return "";
			return batchData.getOriginatingPlace().trim();
		}
		else if (fieldKey.equals(POST_DATE))
		{
			return TextUtilities.formatDate(batchData
					.getPostDate());
		}
		else if (fieldKey.equals(STATUS))
		{
			return batchData.getStatus();
		}
		else if (fieldKey.equals(USERNAME))
		{
			if (batchData.getUsername() == null) return "";
			return batchData.getUsername().trim();
		}
		else
			return super.getV(fieldKey);
	}

	/**
	 * Returns the typed object for the id, batch id and both dates so that setV can compare like
	 * with like; every other key falls back to the String from getV.
	 */
	public Object getVObject(String fieldKey)
	{
		if (fieldKey.equals("id"))
		{
			return batchData.getPrimaryKey();
		}
		else if (fieldKey.equals(BATCH_ID))
		{
			return batchData.getBatchId();
		}
		else if (fieldKey.equals(DATE))
		{
			return batchData.getDate();
		}
		else if (fieldKey.equals(POST_DATE))
		{
			return batchData.getPostDate();
		}
		else
			return getV(fieldKey);
	}

	/**
	 * Edits are dropped when read-only. A value is stored only if it differs from getVObject's
	 * result, so setting "abc" on a description that already reads "abc" after trimming leaves the
	 * change flag alone.
	 */
	public void setV(Object o, String fieldKey)
	{
		if (isReadOnly()) return;
		if (o instanceof String)
		{
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals(DESCRIPTION))
				{
					batchData.setDescription((String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(BATCH_CODE))
				{
					batchData.setBatchCode((String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(DESCRIPTION))
				{
					batchData.setDescription((String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(ORIGINATING_PLACE))
				{
					batchData.setOriginatingPlace((String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(STATUS))
				{
					batchData.setStatus((String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(USERNAME))
				{
					batchData.setUsername((String) o);
					setDataChanged();
				}
			}
		}
		else if (o instanceof BigDecimal || o instanceof Integer)
		{
			if (!o.equals(getVObject(fieldKey)))
			{
				// Setting the id replaces the primary key without calling setDataChanged, unlike
				// the batch id branch below.
				if (fieldKey.equals("id"))
				{
					batchData.setPrimaryKey(ConversionUtilities
							.toInteger(o));
				}
				else if (fieldKey.equals(BATCH_ID))
				{
					batchData.setBatchId(ConversionUtilities
							.toInteger(o));
					setDataChanged();
				}
			}
		}
		else if (o instanceof java.util.Date)
		{
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals(DATE))
				{
					// The incoming java.util.Date is wrapped as a java.sql.Date with the same
					// millisecond time before it is stored.
					batchData.setDate(new java.sql.Date(
							((java.util.Date) o).getTime()));
					setDataChanged();
				}
				else if (fieldKey.equals(POST_DATE))
				{
					batchData.setPostDate(new java.sql.Date(
							((java.util.Date) o).getTime()));
					setDataChanged();
				}
			}
		}
		// Reached by every call past the read-only check, whether or not a branch above stored the
		// value.
		super.setV(o, fieldKey);
	}
}

/*
 * Wraps one airtime certificate value object and exposes its columns to the PDataElement framework
 * through string field keys. Reads go through getV, which returns display strings with defaults
 * for nulls, or through getVObject, which returns the typed value or, for the item code, a
 * resolved billing item. Writes go through setV. It compares the new value with getVObject before
 * changing the wrapped value and marking the record changed, then always passes the value on to
 * the superclass. Keys that no branch here handles fall through to the PDataElement versions of
 * each method.
 */
package com.valvirio.customer.data;

import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customercare.vo.AccountAirtimeCertificateValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.util.Date;

import org.jdom.Element;

/**
 * Customer backbone data object for Account Airtime Certificates
 * files
 *
 */
public class AccountAirtimeCertificate extends PDataElement implements NodeTypeNameable {

	public static final String ACCOUNT_NUMBER = "account_number";

	public static final String CYCLE_NUMBER = "cycle_number";

	public static final String COMPANY_NUMBER = "company_number";

	public static final String STATUS = "status";

	public static final String APPLY_TO_PERIODS = "apply_to_periods";

	public static final String EFFECTIVE_DATE = "effective_date";

	public static final String END_DATE = "end_date";

	public static final String ITEM_CODE = "item_code";

	public static final String MAXIMUM_MINUTES_ALLOWED = "maximum_minutes_allowed";

	public static final String MINUTES_USED_THIS_BILLING_PERIOD = "minutes_used_this_billing_period";

	public static final String MINUTES_USED_THIS_CERTIFICATE = "minutes_used_this_certificate";

	public static final String SEQUENCE_NUMBER = "sequence_number";

	public static final String ACCOUNT_ITEM_RECORD_ID = "service_item_record_id";

	/**
	 * The wrapped value object; every getter and setter here reads or writes it directly, and
	 * getAccountAirtimeCertificateValue returns this same instance.
	 */
	private AccountAirtimeCertificateValue certData;

	private AccountAirtimeCertificate() {}

 	public AccountAirtimeCertificate(AccountAirtimeCertificateValue data) {
		certData = data;
		setState();
		// The stored record id becomes the database key, so an object built from a loaded value
		// keeps its stored identity.
		dbKey = certData.getRecordId();
		setAuditInformation(certData.getAuditInformation());
	}

	/**
	 * Returns the element name
	 * @return String
	 */
	public String getElementName() {
		return "account_airtime_certificate";
	}

	/**
	 * Returns the element representing this
	 * @return Element
	 */
	public Element getElement() {
		Element elem = super.getElement();
		return elem;
	}

    /**
     * Returns the security group ID for this type of objects
     * @return String
     */
    public String getGroup() {
        return "cus_admin";
    }

    /**
     * @see com.valvirio.util.NodeTypeNameable#getNodeName()
     */
    public String getNodeName() {
        return this.getElementName();
    }

    /**
     * clone
     *
     */
    public Object clone() {
    	AccountAirtimeCertificate newObject;
        try {
            newObject = new AccountAirtimeCertificate((AccountAirtimeCertificateValue)certData.clone());
            // Clearing the key and marking the copy new makes the clone its own new record with
            // its own cloned value object, not a second handle on the original's key.
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
        }
        catch (Exception e) {
            // A failure while cloning is only logged, and the caller gets null instead of an
            // exception.
            DebugUtilities.warnln("exception during clone " + e.getMessage());
            newObject = null;
        }
        return newObject;
    }

    public AccountAirtimeCertificateValue getAccountAirtimeCertificateValue() {
        return certData;
    }

    /**
     * Returns the maximum input length for a field key; for example "account_number" gives 7 and
     * "effective_date" gives 10, while keys without a branch here take the superclass size.
     */
    public int getFeildSize(String fieldKey) {

        int maxSize = -1;

        if(fieldKey.equals("id")) {
            maxSize = 10;
        } else if(fieldKey.equals("company_number")) {
            maxSize = 2;
        } else if(fieldKey.equals("account_number")) {
            maxSize = 7;
        } else if(fieldKey.equals("company_number")) {
            maxSize = 2;
        } else if(fieldKey.equals("cycle_number")) {
            maxSize = 3;
        } else if(fieldKey.equals("item_code")) {
            maxSize = 5;
        } else if(fieldKey.equals("status")) {
            maxSize = 1;
        } else if(fieldKey.equals("apply_to_periods")) {
            maxSize = 5;
        } else if(fieldKey.equals("effective_date")) {
            maxSize = 10;
        } else if(fieldKey.equals("end_date")) {
            maxSize = 10;
        } else if(fieldKey.equals("item_code")) {
            maxSize = 5;
        } else if(fieldKey.equals("maximum_minutes_allowed")) {
            maxSize = 5;
        } else if(fieldKey.equals("minutes_used_this_billing_period")) {
            maxSize = 5;
        } else if(fieldKey.equals("minutes_used_this_certificate")) {
            maxSize = 5;
        } else if(fieldKey.equals("sequence_number")) {
            maxSize = 5;
        } else if(fieldKey.equals("service_item_record_id")) {
            maxSize = 10;
        } else {
            maxSize = super.getFeildSize(fieldKey);
        }

        return maxSize;
    }

    /**
     * Builds the display string for a field. A null company number reads as "1", other null
     * numbers as "0" and a null item code as an empty string. Item codes are trimmed, so a stored
     * "AB12 " reads as "AB12". Dates go through TextUtilities.formatDate, and status and
     * apply-to-periods are returned as stored.
     */
    public String getV(String fieldKey) {
        String m_ = "";

		if(fieldKey.equals("id")) {
  			m_ = certData.getRecordId().toString();
		} else if(fieldKey.equals("company_number")) {
			if (certData.getCompanyNumber()==null) return "1";
			m_ = certData.getCompanyNumber().toString();
		} else if(fieldKey.equals("account_number")) {
			if (certData.getAccountNumber()==null) return "0";
			m_ = certData.getAccountNumber().toString();
		} else if(fieldKey.equals("cycle_number")) {
			if (certData.getCycleNumber()==null) return "0";
			m_ = certData.getCycleNumber().toString();
		} else if(fieldKey.equals("item_code")) {
			if (certData.getItemCode()==null) return "";
			m_ = certData.getItemCode().trim();
		} else if(fieldKey.equals("status")) {
			m_ = certData.getStatus();
		} else if(fieldKey.equals("apply_to_periods")) {
			m_ = certData.getApplyToPeriods();
		} else if(fieldKey.equals("effective_date")) {
			m_ = TextUtilities.formatDate(certData.getEffectiveDate());
		} else if(fieldKey.equals("end_date")) {
			m_ = TextUtilities.formatDate(certData.getEndDate());
		} else if(fieldKey.equals("item_code")) {
			if (certData.getItemCode()==null) return "";
			m_ = certData.getItemCode().trim();
		} else if(fieldKey.equals("maximum_minutes_allowed")) {
			if (certData.getMaximumMinutesAllowed()==null) return "0";
			m_ = certData.getMaximumMinutesAllowed().toString();
		} else if(fieldKey.equals("minutes_used_this_billing_period")) {
			if (certData.getMinutesUsedThisBillingPeriod()==null) return "0";
			m_ = certData.getMinutesUsedThisBillingPeriod().toString();
		} else if(fieldKey.equals("minutes_used_this_certificate")) {
			if (certData.getMinutesUsedThisCertificate()==null) return "0";
			m_ = certData.getMinutesUsedThisCertificate().toString();
		} else if(fieldKey.equals("sequence_number")) {
			if (certData.getSequenceNumber()==null) return "0";
			m_ = certData.getSequenceNumber().toString();
		} else if(fieldKey.equals("service_item_record_id")) {
			if (certData.getAccountItemRecordId()==null) return "0";
			m_ = certData.getAccountItemRecordId().toString();
		} else {
			m_ = super.getV(fieldKey);
		}
        return m_;
    }

    /**
     * Returns the typed value for a key. Keys with no branch here, such as status and
     * apply_to_periods, get getV's string instead, and setV compares string input against that
     * string.
     */
    public Object getVObject(String fieldKey) {

        if(fieldKey.equals("id")) {
            return certData.getRecordId();
		} else if(fieldKey.equals("company_number")) {
			return certData.getCompanyNumber();
		} else if(fieldKey.equals("account_number")) {
			return certData.getAccountNumber();
		} else if(fieldKey.equals("cycle_number")) {
			return certData.getCycleNumber();
		} else if(fieldKey.equals("item_code")) {
			// The item code is resolved in order: non-plan item first, then rate plan, and finally
			// whatever the package lookup returns. A code that matches both a non-plan item and a
			// plan therefore resolves to the non-plan item.
			Item item = BillingUtilities.getItemsNonPlans(certData.getItemCode());
			if (item==null) {
				item = BillingUtilities.getItemsPlans(certData.getItemCode());
				if (item==null) {
					return BillingUtilities.getPackage(certData.getItemCode());
			}
		}
		return item;
		} else if(fieldKey.equals("effective_date")) {
			return certData.getEffectiveDate();
		} else if(fieldKey.equals("end_date")) {
			return certData.getEndDate();
		} else if(fieldKey.equals("maximum_minutes_allowed")) {
			return certData.getMaximumMinutesAllowed();
		} else if(fieldKey.equals("minutes_used_this_billing_period")) {
			return certData.getMinutesUsedThisBillingPeriod();
		} else if(fieldKey.equals("minutes_used_this_certificate")) {
			return certData.getMinutesUsedThisCertificate();
		} else if(fieldKey.equals("sequence_number")) {
			return certData.getSequenceNumber();
		} else if(fieldKey.equals("service_item_record_id")) {
			return certData.getAccountItemRecordId();
        } else {
            return getV(fieldKey);
        }
    }

    public void setV(Object o, String fieldKey) {

        // Read-only records return here without reaching the superclass setV either.
        if (isReadOnly()) return;

        if (o instanceof String) {
            // An equal value leaves the wrapped data and the changed flag alone but still goes on
            // to super.setV below; apply_to_periods is the only string field written here.
            if (o.equals(getVObject(fieldKey))) {

    		} else if(fieldKey.equals("apply_to_periods")) {
                certData.setApplyToPeriods((String)o);
                setDataChanged();
            }

        } else if (o instanceof BigDecimal || o instanceof Integer) {
            // Both number types are converted with ConversionUtilities.toInteger. The equality
            // check compares against the stored object, so a BigDecimal never matches a stored
            // Integer and always reaches the setters, while an Integer equal to the current value
            // is skipped.
            if (o.equals(getVObject(fieldKey))) {

        	} else if(fieldKey.equals("id")) {
                // Setting the id changes the primary key without calling setDataChanged, unlike
                // the other numeric fields.
                certData.setPrimaryKey(ConversionUtilities.toInteger(o));

        	} else if(fieldKey.equals("company_number")) {
                certData.setCompanyNumber(ConversionUtilities.toInteger(o));
                setDataChanged();
        	} else if(fieldKey.equals("account_number")) {
                certData.setAccountNumber(ConversionUtilities.toInteger(o));
                setDataChanged();
        	} else if(fieldKey.equals("cycle_number")) {
                certData.setCycleNumber(ConversionUtilities.toInteger(o));
                setDataChanged();
        	} else if(fieldKey.equals("maximum_minutes_allowed")) {
                certData.setMaximumMinutesAllowed(ConversionUtilities.toInteger(o));
                setDataChanged();
        	} else if(fieldKey.equals("minutes_used_this_billing_period")) {
                certData.setMinutesUsedThisBillingPeriod(ConversionUtilities.toInteger(o));
                setDataChanged();
        	} else if(fieldKey.equals("minutes_used_this_certificate")) {
                certData.setMinutesUsedThisCertificate(ConversionUtilities.toInteger(o));
                setDataChanged();
        	} else if(fieldKey.equals("sequence_number")) {
                certData.setSequenceNumber(ConversionUtilities.toInteger(o));
                setDataChanged();
        	} else if(fieldKey.equals("service_item_record_id")) {
                certData.setAccountItemRecordId(ConversionUtilities.toInteger(o));
                setDataChanged();

        	}

        } else if (o instanceof Date) {
            // Only the effective and end dates take a Date, and they are stored as given.
            if (o.equals(getVObject(fieldKey))) {

        	} else if(fieldKey.equals("effective_date")) {
                certData.setEffectiveDate((Date)o);
                setDataChanged();
        	} else if(fieldKey.equals("end_date")) {
                certData.setEndDate((Date)o);
                setDataChanged();

            }
        } else if (o instanceof Boolean) {
            // Boolean values change nothing in the wrapped data; they only reach the superclass
            // call.
            if (o.equals(getVObject(fieldKey))) {
            }
         } else if (o instanceof Item) {
            if (!o.equals(getVObject(fieldKey)) && fieldKey.equals("item_code")) {
            	// A rate plan is stored by its plan_code and any other item by its item_code. The
            	// comparison uses the item that getVObject resolves, so passing the item already
            	// linked makes no change.
            	if (((Item)o).isRatePlan()) {
            		certData.setItemCode(((Item)o).getV("plan_code"));
            	} else {
            		certData.setItemCode(((Item)o).getV("item_code"));
            	}
                setDataChanged();
            }
        }

        // Every call that is not read-only ends here, whichever branch ran above, so the
        // superclass handles the key even when nothing in this class changed.
        super.setV(o, fieldKey);
    }
}

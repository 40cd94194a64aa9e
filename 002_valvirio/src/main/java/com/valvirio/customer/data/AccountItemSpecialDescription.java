/*
 * Holds the special description text attached to one account item, wrapping a value object and
 * exposing it through the string-keyed PDataElement field methods. A new description is built from
 * an AccountItem: company, account, cycle and disconnect date fields come from the currently
 * selected customer, and the item's key and code link it to that item. A loaded description wraps
 * an existing value and its record id. getV returns display strings and getVObject returns typed
 * values, while setV writes only when the new value differs from getVObject and then passes it to
 * the superclass.
 */
package com.valvirio.customer.data;

import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customercare.vo.AccountItemSpecialDescriptionValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;

import org.jdom.Element;

/**
 * Customer backbone data object for AccountItemSpecialDescription
 * files
 *
 */
public class AccountItemSpecialDescription extends PDataElement implements NodeTypeNameable {

	public static final String ACCOUNT_NUMBER = "account_number";

	public static final String CYCLE_NUMBER = "cycle_number";

	public static final String COMPANY_NUMBER = "company_number";

	public static final String ITEM_CODE = "item_code";

	public static final String DESCRIPTION = "desc";

	public static final String ACCOUNT_ITEM_ID = "account_item_id";

	/**
	 * The wrapped value; getAccountItemSpecialDescriptionValue returns this same instance.
	 */
	private AccountItemSpecialDescriptionValue descData;

	private AccountItemSpecialDescription() {}

 	public AccountItemSpecialDescription(AccountItem itm) {
 		descData = new AccountItemSpecialDescriptionValue();
 		storeKey();
 		// Set Default Values
 		// -- Account Number
 		// -- Cycle Number
 		NewCusRec cust = CusUtil.getNSelected();
 		// When no customer is selected, the company, account, cycle and disconnect date fields are
 		// not filled here.
 		if(cust != null) {
 			descData.setCompanyNumber((Integer)cust.get(NewCusRec.COMPANYNUMBER));
 			descData.setAccountNumber((Integer)cust.get(NewCusRec.ACCOUNTNUMBER));
 			descData.setCycleNumber((Integer)cust.get(NewCusRec.CYCLENUMBER));
 			descData.setDisconnectYY((Integer)cust.get(NewCusRec.DISCONNECTDATEYY));
 			descData.setDisconnectMM((Integer)cust.get(NewCusRec.DISCONNECTDATEMM));
 			descData.setDisconnectDD((Integer)cust.get(NewCusRec.DISCONNECTDATEDD));
 		}
 		// The description is tied to its source item through the item's key and its item_code
 		// field value.
 		descData.setAccountItemRecordId(itm.getKey());
 		descData.setItemCode(itm.getV("item_code"));
		setAuditInformation(descData.getAuditInformation());
	}

	public AccountItemSpecialDescription(AccountItemSpecialDescriptionValue data) {
		descData = data;
		setState();
		// The stored record id becomes the database key for a loaded description.
		dbKey = descData.getRecordId();
		setAuditInformation(descData.getAuditInformation());
	}

	/**
	 * Returns the element name
	 * @return String
	 */
	public String getElementName() {
		return "account_item_special_desc";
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
	 * True when the description text is null or empty by TextUtilities.isEmpty.
	 */
	public boolean isEmpty() {
		return TextUtilities.isEmpty(descData.getDescription());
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

	public Object clone() {
 	    AccountItemSpecialDescription newObject;
        try {
            newObject = new AccountItemSpecialDescription(
                    (AccountItemSpecialDescriptionValue)descData.clone());
            // The copy gets a cloned value, no key and new-record state; a failure during cloning
            // is logged and yields null.
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
        }
        catch (Exception e) {
            DebugUtilities.warnln("exception during clone " + e.getMessage());
            newObject = null;
        }
        return newObject;
    }

    public AccountItemSpecialDescriptionValue getAccountItemSpecialDescriptionValue() {
        return descData;
    }

    /**
     * Maximum lengths per key, for example 40 for "desc" and 10 for "account_item_id"; other keys
     * use the superclass size.
     */
    public int getFeildSize(String fieldKey) {

        int maxSize = -1;

        if(fieldKey.equals("id")) {
            maxSize = 10;
        } else if(fieldKey.equals("company_number")) {
            maxSize = 2;
        } else if(fieldKey.equals("desc")) {
            maxSize = 40;
        } else if(fieldKey.equals("account_item_id")) {
            maxSize = 10;
        } else if(fieldKey.equals("account_number")) {
            maxSize = 7;
        } else if(fieldKey.equals("company_number")) {
            maxSize = 2;
        } else if(fieldKey.equals("cycle_number")) {
            maxSize = 3;
        } else if(fieldKey.equals("item_code")) {
            maxSize = 5;
        } else {
            maxSize = super.getFeildSize(fieldKey);
        }

        return maxSize;
    }

    /**
     * Nulls map to defaults: "1" for company number, "0" for account and cycle numbers, and an
     * empty string for description, item code and account item id. Description and item code are
     * trimmed.
     */
    public String getV(String fieldKey) {
        String m_ = "";

		if(fieldKey.equals("id")) {
  			m_ = descData.getRecordId().toString();
		} else if(fieldKey.equals("company_number")) {
			if (descData.getCompanyNumber()==null) return "1";
			m_ = descData.getCompanyNumber().toString();
		} else if(fieldKey.equals("desc")) {
			if (descData.getDescription()==null) return "";
			m_ = descData.getDescription().trim();
		} else if(fieldKey.equals("account_item_id")) {
			if (descData.getAccountItemRecordId()==null) return "";
			m_ = descData.getAccountItemRecordId().toString();
		} else if(fieldKey.equals("account_number")) {
			if (descData.getAccountNumber()==null) return "0";
			m_ = descData.getAccountNumber().toString();
		} else if(fieldKey.equals("cycle_number")) {
			if (descData.getCycleNumber()==null) return "0";
			m_ = descData.getCycleNumber().toString();
		} else if(fieldKey.equals("item_code")) {
			if (descData.getItemCode()==null) return "";
			m_ = descData.getItemCode().trim();
		} else {
			m_ = super.getV(fieldKey);
		}
        return m_;
    }

    /**
     * There is no "desc" branch, so the description comes back through getV as a trimmed string.
     * setV therefore compares new text with the trimmed value: input "Late fee " against a stored
     * "Late fee " is compared with "Late fee", differs, and is written again, marking the record
     * changed.
     */
    public Object getVObject(String fieldKey) {

        if(fieldKey.equals("id")) {
            return descData.getRecordId();
		} else if(fieldKey.equals("company_number")) {
			return descData.getCompanyNumber();
		} else if(fieldKey.equals("account_item_id")) {
			return descData.getAccountItemRecordId();
		} else if(fieldKey.equals("account_number")) {
			return descData.getAccountNumber();
		} else if(fieldKey.equals("cycle_number")) {
			return descData.getCycleNumber();
		} else if(fieldKey.equals("item_code")) {
			// The item code resolves first as a non-plan item, then as a rate plan, and otherwise
			// to the package lookup result.
			Item item = BillingUtilities.getItemsNonPlans(descData.getItemCode());
			if (item==null) {
				item = BillingUtilities.getItemsPlans(descData.getItemCode());
				if (item==null) {
					return BillingUtilities.getPackage(descData.getItemCode());
			}
		}
		return item;
        } else {
            return getV(fieldKey);
        }
    }

    public void setV(Object o, String fieldKey) {

        if (isReadOnly()) return;

        // Only "desc" is written from a string, and the account item id has no setV branch, so it
        // keeps the value from construction or load.
        if (o instanceof String) {
            if (o.equals(getVObject(fieldKey))) {

    		} else if(fieldKey.equals("desc")) {
                descData.setDescription((String)o);
                setDataChanged();
            }

        } else if (o instanceof BigDecimal || o instanceof Integer) {
            // BigDecimal and Integer both go through ConversionUtilities.toInteger, and a
            // BigDecimal never equals the stored Integer, so it is always applied. The id sets the
            // primary key without marking the record changed.
            if (o.equals(getVObject(fieldKey))) {

        	} else if(fieldKey.equals("id")) {
                descData.setPrimaryKey(ConversionUtilities.toInteger(o));

        	} else if(fieldKey.equals("company_number")) {
                descData.setCompanyNumber(ConversionUtilities.toInteger(o));
                setDataChanged();
        	} else if(fieldKey.equals("account_number")) {
                descData.setAccountNumber(ConversionUtilities.toInteger(o));
                setDataChanged();
        	} else if(fieldKey.equals("cycle_number")) {
                descData.setCycleNumber(ConversionUtilities.toInteger(o));
                setDataChanged();
        	}

         } else if (o instanceof Item) {
            if (!o.equals(getVObject(fieldKey)) && fieldKey.equals("item_code")) {
            	// Rate plans are stored by plan_code, other items by item_code.
            	if (((Item)o).isRatePlan()) {
            		descData.setItemCode(((Item)o).getV("plan_code"));
            	} else {
            		descData.setItemCode(((Item)o).getV("item_code"));
            	}
                setDataChanged();
            }
        }

        // Reached on every call that is not read-only, including when the value was equal or no
        // branch here handled the key.
        super.setV(o, fieldKey);
    }
}

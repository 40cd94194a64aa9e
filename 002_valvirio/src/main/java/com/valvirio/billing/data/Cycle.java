/*
 * Wraps a CycleValue record so the generic data-element framework can read and edit billing cycle
 * settings by string field key. getV gives display strings and getVObject gives typed values.
 * getVObject turns GL account and item codes into looked-up objects, and for other keys falls back
 * to getV, which in turn falls back to the superclass. Unless the element is read-only, setV
 * branches on the runtime type of the new value, writes only when it differs from the current
 * value, marks the element changed, and then passes the value to the superclass. getFeildSize
 * supplies the width for each key.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.CycleValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.util.Date;

import org.jdom.Element;

public class Cycle extends PDataElement implements NodeTypeNameable
{


	/**
	 * Field keys shared by getV, getVObject, setV and getFeildSize; a caller must use these exact
	 * strings for this class to handle the field rather than the superclass.
	 */
	public static final String ACH_DISCOUNT_BILL_MESSAGE = "ach_discount_bill_msg";
	public static final String ACH_DISCOUNT_GL_ACCOUNT = "ach_discount_gl_acct";
	public static final String ACH_DISCOUNT_PERCENTAGE = "ach_discount_perc";
	public static final String ADJUSTMENT_WRITEOFF_ITEM_CODE = "adj_writeoff_item_code";
	public static final String BILLING_DATE = "billing_date";
	public static final String CALL_RECORD_CUTOFF_DATE = "call_record_cutoff_date";
	public static final String COMPANY_NUMBER = "company_number";
	public static final String CREATE_BILL_FOR_ZERO_BAL_CUST = "create_bill_for_zero_bal_cust";
	public static final String CYCLE_NUMBER = "cycle_number";
	public static final String HOLD_FUTURE_TRANSACTIONS = "hold_future_trans";
	public static final String LATE_FEE_AMOUNT = "late_fee_amount";
	public static final String LATE_FEE_MAX_AMOUNT = "late_fee_max_amount";
	public static final String LATE_FEE_BASE = "late_fee_base";
	public static final String LATE_FEE_CHARGE_GL_ACCOUNT = "late_fee_charge_gl_acct";
	public static final String LATE_FEE_PERCENTAGE_ON_PASTDUE_AMOUNT = "late_fee_perc_on_pastdue_amt";
	public static final String LATE_FEE_TYPE = "late_fee_type";
	public static final String MEMO_ITEM_CODE_FOR_LATE_FEE = "memo_item_code_for_late_fee";
	public static final String MINIMUM_ACCOUNT_BALANCE_TO_APPLY_LATE_FEE = "min_acct_bal_to_apply_late_fee";
	public static final String NAME = "name";
	public static final String WHEN_TO_CHARGE_LATE_FEE = "when_to_charge_late_fee";

	/**
	 * Backing record for every field below; all reads and writes go straight to it, and clone
	 * copies it rather than sharing it.
	 */
	private CycleValue cycleData;
	
	
	/**
	 * Builds an unsaved cycle with a translated default name and the current company's number, so
	 * a current company must be available when this runs. The record's audit information is handed
	 * to the superclass so both refer to it.
	 */
	public Cycle()
	{
		super();
		cycleData = new CycleValue();
		cycleData.setName(PTranslationState.translateText("new_cycle"));
		cycleData.setCompanyNumber((Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number"));
		setAuditInformation(cycleData.getAuditInformation());
	}
	
	/**
	 * Wraps an existing record. setState runs before dbKey is copied from the record id, so the
	 * element is keyed to the stored row.
	 */
	public Cycle(CycleValue data)
	{
		super();
		cycleData = data;
		setState();
		dbKey = cycleData.getRecordId();
		setAuditInformation(cycleData.getAuditInformation());
	}
	
	public String getElementName(){return "cycle";}
	/**
	 * Adds nothing to the superclass element; the cycle fields are not written into it here.
	 */
	public Element getElement()
	{
		Element elem = super.getElement();
		return elem;	
	}

	public String getGroup(){return "billing_admin";}

	/**
	 * Node name is the element name, so both return "cycle".
	 */
	public String getNodeName(){return this.getElementName();}

	
	/**
	 * Reads through getVObject, so the value comes from the backing record rather than any
	 * superclass copy.
	 */
	public Integer getCycleNumber()
	{
		return (Integer)getVObject(CYCLE_NUMBER);
	}
	
	public Date getCycleDate()
	{
		return (Date)getVObject(BILLING_DATE);
	}
	
	/**
	 * Returns a copy of this object.
	 * 
	 * @return copy of this Cycle object.
	 */
	public Object clone()
	{
		try
		{
			// Copies the backing record and then clears the key and flags the copy as new, so
			// saving it creates a separate record instead of overwriting the source. Any exception
			// is logged as a warning and the method returns null, so callers must handle a null
			// result.
			Cycle newObject = new Cycle((CycleValue)cycleData.clone());
			newObject.setKey(Cycle.NO_KEY);
			newObject.setDataNew();
			return newObject;	
		}
		catch(Exception e)
		{
			DebugUtilities.warnln("exception during clone " + e.getMessage());
		}
		
		return null;
	}
	
	public CycleValue getCycleValue()
	{
		return cycleData;
	}

	/**
	 * Width per key, for example NAME gives 28 and COMPANY_NUMBER gives 2; any key not matched
	 * here takes the superclass width.
	 */
	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals("id"))
			return 10;
		
		if (fieldKey.equals(ACH_DISCOUNT_BILL_MESSAGE))
			return 45;
		if (fieldKey.equals(ACH_DISCOUNT_GL_ACCOUNT))
			return 7;
		if (fieldKey.equals(ACH_DISCOUNT_PERCENTAGE))
			return 9;
		if (fieldKey.equals(ADJUSTMENT_WRITEOFF_ITEM_CODE))
			return 5;
		if (fieldKey.equals(BILLING_DATE))
			return 10;
		if ( fieldKey.equals(CALL_RECORD_CUTOFF_DATE))
			return 10;
		if ( fieldKey.equals(COMPANY_NUMBER))
			return 2;
		if ( fieldKey.equals(CREATE_BILL_FOR_ZERO_BAL_CUST))
			return 1;
		if(fieldKey.equals(CYCLE_NUMBER))
			return 3;
		if ( fieldKey.equals(HOLD_FUTURE_TRANSACTIONS))
			return 1;
		if (fieldKey.equals(LATE_FEE_AMOUNT))
			return 7;
		if (fieldKey.equals(LATE_FEE_MAX_AMOUNT))
			return 7;
		if (fieldKey.equals(LATE_FEE_BASE))
			return 1;
		if(fieldKey.equals(LATE_FEE_TYPE))
			return 1;
		if (fieldKey.equals(LATE_FEE_CHARGE_GL_ACCOUNT))
			return 7;
		if (fieldKey.equals(LATE_FEE_PERCENTAGE_ON_PASTDUE_AMOUNT))
			return 8;
		if (fieldKey.equals(MEMO_ITEM_CODE_FOR_LATE_FEE))
			return 5;
		
		if (fieldKey.equals(MINIMUM_ACCOUNT_BALANCE_TO_APPLY_LATE_FEE))
			return 9;
		if (fieldKey.equals(NAME))
			return 28;
		if(fieldKey.equals(WHEN_TO_CHARGE_LATE_FEE))
			return 1;

		return super.getFeildSize(fieldKey);
	}

	
	/**
	 * Display form of each field. Nulls become "" for most keys, but "0" for amounts and the
	 * late-fee timing, and "1" for the company number. Strings such as the name and bill message
	 * are trimmed.
	 */
	public String getV(String fieldKey)
	{
		// Record id is converted without a null check, so it must be set before "id" is read.
		if (fieldKey.equals("id"))
			return cycleData.getRecordId().toString();

		if (fieldKey.equals(ACH_DISCOUNT_BILL_MESSAGE))
		{
			if (cycleData.getACHDiscountBillMessage() == null)
				return "";
			else 
				return cycleData.getACHDiscountBillMessage().trim();
		}
		if (fieldKey.equals(ACH_DISCOUNT_GL_ACCOUNT))
		{
			// Account and subaccount numbers are joined into one key string by
			// GLAccount.createGLAccountKey.
			return GLAccount.createGLAccountKey(cycleData.getACHDiscountGeneralLedgerAccount(),
					cycleData.getACHDiscountGeneralLedgerSubAccount());
		}
		if (fieldKey.equals(ACH_DISCOUNT_PERCENTAGE))
		{
			if (cycleData.getACHDiscountPercentage() == null)
				return "";
			else
				return cycleData.getACHDiscountPercentage().toString();
		}
		if (fieldKey.equals(ADJUSTMENT_WRITEOFF_ITEM_CODE))
			return cycleData.getAdjustmentWriteOffItemCode();
		if (fieldKey.equals(BILLING_DATE))
		{
			// Dates are converted with the DATE_YMD pattern before toString, so the display text
			// follows that conversion and not the raw Date.
			if (cycleData.getBillingDate() == null)
				return "";
			else
				return ConversionUtilities.toDate(cycleData.getBillingDate(),
						ConversionUtilities.DATE_YMD).toString();
		}
		if ( fieldKey.equals(CALL_RECORD_CUTOFF_DATE))
		{
			if (cycleData.getCallRecordCutoffDate() == null)
				return "";
			else
				return ConversionUtilities.toDate(cycleData.getCallRecordCutoffDate(),
						ConversionUtilities.DATE_YMD).toString();
		}
		if ( fieldKey.equals(COMPANY_NUMBER))
		{
			// A missing company number displays as "1" rather than empty.
			if (cycleData.getCompanyNumber() == null)
				return "1";
			else
				return cycleData.getCompanyNumber().toString();
		}

		if ( fieldKey.equals(CREATE_BILL_FOR_ZERO_BAL_CUST))
		{
			// Flags are shown as the literal words "TRUE" or "FALSE".
			return cycleData.getCreateBillForZeroBalanceCustomer() ? "TRUE" : "FALSE";
		}
		if (fieldKey.equals(CYCLE_NUMBER))
		{
			if (cycleData.getCycleNumber() == null)
				return "";
			else
				return cycleData.getCycleNumber().toString();
		}
		if ( fieldKey.equals(HOLD_FUTURE_TRANSACTIONS))
		{
			return cycleData.getHoldFutureTransactions() ? "TRUE" : "FALSE";
		}
		if (fieldKey.equals(LATE_FEE_AMOUNT))
		{
			if (cycleData.getLateFeeAmount() == null)
				return "0";
			else
				return cycleData.getLateFeeAmount().toString();
		}
		if (fieldKey.equals(LATE_FEE_MAX_AMOUNT))
		{
			if (cycleData.getLateFeeMaxAmount() == null)
				return "0";
			else
				return cycleData.getLateFeeMaxAmount().toString();
		}
		if (fieldKey.equals(LATE_FEE_BASE))
			return cycleData.getLateFeeBase();
		if(fieldKey.equals(LATE_FEE_TYPE))
			return cycleData.getLateFeeType();
		if (fieldKey.equals(LATE_FEE_CHARGE_GL_ACCOUNT))
		{
			return GLAccount.createGLAccountKey(cycleData.getLateFeeChargeGeneralLedgerAccount(),
					cycleData.getLateFeeChargeGeneralLedgerSubAccount());
		}
		if (fieldKey.equals(LATE_FEE_PERCENTAGE_ON_PASTDUE_AMOUNT))
		{
			if (cycleData.getLateFeePercentageOnPastDueAmount() == null)
				return "";
			else
				return cycleData.getLateFeePercentageOnPastDueAmount().toString();
		}
		if(fieldKey.equals(MEMO_ITEM_CODE_FOR_LATE_FEE))
			return  cycleData.getMemoItemCodeForLateFee();
		if (fieldKey.equals(MINIMUM_ACCOUNT_BALANCE_TO_APPLY_LATE_FEE))
		{
			if (cycleData.getMinimumAccountBalanceToApplyLateFee() == null)
				return "";
			else
				return cycleData.getMinimumAccountBalanceToApplyLateFee().toString();
		}
		
		// This unbraced if/else is a single statement, so the WHEN_TO_CHARGE_LATE_FEE check below
		// is still reached for other keys.
		if (fieldKey.equals(NAME))
			if (cycleData.getName() == null)
				return "";
			else
				return cycleData.getName().trim();
		if(fieldKey.equals(WHEN_TO_CHARGE_LATE_FEE))
		{
			// A null timing shows as "0"; otherwise the integer is concatenated to a string, e.g.
			// 2 gives "2".
			if (cycleData.getWhenToChargeLateFee() == null)
				return "0";
			else
				return ""+cycleData.getWhenToChargeLateFee();
		}

		return super.getV(fieldKey);
	}

	/**
	 * Typed value of each field. GL account and item-code keys return objects looked up through
	 * BillingUtilities rather than the stored numbers or codes.
	 */
	public Object getVObject(String fieldKey)
	{
		if (fieldKey.equals("id"))
			return cycleData.getRecordId();

		if (fieldKey.equals(ACH_DISCOUNT_GL_ACCOUNT))
		{
			return BillingUtilities.getGLAccount(
					cycleData.getACHDiscountGeneralLedgerAccount(),
					cycleData.getACHDiscountGeneralLedgerSubAccount());
		}
		if (fieldKey.equals(ACH_DISCOUNT_PERCENTAGE))
		{
			return cycleData.getACHDiscountPercentage();
		}
		if (fieldKey.equals(ADJUSTMENT_WRITEOFF_ITEM_CODE))
		{
			return BillingUtilities.getItemsNonPlans(cycleData.getAdjustmentWriteOffItemCode());
		}
		if (fieldKey.equals(BILLING_DATE))
			return cycleData.getBillingDate();
		if ( fieldKey.equals(CALL_RECORD_CUTOFF_DATE))
			return cycleData.getCallRecordCutoffDate();
		if ( fieldKey.equals(COMPANY_NUMBER))
			return cycleData.getCompanyNumber();
		if ( fieldKey.equals(CREATE_BILL_FOR_ZERO_BAL_CUST))
			return cycleData.getCreateBillForZeroBalanceCustomer();
		if (fieldKey.equals(CYCLE_NUMBER))
			return cycleData.getCycleNumber();
		if ( fieldKey.equals(HOLD_FUTURE_TRANSACTIONS))
			return cycleData.getHoldFutureTransactions();
		if (fieldKey.equals(LATE_FEE_AMOUNT))
			return cycleData.getLateFeeAmount();
		if (fieldKey.equals(LATE_FEE_MAX_AMOUNT))
			return cycleData.getLateFeeMaxAmount();
		if (fieldKey.equals(LATE_FEE_CHARGE_GL_ACCOUNT))
			return BillingUtilities.getGLAccount(
					cycleData.getLateFeeChargeGeneralLedgerAccount(),
					cycleData.getLateFeeChargeGeneralLedgerSubAccount());
		if (fieldKey.equals(LATE_FEE_PERCENTAGE_ON_PASTDUE_AMOUNT))
			return cycleData.getLateFeePercentageOnPastDueAmount();
		if(fieldKey.equals(MEMO_ITEM_CODE_FOR_LATE_FEE))
			return BillingUtilities.getItemsNonPlans(cycleData.getMemoItemCodeForLateFee());
		if (fieldKey.equals(MINIMUM_ACCOUNT_BALANCE_TO_APPLY_LATE_FEE))
			return cycleData.getMinimumAccountBalanceToApplyLateFee();
		if(fieldKey.equals(WHEN_TO_CHARGE_LATE_FEE))
			return cycleData.getWhenToChargeLateFee();
		

		// Keys not matched above, such as NAME, ACH_DISCOUNT_BILL_MESSAGE, LATE_FEE_BASE and
		// LATE_FEE_TYPE, fall back to getV and come back as strings.
		return this.getV(fieldKey);
	}

	/**
	 * Stores a new value for fieldKey and chooses the branch from the runtime type of o. A key
	 * whose type does not match any branch changes nothing here, yet the value still reaches the
	 * superclass at the end.
	 */
	public void setV(Object o, String fieldKey)
	{
		// Read-only elements return before anything is written, including the superclass call.
		if (isReadOnly())
			return;
		
		if (o instanceof String) 
		{
			// String values are compared with the trimmed display text. For example, a stored name
			// "Main" and input "Main " differ, so the untrimmed input is stored and the element is
			// marked changed.
			if (!o.equals(getV(fieldKey)))
			{
				if (fieldKey.equals(ACH_DISCOUNT_BILL_MESSAGE))
				{
					cycleData.setACHDiscountBillMessage((String)o);
					setDataChanged();
				}
				else if (fieldKey.equals(ADJUSTMENT_WRITEOFF_ITEM_CODE))
				{
					cycleData.setAdjustmentWriteOffItemCode((String)o);
					this.setDataChanged();
				}
				else if (fieldKey.equals(NAME))
				{
					cycleData.setName((String)o);
					setDataChanged();
				}
				else if (fieldKey.equals(ADJUSTMENT_WRITEOFF_ITEM_CODE))
				{
					cycleData.setAdjustmentWriteOffItemCode((String) o);
					setDataChanged();
				}
				else if(fieldKey.equals(LATE_FEE_BASE))
				{
					cycleData.setLateFeeBase((String)o);
					setDataChanged();
				}
				else if(fieldKey.equals(LATE_FEE_TYPE))
				{
					cycleData.setLateFeeType((String)o);
					setDataChanged();
				}
				else if(fieldKey.equals(MEMO_ITEM_CODE_FOR_LATE_FEE))
				{
					cycleData.setMemoItemCodeForLateFee((String)o);
					setDataChanged();
				}
			}
		} 
		else if (o instanceof Integer || o instanceof BigDecimal) 
		{
			// Numbers are compared with the typed value from getVObject, so an equal Integer or
			// BigDecimal leaves the record unchanged and unflagged.
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals("id"))
				{
					// The primary key is set without calling setDataChanged, unlike every other
					// field.
					cycleData.setPrimaryKey(ConversionUtilities.toInteger(o));
				}
				else if (fieldKey.equals(ACH_DISCOUNT_PERCENTAGE))
				{
					// The value is converted with ConversionUtilities, so either an Integer or a
					// BigDecimal is accepted for decimal fields.
					cycleData.setACHDiscountPercentage(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				}
				else if ( fieldKey.equals(COMPANY_NUMBER))
				{
					cycleData.setCompanyNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if(fieldKey.equals(CYCLE_NUMBER))
				{
					cycleData.setCycleNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(LATE_FEE_AMOUNT) )
				{
					cycleData.setLateFeeAmount(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				}
				else if (fieldKey.equals(LATE_FEE_MAX_AMOUNT) )
				{
					cycleData.setLateFeeMaxAmount(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				}
				else if (fieldKey.equals(LATE_FEE_PERCENTAGE_ON_PASTDUE_AMOUNT))
				{
					cycleData.setLateFeePercentageOnPastDueAmount(
							ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				}
				else if (fieldKey.equals(
								MINIMUM_ACCOUNT_BALANCE_TO_APPLY_LATE_FEE))
				{
					cycleData.setMinimumAccountBalanceToApplyLateFee(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				}
				else if(fieldKey.equals(WHEN_TO_CHARGE_LATE_FEE))
				{
					cycleData.setWhenToChargeLateFee(ConversionUtilities.toInteger(o));
					setDataChanged();
				}else if(fieldKey.equals(ADJUSTMENT_WRITEOFF_ITEM_CODE))
				{
					cycleData.setAdjustmentWriteOffItemCode(null);
					setDataChanged();
				}else if(fieldKey.equals(MEMO_ITEM_CODE_FOR_LATE_FEE))
				{
					cycleData.setMemoItemCodeForLateFee(null);
					setDataChanged();
				}
			}

		} 
		else if (o instanceof GLAccount) 
		{
			// GL accounts are compared with the looked-up account from getVObject before being
			// split apart.
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals(ACH_DISCOUNT_GL_ACCOUNT))
				{
					// Account and subaccount are both read from the GLAccount and stored as a
					// pair, so the two never come from different accounts.
					cycleData.setACHDiscountGeneralLedgerAccount(
							((Integer)((GLAccount)o).getVObject(
											"acccount_number")));
					cycleData.setACHDiscountGeneralLedgerSubAccount(
							((Integer)((GLAccount)o).getVObject(
											"subaccount_number")));
					setDataChanged();
				}
				else if (fieldKey.equals(LATE_FEE_CHARGE_GL_ACCOUNT))
				{
					cycleData.setLateFeeChargeGeneralLedgerAccount(
							((Integer)((GLAccount)o).getVObject(
											"acccount_number")));
					cycleData.setLateFeeChargeGeneralLedgerSubAccount(
							((Integer)((GLAccount)o).getVObject(
											"subaccount_number")));
					setDataChanged();
				}
			}
		} 
		else if (o instanceof Date)
		{
			DebugUtilities.debugln(" setting date " + fieldKey + " to " + o);
			
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals(BILLING_DATE))
				{
					((Date) o).setHours(12);  // store the billing date at noon
					((Date) o).setMinutes(0);
					cycleData.setBillingDate((Date) o);
					DebugUtilities.debugln(" setting billing date after " + cycleData.getBillingDate());
					setDataChanged();
				}
				else if (fieldKey.equals(CALL_RECORD_CUTOFF_DATE))
				{
					// The cutoff date is stored with its time unchanged.
					cycleData.setCallRecordCutoffDate((Date) o);
					setDataChanged();
				}
			}
			
		}
		else if (o instanceof Boolean)
		{
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals( CREATE_BILL_FOR_ZERO_BAL_CUST))
				{
					// A Boolean is compared with the stored flag before writing, so setting the
					// same value does not mark the element changed.
					cycleData.setCreateBillForZeroBalanceCustomer((Boolean) o);
					setDataChanged();
				}
				else if ( fieldKey.equals(HOLD_FUTURE_TRANSACTIONS))
				{
					cycleData.setHoldFutureTransactions((Boolean) o);
					setDataChanged();
				}
			}
		}
		else if (o instanceof Item)
		{
			// An Item is compared with the looked-up item from getVObject.
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals(ADJUSTMENT_WRITEOFF_ITEM_CODE))
				{
					// Only the item's item_code string is stored, not the Item object.
					cycleData.setAdjustmentWriteOffItemCode(((Item)o).getV("item_code"));
					this.setDataChanged();
				}
				else if(fieldKey.equals(MEMO_ITEM_CODE_FOR_LATE_FEE))
				{
					cycleData.setMemoItemCodeForLateFee(((Item)o).getV("item_code"));
					setDataChanged();
				}
			}

		}
		// The superclass sees every value that passes the read-only check, whether or not a branch
		// above handled it.
		super.setV(o, fieldKey);
	}
}

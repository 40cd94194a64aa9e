/*
 * EarlyTerminationFees adapts an EarlyTerminationFeesValue record to the PDataElement key/value
 * interface, so generic code can read and write six fee amounts, six month limits and a service
 * type code through string keys. getV renders fields as text, getVObject returns their typed
 * values, and setV writes typed input back into the record. setV compares each new value with
 * getVObject first, so it flags a data change only when the value differs, and then passes every
 * call on to the superclass. getFeeForMonths reads the month-limit and fee pairs in tier order to
 * choose a fee. getFeeKey and getMonthsKey turn a tier index from 1 to 6 into those keys so
 * callers can loop over the tiers.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.EarlyTerminationFeesValue;
import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class EarlyTerminationFees extends PDataElement implements NodeTypeNameable {
	/**
	 * Every accessor and setter reads or writes this one record, and getEarlyTerminationFeesValue
	 * hands back this same reference, so changes made through it skip setV's change tracking.
	 */
	private EarlyTerminationFeesValue earlyTerminationFeesValue;

	/**
	 * Fee keys: getV renders a null fee as an empty string, and getVObject returns the BigDecimal
	 * itself.
	 */
	public final static String FEE_1 = "fee_1";
	public final static String FEE_2 = "fee_2";
	public final static String FEE_3 = "fee_3";
	public final static String FEE_4 = "fee_4";
	public final static String FEE_5 = "fee_5";
	public final static String FEE_6 = "fee_6";

	/**
	 * Month-limit keys: limit n pairs with fee n, and getFeeForMonths treats it as the highest
	 * month count that still gets fee n.
	 */
	public final static String NUMBER_OF_MONTHS_OVER_1 = "number_of_months_over_1";
	public final static String NUMBER_OF_MONTHS_OVER_2 = "number_of_months_over_2";
	public final static String NUMBER_OF_MONTHS_OVER_3 = "number_of_months_over_3";
	public final static String NUMBER_OF_MONTHS_OVER_4 = "number_of_months_over_4";  
	public final static String NUMBER_OF_MONTHS_OVER_5 = "number_of_months_over_5";
	public final static String NUMBER_OF_MONTHS_OVER_6 = "number_of_months_over_6";
	
	public final static String SERVICE_TYPE_CODE = "service_type_code";

	/**
	 * A blank record gets no setState call and no dbKey, and its audit information comes from the
	 * fresh value object.
	 */
	public EarlyTerminationFees() {
		earlyTerminationFeesValue = new EarlyTerminationFeesValue();
		setAuditInformation(earlyTerminationFeesValue.getAuditInformation());
	}

	/**
	 * Wraps an existing record: setState runs first, then dbKey is taken from the record id, and
	 * the element shares the record's audit information.
	 */
	public EarlyTerminationFees(EarlyTerminationFeesValue data) {
		earlyTerminationFeesValue = data;
		setState();
		dbKey = earlyTerminationFeesValue.getRecordId();
		setAuditInformation(earlyTerminationFeesValue.getAuditInformation());
	}

	public String getElementName() {
		return ("early_termination_fees");
	}

	public Element getElement() {
		Element elem = super.getElement();
		return (elem);
	}

	public String getGroup() {
		return ("billing_admin");
	}

	@Override
	public String getNodeName() {
		return (getElementName());
	}

	/**
	 * The copy wraps a clone of the value, then its key is cleared and it is marked new, so it is
	 * handled as an unsaved record rather than as the source row. Any exception is logged and null
	 * is returned, so callers must check for null.
	 */
	public Object clone() {
		EarlyTerminationFees earlyTerminationFees;
		try {
			earlyTerminationFees = new EarlyTerminationFees((EarlyTerminationFeesValue) this.earlyTerminationFeesValue.clone());
			earlyTerminationFees.setKey(NO_KEY);
			earlyTerminationFees.setDataNew();
			return (earlyTerminationFees);
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return (null);
		}
	}

	public EarlyTerminationFeesValue getEarlyTerminationFeesValue() {
		return (earlyTerminationFeesValue);
	}
	
	// Returns the fee of the first tier whose month limit is not exceeded, zero past the last tier.
	public BigDecimal getFeeForMonths(Integer months) {
		// All six comparisons run before any branch. A null months throws here even when an
		// earlier tier would match; a null limit is shown as null.
		DebugUtilities.debugln(" ----- fees compare to month 1 = " + compareText(months, this.earlyTerminationFeesValue.getNumberOfMonthsOver1()));
		DebugUtilities.debugln(" ----- fees compare to month 2 = " + compareText(months, this.earlyTerminationFeesValue.getNumberOfMonthsOver2()));
		DebugUtilities.debugln(" ----- fees compare to month 3 = " + compareText(months, this.earlyTerminationFeesValue.getNumberOfMonthsOver3()));
		DebugUtilities.debugln(" ----- fees compare to month 4 = " + compareText(months, this.earlyTerminationFeesValue.getNumberOfMonthsOver4()));
		DebugUtilities.debugln(" ----- fees compare to month 5 = " + compareText(months, this.earlyTerminationFeesValue.getNumberOfMonthsOver5()));
		DebugUtilities.debugln(" ----- fees compare to month 6 = " + compareText(months, this.earlyTerminationFeesValue.getNumberOfMonthsOver6()));

		// compareTo < 1 means months <= limit, and tiers are tried from 1 to 6, so the limits must
		// rise. With limits 12 and 24 and fees 150 and 75, 12 months gives 150, 13 gives 75, and
		// 25 falls through. A null fee in the matching tier is returned as null. A tier with a
		// null limit never matches.
		if(isWithin(months, this.earlyTerminationFeesValue.getNumberOfMonthsOver1())){
			return this.earlyTerminationFeesValue.getFee1();
		}else if (isWithin(months, this.earlyTerminationFeesValue.getNumberOfMonthsOver2())){
			return this.earlyTerminationFeesValue.getFee2();
		}else if (isWithin(months, this.earlyTerminationFeesValue.getNumberOfMonthsOver3())){
			return this.earlyTerminationFeesValue.getFee3();
		}else if (isWithin(months, this.earlyTerminationFeesValue.getNumberOfMonthsOver4())){
			return this.earlyTerminationFeesValue.getFee4();
		}else if (isWithin(months, this.earlyTerminationFeesValue.getNumberOfMonthsOver5())){
			return this.earlyTerminationFeesValue.getFee5();
		}else if (isWithin(months, this.earlyTerminationFeesValue.getNumberOfMonthsOver6())){
			return this.earlyTerminationFeesValue.getFee6();
		}else{
			// Reached when months is above every non-null limit, or when all six limits are null.
			return XNames.BIG_ZERO;
		}
	}

	/**
	 * A null limit short-circuits before compareTo, so it cannot throw. A null months throws
	 * NullPointerException as soon as it meets a non-null limit.
	 */
	private static boolean isWithin(Integer months, Integer limit) {
		return limit != null && months.compareTo(limit) < 1;
	}

	/**
	 * Used only to build the debug text: a negative value means months is below the limit, zero
	 * means equal and positive means above.
	 */
	private static String compareText(Integer months, Integer limit) {
		return (limit == null) ? "null" : String.valueOf(months.compareTo(limit));
	}
	
	/**
	 * Any index outside 1 to 6 falls back to tier 1, so 0 and 7 both give "fee_1", and an
	 * off-by-one loop quietly reads tier 1 again.
	 */
	public static String getFeeKey(int index) {
		switch(index) {
		case 1: return EarlyTerminationFees.FEE_1;
		case 2: return EarlyTerminationFees.FEE_2;
		case 3: return EarlyTerminationFees.FEE_3;
		case 4: return EarlyTerminationFees.FEE_4;
		case 5: return EarlyTerminationFees.FEE_5;
		case 6: return EarlyTerminationFees.FEE_6;
		default: return EarlyTerminationFees.FEE_1;
		}
	}
	
	/**
	 * Same fallback as getFeeKey: an out-of-range index gives the tier-1 month key.
	 */
	public static String getMonthsKey(int index) {
		switch(index) {
		case 1: return EarlyTerminationFees.NUMBER_OF_MONTHS_OVER_1;
		case 2: return EarlyTerminationFees.NUMBER_OF_MONTHS_OVER_2;
		case 3: return EarlyTerminationFees.NUMBER_OF_MONTHS_OVER_3;
		case 4: return EarlyTerminationFees.NUMBER_OF_MONTHS_OVER_4;
		case 5: return EarlyTerminationFees.NUMBER_OF_MONTHS_OVER_5;
		case 6: return EarlyTerminationFees.NUMBER_OF_MONTHS_OVER_6;
		default: return EarlyTerminationFees.NUMBER_OF_MONTHS_OVER_1;
		}
	}

	/**
	 * Display widths per key: 10 for id, 7 for each fee, 4 for each month limit and 2 for the
	 * service type code. Any other key is left to the superclass.
	 */
	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals("id"))
			return (10);
		if (fieldKey.equals(FEE_1))
			return (7);
		if (fieldKey.equals(FEE_2))
			return (7);
		if (fieldKey.equals(FEE_3))
			return (7);
		if (fieldKey.equals(FEE_4))
			return (7);
		if (fieldKey.equals(FEE_5))
			return (7);
		if (fieldKey.equals(FEE_6))
			return (7);
		
		if (fieldKey.equals(NUMBER_OF_MONTHS_OVER_1))
			return (4);
		if (fieldKey.equals(NUMBER_OF_MONTHS_OVER_2))
			return (4);
		if (fieldKey.equals(NUMBER_OF_MONTHS_OVER_3))
			return (4);
		if (fieldKey.equals(NUMBER_OF_MONTHS_OVER_4))
			return (4);
		if (fieldKey.equals(NUMBER_OF_MONTHS_OVER_5))
			return (4);
		if (fieldKey.equals(NUMBER_OF_MONTHS_OVER_6))
			return (4);
		
		if (fieldKey.equals(SERVICE_TYPE_CODE))
			return (2);
		
		
		return (super.getFeildSize(fieldKey));
	}

	@Override
	public String getV(String fieldKey) {
		// Unlike the other fields, the record id has no null check, so this throws if the record
		// has no id yet.
		if (fieldKey.equals("id")) {
			return (earlyTerminationFeesValue.getRecordId().toString());
		}		
		// Each fee and limit follows the same pattern: null becomes an empty string, and anything
		// else uses toString, which keeps the BigDecimal scale, so 150.00 stays "150.00".
		if (fieldKey.equals(FEE_1)) {
			if (earlyTerminationFeesValue.getFee1() == null)
				return ("");
			else
				return (earlyTerminationFeesValue.getFee1().toString());
		}
		if (fieldKey.equals(FEE_2)) {
			if (earlyTerminationFeesValue.getFee2() == null)
				return ("");
			else
				return (earlyTerminationFeesValue.getFee2().toString());
		}
		if (fieldKey.equals(FEE_3)) {
			if (earlyTerminationFeesValue.getFee3() == null)
				return ("");
			else
				return (earlyTerminationFeesValue.getFee3().toString());
		}
		if (fieldKey.equals(FEE_4)) {
			if (earlyTerminationFeesValue.getFee4() == null)
				return ("");
			else
				return (earlyTerminationFeesValue.getFee4().toString());
		}
		if (fieldKey.equals(FEE_5)) {
			if (earlyTerminationFeesValue.getFee5() == null)
				return ("");
			else
				return (earlyTerminationFeesValue.getFee5().toString());
		}
		if (fieldKey.equals(FEE_6)) {
			if (earlyTerminationFeesValue.getFee6() == null)
				return ("");
			else
				return (earlyTerminationFeesValue.getFee6().toString());
		}
		
		if (fieldKey.equals(NUMBER_OF_MONTHS_OVER_1)) {
			if (earlyTerminationFeesValue.getNumberOfMonthsOver1() == null)
				return ("");
			else
				return (earlyTerminationFeesValue.getNumberOfMonthsOver1().toString());
		}
		if (fieldKey.equals(NUMBER_OF_MONTHS_OVER_2)) {
			if (earlyTerminationFeesValue.getNumberOfMonthsOver2() == null)
				return ("");
			else
				return (earlyTerminationFeesValue.getNumberOfMonthsOver2().toString());
		}
		if (fieldKey.equals(NUMBER_OF_MONTHS_OVER_3)) {
			if (earlyTerminationFeesValue.getNumberOfMonthsOver3() == null)
				return ("");
			else
				return (earlyTerminationFeesValue.getNumberOfMonthsOver3().toString());
		}
		if (fieldKey.equals(NUMBER_OF_MONTHS_OVER_4)) {
			if (earlyTerminationFeesValue.getNumberOfMonthsOver4() == null)
				return ("");
			else
				return (earlyTerminationFeesValue.getNumberOfMonthsOver4().toString());
		}
		if (fieldKey.equals(NUMBER_OF_MONTHS_OVER_5)) {
			if (earlyTerminationFeesValue.getNumberOfMonthsOver5() == null)
				return ("");
			else
				return (earlyTerminationFeesValue.getNumberOfMonthsOver5().toString());
		}
		if (fieldKey.equals(NUMBER_OF_MONTHS_OVER_6)) {
			if (earlyTerminationFeesValue.getNumberOfMonthsOver6() == null)
				return ("");
			else
				return (earlyTerminationFeesValue.getNumberOfMonthsOver6().toString());
		}
		
		if (fieldKey.equals(SERVICE_TYPE_CODE)) {
			if (earlyTerminationFeesValue.getServiceTypeCode() == null)
				return ("");
			else
				return (earlyTerminationFeesValue.getServiceTypeCode().toString());
		}
		
		// Keys not handled here, including any the superclass defines, are resolved by
		// PDataElement.
		return (super.getV(fieldKey));
	}

	/**
	 * Returns the typed Integer or BigDecimal so setV's equals check compares like with like. Keys
	 * not handled here fall back to the getV string.
	 */
	@Override
	public Object getVObject(String fieldKey) {
		if (fieldKey.equals("id")) {
			return (earlyTerminationFeesValue.getRecordId());
		}
		if (fieldKey.equals(FEE_1)) {
			return earlyTerminationFeesValue.getFee1();
		}		
		if (fieldKey.equals(FEE_2)) {
			return earlyTerminationFeesValue.getFee2();
		}		
		if (fieldKey.equals(FEE_3)) {
			return earlyTerminationFeesValue.getFee3();
		}		
		if (fieldKey.equals(FEE_4)) {
			return earlyTerminationFeesValue.getFee4();
		}		
		if (fieldKey.equals(FEE_5)) {
			return earlyTerminationFeesValue.getFee5();
		}		
		if (fieldKey.equals(FEE_6)) {
			return earlyTerminationFeesValue.getFee6();
		}		
		if (fieldKey.equals(NUMBER_OF_MONTHS_OVER_1)) {
			return earlyTerminationFeesValue.getNumberOfMonthsOver1();
		}
		if (fieldKey.equals(NUMBER_OF_MONTHS_OVER_2)) {
			return earlyTerminationFeesValue.getNumberOfMonthsOver2();
		}
		if (fieldKey.equals(NUMBER_OF_MONTHS_OVER_3)) {
			return earlyTerminationFeesValue.getNumberOfMonthsOver3();
		}
		if (fieldKey.equals(NUMBER_OF_MONTHS_OVER_4)) {
			return earlyTerminationFeesValue.getNumberOfMonthsOver4();
		}
		if (fieldKey.equals(NUMBER_OF_MONTHS_OVER_5)) {
			return earlyTerminationFeesValue.getNumberOfMonthsOver5();
		}
		if (fieldKey.equals(NUMBER_OF_MONTHS_OVER_6)) {
			return earlyTerminationFeesValue.getNumberOfMonthsOver6();
		}
		
		if (fieldKey.equals(SERVICE_TYPE_CODE)) {
			return earlyTerminationFeesValue.getServiceTypeCode();
		}		
		return getV(fieldKey);
	}

	@Override
	public void setV(Object o, String fieldKey) {
		// A read-only element returns before super.setV as well, so the superclass sees no write
		// at all.
		if (isReadOnly())
			return;
		// Only Integer and BigDecimal input is handled here, and any other type goes straight to
		// super.setV. BigDecimal.equals counts scale, and an Integer never equals a BigDecimal, so
		// writing Integer 150 over a stored fee of 150, or 150.00 over 150, counts as a change
		// each time.
		if ((o instanceof Integer) || (o instanceof BigDecimal)) {
			if (!o.equals(getVObject(fieldKey))) {
				// Changing the primary key does not call setDataChanged, unlike every field branch
				// below.
				if (fieldKey.equals("id")) {
					earlyTerminationFeesValue.setPrimaryKey(ConversionUtilities.toInteger(o));
				} else if (fieldKey.equals(FEE_1)) {
					earlyTerminationFeesValue.setFee1(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(FEE_2)) {
					earlyTerminationFeesValue.setFee2(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(FEE_3)) {
					earlyTerminationFeesValue.setFee3(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(FEE_4)) {
					earlyTerminationFeesValue.setFee4(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(FEE_5)) {
					earlyTerminationFeesValue.setFee5(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(FEE_6)) {
					earlyTerminationFeesValue.setFee6(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(NUMBER_OF_MONTHS_OVER_1)) {
					earlyTerminationFeesValue.setNumberOfMonthsOver1(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(NUMBER_OF_MONTHS_OVER_2)) {
					earlyTerminationFeesValue.setNumberOfMonthsOver2(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(NUMBER_OF_MONTHS_OVER_3)) {
					earlyTerminationFeesValue.setNumberOfMonthsOver3(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(NUMBER_OF_MONTHS_OVER_4)) {
					earlyTerminationFeesValue.setNumberOfMonthsOver4(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(NUMBER_OF_MONTHS_OVER_5)) {
					earlyTerminationFeesValue.setNumberOfMonthsOver5(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(NUMBER_OF_MONTHS_OVER_6)) {
					earlyTerminationFeesValue.setNumberOfMonthsOver6(ConversionUtilities.toInteger(o));
					setDataChanged();
				
				} else if (fieldKey.equals(SERVICE_TYPE_CODE)) {
					// The service type code is stored as an Integer, and a BigDecimal input is
					// converted the same way.
					earlyTerminationFeesValue.setServiceTypeCode(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
			}
		}
		// Runs after this class's handling on every call that is not read-only, so the superclass
		// also sees keys that were already handled here.
		super.setV(o, fieldKey);
	}

}

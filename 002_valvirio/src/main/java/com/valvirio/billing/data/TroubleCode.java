package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.TroubleCodeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

/**
 * Trouble Code data element
 */
public class TroubleCode extends PDataElement
		implements   NodeTypeNameable {
	
	/** Company number key */
	public static final String COMPANY_NUMBER =  "company_number";
	/** Trouble Code key */
	public static final String TROUBLE_CODE = "trouble_code";
	/** Trouble Code description */
	public static final String DESC = "desc";
	/** Trouble Code Level */
	public static final String CODE_LEVEL = "code_level";
	/** Is promise to pay */
	public static final String IS_PROMISE_TO_PAY = "is_promise_to_pay";
	
	private TroubleCodeValue codeData = null;

	/**
	 * Constructs a new Trouble Code data object and initializes data
	 */
	public TroubleCode() {
		// A new trouble code defaults to level "B", a translated placeholder description and the
		// current company's number.
		codeData = new TroubleCodeValue();
		codeData.setDescription(PTranslationState.translateText("new_trouble_code"));
		codeData.setTroubleCodeLevel("B");
		codeData.setCompanyNumber((Integer) CompanyUtilities.getCurrentCompany().getVObject(TroubleCode.COMPANY_NUMBER));
		this.setAuditInformation(codeData.getAuditInformation());
	}

	/**
	 * Constructs a new Trouble Code data object with a Trouble Code object
	 * 
	 * @param data
	 *            Trouble Code data
	 */
	public TroubleCode(TroubleCodeValue data) {
		codeData = data;
		setState(); // set currentState based on data
		dbKey = codeData.getRecordId();
		// The key is the stored record id, which ties the element to that row.
		this.setAuditInformation(codeData.getAuditInformation());
	}
	
	/* (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#getElementName()
	 */
	@Override
	public String getElementName() {
		return "trouble_code";
	}

	/* (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#getElement()
	 */
	@Override
	public Element getElement() {
		Element elem = super.getElement();
		return elem;
	}

	// sets and getters
	/**
	 * @return trouble code
	 */
	public String getTroubleCode() {
		// These typed accessors go through getV and setV, so read-only handling, trimming and
		// change tracking apply to them too.
		return getV(TROUBLE_CODE);
	}
	/**
	 * @param code trouble code
	 */
	public void setTroubleCode(String code) {
		this.setV(code, TROUBLE_CODE);
	}

	/**
	 * @return trouble code description
	 */
	public String getDescription() {
		return getV(DESC);
	}
	/**
	 * @param desc trouble code description
	 */
	public void setDescription(String desc) {
		this.setV(desc, DESC);
	}

	/**
	 * @return Trouble Code Level
	 */
	public String getTroubleCodeLevel() {
		return getV(CODE_LEVEL);
	}
	/**
	 * @param lvl trouble code level
	 */
	public void setTroubleCodeLevel(String lvl) {
		this.setV(lvl, CODE_LEVEL);
	}

	/**
	 * @return if Trouble Code is promise to pay
	 */
	public Boolean getIsPromiseToPay() {
		// The cast holds because getVObject returns the value object's flag for this key.
		return (Boolean)getVObject(IS_PROMISE_TO_PAY);
	}
	/**
	 * @param ptp promise to pay
	 */
	public void setIsPromiseToPay(Boolean ptp) {
		this.setV(ptp, IS_PROMISE_TO_PAY);
	}

	/* (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#getGroup()
	 */
	@Override
	public String getGroup() {
		return "billing_admin";
	}

	/* (non-Javadoc)
	 * @see com.valvirio.util.NodeTypeNameable#getNodeName()
	 */
	@Override
	public String getNodeName() {
		return getElementName();
	}
	
	/* (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#clone()
	 */
	@Override
	public Object clone() {
		try {
			TroubleCode newObject = new TroubleCode(
					(TroubleCodeValue) codeData.clone());
			// The copy has no key and is marked new, so saving it creates a separate record. If
			// cloning fails, null is returned.
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
	        return null;
		}
	}
	
	/**
	 * Get value object contained in Trouble Code element
	 * 
	 * @return trouble code value object
	 */
	public TroubleCodeValue getTroubleCodeValue() {
		return codeData;
	}

	/* (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#getFeildSize(java.lang.String)
	 */
	@Override
	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals("id")) {
			return 10;
		} else if (fieldKey.equals(TroubleCode.COMPANY_NUMBER)) {
			return 2;	
		} else if (fieldKey.equals(TroubleCode.TROUBLE_CODE)) {
			return 4;
		} else if (fieldKey.equals(TroubleCode.DESC)) {
			return 40;
		} else if (fieldKey.equals(TroubleCode.CODE_LEVEL)) {
			return 1;
		} else if (fieldKey.equals(TroubleCode.IS_PROMISE_TO_PAY)) {
			return 1;
		} else {
			return super.getFeildSize(fieldKey);
		}
	}

	/* (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#getV(java.lang.String)
	 */
	@Override
	public String getV(String fieldKey) {
		if (fieldKey.equals("id")) {
			return codeData.getRecordId().toString();
		} else if (fieldKey.equals(TroubleCode.COMPANY_NUMBER)) {
			if (codeData.getCompanyNumber() == null) {
				// A missing company number is shown as "1".
				return "1";
			} 
			return codeData.getCompanyNumber().toString();
		} else if (fieldKey.equals(TroubleCode.TROUBLE_CODE)) {
			if (codeData.getTroubleCode() == null) {
				return "";
			} 
			return codeData.getTroubleCode().trim();		
		} else if (fieldKey.equals(TroubleCode.DESC)) {
			if (codeData.getDescription() == null) {
				return "";
			} 
			return codeData.getDescription().trim();
		} else if (fieldKey.equals(TroubleCode.CODE_LEVEL)) {
			// The level is returned as stored: it is not trimmed and has no null substitute.
			return  codeData.getTroubleCodeLevel();
		} else if (fieldKey.equals(TroubleCode.IS_PROMISE_TO_PAY)) {
			// The flag is rendered as the literal text "TRUE" or "FALSE".
			return codeData.getIsPromiseToPay() ? "TRUE" : "FALSE";
		} else {
			return super.getV(fieldKey);
		}
	}

	/* (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#getVObject(java.lang.String)
	 */
	@Override
	public Object getVObject(String fieldKey) {
		// Only id, company number and the promise-to-pay flag return typed values. All other keys
		// come back as getV text, which string writes are compared against.
		if (fieldKey.equals("id")) {
			return codeData.getRecordId();
		} else if (fieldKey.equals(TroubleCode.COMPANY_NUMBER)) {
			return codeData.getCompanyNumber();
		} else if (fieldKey.equals(TroubleCode.IS_PROMISE_TO_PAY)) {
			return codeData.getIsPromiseToPay();	
		} else {
			 return getV(fieldKey);
		}
		
	}

	/* (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#setV(java.lang.Object, java.lang.String)
	 */
	@Override
	public void setV(Object o, String fieldKey) {
		// A read-only element ignores every write, including the base class handling.
		if(isReadOnly()){
			return;
		}
		
		if( o instanceof String  ){
			if( !o.equals(getVObject(fieldKey))){
				if (fieldKey.equals(TroubleCode.TROUBLE_CODE)) {
					codeData.setTroubleCode((String) o);
					setDataChanged();
				} else if (fieldKey.equals(TroubleCode.DESC)) {
					codeData.setDescription((String) o);
					setDataChanged();
				} else if (fieldKey.equals(TroubleCode.CODE_LEVEL)) {
					codeData.setTroubleCodeLevel((String) o);
					setDataChanged();
				} 
			}
		} else if(   o instanceof BigDecimal
				|| o instanceof Integer) {
			// A BigDecimal never equals the Integer returned for these keys, so it always counts
			// as a change even when the values match.
			if( !o.equals(getVObject(fieldKey))){
				if (fieldKey.equals("id")) {
					// Assigning the primary key is not flagged as a data change.
					codeData.setPrimaryKey(ConversionUtilities.toInteger(o));
				} else if (fieldKey.equals(TroubleCode.COMPANY_NUMBER)) {
					codeData.setCompanyNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				} 
			}
			
		} else if( o instanceof Boolean ){
			if( !o.equals(getVObject(fieldKey))){
				if (fieldKey.equals(TroubleCode.IS_PROMISE_TO_PAY)) {
					codeData.setIsPromiseToPay((Boolean) o);
					setDataChanged();
				} 
			}
		}
		
		// This runs for every write that passes the read-only check, including keys this class
		// does not store.
		super.setV(o, fieldKey);
	}

	
	
}

package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.GeneralLedgerAccountValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

/**
 * Wraps a GeneralLedgerAccountValue, and every field is read from and written to it.
 */
public class GLAccount extends PDataElement implements NodeTypeNameable {
	public static final String ACCOUNT_NUMBER = "acccount_number";
	public static final String SUBACCOUNT_NUMBER = "subaccount_number";
	public static final String GL_KEY = "gl_key";
	public static final String DESCRIPTION = "desc";
	public static final String COMPANY_NUMBER = "company_no";
	
	/**
	 * Key = account * 100000 + subaccount, e.g. 1234 and 56 give 123400056. A subaccount of 100000
	 * or more spills into the account digits.
	 */
	private static final int FIVE_POS_MULTIPLIER = 100000;
	
	private GeneralLedgerAccountValue glData;
	
	public GLAccount() {
		// Needs a current company. The company number and translated description are defaults for
		// a new record.
		glData = new GeneralLedgerAccountValue();
		
		//default some values
		glData.setDescription(PTranslationState.translateText("new_gl_account"));
		glData.setCompanyNumber((Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number"));
		setAuditInformation(glData.getAuditInformation());
	}
	
	public GLAccount(GeneralLedgerAccountValue data) {
		// Keeps the given value object itself, so changes made through this wrapper reach the
		// caller's object.
		glData = data;
		setState();
		dbKey = glData.getRecordId();
		setAuditInformation(glData.getAuditInformation());
	}
	
    public String getElementName() {
        return "gl_account";
    }

    public Element getElement () {
        Element elem = super.getElement ();
        return elem;
    }

    public String getGroup() {
        return "billing_admin";
    }
    
    public String getNodeName () {
    	return this.getElementName();
    }
    
    public GeneralLedgerAccountValue getGeneralLedgerAccountValue() {
    	return glData;
    }
    
    public static String createGLAccountKey(Integer acct, Integer subAcct) {
		//default values to 0 if nulls for account and subaccount
		if (acct == null) acct = new Integer(0);
		if (subAcct == null) subAcct = new Integer(0);
           
		//The account shifted five decimal places, plus the subaccount.
		long key = acct.intValue() * (long) FIVE_POS_MULTIPLIER + subAcct.intValue();
           
		return Long.toString(key);    	
    }
    
    public String getGLAccountKey() {
		//default values to 0 if nulls for account and subaccount
		if (glData.getAccountNumber() == null) glData.setAccountNumber(new Integer(0));
		if (glData.getSubAccountNumber() == null) glData.setSubAccountNumber(new Integer(0));
           
		//The account shifted five decimal places, plus the subaccount.
		long key = glData.getAccountNumber().intValue() * (long) FIVE_POS_MULTIPLIER + glData.getSubAccountNumber().intValue();
           
		return Long.toString(key);    	
    }
	
	/**
	 * Clones a gl acct.
	 */
    public Object clone() {
    	try {
    		// Copies the value object, clears the key and marks the copy new, so it is saved as a
    		// separate record. Any exception gives null instead of throwing.
    		GLAccount newAcct = new GLAccount((GeneralLedgerAccountValue) this.glData.clone());
    		newAcct.setKey(NO_KEY);
    		
    		newAcct.setDataNew();
    		
    		return newAcct;
    	}
    	catch (Exception e) {
    		DebugUtilities.warnln("exception during clone " + e.getMessage());
    		return null;
    	}
    }
	 /**
     * Gets the Feild Size in characters for displays
     * @param fieldKey field key to return size for
     * @return the size of the feild
     */
    public int getFeildSize(String fieldKey) {
    	if (fieldKey.equals("id")) return 10;
    	if (fieldKey.equals(ACCOUNT_NUMBER)) return 7;
    	if (fieldKey.equals(SUBACCOUNT_NUMBER)) return 5;
    	if (fieldKey.equals(GL_KEY)) return 12;
    	if (fieldKey.equals(DESCRIPTION)) return 40;
    	if (fieldKey.equals(COMPANY_NUMBER)) return 2;

        return super.getFeildSize(fieldKey);		
    }
    
    /**
     * Gets the value of the given field, behaves like getVObject exepect results will be String instead of object type.
     * @param fieldKey - Field to return value for
     * @return A string representation of the value attached to the given key
     */
    public String getV (String fieldKey) {
    	if (fieldKey.equals("id")) return glData.getRecordId().toString();
    	if (fieldKey.equals(ACCOUNT_NUMBER)) {
    		if (glData.getAccountNumber() == null) {
    			return "";
    		}
    		return glData.getAccountNumber().toString();
    	}   
    	if (fieldKey.equals(SUBACCOUNT_NUMBER)) {
    		if (glData.getSubAccountNumber() == null) {
    			return "";
    		}
    		return glData.getSubAccountNumber().toString();
    	}
    	if (fieldKey.equals(GL_KEY)) return getGLAccountKey();
    	if (fieldKey.equals(DESCRIPTION)) return glData.getDescription().trim();
    	if (fieldKey.equals(COMPANY_NUMBER)) {
    		if (glData.getCompanyNumber() == null) {
    			return "";
    		}
    		return glData.getCompanyNumber().toString();
    	}
    	return super.getV(fieldKey);
    }
    
    /**
     * Gets the field value based on prefered type of Object (ie: dates or numeric values will come back as
     * there real types, not just as String)
     * @param fieldKey
     * @return the field value
     */
    public Object getVObject (String fieldKey) {
    	if (fieldKey.equals("id")) return glData.getRecordId();
    	if (fieldKey.equals(ACCOUNT_NUMBER)) return glData.getAccountNumber();
    	if (fieldKey.equals(SUBACCOUNT_NUMBER)) return glData.getSubAccountNumber();
    	if (fieldKey.equals(COMPANY_NUMBER)) return glData.getCompanyNumber();
    	return this.getV(fieldKey);
    }

    /**
     * Sets the field value based on the prefered type of object for the field
     * @param val value to set
     * @param fieldKey key for field to set
     */
    public void setV(Object val, String fieldKey) {
    	// Read-only accounts ignore every set, including the parent's.
    	if (this.isReadOnly()) return;

    	if (val instanceof String) {
    		// Equal values are skipped so the record is not marked changed. Only DESCRIPTION takes
    		// a String, and it is compared against the trimmed stored text.
    		if (!val.equals(getVObject(fieldKey))) {
	    		if (fieldKey.equals(DESCRIPTION)) {
	    			glData.setDescription((String)val);
	    			setDataChanged();
	    		}
	    	}
    	}
    	else if (val instanceof Integer || val instanceof BigDecimal) {
    		// A BigDecimal never equals the stored Integer, so it always counts as a change. An id
    		// change is not marked as a data change.
    		if (!val.equals(getVObject(fieldKey))) {
	    		if (fieldKey.equals("id")) {
	    			glData.setPrimaryKey(ConversionUtilities.toInteger(val));
	    		}
	    		else if (fieldKey.equals(ACCOUNT_NUMBER)) {
	    			glData.setAccountNumber(ConversionUtilities.toInteger(val));
	    			setDataChanged();
	    		}
	    		else if (fieldKey.equals(SUBACCOUNT_NUMBER)) {
	    			glData.setSubAccountNumber(ConversionUtilities.toInteger(val));
	    			setDataChanged();
	    		}
	    		else if (fieldKey.equals(COMPANY_NUMBER)) {
	    			glData.setCompanyNumber(ConversionUtilities.toInteger(val));
	    			setDataChanged();
	    		}
    		}
    	}

    	// Always reached when writable, even after a field was handled above.
    	super.setV(val, fieldKey);
    }
}

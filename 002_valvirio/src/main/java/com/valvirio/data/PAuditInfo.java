/*
 * Wraps an AuditInformationValue that records who last updated and who deleted a record, and when.
 * Those fields are exposed by string key for display and edits, and serialised as attributes of an
 * audit_information element. The constructor fills any missing value with the current user id, the
 * current time or false. Usernames are looked up through SecurityUtilities.getUser on every read,
 * with true passed as the second argument from getElement and false from getV. Writes go through
 * setV, which does nothing when the element is read-only and stores only values whose type matches
 * the key.
 */
package com.valvirio.data;

import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;
import com.valvirio.vo.AuditInformationValue;

import java.math.BigDecimal;
import java.util.Date;

import org.jdom.Element;

/**
 * User Information is specific to creating/updating entities
 */
public class PAuditInfo extends PDataElement implements NodeTypeNameable {

	public static final String DELETED = "deleted";
	public static final String DELETED_BY = "deleted_by";
	public static final String DELETED_DATE = "deleted_date";
	
	public static final String UPDATED_BY = "updated_by";
	public static final String UPDATED_DATE = "updated_date";
	
	public static final String UPDATED_BY_DATE_STRING = "updated_by_date_string";
	
	AuditInformationValue auditData;
	
	
	private PAuditInfo() {
		//private constructor so this class can't be instantiated without audit data
	}
	
	public PAuditInfo(AuditInformationValue data){
		this.auditData = data;
		// Missing values are written into the passed object itself, so the caller's
		// AuditInformationValue changes too. The deletedBy and deletedDate fields are filled even
		// when deleted is false.
		if (this.auditData.getUpdatedBy() == null){
			this.auditData.setUpdatedBy(UserUtilities.getUserIdAsInt());
		}
		if (this.auditData.getUpdatedDate() == null) {
			this.auditData.setUpdatedDate(new Date());
		}
		if (this.auditData.getDeleted() == null) {
			this.auditData.setDeleted(Boolean.FALSE);
		}
		if (this.auditData.getDeletedBy() == null) {
			this.auditData.setDeletedBy(UserUtilities.getUserIdAsInt());
		}
		if (this.auditData.getDeletedDate() == null) {
			this.auditData.setDeletedDate(new Date());
		}
		this.setState();
	}

	public String getNodeName(){
		return getElementName();
	}
	public String getElementName(){
		return "audit_information";
	}
	
	public Element getElement(){
		Element elem = new Element(getElementName());
		// Deletion attributes are written only when the flag is true; the update attributes are
		// written either way.
		if(this.auditData.getDeleted() != null && this.auditData.getDeleted()) {
			elem.setAttribute(DELETED, "Y");
			PUser user = SecurityUtilities.getUser(this.auditData.getDeletedBy(), true);
			// When no user matches the id, the attribute is left out rather than written empty.
			if(user != null) {
				elem.setAttribute(DELETED_BY, user.getV("username"));
			}
			if(this.auditData.getDeletedDate() != null) {
				// Dates are written with Date.toString, not the TextUtilities.formatDate used in
				// getV, so the XML and display forms differ.
				elem.setAttribute(DELETED_DATE, this.auditData.getDeletedDate().toString());
			}
		}
		PUser user = SecurityUtilities.getUser(this.auditData.getUpdatedBy(), true);
		if(user != null) {
			elem.setAttribute(UPDATED_BY, user.getV("username"));
		}
		if(this.auditData.getUpdatedDate() != null) {
			elem.setAttribute(UPDATED_DATE, this.auditData.getUpdatedDate().toString());
		}
		return elem;
	}
	
	
	public AuditInformationValue getAuditInformationValue(){
		return this.auditData;
	}
	
	
	public String getGroup() {
		return "admin";
	}
	public Boolean getDeleted() {
		// With no wrapped data these accessors return false, 0 or null instead of throwing.
		if(this.auditData != null) {
			return this.auditData.getDeleted();
		}
		return Boolean.FALSE;
	}
	public Integer getDeletedBy() {
		if(this.auditData != null) {
			return this.auditData.getDeletedBy();
		}
		return 0;
	}
	
	public Date getDeletedDate() {
		if(this.auditData != null) {
			return this.auditData.getDeletedDate();
		}
		return null;
	}
	public Integer getUpdatedBy() {
		if(this.auditData != null) {
			return this.auditData.getUpdatedBy();
		}
		return 0;
	}
	
	public Date getUpdatedDate() {
		if(this.auditData != null) {
			return this.auditData.getUpdatedDate();
		}
		return null;
	}
	/**
	 * Widths are 1 for the flag, 10 for user ids, 12 for dates and 100 for the combined
	 * name-and-date text; any other key defers to the superclass.
	 */
	public int getFeildSize(String fieldKey){
		if(fieldKey.equals(DELETED)) {
			return 1;
		}
		else if(fieldKey.equals(DELETED_BY)) {
			return 10;
		}
		else if(fieldKey.equals(DELETED_DATE)) {
			return 12;
		}
		else if(fieldKey.equals(UPDATED_BY)) {
			return 10;
		}
		else if(fieldKey.equals(UPDATED_DATE)) {
			return 12;
		}
		else{
			if(fieldKey.equals(this.UPDATED_BY_DATE_STRING)) {
				return 100;  //user name and date
			}
			return super.getFeildSize(fieldKey);
		}
	}

	public String getV(String fieldKey) {
		if(fieldKey.equals(DELETED)){
			// Unboxing relies on the constructor having replaced a null flag with false.
			return this.auditData.getDeleted()?"TRUE":"FALSE";
		}
		else if(fieldKey.equals(DELETED_BY)) {
			PUser user = SecurityUtilities.getUser(this.auditData.getDeletedBy(), false);
			// If the lookup returns null, control leaves the if chain and reaches the final
			// super.getV call.
			if(user != null) {
				return user.getUsername();
			}
		}
		else if(fieldKey.equals(DELETED_DATE)) {
			return TextUtilities.formatDate(this.auditData.getDeletedDate());
		}
		else if(fieldKey.equals(UPDATED_BY)) {
			PUser user = SecurityUtilities.getUser(this.auditData.getUpdatedBy(), false);
			if(user != null) {
				return user.getUsername();
			}
		}
		else if(fieldKey.equals(UPDATED_DATE)) {
			return TextUtilities.formatDate(this.auditData.getUpdatedDate());
		}
		else{
			if(fieldKey.equals(this.UPDATED_BY_DATE_STRING)) {
				// Builds the username, then " - ", then the formatted date. A null or non-positive
				// id, or an unknown user, drops both name and separator so only the date remains.
				// With no date either, the result is the empty string.
				StringBuffer rtn = new StringBuffer("");
				if(this.auditData.getUpdatedBy() != null && this.auditData.getUpdatedBy() > 0) {
					PUser user = SecurityUtilities.getUser(this.auditData.getUpdatedBy(), false);
					if(user != null) {
						rtn.append(user.getUsername());
						rtn.append(" - ");
					}
				}
				if(this.auditData.getUpdatedDate() != null) {
					rtn.append(TextUtilities.formatDate(this.auditData.getUpdatedDate()));
				}
				return rtn.toString();
			}
			return super.getV(fieldKey);
		}
		// Reached only from the two user-lookup branches when no user matches the stored id.
		return super.getV(fieldKey);
	}

	public Object getVObject(String fieldKey) {
		// The five audit keys return typed values (Boolean, Integer or Date); the combined string
		// and every other key return getV's text.
		if(fieldKey.equals(DELETED)){
			return this.auditData.getDeleted();
		}
		else if(fieldKey.equals(DELETED_BY)) {
			return this.auditData.getDeletedBy();
		}
		else if(fieldKey.equals(DELETED_DATE)) {
			return this.auditData.getDeletedDate();
		}
		else if(fieldKey.equals(UPDATED_BY)) {
			return this.auditData.getUpdatedBy();
		}
		else if(fieldKey.equals(UPDATED_DATE)) {
			return this.auditData.getUpdatedDate();
		}
		return  getV(fieldKey);
	}
	
	public void setV(Object newValue, String fieldKey){
		if (isReadOnly()){
			//if this object is readOnly return
			//don't set any values
			return;
		}
		
		// Integer and BigDecimal are both converted with ConversionUtilities.toInteger for the two
		// user-id keys. A value whose type does not match its key, such as a String for
		// DELETED_BY, leaves auditData unchanged.
		if ((newValue instanceof BigDecimal) || (newValue instanceof Integer)) {
			if(fieldKey.equals(DELETED_BY)) {
				this.auditData.setDeletedBy(ConversionUtilities.toInteger(newValue));
			}
			else if(fieldKey.equals(UPDATED_BY)) {
				this.auditData.setUpdatedBy(ConversionUtilities.toInteger(newValue));
			}
		}
		else if(newValue instanceof Boolean) {
			if(fieldKey.equals(DELETED)) {
				this.auditData.setDeleted((Boolean)newValue);
			}
		}
		else if(newValue instanceof Date) {
			if(fieldKey.equals(DELETED_DATE)) {
				this.auditData.setDeletedDate((Date)newValue);
			}
			else if(fieldKey.equals(UPDATED_DATE)) {
				this.auditData.setUpdatedDate((Date)newValue);
			}
		}
		// Reached for every key and value type once the read-only check passes, including keys
		// already stored above.
		super.setV(newValue, fieldKey);
	}

}//end PAuditInfo

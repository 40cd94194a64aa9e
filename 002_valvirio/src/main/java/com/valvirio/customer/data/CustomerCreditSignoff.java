/*
 * Exposes the four fields of a wrapped CreditSignoffValue through string keys for the PDataElement
 * interface. getFieldIndex turns a key, ignoring case, into a field constant, and the size lookup,
 * the getVObject reader and the setV helpers each switch on that constant. The typed setters write
 * into the shared csv object and call setDataChanged only when the stored value really differs.
 * getGroup and getElementName return fixed names.
 */
package com.valvirio.customer.data;

import com.valvirio.customercare.vo.CreditSignoffValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.DebugUtilities;

import java.util.Date;

public class CustomerCreditSignoff extends PDataElement
{
	//first the field constants.
	public static final int RECORDID=100;
	 public static final int SOCIALSECURITYNUMBER=101;
	 public static final int CREATEDDATE=102;
	 public static final int STORAGEID = 103;


	 private CreditSignoffValue csv = null;

	 public CustomerCreditSignoff()
	 {
		  csv = new CreditSignoffValue();

	 }

	 /**
	  * Marks the element unchanged after wrapping the given value, so only later setter calls flag
	  * a change.
	  */
	 public CustomerCreditSignoff(CreditSignoffValue csv)
	 {
		 this.csv = csv;
		 setDataUnchanged();
	 }

	 public int getFieldIndex(String fieldKey)
	 {
	  if(fieldKey.equalsIgnoreCase("recordId"))
		 return RECORDID;
	  if(fieldKey.equalsIgnoreCase("socialSecurityNumber"))
	  	 return SOCIALSECURITYNUMBER;
	  if(fieldKey.equalsIgnoreCase("createdDate"))
	  	 return CREATEDDATE;
	  // The storage id is reached through the key "indicatorString"; the key "storageId" falls
	  // through and yields -1.
	  if (fieldKey.equalsIgnoreCase("indicatorString"))
		  return STORAGEID;

	  return -1;
	 }


	 public int getFeildSize(String fieldKey)
	 {
	  int ndx;


	  DebugUtilities.debugln(">>fieldKey = " + fieldKey);
	  ndx=getFieldIndex(fieldKey);
	  DebugUtilities.debugln(" ndx = " + ndx);
	  switch(ndx)
	  {
	   // Unknown keys get the same width of 50 as the default branch.
	   case -1: return 50;
	   case RECORDID: return 10;
	   case SOCIALSECURITYNUMBER: return 9;
		case CREATEDDATE: return 10;
	   case STORAGEID: return 10;
	   default: DebugUtilities.debugln(">>>>>>>>>>>>>>>>>BAD FIELD LEN("+fieldKey+")"); return 50;
	  }
	 }

	 public String getV(String fieldKey)
	 {
	  Object obj;


	  obj=getVObject(fieldKey);
	  // Both unknown keys and fields holding null read as an empty string.
	  if(obj==null) return "";
	  return obj.toString();
	 }

	 public Object getVObject(String fieldKey)
	 {
	  int ndx;


	  ndx=getFieldIndex(fieldKey);
	  switch(ndx)
	  {
	   case -1: return null;
	   case RECORDID: return getRecordId();
	   case SOCIALSECURITYNUMBER: return getSocialSecurityNumber();
		case CREATEDDATE:return getCreatedDate();
	   case STORAGEID:return getStorageId();

	   default: return null;
	  }
	 }

	 public Integer getRecordId()
	 {
	  return csv.getRecordId();

	 }

	 public Integer getSocialSecurityNumber()
	 {
	  return csv.getSocialSecurityNumber();
	 }

	 public Date getCreatedDate()
	 {
	  return csv.getCreatedDate();
	 }

	  public Integer getStorageId()
		 {
		  return csv.getStorageId();
		 }

	 public void setV(Object obj,String fieldKey)
	 {
	  DebugUtilities.debugln(">>CustomerCreditSignoff.setV.. " + fieldKey + " = " + obj);
	  // The three checks are separate ifs, and only null, Date and Integer values are handled; any
	  // other type is ignored. A type that does not match the key also does nothing. For example,
	  // setV(new Date(), "recordId") reaches setVDate, where RECORDID hits the default branch.
	  if(obj==null)
	   setVNull(fieldKey);
	  if(obj instanceof Date)
	   setVDate(obj,fieldKey);
	  if(obj instanceof Integer)
	   setVInteger(obj,fieldKey);

	  return;
	 }


	 private void setVDate(Object obj, String fieldKey)
	 {
	  Date value;
	  int ndx;


	  value=(Date)obj;
	  ndx=getFieldIndex(fieldKey);
	  switch(ndx)
	  {
	   case -1: break;
	   case CREATEDDATE: setCreatedDate(value); break;


	   default: break;
	  }
	 }

	 private void setVInteger(Object obj,String fieldKey)
	 {
	  Integer value;
	  int ndx;


	  value=(Integer)obj;
	  ndx=getFieldIndex(fieldKey);
	  switch(ndx)
	  {
	   case -1: break;
	   case RECORDID: setRecordId(value ); break;
	   case SOCIALSECURITYNUMBER: setSocialSecurityNumber(value); break;
	   case STORAGEID: setStorageId(value); break;


	   default: break;
	  }
	 }

	 private void setVNull(String fieldKey)
	 {
	  int ndx;


	  ndx=getFieldIndex(fieldKey);
	  switch(ndx)
	  {
	    case -1: break;
	    case RECORDID: setRecordId(null); break;
	    case SOCIALSECURITYNUMBER: setSocialSecurityNumber(null); break;
	    case CREATEDDATE: setCreatedDate(null); break;
	    case STORAGEID: setStorageId(null); break;

	    default: break;
	  }
	 }

	 public void setRecordId(Integer recordId)
	 {
		 // Null and 0 count as the same empty value, so writing 0 over null returns early without
		 // marking a change. Writing an equal non-empty value also returns early. Writing null
		 // over 5 passes both checks, stores null and marks the element changed.
		 if( (getRecordId()==null || getRecordId()==0) &&
			 (recordId==null || recordId==0)
		 ) return;
		 else 	if(csv.getRecordId()!=null && csv.getRecordId().equals(recordId)) return;
		 csv.setRecordId(recordId);
		 setDataChanged();

	 }

	 public void setSocialSecurityNumber(Integer socialSecurityNumber)
	 {
	  if( (getSocialSecurityNumber()==null || getSocialSecurityNumber()==0) &&
		  (socialSecurityNumber==null || socialSecurityNumber==0)
	  ) return;
	  else 	if(csv.getSocialSecurityNumber()!=null && csv.getSocialSecurityNumber().equals(socialSecurityNumber)) return;
		csv.setSocialSecurityNumber(socialSecurityNumber);
		setDataChanged();
	 }
	 public void setStorageId(Integer storageId)
	 {
		 if( (getStorageId()==null || getStorageId()==0) &&
			 (storageId==null || storageId==0)
		 ) return;
		 else 	if(csv.getStorageId()!=null && csv.getStorageId().equals(storageId)) return;
		 csv.setStorageId(storageId);
		 setDataChanged();
	 }


	 public void setCreatedDate(Date createdDate)
	 {
	 	// A null current date never matches, so setting null over null still calls setDataChanged.
	 	if(csv.getCreatedDate()!=null && csv.getCreatedDate().equals(createdDate)) return;

	  // Stores a java.sql.Date built from the input's millisecond time rather than the caller's
	  // object.
	  csv.setCreatedDate(createdDate == null ? null : new java.sql.Date(createdDate.getTime()));
	  setDataChanged();
	 }

	 public String getGroup()
	 {
	  return "cus_admin";
	 }

	 public String getElementName()
	 {
	  return "customer_credit_signoff";
	 }

	/**
	 * Edits made through the returned object skip the setters, so they never call setDataChanged.
	 */
	public CreditSignoffValue getCustomerCreditSignoffValue() {
		return csv;
	}


	public void setCustomerCreditSignoffValue(CreditSignoffValue csv)
	{
		// Swaps the wrapped value without touching the changed or unchanged state.
		this.csv = csv;

	}

}

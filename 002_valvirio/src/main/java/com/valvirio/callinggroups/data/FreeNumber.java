/*
 * Wraps a FreeNumberValue record as a PDataElement so that generic code can read and write it by
 * field name or by numeric field id. A phone number is split into area code, exchange and line,
 * with disconnect parts, effective and deactivate dates, and audit fields. Name-based calls
 * resolve to an id through getFieldIndex, then pass through per-type switches to typed setters.
 * Each setter writes the value object and calls setDataChanged only when the value really differs.
 * A new record is built from an attribute map and ends with setDataNew, while a loaded record
 * wraps an existing value object and ends with setDataUnchanged. Derived views join area code,
 * exchange and line into one number, and judge from the dates whether the record is active or a
 * deletion candidate.
 */
package com.valvirio.callinggroups.data;

import com.valvirio.callinggroups.util.CallingGroupsUtil;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customercare.vo.FreeNumberValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.DateUtilities;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class FreeNumber extends PDataElement {

	//Free Number field descriptions
	public static final int COMPANYNUMBER=100,AREACODE=101,EXCHANGE=102,LINE=103;
	/**
	 * The ids run from 100 to 120 and are used three ways: as getFieldIndex results, as the cases
	 * of every switch below, and as the keys the map constructor expects. Any id without a case,
	 * including -1, is ignored by the setters.
	 */
	public static final int DISCONNECTCC=104,DISCONNECTYY=105,DISCONNECTMM=106,DISCONNECTDD=107,DISCONNECTDATE=108;
	public static final int PHONENUMBER=110,SERVICEITEMRECORDID=111,EFFECTIVEDATE=112,DEACTIVATEDATE=113,DESCRIPTION=114;
	public static final int RECORDID=115,UPDATEDBY=116,UPDATEDDATE=117,DELETED=118,DELETEDBY=119,DELETEDDATE=120;

	//The vo object
	private FreeNumberValue fnValue = null;

	/**
	 * Kept outside the value object. setDeactivateDate sets it to true when it stores a non-null
	 * date and to false when it stores null. The value-object constructor leaves it false, and the
	 * map constructor sets it when the map carries a deactivate date.
	 */
	private boolean deactivatedByEdit = false;
		
	/**
	 * Defaults go in before the map is applied, and the order matters. The numeric setters skip a
	 * zero or null value when the stored one is also zero or null, so a map entry of 0 or null
	 * leaves the default 0 instead of a null field.
	 */
	public FreeNumber(Map<Integer, Object> attMap)
	{
		fnValue = new FreeNumberValue();

		initNumerics();
		
		initStringsDatesBooleans();

		// This changes the caller's map: any recordId it held is replaced by getKey(), and the
		// loop below applies that entry like any other.
		attMap.put(new Integer(FreeNumber.RECORDID), getKey());
		
		// Each entry goes through setV by id, so the value's runtime type picks the switch. A type
		// a field is not listed under, such as a String for areaCode, is dropped without error.
		for(Integer keyId: attMap.keySet()){
			setV(attMap.get(keyId), keyId.intValue() );
		}
		
		// Runs after the loop, so this status is set after the setDataChanged calls the setters
		// made along the way.
		setDataNew();
	}
	
	/**
	 * Wraps the given value object as it is, without defaults, so its fields may be null. The same
	 * object is held, so later setter calls write into it.
	 */
	public FreeNumber(FreeNumberValue fnValue){
		
		this.fnValue = fnValue;
		storeKey();
		setDataUnchanged();
	}
	
	//Provided for direct access to vo class
	public FreeNumberValue getFreeNumberValue(){
	// Returns the live value object. Writes made on it bypass the setters' change checks,
	// setDataChanged and the deactivatedByEdit flag.
	return this.fnValue;
	}
	

	/**
	 * Matches a name to its id case-insensitively by linear search, and returns -1 for any unknown
	 * name. For example, "AREACODE" and "areaCode" both give 101. A null name throws
	 * NullPointerException, because equalsIgnoreCase is called on it.
	 */
	public static int getFieldIndex(String aString)
	{
		if(aString.equalsIgnoreCase("companyNumber"))return COMPANYNUMBER;
		if(aString.equalsIgnoreCase("areaCode"))return AREACODE;
		if(aString.equalsIgnoreCase("exchange"))return EXCHANGE;
		if(aString.equalsIgnoreCase("line"))return LINE;

		if(aString.equalsIgnoreCase("disconnectCC"))return  DISCONNECTCC;
		if(aString.equalsIgnoreCase("disconnectYY"))return  DISCONNECTYY;
		if(aString.equalsIgnoreCase("disconnectMM"))return DISCONNECTMM;
		if(aString.equalsIgnoreCase("disconnectDD"))return DISCONNECTDD;
		if(aString.equalsIgnoreCase("disonnectDate"))return DISCONNECTDATE;

		if(aString.equalsIgnoreCase("phoneNumber"))return PHONENUMBER;
		if(aString.equalsIgnoreCase("serviceItemRecordId"))return SERVICEITEMRECORDID;
		if(aString.equalsIgnoreCase("effectiveDate"))return EFFECTIVEDATE;
		if(aString.equalsIgnoreCase("deactivateDate"))return DEACTIVATEDATE;
		if(aString.equalsIgnoreCase("description"))return DESCRIPTION;

		if(aString.equalsIgnoreCase("recordId"))return RECORDID;
		if(aString.equalsIgnoreCase("updatedBy"))return UPDATEDBY;
		if(aString.equalsIgnoreCase("updatedDate"))return UPDATEDDATE;
		if(aString.equalsIgnoreCase("deleted"))return DELETED;
		if(aString.equalsIgnoreCase("deletedBy"))return DELETEDBY;
		if(aString.equalsIgnoreCase("deletedDate"))return DELETEDDATE;

		return -1;
	} //end of getFieldIndex()
	
	/**
	 * Returns a width in characters, looked up through getFieldIndex. For example, "line" maps to
	 * 103 and so gives 4, while an unknown name gives -1 and falls to 50, as does any id with no
	 * case.
	 */
	public int getFeildSize(String f)
	{
		int fv = getFieldIndex(f);

		switch(fv)
		{
			case -1 : return 50;
			case COMPANYNUMBER : return 2;
			case AREACODE : return 3;
			case EXCHANGE : return 3;
			case LINE : return 4;
			case DISCONNECTCC : return 2;
			case DISCONNECTYY : return 2;
			case DISCONNECTMM : return 2;
			case DISCONNECTDD : return 2;
			case DISCONNECTDATE : return 10;
			case PHONENUMBER : return 10;
			case SERVICEITEMRECORDID : return 10;
			case EFFECTIVEDATE : return 10;
			case DEACTIVATEDATE : return 10;
			case DESCRIPTION : return 30;
			case RECORDID : return 10;
			case UPDATEDBY : return 10;
			case UPDATEDDATE : return 10;
			case DELETED : return 5;
			case DELETEDBY : return 10;
			case DELETEDDATE : return 10;
			default: return 50;
		}
	}

	//-------
	public String getV(String f)
	{
		// Falls back to an empty string when the name is unknown or the value is null, so callers
		// never get null here. Dates and numbers come out through their own toString.
		Object vv = getVObject(f);

		if(vv==null) return "";

	    return vv.toString();
	}
	
	/**
	 * Returns the typed value without conversion, or null for an unknown name. DESCRIPTION goes
	 * through getDescription, so it comes back trimmed and never null.
	 */
	public Object getVObject(String f)
	{
		int fv = getFieldIndex(f);
		switch(fv)
		{
			case -1 : return null;
			case COMPANYNUMBER : return getCompanyNumber();
			case AREACODE : return getAreaCode();
			case EXCHANGE : return getExchange();
			case LINE : return getLine();

			case DISCONNECTCC : return getDisconnectCC();
			case DISCONNECTYY : return getDisconnectYY();
			case DISCONNECTMM : return getDisconnectMM();
			case DISCONNECTDD : return getDisconnectDD();

			case PHONENUMBER : return getPhoneNumber();
			case SERVICEITEMRECORDID : return getServiceItemRecordId();
			case EFFECTIVEDATE : return getEffectiveDate();
			case DEACTIVATEDATE : return getDeactivateDate();
			case DESCRIPTION : return getDescription();

			case RECORDID : return getRecordId();
			case UPDATEDBY : return getUpdatedBy();
			case UPDATEDDATE : return getUpdatedDate();
			case DELETED : return getDeleted();
			case DELETEDBY : return getDeletedBy();
			case DELETEDDATE : return getDeletedDate();
			default: return null;
		}
	}


	public Integer getCompanyNumber()
	{
		return fnValue.getCompanyNumber();
	}

	//-------
	public Integer getAreaCode()
	{
		return fnValue.getAreaCode();
	}

	//-------
	public Integer getExchange()
	{
		return fnValue.getExchange();
	}

	//-------
	public Integer getLine()
	{
		return fnValue.getLine();
	}

	//-------
	public Integer getDisconnectCC(){

		return fnValue.getDisconnectCC();
	}
	
	//-------	
	public Integer getDisconnectYY()
	{
		return fnValue.getDisconnectYY();
	}
		
	//-------
	public Integer getDisconnectMM()
	{
		return fnValue.getDisconnectMM();
	}

	//-------
	public Integer getDisconnectDD()
	{
		return fnValue.getDisconnectDD();
	}

	//-------
	public BigInteger getPhoneNumber()
	{
		return fnValue.getPhoneNumber();
	}

	//-------
	public Integer getServiceItemRecordId()
	{
		return fnValue.getServiceItemRecordId();
	}

	//-------
	public Date getEffectiveDate()
	{
		return fnValue.getEffectiveDate();
	}

	//-------
	public Date getDeactivateDate()
	{
		return fnValue.getDeactivateDate();
	}

	//-------
	public String getDescription()
	{
		// Trims to empty, so a null or blank stored description reads as an empty string.
		return StringUtils.trimToEmpty(fnValue.getDescription());
	}

	//-------
	public Integer getRecordId()
	{
		return fnValue.getRecordId();
	}

	//-------
	public Integer getUpdatedBy()
	{
		return fnValue.getUpdatedBy();
	}
	//-------
	public Date getUpdatedDate()
	{
		return fnValue.getUpdatedDate();
	}

	//-------
	public Boolean getDeleted() {
		return fnValue.getDeleted();
	}

	public Integer getDeletedBy()
	{
		return fnValue.getDeletedBy();
	}

	public Date getDeletedDate()
	{
		return fnValue.getDeletedDate();
	}

	//************************** SETTERS
	//-------
	public void setV(Object vv, int i)
	{
		// The checks are separate ifs, not else-ifs. A null value ends at setVNull, because null
		// matches none of the instanceof tests. Values of other types, such as Long, fail every
		// test and are ignored.
		if(vv==null) setVNull(i);
		if(vv instanceof Date) setVDate( (Date) vv, i);
		if(vv instanceof String) setVString((String)vv,i);
		if(vv instanceof Boolean) setVBoolean( (Boolean)vv,i ) ;
		if(vv instanceof BigDecimal) setVBigDecimal((BigDecimal)vv,i);
		if(vv instanceof Integer) setVInteger( (Integer)vv,i);
		if(vv instanceof BigInteger) setVBigInteger( (BigInteger)vv,i);
	}

	//-------
	public void setV(Object vv, String s)
	{
		// Dispatches like the id version, but each helper resolves the name itself. Only the
		// String path trims here, so "  x " is stored as "x" through this method but stays
		// untrimmed through setV with an id.
		if(vv==null) setVNull(s);
		if(vv instanceof Date) setVDate(  vv,s);
		if(vv instanceof String) setVString( vv,s);
		if(vv instanceof Boolean) setVBoolean( vv,s);
		if(vv instanceof BigDecimal) setVBigDecimal( vv,s);
		if(vv instanceof Integer) setVInteger( vv,s);
		if(vv instanceof BigInteger) setVBigInteger( vv,s);
	}

	//------------------------------
	private static void setVBigDecimal( Object v, String s)
	{
		int i = getFieldIndex(s);

		setVBigDecimal((BigDecimal)v,i);
	}
	//------
	private void setVBigInteger(Object v, String s)
	{
		int i = getFieldIndex(s);

		setVBigInteger((BigInteger)v,i);
	}
	//------
	private void setVBoolean(Object v, String s)
	{
		int i = getFieldIndex(s);

		setVBoolean( (Boolean) v, i);
	}
	//------
	private void setVDate( Object v, String s)
	{
		int i = getFieldIndex(s);

		setVDate((Date)v,i);
	}

	//------
	private void setVInteger(Object v, String s )
	{
		int i = getFieldIndex(s);

		setVInteger((Integer)v,i);
	}
	//------------------------------
	private void  setVString( Object v, String s)
	{
		int i = getFieldIndex(s);

		setVString(StringUtils.trimToEmpty((String)v),i);
	}
	//----------------------------------
	public  void setVNull(String s)
	{
		int i = getFieldIndex(s);

		setVNull(i);
	}
	//------------------------
	private static void  setVBigDecimal(BigDecimal v, int i)
	{
		// No field takes a BigDecimal, so such values pass through without effect.
		switch(i){
		
		case -1 : 	return;
		
		//No Operation
		default: 												break;
		}			
	}
	//------------------------
	private void  setVBigInteger(BigInteger v, int i)
	{
		switch(i){
			
		case -1 : 	return;
		
		// The phone number is the only BigInteger field; other ids are ignored.
		case PHONENUMBER : 					setPhoneNumber(v);	break;
		
		default: 												break;
		}
	}
	//------------------------
	private void  setVBoolean(Boolean v, int i)
	{
		switch(i){
			
		case -1 : 	return;
		
		case DELETED : 						setDeleted(v);		break;
		default: 												break;
		}
	}
	
	//------------------------
	private void  setVDate(Date v, int i)
	{
		// Only four date ids have cases. Any other id, including those of Integer fields, ignores
		// a Date.
		switch(i){
			
		case -1 : 	return;
		
		case EFFECTIVEDATE : 				setEffectiveDate(v);break;

		case DEACTIVATEDATE : 				setDeactivateDate(v);break; 
		
		case UPDATEDDATE : 				    setUpdatedDate(v); break;  
		case DELETEDDATE : 					setDeletedDate(v); break;   
		default: 												break;
		}
	}
	
	//------------------------
	private void  setVInteger(Integer v, int i)
	{
		// Routes every Integer-valued id to its setter. Each of those setters applies the
		// zero-or-null guard, so passing 0 to a field holding 0 or null changes nothing.
		switch(i){
		case -1 : 	return;
		
		case COMPANYNUMBER	: 	setCompanyNumber(v);	break;		
		case AREACODE : 		setAreaCode(v);			break;	
		case EXCHANGE : 		setExchange(v);			break;	
		case LINE : 			setLine(v);				break;

		case DISCONNECTCC : 	setDisconnectCC(v);		break;	
		
		case DISCONNECTYY : 	setDisconnectYY(v);		break;		
		
		case DISCONNECTMM : 	setDisconnectMM(v);		break;		
		
		case DISCONNECTDD : 	setDisconnectDD(v);		break;		

		case SERVICEITEMRECORDID : setServiceItemRecordId(v);	break;

		case RECORDID : 						setRecordId(v);	break;
		case UPDATEDBY : 						setUpdatedBy(v);break;
		case DELETEDBY : 						setDeletedBy(v);break;
		default: 												break;
		}		
	}
	
	//------------------------
	private void  setVString(String v, int i)
	{
		switch(i){
			
		case -1 : 	return;

	case DESCRIPTION : 					setDescription(v);  break;

		default: 												break;
		}
	}
	
	/**
	 * Sets the non-numeric defaults for a new record. Dates are not touched here and keep whatever
	 * the new value object holds.
	 */
	private void initStringsDatesBooleans() {
		getFreeNumberValue().setDeleted( new Boolean(false));
		getFreeNumberValue().setDescription("");
	}
	
	/**
	 * Gives every numeric field 0, with the phone number as BigInteger zero, so the setters' zero
	 * checks see 0 instead of null on a new record. A new record with nothing else set therefore
	 * has an MDN of 0.
	 */
	private void initNumerics() {

		getFreeNumberValue().setCompanyNumber( new  Integer(0));
		getFreeNumberValue().setAreaCode( new  Integer(0));
		getFreeNumberValue().setExchange( new  Integer(0));
		getFreeNumberValue().setLine( new  Integer(0));
		getFreeNumberValue().setDisconnectCC( new  Integer(0));
		getFreeNumberValue().setDisconnectYY( new  Integer(0));
		getFreeNumberValue().setDisconnectMM( new  Integer(0));
		getFreeNumberValue().setDisconnectDD( new  Integer(0));
		getFreeNumberValue().setServiceItemRecordId( new  Integer(0));
		getFreeNumberValue().setRecordId( new  Integer(0));
		getFreeNumberValue().setUpdatedBy( new  Integer(0));
		getFreeNumberValue().setDeletedBy( new  Integer(0));
		getFreeNumberValue().setPhoneNumber( new  BigInteger("0"));
	}
	

	//-------------------------
	public void setVNull(int i)
	{
		// Clears one field through its normal setter, so setDataChanged fires only when that
		// setter sees a real change. For a numeric field already at 0 or null this is a no-op. For
		// DESCRIPTION the null is stored, but getDescription still reads it as empty.
		int fv = i;

		switch(fv)
		{
			case -1 : return;
			case COMPANYNUMBER : setCompanyNumber(null);
								break;
			case AREACODE : setAreaCode(null);
								break;
			case EXCHANGE : setExchange(null);
								break;
			case LINE : setLine(null);
								break;

			case DISCONNECTCC : setDisconnectCC(null);
								break;
			case DISCONNECTYY : setDisconnectYY(null);
								break;
			case DISCONNECTMM : setDisconnectMM(null);
								break;
			case DISCONNECTDD : setDisconnectDD(null);
								break;

			case PHONENUMBER : setPhoneNumber(null);
								break;
			case SERVICEITEMRECORDID : setServiceItemRecordId(null);
								break;
			case EFFECTIVEDATE : setEffectiveDate(null);
								break;
			case DEACTIVATEDATE : setDeactivateDate(null);
								break;
			case DESCRIPTION : setDescription(null);
								break;

			case RECORDID : setRecordId(null);
								break;
			case UPDATEDBY : setUpdatedBy(null);
								break;
			case UPDATEDDATE : setUpdatedDate(null);
								break;
			case DELETED : setDeleted(null);
								break;
			case DELETEDBY : setDeletedBy(null);
								break;
			case DELETEDDATE : setDeletedDate(null);
								break;

		}
	}

	//-------
	public void setCompanyNumber(Integer u)
	{
		//Nothing to do when old and new values are both zero or null
		if( (getCompanyNumber()!=null && getCompanyNumber().intValue()!=0) 
				|| (u!=null) && u.intValue()!=0)
		{
			// Reached only when the old or new value is non-zero. Stored 5 with new 5 returns
			// here. Stored 5 with new null or 0 passes on and is stored. Stored null with new 7
			// skips this check, because the stored value is null.
			if( getFreeNumberValue().getCompanyNumber()!=null && 
				getFreeNumberValue().getCompanyNumber().equals(u) ){return;}

			getFreeNumberValue().setCompanyNumber(u);
			setDataChanged();
		}
	}

	//-------
	public void setAreaCode(Integer u)
	{
		//Nothing to do when old and new values are both zero or null
		if( (getAreaCode()!=null && getAreaCode().intValue()!=0) 
				|| (u!=null) && u.intValue()!=0)
		{
			if( getFreeNumberValue().getAreaCode()!=null && 
				getFreeNumberValue().getAreaCode().equals(u) ){return;}

			getFreeNumberValue().setAreaCode(u);
			setDataChanged();
		}
	}

	//-------
	public void setExchange(Integer u)
	{
		//Nothing to do when old and new values are both zero or null
		if( (getExchange()!=null && getExchange().intValue()!=0) 
				|| (u!=null) && u.intValue()!=0)
		{
			if( getFreeNumberValue().getExchange()!=null && 
				getFreeNumberValue().getExchange().equals(u) ){return;}

			getFreeNumberValue().setExchange(u);
			setDataChanged();
		}
	}

	//-------
	public void setLine(Integer u)
	{
		//Nothing to do when old and new values are both zero or null
		if( (getLine()!=null && getLine().intValue()!=0) 
				|| (u!=null) && u.intValue()!=0)
		{
			if( getFreeNumberValue().getLine()!=null && 
					getFreeNumberValue().getLine().equals(u) ){return;}

				getFreeNumberValue().setLine(u);
				setDataChanged();
		}
	}

	//-------
	public void setDisconnectCC(Integer u)
	{
		//Nothing to do when old and new values are both zero or null
		if( (getDisconnectCC()!=null && getDisconnectCC().intValue()!=0) 
				|| (u!=null) && u.intValue()!=0)
		{
			if( getFreeNumberValue().getDisconnectCC()!=null && 
					getFreeNumberValue().getDisconnectCC().equals(u) ){return;}

				getFreeNumberValue().setDisconnectCC(u);
				setDataChanged();
		}
	}

	//-------
	public void setDisconnectYY(Integer u)
	{
		//Nothing to do when old and new values are both zero or null
		if( (getDisconnectYY()!=null && getDisconnectYY().intValue()!=0) 
				|| (u!=null) && u.intValue()!=0)
		{
			if( getFreeNumberValue().getDisconnectYY()!=null && 
					getFreeNumberValue().getDisconnectYY().equals(u) ){return;}

				getFreeNumberValue().setDisconnectYY(u);
				setDataChanged();
		}
	}

	//-------
	public void setDisconnectMM(Integer u)
	{
		//Nothing to do when old and new values are both zero or null
		if( (getDisconnectMM()!=null && getDisconnectMM().intValue()!=0) 
				|| (u!=null) && u.intValue()!=0)
		{
			if( getFreeNumberValue().getDisconnectMM()!=null && 
					getFreeNumberValue().getDisconnectMM().equals(u) ){return;}

				getFreeNumberValue().setDisconnectMM(u);
				setDataChanged();
		}
	}

	//-------
	public void setDisconnectDD(Integer u)
	{
		//Nothing to do when old and new values are both zero or null
		if( (getDisconnectDD()!=null && getDisconnectDD().intValue()!=0) 
				|| (u!=null) && u.intValue()!=0)
		{
			if( getFreeNumberValue().getDisconnectDD()!=null && 
					getFreeNumberValue().getDisconnectDD().equals(u) ){return;}

				getFreeNumberValue().setDisconnectDD(u);
				setDataChanged();
		}
	}

	//-------
	public void setPhoneNumber(BigInteger u)
	{
		//Nothing to do when old and new values are both zero or null
		if( (getPhoneNumber()!=null && getPhoneNumber().intValue()!=0) 
				|| (u!=null) && u.intValue()!=0)
		{
			// Applies the same zero-or-null guard as the Integer setters, so a new record's
			// BigInteger zero is not replaced by null or by another zero.
			if( getFreeNumberValue().getPhoneNumber()!=null && 
					getFreeNumberValue().getPhoneNumber().equals(u) ) {return;}

				getFreeNumberValue().setPhoneNumber(u);
				setDataChanged();
		}
	}

	//-------
	public void setServiceItemRecordId(Integer u)
	{
		//Nothing to do when old and new values are both zero or null
		if( (getServiceItemRecordId()!=null && getServiceItemRecordId().intValue()!=0) 
				|| (u!=null) && u.intValue()!=0)
		{
			if( getFreeNumberValue().getServiceItemRecordId()!=null && 
					getFreeNumberValue().getServiceItemRecordId().equals(u) ){return;}

				getFreeNumberValue().setServiceItemRecordId(u);
				setDataChanged();
		}
	}

	//-------
	public void setEffectiveDate(Date d)
	{
		// Equality is by millisecond time, so a java.util.Date with the same instant as the stored
		// value returns early without a change.
		if( getFreeNumberValue().getEffectiveDate()!=null && 
				getFreeNumberValue().getEffectiveDate().equals(d) ){return;}

		if(d==null){
			getFreeNumberValue().setEffectiveDate( null );
		}else{
			// Stores a new java.sql.Date built from the time, so later changes to the caller's
			// Date object do not reach the stored value.
			getFreeNumberValue().setEffectiveDate(new java.sql.Date(d.getTime()));
		}
		setDataChanged();
	}

	//-------
	public void setDeactivateDate(Date d)
	{
		if( getFreeNumberValue().getDeactivateDate()!=null && 
				getFreeNumberValue().getDeactivateDate().equals(d) ){return;}

		//Remembers whether the record was deactivated by setting a date
		if(d==null){
			getFreeNumberValue().setDeactivateDate( null );
			deactivatedByEdit = false;
		}else{
			getFreeNumberValue().setDeactivateDate(new java.sql.Date(d.getTime()));
			// Within this class only this setter writes the flag. Deactivation through a direct
			// value-object write leaves the flag as it was, and the value-object constructor
			// leaves it false.
			deactivatedByEdit = true;
		}
		
		setDataChanged();
	}

	//-------
	public void setDescription(String s)
	{
		if( getFreeNumberValue().getDescription()!=null && 
				getFreeNumberValue().getDescription().equals(s) ){return;}

		getFreeNumberValue().setDescription(s);
		setDataChanged();
	}


	//-------
	public void setRecordId(Integer u)
	{
		//Nothing to do when old and new values are both zero or null
		if( (getRecordId()!=null && getRecordId().intValue()!=0) 
				|| (u!=null) && u.intValue()!=0)
		{
			if( getFreeNumberValue().getRecordId()!=null && 
					getFreeNumberValue().getRecordId().equals(u) ){return;}

				getFreeNumberValue().setRecordId(u);
				setDataChanged();
		}
	}

	//-------
	public void setUpdatedBy(Integer u)
	{
		//Nothing to do when old and new values are both zero or null
		if( (getUpdatedBy()!=null && getUpdatedBy().intValue()!=0) 
				|| (u!=null) && u.intValue()!=0)
		{
			if( getFreeNumberValue().getUpdatedBy()!=null && 
					getFreeNumberValue().getUpdatedBy().equals(u) ){return;}

				getFreeNumberValue().setUpdatedBy(u);
				setDataChanged();
		}
	}

	//-------
	public void setUpdatedDate(Date u)
	{
		// Stores the value without conversion, so unlike the effective and deactivate dates, the
		// value object keeps the caller's own Date object.
		if( getFreeNumberValue().getUpdatedDate()!=null && 
				getFreeNumberValue().getUpdatedDate().equals(u) ){return;}

		getFreeNumberValue().setUpdatedDate(u);
		setDataChanged();
	}

	//-------
	public void setDeleted(Boolean u)
	{
		// Boolean.equals decides here. Because the map constructor defaults to false, a map entry
		// of false returns at this point without marking a change.
		if( getFreeNumberValue().getDeleted()!=null && 
				getFreeNumberValue().getDeleted().equals(u) ){return;}

		getFreeNumberValue().setDeleted(u);
		setDataChanged();
	}

	public void setDeletedBy(Integer u)
	{
		//Nothing to do when old and new values are both zero or null
		if( (getDeletedBy()!=null && getDeletedBy().intValue()!=0) 
				|| (u!=null) && u.intValue()!=0)
		{
			if( getFreeNumberValue().getDeletedBy()!=null && 
					getFreeNumberValue().getDeletedBy().equals(u) ){return;}

				getFreeNumberValue().setDeletedBy(u);
				setDataChanged();
		}
	}

	//-------
	public void setDeletedDate(Date u)
	{
		if( getFreeNumberValue().getDeletedDate()!=null && 
				getFreeNumberValue().getDeletedDate().equals(u) ){return;}

		getFreeNumberValue().setDeletedDate(u);
		setDataChanged();
	}
	
	public String getMDNAsString() {
		// Returns null only when getMDN does. Otherwise the text form is whatever
		// CusUtil.getTeleNoAsString makes of the joined number.
		return getMDN() == null ? null : CusUtil.getTeleNoAsString(getMDN());
	}
	
	/**
	 * Gets the MDN by combining Area Code (npa) and Number (nxx 
	 * and line) 4 a 10 digit Phone Number for MDN.
	 * @return BigInteger
	 */
	public BigInteger getMDN() {
		// A null result requires all three parts to be null. Otherwise the area code and exchange
		// are padded to three digits each and the line to four.
		if (getAreaCode() == null && getExchange() == null && getLine() == null)
			return null;
		// Create the string buffer.
		StringBuffer buff = new StringBuffer();
		
		String npa = StringUtils.leftPad(getAreaCode().toString(), 3, '0');
		String nxx = StringUtils.leftPad(getExchange().toString(), 3, '0');
		String lin = "";
		
		// A null or zero line becomes "0000", the same text leftPad would give for 0.
		if (getLine() == null || getLine().intValue() == 0)
			lin = "0000";
		else
			lin = StringUtils.leftPad(getLine().toString(), 4, '0');

		
		buff.append(npa);
		buff.append(nxx);
		buff.append(lin);
		
		return new BigInteger(buff.toString());
	}
	
	
	/**
	 * Together with getElementName, returns a constant that is the same for every instance.
	 */
	public String getGroup(){return "cus_admin";}
	
	@Override
	public String getElementName() {
		return "freenumber";
	}
	
	public String getFormattedEffectiveDate(){
		// Returns an empty string instead of null when no date is set. The format comes from
		// TextUtilities.formatDate, as it does for the deactivate date below.
		return (getEffectiveDate()==null) ? "" : TextUtilities.formatDate(getEffectiveDate());
	}
	
	public String getFormattedDeactivateDate(){
		return (getDeactivateDate()==null) ? "" : TextUtilities.formatDate(getDeactivateDate());
	}
	
	public String getPhoneNumberAsString(){
		// Unlike the formatted dates, returns null rather than an empty string when the phone
		// number is null.
		return getPhoneNumber() == null ? null : CusUtil.getTeleNoAsString(getPhoneNumber());
	}

	public boolean isNotActiveRecord(){		
		return !isActiveRecord();
	}
	
	public boolean isActiveRecord(){

		Date d = null;
		
		try{
		d=getDeactivateDate();
		
		// The ternary only turns the test into a boolean. The outcome rests entirely on
		// CallingGroupsUtil.isIndefiniteFutureDate applied to the deactivate date, which may be
		// null.
		return CallingGroupsUtil.isIndefiniteFutureDate(d) ?
				true : false;				
		
		}catch(Exception e){
			//dates that cannot be checked count as active
		}
		
		return true;
	}
	
	public boolean isRecordCandidateForDeletion(){

		// A record whose deactivate date equals its effective date, as DateUtilities judges,
		// covers no time between its two dates and counts as a deletion candidate.
		return
		DateUtilities.isDateOneEqualtoDateTwo(this.getEffectiveDate(), this.getDeactivateDate());
	}
	
	/**
	 * Reports the flag kept by setDeactivateDate, not anything in the value object, so a record
	 * rebuilt from its value object reports false.
	 */
	public boolean isDeactivatedByEdit(){
		return this.deactivatedByEdit;
	}

	/**
	 * A copy with its own value object and the same state, so edits of this number leave the copy
	 * as it was.
	 */
	public FreeNumber copy(){
		// The superclass clone comes first. Its fnValue is then replaced by a clone of the value
		// object, and the status is copied last so that the copy reports the same state as this
		// record.
		FreeNumber copy = (FreeNumber)clone();
		try {
			copy.fnValue = (FreeNumberValue)fnValue.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		copy.setStatus(getPDEStatus());
		return copy;
	}

}

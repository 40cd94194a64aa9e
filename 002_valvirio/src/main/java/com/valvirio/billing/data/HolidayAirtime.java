/*
 * Wraps one HolidayAirtimeValue as a PDataElement and exposes its record id and holiday date by
 * string key. getV formats the date with TextUtilities.formatDate, while getVObject returns the
 * raw Date. setV stores a new Date only when it differs and flags the element changed. The loading
 * constructor keys the element by record id, and clone copies the value and flags the copy as new.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.HolidayAirtimeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.util.Date;

import org.jdom.Element;

public class HolidayAirtime extends PDataElement implements NodeTypeNameable {

	public static final String HOLIDAY_DATE = "holiday_date";
	private HolidayAirtimeValue holidayData;

	/**
	 * Starts an empty value; the holiday date stays unset and dbKey is not assigned.
	 */
	public HolidayAirtime() {
		holidayData = new HolidayAirtimeValue();
		setAuditInformation( holidayData.getAuditInformation());
	}

	public HolidayAirtime( HolidayAirtimeValue data ) {
		holidayData = data;
		setState();
		dbKey = holidayData.getRecordId();
		setAuditInformation( holidayData.getAuditInformation());			
		// Debug trace of each wrapped record's id and date.
		DebugUtilities.debugln( "   holiday date record id = " +  holidayData.getRecordId() + " date is " + holidayData.getHolidayDate());
	}

	public String getElementName() {
		return "holiday_airtime";
	}
	
	public Element getElement() {
		Element elem = super.getElement();
		return elem;
	}
	
	public String getGroup() {
		return "billing_admin";
	}
	
	public String getNodeName() {
		return getElementName();
	}
	
	/**
	 * As in GroupPromoCharge, the copy's key is cleared and it is flagged new; on any exception
	 * the method logs and returns null.
	 */
	public Object clone() {
		try {
			HolidayAirtime newObject = new HolidayAirtime( ( HolidayAirtimeValue )holidayData.clone());
			newObject.setKey( NO_KEY );
			newObject.setDataNew();
			return newObject;	
		} catch ( Exception e ) {
			DebugUtilities.warnln( "exception during clone " + e.getMessage());
			return null;
		}
	}
    
	public HolidayAirtimeValue getHolidayAirtimeValue() {
		return holidayData;
	}

	public int getFeildSize( String fieldKey ) {

		if ( fieldKey.equals( "id" )) {
			return 10;
		}
		if ( fieldKey.equals( HOLIDAY_DATE )) {
			return 10;
		}
		return super.getFeildSize( fieldKey );
	}

	public String getV( String fieldKey ) {

		if ( fieldKey.equals( "id" )) {
			return holidayData.getRecordId().toString();
		}
		if ( fieldKey.equals( HOLIDAY_DATE )) {
			if ( holidayData.getHolidayDate() == null ) {
				return "" ;
			}
			// Formatted date text, unlike GroupPromoCharge, which shows dates with Date.toString.
			return TextUtilities.formatDate(holidayData.getHolidayDate());
		}
		return super.getV( fieldKey );
	}

	public Object getVObject( String fieldKey ) {

		if ( fieldKey.equals( "id" )) {
			return holidayData.getRecordId();
		}
		if ( fieldKey.equals( HOLIDAY_DATE )) {
			return holidayData.getHolidayDate();
		}
		// Unknown keys go through getV to the superclass.
		return getV( fieldKey );
	}

	public void setV( Object  o, String fieldKey ) {
		if ( isReadOnly() ) {
			return;
		}
		if ( o instanceof Date) {
			// Date.equals compares exact milliseconds, so the same day at another time still
			// counts as a change.
			if ( !o.equals( getVObject( fieldKey ))) {
				if ( fieldKey.equals( HOLIDAY_DATE )) {
					holidayData.setHolidayDate( (Date) o );
					setDataChanged();
				}
			}
		}
		else if ( o instanceof BigDecimal || o instanceof Integer ) {
			if ( !o.equals( getVObject( fieldKey ))) {
				// An id change sets the primary key without flagging the element changed.
				if ( fieldKey.equals( "id" )) {
					holidayData.setPrimaryKey( ConversionUtilities.toInteger( o ));
				}
			}
		}
		
		// Runs for every call that is not read-only, after any local write.
		super.setV( o, fieldKey );
	}
}

/*
 * Wraps a ServicePDFValue as a PDataElement so that a PDF tied to a service order can be read and
 * written by field key, along with its description, storage id and load timestamp. A new instance
 * takes its service record id from CusUtil.getCurrentServiceOrder() when one exists; the other
 * constructor wraps a stored value. The typed getters supply defaults for missing values. getV,
 * getVObject and setV all read through these getters, so the comparisons in setV see the defaults
 * rather than nulls.
 */
package com.valvirio.customer.data;

import com.valvirio.customer.util.CusUtil;
import com.valvirio.customercare.vo.ServicePDFValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.jdom.Element;

public class ServicePDF extends PDataElement implements NodeTypeNameable {

	private ServicePDFValue pdfData = null;

	public static final String SERVICE_RECORD_ID = "service_record_id";
	public static final String DESCRIPTION = "desc";
	public static final String STORAGE_ID = "storage_id";
	public static final String LOADED_TIMESTAMP = "loaded_timestamp";

	/**
	 * Starts a new record; with no current service order, the service record id stays unset and
	 * reads back as 0.
	 */
	public ServicePDF(){
		super();
		pdfData = new ServicePDFValue();
		storeKey();
		ServiceOrder serv = CusUtil.getCurrentServiceOrder();
		if(serv != null){
			pdfData.setServiceRecordId(serv.getRecordId());			
		}
		setAuditInformation(pdfData.getAuditInformation());
	}

	/**
	 * Wraps an already loaded value object; its record id becomes dbKey.
	 */
	public ServicePDF(ServicePDFValue data){
		super();
		pdfData = data;
		setState();
		dbKey = pdfData.getRecordId();
		setAuditInformation(pdfData.getAuditInformation());
	}

	public String getElementName() {return "service_pdf";}
	public Element getElement(){
		Element elem = super.getElement();
		return elem;
	}

	public String getGroup() {
		return "cus_admin";
	}

	public String getNodeName() {
		return getElementName();
	}

	/**
	 * Copies the value object, clears the key and flags the copy as new data; on any exception it
	 * logs a warning and returns null.
	 */
	public Object clone(){
		try {
			ServicePDF newObject = new ServicePDF((ServicePDFValue)pdfData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();			
			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone "+e.getMessage());
			return null;
		}
	}

	/**
	 * Each getter tolerates a null value object or a null field and substitutes a default: 0 here,
	 * "" for the description, -1 for the storage id and null for the timestamp.
	 */
	public Integer getServiceRecordId(){
		if(pdfData != null && pdfData.getServiceRecordId() != null) 
			return pdfData.getServiceRecordId();
		return 0;
	}
	
	public String getDescription(){
		if(pdfData != null && pdfData.getDescription() != null) 
			return pdfData.getDescription().trim();
		return "";
	}
	
	public Integer getStorageId(){
		if(pdfData != null && pdfData.getStorageId() != null) 
			return pdfData.getStorageId();
		return -1;
	}
	
	public Timestamp getLoadedTimestamp(){
		if(pdfData != null && pdfData.getLoadedTimestamp() != null) 
			return pdfData.getLoadedTimestamp();
		return null;
	}			

	public ServicePDFValue getServicePDFValue(){
		return pdfData;
	}


	/**
	 * Display widths per field: 20 characters for the timestamp and 50 for the description; other
	 * keys use the superclass width.
	 */
	public int getFeildSize(String fieldKey) {
		if(fieldKey.equals("id")) return 10;
		if(fieldKey.equals(LOADED_TIMESTAMP)) return 20;
		if(fieldKey.equals(STORAGE_ID)) return 10;
		if(fieldKey.equals(SERVICE_RECORD_ID)) return 10;
		if(fieldKey.equals(DESCRIPTION)) return 50;
		return super.getFeildSize(fieldKey);
	}

	/**
	 * The timestamp is formatted with TextUtilities.formatDateTime or left empty, and the numbers
	 * are printed from the defaulted getters.
	 */
	public String getV(String fieldKey){
		if(fieldKey.equals("id")) return pdfData.getRecordId().toString();
		if(fieldKey.equals(LOADED_TIMESTAMP)){
			if(getLoadedTimestamp()!=null) return TextUtilities.formatDateTime(getLoadedTimestamp());
			return "";
		}
		if(fieldKey.equals(SERVICE_RECORD_ID)){
			return getServiceRecordId().toString();
		}
		if(fieldKey.equals(DESCRIPTION)){
			return getDescription();
		}
		if(fieldKey.equals(STORAGE_ID)){
			return getStorageId().toString();
		}
		return super.getV(fieldKey);
	}

	/**
	 * Get the data field value, returns an object. 
	 * @param fieldKey String
	 * @return Object
	 */
	public Object getVObject(String fieldKey){
		// The description is not listed here, so it comes back as the trimmed string from getV.
		if(fieldKey.equals("id")) return pdfData.getRecordId();
		if(fieldKey.equals(LOADED_TIMESTAMP)) return getLoadedTimestamp();
		if(fieldKey.equals(STORAGE_ID)) return getStorageId();
		if(fieldKey.equals(SERVICE_RECORD_ID)) return getServiceRecordId();
		return getV(fieldKey);
	}

	public void setV(Object o,String fieldKey){
		if(isReadOnly()) return;
		if(o instanceof String){
			if(!o.equals(getVObject(fieldKey)) && fieldKey.equals(DESCRIPTION)){
				pdfData.setDescription( (String)o);
				setDataChanged();
			}
		} else if((o instanceof BigDecimal) ||
				(o instanceof Integer)){
			// Because getVObject returns defaults, passing 0 for an unset service record id or -1
			// for an unset storage id compares equal and stores nothing. The id is written without
			// setDataChanged.
			if(!o.equals(getVObject(fieldKey))){
				if(fieldKey.equals("id")){
					pdfData.setPrimaryKey( ConversionUtilities.toInteger( o ) );
				}else if(fieldKey.equals(SERVICE_RECORD_ID)){
					pdfData.setServiceRecordId(ConversionUtilities.toInteger(o));
					setDataChanged();
				}else if(fieldKey.equals(STORAGE_ID)){
					pdfData.setStorageId(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
			}
		} else if(o instanceof Timestamp){
			// Only a Timestamp on the loaded_timestamp key is stored; any other value type reaches
			// nothing here but super.setV.
			if(!o.equals(getVObject(fieldKey)) && fieldKey.equals(LOADED_TIMESTAMP)){
				pdfData.setLoadedTimestamp((Timestamp)o);
				setDataChanged();
			}
		}
		// Reached after every branch, including unchanged values and unmatched keys.
		super.setV(o, fieldKey);
	}


}

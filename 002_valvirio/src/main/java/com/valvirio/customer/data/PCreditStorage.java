package com.valvirio.customer.data;

import com.valvirio.creditreport.vo.CreditStorageValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.DebugUtilities;

/**
 * Wrapper class for attached or linked document information.
 */
public class PCreditStorage extends PDataElement {

	CreditStorageValue storeData;
	
	/**
	 * A blank element has no key, and setState is not called, unlike in the loaded-data
	 * constructor.
	 */
	public PCreditStorage() {
		// Mark a new blank object.
		storeData = new CreditStorageValue();
		setAuditInformation(storeData.getAuditInformation());
	}
	
	/**
	 * setState runs before the key is copied from the storage id.
	 */
	public PCreditStorage( CreditStorageValue data) {
		// mark as data object
		storeData = data;
		// set the key
		setState();
		dbKey = storeData.getStorageId();
		setAuditInformation(storeData.getAuditInformation());
	}

	public String getElementName() {
		return "storage";
	}

	/**
	 * The copy gets NO_KEY and is marked new, so saving it creates a separate record instead of
	 * overwriting the source. Any failure is logged and gives null, so callers must check the
	 * result.
	 */
	public Object clone() { 
		try {
			PCreditStorage newObject = new PCreditStorage((CreditStorageValue)storeData.clone()); 
		    newObject.setKey(PDataElement.NO_KEY);
		    newObject.setDataNew();
		    return (newObject); 
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone "+e.getMessage());	
			return (null);
		}
	} 
	
	
	public CreditStorageValue getCreditStorageValue() {
		return (storeData);
	}
	
	
	public String getMIMEType() {
		return (storeData.getMIMEType());
	}
	
	public String getMIMESubType() {
		return (storeData.getMIMESubtype());
	}
	
	/**
	 * Set the file type to a jpg image.
	 */
	public void setAsJPG() {
		storeData.setMIMEType("image");
		storeData.setMIMESubtype("jpeg");
	}
	
	/**
	 * Set the file type to a GIF image.
	 */
	public void setAsGIF() {
		storeData.setMIMEType("image");
		storeData.setMIMESubtype("gif");
	}

	/**
	 * Set the file type to PNG image.
	 */
	public void setAsPNG() {
		storeData.setMIMEType("image");
		storeData.setMIMESubtype("png");
	}

	
	
	/**
	 * Set the file type to PDF file.
	 */
	public void setAsPDF() {
		storeData.setMIMEType("application");
		storeData.setMIMESubtype("pdf");
	}

	/**
	 * Set the file type to a ZIP file.
	 */
	public void setAsZIP() {
		storeData.setMIMEType("application");
		storeData.setMIMESubtype("zip");
	}

	/**
	 * Set the file type to a XML file.
	 */
	public void setAsXML() {
		storeData.setMIMEType("text");
		storeData.setMIMESubtype("xml");
	}

	/**
	 * Set the file type to a HTML file.
	 */
	public void setAsHTML() {
		storeData.setMIMEType("text");
		storeData.setMIMESubtype("html");
	}

	/**
	 * Set the file type to a Text file.
	 */
	public void setAsTextPlain() {
		storeData.setMIMEType("text");
		storeData.setMIMESubtype("plain");
	}

	
	/**
	 * Get the BLOB data as a byte array.
	 */
	public byte[] getBlobData() {
		return (storeData.getBLOBData());
	}

	/**
	 * Get the CLOB data as a string.
	 */
	public String getClobData() {
		return (storeData.getCLOBData());
	}
	
	
	/**
	 * Ignored on read-only elements; the MIME type setters above have no such check.
	 */
	public void setBlobData(byte data[]) {
		if(isReadOnly()) {
			return;
		}
		storeData.setBLOBData(data);
	}
	
	
	
	/* ---------------------- Required methods --------------------------- */

	/**
	 * Gets the group name used to map attributes for 
	 * this element.
	 */
	public String getGroup() {
		return "utilitiy";
	}

	/**
	 * Does nothing.
	 */
	public void setV(Object value, String fieldKey) {
		
	}

	/**
	 * Every field has a size of 10.
	 */
	public int getFeildSize(String fieldKey) {
		return 10;
	}

	public String getV(String fieldKey) {
		return (getVObject(fieldKey).toString());
	}

	/**
	 * Only field available is the id of the stored object.
	 */
	public Object getVObject(String fieldKey) {
		// The key is matched case-insensitively. Any other key gives the empty string, never null.
		if(fieldKey.equalsIgnoreCase("id")) {
			return( getKey());
		} else {
			return("");
		}
	}
	/* ------------------- End of Required Methods ------------------------- */
}

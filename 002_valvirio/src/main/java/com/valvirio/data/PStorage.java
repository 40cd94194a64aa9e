/*
 * Wraps a StorageValue that holds binary (BLOB) or text (CLOB) content plus a MIME type and
 * subtype, and exposes it as a utility data element keyed by the storage id. The MIME pair is set
 * either through the setAs methods or by matching a file name's extension. The binary content can
 * be shown as a Swing ImageIcon, with bundled fallback images when there is none. The content
 * setters and the extension-based MIME setter do nothing while the element is read-only, but the
 * individual setAs methods do not check it. Through getV and getVObject, only the key can be read.
 */
package com.valvirio.data;

import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.vo.StorageValue;

import javax.swing.ImageIcon;

/** a data storage class.
 *  
 */
public class PStorage extends PDataElement {

	StorageValue storeData;

	public PStorage() {
		this.storeData = new StorageValue();
		this.setAuditInformation( this.storeData.getAuditInformation() );
	}

	/**
	 * dbKey comes straight from the storage id, and the audit information object is shared with
	 * the wrapped value.
	 */
	public PStorage(StorageValue data) {
		this.storeData = data;
		this.setState();
		dbKey = this.storeData.getStorageId();
		this.setAuditInformation( this.storeData.getAuditInformation() );
	}

	public String getElementName() {
		return "storage";
	}

	/**
	 * Clones the StorageValue, then resets the key to NO_KEY and marks the copy new so it is
	 * stored separately. On an exception it logs a warning and returns null.
	 */
	public Object clone() {
		try {
			PStorage newObject = new PStorage((StorageValue) this.storeData.clone());
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return newObject;
		} catch (Exception e) {
            DebugUtilities.warnln("exception during clone " + e.getMessage() );
		}

		return null;
	}

	public StorageValue getStorageValue() {
		return this.storeData;
	}

	public String getMIMEType() {
		return this.storeData.getMIMEType();
	}

	public String getMIMESubType() {
		return this.storeData.getMIMESubtype();
	}

	/**
	 * Only all-lowercase or all-uppercase extensions match. For example "a.Jpg" matches none,
	 * leaves the MIME pair unchanged and only logs a warning. Both ".jpg" and ".jpeg" map to
	 * image/jpeg, and both ".htm" and ".html" map to text/html.
	 */
	public void setMIMETypeFromFile(String fileName) {
		
		if( this.isReadOnly() ) return;
		if (fileName.endsWith(".jpg") || fileName.endsWith(".jpeg")
				|| fileName.endsWith(".JPG") || fileName.endsWith(".JPEG"))
			setAsJPG();
		else if (fileName.endsWith(".gif") || fileName.endsWith(".GIF"))
			setAsGIF();
		else if (fileName.endsWith(".png") || fileName.endsWith(".PNG"))
			setAsPNG();
		else if (fileName.endsWith(".pdf") || fileName.endsWith(".PDF"))
			setAsPDF();
		else if (fileName.endsWith(".zip") || fileName.endsWith(".ZIP"))
			setAsZIP();
		else if (fileName.endsWith(".xml") || fileName.endsWith(".XML"))
			setAsXML();
		else if (fileName.endsWith(".html") || fileName.endsWith(".HTML") || fileName.endsWith(".htm") || fileName.endsWith(".HTM"))
			setAsHTML();
		else if (fileName.endsWith(".txt") || fileName.endsWith(".TXT"))
			setAsTextPlain();
		else if (fileName.endsWith(".csv") || fileName.endsWith(".CSV"))
			setAsTextCSV();
		else
			DebugUtilities.warnln("trying to set an unsupported mime type " + fileName );

	}
	
	/**
	 * Each setAs method writes the type and the subtype together, so the two never come from
	 * different formats.
	 */
	public void setAsJPG() {
		this.storeData.setMIMEType("image");
		this.storeData.setMIMESubtype("jpeg");
	}

	public void setAsGIF() {
		this.storeData.setMIMEType("image");
		this.storeData.setMIMESubtype("gif");
	}
	
	public void setAsPNG() {
		this.storeData.setMIMEType("image");
		this.storeData.setMIMESubtype("png");
	}
	
	public void setAsPDF() {
		this.storeData.setMIMEType("application");
		this.storeData.setMIMESubtype("pdf");
	}
	
	public void setAsZIP() {
		this.storeData.setMIMEType("application");
		this.storeData.setMIMESubtype("zip");
	}

	public void setAsXML() {
		this.storeData.setMIMEType("text");
		this.storeData.setMIMESubtype("xml");
	}

	public void setAsHTML() {
		this.storeData.setMIMEType("text");
		this.storeData.setMIMESubtype("html");
	}

	public void setAsTextPlain() {
		this.storeData.setMIMEType("text");
		this.storeData.setMIMESubtype("plain");
	}

	public void setAsTextCSV() {
		this.storeData.setMIMEType("text");
		this.storeData.setMIMESubtype("csv");
	}

	public byte[] getBlobData() {
		return this.storeData.getBLOBData();
	}

	public String getClobData() {
		return this.storeData.getCLOBData();
	}

	/**
	 * Returns silently when read-only, keeping the previous content.
	 */
	public void setBlobData(byte[] data) {
		if( this.isReadOnly() ) return;
		this.storeData.setBLOBData(data);
	}

	public void setClobData(String data) {
		if( this.isReadOnly() ) return;
		this.storeData.setCLOBData(data);
	}

	public ImageIcon getImageIcon() {
		return getImageIcon(false);
	}
	
	/**
	 * Any non-null byte array, even an empty one, goes straight to ImageIcon. With no bytes,
	 * blankDefault picks /images/vert1.gif; otherwise /images/blnksym1.gif is used. Both are
	 * loaded through ImageUtilities.blockingLoad.
	 */
	public ImageIcon getImageIcon(boolean blankDefault) {
		if (this.storeData.getBLOBData() != null) {
			DebugUtilities.debugln("store data len "
					+ this.storeData.getBLOBData().length);

			return new ImageIcon(this.storeData.getBLOBData());
		}
		if( blankDefault ){
			DebugUtilities.debugln("returning empty default image ");
			return new ImageIcon(ImageUtilities.blockingLoad("/images/vert1.gif"));			
		}
		DebugUtilities.debugln("returning block default image ");
		return new ImageIcon(ImageUtilities.blockingLoad("/images/blnksym1.gif"));
	}


	public String getGroup() {
		return "utilitiy";
	}

	// TODO what is the field size
	public int getFeildSize() {
		return 10;
	}

	public int getFeildSize(String fieldKey) {
		return 10;
	}

	/**
	 * Returns the key as text for "id" and an empty string for any other field.
	 */
	public String getV(String fieldKey) {
		return getVObject(fieldKey).toString();
	}

	/**
	 * The "id" match ignores case, so "ID" also returns the key.
	 */
	public Object getVObject(String fieldKey) {
		if (fieldKey.equalsIgnoreCase("id"))
			return getKey();
		return "";
	}

	/**
	 * Calls are ignored, so generic field editors cannot change storage content.
	 */
	public void setV(Object o, String fieldKey) {
		// only readable data
	}
}

package com.valvirio.swing;

import com.valvirio.data.KV;
import com.valvirio.data.PDataElement;

import javax.swing.ButtonGroup;

/**
 *  PButtonGroup.java
 */
public class PButtonGroup extends ButtonGroup implements KV{

    private PDataElement xmlElement = null;
    /**
     * Defaults to true until setInitOpen changes it.
     */
    private boolean initOpen = true;

    /**
     * Initializer for dynamic behavior
     */
    public PButtonGroup() { }

    /**
     * Creator required to conform to additive requirement - all gui elements must
     * have key and data model for reference. Note that the key is ignored and for
     * utility purposes only.
     *
     * @param xmlKey name of key
     * @param element data model.
     */
    public PButtonGroup(String xmlKey, PDataElement element) {
        super();
        xmlElement = element;
    }

    /**
     * Create a local instance of selectable button group.
     *
     * @return instance of generic selectable button group.
     */
    public static ButtonGroup createPButtonGroup() {
        return new PButtonGroup();
    }


	public boolean getInitOpen(){
		return initOpen;
	}
	
	/**
	 * makes the selection of this set of buttons to the initial value or the last value used
	 * overwrites the set in the document
	 * @param b 
	 */
	public void setInitOpen(boolean b){
		initOpen=b;
	}
	/**
	 * This group holds no value; always returns null.
	 */
	public String getV(String xmlKey){
		return null;
	}

	/**
	 * Needs the element from the two-argument constructor. After the no-argument constructor,
	 * xmlElement is null and this throws.
	 */
	public int getFeildSize(String xmlKey){
		return xmlElement.getFeildSize(xmlKey);	
	}
	
	/**
	 * Intentionally does nothing; this group stores no value.
	 */
	public void setV(Object val, String xmlKey){
		
	}
	
	 /**
     * Return the value of getV as an Object
     */
    public Object getVObject(String xmlKey) {
        return getV(xmlKey);
    }

}

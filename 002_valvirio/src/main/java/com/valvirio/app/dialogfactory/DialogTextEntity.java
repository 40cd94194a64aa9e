/*
 * Holds one dialog input: the component, a label made from the literal text, the KV data element
 * it edits, an XML key, a required flag and an old value set from outside. PDialog takes lists of
 * these as its content.
 */
package com.valvirio.app.dialogfactory;

import com.valvirio.data.KV;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;

import java.awt.Component;

import javax.swing.JPanel;

public class DialogTextEntity
{
	private Component component = null;
	
	private KV dataElement = null;
	
	private PLabel label = null;
	
	private Object oldValue = null;
	
	private String xmlKey = null;
	
	private boolean required = false;
	
	public DialogTextEntity (Component comp)
	{
		// Wraps a bare component with no label text, data element or key, and marks it not
		// required.
		this(null, null, null, null, comp, false, false);
	}
	
	public DialogTextEntity (String xmlGroup, KV dataElement, String xmlKey, String literal, Component comp, boolean kvOpt, boolean req)
	{
    	this.dataElement = dataElement;
    	this.xmlKey = xmlKey;
    	required = req;
    	
        label = PLabel.getInstance(literal);
        
        // With a null component only the component field stays null; the label, key, data element
        // and flag are already set.
        if (comp == null)
        	return;
        
        // Panels have their border cleared before they are stored.
        if (comp instanceof JPanel || comp instanceof PPanel)
        {
	    	JPanel temp = (JPanel)comp;
	    	temp.setBorder(null);
	    	component = temp;
        }
        else
        	component = comp;
            	    		 
    }
	
	public Component getComponent()
	{
		return component;
	}
	
	public KV getDataElement()
	{
		return dataElement;	
	}
	
	public PLabel getLabel()
	{
		return label;
	}
	
	public boolean getRequired()
	{
		return required;
	}
	
	public void setOldValue(Object value)
	{
		oldValue = value;
	}
	
	public Object getOldValue()
	{
		return oldValue;	
	}
	
	public String getXMLKey()
	{
		return xmlKey;
	}
}

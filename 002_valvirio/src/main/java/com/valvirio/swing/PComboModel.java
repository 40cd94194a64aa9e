/*
 * Keeps two index-aligned lists: the inherited one holds the labels shown, and valueModel holds
 * the value for each label. Given a KV and key, it selects the label whose value matches the KV's
 * current value. When the KV is a PDataElement, it also loads validators and registers a listener
 * that writes the selected value back into the KV on each selection change. The paired add, insert
 * and remove methods change both lists so the indexes stay aligned.
 */
package com.valvirio.swing;

import com.valvirio.data.KV;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ValidationUtil;

import java.util.List;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

@SuppressWarnings("serial")
public class PComboModel extends DefaultComboBoxModel {
	/**
	 * Entry i is the value for label i; the field stays null when the model is built from a single
	 * items array.
	 */
	protected ComboBoxModel valueModel = null;
	protected KV xmlElement = null;
	protected String xmlKey = null;
	protected MyListDataListener myListDataListener = null;
	protected boolean updateKVWithObject = false;
	protected boolean suspendKVupdate = false;
	private List<?> validators = null;
	
    public PComboModel() {
        valueModel = new DefaultComboBoxModel();
    }

    public PComboModel(Object items[]) {
        super(items);
    }
    
    public PComboModel(Object labelModel[], Object valueModel[]) {
    	super(labelModel);
        this.valueModel = new DefaultComboBoxModel(valueModel);
    }
    
    public PComboModel(Object labelModel[], Object valueModel[], KV kv, String key) {
    	super(labelModel);
        this.valueModel = new DefaultComboBoxModel(valueModel);
        this.xmlElement = kv;
        this.xmlKey = key;
        setupDocument();
    }
    
    /**
     * True only for a PDataElement that reports itself read-only; a plain KV, or no KV, gives
     * false.
     */
    public boolean isReadOnly() {
    	boolean rVal = false;
    	if(getXMLElement() instanceof PDataElement) {
    		if(((PDataElement) getXMLElement()).isReadOnly()) {
    			rVal = true;
    		}
    	}
    	return(rVal);
    }
    
    /**
     * For a String label, inserts before the first existing label that sorts at or after it,
     * comparing case-sensitively, so the existing labels must then be Strings. With labels [apple,
     * cherry], banana stops at index 1. Labels that are not Strings are appended.
     */
    public void insertElement(Object label, Object value) {
        int size = getSize();

        int i = 0;
        Object o = null;
        if(label instanceof String) {
	        for(; i < size; i++) {
	            o = getElementAt(i);
	
	            if(((String)label).compareTo((String)o) <= 0) {
	            	break;
	            }
	        }
	
	        insertElementAt(label, value, i);
        } else {
	        insertElementAt(label, value, size);
        }
    }
    
    /**
     * The value goes in first so it is already in place when the label insertion notifies
     * listeners.
     */
    public void insertElementAt(Object label, Object value, int ndx) {
		((DefaultComboBoxModel)getValueModel()).insertElementAt(value, ndx);
		super.insertElementAt(label, ndx);
	}

	/**
	 * The label is removed first, then the value at the same index.
	 */
	public void removeElementAt(int ndx) {
		super.removeElementAt(ndx);
		((DefaultComboBoxModel)getValueModel()).removeElementAt(ndx);
	}

	/**
	 * The value goes in first: the first label added to an empty model is selected at once, and
	 * the selection stores the value at the label's index.
	 */
	public void addElement(Object label, Object value) {
		((DefaultComboBoxModel)getValueModel()).addElement(value);
		super.addElement(label);
	}

	/**
	 * Each list drops its first equal element independently, so the lists stay aligned only when
	 * the label and the value sit at the same index.
	 */
	public void removeElement(Object label, Object value) {
		super.removeElement(label);
		((DefaultComboBoxModel)getValueModel()).removeElement(value);
	}

    public final ComboBoxModel getValueModel() {
		return(this.valueModel);
	}
	
	public final ComboBoxModel getLabelModel() {
		return(this);
	}
	
	public Object getSelectedValue(int ndx) {
		return(valueModel.getElementAt(ndx));
	}
	
	/**
	 * Finds obj by equals in the value list and selects the label at that index; an absent value
	 * changes nothing.
	 */
	public void setSelectedValue(Object obj) {
		if(getIndexOfValueModel(obj) != -1) {
			setSelectedItem(getElementAt(getIndexOfValueModel(obj)));
		}
	}
	
	public int getIndexOfValueModel(Object obj) {
		return(((DefaultComboBoxModel) getValueModel()).getIndexOf(obj));
	}

	public void setXMLKey(String key) {
		this.xmlKey = key;
	}
	
	/**
	 * A null element detaches the write-back listener; a non-null one reruns setupDocument, which
	 * reselects from the KV.
	 */
	public void setXMLElement(KV kv) {
		this.xmlElement = kv;
		if(this.xmlElement == null && myListDataListener != null) {
			removeListDataListener(myListDataListener);				
		} else if(this.xmlElement != null) {
			setupDocument();
		}
	}
	
	public String getXMLKey() {
		return(xmlKey);
	}
	
	public KV getXMLElement() {
		return(xmlElement);
	}

	public boolean isUpdateKVWithObject() {
		return updateKVWithObject;
	}

	public void setUpdateKVWithObject(boolean updateKVWithObject) {
		this.updateKVWithObject = updateKVWithObject;
	}

	public boolean isSuspendKVupdate() {
		return suspendKVupdate;
	}

	public void setSuspendKVupdate(boolean suspendKVupdate) {
		this.suspendKVupdate = suspendKVupdate;
	}

	private void setupDocument() {
       	// Selects by value for any kind of KV.
       	if(valueModel != null && this.xmlElement != null && this.xmlKey != null && this.xmlElement.getVObject(this.xmlKey) != null) {
            	setSelectedValue(this.xmlElement.getVObject(this.xmlKey));
        }
    	// Only a PDataElement gets validators and write-back. The KV may also hold a label itself;
    	// when val is a label whose value is non-null, that label is selected directly.
    	if(this.xmlElement != null && this.xmlKey != null && this.xmlElement instanceof PDataElement) {
    		    		
    		Object val = this.xmlElement.getVObject(this.xmlKey);
			if(val != null) {
	            setSelectedValue(val);
				if(getSelectedValue(val) != null) {
					setSelectedItem(val);
				}
    		}
    		// Validators are looked up by the element's group, element name and key; PComboBox
    		// uses them to decide whether to show the required-field image.
    		validators = ValidationUtil.getValidateInfo(((PDataElement)this.xmlElement).getGroup(), 
					((PDataElement)this.xmlElement).getElementName(),	this.xmlKey);
    		myListDataListener = new MyListDataListener();    		
			addListDataListener(myListDataListener); 
    	} 		
    }

	/**
	 * DefaultComboBoxModel reports selection changes as contentsChanged, the only event handled
	 * here.
	 */
	protected class MyListDataListener implements ListDataListener {

		public void contentsChanged(ListDataEvent arg0) {
			if(isSuspendKVupdate()) { return; }
            // Normally the value at the selected label's index is written. Only when
            // updateKVWithObject is set and the selected label is a KV is that label object
            // written itself. With labels [Red, Blue] and values [1, 2], choosing Blue writes 2
            // under xmlKey.
            if(valueModel != null && xmlElement != null && xmlKey != null && 
            		(!updateKVWithObject || 
            				(updateKVWithObject && !(getSelectedItem() instanceof KV)))) {
                // With nothing selected, and no null label, the index is -1 and the value model
                // yields null, so null is written.
                int ndx = getIndexOf(getSelectedItem());
                xmlElement.setV(valueModel.getElementAt(ndx), xmlKey);
            } else
            if(xmlElement != null && xmlKey != null) {
    			xmlElement.setV(getSelectedItem(), xmlKey);
            }
		}

		public void intervalAdded(ListDataEvent arg0) {
		}

		public void intervalRemoved(ListDataEvent arg0) {
		}
		
	}

	/**
	 * An unknown label gives index -1 and so null.
	 */
	public Object getSelectedValue(Object label) {
		return(getSelectedValue(getIndexOf(label)));
	}

	public List<?> getValidators() {
		return validators;
	}

	
}

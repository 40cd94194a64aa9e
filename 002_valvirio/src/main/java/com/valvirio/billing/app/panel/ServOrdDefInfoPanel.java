/*
 * Edits one ServiceOrderDefaults record through a form with combo boxes for cycle, service type,
 * exchange, prepay and field name, plus a free-text default value. The panel stays read-only until
 * edit() enables every control and opens a StateEdit snapshot; a new record enters that mode
 * straight from the constructor. Whenever the field-name choice changes or the value field loses
 * focus, validateValue looks up the chosen field's attributes and reshapes the value's length
 * limit, instruction text and contents to match. cancel() rolls the form back through the
 * snapshot, while save() validates, persists through DelegateUtilities and locks the form again.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.ServiceOrderDefaults;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

import org.apache.commons.lang.StringUtils;

/**
 * StateEditable lets StateEdit snapshot and restore the form through storeState and restoreState.
 */
public class ServOrdDefInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {

		/**
		 * Snapshot taken by edit(). It is null until edit() runs, and cancel() ends and undoes it,
		 * so cancel depends on edit() having been called first.
		 */
		protected StateEdit edit;
	   
		/**
		 * The record that every bound control is created against. It is also a key in the stored
		 * state, where its status is saved.
		 */
		protected ServiceOrderDefaults defData;
		
		/**
		 * The controls are built lazily by the getters below during init(). validateValue,
		 * setEnabled and the state methods dereference these fields directly, so they only work
		 * after init() has finished.
		 */
		protected PTextField valueField;
		protected PComboBox cycleCombo;
		protected PComboBox servTypeCombo;
		protected PComboBox exchangeCombo;
		protected PComboBox prepayCombo;
		protected PComboBox fieldsCombo;
		/**
		 * lengthLbl shows the chosen field's maximum length and instrLbl shows the translation key
		 * for its expected type; validateValue rewrites both.
		 */
		protected PLabel lengthLbl;
		protected PLabel instrLbl;
	    
	    
	    /**
	     * Order matters: init() must build the controls before edit() or setEnabled touches them.
	     * A new record opens ready to type with a snapshot, while an existing one starts locked
	     * until edit() is called.
	     */
	    public ServOrdDefInfoPanel(ServiceOrderDefaults def, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
	        super(pif, treePanel, path);
	        
	        defData = def;
	        
	        setLayout(new GridBagLayout());

	        init();
	        
	        // new data starts in edit mode
	        if (defData.isNew()) {
	        		edit();
	        	} else {
	        		setEnabled(false);
	        	}
	    }

	    
	    /**
	     * Lays out the form on the grid with labels in column 1, the controls in column 3, and the
	     * G items in column 2 and on the even rows in between. The value row also carries the
	     * length caption and length label in columns 5 and 7, and the instruction label spans five
	     * columns on row 15.
	     */
	    private void init()
	    {
	
	        PLabel title = new PLabel();
	        title.setText("service_order_defaults_info");
	        PLabel cycleLabel = new PLabel();
	        cycleLabel.setText("cycle");
	        PLabel servTyLabel = new PLabel();
	        servTyLabel.setText("service_type");
	        PLabel exchLabel = new PLabel();
	        exchLabel.setText("npa_nxx");
	        PLabel prepayLabel = new PLabel();
	        prepayLabel.setText("prepay");
	        PLabel fieldsLabel = new PLabel();
	        fieldsLabel.setText("fields");
	        PLabel valueLabel = new PLabel();
	        valueLabel.setText("default_value");
	        PLabel lenLabel = new PLabel();
	        lenLabel.setText("max_length");
	
	        G.makeComponent(this, G.vert(11), 0,0,1,1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        G.makeComponent(this, G.horz(11), 0,0,1,1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	
	        G.makeComponent(this, title, 1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	
	        G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	
	       	G.makeComponent(this, cycleLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        G.makeComponent(this, getCycleCombo(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	
	        G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	
	       	G.makeComponent(this, servTyLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        G.makeComponent(this, getServiceTypeCombo(), 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        
	        G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	
	       	G.makeComponent(this, exchLabel, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        G.makeComponent(this, getExchangeCombo(), 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        
	        G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	
	       	G.makeComponent(this, prepayLabel, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        G.makeComponent(this, getPrepayCombo(), 3, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        
	        G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	
	       	G.makeComponent(this, fieldsLabel, 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        G.makeComponent(this, getFieldsCombo(), 3, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        
	        G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	
	       	G.makeComponent(this, valueLabel, 1, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        G.makeComponent(this, G.horz(11), 2, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        G.makeComponent(this, getValueField(), 3, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        G.makeComponent(this, G.horz(11), 4, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        G.makeComponent(this, lenLabel, 5, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        G.makeComponent(this, G.horz(3), 6, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        G.makeComponent(this, getLengthLabel(), 7, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

	        G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

	        G.makeComponent(this, getInstrLabel(), 3, 15, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

	        G.makeComponent(this, G.vert(11), 1, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	
	        // The last cell at column 8, row 17 takes all the spare weight (0.3 each way), so
	        // extra space collects to the right and below and the form stays pinned to the
	        // top-left.
	        G.makeComponent(this, G.vert(11), 8,17, 1,1, 0, .3, GridBagConstraints.NORTHWEST,
	GridBagConstraints.VERTICAL);
	        G.makeComponent(this, G.horz(11), 8,17, 1,1,.3, 0, GridBagConstraints.NORTHWEST,
	GridBagConstraints.HORIZONTAL);
	    }
	    
	
	    /**
	     * Created on first call against defData and its "value" key. Leaving the field reruns
	     * validateValue, so typed text is trimmed and normalized for the chosen field's type when
	     * focus is lost.
	     */
	    private PTextField getValueField() {
	        if(valueField == null) {
	
	            valueField = new PTextField(defData, "value");
	            valueField.addFocusListener(new FocusListener() {
	                public void focusGained(FocusEvent ev) {
	                }
	                public void focusLost(FocusEvent ev) {
	                  	validateValue();
	                }
	            });
	        }
	        return valueField;
	    }	    
	    
	    
	    
	    /**
	     * Starts at "0". When defData already names a field whose attributes hold an
	     * "attributeThree" entry, it shows that length instead, which gives the first display
	     * before validateValue has run.
	     */
	    private PLabel getLengthLabel() {
	        if (lengthLbl == null) {
	        	
	            lengthLbl = new PLabel();
	            String field = defData.getV("field_name");
	            lengthLbl.setText("0",false);
	            if (field != null) {
	            		Map<String, String> attr = ServiceOrderDefaults.getAttributesForFieldKey(field);
	            		if (attr != null) {
	            			String len = attr.get("attributeThree");
	            			if (len != null) {
	        	            lengthLbl.setText(len,false);
	            			}
	            		}
	            }
	        }
	        return lengthLbl;
	    }
	    
	    /**
	     * Picks the instruction key from the field's "attributeTwo" type, matched ignoring case. A
	     * missing or unrecognized type leaves the label blank. validateValue repeats the same
	     * mapping later.
	     */
	    private PLabel getInstrLabel() {
	        if (instrLbl == null) {
	            instrLbl = new PLabel();
	            String field = defData.getV("field_name");
	            if (field != null) {
	            		Map<String, String> attr = ServiceOrderDefaults.getAttributesForFieldKey(field);
	            		if (attr != null) {
	            			String type = attr.get("attributeTwo");
	            			if (type != null && type.equalsIgnoreCase("Boolean")) {
	                    	    instrLbl.setText("value_of_yn");
	            			} else if (type != null && type.equalsIgnoreCase("String")) {
		                    	    instrLbl.setText("value_of_string");
		            		} else if (type != null && type.equalsIgnoreCase("Integer")) {
		                    	    instrLbl.setText("value_of_integer");
		            		} else if (type != null && type.equalsIgnoreCase("BigDecimal")) {
		                    	    instrLbl.setText("value_of_bigdecimal");
		            		} else if (type != null && type.equalsIgnoreCase("BigInteger")) {
		                    	    instrLbl.setText("value_of_biginteger");
		            		} else if (type != null && type.equalsIgnoreCase("Date")) {
		                    	    instrLbl.setText("value_of_date");
		            		}
	            		}
	            }
	        }
	        return instrLbl;
	    }
	    
	    
	    
	    /**
	     * The cycle, service type and exchange combos are each built once over a list from
	     * BillingUtilities, created with defData under their own key and a FIRST_ELEMENT_ALL
	     * leading entry.
	     */
	    private PComboBox getCycleCombo() {
	        if(cycleCombo == null) {
	
	            cycleCombo = PComboBox.create(
	            		BillingUtilities.getCycleCodes(), defData, "cycle", PComboBox.FIRST_ELEMENT_ALL);
	            cycleCombo.setUpdateKVWithObject(true);
	
	        }
	        return cycleCombo;
	    }
	
	    private PComboBox getServiceTypeCombo() {
	        if(servTypeCombo == null) {
	
	        	servTypeCombo = PComboBox.create(
	        			BillingUtilities.getServiceTypes(), defData, "service_type", PComboBox.FIRST_ELEMENT_ALL);
	        	servTypeCombo.setUpdateKVWithObject(true);
	
	        }
	        return servTypeCombo;
	    }
	    
	    
	    private PComboBox getExchangeCombo() {
	        if(exchangeCombo == null) {
	
	        	exchangeCombo = PComboBox.create(
	        			BillingUtilities.getExchanges(), defData, "exchange", PComboBox.FIRST_ELEMENT_ALL);
	        	exchangeCombo.setUpdateKVWithObject(true);
	
	        }
	        return exchangeCombo;
	    }
	    
	    
	    /**
	     * Offers the valid field keys with a blank first entry. Every selection change reruns
	     * validateValue, so picking a different field immediately resets the length limit and
	     * instructions and reshapes the current value.
	     */
	    private PComboBox getFieldsCombo() {
	        if(fieldsCombo == null) {
	        		
	        	fieldsCombo = PComboBox.create(
	        			ServiceOrderDefaults.getValidFieldKeys(), defData, "field_name", PComboBox.FIRST_ELEMENT_BLANK);
	        	
	        	fieldsCombo.addItemListener(
	                    new ItemListener() {
	                        public void itemStateChanged(ItemEvent ev) {
	                        	validateValue();
	                        }
	                    }
	                );
	        			
	        }
	        return fieldsCombo;
	    }
	    
	    
	    /**
	     * Unlike the other combos, this one uses FIRST_ELEMENT_NONE and does not call
	     * setUpdateKVWithObject.
	     */
	    private PComboBox getPrepayCombo() {
	        if(prepayCombo == null) {
	
	        	prepayCombo = PComboBox.create(
	        			ServiceOrderDefaults.getValidPrepayValues(), defData, "prepay", PComboBox.FIRST_ELEMENT_NONE);
	        }
	        return prepayCombo;
	    }
	
	    /**
	     * Reshapes the value field for the currently selected field: it first resets to the
	     * defaults, then applies the stored length and type if the field has attributes. It needs
	     * fieldsCombo, lengthLbl, valueField and instrLbl to exist. With no selection or no
	     * attributes, the defaults stay and the instruction text is left as it was.
	     */
	    protected void validateValue() {
        	String field = (String)fieldsCombo.getSelectedValue();
        	lengthLbl.setText("0",false);
        	// Resetting to 50 first means that switching to a field without a length drops the
        	// previous field's limit.
        	valueField.setMaxLength(50);
        	valueField.setColumns(50);
        	this.valueField.invalidate();
        	if (field != null) {
        		Map<String, String> attr = ServiceOrderDefaults.getAttributesForFieldKey(field);
        		if (attr != null) {
        			String len = attr.get("attributeThree");
        			String type = attr.get("attributeTwo");
        			// A missing or non-numeric length falls back to 50, because parseInt throws
        			// NumberFormatException for both null and bad text. For example, "abc" keeps
        			// 50 while the label still shows "abc".
        			int lenN = 50;
        			try {
        				lenN = Integer.parseInt(len);
        			} catch (NumberFormatException nfe) {
        			}
        			// Only a present length is applied. With length "10" and text
        			// "12345678901234", the text is cut to "1234567890".
        			if (len != null) {
        	            lengthLbl.setText(len,false);
        	            valueField.setMaxLength(lenN);
        	            valueField.setColumns(lenN);
        	            this.repaint();
        	            if (!TextUtilities.isEmpty(this.valueField.getText()) && this.valueField.getText().length() > lenN) 
        	            		this.valueField.setText(org.apache.commons.lang.StringUtils.left(this.valueField.getText(), lenN));
        			}
        			// at this point we may have a valid length but not valid contents, ie. "AAAAAAAAAA" for an Integer
        			if (type != null && type.equalsIgnoreCase("Boolean")) {
            	    		instrLbl.setText("value_of_yn");
        			} else if (type != null && type.equalsIgnoreCase("String")) {
        	    	    	instrLbl.setText("value_of_string");
        			} else if (type != null && type.equalsIgnoreCase("Integer")) {
        	    	    	instrLbl.setText("value_of_integer");
        			} else if (type != null && type.equalsIgnoreCase("BigDecimal")) {
        	    	    	instrLbl.setText("value_of_bigdecimal");
        			} else if (type != null && type.equalsIgnoreCase("BigInteger")) {
        	    	    	instrLbl.setText("value_of_biginteger");
        			} else if (type != null && type.equalsIgnoreCase("Date")) {
        	    	    	instrLbl.setText("value_of_date");
        			}
        			// Contents are normalized only for non-String types and non-empty text. These
        			// checks compare the type with case-sensitive equals, so a type written
        			// "integer" gets its instruction above but no normalization here.
        			if (type != null && !TextUtilities.isEmpty(this.valueField.getText()) && !type.equalsIgnoreCase("String")) {
        				if (type.equals("Integer")) {
        					try {
        						// Reparsing drops formatting, so "007" becomes "7". Text that is
        						// not an int, including digits beyond the int range, is replaced
        						// by "0".
        						Integer i = new Integer(this.valueField.getText());
        						this.valueField.setText(i.toString());
        					} catch (NumberFormatException nfe) {
        						this.valueField.setText("0");
        					}
        				} else if (type.equals("BigDecimal")) {
        					try {
        						// Decimals go through BigDecimal's toString: "1.50" stays "1.50",
        						// "1e2" becomes "1E+2" and "x" becomes "0".
        						BigDecimal bd = new BigDecimal(this.valueField.getText());
        						this.valueField.setText(bd.toString());
        					} catch (NumberFormatException nfe) {
        						this.valueField.setText("0");
        					}
        				} else if (type.equals("Boolean")) {
        					// Any text that TextUtilities.isTrue accepts becomes "Y"; everything
        					// else becomes "N".
        					if (TextUtilities.isTrue(this.valueField.getText())) this.valueField.setText("Y");
        					else this.valueField.setText("N");
        				} else if (type.equals("Date")) {
        					// The four @@ tokens pass through untouched (compared after trimming).
        					// Any other text is parsed and rewritten through
        					// TextUtilities.formatDate, or cleared when it does not parse.
        					if ((this.valueField.getText() == null || !this.valueField.getText().trim().equals("@@CURRDATE")) &&
        							(this.valueField.getText() == null || !this.valueField.getText().trim().equals("@@EFFDATE")) &&
        							(this.valueField.getText() == null || !this.valueField.getText().trim().equals("@@EFFD+1M")) &&
        							(this.valueField.getText() == null || !this.valueField.getText().trim().equals("@@EFFD+1Y"))) {
        						// not one of the date placeholder tokens, so it must parse as a date
        						java.util.Date d = TextUtilities.parseDate(this.valueField.getText());
        						if (d != null) {
        							this.valueField.setText(TextUtilities.formatDate(d));
        						} else {
        							this.valueField.setText("");
        						}
        					}
        				}
        			}
        		}
        	}
	   
	    }

	    /**
	     * Locks or unlocks the whole form: defData's own enabled flag plus each control. The value
	     * field uses setEditable rather than setEnabled, so it is made read-only rather than
	     * disabled.
	     */
	    public void setEnabled(boolean enable)  {
	
	    		super.setEnabled(enable);
	    		defData.setDataEnabled(enable);
	    		this.valueField.setEditable(enable);
	    		this.cycleCombo.setEnabled(enable);
	    		this.servTypeCombo.setEnabled(enable);
	    		this.exchangeCombo.setEnabled(enable);
	    		this.prepayCombo.setEnabled(enable);
	    		this.fieldsCombo.setEnabled(enable);
	    }
	    
	    /**
	     * StateEdit.undo calls this with the snapshot taken in edit(). The keys are the record and
	     * the controls themselves. A missing key is skipped, which covers the entries
	     * StateEdit.end drops because their values did not change.
	     */
	    public void restoreState(Hashtable<?,?> state) {
	    		String val = (String)state.get(defData);
	    		if (val != null) defData.setStatus(val);
	    		val = (String)state.get(this.valueField);
	    		if (val != null) this.valueField.setText(val);
	    		Object objVal = state.get(this.cycleCombo);
	    		if (objVal != null) this.cycleCombo.setSelectedItem(objVal);
	    		objVal = state.get(this.fieldsCombo);
	    		if (objVal != null) this.fieldsCombo.setSelectedItem(objVal);
	    		objVal = state.get(this.prepayCombo);
	    		if (objVal != null) this.prepayCombo.setSelectedItem(objVal);
	    		objVal = state.get(this.servTypeCombo);
	    		if (objVal != null) this.servTypeCombo.setSelectedItem(objVal);
	    		objVal = state.get(this.exchangeCombo);
	    		if (objVal != null) this.exchangeCombo.setSelectedItem(objVal);
	    			
	    }
	    
	    /**
	     * StateEdit calls this on creation for the before state and at end() for the after state.
	     * The record is stored by its status, the value field by its text and each combo by its
	     * selected item, matching what restoreState reads back.
	     */
	    public void storeState(Hashtable<Object, Object> state) {
	    	
	    		state.put(this.defData, this.defData.getPDEStatus());
	    		state.put(this.valueField, this.valueField.getText());
	    		state.put(this.cycleCombo, this.cycleCombo.getSelectedItem());
	    		state.put(this.fieldsCombo, this.fieldsCombo.getSelectedItem());
	    		state.put(this.prepayCombo, this.prepayCombo.getSelectedItem());
	    		state.put(this.servTypeCombo, this.servTypeCombo.getSelectedItem());
	    		state.put(this.exchangeCombo, this.exchangeCombo.getSelectedItem());
	    }
	    
	    
	    /**
	     * Requires a prior edit(). Ending and then undoing puts the controls and record status
	     * back as they were at edit(), and then the form locks.
	     */
	    public void cancel()
	    {
			edit.end();
			edit.undo();
			setEnabled(false);
	
			// if we were still in new mode, remove all traces of this data 
			if(defData.isNew()) {
				// For a record that was never saved, rolling back values is not enough, so its
				// node is removed from the tree and the SurfaceUtilities state is cleared.
				undoInsert(path.getNode());
				SurfaceUtilities.clear();
			}
	    }
	    
	    
	    /**
	     * Asks for confirmation. Only a yes answer deletes the record through the delegate, drops
	     * it from OptionUtilities and removes its tree node; any other answer changes nothing.
	     */
	    public void delete()
	    {
	      int confirm = POptionPane.showConfirmDialog(
	          DesktopUtilities.getDesktopPane(), 
	          PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_default"),
	          PTranslationState.translateText("confirm_delete"), 
	          POptionPane.YES_NO_OPTION, 
	          POptionPane.QUESTION_MESSAGE);
	      
	      if(confirm == POptionPane.YES_OPTION) {      
	        DelegateUtilities.delete(
	          	DelegateUtilities.OPTIONS,
	            defData);
	        
	        OptionUtilities.remove(defData);
	              
	        TreeUtilities.removeNodeFromTree(
	        		path.getTree().getModel(), 
	            path.getNode());
	      }
	    }
	
	    
	    /**
	     * Unlocks the form first and then takes the snapshot, so the snapshot holds the values at
	     * this moment, which cancel() later restores.
	     */
	    public void edit() {
	    	
	   		setEnabled(true);
	   		
	   		edit = new StateEdit(this);
	    }
	    
	    
	    public int getFunctionsAllowed() {
	    	
	    		return 0;
	    }
	    
	    
	    /**
	     * Adds a blank ServiceOrderDefaults as a child of the label node two places from the end
	     * of the current path and reloads that parent. When a surface object exists, it is pointed
	     * at the new record and the tree node found for it.
	     */
	    public void insert() {
	    	
	    		ServiceOrderDefaults newDef = new ServiceOrderDefaults();
	    		TreeUtilities.insertNodeAsChild_ReloadParent(
	    				path.getTree(), 
	    				newDef,
	    				(PLabelTreeNode)path.getNthObjFromEndOfPath(2), 
	    				true);
	    		
	    		SurfaceObject so = SurfaceUtilities.get();
	    		if (so != null) {
	    			so.setDataElement(newDef);
	    			so.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(), newDef));
	    		}
	    }
	    
	    
	    /**
	     * do we need to save?
	     */
	    public boolean needsSave() {
	    
	      	// Read-only takes precedence over new or changed: a read-only record reports false
	      	// even when it is new.
	      	if(defData == null || defData.isReadOnly())
	          return false;
	
	      	if(defData.isNew() || defData.isDataChanged())
	        	return true;
	
	      	return false;
	    }
	
	
	    /**
	     * save the data
	     */
	    public void save(PTLoadMonitor monitor)
	    {
	    		// Persisting happens only for new or changed data. A validation failure returns
	    		// right here, before the edit is ended or the monitor is signalled, so the form
	    		// stays editable.
	    		if(defData.isDataChanged() || defData.isNew()) {
	
	    			if(!ValidationUtil.validateHandleExceptions(defData)) 
	    				return;
	
	    			DelegateUtilities.save(
	                	DelegateUtilities.OPTIONS,
	    					defData);
	    			OptionUtilities.reset(defData);
	    		}
	    		
	    		// edit is null when save runs on a record that was never put into edit mode.
	    		if(edit!=null)
	    			edit.end();
	          
	    		// This runs even when nothing was saved, so an unchanged record also ends up
	    		// marked unchanged and locked before the monitor gets its green light.
	    		defData.setDataUnchanged();
	    		setEnabled(false);
	    		
	    		monitor.greenLight();
	    }
	
	
	    /**
	     * The user hit cancel, for this PANEL they were in an "insert" mode,
	     * so we need to undo the previous insert.
	     */
	    public void undoInsert(Object node)  {
	
	    	// Only data nodes are removed; any other object, including null, is ignored.
	    	if(node instanceof PDataTreeNode) {
	    		
	        TreeUtilities.removeNodeFromTree(
	                	path.getTree().getModel(), 
	                	(PDataTreeNode)node);
	    	}
	    }
}

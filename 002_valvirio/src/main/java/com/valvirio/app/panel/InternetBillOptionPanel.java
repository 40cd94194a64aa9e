/*
 * Edits a bill-delivery option held in a POption, whose value is a comma-separated list of the
 * codes P, E and B, or "N". Four checkboxes write that value. Ticking paper, e-bill or both clears
 * the "none" box and rebuilds the list, while ticking "none" clears the other three and stores
 * "N". edit and cancel use a Swing StateEdit for rollback: edit snapshots the option and
 * checkboxes through storeState and enables them, and cancel restores that snapshot through
 * restoreState and disables them. save writes the option through DelegateUtilities only when it is
 * new or changed.
 */
package com.valvirio.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.data.POption;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.FunctionSet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

import org.apache.commons.lang.StringUtils;

public class InternetBillOptionPanel extends PPanel implements FunctionSet, StateEditable {

	protected POption billOptions = null;
    protected PCheckBox allowEBillCheck = null;
    protected PCheckBox allowPrintBillCheck = null;
    protected PCheckBox allowBothBillCheck = null;
    protected PCheckBox allowNoneBillCheck = null;
    
    protected StateEdit edit = null;
    
    /**
     * The option is kept by reference, so each checkbox click changes that POption directly. init
     * only builds the layout, and initBillOptions is not called here.
     */
    public InternetBillOptionPanel(POption opt) {
        super();
        setLayout(new GridBagLayout());
        this.billOptions = opt;
        init();
    }
    /**
     * Each getter creates its checkbox on first call, so after init all four checkbox fields are
     * non-null. initBillOptions, updateBillOptions, setEnabled and the state methods all rely on
     * that.
     */
    protected void init() {
        G.makeComponent(this,G.vert(11),0,0,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(11),0,0,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,this.getAllowEBillCheck(),1,1,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(11),2,1,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,this.getAllowPaperBillCheck(),3,1,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(11),4,1,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,this.getAllowBothBillCheck(),5,1,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(11),6,1,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,this.getAllowNoneBillCheck(),7,1,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,G.vert(11),4,3,1,1,0,.1,GridBagConstraints.NORTHWEST,GridBagConstraints.VERTICAL);
        G.makeComponent(this,G.horz(11),4,3,1,1,.2,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);        
    }
    
    protected PCheckBox getAllowEBillCheck() {
        if (this.allowEBillCheck == null) {
            this.allowEBillCheck = new PCheckBox();
            this.allowEBillCheck.setText(PTranslationState.translateText("allow_ebill"));
            // The "none" box is cleared before the value is rebuilt. updateBillOptions reads only
            // the three other boxes, so a click here replaces any "N" with the codes of the ticked
            // boxes.
            this.allowEBillCheck.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    getAllowNoneBillCheck().setSelected(false);
                    updateBillOptions();
                }
            });
        }
        return this.allowEBillCheck;
    }
    protected PCheckBox getAllowPaperBillCheck() {
        if (this.allowPrintBillCheck == null) {
            this.allowPrintBillCheck = new PCheckBox();
            this.allowPrintBillCheck.setText(PTranslationState.translateText("allow_paper_bill"));
            this.allowPrintBillCheck.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    getAllowNoneBillCheck().setSelected(false);
                    updateBillOptions();
                }
            });
        }
        return this.allowPrintBillCheck;
    }
    protected PCheckBox getAllowBothBillCheck() {
        if (this.allowBothBillCheck == null) {
            this.allowBothBillCheck = new PCheckBox();
            this.allowBothBillCheck.setText(PTranslationState.translateText("allow_paper_and_ebill"));
            this.allowBothBillCheck.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    getAllowNoneBillCheck().setSelected(false);
                    updateBillOptions();
                }
            });
        }
        return this.allowBothBillCheck;
    }
    protected PCheckBox getAllowNoneBillCheck() {
        if(this.allowNoneBillCheck == null) {
            this.allowNoneBillCheck = new PCheckBox();
            this.allowNoneBillCheck.setText(PTranslationState.translateText("dont_allow_online_selection"));
            // Unticks the other three boxes and stores "N" without calling updateBillOptions.
            // Those setSelected calls fire no action event, so the other listeners do not run.
            this.allowNoneBillCheck.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    getAllowBothBillCheck().setSelected(false);
                    getAllowEBillCheck().setSelected(false);
                    getAllowPaperBillCheck().setSelected(false);
                	billOptions.setValue("N");
                }
            });          
        }
        return this.allowNoneBillCheck;
    }
    /**
     * Ticks the paper, e-bill and both boxes for each code in the stored value, so "P,B" ticks
     * paper and both. It only ever selects and never clears, and it leaves the "none" box alone
     * even when the value is "N". It needs the checkboxes from init to exist.
     */
    protected void initBillOptions() {
        List<String> opts = Arrays.asList(StringUtils.split(this.billOptions.getValue(),","));
        if(opts.contains("P")) {
            this.allowPrintBillCheck.setSelected(true);
        }
        if(opts.contains("E")) {
            this.allowEBillCheck.setSelected(true);
        }
        if(opts.contains("B")) {
            this.allowBothBillCheck.setSelected(true);
        }
    }
    /**
     * Rebuilds the value in the fixed order P, E, B, whatever order the boxes were clicked in;
     * with paper and both ticked it stores "P,B". The "none" box is not read.
     */
    protected void updateBillOptions() {
        List<String> list = new ArrayList<String>();
        if(this.allowPrintBillCheck.isSelected()) {
            list.add("P");
        }
        if(this.allowEBillCheck.isSelected()) {
            list.add("E");
        }
        if(this.allowBothBillCheck.isSelected()) {
            list.add("B");
        }
        this.billOptions.setValue(StringUtils.join(list,","));
    }
    /**
     * Sets the option's data-enabled flag together with every checkbox.
     */
    public void setEnabled(boolean enable) {
        this.billOptions.setDataEnabled(enable);
        this.allowEBillCheck.setEnabled(enable);
        this.allowPrintBillCheck.setEnabled(enable);
        this.allowBothBillCheck.setEnabled(enable);
        this.allowNoneBillCheck.setEnabled(enable);
        this.allowBothBillCheck.setEnabled(enable);
    }
    /**
     * Keys are the option and checkbox objects stored by storeState, and the option value is kept
     * under "billOptionsValue"; a missing key leaves that part unchanged. setSelected fires no
     * ActionEvent, so the value is put back here rather than by the listeners.
     */
    public void restoreState(Hashtable<?, ?> state) {
        String value = (String)state.get("billOptionsValue");
        if(value != null) {
            this.billOptions.setValue(value);
        }
        String status = (String)state.get(this.billOptions);
        if(status != null) {
            this.billOptions.setStatus(status);
        }
        Boolean boolVal = (Boolean)state.get(this.allowBothBillCheck);
        if (boolVal != null) {
        	this.allowBothBillCheck.setSelected(boolVal.booleanValue());
        }
        boolVal = (Boolean)state.get(this.allowEBillCheck);
        if(boolVal != null) {
            this.allowEBillCheck.setSelected(boolVal.booleanValue());
        }
        boolVal = (Boolean)state.get(this.allowPrintBillCheck);
        if(boolVal != null) {
            this.allowPrintBillCheck.setSelected(boolVal.booleanValue());
        }
        boolVal = (Boolean)state.get(this.allowNoneBillCheck);
        if (boolVal != null) {
        	this.allowNoneBillCheck.setSelected(boolVal.booleanValue());
        }        
    }
    /**
     * The StateEdit constructor calls this for the before snapshot, and end() calls it for the
     * after snapshot. The option object maps to its status, the key "billOptionsValue" maps to its
     * value, and each checkbox maps to its selected state.
     */
    public void storeState(Hashtable<Object, Object> state) {
        state.put(this.billOptions,this.billOptions.getPDEStatus());
        state.put("billOptionsValue",this.billOptions.getValue());
        state.put(this.allowBothBillCheck,new Boolean(this.allowBothBillCheck.isSelected()));
        state.put(this.allowPrintBillCheck,new Boolean(this.allowPrintBillCheck.isSelected()));
        state.put(this.allowEBillCheck,new Boolean(this.allowEBillCheck.isSelected()));
        state.put(this.allowNoneBillCheck,new Boolean(this.allowNoneBillCheck.isSelected()));
    }

    public void insert() {}
    public void undoInsert(Object node) {}
 
    public void delete() {}        
     
    /**
     * Creating the StateEdit calls storeState at once, so the snapshot holds the state from before
     * any change.
     */
    public void edit() {
        this.edit = new StateEdit(this);
        setEnabled(true);
    }    
    /**
     * end() records the current state, then undo() restores the snapshot taken in edit, putting
     * back the value, the status and all four boxes. Without a prior edit, cancel only disables
     * the panel.
     */
    public void cancel() {
        if (this.edit != null) {
            this.edit.end();
            this.edit.undo();
        }   
        setEnabled(false);
    }
    /**
     * Only a new or changed option is sent to DelegateUtilities. The option is marked unchanged
     * afterwards in either case, so needsSave then reports false until the next change.
     */
    public void save(PTLoadMonitor monitor) {
        if ((this.billOptions.isDataChanged() || this.billOptions.isNew())) {
            DebugUtilities.debugln("saving option " + this.billOptions.getName() + ">" + this.billOptions.getValue());
            DelegateUtilities.save(DelegateUtilities.OPTIONS, this.billOptions);
        }
        this.billOptions.setDataUnchanged();
    }    
	public int getFunctionsAllowed() {
		return 4;
	}
	/**
	 * A missing or read-only option never needs saving, even if its data changed. Otherwise an
	 * option needs saving when it is new or changed.
	 */
	public boolean needsSave() {
		if(this.billOptions == null || this.billOptions.isReadOnly()) {
			return false;
		} else if(this.billOptions.isNew() || this.billOptions.isDataChanged()) {
			return true;
		} else {
			return false;
		}
	}
}

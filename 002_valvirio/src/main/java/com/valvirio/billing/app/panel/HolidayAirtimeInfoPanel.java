/*
 * Shows one holiday airtime record as a single date field inside a browser-enabled panel, and
 * carries out the tree actions on it: insert, edit, cancel, save and delete. The constructor
 * builds the layout, then starts an edit for a new record or locks an existing one. edit() opens a
 * StateEdit, which calls storeState for a snapshot. cancel() ends that edit and undoes it, which
 * calls restoreState, so edit() must run before cancel(). Save and delete go through
 * BillingDelegates and keep the BillingUtilities holiday cache in step.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.HolidayAirtime;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Date;
import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class HolidayAirtimeInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {

	/**
	 * The record on screen; setEnabled, needsSave and save all read its new, changed and read-only
	 * flags.
	 */
	protected HolidayAirtime holidayData;
	/**
	 * Created only by edit(); cancel() uses it without a null check, while save() checks for null.
	 */
	protected StateEdit edit;
	private PDateChooser dateField;

	public HolidayAirtimeInfoPanel(HolidayAirtime data, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path){
		super(pif, treePanel, path);
        
        holidayData = data;      
        
  	    setLayout(new GridBagLayout());
		// init() must run before edit() or setEnabled(), because setEnabled uses dateField
		// directly and init creates it through getDateField().
		init();

	    // A new record opens ready for input; an existing one starts read-only until edit() is
	    // called.
	    if (holidayData.isNew())
			edit();
		else
			setEnabled(false);
	}
	
	private void init() {
        PLabel title = new PLabel();
        title.setText("holiday_airtime_info");
		PLabel dateLabel = new PLabel();
		dateLabel.setText("holiday_date");
		
		// Make 5 columns
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// Zero-weight spacers in row and column 0 give an 11-unit margin before the title.
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		// 3 colspan title
		G.makeComponent(this, title, 1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, dateLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDateField(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// Both cells at (4,4) get weight 0.3, so extra space goes to the bottom-right and the
		// content stays packed at the top-left.
		G.makeComponent(this, G.vert(11), 4, 4, 1, 1, 0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		
		G.makeComponent(this, G.horz(11), 4, 4, 1, 1, 0.3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        
    }

	/**
	 * Creates the chooser once, bound to the "holiday_date" field of the record, and reuses it on
	 * later calls.
	 */
	private PDateChooser getDateField() {
		if (dateField == null) {
			dateField = new PDateChooser(holidayData, "holiday_date");
		}
		return dateField;
	}

    /**
     * The date can be edited only on a record that has never been saved; an existing record keeps
     * its date fixed even in edit mode.
     */
    public void setEnabled(boolean enable){
        holidayData.setDataEnabled(enable);
        if (holidayData.isNew() && enable)
        	dateField.setEditable(enable);
        else
        	dateField.setEditable(false);
    }

	public void restoreState(Hashtable<?, ?> state) {
		String val;

		val = (String) state.get(holidayData);
		if (val != null) holidayData.setStatus(val);

		// The stored entry is absent when the date was null at storeState time, so dtVal can be
		// null here.
		Date dtVal = (Date) state.get(dateField);
		if (val != null) dateField.setDate(dtVal);

	}

	public void storeState(Hashtable<Object, Object> state) {
		state.put(holidayData, holidayData.getPDEStatus());
		// Hashtable rejects null values, so a blank date is left out of the snapshot rather than
		// stored.
		if (dateField.getDate() != null) {
			state.put(dateField, dateField.getDate());
		}
	}


	public void cancel() {
		// end() takes the after-snapshot so that undo() can restore the before-snapshot through
		// restoreState.
		edit.end();
		edit.undo();
		setEnabled(false);

		// A new record was never saved, so cancelling also removes its tree node and clears the
		// surface object.
		if (holidayData.isNew()) {
			undoInsert(path.getNode());
			SurfaceUtilities.clear();		
		}
	}

	public void delete() {
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_holiday_date"),
												PTranslationState.translateText("confirm_delete"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		
		if (confirm == JOptionPane.YES_OPTION) {
			// The stored record is deleted first, then its tree node, then its cache entry;
			// choosing No changes nothing.
			BillingDelegates.delete(BillingDelegates.HOLIDAY_AIRTIME, holidayData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
			
			BillingUtilities.removeHolidayAirtimeCache(holidayData);
		}
	}

	public void edit() {
        setEnabled(true);
        edit = new StateEdit(this);
    }
	
	public int getFunctionsAllowed() {
		return 0;
	}

	public void insert() {
		HolidayAirtime newCode = new HolidayAirtime();
        // Adds the blank record as a child of the node two steps from the end of the path and
        // reloads that parent.
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCode, (PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);

		SurfaceObject so = SurfaceUtilities.get();
		// When a surface object exists, it is pointed at the new record and at the node found for
		// it in the tree.
		if (so != null) {
			so.setDataElement(newCode);
			so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newCode));			
		}
	}

	public boolean needsSave() {
		// Read-only data never needs saving; otherwise a new record or a changed one does.
		if ((holidayData != null) && (holidayData.isReadOnly() == false) && (holidayData.isNew() || (holidayData.isDataChanged())))
			return true;

		return false;
	}

	public void save(PTLoadMonitor monitor) {
        if(holidayData.isDataChanged() || holidayData.isNew()) {
            // When validation fails, this returns early: the edit stays open, the panel stays
            // enabled and greenLight is not called.
            if (!ValidationUtil.validateHandleExceptions(holidayData))
                return;

            BillingDelegates.save(BillingDelegates.HOLIDAY_AIRTIME, holidayData);
			BillingUtilities.addHolidayAirtimeCache(holidayData);
        }
        
        if(edit != null)
        	edit.end();
        // Runs even when nothing changed, so the panel always ends read-only.
        holidayData.setDataUnchanged();
        setEnabled(false);
		monitor.greenLight();
		
	}

	public void undoInsert(Object node) {
        // Only data nodes are removed; any other node type is ignored.
        if (node instanceof PDataTreeNode) {
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(),
					(PDataTreeNode) node);
		}
    }


}

/*
 * Shows one email address type in a form beside a tree and drives its insert, edit, cancel, save
 * and delete actions. The constructor builds the three inputs in init() and then either enters
 * edit mode or locks the form. setEnabled, storeState and restoreState use those inputs directly,
 * so they depend on init() having run first. edit() opens a StateEdit that snapshots the form
 * through storeState, and cancel() ends and undoes it to put the snapshot back through
 * restoreState. Save and delete go through BillingDelegates and keep the BillingUtilities cache in
 * step; delete and a cancelled insert also remove the tree node. Existing types with keys below
 * 100 get a different title and cannot enter edit mode.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.EmailAddressType;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * The function panel for Email Address Type data, where the functions
 * are insert, delete, edit, save and cancel
 */
public class EmailAddressTypeInfoPanel extends PPanel_BrowserEnabled
        implements FunctionSet, StateEditable {
    /**
     * Undo record opened by edit(). It stays null until edit() first runs, which is why cancel()
     * and save() check it before ending it.
     */
    protected StateEdit edit;
    /**
     * The element every input is built over. Its new, changed, read-only and status values decide
     * what needsSave() and save() do.
     */
    protected EmailAddressType typeData;

    /**
     * Created lazily by its getter during init(), so it is non-null by the time setEnabled() or
     * the state methods use it.
     */
    private PTextField typeDesc;
    private PNumericTextField numberAllowed;
    private PCheckBox triggerCPNICheck;

    /**
     * Constructor
     * @param data the EmailAddressType data element to display & edit
     * @param pif the parent internal frame
     * @param treePanel the TreePanel that lies on the tab pane
     * @param path the VerifiedPath to this
     */
    public EmailAddressTypeInfoPanel(EmailAddressType data,
                                 PInternalFrame pif, PTreePanel treePanel,
                                 VerifiedPath path) {
        super(pif, treePanel, path);
        typeData = data;
        this.setLayout(new GridBagLayout());
        init();
        // A new element opens in edit mode only when its key is outside 0 to 100. For example, key
        // 150 or -1 opens editable, while a new element with key 100 or 5 starts locked. edit()
        // would still accept that element later, because it is new.
        if (typeData.isNew() && (typeData.getKey().intValue() > 100 || typeData.getKey().intValue() < 0)) {
            edit();
        } else {
            setEnabled(false);
        }
    }

    /**
     * Initialize the panel
     */
    private void init() {
        PLabel title = new PLabel();
        // Uses the same test as edit(). An existing element with a key under 100, say 42, gets the
        // system title and stays read-only. A new element, or one with key 100 or above, gets the
        // plain title.
        if(typeData != null && !typeData.isNew() && typeData.getKey().intValue() < 100) {
            title.setText("system_email_address_type_info");
        } else {
            title.setText("email_address_type_info");
        }

        PLabel descLabel = new PLabel();
        descLabel.setText("type_desc");
        PLabel noAllowedLabel = new PLabel();
        noAllowedLabel.setText("number_allowed");
        PLabel triggerLabel = new PLabel();
        triggerLabel.setText("trigger_cpni");

        // add white space
        G.makeComponent(this, G.vert(11), 0,0,1,1,
                0.0,0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 0, 0, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        // add lines
        G.makeComponent(this, title, 1,1,3,1, 0.0,0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(11), 1,2,1,1, 0.0,0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(45), 3, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, descLabel, 1,3,1,1,0.0,0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        // The getter creates the field on its first call, so placing it here is what makes
        // typeDesc non-null for setEnabled().
        G.makeComponent(this, getTypeDescField(), 3, 3, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1,4,1,1, 0.0,0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, noAllowedLabel, 1,5,1,1,0.0,0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getNumberAllowedField(), 3, 5, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1,6,1,1, 0.0,0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, triggerLabel, 1,7,1,1,0.0,0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getTriggerCPNICheck(), 3, 7, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1,8,1,1, 0.0,0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        // add white space to weight the rest of the screen
        G.makeComponent(this, G.vert(11), 4,13,1,1, 0.0,0.5,
                GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
        G.makeComponent(this, G.horz(11), 4, 13, 1,1, 0.5, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    }

    /**
     * Returns the type desc field, constructing it if necessary
     * @return PTextField
     */
    private PTextField getTypeDescField() {
        if(typeDesc == null) {
            typeDesc = new PTextField(typeData, "desc");
        }
        return typeDesc;
    }

    /**
     * Returns the number allowed field, constructing it if necessary
     * @return PNumericTextField
     */
    private PNumericTextField getNumberAllowedField() {
        if(numberAllowed == null) {
            // Built with an integer format, so storeState() reads the value back with
            // getIntegerValue(), matching the Integer cast in restoreState().
            numberAllowed =
                new PNumericTextField(TextUtilities.getIntFormat(),
                                    typeData, "number_allowed");
        }
        return numberAllowed;
    }

    /**
     * Returns the trigger CPNI check box, constructing it if necessary
     * @return PCheckBox
     */
    private PCheckBox getTriggerCPNICheck() {
        if(triggerCPNICheck == null) {
            triggerCPNICheck =
                new PCheckBox(typeData, "trigger_cpni");
        }
        return triggerCPNICheck;
    }

    /**
     * @see FunctionSet#setEnabled(boolean)
     */
    public void setEnabled(boolean enable) {
        // Toggles the element's own data-enabled flag along with the three widgets, so the element
        // and the form are locked or unlocked together.
        typeData.setDataEnabled(enable);
        typeDesc.setEditable(enable);
        numberAllowed.setEditable(enable);
        triggerCPNICheck.setEnabled(enable);
    }

    /**
     * @see javax.swing.undo.StateEditable#restoreState(Hashtable)
     */
    public void restoreState(Hashtable<?,?> state) {
        // Keys are the element and the widgets themselves. Each null check lets a table without
        // that key leave the matching input unchanged.
        String val= (String)state.get(typeData);
        if(val != null) {
            typeData.setStatus(val);
        }
        val = (String)state.get(typeDesc);
        if(val != null) {
            typeDesc.setText(val);
        }
        Integer intVal = (Integer)state.get(numberAllowed);
        if(intVal != null) {
            numberAllowed.setValue(intVal);
        }
        Boolean boolVal = (Boolean)state.get(triggerCPNICheck);
        if(boolVal != null) {
            triggerCPNICheck.setSelected(boolVal);
        }
    }

    /**
     * @see javax.swing.undo.StateEditable#storeState(Hashtable)
     */
    public void storeState(Hashtable<Object, Object> state) {
        // StateEdit calls this when it is created and again on end(). The value type put under
        // each key must match the cast used for that key in restoreState().
        state.put(typeData, typeData.getPDEStatus());
        state.put(typeDesc, typeDesc.getText());
        state.put(numberAllowed, numberAllowed.getIntegerValue());
        state.put(triggerCPNICheck, new Boolean(triggerCPNICheck.isSelected()));
    }

    /**
     * Cancel changes made to the Email Address Type data
     */
    public void cancel() {
        // Ending and then undoing rolls the form and status back to what storeState() captured
        // when edit() began. With no edit open, only the lock and the new-element cleanup run.
        if(edit != null) {
            edit.end();
            edit.undo();
        }
        setEnabled(false);
        // A new element has never been persisted, so its tree node is removed and the shared
        // surface object is cleared instead of being rolled back.
        if(typeData.isNew()) {
            undoInsert(path.getNode());
            SurfaceUtilities.clear();
        }
    }

    /**
     * Delete the Email Address Type data
     */
    public void delete() {
        int confirm = POptionPane.
                        showConfirmDialog(DesktopUtilities.getDesktopPane(),
                                          PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_email_address_type"),
                                          PTranslationState.translateText("confirm_delete"),
                                          POptionPane.YES_NO_OPTION,
                                          POptionPane.QUESTION_MESSAGE);
        if(confirm == POptionPane.YES_OPTION) {
            // Removes the element from the back end first, then from the cache, then drops its
            // tree node. Any answer other than Yes changes nothing.
            BillingDelegates.delete(BillingDelegates.EMAIL_ADDRESS_TYPE, typeData);
            BillingUtilities.removeEmailAddressTypeCache(typeData);
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
        }
    }

    /**
     * Set to edit mode
     */
    public void edit() {
        // An existing element with a key below 100 never becomes editable, and no StateEdit is
        // opened for it.
        if(typeData != null && !typeData.isNew() && typeData.getKey().intValue() < 100) {
            return;
        }
        setEnabled(true);
        // Opening the StateEdit after enabling snapshots the current values, which cancel() later
        // restores.
        edit = new StateEdit(this);
    }

    /**
     * No functions are singular
     * @see FunctionSet#getFunctionsAllowed()
     */
    public int getFunctionsAllowed() {
        return 0;
    }

    /**
     * Insert a Email Address Type
     */
    public void insert() {
        EmailAddressType newType = new EmailAddressType();
        // Adds the new element under the label node taken two steps from the end of this panel's
        // path, and reloads that parent.
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newType,
                        (PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);
        // When a surface object exists, it is pointed at the new element and at that element's
        // node, looked up again in the tree.
        SurfaceObject so = SurfaceUtilities.get();
        if(so != null) {
            so.setDataElement(newType);
            so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newType));
        }
    }

    /**
     * @see FunctionSet#needsSave()
     */
    public boolean needsSave() {
        // True only for a present, writable element that is new or has changes. A read-only
        // element never asks to be saved.
        if(typeData != null && !typeData.isReadOnly() &&
                (typeData.isNew() || typeData.isDataChanged())) {
            return true;
        }
        return false;
    }

    /**
     * @see FunctionSet#save(PTLoadMonitor)
     */
    public void save(PTLoadMonitor monitor) {
        if(typeData.isDataChanged() || typeData.isNew()) {
            // On a validation failure it returns before ending the edit, so the form stays
            // editable and monitor.greenLight() is not called.
            if(!ValidationUtil.validateHandleExceptions(typeData)) {
                return;
            }
            BillingDelegates.save(BillingDelegates.EMAIL_ADDRESS_TYPE, typeData);
            // The cache is updated only after the back-end save call.
            BillingUtilities.addEmailAddressTypeCache(typeData);
        }
        if(edit != null) {
            edit.end();
        }
        typeData.setDataUnchanged();
        setEnabled(false);

        monitor.greenLight();
    }

    /**
     * @see FunctionSet#undoInsert(Object)
     */
    public void undoInsert(Object node) {
        // Only data nodes are removed; any other object passed in is ignored.
        if(node instanceof PDataTreeNode) {
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
        }
    }
}

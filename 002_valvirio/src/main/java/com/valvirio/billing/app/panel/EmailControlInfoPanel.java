/*
 * Shows one email control record in a form beside a tree and drives its insert, edit, cancel, save
 * and delete actions. The record holds program name, recipient, sender, subject and message text.
 * The constructor builds the five inputs in init() and then opens edit mode for a new record or
 * locks an existing one. setEnabled and the state methods use those inputs directly, so they
 * depend on init() having run first. edit() opens a StateEdit that records the form through
 * storeState, and cancel() ends and undoes it to restore those values through restoreState. save()
 * validates, persists through BillingDelegates and updates the BillingUtilities cache, while
 * delete and a cancelled insert both remove the record's tree node.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.EmailControl;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTextField;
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
import java.util.Hashtable;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * The function panel for EmailControl data, where the functions
 * are insert, delete, edit, save and cancel
 */
public class EmailControlInfoPanel extends PPanel_BrowserEnabled
        implements FunctionSet, StateEditable {
    /**
     * Undo record created by edit(). cancel() ends and undoes it, so it expects edit() to have run
     * first; the constructor does this for new records.
     */
    protected StateEdit edit;
    /**
     * The record all five inputs are built over. Its new, changed, read-only and status values
     * decide what needsSave() and save() do.
     */
    protected EmailControl controlData;
    
    /**
     * Each input is created lazily by its getter inside init(), so all five are non-null before
     * setEnabled() or the state methods touch them.
     */
    private PTextField emailReceiptField;
    private PTextField progNameField;
    private PTextField emailSenderField;
    private PTextField emailSubjField;
    private PTextArea emailMsgArea;

    /**
     * Constructor
     * @param data the EmailControl to display & edit
     * @param pif the parent internal frame
     * @param treePanel the TreePanel that lies on the tab pane
     * @param path the VerifiedPath to this
     */
    public EmailControlInfoPanel(EmailControl data,
            PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
        super(pif, treePanel, path);
        controlData = data;
        this.setLayout(new GridBagLayout());
        init();
        // There is no key test here: every new record opens editable and every existing one opens
        // locked.
        if (controlData.isNew()) {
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
        title.setText("email_receipient_info");
        PLabel emailRecLabel = new PLabel();
        emailRecLabel.setText("email_recipient");
        PLabel progNameLabel = new PLabel();
        progNameLabel.setText("program_name");
        PLabel senderLabel = new PLabel();
        senderLabel.setText("email_sender");
        PLabel subjectLabel = new PLabel();
        subjectLabel.setText("email_subject");
        PLabel msgTextLabel = new PLabel();
        msgTextLabel.setText("email_message");
        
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
        
        // Rows run program name, recipient, sender, subject, then message, each followed by a
        // spacer row. This order differs from the field declarations.
        G.makeComponent(this, progNameLabel, 1,3,1,1,0.0,0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getProgNameField(), 3, 3, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, G.vert(11), 1,4,1,1, 0.0,0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, emailRecLabel, 1,5,1,1,0.0,0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getEmailReceiptField(), 3, 5, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, G.vert(11), 1,6,1,1, 0.0,0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, senderLabel, 1,7,1,1,0.0,0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getEmailSenderField(), 3, 7, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, G.vert(11), 1,8,1,1, 0.0,0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, subjectLabel, 1,9,1,1,0.0,0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getEmailSubjField(), 3, 9, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, G.vert(11), 1,10,1,1, 0.0,0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, msgTextLabel, 1,11,1,1,0.0,0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        // The message area is the only input wrapped in a scroll pane. It is also the only one
        // placed with BOTH fill and nonzero values in place of the zeros the other inputs use.
        G.makeComponent(this, new PScrollPane(getEmailMsgArea()), 3, 11, 1, 1, .1, .1,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        G.makeComponent(this, G.vert(11), 1,12,1,1, 0.0,0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        // add white space to weight the rest of the screen
        G.makeComponent(this, G.vert(11), 4,13,1,1, 0.0,0.5,
                GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
        G.makeComponent(this, G.horz(11), 4, 13, 1,1, 0.5, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    }
    
    /**
     * Returns the generic email receiver field, constructing it if necessary
     * @return PTextField
     */
    private PTextField getEmailReceiptField() {
        if(emailReceiptField == null) {
            emailReceiptField = new PTextField(controlData, "to_email_address");
        }
        return emailReceiptField;
    }
  
    /**
     * Returns the program name field, constructing it if necessary
     * @return PTextField
     */
    private PTextField getProgNameField() {
        if(progNameField == null) {
            progNameField = new PTextField(controlData, "program_id");
            progNameField.setUpperCaseOnly(true);
        }
        return progNameField;
    }
    
    /**
     * Returns the email message field, constructing it if necessary
     * @return PTextArea
     */
    private PTextArea getEmailMsgArea() {
        if(emailMsgArea == null) {
            emailMsgArea = new PTextArea(controlData, "text_body");
            emailMsgArea.setColumns(30);
            emailMsgArea.setRows(5);
        }
        return emailMsgArea;
    }
    /**
     * Returns the email sender field, constructing it if necessary
     * @return PTextField
     */
    private PTextField getEmailSenderField() {
        if(emailSenderField == null) {
            emailSenderField = new PTextField(controlData, "from_email_address");
        }
        return emailSenderField;
    }
    
    /**
     * Returns the email subject field, constructing it if necessary
     * @return PTextField
     */
    private PTextField getEmailSubjField() {
        if(emailSubjField == null) {
            emailSubjField = new PTextField(controlData, "subject");
        }
        return emailSubjField;
    }
  
    /**
     * @see FunctionSet#setEnabled(boolean)
     */
    public void setEnabled(boolean enable) {
        // Flips the record's own data-enabled flag together with all five inputs, so the record
        // and the form are locked or unlocked as one.
        controlData.setDataEnabled(enable);
        emailReceiptField.setEditable(enable);
        progNameField.setEditable(enable);
        emailSenderField.setEditable(enable);
        emailSubjField.setEditable(enable);
        emailMsgArea.setEditable(enable);
    }
    
    /**
     * @see javax.swing.undo.StateEditable#restoreState(Hashtable)
     */
    public void restoreState(Hashtable<?,?> state) {
        // Each key is the record or one of the widgets. The null checks let a table without an
        // entry leave that input unchanged.
        String val= (String)state.get(controlData);
        if(val != null) {
            controlData.setStatus(val);
        }
        val = (String)state.get(emailReceiptField);
        if(val != null) {
            emailReceiptField.setText(val);
        }
        val = (String)state.get(progNameField);
        if(val != null) {
            progNameField.setText(val);
        }
        val = (String)state.get(emailSenderField);
        if(val != null) {
            emailSenderField.setText(val);
        }
        val = (String)state.get(emailSubjField);
        if(val != null) {
            emailSubjField.setText(val);
        }
        val = (String)state.get(emailMsgArea);
        if(val != null) {
            emailMsgArea.setText(val);
        }
    }

    /**
     * @see javax.swing.undo.StateEditable#storeState(Hashtable)
     */
    public void storeState(Hashtable<Object, Object> state) {
        // StateEdit calls this when it is created and again on end(). Each input's text is stored
        // under the widget itself and the record's status under the record, matching the String
        // casts in restoreState().
        state.put(controlData, controlData.getPDEStatus());
        state.put(emailReceiptField, emailReceiptField.getText());
        state.put(progNameField, progNameField.getText());
        state.put(emailSenderField, emailSenderField.getText());
        state.put(emailSubjField, emailSubjField.getText());
        state.put(emailMsgArea, emailMsgArea.getText());
    }

    /**
     * Cancel changes made to the Email Control data
     */
    public void cancel() {
        // Ending the edit before undoing it fixes the post state. undo() then restores the text
        // and status captured when edit() opened it.
        edit.end();
        edit.undo();
        setEnabled(false);
        // A new record has nothing persisted to roll back to. Its node is therefore removed from
        // the tree and the shared surface object cleared.
        if(controlData.isNew()) {
            undoInsert(path.getNode());
            SurfaceUtilities.clear();
        }
    }

    /**
     * Delete the Email Control data
     */
    public void delete() {
        int confirm = POptionPane.
                        showConfirmDialog(DesktopUtilities.getDesktopPane(),
                                          PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_email_control"),
                                          PTranslationState.translateText("confirm_delete"),
                                          POptionPane.YES_NO_OPTION,
                                          POptionPane.QUESTION_MESSAGE);
        // Only a Yes answer deletes. The record is removed from the back end, then the cache, then
        // the tree; any other answer changes nothing.
        if(confirm == POptionPane.YES_OPTION) {
            BillingDelegates.delete(BillingDelegates.EMAIL_CONTROL, controlData);
            BillingUtilities.removeEmailControlCache(controlData);
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
        }
    }

    /**
     * Set to edit mode
     */
    public void edit() {
        // Enabling comes before creating the StateEdit, whose constructor stores the current
        // values that cancel() returns to.
        setEnabled(true);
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
     * Insert an Email Control
     */
    public void insert() {
        EmailControl ec = new EmailControl();
        // The new record goes under the label node taken two steps from the end of this panel's
        // path, and the parent is reloaded. The new node is then looked up again so the surface
        // object, if present, points at it.
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), ec,
                (PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);
        SurfaceObject so = SurfaceUtilities.get();
        if(so != null) {
            so.setDataElement(ec);
            so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), ec));
        }
    }

    /**
     * @see FunctionSet#needsSave()
     */
    public boolean needsSave() {
        // True only for a present, writable record that is new or has changes. Read-only records
        // never ask to be saved.
        if(controlData != null && !controlData.isReadOnly() &&
                (controlData.isNew() || controlData.isDataChanged())) {
            return true;
        }
        return false;
    }

    /**
     * @see FunctionSet#save(PTLoadMonitor)
     */
    public void save(PTLoadMonitor monitor) {
        if(controlData.isDataChanged() || controlData.isNew()) {
            // A validation failure returns early. The StateEdit stays open, the form stays
            // editable, setDataUnchanged() is not called and the monitor gets no green light.
            if(!ValidationUtil.validateHandleExceptions(controlData)) {
                return;
            }
            BillingDelegates.save(BillingDelegates.EMAIL_CONTROL, controlData);
            // The cache is updated after the back-end save call, so it is refreshed only when the
            // record was new or changed.
            BillingUtilities.addEmailControlCache(controlData);
        }
        // A record that reaches save() without edit() having run has no StateEdit, hence the null
        // check.
        if (edit != null) {
            edit.end();
        }
        // Runs whenever validation passed or was not needed, including when nothing was saved. The
        // form is then locked again.
        controlData.setDataUnchanged();
        setEnabled(false);

        // Reached only when validation passed or was skipped because the record was neither new
        // nor changed.
        monitor.greenLight();
    }

    /**
     * @see FunctionSet#undoInsert(Object)
     */
    public void undoInsert(Object node) {
        // Anything other than a data node is ignored, so a label node passed in is never removed.
        if(node instanceof PDataTreeNode) {
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
        }
    }

}

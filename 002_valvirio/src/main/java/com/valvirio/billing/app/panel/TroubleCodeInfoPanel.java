/*
 * Shows and edits one trouble code. It binds a code field, a description field, a level combo and,
 * when the promise-to-pay property is true, a checkbox to the TroubleCode. New codes open in edit
 * mode, and existing ones open read-only until edit() is called. edit() takes a StateEdit snapshot
 * through storeState, so cancel() can end it and undo back to the stored values through
 * restoreState. save() validates, persists, updates the trouble code cache and locks the fields
 * again, while insert() and delete() add and remove the code's node in the tree.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.TroubleCode;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class TroubleCodeInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable
{

    protected StateEdit edit;
    protected TroubleCode codeData;
    /**
     * Read once in the constructor. When it is false the checkbox is never created, so every use
     * of promiseToPayCheck is guarded by this flag.
     */
    private boolean usePromiseToPay = false;
    private PTextField codeField;
    private PTextField descField;
    private PCheckBox promiseToPayCheck;
    private PComboBox codeLevel;

    public TroubleCodeInfoPanel(TroubleCode code, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path)
    {
        super(pif, treePanel, path);
        this.codeData = code;
        this.setLayout(new GridBagLayout());
        // This must be set before init(), which uses it to decide whether to lay out the
        // promise-to-pay row.
        usePromiseToPay = TextUtilities.isTrue((String) PropertiesUtilities.getProperty("customerAdminConfiguration", "psaClientUsesTroubleTicketsPromiseToPay"));

        init();
        // init() has to run before this, because setEnabled dereferences the fields that init's
        // getters create.
        if (codeData.isNew())
        {
            edit();
        }
        else
        {
            setEnabled(false);
        }
    }

    private void init()
    {
        PLabel title = new PLabel();
        title.setText("trouble_code_info");
        PLabel codeLabel = new PLabel();
        codeLabel.setText("trouble_code");
        PLabel reasonNameLabel = new PLabel();
        reasonNameLabel.setText("trouble_code_desc");
        PLabel levelLabel = new PLabel();
        levelLabel.setText("code_applies_level");
        PLabel ptpLabel = new PLabel();
        if (usePromiseToPay)
        {
            ptpLabel.setText("is_promise_to_pay");
        }

        /*
         * Bands at 0, 0 control the top and left spacing.
         */
        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, title, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(45), 3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, codeLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getReasonCodeField(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, reasonNameLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getReasonNameField(), 3, 5, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, levelLabel, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getCodeLevel(), 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        if (usePromiseToPay)
        {
            G.makeComponent(this, ptpLabel, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, getPromiseToPayCheck(), 3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
        /*
         * Expansion glue Band 1.
         */
        G.makeComponent(this, G.vert(11), 4, 11, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
        G.makeComponent(this, G.horz(11), 4, 11, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    }

    private PTextField getReasonCodeField()
    {
        if (codeField == null)
        {
            codeField = new PTextField(codeData, "trouble_code");
            // Code text is limited to upper case.
            codeField.setUpperCaseOnly(true);
        }
        return codeField;
    }

    private PTextField getReasonNameField()
    {
        if (descField == null)
        {
            descField = new PTextField(codeData, "desc");
        }
        return descField;
    }

    private PCheckBox getPromiseToPayCheck()
    {
        if (promiseToPayCheck == null)
        {
            promiseToPayCheck = new PCheckBox(codeData, "is_promise_to_pay");
        }
        return promiseToPayCheck;
    }

    private PComboBox getCodeLevel()
    {
        if (codeLevel == null)
        {
            ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(3);
            // Each entry pairs a value, B, A or S, with a translated label; the combo is bound to
            // the code_level property of the code.
            list.add(new PMapEntry("B", PTranslationState.translateText("both")));
            list.add(new PMapEntry("A", PTranslationState.translateText("account")));
            list.add(new PMapEntry("S", PTranslationState.translateText("service")));
            codeLevel = PComboBox.create(list, codeData, "code_level", PComboBox.FIRST_ELEMENT_NONE);
        }
        return codeLevel;
    }

    @Override
    public void setEnabled(boolean enable)
    {
        codeData.setDataEnabled(enable);
        // The code text is editable only for a new record being enabled. An existing code keeps
        // that field read-only even in edit mode.
        if (codeData.isNew() && enable)
        {
            codeField.setEditable(enable);
        }
        else
        {
            codeField.setEditable(false);
        }
        descField.setEditable(enable);
        codeLevel.setEnabled(enable);
        if (usePromiseToPay)
        {
            promiseToPayCheck.setEnabled(enable);
        }
    }

    @Override
    public void restoreState(Hashtable<?, ?> state)
    {
        // Entries can be missing, because StateEdit.end() drops keys whose value did not change,
        // so each lookup is null-checked. For example, if only the description was edited, the
        // codeField entry is gone and the code text is left untouched.
        String val = (String) state.get(codeData);
        if (val != null)
        {
            codeData.setStatus(val);
        }
        val = (String) state.get(codeField);
        if (val != null)
        {
            codeField.setText(val);
        }
        val = (String) state.get(descField);
        if (val != null)
        {
            descField.setText(val);
        }
        if (usePromiseToPay)
        {
            // Stored as a Boolean by storeState, so it is read back as one.
            Boolean boolVal = (Boolean) state.get(promiseToPayCheck);
            if (boolVal != null)
            {
                promiseToPayCheck.setSelected(boolVal);
            }
        }
        Object objVal = state.get(codeLevel);
        if (objVal != null)
        {
            codeLevel.setSelectedItem(objVal);
        }
    }

    @Override
    public void storeState(Hashtable<Object, Object> state)
    {
        // The keys are the objects themselves, so restoreState looks them up with the same
        // references.
        state.put(codeData, codeData.getPDEStatus());
        state.put(codeField, codeField.getText());
        state.put(descField, descField.getText());
        if (usePromiseToPay)
        {
            state.put(promiseToPayCheck, new Boolean(promiseToPayCheck.isSelected()));
        }
        state.put(codeLevel, codeLevel.getSelectedItem());
    }

    /**
     * This needs a prior edit(), because it ends and undoes the StateEdit created there. After the
     * undo the fields are locked.
     */
    @Override
    public void cancel()
    {
        edit.end();
        edit.undo();
        setEnabled(false);
        if (codeData.isNew())
        {
            // A new code has no stored copy to revert to, so its node is removed and the surface
            // cleared.
            undoInsert(path.getNode());
            SurfaceUtilities.clear();
        }
    }

    @Override
    public void delete()
    {
        int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_trouble_code"), // message
                PTranslationState.translateText("confirm_delete"), // title
                JOptionPane.YES_NO_OPTION, // options
                JOptionPane.QUESTION_MESSAGE); // icon
        // Nothing changes unless the user confirms with Yes.
        if (confirm == JOptionPane.YES_OPTION)
        {
            // The stored record is deleted first, then the tree node and the cached entry are
            // dropped.
            BillingDelegates.delete(BillingDelegates.TROUBLE_CODE, codeData);
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
            BillingUtilities.removeTroubleCodesCache(codeData);
        }
    }

    @Override
    public void edit()
    {
        setEnabled(true);
        edit = new StateEdit(this);
    }

    @Override
    public int getFunctionsAllowed()
    {
        return 0;
    }

    @Override
    public void insert()
    {
        TroubleCode newCode = new TroubleCode();
        // Adds the new code as a child of the label node second from the end of the current path,
        // then reloads that parent.
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCode, (PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);
        SurfaceObject so = SurfaceUtilities.get();
        // Points the current surface object, if there is one, at the new code and its node in the
        // tree.
        if (so != null)
        {
            so.setDataElement(newCode);
            so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newCode));
        }
    }

    @Override
    public boolean needsSave()
    {
        // Returns false for a null or read-only code; otherwise it returns true for a code that is
        // new or has changed data.
        if (codeData != null && !codeData.isReadOnly() && (codeData.isNew() || codeData.isDataChanged()))
        {
            return true;
        }
        return false;
    }

    @Override
    public void save(PTLoadMonitor monitor)
    {
        if (codeData.isDataChanged() || codeData.isNew())
        {
            // On failed validation it returns before ending the edit, so the fields stay editable
            // and the monitor gets no green light.
            if (!ValidationUtil.validateHandleExceptions(codeData))
            {
                return;
            }
            BillingDelegates.save(BillingDelegates.TROUBLE_CODE, codeData);
            // The cache is updated only after the delegate save call.
            BillingUtilities.addTroubleCodesCache(codeData);
        }
        // edit is null when save runs on a panel that was never put in edit mode.
        if (edit != null)
        {
            edit.end();
        }
        // Clearing the changed flag makes needsSave return false until the next change.
        codeData.setDataUnchanged();
        setEnabled(false);
        monitor.greenLight();
    }

    @Override
    public void undoInsert(Object node)
    {
        // Only data tree nodes are removed; any other object is ignored.
        if (node instanceof PDataTreeNode)
        {
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
        }
    }
}

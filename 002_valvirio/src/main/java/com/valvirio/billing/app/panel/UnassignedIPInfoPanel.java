/*
 * Shows and edits one unassigned IP record in a form whose IP field, status and service-type
 * combos, and change-date chooser are each built against the record and a property name, with a
 * read-only last-updated label. The constructor lays out the form, then either starts editing for
 * a new record or locks the fields. edit() enables the fields and opens a StateEdit, which
 * snapshots them through storeState. cancel() rolls back to that snapshot through restoreState,
 * and removes the tree node if the record is new. save() validates and stores changed data, ends
 * the edit and locks the form again.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.UnassignedIP;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PAuditInfo;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PIPTextField;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class UnassignedIPInfoPanel extends PPanel_BrowserEnabled implements StateEditable
{
    /**
     * Created by edit(), which captures the fields' state at that moment; cancel() ends and undoes
     * it, and save() ends it when it is non-null.
     */
    protected StateEdit edit;
    protected UnassignedIP ipData;
    /**
     * Stands in for a missing date because a Hashtable rejects null values; restoreState treats
     * any non-Date value here as "clear the date".
     */
    private static final Object NO_DATE = new Object();

    protected PIPTextField ipField;
    protected PDateChooser changeDate;
    protected PButton clearChangeDate;
    protected PLabel updateByField;
    protected PComboBox statusCombo;
    protected PComboBox serviceTypeCombo;

    /**
     * init() must run before edit() or setEnabled(), because setEnabled uses the component fields
     * directly and only the lazy getters called from init() create them.
     */
    public UnassignedIPInfoPanel(UnassignedIP code, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path)
    {
        super(pif, treePanel, path);
        ipData = code;
        setLayout(new GridBagLayout());
        init();
        // A new record opens straight into editing; an existing one stays locked until edit() is
        // called.
        if (ipData.isNew())
        {
            edit();
        }
        else
        {
            setEnabled(false);
        }
    }

    /**
     * Builds a grid with text labels in column 1 and value components in column 3. Most value
     * components span three columns; in the change-date row the chooser sits in column 3 and its
     * clear button in column 5.
     */
    private void init()
    {
        PLabel title = new PLabel();
        title.setText("unassigned_ip_info");
        PLabel ipLabel = new PLabel();
        ipLabel.setText("ip");
        PLabel statusLabel = new PLabel();
        statusLabel.setText("status");
        PLabel serviceTypeLbl = new PLabel();
        serviceTypeLbl.setText("service_type");
        PLabel changeDateLbl = new PLabel();
        changeDateLbl.setText("change_date");
        PLabel updateByLbl = new PLabel();
        updateByLbl.setText("last_update_by");

        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, title, 1, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, ipLabel, 1, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getIPField(), 3, 3, 3, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, statusLabel, 1, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getStatusCombo(), 3, 5, 3, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, serviceTypeLbl, 1, 7, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getServiceTypeCombo(), 3, 7, 3, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, changeDateLbl, 1, 9, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getChangeDate(), 3, 9, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 9, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getClearChangeDateButton(), 5, 9, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, updateByLbl, 1, 11, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getUpdateByField(), 3, 11, 3, 1, 0.1D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        // Only this row-13, column-6 cell past all content has a nonzero weighty, and it has the
        // largest weightx, so extra panel space goes there and the form stays packed at the top
        // left.
        G.makeComponent(this, G.vert(11), 6, 13, 1, 1, 0.0D, 0.3D, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
        G.makeComponent(this, G.horz(11), 6, 13, 1, 1, 0.3D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    }

    /**
     * Lazily created and bound to the record's "ip" property; whether it can be typed in is
     * decided in setEnabled.
     */
    private PIPTextField getIPField()
    {
        if (ipField == null)
        {
            ipField = new PIPTextField(ipData, "ip");
        }
        return ipField;
    }

    private PComboBox getStatusCombo()
    {
        if (statusCombo == null)
        {
            // Each entry pairs the stored code with its translated display text: "N" for
            // unassigned, "Y" for assigned.
            ArrayList<PMapEntry> list = new ArrayList<PMapEntry>();
            list.add(new PMapEntry("N", PTranslationState.translateText("unassigned")));
            list.add(new PMapEntry("Y", PTranslationState.translateText("assigned")));
            statusCombo = PComboBox.create(list, ipData, "status", PComboBox.FIRST_ELEMENT_BLANK);
        }
        return statusCombo;
    }

    protected PDateChooser getChangeDate()
    {
        if (changeDate == null)
        {
            changeDate = new PDateChooser(ipData, "change_date");
        }
        return changeDate;
    }

    protected PButton getClearChangeDateButton()
    {
        if (clearChangeDate == null)
        {
            clearChangeDate = new PButton();
            clearChangeDate.setText(PTranslationState.translateText("zero_date"));
            // Clears the value both in the record and in the chooser, so the display and the data
            // agree; restoreState uses the same pair for the no-date case.
            clearChangeDate.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent ev)
                {
                    ipData.clearChangeDate();
                    changeDate.setDate(null);
                }
            });
        }
        return clearChangeDate;
    }

    /**
     * The text is read from the audit info once, when the label is first built, so later saves
     * through this panel do not refresh it.
     */
    public PLabel getUpdateByField()
    {
        if (updateByField == null)
        {
            updateByField = new PLabel();
            PAuditInfo audit = ipData.getAuditInformation();
            updateByField.setText(audit.getV("updated_by_date_string"), false);
        }
        return updateByField;
    }

    protected PComboBox getServiceTypeCombo()
    {
        if (serviceTypeCombo == null)
        {
            serviceTypeCombo =
                    PComboBox.create(BillingUtilities.getServiceTypes(), ipData, "service_type", PComboBox.FIRST_ELEMENT_BLANK);
            serviceTypeCombo.setUpdateKVWithObject(true);
        }
        return serviceTypeCombo;
    }

    /**
     * Also switches the record's data-enabled flag. The update-by label is left alone because it
     * is never editable.
     */
    @Override
    public void setEnabled(boolean enable)
    {
        ipData.setDataEnabled(enable);
        // The IP can only be typed in for a record that is new and being enabled. An existing
        // record's IP stays fixed even while the other fields are editable.
        if (ipData.isNew() && enable)
        {
            ipField.setEditable(enable);
        }
        else
        {
            ipField.setEditable(false);
        }
        statusCombo.setEnabled(enable);
        changeDate.setEnabled(enable);
        clearChangeDate.setEnabled(enable);
        serviceTypeCombo.setEnabled(enable);
    }

    /**
     * The keys are the same objects storeState uses. Each value is applied only if present, so a
     * state missing an entry leaves that field as it is.
     */
    @Override
    public void restoreState(Hashtable<?, ?> state)
    {
        // The record's own key holds its PDE status string, which is restored through setStatus.
        String val = (String) state.get(ipData);
        if (val != null)
        {
            ipData.setStatus(val);
        }

        val = (String) state.get(ipField);
        if (val != null)
        {
            ipField.setText(val);
        }

        // A Date sets the chooser. The NO_DATE marker, or any other non-Date value, clears the
        // date in both the record and the chooser.
        Object dtVal = state.get(changeDate);
        if (dtVal instanceof Date)
        {
            changeDate.setDate((Date) dtVal);
        }
        else if (dtVal != null)
        {
            ipData.clearChangeDate();
            changeDate.setDate(null);
        }

        Object objVal = state.get(statusCombo);
        if (objVal != null)
        {
            statusCombo.setSelectedItem(objVal);
        }

        objVal = state.get(serviceTypeCombo);
        if (objVal != null)
        {
            serviceTypeCombo.setSelectedItem(objVal);
        }
    }

    /**
     * StateEdit calls this when it is constructed in edit() and again at end(); undo() feeds the
     * first snapshot back into restoreState.
     */
    @Override
    public void storeState(Hashtable<Object, Object> state)
    {
        state.put(ipData, ipData.getPDEStatus());
        state.put(ipField, ipField.getText());
        state.put(statusCombo, statusCombo.getSelectedItem());
        state.put(serviceTypeCombo, serviceTypeCombo.getSelectedItem());
        // A null date is stored as a marker, so restoreState clears the date on undo.
        if (changeDate.getDate() != null)
        {
            state.put(changeDate, changeDate.getDate());
        }
        else
        {
            state.put(changeDate, NO_DATE);
        }
    }

    /**
     * end() records the current state before undo() restores the snapshot taken by edit(). A new
     * record never saved is then dropped from the tree, and the shared surface is cleared.
     */
    public void cancel()
    {
        DebugUtilities.debugln(" edit canceled unassigned ip ");
        edit.end();
        edit.undo();
        setEnabled(false);
        if (ipData.isNew())
        {
            undoInsert(path.getNode());
            SurfaceUtilities.clear();
        }
    }

    /**
     * Deletes only on a Yes answer; No or closing the dialog leaves both the data and the tree
     * untouched.
     */
    public void delete()
    {
        int confirm =
                POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
                        PTranslationState
                                .translateText("are_you_sure_you_wish_to_delete_this_unassigned_ip"),
                        PTranslationState.translateText("confirm_delete"),
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (confirm == JOptionPane.YES_OPTION)
        {
            BillingDelegates.delete(BillingDelegates.UNASSIGNED_IP, ipData);
            // Removes the node from the tree model after the delegate delete, so the tree no
            // longer shows the record.
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
        }
    }

    /**
     * Fields are enabled before the StateEdit is built, so the snapshot holds the values as they
     * were when editing began.
     */
    public void edit()
    {
        DebugUtilities.debugln(" editing unassigned ip " + ipData.getIP() + "  status is "
                + ipData.getIPStatus());
        setEnabled(true);
        edit = new StateEdit(this);
    }

    public int getFunctionsAllowed()
    {
        return 0;
    }

    /**
     * Adds a blank record as a child of the node two steps from the end of this panel's path and
     * reloads that parent. If a surface object exists, it is then pointed at the new record and at
     * the tree node found for it.
     */
    public void insert()
    {
        UnassignedIP newCode = new UnassignedIP();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCode,
                (PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);
        SurfaceObject so = SurfaceUtilities.get();
        if (so != null)
        {
            so.setDataElement(newCode);
            so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newCode));
        }
    }

    /**
     * A read-only record never needs saving. Otherwise it needs saving when it is new or changed;
     * for example, a new record that is not read-only returns true even if nothing was typed.
     */
    public boolean needsSave()
    {
        if (ipData != null && !ipData.isReadOnly())
        {
            if (ipData.isNew() || ipData.isDataChanged())
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Unchanged data skips validation and the delegate save, but still ends the edit, locks the
     * form and signals the monitor.
     */
    public void save(PTLoadMonitor monitor)
    {
        if (ipData.isDataChanged() || ipData.isNew())
        {
            // On failed validation the method returns at once, so the edit stays open, the form
            // stays enabled and the monitor gets no green light.
            if (!ValidationUtil.validateHandleExceptions(ipData))
            {
                return;
            }

            DebugUtilities.debugln(" saving unassigned ip " + ipData.getIP() + "  status is "
                    + ipData.getIPStatus());
            BillingDelegates.save(BillingDelegates.UNASSIGNED_IP, ipData);
        }
        if (edit != null)
        {
            edit.end();
        }
        // Marks the record unchanged after storing it, so needsSave reports false until the next
        // change, unless the record is still new.
        ipData.setDataUnchanged();
        setEnabled(false);
        monitor.greenLight();
    }

    /**
     * Only PDataTreeNode instances are removed; any other object passed in is ignored.
     */
    public void undoInsert(Object node)
    {
        if (node instanceof PDataTreeNode)
        {
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
        }
    }
}

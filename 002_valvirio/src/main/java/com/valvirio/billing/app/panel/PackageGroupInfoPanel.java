/*
 * Provides a Swing editor for one package group: bound fields for the group's own values, a list
 * of its package details, and a per-detail editor panel shown beside that list in a split pane.
 * Selecting a detail in the list validates the detail being left, then builds or reuses a cached
 * PackageDetailInfoPanel and puts it in the right-hand scroll pane. Edit mode starts a StateEdit
 * snapshot through storeState, and cancel rolls the fields back through restoreState. save
 * validates the selected detail and the group, then writes the changed group and its changed
 * details. Deleting a detail or the whole group is refused while customer usage counts from
 * DelUtil are above zero. Enable, edit and cancel calls are passed on to every detail panel built
 * so far.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.PackageDetail;
import com.valvirio.billing.data.PackageGroup;
import com.valvirio.billing.data.PackageHeader;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Implements StateEditable so that the StateEdit created in edit() can capture the panel's values
 * through storeState and write them back through restoreState when cancel() undoes it.
 */
public class PackageGroupInfoPanel extends PPanel_BrowserEnabled
                                   implements FunctionSet, StateEditable {

    /**
     * This allows a package rate to override the item rate if defined
     * in an options file as package_rate_overrides_item_rate = true
     * By default it is set to false, so when changes are made to an item 
     * master, the item price used is automatically updated for items in 
     * packages as well.
     * 
     */
    protected static boolean packageRateOverride = false;
    static {
      // Read once, when the class loads, and shared by every panel. If the option is absent the
      // flag stays false. Any text that TextUtilities.isTrue does not accept also leaves it false.
      String opt = OptionUtilities.get("package_rate_overrides_item_rate");
      if (opt != null) {
        packageRateOverride = TextUtilities.isTrue(opt);
      }
    }
    /**
     * Null until edit() first runs. cancel() ends and undoes it, and save() ends it when it is
     * set.
     */
    protected StateEdit edit;

    /**
     * The group record that the top fields are bound to. Its detail list is the source for the
     * list widget, for saving and for the usage checks.
     */
    protected PackageGroup grpData;
    private PTextField grpDescField;
    private PCheckBox  displayDescCheck;
    private PNumericTextField seqField;
    private PNumericTextField noOptionalField;
    protected PSplitPane splitPane;
    protected PScrollPane    scroll;
    /**
     * The detail currently selected in the list. The selection listener reads it as the previous
     * selection before replacing it. The delete button and validateCurrentData act on it.
     */
    protected PackageDetail  currentData;
    /**
     * Keyed by the detail object, so a panel is built once per detail and reused on reselection.
     * Its cached in-use count and its widgets therefore persist. Lookups depend on PackageDetail's
     * equals and hashCode.
     */
    protected Map<PackageDetail, PackageDetailInfoPanel> detailPanels;

    protected PList detailList;
    protected PPanel buttonPanel;
    protected PButton addButton;
    protected PButton rmvButton;

    /**
     * The group is shown read-only unless it is new. A new group goes straight into edit mode, and
     * its StateEdit snapshot is taken at that point.
     */
    public PackageGroupInfoPanel(PackageGroup hdr,
                                 PInternalFrame pif,
                                 PTreePanel treePanel,
                                 VerifiedPath path) {
        super(pif, treePanel, path);
        this.grpData = hdr;
        setLayout(new GridBagLayout());
        // init() must run before setEnabled or edit(). Both of those dereference grpDescField,
        // seqField, addButton and the other fields, and only the getters called from init() create
        // them.
        init();
        if (grpData.isNew())
            edit();
        else
            setEnabled(false);
    }

    private void init() {
        // Created before any getter runs, because the list's selection listener and setEnabled
        // both read this map.
        detailPanels = new HashMap<PackageDetail, PackageDetailInfoPanel>();
        PLabel title = new PLabel();
        title.setText("package_group_info");
        PLabel descLabel = new PLabel();descLabel.setText("description");
        PLabel dispDescLabel = new PLabel();
        dispDescLabel.setText("display_description_on_bill");
        PLabel seqLabel = new PLabel();seqLabel.setText("sequence");
        PLabel optionalLabel = new PLabel();
        optionalLabel.
            setText("number_of_optional_selections_required");
        G.makeComponent(this,G.vert(11), 0,0,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(11), 0,0,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

        G.makeComponent(this,title, 1,1,1,1, 0.0,0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this,G.vert(11), 1,2,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(45), 3,2,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

        G.makeComponent(this,descLabel, 1,3,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(11), 2,3,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,getDescField(), 3,3,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

        G.makeComponent(this,G.vert(11), 1,4,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,dispDescLabel, 1,5,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(11), 2,5,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,getDisplayDescCheck(), 3,5,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

        G.makeComponent(this,G.vert(11), 1,6,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,seqLabel, 1,7,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(11), 2,7,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,getGroupSeqField(), 3,7,1,1, 0.1,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

        G.makeComponent(this,G.vert(11), 1,8,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,optionalLabel, 1,9,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(11), 2,9,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,getOptionalField(), 3,9,1,1, 0.1,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

        G.makeComponent(this,G.vert(11), 1,10,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,getButtonPanel(), 1,11,3,1, 0.0,0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this,G.vert(11), 0,12,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        // The split pane holding the detail list and the detail editor sits below the button panel
        // and spans the three columns used by the labels and fields.
        G.makeComponent(this,getSplitPane(), 1,13,3,1, 0.1,0.1, GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH);

        G.makeComponent(this,G.vert(11), 4,12,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(11), 4,12,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

    }
    
    /**
     * Created on first call and bound to the group's "desc" value. init() calls it once, and later
     * calls return the same instance.
     */
    private PTextField getDescField() {
        if (grpDescField == null) {
          grpDescField = new PTextField(grpData,"desc");
        }
        return grpDescField;
    }
    
    /**
     * Parses integers only and is bound to the group's "presentation_sequence" value.
     */
    private PTextField getGroupSeqField() {
        if (seqField == null) {
          seqField = new PNumericTextField(TextUtilities.getIntFormat(),
                                    grpData,
                                    "presentation_sequence");
        }
        return seqField;
    }
    
    /**
     * Integer field bound to "required_number_of_optional_selections" on the group record.
     */
    private PTextField getOptionalField() {
        if (noOptionalField == null) {
          noOptionalField = new PNumericTextField(TextUtilities.getIntFormat(),
                                    grpData,
                                    "required_number_of_optional_selections");
        }
        return noOptionalField;
    }

    /**
     * Bound to the group's "display_description_on_bill" value.
     */
    private PCheckBox  getDisplayDescCheck() {
        if (displayDescCheck == null) {
          displayDescCheck = new PCheckBox(grpData,
                                    "display_description_on_bill");
        }
        return displayDescCheck;
    }
    
    /**
     * The left side is the detail list wrapped in its own scroll pane. The right side is the
     * shared scroll pane whose viewport the selection listener and the delete button replace.
     */
    private PSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new PSplitPane();
            splitPane.setLeftComponent(new PScrollPane(getDetailList()));
            splitPane.setRightComponent(getScrollPane());
        }
        return splitPane;
    }

    /**
     * The same instance is reused throughout. Its viewport always holds either the selected
     * detail's panel or an empty PPanel after a deletion.
     */
    private PScrollPane getScrollPane() {
        if (scroll == null) {
            scroll = new PScrollPane();
        }
        return scroll;
    }
    
    /**
     * The list data is copied from grpData.getGroupDetails() when the list is created. Every later
     * change to that list (add, delete, restoreState) is followed by setListData so the widget
     * shows it.
     */
    private PList getDetailList() {
        if (detailList == null) {
            detailList = new PList();
            detailList.setListData(grpData.getGroupDetails());
            detailList.addListSelectionListener(new ListSelectionListener() {
                // Before switching panels, the detail being left is validated if it is editable.
                // On failure the selection is pushed back to that detail. currentData is cleared
                // before the second setSelectedValue, so any listener call raised by it skips this
                // validation block and simply reshows that detail's panel.
                public void valueChanged(ListSelectionEvent ev) {
                    // validate old data
                    if (currentData != null && !currentData.isReadOnly()) {
                        if (!validateCurrentData()) {
                            // reset the selected item to the previous
                            detailList.setSelectedValue(currentData, true);
                            PackageDetail tmp = currentData;
                            currentData = null;
                            detailList.setSelectedValue(tmp, true);
                        }
                    }
                    
                    // After a failed validation the selection has been forced back, so this reads
                    // the previous detail again rather than the one the user clicked.
                    currentData = (PackageDetail)detailList.getSelectedValue();
                    if (currentData != null) {
                      PackageDetailInfoPanel pnl = detailPanels.get(currentData);

                      // Built only on the first selection of a detail. The panel constructor
                      // queries the usage count, so that query runs once per detail for the life
                      // of this panel.
                      if (pnl == null) {
                        pnl = new PackageDetailInfoPanel(currentData);
                        detailPanels.put(currentData, pnl);
                        DebugUtilities.debugln("   putting data for pnl "  + currentData.hashCode() + " pnl " + pnl);
                      }

                      // The detail panel's enabled state follows the detail's own read-only flag
                      // at the moment it is shown, not the group panel's mode.
                      if (currentData.isReadOnly())
                          pnl.setEnabled(false);
                      else
                          pnl.setEnabled(true);
                      // Replaces whatever was in the right-hand pane. The previous panel stays in
                      // detailPanels with its state intact.
                      scroll.setViewportView(pnl);
                    }
                }
            });
        }
        return detailList;
    }

    
    /**
     * Holds the add and delete buttons side by side. It is created once, and the buttons start
     * disabled until setEnabled(true).
     */
    private PPanel getButtonPanel() {
        if (buttonPanel == null) {
            buttonPanel = new PPanel();
            buttonPanel.setLayout(new GridBagLayout());
            
            G.makeComponent(buttonPanel, getAddButton(),
                          1,1,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(buttonPanel,G.horz(11), 2,1,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(buttonPanel, getDelButton(),
                          3,1,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        }
        return buttonPanel;
    }
    
    /**
     * Disabled at creation. setEnabled is the only place in this class that turns it on.
     */
    private PButton getAddButton() {
        if (addButton == null) {
            addButton = new PButton();
            addButton.setEnabled(false);
            addButton.setMnemonic('A');
            addButton.setToolTipText(PTranslationState.
                                     translateText("add_package_detail"));
            // A missing image shows up here as a NullPointerException. The button is then left
            // without an icon and only a warning is logged.
            try {
              Image image =
                ImageUtilities.
                    blockingLoad("/images/Add16.gif");
              addButton.setIcon(new ImageIcon(image));
            }
            catch (NullPointerException np) {
                DebugUtilities.warnln("icon image /images/Add16.gif not found ");
            }
            addButton.addActionListener(new ActionListener() {
                 public void actionPerformed(ActionEvent ae) {
                    // The new detail is enabled for editing and added to the group, but it is not
                    // stored here. save() persists it later because it is new.
                    PackageDetail data = new PackageDetail(grpData);
                    data.setDataEnabled(true);
                    grpData.addGroupDetail(data);
                    // Links the detail back to its group after it has been added to the group's
                    // list.
                    data.setPackageGroup(grpData);
                    // Refreshing and then selecting the new detail fires the selection listener.
                    // That listener first validates the detail being left, then builds and shows a
                    // panel for this one.
                    detailList.setListData(grpData.getGroupDetails());
                    detailList.setSelectedValue(data, true);
                    DebugUtilities.debugln("   new data for pnl " + data.getKey() + " hash " + data.hashCode());
                }
            });
        }
        return addButton;
    }
    
    /**
     * Disabled at creation. setEnabled is the only place in this class that turns it on.
     */
    private PButton getDelButton() {
        if (rmvButton == null) {
            rmvButton = new PButton();
            rmvButton.setEnabled(false);
            rmvButton.setMnemonic('D');
            rmvButton.setToolTipText(PTranslationState.
                                     translateText("del_package_detail"));
            // As with the add button, a missing image only logs a warning and leaves the button
            // without an icon.
            try {
              Image image =
                ImageUtilities.
                    blockingLoad("/images/Delete16.gif");
              rmvButton.setIcon(new ImageIcon(image));
            }
            catch (NullPointerException np) {
                DebugUtilities.warnln("icon image /images/Delete16.gif not found ");
            }
            rmvButton.addActionListener(new ActionListener() {
                 public void actionPerformed(ActionEvent ae) {
                    // nothing selected, nothing to delete
                    if (currentData == null)
                        return;
                    // check any current customer data
                     // integrity check
                    int count = 0;
                    // If the right pane holds a detail panel, its count cached at construction is
                    // reused. Otherwise the count is queried from DelUtil using the package id and
                    // the current detail's item code.
                    PPanel pnl = (PPanel)scroll.getViewport().getView();
                    if (pnl instanceof PackageDetailInfoPanel) {
                        count = ((PackageDetailInfoPanel)pnl).getItemInUseCount();
                        DebugUtilities.debugln("  reusing count " + count);
                    }
                    else {
                        count = DelUtil.getServiceItemCountInPackageByItem(grpData.getV("package_id"),
                                                                   currentData.getPackageDetailItemCode());
                        DebugUtilities.debugln("  re-retrieving count " + count);
                    }
                    DebugUtilities.debugln("    package count " + currentData.getV("package_id") + " = " + count);
                    // Any usage above zero blocks the deletion. For example, a count of 2 shows
                    // the translated prefix followed by "2 time(s)" and returns without asking.
                    if (count > 0) {
                        POptionPane.
                            showMessageDialog(DesktopUtilities.getDesktopPane(),
                                          PTranslationState.
                                                  translateText("this_item_in_use_on_customer") + count + " time(s)).  It cannot be deleted.</h2>",
                                                            PTranslationState.
                                                                translateText("error"),
                                              POptionPane.ERROR_MESSAGE);
                        return;
                    }
                    
                    // really delete
                    SurfaceUtilities.setDialogFrame(true);
                    // Wrapped between SurfaceUtilities.setDialogFrame(true) and
                    // setDialogFrame(false). The closing call runs whether or not the user
                    // confirms.
                    int confirm =
                        POptionPane.
                            showConfirmDialog(DesktopUtilities.getDesktopPane(),
                                           PTranslationState.
                                               translateText("are_you_sure_you_wish_to_delete_this_package_detail"),
                                                    PTranslationState.
                                                        translateText("confirm_delete"),
                                          POptionPane.YES_NO_OPTION,
                                          POptionPane.QUESTION_MESSAGE);
                    // On Yes the detail is deleted in the store at once, not at the next save. It
                    // is then removed from the group, and the selection and right pane are cleared
                    // so nothing points at it.
                    if (confirm == POptionPane.YES_OPTION) {
                        BillingDelegates.delete(BillingDelegates.PACKAGE_DETAIL, currentData);
                        grpData.removeGroupDetail(currentData);
                        currentData = null;
                        detailList.setListData(grpData.getGroupDetails());
                        scroll.setViewportView(new PPanel());
                    }
                    SurfaceUtilities.setDialogFrame(false);
                }
            });
        }
        return rmvButton;
    }
    
    /**
     * Requires init() to have run, since every field is dereferenced directly. It flips the
     * group's data flag, the fields and the buttons, then every detail's data flag. Only panels
     * already cached in detailPanels are updated; a panel built later gets its state when it is
     * selected.
     */
    public void setEnabled(boolean enable) {
        grpData.setDataEnabled(enable);
        grpDescField.setEditable(enable);
        seqField.setEditable(enable);
        noOptionalField.setEditable(enable);
        addButton.setEnabled(enable);
        rmvButton.setEnabled(enable);
        displayDescCheck.setEnabled(enable);
        Iterator<PackageDetail> it = grpData.getGroupDetails().iterator();
        while (it.hasNext()) {
            PackageDetail detail = it.next();
            detail.setDataEnabled(enable);
        }
        
        Iterator<PackageDetail> pnlIt = detailPanels.keySet().iterator();
        while (pnlIt.hasNext()) {
            PackageDetail key = pnlIt.next();
            PackageDetailInfoPanel pnl = detailPanels.get(key);
            if (pnl != null)
                pnl.setEnabled(enable);
        }
    }

    /**
     * Keys are the component objects and grpData, exactly as storeState put them. A missing key
     * leaves that value untouched. The group's status is written back from the value storeState
     * took from getPDEStatus.
     */
    public void restoreState(Hashtable<?, ?> state) {
        String val = (String)state.get(grpData);
        if (val != null)
            grpData.setStatus(val);

        val = (String)state.get(grpDescField);
        if (val != null)
            grpDescField.setText(val);
        
        Integer intVal = (Integer)state.get(seqField);
        if (intVal != null)
            seqField.setValue(intVal);
        
        intVal = (Integer)state.get(noOptionalField);
        if (intVal != null)
          noOptionalField.setValue(intVal);
        
        Boolean boolVal = (Boolean)state.get(displayDescCheck);
        if (boolVal != null)
            displayDescCheck.setSelected(boolVal);

        // Puts the stored detail list object back on both the group and the list widget, so the
        // two stay in step after an undo.
        List<PackageDetail> listVal = (List)state.get(detailList);
        if (listVal != null) {
            grpData.setGroupDetails(listVal);
            detailList.setListData(listVal);
        }
    }

    /**
     * StateEdit calls this when it is constructed, which happens in edit(), and again in end().
     * Each widget and the group record serve as their own keys so restoreState can find them.
     */
    public void storeState(Hashtable<Object, Object> state) {
        state.put(grpData, grpData.getPDEStatus());
        state.put(grpDescField, grpDescField.getText());
        // getIntegerValue results are stored as Integer, matching the casts in restoreState.
        state.put(seqField, seqField.getIntegerValue());
        state.put(noOptionalField, noOptionalField.getIntegerValue());
        state.put(detailList, grpData.getGroupDetails());
        // Stored as a Boolean object because restoreState casts this entry to Boolean.
        state.put(displayDescCheck, new Boolean(displayDescCheck.isSelected()));
    }

    /**
     * end() records the post-edit snapshot, then undo() writes the pre-edit values back through
     * restoreState. For a new group, its tree node is removed and the surface object is cleared.
     * Finally every cached detail panel is cancelled, which disables it.
     */
    public void cancel() {
        edit.end();
        edit.undo();
        setEnabled(false);
        if (grpData.isNew()) {
            undoInsert(path.getNode());
            // must clear the surface object
            SurfaceUtilities.clear();
        }
        
        Iterator<PackageDetail> pnlIt = detailPanels.keySet().iterator();
        while (pnlIt.hasNext()) {
            PackageDetail key = pnlIt.next();
            PackageDetailInfoPanel pnl = detailPanels.get(key);
            pnl.cancel();
        }
    }

    /**
     * Unlike the detail delete button, this queries DelUtil afresh for every detail and sums the
     * results. For example, details used 1 and 2 times give 3, and the group is not deleted.
     */
    public void delete() {
        // verify no customer uses the items of this group
        int count = 0;
        Iterator<PackageDetail> detailIt = grpData.getGroupDetails().iterator();
        while (detailIt.hasNext()) {
            PackageDetail detail = detailIt.next();
            int cnt = DelUtil.getServiceItemCountInPackageByItem(grpData.getV("package_id"),
                                                                   detail.getPackageDetailItemCode());
            count += cnt;
        }
        DebugUtilities.debugln("    package count " + grpData.getV("package_id") + " = " + count);
        if (count > 0) {
            POptionPane.
                showMessageDialog(DesktopUtilities.getDesktopPane(),
                              PTranslationState.
                                      translateText("this_groupitems_in_use_on_customer") + count + " time(s)).  It cannot be deleted.</h2>",
                                                PTranslationState.
                                                    translateText("error"),
                                                  POptionPane.ERROR_MESSAGE);
            return;
        }

        int confirm =
            POptionPane.
                showConfirmDialog(DesktopUtilities.getDesktopPane(),
                               PTranslationState.
                                   translateText("are_you_sure_you_wish_to_delete_this_package_group"),
                                        PTranslationState.
                                            translateText("confirm_delete"),
                              POptionPane.YES_NO_OPTION,
                              POptionPane.QUESTION_MESSAGE);
        // The group is deleted first, then each of its details, and finally its node is removed
        // from the tree. All of this happens immediately, not at save time.
        if (confirm == POptionPane.YES_OPTION) {
            
            // delete parent 
            BillingDelegates.delete(BillingDelegates.PACKAGE_GROUP,grpData);
            Iterator<PackageDetail> it = grpData.getGroupDetails().iterator();
            while (it.hasNext())
                BillingDelegates.delete(BillingDelegates.PACKAGE_DETAIL,it.next());
            TreeUtilities.
                removeNodeFromTree(path.getTree().getModel(),
                                   path.getNode());
        }
    }

    /**
     * setEnabled runs before the StateEdit is created, and the StateEdit constructor calls
     * storeState. The snapshot therefore holds the values as they are when editing starts, which
     * cancel() later restores.
     */
    public void edit() {
        setEnabled(true);
        edit = new StateEdit(this);
        
        // Only panels built so far are put into edit mode. Panels built later take their state
        // from the detail's read-only flag when they are selected.
        Iterator<PackageDetail> pnlIt = detailPanels.keySet().iterator();
        while (pnlIt.hasNext()) {
            PackageDetail key = pnlIt.next();
            PackageDetailInfoPanel pnl = detailPanels.get(key);
            pnl.edit();
        }
    }


    public int getFunctionsAllowed() {
        return 0;
    }


    /**
     * Creates a new empty group under the same package header and inserts it as a child of the
     * tree node two steps from the end of this panel's path, reloading that parent. If a surface
     * object exists, it is pointed at the new group and its tree node.
     */
    public void insert() {
        PackageHeader hdr = grpData.getPackageHeader();
        PackageGroup newGrp = new PackageGroup(hdr);
        hdr.addPackageGroup(newGrp);
        
        TreeUtilities.
            insertNodeAsChild_ReloadParent(path.getTree(),
                            newGrp,
                            (PLabelTreeNode)path.getNthObjFromEndOfPath(2),
                            true);
        DebugUtilities.debugln("   s adding group to package " + hdr.getV("package_id"));

        SurfaceObject so = SurfaceUtilities.get();
        if (so != null) {
            so.setDataElement(newGrp);
            so.setNode((PDataTreeNode)TreeUtilities.
                                   getNodeInTree(path.getTree(),
                                                 newGrp));
        }
    }


    /**
     * Returns true when the group is editable and new or changed. Otherwise it returns true when
     * any non-null, editable detail is new or changed, and false in every other case. A null group
     * yields false.
     */
    public boolean needsSave() {
        if (grpData != null)
            if (!grpData.isReadOnly() && (grpData.isNew() || grpData.isDataChanged()))
                return true;
        if (grpData != null) {
            List<PackageDetail> details = grpData.getGroupDetails();
            Iterator<PackageDetail> it = details.iterator();
            while (it.hasNext()) {
                PackageDetail dtl = it.next();
                if (dtl != null)
                    if (!dtl.isReadOnly() && (dtl.isNew() || dtl.isDataChanged()))
                        return true;
            }
        }
        return false;
    }
    
    /**
     * Only the selected detail is checked here. It returns true when nothing is selected, and
     * otherwise returns the result of validating currentData.
     */
    public boolean validateCurrentData() {
        if (currentData == null)
            return true;
        return ValidationUtil.validateHandleExceptions(currentData);
    }
    
    /**
     * Nothing is written unless both the selected detail and the group validate. The group is
     * saved only when it is changed or new, and before its details. A failed validation leaves the
     * panel in edit mode and never calls monitor.greenLight().
     */
    public void save(PTLoadMonitor monitor) {
        if (validateCurrentData()) {
            if (ValidationUtil.validateHandleExceptions(grpData)) {
                if (grpData.isDataChanged() || grpData.isNew()) {
                    BillingDelegates.save(BillingDelegates.PACKAGE_GROUP,grpData);
                }
                List<PackageDetail> details = grpData.getGroupDetails();
                Iterator<PackageDetail> it = details.iterator();
                while (it.hasNext()) {
                    PackageDetail detail = it.next();
                    if (detail != null)
                        if (!detail.isReadOnly() && (detail.isNew() || detail.isDataChanged())) {
                            // Null-record details are skipped and keep their new or changed flags,
                            // so needsSave can still report them.
                            if (detail.isNullRecord())
                                continue;
                            // Set after the group save, so each detail gets the group's key as it
                            // stands at that point, stored under "package_group_number".
                            detail.setV(grpData.getKey(), "package_group_number");
                            BillingDelegates.save(BillingDelegates.PACKAGE_DETAIL,detail);
                            detail.setDataUnchanged();
                        }
                }
                // Ends the snapshot so that a later cancel does not start from this edit.
                if (edit != null)
                    edit.end();
                grpData.setDataUnchanged();
                setEnabled(false);
                monitor.greenLight();
            }
        }
    }

    /**
     * Removes the node only when it is a PDataTreeNode. A null node or any other type is ignored.
     */
    public void undoInsert(Object node) {
        if (node != null) {
            if (node instanceof PDataTreeNode) {
                TreeUtilities.
                   removeNodeFromTree(path.getTree().getModel(),
                                      (PDataTreeNode)node);
            }
        }
    }
    
    /**
     * Editor for one package detail. Two radio buttons bound to "type" choose between an item (I)
     * and a plan (P), and each choice has its own combo. There are also a rate field, a
     * required-status combo and a sequence field. The usage count read at construction decides
     * whether the type and code can still be changed.
     */
    protected class PackageDetailInfoPanel extends PPanel {
        protected PackageDetail detailData;
        protected int itemInUseCount = 0;
        protected PComboBox itemCombo;
        protected PComboBox planCombo;
        protected PNumericTextField seqField;
        protected PComboBox       statusCombo;
        protected PNumericTextField       rateField;
        
        protected PRadioButton  typeItemButton;
        protected PRadioButton  typePlanButton;
        protected PButtonGroup  typeGroup;
        
        /**
         * For a null record the DelUtil query is skipped and the count stays 0. Unless the
         * override option is set, the detail's rate is refreshed from its item each time a panel
         * is built.
         */
        public PackageDetailInfoPanel(PackageDetail detail) {
            this.detailData = detail;
            if (!detailData.isNullRecord()) {
                this.itemInUseCount = DelUtil.getServiceItemCountInPackageByItem(grpData.getV("package_id"),
                                                                                    detailData.getPackageDetailItemCode());
            }
            if (!packageRateOverride)
              detailData.forceUpdateRateFromItem();
            setLayout(new GridBagLayout());
            init();
        }
        
        private void init() {
            PLabel title = new PLabel();
            title.setText("package_detail_info");
            PLabel statusLbl = new PLabel();
            // The status text appears only for details that customers already use.
            if (itemInUseCount > 0)
                statusLbl.setText("item_in_use");
            else
                statusLbl.setText("", false);
            PLabel typeLabel = new PLabel();
            typeLabel.setText("type");
            PLabel idLabel = new PLabel();
            idLabel.setText("item_feature_code");
            PLabel seqLabel = new PLabel();seqLabel.setText("sequence");
            PLabel reqLabel = new PLabel();reqLabel.setText("required_status");
            PLabel rateLabel = new PLabel();rateLabel.setText("item_rate");
            G.makeComponent(this,G.vert(11), 0,0,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(this,G.horz(11), 0,0,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

            G.makeComponent(this,title, 1,1,3,1, 0.0,0.0,
                            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this,G.horz(11), 4,1,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(this,statusLbl, 5,1,3,1, 0.0,0.0,
                            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this,G.vert(11), 1,2,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

            G.makeComponent(this,typeLabel, 1,3,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(this,G.horz(11), 2,3,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(this,getTypeItemButton(), 3,3,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(this,G.horz(11), 4,3,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(this,getTypePlanButton(), 5,3,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

            G.makeComponent(this,G.vert(11), 1,4,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

            G.makeComponent(this,idLabel, 1,5,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(this,G.horz(11), 2,5,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(this,getItemCombo(), 3,5,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(this,G.horz(11), 4,5,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(this,getPlanCombo(), 5,5,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

            
            G.makeComponent(this,G.vert(11), 1,6,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

            G.makeComponent(this,seqLabel, 1,7,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(this,G.horz(11), 2,7,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(this,getSeqField(), 3,7,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

            G.makeComponent(this,G.vert(11), 1,8,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

            G.makeComponent(this,reqLabel, 1,9,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(this,G.horz(11), 2,9,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(this,getReqCombo(), 3,9,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

            G.makeComponent(this,G.vert(11), 1,10,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

            G.makeComponent(this,rateLabel, 1,11,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(this,G.horz(11), 2,11,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(this,getRateField(), 3,11,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            
            G.makeComponent(this,G.vert(11), 1,12,1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

            G.makeComponent(this,G.vert(11), 8,13,1,1, 0.0,0.2, GridBagConstraints.NORTHWEST,GridBagConstraints.VERTICAL);
            G.makeComponent(this,G.horz(11), 8,13,1,1, 0.2,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);

        }
        
        /**
         * The one group shared by both type radio buttons, so selecting one deselects the other.
         */
        public PButtonGroup getTypeGroup() {
            if (typeGroup == null) {
                typeGroup = new PButtonGroup();
                typeGroup.setInitOpen(true);
            }
            return typeGroup;
        }
        
        /**
         * Bound to the detail's "type" value with the code "I". Its listener refers to itemCombo,
         * planCombo and rateField, which init() creates after this button. The listener only acts
         * on a later state change.
         */
        public PRadioButton getTypeItemButton() {
            if (typeItemButton == null) {
                typeItemButton = new PRadioButton("item_type","I",
                                                  "type",
                                                  detailData,
                                                  getTypeGroup());
                typeItemButton.addChangeListener(new ChangeListener() {
                     public void stateChanged(ChangeEvent ev) {
                         if (typeItemButton.isSelected()) {
                             itemCombo.setEnabled(true);
                             // Resets the plan combo to its first entry, the blank one that
                             // FIRST_ELEMENT_BLANK provides, before disabling it. This keeps only
                             // one of the two codes set.
                             planCombo.setSelectedIndex(0);
                             planCombo.setEnabled(false);
                             rateField.setEnabled(true);
                         }
                     }
                });
            }
            return typeItemButton;
        }
        
        /**
         * Bound to the detail's "type" value with the code "P". Its listener mirrors the item
         * button's and clears the item combo to its blank entry.
         */
        public PRadioButton getTypePlanButton() {
            if (typePlanButton == null) {
                typePlanButton = new PRadioButton("plan_type","P",
                                                  "type",
                                                  detailData,
                                                  getTypeGroup());
                typePlanButton.addChangeListener(new ChangeListener() {
                     public void stateChanged(ChangeEvent ev) {
                        if (typePlanButton.isSelected()) {
                            planCombo.setEnabled(true);
                            itemCombo.setSelectedIndex(0);
                            itemCombo.setEnabled(false);
                            rateField.setEnabled(true);
                        }
                    }
                });
            }
            return typePlanButton;
        }
    
        /**
         * Lists non-plan items of level "S" filtered by the types "P" and "T", including items
         * that are not visible. It is bound to the detail's "code" value and has a blank first
         * entry.
         */
        protected PComboBox getItemCombo() {
            if (itemCombo == null) {
                List<String> list = new ArrayList<String>(2);
                list.add("P");
                list.add("T");
                itemCombo =
                    PComboBox.create(BillingUtilities.getItemsNonPlansFilteredByLevelAndTypeIncludeNotVisible("S", list),
                                     detailData,
                                     "code", PComboBox.FIRST_ELEMENT_BLANK);
                itemCombo.setUpdateKVWithObject(true);
                BillingUtilities.addItemsNonPlanModel((PComboModel)itemCombo.getModel());
                // Selecting an Item copies its rate into the rate field and overwrites any value
                // typed there. For example, choosing an item with rate 12.50 sets the field to
                // 12.50. Entries that are not Item objects leave the rate unchanged.
                itemCombo.addActionListener(new ActionListener() {
                     public void actionPerformed(ActionEvent ev) {
                        Object item = itemCombo.getSelectedItem();
                        if (item != null && item instanceof Item) {
                            rateField.setValue((BigDecimal)((Item)item).getVObject("rate"));
                        }
                     }
                });
            }
            return itemCombo;
        }
    
        /**
         * Lists plan items, is bound to the same "code" value as the item combo, and also has a
         * blank first entry.
         */
        protected PComboBox getPlanCombo() {
            if (planCombo == null) {
                planCombo =
                    PComboBox.create(BillingUtilities.getItemsPlans(),
                                     detailData,
                                     "code", PComboBox.FIRST_ELEMENT_BLANK);
                planCombo.setUpdateKVWithObject(true);
                BillingUtilities.addItemsPlanModel((PComboModel)planCombo.getModel());
                // Works like the item combo's listener: a selected plan's rate replaces the rate
                // field's value.
                planCombo.addActionListener(new ActionListener() {
                     public void actionPerformed(ActionEvent ev) {
                        Object item = planCombo.getSelectedItem();
                        if (item != null && item instanceof Item) {
                            rateField.setValue((BigDecimal)((Item)item).getVObject("rate"));
                        }
                     }
                });
            }
            return planCombo;
        }
        
        /**
         * Decimal field bound to "package_item_rate". When packageRateOverride is false, the
         * constructor has already refreshed that value from the item.
         */
        protected PNumericTextField getRateField() {
            
            if (rateField == null) {
                rateField = new PNumericTextField(TextUtilities.getDecimalFormat(), detailData, "package_item_rate");
            }
                
            return rateField;
        }
    
        /**
         * Maps the stored status codes N, Y, A and H to translated labels. FIRST_ELEMENT_NONE adds
         * no blank entry, so one of these codes is always shown.
         */
        protected PComboBox getReqCombo() {
            if (statusCombo == null) {
                ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(3);
                list.add(new PMapEntry("N",
                                       PTranslationState.
                                           translateText("not_required")));
                list.add(new PMapEntry("Y",
                                       PTranslationState.
                                           translateText("required")));
                list.add(new PMapEntry("A",
                                       PTranslationState.
                                           translateText("auto_add")));
                list.add(new PMapEntry("H",
                                       PTranslationState.
                                           translateText("hidden")));
                statusCombo = PComboBox.create(list,detailData,"status",PComboBox.FIRST_ELEMENT_NONE);
            }
            return statusCombo;
        }
        
        /**
         * This seqField hides the outer panel's field of the same name. Inside this class it
         * always means the detail's "presentation_sequence" field.
         */
        protected PNumericTextField getSeqField() {
            if (seqField == null) {
              seqField = new PNumericTextField(TextUtilities.getIntFormat(),
                                            detailData,
                                            "presentation_sequence");
            }
            return seqField;
        }

        /**
         * Fixed when the panel is built and never refreshed. The delete button relies on this
         * cached value while the panel is showing.
         */
        public int getItemInUseCount() {
            return itemInUseCount;
        }
    
        /**
         * The sequence and status always follow the enable flag. Type, codes and rate depend on
         * the usage count: an unused detail gets the full type and code choice, an in-use one can
         * only change its rate, and disabling locks everything.
         */
        public void setEnabled(boolean enable) {
            detailData.setDataEnabled(enable);
            seqField.setEditable(enable);
            statusCombo.setEnabled(enable);
            if (enable && itemInUseCount == 0) {
                typeItemButton.setEnabled(enable);
                typePlanButton.setEnabled(enable);
                // If neither type is selected yet, as for a fresh detail, this branch changes
                // neither combo nor the rate field. They stay as they were until a radio button's
                // listener runs.
                if (typeItemButton.isSelected()) {
                    itemCombo.setEnabled(true);
                    planCombo.setEnabled(false);
                    rateField.setEditable(true);
                }
                else{
                    if (typePlanButton.isSelected()) {
                        planCombo.setEnabled(true);
                        itemCombo.setEnabled(false);
                        rateField.setEditable(true);
                    }
                }
            }
            else {
                // For an in-use detail the type and code are locked. Only the rate stays editable,
                // and only when a type is already selected.
                if (enable) {
                    typeItemButton.setEnabled(false);
                    typePlanButton.setEnabled(false);
                    itemCombo.setEnabled(false);
                    planCombo.setEnabled(false);
                    rateField.setEditable(false);
                    if(typeItemButton.isSelected() || typePlanButton.isSelected())
                      rateField.setEditable(true);
                }
                else {
                    typeItemButton.setEnabled(false);
                    typePlanButton.setEnabled(false);
                    itemCombo.setEnabled(false);
                    planCombo.setEnabled(false);
                    rateField.setEditable(false);
                }
            }
        }
        
        /**
         * Cancelling a detail only disables it. The field values are rolled back by the group
         * panel's StateEdit, not here.
         */
        public void cancel() {
            setEnabled(false);
        }
        
        /**
         * Calls setEnabled(true), so the usage-count rules decide which widgets actually become
         * editable.
         */
        public void edit() {
            setEnabled(true);
        }
        
    }

}

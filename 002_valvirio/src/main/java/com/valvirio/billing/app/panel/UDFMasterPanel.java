/*
 * Edits the user-defined field records for one field level, with a list of records on the left and
 * an editor for the selected record on the right. The constructor loads that level's records into
 * `fields`, and `init` builds the buttons, the list and the shared scroll pane. Choosing a list
 * entry builds a new `UDFFieldPanel` for that `UDFMaster` and shows it in the scroll pane. The add
 * and delete buttons change `fields` and the list model together. `save` checks every pending
 * record before it writes any of them, and `storeState`/`restoreState` take and restore snapshots
 * of `fields` under the list component as key.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.UDFMaster;
import com.valvirio.billing.data.UDFValidList;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.UDFMasterValue;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UsersUtilities;
import com.valvirio.util.ValidationUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.undo.StateEditable;

/**
 * <p>User defined field entry panel.</p>
 */
public class UDFMasterPanel extends PPanel implements StateEditable {

	/**
	 * Created lazily by its getter. Its enabled state also decides whether each newly built detail
	 * panel starts enabled (see the list listener).
	 */
	protected PButton addFieldButton;
	protected PButton delFieldButton;
	protected PPanel buttonPanel;
	protected PList fieldList;
	protected PScrollPane scroll;
	/**
	 * Working set of records for this level. Deleted records stay in it with a deleted flag so
	 * that `save` can still find them and send the delete.
	 */
	protected List<UDFMaster> fields;
	/**
	 * Level passed to the constructor; written into "field_level" of every record the add button
	 * creates.
	 */
	protected String level;
	/**
	 * Record selected in the list, or null when the selection is not a `UDFMaster`; the delete
	 * button acts on it.
	 */
	protected UDFMaster currentData;
	/**
	 * Editor for `currentData`. A fresh one is built on every settled selection, so no edit state
	 * is kept in the panel between selections.
	 */
	protected UDFFieldPanel currentPanel;

	/**
	 * UDFMasterPanel - constructor for the given field level.
	 * @param type String
	 */
	public UDFMasterPanel(String type) {
    // The order matters: `level` must be set before the records are loaded, and `fields` must be
    // filled before `init`, because `getFieldList` gives `fields` to the list.
    level=type;
    DebugUtilities.debugln(" new udf panel for level " + level);
    // The returned collection is copied into a new `ArrayList`, so adding records here leaves that
    // collection alone; the `UDFMaster` objects themselves are shared with it.
    fields=new ArrayList<UDFMaster>(BillingUtilities.getUDFMastersByLevel(level));
		setLayout(new GridBagLayout());
		init();
	}

  /**
   * init
   */
  protected void init() {
		PLabel fieldLabel=new PLabel();
		fieldLabel.setText("defined_fields");

    G.makeComponent(this,G.vert(11),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this,G.horz(11),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    // `getButtonPanel` is what creates both the add and delete buttons. `setEnabled` dereferences
    // them, so it must not run before `init`.
    G.makeComponent(this,getButtonPanel(),1,1,3,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this,G.vert(11),1,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  	G.makeComponent(this,fieldLabel,1,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this,G.horz(250),1,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this,G.vert(11),2,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    // `getFieldList` creates `fieldList` over `fields` and attaches the listener that opens detail
    // panels.
    G.makeComponent(this,new PScrollPane(getFieldList()),1,5,1,1,0.0,0.3,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH);
    G.makeComponent(this,G.horz(11),2,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    // `getScroll` creates the scroll pane used as the detail view. The list listener, the delete
    // button, `cancel` and `save` all write to it, so it must exist before any selection or button
    // action.
    G.makeComponent(this,getScroll(),3,5,1,1,0.1,0.3,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH);
    G.makeComponent(this,G.vert(11),4,6,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this,G.horz(11),4,6,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  }

  /**
   * getAddFieldButton
   *
   * @return PButton
   */
  public PButton getAddFieldButton() {
    // The button and its listener are built only once, however many times the getter is called.
    if (addFieldButton==null) {
      addFieldButton=new PButton();
      addFieldButton.setMnemonic(KeyEvent.VK_A);
      addFieldButton.setToolTipText(PTranslationState.translateText("add_field"));
      try {
        // When the icon cannot be loaded and this throws a `NullPointerException`, the catch logs
        // a warning and the button stays usable without an icon.
        Image image=ImageUtilities.blockingLoad("/images/Add16.gif");
        addFieldButton.setIcon(new ImageIcon(image));
      } catch (NullPointerException np) {
        DebugUtilities.warnln("icon image /images/Add16.gif not found ");
      }
      addFieldButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ev) {
          // A new record is marked enabled for editing and stamped with this panel's level. It is
          // added to `fields`, so that `save` sees it as new, and to the visible model.
          currentData=new UDFMaster();
          currentData.setDataEnabled(true);
          currentData.setV(level,"field_level");
          fields.add(currentData);
          DefaultListModel dlm=(DefaultListModel)fieldList.getModel();
          dlm.addElement(currentData);
          // Selecting the new record fires the list listener, which points `currentData` at it
          // again and opens a detail panel for it.
          fieldList.setSelectedValue(currentData, true);
        }
      });
    }
    return addFieldButton;
  }

  /**
   * getDelFieldButton
   *
   * @return PButton
   */
  public PButton getDelFieldButton() {
    if (delFieldButton==null) {
      delFieldButton=new PButton();
      delFieldButton.setMnemonic(KeyEvent.VK_D);
      delFieldButton.setToolTipText(PTranslationState.translateText("rmv_field"));
      try {
        Image image=ImageUtilities.blockingLoad("/images/Delete16.gif");
        delFieldButton.setIcon(new ImageIcon(image));
      } catch (NullPointerException np) {
        DebugUtilities.warnln("icon image /images/remove16.gif not found ");
      }
      delFieldButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ev) {
          // Does nothing when no record is selected.
          if (currentData!=null) {
            int confirm=POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
              PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_field"),
                PTranslationState.translateText("confirm_delete"),POptionPane.YES_NO_OPTION,POptionPane.QUESTION_MESSAGE);
            if (confirm==POptionPane.YES_OPTION) {
              // The record is only flagged as deleted and stays in `fields`, so `save` can delete
              // it in the backend. Only the visible entry is removed.
              currentData.setDataDeleted();
              DefaultListModel dlm=(DefaultListModel)fieldList.getModel();
              dlm.removeElement(currentData);
              // Clears the detail view, which would otherwise keep showing the editor of the
              // removed record.
              scroll.setViewportView(null);
            }
          }
        }
      });
    }
    return delFieldButton;
  }

  /**
   * getButtonPanel
   *
   * @return PPanel
   */
  public PPanel getButtonPanel() {
    // Built once. Building it creates both buttons through their getters.
    if (buttonPanel==null) {
      buttonPanel=new PPanel();
      buttonPanel.setLayout(new GridBagLayout());
      G.makeComponent(buttonPanel,getAddFieldButton(),1,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(buttonPanel,G.horz(11),2,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(buttonPanel,getDelFieldButton(),3,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    }
    return buttonPanel;
  }

  /**
   * getFieldList
   *
   * @return PList
   */
  public PList getFieldList() {
    // Built once. The initial entries come from `fields` as loaded in the constructor.
    if (fieldList==null) {
      fieldList=new PList();
      fieldList.setListData(fields);
      fieldList.addListSelectionListener(new ListSelectionListener() {
        public void valueChanged(ListSelectionEvent ev) {
          // Events from a selection that is still changing are skipped, so a detail panel is built
          // only once per settled selection.
          if (!ev.getValueIsAdjusting()) {
            Object sel=fieldList.getSelectedValue();
            if (sel instanceof UDFMaster) {
              currentData=(UDFMaster)sel;
              // The new panel's enabled state copies the add button, which `setEnabled` ties to
              // insert permission. A user outside the insert group therefore gets read-only detail
              // panels even in edit mode. Enabling the panel can also show the "entries exist"
              // confirmation.
              currentPanel=new UDFFieldPanel((UDFMaster)sel);
              DebugUtilities.debugln("    setting current data panel "+currentData);
              currentPanel.setEnabled(addFieldButton.isEnabled());
              scroll.setViewportView(currentPanel);
            } else {
              // When the selection is empty or not a record, `currentData` is cleared, but the
              // previous detail panel stays shown.
              currentData=null;
            }
          }
        }
      });
    }
    return fieldList;
  }

  /**
   * getScroll
   *
   * @return PScrollPane
   */
  public PScrollPane getScroll() {
    // Created once and shared by the layout, the listeners and the save and cancel paths.
    if (scroll==null) {
      scroll=new PScrollPane();
    }
    return scroll;
  }

  /**
   * setEnabled
   *
   * @param enabled boolean
   */
  public void setEnabled(boolean enabled) {
    // Each button is enabled only when the user is in the matching group and `enabled` is true.
    // Users outside the group always get a disabled button.
    if (UsersUtilities.isMember("group_literal_function_insert"))
      addFieldButton.setEnabled(enabled);
    else
      addFieldButton.setEnabled(false);
    if (UsersUtilities.isMember("group_literal_function_delete"))
      delFieldButton.setEnabled(enabled);
    else
      delFieldButton.setEnabled(false);
    // Every record's data-enabled flag follows the panel, including records flagged as deleted
    // that are still in `fields`.
    Iterator<UDFMaster> itr=fields.iterator();
    while (itr.hasNext()) {
      UDFMaster mst=itr.next();
      mst.setDataEnabled(enabled);
    }
    // Passes the flag to the open editor. When enabling, that editor may ask the user to confirm
    // and can stay disabled if the user declines.
    if (currentPanel!=null)
      currentPanel.setEnabled(enabled);
    super.setEnabled(enabled);
  }

  /**
   * restoreState
   *
   * @param state Hashtable
   */
  public void restoreState(Hashtable<?,?> state) {
    // State is keyed by the `fieldList` component. If the key is absent, the current records and
    // list are left unchanged; otherwise the stored list becomes `fields` itself and is shown in
    // the list.
    List<UDFMaster> lstObj=(List)state.get(fieldList);
    if (lstObj!=null) {
      fields=lstObj;
      fieldList.setListData(lstObj);
    }
  }

  /**
   * storeState
   *
   * @param state Hashtable
   */
  public void storeState(Hashtable<Object,Object> state) {
    // Stores a shallow copy, so later adds do not change the snapshot. Edits made to the shared
    // `UDFMaster` objects are not reverted by `restoreState`.
    state.put(fieldList, new ArrayList<>(fields));
  }

  /**
   * cancel
   */
  public void cancel() {
    // Only the view and the enabled state change here. Records in `fields` keep their edits and
    // their new or deleted flags, and nothing is reloaded.
    scroll.setViewportView(null);
    setEnabled(false);
  }

  /**
   * edit
   */
  public void edit() {
    // Enables the panel through `setEnabled`, so group membership still limits the buttons.
    setEnabled(true);
  }

  /**
   * needsSave
   *
   * @return boolean
   */
  public boolean needsSave() {
    // Returns true at the first record that is new or changed. A null or empty `fields` gives
    // false.
    if (fields!=null) {
      Iterator<UDFMaster> itr=fields.iterator();
      while (itr.hasNext()) {
        UDFMaster mst=itr.next();
        if (mst.isNew() || mst.isDataChanged())
          return true;
      }
    }
    return false;
  }

  /**
   * save
   *
   * @param monitor PTLoadMonitor
   */
  public void save(PTLoadMonitor monitor) {
    // First pass: validate every new or changed record. The method returns at the first failure,
    // before anything is written, and leaves the view and enabled state as they were so the user
    // can correct it.
    if (fields!=null) {
      Iterator<UDFMaster> itr=fields.iterator();
      while (itr.hasNext()) {
        UDFMaster mst=itr.next();
        if (mst.isNew() || mst.isDataChanged())
          if (!ValidationUtil.validateHandleExceptions(mst))
            return;
      }
      // Second pass, reached only when every pending record passed validation. Each record is
      // saved, deleted, refreshed and then marked unchanged.
      Iterator<UDFMaster> itr1=fields.iterator();
      while (itr1.hasNext()) {
        UDFMaster mst=itr1.next();
        if (mst.isNew() || mst.isDataChanged()) {
          // Writes the record to the backend and then adds it to the shared cache that the
          // constructor reads through `getUDFMastersByLevel`.
          BillingDelegates.save(BillingDelegates.UDF_MASTER,mst);
          BillingUtilities.addUDFMaster(mst);
        }
        if (mst.isDeleted()) {
          // Deletes flagged records in the backend and removes them from the same cache.
          BillingDelegates.delete(BillingDelegates.UDF_MASTER,mst);
          BillingUtilities.removeUDFMaster(mst);
        }
        // For list-type fields ("L"), the stored value is fetched again by key and, when one is
        // returned, attached to the record.
        if (mst.getV("field_type").equals("L")) {
          UDFMasterValue vl=(UDFMasterValue)(BillingDelegates.get(BillingDelegates.UDF_MASTER,mst.getKey()));
          if (vl!=null)
            mst.setUDFMasterValue(vl);
        }
        // Clears the change flag, so a later `needsSave` returns false for this record.
        mst.setDataUnchanged();
      }
    }
    // After a completed save the detail view is cleared and the panel goes back to read-only.
    scroll.setViewportView(null);
    setEnabled(false);
  }

  /**
   * UDFFieldPanel
   */
  protected class UDFFieldPanel extends PPanel {

    /**
     * Record this editor works on. Each editor component is constructed with it and a key name,
     * such as "field_text" or "field_type".
     */
    protected UDFMaster fieldData;
    protected PTextField fieldTextField;

    protected PComboBox fieldTypeCombo;
    protected PNumericTextField fieldLenField;
    protected PNumericTextField fieldDecField;
    protected PNumericTextField fieldSeqField;
    protected PComboBox fieldReqCombo;

    //valid list
    protected UDFValidList currentListData;
    protected PLabel validListLabel;
    protected PButton addListButton;
    protected PButton edtListButton;
    protected PButton rmvListButton;
    protected PList validList;
    protected PPanel validListPanel;

    /**
     * UDFFieldPanel
     *
     * @param data UDFMaster
     */
    public UDFFieldPanel(UDFMaster data) {
      // `fieldData` must be assigned before `init`, because every component getter passes it on.
      fieldData=data;
      setLayout(new GridBagLayout());
      init();
    }

    /**
     * init
     */
    private void init() {
      // Only the labels are made here; the editors come from their getters. `getValidListPanel`
      // creates `validList` and the add, edit and remove buttons, which `setEnabled` and the
      // type-combo listener dereference afterwards.
      PLabel title=new PLabel();
      title.setText("user_defined_field_info");

      PLabel textLabel=new PLabel();
      textLabel.setText("field_text");

      PLabel typeLabel=new PLabel();
      typeLabel.setText("field_type");

      PLabel lenLabel=new PLabel();
      lenLabel.setText("field_length");

      PLabel decLabel=new PLabel();
      decLabel.setText("field_dec");

      PLabel seqLabel=new PLabel();
      seqLabel.setText("field_seq");

      PLabel reqLabel=new PLabel();
      reqLabel.setText("required");

      validListLabel=new PLabel();
      validListLabel.setText("valid_list");


      G.makeComponent(this,G.vert(11),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.horz(11),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,title,1,1,3,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.vert(11),1,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,textLabel,1,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.horz(11),2,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,getFieldTextField(),3,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.vert(11),1,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,typeLabel,1,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.horz(11),2,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,getFieldTypeCombo(),3,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.vert(11),1,6,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,validListLabel,1,7,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.horz(11),2,7,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,getValidListPanel(),3,7,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.vert(11),1,8,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,lenLabel,1,9,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.horz(11),2,9,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,getFieldLenField(),3,9,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.vert(11),1,10,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,decLabel,1,11,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.horz(11),2,11,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,getFieldDecField(),3,11,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.vert(11),1,12,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,seqLabel,1,13,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.horz(11),2,13,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,getFieldSeqField(),3,13,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.vert(11),1,14,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,reqLabel,1,15,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.horz(11),2,15,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,getFieldReqCombo(),3,15,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,G.vert(11),1,16,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      //push stuff up and over
      G.makeComponent(this,G.vert(11),4,17,1,1,0.0,0.3,GridBagConstraints.NORTHWEST,GridBagConstraints.VERTICAL);
      G.makeComponent(this,G.horz(11),4,17,1,1,0.3,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
    }

    /**
     * getFieldTextField
     *
     * @return PTextField
     */
    protected PTextField getFieldTextField() {
      if (fieldTextField==null)
        fieldTextField=new PTextField(fieldData, "field_text");
      return fieldTextField;
    }

    /**
     * getFieldTypeCombo
     *
     * @return PComboBox
     */
    protected PComboBox getFieldTypeCombo() {
      if (fieldTypeCombo==null) {
        // Codes stored in "field_type". Only "L" turns on the valid-list controls, and `save`
        // checks for the same code when it refreshes list-type records.
        ArrayList<PMapEntry> list=new ArrayList<>(7);
        list.add(new PMapEntry("S",PTranslationState.translateText("string")));
        list.add(new PMapEntry("I",PTranslationState.translateText("integer")));
        list.add(new PMapEntry("F",PTranslationState.translateText("decimal")));
        list.add(new PMapEntry("D",PTranslationState.translateText("date")));
        list.add(new PMapEntry("T",PTranslationState.translateText("true_false")));
        list.add(new PMapEntry("Y",PTranslationState.translateText("yes_no")));
        list.add(new PMapEntry("L",PTranslationState.translateText("list")));

        // The combo is built over `fieldData` and the "field_type" key.
        fieldTypeCombo=PComboBox.create(list,fieldData,"field_type",PComboBox.FIRST_ELEMENT_NONE);
        fieldTypeCombo.addActionListener(new ActionListener() {
          public void actionPerformed(java.awt.event.ActionEvent ev) {
            // Runs each time the type selection fires an action. The valid-list controls are shown
            // or hidden depending on whether the chosen code is "L".
            Object sel=fieldTypeCombo.getSelectedValue();
            DebugUtilities.debugln(" selected type is = "+sel+" obj "+sel.getClass().getName());
            // For "L", the list panel, its label, the list and the add and remove buttons are all
            // made visible and enabled.
            if (sel.equals("L")) {
              // Show the list for this value
              validListPanel.setVisible(true);
              addListButton.setEnabled(true);
              rmvListButton.setEnabled(true);
              validList.setEnabled(true);
              addListButton.setVisible(true);
              rmvListButton.setVisible(true);
              validList.setVisible(true);
              validListLabel.setVisible(true);
            } else {
              //remove the list from the panel
              //hide button add and remove
              //also deactivate the list and list data
              validListPanel.setVisible(false);
              addListButton.setEnabled(false);
              rmvListButton.setEnabled(false);
              validList.setEnabled(false);
              addListButton.setVisible(false);
              rmvListButton.setVisible(false);
              validList.setVisible(false);
              validListLabel.setVisible(false);
              // When the type moves away from "L", the record's valid values and the visible
              // entries are both cleared. Switching back to "L" starts with an empty list.
              fieldData.removeAllFromValidValueList();
              ((DefaultListModel)validList.getModel()).clear();
            }
            if (sel.equals("D")) {
            }
            // Repaints the panel after the visibility changes above.
            UDFFieldPanel.this.repaint();
          }
        });
      }
      return fieldTypeCombo;
    }

    /**
     * getFieldLenField
     *
     * @return PNumericTextField
     */
    protected PNumericTextField getFieldLenField() {
      // Integer-formatted editor for "field_length".
      if (fieldLenField==null)
        fieldLenField=new PNumericTextField(TextUtilities.getIntFormat(),fieldData,"field_length");
      return fieldLenField;
    }

    /**
     * getFieldDecField
     *
     * @return PNumericTextField
     */
    protected PNumericTextField getFieldDecField() {
      // Integer-formatted editor for "field_decimal_positions".
      if (fieldDecField==null)
        fieldDecField=new PNumericTextField(TextUtilities.getIntFormat(),fieldData,"field_decimal_positions");
      return fieldDecField;
    }

    /**
     * getFieldSeqField
     *
     * @return PNumericTextField
     */
    protected PNumericTextField getFieldSeqField() {
      // Integer-formatted editor for "field_seq".
      if (fieldSeqField==null)
        fieldSeqField=new PNumericTextField(TextUtilities.getIntFormat(),fieldData,"field_seq");
      return fieldSeqField;
    }

    /**
     * getFieldReqCombo
     *
     * @return PComboBox
     */
    protected PComboBox getFieldReqCombo() {
      if (fieldReqCombo==null) {
        // Codes stored in "required": "N" not required, "Y" required, "X" not editable.
        ArrayList<PMapEntry> list=new ArrayList<>(3);
        list.add(new PMapEntry("N",PTranslationState.translateText("not_required")));
        list.add(new PMapEntry("Y",PTranslationState.translateText("required")));
        list.add(new PMapEntry("X",PTranslationState.translateText("not_editable")));
        fieldReqCombo=PComboBox.create(list,fieldData,"required",PComboBox.FIRST_ELEMENT_NONE);
      }
      return fieldReqCombo;
    }

    /**
     * getValidListPanel
     *
     * @return PPanel
     */
    protected PPanel getValidListPanel() {
      // Built once. Through their getters it creates the valid list and its add, edit and remove
      // buttons.
      if (validListPanel==null) {
        validListPanel=new PPanel();
        validListPanel.setLayout(new GridBagLayout());
        G.makeComponent(validListPanel,G.horz(150),1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(validListPanel,new PScrollPane(getValidList()),1,1,1,6,0.1,0.1,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH);
        G.makeComponent(validListPanel,G.horz(5),2,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(validListPanel,getAddListButton(),3,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(validListPanel,G.vert(3),3,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(validListPanel,getEdtListButton(),3,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(validListPanel,G.vert(3),3,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(validListPanel,getRmvListButton(),3,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(validListPanel,G.vert(150),3,6,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      }
      return validListPanel;
    }

    /**
     * getAddListButton
     *
     * @return PButton
     */
    protected PButton getAddListButton() {
      if (addListButton==null) {
        addListButton=new PButton();
        addListButton.setMnemonic(KeyEvent.VK_N);
        addListButton.setToolTipText(PTranslationState.translateText("add_list_value"));
        try {
          Image image=ImageUtilities.blockingLoad("/images/smplus_purple.gif");
          addListButton.setIcon(new ImageIcon(image));
        } catch (NullPointerException np) {
          DebugUtilities.warnln("icon image /images/smplus_purple.gif not found ");
        }
        addListButton.setPreferredSize(new Dimension(16,16));
        addListButton.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent ev) {
            // The new entry is linked to its parent through the parent's key in "master_record_id"
            // before the user types a value.
            currentListData=new UDFValidList();
            currentListData.setDataEnabled(true);
            currentListData.setV(fieldData.getKey(),"master_record_id");
            PTextField valueField=new PTextField();
            int confirm=POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
                valueField,
                PTranslationState.translateText("enter_value"),
                POptionPane.YES_NO_OPTION,POptionPane.QUESTION_MESSAGE);
            // The entry joins the record and the visible list only when the user answers yes and
            // the text is not empty; otherwise nothing is added.
            if (confirm==POptionPane.YES_OPTION && !TextUtilities.isEmpty(valueField.getText())) {
              currentListData.setV(valueField.getText(),"list_value");
              fieldData.addToValidValueList(currentListData);
              DefaultListModel dlm=(DefaultListModel)validList.getModel();
              dlm.addElement(currentListData);
              // Selecting the new entry fires the list listener, which keeps `currentListData`
              // pointing at it.
              validList.setSelectedValue(currentListData, true);
            }
          }
        });
      }
      return addListButton;
    }

    /**
     * getEdtListButton
     *
     * @return PButton
     */
    protected PButton getEdtListButton() {
      if (edtListButton==null) {
        edtListButton=new PButton();
        edtListButton.setMnemonic(KeyEvent.VK_E);
        edtListButton.setToolTipText(PTranslationState.translateText("edit_list_value"));
        try {
          Image image=ImageUtilities.blockingLoad("/images/write_edit_icon.gif");
          edtListButton.setIcon(new ImageIcon(image));
        } catch (NullPointerException np) {
          DebugUtilities.warnln("icon image /images/write_edit_icon.gif not found ");
        }
        edtListButton.setPreferredSize(new Dimension(16,16));
        edtListButton.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent ev) {
            // Does nothing when no entry is selected.
            if (currentListData!=null) {
              currentListData.setDataEnabled(true);
              // The old value is kept so it can be written back if the user cancels or leaves the
              // text empty.
              String oldValue=currentListData.getV("list_value");
              PTextField valueField=new PTextField();
              valueField.setText(oldValue);
              int confirm=POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
                  valueField,
                  PTranslationState.translateText("edit_value"),
                  POptionPane.YES_NO_OPTION,POptionPane.QUESTION_MESSAGE);
              // Example: old value "A", user enters "B" and answers yes, so "B" is stored. An
              // empty entry or a "no" answer writes "A" back.
              if (confirm==POptionPane.YES_OPTION && !TextUtilities.isEmpty(valueField.getText()))
                currentListData.setV(valueField.getText(),"list_value");
              else
                currentListData.setV(oldValue,"list_value");
            }
          }
        });
      }
      return edtListButton;
    }

    /**
     * getRmvListButton
     *
     * @return PButton
     */
    protected PButton getRmvListButton() {
      if (rmvListButton==null) {
        rmvListButton=new PButton();
        rmvListButton.setMnemonic(KeyEvent.VK_R);
        rmvListButton.setToolTipText(PTranslationState.translateText("rmv_list_value"));
        try {
          Image image=ImageUtilities.blockingLoad("/images/smminus_purple.gif");
          rmvListButton.setIcon(new ImageIcon(image));
        } catch (NullPointerException np) {
          DebugUtilities.warnln("icon image /images/smminus_purple.gif not found ");
        }
        rmvListButton.setPreferredSize(new Dimension(16,16));
        rmvListButton.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent ev) {
            // Does nothing when no entry is selected.
            if (currentListData!=null) {
              int confirm=POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
                  PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_list_item"),
                  PTranslationState.translateText("confirm_delete"),POptionPane.YES_NO_OPTION,POptionPane.QUESTION_MESSAGE);
              if (confirm==POptionPane.YES_OPTION) {
                // The entry is flagged as deleted, removed from the record's valid-value list and
                // removed from the visible list.
                currentListData.setDataDeleted();
                fieldData.removeFromValidValueList(currentListData);
                DefaultListModel dlm=(DefaultListModel)validList.getModel();
                dlm.removeElement(currentListData);
              }
            }
          }
        });
      }
      return rmvListButton;
    }

    /**
     * getValidList
     *
     * @return PList
     */
    protected PList getValidList() {
      if (validList==null) {
        validList=new PList();
        // Initial entries come from the record's current valid-value list.
        validList.setListData(fieldData.getValidValueList());
        validList.addListSelectionListener(new ListSelectionListener() {
          public void valueChanged(ListSelectionEvent ev) {
            // Every selection event, including those while the selection is still changing,
            // updates `currentListData`; a non-entry selection clears it.
            Object sel=validList.getSelectedValue();
            if (sel instanceof UDFValidList)
              currentListData=(UDFValidList)sel;
            else
              currentListData=null;
          }
        });
      }
      return validList;
    }

    /**
     * setEnabled
     *
     * @param enable boolean
     */
    public void setEnabled(boolean enable) {
      //check for edit. data already exists
      if (enable==true) {
        // When enabling, the code asks how many stored entries already use this field's key. A
        // null count is treated as no entries.
        Integer cnt=DelUtil.getUDFEntryCount(fieldData.getKey());
        DebugUtilities.debugln("-------- checking for entry count "+cnt);
        // If entries exist, the user must confirm. Example: a count of 3 and the answer "no" turn
        // `enable` to false, so every editor below stays read-only.
        if (cnt!=null && cnt.intValue()>0) {
          int confirm=POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
            PTranslationState.translateText("entries_exist_on_accounts_continue"),
            PTranslationState.translateText("confirm_edit"),POptionPane.YES_NO_OPTION,POptionPane.QUESTION_MESSAGE);
          if (confirm!=POptionPane.YES_OPTION)
            enable=false;
        }

      }

      // The record's flag and every editor follow the final `enable` value. These components exist
      // only after `init` has run.
      fieldData.setDataEnabled(enable);
      fieldTextField.setEditable(enable);
      fieldTypeCombo.setEnabled(enable);
      fieldLenField.setEditable(enable);
      fieldDecField.setEditable(enable);
      fieldSeqField.setEditable(enable);
      fieldReqCombo.setEnabled(enable);

      // The valid-list controls are visible only for type "L", where add, remove and the list
      // follow `enable`. For any other type they are hidden and disabled whatever `enable` is.
      if (fieldData.getV("field_type").equals("L")) {
        // Show the list for this value
        validListPanel.setVisible(true);
        addListButton.setEnabled(enable);
        rmvListButton.setEnabled(enable);
        validList.setEnabled(enable);
        addListButton.setVisible(true);
        rmvListButton.setVisible(true);
        validList.setVisible(true);
        validListLabel.setVisible(true);
      } else {
        // remove the list from the panel
        //hide button add and remove
        //also deactivate the list and list data
        validListPanel.setVisible(false);
        addListButton.setEnabled(false);
        rmvListButton.setEnabled(false);
        validList.setEnabled(false);
        addListButton.setVisible(false);
        rmvListButton.setVisible(false);
        validList.setVisible(false);
        validListLabel.setVisible(false);
      }
    }
  }
}

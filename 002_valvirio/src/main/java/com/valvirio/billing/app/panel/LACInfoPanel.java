/*
 * Shows one CarrierLocationAreaCode record as a form: numeric code, description, owning carrier,
 * three flags and five copy-to-carrier combos, each bound to a named property of the record.
 * init() places the widgets through lazy getters, so every widget exists before setEnabled touches
 * them. A new record opens editable through edit(); an existing one opens disabled. edit() starts
 * a StateEdit, which snapshots the record status and widget values through storeState. cancel()
 * rolls the form back through restoreState, and save() validates, persists through
 * BillingDelegates and updates the LAC cache.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.CarrierLocationAreaCode;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class LACInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {

   /**
    * Null until edit() runs; save() checks for null before ending it.
    */
   protected StateEdit edit;
   /**
    * The record every widget is bound to; its status string is also part of the undo snapshot.
    */
   protected CarrierLocationAreaCode lacData;
   protected PNumericTextField lacField;
   protected PTextField lacDescField;
   protected PComboBox carrierCombo;
   protected PCheckBox defaultCheck;
   protected PCheckBox imsiCheck;
   protected PCheckBox useLocalCheck;

   protected PPanel copyCarrPanel;
   protected PComboBox copyCarr1Combo;
   protected PComboBox copyCarr2Combo;
   protected PComboBox copyCarr3Combo;
   protected PComboBox copyCarr4Combo;
   protected PComboBox copyCarr5Combo;

   /**
    * init() must come before edit() or setEnabled(false), because setEnabled dereferences every
    * widget field and those are only created by init's getter calls.
    */
   public LACInfoPanel(CarrierLocationAreaCode data, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
      super(pif, treePanel, path);
      lacData = data;
      setLayout(new GridBagLayout());
      init();
      if (lacData.isNew()) {
         edit();
      } else {
         setEnabled(false);
      }
   }

   private void init() {

      PLabel title = new PLabel();
      title.setText("location_area_code_info");

      PLabel lacLabel = new PLabel();
      lacLabel.setText("location_area_code");

      PLabel lacDescLabel = new PLabel();
      lacDescLabel.setText("lac_desc");

      PLabel carrLabel = new PLabel();
      carrLabel.setText("carrier");

      PLabel defaultLabel = new PLabel();
      defaultLabel.setText("default_lac");

      PLabel checkImsiLabel = new PLabel();
      checkImsiLabel.setText("also_use_imsi_range_for_this_lac");

      PLabel useLocalLabel = new PLabel();
      useLocalLabel.setText("use_local_area_code_if_no_imsi");

      PLabel copyCarrLabel = new PLabel();
      copyCarrLabel.setText("copy_to_carriers");

      // In the grid, labels sit in column 1, G.horz(11) items in column 2 and editors in column 3.
      // Odd rows from 3 to 15 hold content and even rows hold G.vert(11) items.
      G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, title, 1, 1, 3, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

      G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(45), 3, 2, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, lacLabel, 1, 3, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      // Only the three value editors (code, description, carrier) get weightx 0.1. The check boxes
      // and the copy panel span 5 columns with zero weight.
      G.makeComponent(this, getLACField(), 3, 3, 1, 1, 0.10000000000000001d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, lacDescLabel, 1, 5, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, getLACDescField(), 3, 5, 1, 1, 0.10000000000000001d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 4, 6, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, carrLabel, 1, 7, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, getCarrierCombo(), 3, 7, 1, 1, 0.10000000000000001d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, defaultLabel, 1, 9, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, getDefaultCheck(), 3, 9, 5, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, checkImsiLabel, 1, 11, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, getImsiCheck(), 3, 11, 5, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, useLocalLabel, 1, 13, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 2, 13, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, getUseLocalCheck(), 3, 13, 5, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, copyCarrLabel, 1, 15, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(11), 2, 15, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, getCopyCarrPanel(), 3, 15, 5, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 16, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      // These last two calls, at column 4 row 17, are the only ones with weight 0.5 and a fill.
      // Under GridBagLayout that gives the spare room to this corner, so the content stays packed
      // at the NORTHWEST anchor.
      G.makeComponent(this, G.vert(11), 4, 17, 1, 1, 0.0d, 0.5d, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
      G.makeComponent(this, G.horz(11), 4, 17, 1, 1, 0.5d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
   }

   private PNumericTextField getLACField() {
      // The field is bound to the record's local_area_code_id property with the integer format.
      // Each getter creates its widget once and returns the same instance afterwards.
      if (lacField == null)
         lacField = new PNumericTextField(TextUtilities.getIntFormat(), lacData, "local_area_code_id");
      return lacField;
   }

   private PTextField getLACDescField() {
      if (lacDescField == null)
         lacDescField = new PTextField(lacData, "desc");
      return lacDescField;
   }

   private PCheckBox getDefaultCheck() {
      if (defaultCheck == null)
         defaultCheck = new PCheckBox(lacData, "default_local_area_code_id");
      return defaultCheck;
   }

   private PCheckBox getImsiCheck() {
      if (imsiCheck == null) {
         imsiCheck = new PCheckBox(lacData, "check_imsi");
         // Keeps useLocalCheck enabled only while imsiCheck is ticked. useLocalCheck is created in
         // init right after this box (row 13), so it exists before any click can reach this
         // listener.
         imsiCheck.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent ev) {
               if (imsiCheck.isSelected()) {
                  useLocalCheck.setEnabled(true);
               } else {
                  useLocalCheck.setEnabled(false);
               }
            }
         });
      }
      return imsiCheck;
   }

   private PCheckBox getUseLocalCheck() {
      if (useLocalCheck == null)
         useLocalCheck = new PCheckBox(lacData, "use_local_area_code_if_no_imsi");
      return useLocalCheck;
   }

   private PComboBox getCarrierCombo() {
      if (carrierCombo == null) {
         // Bound to carrier_id with a blank first entry. The model is passed to
         // BillingUtilities.addCarriersModel, the same way as for the five copy combos.
         carrierCombo = PComboBox.create(BillingUtilities.getCarrierCodes(), lacData, "carrier_id", PComboBox.FIRST_ELEMENT_BLANK);
         carrierCombo.setUpdateKVWithObject(true);
         BillingUtilities.addCarriersModel((PComboModel) carrierCombo.getModel());
      }
      return carrierCombo;
   }


   // Copy To Carriers Combos
   private PPanel getCopyCarrPanel() {
      // The five combos sit on row 0 at columns 1, 3, 5, 7 and 9, with G.horz(11) in the even
      // columns between them.
      if (copyCarrPanel == null) {
         copyCarrPanel = new PPanel();
         copyCarrPanel.setLayout(new GridBagLayout());

         G.makeComponent(copyCarrPanel, getCopyCarr1Combo(), 1, 0, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(copyCarrPanel, G.horz(11), 2, 0, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(copyCarrPanel, getCopyCarr2Combo(), 3, 0, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(copyCarrPanel, G.horz(11), 4, 0, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(copyCarrPanel, getCopyCarr3Combo(), 5, 0, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(copyCarrPanel, G.horz(11), 6, 0, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(copyCarrPanel, getCopyCarr4Combo(), 7, 0, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(copyCarrPanel, G.horz(11), 8, 0, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(copyCarrPanel, getCopyCarr5Combo(), 9, 0, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
      return copyCarrPanel;
   }

   private PComboBox getCopyCarr1Combo() {
      if (copyCarr1Combo == null) {
         // The five copy combos repeat the carrier combo setup. They differ only in the bound
         // property, copy_to_carrier_id_1 through copy_to_carrier_id_5.
         copyCarr1Combo = PComboBox.create(BillingUtilities.getCarrierCodes(), lacData, "copy_to_carrier_id_1", PComboBox.FIRST_ELEMENT_BLANK);
         copyCarr1Combo.setUpdateKVWithObject(true);
         BillingUtilities.addCarriersModel((PComboModel) copyCarr1Combo.getModel());
      }
      return copyCarr1Combo;
   }

   private PComboBox getCopyCarr2Combo() {
      if (copyCarr2Combo == null) {
         copyCarr2Combo = PComboBox.create(BillingUtilities.getCarrierCodes(), lacData, "copy_to_carrier_id_2", PComboBox.FIRST_ELEMENT_BLANK);
         copyCarr2Combo.setUpdateKVWithObject(true);
         BillingUtilities.addCarriersModel((PComboModel) copyCarr2Combo.getModel());
      }
      return copyCarr2Combo;
   }

   private PComboBox getCopyCarr3Combo() {
      if (copyCarr3Combo == null) {
         copyCarr3Combo = PComboBox.create(BillingUtilities.getCarrierCodes(), lacData, "copy_to_carrier_id_3", PComboBox.FIRST_ELEMENT_BLANK);
         copyCarr3Combo.setUpdateKVWithObject(true);
         BillingUtilities.addCarriersModel((PComboModel) copyCarr3Combo.getModel());
      }
      return copyCarr3Combo;
   }

   private PComboBox getCopyCarr4Combo() {
      if (copyCarr4Combo == null) {
         copyCarr4Combo = PComboBox.create(BillingUtilities.getCarrierCodes(), lacData, "copy_to_carrier_id_4", PComboBox.FIRST_ELEMENT_BLANK);
         copyCarr4Combo.setUpdateKVWithObject(true);
         BillingUtilities.addCarriersModel((PComboModel) copyCarr4Combo.getModel());
      }
      return copyCarr4Combo;
   }

   private PComboBox getCopyCarr5Combo() {
      if (copyCarr5Combo == null) {
         copyCarr5Combo = PComboBox.create(BillingUtilities.getCarrierCodes(), lacData, "copy_to_carrier_id_5", PComboBox.FIRST_ELEMENT_BLANK);
         copyCarr5Combo.setUpdateKVWithObject(true);
         BillingUtilities.addCarriersModel((PComboModel) copyCarr5Combo.getModel());
      }
      return copyCarr5Combo;
   }


   public void setEnabled(boolean enable) {
      // Overrides the component method to enable or disable each child widget and the record's
      // data flag. It does not call super.setEnabled.
      lacData.setDataEnabled(enable);
      // The code stays read-only for an existing record even in edit mode; it becomes editable
      // only when the record is new and enable is true.
      if (lacData.isNew() && enable) {
         lacField.setEditable(enable);
      } else {
         lacField.setEditable(false); // don't want it to be editable
      }
      lacDescField.setEditable(enable);
      defaultCheck.setEnabled(enable);
      imsiCheck.setEnabled(enable);

      // Mirrors the imsiCheck listener. For example, enabling with imsiCheck unticked leaves
      // useLocalCheck disabled until the user ticks imsiCheck.
      if (imsiCheck.isSelected() && enable) {
         useLocalCheck.setEnabled(true);
      } else {
         useLocalCheck.setEnabled(false);
      }

      carrierCombo.setEnabled(enable);
      copyCarr1Combo.setEnabled(enable);
      copyCarr2Combo.setEnabled(enable);
      copyCarr3Combo.setEnabled(enable);
      copyCarr4Combo.setEnabled(enable);
      copyCarr5Combo.setEnabled(enable);

   }

   /**
    * Called by StateEdit.undo with the snapshot taken in edit(). Keys are the record and the
    * widget objects themselves. A key with no value is skipped, so that widget keeps its current
    * value.
    */
   public void restoreState(Hashtable<?,?> state) {
      String val = (String) state.get(lacData);
      if (val != null)
         lacData.setStatus(val);
      val = (String) state.get(lacField);
      if (val != null)
         lacField.setText(val);
      val = (String) state.get(lacDescField);
      if (val != null)
         lacDescField.setText(val);
      Boolean boolVal = (Boolean) state.get(defaultCheck);
      if (boolVal != null)
         defaultCheck.setSelected(boolVal.booleanValue());
      boolVal = (Boolean) state.get(imsiCheck);
      if (boolVal != null)
         imsiCheck.setSelected(boolVal.booleanValue());
      boolVal = (Boolean) state.get(useLocalCheck);
      if (boolVal != null)
         useLocalCheck.setSelected(boolVal.booleanValue());
      Object objVal = (Object) state.get(carrierCombo);
      if (objVal != null)
         carrierCombo.setSelectedItem(objVal);
      objVal = (Object) state.get(copyCarr1Combo);
      if (objVal != null)
         copyCarr1Combo.setSelectedItem(objVal);
      objVal = (Object) state.get(copyCarr2Combo);
      if (objVal != null)
         copyCarr2Combo.setSelectedItem(objVal);
      objVal = (Object) state.get(copyCarr3Combo);
      if (objVal != null)
         copyCarr3Combo.setSelectedItem(objVal);
      objVal = (Object) state.get(copyCarr4Combo);
      if (objVal != null)
         copyCarr4Combo.setSelectedItem(objVal);
      objVal = (Object) state.get(copyCarr5Combo);     
      if (objVal != null)
         copyCarr5Combo.setSelectedItem(objVal);
   }

   public void storeState(Hashtable<Object, Object> state) {
      // StateEdit calls this when it is constructed and again on end(). The check box states are
      // stored boxed, and restoreState reads them back with matching casts.
      state.put(lacData, lacData.getPDEStatus());
      state.put(lacField, lacField.getText());
      state.put(lacDescField, lacDescField.getText());
      state.put(defaultCheck, new Boolean(defaultCheck.isSelected()));
      state.put(imsiCheck, new Boolean(imsiCheck.isSelected()));
      state.put(useLocalCheck, new Boolean(useLocalCheck.isSelected()));
      state.put(carrierCombo, carrierCombo.getSelectedItem());
      state.put(copyCarr1Combo, copyCarr1Combo.getSelectedItem());
      state.put(copyCarr2Combo, copyCarr2Combo.getSelectedItem());
      state.put(copyCarr3Combo, copyCarr3Combo.getSelectedItem());
      state.put(copyCarr4Combo, copyCarr4Combo.getSelectedItem());
      state.put(copyCarr5Combo, copyCarr5Combo.getSelectedItem());
   }

   public void cancel() {
      // end() records the current values as the after-state, and undo() then applies the snapshot
      // taken in edit(). After that the form is disabled. A record that was never saved also loses
      // its tree node, and the surface object is cleared.
      edit.end();
      edit.undo();
      setEnabled(false);
      if (lacData.isNew()) {
         undoInsert(path.getNode());
         SurfaceUtilities.clear();
      }
   }

   public void delete() {
      // Only a YES answer deletes. The record is deleted through BillingDelegates first, then
      // dropped from the LAC cache, and finally its node is removed from the tree model.
      int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
            PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_lac_code"),
            PTranslationState.translateText("confirm_delete"), POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);
      if (confirm == POptionPane.YES_OPTION) {
         BillingDelegates.delete(BillingDelegates.CARRIER_LAC_CODE, lacData);
         BillingUtilities.removeCarrierLocationAreaCodeCache(lacData);
         TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
      }
   }

   public void edit() {
      // Enables the widgets first. The StateEdit snapshot is taken after that, and it is what
      // cancel() later returns to.
      setEnabled(true);
      edit = new StateEdit(this);
   }

   public int getFunctionsAllowed() {
      // Returns 0 for every record.
      return 0;
   }

   public void insert() {
      // Adds a blank CarrierLocationAreaCode as a child of the node that getNthObjFromEndOfPath(2)
      // returns, cast to PLabelTreeNode. If a surface object exists, it is pointed at the new
      // element and its tree node.
      CarrierLocationAreaCode newLac = new CarrierLocationAreaCode();
      TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newLac,
            (PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);
      SurfaceObject so = SurfaceUtilities.get();
      if (so != null) {
         so.setDataElement(newLac);
         so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newLac));
      }
   }

   public boolean needsSave() {
      // True only for a non-null, non-read-only record that is new or changed. A read-only new
      // record returns false.
      if (lacData != null && !lacData.isReadOnly()) {
         if (lacData.isNew() || lacData.isDataChanged()) {
            return true;
         }
      }
      return false;
   }

   public void save(PTLoadMonitor monitor) {
      // If validation fails, the method returns here. The edit stays open, the form stays enabled
      // and monitor.greenLight is not called.
      if (lacData.isDataChanged() || lacData.isNew()) {
         if (!ValidationUtil.validateHandleExceptions(lacData))
            return;
         BillingDelegates.save(BillingDelegates.CARRIER_LAC_CODE, lacData);
         BillingUtilities.addCarrierLocationAreaCodeCache(lacData);
      }
      // This runs even when nothing was persisted, so an unchanged record still ends its edit, is
      // marked unchanged, is disabled and signals the monitor.
      if (edit != null) {
         edit.end();
      }
      lacData.setDataUnchanged();
      setEnabled(false);
      monitor.greenLight();
   }

   public void undoInsert(Object node) {
      // Only PDataTreeNode instances are removed; any other object is ignored.
      if (node instanceof PDataTreeNode) {
         TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
      }
   }
}

/*
 * Shows one international TPM record as a form of labelled fields and manages how that record is
 * edited, saved, deleted and inserted in the shared tree. The constructor builds the layout
 * through init, whose lazy getters create every field from tpmData, then either starts editing
 * (new record) or locks the form. edit opens a javax.swing.undo.StateEdit that snapshots the
 * fields through storeState; cancel ends it and undoes through restoreState. save validates,
 * persists through BillingDelegates, refreshes the BillingUtilities cache and closes the edit,
 * while insert, delete and undoInsert keep the tree in step.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.InternationalTPM;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PDateChooser;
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
import java.util.Date;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class InternationalTPMInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {
   
   /**
    * Undo record opened by edit(); it stays null until then, and save only ends it when set.
    */
   protected StateEdit edit = null;
   /**
    * Record shown by the panel; each bound field is handed this object and a key string when
    * created.
    */
   protected InternationalTPM tpmData = null;

   /**
    * Created lazily by their getters during init; setEnabled, storeState and restoreState use
    * these fields directly, so they rely on init having run first.
    */
   private PNumericTextField codeField = null;
   private PNumericTextField lataField = null;
   private PTextField lataSubField = null;
   private PDateChooser effField = null;
   private PCheckBox equalAccessCheck = null;
   /**
    * Unlike the other fields, built without tpmData or a key (see getSpecRateField).
    */
   private PNumericTextField specRateField = null;
   private PNumericTextField revnOffField = null;
   private PNumericTextField pointIdentField = null;
   private PNumericTextField tollCenterField = null;
   private PTextField placeField = null;
   private PTextField rateStepField = null;
   private PNumericTextField minBillRangeField = null;
   private PNumericTextField maxBillRangeField = null;
   
   /**
    * Titled sub-panel grouping the definition fields; built once by getFieldPanel.
    */
   private PPanel fieldPanel = null;
   
   public InternationalTPMInfoPanel(InternationalTPM tpm, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
      // The path passed up here is what insert, delete, cancel and undoInsert later use to find
      // the tree and this record's node.
      super(pif, treePanel, path);
      // tpm must be non-null: isNew and every field getter dereference it.
      tpmData = tpm;

      // Set before init so every constraint init adds applies to a GridBagLayout.
      setLayout(new GridBagLayout());
      
      init();
      
      // A new record opens straight into edit mode, so cancel has an undo snapshot to restore; an
      // existing one stays read-only until edit() is called.
      if (tpmData.isNew()) {
         edit();
      }
      else {
         setEnabled(false);
      }
   }
   
   /**
    * Lays out the outer grid with labels in column 1 and fields in column 3, so label and field
    * line up across rows; odd rows from 3 to 9 hold content, and even rows hold only G.vert(11)
    * items.
    */
   private void init() {
      PLabel title = new PLabel();
      title.setText("tpm_international_info");
      PLabel codeLabel = new PLabel();
      codeLabel.setText("international_code");
      PLabel blockLabel = new PLabel();
      blockLabel.setText("block_id");
      PLabel effLabel = new PLabel();
      effLabel.setText("effective_date_of_change");
      PLabel placeLabel = new PLabel();
      placeLabel.setText("place_name");
      
      G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      // The title spans columns 1 to 3, the same width as the definition sub-panel below it.
      G.makeComponent(this, title, 1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

      G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, codeLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // Calling the getter here is what assigns codeField, which setEnabled dereferences right
      // after init.
      G.makeComponent(this, getInternationalCodeField(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, placeLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, getPlaceField(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // The definition sub-panel spans the same three columns and carries horizontal weight 0.5,
      // so it takes a share of any spare width.
      G.makeComponent(this, getFieldPanel(), 1, 7, 3, 1, 0.5, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, effLabel, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, getEffDate(), 3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      
      G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      
      // These two items in column 8, row 11 carry the only nonzero vertical weight, so
      // GridBagLayout gives spare height to that row and the form stays packed toward the top.
      G.makeComponent(this, G.vert(11), 8, 11, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
      G.makeComponent(this, G.horz(11), 8, 11, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
   }
   
   /**
    * Each field getter creates its component on first call and returns the same instance
    * afterwards; init calls each one once, through getFieldPanel for the definition fields.
    */
   private PNumericTextField getInternationalCodeField() {
      if (codeField == null) {
         codeField = new PNumericTextField(TextUtilities.getIntFormat(), tpmData, "international_code");
      }
      return codeField;
   }
   
   /**
    * Builds the definition sub-panel once and returns the same instance afterwards. Rows jump from
    * 9 to 16, then 39, 47, 53, 59 and 61 to 64; GridBagLayout gives rows without components zero
    * height, so the gaps add no space and only the order of row numbers matters.
    */
   private PPanel getFieldPanel() {
      if (fieldPanel == null) {
         fieldPanel = new PPanel();
         fieldPanel.setLayout(new GridBagLayout());
         
         PLabel minLabel = new PLabel();
         minLabel.setText("min_billing_range_number");
         PLabel maxLabel = new PLabel();
         maxLabel.setText("max_billing_range_number");
         PLabel lataLabel = new PLabel();
         lataLabel.setText("lata_code");
         PLabel lataSubLabel = new PLabel();
         lataSubLabel.setText("lata_subzone");
         PLabel rateStepLabel = new PLabel();
         rateStepLabel.setText("rate_step");
         PLabel revnOffLabel = new PLabel();
         revnOffLabel.setText("revenue_accounting_office_code");
         PLabel tollCenterLabel = new PLabel();
         tollCenterLabel.setText("toll_center");
         PLabel pointIdentLabel = new PLabel();
         pointIdentLabel.setText("point_identification");
         PLabel equalAccessLabel = new PLabel();
         equalAccessLabel.setText("equal_access_indicator");
         PLabel specRateLabel = new PLabel();
            specRateLabel.setText("special_rating_indicator");
      
         G.makeComponent(fieldPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(fieldPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
   
         G.makeComponent(fieldPanel, minLabel, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(fieldPanel, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         // Each field cell gets weightx 0.1, so spare width inside the sub-panel goes to column 3.
         G.makeComponent(fieldPanel, getMinBillRangeField(), 3, 9, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
   
         G.makeComponent(fieldPanel, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
   
         G.makeComponent(fieldPanel, maxLabel, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(fieldPanel, G.horz(11), 2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(fieldPanel, getMaxBillRangeField(), 3, 11, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
   
         G.makeComponent(fieldPanel, G.vert(11), 1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
   
         G.makeComponent(fieldPanel, lataLabel, 1, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(fieldPanel, G.horz(11), 2, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(fieldPanel, getLataField(), 3, 13, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
   
         G.makeComponent(fieldPanel, G.vert(11), 1, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
   
         G.makeComponent(fieldPanel, lataSubLabel, 1, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(fieldPanel, G.horz(11), 2, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(fieldPanel, getLataSubField(), 3, 15, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
   
         G.makeComponent(fieldPanel, G.vert(11), 1, 16, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
   
         G.makeComponent(fieldPanel, pointIdentLabel, 1, 39, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(fieldPanel, G.horz(11), 2, 39, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(fieldPanel, getPointIdentField(), 3, 39, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
   
         G.makeComponent(fieldPanel, G.vert(11), 1, 40, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
   
         G.makeComponent(fieldPanel, revnOffLabel, 1, 47, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(fieldPanel, G.horz(11), 2, 47, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(fieldPanel, getRevnOffField(), 3, 47, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
   
         G.makeComponent(fieldPanel, G.vert(11), 1, 48, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
   
         G.makeComponent(fieldPanel, tollCenterLabel, 1, 53, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(fieldPanel, G.horz(11), 2, 53, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(fieldPanel, getTollCenterField(), 3, 53, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
   
         G.makeComponent(fieldPanel, G.vert(11), 1, 54, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         
         G.makeComponent(fieldPanel, rateStepLabel, 1, 59, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(fieldPanel, G.horz(11), 2, 59, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(fieldPanel, getRateStepField(), 3, 59, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
   
         G.makeComponent(fieldPanel, G.vert(11), 1, 60, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         
         G.makeComponent(fieldPanel, equalAccessLabel, 1, 61, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
          G.makeComponent(fieldPanel, G.horz(11), 2, 61, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
          G.makeComponent(fieldPanel, getEqualAccessCheck(), 3, 61, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
   
          G.makeComponent(fieldPanel, G.vert(11), 1, 62, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
          
          G.makeComponent(fieldPanel, specRateLabel, 1, 63, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
          G.makeComponent(fieldPanel, G.horz(11), 2, 63, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
          G.makeComponent(fieldPanel, getSpecRateField(), 3, 63, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
   
          G.makeComponent(fieldPanel, G.vert(11), 1, 64, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
   
         // These closing items sit in column 6, row 64, to the right of the field column.
         G.makeComponent(fieldPanel, G.vert(11), 6, 64, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(fieldPanel, G.horz(11), 6, 64, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         
         // Unlike the labels, which receive their key strings directly, the border title goes
         // through PTranslationState.translateText first.
         fieldPanel.setBorder(BorderFactory.createTitledBorder(
                              BorderFactory.createEtchedBorder(),
                              PTranslationState.translateText("tpm_definition")));
      }
      return fieldPanel;
   }
   
   private PNumericTextField getMaxBillRangeField() {
      if (maxBillRangeField == null) {
         maxBillRangeField = new PNumericTextField(TextUtilities.getIntFormat(), tpmData, "maximum_bill_rate_number");
      }
      return maxBillRangeField;
   }
   
   private PNumericTextField getMinBillRangeField() {
      if (minBillRangeField == null) {
         minBillRangeField = new PNumericTextField(TextUtilities.getIntFormat(), tpmData, "minimum_bill_rate_number");
      }
      return minBillRangeField;
   }
   
   /**
    * Created disabled; setEnabled switches it on only while the form is editable.
    */
   private PDateChooser getEffDate() {
      if (effField == null) {
         effField = new PDateChooser(tpmData, "effective_date");
         effField.setEnabled(false);
      }
      return effField;
   }
   
   private PCheckBox getEqualAccessCheck() {
      if (equalAccessCheck == null) {
         equalAccessCheck = new PCheckBox(tpmData, "equal_access_code");
      }
      return equalAccessCheck;
   }
   
   private PNumericTextField getTollCenterField() {
      if (tollCenterField == null) {
         tollCenterField = new PNumericTextField(TextUtilities.getIntFormat(), tpmData, "toll_center_code");
      }
      return tollCenterField;
   }
   
   private PNumericTextField getLataField() {
      if (lataField == null) {
         lataField = new PNumericTextField(TextUtilities.getIntFormat(), tpmData, "lata_code");
      }
      return lataField;
   }
   
   private PTextField getLataSubField() {
      if (lataSubField == null) {
         lataSubField = new PTextField(tpmData, "lata_sub_zone");
      }
      return lataSubField;
   }
   
   private PTextField getPlaceField() {
      if (placeField == null) {
         placeField = new PTextField(tpmData, "country_abbreviation");
      }
      return placeField;
   }
   
   private PNumericTextField getPointIdentField() {
      if (pointIdentField == null) {
         pointIdentField = new PNumericTextField(TextUtilities.getIntFormat(), tpmData, "point_identifier");
      }
      return pointIdentField;
   }
   
   private PNumericTextField getRevnOffField() {
      if (revnOffField == null) {
         revnOffField = new PNumericTextField(TextUtilities.getIntFormat(), tpmData, "rao_code");
      }
      return revnOffField;
   }
   
   /**
    * Built with no tpmData or key, then given the integer format and a two-column width.
    */
   private PNumericTextField getSpecRateField() {
      if (specRateField == null) {
         specRateField = new PNumericTextField();
         specRateField.setFormat(TextUtilities.getIntFormat());
         specRateField.setColumns(2);
      }
      return specRateField;
   }
   
   private PTextField getRateStepField() {
      if (rateStepField == null) {
         rateStepField = new PTextField(tpmData, "rate_step");
      }
      return rateStepField;
   }
   
   /**
    * Switches the whole form: the record's data flag and every field follow enable, except the
    * international code; the date chooser and check box use setEnabled while the text fields use
    * setEditable.
    */
   public void setEnabled(boolean enable) {
      tpmData.setDataEnabled(enable);
      
      // The code is editable only for a new record being enabled: new and true gives editable,
      // saved and true gives read-only, anything with false gives read-only.
      if (tpmData.isNew() && enable) {
         codeField.setEditable(enable);
      }
      else {
         codeField.setEditable(false);
      }
      effField.setEnabled(enable);
      equalAccessCheck.setEnabled(enable);
      lataField.setEditable(enable);
      lataSubField.setEditable(enable);
      maxBillRangeField.setEditable(enable);
      minBillRangeField.setEditable(enable);
      placeField.setEditable(enable);
      pointIdentField.setEditable(enable);
      revnOffField.setEditable(enable);
      specRateField.setEditable(enable);
      rateStepField.setEditable(enable);
      tollCenterField.setEditable(enable);
   }
   
   /**
    * StateEdit.undo calls this with the snapshot taken when edit() ran. Entries are keyed by the
    * component objects, and StateEdit.end drops keys whose value did not change, so a missing key
    * is skipped instead of being written back.
    */
   public void restoreState(Hashtable<?,?> state) {
      String val;
      Integer intVal;
      Date dtVal;
      Boolean boolVal;
      

      // The record itself is the key for its status string.
      val = (String) state.get(tpmData);
      if (val != null) {
         tpmData.setStatus(val);
      }
      val = (String) state.get(placeField);
      if (val != null) {
         placeField.setText(val);
      }
      val = (String) state.get(rateStepField);
      if (val != null) {
         rateStepField.setText(val);
      }
      val = (String) state.get(lataSubField);
      if (val != null) {
         lataSubField.setText(val);
      }
      
      // Each cast matches what storeState puts for that key: Integer for numeric fields, Date for
      // the date chooser, Boolean for the check box, String for text fields.
      intVal = (Integer) state.get(codeField);
      if (intVal != null) {
         codeField.setValue(intVal);
      }
      intVal = (Integer) state.get(lataField);
      if (intVal != null) {
         lataField.setValue(intVal);
      }
      intVal = (Integer) state.get(maxBillRangeField);
      if (intVal != null) {
         maxBillRangeField.setValue(intVal);
      }
      intVal = (Integer) state.get(minBillRangeField);
      if (intVal != null) {
         minBillRangeField.setValue(intVal);
      }
      intVal = (Integer) state.get(pointIdentField);
      if (intVal != null) {
         pointIdentField.setValue(intVal);
      }
      intVal = (Integer) state.get(specRateField);
      if (intVal != null) {
         specRateField.setValue(intVal);
      }
      intVal = (Integer) state.get(revnOffField);
      if (intVal != null) {
         revnOffField.setValue(intVal);
      }
      intVal = (Integer) state.get(tollCenterField);
      if (intVal != null) {
         tollCenterField.setValue(intVal);
      }
      
      dtVal = (Date) state.get(effField);
      if (dtVal != null) {
         effField.setDate(dtVal);
      }

      boolVal = (Boolean) state.get(equalAccessCheck);
      if (boolVal != null) {
         equalAccessCheck.setSelected(boolVal.booleanValue());
      }
   }

   /**
    * The StateEdit constructor calls this for the pre-edit snapshot, and StateEdit.end calls it
    * again for the post-edit one. Hashtable.put throws NullPointerException on a null value, which
    * is why the date and the point identifier are stored only when present.
    */
   public void storeState(Hashtable<Object,Object> state) {
      state.put(tpmData, tpmData.getPDEStatus());
      state.put(codeField, codeField.getIntegerValue());
      
      if (effField.getDate() != null) {
         state.put(effField, effField.getDate());
      }
      // Boxed so the flag can go into the Hashtable and be compared with equals when StateEdit
      // drops unchanged entries.
      state.put(equalAccessCheck, new Boolean(equalAccessCheck.isSelected()));
      state.put(lataField, lataField.getIntegerValue());
      state.put(lataSubField, lataSubField.getText());
      state.put(maxBillRangeField, maxBillRangeField.getIntegerValue());
      state.put(minBillRangeField, minBillRangeField.getIntegerValue());
      state.put(placeField, placeField.getText());
      // restoreState reads this entry back as an Integer
      Integer pointIdent = pointIdentField.getIntegerValue();
      if (pointIdent != null) {
         state.put(pointIdentField, pointIdent);
      }
      state.put(revnOffField, revnOffField.getIntegerValue());
      state.put(specRateField, specRateField.getIntegerValue());
      state.put(rateStepField, rateStepField.getText());
      state.put(tollCenterField, tollCenterField.getIntegerValue());
   }

   /**
    * Requires a prior edit(), since edit is dereferenced here: end() takes the post snapshot,
    * undo() writes the pre-edit values back through restoreState, then the form is locked.
    */
   public void cancel() {
      edit.end();
      edit.undo();
      setEnabled(false);
      // For a record still marked new, cancelling also removes its tree node and clears
      // SurfaceUtilities.
      if (tpmData.isNew()) {
         undoInsert(path.getNode());
         SurfaceUtilities.clear();
      }
   }

   /**
    * Acts only on a YES answer; any other dialog result leaves the record, the tree and the cache
    * untouched.
    */
   public void delete() {
      int confirm = POptionPane.showConfirmDialog(
                  DesktopUtilities.getDesktopPane(),
                  PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_international_code"),
                  PTranslationState.translateText("confirm_delete"),
                  POptionPane.YES_NO_OPTION,
                  POptionPane.QUESTION_MESSAGE);
      if (confirm == POptionPane.YES_OPTION) {
         // The record is deleted through the delegate first; only then do its tree node and cache
         // entry go.
         BillingDelegates.delete(BillingDelegates.INTERNATIONAL_TPM, tpmData);
         TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
         BillingUtilities.removeInternationalTPMCache(tpmData);
      }
   }

   /**
    * Enables the form before creating the StateEdit, whose constructor calls storeState; that
    * snapshot is what cancel later restores. Each call replaces any earlier edit.
    */
   public void edit() {
      setEnabled(true);      
      edit = new StateEdit(this);
   }

   /**
    * Returns 0 whatever the record's state.
    */
   public int getFunctionsAllowed() {
      return 0;
   }

   /**
    * Adds a fresh InternationalTPM under the object returned by getNthObjFromEndOfPath(2), cast to
    * PLabelTreeNode, and reloads that parent.
    */
   public void insert() {
      InternationalTPM newTPM = new InternationalTPM();
      TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(),
                                                   newTPM,
                                                   (PLabelTreeNode) path.getNthObjFromEndOfPath(2),
                                                   true);
      SurfaceObject so = SurfaceUtilities.get();
      // Only when SurfaceUtilities holds a surface object is it pointed at the new element and the
      // tree node found for it.
      if (so != null) {
         so.setDataElement(newTPM);
         so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newTPM));
      }
   }

   /**
    * True only for a non-null, writable record that is new or changed; a read-only new record, for
    * example, gives false.
    */
   public boolean needsSave() {
      if (tpmData != null && !tpmData.isReadOnly() && (tpmData.isNew() || tpmData.isDataChanged())) {
         return true;
      }
      return false;
   }

   /**
    * An unchanged existing record skips validation and persistence, but the edit is still ended
    * and the form locked. If validation fails the method returns at once: the edit stays open, the
    * form stays editable and the monitor gets no greenLight.
    */
   public void save(PTLoadMonitor monitor) {
      if (tpmData.isDataChanged() || tpmData.isNew()) {
         if (!ValidationUtil.validateHandleExceptions(tpmData)) {
            return;
         }
         BillingDelegates.save(BillingDelegates.INTERNATIONAL_TPM, tpmData);
         // The cache is refreshed only after the delegate save has returned.
         BillingUtilities.addInternationalTPMCache(tpmData);
      }
      if (edit != null) {
         edit.end();
      }
      // Clears the changed flag that needsSave and the next save read.
      tpmData.setDataUnchanged();
      setEnabled(false);
      monitor.greenLight();
   }

   /**
    * Removes only PDataTreeNode values; any other object, including null, is ignored.
    */
   public void undoInsert(Object node) {
            if (node instanceof PDataTreeNode) {
         TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
      }
   }
}

/*
 * Shows one inventory summary row (company, location, item and total quantity) and lets the user
 * print shelf labels, list the individual units behind it, and run a transfer or a sold-exception
 * resolution for it. The constructor builds the form through init(), whose lazy getters create
 * widgets bound to the shared invData record. The transfer or resolve flow needs edit() first, so
 * a StateEdit snapshot exists, then setTransferData(), which puts the matching panel on the right
 * of the split pane. save() then hands the work to InventoryDelegates on worker threads, or
 * cancel() rolls the snapshot back. Both paths reset the labels, the split pane and transferData
 * to their idle state.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.data.PPriceBook;
import com.valvirio.inventory.data.PPurchOrder;
import com.valvirio.inventory.data.PTransfer;
import com.valvirio.inventory.data.PTranslateCode;
import com.valvirio.inventory.sql.MasterSQLCondition;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.inventory.vo.TransferValue;
import com.valvirio.print.zebra.ZebraAccessoryLabel;
import com.valvirio.print.zebra.ZebraSerializedLabel;
import com.valvirio.print.zebra.ZebraSerializedPrepayLabel;
import com.valvirio.print.zebra.ZebraSerializedPrepayLabel2;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.InvalidSQLConditionException;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.JavaScriptUtilities;
import com.valvirio.util.PrinterUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

import org.apache.commons.lang.StringUtils;
import org.webswing.toolkit.api.WebswingUtil;

/**
 * The FunctionSet methods drive the edit, save and cancel flow, and the StateEditable methods let
 * a javax.swing.undo.StateEdit snapshot and restore the company, location and record status.
 * isSoldError is fixed at construction and decides which of transferPanel or exceptPanel can ever
 * be created.
 */
public class InventorySummaryPanel extends PPanel implements FunctionSet, StateEditable {
   protected PComboBox company;
   protected PComboBox location;
   protected PNumericTextField quantity;
   protected PTextField itemDesc;
   /**
    * Summary record the company, location, description and quantity fields are bound to; the
    * company and location listeners also write into it while a transfer is active.
    */
   protected PInventoryMaster invData;
   /**
    * Non-null only while a transfer or resolution is in progress; the combo listeners, save,
    * cancel and the detail button all test it to decide whether that flow is running.
    */
   protected PTransfer transferData;
   protected TransferPanel transferPanel;
   protected ExceptResolvePanel exceptPanel;
   protected PButton detailButton;
   protected PSplitPane splitDetail;
   protected PList detailList;
   protected InventoryMasterScrollPanel masterScrollPanel;
   protected VerifiedPath path;
   /**
    * Base query conditions supplied by the caller; the detail and print-all queries copy this list
    * before adding their own filters, so the caller's list is never changed.
    */
   protected List<MasterSQLCondition> detailCond;
   protected boolean isSoldError;
   protected PButton labelPrint;
   /**
    * Snapshot created by edit(); cancel() calls end() and undo() on it, so edit() must have run
    * before cancel().
    */
   protected StateEdit edit;
   /**
    * Shared blank right-hand component that stands in whenever no transfer panel or unit detail is
    * shown.
    */
   protected PPanel emptyPanel;
   protected PPanel labelPanel;
   /**
    * The fields from qty to cost belong to the label dialog built by getLabelPanel;
    * printGeneralLabel reads them back after the dialog closes.
    */
   protected PNumericTextField qty;
   protected PNumericTextField priceFld;
   protected PTextField itemLabelDesc;
   protected PTextField dept;
   protected PNumericTextField cost;
   protected PLabel coLabel;
   protected PLabel locaLabel;
   /**
    * In sold-exception mode the exception-resolve function is switched on and transfer off;
    * otherwise both are off, and edit is always off when construction ends.
    */
   public InventorySummaryPanel(PInventoryMaster data,VerifiedPath p,List<MasterSQLCondition> detailCond,boolean isSoldError) {
      invData = data;
      path = p;
      this.isSoldError = isSoldError;
      this.detailCond = detailCond;
      // Only the exception-resolve dependency differs between the two branches; transfer is
      // deactivated either way.
      if(isSoldError) {
         DependencyUtilities.activate(DependencyUtilities.INVENTORY_EXCEPTION_RESOLVE);
         DependencyUtilities.deactivate(DependencyUtilities.INVENTORY_TRANSFER);
      } else {
         DependencyUtilities.deactivate(DependencyUtilities.INVENTORY_EXCEPTION_RESOLVE);
         DependencyUtilities.deactivate(DependencyUtilities.INVENTORY_TRANSFER);
      }
      setLayout(new GridBagLayout());
      emptyPanel = new PPanel();
      // init() must run before setEnabled(false), because the overridden setEnabled touches the
      // company and location combos that init creates through their getters.
      init();
      setEnabled(false);
      DependencyUtilities.deactivate(DependencyUtilities.FUNCTION_EDIT);
   }
   /**
    * Lays the form out on a GridBagLayout: labels in column 1, 11-pixel spacers in column 2 and
    * fields spanning columns 3 and 4, with content on odd rows and vertical spacers on the even
    * rows between them. The split pane on row 13 is the only part with weight in both directions,
    * so it takes any extra space.
    */
   private void init() {
      PLabel title = new PLabel();
      // The title key depends on the mode; the field labels below are given keys that
      // setTransferData swaps for the transfer-target wording and that cancel and save restore.
      if(isSoldError) {
         title.setText(PTranslationState.translateText("inventory_master_item_sold_exception"));
      } else {
         title.setText(PTranslationState.translateText("inventory_master_item"));
      }
      coLabel = new PLabel();
      coLabel.setText("inv_company");
      locaLabel = new PLabel();
      locaLabel.setText("inv_location");
      PLabel poLabel = new PLabel();
      poLabel.setText("total_quantity");
      PLabel itemLabel = new PLabel();
      itemLabel.setText("inventory_item");
      G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE); // glue

      G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE); // glue

      G.makeComponent(this, title, 1, 1, 5, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE); // glue

      G.makeComponent(this, coLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE); // glue

      G.makeComponent(this, getCompanyField(), 3, 3, 2, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE); // glue

      G.makeComponent(this, locaLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE); // glue

      G.makeComponent(this, getLocationField(), 3, 5, 2, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE); // glue

      G.makeComponent(this, itemLabel, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE); // glue

      G.makeComponent(this, getItemDescField(), 3, 7, 2, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE); // glue

      G.makeComponent(this, poLabel, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE); // glue

      G.makeComponent(this, getQtyField(), 3, 9, 2, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE); // glue

      G.makeComponent(this, G.horz(11), 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE); // glue

      // The print button and the wide spacer after it exist only outside Webswing; the detail
      // button stays at column 4 either way.
      if(!WebswingUtil.isWebswing()) {
         G.makeComponent(this, getLabelPrintButton(), 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, G.horz(51), 3, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
               GridBagConstraints.NONE); // glue

      }
      G.makeComponent(this, getDetailButton(), 4, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE); // glue

      // Spans four columns with weight 0.5 on both axes so the unit list and the detail or
      // transfer panel grow with the window.
      G.makeComponent(this, getDetailSplitPane(), 1, 13, 4, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
      G.makeComponent(this, G.vert(11), 5, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE); // glue

      G.makeComponent(this, G.horz(11), 5, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE); // glue

   }
   /**
    * Lazily builds the company combo bound to the company_id column. Its listener copies a new
    * selection into both the transfer target (new_company_id) and the summary record, but only
    * while transferData is set, so choosing a company outside a transfer writes nothing here.
    */
   private PComboBox getCompanyField() {
      if(company == null) {
         company = PComboBox.create(InventoryUtilities.getCompanies(),invData,"company_id",0);
         company.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
               if(transferData != null) {
                  Integer key = (Integer)company.getSelectedValue();
                  transferData.setV(key,"new_company_id");
                  invData.setV(key,"company_id");
               }
            }
         });
      }
      return company;
   }
   /**
    * Same pattern as the company combo, writing the selected id into new_loca_id on the transfer
    * and location_id on the summary.
    */
   private PComboBox getLocationField() {
      if(location == null) {
         location = PComboBox.create(InventoryUtilities.getLocations(),invData,"location_id",0);
         location.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
               if(transferData != null) {
                  Integer key = (Integer)location.getSelectedValue();
                  transferData.setV(key,"new_loca_id");
                  invData.setV(key,"location_id");
               }
            }
         });
      }
      return location;
   }
   /**
    * Read-only display of the record's unit_desc.
    */
   private PTextField getItemDescField() {
      if(itemDesc == null) {
         itemDesc = new PTextField(invData,"unit_desc");
         itemDesc.setEditable(false);
      }
      return itemDesc;
   }
   /**
    * Read-only integer display of unit_qty, the total quantity the print-all prompts quote.
    */
   private PNumericTextField getQtyField() {
      if(quantity == null) {
         quantity = new PNumericTextField(TextUtilities.getIntFormat(),invData,"unit_qty");
         quantity.setEditable(false);
      }
      return quantity;
   }
   /**
    * Chooses the label style from the catalog item: CDMA or GSM prepay packages and prepay cards
    * are tested first, so a prepay item that is also serialized gets prepay labels, other
    * serialized items get serial labels, and everything else gets the general accessory label.
    */
   private PButton getLabelPrintButton() {
      if(labelPrint == null) {
         labelPrint = new PButton();
         labelPrint.setText(PTranslationState.translateText("print_label"));
         labelPrint.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
               PCatalogItem item = invData.getCatalogItem();
               if(item.isCdmaPrepayPackage() || item.isGsmPrepayPackage()||  item.isPrepayCard()) {
                  printPrepayLabel(item);
               } else if(item.isSerialized()) {
                  printSerialLabel(item);
               } else {
                  printGeneralLabel(item);
               }
            }
         });
      }
      return labelPrint;
   }
   /**
    * Prints one serialized label per unit. If units are selected in the detail list only those are
    * printed, otherwise every unit matching the summary's company, location and unit is fetched
    * and printed. Under Webswing the raw label data is gathered in one StringBuilder and sent once
    * through JavaScriptUtilities; on the desktop each label becomes a document page and the print
    * service runs once at the end.
    */
   protected void printSerialLabel(PCatalogItem item) {
      List selected = Arrays.asList(getDetailList().getSelectedValues());
      StringBuilder data = null;
      // data exists only under Webswing, and every later append is inside the same Webswing check.
      if(WebswingUtil.isWebswing()) data = new StringBuilder();
      // An empty selection falls through to the print-all branch below.
      if(selected != null && selected.size() > 0) {
         int result = POptionPane.showConfirmDialog(
               DesktopUtilities.getDesktopPane(),"Print labels for selected " + selected.size() + " phone(s).",
               PTranslationState.translateText("label_values"),JOptionPane.OK_CANCEL_OPTION,
               JOptionPane.QUESTION_MESSAGE);
         if(result == JOptionPane.OK_OPTION) {
            for(int i = 0; i < selected.size(); i++) {
               PInventoryMaster mst = (PInventoryMaster)selected.get(i);
               String serial = mst.getV("secondary_serial_no");
               String desc = item.getV("desc");
               PPriceBook price = InventoryUtilities.getPriceBookRetailValue(item);
               // Placeholder text that stays on the label when no retail price book exists or its
               // book_value is null.
               String priceStr = "x.xx";
               if(price != null) {
                  BigDecimal amt = (BigDecimal)price.getVObject("book_value");
                  if(amt != null) priceStr = TextUtilities.formatDecimal(amt);
               }
               // The cost code is worked out per unit from that unit's received_price, while price
               // and description come from the catalog item and are the same for every label.
               BigDecimal cst = (BigDecimal)mst.getVObject("received_price");
               String costCode = InventoryUtilities.getCostCode(cst);
               PTranslateCode code = item.getTranslate();
               // Uses the item's attached translate code if it has one, else looks it up by the
               // item key.
               if(code == null) code = InventoryUtilities.getTranslateCode(item.getKey());
               String billCode = code.getV("external_id");
               // A missing external id becomes a single space rather than null in the label data.
               if(billCode == null) billCode = " ";
               if(WebswingUtil.isWebswing()) {
                  data.append(ZebraSerializedLabel.buildData(serial,priceStr,serial,desc,costCode,billCode));
               } else {
                  PrinterUtilities.addDocumentPage(ZebraSerializedLabel.buildDoc(serial,priceStr,serial,desc,costCode,billCode));
               }
            }
            if(WebswingUtil.isWebswing()) {
               JavaScriptUtilities.writeRaw(data.toString());
            } else {
               PrinterUtilities.printFromPrintService();
            }
         }
      } else {
         // The prompt quotes unit_qty from the summary, which is not necessarily the number of
         // rows the query below returns.
         int result = POptionPane.showConfirmDialog(
               DesktopUtilities.getDesktopPane(),"Print All labels for " + invData.getV("unit_qty") + " phone(s).",
               PTranslationState.translateText("label_values"),JOptionPane.OK_CANCEL_OPTION,
               JOptionPane.QUESTION_MESSAGE);
         if(result == JOptionPane.OK_OPTION) {
            try {
               // Copies detailCond and narrows it to this summary's company, location and unit
               // with equality conditions, each given its own single-value list.
               List<MasterSQLCondition> cond = new ArrayList<MasterSQLCondition>(detailCond);
               List<Object> list = new ArrayList<Object>();
               list.add(invData.getVObject("company_id"));
               cond.add(new MasterSQLCondition("m.companyid",AbstractSQLCondition.OPERATOR_EQUALS,list));
               list = new ArrayList<Object>(1);
               list.add(invData.getVObject("location_id"));
               cond.add(new MasterSQLCondition("m.locationid",AbstractSQLCondition.OPERATOR_EQUALS,list));
               list = new ArrayList<Object>(1);
               list.add(invData.getVObject("unit_id"));
               cond.add(new MasterSQLCondition("m.unitid",AbstractSQLCondition.OPERATOR_EQUALS,list));
               list = new ArrayList<Object>(1);
               list.add(invData.getVObject("unit_id"));
               cond.add(new MasterSQLCondition("m.unitid",AbstractSQLCondition.OPERATOR_EQUALS,list));
               List<PInventoryMaster> masters = InventoryUtilities.getInventoryItems(cond);
               // Description and bill code are taken once outside the loop because they depend
               // only on the catalog item.
               String desc = item.getV("desc");
               PTranslateCode code = item.getTranslate();
               if(code == null) code = InventoryUtilities.getTranslateCode(item.getKey());
               String billCode = code.getV("external_id");
               if(billCode == null) billCode = " ";
               for(PInventoryMaster mst : masters) {
                  String serial = mst.getV("secondary_serial_no");
                  PPriceBook price = InventoryUtilities.getPriceBookRetailValue(item);
                  String priceStr = "x.xx";
                  if(price != null) {
                     BigDecimal amt = (BigDecimal)price.getVObject("book_value");
                     if(amt != null) priceStr = TextUtilities.formatDecimal(amt);
                  }
                  BigDecimal cst = (BigDecimal)mst.getVObject("received_price");
                  String costCode = InventoryUtilities.getCostCode(cst);
                  if(WebswingUtil.isWebswing()) {
                     data.append(ZebraSerializedLabel.buildData(serial,priceStr,serial,desc,costCode,billCode));
                  } else {
                     PrinterUtilities.addDocumentPage(ZebraSerializedLabel.buildDoc(serial,priceStr,serial,desc,costCode,billCode));
                  }
               }
               if(WebswingUtil.isWebswing()) {
                  JavaScriptUtilities.writeRaw(data.toString());
               } else {
                  PrinterUtilities.printFromPrintService();
               }

            } catch(InvalidSQLConditionException ex) {
               ExceptionUtilities.handleException(ex);
            }
         }
      }
   }
   /**
    * Prints two labels per prepay unit, the first carrying the retail price and the second the
    * activation pin. Unit choice, query and output routing are the same as in printSerialLabel:
    * the selected units, or all matching units when none is selected.
    */
   protected void printPrepayLabel(PCatalogItem item) {
      List selected = Arrays.asList(getDetailList().getSelectedValues());
      StringBuilder data = null;
      if(WebswingUtil.isWebswing()) data = new StringBuilder();
      if(selected != null && selected.size() > 0) {
         int result = POptionPane.showConfirmDialog(
               DesktopUtilities.getDesktopPane(),"Print labels for selected " + selected.size() + " phone(s).",
               PTranslationState.translateText("label_values"),JOptionPane.OK_CANCEL_OPTION,
               JOptionPane.QUESTION_MESSAGE);
         if(result == JOptionPane.OK_OPTION) {
            for(int i = 0; i < selected.size(); i++) {
               PInventoryMaster mst = (PInventoryMaster)selected.get(i);
               String imei = mst.getV("secondary_serial_no");
               String iccid = mst.getV("bundle_serial_no");
               String actPin = mst.getV("activation_pin");
               StringBuffer mdn = new StringBuffer();
               mdn.append(mst.getV("npa"));mdn.append("-");mdn.append(mst.getV("nxx"));mdn.append(
                     "-");mdn.append(StringUtils.leftPad(mst.getV("line"),4,"0"));
               String desc = item.getV("desc");
               PPriceBook price = InventoryUtilities.getPriceBookRetailValue(item);
               String priceStr = "x.xx";
               if(price != null) {
                  BigDecimal amt = (BigDecimal)price.getVObject("book_value");
                  if(amt != null) priceStr = TextUtilities.formatDecimal(amt);
               }
               // Both label formats are emitted for every unit, in the same order on both output
               // paths.
               if(WebswingUtil.isWebswing()) {
                  data.append(ZebraSerializedPrepayLabel.buildData(mdn.toString(),imei,iccid,priceStr,imei,desc));
                  data.append(ZebraSerializedPrepayLabel2.buildData(mdn.toString(),imei,iccid,imei,desc,actPin));
               } else {
                  PrinterUtilities.
                  addDocumentPage(ZebraSerializedPrepayLabel.buildDoc(mdn.toString(),imei,iccid,priceStr,imei,desc));
                  PrinterUtilities.
                  addDocumentPage(ZebraSerializedPrepayLabel2.buildDoc(mdn.toString(),imei,iccid,imei,desc,actPin));
               }
            }
            if(WebswingUtil.isWebswing()) {
               JavaScriptUtilities.writeRaw(data.toString());
            } else {
               PrinterUtilities.printFromPrintService();
            }
         }
      } else {
         int result = POptionPane.showConfirmDialog(
               DesktopUtilities.getDesktopPane(),"Print All labels for " + invData.getV("unit_qty") + " phone(s).",
               PTranslationState.translateText("label_values"),JOptionPane.OK_CANCEL_OPTION,
               JOptionPane.QUESTION_MESSAGE);
         if(result == JOptionPane.OK_OPTION) {
            try {
               // Same narrowing of detailCond to company, location and unit as the serial
               // print-all query.
               List<MasterSQLCondition> cond = new ArrayList<MasterSQLCondition>(detailCond);
               List<Object> list = new ArrayList<Object>();
               list.add(invData.getVObject("company_id"));
               cond.add(new MasterSQLCondition("m.companyid",AbstractSQLCondition.OPERATOR_EQUALS,list));
               list = new ArrayList<Object>(1);
               list.add(invData.getVObject("location_id"));
               cond.add(new MasterSQLCondition("m.locationid",AbstractSQLCondition.OPERATOR_EQUALS,list));
               list = new ArrayList<Object>(1);
               list.add(invData.getVObject("unit_id"));
               cond.add(new MasterSQLCondition("m.unitid",AbstractSQLCondition.OPERATOR_EQUALS,list));
               list = new ArrayList<Object>(1);
               list.add(invData.getVObject("unit_id"));
               cond.add(new MasterSQLCondition("m.unitid",AbstractSQLCondition.OPERATOR_EQUALS,list));
               List<PInventoryMaster> masters = InventoryUtilities.getInventoryItems(cond);
               // Each unit's imei, iccid, pin and number come from its own record, and the price
               // from the shared catalog item.
               for(PInventoryMaster mst : masters) {
                  String imei = mst.getV("secondary_serial_no");
                  String iccid = mst.getV("bundle_serial_no");
                  String actPin = mst.getV("activation_pin");
                  StringBuffer mdn = new StringBuffer();
                  mdn.append(mst.getV("npa"));mdn.append("-");mdn.append(mst.getV("nxx"));mdn.append(
                        "-");mdn.append(StringUtils.leftPad(mst.getV("line"),4,"0"));
                  String desc = item.getV("desc");
                  PPriceBook price = InventoryUtilities.getPriceBookRetailValue(item);
                  String priceStr = "x.xx";
                  if(price != null) {
                     BigDecimal amt = (BigDecimal)price.getVObject("book_value");
                     if(amt != null) priceStr = TextUtilities.formatDecimal(amt);
                  }
                  if(WebswingUtil.isWebswing()) {
                     data.append(ZebraSerializedPrepayLabel.buildData(mdn.toString(),imei,iccid,priceStr,imei,desc));
                     data.append(ZebraSerializedPrepayLabel2.buildData(mdn.toString(),imei,iccid,imei,desc,actPin));
                  } else {
                     PrinterUtilities.
                     addDocumentPage(ZebraSerializedPrepayLabel.buildDoc(mdn.toString(),imei,iccid,priceStr,imei,desc));
                     PrinterUtilities.
                     addDocumentPage(ZebraSerializedPrepayLabel2.buildDoc(mdn.toString(),imei,iccid,imei,desc,actPin));
                  }
               }
               if(WebswingUtil.isWebswing()) {
                  JavaScriptUtilities.writeRaw(data.toString());
               } else {
                  PrinterUtilities.printFromPrintService();
               }
            } catch(InvalidSQLConditionException ex) {
               ExceptionUtilities.handleException(ex);
            }
         }
      }
   }
   /**
    * Shows the label dialog filled with defaults and, after OK, builds one accessory label whose
    * copy count comes from the dialog's quantity field rather than one page per copy. The printed
    * price, cost, department and description are whatever the user left in the dialog fields.
    */
   protected void printGeneralLabel(PCatalogItem item) {
      int result = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
                                                 getLabelPanel(item),
                                                 PTranslationState.translateText("label_values"),
                                                 JOptionPane.OK_CANCEL_OPTION,
                                                 JOptionPane.QUESTION_MESSAGE);
      StringBuilder data = null;
      if(WebswingUtil.isWebswing()) data = new StringBuilder();
      if(result == JOptionPane.OK_OPTION) {
         // The 0.00 default is overwritten at once by the dialog's price field value.
         String price = "0.00";
         price = TextUtilities.formatDecimal(priceFld.getDoubleValue());
         // The UPC text is six zeros followed by the catalog item key as formatted by
         // TextUtilities.formatInteger.
         String upc = "000000" + TextUtilities.formatInteger(item.getKey().intValue());
         // The cost field's double becomes a BigDecimal so it can go through the same getCostCode
         // lookup the serialized labels use.
         BigDecimal cst = new BigDecimal(cost.getDoubleValue());
         String costCode = InventoryUtilities.getCostCode(cst);
         String deptCode = dept.getText();
         String noCopies = qty.getBigDecimalValue().toString();
         String desc = itemLabelDesc.getText();
         String unitCode = item.getV("unit_code");
         PTranslateCode code = item.getTranslate();
         // Same bill-code fallback as the other label paths: the attached translate code, else a
         // lookup by key, with a null id replaced by a space.
         if(code == null) code = InventoryUtilities.getTranslateCode(item.getKey());
         String billCode = code.getV("external_id");
         if(billCode == null) billCode = " ";
         DebugUtilities.debugln("adding label for " + upc + " price " + price + " billing " + billCode + " dept " +
               deptCode + " copies " + noCopies);
         if(WebswingUtil.isWebswing()) {
            data.append(ZebraAccessoryLabel.buildData(price,upc,desc,unitCode,costCode,billCode,deptCode,noCopies));
         } else {
            PrinterUtilities.addDocumentPage(ZebraAccessoryLabel.buildDoc(price,
                                                                          upc,
                                                                          desc,
                                                                          unitCode,
                                                                          costCode,
                                                                          billCode,
                                                                          deptCode,
                                                                          noCopies));
         }
      }
      // This output step sits outside the OK check, so it runs after the dialog however it was
      // closed.
      if(WebswingUtil.isWebswing()) {
         JavaScriptUtilities.writeRaw(data.toString());
      } else {
         PrinterUtilities.printFromPrintService();
      }
   }
   /**
    * Builds the label dialog panel once and keeps it in labelPanel. Later calls only refresh the
    * field values for the given item, so the same field instances are the ones printGeneralLabel
    * reads after the dialog closes.
    */
   private PPanel getLabelPanel(PCatalogItem item) {
      if(labelPanel == null) {
         labelPanel = new PPanel();
         labelPanel.setLayout(new GridBagLayout());
         qty = new PNumericTextField();
         qty.setFormat(TextUtilities.getIntFormat());
         qty.setColumns(8);
         // The copy count defaults to the summary's total quantity, one label per unit on hand.
         qty.setValue((Integer)invData.getVObject("unit_qty"));
         itemLabelDesc = new PTextField();
         itemLabelDesc.setColumns(15);
         String desc = item.getV("desc");
         itemLabelDesc.setText(desc);
         dept = new PTextField();
         dept.setColumns(3);
         // The department defaults to the summary's dept_code and falls back to the item's
         // gl_account when that is empty.
         String deptCode = invData.getV("dept_code");
         if(TextUtilities.isEmpty(deptCode)) {
            deptCode = item.getV("gl_account");
         }
         dept.setText(deptCode);
         DecimalFormat df = TextUtilities.getDecimalFormat();
         priceFld = new PNumericTextField();
         priceFld.setColumns(10);
         priceFld.setFormat(df);
         priceFld.allowDecimals(true);
         // Price and cost fields share one decimal format and accept decimals; the price is
         // pre-filled only when a retail price book with a non-null book_value exists.
         PPriceBook priceBook = InventoryUtilities.getPriceBookRetailValue(item);
         if(priceBook != null) {
            BigDecimal pr = (BigDecimal)priceBook.getVObject("book_value");
            if(pr != null) {
               DebugUtilities.debugln(">>>>>>>>>>>>>>> formmatted price " + df.format(pr));
               priceFld.setValue(pr);
            }
         }
         cost = new PNumericTextField();
         cost.setColumns(10);
         cost.setFormat(df);
         cost.allowDecimals(true);
         // Cost defaults to the item's vendor average cost.
         cost.setValue(item.getItemVenderAverageCost());
         PLabel qtyLabel = new PLabel();
         qtyLabel.setText("how_many_labels");
         PLabel itemLabel = new PLabel();
         itemLabel.setText("item_desc");
         PLabel priceLabel = new PLabel();
         priceLabel.setText("item_price");
         PLabel deptLabel = new PLabel();
         deptLabel.setText("item_dept_code");
         PLabel costLabel = new PLabel();
         costLabel.setText("item_cost");
         // Same grid scheme as init: labels in column 1, 11-pixel spacers in column 2, fields in
         // column 3, content on odd rows 1 to 9 and vertical spacers on the even rows.
         G.makeComponent(labelPanel,
                         G.vert(11),
                         0,
                         0,
                         1,
                         1,
                         0.0,
                         0.0,
                         GridBagConstraints.NORTHWEST,
                         GridBagConstraints.NONE); // glue
         G.makeComponent(labelPanel,
                         G.horz(11),
                         0,
                         0,
                         1,
                         1,
                         0.0,
                         0.0,
                         GridBagConstraints.NORTHWEST,
                         GridBagConstraints.NONE); // glue
         G.makeComponent(labelPanel, qtyLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(labelPanel,
                         G.horz(11),
                         2,
                         1,
                         1,
                         1,
                         0.0,
                         0.0,
                         GridBagConstraints.NORTHWEST,
                         GridBagConstraints.NONE); // glue
         G.makeComponent(labelPanel, qty, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
         G.makeComponent(labelPanel,
                         G.vert(11),
                         1,
                         2,
                         1,
                         1,
                         0.0,
                         0.0,
                         GridBagConstraints.NORTHWEST,
                         GridBagConstraints.NONE); // glue
         G.makeComponent(labelPanel, itemLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(labelPanel,
                         G.horz(11),
                         2,
                         3,
                         1,
                         1,
                         0.0,
                         0.0,
                         GridBagConstraints.NORTHWEST,
                         GridBagConstraints.NONE); // glue
         G.makeComponent(labelPanel, itemLabelDesc, 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
         G.makeComponent(labelPanel,
                         G.vert(11),
                         1,
                         4,
                         1,
                         1,
                         0.0,
                         0.0,
                         GridBagConstraints.NORTHWEST,
                         GridBagConstraints.NONE); // glue
         G.makeComponent(labelPanel, priceLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(labelPanel,
                         G.horz(11),
                         2,
                         5,
                         1,
                         1,
                         0.0,
                         0.0,
                         GridBagConstraints.NORTHWEST,
                         GridBagConstraints.NONE); // glue
         G.makeComponent(labelPanel, priceFld, 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
         G.makeComponent(labelPanel,
                         G.vert(11),
                         1,
                         6,
                         1,
                         1,
                         0.0,
                         0.0,
                         GridBagConstraints.NORTHWEST,
                         GridBagConstraints.NONE); // glue
         G.makeComponent(labelPanel, deptLabel, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(labelPanel,
                         G.horz(11),
                         2,
                         7,
                         1,
                         1,
                         0.0,
                         0.0,
                         GridBagConstraints.NORTHWEST,
                         GridBagConstraints.NONE); // glue
         G.makeComponent(labelPanel, dept, 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
         G.makeComponent(labelPanel,
                         G.vert(11),
                         1,
                         8,
                         1,
                         1,
                         0.0,
                         0.0,
                         GridBagConstraints.NORTHWEST,
                         GridBagConstraints.NONE); // glue
         G.makeComponent(labelPanel, costLabel, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(labelPanel,
                         G.horz(11),
                         2,
                         9,
                         1,
                         1,
                         0.0,
                         0.0,
                         GridBagConstraints.NORTHWEST,
                         GridBagConstraints.NONE); // glue
         G.makeComponent(labelPanel, cost, 3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
         G.makeComponent(labelPanel,
                         G.vert(11),
                         1,
                         10,
                         1,
                         1,
                         0.0,
                         0.0,
                         GridBagConstraints.NORTHWEST,
                         GridBagConstraints.NONE); // glue
         // Trailing spacers at column 4, row 11 pad the bottom-right corner of the dialog.
         G.makeComponent(labelPanel,
                         G.vert(11),
                         4,
                         11,
                         1,
                         1,
                         0.0,
                         0.0,
                         GridBagConstraints.NORTHWEST,
                         GridBagConstraints.NONE); // glue
         G.makeComponent(labelPanel,
                         G.horz(11),
                         4,
                         11,
                         1,
                         1,
                         0.0,
                         0.0,
                         GridBagConstraints.NORTHWEST,
                         GridBagConstraints.NONE); // glue
      } else {
         // Refresh path for a reused panel: it resets the same defaults as the first build, using
         // the current summary and item.
         qty.setValue((Integer)invData.getVObject("unit_qty"));
         itemLabelDesc.setText(item.getV("desc"));
         String deptCode = invData.getV("dept_code");
         if(TextUtilities.isEmpty(deptCode)) {
            deptCode = item.getV("gl_account");
         }
         dept.setText(deptCode);
         PPriceBook priceBook = InventoryUtilities.getPriceBookRetailValue(item);
         if(priceBook != null) {
            BigDecimal pr = (BigDecimal)priceBook.getVObject("book_value");
            // The price field changes only when a price book value is found.
            if(pr != null) priceFld.setValue(pr);
         }
         cost.setValue(item.getItemVenderAverageCost());
      }
      return labelPanel;
   }
   /**
    * Lazily builds the Show Detail button. Its listener queries the individual units for this
    * summary on a new thread, so the event thread stays free while the glass-pane wait view shows.
    */
   private PButton getDetailButton() {
      if(detailButton == null) {
         detailButton = new PButton();
         detailButton.setText(PTranslationState.translateText("show_detail"));
         detailButton.setToolTipText(PTranslationState.translateText("show_individual_inventory_for_item"));
         detailButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
               new Thread() {
                  @Override
                  public void run() {
                     try {
                        // Pauses 50 ms before the work starts; an interrupt only cuts the pause
                        // short.
                        sleep(50);
                     } catch(InterruptedException e) {
                     } // nop
                     try {
                        GlassPaneImageWait wait = new GlassPaneImageWait();
                        wait.setWaitViewVisible(true);
                        // The shared monitor count lets overlapping background jobs share one wait
                        // view: each job bumps it on start and drops it on finish, and the view is
                        // hidden only when the count reaches zero or below.
                        GlassPaneImageWait.bumpMonitorCount();
                        // The filters match the label print-all query: detailCond plus equality on
                        // company, location and unit.
                        List<MasterSQLCondition> cond = new ArrayList<MasterSQLCondition>(detailCond);
                        List<Object> list = new ArrayList<Object>(1);
                        list.add(invData.getVObject("company_id"));
                        cond.add(new MasterSQLCondition("m.companyid",AbstractSQLCondition.OPERATOR_EQUALS,list));
                        list = new ArrayList<Object>(1);
                        list.add(invData.getVObject("location_id"));
                        cond.add(new MasterSQLCondition("m.locationid",AbstractSQLCondition.OPERATOR_EQUALS,list));
                        list = new ArrayList<Object>(1);
                        list.add(invData.getVObject("unit_id"));
                        cond.add(new MasterSQLCondition("m.unitid",AbstractSQLCondition.OPERATOR_EQUALS,list));
                        // A transfer or resolution in progress is cancelled first, which rolls
                        // back the edit snapshot and clears the right-hand panel before the list
                        // is refilled.
                        if(transferData != null) {
                           cancel();// remove transfer or resolve panel
                        }
                        for(MasterSQLCondition cd : cond) {
                           DebugUtilities.debugln(cd.toString());
                        }
                        // Fills the detail list from the query, then opens the divider to 0.25
                        // with the empty panel on the right until a unit is picked.
                        InventoryUtilities.buildInvList(getDetailList(),cond);
                        getDetailSplitPane().setDividerLocation(0.25);
                        getDetailSplitPane().setRightComponent(emptyPanel);
                        getDetailList().updateUI();
                        GlassPaneImageWait.dropMonitorCount();
                        if(wait.getMonitorCount() <= 0) {
                           wait.setWaitViewVisible(false);
                        }
                     } catch(Exception ex) {
                        ExceptionUtilities.handleException(ex);
                     }
                  }
               }.start();
            }
         });
      }
      return detailButton;
   }
   /**
    * Lazily builds the split pane with the scrolled unit list on the left and the empty panel on
    * the right. The divider starts at 0, against the left edge, until the detail button or a unit
    * selection moves it.
    */
   protected PSplitPane getDetailSplitPane() {
      if(splitDetail == null) {
         splitDetail = new PSplitPane();
         splitDetail.setLeftComponent(new PScrollPane(getDetailList()));
         splitDetail.setRightComponent(emptyPanel);
         splitDetail.setDividerLocation(0);
      }
      return splitDetail;
   }
   /**
    * Lazily builds the unit list. Picking a unit builds a fresh InventoryMasterPanel for it inside
    * the shared scroll panel and shows that on the right; a selection that clears to null leaves
    * the right side as it is.
    */
   protected PList getDetailList() {
      if(detailList == null) {
         detailList = new PList();
         detailList.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent arg0) {
               PInventoryMaster mast = (PInventoryMaster)detailList.getSelectedValue();
               if(mast != null) {
                  getMasterScrollPanel().setMasterPanel(new InventoryMasterPanel(mast,getMasterScrollPanel().getScrollPane()));
                  getDetailSplitPane().setRightComponent(getMasterScrollPanel());
                  getDetailSplitPane().setDividerLocation(0.25);
               }
            }
         });
      }
      return detailList;
   }
   /**
    * Lazily created and reused for every selected unit; only the inner master panel is replaced.
    */
   protected InventoryMasterScrollPanel getMasterScrollPanel() {
      if(masterScrollPanel == null) {
         masterScrollPanel = new InventoryMasterScrollPanel();
      }
      return masterScrollPanel;
   }
   /**
    * Returns the summary record this panel edits.
    */
   public PInventoryMaster getInventorySummary() {
      return invData;
   }
   /**
    * Starts a transfer or sold-exception resolution for this summary. It seeds the transfer's
    * target company and location with the current ones, so an untouched combo still yields a full
    * target. In sold-error mode the combos are locked and an ExceptResolvePanel dialog is run on a
    * worker thread; otherwise the combos are unlocked and a TransferPanel opens in the split pane.
    * The combos must already exist, which the constructor ensures through init().
    */
   public void setTransferData(PTransfer data) {
      transferData = data;
      // Transfers tied to a purchase order keep the plain company and location labels; every other
      // type relabels them as the transfer target.
      if(data.getTransferValue().getTransferType() != TransferValue.TYPE_TRANSFERRED_WITH_PURCHASE_ORDER) {
         coLabel.setText("transfer_company_to");
         locaLabel.setText("transfer_location_to");
      }
      transferData.setV(invData.getVObject("company_id"),"new_company_id");
      transferData.setV(invData.getVObject("location_id"),"new_loca_id");
      if(isSoldError) {
         company.setEnabled(false);
         location.setEnabled(false);
         // A separate thread starts the resolve dialog's own thread and polls it every 500 ms
         // until that thread ends, then reads the result; this caller returns at once.
         new Thread() {
            @Override
            public void run() {
               SurfaceUtilities.setDialogFrame(true);
               exceptPanel = new ExceptResolvePanel(transferData,invData,path);
               ExceptResolvePanel.TDialogThread confirm = exceptPanel.showPanel();
               confirm.start();
               while(confirm.isAlive()) {
                  try {
                     sleep(500);
                  } catch(Exception ex) {
                     ExceptionUtilities.handleException(ex);
                  }
               }
               SurfaceUtilities.setDialogFrame(false);
               DebugUtilities.debugln(" confirm returned " + confirm.getResult());
               // OK saves straight away with a new load monitor, which takes the exceptPanel
               // branch of save; any other answer rolls back through cancel and drops the transfer
               // and resolve panel.
               if(confirm.getResult() == JOptionPane.OK_OPTION) {
                  PTLoadMonitor monitor = new PTLoadMonitor();
                  save(monitor);
               } else {
                  cancel();
                  transferData = null;
                  exceptPanel = null;
               }
            }
         }.start();
      } else {
         company.setEnabled(true);
         location.setEnabled(true);
         transferPanel = new TransferPanel(transferData,invData);
         getDetailSplitPane().setRightComponent(transferPanel);
      }
      // The divider moves to 0 after either branch, against the left edge.
      getDetailSplitPane().setDividerLocation(0);
   }
   public boolean isSoldError() {
      return isSoldError;
   }
   /**
    * Overridden without calling the superclass, so it toggles only the record's data editing and
    * the two combos, not the panel itself.
    */
   @Override
   public void setEnabled(boolean enable) {
      invData.setDataEnabled(enable);
      company.setEnabled(enable);
      location.setEnabled(enable);
   }
   // StateEditable
   @Override
   public void restoreState(Hashtable<?,?> state) {
      Integer co = (Integer)state.get(company);
      if(co != null) company.setSelectedValue(co);
      Integer loc = (Integer)state.get(location);
      if(loc != null) location.setSelectedValue(loc);
      getDetailSplitPane().setRightComponent(emptyPanel);
      String status = (String)state.get(invData);
      if(status != null) invData.setStatus(status);
   }
   /**
    * Keys the snapshot by the component and record objects themselves, which restoreState uses to
    * read the values back.
    */
   @Override
   public void storeState(Hashtable<Object,Object> state) {
      state.put(invData,invData.getPDEStatus());
      state.put(company,company.getSelectedValue());
      state.put(location,location.getSelectedValue());
   }
   // FunctionSet
   @Override
   public void cancel() {
      // end() takes the after-state snapshot and undo() then reapplies the state stored when
      // edit() ran.
      edit.end();
      edit.undo();
      setEnabled(false);
      // For a record never saved, undoInsert gets the tree node and the surface is cleared.
      if(invData.isNew()) {
         undoInsert(path.getNode());
         // clean up screen if this is new data
         SurfaceUtilities.clear();
      }
      if(transferData != null) {
         getDetailSplitPane().setRightComponent(emptyPanel);
         getDetailSplitPane().setDividerLocation(0);
         transferData = null;
         coLabel.setText("inv_company");
         locaLabel.setText("inv_location");
      }
      com.valvirio.State.setStatus(invData.getGroup(),false);
   }
   @Override
   public void delete() {
   }
   /**
    * True when either the summary record or the active transfer is writable and either new or
    * changed; a null transfer counts as no pending change.
    */
   @Override
   public boolean needsSave() {
      if(invData != null && !invData.isReadOnly() && (invData.isNew() || invData.isDataChanged())) return true;
      if(transferData != null &&
            (!transferData.isReadOnly() && (transferData.isNew() || transferData.isDataChanged()))) return true;
      return false;
   }
   /**
    * The StateEdit constructor calls storeState, so the company, location and status are captured
    * before the fields are unlocked.
    */
   @Override
   public void edit() {
      edit = new StateEdit(this);
      setEnabled(true);
   }
   @Override
   public int getFunctionsAllowed() {
      return 4;
   }
   @Override
   public void undoInsert(Object node) {
   }
   @Override
   public void insert() {
   }
   /**
    * Commits a pending transfer or resolution on worker threads. Because isSoldError fixes which
    * of transferPanel or exceptPanel a panel can ever create, at most one of the two branches
    * runs. Each branch resets the panel to idle when done. The monitor's green light is set as
    * soon as the threads are started, without waiting for them.
    */
   @Override
   public void save(final PTLoadMonitor monitor) {
      if(transferPanel != null && transferData != null && (transferData.isDataChanged() || transferData.isNew())) {
         // Validation happens on the calling thread before any worker starts; a non-null error
         // text is shown, the monitor goes yellow and nothing is saved.
         String errors = transferPanel.getErrors();
         DebugUtilities.debugln("save found errors " + errors);
         if(errors != null) {
            SurfaceUtilities.setDialogFrame(true);
            monitor.yellowLight();
            POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),errors,PTranslationState.translateText("error"),
                                          JOptionPane.ERROR_MESSAGE);
            SurfaceUtilities.setDialogFrame(false);
            return;
         }
         new Thread() {
            @Override
            public void run() {
               GlassPaneImageWait wait = new GlassPaneImageWait();
               wait.setWaitViewVisible(true);
               GlassPaneImageWait.bumpMonitorCount();
               List<MasterValue> masterItems = transferPanel.getMasterItems();
               // With no master items nothing is sent and no report is made, but the panel is
               // still reset below.
               if(masterItems.size() > 0) {
                  // The transfer call returns a purchase order that becomes part of the transfer
                  // report.
                  PPurchOrder po = InventoryDelegates.transferItems(monitor,null,transferData,masterItems,false);
                  DebugUtilities.debugln("save returned ");
                  generateReport(po,masterItems);
               }
               transferData = null;
               coLabel.setText("inv_company");
               locaLabel.setText("inv_location");
               getDetailSplitPane().setRightComponent(emptyPanel);
               transferPanel = null;
               // edit may be null when save runs without a prior edit(), so end() is guarded.
               if(edit != null) edit.end();
               setEnabled(false);
               GlassPaneImageWait.dropMonitorCount();
               if(wait.getMonitorCount() <= 0) {
                  wait.setWaitViewVisible(false);
               }
            }
         }.start();
      }
      DebugUtilities.debugln("  exep pnl " + exceptPanel + " trans data " + transferData);
      // Resolution branch; exceptPanel is set by the resolve thread in setTransferData before it
      // calls save.
      if(exceptPanel != null && transferData != null && (transferData.isDataChanged() || transferData.isNew())) {
         new Thread() {
            @Override
            public void run() {
               GlassPaneImageWait wait = new GlassPaneImageWait();
               wait.setWaitViewVisible(true);
               GlassPaneImageWait.bumpMonitorCount();
               List<PInventoryMaster> masterItems = exceptPanel.getMasterItems();
               List<PTransfer> transferItems = exceptPanel.getTransferItems();
               if(masterItems.size() > 0) {
                  // Resolves the exception items and then reports on the same master and transfer
                  // lists.
                  InventoryDelegates.resolveItems(monitor,transferItems,masterItems);
                  DebugUtilities.debugln("save returned ");
                  generateReport(masterItems,transferItems);
               }
               transferData = null;
               coLabel.setText("inv_company");
               locaLabel.setText("inv_location");
               getDetailSplitPane().setRightComponent(emptyPanel);
               exceptPanel = null;
               if(edit != null) edit.end();
               setEnabled(false);
               GlassPaneImageWait.dropMonitorCount();
               if(wait.getMonitorCount() <= 0) {
                  wait.setWaitViewVisible(false);
               }
            }
         }.start();
      }
      monitor.greenLight();
   }
   /**
    * Builds the transfer report from the moved items and the purchase order. Each MasterValue is
    * wrapped in a PInventoryMaster and turned into a node set under the key master, and the order
    * goes in under its own element name. A missing inventory.transfer_report definition only logs
    * a warning.
    */
   public static void generateReport(PPurchOrder po,List<MasterValue> masterItems) {
      Map<Object,Object> masterMap = new HashMap<Object,Object>();
      List<PInventoryMaster> list = new ArrayList<PInventoryMaster>(masterItems.size());
      for(MasterValue mst : masterItems) {
         list.add(new PInventoryMaster(mst));
      }
      masterMap.put("master",ReportUtilities.convertToNodeSet(list));
      masterMap.put(po.getElementName(),ReportUtilities.convertToNodeSet(po));
      ReportDefinition report = ReportUtilities.getReportDefinition("inventory.transfer_report");
      if(report == null) {
         DebugUtilities.warnln("no report setup found");
      } else {
         DebugUtilities.debugln("report def found " + report.getReportGroup() + ".." + report.getReportName());
         try {
            SurfaceUtilities.setDialogFrame(true);
            // The dialog-frame flag is raised around report generation; any resulting panels open
            // as a popup on the Swing event thread through invokeLater, with the Thread used only
            // as a Runnable.
            List<PPanel> pnls = ReportUtilities.doReport(report,"","formatted_report",masterMap);
            if(pnls.size() > 0) {
               SwingUtilities.invokeLater(new Thread() {
                  @Override
                  public void run() {
                     ReportUtilities.addNewPopupReport(PTranslationState.translateText(report.getReportName()),
                                                       pnls);
                  }
               });
            }
            SurfaceUtilities.setDialogFrame(false);
         } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
         }
      }
   }
   /**
    * Same flow as the transfer report, with the master and transfer lists as the two node sets and
    * the inventory.exception_report definition.
    */
   public static void generateReport(List<PInventoryMaster> masterItems,List<PTransfer> transferItems) {
      Map<Object,Object> masterMap = new HashMap<Object,Object>();
      masterMap.put("master",ReportUtilities.convertToNodeSet(masterItems));
      masterMap.put("transfer",ReportUtilities.convertToNodeSet(transferItems));
      ReportDefinition report = ReportUtilities.getReportDefinition("inventory.exception_report");
      if(report == null) {
         DebugUtilities.warnln("no report setup found");
      } else {
         DebugUtilities.debugln("report def found " + report.getReportGroup() + ".." + report.getReportName());
         try {
            SurfaceUtilities.setDialogFrame(true);
            List<PPanel> pnls = ReportUtilities.doReport(report,"","formatted_report",masterMap);
            // Nothing opens when the report yields no panels; exceptions from the report go to the
            // common handler.
            if(pnls.size() > 0) {
               SwingUtilities.invokeLater(new Thread() {
                  @Override
                  public void run() {
                     ReportUtilities.addNewPopupReport(PTranslationState.translateText(report.getReportName()),
                                                       pnls);
                  }
               });
            }
            SurfaceUtilities.setDialogFrame(false);
         } catch(Exception ex) {
            ExceptionUtilities.handleException(ex);
         }
      }
   }
}

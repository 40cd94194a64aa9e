/*
 * Shows one service item of a customer order in a form and lets the user edit it. Each field and
 * data object is bound to a key of the item, or of its special description, and is built lazily by
 * its getter; init lays them out row by row on a grid bag. Package items get one add/remove tab
 * per package group, and items with a linked calling group get a calling-group table tab.
 * Validation, enabling and state save and restore all pass down into those tab panels. The item
 * rate stays locked unless the user belongs to the override-rate group or an override request
 * granted through overrideResponse unlocks it, and a static building flag makes group validation
 * pass while the item tree is rebuilt.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.app.dialogfactory.PDialog;
import com.valvirio.app.panel.PAddRemovePanel;
import com.valvirio.app.thread.OverrideThread;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.FeatureMaster;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.PackageDetail;
import com.valvirio.billing.data.PackageGroup;
import com.valvirio.billing.data.PackageHeader;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.callinggroups.app.panel.CallingGroupsTablePanel;
import com.valvirio.callinggroups.data.FreeNumber;
import com.valvirio.callinggroups.util.CallingGroupsChangePlans;
import com.valvirio.callinggroups.util.CallingGroupsUtil;
import com.valvirio.customer.app.SelectCusSearch;
import com.valvirio.customer.data.InsertInstance;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceItem;
import com.valvirio.customer.data.ServiceItemSpecialDescription;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.data.ServiceRatePlanFeature;
import com.valvirio.customer.util.AcctSrvItemUtils;
import com.valvirio.customer.util.CommentsUtil;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.PTree;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.Overrider;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.StringUtils;
import org.webswing.toolkit.api.WebswingUtil;

/**
 * Implements Overrider so that the OverrideThread started from the rate override button can report
 * its result back through overrideResponse.
 */
public class ServiceItemInfoPanel extends PPanel implements Overrider {
  
  /**
   * Shared by every instance. resetLinked sets it while the item tree model is rebuilt, and
   * PackageAddRemoveItemPanel.isDataValid returns true whenever it is set.
   */
  protected static  boolean         isBuilding = false;
  
  /**
   * The owning tree panel. It supplies the edit state, the calling-group change plans and the
   * primary MDN service, and it recalculates totals after amounts change.
   */
  protected   ItemTreePanel         parentPanel;
  
  /**
   * The item every field reads from and writes to through its string keys; all the getters bind
   * their components to it.
   */
  protected   ServiceItem           itemData;
  
  /**
   * The item tree that package group panels search for the package's node and whose model
   * resetLinked replaces.
   */
  protected   PTree                 itemTree;
  
  /**
   * Null when the item has no special description; then neither the description row nor specDesc
   * is built, and every later use checks this field first.
   */
  protected   ServiceItemSpecialDescription   specialDescData;
  
  protected   PTextField            specDesc;
  
  protected   PNumericTextField     installAmtField;
  protected   PNumericTextField     onhandAmtField;
  protected   PNumericTextField     removeAmtField;
  /**
   * Bound to the "install_taxes" key, but it displays the sum of the install, on-hand and remove
   * taxes wherever its value is set.
   */
  protected   PNumericTextField     itemTaxesField;          
  protected   PNumericTextField     itemAmtField;
  
  protected   PDateChooser          installDate;
  protected   PDateChooser          removeDate;
  protected   PDateChooser          lastBillDate;
  
  /**
   * Toggles whether lastBillDate is shown and enabled; unchecking it also clears the item's last
   * date to bill.
   */
  protected   PCheckBox             changeLastBillCheck;
  
  protected   PComboBox             agent1Combo;
  protected   PComboBox             agent2Combo;
  protected   PComboBox             agent3Combo;
  protected   PComboBox             cityCombo;
  protected   PComboBox             countyCombo;
  protected   PComboBox             stateCombo;
  
  protected   PCheckBox             billInstallCheck;
  protected   PCheckBox             billOnhandCheck; 
  protected   PCheckBox             billRemoveCheck; 
  
  protected   PTextField            promoCodeField;
  
  protected   PTabPane              itemTabs;
  
  protected   PLabel                editLabel;
  
  /**
   * Kept as a field, unlike the other labels, because setRemoveVisible toggles it together with
   * the other remove-column components.
   */
  protected   PLabel                removeLabel;
  
  /**
   * Built only for plan items of type "S"; for other items both buttons stay null, and setEnabled
   * tests for that before using them.
   */
  protected   PButton               linkButton;
  protected   PButton               unlinkButton;
  /**
   * Stays null unless every condition in getPrimaryMDNCombo holds when init first asks for it.
   */
  protected   PComboBox             primaryMDNCombo = null;
  
  /**
   * One panel per group of the linked package, in the package header's group order; null for items
   * that are not packages.
   */
  protected   List<PackageAddRemoveItemPanel>      packageTabPanels;  
  
  /**
   * callingGroup caches the calling-group map of the linked item once a lookup finds one, and
   * getItemTabs passes it to the table panel.
   */
  protected   CallingGroupsTablePanel callingGroupPanel = null;
  protected   Map<String, Object> callingGroup;
  
  /**
   * Rebuilt by each ItemAmtPanel; overrideResponse disables it after a granted override so the
   * override cannot be requested again.
   */
  protected PButton overrideItemAmtButton = null;
  /**
   * Once true it stays true for the life of this panel, and setEnabled then lets the rate field
   * follow its enable flag like a group member's.
   */
  protected boolean itemRateOverridden = false;
  
  public ServiceItemInfoPanel(ItemTreePanel parent, PTree tree, ServiceItem data) {
    super();
    setLayout(new GridBagLayout());
    
    parentPanel = parent;

    itemTree = tree;
    
    itemData = data;
    
    specialDescData = itemData.getSpecialDesc();
    
    // Must run before any setEnabled call, because setEnabled uses the fields that the getters
    // called from init create, without checking them for null.
    init();
    
    // Only new items are enabled here; for existing items the caller decides when to enable
    // editing.
    if(itemData.isNew()) {
      setEnabled(true);
    }
  }

  /**
   * Builds the labels, then places every component on the grid. Field rows sit on odd grid rows
   * with vertical spacers on the even rows between them; labels go in column 1, a horizontal
   * spacer in column 2, and the field from column 3 across up to seven columns.
   */
  private void init() {
    PLabel          title             = new PLabel();
    PLabel          itemTypeLabel     = new PLabel();
    PLabel          typeLabel         = new PLabel();
    PLabel          itemLabel         = new PLabel();
    PLabel          descLabel         = new PLabel();
    PLabel          primaryMDNLabel   = new PLabel();
    PLabel          itemDescLabel     = new PLabel();
    PLabel          agentsLabel       = new PLabel();
    PLabel          posCityLabel      = new PLabel();
    PLabel          posCountyLabel    = new PLabel();
    PLabel          posStateLabel     = new PLabel();
    PLabel          itemRateLabel     = new PLabel();
    PLabel          billOnhandLabel   = new PLabel();
    PLabel          billInstallLabel  = new PLabel();
    PLabel          billRemoveLabel   = new PLabel();
    PLabel          lastBillLabel     = new PLabel();
    PLabel          promoLabel        = new PLabel();
    PLabel          dateLabel         = new PLabel();
    PLabel          amountLabel       = new PLabel();
    PLabel          installLabel      = new PLabel();
    PLabel          onhandLabel       = new PLabel();
    PLabel          taxesLabel        = new PLabel();
                    // Assigned to the field rather than a local, so setRemoveVisible can toggle it
                    // later.
                    removeLabel       = new PLabel();
    PLabel          billLabel         = new PLabel();
    
    title.setText("service_item_info");
    itemTypeLabel.setText("item_type");
    
    // The type label key depends on both the type code and whether the item belongs to a package.
    // For example, a package member of type "S" gets "package_plan_item_type", while a standalone
    // "S" gets "plan_item_type"; type "K" is only named for standalone items.
    String type = itemData.getItemType();
    if(itemData.isPackageItem()) {
      if(type.equals("S")) {
        typeLabel.setText("package_plan_item_type");
      }
      else if(type.equals("P")) {
        typeLabel.setText("package_permanent_item_type");
      }
      else if(type.equals("T")) {
        typeLabel.setText("package_temporary_item_type");
      }
      else {
        typeLabel.setText("package_uknown");
      }
    }
    else {
      if(type.equals("K")) {
        typeLabel.setText("package_item_type");
      }
      else if(type.equals("S")) {
        typeLabel.setText("plan_item_type");
      }
      else if(type.equals("P")) {
        typeLabel.setText("permanent_item_type");
      }
      else if(type.equals("T")) {
        typeLabel.setText("temporary_item_type");
      }
      else if(type.equals("A")) {
        typeLabel.setText("adjustment_item_type");
      }
      else if(type.equals("E")) {
        typeLabel.setText("equipment_item_type");
      }
      else {
        typeLabel.setText("uknown");
      }
    }
    itemLabel.setText("item_desc");
    descLabel.setText("special_desc");
    primaryMDNLabel.setText("Primary MDN ",false);
    
    // Shows the item's own description text rather than a label key.
    itemDescLabel.setText(itemData.getItemDesc());
    agentsLabel.setText("agents");
    posCityLabel.setText("city_code");
    posCountyLabel.setText("county_code");
    posStateLabel.setText("state_code");
    itemRateLabel.setText("item_rate");
    billOnhandLabel.setText("bill_onhand_amount");
    billInstallLabel.setText("bill_install_amount");
    billRemoveLabel.setText("bill_remove_amount");
    lastBillLabel.setText("last_date_to_bill");
    promoLabel.setText("promo_code");
    dateLabel.setText("date");
    amountLabel.setText("amount");
    installLabel.setText("install");
    onhandLabel.setText("on_hand");
    taxesLabel.setText("taxes");
    removeLabel.setText("remove");
    // The remove column is shown only for items with status "R". The remove check, amount field
    // and date getters follow the same rule, and setRemoveVisible later toggles all four together.
    if(itemData.getItemStatus().equals("R")) {
      removeLabel.setVisible(true);
    }
    else {      
      removeLabel.setVisible(false);
    }
    
    billLabel.setText("bill");
    
    // The first matching case wins: the free calling group charge item, then the installment
    // payment item (only while installments are enabled), then adjustment type "A", then equipment
    // type "E", and otherwise empty text. The first comparison runs only when the charge item is
    // not null.
    editLabel = new PLabel();
    String feature = itemData.getItemCode();
    if(AcctSrvItemUtils.getFreeCallingGroupChargeItem() != null && feature.equals(AcctSrvItemUtils.getFreeCallingGroupChargeItem())) {
      editLabel.setText("free_calling_group_number_feature");
    }
    else if(POSUtil.enableInstallments() && feature.equals(POSUtil.getInstallmentsPaymentItem())) {
      editLabel.setText("Installment Payment Item",false);
    }
    else if(type.equals("A")) {
      editLabel.setText("adjustment_item_edit");
    } 
    else if(type.equals("E")) {
      editLabel.setText("equipment_item_edit");
    } 
    else {
      editLabel.setText("",false);
    }

    // The spacers at cell 0,0 give the whole form a top and left margin.
    G.makeComponent(this, G.vert(11), 0,  0,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 0,  0,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    G.makeComponent(this, title,      1,  1,  9, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    // SPACER  
    G.makeComponent(this, G.vert(11), 0,  2,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    G.makeComponent(this, itemTypeLabel,    1,  3,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2,  3,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, typeLabel,        3,  3,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 4,  3,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, editLabel,        5,  3,  5, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    // SPACER  
    G.makeComponent(this, G.vert(11), 0,  4,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    G.makeComponent(this, itemLabel,        1,  5,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2,  5,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, itemDescLabel,    3,  5,  3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    // Only plan items get the link buttons. Both sit in the same cell at column 9, row 5, and
    // setEnabled hides one of them whenever it finds a customer record.
    if(type.equals("S")) {
      G.makeComponent(this, G.horz(11), 5,  5,  3, 1, 0.1,  0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, getLinkButton(), 9,  5,  1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, getUnLinkButton(), 9,  5,  1, 1, 0.0,  0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }
    
    
    // SPACER  
    G.makeComponent(this, G.vert(11), 0,  6,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    // Special desc exist?
    if(specialDescData != null) {
      // Rows 7 and 8 are used only when a special description exists; otherwise they stay empty,
      // and GridBagLayout gives an empty row no height.
      G.makeComponent(this, descLabel,        1,  7,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 2,  7,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, getSpecDescField(),      3,  7,  7, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
      // SPACER  
      G.makeComponent(this, G.vert(11), 0,  8,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }
    
    // Primary MDN selector, only shown when available for this item
    if (getPrimaryMDNCombo() != null)    
    {
    	// getPrimaryMDNCombo created the combo in the null test above, so this second call returns
    	// the same instance.
    	G.makeComponent(this, primaryMDNLabel,          1,  9,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    	G.makeComponent(this, G.horz(11),    2,  9,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    	G.makeComponent(this, getPrimaryMDNCombo(),        3,  9,  7, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    	      
    	      
    	// SPACER  
    	G.makeComponent(this, G.vert(11), 0,  10,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }
    
    // The rate row holds a small panel with the rate field and its override button, not the bare
    // field.
    G.makeComponent(this, itemRateLabel,    1,  11,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2,  11,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getItemAmtPanel(),       3,  11,  7, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    // SPACER  
    G.makeComponent(this, G.vert(11), 0,  12,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    G.makeComponent(this, lastBillLabel,    1,  13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2,  13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getChangeLastBillCheck(),         3,  13, 7, 1,  0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 4,  13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getLastBillDate(),         7,  13, 7, 1,  0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    // SPACER  
    G.makeComponent(this, G.vert(11), 0,  14,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    
    G.makeComponent(this, posCityLabel,     1,  15,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2,  15,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getCityCombo(),         3,  15,  7, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    // SPACER  
    G.makeComponent(this, G.vert(11), 0,  16,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    G.makeComponent(this, posCountyLabel,   1,  17,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2,  17,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getCountyCombo(),       3,  17,  7, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    // SPACER  
    G.makeComponent(this, G.vert(11), 0,  18,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    G.makeComponent(this, posStateLabel,    1,  19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2,  19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getStateCombo(),    3,  19, 7, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    // SPACER  
    G.makeComponent(this, G.vert(11), 0,  20,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    G.makeComponent(this, promoLabel,       1,  21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2,  21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getPromoField(),    3,  21, 7, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    // SPACER  
    G.makeComponent(this, G.vert(11), 0,  22,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    G.makeComponent(this, agentsLabel,      1,  23,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2,  23,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getAgent1Combo(),       3,  23,  7, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    // SPACERS  
    G.makeComponent(this, G.vert(11), 0,  24,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    // Only the first agent row carries the "agents" label; the second and third rows put spacers
    // in columns 1 and 2 so the combos line up under the first.
    G.makeComponent(this, G.horz(11),  1,  25, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2,  25,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getAgent2Combo(),       3,  25,  7, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    // SPACERS
    G.makeComponent(this, G.vert(11), 0,  26,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    G.makeComponent(this, G.horz(11),  1,  27, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11),  2,  27, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getAgent3Combo(),       3,  27, 7, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    // SPACER  
    G.makeComponent(this, G.vert(11), 0,  28,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    // The column headings at columns 3, 5, 7 and 9 line up with the bill checks, dates and amounts
    // in rows 31, 33 and 35. The taxes column has only an amount, so rows 31 and 33 hold spacers
    // there.
    G.makeComponent(this, G.horz(11),  1,  29, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11),  2,  29, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, installLabel,    3, 29, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
    G.makeComponent(this, G.horz(11),  4,  29, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, onhandLabel,     5, 29, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);         
    G.makeComponent(this, G.horz(11),  6,  29, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, taxesLabel,      7, 29, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
    G.makeComponent(this, G.horz(11),  8,  29, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, removeLabel,    9, 29, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   
    
    // SPACER  
    G.makeComponent(this, G.vert(11), 0,  30,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    G.makeComponent(this, billLabel,       1, 31, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
    G.makeComponent(this, G.horz(11),        2,  31, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getBillInstallCheck(),  3, 31, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
    G.makeComponent(this, G.horz(11),        4,  31, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getBillOnhandCheck(),   5, 31, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);       
    G.makeComponent(this, G.horz(11),        6,  31, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11),        7,  31, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11),        8,  31, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getBillRemoveCheck(),   9, 31, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);     
    
    G.makeComponent(this, G.vert(11), 0,  32,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    G.makeComponent(this, dateLabel,       1, 33, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11),        2,  33, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getInstallDate(),   3, 33, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
    G.makeComponent(this, G.horz(11),        4,  33, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11),           5, 33, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);     
    G.makeComponent(this, G.horz(11),        6,  33, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11),        7,  33, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11),        8,  33, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getRemoveDate(),    9, 33, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
   
    G.makeComponent(this, G.vert(11), 0,  34,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    G.makeComponent(this, amountLabel,     1, 35, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);           
    G.makeComponent(this, G.horz(11),        2,  35, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getInstallAmtField(),       3, 35, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
    G.makeComponent(this, G.horz(11),        4,  35, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getOnhandAmtField(),        5, 35, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);         
    G.makeComponent(this, G.horz(11),        6,  35, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getTaxesField(),            7, 35, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
    G.makeComponent(this, G.horz(11),        8,  35, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getRemoveAmtField(),           9, 35, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
      
    G.makeComponent(this, G.vert(11), 0,  36,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    // When tabs exist they take all the extra space through their 0.1 weights. Otherwise the
    // weighted spacers at column 10, row 38 take it, which keeps the form packed into the top-left
    // corner.
    if(itemHasTabPanel()) {
      G.makeComponent(this, getItemTabs(), 1, 37, 9, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
      
      G.makeComponent(this, G.vert(11),  10, 38, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11),  10, 38, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }
    else {
      G.makeComponent(this, G.vert(11),  10, 38, 1, 1, 0.0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
      G.makeComponent(this, G.horz(11),  10, 38, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    }
  }
  
  /**
   * Called back by OverrideThread with the group that was asked for. Only a granted override for
   * the rate group has an effect: it records the override, disables the button, and makes the rate
   * editable immediately only while the parent is in edit mode or insert mode is active.
   */
  public void overrideResponse( String usergroupname, boolean override){
	  if(usergroupname.equalsIgnoreCase("group_literal_module_service_order_sub_items_override_rate") && override) {
		  itemRateOverridden = true;
		  overrideItemAmtButton.setEnabled(false);
		  if(parentPanel.getEdit()!= null || InsertUtil.isInsertModeActive()) {
			  itemAmtField.setEditable(true);
		  }
	  }
  }
  
  /**
   * Decides whether init adds the tab pane: packages get group tabs, and items with a calling
   * group get the table tab.
   */
  public boolean itemHasTabPanel() {
    return (isaPackage() || hasCallingGroup());
  }
  
  /**
   * Removed items never show the table. Nor does the old item of a calling-group plan change, as
   * the comment below explains. Otherwise the map is looked up from the linked item and cached
   * once found; a null result is not cached, so the lookup repeats on the next call.
   */
  public boolean hasCallingGroup() {
    if(itemData.getItemStatus().equals("R")) return false;
      
    //determine if the source plan is the calling group plan, if so we shouldn't display calling group table since it should be loaded with assigned numbers already.
    CallingGroupsChangePlans changePlans = parentPanel.getCallingGroupChangePlans();
    if(changePlans != null && changePlans.oldItemEquals(itemData)) return false;
    
    if(callingGroup == null) {
      callingGroup = CallingGroupsUtil.getCallingGroupAsMap(itemData.getLinkedItem());
    }
    return (callingGroup != null);
  }
  
  public boolean isaPackage() {
    return itemData.getItemType().equalsIgnoreCase("K");
  }
  
  /**
   * The three agent combos share the same agent code list but are separate components, each bound
   * to its own key ("agent_code_1" to "agent_code_3") and each starting with a blank choice.
   */
  protected PComboBox getAgent1Combo() {
    if(agent1Combo == null) {
      agent1Combo = PComboBox.create(BillingUtilities.getAgentCodes(), itemData, "agent_code_1", PComboBox.FIRST_ELEMENT_BLANK);
      agent1Combo.setUpdateKVWithObject(true);
    }
    return agent1Combo;
  }
   
  protected PComboBox getAgent2Combo() {
    if(agent2Combo == null) {
      agent2Combo = PComboBox.create(BillingUtilities.getAgentCodes(), itemData, "agent_code_2", PComboBox.FIRST_ELEMENT_BLANK);
      agent2Combo.setUpdateKVWithObject(true);
    }
    return agent2Combo;
  }
  
  protected PComboBox getAgent3Combo() {
    if(agent3Combo == null) {
      agent3Combo = PComboBox.create(BillingUtilities.getAgentCodes(), itemData, "agent_code_3", PComboBox.FIRST_ELEMENT_BLANK);
      agent3Combo.setUpdateKVWithObject(true);
    }
    return agent3Combo;
  }
  
  /**
   * Bound to "bill_install_amount"; setEnabled always disables it, so it only displays the stored
   * flag.
   */
  protected PCheckBox getBillInstallCheck() {
    if(billInstallCheck == null) {
      billInstallCheck = new PCheckBox(itemData, "bill_install_amount");
    }
    return billInstallCheck;
  }
  
  protected PCheckBox getBillOnhandCheck() {
    if(billOnhandCheck == null) {
      billOnhandCheck = new PCheckBox(itemData, "bill_onhand_amount");
    }
    return billOnhandCheck;
  }
  
  /**
   * Visible only for removed items (status "R"), like the rest of the remove column.
   */
  protected PCheckBox getBillRemoveCheck() {
    if(billRemoveCheck == null) {
      billRemoveCheck = new PCheckBox(itemData, "bill_remove_amount");
      if(itemData.getItemStatus().equals("R")) {
        billRemoveCheck.setVisible(true);
      }
      else {      
          billRemoveCheck.setVisible(false);
      }
    }
    return billRemoveCheck;
  }
  
  /**
   * Clicking the button opens a customer search inside an OK/Cancel pane and repeats until the
   * user cancels or picks a customer whose service is compatible with the active plan. A
   * compatible choice links this item, by its key, to that customer's super account and then opens
   * the comment popup.
   */
  protected PButton getLinkButton() {
	  if(linkButton == null) {
		  linkButton = new PButton();
		  linkButton.setText(PTranslationState.translateText("link_phone"));
		  linkButton.addActionListener(new ActionListener() {
			  public void actionPerformed(ActionEvent ev) {
				  
				  SelectCusSearch scs =  new SelectCusSearch(true, CusUtil.limitLinkServiceToSingleAccount());
				  PPanel display = new PPanel();
				  scs.setCusSearchInContainer(display);
				  scs.setSelectOnClick(1);
				  
				  int confirm = 0;
				  Object selectedValue = null;
				  POptionPane pane = new POptionPane();
				  pane.setMessage(display);
				  pane.setMessageType(POptionPane.QUESTION_MESSAGE);
				  pane.setOptionType(POptionPane.OK_CANCEL_OPTION);
				  JDialog dialog = pane.createDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("search_existing_account_number"));
				  
				  // Under Webswing the dialog is sized from the application window and pinned near
				  // the corner. For example, a 1000 by 800 window gives a 950 by 680 dialog at
				  // 5,5.
				  if(WebswingUtil.isWebswing()){
					  Dimension dim = com.valvirio.State.getApplication().getSize();
					  
					  int width = (int)(dim.getWidth()*.95);
					  int height = (int)(dim.getHeight()*.85);
					  pane.setSize (width, height);
					  dialog.setSize(width,height);
					  dialog.setLocation(5,5);
				  }
				  
				  // confirm is reset to cancel before each showing, so closing the dialog, or a
				  // value that is not an Integer, ends the loop. A valid OK also ends it, because
				  // selectedValue is then non-null.
				  while (confirm != POptionPane.CANCEL_OPTION && selectedValue == null) {
					  confirm = POptionPane.CANCEL_OPTION;
					  dialog.setVisible(true);
					  selectedValue = pane.getValue();	
					  if (selectedValue != null && selectedValue instanceof Integer) {
						  confirm = ((Integer)selectedValue).intValue();
					  }
					  if(confirm == POptionPane.OK_OPTION){
						  // The selected customer's area code, exchange and line are checked
						  // against the active plan's item code before anything is linked.
						  NewCusRec cust = SelectCusSearch.getSelectedRecord();
						  Integer targetAreaCode = (Integer)cust.get(NewCusRec.AREACODE);
						  Integer targetExchange = (Integer)cust.get(NewCusRec.EXCHANGE);
						  Integer targetLine = (Integer)cust.get(NewCusRec.LINE);
						  Item plan = AcctSrvItemUtils.getActivePlan();
						  boolean valid = DelUtil.compatibleServiceForLinking(targetAreaCode, targetExchange, targetLine, plan.getV("item_code"));
						  if(valid) {
							  DelUtil.linkRatePlanToSuperAccount(itemData.getKey(), (Integer)cust.get(NewCusRec.SUPERACCOUNTNUMBER));
							  CommentsUtil.showCommentPopup(false);
						  }
						  else {
							  POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), 
									  PTranslationState.translateText("services_cannot_be_linked_plans_incompatable"), 
									  PTranslationState.translateText("error"),POptionPane.ERROR_MESSAGE);
							  // Clearing selectedValue after an incompatible choice keeps the loop
							  // going, so the search dialog is shown again.
							  selectedValue = null;
						  }
					  }
				  }
			  }	
		  });
	  }
	  return linkButton;
  }

  /**
   * Asks for confirmation, then unlinks the active plan service item, not this panel's item, from
   * its super account and opens the comment popup.
   */
  protected PButton getUnLinkButton() {
	  if(unlinkButton == null) {
		  unlinkButton = new PButton();
		  
		  unlinkButton.setText(PTranslationState.translateText("unlink_phone"));
		  unlinkButton.addActionListener(new ActionListener() {
			  public void actionPerformed(ActionEvent ev) {
				  
				  // The dialog-frame flag is set only while the confirmation is open and is
				  // cleared right after it closes, whatever the answer.
				  SurfaceUtilities.setDialogFrame(true);
				  
				  int confirm = POptionPane.showConfirmDialog(
						  DesktopUtilities.getDesktopPane(), 
						  PTranslationState.translateText("are_you_sure_you_wish_to_unlink_this_phone"), 
						  PTranslationState.translateText("confirm"),
						  POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);
				  
				  SurfaceUtilities.setDialogFrame(false);
				  
				  if(confirm == POptionPane.YES_OPTION) {
					  ServiceItem plan = AcctSrvItemUtils.getActivePlanServiceItem(); 
					  DebugUtilities.debugln("  plan " + plan + " " + plan.getItemStatus() + " > " + plan.getKey());
					  DelUtil.unlinkRatePlanFromSuperAccount(plan.getKey());
					  CommentsUtil.showCommentPopup(false);
					  unlinkButton.setVisible(false); // only do this one time this screen session
				  }
			  }	
		  });
	  }
	  
	  return unlinkButton;
  }

  
  
  /**
   * Creates the combo only for an item that is not removed, whose linked item is a corporate plan,
   * where primary MDN selection is allowed, and where insert mode is off or only provisioning is
   * being edited. A selected customer record is also required. While the result is null the
   * conditions are checked again on every call.
   */
  protected PComboBox getPrimaryMDNCombo() 
  {
    if (primaryMDNCombo == null && !itemData.isItemRemoved() &&
            itemData.getLinkedItem().isCorporatePlan() && 
            CusUtil.allowSelectionPrimaryMDN() &&
            ( !InsertUtil.isInsertModeOn() || InsertUtil.isEditProvisioningOnly()))
    {  
        NewCusRec selectCus = CusUtil.getNSelected();
        if (selectCus != null) {
    	// The choices come from the selected customer's company number and super account number.
    	primaryMDNCombo = new PComboBox(CusUtil.getPrimeMDNComboModel(selectCus.getCustomerSearchValue().getCompanyNumber(),(selectCus != null ? selectCus.getCustomerSearchValue().getSuperAccountNumber():Integer.valueOf(0))));
    	primaryMDNCombo.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent ev) {
    			// Index 0 clears the primary MDN service. Any other choice sets it, activates the
    			// save function, and marks "Y" on the current service order and on the selected
    			// customer record when their record ID equals the chosen service's.
    			if (primaryMDNCombo.getSelectedIndex() == 0)
    			{
    				parentPanel.setPrimaryMDNService(null);
    			}
    			else
    			{
    				parentPanel.setPrimaryMDNService((ServiceOrder)primaryMDNCombo.getSelectedValue());
    				DependencyUtilities.activate(DependencyUtilities.FUNCTION_SAVE);
					ServiceOrder servOrd = CusUtil.getCurrentServiceOrder();
					if (servOrd != null)
					{
						if (parentPanel.getPrimaryMDNService().getRecordId().intValue() == servOrd.getRecordId().intValue())
						{
							servOrd.setPrimeMDN("Y");
		    			}
					}
					if (selectCus != null)
					{
						if (parentPanel.getPrimaryMDNService().getRecordId().intValue() == selectCus.getServiceRecordId().intValue())
						{
							selectCus.setV("Y", "primemdn");
		    			}
					}
    			}
    		}
    	});
        }
	}
    return primaryMDNCombo;
  }
  
  protected PTextField getSpecDescField() {
    if(specDesc == null) {
      specDesc = new PTextField(specialDescData, "desc");
    }
    return specDesc;
  }
  
  protected PTextField getPromoField() {
    if(promoCodeField == null) {
      promoCodeField = new PTextField(itemData, "promo_code");
    }
    return promoCodeField;
  }
  
  protected PComboBox getCityCombo() {
    if(cityCombo == null) {
      cityCombo = PComboBox.create(BillingUtilities.getCityCodes(), itemData, "point_of_sale_city_code", PComboBox.FIRST_ELEMENT_BLANK);
      cityCombo.setUpdateKVWithObject(true);
      BillingUtilities.addCityModel((PComboModel)cityCombo.getModel());
    }
    return cityCombo;
  }
  
  protected PComboBox getCountyCombo() {
    if(countyCombo == null) {
      countyCombo = PComboBox.create(BillingUtilities.getCountyCodes(), itemData, "point_of_sale_county_code", PComboBox.FIRST_ELEMENT_BLANK);
      countyCombo.setUpdateKVWithObject(true);
      BillingUtilities.addCountyModel((PComboModel)countyCombo.getModel());
    }
    return countyCombo;
  }
  
  /**
   * Bound to "item_rate" and limited to the range -9999.99 to 99999.99. When focus leaves, it
   * reads the install, on-hand and remove amounts and the three taxes back from itemData into
   * their fields, then has the parent recalculate totals.
   */
  protected PNumericTextField getItemAmtField() {
    if(itemAmtField == null) {
      itemAmtField = new PNumericTextField(TextUtilities.getDecimalFormat(), itemData, "item_rate" );     
      itemAmtField.setMaxValue(new BigDecimal(99999.99));
      itemAmtField.setMinValue(new BigDecimal(-9999.99));
      
      itemAmtField.addFocusListener(new FocusAdapter() {      
        public void focusLost(FocusEvent ev) {
          // The other amount fields are created later in init than this one, but focus can only
          // leave the field once the panel is showing, by which time they all exist.
          installAmtField.setValue((BigDecimal)itemData.getVObject("install_amount"));
          onhandAmtField.setValue((BigDecimal)itemData.getVObject("onhand_amount"));
          removeAmtField.setValue((BigDecimal)itemData.getVObject("remove_amount"));
          
          BigDecimal installTax = (BigDecimal)itemData.getVObject("install_taxes");
          BigDecimal onHandTax = (BigDecimal)itemData.getVObject("on_hand_taxes");
          BigDecimal removeTax = (BigDecimal)itemData.getVObject("remove_taxes");
          
          // All three tax values are needed for the sum; for example 1.20 install, 0.50 on-hand
          // and 0.00 remove shows 1.70.
          itemTaxesField.setValue(installTax.add(onHandTax).add(removeTax));          
          parentPanel.calcTotals();
        }
      });
    }
    return itemAmtField;
  }
  
  /**
   * Each call builds a new panel and a new override button that replaces overrideItemAmtButton;
   * init calls it once.
   */
  protected PPanel getItemAmtPanel() {
	return new ItemAmtPanel();
  }
  /**
   * Holds the rate field with the override button to its right. The button starts an
   * OverrideThread for the rate group, and the result arrives through overrideResponse.
   */
  class ItemAmtPanel extends PPanel {
	  public ItemAmtPanel(){
		  super(new GridBagLayout());
		  overrideItemAmtButton = new PButton();
		  overrideItemAmtButton.setBorder(null);
		  overrideItemAmtButton.addActionListener(new ActionListener() {
			  public void actionPerformed(ActionEvent ae)
			  {
				  OverrideThread overrideThread = new OverrideThread(ServiceItemInfoPanel.this, "group_literal_module_service_order_sub_items_override_rate", new PTLoadMonitor());
				  overrideThread.start();
			  }
		  });
		  try
		  {
			  // A null pointer while loading the icon is caught, and the button is then left
			  // without an icon.
			  Image image = ImageUtilities.blockingLoad("/images/redball.gif");
			  ImageIcon override = new ImageIcon(image);
			  overrideItemAmtButton.setIcon(override);
		  }
		  catch(NullPointerException npe){}
		  // Members of the rate group can already edit the rate through setEnabled, so their
		  // button starts disabled.
		  if (UsersUtilities.isMember("group_literal_module_service_order_sub_items_override_rate"))
		  {
			  overrideItemAmtButton.setEnabled(false);
		  }  
		  // The 75-pixel spacer above the field sets the minimum width of column 1, and so of the
		  // rate field.
		  G.makeComponent(this, G.horz(75), 1, 0, 1, 1, 0.0, 0.0,
				  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		  G.makeComponent(this, getItemAmtField(), 1, 1, 1, 1, 0.0, 0.0,
				  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		  G.makeComponent(this, overrideItemAmtButton, 2, 1, 1, 1, 0.0, 0.0,
				  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	  }  
  }
  
  /**
   * Bound to "point_of_sale_state_code" with a blank first choice, and its model is registered
   * with BillingUtilities, as the city and county combos are.
   */
  protected PComboBox getStateCombo() {
    if(stateCombo == null) {
      stateCombo = PComboBox.create(BillingUtilities.getStateCodes(), itemData, "point_of_sale_state_code", PComboBox.FIRST_ELEMENT_BLANK);
      stateCombo.setUpdateKVWithObject(true);
      BillingUtilities.addStateModel((PComboModel)stateCombo.getModel());
    }
    return stateCombo;
  }
  
  /**
   * Bound to "install_amount"; setEnabled always makes it read-only, and the rate field's focus
   * handler refreshes it.
   */
  protected PNumericTextField getInstallAmtField() {
    if(installAmtField == null) {
      installAmtField = new PNumericTextField(TextUtilities.getDecimalFormat(), itemData, "install_amount");     
    }
    return installAmtField;
  }
  
  protected PDateChooser getInstallDate() {
    if(installDate == null) {
      installDate = new PDateChooser(itemData, "install_date");     
    }
    return installDate;
  }
  
  /**
   * Starts checked when the item already has a last date to bill. Toggling it shows or hides
   * lastBillDate, and unchecking also sets the item's last date to bill to null. This relies on
   * lastBillDate, which init creates in the same row right after this check.
   */
  protected PCheckBox getChangeLastBillCheck() {
    if(changeLastBillCheck == null) {
      changeLastBillCheck = new PCheckBox();
      changeLastBillCheck.setText(PTranslationState.translateText("edit_last_date_to_bill"));
      if(itemData.hasLastDateToBill()) { 
        changeLastBillCheck.setSelected(true);
      }
      else {
        changeLastBillCheck.setSelected(false);
      }
      changeLastBillCheck.addActionListener(new ActionListener() { 
        public void actionPerformed(ActionEvent ev) {
          if(changeLastBillCheck.isSelected()) {
            lastBillDate.setEnabled(true);
            lastBillDate.setVisible(true);
          }
          else {
            lastBillDate.setEnabled(false);
            lastBillDate.setVisible(false);
            itemData.setLastDateToBillNull();
          }
        }
      });
    }
    return changeLastBillCheck;
  }
  
  protected PDateChooser getLastBillDate() {
    if(lastBillDate == null) {
      lastBillDate = new PDateChooser(itemData, "last_date_to_bill");     
    }
    return lastBillDate;
  }
  
  protected PNumericTextField getOnhandAmtField() {
    if(onhandAmtField == null) {
      onhandAmtField = new PNumericTextField(TextUtilities.getDecimalFormat(), itemData, "onhand_amount");     
    }
    return onhandAmtField;
  }
  
  /**
   * The debug line logs the three tax parts. The field then shows their sum rather than the
   * install tax it is bound to.
   */
  protected PNumericTextField getTaxesField() {
    if(itemTaxesField == null) {
      itemTaxesField = new PNumericTextField(TextUtilities.getDecimalFormat(), itemData, "install_taxes");     
      
      BigDecimal installTax = (BigDecimal)itemData.getVObject("install_taxes");
      BigDecimal onHandTax = (BigDecimal)itemData.getVObject("on_hand_taxes");
      BigDecimal removeTax = (BigDecimal)itemData.getVObject("remove_taxes");
      
      DebugUtilities.debugln(" item " + itemData.getItemCode() + " status " + itemData.getItemStatus() + " tax i " + installTax + " tax o " + onHandTax + " tax r " + removeTax);
      
      itemTaxesField.setValue(installTax.add(onHandTax).add(removeTax));
    }
    return itemTaxesField;
  }
  
  /**
   * Bound to "remove_amount" and visible only while the item's status is "R".
   */
  protected PNumericTextField getRemoveAmtField() {
    if(removeAmtField == null) {
      removeAmtField = new PNumericTextField(TextUtilities.getDecimalFormat(), itemData, "remove_amount");     

      if(itemData.getItemStatus().equals("R")) {
        removeAmtField.setVisible(true);
      }
      else {
        removeAmtField.setVisible(false);
      }
    }
    return removeAmtField;
  }
  
  /**
   * Bound to "remove_date" with the same visibility rule as the other remove-column parts.
   */
  protected PDateChooser getRemoveDate() {
    if(removeDate == null) {
      removeDate = new PDateChooser(itemData, "remove_date");      
      
      if(itemData.getItemStatus().equals("R")) {
        removeDate.setVisible(true);
      }
      else {
          removeDate.setVisible(false);
      }
    }
    return removeDate;
  }
  
  /**
   * Built once. A package gets one tab per group of its linked package header, titled with the
   * group description and recorded in packageTabPanels in the same order. A calling-group tab
   * follows when hasCallingGroup is true, and that call must come first because it fills the
   * callingGroup map the table panel receives.
   */
  protected PTabPane getItemTabs() {
    if(itemTabs == null) {
      itemTabs = new PTabPane();
      
      if(isaPackage()) {
        PackageHeader hdr = itemData.getLinkedPackage();

        List<PackageGroup> groups = hdr.getPackageGroups();
        packageTabPanels = new ArrayList<PackageAddRemoveItemPanel>(groups.size());

        for(PackageGroup grp : groups) {
          PackageAddRemoveItemPanel pnl = new PackageAddRemoveItemPanel(itemData, grp);
          itemTabs.addTab(grp.getV("desc"), pnl);
          packageTabPanels.add(pnl);
        }
      }
      
      if(hasCallingGroup()) {
        List<FreeNumber> freenumbers = null;
        boolean freenumbersFromOldItem = false;
        
        // During a plan change to a rate plan, the free numbers come from the change-plans list
        // for the new plan and are also pushed into the table with updateItemData. Otherwise they
        // come from the current service order, asking for a new service only in insert mode with
        // insert-service-only set.
        if(parentPanel.getCallingGroupChangePlans() != null && itemData.getLinkedItem().isRatePlan()) {
          freenumbers = parentPanel.getCallingGroupChangePlans().getSortedFreenumbersForNewPlan();
          freenumbersFromOldItem = true;
        }
        else {
          boolean assertNewService = false;
          if (InsertUtil.isInsertModeOn()) {
            if (InsertUtil.isInsertServiceOnly()) {
              assertNewService = true;
            }
          }
          freenumbers = CallingGroupsUtil.getSortedFreeNumbers(CusUtil.getCurrentServiceOrder(assertNewService));
        }
        callingGroupPanel = new CallingGroupsTablePanel(this, itemData, callingGroup, freenumbers);
        if(freenumbersFromOldItem) {
          callingGroupPanel.updateItemData(freenumbers);
        }
        
        itemTabs.addTab(PTranslationState.translateText("calling_group"), callingGroupPanel);
      }
    }
    return itemTabs;
  }
  
  /**
   * Removes the first tab holding a calling-group table and stops there, because the indices shift
   * after a removal. It does nothing when the tabs were never built, and callingGroupPanel still
   * refers to the removed panel.
   */
  public void removeCallingGroupsTab() {
    if(itemTabs == null) return;
    int tabCount = itemTabs.getTabCount();
    Component component = null;
    for(int i=0; i<tabCount; i++) {
      component = itemTabs.getComponentAt(i);
      if(component instanceof CallingGroupsTablePanel) {
        itemTabs.remove(i);
        repaint();
        break;
      }
    }
  }
  
  /**
   * Expects the tab pane to exist already. It looks the map up again if it was not cached, and
   * appends a fresh table tab at the end with free numbers from the current service order; the
   * change-plans source used by getItemTabs is not consulted here.
   */
  public void readdCallingGroupsTab() {
    if(callingGroup == null) {
      callingGroup = CallingGroupsUtil.getCallingGroupAsMap(itemData.getLinkedItem());
    }
    if(callingGroup != null) {      
      callingGroupPanel = new CallingGroupsTablePanel(this, itemData, callingGroup, CallingGroupsUtil.getSortedFreeNumbers(CusUtil.getCurrentServiceOrder()));
      itemTabs.addTab(PTranslationState.translateText("calling_group"), callingGroupPanel);
    }
  }
  
  /**
   * Shows or hides the four remove-column parts together. When showing them it reloads the remove
   * check, amount and date and the summed taxes from itemData, so they reflect the item's current
   * remove data.
   */
  public void setRemoveVisible(boolean vis) {
    removeDate.setVisible(vis);
    billRemoveCheck.setVisible(vis);
    removeAmtField.setVisible(vis);
    removeLabel.setVisible(vis);
    
    if(vis) {
      billRemoveCheck.setSelected((Boolean)itemData.getVObject("bill_remove_amount"));
      removeAmtField.setValue((BigDecimal)itemData.getVObject("remove_amount"));
      removeDate.setDate((Date) itemData.getVObject("remove_date"));     
      
      BigDecimal installTax = (BigDecimal)itemData.getVObject("install_taxes");
      BigDecimal onHandTax = (BigDecimal)itemData.getVObject("on_hand_taxes");
      BigDecimal removeTax = (BigDecimal)itemData.getVObject("remove_taxes");
      
      itemTaxesField.setValue(installTax.add(onHandTax).add(removeTax));  
    }
  }
  
  /**
   * Runs its checks in order and returns false at the first one the user does not accept: the
   * remove date against the install date, the install date against the prior plan's remove date,
   * each package group's count, and the last date to bill. Where a prompt offers a date
   * adjustment, Yes applies it and checking continues.
   */
  public boolean isDataValid() {
    if (itemData.isItemRemoved()) {
      // Both dates are rounded to the nearest day before comparing. For example, an install on day
      // 5 at 13:00 rounds to day 6, and a remove on day 5 at 09:00 rounds to day 5, so the install
      // counts as after the remove and the prompt appears.
      Date install = org.apache.commons.lang.time.DateUtils.round(installDate.getDate(), Calendar.DATE);
      Date rmv = org.apache.commons.lang.time.DateUtils.round(removeDate.getDate(), Calendar.DATE);
      
      if(install.after(rmv)) {
        DebugUtilities.debugln(" item " + itemData.toString() + " is removed after install - install date = " + install + " rmv date = " + rmv);
        
        int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
            "<html><h3>" + itemData.getItemDesc() + "</h3>"+PTranslationState.translateText("remove_date_cannot_be_before_install"), PTranslationState.translateText("confirm_date_adjust"), POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);
        
        if (confirm == POptionPane.YES_OPTION) {
          //clear remove data
          itemData.setItemUnRemoved();
          //reset install date
          Date oldEffDate = CusUtil.getEffectiveDate();
          // The item is un-removed and removed again while the effective date is temporarily the
          // install date. The effective date is then put back, so the change stays confined to
          // this item.
          CusUtil.setEffectiveDate(install);
          //set data as removed
          itemData.setItemRemoved();
          //put back original date
          CusUtil.setEffectiveDate(oldEffDate);
        }
        else {
          return false;
        }
      }
    }
    if(itemData.isItemInstalled()){
     // if the item is a package then check that its install date is not after the previous plan remove date
    	if(itemData.getItemType().equals("K")){
	     	 //only do this if the package has a plan in it!
	         PackageHeader hdr = itemData.getLinkedPackage();
	         // Only packages containing a plan detail are checked, and only when a prior plan
	         // remove date and an install date both exist.
	         if (hdr.hasPlanDetail()) {
		         Date lastRmv = AcctSrvItemUtils.getLastPlanRemoveDate();
		         if(lastRmv != null ){
		        	 if(itemData.getInstallDate() != null){
			        	 lastRmv = org.apache.commons.lang.time.DateUtils.round(lastRmv, Calendar.DATE);
			             Date install = org.apache.commons.lang.time.DateUtils.round(itemData.getInstallDate(), Calendar.DATE);
				         if(install.after(lastRmv)) {
				           DebugUtilities.debugln(" item " + itemData.toString() + " is installed after prior plan remove - install date = " + install + " rmv date = " + lastRmv);
				           int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
				        		   "<html><h3>" + itemData.getItemDesc() + "</h3>"+PTranslationState.translateText("install_date_cannot_be_before_prior_plan_remove"), 
				        		   PTranslationState.translateText("confirm_date_adjust"), 
				        		   POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);
				        
				           if (confirm == POptionPane.YES_OPTION) {
				             //reset install date
				             Date oldEffDate = CusUtil.getEffectiveDate();
				             // The install date is set to the prior plan's remove date while the
				             // effective date temporarily equals it; the original effective date
				             // is restored afterwards.
				             CusUtil.setEffectiveDate(lastRmv);
				             itemData.setV(lastRmv, "install_date");
				
				             //put back original date
				             CusUtil.setEffectiveDate(oldEffDate);
				           }
				           else {
				             return false;
				           }
				         }
			      	 }
		         }
        	 }
    	}
    	// same check for a plan item: its install date must not be after the previous plan remove date
        else if(itemData.getItemType().equals("S")){
        	// Unlike the package branch, neither date is rounded here, so a later time on the same
        	// day as the remove already counts as after it.
        	Date lastRmv = AcctSrvItemUtils.getLastPlanRemoveDate();
            if(lastRmv != null) {
                Date install = itemData.getInstallDate();
                if(install.after(lastRmv)) {
                  int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
                		  "<html><h3>" + itemData.getItemDesc() + 
                		  "</h3>" + PTranslationState.translateText("install_date_cannot_be_before_prior_plan_remove"), 
                		  PTranslationState.translateText("confirm_date_adjust"), POptionPane.YES_NO_OPTION, 
                		  POptionPane.QUESTION_MESSAGE);
                  if (confirm == POptionPane.YES_OPTION) {
                    //reset install date
                    Date oldEffDate = CusUtil.getEffectiveDate();
                    CusUtil.setEffectiveDate(lastRmv);
                    itemData.setV(lastRmv, "install_date");

                    //put back original date
                    CusUtil.setEffectiveDate(oldEffDate);
                  }
                  else {
                     return false;
                  }
                }
          
            }
        }
    }
    
    // Each group tab enforces its own required count and shows its own error dialog.
    if(packageTabPanels != null) {
      for(PackageAddRemoveItemPanel pnl : packageTabPanels) {
        if(!pnl.isDataValid()) {
          DebugUtilities.debugln("      not valid due to group count");
          return false;
        }
      }
    }
    
    // This last check shows an error with no option to adjust anything.
    if(itemData.validateLastDateToBill() == false) {
      POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), "<html><h3>" + itemData.getItemDesc() + "</h3>"+PTranslationState.translateText("requires_last_date_to_bill"), PTranslationState.translateText("error"),POptionPane.ERROR_MESSAGE);
      return false;
    }
    
    return true;
  }
  
  /**
   * Static, so the flag is shared by every panel and every package group panel.
   */
  public static boolean isBuilding() {
    return isBuilding;
  }
  
  public static void setBuilding(boolean state) {
    isBuilding = state;
  }
  
  /**
   * Applies the edit state to the data and the fields. Some fields follow the flag, some stay
   * locked regardless, and the package tabs and calling-group table receive the same flag. The
   * rules for each kind of field follow below.
   */
  public void setEnabled(boolean enable) {
    itemData.setDataEnabled(enable);
    
    if(specialDescData != null) {
      specialDescData.setDataEnabled(enable);
      specDesc.setEditable(enable);
    }
    //override if you don't have permission.
    if (!UsersUtilities.isMember("group_literal_module_service_order_sub_items_override_rate") && !itemRateOverridden){
    	itemAmtField.setEditable(false);
    }else{
    	itemAmtField.setEditable(enable);
    }
    
    // Both branches treat the last bill date the same way: it is shown only when the item has one.
    // Package members additionally keep their agents, point-of-sale codes and promo code locked.
    if(itemData.isPackageItem()) {
      if(itemData.hasLastDateToBill()) { 
        lastBillDate.setEnabled(enable);
        lastBillDate.setVisible(true);
      }
      else {
          lastBillDate.setEnabled(false);
          lastBillDate.setVisible(false);
      }
      
      agent1Combo.setEnabled(false);
      agent2Combo.setEnabled(false);
      agent3Combo.setEnabled(false);
      cityCombo.setEnabled(false);
      countyCombo.setEnabled(false);
      stateCombo.setEnabled(false);
      
      promoCodeField.setEditable(false);
    }
    else {
      if(itemData.hasLastDateToBill()) { 
        lastBillDate.setEnabled(enable);
        lastBillDate.setVisible(true);
      }
      else {
          lastBillDate.setEnabled(false);
          lastBillDate.setVisible(false);
      }
      
      agent1Combo.setEnabled(enable);
      agent2Combo.setEnabled(enable);
      agent3Combo.setEnabled(enable);
      cityCombo.setEnabled(enable);
      countyCombo.setEnabled(enable);
      stateCombo.setEnabled(enable);
      
      promoCodeField.setEditable(enable);
    }
    
    if(primaryMDNCombo != null) {
      primaryMDNCombo.setEnabled(enable);
    }
    
    // Rate plans, and packages containing a plan detail, never allow the last-bill check to be
    // toggled here.
    if(itemData.getLinkedItem().isRatePlan() || (itemData.getLinkedPackage() != null && (itemData.getLinkedPackage().hasPlanDetail()))) {
      changeLastBillCheck.setEnabled(false);      
    }
    else {
      changeLastBillCheck.setEnabled(enable);
    }
    
    // Dates, amounts, taxes and bill flags are always locked, so these fields only display values.
    installDate.setEnabled(false);
    removeDate.setEnabled(false);
    
    installAmtField.setEditable(false);
    onhandAmtField.setEditable(false);
    itemTaxesField.setEditable(false);
    removeAmtField.setEditable(false);
    
    billInstallCheck.setEnabled(false);
    billOnhandCheck.setEnabled(false);
    billRemoveCheck.setEnabled(false);

    //we could be in provisioning mode, so lets make sure that our unlink button is set properly
    NewCusRec cus = null;
	// In a provisioning-only edit the customer comes from the temporary record; otherwise it is
	// the selected customer.
	if(InsertUtil.isEditProvisioningOnly()){
		cus = AcctSrvItemUtils.getTempCusRec();
	}else{
		cus = CusUtil.getNSelected();
	}
	// The Boolean is null-checked before unboxing. A linked customer gets only the unlink button,
	// and any other customer gets only the link button; either one is shown and enabled only while
	// the panel is not enabled for editing.
	if(cus != null && cus.getCustomerSearchValue().getLinked() != null && cus.getCustomerSearchValue().getLinked()){
		if((unlinkButton != null)){
			unlinkButton.setVisible(!enable);
			unlinkButton.setEnabled(!enable);
		    linkButton.setVisible(false);
		    linkButton.setEnabled(false);
		}
	}else if(cus != null && linkButton != null){
		linkButton.setVisible(!enable);
		linkButton.setEnabled(!enable);
		unlinkButton.setVisible(false);
		unlinkButton.setEnabled(false);
	}
    
    
    if(packageTabPanels != null) {
      for(PackageAddRemoveItemPanel pnl : packageTabPanels) {
        pnl.setEnabled(enable);
      }
    }
    
    if(callingGroupPanel != null) {
      callingGroupPanel.setEnabled(enable);
    }
  }
  
  /**
   * The state table is keyed by this panel's own data and component objects, as storeState filled
   * it. Each value is restored only when present, and the item's data status is restored before
   * the field values. Package groups and the calling-group table then restore their own entries.
   */
  public void restoreState(Hashtable state) {
    String val = (String)state.get(itemData);
    if(val != null) itemData.setStatus(val);
    
    if(specialDescData != null) {
      val = (String)state.get(specialDescData);
      if(val != null) specialDescData.setStatus(val);
      val = (String)state.get(specDesc);
      if(val != null) specDesc.setText(val);
    }
    
    val = (String)state.get(promoCodeField);
    if(val != null) promoCodeField.setText(val);
    
    BigDecimal bdVal = (BigDecimal)state.get(itemAmtField);
    if(bdVal != null) itemAmtField.setValue(bdVal);
    
    bdVal = (BigDecimal)state.get(installAmtField);
    if(bdVal != null) installAmtField.setValue(bdVal);
    
    bdVal = (BigDecimal)state.get(onhandAmtField);
    if(bdVal != null) onhandAmtField.setValue(bdVal);
    
    bdVal = (BigDecimal)state.get(removeAmtField);
    if(bdVal != null) removeAmtField.setValue(bdVal);

    
    Date dtVal = (Date) state.get(lastBillDate);
    if(dtVal != null) lastBillDate.setDate(dtVal);
    
    dtVal = (Date) state.get(installDate);
    if(dtVal != null) installDate.setDate(dtVal);
    
    dtVal = (Date) state.get(removeDate);
    if(dtVal != null) removeDate.setDate(dtVal);
    
    Object objVal = state.get(agent1Combo);
    if(objVal != null) agent1Combo.setSelectedItem(objVal);
    
    objVal = state.get(agent2Combo);
    if(objVal != null) agent2Combo.setSelectedItem(objVal);
    
    objVal = state.get(agent3Combo);
    if(objVal != null) agent3Combo.setSelectedItem(objVal);
    
    objVal = state.get(cityCombo);
    if(objVal != null) cityCombo.setSelectedItem(objVal);
    
    objVal = state.get(countyCombo);
    if(objVal != null) countyCombo.setSelectedItem(objVal);
    
    objVal = state.get(stateCombo);
    if(objVal != null) stateCombo.setSelectedItem(objVal);
    
    Boolean boolVal = (Boolean)state.get(billInstallCheck);
    if(boolVal != null) billInstallCheck.setSelected(boolVal);
    
    boolVal = (Boolean)state.get(billOnhandCheck);
    if(boolVal != null) billOnhandCheck.setSelected(boolVal);
    
    boolVal = (Boolean)state.get(billRemoveCheck);
    if(boolVal != null) billRemoveCheck.setSelected(boolVal);
    
    if(primaryMDNCombo != null) {      
      // The primary MDN choice is restored by index, so it depends on the combo's model holding
      // its entries in the same order as when stored.
      Integer i = (Integer)state.get(primaryMDNCombo);
      if(i != null) primaryMDNCombo.setSelectedIndex(i.intValue());
    }
    
    if(packageTabPanels != null) {
      for(PackageAddRemoveItemPanel pnl : packageTabPanels) {
        pnl.restoreState(state);
      }
    }
    
    if(callingGroupPanel != null) {
      callingGroupPanel.restoreState(state);
    }
  }
  
  /**
   * Writes the counterpart of restoreState under the same object keys. The rate, the last bill
   * date and the install and remove dates are put only when present, so a later restore leaves
   * those fields as they are.
   */
  public void storeState(Hashtable state) {
    state.put(itemData, itemData.getPDEStatus());
    
    if(specialDescData != null) {
      state.put(specialDescData, specialDescData.getPDEStatus());
      state.put(specDesc, specDesc.getText());
    }
    
    state.put(promoCodeField, promoCodeField.getText());
    
    if(itemAmtField.getBigDecimalValue() != null) {
      state.put(itemAmtField, itemAmtField.getBigDecimalValue());
    }
    
    if(lastBillDate.getDate() != null) {
      state.put(lastBillDate, lastBillDate.getDate());
    }
    
    state.put(agent1Combo, agent1Combo.getSelectedItem());
    state.put(agent2Combo, agent2Combo.getSelectedItem());
    state.put(agent3Combo, agent3Combo.getSelectedItem());
    state.put(cityCombo, cityCombo.getSelectedItem());
    state.put(countyCombo, countyCombo.getSelectedItem());
    state.put(stateCombo, stateCombo.getSelectedItem());
    
    state.put(installAmtField, installAmtField.getBigDecimalValue());
    state.put(onhandAmtField, onhandAmtField.getBigDecimalValue());
    state.put(removeAmtField, removeAmtField.getBigDecimalValue());
    
    if(installDate.getDate() != null) {
      state.put(installDate, installDate.getDate());
    }
    if(removeDate.getDate() != null) {
      state.put(removeDate, removeDate.getDate());
    }
    
    // The check states are stored as Boolean objects, which restoreState casts back before
    // selecting.
    state.put(billInstallCheck, new Boolean(billInstallCheck.isSelected()));
    state.put(billOnhandCheck, new Boolean(billOnhandCheck.isSelected()));
    state.put(billRemoveCheck, new Boolean(billRemoveCheck.isSelected()));
    
    if(packageTabPanels != null) {
      for(PackageAddRemoveItemPanel pnl : packageTabPanels) {
        pnl.storeState(state);
      }
    }
    
    // The primary MDN selection is stored as an index, not as the selected service order.
    if(primaryMDNCombo != null) {
      state.put(primaryMDNCombo, new Integer(primaryMDNCombo.getSelectedIndex()));
    }
    
    if(callingGroupPanel != null) {
      callingGroupPanel.storeState(state);
    }
  }
  
  /**
   * Edits the items of one package group. The linked list shows the package's chosen items in this
   * group, and the unlinked list shows the group details still available. groupCount is the
   * required number of selections, with 0 meaning no requirement. Adding creates a service item or
   * rate feature on the package item; removing drops new items and marks saved ones as removed.
   */
  protected class PackageAddRemoveItemPanel extends PAddRemovePanel {
    protected PackageGroup              groupData;
    protected ServiceItem               packageServiceItem;    
    /**
     * Maps each group code (plan code, item code or feature id) to its detail; set(true) rebuilds
     * it.
     */
    protected Map<String, PackageDetail>            allGroupItems; //<String item code, PackageDetail>
    /**
     * Group details not yet chosen; set(false) fills the unlinked list from it, leaving out hidden
     * details.
     */
    protected List<PackageDetail>       availGroupItems;
    /**
     * The package's service items whose item code belongs to this group, as found by the last
     * set(true); its size is what addLink and isDataValid compare with groupCount.
     */
    protected List<ServiceItem>         allPackageGroupItems;
    protected int                       groupCount = 0;
    
    protected PDataTreeNode             node;
    
    public PackageAddRemoveItemPanel(ServiceItem item, PackageGroup grp) {
      super();

      groupData = grp;
      packageServiceItem = item;
      
      // A missing required count leaves groupCount at 0, so no count limit or check applies.
      Integer cnt = (Integer)grp.getVObject("required_number_of_optional_selections");
      if(cnt != null) {
        groupCount = cnt.intValue();
      }
      
      DebugUtilities.debugln("  building add remove for group " + grp + " count " + groupCount);
      
      super.init();
      super.build();
      
      // Locates the package item's node in the shared tree; resetLinked looks it up again after
      // rebuilding the tree.
      node = (PDataTreeNode)TreeUtilities.getNodeInTree(itemTree, packageServiceItem);
      
      // Every listener already on the linked list is removed, so the listener below alone decides
      // what can be selected and when the remove button is enabled.
      ListSelectionListener[] listeners = linkedList.getListSelectionListeners();
      for(int i=0; i<listeners.length; i++) {
        linkedList.removeListSelectionListener(listeners[i]);
      }
      
      linkedList.addListSelectionListener(new ListSelectionListener() {
        public void valueChanged(ListSelectionEvent ev) {     
          // A read-only panel, as decided by isReadOnly, ignores selection changes entirely.
          if(isReadOnly()) return;
          
          int[] selected = getLinkedList().getSelectedIndices();
          
          for(int i=0; i<selected.length; i++) {
            Object selObj = getLinkedList().getModel().getElementAt(selected[i]);
            if(selObj instanceof ServiceItem) {
              PackageDetail detail = groupData.getGroupDetailForItem(((ServiceItem)selObj).getItemCode());
              // Items whose group detail is marked required are deselected at once, so they can
              // never be selected for removal.
              if(detail != null && detail.isDetailRequired()) {
                getLinkedList().removeSelectionInterval(selected[i],selected[i]);
              }
            }
          }
          
          DebugUtilities.debugln(" check for remove button " + getLinkedList().getSelectedIndex() + " vp " + getVerifiedPath() + " matches " + TreeUtilities.treeSelMatchesVPathSel(getVerifiedPath()));
          
          // Remove is enabled when something stays selected and either no path is set or the tree
          // selection matches the verified path.
          if(getLinkedList().getSelectedIndex() > -1 && (getPath() == null || TreeUtilities.treeSelMatchesVPathSel(getVerifiedPath()))) {
            getRemoveButton().setEnabled(true);
          }
          else {
            getRemoveButton().setEnabled(false);
          }          
        }
      });
    }
    
    /**
     * With a nonzero groupCount, adding stops once the chosen count has reached it; for example, a
     * count of 2 with two items chosen ignores the add. The chosen list itself is refreshed only
     * by the next set(true).
     */
    protected void addLink(Object item) {
      
      if(groupCount != 0) {
        //don't allow more than max number if set
        if(allPackageGroupItems.size() >= groupCount) {
          return;
        }
      }
      
      DebugUtilities.debugln("   item is " + item.getClass().getName());
      if(item instanceof PackageDetail) {
        
        FeatureMaster mst = ((PackageDetail)item).getLinkedFeature();
        // A detail with no linked feature becomes a new package service item; one with a feature
        // becomes a rate plan feature set to "Y" and tied to the package item's key and raw item
        // code.
        if(mst == null) {
          ServiceItem newItem = new ServiceItem((PackageDetail)item);                 
          newItem.setDataEnabled(true);
          packageServiceItem.addPackageItem(newItem);
          DebugUtilities.debugln("  adding item " + item);
        }
        else {
          ServiceRatePlanFeature newFeat = new ServiceRatePlanFeature((PackageDetail)item);
          packageServiceItem.addRateFeature(newFeat);
          newFeat.setDataEnabled(true);
          newFeat.setV(((PackageDetail)item).getLinkedFeature().getV("feature_id"), "feature_code");
          newFeat.setV("Y", "feature_value");
          newFeat.setV(packageServiceItem.getKey(), "service_item_id");
          newFeat.setV(packageServiceItem.getV("raw_item_code"), "item_code");
          DebugUtilities.debugln("   adding feature " + newFeat);
          DebugUtilities.debugln("   feature key link " + newFeat.getServiceRatePlanFeatureValue().getPrimaryKey());
          DebugUtilities.debugln("   feature key link " + newFeat.getServiceRatePlanFeatureValue().getItemCode());
        }
      }
      else {
        DebugUtilities.debugln("  unknown item " + item.getClass().getName());
      }
    }
    
    /**
     * New items are simply removed from the package, while saved items are marked as removed so
     * that the removal is kept with the item.
     */
    protected void removeLink(Object item) {
      if(item instanceof ServiceItem) {
        //remove the package item if it is new
        if(((ServiceItem)item).isNew()) {
          packageServiceItem.removePackageItem((ServiceItem)item);                    
        }
        else {
          ((ServiceItem)item).setItemRemoved();
        }
      }
    }
    
    /**
     * Always passes for read-only, removed or deleted packages and while the tree is being
     * rebuilt. Otherwise, with a nonzero groupCount the chosen count must match it exactly. For
     * example, a count of 3 with 2 chosen shows "must have 3 selected in group" with the group's
     * description and fails.
     */
    public boolean isDataValid() {
      if(packageServiceItem.isReadOnly() || ServiceItemInfoPanel.isBuilding()) return true;
      
      if(packageServiceItem.getItemStatus().equals("R") || packageServiceItem.isDeleted()) return true;
      
      if(groupCount != 0) {
        //check max and min cnt
        if(groupCount <= 0 || allPackageGroupItems.size() != groupCount) {
          StringBuffer err = new StringBuffer("<html><h2>");
          err.append(PTranslationState.translateText("package_group_must_have"));
          err.append(" ");
          err.append(groupCount);
          err.append(" ");
          err.append(PTranslationState.translateText("selected"));
          err.append("<br>");
          err.append(PTranslationState.translateText("in_group"));
          err.append(" ");
          err.append(groupData.getV("desc"));
          err.append("</h2>");
          
          DebugUtilities.debugln("  package in error is " + packageServiceItem + " group " + groupData.getV("desc") + " group count " + groupCount + " all items " + allPackageGroupItems.size());

          // The dialog-frame flag stays set until the user closes the dialog; the same afterClick
          // runnable is passed for both dialog outcomes so that it is always cleared.
          SurfaceUtilities.setDialogFrame(true);
          Thread afterClick = new Thread() {
            public void run() {
              SurfaceUtilities.setDialogFrame(false);
            }
          };
          
          PDialog.getValidationDialog(PTranslationState.translateText("error"), err.toString(),afterClick,afterClick);
          
          return false;
        }
      }
      
      return true;
    }
    
    /**
     * Rebuilds the linked list at once. The Thread object is only handed to invokeLater as a
     * Runnable and is never started; on the event thread it rebuilds and expands the tree,
     * reselects this package's node and recalculates totals, with the building flag set so that
     * group validation passes meanwhile.
     */
    public void resetLinked() {
      set(true);
      
      SwingUtilities.invokeLater(new Thread() {
        public void run() {
          ServiceItemInfoPanel.setBuilding(true);
          itemTree.setModel(AcctSrvItemUtils.rebuildItemsTree());
          TreeUtilities.expandAll(itemTree, true);
         
          node = (PDataTreeNode)TreeUtilities.getNodeInTree(itemTree, packageServiceItem);
          if(node != null) {
            TreeUtilities.selectNode_makeLastChildVisible(itemTree, node,0);
          }
          
          parentPanel.calcTotals();
          
          ServiceItemInfoPanel.setBuilding(false);
        }
      });
    }
    
    public void resetUnlinked() {
      set(false);
    }

    /**
     * A new item that is not read-only is always editable. For an existing editable item, the
     * chosen items not marked "R" are counted, and the panel stays editable only when a positive
     * groupCount differs from that count. For example, with a count of 2, one active item leaves
     * it editable and two make it read-only; with a count of 0, an existing item is read-only.
     */
    protected boolean isReadOnly() {
      DebugUtilities.debugln(" is read only on data " + itemData.isReadOnly());
      if (itemData.isNew() && !itemData.isReadOnly()){
    	  return false;
      }
      if (!itemData.isReadOnly())
      {
        int count = CollectionUtils.countMatches(allPackageGroupItems, new Predicate(){
          public boolean evaluate(Object obj) {
            if(obj instanceof ServiceItem) {
              if(((ServiceItem)obj).getItemStatus().equalsIgnoreCase("R")) {
                return false;
              }
            }
            return true;
          }
        });
        if(groupCount > 0) {
    	      if(count != groupCount) return false;
    	}
      }
      
      return true;
    }
    
    /**
     * With true, rebuilds the group maps and the chosen list from the package's current items and
     * shows them in the linked list; with false, fills the unlinked list from availGroupItems. The
     * false branch uses what the last true call computed, so callers reset linked before unlinked.
     */
    public void set(boolean link) {
      if(link) {     
          
        List<String> compatiblePlans = null;
        
        ServiceOrder thisSo=InsertUtil.getInsertServiceOrder();
 	   	if (thisSo==null)
 	   		thisSo=CusUtil.getCurrentServiceOrder();
 	   	
 	   	NewCusRec cus = InsertUtil.getNSelectedReference();
 	   	if(cus==null)
 	   		cus= CusUtil.getNSelected();
        
        InsertInstance insert = InsertUtil.getInsertInstance();
        ServiceOrder linkSo=null;
        if (insert!=null && AcctSrvItemUtils.isFilterPlans())
        	linkSo= insert.getLinkedServiceOrder();
        
        // Because && binds tighter than ||, the plan filter applies only with a linked order, in
        // insert mode, and when either a linked or formerly linked customer is being edited for
        // provisioning only or this order's record differs from the linked order's.
        if ((linkSo!=null && (cus!=null && cus.isOrWasLinked() && InsertUtil.isEditProvisioningOnly() || (thisSo!=null && thisSo.getRecordId()!=null && thisSo.getRecordId().intValue() != linkSo.getRecordId().intValue())) && InsertUtil.isInsertModeOn()))
        {
	        // The compatibility lookup uses the linked order's rate plan code with the "PLN"
	        // prefix added.
	        String linkPlan = "PLN"+linkSo.getRatePlanCode();
	        compatiblePlans = BillingUtilities.getPlansLinkCompatibleWithPlan(linkPlan);
	        DebugUtilities.debugln(" package compatable plans [" + StringUtils.join(compatiblePlans, ", ") + "]");
        } 
        
        linked = new DefaultListModel<Object>();
        
        // figure out what is left in the group
        List<PackageDetail> groupItems = groupData.getGroupDetails();
        allGroupItems = new HashMap<String, PackageDetail>(groupItems.size());
        availGroupItems = new ArrayList<PackageDetail>(groupItems.size());        
        
        List<String> groupCodes = new ArrayList<String>(allGroupItems.size());
        
        for(PackageDetail itm : groupItems) {
          DebugUtilities.debugln(" available group item >" + itm +"<");
          
          // Every detail starts out as available; incompatible plans are taken out again below.
          availGroupItems.add(itm); //for now, assume every item in the group list is available to add.
          
          Object codeObj = itm.getVObject("code");
          String code = null;
          String planItem = null;
          if(codeObj instanceof Item) {
            DebugUtilities.debugln(" available group item >" + itm + "< is item");
            
            // Rate plans are keyed by plan code, but the compatibility test uses their item code;
            // other items are keyed by item code and features by feature id.
            if(((Item)codeObj).isRatePlan()) {
              code = ((Item)codeObj).getV("plan_code");
              
              planItem = ((Item)codeObj).getV("item_code");
              DebugUtilities.debugln(" available group item >" + itm + "< is plan - plan item = " + planItem + " code = " + code);
            }
            else {
              code = ((Item)codeObj).getV("item_code");
            }
            
            // Only rate plans are filtered, and only when a compatibility list exists. An
            // incompatible plan is dropped from both the available list and the code map.
            if(compatiblePlans != null && planItem != null) {
              if (compatiblePlans.contains(planItem)) {
                DebugUtilities.debugln(" group contains item >" + code +"<");
                groupCodes.add(code);
                allGroupItems.put(code,itm);
              } else {
                availGroupItems.remove(itm); //itm was added earlier, undo that for an incompatible plan
              }
            } else {
              DebugUtilities.debugln(" group contains item >" + code +"<");
              groupCodes.add(code);
              allGroupItems.put(code,itm);  
            }
          }
          else if(codeObj instanceof FeatureMaster) {
            code = ((FeatureMaster)codeObj).getV("feature_id");
            
            DebugUtilities.debugln(" group contains feat >" + code +"<");
            groupCodes.add(code);
            allGroupItems.put(code,itm); 
          }
          
        }
        
        // figure out what is already selected
        List<ServiceItem> pkgItems = packageServiceItem.getPackageItems();
        
        DebugUtilities.debugln(" se package items size >" + pkgItems.size() +"<");

        allPackageGroupItems = new ArrayList<ServiceItem>();
        
        // Deleted and null package items are skipped. Each package item whose item code is still
        // in groupCodes is chosen and its detail leaves the available list.
        for(ServiceItem sitem : pkgItems) {
          if(sitem == null || sitem.isDeleted()) continue;
          
          String code = sitem.getV("item_code");
          
          if (groupCodes.contains(code)) {
            DebugUtilities.debugln(" se package contains >" + code +"<");
            allPackageGroupItems.add(sitem);
            
            //remove from avail if selected already
            PackageDetail dtl = allGroupItems.get(code);
            availGroupItems.remove(dtl);
            // Removing the code means a second package item with the same code is not chosen. For
            // example, codes [A, B] with package items A and A choose only the first A.
            groupCodes.remove(code);
          }
        }
         
        
        // reset linked list
        for(ServiceItem item : allPackageGroupItems) {
          // The chosen items become the linked list's model in the order they were found.
          if(item == null || item.isDeleted()) continue;
          DebugUtilities.debugln(" adding linked item >" + item +"<");
          ((DefaultListModel<Object>)linked).addElement(item);
        }

        getLinkedList().setModel(linked);
        getLinkedList().repaint();
      }
      else {
        // reset unlinked list
        unlinked = new DefaultListModel<Object>();
        
        for(PackageDetail itm : availGroupItems) {
          // Hidden details stay available for counting but are never offered in the unlinked list.
          if(itm.isDetailHidden()) continue;
          ((DefaultListModel<Object>)unlinked).addElement(itm);
        }
        
        getUnlinkedList().setModel(unlinked);
        getUnlinkedList().repaint();
      }
    }
    
    /**
     * Looks up the saved list under the chosen-items list used as the key. When found, it copies
     * the list back and rebuilds both lists, linked first so that the unlinked list uses freshly
     * computed availability.
     */
    public void restoreState(Hashtable state) {
      List listObj = (List)state.get(allPackageGroupItems);
      if(listObj != null) {
        this.allPackageGroupItems.clear();
        this.allPackageGroupItems.addAll(listObj);

        this.resetLinked();
        this.resetUnlinked();
      }
    }
    
    public void storeState(Hashtable state) {
      // Stores a copy, so later changes to the live list do not alter the saved snapshot.
      state.put(allPackageGroupItems, new ArrayList<ServiceItem>(allPackageGroupItems));
    }
  }
}

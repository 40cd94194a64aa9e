/*
 * Shows a service's account items, service items and prepay items in a tree beside a detail pane,
 * with running install, on-hand, tax, remove and overall totals above them. The item lists live in
 * AcctSrvItemUtils, and the tree model is rebuilt from them; selecting a node creates and caches
 * one info panel per element in itemsPanels, and that cache later drives validation, enabling and
 * undo state. Adding goes through the ItemInsertPanel dialog into addItem, which can open
 * PlanChangeOptionsPanel for contract, link and toll-plan choices. Removing goes through
 * handleRemove and, for privileged deletes, ItemRemovePanel. An edit session starts in
 * editThreadedCode, which snapshots state in a StateEdit, and ends either in cancel, which undoes
 * that snapshot, or in save, which persists through DelUtil and then reloads or resets the tab.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.PackageHeader;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.callinggroups.util.CallingGroupsChangePlans;
import com.valvirio.callinggroups.util.CallingGroupsUtil;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.app.CusAdminViewOnly;
import com.valvirio.customer.data.AccountItem;
import com.valvirio.customer.data.Audit;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.InsertInstance;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.PrepayItem;
import com.valvirio.customer.data.ServiceItem;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.AcctSrvItemUtils;
import com.valvirio.customer.util.CommentsUtil;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customer.util.InsertValidationUtil;
import com.valvirio.customer.util.PrepayUtilities;
import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.AuditedStateEdit;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.PTree;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Implements StateEditable so that a Swing StateEdit can capture the item lists, the tree model
 * and every cached info panel through storeState, and put them back through restoreState when an
 * edit is cancelled.
 */
public class ItemTreePanel extends PlaceHolderPanel implements StateEditable {
  // View-only Portal Admin attribute
  private CusAdminViewOnly adminViewOnly = null;

  /**
   * Shared by every instance. The detail pane shows it when the selection is not an item, when
   * several nodes are selected, and after a new item is removed or the edit is cancelled.
   */
  private static final PPanel EMPTY_PANEL = new PPanel();
  /**
   * Non-null from editThreadedCode until save or cancel ends the session; needsSave reports false
   * while it is null, and cancel undoes to the state this edit captured.
   */
  protected javax.swing.undo.StateEdit edit;
  protected PSplitPane splitPane;
  protected PScrollPane scroll;
  /**
   * Last node and element handled by selection code; the tree listener validates this element's
   * panel before it lets the selection move elsewhere.
   */
  protected PDataTreeNode currentNode;
  protected PDataElement currentData;
  /**
   * Parallel lists filled by collectSelectedObjects: entry i of each refers to the same selected
   * path, and the remove button walks them together by index.
   */
  protected List<PDataTreeNode> currentNodeList;
  protected List<PDataElement> currentDataList;
  /**
   * Cache of info panels, one per element, created lazily the first time an element is selected.
   * Validation, enabling and state capture iterate over this map, so elements never selected have
   * no panel and take no part in those steps.
   */
  protected Map<PDataElement, PPanel> itemsPanels;
  protected PTree itemTree;
  protected PButton addButton;
  protected PButton rmvButton;
  protected ItemInsertPanel insertPanel;
  protected PlanChangeOptionsPanel planOptionsPanel;
  /**
   * When set, save passes its record id to DelUtil.setServiceToPrimeMDN before the items are
   * saved.
   */
  protected ServiceOrder primaryMDNService = null;
  /**
   * Running sums rebuilt from zero on each calcTotals call and shown in the five total labels.
   */
  protected float totalInstall;
  protected float totalRemove;
  protected float totalOnHand;
  protected float totalTaxes;
  protected float totalOverall;
  protected PLabel totalInstallField;
  protected PLabel totalRemoveField;
  protected PLabel totalOnHandField;
  protected PLabel totalTaxesField;
  protected PLabel totalOverallField;
  /**
   * Holds the calling-group change built for the most recently removed calling-group item;
   * addItem, save and cancel consume it, and save and cancel clear it afterwards.
   */
  protected CallingGroupsChangePlans callingGroupChangePlans = null;
  /**
   * Set when save refuses to run because the plan or item panels are invalid; isSaveAborted
   * reports it until resetSaveToPotential clears it.
   */
  private boolean saveIsAborted = false;

  public ItemTreePanel(boolean newService) {
    // Builds the panel disabled through the no-arg constructor, then, for a new service, turns the
    // buttons and the item data back on through setEnabled.
    this();
    if (newService) {
      setEnabled(true);
    }
  }
  // This constructor is for the View-only Portal Admin attribute

  public ItemTreePanel(CusAdminViewOnly adminViewOnly) {
    // Same construction as the no-arg constructor, except that the view-only reference is stored
    // and both buttons are hidden, so items can be browsed but not added or removed.
    setAdminViewOnly(adminViewOnly);
    itemTree = null;
    setLayout(new GridBagLayout());
    init();
    setEnabled(false);
    addButton.setVisible(false);
    rmvButton.setVisible(false);
  }

  public ItemTreePanel() {
    // init must run before setEnabled, because setEnabled dereferences addButton and rmvButton,
    // and those are created inside init through getAddButton and getRmvButton.
    itemTree = null;
    setLayout(new GridBagLayout());
    init();
    setEnabled(false);
  }

  private void init() {
    // The cache and the selection lists are created before any component, because building the
    // split pane creates the tree, whose listener and deferred model load rely on them.
    itemsPanels = new HashMap<PDataElement, PPanel>();
    currentNodeList = new ArrayList<PDataTreeNode>();
    currentDataList = new ArrayList<PDataElement>();

    // first row
    PLabel totInstLabel = new PLabel();
    totInstLabel.setText("total_install");

    PLabel totOnHLabel = new PLabel();
    totOnHLabel.setText("total_on_hand");

    PLabel totTaxLabel = new PLabel();
    totTaxLabel.setText("total_taxes");

    PLabel totRmvLabel = new PLabel();
    totRmvLabel.setText("total_remove");

    PLabel totLabel = new PLabel();
    totLabel.setText("total");

    G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, totInstLabel, 9, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 10, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, totOnHLabel, 11, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 12, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, totTaxLabel, 13, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 14, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, totRmvLabel, 15, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 16, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, totLabel, 17, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // second row
    G.makeComponent(this, G.vert(3), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(100), 9, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 10, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(100), 11, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 12, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(100), 13, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 14, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(100), 15, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 16, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(100), 17, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // These getter calls create the add and remove buttons, which setEnabled needs to exist.
    G.makeComponent(this, getAddButton(), 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getRmvButton(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(23), 4, 3, 5, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

    G.makeComponent(this, getTotalInstallField(), 9, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.horz(11), 10, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getTotalOnHandField(), 11, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.horz(11), 12, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getTotalTaxesField(), 13, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.horz(11), 14, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getTotalRemoveField(), 15, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.horz(11), 16, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getTotalOverallField(), 17, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);

    // third row
    G.makeComponent(this, G.vert(11), 0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    // Creating the split pane here also creates the tree and queues its first model load.
    G.makeComponent(this, getSplitPane(), 1, 5, 17, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

    // glue at the bottom
    G.makeComponent(this, G.vert(11), 18, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 18, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
  }

  protected PSplitPane getSplitPane() {
    // Built once: the tree, wrapped in its own scroll pane, goes on the left, and the detail
    // scroll pane that shows the selected item's info panel goes on the right.
    if (splitPane == null) {
      splitPane = new PSplitPane();
      splitPane.setLeftComponent(new PScrollPane(getItemTree()));
      splitPane.setRightComponent(getScrollPane());
    }
    return splitPane;
  }

  protected PScrollPane getScrollPane() {
    // Its viewport holds whichever info panel handleTreeSelection chose, or EMPTY_PANEL.
    if (scroll == null) {
      scroll = new PScrollPane();
    }
    return scroll;
  }

  protected PTree getItemTree() {
    // Created once. Discontiguous selection lets the user pick several unrelated nodes, and that
    // multi-selection is what the remove button and the validation listener work over.
    if (itemTree == null) {
      itemTree = new PTree();
      itemTree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

      // invokeLater runs this Thread's run method on the event dispatch thread as a plain
      // Runnable; no new thread is started. Deferring it lets construction finish before the model
      // is loaded and the divider placed.
      SwingUtilities.invokeLater(new Thread() {

        @Override
        public void run() {
          itemTree.setModel(AcctSrvItemUtils.getItemsTree());
          // In insert mode, when the insert panel counted exactly one plan and no plan is active
          // yet, that single plan object is added automatically. Calling getServiceItemInsertPanel
          // also refreshes its plan status and resets its type selection.
          if (InsertUtil.isInsertModeOn() && getServiceItemInsertPanel().getPlanCount() == 1
              && AcctSrvItemUtils.getActivePlan() == null) {
            addItem(getServiceItemInsertPanel().getPlanObject());
          }
          TreeUtilities.expandAll(itemTree, true);

          // The double overload places the divider at a quarter of the pane's size, leaving most
          // of the width to the detail pane.
          getSplitPane().setDividerLocation(0.25);

          // Fills the total labels from the lists that were just loaded.
          calcTotals();
        }
      });

      // The listener first checks the previously selected, editable element; if its info panel
      // reports invalid data, the selection is forced back to that node and the new selection is
      // ignored.
      itemTree.addTreeSelectionListener(new TreeSelectionListener() {

        @Override
        public void valueChanged(TreeSelectionEvent ev) {
          PPanel pnl = null;

          // Read-only elements are never checked, and neither are elements whose panel has not
          // been created yet, since the lookup then returns null.
          if ((currentData != null) && !currentData.isReadOnly()) {

            if ((currentData instanceof ServiceItem)) {
              pnl = itemsPanels.get(currentData);
              if ((pnl != null) && !((ServiceItemInfoPanel) pnl).isDataValid()) {
                // currentData is cleared before re-selecting currentNode, so that a selection
                // event caused by the re-selection skips this check instead of testing the same
                // panel again.
                currentData = null;
                if (currentNode != null) {
                  TreeUtilities.selectNode_makeLastChildVisible(itemTree, currentNode, 4);
                }
                return;
              }
            } 
            else if ((currentData instanceof AccountItem)) {
              pnl = itemsPanels.get(currentData);
              if ((pnl != null) && !((AccountItemInfoPanel) pnl).isDataValid()) {
                currentData = null;
                if (currentNode != null) {
                  TreeUtilities.selectNode_makeLastChildVisible(itemTree, currentNode, 4);
                }
                return;
              }
            }
            else if ((currentData instanceof PrepayItem)) {
              pnl = itemsPanels.get(currentData);
              if ((pnl != null) && !((PrepayItemInfoPanel) pnl).isDataValid()) {
                currentData = null;
                if (currentNode != null) {
                  TreeUtilities.selectNode_makeLastChildVisible(itemTree, currentNode, 4);
                }
                return;
              }
            }
          }
          // Only a selection that passed the check is gathered; zero or one selected node counts
          // as a single selection.
          collectSelectedObjects();
          boolean singleSelect = currentNodeList.size() <= 1;
          boolean removeButtonOff = false;

          // Each call overwrites removeButtonOff, so the button state applied below follows the
          // last node in selection order and replaces any state that handleTreeSelection set for
          // earlier nodes.
          Iterator<PDataTreeNode> itr = currentNodeList.iterator();
          while (itr.hasNext()) {
            PDataTreeNode node = itr.next();
            removeButtonOff = handleTreeSelection(singleSelect, node);
          }
          if (removeButtonOff) {
            rmvButton.setEnabled(false);
          }
          else {
            rmvButton.setEnabled(true);
          }
        }
      });
    }
    return itemTree;
  }

  protected void collectSelectedObjects() {
    // Both lists are cleared first so they describe exactly the current selection; if nothing is
    // selected they stay empty while currentNode and currentData keep their previous values.
    currentNodeList.clear();
    currentDataList.clear();

    TreePath[] paths = itemTree.getSelectionPaths();
    if (paths == null) {
      return;
    }
    for (int i = 0; i < paths.length; i++) {
      Object last = paths[i].getLastPathComponent();
      // Path ends that are not PDataTreeNode are skipped, so the casts below cannot fail on them.
      if (last == null || !(last instanceof PDataTreeNode)) {
        continue;
      }
      // currentNode and currentData are overwritten on each path, so after the loop they refer to
      // the last selected path.
      currentNode = (PDataTreeNode) last;
      if (currentNode == null) {
        continue;
      }

      currentData = (PDataElement) currentNode.getUserObject();
      // Nodes and elements are added together, which keeps the two lists aligned index by index.
      currentNodeList.add(currentNode);
      currentDataList.add(currentData);
      DebugUtilities.debugln(" selected node is " + currentData);
    }
  }

  /**
   *
   * @param singleSelect
   * @param currNode
   */
  protected boolean handleTreeSelection(boolean singleSelect, PDataTreeNode currNode) {
    // Makes currNode's element current, creates and caches its info panel if needed, enables that
    // panel and the remove button by type-specific rules, and shows the panel when the selection
    // is single. Returns true when removal must be off for this node.
    PPanel pnl = null;
    boolean removeButtonOff = false;

    if (currNode != null) {
      currentData = (PDataElement) currNode.getUserObject();
      DebugUtilities.debugln("    current data is " + currentData + " ro " + currentData.isReadOnly());
      // A service item is editable only when it is not read-only, its type is neither E nor A, its
      // code is not the free calling-group charge item, and, with installments on, its code is not
      // the installments payment item. Example: a type E item gets a disabled panel and the method
      // returns true.
      if (currentData instanceof ServiceItem) {
        pnl = itemsPanels.get(currentData);
        if (pnl == null) {
          pnl = new ServiceItemInfoPanel(this, itemTree, (ServiceItem) currentData);
          itemsPanels.put(currentData, pnl);
        }
        String type = ((ServiceItem) currentData).getItemType();
        String feature = ((ServiceItem) currentData).getItemCode();

        if (!currentData.isReadOnly() && !type.equals("E") && !type.equals("A")
            && (AcctSrvItemUtils.getFreeCallingGroupChargeItem() == null
            || !feature.equals(AcctSrvItemUtils.getFreeCallingGroupChargeItem()))
            && (!POSUtil.enableInstallments() || !feature.equals(POSUtil.getInstallmentsPaymentItem()))) {
          pnl.setEnabled(true);

          NewCusRec cust = null;

          // The customer record comes from the temporary record in edit-provisioning-only mode,
          // otherwise from the selected customer.
          if (InsertUtil.isEditProvisioningOnly()) {
            cust = AcctSrvItemUtils.getTempCusRec();
          }
          else {
            cust = CusUtil.getNSelected();
          }

          // Even an editable item cannot be removed while the customer's disconnect CC value is
          // above zero.
          if (cust != null && cust.getCustomerSearchValue() != null
              && cust.getCustomerSearchValue().getDisconnectCC() != null
              && cust.getCustomerSearchValue().getDisconnectCC().intValue() > 0) {
            rmvButton.setEnabled(false);
            removeButtonOff = true;
          }
          else if (((ServiceItem) currentData).isPackageItem()) {
            rmvButton.setEnabled(false);
            removeButtonOff = true;
          }
          else {
            rmvButton.setEnabled(true);
          }
        }
        else {
          pnl.setEnabled(false);
          rmvButton.setEnabled(false);
          removeButtonOff = true;
        }
      }
      else if (currentData instanceof AccountItem) {
        // Account items follow the same read-only, type and calling-group rules, without the
        // installment or disconnect tests; an editable account item leaves the remove button as it
        // was.
        pnl = itemsPanels.get(currentData);
        if (pnl == null) {
          pnl = new AccountItemInfoPanel(this, (AccountItem) currentData);
          itemsPanels.put(currentData, pnl);
        }
        String type = ((AccountItem) currentData).getItemType();
        String feature = ((AccountItem) currentData).getItemCode();

        if (!currentData.isReadOnly() && !type.equals("E") && !type.equals("A")
            && (AcctSrvItemUtils.getFreeCallingGroupChargeItem() == null
            || !feature.equals(AcctSrvItemUtils.getFreeCallingGroupChargeItem()))) {
          pnl.setEnabled(true);
        }
        else {
          pnl.setEnabled(false);
          rmvButton.setEnabled(false);
          removeButtonOff = true;
        }
      }
      else if (currentData instanceof PrepayItem) {
        // Prepay item panels are shown disabled, while removal stays allowed: handleRemove marks
        // such an item removed and refreshes its panel.
        pnl = itemsPanels.get(currentData);
        if (pnl == null) {
          pnl = new PrepayItemInfoPanel(this, itemTree, (PrepayItem) currentData);
          itemsPanels.put(currentData, pnl);
        }
        removeButtonOff = false;
        pnl.setEnabled(false);
      }
      else {
        // Any other node, such as a grouping node, shows the empty panel and leaves removal
        // allowed.
        pnl = EMPTY_PANEL;
      }

      // With several nodes selected the detail pane shows EMPTY_PANEL, yet each node's panel is
      // still created and cached above, so it still takes part in validation and enabling.
      if (singleSelect) {
        getScrollPane().setViewportView(pnl);
      }
      else {
        getScrollPane().setViewportView(EMPTY_PANEL);
      }
    }

    return removeButtonOff;
  }

  public void calcTotals() {
    // Recomputes all five totals from the current lists. Each amount and its tax are added only
    // when the matching bill flag is true, and the overall total adds both. Example: install 10.00
    // with tax 0.80 billed and on-hand 5.00 with tax 0.40 not billed gives install 10.00, taxes
    // 0.80, on-hand 0 and overall 10.80.
    totalInstall = 0;
    totalRemove = 0;
    totalOnHand = 0;
    totalTaxes = 0;
    totalOverall = 0;

    if (AcctSrvItemUtils.getCurrentAccountItems() != null) {

      for (AccountItem item : AcctSrvItemUtils.getCurrentAccountItems()) {

        // Deleted items add nothing; a deleted service item also skips its package members,
        // because they are summed inside this test.
        if (!item.isDeleted()) {
          // The three bill flags must be non-null Booleans, since the tests below unbox them.
          Boolean billInst = (Boolean) item.getVObject("bill_install_amount");
          Boolean billOnHand = (Boolean) item.getVObject("bill_onhand_amount");
          Boolean billRmv = (Boolean) item.getVObject("bill_remove_amount");
          BigDecimal install = (BigDecimal) item.getVObject("install_amount");
          BigDecimal remove = (BigDecimal) item.getVObject("remove_amount");
          BigDecimal onHand = (BigDecimal) item.getVObject("onhand_amount");
          BigDecimal installTaxes = (BigDecimal) item.getVObject("install_taxes");
          BigDecimal onHandTaxes = (BigDecimal) item.getVObject("on_hand_taxes");
          BigDecimal removeTaxes = (BigDecimal) item.getVObject("remove_taxes");

          // Missing amounts and taxes count as zero.
          if (install == null) {
            install = XNames.BIG_ZERO;
          }
          if (remove == null) {
            remove = XNames.BIG_ZERO;
          }
          if (onHand == null) {
            onHand = XNames.BIG_ZERO;
          }
          if (installTaxes == null) {
            installTaxes = XNames.BIG_ZERO;
          }
          if (onHandTaxes == null) {
            onHandTaxes = XNames.BIG_ZERO;
          }
          if (removeTaxes == null) {
            removeTaxes = XNames.BIG_ZERO;
          }

          if (billInst) {
            // BigDecimal values are converted to float, so the totals are float sums that are
            // rounded only when formatDecimal renders them.
            totalInstall += install.floatValue();
            totalTaxes += installTaxes.floatValue();
            totalOverall += install.floatValue() + installTaxes.floatValue();
          }
          if (billRmv) {
            totalRemove += remove.floatValue();
            totalTaxes += removeTaxes.floatValue();
            totalOverall += remove.floatValue() + removeTaxes.floatValue();
          }
          if (billOnHand) {
            totalOnHand += onHand.floatValue();
            totalTaxes += onHandTaxes.floatValue();
            totalOverall += onHand.floatValue() + onHandTaxes.floatValue();
          }
        }
      }
    }
    if (AcctSrvItemUtils.getCurrentServiceItems() != null) {

      for (ServiceItem item : AcctSrvItemUtils.getCurrentServiceItems()) {

        if (!item.isDeleted()) {
          Boolean billInst = (Boolean) item.getVObject("bill_install_amount");
          Boolean billOnHand = (Boolean) item.getVObject("bill_onhand_amount");
          Boolean billRmv = (Boolean) item.getVObject("bill_remove_amount");
          BigDecimal install = (BigDecimal) item.getVObject("install_amount");
          BigDecimal remove = (BigDecimal) item.getVObject("remove_amount");
          BigDecimal onHand = (BigDecimal) item.getVObject("onhand_amount");
          BigDecimal installTaxes = (BigDecimal) item.getVObject("install_taxes");
          BigDecimal onHandTaxes = (BigDecimal) item.getVObject("on_hand_taxes");
          BigDecimal removeTaxes = (BigDecimal) item.getVObject("remove_taxes");

          DebugUtilities.debugln("  calculating amount on item " + item + " amt " + onHand);

          if (install == null) {
            install = XNames.BIG_ZERO;
          }
          if (remove == null) {
            remove = XNames.BIG_ZERO;
          }
          if (onHand == null) {
            onHand = XNames.BIG_ZERO;
          }
          if (installTaxes == null) {
            installTaxes = XNames.BIG_ZERO;
          }
          if (onHandTaxes == null) {
            onHandTaxes = XNames.BIG_ZERO;
          }
          if (removeTaxes == null) {
            removeTaxes = XNames.BIG_ZERO;
          }

          if (billInst) {
            totalInstall += install.floatValue();
            totalTaxes += installTaxes.floatValue();
            totalOverall += install.floatValue() + installTaxes.floatValue();
          }
          if (billRmv) {
            totalRemove += remove.floatValue();
            totalTaxes += removeTaxes.floatValue();
            totalOverall += remove.floatValue() + removeTaxes.floatValue();
          }
          if (billOnHand) {
            totalOnHand += onHand.floatValue();
            totalTaxes += onHandTaxes.floatValue();
            totalOverall += onHand.floatValue() + onHandTaxes.floatValue();
          }
          // Package members are summed one level deep under their parent service item, each with
          // its own deleted test and bill flags.
          List<ServiceItem> packageItems = item.getPackageItems();
          if (packageItems != null) {
            for (ServiceItem item2 : packageItems) {

              if (!item2.isDeleted()) {
                Boolean billInst2 = (Boolean) item2.getVObject("bill_install_amount");
                Boolean billOnHand2 = (Boolean) item2.getVObject("bill_onhand_amount");
                Boolean billRmv2 = (Boolean) item2.getVObject("bill_remove_amount");
                BigDecimal install2 = (BigDecimal) item2.getVObject("install_amount");
                BigDecimal remove2 = (BigDecimal) item2.getVObject("remove_amount");
                BigDecimal onHand2 = (BigDecimal) item2.getVObject("onhand_amount");
                BigDecimal installTaxes2 = (BigDecimal) item2.getVObject("install_taxes");
                BigDecimal onHandTaxes2 = (BigDecimal) item2.getVObject("on_hand_taxes");
                BigDecimal removeTaxes2 = (BigDecimal) item2.getVObject("remove_taxes");

                DebugUtilities.debugln("  calculating amount on pkg item " + item2 + " amt " + onHand2);

                if (install2 == null) {
                  install2 = XNames.BIG_ZERO;
                }
                if (remove2 == null) {
                  remove2 = XNames.BIG_ZERO;
                }
                if (onHand2 == null) {
                  onHand2 = XNames.BIG_ZERO;
                }
                if (installTaxes2 == null) {
                  installTaxes2 = XNames.BIG_ZERO;
                }
                if (onHandTaxes2 == null) {
                  onHandTaxes2 = XNames.BIG_ZERO;
                }
                if (removeTaxes2 == null) {
                  removeTaxes2 = XNames.BIG_ZERO;
                }

                if (billInst2) {
                  totalInstall += install2.floatValue();
                  totalTaxes += installTaxes2.floatValue();
                  totalOverall += install2.floatValue() + installTaxes2.floatValue();
                }
                if (billRmv2) {
                  totalRemove += remove2.floatValue();
                  totalTaxes += removeTaxes2.floatValue();
                  totalOverall += remove2.floatValue() + removeTaxes2.floatValue();
                }
                if (billOnHand2) {
                  totalOnHand += onHand2.floatValue();
                  totalTaxes += onHandTaxes2.floatValue();
                  totalOverall += onHand2.floatValue() + onHandTaxes2.floatValue();
                }
              }
            }

          }
        }
      }
    }

    // Formats each total into its right-aligned label.
    getTotalInstallField().setText(TextUtilities.formatDecimal(totalInstall));
    getTotalOnHandField().setText(TextUtilities.formatDecimal(totalOnHand));
    getTotalTaxesField().setText(TextUtilities.formatDecimal(totalTaxes));
    getTotalRemoveField().setText(TextUtilities.formatDecimal(totalRemove));
    getTotalOverallField().setText(TextUtilities.formatDecimal(totalOverall));
  }

  protected PButton getAddButton() {
    // Built once and disabled at first; setEnabled decides later whether it can be used.
    if (addButton == null) {
      addButton = new PButton();
      addButton.setEnabled(false);
      addButton.setMnemonic(java.awt.event.KeyEvent.VK_A);
      addButton.setToolTipText(PTranslationState.translateText("add_item"));
      // A missing icon surfaces here as a NullPointerException; it is logged as a warning and the
      // button keeps no icon.
      try {
        Image image = ImageUtilities.blockingLoad("/images/Add16.gif");
        addButton.setIcon(new ImageIcon(image));
      }
      catch (NullPointerException np) {
        DebugUtilities.warnln("icon image /images/Add16.gif not found ");
      }
      addButton.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent ae) {
          SurfaceUtilities.setDialogFrame(true);
          // The modal dialog shows the insert panel after getServiceItemInsertPanel has refreshed
          // its plan status and reset it to the package type.
          int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
              getServiceItemInsertPanel(), PTranslationState.translateText("select_item_type_and_item"),
              POptionPane.OK_CANCEL_OPTION, POptionPane.QUESTION_MESSAGE);
          // The selection and the link filter choice are read whatever the user pressed, but an
          // item is added only on OK. getSelectedItem returns null for the placeholder row, and
          // addItem ignores null.
          Object item = insertPanel.getSelectedItem();
          AcctSrvItemUtils.setFilterPlans(insertPanel.filteredPlans());
          if (confirm == POptionPane.OK_OPTION) {
            addItem(item);
          }
        }
      });
    }
    return addButton;
  }

  /**
   *
   * @param itemSelected
   */
  protected void addItem(Object itemSelected) {
    // An Item becomes an AccountItem or a ServiceItem according to its level, and a PackageHeader
    // becomes a type K ServiceItem. Either way the new element is added to the AcctSrvItemUtils
    // list and inserted into the tree under the parent node for its type; the plan-change dialog
    // and the calling-group check may follow.
    if ((itemSelected != null) && (itemSelected instanceof Item)) {
      String type = ((Item) itemSelected).getV("type");
      String level = ((Item) itemSelected).getV("level");
      // A rate plan is placed under the S tree whatever its type. Outside insert mode it also
      // writes its plan_code onto the current service order as the rate plan code.
      if (((Item) itemSelected).isRatePlan()) {
        type = "S"; // plans must be associated with the S tree.
        if (!InsertUtil.isInsertModeOn()) {

          ServiceOrder so = CusUtil.getCurrentServiceOrder();
          so.setDataEnabled(true);
          so.setRatePlanCode(((Item) itemSelected).getV("plan_code"));
        }
      }

      // Level A goes to the account list and tree; every other level is treated as a service item.
      if (level.equals("A")) {
        currentData = new AccountItem((Item) itemSelected);
        AcctSrvItemUtils.addToCurrentAccountItem((AccountItem) currentData);
        currentData.setDataEnabled(true); // must be explicitly set on new obj
        currentData.setDataChanged(); // must be explicitly set on new obj
        TreeUtilities.insertNodeAsChild_ReloadParent(getItemTree(), currentData,
            AcctSrvItemUtils.getAcctParentNodeByType(type), true);
      }
      else {
        currentData = new ServiceItem((Item) itemSelected);
        AcctSrvItemUtils.addToCurrentServiceItem((ServiceItem) currentData);
        currentData.setDataEnabled(true); // must be explicitly set on new obj
        currentData.setDataChanged(); // must be explicitly set on new obj
        TreeUtilities.insertNodeAsChild_ReloadParent(getItemTree(), currentData,
            AcctSrvItemUtils.getServParentNodeByType(type), true);
      }

      // For service level items, linking a rate plan or a package with plan detail sets the
      // new-plan flag, which later lets checkPlanChangeOptions run. A type K item needs the tree
      // rebuilt so that its package members appear, after which its node is selected.
      if (level.equals("S")) {
        if (((ServiceItem) currentData).getLinkedItem().isRatePlan()) {
          AcctSrvItemUtils.setNewPlan(true);
          DebugUtilities.debugln("setting new rate plan");
        }
        else if (((ServiceItem) currentData).getItemType().equals("K")) {
          getItemTree().setModel(AcctSrvItemUtils.rebuildItemsTree());
          TreeUtilities.expandAll(getItemTree(), true);

          PDataTreeNode node = (PDataTreeNode) TreeUtilities.getNodeInTree(getItemTree(), currentData);
          TreeUtilities.selectNode_makeLastChildVisible(getItemTree(), node, 0);

          if ((((ServiceItem) currentData).getLinkedPackage() != null)
              && ((ServiceItem) currentData).getLinkedPackage().hasPlanDetail()) {
            AcctSrvItemUtils.setNewPlan(true);
            DebugUtilities.debugln("setting new rate plan");
          }
        }
      }

      // Totals are recomputed so that the new item's billed amounts show at once.
      calcTotals();
    }
    else if ((itemSelected != null) && (itemSelected instanceof PackageHeader)) {
      // A package is always added as a type K service item.
      String type = "K";
      currentData = new ServiceItem((PackageHeader) itemSelected);
      AcctSrvItemUtils.addToCurrentServiceItem((ServiceItem) currentData);
      currentData.setDataEnabled(true); // must be explicitly set on new obj
      currentData.setDataChanged(); // must be explicitly set on new obj
      TreeUtilities.insertNodeAsChild_ReloadParent(getItemTree(), currentData,
          AcctSrvItemUtils.getServParentNodeByType(type), true);

      // Totals are computed now and again after the deferred rebuild, once the package members are
      // in the tree.
      calcTotals();

      if (((PackageHeader) itemSelected).hasPlanDetail()) {
        AcctSrvItemUtils.setNewPlan(true);
        DebugUtilities.debugln("setting new rate plan");
      }

      // Runs on the event dispatch thread after the current event. currentData is read when run
      // executes, not when it is queued. The building flag on ServiceItemInfoPanel is set around
      // the rebuild and cleared afterwards.
      SwingUtilities.invokeLater(new Thread() {

        @Override
        public void run() {
          ServiceItemInfoPanel.setBuilding(true);

          getItemTree().setModel(AcctSrvItemUtils.rebuildItemsTree());
          TreeUtilities.expandAll(getItemTree(), true);

          PDataTreeNode node = (PDataTreeNode) TreeUtilities.getNodeInTree(getItemTree(), currentData);
          // The element may not be found in the rebuilt tree; in that case nothing is selected.
          if (node != null) {
            TreeUtilities.selectNode_makeLastChildVisible(getItemTree(), node, 0);
          }
          calcTotals();

          ServiceItemInfoPanel.setBuilding(false);
        }
      });
    }

    // Clears the dialog-frame flag that the add button set before its dialog.
    SurfaceUtilities.setDialogFrame(false);

    NewCusRec cus = null;
    if (InsertUtil.isEditProvisioningOnly()) {
      cus = InsertUtil.getInsertCusRec();
    }
    else {
      cus = CusUtil.getNSelected();
    }
    // The plan-change dialog opens only when a plan-bearing package or rate plan was added, the
    // account is not prepay, the mode is edit-provisioning-only or not insert, and the new-plan
    // flag is set. Because && binds tighter than ||, the middle test reads:
    // popupContractDatesOnChange is true, or the user is in the link-preserve group and the
    // customer is or was linked.
    if (itemSelected != null
        && ((itemSelected instanceof PackageHeader && ((PackageHeader) itemSelected).hasPlanDetail()) || (itemSelected instanceof Item && ((Item) itemSelected).isRatePlan()))
        && !PrepayUtilities.isaPrepayAccount()
        && (TextUtilities.isTrue((String) PropertiesUtilities.getProperty("serviceItemLevelApp", "popupContractDatesOnChange")) || UsersUtilities.isMember("group_literal_module_service_order_sub_items_allow_link_preserve")
        && cus.isOrWasLinked())
        && (InsertUtil.isEditProvisioningOnly() || !InsertUtil.isInsertModeOn()) && AcctSrvItemUtils.isNewPlan()) {
      checkPlanChangeOptions();
    }

    // A calling group noted by an earlier removal is checked against the new items, so that
    // identical add-on calling-group items can be dealt with.
    if (callingGroupChangePlans != null) {
      CallingGroupsUtil.checkRemoveAddOnIdenticalCallingGroupItem(callingGroupChangePlans);
    }
  }

  protected void checkPlanChangeOptions() {
    // edit() must run before the dialog, because cancel() undoes the AuditedStateEdit that edit()
    // creates. On OK the changes stay on the equipment and service order until save calls the
    // options panel's own save.
    SurfaceUtilities.setDialogFrame(true);
    getPlanOptionsPanel().setEnabled(true);
    getPlanOptionsPanel().edit();
    int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), getPlanOptionsPanel(),
        PTranslationState.translateText("plan_change_options"), POptionPane.OK_CANCEL_OPTION,
        POptionPane.INFORMATION_MESSAGE);
    if (confirm != POptionPane.OK_OPTION) {
      getPlanOptionsPanel().cancel();
    }
    SurfaceUtilities.setDialogFrame(false);
  }

  protected PlanChangeOptionsPanel getPlanOptionsPanel() {
    // Created once per tree panel; its constructor captures the equipment and service order
    // current at that moment, and later dialogs reuse those objects.
    if (planOptionsPanel == null) {
      planOptionsPanel = new PlanChangeOptionsPanel();
    }
    return planOptionsPanel;
  }

  protected ServiceOrder getPrimaryMDNService() {
    return primaryMDNService;
  }

  public void setPrimaryMDNService(ServiceOrder order) {
    primaryMDNService = order;
  }

  protected ItemInsertPanel getServiceItemInsertPanel() {
    // Created once, until resetPanels drops it. Each call refreshes its plan status and resets it
    // to the package type before it is handed out.
    if (insertPanel == null) {
      insertPanel = new ItemInsertPanel();
    }
    insertPanel.checkPlanStatus(); // this should occur for each usage to make sure plans are
    // up to date.
    insertPanel.resetSelection();
    return insertPanel;
  }

  protected PButton getRmvButton() {
    // Built once and disabled at first; selection handling and setEnabled switch it afterwards.
    if (rmvButton == null) {
      rmvButton = new PButton();
      rmvButton.setEnabled(false);
      rmvButton.setMnemonic(java.awt.event.KeyEvent.VK_D);
      rmvButton.setToolTipText(PTranslationState.translateText("rmv_item"));
      try {
        Image image = ImageUtilities.blockingLoad("/images/Delete16.gif");
        rmvButton.setIcon(new ImageIcon(image));
      }
      catch (NullPointerException np) {
        DebugUtilities.warnln("icon image /images/Delete16.gif not found ");
      }
      rmvButton.addActionListener(new ActionListener() {

        @Override
        public void actionPerformed(ActionEvent ae) {
          // Each selected element is handled with its node at the same index, which depends on the
          // two lists staying parallel.
          boolean singleSelect = currentDataList.size() <= 1;

          for (int i = 0; i < currentDataList.size(); i++) {
            PDataElement data = currentDataList.get(i);
            PDataTreeNode node = currentNodeList.get(i);

            handleRemove(singleSelect, data, node);
          }
          // Totals are recomputed once, after all removals.
          calcTotals();

          // After a multi-item removal the selection and the current element are cleared; a single
          // removal keeps its selection, so its panel can still show the removed state.
          if (!singleSelect) {
            getItemTree().clearSelection();
            currentDataList.clear();
            currentNodeList.clear();
            currentNode = null;
            currentData = null;
          }
        }
      });
    }
    return rmvButton;
  }

  protected void handleRemove(boolean singleSelect, PDataElement currData, PDataTreeNode node) {
    // A null element does nothing, and package members return at once. Privileged deletes of
    // existing items, other than type A, get a three-way choice through ItemRemovePanel;
    // everything else gets a plain yes/no confirmation whose result depends on the item's state.
    if (currData != null) {
      if ((currData instanceof ServiceItem) && ((ServiceItem) currData).isPackageItem()) {
        return;
      }

      // The dialog-frame flag set here is cleared at the end of the method, and on the early
      // return in the plain-confirmation path.
      SurfaceUtilities.setDialogFrame(true);
      if (canDeleteItem() && (!(currData instanceof AccountItem) || !((AccountItem) currData).getItemType().equals("A"))
          && (!(currData instanceof ServiceItem) || !((ServiceItem) currData).getItemType().equals("A"))
          && !currData.isNew()) {
        // allow delete ability for CARE users, and for normal (non-prepay) orders
        ItemRemovePanel rmvPnl = new ItemRemovePanel(currData);
        int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), rmvPnl,
            PTranslationState.translateText("confirm_remove"), POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);
        if (confirm == POptionPane.YES_OPTION) {
          // Delete marks the element deleted instead of removed and drops its node from the tree.
          // For a type K package, each member loses its cached panel, gets a calling-group check
          // and is marked deleted too, and the insert panel refreshes its plan status because the
          // package may have carried the plan.
          if (rmvPnl.isDelete()) {
            currData.setDataDeleted();
            SurfaceUtilities.enableSave(); // needed for save of deleted items when no other CC fields
            // have changed

            if (currData instanceof ServiceItem) {
              // Each call replaces any earlier calling-group change, so with several calling
              // groups only the last one checked is kept.
              setItemToRemoveCallingGroup((ServiceItem) currData);
            }

            if ((currData instanceof ServiceItem) && ((ServiceItem) currData).getItemType().equals("K")) {
              List<ServiceItem> itemList = ((ServiceItem) currData).getPackageItems();
              Iterator<ServiceItem> itm = itemList.iterator();
              while (itm.hasNext()) {
                ServiceItem currentItem = itm.next();
                itemsPanels.remove(currentItem);
                setItemToRemoveCallingGroup(currentItem);
                currentItem.setDataDeleted();
              }
              getServiceItemInsertPanel().checkPlanStatus();
            }

            TreeUtilities.removeNodeFromTree(itemTree.getModel(), node);
            DebugUtilities.debugln("  delete current data = " + currData.isDeleted() + " node " + node.getParent());

          }
          else if ((currData instanceof AccountItem) && rmvPnl.isUnRemove()) {
            ((AccountItem) currData).setItemUnRemoved();
            AccountItemInfoPanel pnl = (AccountItemInfoPanel) itemsPanels.get(currData);
            if (pnl != null) {
              pnl.setRemoveVisible(false);
            }
          }
          else if ((currData instanceof ServiceItem) && rmvPnl.isUnRemove()) {
            ((ServiceItem) currData).setItemUnRemoved();
            ServiceItemInfoPanel pnl = (ServiceItemInfoPanel) itemsPanels.get(currData);
            if (pnl != null) {
              pnl.setRemoveVisible(false);
            }
          }
          else if ((currData instanceof AccountItem)) {
            ((AccountItem) currData).setItemRemoved();
            AccountItemInfoPanel pnl = (AccountItemInfoPanel) itemsPanels.get(currData);
            if (pnl != null) {
              pnl.setRemoveVisible(true);
            }
          }
          else if ((currData instanceof ServiceItem)) {
            ((ServiceItem) currData).setItemRemoved();
            setItemToRemoveCallingGroup((ServiceItem) currData);

            // For a removed package, the members lose their cached panels and get calling-group
            // checks; their own removed mark is not set here.
            if (((ServiceItem) currData).getItemType().equals("K")) {
              List<ServiceItem> itemList = ((ServiceItem) currData).getPackageItems();
              Iterator<ServiceItem> itm = itemList.iterator();
              while (itm.hasNext()) {
                ServiceItem currentItem = itm.next();
                itemsPanels.remove(currentItem);
                setItemToRemoveCallingGroup(currentItem);
              }
              getServiceItemInsertPanel().checkPlanStatus();
            }

            ServiceItemInfoPanel pnl = (ServiceItemInfoPanel) itemsPanels.get(currData);
            if (pnl != null) {
              pnl.setRemoveVisible(true);
            }
          }
        }
      }
      else {
        if ((currData instanceof ServiceItem) && ((ServiceItem) currData).isPackageItem()) {
          SurfaceUtilities.setDialogFrame(false);
          return;
        }

        // The prompt is HTML built from the item's text and a translated question.
        int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), "<html>" + currData.toString()
            + "<br><br>" + PTranslationState.translateText("are_you_sure_you_wish_to_remove_this_item"),
            PTranslationState.translateText("confirm_remove"), POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);
        if (confirm == POptionPane.YES_OPTION) {
          if ((currData instanceof AccountItem)) {
            // A new item has never been saved, so it is dropped completely: from the panel cache,
            // from the tree and from the AcctSrvItemUtils list; it is also marked deleted, and the
            // detail pane is cleared.
            if (currData.isNew()) {
              itemsPanels.remove(currData);
              currData.setDataDeleted();
              TreeUtilities.removeNodeFromTree(itemTree.getModel(), node);
              AcctSrvItemUtils.removeFromCurrentAccountItem((AccountItem) currData);
              getScrollPane().setViewportView(EMPTY_PANEL);
            }
            else if (((AccountItem) currData).isEffectiveSameAsCreate()
                && ((AccountItem) currData).isItemInstalled()) {
              currData.setDataDeleted();
              SurfaceUtilities.enableSave(); // needed for save of deleted items when no other CC fields
              // have changed

              TreeUtilities.removeNodeFromTree(itemTree.getModel(), node);
            }
            else {
              ((AccountItem) currData).setItemRemoved();
              AccountItemInfoPanel pnl = (AccountItemInfoPanel) itemsPanels.get(currData);
              if (pnl != null) {
                pnl.setRemoveVisible(true);
              }
            }
          }
          else if ((currData instanceof ServiceItem)) {
            // Service items follow the account item rules. After the new-item branch the panel
            // lookup below finds nothing, because the panel was removed from the cache, so no
            // indicator is set.
            if (currData.isNew()) {
              itemsPanels.remove(currData);
              currData.setDataDeleted();
              TreeUtilities.removeNodeFromTree(itemTree.getModel(), node);
              AcctSrvItemUtils.removeFromCurrentServiceItem((ServiceItem) currData);
              getScrollPane().setViewportView(EMPTY_PANEL);
            }
            else if (((ServiceItem) currData).isEffectiveSameAsCreate() && ((ServiceItem) currData).isItemInstalled()) {
              currData.setDataDeleted();
              SurfaceUtilities.enableSave(); // needed for save of deleted items when no other CC fields
              // have changed

              setItemToRemoveCallingGroup((ServiceItem) currData);

              if (((ServiceItem) currData).getItemType().equals("K")) {
                List<ServiceItem> itemList = ((ServiceItem) currData).getPackageItems();
                Iterator<ServiceItem> itm = itemList.iterator();
                while (itm.hasNext()) {
                  ServiceItem currentItem = itm.next();
                  itemsPanels.remove(currentItem);
                  setItemToRemoveCallingGroup(currentItem);
                  currentItem.setDataDeleted();
                }
                getServiceItemInsertPanel().checkPlanStatus();
              }
              TreeUtilities.removeNodeFromTree(itemTree.getModel(), node);
            }
            else {
              ((ServiceItem) currData).setItemRemoved();
              setItemToRemoveCallingGroup((ServiceItem) currData);

              if (((ServiceItem) currData).getItemType().equals("K")) {
                List<ServiceItem> itemList = ((ServiceItem) currData).getPackageItems();
                Iterator<ServiceItem> itm = itemList.iterator();
                while (itm.hasNext()) {
                  ServiceItem currentItem = itm.next();
                  itemsPanels.remove(currentItem);
                  setItemToRemoveCallingGroup(currentItem);
                }
                getServiceItemInsertPanel().checkPlanStatus();
              }
            }
            ServiceItemInfoPanel pnl = (ServiceItemInfoPanel) itemsPanels.get(currData);
            if (pnl != null) {
              pnl.setRemoveVisible(true);
            }
          }
          else if ((currData instanceof PrepayItem)) {
            ((PrepayItem) currData).setDataEnabled(true);
            ((PrepayItem) currData).setItemRemoved();
            PrepayItemInfoPanel pnl = (PrepayItemInfoPanel) itemsPanels.get(currData);
            pnl.refreshStatus();
          }
        }
      }
      SurfaceUtilities.setDialogFrame(false);
    }
  }

  protected boolean canDeleteItem() {
    // Decision order: with the prepay package's enabled check passing on a prepay account, deletes
    // are refused even for the delete group; otherwise members of the item-delete group may
    // delete; otherwise a prepay account may delete only when its service order's disconnect CC
    // value is above zero. The fully qualified PrepayUtilities is a different class from the
    // imported one.
    if (com.valvirio.prepay.util.PrepayUtilities.isParamountPrepayEnabled() && PrepayUtilities.isaPrepayAccount()) {
      // CC deletes of services/items not allowed on a prepay account.
      return false;
    }
    if (UsersUtilities.isMember("group_literal_module_service_order_sub_items_allow_item_delete")) {
      return true;
    }
    else if (PrepayUtilities.isaPrepayAccount()) {
      ServiceOrder so = CusUtil.getCurrentServiceOrder();
      if ((so.getDisconnectCC() != null) && (so.getDisconnectCC().intValue() > 0)) {
        return true; // prepay users can remove services on disconnected prepay accounts
      }
    }
    return false;
  }

  protected void setItemToRemoveCallingGroup(ServiceItem anItem) {
    // when an item is to be removed, check to see if it is a calling group
    Map<String, Object> callingGroup = CallingGroupsUtil.getCallingGroupAsMap(anItem.getLinkedItem());
    if (callingGroup != null) {
      CallingGroupsChangePlans changePlans = new CallingGroupsChangePlans(anItem);
      changePlans.setCallingGroupAsMap(callingGroup);
      setCallingGroupChangePlans(changePlans);

      changePlans.printSessionNumbers(); // debug to check if anything on this item is in the Callin
      // Group, or not
    }
  }

  protected PLabel getTotalInstallField() {
    // Each total label is created once, right-aligned inside an etched border; calcTotals writes
    // the text.
    if (totalInstallField == null) {
      totalInstallField = new PLabel();
      totalInstallField.setHorizontalAlignment(PLabel.RIGHT);
      totalInstallField.setBorder(javax.swing.BorderFactory.createEtchedBorder());
    }
    return totalInstallField;
  }

  protected PLabel getTotalOnHandField() {
    if (totalOnHandField == null) {
      totalOnHandField = new PLabel();
      totalOnHandField.setHorizontalAlignment(PLabel.RIGHT);
      totalOnHandField.setBorder(javax.swing.BorderFactory.createEtchedBorder());
    }
    return totalOnHandField;
  }

  protected PLabel getTotalOverallField() {
    if (totalOverallField == null) {
      totalOverallField = new PLabel();
      totalOverallField.setHorizontalAlignment(PLabel.RIGHT);
      totalOverallField.setBorder(javax.swing.BorderFactory.createEtchedBorder());
    }
    return totalOverallField;
  }

  protected PLabel getTotalTaxesField() {
    if (totalTaxesField == null) {
      totalTaxesField = new PLabel();
      totalTaxesField.setHorizontalAlignment(PLabel.RIGHT);
      totalTaxesField.setBorder(javax.swing.BorderFactory.createEtchedBorder());
    }
    return totalTaxesField;
  }

  protected PLabel getTotalRemoveField() {
    if (totalRemoveField == null) {
      totalRemoveField = new PLabel();
      totalRemoveField.setHorizontalAlignment(PLabel.RIGHT);
      totalRemoveField.setBorder(javax.swing.BorderFactory.createEtchedBorder());
    }
    return totalRemoveField;
  }

  @Override
  public boolean insertValidationOK() {

    // From insert panel
    return isDataValid();
  }

  public boolean isDataValid() {
    // Valid only with exactly one active plan; zero plans and more than one plan each raise a
    // level 5 message and return false. After that, every cached, non-deleted service or account
    // item panel must report valid data; elements never selected have no panel and are not
    // checked.
    int planCount = AcctSrvItemUtils.getActivePlanCount();
    if (planCount < 1) {
      DebugUtilities.debugln("      not valid due to no plan");
      StringBuffer err = new StringBuffer("<html><h2>");
      err.append(PTranslationState.translateText("no_active_plan_for_service"));
      err.append("</h2>");
      SurfaceUtilities.setDialogFrame(true);
      ExceptionUtilities.doException(ExceptionUtilities.LEVEL_5, err.toString());
      SurfaceUtilities.setDialogFrame(false);
      return false;
    }
    if (planCount > 1) {
      DebugUtilities.debugln("      not valid due to too many plans");
      StringBuffer err = new StringBuffer("<html><h2>");
      err.append(PTranslationState.translateText("only_one_active_plan_for_service"));
      err.append("</h2>");
      SurfaceUtilities.setDialogFrame(true);
      ExceptionUtilities.doException(ExceptionUtilities.LEVEL_5, err.toString());
      SurfaceUtilities.setDialogFrame(false);
      return false;
    }

    for (PDataElement data : itemsPanels.keySet()) {
      if (!data.isDeleted()) {

        if ((data instanceof ServiceItem)) {
          ServiceItemInfoPanel pnl = (ServiceItemInfoPanel) itemsPanels.get(data);
          if ((pnl != null) && !pnl.isDataValid()) {
            return false;
          }
        }
        else if ((data instanceof AccountItem)) {
          AccountItemInfoPanel pnl = (AccountItemInfoPanel) itemsPanels.get(data);
          if ((pnl != null) && !pnl.isDataValid()) {
            return false;
          }
        }
      }
    }
    return true;
  }

  @Override
  public void setEnabled(boolean enable) {

    // Turns the buttons and all item data on or off, then applies the per-item rules again to a
    // single selection. Items and panels follow the flag, while the buttons can be held off by
    // account state.
    NewCusRec cust = null;

    if (InsertUtil.isEditProvisioningOnly()) {
      cust = AcctSrvItemUtils.getTempCusRec();
    }
    else {
      cust = CusUtil.getNSelected();
    }

    // With the prepay package's enabled check passing on a prepay account, both buttons stay off
    // whatever the flag is. Other prepay accounts follow the flag. Otherwise a disconnect month
    // value above zero keeps the buttons off, unless the reconnect is being made through the
    // service panel.
    if (com.valvirio.prepay.util.PrepayUtilities.isParamountPrepayEnabled() && PrepayUtilities.isaPrepayAccount()) {
      addButton.setEnabled(false);
      rmvButton.setEnabled(false);
    }
    else if (PrepayUtilities.isaPrepayAccount()) {
      addButton.setEnabled(enable);
      rmvButton.setEnabled(enable);
    }
    else if ((cust != null) && (cust.getCustomerSearchValue().getDisconnectMM().intValue() > 0
        && !InsertUtil.isReconnectViaServicePanel()
        && (!PrepayUtilities.isaPrepayAccount() || !PrepayUtilities.initPrepaySettingsHaveChanged()))) {
      addButton.setEnabled(false);
      rmvButton.setEnabled(false);
    }
    else {
      addButton.setEnabled(enable);
      rmvButton.setEnabled(enable);
    }
    // Every element in both lists takes the flag, including elements whose panels were never
    // created.
    if (AcctSrvItemUtils.getCurrentAccountItems() != null) {

      for (AccountItem data : AcctSrvItemUtils.getCurrentAccountItems()) {
        data.setDataEnabled(enable);
      }
    }
    if (AcctSrvItemUtils.getCurrentServiceItems() != null) {

      for (ServiceItem data : AcctSrvItemUtils.getCurrentServiceItems()) {
        data.setDataEnabled(enable);
      }
    }

    // Cached panels follow the flag here; the single-selection block below may turn its panel back
    // off.
    for (PDataElement data : itemsPanels.keySet()) {

      if ((data instanceof ServiceItem)) {
        ServiceItemInfoPanel pnl = (ServiceItemInfoPanel) itemsPanels.get(data);
        if (pnl != null) {
          pnl.setEnabled(enable);
        }
      }
      else if ((data instanceof AccountItem)) {
        AccountItemInfoPanel pnl = (AccountItemInfoPanel) itemsPanels.get(data);
        if (pnl != null) {
          pnl.setEnabled(enable);
        }
      }
    }

    // this will handle de-selection to reinforce the disabled state
    if (currentDataList.size() == 1) { // one and only one
      // The same rules as handleTreeSelection are applied again, so enabling the whole panel does
      // not leave a read-only or protected selected item editable or removable. Here the
      // disconnect test uses the disconnect month value rather than CC.
      if ((currentData instanceof ServiceItem)) {
        PPanel pnl = itemsPanels.get(currentData);
        String type = ((ServiceItem) currentData).getItemType();
        String feature = ((ServiceItem) currentData).getItemCode();
        if (!currentData.isReadOnly() && !type.equals("E") && !type.equals("A")
            && (AcctSrvItemUtils.getFreeCallingGroupChargeItem() == null
            || !feature.equals(AcctSrvItemUtils.getFreeCallingGroupChargeItem()))
            && (!POSUtil.enableInstallments() || !feature.equals(POSUtil.getInstallmentsPaymentItem()))) {
          if (pnl != null) {
            pnl.setEnabled(true);
          }

          if ((cust != null) && (cust.getCustomerSearchValue().getDisconnectMM().intValue() > 0)) {
            rmvButton.setEnabled(false);
          }
          else if (((ServiceItem) currentData).isPackageItem()) {
            rmvButton.setEnabled(false);
          }
          else {
            rmvButton.setEnabled(true);
          }
        }
        else {
          if (pnl != null) {
            pnl.setEnabled(false);
          }
          rmvButton.setEnabled(false);
        }
      }
      else if ((currentData instanceof AccountItem)) {
        PPanel pnl = itemsPanels.get(currentData);
        String type = ((AccountItem) currentData).getItemType();
        String feature = ((AccountItem) currentData).getItemCode();
        if (!currentData.isReadOnly() && !type.equals("E") && !type.equals("A")
            && (AcctSrvItemUtils.getFreeCallingGroupChargeItem() == null
            || !feature.equals(AcctSrvItemUtils.getFreeCallingGroupChargeItem()))) {
          if (pnl != null) {
            pnl.setEnabled(true);
          }
        }
        else {
          if (pnl != null) {
            pnl.setEnabled(false);
          }
          rmvButton.setEnabled(false);
        }
      }
    }
  }

  @Override
  public void restoreState(Hashtable state) {

    List<AccountItem> listAI = (List<AccountItem>) state.get(AcctSrvItemUtils.getCurrentAccountItems());
    if (listAI != null) {
      AcctSrvItemUtils.setCurrentAccountItems(listAI);
    }
    List<ServiceItem> listSI = (List<ServiceItem>) state.get(AcctSrvItemUtils.getCurrentServiceItems());
    if (listSI != null) {
      AcctSrvItemUtils.setCurrentServiceItems(listSI);
    }

    PTreeModel model = (PTreeModel) state.get(itemTree);
    if (model != null) {
      itemTree.setModel(AcctSrvItemUtils.getItemsTree());
      TreeUtilities.expandAll(itemTree, true);
    }

    for (PDataElement data : itemsPanels.keySet()) {
      if ((data instanceof ServiceItem)) {
        ServiceItemInfoPanel pnl = (ServiceItemInfoPanel) itemsPanels.get(data);
        if (pnl != null) {
          pnl.restoreState(state);
        }
      }
      else if ((data instanceof AccountItem)) {
        AccountItemInfoPanel pnl = (AccountItemInfoPanel) itemsPanels.get(data);
        if (pnl != null) {
          pnl.restoreState(state);
        }
      }
    }
  }

  @Override
  public void storeState(Hashtable state) {

    state.put(AcctSrvItemUtils.getCurrentAccountItems(),
        new ArrayList<AccountItem>(AcctSrvItemUtils.getCurrentAccountItems()));
    state.put(AcctSrvItemUtils.getCurrentServiceItems(),
        new ArrayList<ServiceItem>(AcctSrvItemUtils.getCurrentServiceItems()));

    state.put(itemTree, itemTree.getModel());

    for (PDataElement data : itemsPanels.keySet()) {
      if ((data instanceof ServiceItem)) {
        ServiceItemInfoPanel pnl = (ServiceItemInfoPanel) itemsPanels.get(data);
        if (pnl != null) {
          pnl.storeState(state);
        }
      }
      else if ((data instanceof AccountItem)) {
        AccountItemInfoPanel pnl = (AccountItemInfoPanel) itemsPanels.get(data);
        if (pnl != null) {
          pnl.storeState(state);
        }
      }
    }
  }

  @Override
  public void cancel() {
    // Insert mode has nothing to cancel. Otherwise the calling-group change is dropped, the
    // StateEdit is ended and undone to restore the state captured at edit start, the cache and
    // selection are cleared, and the tree model is reloaded after the current event.
    if (InsertUtil.isInsertModeOn()) {
      DebugUtilities.debugln("> from ItemTreePanel:cancel - insert");
      return;
    }
    if (getCallingGroupChangePlans() != null) {
      getCallingGroupChangePlans().cancelChange();
      setCallingGroupChangePlans(null);
    }
    // StateEdit.end stores the post-edit state, and undo then restores the pre-edit state captured
    // when the edit was created.
    if (edit != null) {
      edit.end();
    }
    if (edit != null) {
      edit.undo();
      edit = null;
    }
    setEnabled(false);
    // Cached panels are discarded, so the next selection rebuilds them from the restored data.
    itemsPanels.clear();
    currentData = null;
    currentDataList.clear();
    currentNode = null;
    currentNodeList.clear();
    getScrollPane().setViewportView(EMPTY_PANEL);
    CusUtil.enableAllCusTabs();
    SwingUtilities.invokeLater(new Thread() {

      @Override
      public void run() {
        getItemTree().setModel(AcctSrvItemUtils.getItemsTree());
        TreeUtilities.expandAll(getItemTree(), true);
      }
    });
  }

  @Override
  public void edit() {

    // Each guard stops the edit before any state is captured: a user who cannot edit is cancelled,
    // prepay accounts only get a message, and blocked suspended accounts are cancelled with the
    // dependency functions reactivated. Enabling and the snapshot happen in editThreadedCode.
    if (!CusUtil.canEdit()) {
      cancel();
      return;
    }

    if (PrepayUtilities.isaPrepayAccount()) {
      PrepayUtilities.showIneligibleForPrepayEditMsg();
      return;
    }
    if (!CusUtil.allowCustomerServiceEditsOnServiceAndItems()) {
      CusUtil.showBlockedEditsOnSuspendedMsg();
      cancel();
      DependencyUtilities.activate(DependencyUtilities.FUNCTION_DISABLE_ALL);
      DependencyUtilities.activate(DependencyUtilities.FUNCTION_EDIT);
      DependencyUtilities.activate(DependencyUtilities.FUNCTION_NEW);
      DependencyUtilities.activate(DependencyUtilities.FUNCTION_DELETE);
      return;
    }
    if (InsertUtil.isInsertModeOn()) {
      DebugUtilities.debugln("> from ItemTreePanel:edit - insert");
      return;
    }

    CusUtil.setEffectiveDate(this);
    // enable data for editing
    CusUtil.getCurrentServiceOrder();
    CusUtil.getCurrentCustomer();
    CusUtil.getCurrentEquipment();
  }

  @Override
  public void editThreadedCode() {
    // Other customer tabs are disabled and the panel is enabled before the StateEdit is created;
    // its constructor calls storeState, so cancel later undoes to the lists, tree and panels as
    // they stand here.
    CusUtil.disableAllCusTabsExceptCurrent();
    setEnabled(true);
    edit = new StateEdit(this);
  }

  @Override
  public void delete() {
    // Does nothing beyond logging in insert mode, and nothing at all otherwise.
    if (InsertUtil.isInsertModeOn()) {
      DebugUtilities.debugln("> from ItemTreePanel:delete - insert");
      return;
    }
  }

  @Override
  public int getFunctionsAllowed() {
    if (InsertUtil.isInsertModeOn()) {
      DebugUtilities.debugln("> from ItemTreePanel:getFunctionsAllowed - insert");
      return -1;
    }
    return 4;
  }

  @Override
  public boolean needsSave() {
    if (InsertUtil.isInsertModeOn()) {
      DebugUtilities.debugln("> from ItemTreePanel:needsSave - insert");
      return false;
    }
    if (AcctSrvItemUtils.getCurrentServiceItems() == null) {
      return false;
    }
    if (edit == null) {
      return false;
    }

    if (AcctSrvItemUtils.getCurrentServiceItems().get(0).isReadOnly()) {
      return false;
    }

    for (ServiceItem data : AcctSrvItemUtils.getCurrentServiceItems()) {
      if ((data != null) && !data.isReadOnly() && (data.isNew() || data.isDataChanged())) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void save(PTLoadMonitor monitor) {
    // Saves the items through DelUtil and then follows the backend's reply: a full reload, an
    // items-only reload, or a local reset of keys, edit state and tab.
    boolean reloadServiceAccount = false;
    boolean reloadItemsOnly = false;
    Map<Object, Object> returnedKeys = null;
    Object returnedValue = null;

    // In insert mode with a monitor, the caller's insert flow handles saving, so this returns
    // before doing any work.
    if (InsertUtil.isInsertModeOn() && (monitor != null)) {
      DebugUtilities.debugln("> from ItemTreePanel:save - insert, but monitor");
      return;
    }

    // cancel undoes any enabling done for this edit.
    if (!CusUtil.canSave()) {
      cancel(); // counteract any enabling that may have occurred
      return;
    }

    // Validation runs only while the add button is enabled; a failure sets the aborted flag and
    // returns before the clearing flag is set.
    if ((addButton.isEnabled() && !isDataValid())) {
      saveIsAborted = true;
      return; // related to invalid plan state
    }
    SurfaceUtilities.setClearing(true);

    boolean savedItems = false;

    // Before the save, the calling-group change adds deactivated numbers to the new plan.
    if (callingGroupChangePlans != null) {
      // add deactivated MDNs to new plan
      callingGroupChangePlans.insureDeactivatedNumbersAreIncludedInNewPlanWithoutCallingGroup();
    }

    if (primaryMDNService != null) {
      DelUtil.setServiceToPrimeMDN(primaryMDNService.getRecordId());
    }
    // The returned map carries a success flag, reload commands and any keys the backend assigned.
    returnedKeys = DelUtil.saveItemsMapReturn();

    DebugUtilities.debugln("  save of items returned = " + returnedKeys);
    if (returnedKeys != null) {
      returnedValue = returnedKeys.get("success");
      // Only a Boolean true counts as success; the success entry is removed afterwards, so the
      // keys passed on below exclude it.
      if (returnedValue != null && returnedValue instanceof Boolean && ((Boolean) returnedValue).booleanValue()) {
        savedItems = true;
      }
      returnedKeys.remove("success"); // no important info

      // Process reload commands from backend
      returnedValue = returnedKeys.get("reload");
      // Reload commands must be strings that TextUtilities.isTrue accepts; a full reload takes
      // precedence over an items-only reload.
      if (returnedValue != null && returnedValue instanceof String && TextUtilities.isTrue((String) returnedValue)) {
        reloadServiceAccount = true;
      }
      returnedValue = returnedKeys.get("reloadItems");
      if (returnedValue != null && returnedValue instanceof String && TextUtilities.isTrue((String) returnedValue)) {
        reloadItemsOnly = true;
      }

      // Validate Service Provisioning from backend
      ServiceOrder so = CusUtil.getCurrentServiceOrder();
      // Provisioning is validated against the current service order and the remaining keys, which
      // still include the reload entries.
      InsertValidationUtil.validateProvisioning(so.getCycleNumber(), so.getAccountNumber(), so.getAreaCode(),
          so.getExchange(), so.getLine(), so.getDisconnectCC(), so.getDisconnectYY(), so.getDisconnectMM(),
          so.getDisconnectDD(), returnedKeys);

      // No longer needed
      returnedKeys.remove("reload");
    }
    if (savedItems) {

      // Contract, link and toll-plan changes are saved only after the items were saved. When the
      // link was kept, super-account plans are checked and the user is warned if they are not all
      // compatible.
      if (planOptionsPanel != null) {
        DebugUtilities.debugln("    plan options not null " + AcctSrvItemUtils.isNewPlan());
        planOptionsPanel.save();

        if (AcctSrvItemUtils.isPreserveLink() && !DelUtil.validAllSuperAccountPlans()) {
          SurfaceUtilities.setDialogFrame(true);
          POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
              PTranslationState.translateText("not_all_services_have_plans_compatiable_for_linking"),
              PTranslationState.translateText("warning"), POptionPane.WARNING_MESSAGE);
          SurfaceUtilities.setDialogFrame(false);
        }
      }

      // The new-plan flag is cleared, so the plan-change dialog will not open again for this plan.
      AcctSrvItemUtils.setNewPlan(false);
      if (!InsertUtil.isInsertModeOn()) {
        // resets all data too - done in popup
        CommentsUtil.showCommentPopup(false);
      }

      if (reloadServiceAccount) {
        CusUtil.reloadServiceAccount(CusAdmin.OPEN_ITEMS_TAB);
      }
      else if (reloadItemsOnly) {
        CusUtil.reloadItemsOnly(CusAdmin.OPEN_ITEMS_TAB);
      }
      else {
        // With no reload, the remaining returned keys, which may still include the reloadItems
        // entry, are mapped back onto the local items before the edit is ended and the tab reset.
        if ((returnedKeys != null) && (returnedKeys.size() > 0)) {
          AcctSrvItemUtils.rebuildKeys(returnedKeys);
        }
        if (edit != null) {
          edit.end();
        }
        CusUtil.enableAllCusTabs();
        setEnabled(false);
        if (getCallingGroupChangePlans() != null) {
          getCallingGroupChangePlans().cancelChange();
          setCallingGroupChangePlans(null);
        }
        CusAdmin.getSelfRef().resetItemsTab();
      }
      // The edit is dropped on every successful path, so needsSave reports false until the next
      // edit starts.
      edit = null;
    }
    if (monitor != null) {
      // The monitor is released whether or not the save succeeded.
      monitor.greenLight();
    }

    SurfaceUtilities.setClearing(false);
  }

  @Override
  public void undoInsert(Object data) {
    if (InsertUtil.isInsertModeOn()) {
      DebugUtilities.debugln("> from ItemTreePanel:undoInsert - insert");
      return;
    }
  }

  public CusAdminViewOnly getAdminViewOnly() {
    return adminViewOnly;
  }

  public void setAdminViewOnly(CusAdminViewOnly adminViewOnly) {
    this.adminViewOnly = adminViewOnly;
  }

  public void resetPanels() {
    // Dropping the insert panel forces new combo models and plan counts on its next use. The panel
    // cache is emptied and the selection cleared, then totals are recomputed from the current
    // lists.
    DebugUtilities.debugln("   reset panels during insert - ");
    insertPanel = null;
    itemsPanels.clear();
    getItemTree().clearSelection();
    calcTotals();
  }

  // asks whether an existing item is to be marked removed, un-removed or deleted
  protected class ItemRemovePanel extends PPanel {

    /**
     * Element whose removal is being confirmed; it decides which radio options are offered.
     */
    protected PDataElement currData;
    protected PLabel dataItem;
    protected PButtonGroup selectGroup;
    protected PRadioButton removeButton;
    protected PRadioButton unRemoveButton;
    protected PRadioButton deleteButton;
    protected PLabel msgLabel;

    public ItemRemovePanel(PDataElement data) {
      // currData is stored before init, because init calls validForUnRemove and validForRemove,
      // which read it.
      setLayout(new GridBagLayout());
      currData = data;
      init();
    }

    private void init() {
      // Un-remove is offered when valid, otherwise remove when valid; delete is offered in every
      // case. The getter that creates un-remove or remove also selects it, so whichever is added
      // is preselected. Example: an already removed account item shows un-remove, selected, plus
      // delete.
      G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, getDataItem(), 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, getMsgLabel(), 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11), 0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      if (validForUnRemove()) {
        G.makeComponent(this, getUnRemoveButton(), 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
      else if (validForRemove()) {
        G.makeComponent(this, getRemoveButton(), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
      G.makeComponent(this, G.vert(11), 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, getDeleteButton(), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      // delete is the only choice left
      if (!validForUnRemove() && !validForRemove()) {
        getDeleteButton().setSelected(true);
      }
    }

    protected PLabel getDataItem() {
      if (dataItem == null) {
        dataItem = new PLabel();
        dataItem.setText(currData.toString(), false);
      }
      return dataItem;
    }

    protected PLabel getMsgLabel() {
      if (msgLabel == null) {
        msgLabel = new PLabel();
        msgLabel.setText("are_you_sure_mark_item_removed_or_delete_item");
      }
      return msgLabel;
    }

    protected PButtonGroup getSelectGroup() {
      if (selectGroup == null) {
        selectGroup = new PButtonGroup();
        selectGroup.setInitOpen(true);
      }
      return selectGroup;
    }

    protected PRadioButton getRemoveButton() {
      if (removeButton == null) {
        // Selected on creation so that, when offered, remove is the default choice.
        removeButton = new PRadioButton("remove_item");
        getSelectGroup().add(removeButton);
        removeButton.setSelected(true);
      }
      return removeButton;
    }

    protected PRadioButton getUnRemoveButton() {
      if (unRemoveButton == null) {
        // Selected on creation so that, when offered, un-remove is the default choice.
        unRemoveButton = new PRadioButton("un_remove_item");
        getSelectGroup().add(unRemoveButton);
        unRemoveButton.setSelected(true);
      }
      return unRemoveButton;
    }

    protected PRadioButton getDeleteButton() {
      if (deleteButton == null) {
        // Not selected here; init selects it only when it is the sole option.
        deleteButton = new PRadioButton("delete_item");
        getSelectGroup().add(deleteButton);
      }
      return deleteButton;
    }

    protected boolean validForUnRemove() {
      // Removed account items can always come back. A removed service item with a plan relation
      // can come back only when AcctSrvItemUtils reports no active plan.
      if ((currData != null) && (currData instanceof AccountItem) && ((AccountItem) currData).isItemRemoved()) {
        return true;
      }
      if ((currData != null) && (currData instanceof ServiceItem) && ((ServiceItem) currData).isItemRemoved()) {
        if (((ServiceItem) currData).hasPlanRelation()) {
          // a removed plan can only come back when no other plan is active
          Item plan = AcctSrvItemUtils.getActivePlan();
          if (plan != null) {
            return false;
          }
          return true;
        }
        return true;
      }
      return false;
    }

    protected boolean validForRemove() {
      // Remove is offered for items not already removed and not pending delete.
      if ((currData != null) && (currData instanceof AccountItem) && !((AccountItem) currData).isItemRemoved()
          && !((AccountItem) currData).isItemPendingDelete()) {
        return true;
      }
      if ((currData != null) && (currData instanceof ServiceItem) && !((ServiceItem) currData).isItemRemoved()
          && !((ServiceItem) currData).isItemPendingDelete()) {
        return true;
      }
      return false;
    }

    public boolean isRemove() {
      // Reports false when the remove option was never created, as happens when un-remove was
      // offered instead.
      if (removeButton == null) {
        return false;
      }
      return removeButton.isSelected();
    }

    public boolean isUnRemove() {
      if (unRemoveButton == null) {
        return false;
      }
      return unRemoveButton.isSelected();
    }

    /**
     * The delete button is created by every init call, so no null check is needed.
     */
    public boolean isDelete() {
      return deleteButton.isSelected();
    }
  }

  protected class ItemInsertPanel extends PPanel {

    /**
     * Type radios choose which combo model the item combo shows: packages, plans, account features
     * or service features.
     */
    protected PRadioButton typePackButton;
    protected PRadioButton typePlanButton;
    protected PRadioButton typeAcctFeatButton;
    protected PRadioButton typeServFeatButton;
    protected PButtonGroup typeGroup;
    protected PComboBox itemCombo;
    protected PComboModel packModel;
    protected PComboModel planModel;
    protected PComboModel acctFeatModel;
    protected PComboModel servFeatModel;
    protected PLabel msgLabel;
    /**
     * Incremented by each package and plan model build; planObject keeps the last package or plan
     * counted. ItemTreePanel reads both in insert mode to add a lone plan automatically.
     */
    protected int planCount = 0;
    protected Object planObject = null;
    protected PCheckBox showFilteredCheck;

    public ItemInsertPanel() {
      setLayout(new GridBagLayout());
      init();
    }

    private void init() {
      // The message row, the hidden link-filter box, the four type radios and the item combo are
      // laid out here; creating the combo builds the package and plan models.
      G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, getMsgLabel(), 1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, getShowFilteredCheck(), 1, 3, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.vert(11), 0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, getTypePackButton(), 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, getTypePlanButton(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11), 0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, getTypeAcctFeatButton(), 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, getTypeServFeatButton(), 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11), 0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.horz(250), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, getItemCombo(), 1, 11, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 4, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 4, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }

    protected PLabel getMsgLabel() {
      if (msgLabel == null) {
        msgLabel = new PLabel();
      }
      return msgLabel;
    }

    protected PButtonGroup getTypeGroup() {
      if (typeGroup == null) {
        typeGroup = new PButtonGroup();
        typeGroup.setInitOpen(true);
      }
      return typeGroup;
    }

    protected PRadioButton getTypePackButton() {
      if (typePackButton == null) {
        typePackButton = new PRadioButton("package_item_type");
        getTypeGroup().add(typePackButton);
        // Selected before its listener is attached, so this first selection fires nothing;
        // getItemCombo sets the package model directly.
        typePackButton.setSelected(true);
        typePackButton.addChangeListener(new ChangeListener() {

          public void stateChanged(ChangeEvent ev) {
            // Switching to a type swaps in that type's model and selects the placeholder row.
            if (typePackButton.isSelected()) {
              getItemCombo().setModel(getPackModel());
              getItemCombo().setSelectedIndex(0);
            }
          }
        });
      }
      return typePackButton;
    }

    protected PRadioButton getTypePlanButton() {
      if (typePlanButton == null) {
        typePlanButton = new PRadioButton("plan_item_type");
        getTypeGroup().add(typePlanButton);
        // don't select for now
        typePlanButton.addChangeListener(new ChangeListener() {

          public void stateChanged(ChangeEvent ev) {
            if (typePlanButton.isSelected()) {
              getItemCombo().setModel(getPlanModel());
              getItemCombo().setSelectedIndex(0);
            }
          }
        });
      }
      return typePlanButton;
    }

    protected PRadioButton getTypeServFeatButton() {
      if (typeServFeatButton == null) {
        typeServFeatButton = new PRadioButton("service_features_item_type");
        getTypeGroup().add(typeServFeatButton);
        typeServFeatButton.addChangeListener(new ChangeListener() {

          public void stateChanged(ChangeEvent ev) {
            if (typeServFeatButton.isSelected()) {
              getItemCombo().setModel(getServFeatModel());
              getItemCombo().setSelectedIndex(0);
            }
          }
        });
      }
      return typeServFeatButton;
    }

    protected PRadioButton getTypeAcctFeatButton() {
      if (typeAcctFeatButton == null) {
        typeAcctFeatButton = new PRadioButton("account_features_item_type");
        getTypeGroup().add(typeAcctFeatButton);
        typeAcctFeatButton.addChangeListener(new ChangeListener() {

          public void stateChanged(ChangeEvent ev) {
            if (typeAcctFeatButton.isSelected()) {
              getItemCombo().setModel(getAcctFeatModel());
              getItemCombo().setSelectedIndex(0);
            }
          }
        });
      }
      return typeAcctFeatButton;
    }

    protected PCheckBox getShowFilteredCheck() {
      // Hidden until a model build finds a linked customer; its initial state comes from the
      // defaultLinkPlanFilterOn property.
      if (showFilteredCheck == null) {
        showFilteredCheck = new PCheckBox();
        showFilteredCheck.setText(PTranslationState.translateText("show_only_link_compatible_packages_and_plans"));
        showFilteredCheck.setVisible(false);
        if (TextUtilities.isTrue((String) PropertiesUtilities.getProperty("serviceItemLevelApp", "defaultLinkPlanFilterOn"))) {
          showFilteredCheck.setSelected(true);
        }
        else {
          showFilteredCheck.setSelected(false);
        }
        showFilteredCheck.addActionListener(new ActionListener() {

          // Toggling the filter drops both models; selecting plan then package makes the listeners
          // rebuild the plan model and then the package model with the new filter, leaving the
          // package type selected.
          public void actionPerformed(ActionEvent ev) {
            packModel = null;
            planModel = null;
            getTypePlanButton().setSelected(true);
            getTypePackButton().setSelected(true);
          }
        });
      }
      return showFilteredCheck;
    }

    public void resetSelection() {
      // Returns the dialog to the package type each time it is shown.
      getTypePackButton().setSelected(true);
    }

    protected PComboBox getItemCombo() {
      // Built once with the package model; the plan model is built too, so planCount is ready
      // before any plan row is shown.
      if (itemCombo == null) {
        itemCombo = new PComboBox();
        itemCombo.setModel(getPackModel());
        getPlanModel(); // count the possible plans
      }
      return itemCombo;
    }

    public Object getSelectedItem() {
      // Row 0 is the blank or no_items placeholder, so it yields null and addItem does nothing.
      if (getItemCombo().getSelectedIndex() > 0) {
        return getItemCombo().getSelectedItem();
      }
      return null; // currently will work for packages and plans only
    }

    public boolean filteredPlans() {
      // Read by the add button after the dialog and stored through
      // AcctSrvItemUtils.setFilterPlans.
      return showFilteredCheck.isSelected();
    }

    /**
     * Relies on init having created itemCombo and typePlanButton. The package model is rebuilt in
     * every case, because the packages offered depend on whether a plan is active or could become
     * active, and the plan type is hidden whenever either holds.
     */
    public void checkPlanStatus() {
      Item plan = AcctSrvItemUtils.getActivePlan();
      if ((plan == null) && AcctSrvItemUtils.hasPlanPotential()) {
        packModel = null;
        getMsgLabel().setText("plan_is_changing");
        itemCombo.setModel(getPackModel());
        typePlanButton.setVisible(false);
        typePlanButton.setEnabled(false);
      }
      else if (plan != null) {
        packModel = null;
        // we don't allow two plans for any invoice cycle.
        getMsgLabel().setText("active_plan_exists");
        itemCombo.setModel(getPackModel());
        typePlanButton.setVisible(false);
        typePlanButton.setEnabled(false);
      }
      else {
        DebugUtilities.debugln(" else cond ");
        packModel = null;
        getMsgLabel().setText("");
        itemCombo.setModel(getPackModel());
        typePlanButton.setVisible(true);
        typePlanButton.setEnabled(true);

      }
      // A type with an empty model is hidden.
      if (getPackModel().getSize() <= 0) {
        getTypePackButton().setVisible(false);
      }
      if (this.getPlanModel().getSize() <= 0) {
        getTypePlanButton().setVisible(false);
      }
      itemCombo.setSelectedIndex(0);
    }

    protected PComboModel getPackModel() {
      // Chooses the link-plan filter and the cycle, service type, provisioning type and market
      // from one of four contexts: insert with a linked service order, plain insert, filter on, or
      // filter off. The packages from BillingUtilities become a combo model whose row 0 is a
      // placeholder.
      if (packModel == null) {
        String linkPlan = null;
        Integer cycle = null;
        Integer servType = null;
        String provType = null;
        String market = null;

        if ((InsertUtil.isInsertModeOn()) && (InsertUtil.getInsertInstance().getLinkedServiceOrder() != null)) {

          InsertInstance insert = InsertUtil.getInsertInstance();
          ServiceOrder thisSo = InsertUtil.getInsertServiceOrder();
          if (thisSo == null) {
            thisSo = CusUtil.getCurrentServiceOrder();
          }

          NewCusRec cus = InsertUtil.getNSelectedReference();
          if (cus == null) {
            cus = CusUtil.getNSelected();
          }
          CustomerMaster account = InsertUtil.getInsertCustomerMaster();
          if (account == null) {
            account = CusUtil.getCurrentCustomer();
          }
          Equipment equip = InsertUtil.getInsertEquipment();
          if (equip == null) {
            equip = CusUtil.getCurrentEquipment();
          }
          ServiceOrder linkSo = InsertUtil.getInsertInstance().getLinkedServiceOrder();
          DebugUtilities.debugln(" this id " + thisSo.getRecordId() + " link id " + linkSo.getRecordId() + " cus link "
              + cus.isOrWasLinked() + " show filtered " + getShowFilteredCheck().isSelected());

          // In insert with a linked order, the filter applies when the box is checked and either
          // the customer is or was linked, or this service order has no id or a different id from
          // the linked one; the link plan is then the active plan of the linked service.
          if (getShowFilteredCheck().isSelected()
              && (((cus != null) && cus.isOrWasLinked()) || ((thisSo.getRecordId() == null)
              || (thisSo.getRecordId().intValue() != linkSo.getRecordId().intValue())))) {
            linkPlan = DelUtil.getActiveServicePlan(linkSo.getCompanyNumber(), linkSo.getAreaCode(),
                linkSo.getExchange(), linkSo.getLine());
            // Only members of the override group may untick the filter; others see it checked but
            // disabled.
            if (UsersUtilities.isMember("group_literal_module_service_order_sub_items_override_link_filter")) {
              getShowFilteredCheck().setEnabled(true);
            }
            else {
              getShowFilteredCheck().setEnabled(false);
            }
            getShowFilteredCheck().setVisible(true);
          }
          else {
            linkPlan = null;
          }
          cycle = (Integer) insert.getCycle().getVObject("cycle_number");
          servType = insert.getServiceType().getServiceTypeCode();
          provType = insert.getProvisioningType().getProvisioningTypeCode();
          market = account.getMarketCode();
        }
        else if (InsertUtil.isInsertModeOn()) {
          InsertInstance insert = InsertUtil.getInsertInstance();

          if (!getShowFilteredCheck().isSelected()) {
            linkPlan = null;
          }
          CustomerMaster account = InsertUtil.getInsertCustomerMaster();
          if (account == null) {
            account = CusUtil.getCurrentCustomer();
          }
          cycle = (Integer) insert.getCycle().getVObject("cycle_number");
          servType = insert.getServiceType().getServiceTypeCode();
          provType = insert.getProvisioningType().getProvisioningTypeCode();
          market = account.getMarketCode();
        }
        else if (getShowFilteredCheck().isSelected()) {
          NewCusRec cus = CusUtil.getNSelected();
          // Outside insert mode a linked customer is filtered by the plan of the linked service
          // under its super account; an unlinked customer has the box hidden and cleared.
          if (cus.isOrWasLinked()) {
            linkPlan =
                DelUtil.getActiveServicePlanForLinkedService((Integer) cus.get(NewCusRec.COMPANYNUMBER),
                    (Integer) cus.get(NewCusRec.AREACODE), (Integer) cus.get(NewCusRec.EXCHANGE),
                    (Integer) cus.get(NewCusRec.LINE),
                    (Integer) cus.get(NewCusRec.SUPERACCOUNTNUMBER));
            getShowFilteredCheck().setVisible(true);
            if (UsersUtilities.isMember("group_literal_module_service_order_sub_items_override_link_filter")) {
              getShowFilteredCheck().setEnabled(true);
            }
            else {
              getShowFilteredCheck().setEnabled(false);
            }
          }
          else {
            getShowFilteredCheck().setEnabled(false);
            getShowFilteredCheck().setVisible(false);
            getShowFilteredCheck().setSelected(false);
          }

          ServiceOrder thisSo = CusUtil.getCurrentServiceOrder();
          CustomerMaster account = CusUtil.getCurrentCustomer();
          Equipment equip = CusUtil.getCurrentEquipment();

          cycle = (Integer) cus.get(NewCusRec.CYCLENUMBER);
          servType = thisSo.getServiceType();
          provType = equip.getProvisioningType();
          market = account.getMarketCode();

        }
        else if (!getShowFilteredCheck().isSelected()) {
          linkPlan = null;
          NewCusRec cus = CusUtil.getNSelected();
          if (cus.isOrWasLinked()) {
            getShowFilteredCheck().setVisible(true);
          }
          else {
            getShowFilteredCheck().setEnabled(false);
            getShowFilteredCheck().setVisible(false);
            getShowFilteredCheck().setSelected(false);
          }
          ServiceOrder thisSo = CusUtil.getCurrentServiceOrder();
          CustomerMaster account = CusUtil.getCurrentCustomer();
          Equipment equip = CusUtil.getCurrentEquipment();

          cycle = (Integer) cus.get(NewCusRec.CYCLENUMBER);
          servType = thisSo.getServiceType();
          provType = equip.getProvisioningType();
          market = account.getMarketCode();
        }

        DebugUtilities.debugln("link plan is - before call " + linkPlan);
        List<PackageHeader> items = null;
        items = BillingUtilities.getPackagesFilteredForServiceOrder(linkPlan, cycle, servType, provType, market);

        Item plan = AcctSrvItemUtils.getActivePlan();

        PackageHeader entry;
        Iterator<PackageHeader> it;
        int len, i, start;

        // One extra slot holds the placeholder. Example: three packages give arrays of length 4,
        // with key 0 at index 0.
        len = items.size() + 1;

        Object[] keys = new Object[len];
        Object[] vals = new Object[len];

        i = 0;
        start = 0;

        keys[i] = Integer.valueOf(0);
        if (items.size() == 0) {
          vals[i] = PTranslationState.translateText("no_items");
        }
        else {
          vals[i] = "";
        }
        start++;

        it = items.iterator();
        for (i = start; it.hasNext(); i++) {
          entry = it.next();
          // Packages with plan detail are left out while a plan is active or could become active,
          // and their slots stay null in both arrays. Example: with an active plan and only the
          // second of three packages carrying plan detail, the keys are 0, the first code, null,
          // the third code.
          if (((plan == null) || !entry.hasPlanDetail())
              && (!AcctSrvItemUtils.hasPlanPotential() || !entry.hasPlanDetail())) {
            // only one plan allowed per cycle
            keys[i] = entry.getV("item_code");
            vals[i] = entry;
          }
          // Plans are counted for every package returned, including packages left out above.
          if ((entry.getPlans() != null) && (entry.getPlans().size() > 0)) {
            planCount += entry.getPlans().size();
            planObject = entry; // just need one if one appears
          }
        }

        packModel = new PComboModel(vals, keys);
      }
      return packModel;
    }

    protected PComboModel getPlanModel() {
      // Uses the same four contexts as getPackModel, minus the filter-off handling of the box, but
      // lists plans; every plan returned is added and counted, with nothing left out.
      if (planModel == null) {

        String linkPlan = null;
        Integer cycle = null;
        Integer servType = null;
        String provType = null;
        String market = null;

        if ((InsertUtil.isInsertModeOn()) && (InsertUtil.getInsertInstance().getLinkedServiceOrder() != null)) {
          InsertInstance insert = InsertUtil.getInsertInstance();
          ServiceOrder thisSo = InsertUtil.getInsertServiceOrder();
          if (thisSo == null) {
            thisSo = CusUtil.getCurrentServiceOrder();
          }
          CustomerMaster account = InsertUtil.getInsertCustomerMaster();
          if (account == null) {
            account = CusUtil.getCurrentCustomer();
          }
          Equipment equip = InsertUtil.getInsertEquipment();
          if (equip == null) {
            equip = CusUtil.getCurrentEquipment();
          }
          NewCusRec cus = InsertUtil.getNSelectedReference();
          if (cus == null) {
            cus = CusUtil.getNSelected();
          }
          ServiceOrder linkSo = InsertUtil.getInsertInstance().getLinkedServiceOrder();
          DebugUtilities.debugln(" this id " + thisSo.getRecordId() + " link id " + linkSo.getRecordId() + " cus link "
              + cus.isOrWasLinked());

          // As for packages, the link plan applies only when the box is checked and the customer
          // or order ids show a link; otherwise linkPlan keeps its null start value.
          if (getShowFilteredCheck().isSelected()
              && (((cus != null) && cus.isOrWasLinked()) || ((thisSo.getRecordId() == null)
              || (thisSo.getRecordId().intValue() != linkSo.getRecordId().intValue())))) {
            linkPlan = DelUtil.getActiveServicePlan(linkSo.getCompanyNumber(), linkSo.getAreaCode(),
                linkSo.getExchange(), linkSo.getLine());
            if (UsersUtilities.isMember("group_literal_module_service_order_sub_items_override_link_filter")) {
              getShowFilteredCheck().setEnabled(true);
            }
            else {
              getShowFilteredCheck().setEnabled(false);
            }
            getShowFilteredCheck().setVisible(true);
          }
          cycle = (Integer) insert.getCycle().getVObject("cycle_number");
          servType = insert.getServiceType().getServiceTypeCode();
          provType = insert.getProvisioningType().getProvisioningTypeCode();
          market = account.getMarketCode();
        }
        else if (InsertUtil.isInsertModeOn()) {
          InsertInstance insert = InsertUtil.getInsertInstance();
          CustomerMaster account = InsertUtil.getInsertCustomerMaster();
          if (account == null) {
            account = CusUtil.getCurrentCustomer();
          }
          cycle = (Integer) insert.getCycle().getVObject("cycle_number");
          servType = insert.getServiceType().getServiceTypeCode();
          provType = insert.getProvisioningType().getProvisioningTypeCode();
          market = account.getMarketCode();
        }
        else if (getShowFilteredCheck().isSelected()) {
          NewCusRec cus = CusUtil.getNSelected();
          if (cus.isOrWasLinked()) {
            linkPlan =
                DelUtil.getActiveServicePlanForLinkedService((Integer) cus.get(NewCusRec.COMPANYNUMBER),
                    (Integer) cus.get(NewCusRec.AREACODE), (Integer) cus.get(NewCusRec.EXCHANGE),
                    (Integer) cus.get(NewCusRec.LINE),
                    (Integer) cus.get(NewCusRec.SUPERACCOUNTNUMBER));
            getShowFilteredCheck().setVisible(true);
            if (UsersUtilities.isMember("group_literal_module_service_order_sub_items_override_link_filter")) {
              getShowFilteredCheck().setEnabled(true);
            }
            else {
              getShowFilteredCheck().setEnabled(false);
            }
          }
          else {
            getShowFilteredCheck().setEnabled(false);
            getShowFilteredCheck().setVisible(false);
            getShowFilteredCheck().setSelected(false);
          }

          ServiceOrder thisSo = CusUtil.getCurrentServiceOrder();
          CustomerMaster account = CusUtil.getCurrentCustomer();
          Equipment equip = CusUtil.getCurrentEquipment();

          cycle = (Integer) cus.get(NewCusRec.CYCLENUMBER);
          servType = thisSo.getServiceType();
          provType = equip.getProvisioningType();
          market = account.getMarketCode();

        }
        else {
          ServiceOrder thisSo = CusUtil.getCurrentServiceOrder();
          CustomerMaster account = CusUtil.getCurrentCustomer();
          Equipment equip = CusUtil.getCurrentEquipment();
          NewCusRec cus = CusUtil.getNSelected();

          cycle = (Integer) cus.get(NewCusRec.CYCLENUMBER);
          servType = thisSo.getServiceType();
          provType = equip.getProvisioningType();
          market = account.getMarketCode();
        }

        List<Item> items = null;
        items = BillingUtilities.getItemsPlansFilteredForServiceOrder(linkPlan, cycle, servType, provType, market);

        Item entry;
        Iterator<Item> it;
        int len, i, start;

        len = items.size() + 1;

        Object[] keys = new Object[len];
        Object[] vals = new Object[len];

        i = 0;
        start = 0;

        keys[i] = Integer.valueOf(0);
        if (items.size() == 0) {
          vals[i] = PTranslationState.translateText("no_items");
        }
        else {
          vals[i] = "";
        }
        start++;

        it = items.iterator();
        for (i = start; it.hasNext(); i++) {
          entry = it.next();
          keys[i] = entry.getV("item_code");
          vals[i] = entry;
          planCount++;
          planObject = entry;
        }

        planModel = new PComboModel(vals, keys);
      }
      return planModel;
    }

    protected PComboModel getServFeatModel() {
      // Lists items of level S from BillingUtilities.getPermTempItems for the same cycle, service
      // type, provisioning type and market; built once per insert panel and not rebuilt by
      // checkPlanStatus.
      if (servFeatModel == null) {
        List<Item> items;

        Integer cycle = null;
        Integer servType = null;
        String provType = null;
        String market = null;

        if (InsertUtil.isInsertModeOn()) {
          InsertInstance insert = InsertUtil.getInsertInstance();
          CustomerMaster account = InsertUtil.getInsertCustomerMaster();
          if (account == null) {
            account = CusUtil.getCurrentCustomer();
          }
          cycle = (Integer) insert.getCycle().getVObject("cycle_number");
          servType = insert.getServiceType().getServiceTypeCode();
          provType = insert.getProvisioningType().getProvisioningTypeCode();
          market = account.getMarketCode();
        }
        else {
          ServiceOrder thisSo = CusUtil.getCurrentServiceOrder();
          CustomerMaster account = CusUtil.getCurrentCustomer();
          Equipment equip = CusUtil.getCurrentEquipment();
          NewCusRec cus = CusUtil.getNSelected();

          cycle = (Integer) cus.get(NewCusRec.CYCLENUMBER);
          servType = thisSo.getServiceType();
          provType = equip.getProvisioningType();
          market = account.getMarketCode();
        }

        items = BillingUtilities.getPermTempItems("S", cycle, servType, provType, market);

        Item entry;
        Iterator<Item> it;
        int len, i, start;

        len = items.size() + 1;

        Object[] keys = new Object[len];
        Object[] vals = new Object[len];

        i = 0;
        start = 0;

        keys[i] = Integer.valueOf(0);
        if (items.size() == 0) {
          vals[i] = PTranslationState.translateText("no_items");
        }
        else {
          vals[i] = "";
        }
        start++;

        it = items.iterator();
        for (i = start; it.hasNext(); i++) {
          entry = it.next();
          keys[i] = entry.getV("item_code");
          vals[i] = entry;
        }

        servFeatModel = new PComboModel(vals, keys);
      }
      return servFeatModel;
    }

    protected PComboModel getAcctFeatModel() {
      // Same as the service feature model, but for level A items.
      if (acctFeatModel == null) {
        List<Item> items;

        Integer cycle = null;
        Integer servType = null;
        String provType = null;
        String market = null;

        if (InsertUtil.isInsertModeOn()) {
          InsertInstance insert = InsertUtil.getInsertInstance();
          CustomerMaster account = InsertUtil.getInsertCustomerMaster();
          if (account == null) {
            account = CusUtil.getCurrentCustomer();
          }
          cycle = (Integer) insert.getCycle().getVObject("cycle_number");
          servType = insert.getServiceType().getServiceTypeCode();
          provType = insert.getProvisioningType().getProvisioningTypeCode();
          market = account.getMarketCode();
        }
        else {
          ServiceOrder thisSo = CusUtil.getCurrentServiceOrder();
          CustomerMaster account = CusUtil.getCurrentCustomer();
          Equipment equip = CusUtil.getCurrentEquipment();
          NewCusRec cus = CusUtil.getNSelected();

          cycle = (Integer) cus.get(NewCusRec.CYCLENUMBER);
          servType = thisSo.getServiceType();
          provType = equip.getProvisioningType();
          market = account.getMarketCode();
        }

        items = BillingUtilities.getPermTempItems("A", cycle, servType, provType, market);

        Item entry;
        Iterator<Item> it;
        int len, i, start;

        len = items.size() + 1;

        Object[] keys = new Object[len];
        Object[] vals = new Object[len];

        i = 0;
        start = 0;

        keys[i] = Integer.valueOf(0);
        if (items.size() == 0) {
          vals[i] = PTranslationState.translateText("no_items");
        }
        else {
          vals[i] = "";
        }
        start++;

        it = items.iterator();
        for (i = start; it.hasNext(); i++) {
          entry = it.next();
          keys[i] = entry.getV("item_code");
          vals[i] = entry;
        }

        acctFeatModel = new PComboModel(vals, keys);
      }
      return acctFeatModel;
    }

    /**
     * @return Returns the planCount.
     */
    public int getPlanCount() {
      // Total plans counted across every package and plan model build of this insert panel.
      return planCount;
    }

    /**
     * @return Returns the planObject.
     */
    public Object getPlanObject() {
      // The last package or plan counted, or null when none was found.
      return planObject;
    }
  }

  // end class ItemInsertPanel ============================================
  protected class PlanChangeOptionsPanel extends PPanel implements javax.swing.undo.StateEditable {

    /**
     * Created by edit() and undone by cancel(); its audit values are written by save().
     */
    protected AuditedStateEdit edit1;
    /**
     * Set from the show_toll_rate_plan property; only when it is true is servOrd loaded and the
     * toll-plan section shown.
     */
    protected boolean showTollRatePlan = false;

    protected PPanel contractPanel = null;
    protected Equipment eqInfo = null;
    protected ServiceOrder servOrd = null;
    protected javax.swing.JComponent contractLenInMonths = null;
    protected PDateChooser commitmentExpirationDate = null;
    protected PDateChooser contractStartDate = null;
    protected PButtonGroup changeGroup = null;
    protected PRadioButton contractChangeButton = null;
    protected PRadioButton noChangeButton = null;
    protected PPanel linkPanel = null;
    protected PButtonGroup linkGroup = null;
    protected PRadioButton remainLinkedButton = null;
    protected PRadioButton breakLinkButton = null;

    protected PPanel tollPlanPanel = null;
    protected PComboBox tollPlanCombo = null;

    public PlanChangeOptionsPanel() {
      // Equipment and, when toll plans are shown, the service order come from the insert records
      // in edit-provisioning-only mode, falling back to the current ones; otherwise the current
      // ones are used and the equipment is enabled at once.
      setLayout(new GridBagLayout());
      if (InsertUtil.isEditProvisioningOnly()) {
        eqInfo = InsertUtil.getInsertEquipment();
        if (eqInfo == null) {
          eqInfo = CusUtil.getCurrentEquipment();
        }
        showTollRatePlan =
            TextUtilities.isTrue((String) PropertiesUtilities.getProperty("serviceLevelApp", "show_toll_rate_plan"));
        if (showTollRatePlan) {
          servOrd = InsertUtil.getInsertServiceOrder();
          if (servOrd == null) {
            servOrd = CusUtil.getCurrentServiceOrder();
          }
        }
      }
      else {
        eqInfo = CusUtil.getCurrentEquipment();
        eqInfo.setDataEnabled(true);
        showTollRatePlan =
            TextUtilities.isTrue((String) PropertiesUtilities.getProperty("serviceLevelApp", "show_toll_rate_plan"));
        if (showTollRatePlan) {
          servOrd = CusUtil.getCurrentServiceOrder();
        }
      }
      init();
    }

    private void init() {
      // The link section appears for link-preserve group members with a linked customer, the
      // contract section when popupContractDatesOnChange is true, and the toll section when toll
      // plans are shown. The customer is read from the selected record in every mode.
      G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      NewCusRec cus = CusUtil.getNSelected();
      if (UsersUtilities.isMember("group_literal_module_service_order_sub_items_allow_link_preserve") && cus.isOrWasLinked()) {
        G.makeComponent(this, getLinkPanel(), 1, 1, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
      if (TextUtilities.isTrue((String) PropertiesUtilities.getProperty("serviceItemLevelApp", "popupContractDatesOnChange"))) {
        G.makeComponent(this, getContractPanel(), 1, 3, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
      if (showTollRatePlan) {
        G.makeComponent(this, getTollPlanPanel(), 1, 4, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(11), 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }

      G.makeComponent(this, G.vert(11), 2, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 2, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }

    protected PPanel getContractPanel() {
      // The no-change and change radios sit above the start date, the length and the computed
      // expiration date, inside a titled border.
      if (contractPanel == null) {
        contractPanel = new PPanel();
        contractPanel.setLayout(new GridBagLayout());

        PLabel startLabel = new PLabel();
        startLabel.setText("contract_start_date");

        PLabel lengthLabel = new PLabel();
        lengthLabel.setText("contract_length");

        PLabel endLabel = new PLabel();
        endLabel.setText("contract_expiration_date");

        G.makeComponent(contractPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(contractPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        // The no-change button is created before the date choosers, so the setEnabled(false) fired
        // by its selection finds contractStartDate null and skips the date controls.
        G.makeComponent(contractPanel, getNoChangeButton(), 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(contractPanel, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(contractPanel, getContractChangeButton(), 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(contractPanel, G.vert(11), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(contractPanel, startLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(contractPanel, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(contractPanel, getContractStartDate(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL);
        G.makeComponent(contractPanel, G.vert(11), 0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(contractPanel, lengthLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(contractPanel, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(contractPanel, getContractLenInMonths(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE);
        G.makeComponent(contractPanel, G.vert(11), 0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(contractPanel, endLabel, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(contractPanel, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(contractPanel, getCommitmentExpirationDate(), 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL);
        G.makeComponent(contractPanel, G.vert(11), 0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(contractPanel, G.vert(11), 4, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(contractPanel, G.horz(11), 4, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        contractPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
            PTranslationState.translateText("new_contract")));
      }
      return contractPanel;
    }

    protected PButtonGroup getChangeGroup() {
      if (changeGroup == null) {
        changeGroup = new PButtonGroup();
      }
      return changeGroup;
    }

    protected PRadioButton getContractChangeButton() {
      if (contractChangeButton == null) {
        contractChangeButton = new PRadioButton();
        contractChangeButton.setText(PTranslationState.translateText("change_contract_dates"));
        contractChangeButton.addChangeListener(new ChangeListener() {

          @Override
          public void stateChanged(ChangeEvent ev) {
            // Choosing to change dates defaults the start to the effective date and has the
            // equipment recompute its expiration. The unqualified setEnabled inside this listener
            // calls PlanChangeOptionsPanel.setEnabled, enabling the date and length controls.
            if (contractChangeButton.isSelected()) {
              getContractStartDate().setDate(CusUtil.getEffectiveDate()); // default is make effective
              eqInfo.resetCommitmentExpirationDate();
              getCommitmentExpirationDate().setDate(eqInfo.getCommitmentExpirationDate());
              setEnabled(true);
            }
          }
        });
        getChangeGroup().add(contractChangeButton);
      }
      return contractChangeButton;
    }

    protected PRadioButton getNoChangeButton() {
      if (noChangeButton == null) {
        noChangeButton = new PRadioButton();
        noChangeButton.setText(PTranslationState.translateText("no_change"));
        noChangeButton.addChangeListener(new ChangeListener() {

          @Override
          public void stateChanged(ChangeEvent ev) {
            // The unqualified setEnabled resolves to PlanChangeOptionsPanel.setEnabled and
            // disables the contract controls again.
            if (noChangeButton.isSelected()) {
              setEnabled(false);
            }
          }
        });
        // Selected after its listener is attached, so the panel starts in the no-change state.
        noChangeButton.setSelected(true);
        getChangeGroup().add(noChangeButton);
      }
      return noChangeButton;
    }

    protected PDateChooser getCommitmentExpirationDate() {
      if (commitmentExpirationDate == null) {
        // Bound to the equipment's commitmentExpirationDate and created disabled; setEnabled never
        // touches it, so it only shows the computed date.
        commitmentExpirationDate = new PDateChooser(eqInfo, "commitmentExpirationDate");
        commitmentExpirationDate.setEnabled(false);
      }
      return commitmentExpirationDate;
    }

    protected JComponent getContractLenInMonths() {
      if (contractLenInMonths == null) {
        // An open contract length uses a numeric field; otherwise the allowed lengths are offered
        // in a combo whose first element is blank. Both are bound to the equipment's
        // contractLenInMonths.
        if (CusUtil.isContractLengthOpen()) {
          contractLenInMonths = new PNumericTextField(eqInfo, "contractLenInMonths", false);
        }
        else {
          contractLenInMonths = PComboBox.create(CusUtil.getContractLengths(), eqInfo, "contractLenInMonths",
              PComboBox.FIRST_ELEMENT_BLANK);
        }
        contractLenInMonths.addFocusListener(new FocusAdapter() {

          @Override
          public void focusLost(FocusEvent fe) {
            // Leaving the length field shows the expiration date the equipment now holds.
            commitmentExpirationDate.setDate(eqInfo.getCommitmentExpirationDate());
          }
        });
      }
      return contractLenInMonths;
    }

    protected PDateChooser getContractStartDate() {
      if (contractStartDate == null) {
        contractStartDate = new PDateChooser(eqInfo, "contractStartDate");
        contractStartDate.addPropertyChangeListener(new PropertyChangeListener() {

          @Override
          public void propertyChange(PropertyChangeEvent evt) {
            try {
              // Only date changes carrying a Date value update the equipment's start date and
              // refresh the computed expiration; any exception is logged and ignored.
              if (evt.getPropertyName().equalsIgnoreCase("date")) {
                Object o = evt.getNewValue();
                if (o instanceof Date) {
                  eqInfo.setContractStartDate((Date) o);
                  eqInfo.resetCommitmentExpirationDate();
                  commitmentExpirationDate.setDate(eqInfo.getCommitmentExpirationDate());
                }
              }
            }
            catch (Exception ex) {
              DebugUtilities.warnln(" unable to parse contract start date " + ex.getMessage());
            }
          }

        });
        contractStartDate.setEnabled(false);
      }
      return contractStartDate;
    }

    protected PPanel getLinkPanel() {
      // The link section is built on first use; its default comes from defaultPreserveLinkOptionOn
      // and is written to AcctSrvItemUtils immediately, where save reads it to decide whether to
      // check plan compatibility.
      if (linkPanel == null) {
        linkPanel = new PPanel();
        linkPanel.setLayout(new GridBagLayout());

        G.makeComponent(linkPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(linkPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(linkPanel, getRemainLinkedButton(), 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE);
        G.makeComponent(linkPanel, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(linkPanel, getBreakLinkButton(), 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE);
        G.makeComponent(linkPanel, G.vert(11), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(linkPanel, G.vert(11), 4, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(linkPanel, G.horz(11), 4, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        linkPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
            PTranslationState.translateText("linked_service")));

        boolean defaultPreserve = TextUtilities.isTrue((String) PropertiesUtilities.getProperty("serviceItemLevelApp", "defaultPreserveLinkOptionOn"));
        if (defaultPreserve) {
          // The button fields are used directly; the getter calls above have already created them.
          remainLinkedButton.setSelected(true);
          AcctSrvItemUtils.setPreserveLink(true);
          DebugUtilities.debugln(" --------------  init setting preserve to true - default is " + defaultPreserve);
        }
        else {
          breakLinkButton.setSelected(true);
          AcctSrvItemUtils.setPreserveLink(false);
          DebugUtilities.debugln(" -----------  init setting preserve to false - default is " + defaultPreserve);
        }
      }
      return linkPanel;
    }

    protected PButtonGroup getLinkGroup() {
      if (linkGroup == null) {
        linkGroup = new PButtonGroup();
      }
      return linkGroup;
    }

    protected PRadioButton getRemainLinkedButton() {
      if (remainLinkedButton == null) {
        remainLinkedButton = new PRadioButton();
        remainLinkedButton.setText(PTranslationState.translateText("preserve_service_link"));
        remainLinkedButton.addChangeListener(new ChangeListener() {

          @Override
          public void stateChanged(ChangeEvent ev) {
            if (remainLinkedButton.isSelected()) {
              AcctSrvItemUtils.setPreserveLink(true);
              DebugUtilities.debugln(" --------------  select setting preserve to true ");
            }
          }
        });
        getLinkGroup().add(remainLinkedButton);
      }
      return remainLinkedButton;
    }

    protected PRadioButton getBreakLinkButton() {
      if (breakLinkButton == null) {
        breakLinkButton = new PRadioButton();
        breakLinkButton.setText(PTranslationState.translateText("break_service_link"));
        breakLinkButton.addChangeListener(new ChangeListener() {

          @Override
          public void stateChanged(ChangeEvent ev) {
            if (breakLinkButton.isSelected()) {
              AcctSrvItemUtils.setPreserveLink(false);
              DebugUtilities.debugln(" --------------  select setting preserve to false");
            }
          }
        });
        // Selected before joining the group, so break-link is the default unless the preserve
        // property overrides it in getLinkPanel.
        breakLinkButton.setSelected(true);
        getLinkGroup().add(breakLinkButton);
      }
      return breakLinkButton;
    }

    protected PPanel getTollPlanPanel() {
      if (tollPlanPanel == null) {
        tollPlanPanel = new PPanel();
        tollPlanPanel.setLayout(new GridBagLayout());
        G.makeComponent(tollPlanPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(tollPlanPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(tollPlanPanel, getTollRateCombo(), 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE);

        G.makeComponent(tollPlanPanel, G.vert(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(tollPlanPanel, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        tollPlanPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
            PTranslationState.translateText("toll_rate_plan")));
      }
      return tollPlanPanel;
    }

    protected PComboBox getTollRateCombo() {
      if (tollPlanCombo == null) {
        // Bound to the service order's tollRatePlan, with a blank first element.
        tollPlanCombo =
            PComboBox.create(CodesUtilities.getTollRatePlansFiltered(), servOrd, "tollRatePlan",
                PComboBox.FIRST_ELEMENT_BLANK);
        tollPlanCombo.setEnabled(true);
      }
      return tollPlanCombo;
    }

    @Override
    public void restoreState(Hashtable state) {
      // Keys are the same objects storeState used. Status strings restore the equipment and
      // service order, and widget values are put back only when a value was stored.
      String val = (String) state.get(eqInfo);
      if (val != null) {
        eqInfo.setStatus(val);
      }
      if (contractStartDate != null) {
        Date dtVal = (Date) state.get(contractStartDate);
        if (dtVal != null) {
          contractStartDate.setDate(dtVal);
        }
        dtVal = (Date) state.get(commitmentExpirationDate);
        if (dtVal != null) {
          commitmentExpirationDate.setDate(dtVal);
        }
        if (contractLenInMonths instanceof PComboBox) {
          Object objVal = state.get(contractLenInMonths);
          if (objVal != null) {
            ((PComboBox) contractLenInMonths).setSelectedItem(objVal);
          }
        }
        else {
          Integer intVal = (Integer) state.get(contractLenInMonths);
          if (intVal != null) {
            ((PNumericTextField) contractLenInMonths).setValue(intVal);
          }
        }
      }
      if (servOrd != null) {
        val = (String) state.get(servOrd);
        if (val != null) {
          servOrd.setStatus(val);
        }
      }
      if (tollPlanCombo != null) {
        Object objVal = state.get(tollPlanCombo);
        if (objVal != null) {
          tollPlanCombo.setSelectedItem(objVal);
        }
      }
    }

    @Override
    public void storeState(Hashtable state) {
      // Dates that are null are not stored, so restoring leaves those choosers as they are.
      state.put(eqInfo, eqInfo.getPDEStatus());
      if (contractStartDate != null) {
        if (contractStartDate.getDate() != null) {
          state.put(contractStartDate, contractStartDate.getDate());
        }
        if (commitmentExpirationDate.getDate() != null) {
          state.put(commitmentExpirationDate, commitmentExpirationDate.getDate());
        }
        if (contractLenInMonths instanceof PComboBox) {
          state.put(contractLenInMonths, ((PComboBox) contractLenInMonths).getSelectedItem());
        }
        else {
          state.put(contractLenInMonths, ((PNumericTextField) contractLenInMonths).getIntegerValue());
        }

      }
      if (servOrd != null) {
        state.put(servOrd, servOrd.getPDEStatus());
      }
      if (tollPlanCombo != null) {
        state.put(tollPlanCombo, tollPlanCombo.getSelectedItem());
      }
    }

    public void cancel() {

      // Requires edit() to have run; end then undo returns the widgets and statuses to the state
      // captured there, after which the data is disabled.
      edit1.end();
      edit1.undo();
      eqInfo.setDataEnabled(false);
      if (servOrd != null) {
        servOrd.setDataEnabled(false);
      }
    }

    public void edit() {
      // The snapshot is taken before the data is enabled for change.
      edit1 = new AuditedStateEdit(this);
      eqInfo.setDataEnabled(true);
      if (servOrd != null) {
        servOrd.setDataEnabled(true);
      }
    }

    @Override
    public void setEnabled(boolean enable) {

      // Nothing is done without equipment or a service order.
      if ((eqInfo == null) && (servOrd == null)) {
        return;
      }
      if (contractStartDate != null) {
        contractStartDate.setEnabled(enable);
        // Contract length can change only for members of the override group; for everyone else it
        // stays locked even while the dates are enabled.
        if (UsersUtilities.isMember("group_literal_module_service_order_function_override_contract_length")) {
          if (contractLenInMonths instanceof PComboBox) {
            ((PComboBox) contractLenInMonths).setEnabled(enable);
          }
          else {
            ((PNumericTextField) contractLenInMonths).setEditable(enable);
          }
        }
        else {
          if (contractLenInMonths instanceof PComboBox) {
            ((PComboBox) contractLenInMonths).setEnabled(false);
          }
          else {
            ((PNumericTextField) contractLenInMonths).setEditable(false);
          }
        }
      }
      if (tollPlanCombo != null) {
        tollPlanCombo.setEnabled(enable);
      }

    }

    public void save() {
      // Runs only when the equipment or the service order changed. Audits from the edit are saved
      // first; then fresh records are loaded by primary key and only the toll plan, active plan
      // code and contract fields are copied onto them, so other in-memory changes are not written.
      if (((eqInfo != null) && eqInfo.isDataChanged()) || ((servOrd != null) && servOrd.isDataChanged())) {

        if (edit1 != null) {
          List<Audit> audits = edit1.generateAuditValues();
          Audit audit;
          Iterator<Audit> itr = audits.iterator();
          while (itr.hasNext()) {
            audit = itr.next();
            DebugUtilities.debugln(">>>>>>audit tm>" + audit.getChangeTime());
            DebugUtilities.debugln("   audit tn>" + audit.getTableName());
            DebugUtilities.debugln("   audit cn>" + audit.getColumnName());
            DebugUtilities.debugln("   audit bf>" + audit.getBeforeData());
            DebugUtilities.debugln("   audit af>" + audit.getAfterData());

            DelUtil.save(DelUtil.AUDIT, audit);
          }
        }

        if ((servOrd != null) && servOrd.isDataChanged()) {
          ServiceValue currService = DelUtil.getService(servOrd.getPrimaryKey());
          ServiceOrder currSO = new ServiceOrder(currService);
          currSO.setDataEnabled(true);
          currSO.setTollRatePlan(servOrd.getTollRatePlan());
          DebugUtilities.debugln(" saving service " + currSO.getTollRatePlan());
          Item planItem = AcctSrvItemUtils.getActivePlan();
          if (planItem != null) {
            String plan = planItem.getV("plan_code");
            // The service record also receives the current active plan's plan_code, when there is
            // one.
            if (plan != null) {
              currSO.setRatePlanCode(plan);
            }
          }

          DelUtil.save(DelUtil.SERVICE, currSO);

          // reset
          servOrd = currSO;
        }
        if (eqInfo.isDataChanged()) {
          EquipmentValue currEquip = DelUtil.getEquipment(eqInfo.getPrimaryKey());
          Equipment currEq = new Equipment(currEquip);
          currEq.setDataEnabled(true);
          currEq.setContractLenInMonths(eqInfo.getContractLenInMonths());
          currEq.setContractStartDate(eqInfo.getContractStartDate());
          currEq.setCommitmentExpirationDate(eqInfo.getCommitmentExpirationDate());

          DebugUtilities.debugln(" saving equipment ");
          DelUtil.save(DelUtil.EQUIPMENT, currEq);

          // reset
          eqInfo = currEq;
        }
      }
    }
  }

  public CallingGroupsChangePlans getCallingGroupChangePlans() {
    // Set when a calling-group item is removed; cleared after save or cancel.
    return callingGroupChangePlans;
  }

  public void setCallingGroupChangePlans(CallingGroupsChangePlans callingGroupChangePlans) {
    this.callingGroupChangePlans = callingGroupChangePlans;
  }

  public StateEdit getEdit() {
    // Null outside an edit session.
    return edit;
  }

  @Override
  public boolean isSaveAborted() {
    // True after save stopped on invalid plan or panel data, until resetSaveToPotential clears it.
    return saveIsAborted;
  }

  @Override
  public void resetSaveToPotential() {
    saveIsAborted = false;
  }
}

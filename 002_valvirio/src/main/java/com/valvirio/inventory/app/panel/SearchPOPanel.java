/*
 * Builds a purchase-order search form and, when its button is pressed, turns the form's inputs
 * into a list of SQL conditions whose tree model is handed to the shared results panel. The
 * constructor returns at once; a background thread shows a glass-pane wait view and runs init() on
 * the Swing event thread, and init() calls the lazy getters that create each input once. On
 * search, a positive PO number alone picks the orders. Otherwise the company, vendor, status,
 * date-range and catalog-item inputs each add a condition when set, and a not-deleted condition is
 * always added. Once the new model reports complete, the frame's tab pane moves to index 1 and the
 * results panel opens its first data node, or failing that its first label node.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.data.PDataElement;
import com.valvirio.inventory.app.PInventoryPO;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.sql.PurchaseOrderSQLCondition;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.PurchaseOrderValue;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.PTree;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.util.DateUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.apache.commons.lang.time.DateUtils;

/**
 * The fields hold components made once by their getters; the search listener reads statusList,
 * fromDate and thruDate directly rather than through getters, so it relies on init() having
 * already run those getters.
 */
public class SearchPOPanel extends PPanel {
	/**
	 * Used after a search to switch the frame's tab pane to the results.
	 */
	protected PInventoryPO pif;
	/**
	 * Receives each new purchase-order tree model built from the search conditions.
	 */
	protected SearchPOResultsPanel resultsPanel;

	protected PList statusList;
	protected PTree items;
	protected PScrollPane itemScroll;
	protected PComboBox companies;
	protected PComboBox vendors;
	protected PNumericTextField poNumberField;
	protected PDateChooser fromDate;
	protected PDateChooser thruDate;
	
	protected PButton searchButton;
	

	/**
	 * The form is empty when this returns; its components exist only after the background thread's
	 * init() call has finished on the event thread.
	 */
	public SearchPOPanel(final PInventoryPO pif, final SearchPOResultsPanel results) { 
		super(); 
		this.pif = pif;
		this.resultsPanel = results;
		setLayout(new GridBagLayout()); 

		final GlassPaneImageWait wait = new GlassPaneImageWait();
		
		// init() is started from a separate thread after a 50 ms pause, with the glass-pane wait
		// view shown while the components are built. The components, and the wait view, are
		// changed on the Swing event thread, and this thread waits for init() to end.
		new Thread() {
			public void run() {
				try { 
					sleep(50); 
				} catch (InterruptedException e) {}
								
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						wait.setWaitViewVisible(true);	
					}
				});
				// The monitor count is raised before init() runs and is lowered again in the
				// finally block, so every raise is paired with exactly one drop.
				GlassPaneImageWait.bumpMonitorCount();
				try {
					// invokeAndWait blocks this background thread until init() returns; an
					// exception thrown by init() arrives wrapped in the checked exception caught
					// below and is passed to handleException.
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							SearchPOPanel.this.init();
						}
					});
				} catch (Exception e) {
					ExceptionUtilities.handleException(e);
				} finally {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							// The count is dropped even when init() fails, and the wait view is
							// hidden only when no other monitored work is still counted.
							GlassPaneImageWait.dropMonitorCount();
							if (wait.getMonitorCount() <= 0) {
								wait.setWaitViewVisible(false);						
							}
						}
					});
				}
			}}.start();
	}
	

	/**
	 * Calling the getters here is what creates the input components and stores them in the fields,
	 * so the search button's listener works only after this method has run.
	 */
	protected void init() {
		PLabel statusLabel = new PLabel();
		statusLabel.setText(PTranslationState.translateText("po_status"));

		PLabel poNoLabel = new PLabel();
		poNoLabel.setText(PTranslationState.translateText("po_number"));
		
		PLabel poDateRangeLabel = new PLabel();
		poDateRangeLabel.setText(PTranslationState.translateText("po_date_range"));

		PLabel poDescLabel = new PLabel();
		poDescLabel.setText(PTranslationState.translateText("item_desc"));
		
		PLabel poCompLabel = new PLabel();
		poCompLabel.setText(PTranslationState.translateText("inv_company"));
		
		PLabel poVendLabel = new PLabel();
		poVendLabel.setText(PTranslationState.translateText("vendor"));
		
		PLabel poItemLabel = new PLabel();
		poItemLabel.setText(PTranslationState.translateText("inv_catalog_items"));
		
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.horz(35), 3, 0, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, poNoLabel, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPONumberField(), 3, 1, 3, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(7), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, poDateRangeLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getFromDate(), 3, 3, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);	
		G.makeComponent(this, G.horz(11), 4, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getThruDate(), 5, 3, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);	

		G.makeComponent(this, G.vert(7), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, poCompLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getCompanyCombo(), 3, 5, 3, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(7), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, poVendLabel, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getVendorCombo(), 3, 7, 3, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(7), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, statusLabel, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getStatusList(), 3, 9, 3, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

		G.makeComponent(this, G.vert(20), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		
		G.makeComponent(this, poItemLabel, 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getItemScroll(), 3, 11, 3, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		
		G.makeComponent(this, G.vert(20), 1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		
		G.makeComponent(this, G.vert(11), 6, 13, 1, 1, 0, 0.2, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 6, 13, 1, 1, 0.2, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		
		G.makeComponent(this, getSearchButton(), 7, 14, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 8, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 8, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
	}
	
	/**
	 * Starts at "0", which the search treats as no PO number, since only values above zero filter
	 * by number.
	 */
	public PNumericTextField getPONumberField() {
		if (poNumberField == null) {
			poNumberField = new PNumericTextField();
			poNumberField.setColumns(5);
			poNumberField.setFormat(TextUtilities.getIntFormat());
			poNumberField.setText("0");
		}
		return poNumberField;
	}
	
	
	/**
	 * The order of these entries matters: the search listener maps selected indices 0 to 8 to
	 * status constants in this same order, so reordering or inserting an entry here must be
	 * mirrored there. The first four rows (new, open, partially received, in transit) start
	 * selected.
	 */
	public PScrollPane getStatusList() {
		if (statusList == null) {
			statusList = new PList(); 
			statusList.setVisibleRowCount(8);
	
			DefaultListModel dlm = new DefaultListModel();			
			dlm.addElement(PTranslationState.translateText("new_po"));
			dlm.addElement(PTranslationState.translateText("open_po"));
			dlm.addElement(PTranslationState.translateText("partial_received_po"));
			dlm.addElement(PTranslationState.translateText("in_transit_po"));
			dlm.addElement(PTranslationState.translateText("transferred_po"));
			dlm.addElement(PTranslationState.translateText("canceled_po"));
			dlm.addElement(PTranslationState.translateText("closed_po"));
			dlm.addElement(PTranslationState.translateText("inv_removed"));
			dlm.addElement(PTranslationState.translateText("inv_writeoff"));
			statusList.setModel(dlm);
	
			statusList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			statusList.setSelectedIndices(new int[] {0, 1, 2, 3});
		}
		
		// Unlike the other getters, this wraps the cached list in a new scroll pane on every call;
		// init() calls it only once.
		return new PScrollPane(statusList);
	}

	
	private PDateChooser getFromDate() {
		if (fromDate == null) {
			fromDate = new PDateChooser();
			// The start date defaults to one year before now and the end date is also set, so a
			// date-range condition is added by default unless the user clears either date.
			fromDate.setDate(DateUtils.addYears(new Date(), -1));
		}
		return fromDate;
	}
	
	private PDateChooser getThruDate() {
		if(thruDate == null) {
			thruDate = new PDateChooser();
			thruDate.setDate(DateUtilities.adjustToFollowingDay(new Date()));
		}
		return thruDate;
	}	
	
	/**
	 * The search filters by company only when getSelectedValue returns an Integer above zero; null
	 * or any other value leaves companies unfiltered. The vendor combo below is treated the same
	 * way.
	 */
	protected PComboBox getCompanyCombo() {
		if (companies == null) {
			companies = PComboBox.create(InventoryUtilities.getCompanies(), 2);
		}
		return companies;
	}
	
	protected PComboBox getVendorCombo() {
		if (vendors == null) {
			vendors = PComboBox.create(InventoryUtilities.getVendors(), 2);
		}
		return vendors;
	}
	
	private PScrollPane getItemScroll() { 
		if (itemScroll == null) {
			itemScroll = new PScrollPane(getItemTree()); 
		}
		
		return itemScroll;
	}
			
	
	/**
	 * The tree starts from the catalog model and gets children as data nodes are expanded.
	 * Discontiguous selection lets several catalog items be picked for one search.
	 */
	protected PTree getItemTree() {
		if (items == null) {
			items = new PTree();
			items.setPreferredSize(new Dimension(200, 200));
			items.setModel(InventoryUtilities.getCatalogTreeModel());
			items.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

			// load catalog children lazily as data nodes are expanded
			items.addTreeExpansionListener(new TreeExpansionListener() {
				public void treeCollapsed(TreeExpansionEvent event) {}
				public void treeExpanded(TreeExpansionEvent event) { 
					TreePath path = event.getPath();				
					Object last = path.getLastPathComponent();
					
					// Label nodes are only logged; only data nodes make buildCatalogTreeFromNode
					// load children, with this tree, its scroll pane and the expanded path.
					if (last instanceof PLabelTreeNode) {
						String tag = ((PLabelTreeNode) last).getLiteralTag();
						DebugUtilities.debugln("last path element on expansion is label " + tag);
					} else if (last instanceof PDataTreeNode) {
						PDataElement elem = (PDataElement)((PDataTreeNode)last).getUserObject();
						DebugUtilities.debugln("last path element on expansion is data " + elem.getElementName());
						// itemScroll is still null while getItemTree runs, but getItemScroll
						// stores it as soon as getItemTree returns, so it is set by the time any
						// expansion fires.
						InventoryUtilities.buildCatalogTreeFromNode(items, itemScroll, path, (PDataTreeNode) last);					
					}
				}
			});
		}
		return items;
	}
	
	
	public PButton getSearchButton() {
		if(searchButton == null) {
			searchButton = new PButton();
			searchButton.setText(PTranslationState.translateText("search_po"));
			searchButton.setToolTipText(PTranslationState.translateText("search_for_purchase_orders_matching_selections"));

			searchButton.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent ae) { 
					try {
						List<PurchaseOrderSQLCondition> cond = new ArrayList<PurchaseOrderSQLCondition>(); 
						int val = getPONumberField().getIntValue();
						
						// A positive PO number overrides every other input. For example, entering
						// 1234 yields only h.pono equals "1234" plus the deleted filter.
						if (val > 0) {
							List<Object> list = new ArrayList<Object>(1);
							// The PO number is passed as a String, not as an Integer.
							list.add(Integer.toString(val));
							cond.add(new PurchaseOrderSQLCondition("h.pono", 
									AbstractSQLCondition.OPERATOR_EQUALS, 
									list));
							
						} else {
							//company
							Object coId = getCompanyCombo().getSelectedValue();
							DebugUtilities.debugln(" selected company is " + (coId == null ? "null" : coId.getClass().getName() + " " + coId.toString()));
							
							if (coId != null && coId instanceof Integer && ((Integer)coId).intValue() > 0) {
								List<Object> list = new ArrayList<Object>(1);
								list.add(coId);
								cond.add(new PurchaseOrderSQLCondition("h.companyid", 
										AbstractSQLCondition.OPERATOR_EQUALS, 
										list));
								
							}
							
							//vendor
							Object vndId = getVendorCombo().getSelectedValue();
							DebugUtilities.debugln(" selected vendor is " + (vndId == null ? "null" : vndId.getClass().getName() + " " + vndId.toString()));
							
							if (vndId != null && vndId instanceof Integer && ((Integer)vndId).intValue() > 0) {
								List<Object> list = new ArrayList<Object>(1);
								list.add(vndId);
								cond.add(new PurchaseOrderSQLCondition("h.vendorid", 
										AbstractSQLCondition.OPERATOR_EQUALS, 
										list));								
							}

				
							//statuses 
							int[] selected = statusList.getSelectedIndices();
							
							// With no status selected, no status condition is added, so orders of
							// any status match.
							if (selected.length > 0) {
								List<Object> list = new ArrayList<Object>(selected.length); 
								// For example, selecting rows 0 and 6 builds [STATUS_NEW,
								// STATUS_CLOSED], which becomes an IN condition on h.status.
								for (int i = 0; i <= selected.length - 1; i++) {
									if (selected[i] == 0) {
										list.add(PurchaseOrderValue.STATUS_NEW);
									} else if (selected[i] == 1) {
										list.add(PurchaseOrderValue.STATUS_OPEN);
									} else if (selected[i] == 2) {
										list.add(PurchaseOrderValue.STATUS_PARTIALLY_RECEIVED);
									} else if (selected[i] == 3) {
										list.add(PurchaseOrderValue.STATUS_IN_TRANSIT);
									} else if (selected[i] == 4) {
										list.add(PurchaseOrderValue.STATUS_TRANSFERRED);
									} else if (selected[i] == 5) {
										list.add(PurchaseOrderValue.STATUS_CANCELED);
									} else if (selected[i] == 6) {
										list.add(PurchaseOrderValue.STATUS_CLOSED);
									} else if (selected[i] == 7) {
										list.add(PurchaseOrderValue.STATUS_REMOVED_FROM_INVENTORY);
									} else if (selected[i] == 8) {
										list.add(PurchaseOrderValue.STATUS_REMOVED_WRITEOFF);
									} else {
										DebugUtilities.warnln("... invalid selection index " + selected[i]);
									}
								}
								
								DebugUtilities.debugln("   status selections are " + selected + " count " + list.size() + " after " + list);  
								
								cond.add(new PurchaseOrderSQLCondition("h.status", 
										AbstractSQLCondition.OPERATOR_IN, 
										list));
							}
							
							//date range
							if (fromDate.getDate() != null && thruDate.getDate() != null) {
								List<Object> list = new ArrayList<Object>(2);
								DateFormat df = TextUtilities.getDateFormat();
								// Both dates are formatted as strings with the shared date format,
								// start first and end second, as the BETWEEN operands.
								list.add(df.format(fromDate.getDate()));
								list.add(df.format(thruDate.getDate()));

								DebugUtilities.debugln(" date range for search is " + fromDate.getDate() + " " + thruDate.getDate());
								
								cond.add(new PurchaseOrderSQLCondition("h.podate", 
										AbstractSQLCondition.OPERATOR_BETWEEN, 
										list));
							}
							
							//items
							TreePath[] paths = getItemTree().getSelectionPaths();				
							// A null or empty selection adds no item condition.
							if (paths != null && paths.length > 0) {
								List<Object> list = new ArrayList<Object>(paths.length);
								
								for (int i = 0; i < paths.length; i++) {
									TreeNode node = (TreeNode) paths[i].getLastPathComponent();
									
									if (node instanceof PDataTreeNode) {
										Object nodeVal = ((PDataTreeNode) node).getUserObject();
										// Only catalog-item data nodes add their keys; label nodes
										// and other data are skipped, so a selection made only of
										// such nodes adds no condition.
										if (nodeVal instanceof PCatalogItem) {
											list.add(((PCatalogItem) nodeVal).getKey());
										}
									}
								}
								
								if (list.size() > 0) {
									// Catalog-item keys are matched against the detail column
									// d.unitid, while every other condition uses header columns.
									cond.add(new PurchaseOrderSQLCondition("d.unitid", 
										AbstractSQLCondition.OPERATOR_IN, 
										list));
								}
							}
						}

						
						//always, exclude deleted
						List<Object> list = new ArrayList<Object>(1);
						// Added in both branches, after any other conditions, so even a PO-number
						// search excludes deleted orders.
						list.add("0");
						cond.add(new PurchaseOrderSQLCondition("h.deleted", 
								AbstractSQLCondition.OPERATOR_EQUALS, 
								list));
						
						DebugUtilities.debugln("  search po cond " + cond.size());
						// The model is built from the conditions and placed in the results panel
						// before the tab is switched below.
						resultsPanel.resetTreeAndModel(InventoryUtilities.getPOTreeModel(cond));

						// The Thread is used only as a Runnable: invokeLater runs its run() on the
						// event thread, which checks isPOModelComplete every 200 ms and moves on
						// only once it returns true.
						SwingUtilities.invokeLater(new Thread() {
							public void run() {
								while (!InventoryUtilities.isPOModelComplete()) {
									try {
										sleep(200);
									} catch (InterruptedException e) {}
								}
								pif.getTabPane().setSelectedIndex(1);
								// openFirstDataNode returns false when nothing was opened, and
								// then the first label node is opened instead.
								if (!resultsPanel.openFirstDataNode()) {
									resultsPanel.openFirstLabelNode();
								}
							}});

					} catch (Exception ex) {
						// Any exception while building the conditions or the model goes here, and
						// the tab switch and node opening are then skipped.
						ExceptionUtilities.handleException(ex);
					}
				}
			});
		}
		return searchButton;
	}

}

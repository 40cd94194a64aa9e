/*
 * Collects inventory search criteria in a Swing form and, when the search button is pressed, turns
 * them into two parallel lists of SQL conditions that it hands to the results panel. Widgets are
 * built lazily by their getters, and the form is laid out on background threads behind a
 * glass-pane wait view. Listeners keep related controls in step: changing a date or user ticks its
 * include box, and the on-hand, exceptions and All boxes change the status boxes. Typed entries
 * reach resetSearchTarget and are matched to catalog items shown in the item tree.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.ResetSearchTarget;
import com.valvirio.inventory.app.PInventory;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.sql.MasterSQLCondition;
import com.valvirio.inventory.sql.SummaryMasterSQLCondition;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.pos.util.NewPOSSearch;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.PTree;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.TreeSelectionSetClass;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DateUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.SerialNoUtils;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ScrollPaneConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

/**
 * Implements ResetSearchTarget; every widget field below starts null and is created by its get
 * method on first call, all but the search button from the criteria-building thread.
 */
public class SearchInvPanel extends PPanel implements ResetSearchTarget {
	/**
	 * Owning inventory window; after a search its tab pane is switched to index 1, a step skipped
	 * when this is null.
	 */
	protected PInventory pif;
	/**
	 * Target of every search: it receives the detail condition list, the new tree model built from
	 * the summary conditions, and the sold-error flag.
	 */
	protected SearchInvResultsPanel resultsPanel;
	/**
	 * Gates both the received date range and the received-by user condition; it is ticked
	 * automatically when either received date or the received-by combo changes.
	 */
	protected PCheckBox searchRecv;
	/**
	 * Gates only the sale date range; the sold-by user condition is added whether or not this is
	 * ticked.
	 */
	protected PCheckBox searchSale;
	/**
	 * Exceptions-only and on-hand-only exclude each other: each box's listener unticks the other
	 * when it is ticked.
	 */
	protected PCheckBox includeOnlyErrors;
	protected PCheckBox includeOnlyOnHand;
	protected PScrollPane itemScroll;
	/**
	 * Catalog tree whose selected PCatalogItem nodes become the item-id condition; typed searches
	 * reveal their matches in it.
	 */
	protected PTree items;
	protected PComboBox companies;
	protected PComboBox locations;
	protected PComboBox soldBy;
	protected PComboBox recvBy;
	protected PPanel itemStatusPanel;
	protected PTextField secondSerial;
	protected PNumericTextField poNumberField;
	protected PDateChooser soldFromDate;
	protected PDateChooser soldThruDate;
	protected PDateChooser recvFromDate;
	protected PDateChooser recvThruDate;
	/**
	 * Ticked means no status condition is sent at all; its action listener sets or resets the
	 * fourteen individual status boxes.
	 */
	protected PCheckBox statusAll;
	protected PCheckBox statusNew;
	protected PCheckBox statusUsed;
	protected PCheckBox statusInTransit;
	protected PCheckBox statusLoaner;
	protected PCheckBox statusRepair;
	protected PCheckBox statusSold;
	protected PCheckBox statusTransferred;
	protected PCheckBox statusReturned;
	protected PCheckBox statusMissing;
	protected PCheckBox statusDamaged;
	protected PCheckBox statusResolvedException;
	protected PCheckBox statusRemoved;
	protected PCheckBox statusWriteOff;
	protected PCheckBox statusHeldUnbilled;
	protected PButton searchButton;

	/**
	 * Returns before the panel has any children: layout happens in init on a separate thread after
	 * a 50 ms pause, and an interrupted pause is simply ignored.
	 */
	public SearchInvPanel(PInventory pif, SearchInvResultsPanel results) {
		super();
		this.pif = pif;
		this.resultsPanel = results;
		setLayout(new GridBagLayout());
		final GlassPaneImageWait wait = new GlassPaneImageWait();
		new Thread() {
			public void run() {
				try {
					sleep(50);
				} catch (InterruptedException ex) {
				}
				// The wait view goes on first, then the count is raised; bump and drop are static,
				// so every task using GlassPaneImageWait shares the count, and the view is hidden
				// only when it falls to zero or below, which keeps it showing while other loads
				// overlap.
				wait.setWaitViewVisible(true);
				GlassPaneImageWait.bumpMonitorCount();
				SearchInvPanel.this.init();
				GlassPaneImageWait.dropMonitorCount();
				if (wait.getMonitorCount() <= 0) {
					wait.setWaitViewVisible(false);
				}
			}
		}.start();	
	}

	/**
	 * Places a two-column-wide scroll pane of criteria at row 1 with the search button under its
	 * right column at row 3, framed by G.vert(11) and G.horz(11) cells. Only the scroll pane, the
	 * row-3 G.horz cell and, with a smaller weight, the button take weight, so extra space goes to
	 * them.
	 */
	protected void init() {
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// getSearchCriteria hands back its panel at once and fills it on another thread, so the
		// scroll pane may first show an empty panel.
		G.makeComponent(this, new PScrollPane(getSearchCriteria()), 1, 1, 2, 1, .5, .5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 1, 3, 1, 1, .5, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, getSearchButton(), 2, 3, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 3, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 3, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
	}
	
	/**
	 * Creates the criteria panel, starts a thread that adds every label and field to it, and
	 * returns without waiting. Unlike the constructor's thread this one starts without the 50 ms
	 * pause. The getter calls made inside the thread are what first create every widget field
	 * except the search button, so those fields stay null until it runs.
	 */
	protected PPanel getSearchCriteria() {
		PPanel pnl = new PPanel();
		pnl.setLayout(new GridBagLayout());
		final GlassPaneImageWait wait = new GlassPaneImageWait();
		new Thread() {
			public void run() {
				wait.setWaitViewVisible(true);
				GlassPaneImageWait.bumpMonitorCount();
				PLabel poNoLabel = new PLabel();
				poNoLabel.setText(PTranslationState.translateText("po_number"));
				PLabel recvDateRangeLabel = new PLabel();
				recvDateRangeLabel.setText(PTranslationState.translateText("received_date_range"));
				PLabel recvByLabel = new PLabel();
				recvByLabel.setText(PTranslationState.translateText("received_by"));
				PLabel saleDateRangeLabel = new PLabel();
				saleDateRangeLabel.setText(PTranslationState.translateText("sale_date_range"));
				PLabel saleByLabel = new PLabel();
				saleByLabel.setText(PTranslationState.translateText("sold_by"));
				PLabel poCompLabel = new PLabel();
				poCompLabel.setText(PTranslationState.translateText("inv_company"));
				PLabel poLocaLabel = new PLabel();
				poLocaLabel.setText(PTranslationState.translateText("inv_location"));
				PLabel poItemLabel = new PLabel();
				poItemLabel.setText(PTranslationState.translateText("inv_catalog_items"));
				PLabel secondSerLabel = new PLabel();
				secondSerLabel.setText(PTranslationState.translateText("secondary_serial_no"));
				PLabel statusLabel = new PLabel();
				statusLabel.setText(PTranslationState.translateText("item_status"));
				
				// Column scheme: labels in column 1, a G.horz(11) cell in column 2, fields in
				// column 3 spanning three columns; date ranges instead put the from date in column
				// 3 and the thru date in column 5 with a G.horz(11) cell in column 4. Content sits
				// on odd rows with G.vert(7) cells on the even rows between them.
				G.makeComponent(pnl, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(pnl, poNoLabel, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, getPONumberField(), 3, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, G.vert(7), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, getRecvCheckbox(), 3, 3, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, G.vert(7), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, recvDateRangeLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, getRecvFromDate(), 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, G.horz(11), 4, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, getRecvThruDate(), 5, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, G.vert(7), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, recvByLabel, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, getRecvByCombo(), 3, 7, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, G.vert(7), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, getItemStatusPanel(), 3, 9, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(pnl, G.vert(7), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				// The on-hand and exceptions boxes share row 11, in columns 3 and 5, laid out like
				// a date pair.
				G.makeComponent(pnl, getIncludeOnlyOnHandCheckbox(), 3, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, G.horz(11), 4, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, getSaleErrorCheckbox(), 5, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(pnl, G.vert(7), 1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, getSaleCheckbox(), 3, 13, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, G.vert(7), 1, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, saleDateRangeLabel, 1, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, G.horz(11), 2, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, getSoldFromDate(), 3, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, G.horz(11), 4, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, getSoldThruDate(), 5, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, G.vert(7), 1, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, saleByLabel, 1, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, G.horz(11), 2, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, getSoldByCombo(), 3, 17, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, G.vert(7), 1, 18, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, poCompLabel, 1, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, G.horz(11), 2, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, getCompanyCombo(), 3, 19, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, G.vert(7), 1, 20, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, poLocaLabel, 1, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, G.horz(11), 2, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, getLocaCombo(), 3, 21, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(pnl, G.vert(7), 1, 22, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				// Rows 23 and 24 hold no components, and GridBagLayout gives empty rows no height,
				// so the serial field follows row 22 directly.
				G.makeComponent(pnl, secondSerLabel, 1, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, G.horz(11), 2, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, getSecondSerialField(), 3, 25, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, G.vert(7), 1, 26, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, poItemLabel, 1, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, G.horz(11), 2, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(pnl, getItemTreePanel(), 3, 27, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				//bottom spacers and ballast
				G.makeComponent(pnl, G.vert(11), 6, 28, 1, 1, 0, .3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
				// These column-6, row-28 cells are the only weighted ones in this panel (.3 each
				// way), so they absorb extra space and hold the fields to the top left.
				G.makeComponent(pnl, G.horz(11), 6, 28, 1, 1, .3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				// Lowered only after every component is added, so the wait view stays up for the
				// whole build.
				GlassPaneImageWait.dropMonitorCount();
				if (wait.getMonitorCount() <= 0) {
					wait.setWaitViewVisible(false);
				}
			}
		}.start();	
		return pnl;
	}

	/**
	 * Whole-number PO field, five columns wide; the search uses it only when getIntValue returns
	 * more than 0.
	 */
	public PNumericTextField getPONumberField() {
		if (poNumberField == null) {
			poNumberField = new PNumericTextField();
			poNumberField.setColumns(5);
			poNumberField.setFormat(TextUtilities.getIntFormat());
		}
		return poNumberField;
	}
	
	public PTextField getSecondSerialField() {
		if (secondSerial == null) {
			secondSerial = new PTextField();
			secondSerial.setColumns(25);
		}
		return secondSerial;
	}

	
	/**
	 * Defaults to one month before now. The default is set before the listener is added, so it
	 * does not tick the sale box; any later change of the date property, by the user or by code,
	 * ticks it through getSaleCheckbox, which creates the box if needed.
	 */
	protected PDateChooser getSoldFromDate() {
		if (soldFromDate == null) {
			soldFromDate = new PDateChooser();
			soldFromDate.setDate(DateUtils.addMonths(new Date(),-1));
			soldFromDate.addPropertyChangeListener(new PropertyChangeListener() {
				public void propertyChange(PropertyChangeEvent pce) {
					if (pce.getPropertyName().equals("date")) {
						SearchInvPanel.this.getSaleCheckbox().setSelected(true);
					}
				}
			});
		}
		return soldFromDate;
	}

	/**
	 * Defaults to DateUtilities.adjustToFollowingDay applied to now, again set before the listener
	 * so the sale box stays unticked until the date changes.
	 */
	protected PDateChooser getSoldThruDate() {
		if (soldThruDate == null) {
			soldThruDate = new PDateChooser();
			soldThruDate.setDate(DateUtilities.adjustToFollowingDay(new Date()));
			soldThruDate.addPropertyChangeListener(new PropertyChangeListener() {
				public void propertyChange(PropertyChangeEvent pce) {
					if (pce.getPropertyName().equals("date")) {
						SearchInvPanel.this.getSaleCheckbox().setSelected(true);
					}
				}
			});
		}
		return soldThruDate;
	}

	/**
	 * Same pattern as the sold dates, but a change ticks the received box: default one month back,
	 * set before the listener is attached.
	 */
	protected PDateChooser getRecvFromDate() {
		if (recvFromDate == null) {
			recvFromDate = new PDateChooser();
			recvFromDate.setDate(DateUtils.addMonths(new Date(),-1));
			recvFromDate.addPropertyChangeListener(new PropertyChangeListener() {
				public void propertyChange(PropertyChangeEvent pce) {
					if (pce.getPropertyName().equals("date")) {
						SearchInvPanel.this.getRecvCheckbox().setSelected(true);
					}
				}
			});
		}
		return recvFromDate;
	}

	protected PDateChooser getRecvThruDate() {
		if (recvThruDate == null) {
			recvThruDate = new PDateChooser();
			recvThruDate.setDate(DateUtilities.adjustToFollowingDay(new Date()));
			recvThruDate.addPropertyChangeListener(new PropertyChangeListener() {
				public void propertyChange(PropertyChangeEvent pce) {
					if (pce.getPropertyName().equals("date")) {
						SearchInvPanel.this.getRecvCheckbox().setSelected(true);
					}
				}
			});
		}
		return recvThruDate;
	}

	/**
	 * Starts unticked, so a fresh form sends no sale date condition even though both sale dates
	 * already hold defaults.
	 */
	protected PCheckBox getSaleCheckbox() {
		if (searchSale == null) {
			searchSale = new PCheckBox();
			searchSale.setText(PTranslationState.translateText("include_sold_date_range_in_search"));
		}
		return searchSale;
	}

	/**
	 * The listener reads includeOnlyErrors and statusAll directly, so both must already exist; the
	 * criteria layout creates the status panel at row 9 and the exceptions box right after this
	 * one, before either box is shown.
	 */
	protected PCheckBox getIncludeOnlyOnHandCheckbox() {
		if (includeOnlyOnHand == null) {
			includeOnlyOnHand = new PCheckBox();
			includeOnlyOnHand.setText("Show only on-hand");
			includeOnlyOnHand.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent ev) {
					// Ticking on-hand unticks exceptions (whose own listener then unticks All
					// without firing it), then forces All off and clicks it: doClick flips All to
					// ticked and fires its action, which ticks all fourteen status boxes. With All
					// ticked the search adds no status condition, so on-hand results are not
					// limited by status. Unticking on-hand changes nothing else.
					if (SearchInvPanel.this.includeOnlyOnHand.isSelected()) {
						SearchInvPanel.this.includeOnlyErrors.setSelected(false);
						SearchInvPanel.this.statusAll.setSelected(false);
						SearchInvPanel.this.statusAll.doClick();
					}
				}
			});
		}
		return includeOnlyOnHand;
	}

	protected PCheckBox getSaleErrorCheckbox() {
		if (includeOnlyErrors == null) {
			includeOnlyErrors = new PCheckBox();
			includeOnlyErrors.setText("Show Inventory Exceptions Only");
			includeOnlyErrors.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent ev) {
					// Ticking mirrors the on-hand box: it unticks on-hand and clicks All on, so
					// every status box is ticked and no status condition is sent.
					if (SearchInvPanel.this.includeOnlyErrors.isSelected()) {
						SearchInvPanel.this.includeOnlyOnHand.setSelected(false);
						SearchInvPanel.this.statusAll.setSelected(false);
						SearchInvPanel.this.statusAll.doClick();
					} else {
						SearchInvPanel.this.statusAll.setSelected(false);
					}
				}
			});
		}
		return includeOnlyErrors;
	}

	/**
	 * Starts unticked; while it is off, neither the received dates nor the received-by user reach
	 * the search.
	 */
	protected PCheckBox getRecvCheckbox() {
		if (searchRecv == null) {
			searchRecv = new PCheckBox();
			searchRecv.setText(PTranslationState.translateText("include_received_date_range_in_search"));
		}
		return searchRecv;
	}
	
	/**
	 * User list from SecurityUtilities.getSortedUsers(true). Any selection past index 0 ticks the
	 * received box; index 0 neither ticks nor unticks it.
	 */
	protected PComboBox getRecvByCombo() {
		if (recvBy == null) {
			recvBy = PComboBox.create(SecurityUtilities.getSortedUsers(true), 2);
			recvBy.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent ie) {
					if (SearchInvPanel.this.recvBy.getSelectedIndex() > 0) {
						SearchInvPanel.this.getRecvCheckbox().setSelected(true);
					}
				}
			});
		}
		return recvBy;
	}
	
	/**
	 * Same as the received-by combo but ticks the sale box; the search applies the sold-by user
	 * even if the sale box is later unticked.
	 */
	protected PComboBox getSoldByCombo() {
		if (soldBy == null) {
			soldBy = PComboBox.create(SecurityUtilities.getSortedUsers(true), 2);
			soldBy.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent ie) {
					if (SearchInvPanel.this.soldBy.getSelectedIndex() > 0) {
						SearchInvPanel.this.getSaleCheckbox().setSelected(true);
					}
				}
			});
		}
		return soldBy;
	}
	
	//status sub panel
	protected PPanel getItemStatusPanel() {
		// Built once: All on the top row, then the other fourteen status boxes in four rows across
		// columns 1, 3, 5 and 7, under a translated etched title. Every status getter is called
		// here, so the All listener's direct field reads work once this has run.
		if (itemStatusPanel == null) {
			itemStatusPanel = new PPanel();
			itemStatusPanel.setLayout(new GridBagLayout());
			
			G.makeComponent(itemStatusPanel, G.vert(3), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(itemStatusPanel, G.horz(3), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			//left side
			G.makeComponent(itemStatusPanel, getStatusAllCheckbox(), 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(itemStatusPanel, G.vert(3), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(itemStatusPanel, getStatusNewCheckbox(), 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(itemStatusPanel, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			//right side	
			G.makeComponent(itemStatusPanel, getStatusUsedCheckbox(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(itemStatusPanel, G.horz(11), 4, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(itemStatusPanel, getStatusSoldCheckbox(), 5, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(itemStatusPanel, G.horz(11), 6, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(itemStatusPanel, getStatusReturnedCheckbox(), 7, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			//left side
			G.makeComponent(itemStatusPanel, G.vert(3), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(itemStatusPanel, getStatusInTransitCheckbox(), 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(itemStatusPanel, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			//right side
			G.makeComponent(itemStatusPanel, getStatusTransferredCheckbox(), 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(itemStatusPanel, G.horz(11), 4, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(itemStatusPanel, getStatusResolvedExceptionCheckbox(), 5, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(itemStatusPanel, G.horz(11), 6, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(itemStatusPanel, getStatusRemovedCheckbox(), 7, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			//left side
			G.makeComponent(itemStatusPanel, G.vert(3), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(itemStatusPanel, getStatusMissingCheckbox(), 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(itemStatusPanel, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			//right side
			G.makeComponent(itemStatusPanel, getStatusDamagedCheckbox(), 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(itemStatusPanel, G.horz(11), 4, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(itemStatusPanel, getStatusLoanerCheckbox(), 5, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			//left side
			G.makeComponent(itemStatusPanel, G.vert(3), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(itemStatusPanel, getStatusRepairCheckbox(), 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(itemStatusPanel, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			//right side
			G.makeComponent(itemStatusPanel, getStatusWriteOffCheckbox(), 3, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(itemStatusPanel, G.horz(11), 4, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(itemStatusPanel, getStatusHeldUnbilledCheckbox(), 5, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			//trailing spacers
			G.makeComponent(itemStatusPanel, G.vert(3), 8, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// The only weighted cell in the status panel, at column 8, so it takes extra width and
			// the boxes stay left-aligned.
			G.makeComponent(itemStatusPanel, G.horz(3), 8, 10, 1, 1, .2, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			
			itemStatusPanel.setBorder(BorderFactory.createTitledBorder(
					BorderFactory.createEtchedBorder(),PTranslationState.translateText("include_item_status"))); //$NON-NLS-1$
			
			
		}
		return itemStatusPanel;
	}
	
	/**
	 * Starts unticked, so the status boxes begin at the New and Used defaults set by their own
	 * getters.
	 */
	protected PCheckBox getStatusAllCheckbox() {
		if (statusAll == null) {
			statusAll = new PCheckBox();
			statusAll.setText("All");
			statusAll.setSelected(false);
			// An ActionListener, so it runs on user clicks and doClick but not on setSelected; the
			// on-hand and exceptions listeners rely on that difference.
			statusAll.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (SearchInvPanel.this.statusAll.isSelected()) {
						SearchInvPanel.this.statusSold.setSelected(true);
						SearchInvPanel.this.statusNew.setSelected(true);
						SearchInvPanel.this.statusUsed.setSelected(true);
						SearchInvPanel.this.statusInTransit.setSelected(true);
						SearchInvPanel.this.statusLoaner.setSelected(true);
						SearchInvPanel.this.statusRepair.setSelected(true);
						SearchInvPanel.this.statusResolvedException.setSelected(true);
						SearchInvPanel.this.statusReturned.setSelected(true);
						SearchInvPanel.this.statusMissing.setSelected(true);
						SearchInvPanel.this.statusDamaged.setSelected(true);
						SearchInvPanel.this.statusTransferred.setSelected(true);
						SearchInvPanel.this.statusRemoved.setSelected(true);
						SearchInvPanel.this.statusWriteOff.setSelected(true);
						SearchInvPanel.this.statusHeldUnbilled.setSelected(true);
					} else {
						SearchInvPanel.this.statusSold.setSelected(false);
						SearchInvPanel.this.statusNew.setSelected(true);
						SearchInvPanel.this.statusUsed.setSelected(true);
						SearchInvPanel.this.statusInTransit.setSelected(false);
						SearchInvPanel.this.statusLoaner.setSelected(false);
						SearchInvPanel.this.statusRepair.setSelected(false);
						SearchInvPanel.this.statusResolvedException.setSelected(false);
						SearchInvPanel.this.statusReturned.setSelected(false);
						SearchInvPanel.this.statusMissing.setSelected(false);
						SearchInvPanel.this.statusDamaged.setSelected(false);
						SearchInvPanel.this.statusTransferred.setSelected(false);
						SearchInvPanel.this.statusRemoved.setSelected(false);
						SearchInvPanel.this.statusWriteOff.setSelected(false);
						SearchInvPanel.this.statusHeldUnbilled.setSelected(false);
					}
				}
			});
		}
		return statusAll;
	}
	
	/**
	 * Ticked at creation, matching the unticked-All state in the All listener.
	 */
	protected PCheckBox getStatusNewCheckbox() {
		if (statusNew == null) {
			statusNew = new PCheckBox();
			statusNew.setText(PTranslationState.translateText("inv_new"));
			statusNew.setSelected(true);
		}
		return statusNew;
	}
	
	protected PCheckBox getStatusUsedCheckbox() {
		if (statusUsed == null) {
			statusUsed = new PCheckBox();
			statusUsed.setText(PTranslationState.translateText("inv_used"));
			statusUsed.setSelected(true);
		}
		return statusUsed;
	}
	
	/**
	 * Like every status box other than New and Used, it starts unticked and is changed in bulk
	 * only by the All box.
	 */
	protected PCheckBox getStatusInTransitCheckbox() {
		if (statusInTransit == null) {
			statusInTransit = new PCheckBox();
			statusInTransit.setText(PTranslationState.translateText("inv_in_transit"));
		}
		return statusInTransit;
	}
	
	
	protected PCheckBox getStatusLoanerCheckbox() {
		if (statusLoaner == null) {
			statusLoaner = new PCheckBox();
			statusLoaner.setText(PTranslationState.translateText("inv_loaner"));
		}
		return statusLoaner;
	}
	
	protected PCheckBox getStatusRepairCheckbox() {
		if (statusRepair == null) {
			statusRepair = new PCheckBox();
			statusRepair.setText(PTranslationState.translateText("inv_repair"));
		}
		return statusRepair;
	}
	
	protected PCheckBox getStatusSoldCheckbox() {
		if (statusSold == null) {
			statusSold = new PCheckBox();
			statusSold.setText(PTranslationState.translateText("inv_sold"));
		}
		return statusSold;
	}
	
	protected PCheckBox getStatusTransferredCheckbox() {
		if (statusTransferred == null) {
			statusTransferred = new PCheckBox();
			statusTransferred.setText(PTranslationState.translateText("inv_transferred"));
		}
		return statusTransferred;
	}
	
	protected PCheckBox getStatusReturnedCheckbox() {
		if (statusReturned == null) {
			statusReturned = new PCheckBox();
			statusReturned.setText(PTranslationState.translateText("inv_returned"));
		}
		return statusReturned;
	}
	
	protected PCheckBox getStatusMissingCheckbox() {
		if (statusMissing == null) {
			statusMissing = new PCheckBox();
			statusMissing.setText(PTranslationState.translateText("inv_missing"));
		}
		return statusMissing;
	}
	
	protected PCheckBox getStatusDamagedCheckbox() {
		if (statusDamaged == null) {
			statusDamaged = new PCheckBox();
			statusDamaged.setText(PTranslationState.translateText("inv_damaged"));
		}
		return statusDamaged;
	}
	
	protected PCheckBox getStatusRemovedCheckbox() {
		if (statusRemoved == null) {
			statusRemoved = new PCheckBox();
			statusRemoved.setText(PTranslationState.translateText("inv_removed"));
		}
		return statusRemoved;
	}
	
	protected PCheckBox getStatusWriteOffCheckbox() {
		if (statusWriteOff == null) {
			statusWriteOff = new PCheckBox();
			statusWriteOff.setText(PTranslationState.translateText("inv_writeoff"));
		}
		return statusWriteOff;
	}
	
	protected PCheckBox getStatusHeldUnbilledCheckbox() {
		if (statusHeldUnbilled == null) {
			statusHeldUnbilled = new PCheckBox();
			statusHeldUnbilled.setText(PTranslationState.translateText("inv_held_unbilled"));
		}
		return statusHeldUnbilled;
	}
	
	protected PCheckBox getStatusResolvedExceptionCheckbox() {
		if (statusResolvedException == null) {
			statusResolvedException = new PCheckBox();
			statusResolvedException.setText(PTranslationState.translateText("inv_resolved_exception"));
		}
		return statusResolvedException;
	}
	
	//end status panel
	protected PComboBox getCompanyCombo() {
		// Company list from InventoryUtilities.getCompanies. The search adds a company condition
		// only for an Integer value above 0, and only to the summary list, not the detail list.
		if (companies == null) {
			companies = PComboBox.create(InventoryUtilities.getCompanies(), 2);
		}
		return companies;
	}

	/**
	 * Location list from InventoryUtilities.getLocations; handled like the company combo, summary
	 * list only and only for an Integer above 0.
	 */
	protected PComboBox getLocaCombo() {
		if (locations == null) {
			locations = PComboBox.create(InventoryUtilities.getLocations(), 2);
		}
		return locations;
	}

		
	/**
	 * Wraps the catalog tree with both scroll bars always visible; created once, so repeated calls
	 * reuse the same tree.
	 */
	protected PScrollPane getItemScroll() {
		if (itemScroll == null) {
			itemScroll = new PScrollPane(getItemTree());
			itemScroll.setBounds(0, 0, 200, 400);
			itemScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			itemScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return itemScroll;
	}

	/**
	 * Builds a new panel on every call, while the scroll pane and tree inside it are shared;
	 * getSearchCriteria calls it once, with an InvSmartSearchPanel given this panel placed above
	 * the tree.
	 */
	protected PPanel getItemTreePanel() {
		PPanel panel = new PPanel();
		panel.setLayout(new BorderLayout());
		panel.add(new InvSmartSearchPanel(this), BorderLayout.NORTH);
		panel.add(getItemScroll(), BorderLayout.CENTER);
		return panel;

	}

	/**
	 * Creates the tree once, with discontiguous selection limited to PCatalogItem nodes, then
	 * loads the catalog on a thread so the caller gets the tree before it has content.
	 */
	protected PTree getItemTree() {
		if (items == null) {
			items = new PTree();
			TreeSelectionSetClass selectionModel = new TreeSelectionSetClass();
			selectionModel.setSelectionMode(TreeSelectionSetClass.DISCONTIGUOUS_TREE_SELECTION);
			try {
				java.util.List<Class<?>> classes = new ArrayList<Class<?>>(1);
				// The class is looked up by name; if that fails the stack trace is printed and the
				// selection model is still installed, without setSelectableClasses having been
				// called.
				classes.add(Class.forName("com.valvirio.inventory.data.PCatalogItem"));
				selectionModel.setSelectableClasses(classes);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			items.setSelectionModel(selectionModel);
			final GlassPaneImageWait wait = new GlassPaneImageWait();
			new Thread() {
				public void run() {
					try {
						sleep(50);
					} catch (InterruptedException ex) {
					}
					wait.setWaitViewVisible(true);
					GlassPaneImageWait.bumpMonitorCount();
					// The model is set before loading finishes, so the tree can show a partial
					// catalog; the loop below polls every 200 ms, with no time limit, until
					// InventoryUtilities reports the catalog complete, and only then expands from
					// the root.
					SearchInvPanel.this.items.setModel(InventoryUtilities.getFullCatalogTreeModel());
					while (!InventoryUtilities.isCatalogFullModelComplete()) {
						try {
							sleep(200);
						} catch (InterruptedException ex) {
						}
					}
					TreeUtilities.expandNode(SearchInvPanel.this.items,
							(DefaultMutableTreeNode) SearchInvPanel.this.items.getModel().getRoot());
					
					GlassPaneImageWait.dropMonitorCount();
					if (wait.getMonitorCount() <= 0) {
						wait.setWaitViewVisible(false);
					}
				}
			}.start();
		}
		return items;
	}

	
	/**
	 * Each click starts its own thread, so the event thread is not blocked and two clicks run two
	 * searches. The thread builds cond, the summary conditions that become the results tree model,
	 * and detailCond, the detail conditions stored on the results panel. Company, location and
	 * catalog-item conditions go only into cond. Any exception is passed to
	 * ExceptionUtilities.handleException.
	 */
	public PButton getSearchButton() {
		if (searchButton == null) {
			searchButton = new PButton();
			searchButton.setText(PTranslationState.translateText("search_inventory"));
			searchButton.setToolTipText(PTranslationState.translateText("search_for_inventory_matching_selections"));
			searchButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					new Thread() {
						public void run() {
							try {
								sleep(50);
							} catch (InterruptedException ex) {
							}
							try {
								GlassPaneImageWait wait = new GlassPaneImageWait();
								wait.setWaitViewVisible(true);
								GlassPaneImageWait.bumpMonitorCount();
								List<SummaryMasterSQLCondition> cond = new ArrayList<SummaryMasterSQLCondition>();
								List<MasterSQLCondition> detailCond = new ArrayList<MasterSQLCondition>();
								// The PO number is sent as a string in a one-element list and only
								// when above 0; for PO 42 both lists gain m.pono = "42".
								int val = SearchInvPanel.this.getPONumberField().getIntValue();
								if ( val > 0 ) {
									DebugUtilities.debugln(" selected po is "+val);
									List<Object> list = new ArrayList<Object>(1);
									list.add(Integer.toString(val));
									cond.add(new SummaryMasterSQLCondition("m.pono",AbstractSQLCondition.OPERATOR_EQUALS,list));
									detailCond.add(new MasterSQLCondition("m.pono",AbstractSQLCondition.OPERATOR_EQUALS,list));
								}
								Object coId = SearchInvPanel.this.getCompanyCombo().getSelectedValue();
								if ( coId != null && coId instanceof Integer && ((Integer)coId).intValue() > 0 ) {
									DebugUtilities.debugln(" selected company is "+coId.getClass().getName()+" "+coId.toString());
									List<Object> list = new ArrayList<Object>(1);
									list.add(coId);
									cond.add(new SummaryMasterSQLCondition("m.companyid",AbstractSQLCondition.OPERATOR_EQUALS,list));
								}
								Object locaId = SearchInvPanel.this.getLocaCombo().getSelectedValue();
								if ( locaId != null && locaId instanceof Integer && ((Integer)locaId).intValue() > 0 ) {
									DebugUtilities.debugln(" selected location is "+locaId.getClass().getName()+" "+locaId.toString());
									List<Object> list = new ArrayList<Object>(1);
									list.add(locaId);
									cond.add(new SummaryMasterSQLCondition("m.locationid",AbstractSQLCondition.OPERATOR_EQUALS,list));
								}
								// The raw text decides whether the serial is used; the trimmed
								// value is what is sent. The IN list holds that value plus, when
								// CusUtil recognises it as an MEID in hex or possibly in decimal,
								// the other form from ConversionUtilities, so the query covers
								// both notations. A value recognised as neither gives a
								// one-element list.
								String secSerNo = SearchInvPanel.this.getSecondSerialField().getText();
								if (!TextUtilities.isEmpty(secSerNo)){
									List<Object> list = new ArrayList<Object>();
									String value = StringUtils.trim(SearchInvPanel.this.getSecondSerialField().getText());
									String secondaryValue = null;
									list.add(value);
									if (CusUtil.isaMeidHex(value)){
										secondaryValue = ConversionUtilities.getMEIDHexToDecimal(value);
									} else if (CusUtil.isaPossibleMeidDec(value)){
										secondaryValue = ConversionUtilities.getMEIDDecimalToHex(value);
									} else {
										secondaryValue = null;
									}
									if (secondaryValue!=null){
										list.add(secondaryValue);
									}
									DebugUtilities.debugln(" selected secondary serial no are "+list);
									cond.add(new SummaryMasterSQLCondition("m.serialno2",AbstractSQLCondition.OPERATOR_IN,list));
									detailCond.add(new MasterSQLCondition("m.serialno2",AbstractSQLCondition.OPERATOR_IN,list));
								}
								// Received filters apply only while the received box is ticked:
								// the date range needs both dates, formatted by
								// TextUtilities.getDateFormat into a two-element list [from, thru]
								// for BETWEEN, and the received-by user is added on its own when
								// it is an Integer above 0.
								if ( SearchInvPanel.this.searchRecv.isSelected() ) {
									DebugUtilities.debugln(" selected search recv is true ");
									if ( (SearchInvPanel.this.recvFromDate.getDate() != null) && (SearchInvPanel.this.recvThruDate.getDate() != null) ) {
										List<Object> list = new ArrayList<Object>(2);
										DateFormat df = TextUtilities.getDateFormat();
										list.add(df.format(SearchInvPanel.this.recvFromDate.getDate()));
										list.add(df.format(SearchInvPanel.this.recvThruDate.getDate()));
										DebugUtilities.debugln(" recv date range for search is "+SearchInvPanel.this.recvFromDate.getDate()+" "+SearchInvPanel.this.recvThruDate.getDate());
										cond.add(new SummaryMasterSQLCondition("m.rcvdate",AbstractSQLCondition.OPERATOR_BETWEEN,list));
										detailCond.add(new MasterSQLCondition("m.rcvdate",AbstractSQLCondition.OPERATOR_BETWEEN,list));
									}
									Object userId = SearchInvPanel.this.recvBy.getSelectedValue();
									if ( userId != null && userId instanceof Integer && ((Integer)userId).intValue() > 0 ) {
										DebugUtilities.debugln(" selected recv user is "+userId);
										List<Object> list = new ArrayList<Object>(1);
										list.add(userId);
										cond.add(new SummaryMasterSQLCondition("m.rcvby",AbstractSQLCondition.OPERATOR_EQUALS,list));
										detailCond.add(new MasterSQLCondition("m.rcvby",AbstractSQLCondition.OPERATOR_EQUALS,list));
									}
								}
								// On-hand adds m.unitqty >= 1 and clears the results panel's
								// sold-error flag; exceptions add m.unitqty < 0 and set it. When
								// neither is ticked the flag keeps whatever the previous search
								// set.
								if (SearchInvPanel.this.includeOnlyOnHand.isSelected()) {
									List<Object> list = new ArrayList<Object>(1);
									list.add(new Integer(1)); //unit qty = 1
									SearchInvPanel.this.resultsPanel.setSoldError(false);
									cond.add(new SummaryMasterSQLCondition("m.unitqty", AbstractSQLCondition.OPERATOR_GREATER_THAN_OR_EQUAL, list));
									detailCond.add(new MasterSQLCondition("m.unitqty", AbstractSQLCondition.OPERATOR_GREATER_THAN_OR_EQUAL, list));
								}
								if (SearchInvPanel.this.includeOnlyErrors.isSelected()) {
									List<Object> list = new ArrayList<Object>(1);
									list.add(new Integer(0)); //qty = 0
									SearchInvPanel.this.resultsPanel.setSoldError(true);
									cond.add(new SummaryMasterSQLCondition("m.unitqty", AbstractSQLCondition.OPERATOR_LESS_THAN, list));
									detailCond.add(new MasterSQLCondition("m.unitqty", AbstractSQLCondition.OPERATOR_LESS_THAN, list));
								}
								// The sale date range follows the same both-dates rule as the
								// received range, sent as a formatted [from, thru] pair for
								// BETWEEN.
								if ( SearchInvPanel.this.searchSale.isSelected() ) {
									DebugUtilities.debugln(" selected search sold is true");
									if ( (SearchInvPanel.this.soldFromDate.getDate() != null) && (SearchInvPanel.this.soldThruDate.getDate() != null) ) {
										List<Object> list = new ArrayList<Object>(2);
										DateFormat df = TextUtilities.getDateFormat();
										list.add(df.format(SearchInvPanel.this.soldFromDate.getDate()));
										list.add(df.format(SearchInvPanel.this.soldThruDate.getDate()));
										DebugUtilities.debugln(" sold date range for search is "+SearchInvPanel.this.soldFromDate.getDate()+" "+SearchInvPanel.this.soldThruDate.getDate());
										cond.add(new SummaryMasterSQLCondition("m.saledate",AbstractSQLCondition.OPERATOR_BETWEEN,list));
										detailCond.add(new MasterSQLCondition("m.saledate",AbstractSQLCondition.OPERATOR_BETWEEN,list));
									}
								}
								// Sold-by sits outside the sale box check, so a chosen seller with
								// an Integer value above 0 always filters the search.
								Object userId = SearchInvPanel.this.soldBy.getSelectedValue();
								if ( userId != null && userId instanceof Integer && ((Integer)userId).intValue() > 0 ) {
									DebugUtilities.debugln(" selected sold user is "+userId);
									List<Object> list = new ArrayList<Object>(1);
									list.add(userId);
									cond.add(new SummaryMasterSQLCondition("m.saleby",AbstractSQLCondition.OPERATOR_EQUALS,list));
									detailCond.add(new MasterSQLCondition("m.saleby",AbstractSQLCondition.OPERATOR_EQUALS,list));
								}
								// Selection paths may end on any node; only PDataTreeNode nodes
								// holding a PCatalogItem add their key, and the m.unitid IN
								// condition goes to the summary list only, when at least one key
								// was found.
								TreePath[] paths = SearchInvPanel.this.getItemTree().getSelectionPaths();
								if (paths != null && paths.length > 0 ) {
									List<Object> list = new ArrayList<Object>(paths.length);
									for (int i=0; (i < paths.length); i++) {
										TreeNode node = (TreeNode) paths[i].getLastPathComponent();
										if (node instanceof PDataTreeNode) {
											Object nodeVal = ((PDataTreeNode) node).getUserObject();
											if (nodeVal instanceof PCatalogItem) {
												list.add(((PCatalogItem) nodeVal).getKey());
											}
										}
									}
									if (list.size() > 0) {
										DebugUtilities.debugln(" selected item list is "+list.toString());
										cond.add(new SummaryMasterSQLCondition("m.unitid",AbstractSQLCondition.OPERATOR_IN,list));
									}
								}
								
								//build status list
								if (!statusAll.isSelected()) {
									// Reached only with All unticked: each ticked box adds its
									// MasterValue status constant, and an empty list adds nothing,
									// so ticking no status box searches every status just as All
									// does.
									List  <Object>  list = new ArrayList<Object>();
										if (statusNew.isSelected() ) {
											list.add(MasterValue.STATUS_NEW);
										}
										if (statusUsed.isSelected() ) {
											list.add(MasterValue.STATUS_USED);
										}
										if (statusReturned.isSelected() ) {
											list.add(MasterValue.STATUS_RETURNED);
										}
										if (statusRepair.isSelected() ) {
											list.add(MasterValue.STATUS_REPAIR);
										}
										if (statusResolvedException.isSelected() ) {
											list.add(MasterValue.STATUS_RESOLVED_EXCEPTION);
										}
										if (statusLoaner.isSelected() ) {
											list.add(MasterValue.STATUS_LOANER);
										}
										if (statusMissing.isSelected() ) {
											list.add(MasterValue.STATUS_MISSING);
										}
										if (statusDamaged.isSelected() ) {
											list.add(MasterValue.STATUS_DAMAGED);
										}
										if (statusSold.isSelected() ) {
											list.add(MasterValue.STATUS_SOLD);
										}
										if (statusTransferred.isSelected() ) {
											list.add(MasterValue.STATUS_TRANSFERRED);
										}
										if (statusInTransit.isSelected() ) {
											list.add(MasterValue.STATUS_IN_TRANSIT);
										}
										if (statusRemoved.isSelected() ) {
											list.add(MasterValue.STATUS_REMOVED_FROM_INVENTORY);
										}
										if (statusWriteOff.isSelected() ) {
											list.add(MasterValue.STATUS_REMOVED_WRITEOFF);
										}
										if (statusHeldUnbilled.isSelected() ) {
											list.add(MasterValue.STATUS_HELD_UNBILLED);
										}
										if (list.size() > 0) {
											DebugUtilities.debugln(" selected item status(s) is "+list);
											cond.add(new SummaryMasterSQLCondition("m.status",AbstractSQLCondition.OPERATOR_IN,list));
											detailCond.add(new MasterSQLCondition("m.status",AbstractSQLCondition.OPERATOR_IN,list));
										}
								}
								
								
								// m.deleted = "0" is always added, so each list holds at least one
								// condition. Example: PO 42 with default status boxes and no combo
								// value above 0 gives three summary and three detail conditions:
								// pono, status and deleted.
								List <Object>list = new ArrayList<Object>(1);
								list.add(Integer.toString(0));
								cond.add(new SummaryMasterSQLCondition("m.deleted",AbstractSQLCondition.OPERATOR_EQUALS,list));
								detailCond.add(new MasterSQLCondition("m.deleted",AbstractSQLCondition.OPERATOR_EQUALS,list));
								DebugUtilities.debugln(" inventory search conditions contain "+cond.size());
								DebugUtilities.debugln(" inventory detail search conditions contain "+detailCond.size());
								// The detail list is stored before the tree model is replaced and
								// a node is opened below.
								SearchInvPanel.this.resultsPanel.setDetailCond(detailCond);
								SearchInvPanel.this.resultsPanel.resetTreeAndModel(InventoryUtilities.getInvTreeModel(cond));
								
								// Waits, polling every 200 ms with no time limit, until
								// InventoryUtilities reports the inventory model complete; then
								// the window is switched to tab 1 and the first data node opened,
								// or the first label node when openFirstDataNode returns false.
								while (!InventoryUtilities.isInvModelComplete()) {
									try {
										sleep(200);
									} catch (InterruptedException ex) {
									}
								}
								if (pif != null) {
									pif.getTabPane().setSelectedIndex(1);
								}
								
								if ( !SearchInvPanel.this.resultsPanel.openFirstDataNode() ) {
									SearchInvPanel.this.resultsPanel.openFirstLabelNode();
								}
								GlassPaneImageWait.dropMonitorCount();
								if (wait.getMonitorCount() <= 0) {
									wait.setWaitViewVisible(false);
								}
							} catch (Exception ex) {
								ExceptionUtilities.handleException(ex);
							}
					}
					}.start();
				}
			});
		}
		return searchButton;
	}
	
	/**
	 * Runs the typed criteria through SerialNoUtils.expandSearchCriteria and then selectNodes; the
	 * outcome is a change in the item tree's visible nodes or a popup, not a new inventory search.
	 */
	public void resetSearchTarget(int index, int searchType, Map <String,Object> searchCriteria,int recordMax) {
		searchCriteria = SerialNoUtils.expandSearchCriteria(searchCriteria);
		selectNodes(searchType,searchCriteria);
	}

	/**
	 * Resolves criteria to catalog items and reveals their nodes in the tree through
	 * TreeUtilities.setMatchingObjectsNodesVisibleFromBottomUp.
	 */
	public void selectNodes(int searchType, Map <String,Object> searchCriteria) {
		NewPOSSearch  itemSearch = null;
		searchCriteria = NewPOSSearch.filterCriteria(searchCriteria);
		// Criteria that NewPOSSearch.filterCriteria leaves null or empty give a
		// bad_search_criteria popup and stop here.
		if ((searchCriteria == null) || (searchCriteria.size() <= 0)) {
			showUnsuccessfulEntry("bad_search_criteria");
			return;
		}
		//see what type of search this is
		itemSearch = new NewPOSSearch(searchCriteria);
		// A plain item search or a PSA barcode search yields at most one catalog item from
		// getItem; none gives item_entry_not_recognized.
		if ((itemSearch.isaItemSearch() && !itemSearch.isaItemWildcardSearch()) || itemSearch.isaPSABarcodeSearch()){
			//an item search gets the item directly
			PCatalogItem pci = itemSearch.getItem();
			if (pci != null) {
				List<Object> records = new ArrayList<Object>();
				records.add(pci);
				TreeUtilities.setMatchingObjectsNodesVisibleFromBottomUp(items,records, -1);
				return;
			} else {
				showUnsuccessfulEntry("item_entry_not_recognized");
				return;
			}
		} else if (itemSearch.hasUnitConditions() || itemSearch.hasMasterConditions()){
			//wildcard, unit, manufacturer or description searches match the catalog items directly
			if (itemSearch.isaItemWildcardSearch() || itemSearch.isaUnitSearch() || itemSearch.isaManuSearch() || itemSearch.isaDescSearch() || itemSearch.isaAllDescSearch()) {
				// Wildcard, unit, manufacturer and description searches build a list of matching
				// catalog objects and reveal all of them at once; an empty list gives
				// search_criteria_not_found_in_tree.
				List <Object> records =  null;
				records = itemSearch.buildItemList();
				if (records.size() > 0 ) {
					if (items != null) {
						TreeUtilities.setMatchingObjectsNodesVisibleFromBottomUp(items,records, -1);
					}
				} else {
					//nothing was found refine search criteria
					showUnsuccessfulEntry("search_criteria_not_found_in_tree");
				}
				return;
			}
			// A master search looks up inventory records; if the first try finds none,
			// resetConditionArrayMasterPrimarySerial rebuilds the conditions and it retries once.
			// Only the first record's catalog item is revealed, and a record with no item gives
			// inventory_record_is_incomplete.
			if (itemSearch.isaMasterSearch()){
				//a master search gets the master records to find the particular item
				List<PInventoryMaster> records = itemSearch.buildMasterList();
				if (records.size()==0){
					itemSearch.resetConditionArrayMasterPrimarySerial();
					records = itemSearch.buildMasterList();
					if (records.size() == 0) {
						showUnsuccessfulEntry("no_records_found_for_master_search");
						return;
					}
				}
				PCatalogItem pci = records.get(0).getCatalogItem();
				if (pci != null) {
					List<Object> recs = new ArrayList<Object>();
					recs.add(pci);
					TreeUtilities.setMatchingObjectsNodesVisibleFromBottomUp(items,recs, -1);
				} else {
					showUnsuccessfulEntry("inventory_record_is_incomplete");
				}
				return;
			}
			// Criteria with unit or master conditions that match none of the search kinds above
			// end here silently, with no popup.
			return;
		} 
		
		// Reached only when the criteria are neither an item or barcode search nor carry unit or
		// master conditions.
		showUnsuccessfulEntry("entry_not_recognized");
	}
	
	/**
	 * Shows a popup titled no_records_found_for_selection with the given key's translation as its
	 * message, then clears the tree selection so an earlier item choice is not carried into the
	 * next search.
	 */
	public void showUnsuccessfulEntry(String msg){
		CusUtil.showInformationPopup(PTranslationState.translateText("no_records_found_for_selection"), PTranslationState.translateText(msg), null, null);
		items.clearSelection();
	}

}

/*
 * Runs a customer search and shows the matching records in a single-selection table whose clicks
 * open or select a customer. The constructors either run a search from criteria through
 * initCusSearch or take ready-made records, then build the table, so records is set before the
 * table model reads it. A click goes to doSelectAction, which stores the chosen record in the
 * shared CusUtil selection (or the CusViewOnlyUtil one when a view-only admin is set). For the
 * open action it may first run a CPNI check on a background thread, whose answer comes back to
 * proceed on the event thread. Two serial-number columns are worked out per row from several
 * device fields rather than read directly.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.cpni.data.CPNI;
import com.valvirio.cpni.dialog.CPNIGetPasswordInternalFrame;
import com.valvirio.cpni.util.CPNIUtil;
import com.valvirio.cpni.util.DelUtil;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.app.CusAdminViewOnly;
import com.valvirio.customer.app.CusRecGui;
import com.valvirio.customer.app.CusSearchApp;
import com.valvirio.customer.app.thread.AddressValidationProcess;
import com.valvirio.customer.data.InternationalMobileSubscriberIdentity;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.delegate.NewCusSearch;
import com.valvirio.customer.swing.CusServAccountOpenPanel;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.CusViewOnlyUtil;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTable;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.table.BigDecimalCellRenderer;
import com.valvirio.swing.table.GreenBarDateTableCellRenderer;
import com.valvirio.swing.table.GreenBarDefaultCellRenderer;
import com.valvirio.ticket.util.TicketUtils;
import com.valvirio.util.ClientLogger;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.JInternalFrame;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

import org.apache.commons.lang.StringUtils;
import org.webswing.toolkit.api.WebswingUtil;

/**
 * Customer Application Search Table Customer Panel 
 * Shows findings as a table and enables view/selection of a customer
 */
public class CusTablePanel extends PPanel {
	/**
	 * Set only by the constructors that take an admin; when null, getFocusTextField returns null
	 * and opening a customer skips the tab reset.
	 */
	protected CusAdmin admin = null;
	protected CusAdminViewOnly adminViewOnly = null;
	/**
	 * 1 selects the customer, 2 opens it; the default -1 matches neither case, so a click only
	 * records the selection.
	 */
	protected int actionType = -1;
	protected NewCusSearch cusSearch = null;
	/**
	 * Row source for CTableModel; every row index in the table is an index into this list.
	 */
	protected List<CusRecGui> records = null;
	protected PTable table = null;

	public CusTablePanel() {
		setLayout(new BorderLayout());
		// Runs the search with no criteria and a limit of 50; with no admin, no popup can be
		// anchored to a search field.
		initCusSearch(0, null, 50);
		addTableToContainer();
	}

	public CusTablePanel(int searchType, int actionType, Map<String, Object> searchCriteria, int recordMax,
			CusAdmin admin) {

		this.actionType = actionType;
		this.admin = admin;
		setLayout(new BorderLayout());
		initCusSearch(searchType, searchCriteria, recordMax);
		addTableToContainer();
	}

	public CusTablePanel(List<CusRecGui> records, int searchType, int actionType, Map<String, Object> searchCriteria,
			int recordMax, CusAdmin admin) {

		// Uses the given records as they are, with no search run.
		this.records = records;
		this.actionType = actionType;
		this.admin = admin;
		setLayout(new BorderLayout());
		addTableToContainer();
	}

	/**
	 * Generate the table object and place it in the panel with the column headers
	 */
	public void addTableToContainer() {
		// initTable must run first because it creates the table that is added here.
		initTable();
		add(table.getTableHeader(), BorderLayout.PAGE_START);
		add(table, BorderLayout.CENTER);
	}

	/**
	 * Invoke a search and load the results into the records array
	 * 
	 * @param searchType     - the kind of search, currently unused
	 * @param searchCriteria - The list of fields passed in from the caller
	 * @param recordMax      - Limit of returned values
	 */
	@SuppressWarnings("unchecked")
	public void initCusSearch(int searchType, Map<String, Object> searchCriteria, int recordMax) {

		// Criteria are filtered before the checks below, so a map that is non-empty on entry can
		// still take the empty path.
		searchCriteria = NewCusSearch.filterCriteria(searchCriteria);

		// The search runs only when both the filtered criteria and the built condition list are
		// non-empty; any other case falls through to the empty list below.
		if (searchCriteria != null && searchCriteria.size() > 0) {
			cusSearch = new NewCusSearch(searchCriteria, recordMax);

			if (cusSearch.getConditionArray() != null && cusSearch.getConditionArray().size() > 0) {
				records = cusSearch.buildCustomerList();

				if (records.size() == 0) {
					CusUtil.showInformationPopup(PTranslationState.translateText("info"),
							PTranslationState.translateText("no_records_found_for_selection"), getFocusTextField(),
							null);
				}
				// Returning here keeps the search results from being replaced by the empty list
				// below.
				return;
			}
		}

		// The popup is anchored to the focused search field, so it is skipped when there is no
		// field to anchor it to.
		if (getFocusTextField() != null) {
			CusUtil.showInformationPopup(PTranslationState.translateText("info"),
					PTranslationState.translateText("no_selection_criteria_determined"), getFocusTextField(), null);
		}
		DebugUtilities.debugln(">>>>>>>>>>>>>>empty condArray");
		// An empty list rather than null lets the table model report zero rows.
		records = (List<CusRecGui>) new ArrayList<CusRecGui>();
	}

	/**
	 * Looks through the admin's first tab, which is cast to CusSearchApp, and returns the search
	 * field of a smart search panel or the last active field of an advanced search panel;
	 * otherwise returns null.
	 */
	public JTextField getFocusTextField() {
		if (this.admin != null && this.admin.getTabPane() != null) {

			Component firstTab = this.admin.getTabPane().getComponentAt(0);

			if (firstTab != null) {
				Component searchPanel = ((CusSearchApp) firstTab).getSearchPanel();

				if (searchPanel != null && searchPanel instanceof SmartSearchPanel) {
					return ((SmartSearchPanel) searchPanel).getSearchField();
				}
				if (searchPanel != null && searchPanel instanceof AdvancedSearchPanel) {
					return ((AdvancedSearchPanel) searchPanel).getLastActiveTextField();
				}
			}
		}
		return null;
	}

	/**
	 * Build the table object - add the columns, assign cell renderers
	 */
	public void initTable() {
		table = new PTable(new CTableModel());
		// The table must exist before this, since widths are set on its column model.
		setColumnWidths();
		table.setColumnSelectionAllowed(false);
		table.setRowSelectionAllowed(true);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setDefaultRenderer(Date.class, new GreenBarDateTableCellRenderer());
		table.setDefaultRenderer(BigDecimal.class, new BigDecimalCellRenderer());
		table.setDefaultRenderer(Integer.class, new GreenBarDefaultCellRenderer());
		table.setDefaultRenderer(String.class, new GreenBarDefaultCellRenderer());
		table.setDefaultRenderer(InternationalMobileSubscriberIdentity.class, new GreenBarDefaultCellRenderer());
		addTableMouseListener();
	}

	/**
	 * Set the initial column widths
	 */
	protected void setColumnWidths() {
		TableColumn column = null;
		// The model takes its column count from the same CusRecGui method, so each index i here
		// names an existing table column.
		for (int i = 0; i < CusRecGui.getColumnCount(); i++) {
			column = table.getColumnModel().getColumn(i);
			column.setPreferredWidth(CusRecGui.getPreferredColumnWidth(i));
		}
	}

	/**
	 * Add a mouse listener to listen for click action on a row, the record is
	 * cached in the gui, then action code is determined on the type of action
	 */
	protected void addTableMouseListener() {
		table.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent ev) {
				// Under Webswing a single click selects the row; on the desktop it takes a double
				// click. Clicks with any other count are consumed.
				if (WebswingUtil.isWebswing()) {
					if (ev.getClickCount() == 1) {
						doSelectAction();
					} else
						ev.consume();
				} else {
					if (ev.getClickCount() == 2)
						doSelectAction();
					else
						ev.consume();
				}
			}
		});
	}

	protected void doSelectActionViewOnly() {
		CusViewOnlyUtil.clearSelection();
		// The selected row index is used directly as an index into records, as the table and list
		// share row order.
		CusViewOnlyUtil.setNSelected(records.get(table.getSelectedRow()));
		switch (this.actionType) {
		case 1:
			((PInternalFrame) DesktopUtilities.getSelectedFrame()).setPIFTitle();
			break;
		case 2:
			((PInternalFrame) DesktopUtilities.getSelectedFrame()).setPIFTitle();
			// With action 2 the customer tabs are reset and reopened only when a view-only admin
			// is set.
			if (this.adminViewOnly != null) {
				adminViewOnly.resetCustomerTabs();
				adminViewOnly.doOpenTabAction();
			}
			break;
		}
	}

	/**
	 * Dependent on the calling app type, the option will be 1=Select for some other
	 * purpose or 2=Open Customer. Outcome could be to show the status part of the
	 * screen and activate dependent components
	 */
	protected void doSelectAction() {
		// A view-only admin takes the separate path that keeps its own selection and never runs
		// the CPNI check.
		if (this.getAdminViewOnly() != null) {
			doSelectActionViewOnly();
			return;
		}

		CusRecGui selected = records.get(table.getSelectedRow());
		// Clicking the record that is already selected does nothing, so its cleared state and any
		// CPNI prompt are not repeated.
		if (CusUtil.getNSelected() != null && CusUtil.getNSelected().equals(selected))
			return;

		// The previous customer is fully cleared before the new one is stored.
		CusUtil.thoroughClearCustomer();
		CusUtil.setNSelected(selected);
		switch (this.actionType) {
		case 1:
			PStatusPanel.showCustomer(CusUtil.getNSelected().toString());
			((PInternalFrame) DesktopUtilities.getSelectedFrame()).setPIFTitle();
			DependencyUtilities.activate(DependencyUtilities.CUSTOMER_OPENED);
			break;
		case 2:
			// Opening a customer goes through the CPNI check only when CPNI is active; otherwise
			// access is granted at once.
			if (CPNIUtil.isCpniActive()) {
				getOkToProceed();
			} else {
				proceed(true);
			}
			break;
		}

	}

	protected void proceed(boolean access) {
		if (access) {
			proceedWithOpenCustomer();
		} else
			doNotProceedWithOpenCustomer();
	}

	/**
	 * Chooses among granting access at once, denying it, or starting a CPNIAccessThread that shows
	 * one of three dialogs. The order of tests matters: a "requires nothing" setting grants access
	 * even when no CPNI record is found. Example: no CPNI record with the password setting skips
	 * every earlier branch and reaches the last one, which shows the dialog built with no CPNI
	 * record.
	 */
	private void getOkToProceed() {
		CustomerSearchValue csv = CusUtil.getNSelected().getCustomerSearchValue();

		if (csv == null) {
			// Not enough info to check cpni - deny
			proceed(false);
			return;
		}
		CPNI cpniAccess = DelUtil.getCPNI(csv);

		// The CPNI record, possibly null, is stored for the opened account before access is
		// granted.
		if (CPNIUtil.getOpenCustomerCPNIRequires() == CPNIUtil.OPENCUSTOMER_REQUIRESNOTHING) {
			// don't need to validate client stuff outside...
			CusUtil.setOpenAccountCpni(cpniAccess);
			proceed(true);
			return;
		} else if (cpniAccess == null && CPNIUtil.getOpenCustomerCPNIRequires() == CPNIUtil.OPENCUSTOMER_REQUIRESREMINDER) {
			// don't need to validate client stuff outside...
			proceed(true);
			return;
		} else if (cpniAccess != null && cpniAccess.getStatusCode().intValue() == 4) {
			// when status is passed, don't need to check on the client
			CusUtil.setOpenAccountCpni(cpniAccess);
			proceed(true);
		} else if (cpniAccess != null && CPNIUtil.getOpenCustomerCPNIRequires() == CPNIUtil.OPENCUSTOMER_REQUIRESPASSWORD) {
			// always prompt for password
			PTLoadMonitor monitor = new PTLoadMonitor();
			CPNIAccessThread th = new CPNIAccessThread(monitor, cpniAccess);
			th.start();

		} else if (cpniAccess != null && CPNIUtil.getOpenCustomerCPNIRequires() == CPNIUtil.OPENCUSTOMER_REQUIRESREMINDER) {
			// just put up a popup as an FYI
			PTLoadMonitor monitor = new PTLoadMonitor();
			CPNIAccessThread th = new CPNIAccessThread(monitor, cpniAccess, true);
			th.start();

		} else {
			// Reached when there is no CPNI record and the setting is neither "nothing" nor
			// "reminder", or when the setting matches none of the tested values.
			PTLoadMonitor monitor = new PTLoadMonitor();
			CPNIAccessThread th = new CPNIAccessThread(monitor);
			th.start();
		}
	}

	/**
	 * Shows a CPNI dialog and waits for its answer off the event thread, then passes the answer to
	 * proceed. Each constructor sets one of the three dialog types handled in run: 0 with no CPNI
	 * record, 1 for the reminder popup, 2 for the password dialog. They share the monitor with the
	 * dialog, which is expected to store a Boolean "result" and mark it ready.
	 */
	class CPNIAccessThread extends Thread {
		int dialogType = -1;

		CPNIAccessThread(PTLoadMonitor monitor) {
			this.monitor = monitor;
			dialogType = 0;
			DebugUtilities.debugln("  starting CPNI thread - no cpni ");
		}

		CPNIAccessThread(PTLoadMonitor monitor, CPNI cpniAccess, boolean simpleDialogOnly) {
			this.monitor = monitor;
			this.cpniAccess = cpniAccess;
			dialogType = 1;
			DebugUtilities.debugln("  starting CPNI thread - popup - no password ");
		}

		CPNIAccessThread(PTLoadMonitor monitor, CPNI cpniAccess) {
			this.monitor = monitor;
			this.cpniAccess = cpniAccess;
			dialogType = 2;
			DebugUtilities.debugln("  starting CPNI thread - dialog - password");
		}

		PTLoadMonitor monitor = null;
		CPNI cpniAccess = null;

		public void run() {
			// Seeding the result with false means that a dialog closed without an answer leads to
			// a denial.
			monitor.put("result", new Boolean(false));
			CPNIGetPasswordInternalFrame dialog = null;
			switch (dialogType) {
			case 0:
				dialog = new CPNIGetPasswordInternalFrame(monitor);
				break;
			case 2:
				dialog = new CPNIGetPasswordInternalFrame(monitor, cpniAccess);
				break;
			case 1:
				dialog = new CPNIGetPasswordInternalFrame(true, monitor, cpniAccess);
				break;
			}

			dialog.show();

			DebugUtilities.debugln(
					"  CPNI Showing: monitor.ready=" + monitor.isReady() + " dialog visible = " + dialog.isVisble());

			// and probably showing -- not a modal
			while (true) {
				DebugUtilities.debugln("  in loop : monitor.ready=" + monitor.isReady() + " dialog visible = "
						+ dialog.isVisble());
				if (monitor.isReady())
					break;
				try {
					DebugUtilities.debugln(">CPNI. ");
					sleep(300L);
					// If the dialog has been hidden without an answer it is cancelled, which is
					// how the wait is expected to end.
					if (!dialog.isVisble() && !monitor.isReady()) {
						dialog.cancelDialog();
						DebugUtilities.warnln("    CPNI thread executing - window not visible - force terminate");
					}
				} catch (InterruptedException ie) {
					// An interrupt ends the wait and the current result, false unless the dialog
					// set it, is used.
					ie.printStackTrace();
					break;
				}
			}
			DebugUtilities.debugln("  CPNI proceed " + monitor.isReady());
			// Opening the customer changes the tabs and the status panel, so it runs on the event
			// thread once the dialog is done.
			final boolean access = getResult();
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					proceed(access);
				}
			});
		}

		private boolean getResult() {
			Object o = monitor.get("result");
			// A missing or non-Boolean result counts as a denial.
			return (o != null && o instanceof Boolean) ? ((Boolean) o).booleanValue() : false;
		}
	}

	/**
	 * Uses the shared selection set in doSelectAction: it shows it in the status panel, retitles
	 * any open CusAdmin frame, resets and opens the admin's customer tabs, then turns on the
	 * dependents of an opened customer, address validation and the customer's tickets.
	 */
	private void proceedWithOpenCustomer() {
		PStatusPanel.showCustomer(CusUtil.getNSelected().toString());
		JInternalFrame jif = DesktopUtilities.getExistingInstance("com.valvirio.customer.app.CusAdmin");

		if (jif != null)
			((PInternalFrame) jif).setPIFTitle();

		if (this.admin != null) {
			this.admin.resetCustomerTabs();
			this.admin.doOpenTabAction();
		}
		DependencyUtilities.activate(DependencyUtilities.CUSTOMER_OPENED);
		SmartSearchPanel.setIcon(CusServAccountOpenPanel.OPEN);
		AddressValidationProcess.startAddressValidtionManager();
		TicketUtils.openCustomerTicketsFromCusApplication(CusUtil.getNSelected());

	}

	private static void doNotProceedWithOpenCustomer() {
		// The denied customer is not kept as the selection, so a click on it checks again.
		CusUtil.clearSelection();
		PStatusPanel.showStatus(new PStatusTimer(
				PTranslationState.translateText("security_does_not_permit_open_customer"), 5000));
	}

	/**
	 * Reads rows from records and column names and count from CusRecGui. The two serial-number
	 * columns are computed per row; all other columns come straight from the record.
	 */
	class CTableModel extends AbstractTableModel {
		public int getColumnCount() {
			return CusRecGui.getColumnCount();
		}

		public int getRowCount() {
			return records.size();
		}

		public String getColumnName(int col) {
			return (String) CusRecGui.getColumnName(col);
		}

		public Object getValueAt(int row, int col) {
			try {
				if (CusRecGui.columnRequiresLogicForValue(CusRecGui.getColumn(col)))
					return getValueAt_examineContext(row, col);
				else
					return records.get(row).getColumnObject(col);
			} catch (Exception ex) {
				// A failure in one cell is logged and shown as an empty string, so a single bad
				// value does not break the table.
				ClientLogger.warnln("  error getting value for row " + row + " col " + col + " error " + ex.getMessage());
				return "";
			}
		}

		/**
		 * Picks the serial value by first guessing the device type from the lengths of the
		 * scrubbed values: IMSI of 18, else MIN of 10, else IMEI of 14 or 15, else ESN of 11. Only
		 * one branch of that chain can set a flag. Example: a row with an 18-character IMSI counts
		 * as GSM, so the provisioning column shows the IMSI and the equipment column shows the
		 * IMEI.
		 */
		public Object getValueAt_examineContext(int row, int col) {
			Object serialValue = "";
			CusRecGui crg = records.get(row);
			int logicalColumn = CusRecGui.getColumn(col);

			try {
				switch (logicalColumn) {
				case NewCusRec.PROVISIONING_LINE_SERIAL_NO: // Current IMSI/MEID and CTN with respect to ALIEN presence
				case NewCusRec.EQUIPMENT_SERIAL_NO: {
					boolean isaGsm = false;
					boolean isaCdma = false;
					Object temp = "";
					// Mobile cell
					temp = crg.get(NewCusRec.IMSI); // c_mobile_handset
					if (temp != null && TextUtilities.isNotEmpty((String) temp)
							&& TextUtilities.scrubString2((String) temp).length() == 18)
						isaGsm = true;
					else {
						temp = crg.get(NewCusRec.MIN); // c_mobile_phone
						if (temp != null && TextUtilities.isNotEmpty((String) temp)
								&& TextUtilities.scrubString2((String) temp).length() == 10)
							isaCdma = true;
						else {
							temp = crg.get(NewCusRec.IMEI); // h_mobile_handset
							// A non-empty IMEI of any other length stops the chain here, so the
							// ESN is not checked and the fallback below is used.
							if (temp != null && TextUtilities.isNotEmpty((String) temp)) {
								// 14 digit inbound but not good search input, search results with a 15 digit
								// basis
								int len = TextUtilities.scrubString2((String) temp).length();
								if (len == 14 || len == 15)
									isaGsm = true;
							} else {
								temp = crg.get(NewCusRec.ESN); // mobile_phone
								if (temp != null && TextUtilities.isNotEmpty((String) temp)
										&& TextUtilities.scrubString2((String) temp).length() == 11)
									isaCdma = true;
							}
						}
					}

					if (isaGsm && !isaCdma) {
						switch (logicalColumn) {
						case NewCusRec.PROVISIONING_LINE_SERIAL_NO:
							serialValue = crg.get(NewCusRec.IMSI); // c_mobile_handset
							break;
						case NewCusRec.EQUIPMENT_SERIAL_NO:
							serialValue = crg.get(NewCusRec.IMEI); // h_mobile_handset
							break;
						}
						// These breaks leave the outer switch, so the fallback below runs only
						// when no device type was found.
						break;
					} else if (!isaGsm && isaCdma) {
						switch (logicalColumn) {
						case NewCusRec.PROVISIONING_LINE_SERIAL_NO:
							serialValue = crg.get(NewCusRec.MIN); // c_mobile_phone
							break;
						case NewCusRec.EQUIPMENT_SERIAL_NO:
							serialValue = crg.get(NewCusRec.MEID); // j_mobile_phone
							// For CDMA the equipment column prefers the MEID and shows the ESN
							// only when the MEID is blank.
							if (serialValue == null || StringUtils.trimToEmpty(serialValue.toString()).equals("")) {
								serialValue = crg.get(NewCusRec.ESN); // mobile_phone
							}
							break;
						}
						break;
					}

					// Danger - it is not a GSM or CDMA phone or it is both - do some extra magic
					switch (logicalColumn) {
					case NewCusRec.PROVISIONING_LINE_SERIAL_NO:
						// current imsi first if any - current meid second if any
						temp = crg.get(NewCusRec.IMSI); // c_mobile_handset
						if (temp != null && TextUtilities.isNotEmpty((String) temp)
								&& !TextUtilities.scrubString2((String) temp).equals("0"))
							serialValue = temp;
						else {
							temp = crg.get(NewCusRec.MIN); // c_mobile_phone
							if (temp != null && TextUtilities.isNotEmpty((String) temp)
									&& !TextUtilities.scrubString2((String) temp).equals("0"))
								serialValue = temp;
						}
						break;
					case NewCusRec.EQUIPMENT_SERIAL_NO:
						// history first if any - current c_meid second if any - j_mobile_phone
						// third - mobile_phone last
						temp = crg.get(NewCusRec.IMEI); // h_mobile_handset
						if (temp != null && TextUtilities.isNotEmpty((String) temp)
								&& !TextUtilities.scrubString2((String) temp).equals("0"))
							serialValue = temp;
						else {
							temp = crg.get(NewCusRec.SERIAL); // c_meid
							if (temp != null && TextUtilities.isNotEmpty((String) temp)
									&& !TextUtilities.scrubString2((String) temp).equals("0"))
								serialValue = temp;
							else {
								temp = crg.get(NewCusRec.MEID); // j_mobile_phone
								if (temp != null && !StringUtils.trimToEmpty(temp.toString()).equals("")) {
									serialValue = temp;
								} else {
									temp = crg.get(NewCusRec.ESN); // mobile_phone
									if (temp != null && TextUtilities.isNotEmpty((String) temp)
											&& !TextUtilities.scrubString2((String) temp).equals("0"))
										serialValue = temp;
								}
							}
						}
						break;
					}

					break;
				}

				default:
					// unknown case - sent a noise word
					serialValue = "--";
					break;
				}
			} catch (Exception ex) {
				ClientLogger.warnln("  error getting value for row " + row + " col " + col + " logical colunm "
						+ logicalColumn + " error " + ex.getMessage());
				return "";
			}

			return serialValue;
		}

		public Class<?> getColumnClass(int col) {
			// The DCDATE column is always reported as Date so the date renderer is used.
			if (CusRecGui.getColumn(col) == NewCusRec.DCDATE)
				return Date.class;
			Class<?> columnClass = null;
			try {
				// Otherwise the class is taken from the first record's value, so that renderer
				// applies to every row; a null value there falls back to String.
				columnClass = records.get(0).getColumnObject(col).getClass();
			} catch (NullPointerException npe) {
				return String.class;
			}
			return columnClass;
		}
	}

	public CusAdminViewOnly getAdminViewOnly() {
		return adminViewOnly;
	}

	public void setAdminViewOnly(CusAdminViewOnly adminViewOnly) {
		this.adminViewOnly = adminViewOnly;
	}

} // END: class CusTablePanel

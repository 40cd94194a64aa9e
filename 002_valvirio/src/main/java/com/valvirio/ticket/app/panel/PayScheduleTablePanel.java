/*
 * Shows a ticket's pay schedule entries in a table above a split, with an edit area below that
 * holds add, edit and delete buttons, a balance view and a wizard that generates a series of
 * entries. Inserts and edits open a dialog that calls back into insertPayScheduleEntryFromEdit or
 * updatePayScheduleEntryFromEdit. Deletes mark an entry deleted, record it in the edited-entry map
 * and drop it from the displayed list. At save time getEditedPayScheduleEntries merges that map
 * with the current list. The shared tableEnableState drives the table, the cell renderer and the
 * edit controls, and each change stamps the ticket's last-changed time.
 */
package com.valvirio.ticket.app.panel;

import static java.awt.GridBagConstraints.HORIZONTAL;
import static java.awt.GridBagConstraints.NONE;
import static java.awt.GridBagConstraints.NORTHWEST;

import com.valvirio.customer.app.panel.AccountAgePanel;
import com.valvirio.customer.util.PrepayUtilities;
import com.valvirio.pos.app.panel.POSPrepayBalancePanel;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTable;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.table.GreenBarDateTableCellRenderer;
import com.valvirio.ticket.app.dialog.PayScheduleDialogInternalFrame;
import com.valvirio.ticket.data.PaySchedule;
import com.valvirio.ticket.data.Ticket;
import com.valvirio.ticket.util.PayScheduleUtils;
import com.valvirio.ticket.util.TicketPaymentReportUtil;
import com.valvirio.util.CollectionUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

import org.apache.commons.collections.CollectionUtils;
import org.webswing.toolkit.api.WebswingUtil;

public class PayScheduleTablePanel extends PPanel {

	/**
	 * Selector codes for enableEditDeleteButtons: 1 toggles only edit, 2 only delete, 3 both; any
	 * other value changes nothing.
	 */
	public static final int EDIT_BUTTON = 1;
	public static final int DELETE_BUTTON = 2;
	public static final int EDIT_AND_DELETE_BUTTON = 3;

	/**
	 * Results of getCollectiveStateOfEntries; EditSchedulePanel enables the wizard only for
	 * ENTRIES_EMPTY or ENTRIES_CLOSED.
	 */
	public static final int ENTRIES_EMPTY = 1;
	public static final int ENTRIES_CLOSED = 2;
	public static final int ENTRIES_OPEN = 3;
	
	protected static final int GREENBAR_STYLE = 1;
	protected static final int GRADATION = 20;
	
	/**
	 * Not final, so it can be switched; any value other than GREENBAR_STYLE makes getRowBackground
	 * use a gray gradation instead of alternating colors.
	 */
	protected static int BACKGROUND_STYLE = GREENBAR_STYLE;

	/**
	 * Column order here must match the case numbers in PayScheduleTableModel.getValueAt and the
	 * amount columns 1 and 3 in IVTableRenderer.
	 */
	protected static final String[] cols = { "Date", "Promise Amt", "Status", "Paid Amt" };

	protected TicketTextPanel parentPanel = null;
	protected Ticket ticket = null;
	/**
	 * The list passed to the constructor is stored by reference, so additions and removals here
	 * change the caller's list; row index in the table equals index in this list.
	 */
	protected List<PaySchedule> payScheduleEntries = null;
	/**
	 * Keyed by record id; holds existing entries that were edited or deleted, so deleted entries
	 * survive here after leaving payScheduleEntries.
	 */
	protected Map<Integer, PaySchedule> editedPayScheduleEntries = null;
	protected PTable table = null;
	protected PSplitPane splitPane = null;
	/**
	 * Stays -1 until reDisplayTable records the divider position before rebuilding the table.
	 */
	protected int lastDividerLocation = -1;
	protected boolean tableEnableState = false;
	/**
	 * The table instance that already carries the mouse listener, so enableTable adds a listener
	 * only once per table and again after reDisplayTable builds a new one.
	 */
	private PTable mouseListenerTable;

	public PayScheduleTablePanel(boolean initialTableEnableState, TicketTextPanel parentPanel, Ticket ticket, List<PaySchedule> payScheduleEntries ) {
		super(new BorderLayout());
		this.tableEnableState = initialTableEnableState;
		this.parentPanel = parentPanel;
		this.ticket = ticket;
		this.payScheduleEntries = payScheduleEntries;
		// init must run first because lay adds the split pane it builds, and the fields set above
		// must be in place since EditSchedulePanel reads tableEnableState and the entry list while
		// being constructed.
		init();
		lay();

	}

	public void init() {
		initPayScheduleTable();
		// once we have this table displayed (though deactivated)
		// we can insert a pay schedule that comes directly from the console window
		splitPane = new PSplitPane(JSplitPane.VERTICAL_SPLIT);
		// The table sits in a scroll pane so its header and overflow rows are shown.
		splitPane.setTopComponent(new JScrollPane(table));
		splitPane.setBottomComponent(new EditSchedulePanel());
		splitPane.setDividerLocation(getInitialDividerLocation());
	}

	public void initPayScheduleTable() {
		// A new table and model are built on each call and the old table is simply dropped;
		// reDisplayTable relies on this to refresh.
		this.table = new PTable(new PayScheduleTableModel());
		table.setEnabled(this.tableEnableState);
		table.setColumnSelectionAllowed(false);
		// Registered for String.class, which is the class getColumnClass reports for every column,
		// so this renderer draws all cells.
		table.setDefaultRenderer(String.class, new IVTableRenderer());
		enableTable();
	}
	
	/**
	 * Replaces a null list with an empty one as a side effect. Example: entries [closed, active]
	 * give ENTRIES_OPEN on the second; entries that are all neither active nor deletion candidates
	 * give ENTRIES_CLOSED.
	 */
	public int getCollectiveStateOfEntries() {
		if (payScheduleEntries == null) payScheduleEntries = new ArrayList<PaySchedule>();
		if (payScheduleEntries.size() < 1) return ENTRIES_EMPTY;
		for (PaySchedule ps : payScheduleEntries) {
			// if we find a record that is active or a candidate for deletion that is enough to tell us the range of button to enable within the Edit/Delete buttons
			if (ps.isPayScheduleEntryActive() || ps.isPayScheduleEntryCandidateForDeletion()) return ENTRIES_OPEN;
		}
		return ENTRIES_CLOSED;
	}

	public List<PaySchedule> getPayScheduleEntries() {
		return payScheduleEntries;
	}

	// this method will be called (from the call back in the parentPanel) when we are saving the ticket and we always need to do a complete saving
	public List<PaySchedule> getEditedPayScheduleEntries() {
		// first if there are no schedule inserted or edited return null
		if ((this.editedPayScheduleEntries == null || this.editedPayScheduleEntries.size() < 1) 
				&& CollectionUtilities.isEmpty(payScheduleEntries)) {
			return null;
		}
		// if there are no edits, and all the entries are new ones, return the whole set
		if ((this.editedPayScheduleEntries == null || this.editedPayScheduleEntries.size() < 1) 
				&& isaNewSchedule(payScheduleEntries)) {
			return payScheduleEntries;
		}
		// otherwise return the edited entries merged with the current ones
		if (editedPayScheduleEntries == null) editedPayScheduleEntries = new HashMap<Integer, PaySchedule>();

		// List entries overwrite map entries with the same record id, so the current object wins.
		// Example: map {5: deleted A}, list [B id 7, C id 8] yields A, B and C; A comes from the
		// map because it was removed from the list.
		if (getPayScheduleEntries() != null && getPayScheduleEntries().size() > 0) {
			for (PaySchedule ps : getPayScheduleEntries()) {
				editedPayScheduleEntries.put(ps.getRecordId(), ps);
			}
		}
		// A fresh list whose order follows HashMap iteration, not table order.
		return new ArrayList<PaySchedule>(editedPayScheduleEntries.values());
	}

	/**
	 * True only for a non-empty list where every entry is flagged new or has a negative record id;
	 * one saved entry with id 0 or more makes it false, and an empty or null list is also false.
	 */
	public static boolean isaNewSchedule(List<PaySchedule> list) {
		if (CollectionUtils.isEmpty(list)) {
			return false;
		}
		for (PaySchedule ps : list) {
			if (!ps.isNew() && ps.getRecordId().intValue() >= 0) {
				return false;
			}
		}
		return true;
		
	}
	
	/**
	 * Saves the divider position, rebuilds the table, swaps it into the top of the split and
	 * restores the position so the user's layout is kept.
	 */
	public void reDisplayTable() {
		this.setLastDividerLocation(splitPane.getDividerLocation());

		initPayScheduleTable();
		splitPane.setTopComponent(new JScrollPane(table));
		splitPane.setDividerLocation(getLastDividerLocation());
	}

	/**
	 * The disabled branch only turns off row selection; the table's enabled flag itself is set
	 * from tableEnableState in initPayScheduleTable.
	 */
	public void enableTable() {
		if (this.tableEnableState == true) {
			table.setEnabled(true);
			table.setRowSelectionAllowed(true);
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			if (mouseListenerTable != table) {
				addTableMouseListener();
				mouseListenerTable = table;
			}
		} else {
			table.setRowSelectionAllowed(false);
		}
	}

	/**
	 * Forwards only when the bottom of the split is an EditSchedulePanel.
	 */
	public void enableEditDeleteButtons(boolean enabled, int whichButtons) {
		Component comp = splitPane.getBottomComponent();
		if (comp instanceof EditSchedulePanel) {
			((EditSchedulePanel)comp).enableEditDeleteButtons(enabled, whichButtons);
		}
	}

	/**
	 * Overrides the panel's setEnabled without calling the superclass. The edit area is updated
	 * first and re-evaluates the entry state; the table is then reconfigured from the new flag.
	 */
	public void setEnabled(boolean enable) {
		Component comp = splitPane.getBottomComponent();
		if (comp instanceof EditSchedulePanel) {
			((EditSchedulePanel)comp).setEnabled(enable);
		}
		this.tableEnableState = enable;
		if (table != null) {
			enableTable();
		}
	}

	/**
	 * New entries are skipped because they are already in payScheduleEntries and will be saved
	 * from there; existing ones are stored by record id, so repeated edits keep one map entry per
	 * id.
	 */
	private void updateEditedPayScheduleEntries (PaySchedule ps) {
		if (ps == null) {
			return;
		}
		if (ps.isNew()) {
			// if this is a new record, we don't need to add to edit cue and we will return
			return;
		}
		// record the entry in the cache of edited entries
		if (editedPayScheduleEntries == null) {
			editedPayScheduleEntries = new HashMap<Integer, PaySchedule>();
		}
		editedPayScheduleEntries.put(ps.getRecordId(), ps);
	}
	
	/**
	 * Opens a dialog to insert a new pay schedule entry
	 */
	protected void insertEntry() {
		// An empty list is also replaced here, so after that the caller's original list no longer
		// sees insertions.
		if (this.payScheduleEntries == null || payScheduleEntries.size() < 1) {
			payScheduleEntries = new ArrayList<PaySchedule>();
		}
		PaySchedule ps = PayScheduleUtils.getPayScheduleObject(ticket.getRecordId());
		// The first argument is true here and false in editEntry and doSelectAction; the entry is
		// added to the list only when the dialog calls insertPayScheduleEntryFromEdit.
		PayScheduleDialogInternalFrame frameDialog = new PayScheduleDialogInternalFrame(true, this, ps);
		frameDialog.show();
	}

	/**
	 * Opens a dialog to edit the selected pay schedule entry
	 */
	protected void editEntry() {
		if (this.payScheduleEntries == null || payScheduleEntries.size() < 1) {
			return;
		}
		// Treats the selected view row as the list index; -1 means no selection and nothing
		// happens.
		int sel = table.getSelectedRow();
		if (sel < 0)
			return;
		Object o = payScheduleEntries.get(sel);
		if (o instanceof PaySchedule) {
			PayScheduleDialogInternalFrame frameDialog = new PayScheduleDialogInternalFrame(false, this, (PaySchedule)o);
			frameDialog.show();
		}
	}

	/**
	 * Delete a pay schedule entry
	 */
	protected void deleteEntry() {
		if (this.payScheduleEntries == null || payScheduleEntries.size() < 1) {
			return;
		}
		int sel = table.getSelectedRow();
		if (sel < 0)
			return;
		// Marking and recording must happen before removal so the deleted entry is still saved
		// through editedPayScheduleEntries; a new entry is skipped by
		// updateEditedPayScheduleEntries and so just disappears.
		Object o = payScheduleEntries.get(sel);
		if (o instanceof PaySchedule) {
			// we have found the schedule entry and now we will mark it as deleted
			((PaySchedule)o).setDeleted(new Boolean(true));
  		    ((PaySchedule)o).setDeletedBy(new Integer(UserUtilities.getUserIdAsInt()));
			// Now add it to the collection of edited pay schedules (HashMap)
  		    updateEditedPayScheduleEntries((PaySchedule)o);
  		    // Now let's remove the entry from the object schedule
  		    payScheduleEntries.remove(sel);
			// Now lets reset the table to reflect the delete
  		    PayScheduleTableModel model = new PayScheduleTableModel();
  		    // Swapping in a new model refreshes the rows without rebuilding the table, so the
  		    // listener and divider stay as they are.
  		    table.setModel(model);
			// Stamps the ticket as changed so the deletion counts as an edit to the ticket.
			ticket.setLastChangedTimestamp(new Timestamp(new Date().getTime()));
		}
	}

	/**
	 * Returns an error message if the wizard input is invalid, otherwise null.
	 */
	
	public static String validateScheduleFromWizard (double amount, Date startDate, int noOfPayments, int periodType) {
		if (periodType != 1 && periodType != 2 && periodType != 3) {
			return PTranslationState.translateText("period_type_not_recognized");
		}
		if (noOfPayments < 1) {
			return PTranslationState.translateText("no_of_payments_must_be_greater_than_zero");
		}
		if (startDate == null) {
			return PTranslationState.translateText("start_date_cannot_be_null");
		}
		if (amount < PayScheduleUtils.getMinimumAmountRequiredForPaySchedule().doubleValue()) {
			return PTranslationState.translateText("promise_to_pay_amount_must_be_equal_to_minimum") + " " + PayScheduleUtils.getMinimumAmountRequiredForPaySchedule().toPlainString();
		}
		return null;
	}
	
	/**
	 * Writes the dialog values into the same PaySchedule object held in the list, so a new model
	 * is enough for the table to show the change.
	 */
	public void updatePayScheduleEntryFromEdit(PayScheduleDialogPanel panel) {
		panel.getPaySchedule().setPromiseAmount(panel.getPromiseAmount());
		panel.getPaySchedule().setPromiseDate(panel.getPromiseDate());
		panel.getPaySchedule().setPaymentStatus(panel.getPromiseStatus());
		updateEditedPayScheduleEntries(panel.getPaySchedule());
		PayScheduleTableModel model = new PayScheduleTableModel();
		table.setModel(model);
		ticket.setLastChangedTimestamp(new Timestamp(new Date().getTime()));
	}
	
	/**
	 * The appended entry is not put in editedPayScheduleEntries; getEditedPayScheduleEntries picks
	 * it up from the list.
	 */
	public void insertPayScheduleEntryFromEdit (PayScheduleDialogPanel panel) {
		panel.getPaySchedule().setPromiseAmount(panel.getPromiseAmount());
		panel.getPaySchedule().setPromiseDate(panel.getPromiseDate());
		panel.getPaySchedule().setPaymentStatus(panel.getPromiseStatus());
		payScheduleEntries.add(panel.getPaySchedule());
		PayScheduleTableModel model = new PayScheduleTableModel();
		table.setModel(model);
		ticket.setLastChangedTimestamp(new Timestamp(new Date().getTime()));
	}
	
	/**
	 * Callers validate first, as WizardPanel does. Generated entries are appended after any
	 * existing ones and the whole table is rebuilt; an empty result changes nothing, not even the
	 * timestamp.
	 */
	public void insertScheduleFromWizard (double amount, Date startDate, int noOfPayments, int periodType) {
		Integer recId = ticket.getRecordId();
		List<PaySchedule> list = PayScheduleUtils.getWizardPaySchedules(recId, amount, startDate, noOfPayments, periodType);
		if (CollectionUtils.isNotEmpty(list)) {
			for (PaySchedule ps : list) {
				payScheduleEntries.add(ps);
			}
			resetTable();
			ticket.setLastChangedTimestamp(new Timestamp(new Date().getTime()));
		}
	}

	public void resetTable() {
		reDisplayTable();
	}

	/**
	 * An empty or null list gives false here, unlike getCollectiveStateOfEntries, and only the
	 * active flag is checked, not deletion candidacy.
	 */
	public boolean areAllRowsClosed() {

		if (payScheduleEntries == null || payScheduleEntries.size() == 0) {
			return false;
		}
		for (int i = 0; i < payScheduleEntries.size(); i++) {
			if (isRowEntryActive(i)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The index must be within the list, otherwise get throws.
	 */
	public boolean isRowEntryActive(int i) {
		if (payScheduleEntries == null || payScheduleEntries.size() == 0) {
			return false;
		}
		Object o = payScheduleEntries.get(i);
		return ((o != null && o instanceof PaySchedule) ? ((PaySchedule)o).isPayScheduleEntryActive() : false) ;
	}

	/**
	 * Will load a clicked row object for editing
	 * 
	 * @param sel
	 */
	protected void doSelectAction(int sel) {
		if (this.payScheduleEntries == null || payScheduleEntries.size() < 1) {
			return;
		}
		if (sel < 0)
			return;
		Object o = payScheduleEntries.get(sel);
		if (o instanceof PaySchedule) {
			PayScheduleDialogInternalFrame frameDialog = new PayScheduleDialogInternalFrame(false, this, (PaySchedule)o);
			frameDialog.show();
		}
	}

	public int getLastDividerLocation() {
		return lastDividerLocation;
	}

	public void setLastDividerLocation(int lastDividerLocation) {
		this.lastDividerLocation = lastDividerLocation;
	}

	/**
	 * Fixed initial height for the table area above the divider.
	 */
	public static int getInitialDividerLocation() {
		return 120;
	}

	/**
	 * Lays out the split pane
	 */
	private void lay() {
		add(BorderLayout.CENTER, splitPane);
	}
	
	/**
	 * Reads the live entry list on every call, so after the list changes the code installs a new
	 * model to refresh the view.
	 */
	class PayScheduleTableModel extends AbstractTableModel {
		

		public int getColumnCount() {
			return cols.length;
		}

		public int getRowCount() {
			return (payScheduleEntries == null) ? 0 : payScheduleEntries.size();
		}

		public String getColumnName(int col) {
			return cols[col];
		}

		public Class getColumnClass(int col) {
			return String.class;
		}

		/**
		 * Amount columns return the raw value rather than a formatted string; the renderer
		 * displays it with toString.
		 */
		public Object getValueAt(int row, int col) {
			PaySchedule ps = payScheduleEntries.get(row);
			switch (col) {
			case 0:
				return TextUtilities.formatDate(ps.getPromiseDate());
			case 1:
				return ps.getPromiseAmount();
			case 2:
				return ps.getPaymentStatus();
			case 3:
				return ps.getPaidAmount();
			default:
				// Only reached for a column of 4 or more, which getColumnCount excludes.
				return "-";
			}
		}
	}
	
	/**
	 * Under Webswing a single click opens the entry dialog; on the desktop it takes a
	 * double-click, and other click counts are consumed.
	 */
	protected void addTableMouseListener() {
		table.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent ev) {
				if (WebswingUtil.isWebswing()) {
					if (ev.getClickCount() == 1) { // single click on Webswing
						Object o = ev.getSource();
						if (o instanceof JTable) {
							doSelectAction(((JTable)o).getSelectedRow());
						}						
					} else {
						ev.consume();
					}
				} else {
					if (ev.getClickCount() == 2) { // double-click on the desktop
						Object o = ev.getSource();
						if (o instanceof JTable) {
							doSelectAction(((JTable)o).getSelectedRow());
						}						
					} else {
						ev.consume();
					}
					
				}
			}
			// Sets the buttons from the pressed row: active and deletion candidate enables both;
			// active only enables edit; candidate only enables delete; neither disables both. In
			// the single-button cases the other button keeps its previous state.
			public void mousePressed(MouseEvent e) {
				Object o = e.getSource();
				if (o instanceof JTable) {
					int i = ((JTable)o).getSelectedRow();
					PaySchedule paySch = payScheduleEntries.get(i);
					if (paySch.isPayScheduleEntryActive() && paySch.isPayScheduleEntryCandidateForDeletion()) {
						enableEditDeleteButtons(true, EDIT_AND_DELETE_BUTTON);
					} else if (paySch.isPayScheduleEntryActive()) {
						enableEditDeleteButtons(true, EDIT_BUTTON);
					} else if (paySch.isPayScheduleEntryCandidateForDeletion()) {
						enableEditDeleteButtons(true, DELETE_BUTTON);
					} else {
						enableEditDeleteButtons(false, EDIT_AND_DELETE_BUTTON);
					}					
				}
			}
			public void mouseReleased(MouseEvent e) {}
		});
	}

	/**
	 * Green-bar style alternates the two renderer colors by row parity; otherwise each row is
	 * darker by grad, e.g. row 3 with grad 20 gives gray (195, 195, 195).
	 */
	public static Color getRowBackground(int grad, int row) {
		if (BACKGROUND_STYLE == GREENBAR_STYLE) {
			return (row % 2 == 0) ? GreenBarDateTableCellRenderer.getEvenColor() : GreenBarDateTableCellRenderer.getOddColor(); 

		} else {
			int i = 255 - grad*row;
			return new Color(i, i, i);
		}
	}

	class IVTableRenderer extends DefaultTableCellRenderer {

		public IVTableRenderer() {

		}

		public Color getSelectedBackgroundColor() {
			return new Color(225, 205, 225);
		}

		public Component getTableCellRendererComponent(JTable jTable,
				Object value, boolean isSelected, boolean hasFocus,
				int rowIndex, int vColIndex) {

			super.getTableCellRendererComponent(jTable, value, isSelected,
					hasFocus, rowIndex, vColIndex);

			setText(value.toString());
			// A row is drawn as enabled only when the panel is enabled and the entry is active;
			// other rows get fixed alternating grays whether or not they are selected.
			boolean enableState = (PayScheduleTablePanel.this.tableEnableState) ? isRowEntryActive(rowIndex) : false;
			if (enableState) {
				setBackground((isSelected) ? getSelectedBackgroundColor() : getRowBackground(GRADATION, rowIndex));
			} else {
				setBackground((rowIndex % 2 == 0) ? new Color(205, 205, 205) : new Color(234, 234, 234));
			}
			
			switch (vColIndex) {

			// amount columns
			case 1:
			// Amount columns are right-aligned; all other columns are left-aligned.
			case 3:
				setForeground(enableState ? Color.black : Color.darkGray);
				setHorizontalAlignment(RIGHT);
				break;

			default:
				setForeground(enableState ? Color.black : Color.darkGray);
				setHorizontalAlignment(LEFT);
				break;
			}
			return this;
		}
	}
	
	/**
	 * Button row on top and wizard below; the constructor applies the enable state only after both
	 * children exist, because setEnabled touches each.
	 */
	class EditSchedulePanel extends PPanel {
		ButtonPanel buttonPanel = null;
		WizardPanel wizardPanel = null;
		public EditSchedulePanel() {
			super(new BorderLayout());
			init();
			lay();
			setEnabled(PayScheduleTablePanel.this.tableEnableState);
		}
		
		private void init() {
			buttonPanel = new ButtonPanel();
			wizardPanel = new WizardPanel();
		}
		
		private void lay() {
			add(BorderLayout.NORTH, buttonPanel);
			add(BorderLayout.CENTER, wizardPanel);
		}
		
		public void setEnabled(boolean enable) {
			
			// The wizard is allowed only when no entry is open. Example: one active entry keeps
			// the wizard disabled even when enable is true, while the add button still follows
			// enable.
			switch (getCollectiveStateOfEntries()) {
			case ENTRIES_EMPTY: case ENTRIES_CLOSED: 
				wizardPanel.setEnabled(enable); 
				break;
			default: 
				wizardPanel.setEnabled(false); 
				break;
			}
			buttonPanel.setEnabled(enable); 
		}
		
		public void enableEditDeleteButtons(boolean enable, int whichButtons) {
			buttonPanel.enableEditDeleteButtons(enable, whichButtons);
		}
	}
	
	class ButtonPanel extends PPanel {
		
		protected PPanel balancePanel = null;
		protected PButton add = null;
		protected PButton edit = null;
		protected PButton delete = null;
		protected PButton showPayments = null;

		
		public ButtonPanel() {
			super(new GridBagLayout());
			init();
			lay();
		}

		/**
		 * Only the add button follows the panel state; edit and delete change through
		 * enableEditDeleteButtons after a row press.
		 */
		public void setEnabled(boolean enabled) {
			// the edit and delete buttons are enabled separately
			add.setEnabled(enabled);
		}
		
		public void enableEditDeleteButtons(boolean enabled, int whichButtons) {
			switch (whichButtons) {
			case EDIT_BUTTON: edit.setEnabled(enabled); break;
			case DELETE_BUTTON: delete.setEnabled(enabled); break;
			case EDIT_AND_DELETE_BUTTON: edit.setEnabled(enabled); delete.setEnabled(enabled); break;
			default:
				break;
			}
		}
		
		private void initBalancePanel() {
			
			Integer coNumber = ticket.getCoNumber();
			Integer cycle = ticket.getCycleNumber();
			Integer accountNumber = ticket.getAccountNumber();
			
			// Prepay cycles show a prepay balance for cycle and account; other cycles show an
			// account age view that also takes coNumber.
			if (PrepayUtilities.isaPrepayCycle(cycle)) {
				balancePanel = new POSPrepayBalancePanel(cycle, accountNumber);
			} else {
				balancePanel = new AccountAgePanel(coNumber, cycle, accountNumber);
			}
		}
		
		private void init() {
			initBalancePanel();

			add = new PButton();
			
			// If loading the image ends in a NullPointerException, the button is kept without an
			// icon.
			try {
				Image image = ImageUtilities.blockingLoad("/images/Add16.gif");
				ImageIcon icon = new ImageIcon(image);
				add.setIcon(icon);
			} catch (NullPointerException e) {}
			
		    add.setBorder(null);
		    add.addActionListener (new ActionListener () {
		    	public void actionPerformed(ActionEvent ae) {
		    		insertEntry();
		    	}
		    });
		    edit = new PButton();
		    try {
		    	Image image = ImageUtilities.blockingLoad("/images/Edit16.gif");
		    	ImageIcon icon = new ImageIcon(image);
		    	edit.setIcon(icon);
			} catch (NullPointerException e) {}
		    
		    edit.setBorder(null);
		    edit.addActionListener (new ActionListener () {
		    	public void actionPerformed(ActionEvent ae) {
		    		editEntry();
		    	}
		    });
		    // Edit and delete start disabled until a row press enables them.
		    edit.setEnabled(false);
    
		    delete = new PButton();
		    try {
		    	Image image = ImageUtilities.blockingLoad("/images/Delete16.gif");
		    	ImageIcon icon = new ImageIcon(image);
		    	delete.setIcon(icon);
		    } catch (NullPointerException e) {}
		    delete.setBorder(null);
		    delete.addActionListener (new ActionListener () {
		    	public void actionPerformed(ActionEvent ae) {
		    		deleteEntry();
		    	}
		    });
		    delete.setEnabled(false);

		    showPayments = new PButton();
		    try {
		    	Image image = ImageUtilities.blockingLoad("/images/fund-icon.gif");
		    	ImageIcon icon = new ImageIcon(image);
		    	showPayments.setIcon(icon);
		    } catch (NullPointerException e) {}
		    showPayments.setBorder(null);
		    showPayments.addActionListener (new ActionListener () {
		    	public void actionPerformed(ActionEvent ae) {
		    		new TicketPaymentReportUtil(ticket).showReport();
		    	}
		    });
		    // The payments report button stays enabled regardless of the panel state.
		    showPayments.setEnabled(true);
		}
		
		private void lay() {
			G.makeComponent(this, G.vert(7),        0, 0,  1, 1, 0.0, 0.0, NORTHWEST, NONE);
	        // Buttons Panel Balance Panel and ShowPayment Button
	        G.makeComponent(this, G.horz(5),        0, 0,  1, 1, 0.0, 0.0, NORTHWEST, NONE);
	        G.makeComponent(this, add,              1, 2,  1, 1, 0.0, 0.0, NORTHWEST, NONE);
	        G.makeComponent(this, G.horz(5),        2, 0,  1, 1, 0.0, 0.0, NORTHWEST, NONE);
	        G.makeComponent(this, edit,             3, 2,  1, 1, 0.0, 0.0, NORTHWEST, NONE);
	        G.makeComponent(this, G.horz(5),        4, 0,  1, 1, 0.0, 0.0, NORTHWEST, NONE);
	        G.makeComponent(this, delete,           5, 2,  1, 1, 0.0, 0.0, NORTHWEST, NONE);
	        G.makeComponent(this, balancePanel,     1, 3,  5, 1, 0.0, 0.0, NORTHWEST, NONE);
	        G.makeComponent(this, showPayments,     1, 4,  4, 1, 0.0, 0.0, NORTHWEST, NONE);		

			G.makeComponent(this, G.horz(3),        6, 5,  0, 0, 1.0, 0.0, NORTHWEST, NONE);
			G.makeComponent(this, G.vert(3),        6, 6,  0, 0, 1.0, 0.0, NORTHWEST, NONE);

		}
	}

	/**
	 * The Wizard Panel under Editing Panel
	 */
	
	class WizardPanel extends PPanel {
		
		PDateChooser startDate = null;
		PComboBox noOfPayments = null;
		PComboBox period = null;
		PNumericTextField scheduleAmount = null;
		PButton updateButton = null;

		public WizardPanel() {
			super(new GridBagLayout());
			init();
			lay();
		}
		
		/**
		 * All wizard inputs and the update button are switched together.
		 */
		public void setEnabled (boolean enabled) {
			startDate.setEnabled(enabled);
			noOfPayments.setEnabled(enabled);
			period.setEnabled(enabled);
			scheduleAmount.setEnabled(enabled);
			updateButton.setEnabled(enabled);
		}

		private void init() {
			
			scheduleAmount = new PNumericTextField(true);			
			// Prefills the ticket's balance due as text from a double, e.g. 100 becomes "100.0".
			double amt = PayScheduleTablePanel.this.ticket.getBalanceDue().doubleValue();
			scheduleAmount.setText(amt + "");
			scheduleAmount.setMinimalSize(true);
			startDate = new PDateChooser();
			noOfPayments = PayScheduleUtils.getPayScheduleNoOfPaymentsNonKV(PayScheduleTablePanel.this.ticket);
			period = PayScheduleUtils.getPaySchedulePeriodsNonKV(PayScheduleTablePanel.this.ticket);
			updateButton = new PButton(PTranslationState.translateText("update_table"));
			
			UserTicketSearchControl.setFont(scheduleAmount, UserTicketSearchControl.COMPONENT_FONT_SIZE);
			UserTicketSearchControl.setFont(startDate, UserTicketSearchControl.COMPONENT_FONT_SIZE);
			UserTicketSearchControl.setFont(noOfPayments, UserTicketSearchControl.COMPONENT_FONT_SIZE);
			UserTicketSearchControl.setFont(period, UserTicketSearchControl.COMPONENT_FONT_SIZE);
			UserTicketSearchControl.setFont(updateButton, UserTicketSearchControl.COMPONENT_FONT_SIZE);

		    updateButton.addActionListener (new ActionListener () {
		    	public void actionPerformed(ActionEvent ae) {
		    		
		    		double d = 0.0d;
		    		try {
		    			// Unparsable text leaves d at 0.0, which validateScheduleFromWizard then
		    			// compares with the minimum amount.
		    			d = MathUtils.parseDouble(scheduleAmount.getText());
		    		} catch (NumberFormatException nfe) {
		    			// nothing to do except maybe log it to the console
		    			nfe.printStackTrace();
		    		}
		    		Date date = startDate.getDate();
		    		Object ov = noOfPayments.getSelectedValue();
		    		// A selection that is not an Integer becomes -1, which validation rejects.
		    		int no = (ov instanceof Integer) ? ((Integer)ov).intValue() : -1;
		    		ov = period.getSelectedValue();
		    		int type = (ov instanceof Integer) ? ((Integer)ov).intValue() : -1;
		    		
		    		String validate = validateScheduleFromWizard(d, date, no, type);
		    		// A null or empty message means the input passed every check.
		    		if (TextUtilities.isEmpty(validate)) {
			    		insertScheduleFromWizard(d, date, no, type);
		    		} else {
		    			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), validate, PTranslationState.translateText("cannot_insert_schedule"), JOptionPane.WARNING_MESSAGE);
		    		}
		    	}
		    });
		}
		
		private void lay() {
			
			PLabel scheduleAmountL = PLabel.getInstance("ptp_schedule_amount");
			PLabel startL = PLabel.getInstance("ptp_start_date");
			PLabel noOfPaymentsL = PLabel.getInstance("ptp_number_of_payments");
			PLabel periodL = PLabel.getInstance("ptp_period");
			
			UserTicketSearchControl.setFont(scheduleAmountL, UserTicketSearchControl.COMPONENT_FONT_SIZE);
			UserTicketSearchControl.setFont(startL, UserTicketSearchControl.COMPONENT_FONT_SIZE);
			UserTicketSearchControl.setFont(noOfPaymentsL, UserTicketSearchControl.COMPONENT_FONT_SIZE);
			UserTicketSearchControl.setFont(periodL, UserTicketSearchControl.COMPONENT_FONT_SIZE);
			
			// Wizard Column Position
	        G.makeComponent(this, G.horz(5),              0,  0,  1,  1, 0.0, 0.0, NORTHWEST, NONE);    
	        G.makeComponent(this, G.vert(5),              0,  0,  1,  1, 0.0, 0.0, NORTHWEST, NONE);
	        G.makeComponent(this, G.horz(5),              2,  0,  1,  1, 0.0, 0.0, NORTHWEST, NONE);    
	        // Wizard Row Position
	        // we are going to lay out the entire form in here

	        G.makeComponent(this, scheduleAmountL,         1,  8,  1,  1, 0.0, 0.0, NORTHWEST, NONE);
	        G.makeComponent(this, scheduleAmount,          3,  8,  1,  1, 0.0, 0.0, NORTHWEST, HORIZONTAL);
	        G.makeComponent(this, G.vert(5),              0,  9,  1,  1, 0.0, 0.0, NORTHWEST, NONE);
		    G.makeComponent(this, startL,                  1, 10,  1,  1, 0.0, 0.0, NORTHWEST, NONE);
		    G.makeComponent(this, startDate,               3, 10,  1,  1, 0.0, 0.0, NORTHWEST, NONE);
		    G.makeComponent(this, G.vert(5),              0, 12,  1,  1, 0.0, 0.0, NORTHWEST, NONE);
	        G.makeComponent(this, noOfPaymentsL,           1, 13,  1,  1, 0.0, 0.0, NORTHWEST, NONE);
	        G.makeComponent(this, noOfPayments,             3, 13,  1,  1, 0.0, 0.0, NORTHWEST, NONE);
	        G.makeComponent(this, G.vert(5),               0, 14,  1,  1, 0.0, 0.0, NORTHWEST, NONE);
	        G.makeComponent(this, periodL,                  1, 15,  1,  1, 0.0, 0.0, NORTHWEST, NONE);
	        G.makeComponent(this, period,                   3, 15,  1,  1, 0.0, 0.0, NORTHWEST, NONE);
	        G.makeComponent(this, G.vert(5),               0, 16,  1,  1, 0.0, 0.0, NORTHWEST, NONE);
	        G.makeComponent(this, updateButton,             1, 17,  1,  1, 0.0, 0.0, NORTHWEST, NONE);
	        
	        // these are extra filler components to take up the extra space allow for the vertical growth of the
	        // component when have extra space
	        G.makeComponent(this, G.horz(5),               4, 18,  0,  0, 1.0, 1.0, NORTHWEST, NONE);    
	        G.makeComponent(this, G.vert(5),               4, 18,  0,  0, 1.0, 1.0, NORTHWEST, NONE);
	      
			setBorder(BorderFactory.createTitledBorder(
					BorderFactory.createEtchedBorder(), PTranslationState.translateText("pay_schedule_wizard")));

		}
		
	}
}

/*
 * Backs a nine-column Swing table of turn-off accounts by turning each TurnOffAccountValue row
 * into display strings, per-cell colours and editable status codes. getValueAt, getForegroundColor
 * and getBackgroundColor each read the account at the row and branch on the same pair of
 * single-letter codes, the processed status and the service status, so columns 4 and 5 have to
 * stay consistent across all three. setValueAt writes a processed status and a deleted flag
 * straight into the shared list, so the next read of any cell shows the edit. The list given to
 * the constructor is kept by reference and handed back by getAccounts.
 */
package com.valvirio.treatment.table;

import com.valvirio.customercare.vo.TurnOffAccountValue;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.Color;
import java.util.Collections;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.apache.commons.lang.StringUtils;

public class TurnOffAccountTableModel extends AbstractTableModel {
	
	/**
	 * Grey background that columns 4 and 5 use for rows whose operation is still pending: S on a
	 * service that is not yet N, or P, R or U.
	 */
	protected static Color UNPROCESSED_BACKGROUND = new Color(215, 215, 215);
	protected static Color SUSPEND_FOREGROUND = new Color(135, 110, 0);
	protected static Color DISCONNECT_FOREGROUND = new Color(170, 0, 0);
	protected static Color PERM_DISC_FOREGROUND = new Color(200, 0, 0);
	protected static Color RECONNECT_FOREGROUND = new Color(50, 135, 0);
	protected static Color REVS_DISC_FOREGROUND = new Color(255, 190, 190);
	
	/**
	 * Row i of the table is element i of this list; every cell method indexes it directly, so a
	 * rowIndex outside 0..size-1 throws IndexOutOfBoundsException.
	 */
	protected List<TurnOffAccountValue> accounts;
	
	public TurnOffAccountTableModel() {
		// An immutable empty list, so the table has zero rows.
		accounts = Collections.emptyList();
	}
	
	public TurnOffAccountTableModel(List<TurnOffAccountValue> accts) {
		// The list is kept, not copied, so edits made through setValueAt change the caller's
		// objects; it must be non-null because size() is called at once.
		accounts = accts;
		DebugUtilities.debugln(" account list size = " + accounts.size());
		// Logs the cycle-account, the service record count and both status codes for each row, so
		// every account here needs a non-null service record id list.
		for (TurnOffAccountValue account : accounts) {
			DebugUtilities.debugln(" account " 
					+ account.getCycleNumber() + "-" + account.getAccountNumber()
					+ " serv " + account.getServiceRecordIds().size()
					+ " st " + account.getServStatus()
					+ " op " + account.getProcessedStatus()
					+ " chg " + account.isRecordModified());
		}
	}
	
	
	public int getRowCount() {
		return accounts.size();
	}

	public int getColumnCount() {
		// Must match the cases 0 to 8 handled in getValueAt and getColumnName.
		return 9;
	}

	public Color getForegroundColor(int rowIndex, int columnIndex) {
		TurnOffAccountValue account;
		account = accounts.get(rowIndex);
		// A null result means no column-specific colour was chosen; other columns, and columns 4
		// and 5 with no matching code, end there.
		if (account != null) {
			// delete overrides everything
			if (account.getDeleted() != null && account.getDeleted()) {
				return Color.RED;
			}

			// resolve column-specific colors here
			switch (columnIndex) {
			case 4:
				// Column 4 checks the processed status before the service status, so a pending
				// operation sets the colour even when the service already has a state; both codes
				// must be non-null.
				if (account.getProcessedStatus().equalsIgnoreCase("S")) {
					return SUSPEND_FOREGROUND;
				}
				if (account.getProcessedStatus().equalsIgnoreCase("P")) {
					return PERM_DISC_FOREGROUND;
				}
				// A processed X on a service that is not D is shown as reconnected: X with service
				// A gives the green RECONNECT_FOREGROUND, while X with service D skips this and
				// reaches the D check below.
				if (account.getProcessedStatus().equalsIgnoreCase("R")
						|| (account.getProcessedStatus().equalsIgnoreCase("X")
								&& !account.getServStatus().equalsIgnoreCase("D"))) {
					return RECONNECT_FOREGROUND;
				}
				if (account.getProcessedStatus().equalsIgnoreCase("U")) {
					return REVS_DISC_FOREGROUND;
				}
				// Reached only when no pending processed code matched, so from here the colour
				// follows the service's current state.
				if (account.getServStatus().equalsIgnoreCase("N")) {
					return SUSPEND_FOREGROUND;
				}
				if (account.getServStatus().equalsIgnoreCase("D")) {
					return DISCONNECT_FOREGROUND;
				}
				if (account.getProcessedStatus().equalsIgnoreCase("X")) {
					return Color.BLACK;
				}
				break;
			case 5:
				// Because && binds tighter than ||, this reads X or (S and N): S with service N is
				// already suspended and shows black, while S with service A falls through to
				// SUSPEND_FOREGROUND.
				if (account.getProcessedStatus().equalsIgnoreCase("X")
						|| account.getProcessedStatus().equalsIgnoreCase("S")
								&& account.getServStatus().equalsIgnoreCase("N")) {
					return Color.BLACK;
				}
				if (account.getProcessedStatus().equalsIgnoreCase("S")) {
					return SUSPEND_FOREGROUND;
				}
				if (account.getProcessedStatus().equalsIgnoreCase("D")) {
					return DISCONNECT_FOREGROUND;
				}
				if (account.getProcessedStatus().equalsIgnoreCase("P")) {
					return PERM_DISC_FOREGROUND;
				}
				if (account.getProcessedStatus().equalsIgnoreCase("R")) {
					return RECONNECT_FOREGROUND;
				}
				if (account.getProcessedStatus().equalsIgnoreCase("U")) {
					return REVS_DISC_FOREGROUND;
				}
				break;
			}
		}
		return null;
	}

	public Color getBackgroundColor(int rowIndex, int columnIndex) {
		TurnOffAccountValue account;
		account = accounts.get(rowIndex);

		if (account != null) {
			// delete overrides everything
			if (account.getDeleted() != null && account.getDeleted()) {
				return Color.WHITE;
			}

			// resolve specific conditions here
			switch (columnIndex) {
			case 4:
				// S counts as pending only while the service is not yet N; once the service is
				// suspended the cell keeps no grey, which matches the "processed" text column 5
				// shows for it.
				if (account.getProcessedStatus().equalsIgnoreCase("S")
						&& !account.getServStatus().equalsIgnoreCase("N")) {
					return UNPROCESSED_BACKGROUND;
				}
				if (account.getProcessedStatus().equalsIgnoreCase("P")) {
					return UNPROCESSED_BACKGROUND;
				}
				if (account.getProcessedStatus().equalsIgnoreCase("R")) {
					return UNPROCESSED_BACKGROUND;
				}
				if (account.getProcessedStatus().equalsIgnoreCase("U")) {
					return UNPROCESSED_BACKGROUND;
				}
				break;
			case 5:
				// Processed rows return null at once, so they never get the pending grey.
				if (account.getProcessedStatus().equalsIgnoreCase("X")) {
					return null;
				}
				if (account.getProcessedStatus().equalsIgnoreCase("S")
						&& !account.getServStatus().equalsIgnoreCase("N")) {
					return UNPROCESSED_BACKGROUND;
				}
				if (account.getProcessedStatus().equalsIgnoreCase("P")) {
					return UNPROCESSED_BACKGROUND;
				}
				if (account.getProcessedStatus().equalsIgnoreCase("R")) {
					return UNPROCESSED_BACKGROUND;
				}
				if (account.getProcessedStatus().equalsIgnoreCase("U")) {
					return UNPROCESSED_BACKGROUND;
				}
				break;
			}
		}
		return null;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		TurnOffAccountValue account;
		account = accounts.get(rowIndex);

		if (account != null) {
			switch (columnIndex) {
			case 0: // account
				// Joins the cycle and account number into one display string through
				// TextUtilities.
				return TextUtilities.formatCycleAccount(account.getCycleNumber(), account.getAccountNumber());
			case 1: // name
				return StringUtils.trimToEmpty(account.getLastName()) 
					+ ", " + StringUtils.trimToEmpty(account.getFirstName());
			case 2: // rem ty
				// The reminder type must be non-null.
				return account.getReminderType().toString();
			case 3: // svi cnt
				// An account with a null or empty service record id list is labelled with the
				// translated "new" in place of a count; two ids give "2".
				if (account.getServiceRecordIds() != null && account.getServiceRecordIds().size() >= 1) {
					return Integer.toString(account.getServiceRecordIds().size());
				}
				return PTranslationState.translateText("new");
			case 4: // serv status
				// The order of checks sets the priority: a processed X with a reconnect date on a
				// service that is not D reads "reconnected", while the same row without a
				// reconnect date falls through to the service-status labels, so service A gives
				// "active".
				if (account.getProcessedStatus().equalsIgnoreCase("X")
						&& !account.getServStatus().equalsIgnoreCase("D")
						&& account.getReconnectDate() != null) {
					return PTranslationState.translateText("reconnected");
				}
				if (account.getProcessedStatus().equalsIgnoreCase("S")
						&& !account.getServStatus().equalsIgnoreCase("N")) {
					return PTranslationState.translateText("suspend_wait");
				}
				if (account.getProcessedStatus().equalsIgnoreCase("P")) {
					return PTranslationState.translateText("perm_disc_wait");
				}
				if (account.getProcessedStatus().equalsIgnoreCase("R")) {
					return PTranslationState.translateText("reconnect_wait");
				}
				if (account.getProcessedStatus().equalsIgnoreCase("U")) {
					return PTranslationState.translateText("reverse_disc_wait");
				}
				// A permanent disconnect appends the disconnect date in month-day-year form.
				if (account.getServStatus().equalsIgnoreCase("D")) {
					return PTranslationState.translateText("perm_disc") + ": "
					+ TextUtilities.formatDateMDY(account.getDisconnectDate());
				}
				if (account.getServStatus().equalsIgnoreCase("N")) {
					return PTranslationState.translateText("to_suspended");
				}
				if (account.getServStatus().equalsIgnoreCase("A")) {
					return PTranslationState.translateText("active");
				}
				// Service codes not matched above show as blank.
				return "";
			case 5: // operation
				if (account.getProcessedStatus().equalsIgnoreCase("X")) {
					return PTranslationState.translateText("processed");
				}
				// S on a service already in N means the suspension has taken place, so the cell
				// reads "processed" and not "to_suspend".
				if (account.getProcessedStatus().equalsIgnoreCase("S")
						&& account.getServStatus().equalsIgnoreCase("N")) {
					return PTranslationState.translateText("processed");
				}
				if (account.getProcessedStatus().equalsIgnoreCase("S")) {
					return PTranslationState.translateText("to_suspend");
				}
				if (account.getProcessedStatus().equalsIgnoreCase("D")) {
					return PTranslationState.translateText("deleted");
				}
				if (account.getProcessedStatus().equalsIgnoreCase("P")) {
					return PTranslationState.translateText("perm_disc");
				}
				if (account.getProcessedStatus().equalsIgnoreCase("R")) {
					return PTranslationState.translateText("reconnect");
				}
				if (account.getProcessedStatus().equalsIgnoreCase("U")) {
					return PTranslationState.translateText("reverse_disc");
				}
				// Any other processed code, such as the blank set by undelete, is shown as it is.
				return account.getProcessedStatus();
			case 6: // suspension date
				if (account.getTurnOffDate() != null) {
					return TextUtilities.formatDateMDY(account.getTurnOffDate());
				}
				break;
			case 7: // notice date
				if (account.getSuspendNoticeDate() != null) {
					return TextUtilities.formatDateMDY(account.getSuspendNoticeDate());
				}
				break;
			case 8: // reconnect date
				// With a null reconnect date there is no break, so control falls into default and
				// returns an empty string, the same result columns 6 and 7 reach through break and
				// the final return.
				if (account.getReconnectDate() != null) {
					return TextUtilities.formatDateMDY(account.getReconnectDate());
				}
			default:
				return "";
			}
		}
		// Also reached when the list holds a null element.
		return "";
	}

	@Override
	public String getColumnName(int column) {
		// These indexes must line up with the cases in getValueAt; any other column falls back to
		// AbstractTableModel's spreadsheet-style letter names.
		switch (column) {
		case 0:
			return PTranslationState.translateText("to_account");
		case 1:
			return PTranslationState.translateText("to_name");
		case 2:
			return PTranslationState.translateText("rem_ty");
		case 3:
			return PTranslationState.translateText("serv_cnt");
		case 4:
			return PTranslationState.translateText("serv_status");
		case 5:
			return PTranslationState.translateText("operation");
		case 6:
			return PTranslationState.translateText("to_suspend_date");
		case 7:
			return PTranslationState.translateText("suspend_notice_date");
		case 8:
			return PTranslationState.translateText("to_reconnect_date");
		default:
			return super.getColumnName(column);
		}
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		// everything is treated as a string
		return String.class;
	}

	/**
	 * set value to support status changes and deletion actions
	 */
	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		TurnOffAccountValue account;
		account = accounts.get(rowIndex);
		// The column index is ignored, and non-String values or codes not matched below leave the
		// account untouched.
		if (value instanceof String) {
			String status = (String)value;
			if (status.equalsIgnoreCase("X")) {
				account.setProcessedStatus(status);
				// Each accepted code except D clears the deleted flag, so choosing any other
				// operation restores a deleted row.
				account.setDeleted(false);
			} else if (status.equalsIgnoreCase(" ")) {
				// undelete
				account.setProcessedStatus(status);
				account.setDeleted(false);
			} else if (status.equalsIgnoreCase("S")) {
				account.setProcessedStatus(status);
				account.setDeleted(false);
			} else if (status.equalsIgnoreCase("D")) {
				// D is the only code that marks the row deleted, which makes the colour methods
				// paint it red on white.
				account.setProcessedStatus(status);
				account.setDeleted(true);
			} else if (status.equalsIgnoreCase("P")) {
				account.setProcessedStatus(status);
				account.setDeleted(false);
			} else if (status.equalsIgnoreCase("R")) {
				// only eligible for suspended services
				if (account.getServStatus().equalsIgnoreCase("N")) {
					// When the service is not N, the R request is dropped and the row keeps its
					// earlier status.
					account.setProcessedStatus(status);
					account.setDeleted(false);
				}
			} else if (status.equalsIgnoreCase("U")) {
				// only eligible for disconnected services
				if (account.getServStatus().equalsIgnoreCase("D")) {
					account.setProcessedStatus(status);
					account.setDeleted(false);
				}
			}
		}
	}
	
	/**
	 * Returns the accounts shown in the table.
	 */
	public List<TurnOffAccountValue> getAccounts() {
		return accounts;
	}

	/**
	 * Indicate if this account has changed.
	 * @param index row on which choice was made
	 * @return true if record in table differs from Account Information.
	 */
	public boolean isAccountChanged(int index) {
		// Delegates to the value object's own modified flag, which nothing in this model sets.
		return accounts.get(index).isRecordModified();
	}

}

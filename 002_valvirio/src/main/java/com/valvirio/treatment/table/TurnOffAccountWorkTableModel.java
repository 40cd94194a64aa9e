/*
 * Backs a five-column Swing table of turn-off work accounts that shows account, name, reminder
 * type, last notice sequence and last notice date for each TurnOffAccountWorkValue. Deletion is
 * the only styling and the only edit: setValueAt with D flags a row, and both colour methods then
 * paint it red on white. isAccountChanged treats new or deleted records as changed.
 */
package com.valvirio.treatment.table;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customercare.vo.TurnOffAccountWorkValue;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.Color;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.table.AbstractTableModel;

import org.apache.commons.lang.StringUtils;

public class TurnOffAccountWorkTableModel extends AbstractTableModel
{
	
	/**
	 * Loaded once from BillingUtilities by whichever constructor runs first, then shared by all
	 * instances of this model.
	 */
	protected static Map<Integer, List<Integer>> typeSequences;

	protected List<TurnOffAccountWorkValue> accounts;
	
	
	public TurnOffAccountWorkTableModel() {
		// An immutable empty list, so the table has zero rows.
		accounts = Collections.emptyList();
		if (typeSequences == null) {
			typeSequences = BillingUtilities.getNoticeControlSequencesByReminderType();
		}
	}
	
	public TurnOffAccountWorkTableModel(List<TurnOffAccountWorkValue> accts) {
		// Kept by reference, and it must be non-null because its size is logged at once.
		accounts = accts;
		DebugUtilities.debugln(" account list size = " + accounts.size());
		if (typeSequences == null) {
			typeSequences = BillingUtilities.getNoticeControlSequencesByReminderType();
		}
	}
	
	
	public int getRowCount() {
		return accounts.size();
	}

	public int getColumnCount() {
		return 5;
	}

	/**
	 * Every column gets the same colour, and null means no override.
	 */
	public Color getForegroundColor(int rowIndex, int columnIndex) {
		TurnOffAccountWorkValue account;
		account = accounts.get(rowIndex);
		if (account != null) {
			// delete overrides everything
			if (account.getDeleted() != null && account.getDeleted()) {
				return Color.RED;
			}
		}
		return null;
	}

	public Color getBackgroundColor(int rowIndex, int columnIndex) {
		TurnOffAccountWorkValue account;
		account = accounts.get(rowIndex);

		if (account != null) {
			// delete overrides everything else
			if (account.getDeleted() != null && account.getDeleted()) {
				return Color.WHITE;
			}
		}
		return null;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		TurnOffAccountWorkValue account;
		account = accounts.get(rowIndex);

		if (account != null) {
			switch (columnIndex) {
			case 0: // account
				return TextUtilities.formatCycleAccount(account.getCycleNumber(), account.getAccountNumber());
			case 1: // name
				return StringUtils.trimToEmpty(account.getLastName()) 
					+ ", " + StringUtils.trimToEmpty(account.getFirstName());
			case 2: // rem ty
				// The reminder type and the last notice sequence must be non-null.
				return account.getReminderType().toString();
			case 3: // last sequence
				return account.getLastNoticeSeq().toString();
			case 4: // last date
				// With no date set the switch ends and the cell shows a single space, the same
				// value returned for columns past 4 and for null rows.
				if (account.getLastNoticeSentDate() != null) {
					return TextUtilities.formatDateMDY(account.getLastNoticeSentDate());
				}
			}
		}
		return " ";
	}

	/**
	 * Used to build columns
	 */
	@Override
	public String getColumnName(int column) {
		switch (column) {
		case 0:
			return PTranslationState.translateText("to_account");
		case 1:
			return PTranslationState.translateText("to_name");
		case 2:
			return PTranslationState.translateText("rem_ty");
		case 3:
			return PTranslationState.translateText("to_notice_seq");
		case 4:
			return PTranslationState.translateText("last_notice_date");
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
	 * set value to support Deletion actions
	 */
	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		TurnOffAccountWorkValue account;
		account = accounts.get(rowIndex);
		// Only D has any effect, and nothing here clears the flag again, so a deleted row stays
		// deleted in this model.
		if (value instanceof String && ((String)value).equalsIgnoreCase("D")) {
			account.setDeleted(true);
		}
	}
	
	/**
	 * Returns the accounts shown in the table.
	 */
	public List<TurnOffAccountWorkValue> getAccounts() {
		return accounts;
	}

	/**
	 * Indicate if this account has changed.
	 * @param index row on which choice was made
	 * @return true if record in table differs from Account Information.
	 */
	public boolean isAccountChanged(int index) {
		// new records are always changed
		TurnOffAccountWorkValue acct = accounts.get(index);
		// A record id that is null or below 1, such as 0, marks a record that has not been stored,
		// so it always counts as changed.
		if (acct.getRecordId() == null 
				|| acct.getRecordId() < 1) {
			return true;
		}
		
		// an existing record counts as changed only once deleted
		if (acct.getDeleted()) {
			// getDeleted is unboxed here, so it must be non-null for a stored record; id 42 that
			// is not deleted returns false.
			return true;
		}

		return false;
	}

}

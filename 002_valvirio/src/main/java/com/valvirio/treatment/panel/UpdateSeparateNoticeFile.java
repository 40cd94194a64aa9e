/*
 * Provides a screen where the user loads the list of turn-off account work records, adds customer
 * accounts to it, marks rows for deletion, and saves or discards the changes. The buttons share
 * one table model and a needsSave flag. Load replaces the model with records from
 * TreatmentUtilities, but only when no separate notice process is running. Add and Delete change
 * that model and set the flag. Save or Cancel then swaps in an empty model and returns the buttons
 * to their closed state, and the FunctionSet methods replay the same steps by clicking those
 * buttons.
 */
package com.valvirio.treatment.panel;

import com.valvirio.State;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.customer.app.SelectCusSearch;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.customercare.vo.TurnOffAccountWorkValue;
import com.valvirio.data.XNames;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTable;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.table.TurnOffWorkFileCellRenderer;
import com.valvirio.treatment.table.TurnOffAccountWorkTableModel;
import com.valvirio.treatment.util.TreatmentUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.NodeColorChangeable;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.SurfaceUtilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

import org.webswing.toolkit.api.WebswingUtil;

/**
 * Panel for the Update Separate Notice File scene. It lets the user load the
 * turn-off account work records, add accounts to them or mark accounts for
 * deletion, and save the result.
 */

public class UpdateSeparateNoticeFile extends PPanel implements FunctionSet, NodeTypeNameable, NodeColorChangeable {

	/**
	 * Created by getTableScroll around the table. The add handler repaints it directly, so it must
	 * exist before any add, which init ensures.
	 */
	protected PScrollPane tableScroll;
	/**
	 * Lazily created by getToTable, which also creates the first, empty, tableModel.
	 */
	protected PTable toTable;
	/**
	 * The model the handlers read and change. Load, Save and Cancel replace it with a new
	 * instance, so handlers must fetch it from this field at click time and never cache it.
	 */
	protected TurnOffAccountWorkTableModel tableModel;
	/**
	 * Dirty flag shared by the handlers. Add and Delete set it, and Load, Save and Cancel clear
	 * it. Load and Cancel use it to decide whether to ask for confirmation.
	 */
	protected boolean needsSave = false;
	protected PPanel buttonPanel;
	protected PButton loadButton;
	protected PButton saveButton;
	protected PButton cancelButton;
	protected PButton addNewButton;
	protected PButton deleteButton;

	/**
	 * Create the panel
	 */
	public UpdateSeparateNoticeFile() {
		// Layout must be set before init, because init adds every child with GridBagConstraints.
		super();
		setLayout(new java.awt.GridBagLayout());
		init();
	}

	/**
	 * Setup the panel
	 */
	private void init() {
		// The text is a translation key, as also passed to PTranslationState elsewhere in this
		// class.
		PLabel title = new PLabel();
		title.setText("update_separate_notice_file");

		// spacers
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// The title spans five grid columns, while the buttons and table below occupy one column
		// each.
		G.makeComponent(this, title, 						1, 1, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), 					1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, getButtonPanel(), 			1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 					1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The table header is added as its own grid cell above the scroll pane. Its 0.1 x-weight
		// matches the scroll pane's, so both take the same share of spare width.
		G.makeComponent(this, getToTable().getTableHeader(),1, 5, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The scroll pane alone has a y-weight, so it takes all spare vertical space and fills it
		// (BOTH).
		G.makeComponent(this, getTableScroll(),             1, 6, 1, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

		// spacers
		G.makeComponent(this, G.vert(11), 2, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	}

	/**
	 * Return the table scroller
	 * @return PScrollPane table scroll
	 */
	protected PScrollPane getTableScroll() {
		if (tableScroll == null) {
			// Calling getToTable here creates the table and the initial model if init has not done
			// so yet.
			tableScroll = new PScrollPane(getToTable());
		}
		return tableScroll;
	}

	/**
	 * Return the account table
	 * @return PTable table
	 */
	protected PTable getToTable() {
		if (toTable == null) {
			// An empty model to start with; real records arrive only when Load is pressed.
			tableModel = new TurnOffAccountWorkTableModel();
			toTable = new PTable(tableModel);
			toTable.setColumnSelectionAllowed(false);
			toTable.setRowSelectionAllowed(true);
			// Multiple-interval selection lets Delete mark several non-adjacent rows in one click.
			toTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			// The custom renderer applies only to cells whose column class is String.
			toTable.setDefaultRenderer(String.class, new TurnOffWorkFileCellRenderer());

			setColumns();
		}
		return toTable;
	}

	/**
	 * Set the table column widths
	 */
	protected void setColumns() {
		TableColumn column;
		// Widths are fractions of the table's current size, applied as preferred widths. For a
		// table 1000 pixels wide, the fractions .15/.40/.15/.15/.15 add up to 1.0 and give 150,
		// 400, 150, 150 and 150. The model must have at least five columns.
		Dimension tableWidth = getToTable().getSize();
		column = getToTable().getColumnModel().getColumn(0);
		// The int cast truncates, so the five widths can add up to slightly less than the full
		// width.
		column.setPreferredWidth((int) (tableWidth.getWidth() * .15));
		
		column = getToTable().getColumnModel().getColumn(1);
		column.setPreferredWidth((int) (tableWidth.getWidth() * .40));

		column = getToTable().getColumnModel().getColumn(2);
		column.setPreferredWidth((int) (tableWidth.getWidth() * .15));

		column = getToTable().getColumnModel().getColumn(3);
		column.setPreferredWidth((int) (tableWidth.getWidth() * .15));

		column = getToTable().getColumnModel().getColumn(4);
		column.setPreferredWidth((int) (tableWidth.getWidth() * .15));
	}

	/**
	 * Return a button panel for the buttons 
	 * @return PPanel buttonPanel
	 */
	protected PPanel getButtonPanel() {
		if (buttonPanel == null) {
			buttonPanel = new PPanel();
			buttonPanel.setLayout(new java.awt.GridBagLayout());

			// Odd columns hold the buttons and even columns hold gaps: 3 pixels within each group
			// and 15 pixels between the Load/Save/Cancel group and the Add/Delete group.
			G.makeComponent(buttonPanel, getLoadButton(), 	  1,  0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(buttonPanel, G.horz(3),     	  2,  0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(buttonPanel, getSaveButton(),	  3,  0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(buttonPanel, G.horz(3),      	  4,  0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(buttonPanel, getCancelButton(),   5,  0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(buttonPanel, G.horz(15),     	  6,  0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(buttonPanel, getAddNewButton(),   7,  0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(buttonPanel, G.horz(3),      	  8,  0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(buttonPanel, getDeleteButton(), 9,  0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// The trailing filler alone has an x-weight, so it takes all extra width and keeps the
			// buttons packed to the left.
			G.makeComponent(buttonPanel, G.horz(3), 	 	 10,  0, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		}
		return buttonPanel;
	}


	/**
	 * Return a button that when pressed will perform the action
	 * @return PButton button
	 */
	protected PButton getLoadButton() {
		if (loadButton == null) {
			loadButton = new PButton();
			try {
				// If the image cannot be used, the resulting NullPointerException is only logged
				// and the button stays without an icon. The same pattern is used for every button.
				Image image = ImageUtilities.blockingLoad("/images/Open24.gif");
				loadButton.setIcon( new ImageIcon(image) );
			} catch (NullPointerException np) {
				DebugUtilities.warnln("icon image /images/Add16.gif not found ");
			}
			loadButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					
					// Reloading discards unsaved edits, so the user must answer Yes first. Any
					// other answer, including closing the dialog, leaves the table unchanged.
					if (needsSave) {
						int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("changes_made_are_you_sure_you_wish_to_reload"), PTranslationState.translateText("confirm_load"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
						if (confirm != JOptionPane.YES_OPTION) {
							return;
						}
					}					
					// canEdit shows its own warning when it refuses, so nothing more is done here
					// on false.
					if (canEdit()) {
						tableModel = new TurnOffAccountWorkTableModel(TreatmentUtilities.getTurnOffAccountWorkFile());
						// The table's columns are set up again for the new model, so widths are
						// reapplied right after.
						getToTable().setModel(tableModel);
						setColumns();
						getToTable().repaint();
	
						needsSave = false;
						// Once records are loaded, Load is disabled until Save or Cancel puts the
						// panel back in its closed state.
						setButtonsOpenState();
					}
				}
			});
		}
		return loadButton;
	}

	/**
	 * Check for separate notice process in progress
	 * @return boolean true to allow editing, false to prevent it
	 */
	protected boolean canEdit() {
		// Editing is refused if any of the three notice processes (post, select, print) is
		// running.
		boolean canEdit = true;
		StringBuilder sb = new StringBuilder();
		
		// The HTML wrapper lets the label render the messages; when more than one process is
		// running, all their messages are joined into a single warning.
		sb.append("<html>");
		if (TreatmentUtilities.isProcessRunning("NTCPOST")) {
			canEdit = false;
			sb.append(PTranslationState.translateText("post_separate_notices_in_process"));
		}
		if (TreatmentUtilities.isProcessRunning("NTCSELECT")) {
			canEdit = false;
			sb.append(PTranslationState.translateText("select_separate_notices_in_process"));
		}
		if (TreatmentUtilities.isProcessRunning("NTCPRINT")) {
			canEdit = false;
			sb.append(PTranslationState.translateText("print_separate_notices_in_process"));
		}
		
		if (!canEdit) {
			// setDialogFrame(true) and setDialogFrame(false) bracket the modal message, the same
			// pairing used in checkDuplicate.
			SurfaceUtilities.setDialogFrame(true);
			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), sb.toString(), PTranslationState.translateText("warning"), POptionPane.WARNING_MESSAGE);
			SurfaceUtilities.setDialogFrame(false);
		}
		
		return canEdit;
	}
	
	/**
	 * Return a button that when pressed will perform the action
	 * @return PButton button
	 */
	protected PButton getSaveButton() {
		if (saveButton == null) {
			saveButton = new PButton();
			try {
				Image image = ImageUtilities.blockingLoad("/images/Save24.gif");
				saveButton.setIcon( new ImageIcon(image) );
			} catch (NullPointerException np) {
				DebugUtilities.warnln("icon image /images/Add16.gif not found ");
			}
			// Save, Cancel, Add and Delete start disabled; only Load is usable until records are
			// loaded.
			saveButton.setEnabled(false);
			saveButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					// A click with no changes does nothing, so the table stays loaded and no write
					// occurs.
					if (needsSave) {
						// The whole list is written, including rows that Delete marked with "D" in
						// column 0.
						TreatmentUtilities.updateTurnOffAccountWorkRecords(tableModel.getAccounts());
						// After saving, the table is emptied rather than reloaded, and the user
						// must press Load to see the stored result.
						tableModel = new TurnOffAccountWorkTableModel();
						getToTable().setModel(tableModel);
						getToTable().repaint();

						setButtonsClosedState();
						needsSave = false;
					}
				}
			});
		}
		return saveButton;
	}

	/**
	 * Return a button that when pressed will perform the action
	 * @return PButton button
	 */
	protected PButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new PButton();
			try {
				Image image = ImageUtilities.blockingLoad("/images/Undo24.gif");
				cancelButton.setIcon( new ImageIcon(image) );
			} catch (NullPointerException np) {
				DebugUtilities.warnln("icon image /images/Add16.gif not found ");
			}
			cancelButton.setEnabled(false);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					
					if (needsSave) {
						// Unlike Save, Cancel writes nothing; answering Yes throws away every
						// added row and every "D" mark.
						int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("changes_made_are_you_sure_you_wish_to_cancel"), PTranslationState.translateText(""), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
						if (confirm != JOptionPane.YES_OPTION) {
							return;
						}
					}					

					tableModel = new TurnOffAccountWorkTableModel();
					getToTable().setModel(tableModel);
					setColumns();
					getToTable().repaint();

					setButtonsClosedState();
					needsSave = false;
				}
			});
		}
		return cancelButton;
	}

	/**
	 * Return a button that when pressed will perform the action
	 * @return PButton button
	 */
	protected PButton getAddNewButton() {
		if (addNewButton == null) {
			addNewButton = new PButton();
			try {
				Image image = ImageUtilities.blockingLoad("/images/Add24.gif");
				addNewButton.setIcon( new ImageIcon(image) );
			} catch (NullPointerException np) {
				DebugUtilities.warnln("icon image /images/Add16.gif not found ");
			}
			addNewButton.setEnabled(false);
			addNewButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					
					SelectCusSearch scs = new SelectCusSearch();
					PPanel display = new PPanel();
					// The customer search UI is built inside a plain panel, which then becomes the
					// message of the option pane.
					scs.setCusSearchInContainer(display);
					// BUTTON1 is passed so that a click with the first mouse button selects a
					// search result.
					scs.setSelectOnClick(MouseEvent.BUTTON1);
			        
					// pop up a dialog with the search values in it
					int confirm = JOptionPane.OK_OPTION;
					Object selectedValue = null;
					POptionPane pane = new POptionPane();
					pane.setMessage(display);
					pane.setMessageType(JOptionPane.QUESTION_MESSAGE);
					pane.setOptionType(JOptionPane.OK_CANCEL_OPTION);
					JDialog dialog = pane.createDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("search_existing_account_number"));

					// Under Webswing the dialog is sized from the application window and pinned
					// near its top-left corner. An application of 1000x800 gives a 950x680 dialog
					// at (5,5).
					if (WebswingUtil.isWebswing()) {
						Dimension dim = State.getApplication().getSize();
						int w1 = (int)(dim.getWidth()*.95);
						int h1 = (int)(dim.getHeight()*.85);
						
						pane.setSize(w1, h1);
						dialog.setSize(w1, h1);
						dialog.setLocation(5, 5);
					}

			        // The dialog is shown again until the user cancels or picks a usable record.
			        // An OK press with no selection or with a duplicate resets selectedValue to
			        // null, which keeps the loop going.
			        while (confirm != JOptionPane.CANCEL_OPTION && selectedValue == null) {
						// confirm is reset to CANCEL_OPTION before each showing. If the pane's
						// value is not an Integer, it stays so and the loop ends.
						confirm = JOptionPane.CANCEL_OPTION;
						dialog.setVisible(true);
						selectedValue = pane.getValue();
						
						if (selectedValue != null && selectedValue instanceof Integer) {
			        		confirm = ((Integer)selectedValue).intValue();
			        	}

						if (confirm == JOptionPane.OK_OPTION) {
			        		// The selection is read from static state on SelectCusSearch, not from
			        		// the scs instance created above.
			        		NewCusRec selRec = SelectCusSearch.getSelectedRecord();

			        		if (selRec == null || checkDuplicate(selRec)) {
			        			selectedValue = null;
			        		}
			        		else {
			        			DebugUtilities.debugln("  customer returned " + selRec + " return " + confirm);
			        			CustomerSearchValue csv = selRec.getCustomerSearchValue();
				        		TurnOffAccountWorkValue acct = new TurnOffAccountWorkValue();
				        		
				        		// A new row gets zero for record id, reminder type and last notice
				        		// sequence; only the company, cycle, account and name come from
				        		// the selected customer.
				        		acct.setRecordId(XNames.INT_ZERO);
				        		acct.setCompanyNumber(csv.getCompanyNumber());
				        		acct.setCycleNumber(csv.getCycleNumber());
				        		acct.setAccountNumber(csv.getAccountNumber());
				        		acct.setLastName(csv.getLastName());
				        		acct.setFirstName(csv.getFirstName());
				        		acct.setReminderType(XNames.INT_ZERO);
				        		acct.setLastNoticeSeq(XNames.INT_ZERO);
				        		
				        		// New rows go to index 0, and the view then scrolls to the
				        		// top-left corner so the added row is visible.
				        		tableModel.getAccounts().add(0, acct);
				        		needsSave = true;
				        		// Cancel is not enabled here because the open state set by Load
				        		// has already enabled it.
				        		saveButton.setEnabled(true);
				        		toTable.invalidate();
				        		toTable.clearSelection();
				        		toTable.scrollRectToVisible(new Rectangle(0,0,0,0));
				        		tableScroll.repaint();
				        		DebugUtilities.debugln("  customer added - acct size " + tableModel.getAccounts().size() + " model cnt " + tableModel.getRowCount());
			        		}
			        	}
			        }
				}
			});
		}
		return addNewButton;
	}
	
	/**
	 * Compares only cycle and account numbers against every row currently in the model, including
	 * rows marked "D". On the first match it warns the user and returns true; otherwise it returns
	 * false. The int comparison unboxes both values, so each must be non-null.
	 */
	protected boolean checkDuplicate(NewCusRec selRec) {
		CustomerSearchValue csv = selRec.getCustomerSearchValue();
		List<TurnOffAccountWorkValue> accounts = tableModel.getAccounts();
		Iterator<TurnOffAccountWorkValue> iter = accounts.iterator();
		
		while (iter.hasNext()) {
			TurnOffAccountWorkValue account = iter.next();
			if (account.getCycleNumber().intValue() == csv.getCycleNumber().intValue() &&
				account.getAccountNumber().intValue() == csv.getAccountNumber().intValue()) {
				
				SurfaceUtilities.setDialogFrame(true);
				POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("account_already_in_file"), PTranslationState.translateText("warning"), POptionPane.WARNING_MESSAGE);
				SurfaceUtilities.setDialogFrame(false);
			
				return true;
			}
		}
		
		return false;
		
	}

	/**
	 * Return a button that when pressed will perform the action
	 * @return PButton button
	 */
	protected PButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new PButton();
			try {
				Image image = ImageUtilities.blockingLoad("/images/Delete24.gif");
				deleteButton.setIcon( new ImageIcon(image) );
			} catch (NullPointerException np) {
				DebugUtilities.warnln("icon image /images/Add16.gif not found ");
			}
			deleteButton.setEnabled(false);
			deleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					// The selected rows are read once before the loop, so clearing the selection
					// inside it does not shorten the array.
					int[] rows = getToTable().getSelectedRows();
					for (int i = 0; i < rows.length; i++) {
						// Rows are not removed; column 0 is set to "D" so the row stays visible
						// until Save passes it on. With no selection the loop never runs and
						// needsSave is unchanged.
						tableModel.setValueAt("D", rows[i], 0);
						needsSave = true;
						getSaveButton().setEnabled(true);
						getCancelButton().setEnabled(true);
						getToTable().clearSelection();
						getToTable().repaint();
					}
				}
			});
		}
		return deleteButton;
	}

	/**
	 * Called only after a successful Load; it enables the editing buttons and blocks a second
	 * load.
	 */
	protected void setButtonsOpenState() {
		getLoadButton().setEnabled(false);
		getCancelButton().setEnabled(true);
		getAddNewButton().setEnabled(true);
		getDeleteButton().setEnabled(true);
	}
	
	/**
	 * Reached after Save or Cancel. Save is left as it is here, but its handler ignores clicks
	 * while needsSave is false.
	 */
	protected void setButtonsClosedState() {
		getLoadButton().setEnabled(true);
		getCancelButton().setEnabled(false);
		getAddNewButton().setEnabled(false);
		getDeleteButton().setEnabled(false);
	}
	
	/*
	 * function set methods
	 * These methods allow an object which implements FunctionSet to relay
	 * functions to be performed.
	 */

	public void insert() {
		// Each relay clicks the matching button so that the same confirmation prompts, process
		// checks and state changes apply. The node argument and the monitor are not used.
		getAddNewButton().doClick();
	}
	public void undoInsert(Object node) {
		getCancelButton().doClick();
	}
	public void delete() {
		getDeleteButton().doClick();
	}

	public void edit() {
		// Here edit maps to Load, because loading is what opens the records for changes.
		getLoadButton().doClick();
	}
	public void cancel() {
		getCancelButton().doClick();
	}
	public void save(PTLoadMonitor monitor) {
		getSaveButton().doClick();
	}

	  // no optional functions implemented
    public int getFunctionsAllowed() { return 0; }

    /**
     * Lets the caller ask whether unsaved adds or deletions are pending.
     */
    public boolean needsSave() {
    	return needsSave;
    }
    
	/*
	 * node name methods
	 * These methods allow an object which implements NodeColorChangeable to
	 * relay the tree node attributes to change.
	 * 
	 */
    public String getNodeName() {
    	// The tree node is labelled with the same translated key as the panel title.
    	return PTranslationState.translateText("update_separate_notice_file");
    }

    public Color getNodeForeground() {
    	// The node colours are fixed and do not depend on needsSave or the loaded data.
    	return Color.BLUE;
    }
    public Color getNodeBackground() {
    	return Color.WHITE;
    }
    public Color getNodeSelectedForeground() {
    	return Color.BLUE;
    }
    public Color getNodeSelectedBackground() {
    	return Color.LIGHT_GRAY;
    }
}

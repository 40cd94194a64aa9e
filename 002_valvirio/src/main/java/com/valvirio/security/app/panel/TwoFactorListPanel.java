/*
 * Shows and edits one user's two-factor exception rows, with a list on the left and a form on the
 * right for the selected row. The rows are loaded once from SecurityUtilities. Each form is built
 * the first time its row is selected and is then cached in an identity map. Enable, store,
 * restore, needs-save and save therefore reach only rows whose form has been opened. Add and
 * Delete change the list at once, and Delete also removes the row through DelegateUtilities right
 * away. Editing follows the StateEditable cycle: edit() snapshots the forms and enables them, then
 * cancel() rolls back or save() writes changed rows, and both leave the panel disabled.
 */
package com.valvirio.security.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.data.PTwoFactorExcept;
import com.valvirio.data.PUser;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PIPTextField;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class TwoFactorListPanel extends PPanel implements StateEditable {

	protected PUser user;
	/**
	 * Holds the undo record for the current edit session; the forms' edit() and save() set and
	 * clear this same field, so the panel and its forms share one StateEdit.
	 */
	protected StateEdit edit;
	
	protected PSplitPane splitPane;
	protected PScrollPane scroll;

	/**
	 * Holds the row shown on the right; it is null after a delete, and Delete and undoInsert act
	 * on it.
	 */
	protected PTwoFactorExcept currentData;
	/**
	 * Keeps the rows in list order; new rows are appended, and delete(), setEnabled and
	 * updateUsername walk every entry, opened or not.
	 */
	protected List<PTwoFactorExcept> exceptData;
	/**
	 * Filled on a row's first selection; an entry is removed only when Delete removes its row.
	 */
	protected Map<PTwoFactorExcept, ExceptionInfoPanel> exceptionPanels;

	protected PList exceptionList;
	
	protected PButton addButton;
	protected PButton rmvButton;

	
	/**
	 * The user is read during init(), because building the list loads that user's rows.
	 */
	public TwoFactorListPanel(PUser user) {
		super();
		this.user = user;
		setLayout(new GridBagLayout());
		init();
	}

	/**
	 * Column 2 and row 2 are 11-pixel spacers. Only the split pane has non-zero weights (0.1 each
	 * way), so it takes all the extra width and height, and the buttons keep their preferred size.
	 * Building the split pane here also loads exceptData, which setEnabled and both buttons rely
	 * on.
	 */
	protected void init() {
		// Keyed by the row itself: a row's IP, typed after it goes in, must not move its key.
		exceptionPanels = new IdentityHashMap<PTwoFactorExcept, ExceptionInfoPanel>();
		//The VERTICAL strut for panel 0,0
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
		//The HORIZONTAL strut for panel 0,0
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
		//The Add button at 1,1
		G.makeComponent(this, getAddButton(), 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
		//The HORIZONTAL strut for the Add button
		G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
		//The Delete button at 3,1
		G.makeComponent(this, getDelButton(), 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
		//The VERTICAL strut between Row 1 and the split pane at row 3
		G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
		//The split pane at row 3 must be resizable and expand
		G.makeComponent(this, getSplitPane(), 1, 3, 4, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		//The VERTICAL strut at 2,2
		G.makeComponent(this, G.vert(11), 2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
		//The HORIZONTAL strut at 2,2
		G.makeComponent(this, G.horz(11), 2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
	}

	/**
	 * The left side wraps the list in its own scroll pane; the right side is the shared scroll
	 * pane whose viewport each selection replaces.
	 */
	private PSplitPane getSplitPane() {
		if(splitPane == null) {
			splitPane = new PSplitPane();
			splitPane.setLeftComponent(new PScrollPane(getExceptionList()));
			splitPane.setRightComponent(getScrollPane());
		}
		return splitPane;
	}
	private PScrollPane getScrollPane() {
		if(scroll == null) {
			scroll = new PScrollPane();
		}
		return scroll;
	}

	private PList getExceptionList() {
		if(exceptionList == null) {
			exceptionList = new PList();
			// Rows are fetched only when the list is first built; after that they change only
			// through exceptData and setListData.
			exceptData = SecurityUtilities.getTwoFactorUserExceptions(user);
			exceptionList.setListData(exceptData);
			exceptionList.addListSelectionListener(new ListSelectionListener() {
				@Override
				public void valueChanged(ListSelectionEvent ev) {
					// A cleared selection yields null here, and the right side is then left as it
					// was.
					currentData = (PTwoFactorExcept) exceptionList.getSelectedValue();
					if(currentData != null) {
						//check for an existing panel
						ExceptionInfoPanel pnl = exceptionPanels.get(currentData);
						if(pnl == null) {
							pnl = new ExceptionInfoPanel(currentData);
							exceptionPanels.put(currentData, pnl);
							DebugUtilities.debugln("   putting data for pnl "+currentData.hashCode()+" pnl "+pnl);
						}
						// Read-only rows always get a disabled form; any other row's form follows
						// the Add button, whose state setEnabled ties to edit mode.
						if(currentData.isReadOnly()) {
							pnl.setEnabled(false);
						} else {
							pnl.setEnabled(addButton.isEnabled());
						}
						scroll.setViewportView(pnl);
					}
				}
			});
		}
		return exceptionList;
	}		


	private PButton getAddButton() {
		if(addButton == null) {
			addButton = new PButton();
			addButton.setMnemonic(KeyEvent.VK_A);
			addButton.setToolTipText(PTranslationState.translateText("add_two_factor_exception"));
			// A null image makes the icon creation throw; the exception is caught, so the button
			// stays usable without an icon.
			try {
				Image image = ImageUtilities.blockingLoad("/images/Add16.gif");
				addButton.setIcon(new ImageIcon(image));
			} catch (NullPointerException np) { 
				DebugUtilities.warnln("icon image /images/Add16.gif not found ");
			}
			addButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ae) {
					// The new row starts editable. Selecting it fires the list listener, which
					// builds and caches its form. Nothing is written until save() finds the row
					// new or without a key.
					PTwoFactorExcept added = new PTwoFactorExcept(user);
					currentData = added;
					currentData.setDataEnabled(true);
					if(currentData != null) {
						exceptData.add(currentData);
						// New list data clears a selection, and with it currentData.
						exceptionList.setListData(exceptData);
						exceptionList.setSelectedValue(added, true);
						DebugUtilities.debugln("   new data for pnl "+currentData.getKey()+" user "+user.getKey()+"<>"+user.getUsername());
					}
				}	
			});
		
		}
		return addButton;
	}
	
	private PButton getDelButton() {
		if(rmvButton == null) {
			rmvButton = new PButton();
			rmvButton.setMnemonic(KeyEvent.VK_D);
			rmvButton.setToolTipText(PTranslationState.translateText("del_two_factor_exception"));
			try {
				Image image = ImageUtilities.blockingLoad("/images/Delete16.gif");
				rmvButton.setIcon(new ImageIcon(image));
			} catch (NullPointerException np) { 
				DebugUtilities.warnln("icon image /images/Delete16.gif not found ");
			}
			rmvButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ae) {
					if(currentData != null) {
						// Dialog-frame mode is on only around the confirm dialog and is switched
						// off whatever the answer.
						SurfaceUtilities.setDialogFrame(true);
						int confirm = POptionPane.showConfirmDialog(
								DesktopUtilities.getDesktopPane(), 
								PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_two_factor_exception"), 
								PTranslationState.translateText("confirm_delete"), 
								JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
						if(confirm == JOptionPane.YES_OPTION) {
							// The row is deleted at once rather than at save(). It then leaves the
							// list data and the form cache, so restoreState no longer reaches it.
							DelegateUtilities.delete(DelegateUtilities.TWO_FACTOR_EXCEPTION, currentData);
							exceptData.remove(currentData);
							exceptionPanels.remove(currentData);
							exceptionList.setListData(exceptData);
							currentData = null;
							// A blank panel takes the place of the removed row's form.
							scroll.setViewportView(new PPanel());
						}
						SurfaceUtilities.setDialogFrame(false);
					} 
				}	
			});
			
		}
		return rmvButton;
	}

	

	/**
	 * This needs init() to have run, since it uses both buttons and exceptData. It switches the
	 * buttons, every row's data flag and every opened form together.
	 */
	public void setEnabled(boolean enable) {
		addButton.setEnabled(enable);
		rmvButton.setEnabled(enable);
		for (PTwoFactorExcept data : exceptData) {
			data.setDataEnabled(enable);
		}
		for (PTwoFactorExcept data : exceptionPanels.keySet()) {
			ExceptionInfoPanel pnl = exceptionPanels.get(data);
			if(pnl != null) {
				pnl.setEnabled(enable);
			}
		}
	}
	
	/**
	 * Each opened form writes its entries into the one shared table, keyed by its own row and
	 * controls, so the entries of different forms cannot collide.
	 */
	public void storeState(Hashtable<Object,Object> state) {
		for (PTwoFactorExcept data : exceptionPanels.keySet()) {
			ExceptionInfoPanel pnl = exceptionPanels.get(data);
			if(pnl != null) {
				pnl.storeState(state);
			}
		}
	}
	/**
	 * Each form picks its own keys out of the table and skips any that are absent.
	 */
	public void restoreState(Hashtable<?,?> state) {
		for (PTwoFactorExcept data : exceptionPanels.keySet()) {
			ExceptionInfoPanel pnl = exceptionPanels.get(data);
			if(pnl != null) {
				pnl.restoreState(state);
			}
		}
	}

	public void insert() {
		//do nothing		
	}

	/**
	 * Forwards only to the selected row's form, and only if that form has been opened.
	 */
	public void undoInsert(Object node) {
		if(currentData != null) {
			ExceptionInfoPanel pnl = exceptionPanels.get(currentData);
			if(pnl != null) {
				pnl.undoInsert(node);
			}
		}
	}

	/**
	 * Deletes every listed row, whether opened or not, and leaves the list and the cache
	 * unchanged.
	 */
	public void delete() {
		for (PTwoFactorExcept data : exceptData) {
			DelegateUtilities.delete(DelegateUtilities.TWO_FACTOR_EXCEPTION, data);
		}	
	}

	/**
	 * new StateEdit(this) calls storeState immediately, so the snapshot covers only the forms
	 * opened so far.
	 */
	public void edit() {
		edit = new StateEdit(this);
		setEnabled(true);
	}

	/**
	 * Needs a live StateEdit from edit(), because save() sets it to null. end() records the
	 * current state, and undo() restores the snapshot through restoreState.
	 */
	public void cancel() {
		edit.end(); 
		edit.undo();
		setEnabled(false);
	}

	public int getFunctionsAllowed() {
		return 0;
	}

	/**
	 * Returns true as soon as one opened form reports a change.
	 */
	public boolean needsSave() {
		if(exceptionPanels != null) {
			for (PTwoFactorExcept data : exceptionPanels.keySet()) {
				ExceptionInfoPanel pnl = exceptionPanels.get(data);
				if(pnl != null) {
					if(pnl.needsSave()) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Each form writes its row only if that row needs it; the session then ends with edit cleared
	 * and the panel disabled.
	 */
	public void save(PTLoadMonitor monitor) {
		for (PTwoFactorExcept data : exceptionPanels.keySet()) {
			ExceptionInfoPanel pnl = exceptionPanels.get(data);
			if(pnl != null) {
				pnl.save(monitor);
			}
		}	
		edit = null;
		setEnabled(false);
	}
	
	public void updateUsername(String username) {
		for (PTwoFactorExcept data : exceptData) {
			data.setUsername(username);
		}
		
	}



	/**
	 * Form for one row, made of an IP field, an all-addresses checkbox and the rule and period
	 * combos. The combos and the IP field are handed the row, and the checkbox writes to it from
	 * its listener. Its StateEditable methods cover only its own controls, while edit() and save()
	 * use the enclosing panel's edit field.
	 */
	protected class ExceptionInfoPanel extends PPanel implements StateEditable {

		protected PTwoFactorExcept exceptRowData;
		
		protected PIPTextField ipField;
		protected PCheckBox allIpCheck;
		protected PComboBox ruleTypeCombo;
		protected PComboBox daysCombo;
		
		public ExceptionInfoPanel(PTwoFactorExcept exc) {
			super();
			exceptRowData = exc;
			setLayout(new GridBagLayout());
			init();
		}
		
		/**
		 * Label and control pairs sit on rows 3, 5, 7 and 9, with 5-pixel spacers between them.
		 * Only the last strut, at column 8 row 11, has vertical weight, so all extra height falls
		 * below the form. Across, column 8 weighs 0.5 against 0.1 each for columns 3 and 7, so of
		 * 70 extra pixels, 50 go past the form and 10 go to each field column.
		 */
		protected void init() {

			PLabel title = new PLabel();
			title.setText("2fa_exceptions");
			
			PLabel usernameLabel = new PLabel();
			usernameLabel.setText("username");
			
			PLabel usernameDataLabel = new PLabel();
			usernameDataLabel.setText(user.getUsername(), false); 
				
			PLabel ipLabel = new PLabel();
			ipLabel.setText("ip_address");
			
			PLabel allIpLabel = new PLabel();
			allIpLabel.setText("all_ips");

			PLabel ruleLabel = new PLabel();
			ruleLabel.setText("rule");

			PLabel daysLabel = new PLabel();
			daysLabel.setText("days_period");

			//The VERTICAL STRUT for Panel 0,0
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
			//The HORIZONTAL STRUT for Panel 0,0
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
			//The Add a 2FA Exception Label at 1,1
			G.makeComponent(this, title, 1, 1, 7, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);  
			
			//The VERTICAL STRUT for Panel 1,2
			G.makeComponent(this, G.vert(5), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
			//The username label
			G.makeComponent(this, usernameLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
			//The HORIZONTAL STRUT for usernameLabel
			G.makeComponent(this, G.horz(6), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
			//The username Data label
			G.makeComponent(this, usernameDataLabel, 3, 3, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);  

			//The VERTICAL STRUT for Panel 1,4
			G.makeComponent(this, G.vert(5), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  

			//The ipLabel at 1,5
			G.makeComponent(this, ipLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
			//The HORIZONTAL STRUT at 2,5
			G.makeComponent(this, G.horz(5), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
			//The ipField at 3,5 that stretches HORIZONTALY
			G.makeComponent(this, getIpField(), 3, 5, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);  
			//The HORIZONTAL STRUT at 4,5
			G.makeComponent(this, G.horz(5), 4, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
			//The allIpLabel at 5,5
			G.makeComponent(this, allIpLabel, 5, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
			//The HORIZONTAL STRUT at 6,5
			G.makeComponent(this, G.horz(5), 6, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
			//The allIpCheck at 7,5
			G.makeComponent(this, getAllIpCheck(), 7, 5, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
			
			//The VERTICAL STRUT for Panel 1,6
			G.makeComponent(this, G.vert(5), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
			//The ruleLabel at 1,7
			G.makeComponent(this, ruleLabel, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
			//The HORIZONTAL STRUT at 2,7
			G.makeComponent(this, G.horz(5), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
			//The ruleTypeCombo at 3,7
			G.makeComponent(this, getRuleTypeCombo(), 3, 7, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);  

			//The VERTICAL STRUT for Panel 1,8
			G.makeComponent(this, G.vert(5), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
			//The daysLabel at 1,9
			G.makeComponent(this, daysLabel, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
			//The HORIZONTAL STRUT at 2,9
			G.makeComponent(this, G.horz(5), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
			//The daysCombo at 3,9
			G.makeComponent(this, getDaysCombo(), 3, 9, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);  

			//The VERTICAL STRUT for Panel 1,10
			G.makeComponent(this, G.vert(5), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  

			//Strut makes the form expand vertically 
			G.makeComponent(this, G.vert(11), 8, 11, 1, 1, 0.0, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
			//Strut makes the form expand horizontally
			G.makeComponent(this, G.horz(11), 8, 11, 1, 1, 0.5, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
		}

		protected PIPTextField getIpField() {
			if(ipField == null) {
				ipField = new PIPTextField(exceptRowData, "ip_address");
				ipField.setMinimalSize(true);
			}
			return ipField;
		}
		
		protected PCheckBox getAllIpCheck() {
			if(allIpCheck == null) {
				allIpCheck = new PCheckBox();
				// Validation of the IP field starts from the row's stored all-addresses flag, and
				// the listener keeps the two in step afterwards.
				if(exceptRowData.isAllIpAddresses()) {
					allIpCheck.setSelected(true);
					getIpField().setCheckForValidate(false);
				} else {
					allIpCheck.setSelected(false);
					getIpField().setCheckForValidate(true);
				}
				allIpCheck.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						// Checking replaces any typed address with "*", disables the field and
						// marks the row as all addresses. Unchecking clears both the field and the
						// row's address.
						if(allIpCheck.isSelected()) {
							getIpField().setCheckForValidate(false);
							ipField.setEnabled(false);
							ipField.setText("*");
							exceptRowData.setAllIpAddressses();
						} else {
							getIpField().setCheckForValidate(true);
							ipField.setEnabled(true);
							ipField.setText("");
							exceptRowData.setIpAddress("");
						}
					}
				});
			}
			return allIpCheck;
		}
		
		/**
		 * The rule is stored as the code D, A or N, each shown with a translated label (by period,
		 * always allow, never allow).
		 */
		protected PComboBox getRuleTypeCombo() {
			if(ruleTypeCombo == null) {
				List<PMapEntry> list = new ArrayList<PMapEntry>(3);
				list.add(new PMapEntry("D",PTranslationState.translateText("by_period")));
				list.add(new PMapEntry("A",PTranslationState.translateText("always_allow_in")));
				list.add(new PMapEntry("N",PTranslationState.translateText("never_allow_in")));
				ruleTypeCombo = PComboBox.create(list, exceptRowData, "rule", PComboBox.FIRST_ELEMENT_BLANK);
			}
			return ruleTypeCombo;
		}
		
		/**
		 * The period is a number of days: -1 is labelled every login, 0 every day, and 5 through
		 * 30 the matching day counts.
		 */
		protected PComboBox getDaysCombo() {
			if(daysCombo == null) {
				List<PMapEntry> list = new ArrayList<PMapEntry>(7);
				list.add(new PMapEntry(Integer.valueOf(-1),PTranslationState.translateText("every_login")));
				list.add(new PMapEntry(Integer.valueOf(0),PTranslationState.translateText("every_day")));
				list.add(new PMapEntry(Integer.valueOf(5),PTranslationState.translateText("every_5_days")));
				list.add(new PMapEntry(Integer.valueOf(7),PTranslationState.translateText("every_week")));
				list.add(new PMapEntry(Integer.valueOf(10),PTranslationState.translateText("every_10_days")));
				list.add(new PMapEntry(Integer.valueOf(15),PTranslationState.translateText("every_15_days")));
				list.add(new PMapEntry(Integer.valueOf(30),PTranslationState.translateText("every_30_days")));
				daysCombo = PComboBox.create(list, exceptRowData, "days_allowed", PComboBox.FIRST_ELEMENT_BLANK);
			}
			return daysCombo;
		}
		
		/**
		 * The IP field stays disabled for an all-addresses row even when the form is enabled. This
		 * needs every control built by init().
		 */
		public void setEnabled(boolean enable) {
			exceptRowData.setDataEnabled(enable);
			allIpCheck.setEnabled(enable);
			daysCombo.setEnabled(enable);
			ruleTypeCombo.setEnabled(enable); 
			if(exceptRowData.isAllIpAddresses()) {
				ipField.setEnabled(false);
			} else {
				ipField.setEnabled(enable);
			}
		}
		
		/**
		 * Records the row's status, the checkbox, the IP text and both combo selections, each
		 * keyed by the object it belongs to.
		 */
		public void storeState(Hashtable<Object,Object> state) {
			state.put(exceptRowData,exceptRowData.getPDEStatus());  			
			state.put(allIpCheck,Boolean.valueOf(allIpCheck.isSelected()));
			state.put(ipField,ipField.getText());
			state.put(daysCombo,daysCombo.getSelectedItem());
			state.put(ruleTypeCombo,ruleTypeCombo.getSelectedItem());
		}
		/**
		 * Each value is restored only if the table holds one; the row's status goes back through
		 * setStatus.
		 */
		public void restoreState(Hashtable<?,?> state) {
			String val;
			Object obj;
			val=(String)state.get(exceptRowData);
			if(val!=null) exceptRowData.setStatus(val); 
			Boolean boolObj = ((Boolean)state.get(allIpCheck));
			if(boolObj!=null) {
				allIpCheck.setSelected(boolObj);
			}
			val=(String)state.get(ipField);	
			if(val!=null) ipField.setText(val);
			obj=state.get(daysCombo); 
			if(obj!=null)daysCombo.setSelectedItem(obj);
			obj=state.get(ruleTypeCombo);  
			if(obj!=null)ruleTypeCombo.setSelectedItem(obj);
		}

		public void insert(){
			//do nothing
		}
		
		public void undoInsert(Object node){
		}
		
		public void delete() {
		}
		
		/**
		 * Snapshots this form alone into the enclosing panel's shared edit field, replacing any
		 * session held there.
		 */
		public void edit(){
			edit=new StateEdit(this);
			setEnabled(true);
		}
		
		/**
		 * Rolls back whatever StateEdit the shared field holds, so edit() must have been called on
		 * this form or on the panel first.
		 */
		public void cancel(){
			edit.end(); 
			edit.undo();
			setEnabled(false);
		}
		
		public int getFunctionsAllowed() {
			return 0;
		}
		
		/**
		 * A save is due for a new row, a row with no key, a row with a negative key such as -1, or
		 * a row with changed data; a null row never needs one.
		 */
		public boolean needsSave() {
			if(exceptRowData == null) {
				return false;
			}
			if(exceptRowData.isNew()) {
				return true;
			}
			if(exceptRowData.getKey() == null) {
				return true;
			}
			if(exceptRowData.getKey() != null && exceptRowData.getKey().intValue() < 0) {
				return true;
			}
			if(exceptRowData.isDataChanged()) {
				return true;
			}
			return false;
		}
		
		/**
		 * After a write the row is marked unchanged, so a second save with no edits writes
		 * nothing. The shared edit is then ended and cleared, and the form is disabled.
		 */
		public void save(PTLoadMonitor monitor) {
			if(needsSave()) {
				DelegateUtilities.save(DelegateUtilities.TWO_FACTOR_EXCEPTION, exceptRowData);
				exceptRowData.setDataUnchanged();
			}	
			if(edit!=null)edit.end();
			edit=null;
			setEnabled(false);			
		}		
	}
}

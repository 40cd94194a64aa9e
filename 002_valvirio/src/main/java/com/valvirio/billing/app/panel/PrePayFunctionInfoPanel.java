/*
 * Builds and runs a Swing form for one prepay function record. Labelled combo boxes and integer
 * fields are created lazily from the PrePayFunction passed in, and a messages tab holds a
 * PrePayMessagesPanel for the same record. The edit, cancel, save, delete and insert actions drive
 * the record through BillingDelegates and keep the surrounding tree in step through TreeUtilities;
 * most of them also forward to the messages panel. Undo relies on javax.swing.undo.StateEdit,
 * which snapshots the form through storeState and rolls it back through restoreState, so edit must
 * run before cancel. init must run before setEnabled, storeState or restoreState, because they use
 * the component fields directly.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.PrePayFunction;
import com.valvirio.billing.data.PrePayMessage;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

import org.apache.commons.collections.ListUtils;

public class PrePayFunctionInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {
	
	/**
	 * Both models are static, so building another panel's filter item combo replaces them for
	 * every instance. resetFilterItemCombo swaps the live combo between them.
	 */
	protected static PComboModel filterItemComboModel;
	protected static PComboModel filterDataComobModel;
	/**
	 * Created in edit and ended in cancel or save. cancel uses it directly, so edit must have been
	 * called before cancel.
	 */
	protected StateEdit edit;
	protected PrePayFunction functionData;
	
	protected PComboBox prepayFunctionCombo;
	protected PNumericTextField functionSeqField;
	protected PNumericTextField daysPriorField;
	protected PComboBox executeHourCombo;
	protected PComboBox messageTypeCombo;
	protected PComboBox filterMarketCombo;
	protected PComboBox filterItemCombo;
	protected PNumericTextField filterZipField;
	protected PNumericTextField usagePercField;
	
	protected PTabPane tabPane;
	
	protected PrePayMessagesPanel messagePanel;
	
	public PrePayFunctionInfoPanel(PrePayFunction data, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
		super(pif, treePanel, path);
		functionData = data;
		setLayout(new GridBagLayout());
		init();
		// A new record opens straight into edit mode, which also takes the undo snapshot. An
		// existing record starts read-only until edit is called.
		if (functionData.isNew()) {
			edit();
		} else {
			setEnabled(false);
		}
	}
	
	/**
	 * Builds every control through its lazy getter, so all component fields are set once this
	 * returns. The messages panel is created here as well, through getTabs.
	 */
	private void init() {
		PLabel title = new PLabel();
		title.setText("prepay_function");
		
		PLabel functLabel = new PLabel();
		functLabel.setText("prepay_function");
		
		PLabel functSeqLabel = new PLabel();
		functSeqLabel.setText("function_seq");
		
		PLabel daysPriorLabel = new PLabel();
		daysPriorLabel.setText("days_prior_to_due_date");
		
		PLabel execLabel = new PLabel();
		execLabel.setText("execute_hour");
		
		PLabel msgTyLabel = new PLabel();
		msgTyLabel.setText("message_type");
		
		PLabel filterMarketLabel = new PLabel();
		filterMarketLabel.setText("filter_market");
		
		PLabel filterItemLabel = new PLabel();
		filterItemLabel.setText("fitler_item");
		
		PLabel filterZipLabel = new PLabel();
		filterZipLabel.setText("filter_zip");
		
		PLabel usagePercLabel = new PLabel();
		usagePercLabel.setText("usage_percent");
		
		
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, title, 1, 1, 3, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, functLabel, 1, 3, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1,
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, getPrepayFunctionCombo(), 3, 3, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, functSeqLabel, 1, 5, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1,
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, getFunctionSeqField(), 3, 5, 1, 1,
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, daysPriorLabel, 1, 7, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1,
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, getDaysPriorField(), 3, 7, 1, 1,
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, execLabel, 1, 9, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1,
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, getExecuteHourCombo(), 3, 9, 1, 1,
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, msgTyLabel, 1, 11, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.horz(11), 2, 11, 1, 1,
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, getMessageTypeField(), 3, 11, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, filterMarketLabel, 1, 13, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.horz(11), 2, 13, 1, 1,
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, getFilterMarketCombo(), 3, 13, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, filterItemLabel, 1, 15, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.horz(11), 2, 15, 1, 1,
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, getFilterItemCombo(), 3, 15, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		
		G.makeComponent(this, G.vert(11), 1, 16, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, filterZipLabel, 1, 17, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.horz(11), 2, 17, 1, 1,
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, getFilterZipField(), 3, 17, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		
		G.makeComponent(this, G.vert(11), 1, 18, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, usagePercLabel, 1, 19, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.horz(11), 2, 19, 1, 1,
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, getUsagePercField(), 3, 19, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		
		G.makeComponent(this, G.vert(11), 1, 20, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		// The tab pane is the only component added with nonzero weights (.3) and
		// GridBagConstraints.BOTH fill.
		G.makeComponent(this, getTabs(), 1, 21, 3, 1,
			.3, .3, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		
		G.makeComponent(this, G.vert(11), 4, 22, 1, 1,
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.horz(11), 4, 22, 1, 1,
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	}
	
	protected PComboBox getPrepayFunctionCombo() {
		if (prepayFunctionCombo == null) {
			prepayFunctionCombo = PComboBox.create(BillingUtilities.getPrePayFunctionTypes(), functionData, 
				"prepay_function", PComboBox.FIRST_ELEMENT_BLANK);
			// Any action on the function combo re-runs resetFilterItemCombo, which picks the
			// filter item model from the record's function type.
			prepayFunctionCombo.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent ae) {
					resetFilterItemCombo();
				}
				
			});
		}
		return prepayFunctionCombo;
	}
	
	protected PNumericTextField getFunctionSeqField() {
		if (functionSeqField == null) {
			functionSeqField = new PNumericTextField(TextUtilities.getIntFormat(), functionData, "function_sequence");
		}
		return functionSeqField;
	}
	
	protected PNumericTextField getDaysPriorField() {
		if (daysPriorField == null) {
			daysPriorField = new PNumericTextField(TextUtilities.getIntFormat(), functionData, "days_prior_to_use");
		}
		return daysPriorField;
	}
	
	protected PComboBox getExecuteHourCombo() {
		if (executeHourCombo == null) {
			ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(25);
			list.add(new PMapEntry(99, "Hourly"));
			for (int i = 1; i < 25; i++) {
				// Key 99, listed first, is shown as Hourly. Keys 1 to 24 get 12-hour labels. For
				// example, i = 12 gives 12 % 12 = 0, shown as 12; since i is neither below 12 nor
				// 24, the label reads 12 pm. i = 13 gives 1 pm, and i = 24 gives 12 am.
				list.add(new PMapEntry(i, (i % 12 == 0 ? 12 : i % 12) + (i < 12 || i == 24 ? " am" : " pm")));
			}
			executeHourCombo = PComboBox.create(list, functionData, "execute_hour", PComboBox.FIRST_ELEMENT_BLANK);
		}
		
		return executeHourCombo;
	}
	
	protected PComboBox getMessageTypeField() {
		if (messageTypeCombo == null) {
			ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(3);
			// Each entry pairs a one-letter code with text translated through PTranslationState.
			// Six entries are added, so the list grows past its initial capacity of 3.
			list.add(new PMapEntry("N", PTranslationState.translateText("notification_message")));
			list.add(new PMapEntry("M", PTranslationState.translateText("marketing_message")));
			list.add(new PMapEntry("U", PTranslationState.translateText("usage_level_message")));
			list.add(new PMapEntry("C", PTranslationState.translateText("credit_card_message")));
			list.add(new PMapEntry("A", PTranslationState.translateText("ach_message")));
			list.add(new PMapEntry("B", PTranslationState.translateText("bill_ready_notification")));
			
			messageTypeCombo = PComboBox.create(list, functionData, 
				"message_type", PComboBox.FIRST_ELEMENT_BLANK);
		}
		return messageTypeCombo;
	}
	
	protected PComboBox getFilterMarketCombo() {
		if (filterMarketCombo == null) {
			filterMarketCombo = PComboBox.create(BillingUtilities.getMarketCodes(), functionData, 
				"filter_market", PComboBox.FIRST_ELEMENT_BLANK);
			filterMarketCombo.setUpdateKVWithObject(true);
		}
		return filterMarketCombo;
	}
	
	protected PComboBox getFilterItemCombo() {
		if (filterItemCombo == null) {
			ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(4);
			list.add(new PMapEntry("*ANY", "Any"));
			list.add(new PMapEntry("*HOME", "Home"));
			list.add(new PMapEntry("*EXPH", "Expanded Home"));
			list.add(new PMapEntry("*ROAM", "Roaming"));
			
			// This first combo only serves to produce a model over the four fixed choices *ANY,
			// *HOME, *EXPH and *ROAM, which is kept in filterDataComobModel. The combo itself is
			// replaced on the next statement.
			filterItemCombo = PComboBox.create(list, functionData, 
				"filter_item", PComboBox.FIRST_ELEMENT_BLANK);
			filterDataComobModel = (PComboModel)filterItemCombo.getModel();
			// The combo that is kept lists the non-plan and plan items joined by ListUtils.union.
			// Its own model is saved in filterItemComboModel before resetFilterItemCombo chooses
			// which of the two models to show.
			filterItemCombo = PComboBox.create(ListUtils.union(BillingUtilities.getItemsNonPlans(),
				BillingUtilities.getItemsPlans()), functionData, 
				"filter_item", PComboBox.FIRST_ELEMENT_BLANK);
			filterItemComboModel = (PComboModel)filterItemCombo.getModel();
			resetFilterItemCombo();
			filterItemCombo.setUpdateKVWithObject(true);
		}
		return filterItemCombo;
	}
	
	protected void resetFilterItemCombo() {
		// Only the function type DATASNDMSG selects the fixed-choice model; any other type shows
		// the item list. The record's function type must be non-null here, because equals is
		// called on it. filterItemCombo must already exist.
		if (functionData.getPrepayFunction().equals("DATASNDMSG")) {
			filterItemCombo.setModel(filterDataComobModel);
		} else {
			filterItemCombo.setModel(filterItemComboModel);
		}
	}
	
	protected PNumericTextField getFilterZipField() {
		if (filterZipField == null) {
			filterZipField = new PNumericTextField(TextUtilities.getIntFormat(), functionData, "filter_zip");
		}
		return filterZipField;
	}
	
	protected PNumericTextField getUsagePercField() {
		if (usagePercField == null) {
			usagePercField = new PNumericTextField(TextUtilities.getIntFormat(), functionData, "decimal_percentage");
		}
		return usagePercField;
	}
	
	/**
	 * The messages tab is the only tab. Creating it also creates messagePanel, so after init the
	 * messagePanel null checks in the other methods pass.
	 */
	protected PTabPane getTabs() {
		if (tabPane == null) {
			tabPane = new PTabPane();
			tabPane.add(PTranslationState.translateText("messages"), getMessagePanel());
		}
		return tabPane;
	}
	
	protected PrePayMessagesPanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new PrePayMessagesPanel(functionData);
		}
		return messagePanel;
	}

	@Override
	public void setEnabled(boolean enable) {
		functionData.setDataEnabled(enable);
		// The function type can be chosen only while the record is new. Once the record is saved,
		// this combo stays disabled even in edit mode.
		if (functionData.isNew() && enable) {
			prepayFunctionCombo.setEnabled(enable);
		} else {
			prepayFunctionCombo.setEnabled(false);
		}
		functionSeqField.setEditable(enable);
		daysPriorField.setEditable(enable);
		executeHourCombo.setEnabled(enable);
		messageTypeCombo.setEnabled(enable);
		filterMarketCombo.setEnabled(enable);
		filterItemCombo.setEnabled(enable);
		filterZipField.setEditable(enable);
		usagePercField.setEditable(enable);
		if (messagePanel != null) {messagePanel.setEnabled(enable);}
	}

	/**
	 * Reapplies values captured by storeState, using the components and the record themselves as
	 * keys. A missing or null entry leaves that control unchanged. Status is restored through
	 * setStatus, selections through setSelectedItem and numbers as Integer values. The messages
	 * panel then restores its own entries from the same table.
	 */
	@Override
	public void restoreState(Hashtable<?, ?> ht) {
		
		Object objVal;
		Integer intVal;
		String val;
		
		val = (String) ht.get(functionData);
		if (val != null) {
			functionData.setStatus(val);
		}
		
		objVal = ht.get(executeHourCombo);
		if (objVal != null) {
			executeHourCombo.setSelectedItem(objVal);
		}
		objVal = ht.get(prepayFunctionCombo);
		if (objVal != null) {
			prepayFunctionCombo.setSelectedItem(objVal);
		}
		objVal = ht.get(messageTypeCombo);
		if (objVal != null) {
			messageTypeCombo.setSelectedItem(objVal);
		}
		objVal = ht.get(filterMarketCombo);
		if (objVal != null) {
			filterMarketCombo.setSelectedItem(objVal);
		}
		objVal = ht.get(filterItemCombo);
		if (objVal != null) {
			filterItemCombo.setSelectedItem(objVal);
		}
		
		intVal = (Integer) ht.get(functionSeqField);
        if (intVal != null) {
        	functionSeqField.setValue(intVal);
        }
		intVal = (Integer) ht.get(daysPriorField);
        if (intVal != null) {
        	daysPriorField.setValue(intVal);
        }
		intVal = (Integer) ht.get(filterZipField);
        if (intVal != null) {
        	filterZipField.setValue(intVal);
        }
		intVal = (Integer) ht.get(usagePercField);
        if (intVal != null) {
        	usagePercField.setValue(intVal);
        }
		
		if (messagePanel != null) {messagePanel.restoreState(ht);}
		
	}

	@Override
	public void storeState(Hashtable<Object, Object> ht) {
		// Each value is keyed by the object it belongs to: the record's status under functionData,
		// and each control's selection or integer under that control. The messages panel adds its
		// own keys to the same table. StateEdit calls this once when it is constructed and again
		// when end is called.
		ht.put(functionData, functionData.getPDEStatus());
		ht.put(prepayFunctionCombo, prepayFunctionCombo.getSelectedItem());
		ht.put(functionSeqField, functionSeqField.getIntegerValue());
		ht.put(daysPriorField, daysPriorField.getIntegerValue());
		ht.put(executeHourCombo, executeHourCombo.getSelectedItem());
		ht.put(messageTypeCombo, messageTypeCombo.getSelectedItem());
		ht.put(filterMarketCombo, filterMarketCombo.getSelectedItem());
		ht.put(filterItemCombo, filterItemCombo.getSelectedItem());
		ht.put(filterZipField, filterZipField.getIntegerValue());
		ht.put(usagePercField, usagePercField.getIntegerValue());
		if (messagePanel != null) {messagePanel.storeState(ht);}
	}

	@Override
	public void cancel() {
		// end records the post-edit state, and undo then restores the snapshot taken when edit
		// created the StateEdit. Calling them in the other order would undo an unfinished edit.
		edit.end();
		edit.undo();
		setEnabled(false);
		if (messagePanel != null) {messagePanel.cancel();}
		// A record that was never saved is also removed from the tree, and the surface is cleared
		// through SurfaceUtilities.clear.
		if (functionData.isNew()) {
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	@Override
	public void delete() {
		int confirm = POptionPane.showConfirmDialog(
			DesktopUtilities.getDesktopPane(), 
			PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_function"), 
			PTranslationState.translateText("confirm_delete"), 
			JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		// Only a Yes answer deletes anything. The function is deleted first, then its tree node is
		// removed, then each attached message is deleted one at a time. A null message list skips
		// the loop.
		if (confirm == JOptionPane.YES_OPTION) {
			// 95: prepay function delegate, 107: prepay message delegate
			BillingDelegates.delete(BillingDelegates.PREPAY_FUNCTION, functionData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
			if(functionData.getMessages() != null) {
				for (PrePayMessage msg : functionData.getMessages()) {
					BillingDelegates.delete(BillingDelegates.PREPAY_MESSAGE, msg);
				}
			}
		}
	}

	@Override
	public void edit() {
		setEnabled(true);
		// Fields are enabled before the StateEdit is built. Its constructor takes the pre-edit
		// snapshot through storeState, so the snapshot holds the values that cancel will roll back
		// to.
		edit = new StateEdit(this);
		if (messagePanel != null) {messagePanel.edit();}
	}

	@Override
	public int getFunctionsAllowed() {
		return 0;
	}

	@Override
	public void insert() {
		PrePayFunction newCode = new PrePayFunction();
		// Creates a blank PrePayFunction and inserts it as a child of the label node two steps
		// from the end of this panel's tree path, reloading that parent.
		TreeUtilities.insertNodeAsChild_ReloadParent(
			path.getTree(), 
			newCode, 
			(PLabelTreeNode)path.getNthObjFromEndOfPath(2), 
			true
			);
		// When a surface object exists, it is pointed at the new record and at the tree node found
		// for it.
		SurfaceObject so = SurfaceUtilities.get();
		if (so != null) {
			so.setDataElement(newCode);
			so.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(), newCode));
		}
		
	}

	@Override
	public boolean needsSave() {
		// A writable record needs saving when it is new or changed. A read-only record still
		// reports true when the messages panel has unsaved work.
		if (functionData != null && !functionData.isReadOnly()) {
			if (functionData.isNew() || functionData.isDataChanged()) {
				return true;
			}
		}
		if (messagePanel != null && messagePanel.needsSave()) {return true;}
		return false;
	}

	@Override
	public void save(PTLoadMonitor monitor) {
		if (functionData.isDataChanged() || functionData.isNew()){
			// If validation fails, this returns at once. The messages are not saved, the edit is
			// not ended, greenLight is not sent, and the form stays enabled.
			if (!ValidationUtil.validateHandleExceptions(functionData)) {
				return;
			}
			BillingDelegates.save(BillingDelegates.PREPAY_FUNCTION, functionData);
		}
		// Messages are saved even when the function itself was unchanged. Afterwards the edit is
		// closed, the record is marked unchanged and the form is locked, and only then is
		// greenLight sent.
		if (messagePanel != null) {messagePanel.save(monitor);}
		if (edit != null) {edit.end();}
		functionData.setDataUnchanged();
		setEnabled(false);
		monitor.greenLight();
	}

	@Override
	public void undoInsert(Object node) {
		// Only PDataTreeNode instances are removed from the tree; any other object passed in is
		// ignored.
		if (node instanceof PDataTreeNode) {
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode)node);
		}
	}
	
}

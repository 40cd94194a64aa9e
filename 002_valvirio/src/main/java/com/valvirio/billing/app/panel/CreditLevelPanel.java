/*
 * Edits one CreditLevel record through text, numeric and combo fields, each bound by attribute
 * name to the record and placed in a label/field grid. The constructor builds every field through
 * lazy getters in init, then either opens an edit session for a new record or locks the form.
 * edit() enables the fields and starts a StateEdit that snapshots them through storeState, and
 * cancel() rolls back through restoreState. save validates and persists, delete and insert change
 * the record set, and each keeps the tree and the credit level cache in step.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.CreditLevel;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTextField;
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
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Implementing StateEditable lets a javax.swing.undo.StateEdit snapshot and roll back the form.
 * FunctionSet supplies the edit, save, cancel, insert and delete actions that the surrounding
 * frame invokes.
 */
public class CreditLevelPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {

	/**
	 * Current edit session. It is null until edit() first runs, so save checks it before ending
	 * it, while cancel needs edit() to have run first.
	 */
	protected StateEdit edit;
	/**
	 * Record behind the form: every field reads and writes one named attribute of it, and
	 * storeState uses the record itself as the key for its status.
	 */
	protected CreditLevel levelData;

	/**
	 * The components are created only by their getters, which init calls; setEnabled, storeState
	 * and restoreState dereference them, so init must run before any of those.
	 */
	private PTextField levelField;
	private PTextField descField;
	private PNumericTextField scoreFromField;
	private PNumericTextField scoreToField;
	private PNumericTextField depositField;
	private PComboBox actionCodeCombo;
	private PComboBox levelColorCombo;
	private PNumericTextField maxInstallmentField;
	private PNumericTextField maxInstallmentPerAccountField;

	/**
	 * The layout is set before init so the components are added under GridBagLayout. init must
	 * precede edit() and setEnabled, which touch the fields: a new record opens straight into
	 * editing, while an existing one starts read-only.
	 */
	public CreditLevelPanel(CreditLevel level, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
		super(pif, treePanel, path);
		levelData = level;
		this.setLayout(new GridBagLayout());
		init();
		if(levelData.isNew()) {
			edit();
		} else {
			setEnabled(false);
		}
	}

	/**
	 * Each form row puts a label at x=1, a G.horz(11) cell at x=2 and the field at x=3, then
	 * places a G.vert(11) cell on the row below at x=1.
	 */
	private void init() {
		PLabel title = new PLabel();
		title.setText("credit_level_info");
		PLabel codeLabel = new PLabel();
		codeLabel.setText("credit_level");
		PLabel descLabel = new PLabel();
		descLabel.setText("credit_level_desc");
		PLabel scoreFromLabel = new PLabel();
		scoreFromLabel.setText("credit_score_from");
		PLabel scoreToLabel = new PLabel();
		scoreToLabel.setText("credit_score_to");
		PLabel depLabel = new PLabel();
		depLabel.setText("deposit_amount");
		PLabel actLabel = new PLabel();
		actLabel.setText("action");
		PLabel colorLabel = new PLabel();
		colorLabel.setText("color");
		// x and y track the grid cell: "y++" inside a call advances the row after placing, and
		// "++x" moves one column right before placing.
		int x = 0;
		int y = 0;
		G.makeComponent(this, G.vert(11), x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// Trace: the title lands at (1,1) and a G.vert cell at (1,2). The code row then uses y=3,
		// with the label at (1,3), G.horz at (2,3) and the field at (3,3), leaving y=4 for the
		// next G.vert cell.
		x = 1;
		y++;
		G.makeComponent(this, title, x, y++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), x, y++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, codeLabel, x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), ++x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getLevelField(), ++x, y++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		x = 1;
		G.makeComponent(this, G.vert(11), x, y++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, descLabel, x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), ++x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// A weightx of 0.1 lets this and the later fields share spare width; the code field above
		// has weight 0 and keeps its preferred size.
		G.makeComponent(this, getDescField(), ++x, y++, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		x = 1;
		G.makeComponent(this, G.vert(11), x, y++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, scoreFromLabel, x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), ++x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getScoreFromField(), ++x, y++, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		x = 1;
		G.makeComponent(this, G.vert(11), x, y++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, scoreToLabel, x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), ++x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getScoreToField(), ++x, y++, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		x = 1;
		G.makeComponent(this, G.vert(11), x, y++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, depLabel, x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), ++x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDepositField(), ++x, y++, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		x = 1;
		G.makeComponent(this, G.vert(11), x, y++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, actLabel, x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), ++x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getActionCombo(), ++x, y++, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		x = 1;
		G.makeComponent(this, G.vert(11), x, y++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, colorLabel, x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), ++x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getLevelColorCombo(), ++x, y++, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		x = 1;
		G.makeComponent(this, G.vert(11), x, y++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		PLabel maxInstallLabel = new PLabel();
		// Unlike the labels above, which pass a key such as "credit_level", these two pass display
		// text together with false.
		maxInstallLabel.setText("Maximum Installment Amount", false);
		PLabel maxPerAccountLabel = new PLabel();
		maxPerAccountLabel.setText("Maximum Installments Per Account", false);

		G.makeComponent(this, maxInstallLabel, x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), ++x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getMaxInstallmentField(), ++x, y++, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		x = 1;
		G.makeComponent(this, G.vert(11), x, y++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, maxPerAccountLabel, x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), ++x, y, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getMaxInstallmentPerAccountField(), ++x, y++, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		x = 1;
		G.makeComponent(this, G.vert(11), x, y++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// The final cell sits one column past the fields and carries both the x and y weights of
		// 0.3. GridBagLayout hands all spare space to weighted cells, so this cell absorbs it and
		// the zero-weight rows stay packed at the top left.
		x = 4;
		G.makeComponent(this, G.vert(11), x, y, 1, 1, 0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);

		G.makeComponent(this, G.horz(11), x, y, 1, 1, 0.3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}

	/**
	 * Entries are restricted to upper case; setEnabled makes this field editable only while the
	 * record is new.
	 */
	private PTextField getLevelField() {
		if(levelField == null) {
			levelField = new PTextField(levelData, "credit_level");
			levelField.setUpperCaseOnly(true);
		}
		return levelField;
	}

	private PTextField getDescField() {
		if(descField == null) {
			descField = new PTextField(levelData, "desc");
		}
		return descField;
	}

	private PNumericTextField getScoreFromField() {
		if(scoreFromField == null) {
			// Integer format: storeState snapshots this field as an Integer, and restoreState
			// casts it back to Integer.
			scoreFromField = new PNumericTextField(TextUtilities.getIntFormat(), levelData, "score_from");
			scoreFromField.setKvTotalDecimalLength(4, 0);
		}
		return scoreFromField;
	}

	private PNumericTextField getScoreToField() {
		if(scoreToField == null) {
			scoreToField = new PNumericTextField(TextUtilities.getIntFormat(), levelData, "score_to");
			scoreToField.setKvTotalDecimalLength(4, 0);
		}
		return scoreToField;
	}

	private PNumericTextField getDepositField() {
		if(depositField == null) {
			// Decimal format: the snapshot holds a BigDecimal.
			depositField = new PNumericTextField(TextUtilities.getDecimalFormat(), levelData, "deposit_amount");
			depositField.setKvTotalDecimalLength(9, 2);
		}
		return depositField;
	}

	private PNumericTextField getMaxInstallmentField() {
		if (maxInstallmentField == null) {
			maxInstallmentField = new PNumericTextField(TextUtilities.getDecimalFormat(), levelData,
					"max_installment_amt");
			maxInstallmentField.setKvTotalDecimalLength(9, 2);
		}
		return maxInstallmentField;
	}

	private PNumericTextField getMaxInstallmentPerAccountField() {
		if (maxInstallmentPerAccountField == null) {
			// Integer format, so the snapshot holds an Integer even though the length setting
			// matches the amount fields.
			maxInstallmentPerAccountField = new PNumericTextField(TextUtilities.getIntFormat(),
					levelData, "max_installment_per_account");
			maxInstallmentPerAccountField.setKvTotalDecimalLength(9, 2);
		}
		return maxInstallmentPerAccountField;
	}

	/**
	 * Stores one of the codes " ", "W", "S" or "D" in "action_code"; the single space is the code
	 * for the "clear" entry. Display texts are translated once, when the combo is built.
	 */
	protected PComboBox getActionCombo() {
		if(actionCodeCombo == null) {
			ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(3);
			list.add(new PMapEntry(" ", PTranslationState.translateText("clear")));
			list.add(new PMapEntry("W", PTranslationState.translateText("warning")));
			list.add(new PMapEntry("S", PTranslationState.translateText("secured")));
			list.add(new PMapEntry("D", PTranslationState.translateText("default")));
			actionCodeCombo = PComboBox.create(list, levelData, "action_code",
					PComboBox.FIRST_ELEMENT_NONE);
		}
		return actionCodeCombo;
	}

	/**
	 * Stores a one-letter code in "level_color"; blue is "L" because "B" already means black.
	 */
	protected PComboBox getLevelColorCombo() {
		if (levelColorCombo == null) {
			ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(5);
			list.add(new PMapEntry("B", PTranslationState.translateText("black")));
			list.add(new PMapEntry("G", PTranslationState.translateText("green")));
			list.add(new PMapEntry("Y", PTranslationState.translateText("yellow")));
			list.add(new PMapEntry("R", PTranslationState.translateText("red")));
			list.add(new PMapEntry("L", PTranslationState.translateText("blue")));
			levelColorCombo = PComboBox.create(list, levelData, "level_color",
					PComboBox.FIRST_ELEMENT_NONE);
		}
		return levelColorCombo;
	}

	/**
	 * Besides toggling the fields, this sets the record's data-enabled flag. The level code
	 * becomes editable only when enabling a new record, so a saved record's code never opens for
	 * editing. For example, edit() on an existing record leaves levelField read-only while the
	 * rest become editable. The two installment fields are null-checked; every other field is
	 * assumed to exist.
	 */
	public void setEnabled(boolean enable) {
		levelData.setDataEnabled(enable);
		if(levelData.isNew() && enable) {
			levelField.setEditable(enable);
		} else {
			levelField.setEditable(false);
		}
		descField.setEditable(enable);
		scoreFromField.setEditable(enable);
		scoreToField.setEditable(enable);
		depositField.setEditable(enable);
		actionCodeCombo.setEnabled(enable);
		levelColorCombo.setEnabled(enable);
		if (maxInstallmentField != null) {
			maxInstallmentField.setEditable(enable);
		}
		if (maxInstallmentPerAccountField != null) {
			maxInstallmentPerAccountField.setEditable(enable);
		}
	}

	/**
	 * StateEdit.undo calls this with the snapshot taken when edit() ran. Because StateEdit.end
	 * drops entries whose before and after values are equal, the table may hold only changed
	 * fields, and a missing key leaves that field as it is. Each cast must match the type
	 * storeState put under that key.
	 */
	public void restoreState(Hashtable<?, ?> state) {
		String val = (String) state.get(levelData);
		if(val != null) {
			levelData.setStatus(val);
		}
		val = (String) state.get(levelField);
		if(val != null) {
			levelField.setText(val);
		}
		val = (String) state.get(descField);
		if(val != null) {
			descField.setText(val);
		}
		Integer intVal = (Integer) state.get(scoreFromField);
		if(intVal != null) {
			scoreFromField.setValue(intVal);
		}
		intVal = (Integer) state.get(scoreToField);
		if(intVal != null) {
			scoreToField.setValue(intVal);
		}
		BigDecimal bdVal = (BigDecimal) state.get(depositField);
		if(bdVal != null) {
			depositField.setValue(bdVal);
		}
		if (maxInstallmentField != null) {
			bdVal = (BigDecimal) state.get(maxInstallmentField);
			if (bdVal != null) {
				maxInstallmentField.setValue(bdVal);
			}
		}
		if (maxInstallmentPerAccountField != null) {
			intVal = (Integer) state.get(maxInstallmentPerAccountField);
			if (intVal != null) {
				maxInstallmentPerAccountField.setValue(intVal);
			}
		}
		Object objVal = state.get(actionCodeCombo);
		if(objVal != null) {
			actionCodeCombo.setSelectedItem(objVal);
		}
		objVal = state.get(levelColorCombo);
		if(objVal != null) {
			levelColorCombo.setSelectedItem(objVal);
		}
	}

	/**
	 * StateEdit calls this twice: from its constructor, for the before-image, and from end(), for
	 * the after-image. The components themselves and the record are the keys.
	 */
	public void storeState(Hashtable<Object, Object> state) {
		state.put(levelData, levelData.getPDEStatus());
		state.put(levelField, levelField.getText());
		state.put(descField, descField.getText());
		state.put(scoreFromField, scoreFromField.getIntegerValue());
		state.put(scoreToField, scoreToField.getIntegerValue());
		state.put(depositField, depositField.getBigDecimalValue());
		state.put(actionCodeCombo, actionCodeCombo.getSelectedItem());
		state.put(levelColorCombo, levelColorCombo.getSelectedItem());
		if (maxInstallmentField != null) {
			state.put(maxInstallmentField, maxInstallmentField.getBigDecimalValue());
		}
		if (maxInstallmentPerAccountField != null) {
			state.put(maxInstallmentPerAccountField, maxInstallmentPerAccountField.getIntegerValue());
		}
	}

	/**
	 * end() records the current values and trims unchanged entries, then undo() writes back the
	 * values captured by edit(). For an unsaved new record, its tree node is removed and
	 * SurfaceUtilities is cleared.
	 */
	public void cancel() {
		edit.end();
		edit.undo();
		this.setEnabled(false);
		if(levelData.isNew()) {
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	/**
	 * Nothing changes unless the user answers Yes. The record is deleted in the store first, so if
	 * that call throws, the tree node and the cache entry stay in place.
	 */
	public void delete() {
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
				PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_credit_level"),
				PTranslationState.translateText("confirm_delete"), JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE);
		if(confirm == JOptionPane.YES_OPTION) {
			BillingDelegates.delete(BillingDelegates.CREDIT_LEVEL, levelData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
			BillingUtilities.removeCreditLevelCache(levelData);
		}
	}

	/**
	 * Fields are enabled before the StateEdit is created, because its constructor calls storeState
	 * at once. The before-image therefore includes the status left by setDataEnabled(true).
	 */
	public void edit() {
		this.setEnabled(true);
		edit = new StateEdit(this);
	}

	public int getFunctionsAllowed() {
		return 0;
	}

	/**
	 * Adds a blank CreditLevel as a child of the path element returned by
	 * getNthObjFromEndOfPath(2), which must be a PLabelTreeNode, and reloads that parent. If a
	 * SurfaceObject exists, it is pointed at the new record and at the tree node found for it.
	 */
	public void insert() {
		CreditLevel newCode = new CreditLevel();
		TreeUtilities.insertNodeAsChild_ReloadParent(
				path.getTree(), newCode, (PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);
		SurfaceObject so = SurfaceUtilities.get();
		if(so != null) {
			so.setDataElement(newCode);
			so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newCode));
		}
	}

	/**
	 * A null or read-only record never needs saving; otherwise a new or changed record does.
	 */
	public boolean needsSave() {
		if(levelData == null || levelData.isReadOnly()) return false;
		if(levelData.isNew() || levelData.isDataChanged()) {
			return true;
		}
		return false;
	}

	/**
	 * If validation fails, this returns early: the edit session stays open, the form stays
	 * editable and the monitor gets no green light. An unchanged record skips persistence but is
	 * still closed out, marked unchanged and locked.
	 */
	public void save(PTLoadMonitor monitor) {
		if(levelData.isDataChanged() || levelData.isNew()) {
			if(!ValidationUtil.validateHandleExceptions(levelData)) return;
			BillingDelegates.save(BillingDelegates.CREDIT_LEVEL, levelData);
			BillingUtilities.addCreditLevelCache(levelData);
		}
		if(edit != null) {
			edit.end();
		}
		levelData.setDataUnchanged();
		this.setEnabled(false);
		monitor.greenLight();
	}

	/**
	 * Only a PDataTreeNode is removed; any other node is ignored.
	 */
	public void undoInsert(Object node) {
		if(node instanceof PDataTreeNode) {
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
		}
	}

}

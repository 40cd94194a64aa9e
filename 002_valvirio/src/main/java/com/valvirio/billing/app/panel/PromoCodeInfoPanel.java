/*
 * Shows one promo code's code, description and date in a form and drives its edit lifecycle for
 * the surrounding tree browser. The constructor lays out the fields, then either opens an edit for
 * a new promo code or locks the form. edit() enables the form and starts a StateEdit, which
 * snapshots field values and data status through storeState. cancel() ends that edit and undoes it
 * through restoreState, and for a new code also removes its tree node. save() validates, persists
 * and caches changed data, then ends the edit and locks the form again, while delete() and
 * insert() change the tree and the promo code cache.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.PromoCode;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Date;
import java.util.Hashtable;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class PromoCodeInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable
{
	/**
	 * Undo snapshot of the form, created by edit(); it stays null until edit() runs, so cancel()
	 * relies on a prior edit() and save() checks for null.
	 */
	protected StateEdit edit;

	/**
	 * The promo code being shown; every field component is built on it with a key, and setEnabled
	 * toggles its data-enabled flag along with the components.
	 */
	protected PromoCode promoData;
	protected PTextField promoCodeField;
	protected PTextField promoDescField;
	protected PDateChooser promoDate;

	/**
	 * Creates a new PromoCodeInfoPanel object.
	 *
	 * @param pc the promo code shown in this panel
	 * @param pif the owning internal frame
	 * @param treePanel the tree panel this panel belongs to
	 * @param path the path of the selected node
	 */
	public PromoCodeInfoPanel(PromoCode pc, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path)
	{
		super(pif, treePanel, path);
		promoData = pc;
		setLayout(new GridBagLayout());
		// init() must run before the branch below, because setEnabled and edit() use the field
		// components that the getters create during layout.
		init();

		// A new promo code opens straight into editing with its starting values snapshotted; an
		// existing one starts read-only until edit() is called.
		if (promoData.isNew()) {
			edit();
		} else {
			setEnabled(false);
		}

	}

	/**
	 * Lays out the labels and the promo code fields.
	 */
	private void init()
	{
		PLabel title = new PLabel();
		title.setText("promo_code_info");
		
		PLabel promoCodeLabel = new PLabel();
		promoCodeLabel.setText("promo_code");
		PLabel descLabel = new PLabel();
		descLabel.setText("promo_desc");
		PLabel promoDateLabel = new PLabel();
		promoDateLabel.setText("promo_date");

		// Column 1 holds labels, column 2 holds 11-pixel horizontal gaps and column 3 holds
		// inputs; odd rows carry content and even rows carry vertical gaps, while these origin
		// struts pad the top-left corner.
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, title, 1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);	

		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, promoCodeLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPromoCodeField(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, descLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPromoDescField(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, promoDateLabel, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPromoDate(), 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// Only these two fillers at column 4, row 9 carry weight (0.1), so they absorb all spare
		// space and keep the form pinned to the top-left when the panel grows.
		G.makeComponent(this, G.vert(11), 4, 9, 1, 1, 0.0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 4, 9, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}

	/**
	 * Lazily builds the code field on promoData with the key promo_code and returns the same
	 * instance afterwards, so storeState and restoreState key their entries by a stable object.
	 */
	protected PTextField getPromoCodeField() {
		if (promoCodeField == null){
			promoCodeField = new PTextField(promoData, "promo_code");
		}
		return promoCodeField;
	}

	/**
	 * Same lazy pattern as the code field, here a date chooser keyed promo_date.
	 */
	protected PDateChooser getPromoDate() {
		if ( promoDate == null){
			promoDate = new PDateChooser(promoData, "promo_date");
		}
		return promoDate;
	}

	protected PTextField getPromoDescField() {
		if (promoDescField == null) {
			promoDescField = new PTextField(promoData, "desc");
		}
		return promoDescField;
	}

	
	/**
	 * Configures the panel for enabled / disabled usage.
	 *
	 * @param enable
	 */
	@Override
	public void setEnabled(boolean enable)
	{
		// The data element's own enabled flag is switched together with the widgets; the fields
		// are read directly, so this only works after init() has created them.
		promoData.setDataEnabled(enable);
		promoCodeField.setEditable(enable);
		promoDate.setEnabled(enable);
		promoDescField.setEditable(enable);
	}

	/**
	 * Reads the default values table to reset the data
	 *
	 * @param state The default value table to reset from
	 */
	@Override
	public void restoreState(Hashtable<?, ?> state)
	{
		// Each key is the component or data object itself, matching storeState: promoData maps to
		// its status string, the text fields to their text, the chooser to a Date. A missing or
		// null value leaves that part untouched.
		String val = (String)state.get(promoData);
		if (val != null) {
			promoData.setStatus(val);
		}
		val = (String)state.get(promoCodeField);
		if (val != null) {
			promoCodeField.setText(val);
		}
		val = (String)state.get(promoDescField);
		if (val != null) {
			promoDescField.setText(val);
		}
		Date dtVal = (Date)state.get(promoDate);
		if (dtVal != null) {
			promoDate.setDate(dtVal);
		}
	}

	/**
	 * Adds the data status and current data fields to the hashtable
	 *
	 * @param state Hashtable of default values (originals)
	 */
	@Override
	public void storeState(Hashtable<Object, Object> state)
	{
		// Values are captured in the types restoreState casts back to; StateEdit calls this once
		// when it is created and again when it is ended.
		state.put(promoData, promoData.getPDEStatus());
		state.put(promoCodeField, promoCodeField.getText());
		state.put(promoDescField, promoDescField.getText());
		state.put(promoDate, promoDate.getDate());
	}

	@Override
	public void cancel()
	{
		// Ending first records the current values as the after-state; undo then puts back the
		// values stored when edit() began, before the form is locked.
		edit.end();
		edit.undo();
		setEnabled(false);
		// A new code was never saved, so its tree node is removed and the shared surface is
		// cleared rather than left pointing at it.
		if (promoData.isNew()) {
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	@Override
	public void delete()
	{
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
		PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_promo_code"),
		PTranslationState.translateText("confirm_delete"), POptionPane.YES_NO_OPTION,
		POptionPane.QUESTION_MESSAGE);

		// Only an explicit Yes deletes: the record is removed in storage, then its node from the
		// tree model, then the code from the promo code cache.
		if (confirm == POptionPane.YES_OPTION) { 
			BillingDelegates.delete(BillingDelegates.PROMO_CODE, promoData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(),path.getNode());
			BillingUtilities.removePromoCodeCache(promoData);
		}

	}

	@Override
	public void edit()
	{
		setEnabled(true);
		// Created after enabling, so the snapshot taken by the StateEdit constructor holds the
		// values the user starts editing from.
		edit = new StateEdit(this);
	}

	@Override
	public int getFunctionsAllowed()
	{
		return 0;
	}

	@Override
	public void insert()
	{
		// The new code is inserted as a child of the object two places from the end of the
		// selected path, and that parent is reloaded; if a surface object exists, it is pointed at
		// the new element and its tree node.
		PromoCode newCode = new PromoCode();
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(),
			newCode,
			(PLabelTreeNode)path.getNthObjFromEndOfPath(2), true);

		SurfaceObject so = SurfaceUtilities.get();
		if (so != null) {
			so.setDataElement(newCode);
			so.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(), newCode));
		}

	}

	@Override
	public boolean needsSave()
	{
		// True only for a non-null, writable promo code that is new or changed; for example, an
		// existing unchanged code returns false.
		if ((promoData != null) && !promoData.isReadOnly() &&
		(promoData.isNew() || promoData.isDataChanged())) {
			return true;
		}

		return false;
	}

	@Override
	public void save(PTLoadMonitor monitor)
	{
		if (promoData.isDataChanged() || promoData.isNew()) {
			// A failed validation returns at once, leaving the edit open, the form enabled and the
			// monitor without its green light.
			if (!ValidationUtil.validateHandleExceptions(promoData)) {
				return;
			}
			BillingDelegates.save(BillingDelegates.PROMO_CODE, promoData);
			BillingUtilities.addPromoCodeCache(promoData);
		}

		// Unchanged data skips storage but still closes the edit, clears the changed flag, locks
		// the form and signals the monitor.
		if (edit != null) {
			edit.end();
		}
		promoData.setDataUnchanged();
		setEnabled(false);
		monitor.greenLight();
	}

	@Override
	public void undoInsert(Object node)
	{
		// Only data tree nodes are removed; any other node type is ignored.
		if (node instanceof PDataTreeNode) {
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), 
					(PDataTreeNode)node); 
		}
	}

}

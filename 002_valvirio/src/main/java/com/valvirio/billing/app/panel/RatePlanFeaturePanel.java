/*
 * Builds a grid of editable controls for the item's required features, one check box or combo box
 * per feature bound to its rate plan feature record, with dependant-feature sub-panels beneath
 * that show only when the parent feature holds a matching value. Each feature gets its own
 * listener, which shows or hides those sub-panels and passes the new value to the parent plan
 * panel when there is one. The check box and combo box lists filled during construction are later
 * used by setEnabled, storeState and restoreState. The remaining methods apply validation, item
 * code updates, enabling, snapshot, restore, deletion and saving across both feature maps held by
 * the item.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.DependantRatePlanFeature;
import com.valvirio.billing.data.FeatureDependantMaster;
import com.valvirio.billing.data.FeatureMaster;
import com.valvirio.billing.data.FeatureValidList;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.RatePlanFeature;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.FeatureUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.SurfaceUtilities;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class RatePlanFeaturePanel extends PPanel
{
	/**
	 * Supplies the feature records through getRatePlanFeature, getRatePlanDependantFeature and the
	 * two feature maps; every later method reads these maps.
	 */
	protected Item itemData;

	/**
	 * Filled by getFeatureComponent and getDependantComponent so enabling and state snapshots can
	 * reach every control without walking the component tree.
	 */
	protected List<PCheckBox> checkBoxes;
	protected List<PComboBox> comboBoxes;

	/**
	 * Stays null when the one-argument constructor is used; the listener checks for null before
	 * calling addRemoveTabs.
	 */
	protected RatePlanInfoPanel parentPlanPanel;

	public RatePlanFeaturePanel(RatePlanInfoPanel parent, Item data)
	{
		super();
		parentPlanPanel = parent;
		itemData = data;
		setLayout(new GridBagLayout());

		init();
	}

	/**
	 * Without a parent panel, value changes still toggle dependant panels but no tab updates are
	 * passed on.
	 */
	public RatePlanFeaturePanel(Item data)
	{
		super();
		itemData = data;
		setLayout(new GridBagLayout());

		init();
	}

	/**
	 * Lays out column 1 for labels, column 2 for a spacer and column 3 for controls, starting at
	 * row 3 after the spacers at 0,0. A feature takes a control row and a spacer row, plus one row
	 * per dependant: starting at r=3 with two dependants, the control sits on row 3, the spacer on
	 * 4, the dependants on 5 and 6, and the next feature starts at 7.
	 */
	private void init()
	{
		checkBoxes = new ArrayList<PCheckBox>();
		comboBoxes = new ArrayList<PComboBox>();

		G.makeComponent(this, G.vert(11), 0, 0,1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0,1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		int r = 3;
		List<FeatureMaster> features = FeatureUtilities.getRequiredFeatures(itemData.isRatePlan());
		for (FeatureMaster mast : features) {

			PLabel lbl = new PLabel();
			lbl.setText(mast.getDesc(), false);
			Component mastComp = getFeatureComponent(mast);

			// Dependant panels are registered on this listener below, so it can toggle them when
			// this feature's control fires.
			VisibleActionListener action = new VisibleActionListener(mast);

			// For boolean features getFeatureComponent returns a check box, so the cast matches
			// the control created there.
			if (mast.isBoolean()) {
				((PCheckBox)mastComp).addActionListener(action);
			} else {
				((PComboBox)mastComp).addActionListener(action);
			}

			G.makeComponent(this,lbl,1,r, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, r, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this,mastComp,3,r, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			r++;
			G.makeComponent(this, G.vert(11), 1, r, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			r++;

			// now show any dependant feature associated with this particular
			// feature

			if (mast.hasDependant()) {
				// The listener receives each dependant panel only after getDependantComponent has
				// set its initial visibility.
				List<FeatureDependantMaster> dependants = mast.getDependantFeatures();
				for (FeatureDependantMaster dep : dependants) {
					PPanel comp = getDependantComponent(mast, dep);
					action.addDependantPanel(dep, comp);
					DebugUtilities.debugln("  feature " + mast.getFeatureId() + " dep " + dep.getDepFeatureId());

					// Dependant rows span six columns and fill horizontally, so the nested row
					// panel is not limited to the label column's width.
					G.makeComponent(this, comp, 1, r, 6,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
					r++;
				}
			}
		}

		// Weighted fillers in column 7 take the spare space, which keeps the grid pinned to the
		// top-left corner.
		G.makeComponent(this, G.vert(11), 7, r, 1,1, 0,0.2, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 7, r, 1,1, 0.2,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}

	/**
	 * A missing record is only logged; the control is still built with it. Boolean features get a
	 * check box on "selected_feature_value", others a combo of the valid values whose first entry
	 * is none, and a feature with no valid values gets a label instead.
	 */
	private Component getFeatureComponent(FeatureMaster mast)
	{
		Component comp = null;
		
		// doesn't find it, just move on to some basic value
		RatePlanFeature feature = itemData.getRatePlanFeature(mast);

		if (feature == null) {
			DebugUtilities.warnln("  error retrieving rate plan feature for master value " + mast.getFeatureId());
		}

		if (mast.isBoolean()) {
			comp = new PCheckBox(feature, "selected_feature_value");
			checkBoxes.add((PCheckBox)comp);
		} else {
			List<FeatureValidList> values = mast.getValidValues();
			if (values != null) {
				comp = PComboBox.create(values, feature, "selected_feature_value", PComboBox.FIRST_ELEMENT_NONE);
				((PComboBox)comp).setUpdateKVWithObject(true); // dont give the KV value, give the object instead
				comboBoxes.add((PComboBox)comp);
			} else {
				comp = new PLabel("unknown_type");
			}
		}
		return comp;
	}

	/**
	 * Builds a one-row panel with a label and a control bound to "select_value_for_feature" of the
	 * dependant record, and sets its starting visibility from the parent feature's current value.
	 */
	private PPanel getDependantComponent(FeatureMaster mast, FeatureDependantMaster dep)
	{
		PPanel pnl = new PPanel();
		pnl.setLayout(new GridBagLayout());

		PLabel lbl = new PLabel();
		lbl.setText(dep.getDesc(), false);
		Component comp = null;

		DependantRatePlanFeature depFeature = itemData.getRatePlanDependantFeature(mast, dep);

		if (dep.isBoolean()) {
			comp = new PCheckBox(depFeature, "select_value_for_feature");
			checkBoxes.add((PCheckBox)comp);
		} else {
			List<FeatureValidList> values = dep.getValidValues();
			if (values != null) {
				comp = PComboBox.create(values, depFeature, "select_value_for_feature", PComboBox.FIRST_ELEMENT_NONE);
				((PComboBox)comp).setUpdateKVWithObject(true); // dont give the KV value, give the object instead
				comboBoxes.add((PComboBox)comp);
			} else {
				comp = new PLabel("unknown_type");
			}
		}

		G.makeComponent(pnl, G.horz(11), 1, 0, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, lbl, 2, 0, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 3, 0, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, comp, 4, 0, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(pnl, G.vert(11), 1, 1, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		RatePlanFeature feature = itemData.getRatePlanFeature(mast);

		// validate the display
		String val = feature.getV("selected_feature_value");

		// Both sides are trimmed, so a dependant value "Y " matches a parent value "Y"; a null
		// value on either side keeps the panel hidden.
		if (val != null && dep.getDepValue() != null && dep.getDepValue().trim().equals(val.trim())) {
			pnl.setVisible(true);
		} else {
			pnl.setVisible(false);
		}

		return pnl;
	}

	/**
	 * validate they are all good :)
	 */
	public boolean validateCurrentData()
	{
		// Gathers the description of every invalid record from both maps into one HTML message, so
		// a single dialog lists all failures.
		StringBuffer sb = new StringBuffer();

		Map<String, RatePlanFeature> ratePlanFeatures = itemData.getRatePlanFeatures();

		for (String key : ratePlanFeatures.keySet()) {
			RatePlanFeature feat = ratePlanFeatures.get(key);
			if (!feat.isValid()) {
				sb.append(feat.getMasterData().getDesc());
				sb.append(" is required<br>");
			}
		}

		Map<String, DependantRatePlanFeature> ratePlanDepFeatures = itemData.getRatePlanDepFeatures();

		for (String key : ratePlanDepFeatures.keySet()) {
			DependantRatePlanFeature feat = ratePlanDepFeatures.get(key);
			if (!feat.isValid()) {
				sb.append(feat.getDependantMasterData().getDesc());
				sb.append(" is required<br>");
			}
		}

		// Each failure appends " is required<br>", so any failure makes the length exceed 1.
		if (sb.length() > 1) {
			sb.insert(0, "<html>");

			// verify feature fail, show all failing verifications
			SurfaceUtilities.setDialogFrame(true);
			// The dialog call is wrapped by setDialogFrame true before and false after.
			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), sb.toString(),
					PTranslationState.translateText("error"), POptionPane.ERROR_MESSAGE);
			SurfaceUtilities.setDialogFrame(false);

			return false;
		}

		return true;
	}

	/**
	 * Writes the code into "item_code" of every record in both maps; unlike the other methods it
	 * does not check the maps for null.
	 */
	public void updateItemCode(String itemCode)
	{

		Map<String, RatePlanFeature> ratePlanFeatures = itemData.getRatePlanFeatures();

		for (String key : ratePlanFeatures.keySet()) {
			RatePlanFeature feat = ratePlanFeatures.get(key);
			feat.setV(itemCode, "item_code");
		}

		Map<String, DependantRatePlanFeature> ratePlanDepFeatures = itemData.getRatePlanDepFeatures();

		for (String key : ratePlanDepFeatures.keySet()) {
			DependantRatePlanFeature feat = ratePlanDepFeatures.get(key);
			feat.setV(itemCode, "item_code");
		}
	}


	/**
	 * enables or disables the feature data and their components
	 */
	@Override
	public void setEnabled(boolean enable)
	{
		// Data records are enabled or disabled first, then the controls themselves; a null map is
		// skipped.
		Map<String, RatePlanFeature> ratePlanFeatures = itemData.getRatePlanFeatures();

		if (ratePlanFeatures != null) {
			for (String key : ratePlanFeatures.keySet()) {
				RatePlanFeature feat = ratePlanFeatures.get(key);
				feat.setDataEnabled(enable);
			}
		}

		Map<String, DependantRatePlanFeature> ratePlanDepFeatures = itemData.getRatePlanDepFeatures();

		if (ratePlanDepFeatures != null) {
			for (String key : ratePlanDepFeatures.keySet()) {
				DependantRatePlanFeature feat = ratePlanDepFeatures.get(key);
				feat.setDataEnabled(enable);
			}
		}

		for (PCheckBox box : checkBoxes) {
			box.setEnabled(enable);
		}

		for (PComboBox box : comboBoxes) {
			box.setEnabled(enable);
		}
	}

	/**
	 * re-loads the state that used to exist in the hashtable...values of DataStructures
	 */
	public void restoreState(Hashtable<?,?> state)
	{
		// Looks up the snapshot by the record and control objects themselves, as storeState keyed
		// them; a missing entry leaves that record or control as it is.
		Map<String, RatePlanFeature> ratePlanFeatures = itemData.getRatePlanFeatures();

		if (ratePlanFeatures != null) {
			for (String key : ratePlanFeatures.keySet()) {
				RatePlanFeature feat = ratePlanFeatures.get(key);
				String val = (String)state.get(feat);
				if (val != null) feat.setStatus(val);
			}
		}

		Map<String, DependantRatePlanFeature> ratePlanDepFeatures = itemData.getRatePlanDepFeatures();

		if (ratePlanDepFeatures != null) {
			for (String key : ratePlanDepFeatures.keySet()) {
				DependantRatePlanFeature feat = ratePlanDepFeatures.get(key);
				String val = (String)state.get(feat);
				if (val != null) feat.setStatus(val);
			}
		}

		for (PCheckBox box : checkBoxes) {
			// storeState puts a Boolean under each check box, so this cast matches what was
			// stored.
			Boolean boolVal = (Boolean)state.get(box);
			if (boolVal != null) box.setSelected(boolVal);
		}

		for (PComboBox box : comboBoxes) {
			Object objVal = state.get(box);
			if (objVal != null) box.setSelectedItem(objVal);
		}
	}

	/**
	 * stores the state of the data structures so it can be undone on cancel
	 */
	public void storeState(Hashtable<Object, Object> state)
	{
		// Snapshots record statuses and control values into the caller's table, keyed by object,
		// for restoreState to put back.
		Map<String, RatePlanFeature> ratePlanFeatures = itemData.getRatePlanFeatures();

		if (ratePlanFeatures != null) {
			for (String key : ratePlanFeatures.keySet()) {
				RatePlanFeature feat = ratePlanFeatures.get(key);
				state.put(feat, feat.getPDEStatus());
			}
		}


		Map<String, DependantRatePlanFeature> ratePlanDepFeatures = itemData.getRatePlanDepFeatures();

		if (ratePlanDepFeatures != null) {
			for (String key : ratePlanDepFeatures.keySet()) {
				DependantRatePlanFeature feat = ratePlanDepFeatures.get(key);
				state.put(feat, feat.getPDEStatus());
			}
		}

		for (PCheckBox box : checkBoxes) {
			state.put(box, new Boolean(box.isSelected()));
		}

		for (PComboBox box : comboBoxes) {
			state.put(box, box.getSelectedItem());
		}
	}


	/**
	 * leaves edit mode
	 */
	public void cancel()
	{
		// Only disables the data and controls; values are put back through restoreState with a
		// stored snapshot.
		setEnabled(false);
	}

	/**
	 * deletes all rate plan features and dependant features of the item
	 */
	public void delete()
	{
		// Each record is deleted through BillingDelegates with the type constant that matches its
		// map.
		Map<String, RatePlanFeature> ratePlanFeatures = itemData.getRatePlanFeatures();

		if (ratePlanFeatures != null) {
			for (String key : ratePlanFeatures.keySet()) {
				RatePlanFeature feat = ratePlanFeatures.get(key);
				BillingDelegates.delete(BillingDelegates.RATE_PLAN_FEATURE, feat);
			}
		}

		Map<String, DependantRatePlanFeature> ratePlanDepFeatures = itemData.getRatePlanDepFeatures();

		if (ratePlanDepFeatures != null) {
			for (String key : ratePlanDepFeatures.keySet()) {
				DependantRatePlanFeature feat = ratePlanDepFeatures.get(key);
				BillingDelegates.delete(BillingDelegates.DEPENDANT_RATE_PLAN_FEATURE, feat);
			}
		}
	}


	/**
	 * enters edit mode
	 */
	public void edit()
	{
		setEnabled(true);
	}

	/**
	 * whether any editable feature is new or changed
	 */
	public boolean needsSave()
	{
		// Returns true at the first record that is not read-only and is either new or changed;
		// read-only records never count.
		Map<String, RatePlanFeature> ratePlanFeatures = itemData.getRatePlanFeatures();

		if (ratePlanFeatures != null) {
			for (String key : ratePlanFeatures.keySet()) {
				RatePlanFeature feat = ratePlanFeatures.get(key);
				if (feat != null && (!feat.isReadOnly()) && (feat.isNew() || feat.isDataChanged())) return true;
			}
		}

		Map<String, DependantRatePlanFeature> ratePlanDepFeatures = itemData.getRatePlanDepFeatures();

		if (ratePlanDepFeatures != null) {
			for (String key : ratePlanDepFeatures.keySet()) {
				DependantRatePlanFeature feat = ratePlanDepFeatures.get(key);
				if (feat != null && (!feat.isReadOnly()) && (feat.isNew() || feat.isDataChanged())) return true;
			}
		}

		return false;
	}

	/**
	 * saves new or changed features, then leaves edit mode
	 */
	public void save(PTLoadMonitor monitor)
	{
		// Only new or changed records are saved, but every record is then marked unchanged, and
		// editing is switched off at the end.
		Map<String, RatePlanFeature> ratePlanFeatures = itemData.getRatePlanFeatures();

		if (ratePlanFeatures != null) {
			for (String key : ratePlanFeatures.keySet()) {
				RatePlanFeature feat = ratePlanFeatures.get(key);
				if (feat.isDataChanged() || feat.isNew()) {
					BillingDelegates.save(BillingDelegates.RATE_PLAN_FEATURE, feat);
				}
				feat.setDataUnchanged();
			}
		}

		Map<String, DependantRatePlanFeature> ratePlanDepFeatures = itemData.getRatePlanDepFeatures();

		if (ratePlanDepFeatures != null) {
			for (String key : ratePlanDepFeatures.keySet()) {
				DependantRatePlanFeature feat = ratePlanDepFeatures.get(key);
				if (feat.isDataChanged() || feat.isNew()) {
					BillingDelegates.save(BillingDelegates.DEPENDANT_RATE_PLAN_FEATURE, feat);
				}
				feat.setDataUnchanged();
			}
		}

		setEnabled(false);
	}

	/**
	 * does nothing
	 */
	public void undoInsert(Object node)
	{
	}

	/**
	 * Turns a change of one feature's value into visibility changes for that feature's dependant
	 * panels.
	 */
	protected class VisibleActionListener implements ActionListener
	{
		private Map<String, List<PPanel>> dependants; // dependant panels keyed by the value that shows them
		private FeatureMaster master; // the feature allowed...

		public VisibleActionListener(FeatureMaster mast)
		{
			super();
			dependants = new HashMap<String, List<PPanel>>();
			master = mast;
		}

		public void addDependantPanel(FeatureDependantMaster dep, PPanel depPanel)
		{
			// Dependants with the same trigger value share one list, so a single selection can
			// show several panels at once.
			List<PPanel> pnls = dependants.get(dep.getDepValue());

			if (pnls == null) {
				pnls = new ArrayList<PPanel>();
				dependants.put(dep.getDepValue(), pnls);
			}

			pnls.add(depPanel);
		}

		@Override
		public void actionPerformed(ActionEvent ev)
		{
			// A check box maps to the feature's true or false value; a combo maps to the chosen
			// valid value, or to null when the selection is not a FeatureValidList, as with the
			// none entry.
			Object obj = ev.getSource();
			String val = null;

			if (obj instanceof PCheckBox) {
				if (((PCheckBox)obj).isSelected()) {
					val = master.getTrueValue();
				} else {
					val = master.getFalseValue();
				}

				if(parentPlanPanel != null) parentPlanPanel.addRemoveTabs((RatePlanFeature)((PCheckBox)obj).getXMLElement(), val);
			} else if (obj instanceof PComboBox) {
				Object selected = ((PComboBox)obj).getSelectedItem();

				if (selected instanceof FeatureValidList) {
					val = ((FeatureValidList)selected).getValue();
				}

				if(parentPlanPanel != null) parentPlanPanel.addRemoveTabs((RatePlanFeature)((PComboBox)obj).getXMLElement(), val);
			}



			// hide the dependant panels of every valid value
			List<FeatureValidList> validValues = master.getValidValues();

			// Hides panels registered under any valid value first. With combo values "A" and "B",
			// choosing "B" hides the panels of both, then the step below shows only those of "B".
			for (FeatureValidList valid : validValues) {
				List<PPanel> pnls = dependants.get(valid.getValue());

				if (pnls != null) {
					for (PPanel pnl : pnls) {
						pnl.setVisible(false);
					}
				}
			}

			// A null value leaves every dependant panel hidden.
			if (val != null) {
			// then turn this panel on (if necessary)
				List<PPanel> pnls = dependants.get(val);

				if (pnls != null) {
					for (PPanel pnl : pnls) {
						pnl.setVisible(true);
					}
				}
			}
		}
	}


}

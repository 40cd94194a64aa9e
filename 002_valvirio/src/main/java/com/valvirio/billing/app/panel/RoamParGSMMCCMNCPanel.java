/*
 * Shows a roaming partner's GSM line ranges as a list on the left of a split pane and, for the
 * selected range, an editor with four numeric fields on the right, with add and delete buttons
 * above. Editor panels are built the first time a range is selected and cached in gsmPanels, keyed
 * by the range object, so edits survive switching between ranges. gsmData backs the list and every
 * bulk operation. Callers drive the lifecycle: edit and cancel toggle editability, storeState and
 * restoreState snapshot statuses and field values into a shared Hashtable, hasErrors checks new or
 * changed ranges against stored ones and drops conflicts, and save persists the rest only when the
 * latest hasErrors call found none.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.RoamingPartner;
import com.valvirio.billing.data.RoamingPartnerGSMLineRange;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.RoamingPartnerGSMLineRangeValue;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class RoamParGSMMCCMNCPanel extends PPanel {

	// state information
	protected RoamingPartner partnerData;
	/**
	 * Ranges loaded for the partner in getRangesList. The list model is reset from this list after
	 * every add, delete or conflict removal, so it must stay in step with what the list shows.
	 */
	protected List<RoamingPartnerGSMLineRange> gsmData;
	/**
	 * Filled only as ranges are selected. A range never selected has no entry, so loops over the
	 * keys touch only ranges the user has viewed. save clears it.
	 */
	protected Map<RoamingPartnerGSMLineRange,PartnerGSMRangePanel> gsmPanels;
	/**
	 * The selected range, which the delete button acts on. It is null when nothing is selected,
	 * after a delete and after conflicting ranges are removed.
	 */
	protected RoamingPartnerGSMLineRange currentData;

	// convenience/access
	protected PScrollPane scroll;
	protected PList lineRangeList;
	protected PSplitPane splitPane;
	protected PButton addButton;
	protected PButton delButton;
	protected PPanel addDelPanel;

	/**
	 * Result of the latest hasErrors call. It starts false, so save goes ahead if hasErrors has
	 * never been called.
	 */
	protected boolean hasErrors;
	
	public RoamParGSMMCCMNCPanel(RoamingPartner data) {
		super();
		// store state
		this.partnerData = data;
		setLayout(new BorderLayout());
		// partnerData must be stored before init, because building the list loads the ranges from
		// it.
		init();
	}

	private void init() {

		// create collection holder
		gsmPanels = new HashMap<RoamingPartnerGSMLineRange,PartnerGSMRangePanel>();

		// add components to our panel
		add(getButtonPanel(), BorderLayout.NORTH);
		// Building the split pane also loads gsmData and creates scroll. Every other method
		// assumes these exist, so none may be called before construction finishes.
		add(getSplitPane(), BorderLayout.CENTER);

	}

	private PSplitPane getSplitPane() {
		if (splitPane == null) {
			splitPane = new PSplitPane();
			// The list gets its own scroll pane. The right side is the shared scroll pane, whose
			// viewport is swapped to show the selected range's editor.
			splitPane.setLeftComponent(new PScrollPane(getRangesList()));
			splitPane.setRightComponent(getScrollPane());
		}
		return splitPane;
	}

	private PScrollPane getScrollPane() {
		if (scroll == null) {
			scroll = new PScrollPane();
		}
		return scroll;
	}

	private PList getRangesList() {
		if (lineRangeList == null) {

			lineRangeList = new PList();
			// This is the single load of ranges; adds and deletes afterwards change this list in
			// memory only.
			gsmData = BillingUtilities.getRoamingPartnerGSMLineRanges(partnerData);
			lineRangeList.setListData(gsmData);
			lineRangeList.addListSelectionListener(new ListSelectionListener() {

				public void valueChanged(ListSelectionEvent ev) {

					PartnerGSMRangePanel pnl;

					// if there is a selected value
					currentData = (RoamingPartnerGSMLineRange)lineRangeList.getSelectedValue();
					// The selection is null when the list data is reset or cleared. In that case
					// the viewport is left as it is.
					if (currentData != null) {

						// get a handle to the appropriate panel
						pnl = gsmPanels.get(currentData);
						// The first selection of a range builds its panel; later selections reuse
						// it, so unsaved field values are kept.
						if (pnl == null) {
							pnl = new PartnerGSMRangePanel(currentData);

							// save it for re-selection
							gsmPanels.put(currentData, pnl);
							DebugUtilities.debugln("   putting data for pnl "+currentData.hashCode()+" pnl "+pnl);

						}

						// enable or disable panel
						if (currentData.isReadOnly()) {
							// Each selection sets the panel's enabled state from the range's
							// read-only flag, which overrides any earlier edit or cancel call for
							// that panel.
							pnl.setEnabled(false);
						} else {
							pnl.setEnabled(true);
						}

						// set the panel as the view
						scroll.setViewportView(pnl);
					}

				}
			});
		}
		return lineRangeList;
	}

	private PPanel getButtonPanel() {
		if (addDelPanel == null) {
			addDelPanel = new PPanel();
			addDelPanel.setLayout(new GridBagLayout());

			G.makeComponent(
				addDelPanel,
				G.vert(11),
				0,
				0,
				1,
				1,
				0.0,
				0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);

			G.makeComponent(
				addDelPanel,
				G.horz(11),
				0,
				0,
				1,
				1,
				0.0,
				0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);

			G.makeComponent(
				addDelPanel,
				getAddButton(),
				1,
				1,
				1,
				1,
				0.0,
				0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);

			G.makeComponent(
				addDelPanel,
				G.horz(11),
				2,
				1,
				1,
				1,
				0.0,
				0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);

			G.makeComponent(
				addDelPanel,
				getDelButton(),
				3,
				1,
				1,
				1,
				0.0,
				0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);

			G.makeComponent(
				addDelPanel,
				G.vert(11),
				4,
				2,
				1,
				1,
				0.0,
				0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);

			G.makeComponent(
				addDelPanel,
				G.horz(11),
				4,
				2,
				1,
				1,
				0.5,
				0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL);

		}
		return addDelPanel;
	}

	public PButton getAddButton() {
		if (addButton == null) {
			addButton = new PButton();
			addButton.setMnemonic(KeyEvent.VK_A);
			addButton.setToolTipText(PTranslationState.translateText("add_gsm_range"));

			try {
				// A missing image shows up here as a NullPointerException. The button then has no
				// icon but still works through its mnemonic and tooltip.
				Image image = ImageUtilities.blockingLoad("/images/Add16.gif");
				addButton.setIcon(new javax.swing.ImageIcon(image));
			} catch (NullPointerException np) {
				DebugUtilities.warnln("icon image " + "/images/Add16.gif" + " not found ");
			}

			addButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					// The new range is tied to the partner and made editable, appended, and then
					// selected. Selecting it fires the list listener, which builds and shows its
					// editor.
					RoamingPartnerGSMLineRange data = new RoamingPartnerGSMLineRange(partnerData);
					data.setDataEnabled(true);
					gsmData.add(data);
					lineRangeList.setListData(gsmData);
					lineRangeList.setSelectedValue(data, true);
					DebugUtilities.debugln("   new data for pnl "+data.getKey()+" hash "+data.hashCode());
				}
			});
		}
		return addButton;
	}

	public PButton getDelButton() {
		if (delButton == null) {
			delButton = new PButton();
			delButton.setMnemonic(KeyEvent.VK_D);
			delButton.setToolTipText(PTranslationState.translateText("del_gsm_range"));

			try {
				Image image = ImageUtilities.blockingLoad("/images/Delete16.gif");
				delButton.setIcon(new javax.swing.ImageIcon(image));
			} catch (NullPointerException np) {
				DebugUtilities.warnln("icon image " + "/images/Delete16.gif" + " not found ");
			}

			delButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {

					// This flag and the reset at the end bracket the modal dialog. Any new early
					// exit must still reset it.
					SurfaceUtilities.setDialogFrame(true);

					// display message box
					int confirm =
						POptionPane.showConfirmDialog(
							DesktopUtilities.getDesktopPane(),
							PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_gsm_line_range"),
							PTranslationState.translateText("confirm_delete"),
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE);

					// if they choose yes, then delete the line range
					if (confirm == JOptionPane.YES_OPTION && currentData != null) {

						// The delete goes through the delegate at once rather than waiting for
						// save, even for a range that was never saved. Its editor stays in
						// gsmPanels, so later loops over panels still visit it.
						BillingDelegates.delete(BillingDelegates.ROAMING_PARTNER_GSM_LINE_RANGE, currentData);
						gsmData.remove(currentData);
						lineRangeList.setListData(gsmData);

						// clear selection and show an empty panel
						currentData = null;
						// A blank panel replaces the deleted range's editor, which would otherwise
						// stay visible.
						scroll.setViewportView(new PPanel());
					}
					SurfaceUtilities.setDialogFrame(false);

				}
			});
		}
		return delButton;
	}


	/**
	 * Update home serve sids
	 */
	public void updateHomeServeSids() {
		// Copies the partner's roam_sid into each range's home_sid and serving_sid into
		// serving_sid. Only ranges present in gsmData at call time are updated.
		for (RoamingPartnerGSMLineRange data: gsmData) {
			data.setV(partnerData.getVObject("roam_sid"), "home_sid");
			data.setV(partnerData.getVObject("serving_sid"), "serving_sid");
		}
	}


	/**
	 * Sets the buttons, then every range's value object, then only the cached panels. It relies on
	 * init having created both buttons.
	 */
	public void setEnabled(boolean enable) {

		// enable and disable buttons
		addButton.setEnabled(enable);
		delButton.setEnabled(enable);

		// set enabled state of value object
		for (RoamingPartnerGSMLineRange data: gsmData) {
			data.setDataEnabled(enable);
		}

		// loop through available ranges
		for (RoamingPartnerGSMLineRange data: gsmPanels.keySet()) {
			PartnerGSMRangePanel pnl = gsmPanels.get(data);
			DebugUtilities.debugln("   getting data for pnl "+data.hashCode()+" pnl "+pnl);
			if (pnl != null) {
				pnl.setEnabled(enable);
			}
		}
	}

	public void restoreState(Hashtable<?, ?> state) {

		// restore the value object status
		String val;
		// State is keyed by the range object itself and holds a status string. A range with no
		// entry keeps its current status.
		for (RoamingPartnerGSMLineRange data: gsmData) {

			// handle any state changes
			val = (String)state.get(data);
			if (val != null) {
				data.setStatus(val);
			}
		}

		// Each cached panel again restores its range's status and then its four field values.
		for (RoamingPartnerGSMLineRange data: gsmPanels.keySet()) {
			PartnerGSMRangePanel pnl = gsmPanels.get(data);
			if (pnl != null) {
				pnl.restoreState(state);
			}
		}
	}

	public void storeState(Hashtable<Object,Object> state) {

		// Records every range's status. Cached panels then write the same key again and add their
		// field values, keyed by the field objects.
		for (RoamingPartnerGSMLineRange data: gsmData) {
			state.put(data, data.getPDEStatus());
		}

		// loop through our managed panels
		for (RoamingPartnerGSMLineRange data: gsmPanels.keySet()) {
			PartnerGSMRangePanel pnl = gsmPanels.get(data);
			if (pnl != null) {
				pnl.storeState(state);
			}
		}

	}

	public void cancel() {
		// Only switches editability off for the buttons, the value objects and the cached panels;
		// field values are not reverted here.
		setEnabled(false);

		for (RoamingPartnerGSMLineRange data: gsmPanels.keySet()) {
			PartnerGSMRangePanel pnl = gsmPanels.get(data);
			if (pnl != null) {
				pnl.cancel();
			}
		}

	}

	public void delete() {
		// Every range in the list is passed to the delegate, new ones included. The list and the
		// panel cache are not touched.
		for (RoamingPartnerGSMLineRange data: gsmData) {
			BillingDelegates.delete(BillingDelegates.ROAMING_PARTNER_GSM_LINE_RANGE, data);
		}
	}

	public void edit() {
		// This makes every value object editable, read-only ranges included. The selection
		// listener still disables a read-only range's panel when it is shown.
		setEnabled(true);
		for (RoamingPartnerGSMLineRange data: gsmPanels.keySet()) {
			PartnerGSMRangePanel pnl = gsmPanels.get(data);
			if (pnl != null) {
				pnl.edit();
			}
		}
	}

	public boolean needsSave() {

		for (RoamingPartnerGSMLineRange data: gsmData) {
			// Returns true at the first editable range that is new or changed. Null entries are
			// skipped, and an empty list gives false.
			if (data != null && !data.isReadOnly() && (data.isNew() || data.isDataChanged())) {
				return true;
			}
		}

		return false;
	}

	public boolean hasErrors() {
		hasErrors = false;
		StringBuilder sb = new StringBuilder();
		// Conflicting ranges are collected and removed after the loop, because removing from
		// gsmData while iterating over it would throw ConcurrentModificationException.
		List<RoamingPartnerGSMLineRange> toRemove = new ArrayList<RoamingPartnerGSMLineRange>();

		for (RoamingPartnerGSMLineRange data: gsmData) {
			if (data != null && !data.isReadOnly() && (data.isNew() || data.isDataChanged())) {

				// Looks up stored ranges that match this one's serving SID, country code, network
				// code and low and high subscriber identity.
				List<RoamingPartnerGSMLineRangeValue> values = BillingDelegates.getRoamingPartnerGSMLineRange(data.getServingSID(),
						data.getMobileCountryCode(), data.getMobileNetworkCode(), data.getMobileSubscriberIdentityLow(),
						data.getMobileSubscriberIdentityHigh());

				// Any match counts as a conflict, and each match adds one line to the message. For
				// example, one new range matching two stored ranges adds two lines and one
				// removal.
				if (values != null && values.size() > 0) {
					for (RoamingPartnerGSMLineRangeValue lr: values) {
						sb.append("<br> Serving Sid: " + lr.getServingSID() + " " + lr.getMobileCountryCode() + "-"
								+ lr.getMobileNetworkCode() + " [" + lr.getMobileSubscriberIdentityLow() + "-"
								+ lr.getMobileSubscriberIdentityHigh() + "]" + " on Roam Sid: " + lr.getHomeSID());
					}
					toRemove.add(data);
					hasErrors = true;
				}
			}
		}

		if (hasErrors) {
			// The message lists every conflict found in one dialog, bracketed by the same
			// dialog-frame flag as the delete confirmation.
			SurfaceUtilities.setDialogFrame(true);
			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), 
				PTranslationState.translateText("serving_sid_line_ranges_exist") + sb.toString(), 
					PTranslationState.translateText("error"),
					  JOptionPane.ERROR_MESSAGE);
			SurfaceUtilities.setDialogFrame(false);

			for (RoamingPartnerGSMLineRange data: toRemove) {
				// Conflicting ranges are only dropped from the list. They are not deleted through
				// the delegate, and their cached panels are kept.
				gsmData.remove(data);
			}
			lineRangeList.setListData(gsmData);
			// clear selection and show an empty panel
			currentData = null;
			scroll.setViewportView(new PPanel());
		}
		return hasErrors;
	}
	
	public void save(PTLoadMonitor monitor) {
		
		// Callers must call hasErrors first; otherwise a stale result from an earlier call decides
		// whether this runs.
		if (!hasErrors) {

			DebugUtilities.debugln("saving roam par gsm line range "+gsmData.size());
	
			for (RoamingPartnerGSMLineRange data: gsmData) {
	
				DebugUtilities.debugln("saving roam par gsm line data "+data.getPDEStatus());
				// Read-only ranges and ranges that are neither new nor changed are skipped. After
				// each save the range is marked unchanged, so needsSave no longer counts it.
				if (data != null && !data.isReadOnly() && (data.isNew() || data.isDataChanged())) {
					BillingDelegates.save(BillingDelegates.ROAMING_PARTNER_GSM_LINE_RANGE, data);
					data.setDataUnchanged();
				}
			}
			// Dropping the cache makes the next selection build fresh panels for the saved ranges.
			gsmPanels.clear();
	
			getScrollPane().setViewportView(new PPanel());
			getRangesList().clearSelection();
	
			// This runs after the cache is cleared, so it reaches only the buttons and the value
			// objects.
			setEnabled(false);
		}
	}

	/**
	 * A no-op that does nothing with the node.
	 */
	public void undoInsert(Object node) {
	}

	/**
	 * Edits one range. Each of the four numeric fields is bound to rangeData by a property name
	 * and uses an integer format.
	 */
	protected class PartnerGSMRangePanel extends PPanel {

		private RoamingPartnerGSMLineRange rangeData;

		private PNumericTextField mccCodeField;
		private PNumericTextField mncCodeField;
		private PNumericTextField msiHiCodeField;
		private PNumericTextField msiLoCodeField;

		PartnerGSMRangePanel(RoamingPartnerGSMLineRange data) {
			super();
			setLayout(new GridBagLayout());

			rangeData = data;

			init();
		}

		private void init() {

			PLabel title = new PLabel(); title.setText("gsm_mcc_mnc");
			PLabel mccLbl = new PLabel(); mccLbl.setText("mobile_country_code");
			PLabel mncLbl = new PLabel(); mncLbl.setText("mobile_network_code");
			PLabel msiLoLbl = new PLabel(); msiLoLbl.setText("mobile_subscriber_identity_lo");
			PLabel msiHiLbl = new PLabel(); msiHiLbl.setText("mobile_subscriber_identity_hi");

			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);

			G.makeComponent(this, title, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);

			G.makeComponent(this, mccLbl, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, getMccCodeField(), 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);

			G.makeComponent(this, mncLbl, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, getMncCodeField(), 3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);

			G.makeComponent(this, msiLoLbl, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, getMsiLoCodeField(), 3, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);

			G.makeComponent(this, msiHiLbl, 1, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, getMsiHiCodeField(), 3, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(11), 4, 15, 1, 1, 0.0, 0.5, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.horz(11), 4, 15, 1, 1, 0.5, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.VERTICAL);

		}

		public PNumericTextField getMccCodeField() {
			if (mccCodeField == null) {

				// The field is tied to the range's mobile_country_code property. The other three
				// getters follow the same pattern for their own properties.
				mccCodeField = new PNumericTextField(TextUtilities.getIntFormat(), rangeData,
						"mobile_country_code");
			}
			return mccCodeField;
		}

		public PNumericTextField getMncCodeField() {
			if (mncCodeField == null) {

				mncCodeField = new PNumericTextField(TextUtilities.getIntFormat(), rangeData,
						"mobile_network_code");
			}
			return mncCodeField;
		}

		public PNumericTextField getMsiHiCodeField() {
			if (msiHiCodeField == null) {

				msiHiCodeField = new PNumericTextField(TextUtilities.getIntFormat(), rangeData,
						"mobile_subscriber_identity_high");
			}
			return msiHiCodeField;
		}

		public PNumericTextField getMsiLoCodeField() {
			if (msiLoCodeField == null) {

				msiLoCodeField = new PNumericTextField(TextUtilities.getIntFormat(), rangeData,
						"mobile_subscriber_identity_low");
			}
			return msiLoCodeField;
		}

		/**
		 * The fields are created in init, so they exist before this can be called.
		 */
		public void setEnabled(boolean enable) {

			// set enabled state of the value object and all fields
			rangeData.setDataEnabled(enable);

			// state components
			mccCodeField.setEditable(enable);
			mncCodeField.setEditable(enable);
			msiLoCodeField.setEditable(enable);
			msiHiCodeField.setEditable(enable);
		}

		public void restoreState(Hashtable<?, ?> state) {

			// Keys are the range object and the field objects themselves. A missing key leaves
			// that value unchanged.
			String val = (String)state.get(rangeData);
			if (val != null) {
				rangeData.setStatus(val);
			}

			Integer intVal = (Integer)state.get(mccCodeField);
			if (intVal != null) {
				mccCodeField.setValue(intVal);
			}
			intVal = (Integer)state.get(mncCodeField);
			if (intVal != null) {
				mncCodeField.setValue(intVal);
			}
			intVal = (Integer)state.get(msiLoCodeField);
			if (intVal != null) {
				msiLoCodeField.setValue(intVal);
			}
			intVal = (Integer)state.get(msiHiCodeField);
			if (intVal != null) {
				msiHiCodeField.setValue(intVal);
			}
		}

		public void storeState(Hashtable<Object,Object> state) {

			// Field values are stored as Integers, matching the casts in restoreState.
			state.put(rangeData, rangeData.getPDEStatus());
			state.put(mccCodeField, mccCodeField.getIntegerValue());
			state.put(mncCodeField, mncCodeField.getIntegerValue());
			state.put(msiLoCodeField, msiLoCodeField.getIntegerValue());
			state.put(msiHiCodeField, msiHiCodeField.getIntegerValue());
		}

		public void cancel() {
			// Like edit, this only toggles editability and does not change field values.
			setEnabled(false);
		}

		public void edit() {
			setEnabled(true);
		}
	}
}

package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.AirtimeRates;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 
 * The main airtime rate panel, contains a split pane with the temporal period
 * selection list on the left and the data panel on the right.
 * 
 */
class AirtimeRatesPanel extends PPanel {

	protected Item itemData; // item containing the airtime rate info

	protected PSplitPane splitPane; // split pane, contains the period selector
									// panel and the data panel

	protected PScrollPane scroll; // scrolling container for the data panel

	/**
	 * Selecting an entry swaps the matching period panel into the scroll pane. Each period panel
	 * keeps its own edits while hidden, because the panels are cached rather than rebuilt.
	 */
	protected PList periodList; // vertical list of the temporal periods for
								// airtime rates

	protected Map<Integer, AirtimeRatePeriodPanel> periodPanels; // data panels keyed by rate period

	protected static List<PMapEntry> stateList = PropertiesUtilities
			.getStateMapEntryList();
	static {
		stateList.add(new PMapEntry("**", "** - All States"));
	}

	/**
	 * Constructor.
	 * 
	 */
	public AirtimeRatesPanel(Item data) {
		this.itemData = data;
		setLayout(new BorderLayout());
		init();
	}

	/**
	 * Initialize the panel. Put together and position the various sub-panels.
	 * 
	 */
	private void init() {
		// The period list is built before the scroll pane. Its listener reads the scroll field
		// directly, which is safe only because no selection can fire before the next line creates
		// the scroll pane.
		add(getSplitPane(), BorderLayout.CENTER);
		getSplitPane().setLeftComponent(getPeriodList());
		getSplitPane().setRightComponent(getScrollPane());
	}

	/**
	 * Returns the split pane.
	 * 
	 * @return the split pane
	 */
	private PSplitPane getSplitPane() {
		if (splitPane == null) {
			splitPane = new PSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		}
		return splitPane;
	}

	/**
	 * Returns the scroll pane.
	 * 
	 * @return the scroll pane
	 */
	private PScrollPane getScrollPane() {
		if (scroll == null) {
			scroll = new PScrollPane();
		}
		return scroll;
	}

	/**
	 * Returns the period list. If it doesn't exist, create it.
	 * 
	 * @return the period list
	 */
	@SuppressWarnings("unchecked")
	private PList getPeriodList() {
		if (periodList == null) {
			periodList = new PList();
			// The map is sized to the code list and filled with one panel per period below.
			// setEnabled, storeState, restoreState, save and the other fan-out methods then reach
			// every period, not just the ones the user has viewed.
			List<PMapEntry> periods = CodesUtilities.getRatePeriod();
			periodPanels = new HashMap<Integer, AirtimeRatePeriodPanel>(
					periods.size());
			periodList.setListData(periods);
			PMapEntry me;

			periodList.addListSelectionListener(new ListSelectionListener() {

				public void valueChanged(ListSelectionEvent ev) {
					// The panel lookup below is keyed by the entry's Integer key. Creating the
					// panel here is a fallback for a period that is missing from the map.
					PMapEntry me = (PMapEntry) periodList.getSelectedValue();
					Integer period = (Integer) me.getKey();
					AirtimeRatePeriodPanel pnl = periodPanels
							.get(period);
					if (pnl == null) {
						AirtimeRates data = BillingUtilities
								.getAirtimeRates(itemData, period);
						pnl = new AirtimeRatePeriodPanel(data);
						periodPanels.put(period, pnl);
					}
					// Enablement is set again on every selection from the item's read-only flag. A
					// read-only item always shows a disabled panel, and any selection on a
					// writable item enables the shown panel, whatever edit mode the other panels
					// are in.
					if (itemData.isReadOnly()) {
						pnl.setEnabled(false);
					} else {
						pnl.setEnabled(true);
					}
					scroll.setViewportView(pnl); // displays the appropriate
													// data panel for the
													// selected period
				}

			}); // select an item - loads the corresponding data panel into view

			// Panels are built eagerly for every period, so the fan-out methods cover all periods
			// from the start. Each panel binds its fields to AirtimeRates loaded for this item and
			// period.
			Iterator<PMapEntry> itr = periods.iterator();
			while (itr.hasNext()) {
				me = itr.next();
				Integer period = (Integer) me.getKey();
				AirtimeRatePeriodPanel pnl = periodPanels
						.get(period);
				if (pnl == null) {
					AirtimeRates data = BillingUtilities
							.getAirtimeRates(itemData, period);
					pnl = new AirtimeRatePeriodPanel(data);
					periodPanels.put(period, pnl);
				}
			}
		}
		return periodList;
	}

	/**
	 * Only the cached period panels change here. The split pane and period list stay usable so the
	 * user can still browse periods.
	 */
	public void setEnabled(boolean enable) {
		Iterator<Integer> itr = periodPanels.keySet().iterator();
		while (itr.hasNext()) {
			Integer period = itr.next();
			AirtimeRatePeriodPanel pnl = periodPanels
					.get(period);
			pnl.setEnabled(enable);
		}
	}

	/**
	 * Restore pre-edit data in case of cancel. This is passed on to all the
	 * period panels.
	 * 
	 * @param state
	 *            Hashtable containing the pre-saved states
	 */
	public void restoreState(Hashtable<?, ?> state) {
		Iterator<Integer> itr = periodPanels.keySet().iterator();
		while (itr.hasNext()) {
			Integer period = itr.next();
			AirtimeRatePeriodPanel pnl = periodPanels
					.get(period);
			pnl.restoreState(state);
		}
	}

	/**
	 * Save the state of the panel for possible undo operation. This is passed
	 * on to all the period panels.
	 * 
	 * @param state
	 *            Hashtable to use for temporarily storing states
	 */
	public void storeState(Hashtable<Object, Object> state) {
		Iterator<Integer> itr = periodPanels.keySet().iterator();
		while (itr.hasNext()) {
			Integer period = itr.next();
			AirtimeRatePeriodPanel pnl = periodPanels
					.get(period);
			pnl.storeState(state);
		}
	}

	/**
	 * Update the plan code for the data components linked to the airtime rates
	 * on this panel.
	 * 
	 * @param planCode
	 *            the new plan code
	 */
	public void updatePlanCode(String planCode) {
		Iterator<Integer> itr = periodPanels.keySet().iterator();
		while (itr.hasNext()) {
			Integer period = itr.next();
			AirtimeRatePeriodPanel pnl = periodPanels
					.get(period);
			pnl.updatePlanCode(planCode);
		}
	}

	/**
	 * Cancels editing on all period panels and disables the fields.
	 * 
	 */
	public void cancel() {
		Iterator<Integer> itr = periodPanels.keySet().iterator();
		while (itr.hasNext()) {
			Integer period = itr.next();
			AirtimeRatePeriodPanel pnl = periodPanels
					.get(period);
			pnl.cancel();
		}
		setEnabled(false);
	}

	/**
	 * Delete the rate records for all rate periods.
	 */
	public void delete() {
		// This walks the period code list rather than the cached map. A period without a cached
		// panel still gets its record deleted through a throwaway panel built from freshly loaded
		// data.
		List<PMapEntry> periods = CodesUtilities.getRatePeriod();
		PMapEntry me;
		Iterator<PMapEntry> itr = periods.iterator();
		while (itr.hasNext()) {
			me = itr.next();
			Integer period = (Integer) me.getKey();
			AirtimeRatePeriodPanel pnl = periodPanels
					.get(period);
			if (pnl == null) {
				AirtimeRates data = BillingUtilities
						.getAirtimeRates(itemData, period);
				pnl = new AirtimeRatePeriodPanel(data);
				pnl.delete();
			} else {
				pnl.delete();
			}
		}
	}

	/**
	 * Sets the panel in input mode. This activates the entry fields of the
	 * panel.
	 * 
	 */
	public void edit() {
		Iterator<Integer> itr = periodPanels.keySet().iterator();
		while (itr.hasNext()) {
			Integer period = itr.next();
			AirtimeRatePeriodPanel pnl = periodPanels
					.get(period);
			pnl.edit();
		}
		setEnabled(true);
	}

	/**
	 * Returns flags to implement/deny the standard action functions.
	 * 
	 * @return the flags indicating which actions are allowed
	 */
	public int getFunctionsAllowed() {
		return (4);
	}

	/**
	 * Does nothing.
	 */
	public void insert() {
	}

	/**
	 * Checks to see whether the panel needs saving. It returns true if any of
	 * the period panels need saving.
	 * 
	 * @return true if the panel needs saving, false if not
	 */
	public boolean needsSave() {
		// Stops at the first period panel that needs saving, so one changed period is enough to
		// mark the whole item dirty.
		Iterator<Integer> itr = periodPanels.keySet().iterator();
		while (itr.hasNext()) {
			Integer period = itr.next();
			AirtimeRatePeriodPanel pnl = periodPanels
					.get(period);
			if (pnl.needsSave()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Save the data on all the period panels.
	 * 
	 * @param monitor
	 *            data load/save progress monitor
	 */
	public void save(PTLoadMonitor monitor) {
		// Every period panel is asked to save, and each skips its own record when it is neither
		// new nor changed. All panels end up disabled.
		Iterator<Integer> itr = periodPanels.keySet().iterator();
		while (itr.hasNext()) {
			Integer period = itr.next();
			AirtimeRatePeriodPanel pnl = periodPanels
					.get(period);
			pnl.save(monitor);
		}
		setEnabled(false);
	}

	/**
	 * Undo inserting this data panel. Does nothing.
	 * 
	 * @param node
	 *            the node of the inserted data
	 */
	public void undoInsert(Object node) { /* Do nothing */
	}

	/**
	 * 
	 * Data entry panel for the set of fields associated with a particular rate
	 * period.
	 * 
	 */
	class AirtimeRatePeriodPanel extends PPanel {

		private AirtimeRates airRateData;
		private PPanel minuteRatePanel;
		private PPanel excludeStatePanel;
		private PComboBox exclState1Combo;
		private PComboBox exclState2Combo;
		private PComboBox exclState3Combo;
		private PComboBox exclState4Combo;
		private PComboBox exclState5Combo;
		private PComboBox exclState6Combo;
		private PComboBox exclState7Combo;
		private PComboBox exclState8Combo;
		private PNumericTextField fwdDailySurchargeField; // forward_delivery_surcharge
		private PNumericTextField incollMinAirField; // incollect_minimum_airtime
		private PNumericTextField incollMinTollField; // incollect_minimum_toll_charges
		private List<PNumericTextField> numberFields;
		private List<PCheckBox> retroFields;

		/**
		 * Constructor.
		 * 
		 */
		public AirtimeRatePeriodPanel(AirtimeRates data) {
			this.airRateData = data;
			setLayout(new GridBagLayout());
			init();
		}

		/**
		 * Initialize the panel. Put together and position the various
		 * sub-panels.
		 * 
		 */
		private void init() {
			numberFields = new ArrayList<PNumericTextField>();
			retroFields = new ArrayList<PCheckBox>();

			PLabel fwdDelSurchLabel = new PLabel();
			fwdDelSurchLabel.setText("forward_delivery_surcharge"); // forward_delivery_surcharge
			PLabel incollAirLabel = new PLabel();
			incollAirLabel.setText("incollect_minimum_airtime"); // incollect_minimum_airtime
			PLabel incollTollLabel = new PLabel();
			incollTollLabel.setText("incollect_minimum_toll_charges"); // incollect_minimum_toll_charges

			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, getMinuteRatePanel(), 1, 1, 4, 1, 0.1, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			
			G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getStatePanel(), 1, 3, 4, 1, 0.1, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			
			G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, fwdDelSurchLabel, 1, 5, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getFwdDailySurchargeField(), 3, 5, 1, 1, 0,
					0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, incollAirLabel, 1, 7, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getIncollMinAirField(), 3, 7, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, incollTollLabel, 1, 9, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getIncollMinTollField(), 3, 9, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, G.vert(11), 5, 11, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 5, 11, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
		}

		/**
		 * Returns the state exclusions panel. If it doesn't exist, creates it.
		 * 
		 * @return the state exclusions panel
		 */
		private PPanel getStatePanel() {
			if (excludeStatePanel == null) {
				excludeStatePanel = new PPanel();
				excludeStatePanel.setLayout(new GridBagLayout());

				PLabel descLabel = new PLabel();
				descLabel.setText("exclude_calls_to_states_from_toll_charges"); // exclude_calls_to_states_from_toll_charges
				
				G.makeComponent(excludeStatePanel, G.vert(11), 0, 0, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(excludeStatePanel, G.horz(11), 0, 0, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(excludeStatePanel, descLabel, 1, 1, 7, 1, 0,
						0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL);
				G.makeComponent(excludeStatePanel, G.vert(11), 1, 2, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(excludeStatePanel, getExcState1Combo(), 1, 3,
						1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(excludeStatePanel, G.horz(11), 2, 3, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(excludeStatePanel, getExcState2Combo(), 3, 3,
						1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(excludeStatePanel, G.horz(11), 4, 3, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(excludeStatePanel, getExcState3Combo(), 5, 3,
						1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(excludeStatePanel, G.horz(11), 6, 3, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(excludeStatePanel, getExcState4Combo(), 7, 3,
						1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(excludeStatePanel, G.vert(11), 1, 4, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(excludeStatePanel, getExcState5Combo(), 1, 5,
						1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(excludeStatePanel, G.horz(11), 2, 5, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(excludeStatePanel, getExcState6Combo(), 3, 5,
						1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(excludeStatePanel, G.horz(11), 4, 5, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(excludeStatePanel, getExcState7Combo(), 5, 5,
						1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(excludeStatePanel, G.horz(11), 6, 5, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(excludeStatePanel, getExcState8Combo(), 7, 5,
						1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				
				// padding for views wider than the combos:
				G.makeComponent(excludeStatePanel, G.vert(11), 8, 6, 1, 1, 0.0, 0.1,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.VERTICAL);
				G.makeComponent(excludeStatePanel, G.horz(11), 8, 6, 1, 1, 0.1, 0.0,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL);
				
				excludeStatePanel
						.setBorder(BorderFactory.createTitledBorder(BorderFactory
								.createEtchedBorder(), PTranslationState
								.translateText("exclude"))); // exclude
			}
			return excludeStatePanel;
		}

		/**
		 * Returns the exclude state 1 combo. If non-existent, create it.
		 * 
		 * @return the exclude state 1 combo
		 */
		private PComboBox getExcState1Combo() {
			if (exclState1Combo == null) {
				exclState1Combo = PComboBox.create(stateList,
						airRateData, "exclude_state_1", PComboBox.FIRST_ELEMENT_BLANK);
			}
			return exclState1Combo;
		}

		/**
		 * Returns the exclude state 2 combo. If non-existent, create it.
		 * 
		 * @return the exclude state 2 combo
		 */
		private PComboBox getExcState2Combo() {
			if (exclState2Combo == null) {
				exclState2Combo = PComboBox.create(stateList,
						airRateData, "exclude_state_2", PComboBox.FIRST_ELEMENT_BLANK);
			}
			return exclState2Combo;
		}

		/**
		 * Returns the exclude state 3 combo. If non-existent, create it.
		 * 
		 * @return the exclude state 3 combo
		 */
		private PComboBox getExcState3Combo() {
			if (exclState3Combo == null) {
				exclState3Combo = PComboBox.create(stateList,
						airRateData, "exclude_state_3", PComboBox.FIRST_ELEMENT_BLANK);
			}
			return exclState3Combo;
		}

		/**
		 * Returns the exclude state 4 combo. If non-existent, create it.
		 * 
		 * @return the exclude state 4 combo
		 */
		private PComboBox getExcState4Combo() {
			if (exclState4Combo == null) {
				exclState4Combo = PComboBox.create(stateList,
						airRateData, "exclude_state_4", PComboBox.FIRST_ELEMENT_BLANK);
			}
			return exclState4Combo;
		}

		/**
		 * Returns the exclude state 5 combo. If non-existent, create it.
		 * 
		 * @return the exclude state 5 combo
		 */
		private PComboBox getExcState5Combo() {
			if (exclState5Combo == null) {
				exclState5Combo = PComboBox.create(stateList,
						airRateData, "exclude_state_5", PComboBox.FIRST_ELEMENT_BLANK);
			}
			return exclState5Combo;
		}

		/**
		 * Returns the exclude state 6 combo. If non-existent, create it.
		 * 
		 * @return the exclude state 6 combo
		 */
		private PComboBox getExcState6Combo() {
			if (exclState6Combo == null) {
				exclState6Combo = PComboBox.create(stateList,
						airRateData, "exclude_state_6", PComboBox.FIRST_ELEMENT_BLANK);
			}
			return exclState6Combo;
		}

		/**
		 * Returns the exclude state 7 combo. If non-existent, create it.
		 * 
		 * @return the exclude state 7 combo
		 */
		private PComboBox getExcState7Combo() {
			if (exclState7Combo == null) {
				exclState7Combo = PComboBox.create(stateList,
						airRateData, "exclude_state_7", PComboBox.FIRST_ELEMENT_BLANK);
			}
			return exclState7Combo;
		}

		/**
		 * Returns the exclude state 8 combo. If non-existent, create it.
		 * 
		 * @return the exclude state 8 combo
		 */
		private PComboBox getExcState8Combo() {
			if (exclState8Combo == null) {
				exclState8Combo = PComboBox.create(stateList,
						airRateData, "exclude_state_8", PComboBox.FIRST_ELEMENT_BLANK);
			}
			return exclState8Combo;
		}

		/**
		 * Returns the forward delivery daily surcharge field. If the field
		 * doesn't exist, it is created.
		 * 
		 * @return the forward delivery daily surcharge field
		 */
		private PNumericTextField getFwdDailySurchargeField() {
			if (fwdDailySurchargeField == null) {
				// The bound data key is call_delivery_surcharge while the label and field name say
				// forward delivery surcharge. The key, not the label, decides which value is read
				// and written.
				fwdDailySurchargeField = new PNumericTextField(TextUtilities
						.getRating4Format(), airRateData,
						"call_delivery_surcharge"); // forward_delivery_surcharge
				fwdDailySurchargeField.setKvTotalDecimalLength(5, 4);
			}
			return fwdDailySurchargeField;
		}

		/**
		 * Returns the incollect minimum airtime field. If the field doesn't
		 * exist, it is created.
		 * 
		 * @return the incollect minimum airtime field
		 */
		private PNumericTextField getIncollMinAirField() {
			if (incollMinAirField == null) {
				// Minimum airtime uses the integer format, unlike the two four-decimal rating
				// fields beside it.
				incollMinAirField = new PNumericTextField(TextUtilities
						.getIntFormat(), airRateData,
						"incollect_minimum_airtime"); // incollect_minimum_airtime
			}
			return incollMinAirField;
		}

		/**
		 * Returns the incollect minimum toll charge field. If the field doesn't
		 * exist, it is created.
		 * 
		 * @return the incollect minimum toll charge field
		 */
		private PNumericTextField getIncollMinTollField() {
			if (incollMinTollField == null) {
				// The bound data key is incollect_minimum_toll, which differs from the label text
				// incollect_minimum_toll_charges.
				incollMinTollField = new PNumericTextField(TextUtilities
						.getRating4Format(), airRateData,
						"incollect_minimum_toll"); // incollect_minimum_toll_charges
				incollMinTollField.setKvTotalDecimalLength(5, 4);
			}
			return incollMinTollField;
		}

		/**
		 * Returns the minute rate panel. If the panel doesn't exist, it is
		 * created.
		 * 
		 * @return the minute rate panel
		 */
		private PPanel getMinuteRatePanel() {
			if (minuteRatePanel == null) {
				minuteRatePanel = new PPanel();
				minuteRatePanel.setLayout(new GridBagLayout());

				PLabel minOverLabel = new PLabel();
				minOverLabel.setText("minutes_over"); // minutes_over
				PLabel minLessLabel = new PLabel();
				minLessLabel.setText("minutes_under"); // minutes_under
				PLabel ratePerLabel = new PLabel();
				ratePerLabel.setText("rate_per_minute"); // rate_per_minute
				PLabel retroLabel = new PLabel();
				retroLabel.setText("retro_to_all_minutes"); // retro_to_all_minutes
				
				G.makeComponent(minuteRatePanel, G.vert(11), 0, 0, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(minuteRatePanel, G.horz(11), 0, 0, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(minuteRatePanel, minOverLabel, 1, 1, 1, 1, 0,
						0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL);
				G.makeComponent(minuteRatePanel, G.horz(11), 2, 1, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(minuteRatePanel, minLessLabel, 3, 1, 1, 1, 0,
						0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL);
				G.makeComponent(minuteRatePanel, G.horz(11), 4, 1, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(minuteRatePanel, ratePerLabel, 5, 1, 1, 1, 0,
						0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL);
				G.makeComponent(minuteRatePanel, G.horz(11), 6, 1, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(minuteRatePanel, G.horz(11), 7, 1, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL);
				G.makeComponent(minuteRatePanel, G.vert(11), 1, 2, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				// minute level fields
				int r = 3;
				PNumericTextField priorTo = null;
				// Each level uses two grid rows, a field row and a spacer row. r starts at 3, so
				// level 1 sits on row 3, level 2 on row 5 and level 9 on row 19. r finishes at 21,
				// where the trailing padding goes.
				for (int i = 1; i < 10; i++) {
					PNumericTextField from = new PNumericTextField();
					from.setFormat(TextUtilities.getIntFormat());
					from.setColumns(7);
					// The "from" column is display only. It is not bound to airRateData, not in
					// numberFields and never saved, stored or restored. Its value is derived from
					// the previous level's upper limit.
					from.setFocusable(false);
					from.setEditable(false);
					if (i == 1) {
						from.setValue(0);
					} else {
						// Initial "from" for level i is level i-1's stored under-minutes value.
						// When that value is 999999, the "all over" value, the previous level is
						// open-ended and this field stays blank.
						Integer priorValue = (Integer) airRateData
								.getVObject(AirtimeRates.getUnderMinutesKey(i - 1));
						if (priorValue != null
								&& priorValue.intValue() != 999999) {
							from.setValue(priorValue);
						}
					}

					PNumericTextField to = new PNumericTextField(TextUtilities
							.getIntFormat(), airRateData, AirtimeRates
							.getUnderMinutesKey(i));
					PNumericTextField rate = new PNumericTextField(TextUtilities
							.getRating4Format(), airRateData, AirtimeRates
							.getRateKey(i));
					rate.setKvTotalDecimalLength(5, 4);

					// The listener goes on the previous level's "to" field, so leaving that field
					// refills this level's "from" and may open this level's "to". Level 1 has no
					// prior field and gets no listener, so priorTo is never null in listeners
					// built here.
					if (priorTo != null) {
						priorTo.addFocusListener(new MinuteFocusListener(
								priorTo, to, from));
					}

					priorTo = to;

					numberFields.add(to);
					numberFields.add(rate);

					G.makeComponent(minuteRatePanel, from, 1, r, 1, 1, 0, 0,
							GridBagConstraints.NORTHWEST,
							GridBagConstraints.NONE);
					G.makeComponent(minuteRatePanel, G.horz(11), 2, r, 1, 1, 0,
							0, GridBagConstraints.NORTHWEST,
							GridBagConstraints.NONE);
					G.makeComponent(minuteRatePanel, to, 3, r, 1, 1, 0, 0,
							GridBagConstraints.NORTHWEST,
							GridBagConstraints.NONE);
					G.makeComponent(minuteRatePanel, G.horz(11), 4, r, 1, 1, 0,
							0, GridBagConstraints.NORTHWEST,
							GridBagConstraints.NONE);
					G.makeComponent(minuteRatePanel, rate, 5, r, 1, 1, 0, 0,
							GridBagConstraints.NORTHWEST,
							GridBagConstraints.NONE);
					G.makeComponent(minuteRatePanel, G.horz(11), 6, r, 1, 1, 0,
							0, GridBagConstraints.NORTHWEST,
							GridBagConstraints.NONE);
					// Row 3 is always level 1. Its cell holds the column caption, so no
					// retroactive box exists for level 1.
					if (r == 3) { // first row shows the column label instead of a check box
						G.makeComponent(minuteRatePanel, retroLabel, 7, r, 1,
								1, 0, 0, GridBagConstraints.NORTHWEST,
								GridBagConstraints.NONE);
					} else {
						// The box on level i is bound to retroactive key i-1, so levels 2 through
						// 9 carry keys 1 through 8. retroFields therefore holds 8 boxes.
						PCheckBox retro = new PCheckBox(airRateData,
								AirtimeRates.getRetroactiveKey(i - 1));
						retroFields.add(retro);
						G.makeComponent(minuteRatePanel, retro, 7, r, 1, 1, 0,
								0, GridBagConstraints.NORTHWEST,
								GridBagConstraints.NONE);
					}
					r++;
					G.makeComponent(minuteRatePanel, G.vert(11), 1, r, 1, 1, 0,
							0, GridBagConstraints.NORTHWEST,
							GridBagConstraints.NONE);
					r++;
				}
				G.makeComponent(minuteRatePanel, G.vert(11), 8, r, 1, 1, 0.0, 0.1,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.VERTICAL);
				G.makeComponent(minuteRatePanel, G.horz(11), 8, r, 1, 1, 0.1, 0.0,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL);
				
				minuteRatePanel
						.setBorder(BorderFactory.createTitledBorder(BorderFactory
								.createEtchedBorder(), PTranslationState
								.translateText("minute_rate_levels"))); // minute_rate_levels
			}
			return minuteRatePanel;
		}

		/**
		 * This needs every combo and field already built, which the constructor guarantees through
		 * init(). The three single fields switch editability, while the level fields and retro
		 * boxes switch enablement.
		 */
		public void setEnabled(boolean enable) {
			airRateData.setDataEnabled(enable);

			exclState1Combo.setEnabled(enable);
			exclState2Combo.setEnabled(enable);
			exclState3Combo.setEnabled(enable);
			exclState4Combo.setEnabled(enable);
			exclState5Combo.setEnabled(enable);
			exclState6Combo.setEnabled(enable);
			exclState7Combo.setEnabled(enable);
			exclState8Combo.setEnabled(enable);

			fwdDailySurchargeField.setEditable(enable);
			incollMinAirField.setEditable(enable);
			incollMinTollField.setEditable(enable);

			Iterator<PNumericTextField> itr = numberFields.iterator();
			while (itr.hasNext()) {
				PNumericTextField fld = itr.next();
				fld.setEnabled(enable);
			}
			Iterator<PCheckBox> itr1 = retroFields.iterator();
			while (itr1.hasNext()) {
				PCheckBox box = itr1.next();
				box.setEnabled(enable);
			}
		}

		/**
		 * Restores the values for undo.
		 */
		public void restoreState(Hashtable<?, ?> state) {
			// Entries are keyed by this panel's own data object and components, so all period
			// panels can share one state table. A missing entry leaves the current value
			// untouched.
			String val = (String) state.get(airRateData);
			if (val != null) {
				airRateData.setStatus(val);
			}

			// Combos are restored to the exact objects stored earlier, which come from the shared
			// stateList.
			Object objVal = state.get(exclState1Combo);
			if (objVal != null) {
				exclState1Combo.setSelectedItem(objVal);
			}
			objVal = state.get(exclState2Combo);
			if (objVal != null) {
				exclState2Combo.setSelectedItem(objVal);
			}

			objVal = state.get(exclState3Combo);
			if (objVal != null) {
				exclState3Combo.setSelectedItem(objVal);
			}

			objVal = state.get(exclState4Combo);
			if (objVal != null) {
				exclState4Combo.setSelectedItem(objVal);
			}

			objVal = state.get(exclState5Combo);
			if (objVal != null) {
				exclState5Combo.setSelectedItem(objVal);
			}

			objVal = state.get(exclState6Combo);
			if (objVal != null) {
				exclState6Combo.setSelectedItem(objVal);
			}

			objVal = state.get(exclState7Combo);
			if (objVal != null) {
				exclState7Combo.setSelectedItem(objVal);
			}

			objVal = state.get(exclState8Combo);
			if (objVal != null) {
				exclState8Combo.setSelectedItem(objVal);
			}

			BigDecimal bdVal = (BigDecimal) state.get(fwdDailySurchargeField);
			if (bdVal != null) {
				fwdDailySurchargeField.setValue(bdVal);
			}

			bdVal = (BigDecimal) state.get(incollMinAirField);
			if (bdVal != null) {
				incollMinAirField.setValue(bdVal);
			}

			bdVal = (BigDecimal) state.get(incollMinTollField);
			if (bdVal != null) {
				incollMinTollField.setValue(bdVal);
			}

			Iterator<PNumericTextField> itr = numberFields.iterator();
			while (itr.hasNext()) {
				PNumericTextField fld = itr.next();
				bdVal = (BigDecimal) state.get(fld);
				if (bdVal != null) {
					fld.setValue(bdVal);
				}
			}

			Iterator<PCheckBox> itr1 = retroFields.iterator();
			while (itr1.hasNext()) {
				PCheckBox box = itr1.next();
				Boolean boolVal = (Boolean) state.get(box);
				if (boolVal != null) {
					box.setSelected(boolVal);
				}
			}
		}

		/**
		 * Stores the current panel values
		 */
		public void storeState(Hashtable<Object, Object> state) {
			// Hashtable rejects null values. Every stored status, combo selection and numeric
			// value must therefore be non-null when this runs.
			state.put(airRateData, airRateData.getPDEStatus());

			state.put(exclState1Combo, exclState1Combo.getSelectedItem());
			state.put(exclState2Combo, exclState2Combo.getSelectedItem());
			state.put(exclState3Combo, exclState3Combo.getSelectedItem());
			state.put(exclState4Combo, exclState4Combo.getSelectedItem());
			state.put(exclState5Combo, exclState5Combo.getSelectedItem());
			state.put(exclState6Combo, exclState6Combo.getSelectedItem());
			state.put(exclState7Combo, exclState7Combo.getSelectedItem());
			state.put(exclState8Combo, exclState8Combo.getSelectedItem());

			state.put(fwdDailySurchargeField, fwdDailySurchargeField
					.getBigDecimalValue());
			state.put(incollMinAirField, incollMinAirField.getBigDecimalValue());
			state.put(incollMinTollField, incollMinTollField
					.getBigDecimalValue());

			// Only the bound "to" and rate fields are captured. The derived "from" fields are left
			// out and are recomputed on focus changes.
			Iterator<PNumericTextField> itr = numberFields.iterator();
			while (itr.hasNext()) {
				PNumericTextField fld = itr.next();
				state.put(fld, fld.getBigDecimalValue());
			}

			Iterator<PCheckBox> itr1 = retroFields.iterator();
			while (itr1.hasNext()) {
				PCheckBox box = itr1.next();
				state.put(box, new Boolean(box.isSelected()));
			}
		}

		/**
		 * Change the plan code value of the airtime rate data.
		 * 
		 * @param planCode
		 *            the new plan code
		 */
		public void updatePlanCode(String planCode) {
			airRateData.setV(planCode, "plan_code");
		}

		/**
		 * Cancels editing and disables the fields.
		 * 
		 */
		public void cancel() {
			setEnabled(false);
		}

		/**
		 * Delete the rate record on the panel.
		 */
		public void delete() {
			BillingDelegates
					.delete(BillingDelegates.AIRTIME_RATES, airRateData);
		}

		/**
		 * Sets the panel in input mode. This activates the entry fields of the
		 * panel.
		 * 
		 */
		public void edit() {
			setEnabled(true);
		}

		/**
		 * Returns flags to implement/deny the standard action functions.
		 * 
		 * @return the flags indicating which actions are allowed
		 */
		public int getFunctionsAllowed() {
			return (4);
		}

		/**
		 * Does nothing.
		 */
		public void insert() {
		}

		/**
		 * Checks to see whether the panel needs saving. It returns true if the
		 * rate data is new or changed and not read only.
		 * 
		 * @return true if the panel needs saving, false if not
		 */
		public boolean needsSave() {
			// Read-only data never counts as needing a save, even when it is new or changed.
			if (airRateData != null) {
				if (airRateData.isReadOnly()) {
					return (false); // read only data can't be changed at all
				} else if (airRateData.isNew() || airRateData.isDataChanged()) {
					return (true);
				}
			}
			return (false);
		}

		/**
		 * Save the rate data on the panel if it is new or changed.
		 * 
		 * @param monitor
		 *            data load/save progress monitor
		 */
		public void save(PTLoadMonitor monitor) {
			// Unlike needsSave, this does not check read-only. The data is marked unchanged right
			// after the delegate save, so a repeat save skips it unless it is still new.
			if (airRateData.isDataChanged() || airRateData.isNew()) {
				BillingDelegates
						.save(BillingDelegates.AIRTIME_RATES, airRateData);
				airRateData.setDataUnchanged();
			}
			setEnabled(false);
		}

		/**
		 * Undo inserting this data panel. Does nothing.
		 */
		public void undoInsert(Object node) { /* Do nothing */
		}

		/**
		 * Handles focus loss on a minute level text field; fills in the next
		 * level start minutes field.
		 * 
		 */
		public class MinuteFocusListener implements FocusListener {

			private PNumericTextField priorTo;
			private PNumericTextField to;
			private PNumericTextField from;

			/**
			 * Constructor.
			 * 
			 * @param priorTo
			 *            the upper limit field of the previous level
			 * @param to
			 *            the upper limit field of this level
			 * @param from
			 *            the start field of this level
			 */
			public MinuteFocusListener(PNumericTextField priorTo,
					PNumericTextField to, PNumericTextField from) {
				this.priorTo = priorTo;
				this.to = to;
				this.from = from;
			}

			public void focusGained(FocusEvent fe) {
			}

			/**
			 * Runs when the previous level's "to" field loses focus. Example: level 1 "to" is set
			 * to 60 and the user tabs away. Level 2 "from" becomes 60, and if level 2 "to" is
			 * still 0 it becomes 999999, making level 2 the open-ended top level.
			 */
			public void focusLost(FocusEvent fe) {
				// Fill in the new from value

				if (priorTo == null) {
					from.setValue(0);
				} else if (priorTo.getIntValue() != 999999) {
					from.setValue(priorTo.getIntValue());
				}

				// Set the To value to 999999
				if (to.getIntValue() == 0
						&& priorTo.getIntValue() != 999999
						&& priorTo.getIntValue() != 0) {
					to.setValue(999999); // all over
				}

			}

		}

	}

}

/*
 * Shows a roaming partner's incollect rate records as a list on the left and, for the selected
 * record, a PartnerRatePanel on the right, with add and delete buttons above. The rate list is
 * loaded once in init and shared by the list widget, the add and delete handlers, and the save,
 * state and enable methods. Panels are built lazily on selection and cached per rate object in
 * ratesPanels. Added records stay in memory until save persists the new or changed ones, while the
 * delete button removes a record through BillingDelegates at once. The edit, cancel, store and
 * restore calls are passed on to every cached panel.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.RoamingPartner;
import com.valvirio.billing.data.RoamingPartnerRates;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PList;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.SurfaceUtilities;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class PartnerIncollectRates extends PPanel {

	protected RoamingPartner partnerData;
	protected List<RoamingPartnerRates> ratesData;
	/**
	 * Holds one panel per rate object, filled on first selection; the keys are the rate objects
	 * themselves, so lookup depends on their hashCode and equals.
	 */
	protected Map<RoamingPartnerRates,PartnerRatePanel> ratesPanels;
	/**
	 * The rate shown on the right, or null when nothing is selected or after a delete; the delete
	 * button acts on it.
	 */
	protected RoamingPartnerRates currentData;

	protected PScrollPane scroll;
	protected PList effDatesList;
	protected PSplitPane splitPane;
	protected PButton addButton;
	protected PButton delButton;
	protected PPanel addDelPanel;

	

	public PartnerIncollectRates (RoamingPartner data) {
		partnerData = data;
			
		setLayout(new BorderLayout());

		init();
	}

	private void init () {
		// Must run before the list widget is built, since getEffDateList hands this same list to
		// the widget and add, delete and save all work on it.
		ratesData = BillingUtilities.getRoamingPartnerRates(partnerData);

		ratesPanels = new HashMap<RoamingPartnerRates,PartnerRatePanel>();

		add(getButtonPanel(), BorderLayout.NORTH);
		add(getSplitPane(), BorderLayout.CENTER);
	}

	private PSplitPane getSplitPane () {
		if (splitPane==null) {
			splitPane = new PSplitPane();
			splitPane.setLeftComponent(new PScrollPane(getEffDateList()));
			splitPane.setRightComponent(getScrollPane());
		}
		return splitPane;
	}

	private PScrollPane getScrollPane () {
		if (scroll==null) {
			scroll = new PScrollPane();
		}
		return scroll;
	}

	private PList getEffDateList () {
		if (effDatesList==null) {
			effDatesList = new PList();
			effDatesList.setListData(ratesData);
			effDatesList.addListSelectionListener(new ListSelectionListener () {
				@Override
				public void valueChanged (ListSelectionEvent ev) {
					// Runs on every selection change, including clearSelection after save, which
					// yields null and leaves the current view in place.
					currentData = (RoamingPartnerRates)effDatesList.getSelectedValue();

					if (currentData!=null) {
						PartnerRatePanel pnl = ratesPanels.get(currentData);

						// The panel is built the first time a rate is selected and reused
						// afterwards, so edits in it survive switching between entries.
						if (pnl==null) {
							pnl = new PartnerRatePanel(currentData);
							ratesPanels.put(currentData, pnl);
							DebugUtilities.debugln("   putting data for pnl "+currentData.hashCode()+" pnl "+pnl);
						}
						// Re-applied on each selection, so a read-only rate is shown disabled even
						// after setEnabled(true) has enabled every cached panel.
						if (currentData.isReadOnly()) {
							pnl.setEnabled(false);
						}
						else {
							pnl.setEnabled(true);
						}
						scroll.setViewportView(pnl);
					}
				}
			});
		}
		return effDatesList;
	}

	private PPanel getButtonPanel () {
		if (addDelPanel==null) {
			addDelPanel = new PPanel();
			addDelPanel.setLayout(new GridBagLayout());

			// Spacers go at cell (0,0), the add button at (1,1), a spacer at (2,1) and the delete
			// button at (3,1); the filler at (4,2) has 0.5 x weight and takes the spare width, so
			// the buttons stay at the left.
			int x = 0;
			int y = 0;

			G.makeComponent(addDelPanel, G.vert(11), x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, G.horz(11), x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); x++; y++;
			G.makeComponent(addDelPanel, getAddButton(), x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); x++;
			G.makeComponent(addDelPanel, G.horz(11), x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); x++;
			G.makeComponent(addDelPanel, getDelButton(), x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
			x++; y++;
			G.makeComponent(addDelPanel, G.vert(11), x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, G.horz(11), x, y, 1, 1, 0.5, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL); 
		}
		return addDelPanel;
	}

	public PButton getAddButton () {
		if (addButton==null) {
			addButton = new PButton();
			addButton.setMnemonic(KeyEvent.VK_A);
			addButton.setToolTipText(PTranslationState.translateText("add_rates"));
			try {
				Image image = ImageUtilities.blockingLoad("/images/Add16.gif");
				addButton.setIcon(new ImageIcon(image));
			}
			catch (NullPointerException np) {
				DebugUtilities.warnln ("icon image /images/Add16.gif not found ");
			}
			addButton.addActionListener(new ActionListener () {
				@Override
				public void actionPerformed (ActionEvent ae) {
					// The new rate is tied to the partner: home_sid takes the partner's roam_sid,
					// serving_sid is copied as is, and effective_date is set to now.
					RoamingPartnerRates data = new RoamingPartnerRates();
					data.setDataEnabled(true);
					data.setV(partnerData.getVObject("roam_sid"), "home_sid");
					data.setV(partnerData.getVObject("serving_sid"), "serving_sid");
					data.setV(new Date(), "effective_date");			
					// Held only in memory until save; selecting it fires the list listener, which
					// creates and shows its panel.
					ratesData.add(data);
					effDatesList.setListData(ratesData);
					effDatesList.setSelectedValue(data, true);

					DebugUtilities.debugln("   new data for pnl "+data.getKey()+" hash "+data.hashCode());
				}
			});
		}
		return addButton;
	}

	

	public PButton getDelButton () {
		if (delButton==null) {
			delButton = new PButton();
			delButton.setMnemonic(KeyEvent.VK_D);
			delButton.setToolTipText(PTranslationState.translateText("del_rates"));
			try {
				Image image = ImageUtilities.blockingLoad("/images/Delete16.gif");
				delButton.setIcon(new ImageIcon(image));
			}
			catch (NullPointerException np) {
				DebugUtilities.warnln ("icon image /images/Delete16.gif not found ");
			}
			delButton.addActionListener(new ActionListener () {
				@Override
				public void actionPerformed (ActionEvent ae) {
					SurfaceUtilities.setDialogFrame(true);
					int confirm = POptionPane.showConfirmDialog(
						DesktopUtilities.getDesktopPane(),
						PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_roaming_partner_rate"),
							PTranslationState.translateText("confirm_delete"),
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE);
					// Nothing happens unless the user confirms and a rate is selected; the record
					// is deleted through BillingDelegates right away, not at save, then dropped
					// from the list, and the right side is blanked.
					if (confirm==JOptionPane.YES_OPTION && currentData!=null) {
						BillingDelegates.delete(BillingDelegates.ROAMING_PARTNER_RATES,currentData);
						ratesData.remove(currentData);
						effDatesList.setListData(ratesData);
						currentData = null;
						scroll.setViewportView(new PPanel());
					}
					SurfaceUtilities.setDialogFrame(false);
				}
			});
		}
		return delButton;
	}


	/**
	 * Copies the partner's current roam_sid and serving_sid onto every rate, using the same
	 * mapping as the add button, so existing rates follow later changes to the partner.
	 */
	public void updateHomeServeSids () {
		for (RoamingPartnerRates data : ratesData) {
			data.setV(partnerData.getVObject("roam_sid"), "home_sid");
			data.setV(partnerData.getVObject("serving_sid"), "serving_sid");
		}
	}

	@Override
	public void setEnabled (boolean enable) {
		// Relies on init having built both buttons. Data is enabled on every rate, but only panels
		// already cached are touched; panels created later get their state from the listener's
		// read-only check.
		addButton.setEnabled(enable);
		delButton.setEnabled(enable);
		for (RoamingPartnerRates data : ratesData) {
			data.setDataEnabled(enable);
		}
		for (RoamingPartnerRates data : ratesPanels.keySet()) {
			PartnerRatePanel pnl = ratesPanels.get(data);
			DebugUtilities.debugln("   getting data for pnl "+data.hashCode()+" pnl "+pnl);
			if (pnl!=null) {
				pnl.setEnabled(enable);
			}
		}
	}

	public void restoreState (Hashtable<?,?> state) {
		for (RoamingPartnerRates data : ratesData) {
			// Keys are the rate objects and values are their status strings, as written by
			// storeState; a rate with no entry is left unchanged.
			String val = (String)state.get(data);
				if (val!=null) {
					data.setStatus(val);
				}
		}
		// Each cached panel restores its own entries from the same table.
		for (RoamingPartnerRates data : ratesPanels.keySet()) {
			PartnerRatePanel pnl = ratesPanels.get(data);
			pnl.restoreState(state);
		}
	}

	/**
	 * Mirror of restoreState: writes each rate's status under the rate object, then lets each
	 * cached panel add its own entries.
	 */
	public void storeState (Hashtable<Object,Object> state) {
		for (RoamingPartnerRates data : ratesData) {
				state.put(data, data.getPDEStatus());
		}
		for (RoamingPartnerRates data : ratesPanels.keySet()) {
			PartnerRatePanel pnl = ratesPanels.get(data);
			pnl.storeState(state);
		}
		
	}

	public void cancel () {
		// Disables first, then lets each cached panel roll back its own edits.
		setEnabled(false);
		for (RoamingPartnerRates data : ratesPanels.keySet()) {
			PartnerRatePanel pnl = ratesPanels.get(data);
			pnl.cancel();
		}
	}

	public void delete () {
		// Deletes every rate through BillingDelegates, new or saved, and leaves the in-memory list
		// as it is.
		for (RoamingPartnerRates data : ratesData) {
			BillingDelegates.delete(BillingDelegates.ROAMING_PARTNER_RATES,data);
		}
	}

	public void edit () {
		// Enables the buttons and the data first, then each cached panel begins its own edit.
		setEnabled(true);
		for (RoamingPartnerRates data : ratesPanels.keySet()) {
			PartnerRatePanel pnl = ratesPanels.get(data);
			pnl.edit();
		}
	}

	public boolean needsSave () {
		// Returns true at the first rate that is not read-only and is new or changed; null entries
		// are skipped, and an empty list gives false.
		for (RoamingPartnerRates data : ratesData) {
			if (data!=null && !data.isReadOnly()) {
				if (data.isNew() || data.isDataChanged()) {
					return true;
				}
			}
		}
		return false;
	}

	public void undoInsert (Object node) {
	}

	public void save (com.valvirio.app.thread.PTLoadMonitor monitor) {
		
		DebugUtilities.debugln("saving roam par rates "+ratesData.size());
		// Saves the same rates that needsSave counts and marks each one unchanged, so a second
		// save skips it.
		for (RoamingPartnerRates data : ratesData) {
			DebugUtilities.debugln("saving roam par rates data "+data.getPDEStatus());
			if (data!=null && !data.isReadOnly()) {
				if (data.isNew() || data.isDataChanged()) {
					BillingDelegates.save(BillingDelegates.ROAMING_PARTNER_RATES,data);
					data.setDataUnchanged();
				}
			}
		}
		// After saving, drops all cached panels and clears the selection, so the next selection
		// builds a fresh panel from the saved data.
		setEnabled(false);
		ratesPanels.clear();
		effDatesList.clearSelection();
	}



}

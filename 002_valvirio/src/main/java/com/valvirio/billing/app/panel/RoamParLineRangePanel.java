/*
 * Provides a Swing panel for editing the line ranges of one roaming partner. A list on the left
 * shows the partner's ranges, the right side shows an editor for the selected range, and add and
 * delete buttons sit on top. The ranges are loaded once into rangeData, and editors are built only
 * when a range is first selected, then cached in rangePanels keyed by the range object. The outer
 * lifecycle calls (setEnabled, storeState/restoreState, cancel, edit, save, delete) pass down to
 * every loaded range and to each cached editor. Saving persists only ranges that are not read-only
 * and are new or changed, then drops the cached editors, clears the selection and disables the
 * panel.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.RoamingPartner;
import com.valvirio.billing.data.RoamingPartnerLineRange;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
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
import com.valvirio.util.PMapEntry;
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
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The whole component tree, including rangeData, is built inside the constructor, so every public
 * method can rely on init having run.
 */
public class RoamParLineRangePanel extends PPanel {

	protected RoamingPartner partnerData;
	/**
	 * Filled by getLineRangeList on its first call. The add and delete buttons change this same
	 * list, then pass it back to the list widget with setListData so the display matches.
	 */
	protected List<RoamingPartnerLineRange> rangeData;
	/**
	 * Holds at most one editor per range that has ever been selected. Ranges that were never
	 * selected have no entry, so the lifecycle loops only reach editors that exist.
	 */
	protected Map<RoamingPartnerLineRange,PartnerLineRangePanel> rangePanels;
	/**
	 * Tracks the list's current selection through the selection listener; it is null when nothing
	 * is selected, and the delete button then does nothing.
	 */
	protected RoamingPartnerLineRange currentData;
	protected PScrollPane scroll;
	protected PList lineRangeList;
	protected PSplitPane splitPane;
	protected PButton addButton;
	protected PButton delButton;
	protected PPanel addDelPanel;

	public RoamParLineRangePanel(RoamingPartner data) {
		super();
		partnerData = data;
		this.setLayout(new BorderLayout());
		this.init();
	}

	private void init() {

		// Created before the split pane and its list so that the selection listener and every
		// lifecycle method find a map ready to use.
		rangePanels = new HashMap<RoamingPartnerLineRange, PartnerLineRangePanel>();

		this.add(this.getButtonPanel(), BorderLayout.NORTH);
		// Building the split pane also builds the list, and that is what loads rangeData from
		// BillingUtilities.
		this.add(this.getSplitPane(), BorderLayout.CENTER);
	}

	private PSplitPane getSplitPane() {
		if (splitPane == null) {
			splitPane = new PSplitPane();
			// The left list gets its own scroll pane, while the right side is the shared scroll
			// field whose viewport is swapped on each selection.
			splitPane.setLeftComponent(new PScrollPane(this.getLineRangeList()));
			splitPane.setRightComponent(this.getScrollPane());
		}
		return splitPane;
	}

	private PScrollPane getScrollPane() {
		if (scroll == null) {
			scroll = new PScrollPane();
		}
		return scroll;
	}

	private PList getLineRangeList() {
		if (lineRangeList == null) {
			lineRangeList = new PList();
			// Reached only once, because the list is cached, so later calls never reload the
			// ranges.
			rangeData = BillingUtilities.getRoamingPartnerLineRanges(partnerData);
			lineRangeList.setListData(rangeData);
			lineRangeList.addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent ev) {
					// Runs on every selection change, including clearSelection, which sets
					// currentData to null and leaves the viewport as it was.
					currentData = (RoamingPartnerLineRange)lineRangeList.getSelectedValue();
					if (currentData != null) {
						// Reuses the cached editor, so any unsaved edits in its fields survive
						// switching to another range and back.
						PartnerLineRangePanel pnl = rangePanels.get(currentData);
						if (pnl == null) {
							pnl = new PartnerLineRangePanel(currentData);
							rangePanels.put(currentData, pnl);
							DebugUtilities.debugln("   putting data for pnl "+currentData.hashCode()+" pnl "+pnl);
						}

						// The enabled state is set again from the range's read-only flag on every
						// selection, replacing whatever an earlier setEnabled, edit or cancel left
						// on this editor.
						if (currentData.isReadOnly()) {
							pnl.setEnabled(false);
						}
						else {
							pnl.setEnabled(true);
						}

						// Uses the scroll field directly, which is safe to do because getSplitPane
						// created it before this listener could fire.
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

			// Row 0 and column 0 are spacers. Add sits at (1,1), a gap at (2,1), delete at (3,1),
			// and the filler at (4,2) with weightx 0.5 takes the extra width so the buttons stay
			// at the left.
			G.makeComponent(addDelPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, this.getAddButton(), 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, this.getDelButton(), 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, G.vert(11), 4, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, G.horz(11), 4, 2, 1, 1, 0.5, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}
		return addDelPanel;
	}

	public PButton getAddButton() {
		if (addButton == null) {
			addButton = new PButton();
		        addButton.setMnemonic(KeyEvent.VK_A);
			addButton.setToolTipText(PTranslationState.translateText("add_range"));
			// If loading the image leads to a NullPointerException, it is caught and logged, and
			// the button keeps working with only its tooltip.
			try {
				Image image = ImageUtilities.blockingLoad("/images/Add16.gif");
				addButton.setIcon(new ImageIcon(image));
			} catch(NullPointerException np) {
				DebugUtilities.warnln("icon image /images/Add16.gif not found ");
			}
			addButton.addActionListener(new ActionListener() {
				public void actionPerformed (ActionEvent ae) {
					// The new range is tied to the partner and enabled for editing, but nothing is
					// written to storage until save runs.
					RoamingPartnerLineRange data = new RoamingPartnerLineRange(partnerData);
					data.setDataEnabled(true);
					rangeData.add(data);
					lineRangeList.setListData(rangeData);
					// Selecting the new entry fires the selection listener, which builds and shows
					// its editor straight away.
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
			delButton.setToolTipText(PTranslationState.translateText("del_range"));
			try {
				Image image = ImageUtilities.blockingLoad("/images/Delete16.gif");
				delButton.setIcon(new ImageIcon(image));
			} catch(NullPointerException np) {
				DebugUtilities.warnln("icon image /images/Delete16.gif not found ");
			}
			delButton.addActionListener(new ActionListener() {
				public void actionPerformed (ActionEvent ae) {

					if (currentData == null) {
						return;
					}
	
					// The dialog-frame flag is set around the modal confirm and reset afterwards
					// whether the user answered yes or no.
					SurfaceUtilities.setDialogFrame(true);
					int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), 
						PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_line_range"),
						PTranslationState.translateText("confirm_delete"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
					if (confirm == JOptionPane.YES_OPTION) {
						// The deletion goes through the delegate at once rather than waiting for
						// save; only after that is the range dropped from the list and the editor
						// view cleared.
						BillingDelegates.delete(BillingDelegates.ROAMING_PARTNER_LINE_RANGE, currentData);
						rangeData.remove(currentData);
						lineRangeList.setListData(rangeData);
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
	 * Copies two partner values into every range loaded so far. A range added afterwards gets them
	 * only if this method is called again.
	 */
	public void updateHomeServeSids() {
		for (RoamingPartnerLineRange data : rangeData) {
			data.setV(partnerData.getVObject("roam_sid"), "home_sid"); // the partner's roam_sid is the range's home sid
			data.setV(partnerData.getVObject("serving_sid"), "serving_sid");
		}
	}


	/**
	 * The buttons and the data flag of every range are always updated, but an editor's controls
	 * change only if that editor has been built.
	 */
	public void setEnabled(boolean enable) {
		addButton.setEnabled(enable);
		delButton.setEnabled(enable);
		for (RoamingPartnerLineRange data : rangeData) {
			data.setDataEnabled(enable);
		}
		for (RoamingPartnerLineRange data : rangePanels.keySet()) {
			PartnerLineRangePanel pnl = rangePanels.get(data);
DebugUtilities.debugln("   getting data for pnl "+data.hashCode()+" pnl "+pnl);
			if (pnl != null) {
				pnl.setEnabled(enable);
			}
		}
	}

	/**
	 * Restores in two levels. Range status comes back keyed by the range object, then each cached
	 * editor restores its own control values, which are keyed by the control objects.
	 */
	public void restoreState(Hashtable<?, ?> state) {
		for (RoamingPartnerLineRange data : rangeData) {
			String val = (String)state.get(data);
			if (val != null) {
				data.setStatus(val);
			}
		}
		for (RoamingPartnerLineRange data : rangePanels.keySet()) {
			PartnerLineRangePanel pnl = rangePanels.get(data);
			if (pnl != null) {
				pnl.restoreState(state);
			}
		}
	}

	/**
	 * Mirrors restoreState: it records each range's status under the range itself, then lets each
	 * cached editor add entries for its controls.
	 */
	public void storeState(Hashtable<Object,Object> state) {
		for (RoamingPartnerLineRange data : rangeData) {
			state.put(data, data.getPDEStatus());
		}
		for (RoamingPartnerLineRange data : rangePanels.keySet()) {
			PartnerLineRangePanel pnl = rangePanels.get(data);
			if (pnl != null) {
				pnl.storeState(state);
			}
		}
	}

	/**
	 * Disables the panel, then tells each cached editor to cancel, and that again disables its
	 * controls and its range data.
	 */
	public void cancel() {
		setEnabled(false);
		for (RoamingPartnerLineRange data : rangePanels.keySet()) {
			PartnerLineRangePanel pnl = rangePanels.get(data);
			pnl.cancel();
		}
	}

	/**
	 * Deletes every loaded range through the delegate, but leaves the list, the cache and the view
	 * unchanged.
	 */
	public void delete() {
		for (RoamingPartnerLineRange data : rangeData) {
			BillingDelegates.delete(BillingDelegates.ROAMING_PARTNER_LINE_RANGE, data);
		}
	}

	public void edit() {
		setEnabled(true);
		for (RoamingPartnerLineRange data : rangePanels.keySet()) {
			PartnerLineRangePanel pnl = rangePanels.get(data);
			pnl.edit();
		}
	}

	/**
	 * Uses the same test as save. For example, a read-only new range together with an unchanged
	 * editable range gives false.
	 */
	public boolean needsSave() {
		for (RoamingPartnerLineRange data : rangeData) {
			if (data != null && !data.isReadOnly() && (data.isNew() || data.isDataChanged())) {
				return true;
			}
		}
		return false;
	}

	public void save(PTLoadMonitor monitor) {
DebugUtilities.debugln("saving roam par line range "+rangeData.size());
		for (RoamingPartnerLineRange data : rangeData) {
DebugUtilities.debugln("saving roam par line range data "+data.getPDEStatus());
			if (data != null && !data.isReadOnly() && (data.isNew() || data.isDataChanged())) {
				BillingDelegates.save(BillingDelegates.ROAMING_PARTNER_LINE_RANGE, data);
				// Marking the range unchanged makes a later needsSave call skip it until it is
				// edited again.
				data.setDataUnchanged();
			}
		}
		// Dropping the cached editors means the next selection builds a fresh editor from the
		// saved range.
		rangePanels.clear();
		this.getScrollPane().setViewportView(new PPanel());
		// clearSelection fires the listener with no selection, which resets currentData to null.
		this.getLineRangeList().clearSelection();
		this.setEnabled(false);
	}

	// inserts are not undone here
	public void undoInsert(Object node) {
	}

/**
 * An editor bound to a single range. Each control is created lazily by its getter with rangeData1
 * and a property name, and init calls every getter, so setEnabled, storeState and restoreState can
 * use the fields directly.
 */
protected class PartnerLineRangePanel extends PPanel {

	private RoamingPartnerLineRange rangeData1;
	private PDateChooser effDate;
	private PNumericTextField areaCodeField;
	private PNumericTextField exchangeField;
	private PComboBox line1Combo;
	private PComboBox line2Combo;
	private PComboBox line3Combo;
	private PComboBox line4Combo;
	private List<PMapEntry> linesArray;

	PartnerLineRangePanel(RoamingPartnerLineRange data) {
		super();
		this.setLayout(new GridBagLayout());
		rangeData1 = data;
		init();
	}

	private void init() {

		PLabel title = new PLabel();
		title.setText("line_range");
		PLabel effDateLbl = new PLabel();
		effDateLbl.setText("effective_date");
		PLabel npaNxxLbl = new PLabel();
		npaNxxLbl.setText("npa_nxx");
		PLabel lineLbl = new PLabel();
		lineLbl.setText("line_number");

		// Layout rows: the title on row 1, the effective date on row 3, area code and exchange on
		// row 7, and the four line-digit combos on row 9. The fillers at (10,13) take the extra
		// space so the form stays at the top left.
		G.makeComponent(this, G.vert(11),                       0,  0,  1,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),                       0,  0,  1,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, title,                            1,  1,  3,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),                       1,  2,  1,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, effDateLbl,                       1,  3,  1,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),                       2,  3,  1,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, this.getEffDate(),                3,  3,  4,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),                       1,  4,  1,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, npaNxxLbl,                        1,  7,  1,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),                       2,  7,  1,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, this.getAreaCodeField(),          3,  7,  1,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),                       4,  7,  1,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, this.getExchangeField(),          5,  7,  1,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),                       6,  7,  4,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),                       1,  8,  1,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, lineLbl,                          1,  9,  1,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),                       2,  9,  1,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, this.getLine1Combo(),             3,  9,  1,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),                       4,  9,  1,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, this.getLine2Combo(),             5,  9,  1,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),                       6,  9,  1,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, this.getLine3Combo(),             7,  9,  1,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),                       8,  9,  1,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, this.getLine4Combo(),             9,  9,  1,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),                       1, 10,  1,  1,  0.0,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),                       10,13,  1,  1,  0.0,  0.5,  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.horz(11),                       10,13,  1,  1,  0.5,  0.0,  GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);

	}

	public PComboBox getLine1Combo() {
		if (line1Combo == null) {
			// All four combos share the single list from getLinesArray; each is bound to a
			// different property of the range for its own digit position.
			line1Combo = PComboBox.create(this.getLinesArray(), rangeData1, "line_ten_thousands_group", PComboBox.FIRST_ELEMENT_NONE);
		}
		return line1Combo;
	}

	public PComboBox getLine2Combo() {
		if (line2Combo == null) {
			line2Combo = PComboBox.create(this.getLinesArray(), rangeData1, "line_one_thousands_group", PComboBox.FIRST_ELEMENT_NONE);
		}
		return line2Combo;
	}

	public PComboBox getLine3Combo() {
		if (line3Combo == null) {
			line3Combo = PComboBox.create(this.getLinesArray(), rangeData1, "line_one_hundreds_group", PComboBox.FIRST_ELEMENT_NONE);
		}
		return line3Combo;
	}

	public PComboBox getLine4Combo() {
		if (line4Combo == null) {
			line4Combo = PComboBox.create(this.getLinesArray(), rangeData1, "line_tens_group", PComboBox.FIRST_ELEMENT_NONE);
		}
		return line4Combo;
	}

	public PNumericTextField getAreaCodeField() {
		if (areaCodeField == null) {
			areaCodeField = new PNumericTextField (TextUtilities.getIntFormat(), rangeData1, "area_code");
		}
		return areaCodeField;
	}

	public PNumericTextField getExchangeField() {
		if (exchangeField == null) {
			exchangeField = new PNumericTextField (TextUtilities.getIntFormat(), rangeData1, "exchange");
		}
		return exchangeField;
	}

	/**
	 * Builds eleven entries: "*" with the translated label "all", then keys "0" through "9" whose
	 * labels are the same digits.
	 */
	public List<PMapEntry> getLinesArray() {
		if (linesArray == null) {
			linesArray = new ArrayList<PMapEntry>(11);
			linesArray.add(new PMapEntry("*", PTranslationState.translateText("all")));
			for (int i=0; i<10; i++) {
				linesArray.add(new PMapEntry(Integer.toString(i), Integer.toString(i)));
			}
		}
		return linesArray;
	}

	public PDateChooser getEffDate() {
		if (effDate == null) {
			effDate = new PDateChooser(rangeData1, "effective_date");
		}
		return effDate;
	}

	/**
	 * The text fields use setEditable rather than setEnabled, so they stay readable when locked,
	 * while the date chooser and the combos are disabled outright.
	 */
	public void setEnabled(boolean enable) {
		rangeData1.setDataEnabled(enable);
		effDate.setEnabled(enable);
		areaCodeField.setEditable(enable);
		exchangeField.setEditable(enable);
		line1Combo.setEnabled(enable);
		line2Combo.setEnabled(enable);
		line3Combo.setEnabled(enable);
		line4Combo.setEnabled(enable);

	}


	/**
	 * Each value is cast to the type storeState wrote for that key (String, Date, Integer, or the
	 * combo item). A missing key leaves its control as it is.
	 */
	public void restoreState(Hashtable<?, ?> state) {
		String val = (String)state.get(rangeData1);
		if (val != null) {
			rangeData1.setStatus(val);
		}
		Date dtVal = (Date)state.get(effDate);
		if (dtVal != null) {
			effDate.setDate(dtVal);
		}
		Integer intVal = (Integer)state.get(areaCodeField);
		if (intVal != null) {
			areaCodeField.setValue(intVal);
		}
		intVal = (Integer)state.get(exchangeField);
		if (intVal != null) {
			exchangeField.setValue(intVal);
		}
		Object objVal = (Object)state.get(line1Combo);
		if (objVal != null) {
			line1Combo.setSelectedItem(objVal);
		}
		objVal = (Object)state.get(line2Combo);
		if (objVal != null) {
			line2Combo.setSelectedItem(objVal);
		}
		objVal = (Object)state.get(line3Combo);
		if (objVal != null) {
			line3Combo.setSelectedItem(objVal);
		}
		objVal = (Object)state.get(line4Combo);
		if (objVal != null) {
			line4Combo.setSelectedItem(objVal);
		}
	}

	/**
	 * The keys are this editor's range and its control objects, so entries from different editors
	 * do not collide in one shared table.
	 */
	public void storeState(Hashtable<Object,Object> state) {
		state.put(rangeData1, rangeData1.getPDEStatus());
		state.put(effDate, effDate.getDate());
		state.put(areaCodeField, areaCodeField.getIntegerValue());
		state.put(exchangeField, exchangeField.getIntegerValue());
		state.put(line1Combo, line1Combo.getSelectedItem());
		state.put(line2Combo, line2Combo.getSelectedItem());
		state.put(line3Combo, line3Combo.getSelectedItem());
		state.put(line4Combo, line4Combo.getSelectedItem());
	}

	/**
	 * Cancel and edit only switch the controls and the range's data flag; no field values are
	 * reverted here.
	 */
	public void cancel() {
		this.setEnabled(false);
	}

	public void edit() {
		this.setEnabled(true);
	}


} // PartnerLineRangePanel

} // RoamParLineRangePanel

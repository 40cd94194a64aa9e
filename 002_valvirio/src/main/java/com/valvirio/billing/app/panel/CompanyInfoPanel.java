/*
 * Builds the editor for the company record returned by CompanyUtilities.getCurrentCompany(): a
 * name field above a four-tab pane whose editors are each bound to compData under a property key,
 * so edits land in that one shared object. The panel starts disabled. edit() enables every editor
 * and snapshots them through a StateEdit, cancel() ends and undoes that edit to put the snapshot
 * back, and save(...) validates and persists compData when it reports changes, then disables the
 * panel again. Snapshots are Hashtables keyed by the editor components themselves, filled by the
 * outer class and its three inner tab pages in storeState and read back in restoreState.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Company;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CIBERUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.swing.AddressPanel;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ValidationUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Implements FunctionSet for the edit, cancel and save commands, and StateEditable so that a
 * javax.swing.undo.StateEdit can capture and restore the values of its editors.
 */
public class CompanyInfoPanel extends PPanel implements
	FunctionSet, StateEditable {

/**
 * Shared by every editor here and in the inner tab pages, which are non-static inner classes and
 * read this field directly. It is assigned when the instance is created, before the constructor
 * body runs init(), so the bound editors are built against it.
 */
protected Company compData
= CompanyUtilities.getCurrentCompany();

/**
 * Created by edit() and null until then, which is why save checks it while cancel assumes edit()
 * has already run.
 */
private StateEdit edit;
/**
 * Each component field below is created lazily by its getter. init() reaches every getter through
 * getTabs(), so after construction none of them is null, and setEnabled, storeState and
 * restoreState rely on that.
 */
private PTabPane tabPane;

/**
 * Also used as a state key: the address panel stores and restores its own entries in the same
 * table as the fields here.
 */
private AddressPanel address;
private PTextField companyName;
private PTextField companyAcronym;
private PComboBox timeZone;
private PDateChooser beginDaylight;
private PDateChooser endDaylight;
private PNumericTextField masterNPA;
private PNumericTextField masterNXX;
private PNumericTextField lastTapeVol;
private PCheckBox rateTollElapsed;
private PCheckBox rateAirElapsed;
private PNumericTextField secondsToRound;
/**
 * Selection is bound to "equipment_interest_account"; the model behind it is also registered with
 * BillingUtilities in its getter.
 */
private PComboBox equipIntAcct;

/**
 * Tab pages, created on the first getTabs() call. The three non-company pages hold inner-class
 * instances and are cast back to those types in storeState and restoreState.
 */
private PPanel compPanel;
private PPanel achPanel;
private PPanel paymentechPanel;
private PPanel revnAssPanel;

/**
 * Order matters here. init() must build every editor before setEnabled(false), because the
 * overridden setEnabled dereferences each one. The panel ends read-only, with compData's data
 * disabled, until edit() is called.
 */
public CompanyInfoPanel(PInternalFrame pif){
	setLayout(new GridBagLayout());
	init();
	setEnabled(false);
}

/**
 * Lays out the outer panel on a GridBagLayout: a title, the company name row, and the tab pane
 * underneath, all anchored NORTHWEST.
 */
private void init(){
	PLabel title		= new PLabel();
	PLabel coNameLabel	= new PLabel();

	title.setText("bill_company_info");
	coNameLabel.setText("company_name");

	G.makeComponent(this, G.vert(11),
			0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	G.makeComponent(this, G.horz(11),
			0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

	G.makeComponent(this, title,
			1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	G.makeComponent(this, G.vert(11),
			1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	G.makeComponent(this, coNameLabel,
			1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	G.makeComponent(this, G.horz(11),
			2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	// This call is what creates the companyName field. Its tooltip is translated from the same key
	// the label beside it uses.
	G.makeComponent(this, getCompanyNameField(),
			3, 3, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	G.makeComponent(this, G.vert(11),
			1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	// The tab pane is the only entry in this panel passed GridBagConstraints.BOTH and 0.1 in both
	// double arguments; the rows above it use NONE or HORIZONTAL.
	G.makeComponent(this, getTabs(),
			1, 5, 3, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
	G.makeComponent(this, G.vert(11),
			4, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	G.makeComponent(this, G.horz(11),
			4, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

}

/**
 * Lazily builds the text field bound to compData's "name" property. Repeated calls return the same
 * instance, which keeps the component used as a state key stable between storeState and
 * restoreState.
 */
private PTextField getCompanyNameField()
{
	if(companyName == null)
	{
		companyName = new PTextField(compData, "name");
		companyName.setToolTipText(PTranslationState.translateText("company_name"));
	}
	return companyName;
}

/**
 * Tab order is fixed: company info, revenue assurance, Paymentech, ACH. Building the tabs also
 * builds every editor, because each page getter or page constructor creates its fields.
 */
private PTabPane getTabs(){
	if(tabPane == null){
		tabPane = new PTabPane();
		tabPane.addTab(PTranslationState.translateText("company_info"),
				getCompPanel());
		tabPane.addTab(PTranslationState.translateText("revenue_assurance_info"),
				getRevnAssPanel());
		tabPane.addTab(PTranslationState.translateText("paymentech_cc_info"),
				getPaymentechPanel());
		tabPane.addTab(PTranslationState.translateText("ach_info"),
				getAchPanel());
	}
	return tabPane;
}


/**
 * Lays out the company-info page. Labels sit in column 1 and editors start in column 3 on odd rows
 * 1 through 19, with separating items on the even rows and in column 2. Two rows carry two editors
 * each: row 7 holds the begin and end daylight dates in columns 3 and 7, and row 9 holds the area
 * code and exchange in columns 3 and 5. For that reason the single-editor rows pass 5 where the
 * two-editor rows pass 1.
 */
private PPanel getCompPanel()
{
	// GUI init
	if(compPanel == null)
	{
		compPanel = new PPanel();
		compPanel.setLayout(new GridBagLayout());
		PLabel coAcryLabel		= new PLabel();
		PLabel addrLabel		= new PLabel();
		PLabel timeZoneLabel	= new PLabel();
		PLabel begDayLabel		= new PLabel();
		PLabel endDayLabel		= new PLabel();
		PLabel masterNXXLabel   = new PLabel();
		PLabel lastTapeLabel	= new PLabel();
		PLabel	rateTollLabel	= new PLabel();
		PLabel	rateAirLabel	= new PLabel();
		PLabel	secRoundLabel 	= new PLabel();
		PLabel equipIntAcctLabel = new PLabel();

		coAcryLabel.setText("company_acronym");
		addrLabel.setText("company_address");
		timeZoneLabel.setText("time_zone_ciber_6");
		begDayLabel.setText("begin_daylight_savings");
		endDayLabel.setText("end_daylight_savings");
		masterNXXLabel.setText("master_nxx_npx_non_roam_partner");
		lastTapeLabel.setText("last_transmission_no");
		rateTollLabel.setText("rate_toll_on_actual_elapsed_time");
		rateAirLabel.setText("rate_airtime_on_actual_elapsed_time");
		secRoundLabel.setText("second_to_round_up_minutes");
		// Unlike the other labels, this one is given a literal English phrase together with a
		// second false argument.
		equipIntAcctLabel.setText("Equipment Installment Interest GL Account", false);

		G.makeComponent(compPanel, G.vert(11),
				0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, G.horz(11),
				0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(compPanel, addrLabel,
				1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, G.horz(11),
				2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, getCompanyAddress(),
				3, 1, 5, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(compPanel, G.vert(11),
				1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, coAcryLabel,
				1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, G.horz(11),
				2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, getCompanyAcryField(),
				3, 3, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, G.vert(11),
				1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, timeZoneLabel,
				1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, G.horz(11),
				2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, getTimeZoneCombo(),
				3, 5, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(compPanel, G.vert(11),
				1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, begDayLabel,
				1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, G.horz(11),
				2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, getBegDaylightDate(),
				3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, G.horz(11),
				4, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, endDayLabel,
				5, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, G.horz(11),
				6, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, getEndDaylightDate(),
				7, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, G.vert(11),
				1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, masterNXXLabel,
				1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, G.horz(11),
				2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, getNPAField(),
				3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, G.horz(11),
				4, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, getNXXField(),
				5, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, G.vert(11),
				1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, lastTapeLabel,
				1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, G.horz(11),
				2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, getLastTapeField(),
				3, 11, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, G.vert(11),
				1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, rateTollLabel,
				1, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, G.horz(11),
				2, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, getRateTollCheck(),
				3, 13, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, G.vert(11),
				1, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, rateAirLabel,
				1, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, G.horz(11),
				2, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, getRateAirCheck(),
				3, 15, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, G.vert(11),
				1, 16, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, secRoundLabel,
				1, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, G.horz(11),
				2, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, getSecondRoundField(),
				3, 17, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, G.vert(11),
				1, 18, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, equipIntAcctLabel,
				1, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, G.horz(11),
				2, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(compPanel, getEquipIntAcctCombo(),
				3, 19, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The two closing items at column 8, row 20 lie past the last editor row and column. They
		// are the only entries on this page given VERTICAL or HORIZONTAL fill with a 0.3 value.
		G.makeComponent(compPanel, G.vert(11),
				8, 20, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(compPanel, G.horz(11),
				8, 20, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

	}

	return compPanel;
}

/**
 * Lazily creates the ACH page. ACHPanel's constructor builds all of its fields, so after the first
 * call the casts in storeState and restoreState and its setEnabled never meet null fields.
 */
private PPanel getAchPanel(){
	if(achPanel == null){
		achPanel = new ACHPanel();

	}
	return achPanel;
}


/**
 * Same lazy pattern for the Paymentech page, whose constructor also builds every field it later
 * stores, restores and toggles.
 */
private PPanel getPaymentechPanel(){
	if(paymentechPanel == null){
		paymentechPanel = new PaymentechPanel();

	}
	return paymentechPanel;
}


/**
 * Same lazy pattern for the revenue assurance page.
 */
private PPanel getRevnAssPanel(){
	if(revnAssPanel == null){
		revnAssPanel = new RevenueAssurancePanel();

	}
	return revnAssPanel;
}



/**
 * The AddressPanel is handed compData and six property names: three address lines, city, state and
 * zip.
 */
private AddressPanel getCompanyAddress(){
	if(address == null){
		address = new AddressPanel(compData, "address1",
				"address2", "address3",
				"city", "state", "zip");
	}
	return address;
}


/**
 * Bound under the key string "acroynm" as written; the string must match the name compData uses
 * for that property.
 */
private PTextField getCompanyAcryField(){
	if(companyAcronym == null){
		companyAcronym = new PTextField(compData, "acroynm");
	}
	return companyAcronym;
}

/**
 * Fills the combo from the CIBER table fetched with the "ITZ" key and binds its selection to
 * "timezone_indicator". PComboBox.FIRST_ELEMENT_BLANK is passed here, as it is for the GL account
 * combo.
 */
private PComboBox getTimeZoneCombo(){
	if(timeZone == null){
		timeZone = PComboBox.create(
				CIBERUtilities.getCiberTable("ITZ"),
				compData, "timezone_indicator",
				PComboBox.FIRST_ELEMENT_BLANK);
	}
	return timeZone;
}

/**
 * Displays with the "MM/dd" pattern, so only month and day are shown and typed, and any year in
 * the bound date is not visible. invalidate() marks the chooser's layout stale after the format
 * change, so its size is recomputed at the next validation.
 */
private PDateChooser getBegDaylightDate(){
	if(beginDaylight == null){
		beginDaylight	= new PDateChooser(compData, "beg_daylight_savings");
		beginDaylight.setDateFormatString("MM/dd");
		beginDaylight.invalidate();
	}
	return beginDaylight;
}

/**
 * Mirrors getBegDaylightDate() for "end_daylight_savings", with the same month/day pattern.
 */
private PDateChooser getEndDaylightDate(){
	if(endDaylight == null){
		endDaylight	= new PDateChooser(compData, "end_daylight_savings");
		endDaylight.setDateFormatString("MM/dd");
		endDaylight.invalidate();
	}
	return endDaylight;
}

/**
 * Integer-formatted field bound to "master_areacode". storeState nevertheless captures its text
 * rather than an integer, so restoreState casts its entry to String and calls setText.
 */
private PNumericTextField getNPAField(){
	if(masterNPA == null){
		masterNPA = new PNumericTextField(TextUtilities.getIntFormat(),
				compData, "master_areacode");
	}
	return masterNPA;
}

/**
 * Same as the area code field, bound to "master_exchange"; its snapshot is also text.
 */
private PNumericTextField getNXXField(){
	if(masterNXX == null){
		masterNXX = new PNumericTextField(TextUtilities.getIntFormat(),
				compData, "master_exchange");
	}
	return masterNXX;
}

/**
 * Integer-formatted and bound to "last_tape_volumn". Unlike the area code fields, its snapshot is
 * taken with getIntegerValue(), so restoreState expects an Integer for it, and setEnabled toggles
 * it with setEnabled rather than setEditable.
 */
private PNumericTextField getLastTapeField(){
	if(lastTapeVol == null){
		lastTapeVol = new PNumericTextField(TextUtilities.getIntFormat(),
				compData, "last_tape_volumn");
	}
	return lastTapeVol;
}

/**
 * Check box bound to "rate_toll"; its snapshot is a Boolean built from isSelected().
 */
private PCheckBox getRateTollCheck(){
	if(rateTollElapsed == null){
		rateTollElapsed = new PCheckBox(compData, "rate_toll");
	}
	return rateTollElapsed;
}

/**
 * Check box bound to "rate_airtime", snapshotted the same way as the toll check box.
 */
private PCheckBox getRateAirCheck(){
	if(rateAirElapsed == null){
		rateAirElapsed = new PCheckBox(compData, "rate_airtime");
	}
	return rateAirElapsed;
}

/**
 * Integer field bound to "seconds_to_round". It is snapshotted as an Integer, and setEnabled
 * toggles it with setEditable.
 */
private PNumericTextField getSecondRoundField(){
	if(secondsToRound == null){
		secondsToRound = new PNumericTextField(TextUtilities.getIntFormat(),
				compData, "seconds_to_round");
	}
	return secondsToRound;
}

/**
 * Lists BillingUtilities.getGLAccounts() with a blank first entry and binds the selection to
 * "equipment_interest_account".
 */
private PComboBox getEquipIntAcctCombo(){
	if(equipIntAcct == null){
		equipIntAcct = PComboBox.create(
				BillingUtilities.getGLAccounts(),
				compData, "equipment_interest_account",
				PComboBox.FIRST_ELEMENT_BLANK);
		// Registers this combo's model with BillingUtilities. The cast requires create(...) to
		// have produced a PComboModel, otherwise it throws ClassCastException.
		BillingUtilities.addGLAccountModel((PComboModel)equipIntAcct.getModel());
		// Only this combo is switched with setUpdateKVWithObject(true); the time zone combo is
		// left as create(...) made it.
		equipIntAcct.setUpdateKVWithObject(true);
	}
	return equipIntAcct;
}

/**
 * Pushes one flag to compData and every editor, in the order shown: super first, then
 * compData.setDataEnabled, then the child components. Five fields (acronym, name, area code,
 * exchange, seconds to round) are toggled with setEditable. The rest, including the last tape
 * field and the three tab pages, go through setEnabled, which on those pages only changes
 * editability. Every field must already exist; a call before init() completes throws
 * NullPointerException, which is why the constructor calls this last.
 */
public void setEnabled(boolean enable){
	super.setEnabled(enable);
	compData.setDataEnabled(enable);
	achPanel.setEnabled(enable);
	address.setEnabled(enable);
	beginDaylight.setEnabled(enable);
	companyAcronym.setEditable(enable);
	companyName.setEditable(enable);
	endDaylight.setEnabled(enable);
	lastTapeVol.setEnabled(enable);
	masterNPA.setEditable(enable);
	masterNXX.setEditable(enable);
	paymentechPanel.setEnabled(enable);
	rateAirElapsed.setEnabled(enable);
	rateTollElapsed.setEnabled(enable);
	revnAssPanel.setEnabled(enable);
	secondsToRound.setEditable(enable);
	timeZone.setEnabled(enable);
	equipIntAcct.setEnabled(enable);
}


/* (non-Javadoc)
 * @see javax.swing.undo.StateEditable#restoreState(java.util.Hashtable)
 */
public void restoreState(Hashtable<?, ?> state) {

	// Called by StateEdit.undo() with the table captured when edit() built the StateEdit. The tab
	// pages and the address panel restore their own keys first, then this method restores its own.
	// A value is applied only when its key is present, so a missing entry leaves that editor
	// unchanged. Each cast must match what storeState put under that key, or it throws
	// ClassCastException.
	String 		val;
	Object		objval;
	Integer 	intval;
	Date		dateval;
	Boolean		boolval;

	((ACHPanel)achPanel).restoreState(state);
	address.restoreState(state);
	((PaymentechPanel)paymentechPanel).restoreState(state);
	((RevenueAssurancePanel)revnAssPanel).restoreState(state);

	// PDE
	val = (String)state.get(compData);
	// The entry keyed by compData itself holds the status read with getPDEStatus(), and setStatus
	// puts it back.
	if(val != null){
		compData.setStatus(val);
	}

	// String
	val = (String)state.get(companyAcronym);
	// The acronym, name, area code and exchange were all stored as getText() strings, so all four
	// return through setText.
	if(val != null){
		companyAcronym.setText(val);
	}
	val = (String)state.get(companyName);
	if(val != null){
		companyName.setText(val);
	}
	val = (String)state.get(masterNPA);
	if(val != null){
		masterNPA.setText(val);
	}
	val = (String)state.get(masterNXX);
	if(val != null){
		masterNXX.setText(val);
	}

	// Object
	objval = state.get(timeZone);
	// The combos are restored by selecting the same item object that storeState read with
	// getSelectedItem().
	if(objval != null){
		timeZone.setSelectedItem(objval);
	}
	objval = state.get(equipIntAcct);
	if(objval != null){
		equipIntAcct.setSelectedItem(objval);
	}

	// Integer
	intval = (Integer)state.get(lastTapeVol);
	if(intval != null){
		// setValue takes back the Integer read with getIntegerValue() at snapshot time.
		lastTapeVol.setValue(intval);
	}
	intval = (Integer)state.get(secondsToRound);
	if(intval != null){
		secondsToRound.setValue(intval);
	}

	// Date
	dateval = (Date)state.get(beginDaylight);
	if(dateval != null){
		// Dates return through setDate, the counterpart of the getDate() call in storeState.
		beginDaylight.setDate(dateval);
	}
	dateval = (Date)state.get(endDaylight);
	if(dateval != null){
		endDaylight.setDate(dateval);
	}

	// Boolean
	boolval = (Boolean)state.get(rateAirElapsed);
	if(boolval != null){
		// The Boolean built from isSelected() in storeState is unboxed before setSelected.
		rateAirElapsed.setSelected(boolval.booleanValue());
	}
	boolval = (Boolean)state.get(rateTollElapsed);
	if(boolval != null){
		rateTollElapsed.setSelected(boolval.booleanValue());
	}
}


/* (non-Javadoc)
 * @see javax.swing.undo.StateEditable#storeState(java.util.Hashtable)
 */
public void storeState(Hashtable<Object, Object> state) {

	((ACHPanel)achPanel).storeState(state);
	// The address panel and the tab pages add their entries to the same table before this panel
	// adds its own.
	address.storeState(state);
	((PaymentechPanel)paymentechPanel).storeState(state);
	((RevenueAssurancePanel)revnAssPanel).storeState(state);

	// StateEdit calls this from its constructor inside edit() and again from end(), and end() then
	// drops entries whose value equals the earlier snapshot. All pages share one Hashtable, which
	// works because every key is a distinct component instance. The compData entry captures its
	// PDE status so that undo resets it along with the field values.
	state.put(compData, compData.getPDEStatus());
	state.put(beginDaylight, beginDaylight.getDate());
	state.put(companyAcronym, companyAcronym.getText());
	state.put(companyName, companyName.getText());
	state.put(endDaylight, endDaylight.getDate());
	state.put(lastTapeVol, lastTapeVol.getIntegerValue());
	// The area code and exchange are captured as text even though their fields are
	// integer-formatted; restoreState reads them back as String.
	state.put(masterNPA, masterNPA.getText());
	state.put(masterNXX, masterNXX.getText());
	// Booleans are boxed explicitly here, and restoreState unboxes them with booleanValue().
	state.put(rateAirElapsed, new Boolean(rateAirElapsed.isSelected()));
	state.put(rateTollElapsed, new Boolean(rateTollElapsed.isSelected()));
	state.put(secondsToRound, secondsToRound.getIntegerValue());
	state.put(timeZone, timeZone.getSelectedItem());
	state.put(equipIntAcct, equipIntAcct.getSelectedItem());

}

/* (non-Javadoc)
 * @see com.valvirio.util.FunctionSet#cancel()
 */
public void cancel()
{

	// Requires a prior edit(), since edit is null otherwise and end() throws NullPointerException.
	// end() closes the edit, and undo() then calls restoreState with the snapshot taken when
	// editing began. That resets every editor and compData's status before the panel is disabled.
	edit.end();
	edit.undo();
	setEnabled(false);

}

/* (non-Javadoc)
 * @see com.valvirio.util.FunctionSet#delete()
 */
public void delete() {
	// Do nothing



}

/* (non-Javadoc)
 * @see com.valvirio.util.FunctionSet#edit()
 */
public void edit() {

	// Enables the editors first, then creates the StateEdit, whose constructor calls storeState to
	// snapshot every editor and compData's PDE status as they stand. That snapshot is what
	// cancel() returns to. Each call replaces any earlier StateEdit.
	setEnabled(true);
	edit = new StateEdit(this);

}

/* (non-Javadoc)
 * @see com.valvirio.util.FunctionSet#getFunctionsAllowed()
 */
public int getFunctionsAllowed() {

	// Returns a fixed value regardless of the panel's state or of compData.
	return 4;

}

/* (non-Javadoc)
 * @see com.valvirio.util.FunctionSet#insert()
 */
public void insert() {
	// Do nothing


}

/* (non-Javadoc)
 * @see com.valvirio.util.FunctionSet#needsSave()
 */
public boolean needsSave()
{
	// True only for an editable record that is new or has changed data. A changed but read-only
	// record yields false, and so does a null compData. The null check short-circuits the
	// remaining calls, and isReadOnly is tested before isNew and isDataChanged.
	if ((compData != null)
			&& (compData.isReadOnly() == false)
			&& ((compData.isNew()) || (compData.isDataChanged())))
	{
		return true;
	}
	return false;
}

/* (non-Javadoc)
 * @see com.valvirio.util.FunctionSet#save(com.valvirio.app.thread.PTLoadMonitor)
 */
public void save(PTLoadMonitor monitor) {

	// Validation and persistence run only when compData reports changed data. An unchanged record
	// skips both but still ends the edit, clears the changed flag and disables the panel.
	if (compData.isDataChanged())
	{
		// When validation fails the method returns at once: the panel stays enabled, the StateEdit
		// stays open for a later cancel, and monitor.greenLight() is not called.
		if(!ValidationUtil.validateHandleExceptions(compData))
		{
			return;
		}

		// Persists through BillingDelegates under the COMPANY kind. If this call throws, none of
		// the lines below run, so the changed flag and the enabled state stay as they were.
		BillingDelegates.save(BillingDelegates.COMPANY, compData);
	}
	// edit is null when edit() never ran, so it is checked here, unlike in cancel().
	if(edit != null)
	{
		edit.end();
	}
	// The changed flag is cleared whether or not anything was saved, so needsSave() reports false
	// afterwards unless compData is new.
	compData.setDataUnchanged();
	setEnabled(false);
	// Called last, after the record is marked unchanged and the panel is disabled.
	monitor.greenLight();
}

/* (non-Javadoc)
 * @see com.valvirio.util.FunctionSet#undoInsert(java.lang.Object)
 */
public void undoInsert(Object node) {
	// Do nothing


}

/**
 * ACHPanel - ACH settings of the company.
 *
 */
class ACHPanel extends PPanel implements StateEditable {

	/**
	 * Editors for the ACH settings. All are bound to the enclosing panel's compData, which this
	 * inner class reads directly, and each is created once by its getter during init().
	 */
	private PTextField companyNameField;
	private PTextField companyIdentField;
	private PTextField companyEntryDescField;
	private PTextField originNameField;
	private PTextField originRouteNoField;
	private PTextField destNameField;
	private PTextField destRouteNoField;
	private PNumericTextField lastBatchNoField;
	private PTextField depositRouteNoField;
	private PTextField depositAcctNoField;

	/**
	 * init() builds every field, so the later storeState, restoreState and setEnabled calls never
	 * meet a null field.
	 */
	public ACHPanel(){
		setLayout(new GridBagLayout());
		init();
	}

	/**
	 * Ten label/editor rows on odd rows 1 to 19, with labels in column 1 and editors in column 3.
	 * The closing items sit at column 4, row 20.
	 */
	private void init(){
		PLabel companyNameLabel		= new PLabel();
		PLabel companyIdentLabel	= new PLabel();
		PLabel companyEntryDescLabel= new PLabel();
		PLabel originNameLabel		= new PLabel();
		PLabel originRouteNoLabel	= new PLabel();
		PLabel destNameLabel		= new PLabel();
		PLabel destRouteNoLabel		= new PLabel();
		PLabel lastBatchNoLabel		= new PLabel();
		PLabel depositRouteNoLabel	= new PLabel();
		PLabel depositAcctNoLabel	= new PLabel();

		companyNameLabel.setText("company_name");
		companyIdentLabel.setText("company_identification");
		companyEntryDescLabel.setText("company_entry_description");
		originNameLabel.setText("origin_ach_name");
		originRouteNoLabel.setText("orgin_ach_transaction_route_number");
		destNameLabel.setText("destination_ach_name");
		destRouteNoLabel.setText("destination_transaction_route_number");
		lastBatchNoLabel.setText("last_batch_number_sent");
		depositRouteNoLabel.setText("company_deposit_bank_routing_no");
		depositAcctNoLabel.setText("company_deposit_account_no");

		G.makeComponent(this, G.vert(11),
				0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, companyNameLabel,
				1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getCompanyNameField(),
				3, 1, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, companyIdentLabel,
				1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getCompanyIdentField(),
				3, 3, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, companyEntryDescLabel,
				1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getCompanyEntryDescField(),
				3, 5, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, originNameLabel,
				1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getOriginNameField(),
				3, 7, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, originRouteNoLabel,
				1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getOriginRouteNoField(),
				3, 9, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, destNameLabel,
				1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDestNameField(),
				3, 11, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, destRouteNoLabel,
				1, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				2, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDestRouteNoField(),
				3, 13, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				1, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, lastBatchNoLabel,
				1, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				2, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getLastBatchNoField(),
				3, 15, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				1, 16, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, depositRouteNoLabel,
				1, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				2, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDepositRouteNoField(),
				3, 17, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				1, 18, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, depositAcctNoLabel,
				1, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				2, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDepositAcctNoField(),
				3, 19, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				1, 20, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				4, 20, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11),
				4, 20, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

	}

	private PTextField getCompanyEntryDescField(){
		if(companyEntryDescField == null){
			companyEntryDescField = new PTextField(compData,
					"ach_company_entry_desc");
		}
		return companyEntryDescField;
	}

	private PTextField getCompanyIdentField(){
		if(companyIdentField == null){
			companyIdentField = new PTextField(compData,
					"ach_company_id");
		}
		return companyIdentField;
	}

	/**
	 * Bound to "ach_company_name", a different property from the outer panel's "name", so the two
	 * company name fields hold separate values.
	 */
	private PTextField getCompanyNameField(){
		if(companyNameField == null){
			companyNameField = new PTextField(compData,
					"ach_company_name");
		}
		return companyNameField;
	}

	private PTextField getDepositAcctNoField(){
		if(depositAcctNoField == null){
			depositAcctNoField = new PTextField(compData,
					"deposit_bank_account");
		}
		return depositAcctNoField;
	}

	private PTextField getDepositRouteNoField(){
		if(depositRouteNoField == null){
			depositRouteNoField = new PTextField(compData,
					"deposit_bank_tran_route_no");
		}
		return depositRouteNoField;
	}

	private PTextField getDestNameField(){
		if(destNameField == null){
			destNameField = new PTextField(compData,
					"destination_ach_name");
		}
		return destNameField;
	}

	private PTextField getDestRouteNoField(){
		if(destRouteNoField == null){
			destRouteNoField = new PTextField(compData,
					"destination_ach_tran_route_no");
		}
		return destRouteNoField;
	}

	/**
	 * Integer-formatted. The batch number is the only ACH value snapshotted as an Integer; the
	 * rest are text.
	 */
	private PNumericTextField getLastBatchNoField(){
		if(lastBatchNoField == null){
			lastBatchNoField = new PNumericTextField(TextUtilities.getIntFormat(),
					compData, "ach_last_batch_sent");
		}
		return lastBatchNoField;
	}

	private PTextField getOriginNameField(){
		if(originNameField == null){
			originNameField = new PTextField(compData,
					"origination_ach_name");
			// Gives the origin name 50 columns; the other ACH fields keep whatever width
			// PTextField gives them.
			originNameField.setColumns(50);
		}
		return originNameField;
	}

	private PTextField getOriginRouteNoField(){
		if(originRouteNoField == null){
			originRouteNoField = new PTextField(compData,
					"origination_ach_tran_route_no");
		}
		return originRouteNoField;
	}

	/**
	 * Writes back the values this page stored: nine strings through setText and the batch number
	 * through setValue. Absent entries are skipped, and the casts assume the types storeState
	 * used.
	 */
	public void restoreState(Hashtable<?, ?> state) {

		String val;
		Integer intVal;

		// String
		val = (String)state.get(companyNameField);
		if(val != null){
			companyNameField.setText(val);
		}
		val = (String)state.get(companyIdentField);
		if(val != null){
			companyIdentField.setText(val);
		}
		val = (String)state.get(companyEntryDescField);
		if(val != null){
			companyEntryDescField.setText(val);
		}
		val = (String)state.get(originNameField);
		if(val != null){
			originNameField.setText(val);
		}
		val = (String)state.get(originRouteNoField);
		if(val != null){
			originRouteNoField.setText(val);
		}
		val = (String)state.get(destNameField);
		if(val != null){
			destNameField.setText(val);
		}
		val = (String)state.get(destRouteNoField);
		if(val != null){
			destRouteNoField.setText(val);
		}
		val = (String)state.get(depositAcctNoField);
		if(val != null){
			depositAcctNoField.setText(val);
		}
		val = (String)state.get(depositRouteNoField);
		if(val != null){
			depositRouteNoField.setText(val);
		}

		// Integer
		intVal = (Integer)state.get(lastBatchNoField);
		if(intVal != null){
			lastBatchNoField.setValue(intVal);
		}

	}

	/**
	 * Adds ten entries to the table shared with the outer panel. Each is keyed by this page's own
	 * field instance, so the keys cannot clash with those of other pages.
	 */
	public void storeState(Hashtable<Object, Object> state) {

		state.put(companyNameField, companyNameField.getText());
		state.put(companyIdentField, companyIdentField.getText());
		state.put(companyEntryDescField, companyEntryDescField.getText());
		state.put(originNameField, originNameField.getText());
		state.put(originRouteNoField, originRouteNoField.getText());
		state.put(destNameField, destNameField.getText());
		state.put(destRouteNoField, destRouteNoField.getText());
		state.put(lastBatchNoField, lastBatchNoField.getIntegerValue());
		state.put(depositAcctNoField, depositAcctNoField.getText());
		state.put(depositRouteNoField, depositRouteNoField.getText());

	}

	/**
	 * Overrides setEnabled to toggle only the editability of the ten fields. super.setEnabled is
	 * not called, so the page's own enabled property keeps its current value.
	 */
	public void setEnabled(boolean enable){
		companyNameField.setEditable(enable);
		companyIdentField.setEditable(enable);
		companyEntryDescField.setEditable(enable);
		originNameField.setEditable(enable);
		originRouteNoField.setEditable(enable);
		destNameField.setEditable(enable);
		destRouteNoField.setEditable(enable);
		lastBatchNoField.setEditable(enable);
		depositAcctNoField.setEditable(enable);
		depositRouteNoField.setEditable(enable);
	}
}

/**
 * PaymentechPanel - information needed for payments done
 * by Paymentech.
 *
 */
class PaymentechPanel extends PPanel implements StateEditable {

	/**
	 * Five text editors bound to compData's "cc_pay_" properties. All are plain text, so every
	 * snapshot value here is a String.
	 */
	private PTextField prefixField;
	private PTextField startSeqField;
	private PTextField fileIdentField;
	private PTextField clientNoField;
	private PTextField merchantNoField;

	public PaymentechPanel(){
		setLayout(new GridBagLayout());
		init();
	}

	/**
	 * Five rows on odd rows 1 to 9, in the same label-in-column-1, editor-in-column-3 pattern as
	 * the ACH page.
	 */
	private void init(){
		PLabel prefixLabel		= new PLabel();
		PLabel startSeqLabel	= new PLabel();
		PLabel fileIdentLabel	= new PLabel();
		PLabel clientNoLabel	= new PLabel();
		PLabel merchantNoLabel	= new PLabel();


		prefixLabel.setText("prefix");
		startSeqLabel.setText("starting_sequence_for_today");
		fileIdentLabel.setText("file_identifier");
		clientNoLabel.setText("client_number");
		merchantNoLabel.setText("merchant_number");

		G.makeComponent(this, G.vert(11),
				0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, prefixLabel,
				1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPrefixField(),
				3, 1, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, startSeqLabel,
				1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getStartSeqField(),
				3, 3, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, fileIdentLabel,
				1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getFileIdentField(),
				3, 5, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, clientNoLabel,
				1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getClientNoField(),
				3, 7, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, merchantNoLabel,
				1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getMerchantNoField(),
				3, 9, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				4, 10, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11),
				4, 10, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

	}

	private PTextField getClientNoField(){
		if(clientNoField == null){
			clientNoField = new PTextField(compData,
					"cc_pay_client_no");
		}
		return clientNoField;
	}

	private PTextField getFileIdentField(){
		if(fileIdentField == null){
			fileIdentField = new PTextField(compData,
					"cc_pay_file_id");
		}
		return fileIdentField;
	}

	private PTextField getMerchantNoField(){
		if(merchantNoField == null){
			merchantNoField = new PTextField(compData,
					"cc_pay_merchant_no");
		}
		return merchantNoField;
	}

	private PTextField getPrefixField(){
		if(prefixField == null){
			prefixField = new PTextField(compData,
					"cc_pay_prefix");
		}
		return prefixField;
	}

	/**
	 * The starting sequence is a plain text field, not a numeric one, so it is saved and restored
	 * as a String.
	 */
	private PTextField getStartSeqField(){
		if(startSeqField == null){
			startSeqField = new PTextField(compData,
					"cc_pay_starting_seq");
		}
		return startSeqField;
	}

	/**
	 * Restores the five strings when present. The order differs from storeState, which does not
	 * matter because each lookup is by key.
	 */
	public void restoreState(Hashtable<?, ?> state) {

		String val;

		// String
		val = (String)state.get(prefixField);
		if(val != null){
			prefixField.setText(val);
		}
		val = (String)state.get(fileIdentField);
		if(val != null){
			fileIdentField.setText(val);
		}
		val = (String)state.get(clientNoField);
		if(val != null){
			clientNoField.setText(val);
		}
		val = (String)state.get(merchantNoField);
		if(val != null){
			merchantNoField.setText(val);
		}
		val = (String)state.get(startSeqField);
		if(val != null){
			startSeqField.setText(val);
		}

	}

	/**
	 * Adds five String entries keyed by this page's own fields.
	 */
	public void storeState(Hashtable<Object, Object> state) {

		state.put(prefixField, prefixField.getText());
		state.put(startSeqField, startSeqField.getText());
		state.put(fileIdentField, fileIdentField.getText());
		state.put(clientNoField, clientNoField.getText());
		state.put(merchantNoField, merchantNoField.getText());

	}

	/**
	 * Toggles only editability, as the ACH page does.
	 */
	public void setEnabled(boolean enable){
		prefixField.setEditable(enable);
		startSeqField.setEditable(enable);
		fileIdentField.setEditable(enable);
		clientNoField.setEditable(enable);
		merchantNoField.setEditable(enable);
	}
}


/**
 * RevenueAssurance - revenue assurance factors and alert thresholds.
 *
 */
class RevenueAssurancePanel extends PPanel implements StateEditable {

	/**
	 * Eight numeric editors. The three calculation factors and the two percentage thresholds use
	 * the decimal format and are snapshotted as BigDecimal. The two day thresholds and the
	 * tracking sequence use the integer format and are snapshotted as Integer.
	 */
	private PNumericTextField	amaRawCalcField;
	private PNumericTextField	amaBillCalcField;
	private PNumericTextField	smsBillCalcField;
	private PNumericTextField	minDaysCautionField;
	private PNumericTextField	minPercCautionField;
	private PNumericTextField	minDaysSevereField;
	private PNumericTextField	minPercSevereField;
	private PNumericTextField	lastTrackingSeqField;


	public RevenueAssurancePanel(){
		setLayout(new GridBagLayout());
		init();
	}

	/**
	 * Eight rows on odd rows 1 to 15; the closing items sit at column 4, row 17.
	 */
	private void init(){
		PLabel amaRawCalcLabel			= new PLabel();
		PLabel amaBillCalcLabel			= new PLabel();
		PLabel smsBillCalcLabel			= new PLabel();
		PLabel minDaysCautionLabel		= new PLabel();
		PLabel minPercCautionLabel		= new PLabel();
		PLabel minDaysSevereLabel		= new PLabel();
		PLabel minPercSevereLabel		= new PLabel();
		PLabel lastTrackingSeqLabel		= new PLabel();

		amaRawCalcLabel.setText("ama_raw_record_calculation_factor");
		amaBillCalcLabel.setText("ama_billable_record_calculation_factor");
		smsBillCalcLabel.setText("sms_billable_record_calculation_factor");
		minDaysCautionLabel.setText("min_days_caution_alert");
		minPercCautionLabel.setText("processed_percent_caution_alert");
		minDaysSevereLabel.setText("min_days_severe_alert");
		minPercSevereLabel.setText("processed_percent_severe_alert");
		lastTrackingSeqLabel.setText("last_tracking_id_sequence_number");

		G.makeComponent(this, G.vert(11),
				0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, amaRawCalcLabel,
				1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getAmaRawCalcField(),
				3, 1, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, amaBillCalcLabel,
				1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getAmaBillCalcField(),
				3, 3, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, smsBillCalcLabel,
				1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getSmsBillCalcField(),
				3, 5, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, minDaysCautionLabel,
				1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getMinDaysCautionField(),
				3, 7, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, minPercCautionLabel,
				1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getMinPercCautionField(),
				3, 9, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, minDaysSevereLabel,
				1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getMinDaysSevereField(),
				3, 11, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, minPercSevereLabel,
				1, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				2, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getMinPercSevereField(),
				3, 13, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				1, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, lastTrackingSeqLabel,
				1, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),
				2, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getLastTrackingSeqField(),
				3, 15, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				1, 16, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),
				4, 17, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11),
				4, 17, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}

	/**
	 * Decimal field for "ama_billable_calc_factor". Only this field and the raw factor field call
	 * setKvTotalDecimalLength(6,4); the SMS factor and the percentage fields do not.
	 */
	private PNumericTextField getAmaBillCalcField(){
		if(amaBillCalcField == null){
			amaBillCalcField = new PNumericTextField(
					TextUtilities.getDecimalFormat(),
					compData, "ama_billable_calc_factor");
			amaBillCalcField.setKvTotalDecimalLength(6,4);
		}
		return amaBillCalcField;
	}

	/**
	 * Same construction as the billable factor, bound to "ama_raw_calc_factor".
	 */
	private PNumericTextField getAmaRawCalcField(){
		if(amaRawCalcField == null){
			amaRawCalcField = new PNumericTextField(
					TextUtilities.getDecimalFormat(),
					compData, "ama_raw_calc_factor");
			amaRawCalcField.setKvTotalDecimalLength(6,4);
		}
		return amaRawCalcField;
	}

	private PNumericTextField getLastTrackingSeqField(){
		if(lastTrackingSeqField == null){
			lastTrackingSeqField = new PNumericTextField(
					TextUtilities.getIntFormat(),
					compData, "last_tracking_seq");
		}
		return lastTrackingSeqField;
	}

	private PNumericTextField getMinDaysCautionField(){
		if(minDaysCautionField == null){
			minDaysCautionField = new PNumericTextField(
					TextUtilities.getIntFormat(),
					compData, "min_days_caution_alert");
		}
		return minDaysCautionField;
	}

	private PNumericTextField getMinDaysSevereField(){
		if(minDaysSevereField == null){
			minDaysSevereField = new PNumericTextField(
					TextUtilities.getIntFormat(),
					compData, "min_days_severe_alert");
		}
		return minDaysSevereField;
	}

	/**
	 * The caution percentage is decimal-formatted, so its snapshot is a BigDecimal, while the
	 * matching day threshold is an Integer.
	 */
	private PNumericTextField getMinPercCautionField(){
		if(minPercCautionField == null){
			minPercCautionField = new PNumericTextField(
					TextUtilities.getDecimalFormat(),
					compData, "processed_percent_caution");
		}
		return minPercCautionField;
	}

	private PNumericTextField getMinPercSevereField(){
		if(minPercSevereField == null){
			minPercSevereField = new PNumericTextField(
					TextUtilities.getDecimalFormat(),
					compData, "processed_percent_severe");
		}
		return minPercSevereField;
	}

	/**
	 * Decimal field for "sms_billable_calc_factor", built without the decimal-length call the two
	 * AMA fields make.
	 */
	private PNumericTextField getSmsBillCalcField(){
		if(smsBillCalcField == null){
			smsBillCalcField = new PNumericTextField(
					TextUtilities.getDecimalFormat(),
					compData, "sms_billable_calc_factor");
		}
		return smsBillCalcField;
	}

	/**
	 * Casts each entry to the type storeState put there: BigDecimal for the five decimal fields
	 * and Integer for the three integer fields. Changing a field's format means changing both
	 * methods together, or the cast throws ClassCastException.
	 */
	public void restoreState(Hashtable<?, ?> state) {

		BigDecimal val;
		Integer intval;

		// BigDecimal
		val = (BigDecimal)state.get(amaRawCalcField);
		if(val != null){
			amaRawCalcField.setValue(val);
		}
		val = (BigDecimal)state.get(amaBillCalcField);
		if(val != null){
			amaBillCalcField.setValue(val);
		}
		val = (BigDecimal)state.get(smsBillCalcField);
		if(val != null){
			smsBillCalcField.setValue(val);
		}
		val = (BigDecimal)state.get(minPercCautionField);
		if(val != null){
			minPercCautionField.setValue(val);
		}
		val = (BigDecimal)state.get(minPercSevereField);
		if(val != null){
			minPercSevereField.setValue(val);
		}

		// Integer
		intval = (Integer)state.get(minDaysCautionField);
		if(intval != null){
			minDaysCautionField.setValue(intval);
		}
		intval = (Integer)state.get(minDaysSevereField);
		if(intval != null){
			minDaysSevereField.setValue(intval);
		}
		intval = (Integer)state.get(lastTrackingSeqField);
		if(intval != null){
			lastTrackingSeqField.setValue(intval);
		}

	}

	/**
	 * getBigDecimalValue or getIntegerValue is chosen to match each field's format, and
	 * restoreState casts to the same types.
	 */
	public void storeState(Hashtable<Object, Object> state) {

		state.put(amaRawCalcField, amaRawCalcField.getBigDecimalValue());
		state.put(amaBillCalcField, amaBillCalcField.getBigDecimalValue());
		state.put(smsBillCalcField, smsBillCalcField.getBigDecimalValue());
		state.put(minDaysCautionField, minDaysCautionField.getIntegerValue());
		state.put(minPercCautionField, minPercCautionField.getBigDecimalValue());
		state.put(minDaysSevereField, minDaysSevereField.getIntegerValue());
		state.put(minPercSevereField, minPercSevereField.getBigDecimalValue());
		state.put(lastTrackingSeqField, lastTrackingSeqField.getIntegerValue());
	}

	/**
	 * Toggles only the editability of the eight fields, like the other two pages.
	 */
	public void setEnabled(boolean enable){
		amaRawCalcField.setEditable(enable);
		amaBillCalcField.setEditable(enable);
		smsBillCalcField.setEditable(enable);
		minDaysCautionField.setEditable(enable);
		minPercCautionField.setEditable(enable);
		minDaysSevereField.setEditable(enable);
		minPercSevereField.setEditable(enable);
		lastTrackingSeqField.setEditable(enable);
	}
}

}

/*
 * Moves a service's Applecare proof document, agreement data fields and a matching comment from
 * one phone service record to another, inside a scrollable form with a "from" block and a "to"
 * block. Each block is filled by typing values or through a customer-search dialog. Its retrieve
 * button then loads a ServiceOrder into serviceOrderFrom or serviceOrderTo, along with the device
 * id and account name. Update is enabled only after both orders are loaded and their record ids
 * differ. processUpdate then runs findPDF, writeComments and findUDF in that order and clears the
 * form with reset.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.State;
import com.valvirio.customer.app.SelectCusSearch;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.client.CustomerCareDelegateException;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.customercare.vo.ServicePDFValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.customercare.vo.UDFEntryValue;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPhoneNumber;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.vo.ServerOptionValue;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import org.apache.commons.lang.StringUtils;
import org.webswing.toolkit.api.WebswingUtil;

/**
 * A panel that will move apple care information from 1 service to another.
 */
public class MoveApplecareInfoPanel extends PPanel implements NodeTypeNameable {
	/**
	 * Grid-laid content panel; init wraps it in a scroll pane so the tall form can scroll instead
	 * of being clipped.
	 */
	protected PPanel inner;
	/**
	 * Widgets for the source service: cycle and account identify the account, while phone number
	 * plus disconnect date (or the suspended flag) identify the service record used for every
	 * lookup.
	 */
	protected PNumericTextField cycleFromField;
	protected PNumericTextField acctFromField;
	protected PPhoneNumber serviceFromField;
	protected PDateChooser discFromDate;
	protected PCheckBox suspendedFromCheck;
	protected PTextField acctNameFromField;
	protected PButton retrieveFromButton;
	protected PButton searchFromButton;
	protected PLabel deviceIdFromLabel;
	
	/**
	 * Mirror of the from widgets for the destination service; every from-side behaviour is
	 * repeated here against the To fields and serviceOrderTo.
	 */
	protected PNumericTextField cycleToField;
	protected PNumericTextField acctToField;
	protected PPhoneNumber serviceToField;
	protected PDateChooser discToDate;
	protected PCheckBox suspendedToCheck;
	protected PTextField acctNameToField;
	protected PButton retrieveToButton;
	protected PButton searchToButton;
	protected PLabel deviceIdToLabel;
	
	/**
	 * Single message area; the update steps append HTML headings to its current text, so its text
	 * must start with an html tag before they run.
	 */
	protected PLabel messagesLabel;
	/**
	 * Disabled by default and by every search or retrieve; enabled only after both orders are
	 * loaded with different record ids.
	 */
	protected PButton updateButton;

	/**
	 * Set only when a from-side service lookup succeeds, and nulled by the from search, the from
	 * retrieve and reset; processUpdate reads its record id, phone parts and disconnect date
	 * fields.
	 */
	protected ServiceOrder serviceOrderFrom;
	/**
	 * Same lifecycle as serviceOrderFrom, for the destination service that receives the PDF,
	 * comment and data fields.
	 */
	protected ServiceOrder serviceOrderTo;

	/**
	 * The BorderLayout must be set before init, because init adds the scroll pane at
	 * BorderLayout.CENTER.
	 */
	public MoveApplecareInfoPanel() {
		this.setLayout(new BorderLayout());
		this.init();
	}
	
	/**
	 * Builds the whole form once. It calls every lazy getter, so after construction all widget
	 * fields are non-null, which the listeners and reset rely on because they read the fields
	 * directly.
	 */
	private void init() {
		this.inner = new PPanel();
		this.inner.setLayout(new GridBagLayout());
		PLabel title = new PLabel(); 
		title.setText("<html><h1>Move Applecare Information</h1>",false);
		PLabel fromTitle = new PLabel();
		fromTitle.setText("<html><h2>From Account/Service</h2>", false);
		PLabel acctFrLbl = new PLabel();
		acctFrLbl.setText("cycle_account");
		PLabel servFrLbl = new PLabel();
		servFrLbl.setText("service_number");
		PLabel discFrLbl = new PLabel();
		discFrLbl.setText("disconnect_date");
		PLabel acctNameFrLbl = new PLabel();
		acctNameFrLbl.setText("account_name");
		PLabel deviceFrLbl = new PLabel();
		deviceFrLbl.setText("Device Id",false);
		PLabel toTitle = new PLabel();
		toTitle.setText("<html><h2>To Account/Service</h2>", false);
		PLabel acctToLbl = new PLabel();
		acctToLbl.setText("cycle_account");
		PLabel servToLbl = new PLabel();
		servToLbl.setText("service_number");
		PLabel discToLbl = new PLabel();
		discToLbl.setText("disconnect_date");
		PLabel acctNameToLbl = new PLabel();
		acctNameToLbl.setText("account_name");
		PLabel deviceToLbl = new PLabel();
		deviceToLbl.setText("Device Id",false);
		// add pieces - header
		G.makeComponent(this.inner, G.vert(11), 0, 0, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // veritcal spacer
		G.makeComponent(this.inner, G.horz(11), 0, 0, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // horizontal spacer
		G.makeComponent(this.inner, title, 1, 1, 3, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this.inner, G.vert(11), 1, 2, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // veritcal spacer
		// add pieces - from
		G.makeComponent(this.inner, fromTitle, 1, 3, 3, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this.inner, G.vert(11), 1, 4, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // veritcal spacer
		G.makeComponent(this.inner, acctFrLbl, 1, 5, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.horz(11), 2, 5, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // horizontal spacer
		G.makeComponent(this.inner, getCycleFromField(), 3, 5, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.horz(11), 4, 5, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // horizontal spacer
		G.makeComponent(this.inner, getAcctFromField(), 5, 5, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.horz(11), 6, 5, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // horizontal spacer
		G.makeComponent(this.inner, getSearchFromButton(), 7, 5, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.vert(3), 0, 6, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // veritcal spacer
		G.makeComponent(this.inner, servFrLbl, 1, 7, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.horz(11), 2, 7, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // horizontal spacer
		G.makeComponent(this.inner, getServiceFromField(), 3, 7, 3, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.horz(11), 6, 7, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // horizontal spacer
		G.makeComponent(this.inner, getSuspendedFromCheck(), 7, 7, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.vert(3), 0, 8, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // veritcal spacer
		G.makeComponent(this.inner, discFrLbl, 1, 9, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.horz(11), 2, 9, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // horizontal spacer
		G.makeComponent(this.inner, getDisconnectFromDate(), 3, 9, 3, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.horz(11), 6, 9, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // horizontal spacer
		G.makeComponent(this.inner, getRetrieveFromButton(), 7, 9, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.vert(11), 0, 10, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // veritcal spacer
		G.makeComponent(this.inner, acctNameFrLbl, 1, 11, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.horz(11), 2, 11, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // horizontal spacer
		G.makeComponent(this.inner, getAcctNameFromField(), 3, 11, 5, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.vert(11), 0, 12, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // veritcal spacer
		G.makeComponent(this.inner, deviceFrLbl, 1, 13, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.horz(11), 2, 13, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // horizontal spacer
		G.makeComponent(this.inner, getDeviceIdFromField(), 3, 13, 5, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.vert(11), 0, 14, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // veritcal spacer
		// add pieces - to
		G.makeComponent(this.inner, toTitle, 1, 15, 3, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this.inner, G.vert(11), 1, 16, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // veritcal spacer
		G.makeComponent(this.inner, acctToLbl, 1, 17, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.horz(11), 2, 17, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // horizontal spacer
		G.makeComponent(this.inner, getCycleToField(), 3, 17, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.horz(11), 4, 17, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // horizontal spacer
		G.makeComponent(this.inner, getAcctToField(), 5, 17, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.horz(11), 6, 17, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // horizontal spacer
		G.makeComponent(this.inner, getSearchToButton(), 7, 17, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.vert(3), 0, 18, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // veritcal spacer
		G.makeComponent(this.inner, servToLbl, 1, 19, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.horz(11), 2, 19, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // horizontal spacer
		G.makeComponent(this.inner, getServiceToField(), 3, 19, 3, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.horz(11), 6, 19, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // horizontal spacer
		G.makeComponent(this.inner, getSuspendedToCheck(), 7, 19, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.vert(3), 0, 20, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // veritcal spacer
		G.makeComponent(this.inner, discToLbl, 1, 21, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.horz(11), 2, 21, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // horizontal spacer
		G.makeComponent(this.inner, getDisconnectToDate(), 3, 21, 3, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.horz(11), 6, 21, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // horizontal spacer
		G.makeComponent(this.inner, getRetrieveToButton(), 7, 21, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.vert(11), 0, 22, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // veritcal spacer
		G.makeComponent(this.inner, acctNameToLbl, 1, 23, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.horz(11), 2, 23, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // horizontal spacer
		G.makeComponent(this.inner, getAcctNameToField(), 3, 23, 5, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.vert(11), 0, 24, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // veritcal spacer
		G.makeComponent(this.inner, deviceToLbl, 1, 25, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.horz(11), 2, 25, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // horizontal spacer
		G.makeComponent(this.inner, getDeviceIdToField(), 3, 25, 5, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this.inner, G.vert(11), 0, 26, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // veritcal spacer
		G.makeComponent(this.inner, getMessagesLabel(), 1, 27, 7, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this.inner, G.vert(11), 1, 28, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   // veritcal spacer
		// add button
		G.makeComponent(this.inner, getUpdateButton(), 3, 45, 1, 1, 0, 0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// add filler
		G.makeComponent(this.inner, G.vert(11), 8, 46, 1, 1, 0, 0.1,GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		// Filler cells given weight 0.1 with VERTICAL and HORIZONTAL fill soak up extra space so
		// the form stays anchored NORTHWEST when the window grows.
		G.makeComponent(this.inner, G.horz(11), 8, 46, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		// Only the scroll pane is added to this panel; the inner grid is reached through it.
		this.add(new PScrollPane(this.inner), BorderLayout.CENTER);
	}

	/**
	 * Lazily created three-column integer field for the from cycle number; init is its first
	 * caller.
	 */
	protected PNumericTextField getCycleFromField() {
		if(this.cycleFromField == null) {
			this.cycleFromField = new PNumericTextField();
			this.cycleFromField.setColumns(3);
			this.cycleFromField.setFormat(TextUtilities.getIntFormat());
			// Auto-advance listener; the caret mark reaches 3 after three characters, then focus
			// jumps to the account field.
			this.cycleFromField.addCaretListener(new CaretListener() {
				public void caretUpdate(CaretEvent ce) {
					if(ce.getMark() >= 3) {		// move on once 3 digits are entered
						MoveApplecareInfoPanel.this.getAcctFromField().requestFocus(true);
					}
				}
			});
		}
		return this.cycleFromField;
	}

	/**
	 * Seven-column integer field for the from account number, filled by hand, by the search dialog
	 * or from the retrieved service order.
	 */
	protected PNumericTextField getAcctFromField() {
		if(this.acctFromField == null) {
			this.acctFromField = new PNumericTextField();
			this.acctFromField.setColumns(7);
			this.acctFromField.setFormat(TextUtilities.getIntFormat());
			// Once the caret mark reaches 7, focus moves on to the service number field, so a full
			// account number flows straight into the phone entry.
			this.acctFromField.addCaretListener(new CaretListener() {
				public void caretUpdate(CaretEvent ce) {
					if(ce.getMark() >= 7) {		// move on once 7 digits are entered
						MoveApplecareInfoPanel.this.getServiceFromField().requestFocus(true);
					}
				}
			});
		}
		return this.acctFromField;
	}

	/**
	 * Read-only; filled as first name, a space and last name from the account lookup.
	 */
	protected PTextField getAcctNameFromField() {
		if(this.acctNameFromField == null) {
			this.acctNameFromField = new PTextField();
			this.acctNameFromField.setEditable(false);
		}
		return this.acctNameFromField;
	}

	/**
	 * Phone entry whose area code, exchange and line parts feed the service lookup; obtained from
	 * PPhoneNumber.getInstance rather than a constructor.
	 */
	protected PPhoneNumber getServiceFromField() {
		if(this.serviceFromField == null) {
			this.serviceFromField = PPhoneNumber.getInstance();
			this.serviceFromField.setColumns(25);
		}
		return this.serviceFromField;
	}

	/**
	 * Disconnect date used as part of the service key; an empty date sends zeros for all four date
	 * parts.
	 */
	protected PDateChooser getDisconnectFromDate() {
		if(this.discFromDate == null) {
			this.discFromDate = new PDateChooser();
		}
		return this.discFromDate;
	}

	/**
	 * When checked, the service key uses 99 for all four date parts instead of the date chooser
	 * value.
	 */
	protected PCheckBox getSuspendedFromCheck() {
		if(this.suspendedFromCheck == null) {
			this.suspendedFromCheck = new PCheckBox();
			this.suspendedFromCheck.setText("Suspended - Non-pay");
			// The listener reads discFromDate directly; that is safe at click time because init
			// has created the date chooser by then, even though this getter runs first.
			this.suspendedFromCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if(MoveApplecareInfoPanel.this.suspendedFromCheck.isSelected()) {
						// Clearing and disabling the date keeps the chooser from holding a value
						// that the suspended key would ignore anyway.
						MoveApplecareInfoPanel.this.discFromDate.setDate(null);
						MoveApplecareInfoPanel.this.discFromDate.setEnabled(false);
					}
					else {
						MoveApplecareInfoPanel.this.discFromDate.setEnabled(true);
					}
				}
			});
		}
		return this.suspendedFromCheck;
	}

	/**
	 * Icon-only button that opens a customer search dialog and, on OK with a selected record,
	 * fills the from block and triggers a retrieve.
	 */
	protected PButton getSearchFromButton() {
		if(this.searchFromButton == null) {
			this.searchFromButton = new PButton();
			// A NullPointerException while loading or applying the icon is swallowed, leaving the
			// button without an icon but still usable.
			try {
				Image image = ImageUtilities.blockingLoad("/images/Search16.gif");
	            ImageIcon iicon = new ImageIcon(image);
	            this.searchFromButton.setIcon(iicon);
			}
			catch(NullPointerException npe) {
			}
			// With the border removed, only the icon is drawn.
			this.searchFromButton.setBorder(null);
			this.searchFromButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					// reset
					MoveApplecareInfoPanel.this.serviceOrderFrom = null;
					// Any earlier from selection is discarded before the search, so Update cannot
					// stay enabled against stale data.
					MoveApplecareInfoPanel.this.updateButton.setEnabled(false);
					// The search component is placed inside a plain panel that becomes the option
					// pane's message, so the dialog shows the full search UI above OK and Cancel.
					SelectCusSearch scs = new SelectCusSearch();
					PPanel display = new PPanel();
					scs.setCusSearchInContainer(display);
					scs.setSelectOnClick(1);
					// confirm starts at 0, which equals JOptionPane.OK_OPTION, so the while test
					// passes for the first showing.
					int confirm = 0;
					Object selectedValue = null;
					POptionPane pane = new POptionPane();
					pane.setMessage(display);
					pane.setMessageType(JOptionPane.QUESTION_MESSAGE);
					pane.setOptionType(JOptionPane.OK_CANCEL_OPTION);
					// The dialog is created once and reused for every pass of the loop below.
					JDialog dialog = pane.createDialog(DesktopUtilities.getDesktopPane(),PTranslationState.translateText("search_existing_account_number"));
					// Under Webswing the dialog is sized to 95 percent of the application's width
					// and 85 percent of its height, e.g. 1000 by 800 gives 950 by 680, and placed
					// near the top-left corner.
					if(WebswingUtil.isWebswing()) {
						Dimension dim = State.getApplication().getSize();
						int w1 = (int)(dim.getWidth() * 0.95);
						int h1 = (int)(dim.getHeight() * 0.85);
						pane.setSize(w1,h1);
						dialog.setSize(w1,h1);
						dialog.setLocation(5,5);
					}
					// Each pass first sets confirm to CANCEL_OPTION, then shows the modal dialog.
					// If the window is closed with no Integer value, confirm stays at
					// CANCEL_OPTION and the loop stops. If a button is pressed, the value is
					// non-null and the loop also stops.
					while(confirm != JOptionPane.CANCEL_OPTION && selectedValue == null) {
						confirm = JOptionPane.CANCEL_OPTION;
						dialog.setVisible(true);
						// pane.getValue is read after the modal setVisible returns; pressing OK
						// yields Integer 0, which equals OK_OPTION.
						selectedValue = pane.getValue();
						if(selectedValue != null && selectedValue instanceof Integer) {
							confirm = ((Integer)selectedValue).intValue();
						}
						if(confirm == JOptionPane.OK_OPTION) {
							// The chosen row comes from a static accessor on SelectCusSearch
							// rather than from the instance scs.
							NewCusRec selRec = SelectCusSearch.getSelectedRecord();
							if(selRec != null) {
								DebugUtilities.debugln("  customer returned " + selRec + " return " + confirm);
								// A disconnect century of 99 marks a suspended record, the same 99
								// marker that getServiceOrderFrom sends when the suspended box is
								// checked. The checkbox and date enablement are set here without
								// firing the checkbox listener.
								if(((Integer)selRec.get(NewCusRec.DISCONNECTDATECC)).intValue() == 99) {
									MoveApplecareInfoPanel.this.suspendedFromCheck.setSelected(true);
									MoveApplecareInfoPanel.this.discFromDate.setEnabled(false);
								}
								else {
									MoveApplecareInfoPanel.this.suspendedFromCheck.setSelected(false);
									MoveApplecareInfoPanel.this.discFromDate.setEnabled(true);
								}
								// The record values are cast straight to Integer, so these record
								// fields must hold Integers.
								MoveApplecareInfoPanel.this.cycleFromField.setValue((Integer)selRec.get(NewCusRec.CYCLENUMBER));
								MoveApplecareInfoPanel.this.acctFromField.setValue((Integer)selRec.get(NewCusRec.ACCOUNTNUMBER));
								// setPhoneNumber takes BigInteger parts, so each Integer is
								// converted through its decimal string, e.g. area code 812 becomes
								// BigInteger 812.
								BigInteger areaCode = new BigInteger(((Integer)selRec.get(NewCusRec.AREACODE)).toString());
								BigInteger exchange = new BigInteger(((Integer)selRec.get(NewCusRec.EXCHANGE)).toString());
								BigInteger line = new BigInteger(((Integer)selRec.get(NewCusRec.LINE)).toString());
								MoveApplecareInfoPanel.this.serviceFromField.setPhoneNumber(areaCode, exchange, line);
								MoveApplecareInfoPanel.this.discFromDate.setDate((java.util.Date)selRec.get(NewCusRec.DCDATE));
								// Focus is moved into the form before the programmatic retrieve so
								// typing resumes in the from block.
								MoveApplecareInfoPanel.this.getCycleFromField().requestFocus();
								MoveApplecareInfoPanel.this.getCycleFromField().transferFocusDownCycle();
								// doClick runs the retrieve listener synchronously, which resets
								// serviceOrderFrom and looks the service up with the values just
								// filled in.
								MoveApplecareInfoPanel.this.getRetrieveFromButton().doClick();
							}
						}
					}
				}
			});
		}
		return this.searchFromButton;
	}

	/**
	 * Retrieves the from side. A usable phone number takes priority and loads the full service
	 * order. Cycle plus account alone only looks up the account name and never sets
	 * serviceOrderFrom, so Update stays off.
	 */
	protected PButton getRetrieveFromButton() {
		if(this.retrieveFromButton == null) {
			this.retrieveFromButton = new PButton();
			this.retrieveFromButton.setText(PTranslationState.translateText("retrieve"));
			this.retrieveFromButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					// reset
					MoveApplecareInfoPanel.this.serviceOrderFrom = null;
					// Disabling Update before the lookup ensures a failed lookup leaves no stale
					// enabled state.
					MoveApplecareInfoPanel.this.updateButton.setEnabled(false);

					Integer cycle = MoveApplecareInfoPanel.this.cycleFromField.getIntegerValue();
					Integer acct = MoveApplecareInfoPanel.this.acctFromField.getIntegerValue();
					// The company number is fixed at 1 for every lookup from this panel.
					Integer co = 1;
					Integer ac = MoveApplecareInfoPanel.this.serviceFromField.getAreaCode().intValue();
					Integer ex = MoveApplecareInfoPanel.this.serviceFromField.getExchange().intValue();
					Integer ln = MoveApplecareInfoPanel.this.serviceFromField.getLine().intValue();
					if(ac != null && ac.intValue() > 0 && ex != null && ex.intValue() > 0 && ln != null) {
						MoveApplecareInfoPanel.this.getServiceOrderFrom(co,ac,ex,ln);
					}
					else if(cycle != null && cycle.intValue() > 0 && acct != null && acct.intValue() > 0) {
						// Fallback path reached when the phone number is incomplete but cycle and
						// account are both positive.
						MoveApplecareInfoPanel.this.getAccountFrom(co, cycle, acct);
					}
					else {
						// The dialog frame flag is raised around the modal warning and lowered
						// right after; the same bracket is used for every warning in this panel.
						SurfaceUtilities.setDialogFrame(true);
						POptionPane.showMessageDialog(
							DesktopUtilities.getDesktopPane(),
							PTranslationState.translateText("not_enough_info_to_retrieve"),
							PTranslationState.translateText("warning"),
							JOptionPane.WARNING_MESSAGE);
						SurfaceUtilities.setDialogFrame(false);
					}
				}
			});
		}
		return this.retrieveFromButton;
	}

	/**
	 * Fills only the from account name; a missing account shows the cycle_account_not_found
	 * warning and leaves the name field unchanged.
	 */
	protected void getAccountFrom(Integer co, Integer cycle, Integer acct) {
		AccountValue av = DelUtil.getAccount(co,cycle,acct);
		if(av != null) {
			// CustomerMaster is built from the account value only to read the first and last
			// names.
			CustomerMaster cus = new CustomerMaster(av, false);
			this.getAcctNameFromField().setText(cus.getFirstName() + " " + cus.getLastName());
		}
		else {
			SurfaceUtilities.setDialogFrame(true);
			POptionPane.showMessageDialog(
				DesktopUtilities.getDesktopPane(),
				PTranslationState.translateText("cycle_account_not_found"),
				PTranslationState.translateText("warning"),
				JOptionPane.WARNING_MESSAGE);
			SurfaceUtilities.setDialogFrame(false);
		}
	}
	
	/**
	 * Looks up the from service by company, phone parts and disconnect date. On success it stores
	 * serviceOrderFrom, back-fills cycle and account, shows the device id and account name, and
	 * decides whether Update may be enabled.
	 */
	protected void getServiceOrderFrom(Integer co, Integer ac, Integer ex, Integer ln) {
		// Repeats the caller's phone check, so a direct call with an incomplete number does
		// nothing at all, not even a warning.
		if(ac != null && ac.intValue() > 0 && ex != null && ex.intValue() > 0 && ln != null) {
			// All four date parts default to 0 and are sent as zeros when the service is neither
			// suspended nor dated.
			Integer cc = Integer.valueOf(0);
			Integer yy = Integer.valueOf(0);
			Integer mm = Integer.valueOf(0);
			Integer dd = Integer.valueOf(0);
			java.util.Date disc = this.discFromDate.getDate();
			// The suspended box wins over any date still held by the chooser.
			if(this.suspendedFromCheck.isSelected()) {
				cc = Integer.valueOf(99);
				yy = Integer.valueOf(99);
				mm = Integer.valueOf(99);
				dd = Integer.valueOf(99);
			}
			else if(disc != null) {
				// Date.getYear is years since 1900, so the century is (1900 + year) / 100. For a
				// date in 2023 getYear is 123, the century is 20 and the two-digit year 123 - 100
				// = 23; for 1998 it gives 98, century 19 and year 98.
				int cci = (1900 + disc.getYear()) / 100;
				int yri = cci == 19 ? disc.getYear() : disc.getYear() - 100;
				cc = Integer.valueOf(cci);
				yy = Integer.valueOf(yri);
				mm = Integer.valueOf(disc.getMonth() + 1);
				dd = Integer.valueOf(disc.getDate());
			}
			// The same eight-part key is used for the service and equipment lookups and is later
			// read back from the order in writeComments.
			ServiceValue sv = DelUtil.getService(co, ac, ex, ln, cc, yy, mm, dd);
			if(sv != null) {
				// serviceOrderFrom is assigned only on this success path; a not-found result
				// leaves it null from the reset done by the caller.
				this.serviceOrderFrom = new ServiceOrder(sv);
				this.getCycleFromField().setValue(this.serviceOrderFrom.getCycleNumber());
				this.getAcctFromField().setValue(this.serviceOrderFrom.getAccountNumber());
				// Equipment is fetched with the identical key so the device id matches the chosen
				// service and disconnect date.
				EquipmentValue eq = DelUtil.getEquipment(co,ac,ex,ln,cc,yy,mm,dd);
				// The device id is the first usable value of IMEI (anything but "0"), MEID
				// (non-empty) and ESN (positive). The label is cleared when none of them is
				// found.
				String serialNo = "";
				if(eq.getIMEI() != null && !eq.getIMEI().toString().trim().equals("0")) {
					serialNo = eq.getIMEI().toString();
				}
				else if(!StringUtils.isEmpty(eq.getMEID())) {
					serialNo = eq.getMEID();
				}
				else if(eq.getESN() != null && eq.getESN().intValue() > 0) {
					serialNo = eq.getESN().toString();
				}
				if(!StringUtils.isEmpty(serialNo)) {
					this.deviceIdFromLabel.setText(serialNo,false);
				}
				else {
					this.deviceIdFromLabel.setText("", false);
				}
				// The account name is looked up from the order's own cycle and account rather than
				// the typed fields, which were just overwritten with those values anyway.
				Integer cycle = this.serviceOrderFrom.getCycleNumber();
				Integer acct = this.serviceOrderFrom.getAccountNumber();
				AccountValue av = DelUtil.getAccount(co,cycle,acct);
				if(av != null) {
					CustomerMaster cus = new CustomerMaster(av, false);
					this.getAcctNameFromField().setText(cus.getFirstName() + " " + cus.getLastName());
				}
				// Whichever side finishes retrieval second performs this check, so Update turns on
				// only once both orders are loaded.
				if(this.serviceOrderFrom != null && this.serviceOrderTo != null) {
					// Record ids are compared as int values; equal ids mean both blocks point at
					// the same service, so a warning is shown and Update stays disabled.
					if(this.serviceOrderFrom.getRecordId().intValue() == this.serviceOrderTo.getRecordId().intValue()) {
						messagesLabel.setText("<html><h2 color='red'>Service to move to must be different than the service to move from to process any information</h2>", false);
					}
					else {
						this.messagesLabel.setText("<html>", false);
						this.updateButton.setEnabled(true);
					}
				}
				else {
					this.messagesLabel.setText("<html><h2 color='blue'>Select a from service and a to service and make sure both have been retrieved.</h2>", false);
				}
			}
			else {
				SurfaceUtilities.setDialogFrame(true);
				POptionPane.showMessageDialog(
					DesktopUtilities.getDesktopPane(),
					PTranslationState.translateText("service_not_found"),
					PTranslationState.translateText("warning"),
					JOptionPane.WARNING_MESSAGE);
				SurfaceUtilities.setDialogFrame(false);
			}
		}
	}

	/**
	 * Label showing the from device id; writeComments copies its text into the comment.
	 */
	protected PLabel getDeviceIdFromField() {
		if(this.deviceIdFromLabel == null) {
			this.deviceIdFromLabel = new PLabel();
		}
		return this.deviceIdFromLabel;
	}

	/**
	 * Cycle field for the destination side; after three characters focus moves to the to account
	 * field.
	 */
	protected PNumericTextField getCycleToField() {
		if(this.cycleToField == null) {
			this.cycleToField = new PNumericTextField();
			this.cycleToField.setColumns(3);
			this.cycleToField.setFormat(TextUtilities.getIntFormat());
			this.cycleToField.addCaretListener(new CaretListener() {
				public void caretUpdate(CaretEvent ce) {
					if(ce.getMark() >= 3) {		// move on once 3 digits are entered
						MoveApplecareInfoPanel.this.getAcctToField().requestFocus(true);
					}
				}
			});
		}
		return this.cycleToField;
	}

	/**
	 * Destination account field; after seven characters focus moves to the to service number
	 * field.
	 */
	protected PNumericTextField getAcctToField() {
		if(this.acctToField == null) {
			this.acctToField = new PNumericTextField();
			this.acctToField.setColumns(7);
			this.acctToField.setFormat(TextUtilities.getIntFormat());
			this.acctToField.addCaretListener(new CaretListener() {
				public void caretUpdate(CaretEvent ce) {
					if(ce.getMark() >= 7) {		// move on once 7 digits are entered
						MoveApplecareInfoPanel.this.getServiceToField().requestFocus(true);
					}
				}
			});
		}
		return this.acctToField;
	}

	/**
	 * Read-only destination account name, filled from the account lookup.
	 */
	protected PTextField getAcctNameToField() {
		if(this.acctNameToField == null) {
			this.acctNameToField = new PTextField();
			this.acctNameToField.setEditable(false);
		}
		return this.acctNameToField;
	}

	/**
	 * Destination phone number whose parts key the to-service lookup.
	 */
	protected PPhoneNumber getServiceToField() {
		if(this.serviceToField == null) {
			this.serviceToField = PPhoneNumber.getInstance();
			this.serviceToField.setColumns(25);
		}
		return this.serviceToField;
	}

	/**
	 * Destination disconnect date; left empty, it sends zeros for the date key.
	 */
	protected PDateChooser getDisconnectToDate() {
		if(this.discToDate == null) {
			this.discToDate = new PDateChooser();
		}
		return this.discToDate;
	}

	/**
	 * Checking this clears and disables the destination date and makes the lookup send 99 for
	 * every date part.
	 */
	protected PCheckBox getSuspendedToCheck() {
		if(this.suspendedToCheck == null) {
			this.suspendedToCheck = new PCheckBox();
			this.suspendedToCheck.setText("Suspended - Non-pay");
			this.suspendedToCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if(MoveApplecareInfoPanel.this.suspendedToCheck.isSelected()) {
						MoveApplecareInfoPanel.this.discToDate.setDate(null);
						MoveApplecareInfoPanel.this.discToDate.setEnabled(false);
					}
					else {
						MoveApplecareInfoPanel.this.discToDate.setEnabled(true);
					}
				}
			});
		}
		return this.suspendedToCheck;
	}

	/**
	 * Opens the same customer search dialog as the from side but fills the to block and then
	 * clicks the to retrieve button.
	 */
	protected PButton getSearchToButton() {
		if(this.searchToButton == null) {
			this.searchToButton = new PButton();
			try {
				Image image = ImageUtilities.blockingLoad("/images/Search16.gif");
	            ImageIcon iicon = new ImageIcon(image);
	            this.searchToButton.setIcon(iicon);
			}
			catch(NullPointerException npe) {
			}
			this.searchToButton.setBorder(null);
			this.searchToButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					// reset
					MoveApplecareInfoPanel.this.serviceOrderTo = null;
					MoveApplecareInfoPanel.this.updateButton.setEnabled(false);
					SelectCusSearch scs = new SelectCusSearch();
					PPanel display = new PPanel();
					scs.setCusSearchInContainer(display);
					scs.setSelectOnClick(1);
					int confirm = 0;
					Object selectedValue = null;
					POptionPane pane = new POptionPane();
					pane.setMessage(display);
					pane.setMessageType(JOptionPane.QUESTION_MESSAGE);
					pane.setOptionType(JOptionPane.OK_CANCEL_OPTION);
					JDialog dialog = pane.createDialog(DesktopUtilities.getDesktopPane(),PTranslationState.translateText("search_existing_account_number"));
					if(WebswingUtil.isWebswing()) {
						Dimension dim = State.getApplication().getSize();
						int w1 = (int)(dim.getWidth() * 0.95);
						int h1 = (int)(dim.getHeight() * 0.85);
						pane.setSize(w1,h1);
						dialog.setSize(w1,h1);
						dialog.setLocation(5,5);
					}
					// Same single-pass behaviour as the from dialog: closing leaves CANCEL_OPTION,
					// while any button press gives a non-null value that ends the loop.
					while(confirm != JOptionPane.CANCEL_OPTION && selectedValue == null) {
						confirm = JOptionPane.CANCEL_OPTION;
						dialog.setVisible(true);
						selectedValue = pane.getValue();
						if(selectedValue != null && selectedValue instanceof Integer) {
							confirm = ((Integer)selectedValue).intValue();
						}
						if(confirm == JOptionPane.OK_OPTION) {
							NewCusRec selRec = SelectCusSearch.getSelectedRecord();
							if(selRec != null) {
								DebugUtilities.debugln("  customer returned " + selRec + " return " + confirm);
								// A century of 99 means suspended, so the to checkbox is ticked
								// and the date chooser disabled to match.
								if(((Integer)selRec.get(NewCusRec.DISCONNECTDATECC)).intValue() == 99) {
									MoveApplecareInfoPanel.this.suspendedToCheck.setSelected(true);
									MoveApplecareInfoPanel.this.discToDate.setEnabled(false);
								}
								else {
									MoveApplecareInfoPanel.this.suspendedToCheck.setSelected(false);
									MoveApplecareInfoPanel.this.discToDate.setEnabled(true);
								}
								MoveApplecareInfoPanel.this.cycleToField.setValue((Integer)selRec.get(NewCusRec.CYCLENUMBER));
								MoveApplecareInfoPanel.this.acctToField.setValue((Integer)selRec.get(NewCusRec.ACCOUNTNUMBER));
								BigInteger areaCode = new BigInteger(((Integer)selRec.get(NewCusRec.AREACODE)).toString());
								BigInteger exchange = new BigInteger(((Integer)selRec.get(NewCusRec.EXCHANGE)).toString());
								BigInteger line = new BigInteger(((Integer)selRec.get(NewCusRec.LINE)).toString());
								MoveApplecareInfoPanel.this.serviceToField.setPhoneNumber(areaCode, exchange, line);
								MoveApplecareInfoPanel.this.discToDate.setDate((java.util.Date)selRec.get(NewCusRec.DCDATE));
								MoveApplecareInfoPanel.this.getCycleToField().requestFocus();
								MoveApplecareInfoPanel.this.getCycleToField().transferFocusDownCycle();
								// Triggers the to retrieve synchronously, which clears
								// serviceOrderTo and disables Update before looking the service
								// up.
								MoveApplecareInfoPanel.this.getRetrieveToButton().doClick();
							}
						}
					}
				}
			});
		}
		return this.searchToButton;
	}

	/**
	 * Destination retrieve. Phone lookup takes priority and can set serviceOrderTo; cycle plus
	 * account only fills the account name.
	 */
	protected PButton getRetrieveToButton() {
		if(this.retrieveToButton == null) {
			this.retrieveToButton = new PButton();
			this.retrieveToButton.setText(PTranslationState.translateText("retrieve"));
			this.retrieveToButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					// reset
					MoveApplecareInfoPanel.this.serviceOrderTo = null;
					MoveApplecareInfoPanel.this.updateButton.setEnabled(false);

					Integer cycle = MoveApplecareInfoPanel.this.cycleToField.getIntegerValue();
					Integer acct = MoveApplecareInfoPanel.this.acctToField.getIntegerValue();
					// Company number fixed at 1, as on the from side.
					Integer co = 1;
					Integer ac = MoveApplecareInfoPanel.this.serviceToField.getAreaCode().intValue();
					Integer ex = MoveApplecareInfoPanel.this.serviceToField.getExchange().intValue();
					Integer ln = MoveApplecareInfoPanel.this.serviceToField.getLine().intValue();
					// Needs a positive area code and exchange; the line may be zero.
					if(ac != null && ac.intValue() > 0 && ex != null && ex.intValue() > 0 && ln != null) {
						MoveApplecareInfoPanel.this.getServiceOrderTo(co,ac,ex,ln);
					}
					else if(cycle != null && cycle.intValue() > 0 && acct != null && acct.intValue() > 0) {
						// Name-only path; Update stays disabled because no service order is
						// loaded.
						MoveApplecareInfoPanel.this.getAccountTo(co, cycle, acct);
					}
					else {
						SurfaceUtilities.setDialogFrame(true);
						POptionPane.showMessageDialog(
							DesktopUtilities.getDesktopPane(),
							PTranslationState.translateText("not_enough_info_to_retrieve"),
							PTranslationState.translateText("warning"),
							JOptionPane.WARNING_MESSAGE);
						SurfaceUtilities.setDialogFrame(false);
					}
				}
			});
		}
		return this.retrieveToButton;
	}

	/**
	 * Fills the destination account name or warns that the cycle and account were not found.
	 */
	protected void getAccountTo(Integer co, Integer cycle, Integer acct) {
		AccountValue av = DelUtil.getAccount(co,cycle,acct);
		if(av != null) {
			CustomerMaster cus = new CustomerMaster(av, false);
			this.getAcctNameToField().setText(cus.getFirstName() + " " + cus.getLastName());
		}
		else {
			SurfaceUtilities.setDialogFrame(true);
			POptionPane.showMessageDialog(
				DesktopUtilities.getDesktopPane(),
				PTranslationState.translateText("cycle_account_not_found"),
				PTranslationState.translateText("warning"),
				JOptionPane.WARNING_MESSAGE);
			SurfaceUtilities.setDialogFrame(false);
		}
	}
	
	/**
	 * Destination counterpart of getServiceOrderFrom. It builds the same date key, stores
	 * serviceOrderTo, back-fills cycle and account, and enables Update when both orders exist with
	 * different record ids.
	 */
	protected void getServiceOrderTo(Integer co, Integer ac, Integer ex, Integer ln) {
		if(ac != null && ac.intValue() > 0 && ex != null && ex.intValue() > 0 && ln != null) {
			Integer cc = Integer.valueOf(0);
			Integer yy = Integer.valueOf(0);
			Integer mm = Integer.valueOf(0);
			Integer dd = Integer.valueOf(0);
			java.util.Date disc = this.discToDate.getDate();
			// Suspended wins over any chosen date and sends 99 for century, year, month and day.
			if(this.suspendedToCheck.isSelected()) {
				cc = Integer.valueOf(99);
				yy = Integer.valueOf(99);
				mm = Integer.valueOf(99);
				dd = Integer.valueOf(99);
			}
			else if(disc != null) {
				// Converts the chooser date into century and two-digit year; e.g. getYear 105
				// gives century 20 and year 5.
				int cci = (1900 + disc.getYear()) / 100;
				int yri = cci == 19 ? disc.getYear() : disc.getYear() - 100;
				cc = Integer.valueOf(cci);
				yy = Integer.valueOf(yri);
				mm = Integer.valueOf(disc.getMonth() + 1);
				dd = Integer.valueOf(disc.getDate());
			}
			ServiceValue sv = DelUtil.getService(co, ac, ex, ln, cc, yy, mm, dd);
			if(sv != null) {
				this.serviceOrderTo = new ServiceOrder(sv);
				this.getCycleToField().setValue(this.serviceOrderTo.getCycleNumber());
				this.getAcctToField().setValue(this.serviceOrderTo.getAccountNumber());
				EquipmentValue eq = DelUtil.getEquipment(co,ac,ex,ln,cc,yy,mm,dd);
				// Device id preference matches the from side: IMEI unless it reads 0, then a
				// non-empty MEID, then a positive ESN, otherwise an empty label.
				String serialNo = "";
				if(eq.getIMEI() != null && !eq.getIMEI().toString().trim().equals("0")) {
					serialNo = eq.getIMEI().toString();
				}
				else if(!StringUtils.isEmpty(eq.getMEID())) {
					serialNo = eq.getMEID();
				}
				else if(eq.getESN() != null && eq.getESN().intValue() > 0) {
					serialNo = eq.getESN().toString();
				}
				if(!StringUtils.isEmpty(serialNo)) {
					this.deviceIdToLabel.setText(serialNo,false);
				}
				else {
					this.deviceIdToLabel.setText("", false);
				}
				Integer cycle = this.serviceOrderTo.getCycleNumber();
				Integer acct = this.serviceOrderTo.getAccountNumber();
				// Account name comes from the destination order's cycle and account.
				AccountValue av = DelUtil.getAccount(co,cycle,acct);
				if(av != null) {
					CustomerMaster cus = new CustomerMaster(av, false);
					this.getAcctNameToField().setText(cus.getFirstName() + " " + cus.getLastName());
				}
				// The same gate as on the from side, so retrieving the sides in either order leads
				// to the same enable decision.
				if(this.serviceOrderFrom != null && this.serviceOrderTo != null) {
					if(this.serviceOrderFrom.getRecordId().intValue() == this.serviceOrderTo.getRecordId().intValue()) {
						messagesLabel.setText("<html><h2 color='red'>Service to move to must be different than the service to move from to process any information</h2>", false);
					}
					else {
						this.messagesLabel.setText("<html>", false);
						this.updateButton.setEnabled(true);
					}
				}
				else {
					this.messagesLabel.setText("<html><h2 color='blue'>Select a from service and a to service and make sure both have been retrieved.</h2>", false);
				}
			}
			else {
				SurfaceUtilities.setDialogFrame(true);
				POptionPane.showMessageDialog(
					DesktopUtilities.getDesktopPane(),
					PTranslationState.translateText("service_not_found"),
					PTranslationState.translateText("warning"),
					JOptionPane.WARNING_MESSAGE);
				SurfaceUtilities.setDialogFrame(false);
			}
		}
	}

	/**
	 * Label showing the destination device id, copied into the comment written on both services.
	 */
	protected PLabel getDeviceIdToField() {
		if(this.deviceIdToLabel == null) {
			this.deviceIdToLabel = new PLabel();
		}
		return this.deviceIdToLabel;
	}

	/**
	 * Starts with the blue prompt so the user knows both sides need retrieving before Update
	 * works.
	 */
	protected PLabel getMessagesLabel() {
		if(this.messagesLabel == null) {
			this.messagesLabel = new PLabel();
			this.messagesLabel.setText("<html><h2 color='blue'>Select a from service and a to service and make sure both have been retrieved.</h2>", false);
		}
		return this.messagesLabel;
	}

	/**
	 * Created disabled; only a successful second-side retrieval with distinct record ids enables
	 * it.
	 */
	protected PButton getUpdateButton() {
		if(this.updateButton == null) {
			this.updateButton = new PButton("Update");
			this.updateButton.setEnabled(false);
			this.updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					MoveApplecareInfoPanel.this.processUpdate();
				}
			});
		}
		return this.updateButton;
	}

	/**
	 * Runs the move. After validation the steps run in a fixed order, PDF, then comments, then
	 * data fields, then reset. A PDF failure stops everything, but once the PDF has moved,
	 * comments are written before the data fields are tried.
	 */
	protected void processUpdate() {
		boolean ok = true;
		// The label is cleared to a bare html tag so the following steps can append headings to
		// it.
		this.messagesLabel.setText("<html>",false);
		StringBuffer msg = new StringBuffer();
		msg.append("<html>");
		// Collects every validation message into one HTML block instead of stopping at the first
		// problem.
		if(this.serviceOrderFrom == null) {
			msg.append("<h2 color='red'>Service to move from must be selected to process any information</h2>");
			ok = false;
		}
		if(this.serviceOrderTo == null) {
			msg.append("<h2 color='red'>Service to move to must be selected to process any information</h2>");
			ok = false;
		}
		if(this.serviceOrderFrom.getRecordId().intValue() == this.serviceOrderTo.getRecordId().intValue()) {
			msg.append("<h2 color='red'>Service to move to must be different than the service to move from to process any information</h2>");
			ok = false;
		}
		// Written even when everything is valid, which leaves just the html tag for the following
		// steps to append to.
		messagesLabel.setText(msg.toString(), false);
		if(!ok) {
			return;
		}
		// A missing proof document replaces the whole message and nothing is written to either
		// service.
		if(!findPDF()) {
			this.messagesLabel.setText("<html><h2 color='red'>Applecare document on service to move from could not be found.  No information processed.</h2>", false);
			return;
		}
		// Comment failures are handled inside writeComments and do not stop the data field move.
		writeComments();
		// findUDF returns false only when the Applecare options are missing or an exception
		// occurs; single fields not found or found more than once are reported in the label but
		// still count as success.
		if(!findUDF()) {
			this.messagesLabel.setText("<html><h2 color='red'>Applecare data fields on service to move from could not be moved.<h2>", false);
			return;
		}
		// Appends the success heading after any detail lines that findPDF and findUDF added.
		this.messagesLabel.setText(this.messagesLabel.getText() + "<h2>Applecare information successfully moved</h2>");
		// reset clears the form fields and both orders but not the message label, so the report
		// stays visible.
		reset();
	}

	/**
	 * Finds the newest proof PDF on the from service and reassigns it to the to service. Returns
	 * true after the update call, and false when the list is null, no description matches, or any
	 * exception is raised and handled.
	 */
	protected boolean findPDF() {
		try {
			// DelUtil.get with SERVICE_PDF is cast straight to List, so it must return a list of
			// ServicePDFValue for the from order.
			List pdfs = (List)DelUtil.get(DelUtil.SERVICE_PDF, this.serviceOrderFrom);
			if(pdfs == null) {
				return false;
			}
			ServicePDFValue lastPdf = null;
			for(Iterator it = pdfs.iterator();it.hasNext();) {
				ServicePDFValue pdf = (ServicePDFValue)it.next();
				// Only descriptions starting with the exact text Apple iCare Proof count; the
				// match is case-sensitive.
				if(pdf.getDescription().startsWith("Apple iCare Proof")) {
					if(lastPdf == null) {
						lastPdf = pdf;
					}
					else {
						Timestamp lastTime = lastPdf.getLoadedTimestamp();
						Timestamp pdfTime = pdf.getLoadedTimestamp();
						// Keeps the later timestamp using a strict after, so of two PDFs with
						// equal times the one met first stays selected.
						if(pdfTime.after(lastTime)) {
							lastPdf = pdf;
						}
					}
				}
			}
			if(lastPdf == null) {
				return false;
			}
			this.messagesLabel.setText(this.messagesLabel.getText() + "<h4>Applecare pdf was loaded on " + TextUtilities.formatDateTimeMDY(lastPdf.getLoadedTimestamp()) + "</h4>");
			// The move is done by pointing the PDF at the destination service record id and saving
			// it; the from service then no longer holds that PDF.
			lastPdf.setServiceRecordId(this.serviceOrderTo.getRecordId());
			DelUtil.getDelegate().updateServicePDF(lastPdf);
			return true;
		}
		catch(Exception ex) {
			// Exceptions, including a null description or timestamp, are handed to the shared
			// handler and the method falls through to return false.
			ExceptionUtilities.handleException(ex);
		}
		// Reached only after a handled exception.
		return false;
	}

	/**
	 * Writes one identical comment on both the from and the to service, naming both phone numbers
	 * and device ids, so each record shows where the Applecare data went or came from.
	 */
	protected void writeComments() {
		// Comment type 1 is used for both inserts.
		Integer type = 1;
		try {
			StringBuffer comment = new StringBuffer();
			comment.append("Applecare information moved from service number ");
			comment.append(StringUtils.leftPad(this.serviceOrderFrom.getAreaCode().toString(), 3, "0"));
			comment.append("-");
			comment.append(StringUtils.leftPad(this.serviceOrderFrom.getExchange().toString(), 3, "0"));
			comment.append("-");
			comment.append(StringUtils.leftPad(this.serviceOrderFrom.getLine().toString(), 4, "0"));
			comment.append(" Device ID: ");
			comment.append(this.deviceIdFromLabel.getText());
			comment.append(" to ");
			comment.append(StringUtils.leftPad(this.serviceOrderTo.getAreaCode().toString(), 3, "0"));
			comment.append("-");
			comment.append(StringUtils.leftPad(this.serviceOrderTo.getExchange().toString(), 3, "0"));
			comment.append("-");
			comment.append(StringUtils.leftPad(this.serviceOrderTo.getLine().toString(), 4, "0"));
			comment.append(" Device ID: ");
			comment.append(this.deviceIdToLabel.getText());
			// The service key passed is the order's company, phone parts and stored disconnect
			// date parts, matching the key used to retrieve it.
			DelUtil.getDelegate().insertServiceCommentBlock(
				this.serviceOrderFrom.getCompanyNumber(),
				this.serviceOrderFrom.getAreaCode(),
				this.serviceOrderFrom.getExchange(),
				this.serviceOrderFrom.getLine(),
				this.serviceOrderFrom.getDisconnectCC(),
				this.serviceOrderFrom.getDisconnectYY(),
				this.serviceOrderFrom.getDisconnectMM(),
				this.serviceOrderFrom.getDisconnectDD(),
				type,
				comment.toString());
			// Second insert on the destination service; if the first insert throws, this one is
			// skipped because both share one try block.
			DelUtil.getDelegate().insertServiceCommentBlock(
				this.serviceOrderTo.getCompanyNumber(),
				this.serviceOrderTo.getAreaCode(),
				this.serviceOrderTo.getExchange(),
				this.serviceOrderTo.getLine(),
				this.serviceOrderTo.getDisconnectCC(),
				this.serviceOrderTo.getDisconnectYY(),
				this.serviceOrderTo.getDisconnectMM(),
				this.serviceOrderTo.getDisconnectDD(),
				type,
				comment.toString());
		}
		catch(CustomerCareDelegateException ex) {
			// Only delegate exceptions are caught; processUpdate still goes on to findUDF
			// afterwards.
			ExceptionUtilities.handleException(ex);
		}
	}
	
	/**
	 * Moves four Applecare data fields (agreement id, original PO, coverage end date, sales date)
	 * from the from service to the to service. Each field's master id comes from a server option.
	 */
	protected boolean findUDF() {
		try {
			// All four options must exist; their values are parsed as Integer master ids, so a
			// non-numeric value throws, is handled below, and yields false.
			ServerOptionValue opt1 = DelegateUtilities.getUtilitiesDelegate().selectServerOptionByKey("applecare.udf.agreement.mstid");
			ServerOptionValue opt2 = DelegateUtilities.getUtilitiesDelegate().selectServerOptionByKey("applecare.udf.origpo.mstid");
			ServerOptionValue opt3 = DelegateUtilities.getUtilitiesDelegate().selectServerOptionByKey("applecare.udf.enddate.mstid");
			ServerOptionValue opt4 = DelegateUtilities.getUtilitiesDelegate().selectServerOptionByKey("applecare.udf.salesdate.mstid");
			// Any missing option stops the method before any field is touched.
			if(opt1 == null || opt2 == null || opt3 == null || opt4 == null) {
				messagesLabel.setText(this.messagesLabel.getText() + "<h2 color='red'>Applecare not fully set up - fields cannot be moved.</h2>");
				return false;
			}
			else {
				// Each field is moved only when the from service has exactly one entry for that
				// master id.
				List udfs = DelUtil.getDelegate().selectUDFEntrysByParentIdAndMasterId(this.serviceOrderFrom.getRecordId(),Integer.valueOf(opt1.getValue()));
				if(udfs != null && udfs.size() == 1) {
					// Any single existing destination entry for the same master id is deleted
					// first, so the destination ends with just the moved entry; if the destination
					// has several, none are deleted.
					List udfs2 = DelUtil.getDelegate().selectUDFEntrysByParentIdAndMasterId(this.serviceOrderTo.getRecordId(),Integer.valueOf(opt1.getValue()));
					if(udfs2 != null && udfs2.size() == 1) {
						UDFEntryValue entry2 = (UDFEntryValue)udfs2.get(0);
						DelUtil.getDelegate().deleteUDFEntryByPrimaryKey(entry2.getRecordId());
					}
					UDFEntryValue entry = (UDFEntryValue)udfs.get(0);
					this.messagesLabel.setText(this.messagesLabel.getText() + "<h4>Applecare agreement id is " + entry.getEntryValue()	+ "</h4>");
					// The entry is moved by changing its parent id to the destination record id
					// and saving it, not by copying it.
					entry.setParentId(this.serviceOrderTo.getRecordId());
					// The same delete-then-reparent pattern repeats below for the original PO, end
					// date and sales date fields.
					DelUtil.getDelegate().updateUDFEntry(null, null, entry);
				}
				else if(udfs == null || udfs.size() < 1) {
					this.messagesLabel.setText(this.messagesLabel.getText() + "<h2 color='red'>Applecare agreement id not found.</h2>");
				}
				else if(udfs.size() > 1) {
					this.messagesLabel.setText(this.messagesLabel.getText() + "<h2 color='red'>Applecare agreement id entry found more than one - not updating any.</h2>");
				}
				// Original PO field, handled exactly like the agreement id with the second
				// option's master id.
				udfs = DelUtil.getDelegate().selectUDFEntrysByParentIdAndMasterId(this.serviceOrderFrom.getRecordId(),Integer.valueOf(opt2.getValue()));
				if(udfs != null && udfs.size() == 1) {
					List udfs2 = DelUtil.getDelegate().selectUDFEntrysByParentIdAndMasterId(this.serviceOrderTo.getRecordId(),Integer.valueOf(opt2.getValue()));
					if(udfs2 != null && udfs2.size() == 1) {
						UDFEntryValue entry2 = (UDFEntryValue)udfs2.get(0);
						DelUtil.getDelegate().deleteUDFEntryByPrimaryKey(entry2.getRecordId());
					}
					UDFEntryValue entry = (UDFEntryValue)udfs.get(0);
					this.messagesLabel.setText(this.messagesLabel.getText() + "<h4>Applecare original PO is " + entry.getEntryValue() + "</h4>");
					entry.setParentId(this.serviceOrderTo.getRecordId());
					DelUtil.getDelegate().updateUDFEntry(null, null, entry);
				}
				else if(udfs == null || udfs.size() < 1) {
					this.messagesLabel.setText(this.messagesLabel.getText() + "<h2 color='red'>Applecare original PO not found.</h2>");
				}
				else if(udfs.size() > 1) {
					this.messagesLabel.setText(this.messagesLabel.getText() + "<h2 color='red'>Applecare original PO entry found more than one - not updating any.</h2>");
				}
				// Coverage end date field, using the third option's master id.
				udfs = DelUtil.getDelegate().selectUDFEntrysByParentIdAndMasterId(this.serviceOrderFrom.getRecordId(),Integer.valueOf(opt3.getValue()));
				if(udfs != null && udfs.size() == 1) {
					List udfs2 = DelUtil.getDelegate().selectUDFEntrysByParentIdAndMasterId(this.serviceOrderTo.getRecordId(),Integer.valueOf(opt3.getValue()));
					if(udfs2 != null && udfs2.size() == 1) {
						UDFEntryValue entry2 = (UDFEntryValue)udfs2.get(0);
						DelUtil.getDelegate().deleteUDFEntryByPrimaryKey(entry2.getRecordId());
					}
					UDFEntryValue entry = (UDFEntryValue)udfs.get(0);
					this.messagesLabel.setText(this.messagesLabel.getText() + "<h4>Applecare coverage end date is " + entry.getEntryValue() + "</h4>");
					entry.setParentId(this.serviceOrderTo.getRecordId());
					DelUtil.getDelegate().updateUDFEntry(null, null, entry);
				}
				else if(udfs == null || udfs.size() < 1) {
					this.messagesLabel.setText(this.messagesLabel.getText() + "<h2 color='red'>Applecare coverage end date not found.</h2>");
				}
				else if(udfs.size() > 1) {
					this.messagesLabel.setText(this.messagesLabel.getText() + "<h2 color='red'>Applecare coverage end date entry found more than one - not updating any.</h2>");
				}
				// Sales date field, using the fourth option's master id.
				udfs = DelUtil.getDelegate().selectUDFEntrysByParentIdAndMasterId(this.serviceOrderFrom.getRecordId(),Integer.valueOf(opt4.getValue()));
				if(udfs != null && udfs.size() == 1) {
					List udfs2 = DelUtil.getDelegate().selectUDFEntrysByParentIdAndMasterId(this.serviceOrderTo.getRecordId(),Integer.valueOf(opt4.getValue()));
					if(udfs2 != null && udfs2.size() == 1) {
						UDFEntryValue entry2 = (UDFEntryValue)udfs2.get(0);
						DelUtil.getDelegate().deleteUDFEntryByPrimaryKey(entry2.getRecordId());
					}
					UDFEntryValue entry = (UDFEntryValue)udfs.get(0);
					this.messagesLabel.setText(this.messagesLabel.getText() + "<h4>Applecare sales date is " + entry.getEntryValue() + "</h4>");
					entry.setParentId(this.serviceOrderTo.getRecordId());
					DelUtil.getDelegate().updateUDFEntry(null, null, entry);
				}
				else if(udfs == null || udfs.size() < 1) {
					this.messagesLabel.setText(this.messagesLabel.getText() + "<h2 color='red'>Applecare sales date not found.</h2>");
				}
				else if(udfs.size() > 1) {
					this.messagesLabel.setText(this.messagesLabel.getText() + "<h2 color='red'>Applecare sales date entry found more than one - not updating any.</h2>");
				}
			}
			// Reached after all four fields are processed, whether or not each one was found.
			return true;
		}
		catch(Exception ex) {
			// A handled exception leaves any fields already moved in place and makes the method
			// return false.
			ExceptionUtilities.handleException(ex);
		}
		return false;
	}

	/**
	 * Clears both blocks after a successful move so the next move starts from an empty form with
	 * Update disabled. It relies on init having created every widget.
	 */
	protected void reset() {
		this.updateButton.setEnabled(false);
		
		// Numeric fields are set to 0 rather than left empty, and the phone fields are cleared by
		// passing null.
		this.cycleFromField.setValue(0);
		this.acctFromField.setValue(0);
		this.serviceFromField.setPhoneNumber(null);
		this.discFromDate.setDate(null);
		this.suspendedFromCheck.setSelected(false);
		this.acctNameFromField.setText("");
		this.deviceIdFromLabel.setText("");
		this.serviceOrderFrom = null;
		
		this.cycleToField.setValue(0);
		this.acctToField.setValue(0);
		this.serviceToField.setPhoneNumber(null);
		this.discToDate.setDate(null);
		this.suspendedToCheck.setSelected(false);
		this.acctNameToField.setText("");
		this.deviceIdToLabel.setText("");
		this.serviceOrderTo = null;
		
	}
	/**
	 * Node name reported through NodeTypeNameable for this panel.
	 */
	@Override
	public String getNodeName() {
		return "Move Applecare";
	}

}

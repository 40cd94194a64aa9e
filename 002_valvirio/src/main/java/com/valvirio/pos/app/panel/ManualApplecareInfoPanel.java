/*
 * Builds a scrollable form that finds a subscriber's service, either by cycle and account or by
 * service number, and records proof-of-coverage details against it. A successful service retrieval
 * stores a ServiceOrder in the shared serviceOrder field, fills the device id and both dates from
 * equipment data, and enables the update button. Update then either stores a PDF file the user
 * picked, or generates the coverage report from the form values and converts it to PDF. In both
 * cases the stored bytes are linked to the service through a ServicePDF record, and reset clears
 * the lookup state. Components are created lazily by their getters, and init calls every getter
 * before the user can act, which is why listeners can read the fields directly.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.State;
import com.valvirio.customer.app.SelectCusSearch;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.data.ServicePDF;
import com.valvirio.customer.util.AppleCareUtils;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.data.PStorage;
import com.valvirio.exception.PClientException;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PFileChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPhoneNumber;
import com.valvirio.swing.PRptPreviewPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.SimpleFilter;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.FileUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;
import com.valvirio.util.TransformUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.webswing.toolkit.api.WebswingUtil;

/**
 * <code>ManualApplecareInfoPanel</code> contains the panel for manually entering the APOC information for Applecare
 */
public class ManualApplecareInfoPanel extends PPanel implements NodeTypeNameable {

	/**
	 * Grid panel that holds every label and input row; init wraps it in a scroll pane.
	 */
	protected PPanel inner;
	protected PNumericTextField cycleField;
	protected PNumericTextField acctField;
	protected PPhoneNumber serviceField;
	protected PDateChooser discDate;
	protected PCheckBox suspendedCheck;
	protected PTextField acctNameField;
	protected PButton retrieveButton;
	protected PButton searchButton;

	protected PComboBox orderTypeCombo;
	protected PTextField ponoField;

	protected PTextField agreementNumberField;

	protected PDateChooser salesDateField;

	protected PTextField coverateDurationField;

	protected PDateChooser dateOfPurchase;

	protected PTextField deviceIdField;

	protected PTextField partDescriptionField;

	protected PTextField partNumberField;

	protected PTextField partTypeField;

	protected PTextField pocTypeField;

	protected PTextArea productStatementField;

	protected PTextField termsURLField;

	protected PTextField pdfFileField;
	protected PButton pdfFileSelectButton;
	/**
	 * Static, so every instance of this panel shares one chooser, which getFileChooser creates on
	 * first use.
	 */
	protected static PFileChooser fileChooser;
	protected PButton updateButton;

	/**
	 * Report definition cached by getApplecareReport after the first successful lookup.
	 */
	protected ReportDefinition applecareReport;
	/**
	 * Set only by a successful getServiceOrder call, and cleared by search, retrieve and reset;
	 * processUpdate does nothing useful without it.
	 */
	protected ServiceOrder serviceOrder;
	/**
	 * Holds the picked file's bytes and MIME type from file selection until loadPDF saves it; it
	 * is reused across selections and nulled by reset.
	 */
	protected PStorage pdfStorage;
	/**
	 * Non-null only after a file is approved in the chooser; together with pdfStorage it makes
	 * processUpdate store the file instead of generating the report.
	 */
	protected File selectedPDFFile;

	/**
	 * BorderLayout lets the scroll pane that init adds at CENTER fill the whole panel.
	 */
	public ManualApplecareInfoPanel() {
		super();
		setLayout(new BorderLayout());
		init();
	}

	/**
	 * Each form row puts a label in column 1 and its input in column 3, with the input spanning up
	 * to five columns; lookup controls sit in column 7. Because every getter is called here, all
	 * fields exist before any listener can fire.
	 */
	private void init() {
		inner = new PPanel();
		inner.setLayout(new GridBagLayout());
		PLabel title = new PLabel();
		title.setText("Manual Update Applecare Information", false);
		PLabel acctLbl = new PLabel();
		acctLbl.setText("cycle_account");
		PLabel servLbl = new PLabel();
		servLbl.setText("service_number");
		PLabel discLbl = new PLabel();
		discLbl.setText("disconnect_date");
		PLabel acctNameLbl = new PLabel();
		acctNameLbl.setText("account_name");
		PLabel orderTypeLbl = new PLabel();
		orderTypeLbl.setText("Order Type", false);
		PLabel ponoLbl = new PLabel();
		ponoLbl.setText("Purchase Order Number", false);
		PLabel agreementNumberLbl = new PLabel();
		agreementNumberLbl.setText("Agreement Number", false);
		PLabel salesDateLbl = new PLabel();
		salesDateLbl.setText("Device Sales Date", false);
		PLabel dateOfPurchLbl = new PLabel();
		dateOfPurchLbl.setText("Date of Purchase", false);
		PLabel coverateDurationLbl = new PLabel();
		coverateDurationLbl.setText("Coverage Duration Statement", false);
		PLabel deviceIdLbl = new PLabel();
		deviceIdLbl.setText("Device Id", false);
		PLabel partDescriptionLbl = new PLabel();
		partDescriptionLbl.setText("Part Description", false);
		PLabel partNumberLbl = new PLabel();
		partNumberLbl.setText("Part Number", false);
		PLabel partTypeLbl = new PLabel();
		partTypeLbl.setText("Part Type", false);
		PLabel pocTypeLbl = new PLabel();
		pocTypeLbl.setText("POC Type", false);
		PLabel productStatementLbl = new PLabel();
		productStatementLbl.setText("Product Statement", false);
		PLabel termsURLLbl = new PLabel();
		termsURLLbl.setText("Terms URL", false);
		PLabel pdfFileLbl = new PLabel();
		pdfFileLbl.setText("PDF File", false);

		G.makeComponent(inner, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, title, 1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, acctLbl, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getCycleField(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.horz(11), 4, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getAcctField(), 5, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.horz(11), 6, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getSearchButton(), 7, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.vert(3), 0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, servLbl, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getServiceField(), 3, 5, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.horz(11), 6, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getSuspendedCheck(), 7, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.vert(3), 0, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, discLbl, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getDisconnectDate(), 3, 7, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.horz(11), 6, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getRetrieveButton(), 7, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.vert(11), 0, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, acctNameLbl, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getAcctNameField(), 3, 9, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.vert(11), 0, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, orderTypeLbl, 1, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.horz(11), 2, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getOrderTypeCombo(), 3, 15, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.vert(11), 1, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, ponoLbl, 1, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.horz(11), 2, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getPonoField(), 3, 17, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.vert(11), 1, 18, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, agreementNumberLbl, 1, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.horz(11), 2, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getAgreementNumberField(), 3, 19, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.vert(11), 1, 20, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, salesDateLbl, 1, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.horz(11), 2, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getSalesDateField(), 3, 21, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.vert(11), 1, 22, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, dateOfPurchLbl, 1, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.horz(11), 2, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getDateOfPurchase(), 3, 23, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.vert(11), 1, 24, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, coverateDurationLbl, 1, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.horz(11), 2, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getCoverateDurationField(), 3, 25, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.vert(11), 1, 26, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, deviceIdLbl, 1, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.horz(11), 2, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getDeviceIdField(), 3, 27, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.vert(11), 1, 28, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, partDescriptionLbl, 1, 29, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.horz(11), 2, 29, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getPartDescriptionField(), 3, 29, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.vert(11), 1, 30, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, partNumberLbl, 1, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.horz(11), 2, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getPartNumberField(), 3, 31, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.vert(11), 1, 32, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, partTypeLbl, 1, 33, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.horz(11), 2, 33, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getPartTypeField(), 3, 33, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.vert(11), 1, 34, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, pocTypeLbl, 1, 35, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.horz(11), 2, 35, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getPocTypeField(), 3, 35, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.vert(11), 1, 36, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, productStatementLbl, 1, 37, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.horz(11), 2, 37, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, new PScrollPane(getProductStatementField()), 3, 37, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.vert(11), 1, 38, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, termsURLLbl, 1, 39, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.horz(11), 2, 39, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getTermsURLField(), 3, 39, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.vert(11), 1, 40, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, pdfFileLbl, 1, 41, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.horz(11), 2, 41, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getPdfFileField(), 3, 41, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(inner, G.vert(3), 1, 42, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getPdfFileSelectButton(), 3, 43, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.vert(11), 1, 44, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getUpdateButton(), 3, 45, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// populate gaps
		G.makeComponent(inner, G.vert(11), 8, 46, 1, 1, 0, 0.1d, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(inner, G.horz(11), 8, 46, 1, 1, 0.1d, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		// The form is taller than most windows, so it scrolls rather than being clipped.
		add(new PScrollPane(inner), BorderLayout.CENTER);
	}

	/**
	 * Integer-only field sized for three digits.
	 */
	protected PNumericTextField getCycleField() {
		if (cycleField == null) {
			cycleField = new PNumericTextField();
			cycleField.setColumns(3);
			cycleField.setFormat(TextUtilities.getIntFormat());
			// Example: typing the third digit moves the caret mark to 3, so focus jumps to the
			// account field without a Tab.
			cycleField.addCaretListener(new CaretListener() {
				public void caretUpdate(CaretEvent ce) {
					// moves on to the account field after 3 digits
					if (ce.getMark() >= 3) {
						getAcctField().requestFocus(true);
					}
				}
			});
		}

		return cycleField;
	}

	/**
	 * Integer-only field sized for seven digits; it fills the same way as the cycle field.
	 */
	protected PNumericTextField getAcctField() {
		if (acctField == null) {
			acctField = new PNumericTextField();
			acctField.setColumns(7);
			acctField.setFormat(TextUtilities.getIntFormat());
			// When the mark reaches 7, meaning the seventh digit was typed, focus moves on to the
			// service number.
			acctField.addCaretListener(new CaretListener() {
				public void caretUpdate(CaretEvent ce) {
					// moves on to the service field once it is all filled
					if (ce.getMark() >= 7) {
						getServiceField().requestFocus(true);
					}
				}
			});
		}
		return acctField;
	}

	/**
	 * Read-only; only getAccount and getServiceOrder write the looked-up first and last name here.
	 */
	protected PTextField getAcctNameField() {
		if (acctNameField == null) {
			acctNameField = new PTextField();
			acctNameField.setEditable(false);
		}
		return acctNameField;
	}

	/**
	 * Retrieve reads its area code, exchange and line parts separately; a positive area code and
	 * exchange make retrieve look up the service.
	 */
	protected PPhoneNumber getServiceField() {
		if (serviceField == null) {
			serviceField = PPhoneNumber.getInstance();
			serviceField.setColumns(25);
		}
		return serviceField;
	}

	protected PDateChooser getDisconnectDate() {
		if (discDate == null) {
			discDate = new PDateChooser();
		}
		return discDate;
	}

	/**
	 * The checkbox and the disconnect date are mutually exclusive inputs to getServiceOrder, which
	 * encodes a suspended lookup as 99 in every date part.
	 */
	protected PCheckBox getSuspendedCheck() {
		if (suspendedCheck == null) {
			suspendedCheck = new PCheckBox();
			suspendedCheck.setText("Suspended - Non-pay");
			// Checking clears and disables the date so no stale date is sent. Unchecking only
			// re-enables it and does not bring the old date back.
			suspendedCheck.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent ev) {
					if (suspendedCheck.isSelected()) {
						discDate.setDate(null);
						discDate.setEnabled(false);
					}
					else {
						discDate.setEnabled(true);
					}
				}

			});
		}
		return suspendedCheck;
	}

	/**
	 * Borderless icon button that opens the customer search dialog.
	 */
	protected PButton getSearchButton() {
		if (searchButton == null) {
			searchButton = new PButton();
			Image image;
			// If loading the image ends in a NullPointerException, it is swallowed and the button
			// is left without an icon.
			try {
				image = ImageUtilities.blockingLoad("/images/Search16.gif");
				searchButton.setIcon(new ImageIcon(image));
			}
			catch (NullPointerException e) {
			}
			searchButton.setBorder(null);
			searchButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					// Drops any earlier retrieval and disables update, so a new selection cannot
					// be confused with an old service.
					serviceOrder = null;
					updateButton.setEnabled(false);
					SelectCusSearch scs = new SelectCusSearch();
					PPanel display = new PPanel();

					scs.setCusSearchInContainer(display);
					scs.setSelectOnClick(1);

					// confirm starts at OK so the loop body runs at least once.
					int confirm = JOptionPane.OK_OPTION;

					Object selectedValue = null;
					POptionPane pane = new POptionPane();
					pane.setMessage(display);
					pane.setMessageType(JOptionPane.QUESTION_MESSAGE);
					pane.setOptionType(JOptionPane.OK_CANCEL_OPTION);
					JDialog dialog = pane.createDialog(DesktopUtilities.getDesktopPane(),
							PTranslationState.translateText("search_existing_account_number"));

					// Under Webswing the dialog is sized from the application window. Example: a
					// 1000 by 800 window gives a 950 by 680 dialog placed at 5,5.
					if (WebswingUtil.isWebswing()) {
						Dimension dim = State.getApplication().getSize();
						int w1 = (int) (dim.getWidth() * .95);
						int h1 = (int) (dim.getHeight() * 0.85);
						pane.setSize(w1, h1);
						dialog.setSize(w1, h1);
						dialog.setLocation(5, 5);
					}

					// Each pass first assumes cancel. The pass then either gets a value from the
					// pane or leaves confirm at cancel, and both end the loop, so the dialog is
					// shown once per click.
					while (confirm != JOptionPane.CANCEL_OPTION && selectedValue == null) {
						confirm = JOptionPane.CANCEL_OPTION;

						dialog.setVisible(true);

						// An Integer value means a button was pressed; any other result keeps
						// confirm at cancel.
						selectedValue = pane.getValue();

						if (selectedValue != null && selectedValue instanceof Integer) {
							confirm = (Integer) selectedValue;
						}

						if (confirm == JOptionPane.OK_OPTION) {
							NewCusRec selRec = SelectCusSearch.getSelectedRecord();
							if (selRec != null) {
								DebugUtilities.debugln("  customer returned " + selRec + " return " + confirm);
								if (((Integer)selRec.get(NewCusRec.DISCONNECTDATECC)).intValue()==99){// if custom rec is suspended
									suspendedCheck.setSelected(true);
									discDate.setEnabled(false);
								}
								else{
									suspendedCheck.setSelected(false);
									discDate.setEnabled(true);
								}
								// Copies the selected record into the lookup fields, which
								// retrieve then reads back.
								cycleField.setValue((Integer) selRec.get(NewCusRec.CYCLENUMBER));
								acctField.setValue((Integer) selRec.get(NewCusRec.ACCOUNTNUMBER));
								// Each phone part is turned from Integer into BigInteger through
								// its string form, which is the type setPhoneNumber takes.
								BigInteger areaCode = new BigInteger(((Integer) selRec.get(NewCusRec.AREACODE)).toString());
								BigInteger exchange = new BigInteger(((Integer) selRec.get(NewCusRec.EXCHANGE)).toString());
								BigInteger line = new BigInteger(((Integer) selRec.get(NewCusRec.LINE)).toString());
								serviceField.setPhoneNumber(areaCode, exchange, line);
								discDate.setDate((Date) selRec.get(NewCusRec.DCDATE));

								// put the focus on the account fields, then retrieve the selection
								getCycleField().requestFocus();
								getCycleField().transferFocusDownCycle();
								// doClick runs the retrieve listener right away. With the service
								// number just filled in, it follows the service path.
								getRetrieveButton().doClick();
							}
						}
					}
				}
			});
		}
		return searchButton;
	}

	/**
	 * Button whose action chooses the kind of lookup from the filled-in fields.
	 */
	protected PButton getRetrieveButton() {
		if (retrieveButton == null) {
			retrieveButton = new PButton();
			retrieveButton.setText(PTranslationState.translateText("retrieve"));
			retrieveButton.addActionListener(new ActionListener() {
				// The service number wins over cycle and account. Example: area code 0 with cycle
				// 12 and account 345 goes to getAccount, which only fills the name and leaves
				// update disabled.
				public void actionPerformed(ActionEvent ev) {
					serviceOrder = null;
					updateButton.setEnabled(false);
					// getIntegerValue can return null for an empty field; the null checks below
					// rely on that.
					Integer cycle = cycleField.getIntegerValue();
					Integer acct = acctField.getIntegerValue();
					// company-number should always be 1 in our case
					Integer co = 1;
					Integer ac = (serviceField.getAreaCode()).intValue();
					Integer ex = (serviceField.getExchange()).intValue();
					Integer ln = (serviceField.getLine()).intValue();

					if (ac != null && ac > 0 && ex != null && ex > 0 && ln != null) {
						// first check for service
						getServiceOrder(co, ac, ex, ln);
					}
					else if (cycle != null && cycle > 0 && acct != null && acct > 0) {
						// check for account
						getAccount(co, cycle, acct);
					}
					else {
						SurfaceUtilities.setDialogFrame(true);
						POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
								PTranslationState.translateText("not_enough_info_to_retrieve"), PTranslationState.translateText("warning"),
								JOptionPane.WARNING_MESSAGE);
						SurfaceUtilities.setDialogFrame(false);
					}
				}
			});
		}
		return retrieveButton;
	}

	/**
	 * Looks up the account with DelUtil. It displays "first last" when found and warns when not;
	 * serviceOrder is never set here.
	 */
	protected void getAccount(Integer co, Integer cycle, Integer acct) {
		AccountValue av = DelUtil.getAccount(co, cycle, acct);
		if (av != null) {
			CustomerMaster cus = new CustomerMaster(av, false);
			getAcctNameField().setText(cus.getFirstName() + " " + cus.getLastName());
		}
		else {
			SurfaceUtilities.setDialogFrame(true);
			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
					PTranslationState.translateText("cycle_account_not_found"), PTranslationState.translateText("warning"),
					JOptionPane.WARNING_MESSAGE);
			SurfaceUtilities.setDialogFrame(false);
		}
	}

	/**
	 * Repeats retrieve's guard on the phone parts, so direct callers with a zero area code or
	 * exchange get no lookup and no message.
	 */
	protected void getServiceOrder(final Integer co, final Integer ac, final Integer ex, final Integer ln) {
		if (ac != null && ac > 0 && ex != null && ex > 0 && ln != null) {
			// With no disconnect date and the checkbox clear, all four parts stay 0.
			Integer cc = 0;
			Integer yy = 0;
			Integer mm = 0;
			Integer dd = 0;
			Date disc = discDate.getDate();
			if (suspendedCheck.isSelected()) {
				cc = 99;
				yy = 99;
				mm = 99;
				dd = 99;
			}
			else if(disc != null){
				// getYear is years since 1900. Example: getYear() of 119 gives cci = (1900 + 119)
				// / 100 = 20 and yy = 119 - 100 = 19; getYear() of 98 gives cci 19 and yy 98.
				int cci = (1900 + disc.getYear()) / 100; 
				int yri = (cci == 19 ? disc.getYear() : disc.getYear() - 100);
				cc = cci;
				yy = yri;
				// getMonth counts from 0, so a month value of 2 is sent as 3. getDate is already
				// the day of the month.
				mm = (disc.getMonth() + 1);
				dd = (disc.getDate());
			}

			// The same company, phone and date parts are used for both the service and the
			// equipment lookups.
			ServiceValue sv = DelUtil.getService(co, ac, ex, ln, cc, yy, mm, dd);
			if (sv != null) {
				// Cycle and account are refilled from the service record, so the report limits and
				// the visible fields agree with the service found.
				serviceOrder = new ServiceOrder(sv);
				getCycleField().setValue(serviceOrder.getCycleNumber());
				getAcctField().setValue(serviceOrder.getAccountNumber());

				// get equipment information
				EquipmentValue eq = DelUtil.getEquipment(co, ac, ex, ln, cc, yy, mm, dd);

				// get serial number
				String serialNo = "";
				// The device id is chosen in this order: an IMEI other than "0", then a non-empty
				// MEID, then a positive ESN. If none applies, the device id field keeps whatever
				// text it had.
				if (eq.getIMEI() != null && !eq.getIMEI().toString().trim().equals("0")) {
					serialNo = eq.getIMEI().toString();
				}
				else if (! StringUtils.isEmpty(eq.getMEID())) {
					serialNo = eq.getMEID();
				}
				else if (eq.getESN() != null && eq.getESN().intValue() > 0) {
					serialNo = eq.getESN().toString();
				}
				
				if(!StringUtils.isEmpty(serialNo)){
					deviceIdField.setText(serialNo);
				}

				// Both dates come from the contract start. Setting the purchase date fires its
				// listener, which rewrites the coverage duration text.
				salesDateField.setDate(eq.getContractStartDate());
				dateOfPurchase.setDate(eq.getContractStartDate());

				// get account name for user
				Integer cycle = serviceOrder.getCycleNumber();
				// The account name is filled only if this second lookup succeeds.
				Integer acct = serviceOrder.getAccountNumber();
				AccountValue av = DelUtil.getAccount(co, cycle, acct);
				if (av != null) {
					CustomerMaster cus = new CustomerMaster(av, false);
					getAcctNameField().setText(cus.getFirstName() + " " + cus.getLastName());
				}
				// Update is enabled whenever the service was found, even if the account name
				// lookup failed.
				updateButton.setEnabled(true);
			}
			else {
				SurfaceUtilities.setDialogFrame(true);
				POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
						PTranslationState.translateText("service_not_found"), PTranslationState.translateText("warning"),
						JOptionPane.WARNING_MESSAGE);
				SurfaceUtilities.setDialogFrame(false);
			}
		}
	}

	/**
	 * Offers two entries keyed by codes. processReport sends the selected value as the action, and
	 * reset returns to index 0.
	 */
	protected PComboBox getOrderTypeCombo() {
		if (orderTypeCombo == null) {
			List<PMapEntry> list = new ArrayList<PMapEntry>(2);
			list.add(new PMapEntry("CREATE-ORDER", "Create Order"));
			list.add(new PMapEntry("CANCEL-ORDER", "Cancel Order"));
			orderTypeCombo = PComboBox.create(list, 0);
			orderTypeCombo.setSelectedIndex(0);
		}
		return orderTypeCombo;
	}

	protected PTextField getPonoField() {
		if (ponoField == null) {
			ponoField = new PTextField();
			ponoField.setColumns(10);
		}
		return ponoField;
	}

	protected PTextField getAgreementNumberField() {
		if (agreementNumberField == null) {
			agreementNumberField = new PTextField();
			agreementNumberField.setColumns(10);
		}
		return agreementNumberField;
	}

	/**
	 * Defaults to today until a service retrieval overwrites it with the contract start.
	 */
	protected PDateChooser getSalesDateField() {
		if (salesDateField == null) {
			salesDateField = new PDateChooser();
			salesDateField.setDate(new Date());
		}
		return salesDateField;
	}

	protected PTextField getCoverateDurationField() {
		if (coverateDurationField == null) {
			coverateDurationField = new PTextField();
			coverateDurationField.setColumns(12);

		}
		return coverateDurationField;
	}

	/**
	 * Also defaults to today. The listener is added after that default, so the coverage text stays
	 * empty until the date changes.
	 */
	protected PDateChooser getDateOfPurchase() {
		if (dateOfPurchase == null) {
			dateOfPurchase = new PDateChooser();
			dateOfPurchase.setDate(new Date());
			// Reacts only to the "date" property, and only when the new value is a Date, so
			// clearing the chooser leaves the coverage text as it was.
			dateOfPurchase.addPropertyChangeListener(new PropertyChangeListener() {

				public void propertyChange(PropertyChangeEvent evt) {
					try {
						if (evt.getPropertyName().equalsIgnoreCase("date")) {
							Object o = evt.getNewValue();
							if (o instanceof Date) {
								// coverage ends one day short of two years after purchase
								Date expire = DateUtils.addDays(DateUtils.addYears((Date) o, 2), -1);
								// DateUtils returns new Date objects. Example: a purchase on the
								// 15th of a month gives an end on the 14th of that month two years
								// later.
								coverateDurationField.setText("Ends on " + TextUtilities.formatDateMDY(expire));
							}
						}
					}
					catch (Exception ex) {
						// Any failure here, such as the coverage field not existing yet, is logged
						// and ignored, so changing the date never throws out of the chooser.
						DebugUtilities.warnln("Error in date change" + ex.getMessage());
					}
				}
			});
		}
		return dateOfPurchase;
	}

	protected PTextField getDeviceIdField() {
		if (deviceIdField == null) {
			deviceIdField = new PTextField();
			deviceIdField.setColumns(10);
		}
		return deviceIdField;
	}

	/**
	 * Prefilled default text; reset leaves it, so edits carry over to the next entry.
	 */
	protected PTextField getPartDescriptionField() {
		if (partDescriptionField == null) {
			partDescriptionField = new PTextField();
			partDescriptionField.setColumns(20);
			partDescriptionField.setText("AppleCare+ for iPhone 7, iPhone 7 Plus, iPhone 6s, and iPhone 6s Plus");
		}
		return partDescriptionField;
	}

	/**
	 * Prefilled default that reset does not restore or clear.
	 */
	protected PTextField getPartNumberField() {
		if (partNumberField == null) {
			partNumberField = new PTextField();
			partNumberField.setColumns(10);
			partNumberField.setText("S5556LL/A");
		}
		return partNumberField;
	}

	/**
	 * Prefilled default that reset does not restore or clear.
	 */
	protected PTextField getPartTypeField() {
		if (partTypeField == null) {
			partTypeField = new PTextField();
			partTypeField.setColumns(15);
			partTypeField.setText("AppleCare+");
		}
		return partTypeField;
	}

	/**
	 * Prefilled default that reset does not restore or clear.
	 */
	protected PTextField getPocTypeField() {
		if (pocTypeField == null) {
			pocTypeField = new PTextField();
			pocTypeField.setColumns(10);
			pocTypeField.setText("APOC");
		}
		return pocTypeField;
	}

	/**
	 * Four rows by 35 columns, wrapped in a scroll pane by init; prefilled and kept across reset.
	 */
	protected PTextArea getProductStatementField() {
		if (productStatementField == null) {
			productStatementField = new PTextArea(4, 35);
			productStatementField
					.setText("AppleCare+ for iPhone 7, iPhone 7 Plus, iPhone 6s, and iPhone 6s Plus extends service and support coverage to 2 years from the purchase date of the device, and includes coverage for up to 2 incidents of accidental damage from handling, each subject to a $99 Service Fee plus applicable sales tax.");
		}
		return productStatementField;
	}

	/**
	 * Limited to 255 characters and prefilled; reset keeps it.
	 */
	protected PTextField getTermsURLField() {
		if (termsURLField == null) {
			termsURLField = new PTextField();
			termsURLField.setColumns(100);
			termsURLField.setMaxLength(255);
			termsURLField.setText("http://www.apple.com/legal/sales-support/");
		}
		return termsURLField;
	}

	/**
	 * Disabled, so it only shows the path set by file selection, and reset clears it.
	 */
	protected PTextField getPdfFileField() {
		if (pdfFileField == null) {
			pdfFileField = new PTextField();
			pdfFileField.setColumns(100);
			pdfFileField.setMaxLength(255);
			pdfFileField.setEnabled(false);
		}
		return pdfFileField;
	}

	/**
	 * Button that picks the PDF whose bytes loadPDF will store.
	 */
	protected PButton getPdfFileSelectButton() {
		if (pdfFileSelectButton == null) {
			pdfFileSelectButton = new PButton("Select File");
			pdfFileSelectButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					// Cancelling the chooser leaves any earlier selection and its stored bytes in
					// place.
					int result = getFileChooser().showOpenDialog(DesktopUtilities.getDesktopPane());
					if (result == PFileChooser.APPROVE_OPTION) {
						// keep the chosen file's contents ready to be stored
						selectedPDFFile = getFileChooser().getSelectedFile();
						// Picking again replaces the file, the bytes and the MIME type in the same
						// storage object.
						pdfFileField.setText(selectedPDFFile.getAbsolutePath());

						if (pdfStorage == null) {
							pdfStorage = new PStorage();
						}
						pdfStorage.setDataEnabled(true);
						// The whole file is read into memory now, so later changes to the file on
						// disk are not picked up by loadPDF.
						pdfStorage.setBlobData(FileUtilities.getByteArray(selectedPDFFile));
						pdfStorage.setMIMETypeFromFile(selectedPDFFile.getName());
					}
				}
			});
		}
		return pdfFileSelectButton;
	}

	/**
	 * The filter shows only files matching "pdf"; its settings are applied once, when the shared
	 * chooser is created.
	 */
	protected PFileChooser getFileChooser() {
		if (fileChooser == null) {
			fileChooser = new PFileChooser();
			fileChooser.setImagePreview(true);
			SimpleFilter filter = new SimpleFilter("pdf", "PDF Files");
			fileChooser.setFileFilter(filter);
		}
		return fileChooser;
	}

	/**
	 * Starts disabled; only a successful getServiceOrder enables it, and search and retrieve
	 * disable it again.
	 */
	protected PButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new PButton("Update");
			updateButton.setEnabled(false);
			updateButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent arg0) {
					processUpdate();
				}

			});
		}
		return updateButton;
	}

	/**
	 * Each branch shows a toast once its call returns. A successful loadPDF or processReport calls
	 * reset, so the next update needs a new retrieval.
	 */
	protected void processUpdate() {
		// a selected pdf always takes precedence; otherwise the apoc report is generated
		if (selectedPDFFile != null && pdfStorage != null && serviceOrder != null) {
			// Stores the picked file as it is; no report is generated on this path.
			loadPDF();
			ToasterUtilities.displayInformationToaster("PDF loaded to service.");
			return;
		}
		else if (serviceOrder != null) {
			// Generates the report from the current form values instead.
			processReport();
			ToasterUtilities.displayInformationToaster("Report created and loaded to service.");
			return;
		}
		else if (serviceOrder == null) {
			// Reached when no service has been retrieved, for example after reset or after an
			// account-only lookup.
			ToasterUtilities.displayErrorToaster("Service must be selected to process any information");
		}
		else {
			ToasterUtilities.displayErrorToaster("Unable to find information to process order");
		}
	}

	/**
	 * Data flows from the form values, to the report limits, to the report, to the FO output
	 * converted to PDF, to storage linked to the service. Any exception, including a missing
	 * report definition, goes to ExceptionUtilities.
	 */
	protected void processReport() {
		try {
			// Keys are fixed names for the report to read. The two dates are formatted
			// month-day-year, and the remaining fields pass through as entered.
			Map<String, Object> reportValues = new HashMap<String, Object>();
			reportValues.put("applecare-action", getOrderTypeCombo().getSelectedValue());
			reportValues.put("applecare-pono", getPonoField().getText());
			reportValues.put("icareresp_agreementNumber", getAgreementNumberField().getText());
			reportValues.put("icareresp_appleCareSalesDate", TextUtilities.formatDateMDY(getSalesDateField().getDate()));
			reportValues.put("icareresp_coverageDurationStatement", getCoverateDurationField().getText());
			reportValues.put("icareresp_deviceDateOfPurchase", TextUtilities.formatDateMDY(getDateOfPurchase().getDate()));
			reportValues.put("icareresp_deviceId", getDeviceIdField().getText());
			reportValues.put("icareresp_partDescription", getPartDescriptionField().getText());
			reportValues.put("icareresp_partNumber", getPartNumberField().getText());
			reportValues.put("icareresp_partType", getPartTypeField().getText());
			reportValues.put("icareresp_pocType", getPocTypeField().getText());
			reportValues.put("icareresp_productStatement", getProductStatementField().getText());
			reportValues.put("icareresp_termConditionURL", getTermsURLField().getText());

			AppleCareUtils.dumpReturValues(reportValues);

			// Keys are mixed: each ReportLimit object maps to its value, and the string
			// "applecare" maps to the value map.
			HashMap<Object, Object> limits = new HashMap<Object, Object>();
			List<ReportLimit> rptLimits = getApplecareReport().getReportLimits();
			// Only limits named companynumber, cyclenumber and accountnumber get a value from
			// serviceOrder; any other limit is put with null.
			for (ReportLimit limit : rptLimits) {
				Object val = null;
				if (limit.getLimitName().equals("companynumber")) {
					val = serviceOrder.getCompanyNumber();
				}
				else if (limit.getLimitName().equals("cyclenumber")) {
					val = serviceOrder.getCycleNumber();
				}
				else if (limit.getLimitName().equals("accountnumber")) {
					val = serviceOrder.getAccountNumber();
				}

				DebugUtilities.debugln("  report limit " + limit.getLimitName() + " val " + val);
				limits.put(limit, val);
			}

			limits.put("applecare", reportValues);

			// The generated panels are shown in a popup before the PDF is made from them.
			List<PPanel> pnls = ReportUtilities.doReport(getApplecareReport(), "", "formatted_report", limits);
			ReportUtilities.addNewPopupReport("AppleCare POC - Manual ", pnls);

			File pdfFile = TransformUtilities.getLastPDFFile();
			// The PDF is built and stored only when the first panel is a preview panel; otherwise
			// nothing is saved and the form is not reset.
			if (pnls.size() > 0 && pnls.get(0) instanceof PRptPreviewPanel) {
				File outFile = ((PRptPreviewPanel) pnls.get(0)).getOutputFOFile();
				// Converts the preview's FO output into PDF at the path from getLastPDFFile, which
				// is then read back whole into storage.
				TransformUtilities.convertFO2x(outFile, null, pdfFile, "application/pdf");
				PStorage store = new PStorage();
				store.setDataEnabled(true);
				store.setAsPDF();
				store.setBlobData(FileUtils.readFileToByteArray(pdfFile));
				// The storage key is read only after this save, and that key is what the
				// ServicePDF row links to.
				DelegateUtilities.save(DelegateUtilities.STORAGE, store);
				DebugUtilities.debugln("   Applecare saved storage = " + store.getKey());
				// Links the stored PDF to the service's record id with the current time and a
				// fixed description.
				ServicePDF servicePDF = new ServicePDF();
				servicePDF.setDataEnabled(true);
				servicePDF.setV(store.getKey(), "storage_id");
				servicePDF.setV(serviceOrder.getRecordId(), "service_record_id");
				servicePDF.setV(new Timestamp(new Date().getTime()), "loaded_timestamp");
				String desc = "Apple iCare";
				desc = "Apple iCare Proof of Coverage";
				servicePDF.setV(desc, "desc");
				DelUtil.save(DelUtil.SERVICE_PDF, servicePDF);
				reset();
			}
		}
		catch (Exception ex) {
			ExceptionUtilities.handleException(ex);

		}

	}

	/**
	 * Looks up the definition once and caches it; a missing definition throws PClientException,
	 * which processReport's catch handles.
	 */
	protected ReportDefinition getApplecareReport() throws PClientException {
		if (applecareReport == null) {
			applecareReport = ReportUtilities.getReportDefinition("customer_inquiry.applecare_poc_letter");
			if (applecareReport == null) {
				throw new PClientException(" no report found");
			}
		}
		return applecareReport;
	}

	/**
	 * Saves pdfStorage first and then links its key to the service, the same order processReport
	 * uses. The value map built afterwards is only passed to dumpReturValues.
	 */
	protected void loadPDF() {
		try {
			// pdfStorage keeps the MIME type taken from the file name during selection.
			DelegateUtilities.save(DelegateUtilities.STORAGE, pdfStorage);
			DebugUtilities.debugln("   Applecare saved storage = " + pdfStorage.getKey());
			ServicePDF servicePDF = new ServicePDF();
			servicePDF.setDataEnabled(true);
			servicePDF.setV(pdfStorage.getKey(), "storage_id");
			servicePDF.setV(serviceOrder.getRecordId(), "service_record_id");
			servicePDF.setV(new Timestamp(new Date().getTime()), "loaded_timestamp");
			String desc = "Apple iCare";
			desc = "Apple iCare Proof of Coverage";
			servicePDF.setV(desc, "desc");

			DelUtil.save(DelUtil.SERVICE_PDF, servicePDF);

			Map<String, Object> reportValues = new HashMap<String, Object>();
			reportValues.put("applecare-action", getOrderTypeCombo().getSelectedValue());
			reportValues.put("applecare-pono", getPonoField().getText());
			reportValues.put("icareresp_agreementNumber", getAgreementNumberField().getText());
			reportValues.put("icareresp_appleCareSalesDate", TextUtilities.formatDateMDY(getSalesDateField().getDate()));
			reportValues.put("icareresp_coverageDurationStatement", getCoverateDurationField().getText());
			reportValues.put("icareresp_deviceDateOfPurchase", TextUtilities.formatDateMDY(getDateOfPurchase().getDate()));
			reportValues.put("icareresp_deviceId", getDeviceIdField().getText());
			reportValues.put("icareresp_partDescription", getPartDescriptionField().getText());
			reportValues.put("icareresp_partNumber", getPartNumberField().getText());
			reportValues.put("icareresp_partType", getPartTypeField().getText());
			reportValues.put("icareresp_pocType", getPocTypeField().getText());
			reportValues.put("icareresp_productStatement", getProductStatementField().getText());
			reportValues.put("icareresp_termConditionURL", getTermsURLField().getText());

			// Reset runs only if every step above succeeded; an exception skips it and keeps the
			// form filled.
			AppleCareUtils.dumpReturValues(reportValues);
			reset();
		}
		catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
	}

	/**
	 * Clears the lookup and per-order inputs and the shared state. The prefilled product fields,
	 * both dates and the coverage text stay as they are.
	 */
	protected void reset() {
		cycleField.setValue(0);
		acctField.setValue(0);
		serviceField.setPhoneNumber(null);
		discDate.setDate(null);
		suspendedCheck.setSelected(false);
		acctNameField.setText("");
		orderTypeCombo.setSelectedIndex(0);
		ponoField.setText("");
		agreementNumberField.setText("");
		deviceIdField.setText("");
		pdfFileField.setText("");
		// With serviceOrder null, processUpdate shows an error until another service is retrieved.
		serviceOrder = null;
		pdfStorage = null;
		selectedPDFFile = null;
	}
	
	/**
	 * Fixed display name returned for NodeTypeNameable.
	 */
	public String getNodeName() {
		return "Manual Applecare Update";
	}
}

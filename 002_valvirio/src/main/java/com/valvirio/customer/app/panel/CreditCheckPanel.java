/*
 * Swing panel that looks up, requests and shows credit reports for a social security number typed
 * in, or taken from the current customer. When the SSN field loses focus, or on construction in
 * locked insert mode, the panel resets its fields, builds a fresh report combo model and tab
 * panel, and searches the database. It then sets the static currentState that setEnabled combines
 * with the selected report's kind to decide which controls are editable or visible. Picking a
 * combo entry runs stateChange, which copies that report into the fields and shows its rendered
 * tab. The retrieve button builds a CreditReport from the fields and has ReportTabPanel.swapNew
 * fetch a new one on a worker thread, which then replaces the placeholder entry.
 * insertValidationOK turns the most recent report's credit level into no dialog, a warning dialog
 * or a security sign-off dialog; several values (state, SSN entry, busy flag, failure text, last
 * popup, options) are static and shared by every instance.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.app.dialogfactory.DialogTextEntity;
import com.valvirio.app.dialogfactory.PDialog;
import com.valvirio.app.dialogfactory.RetrieveThreadFactory;
import com.valvirio.app.thread.OverrideThread;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.CreditLevel;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.app.action.CusAdminViewOnlyAction;
import com.valvirio.customer.data.CreditReport;
import com.valvirio.customer.data.CustomerCreditSignoff;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.PCreditStorage;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.CusViewOnlyUtil;
import com.valvirio.customer.util.CustomerCreditSignoffUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.exception.PClientRuntimeException;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPasswordField;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.CipherUtilities;
import com.valvirio.util.CollectionUtilities;
import com.valvirio.util.ComponentUtilities;
import com.valvirio.util.CompressionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.Overrider;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.StorageUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UsersUtilities;
import com.valvirio.util.ValidationUtil;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.lang.StringUtils;

/**
 * Implements Overrider so that the OverrideThread started by the comment and deposit edit buttons
 * can report back through overrideResponse.
 */
public class CreditCheckPanel extends ManagedDisplayPanel implements Overrider {
	
	protected RegExFormattedTextField ssn = null;
	protected PTextField fname = null;
	protected PTextField mname  = null;
	protected PTextField lname = null;
	protected PTextField addr1 = null;
	protected PTextField addr2 = null;
	protected PTextField addr3 = null;
	protected PTextField city = null;
	protected PTextArea comment = null;
	
	protected PTextField driversLicense = null;
	protected RegExFormattedTextField  zip = null;
	protected RegExFormattedTextField  contactPhone = null;
	protected PComboBox  states = null;
	protected PDateChooser  birthDat = null;
	
	protected PComboBox  agentCode  = null;
	
	/**
	 * Divider position restored by setDividerLocation(); stateChange saves the split pane's live
	 * position here before it rebuilds the display.
	 */
	protected int dividerLocation = 278;
	protected PLabel level_l = null;
	protected PLabel rating_l = null;
	protected PLabel deposit_l = null;
	protected PLabel indicators_l = null;
	protected PLabel level_d = null;
	protected PLabel rating_d = null;
	protected PNumericTextField deposit_d = null;
	protected PButton changeDeposit = null;
	protected PLabel indicators_d = null;
	protected PLabel acctRating_l = null; 
	protected PLabel acctRating_d = null; 
	
	protected PComboBox creditReportsCombo = null;
	protected PComboModel creditReportsModel = null;
	protected PButton customerSignoffButton = null;
	protected PButton actionButton = null;
	protected PButton existingAccountsButton = null;
	protected PButton editCommentButton = null;

	
	protected ReportTabPanel tabPanel = null;
	
	/**
	 * Static, so every instance of the panel shares one search state; setEnabled adds it to
	 * NEW_CREDIT_REPORT or STORED_CREDIT_REPORT to pick a layout.
	 */
	protected static int currentState = 0;
	/**
	 * Starts false, so the first stateChange call always runs; that call sets it true, after which
	 * stateChange runs only when evaluateStateChange sees a change.
	 */
	protected static boolean getReportBusy = false;
	/**
	 * SSN text of the last search, compared by ssnEntryEqualsCurrent so that a focus loss with an
	 * unchanged SSN does not search again.
	 */
	protected static String currentSSNEntry = null;
	/**
	 * SSN text and report label recorded by setState after a stateChange, compared by
	 * evaluateStateChange on the next call.
	 */
	protected String oldStateSSN = "";
	protected String oldStateCRLabel = "";

	/**
	 * When true, insertValidationOK passes without any credit dialog and setLockCreditCheckPanel
	 * has disabled the entry fields.
	 */
	protected boolean lockCreditCheckPanel = false;
	
	/**
	 * Set by swapNew while a new report is fetched so that CreditReportListener ignores combo
	 * selection events during the swap.
	 */
	protected boolean suspendStateChangeActivity = false;
	
	/**
	 * Integer keys of the map built by getEntryValues; only AGENTCODE is used when service is
	 * true, and the remaining keys are used otherwise.
	 */
	public final static int SSN = 0;
	public final static int FNAME = 1;
	public final static int MNAME = 2;
	public final static int LNAME = 3;
	public final static int ADDR1 = 4;
	public final static int ADDR2 = 5;
	public final static int ADDR3 = 6;
	public final static int CITY = 7;
	public final static int STATE = 8;
	public final static int ZIP = 9;
	public final static int DRIVERSLICENSE = 10;
	public final static int CONTACTPHONE = 11;
	public final static int BIRTHDATE = 12;
	public final static int AGENTCODE = 14;
	public final static int CREDITRATING = 15;
	
	/**
	 * The two search states sit far above 1 and 2, so adding a report kind in setEnabled gives
	 * distinct sums, e.g. 131072 + 2 = 131074 for a failed search with a stored report.
	 */
	public final static int STATE_SSN_ENTRY_IS_BLANK = 0;
	public final static int STATE_DBSEARCH_SUCCESS = 65536;
	public final static int STATE_DBSEARCH_FAILS = 131072;
	
	/**
	 * Returned by the getCreditLevelClearance methods and switched on in proceedToNext to choose
	 * no dialog, a warning dialog or a security sign-off.
	 */
	public final static int CREDIT_LEVEL_IS_CLEAR = 0;
	public final static int CREDIT_LEVEL_REQUIRES_WARNING = 1;
	public final static int CREDIT_LEVEL_REQUIRES_SECURITY = 2;
	
	/**
	 * Results of getCreditLevelColor; getMessageWarningDialogMap writes RED, YEL and GRN as their
	 * colour names and falls to blue for any other value.
	 */
	public final static int RED = 1;
	public final static int YEL = 2;
	public final static int GRN = 3;
	public final static int BLU = 4;
	public final static int BLK = 5;
	
	/**
	 * Added to currentState in setEnabled: 1 when no report is selected or the selected one is
	 * new, 2 when it is stored.
	 */
	public final static int NEW_CREDIT_REPORT = 1;
	public final static int STORED_CREDIT_REPORT = 2;
	
	/**
	 * Searched for as a substring of a report's indicator string; a match lets canDisplayReport
	 * show the rendered report.
	 */
	public final static String ERROR_INDICATOR = "ER";
	
	/**
	 * Message of the last exception from a retrieval or sign-off; swapNew shows it instead of the
	 * generic text when it is not empty, then resets it to an empty string.
	 */
	protected static String failureException = null;
	
	/**
	 * Both flags are filled once from options in the static initializer and keep false when the
	 * option is absent.
	 */
	protected static boolean doCustomerSignoffBeforeRequestingCreditReport = false;
	protected static boolean externalCreditCheckTestEnvironment = false; // <"credit_report_enable_test_mode">
	
	/**
	 * True only in insert mode for service only with a current customer that already has an SSN;
	 * while true the SSN field cannot be edited.
	 */
	protected static boolean lockSSN = false;
	
	/**
	 * Set by overrideResponse after a successful override; from then on the matching button opens
	 * its edit dialog without asking for an override again.
	 */
	protected boolean commentEditOverridden = false;
	protected boolean changeDepositOverridden = false;
	
	/**
	 * Sign-off found for the current SSN; its presence hides the sign-off button and enables the
	 * retrieve button when sign-off is required.
	 */
	protected CustomerCreditSignoff customerCreditSignoff = null;
	
	protected static CreditReport lastCreditReportPopup = null; // to prevent the display of multiple popups about the same credit report.
	
	/**
	 * initFields must run before initState, whose setEnabled touches the buttons and labels it
	 * creates, and setLockSSN must run before performLockedSSNEvent, which reads lockSSN.
	 */
	public CreditCheckPanel() {
		searchRec = CusUtil.getNSelected();
		initFields();
		initPanel();
		initState();
		setInitialDividerLocation();
		setLockSSN();
		performLockedSSNEvent();
	}
	
	protected void initPanel() {
		super.initPanel();
		splitPane.setDividerSize(5);
	}
	
	/**
	 * Does nothing when there is no split pane yet; otherwise fixes the starting divider position
	 * instead of using the last visited one.
	 */
	protected void setInitialDividerLocation() {
		if (splitPane == null) {return;}
		initialDividerLocation = 278;
	}
	/**
	 * Left empty so that the position the user last used is not applied to this panel.
	 */
	public void setLastVisitedDividerLocation() {
		; // do not set
	}
	/**
	 * Resets the static search state, which is shared with any other open instance, then lays out
	 * the controls for the blank SSN case.
	 */
	protected void initState() {
		currentState = STATE_SSN_ENTRY_IS_BLANK;
		currentSSNEntry = null;
		setEnabled();
	}
	
	/**
	 * The SSN is locked only when all four conditions hold; in every other case the field is made
	 * enabled and editable again.
	 */
	protected void setLockSSN() {
		if (InsertUtil.isInsertModeActive() && 
				InsertUtil.isInsertServiceOnly() && 
				CusUtil.getCurrentCustomer() != null &&
				CusUtil.getCurrentCustomer().getSocialSecNo() !=null) {
			lockSSN = true;
			ssn.setEnabled(false);
			ssn.setEditable(false);
		} else {
			lockSSN = false;
			ssn.setEnabled(true);
			ssn.setEditable(true);
		}
	}
	
	/**
	 * Runs the same sequence as SSNListener.focusLost for the customer's stored SSN, plus the
	 * account rating label and fallback values for an empty report. The Thread is passed to
	 * invokeLater as a Runnable, so its run method executes on the event dispatch thread and the
	 * thread itself is never started.
	 */
	protected void performLockedSSNEvent() {
		if (lockSSN && ssn.verify()) {
			Thread thread = new Thread() {
				public void run() {
					// Fills the field from the current customer; this relies on setLockSSN having
					// required that customer and SSN to be present.
					ssn.setV(CusUtil.getCurrentCustomer().getSocialSecNo().toString());
					setCurrentSSNEntry(ssn.getText());
					setCustomerCreditSignoff(getCustomerCreditSignoff(ssn.getUnformattedValueAsString()));
					clearEntryFields();
					clearViewOnlyComponents();
					initNewCreditReportModel();
					initNewTabPanel();
					setData(ssn, "socialSecurityNumber");
					searchForAccountRecords();
					searchForReports();
					// Shows the customer's own credit level and deposit; with credit_level X and
					// deposit_amount 50 the label reads "X (50)".
					CreditLevel level = CusUtil.getCurrentCustomer().getCreditRating();
					if (level != null) {
		                StringBuffer sb = new StringBuffer();
		                sb.append(level.getV("credit_level"));
		                sb.append(" (");
		                sb.append(level.getV("deposit_amount"));
		                sb.append(")");
						acctRating_d.setText(sb.toString());
						acctRating_l.setVisible(true);
						acctRating_d.setVisible(true);
					}

					// Without permission to add reports the combo holds only stored reports, so
					// stateChange is called directly with no event to show the selected one.
					if (! canAddNewReports()) {
						stateChange(null);
					}
					CreditReport cr = getSelectedCreditReport();
					if (cr != null) {
						if (cr != null && errorsNeedToBeDisplayed(cr)) {
								displayIndicatorsPopup(cr);
						}
						// A selected report with no last name, first name or city counts as empty,
						// so the customer's level and deposit are shown in its place and the popup
						// record is cleared.
						if (TextUtilities.isEmpty(cr.getLastName()) && TextUtilities.isEmpty(cr.getFirstName()) && TextUtilities.isEmpty(cr.getCity())) {
							setLastCreditReportPopup(null);
							if (level != null) {
								level_d.setText(level.getV("credit_level"));
								rating_d.setText("");
								deposit_d.setText(level.getV("deposit_amount"));
								level_l.setVisible(true);
								rating_l.setVisible(true);
								deposit_l.setVisible(true);
								level_d.setVisible(true);
								rating_d.setVisible(true);
								deposit_d.setVisible(true);
								changeDeposit.setVisible(true);
							}
						}
					}
				}
			};
			SwingUtilities.invokeLater(thread);
		}
	}
	
	/**
	 * Creates every component and wires its listeners; the layout classes and setEnabled depend on
	 * these fields being non-null.
	 */
	protected void initFields() {
		changeDeposit = new PButton();
		changeDeposit.setBorder(null);
		// Without permission and before any override, a click starts an override request for the
		// deposit group instead of editing; overrideResponse later sets changeDepositOverridden,
		// so the next click opens editDeposit.
		changeDeposit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (! changeDepositOverridden && ! canEditDeposit()) {
					OverrideThread overrideThread = new OverrideThread(CreditCheckPanel.this, "group_literal_module_service_order_function_edit_deposit_amount", new PTLoadMonitor());
					overrideThread.start();
				} else {
					editDeposit();
				}
			}
		});

        // The icon shows whether the user may edit the deposit; a NullPointerException while
        // loading the image leaves the button with no icon.
        try {
        	String imagePath = canEditDeposit() ? "/images/Edit16.gif" : "/images/redball.gif";
            Image image = ImageUtilities.blockingLoad(imagePath);
            ImageIcon icon = new ImageIcon(image);
            changeDeposit.setIcon(icon);
        } catch(NullPointerException npe) {
            ;
        }
        
        // Created here because the comment listener below and the comment layout in CusInfo2 both
        // use it.
        comment = new PTextArea();
        
		editCommentButton = new PButton();
		editCommentButton.setBorder(null);
		editCommentButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// Same override pattern as the deposit button, but for the comment edit group.
				if (! commentEditOverridden && ! canEditComment()) {
					OverrideThread overrideThread = new OverrideThread(CreditCheckPanel.this, "group_literal_module_service_order_allow_edit_credit_comment", new PTLoadMonitor());
					overrideThread.start();
				} else {
					editComment();
				}
			}
		});

        try {
        	String imagePath = canEditComment() ? "/images/Edit16.gif" : "/images/redball.gif";
            Image image = ImageUtilities.blockingLoad(imagePath);
            ImageIcon icon = new ImageIcon(image);
            editCommentButton.setIcon(icon);
        } catch(NullPointerException npe) {
            ;
        }
        
		creditReportsCombo = new PComboBox();
	    // Selection changes in the report combo drive stateChange through this listener unless a
	    // swap has suspended it.
	    creditReportsCombo.addItemListener(new CreditReportListener());
        
		PComboModel agentCodeModel = CusUtil.getAgentComboModel(null,null,true);
		agentCode = new PComboBox(agentCodeModel);
		
		// Index 0 is a blank entry, which is what clearEntryFields selects to reset the state.
		states = PComboBox.create(Arrays.asList(PropertiesUtilities.STATE_LIST), PComboBox.FIRST_ELEMENT_BLANK);
		states.setValidateImageRightDefault();
		
		ssn = RegExFormattedTextField.getInstance(RegExFormattedTextField.SOCIALSECNO, false);
		ssn.setMinimalSize(true);
		ssn.setValidateImageRightDefault();
		// Losing focus with a valid new SSN starts the whole search sequence in SSNListener.
		ssn.addFocusListener(new SSNListener());
		ssn.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent ev) {
				// Enter moves focus to the first name field, which makes the SSN field lose focus
				// and so triggers the search.
				if (ev.getKeyChar() == KeyEvent.VK_ENTER) {
					fname.requestFocus();
				}
			}

		});

		driversLicense = new PTextField(true, 30);
		
		zip = RegExFormattedTextField.getInstance(RegExFormattedTextField.ZIP);
		zip.setMinimalSize(true);
		zip.setValidateImageRightDefault();

		contactPhone = RegExFormattedTextField.getInstance(RegExFormattedTextField.MDN);
		contactPhone.setMinimalSize(true);
		birthDat = new PDateChooser();

		
		fname = new PTextField(true, 30);
		fname.setValidateImageRightDefault();
		mname = new PTextField(true, 30);
		lname = new PTextField(true, 30);
		lname.setValidateImageRightDefault();
		addr1 = new PTextField(true, 25);
		addr1.setValidateImageRightDefault();
		addr2 = new PTextField(true, 25);
		addr3 = new PTextField(true, 25);
		city = new PTextField(true, 20);
		city.setValidateImageRightDefault();

		// Each listener copies its field into the selected report under the given key when focus
		// leaves, but setData writes only into a new report.
		driversLicense.addFocusListener(new FieldFocusListener(driversLicense, "driversLicense"));
		zip.addFocusListener(new FieldFocusListener(zip, "zip"));
		contactPhone.addFocusListener(new FieldFocusListener(contactPhone, "contactPhone"));
		birthDat.addFocusListener(new FieldFocusListener(birthDat, "birthDate"));
		fname.addFocusListener(new FieldFocusListener(fname, "firstName"));
		mname.addFocusListener(new FieldFocusListener(mname, "middleName"));
		lname.addFocusListener(new FieldFocusListener(lname, "lastName"));
		addr1.addFocusListener(new FieldFocusListener(addr1, "addressLine1"));
		addr2.addFocusListener(new FieldFocusListener(addr2, "addressLine2"));
		addr3.addFocusListener(new FieldFocusListener(addr3, "addressLine3"));
		city.addFocusListener(new FieldFocusListener(city, "city"));
		states.addItemListener(new FieldItemListener(states, "state"));
		agentCode.addItemListener(new FieldItemListener(agentCode, "agentCode"));
		comment.addFocusListener(new FieldFocusListener(comment, "comment"));
		
		// The lazy getters create each button once; the accounts button stays hidden until
		// searchForAccountRecords finds an account.
		customerSignoffButton = getCustomerSignoffButton();
		actionButton = getActionButton();
		existingAccountsButton = getExistingAccountsButton();
		existingAccountsButton.setVisible(false);
		
		level_l = PLabel.getInstance("credit_rating");
		rating_l = PLabel.getInstance("credit_score");
		acctRating_l = PLabel.getInstance("account_rating");
		acctRating_l.setFont(new Font("Sanserif", Font.PLAIN, 11 ));
		deposit_l = PLabel.getInstance("deposit");
		indicators_l = PLabel.getInstance("indicators");
		level_d = PLabel.getInstance("");
		rating_d = PLabel.getInstance("");
		acctRating_d = PLabel.getInstance("");
		acctRating_d.setFont(new Font("Sanserif", Font.PLAIN, 11 ));
		// Not editable in place; the amount changes only through the editDeposit dialog.
		deposit_d = new PNumericTextField(true);
		deposit_d.setEditable(false);
		deposit_d.setMinimalSize(true);
		indicators_d = PLabel.getInstance("");
		//	By default - not visible
		acctRating_l.setVisible(false);
		acctRating_d.setVisible(false);
		
    }
	
	protected void updateFields() {
		//
		//	if the currently selected report is a new report
		//	and it's not the only report in the combobox,
		//	fill the fields with the values from the most recent report.

		if (getSelectedCreditReport().isNew() && creditReportsModel.getSize() > 1) {
			updateFieldsWithCreditReportVals(getMostRecentCreditReport());
		} else {
			updateFieldsWithSelVals();
		}
	}
	protected void updateFieldsWithSelVals() {
		updateFieldsWithCreditReportVals(getSelectedCreditReport());
	}
	
	/**
	 * Copies every value of the given report into the fields and result labels; null numbers
	 * become null or empty text, and a null or zero agent code selects the first agent entry.
	 */
	protected void updateFieldsWithCreditReportVals(CreditReport cr) {
		ssn.setV(cr.getSocialSecurityNumber() == null ? null : cr.getSocialSecurityNumber().toString());
		driversLicense.setText(cr.getDriversLicense());
		zip.setV(cr.getZip() == null ? null : cr.getZip().toString());
		contactPhone.setV(cr.getContactPhone() == null ? null : cr.getContactPhone().toString());
		birthDat.setDate(cr.getBirthDate());
		fname.setText(cr.getFirstName());
		mname.setText(cr.getMiddleName());
		lname.setText(cr.getLastName());
		addr1.setText(cr.getAddressLine1());
		addr2.setText(cr.getAddressLine2());
		addr3.setText(cr.getAddressLine3());
		city.setText(cr.getCity());
		states.setSelectedItem(StringUtils.trimToEmpty(cr.getState()));
		comment.setText(StringUtils.trimToEmpty(cr.getComment()));
		if (cr.getAgentCode() == null || cr.getAgentCode().intValue() == 0) {
			agentCode.setSelectedIndex(0);
		} else {
			agentCode.setSelectedValue(cr.getAgentCode());
		}
		level_d.setText(cr.getLevelCode());
		rating_d.setText(cr.getScore() == null ? "" : cr.getScore().toString());
		deposit_d.setText(cr.getDepositAmount() == null ? "" : cr.getDepositAmount().toString());
		indicators_d.setText(cr.getIndicatorString());
		// When nothing needs showing the popup record is cleared, so a later report with the same
		// SSN and indicators is shown again instead of being skipped.
		if (errorsNeedToBeDisplayed(cr)) {
			displayIndicatorsPopup(cr);
		} else {
			setLastCreditReportPopup(null);
		}
	}
	
	/**
	 * The SSN field is left alone because it holds the key that started the new search.
	 */
	protected void clearEntryFields() {
		driversLicense.setText("");
		zip.setText("");
		contactPhone.setText("");
		birthDat.setDate(null);
		fname.setText("");
		mname.setText("");
		lname.setText("");
		addr1.setText("");
		addr2.setText("");
		addr3.setText("");
		city.setText("");
		comment.setText("");
		states.setSelectedIndex(0);
		agentCode.setSelectedIndex(0);
	}
	
	/**
	 * Builds a new report from the current field values for validation and retrieval. A
	 * non-numeric SSN makes new Integer throw NumberFormatException, which the button actions
	 * catch.
	 */
	public CreditReport buildFieldEntryCreditReport() {
		CreditReport cr = new CreditReport();
		
		cr.setDataEnabled(true);
		cr.setSocialSecurityNumber(new Integer(ssn.getUnformattedValueAsString()));
		cr.setLastName(StringUtils.trimToEmpty(lname.getText()));
		cr.setMiddleName(StringUtils.trimToEmpty(mname.getText()));
		cr.setFirstName(StringUtils.trimToEmpty(fname.getText()));
		cr.setAddressLine1(StringUtils.trimToEmpty(addr1.getText()));
		cr.setAddressLine2(StringUtils.trimToEmpty(addr2.getText()));
		cr.setAddressLine3(StringUtils.trimToEmpty(addr3.getText()));
		cr.setCity(StringUtils.trimToEmpty(city.getText()));
		cr.setState((String)states.getSelectedItem());
		cr.setAgentCode(CusUtil.getSelectedComboValueAsInteger(agentCode.getSelectedValue()));
		cr.setComment(StringUtils.trimToEmpty(comment.getText()));
		
		if (!TextUtilities.isEmpty(zip.getText())) {
			// Zip and phone are set only when typed, so an empty field leaves the report value
			// null instead of failing to parse; the phone uses BigInteger because a ten-digit
			// number such as 9999999999 exceeds the int range.
			cr.setZip(new Integer(zip.getUnformattedValueAsString()));
		}
		
		cr.setBirthDate(birthDat.getDate());
		if (!TextUtilities.isEmpty(contactPhone.getText())) {
			cr.setContactPhone(new BigInteger(contactPhone.getUnformattedValueAsString()));
		}
		
		cr.setDriversLicense(StringUtils.trimToEmpty(driversLicense.getText()));
		cr.setCreatedDate(getNewDate());
		
		return cr;
		
	}
	
	/**
	 * Because Calendar.HOUR counts from 0 to 11 and the calendar is lenient by default, HOUR 12
	 * with AM rolls over to noon of the current day; minutes and seconds are set to zero.
	 */
	public static Date getNewDate() {
		Calendar c1 = Calendar.getInstance();
		c1.set(Calendar.HOUR, 12);
		c1.set(Calendar.MINUTE, 0);
		c1.set(Calendar.SECOND, 0);
		c1.set(Calendar.AM_PM, Calendar.AM);
		return c1.getTime();
	}
	
	public void setEnabled() {
		// Example: after a successful search with a stored report selected, isNew is 2 and the
		// switch value is 65536 + 2 = 65538, the read-only layout with results shown.
		int isNew = ((getSelectedCreditReport()) == null ? 1 : (getSelectedCreditReport().isNew() ? 1 : 2));
		
		switch (getCurrentState() + isNew) {
		
			// No SSN searched yet: fields are locked, the SSN stays editable unless locked, and
			// buttons and result labels are hidden.
			case STATE_SSN_ENTRY_IS_BLANK + STORED_CREDIT_REPORT:
			case STATE_SSN_ENTRY_IS_BLANK + NEW_CREDIT_REPORT:
				setEnabled(false);
				ssn.setEditable(!lockSSN);
				creditReportsCombo.setEnabled(false);
				customerSignoffButton.setVisible(false);
				actionButton.setVisible(false);
				creditReportsCombo.setEnabled(false);
				level_l.setVisible(false);
				rating_l.setVisible(false);
				deposit_l.setVisible(false);
				indicators_l.setVisible(false);
				level_d.setVisible(false);
				rating_d.setVisible(false);
				deposit_d.setVisible(false);
				changeDeposit.setVisible(false);
				indicators_d.setVisible(false);
				setEditCommentButton(false);
				break;
			// A search found stored reports and the new placeholder is selected: fields are
			// editable for a new request and the sign-off and retrieve buttons follow the sign-off
			// rules.
			case STATE_SSN_ENTRY_IS_BLANK + STATE_DBSEARCH_SUCCESS + NEW_CREDIT_REPORT:
				setEnabled(true);
				customerSignoffButton.setVisible(customerSignoffButtonShouldBeVisible());
				customerSignoffButton.setEnabled(customerSignoffButtonShouldBeVisible());
				actionButton.setVisible(true);
				actionButton.setEnabled(actionButtonShouldBeVisible());
				creditReportsCombo.setEnabled(true);
				level_l.setVisible(false);
				rating_l.setVisible(false);
				deposit_l.setVisible(false);
				indicators_l.setVisible(false);
				level_d.setVisible(false);
				rating_d.setVisible(false);
				deposit_d.setVisible(false);
				changeDeposit.setVisible(false);
				indicators_d.setVisible(false);
				setEditCommentButton(false);
				break;
			// A stored report is selected: fields are read-only and the level, deposit and
			// indicators are shown, with the score only for users allowed to view it.
			case STATE_SSN_ENTRY_IS_BLANK + STATE_DBSEARCH_SUCCESS + STORED_CREDIT_REPORT:
				setEnabled(false);
				ssn.setEditable(!lockSSN);
				customerSignoffButton.setVisible(false);
				actionButton.setVisible(false);
				creditReportsCombo.setEnabled(true);
				level_l.setVisible(true);
				level_d.setVisible(true);
				if (canViewRating()){
					rating_l.setVisible(true);
					rating_d.setVisible(true);
				}
				deposit_l.setVisible(true);
				deposit_d.setVisible(true);
				changeDeposit.setVisible(true);
				indicators_l.setVisible(true);
				indicators_d.setVisible(true);
				setEditCommentButton(true);
				break;
				
			// The search found nothing, so either kind of selection gets the same editable layout
			// for requesting a first report.
			case STATE_SSN_ENTRY_IS_BLANK + STATE_DBSEARCH_FAILS + STORED_CREDIT_REPORT:
			case STATE_SSN_ENTRY_IS_BLANK + STATE_DBSEARCH_FAILS + NEW_CREDIT_REPORT:
				setEnabled(true);
				customerSignoffButton.setVisible(customerSignoffButtonShouldBeVisible());
				customerSignoffButton.setEnabled(customerSignoffButtonShouldBeVisible());
				actionButton.setVisible(true);
				actionButton.setEnabled(actionButtonShouldBeVisible());
				creditReportsCombo.setEnabled(true);
				level_l.setVisible(false);
				rating_l.setVisible(false);
				deposit_l.setVisible(false);
				indicators_l.setVisible(false);
				level_d.setVisible(false);
				rating_d.setVisible(false);
				deposit_d.setVisible(false);
				changeDeposit.setVisible(false);
				indicators_d.setVisible(false);
				setEditCommentButton(false);
				break;
				
			// Any other sum leaves the controls as they were.
			default:
				break;
		}
	}

	/**
	 * Callback for the override requests; only a granted override changes anything, setting the
	 * flag and swapping the icon to the edit image, while a refusal leaves both as they were.
	 */
	public void overrideResponse(String usergroupname, boolean override) {
		if (usergroupname.equalsIgnoreCase("group_literal_module_service_order_allow_edit_credit_comment") && override) {
			commentEditOverridden = true;
			try {
	        	String imagePath = "/images/Edit16.gif";
	            Image image = ImageUtilities.blockingLoad(imagePath);
	            ImageIcon icon = new ImageIcon(image);
	            editCommentButton.setIcon(icon);
	        } catch(NullPointerException npe) {
	            ;
	        }
		}
		if (usergroupname.equalsIgnoreCase("group_literal_module_service_order_function_edit_deposit_amount") && override) {
			changeDepositOverridden = true;
			try {
	        	String imagePath = "/images/Edit16.gif";
	            Image image = ImageUtilities.blockingLoad(imagePath);
	            ImageIcon icon = new ImageIcon(image);
	            changeDeposit.setIcon(icon);
	        } catch(NullPointerException npe) {
	            ;
	        }
		}
	}
	
	protected void setEditCommentButton(boolean enable) {
		editCommentButton.setEnabled(enable);
	}
	
	/**
	 * Writes one field's value into the selected report under fieldKey, but only while that report
	 * is new, so stored reports are never changed by typing.
	 */
	protected void setData(Component comp, String fieldKey) {
		
		CreditReport cr = getSelectedCreditReport();
		
		Object val = null;
		
		if (cr == null) {return;}
		if (! cr.isNew()) {return;}
		
		if (comp instanceof RegExFormattedTextField) {
			// Formatted fields are converted by the object class they declare, e.g. a zip of 12345
			// becomes Integer 12345 and a phone number a BigInteger; a component of any other type
			// leaves val null.
			Class kvObjectClass = ((RegExFormattedTextField)comp).getKVObjectClass();
			if (kvObjectClass == Integer.class) {
				val = new Integer(((RegExFormattedTextField)comp).getUnformattedValueAsString());
			} else if (kvObjectClass == BigInteger.class) {
				val = new BigInteger(((RegExFormattedTextField)comp).getUnformattedValueAsString());
			}
		} else if (comp instanceof PTextField){
			val = ((PTextField)comp).getText();
		} else if (comp instanceof PDateChooser){
			val = ((PDateChooser)comp).getDate();
		} else if (comp instanceof PComboBox){
			val = ((PComboBox)comp).getSelectedValue();
		}
		
		cr.setV(val, fieldKey);

	}
	
	/**
	 * Applies one editable state to every entry field, except that a locked SSN stays read-only
	 * whatever is passed.
	 */
	public void setEnabled(boolean enable) {
		ssn.setEditable(lockSSN ? false : enable);
		driversLicense.setEditable(enable);
		fname.setEditable(enable);
		mname.setEditable(enable);
		lname.setEditable(enable);
		addr1.setEditable(enable);
		addr2.setEditable(enable);
		addr3.setEditable(enable);
		city.setEditable(enable);
		
		states.setEnabled(enable);
		agentCode.setEnabled(enable);
		zip.setEditable(enable);
		driversLicense.setEditable(enable);
		birthDat.setEnabled(enable);
		contactPhone.setEditable(enable);
		comment.setEditable(enable);

	}
	
	/**
	 * Shown only when the option requires sign-off before a request and no sign-off is on file for
	 * this SSN.
	 */
	protected boolean customerSignoffButtonShouldBeVisible() {
		if (!isDoCustomerSignoffBeforeRequestingCreditReport()) {
			return false;
		}
		if (getCustomerCreditSignoff() == null) {
			return true;
		}

		return false;
	}
	
	protected PButton getCustomerSignoffButton() {
		if (customerSignoffButton == null) {
			customerSignoffButton = new PButton();
			customerSignoffButton.addActionListener(new RetrieveNewCustomerSignoff());
			customerSignoffButton.setText(PTranslationState.translateText("retrieve_customer_signoff_report"));
			customerSignoffButton.setToolTipText(PTranslationState.translateText("retrieve_customer_signoff_report_at_for_this_ssn"));
			
		}
		return customerSignoffButton;
	}
	
	/**
	 * With sign-off not required the retrieve button is always enabled; otherwise only once a
	 * sign-off exists.
	 */
	protected boolean actionButtonShouldBeVisible() {
		return ! isDoCustomerSignoffBeforeRequestingCreditReport() ? true : getCustomerCreditSignoff() != null;
	}
	
	protected PButton getActionButton() {
		if (actionButton == null) {
			actionButton = new PButton();
			actionButton.addActionListener(new RetrieveNewAction());
			actionButton.setText(PTranslationState.translateText("retrieve_report"));
			actionButton.setToolTipText(PTranslationState.translateText("retrieve_credit_report_at_credit_vendor_for_this_ssn"));
		}
		return actionButton;
	}
	
	protected PButton getExistingAccountsButton() {
		if (existingAccountsButton == null) {
			existingAccountsButton = new PButton();
			existingAccountsButton.setForeground(Color.red);
			existingAccountsButton.addActionListener(new ViewExistingAccountsAction());
			existingAccountsButton.setText(PTranslationState.translateText("view_existing_accounts"));
			existingAccountsButton.setToolTipText(PTranslationState.translateText("view_existing_accounts_that_match_this_ssn"));
		}
		return existingAccountsButton;
	}
	
    /**
     * Hides the accounts button and closes any view-only frame opened for the previous SSN.
     */
    protected void clearViewOnlyComponents() {
		existingAccountsButton.setVisible(false);
		CusViewOnlyUtil.closeViewOnlyFrame();		
    }
    
	/**
	 * The divider is applied before the permission check, so it is restored even when no report
	 * may be shown, and again after the tab is shown.
	 */
	protected void setDisplayPanel() {
		//
		//	set divider position
		setDividerLocation();
		if (! canDisplayReport()) {return;}
		if (tabPanel != null) {
			tabPanel.showTab(getSelectedCreditReport());
		}
		setDividerLocation();
	}
    
	/**
	 * Fetches a new report off the calling thread and keeps the outcome for swapNew, which polls
	 * the monitor until greenLight is called.
	 */
	class RetrieveThread extends Thread {
		
		boolean transactionFailure = false;
		PTLoadMonitor monitor = null;
		CreditReport cr_replace = null;
		
		RetrieveThread(PTLoadMonitor monitor) {
			this.monitor = monitor;
		}
		
		public void run() {
			
			Object o = retrieveNewCreditReport();
			// The result is one of three cases: a CreditReport, the "TRANS_FAIL" marker from
			// retrieveNewCreditReport, or null when no report came back without an exception.
			if (o != null && o instanceof CreditReport) {
				cr_replace = (CreditReport)o;
				DebugUtilities.debugln("  new credit report returned = " + cr_replace.getRecordId());
			} else if (o != null && o instanceof String && ((String)o).equalsIgnoreCase("TRANS_FAIL")) {
				transactionFailure = true;
				cr_replace = null;
			} else if (o == null) {
				transactionFailure = false;
				cr_replace = null;
			}
			monitor.greenLight();
		}
		
		public CreditReport getCreditReport() {
			return cr_replace;
		}
		
		public boolean isaTransFail() {
			return transactionFailure;
		}
		
	}
	
	/**
	 * Renders the selected report's panel off the calling thread for showTab, which waits on the
	 * monitor.
	 */
	class ReportThread extends Thread {
		
		PTLoadMonitor monitor = null;
		PPanel report1 = null;
		
		ReportThread(PTLoadMonitor monitor) {
			this.monitor = monitor;
		}
		
		public void run() {
			
			report1 = getSelectedReportDebug1();
			
			monitor.greenLight();
		}
		
		public PPanel getReport() {
			return report1;
		}
		
	}
	
	/**
	 * Builds a report from the fields and asks DelUtil for a new one, in test mode when the option
	 * is set. Any exception is recorded in failureException and, if no report came back, the
	 * string "TRANS_FAIL" is returned so the caller can tell failure from an empty answer.
	 */
	protected Object retrieveNewCreditReport() {
		
		boolean transactionFailure = false;
		CreditReport cr_new = null;
		
		try {
			CreditReport cr_temp = buildFieldEntryCreditReport();
			cr_new = DelUtil.getCreditReport(cr_temp, isExternalCreditCheckTestEnvironment()); // <"credit_report_enable_test_mode">
			DebugUtilities.debugln("   credit report retrieve new - returned " + (cr_new == null ? " null " : cr_new.getClass().getName() + " " + cr_new.toString()));
	     } catch (Exception ex) {
			transactionFailure = true;
			setFailureException(ex.getMessage());
			ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);
	     }
	     if (cr_new == null && transactionFailure) {
				return "TRANS_FAIL";
			}
	     
		return cr_new;
		
	}
	
	/**
	 * Loads the stored blob of the selected report, extracts the XML and renders it through
	 * ReportUtilities; each failed step logs a message and returns null.
	 */
	protected PPanel getSelectedReportDebug1() {
		PCreditStorage st = null;
		if (getSelectedCreditReport() == null || getSelectedCreditReport().getCreditReportValue() == null) {
			DebugUtilities.debugln("GET SELECTED REPORT 1: b CreditReport obj null - return");
			return null;
			
		} else {
			st = StorageUtilities.getCreditStorage(getSelectedCreditReport().getCreditReportValue().getStorageId());
			if (st.getKey() == null) {
				DebugUtilities.debugln("GET SELECTED REPORT 1b: PStorage.recordId is NULL");
				return null;
			} 
			if (st.getKey().intValue() == 0) {
				DebugUtilities.debugln("GET SELECTED REPORT 1b: PStorage.recordId is ZERO");
				return null;
			}
			if ( st != null)
			{
				if ((st.getBlobData() != null) && (st.getBlobData().length > 0))
				{
				
			
				byte[] creditXMLbytes = null;
			// An encrypted entry in the zip is tried first; when it is missing or empty, the plain
			// XML entry is read instead.
			byte [] creditEncryptedBytes = CompressionUtilities.getZipUncompressedBytes("credit_report.encr", st.getBlobData());
			
			if (creditEncryptedBytes == null || creditEncryptedBytes.length < 1)
			{
				
				creditXMLbytes = CompressionUtilities.getZipUncompressedBytes("credit_report.xml", st.getBlobData());
				
				
			} else
			{
				// The decrypted text is turned back into bytes for rendering; a null decryption
				// result aborts with null.
				String decrypted = CipherUtilities.decrypt256(new String(creditEncryptedBytes));
				if (decrypted == null)
				{
					DebugUtilities.debugln("GET SELECTED REPORT 0: some error decrypting blob");
					return null;
				}
				creditXMLbytes = decrypted.getBytes();
				
			}
			if (creditXMLbytes == null)
			{
				DebugUtilities.debugln("GET SELECTED REPORT 0a: some error decrypting blob");
				return null;
				
			}
			
				
				PPanel pnl = ReportUtilities.getCreditReport(creditXMLbytes);
				return pnl;
				} else
				{
					DebugUtilities.debugln("GET SELECTED REPORT 1: fffffff: PStorage.getBlob is NULL");
					return null;
				}
			}
			else
			{
				DebugUtilities.debugln("GET SELECTED REPORT 1: ggggggg: PStorage is NULL");
				return null;
				
			}
		}
	}
	
	/**
	 * Same extraction as getSelectedReportDebug1, but a NullPointerException while reading or
	 * rendering is logged and skipped, so the method can return a null panel. A NoSuchMethodError
	 * is wrapped in PClientRuntimeException and thrown on.
	 */
	protected PPanel getSelectedReportDebug2() {
		PCreditStorage st = null;
		PPanel pnl = null;
		byte[] creditXMLbytes = null;
		DebugUtilities.debugln("GET SELECTED REPORT 2: a");
		if (getSelectedCreditReport() == null || getSelectedCreditReport().getCreditReportValue() == null) {
			DebugUtilities.debugln("GET SELECTED REPORT 2: b CreditReport obj null - return");
			return null;
				
			} else {
				st = StorageUtilities.getCreditStorage(getSelectedCreditReport().getCreditReportValue().getStorageId());
			DebugUtilities.debugln("GET SELECTED REPORT 2: c");
				
			try
			{
				byte [] creditEncryptedBytes = null;
				try
				{
					// A blob missing the encrypted entry may raise a NullPointerException here; it
					// is logged and the plain XML entry is tried below.
					creditEncryptedBytes = CompressionUtilities.getZipUncompressedBytes("credit_report.encr", st.getBlobData());
				}catch (NullPointerException npe)
				{
					DebugUtilities.debugln("GET SELECTED REPORT 2c: NULL POINTER EXCEPTION from credit_report.encr");
				}
				if (creditEncryptedBytes == null || creditEncryptedBytes.length < 1)
				{
					
					creditXMLbytes = CompressionUtilities.getZipUncompressedBytes("credit_report.xml", st.getBlobData());
					
				}
				else
				{
					creditXMLbytes = CipherUtilities.decrypt256(new String(creditEncryptedBytes)).getBytes();
				}
			}
			catch (NoSuchMethodError nsm) { 
				DebugUtilities.debugln("GET SELECTED REPORT 2c: AN UNEXPECTED No Such Method Error 0:.................");
				throw new PClientRuntimeException(nsm);
		    } catch (NullPointerException npe) {
				DebugUtilities.debugln("GET SELECTED REPORT 2c: NULL POINTER EXCEPTION from com.valvirio.util.CompressionUtilities.getZipUncompressedBytes(CompressionUtilities.java)");
				DebugUtilities.debugln("GET SELECTED REPORT 2c: CONTINUE......");
		    } catch (Exception ex) {
				DebugUtilities.debugln("GET SELECTED REPORT 2c: AN UNEXPECTED EXCEPTION 1:.................");
				ExceptionUtilities.handleException(ex);
		    }
			DebugUtilities.debugln("GET SELECTED REPORT 2: d");
			try {
				pnl = ReportUtilities.getCreditReportDebug2(creditXMLbytes);
			} catch (NullPointerException npe) {
				DebugUtilities.debugln("GET SELECTED REPORT 2d: NULL POINTER EXCEPTION from com.valvirio.reports.util.ReportUtilities.getCreditReport(ReportUtilities.java)");
				DebugUtilities.debugln("GET SELECTED REPORT 2d: CONTINUE......");
		    } catch (Exception ex) {
				DebugUtilities.debugln("GET SELECTED REPORT 2d: AN UNEXPECTED EXCEPTION:.................");
				ExceptionUtilities.handleException(ex);
		    }
			DebugUtilities.debugln("GET SELECTED REPORT 2: e");
				return pnl;
			}
	}
	
	/**
	 * Waits for the sign-off dialog to report through the monitor, checking every 300 ms, then
	 * hides the sign-off button and enables retrieval; an interrupt ends the wait with no button
	 * change.
	 */
	class UpdateButtonsAfterSignoff extends Thread {
		
		PTLoadMonitor monitor = null;
		
		public UpdateButtonsAfterSignoff(PTLoadMonitor monitor) {
			this.monitor = monitor;
		}
		
		public void run() {
			while (true) {
				if (monitor.isReady()) {
					customerSignoffButton.setVisible(false);
					actionButton.setVisible(true);
					actionButton.setEnabled(true);
					break;
				} else {
					try {
						sleep(300);
					} catch (InterruptedException ie) {
						break;
					}
				}
			}
		}
	}
	
	/**
	 * Holds one tab per displayed report, with tabRef mapping each tab label to its tab index.
	 * When external searches are enabled, index 0 starts as an empty tab for the new report
	 * placeholder.
	 */
	class ReportTabPanel extends PPanel {
		
		private boolean swapping = false;
	    Map<String, Integer> tabRef = null;
	    

		public ReportTabPanel(CreditReport cr) {
		    super(new BorderLayout());
		    tabRef = new TreeMap<String, Integer>();
			setTabPane(new PTabPane());
			if (canSearchForExternalReports()) {
				initNewReportTab(cr);
			}
			add("Center", getTabPane());
			getTabPane().addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent ce) {
					changeTabs();
				}
			});
		}
		
		/**
		 * Reverse lookup from tab index to label by scanning tabRef; null when no label maps to
		 * the index.
		 */
		protected String getSelectedLabel(int ndx) {
			for (Map.Entry<String, Integer> ent : tabRef.entrySet()) {
			    if (ent.getValue().intValue() == ndx) {
			    	return ent.getKey();
			    }
			}
			return null;
		}
		
		/**
		 * Choosing a tab selects the combo entry with the same label, which fires the combo
		 * listener and so stateChange.
		 */
		protected void changeTabs() {
			String label = getSelectedLabel(getTabPane().getSelectedIndex());
			if (!TextUtilities.isEmpty(label)) {
				creditReportsCombo.setSelectedItem(label);
			}
		}
		
		private void initNewReportTab(CreditReport cr) {
			if (cr == null) {return;} 
		    tabRef.put(cr.getTabLabel(), new Integer(0));
			getTabPane().addTab(cr.getTabLabel(), new PPanel());
		}
		
		public int getIndex(CreditReport cr) {
			String label = cr.getTabLabel();
			return tabRef.containsKey(label) ? tabRef.get(label).intValue() : -1;
		}
		
		/**
		 * Selects the report's tab when one exists and no swap is running. Otherwise the panel is
		 * rendered by ReportThread while the caller waits, checking every 300 ms.
		 */
		public void showTab(CreditReport cr) {
			
			GlassPaneImageWait wait = new GlassPaneImageWait();
			wait.setWaitViewVisible(true);
			
			if (getIndex(cr) >= 0 && ! swapping) {
				getTabPane().setSelectedIndex(getIndex(cr));
				wait.setWaitViewVisible(false);
				return;
			}

			PTLoadMonitor monitor = new PTLoadMonitor();
			
			ReportThread thread = new ReportThread(monitor);
			
			thread.start();
			
			while (! monitor.isReady()) {
				try {
					Thread.sleep(300);
				} catch (InterruptedException ie) {
				}
			}
			PPanel rptPnl = thread.getReport();
			
			// During a swap the rendered panel replaces tab 0; otherwise it is appended, e.g. with
			// two tabs it goes to index 2 and tabRef records 2 for its label. A null panel adds
			// nothing.
			if (rptPnl != null) {
				int ndx = 0;
				if (swapping) {
					getTabPane().setComponentAt(ndx, rptPnl);
				} else {
					ndx = getTabPane().getTabCount();
					tabRef.put(cr.getTabLabel(), new Integer(ndx));
					getTabPane().addTab(cr.getTabLabel(), rptPnl);
				}
				getTabPane().setSelectedIndex(ndx);
			}
			
			wait.setWaitViewVisible(false);
		}

		/**
		 * Fetches a new report in place of the placeholder. Combo events are suspended and
		 * swapping is set so that showTab replaces tab 0; both are cleared on every exit path.
		 */
		public void swapNew(CreditReport cr_placeHolder, CreditReport cr_replace) {

			GlassPaneImageWait wait = new GlassPaneImageWait();
			wait.setWaitViewVisible(true);
			
			swapping = true;
			setSuspendStateChangeActivity(true);
			
			PTLoadMonitor monitor = new PTLoadMonitor();
			
			RetrieveThread thread = new RetrieveThread(monitor);
			
			thread.start();
			
			while (! monitor.isReady()) {
				try {
					Thread.sleep(300);
				} catch (InterruptedException ie) {
				}
			}
			
			// A failed transaction shows the recorded exception text when there is one, or else
			// the generic message, then restores the flags and leaves the tabs and combo
			// unchanged.
			if (thread.isaTransFail()){
				String msg = PTranslationState.translateText("exception_thrown_in_communication_with_credit_bureau");
				if (TextUtilities.isNotEmpty(getFailureException())) {
					msg = getFailureException();
				}
				POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), msg, 
						PTranslationState.translateText("failed_transaction_with_credit_bureau"), JOptionPane.INFORMATION_MESSAGE);
				setSuspendStateChangeActivity(false);
				setFailureException("");
				swapping = false;
				wait.setWaitViewVisible(false);
				return;
			}
			
			CreditReport cr_swap = thread.getCreditReport();
			

			// On success the tab map, the tab itself and the combo entry are replaced, the state
			// becomes a successful search, and the listener is resumed before index 0 is selected,
			// so that selection runs stateChange.
			if (cr_swap != null) {
				replaceObjectInTabRef(cr_swap);
				replaceObjectInTabs(cr_swap);
				replaceObjectInComboModel(cr_placeHolder, cr_swap);
				setCurrentState(STATE_DBSEARCH_SUCCESS);
				CreditCheckPanel.this.setEnabled();
				setSuspendStateChangeActivity(false);
				creditReportsCombo.setSelectedIndex(0);
				setFailureException("");
			} else {
				String msg = PTranslationState.translateText("problem_retrieving_response_from_credit_bureau");
				if (TextUtilities.isNotEmpty(getFailureException())) {
					msg = getFailureException();
				}
				POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), msg, 
						PTranslationState.translateText("failed_transaction_with_credit_bureau"), JOptionPane.INFORMATION_MESSAGE);
				setSuspendStateChangeActivity(false);
				setFailureException("");
			}
			
			swapping = false;
			wait.setWaitViewVisible(false);
		}
		
		/**
		 * Rebuilds tabRef without the entry at index 0 and maps the new label to 0, e.g. {P=0,
		 * A=1} becomes {A=1, N=0}; nothing changes unless the report may be displayed.
		 */
		private void replaceObjectInTabRef(CreditReport cr_swap) {

			if (! canDisplayReport()) {return;}
			
			Map<String, Integer> newTabRef = new TreeMap<String, Integer>();

			for (Map.Entry<String, Integer> ent : tabRef.entrySet()) {
				if (ent.getValue().intValue() == 0) {continue;}	// skip the tab at index 0, which gets replaced
				newTabRef.put(ent.getKey(), ent.getValue());
			}
			newTabRef.put(cr_swap.getTabLabel(), new Integer(0));
			tabRef = newTabRef;
		}
		
		/**
		 * Removes tab 0 if present and inserts the panel from getSelectedReportDebug2 there under
		 * the new report's label, keeping the indexes in tabRef valid.
		 */
		private void replaceObjectInTabs(CreditReport cr_swap) {
			if (! canDisplayReport()) {return;}	
			if (getTabPane().getTabCount() > 0) {
				getTabPane().remove(0);
			}
			getTabPane().insertTab(cr_swap.getTabLabel(), null, getSelectedReportDebug2(), null, 0);
		}

	}

	/**
	 * A new tab panel is built for each searched SSN and replaces the bottom of the split pane, so
	 * tabs from the previous SSN are dropped.
	 */
	protected void initNewTabPanel() {
		tabPanel = new ReportTabPanel(getSelectedCreditReport());
		splitPane.setBottomComponent(tabPanel);
		setDividerLocation();
	}
	
	/**
	 * With permission the model starts with one blank placeholder report dated by getNewDate, into
	 * which setData writes the typed fields; without permission it starts empty.
	 */
	protected void initNewCreditReportModel() {
		
		if (creditReportsCombo == null) {return;}
		
		if (canAddNewReports()) {
			CreditReport newCreditReport = new CreditReport();
			newCreditReport.setDataEnabled(true);
			newCreditReport.setCreatedDate(getNewDate());
			creditReportsModel = new PComboModel(new Object[]{newCreditReport.getModelLabel()}, new Object[]{newCreditReport});
		} else {
			creditReportsModel = new PComboModel();
		}
		creditReportsCombo.setModel(creditReportsModel);
	}
	
	/**
	 * Replaces, at the same index, every entry whose trimmed label equals the placeholder's tab
	 * label; with no placeholder the new report is added through insertElement instead.
	 */
	protected void replaceObjectInComboModel(CreditReport cr_placeHolder, CreditReport cr_replace) {
		String newLabel = StringUtils.trimToEmpty(cr_replace.getTabLabel());
		if (cr_placeHolder != null) {
			String oldLabel = StringUtils.trimToEmpty(cr_placeHolder.getTabLabel());
			String itrLabel = null;
			for (int i = 0; i < creditReportsModel.getSize(); i++) {
				itrLabel = StringUtils.trimToEmpty((String)creditReportsModel.getElementAt(i));
				if (itrLabel.equals(oldLabel)) {
					creditReportsModel.removeElementAt(i);
					creditReportsModel.insertElementAt(newLabel, cr_replace, i);
				}
			}
		} else {
			creditReportsModel.insertElement(newLabel, cr_replace);
		}
	}
	
	/**
	 * Rebuilds the model from database reports, keeping the new placeholder first when useNew is
	 * set. If useNew is set but no new report is in the model, the method returns and leaves the
	 * model untouched.
	 */
	protected void updateComboModel(List<CreditReport> creditReportsFromDB, boolean useNew) {
		
		Integer fieldSSN = new Integer(ssn.getUnformattedValueAsString());
		PComboModel tempModel = null;
		if (useNew) {
			Object newLabel = null;
			Object newValue = null;
			Object v;
			CreditReport cr;
			for (int i = 0; i < creditReportsModel.getSize(); i++) {
				v = creditReportsModel.getSelectedValue(i);
				cr = (CreditReport)v;
				if (cr.isNew()) {
					newLabel = creditReportsModel.getElementAt(i);
					newValue = cr;
					break;
				}
			}
			if (newLabel == null || newValue == null) {return;}
			tempModel = new PComboModel(new Object[]{newLabel}, new Object[]{newValue});
		} else {
			tempModel = new PComboModel();
		}
		for (CreditReport temp : creditReportsFromDB) {
			// Only reports whose SSN equals the number now in the field are listed.
			if (temp.getSocialSecurityNumber().equals(fieldSSN)) {
				tempModel.addElement(temp.getModelLabel(), temp);
			}
		}
		creditReportsModel = tempModel;
		creditReportsCombo.setModel(creditReportsModel);
		setCreditReportsSelectedIndex();
	}
	
	/**
	 * Null when the combo is not built yet or its selected value is not a CreditReport, such as
	 * with an empty model.
	 */
	protected CreditReport getSelectedCreditReport() {
		if (creditReportsCombo == null) {return null;}
		Object o = creditReportsCombo.getSelectedValue();
		return o instanceof CreditReport ? (CreditReport)o : null;
	}
	
	/**
	 * Index of the stored report with the latest created date; new reports are skipped and ties
	 * keep the earlier index because after is strict. Example: [new, stored on the 5th, stored on
	 * the 9th] gives 2; an empty or one-item model gives 0, as does a model with no stored report.
	 */
	protected int getMostRecentCreditReportIndex() {
		int selNdx = -1;
		if (creditReportsModel.getSize() == 0) {
			selNdx = 0;
		} else if (creditReportsModel.getSize() == 1) {
			selNdx = 0;
		} else {
			int iterLatest = -1;
			CreditReport creditReport = null;
			for (int i = 0; i < creditReportsModel.getSize(); i++) {
				creditReport = (CreditReport)creditReportsModel.getSelectedValue(i);
				if (! creditReport.isNew()) {
					if (iterLatest == -1) {iterLatest = i;}
					Date iterLatestDate = ((CreditReport)creditReportsModel.getSelectedValue(iterLatest)).getCreatedDate();
					if (creditReport.getCreatedDate().after(iterLatestDate)) {
						iterLatest = i;
					}
				}
			}
			selNdx = iterLatest == -1 ? 0 : iterLatest;
		}
		return selNdx;
	}
	
	protected CreditReport getMostRecentCreditReport() {
		if (creditReportsModel == null || creditReportsModel.getSize() == 0) {return null;}
		// Reads through the combo at the index computed from the model, so both must hold the same
		// list.
		return (CreditReport)creditReportsCombo.getValueAt(getMostRecentCreditReportIndex());
	}
	
	/**
	 * Empty text when there is no current customer or it has no credit rating.
	 */
	protected String getRatingForEmptyReport() {
		CustomerMaster cm = CusUtil.getCurrentCustomer();
		if (cm == null) {
			return "";
		} else if (cm.getCreditRating() == null) {
			return "";
		} else {
			return cm.getCreditRating().getV("credit_level");
		}
	}
	
	protected String getMostRecentCreditReportRating() {
		CreditReport report = getMostRecentCreditReport();
		// Null when there are no reports, otherwise the trimmed level code of the most recent one,
		// which may be empty.
		return report != null ? StringUtils.trimToEmpty(report.getLevelCode()) : null;
	}
	
	protected void setCreditReportsSelectedIndex() {
		creditReportsCombo.setSelectedIndex(getMostRecentCreditReportIndex());
	}
	
	/**
	 * Checks for existing accounts on a background thread so the search does not wait for it; a
	 * match only reveals the accounts button.
	 */
	public void searchForAccountRecords() {
		final String ssn_string = StringUtils.trimToEmpty(ssn.getUnformattedValueAsString());
		if (TextUtilities.isEmpty(ssn_string)) {return;}
		// search for an account - put up a button if we find one.
		new Thread() {
			private boolean hasAccount = false;
			public void run() {
				hasAccount = DelUtil.hasAccount(ssn_string);
				if (hasAccount) {
					existingAccountsButton.setVisible(true);
				}
			}
		}.start();
	}
	
	public List<CreditReport> searchForExisitingSSNRecord() {
		return DelUtil.getCreditReports(new Integer(ssn.getUnformattedValueAsString()));
	}
	
	/**
	 * Stored reports put the panel in the success state; none means the failed state when new
	 * reports may be requested and the blank state otherwise, with a message either way.
	 * setEnabled then applies the layout for the new state.
	 */
	public void searchForReports() {
		List<CreditReport> dbExisting = searchForExisitingSSNRecord();
		if (CollectionUtilities.isNotEmpty(dbExisting)) {
			updateComboModel(dbExisting, canAddNewReports());
			setCurrentState(STATE_DBSEARCH_SUCCESS);
		} else {
			setCurrentState(canAddNewReports() ? STATE_DBSEARCH_FAILS : STATE_SSN_ENTRY_IS_BLANK);
			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("no_match_for_criteria_in_database"), 
					PTranslationState.translateText("no_report_found"), JOptionPane.INFORMATION_MESSAGE);
		}
		setEnabled();
	}
	
	/**
	 * Wraps the form in a scroll pane so it stays reachable when the panel is smaller than the
	 * form.
	 */
	protected PPanel getManagerPanel() {
		LayPanel layPanel = new LayPanel();
		PPanel panel = new PPanel(new BorderLayout());
		panel.add(new PScrollPane(layPanel, 
			JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
			JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
		return panel;
	}
	
	class LayPanel extends PPanel {

		/**
		 * Places the SSN row across two columns, the two customer columns side by side below it,
		 * and the report selection row under them.
		 */
		public LayPanel() {
			setLayout(new GridBagLayout());
			G.makeComponent(this, new SSNInfo1(), 1, 1, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, new CusInfo1(), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, new CusInfo2(), 2, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, new SelectionPanel(), 1, 3, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 3, 6, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 3, 6, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}
	
	class SSNInfo1 extends PPanel {
		
		public SSNInfo1() {
			setLayout(new GridBagLayout());
			PLabel ssn_l = PLabel.getInstance("social_security_no");
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(100), 1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, ssn_l, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			// The SSN field and the accounts button share one cell through SSNPanel.
			G.makeComponent(this, new SSNPanel(), 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.horz(11), 4, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 4, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}
	
	class SSNPanel extends PPanel {
		
		public SSNPanel() {
			setLayout(new GridBagLayout());
			G.makeComponent(this, G.horz(125), 0, 0, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, ssn, 0, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.horz(3), 1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, existingAccountsButton, 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}
	
	class DepositAmountPanel extends PPanel {
		
		/**
		 * Puts the read-only deposit field and its edit button in one row.
		 */
		public DepositAmountPanel() {
			setLayout(new GridBagLayout());
			G.makeComponent(this, G.horz(120), 1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, deposit_d, 1, 1, 1, 1, 0.1d, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.horz(3), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, changeDeposit, 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}
	
	/**
	 * Dialog body for editComment, starting from the comment shown on the panel; its text is read
	 * back by the OK thread.
	 */
	class ChangeCommentPanel extends PPanel {
		
		JTextArea changeComment = null;
		PScrollPane scroll = null;
		
		public ChangeCommentPanel() {
			setLayout(new GridBagLayout());
			// Four rows of forty columns with word wrap, so long comments wrap instead of widening
			// the dialog.
			changeComment = new JTextArea(comment.getText(), 4, 40);
			changeComment.setLineWrap(true);
			changeComment.setWrapStyleWord(true);
			
			scroll = new PScrollPane(changeComment, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			scroll.getVerticalScrollBar().setValue(scroll.getVerticalScrollBar().getMinimum());
			
			G.makeComponent(this, changeComment, 3, 1, 0, 0, .5d, .5d, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		}
		
		public String getComment() {
			return changeComment.getText();
		}
	}
	
	/**
	 * Dialog body for editDeposit, prefilled with the shown deposit when there is one; getAmount
	 * returns the typed value as a BigDecimal.
	 */
	class ChangeDepositPanel extends PPanel {
		
		PNumericTextField changeDeposit1 = null;
		
		public ChangeDepositPanel() {
			setLayout(new GridBagLayout());
			PLabel changeDepositLabel1 = PLabel.getInstance("deposit");
			changeDeposit1 = new PNumericTextField(true);
			changeDeposit1.setMinimalSize(true);
			
			if (TextUtilities.isNotEmpty(deposit_d.getText())) {
				changeDeposit1.setText(deposit_d.getText());
			}
			G.makeComponent(this, G.horz(120), 3, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, changeDepositLabel1, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(3), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, changeDeposit1, 3, 1, 1, 1, 0.1d, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}
		
		public BigDecimal getAmount() {
			return changeDeposit1.getBigDecimalValue();
		}
		
	}
	
	class CusInfo1 extends PPanel {
		/**
		 * Lays out name, address, city, state and zip; the address lines after the first have no
		 * label of their own.
		 */
		public CusInfo1() {
			setLayout(new GridBagLayout());
			PLabel fname_l = PLabel.getInstance("first_name");
			PLabel mname_l = PLabel.getInstance("middle_name");
			PLabel lname_l = PLabel.getInstance("last_name");
			PLabel address_l = PLabel.getInstance("address");
			PLabel city_l = PLabel.getInstance("city_with_parentheses");
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(120), 1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(170), 3, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(3), 4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(49), 5, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(3), 6, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(44), 7, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(57), 8, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, fname_l, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, fname, 3, 1, 5, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(3), 0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, mname_l, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, mname, 3, 3, 5, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(3), 0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, lname_l, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, lname, 3, 5, 5, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(3), 0, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, address_l, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, addr1, 3, 7, 4, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(3), 0, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, addr2, 3, 9, 4, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(3), 0, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, addr3, 3, 11, 4, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(3), 0, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, city_l, 1, 13, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, city, 3, 13, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, states, 5, 13, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, zip, 7, 13, 2, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.horz(11), 10, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 10, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}
	
	class CusInfo2 extends PPanel {
		/**
		 * Lays out the remaining entry fields and, below them, the result labels that setEnabled
		 * shows or hides.
		 */
		public CusInfo2() {
			setLayout(new GridBagLayout());
			PLabel driversLicense_l = PLabel.getInstance("drivers_license");
			PLabel birthDat_l = PLabel.getInstance("date_of_birth");
			PLabel contactPhone_l = PLabel.getInstance("contact_phone");
			PLabel agentCode_l = PLabel.getInstance("agent_code");
			PLabel comment_l = PLabel.getInstance("comment");
			
			JScrollPane scroll = new JScrollPane(comment);
			
			
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, G.horz(70), 1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(120), 3, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(30), 4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, G.vert(70), 0, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, driversLicense_l, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, driversLicense, 3, 3, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(5), 0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, birthDat_l, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, birthDat, 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(5), 0, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, contactPhone_l, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, contactPhone, 3, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(5), 0, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, agentCode_l, 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, agentCode, 3, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(5), 0, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, comment_l, 1, 15, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, scroll, 3, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
			// The edit button sits beside the comment so a stored report's comment can be changed
			// while the fields are read-only.
			G.makeComponent(this, editCommentButton, 4, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, G.vert(21), 0, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, level_l, 1, 17, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, level_d, 3, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(5), 0, 18, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, rating_l, 1, 19, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, rating_d, 3, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(5), 0, 20, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, deposit_l, 1, 23, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, new DepositAmountPanel(), 3, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(5), 0, 24, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, indicators_l, 1, 25, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, indicators_d, 3, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(5), 0, 26, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, acctRating_l, 1, 27, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, acctRating_d, 3, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.horz(11), 8, 28, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
			G.makeComponent(this, G.vert(5), 8, 28, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		}
		
	}
	
	class SelectionPanel extends PPanel {
		/**
		 * Holds the report combo, the retrieve button and the sign-off button in one row.
		 */
		public SelectionPanel() {
			super(new GridBagLayout());
			PLabel reportLabel = new PLabel();
			reportLabel.setText("select_report");
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(400),3, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, reportLabel, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, creditReportsCombo, 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.horz(11), 4, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, actionButton, 5, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 6, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, customerSignoffButton, 7, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 8, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 8, 2, 1, 1, 0.3d, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}
	}

	class SSNListener extends FocusAdapter {
		public SSNListener() {
		}
		/**
		 * Ignores an invalid SSN or one equal to the last searched one. The new SSN is recorded
		 * first so repeated focus losses do nothing, the sign-off is fetched before
		 * searchForReports so setEnabled can use it, and the model and tab panel are reset before
		 * the search fills them.
		 */
		public void focusLost(FocusEvent fe) {
			if (!ssn.verify() || ssnEntryEqualsCurrent()) {return;}
			setCurrentSSNEntry(ssn.getText());
			setCustomerCreditSignoff(getCustomerCreditSignoff(ssn.getUnformattedValueAsString()));
			clearEntryFields();
			clearViewOnlyComponents();
			initNewCreditReportModel();
			initNewTabPanel();
			// Stores the SSN in the fresh placeholder report so a later retrieval carries it.
			setData(ssn, "socialSecurityNumber");
			searchForAccountRecords();
			searchForReports();
			if (! canAddNewReports()) {
				stateChange(null);
			}
		}
	}
	
	class CreditReportListener implements ItemListener {
		public CreditReportListener() {
		}
		
		/**
		 * Dropped while swapNew is replacing the placeholder, since that work updates fields and
		 * tabs itself.
		 */
		public void itemStateChanged(ItemEvent ie) {
			if (isSuspendStateChangeActivity()) {return;}
			stateChange(ie);
		}
	}
	
	class FieldFocusListener extends FocusAdapter {
		
		Component comp = null;
		String fieldKey = null;
		
		public FieldFocusListener(Component comp, String fieldKey) {
			this.comp = comp;
			this.fieldKey = fieldKey;
		}
		
		/**
		 * Each field writes into the selected report as soon as the user leaves it.
		 */
		public void focusLost(FocusEvent fe) {
			setData(comp, fieldKey);
		}
		
	}
	
	class FieldItemListener implements ItemListener {
		
		Component comp = null;
		String fieldKey = null;
		
		public FieldItemListener(Component comp, String fieldKey) {
			this.comp = comp;
			this.fieldKey = fieldKey;
		}
		
		/**
		 * Combo fields write on each selection change, not on focus loss.
		 */
		public void itemStateChanged(ItemEvent ie) {
			setData(comp, fieldKey);
		}
		
	}
	
	class ViewExistingAccountsAction implements ActionListener {
		
		public void actionPerformed(ActionEvent ae) {
			// Opens the view-only customer display for the SSN typed in, with an empty string when
			// none is available.
			CusAdminViewOnlyAction cavao = new CusAdminViewOnlyAction(StringUtils.trimToEmpty(ssn.getUnformattedValueAsString()));
			cavao.actionPerformed(null);
		}
		
	}
	
	class RetrieveNewCustomerSignoff implements ActionListener {
		
		public void actionPerformed(ActionEvent ae) {
			// The fields are validated first; the watcher thread is started before the sign-off
			// dialog so it can switch the buttons once the dialog signals the monitor.
			try {
				CreditReport buildNewCreditReport = buildFieldEntryCreditReport();
				if (!ValidationUtil.validateHandleExceptions(buildNewCreditReport, false)) {return;}
				PTLoadMonitor monitor = new PTLoadMonitor();
				new UpdateButtonsAfterSignoff(monitor).start();
				CustomerCreditSignoffUtil.showCustomerSignoff(CreditCheckPanel.this, monitor, buildNewCreditReport);
			} catch (Exception ex) {
				setFailureException(ex.getMessage());
				ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);
			}
		}
		
	}
	
	class RetrieveNewAction implements ActionListener {
		
		public void actionPerformed(ActionEvent ae) {
			// Nothing happens before a search has created the tab panel; the selected entry is
			// handed over as the placeholder to replace.
			if (tabPanel != null) {
				try {
					CreditReport buildNewCreditReport = buildFieldEntryCreditReport();
					if (!ValidationUtil.validateHandleExceptions(buildNewCreditReport, false)) {return;}
					tabPanel.swapNew(getSelectedCreditReport(), buildNewCreditReport);
				} catch (Exception ex) {
					setFailureException(ex.getMessage());
					ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);
				}
			}
		}
	}
	
	/**
	 * Entry point for combo changes and direct calls; it saves the divider position, skips a call
	 * that changes nothing, and then refreshes fields, controls and the report tab.
	 */
	protected void stateChange(AWTEvent ev) {
		
		setDividerLocation(splitPane.getDividerLocation());
		
		Object o = creditReportsCombo.getSelectedValue();
		if (o == null) {return;}
		
		String evtType = "nada";
		if (ev instanceof ItemEvent) {
			evtType = "itemChanged";
		}
		DebugUtilities.debugln(evtType + "........" + o);
		
		// Once the busy flag is set, a call goes ahead only when evaluateStateChange sees a
		// different SSN text or report label from those recorded by setState; re-selecting the
		// same report is skipped.
		if (getReportBusy) {
			DebugUtilities.debugln(" STOP");
			if (evaluateStateChange()) {
				DebugUtilities.debugln(" UN-STOP");
			} else {
				return;
			}
		}
		
		DebugUtilities.debugln(" PROCEED");
		
		/*
		 * Once we've gotten past the first mark
		 * set for the next call
		 */
		
		getReportBusy = true;
			
		/*
		 * Update Fields
		 * Setup panels
		 */
		
		updateFields();
		// Fields are filled before setEnabled because the enable rules and the display both read
		// the selected report, and setState runs last to record what was shown.
		setEnabled();
		setDisplayPanel();
		setState();
	}
	
	protected void setState() {
		oldStateSSN = StringUtils.trimToEmpty(ssn.getText());
		// Requires a selected report; stateChange only gets here after finding a selected combo
		// value.
		oldStateCRLabel = StringUtils.trimToEmpty(getSelectedCreditReport().getModelLabel());
	}
	
	protected boolean evaluateStateChange() {
		String newStateSSN = StringUtils.trimToEmpty(ssn.getText());
		String newStateCRLabel = StringUtils.trimToEmpty(getSelectedCreditReport().getModelLabel());
		// Trimmed, case-insensitive comparison; either the SSN or the report label changing is
		// enough.
		if ( (! newStateSSN.equalsIgnoreCase(oldStateSSN)) || (! newStateCRLabel.equalsIgnoreCase(oldStateCRLabel)) ) {
			return true;
		}
		return false;
	}
	
	/**
	 * Two empty values count as equal; otherwise dashes are removed and both sides are compared as
	 * numbers, so "123-45-6789" and "123456789" are the same entry and an empty side counts as 0.
	 */
	protected boolean ssnEntryEqualsCurrent() {
		
		if (TextUtilities.isEmpty(ssn.getText()) && TextUtilities.isEmpty(getCurrentSSNEntry())) {
			return true;
		}
		 
		String textSSN = StringUtils.trimToEmpty(ssn.getText());
		String currSSN = StringUtils.trimToEmpty(getCurrentSSNEntry());
		textSSN = StringUtils.remove(textSSN, "-");
		currSSN = StringUtils.remove(currSSN, "-");
		int text = TextUtilities.isEmpty(textSSN) ? 0 : Integer.parseInt(textSSN);
		int curr = TextUtilities.isEmpty(currSSN) ? 0 : Integer.parseInt(currSSN);
		
		return text == curr;
	}
	
	public boolean indicatorContainsError() {
		return getSelectedCreditReport() != null ? indicatorContainsError(getSelectedCreditReport().getIndicatorString()) : false;
	}
	
	/**
	 * Matches ERROR_INDICATOR anywhere in the trimmed text, e.g. "DC ER" gives true; an empty or
	 * null string gives false.
	 */
	public static boolean indicatorContainsError(String indicators) {
		indicators = StringUtils.trimToEmpty(indicators);
		return (TextUtilities.isEmpty(indicators) ? false : StringUtils.contains(indicators, ERROR_INDICATOR));
	}
	
	protected void setDividerLocation() {
		splitPane.setDividerLocation(getDividerLocation());
	}
	
	/**
	 * True in insert mode for service only when the selected report has no first name, last name
	 * or city; a selected report must exist.
	 */
	protected boolean isaAddAPhoneWithEmptyCreditReport() {
		CreditReport cr = getSelectedCreditReport();
		return InsertUtil.isInsertModeActive() && 
			InsertUtil.isInsertServiceOnly() &&  
			TextUtilities.isEmpty(cr.getLastName()) && TextUtilities.isEmpty(cr.getFirstName()) && TextUtilities.isEmpty(cr.getCity());
	}
	
	/**
	 * Returns the dialog settings needed before the insert can go on, or null to go on at once. An
	 * empty report in that insert mode is judged by the customer's stored rating, anything else by
	 * the most recent report's level; e.g. action code W returns a warning map coloured by that
	 * level.
	 */
	public Map<String, Object> proceedToNext() {
		String ratingS = getMostRecentCreditReportRating();
		
		int creditLevelClearance = 0;
		creditLevelClearance = isaAddAPhoneWithEmptyCreditReport() ? getCreditLevelClearanceForEmptyCreditReport() : getCreditLevelClearance(ratingS);
		
		if (isaAddAPhoneWithEmptyCreditReport()) {
			ratingS = getRatingForEmptyReport();
		}
		
		int creditLevelColor = getCreditLevelColor(ratingS);
		
		Map<String, Object> dialogMap = null;
		
		//
		//	evaluate to integer
		//	evaluate user group
		//	return a null or active list for the UI
		
		switch (creditLevelClearance) {
		
			case CreditCheckPanel.CREDIT_LEVEL_IS_CLEAR:
				break;
			case CreditCheckPanel.CREDIT_LEVEL_REQUIRES_WARNING:
				dialogMap = getMessageWarningDialogMap(ratingS, creditLevelColor);
				return dialogMap;
			default:
				// Users in the bypass group skip the security sign-off and get null; anyone else
				// gets the sign-off map.
				if (thisUserCanInsert()) {break;}
				dialogMap = getSecuritySignoffDialogMap();
		}
		return dialogMap;
		
		
	}
	
	public boolean insertValidationOK() {
		if (isLockCreditCheckPanel()) {return true;} 
		
		// The proceed thread stored in the map continues the insert once the dialog is accepted,
		// which is why false is returned here.
		Map<String, Object> dialogMap = proceedToNext();
		if (dialogMap == null) {return true;}
		List<DialogTextEntity> list = (List<DialogTextEntity>)dialogMap.get("dialogTextEntityList");
		Thread okThread = (Thread)dialogMap.get("okThread");
		Thread cancelThread = (Thread)dialogMap.get("cancelThread");
		String title = (String)dialogMap.get("title");
		PDialog.getQueryDialog(title, list, okThread, cancelThread);
		return false; // do not proceed at this point ...send call to background thread
	}
	
	/**
	 * Opens the comment dialog for the selected report; the dialog frame flag set here is cleared
	 * by the OK thread.
	 */
	public void editComment() {
		
		ChangeCommentPanel pnl = new ChangeCommentPanel();
		SurfaceUtilities.setDialogFrame(true);
		List<DialogTextEntity> list = new ArrayList<DialogTextEntity>();
		DialogTextEntity dte = new DialogTextEntity(pnl);
		list.add(dte);
		
		PTLoadMonitor monitor = new PTLoadMonitor();
		PDialog.getQueryDialog(
					PTranslationState.translateText("edit_comment"), 
					list, 
					getEditCommentOKThread(monitor, pnl, getSelectedCreditReport()), 
					RetrieveThreadFactory.getGenericCancelDialogThread(monitor));

	}
	
	/**
	 * On OK, writes the edited comment into the report and shows it on the panel, then signals the
	 * monitor; a null report makes it return at once.
	 */
	public Thread getEditCommentOKThread(PTLoadMonitor monitor, final ChangeCommentPanel pnl, final CreditReport cr) {
		return new Thread() {
			public void run() {
				if (cr == null) {return;}
				cr.setComment(pnl.getComment());
				if (cr.getRecordId() != null && cr.getRecordId().intValue() > 0) { // i.e. is this not a new credit report?
					DelUtil.updateCreditReport(cr);
				}
				SurfaceUtilities.setDialogFrame(false);
				comment.setText(pnl.getComment());
				ComponentUtilities.bumpMonitor(monitor, true);
			}
		};
		
	}
	
	/**
	 * Same flow as editComment, for the deposit amount of the selected report.
	 */
	public void editDeposit() {
		
		ChangeDepositPanel pnl = new ChangeDepositPanel();
		SurfaceUtilities.setDialogFrame(true);
		
		List<DialogTextEntity> list = new ArrayList<DialogTextEntity>();
		DialogTextEntity dte = new DialogTextEntity(pnl);
		list.add(dte);
		
		PTLoadMonitor monitor = new PTLoadMonitor();
		PDialog.getQueryDialog(
				PTranslationState.translateText("edit_deposit_amount"), 
				list, 
				getEditDepositOKThread(monitor, pnl, getSelectedCreditReport()), 
				RetrieveThreadFactory.getGenericCancelDialogThread(monitor));
	}
	
	/**
	 * On OK, sets the typed amount on the report, saves it when the report is stored, and shows it
	 * in the deposit field before signalling the monitor.
	 */
	public Thread getEditDepositOKThread(PTLoadMonitor monitor, final ChangeDepositPanel pnl, final CreditReport cr) {
		return new Thread() {
			public void run() {
				if (cr == null) {return;}
				cr.setDepositAmount(pnl.getAmount());
				if (cr.getRecordId() != null && cr.getRecordId().intValue() > 0) { // i.e. is this not a new credit report?
					DelUtil.updateCreditReport(cr);
				}
				SurfaceUtilities.setDialogFrame(false);
				deposit_d.setText(pnl.getAmount().toString());
				ComponentUtilities.bumpMonitor(monitor, true);
			}
		};
	}
	
	/**
	 * Builds the settings for the security sign-off dialog: the entered user name and password are
	 * checked against the bypass group, and the proceed thread runs when they pass. With no
	 * proceed thread the map is null, and insertValidationOK then returns true.
	 */
	public Map<String, Object> getSecuritySignoffDialogMap() {
		
		Thread actionThread = InsertControlButtonPanel.getProceedThread(); // this thread gets turned in to the okthread on the security signoff
		if (actionThread == null) {
			return null;
		}
		
		
		PTextField username = new PTextField();
		username.setMinimalSize(true);
		PPasswordField password = new PPasswordField();
		SecurityGroupSignoffPanel sgsp = new SecurityGroupSignoffPanel(username, password);
		
		PTLoadMonitor monitor = new PTLoadMonitor();
		
		String group = "group_literal_module_service_order_function_bypass_credit_check";

		Thread okThread = RetrieveThreadFactory.getSecuritySignoffThread(monitor, username, password, group, actionThread);
		Thread cancelThread = RetrieveThreadFactory.getGenericCancelDialogThread(monitor);
		String title = PTranslationState.translateText("secure_user_signoff");
		
		List<DialogTextEntity> list = new ArrayList<DialogTextEntity>();
		DialogTextEntity dte = new DialogTextEntity(sgsp);
		list.add(dte);
		
		// insertValidationOK reads the list, both threads and the title by these keys.
		Map<String, Object> returnMap = new TreeMap<String, Object>();
		returnMap.put("dialogTextEntityList", list);
		returnMap.put("okThread", okThread);
		returnMap.put("cancelThread", cancelThread);
		returnMap.put("monitor", monitor);
		returnMap.put("title", title);
		
		return returnMap;
	}
	
	/**
	 * Builds a warning dialog that shows the rating in colour and runs the proceed thread on OK;
	 * it is null when there is no proceed thread.
	 */
	public Map<String, Object> getMessageWarningDialogMap(String ratingLevel, int ratingColor) {
		
		Thread actionThread = InsertControlButtonPanel.getProceedThread(); // this thread gets turned in to the okthread on the security signoff
		if (actionThread == null) {return null;}
		
		PTLoadMonitor monitor = new PTLoadMonitor();
		Thread okThread = RetrieveThreadFactory.getGenericOKDialogThread(monitor, actionThread);
		Thread cancelThread = RetrieveThreadFactory.getGenericCancelDialogThread(monitor);
		String title = PTranslationState.translateText("attention");
		
		StringBuffer msg = new StringBuffer("<html>");
		msg.append(PTranslationState.translateText("customer_credit_rating_is"));
		msg.append(" ");
		msg.append("<font size=5 color=");
		// Example: YEL yields <font size=5 color=yellow> before the level text; BLU, BLK and any
		// other value yield blue.
		switch (ratingColor) {
		
			case CreditCheckPanel.RED:
				msg.append("red");
				break;
			case CreditCheckPanel.YEL:
				msg.append("yellow");
				break;
			case CreditCheckPanel.GRN:
				msg.append("green");
				break;
			default:
				msg.append("blue");
				break;
		}
		msg.append(">");
		
		msg.append(ratingLevel);
		msg.append("</font></html>");
		PLabel msgLbl = PLabel.getInstance(msg.toString());
		
		List<DialogTextEntity> list = new ArrayList<DialogTextEntity>();
		DialogTextEntity dte = new DialogTextEntity(msgLbl);
		list.add(dte);
		
		Map<String, Object> returnMap = new TreeMap<String, Object>();
		returnMap.put("dialogTextEntityList", list);
		returnMap.put("okThread", okThread);
		returnMap.put("cancelThread", cancelThread);
		returnMap.put("monitor", monitor);
		returnMap.put("title", title);
		
		return returnMap;
	}
	
	public static boolean canEditComment() {
		return UsersUtilities.isMember("group_literal_module_service_order_allow_edit_credit_comment");
	}

	/**
	 * Logs membership of the override group but decides only on the bypass group.
	 */
	public boolean thisUserCanInsert() {
		DebugUtilities.debugln("CreditCheckPanel: user can override credit limit = " + UsersUtilities.isMember("group_literal_module_service_order_function_override_credit_limit"));
		return UsersUtilities.isMember("group_literal_module_service_order_function_bypass_credit_check");
	}
	
	/**
	 * Rendered reports are shown only when external checks are enabled and either the selected
	 * report has an error indicator or the credit security level is three.
	 */
	public boolean canDisplayReport() {
		if (! canSearchForExternalReports()) {return false;}
		return 
				indicatorContainsError() || CusUtil.getCreditSecurityLevel() == CusUtil.SECURITY_LEVEL_THREE;
	}
	
	public static boolean canEditDeposit() {
		return UsersUtilities.isMember("group_literal_module_service_order_function_edit_deposit_amount");
	}

	public static boolean canViewRating() {
		return UsersUtilities.isMember("group_literal_module_service_order_function_view_credit_score");
	}
	
	public static boolean canAddNewReports() {
		return UsersUtilities.isMember("group_literal_module_service_order_function_retrieve_credit_report");
	}
	
	/**
	 * An absent option counts as disabled.
	 */
	public static boolean canSearchForExternalReports() {
		String o = OptionUtilities.get("credit_report_enable_external_check");
		return (o != null ? TextUtilities.isTrue(o) : false);
	}
	
	/**
	 * These static accessors read and write state shared by every instance of the panel.
	 */
	public static int getCurrentState() {
		return currentState;
	}
	
	public static void setCurrentState(int currentState) {
		CreditCheckPanel.currentState = currentState;
	}
	
	public static String getCurrentSSNEntry() {
		return currentSSNEntry;
	}
	
	public static void setCurrentSSNEntry(String currentSSNEntry) {
		CreditCheckPanel.currentSSNEntry = currentSSNEntry;
	}

	public int getDividerLocation() {
		return dividerLocation;
	}

	public void setDividerLocation(int dividerLocation) {
		this.dividerLocation = dividerLocation;
	}

	public boolean isSuspendStateChangeActivity() {
		return suspendStateChangeActivity;
	}

	public void setSuspendStateChangeActivity(boolean suspendStateChangeActivity) {
		this.suspendStateChangeActivity = suspendStateChangeActivity;
	}

	public static boolean isDoCustomerSignoffBeforeRequestingCreditReport() {
		return doCustomerSignoffBeforeRequestingCreditReport;
	}

	public static void setDoCustomerSignoffBeforeRequestingCreditReport(
			boolean doCustomerSignoffBeforeRequestingCreditReport) {
		CreditCheckPanel.doCustomerSignoffBeforeRequestingCreditReport = doCustomerSignoffBeforeRequestingCreditReport;
	}

	public CustomerCreditSignoff getCustomerCreditSignoff() {
		return customerCreditSignoff;
	}
	
	/**
	 * Looks up the sign-off for the SSN and, when it has a storage id, shows it at once. A parse
	 * or lookup exception is handled and gives null.
	 */
	public CustomerCreditSignoff getCustomerCreditSignoff(final String ssnText) {
		CustomerCreditSignoff ccs = null;
		try {
			ccs = DelUtil.getCustomerCreditSignoff(new Integer(StringUtils.trimToEmpty(ssnText)));
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);
		}
		if (ccs != null) {
			Integer storageId = ccs.getStorageId();
			if (storageId != null) {
				CustomerCreditSignoffUtil.showExistingCustomerSignoff(storageId);
			}
		}
		return ccs;
	}

	public void setCustomerCreditSignoff(CustomerCreditSignoff customerCreditSignoff) {
		this.customerCreditSignoff = customerCreditSignoff;
	}

	public static boolean isExternalCreditCheckTestEnvironment() {
		return externalCreditCheckTestEnvironment;
	}

	public static void setExternalCreditCheckTestEnvironment(
			boolean externalCreditCheckTestEnvironment) {
		CreditCheckPanel.externalCreditCheckTestEnvironment = externalCreditCheckTestEnvironment;
	}

	public boolean isLockCreditCheckPanel() {
		return lockCreditCheckPanel;
	}

	/**
	 * Locking disables the entry fields and the combo; unlocking only clears the flag, and the
	 * controls change again at the next setEnabled().
	 */
	public void setLockCreditCheckPanel(boolean lockCreditCheckPanel) {
		this.lockCreditCheckPanel = lockCreditCheckPanel;
		if (lockCreditCheckPanel) {
			setEnabled(false);
			creditReportsCombo.setEnabled(false);
		}
	}
	
	public Map<Integer, Object> getEntryValues() {
		return getEntryValues(false);
	}
	
	/**
	 * Collects the non-empty customer fields under the key constants, unformatted where the field
	 * is formatted, plus the most recent credit level; with service true only the agent code is
	 * collected. A state or agent entry counts only when the selected item is a String.
	 */
	public Map<Integer, Object> getEntryValues(boolean service) {
		
		Map<Integer, Object> map = new HashMap<Integer, Object>();
		
		if (! service) {
			
			if (TextUtilities.isNotEmpty(ssn.getText())) {
				map.put(new Integer(CreditCheckPanel.SSN), ssn.getUnformattedValueAsString());
			}
			if (TextUtilities.isNotEmpty(fname.getText())) {
				map.put(new Integer(CreditCheckPanel.FNAME), fname.getText());
			}
			if (TextUtilities.isNotEmpty(mname.getText())) {
				map.put(new Integer(CreditCheckPanel.MNAME), mname.getText());
			}
			if (TextUtilities.isNotEmpty(lname.getText())) {
				map.put(new Integer(CreditCheckPanel.LNAME), lname.getText());
			}
			if (TextUtilities.isNotEmpty(addr1.getText())) {
				map.put(new Integer(CreditCheckPanel.ADDR1), addr1.getText());
			}
			if (TextUtilities.isNotEmpty(addr2.getText())) {
				map.put(new Integer(CreditCheckPanel.ADDR2), addr2.getText());
			}
			if (TextUtilities.isNotEmpty(addr3.getText())) {
				map.put(new Integer(CreditCheckPanel.ADDR3), addr3.getText());
			}
			if (TextUtilities.isNotEmpty(city.getText())) {
				map.put(new Integer(CreditCheckPanel.CITY), city.getText());
			}
			if (states.getSelectedItem() != null) {
				if (states.getSelectedItem() instanceof String) {
					map.put(new Integer(CreditCheckPanel.STATE), states.getSelectedItem());
				}
			}
			if (TextUtilities.isNotEmpty(zip.getText())) {
				map.put(new Integer(CreditCheckPanel.ZIP), zip.getUnformattedValueAsString());
			}
			if (TextUtilities.isNotEmpty(driversLicense.getText())) {
				map.put(new Integer(CreditCheckPanel.DRIVERSLICENSE), driversLicense.getText());
			}
			if (TextUtilities.isNotEmpty(contactPhone.getText())) {
				map.put(new Integer(CreditCheckPanel.CONTACTPHONE), contactPhone.getUnformattedValueAsString());
			}
			if (birthDat.getDate() != null) {
				map.put(new Integer(CreditCheckPanel.BIRTHDATE), birthDat.getDate());
			}
			CreditLevel cl = getMostRecentCreditLevel();
			if (cl != null) {
				map.put(new Integer(CreditCheckPanel.CREDITRATING), cl);
			}			
			
		} else {
			
			if (agentCode.getSelectedItem() != null) {
				if (agentCode.getSelectedItem() instanceof String) {
					map.put(new Integer(CreditCheckPanel.AGENTCODE), agentCode.getSelectedItem());
				}
			}
		}
		return map;
	}
	
	/**
	 * Maps the level's colour code to a colour constant; an empty rating or unknown level is
	 * treated as B, e.g. R gives RED and B gives BLK. Any other code also gives BLK.
	 */
	public static int getCreditLevelColor(String creditLevelRating) {
		CreditLevel creditLevel = TextUtilities.isNotEmpty(creditLevelRating) ? BillingUtilities.getCreditLevel(StringUtils.trimToEmpty(creditLevelRating)) : null;
		String tempS = (creditLevel == null ? "B" : creditLevel.getV("level_color"));
		
		if (tempS.equalsIgnoreCase("G")) {
			return CreditCheckPanel.GRN;
		} else if (tempS.equalsIgnoreCase("Y")) {
			return CreditCheckPanel.YEL;
		} else if (tempS.equalsIgnoreCase("R")) {
			return CreditCheckPanel.RED;
		} else if (tempS.equalsIgnoreCase("L")) {
			return CreditCheckPanel.BLU;
		} else if (tempS.equalsIgnoreCase("B")) {
			return CreditCheckPanel.BLK;
		} else {
			return CreditCheckPanel.BLK;
		}
	}
	
	/**
	 * Judges clearance from the current customer's stored credit level; a missing customer or
	 * level requires security sign-off.
	 */
	public static int getCreditLevelClearanceForEmptyCreditReport() {
		
		CustomerMaster cm = CusUtil.getCurrentCustomer();
		
		if (cm == null) {
			//
			// the rating is unknown
			return CreditCheckPanel.CREDIT_LEVEL_REQUIRES_SECURITY;
		}
		
		CreditLevel creditLevel = cm.getCreditRating();
		
		// Action code S needs sign-off, W a warning, empty is clear, and any other code falls
		// through to sign-off.
		String tempS = (creditLevel == null ? "S" : creditLevel.getV("action_code"));
		
		if (tempS.equalsIgnoreCase("S")) {
			//
			// this credit rating code requires sig signoff
			return CreditCheckPanel.CREDIT_LEVEL_REQUIRES_SECURITY;
		} else if (tempS.equalsIgnoreCase("W")) {
			//
			//	this credit rating level requires warning
			return CreditCheckPanel.CREDIT_LEVEL_REQUIRES_WARNING;
		} else if (TextUtilities.isEmpty(tempS)) {
			//
			// there is no rating to disqualify
			return CreditCheckPanel.CREDIT_LEVEL_IS_CLEAR;
			
		} 
		return CreditCheckPanel.CREDIT_LEVEL_REQUIRES_SECURITY;
	}
	
	/**
	 * Same action code rules as the method above, but the level is looked up from the rating text;
	 * an empty or unknown rating requires sign-off.
	 */
	public static int getCreditLevelClearance(String creditLevelRating) {
		CreditLevel creditLevel = TextUtilities.isNotEmpty(creditLevelRating) ? BillingUtilities.getCreditLevel(StringUtils.trimToEmpty(creditLevelRating)) : null;
		
		String tempS = (creditLevel == null ? "S" : creditLevel.getV("action_code"));
		
		if (tempS.equalsIgnoreCase("S")) {
			//
			// this credit rating code requires sig signoff
			return CreditCheckPanel.CREDIT_LEVEL_REQUIRES_SECURITY;
		} else if (tempS.equalsIgnoreCase("W")) {
			//
			//	this credit rating level requires warning
			return CreditCheckPanel.CREDIT_LEVEL_REQUIRES_WARNING;
		} else if (TextUtilities.isEmpty(tempS)) {
			//
			// there is no rating to disqualify
			return CreditCheckPanel.CREDIT_LEVEL_IS_CLEAR;
			
		} 
		return CreditCheckPanel.CREDIT_LEVEL_REQUIRES_SECURITY;
	}
	
	/**
	 * Null when there is no recent report or its level code is empty.
	 */
	public CreditLevel getMostRecentCreditLevel() {
		String ratingS = getMostRecentCreditReportRating();
		return (TextUtilities.isNotEmpty(ratingS) ? BillingUtilities.getCreditLevel(StringUtils.trimToEmpty(ratingS)) : null);
	}

	public static String getFailureException() {
		return failureException;
	}

	public static void setFailureException(String failureException) {
		CreditCheckPanel.failureException = failureException;
	}
	
	/**
	 * Turns an indicator code into translated text; an empty code gives "--" and an unknown code
	 * is returned unchanged.
	 */
	public static String getTranslatedMessage(String indicator) {
		
		if (TextUtilities.isEmpty(indicator)) {
			return "--";
		}
		if (indicator.equalsIgnoreCase("ER")) {
			return PTranslationState.translateText("io_error_please_resubmit");
		}
		if (indicator.equalsIgnoreCase("DC")) {
			return PTranslationState.translateText("input_ssn_recorded_as_deceased");
		}
		if (indicator.equalsIgnoreCase("BR")) {
			return PTranslationState.translateText("bankruptcy_reported");
		}
		if (indicator.equalsIgnoreCase("WO")) {
			return PTranslationState.translateText("write_off");
		}
		if (indicator.equalsIgnoreCase("CL")) {
			return PTranslationState.translateText("collections");
		}
		if (indicator.equalsIgnoreCase("DS")) {
			return PTranslationState.translateText("dispute");
		}
		if (indicator.equalsIgnoreCase("EI")) {
			return PTranslationState.translateText("extended_id_required");
		}
		if (indicator.equalsIgnoreCase("NR")) {
			return PTranslationState.translateText("no_record_found");
		}
		if (indicator.equalsIgnoreCase("MI")) {
			return PTranslationState.translateText("consumer_is_a_minor");
		}
		if (indicator.equalsIgnoreCase("CC")) {
			return PTranslationState.translateText("caution_experian_security");
		}
		if (indicator.equalsIgnoreCase("IV")) {
			return PTranslationState.translateText("input_ssn_invalid");
		}
		if (indicator.equalsIgnoreCase("MM")) {
			return PTranslationState.translateText("no_association_between_ssn_and_name");
		}
		if (indicator.equalsIgnoreCase("NC")) {
			return PTranslationState.translateText("no_credit_information_available");
		}
		
		return indicator;
	}
	
	/**
	 * Shows one error dialog listing the translated indicators of a report. It is skipped when the
	 * last popup was for the same SSN and indicator string, so reselecting a report does not show
	 * it twice.
	 */
	public static void displayIndicatorsPopup(CreditReport cr) {
		if (getLastCreditReportPopup() != null) {
			CreditReport lastPopupCR = getLastCreditReportPopup();
			if (cr.getSocialSecurityNumber().equals(lastPopupCR.getSocialSecurityNumber()) &&
					cr.getIndicatorString().equals(lastPopupCR.getIndicatorString())) {
				return;
			}
		}

		List<String> indicators = cr.getCreditReportValue().getIndicators();

		StringBuffer sb = new StringBuffer();
		sb.append("<html>");
		sb.append(PTranslationState.translateText("credit_bureau_response"));
		sb.append(" ");
		sb.append(TextUtilities.formatDate(cr.getCreatedDate()));
				
		if (indicators != null && indicators.size() > 0) {
			for (int i = 0; i < indicators.size(); i++) {
				// Null, empty and suppressed indicators are left out of the list.
				if (indicators.get(i) != null && ! TextUtilities.isEmpty(indicators.get(i))
							&& ! suppressedErrorsContains(indicators.get(i))) {
					sb.append("<br>");
					sb.append(getTranslatedMessage(indicators.get(i)));
				}
			}
		}
		
		sb.append("</html>");
		PLabel pl = new PLabel(sb.toString());
		POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), pl, 
				PTranslationState.translateText("credit_bureau_responses"), 
				JOptionPane.ERROR_MESSAGE);
		DebugUtilities.debugln("  credit report indicators shown ... " + sb.toString());
		setLastCreditReportPopup(cr);
	}
	
	/**
	 * Indicator codes kept out of the popup, filled once by the static initializer from a
	 * pipe-separated option.
	 */
	public static List<String> suppressedErrors = null;
	
	static {
		
		// Options are read once when the class loads, so later changes to them need a restart of
		// the client to take effect.
		String 
		o = OptionUtilities.get("credit_report_do_customer_signoff");
		
		if (o != null) {
			setDoCustomerSignoffBeforeRequestingCreditReport(TextUtilities.isTrue(o));
		}
		
		o = OptionUtilities.get("credit_report_enable_test_mode");
		if (o != null) {
			setExternalCreditCheckTestEnvironment(TextUtilities.isTrue(o));
		}
		
		o = OptionUtilities.get("credit_report_surpress_popup_errors");
		
		// Example: "NR|MI" becomes [NR, MI]; a missing or empty option leaves an empty list, so
		// nothing is suppressed.
		if (o != null && TextUtilities.isNotEmpty(o)) {
			StringTokenizer st = new StringTokenizer(o, "|");
			 List<String> list = new ArrayList<String>();
			while (st.hasMoreTokens()) {
				list.add(st.nextToken());
			}
			suppressedErrors = list;
		} else {
			suppressedErrors = new ArrayList<String>();
		}
		
				
	}
	
	public static boolean suppressedErrorsContains(String error) {
		if (suppressedErrors == null || suppressedErrors.size() == 0) {return false;}
		return suppressedErrors.contains(error);
	}
	
	/**
	 * Without suppression any indicator text triggers the popup. With suppression it needs one
	 * trimmed, non-empty indicator outside the list; e.g. with [NR] suppressed, [NR, DC] gives
	 * true and [NR] alone gives false.
	 */
	public static boolean errorsNeedToBeDisplayed(CreditReport cr) {
		if (cr == null) {return false;}
		if (suppressedErrors == null || suppressedErrors.size() == 0) {
			
			return TextUtilities.isNotEmpty(cr.getIndicatorString());
			
		} else {
			
			String temp = "";
			List<String> indicators = cr.getCreditReportValue().getIndicators();
			if (indicators == null || indicators.size() <= 0) {return false;}
			boolean display = false;
			for (int i = 0; i < indicators.size(); i++) {
				if (indicators.get(i) != null && ! TextUtilities.isEmpty(indicators.get(i))) {
					temp = StringUtils.trim(indicators.get(i));
					if (! suppressedErrorsContains(temp)) {
						display = true;
					}
				}
			}
			return display;
		}
	}

	public static CreditReport getLastCreditReportPopup() {
		return lastCreditReportPopup;
	}

	public static void setLastCreditReportPopup(CreditReport lastCreditReportPopup) {
		CreditCheckPanel.lastCreditReportPopup = lastCreditReportPopup;
	}
	
	/**
	 * Returns the deposit as text of a double, e.g. "150" becomes "150.0"; empty, non-numeric,
	 * zero or negative values give an empty string.
	 */
	public String getCurrentDepositAmount() {
		if (deposit_d == null) {return "";}
		String depositText = deposit_d.getText();
		if (TextUtilities.isEmpty(depositText)) {
			return "";
		}
		double d = 0.0d;
		try {
			d = Double.parseDouble(depositText);
		} catch (NumberFormatException nfe) {
			ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, nfe);
		}
		return d <= 0.0d ? "" : d + "";
	}
	
}

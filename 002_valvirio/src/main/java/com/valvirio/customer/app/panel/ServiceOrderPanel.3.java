package com.valvirio.customer.app.panel;

import com.valvirio.billing.data.DisconnectReason;
import com.valvirio.billing.data.ProvisioningType;
import com.valvirio.billing.data.UnassignedMDN;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.app.thread.AddressValidationProcess;
import com.valvirio.customer.data.Deposit;
import com.valvirio.customer.data.EmailAddress;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.MasterServiceDate;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.swing.AddressValidationListener;
import com.valvirio.customer.swing.DisconnectButtonListener;
import com.valvirio.customer.swing.EsnMeidPanel3;
import com.valvirio.customer.swing.ReconnectButtonListener;
import com.valvirio.customer.swing.SuspendButtonListener;
import com.valvirio.customer.util.CommentsUtil;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customer.util.ServiceOrderEditState;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PIPTextField;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.swing.text.NumericPlainDocument;
import com.valvirio.swing.text.PDocument;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.Overrider;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UsersUtilities;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.undo.StateEditable;

import org.apache.commons.lang.StringUtils;

/**
 * Edit panel for one service order and its equipment. Most fields bind to so, eq or msd by
 * property name when they are built, so those objects, provisioningtype and the show flags must be
 * set before initFields runs.
 */
public class ServiceOrderPanel
	extends PlaceHolderPanel
	implements StateEditable, Overrider {

	protected ServiceOrder so = null;
	protected Equipment eq = null;
	protected ProvisioningType provisioningtype;
	protected MasterServiceDate msd = null;
	protected List<Deposit> depositsList = null;
	protected List<EmailAddress> emailAddresses = null;

	protected boolean showDeposit = false;
	protected boolean showTollRatePlan = false;
	protected boolean showInternet = false;

	protected DepositInfoPanels depositsPanel = null;
	protected InternetInfoPanel internetPanel = null;

	protected RegExFormattedTextField mdn = null;
	protected RegExFormattedTextField min = null;
	protected RegExFormattedTextField groupPilot = null;
	protected RegExFormattedTextField homePhone = null;
	protected RegExFormattedTextField voiceMail = null;
	protected RegExFormattedTextField workPhone = null;
	protected RegExFormattedTextField imsi = null;
	public PIPTextField ip = null;
	public EsnMeidPanel3 esn = null;
	public RegExFormattedTextField imei = null;
	protected RegExFormattedTextField acctNo = null;
	protected RegExFormattedTextField superAccountNumber = null;
	protected RegExFormattedTextField puk = null;
	protected RegExFormattedTextField puk2 = null;
	protected RegExFormattedTextField marketingAddressZip = null;
	protected PTextField so_description = null;
	protected PTextField internetUsername = null;
	public PTextField serialNumber = null;
	protected PTextField marketingAddressLine1 = null;
	protected PTextField marketingAddressLine2 = null;
	protected PTextField marketingAddressCity = null;
	protected PNumericTextField earlyTerminationCharge = null;

	protected JComponent contractLenInMonths = null;

	protected PComboBox promoCode = null;
	protected PComboBox eq_description = null;
	protected PComboBox model = null;

	protected PComboBox tollRatePlan = null;
	protected PComboBox agentCode1 = null;
	protected PComboBox agentCode2 = null;
	protected PComboBox agentCode3 = null;
	protected PComboBox states = null;
	protected PComboBox cityCode = null;
	protected PComboBox countyCode = null;
	protected PComboBox taxExemptCode = null;
	protected PComboBox nonPublish = null;

	protected PComboBox disconnectedReasonCodes = null;

	protected PButtonGroup serviceStatus = null;
	protected PRadioButton active = null;
	protected PRadioButton suspended = null;
	protected PRadioButton disconnected = null;
	protected PLabel statusLabel = null;
	protected PRadioButton yesDetailPrintBill = null;
	protected PRadioButton noDetailPrintBill = null;
	protected PRadioButton partialDetailPrintBill = null;

	protected PButton reconnectButton = null;
	protected PDateChooser connectDate = null;
	protected PDateChooser disconnectDate = null;
	protected PDateChooser installDate = null;
	protected PDateChooser warrantyExpirationDate = null;
	protected PDateChooser maintenanceContractExpirationDate = null;
	protected PDateChooser commitmentExpirationDate = null;
	protected PDateChooser contractStartDate = null;
	protected PDateChooser masterServiceDate = null;

	protected UDFEntryPanel udfPanel = null;
	protected PButton changeMDN = null;
	protected String originalStatus = null;
	protected PButton sendSMS = null;
	protected PButton changeAccountNumber = null;
	protected boolean agentCodeOverridden = false;

	protected CustomerSearchValue csv = null;

	protected ServiceOrderEditState serviceOrderEditState = null;

	protected List<AddressValidationListener> addressValidationListeners = null;

	/**
	 * Builds every component of the panel. so must be non-null, because its mobile and service
	 * status are read directly. The selected NewCusRec must hold a status code at index 16.
	 */
	protected void initFields() {

		mdn = RegExFormattedTextField.getInstance(3, so, "mdn");
		min = RegExFormattedTextField.getInstance(3, so, "min");
		groupPilot = RegExFormattedTextField.getInstance(3, so, "groupPilot");
		homePhone = RegExFormattedTextField.getInstance(3, so, "homePhone");
		voiceMail = RegExFormattedTextField.getInstance(3, so, "voiceMail");
		workPhone = RegExFormattedTextField.getInstance(3, so, "workPhone");
		imsi = RegExFormattedTextField.getInstance(6, eq, "imsi");
		imsi.setMinimalSize(true);
		ip = new PIPTextField(eq, "ip");
		imei = RegExFormattedTextField.getInstance(9, eq, "imei");
		superAccountNumber = RegExFormattedTextField.getInstance(8, so, "superAccountNumber");
		acctNo = RegExFormattedTextField.getInstance(4, so, "cycle_account_number");
		puk = RegExFormattedTextField.getInstance(5, eq, "puk");
		puk2 = RegExFormattedTextField.getInstance(5, eq, "puk2");
		marketingAddressZip = RegExFormattedTextField.getInstance(0, so, "marketingAddressZip");
		// An IMSI flag of "Y" or "P" marks the IMSI field as required. Any other flag, or no
		// provisioning type, leaves it plain.
		if (
				(
					provisioningtype != null
					&& (
						provisioningtype.getRequiresIMSIFlag().equalsIgnoreCase("Y")
						|| provisioningtype.getRequiresIMSIFlag().equalsIgnoreCase("P")
					)
				)
		) {
			imsi.setValidateImageRightDefault();
		}

		if ((provisioningtype != null && provisioningtype.getRequiresIP())) {
			ip.setValidateImageRightDefault();
		}

		if ((provisioningtype != null && provisioningtype.getRequiresMIN())) {
			min.setValidateImageRightDefault();
		}

		if ((provisioningtype != null && provisioningtype.getRequiresIMEI())) {
			imei.setValidateImageRightDefault();
		}

		// Passes 2 when the provisioning type requires an ESN, otherwise 0. With no provisioning
		// type the ESN is never marked required.
		int esnRequired = (provisioningtype != null && provisioningtype.getRequiresESN()) ? 2 : 0;
		DebugUtilities.debugln(" ------------------  esn field created - req " + esnRequired);
		esn = EsnMeidPanel3.create(this, esnRequired, eq);

		so_description = new PTextField(so, "description");
		internetUsername = new PTextField(so, "internetUsername");
		internetUsername.setMinimalSize(true);
		serialNumber = new PTextField(eq, "serialNumber");
		marketingAddressLine1 = new PTextField(true, so, "marketingAddressLine1");
		marketingAddressLine2 = new PTextField(true, so, "marketingAddressLine2");
		marketingAddressCity = new PTextField(true, so, "marketingAddressCity");
		// Upper-casing applies only to the description and the marketing address lines and city.
		// Internet username and serial number keep their case.
		if (CusUtil.forceAddressesToUpper()) {
			so_description.setUpperCaseOnly(true);
			marketingAddressLine1.setUpperCaseOnly(true);
			marketingAddressLine2.setUpperCaseOnly(true);
			marketingAddressCity.setUpperCaseOnly(true);
		}

		earlyTerminationCharge = new PNumericTextField(eq, "earlyTerminationCharge", true);
		((NumericPlainDocument)earlyTerminationCharge.getDocument()).setKvTotalDecimalLength(7,2);

		eq_description = PComboBox.create(CodesUtilities.getEquipManuf(), eq, "description", 1, true);
		promoCode = new PComboBox(CusUtil.getPromoCodeComboModel(eq, "promoCode", true));
		model = PComboBox.create(CodesUtilities.getEquipModels(), eq, "model", 1, true);
		// The manufacturer/model reset wiring is attached only while inserting or for a mobile
		// status of "I".
		if (InsertUtil.isInsertModeActive() || so.getMobileStatus().equalsIgnoreCase("I")) {
			CusUtil.setResetManuAndModel(this, eq_description, model);
		}

		tollRatePlan = PComboBox.create(CodesUtilities.getTollRatePlansFiltered(), so, "tollRatePlan", 1);
		// The toll rate plan combo is always built and bound. The property only controls whether
		// it is shown, so layout code can rely on the field being non-null.
		String showTollRate = (String)PropertiesUtilities.getProperty("serviceLevelApp", "show_toll_rate_plan");
		showTollRatePlan = TextUtilities.isTrue(showTollRate);
		if (!showTollRatePlan) {
			tollRatePlan.setVisible(false);
		}
		
		PComboModel agentCode1M = CusUtil.getAgentComboModel(so, "agentCode1", true);
		PComboModel agentCode2M = CusUtil.getAgentComboModel(so, "agentCode2", true);
		PComboModel agentCode3M = CusUtil.getAgentComboModel(so, "agentCode3", true);

		agentCode1 = new PComboBox(agentCode1M);
		// The first agent combo is narrowed to three quarters of its natural width, for example
		// 200x24 becomes 150x24. Agent combos 2 and 3 copy this size, so they must be sized after
		// this line.
		Dimension agentDim = agentCode1.getPreferredSize();
		agentCode1.setPreferredSize(new Dimension((int)(agentDim.getWidth() * .75), (int)agentDim.getHeight()));
		agentCode1.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				// Each agent selection is written back to so as an Integer as soon as it changes.
				Integer i = CusUtil.getSelectedComboValueAsInteger(agentCode1.getSelectedValue());
				so.setAgentCode1(i);
			}
		});

		// The override state is evaluated only for new-customer or service-only inserts. Otherwise
		// agentCodeOverridden stays false.
		if (InsertUtil.insertIsNewCustomerOnly() || InsertUtil.isInsertServiceOnly()) {
			agentCodeOverridden = CusUtil.enableOverrideOnInitialization("agentCode");
		}

		agentCode2 = new PComboBox(agentCode2M);
		agentCode2.setPreferredSize(agentCode1.getPreferredSize());
		agentCode2.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				Integer i = CusUtil.getSelectedComboValueAsInteger(agentCode2.getSelectedValue());
				so.setAgentCode2(i);
			}
		});

		agentCode3 = new PComboBox(agentCode3M);
		agentCode3.setPreferredSize(agentCode1.getPreferredSize());
		agentCode3.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				Integer i = CusUtil.getSelectedComboValueAsInteger(agentCode3.getSelectedValue());
				so.setAgentCode3(i);
			}
		});

		PComboModel statesM = CusUtil.getStatesComboModel(so, "marketingAddressStateCode", true);

		states = new PComboBox(statesM);
		states.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				so.setMarketingAddressStateCode((String)states.getSelectedValue());
			}
		});

		PComboModel cityCodesM = CusUtil.getCityCodesComboModel(so, "cityCode", true);

		cityCode = new PComboBox(cityCodesM);
		cityCode.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				so.setCityCode((String)cityCode.getSelectedValue());
			}
		});

		PComboModel countyCodesM = CusUtil.getCountyCodesComboModel(so, "countyCode", true);

		countyCode = new PComboBox(countyCodesM);
		countyCode.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				so.setCountyCode((String)countyCode.getSelectedValue());
			}
		});

		PComboModel taxExemptCodesM = CusUtil.getTaxExemptCodesComboModel(so, "taxExemptCode", true);

		taxExemptCode = new PComboBox(taxExemptCodesM);
		taxExemptCode.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				so.setTaxExemptCode((String)taxExemptCode.getSelectedValue());
			}
		});

		serviceStatus = new PButtonGroup("serviceStatus", so);
		active = new PRadioButton("Active", "A", "serviceStatus", so, serviceStatus);
		suspended = new PRadioButton("Suspended", "S", "serviceStatus", so, serviceStatus);
		suspended.addActionListener(new SuspendButtonListener(this));
		disconnected = new PRadioButton("Disconnected", "D", "serviceStatus", so, serviceStatus);
		disconnected.addActionListener(new DisconnectButtonListener(this));
		// The status label is created only when the description differs from the raw code.
		// statusLabel stays null otherwise, so users of it must allow for null.
		NewCusRec ncr = getNSelected();
		String statusCode = (String)ncr.get(16);
		String statusText = CodesUtilities.getMobileStatusDescription(statusCode);
		if (statusText != null
				&& !statusText.trim().equals(statusCode)) {
			statusLabel = new PLabel();
			statusLabel.setText("Status: " + statusText, false);
		}

		serviceStatus.add(active);
		serviceStatus.add(suspended);
		serviceStatus.add(disconnected);
		// Captures the status as loaded, before any radio button can change it.
		originalStatus = so.getServiceStatus();
		// A service that is new, or opened in insert mode, cannot be marked disconnected.
		if (so.isNew() || InsertUtil.isInsertModeOn()) {
			disconnected.setEnabled(false);
		}
		reconnectButton = new PButton();
		// A missing icon resource only leaves the button without an icon. The exception is
		// swallowed so the rest of the panel still builds.
		try {
			Image image = ImageUtilities.blockingLoad("/images/redo24.gif");
			reconnectButton.setIcon(new ImageIcon(image));
		} catch (NullPointerException e1) {}
		reconnectButton.setBorder(null);
		reconnectButton.setToolTipText(PTranslationState.translateText("reconnect_service"));
		// With no edit state the reconnect button is shown. It always starts disabled.
		boolean rbIsVisible = (serviceOrderEditState == null) ? true : serviceOrderEditState.serviceEligibleForReconnect();
		reconnectButton.setVisible(rbIsVisible);
		reconnectButton.setEnabled(false);
		reconnectButton.addActionListener(new ReconnectButtonListener(this));

		connectDate = new PDateChooser(so, "connectDate");
		installDate = new PDateChooser(eq, "installDate");
		warrantyExpirationDate = new PDateChooser(eq, "warrantyExpirationDate");
		maintenanceContractExpirationDate = new PDateChooser(eq, "maintenanceContractExpirationDate");
		commitmentExpirationDate = new PDateChooser(eq, "commitmentExpirationDate");
		contractStartDate = new PDateChooser(eq, "contractStartDate");
		// Recalculation is wired only when contract expiration is calculated. Other property
		// changes from the chooser are ignored by the "date" name check. The new start date is
		// stored on eq first, then the commitment expiration is recomputed and pushed into its
		// chooser.
		if (CusUtil.calcContractExpirationDate()) {
			contractStartDate.addPropertyChangeListener(new PropertyChangeListener() {
				public void propertyChange(PropertyChangeEvent evt) {
					try {
						if (evt.getPropertyName().equalsIgnoreCase("date")) {
							Object o = evt.getNewValue();
							if (o instanceof Date) {
								eq.setContractStartDate((Date)o);
								eq.resetCommitmentExpirationDate();
								commitmentExpirationDate.setDate(eq.getCommitmentExpirationDate());
							}
						}
					} catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
				}
			});
		}
		// Contract length is either a free numeric entry or a fixed list. Both are JComponents, so
		// the same focus listener fits either.
		if (CusUtil.isContractLengthOpen()) {
			contractLenInMonths = new PNumericTextField(eq, "contractLenInMonths", false);
		} else {
			contractLenInMonths = PComboBox.create(CusUtil.getContractLengths(), eq, "contractLenInMonths", 1);
		}
		if (CusUtil.calcContractExpirationDate()) {
			contractLenInMonths.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent fe) {
					try {
						// Read-only equipment keeps its shown expiration date.
						if (!eq.isReadOnly()) {
							commitmentExpirationDate.setDate(eq.getCommitmentExpirationDate());
						}
					} catch(Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
				}
			});
		}
		// disconnectDate exists only for a service status of "D" and is null otherwise.
		if (so.getServiceStatus().equalsIgnoreCase("D")) {
			disconnectDate = new PDateChooser(so, "disconnectDate");
		}
		masterServiceDate = new PDateChooser(msd, "masterServiceDate");

		List<PMapEntry> list = new ArrayList<PMapEntry>(3);
		list.add(new PMapEntry("Y", PTranslationState.translateText("publish_number")));
		list.add(new PMapEntry("N", PTranslationState.translateText("do_not_publish")));
		list.add(new PMapEntry("G", PTranslationState.translateText("do_not_give_out_number")));
		nonPublish = PComboBox.create(list, so, "nonPublish", 1);

		PButtonGroup detailBillPrint = new PButtonGroup("detailBillPrint", so);
		yesDetailPrintBill = new PRadioButton("Print Call Detail", "Y", "detailBillPrint", so, detailBillPrint);
		noDetailPrintBill = new PRadioButton("Do Not Print Call Detail", "N", "detailBillPrint", so, detailBillPrint);
		partialDetailPrintBill = new PRadioButton("Print Partial Detail", "P", "detailBillPrint", so, detailBillPrint);

		detailBillPrint.add(yesDetailPrintBill);
		detailBillPrint.add(noDetailPrintBill);
		detailBillPrint.add(partialDetailPrintBill);
		detailBillPrint.setInitOpen(false);

		initMiscTaxComps();

		changeMDN = new PButton();
		changeMDN.setToolTipText(PTranslationState.translateText("change_service_number"));
		try {
			Image image = ImageUtilities.blockingLoad("/images/Edit16.gif");
			changeMDN.setIcon(new ImageIcon(image));
		} catch (NullPointerException e1) {}
		changeMDN.setBorder(null);
		if (so.isNew()) {
			changeMDN.setVisible(false);
		}

		changeMDN.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {

				class SelectMDNSearchPanelLocal extends SelectMDNSearchPanel {

					protected UnassignedMDN selectedUnAssignedMDN;

					/**
					 * Picking a number locks it right away. It is released again if the dialog is
					 * not confirmed.
					 */
					protected void setMDN(UnassignedMDN unAssignedMDN) {
						DelUtil.lockUnassigned(unAssignedMDN);
						this.selectedUnAssignedMDN = unAssignedMDN;
					}

					public UnassignedMDN getSelectedUnAssignedMDN() {
						return selectedUnAssignedMDN;
					}
				}

				SelectMDNSearchPanelLocal smsp = new SelectMDNSearchPanelLocal();
				smsp.setPreferredSize(new Dimension(550, 400));
				int confirm = POptionPane.showConfirmDialog(
						DesktopUtilities.getDesktopPane(),
						smsp,
						PTranslationState.translateText("search_for_new_number"),
						2,
						3
				);

				if (confirm == 0) {
					UnassignedMDN selMdn = smsp.getSelectedUnAssignedMDN();
					// Arguments are the selected number's area code, exchange and line, then the
					// service's current MIN parts.
					DelUtil.changeServiceNumbers(
							(Integer)selMdn.getVObject("area_code"),
							(Integer)selMdn.getVObject("exchange"),
							(Integer)selMdn.getVObject("line"),
							so.getMINAreaCode(),
							so.getMINExchange(),
							so.getMINLine()
					);
					CommentsUtil.showCommentPopup(false);
				} else {
					DelUtil.releaseAssigned(smsp.getSelectedUnAssignedMDN());
				}
			}
		});
		changeMDN.setVisible(false);

		sendSMS = new PButton();
		sendSMS.setToolTipText(PTranslationState.translateText("send_sms"));
		try {
			Image image = ImageUtilities.blockingLoad("/images/sms16.png");
			sendSMS.setIcon(new ImageIcon(image));
		} catch (NullPointerException e1) {}
		sendSMS.setBorder(null);
		if (so.isNew()) {
			sendSMS.setVisible(false);
		}

		sendSMS.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				PDocument textDocument = new PDocument();
				// The document caps the SMS text at 160 characters.
				textDocument.setMaxLength(160);

				PTextArea smsTextArea = new PTextArea(textDocument, 60, 160);
				smsTextArea.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
				smsTextArea.setPreferredSize(new Dimension(350, 200));
				PScrollPane scroll = new PScrollPane(
						smsTextArea,
						20,
						31
				);
				scroll.setPreferredSize(new Dimension(350, 100));
				// The dialog-frame flag is raised only for the duration of the prompt and is
				// cleared whatever the user chose.
				SurfaceUtilities.setDialogFrame(true);
				int confirm = POptionPane.showConfirmDialog(
						DesktopUtilities.getDesktopPane(),
						scroll,
						PTranslationState.translateText("enter_sms_text"),
						2,
						3
				);

				if (confirm == 0) {
					DelUtil.sendSMS(so.getAreaCode(), so.getExchange(), so.getLine(), smsTextArea.getText());
				}
				SurfaceUtilities.setDialogFrame(false);
			}
		});
		// Without membership in the send-SMS group, or when mobile status is "D", the button is
		// hidden even for existing services.
		if (
				!UsersUtilities.isMember("group_literal_module_service_order_sub_service_function_send_sms")
					|| so.getMobileStatus().equalsIgnoreCase("D")
		) {
			sendSMS.setVisible(false);
		}

		changeAccountNumber = new PButton();
		try {
			Image image = ImageUtilities.blockingLoad("/images/Edit16.gif");
			changeAccountNumber.setIcon(new ImageIcon(image));
		} catch (NullPointerException e1) {}
		changeAccountNumber.setBorder(null);
		changeAccountNumber.setToolTipText(
				PTranslationState.translateText("move_service_to_another_account_number")
		);
		
		// Moving is hidden and disabled for disconnected or new services, when moves are
		// disallowed, or when the number is not valid for a move at the effective date.
		if (
				so.getServiceStatus().equalsIgnoreCase("D")
				|| so.isNew()
				|| CusUtil.disallowMoveServiceToNewAccount()
				|| !DelUtil.isServiceNumberValidForMove(
						so.getAreaCode(),
						so.getExchange(),
						so.getLine(),
						CusUtil.getEffectiveDate()
				)
		) {
			changeAccountNumber.setVisible(false);
			changeAccountNumber.setEnabled(false);
		}
		
		changeAccountNumber.addActionListener(
				new ActionListener() {
		   			public void actionPerformed(ActionEvent ev) {
		   				AccountNoChangeQueryPanel pnl =
								new AccountNoChangeQueryPanel(
										so.getCycleNumber(),
										so.getAccountNumber()
								);
		   				SurfaceUtilities.setDialogFrame(true);
		   				int confirm = 0;
		   				// Each pass clears the validity flag before showing the dialog. The loop
		   				// repeats only when the dialog was confirmed, not canceled, and the
		   				// account was not verified, after the warning message. Cancel or a
		   				// verified account ends it.
		   				do {
		   					pnl.setAccountValid(false);
		   					confirm = POptionPane.showConfirmDialog(
									DesktopUtilities.getDesktopPane(),
									pnl,
									PTranslationState.translateText("move_service_to_another_account_number"),
									2,
									3
							);
		   					SurfaceUtilities.setDialogFrame(false);
		   					if (confirm == 0 && !pnl.canceled() && !pnl.isAccountValid()) {
		   						POptionPane msg = new POptionPane();
		   						msg.setMessage(new PLabel("account_number_selections_not_verified"));
		   						msg.setMessageType(0);
		   						JDialog msgDialog =
										msg.createDialog(
												DesktopUtilities.getDesktopPane(),
												PTranslationState.translateText("search_existing_account_number")
										);
		   						msgDialog.setVisible(true);
		   					}
		   					else if (confirm == 0 && !pnl.canceled() && pnl.isAccountValid()) {
		   						SurfaceUtilities.setDialogFrame(true);
		   						int confirm2 = POptionPane.showConfirmDialog(
										DesktopUtilities.getDesktopPane(),
										PTranslationState.translateText("are_you_sure_you_wish_to_change_this_number"),
										PTranslationState.translateText("confirm"),
										0,
										3
								);
		   						SurfaceUtilities.setDialogFrame(false);
		   						if (confirm2 == 0) {
		   							// Cycle and account are set on so and then marked unchanged,
		   							// so they do not count as pending edits of this panel.
		   							so.setV(pnl.getSelectedCycle(), "cycleNumber");
		   							so.setV(pnl.getSelectedAccount(), "accountNumber");
		   		   					so.setDataUnchanged(); 
		   		   					// Moving to a new account sets the move flag around the
		   		   					// customer reset and then opens tab 1. Moving to an existing
		   		   					// account moves the service, updates the selected record,
		   		   					// clears the open service and opens tab 2.
		   		   					if (pnl.moveToNewAccount()) {
		   		   						SurfaceUtilities.setDialogFrame(true);
		   		   						CusAdmin.setMoveServiceNewAccount(pnl.moveToNewAccount());
		   		   						CusUtil.resetCurrentCustomerForMove(pnl.getSelectedCycle(), pnl.getSelectedAccount());
		   		   						getCusAdminParent().resetCustomerTabs();
			   							CusAdmin.setMoveServiceNewAccount(pnl.moveToNewAccount());
		   	   		   					SurfaceUtilities.setDialogFrame(false);
		   	   		   					getCusAdminParent().doOpenTabAction(1);
		   		   					}
		   		   					else {
		   							//	Move service to existing account
		   		   						SurfaceUtilities.setDialogFrame(true);
		   								DelUtil.moveService(pnl.getSelectedCycle(), pnl.getSelectedAccount());
		   								
		   								// The selected customer record is updated by hand with the
		   								// new cycle and account, under its own lower-case keys.
		   								NewCusRec sel = getNSelected();
		   								sel.setV(pnl.getSelectedCycle(), "cyclenumber");
		   								sel.setV(pnl.getSelectedAccount(), "accountnumber");
		   								
		   								SurfaceUtilities.setDialogFrame(false);
		   								CommentsUtil.showCommentPopup(false);
		   								
		   								cancel();
		   								CusUtil.clearCurrentServiceEquipment();
		   								CusUtil.clearOpenAccountServiceOrder();
		   								getCusAdminParent().resetCustomerTabs();
		   								getCusAdminParent().doOpenTabAction(2); 
		   		   					}
		   		   				}
		   					}
		   				} while (confirm == 0 && !pnl.canceled() && !pnl.isAccountValid());
		   			}
		   		}
		);


		// The reason combo is built only for a disconnected service. disconnectedReasonCodes stays
		// null otherwise.
		if (serviceOrderEditState.isDisconnected()) {
			// retrieve the reason code and show it here
			String disCode = so.getDisconnectReasonCode();

			disconnectedReasonCodes = PComboBox.create(BillingUtilities.getDisconnectReasonCodes(), 1);
			// With an empty stored code nothing is preselected.
			if (TextUtilities.isNotEmpty(disCode)) {
				Object m = disconnectedReasonCodes.getModel();
				if (m != null 
						&& m instanceof PComboModel) {
					PComboModel pcm = (PComboModel)m;

					Object labels = pcm.getLabelModel();
					int i = 0;
					Object o = null;
					String itrCode = null;
					if (labels != null
							&& labels instanceof PComboModel) {
						// Stored codes are matched against trimmed reason codes, ignoring case.
						// The first match wins, and no match leaves the combo's default selection.
						for (i = 0; i < ((PComboModel)labels).getSize(); i++) {
							o = ((DefaultComboBoxModel)labels).getElementAt(i);
							if (o instanceof DisconnectReason) {
								itrCode = StringUtils.trim(((DisconnectReason)o).getV("disconnect_reason_code"));
								if (itrCode.equalsIgnoreCase(disCode)) {
									disconnectedReasonCodes.setSelectedIndex(i);
									break;
								}
							}
						}
					}
				}
			}
			// The listener is added after the preselection, so setting the initial index does not
			// write the code back to so.
			disconnectedReasonCodes.addActionListener(
					new ActionListener() {
			   			public void actionPerformed(ActionEvent ev) {
			   				Object val = disconnectedReasonCodes.getSelectedItem();
			   				DebugUtilities.debugln(" selected item is " + val.getClass().getName());
			   				if (val instanceof DisconnectReason) {
			   					so.setDisconnectReasonCode(((DisconnectReason) val).getV("disconnect_reason_code"));
			   				}
			   			}
			   		}
			);
		}
		udfPanel = new UDFEntryPanel(so, "S");

		// The deposit and internet panels exist only when their flags were set beforehand. The
		// internet panel never receives a null list.
		if (showDeposit) {
			depositsPanel = new DepositInfoPanels(this, depositsList, csv);
		}

		if (showInternet) {
			if (this.emailAddresses == null) {
				emailAddresses = new ArrayList<EmailAddress>();
			}
			internetPanel = new InternetInfoPanel(emailAddresses);
		}

		// The listener is built only when address validation is in use and configured to watch the
		// marketing address. Each call appends a new listener, so running initFields twice
		// registers two.
		if (CusUtil.psaClientUsesAddressValidation() 
				&& AddressValidationProcess.getPsaClientConfiguration_listenToMarketAddress()) {
			AddressValidationListener avl = new AddressValidationListener(
				Arrays.asList(
					new PMapEntry[] {
						new PMapEntry(new Integer(100), marketingAddressLine1),
						new PMapEntry(new Integer(101), marketingAddressLine2),
						new PMapEntry(new Integer(108), marketingAddressCity),
						new PMapEntry(new Integer(129), states),
						new PMapEntry(new Integer(136), marketingAddressZip)
					}
				),
				so
			);
			if (addressValidationListeners == null) {
				addressValidationListeners = new ArrayList<AddressValidationListener>();
			}
			addressValidationListeners.add(avl);
		}
	}
}

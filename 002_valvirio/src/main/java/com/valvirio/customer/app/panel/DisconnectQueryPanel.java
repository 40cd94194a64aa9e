/*
 * Collects the details for disconnecting one line: a read-only contract expiration date taken from
 * the equipment, a read-only effective date, a disconnect reason, a port-out carrier and an early
 * termination fee. Components are created lazily by their getters, which init calls in layout
 * order, and the fee logic reads the effective date chooser and the equipment shared through
 * fields. Picking a reason enables or resets the carrier choice and either waives the fee or
 * recomputes it. Callers read the chosen values through the getSelected methods once the
 * constructor has run.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.billing.data.DisconnectReason;
import com.valvirio.billing.data.DonorCarrier;
import com.valvirio.billing.data.EarlyTerminationFees;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.ServiceItem;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.AcctSrvItemUtils;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customercare.vo.InstallmentValue;
import com.valvirio.data.XNames;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.util.DateUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.Date;

public class DisconnectQueryPanel
	extends PPanel
	{
	
	protected PLabel installmentWarningLabel;
	protected PDateChooser disconnectDate, effDate;

	protected PComboBox disconnectReasonCombo;
	protected PNumericTextField earlyTermFeeField;
	protected PComboBox portOutCarrierCombo;
	protected ServiceOrder service;
	protected Equipment equip;
	protected PLabel portOutLbl;
	
	public DisconnectQueryPanel(ServiceOrder so, Equipment eq) {
		service = so;
		equip = eq;
		setLayout(new GridBagLayout());
		init();
	}

	private void init() {
		PLabel discDateLbl = new PLabel();
		discDateLbl.setText("contract_expiration_date");
		
		PLabel effDateLbl = new PLabel();
		effDateLbl.setText("effective_date");
		
		PLabel reasonLbl = new PLabel();
		reasonLbl.setText("disconnect_reason");
	
		PLabel earlyTermLbl = new PLabel();
		earlyTermLbl.setText("early_termination_fee");
		
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// The warning is null when no installment balance is owed; its row is then left out, and
		// the rows below stay at their fixed positions.
		PLabel warning = getInstallmentBalanceWarning();
		if (warning != null) {
			G.makeComponent(this, warning, 1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 2, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
		
		G.makeComponent(this, discDateLbl, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDisconnectDate(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, effDateLbl, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The effective date chooser is created here, before the reason combo and fee field,
		// because calculateEarlyTerminationFee reads it through getSelectedEffectiveDate.
		G.makeComponent(this, getEffDate(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, reasonLbl, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDisconnectReasonCombo(), 3, 7, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, getPortOutLabel(), 1, 9, 1, 1, 0.0, .0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPortOutCarrierCombo(), 3, 9, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, earlyTermLbl, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getEarlyTermFeeField(), 3, 11, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	
		G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 4, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 4, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	}
	
	protected PDateChooser getDisconnectDate() {
		if (disconnectDate == null) {
			// Bound to the equipment's commitmentExpirationDate property and disabled, so it only
			// displays the contract end date.
			disconnectDate = new PDateChooser(equip, "commitmentExpirationDate");
			disconnectDate.setEnabled(false);
		}
		return disconnectDate;
	}
	
	protected PDateChooser getEffDate() {
		if (effDate == null) {
			effDate = new PDateChooser();
			effDate.setDate(CusUtil.getEffectiveDate());
			effDate.setEnabled(false);
		}
		return effDate;
	}
	
	protected PComboBox getDisconnectReasonCombo() {
		if (disconnectReasonCombo == null) {
			disconnectReasonCombo = PComboBox.create(BillingUtilities.getDisconnectReasonCodesFiltered(), PComboBox.FIRST_ELEMENT_BLANK);
			// With a ported-out reason the carrier label is shown and the combo enabled; otherwise
			// the combo is disabled and reset to its first, blank entry. A reason that waives the
			// fee sets it to 0, and any other reason recomputes it.
			disconnectReasonCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					DisconnectReason reason = ((DisconnectReason)disconnectReasonCombo.getSelectedItem());
					if (((Boolean)(reason.getVObject("ported_out"))).booleanValue()) {
						getPortOutLabel().setVisible(true);
						getPortOutCarrierCombo().setEnabled(true);
					} else {
						getPortOutCarrierCombo().setEnabled(false);
						getPortOutCarrierCombo().setSelectedIndex(0);
					}
					if (((Boolean)(reason.getVObject("waive_early_termination_fee"))).booleanValue()) {
						getEarlyTermFeeField().setValue(0);
					} else {
						calculateEarlyTerminationFee();
					}
				}
			});
			// The same rules are applied to the selection present when the combo is built, because
			// the listener is added only after that selection is made. The fee field may not exist
			// yet: calculateEarlyTerminationFee then returns at once, while the waived branch
			// creates the field through its getter.
			Object selectedReason = disconnectReasonCombo.getSelectedItem();
			if (selectedReason != null) {
				if (selectedReason instanceof DisconnectReason) {
					DisconnectReason reason = (DisconnectReason)selectedReason;
					if (((Boolean)(reason.getVObject("ported_out"))).booleanValue()) {
						getPortOutLabel().setVisible(true);
						getPortOutCarrierCombo().setEnabled(true);
					} else {
						getPortOutCarrierCombo().setEnabled(false);
						getPortOutCarrierCombo().setSelectedIndex(0);
					}
					if (((Boolean)(reason.getVObject("waive_early_termination_fee"))).booleanValue()) {
						getEarlyTermFeeField().setValue(0);
					} else {
						calculateEarlyTerminationFee();
					}
				}
			}
		}
		return disconnectReasonCombo;
	}
	
	protected PLabel getPortOutLabel() {
		if (portOutLbl == null) {
			portOutLbl = new PLabel();
			portOutLbl.setText("port_out_carrier");
		}
		return portOutLbl;
	}
	
	protected PComboBox getPortOutCarrierCombo() {
		if (portOutCarrierCombo == null) {
			// Starts disabled until a ported-out reason is chosen.
			portOutCarrierCombo = PComboBox.create(BillingUtilities.getDonorCarriers(), PComboBox.FIRST_ELEMENT_BLANK);
			portOutCarrierCombo.setEnabled(false);
		}
		return portOutCarrierCombo;
	}
	
	protected PNumericTextField getEarlyTermFeeField() {
		if (earlyTermFeeField == null) {
			earlyTermFeeField = new PNumericTextField();
			earlyTermFeeField.setFormat(TextUtilities.getDecimalFormat());
			earlyTermFeeField.allowDecimals(true);
			earlyTermFeeField.setMaxLength(15);
			earlyTermFeeField.setColumns(15);
			earlyTermFeeField.setKvTotalDecimalLength(9, 2);
			// The field is assigned before this call, so the null guard in
			// calculateEarlyTerminationFee lets the fee be computed here.
			calculateEarlyTerminationFee();
			// Only users in the override group may type their own fee; for others the field is
			// display-only.
			if (UsersUtilities.isMember("group_literal_module_service_order_function_allow_override_et_fee")) {
				earlyTermFeeField.setEditable(true);
			} else {
				earlyTermFeeField.setEditable(false);
			}
			DebugUtilities.debugln(" DISCONNECT> early termination charge starting out as "
				+ earlyTermFeeField.getBigDecimalValue());
		}
		return earlyTermFeeField;
	}
	
	/**
	 * Writes the fee into earlyTermFeeField and does nothing until that field exists. No remaining
	 * commitment, meaning no expiration date or one before the effective date, gives a fee of
	 * zero.
	 */
	protected void calculateEarlyTerminationFee() {
		if (earlyTermFeeField == null) return;
		
		Date contractExpire = equip.getCommitmentExpirationDate();
		if (contractExpire == null || contractExpire.before(getSelectedEffectiveDate())) {
			earlyTermFeeField.setValue(XNames.BIG_ZERO);
			return;
		}
		
		// With the half-rate-plan setting the fee is half the active plan rate for each remaining
		// month: rate 40.00 with 6 months left gives 40 * 6 * 0.5 = 120. Without an active plan
		// item it falls through to the service type rules below.
		String calcMethod = (String)PropertiesUtilities.getProperty("serviceLevelApp", "calculate_early_termination_fee");
		
		if (calcMethod.equalsIgnoreCase("based_on_half_rateplan")) {
			ServiceItem servItem = AcctSrvItemUtils.getActivePlanServiceItem();
			if (servItem != null) {
				int mon = DateUtilities.getMonthsBetween(getSelectedEffectiveDate(), contractExpire);
				double etchg;				
				BigDecimal rate = servItem.getItemRate();

				etchg = rate.doubleValue() * mon * 0.5;
								
				DebugUtilities.debugln("  months between > " + mon + " rate " + rate + " etchg " + etchg);

				earlyTermFeeField.setBigDecimalValue(new BigDecimal(etchg));				
				return;
			}
		}

		if (equip != null) {
			Integer servTypeCode = service.getServiceType();
			if (servTypeCode != null) {
				ServiceType servType = BillingUtilities.getServiceTypes(servTypeCode);
				if (servType != null) {
					// A positive monthly discount makes the fee shrink with time served; a service
					// type without one uses a fee schedule or the equipment's own charge.
					if (servType.getEarlyTermMonthlyDiscountAmount() != null && servType.getEarlyTermMonthlyDiscountAmount().floatValue() > 0.0f) {
						if (equip.getContractStartDate() == null) {
							// Without a contract start date the field keeps its previous value and
							// only an error toaster is shown.
							ToasterUtilities.displayErrorToaster("No contract start date to calculate from.", false);
						} else {
				 			if (equip.getContractStartDate().after(getSelectedEffectiveDate())) {
				 				earlyTermFeeField.setBigDecimalValue(equip.getEarlyTerminationCharge());
				 				return;
							}
				 			// The full equipment charge is set first and stays when the line has
				 			// not been active longer than the minimum months.
				 			earlyTermFeeField.setBigDecimalValue(equip.getEarlyTerminationCharge());

                            int activeMonths = DateUtilities.getMonthsBetween(equip.getContractStartDate(), getSelectedEffectiveDate());
                            // Example: charge 200, 10 active months, minimum 4 and discount 15 per
                            // month give (10 - 4) * 15 = 90 off, so 110; with charge 50 the result
                            // would be -40, which is raised to 0.
                            if ((activeMonths - servType.getEarlyTermMinimumActiveMonths().intValue()) > 0) {
                            	double discount = (activeMonths - servType.getEarlyTermMinimumActiveMonths().intValue()) * servType.getEarlyTermMonthlyDiscountAmount().doubleValue();
                            	double newETFee = equip.getEarlyTerminationCharge().doubleValue() - discount;
                            	
                            	DebugUtilities.debugln("  months between > " + activeMonths + " discount rate " + servType.getEarlyTermMonthlyDiscountAmount() + " min act months " + servType.getEarlyTermMinimumActiveMonths() + " discount " + discount + " etchg " + newETFee);
                            	
								if (newETFee < 0.0) {
									newETFee = 0.0;
								}

                            	earlyTermFeeField.setBigDecimalValue(new BigDecimal(newETFee));
                            	return;
							}
						}
					} else {
						Boolean useETFee = servType.getUseEarlyTerminationFeesSchedule();
						if (useETFee != null && useETFee.booleanValue()) {
							EarlyTerminationFees fees = BillingUtilities.getEarlyTerminationFees(servType);
							if (fees != null) {
								// The schedule is looked up by the month count between the
								// effective date and contract expiration.
								int months = DateUtilities.getMonthsBetween(getSelectedEffectiveDate(), contractExpire);
								DebugUtilities.debugln(" ----- months between eff " + getSelectedEffectiveDate() + " and expire " + contractExpire + " = " + months);
								earlyTermFeeField.setBigDecimalValue(fees.getFeeForMonths(new Integer(months)));
							} else {
								earlyTermFeeField.setBigDecimalValue(equip.getEarlyTerminationCharge());
							}
						} else {
							earlyTermFeeField.setBigDecimalValue(equip.getEarlyTerminationCharge());
						}
					}
				} else {
					// A missing service type, or a missing service type code, falls back to the
					// equipment's early termination charge.
					earlyTermFeeField.setBigDecimalValue(equip.getEarlyTerminationCharge());
				}
			} else {
				earlyTermFeeField.setBigDecimalValue(equip.getEarlyTerminationCharge());
			}
		}
	}
	
	/**
	 * Builds the warning only when the active installment's payoff amount is above zero; with no
	 * active installment the balance is taken as zero. Because the field stays null in that case,
	 * each later call checks again.
	 */
	public PLabel getInstallmentBalanceWarning() {
		if (installmentWarningLabel == null) {
			InstallmentValue inst = POSUtil.getActiveInstallment();
			BigDecimal balance = null;
			if (inst != null) {
				balance = POSUtil.calculateInstallmentsPayoffAmount(inst.getRecordId());
			} else {
				balance = new BigDecimal(0);
			}
			if (balance.doubleValue() > 0.0) {
				installmentWarningLabel = new PLabel();
				installmentWarningLabel.setText("<html><font size='+2' color='red'>Outstanding Installment Balance of " +
						TextUtilities.formatDecimal(balance) + " will be<br> added to the account balance on disconnect" +
								" of this line.</font>", false);
			}
		}
		return installmentWarningLabel;
	}
	
	/**
	 * Reads the effDate field directly, so getEffDate must have run first.
	 */
	public Date getSelectedEffectiveDate() {
		return effDate.getDate();
	}
	
	/**
	 * Returns the reason's disconnect_reason_code, or an empty string when no DisconnectReason is
	 * selected.
	 */
	public String getSelectedDisconnectReason() {
		Object selectedReason = disconnectReasonCombo.getSelectedItem();
		if (selectedReason != null) {
			if (selectedReason instanceof DisconnectReason) {
				DisconnectReason reason = (DisconnectReason)selectedReason;
				return reason.getV("disconnect_reason_code");
			}
		}
		return "";
	}
	
	/**
	 * Returns the carrier_id of the selected DonorCarrier, or null when the selection is not a
	 * DonorCarrier.
	 */
	public Integer getSelectedPortOutCarrierCode() {
		Object sel = portOutCarrierCombo.getSelectedItem();
		if (sel != null && (sel instanceof DonorCarrier)) {
			DonorCarrier carr = (DonorCarrier)sel;
			if (carr != null) {
				return (Integer)carr.getVObject("carrier_id");
			}
		}
		return null;
	}

	/**
	 * Returns whatever the field holds, including a value a permitted user typed over the computed
	 * fee.
	 */
	public BigDecimal getSelectedEarlyTerminationFee() {
		return earlyTermFeeField.getBigDecimalValue();
	}
	
}

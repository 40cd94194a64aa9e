/*
 * Builds a form for one miscellaneous adjustment item on a point-of-sale invoice. The form holds
 * an effective date, a description, an amount with its computed tax and total, a bill-to flag, an
 * optional bill-invoice selection and, for installment items, a balance display and term/payment
 * choice. The constructor first derives deposit and installment flags from the item and the
 * current service order, because init and lay read them; it then builds the components and sets
 * initial editability. Every amount change recomputes tax through setTaxObject and
 * POSUtil.getTaxAmount, and the total is amount plus tax. The override button starts
 * OverrideThread2, and overrideResponse stores the returned credentials, which canCredit and
 * canDebit then check in place of the logged-in user. The Add and Update buttons hand this panel
 * to VirtualInvoicePanel, which reads it through the getters and createDetailFromVirtualInvoice.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.app.thread.OverrideThread2;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.EffDateUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customer.util.PrepayUtilities;
import com.valvirio.customercare.vo.InstallmentValue;
import com.valvirio.customercare.vo.ItemTaxAmountsPCMLResponseValue;
import com.valvirio.data.XNames;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.data.POSDetail;
import com.valvirio.pos.util.InvoiceDisplayItemState;
import com.valvirio.pos.util.POSAdjustmentItemDisplay;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.OverrideSurfaceFunctionAction;
import com.valvirio.util.Overrider2;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JViewport;
import javax.swing.SwingConstants;

import org.apache.commons.lang.StringUtils;

/**
 *  This class is the pos adjustment components.
 */

public class POSAdjustmentItemPanel extends PPanel implements POSAdjustmentItemDisplay, InvoiceDisplayItemState,
        OverrideSurfaceFunctionAction, Overrider2 {

    /**
     * Source of the rate used to prefill the amount, of the item code and of the bill-to
     * permissions; it is also the item sent to the tax calculation.
     */
    protected Item item = null;
    /**
     * Cached result of the last setTaxObject call; getTaxObject fills it on first use, so it stays
     * null until the amount is first taxed.
     */
    protected ItemTaxAmountsPCMLResponseValue taxObject = null;

    /**
     * Both buttons are created inside MiscAddPanel during init, so setState must not run before
     * init.
     */
    protected PButton addButton = null;
    protected PButton editButton = null;
    protected MiscAddPanel miscAddPanel = null;

    protected PDateChooser adjDate;
    protected PNumericTextField adjAmtField;
    protected PTextField adjTaxAmtField;
    /**
     * Amount plus tax as a number, kept separate from its text field so getGrandTotalAmt can
     * reformat it; every recompute and reset sets it.
     */
    protected BigDecimal adjGrandTotal;
    protected PTextField adjGrandTotalField;
    protected PTextField adjDesc;
    protected PCheckBox billToAccount = null;
    /**
     * Created inside AdjAmtOverridePanel during lay, so it is null while init runs;
     * enableAdjAmtEntry checks for null for that reason.
     */
    protected PButton overrideAdjAmtButton = null;

    /**
     * These three are created only when InstallPayOptPanel is laid out, that is when
     * showInstallmentPayOptions is true, so they stay null otherwise.
     */
    protected PButtonGroup installmentOptionGroup = null;
    protected PRadioButton changeInstallmentTermButton = null;
    protected PRadioButton changeInstallmentPaymentButton =null;

    /**
     * Stays null unless init's conditions for bill invoices hold; reset swaps in a new instance,
     * so other code must read this field rather than hold a reference.
     */
    protected BillInvoicesPanel billInvoicesPanel = null;

    /**
     * Initial selection of the bill-to box, taken from POSUtil once in the constructor.
     */
    protected boolean defaultBillToState = false;
    /**
     * True when the item code starts with the deposit prefix of the current service order's
     * service type; see setThisIsADepositItem.
     */
    protected boolean isaDepositItem = false;

    protected boolean isInstallmentPayItem = false;
    protected boolean isInstallmentUpgradeItem = false;

    /**
     * Set only for the installment pay item when the configured pay effect is "U"; it decides
     * whether the term/payment radio buttons are laid out.
     */
    protected boolean showInstallmentPayOptions = false;

    /**
     * Credentials returned by a granted override. While both are non-empty, canCredit and canDebit
     * check this user instead of the logged-in one; enableAdjAmtEntry(false) clears them.
     */
    protected String overrideUsername = null;
    protected String overridePassword = null;

    /**
     * Step order matters: the flag setters run before init, which reads isaDepositItem and
     * defaultBillToState, and before lay, which reads the installment flags. setState(false) needs
     * the buttons built by init.
     */
    public POSAdjustmentItemPanel(Item item) {
        super(new GridBagLayout());

        this.item = item;
        setThisIsADepositItem();
        checkForInstallmentItems();
        DebugUtilities.debugln("[Adj item " + item.getV("item_code") + " isaDeposit = " + isaDepositItem);
        defaultBillToState = POSUtil.getDefaultStateMiscItemBillTo(item, isaDepositItem);
        DebugUtilities.debugln("[Adj item " + item.getV("item_code") + " defaultBillToState = " + defaultBillToState);

        init();
        lay();
        setState(false);
        // When both override settings are on, state is true: the field is enabled and the override
        // button is disabled, while the min/max branch is skipped because it needs the min/max
        // setting off. Otherwise state is false, and the field is editable only if amount
        // overrides are allowed.
        enableAdjAmtEntry(POSUtil.allowOverrideAdjustmentAmount() && POSUtil.allowOverrideAdjustmentMinMaxAmount(), null, null);
    }

    /**
     * No action is taken for override surface actions on this panel.
     */
    public void actionPerformedOverride(String actionType) {
    }

    /**
     * Leaves isaDepositItem false unless there is a service order, its type code resolves to a
     * ServiceType, and that type has a non-empty deposit prefix. The match ignores case, so the
     * prefix "DEP" matches the item code "dep100".
     */
    public void setThisIsADepositItem() {
        ServiceOrder so = CusUtil.getCurrentServiceOrder();
        if(so != null) {
            Integer servTypeCode = so.getServiceType();
            if(servTypeCode != null) {
                ServiceType servType = BillingUtilities.getServiceTypes(servTypeCode);
                if(servType != null) {
                    String s1 = servType.getDepositItemPrefix();
                    if(TextUtilities.isNotEmpty(s1))
                        isaDepositItem = StringUtils.startsWithIgnoreCase(item.getV("item_code"), s1);
                }
            }
        }
    }
    
    /**
     * Matching is exact and case-sensitive against the configured item codes. The pay item and the
     * upgrade item are checked on their own, so one code can set both flags. Nothing is flagged
     * when installments are disabled.
     */
    public void checkForInstallmentItems() {
        if(POSUtil.enableInstallments()) {
            String payItemCode = POSUtil.getInstallmentsAdjustmentPayItem();
            if(item.getV("item_code").equals(payItemCode)) {
                isInstallmentPayItem = true;
                String payOptions = POSUtil.getInstallmentsAdjustmentPayEffect();
                // Only the effect code "U" (any case) exposes the term/payment choice; any other
                // value leaves the pay item fixed to term adjustment in
                // getInstallmentPaymentEffect.
                if(payOptions.equalsIgnoreCase("U")) {
                    showInstallmentPayOptions = true;
                }
            }
            String upgradeItemCode = POSUtil.getInstallmentsAdjustmentUpgradeWriteOffItem();
            if(item.getV("item_code").equals(upgradeItemCode))
                 isInstallmentUpgradeItem = true;
        }
    }

    /**
     * Switches the amount field between override-granted and default mode. When granted, the field
     * becomes editable, the override button is disabled, and non-empty credentials are kept for
     * the credit/debit checks. When not granted, editability falls back to the configured setting,
     * the button is enabled again, and the stored credentials are cleared so permission checks
     * return to the logged-in user.
     */
    public void enableAdjAmtEntry(boolean state, String username, String password) {
        if(state) {
            if(adjAmtField != null) {
                // The drawer's min/max limits from init are widened to plus or minus 99999.99 only
                // when min/max overrides are off globally and the overriding user belongs to the
                // min/max group. The audit record uses the field overrideUsername, which
                // overrideResponse sets before it calls this method.
                if(!POSUtil.allowOverrideAdjustmentMinMaxAmount() &&
                        UsersUtilities.isMember(username, password, "group_literal_module_point_of_sale_allow_override_adjustment_min_max_amount")) {
                    DebugUtilities.debugln("OVERRIDE: second result min/max - allow ");
                    CusUtil.writeOverrideAuditRecord(overrideUsername, "group_literal_module_point_of_sale_allow_override_adjustment_min_max_amount", true);
                    adjAmtField.setMinValue(new BigDecimal(-99999.99));
                    adjAmtField.setMaxValue(new BigDecimal(99999.99));
                }
                adjAmtField.setEnabled(true);
                adjAmtField.setEditable(true);
            }
            if(overrideAdjAmtButton != null)
                overrideAdjAmtButton.setEnabled(false);
            if(TextUtilities.isNotEmpty(username))
                overrideUsername = username;
            if(TextUtilities.isNotEmpty(password))
                overridePassword = password;
        } else {
            if(adjAmtField != null) {
                if(POSUtil.allowOverrideAdjustmentAmount()) {
                    adjAmtField.setEnabled(true);
                    adjAmtField.setEditable(true);
                } else {
                    adjAmtField.setEnabled(false);
                    adjAmtField.setEditable(false);
                }
            }
            if(overrideAdjAmtButton != null)
                overrideAdjAmtButton.setEnabled(true);
            overrideUsername = null;
            overridePassword = null;
        }
    }

    /**
     * Reads the override reply map by Integer keys: 0 holds the Boolean grant, 1 the user name and
     * 2 the password. A missing or wrongly typed entry yields false or an empty string. Replies
     * for any other group name are ignored, and a denied reply goes through
     * enableAdjAmtEntry(false), which clears the credentials again.
     */
    public void overrideResponse(String usergroupname, Map<?, ?> response) {
        if(response != null) {
            boolean override = false;
            String user = "";
            String pwd = "";
            Object o = response.get(new Integer(0));
            if(o != null && o instanceof Boolean)
                override = ((Boolean) o).booleanValue();
            o = response.get(new Integer(1));
            if(o != null && o instanceof String)
                user = (String) o;
            o = response.get(new Integer(2));
            if(o != null && o instanceof String)
                pwd = (String) o;

            DebugUtilities.debugln("Adjustment Amt: OverrideResponse: usergroupname: " + usergroupname);
            DebugUtilities.debugln("Adjustment Amt: OverrideResponse: override: " + override);
            DebugUtilities.debugln("Adjustment Amt: OverrideResponse: user: " + user);

            if(usergroupname.equalsIgnoreCase("group_literal_module_point_of_sale_allow_override_adjustment_amount")) {
                overrideUsername = user;
                overridePassword = pwd;
                enableAdjAmtEntry(override, overrideUsername, overridePassword);
            }
        }
    }

    /*
     * Creates the POSDetail for this adjustment and returns it.
     */
    public POSDetail createDetailFromVirtualInvoice() {
        // Tax values come from the cached tax object, which is computed on first use if display or
        // the focus handler has not yet produced it.
        Map<Integer, Object> detailValues = new HashMap<Integer, Object>();

        //set the tax values on the detail
        POSUtil.setDetailTaxValues(detailValues, getTaxObject());

        detailValues.put(new Integer(POSDetail.EFFECTIVEDATE), adjDate.getDate());
        // Text that is a plain number is kept as it is, for example "12.50" gives 12.50. The
        // BigDecimal branch serves a getAmount override that returns a number. Anything else,
        // including empty text, becomes 0.00.
        Object o1 = getAmount();
        String amt = "";
        if(o1 != null && o1 instanceof String && TextUtilities.isNonScientificNumeric((String) o1)) {
            amt = (String) o1;
        } else if(o1 != null && o1 instanceof BigDecimal) {
            amt = o1.toString();
        } else amt = "0.00";
        detailValues.put(new Integer(POSDetail.ITEMAMOUNT), MathUtils.getBigDecimal(amt));
        // The quantity is always 1 and the return quantity is 0, because an adjustment is a single
        // miscellaneous line, tagged MISC with an empty payment reference.
        detailValues.put(new Integer(POSDetail.ITEMQUANTITY), new BigDecimal((String) getQuantity()));
        detailValues.put(new Integer(POSDetail.BILLTO), Boolean.valueOf(isBillToAccount()));
        detailValues.put(new Integer(POSDetail.ITEMRETURNQUANTITY), new BigDecimal(0));
        detailValues.put(new Integer(POSDetail.TRANSACTIONTYPE), "MISC");
        detailValues.put(new Integer(POSDetail.ITEMCODE), item.getVObject("item_code"));
        detailValues.put(new Integer(POSDetail.SPECIALDESCRIPTION), adjDesc.getText());
        detailValues.put(new Integer(POSDetail.PAYMENTREFERENCE), "");
        // Selected bill invoices are attached only when the feature is on and the panel exists;
        // otherwise the detail has no APPLYTOBILLINVOICES entry.
        if(POSUtil.useBillInvoices() && billInvoicesPanel != null) {
            detailValues.put(new Integer(POSDetail.APPLYTOBILLINVOICES), billInvoicesPanel.getSelectedInvoices());
        }

        return new POSDetail(detailValues);
    }

    /**
     * The checkbox is built in init, so this method is valid any time after construction.
     */
    public boolean isBillToAccount() {
        return billToAccount.isSelected();
    }


    /**
     * Rebuilds the tax object from the current amount text before taxing, so the tax follows the
     * latest entry. For example, if getTaxAmount returns 0.80 for an amount of 10.00, the total
     * shown is 10.80.
     */
    public void display() {
        /*
        * Calculate the taxAmt on tax call object, the grand total is amt + tax amt.
        */
        String s1 = adjAmtField.getText();
        setTaxObject();
        BigDecimal bdT = POSUtil.getTaxAmount(s1, getTaxObject(), VirtualInvoicePanel.getTaxExemptStatus());
        adjTaxAmtField.setText(TextUtilities.formatDecimal(bdT));
        BigDecimal bdA = MathUtils.getBigDecimal(s1);
        adjGrandTotal = bdA.add(bdT);
        adjGrandTotalField.setText(TextUtilities.formatDecimal(adjGrandTotal));
    }


    /**
     * Returns the panel to a fresh entry state so it can be used again after an item is added. The
     * date limits are reapplied, the bill-invoice selection and the text fields are cleared, the
     * rate prefill is redone and the buttons go back to add mode.
     */
    public void reset() {
        adjDate.setDate(new Date());
        if(InsertUtil.isInsertModeOn()) {
            adjDate.setDate(InsertUtil.getInsertInstance().getEffectiveDate());
            adjDate.setEnabled(false);
        } else {
            // Here the minimum date is the cycle start, raised to the connect date only in
            // edit-provisioning mode when the connect date is later. Members of the
            // before-cycle-start group are bounded only by the connect date.
            if(!UsersUtilities.isMember("group_literal_module_service_order_allow_effective_date_before_cycle_start")) {
                Date cycleDate = EffDateUtil.getCustomerCycleStartDate();
                adjDate.setMinSelectableDate(cycleDate);
                if(InsertUtil.isEditProvisioningOnly()) {
                    Date connDate = EffDateUtil.getCustomerConnectDate();
                    if(connDate.compareTo(cycleDate) > 0) {
                        adjDate.setMinSelectableDate(connDate);
                    }
                }
                DebugUtilities.debugln(" pos adj minimum start date is " + adjDate.getMinSelectableDate());
            } else
                adjDate.setMinSelectableDate(EffDateUtil.getCustomerConnectDate());

            if(!UsersUtilities.isMember("group_literal_module_service_order_allow_effective_date_after_cycle_end")) {
                adjDate.setMaxSelectableDate(EffDateUtil.getCustomerCycleEndDate());
                DebugUtilities.debugln(" pos adj maximum end date is " + adjDate.getMaxSelectableDate());
            }
        }
        // A new BillInvoicesPanel discards earlier selections. It must be placed in the scroll
        // pane's viewport, because the old panel's parent is the only link to where it is shown.
        if(billInvoicesPanel != null) {
            java.awt.Container viewport = billInvoicesPanel.getParent();
            billInvoicesPanel = new BillInvoicesPanel(true);
            if(viewport instanceof JViewport)
                ((JViewport) viewport).setView(billInvoicesPanel);
        }
        adjDesc.setText("");

        adjAmtField.setText("");
        adjTaxAmtField.setText("");
        adjGrandTotal = new BigDecimal("0.00");
        adjGrandTotalField.setText("");

        // A blank rate or one that parses to zero leaves the amount, tax and total fields empty,
        // with the total held at 0.00. A non-zero rate is entered and taxed at once.
        String rate = item.getV("rate");
        //nothing put it to blank
        if(TextUtilities.isEmpty(StringUtils.trimToEmpty(rate))) {
        } else {
            double d = MathUtils.parseDouble(rate);

            if(d == 0.00D) {//just in case it's all 0's
            } else {//has value
                // The text must be set before setTaxObject, because setTaxObject reads the amount
                // from this field.
                adjAmtField.setText(rate);
                /*
                 * Calculate the taxAmt on tax call object, the grand total is amt + tax amt.
                 */
                setTaxObject();
                BigDecimal bdT = POSUtil.getTaxAmount(rate, getTaxObject(), VirtualInvoicePanel.getTaxExemptStatus());
                adjTaxAmtField.setText(TextUtilities.formatDecimal(bdT));
                BigDecimal bdA = MathUtils.getBigDecimal(rate);
                adjGrandTotal = bdA.add(bdT);

                adjGrandTotalField.setText((TextUtilities.formatDecimal(adjGrandTotal)));
            }
        }
        setState(false);
    }

    /**
     * The override user's membership is checked only when both the stored name and password are
     * non-empty; otherwise the logged-in user's membership decides. canDebit follows the same rule
     * for the debit group.
     */
    protected boolean canCredit() {
        if(TextUtilities.isNotEmpty(overrideUsername) && TextUtilities.isNotEmpty(overridePassword))
            return UsersUtilities.isMember(overrideUsername, overridePassword, "group_literal_module_point_of_sale_allow_adjustments_credits");
        else
            return UsersUtilities.isMember("group_literal_module_point_of_sale_allow_adjustments_credits");
    }

    protected boolean canDebit() {
        if(TextUtilities.isNotEmpty(overrideUsername) && TextUtilities.isNotEmpty(overridePassword))
            return UsersUtilities.isMember(overrideUsername, overridePassword, "group_literal_module_point_of_sale_allow_adjustments_debits");
        else
            return UsersUtilities.isMember("group_literal_module_point_of_sale_allow_adjustments_debits");
    }

    private void init() {
        /**
        *
        *This is used to set Effective date.
        *
        */
        adjDate = new PDateChooser();
        adjDate.setDate(new Date());
        // In insert mode the date is fixed to the insert instance's effective date and the chooser
        // is disabled, so no range limits are needed.
        if(InsertUtil.isInsertModeOn()) {
            adjDate.setDate(InsertUtil.getInsertInstance().getEffectiveDate());
            adjDate.setEnabled(false);
        } else {
            // Without the before-cycle-start permission, the minimum is the later of the connect
            // date and the cycle start: a connect date after the cycle start wins, otherwise the
            // cycle start does. With the permission, only the connect date bounds it. The maximum
            // is the cycle end unless the user may go past it.
            if(!UsersUtilities.isMember("group_literal_module_service_order_allow_effective_date_before_cycle_start")) {
                Date cycleDate = EffDateUtil.getCustomerCycleStartDate();

                Date connDate = EffDateUtil.getCustomerConnectDate();
                if(connDate.compareTo(cycleDate) > 0) {
                    adjDate.setMinSelectableDate(connDate);
                } else {
                    adjDate.setMinSelectableDate(cycleDate);
                }

                DebugUtilities.debugln(" minimum start date is " + adjDate.getMinSelectableDate());
            } else
                adjDate.setMinSelectableDate(EffDateUtil.getCustomerConnectDate());

            if(!UsersUtilities.isMember("group_literal_module_service_order_allow_effective_date_after_cycle_end")) {
                adjDate.setMaxSelectableDate(EffDateUtil.getCustomerCycleEndDate());
                DebugUtilities.debugln(" maximum end date is " + adjDate.getMaxSelectableDate());
            }
        }

        adjAmtField = new PNumericTextField(true);
        adjAmtField.setMinimalSize(true);
        // Drawer limits apply only when min/max overrides are off globally. The credit limit
        // always becomes a negative lower bound whatever its stored sign, so 50 and -50 both give
        // -50. A null or zero limit sets no bound on that side, and the debit limit is used as the
        // upper bound directly.
        if(!POSUtil.allowOverrideAdjustmentMinMaxAmount()) {
            DrawerMaster drawer = VirtualInvoicePanel.getCurrentSelectedDrawer();
            if(drawer.getMaxCreditAdjustment() != null && drawer.getMaxCreditAdjustment().doubleValue() != 0.00D) {
                BigDecimal minValue = null;
                if(drawer.getMaxCreditAdjustment().doubleValue() > 0.00D)
                    minValue = drawer.getMaxCreditAdjustment().multiply(new BigDecimal(-1));
                else
                    minValue = drawer.getMaxCreditAdjustment();
                adjAmtField.setMinValue(minValue);
                DebugUtilities.debugln("  .... adj min allowed = " + minValue);
            }
            if(drawer.getMaxDebitAdjustment() != null && drawer.getMaxDebitAdjustment().doubleValue() != 0.00D) {
                adjAmtField.setMaxValue(drawer.getMaxDebitAdjustment());
                DebugUtilities.debugln("  .... adj max allowed = " + drawer.getMaxDebitAdjustment());
            }
        }
        //add focuslistener that helps check if user needs permission to create credit adjustments (amounts that are less than zero)
        adjAmtField.addFocusListener(new FocusAdapter() {
            // Checks the sign of a newly entered amount against the user's permissions. A negative
            // amount needs the credit permission and a positive one the debit permission; zero
            // needs neither.
            public void focusLost(FocusEvent fe) {
                String s1 = adjAmtField.getText();
                DebugUtilities.debugln("Edit Adjustment Amt: new amt: " + s1);
                DebugUtilities.debugln("Edit Adjustment Amt: old amt: " + item.getV("rate"));
                // Empty text counts as 0.00, and grouping commas are removed before parsing, so
                // "1,250.00" is read as 1250.00.
                if(TextUtilities.isEmpty(s1)) {
                    s1 = "0.00";
                }
                s1 = StringUtils.remove(s1, ',');
                BigDecimal temp = new BigDecimal(s1);
                //make sure user can add credits (amounts == zero are ok to skip)
                if(temp.doubleValue() < 0) {
                    if(!canCredit()) {
                        //revert amount back to original and alert user they can't make this edit
                        adjAmtField.setText(item.getV("rate"));
                        display();
                        POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                                PTranslationState.translateText("user_cannot_create_credit_adjustments"),
                                PTranslationState.translateText("edit_not_allowed"),
                                JOptionPane.WARNING_MESSAGE);
                        return;
                    }
                }
                //make sure user can add debits (amounts == zero are ok to skip)
                if(temp.doubleValue() > 0) {
                    if(!canDebit()) {
                        //revert amount back to original and alert user they can't make this edit
                        adjAmtField.setText(item.getV("rate"));
                        display();
                        POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                                PTranslationState.translateText("user_cannot_create_debit_adjustments"),
                                PTranslationState.translateText("edit_not_allowed"),
                                JOptionPane.WARNING_MESSAGE);
                        return;
                    }
                }
                // Reached only when the amount passed both checks; the tax object is rebuilt so
                // the tax follows the new amount.
                setTaxObject();
                BigDecimal bdT = POSUtil.getTaxAmount(s1, getTaxObject(), VirtualInvoicePanel.getTaxExemptStatus());
                adjTaxAmtField.setText(TextUtilities.formatDecimal(bdT));
                BigDecimal bdA = MathUtils.getBigDecimal(s1);
                adjGrandTotal = bdA.add(bdT);
                adjGrandTotalField.setText(TextUtilities.formatDecimal(adjGrandTotal));
            }
        });
        // This is only the starting editability; the constructor's enableAdjAmtEntry call settles
        // the final state once the override button exists.
        adjAmtField.setEditable(POSUtil.allowOverrideAdjustmentAmount());


        /*
        *this is for tax amount
        */
        adjTaxAmtField = new PNumericTextField(true);
        adjTaxAmtField.setMinimalSize(true);
        adjTaxAmtField.setEditable(false);
        /*
        *this is for grand total
        */
        adjGrandTotalField = new PNumericTextField(true);
        adjGrandTotalField.setMinimalSize(true);
        adjGrandTotalField.setEditable(false);


        // The same rate prefill as reset, except that setTaxObject is not called here.
        // getTaxObject builds the tax object on first use, after the rate has been placed in the
        // amount field that it reads.
        String rate = item.getV("rate");
        //nothing put it to blank
        if(TextUtilities.isEmpty(StringUtils.trimToEmpty(rate))) {
        } else {
            double d = MathUtils.parseDouble(rate);

            if(d == 0.00D) {//just in case it's all 0's
            } else {//has value
                adjAmtField.setText(rate);
                /*
                 * Calculate the taxAmt on tax call object, the grand total is amt + tax amt.
                 */
                BigDecimal bdT = POSUtil.getTaxAmount(rate, getTaxObject(), VirtualInvoicePanel.getTaxExemptStatus());
                adjTaxAmtField.setText(TextUtilities.formatDecimal(bdT));
                BigDecimal bdA = MathUtils.getBigDecimal(rate);
                adjGrandTotal = bdA.add(bdT);

                adjGrandTotalField.setText((TextUtilities.formatDecimal(adjGrandTotal)));
                adjGrandTotalField.setText(TextUtilities.formatDecimal(adjGrandTotal));
            }
        }


        /**
        *
        *This is used to set Sale description
        *
        */
        adjDesc = new PTextField();
        adjDesc.setMinimalSize(true);

        // Creating this panel also creates addButton and editButton.
        miscAddPanel = new MiscAddPanel();

        billToAccount = new PCheckBox(PTranslationState.translateText("bill_to_account"));
        billToAccount.setHorizontalTextPosition(SwingConstants.LEADING);
        // Toggling bill-to redraws the invoice table and summary so they reflect the new
        // selection.
        billToAccount.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {
                VirtualInvoicePanel.reDisplayTableAndSummary();
            }
        });
        // Outside insert mode bill invoices are always eligible; in insert mode they are eligible
        // only for insert-service-only or edit-provisioning-only work. A customer-oriented POS
        // with bill invoices turned on is also required.
        boolean isInsert = InsertUtil.isInsertModeActive();
        boolean oldAcct = (InsertUtil.isInsertServiceOnly() || InsertUtil.isEditProvisioningOnly());
        boolean showBillInvoices = isInsert ? oldAcct : true;
        if(POSUtil.isCustomerOrientedPOS() && POSUtil.useBillInvoices() && showBillInvoices) {
            billInvoicesPanel = new BillInvoicesPanel(true);
        }
        // Bill-to is offered only on a customer-oriented POS for items that allow it, and on
        // prepay accounts only when the item also allows bill-to on advance pay. Otherwise the box
        // is cleared and disabled. For deposit items, only members of the deposit bill-to edit
        // group may change the default.
        if(POSUtil.isCustomerOrientedPOS() && (!PrepayUtilities.isaPrepayAccount() || item.allowBillToOnAdvancePay()) &&
                item.allowBillTo()) {
            if(defaultBillToState)
                billToAccount.setSelected(true);
            else
                billToAccount.setSelected(false);
            if(isaDepositItem) {
                billToAccount.setEnabled(UsersUtilities.isMember("group_literal_module_point_of_sale_allow_edit_billto_deposits"));
            }
        } else {
            billToAccount.setSelected(false);
            billToAccount.setEnabled(false);
        }

    }

    /**
     * Refuses to add the first entry of an empty invoice when the customer cannot be edited.
     * Otherwise it switches the buttons to edit mode before handing this panel to the invoice as a
     * new entry.
     */
    public void addSelectedItem() {
        if(VirtualInvoicePanel.getEntriesSize() == 0 && !CusUtil.canEdit())
            return;// you cannot add the item since allow edit is not enabled
        setState(true);
        VirtualInvoicePanel.addEntry(this);
    }

    public void editSelectedItem() {
        VirtualInvoicePanel.editEntry(this);
    }

    /**
     * In edit mode only Update is enabled. Otherwise Update is disabled, and Add is enabled only
     * while a drawer is selected.
     */
    public void setState(boolean edit) {
        if(edit) {
            addButton.setEnabled(false);
            editButton.setEnabled(true);
        } else {
            if(!TextUtilities.isEmpty(VirtualInvoicePanel.getCurrentSelectedDrawerID())) {
                addButton.setEnabled(true);
            } else {
                addButton.setEnabled(false);
            }
            editButton.setEnabled(false);
        }
    }

    public void nullify() {
    }

    public Object getAmount() {
        return adjAmtField.getText();
    }

    public Object getTaxAmount() {
        return adjTaxAmtField.getText();
    }

    /**
     * Always one; createDetailFromVirtualInvoice casts this value to String.
     */
    public Object getQuantity() {
        return "1";
    }

    /**
     * Formats the total cached by the last recompute or reset, not the text in the total field.
     */
    public Object getGrandTotalAmt() {
        return TextUtilities.formatDecimal(adjGrandTotal);
    }

    public Object getSelectedBAItem() {
        return item;
    }

    public Object getCode() {
        return item.getV("item_code");
    }

    /**
     * Places components in a grid with column 0 holding fixed spacers and column 1 the content.
     * Rows 1 to 2 are used only by installment items and rows 3 to 6 only by bill invoices, so the
     * fixed rows that follow need no renumbering. The weights .5 and .2 share extra height between
     * the invoice list and the bottom spacer.
     */
    private void lay() {
        PLabel dateLbl = new PLabel();
        dateLbl.setText("date");

        PLabel descLbl = new PLabel();
        descLbl.setText("special_desc");

        PLabel itemLbl = new PLabel();
        itemLbl.setText("item_code");

        PLabel amtLbl = new PLabel();
        amtLbl.setText("amount");

        PLabel taxAmtLbl = new PLabel();
        taxAmtLbl.setText("tax");

        PLabel totAmtLbl = new PLabel();
        totAmtLbl.setText("total");

        G.makeComponent(this, G.vert(3), 0, 0, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(21), 0, 0, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        if(isInstallmentPayItem || isInstallmentUpgradeItem) {
            // Building InstallmentBalancePanel changes the amount field's bounds, so it has to be
            // created after init has made that field.
            G.makeComponent(this, new InstallmentBalancePanel(), 1, 1, 3, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }

        if(POSUtil.isCustomerOrientedPOS() && POSUtil.useBillInvoices()) {
            G.makeComponent(this, new PScrollPane(billInvoicesPanel), 1, 3, 3, 3, .2, .5,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
            G.makeComponent(this, G.vert(11), 0, 6, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }

        G.makeComponent(this, dateLbl, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(2), 0, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, adjDate, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(7), 0, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, descLbl, 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(2), 0, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, adjDesc, 1, 13, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(7), 0, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, amtLbl, 1, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(2), 0, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, new AdjAmtOverridePanel(), 1, 17, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(7), 0, 18, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, taxAmtLbl, 1, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(2), 0, 20, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, adjTaxAmtField, 1, 21, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(7), 0, 22, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, totAmtLbl, 1, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(2), 0, 24, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, adjGrandTotalField, 1, 25, 1, 1, .0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(7), 0, 26, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, billToAccount, 1, 27, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        if(showInstallmentPayOptions) {
            G.makeComponent(this, G.vert(7), 0, 28, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, new InstallPayOptPanel(), 1, 29, 1, 1, 0.0, 0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        }

        G.makeComponent(this, G.vert(11), 0, 30, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, miscAddPanel, 1, 31, 2, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.horz(11), 4, 32, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 4, 32, 1, 1, 0, .2,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }

    /**
     * Holds the amount field and its override button. Pressing the button starts an
     * OverrideThread2 for the adjustment-amount group with this panel passed in, and
     * overrideResponse acts only on replies for that same group name.
     */
    protected class AdjAmtOverridePanel extends PPanel {
        public AdjAmtOverridePanel() {
            super(new GridBagLayout());

            overrideAdjAmtButton = new PButton();
            overrideAdjAmtButton.setBorder(null);
            overrideAdjAmtButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    OverrideThread2 ot = new OverrideThread2(POSAdjustmentItemPanel.this,
                            "group_literal_module_point_of_sale_allow_override_adjustment_amount",
                            new PTLoadMonitor());
                    ot.start();
                }
            });
            // If loading the image throws a NullPointerException, the button is left without an
            // icon but still works.
            try {
                Image image = ImageUtilities.blockingLoad("/images/redball.gif");
                ImageIcon override = new ImageIcon(image);
                overrideAdjAmtButton.setIcon(override);
            } catch(NullPointerException npe) {
            }

            G.makeComponent(this, G.horz(55), 1, 1, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, adjAmtField, 1, 2, 1, 1, 1, 1,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, overrideAdjAmtButton, 2, 2, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }

    /**
     * Computes the tax object on first use only. Callers that need it to follow a changed amount
     * call setTaxObject first, as display and the focus handler do.
     */
    public ItemTaxAmountsPCMLResponseValue getTaxObject() {
        if(taxObject == null)
            setTaxObject();
        return taxObject;
    }

    /**
     * Needs the item, the current customer and the current service order; if any of them is null,
     * the previous tax object, possibly null, is kept. An empty amount is taxed as 0.00.
     */
    public void setTaxObject() {
        Item itm = (Item) getSelectedBAItem();
        CustomerMaster cm = CusUtil.getCurrentCustomer();
        ServiceOrder so = CusUtil.getCurrentServiceOrder();

        if(itm != null && cm != null && so != null) {//cannot be null or crash
            String taxExemptStatus = VirtualInvoicePanel.getTaxExemptStatus();
            String amountS = adjAmtField.getText();
            if(TextUtilities.isEmpty(amountS))
                amountS = "0.00";
            BigDecimal amount = MathUtils.getBigDecimal(amountS);
            taxObject = DelUtil.calculatePOSServiceItemTax(itm, cm, so, taxExemptStatus, amount);
        }
    }

    /**
     * Returns "P" only when installments are enabled, this is the pay item, the options are shown
     * and the payment button is selected. Every other case returns "T", matching the term button's
     * default selection.
     */
    public String getInstallmentPaymentEffect() {
        if(POSUtil.enableInstallments() && isInstallmentPayItem && showInstallmentPayOptions) {
            if(changeInstallmentPaymentButton != null && changeInstallmentPaymentButton.isSelected())
                  return "P";
            return "T";
        }
        return "T";
    }

    protected class MiscAddPanel extends PPanel {
        public MiscAddPanel() {
            super(new GridBagLayout());

            addButton = new PButton(PTranslationState.translateText("add_item"));
            addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    addSelectedItem();

                }
            });

            editButton = new PButton(PTranslationState.translateText("update_item"));
            editButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    editSelectedItem();

                }
            });

            G.makeComponent(this, G.horz(250), 1, 1, 0, 0, 1, 1,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, addButton, 2, 1, 1, 1, 0, 0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(5), 0, 2, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, editButton, 2, 3, 1, 1, 0, 0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        }
    }

    /**
     * Shows the payoff balance of the active installment, or 0 when there is none, and limits the
     * amount to it. The maximum becomes the balance when no maximum exists or the balance is
     * lower: with a drawer debit limit of 500, a balance of 320 gives a maximum of 320, while a
     * balance of 600 leaves 500. The minimum is forced to zero, replacing any drawer credit limit.
     */
    protected class InstallmentBalancePanel extends PPanel {
        public InstallmentBalancePanel() {
            super(new GridBagLayout());

            DecimalFormat decFmt = TextUtilities.getDecimalFormat();
            
            PLabel balLbl = new PLabel();
            balLbl.setText("Installment Balance Due", false);

            PLabel balAmtLbl = new PLabel();
            InstallmentValue inst = POSUtil.getActiveInstallment();
            BigDecimal balance = null;
            if(inst != null)
                balance = POSUtil.calculateInstallmentsPayoffAmount(inst.getRecordId());
            else
                balance = new BigDecimal(0);
            if(adjAmtField.getMaxValue() == null)
                adjAmtField.setMaxValue(balance);
            else if(adjAmtField.getMaxValue() != null && balance.doubleValue() < adjAmtField.getMaxValue().doubleValue()) {
                adjAmtField.setMaxValue(balance);
            }
            adjAmtField.setMinValue(XNames.BIG_ZERO);

            balAmtLbl.setText(decFmt.format(balance), false);

            G.makeComponent(this, balLbl, 1, 1, 1, 1, 0, 0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(17), 2, 1, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, balAmtLbl, 3, 1, 1, 1, 0, 0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        }
    }

    /**
     * Both radio buttons share one group, so only one can be selected; "Adjust Term" starts
     * selected.
     */
    protected class InstallPayOptPanel extends PPanel {
        public InstallPayOptPanel() {
            super(new GridBagLayout());

            installmentOptionGroup = new PButtonGroup();

            changeInstallmentTermButton = new PRadioButton();
            changeInstallmentTermButton.setText("Adjust Term");
            installmentOptionGroup.add(changeInstallmentTermButton);
            changeInstallmentTermButton.setSelected(true);
            
            changeInstallmentPaymentButton = new PRadioButton();
            changeInstallmentPaymentButton.setText("Adjust Payment");
            installmentOptionGroup.add(changeInstallmentPaymentButton);

            G.makeComponent(this, changeInstallmentTermButton, 1, 1, 1, 1, 0, 0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, changeInstallmentPaymentButton, 3, 1, 1, 1, 0, 0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        }
    }
    
    /**
     * Exposes the date chooser so callers can read or adjust the effective date outside
     * createDetailFromVirtualInvoice.
     */
    public PDateChooser getAdjDate()
    {
        return adjDate;
    }

}//end class POSAdjustmentItemPanel

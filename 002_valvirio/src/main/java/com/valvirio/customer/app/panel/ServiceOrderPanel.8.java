package com.valvirio.customer.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.ProvisioningType;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.data.Audit;
import com.valvirio.customer.data.Deposit;
import com.valvirio.customer.data.EmailAddress;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.swing.AddressValidationListener;
import com.valvirio.customer.util.CommentsUtil;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customer.util.ServiceOrderEditState;
import com.valvirio.customer.util.TransactionUtil;
import com.valvirio.swing.AuditedStateEdit;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.Overrider;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ValidationUtil;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Date;
import java.util.List;
import javax.swing.JComponent;
import javax.swing.undo.StateEditable;

public class ServiceOrderPanel extends PlaceHolderPanel implements StateEditable, Overrider {

    protected boolean newService = false;

    protected AuditedStateEdit edit;
    protected ServiceOrder so = null;
    protected Equipment eq = null;
    protected ProvisioningType provisioningtype;
    protected List<Deposit> depositsList = null;
    protected List<EmailAddress> emailAddresses = null;
    protected boolean showDeposit = false;
    protected boolean showTollRatePlan = false;
    protected DepositInfoPanels depositsPanel = null;

    protected PLabel acctNo_l = null;
    protected RegExFormattedTextField mdn = null;
    protected RegExFormattedTextField acctNo = null;
    protected RegExFormattedTextField superAccountNumber = null;
    protected PTextField internetUsername = null;
    protected PNumericTextField earlyTerminationCharge = null;
    protected JComponent contractLenInMonths = null;
    protected PComboBox promoCode = null;
    protected PComboBox tollRatePlan = null;
    protected PComboBox cityCode = null;
    protected PComboBox countyCode = null;
    protected PComboBox taxExemptCode = null;

    protected PRadioButton suspended = null;

    protected PDateChooser commitmentExpirationDate = null;
    protected PDateChooser contractStartDate = null;

    protected UDFEntryPanel udfPanel = null;
    protected PButton changeMDN = null;

    protected PButton sendSMS = null;

    protected PButton changeAccountNumber = null;
    protected ServiceOrderEditState serviceOrderEditState = null;

    protected boolean saveIsAborted = false;

    protected List<AddressValidationListener> addressValidationListeners = null;

    @Override
    public void save(PTLoadMonitor monitor) {
        // Runs before every early return, including the insert-mode and no-edit exits.
        ensureAllRegExFieldsAreProcessed();
        boolean reloadServiceAccount = false;
        boolean reloadItemsOnly = false;

        // In insert mode nothing is stored and no state changes; the panel stays as it is.
        if (InsertUtil.isInsertModeOn()) {
            DebugUtilities.debugln("> from ServiceOrder:save - insert");
            return;
        }

        if (edit == null) {
            return;
        }

        // When saving is not allowed, pending changes are cancelled rather than left open.
        if (!CusUtil.canSave()) {
            cancel();
            return;
        }

        boolean bypassValidation = false;
        // A current state of disconnected, non-pay suspend or manual suspend skips all field
        // validation, so such records can be saved even when their data would fail. With no edit
        // state, only the suspended button can set the bypass.
        if (serviceOrderEditState != null) {
            if (serviceOrderEditState.isDisconnected()) {
                bypassValidation = true;
            } else if (serviceOrderEditState.isNonPaySuspend()) {
                bypassValidation = true;
            } else if (serviceOrderEditState.isManualSuspend()) {
                bypassValidation = true;
            } else {
                bypassValidation = false;
            }
        }
        // A selected suspended button also bypasses validation, whatever the state above says.
        if (suspended != null && suspended.isSelected()) {
            bypassValidation = true;
        }

        if (!bypassValidation) {
            boolean val_so = ValidationUtil.validateHandleExceptions(so, false);
            if (!val_so) {
                // Each validation failure returns before edit.end(), so the edit stays open and
                // the panel stays enabled for correction. saveIsAborted is only ever set to true
                // in this method.
                saveIsAborted = true;
                return;
            }

            //validate Equipment data
            if (!ValidationUtil.validateHandleExceptions(eq, false)) {
                saveIsAborted = true;
                return;
            }

            //validate UDFs
            if (udfPanel != null && !udfPanel.validateData()) {
                saveIsAborted = true;
                return;
            }
        } else {
            DebugUtilities.debugln("ServiceOrderPanel.save| bypassed validation because old state was suspend or disconnected, or new state is man. suspend");
        }

        // Address validation runs even when field validation was bypassed, and it can still abort
        // the save.
        if (CusUtil.psaClientUsesAddressValidation()) {
            if (addressValidationListeners != null) {
                if (!CusUtil.handleAddresssValidation(addressValidationListeners)) {
                    saveIsAborted = true;
                    return;
                }
            }
        }

        // Audits are collected before the MDN change date is set on so.
        List<Audit> audits = edit.generateAuditValues();

        if (edit.isMdnChanged()) { // if MDN changed, record the change date
            so.setMDNChangeDate(new Date());
        }

        List<String> retMsg =
                TransactionUtil.saveService(so, eq, depositsList, emailAddresses,
                        this.getUdfEntries(), audits);

        // UDF entries are reset after every attempt that reaches the service call, whatever the
        // call returned.
        resetUdfEntries();

        if (retMsg != null) {
            // Only one marker is handled per save, and "RELOAD" wins. Both markers are removed
            // before the list becomes the status text, so the user never sees them. If both are
            // present, "RELOADITEMS" stays in the list and is shown.
            if (retMsg.contains("RELOAD")) {
                retMsg.remove("RELOAD");
                reloadServiceAccount = true;
            } else if (retMsg.contains("RELOADITEMS")) {
                retMsg.remove("RELOADITEMS");
                reloadItemsOnly = true;
            }
        }

        String msg = TextUtilities.getStringFromList(retMsg);
        PStatusPanel.showStatus(new PStatusTimer(msg, 5000));

        if (edit != null) {
            edit.end();
        }
        // The post-save steps assume so and eq are non-null, since both are marked unchanged
        // without a check.
        CusUtil.enableAllCusTabs();
        setEnabled(false);
        so.setDataUnchanged();
        eq.setDataUnchanged();
        // retMsg no longer holds the reload markers here.
        updateDepositAfterSave(retMsg);
        if (reloadServiceAccount) {
            CusUtil.reloadServiceAccount(2);
        } else if (reloadItemsOnly) {
            CusUtil.reloadItemsOnly(2);
        }

        CommentsUtil.showCommentPopup(false);

        // The monitor is signalled only on this path. Every early return above leaves it
        // untouched.
        monitor.greenLight();

        // The state is replaced only after a completed save. The bypass checks on the next save
        // then use a state built from this panel as it stands now, not the one from before this
        // save.
        serviceOrderEditState = new ServiceOrderEditState(this, newService);

        // Listeners are reset only when the client uses address validation, the same condition
        // under which they were consulted.
        if (CusUtil.psaClientUsesAddressValidation()) {
            if (addressValidationListeners != null) {
                for (AddressValidationListener o : addressValidationListeners) {
                    o.resetAfterSave();
                }
            }
        }
    }


    /**
     * Passes the service call's messages to the deposit panel. depositsPanel must be non-null
     * whenever showDeposit is true.
     */
    public void updateDepositAfterSave(List<String> retMsg) {
        if (!showDeposit) {// deposits are not shown
            return;
        }

        depositsPanel.updateDepositsAfterSave(retMsg);

    }

    /**
     * Builds the service information grid from fields as they are at construction time. All
     * widgets placed here, and showTollRatePlan, must be set before this is built. Labels sit
     * right-aligned in column 1, and values left-aligned in column 3.
     */
    class ServInfo extends PPanel {
        public ServInfo() {
            super(new GridBagLayout());

            acctNo_l = PLabel.getInstance("account_number");
            PLabel superAccountNumber_l = PLabel.getInstance("super_account");

            PLabel mdn_l = PLabel.getInstance("mdn");
            PLabel internetUsername_l = PLabel.getInstance("internet_userid");
            PLabel tollRatePlan_l = PLabel.getInstance("toll_rate_plan");
            PLabel promoCode_l = PLabel.getInstance("promo_code");
            PLabel contractStartDate_l = PLabel.getInstance("contract_start_date");
            PLabel contractLenInMonths_l = PLabel.getInstance("contract_length");
            PLabel commitmentExpirationDate_l =
                    PLabel.getInstance("contract_expiration_date");
            PLabel earlyTerminationCharge_l = PLabel.getInstance("early_termination_fee");
            PLabel countyCode_l = PLabel.getInstance("county");
            PLabel cityCode_l = PLabel.getInstance("city");
            PLabel taxExemptCode_l = PLabel.getInstance("tax_exempt");

            // Row 0 holds only horizontal struts. They fix the minimum widths of columns 1 to 4
            // (120, 5, 60 and 90) for every row below.
            G.makeComponent(this, G.horz(120), 1, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(60), 3, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(90), 4, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, acctNo_l, 1, 1, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, new AccountNumberPanel(), 3, 1, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Vertical struts in column 0 give the gaps between rows. Row numbers with nothing in
            // them take no space, so the skipped numbers leave no holes.
            G.makeComponent(this, G.vert(5), 0, 2, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, superAccountNumber_l, 1, 3, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, new SuperAcctTypesPanel(), 3, 3, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(7), 0, 4, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, mdn_l, 1, 5, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            // Spans columns 3 and 4 so the buttons beside the MDN field are not cut to column 3's
            // width.
            G.makeComponent(this, new MDNPanel(), 3, 5, 2, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(9), 0, 8, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, internetUsername_l, 1, 11, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, internetUsername, 3, 11, 2, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(15), 0, 12, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);


            // When the toll rate plan is hidden, rows 13 and 14 stay empty and collapse.
            if (showTollRatePlan) {
                G.makeComponent(this, tollRatePlan_l, 1, 13, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
                G.makeComponent(this, tollRatePlan, 3, 13, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

                G.makeComponent(this, G.vert(5), 0, 14, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            }

            G.makeComponent(this, promoCode_l, 1, 17, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, promoCode, 3, 17, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(15), 0, 18, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, contractLenInMonths_l, 1, 19, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, contractLenInMonths, 3, 19, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(5), 0, 20, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, contractStartDate_l, 1, 21, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, contractStartDate, 3, 21, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(5), 0, 22, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, commitmentExpirationDate_l, 1, 23, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, commitmentExpirationDate, 3, 23, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(5), 0, 24, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, earlyTerminationCharge_l, 1, 25, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, earlyTerminationCharge, 3, 25, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(15), 0, 26, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, countyCode_l, 1, 27, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, countyCode, 3, 27, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(5), 0, 28, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, cityCode_l, 1, 29, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, cityCode, 3, 29, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(5), 0, 30, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, taxExemptCode_l, 1, 31, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, taxExemptCode, 3, 31, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(5), 0, 32, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        }
    }

    class AccountNumberPanel extends PPanel {
        public AccountNumberPanel() {
            super();
            setLayout(new GridBagLayout());
            G.makeComponent(this, acctNo, 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(3), 1, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, changeAccountNumber, 2, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }

    class MDNPanel extends PPanel {
        public MDNPanel() {
            super();
            setLayout(new GridBagLayout());
            G.makeComponent(this, mdn, 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(3), 1, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, changeMDN, 2, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.horz(3), 3, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, sendSMS, 4, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // The weighted strut takes all spare space, keeping the field and buttons packed to
            // the left.
            G.makeComponent(this, G.horz(1), 5, 0, 0, 0, 1.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }

    class SuperAcctTypesPanel extends PPanel {
        public SuperAcctTypesPanel() {
            super();
            setLayout(new GridBagLayout());
            G.makeComponent(this, superAccountNumber, 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(3), 1, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, new TypesPanel(), 2, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(1), 3, 0, 0, 0, 1.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }

    /**
     * Labels are computed once, in the constructor, from so, eq and provisioningtype. Later
     * changes to them do not update this panel.
     */
    class TypesPanel extends PPanel {
        public TypesPanel() {
            super();
            setLayout(new GridBagLayout());
            StringBuilder sb = null;
            String servTypeDesc = "";
            if (so != null) {
                Integer ist = so.getServiceType();
                // A null or zero service type shows no service type label.
                if (ist != null && ist.intValue() != 0) {
                    ServiceType servType = BillingUtilities.getServiceTypes(ist);
                    if (servType != null) {
                        servTypeDesc = servType.getV("desc");
                    }
                }
            }
            if (TextUtilities.isNotEmpty(servTypeDesc)) {
                sb = new StringBuilder();
                sb.append("<html>");
                sb.append("<font size=2 color=black>");
                sb.append(PTranslationState.translateText("service_type"));
                sb.append(":");
                sb.append("&nbsp;&nbsp;");
                sb.append(servTypeDesc);
                sb.append("</font>");
                sb.append("</html>");
                PLabel stL = PLabel.getInstance(sb.toString());
                G.makeComponent(this, stL, 0, 0, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
                G.makeComponent(this, G.horz(1), 1, 0, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            }

            String provTypeDesc = "";
            // The provisioning type label depends on eq being non-null, even when provisioningtype
            // is set. A provisioningtype description takes precedence over the equipment's own
            // value.
            if (eq != null) {
                if (provisioningtype != null) {
                    provTypeDesc = provisioningtype.getDescription();
                } else if (eq != null) {
                    provTypeDesc = eq.getProvisioningType();
                }
            }

            if (TextUtilities.isNotEmpty(provTypeDesc)) {
                sb = new StringBuilder();
                sb.append("<html>");
                sb.append("<font size=2 color=black>");
                sb.append(PTranslationState.translateText("provisioning_type"));
                sb.append(":");
                sb.append("&nbsp;&nbsp;");
                sb.append(provTypeDesc);
                sb.append("</font>");
                sb.append("</html>");
                PLabel ptL = PLabel.getInstance(sb.toString());

                // Row 1 is left empty and collapses, so this label sits directly under the service
                // type label, or at the top when that label is absent.
                G.makeComponent(this, ptL, 0, 2, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            }

            // Both weighted struts share cell (3,3) and absorb spare width and height, so the
            // labels stay in the top-left corner.
            G.makeComponent(this, G.horz(1), 3, 3, 0, 0, 1.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(1), 3, 3, 0, 0, 1.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }
}

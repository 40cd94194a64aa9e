/*
 * Provides the previous, next, complete and cancel buttons for a customer insert wizard whose
 * steps are the tabs of the CusAdmin tab pane. Next validates the current PlaceHolderPanel, asks
 * for a cash drawer when the following tab is the POS purchases panel, and then proceed moves to
 * the next tab, locks the step just left and prepares the new one. Complete is guarded by the
 * static completeInProcess flag and checks the last panel's validity. It then inserts either
 * directly or after a POS transaction dialog run on its own thread. The static selfRef points to
 * the most recently built panel so that getProceedThread can drive proceed from outside. After
 * each move the button states are recomputed, and complete is enabled exactly when next is
 * disabled.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.cpni.app.panel.CPNIInfoPanel;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.data.InsertInstance;
import com.valvirio.customer.util.AcctSrvItemUtils;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.pos.app.panel.POSAdjustmentItemsPanel;
import com.valvirio.pos.app.panel.POSServItemsPanel;
import com.valvirio.pos.app.panel.PosPurchasesPanel;
import com.valvirio.pos.app.panel.VirtualInvoicePanel;
import com.valvirio.pos.dialog.CheckDrawerSettingDialog;
import com.valvirio.pos.dialog.POSTransactionDialog;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.JavaScriptUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class InsertControlButtonPanel extends PPanel {

    /**
     * Overwritten by every constructor, so only the latest instance is reachable through
     * getSelfRef.
     */
    protected static InsertControlButtonPanel selfRef = null;
    /**
     * Static, so it is shared by all instances; each constructor resets it to false, and
     * CompleteListener sets it to block a second insert.
     */
    protected static boolean completeInProcess = false;
    protected PButton previous = null;
    protected PButton next = null;
    protected PButton complete = null;
    protected PButton cancel = null;
    /**
     * Refreshed when a CompleteListener is created or setAuditSig runs; getAuditSig substitutes
     * "----" when it is empty.
     */
    protected static String completeAuditSig = "";

    /**
     * When setPreviousNext is true, the buttons are synced to the currently selected tab;
     * otherwise previous and complete stay disabled and next keeps its default state.
     */
    public InsertControlButtonPanel(InsertInstance insertInstance, boolean setPreviousNext) {
        setSelfRef(this);
        completeInProcess = false;
        setLayout(new FlowLayout(FlowLayout.RIGHT));
        // The buttons must exist before InnerPanel is built, because its constructor reads these
        // fields.
        initMembers();
        add(new InnerPanel());
        this.previous.setEnabled(false);
        this.complete.setEnabled(false);

        if (setPreviousNext) {
            setPreviousNextButtons();
        }
        else {
            this.previous.setEnabled(false);
        }
    }

    public InsertControlButtonPanel(InsertInstance insertInstance) {
        setSelfRef(this);
        completeInProcess = false;
        setLayout(new FlowLayout(FlowLayout.RIGHT));
        initMembers();
        add(new InnerPanel());
        this.previous.setEnabled(false);
        this.complete.setEnabled(false);
    }

    /**
     * Example with 4 tabs: selected index 0 enables only next, while selected index 3 disables
     * next and enables previous and complete.
     */
    private void setPreviousNextButtons() {
        int i = InsertUtil.getCusAdminInstance().getTabPane().getSelectedIndex();
        int totalTabCount = InsertUtil.getCusAdminInstance().getTabPane().getTabCount();
        this.previous.setEnabled(i != 0);

        this.next.setEnabled(i != totalTabCount - 1);

        DebugUtilities.debugln("::: NEXT :::  next enabled = " + this.next.isEnabled() + " selected index = " + i + " total tab count = " + totalTabCount);

        if (this.next.isEnabled()) {
            this.complete.setEnabled(false);
        }
        else {
            this.complete.setEnabled(true);
        }
        DebugUtilities.debugln("::: COMPLETE :::  complete enabled = " + this.complete.isEnabled() + " complete in process flag = " + completeInProcess);
    }

    /**
     * Lays the four buttons in one row, with G.horz spacers between them.
     */
    class InnerPanel extends PPanel {

        public InnerPanel() {
            setLayout(new GridBagLayout());

            G.makeComponent(this, InsertControlButtonPanel.this.previous, 1, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.horz(5), 2, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);

            G.makeComponent(this, InsertControlButtonPanel.this.next, 3, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.horz(5), 4, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);

            G.makeComponent(this, InsertControlButtonPanel.this.complete, 5, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.horz(5), 6, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);

            G.makeComponent(this, InsertControlButtonPanel.this.cancel, 7, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
            // On iOS a wider trailing spacer moves the buttons in from the right edge.
            if (JavaScriptUtilities.isOnIOS()) {
                G.makeComponent(this, G.horz(150), 8, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
            }
        }
    }

    private void initMembers() {
        this.previous = new PButton(PTranslationState.translateText("previous"));
        this.previous.setMultiClickThreshhold(200L);

        this.previous.addActionListener(new PreviousListener());

        this.next = new PButton(PTranslationState.translateText("next"));
        this.next.setMultiClickThreshhold(200L);
        this.next.addActionListener(new NextListener());

        // Complete gets a 2000 ms multi-click threshold against 200 ms for the navigation buttons,
        // on top of the completeInProcess guard.
        this.complete = new PButton(PTranslationState.translateText("complete"));
        this.complete.setMultiClickThreshhold(2000L);
        this.complete.addActionListener(new CompleteListener());

        this.cancel = new PButton(PTranslationState.translateText("cancel"));
        this.cancel.setMultiClickThreshhold(200L);
        this.cancel.addActionListener(new CancelListener());
    }

    /**
     * Drops the button references; proceed and the listeners set button states through these
     * fields, so they must not run afterwards.
     */
    public void nullify() {
        this.previous = null;
        this.next = null;
        this.complete = null;
        this.cancel = null;
    }

    /**
     * The last panel's index comes from CusAdmin and is used only when the pane has that many
     * tabs, e.g. index 4 needs at least 5 tabs. Only ItemTreePanel, CPNIInfoPanel and
     * PosPurchasesPanel give a real answer; any other panel type, or too few tabs, yields false.
     */
    public boolean readyForComplete() {
        CusAdmin ca = InsertUtil.getCusAdminInstance();
        int lastPanelNdx = ca.getLastPanelIndexByExamination();
        PTabPane tabPane = ca.getTabPane();
        if (tabPane.getTabCount() >= lastPanelNdx + 1) {
            Component panel = tabPane.getComponentAt(lastPanelNdx);
            DebugUtilities.debugln("::: COMPLETE ::  ready for complete = tab count = " + tabPane.getTabCount() + " last panel index = " + lastPanelNdx + " last panel is = " + panel.getClass().getName());
            if ((panel instanceof ItemTreePanel)) {
                return ((ItemTreePanel) panel).isDataValid();
            }
            if ((panel instanceof CPNIInfoPanel)) {
                return ((CPNIInfoPanel) panel).isDataValid();
            }
            if ((panel instanceof PosPurchasesPanel)){
                return ((PosPurchasesPanel)panel).isDataValid();
            }
        }
        return false;
    }

    @SuppressWarnings("serial")
	public static Thread getProceedThread() {
        if (getSelfRef() == null) {
            return null;
        }
        return new Thread() {
            @Override
            public void run() {
                getSelfRef().proceed();
            }
        };
    }

    /**
     * True only when a following tab exists and it is a PosPurchasesPanel; NextListener uses this
     * to decide whether a drawer check comes first.
     */
    public boolean nextIsPos() {
        int i = InsertUtil.getCusAdminInstance().getTabPane().getSelectedIndex();
        int totalTabCount = InsertUtil.getCusAdminInstance().getTabPane().getTabCount();
        if (i >= totalTabCount - 1) {
            DebugUtilities.debugln("::: NEXT ::: nextIsPos: 2: returning curr tab ndx(" + i + ") is on last tab or more: " + (totalTabCount - 1) + " returning false to nextIsPos()");

            return false;
        }
        int nextI = i + 1;
        if (nextI > totalTabCount - 1) {
            DebugUtilities.debugln("::: NEXT ::: nextIsPos: 2: returning next tab ndx(" + nextI + ") greater than total - returning false to nextIsPos()");

            return false;
        }

        Component newComp = InsertUtil.getCusAdminInstance().getTabPane().getComponentAt(nextI);
        DebugUtilities.debugln("::: NEXT ::: nextIsPos: 3: " + newComp.getClass().getName() + "  - returning true if newComp is PosPurchasesPanel - to nextIsPos()");

        return newComp instanceof PosPurchasesPanel;
    }

    /**
     * Moves to the next tab, locks the step being left, resets the button states and then prepares
     * the newly selected panel according to its type.
     */
    public void proceed() {
        int i = InsertUtil.getCusAdminInstance().getTabPane().getSelectedIndex();
        
        // Captured before the selection changes, so the lock below applies to the step being left.
        Component oldComp = InsertUtil.getCusAdminInstance().getTabPane().getComponentAt(i);
        
        int totalTabCount = InsertUtil.getCusAdminInstance().getTabPane().getTabCount();
        int nextI = i + 1;
        // Tab switching and locking happen only when a next tab exists; the button updates below
        // run either way.
        if (nextI <= totalTabCount - 1) {
            // The next tab is enabled only when InsertUtil is not turning off tab listening during
            // inserts.
            InsertUtil.getCusAdminInstance().getTabPane().setEnabledAt(nextI, !InsertUtil.turnOffTabListeningDuringInserts());

            InsertUtil.getCusAdminInstance().getTabPane().setSelectedIndex(nextI);
            
            // A credit check step locks itself, and any other step locks the insert provisioning
            // elements through CusAdmin. In both cases the tab just left is disabled when tab
            // listening is off.
            if (oldComp instanceof CreditCheckPanel) {
                ((CreditCheckPanel) oldComp).setLockCreditCheckPanel(true);
                if (InsertUtil.turnOffTabListeningDuringInserts()) {
                    InsertUtil.getCusAdminInstance().getTabPane().setEnabledAt(i, false);
                }
            }
            else {
            	CusAdmin.setLockInsertProvisioningElements(true);
                if (InsertUtil.turnOffTabListeningDuringInserts()) {
                    InsertUtil.getCusAdminInstance().getTabPane().setEnabledAt(i, false);
                }
            }
        }
        // Example with 3 tabs and selected index 1: nextI is 2, so next is disabled while previous
        // and complete are enabled.
        this.next.setEnabled(nextI != totalTabCount - 1);

        this.previous.setEnabled(nextI > 0);

        DebugUtilities.debugln("::: NEXT :::  next enabled = " + this.next.isEnabled() + " selected index = " + i + " total tab count = " + totalTabCount + " next index = " + nextI);

        this.complete.setEnabled(!this.next.isEnabled());

        DebugUtilities.debugln("::: COMPLETE :::  complete enabled = " + this.complete.isEnabled());
        
        DebugUtilities.debugln("::: NEXT :::   Proceed with insert = " + InsertUtil.getCusAdminInstance().getTabPane().getSelectedComponent().getClass().getName());
        
        // On entering the item tree, the account and service items are rebuilt before the tree's
        // panels are reset, so the panels are rebuilt from the new items.
        if ((InsertUtil.getCusAdminInstance().getTabPane().getSelectedComponent() instanceof ItemTreePanel)) {
            AcctSrvItemUtils.reinitAccountItems();
            AcctSrvItemUtils.reinitServiceItems();
            ((ItemTreePanel) InsertUtil.getCusAdminInstance().getTabPane().getSelectedComponent()).resetPanels();
            
        }
        // On entering the POS tab, inventory is gathered from provisioning and from the insert,
        // then the service and miscellaneous item lists are filled and the automatic deposit,
        // reconnect and prepay due-date items are added to the invoice.
        if ((InsertUtil.getCusAdminInstance().getTabPane().getSelectedComponent() instanceof PosPurchasesPanel)) {
        	((PosPurchasesPanel)InsertUtil.getCusAdminInstance().getTabPane().getSelectedComponent()).gatherInventoryItemsFromProvisioning();
        	((PosPurchasesPanel)InsertUtil.getCusAdminInstance().getTabPane().getSelectedComponent()).gatherInventoryItemsFromInsert();
    		POSServItemsPanel.setServItemComboFromInsertSequence();
    		POSAdjustmentItemsPanel.setMiscItemComboModel();
        	POSAdjustmentItemsPanel.addAutoDepositItemToInvoice();
        	POSAdjustmentItemsPanel.addReconnectItemsToInvoice();
        	POSAdjustmentItemsPanel.addPrepayDueDateChangeItemsToInvoice();
        }

    	// When the first tab is a credit check panel, the account level and service order panels
    	// are refreshed from it as each one is entered.
    	Component firstComp = null;
        if ((InsertUtil.getCusAdminInstance().getTabPane().getSelectedComponent() instanceof AccountLevelPanel)) {
        	firstComp = InsertUtil.getCusAdminInstance().getTabPane().getComponentAt(0);
        	if (firstComp != null && firstComp instanceof CreditCheckPanel) {
        		CusUtil.updateAccountLevelPanelFromCreditCheckPanel(true);
        		}
        	}
        if ((InsertUtil.getCusAdminInstance().getTabPane().getSelectedComponent() instanceof ServiceOrderPanel)) {
        	firstComp = InsertUtil.getCusAdminInstance().getTabPane().getComponentAt(0);
        	if (firstComp != null && firstComp instanceof CreditCheckPanel) {
        		CusUtil.updateServiceOrderPanelFromCreditCheckPanel(true);
        		}
        	}
        }

    class PreviousListener implements ActionListener {

        PreviousListener() {
        }

        /**
         * When leaving the POS tab, its service items and combo are cleared; proceed fills them
         * again the next time that tab is entered.
         */
        public void actionPerformed(ActionEvent ae) {
            int i = InsertUtil.getCusAdminInstance().getTabPane().getSelectedIndex();
            DebugUtilities.debugln("::: PREVIOUS :::  previous hit - selected index = " + i);
            if (i == CusAdmin.getPOSPanelIndexByExamination())  {
            	VirtualInvoicePanel.clearAllServItemsFromVirtualInvoice();
            	POSServItemsPanel.clearServItemCombo();
            }

            int prevI = i - 1;
            // On the first tab prevI is -1 and the selection stays where it is.
            if (prevI > -1) {
                InsertUtil.getCusAdminInstance().getTabPane().setSelectedIndex(prevI);
            }

            // Example: from index 2, prevI is 1, so previous stays enabled; from index 1, prevI is
            // 0, so previous is disabled.
            InsertControlButtonPanel.this.previous.setEnabled(prevI != 0);

            InsertControlButtonPanel.this.next.setEnabled(prevI < InsertUtil.getCusAdminInstance().getTabPane().getTabCount() - 1);

            DebugUtilities.debugln("::: NEXT :::  next enabled = " + InsertControlButtonPanel.this.next.isEnabled() + " selected index = " + i + " total tab count = " + InsertUtil.getCusAdminInstance().getTabPane().getTabCount() + " previous index = " + prevI);

            InsertControlButtonPanel.this.complete.setEnabled(!InsertControlButtonPanel.this.next.isEnabled());

            DebugUtilities.debugln("::: COMPLETE :::  complete enabled = " + InsertControlButtonPanel.this.complete.isEnabled() + " complete in process flag = " + InsertControlButtonPanel.completeInProcess);
        }
    }

    class NextListener implements ActionListener {

        NextListener() {
        }

        /**
         * The wizard advances only from a PlaceHolderPanel tab whose insertValidationOK passes; in
         * every other case nothing moves.
         */
        public void actionPerformed(ActionEvent ae) {
            DebugUtilities.debugln("::: NEXT ::: next hit");
            PlaceHolderPanel php = null;
            CusAdmin ca = InsertUtil.getCusAdminInstance();

            PTabPane tabPane = ca.getTabPane();
            Component comp = tabPane.getSelectedComponent();

            if ((comp instanceof PlaceHolderPanel)) {
                php = (PlaceHolderPanel) comp;
                if (php.insertValidationOK()) {
                    DebugUtilities.debugln("::: NEXT ::: next hit: validation OK");
                    // When the next tab is POS, a drawer must be chosen before proceed runs;
                    // otherwise proceed runs at once.
                    if (InsertControlButtonPanel.this.nextIsPos()) {
                        InsertControlButtonPanel.this.checkDrawerSelectionThenProceed();
                    }
                    else {
                        InsertControlButtonPanel.this.proceed();
                    }
                }
                else {
                    DebugUtilities.debugln("::: NEXT ::: NNNNNNext not valid");
                }
            }
            else {
                DebugUtilities.debugln("::: NEXT ::: next hit: return obj is not PlaceHolderPanel");
            }
        }
    }

    class CompleteListener implements ActionListener {

        /**
         * Each listener refreshes the shared audit signature when it is created, which happens
         * once per panel through initMembers.
         */
        public CompleteListener() {
        	completeAuditSig = CusUtil.getCompleteButtonAuditSig();
        }

        public void actionPerformed(ActionEvent ae) {
            // A click while a save is running writes an audit record and shows a warning, and no
            // second insert starts.
            if (InsertControlButtonPanel.isCompleteInProcess()) {
            	CusUtil.writeCusCompleteButtonAuditRecord(getAuditSig(), "InsUtil.busy");
                ToasterUtilities.displayWarnToaster("Waiting for save to complete. Do not re-attempt to save.", false, 1500L);
                DebugUtilities.debugln("\\complete in process\\..nada");
                return;
            }
            // The flag is set before the readiness check. Within this class it is cleared only
            // when the panel is not ready or when the insert is denied.
            InsertControlButtonPanel.setCompleteInProcess(true);

            if (InsertControlButtonPanel.this.readyForComplete()) {
                // With POS, the insert waits on a transaction dialog handled on a separate thread;
                // without POS, it proceeds with access granted.
                if (POSUtil.cusAdminInsertUsesPOS()) {
                    InsertControlButtonPanel.this.getOkToInsertRecord();
                }
                else {
                    InsertControlButtonPanel.this.proceedWithInsertRecord(true);
                }
            }
            else {
                InsertControlButtonPanel.setCompleteInProcess(false);
            }
        }
    }

    class CancelListener implements ActionListener {

        CancelListener() {
        }

        public void actionPerformed(ActionEvent ae) {
            DebugUtilities.debugln("::: CANCEL ::: cancel hit");
            InsertUtil.cancelCustomerInsertMode();
        }
    }

    public static InsertControlButtonPanel getSelfRef() {
        return selfRef;
    }

    public static void setSelfRef(InsertControlButtonPanel selfRef) {
        InsertControlButtonPanel.selfRef = selfRef;
    }

    /**
     * Starts the POS thread with a fresh monitor and returns at once; the outcome reaches
     * proceedWithInsertRecord from that thread.
     */
    protected void getOkToInsertRecord() {
        PTLoadMonitor monitor = new PTLoadMonitor();
        new InsertWithPOSThread(monitor).start();
    }

    /**
     * A false access shows the security status message for 5000 ms and clears the flag, so
     * Complete can be clicked again.
     */
    protected void proceedWithInsertRecord(boolean access) {
        DebugUtilities.debugln("::: COMPLETE :::   invoice insert proceed with status " + access);
        if (access) {
            InsertUtil.insertRecords();
        }
        else {
            PStatusPanel.showStatus(new PStatusTimer(PTranslationState.translateText("security_does_not_permit_insert"), 5000));

            setCompleteInProcess(false);
        }
    }

    class InsertWithPOSThread extends Thread {

        PTLoadMonitor monitor = null;

        InsertWithPOSThread(PTLoadMonitor monitor) {
            this.monitor = monitor;
        }

        public void run() {
            // The result is preset to false, so a dialog that never stores a result counts as a
            // refusal.
            this.monitor.put("result", new Boolean(false));
            POSTransactionDialog dialog = new POSTransactionDialog(this.monitor);
            // When the dialog can be skipped, the monitor is green-lit and the insert proceeds
            // with access granted.
            if (!dialog.canProceedWithoutDialog()) {
                dialog.show();
                // Polls every 300 ms until the monitor is ready; an interrupt stops the wait, and
                // whatever result is stored at that point is used.
                while (!this.monitor.isReady()) {
                    try {
                        sleep(300L);
                    }
                    catch (InterruptedException ie) {
                        break;
                    }
                }
            }
            else {
                this.monitor.greenLight();
                InsertControlButtonPanel.this.proceedWithInsertRecord(true);
                return;
            }
            InsertControlButtonPanel.this.proceedWithInsertRecord(getResult());
        }

        /**
         * ok requires a Boolean true under "result". If both a new username and a new password are
         * given, the invoice credentials are updated and true is returned. Otherwise credit option
         * 1 or 2 adds a payment or change entry and returns false. For example, result true with
         * no credentials and credit option 2 adds a change entry and leads to
         * proceedWithInsertRecord(false).
         */
        private boolean getResult() {
            Object o = this.monitor.get("result");
            boolean ok = (o != null) && ((o instanceof Boolean)) ? ((Boolean) o).booleanValue() : false;

            String newUsername = null;
            String newPassword = null;
            if (ok) {
                o = this.monitor.get("newusername");
                if ((o != null) && ((o instanceof String))) {
                    newUsername = (String) o;
                }
                o = this.monitor.get("newuserpass");
                if ((o != null) && ((o instanceof String))) {
                    newPassword = (String) o;
                }
                if (!TextUtilities.isEmpty(newUsername) && !TextUtilities.isEmpty(newPassword)) {
                    VirtualInvoicePanel.updateUsernameAndPassword(newUsername, newPassword);
                }
                else {
                    o = this.monitor.get("creditoption");
                    if ((o != null) && ((o instanceof Integer))) {
                        int i = ((Integer) o).intValue();
                        DebugUtilities.debugln("   dialog results creditoption value = " + i);
                        switch (i) {
                            case 1:
                                VirtualInvoicePanel.addUpdatePaymentEntryForCreditBalance();
                                return false;
                            case 2:
                                VirtualInvoicePanel.addChangeEntryForCreditBalance();
                                return false;
                            default:
                                break;
                        }
                    }
                }
            }
            return ok;
        }
    }

    public static boolean isCompleteInProcess() {
        return completeInProcess;
    }

    public static void setCompleteInProcess(boolean completeInProcess) {
        InsertControlButtonPanel.completeInProcess = completeInProcess;
        DebugUtilities.debugln("::: COMPLETE IN PROCESS FLAG ::: setting complete in process flag = " + completeInProcess);
    }

    /**
     * Passes the current virtual invoice's drawers, if any, to the dialog. When the dialog is
     * shown, the method polls every 100 ms until the monitor is ready and proceeds only if a
     * drawer was selected. When no dialog is needed, it proceeds directly.
     */
    public void checkDrawerSelectionThenProceed() {
        PTLoadMonitor monitor = new PTLoadMonitor();
        VirtualInvoicePanel vip = VirtualInvoicePanel.getSelfRef();
        if (vip != null) {
            monitor.put("drawers", vip.getDrawers());
        }

        CheckDrawerSettingDialog dialog = new CheckDrawerSettingDialog(monitor, CheckDrawerSettingDialog.INSERTMODE);
        if (!dialog.canProceedWithoutDialog()) {
            dialog.show();
            if (monitor == null) {
                return;
            }
            while (!monitor.isReady()) {
                try {
                    Thread.sleep(100L);
                }
                catch (InterruptedException ie) {
                    break;
                }
            }
            if (dialog.getState() == CheckDrawerSettingDialog.STATE_SELECTED) {
                proceed();
            }
            else {
                DebugUtilities.debugln("not proceeding into POS - no drawer selected...");
            }
        }
        else {
            proceed();
        }
    }

	public PButton getPrevious() {
		return previous;
	}

	/**
	 * Gives "----" when no signature is set, so audit records always carry a value.
	 */
	public static String getAuditSig() {
		return TextUtilities.isEmpty(completeAuditSig) ? "----" : completeAuditSig;
	}

	/**
	 * Recomputes the shared signature without creating a new listener.
	 */
	public static void setAuditSig() {
		completeAuditSig =  CusUtil.getCompleteButtonAuditSig();
	}
}

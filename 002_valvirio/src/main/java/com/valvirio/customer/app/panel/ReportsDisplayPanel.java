/*
 * Lets the user pick a customer-inquiry report from a combo box, runs it on a background thread
 * against the currently selected customer record, and shows the result in the lower half of a
 * split pane. The first result sits directly in the split pane; any later result moves the display
 * into a closable tab pane. The selected record comes from CusViewOnlyUtil when an admin view-only
 * owner is set and from CusUtil otherwise, and it supplies the report limit values. For the
 * contract report a signature can be captured and embedded in the next run, and the displayed
 * contract can be stored as a PDF linked to the customer's service line. The flags tabsSet and
 * reportSet, plus the reportsSet map, record what the bottom pane currently holds.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.app.panel.RemoteReportParameterPanel;
import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.app.CusAdminViewOnly;
import com.valvirio.customer.data.Contract;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.CusViewOnlyUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.PrepayUtilities;
import com.valvirio.customer.util.SignatureUtilities;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.data.PStorage;
import com.valvirio.data.ReportMaster;
import com.valvirio.reports.app.panel.ReportLimitsPanel;
import com.valvirio.reports.app.panel.ReportXslTransform;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PAction;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRptPreviewPanel;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.event.CloseListener;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TransformUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.InputMap;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import org.apache.commons.io.FileUtils;

/**
 * Fills the superclass hooks initState, initFields, getManagerPanel, setDisplayPanel and
 * getTabPane; splitPane, searchRec and DisplayAction come from ManagedDisplayPanel and are used
 * here without being defined.
 */
public class ReportsDisplayPanel extends ManagedDisplayPanel {

    /**
     * When non-null, the open-report setters and getNSelected go through CusViewOnlyUtil instead
     * of CusUtil.
     */
    protected CusAdminViewOnly adminViewOnly = null;

    protected PPanel selectionPanel = null;
    protected PButton actionButton = null;
    protected PButton signContractButton = null;
    protected PButton storeContractButton = null;
    protected PAction signContractAction = null;
    protected PAction storeContractAction = null;
    protected PComboBox reportsList = null;
    /**
     * Definition of the current selection; setDisplayPanel resets it to null when a ReportMaster
     * is chosen, so ReportMaster panels are stored under a null key in reportsSet, which HashMap
     * allows.
     */
    protected ReportDefinition report = null;
    /**
     * Last panel displayed for each definition; used to drop a stale tab before rerunning the same
     * report and by the store action to find the contract preview.
     */
    protected Map<ReportDefinition, PPanel> reportsSet = null;
    /**
     * Set true once the bottom component has been swapped for the tab pane; nothing in this class
     * sets it back to false.
     */
    protected boolean tabsSet = false;
    /**
     * True while one report panel occupies the bottom pane directly, so the next result is routed
     * through setTabs instead of replacing it.
     */
    protected boolean reportSet = false;
    /**
     * Signature captured by the sign action; every later run sends it as the sigimg limit until
     * the sign action overwrites it.
     */
    protected String signature = null;
    /**
     * Name of the last selection; setTabs uses it as the tab title and the store action only acts
     * when it equals current_contract.
     */
    protected String reportName = null;

    public ReportsDisplayPanel() {
        super();
        // searchRec must be loaded before initState, which reads MDN, company number and
        // disconnect date from it; adminViewOnly is null here, so the record comes from CusUtil.
        searchRec = getNSelected();
        initPanel();
        initFields();

        initState();

        setInitialDividerLocation();

    }

    public ReportsDisplayPanel(CusAdminViewOnly adminViewOnly) {
        super();
        // Set before getNSelected on the next line so the record and the open-report values come
        // from the view-only utility.
        setAdminViewOnly(adminViewOnly);
        searchRec = getNSelected();
        initPanel();
        initFields();

        initState();

        setInitialDividerLocation();
    }

    @Override
    protected void initState() {
        // Publishes the selected record's MDN, company number and disconnect date to whichever
        // utility getAdminViewOnly selects.
        setOpenReportsMdn((String) searchRec.get(NewCusRec.MDN));
        setOpenReportsCompanyNumber((Integer) searchRec.get(NewCusRec.COMPANYNUMBER));
        setOpenReportsDisconnectDate((String) searchRec.get(NewCusRec.DISCONNECTDATEASSTRING));
    }

    @Override
    protected void initFields() {
        // The 50-pixel divider leaves the top strip for the selection bar; reportsSet is created
        // here so it exists before any selection is handled.
        splitPane.setDividerLocation(50);
        reportsSet = new HashMap<ReportDefinition, PPanel>();
    }

    @Override
    protected PPanel getManagerPanel() {
        // Built once; row 1 holds the label, report list, view, sign and store buttons, separated
        // by 11-pixel struts in the even columns.
        if (selectionPanel == null) {
            selectionPanel = new PPanel();
            selectionPanel.setLayout(new GridBagLayout());
            PLabel reportLabel = new PLabel();
            reportLabel.setText("select_report");

            G.makeComponent(selectionPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE);
            G.makeComponent(selectionPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE);
            G.makeComponent(selectionPanel, reportLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE);
            G.makeComponent(selectionPanel, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE);
            G.makeComponent(selectionPanel, getReportsList(), 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE);
            G.makeComponent(selectionPanel, G.horz(11), 4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE);
            G.makeComponent(selectionPanel, getActionButton(), 5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE);
            G.makeComponent(selectionPanel, G.horz(11), 6, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE);
            G.makeComponent(selectionPanel, getSignContractButton(), 7, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE);
            G.makeComponent(selectionPanel, G.horz(11), 8, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE);
            G.makeComponent(selectionPanel, getStoreContractButton(), 9, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE);
            G.makeComponent(selectionPanel, G.vert(11), 10, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE);
            // This last strut is the only cell with a horizontal weight and fill, so it takes all
            // spare width and the controls stay packed to the left.
            G.makeComponent(selectionPanel, G.horz(11), 10, 2, 1, 1, 0.3, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);

            // Bound in the window-level input map, so Ctrl+G and Ctrl+T reach the sign and store
            // actions whenever the containing window has focus, not only when a button does.
            InputMap im = getInputMap(WHEN_IN_FOCUSED_WINDOW);
            im.put(KeyStroke.getKeyStroke(KeyEvent.VK_G, KeyEvent.CTRL_MASK), "sign");
            im.put(KeyStroke.getKeyStroke(KeyEvent.VK_T, KeyEvent.CTRL_MASK), "save");

            getActionMap().put("sign", getSignContractAction());
            getActionMap().put("save", getStoreContractAction());

        }
        return selectionPanel;
    }

    /**
     * The combo listener disables this button for ReportMaster entries and enables it for other
     * entries; closing any tab enables it again.
     */
    protected PButton getActionButton() {
        if (actionButton == null) {
            actionButton = new PButton();
            actionButton.addActionListener(new ManagedDisplayPanel.DisplayAction());
            actionButton.setText(PTranslationState.translateText("view_report"));
            actionButton.setToolTipText(PTranslationState.translateText("run_and_display_selected_report"));
        }
        return actionButton;
    }

    /**
     * Starts hidden and disabled; the combo listener reveals it only when current_contract is
     * selected.
     */
    protected PButton getSignContractButton() {
        if (signContractButton == null) {
            signContractButton = new PButton();
            signContractButton.setAction(getSignContractAction());
            signContractButton.setText(PTranslationState.translateText("sign"));
            signContractButton.setToolTipText(PTranslationState.translateText("get_new_signature_for_contract"));
            signContractButton.setVisible(false);
            signContractButton.setEnabled(false);
        }
        return signContractButton;
    }

    /**
     * Starts hidden and disabled; a run of current_contract that produces a panel is what shows
     * it.
     */
    protected PButton getStoreContractButton() {
        if (storeContractButton == null) {
            storeContractButton = new PButton();
            storeContractButton.setAction(getStoreContractAction());
            storeContractButton.setText(PTranslationState.translateText("store"));
            storeContractButton.setToolTipText(PTranslationState.translateText("store_currently_displayed_copy_of_contract"));
            storeContractButton.setVisible(false);
            storeContractButton.setEnabled(false);
        }
        return storeContractButton;
    }

    protected PAction getSignContractAction() {
        if (signContractAction == null) {
            signContractAction = new PAction() {
                @Override
                public void actionPerformed(ActionEvent ev) {
                    // Stored signatures are cleared before a new one is captured; the report is
                    // not rerun here, the new value only takes effect as the sigimg limit on the
                    // next run.
                    SignatureUtilities.clearStoredSignatures();
                    signature = SignatureUtilities.getSignatureInCurrentThreadOfExecution(searchRec, false);
                }
            };
        }
        return signContractAction;
    }

    protected PAction getStoreContractAction() {
        if (storeContractAction == null) {
            storeContractAction = new PAction() {
                @Override
                public void actionPerformed(ActionEvent ev) {
                    // Does nothing unless the last selection was current_contract, which also
                    // covers the Ctrl+T shortcut.
                    if ("current_contract".equals(reportName)) {
                        int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("do_you_wish_to_store_this_contract_version"), PTranslationState.translateText("confirm"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
                        SurfaceUtilities.setDialogFrame(false);
                        // JOptionPane.YES_OPTION and OK_OPTION are both 0, so pressing OK passes
                        // this check.
                        if (confirm == JOptionPane.YES_OPTION) {
                            // The PDF conversion and both saves run on a separate thread so the
                            // dialog returns at once; any exception is passed to handleException.
                            new Thread() {
                                @Override
                                public void run() {
                                    try {
                                        // Looks up the last panel shown for the selected
                                        // definition; only a PRptPreviewPanel carries the FO
                                        // output that can be converted.
                                        PPanel pnl = reportsSet.get(report);
                                        DebugUtilities.debugln(" selected component " + pnl.getClass().getName());
                                        if (pnl instanceof PRptPreviewPanel) {

                                            // The preview's FO output is rendered to PDF into the
                                            // file from getLastPDFFile, and that file's bytes
                                            // become the blob of a new storage record.
                                            File pdfFile = TransformUtilities.getLastPDFFile();
                                            File outFile = ((PRptPreviewPanel) pnl).getOutputFOFile();
                                            TransformUtilities.convertFO2x(outFile, null, pdfFile, "application/pdf");

                                            PStorage store = new PStorage();
                                            store.setDataEnabled(true);
                                            store.setAsPDF();
                                            store.setBlobData(FileUtils.readFileToByteArray(pdfFile));
                                            // The storage record is saved before the contract
                                            // record, which reads store.getKey() to link to it.
                                            DelegateUtilities.save(DelegateUtilities.STORAGE, store);

                                            Contract contract = new Contract();
                                            contract.setDataEnabled(true);

                                            NewCusRec cus = ReportsDisplayPanel.this.getNSelected();

                                            DebugUtilities.debugln(" selected cus " + (cus != null ? cus.get(NewCusRec.ACCOUNTNAME) : null));

                                            // With no selected customer the PDF storage row is
                                            // still saved, but no contract row is written.
                                            if (cus != null) {
                                                contract.setV(cus.get(NewCusRec.SERVICE_RECID), "service_id");
                                                contract.setV(cus.get(NewCusRec.AREACODE), "area_code");
                                                contract.setV(cus.get(NewCusRec.EXCHANGE), "exchange");
                                                contract.setV(cus.get(NewCusRec.LINE), "line");
                                                contract.setV(store.getKey(), "storage_id");

                                                DelUtil.save(DelUtil.CONTRACT_INDEX, contract);
                                            }
                                        }
                                    } catch (Exception ex) {
                                        ExceptionUtilities.handleException(ex);
                                    }
                                }
                            }.start();
                        }
                    }
                }
            };
        }
        return storeContractAction;
    }

    @SuppressWarnings("serial")
    protected PComboBox getReportsList() {
        if (reportsList == null) {
            // Loads customer_inquiry definitions of type C, filtered by the prepay flag read once
            // when the list is first built.
            reportsList = PComboBox.create(ReportUtilities.getReportDefinitions("customer_inquiry", "C", PrepayUtilities.isaPrepayAccount()), PComboBox.FIRST_ELEMENT_NONE);
            reportsList.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent ev) {
                    // ReportMaster entries are displayed at once with the view button disabled;
                    // other entries wait for the view button.
                    Object selected = reportsList.getSelectedItem();
                    if (selected != null && selected instanceof ReportMaster) {
                        ReportsDisplayPanel.this.actionButton.setEnabled(false);
                        ReportsDisplayPanel.this.setDisplayPanel();
                    } else if (selected != null) {
                        ReportsDisplayPanel.this.actionButton.setEnabled(true);
                        signContractButton.setVisible(false);
                        signContractButton.setEnabled(false);
                        storeContractButton.setVisible(false);
                        storeContractButton.setEnabled(false);
                        // For current_contract the sign button appears and the definition receives
                        // the account type, cycle, provisioning type and service type of the
                        // current customer, service order and equipment; other definitions get
                        // these cleared to null so contract values from an earlier selection do
                        // not carry over.
                        if (selected instanceof ReportDefinition
                            && ((ReportDefinition) selected).getReportName()
                                .equalsIgnoreCase("current_contract")) {
                            signContractButton.setVisible(true);
                            signContractButton.setEnabled(true);
                            CustomerMaster cust = CusUtil.getCurrentCustomer();
                            ServiceOrder serv = CusUtil.getCurrentServiceOrder();
                            Equipment equip = CusUtil.getCurrentEquipment();
                            ((ReportDefinition) selected).setContractAcctType(cust.getAcctType());
                            ((ReportDefinition) selected).setContractCycle(cust.getCycleNo());
                            ((ReportDefinition) selected).setContractProvType(equip.getProvisioningType());
                            ((ReportDefinition) selected).setContractServType(serv.getServiceType());
                        } else if (selected instanceof ReportDefinition) {
                            ((ReportDefinition) selected).setContractAcctType(null);
                            ((ReportDefinition) selected).setContractCycle(null);
                            ((ReportDefinition) selected).setContractProvType(null);
                            ((ReportDefinition) selected).setContractServType(null);
                        }
                    }
                }
            });

        }
        return reportsList;
    }

    @Override
    protected void setDisplayPanel() {
        // A ReportDefinition sets both report and reportName; a ReportMaster sets only reportName;
        // anything else, such as an empty entry, shows a blank panel when no tabs exist yet and
        // otherwise leaves the tabs as they are.
        report = null;
        Object sel = reportsList.getSelectedItem();
        if (sel instanceof ReportDefinition) {
            report = (ReportDefinition) sel;
            reportName = report.getReportName();
        } else {
            if (sel instanceof ReportMaster) {
                reportName = ((ReportMaster) sel).getReportName();

            } else {
                if (!tabsSet) {
                    splitPane.setBottomComponent(new PPanel());
                }
                return;
            }

        }

        DebugUtilities.debugln(" ......................... Report selected = " + reportName);

        // If this definition already has a panel, its old tab is removed so a rerun replaces it
        // instead of adding a duplicate; without tabs, clearing reportSet lets the next result
        // replace the single panel directly.
        PPanel rptPnl = reportsSet.get(report);
        if (rptPnl != null) {
            if (tabsSet) {
                int pos = getTabPane().indexOfComponent(rptPnl);
                if (pos > -1) {
                    getTabPane().removeTabAt(pos);
                }
            }

            if (!tabsSet && reportSet) {
                reportSet = false;
            }
        }

        // A remote parameter panel always goes through setTabs, so choosing a ReportMaster
        // switches the bottom pane to tabs; it is stored under the null key because report is null
        // here.
        if (sel instanceof ReportMaster) {
            RemoteReportParameterPanel rmtPnl = new RemoteReportParameterPanel((ReportMaster) sel,
                this, false);
            setTabs(rmtPnl);
            setLastVisitedDividerLocation();

            reportsSet.put(report, rmtPnl);
            reportSet = true;

            return;
        }

        // Bill images first ask for a selection using the cycle number, the account number and the
        // day of month of the cycle date (Date.getDate); a false result stops here, before any
        // thread or wait view starts.
        if (report.getReportName().equalsIgnoreCase("bill_image_inquiry")) {

            Integer cycle = (Integer) searchRec.get(NewCusRec.CYCLENUMBER);
            Cycle cycleObject = BillingUtilities.getCycleCodes(cycle);
            Date cycleDate = cycleObject.getCycleDate();
            if (!ReportUtilities.getBillImageSelection((Integer) searchRec.get(NewCusRec.CYCLENUMBER),
                (Integer) searchRec.get(NewCusRec.ACCOUNTNUMBER), cycleDate.getDate())) {
                return;
            }

        }

        final GlassPaneImageWait wait = new GlassPaneImageWait();

        // Report generation runs off the calling thread; the wait overlay is shown while it runs.
        new Thread() {
            // The definition selected when this run started, kept for the whole run.
            private final ReportDefinition report = ReportsDisplayPanel.this.report;
            @Override
            public void run() {
                try {
                    sleep(50);
                } catch (InterruptedException e) {
                }

                wait.setWaitViewVisible(true);
                // The monitor count is shared across runs; every exit path drops it once and the
                // overlay is hidden only when it reaches zero, so overlapping runs keep it visible
                // until the last one ends.
                GlassPaneImageWait.bumpMonitorCount();

                try {
                    PPanel rptPnl = null;
                    // Bill image bytes are rendered through ReportXslTransform, and the store
                    // button is hidden because only contracts can be stored.
                    if (report.getReportName().equalsIgnoreCase("bill_image_inquiry")) {
                        byte[] rpt = ReportUtilities.getBillImageTranslated((Integer) searchRec.get(NewCusRec.ACCOUNTNUMBER), false);
                        rptPnl = new ReportXslTransform(report.getReportName(), rpt);
                        // The first result goes straight into the split pane; every later result
                        // is added as a tab.
                        if (!tabsSet && !reportSet) {
                            splitPane.setBottomComponent(rptPnl);
                            reportSet = true;
                        } else {
                            setTabs(rptPnl);
                        }
                        storeContractButton.setVisible(false);
                        storeContractButton.setEnabled(false);
                        reportsSet.put(report, rptPnl);
                        setLastVisitedDividerLocation();
                    } else {
                        List<ReportLimit> rptLimits = report.getCustomerLevelReportLimits();
                        Map<Object, Object> limits = new HashMap<Object, Object>();
                        // sigimg is always filled, with the captured signature or a base64 blank
                        // spacer image, so the limit is never missing.
                        if (!TextUtilities.isEmpty(signature)) {
                            DebugUtilities.debugln(" signature not empty ");
                            limits.put("sigimg", signature);
                        } else {
                            limits.put("sigimg", ImageUtilities.getImageBase64Encoded("/images/horz-space.jpg"));
                        }
                        // Contract attributes are read again at run time from the account, service
                        // and equipment value objects, replacing the values the combo listener
                        // set.
                        if (report.getReportName().equalsIgnoreCase("current_contract")) {
                            AccountValue acct = CusUtil.getCurrentCustomer().getAccountValue();
                            ServiceValue serv = CusUtil.getCurrentServiceOrder().getServiceValue();
                            EquipmentValue equip = CusUtil.getCurrentEquipment().getEquipmentValue();
                            report.setContractCycle(acct.getCycleNumber());
                            report.setContractAcctType(acct.getTypeOfService());
                            report.setContractProvType(equip.getProvisioningType());
                            report.setContractServType(serv.getServiceType());

                        }
                        // Each customer-level limit takes its value from searchRec at the index
                        // getTypeIndex gives for its name; the map mixes ReportLimit keys with the
                        // string key sigimg.
                        for (ReportLimit limit : rptLimits) {
                            Object val = searchRec.get(NewCusRec.getTypeIndex(limit.getLimitName()));
                            DebugUtilities.debugln("  report limit " + limit.getLimitName() + " val " + val);
                            limits.put(limit, val);
                        }
                        List<ReportLimit> rptLimitsExt = report.getCustomerLevelExtendedReportLimits();
                        // Extended limits need user input; cancelling drops the monitor count and
                        // returns without running the report.
                        if (rptLimitsExt != null && rptLimitsExt.size() > 0) {
                            if (!getOtherSelections(rptLimitsExt, limits)) {
                                DebugUtilities.debugln("  other selections returned false - no report ... ");
                                GlassPaneImageWait.dropMonitorCount();
                                if (wait.getMonitorCount() <= 0) {
                                    wait.setWaitViewVisible(false);
                                }
                                return;
                            }
                        }

                        // Only the first panel returned is shown; an empty list leaves the display
                        // and the store button as they were.
                        List<PPanel> pnls = ReportUtilities.doReport(report, "", "formatted_report", limits);
                        if (pnls.size() > 0) {
                            rptPnl = pnls.get(0);
                            if (!tabsSet && !reportSet) {
                                splitPane.setBottomComponent(rptPnl);
                                reportSet = true;
                            } else {
                                setTabs(rptPnl);
                            }

                            // The store button is shown only after a successful current_contract
                            // run and hidden after any other run.
                            if (report.getReportName().equalsIgnoreCase("current_contract")) {
                                storeContractButton.setVisible(true);
                                storeContractButton.setEnabled(true);
                            } else {
                                storeContractButton.setVisible(false);
                                storeContractButton.setEnabled(false);
                            }
                            reportsSet.put(report, rptPnl);
                            setLastVisitedDividerLocation();
                        }
                    }
                } catch (Exception ex) {
                    ExceptionUtilities.handleException(ex);
                }
                // Reached after success and after a caught exception, so the count drops once per
                // run.
                GlassPaneImageWait.dropMonitorCount();
                if (wait.getMonitorCount() <= 0) {
                    wait.setWaitViewVisible(false);
                }
            }

            // Shows the extended limits in a modal OK/Cancel dialog; on OK their values are merged
            // into limits, replacing equal keys, and true is returned, while cancel or close
            // returns false. The dialog frame flag is set only for the dialog's duration.
            public boolean getOtherSelections(List<ReportLimit> rptLimits,
                Map<Object, Object> limits) {
                // request other selections

                SurfaceUtilities.setDialogFrame(true);
                ReportLimitsPanel pnl = new ReportLimitsPanel(rptLimits);
                int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), pnl, PTranslationState.translateText("select"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
                SurfaceUtilities.setDialogFrame(false);
                DebugUtilities.debugln("  select returned " + confirm);
                if (confirm == JOptionPane.OK_OPTION) {
                    limits.putAll(pnl.getLimitValues());
                    return true;
                }
                return false;
            }
        }.start();
    }

    protected void setTabs(PPanel pnl) {
        // On the first call the bottom pane becomes the tab pane, and the previous single panel is
        // carried over as a tab under its own panel name only if it is a PRptPreviewPanel; a panel
        // of another type is not carried over.
        if (!tabsSet) {
            PPanel oldPnl = (PPanel) splitPane.getBottomComponent();
            splitPane.setBottomComponent(getTabPane());
            if (oldPnl instanceof PRptPreviewPanel) {
                getTabPane().addTab(
                    PTranslationState.translateText(((PRptPreviewPanel) oldPnl).getPanelName()), oldPnl);
            }
            tabsSet = true;
        }

        // The new tab is titled with the translated reportName of the current selection and
        // brought to the front.
        getTabPane().addTab(PTranslationState.translateText(reportName), pnl);
        getTabPane().setSelectedComponent(pnl);
    }

    @Override
    public PTabPane getTabPane() {
        // Created once and kept in the superclass; later calls return that instance.
        if (super.getTabPane() != null) {
            return super.getTabPane();
        }
        PTabPane tabPane = new PTabPane();
        tabPane.setListeners();
        setTabPane(tabPane);
        tabPane.setCloseIcon(true);
        tabPane.addCloseListener(new CloseListener() {
            public void closeOperation(MouseEvent ev) {
                PTabPane tabPane = ReportsDisplayPanel.super.getTabPane();
                // Removes the tab under the mouse and re-enables the view button; reportsSet keeps
                // the closed panel, so a later rerun finds no tab for it, indexOfComponent returns
                // -1 and nothing more is removed.
                int closeIndex = tabPane.getOverTabIndex();
                getTabPane().remove(closeIndex);
                actionButton.setEnabled(true);

                SurfaceUtilities.clear();

            }
        });

        return tabPane;
    }

    @Override
    public void surfaceAction() {
        // Activates the FUNCTION_NEW dependency.
        DependencyUtilities.activate(DependencyUtilities.FUNCTION_NEW);
    }

    public void autoDisplay() {
        // Runs the same selection handling as the view button, using whatever the report list
        // currently has selected.
        setDisplayPanel();
    }

    public CusAdminViewOnly getAdminViewOnly() {
        return adminViewOnly;
    }

    public void setAdminViewOnly(CusAdminViewOnly adminViewOnly) {
        this.adminViewOnly = adminViewOnly;
    }

    public void setOpenReportsMdn(String openReportsMdn) {

        // This setter and the next two send the value to CusViewOnlyUtil when a view-only owner is
        // set and to CusUtil otherwise.
        if (getAdminViewOnly() != null) {
            CusViewOnlyUtil.setOpenReportsMdn(openReportsMdn);
        } else {
            CusUtil.setOpenReportsMdn(openReportsMdn);
        }
    }

    public void setOpenReportsCompanyNumber(Integer openReportsCompanyNumber) {
        if (getAdminViewOnly() != null) {
            CusViewOnlyUtil.setOpenReportsCompanyNumber(openReportsCompanyNumber);
        } else {
            CusUtil.setOpenReportsCompanyNumber(openReportsCompanyNumber);
        }
    }

    public void setOpenReportsDisconnectDate(String openReportsDisconnectDate) {
        if (getAdminViewOnly() != null) {
            CusViewOnlyUtil.setOpenReportsDisconnectDate(openReportsDisconnectDate);
        } else {
            CusUtil.setOpenReportsDisconnectDate(openReportsDisconnectDate);
        }
    }
    
    public NewCusRec getNSelected() {
        // Picks the record source by the same adminViewOnly test as the open-report setters.
        return  (getAdminViewOnly() != null) ? CusViewOnlyUtil.getNSelected() : CusUtil.getNSelected();
    }
}

/*
 * Produces the service contract report for a customer record and, depending on the contract
 * properties, shows it in a popup, stores it as a PDF, or both. showContract checks the prepay and
 * show/store settings and sets the account, provisioning and service types on the cached report
 * definition. It then fills the report limits from the record, plus a signature image, and runs
 * the report under a wait glass pane. Display is queued on the Swing event thread, while storing
 * runs on a new background thread that converts the output to PDF and saves a storage blob and a
 * contract row. getContractReport lazily loads the definition into a static field shared by every
 * call.
 */
package com.valvirio.customer.util;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.customer.data.Contract;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.data.PStorage;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRptPreviewPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TransformUtilities;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.SystemUtils;
import org.webswing.toolkit.api.WebswingUtil;

public class ContractUtil {

    /**
     * Cached definition shared across calls. showContract writes contract fields into it, and
     * these persist until the display step resets them.
     */
    protected static ReportDefinition contractReport = null;

    /**
     * Returns without output when there is no contract report, no record, a prepay account without
     * showPrepayAgreement, or when both showContract and storeContract are off.
     */
    public static void showContract(final NewCusRec searchRec) {
        if (getContractReport() == null || searchRec == null) {
            return;
        }
        // test for prepay acct and prepay agreement is allowed
        boolean showPrepay = TextUtilities.isTrue(
                (String) PropertiesUtilities
                        .getProperty("contract", "showPrepayAgreement"));
        // Each contract flag counts as on only when TextUtilities.isTrue accepts the property
        // text.
        if (PrepayUtilities.isaPrepayAccount() && !showPrepay) {
            return;
        }

        final boolean showContract = TextUtilities.isTrue(
                (String) PropertiesUtilities
                        .getProperty("contract", "showContract"));
        final boolean storeContract = TextUtilities.isTrue(
                (String) PropertiesUtilities
                        .getProperty("contract", "storeContract"));
        final boolean getSignature = TextUtilities
                .isTrue((String) PropertiesUtilities
                        .getProperty("contract", "getSignature"));

        DebugUtilities.debugln("      show contract is " + showContract + " and store is " + storeContract);

        if (!showContract && !storeContract) {
            return;
        }

        // The account, service and equipment values are read before the try block, and their types
        // select which contract variant the report uses.
        AccountValue acct = DelUtil.getAccount(searchRec.getCustomerSearchValue());
        ServiceValue serv = DelUtil.getService(searchRec.getCustomerSearchValue());
        EquipmentValue equip = DelUtil.getEquipment(searchRec.getCustomerSearchValue());

        contractReport.setContractCycle(acct.getCycleNumber());
        contractReport.setContractAcctType(acct.getTypeOfService());
        contractReport.setContractProvType(equip.getProvisioningType());
        contractReport.setContractServType(serv.getServiceType());

        final Map<Object, Object> limits = new HashMap<>();
        // A thread signature is used only on Windows or under Webswing with getSignature on. Every
        // other case uses the base64 spacer image, so "sigimg" is always set.
        if ((SystemUtils.IS_OS_WINDOWS || WebswingUtil.isWebswing())
                && getSignature) {
            //See if there is a valid signature in this current thread
            {
                // With no signature captured in the current thread, the base64 spacer image takes
                // its place.
                String sig = SignatureUtilities
                        .getSignatureInCurrentThreadOfExecution(searchRec);

                if (sig != null) {
                    limits.put("sigimg", sig);
                    DebugUtilities.debugln("  signature from thread not null = " + sig);
                } else {
                    limits.put("sigimg", ImageUtilities
                            .getImageBase64Encoded("/images/horz-space.jpg"));
                    DebugUtilities.debugln("  signature from thread is null = putting horz-space.jpg");
                }
            }

        } else {
            limits.put("sigimg", ImageUtilities
                    .getImageBase64Encoded("/images/horz-space.jpg"));
            DebugUtilities.debugln("  signature from thread is not windows = putting horz-space.jpg");
        }

        // show the wait glass pane while the report is built
        final GlassPaneImageWait wait = new GlassPaneImageWait();
        // The wait view is tied to a shared monitor count. It is hidden at the end only if no
        // other caller still holds a count.
        wait.setWaitViewVisible(true);
        GlassPaneImageWait.bumpMonitorCount();
        try {
            DebugUtilities.debugln("      searchRec is " + searchRec);
            // a regular form report - no custom coding here
            List<ReportLimit> rptLimits = getContractReport().getReportLimits();
            // Each report limit is filled from the record field whose index matches the limit's
            // name. These entries are keyed by the ReportLimit object, while "sigimg" is keyed by
            // a String.
            for (ReportLimit limit : rptLimits) {
                Object val = searchRec.get(NewCusRec.getTypeIndex(limit.getLimitName()));
                DebugUtilities.debugln("  report limit " + limit.getLimitName() + " val " + val);
                limits.put(limit, val);
            }

            // The panels are produced once and shared by the display and store steps that follow.
            List<PPanel> pnls = ReportUtilities.doReport(getContractReport(), "", "formatted_report", limits);
            if (showContract) {
                // Display is queued on the event thread, so it may run after the store thread has
                // started.
                SwingUtilities.invokeLater(new Thread() {
                    @Override
                    public void run() {
                        // send the output to PRptPreviewPanel/JRViewer
                        if (pnls.size() > 0) {
                            // The popup title is the translated service_contract label plus the
                            // record's MDN. The contract fields on the shared definition are
                            // cleared only on this path, after the popup is added.
                            ReportUtilities.addNewPopupReport(PTranslationState.translateText("service_contract") + " - "
                                    + searchRec.get(NewCusRec.MDN).toString(),
                                    pnls);
                            // reset contract vars after show
                            contractReport.setContractCycle(null);
                            contractReport.setContractAcctType(null);
                            contractReport.setContractProvType(null);
                            contractReport.setContractServType(null);
                        }
                    }
                });
            }
            if (storeContract) {
                // Storing runs on its own thread, so the wait pane may be hidden before the PDF is
                // saved, and errors there are handled inside the thread.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            // put file contents as blob
                            File pdfFile = TransformUtilities.getLastPDFFile();
                            // Nothing is stored unless the first panel is a preview panel that can
                            // supply FO output.
                            if (pnls.size() > 0 && pnls.get(0) instanceof PRptPreviewPanel) {
                                File outFile = ((PRptPreviewPanel) pnls.get(0)).getOutputFOFile();
                                TransformUtilities.convertFO2x(outFile, null, pdfFile, "application/pdf");

                                PStorage store = new PStorage();
                                store.setDataEnabled(true);
                                store.setAsPDF();
                                store.setBlobData(FileUtils.readFileToByteArray(pdfFile));
                                // The storage row is saved first so that its key can be written
                                // into the contract as storage_id.
                                DelegateUtilities.save(DelegateUtilities.STORAGE, store);

                                Contract contract = new Contract();
                                contract.setDataEnabled(true);
                                if (searchRec != null) {
                                    // The service id comes from the search value when it is
                                    // positive. Otherwise it is looked up through DelUtil, and it
                                    // is left unset if that lookup returns null.
                                    Integer key = searchRec.getCustomerSearchValue()
                                            .getServiceRecordId();
                                    if (key != null && key.intValue() > 0) {
                                        contract.setV(key, "service_id");
                                    } else {
                                        ServiceValue sv = DelUtil.getService(searchRec.getCustomerSearchValue());
                                        if (sv != null) {
                                            contract.setV(sv.getRecordId(), "service_id");
                                        }
                                    }
                                    contract.setV(searchRec.get(NewCusRec.AREACODE),
                                            "area_code");
                                    contract.setV(searchRec.get(NewCusRec.EXCHANGE),
                                            "exchange");
                                    contract.setV(searchRec.get(NewCusRec.LINE),
                                            "line");
                                    contract.setV(store.getKey(),
                                            "storage_id");

                                    // The contract row links the service, the phone number parts
                                    // and the stored PDF.
                                    DelUtil.save(DelUtil.CONTRACT_INDEX, contract);
                                } else {
                                    DebugUtilities.debugln("   search rec is null - contract stored without index " + store.getKey());
                                }

                            }
                        } catch (Exception e) {
                            ExceptionUtilities.handleException(e);
                        }
                    }
                }.start();
            }

        } catch (NullPointerException npe) {
            // Null pointer errors inside the try are reported at LEVEL_6, and other exceptions at
            // the default level.
            ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, npe);
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
        }
        // The monitor count is dropped on both the normal and the exception paths, since the
        // catches do not rethrow.
        GlassPaneImageWait.dropMonitorCount();
        if (wait.getMonitorCount() <= 0) wait.setWaitViewVisible(false);
    }

    /**
     * Loads customer_inquiry.current_contract on first use. A failed lookup is not cached, so each
     * later call tries again and logs a warning.
     */
    protected static ReportDefinition getContractReport() {
        if (contractReport == null) {
            // look up the report definition by name
            contractReport = ReportUtilities
                    .getReportDefinition("customer_inquiry.current_contract");
            if (contractReport == null) {
                DebugUtilities.warnln("no report setup found for contract");
                return null;
            } else {
                DebugUtilities.debugln("report def found " + contractReport.getReportGroup() +
                        ".." + contractReport.getReportName());
            }
        }
        return contractReport;
    }


}

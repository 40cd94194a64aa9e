/*
 * Checks and places AppleCare orders for the device on the customer's current or in-progress
 * service, and does nothing unless the "applecare.processing.enabled" option is true.
 * validateAppleCareOrder runs before a sale. It picks a serial number from the equipment and takes
 * the item code from the billing item. It then calls the validation service on a background worker
 * behind a modal wait dialog and may ask for a cancel reason. Its results stay in static fields
 * that callers read afterwards through the accessors. processAppleCare runs after invoicing: it
 * submits the order, posts any returned cancellation adjustment batch, and on background threads
 * builds, shows and stores a proof-of-coverage PDF.
 */
package com.valvirio.customer.util;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.billing.data.Item;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.data.ServicePDF;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.data.PStorage;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRptPreviewPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ClientLogger;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;
import com.valvirio.util.TransformUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.xml.transform.TransformerException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.fop.apps.FOPException;

public class AppleCareUtils {

	/**
	 * Overwritten only when the billing item has a non-empty code, so otherwise the value from an
	 * earlier validation stays in use.
	 */
	protected static String itemCode = "";
	protected static String serialNo = "";
	/**
	 * Cache for the cancel-reason options; null means they have not been loaded yet.
	 */
	protected static List<PMapEntry> cancelReasons;
	/**
	 * Set true only when a valid validation response carries a requireCancelReason key; reset at
	 * the start of each enabled validation.
	 */
	protected static boolean requireCancelResaon = false;
	protected static String lastSelectedCancelReason;

	public static boolean isAppleCareProcessingEnabled() {
		// Any value that TextUtilities.isTrue does not accept, including a missing option, turns
		// off both validation and order processing.
		return TextUtilities.isTrue(OptionUtilities.get("applecare.processing.enabled"));
	}

	public static String getAppleCareItemManufacturer() {
		String val = OptionUtilities.get("applecare.item.manuf");
		// An unset option gives "", which makes validation skip the manufacturer filter.
		if (val == null) return "";
		return val;
	}
	

	/**
	 * Returns true when the order may go on: processing is off, the catalog item is null, the
	 * manufacturer differs, serial or item code is empty, or the service answers valid, even with
	 * a failed inventory check. Returns false after showing an error when the service answers
	 * invalid or no answer came back. The caller's thread is held on a modal dialog while the
	 * worker runs.
	 */
	public static boolean validateAppleCareOrder(PCatalogItem catItem, Item baItem) {
		if (!isAppleCareProcessingEnabled()) return true;
		// Cleared first so a cancel reason from an earlier order cannot carry over to this one.
		requireCancelResaon = false;
		lastSelectedCancelReason = null;
		String manuf = getAppleCareItemManufacturer();
		if (catItem == null) {
			ClientLogger.warnln("No applecare validation done - catalog item is null");
			return true;
		}
		if (!StringUtils.isEmpty(manuf)) {
			String catManuf = catItem.getV("manufacturer");
			// The catalog value is trimmed and compared without case, so a catalog "Apple "
			// matches an option of "apple".
			if (!catManuf.trim().equalsIgnoreCase(manuf)) {
				DebugUtilities.debugln("No applecare validation done - catalog item manufacturer: " + catManuf
						+ " not equal to defined: " + manuf + ".");
				return true;
			}
		}
		serialNo = "";
		ServiceOrder so = null;
		Equipment eq = null;
		// Edit-provisioning uses the current records. Insert mode uses the insert records, with
		// equipment falling back to the service order's reference and then the current equipment.
		// Any other mode uses the current records.
		if (InsertUtil.isEditProvisioningOnly()) {
			if (so == null) so = CusUtil.getCurrentServiceOrder();
			if (eq == null) eq = CusUtil.getCurrentEquipment();
		} else if (InsertUtil.isInsertModeActive()) {
			so = InsertUtil.getInsertServiceOrder();
			eq = InsertUtil.getInsertEquipment();
			if (eq == null) eq = so.getEquipmentReference();
			if (eq == null) eq = CusUtil.getCurrentEquipment();
		} else {
			so = CusUtil.getCurrentServiceOrder();
			eq = CusUtil.getCurrentEquipment();
		}
	
		DebugUtilities.debugln(" applecare validate after mode " + InsertUtil.isInsertModeOn());
		DebugUtilities.debugln(" applecare bilmst = " + (so == null ? "null" : so.getMDNAsString()));
		DebugUtilities.debugln(" applecare eq = " + (eq == null ? "null" : eq.getIMEI()));
		DebugUtilities.debugln("  applecare serial eq = imei = " + eq.getIMEI() + " int = " + eq.getIMEI().intValue()
				+ " to String >" + eq.getIMEI().toString() + "< meid = " + eq.getMEID());
		// if imei, use it, otherwise if MEID, use it, otherwise, use ESN
		if (eq.getIMEI() != null && !(eq.getIMEI().toString().trim().equals("0"))) {
			serialNo = eq.getIMEI().toString();
		} else if (!StringUtils.isEmpty(eq.getMEID())) {
			serialNo = eq.getMEID();
		} else if (eq.getESN() != null && eq.getESN().intValue() > 0) {
			serialNo = eq.getESN().toString();
		}
		DebugUtilities.debugln("  applecare serial selected = " + serialNo);
		if (baItem != null && !StringUtils.isEmpty(baItem.getV("item_code"))) {
			itemCode = baItem.getV("item_code");
			// could have trailing spaces
			itemCode = itemCode.trim();
		}
	
		// The remote check runs only when both serial and item code are known; otherwise the order
		// passes with a warning logged.
		if (!StringUtils.isEmpty(serialNo) && !StringUtils.isEmpty(itemCode)) {
			// show "waiting" dialog!
			PLabel info = new PLabel();
			info.setText("<html><h2>Please Wait</h2><h3>Validating order with Apple</h3>", false);
			POptionPane waitPane = new POptionPane(info, JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION, null, new Object[] {});
			final JDialog waitDialog = waitPane.createDialog(DesktopUtilities.getDesktopPane(), "Processing");
	
			// The worker resolves the customer and service order again by the same mode rules, and
			// reads the static itemCode and serialNo set above.
			SwingWorker<Map<String, Object>, Object> worker = new SwingWorker<Map<String, Object>, Object>() {
				@Override
				protected Map<String, Object> doInBackground() throws Exception {
					DebugUtilities.debugln(" starting apple process ");
					CustomerMaster cus = null;
					ServiceOrder so = null;
					if (InsertUtil.isEditProvisioningOnly()) {
						if (cus == null) cus = CusUtil.getCurrentCustomer();
						if (so == null) so = CusUtil.getCurrentServiceOrder();
					} else if (InsertUtil.isInsertModeActive()) {
						cus = InsertUtil.getInsertCustomerMaster();
						if (cus == null) cus = CusUtil.getCurrentCustomer();
						so = InsertUtil.getInsertServiceOrder();
					} else {
						cus = CusUtil.getCurrentCustomer();
						so = CusUtil.getCurrentServiceOrder();
					}
					DebugUtilities.debugln(" applecare validate in worker = mode " + InsertUtil.isInsertModeOn());
					DebugUtilities.debugln(" applecare cusmst = " + (cus == null ? "null" : cus.getAcctNoAsString()));
					DebugUtilities.debugln(" applecare bilmst = " + (so == null ? "null" : so.getMDNAsString()));
					try {
						Map<String, Object> retVal = DelUtil.validateAppleCareOrder(cus.getAccountValue(),
								so.getServiceValue(), itemCode, serialNo);
						DebugUtilities.debugln(" ending apple process ");
						return retVal;
					} catch (Exception ex) {
						ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);
						Map<String, Object> retVal = new HashMap<String, Object>();
						retVal.put("valid", "false");
						retVal.put("message", "Unexpected Error - Applecare unavailable.");
						return retVal;
					}
				}
	
				@Override
				protected void done() {
					super.done();
					waitDialog.setVisible(false);
					waitDialog.dispose();
				}
			};
	
			worker.execute();
			// The worker is started before this modal call, which blocks until done() hides the
			// dialog.
			waitDialog.setVisible(true);
	
			Map<String, Object> retVal = null;
			try {
				// The worker has already finished here, so get() returns at once; if it throws,
				// retVal stays null and the generic error dialog is shown.
				retVal = worker.get();
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			} catch (ExecutionException ex) {
				ex.printStackTrace();
			}

			DebugUtilities.debugln("AppleCare Validation Return: ");
			dumpReturValues(retVal);
	
			// close "waiting" dialog!
			waitDialog.setVisible(false);
			// All response values are cast to String; keys read are valid, requireCancelReason
			// (presence only), inventory-valid, inventory-message and message.
			if (retVal != null && retVal.containsKey("valid")) {
				if (TextUtilities.isTrue((String) retVal.get("valid"))) {
					if (retVal.containsKey("requireCancelReason")) {
						requireCancelResaon = true;
						// Asks the user for a reason; the answer is kept for
						// getLastSelectedCancelReason.
						lastSelectedCancelReason = getCancelReason();
					}
					// A failed inventory check on an otherwise valid order only warns, and the
					// method still returns true.
					if (retVal.containsKey("inventory-valid")
							&& !TextUtilities.isTrue((String) retVal.get("inventory-valid"))) {
						// show warning
						StringBuffer sb = new StringBuffer();
						sb.append("<html><b>AppleCare Inventory Validation Failed</b> <br>");
						if (retVal.containsKey("inventory-message")) {
							sb.append("Inventory Error: ");
							sb.append(StringUtils.replace((String) retVal.get("inventory-message"), "\n", "<br>"));
							sb.append("<br>");
						}
						sb.append("Order will continue.");
						// Each message dialog is bracketed by setDialogFrame(true) and
						// setDialogFrame(false).
						SurfaceUtilities.setDialogFrame(true);
						POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
								sb.toString(),
								PTranslationState.translateText("warning"),
								JOptionPane.WARNING_MESSAGE);
						SurfaceUtilities.setDialogFrame(false);
					}
					return true;
				} else {
					// show error
					StringBuffer sb = new StringBuffer();
					sb.append("<html><b>AppleCare Order Validation Failed</b> <br>");
					// The inventory part is added only when inventory-valid is present and not
					// true, with a fixed text when no inventory-message came back.
					if (retVal.containsKey("inventory-valid")
							&& !TextUtilities.isTrue((String) retVal.get("inventory-valid"))) {
						// show inventory message if enabled
						if (retVal.containsKey("inventory-message")) {
							sb.append("Inventory Error: ");
							sb.append(StringUtils.replace((String) retVal.get("inventory-message"), "\n", "<br>"));
							sb.append("<br>");
						} else {
							sb.append("Inventory Validation Failed <br>");
						}
					}
					if (retVal.containsKey("message")) {
						sb.append("Order Error: ");
						sb.append(StringUtils.replace((String) retVal.get("message"), "\n", "<br>"));
						sb.append("<br>");
					}
					sb.append("Order cannot be processed.");
					SurfaceUtilities.setDialogFrame(true);
					POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
							sb.toString(),
							PTranslationState.translateText("error"),
							JOptionPane.ERROR_MESSAGE);
					SurfaceUtilities.setDialogFrame(false);
				}
			} else if (retVal == null) {
				// A non-null map without a "valid" key shows no dialog and still returns false.
				SurfaceUtilities.setDialogFrame(true);
				POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
						"Error occured, Applecare unable to be processed at this time",
						PTranslationState.translateText("error"),
						JOptionPane.ERROR_MESSAGE);
				SurfaceUtilities.setDialogFrame(false);
			}
			return false;
		}
		ClientLogger.warnln("No applecare validation done - serial or item is empty: Serial: " + serialNo + " Item: " + itemCode);
		return true;
	}

	/**
	 * Submits the AppleCare order for the given invoice, resolving records by the same mode rules
	 * as validation. The serial is computed locally, and an empty serial is only logged, so the
	 * order is still sent. The call runs synchronously on the caller's thread, while the report
	 * and PDF work runs on later threads.
	 */
	public static void processAppleCare(BigInteger invoiceNo) {
		if (!isAppleCareProcessingEnabled()) return;
		// Taken now because the report thread later reads its report-limit values from this
		// record.
		NewCusRec searchRec = CusUtil.getNSelected();
	
		CustomerMaster cus = null;
		ServiceOrder so = null;
		Equipment eq = null;
	
		if (InsertUtil.isEditProvisioningOnly()) {
			if (cus == null) cus = CusUtil.getCurrentCustomer();
			if (so == null) so = CusUtil.getCurrentServiceOrder();
			if (eq == null) eq = CusUtil.getCurrentEquipment();
		} else if (InsertUtil.isInsertModeActive()) {
			cus = InsertUtil.getInsertCustomerMaster();
			if (cus == null) cus = CusUtil.getCurrentCustomer();
			so = InsertUtil.getInsertServiceOrder();
			eq = InsertUtil.getInsertEquipment();
			if (eq == null) eq = so.getEquipmentReference();
			if (eq == null) eq = CusUtil.getCurrentEquipment();
		} else {
			cus = CusUtil.getCurrentCustomer();
			so = CusUtil.getCurrentServiceOrder();
			eq = CusUtil.getCurrentEquipment();
		}
		// Copied into finals so the PDF thread can find the service by area code, exchange and
		// line when the record id is missing.
		final Integer soRecordId = so.getRecordId();
		final Integer soAreaCode = so.getAreaCode();
		final Integer soExchange = so.getExchange();
		final Integer soLine = so.getLine();
	
		DebugUtilities.debugln(" applecare validate in worker = mode " + InsertUtil.isInsertModeOn());
		DebugUtilities.debugln(" applecare cusmst = " + (cus == null ? "null" : cus.getAcctNoAsString()));
		DebugUtilities.debugln(" applecare bilmst = " + (so == null ? "null" : so.getMDNAsString()));
	
		DebugUtilities.debugln(" applecare eq = " + (eq == null ? "null" : eq.getIMEI()));
		String serialNo = "";
		if (eq.getIMEI() != null && !(eq.getIMEI().toString().trim().equals("0"))) {
			serialNo = eq.getIMEI().toString();
		} else if (!StringUtils.isEmpty(eq.getMEID())) {
			serialNo = eq.getMEID();
		} else if (eq.getESN() != null && eq.getESN().intValue() > 0) {
			serialNo = eq.getESN().toString();
		}
		DebugUtilities.debugln(" applecare after select " + serialNo);
		if (StringUtils.isEmpty(serialNo)) {
			ClientLogger.warnln("No applecare order done - serial or item is empty: Serial: " + serialNo);
		}
	
		Map<String, Object> retVal = POSDelUtil.processAppleCareOrder(cus.getAccountValue(),
				so.getServiceValue(), invoiceNo, serialNo);
	
		DebugUtilities.debugln("AppleCare Validation Return: ");
		dumpReturValues(retVal);
		// A response without a "valid" key does nothing further.
		if (retVal.containsKey("valid")) {
			if (!TextUtilities.isTrue((String) retVal.get("valid"))) {
				// show error
				StringBuffer sb = new StringBuffer();
				sb.append("<html><b>AppleCare Order Failed</b> <br>");
				if (retVal.containsKey("message")) {
					sb.append("Order Error: ");
					sb.append(StringUtils.replace((String) retVal.get("message"), "\n", "<br>"));
					sb.append("<br>");
				}
				sb.append("Order cannot be processed.");
				SurfaceUtilities.setDialogFrame(true);
				POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
						sb.toString(),
						PTranslationState.translateText("error"),
						JOptionPane.ERROR_MESSAGE);
				SurfaceUtilities.setDialogFrame(false);
			} else {
				// check if a cancellation adjustment batch was returned
				if (retVal.containsKey("applecare-cancel-adj-batch")) {
					// yes ... post the batch!
					POSUtil.PostPOSImmediate adjThread = new POSUtil.PostPOSImmediate(POSUtil.POSTADJUSTMENT,
							(Integer) retVal.get("applecare-cancel-adj-batch"));
					adjThread.start();
				}
				final GlassPaneImageWait wait = new GlassPaneImageWait();
				// Shows the glass-pane wait, pauses 2 seconds, then builds the report. The monitor
				// count is bumped once and dropped on both exit paths.
				new Thread() {
					@Override
					public void run() {
						wait.setWaitViewVisible(true);
						try {
							sleep(2000);
						} catch (InterruptedException e) {
							// eat
						}
						GlassPaneImageWait.bumpMonitorCount();
						ReportDefinition report = ReportUtilities
								.getReportDefinition("customer_inquiry.applecare_poc_letter");
						if (report == null) {
							DebugUtilities.warnln("no report setup found for AppleCare POC report");
							ToasterUtilities.displayErrorToaster("No report setup found to create AppleCare POC");
							GlassPaneImageWait.dropMonitorCount();
							wait.setWaitViewVisible(false);
							return;
						}
						List<PPanel> pnls = new ArrayList<PPanel>();
						// The action from the response later chooses the stored PDF's description.
						String orderType = (String) retVal.get("applecare-action");
						try {
							Map<Object, Object> limits = new HashMap<Object, Object>();
							List<ReportLimit> rptLimits = report.getReportLimits();
							// Each report limit's value is looked up in the search record by the
							// index for its name; the whole response is then passed under the
							// "applecare" key.
							for (ReportLimit limit : rptLimits) {
								Object val = searchRec.get(NewCusRec.getTypeIndex(limit.getLimitName()));
								DebugUtilities.debugln("  report limit " + limit.getLimitName() + " val " + val);
								limits.put(limit, val);
							}
	
							limits.put("applecare", retVal);
	
							// Any of the caught exceptions leaves pnls empty, so no popup and no
							// PDF follow.
							pnls.addAll(ReportUtilities.doReport(report, "", "formatted_report", limits));
						} catch (FOPException ex) {
							ExceptionUtilities.handleException(ex);
						} catch (TransformerException ex) {
							ExceptionUtilities.handleException(ex);
						} catch (FileNotFoundException ex) {
							ExceptionUtilities.handleException(ex);
						} catch (IOException ex) {
							ExceptionUtilities.handleException(ex);
						}
						if (pnls.size() > 0) {
							// The Thread is only used as a Runnable that invokeLater runs on the
							// event thread; it is never started.
							SwingUtilities.invokeLater(new Thread() {
								@Override
								public void run() {
									ReportUtilities.addNewPopupReport(
											"AppleCare POC - " + invoiceNo.toString(),
											pnls);
								}
							});
							// save the report as a PDF linked to the service record
							new Thread() {
								@Override
								public void run() {
									try {
										File pdfFile = TransformUtilities.getLastPDFFile();
										DebugUtilities.debugln("   Applecare report panel = "
												+ pnls.get(0).getClass().getName());
										if (pnls.size() > 0 && (pnls.get(0) instanceof PRptPreviewPanel)) {
											DebugUtilities.debugln(" applecare save to bilmst id = " + soRecordId);
											File outFile = ((PRptPreviewPanel) pnls.get(0)).getOutputFOFile();
											// The FO output is converted into the file returned by
											// getLastPDFFile, and that file's bytes are then
											// stored.
											TransformUtilities.convertFO2x(outFile, null, pdfFile, "application/pdf");
											// save pdf to storage, then link the storage id to a new service pdf
											PStorage store = new PStorage();
											store.setDataEnabled(true);
											store.setAsPDF();
											store.setBlobData(FileUtils.readFileToByteArray(pdfFile));
											DelegateUtilities.save(DelegateUtilities.STORAGE, store);
											DebugUtilities.debugln("   Applecare saved storage = " + store.getKey());
											ServicePDF servicePDF = new ServicePDF();
											servicePDF.setDataEnabled(true);
											servicePDF.setV(store.getKey(), "storage_id");
											// With no usable captured id (null or below 1), the
											// service is looked up by area code, exchange and
											// line; if the lookup returns null, the PDF is saved
											// without a service_record_id.
											if (soRecordId == null || soRecordId < 1) {
												// no bill record id ... look up the service record
												ServiceValue so = DelUtil.getService(
														1,
														soAreaCode,
														soExchange,
														soLine,
														0, 0, 0, 0);
												if (so != null) servicePDF.setV(so.getRecordId(),
														"service_record_id");
											} else
												servicePDF.setV(soRecordId, "service_record_id");
	
											servicePDF.setV(new Timestamp(new Date().getTime()), "loaded_timestamp");
											String desc = "Apple iCare";
											// "CREATE-ORDER" in any case gives the
											// proof-of-coverage text, any other non-null action
											// gives the cancellation text, and a null action keeps
											// "Apple iCare".
											if (orderType != null && orderType.equalsIgnoreCase("CREATE-ORDER")) {
												desc = "Apple iCare Proof of Coverage";
											} else if (orderType != null) {
												desc = "Apple iCare Cancellation";
											}
											servicePDF.setV(desc, "desc");
											DelUtil.save(DelUtil.SERVICE_PDF, servicePDF);
											// turn off changes so no overwrite
											store.setDataUnchanged();
											servicePDF.setDataUnchanged();
										}
									} catch (Exception e) {
										ExceptionUtilities.handleException(e);
									}
								}
							}.start();
						}
						// Reached whether or not any panels were built, so the wait view always
						// closes.
						GlassPaneImageWait.dropMonitorCount();
						wait.setWaitViewVisible(false);
					}
				}.start();
			}
		}
	}

	/**
	 * Logs each entry with its value's class name; a null map logs nothing.
	 */
	public static void dumpReturValues(Map<String, Object> retVal) {
		if (retVal == null) return;
		for (String k : retVal.keySet()) {
			Object v = retVal.get(k);
			DebugUtilities.debugln("    Map Return=[" + k + "] = [" + v + "] type [" + (v == null ? "null" : v.getClass().getName()) + "]");
		}
	}

	/**
	 * Shows the reason dialog until OK is pressed with a non-blank choice; index 0 is the blank
	 * first element. Cancel, or OK with the blank entry, shows an error and the dialog opens
	 * again. If a reason is picked but Cancel is pressed, the error shows, the loop ends because
	 * the index is now at least 1, and "" is returned.
	 */
	protected static String getCancelReason() {
		PPanel reasonPnl = new PPanel();
		reasonPnl.setLayout(new GridBagLayout());
		PLabel reasonLbl = new PLabel();
		reasonLbl.setText("select_reason_for_applecare_cancellation");
		PComboBox reasons = PComboBox.create(getAppleCareCancelReasons(), PComboBox.FIRST_ELEMENT_BLANK);
		G.makeComponent(reasonPnl, reasonLbl, 1, 1, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(reasonPnl, G.vert(11), 1, 2, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(reasonPnl, reasons, 1, 3, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		int result = 0;
		while (reasons.getSelectedIndex() < 1) {
			result = POptionPane.showConfirmDialog(
					DesktopUtilities.getDesktopPane(),
					reasonPnl,
					PTranslationState.translateText("applecare_cancel_reason"),
					JOptionPane.OK_CANCEL_OPTION,
					JOptionPane.QUESTION_MESSAGE);
			if (result == JOptionPane.OK_OPTION && (reasons.getSelectedIndex()) > 0) return (String) reasons.getSelectedValue();
			POptionPane.showMessageDialog(
					DesktopUtilities.getDesktopPane(),
					PTranslationState.translateText("applecare_cancel_reason_is_required"),
					PTranslationState.translateText("input_error"),
					JOptionPane.ERROR_MESSAGE);
		}
		return "";
	}

	protected static List<PMapEntry> getAppleCareCancelReasons() {
		// Loaded once and cached. An empty option caches an empty list. A split that gives no
		// parts returns an empty list without caching, so the option is read again next time.
		if (cancelReasons != null) return cancelReasons;
		String prop = OptionUtilities.get("applecare.cancel.reasons", true);
		if (TextUtilities.isEmpty(prop)) {
			cancelReasons = Collections.emptyList();
			return cancelReasons;
		}
		// pairs are key:val|key:val
		String[] types = StringUtils.split(prop, "|");
		if (types == null || types.length < 1) return Collections.emptyList();
		cancelReasons = new ArrayList<PMapEntry>(types.length);
		for (int i = 0; i < types.length; i++) {
			// Only the first two parts are used: "A:B:C" gives (A, B), and a part with no colon
			// such as "Other" gives ("", Other).
			String[] pair = StringUtils.split(types[i], ":");
			PMapEntry ent = null;
			if (pair != null && pair.length > 1) {
				ent = new PMapEntry(pair[0], pair[1]);
				cancelReasons.add(ent);
			} else if (pair != null && pair.length > 0) {
				ent = new PMapEntry("", pair[0]);
				cancelReasons.add(ent);
			}
		}
		return cancelReasons;

	}

	/**
	 * True when the last validation asked for a cancel reason.
	 */
	public static boolean requireCancelResaon() {
		return requireCancelResaon;
	}

	/**
	 * The reason from the last validation: null when none was asked, "" when the prompt was left
	 * by cancelling.
	 */
	public static String getLastSelectedCancelReason() {
		return lastSelectedCancelReason;
	}

}

package com.valvirio.pos.util;

import com.valvirio.customer.data.Contract;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.SignatureUtilities;
import com.valvirio.data.PStorage;
import com.valvirio.pos.data.Invoice;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRptPreviewPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.TextUtilities;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the invoice of a finished point of sale transaction and, for installment sales, the
 * installment contract. Both are formatted reports run for the transaction number.
 */
public class InvoiceUtil {

	/**
	 * Shows the invoice report "point_of_sale.current_invoice" for the transaction in a popup, with
	 * the signature captured for it when a signature pad is set up. A signed invoice is also stored
	 * as a PDF and indexed under the transaction number, since the signature cannot be rebuilt
	 * later. With the receipt printer set to auto print invoices, the invoice is printed as well.
	 */
	public static void showInvoice(BigInteger transNo) {
		ReportDefinition invcRpt = ReportUtilities.getReportDefinition("point_of_sale.current_invoice");
		// Without an invoice report set up nothing is shown.
		if (transNo == null || invcRpt == null) {
			DebugUtilities.warnln("no report setup found for invoice " + transNo);
			return;
		}
		String signature = null;
		if (SignatureUtilities.checkSignatureSettings()) {
			signature = SignatureUtilities.getSignatureInCurrentThreadOfExecution(transNo);
		}
		try {
			List<PPanel> pnls = runReport(invcRpt, transNo, signature);
			// An empty result opens no popup.
			if (pnls.size() > 0) {
				ReportUtilities.addNewPopupReport(PTranslationState.translateText("pos_invoice") + " - " + transNo.toString(), pnls);
				if (ReceiptPrinterUtil.isAutoPrintInvoice() && pnls.get(0) instanceof PRptPreviewPanel) {
					((PRptPreviewPanel) pnls.get(0)).printDefault();
				}
				if (!TextUtilities.isEmpty(signature)) {
					storeInvoice(transNo, pnls);
				}
			}
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
	}

	/**
	 * Shows the installment contract report "point_of_sale.installment_contract" for the
	 * transaction, when the option installments_generate_installment_contract is on, and stores it
	 * as a PDF among the contracts of the current customer's service.
	 */
	public static void showInstallmentContract(BigInteger transNo) {
		if (transNo == null || !POSUtil.generateAndStoreInstallmentContract()) {
			return;
		}
		ReportDefinition contractRpt = ReportUtilities.getReportDefinition("point_of_sale.installment_contract");
		if (contractRpt == null) {
			DebugUtilities.warnln("no report setup found for installment contract " + transNo);
			return;
		}
		// The invoice of the same transaction has already asked for the signature, so only a
		// stored one is used here.
		String signature = SignatureUtilities.getStoredSignature(transNo);
		try {
			final List<PPanel> pnls = runReport(contractRpt, transNo, signature);
			if (pnls.size() > 0) {
				ReportUtilities.addNewPopupReport(PTranslationState.translateText("installment_contract") + " - " + transNo.toString(), pnls);
				final NewCusRec searchRec = CusUtil.getNSelected();
				// Storing runs on its own thread, alongside the popup.
				new Thread() {
					@Override
					public void run() {
						Integer storageId = storePDF(pnls);
						if (storageId == null) {
							return;
						}
						if (searchRec == null) {
							DebugUtilities.debugln("   no customer selected - installment contract stored without index " + storageId);
							return;
						}
						Contract contract = new Contract();
						contract.setDataEnabled(true);
						contract.setV(searchRec.getCustomerSearchValue().getServiceRecordId(), Contract.SERVICE_ID);
						contract.setV(searchRec.get(NewCusRec.AREACODE), Contract.AREA_CODE);
						contract.setV(searchRec.get(NewCusRec.EXCHANGE), Contract.EXCHANGE);
						contract.setV(searchRec.get(NewCusRec.LINE), Contract.LINE);
						contract.setV(storageId, Contract.STORAGE_ID);
						DelUtil.save(DelUtil.CONTRACT_INDEX, contract);
					}
				}.start();
			}
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
	}

	/**
	 * Runs the report with its "transNo" limit set to the transaction number and, when there is
	 * one, the signature image.
	 */
	private static List<PPanel> runReport(ReportDefinition rpt, BigInteger transNo, String signature) throws Exception {
		Map<Object, Object> limits = new HashMap<Object, Object>();
		for (ReportLimit limit : rpt.getReportLimits()) {
			if (limit.getLimitName().equalsIgnoreCase("transNo")) {
				limits.put(limit, transNo.toString());
			}
		}
		if (!TextUtilities.isEmpty(signature)) {
			limits.put("sigimg", signature);
		}
		return ReportUtilities.doReport(rpt, "", "formatted_report", limits);
	}

	/**
	 * Stores the invoice as a PDF on its own thread and indexes it under the transaction number.
	 */
	private static void storeInvoice(final BigInteger transNo, final List<PPanel> pnls) {
		new Thread() {
			@Override
			public void run() {
				Integer storageId = storePDF(pnls);
				if (storageId == null) {
					return;
				}
				Invoice invc = new Invoice();
				invc.setDataEnabled(true);
				invc.setV(transNo.toString(), Invoice.TRANSACTION_NUMBER);
				invc.setV(storageId, Invoice.STORAGE_ID);
				POSDelUtil.insertInvoiceIndex(invc);
			}
		}.start();
	}

	/**
	 * Converts the first report panel to PDF and saves it as a storage record. Returns the storage
	 * key, or null when the panel has no output to convert or the save fails.
	 */
	private static Integer storePDF(List<PPanel> pnls) {
		try {
			if (pnls.size() > 0 && pnls.get(0) instanceof PRptPreviewPanel) {
				byte[] pdf = ReportUtilities.getPDFBlob(((PRptPreviewPanel) pnls.get(0)).getOutputFOFile());
				if (pdf == null) {
					return null;
				}
				PStorage store = new PStorage();
				store.setDataEnabled(true);
				store.setAsPDF();
				store.setBlobData(pdf);
				// The storage row is saved first, so its key can be written into the index.
				if (DelegateUtilities.save(DelegateUtilities.STORAGE, store)) {
					return store.getKey();
				}
			}
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
		return null;
	}
}

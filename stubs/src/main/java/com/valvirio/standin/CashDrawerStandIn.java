package com.valvirio.standin;

import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.valvirio.cashdrawer.ejb.CashDrawerFacadeException;
import com.valvirio.cashdrawer.ejb.CashDrawerFacadeFinderException;
import com.valvirio.cashdrawer.vo.BillInvoicePaymentValue;
import com.valvirio.cashdrawer.vo.BillInvoiceValue;
import com.valvirio.cashdrawer.vo.CreditCardValue;
import com.valvirio.cashdrawer.vo.DrawerHistoryValue;
import com.valvirio.cashdrawer.vo.DrawerMasterValue;
import com.valvirio.cashdrawer.vo.DrawerUserValue;
import com.valvirio.cashdrawer.vo.GetPrePayBalancePCMLResponseValue;
import com.valvirio.cashdrawer.vo.InvoiceDetailValue;
import com.valvirio.cashdrawer.vo.InvoiceHeaderValue;
import com.valvirio.cashdrawer.vo.InvoiceSetValue;
import com.valvirio.customercare.vo.AccountItemValue;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.AdjustmentBatchValue;
import com.valvirio.customercare.vo.AdjustmentValue;
import com.valvirio.customercare.vo.InstallmentValue;
import com.valvirio.customercare.vo.PaymentBatchValue;
import com.valvirio.customercare.vo.PaymentValue;
import com.valvirio.customercare.vo.ServiceItemValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.security.vo.UserValue;

/**
 * Stands in for the written methods of the server's CashDrawerFacade bean and the AS/400 point of
 * sale programs behind it. An invoice is kept as a header (poshdr2) and detail lines (posdtl2)
 * under a transaction number from the store; saving it posts it at once: payments go to the day's
 * open point of sale payment batch, adjustment lines and lines billed to the account to the open
 * adjustment batch (bill-to lines also make a bill invoice), serialized units sold are marked in
 * the inventory masters. A return line names its original invoice and counts against the
 * original line's returned quantity. Drawer totals add up the tendered lines of the drawer's
 * invoices not yet finalized; finalizing writes a drawer history row and marks those invoices.
 * Card charges go through the payment gateway stand-in. The prepay balance is the account's
 * accounts receivable (transf) balance; the transaction balance adds the payments and
 * adjustments still waiting in open batches. A method that writes holds the store while it runs.
 */
public class CashDrawerStandIn {

	/** Header status: saved but not posted, posted, and posted in a finalized drawer balance. */
	static final String OPEN = "O", POSTED = "P", FINALIZED = "F";

	/** The point of sale batch of a day: the same description for payments and adjustments. */
	private static final String BATCH = "Point of sale ";

	private static final BigDecimal ZERO = BigDecimal.ZERO.setScale(2);

	private final Store store;

	public CashDrawerStandIn(Store store) {
		this.store = store;
	}

	// ---------------------------------------------------------------------------------------------
	// invoices
	// ---------------------------------------------------------------------------------------------

	/**
	 * Saves and posts an invoice: a new transaction number, the header with its totals, the lines
	 * (a return line first takes its quantity off the original invoice's line), an installment
	 * contract, the card charge linked, sold units marked. The answer holds transactionNumber,
	 * paymentBatch and adjustmentBatch where lines went to them, installment, the new keys under
	 * the client's own ones, and changeItems for a payment on a prepay account (its prepay code
	 * changes on the switch).
	 */
	public Map<Object, Object> transactionInvoice(Integer userId, Date transactionDate, InvoiceSetValue invoiceSet,
			Boolean isReturn, String market) throws CashDrawerFacadeException, SQLException {
		synchronized (store) {
			InvoiceHeaderValue h = invoiceSet == null ? null : invoiceSet.getInvoiceHeader();
			List<InvoiceDetailValue> lines = h == null ? null : invoiceSet.getInvoiceDetailValues();
			if (lines == null || lines.isEmpty())
				throw new CashDrawerFacadeException("The invoice has no header or no lines");
			drawer(h.getDrawerId());
			Map<InvoiceDetailValue, InvoiceDetailValue> returned = returnedLines(lines);

			Map<Object, Object> result = new HashMap<Object, Object>();
			BigInteger number = nextTransactionNumber();
			Date when = transactionDate == null ? new Date() : transactionDate;
			h.setRecordId(null);
			h.setTransactionNumber(number);
			setDate(h, when);
			if (h.getTransactionUser() == null)
				h.setTransactionUser(username(userId));
			h.setTransactionStatus(OPEN);
			for (InvoiceDetailValue d : lines)
				normalize(d, h, number);
			totals(h, lines);
			store.insert(h, userId);
			result.put("transactionNumber", number);

			for (Map.Entry<InvoiceDetailValue, InvoiceDetailValue> r : returned.entrySet()) {
				InvoiceDetailValue original = r.getValue();
				original.setItemReturnQuantity(original.getItemReturnQuantity().add(r.getKey().getItemReturnQuantity()));
				store.update(original, userId);
			}
			for (InvoiceDetailValue d : lines) {
				Object oldKey = d.getRecordId();
				d.setRecordId(null);
				if (d.getInstallment() != null) {
					InstallmentValue contract = d.getInstallment();
					Object contractKey = contract.getRecordId();
					contract.setRecordId(null);
					for (ServiceValue s : store.list(ServiceValue.class, CustomerCareStandIn.serviceWhere(h.getCompanyNumber(), h.getAreaCode(), h.getExchange(),
							h.getLine(), CustomerCareStandIn.dc(h.getDisconnectCC(), h.getDisconnectYY(), h.getDisconnectMM(), h.getDisconnectDD())), true))
						contract.setServiceRecordId(s.getRecordId());
					Integer id = (Integer)store.insert(contract, userId);
					d.setInstallmentRecordId(id);
					result.put("installment", id);
					if (contractKey != null)
						result.put(contractKey, id);
				}
				Integer id = (Integer)store.insert(d, userId);
				if (oldKey != null)
					result.put(oldKey, id);
				units(userId, h, d);
			}
			CreditCardValue card = invoiceSet.getCreditCard();
			if (card != null && card.getRecordId() != null) {
				CreditCardValue stored = store.find(CreditCardValue.class, card.getRecordId());
				if (stored != null) {
					stored.setTransactionNumber(number);
					store.update(stored, userId);
				}
			}
			post(userId, h, lines, result);
			return result;
		}
	}

	/**
	 * Charges (or, for a set with return lines, refunds) the card of the invoice set through the
	 * payment gateway and keeps the charge. A prior charge of the same account that no invoice
	 * holds yet is taken again as it stands. The answer holds the new key under the card's own,
	 * CreditCardResponse, CreditCardResponseText and CreditCardValid.
	 */
	public Map<Object, Object> processCreditCard(Integer userId, InvoiceSetValue invoiceSet, String market)
			throws CashDrawerFacadeException, SQLException {
		CreditCardValue card = invoiceSet == null ? null : invoiceSet.getCreditCard();
		if (card == null)
			throw new CashDrawerFacadeException("The invoice has no credit card");
		Object oldKey = card.getRecordId();
		CreditCardValue charged = null;
		if (Boolean.TRUE.equals(card.getPriorCharge()) && card.getRecordId() != null) {
			charged = store.find(CreditCardValue.class, card.getRecordId());
			if (charged == null || charged.getTransactionNumber().signum() != 0 || !PaymentGatewayStandIn.APPROVED.equals(charged.getTransactionStatus()))
				throw new CashDrawerFacadeException("Credit card charge " + card.getRecordId() + " is not an unused approved charge");
		} else {
			boolean refund = card.getCardAmount() != null && card.getCardAmount().signum() < 0;
			if (invoiceSet.getInvoiceDetailValues() != null)
				for (InvoiceDetailValue d : invoiceSet.getInvoiceDetailValues())
					refund |= "RETURN".equalsIgnoreCase(trim(d.getTransactionType()));
			charged = PaymentGatewayStandIn.charge(store, userId, card, refund ? PaymentGatewayStandIn.REFUND : PaymentGatewayStandIn.SALE);
		}
		Map<Object, Object> result = new HashMap<Object, Object>();
		result.put(oldKey, charged.getRecordId());
		boolean approved = PaymentGatewayStandIn.APPROVED.equals(charged.getTransactionStatus());
		result.put("CreditCardResponse", charged.getTransactionStatus());
		result.put("CreditCardResponseText", charged.getCardResponseText());
		result.put("CreditCardValid", Boolean.valueOf(approved));
		return result;
	}

	/**
	 * Posts again an invoice that was saved but not posted (status O), from its stored lines; the
	 * answer is what posting gave, or a status line when the invoice was posted already.
	 */
	public Map<Object, Object> postInvoice(Integer userId, Date transactionDate, InvoiceSetValue invoiceSet,
			Boolean considerChargeStatus, BigInteger serviceOrderNumber) throws CashDrawerFacadeException, CashDrawerFacadeFinderException, SQLException {
		synchronized (store) {
			InvoiceHeaderValue given = invoiceSet == null ? null : invoiceSet.getInvoiceHeader();
			if (given == null)
				throw new CashDrawerFacadeFinderException("Invoice not found");
			InvoiceHeaderValue h = header(given.getTransactionNumber(), false);
			Map<Object, Object> result = new HashMap<Object, Object>();
			if (!OPEN.equals(trim(h.getTransactionStatus()))) {
				result.put("status", "Invoice " + h.getTransactionNumber() + " was posted already");
				return result;
			}
			result.put("transactionNumber", h.getTransactionNumber());
			post(userId, h, lines(h.getTransactionNumber(), false), result);
			return result;
		}
	}

	/**
	 * Whether an invoice can be returned in full: returnable, or a status text saying why not;
	 * tenderedCount (tender lines other than change) and credit (paid partly by card).
	 */
	public Map<Object, Object> checkInvoiceReturnStatus(Integer userId, BigInteger transactionNumber) throws SQLException {
		Map<Object, Object> result = new HashMap<Object, Object>();
		InvoiceHeaderValue h = transactionNumber == null ? null : findHeader(transactionNumber, true);
		String status = null;
		if (h == null)
			status = "Invoice " + transactionNumber + " not found";
		else if (Boolean.TRUE.equals(h.getDeleted()))
			status = "Invoice " + transactionNumber + " has been deleted";
		else {
			int tendered = 0, purchases = 0;
			BigDecimal left = BigDecimal.ZERO;
			for (InvoiceDetailValue d : lines(transactionNumber, false)) {
				if (type(d).equals("TENDERED") && !code(d).equals("CHNGE")) {
					tendered++;
					if (code(d).equals("CREDT"))
						result.put("credit", Boolean.TRUE);
				}
				if (type(d).equals("PURCHASE")) {
					purchases++;
					left = left.add(d.getItemQuantity().subtract(d.getItemReturnQuantity()));
				}
			}
			result.put("tenderedCount", Integer.valueOf(tendered));
			if (purchases == 0)
				status = "Invoice " + transactionNumber + " has no items to return";
			else if (left.signum() <= 0)
				status = "Invoice " + transactionNumber + " has already been returned";
		}
		result.put("returnable", Boolean.valueOf(status == null));
		if (status != null)
			result.put("status", status);
		return result;
	}

	/**
	 * Returns what is left of an invoice's items as a new return invoice in the same drawer, its
	 * lines' amounts and taxes negated as a line return stores them. The refund goes by method: C
	 * cash, V voucher, A to the account, O to the original tenders (card first, the rest in cash),
	 * CCV and CCA the card first and the rest to a voucher or the account. A card refund the
	 * gateway declines stops the return. A refusal comes back as errorMessage.
	 */
	public Map<Object, Object> transactionReturnFullInvoice(Integer userId, BigInteger transactionNumber, Integer returnReasonId,
			String returnMethod) throws CashDrawerFacadeException, SQLException {
		synchronized (store) {
			Map<Object, Object> status = checkInvoiceReturnStatus(userId, transactionNumber);
			if (!Boolean.TRUE.equals(status.get("returnable")))
				return error((String)status.get("status"));
			InvoiceHeaderValue original = findHeader(transactionNumber, false);
			InvoiceHeaderValue h = new InvoiceHeaderValue();
			for (String p : new String[] {"companyNumber", "cycleNumber", "accountNumber", "areaCode", "exchange", "line", "disconnectCC",
					"disconnectYY", "disconnectMM", "disconnectDD", "drawerId", "drawerName", "fullName", "alternateAddress1",
					"alternateAddress2", "alternateCity", "alternateState", "alternateZip", "alternateCountry"})
				copy(original, h, p);
			h.setTransactionUser(username(userId));

			List<InvoiceDetailValue> lines = new ArrayList<InvoiceDetailValue>();
			BigDecimal total = BigDecimal.ZERO, card = BigDecimal.ZERO;
			for (InvoiceDetailValue d : lines(transactionNumber, false)) {
				if (type(d).equals("TENDERED") && code(d).equals("CREDT"))
					card = card.add(d.getItemAmount());
				BigDecimal left = type(d).equals("PURCHASE") ? d.getItemQuantity().subtract(d.getItemReturnQuantity()) : BigDecimal.ZERO;
				if (left.signum() <= 0)
					continue;
				d.setRecordId(null);
				d.setTransactionType("RETURN");
				d.setItemQuantity(left);
				d.setItemReturnQuantity(left);
				d.setReturnReason(returnReasonId);
				d.setBillToAccount(Boolean.FALSE);
				d.setItemAmount(d.getItemAmount().negate());
				for (String p : new String[] {"federalTaxAmount", "stateTaxAmount", "countyTaxAmount", "cityTaxAmount"})
					property(d, p, zero((BigDecimal)property(d, p)).negate());
				for (int i = 1; i <= 14; i++)
					property(d, "miscTaxAmount" + i, zero((BigDecimal)property(d, "miscTaxAmount" + i)).negate());
				lines.add(d);
				total = total.subtract(d.getItemAmount().add(taxes(d)).multiply(left));
			}
			String method = returnMethod == null ? "O" : returnMethod.trim().toUpperCase();
			BigDecimal toCard = method.equals("O") || method.startsWith("CC") ? card.min(total).max(BigDecimal.ZERO) : BigDecimal.ZERO;
			InvoiceSetValue set = new InvoiceSetValue();
			if (toCard.signum() > 0) {
				CreditCardValue charge = store.list(CreditCardValue.class, Store.where("transactionNumber", transactionNumber), true).stream()
						.filter(c -> PaymentGatewayStandIn.APPROVED.equals(c.getTransactionStatus())).findFirst().orElse(null);
				if (charge == null)
					return error("Invoice " + transactionNumber + " has no approved card charge to refund");
				charge.setCardAmount(toCard.negate());
				CreditCardValue refund = PaymentGatewayStandIn.charge(store, userId, charge, PaymentGatewayStandIn.REFUND);
				if (!PaymentGatewayStandIn.APPROVED.equals(refund.getTransactionStatus()))
					return error("Credit card refund declined: " + refund.getCardResponseText());
				set.setCreditCard(refund);
				lines.add(tender("CREDT", toCard.negate(), false));
			}
			BigDecimal rest = total.subtract(toCard);
			if (rest.signum() > 0) {
				boolean account = method.equals("A") || method.equals("CCA");
				String code = account ? "ACCT" : method.equals("V") || method.equals("CCV") ? "VOUCH" : "CASH";
				if (account && (h.getAccountNumber() == null || h.getAccountNumber().intValue() == 0))
					return error("Invoice " + transactionNumber + " is not an account's invoice");
				lines.add(tender(code, rest.negate(), account));
			}
			set.setInvoiceHeader(h);
			set.setInvoiceDetailValues(lines);
			return transactionInvoice(userId, new Date(), set, Boolean.TRUE, null);
		}
	}

	/**
	 * Deletes an invoice and takes back its postings: payments and adjustments still in an open
	 * batch are removed, those in a posted batch are reversed in the open point of sale batch,
	 * bill invoice payments and the invoice's bill invoice are removed, sold units go back to
	 * stock, returned units are sold again at their selling drawer's location and returned
	 * quantities go back to the original lines. The answer tells what was (or,
	 * when actualUpdate is false, would be) done. An invoice in a finalized drawer balance stays.
	 */
	public List<String> deleteFullInvoiceAndRevertPosting(Integer userId, Integer companyNumber, BigInteger transactionNumber,
			boolean actualUpdate) throws CashDrawerFacadeFinderException, SQLException {
		synchronized (store) {
			InvoiceHeaderValue h = header(transactionNumber, true);
			List<String> report = new ArrayList<String>();
			if (Boolean.TRUE.equals(h.getDeleted())) {
				report.add("Invoice " + transactionNumber + " is already deleted");
				return report;
			}
			if (number(h.getReconcileHistoryId()) != 0) {
				report.add("Invoice " + transactionNumber + " is in the finalized drawer balance " + h.getReconcileHistoryId() + " and cannot be deleted");
				return report;
			}
			List<InvoiceDetailValue> lines = lines(transactionNumber, false);
			report.add("Invoice " + transactionNumber + " of drawer " + h.getDrawerId() + ", account " + h.getCycleNumber() + "/"
					+ h.getAccountNumber() + ": " + lines.size() + " lines, total " + money(h.getTotalInvoiceAmt()));
			String reference = transactionNumber.toString();
			for (PaymentValue p : store.list(PaymentValue.class, Store.where("referenceNumber", reference), true)) {
				PaymentBatchValue b = store.find(PaymentBatchValue.class, p.getBatchId());
				if (b == null || OPEN.equals(b.getStatus())) {
					report.add("Payment of " + money(p.getPaymentAmount()) + " removed from open payment batch " + p.getBatchId());
					if (actualUpdate)
						store.delete(PaymentValue.class, p.getPrimaryKey());
				} else {
					Integer batch = actualUpdate ? paymentBatch(userId) : null;
					report.add("Payment of " + money(p.getPaymentAmount()) + " in posted payment batch " + p.getBatchId() + " reversed in open payment batch"
							+ (batch == null ? "" : " " + batch));
					if (actualUpdate) {
						p.setPrimaryKey(null);
						p.setBatchId(batch);
						p.setPaymentAmount(p.getPaymentAmount().negate());
						p.setReferenceNumber("D" + reference);
						p.setStatus(OPEN);
						store.insert(p, userId);
					}
				}
			}
			for (AdjustmentValue a : store.list(AdjustmentValue.class, Store.where("invoiceNumber", transactionNumber), true)) {
				AdjustmentBatchValue b = store.find(AdjustmentBatchValue.class, a.getBatchId());
				if (b == null || OPEN.equals(b.getStatus())) {
					report.add("Adjustment " + trim(a.getItemCode()) + " of " + money(a.getItemAmount()) + " removed from open adjustment batch " + a.getBatchId());
					if (actualUpdate)
						store.delete(AdjustmentValue.class, a.getPrimaryKey());
				} else {
					Integer batch = actualUpdate ? adjustmentBatch(userId) : null;
					report.add("Adjustment " + trim(a.getItemCode()) + " of " + money(a.getItemAmount()) + " in posted adjustment batch " + a.getBatchId()
							+ " reversed in open adjustment batch" + (batch == null ? "" : " " + batch));
					if (actualUpdate) {
						a.setPrimaryKey(null);
						a.setBatchId(batch);
						negate(a);
						a.setInvoiceNumber(null);
						a.setStatus(OPEN);
						store.insert(a, userId);
					}
				}
			}
			for (InvoiceDetailValue d : lines) {
				for (BillInvoicePaymentValue p : store.list(BillInvoicePaymentValue.class, Store.where("transactionRecordId", d.getRecordId()), true)) {
					report.add("Payment of " + money(p.getTransactionAmount()) + " on bill invoice " + p.getInvoiceNumber() + " removed");
					if (actualUpdate)
						store.delete(BillInvoicePaymentValue.class, p.getPrimaryKey());
				}
				MasterValue unit = soldUnit(d, reference);
				if (unit != null) {
					boolean sale = type(d).equals("PURCHASE");
					report.add("Unit " + serial(d) + (sale ? " back in stock" : " sold again on invoice " + unit.getSaleReferenceNumber()));
					if (actualUpdate) {
						unit.setStatus(!sale ? MasterValue.STATUS_SOLD : unit.getPriorStatus() == null ? MasterValue.STATUS_NEW : unit.getPriorStatus());
						unit.setStatusChangeDate(new Date());
						unit.setUnitQuantity(sale ? 1 : 0);
						if (sale) {
							unit.setSaleBy(null);
							unit.setSaleDate(null);
							unit.setSalePrice(null);
							unit.setSaleReferenceNumber(null);
						} else {
							unit.setReturnedBy(null);
							unit.setReturnedDate(null);
							unit.setReturnedPrice(null);
							DrawerMasterValue drawer = store.find(DrawerMasterValue.class, header(new BigInteger(unit.getSaleReferenceNumber()), true).getDrawerId());
							if (drawer != null && number(drawer.getInventoryLocationID()) != 0)
								unit.setLocationId(drawer.getInventoryLocationID());
						}
						store.update(unit, userId);
					}
				}
				InvoiceDetailValue original = originalLine(d);
				if (original != null) {
					report.add("Returned quantity " + d.getItemReturnQuantity().stripTrailingZeros().toPlainString() + " of " + trim(d.getItemCode()) + " given back to invoice "
							+ original.getTransactionNumber());
					if (actualUpdate) {
						original.setItemReturnQuantity(original.getItemReturnQuantity().subtract(d.getItemReturnQuantity()).max(BigDecimal.ZERO));
						store.update(original, userId);
					}
				}
			}
			for (BillInvoiceValue b : store.list(BillInvoiceValue.class, Store.where("invoiceNumber", transactionNumber,
					"invoiceType", Integer.valueOf(BillInvoiceValue.INVOICE_TYPE_POS)), false)) {
				report.add("Bill invoice " + transactionNumber + " of " + money(b.getInvoiceAmount()) + " removed");
				if (actualUpdate)
					store.delete(BillInvoiceValue.class, b.getPrimaryKey());
			}
			for (CreditCardValue c : store.list(CreditCardValue.class, Store.where("transactionNumber", transactionNumber), true))
				report.add("Credit card " + trim(c.getTransactionType()) + " of " + money(c.getActualChargeAmount()) + " (authorization "
						+ trim(c.getAuthCode()) + ") stays with the gateway");
			if (actualUpdate) {
				for (InvoiceDetailValue d : lines)
					store.flag(InvoiceDetailValue.class, d.getPrimaryKey(), userId);
				store.flag(InvoiceHeaderValue.class, h.getPrimaryKey(), userId);
				report.add("Invoice " + transactionNumber + " deleted");
			} else
				report.add("Report only: nothing was changed");
			return report;
		}
	}

	/** The invoice's header, lines and card charge; FinderException if there is no such invoice. */
	public InvoiceSetValue selectInvoiceHeaderDetailByTransactionNumber(Integer userId, Integer companyNumber, BigInteger transactionNumber,
			boolean showDeleted) throws CashDrawerFacadeFinderException, SQLException {
		InvoiceSetValue set = new InvoiceSetValue();
		set.setInvoiceHeader(header(transactionNumber, showDeleted));
		set.setInvoiceDetailValues(lines(transactionNumber, showDeleted));
		List<CreditCardValue> cards = store.list(CreditCardValue.class, Store.where("transactionNumber", transactionNumber), true);
		set.setCreditCard(cards.isEmpty() ? null : cards.get(0));
		return set;
	}

	/** The undeleted invoices of a service, or only those with items left to return. */
	public List<InvoiceHeaderValue> selectInvoiceHeadersByCycleAccountServiceAndDisconnectDate(Integer userId, Integer companyNumber,
			Integer cycle, Integer account, Integer areaCode, Integer exchange, Integer line, Integer cc, Integer yy, Integer mm,
			Integer dd, boolean onlyUnreturned) throws SQLException {
		List<InvoiceHeaderValue> result = new ArrayList<InvoiceHeaderValue>();
		for (InvoiceHeaderValue h : store.list(InvoiceHeaderValue.class, Store.where("companyNumber", companyNumber, "cycleNumber", cycle,
				"accountNumber", account, "areaCode", areaCode, "exchange", exchange, "line", line, "disconnectCC", cc, "disconnectYY", yy,
				"disconnectMM", mm, "disconnectDD", dd), true)) {
			boolean left = false;
			for (InvoiceDetailValue d : lines(h.getTransactionNumber(), false))
				left |= type(d).equals("PURCHASE") && d.getItemQuantity().compareTo(d.getItemReturnQuantity()) > 0;
			if (left || !onlyUnreturned)
				result.add(h);
		}
		return result;
	}

	/**
	 * The bill invoices of an account (and of the service, for a service's invoice) with a balance
	 * left, their payment, adjustment and return totals and balance filled in.
	 */
	public List<BillInvoiceValue> selectBillInvoicesByCycleAndAccountMDNWithBalance(Integer userId, Integer cycle, Integer account,
			Integer areaCode, Integer exchange, Integer line, Integer cc, Integer yy, Integer mm, Integer dd, boolean includeDeleted)
			throws SQLException {
		List<BillInvoiceValue> result = new ArrayList<BillInvoiceValue>();
		for (BillInvoiceValue b : store.list(BillInvoiceValue.class, Store.where("cycleNumber", cycle, "accountNumber", account), !includeDeleted)) {
			if (number(b.getAreaCode()) != 0 && !(b.getAreaCode().equals(areaCode) && b.getExchange().equals(exchange) && b.getLine().equals(line)))
				continue;
			Map<String, BigDecimal> sums = new HashMap<String, BigDecimal>();
			for (BillInvoicePaymentValue p : store.list(BillInvoicePaymentValue.class, Store.where("invoiceNumber", b.getInvoiceNumber()), true))
				sums.merge(trim(p.getTransactionType()), zero(p.getTransactionAmount()), BigDecimal::add);
			BigDecimal paid = sums.getOrDefault(BillInvoicePaymentValue.TRANSACTION_TYPE_INVOICE_PAYMENT, ZERO);
			BigDecimal adjusted = sums.getOrDefault(BillInvoicePaymentValue.TRANSACTION_TYPE_INVOICE_ADJUSTMENT, ZERO);
			BigDecimal returned = sums.getOrDefault(BillInvoicePaymentValue.TRANSACTION_TYPE_INVOICE_RETURN, ZERO);
			BigDecimal all = paid.add(adjusted).add(returned);
			b.setTotalPayments(paid);
			b.setTotalAdjustments(adjusted);
			b.setTotalReturns(returned);
			b.setTotalTransactions(all);
			b.setCurrentBalance(zero(b.getInvoiceAmount()).subtract(all));
			b.setAmountToPay(b.getCurrentBalance());
			if (b.getCurrentBalance().signum() > 0)
				result.add(b);
		}
		return result;
	}

	/** Approved card charges of an account that no invoice holds: charged, then lost on the way. */
	public List<CreditCardValue> selectPotentialLostCreditCardCharges(Integer userId, Integer cycle, Integer account) throws SQLException {
		List<CreditCardValue> result = new ArrayList<CreditCardValue>();
		for (CreditCardValue c : store.list(CreditCardValue.class, Store.where("cycleNumber", cycle, "accountNumber", account,
				"transactionNumber", null, "transactionStatus", PaymentGatewayStandIn.APPROVED, "transactionType", PaymentGatewayStandIn.SALE), true))
			result.add(c);
		return result;
	}

	/** The undeleted drawers the user is a drawer user of. */
	public List<DrawerMasterValue> selectDrawerMastersForUser(Integer userId) throws SQLException {
		Map<Integer, DrawerMasterValue> result = new LinkedHashMap<Integer, DrawerMasterValue>();
		for (DrawerUserValue u : store.list(DrawerUserValue.class, Store.where("userId", userId), true)) {
			DrawerMasterValue d = store.find(DrawerMasterValue.class, u.getDrawerId());
			if (d != null && !Boolean.TRUE.equals(d.getDeleted()))
				result.put(d.getDrawerId(), d);
		}
		return new ArrayList<DrawerMasterValue>(result.values());
	}

	// ---------------------------------------------------------------------------------------------
	// drawer balance
	// ---------------------------------------------------------------------------------------------

	/**
	 * The tendered totals of the drawer's invoices not yet finalized, by tender code as the tender
	 * options hold it (padded to five: "CASH "); CHNGE is the change paid out, a positive amount;
	 * begbal is the drawer's beginning balance.
	 */
	public Map<String, BigDecimal> calculateDrawerTotals(Integer userId, Integer drawerId) throws CashDrawerFacadeException, SQLException {
		DrawerMasterValue drawer = drawer(drawerId);
		Map<String, BigDecimal> totals = new HashMap<String, BigDecimal>();
		for (InvoiceDetailValue d : openTenders(drawerId)) {
			String code = String.format("%-5s", code(d));
			totals.merge(code, d.getItemAmount(), BigDecimal::add);
		}
		totals.put("begbal", zero(drawer.getBeginningBalance()));
		return totals;
	}

	/**
	 * Finalizes a drawer balance: a drawer history row with the beginning balance, the money in
	 * and out (the change given is out), the surplus and deficiency counted and the note; the
	 * invoices it covers get its id and status F; the drawer records who balanced it and when.
	 * Returns the history id.
	 */
	public Integer finalizeDrawerMaster(Integer userId, Integer drawerId, BigDecimal surplus, BigDecimal deficiency, String note)
			throws CashDrawerFacadeException, SQLException {
		synchronized (store) {
			DrawerMasterValue drawer = drawer(drawerId);
			BigDecimal in = ZERO, out = ZERO;
			for (InvoiceDetailValue d : openTenders(drawerId)) {
				BigDecimal amount = code(d).equals("CHNGE") ? d.getItemAmount().negate() : d.getItemAmount();
				if (amount.signum() > 0)
					in = in.add(amount);
				else
					out = out.subtract(amount);
			}
			Date now = new Date();
			DrawerHistoryValue history = new DrawerHistoryValue();
			history.setDrawerId(drawerId);
			history.setReconciledUser(userId);
			history.setReconciledDateTime(now);
			history.setBeginningBalance(zero(drawer.getBeginningBalance()));
			history.setAmountIn(in);
			history.setAmountOut(out);
			history.setAmountLong(zero(surplus));
			history.setAmountShort(zero(deficiency));
			history.setComment(note);
			Integer id = (Integer)store.insert(history, userId);
			for (InvoiceHeaderValue h : store.list(InvoiceHeaderValue.class, Store.where("drawerId", drawerId, "reconcileHistoryId", null), true)) {
				h.setReconcileHistoryId(id);
				if (POSTED.equals(trim(h.getTransactionStatus())))
					h.setTransactionStatus(FINALIZED);
				store.update(h, userId);
			}
			drawer.setReconciledUser(userId);
			drawer.setReconciledDateTime(now);
			drawer.setAmountIncoming(in);
			drawer.setAmountOutgoing(out);
			store.update(drawer, userId);
			return id;
		}
	}

	// ---------------------------------------------------------------------------------------------
	// prepay and installments
	// ---------------------------------------------------------------------------------------------

	public GetPrePayBalancePCMLResponseValue getPrePayBalance(Integer userId, Integer company, Integer cycle, Integer account) throws SQLException {
		return prepayBalance(company, cycle, account, false);
	}

	public GetPrePayBalancePCMLResponseValue getPrePayTransBalance(Integer userId, Integer company, Integer cycle, Integer account)
			throws SQLException {
		return prepayBalance(company, cycle, account, true);
	}

	/**
	 * The prepay balance of an account: the transaction balance is what the account owes (its
	 * receivable transactions, with the open batches' payments and adjustments when pending is
	 * asked for), the prepay balance the money on it, the recurring amount the monthly rates of
	 * its items, the amount to renew what is missing to cover them. Return code 1 with zero
	 * amounts for an unknown or not prepay account.
	 */
	GetPrePayBalancePCMLResponseValue prepayBalance(Integer company, Integer cycle, Integer account, boolean pending) throws SQLException {
		GetPrePayBalancePCMLResponseValue r = new GetPrePayBalancePCMLResponseValue();
		r.setPrepayBalance(ZERO);
		r.setPrepayRecurringAmount(ZERO);
		r.setTransactionBalance(ZERO);
		r.setAmountToRenew(ZERO);
		AccountValue a = account(company, cycle, account);
		if (a == null || !Boolean.TRUE.equals(a.getPrepayAccount())) {
			r.setReturnCode(GetPrePayBalancePCMLResponseValue.RETURN_CODE_OTHER);
			return r;
		}
		BigDecimal owed = zero((BigDecimal)Store.convert(store.single("SELECT SUM(trnamt) FROM transf WHERE \"CO#\" = ? AND \"CYCLE#\" = ? AND \"BACCT#\" = ?",
				company, cycle, account), BigDecimal.class));
		BigDecimal posted = owed;
		if (pending) {
			for (PaymentBatchValue b : store.list(PaymentBatchValue.class, Store.where("status", OPEN), true))
				for (PaymentValue p : store.list(PaymentValue.class, Store.where("batchId", b.getBatchId(), "companyNumber", company,
						"cycleNumber", cycle, "accountNumber", account), true))
					owed = owed.subtract(zero(p.getPaymentAmount()));
			for (AdjustmentBatchValue b : store.list(AdjustmentBatchValue.class, Store.where("status", OPEN), true))
				for (AdjustmentValue j : store.list(AdjustmentValue.class, Store.where("batchId", b.getBatchId(), "companyNumber", company,
						"cycleNumber", cycle, "accountNumber", account), true))
					owed = owed.add(adjustmentTotal(j));
		}
		BigDecimal recurring = recurring(a);
		r.setReturnCode(GetPrePayBalancePCMLResponseValue.RETURN_CODE_NO_ERROR);
		r.setTransactionBalance(owed);
		r.setPrepayBalance(posted.negate());
		r.setPrepayRecurringAmount(recurring);
		r.setAmountToRenew(recurring.add(owed).max(ZERO));
		return r;
	}

	/**
	 * The charge (or credit, negative) for moving a prepay account's due date to the new date: the
	 * recurring amount for the days moved, a renewal period being the account's renewal days (a
	 * month for -1). The charge itself goes on the invoice as an adjustment line; with post set
	 * the account takes the new due date.
	 */
	public BigDecimal getPrePayDueDateChangeAdjustment(Integer userId, Integer company, Integer cycle, Integer account,
			Date newDueDate, Boolean post) throws SQLException {
		synchronized (store) {
			AccountValue a = account(company, cycle, account);
			if (a == null || a.getPrepayDueDate() == null || newDueDate == null)
				return ZERO;
			long days = TimeUnit.MILLISECONDS.toDays(day(newDueDate).getTime() - day(a.getPrepayDueDate()).getTime());
			int period = a.getPrepayRenewDays() == null || a.getPrepayRenewDays().intValue() <= 0 ? 30 : a.getPrepayRenewDays().intValue();
			BigDecimal amount = recurring(a).multiply(BigDecimal.valueOf(days)).divide(BigDecimal.valueOf(period), 2, RoundingMode.HALF_UP);
			if (Boolean.TRUE.equals(post) && days != 0) {
				a.setPrepayDueDate(new java.sql.Date(newDueDate.getTime()));
				store.update(a, userId);
			}
			return amount;
		}
	}

	/**
	 * The level payment of an installment contract: the amount over the term at the yearly
	 * interest rate, a fraction as the client hands it (monthly compounding), rounded to the
	 * scale given.
	 */
	public BigDecimal calculateInstallmentPayment(BigDecimal amount, Integer term, BigDecimal interestRate, int scale) {
		if (amount == null || term == null || term.intValue() <= 0)
			return BigDecimal.ZERO.setScale(scale);
		MathContext mc = MathContext.DECIMAL64;
		BigDecimal rate = interestRate == null ? BigDecimal.ZERO : interestRate.divide(BigDecimal.valueOf(12), mc);
		if (rate.signum() == 0)
			return amount.divide(BigDecimal.valueOf(term.longValue()), scale, RoundingMode.HALF_UP);
		BigDecimal growth = BigDecimal.ONE.add(rate).pow(term.intValue(), mc);
		return amount.multiply(rate).multiply(growth).divide(growth.subtract(BigDecimal.ONE), scale, RoundingMode.HALF_UP);
	}

	/**
	 * What pays an installment contract off on a date: its current balance and the interest on it
	 * from the last payment (or the start) to that date.
	 */
	public BigDecimal calculateInstallmentPayoff(Integer userId, Integer installmentId, Date payoffDate) throws CashDrawerFacadeException, SQLException {
		InstallmentValue contract = installmentId == null ? null : store.find(InstallmentValue.class, installmentId);
		if (contract == null)
			throw new CashDrawerFacadeException("Installment " + installmentId + " not found");
		BigDecimal balance = zero(contract.getCurrentBalance());
		Date from = contract.getLastPaymentDate() != null ? contract.getLastPaymentDate() : contract.getScheduleStartDate();
		if (from == null || payoffDate == null || contract.getInterestRate() == null || !payoffDate.after(from))
			return balance;
		long days = TimeUnit.MILLISECONDS.toDays(day(payoffDate).getTime() - day(from).getTime());
		BigDecimal interest = balance.multiply(contract.getInterestRate()).multiply(BigDecimal.valueOf(days))
				.divide(BigDecimal.valueOf(365), 2, RoundingMode.HALF_UP);
		return balance.add(interest);
	}

	/**
	 * Stands in for the warranty vendor's order: an invoice of the account and a serial number
	 * make an order (valid Y, applecare-action CREATE-ORDER); otherwise valid N with the message.
	 */
	public Map<String, Object> processInvoiceForAppleCare(Integer userId, Date transactionDate, AccountValue account, ServiceValue service,
			BigInteger transactionNumber, String serialNumber) throws SQLException {
		Map<String, Object> result = new HashMap<String, Object>();
		InvoiceHeaderValue h = transactionNumber == null ? null : findHeader(transactionNumber, false);
		String message = null;
		if (h == null)
			message = "Invoice " + transactionNumber + " not found";
		else if (serialNumber == null || serialNumber.trim().isEmpty())
			message = "No serial number for the order";
		else if (account != null && account.getAccountNumber() != null && !account.getAccountNumber().equals(h.getAccountNumber()))
			message = "Invoice " + transactionNumber + " is not an invoice of account " + account.getAccountNumber();
		result.put("valid", message == null ? "Y" : "N");
		if (message != null)
			result.put("message", message);
		else {
			result.put("applecare-action", "CREATE-ORDER");
			result.put("serial", serialNumber.trim());
		}
		return result;
	}

	// ---------------------------------------------------------------------------------------------
	// helpers
	// ---------------------------------------------------------------------------------------------

	/** The next transaction number: one more than the highest in use. */
	private BigInteger nextTransactionNumber() throws SQLException {
		return (BigInteger)Store.convert(store.single("SELECT COALESCE(MAX(\"TRCP#\"), 0) + 1 FROM poshdr2"), BigInteger.class);
	}

	/** The undeleted drawer; CashDrawerFacadeException when there is none. */
	private DrawerMasterValue drawer(Integer drawerId) throws CashDrawerFacadeException, SQLException {
		DrawerMasterValue d = drawerId == null ? null : store.find(DrawerMasterValue.class, drawerId);
		if (d == null || Boolean.TRUE.equals(d.getDeleted()))
			throw new CashDrawerFacadeException("Drawer " + drawerId + " not found");
		return d;
	}

	private InvoiceHeaderValue findHeader(BigInteger number, boolean includeDeleted) throws SQLException {
		List<InvoiceHeaderValue> found = store.list(InvoiceHeaderValue.class, Store.where("transactionNumber", number), !includeDeleted);
		return found.isEmpty() ? null : found.get(0);
	}

	private InvoiceHeaderValue header(BigInteger number, boolean includeDeleted) throws CashDrawerFacadeFinderException, SQLException {
		InvoiceHeaderValue h = number == null ? null : findHeader(number, includeDeleted);
		if (h == null)
			throw new CashDrawerFacadeFinderException("Invoice " + number + " not found");
		return h;
	}

	private List<InvoiceDetailValue> lines(BigInteger number, boolean includeDeleted) throws SQLException {
		return store.list(InvoiceDetailValue.class, Store.where("transactionNumber", number), !includeDeleted);
	}

	/** The tendered lines of the drawer's undeleted invoices not yet in a finalized balance. */
	private List<InvoiceDetailValue> openTenders(Integer drawerId) throws SQLException {
		List<InvoiceDetailValue> tenders = new ArrayList<InvoiceDetailValue>();
		for (InvoiceHeaderValue h : store.list(InvoiceHeaderValue.class, Store.where("drawerId", drawerId, "reconcileHistoryId", null), true))
			for (InvoiceDetailValue d : lines(h.getTransactionNumber(), false))
				if (type(d).equals("TENDERED"))
					tenders.add(d);
		return tenders;
	}

	/**
	 * The original lines the return lines of a new invoice take their quantity from; a return
	 * line names its original invoice in its transaction number. CashDrawerFacadeException when
	 * the original has not that much left to return.
	 */
	private Map<InvoiceDetailValue, InvoiceDetailValue> returnedLines(List<InvoiceDetailValue> lines) throws CashDrawerFacadeException, SQLException {
		Map<InvoiceDetailValue, InvoiceDetailValue> returned = new IdentityHashMap<InvoiceDetailValue, InvoiceDetailValue>();
		for (InvoiceDetailValue d : lines) {
			if (!type(d).equals("RETURN") || d.getTransactionNumber() == null)
				continue;
			BigDecimal qty = d.getItemReturnQuantity() != null && d.getItemReturnQuantity().signum() > 0 ? d.getItemReturnQuantity() : zero(d.getItemQuantity());
			d.setItemReturnQuantity(qty);
			InvoiceDetailValue found = null;
			for (InvoiceDetailValue o : lines(d.getTransactionNumber(), false)) {
				BigDecimal taken = BigDecimal.ZERO;
				for (Map.Entry<InvoiceDetailValue, InvoiceDetailValue> r : returned.entrySet())
					if (r.getValue().getRecordId().equals(o.getRecordId()))
						taken = taken.add(r.getKey().getItemReturnQuantity());
				if (type(o).equals("PURCHASE") && code(o).equals(code(d)) && same(serial(o), serial(d))
						&& o.getItemQuantity().subtract(o.getItemReturnQuantity()).subtract(taken).compareTo(qty) >= 0) {
					found = o;
					break;
				}
			}
			if (found == null)
				throw new CashDrawerFacadeException("Invoice " + d.getTransactionNumber() + " has no " + qty.stripTrailingZeros().toPlainString() + " of item " + code(d) + " left to return");
			d.setPaymentReference(d.getTransactionNumber().toString());
			returned.put(d, found);
		}
		return returned;
	}

	/** The original line a stored return line took its quantity from, or null. */
	private InvoiceDetailValue originalLine(InvoiceDetailValue d) throws SQLException {
		if (!type(d).equals("RETURN") || trim(d.getPaymentReference()).isEmpty() || !trim(d.getPaymentReference()).matches("\\d+"))
			return null;
		for (InvoiceDetailValue o : lines(new BigInteger(trim(d.getPaymentReference())), false))
			if (type(o).equals("PURCHASE") && code(o).equals(code(d)) && same(serial(o), serial(d))
					&& o.getItemReturnQuantity().compareTo(d.getItemReturnQuantity()) >= 0)
				return o;
		return null;
	}

	/** A line as the AS/400 file holds it: its invoice's numbers, codes trimmed, no empty amounts. */
	private static void normalize(InvoiceDetailValue d, InvoiceHeaderValue h, BigInteger number) {
		d.setTransactionNumber(number);
		if (d.getCompanyNumber() == null)
			d.setCompanyNumber(h.getCompanyNumber());
		d.setItemCode(trim(d.getItemCode()));
		d.setTransactionType(trim(d.getTransactionType()).toUpperCase());
		if (d.getTransactionStatus() == null)
			d.setTransactionStatus(OPEN);
		if (d.getItemQuantity() == null || d.getItemQuantity().signum() == 0)
			d.setItemQuantity(BigDecimal.ONE);
		d.setItemAmount(zero(d.getItemAmount()));
		boolean returned = type(d).equals("RETURN") && d.getItemReturnQuantity() != null && d.getItemReturnQuantity().signum() > 0;
		d.setItemReturnQuantity(type(d).equals("RETURN") ? returned ? d.getItemReturnQuantity() : d.getItemQuantity() : BigDecimal.ZERO);
		if (d.getBillToAccount() == null)
			d.setBillToAccount(Boolean.FALSE);
		d.setFederalTaxAmount(zero(d.getFederalTaxAmount()));
		d.setStateTaxAmount(zero(d.getStateTaxAmount()));
		d.setCountyTaxAmount(zero(d.getCountyTaxAmount()));
		d.setCityTaxAmount(zero(d.getCityTaxAmount()));
		for (int i = 1; i <= 14; i++)
			property(d, "miscTaxAmount" + i, zero((BigDecimal)property(d, "miscTaxAmount" + i)));
		if (d.getEffectiveDate() == null)
			d.setEffectiveDate(new java.sql.Date(System.currentTimeMillis()));
	}

	/** The header's totals from its lines, as the receipt adds them up. */
	private static void totals(InvoiceHeaderValue h, List<InvoiceDetailValue> lines) {
		BigDecimal amount = ZERO, qty = ZERO, cash = ZERO, credit = ZERO, check = ZERO, change = ZERO, other = ZERO, billTo = ZERO,
				returned = ZERO, tax = ZERO;
		for (InvoiceDetailValue d : lines) {
			String type = type(d), code = code(d);
			if (type.equals("TENDERED")) {
				BigDecimal a = d.getItemAmount();
				if (code.equals("CASH"))
					cash = cash.add(a);
				else if (code.equals("CREDT"))
					credit = credit.add(a);
				else if (code.equals("CHECK"))
					check = check.add(a);
				else if (code.equals("CHNGE"))
					change = change.add(a);
				else
					other = other.add(a);
			} else if (type.equals("RETURN"))
				returned = returned.add(d.getItemAmount().add(taxes(d)).multiply(d.getItemReturnQuantity()));
			else {
				BigDecimal line = d.getItemAmount().add(taxes(d)).multiply(d.getItemQuantity());
				amount = amount.add(line);
				qty = qty.add(d.getItemQuantity());
				tax = tax.add(taxes(d).multiply(d.getItemQuantity()));
				if (Boolean.TRUE.equals(d.getBillToAccount()) && !type.equals("PAYMENT"))
					billTo = billTo.add(line);
			}
		}
		h.setTotalInvoiceAmt(amount);
		h.setTotalInvoiceQty(qty);
		h.setTotalCashAmt(cash);
		h.setTotalCreditAmt(credit);
		h.setTotalCheckAmt(check);
		h.setTotalChangeAmt(change);
		h.setTotalOtherTenderAmt(other);
		h.setTotalBillToAmt(billTo);
		h.setTotalReturnAmt(returned);
		h.setTotalTaxAmt(tax);
	}

	/**
	 * Posts a saved invoice to the account: payments to the open payment batch (and the bill
	 * invoices they pay), adjustment lines and lines billed to the account to the open adjustment
	 * batch (a return or refund to the account as a credit), a bill invoice for what was billed;
	 * then the invoice is posted (status P).
	 */
	private void post(Integer userId, InvoiceHeaderValue h, List<InvoiceDetailValue> lines, Map<Object, Object> result) throws SQLException {
		if (number(h.getAccountNumber()) != 0) {
			BigDecimal billed = ZERO;
			boolean paid = false;
			for (InvoiceDetailValue d : lines) {
				String type = type(d);
				if (type.equals("PAYMENT")) {
					result.put("paymentBatch", payment(userId, h, d));
					paid = true;
				} else if (type.equals("MISC") || Boolean.TRUE.equals(d.getBillToAccount())) {
					boolean credit = type.equals("RETURN") || type.equals("TENDERED");
					result.put("adjustmentBatch", adjustment(userId, h, d, credit));
					if (!credit && !type.equals("MISC"))
						billed = billed.add(d.getItemAmount().add(taxes(d)).multiply(d.getItemQuantity()));
				}
			}
			if (billed.signum() > 0) {
				BillInvoiceValue b = new BillInvoiceValue();
				for (String p : new String[] {"cycleNumber", "accountNumber", "areaCode", "exchange", "line", "disconnectCC", "disconnectYY",
						"disconnectMM", "disconnectDD"})
					copy(h, b, p);
				b.setInvoiceNumber(h.getTransactionNumber());
				b.setInvoiceType(Integer.valueOf(BillInvoiceValue.INVOICE_TYPE_POS));
				b.setInvoiceDate(h.getTransactionDateTime());
				b.setInvoiceAmount(billed);
				b.setCreateTime(new Timestamp(System.currentTimeMillis()));
				store.insert(b, userId);
			}
			AccountValue a = paid ? account(h.getCompanyNumber(), h.getCycleNumber(), h.getAccountNumber()) : null;
			if (a != null && Boolean.TRUE.equals(a.getPrepayAccount()))
				result.put("changeItems", Boolean.TRUE);
		}
		h.setTransactionStatus(POSTED);
		store.update(h, userId);
	}

	/** A payment line to the open payment batch, and to the bill invoices it pays; the batch id. */
	private Integer payment(Integer userId, InvoiceHeaderValue h, InvoiceDetailValue d) throws SQLException {
		Integer batch = paymentBatch(userId);
		PaymentValue p = new PaymentValue();
		p.setBatchId(batch);
		p.setCompanyNumber(h.getCompanyNumber());
		p.setCycleNumber(h.getCycleNumber());
		p.setAccountNumber(h.getAccountNumber());
		p.setAreaCode(h.getAreaCode());
		p.setExchange(h.getExchange());
		p.setLine(h.getLine());
		p.setDisconnectYY(h.getDisconnectYY());
		p.setDisconnectMM(h.getDisconnectMM());
		p.setDisconnectDD(h.getDisconnectDD());
		p.setReferenceNumber(h.getTransactionNumber().toString());
		p.setPaymentAmount(d.getItemAmount().multiply(d.getItemQuantity()));
		p.setPaymentDate(d.getEffectiveDate());
		p.setEntryDate(new java.sql.Date(System.currentTimeMillis()));
		p.setSequenceNumber(Integer.valueOf(store.list(PaymentValue.class, Store.where("batchId", batch), false).size() + 1));
		p.setApplyExtendedAR(Boolean.FALSE);
		p.setStatus(OPEN);
		store.insert(p, userId);
		if (d.getApplyToBillInvoices() != null)
			for (BillInvoiceValue b : d.getApplyToBillInvoices()) {
				if (b.getAmountToPay() == null || b.getAmountToPay().signum() == 0)
					continue;
				BillInvoicePaymentValue bp = new BillInvoicePaymentValue();
				bp.setInvoiceNumber(b.getInvoiceNumber());
				bp.setTransactionRecordId(d.getRecordId());
				bp.setTransactionType(BillInvoicePaymentValue.TRANSACTION_TYPE_INVOICE_PAYMENT);
				bp.setTransactionDate(d.getEffectiveDate());
				bp.setTransactionAmount(b.getAmountToPay());
				store.insert(bp, userId);
			}
		return batch;
	}

	/** A line charged (or credited) to the account in the open adjustment batch; the batch id. */
	private Integer adjustment(Integer userId, InvoiceHeaderValue h, InvoiceDetailValue d, boolean credit) throws SQLException {
		Integer batch = adjustmentBatch(userId);
		BigDecimal qty = type(d).equals("RETURN") ? d.getItemReturnQuantity() : d.getItemQuantity();
		AdjustmentValue a = new AdjustmentValue();
		a.setBatchId(batch);
		for (String p : new String[] {"companyNumber", "cycleNumber", "accountNumber", "areaCode", "exchange", "line", "disconnectCC",
				"disconnectYY", "disconnectMM", "disconnectDD"})
			copy(h, a, p);
		a.setAdjustmentLevel(number(h.getAreaCode()) == 0 ? AdjustmentValue.ADJUSTMENT_LEVEL_ACCOUNT : AdjustmentValue.ADJUSTMENT_LEVEL_SERVICE);
		a.setItemCode(d.getItemCode());
		a.setItemRate(d.getItemAmount());
		a.setItemAmount(d.getItemAmount().multiply(qty));
		a.setDescription(d.getSpecialDescription());
		a.setFederalTax(d.getFederalTaxAmount().multiply(qty));
		a.setStateTax(d.getStateTaxAmount().multiply(qty));
		a.setCountyTax(d.getCountyTaxAmount().multiply(qty));
		a.setCityTax(d.getCityTaxAmount().multiply(qty));
		for (int i = 1; i <= 14; i++) {
			property(a, "miscellaneousTaxCode" + i, property(d, "miscTaxCode" + i));
			property(a, "miscellaneousTaxAmount" + i, ((BigDecimal)property(d, "miscTaxAmount" + i)).multiply(qty));
		}
		if (credit && a.getItemAmount().add(a.getFederalTax()).signum() > 0)
			negate(a);
		a.setAdjustmentDate(d.getEffectiveDate());
		a.setInvoiceNumber(h.getTransactionNumber());
		a.setStatus(OPEN);
		store.insert(a, userId);
		return batch;
	}

	/** Turns an adjustment's amounts (rate, amount and taxes) round. */
	private static void negate(AdjustmentValue a) {
		for (String p : new String[] {"itemRate", "itemAmount", "federalTax", "stateTax", "countyTax", "cityTax"})
			property(a, p, zero((BigDecimal)property(a, p)).negate());
		for (int i = 1; i <= 14; i++)
			property(a, "miscellaneousTaxAmount" + i, zero((BigDecimal)property(a, "miscellaneousTaxAmount" + i)).negate());
	}

	/** An adjustment's amount with its taxes. */
	private static BigDecimal adjustmentTotal(AdjustmentValue a) {
		BigDecimal t = zero(a.getItemAmount()).add(zero(a.getFederalTax())).add(zero(a.getStateTax())).add(zero(a.getCountyTax()))
				.add(zero(a.getCityTax()));
		for (int i = 1; i <= 14; i++)
			t = t.add(zero((BigDecimal)property(a, "miscellaneousTaxAmount" + i)));
		return t;
	}

	/** Today's open point of sale payment batch, made when there is none. */
	Integer paymentBatch(Integer userId) throws SQLException {
		String description = BATCH + new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		for (PaymentBatchValue b : store.list(PaymentBatchValue.class, Store.where("description", description, "status", OPEN), true))
			return b.getBatchId();
		PaymentBatchValue b = new PaymentBatchValue();
		b.setDescription(description);
		b.setDate(new java.sql.Date(day(new Date()).getTime()));
		b.setStatus(OPEN);
		b.setUsername(username(userId));
		b.setOriginatingPlace("POS");
		b.setBatchCode("POS");
		return (Integer)store.insert(b, userId);
	}

	/** Today's open point of sale adjustment batch, made when there is none. */
	private Integer adjustmentBatch(Integer userId) throws SQLException {
		String description = BATCH + new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		for (AdjustmentBatchValue b : store.list(AdjustmentBatchValue.class, Store.where("description", description, "status", OPEN), true))
			return b.getBatchId();
		AdjustmentBatchValue b = new AdjustmentBatchValue();
		b.setDescription(description);
		b.setDate(day(new Date()));
		b.setStatus(OPEN);
		b.setUsername(username(userId));
		return (Integer)store.insert(b, userId);
	}

	/**
	 * The serialized unit a purchase line sells is marked sold, its quantity nought (which the
	 * point of sale reads as sold), its prior status the one it had in stock; one a return line
	 * takes back returned at the price it came back at, its quantity one (into the drawer's return
	 * location when it has one).
	 */
	private void units(Integer userId, InvoiceHeaderValue h, InvoiceDetailValue d) throws SQLException {
		String serial = serial(d);
		if (serial.isEmpty() || serial.equals("0") || !(type(d).equals("PURCHASE") || type(d).equals("RETURN")))
			return;
		for (MasterValue m : store.list(MasterValue.class, unit(d), true)) {
			boolean sold = MasterValue.STATUS_SOLD.equals(m.getStatus());
			if (type(d).equals("PURCHASE") == sold)
				continue;
			m.setStatusChangeDate(new Date());
			if (type(d).equals("PURCHASE")) {
				m.setPriorStatus(m.getStatus());
				m.setStatus(MasterValue.STATUS_SOLD);
				m.setUnitQuantity(0);
				m.setSaleBy(userId);
				m.setSaleDate(new Date());
				m.setSalePrice(d.getItemAmount());
				m.setSaleReferenceNumber(h.getTransactionNumber().toString());
			} else {
				m.setStatus(MasterValue.STATUS_RETURNED);
				m.setUnitQuantity(1);
				m.setReturnedBy(userId);
				m.setReturnedDate(new Date());
				m.setReturnedPrice(d.getItemAmount().abs());
				DrawerMasterValue drawer = store.find(DrawerMasterValue.class, h.getDrawerId());
				if (drawer != null && number(drawer.getInventoryReturnLocationID()) != 0)
					m.setLocationId(drawer.getInventoryReturnLocationID());
			}
			store.update(m, userId);
			return;
		}
	}

	/** The unit a purchase line of the invoice sold, or the sold unit a return line took back, or null. */
	private MasterValue soldUnit(InvoiceDetailValue d, String reference) throws SQLException {
		boolean sale = type(d).equals("PURCHASE");
		InvoiceDetailValue original = sale ? null : originalLine(d);
		if (!sale && original == null || serial(d).isEmpty())
			return null;
		Map<String, Object> where = unit(d);
		where.put("saleReferenceNumber", sale ? reference : original.getTransactionNumber().toString());
		for (MasterValue m : store.list(MasterValue.class, where, true))
			if ((sale ? MasterValue.STATUS_SOLD : MasterValue.STATUS_RETURNED).equals(m.getStatus()))
				return m;
		return null;
	}

	/**
	 * The unit a line names, as the client reads it back: by its secondary serial against the
	 * unit's secondary serial, else by its serial against the unit's serial.
	 */
	private static Map<String, Object> unit(InvoiceDetailValue d) {
		return Store.where(trim(d.getSecondarySerialNumber()).isEmpty() ? "serialNumber" : "secondarySerialNumber", serial(d));
	}

	private static String serial(InvoiceDetailValue d) {
		String second = trim(d.getSecondarySerialNumber());
		return second.isEmpty() ? trim(d.getSerialNumber()) : second;
	}

	/** The monthly rates of the account's items and of the items of its active services. */
	private BigDecimal recurring(AccountValue a) throws SQLException {
		BigDecimal sum = ZERO;
		for (AccountItemValue i : store.list(AccountItemValue.class, Store.where("companyNumber", a.getCompanyNumber(), "cycleNumber",
				a.getCycleNumber(), "accountNumber", a.getAccountNumber()), true))
			if (!Boolean.TRUE.equals(i.getItemRemoved()))
				sum = sum.add(zero(i.getItemRate()));
		for (ServiceValue s : store.list(ServiceValue.class, Store.where("companyNumber", a.getCompanyNumber(), "cycleNumber", a.getCycleNumber(),
				"accountNumber", a.getAccountNumber(), "disconnectCC", 0, "disconnectYY", 0, "disconnectMM", 0, "disconnectDD", 0), true))
			for (ServiceItemValue i : store.list(ServiceItemValue.class, Store.where("companyNumber", s.getCompanyNumber(), "areaCode",
					s.getAreaCode(), "exchange", s.getExchange(), "line", s.getLine(), "disconnectCC", 0, "disconnectYY", 0, "disconnectMM", 0,
					"disconnectDD", 0), true))
				if (!Boolean.TRUE.equals(i.getItemRemoved()))
					sum = sum.add(zero(i.getItemRate()));
		return sum;
	}

	AccountValue account(Integer company, Integer cycle, Integer account) throws SQLException {
		List<AccountValue> found = store.list(AccountValue.class, Store.where("companyNumber", company, "cycleNumber", cycle, "accountNumber", account), true);
		return found.isEmpty() ? null : found.get(0);
	}

	private String username(Integer userId) throws SQLException {
		UserValue u = userId == null ? null : store.find(UserValue.class, userId);
		return u == null ? "" : trim(u.getUsername());
	}

	private static InvoiceDetailValue tender(String code, BigDecimal amount, boolean toAccount) {
		InvoiceDetailValue d = new InvoiceDetailValue();
		d.setTransactionType("TENDERED");
		d.setItemCode(code);
		d.setItemAmount(amount);
		d.setItemQuantity(BigDecimal.ONE);
		d.setBillToAccount(Boolean.valueOf(toAccount));
		d.setEffectiveDate(new java.sql.Date(System.currentTimeMillis()));
		return d;
	}

	private static Map<Object, Object> error(String message) {
		Map<Object, Object> result = new HashMap<Object, Object>();
		result.put("errorMessage", message);
		return result;
	}

	/** The split transaction date and time of a header. */
	private static void setDate(InvoiceHeaderValue h, Date when) {
		Calendar c = Calendar.getInstance();
		c.setTime(when);
		h.setTransactionDateTime(when);
		h.setTransactionCentury(Integer.valueOf(c.get(Calendar.YEAR) / 100));
		h.setTransactionYear(Integer.valueOf(c.get(Calendar.YEAR) % 100));
		h.setTransactionMonth(Integer.valueOf(c.get(Calendar.MONTH) + 1));
		h.setTransactionDay(Integer.valueOf(c.get(Calendar.DAY_OF_MONTH)));
		h.setTransactionHour(Integer.valueOf(c.get(Calendar.HOUR_OF_DAY)));
		h.setTransactionMinute(Integer.valueOf(c.get(Calendar.MINUTE)));
		h.setTransactionSecond(Integer.valueOf(c.get(Calendar.SECOND)));
	}

	private static Date day(Date d) {
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	private static void copy(Object from, Object to, String name) {
		property(to, name, property(from, name));
	}

	/** A value object's property by name. */
	private static Object property(Object vo, String name) {
		try {
			return new PropertyDescriptor(name, vo.getClass()).getReadMethod().invoke(vo);
		} catch (Exception e) {
			throw new IllegalStateException(vo.getClass().getSimpleName() + "." + name + ": " + e, e);
		}
	}

	private static void property(Object vo, String name, Object value) {
		try {
			new PropertyDescriptor(name, vo.getClass()).getWriteMethod().invoke(vo, value);
		} catch (Exception e) {
			throw new IllegalStateException(vo.getClass().getSimpleName() + "." + name + ": " + e, e);
		}
	}

	static BigDecimal taxes(InvoiceDetailValue d) {
		BigDecimal t = zero(d.getFederalTaxAmount()).add(zero(d.getStateTaxAmount())).add(zero(d.getCountyTaxAmount())).add(zero(d.getCityTaxAmount()));
		for (int i = 1; i <= 14; i++)
			t = t.add(zero((BigDecimal)property(d, "miscTaxAmount" + i)));
		return t;
	}

	private static String type(InvoiceDetailValue d) {
		return trim(d.getTransactionType()).toUpperCase();
	}

	private static String code(InvoiceDetailValue d) {
		return trim(d.getItemCode()).toUpperCase();
	}

	private static boolean same(String a, String b) {
		return trim(a).equals(trim(b)) || trim(b).isEmpty() || trim(b).equals("0");
	}

	private static int number(Integer i) {
		return i == null ? 0 : i.intValue();
	}

	static String trim(String s) {
		return s == null ? "" : s.trim();
	}

	/** An amount as the reports show it: two decimals. */
	private static String money(BigDecimal b) {
		return zero(b).setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	static BigDecimal zero(BigDecimal b) {
		return b == null ? ZERO : b;
	}
}

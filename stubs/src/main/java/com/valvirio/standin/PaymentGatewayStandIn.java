package com.valvirio.standin;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

import com.valvirio.cashdrawer.vo.CreditCardValue;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.BankDraftValue;
import com.valvirio.customercare.vo.PaymentValue;
import com.valvirio.pg.ejb.PaymentGatewayFacadeException;
import com.valvirio.util.vo.ServerOptionValue;

/**
 * Stands in for the written methods of the server's PaymentGatewayFacade bean and the card and
 * bank draft gateway behind it. The gateway declines every charge and refund unless a test has
 * switched it to approve (approveCharges); each one is kept as a credit card row with the card
 * or bank account number masked to its last four digits. A charge made for an account from the
 * host's screen is posted, when approved, as a payment in the day's open point of sale payment
 * batch. Card tokens are enabled only where the server option cc_tokens_enabled says so; the
 * tokens listed are those the accounts hold.
 */
public class PaymentGatewayStandIn {

	/** Credit card row status and type as the gateway answers. */
	static final String APPROVED = "APPROVED", DECLINED = "DECLINED", SALE = "SALE", REFUND = "REFUND";

	/** Answers of the host's charge calls: approved, declined. */
	private static final String HOST_APPROVED = "A", HOST_DECLINED = "D";

	/** Whether the gateways (this one and IPPayStandIn) approve; only tests switch it on. */
	static volatile boolean approving = false;

	private final Store store;

	public PaymentGatewayStandIn(Store store) {
		this.store = store;
	}

	/** Switches the gateway to approve (true) or to decline (false, the default). For tests only. */
	public static void approveCharges(boolean approve) {
		approving = approve;
	}

	/**
	 * Puts a charge (or refund) of the card's amount through the gateway and keeps it as a new
	 * credit card row: approved only while the gateway is switched to approve. Returns the row.
	 */
	static CreditCardValue charge(Store store, Integer userId, CreditCardValue card, String type) throws SQLException {
		boolean approved = approving;
		BigDecimal amount = card.getCardAmount() == null ? BigDecimal.ZERO : card.getCardAmount();
		card.setRecordId(null);
		card.setTransactionNumber(null);
		card.setTransactionType(type);
		card.setTransactionTime(new Timestamp(System.currentTimeMillis()));
		card.setCardNumber(mask(card.getCardNumber()));
		card.setACHBankAccount(mask(card.getACHBankAccount()));
		card.setCardScanLine(null);
		card.setCcSecurityCode(0);
		card.setTransactionStatus(approved ? APPROVED : DECLINED);
		card.setResponseCode(approved ? "1" : "2");
		card.setCardResponseText(approved ? "This transaction has been approved." : "This transaction has been declined.");
		card.setActualChargeAmount(approved ? amount : BigDecimal.ZERO);
		Integer id = (Integer)store.insert(card, userId);
		if (approved) {
			card.setAuthCode(String.format("%06d", id));
			card.setTransactionReturnedId(id.toString());
			store.update(card, userId);
		}
		return card;
	}

	/** All but the last four digits masked. */
	private static String mask(String number) {
		if (number == null || number.trim().length() <= 4)
			return number;
		String n = number.trim();
		return "X".repeat(n.length() - 4) + n.substring(n.length() - 4);
	}

	public boolean areCCTokensEnabled() throws SQLException {
		for (ServerOptionValue o : store.list(ServerOptionValue.class, Store.where("key", "cc_tokens_enabled"), true))
			return o.getValue() != null && o.getValue().trim().matches("(?i)Y|yes|true|1");
		return false;
	}

	/** The card tokens the accounts hold: customer_tokens with one customer element each. */
	public Document getAuthNetCustomerTokens() throws SQLException {
		Element root = new Element("customer_tokens");
		for (AccountValue a : store.list(AccountValue.class, Store.where(), true)) {
			if (CashDrawerStandIn.trim(a.getCCTokenCustId()).isEmpty())
				continue;
			Element c = new Element("customer");
			c.addContent(new Element("customer_id").setText(a.getCCTokenCustId().trim()));
			c.addContent(new Element("payment_id").setText(CashDrawerStandIn.trim(a.getCCTokenPayProfileId())));
			c.addContent(new Element("company").setText(String.valueOf(a.getCompanyNumber())));
			c.addContent(new Element("cycle").setText(String.valueOf(a.getCycleNumber())));
			c.addContent(new Element("account").setText(String.valueOf(a.getAccountNumber())));
			c.addContent(new Element("name").setText((CashDrawerStandIn.trim(a.getFirstName()) + " " + CashDrawerStandIn.trim(a.getLastName())).trim()));
			root.addContent(c);
		}
		return new Document(root);
	}

	/**
	 * Charges the card the account holds (or, for an account paying by bank draft, its bank
	 * account); A approved and posted, D declined.
	 */
	public String processGatewayTransactionFrom400(Integer userId, Integer company, Integer cycle, Integer account, BigDecimal amount)
			throws PaymentGatewayFacadeException, SQLException {
		AccountValue a = account(company, cycle, account);
		CreditCardValue card = card(a, amount);
		if (Boolean.TRUE.equals(a.getPayByACH()) || a.getCreditCardNumber().signum() == 0) {
			List<BankDraftValue> drafts = store.list(BankDraftValue.class, Store.where("companyNumber", company, "cycleNumber", cycle,
					"accountNumber", account), true);
			if (drafts.isEmpty())
				throw new PaymentGatewayFacadeException("Account " + cycle + "/" + account + " has no card or bank draft on file");
			card.setACHBankAccount(drafts.get(0).getBankAccountNumber());
			card.setACHRouting(drafts.get(0).getTransitRoutingNumber());
			card.setACHAccountType(Boolean.FALSE.equals(drafts.get(0).getChecking()) ? "S" : "C");
		} else
			card.setCardNumber(a.getCreditCardNumber().toString());
		return charge(userId, a, card);
	}

	/** Charges the card given for the account; A approved and posted, D declined. */
	public String processGatewayTransactionFrom400CC(Integer userId, Integer company, Integer cycle, Integer account, String cardNumber,
			String expireMonth, String expireYear, BigDecimal amount) throws PaymentGatewayFacadeException, SQLException {
		AccountValue a = account(company, cycle, account);
		CreditCardValue card = card(a, amount);
		card.setCardNumber(cardNumber);
		card.setExpireMonth(Integer.valueOf(expireMonth.trim()));
		card.setExpireCenturyYear(Integer.valueOf(expireYear.trim()));
		return charge(userId, a, card);
	}

	/** Drafts the bank account given for the account; A approved and posted, D declined. */
	public String processGatewayTransactionFrom400EFT(Integer userId, Integer company, Integer cycle, Integer account, String bankAccount,
			String routing, String accountType, BigDecimal amount) throws PaymentGatewayFacadeException, SQLException {
		AccountValue a = account(company, cycle, account);
		CreditCardValue card = card(a, amount);
		card.setACHBankAccount(bankAccount);
		card.setACHRouting(routing);
		card.setACHAccountType(accountType);
		return charge(userId, a, card);
	}

	private AccountValue account(Integer company, Integer cycle, Integer account) throws PaymentGatewayFacadeException, SQLException {
		AccountValue a = new CashDrawerStandIn(store).account(company, cycle, account);
		if (a == null)
			throw new PaymentGatewayFacadeException("Account " + cycle + "/" + account + " not found");
		return a;
	}

	private static CreditCardValue card(AccountValue a, BigDecimal amount) {
		CreditCardValue card = new CreditCardValue();
		card.setCompanyNumber(a.getCompanyNumber());
		card.setCycleNumber(a.getCycleNumber());
		card.setAccountNumber(a.getAccountNumber());
		card.setFirstName(a.getFirstName());
		card.setLastName(a.getLastName());
		card.setCardAmount(amount);
		card.setTransactionDescription("Payment on account");
		return card;
	}

	/** The charge through the gateway; an approved one is posted as a payment on the account. */
	private String charge(Integer userId, AccountValue a, CreditCardValue card) throws SQLException {
		CreditCardValue charged = charge(store, userId, card, SALE);
		if (!APPROVED.equals(charged.getTransactionStatus()))
			return HOST_DECLINED;
		PaymentValue p = new PaymentValue();
		p.setBatchId(new CashDrawerStandIn(store).paymentBatch(userId));
		p.setCompanyNumber(a.getCompanyNumber());
		p.setCycleNumber(a.getCycleNumber());
		p.setAccountNumber(a.getAccountNumber());
		p.setReferenceNumber("PG" + charged.getRecordId());
		p.setPaymentAmount(charged.getActualChargeAmount());
		p.setPaymentDate(new Date());
		p.setEntryDate(new java.sql.Date(System.currentTimeMillis()));
		p.setStatus(CashDrawerStandIn.OPEN);
		store.insert(p, userId);
		return HOST_APPROVED;
	}
}

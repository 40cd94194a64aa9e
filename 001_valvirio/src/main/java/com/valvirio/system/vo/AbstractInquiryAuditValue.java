/*
 * Abstract base for inquiry audit values. It adds to the audited entity value base a fixed set of
 * string codes, each naming one kind of inquiry. The constants are the only members declared here.
 * The stored value, not the constant name, is what a comparison sees, and the two do not always
 * read alike.
 */
package com.valvirio.system.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * Inquiry type codes used when auditing inquiries.
 */
@SuppressWarnings("serial")
public abstract class AbstractInquiryAuditValue extends
		AbstractAuditedEJBEntityValue {

	/**
	 * Opening a customer search, an account or a service.
	 */
	public static final String INQUIRY_TYPE_CUSTOMER_SEARCH = "CUST-SEARCH";
	public static final String INQUIRY_TYPE_OPEN_ACCOUNT = "OPEN-ACCT";
	public static final String INQUIRY_TYPE_OPEN_SERVICE = "OPEN-SERVICE";

	/**
	 * Listing items or comments; the values shorten SERVICE to SERV and COMMENTS to CMTS, so they
	 * differ from the constant names.
	 */
	public static final String INQUIRY_TYPE_LIST_ACCOUNT_ITEMS = "LIST-ACCT-ITEMS";
	public static final String INQUIRY_TYPE_LIST_SERVICE_ITEMS = "LIST-SERV-ITEMS";
	public static final String INQUIRY_TYPE_LIST_ACCOUNT_COMMENTS = "LIST-ACCT-CMTS";
	public static final String INQUIRY_TYPE_LIST_SERVICE_COMMENTS = "LIST-SERV-CMTS";

	/**
	 * Adjustment and payment batches, listed or opened one item at a time.
	 */
	public static final String INQUIRY_TYPE_LIST_ADJ_BATCH = "LIST-ADJ-BATCH";
	public static final String INQUIRY_TYPE_LIST_PAY_BATCH = "LIST-PAY-BATCH";
	public static final String INQUIRY_TYPE_OPEN_ADJ = "OPEN-ADJ";
	public static final String INQUIRY_TYPE_OPEN_PAY = "OPEN-PAY";

	/**
	 * Invoices, bills, contracts, credit reports and credit sign-offs; the OPEN_BILL and
	 * OPEN_CONTRACT values end in plural forms ("OPEN-BILLS", "OPEN-CONTRACTS") although the
	 * constant names are singular.
	 */
	public static final String INQUIRY_TYPE_LIST_INVOICES = "LIST-INV";
	public static final String INQUIRY_TYPE_LIST_BILLS = "LIST-BILLS";
	public static final String INQUIRY_TYPE_LIST_CONTRACTS = "LIST-CONTRACTS";
	public static final String INQUIRY_TYPE_OPEN_INVOICE = "OPEN-INV";
	public static final String INQUIRY_TYPE_OPEN_BILL = "OPEN-BILLS";
	public static final String INQUIRY_TYPE_OPEN_CONTRACT = "OPEN-CONTRACTS";
	public static final String INQUIRY_TYPE_LIST_CREDIT_RPT = "LIST-CREDIT-RPT";
	public static final String INQUIRY_TYPE_OPEN_CREDIT_RPT = "OPEN-CREDIT-RPT";
	public static final String INQUIRY_TYPE_LIST_CREDIT_SIGNOFF = "LIST-CR-SIGNOFF";
	public static final String INQUIRY_TYPE_OPEN_CREDIT_SIGNOFF = "OPEN-CR-SIGNOFF";

	/**
	 * Report inquiries; the remote and archive values are abbreviated to RMT, RPT, RTR and ARCH.
	 */
	public static final String INQUIRY_TYPE_CLIENT_REPORT = "CLIENT-REPORT";
	public static final String INQUIRY_TYPE_EXECUTE_REMOTE_REPORT = "EXEC-RMT-RPT";
	public static final String INQUIRY_TYPE_RETRIEVE_REMOTE_REPORT = "RTR-RMT-RPT";
	public static final String INQUIRY_TYPE_RETRIEVE_ARCHIVE_REPORT = "RTR-ARCH-RPT";

	/**
	 * Mail sent with and without an attachment has separate codes.
	 */
	public static final String INQUIRY_TYPE_SEND_MAIL = "SEND-MAIL";
	public static final String INQUIRY_TYPE_SEND_MAIL_AND_ATTACHMENT = "SEND-MAIL-ATTACH";

	/**
	 * A login attempt and a successful login are separate codes, so one successful login can be
	 * recorded under both.
	 */
	public static final String INQUIRY_TYPE_WEB_LOGIN_ATTEMPT = "WEB-LOGIN";
	public static final String INQUIRY_TYPE_WEB_LOGIN_SUCCESS = "WEB-LOGIN-SUCCESS";
	public static final String INQUIRY_TYPE_VALIDATED_PIN = "VALIDATED-PIN";

	/**
	 * The value starts with "OPEN-" even though the constant name does not contain OPEN.
	 */
	public static final String INQUIRY_TYPE_TOFILE = "OPEN-TOFILE";
}

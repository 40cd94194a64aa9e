/*
 * Parses and validates email address lists, picks a mailing permission level from an option and
 * group membership, and sends mail off the calling thread. Each outgoing message is filled into a
 * MailInfoValue, with body and attachment zip-compressed, and handed to DelegateUtilities; a
 * response code of 0 counts as success. Error reports are HTML pages holding user, host, build and
 * system-property details, sent with a screen image attachment. Sending a storage item first asks
 * for the recipients in a modal dialog, then reports the outcome back on the Swing event thread.
 */
package com.valvirio.util;

import com.valvirio.app.panel.EmailQueryPanel;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.exception.PClientException;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.vo.MailInfoValue;
import com.valvirio.util.vo.MailResponseValue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.commons.lang.StringUtils;

/**
 * The Class MailUtilities.
 */
public class MailUtilities {
	
	/** The Constant NO_EMAIL. */
	public static final int NO_EMAIL = 0;
	
	/** The Constant FULLY_OPEN_EMAIL. */
	public static final int FULLY_OPEN_EMAIL = 1;
	
	/** The Constant EMAIL_SETUP_USERS_ONLY. */
	public static final int EMAIL_SETUP_USERS_ONLY = 2;
	
	/** The Constant EMAIL_SELF_ONLY. */
	public static final int EMAIL_SELF_ONLY = 3;

	/**
	 * Parses the email addresses.
	 *
	 * @param in the in
	 * @return the list< string>
	 */
	public static List<String> parseEmailAddresses(String in) {
		in = in.trim();
		in = StringUtils.chomp(in, ";");
		in = StringUtils.chomp(in, ",");
		in = StringUtils.chomp(in, "|");

		// pick the first separator found, in order of precedence.
		char separator = 0;
		if (in.contains(",")) {
			separator = ',';
		} else if (in.contains(";")) {
			separator = ';';
		} else if (in.contains(":")) {
			separator = ':';
		} else if (in.contains("|")) {
			separator = '|';
		} else if (in.contains(" ")) {
			separator = ' ';
		} else {
			// With no separator found, splitting on a space returns the whole trimmed string as a
			// single element.
			separator = ' ';
		}

		// remove spaces if not chosen for decoder
		if (separator != ' ') {
			in = StringUtils.remove(in, ' ');
		}

		List<String> splits = new ArrayList<String>(Arrays.asList(StringUtils.split(in, separator)));

		// Entries that fail validation are dropped without notice, so the returned list may be
		// empty.
		return getValidEmailAddresses(splits);
	}

	/**
	 * Gets the valid email addresses.
	 *
	 * @param in the in
	 * @return the valid email addresses
	 */
	public static List<String> getValidEmailAddresses(List<String> in) {
		// Keeps input order and keeps duplicates. An empty input gives an empty list.
		List<String> validAddresses = new ArrayList<String>();
		for (String address : in) {
			if (isValidEmailAddress(address)) {
				validAddresses.add(address);
			}
		}
		return validAddresses;
	}

	/**
	 * Checks if is valid email address.
	 *
	 * @param email the email
	 * @return true, if is valid email address
	 */
	public static boolean isValidEmailAddress(String email) {
		// The constructor parses the string and validate applies further checks. Either one
		// throwing AddressException makes the address invalid.
		boolean result = true;
		try {
			InternetAddress emailAddr = new InternetAddress(email);
			emailAddr.validate();
		} catch (AddressException ex) {
			result = false;
		}
		return result;
	}

	/**
	 * Gets the email mode.
	 *
	 * @return the email mode
	 */
	public static int getEmailMode() {
		// When security is off, every user gets FULLY_OPEN_EMAIL. When it is on, groups are
		// checked from widest to narrowest, so a member of several groups gets the widest mode. A
		// user in none of them gets NO_EMAIL.
		if (TextUtilities.isTrue(OptionUtilities.get("enable_email_security", true))) {
			if (UsersUtilities.isMember("group_literal_function_mail_to_any")) {
				return FULLY_OPEN_EMAIL;
			} else if (UsersUtilities.isMember("group_literal_function_mail_to_setup_users_only")) {
				return EMAIL_SETUP_USERS_ONLY;
			} else if (UsersUtilities.isMember("group_literal_function_mail_to_current_user_only")) {
				return EMAIL_SELF_ONLY;
			} else {
				return NO_EMAIL;
			}
		} else {
			return FULLY_OPEN_EMAIL;
		}
	}

	/**
	 * Send error email.
	 *
	 * @param err the err
	 */
	public static void sendErrorEmail(List<String> err) {
		// Catches any Exception, so failures while building the page or capturing the screen are
		// only logged and no mail is sent.
		try {
			String subject = "Example Desktop Error";
			MailerThread mailerThread = new MailerThread("support@helpdesk.example", "errors@helpdesk.example", "", subject,
					getErrorEmailBytes(subject, err), ImageUtilities.getScreenImageBytes(), "screen.jpg", false);
			// Delivery runs on the new thread, so this method returns before the mail is sent.
			mailerThread.start();
		} catch (Exception e) {
			DebugUtilities.warnln(" ************ errors in error handling " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Send error email.
	 *
	 * @param err the err
	 */
	public static void sendErrorEmail(Exception err) {
		String subject = "Example Desktop Error";
		// Only UnknownHostException from getLocalHost is caught here. Other runtime exceptions
		// reach the caller, unlike the list overload, which catches every Exception.
		try {
			MailerThread mailerThread = new MailerThread("support@helpdesk.example", "errors@helpdesk.example", "", subject,
					getErrorEmailBytes(subject, err), ImageUtilities.getScreenImageBytes(), "screen.jpg", false);
			mailerThread.start();
		} catch (UnknownHostException ex) {
			DebugUtilities.warnln(" ************ errors in error handling " + ex.getMessage());
			ex.printStackTrace();
		}
	}

	/**
	 * Send email.
	 *
	 * @param sendTo the send to
	 * @param copyTo the copy to
	 * @param subj the subj
	 * @param text the text
	 * @param attach the attach
	 * @param auditMail the audit mail
	 */
	public static void sendEmail(String sendTo, String copyTo, String subj, String text, File attach, boolean auditMail) {
		// The text is turned into bytes with the platform default charset inside the MailerThread
		// constructor.
		MailerThread mailerThread = new MailerThread("support@helpdesk.example", sendTo, copyTo, subj, text, attach, auditMail);
		mailerThread.start();
	}
	
	/**
	 * Send storage as attachment.
	 *
	 * @param storageId the storage id
	 * @param storageTitle the storage title
	 */
	public static void sendStorageAsAttachment(final Integer storageId, final String storageTitle){

		final EmailQueryPanel pnl = new EmailQueryPanel(storageTitle, false, "PDF");

		final String title = "send_email";
		// The setDialogFrame(true) and setDialogFrame(false) calls bracket every modal dialog in
		// this class and must stay paired.
		SurfaceUtilities.setDialogFrame(true);
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), pnl, PTranslationState.translateText(title),
			JOptionPane.OK_CANCEL_OPTION,
			JOptionPane.QUESTION_MESSAGE);
		SurfaceUtilities.setDialogFrame(false);
		
		// A send starts only on OK with a valid query. Cancel or closing the dialog does nothing.
		if(confirm == JOptionPane.OK_OPTION && pnl.isQueryValid()){
			// The toaster appears before any network work, so it reports submission, not delivery.
			ToasterUtilities.displayInformationToaster("report_was_submitted_for_processing");
			// The delegate call blocks, so it runs on its own thread and the event thread keeps
			// responding.
			Thread run = new Thread() {
				@Override
				public void run() {

					// Storage mail is always marked as audit mail. Unlike MailerThread, it sets
					// neither From nor Cc.
					MailInfoValue mailer = new MailInfoValue();
					mailer.setAuditMail(true);
					// Audit fields come from the current service order if there is one, otherwise
					// from the current customer. If neither exists, only recipient, subject and
					// body are set.
					ServiceOrder so = CusUtil.getCurrentServiceOrder();
					if (so != null) {
						mailer.setCompanyNumber(so.getCompanyNumber());
						mailer.setCycleNumber(so.getCycleNumber());
						mailer.setAccountNumber(so.getAccountNumber());
						mailer.setAreaCode(so.getAreaCode());
						mailer.setExchange(so.getExchange());
						mailer.setLine(so.getLine());
						mailer.setDisconnectCC(so.getDisconnectCC());
						mailer.setDisconnectYY(so.getDisconnectYY());
						mailer.setDisconnectMM(so.getDisconnectMM());
						mailer.setDisconnectDD(so.getDisconnectDD());
					} else {
						CustomerMaster cm = CusUtil.getCurrentCustomer();
						if (cm != null) {
							mailer.setCompanyNumber(cm.getCompanyNumber());
							mailer.setCycleNumber(cm.getCycleNo());
							mailer.setAccountNumber(cm.getBillingAcct());
						}
					}

					mailer.setTo(pnl.getSendToString());
					mailer.setSubject(pnl.getSubjectString());

					// The message is encoded with the default charset and zipped as a single entry
					// named "body.txt".
					byte[] bodyCompressed = CompressionUtilities.getZipCompressedBytes("body.txt", pnl.getMessageString().getBytes());
					DebugUtilities.debugln(" fo body compressed size is " + bodyCompressed.length);
					mailer.setBodyCompressed(bodyCompressed);

					MailResponseValue response = DelegateUtilities.sendStorageViaMail(storageId, mailer);

					// The result is shown through invokeLater so the Swing components are touched
					// only on the event thread. The Thread object is used only as a Runnable and
					// is never started.
					SwingUtilities.invokeLater(new Thread() {
						@Override
						public void run() {
							SurfaceUtilities.setDialogFrame(true);
							// 0 means success. Any other code shows the storage title and the
							// server's response text in an HTML error dialog.
							if (response.getResponse() == 0) {
								ToasterUtilities.displayInformationToaster("email_was_sent_successfully");
							} else {
								JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), "<html>" + storageTitle + " " + PTranslationState.translateText("attachment") + "<br>"
										+ response.getResponseText(), PTranslationState.translateText("error"),
										JOptionPane.ERROR_MESSAGE);
							}
							SurfaceUtilities.setDialogFrame(false);
						}
					});

				}
			};
			run.start();
			
		}else if(confirm == JOptionPane.OK_OPTION && !pnl.isQueryValid()){
			SurfaceUtilities.setDialogFrame(true);
			JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("email_address_not_valid"),
					PTranslationState.translateText("error"), JOptionPane.ERROR_MESSAGE);
			SurfaceUtilities.setDialogFrame(false);
		}

	}// end send storage as attachment

	/**
	 * Gets the error email bytes.
	 *
	 * @param subject the subject
	 * @param err the err
	 * @return the error email bytes
	 * @throws UnknownHostException the unknown host exception
	 */
	protected static byte[] getErrorEmailBytes(String subject, Exception err) throws UnknownHostException {
		// Builds an HTML page of diagnostics. An UnknownHostException from getLocalHost
		// propagates, and then no page is produced.
		StringBuffer sb = new StringBuffer();

		// Build version, number and date come from the "build" properties map. Missing keys print
		// as "null".
		Map<String, Object> build = PropertiesUtilities.getPropertiesAsMap("build");
		sb.append("<HTML>\n");
		sb.append("<HEAD>\n");
		sb.append("<TITLE>\n");
		sb.append(subject + "\n");
		sb.append("</TITLE>\n");
		sb.append("</HEAD><BODY>\n");
		sb.append("<table width=100%><tr><td><b>User:</b></td><td>");
		sb.append(UserUtilities.getUser());
		InetAddress local = InetAddress.getLocalHost();
		sb.append("</td></tr><tr><td><b>Machine IP:</b></td><td>");
		sb.append(local.getHostAddress());
		sb.append("</td></tr><tr><td><b>Machine Name:</b></td><td>");
		sb.append(local.getHostName());
		sb.append("</td></tr><tr><td><b>Local Host:</b></td><td>");
		// Appends InetAddress.toString(), which has the form "hostname/address".
		sb.append(InetAddress.getLocalHost());
		sb.append("</td></tr><tr><td><b>App Server:</b></td><td>");
		// Shows the JNDI provider URL system property, or "null" if it is unset.
		sb.append(System.getProperty("java.naming.provider.url"));
		sb.append("</td></tr><tr><td><b>Date:</b></td><td>");
		sb.append(new Date());
		sb.append("</td></tr><tr><td><b>Build:</b></td><td>");
		sb.append(build.get("build_version"));
		sb.append(".");
		sb.append(build.get("build_number"));
		sb.append("</td></tr><tr><td><b>Build Date:</b></td><td>");
		sb.append(build.get("build_date"));
		sb.append("</td></tr><tr><td><b>Message:</b></td><td>");
		sb.append(err.getMessage());
		sb.append("</td></tr><tr><td><b>Message Class:</b></td><td>");
		sb.append(err.getClass().getName());
		sb.append("</td></tr><tr><td colspan=2><b>Stack:</b></td></tr><tr><td colspan=2>");
		// The stack trace is printed into an in-memory buffer and placed inside a pre element to
		// keep its line breaks.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		err.printStackTrace(ps);
		sb.append("<pre>");
		sb.append(baos.toString());
		sb.append("</pre>");
		sb.append("</td></tr><tr><td colspan=2><b>Properties:</b></td></tr><tr><td colspan=2>");
		sb.append("<table width=100%><tr><td><b>Key</b></td><td><b>Value</b></td></td></tr>");

		// Dumps every JVM system property as a key/value row. Values are inserted as they are.
		Properties props = System.getProperties();
		for (Object key : props.keySet()) {
			Object val = props.get(key);
			sb.append("<tr><td>");
			sb.append(key);
			sb.append("</td><td>");
			sb.append(val);
			sb.append("</td></tr>");
		}
		sb.append("</table></td></tr></table></BODY></HTML>");
		// Encodes with the platform default charset. The receiver must decode with the same one.
		return sb.toString().getBytes();
	}

	/**
	 * Gets the error email bytes.
	 *
	 * @param subject the subject
	 * @param err the err
	 * @return the error email bytes
	 * @throws UnknownHostException the unknown host exception
	 */
	protected static byte[] getErrorEmailBytes(String subject, List<String> err) throws UnknownHostException {
		// Same page as the Exception overload but without the app server, message, class and stack
		// rows. Each supplied string goes in its own row instead.
		StringBuffer sb = new StringBuffer();

		Map<String, Object> build = PropertiesUtilities.getPropertiesAsMap("build");
		sb.append("<HTML>\n");
		sb.append("<HEAD>\n");
		sb.append("<TITLE>\n");
		sb.append(subject + "\n");
		sb.append("</TITLE>\n");
		sb.append("</HEAD><BODY>\n");
		sb.append("<table width=100%><tr><td><b>User:</b></td><td>");
		sb.append(UserUtilities.getUser());
		InetAddress local = InetAddress.getLocalHost();
		sb.append("</td></tr><tr><td><b>Machine IP:</b></td><td>");
		sb.append(local.getHostAddress());
		sb.append("</td></tr><tr><td><b>Machine Name:</b></td><td>");
		sb.append(local.getHostName());
		sb.append("</td></tr><tr><td><b>Local Host:</b></td><td>");
		sb.append(InetAddress.getLocalHost());
		sb.append("</td></tr><tr><td><b>Date:</b></td><td>");
		sb.append(new Date());
		sb.append("</td></tr><tr><td><b>Build:</b></td><td>");
		sb.append(build.get("build_version"));
		sb.append(".");
		sb.append(build.get("build_number"));
		sb.append("</td></tr><tr><td><b>Build Date:</b></td><td>");
		sb.append(build.get("build_date"));

		// Each string opens a new row with one cell, in list order. An empty list adds no rows.
		for (String e : err) {
			sb.append("<tr><td>");
			sb.append(e);
			sb.append("</td><td>");
		}

		sb.append("</table>");
		sb.append("</td></tr><tr><td colspan=2><b>Properties:</b></td></tr><tr><td colspan=2>");
		sb.append("<table width=100%><tr><td><b>Key</b></td><td><b>Value</b></td></td></tr>");

		Properties props = System.getProperties();
		for (Object key : props.keySet()) {
			Object val = props.get(key);
			sb.append("<tr><td>");
			sb.append(key);
			sb.append("</td><td>");
			sb.append(val);
			sb.append("</td></tr>");
		}
		sb.append("</table></td></tr></table></BODY></HTML>");
		return sb.toString().getBytes();
	}

	/**
	 * The Class MailerThread.
	 */
	protected static class MailerThread extends Thread {
		
		/** The from. */
		protected String from;
		
		/** The send to. */
		protected String sendTo;
		
		/** The copy to. */
		protected String copyTo;
		
		/** The subj. */
		protected String subj;
		
		/** The text. */
		protected byte[] text;
		
		/** The attach file. */
		protected File attachFile;
		
		/** The file name. */
		protected String fileName;
		
		/** The attach bytes. */
		protected byte[] attachBytes;
		
		/** The audit mail. */
		protected boolean auditMail = false;

		/**
		 * Instantiates a new mailer thread.
		 *
		 * @param from the from
		 * @param to the to
		 * @param copy the copy
		 * @param subj the subj
		 * @param text the text
		 * @param attach the attach
		 * @param fileName the file name
		 * @param audit the audit
		 */
		public MailerThread(String from, String to, String copy, String subj, byte[] text, byte[] attach, String fileName, boolean audit) {
			// Used for error reports: both body and attachment are already bytes, and fileName
			// names the attachment.
			this.from = from;
			this.sendTo = to;
			this.copyTo = copy;
			this.subj = subj;
			this.text = text;
			this.attachBytes = attach;
			this.fileName = fileName;
			this.auditMail = audit;
		}

		/**
		 * Instantiates a new mailer thread.
		 *
		 * @param from the from
		 * @param to the to
		 * @param copy the copy
		 * @param subj the subj
		 * @param text the text
		 * @param attach the attach
		 * @param audit the audit
		 */
		public MailerThread(String from, String to, String copy, String subj, String text, File attach, boolean audit) {
			// Used by sendEmail: the attachment is a File read only when the thread runs, and
			// attachBytes stays null.
			this.from = from;
			this.sendTo = to;
			this.copyTo = copy;
			this.subj = subj;
			this.text = text.getBytes();
			this.attachFile = attach;
			this.auditMail = audit;
		}

		/* (non-Javadoc)
		 * @see java.lang.Thread#run()
		 */
		@Override
		public void run() {
			DebugUtilities.debugln("Mail send thread starting. ");
			try {
				MailInfoValue mailerInfo = new MailInfoValue();

				// Audit fields are copied from the current service order, or from the customer if
				// there is none, read at run time rather than when the thread was created.
				if (auditMail) {
					mailerInfo.setAuditMail(true);
					ServiceOrder so = CusUtil.getCurrentServiceOrder();
					if (so != null) {
						mailerInfo.setCompanyNumber(so.getCompanyNumber());
						mailerInfo.setCycleNumber(so.getCycleNumber());
						mailerInfo.setAccountNumber(so.getAccountNumber());
						mailerInfo.setAreaCode(so.getAreaCode());
						mailerInfo.setExchange(so.getExchange());
						mailerInfo.setLine(so.getLine());
						mailerInfo.setDisconnectCC(so.getDisconnectCC());
						mailerInfo.setDisconnectYY(so.getDisconnectYY());
						mailerInfo.setDisconnectMM(so.getDisconnectMM());
						mailerInfo.setDisconnectDD(so.getDisconnectDD());
					} else {
						CustomerMaster cm = CusUtil.getCurrentCustomer();
						if (cm != null) {
							mailerInfo.setCompanyNumber(cm.getCompanyNumber());
							mailerInfo.setCycleNumber(cm.getCycleNo());
							mailerInfo.setAccountNumber(cm.getBillingAcct());
						}
					}
				}
				DebugUtilities.debugln("Mail sending to " + sendTo);
				mailerInfo.setTo(sendTo);
				mailerInfo.setFrom(from);
				mailerInfo.setSubject(subj);
				mailerInfo.setCc(copyTo);

				// compress the body
				byte[] bodyCompressed = CompressionUtilities.getZipCompressedBytes("body.txt", text);
				// The body is always zipped as "body.txt", whatever its content type.
				mailerInfo.setBodyCompressed(bodyCompressed);

				// compress the attachment if there is one
				if (attachFile != null && attachFile.canRead()) {
					// A readable attachment file takes precedence over attachBytes. It is read
					// whole into memory and zipped under its own file name. A null or unreadable
					// file falls through to the byte attachment.
					byte[] attachCompressed = CompressionUtilities.getZipCompressedBytes(attachFile.getName(),FileUtilities.getByteArray(attachFile));
					mailerInfo.setAttachmentCompressed(attachCompressed);
					mailerInfo.setAttachmentFileName(attachFile.getName());
					mailerInfo.setAttachmentMimeType(FileUtilities.extensionToMime(attachFile));
				} else if (attachBytes != null && attachBytes.length > 0) {
					// Byte attachments are used only when non-empty, zipped and typed by fileName.
					// With neither kind of attachment, the message goes out without one.
					byte[] attachCompressed = CompressionUtilities.getZipCompressedBytes(fileName, attachBytes);
					mailerInfo.setAttachmentCompressed(attachCompressed);
					mailerInfo.setAttachmentFileName(fileName);
					mailerInfo.setAttachmentMimeType(FileUtilities.extensionToMime(fileName));
				}

				// send it off and get response
				MailResponseValue response = DelegateUtilities.sendEmail(mailerInfo, false);
				DebugUtilities.debugln("Mail was sent response. " + response.getResponse() + " " + response.getResponseText());
				// 0 marks success. Any other code is passed to ExceptionUtilities at LEVEL_6 as a
				// PClientException carrying the server's text.
				if (response.getResponse() == 0) {
					DebugUtilities.debugln("Mail was sent successfully.");
				} else {
					ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, new PClientException(response.getResponseText()));
				}
			} catch (Exception e) {
				// Any failure, including a null response, is logged and swallowed, and the thread
				// then ends. Callers are never told.
				DebugUtilities.warnln(" ************ errors in error handling " + e.getMessage());
				e.printStackTrace();
			}

		}// end run
	}// end MailerThread
}

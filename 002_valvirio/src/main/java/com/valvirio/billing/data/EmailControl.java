/*
 * Wraps an EmailControlValue record as a PDataElement, mapping string field keys to its getters
 * and setters so generic data code can read and write fields by key. getV trims stored strings and
 * turns nulls into empty text. setV writes only String values that differ from the current one,
 * marks the element changed, and then passes every value on to the superclass. The message body is
 * kept as five separate line fields: setEmailBody splits and wraps incoming text into pieces of at
 * most 60 characters, and getEmailBody joins the lines back with newlines.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.EmailControlValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;
import org.jdom.Element;

/**
 * Email control data element
 */
public class EmailControl extends PDataElement implements NodeTypeNameable {
	public static final String FROM_EMAIL_ADDRESS = "from_email_address";
	public static final String PROGRAM_ID = "program_id";
	public static final String SUBJECT = "subject";
	public static final String TEXT_BODY = "text_body";
	public static final String TEXT_LINE_1 = "text_line_1";
	public static final String TEXT_LINE_2 = "text_line_2";
	public static final String TEXT_LINE_3 = "text_line_3";
	public static final String TEXT_LINE_4 = "text_line_4";
	public static final String TEXT_LINE_5 = "text_line_5";
	public static final String TO_EMAIL_ADDRESS = "to_email_address";
	public static final String EMAIL_KEY = "email_key";

	/**
	 * The wrapped record holding every field value; all getters and setters read and write it
	 * directly.
	 */
	private EmailControlValue emailData;

	/**
	 * Constructor
	 */
	public EmailControl() {
		emailData = new EmailControlValue();
		// The element uses the same audit information object as the new empty record.
		setAuditInformation(emailData.getAuditInformation());
	}

	/**
	 * Constructor
	 * 
	 * @param data the email control value to wrap
	 */
	public EmailControl(EmailControlValue data) {
		this.emailData = data;
		this.setState();
		// The element's key is taken from the wrapped record's id.
		this.dbKey = this.emailData.getRecordId();
		this.setAuditInformation(emailData.getAuditInformation());
	}

	/**
	 * @see com.valvirio.data.PDataElement#getElementName()
	 */
	public String getElementName() {
		return "email_control";
	}

	/**
	 * @return Element
	 */
	public Element getElement() {
		Element elem = super.getElement();
		return elem;
	}

	/**
	 * @see com.valvirio.util.NodeTypeNameable#getGroup()
	 */
	public String getGroup() {
		return "billing_admin";
	}

	/**
	 * @see com.valvirio.util.NodeTypeNameable#getNodeName()
	 */
	public String getNodeName() {
		return getElementName();
	}

	/**
	 * @see com.valvirio.data.PDataElement#clone()
	 */
	public Object clone() {
		try {
			// The copy wraps a clone of the record, then drops the key and is marked as new data,
			// so it no longer points at the original's key. Any exception is logged and null is
			// returned.
			EmailControl newObject = new EmailControl((EmailControlValue) emailData.clone());
			newObject.setKey(PDataElement.NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
		}
		return null;
	}

	public String getEmailKey() {
		return getV(PROGRAM_ID) + getV(TO_EMAIL_ADDRESS);
	}
	/**
	 * @return com.valvirio.billingadmin.vo.EmailControlValue
	 */
	public EmailControlValue getEmailControlValue() {
		return emailData;
	}
	
	
	/**
	 * Get the email body
	 * @return the five text lines joined by newlines
	 */
	public String getEmailBody() {
		String line1 = getV(TEXT_LINE_1);
		String line2 = getV(TEXT_LINE_2);
		String line3 = getV(TEXT_LINE_3);
		String line4 = getV(TEXT_LINE_4);
		String line5 = getV(TEXT_LINE_5);
		return line1 + "\n" + line2 + "\n" + line3 + "\n" + line4 + "\n" + line5;
	}
	
	/**
	 * Set the email body but break up into separate lines
	 * @param body String
	 */
	public void setEmailBody(String body) {
		// User line breaks become the same "||" marker that wrap inserts, so both kinds of break
		// split the text in the same way.
		String filtered = StringUtils.replace(body, "\n", "||");
		String wrapped = WordUtils.wrap(filtered, 60, "||", true);
		// StringTokenizer treats each '|' character as a delimiter and never returns empty tokens.
		// Blank lines are therefore dropped, and a single '|' in the text also splits it.
		StringTokenizer st = new StringTokenizer(wrapped, "||");
		int i = 1;
		while (st.hasMoreTokens()) {
			String line = st.nextToken();
			// Only the first five pieces are stored and the rest are discarded. Lines past the
			// last piece are cleared after the loop.
			switch (i) {
			case 1:
				setV(line, TEXT_LINE_1);
				break;
			case 2:
				setV(line, TEXT_LINE_2);
				break;
			case 3:
				setV(line, TEXT_LINE_3);
				break;
			case 4:
				setV(line, TEXT_LINE_4);
				break;
			case 5:
				setV(line, TEXT_LINE_5);
				break;
			default:
				break;
			}
			i++;
		}
		String[] lineKeys = { TEXT_LINE_1, TEXT_LINE_2, TEXT_LINE_3, TEXT_LINE_4, TEXT_LINE_5 };
		for (; i <= lineKeys.length; i++) {
			setV("", lineKeys[i - 1]);
		}
	}
	
	/**
	 * @return int
	 * @param fieldKey String
	 */
	public int getFeildSize(String fieldKey) {
		// Keys are compared with equals on fieldKey, so a null key throws. Keys not listed here
		// use the superclass width.
		if (fieldKey.equals("id")) {
			return 10;
		} else if (fieldKey.equals(FROM_EMAIL_ADDRESS)) {
			return 40;
		} else if (fieldKey.equals(PROGRAM_ID)) {
			return 10;
		} else if (fieldKey.equals(SUBJECT)) {
			return 40;
		} else if (fieldKey.equals(TEXT_BODY)) {
			return 290;
		} else if (fieldKey.equals(TEXT_LINE_1)) {
			return 60;
		} else if (fieldKey.equals(TEXT_LINE_2)) {
			return 60;
		} else if (fieldKey.equals(TEXT_LINE_3)) {
			return 60;
		} else if (fieldKey.equals(TEXT_LINE_4)) {
			return 60;
		} else if (fieldKey.equals(TEXT_LINE_5)) {
			return 60;
		} else if (fieldKey.equals(TO_EMAIL_ADDRESS)) {
			return 40;
		} else if (fieldKey.equals(EMAIL_KEY)) {
			return 50;
		} else {
			return super.getFeildSize(fieldKey);
		}
	}
	
	/**
	 * Get the string value for the field key
	 * @param fieldKey String
	 * @return String
	 */
	public String getV(String fieldKey) {
		if (fieldKey.equals("id")) {
			return emailData.getRecordId().toString();

		} else if (fieldKey.equals(FROM_EMAIL_ADDRESS)) {
			if (emailData.getFromEmailAddress() == null)
				return "";
			return emailData.getFromEmailAddress().trim();
		} else if (fieldKey.equals(PROGRAM_ID)) {
			if (emailData.getProgramId() == null)
				return PTranslationState.translateText("new_email_control");
			return emailData.getProgramId().trim();
		} else if (fieldKey.equals(SUBJECT)) {
			if (emailData.getSubject() == null)
				return "";
			return emailData.getSubject().trim();
		} else if (fieldKey.equals(TEXT_BODY)) {
			// The body is not stored; it is rebuilt from the five line fields on each call.
			return getEmailBody();
		} else if (fieldKey.equals(TEXT_LINE_1)) {
			if (emailData.getTextLine1() == null)
				return "";
			return emailData.getTextLine1().trim();
		} else if (fieldKey.equals(TEXT_LINE_2)) {
			if (emailData.getTextLine2() == null)
				return "";
			return emailData.getTextLine2().trim();
		} else if (fieldKey.equals(TEXT_LINE_3)) {
			if (emailData.getTextLine3() == null)
				return "";
			return emailData.getTextLine3().trim();
		} else if (fieldKey.equals(TEXT_LINE_4)) {
			if (emailData.getTextLine4() == null)
				return "";
			return emailData.getTextLine4().trim();
		} else if (fieldKey.equals(TEXT_LINE_5)) {
			if (emailData.getTextLine5() == null)
				return "";
			return emailData.getTextLine5().trim();
		} else if (fieldKey.equals(TO_EMAIL_ADDRESS)) {
			if (emailData.getToEmailAddress() == null)
				return "";
			return emailData.getToEmailAddress().trim();
		} else if (fieldKey.equals(EMAIL_KEY)) {
			return getEmailKey();
		} else
			return super.getV(fieldKey);
	}
	/**
	 * Overrides the getVObject method to retrieve value object for the
	 * field key. This method depends on the getV method which retrieves the
	 * string value of the attribute.
	 */
	public Object getVObject(String fieldKey) {
		if (fieldKey.equals("id")) {
			// The raw id object is returned, so setV compares a numeric id against the stored id
			// rather than against its string form.
			return emailData.getRecordId();
		}
		else
			return getV(fieldKey);
	}
	/**
	 * Set the value object to the field key. String values and BigDecimal or
	 * Integer ids are handled here; every value is also passed to the super class.
	 */
	public void setV(Object o, String fieldKey) {
		// Read-only elements ignore every write, including the superclass call.
		if (isReadOnly())
			return;
		if (o instanceof String) {
			// The comparison is against the trimmed value, with null read as "" (or the
			// placeholder for the program id). Writing "" to a null field is therefore skipped,
			// while writing " x" over a stored "x" is stored.
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(FROM_EMAIL_ADDRESS)) {
					emailData.setFromEmailAddress((String) o);
					setDataChanged();
				} else if (fieldKey.equals(PROGRAM_ID)) {
					emailData.setProgramId((String) o);
					setDataChanged();
				} else if (fieldKey.equals(SUBJECT)) {
					emailData.setSubject((String) o);
					setDataChanged();
				} else if (fieldKey.equals(TEXT_BODY)) {
					// setEmailBody stores each line through setV, so each changed line is also
					// checked and marked on its own.
					setEmailBody((String) o);
					setDataChanged();
				} else if (fieldKey.equals(TEXT_LINE_1)) {
					emailData.setTextLine1((String) o);
					setDataChanged();
				} else if (fieldKey.equals(TEXT_LINE_2)) {
					emailData.setTextLine2((String) o);
					setDataChanged();
				} else if (fieldKey.equals(TEXT_LINE_3)) {
					emailData.setTextLine3((String) o);
					setDataChanged();
				} else if (fieldKey.equals(TEXT_LINE_4)) {
					emailData.setTextLine4((String) o);
					setDataChanged();
				} else if (fieldKey.equals(TEXT_LINE_5)) {
					emailData.setTextLine5((String) o);
					setDataChanged();
				} else if (fieldKey.equals(TO_EMAIL_ADDRESS)) {
					emailData.setToEmailAddress((String) o);
					setDataChanged();
				}
			}
		} else if (o instanceof BigDecimal || o instanceof java.lang.Integer) {
			// An Integer is compared with the stored id, but a BigDecimal never equals a
			// non-BigDecimal id, so a BigDecimal reaches setPrimaryKey unless the stored id is an
			// equal BigDecimal. This branch does not mark the data changed.
			if (!o.equals(getVObject(fieldKey)) && fieldKey.equals("id")) {
				emailData.setPrimaryKey(ConversionUtilities.toInteger(o));
			}
		}
		// Every value reaches the superclass, whether or not it was handled or changed above.
		super.setV(o, fieldKey);
	}
}

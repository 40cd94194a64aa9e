/*
 * A Swing formatted text field for numeric identifiers such as zip codes, phone numbers, card and
 * account numbers, created through the getInstance factories. Each factory pairs a type constant
 * with a RegExFormatter built from getMask. When the field is bound to a KV element and field key,
 * init reads the stored value to pick the Java class it is written back as, formats it for
 * display, and records undoable edits. On focus loss the text is committed, stripped of
 * punctuation, parsed to BigDecimal, stored through setV and redisplayed by format. format lays
 * digits out by type and may mask them with asterisks. ensureProcessed and cancelWithoutProcessing
 * compare the shown text with the stored value, then either save the text or revert the display.
 */
package com.valvirio.swing;

import com.valvirio.customer.util.CusUtil;
import com.valvirio.data.KV;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.plaf.metal.PopupTextFieldUI;
import com.valvirio.swing.text.RegExFormatter;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.FocusUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ValidationUtil;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.FocusEvent;
import java.awt.image.BufferedImage;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.DefaultFormatter;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

import org.apache.commons.lang.StringUtils;

public class RegExFormattedTextField extends JFormattedTextField
		implements UndoableEditListener {
	/**
	 * When true, getPreferredSize and getMinimumSize defer to the superclass instead of sizing
	 * from font size and column count.
	 */
	protected boolean minimalSize = false;

	/**
	 * Type constants select the mask, the default maxLength, the default stored value class, the
	 * display layout and the error-message label; an unknown value falls into the ZIP mask and
	 * layout and the default branches elsewhere.
	 */
	public static final int ZIP = 0;
	public static final int SOCIALSECNO = 1;
	public static final int CREDITCARDNO = 2;
	public static final int MDN = 3;
	public static final int ACCTNO = 4;
	public static final int GENERICNUM = 5;
	public static final int IMSI = 6;
	public static final int ESN = 7;
	public static final int SACCT = 8;
	public static final int IMEI = 9;
	public static final int GENERICNUMLARGE = 10;
	public static final int BANKACCTNO = 11;

	/**
	 * Error dialog texts, translated once when the class loads and shared by all instances.
	 */
	protected static String exceptionTitle = PTranslationState
			.translateText("input_error");
	protected static String exceptionBody = PTranslationState
			.translateText("invalid_format");

	/**
	 * Plain string of the last value that format laid out, or empty when format was given null or
	 * a value whose int part is zero.
	 */
	private String currBdVal = null;
	private boolean displaySecurityOn = false;
	private int type;
	private KV dataElement;
	private String fieldKey;
	/**
	 * Class that setV(BigDecimal) converts to before storing; taken from the stored value's
	 * runtime class in init, or from the type defaults.
	 */
	private Class<?> KVObjectClass = Integer.class;
	/**
	 * Zero-pad width for the generic and bank account layouts; zero or negative leaves the digits
	 * unpadded.
	 */
	private int padLength = -1;
	/**
	 * Caret mark at which the caret listener in init moves focus to the next component.
	 */
	protected int maxLength = 50;
	/**
	 * Armed the first time the caret reaches maxLength; a later arrival there with valid text
	 * transfers focus and clears it.
	 */
	protected boolean startEditing = false;
	/**
	 * UndoManager created on the first document edit; it stays null for unbound fields, since only
	 * bound fields register as edit listener.
	 */
	protected UndoableEdit edit = null;
	/**
	 * Validation info for the bound field; a non-empty list turns on the required-field images.
	 */
	protected List<?> validators = null;
	/**
	 * Cleared by the first getValidateImageLeft call that sees validators, which stops further
	 * image lookups in both getters.
	 */
	protected boolean checkForValidate = true;

	protected BufferedImage validateImageRight = null;
	protected BufferedImage validateImageLeft = null;
	/**
	 * Static, so one setting applies to every instance.
	 */
	protected static boolean selectAllOnFocus = true;

	/**
	 * The constructors are private, so callers go through getInstance; the ones without a
	 * formatter are the fallback when building the regex field throws.
	 */
	private RegExFormattedTextField(int type) {
		this(type, false);
	}

	private RegExFormattedTextField(int type, boolean useDisplaySecurity) {
		super();
		this.type = type;
		setDisplaySecurityOn(useDisplaySecurity);
		init();
	}

	private RegExFormattedTextField(int type, int padLength) {
		this(type, padLength, false);
	}

	private RegExFormattedTextField(int type, int padLength,
			boolean useDisplaySecurity) {
		super();
		this.type = type;
		setDisplaySecurityOn(useDisplaySecurity);
		init();
	}

	private RegExFormattedTextField(int type, DefaultFormatter formatter) {
		this(type, formatter, false);
	}

	private RegExFormattedTextField(int type, DefaultFormatter formatter,
			boolean useDisplaySecurity) {
		super(formatter);
		this.type = type;
		setDisplaySecurityOn(useDisplaySecurity);
		init();
	}

	private RegExFormattedTextField(int type, KV data, String fieldKey,
			DefaultFormatter formatter) {
		this(type, data, fieldKey, formatter, false);
	}

	/**
	 * The data element and key are assigned before init, which needs them to read the current
	 * value and choose the stored class.
	 */
	private RegExFormattedTextField(int type, KV data, String fieldKey,
			DefaultFormatter formatter, boolean useDisplaySecurity) {
		super(formatter);
		this.type = type;
		dataElement = data;
		this.fieldKey = fieldKey;
		setDisplaySecurityOn(useDisplaySecurity);
		init();
	}

	public static RegExFormattedTextField getInstance(int type, KV data,
			String fieldKey) {
		return getInstance(type, data, fieldKey, false);
	}

	/**
	 * If building the formatter or the bound field throws, the exception is reported and an
	 * unbound field with no regex formatter is returned instead of the exception propagating.
	 */
	public static RegExFormattedTextField getInstance(int type, KV data,
			String fieldKey, boolean useDisplaySecurity) {
		RegExFormatter formatter = null;
		RegExFormattedTextField textField = null;

		try {

			formatter = new RegExFormatter(getMask(type));
			textField = new RegExFormattedTextField(type, data, fieldKey,
					formatter, useDisplaySecurity);

		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			textField = new RegExFormattedTextField(type, useDisplaySecurity);
		}

		return textField;
	}

	public static RegExFormattedTextField getInstance(int type) {
		return getInstance(type, false);
	}

	/**
	 * Unbound variant: the default value class is used, and no data writes happen because every
	 * setV(BigDecimal) call is guarded by a dataElement check.
	 */
	public static RegExFormattedTextField getInstance(int type,
			boolean useDisplaySecurity) {
		RegExFormatter formatter = null;
		RegExFormattedTextField textField = null;

		try {
			formatter = new RegExFormatter(getMask(type));
			textField = new RegExFormattedTextField(type, formatter,
					useDisplaySecurity);
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			textField = new RegExFormattedTextField(type, useDisplaySecurity);
		}
		return textField;
	}

	// generic number field padded to the given length
	public static RegExFormattedTextField getInstance(int type, int padLength) {
		return getInstance(type, padLength, false);
	}

	public static RegExFormattedTextField getInstance(int type, int padLength,
			boolean useDisplaySecurity) {
		RegExFormatter formatter = null;
		RegExFormattedTextField textField = null;

		try {
			formatter = new RegExFormatter(getMask(type));
			textField = new RegExFormattedTextField(type, formatter,
					useDisplaySecurity);
			// Assigned after construction, so the constructor's init runs with the default of -1;
			// the padding takes effect from the next format call.
			textField.padLength = padLength;
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			textField = new RegExFormattedTextField(type, useDisplaySecurity);
		}
		return textField;
	}

	/**
	 * Returns the regex that RegExFormatter checks text against. Each alternative is anchored and
	 * ends with an empty alternative, so a blank field is valid. The card, SSN, account and
	 * generic masks also accept '*' (\x2a), so masked display text still parses. Example: ZIP
	 * accepts "12345", "12345-6789", "123456789" and "".
	 */
	public static String getMask(int maskType) {
		String mask = null;
		switch (maskType) {
		case ZIP:
		// Unknown type constants share the ZIP mask.
		default:
			mask = "(^\\d{5}$)|(^\\d{5}[- ]\\d{0,4}$)|(^\\d{9}$)|(^$)";
			break;
		case SOCIALSECNO:
			mask = "(^[0-9\\x2a]{3}[- ][0-9\\x2a]{2}[- ][0-9\\x2a]{4}"
					+ "$)|(^[0-9\\x2a]{9}$)|(^$)";
			break;
		case CREDITCARDNO:
			mask = "(^[0-9\\x2a]{4}[- ][0-9\\x2a]{4}"
					+ "[- ][0-9\\x2a]{4}[- ][0-9\\x2a]{4}$)" // 4444 5555 6666 7777
					+ "|(^[0-9\\x2a]{4}[- ][0-9\\x2a]{6}"
					+ "[- ][0-9\\x2a]{5}$)" // AMEX 1234 567890 12345
					+ "|(^[0-9\\x2a]{16}$)" // 16 digits
					+ "|(^[0-9\\x2a]{15}$)" // 15 digits
					+ "|(^$)"; // Blank
			break;
		case MDN:
			// Allows optional parentheses around the first three digits and '-', '.' or space
			// separators, so the MDN layout "(123) 456-7890" parses, as do plain ten digits.
			mask = "(^[(]?\\d{3}[)]?[-. ]?\\d{3}[-. ]?\\d{4}$)|(^\\d{10}$)|(^$)";
			break;
		case ACCTNO:
			mask = "(^[0-9\\x2a]{3}[- ][0-9\\x2a]{7}$)|(^[0-9\\x2a]{10}$)|(^$)";
			break;
		case BANKACCTNO:
			mask = "(^[0-9\\x2a]*$)|(^$)";
			break;
		case GENERICNUM:
			mask = "(^[0-9\\x2a]*$)|(^$)";
			break;
		case GENERICNUMLARGE:
			mask = "(^[0-9\\x2a]*$)|(^$)";
			break;
		case IMSI:
			// Three digit groups separated by dashes or spaces, of any length, or up to 18 plain
			// digits.
			mask = "(^\\d*[- ]\\d*[- ]\\d*$)|(^\\d{1,18}$)|(^$)";
			break;
		case ESN:
			mask = "(^\\d{1,11}$)|(^$)";
			break;
		case SACCT:
			mask = "(^\\d{1,7}$)|(^$)";
			break;
		case IMEI:
			mask = "(^\\d{1,15}$)|(^$)";
			break;
		}

		return mask;
	}

	private void initMaxLengthDefault() {
		// Several values equal the width of the formatted text, e.g. SSN "123-45-6789" is 11
		// characters, card "1234-5678-9012-3456" is 19 and ZIP "12345-6789" is 10.
		switch (this.type) {
		case ZIP:
			maxLength = 10;
			break;
		case SOCIALSECNO:
			maxLength = 11;
			break;
		case CREDITCARDNO:
			maxLength = 19;
			break;
		case MDN:
			maxLength = 15;
			break;
		case ACCTNO:
			maxLength = 11;
			break;
		case BANKACCTNO:
			maxLength = 50;
			break;
		case GENERICNUM:
			maxLength = 50;
			break;
		case IMSI:
			maxLength = 20;
			break;
		case ESN:
			maxLength = 11;
			break;
		case GENERICNUMLARGE:
			maxLength = 50;
			break;
		case SACCT:
			maxLength = 7;
			break;
		case IMEI:
			maxLength = 15;
			break;
		default:
			maxLength = 50;
			break;
		}
	}

	/**
	 * used to init the KV Object Class
	 * 
	 */
	private void initKVObjectClassDefault() {
		// Used only when there is no stored value to infer the class from; the SSN, zip, account
		// and super-account types default to Integer, and the other listed types default to
		// BigInteger.
		switch (this.type) {
		case ZIP:
			KVObjectClass = Integer.class;
			break;
		case SOCIALSECNO:
			KVObjectClass = Integer.class;
			break;
		case CREDITCARDNO:
			KVObjectClass = BigInteger.class;
			break;
		case MDN:
			KVObjectClass = BigInteger.class;
			break;
		case ACCTNO:
			KVObjectClass = Integer.class;
			break;
		case BANKACCTNO:
			KVObjectClass = BigInteger.class;
			break;
		case GENERICNUM:
			KVObjectClass = BigInteger.class;
			break;
		case IMSI:
			KVObjectClass = BigInteger.class;
			break;
		case ESN:
			KVObjectClass = BigInteger.class;
			break;
		case GENERICNUMLARGE:
			KVObjectClass = BigInteger.class;
			break;
		case SACCT:
			KVObjectClass = Integer.class;
			break;
		case IMEI:
			KVObjectClass = BigInteger.class;
			break;
		default:
			KVObjectClass = Integer.class;
			break;
		}
	}

	/**
	 * Installs the popup UI first. For a bound field, it then derives KVObjectClass and the
	 * initial value from the stored object, shows it, registers for undo edits and loads the
	 * validators. An unbound field only gets the default class. maxLength and the auto-advance
	 * caret listener are set up in both cases.
	 */
	private void init() {

		this.setUI(new PopupTextFieldUI());

		BigDecimal bdVal = null;

		// if a data element is bound, take the value class and value from it
		if (dataElement != null && fieldKey != null) {

			// A stored object of any class other than the four checked leaves KVObjectClass at its
			// Integer initializer and bdVal null, so the field starts blank.
			if (dataElement.getVObject(fieldKey) == null) {
				initKVObjectClassDefault();
			} else if (dataElement.getVObject(fieldKey) instanceof BigDecimal) {
				KVObjectClass = BigDecimal.class;
				bdVal = (BigDecimal) dataElement.getVObject(fieldKey);
			} else if (dataElement.getVObject(fieldKey) instanceof Integer) {
				KVObjectClass = Integer.class;
				Integer i = ((Integer) dataElement.getVObject(fieldKey));
				bdVal = new BigDecimal(i.intValue());
			} else if (dataElement.getVObject(fieldKey) instanceof String) {
				KVObjectClass = String.class;
				// A stored String must parse as a number; otherwise NumberFormatException leaves
				// init, and getInstance catches it and returns an unbound field.
				bdVal = new BigDecimal((String) dataElement.getVObject(fieldKey));
			} else if (dataElement.getVObject(fieldKey) instanceof BigInteger) {
				KVObjectClass = BigInteger.class;
				bdVal = new BigDecimal((BigInteger) dataElement
						.getVObject(fieldKey));
			}

			try {
				// A ParseException from the formatter is only printed, leaving the field without a
				// value.
				super.setValue(format(bdVal));
			} catch (ParseException e) {
				e.printStackTrace();
			}

			this.getDocument().addUndoableEditListener(this);

			// The bound KV is cast to PDataElement here; any other KV type throws
			// ClassCastException, which getInstance's fallback catches.
			validators = ValidationUtil.getValidateInfo(
					((PDataElement) dataElement).getGroup(),
					((PDataElement) dataElement).getElementName(), fieldKey);

		} else {
			initKVObjectClassDefault();
		}

		initMaxLengthDefault();

		// move focus to the next component once max length is reached

		addCaretListener(new CaretListener() {
			public void caretUpdate(CaretEvent ce) {
				if (ce.getMark() == maxLength && !startEditing)
					startEditing = true;
				else if (ce.getMark() == maxLength && startEditing && verify()) {
					transferFocus();
					startEditing = false;
				}
			}
		});
	}

	/**
	 * Converts before storing: Integer takes intValue and drops any fraction, String stores
	 * toString, and BigInteger parses toString. A KVObjectClass outside these four leaves the
	 * store untouched. Callers check dataElement for null first.
	 */
	protected void setV(BigDecimal bdVal) {
		if (bdVal == null)
			dataElement.setV(null, fieldKey);
		else if (KVObjectClass == Integer.class)
			dataElement.setV(new Integer(bdVal.intValue()), fieldKey);
		else if (KVObjectClass == BigDecimal.class)
			dataElement.setV(bdVal, fieldKey);
		else if (KVObjectClass == String.class)
			dataElement.setV(bdVal.toString(), fieldKey);
		else if (KVObjectClass == BigInteger.class)
			dataElement.setV(new BigInteger(bdVal.toString()), fieldKey);
	}

	/**
	 * Call with a String value to set.
	 * 
	 * @see RegExFormattedTextField.setV( BigDecimal)
	 * @param text
	 */
	public void setV(String text) {
		// The text is stripped of punctuation, and an empty result stores null and shows a blank
		// field. If the digits do not parse, the exception is printed and neither the store nor
		// the display changes.
		BigDecimal bdVal = null;
		String val = getUnformattedValueAsString(text);
		try {
			bdVal = (val != null && !val.equals("")) ? new BigDecimal(val)
					: null;
			if (dataElement != null)
				setV(bdVal);
			super.setValue(format(bdVal));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Parse the value
	 */
	protected void processFocusEvent(FocusEvent fe) {
		BigDecimal bdVal = null;

		DebugUtilities.debugln(" FocusEvent.... " + fe.getID() + " "
				+ this.type + " select all = " + selectAllOnFocus);

		if (fe.getID() == FocusEvent.FOCUS_GAINED) {
			FocusUtilities.setFocusTextComponent(this);
			if (selectAllOnFocus) {
				// selectAll is queued with invokeLater so it runs after the current focus-gained
				// handling has finished.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						selectAll();
					}
				});
			}
		}

		if (fe.getID() == FocusEvent.FOCUS_LOST) {
			try {
				// commitEdit runs the text through the regex formatter; a mismatch throws
				// ParseException, which the outer catch reports in the error dialog.
				commitEdit();
				String val = getUnformattedValueAsString();
				// masked values are left as they are
				if (StringUtils.contains(val, '*')) {
					super.processFocusEvent(fe);
					return;
				}
				try {
					// Example: MDN text "(123) 456-7890" unformats to "1234567890", is stored as
					// BigInteger by default, and is redisplayed as "(123) 456-7890".
					bdVal = (val != null && !val.equals("")) ? new BigDecimal(
							val) : null;
					if (dataElement != null)
						setV(bdVal);
					super.setValue(format(bdVal));
				} catch (Exception ex) {
					handleException(ex, exceptionBody, exceptionTitle);
				}
			} catch (Exception ex) {
				handleException(ex, exceptionBody, exceptionTitle);
			}
		}
		super.processFocusEvent(fe);
	}

	/**
	 * Handle Exceptions
	 * 
	 * @param e
	 *            Exception to handle
	 * @param bodyMsg
	 *            message shown after the translated type literal
	 * @param titleMsg
	 */
	public void handleException(Exception e, String bodyMsg, String titleMsg) {
		DebugUtilities.debugln("Handle Exception " + e.getMessage() + " > "
				+ bodyMsg + " > " + titleMsg);
		// The dialog appears only when a desktop pane exists; otherwise the error is just logged.
		// The dialog-frame flag brackets the modal call, and focus then returns to this field.
		if (DesktopUtilities.getDesktopPane() != null) {
			SurfaceUtilities.setDialogFrame(true);
			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
					PTranslationState.translateText(getTypeLiteral()) + " "
							+ bodyMsg, titleMsg, JOptionPane.ERROR_MESSAGE);
			SurfaceUtilities.setDialogFrame(false);
			requestFocus();
		}
	}

	/**
	 * Return the type in literal. Special entries -- We need the text comming
	 * back to translate.
	 * 
	 * @return String type in literal translate right now
	 */
	public String getTypeLiteral() {
		// Returns a translation key rather than display text; an unknown type gives the empty
		// string.
		switch (this.type) {
		case (ZIP):
			return "zip";
		case (SOCIALSECNO):
			return "social_security_number";
		case (CREDITCARDNO):
			return "credit_card_number";
		case (MDN):
			return "mdn";
		case (ACCTNO):
			return "account";
		case (BANKACCTNO):
			return "bank_account_number";
		case (GENERICNUM):
		case (GENERICNUMLARGE):
			return "number";
		case IMSI:
			return "imsi";
		case ESN:
			return "esn";
		case IMEI:
			return "imei";
		case SACCT:
			return "super_account";
		default:
			return "";
		}
	}

	/**
	 * Strips the formatting characters from the value.
	 * 
	 * @param val
	 * @return String numerical value
	 */
	public String getUnformattedValueAsString(String val) {
		switch (this.type) {
		// Dash-separated IMSI groups are left-padded to 3, 5 and 10 digits, the inverse of the
		// IMSI layout. Example: "310-26-123" becomes "310" + "00026" + "0000000123", 18 digits.
		// Only three groups fit the places array, which matches the three groups the IMSI mask
		// allows.
		case (IMSI):
			if (StringUtils.contains(val, '-')) {
				StringBuffer sb = new StringBuffer();
				StringTokenizer st = new StringTokenizer(val, "-");
				String w = "";
				int[] places = { 3, 5, 10 };
				int count = 0;
				while (st.hasMoreElements()) {
					String nxt = (String) st.nextElement();
					w = StringUtils.leftPad(nxt, places[count], '0');
					sb.append(w);
					count++;
				}
				val = sb.toString();
			}
			break;
		default:
			break;
		}
		// For every type, parentheses, dots, spaces and dashes are removed; commons-lang remove
		// returns null for null input.
		val = StringUtils.remove(val, "(");
		val = StringUtils.remove(val, ")");
		val = StringUtils.remove(val, ".");
		val = StringUtils.remove(val, " ");
		val = StringUtils.remove(val, "-");
		DebugUtilities.debugln("value parsint " + val);
		return val;
	}

	/**
	 * Returns the bound data value as a string.
	 * 
	 * @return String value of the bound data element
	 */
	public String getUnformattedValueAsUnfilteredString() {
		if (dataElement != null) {
			// Returns the stored object's toString, or "" when the field is unbound.
			return dataElement.getV(fieldKey).toString();
		}
		return "";
	}

	public String getUnformattedValueAsString() {
		// An empty field yields "" rather than null.
		if (getValue() == null) {
			return "";
		}
		String val = getValue().toString();
		return getUnformattedValueAsString(val);
	}

	/**
	 * Format to type
	 * 
	 * @param bdVal
	 * @return StringBuffer
	 */
	public StringBuffer getFormattedValueAsStringBuffer(BigDecimal bdVal) {
		// Lays out the digits of bdVal.toString() by type, left-padding with zeros to the full
		// width where a layout needs one. Examples: SSN 12345678 becomes "012-34-5678", and ACCTNO
		// 1234567890 becomes "123-4567890".
		StringBuffer buff = new StringBuffer();
		String bdValS = bdVal.toString();
		switch (this.type) {
		case ZIP:
		default:
			Integer intVal = new Integer(bdVal.intValue());
			Integer five = ConversionUtilities.getZipPart(intVal, ConversionUtilities.ZIP_FIVE);
			String fiveS = StringUtils.leftPad(five + "", 5, '0');
			buff.append(fiveS);
			// The dash and four-digit suffix are appended only when getZipPart returns a positive
			// value for ZIP_FOUR.
			Integer four = ConversionUtilities.getZipPart(intVal, ConversionUtilities.ZIP_FOUR);
			if (four != null && four.intValue() > 0) {
				buff.append("-");
				buff.append(StringUtils.leftPad(four.toString(), 4, '0'));
			}
			break;
		case CREDITCARDNO:
			String len = "RegX:cclen:" + bdValS.length() + "";
			DebugUtilities.dbgout(len, this, false);
			// Only 15-, 16- and 4-digit values produce output; any other length leaves the buffer
			// empty. Examples: 16 digits "4111111111111111" becomes "4111-1111-1111-1111", and
			// "1234" becomes "0000-0000-0000-1234".
			switch (bdValS.length()) {
				case 15:
					StringUtils.leftPad(bdValS, 15, '0');
					// 1234 567890 12345
					buff.append(bdValS.substring(0, 4));
					buff.append("-");
					buff.append(bdValS.substring(4, 10));
					buff.append("-");
					buff.append(bdValS.substring(10));
					break;
				case 16:
					bdValS = StringUtils.leftPad(bdValS, 16, '0');
					// 4567 4567 4567 4567
					buff.append(bdValS.substring(0, 4));
					buff.append("-");
					buff.append(bdValS.substring(4, 8));
					buff.append("-");
					buff.append(bdValS.substring(8, 12));
					buff.append("-");
					buff.append(bdValS.substring(12));
					break;
				case 4:
					// Just want show last 4 digits
					buff.append("0000-0000-0000-");
					buff.append(bdValS);
					break;
			}
			break;
		case MDN:
			// Example: 1234567890 becomes "(123) 456-7890"; shorter values gain leading zeros
			// first.
			bdValS = StringUtils.leftPad(bdValS, 10, '0');
			buff.append("(");
			buff.append(bdValS.substring(0, 3));
			buff.append(") ");
			buff.append(bdValS.substring(3, 6));
			buff.append("-");
			buff.append(bdValS.substring(6));
			break;
		case SOCIALSECNO:
			bdValS = StringUtils.leftPad(bdValS, 9, '0');
			buff.append(bdValS.substring(0, 3));
			buff.append("-");
			buff.append(bdValS.substring(3, 5));
			buff.append("-");
			buff.append(bdValS.substring(5));

			break;
		case ACCTNO:
			bdValS = StringUtils.leftPad(bdValS, 10, '0');
			buff.append(bdValS.substring(0, 3));
			buff.append("-");
			buff.append(bdValS.substring(3));
			break;
		case BANKACCTNO:
		case GENERICNUM:
		case GENERICNUMLARGE:
			if (padLength > 0) {
				buff.append(StringUtils.leftPad(bdValS, padLength, '0'));
			} else
				buff.append(bdValS);
			break;
		case IMSI:
			// Padded to 18 digits, then split into 3, 5 and 10 digit groups, e.g.
			// "310-00026-0000000123".
			bdValS = StringUtils.leftPad(bdValS, 18, '0');
			buff.append(bdValS.substring(0, 3));
			buff.append("-");
			buff.append(bdValS.substring(3, 8));
			buff.append("-");
			buff.append(bdValS.substring(8));
			break;
		case ESN:
			buff.append(StringUtils.leftPad(bdValS, 11, '0'));
			break;
		case IMEI:
			buff.append(StringUtils.leftPad(bdValS, 15, '0'));
			break;
		case SACCT:
			buff.append(StringUtils.leftPad(bdValS, 7, '0'));
			break;
		}

		DebugUtilities.debugln("formatted val is " + buff);
		return buff;
	}

	/**
	 * A null value or one whose int part is zero shows blank, so 0.5 also shows as "". Otherwise
	 * the value is laid out, passed through the security filter and parsed by the formatter, and a
	 * ParseException propagates to the caller. If the filter returns null, "" is returned and
	 * currBdVal keeps its old value.
	 */
	public Object format(BigDecimal bdVal) throws ParseException {
		Object sf = "";
		if (bdVal == null || bdVal.intValue() == 0) {

			setCurrBdVal("");
			return sf;
		}
		StringBuffer sb = getFormattedValueAsStringBuffer(bdVal);
		if (sb != null) {
			String s = filterForSecurity(sb.toString());
			if (s != null) {
				sf = super.getFormatter().stringToValue(s);
				setCurrBdVal(bdVal.toString());
			}
		}

		return sf;
	}

	/**
	 * Valid Expression
	 * 
	 * @return boolean true if valid
	 */
	public boolean verify() {
		// Without a formatter any text counts as valid; otherwise the current text must pass the
		// formatter's parse.
		JFormattedTextField.AbstractFormatter formatter = getFormatter();
		if (formatter != null) {
			String text = getText();
			try {
				formatter.stringToValue(text);
				return true;
			} catch (ParseException pe) {
				return false;
			}
		}
		return true;
	}

	private String filterForSecurity(String in) {
		String out = null;
		// Security level OFF or THREE shows the value in full. Level ONE masks every digit, and
		// level TWO keeps only the last four digits.
		if (getSecurityLevel() == CusUtil.SECURITY_OFF || getSecurityLevel() == CusUtil.SECURITY_LEVEL_THREE) {
			return in;
		}

		switch (this.type) {

		case (SOCIALSECNO):
			switch (getSecurityLevel()) {

			case (CusUtil.SECURITY_LEVEL_ONE):
				out = "***-**-****";
				break;
			case (CusUtil.SECURITY_LEVEL_TWO):
				// Example: "123-45-6789" becomes "***-**-6789".
				out = "***-**-" + in.substring(7);
				break;
			default:
				out = in;
			}

			break;

		case (ACCTNO):
			switch (getSecurityLevel()) {
			case (CusUtil.SECURITY_LEVEL_ONE):
				out = "***-*******";
				break;
			case (CusUtil.SECURITY_LEVEL_TWO):
				// Example: "123-4567890" takes substring(7), "7890", giving "***-***7890".
				out = "***-***" + in.substring(7);
				break;
			default:
				out = in;
			}

			break;

		case CREDITCARDNO:
			DebugUtilities.debugln("IS CC.................SecurityLevel:"
					+ getSecurityLevel());
			DebugUtilities.debugln("in len:" + in.length());

			switch (getSecurityLevel()) {
			case (CusUtil.SECURITY_LEVEL_ONE):
				// The input length identifies the layout: 4 means last four digits only, 17 is the
				// 15-digit dashed layout and 19 the 16-digit one. Other lengths leave out null,
				// and format then shows blank.
				switch (in.length()) {
				case 4:
					out = "****-****-****-****";
					break;
				case 17:
					out = "****-******-*****";
					break;
				case 19:
					out = "****-****-****-****";
					break;
				}
				break;
			case (CusUtil.SECURITY_LEVEL_TWO):
				switch (in.length()) {
				case 4:
					out = "****-****-****-" + in;
					break;
				case 17:
					// Example: "1234-567890-12345" keeps substring(13), "2345", giving
					// "****-******-*2345".
					out = "****-******-*" + in.substring(13);
					break;
				case 19:
					out = "****-****-****-" + in.substring(15);
					break;
				}
				break;
			default:
				 
				switch ( in.length() ) {
					case 4:
						out = "****-****-****-" + in;
						break;
					default:
						out = in;
						break;
					}
				break;
			}
			break;

		// for generic numbers
		case (GENERICNUMLARGE):
		case (GENERICNUM):
		case BANKACCTNO :
			switch (getSecurityLevel()) {
			case (CusUtil.SECURITY_LEVEL_ONE):
				// Example at level two: "1234567" becomes "***4567"; inputs of four characters or
				// fewer stay unmasked.
				out = StringUtils.replaceChars(in, "0123456789", "**********");
				break;
			case (CusUtil.SECURITY_LEVEL_TWO):
				if (in.length() <= 4) {
					out = in;
					break;
				}
				String first = StringUtils.replaceChars(in, "0123456789",
						"**********");
				String firstSkel = first.substring(0, in.length() - 4);
				out = firstSkel + in.substring(in.length() - 4);
				break;
			default:
				out = in;
			}
			break;

		default:
			out = in;
		}

		return out;
	}

	private int getSecurityLevel() {
		// Only the SSN, account, bank account and card types map to a customer level; every other
		// type, including the generic numbers, reports SECURITY_OFF and is shown unmasked.
		switch (this.type) {
		case SOCIALSECNO:
			return getSecurityLevel(CusUtil.SECURED_SSN);
		case ACCTNO:
			return getSecurityLevel(CusUtil.SECURED_ACCT);
		case BANKACCTNO :
			return getSecurityLevel(CusUtil.SECURED_BANKACCTNO);
		case CREDITCARDNO:
			return getSecurityLevel(CusUtil.SECURED_CREDITCARDNO);

		default:
			return CusUtil.SECURITY_OFF;
		}
	}

	private int getSecurityLevel(int securityType) {
		// With the field's display-security flag off, masking is off whatever the customer level.
		if (!isDisplaySecurityOn())
			return CusUtil.SECURITY_OFF;
		return CusUtil.getCustomerSecurityLevel(securityType);
	}

	public void setMaxLength(int max) {
		maxLength = max;
	}

	public String getXMLKey() {
		return fieldKey;
	}

	public KV getXMLElement() {
		return dataElement;
	}

	public Dimension getPreferredSize() {
		// The width is font size times columns. A bound field uses its stored field size plus one,
		// and a count of 0 or above 75 becomes 50. Example: field size 9 with a 12-point font
		// gives 10 columns, 120 pixels. The height comes from the superclass.
		if (minimalSize) {
			return super.getPreferredSize();
		}
		int col = getColumns();
		if (dataElement != null && fieldKey != null) {
			col = dataElement.getFeildSize(fieldKey);
			col++;
		}
		if (col == 0)
			col = 50;
		else if (col > 75)
			col = 50;
		Dimension dim = super.getPreferredSize();
		int size = getFont().getSize();

		return (new Dimension(size * col, (int) dim.getHeight()));

	}

	public Dimension getMinimumSize() {
		if (minimalSize) {
			return super.getMinimumSize();
		}
		// Three quarters of the preferred width at the same height.
		Dimension dim = this.getPreferredSize();
		return new Dimension((int) (dim.getWidth() * .75), (int) dim
				.getHeight());

	}

	protected BufferedImage getValidateImageRight() {
		// Loaded lazily, only for non-generic types with validators and while checkForValidate is
		// set; a load failure leaves it null, and the load is tried again on the next call.
		if (validateImageRight == null && validators != null
				&& validators.size() > 0 && checkForValidate
				&& type != GENERICNUM && type != GENERICNUMLARGE) {
			try {
				validateImageRight = ImageUtilities
						.makeBufferedImage((String) PropertiesUtilities
								.getProperty("requiredFieldImages","rightImage"));
			} catch (Exception ex) {

			}
		}
		return validateImageRight;
	}

	protected BufferedImage getValidateImageLeft() {

		// The first call that sees validators clears checkForValidate, which also stops
		// right-image attempts; paintChildren asks for the right image first, so it gets at least
		// one try. The left image is loaded only for the generic types.
		if (validateImageLeft == null && validators != null
				&& validators.size() > 0 && this.checkForValidate) {
			checkForValidate = false;
			if (type == GENERICNUM || type == GENERICNUMLARGE) {
				try {
					validateImageLeft = ImageUtilities
							.makeBufferedImage((String) PropertiesUtilities
									.getProperty("requiredFieldImages","leftImage"));
				} catch (Exception ex) {

				}
			}
		}

		return validateImageLeft;
	}

	public void setValidateImageRight(BufferedImage validateImage) {
		this.validateImageRight = validateImage;
	}

	public void setValidateImageLeft(BufferedImage validateImage) {
		this.validateImageLeft = validateImage;
	}

	public void setValidateImageRightDefault() {
		try {
			validateImageRight = ImageUtilities
					.makeBufferedImage((String) PropertiesUtilities.getProperty(
							"requiredFieldImages", "rightImage"));
		} catch (Exception ex) {

		}

	}

	public void paint(Graphics g) {

		Graphics2D g2 = ((Graphics2D) g);
		
		
		// The shared rendering hints are added before the superclass paints, so the text is drawn
		// with them.
		g2.addRenderingHints(LAFUtilities.getRenderHints());
		
		super.paint(g);
		
	}

	protected void paintChildren(Graphics g) {
		// Images are drawn after the children so they appear on top; the right image is aligned to
		// the right edge and the left one sits at the top-left corner.
		super.paintChildren(g);
		if (getValidateImageRight() != null) {
			g.drawImage(getValidateImageRight(), this.getWidth()
					- getValidateImageRight().getWidth(), 0, null);
		}
		if (getValidateImageLeft() != null) {
			g.drawImage(getValidateImageLeft(), 0, 0, null);
		}
	}

	public void setMinimalSize(boolean minimalSize) {
		this.minimalSize = minimalSize;
	}

	public Class<?> getKVObjectClass() {
		return KVObjectClass;
	}

	public void setKVObjectClass(Class<?> objectClass) {
		KVObjectClass = objectClass;
	}

	public boolean isDisplaySecurityOn() {
		return displaySecurityOn;
	}

	public void setDisplaySecurityOn(boolean displaySecurityOn) {
		this.displaySecurityOn = displaySecurityOn;
	}

	public void undoableEditHappened(UndoableEditEvent e) {
		// Each document edit is added to one lazily created UndoManager; getEdit returns null
		// until the first edit.
		if (edit == null) {
			edit = new UndoManager();
		}
		edit.addEdit(e.getEdit());
	}

	public UndoableEdit getEdit() {
		return edit;
	}

	public String getCurrBdVal() {
		return currBdVal;
	}

	public void setCurrBdVal(String currBdVal) {
		this.currBdVal = currBdVal;
	}

	private String getFormattedString(String s) {
		// Empty or non-numeric input is laid out as zero, and a ParseException from the formatter
		// returns the raw string instead.
		BigDecimal bd = (TextUtilities.isNotEmpty(s) && StringUtils.isNumeric(s) ? new BigDecimal(
				s)
				: new BigDecimal("0.00"));
		Object o = null;
		try {
			StringBuffer sb = getFormattedValueAsStringBuffer(bd);
			if (sb != null) {
				String temp = filterForSecurity(sb.toString());
				if (temp != null) {
					o = super.getFormatter().stringToValue(temp);
				}
			}
		} catch (ParseException pe) {
			o = s;
		}
		return o instanceof String ? (String) o : o.toString();
	}

	public void ensureProcessedForSecurityFields() {

		// Masked or punctuated text such as "***-**-6789" fails the numeric check, so only plain
		// digits typed over the mask are stored. Those digits are stored only when they differ
		// from the stored value after stripping whitespace.
		if (dataElement != null && TextUtilities.isNotEmpty(fieldKey)) {

			String unfsV = getUnformattedValueAsUnfilteredString();
			String currentText = getText();

			// only plain numeric text is stored
			if (!StringUtils.isNumeric(currentText))
				return;

			if (StringUtils.strip(currentText).equals(
					StringUtils.strip(unfsV)))
				return;

			setV(currentText);
		}
	}

	public void ensureProcessed() {

		// Fields with display security go through the numeric-only check. Other bound fields
		// compare the unformatted text with the stored value and store the text only when they
		// differ.
		if (displaySecurityOn) {
			ensureProcessedForSecurityFields();
		} else if (dataElement != null && TextUtilities.isNotEmpty(fieldKey)) {
			String unfsV = getUnformattedValueAsUnfilteredString();
			String unfsT = getUnformattedValueAsString(getText());

			// a five digit zip matches a stored nine digit zip ending in 0000
			if (type == ZIP && unfsT.length() == 5 && unfsV.length() == 9) {
				// Example: text "12345" against stored "123450000" becomes "123450000", so no
				// write happens.
				unfsT += "0000";
			}

			// An SSN longer than nine digits is treated as empty text before the comparison.
			if ( type == SOCIALSECNO && unfsT.length()> 9 )
				unfsT = "";
			
			if (unfsV.equals(unfsT))
				return;
			else if (TextUtilities.isEmptyEquivalent(unfsV)
					&& TextUtilities.isEmptyEquivalent(unfsT))
				return;
			else
				setV(getText());
		}
	}

	public void cancelWithoutProcessing() {
		// Uses the same comparison as ensureProcessed but never writes; text that differs from the
		// stored value is replaced with the stored value.
		if (dataElement != null && TextUtilities.isNotEmpty(fieldKey)) {
			String unfsV = getUnformattedValueAsUnfilteredString();
			String unfsT = getUnformattedValueAsString(getText());

			// a five digit zip matches a stored nine digit zip ending in 0000
			if (type == ZIP && unfsT.length() == 5 && unfsV.length() == 9) {
				unfsT += "0000";
			}

			if (unfsV.equals(unfsT))
				return;
			else if (TextUtilities.isEmptyEquivalent(unfsV)
					&& TextUtilities.isEmptyEquivalent(unfsT))
				return;
			else {
				// Reverts the display to the stored value instead of saving the edited text. An
				// empty-equivalent stored value shows as an empty field, as format shows it.
				String fsV = TextUtilities.isEmptyEquivalent(unfsV) ? "" : getFormattedString(unfsV);
				if (TextUtilities.isNotEmpty(fsV)) {
					setText(fsV);
				} else
					setText("");
			}
		}
	}
}

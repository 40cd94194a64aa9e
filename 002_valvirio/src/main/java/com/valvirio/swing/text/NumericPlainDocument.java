package com.valvirio.swing.text;

import com.valvirio.data.KV;
import com.valvirio.exception.PClientException;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

/**
 * <code>PDocument</code> that holds a number in a <code>DecimalFormat</code>.
 * Text that would not read as a number is refused, and so is text with
 * more decimals or digits than allowed, or a value above the maximum; the
 * <code>InsertErrorListener</code>s are told of each refused insert.
 * Bound KV values receive the number as a <code>BigDecimal</code>.
 *
 */
public class NumericPlainDocument extends PDocument {

    /**
     * Told when an insert is refused.
     */
    public interface InsertErrorListener {
        public void insertFailed(NumericPlainDocument doc, int offset, String str, AttributeSet a);
    }

    private DecimalFormat format;
    private boolean allowDecimals = true;
    private boolean percent = false;
    private BigDecimal maxValue = null;
    private BigDecimal minValue = null;
    private boolean transferFocusOnMax = false;
    private int kvTotalLength = -1;
    private int kvDecimalLength = -1;
    private List<InsertErrorListener> insertErrorListeners = new ArrayList<InsertErrorListener>();

    /**
     * Bound KV values are written only once the document is built.
     */
    private boolean connected = false;

    public NumericPlainDocument(DecimalFormat format, boolean allowDecimals) {
        super();
        setFormat(format);
        this.allowDecimals = allowDecimals;
        connected = true;
    }

    public NumericPlainDocument(DecimalFormat format, KV kv, String key) {
        super(kv, key);
        setFormat(format);
        this.allowDecimals = this.format.getMaximumFractionDigits() > 0;
        showKVValue();
    }

    public NumericPlainDocument(DecimalFormat format, HashMap<String, KV> kvMap) {
        super(kvMap);
        setFormat(format);
        this.allowDecimals = this.format.getMaximumFractionDigits() > 0;
        showKVValue();
    }

    public NumericPlainDocument(DecimalFormat format, HashMap<String, KV> kvMap, boolean allowDecimals) {
        super(kvMap);
        setFormat(format);
        this.allowDecimals = allowDecimals;
        showKVValue();
    }

    /**
     * Shows the bound value in this document's format in place of the text
     * that PDocument read with getV, then starts writing edits back. Text
     * that reads as no number (a new record's label such as "New") is
     * refused like typed text, leaving the document empty.
     */
    private void showKVValue() {
        KV kv = getKV();
        Object value = (kv != null && getKVKey() != null) ? kv.getVObject(getKVKey()) : null;
        try {
            if (value instanceof Number) {
                replace(0, getLength(), format.format(value), null);
            } else {
                try {
                    toNumber(getDocumentText(), false);
                } catch (ParseException e) {
                    remove(0, getLength());
                }
            }
        } catch (BadLocationException e) {
            e.printStackTrace();
        }
        connected = true;
    }

    /**
     * Never read-only: as with the other plain documents, the panel switches a numeric field
     * (enabled or editable), so the bound record's state does not lock it for good.
     */
    public boolean isReadOnly() {
        return false;
    }

    public void addInsertErrorListener(InsertErrorListener l) {
        insertErrorListeners.add(l);
    }

    public void allowDecimals(boolean option) {
        allowDecimals = option;
    }

    /**
     * The format is copied, so the shared formats of TextUtilities are never
     * changed here. A format that multiplies by 100 makes this a percent
     * document.
     */
    public void setFormat(DecimalFormat format) {
        this.format = (DecimalFormat) format.clone();
        percent = this.format.getMultiplier() == 100;
    }

    public DecimalFormat getFormat() {
        return format;
    }

    /**
     * A percent document shows hundredths of its value and takes an
     * optional percent sign: "8.25%" and "8.25" both hold 0.0825.
     */
    public boolean isPercent() {
        return percent;
    }

    public void setPercent(boolean percent) {
        this.percent = percent;
    }

    public BigDecimal getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(BigDecimal maxValue) {
        this.maxValue = maxValue;
    }

    public BigDecimal getMinValue() {
        return minValue;
    }

    /**
     * A minimum of zero or more also refuses the minus sign.
     */
    public void setMinValue(BigDecimal minValue) {
        this.minValue = minValue;
    }

    /**
     * Moves the focus on once the text reaches the maximum length.
     */
    public void setTransferFocusOnMax(boolean transferFocusOnMax) {
        this.transferFocusOnMax = transferFocusOnMax;
    }

    /**
     * The number of digits of the bound field, decimals included.
     */
    public void setKvTotalLength(int total) {
        kvTotalLength = total;
    }

    /**
     * The number of decimals of the bound field; the format shows as many.
     */
    public void setKvDecimalLength(int dec) {
        kvDecimalLength = dec;
        if (dec >= 0) {
            format.setMinimumFractionDigits(dec);
            format.setMaximumFractionDigits(dec);
        }
    }

    public void setKvTotalDecimalLength(int total, int dec) {
        setKvTotalLength(total);
        setKvDecimalLength(dec);
    }

    /**
     * The value, or null when the document is empty.
     */
    public BigDecimal getBigDecimalValue() throws ParseException, PClientException {
        BigDecimal value = toNumber(getDocumentText(), false);
        if (value != null && ((minValue != null && value.compareTo(minValue) < 0)
                || (maxValue != null && value.compareTo(maxValue) > 0))) {
            throw new PClientException("invalid_number");
        }
        return value;
    }

    public long getLongValue() throws ParseException, PClientException {
        BigDecimal value = getBigDecimalValue();
        return (value == null) ? 0 : value.longValue();
    }

    public int getIntValue() throws ParseException, PClientException {
        BigDecimal value = getBigDecimalValue();
        return (value == null) ? 0 : value.intValue();
    }

    public double getDoubleValue() throws ParseException, PClientException {
        BigDecimal value = getBigDecimalValue();
        return (value == null) ? 0 : value.doubleValue();
    }

    /**
     * Inserts the text only if the whole text then still reads as a number
     * within the limits; otherwise the listeners are told and nothing changes.
     */
    public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException {
        // PDocument's constructors insert the bound text before the format is set.
        if (format == null || text == null) {
            super.insertString(offset, text, attributes);
            return;
        }
        String current = getDocumentText();
        String proposed = current.substring(0, offset) + text + current.substring(offset);
        boolean valid = maxLength < 0 || proposed.length() <= maxLength;
        if (valid) {
            try {
                BigDecimal value = toNumber(proposed, true);
                valid = value == null || maxValue == null || value.compareTo(maxValue) <= 0;
            } catch (ParseException e) {
                valid = false;
            }
        }
        if (!valid) {
            for (InsertErrorListener l : insertErrorListeners) {
                l.insertFailed(this, offset, text, attributes);
            }
            return;
        }
        super.insertString(offset, text, attributes);

        if (transferFocusOnMax && maxLength > 0 && getLength() >= maxLength) {
            final Component owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
            if (owner instanceof JTextComponent && ((JTextComponent) owner).getDocument() == this) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        owner.transferFocus();
                    }
                });
            }
        }
    }

    /**
     * Writes the number to each bound KV as a BigDecimal. Text that holds no
     * number yet, such as "" or "-", leaves the bound values as they are.
     */
    public void connectXMLElements() {
        if (!connected) {
            return;
        }
        BigDecimal value;
        try {
            value = toNumber(getDocumentText(), true);
        } catch (ParseException e) {
            return;
        }
        if (value == null) {
            return;
        }
        for (int count = 0; count < values.size(); count++) {
            if (keys.get(count) != null) {
                values.get(count).setV(value, keys.get(count));
            }
            if (tree != null && node != null) {
                reloadTreeModel();
            }
        }
    }

    private String getDocumentText() {
        try {
            return getText(0, getLength());
        } catch (BadLocationException e) {
            return "";
        }
    }

    /**
     * Reads text in this document's format. Returns null for text without
     * digits when typing (such as "-" or "."), and for blank text.
     * While typing, the decimals, digit counts and minus sign are also
     * checked: without decimals only a zero fraction passes (as in "12.00",
     * the way a format writes a whole number).
     */
    private BigDecimal toNumber(String text, boolean typing) throws ParseException {
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        String s = text.trim();
        if (s.length() == 0) {
            return null;
        }
        if (percent && s.charAt(s.length() - 1) == symbols.getPercent()) {
            s = s.substring(0, s.length() - 1);
        }
        boolean negative = s.length() > 0 && s.charAt(0) == symbols.getMinusSign();
        if (negative) {
            if (typing && minValue != null && minValue.signum() >= 0) {
                throw new ParseException(text, 0);
            }
            s = s.substring(1);
        }

        StringBuffer digits = new StringBuffer();
        int integerDigits = 0;
        int fractionDigits = 0;
        boolean decimalSeen = false;
        boolean fractionZero = true;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
                if (decimalSeen) {
                    fractionDigits++;
                    fractionZero = fractionZero && Character.digit(c, 10) == 0;
                } else {
                    integerDigits++;
                }
            } else if (c == symbols.getDecimalSeparator() && !decimalSeen) {
                decimalSeen = true;
                digits.append('.');
            } else if (c == symbols.getGroupingSeparator() && !decimalSeen) {
                // grouping is ignored
            } else {
                throw new ParseException(text, i);
            }
        }
        if (integerDigits + fractionDigits == 0) {
            if (typing) {
                return null;
            }
            throw new ParseException(text, 0);
        }
        if (typing) {
            int maxFraction = (kvDecimalLength >= 0) ? kvDecimalLength
                    : (format.getMaximumFractionDigits() > 0 ? format.getMaximumFractionDigits() : Integer.MAX_VALUE);
            int maxInteger = (kvTotalLength >= 0) ? kvTotalLength - Math.max(kvDecimalLength, 0) : Integer.MAX_VALUE;
            if ((decimalSeen && !allowDecimals && (fractionDigits == 0 || !fractionZero))
                    || fractionDigits > maxFraction || integerDigits > maxInteger) {
                throw new ParseException(text, 0);
            }
        }

        BigDecimal value = new BigDecimal(digits.toString());
        if (negative) {
            value = value.negate();
        }
        if (percent) {
            value = value.movePointLeft(2);
        }
        return value;
    }
}

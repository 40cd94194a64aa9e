package com.valvirio.swing.text;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * <code>PlainDocument</code> that is limited to a particular length of
 * text.  This can be used as a document for <code>JTextFields</code>
 * that are limited to a particular size.
 *
 */
public class FixedLengthPlainDocument extends PlainDocument {

    /**
     * The maximum length for any strings to be inserted into the document.
     */
    private int maxLength = -1;

    public FixedLengthPlainDocument() {
    }

    public FixedLengthPlainDocument(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Override to limit the length of the string to be inserted to maxLength.
     * Beeps if the length is exceeded.
     */
    public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException {
        // A negative limit, the default, means unlimited; a limit of zero rejects all text.
        if (maxLength >= 0 && (getLength() + text.length()) > maxLength) {
            Toolkit.getDefaultToolkit().beep();
            // Keeps only what fits, so with limit 10, length 8 and "abcd" inserted, "ab" goes in
            // after a beep.
            text = text.substring(0, Math.max(0, maxLength - getLength()));
        }

        super.insertString(offset, text, attributes);
    }

    /**
     * Set the maximum number of characters allowed.
     *
     */
    public final void setMaxLength(int max) {
        // Negative values are ignored, so this setter cannot remove a limit.
        if (max >= 0) {
            maxLength = max;
        }
    }
}

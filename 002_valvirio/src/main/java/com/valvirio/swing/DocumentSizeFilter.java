/*
 * Caps a document's length: each insert and replace is checked against maxCharacters before it
 * reaches the document, and one that would overflow beeps and changes nothing.
 */
package com.valvirio.swing;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Limits a document to a maximum number of characters. Text that would go past it is refused
 * with a beep.
 */
public class DocumentSizeFilter extends DocumentFilter {

    private int maxCharacters;

    public DocumentSizeFilter(int maxCharacters) {
        this.maxCharacters = maxCharacters;
    }

    public void insertString(FilterBypass fb, int offset, String text, AttributeSet attributes) throws BadLocationException {
        // The check is on the length after the insert: with a limit of 10 and 8 characters held,
        // inserting 2 passes and inserting 3 beeps.
        if (fb.getDocument().getLength() + text.length() <= maxCharacters) {
            super.insertString(fb, offset, text, attributes);
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attributes) throws BadLocationException {
        int added = (text == null) ? 0 : text.length();
        // The replaced span is removed first, so with 10 of 10 held, swapping 3 characters for 3
        // passes; null text adds nothing, as in a plain removal.
        if (fb.getDocument().getLength() - length + added <= maxCharacters) {
            super.replace(fb, offset, length, text, attributes);
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }
}

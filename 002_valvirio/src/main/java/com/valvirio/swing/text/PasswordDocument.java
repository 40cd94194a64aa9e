package com.valvirio.swing.text;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

public class PasswordDocument extends FixedLengthPlainDocument  {
	public PasswordDocument(int max) {
		super(max);
	}
	
	 /**
     * Inserts the specified string at the specified position into this
     * document. Strings containing '&' are rejected with a beep. The attributes 
     * associated with the inserted string are also passed in.
     * 
     * @param offset     the position in the document where the string should be inserted
     * @param text       the string to insert
     * @param attributes the attributes of the string to be inserted
     * 
     * @throws        BadLocationException the given insert position is not a valid 
     *                position within the document
     */
    public void insertString(int offset, String text, AttributeSet attributes) 
        throws BadLocationException {
		// A null insert is turned into an empty insert.
		if(text == null) {
			super.insertString(offset,"",attributes);
			return;
		}
		// A single '&' anywhere rejects the whole insertion, not just that character; only text
		// without it reaches the superclass length limit.
		for(int x = 0;text.length() > x ;x++) {
			if (text.substring(x,x+1).equals("&")) {
				Toolkit.getDefaultToolkit().beep();
				return;
			}
		}
		super.insertString(offset, text, attributes);
		
	}
};

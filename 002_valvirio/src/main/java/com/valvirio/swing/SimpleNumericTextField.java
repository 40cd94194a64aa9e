package com.valvirio.swing;

import com.valvirio.swing.text.NumericPlainDocument;
import com.valvirio.util.TextUtilities;

import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.AbstractDocument;

/**
 * Numeric text field backed by a NumericPlainDocument.
 * The column count also limits the length of the input.
 */
public class SimpleNumericTextField extends JTextField {
    

    public SimpleNumericTextField() {
        super();

        // This constructor installs no size filter, so input length is limited only by the numeric
        // document.
        NumericPlainDocument doc = new NumericPlainDocument (TextUtilities.getDecimalFormat(), false);
           
        setDocument (doc);
    }

    /**
         * Constructor.
         * @param columns int value
         * @param allowDecimals boolean value
         * @param horizontalAlignment int value
         * @param text String value
         */
        public SimpleNumericTextField(int columns,
                                      boolean allowDecimals,
                                      int horizontalAlignment,
                                      String text) {
            // Text is set after the document and filter are installed, so it passes the same
            // numeric and length checks as typed input.
            this(columns, allowDecimals, horizontalAlignment);
            setText(text);
        }


    /**
     * Constructor.
     * @param columns int value
     * @param allowDecimals boolean value
     * @param horizontalAlignment int value
     */
    public SimpleNumericTextField(int columns, boolean allowDecimals, int horizontalAlignment) {
        super();

		NumericPlainDocument doc =
		                new NumericPlainDocument (allowDecimals 
		                    ? TextUtilities.getDecimalFormat()
		                    : TextUtilities.getIntFormat(), false);
        
		// limit the size based on columns
        setDocument (doc); 
        // Columns sets both the display width and, through DocumentSizeFilter, the maximum input
        // length.
        setColumns(columns);
        ((AbstractDocument)this.getDocument()).setDocumentFilter(new DocumentSizeFilter(columns));

        // setup alignment
        this.setHorizontalAlignment(horizontalAlignment);
    }

	// moves focus on once the caret mark reaches the given length
	class MyCaretListener implements CaretListener
	{
		private int myLength = -1;
		public MyCaretListener(int i)
		{
			this.myLength = i;
		}

		public void caretUpdate(CaretEvent ce)
		{
			// Only an exact match moves focus on. A mark that jumps past myLength does not.
			if (ce.getMark() == myLength)
				SimpleNumericTextField.this.transferFocus();
		}
	}
}

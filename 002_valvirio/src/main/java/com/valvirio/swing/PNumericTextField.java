/*
 * Numeric entry field whose text is held in a NumericPlainDocument, with the field mostly passing
 * calls through to that document. The value getters parse the text through the document. They
 * return zero, or null for the object getters, when ExceptionUtilities reports a level above zero.
 * A parse or client failure shows a translated status message and an error dialog, then gives
 * focus back to the field. The setters and normalize write text through the current DecimalFormat.
 * Because setDocument is overridden, each numeric document installed adds this field as its insert
 * error listener, so refused keystrokes beep.
 */
package com.valvirio.swing;

import com.valvirio.data.KV;
import com.valvirio.data.XNames;
import com.valvirio.exception.PClientException;
import com.valvirio.swing.text.NumericPlainDocument;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.Toolkit;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.HashMap;

import javax.swing.JOptionPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.Document;

/**
 * Numeric Text Field.
 * This field has options for the number of digits to the right of the decimal that are allowed to be entered.
 * A maximum number of digits can also be set.
 */

public class PNumericTextField extends PTextField implements NumericPlainDocument.InsertErrorListener {

	public PNumericTextField() {
		this(false);
	}

	public PNumericTextField(boolean allowDecimals) {

		// align data to the trailing edge
		setHorizontalAlignment(TRAILING);
		// Goes through the overridden setDocument, which registers this field for refused-insert
		// callbacks.
		setDocument(new NumericPlainDocument(TextUtilities.getDecimalFormat(), allowDecimals));
	}

	public PNumericTextField(DecimalFormat format, KV kv, String key) {

		// align data to the trailing edge
		setHorizontalAlignment(TRAILING);
		setDocument(new NumericPlainDocument(format, kv, key));
	}

	// construct from a KV object
	public PNumericTextField(KV kv, String key) {

		HashMap<String, KV> hm = new HashMap<String, KV>();
		hm.put(key, kv);

		// The document takes the KV in a map keyed by the given key, so the bounds and lengths it
		// reads come from that entry.
		NumericPlainDocument npd = new NumericPlainDocument(TextUtilities.getDecimalFormat(), hm);

		setDocument(npd);

		// align data to the trailing edge
		setHorizontalAlignment(TRAILING);
	}
	
  // construct from a KV object, with or without decimals
  public PNumericTextField(KV kv, String key, boolean allowDecimals) {

    HashMap<String, KV> hm = new HashMap<String, KV>();
    hm.put(key, kv);

    // An integer-only field gets the integer format, so parsing and display match the refusal of
    // decimal input.
    DecimalFormat fmt;
    if (allowDecimals) {
      fmt = TextUtilities.getDecimalFormat();
    } else {
      fmt = TextUtilities.getIntFormat();
    }
    NumericPlainDocument npd = new NumericPlainDocument(fmt, hm, allowDecimals);

    setDocument(npd);

    // align data to the trailing edge
    setHorizontalAlignment(TRAILING);
  }

	public void allowDecimals(boolean option) {
		((NumericPlainDocument) getDocument()).allowDecimals(option);
	}
	
	public  void setFormat(DecimalFormat format) {
		((NumericPlainDocument) getDocument()).setFormat(format);
		// Rewrites the current text in the new format, for example so its decimal places change at
		// once.
		normalize();
	}
	
	public DecimalFormat getFormat() {
		return((NumericPlainDocument) getDocument()).getFormat();
		
	}
	
	public boolean isPercent() {
	  if( getDocument() instanceof NumericPlainDocument) {
	    return((NumericPlainDocument) getDocument()).isPercent();
	  }
	  return false;
	}
	
	public void setPercent(boolean percent) {
	  if( getDocument() instanceof NumericPlainDocument) {
	    ((NumericPlainDocument) getDocument()).setPercent(percent);
	  }
	}
	
	public long getLongValue() {
		try {
			long val = ((NumericPlainDocument) getDocument()).getLongValue();
			// A parse that succeeds still yields 0 if an error level has been recorded.
			return (ExceptionUtilities.getLastLevel() > 0) ? 0 : val;

		} catch (ParseException ex) {
			handleException(ex);
		} catch (PClientException ex) {
			handlePClientException(ex);
		}

		return 0;
	}

	public int getIntValue() {
		try {
			int val = ((NumericPlainDocument) getDocument()).getIntValue();
			return (ExceptionUtilities.getLastLevel() > 0) ? 0 : val;

		} catch (ParseException ex) {
			handleException(ex);
		}

		catch (PClientException ex) {
			handlePClientException(ex);
		}

		return 0;
	}

	public double getDoubleValue() {
		try {
			double val = ((NumericPlainDocument) getDocument()).getDoubleValue();
			return (ExceptionUtilities.getLastLevel() > 0) ? 0.0 : val;

		} catch (ParseException ex) {
			handleException(ex);
		}

		catch (PClientException ex) {
			handlePClientException(ex);
		}

		return 0;
	}

	public Number getNumberValue() {
		try {
			// Catches any Exception rather than only the two checked ones, so every failure ends
			// in the error dialog and BIG_ZERO.
			Number val = ((NumericPlainDocument) getDocument()).getBigDecimalValue();
			if (ExceptionUtilities.getLastLevel() > 0) 
				return null;
			else if (val != null) 
				return val;
		} catch (Exception ex) {
			handleException(ex);
		}
		// Reached both after an error and when the document returns null for empty text.
		return XNames.BIG_ZERO;
	}

	public BigDecimal getBigDecimalValue() {
		try {
			BigDecimal val = ((NumericPlainDocument) getDocument()).getBigDecimalValue();
			if (ExceptionUtilities.getLastLevel() > 0) 
				return null;
			else if (val != null) 
				return val;
		} catch (Exception ex) {
			handleException(ex);
		}

		return XNames.BIG_ZERO;
	}

	public Integer getIntegerValue() {
		try {
			BigDecimal val = ((NumericPlainDocument) getDocument()).getBigDecimalValue();
			if (ExceptionUtilities.getLastLevel() > 0) 
				return null;
			else if (val == null) 
				return new Integer(0);
			else return new Integer((val.intValue()));
		} catch (Exception ex) {
			handleException(ex);
		}

		return new Integer(0);
	}

	public void setBigDecimalValue(BigDecimal bd) {

		// Formats the double form of the value, and a null argument throws NullPointerException.
		setText(getFormat().format(bd.doubleValue()));
	}

	public void setValue(Number number) {

		setText(getFormat().format(number));
	}

	public void setValue(int l) {

		// DecimalFormat widens the int to long, so no decimal part is written.
		setText(getFormat().format(l));
	}

	public void setValue(double d) {

		setText(getFormat().format(d));
	}


	// normalize the value
	public void normalize() {
		// If the text fails to parse, the error dialog appears here first and the field is then
		// rewritten as formatted zero.
		Number val = getNumberValue();
		if (val != null) {
			setText(getFormat().format(val));
		} else {
			setText(getFormat().format(0L));
		}
	}

	// get the maximum value allowed (if any)
	public BigDecimal getMaxValue() {
		return (((NumericPlainDocument) getDocument()).getMaxValue());
	}

	// set the maximum value allowed
	public void setMaxValue(BigDecimal maxValue) {
		((NumericPlainDocument) getDocument()).setMaxValue(maxValue);
	}

	// get the minimum value allowed (if any)
	public BigDecimal getMinValue() {
		return (((NumericPlainDocument) getDocument()).getMinValue());
	}

	// set the minimum value allowed
	public void setMinValue(BigDecimal minValue) {
		((NumericPlainDocument) getDocument()).setMinValue(minValue);
	}

	// set the maximum length
	@Override
	public void setMaxLength(int max) {
		// The limit goes both to the base field and to the document, which enforces it during
		// inserts.
		super.setMaxLength(max);
		((NumericPlainDocument) getDocument()).setMaxLength(max);
	}

	public void setTransferFocusOnMax(boolean transferFocusOnMax) {
		((NumericPlainDocument) getDocument()).setTransferFocusOnMax(transferFocusOnMax);
	}

	public void setKvTotalLength(int total) {
		((NumericPlainDocument) getDocument()).setKvTotalLength(total);
	}

	public void setKvDecimalLength(int dec) {
		((NumericPlainDocument) getDocument()).setKvDecimalLength(dec);
	}

	public void setKvTotalDecimalLength(int total, int dec) {
		((NumericPlainDocument) getDocument()).setKvTotalDecimalLength(total, dec);
	}

	// report an invalid number
	private void handleException(Exception e) {

		// The dialog-frame flag stays set for the whole time the modal dialog is open and is
		// cleared only after it closes.
		SurfaceUtilities.setDialogFrame(true);

		// A status-panel message and a modal dialog both report the same translated invalid_number
		// text.
		PStatusPanel.showStatus(new PStatusTimer(PTranslationState.translateText("invalid_number"), 10000));

		JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), 
		    PTranslationState.translateText("invalid_number"),
		    PTranslationState.translateText("input_error"), 
		    JOptionPane.ERROR_MESSAGE);

		// debug
		e.printStackTrace();

		requestFocus();

		SurfaceUtilities.setDialogFrame(false);
	}

	// report a PClientException, showing its translated message
	private void handlePClientException(PClientException e) {

		SurfaceUtilities.setDialogFrame(true);

		PStatusPanel.showStatus(new PStatusTimer(PTranslationState.translateText("invalid_number"), 10000));

		// Unlike handleException, the dialog text is the exception message, passed through
		// translation as a key.
		JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), 
		    PTranslationState.translateText(e.getMessage()),
		    PTranslationState.translateText("input_error"), 
		    JOptionPane.ERROR_MESSAGE);

		requestFocus();

		SurfaceUtilities.setDialogFrame(false);
	}

	// A numeric document tells the field of each refused insert
	@Override
	public void setDocument(Document doc) {
		super.setDocument(doc);
		// Other document types are accepted but add no listener.
		if (doc instanceof NumericPlainDocument) {
			((NumericPlainDocument) doc).addInsertErrorListener(this);
		}
	}

	// When typed characters don't work we get called here
	@Override
	public void insertFailed(NumericPlainDocument doc, int offset, String str, AttributeSet a) {

		// The refused text is dropped, and the user hears only a beep.
		Toolkit.getDefaultToolkit().beep();
	}

	public void setNumber(Object val) {

		DecimalFormat nf = getFormat();

		if (val instanceof Number)
			setValue((Number) val);
		else if (val instanceof String) {
			try {
				// Strings are parsed with this field's own format, so text already formatted for
				// it parses back, while "abc" falls to zero.
				Number num = nf.parse((String) val);
				setValue(num);
			} catch (ParseException pex) {
				setValue(0);
			}
		} else
			setValue(0);

		// Reformats whatever was set, so the text always ends in canonical form.
		normalize();
	}
}

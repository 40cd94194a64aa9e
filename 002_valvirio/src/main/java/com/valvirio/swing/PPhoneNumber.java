/*
 * Edits a phone number as three numeric parts in a masked text field. When built with a data
 * element and three keys, it shows those parts on creation and writes them back as BigIntegers on
 * each focus loss whose edit commits. getInstance builds the mask formatter and picks the
 * constructor; init fills the display, loads validation info and installs a caret listener that
 * moves focus once the mask is complete. areaCode, exchange and line are the state shared by
 * processFocusEvent, the setters and getPhoneNumber. A required-field image is painted when
 * validation info exists.
 */
package com.valvirio.swing;

import com.valvirio.data.KV;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.plaf.metal.PopupTextFieldUI;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.ValidationUtil;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.FocusEvent;
import java.awt.image.BufferedImage;
import java.math.BigInteger;
import java.text.ParseException;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JFormattedTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.MaskFormatter;

import org.apache.commons.lang.StringUtils;

public class PPhoneNumber extends JFormattedTextField {

	/**
	 * Fourteen characters long; caretUpdate compares the caret mark with this length to detect the
	 * end of the mask.
	 */
	protected static String PHONE_MASK = "(###) ###-####";

	protected KV dataElement;
	protected String areaCodeFieldKey;
	protected String exchangeFieldKey;
	protected String lineFieldKey;

	/**
	 * Last known parts; null until init, a setter or a focus loss fills them.
	 */
	protected BigInteger areaCode;
	protected BigInteger exchange;
	protected BigInteger line;
	
	/**
	 * Arms the auto-advance: set the first time the caret reaches the end of the mask, cleared
	 * after focus moves on.
	 */
	protected boolean startEditing = false;
	/**
	 * Validation entries for the area-code key; a non-empty list makes getValidateImageRight load
	 * the required image.
	 */
	private List<?> validators = null;

	protected boolean checkForValidate = true;
	protected BufferedImage validateImageRight = null;
	protected BufferedImage validateImageLeft = null;
	
	/**
	 * Fallback with no formatter and no data element, used only when the mask cannot be parsed.
	 */
	private PPhoneNumber() {
		super();
		init();
	}

	private PPhoneNumber( MaskFormatter formatter ) {
		super( formatter );
		init();
	}

	private PPhoneNumber( KV e, String ac, String ex, String ln, MaskFormatter formatter ) {
		super( formatter );
		dataElement = e;
		areaCodeFieldKey = ac;
		exchangeFieldKey = ex;
		lineFieldKey = ln;
		init();
	}
	
	public static PPhoneNumber getInstance(KV data, String ac, String ex, String ln) {
		PPhoneNumber phone = null;
		try {
			// On a ParseException the plain constructor is used, which drops the element and keys,
			// so nothing is bound.
			MaskFormatter formatter = new MaskFormatter( PHONE_MASK );
			formatter.setPlaceholderCharacter( '_' );
			phone = new PPhoneNumber(data, ac, ex, ln, formatter);
		} catch (ParseException e) {
			ExceptionUtilities.handleException(e);
			phone = new PPhoneNumber();
		}
		return phone;
	}
	
	public static PPhoneNumber getInstance() {
		PPhoneNumber phone = null;
		try {
			MaskFormatter formatter = new MaskFormatter( PHONE_MASK );
			formatter.setPlaceholderCharacter( '_' );
			phone = new PPhoneNumber(formatter);
		} catch (ParseException e) {
			ExceptionUtilities.handleException(e);
			phone = new PPhoneNumber();
		}
		return phone;
	}
	
    private void init() {
		// display data if any
		if (dataElement != null) {
			// A missing value throws NullPointerException and a text the mask rejects throws
			// ParseException; both are swallowed before any part is set, leaving the field empty.
			try {
				StringBuffer buff = new StringBuffer();
				buff.append("(");
				buff.append(StringUtils.leftPad(dataElement.getVObject(areaCodeFieldKey).toString(), 3, "0"));
				buff.append(") ");
				buff.append(StringUtils.leftPad(dataElement.getVObject(exchangeFieldKey).toString(), 3, "0"));
				buff.append("-");
				buff.append(StringUtils.leftPad(dataElement.getVObject(lineFieldKey).toString(), 4, "0"));
				super.setValue(super.getFormatter().stringToValue(buff.toString()));
				// The parts are parsed from the raw values rather than the padded text, so 5 stays
				// 5.
				areaCode = new BigInteger(dataElement.getVObject(areaCodeFieldKey).toString());
				exchange = new BigInteger(dataElement.getVObject(exchangeFieldKey).toString());
				line = new BigInteger(dataElement.getVObject(lineFieldKey).toString());

			} catch (ParseException | NullPointerException pe) {
			}

			// Validation info is looked up only for a PDataElement, by its group, element name and
			// the area-code key.
			if (dataElement != null && dataElement instanceof PDataElement) {
				validators = ValidationUtil.getValidateInfo(((PDataElement) dataElement).getGroup(),
						((PDataElement) dataElement).getElementName(), areaCodeFieldKey);
			}
		}
				
		setUI( new PopupTextFieldUI() );

		// move focus on once the whole mask is filled in
		addCaretListener(new CaretListener() {
		  public void caretUpdate(CaretEvent ce) {
			// The first caret event with the mark at the end only arms; a later one there moves
			// focus only if verify() accepts the text, so a mask still holding underscore
			// placeholders keeps focus.
			if( ce.getMark()==PHONE_MASK.length() && !startEditing ) {
				startEditing = true;
			} else if( ce.getMark()==PHONE_MASK.length() && startEditing ) {
				if( verify() ) {
					transferFocus();
					startEditing = false;
				}
			}
		  }
		});
	}

    @Override
	protected void processFocusEvent(FocusEvent fe) {
    	// Only focus loss is handled here; super.processFocusEvent runs last in every case, after
    	// the element has been written.
    	if( fe.getID()==FocusEvent.FOCUS_LOST ) {
    	    boolean committed = false;
    	    try {
    	       // commitEdit throws when the text does not fit the mask; committed then stays false
    	       // and nothing is written.
    	       commitEdit();
    	       committed = true;
    	       // Splitting on the mask punctuation and x yields the three digit groups, e.g. (005)
    	       // 123-0042 gives 005, 123 and 0042, parsed to 5, 123 and 42.
    	       StringTokenizer st = new StringTokenizer( getValue().toString(), "() -x" );
    	       String ac = st.nextToken();
    	       String ex = st.nextToken();
    	       String ln = st.nextToken();
    	       DebugUtilities.debugln( "phone parsint " + ac + " " + ex + " " + ln );
               
    	       // A part that fails to parse keeps its earlier value and focus is requested back.
    	       try {
    	    	   areaCode = new BigInteger( ac );
    	       } catch ( Exception e ) {
    	    	   DebugUtilities.debugln( "invalid area code" );
    	           requestFocus();
    	       }
               
    	       try {
    	    	   exchange = new BigInteger( ex );
    	       } catch ( Exception e ) {
    	    	   DebugUtilities.debugln( "invalid exchange" );
    	           requestFocus();
    	       }
               
    	       try {
    	    	   line = new BigInteger( ln );
    	       } catch ( Exception e ) {
    	    	   DebugUtilities.debugln( "invalid line" );
    	           requestFocus();
    	       }
  	       } catch ( Exception e ) {
  	    	   DebugUtilities.debugln( "other exception in phone number " );
  	       }		
    	    
    	   // All three parts are written on every focus loss whose edit commits. A part that was
    	   // never set is written as null.
    	   if( committed && dataElement!=null ) {
               dataElement.setV( areaCode, areaCodeFieldKey );
               dataElement.setV( exchange, exchangeFieldKey );
               dataElement.setV( line, lineFieldKey );		
    	   }
       }
    	super.processFocusEvent(fe);
    }
    
    public BigInteger getAreaCode() {
		return areaCode;
	}

	public BigInteger getExchange() {
		return exchange;
	}

	public BigInteger getLine() {
		return line;
	}

	/**
	 * Missing parts count as zero; ConversionUtilities.replacePhonePart places each part into one
	 * combined number.
	 */
	public BigInteger getPhoneNumber() {
    	BigInteger ac = null;
    	if( areaCode!=null )
    		ac = areaCode;
    	else
    		ac = new BigInteger("0");
    	BigInteger ex = null;
    	if( exchange!=null )
    		ex = exchange;
    	else
    		ex = new BigInteger("0");
    	BigInteger ln = null;
    	if( line!=null )
    		ln = line;
    	else
    		ln = new BigInteger("0");

    	BigInteger phone = new BigInteger("0");		
       	phone = ConversionUtilities.replacePhonePart( phone, ac, ConversionUtilities.AREA_CODE );
       	phone = ConversionUtilities.replacePhonePart( phone, ex, ConversionUtilities.EXCHANGE );
       	phone = ConversionUtilities.replacePhonePart( phone, ln, ConversionUtilities.LINE );
    	return phone;
	}

	/**
	 * Splits a combined number with ConversionUtilities.getPhonePart, then shows it padded as in
	 * init; a ParseException is swallowed, leaving the parts updated but the display as it was.
	 */
	public void setPhoneNumber(BigInteger phone) {
		areaCode = ConversionUtilities.getPhonePart( phone, ConversionUtilities.AREA_CODE );
		exchange = ConversionUtilities.getPhonePart( phone, ConversionUtilities.EXCHANGE );
		line = ConversionUtilities.getPhonePart( phone, ConversionUtilities.LINE );
        StringBuffer buff = new StringBuffer();
   		buff.append( "(" );
   		buff.append( StringUtils.leftPad(areaCode.toString(), 3, "0" ) );
   		buff.append( ") ");
   		buff.append( StringUtils.leftPad(exchange.toString(), 3, "0" ) );
   		buff.append( "-");
   		buff.append( StringUtils.leftPad(line.toString(), 4, "0" ) );
        try {
        	super.setValue( super.getFormatter().stringToValue( buff.toString() ) );
        } catch ( ParseException e ) {
    	}
	}
	
	/**
	 * Each part must be non-null since toString is called on it; leftPad does not cut a part
	 * longer than its width, so the mask rejects it and only the stored parts change.
	 */
	public void setPhoneNumber(BigInteger ac, BigInteger ex, BigInteger ln) {
		areaCode = ac;
		exchange = ex;
		line = ln;
        StringBuffer buff = new StringBuffer();
   		buff.append( "(" );
   		buff.append( StringUtils.leftPad(areaCode.toString(), 3, "0" ) );
   		buff.append( ") ");
   		buff.append( StringUtils.leftPad(exchange.toString(), 3, "0" ) );
   		buff.append( "-");
   		buff.append( StringUtils.leftPad(line.toString(), 4, "0" ) );
        try {
        	super.setValue( super.getFormatter().stringToValue( buff.toString() ) );
        } catch ( ParseException e ) {
    	}
	}

	/**
	 * True when no formatter is set or the current text parses under it; nothing is committed.
	 */
	public boolean verify() {
        JFormattedTextField.AbstractFormatter formatter = getFormatter();
        if ( formatter != null ) {
        String text = getText();
        try {
            formatter.stringToValue( text );
            return true;
        } catch ( ParseException pe ) {
            return false;
        }
        } else
            return true;
   }

	@Override
	public Dimension getPreferredSize() {
		// Columns are the three field sizes plus 4, or getColumns() when unbound; 0 or more than
		// 75 becomes 50. Width is font size times columns, e.g. sizes 3, 3 and 4 with a 12-point
		// font give 14 columns and 168 pixels.
		int col = getColumns();
		if( dataElement!=null && areaCodeFieldKey!=null && exchangeFieldKey!=null && lineFieldKey!=null ) {
			col = dataElement.getFeildSize( areaCodeFieldKey );
			col += dataElement.getFeildSize( exchangeFieldKey );
			col += dataElement.getFeildSize( lineFieldKey );
			col += 4;
		}
		if( col==0 )
			col = 50;
		else
			if( col>75 )
				col = 50;
		Dimension dim = super.getPreferredSize();
		int size = getFont().getSize();
		return new Dimension( size*col, (int)dim.getHeight() );
	}

	@Override
	public Dimension getMinimumSize() {
		// Minimum width is three quarters of the preferred width, at the same height.
		Dimension dim = getPreferredSize();
		return new Dimension( (int)(dim.getWidth()*.75), (int)dim.getHeight() );
	}

	protected BufferedImage getValidateImageRight() {
		// Loads the required-field image lazily, only while checkForValidate is true and
		// validation info exists; a loading failure is dropped and retried on the next call.
		if( validateImageRight==null && checkForValidate && validators!=null && validators.size()>0 ) {
			try {
				validateImageRight = ImageUtilities.makeBufferedImage( (String) PropertiesUtilities.getProperty( "requiredFieldImages", "rightImage" ) );
		    } catch ( Exception e ) {
		    }
		}
		return validateImageRight;
	}
	protected BufferedImage getValidateImageLeft() {
		// The first call with no left image clears checkForValidate, which stops any later lazy
		// loading on the right.
		if( validateImageLeft == null && checkForValidate ) {
			checkForValidate = false;
		}
		return validateImageLeft;
	}
    
	public void setValidateImageRight( BufferedImage img ) {
		validateImageRight = img;
	}
	public void setValidateImageLeft( BufferedImage img ) {
		validateImageLeft = img;
	}

	public void setValidateImageRightDefault() {
		try {
			// Loads the image regardless of validators; on failure the previous image stays.
			validateImageRight = ImageUtilities.makeBufferedImage( (String) PropertiesUtilities.getProperty( "requiredFieldImages", "rightImage" ) );
	    } catch ( Exception e ) {
	    }
	}   
    
    @Override
	public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        g2.addRenderingHints(LAFUtilities.getRenderHints());
        super.paint(g);
    }

	@Override
	protected void paintChildren(Graphics g) {
		// The right image is fetched before the left, so it gets its chance to load before
		// getValidateImageLeft clears checkForValidate; it is drawn 15 pixels in from the right
		// edge.
		super.paintChildren(g);
		if( getValidateImageRight() != null ) {
			g.drawImage( getValidateImageRight(), getWidth()-getValidateImageRight().getWidth()-15,0,null);
		}
		if( getValidateImageLeft() != null ) { 
			g.drawImage( getValidateImageLeft(), 0, 0,null); 
		}
	}
	
}

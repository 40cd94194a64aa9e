/*
 * Edits a US ZIP code as text and keeps it as an Integer in a KV data element under a field key.
 * getInstance builds the field with a regex formatter. init then loads the stored number, turns it
 * into display text with formatZipCode and installs the popup text UI. When focus leaves,
 * processFocusEvent commits the text, strips separators, parses the digits, writes the number back
 * to the element and redisplays it. Bad input raises an error dialog and asks for focus again. The
 * preferred width follows the element's field size for the key.
 */
package com.valvirio.swing;

import com.valvirio.data.KV;
import com.valvirio.swing.plaf.metal.PopupTextFieldUI;
import com.valvirio.swing.text.RegExFormatter;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.SurfaceUtilities;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.FocusEvent;
import java.text.DecimalFormat;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatter;

import org.apache.commons.lang.StringUtils;

/**
 * data aware swing component wrapping 5 or 9 digit US Zip Codes
 * provides support for XML update and default enforcement of xml
 * protected max lenth
 */
public class PZipCode extends JFormattedTextField {
    
    //////////////////////////////////
    // params
    
    protected static String ZIP_MASK = 
        "(^\\d{1,5}$)|(^\\d{1,5}[- ]\\d{4}$)|(^\\d{9}$)";

    //////////////////////////////////
    // local vars

	protected KV dataElement;		// the XML data element described by this component
	protected String zipFieldKey;			// field key in dataElement 
    /**
     * Holds the last value parsed on focus loss. It stays null until a focus loss parses
     * successfully, and init does not set it.
     */
    protected Integer zipCode;

    private PZipCode () {
        super();

        init();
    }

    private PZipCode(DefaultFormatter formatter) {
        super (formatter);
        
        init();
    }

    /**
     * Both fields must be assigned before init runs, because init reads the element and key to
     * load the starting value.
     */
    private PZipCode(KV e, String zip, DefaultFormatter formatter) {
        super (formatter);

        dataElement = e;
        zipFieldKey = zip;

        init();
    }

    public static PZipCode getInstance (KV data, String zip) {
        
        PZipCode zipField = null;
        
        try {
            // If building the formatter or the field throws, the fallback field has no data
            // element or key, so it neither loads nor stores a value.
            RegExFormatter formatter = new RegExFormatter(ZIP_MASK);
            zipField = new PZipCode(data, zip, formatter);
        } catch (Exception e) {
            ExceptionUtilities.handleException (e);
            zipField = new PZipCode ();
        }
        
        return zipField;
    }

    private void init () {
        
        // set the inital field properties
        if (dataElement != null) {
            
            // The cast requires the stored value to be an Integer or null. A null value leaves the
            // field empty, because formatZipCode returns null for it.
            Integer zipc = (Integer) dataElement.getVObject (zipFieldKey);
                
            try {
                super.setValue ( formatZipCode(zipc));
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }
        }
        
        setUI (new PopupTextFieldUI ());
    }
	
    static protected DecimalFormat fiveFormat = new DecimalFormat ("00000");
    static protected DecimalFormat fourFormat = new DecimalFormat ("0000");

	protected void processFocusEvent (FocusEvent fe) {

		if (fe.getID() == FocusEvent.FOCUS_LOST) {
            try {
                commitEdit ();
                
                // Empty or non-matching text fails in commitEdit or in the parse below, and the
                // catch shows the error dialog. Valid input such as "12345-6789" or "12345 6789"
                // becomes "123456789" before parsing.
                String zip = StringUtils.remove (getValue().toString(), "-");
                zip = StringUtils.remove (zip, " ");
                
                DebugUtilities.debugln ("zip parsint " + zip);
                
                zipCode = new Integer (zip);

			    if (dataElement != null)
				    dataElement.setV (zipCode, zipFieldKey); 
                
                // Redisplay normalises the text, so input "1234" is parsed as 1234 and shown as
                // "01234".
                super.setValue ( formatZipCode(zipCode) );

            } catch (Exception e) {
                SurfaceUtilities.setDialogFrame(true);
                POptionPane.showMessageDialog (
                    DesktopUtilities.getDesktopPane(), 
                    PTranslationState.translateText ("invalid_zip_code_format"), 
                    PTranslationState.translateText ("input_error"), 
                    POptionPane.ERROR_MESSAGE);
                SurfaceUtilities.setDialogFrame(false);
                
                // Focus is requested back so the user stays in the field until the text is valid.
                // super still receives the focus-lost event below.
                requestFocus ();
            }
		} 
		
		super.processFocusEvent (fe);
	}

    public Integer getZipCode () {
        return zipCode;
    }
    
    /**
     * Values under 100000 print as five zero-padded digits, so 2134 gives "02134". Larger values
     * split into the first five and the last four digits: 123456789 gives 12345 and 6789, so
     * "12345-6789". A zero last part is dropped, so 123450000 gives "12345". The text is passed
     * through the field's formatter, which throws ParseException if it rejects it.
     */
    public Object formatZipCode (Integer zipC) throws java.text.ParseException {
        
        if (zipC == null)
            return null;
        
        StringBuffer buff = new StringBuffer ();
        
        if (zipC.intValue() < 100000) {
            buff.append (fiveFormat.format (zipC));
            
        } else {
            int five = zipC.intValue() / 10000;
            
            buff.append (fiveFormat.format (five));
            
            int four = zipC.intValue() - (five * 10000);
            if (four > 0) {
                buff.append ("-");
                buff.append ( fourFormat.format(four) );
            }
        }
        
        DebugUtilities.debugln ("zip code buff is " + buff);
        
        return super.getFormatter().stringToValue(buff.toString());
    }

	public String getXMLKey () {

		return zipFieldKey;
	}

	public KV getXMLElement () {

		return dataElement;
	}

	/**
	 * Width in pixels is the font size times a column count. The count is the element's field size
	 * plus one when element and key are set, otherwise getColumns. A count of 0 or above 75
	 * becomes 50. Example: field size 9 with a 12-point font gives 10 columns and 120 pixels.
	 * Height comes from super.
	 */
	public Dimension getPreferredSize () {
					
		int col = getColumns ();
		if (dataElement != null && zipFieldKey != null) {

			col = dataElement.getFeildSize (zipFieldKey);
			col++;	
		}

		// fall back to 50 columns for an unset or oversized width
		if (col == 0) {
			col = 50;
		} else if (col > 75) {
			col = 50;
		}
		
		Dimension dim = super.getPreferredSize();
		int size = getFont().getSize();
		return new Dimension (size * col, (int)dim.getHeight() );
	}

	public Dimension getMinimumSize () {

		// Minimum width is three quarters of the preferred width, so 120 becomes 90; the height is
		// unchanged.
		Dimension dim = getPreferredSize ();
		return new Dimension ((int) (dim.getWidth() * .75), (int)dim.getHeight() );
	}
      
    public void paint (Graphics g) {

        Graphics2D g2 = (Graphics2D)g;
        // The hints are added before super.paint so the text is drawn with them.
        g2.addRenderingHints (LAFUtilities.getRenderHints ());
        
        super.paint (g);
    } 
}

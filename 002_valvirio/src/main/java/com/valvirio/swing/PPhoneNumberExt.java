/*
 * Combines a phone field and a numeric extension field on one panel, separated by an x label,
 * optionally bound to a data element through four keys. The constructors store the element and
 * keys before init, which creates both fields through their lazy getters and adds them, so both
 * fields exist after construction. getValue and setValue exchange a two-element list holding the
 * phone value and the extension as BigDecimal.
 */
package com.valvirio.swing;

import com.valvirio.data.KV;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class PPhoneNumberExt extends JPanel {

	protected PPhoneNumber phone = null;
	protected PNumericTextField ext = null;

	protected KV dataElement;
	protected String areaCodeFieldKey;
	protected String exchangeFieldKey;
	protected String lineFieldKey;
	protected String extFieldKey;

	public PPhoneNumberExt() {
		super();
		setLayout( new GridBagLayout() );
		init();
	}

	public PPhoneNumberExt(KV e, String ac, String ex, String ln, String ext ) {
		super();
		setLayout( new GridBagLayout() );
		dataElement = e;
		areaCodeFieldKey = ac;
		exchangeFieldKey = ex;
		lineFieldKey = ln;
		extFieldKey = ext;
		
		init();
	}
	
    private void init() {
        PLabel x = new PLabel();
        x.setText( "x", false );
        
       	G.makeComponent(this, getPhoneField(), 1, 1, 1, 1, .2, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
       	G.makeComponent(this, G.horz(5), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
       	G.makeComponent(this, x,        3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
       	G.makeComponent(this, G.horz(3), 4, 1, 1, 1, 0,  0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );       	
       	G.makeComponent(this, getExtField(), 5, 1, 2, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
	}
    
    private PPhoneNumber getPhoneField() {
        // Creates the phone field on first use with the stored element and keys; after the
        // no-argument constructor these are null and the field is unbound.
        if( phone==null ) phone = PPhoneNumber.getInstance(dataElement, areaCodeFieldKey, exchangeFieldKey, lineFieldKey);
        
        return phone;
    }

    private PNumericTextField getExtField() {
        if( ext==null ) {
        	ext = new PNumericTextField( TextUtilities.getIntFormat(), dataElement, extFieldKey );
 
        }
        return ext;
    }
    
    @Override
	public void setEnabled( boolean enable ) {
    	// Only the editability of the two fields changes; super.setEnabled is not called, so the
    	// panel's own enabled flag keeps its value.
    	phone.setEditable( enable );
    	ext.setEditable( enable );
    }
    
    public List<Object> getValue() {
    	// Index 0 is the phone field's formatted value, index 1 the extension as BigDecimal.
    	ArrayList<Object> vals = new ArrayList<Object>(2);
    	vals.add( phone.getValue() );
    	vals.add( ext.getBigDecimalValue() );
    	return vals;
    }
    
    public void setValue( List<Object> vals ) {
    	// Needs at least two entries and a BigDecimal or null at index 1, else get or the cast
    	// throws; a null entry leaves that field unchanged.
    	if( vals!=null ) {
    		Object v1 = vals.get(0);
    		if( v1!=null ) phone.setValue( v1 );
    		BigDecimal v2 = (BigDecimal) vals.get(1);
    		if( v2!=null ) ext.setBigDecimalValue( v2 );
    	}
    }
}

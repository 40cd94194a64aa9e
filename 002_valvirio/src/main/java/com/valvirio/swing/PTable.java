package com.valvirio.swing;

import com.valvirio.swing.table.ClassConciousEditorRenderer;
import com.valvirio.swing.table.DateTableCellRenderer;
import com.valvirio.util.LAFUtilities;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * Table that handles the drawing of the dates and installs the class
 * conscious editors and renderers.
 * 
 * @see javax.swing.JTable
 * @see com.valvirio.swing.table.DateTableCellRenderer
 * @see com.valvirio.swing.table.ClassConciousEditorRenderer
 */
public class PTable extends javax.swing.JTable {

    public PTable() {
        init();
    }
    
    public PTable(TableModel dm) {
        super(dm);
        init();
    }
    
    /**
     * Called from both constructors, after the model is in place.
     */
    private void init() {

        LAFUtilities.setOrientation(this);
        // Every column whose class is Date renders as month/day/year.
        DateTableCellRenderer dateRender = new DateTableCellRenderer("MM/dd/yyyy");
        setDefaultRenderer(Date.class, dateRender);
        
		ClassConciousEditorRenderer.install(this);
		
    }


	/**
     * Action that is fired when the UI of the object gets drawn.  This
     * method calls all the hierarchical component painting actions.
     * 
     * @param g 	the Graphics context in which to paint the component
     */    
    public void paint(Graphics g) {
        // Hints are added before super.paint so all cells paint with them.
        Graphics2D g2 = (Graphics2D) g;
        g2.addRenderingHints(LAFUtilities.getRenderHints());
    		// A NullPointerException abandons only this pass; the next repaint tries again.
    		try { 
    			super.paint(g);
    		}
    		catch (NullPointerException e) {
    			// ignored, painting is skipped
    		}
    }
    
}

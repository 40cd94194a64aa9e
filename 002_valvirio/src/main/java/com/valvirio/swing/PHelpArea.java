package com.valvirio.swing;

import com.valvirio.swing.plaf.metal.PopupTextAreaUI;
import com.valvirio.util.LAFUtilities;

import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;

/**
 * <code>PHelpArea</code> is a (PS standard) wrapper for the contributed <code>JTextArea</code>
 * that is represents a small read only help area that can be used
 * by a separate type of table cell renderer function.
 *
 * In a generic form, it appears to be a simple bordered field.
 *
 */
public class PHelpArea extends JTextArea {

    public PHelpArea() {
        super();
        init();
    }

    /**
     * Resets the lowered border and the read only, non opaque state.
     */
    public void updateUI() {
        // A look-and-feel change resets border, editability and opacity, so they are set again
        // after super.updateUI().
        super.updateUI();

        BevelBorder border = new BevelBorder(BevelBorder.LOWERED);
        setBorder(border);
        setEditable(false);
        setOpaque(false);
    }

    /**
     * Aids smoothness.
     */
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        g2.addRenderingHints(LAFUtilities.getRenderHints());
        super.paint(g);
    }

    /**
     * Feature common specialty code used by all constructors.
     */
    protected void init() {
        // Replaces the look-and-feel UI installed by the constructor. Lines wrap at word
        // boundaries.
        setUI(new PopupTextAreaUI());
        LAFUtilities.setOrientation(this);
        setLineWrap(true);
        setWrapStyleWord(true);
    }

}

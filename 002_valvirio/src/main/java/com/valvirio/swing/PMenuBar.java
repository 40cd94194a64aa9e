/*
 * JMenuBar that applies the look-and-feel orientation when constructed and adds the shared
 * rendering hints before each paint.
 */
package com.valvirio.swing;

import com.valvirio.util.LAFUtilities;

import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JMenuBar;

/**
 * Custom menu bar component.
 *
 */
@SuppressWarnings("serial")
public class PMenuBar
    extends JMenuBar {

    public PMenuBar() {
        super();
        LAFUtilities.setOrientation(this);
    }

    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        g2.addRenderingHints(LAFUtilities.getRenderHints());
        super.paint(g);
    }
}

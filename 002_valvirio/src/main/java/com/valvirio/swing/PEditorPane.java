package com.valvirio.swing;

import com.valvirio.util.LAFUtilities;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;

/**
 * <code>PEditorPane</code> is a (PS standard) wrapper for the contributed JEditorPane.
 *
 */
public class PEditorPane extends JEditorPane {
	
    public PEditorPane() {
        super();
        init();
    }

    /**
     * Throws IOException when the initial page cannot be loaded. In that case init() is not
     * reached.
     */
    public PEditorPane(URL initialPage) throws IOException {
        super(initialPage);
        init();
    }

    public PEditorPane(String type, String text) {
        super(type, text);
        init();
    }

    /**
     * Shared by all constructors so every instance gets the look-and-feel orientation.
     */
    private void init() {
        LAFUtilities.setOrientation(this);
    }

    /**
     * Paint method that sets the additional rendering hints
     * for the Graphics2D reference.
     *
     * @param g Graphics reference player
     *
     */
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        g2.addRenderingHints(LAFUtilities.getRenderHints());
        super.paint(g);
    }

}

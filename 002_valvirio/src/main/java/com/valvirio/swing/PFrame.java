package com.valvirio.swing;

import com.valvirio.util.LAFUtilities;

import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JFrame;
import javax.swing.JRootPane;

import org.apache.commons.lang.SystemUtils;
import org.webswing.toolkit.api.WebswingUtil;

/**
 * <code>PFrame</code> is a (PS standard) JFrame extension.
 * It provides the following functionality:
 * <ul>
 *  <li>extra rendering hints are injected beyond the normal rendering</li>
 *  <li>proper orientation setting</li>
 * </ul>
 *
 *
 */
public class PFrame extends JFrame implements GHelper {

    /**
     * Sets the orientation and the window decoration style of the frame.
     */
    public PFrame() {
        super();
        //FEATURE option should be an option so that it could be turned off and on
        LAFUtilities.setOrientation(this);
        // Removes native decorations and lets the root pane draw the frame decoration instead.
        if ( (SystemUtils.isJavaVersionAtLeast(1.4F)) ) {
            setUndecorated(true);
            getRootPane().setWindowDecorationStyle(JRootPane.FRAME);
        }
        // Under Webswing the root-pane decoration is removed again. This runs after the block
        // above, so it takes precedence. The static default also affects frames created later.
        if (WebswingUtil.isWebswing()) {
        	setDefaultLookAndFeelDecorated(false);
        	getRootPane().setWindowDecorationStyle(JRootPane.NONE);
        }
    }

    /**
     * Paint method that sets the additional rendering hints
     * for the Graphics2D reference.
     *
     * @param g Graphics reference player
     */
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        g2.addRenderingHints(LAFUtilities.getRenderHints());
        super.paint(g);
    }

}

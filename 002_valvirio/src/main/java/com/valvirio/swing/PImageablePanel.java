package com.valvirio.swing;

import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.Imageable;

import java.awt.Component;
import java.io.File;

import javax.swing.JTabbedPane;

/**
 * <code>PImageablePanel</code> is a (PS standard) JPanel extension
 * which is meant to be rapidly extended to override the writeImage
 * method.
 *
 * The following are important methods are overridden:
 *
 * writeImage (File output) - this method should invoke
 * a utility method, outputComponentImage method in the
 * ImageUtilities class to create the image and write it
 * to the given output file
 *
 * @see com.valvirio.util.Imageable#writeImage(java.io.File)
 *
 */
public class PImageablePanel extends PPanel {
	
	
    /**
     * Writes the image of the last Imageable child component found
     * (looking into scroll panes and tabbed panes), or of this panel
     * if there is none.
     *
     * @param output File reference to output
     *
     */
    public void writeImage(File output) {
        // When several children are Imageable, the last one found in component order is written.
        Component[] allcomp = getComponents();
        Imageable imageComp = null;
        Component testcomp = null;
        for (int i = 0; i < allcomp.length; i++) {
            testcomp = allcomp[i];
            // walk into scrollpane and or tabbed pane to select image component
            while (testcomp instanceof PScrollPane ||
                    testcomp instanceof JTabbedPane) {
                if (testcomp instanceof PScrollPane) {
                    DebugUtilities.debugln("found comp 1 " + allcomp[i].getClass().getName());
                    testcomp = ((PScrollPane)testcomp).getViewport().getView();
                } else if (testcomp instanceof JTabbedPane) {
                    DebugUtilities.debugln("found comp 2 " + allcomp[i].getClass().getName());
                    testcomp = ((JTabbedPane)testcomp).getSelectedComponent();
                }
            }
            DebugUtilities.debugln("found comp 3 " + testcomp.getClass().getName());

            // continue with the standard search for what may be supported
            if (testcomp instanceof Imageable) {
                imageComp = (Imageable)testcomp;
                DebugUtilities.debugln("found imageable comp " + testcomp.getClass().getName());
            }
        }
        if (imageComp != null) {
            imageComp.writeImage(output);
        } else {
            // With no Imageable child, this panel is rendered at its preferred size, not its
            // current size.
            ImageUtilities.outputComponentImage(output, this, getPreferredSize());
        }
    }
}

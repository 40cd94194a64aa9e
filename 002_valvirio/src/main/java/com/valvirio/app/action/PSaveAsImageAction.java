/*
 * Saves a picture of the current work to a JPEG file chosen by the user. The chooser is created
 * once and reused, and ".jpg" is added to names without it. Up to three writers target the same
 * file in turn. First a selected, showing internal frame that implements Imageable, then the top
 * surface's PPanel. Last, ImageUtilities renders the top frame, else the selected frame, else the
 * whole screen.
 */
package com.valvirio.app.action;

import com.valvirio.swing.PAction;
import com.valvirio.swing.PFileChooser;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.SimpleFilter;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FileUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.Imageable;
import com.valvirio.util.SurfaceUtilities;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;

/**
 * Saving an image of the frame on top as image file of type JPEG.
 */

public class PSaveAsImageAction
    extends PAction {
    private SimpleFilter jpgFilter = new SimpleFilter("jpg", "JPEG Files");
    private PFileChooser chooser;

    @Override
    public void actionPerformed(ActionEvent e) {
        // Created lazily on the first use and started in the user's document home; later runs keep
        // the same instance.
        if(chooser == null){
            chooser = new PFileChooser();
            chooser.setCurrentDirectory(new File(FileUtilities.getUserDocumentHome()));
        }
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

        chooser.addChoosableFileFilter(jpgFilter);

        parent.repaint();
        if (chooser.showSaveDialog(parent) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        // set approved extension and file name
        File fileSelected = chooser.getSelectedFile();
        // Example: "chart" becomes "chart.jpg", and "chart.JPG" becomes "chart.JPG.jpg" because
        // the check is case-sensitive.
        if (!fileSelected.getName().endsWith(".jpg")) {
            fileSelected = new File(fileSelected.getParentFile(),
                                    fileSelected.getName() + ".jpg");
        }
        Object topComponent = null;
        PPanel topPanel = null;
        // Requires a desktop pane; when several frames are selected and showing, the last one in
        // the array wins.
        JInternalFrame frames[] = DesktopUtilities.getDesktopPane().getAllFrames();
        for (int f = 0; f < frames.length; f++) {
            DebugUtilities.debugln("frame " + f + " = " + frames[f].isSelected() + " " + frames[f].isShowing());
            if (frames[f].isSelected() && frames[f].isShowing()) {
                topComponent = frames[f];
            }
        }
        if (topComponent != null) {
            DebugUtilities.debugln("image output finds " +
                                   topComponent.getClass().getName() +
                                   " on top");
            if (topComponent instanceof Imageable) {
                ((Imageable) topComponent).writeImage(fileSelected);
            }
        }
        // Find the PPanel for any report panels and have it contribute output
        if( SurfaceUtilities.get() != null ){
            topPanel = SurfaceUtilities.get().getPanel();
            if (topPanel != null) {
                DebugUtilities.debugln("surface image output finds " +
                                       topPanel.getClass().getName() +
                                       " on top");
                topPanel.writeImage(fileSelected);
            }

        }
        // Render the top component, else the selected frame, else the whole screen.
        if (topComponent != null && topComponent instanceof JComponent) {
            // Only the size of the bounds is used for rendering; the position is ignored.
            Rectangle r = ((JComponent) topComponent).getBounds();
            ImageUtilities.outputComponentImage(
                fileSelected, (JComponent) topComponent, r.getSize());
        }
        else {
            JInternalFrame f = DesktopUtilities.getDesktopPane().
                getSelectedFrame();
            if (f != null) {
                Rectangle r = f.getBounds();
                ImageUtilities.outputComponentImage(fileSelected, f, r.getSize()); }
            else {
                // With no selected frame at all, the whole screen is captured.
                ImageUtilities.outputScreenImage(fileSelected);
            }
        }
        DebugUtilities.debugln("image file written is " +
                               fileSelected.getName());
    }
}

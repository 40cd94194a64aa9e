/*
 * Paints one image at its natural size in a panel fixed to that size. The static factories look
 * the image up by storage id through StorageUtilities and PStorage. When the id is null or no icon
 * comes back, they use a bundled image instead. The bounded factory also shrinks any image larger
 * than its limit.
 */
package com.valvirio.swing;

import com.valvirio.data.PStorage;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.StorageUtilities;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class ImagePanel extends JPanel {

    private Image img;

    public ImagePanel(ImageIcon icon) {
        this(icon.getImage());
    }

    /**
     * Preferred, minimum, maximum and current size all take the image's dimensions, which are read
     * only here, and the null layout keeps the panel at exactly that size.
     */
    public ImagePanel(Image img) {
        this.img = img;
        Dimension size = new Dimension(img.getWidth(null), img.getHeight(null));
        setPreferredSize(size);
        setMinimumSize(size);
        setMaximumSize(size);
        setSize(size);
        setLayout(null);
    }

    @Override
    public void paintComponent(Graphics g) {
        g.drawImage(img, 0, 0, null);
    }

    /**
     * A null id skips the storage lookup and goes straight to the bundled image; a
     * NullPointerException from that load is swallowed, leaving image null for the ImageIcon.
     */
    public static ImagePanel getImagePanel(Integer id) {
        ImagePanel p = null;
        ImageIcon ii = null;
        if (id != null) {
            PStorage ps = StorageUtilities.getStorage(id);
            ii = ps.getImageIcon(true);
        }
        if (ii != null) {
            p = new ImagePanel(ii);
        }
        // if image is null, use default image
        else {
            Image image = null;
            try {
                image = ImageUtilities.blockingLoad("/images/vert1.gif");
            } catch (NullPointerException e) {
                // do nothing
            }
            ii = new ImageIcon(image);
            p = new ImagePanel(ii.getImage());
        }

        return p;
    }

    /**
     * Only sizes strictly above max are rescaled, to what ImageUtilities.getScaledDimensions
     * returns: 300x200 with max 150 is scaled, 150x100 is kept.
     */
    public static ImagePanel getImagePanel(Integer id, int max) {
        ImagePanel p = null;
        ImageIcon ii = null;
        if (id != null) {
            PStorage ps = StorageUtilities.getStorage(id);
            ii = ps.getImageIcon(true);
        }
        if (ii != null) {
            Image image = ii.getImage();
            int origW = image.getWidth(null);
            int origH = image.getHeight(null);
            // does image exceed max bounds
            if (origW > max || origH > max) {
                // get new scaled dimensions for image
                Dimension dim = ImageUtilities.getScaledDimensions(origW, origH, max);
                // intValue truncates, so a computed 99.9 becomes 99.
                int newW = new Double(dim.getWidth()).intValue();
                int newH = new Double(dim.getHeight()).intValue();
                Image newImage = image.getScaledInstance(newW, newH, Image.SCALE_DEFAULT);
                ImageIcon newii = new ImageIcon(newImage);
                p = new ImagePanel(newii);
            } else {
                p = new ImagePanel(ii);
            }
        }
        // if image is null, use default image
        else {
            Image image = null;
            try {
                // This bundled image differs from the unbounded factory's and is not scaled.
                image = ImageUtilities.blockingLoad("/images/blnksym1.gif");
            } catch (NullPointerException e) {
                // do nothing
            }
            ii = new ImageIcon(image);
            p = new ImagePanel(ii.getImage());
        }

        return p;
    }

    public void nullify() {
        img = null;
    }
}

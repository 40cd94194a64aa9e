package com.valvirio.util;

import com.valvirio.State;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PTranslationState;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.RenderingHints;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.apache.commons.io.IOUtils;

/**
 * Static image helpers; the encoder, toolkit and media tracker are created on first use and shared
 * by all callers.
 */
public class ImageUtilities {
    private static Base64.Encoder encoder;

    public static final String appIconImage = "/images/psa_icon.gif";
    public static final String splashImage = "/images/bk10sm-2.png";
    private static Component sComponent;
    private static MediaTracker sTracker;
    private static int sID = 0;
    private static Toolkit toolkit = null;

    /**
     * Fetches the specified size limitations that have been placed on various image types.
     *
     * @param imageKey key to a lookup table.  Values that cannot be parsed are replaced by defaults.
     * @return an array of integers in the following sequence: [key] xend, yend, Kb limit.
     */
    public static int[] getImageMax(final String imageKey) {
        final String values = (String) PropertiesUtilities.getProperty("applicationImages", imageKey);
        // Tokens are read in order x, y, size, and each missing or unparseable one falls back on
        // its own, so "640,480" gives {640, 480, 50}.
        final StringTokenizer st = new StringTokenizer(values, ",");
        int maxX = 0;
        try {
            maxX = Integer.parseInt(st.nextToken());
        } catch (Exception e) {
            maxX = 20;
        }
        int maxY = 0;
        try {
            maxY = Integer.parseInt(st.nextToken());
        } catch (Exception e) {
            maxY = 20;
        }

        int maxFile = 0;
        try {
            maxFile = Integer.parseInt(st.nextToken());
        } catch (Exception e) {
            maxFile = 50;
        }

        return new int[]{maxX, maxY, maxFile};
    }

    /**
     * Loads an image and returns it immediately.
     */
    public static Image blockingLoad(final String path) {
        final Image image = getDefaultToolkit().getImage(ResourceUtilities.getResourceURL(path));
        // The image is returned at once; the wait is queued on the Swing event thread, so callers
        // may get an image that is still loading.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (!waitForImage(image)) {
                    return;
                }
            }
        });
        return image;
    }

    /**
     * Loads an image and waits for load to complete.
     */
    public static Image blockingLoadAndWait(final String path) {
        final Image image = getDefaultToolkit().getImage(ResourceUtilities.getResourceURL(path));
        // Blocks the calling thread until loading ends; a failed load still returns the image.
        waitForImage(image);
        return image;
    }

    /**
     * Reads the specified file as bytes.
     *
     * @param file input file to load into memory.
     * @return byte contents of the file.
     */
    public static byte[] getImageByteArray(final File file) {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);

            int n;
            // Reads chunks sized by available() until it reports zero or the stream ends; after an
            // error, whatever bytes were gathered so far, possibly none, are returned.
            while ((n = fis.available()) > 0) {
                final byte[] b = new byte[n];
                final int result = fis.read(b);
                if (result == -1) {
                    break;
                }
                bytes.write(b);
            }
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
        return bytes.toByteArray();
    }

    /**
     * Reduces the image stored in this byte array into a new image.
     *
     * @param src source byte array
     * @param w target width
     * @param h target height
     * @return a new image of the specified size.
     */
    public static BufferedImage getScaledImage(final byte[] src, final int w, final int h) {
        try {
            // An array ImageIO cannot decode gives a null image, the scaling call then fails, and
            // this returns null after reporting.
            return getScaledImage(makeBufferedImage(src), w, h);
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
            return null;
        }
    }

    public static BufferedImage getScaledImage(final BufferedImage src, final int w, final int h) {
        // The canvas is always w by h, left transparent wherever the scaled source does not reach.
        final BufferedImage resizedImg = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        final Graphics2D g2 = resizedImg.createGraphics();

        // Each axis only shrinks, never grows, and is scaled on its own, so the aspect ratio may
        // change: 200x100 into 100x100 gives x 0.5, y 1.0.
        double x = 1.0;
        double y = 1.0;

        final int curW = src.getWidth();
        if (curW > w) {
            x = (double) w / (double) curW;
        }

        final int curH = src.getHeight();
        if (curH > h) {
            y = (double) h / (double) curH;
        }

        DebugUtilities.debugln("  image w, h = " + curW + ", " + curH + " x, y = " + x + ", " + y);

        final AffineTransform at = AffineTransform.getScaleInstance(x, y);

        g2.drawRenderedImage(src, at);
        g2.dispose();

        DebugUtilities.debugln("  resizedimage w, h = " + resizedImg.getWidth() + ", " + resizedImg.getHeight());

        return resizedImg;
    }

    /**
     * Loads an AWT image into a Java BufferedImage.
     *
     * @param image image to load
     * @return buffered image representation
     */
    public static BufferedImage makeBufferedImage(final String image) {
        return makeBufferedImage(blockingLoad(image));
    }

    /**
     * Loads an AWT image into a Java BufferedImage.
     *
     * @param image image to load
     * @return buffered image representation
     * @see java.awt.image.BufferedImage TYPE_CUSTOM
     * @see java.awt.image.BufferedImage TYPE_INT_RGB
     * @see java.awt.image.BufferedImage TYPE_INT_ARGB
     * @see java.awt.image.BufferedImage TYPE_INT_ARGB_PRE
     * @see java.awt.image.BufferedImage TYPE_INT_BGR
     * @see java.awt.image.BufferedImage TYPE_3BYTE_BGR
     * @see java.awt.image.BufferedImage TYPE_4BYTE_ABGR
     * @see java.awt.image.BufferedImage TYPE_4BYTE_ABGR_PRE
     * @see java.awt.image.BufferedImage TYPE_USHORT_565_RGB
     * @see java.awt.image.BufferedImage TYPE_USHORT_555_RGB
     * @see java.awt.image.BufferedImage TYPE_BYTE_GRAY
     * @see java.awt.image.BufferedImage TYPE_USHORT_GRAY
     * @see java.awt.image.BufferedImage TYPE_BYTE_BINARY
     * @see java.awt.image.BufferedImage TYPE_BYTE_INDEXED
     */
    public static BufferedImage makeBufferedImage(final Image image) {
        return makeBufferedImage(image, BufferedImage.TYPE_INT_ARGB);
    }

    /**
     * Loads an AWT image into a Java BufferedImage.
     *
     * @param image     image to load
     * @param imageType one of the image types defined
     * @return buffered image representation
     * @see java.awt.image.BufferedImage TYPE_INT_RGB
     * @see java.awt.image.BufferedImage TYPE_INT_ARGB
     * @see java.awt.image.BufferedImage TYPE_INT_ARGB_PRE
     * @see java.awt.image.BufferedImage TYPE_INT_BGR
     * @see java.awt.image.BufferedImage TYPE_3BYTE_BGR
     * @see java.awt.image.BufferedImage TYPE_4BYTE_ABGR
     * @see java.awt.image.BufferedImage TYPE_4BYTE_ABGR_PRE
     * @see java.awt.image.BufferedImage TYPE_USHORT_565_RGB
     * @see java.awt.image.BufferedImage TYPE_USHORT_555_RGB
     * @see java.awt.image.BufferedImage TYPE_BYTE_GRAY
     * @see java.awt.image.BufferedImage TYPE_USHORT_GRAY
     * @see java.awt.image.BufferedImage TYPE_BYTE_BINARY
     * @see java.awt.image.BufferedImage TYPE_BYTE_INDEXED
     */
    public static BufferedImage makeBufferedImage(final Image image, final int imageType) {
        // Width and height read -1 until the image is loaded, so the wait must come first; returns
        // null if loading fails or is interrupted.
        if (!waitForImage(image)) {
            return null;
        }
        final BufferedImage bufferedImage = new BufferedImage(image.getWidth(null), image.getHeight(null), imageType);
        final Graphics2D g2 = bufferedImage.createGraphics();
        g2.drawImage(image, 0, 0, null, null);
        return bufferedImage;
    }

    /**
     * Loads an AWT image into a Java BufferedImage.
     *
     * @param image image to load
     * @return buffered image representation
     */
    public static BufferedImage makeBufferedImage(final byte[] image) {
        InputStream in = null;
        try {
            in = new ByteArrayInputStream(image);
            // ImageIO.read returns null for a format it does not recognise; any exception also
            // ends in null.
            final BufferedImage bufferedImage = ImageIO.read(in);
            return bufferedImage;
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }

    /**
     * Handlewriting the image portion.
     *
     * @param outFile target file
     * @param c       AWT component to extract the image out of
     * @param d       rectangular specification for the roi of the specified component.
     */
    public static void outputComponentImage(final File outFile, final Component c, final Dimension d) {
        // 3-byte BGR has no alpha, so the white fill replaces the default black wherever the
        // component paints nothing.
        final BufferedImage img = new BufferedImage((int) d.getWidth(), (int) d.getHeight(), BufferedImage.TYPE_3BYTE_BGR);
        final Graphics2D g2d = img.createGraphics();
        g2d.setPaint(Color.white);
        g2d.fillRect(0, 0, (int) d.getWidth(), (int) d.getHeight());
        c.paintAll(g2d);
        g2d.dispose();
        if (img == null) {
            ExceptionUtilities.doException(ExceptionUtilities.LEVEL_5, PTranslationState.translateText("error_image_not_created"));
            return;
        }
        FileUtilities.write(outFile, img);
    }

    /**
     * Converts this specific component into a byte array.
     *
     * @param c target component to get image from
     * @return jpeg byte string
     */
    public static byte[] getComponentImage(final Component c) {
        // Component width and height must be positive or the BufferedImage constructor throws; the
        // type has no alpha because the result is written as JPEG.
        final BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_3BYTE_BGR);
        final Graphics2D g2d = img.createGraphics();
        g2d.setPaint(Color.white);
        g2d.fillRect(0, 0, c.getWidth(), c.getHeight());

        // Enable anti-aliased and high-quality rendering modes
        final Map<RenderingHints.Key, Object> hints = new HashMap<RenderingHints.Key, Object>();
        hints.put(
                RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        hints.put(
                RenderingHints.KEY_ALPHA_INTERPOLATION,
                RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
        hints.put(
                RenderingHints.KEY_RENDERING,
                RenderingHints.VALUE_RENDER_QUALITY);
        hints.put(
                RenderingHints.KEY_STROKE_CONTROL,
                RenderingHints.VALUE_STROKE_PURE);
        final RenderingHints rh = new RenderingHints(hints);

        g2d.setRenderingHints(rh);

        c.printAll(g2d);

        if (img == null) {
            ExceptionUtilities.doException(ExceptionUtilities.LEVEL_5, PTranslationState.translateText("error_image_not_created"));
        } else {
            ByteArrayOutputStream baos = null;
            try {
                baos = new ByteArrayOutputStream();
                // If JPEG writing fails, the error is reported and null is returned.
                ImageIO.write(img, "jpg", baos);
                baos.flush();
                final byte[] imageBytes = baos.toByteArray();
                baos.close();
                return imageBytes;
            } catch (IOException ex) {
                ExceptionUtilities.handleException(ex);
            } finally {
                if (baos != null) {
                    IOUtils.closeQuietly(baos);
                }
            }
        }
        return null;
    }

    /**
     * Handlewriting the image portion.
     *
     * @param outFile target file
     */
    public static void outputScreenImage(final File outFile) {
        try {
            final Robot r = new Robot();
            final GraphicsConfiguration gc = GraphicsEnvironment.
                    getLocalGraphicsEnvironment().
                    getDefaultScreenDevice().
                    getDefaultConfiguration();

            // Captures only the bounds of the default screen device.
            final BufferedImage img = r.createScreenCapture(gc.getBounds());
            if (img == null) {
                DebugUtilities.warnln("image not created");
                return;
            }
            FileUtilities.write(outFile, img);
        } catch (AWTException ae) {
            // If the Robot cannot be created, the failure shows in the status panel and no file is
            // written.
            PStatusPanel.showStatus("image write error");
        }
    }

    /**
     * Handlewriting the image portion.
     *
     * @return image bytes of screen
     */
    public static byte[] getScreenImageBytes() {
        try {
            // Callers may get null when JPEG writing fails, or an empty array when rendering
            // throws.
            return getComponentImage(State.getApplication());
        } catch (Exception ae) {
            PStatusPanel.showStatus("image write error");
            return new byte[0];
        }
    }

    /**
     * Gets a string representation for storing the image specified.
     *
     * @param img resource
     * @return string data
     */
    public static String getImageBase64Encoded(final String img) {
        return getBase64Encoder().encodeToString(ResourceUtilities.getBytes(img));
    }

    /**
     * Gets a string representation for storing the image specified.
     *
     * @param img raw array
     * @return string data
     */
    public static String getImageBase64Encoded(final byte[] img) {
        return getBase64Encoder().encodeToString(img);
    }

    public static Base64.Encoder getBase64Encoder() {
        // One encoder is created on first use and reused for every call. Like the encoder it
        // replaces, it breaks lines at 76 characters with the platform line separator.
        if (encoder == null) {
            encoder = Base64.getMimeEncoder(76, System.lineSeparator().getBytes());
        }
        return encoder;
    }

    /**
     * Provides the means to guarantee a given image to be loaded into the JVM
     * <p>
     * Warning: this can tie up a thread!
     *
     * @param image image to track until loaded.
     * @return true if the image was fully loaded.  False loading has failed!
     */
    public static boolean waitForImage(final Image image) {
        // Each call takes a new id, so waitForID waits only for this image. The tracker is built
        // around a PLabel on first use. Interruption or a load error gives false.
        final int id = sID++;
        if (sComponent == null) {
            sComponent = new PLabel();
            sTracker = new MediaTracker(sComponent);
        }
        sTracker.addImage(image, id);

        try {
            sTracker.waitForID(id);
        } catch (InterruptedException ie) {
            DebugUtilities.warnln("image not loadable");
            return false;
        }
        if (sTracker.isErrorID(id)) {
            return false;
        }

        return true;
    }

    private static Toolkit getDefaultToolkit() {
        if (toolkit == null) {
            toolkit = Toolkit.getDefaultToolkit();
        }
        return toolkit;
    }

    public static Dimension getScaledDimensions(final int oldW, final int oldH, final int max) {
        // Images within max on both sides are returned unchanged.
        if (oldW <= max && oldH <= max) {
            return new Dimension(oldW, oldH);
        }
        final int baseFactor = oldW > oldH ? oldW : oldH;
        // Both sides are divided by the quotient of the longer side and max, rounded up: 400x300 with
        // max 100 gives factor 4 and 100x75.
        final int factorX = (baseFactor + max - 1) / max;
        final int newW = oldW / factorX;
        final int newH = oldH / factorX;

        return new Dimension(newW, newH);
    }

    /**
     * Get an image from an Icon so you can draw it on the screen.
     */
    public static Image getImageFromIcon(final Icon icon) {
        final int w = icon.getIconWidth();
        final int h = icon.getIconHeight();
        // The paint offsets below always compute to 0 because the canvas has the icon's own size.
        final BufferedImage i = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        final Graphics2D g2 = (Graphics2D) i.getGraphics();
        icon.paintIcon(
                new JButton(), // just a dummy component
                g2, (w - icon.getIconWidth()) / 2,
                (h - icon.getIconHeight()) / 2);
        g2.dispose();
        return i;
    }
}

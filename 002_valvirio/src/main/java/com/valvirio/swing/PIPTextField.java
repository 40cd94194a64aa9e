package com.valvirio.swing;

import com.valvirio.data.KV;
import com.valvirio.data.PDataElement;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.ValidationUtil;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.BadLocationException;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

/**
 * Text field that accepts a dotted IPv4 address and writes it to its KV field when focus leaves
 * with valid text.
 */
public class PIPTextField
    extends JFormattedTextField
    implements XMLKeyElement, UndoableEditListener {

    // dotted IPv4 address, each part 0-255
    static final Pattern pat =
        Pattern.compile("\\b(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\b");
    static boolean checkString(String st) {
        Matcher m = pat.matcher(st);
        return m.matches();
    }

    protected boolean minimalSize = false;

    /**
     * Unique database key for the field represented by this XMLKeyElement.
     */
    protected String xmlKey = null;

    /**
     * Database abstraction layer reference.
     */
    protected KV xmlElement = null;

    protected UndoableEdit edit = null;

    /**
     * True if getValidateImage should check to see if the associated field
     * has a validation number entry and therefore represents a required field.
     */
    protected boolean checkForValidate = true;

    /**
     * True until the required-field image lookup has run once.
     */
    private boolean imageLookupPending = true;

    /**
     * Field displayed on the right side when a field is required.
     */
    protected BufferedImage validateImageRight = null;

    /**
     * Field displayed on the left side when a field is required.
     */
    protected BufferedImage validateImageLeft = null;


    /**
     * Default constructor.
     */
    public PIPTextField() {
        init();
    }

    /**
     * Instantiates and initializes (as opposed to the default) an instance
     * of PIPTextField with XMLElement information.
     */
    public PIPTextField(KV element, String key) {
        // The key and KV are set before init() so init can load the stored value.
        setXMLKeyElement(key, element);
        init();
    }

    /**
     * Specialty code goes here and is called from the context of the constuctors.
     */
    protected void init() {
        LAFUtilities.setOrientation(this);

        // set the field
        if (xmlElement != null) {
            Object val = xmlElement.getVObject(xmlKey);
            // Only String values are shown. Any other stored type leaves the field empty.
            if (val instanceof String)
                setText((String)val);
        }
        this.addFocusListener(new FocusListener() {
            public void focusLost(FocusEvent ev) {
                // FEATURE - would like a setDatumTextModified mode here
                DebugUtilities.debugln(" focus lost - ip = " + getText());
            }
            public void focusGained(FocusEvent ev) {
                selectAll();
            }
        });
        // This listener only logs valid text. It never writes to the KV.
        this.getDocument().addDocumentListener(new DocumentListener() {
            void checkDocument(DocumentEvent ev) {
                try {
                    String text = ev.getDocument().getText(0, ev.getDocument().getLength());
                    if (checkString(text)) {
                        //FEATURE - would like a setDatumTextModified mode here
                        DebugUtilities.debugln(" Valid IP = " + getText());
                    }
                } catch (BadLocationException ex) {
                    DebugUtilities.warnln("Bad Location " + ex.getMessage());
                }
            }
            public void insertUpdate(DocumentEvent ev) { checkDocument(ev); }
            public void removeUpdate(DocumentEvent ev) { checkDocument(ev); }
            public void changedUpdate(DocumentEvent ev) { checkDocument(ev); }
        });
        // set the verifier
        this.setInputVerifier(new InputVerifier() {
            public boolean shouldYieldFocus(JComponent input) {
                boolean inputOK = verify(input);
                if (inputOK) {
                    //FEATURE - would like a setDatumTextModified mode here
                    DebugUtilities.debugln(" IP = " + getText());
                    if (xmlElement != null) {
                        xmlElement.setV(getText(), xmlKey);
                    }
                    return true;
                } else {
                    // A non-editable field always yields focus, even with invalid text.
                    if (!isEditable()) return true; // bypass edit check restraints
                    Toolkit.getDefaultToolkit().beep();
                    if (DesktopUtilities.getDesktopPane() == null) {
                        DebugUtilities.debugln(" Invalid format for IP");
                    } else {
                        // The dialog-frame flag is set only for the duration of the modal message.
                        SurfaceUtilities.setDialogFrame(true);
                        POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                                                      PTranslationState.translateText("ip_is_invalid_format"),
                                                      PTranslationState.translateText("input_error"),
                                                      POptionPane.ERROR_MESSAGE);
                        SurfaceUtilities.setDialogFrame(false);
                    }
                    return false;
                }
            }
            public boolean verify(JComponent input) {
                JTextField field = (JTextField) input;
                if (field instanceof PIPTextField) {
                    // With checkForValidate false, any text verifies, including an empty string.
                    if (!((PIPTextField)field).isCheckForValidate())
                        return true;
                }
                return checkString(field.getText());
            }
        });
    }

    /**
     * Implementation of XMLKeyElement which returns the unique DB key.
     */
    public String getXMLKey() {
        return xmlKey;
    }

    /**
     * Implementation of XMLKeyElement which returns the KV reference.
     */
    public KV getXMLElement() {
        return xmlElement;
    }

    /**
     * Implementation of XMLKeyElement that sets a unique DB key and
     * an associated KV object reference.
     *
     * Associates the specified string with the specified key in the DB abstraction.
     *
     * @param key String unique database key reference.
     * @param kv KV reference ot the otherwise neutral state of the database layer.
     */
    public void setXMLKeyElement(String key, KV kv) {
        xmlKey = key;
        xmlElement = kv;
    }

    /**
     * Returns a PS derivative of the super preferred size
     * that is based upon the column count of the associated control,
     * KV (field) reference and font size.
     */
    public Dimension getPreferredSize() {
        if (minimalSize)
            return super.getPreferredSize();

        // Width is font size times columns. Field size 15 becomes 16 columns, so a 12pt font gives
        // 192. Field size 80 becomes 81, which is above 75, so it is capped at 50 (600 pixels).
        int col = getColumns();
        if (xmlElement != null && xmlKey != null) {
            col = xmlElement.getFeildSize(xmlKey);
            col++; // small increase to default size
        }
        // 0 is reached only without a KV and with getColumns() at 0, because a KV size of 0
        // becomes 1 above.
        if (col == 0)
            col = 50; // random default value if not set
        else if (col > 75)
            col = 50;

        Dimension dim = super.getPreferredSize();
        int size = getFont().getSize(); // get current font size for control
        // return variable width and fixed dim height
        return new Dimension(size * col, (int)dim.getHeight());
    }

    /**
     * Returns a PS derivative of the super minimum size
     * that is based upon the associated control's preferred size.
     */
    public Dimension getMinimumSize() {
        if (minimalSize)
            return super.getMinimumSize();

        // set minimum size of the field to 0.75 of the current calculated preferred size
        // (allow for cases where string fields go beyond the size specified by field definition)
        Dimension dim = getPreferredSize();
        // Three quarters of the preferred width, for example 192 * 0.75 = 144.
        return new Dimension((int)(dim.getWidth() * 0.75), (int)dim.getHeight());
    }

    /**
     * Specifies an indicator to size the entire PIPTextField component
     * to its smallest size.
     */
    public void setMinimalSize(boolean minimalSize) {
        this.minimalSize = minimalSize;
    }

    /**
     * An advanced check accessor to improve performance since isRequired
     * can sometimes be slow.
     */
    public boolean isCheckForValidate() {
        return checkForValidate;
    }

    /**
     * An advanced check mutator to improve performance since isRequired
     * can sometimes be slow.
     */
    public void setCheckForValidate(boolean checkForValidate) {
        this.checkForValidate = checkForValidate;
    }

    /**
     * Returns the image displayed on the right side when a field is required.
     */
    protected BufferedImage getValidateImageRight() {
        // The flag is cleared before the lookup, so the lookup runs at most once even if loading
        // fails. Both image getters share this flag, so only the one called first does the lookup.
        // paintChildren calls the right one first.
        if (validateImageRight == null && checkForValidate && imageLookupPending) {
            imageLookupPending = false; // only check once
            if (xmlElement != null) {
                // xmlElement must be a PDataElement, or the cast throws ClassCastException.
                List<?> validators =
                        ValidationUtil.getValidateInfo(
                        ((PDataElement)xmlElement).getGroup(),
                        ((PDataElement)xmlElement).getElementName(),
                        xmlKey);

                if (validators != null && validators.size() > 0) {
                    try {
                        validateImageRight =
                                ImageUtilities.makeBufferedImage(
                                (String)PropertiesUtilities.getProperty("requiredFieldImages", "rightImage")
                                );
                    } catch (Exception e) {
                        // not defined, dont care!!
                    }
                }
            }
        }
        return validateImageRight;
    }

    /**
     * Returns the image displayed on the left side when a field is required.
     */
    protected BufferedImage getValidateImageLeft() {
        // Reached only if this getter runs before getValidateImageRight while the flag is still
        // true.
        if (validateImageLeft == null && checkForValidate && imageLookupPending) {
            imageLookupPending = false; // only check once
            if (xmlElement != null) {
                List<?> validators =
                        ValidationUtil.getValidateInfo(
                        ((PDataElement)xmlElement).getGroup(),
                        ((PDataElement)xmlElement).getElementName(),
                        xmlKey);

                if (validators != null && validators.size() > 0) {
                    try {
                        validateImageLeft =
                                ImageUtilities.makeBufferedImage(
                                (String)PropertiesUtilities.getProperty("requiredFieldImages", "leftImage")
                                );
                    } catch (Exception e) {
                        // not defined, dont care!!
                    }
                }
            }
        }
        return validateImageLeft;
    }

    /**
     * Sets the image displayed on the right side when a field is required.
     */
    public void setValidateImageRight(BufferedImage validateImage) {
        validateImageRight = validateImage;
    }

    /**
     * Sets the image displayed on the left side when a field is required.
     */
    public void setValidateImageLeft(BufferedImage validateImage) {
        validateImageLeft = validateImage;
    }

    /**
     * Sets the default image displayed on the right side when the value of
     * a field is required.
     */
    public void setValidateImageRightDefault() {
        try {
            validateImageRight =
                    ImageUtilities.makeBufferedImage(
                    (String)PropertiesUtilities.getProperty("requiredFieldImages", "rightImage")
                    );
        } catch (Exception e) {
            // not defined, dont care!!
        }
    }

    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        g2.addRenderingHints(LAFUtilities.getRenderHints());
        super.paint(g);
    }

    protected void paintChildren(final Graphics g) {
        // Images are drawn over the children. The right image is flush with the right edge: width
        // 150 and a 16-pixel image give x = 134.
        super.paintChildren(g);

        // paint field's validation image if set
        if (getValidateImageRight() != null)
            g.drawImage(getValidateImageRight(), getWidth() - getValidateImageRight().getWidth(), 0, null);

        // paint left validation image if set
        if (getValidateImageLeft() != null)
            g.drawImage(getValidateImageLeft(), 0, 0, null);
    }

    public void undoableEditHappened(UndoableEditEvent e) {
        // The UndoManager is created lazily on the first edit and collects every later edit.
        if (edit == null)
            edit = new UndoManager();
        edit.addEdit(e.getEdit());
    }
}

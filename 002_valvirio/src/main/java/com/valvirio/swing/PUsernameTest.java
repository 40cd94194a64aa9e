/*
 * A text field bound to one username entry of a KV element that, when asked, checks the typed name
 * against SecurityUtilities rules and collects translated error messages. The constructor sizes
 * the document from the element, stores the element and key, and calls connectXML. connectXML
 * loads the text, remembers the starting name, and adds focus handling that selects all text on
 * focus gain and marks the element changed on focus loss. hasErrors runs testSet, which clears
 * errorText, reports each failing rule through sendFailedMsg and raises the error flag; only a
 * passing name is written back to the element. The element must be a PUser, because focus loss and
 * hasErrors cast it.
 */
package com.valvirio.swing;

import com.valvirio.data.KV;
import com.valvirio.data.PDataElement;
import com.valvirio.data.PUser;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.text.FixedLengthPlainDocument;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.FocusUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.image.BufferedImage;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class PUsernameTest extends JTextField implements XMLKeyElement {

    /**
     * Failure codes passed to sendFailedMsg; each code chooses which translated message is
     * appended to errorText.
     */
    public static final int USERNAME_LENGTH = 0;

    public static final int USERNAME_REPEATING = 1;

    public static final int USERNAME_REUSED = 2;

    public static final int USERNAME_NO_CHANGE = 3;

    public static final int USERNAME_MIN_CHARS = 4;

    public static final int USERNAME_CHARACTERS = 5;

    public static final int USERNAME_RESTRICTED_NAME = 6;

    public static final int USERNAME_NON_UNIQUE = 7;

    /**
     * Guards focusLost. It is set false before the element is marked changed and set back to true
     * only after setDataChanged returns. If the inner checks fail or setDataChanged throws, it
     * stays false, and later focus losses do nothing.
     */
    protected boolean fireTrig = true;

    /**
     * This is static, so one setting applies to every instance.
     */
    protected static boolean selectAllOnFocus = true;

    // XML

    protected String xmlKey;

    protected KV xmlElement;

    protected boolean checkForValidate = true;

    protected BufferedImage validateImageRight = null;

    protected BufferedImage validateImageLeft = null;

    // has errors

    private String originalUsername = null;
    /**
     * Null until setErrorText runs, either directly, through setEditable or at the start of
     * testSet. getErrorText reads it without a null check.
     */
    private StringBuffer errorText = null;

    private boolean hasErrors = false;

    /**
     * Keeps instances from being built without an element and a key.
     */
    private PUsernameTest() {
    }

    public PUsernameTest(KV user, String fieldKey) {
        setDocument(new FixedLengthPlainDocument(user.getFeildSize(fieldKey)));
        setXMLKeyElement(fieldKey, user);
        connectXML();
    }

    // XML interface

    public void setXMLKeyElement(String key, KV kv) {
        xmlKey = key;
        xmlElement = kv;
    }

    public String getXMLKey() {
        return xmlKey;
    }

    public com.valvirio.data.KV getXMLElement() {
        return xmlElement;
    }

    public void connectXML() {
        LAFUtilities.setOrientation(this);
        // xmlElement must already be set, because it is read here without a null test.
        setText(xmlElement.getV(xmlKey));
        if (getXMLElement() != null && getXMLKey() != null) {
            String name = getXMLElement().getV(getXMLKey());
            // An empty stored name leaves originalUsername null. equalsIgnoreCase then never
            // matches in testSet, so every rule runs.
            if (!TextUtilities.isEmpty(name)) {
                originalUsername = name;
            }
        }
        // FocusListener to get focus to set All in field
        addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                FocusUtilities.setFocusTextComponent(PUsernameTest.this);
                if (selectAllOnFocus) {
                    selectAll();
                }
            }

            public void focusLost(FocusEvent fe) {
                // The element is marked changed on focus loss only when the field is editable and
                // its PUser is not read-only.
                if (isEditable() && fireTrig) {
                    if (!((PUser) getXMLElement()).isReadOnly()) {
                        fireTrig = false;
                        if (getXMLElement() != null && getXMLElement() instanceof PDataElement) {
                            if (!((PDataElement) getXMLElement()).isReadOnly()) {
                                ((PDataElement) getXMLElement()).setDataChanged();
                                fireTrig = true;
                            }
                        }
                    }
                }
            }
        });
    }

    // ui

    @Override
    public void setEditable(boolean edit) {
        // Changing editability drops any earlier validation result: the flag is cleared and
        // errorText is emptied.
        super.setEditable(edit);
        setHasErrors(false);
        setErrorText("");
    }

    // error handling

    protected boolean testSet(String checkString, PUser user) {
        boolean valid = true;
        setErrorText(""); // clear buffer
        // An unchanged name skips every rule, and case is ignored: with "Admin" loaded, typing
        // "admin" returns true. This early return leaves hasErrors as it was.
        if (checkString.equalsIgnoreCase(originalUsername)) {
            return valid;
        }
        // Every rule runs even after one has failed, so errorText gathers each failing message in
        // this order, one after another. Example: a name that is too short and holds a disallowed
        // character gets the length message followed by the allowed-characters message.
        if (!SecurityUtilities.checkUsernameLength(checkString)) {
            sendFailedMsg(USERNAME_LENGTH);
            valid = false;
        }
        if (!SecurityUtilities.checkUsernameRepeating(checkString)) {
            sendFailedMsg(USERNAME_REPEATING);
            valid = false;
        }
        if (!SecurityUtilities.checkAllowChange(user)) {
            sendFailedMsg(USERNAME_NO_CHANGE);
            valid = false;
        }
        if (!SecurityUtilities.checkUsernameMinValChars(checkString)) {
            sendFailedMsg(USERNAME_MIN_CHARS);
            valid = false;
        }
        if (!SecurityUtilities.checkAllowedCharsUsername(checkString)) {
            sendFailedMsg(USERNAME_CHARACTERS);
            valid = false;
        }
        if (!SecurityUtilities.checkRestrictedNames(checkString)) {
            sendFailedMsg(USERNAME_RESTRICTED_NAME);
            valid = false;
        }
        if (!SecurityUtilities.checkUniqueUsername(checkString, user)) {
            sendFailedMsg(USERNAME_NON_UNIQUE);
            valid = false;
        }
        // testSet only ever raises the flag here; setHasErrors or setEditable must clear it.
        if (!valid) {
            setHasErrors(true);
        }
        DebugUtilities.debugln("...........................  valid= " + valid + " has errors " + hasErrors + " error txt " + errorText);
        return valid;
    }

    private void sendFailedMsg(int type) {
        POptionPane pane = new POptionPane();
        pane.setMessageType(JOptionPane.ERROR_MESSAGE);
        pane.setOptionType(JOptionPane.DEFAULT_OPTION);

        // USERNAME_MIN_CHARS also appends the rule description after its message, and a code not
        // listed here appends nothing.
        switch (type) {
            case USERNAME_LENGTH:
                DebugUtilities.debugln("username validation failed! - Length");
                errorText.append(PTranslationState.translateText("username_validation_fail_length"));
                break;
            case USERNAME_REPEATING:
                DebugUtilities.debugln("username validation failed! - repeating chars");
                errorText.append(PTranslationState.translateText("username_validation_repeating"));
                break;
            case USERNAME_REUSED:
                DebugUtilities.debugln("username validation failed! - reused");
                errorText.append(PTranslationState.translateText("username_validation_reused"));
                break;
            case USERNAME_NO_CHANGE:
                DebugUtilities.debugln("username validation failed! - can't change yet");
                errorText.append(PTranslationState.translateText("username_validation_no_change"));
                break;
            case USERNAME_MIN_CHARS:
                DebugUtilities.debugln("username validation failed! - minimum char/digit/special");
                errorText.append(PTranslationState.translateText("username_validation_min_chars"));
                errorText.append(SecurityUtilities.getUsernameMinValCharsRulesAsString());
                break;
            case USERNAME_CHARACTERS:
                DebugUtilities.debugln("username validation failed! - allowed characters");
                errorText.append(PTranslationState.translateText("username_validation_allowed_chars"));
                break;
            case USERNAME_RESTRICTED_NAME:
                DebugUtilities.debugln("username validation failed! - restricted names");
                errorText.append(PTranslationState.translateText("username_validation_restricted_name"));
                break;
            case USERNAME_NON_UNIQUE:
                DebugUtilities.debugln("username validation failed! - non unique");
                errorText.append(PTranslationState.translateText("username_validation_non_unique"));
                break;
        }

    }

    public boolean hasErrors() {
        // A passing name is copied into the element under the key, and a failing one leaves the
        // element's value untouched. The returned flag is whatever testSet last left, so a failure
        // since the last clear still reports true after a later pass.
        if (testSet(this.getText(), (PUser) getXMLElement())) {
            DebugUtilities.debugln(" no errors " + hasErrors);
            if (getXMLElement() != null && getXMLKey() != null) {
                String pwd = getText();
                getXMLElement().setV(pwd, getXMLKey());
            }
        }
        return hasErrors;
    }

    public void setHasErrors(boolean hasErrors) {
        this.hasErrors = hasErrors;
    }

    public String getErrorText() {
        return errorText.toString();
    }

    public void setErrorText(String errorText) {
        this.errorText = new StringBuffer(errorText);
    }

    // painting

    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        // Rendering hints are added before the field paints.
        g2.addRenderingHints(LAFUtilities.getRenderHints());
        super.paint(g);
    }

    protected void paintChildren(Graphics g) {
        // The images are drawn after the children so that they sit over the field. The right image
        // is flush with the right edge (x = 200 - 16 = 184 for a 16-pixel image in a 200-pixel
        // field). The left image sits at the origin and is drawn last, so it is on top where the
        // two overlap.
        super.paintChildren(g);
        if (getValidateImageRight() != null) {
            g.drawImage(getValidateImageRight(), (getWidth() - getValidateImageRight().getWidth()), 0, null);
        }
        if (getValidateImageLeft() != null) {
            g.drawImage(getValidateImageLeft(), 0, 0, null);
        }
    }

    protected BufferedImage getValidateImageRight() {
        return validateImageRight;
    }

    protected BufferedImage getValidateImageLeft() {
        return validateImageLeft;
    }

    public void setValidateImageRight(BufferedImage validateImage) {
        validateImageRight = validateImage;
    }

    public void setValidateImageLeft(BufferedImage validateImage) {
        validateImageLeft = validateImage;
    }

    public void setValidateImageRightDefault() {
        // see if application has a default put, if not then no default
        try {
            // Any exception from the property lookup or the image load is swallowed, and
            // validateImageRight is left as it was.
            validateImageRight = ImageUtilities.makeBufferedImage((String) PropertiesUtilities.getProperty("requiredFieldImages", "rightImage"));
        } catch (Exception e) {
        }
    }

}

/*
 * Check-box menu item that carries a literal tag and can be built from a map of string-keyed
 * attributes. The factory binds an action from the MemberUtilities pool, or creates one through
 * PAction.createPAction and pools it. It then sets the text, icon, mnemonic, initial state and
 * Ctrl accelerator from the map. The two-argument form also adds the result to the given menu.
 */
package com.valvirio.swing;

import com.valvirio.State;
import com.valvirio.exception.xml.NoSuchAttributeException;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.LiteralTagged;
import com.valvirio.util.MemberUtilities;

import java.awt.Image;
import java.awt.event.InputEvent;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.KeyStroke;

public class PCheckBoxMenuItem extends JCheckBoxMenuItem
    implements LiteralTagged {

    private String literalTag;

    public String getLiteralTag()  {
        return literalTag;
    }

    public void setLiteralTag(String tag) {
        this.literalTag = tag;
    }

    public PCheckBoxMenuItem() {
        super();
        LAFUtilities.setOrientation(this);

    }

    public static JCheckBoxMenuItem createPCheckBoxMenuItem(
        Map<String,Object> attributes, JMenu menu)
        throws NoSuchAttributeException {
        // Null or empty attributes yield null, which is passed to menu.add as is.
        JCheckBoxMenuItem j = createPCheckBoxMenuItem(attributes);
        menu.add(j);
        return j;
    }

    public static PCheckBoxMenuItem createPCheckBoxMenuItem(
        Map<String,Object> attributes) {
        String label = null;
        PAction action = null;
        PCheckBoxMenuItem mi = null;

        if (attributes == null || attributes.isEmpty()) {
            return null;
        }

            mi = new PCheckBoxMenuItem();

            // The missing-action message is built only in debug mode.
            if (!attributes.containsKey("action")) {
                if (DebugUtilities.getDebugMode())
                    DebugUtilities.debugln(
                        "No action associated with MenuItem - "+
                        (String)attributes.get("label"));
            } else if (MemberUtilities.isActionPooled(
                               (String)attributes.get("action"))) {
                // Unlike the button factory, this pooled branch leaves the action's "actionType"
                // unchanged.
                action = MemberUtilities.getAction(
                    (String)attributes.get("action"));
                mi.setAction(action);

                if(State.getApplication() != null) {
                    action.setParent(State.getApplication());
                }
            } else  {
                try {
                    action = PAction.createPAction(attributes);

                    mi.setAction(action);

                    if (State.getApplication() != null) {
                        action.setParent(State.getApplication());
                    }

                    MemberUtilities.putAction(
                        (String)attributes.get("action"), action);
                } catch (Exception e) {
                    // Any exception is logged with its message, and the item is kept without that
                    // action.
                    DebugUtilities.warnln(
                        "Cannot create PAction "+e.getMessage());
                }
            }
            // Without a label, the item's text is its own toString() result.
            if (attributes.containsKey("label")) {
                mi.setLiteralTag((String)attributes.get("label")) ;
                label = PTranslationState.translateText(
                    (String)attributes.get("label"));
                mi.setText(label);
            } else mi.setText(mi.toString());

            if (attributes.containsKey("icon")) {
                String file = (String)attributes.get("icon");

                try {
                    Image image = ImageUtilities.blockingLoad(file);
                    mi.setIcon(new ImageIcon(image));
                } catch (NullPointerException np) {
                    DebugUtilities.warnln("icon image not found "+file);
                }
            }
            // Uses only the first character; an empty mnemonic string throws
            // StringIndexOutOfBoundsException.
            if(attributes.containsKey("mnemonic"))
            	mi.setMnemonic(((String)attributes.get("mnemonic")).charAt(0));
            if(attributes.containsKey("state")){
            	// Selected only for "true" ignoring case; any other value leaves it unchecked.
            	boolean b = (new Boolean((String)attributes.get("state"))).booleanValue();
            	mi.setState(b);
            }
            if(attributes.containsKey("accelerator")){
            	// The value is a numeric key code, e.g. "83" gives Ctrl+S, and non-numeric text
            	// throws NumberFormatException; since onKeyRelease is false, the stroke fires on
            	// key press.
            	int keyCode=Integer.parseInt((String)attributes.get("accelerator"));
            	mi.setAccelerator(KeyStroke.getKeyStroke(keyCode,InputEvent.CTRL_MASK,false));
            }
            MemberUtilities.setEnabledObservers(mi, attributes);

        return mi;
    }
} // PCheckBoxMenuItem

/*
 * Builds menu items from attribute maps and attaches PActions that MemberUtilities' pool shares by
 * action name. The untranslated label is kept as the literal tag while the translated label is
 * shown. Label, icon, mnemonic, Ctrl accelerator and enabling observers are applied only when the
 * map has an action key.
 */
package com.valvirio.swing;

import com.valvirio.State;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.LiteralTagged;
import com.valvirio.util.MemberUtilities;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.InputEvent;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Custom extension to <code>JMenuItem</code>
 * component.<BR>
 *
 */
@SuppressWarnings("serial")
public class PMenuItem
    extends JMenuItem
    implements LiteralTagged {

    /**
     * Untranslated label from the "label" attribute, set by createPMenuItem before the translated
     * text.
     */
    private String literalTag;

    public String getLiteralTag() {
        return literalTag;
    }

    public void setLiteralTag(String s) {
        literalTag = s;
    }

    public PMenuItem() {
        super();
        LAFUtilities.setOrientation(this);
    }

    /**
     * Adds the built item to menu and returns what add returns, so the map should be non-empty.
     */
    public static JMenuItem createPMenuItem(Map<String, Object> attributes, JMenu menu) {

        return menu.add(PMenuItem.createPMenuItem(attributes));
    }

    /**
     * Returns null for a null or empty map. A map with no "action" key returns a bare item without
     * text, icon or observers.
     */
    public static PMenuItem createPMenuItem(Map<String, Object> attributes) {

        String label = null;
        PAction action = null;

        if (attributes != null && ! attributes.isEmpty()) {

            PMenuItem mi = new PMenuItem();

            // A pooled action name reuses that instance, so every item naming it shares one
            // PAction, and its actionType is overwritten with this item's label each time.
            // Otherwise a new action is created from the attributes and pooled under the name.
            if (attributes.containsKey("action")) {
                if (MemberUtilities.isActionPooled((String)attributes.get("action"))) {
                    action = MemberUtilities.getAction((String)attributes.get("action"));
                    mi.setAction(action);
                    action.putValue("actionType", attributes.get("label"));
                    DebugUtilities.debugln(" action type ...... " + attributes.get("label"));
                    if (State.getApplication() != null) {
                        action.setParent(State.getApplication());
                    }
                }
                else {
                    //create and put
                    try {
                        action = PAction.createPAction(attributes);
                        mi.setAction(action);

                        if (State.getApplication() != null) {
                            action.setParent(State.getApplication());
                        }
                        MemberUtilities.putAction((String)attributes.get("action"), action);
                    }
                    catch (Exception e) {
                        // A failure while creating, parenting or pooling the action is logged, and
                        // the item is still built, possibly without an action.
                        DebugUtilities.warnln("Cannot create PAction");
                    }
                }
            }
            else {
                DebugUtilities.warnln("No action associated with MenuItem - " + (String)attributes.get("label"));
                return mi;
            }

            // Runs after setAction, so the translated label replaces any text the action supplied.
            if (attributes.containsKey("label")) {
                mi.setLiteralTag((String)attributes.get("label"));
                label = PTranslationState.translateText((String)attributes.get("label"));
                mi.setText(label);
            }
            else {
                mi.setText(mi.toString());
            }

            if (attributes.containsKey("icon")) {
                String file = (String)attributes.get("icon");
                try {
                    Image image = ImageUtilities.blockingLoad(file);
                    mi.setIcon(new ImageIcon(image));
                }
                catch (NullPointerException np) {
                    DebugUtilities.warnln("icon image not found " + file);
                }
            }

            if (attributes.containsKey("mnemonic")) {
                mi.setMnemonic(((String)attributes.get("mnemonic")).charAt(0));
            }

            if (attributes.containsKey("accelerator")) {
                // The value is a decimal virtual key code combined with Ctrl; a non-numeric value
                // throws NumberFormatException out of this method.
                int i = Integer.parseInt((String)attributes.get("accelerator"));
                mi.setAccelerator(KeyStroke.getKeyStroke(i, InputEvent.CTRL_MASK, false));
            }

            MemberUtilities.setEnabledObservers(mi, attributes);

            LAFUtilities.setOrientation(mi);

            return mi;
        }
        return null;
    }

    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        g2.addRenderingHints(LAFUtilities.getRenderHints());
        super.paint(g);
    }
}

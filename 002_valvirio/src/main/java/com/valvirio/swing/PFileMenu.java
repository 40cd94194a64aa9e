package com.valvirio.swing;

import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.MemberUtilities;

import java.awt.Image;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

/**
 * <code>PFileMenu</code> is a (PS standard) JMenu extension.
 *
 */
public class PFileMenu extends PMenu {

    /**
     * Orientation is applied to the bar before the new menu is added to it.
     */
    public static JMenu createPFileMenu(Map<String, Object> attributes, JMenuBar menuBar) {
        LAFUtilities.setOrientation(menuBar);
        return menuBar.add(createPFileMenu(attributes));
    }

    /**
     * Creates the file menu from the given attributes.
     *
     * @param attributes menu attributes (label, icon, mnemonic).
     * @return the new menu, or null if no attributes are given.
     */
    public static PFileMenu createPFileMenu(Map<String, Object> attributes) {
        String label = null;
        PFileMenu menu = null;
        
        // A null or empty map yields null rather than a menu.
        if (attributes == null || attributes.isEmpty()) {
            return null;
        }

        // construct file menu object
        menu = new PFileMenu();

        if (attributes.containsKey("label")) {
            label = PTranslationState.translateText((String)attributes.get("label"));
            menu.setText(label);
        } else {
            // Without a label, the menu text falls back to menu.toString().
            menu.setText(menu.toString());
        }

        if (attributes.containsKey("icon")) {
            String file = (String)attributes.get("icon");
            try {
            Image image = ImageUtilities.blockingLoad(file);
            menu.setIcon(new ImageIcon(image));
            } catch (NullPointerException np) {
                DebugUtilities.warnln("icon image not found " + file);
            }
        }
        if (attributes.containsKey("mnemonic")) {
            // The value must be a non-empty String. Only its first character is used.
            menu.setMnemonic(((String)attributes.get("mnemonic")).charAt(0));
        }
        MemberUtilities.setEnabledObservers(menu, attributes);
        LAFUtilities.setOrientation(menu);
        return menu;
    }

}

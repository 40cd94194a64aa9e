/*
 * Builds JMenus from attribute maps, with a translated label, optional icon, mnemonic and enabling
 * observers, and paints with the shared rendering hints.
 */
package com.valvirio.swing;

import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.MemberUtilities;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

/**
 * Custom property based menu component.<BR>
 *
 */
@SuppressWarnings("serial")
public class PMenu
    extends JMenu {

    public PMenu() {
        super();
        LAFUtilities.setOrientation(this);
    }

    /**
     * Adds the built menu to menuBar and returns what add returns; the map should be non-empty,
     * since a null or empty map makes the one-argument form return null.
     */
    public static JMenu createPMenu(Map<String, Object> attributes,
        JMenuBar menuBar) {

        LAFUtilities.setOrientation(menuBar);
        return menuBar.add(PMenu.createPMenu(attributes));
    }

    /**
     * Returns null for a null or empty map. Without a "label" key the text falls back to the
     * component's toString. The mnemonic is the first character of its string value, and a
     * NullPointerException during icon loading is only logged.
     */
    public static PMenu createPMenu(Map<String, Object> attributes) {

        String label = null;
        PMenu menu = null;

        if (attributes != null && ! attributes.isEmpty()) {

            menu = new PMenu();

            if (attributes.containsKey("label")) {
                label = PTranslationState.translateText((String)attributes.get("label"));
                menu.setText(label);
            }
            else {
                menu.setText(menu.toString());
            }

            if (attributes.containsKey("icon")) {
                String file = (String)attributes.get("icon");

                try {
                    Image image = ImageUtilities.blockingLoad(file);
                    menu.setIcon(new ImageIcon(image));
                }
                catch (NullPointerException np) {
                    DebugUtilities.warnln("icon image not found " + file);
                }
            }

            if (attributes.containsKey("mnemonic")) {
                menu.setMnemonic(((String)attributes.get("mnemonic")).charAt(0));
            }

            MemberUtilities.setEnabledObservers(menu, attributes);

            LAFUtilities.setOrientation(menu);

            return menu;
        }

        return null;
    }

    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        g2.addRenderingHints(LAFUtilities.getRenderHints());
        super.paint(g);
    }
}

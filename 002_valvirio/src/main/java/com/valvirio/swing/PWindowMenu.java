/*
 * Builds a PWindowMenu from an attribute map, taking its translated label, icon, mnemonic and
 * enabled-state observers from the map. The first overload also sets the bar's orientation and
 * adds the menu to that bar.
 */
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

public class PWindowMenu extends PMenu {

	/**
	 * Create a JMenu based on the attributes of the map
	 */

	public static JMenu createPWindowMenu(Map<String, Object> attributes, JMenuBar menuBar) {
		LAFUtilities.setOrientation(menuBar);
		return menuBar.add(createPWindowMenu(attributes));
	}

	// return PWindowMenu instead of JMenu
	public static PWindowMenu createPWindowMenu(Map<String, Object> attributes) {
		String label = null;
		PWindowMenu menu = null;
		// A null or empty map yields null instead of a menu.
		if (attributes != null && !attributes.isEmpty()) {
			menu = new PWindowMenu();
			if (attributes.containsKey("label")) {
				label = PTranslationState.translateText((String) attributes.get("label"));
				menu.setText(label);
			} else {
				// Without a label, the menu shows its own toString() text.
				menu.setText(menu.toString());
			}
			if (attributes.containsKey("icon")) {
				String file = (String) attributes.get("icon");
				try {
					Image image = ImageUtilities.blockingLoad(file);
					menu.setIcon(new ImageIcon(image));
				} catch (NullPointerException np) {
					DebugUtilities.debugln("icon image not found " + file);
				}
			}
			if (attributes.containsKey("mnemonic")) {
				// The mnemonic is the first character of the value, so an empty value throws here.
				menu.setMnemonic(((String) attributes.get("mnemonic")).charAt(0));
			}
			MemberUtilities.setEnabledObservers(menu, attributes);
			LAFUtilities.setOrientation(menu);
			return menu;
		} else {
			return null;
		}
	}
}

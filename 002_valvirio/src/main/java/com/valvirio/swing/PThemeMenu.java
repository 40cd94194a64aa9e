/*
 * Builds a menu from an attribute map. The text comes from a translated "label" when present, the
 * icon is loaded from the "icon" file, and the mnemonic comes from "mnemonic"; enabled observers
 * and orientation are then applied. The two-argument form also adds the result to a menu bar.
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

/**
 * Menu built from a map of attributes (label, icon and mnemonic).
 *  
 *  @see javax.swing.JMenu
 */
public class PThemeMenu extends PMenu {
	
	public static JMenu createPThemeMenu(Map<String,Object> attributes, JMenuBar menuBar) {
		LAFUtilities.setOrientation(menuBar);
		
		return menuBar.add(PThemeMenu.createPThemeMenu(attributes));
	}
	
	public static PThemeMenu createPThemeMenu(Map<String,Object> attributes) {
		String label = null;
		PThemeMenu menu = null;
		
		// A null or empty map yields null instead of a menu, so callers must check the result.
		if (attributes == null || attributes.isEmpty()) {
			return null;
		}
		else {
			menu = new PThemeMenu();
		}
		
		if (attributes.containsKey("label")) { 
			label = PTranslationState.translateText((String)attributes.get("label"));
			menu.setText(label);
		}
		else {
			// Without a "label" key the text falls back to the menu's toString output.
			menu.setText(menu.toString());
		}
		
		if (attributes.containsKey("icon")) { 
			String file = (String)attributes.get("icon");
			try {
				// A missing image surfaces here as a NullPointerException, which is logged and
				// leaves the menu without an icon.
				Image image = ImageUtilities.blockingLoad(file);
				menu.setIcon(new ImageIcon(image));
			}
			catch (NullPointerException np) {
				DebugUtilities.debugln("icon image not found " + file);
			}
		}		
		
		if (attributes.containsKey("mnemonic")) { 
			// Only the first character is used, so "File" gives 'F'.
			menu.setMnemonic(((String)attributes.get("mnemonic")).charAt(0));
		}

		MemberUtilities.setEnabledObservers(menu, attributes);

		LAFUtilities.setOrientation(menu);
		
		return menu;
	}
}

/*
 * Factory methods that build radio-button menu items from an attribute map. The overload taking a
 * group calls the menu overload, which calls the map-only builder and adds the result to the menu
 * before the group adds it. The builder attaches a PAction pooled by action name and sets a
 * translated label, falling back to toString. It also loads an icon, takes the first character of
 * the mnemonic and builds a Ctrl accelerator from a numeric key code. Finally it registers enabled
 * observers and sets the orientation.
 */
package com.valvirio.swing;

import com.valvirio.State;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.LiteralTagged;
import com.valvirio.util.MemberUtilities;

import java.awt.Image;
import java.awt.event.KeyEvent;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;

public class PRadioButtonMenuItem extends JRadioButtonMenuItem implements
		LiteralTagged {

	private String literalTag;

	public String getLiteralTag() {
		return literalTag;
	}

	public void setLiteralTag(String s) {
		literalTag = s;
	}

	public PRadioButtonMenuItem() {
		init();
	}

	private void init() {
		LAFUtilities.setOrientation(this);
	}

	public static JRadioButtonMenuItem createPRadioButtonMenuItem(
			Map<String, Object> attributes, JMenu menu, ButtonGroup group) {
		JRadioButtonMenuItem j = createPRadioButtonMenuItem(attributes, menu);
		// Joining the group makes selection exclusive among the items added with the same group.
		group.add(j);
		LAFUtilities.setOrientation(j);
		return j;
	}

	public static JRadioButtonMenuItem createPRadioButtonMenuItem(
			Map<String, Object> attributes, JMenu menu) {
		JRadioButtonMenuItem j = createPRadioButtonMenuItem(attributes);
		menu.add(j);
		LAFUtilities.setOrientation(j);
		return j;
	}

	public static PRadioButtonMenuItem createPRadioButtonMenuItem(
			Map<String, Object> attributes) {
		String label = null;
		PAction action = null;

		if (attributes == null || attributes.isEmpty()) {
			return null;
		}

		PRadioButtonMenuItem mi = new PRadioButtonMenuItem();

		// use the pooled action if there is one, otherwise create and pool it
		if (!attributes.containsKey("action")) {
			// The missing-action message is printed only in debug mode.
			if (DebugUtilities.getDebugMode()) {
				DebugUtilities
						.debugln("No action associated with MenuItem - "
								+ (String) attributes.get("label"));
			}
		} else {
			// Items and buttons that name the same action share one pooled PAction instance.
			if (MemberUtilities.isActionPooled((String) attributes
					.get("action"))) {
				action = MemberUtilities.getAction((String) attributes
						.get("action"));
				mi.setAction(action);
				if (State.getApplication() != null) {
					action.setParent(State.getApplication());
				}
			} else {
				try {
					action = PAction.createPAction(attributes);
					mi.setAction(action);
					if (State.getApplication() != null) {
						action.setParent(State.getApplication());
					}
					MemberUtilities.putAction((String) attributes.get("action"),
							action);
				} catch (Exception e) {
					// If creation fails, a warning is logged and the item is returned without an
					// action.
					DebugUtilities.warnln("Cannot create PAction "
							+ e.getMessage());
				}
			}
		}
		// General Tab
		if (attributes.containsKey("label")) {
			// The untranslated label is kept as the literal tag, and the visible text is its
			// translation.
			mi.setLiteralTag((String) attributes.get("label"));
			label = PTranslationState.translateText((String) attributes
					.get("label"));
			mi.setText(label);
		} else {
			// Without a label, the text is the component's toString, so the item still shows
			// something.
			mi.setText(mi.toString());
		}
		// Icon tab
		if (attributes.containsKey("icon")) {
			String file = (String) attributes.get("icon");
			try {
				// A missing image surfaces here as a NullPointerException and is only
				// debug-logged; the item has no icon.
				Image image = ImageUtilities.blockingLoad(file);
				mi.setIcon(new ImageIcon(image));
			} catch (NullPointerException np) {
				DebugUtilities.debugln("icon image not found " + file);
			}

		}

		// Mnemonic and Accelerator tabs
		if (attributes.containsKey("mnemonic")) {
			// Only the first character is used, and lowercase letters become uppercase, so "save"
			// gives the mnemonic S.
			mi.setMnemonic(((String) attributes.get("mnemonic")).charAt(0));
		}
		if (attributes.containsKey("accelerator")) {
			// The attribute must be a decimal KeyEvent code; "83" (VK_S) gives Ctrl+S, fired on
			// key press.
			int keyCode = Integer.parseInt((String) attributes
					.get("accelerator"));
			mi.setAccelerator(KeyStroke.getKeyStroke(keyCode,
					KeyEvent.CTRL_MASK, false));
		}
		MemberUtilities.setEnabledObservers(mi, attributes);
		// Orientation is applied again after text, icon and action are set, and the overloads
		// apply it once more after adding the item.
		LAFUtilities.setOrientation(mi);
		return mi;
	}
}

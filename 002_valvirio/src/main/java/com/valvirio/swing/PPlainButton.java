/*
 * A Swing button that sets its component orientation when built, raises its multi-click threshold
 * and adds shared rendering hints before each paint. The static factory builds one from an
 * attribute map. It sizes toolbar items, attaches a PAction shared by action name and shows a
 * translated label when the type mentions text. It then adds a translated tooltip and a loaded
 * icon, centres the content and registers enabled observers last.
 */
package com.valvirio.swing;

import com.valvirio.State;
import com.valvirio.data.PDataElement;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.LiteralTagged;
import com.valvirio.util.MemberUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingConstants;

public class PPlainButton extends JButton implements LiteralTagged {

	protected String literalTag;

	protected PDataElement xmlObject; // declare but not used.

	public String getLiteralTag() {
		return literalTag;
	}

	public void setLiteralTag(String s) {
		literalTag = s;
	}

	public PPlainButton() {
		init();
	}

	public PPlainButton(Icon icon) {
		super(icon);
		init();
	}

	public PPlainButton(String text) {
		super(text);
		init();
	}

	public PPlainButton(String text, Icon icon) {
		super(text, icon);
		init();
	}

	private void init() {
		LAFUtilities.setOrientation(this);
		// Presses that come within 1000 ms of the previous press produce no further action event,
		// so a quick double click fires the action only once.
		setMultiClickThreshhold(1000L); // override the setting
	}

	public void paint(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		// The hints go on the Graphics before super.paint, so the text and icon that the
		// superclass draws are rendered with them.
		g2.addRenderingHints(LAFUtilities.getRenderHints());
		super.paint(g);
	}

	public static PPlainButton createPPlainButton(Map<String, Object> attributes) {
		String label = null;
		PAction action = null;
		PPlainButton b = null;

		// A null or empty map gives null instead of a button, so callers must check the result.
		if (attributes == null || attributes.isEmpty()) {
			return null;
		}

		// Create the proper object type
		b = new PPlainButton();
		String type = (String) attributes.get("type");

		// The size is applied only when the type is exactly "toolBarItem"; a "dimension" entry is
		// ignored for any other type.
		if (type.equals("toolBarItem")) {
			if (attributes.containsKey("dimension")) {
				b.setPreferredSize((Dimension) attributes.get("dimension"));
			}
		}

		// use the pooled action if there is one, otherwise create and pool it
		if (!attributes.containsKey("action")) {
			DebugUtilities.debugln("No action associated with MenuItem - "
					+ (String) attributes.get("label"));
		} else {
			// Actions are pooled by name, so every button naming the same action shares one
			// PAction instance, including its enabled state. The parent is set again on each
			// reuse.
			if (MemberUtilities.isActionPooled((String) attributes
					.get("action"))) {
				action = MemberUtilities.getAction((String) attributes
						.get("action"));
				b.setAction(action);
				if (State.getApplication() != null) {
					action.setParent(State.getApplication());
				}
			} else {
				// If creation fails, the error is only logged and the button is still returned,
				// with no action and nothing pooled.
				try {
					action = PAction.createPAction(attributes);
					b.setAction(action);
					if (State.getApplication() != null) {
						action.setParent(State.getApplication());
					}
					MemberUtilities.putAction((String) attributes.get("action"),
							action);
				} catch (Exception e) {
					DebugUtilities.debugln("Cannot create PAction "
							+ e.getMessage());
				}
			}
		}

		// Set the text
		if (TextUtilities.stringContainsIgnoreCase(type, "text")) {
			// The label is shown only when the type contains "text" in any case, so a plain
			// "toolBarItem" gets no text.
			if (attributes.containsKey("label")) {
				// The untranslated label is kept as the literal tag, and the text shows its
				// translation.
				b.setLiteralTag((String) attributes.get("label"));
				label = PTranslationState.translateText((String) attributes
						.get("label"));
				b.setText(label);
			}
		}

		// tooltip tab
		if (attributes.containsKey("toolTipText")) {
			String litValue = (String) attributes.get("toolTipText");
			String value = PTranslationState.translateText(litValue);
			b.setToolTipText(value);
		}
		// Icon tab
		if (attributes.containsKey("icon")) {
			String file = (String) attributes.get("icon");
			try {
				// A missing image surfaces here as a NullPointerException, which is logged as a
				// warning; the button is kept without an icon.
				Image image = ImageUtilities.blockingLoad(file);
				b.setIcon(new ImageIcon(image));
			} catch (NullPointerException np) {
				DebugUtilities.warnln("icon image not found " + file);
			}
		}
		b.setHorizontalAlignment(SwingConstants.CENTER);
		b.setHorizontalTextPosition(SwingConstants.CENTER);
		// This is registered after the action is set, so the enabled state it drives applies to
		// the finished button.
		MemberUtilities.setEnabledObservers(b, attributes);
		return b;
	}
}

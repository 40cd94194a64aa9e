/*
 * Password field built on a 20-limit PasswordDocument, showing 20 columns. It carries an optional
 * XML key and KV element through the XMLKeyElement accessors, and it paints with antialiasing
 * turned on.
 */
package com.valvirio.swing;

import com.valvirio.data.KV;
import com.valvirio.swing.text.PasswordDocument;
import com.valvirio.util.LAFUtilities;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.HashMap;

import javax.swing.JPasswordField;
import javax.swing.JTree;

public class PPasswordField extends JPasswordField implements XMLKeyElement {

	// optional xml key
	private String xmlKey = null;
	private KV xmlElement = null;
	public JTree tree = null;

	public PPasswordField() {
		// The document gets the value 20 and the field is 20 columns wide, with no initial text.
		super(new PasswordDocument(20), null, 20);
		LAFUtilities.setOrientation(this);
	}

	public void setXMLKey(String s) {
		xmlKey = s;
	}

	public void setXMLElement(KV kv) {
		xmlElement = kv;
	}

	// implement getXMLKey and getXMLElement
	@Override
	public String getXMLKey() {
		return (xmlKey);
	}

	@Override
	public KV getXMLElement() {
		return (xmlElement);
	}

	@Override
	public void setXMLKeyElement(String key, KV kv) {
		setXMLKey(key);
		setXMLElement(kv);
	}

	@Override
	public void paint(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		// The hints are built on every paint and added to the Graphics hints already set, not put
		// in their place.
		HashMap<RenderingHints.Key, Object> hints = new HashMap<RenderingHints.Key, Object>();
		hints.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		hints.put(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g2.addRenderingHints(hints);
		super.paint(g);
	}
}

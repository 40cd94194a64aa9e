/*
 * A radio button bound to one key of a KV element: it stands for a single value and joins a
 * PButtonGroup. When built, it is selected if the element's current value under the key equals its
 * own value. It is disabled when the element is a read-only PDataElement. When the user selects
 * it, it writes its value back under the key, skipping the first event while the group is still
 * opening. Its KV methods return its own value or pass the call to the group.
 */
package com.valvirio.swing;

import com.valvirio.data.KV;
import com.valvirio.data.PDataElement;
import com.valvirio.util.LAFUtilities;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JRadioButton;

public class PRadioButton extends JRadioButton implements KV, XMLKeyElement {

	// Required for the KV interface to support setting values
	private Object xmlValue = null;

	private String xmlKey = null;

	private KV xmlElement = null;

	private PButtonGroup group = null;

	public PRadioButton(String literal, Object xmlValue, String xmlKey,
			KV xmlElement, PButtonGroup g) {
		// The visible text is the translation of the literal.
		super(PTranslationState.translateText(literal));
		this.xmlValue = xmlValue;
		this.xmlKey = xmlKey;
		this.xmlElement = xmlElement;
		if (getXMLElement() instanceof PDataElement
				&& ((PDataElement)getXMLElement()).isReadOnly()){
			setEnabled(false);
		}
		group = g;
		// The button joins the group before it may be selected, so selecting it clears any other
		// selected member.
		group.add(this);

		// The match uses equals; for example, an element holding "2" under the key selects the
		// button whose value is "2".
		Object initValue = xmlElement.getVObject(xmlKey);
		if (initValue != null 
			&& initValue.equals(xmlValue))
			this.setSelected(true);
		if (xmlElement instanceof PDataElement
			&& ((PDataElement)xmlElement).isReadOnly())
			this.setEnabled(false);
		if (xmlElement instanceof PDataElement){
			// Only PDataElement targets get write-back; for other KV elements the button never
			// updates the data.
			addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent event) {
					// initOpen is a one-shot flag on the group: the first item event is consumed
					// and the flag is cleared, so the initial selection is not written back.
					if (getGroup().getInitOpen()) {
						// Skip the event fired while the group is still
						// being opened.
						getGroup().setInitOpen(false);
						return;
					}
					if (((PDataElement)getXMLElement()).isReadOnly()) return;
					// Deselection events also reach this listener, so only the newly selected
					// button writes, giving one write per change.
					if (PRadioButton.this.isSelected()) {
						getXMLElement().setV(PRadioButton.this.getXMLValue(),PRadioButton.this.getXMLKey());
					}
				}
			});
		}
	}

	private void init() {
		LAFUtilities.setOrientation(this);
	}

	public PButtonGroup getGroup() {
		return group;
	}
	
	public Object getXMLValue() {
		return xmlValue;
	}

	public String getXMLKey() {
		return xmlKey;
	}

	public KV getXMLElement() {
		return xmlElement;
	}

	public void setXMLKeyElement(String key, KV kv) {
		getGroup().setV(kv, key);
		xmlElement = kv;
		xmlKey = key;
	}

	public String getV(String key) {
		return xmlValue.toString();
	}

	/**
	 * The write goes through the group; this button's own value is left unchanged.
	 */
	public void setV(Object o, String key) {
		getGroup().setV(o, key);
	}

	public Object getVObject(String key) {
		return xmlValue;
	}
	public int getFeildSize(String key) {
		return getXMLElement().getFeildSize(key);
	}

	public PRadioButton() {
		init();
	}

	public PRadioButton(String text) {
		// The translated text is displayed, while setLiteral receives the untranslated literal.
		super(PTranslationState.translateText(text));
		setLiteral(text);
		init();
	}
	
	public void setLiteral(String literal) {
	}

	public void paint(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.addRenderingHints(LAFUtilities.getRenderHints());
		super.paint(g);
	}
	
}

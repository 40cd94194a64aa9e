/*
 * Check box that can be bound to a key of a KV element. At construction it takes its selected
 * state from the element, and on each action it writes a Boolean back under the same key.
 */
package com.valvirio.swing;

import com.valvirio.data.KV;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/**
 * The PCheckBox class.
 *
 * Creates a checkbox element with key binding enabling ease of use.
 */
public class PCheckBox extends JCheckBox {

    protected String  xmlKey     = null;
    protected KV xmlElement = null;
    
    public PCheckBox() {
        super();
        init();
    }

    public PCheckBox(String label) {
        super(label);
        init();
    }

    public PCheckBox(KV element, String key) {
        super();
        this.xmlElement = element;
        this.xmlKey     = key;
        init();
    }

    public PCheckBox(String label, KV element, String key) {
        // Only this constructor translates its label.
        super(PTranslationState.translateText(label));
        this.xmlElement = element;
        this.xmlKey     = key;
        init();
    }

    protected void init() {
        LAFUtilities.setOrientation(this);

        // Binding happens only here: an element set later through setXMLElement gets no initial
        // sync, and no listener unless one was added at construction.
        if (xmlElement != null) {
            Object val = xmlElement.getVObject(xmlKey);
            // Boolean, String and Integer values set the selected state; any other value, or null,
            // leaves it unselected.
            if (val instanceof Boolean) setSelected(((Boolean)val).booleanValue());
            else if (val instanceof String)
                setSelected(TextUtilities.isTrue((String)val));
            else if (val instanceof Integer)
                setSelected(TextUtilities.isTrue(((Integer)val).intValue()));
            addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    // The fields are read when the listener fires, so a later setXMLKey or
                    // setXMLElement redirects the write.
                    xmlElement.setV(new Boolean(isSelected()), xmlKey);
                }});
        }
    }

    public String getXMLKey() {
        return xmlKey;
    }

    public void setXMLKey(String xmlKey) {
        this.xmlKey = xmlKey;
    }

    public KV getXMLElement() {
        return xmlElement;
    }

    public void setXMLElement(KV xmlElement) {
        this.xmlElement = xmlElement;
    }

    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        g2.addRenderingHints(LAFUtilities.getRenderHints());
        super.paint(g);
    }

}

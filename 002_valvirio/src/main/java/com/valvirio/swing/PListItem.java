/*
 * Pairs a key object with the display text that lists and combo boxes show through toString.
 */
package com.valvirio.swing;

import com.valvirio.util.LiteralTagged;

/**
 * The object added to a JComboBox or JList.<BR>
 *
 */
public class PListItem
    implements LiteralTagged {

    private Object literalTag;
    private String translatedTag;

    public PListItem(Object key, String value) {
        this.literalTag = key;
        this.translatedTag = value;
    }

    /**
     * Casts the key, so it works only when the key is a String or null.
     */
    public String getLiteralTag() {
        return (String)this.literalTag;
    }

    public Object getObjectTag() {
        return this.literalTag;
    }

    /**
     * Replaces the key and translates it into new display text.
     */
    public void setLiteralTag(String s) {
        this.literalTag = s;
        this.translatedTag = PTranslationState.translateText(s);
    }

    public String toString() {
        return this.translatedTag;
    }
}

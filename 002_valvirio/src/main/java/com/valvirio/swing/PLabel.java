/*
 * JLabel that translates its text through PTranslationState and can wrap it in HTML tags, while
 * keeping the untranslated text as the literal. Each setter stores the literal first and then
 * computes the displayed text; setWrapping affects only text set afterwards.
 */
package com.valvirio.swing;

import com.valvirio.util.LAFUtilities;

import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JLabel;

/**
 * This class is replacement for JLabel
 * with translated text and optional HTML wrapping.
 */
@SuppressWarnings("serial")
public class PLabel
    extends JLabel
{
    /**
     * Untranslated text last passed to a setter; getLiteral returns it, while getText returns the
     * displayed text, which may be translated and wrapped.
     */
    private String literal;
    private boolean wrapping = false;

    public PLabel() {
        super();
        LAFUtilities.setOrientation(this);
    }

    public PLabel(String text) {
        this.literal = text;
        this.setText(text);
        LAFUtilities.setOrientation(this);
    }

    public PLabel(String text, boolean translate) {
        this.literal = text;
        this.setText(text, translate);
        LAFUtilities.setOrientation(this);
    }

    public PLabel(String text, int horizontalAlignment) {
        super(text, horizontalAlignment);
        this.literal = text;
        this.setText(text);
        LAFUtilities.setOrientation(this);
    }

    /**
     * Translates on every call. With wrapping on and no "<html>" in the translation, the result
     * becomes "<html>" + translation + "</html>", so "Nom" shows as "<html>Nom</html>"; a
     * translation that already contains "<html>" is used as is.
     */
    @Override
    public void setText(String lit) {
        this.literal = lit;

        String trans = PTranslationState.translateText(lit);

        if (trans.indexOf("<html>") < 0 && wrapping) {
            super.setText("<html>" + trans + "</html>");
        }
        else {
            super.setText(trans);
        }
    }

    /**
     * A null input empties both the literal and the display. With translate false the text is
     * shown untranslated but still wrapped under the same "<html>" rule. A null translation also
     * empties the display but leaves the literal as given.
     */
    public void setText(String lit, boolean translate) {
        this.literal = lit;
        if (lit == null) {
            literal = "";
            super.setText("");
            return;
        }
        if (translate) {
            String trans = PTranslationState.translateText(lit);
            if (trans == null) {
                trans = "";
                super.setText("");
                return;
            }
            if (trans.indexOf("<html>") < 0 && wrapping) {
                super.setText("<html>" + trans + "</html>");
            }
            else {
                super.setText(trans);
            }
        }
        else {
            if (lit.indexOf("<html>") < 0 && wrapping) {
                super.setText("<html>" + lit + "</html>");
            }
            else {
                super.setText(lit);
            }
        }
    }

    @Override
    public String getText() {
        return super.getText();
    }

    public String getLiteral() {
        return this.literal;
    }

    public void setWrapping(boolean wrapping) {
        this.wrapping = wrapping;
    }

    public static com.valvirio.swing.PLabel getInstance(String literal) {
        PLabel label = new PLabel(literal);
        return label;
    }

    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        g2.addRenderingHints(LAFUtilities.getRenderHints());
        super.paint(g);
    }
}

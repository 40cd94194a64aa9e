package com.valvirio.util;

import javax.swing.text.JTextComponent;

/**
 * Keeps track of the most recently focused text component.
 */
public class FocusUtilities {
    private static JTextComponent textComp = null;

    /**
     * Gets the JTextComponent that most recently had the focus
     * 
     * @return the most recently focused JTextComponent
     */
    public static JTextComponent getLastFocusTextComponent() {
        return textComp;
    }

    /**
     * Keeps track of the most recently focused text component.
     * 
     * @param text
     *            the JTextComponent most recently focused, or null
     */
    public static void setFocusTextComponent(JTextComponent text) {
        if (text != null) {
            // Dependency 80 is activated when a component is recorded and 81 when it is cleared.
            // Activation runs before textComp changes, so code reacting to it still sees the
            // previous component.
            DependencyUtilities.activate(DependencyUtilities.TEXT_FOCUSED);
        } else {
            DependencyUtilities.activate(DependencyUtilities.TEXT_NOT_FOCUSED);
        }
        textComp = text;
    }

}

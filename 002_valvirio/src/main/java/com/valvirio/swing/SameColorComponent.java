package com.valvirio.swing;

import java.awt.Color;
import java.awt.Component;

/**
 * utility to set a component's foreground to its background color and restore it later
 */
public class SameColorComponent {

    Component comp = null;
    Color origBack = null;
    Color origFore = null;
    
    /**
     * The original colors are captured before convert runs, so restore always returns the
     * foreground seen at construction.
     */
    public SameColorComponent (Component comp) {
        this.comp = comp;

        origBack = comp.getBackground();
        origFore = comp.getForeground();
        
        convert ();
    }
    
    public void convert () {
        
        // Foreground set to the background color, so the text becomes invisible.
        comp.setForeground (origBack);
    }

    public void restore () {
        
        comp.setForeground (origFore);
    }
    
    public Component getComp () {
        return comp;
    }
}

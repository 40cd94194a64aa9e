package com.valvirio.swing;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

/**
 * Tells when the keyboard focus moves into a component or any of its children, and when it
 * leaves them again. Subclasses say what happens; start() begins the tracking.
 */
public abstract class FocusOwnerTracker implements PropertyChangeListener {

    private Component component;
    private boolean focusInside = false;

    public FocusOwnerTracker(Component component) {
        this.component = component;
    }

    public Component getComponent() {
        return component;
    }

    public void start() {
        KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        focusInside = isInside(manager.getPermanentFocusOwner());
        manager.addPropertyChangeListener("permanentFocusOwner", this);
    }

    /**
     * A null owner means the focus went to another window for a while; that is neither a gain
     * nor a loss.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        Component owner = (Component) evt.getNewValue();
        if (owner == null) {
            return;
        }
        boolean inside = isInside(owner);
        if (inside != focusInside) {
            focusInside = inside;
            if (inside) {
                focusGained();
            } else {
                focusLost();
            }
        }
    }

    private boolean isInside(Component owner) {
        return owner != null && SwingUtilities.isDescendingFrom(owner, component);
    }

    public abstract void focusGained();

    public abstract void focusLost();
}

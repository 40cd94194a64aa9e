/*
 * Contract for objects that can hand out their PPanel.
 */
package com.valvirio.util;

import com.valvirio.swing.PPanel;

public interface HasPPanel {
    PPanel getPanel();
}

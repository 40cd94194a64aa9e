package com.valvirio.swing;

import java.awt.event.ActionEvent;

/**
 * This interface formalizes how an extra value
 * is passed from the calendar to its containing dialog.
 *
 */
public interface PDayChooserExtraAction {
    /**
     * Called with the event that carries the extra value.
     */
    public void extraAction(ActionEvent evt);
}

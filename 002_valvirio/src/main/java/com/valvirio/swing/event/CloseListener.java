/*
 * Declares a listener callback that receives the mouse event behind a close operation.
 */
package com.valvirio.swing.event;

import java.awt.event.MouseEvent;
import java.util.EventListener;

public interface CloseListener
        extends EventListener
{
    public void closeOperation(
            MouseEvent me);

}

/*
 * Declares a listener callback, taking a mouse event, for popup-outside operations.
 */
package com.valvirio.swing.event;

import java.awt.event.MouseEvent;
import java.util.EventListener;

public interface PopupOutsideListener
		extends EventListener {

	public void popupOutsideOperation(MouseEvent me);

}

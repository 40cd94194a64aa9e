/*
 * Declares a listener callback that receives the mouse event of a double click.
 */
package com.valvirio.swing.event;

import java.awt.event.MouseEvent;
import java.util.EventListener;

public interface DoubleClickListener extends EventListener {
	
	public void doubleClickOperation(MouseEvent evt);

}

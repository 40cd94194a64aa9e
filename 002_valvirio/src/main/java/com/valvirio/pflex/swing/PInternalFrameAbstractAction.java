/*
 * Turns an action event into a call to set(PInternalFrame) when the event came from the root pane
 * of a PInternalFrame; set(PInternalFrame) does nothing here, so subclasses override it to act on
 * that frame.
 */
package com.valvirio.pflex.swing;

import com.valvirio.swing.PInternalFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JRootPane;

public abstract class PInternalFrameAbstractAction extends AbstractAction {

	public void set(PInternalFrame frame) {
	}
	
	public void set(ActionEvent ae) {
		if (ae.getSource() instanceof JRootPane) {
			Container parent = ((JRootPane) ae.getSource()).getParent();
			if (parent instanceof PInternalFrame) {
				PInternalFrame pif = (PInternalFrame) parent;
				set(pif);
			}
		}
	}
	
	public void actionPerformed(ActionEvent ae) {
		set(ae);
	}

}

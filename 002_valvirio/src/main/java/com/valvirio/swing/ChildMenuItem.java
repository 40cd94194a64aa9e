/*
 * A menu item that stands for one internal frame and, when chosen, restores, raises and selects
 * that frame.
 */
package com.valvirio.swing;

import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;

import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;

/**
 * <CODE>ChildMenuItem</CODE>.
 * A simple JMenuItem extension used to keep track of the associated
 * internal frame.
 *  
 *
 */
public class ChildMenuItem extends JMenuItem {
	
	private JInternalFrame frame;
	
	/**
	 * Creates a new <CODE>ChildMenuItem</CODE> instance.
	 *
	 * @param frame a <code>JInternalFrame</code>
	 */
	
	public ChildMenuItem(JInternalFrame frame) {
		super();
		// An empty title falls back to a translated default label.
		if (!TextUtilities.isEmpty(frame.getTitle())) setText(frame.getTitle());
		else setText(PTranslationState.translateText("internal_frame"));
		this.frame = frame;
		
		LAFUtilities.setOrientation(this);
		
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				JInternalFrame f = ((ChildMenuItem)ae.getSource()).getFrame();
				
				// An iconified frame is restored first, then maximized if the desktop setting asks
				// for internal frames to open maximized; a vetoed maximize is ignored.
				if(f.isIcon()) {
					try {
						f.setIcon(false);
						if (DesktopUtilities.getInternalFramesOpenMax()) {
							try {
								f.setMaximum(true);
							} catch (PropertyVetoException pe) {}
						}
					}
					catch(Exception e) {
						e.printStackTrace();
					}
				}
				f.moveToFront();
				try {
					f.setSelected(true);
				} catch (PropertyVetoException pe) {
					pe.printStackTrace();
				}
				// Only PInternalFrame instances get the SurfaceUtilities check.
				if (f instanceof com.valvirio.swing.PInternalFrame) {
					SurfaceUtilities.checkAndSet((PInternalFrame)f);
				}

			}
		});
	}
	
	public void paint(Graphics g) {
		// Rendering hints are added before the normal paint so the menu text draws with them.
		Graphics2D g2 = (Graphics2D)g;
		g2.addRenderingHints(LAFUtilities.getRenderHints());
		super.paint(g);
	}
	
	public JInternalFrame getFrame() { return frame; }
}

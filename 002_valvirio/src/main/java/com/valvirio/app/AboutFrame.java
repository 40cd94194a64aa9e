package com.valvirio.app;

import com.valvirio.app.panel.AboutPanel;
import com.valvirio.swing.PInternalFrame;

import java.awt.BorderLayout;
import java.awt.Container;

/**
 * The About frame contains the About panel
 *
 */
public class AboutFrame extends PInternalFrame {

	/**
	 * Constructor.  AboutFrame is a PInternalFrame that contains
	 * an AboutPanel
	 */
	public AboutFrame() {
		Container contentPane = this.getContentPane();
		
		contentPane.setLayout( new BorderLayout() );
		contentPane.add( "Center", new AboutPanel() );
		// Called after the panel is added, in the same order as in the other internal frames.
		setFrame();
	}
}

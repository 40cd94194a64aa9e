package com.valvirio.swing;

import com.valvirio.util.LAFUtilities;
import com.valvirio.util.SurfaceUtilities;

import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
 * POptionPane. Type of message. The type of message that is to be displayed:
 * ERROR_MESSAGE, INFORMATION_MESSAGE, WARNING_MESSAGE, QUESTION_MESSAGE, or
 * PLAIN_MESSAGE.
 */

public class POptionPane extends JOptionPane {

	public POptionPane() {

		init();
	}

	public POptionPane(Object message, int messageType, int optionType, Icon icon, Object options[]) {

		super(message, messageType, optionType, icon, options);

		init();
	}

	/**
	 * Marks the frame as a dialog on every construction; nothing in this class clears the flag.
	 */
	protected void init() {

		LAFUtilities.setOrientation(this);

		// mark the frame as a dialog
		SurfaceUtilities.setDialogFrame(true);
	}

	@Override
	public void paint(Graphics g) {

		Graphics2D g2 = (Graphics2D) g;
		// Hints are added before painting so they affect this paint.
		g2.addRenderingHints(LAFUtilities.getRenderHints());
		super.paint(g);
	}
}

/*
 * An internal frame for user maintenance: an optional horizontal toolbar at the top and a
 * UserMaintPanel filling the centre.
 */
package com.valvirio.security.app;

import com.valvirio.security.app.panel.UserMaintPanel;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.util.MemberUtilities;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JToolBar;
import javax.swing.SwingConstants;

public class UserMaint extends PInternalFrame {
	public UserMaint() {
		super(false);
		init();
		setFrame();
	}

	private void init() {
		Container c = getContentPane();
		c.setLayout(new java.awt.BorderLayout());
		// The toolbar is added only when createToolBar returns one for "user_maint".
		JToolBar toolBar = MemberUtilities.createToolBar("user_maint");
		if (toolBar != null) {
			toolBar.setOrientation(SwingConstants.HORIZONTAL);
			getContentPane().add("North", toolBar);
		}
		UserMaintPanel pnl = new UserMaintPanel();
		c.add(BorderLayout.CENTER, pnl);
	}
}

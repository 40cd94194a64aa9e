/*
 * An internal frame for security administration with two tabs, one for users and one for roles.
 * Each tab holds a tree panel given this frame. Whenever the selected tab holds a PPanel, that
 * panel is passed to SurfaceUtilities.set. Closing through specialExit also clears the security
 * data held by SecurityUtilities.
 */
package com.valvirio.security.app;

import com.valvirio.security.app.panel.RolesTreePanel;
import com.valvirio.security.app.panel.UsersTreePanel;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.MemberUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SecurityAdmin extends PInternalFrame {
	public SecurityAdmin() {
		init();
		setFrame();
	}

	private void init() {
		Container c = getContentPane();
		c.setLayout(new BorderLayout());

		// The tabs are created in this order, users first and then roles, and their titles are
		// translated once at construction.
		setTabPanels(new PMapEntry[] { new PMapEntry(PTranslationState.translateText("users"), new UsersTreePanel(this)),
				new PMapEntry(PTranslationState.translateText("roles"), new RolesTreePanel(this)), });
		tabPane = new TabPane(tabPanels);
		getContentPane().add(setTabPane(tabPane), "Center");
		// The listener reacts only to PPanel tabs; any other selected component is ignored.
		getTabPane().addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				if (getTabPane().getSelectedComponent() instanceof PPanel) {
					SurfaceUtilities.set((PPanel) getTabPane().getSelectedComponent());
				}
			}
		});

		// createToolBar may return null, in which case the frame has no toolbar.
		JToolBar toolBar = MemberUtilities.createToolBar("security");
		if (toolBar != null) {
			toolBar.setOrientation(SwingConstants.HORIZONTAL);
			getContentPane().add("North", toolBar);
		}

	}

	@Override
	public void specialExit() {
		super.specialExit();
		SecurityUtilities.clearSecurity();
	}

}

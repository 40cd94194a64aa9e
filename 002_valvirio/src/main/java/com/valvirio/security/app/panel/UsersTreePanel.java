/*
 * Browses users in a tree, showing a UserPanel for a chosen user and one shared empty panel for
 * label nodes. The tree starts on an empty model. A background thread swaps in the users model and
 * keeps a glass-pane wait view up until that model reports it is complete.
 */
package com.valvirio.security.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.data.PDataElement;
import com.valvirio.data.PUser;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.browser.ConcreteStateValue;
import com.valvirio.util.browser.StateValue;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled;

import java.util.Arrays;

public class UsersTreePanel extends PTreePanelBrowserEnabled {
	private PEmptyPanel emptyPanel;

	public UsersTreePanel(PInternalFrame pif) {
		super(pif, SecurityUtilities.getEmptyModel());
		final GlassPaneImageWait wait = new GlassPaneImageWait();

		// After a 50 ms pause the thread shows the wait view, joins the shared monitor count and
		// polls every 200 ms, ignoring interrupts. It hides the view only once the count is zero
		// or less.
		new Thread() {
			@Override
			public void run() {
				try {
					sleep(50);
				} catch (InterruptedException ie) {
				}
				wait.setWaitViewVisible(true);
				GlassPaneImageWait.bumpMonitorCount();
				resetTreeAndModel(SecurityUtilities.getUsersTreeModel());
				while (!SecurityUtilities.isUsersTreeModelComplete()) {
					try {
						sleep(200);
					} catch (InterruptedException ie) {
						/* just keep on looping */ }
				}
				GlassPaneImageWait.dropMonitorCount();
				if (wait.getMonitorCount() <= 0) {
					wait.setWaitViewVisible(false);
				}
			}
		}.start();

	}

	@Override
	protected VerifyPath buildVerifyPath() {
		// Accepts "users" alone, "users/user" and "users/users/user" as paths.
		VerifyPath vpath = new VerifyPath(tree);
		vpath.addPath(Arrays.asList(new String[] { "users" }));
		vpath.addPath(Arrays.asList(new String[] { "users" }));
		vpath.addPath(Arrays.asList(new String[] { "users", "user" }));
		vpath.addPath(Arrays.asList(new String[] { "users", "users", "user" }));
		return vpath;
	}

	@Override
	protected void doDataNode(VerifiedPath verifiedPath) {
		PDataElement data = (PDataElement) verifiedPath.getUserObject();
		if (data instanceof PUser) {
			PPanel panel = new UserPanel((PUser) data, verifiedPath);
			layRightPanel(panel);

		}
	}

	@Override
	protected void doLabelNode(VerifiedPath verifiedPath) {
		// The empty panel is made on first use and is pointed at each later label node.
		if (emptyPanel == null) {
			emptyPanel = new PEmptyPanel(verifiedPath);
		} else {
			emptyPanel.setPath(verifiedPath);
		}

		layRightPanel(emptyPanel);

	}

	@Override
	public void restoreState(StateValue state) {
		// The restoring flag stays set for the whole restore, and state must be a
		// ConcreteStateValue. Its panel, if present, becomes the instance holder before the
		// selection and path are put back.
		setRestoring(true);
		((ConcreteStateValue) state).setSelectedFrame();

		if (((ConcreteStateValue) state).panel != null) {
			PPanel panel = ((ConcreteStateValue) state).panel;
			setInstanceHolder(panel);
			SurfaceUtilities.set(panel);
		}
		ConcreteStateValue value = (ConcreteStateValue) state;
		tree.setSelectionPaths(value.treePath);
		this.path = value.vpath;
		layRightPanel(value.panel);
		this.setRestoring(false);
	}
}

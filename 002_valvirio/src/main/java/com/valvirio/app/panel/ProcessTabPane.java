/*
 * Shows a tree of processes and functions beside a detail panel, which is chosen from the selected
 * node's name. Selection handling is inherited: each selection is checked against the name paths
 * registered in buildVerifyPath, then passed to doDataNode or doLabelNode. Those methods place a
 * report pane, a function's stored panel, an archive search panel or an empty panel on the right
 * via layRightPanel.
 */
package com.valvirio.app.panel;

import com.valvirio.reports.app.panel.ReportTabPane_Inner;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.PLabelTreeNodeWithData;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.swing.tree.WrapsVerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.JavaScriptUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.browser.StateValue;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled;

import java.util.Arrays;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;

public class ProcessTabPane extends PTreePanelBrowserEnabled implements WrapsVerifiedPath {
	public ProcessTabPane(PInternalFrame pif, TreeModel model) {
		super(pif, model);

		if (JavaScriptUtilities.isOnIOS()) {
			// Deferred so the 0.3 fractional divider position is applied after layout, since a
			// fractional location depends on the pane's current size.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					splitPane.setDividerLocation(0.3d);
				}
			});
		}

		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				TreeUtilities.expandAll(tree, true);
			}
		});
	}

	/**
	 * Each list is a chain of node names from the root that a selection may follow: processes nest
	 * up to three deep above report_master, and functions up to three deep.
	 */
	public VerifyPath buildVerifyPath() {
		VerifyPath vpath = new VerifyPath(tree);
		vpath.addPath(Arrays.asList(new String[] { "processes" }));
		vpath.addPath(Arrays.asList(new String[] { "processes", "process" }));
		vpath.addPath(Arrays.asList(new String[] { "processes", "process", "report_master" }));
		vpath.addPath(Arrays.asList(new String[] { "processes", "process", "process", "report_master" }));
		vpath.addPath(Arrays.asList(new String[] { "processes", "process", "process", "process", "report_master" }));
		vpath.addPath(Arrays.asList(new String[] { "processes", "function" }));
		vpath.addPath(Arrays.asList(new String[] { "processes", "function", "function" }));
		vpath.addPath(Arrays.asList(new String[] { "processes", "function", "function", "function" }));

		return vpath;
	}

	public void doDataNode(VerifiedPath path) {
		String name = path.getName();
		DebugUtilities.debugln("path name:" + name);
		PPanel pp = null;

		if (name.equals("report_hdr") || name.equals("report_master")) {
			// reportpane contains the tabs and info for
			// selected form of a process...
			pp = new ReportTabPane_Inner(getInternalFrame(), path, true);
			layRightPanel(pp);
		} else if (name.equals("function")) {
			// A function node carries its ready-made panel as its data object, so this cast
			// assumes function nodes are PLabelTreeNodeWithData instances holding a PPanel.
			PLabelTreeNodeWithData datanode = (PLabelTreeNodeWithData) path.getNode();
			pp = (PPanel) datanode.getDataObject();
			layRightPanel(pp);
		}
	}

	public VerifiedPath getPath() {
		return getVerifiedPath();
	}

	public void setPath(VerifiedPath path) {
		setVerifiedPath(path);
	}

	public void doLabelNode(VerifiedPath path) {
		if (path == null) {
			DebugUtilities.debugln("label path not registered");

			return;
		}

		// Any label other than archive gets an empty panel, so the previous detail view does not
		// stay on screen.
		if (path.getName().equals("archive")) {
			ArchiveSearchPanel asp = new ArchiveSearchPanel(getInternalFrame());
			layRightPanel(asp);
		} else {
			// clear things out
			layRightPanel(new PPanel());
		}
	}

	public void restoreState(StateValue state) {
		super.restoreState(state);

		// After the inherited state is restored, a report pane still on the right has its report
		// tabs cleared.
		if (splitPane.getRightOrientedComponent() instanceof ReportTabPane_Inner) {
			((ReportTabPane_Inner) splitPane.getRightOrientedComponent()).clearReportTabs();
		}
	}

	protected void processBeforeSurfaceClear() {
		super.processBeforeSurfaceClear();
	}
}

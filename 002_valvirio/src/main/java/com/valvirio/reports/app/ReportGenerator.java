/*
 * Builds an internal frame whose content pane holds one ReportTabPane made from the report tree
 * model, and binds Ctrl+R to rebuild it. The constructor calls setModel before setFrame and then
 * registers the key binding. On reload, the cached report definitions and transformers are
 * cleared, a fresh pane is built and swapped in, and a status message is shown. purge and
 * specialExit only delegate to the superclass.
 */
package com.valvirio.reports.app;

import com.valvirio.reports.app.panel.ReportTabPane;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.TransformUtilities;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Internal frame holding the report tabs.
 */
public class ReportGenerator extends PInternalFrame {

	/**
	 * Replaced by each reload; stays null if construction fails before setModel assigns it.
	 */
	protected ReportTabPane reportTabPane;

	public ReportGenerator() {
		try {
			setModel();
			setFrame();

			// add ctrl-r reload handling
			KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_R,
					ActionEvent.CTRL_MASK, false);
			// WHEN_IN_FOCUSED_WINDOW lets Ctrl+R fire while any component inside this frame's
			// window has focus, not only the root pane.
			getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
					.put(ks, "ReloadAction");
			getRootPane().getActionMap().put("ReloadAction",
					new AbstractAction() {
						public void actionPerformed(ActionEvent ae) {
							// Reload is a no-op when the initial build never produced a pane.
							if (reportTabPane==null) return;
							// remove all existing report definitions and
							// transformers
							ReportUtilities.clearReportDefinitions();
							// Both caches are cleared before getTreeModel is called, so the new
							// pane is built after the old definitions and transformers are
							// dropped.
							TransformUtilities.clearTransformers();
							reportTabPane = new ReportTabPane(ReportGenerator.this,ReportUtilities.getTreeModel());
							Container c = getContentPane();
							// The old pane is removed first so the content pane holds only the new
							// pane in CENTER.
							c.removeAll();
							c.add(reportTabPane,BorderLayout.CENTER);
							// validate lays out the changed children of an already displayed
							// container, and repaint then shows the result.
							c.validate();
							c.repaint();
							PStatusPanel.showStatus(new PStatusTimer(PTranslationState.translateText("reports_reloaded"),3000));
						}
					});

		} catch (Exception e) {
			// A failure anywhere in construction is handed to the handler, which can leave the
			// frame partly built.
			ExceptionUtilities.handleException(e);
		}
	}

	private void setModel() {
		if (DebugUtilities.getDebugMode()) {
			DebugUtilities.debugln("building reports ");
			DebugUtilities.startTimer();
		}
		// now try building reports trees
		reportTabPane = new ReportTabPane(this, ReportUtilities.getTreeModel());
		Container c = getContentPane();
		// The BorderLayout set here is the layout the reload action relies on when it re-adds the
		// pane at CENTER.
		c.setLayout(new BorderLayout());
		c.add(reportTabPane,BorderLayout.CENTER);
		if (DebugUtilities.getDebugMode()) {
			DebugUtilities.debugln("end reports tree ");
			DebugUtilities.endTimer();
		}
	}

	/**
	 * compact (close) objects
	 */
	public void purge() {
		super.purge();
	}

	/**
	 * called when full exiting app
	 */
	public void specialExit() {
		super.specialExit();
	}

}

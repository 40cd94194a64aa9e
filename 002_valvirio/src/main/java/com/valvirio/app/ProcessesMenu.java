/*
 * Internal frame whose content is a ProcessTabPane built from the process tree model in
 * ReportUtilities. Ctrl+R is bound through the root pane's WHEN_IN_FOCUSED_WINDOW map, so it fires
 * wherever focus sits inside the frame. It clears the cached report definitions and transformers,
 * builds a new tab pane from a freshly fetched model, swaps it into the content pane and posts a
 * three-second status message.
 */
package com.valvirio.app;

import com.valvirio.app.panel.ProcessTabPane;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.TransformUtilities;

import java.awt.Container;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

/**
 * Internal frame showing the process tree; Ctrl+R reloads the report definitions
 */

public class ProcessesMenu extends com.valvirio.swing.PInternalFrame
{
	protected ProcessTabPane processTabPane;
	
	public ProcessesMenu()
	{
		try
		{
			setModel();
			setFrame();
			KeyStroke ks=KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_R,
					java.awt.event.InputEvent.CTRL_MASK, false);
			getRootPane().getInputMap(WHEN_IN_FOCUSED_WINDOW).put(ks, "ReloadAction");
			getRootPane().getActionMap().put("ReloadAction", new AbstractAction()
			{
				public void actionPerformed(java.awt.event.ActionEvent ae)
				{
					// processTabPane is null only if setModel failed in the constructor, and then
					// the key does nothing.
					if(processTabPane!=null)
					{
						// Both caches are cleared before the tree model is fetched again for the
						// new pane.
						ReportUtilities.clearReportDefinitions();
						TransformUtilities.clearTransformers();
						processTabPane=new ProcessTabPane(ProcessesMenu.this, 
												ReportUtilities.getProcessTreeModel());
						Container c=getContentPane();
						// The old pane is removed before the new one is added. validate and
						// repaint are needed because the children of an already shown container
						// changed.
						c.removeAll();
						c.add(processTabPane,java.awt.BorderLayout.CENTER);
						c.validate();
						c.repaint();
						com.valvirio.swing.PStatusPanel.showStatus(new com.valvirio.swing.PStatusTimer(
								PTranslationState.translateText("reports_reloaded"), 3000));
					}
				}
			});
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
		}
	}
	
	private void setModel()
	{
		processTabPane=new ProcessTabPane(this, 
										  ReportUtilities.getProcessTreeModel());
		Container c=this.getContentPane();
		c.setLayout(new java.awt.BorderLayout());
		c.add(processTabPane,java.awt.BorderLayout.CENTER);
		
		// In debug mode, ends the debug timer once the tree is in place.
		if(DebugUtilities.getDebugMode())
			DebugUtilities.endTimer();
	}
	
	public void purge()
	{
		super.purge();
	}
	
	public void specialExit() { super.specialExit(); }
}

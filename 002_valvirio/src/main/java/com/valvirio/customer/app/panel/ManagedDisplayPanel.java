/*
 * Provides an abstract base that places a subclass-supplied manager panel above an empty lower
 * pane in a vertical split pane. Subclasses call initPanel to build the split and
 * setInitialDividerLocation to remember the divider position. DisplayAction then runs
 * setDisplayPanel and puts the divider back at that position.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.customer.data.NewCusRec;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PSplitPane;
import com.valvirio.util.DebugUtilities;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

public abstract class ManagedDisplayPanel extends PlaceHolderPanel
{
	protected NewCusRec				searchRec = null;
	protected PSplitPane			splitPane = null;
	protected SplitPanePanel		splitPanel = null;
	/**
	 * 35 pixels is used until setInitialDividerLocation records a real position.
	 */
	protected int					initialDividerLocation = 35;

	public ManagedDisplayPanel()
	{
		super();
		setLayout(new BorderLayout());
	}

	protected void initPanel()
	{
		splitPanel = new SplitPanePanel();
		add(splitPanel, BorderLayout.CENTER);
	}

	protected abstract void initState();
	protected abstract void initFields();

	/*
	Memorize what the divider location is, so it can be restored later.
	*/
	protected void setInitialDividerLocation()
	{
		if(splitPane == null)
			return;
		initialDividerLocation = splitPane.getDividerLocation();
		DebugUtilities.debugln(" ..... MANAGED PANEL - initial divider location "
			+ initialDividerLocation);
	}

	public void setLastVisitedDividerLocation()
	{
		if(splitPane == null)
			return;
		// Deferred to the event thread with invokeLater; the Thread is used only as a Runnable and
		// is never started.
		SwingUtilities.invokeLater(new Thread()
		{
			public void run()
			{
				splitPane.setDividerLocation(initialDividerLocation);
				DebugUtilities.debugln(" ..... MANAGED PANEL - set to last visited divider location "
					+ initialDividerLocation);
			}
		});
	}

	protected abstract void setDisplayPanel();
	protected abstract PPanel getManagerPanel();



	class DisplayAction implements ActionListener
	{
		public void actionPerformed(final ActionEvent ae)
		{
			setDisplayPanel();
			setLastVisitedDividerLocation();
		}
	}

	class SplitPanePanel extends PPanel
	{
		PPanel upperPane = null;
		PPanel lowerPane = null;

		public SplitPanePanel()
		{
			super();
			init();
		}

		private void init()
		{
			setLayout(new BorderLayout());

			// getManagerPanel is called while initPanel runs, so the subclass must be able to
			// supply its panel by then.
			upperPane = getManagerPanel();
			lowerPane = new PPanel();

			splitPane = new PSplitPane(JSplitPane.VERTICAL_SPLIT, upperPane, lowerPane);
			// A zero-size divider cannot be dragged, so only code moves it.
			splitPane.setDividerSize(0);
			add(BorderLayout.CENTER, splitPane);
		}
	}

}

/*
 * Tab container for popup report panels that starts with no tabs. Each tab has a close icon, and
 * closing the last tab makes ReportUtilities clear the popup report.
 */
package com.valvirio.app;

import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.PTabPane;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.browser.app.PIFBrowserEnabled_TabPane;

/**
 * Holder for Popups 
 * 
 */

public class PopupReportContainer extends PIFBrowserEnabled_TabPane
{
    public PopupReportContainer()
	{
		init();
		initListeners();
		setFrame();
	}
    
    private void init()
    {
    	this.setLayout(new java.awt.BorderLayout());
        setTabPanels(new PMapEntry[0]);
        setTabPane(new PTabPane(getTabPanels()));
        this.add(getTabPane(),java.awt.BorderLayout.CENTER);
    }

    private void initListeners()
	{
		getTabPane().setCloseIcon(true);
		getTabPane().addCloseListener(new com.valvirio.swing.event.CloseListener() 
		{
			public void closeOperation(java.awt.event.MouseEvent mouseEvent)
			{
				// The index of the tab under the mouse is read before any removal changes the tab
				// order.
				int closeIndex=(getTabPane()).getOverTabIndex();
				SurfaceUtilities.clear();
				removeTabPanel(closeIndex);
				// Only an empty tab pane clears the popup report, so closing one of several tabs
				// leaves it in place.
				if(getTabPane().getTabCount()<1)
					ReportUtilities.clearPopupReport();
			}
		});
        
	}
    
    public void clear()
    {
		getTabPane().removeAll();
		setVisible(false);
	}
    
    /**
     * Unlike clear(), this first runs the superclass exit steps and then empties and hides the
     * pane.
     */
    public void specialExit()
    {
    		super.specialExit();
    		getTabPane().removeAll();
			setVisible(false);
	}
}

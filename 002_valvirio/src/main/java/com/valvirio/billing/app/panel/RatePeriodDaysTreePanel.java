package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.RatePeriods;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

/**
 * Tree panel that holds rate periods...
 */
public class RatePeriodDaysTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {


	private PEmptyPanel emptyPanel;

	/**
	 * Constructor.
	 * @param pif            the parent frame
	 */
	public RatePeriodDaysTreePanel(PInternalFrame pif)
	{
		super(pif, BillingUtilities.getRatePeriodsTree());

		// Opens the first rate period if the tree has one; otherwise it falls back to the first
		// label node so the right side still gets a panel.
		if (!openFirstDataNode()) openFirstLabelNode();
	}

	/**
	 * builds the default verify paths for the rate periods tree
	 */
	@Override
	protected VerifyPath buildVerifyPath()
	{
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());

		// verify rate periods table
		vpath.addPath(Arrays.asList("rate_periods"));

		// nested levels of rate periods
		vpath.addPath(Arrays.asList("rate_periods","rate_periods"));
		// Only these three depths are registered as paths, so a rate period nested a fourth level
		// deep needs its own entry here.
		vpath.addPath(Arrays.asList("rate_periods","rate_periods","rate_periods"));

		return vpath;
	}

	/**
	 * lays the rate period days panel for a selected rate period
	 */
	@Override
	protected void doDataNode(VerifiedPath path)
	{
		PPanel panel = null;

		PDataElement data = (PDataElement)path.getUserObject();

		// A data node that is not a RatePeriods lays no panel, so the previous right panel stays
		// in place.
		if (data instanceof RatePeriods) {
			panel = new RatePeriodDaysInfoFunctionPanel((RatePeriods)data, pif, this, path);
			layRightPanel(panel);
		}
	}

	/**
	 * whenever a label node is selected, this method
	 * lays the empty panel
	 */
	@Override
	protected void doLabelNode(VerifiedPath path)
	{
		// created lazily, then reused with the new path
		if (emptyPanel == null) emptyPanel = new PEmptyPanel(path);
		else emptyPanel.setPath(path);

		DebugUtilities.debugln("laying empty panel");

		layRightPanel(emptyPanel);
	}
}

package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.billing.data.RatePeriods;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.FunctionSet;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class RatePeriodDaysInfoFunctionPanel extends RatePeriodDaysInfoPanel implements FunctionSet, StateEditable
{

	/**
	 * Creates a new RatePeriodDaysInfoFunctionPanel object.
	 *
	 * @param data the rate periods shown in this panel
	 * @param pif the owning internal frame
	 * @param treePanel the tree panel this panel belongs to
	 * @param path the path of the selected node
	 */
	public RatePeriodDaysInfoFunctionPanel(RatePeriods data, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path)
	{

		super(data, pif, treePanel, path);
	}

	@Override
	public void edit()
	{
		// Enabling comes before the StateEdit, because its constructor calls storeState at once;
		// the stored values are what an undo restores.
		setEnabled(true);
		edit = new StateEdit(this);
	}
}

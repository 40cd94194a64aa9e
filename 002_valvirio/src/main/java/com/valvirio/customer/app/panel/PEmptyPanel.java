/*
 * Stands in for tree nodes with no data while supplying the FunctionSet operations, of which only
 * insert and save do anything. insert adds a new adjustment or payment batch under a label node
 * tagged "adjustment_batch" or "payment_batch", but only for a user in the matching update group.
 * getFunctionsAllowed returns -1 for a user in neither group and 2 otherwise. save signals the
 * monitor at once and needsSave reports false.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.customer.data.AdjustmentBatch;
import com.valvirio.customer.data.PaymentBatch;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.UsersUtilities;

/*****************************************************************************************************************************************************
Used for tree nodes that have no data associated with them.
 *****************************************************************************************************************************************************/

public class PEmptyPanel extends PPanel implements FunctionSet
{
	/**
	 * Replaced by setPath when the panel is reused for another node.
	 */
	private VerifiedPath path;

	public PEmptyPanel(final VerifiedPath p)
	{
		path = p;
	}

	public void setPath(final VerifiedPath p)
	{
		path = p;
	}

	/**
	 * Nothing to undo, because insert keeps no state here.
	 */
	public void undoInsert(final Object node)
	{

	}

	public void insert()
	{
		// Data nodes and nodes that are not label nodes are ignored.
		if((path.getNode() instanceof PDataTreeNode) == false)
			if(path.getNode() instanceof PLabelTreeNode)
			{
				final PLabelTreeNode node = (PLabelTreeNode)path.getNode();
				if(node.getXMLTag().equals("adjustment_batch"))
				{
					if(UsersUtilities
						.isMember("group_literal_module_batch_control_function_update_adjustment"))
					{
						final AdjustmentBatch newBatch = new AdjustmentBatch();
						// Adds the new batch as a child of the label node and reloads the tree
						// around it.
						TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(),
							newBatch, node, true);
					}
				}
				else if(node.getXMLTag().equals("payment_batch"))
				{
					if(UsersUtilities
						.isMember("group_literal_module_batch_control_function_update_payment"))
					{
						final PaymentBatch newBatch = new PaymentBatch();
						TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(),
							newBatch, node, true);
					}
				}
			}
	}

	public void delete()
	{
	}

	public void edit()
	{
	}

	public void cancel()
	{
	}

	public void save(final PTLoadMonitor monitor)
	{
		// Nothing is pending, so the monitor gets the green light right away.
		monitor.greenLight();
	}

	public int getFunctionsAllowed()
	{
		// Returns -1 only when the user may update neither batch kind.
		if((!UsersUtilities
			.isMember("group_literal_module_batch_control_function_update_adjustment"))
			&& (!UsersUtilities
				.isMember("group_literal_module_batch_control_function_update_payment")))
			return -1;
		else
			return 2;
	}

	public boolean needsSave()
	{
		return false;
	}
}

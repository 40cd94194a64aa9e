package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.AccountType;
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
 * Tree panel listing the account types, showing an info panel for
 * account type nodes and an empty panel for label nodes.
 */
public class AccountTypeTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane
{
	private PEmptyPanel emptyPanel;
	
	/** Constructs the panel from the account type tree. */
	public AccountTypeTreePanel(PInternalFrame pif)
	{
		super(pif, BillingUtilities.getAccountTypeTree());

		// Selects the first account type; with none in the tree, it falls back to the first label
		// node.
		if (!openFirstDataNode())
			openFirstLabelNode();
	}
	
	/** Builds the verify path. */
	protected VerifyPath buildVerifyPath()
	{
		VerifyPath verifyPath = new VerifyPath(getTreeFromPanel());
		// Accepted paths are one to three levels deep, with every level named account_type.
		verifyPath.addPath(Arrays.asList(new String[]{"account_type"}));
		verifyPath.addPath(Arrays.asList(new String[]{"account_type", "account_type"}));
		verifyPath.addPath(Arrays.asList(new String[]{"account_type", "account_type", "account_type"}));
		return verifyPath;
	}

	/** Method to control data nodes. */
	protected void doDataNode(VerifiedPath path)
	{
		PPanel panel = null;
		PDataElement data = (PDataElement)path.getUserObject();
		// Other user objects leave the right panel unchanged. Each selection builds a fresh info
		// panel.
		if (data instanceof AccountType)
		{
			panel = new AccountTypeInfoPanel((AccountType)data, pif, this, path);
			layRightPanel(panel);
		}
	}

	/** Method to control label nodes.
	 * @param path The path of the selected label node.
	 */
	protected void doLabelNode(VerifiedPath path)
	{
		// One empty panel is reused for every label node; later selections only repoint its path.
		if (emptyPanel == null)
		{
			emptyPanel = new PEmptyPanel(path);
		}
		else
		{
			emptyPanel.setPath(path);
		}
		DebugUtilities.debugln("laying empty panel");
		layRightPanel(emptyPanel);
	}
}

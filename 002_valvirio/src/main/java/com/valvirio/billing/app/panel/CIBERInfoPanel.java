/*
 * Shows one CIBER record as two text fields, bound to its ciber_code and desc properties, under a
 * title read from the tree path the record was opened from. It has no edit, save or undo logic;
 * the constructor only builds the components and places them.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.CIBERRec;
import com.valvirio.swing.G;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

public class CIBERInfoPanel extends PPanel {
	private CIBERRec ciberData;
	private PTextField codeField;
	private PTextField descField;
	protected VerifiedPath path;

	public CIBERInfoPanel(CIBERRec rec, VerifiedPath verifiedPath) {
		super();
		ciberData = rec;
		// path must be set before init runs, because init reads the title node from it.
		path = verifiedPath;
		setLayout(new GridBagLayout());
		init();
	}

	private void init() {
		PLabel title = new PLabel();
		// The object two places from the end of the path is cast to PLabelTreeNode, so the cast
		// throws if another kind of node is there. Its literal tag becomes the title text.
		PLabelTreeNode node = (PLabelTreeNode)path.getNthObjFromEndOfPath(2);
		title.setText(node.getLiteralTag());
		
		PLabel codeLabel = new PLabel();
		codeLabel.setText("ciber_code");
		
		PLabel descLabel = new PLabel();
		descLabel.setText("ciber_desc");
		
		G.makeComponent(this, G.vert(11), 0,0,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0,0,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this, title, 1,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, G.vert(11), 1,2,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(45), 3,2,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(65), 4,2,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		
		G.makeComponent(this, codeLabel, 1,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this, getCodeField(), 3,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1,4,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this, descLabel, 1,5,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2,5,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this, getDescField(), 3,5,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		
		// The last row is the only place in this layout with nonzero weight arguments, 0.5 each,
		// with VERTICAL and HORIZONTAL fill.
		G.makeComponent(this, G.vert(11), 4,6,1,1,0,0.5,GridBagConstraints.NORTHWEST,GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 4,6,1,1,0.5,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
	}

	private PTextField getCodeField()
	{
		// Each getter builds its field on the first call and returns the same instance afterward,
		// binding it to ciberData under the given property name.
		if (codeField == null) {
			codeField = new PTextField(ciberData, "ciber_code");
		}
		return codeField;
	}
	
	private PTextField getDescField()
	{
		if (descField == null) {
			descField = new PTextField(ciberData, "desc");
		}
		return descField;
	}
}

/*
 * Edits one time zone code picked in the browser tree, using a code field and a description field
 * on a grid. A new code opens straight into edit mode with a StateEdit snapshot; an existing code
 * opens disabled until edit() is called. cancel() undoes the snapshot and, for an unsaved code,
 * removes its tree node. save() validates, writes through the billing delegate and adds the code
 * to the time zone cache. delete() asks for confirmation, then removes the code from storage, from
 * the tree and from that cache.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.TimeZoneCode;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class TimeZonePanel extends PPanel_BrowserEnabled 
implements FunctionSet, StateEditable
{

	/**
	 * Set by edit(). cancel() needs it; save() checks it for null.
	 */
	protected StateEdit edit;
	protected TimeZoneCode codeData;
	private PTextField codeField;
	private PTextField descField;
	
	public TimeZonePanel(
			TimeZoneCode code,
			PInternalFrame pif,
			PTreePanel treePanel,
			VerifiedPath path) 
	{
		super( pif, treePanel, path );
		codeData = code;
		setLayout( new GridBagLayout() );
		init();
		// Runs after init because setEnabled and the snapshot taken in edit() both use the fields
		// init creates.
		if ( codeData.isNew() )
			edit();
		else
			setEnabled( false );
	}

	private void init() {
		PLabel title = new PLabel();
		title.setText("timezone_code_info");
		PLabel codeLabel = new PLabel();
		codeLabel.setText("timezone_code");
		PLabel descLabel = new PLabel();
		descLabel.setText("timezone_code_desc");
		// spacers
		G.makeComponent(
				this, 
				G.vert( 11 ), 
				0, 
				0, 
				1, 
				1, 
				0.0, 
				0.0, 
				GridBagConstraints.NORTHWEST, 
				GridBagConstraints.NONE );
		G.makeComponent(
				this, 
				G.horz( 11 ), 
				0, 
				0, 
				1, 
				1, 
				0.0, 
				0.0, 
				GridBagConstraints.NORTHWEST, 
				GridBagConstraints.NONE );
		// title
		G.makeComponent(
				this,
				title, 
				1,
				1,
				1,
				1,
				0.0, 
				0.0, 
				GridBagConstraints.NORTHWEST, 
				GridBagConstraints.HORIZONTAL );
		// space after title
		G.makeComponent(
				this,
				G.vert( 11 ),
				1,
				2,
				1,
				1,
				0.0, 
				0.0, 
				GridBagConstraints.NORTHWEST, 
				GridBagConstraints.NONE );
		// column width "hint"
		G.makeComponent(
				this, 
				G.horz( 45 ), 
				3, 
				2, 
				1, 
				1, 
				0, 
				0, 
				GridBagConstraints.NORTHWEST, 
				GridBagConstraints.NONE );
		// 1st of 2
		G.makeComponent(
				this, 
				codeLabel,
				1,
				3,
				1,
				1,
				0, 
				0, 
				GridBagConstraints.NORTHWEST, 
				GridBagConstraints.NONE );
		G.makeComponent(
				this, 
				G.horz( 11 ), 
				2, 
				3, 
				1, 
				1, 
				0, 
				0, 
				GridBagConstraints.NORTHWEST, 
				GridBagConstraints.NONE );
		G.makeComponent(
				this,
				getTimeZoneCodeField(), 
				3,
				3,
				1,
				1,
				0, 
				0, 
				GridBagConstraints.NORTHWEST, 
				GridBagConstraints.NONE );
		// space between the 2
		G.makeComponent(
				this,
				G.vert( 11 ),
				1,
				4,
				1,
				1,
				0.0, 
				0.0, 
				GridBagConstraints.NORTHWEST, 
				GridBagConstraints.NONE );
		// 2nd of 2
		G.makeComponent(
				this, 
				descLabel,
				1,
				5,
				1,
				1,
				0, 
				0, 
				GridBagConstraints.NORTHWEST, 
				GridBagConstraints.NONE );
		G.makeComponent(
				this, 
				G.horz( 11 ), 
				2, 
				5, 
				1, 
				1, 
				0, 
				0, 
				GridBagConstraints.NORTHWEST, 
				GridBagConstraints.NONE );
		// Only the description field stretches horizontally (weightx 0.1). The code column's
		// minimum width comes from the 45-pixel hint placed in row 2.
		G.makeComponent(
				this,
				getDescField(), 
				3,
				5,
				1,
				1,
				0.1, 
				0, 
				GridBagConstraints.NORTHWEST, 
				GridBagConstraints.HORIZONTAL );
		// space after the 2
		G.makeComponent(
				this,
				G.vert( 11 ),
				1,
				6,
				1,
				1,
				0.0, 
				0.0, 
				GridBagConstraints.NORTHWEST, 
				GridBagConstraints.NONE );
		// spacer
		G.makeComponent(
				this, 
				G.vert( 11 ), 
				4, 
				7, 
				1, 
				1, 
				0.0, 
				0.3, 
				GridBagConstraints.NORTHWEST, 
				GridBagConstraints.VERTICAL );
		// Together with the vertical spacer in the same cell, this filler at column 4, row 7 takes
		// the remaining space (weights 0.3), which keeps the fields in the top-left corner.
		G.makeComponent(
				this, 
				G.horz( 11 ), 
				4, 
				7, 
				1, 
				1, 
				0.3, 
				0.0, 
				GridBagConstraints.NORTHWEST, 
				GridBagConstraints.HORIZONTAL );
	}
	
	private PTextField getTimeZoneCodeField() {
		if ( codeField == null ) {
			codeField = new PTextField( codeData, "timezone_code" );
			codeField.setUpperCaseOnly( true );
		}
		return codeField;
	}

	private PTextField getDescField() {
		if ( descField == null ) {
			descField = new PTextField( codeData, "desc" );
		}
		return descField;
	}

	public void setEnabled( boolean enable ) {
		// Uses codeField and descField directly, so init must already have created them.
		codeData.setDataEnabled( enable );
		// code is protected unless enabled and new
		if ( codeData.isNew() && enable )
			codeField.setEditable( enable );
		else
			codeField.setEditable( false );
		descField.setEditable( enable );
	}

	/**
	 * Entries missing from state, such as values StateEdit.end dropped because they did not
	 * change, are skipped.
	 */
	public void restoreState(Hashtable<?, ?> state) {
		Object val;
		val = state.get( codeData );
		if ( val != null )
			codeData.setStatus( (String)val );
		val = state.get( codeField );
		if ( val != null )
			codeField.setText( (String)val );
		val = state.get( descField );
		if ( val != null )
			descField.setText( (String)val );
	}

	public void storeState(Hashtable<Object, Object> state) {
		state.put( codeData, codeData.getPDEStatus() );
		state.put( codeField, codeField.getText() );
		state.put( descField, descField.getText() );
	}

	/**
	 * end() records the post-edit values before undo() restores the snapshot taken in edit(); edit
	 * must be non-null here.
	 */
	public void cancel() {
		edit.end();
		edit.undo();
		setEnabled(false);
		// A new code has not been saved yet, so cancelling also removes its node from the tree and
		// clears the surface object.
		if ( codeData.isNew() ) {
			// remove from browser
			undoInsert( path.getNode() );
			SurfaceUtilities.clear();
		}
	}

	public void delete() {
		int confirm =
			POptionPane.showConfirmDialog(
				DesktopUtilities.getDesktopPane(), 
				PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_timezone_code"), 
				PTranslationState.translateText("confirm_delete"), 
				POptionPane.YES_NO_OPTION, 
				POptionPane.QUESTION_MESSAGE);
		// Any answer other than yes leaves the code, the tree and the cache untouched.
		if ( confirm == POptionPane.YES_OPTION ) {
			BillingDelegates.delete(
					BillingDelegates.TIMEZONE_CODE,
					this.codeData);
			TreeUtilities.removeNodeFromTree(
					path.getTree().getModel(), 
					path.getNode());
			BillingUtilities.removeTimeZoneCache(codeData);
		}
	}

	public void edit() {
		setEnabled(true);
		edit = new StateEdit(this);
	}

	public int getFunctionsAllowed() {
		return 0;
	}

	public void insert() {
		TimeZoneCode newCode = new TimeZoneCode();
		
		// The new node goes under the label node two steps from the end of the current path, and
		// that parent is reloaded.
		TreeUtilities.insertNodeAsChild_ReloadParent(
				path.getTree(),
				newCode,
				(PLabelTreeNode)(path.getNthObjFromEndOfPath(2)),
				true);
		
		// If a surface object exists, it is pointed at the new code and at the node now holding
		// it, which is looked up in the tree again.
		SurfaceObject so = SurfaceUtilities.get();
		if ( so != null ) {
			so.setDataElement( newCode );
			so.setNode( (PDataTreeNode)TreeUtilities.getNodeInTree(
					path.getTree(), 
					newCode ) );
		}
	}

	public boolean needsSave() {
		if ( this.codeData != null
				&& !this.codeData.isReadOnly()
				&& ( this.codeData.isNew()
						|| this.codeData.isDataChanged() ) )
			return true;
		else
			return false;
	}

	public void save(PTLoadMonitor monitor) {
		// Only a new or changed code is validated and written. A failed validation returns early,
		// leaving the edit open, the panel enabled and greenLight not called.
		if ( codeData.isDataChanged() || codeData.isNew() ) {
			if ( !ValidationUtil.validateHandleExceptions(codeData) )
				return;
			BillingDelegates.save(
					BillingDelegates.TIMEZONE_CODE,
					this.codeData);
			BillingUtilities.addTimeZoneCache(codeData);
		}
		if (edit != null)
			edit.end();
		// Reached whether or not anything was written, so isDataChanged reports no pending changes
		// after a completed save.
		codeData.setDataUnchanged();
		this.setEnabled(false);
		monitor.greenLight();
	}

	/**
	 * Only tree data nodes are removed; any other argument is ignored.
	 */
	public void undoInsert(Object arg) {
		if ( arg instanceof PDataTreeNode ) {
			TreeUtilities.removeNodeFromTree(
					path.getTree().getModel(),
					(PDataTreeNode)arg);
		}
	}

}

/*
 * Shows and edits the text of one CPNI question inside a tree browser; the verified path locates
 * its tree node. A new question opens ready to edit, while an existing one opens disabled. Edit,
 * cancel and save follow the StateEdit cycle. Saving writes through BillingDelegates and adds the
 * question to the CPNI question cache. Deleting, after the user confirms, removes it from the
 * backend, the tree and the cache. Cancelling a new question also takes its node out of the tree.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.CPNIQuestion;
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

import javax.swing.JOptionPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class CPNIQuestionInfoPanel extends PPanel_BrowserEnabled 
implements FunctionSet, StateEditable {

	protected StateEdit edit;
	protected CPNIQuestion questData;
	private PTextField questField;
	
	/**
	 * init() must run before edit() or setEnabled(), because both touch questField, which init()
	 * creates.
	 */
	public CPNIQuestionInfoPanel(CPNIQuestion q, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
		super(pif,treePanel,path);
		questData = q;
		setLayout(new GridBagLayout());
		init();
		if (questData.isNew()) {
			edit();
		} else {
			setEnabled(false);
		}
	}

	
	private void init() {
		PLabel title = new PLabel();
		title.setText("cpni_question_info");
		
		PLabel questLabel = new PLabel();
		questLabel.setText("question");
		
		int row = 0;
		G.makeComponent(this, G.vert(11), 0, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		row++; //1
		G.makeComponent(this, title, 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		row++; //2
		G.makeComponent(this, G.vert(11), 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		row++; //3
		G.makeComponent(this, questLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getQuestionField(), 3, row, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		row++; //4
		G.makeComponent(this, G.vert(11), 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		row++; //5
		G.makeComponent(this, G.vert(11), 4, row, 1, 1, 0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 4, row, 1, 1, 0.3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}	
	
	private PTextField getQuestionField() {
		if (questField==null) {
			questField = new PTextField(questData, "question");
		}
		return questField;
	}
	
	
	/**
	 * Keeps the question's enabled flag and the field's editability in step.
	 */
	public void setEnabled(boolean enable){
		questData.setDataEnabled(enable);
		questField.setEditable(enable);
	}
		
	/**
	 * Called by StateEdit.undo with the snapshot storeState recorded; a missing entry leaves that
	 * value as it is.
	 */
	public void restoreState(Hashtable<?,?> state){
		String val = (String) state.get(questData);
		if(val!=null) questData.setStatus(val);
		val = (String) state.get(questField);
		if (val!=null) questField.setText(val);
	}
	
	public void storeState(Hashtable<Object,Object> state){
		state.put(questData, questData.getPDEStatus());
		state.put(questField, questField.getText());
	}
	
	/**
	 * Undoing restores the field values but leaves a new question's inserted tree node in place,
	 * so for a new question the node is removed and the surface object cleared as well.
	 */
	public void cancel(){
		edit.end();
		edit.undo();
		setEnabled(false);
		if(questData.isNew()) {
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}
	
	/**
	 * Only a YES answer acts. The question is deleted in the backend first, then its node leaves
	 * the tree and its entry leaves the cache.
	 */
	public void delete(){
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
				PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_question"), 
				PTranslationState.translateText("confirm_delete"), 
				JOptionPane.YES_NO_OPTION, 
				JOptionPane.QUESTION_MESSAGE);
		if(confirm == JOptionPane.YES_OPTION) {
			BillingDelegates.delete(BillingDelegates.CPNI_QUESTION, questData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
			BillingUtilities.removeCPNIQuestionsCache(questData);
		}
	}
	
	public void edit(){ 
		setEnabled(true);
		edit = new StateEdit(this);
	}
	
	public int getFunctionsAllowed(){
		return 0;
	}

	/**
	 * Adds a blank question as a child of the label node two steps from the end of the path and
	 * reloads that parent. If a surface object exists, it is pointed at the new data and its tree
	 * node.
	 */
	public void insert(){
		CPNIQuestion newCode = new CPNIQuestion();
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCode,
				(PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);
		SurfaceObject so = SurfaceUtilities.get();
		if(so!=null){
			so.setDataElement(newCode);
			so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newCode));
		}
	}

	public boolean needsSave(){
		if ((questData!=null) && (!questData.isReadOnly()) && (questData.isNew() || questData.isDataChanged()) ) {
			return true;
		}
		return false;
	}

	/**
	 * A failed validation returns early, so the panel stays enabled and the monitor gets no green
	 * light.
	 */
	public void save(PTLoadMonitor monitor){
		if(questData.isDataChanged() || questData.isNew()) {
			if(!ValidationUtil.validateHandleExceptions(questData)) return;
			BillingDelegates.save(BillingDelegates.CPNI_QUESTION, questData);
			BillingUtilities.addCPNIQuestionsCache(questData);
		}
		if(edit!=null) edit.end();
		questData.setDataUnchanged();
		setEnabled(false);
		monitor.greenLight();
	}

	/**
	 * Nodes that are not PDataTreeNode are ignored.
	 */
	public void undoInsert(Object node){
		if(node instanceof PDataTreeNode) {
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode)node);
		}
	}
}

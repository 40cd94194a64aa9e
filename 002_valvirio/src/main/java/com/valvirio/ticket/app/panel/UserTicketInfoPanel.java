/*
 * Shows one ticket for editing in a TicketTextPanel and runs its cancel, delete, insert and save
 * actions against the ticket tree reached through the inherited path. A negative record id marks a
 * ticket that is not stored yet. For such a ticket, cancel and delete ask whether to save it: yes
 * runs save under a wait glass pane, and no removes its node. Calling edit(StateEdit) enables the
 * panel and keeps the undo record that cancel rolls back and save closes. After a store,
 * updateTreeAndDisplay replaces the tree node with a freshly fetched ticket and points the shared
 * SurfaceObject at it.
 */
package com.valvirio.ticket.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.app.PReflectiveWait;
import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.ticket.data.Ticket;
import com.valvirio.ticket.util.TicketDelUtil;
import com.valvirio.ticket.util.TicketUtils;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.ToolbarUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.undo.StateEdit;

public class UserTicketInfoPanel
		extends PPanel_BrowserEnabled {
	/**
	 * Created by init in the constructor before lay and setEnabled run, because nearly every
	 * method reaches the ticket through getTicketTextPanel.
	 */
	protected TicketTextPanel ticketTextPanel = null;
	/**
	 * Undo record handed in by edit; it stays null until then, which is why cancel and save test
	 * it first.
	 */
	protected StateEdit edit;

	public UserTicketInfoPanel (Ticket ticket,
			PInternalFrame pif,
			PTreePanel treePanel,
			VerifiedPath verpath) {
		super (pif,treePanel,verpath);
		this.setTimestamp();
		init(ticket);
		lay();
		// Only an unstored ticket that has a parent starts editable, for example one inserted
		// under a selected service with id -1; a stored ticket opens read-only until edit is
		// called.
		if(ticket!=null&&(ticket.getRecordId().intValue()<0)&&!MathUtils.isEmptyEquivalent(ticket.getParentRecordId())){
			this.setEnabled(true);
		}
		else{
			this.setEnabled(false);
		}
		getTicketTextPanel().getTicket().setDataEnabled(true);
		SurfaceUtilities.setSuspendClearActionOnce(true);
		// Because && binds tighter than ||, this reads as (ticket non-null and new) or
		// needsSave(). The cancel function is switched on later on the event thread, after
		// construction ends.
		if(ticket!=null&&ticket.isNew()||needsSave()){

			// The Thread is never started; invokeLater only uses it as a Runnable, so run executes
			// on the event dispatch thread.
			SwingUtilities.invokeLater(new Thread(){
				public void run(){
					DependencyUtilities.activate(DependencyUtilities.FUNCTION_CANCEL);
				}});
		}

	}

	private void init(Ticket ticket) {
		ticketTextPanel = new TicketTextPanel(ticket,this);
	}

	private void lay() {
		this.setLayout(new BorderLayout());
		this.add(ticketTextPanel,BorderLayout.CENTER);
	}

	/**
	 * For an unstored ticket this defers to deleteNewInsert; otherwise it rolls back the edit,
	 * clears the change flag, redraws and locks the panel.
	 */
	public void cancel() {
		if (getTicketTextPanel().getTicket().getRecordId().intValue()
				< 0) {
			//new record
			deleteNewInsert();
		} else {		
			// undo restores the values captured when editing began, and end then closes the
			// record.
			if (edit != null) {
				edit.undo();
			}
			if (edit != null) {
				edit.end();
			}			
			// Clearing the flag makes needsSave return false after the rollback.
			getTicketTextPanel().getTicket().setDataUnchanged();
			getTicketTextPanel().setDisplay();
			setEnabled(false);
		}
	}
	/**
	 * save is called by reflection by name on this instance through method slot 0 of the glass
	 * pane, so it has to stay public and keep that name and parameter.
	 */
	public void deleteNewInsert() {
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),PTranslationState.translateText("data_has_been_modified_save"),PTranslationState.translateText("confirm_save"),JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
		if (confirm == JOptionPane.YES_OPTION) {
			//new record
			GlassPaneImageWait glass =
					new GlassPaneImageWait(1);
			glass.setBeginMessage(PTranslationState.translateText("please_wait"));
			glass.setEndMessage(PTranslationState.translateText("data_saved"));
			glass.addMethod(0,PReflectiveWait.EXISTING_INSTANCE,this,
					"save");
			glass.doExistingInstanceMonitoredMethod(
					0);
		}
		else{
			// Casting parent assumes this panel was built by a UserTicketTreePanel, which
			// doTreeNode does.
			undoInsert(path.getNode());
			((UserTicketTreePanel) parent).openFirstLabelNode();
		}
	}
	/**
	 * Acts only on a PDataTreeNode. The ticket's change flag is cleared before the node is removed
	 * so the discarded ticket does not still count as unsaved.
	 */
	public void undoInsert(Object currentUserObject){
		if (currentUserObject instanceof PDataTreeNode) {
			((Ticket) ((PDataTreeNode)currentUserObject). getUserObject()).setDataUnchanged();
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(),
					(PDataTreeNode) currentUserObject); // remove from tree
		}
	}
	/**
	 * A stored ticket is deleted from the data and the tree only after the user confirms; an
	 * unstored one follows the same path as cancel.
	 */
	public void delete() {
		if (getTicketTextPanel().getTicket().getRecordId().intValue()
				< 0) {
			//new record
			deleteNewInsert();
		} else {		
			int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),PTranslationState.translateText("are_you_sure_you_want_to_delete_this_ticket"),PTranslationState.translateText("confirm_delete"),JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
			if (confirm == JOptionPane.YES_OPTION) {			
				TicketDelUtil.deleteTicket(getTicketTextPanel().getTicket());
				TreeUtilities.removeNodeFromTree(path.getTree().
						getModel(),
						path.getNode());
				((UserTicketTreePanel) parent).openFirstLabelNode();
			}
		}
	}

	public void edit(StateEdit edit) {
		setEnabled(true);
		this.edit = edit; 
	}
	public int getFunctionsAllowed(){
		return 0;
	}

	/**
	 * The ticket is built under the selected service if there is one, else under the selected
	 * account, else as a blank ticket, so the service wins when both are set.
	 */
	public void insert(){
		Integer parentRecordId=null;
		Ticket ticket=null;
		parentRecordId=UserTicketTreePanel.getSearchControl().getSelectedServiceParentRecordId();
		if(!MathUtils.isEmptyEquivalent(parentRecordId)){
			HashMap<Integer,Object> hm=new HashMap<Integer,Object>();
			hm.put(Ticket.PARENTRECORDID,parentRecordId);
			hm.put(Ticket.SERVICERECORDID,parentRecordId);
			hm.put(Ticket.TICKETLEVEL,"S");
			Map<Integer,Object> selCusMap=TicketUtils.getSelectedCustomerValuesAsTicketMap();
			// Customer values are merged only when they name the same service; for example, a
			// selection with service id 42 while parent 42 is selected is merged, and one with id
			// 17 is ignored.
			if(selCusMap.containsKey(Ticket.SERVICERECORDID)&&
					(((Integer)selCusMap.get(Ticket.SERVICERECORDID)).equals(parentRecordId)))
				hm.putAll(selCusMap);
			ticket=new Ticket(hm);
		}
		else{
			parentRecordId=UserTicketTreePanel.getSearchControl().getSelectedAccountParentRecordId();
			if(!MathUtils.isEmptyEquivalent(parentRecordId)){
				HashMap<Integer,Object> hm=new HashMap<Integer,Object>();
				hm.put(Ticket.PARENTRECORDID,parentRecordId);
				hm.put(Ticket.ACCOUNTRECORDID,parentRecordId);
				hm.put(Ticket.TICKETLEVEL,"A");
				Map<Integer,Object> selCusMap=TicketUtils.getSelectedCustomerValuesAsTicketMap();
				if(selCusMap.containsKey(Ticket.ACCOUNTRECORDID)&&
						(((Integer)selCusMap.get(Ticket.ACCOUNTRECORDID)).equals(parentRecordId)))
					hm.putAll(selCusMap);
				ticket=new Ticket(hm);
			}
			else{
				ticket=new Ticket();
			}
		}
		// The new node goes under the object two steps from the end of the current path, cast to a
		// label node, and the parent is reloaded.
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(),
				ticket,
				(PLabelTreeNode) path.getNthObjFromEndOfPath(2),
				true);  //update tree ui
		// The surface object is pointed at the new ticket and its node when one exists.
		SurfaceObject so = SurfaceUtilities.get();
		if (so != null) {
			so.setDataElement(ticket);
			so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(),
					ticket));
		}
		SwingUtilities.invokeLater(new Thread(){
			public void run(){
				DependencyUtilities.activate(DependencyUtilities.FUNCTION_CANCEL);
			}});
	}
	/**
	 * Returns false when the panel or the ticket is missing or the ticket is read-only; otherwise
	 * it returns true for a new or changed ticket.
	 */
	public boolean needsSave() {
		return getTicketTextPanel() != null && 
		getTicketTextPanel().getTicket() != null && !getTicketTextPanel().getTicket().isReadOnly() &&
		(getTicketTextPanel().getTicket().isNew() || getTicketTextPanel().getTicket().isDataChanged());
	}

	/**
	 * Called through the glass pane with its monitor. When validation fails, the toolbar is left
	 * in the save/cancel state and the method returns without greenLight. A negative id inserts
	 * the ticket with all pay schedule entries; otherwise it updates the ticket with only the
	 * edited entries.
	 */
	public void save(PTLoadMonitor monitor) {
		if (getTicketTextPanel().getTicket().isDataChanged()||getTicketTextPanel().getTicket().isNew()) {

			if (!ValidationUtil.validateHandleExceptions(getTicketTextPanel().getTicket(),false)) {
				ToolbarUtilities.forceToolbarState(ToolbarUtilities.TICKET_SAVE_CANCEL);
				return;
			}
			if (getTicketTextPanel().getTicket().getRecordId().intValue()<0){
				Integer newTicketNumber
				=TicketDelUtil.insertTicket(getTicketTextPanel().getTicket(),getTicketTextPanel().getPayScheduleEntries());
				updateTreeAndDisplay(newTicketNumber);
			}else {
				Integer ticketNumber=getTicketTextPanel().getTicket().getRecordId();
				TicketDelUtil.updateTicket(getTicketTextPanel().getTicket(),getTicketTextPanel().getEditedPayScheduleEntries());
				updateTreeAndDisplay(ticketNumber);
			}	
		}
		// This runs both after a store and when nothing had changed, so the edit is closed and the
		// panel is locked either way.
		if (edit != null) {
			edit.end();
		}
		getTicketTextPanel().getTicket().setDataUnchanged();
		setEnabled(false);
		monitor.greenLight();
	}
	/**
	 * The old node is removed first. If the fetch by id returns null, the node stays removed and
	 * no replacement is inserted.
	 */
	public void updateTreeAndDisplay(Integer newRecordId) {	
		SurfaceUtilities.setDialogFrame(true);
		//deleteTree
		PDataTreeNode pdtn=(PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(),getTicketTextPanel().getTicket());
		TreeUtilities.removeNodeFromTree(path.getTree().getModel(),pdtn);
		//get new data
		Ticket newTicket=TicketDelUtil.getTicketByRecordId(newRecordId);
		//update tree
		if (newTicket != null) {
			TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(),
					newTicket,
					(PLabelTreeNode) path.getNthObjFromEndOfPath(2),
					true);  //update tree ui
			SurfaceObject so = SurfaceUtilities.get();
			if (so != null) {
				so.setDataElement(newTicket);
				so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(),
						newTicket));
			}//displays new data
		}
		SurfaceUtilities.setDialogFrame(false);
	}

	/**
	 * Switching editing on deactivates the printable-open dependency, and switching it off
	 * activates it again.
	 */
	public void setEnabled(boolean status) {
		getTicketTextPanel().setEnabled(status);
		if (status) {
			DependencyUtilities.deactivate(DependencyUtilities.PRINTABLE_OPEN);
		} else {
			DependencyUtilities.activate(DependencyUtilities.PRINTABLE_OPEN);
		}

	}
	public void storeState(Hashtable<Object,Object> table) {
		getTicketTextPanel().storeState(table);
	}
	public void restoreState(Hashtable<?,?> table) {
		getTicketTextPanel().restoreState(table);
	}
	public TicketTextPanel getTicketTextPanel() {
		return ticketTextPanel;
	}
	/**
	 * The report is limited by the ticket key under "ticket_id".
	 */
	public Map<?, ?> getReportLimits() {
		HashMap<String,Integer> limits=new HashMap<String,Integer>();
		limits.put("ticket_id",getTicketTextPanel().getTicket().getKey());
		return limits;
	}	
	public String getReportName(){
		Ticket ticket=getTicketTextPanel().getTicket();
		DebugUtilities.debugln(" ticket is "+ticket.getKey());
		// A new, changed or negative-key ticket cannot be printed: the user sees a warning and
		// null is returned as the report name.
		if(ticket.isNew()||ticket.getKey().intValue()<0||ticket.isDataChanged()){
			SurfaceUtilities.setDialogFrame(true);
			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),PTranslationState.translateText("ticket_cannot_be_printed_until_saved"),PTranslationState.translateText("warning"),JOptionPane.WARNING_MESSAGE);
			SurfaceUtilities.setDialogFrame(false);			
			return null;
		}
		else{
			return "ticket_reports.single_ticket_report";
		}
	}
}

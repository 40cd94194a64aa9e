/*
 * Wraps either a UserTicketInfoPanel or a UserTicketEmptyPanel in a scroll pane, with the search
 * control above it. FunctionSet, undo-state and report calls are forwarded to whichever panel was
 * given. Each public constructor sets only one of the two fields, so the forwarding methods check
 * infoPanel first and then emptyPanel. Edit, state storing and the report methods act only on the
 * info panel. With an empty panel they do nothing or return defaults.
 */
package com.valvirio.ticket.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.swing.PPanel;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.ReportPrintable;
import com.valvirio.util.SurfaceUtilities;

import java.awt.BorderLayout;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * DisplayPanel for Ticket Reminder object containing InfoPanel property
 * 
 * @see UserTicketAdmin
 * @see UserTicketTreePanel
 * @see UserTicketInfoPanel
 * @see Ticket
 *
 */
public class UserTicketDisplayPanel  extends PPanel  implements FunctionSet, StateEditable, ReportPrintable{

	/**
	 * At most one of these two fields is non-null, because each constructor assigns only its own.
	 */
	protected UserTicketInfoPanel infoPanel = null;
	protected UserTicketEmptyPanel emptyPanel = null;

	/**
	 * Blocks construction without an enclosed panel.
	 */
	@SuppressWarnings("unused")
	private UserTicketDisplayPanel() {
	}
	
	public UserTicketDisplayPanel(UserTicketInfoPanel enclosedPanel) {
		super(new BorderLayout());
		
		this.infoPanel = enclosedPanel;
	
		
		doSurface();
		
		// A null panel only logs a warning and construction continues. A JScrollPane given a null
		// view stays empty, every forwarding method skips the panel, and getFunctionsAllowed
		// returns -1.
		if(this.infoPanel == null)
			DebugUtilities.warnln(" UserTicketDisplayPanel constructor - info panel is null ");
		
		add(UserTicketTreePanel.getSearchControl(),
				BorderLayout.NORTH);
		
		add(new JScrollPane( this.infoPanel),
				BorderLayout.CENTER);
		
	}
	public UserTicketDisplayPanel(UserTicketEmptyPanel enclosedPanel) {
		super(new BorderLayout());
		
		this.emptyPanel = enclosedPanel;
	
		
		doSurface();
		
		if(this.emptyPanel == null)
			DebugUtilities.warnln(" UserTicketDisplayPanel constructor - empty panel is null ");
		
		add(UserTicketTreePanel.getSearchControl(),
				BorderLayout.NORTH);
		
		add(new JScrollPane( this.emptyPanel),
				BorderLayout.CENTER);
		
	}


	public void insert() {
		if(this.infoPanel != null)
			this.infoPanel.insert();
		else if(this.emptyPanel != null)
			this.emptyPanel.insert();
	}
	public void undoInsert(Object prevObject) {
		if(this.infoPanel != null)
			this.infoPanel.undoInsert(prevObject);
		else if(this.emptyPanel != null)
			this.emptyPanel.undoInsert(prevObject);

	}
	public void delete() {
		if(this.infoPanel != null)
			this.infoPanel.delete();
		else if(this.emptyPanel != null)
			this.emptyPanel.delete();

	}
	/**
	 * The StateEdit constructor calls storeState on this panel, which forwards to the info panel.
	 * That snapshot of the state before the edit is then handed to the info panel's edit. With
	 * only an empty panel, edit does nothing.
	 */
	public void edit() {
		if(this.infoPanel != null) {
			StateEdit prevStateEdit = new StateEdit(this);
			this.infoPanel.edit(prevStateEdit);
		}

	}
	public void cancel() {
		if(this.infoPanel != null) 
			this.infoPanel.cancel();
		else if(this.emptyPanel != null)
			this.emptyPanel.cancel();
	}
	public void save(PTLoadMonitor ptlm) {
		if(this.infoPanel != null)
			this.infoPanel.save(ptlm);
		else if(this.emptyPanel != null)
			this.emptyPanel.save(ptlm);

	}
	/**
	 * Returns the enclosed panel's value unchanged, or -1 when neither panel is set.
	 */
	public int getFunctionsAllowed() {
		
		if(this.infoPanel != null) {
			
			DebugUtilities.debugln(" UserTicketDisplayPanel infoPanel not null " + this.infoPanel.getFunctionsAllowed());
			return this.infoPanel.getFunctionsAllowed();
		}
		else if (this.emptyPanel != null) {
			DebugUtilities.debugln(" UserTicketDisplayPanel emptyPanel not null " + this.emptyPanel.getFunctionsAllowed());
			return this.emptyPanel.getFunctionsAllowed();
		}
		
		
		DebugUtilities.debugln(" UserTicketDisplayPanel both panels null ");
		
		return -1;
	
	}
	/**
	 * With no panel there is nothing unsaved, so the result is false.
	 */
	public boolean needsSave() {

		if(this.infoPanel != null)
			return this.infoPanel.needsSave();
		else if (this.emptyPanel != null)
			return this.emptyPanel.needsSave();
		
		return false;
	}
	
	/**
	 * Only the info panel takes part in undo state. With an empty panel the table is left
	 * untouched.
	 */
	public void storeState(Hashtable<Object,Object> table) {
		if(this.infoPanel != null)
			this.infoPanel.storeState(table);
	}
	
	public void restoreState(Hashtable<?, ?> table) {
		if(this.infoPanel != null)
			this.infoPanel.restoreState(table);
	}
	
	/**
	 * overrides defaults
	 * @return	Map for use in report printing decisions
	 */
	public Map<?,?> getReportLimits() {
		// The info panel is cast to ReportPrintable, so an info panel that does not implement it
		// throws ClassCastException. Without an info panel, the shared immutable empty map is
		// returned.
		if(this.infoPanel != null)
			return ((ReportPrintable) this.infoPanel).getReportLimits();
		
		return (Map<?,?>) Collections.EMPTY_MAP;
	}
	/**
	 * overrides defaults
	 * @return	Name for report
	 */
	public String getReportName() {
		if(this.infoPanel != null)
			return ((ReportPrintable) this.infoPanel).getReportName();
		
		return "";
	}

	/**
	 * Passes the admin class name and true to SurfaceUtilities along with this panel.
	 */
	public void doSurface() {
		SurfaceUtilities.doSurfaceOnlyWhenValidated("com.valvirio.ticket.app.UserTicketAdmin",this,true);
	}
	

}

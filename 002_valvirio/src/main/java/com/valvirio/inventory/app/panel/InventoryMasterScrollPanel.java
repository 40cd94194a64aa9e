/*
 * Places an InventoryMasterPanel inside a scroll pane and forwards each FunctionSet call to it.
 * Before setMasterPanel is called, the actions do nothing, getFunctionsAllowed returns 0 and
 * needsSave returns false; setMasterPanel can be called again to swap in a different master.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.util.FunctionSet;

import java.awt.BorderLayout;

public class InventoryMasterScrollPanel extends PPanel implements FunctionSet
{
	private InventoryMasterPanel master = null;
	private PScrollPane scrollPane = null;
	
	/**
	 * This is the default constructor
	 */
	public InventoryMasterScrollPanel() 
	{
		super();
		this.setLayout(new BorderLayout());
		
		scrollPane = new PScrollPane();
		
		this.add( scrollPane, BorderLayout.CENTER);
	}
	
	public void setMasterPanel(final InventoryMasterPanel pnl) {
		master = pnl;
		// Replaces any earlier view, so only the most recently set master is scrolled and receives
		// the forwarded calls.
		scrollPane.setViewportView(master);
	}

	public PScrollPane getScrollPane() {
		return scrollPane;
	}

	/**
	 * @see com.valvirio.util.FunctionSet#insert()
	 */
	public void insert() 
	{
		if(master != null)
			master.insert();
	}
	
	/**
	 * @see com.valvirio.util.FunctionSet#undoInsert(java.lang.Object)
	 */
	public void undoInsert(final Object node)
	{
		if(master != null)
			master.undoInsert(node);
	}

	/**
	 * @see com.valvirio.util.FunctionSet#delete()
	 */
	public void delete()
	{
		if(master != null)
			master.delete();
	}

	/**
	 * @see com.valvirio.util.FunctionSet#edit()
	 */
	public void edit()
	{
		if(master != null)
			master.edit();
	}

	/**
	 * @see com.valvirio.util.FunctionSet#cancel()
	 */
	public void cancel()
	{
		if(master != null)
			master.cancel();
	}

	/**
	 * @see com.valvirio.util.FunctionSet#save(PTLoadMonitor)
	 */
	public void save(final PTLoadMonitor monitor)
	{
		if(master != null)
			master.save(monitor);
	}

	/**
	 * @see com.valvirio.util.FunctionSet#getFunctionsAllowed()
	 */
	public int getFunctionsAllowed()
	{
		if(master != null)
			return master.getFunctionsAllowed();
		// With no master, 0 is returned, meaning no functions are reported as allowed.
		return 0;
	}

	/**
	 * @see com.valvirio.util.FunctionSet#needsSave()
	 */
	public boolean needsSave()
	{
		if(master != null)
			return master.needsSave();
		// With no master, there is nothing unsaved.
		return false;
	}
}

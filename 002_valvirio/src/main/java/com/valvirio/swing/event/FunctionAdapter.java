package com.valvirio.swing.event;

import java.awt.event.KeyEvent;

public abstract class FunctionAdapter
	extends PKeyAdapter
{
	/**
	 * Permission codes that are compared with getFunctionsAllowed(); NO_FUNCTIONS matches none of
	 * the key actions.
	 */
	public static final int	NO_FUNCTIONS		= -1;
	public static final int	ALL_FUNCTIONS		= 0;
	public static final int	INSERT_AND_DELETE	= 1;
	public static final int	INSERT_ONLY		= 2;
	public static final int	DELETE_ONLY		= 3;
	public static final int	EDIT_ONLY		= 4;
	public static final int	INSERT_AND_EDIT	= 5;
	public static final int	EDIT_AND_DELETE	= 6;

	/**
	 * Ties the adapter to its internal frame, which must be the selected one for Insert and Delete
	 * to fire.
	 */
	public FunctionAdapter(Object internalFrame)
	{
		super(internalFrame);
	}

	public void keyPressed(KeyEvent ke)
	{
		// Insert and Delete fire only while this adapter's frame is active; all other keys are
		// ignored.
		if (!isActive()) return;
		if (ke.getKeyCode() == KeyEvent.VK_INSERT)
		{
			insert();
		}

		if (ke.getKeyCode() == KeyEvent.VK_DELETE)
		{
			delete();
		}
	}

	public abstract void insert();
	
	public abstract void delete();
	
}

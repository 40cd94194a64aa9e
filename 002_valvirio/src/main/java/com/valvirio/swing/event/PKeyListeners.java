/*
 * Shared keyboard shortcuts for internal frames: Ctrl+S, Ctrl+P, Insert (also Ctrl+I) and Delete
 * are bound in each frame's root pane, and all frames share one static action per key. The save,
 * insert and delete actions look up the current surface object. When its panel is
 * function-adaptable, they check its allowed-functions code against the FunctionAdapter constants
 * before calling save, insert or delete on it.
 */
package com.valvirio.swing.event;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.app.PReflectiveWait;
import com.valvirio.pflex.swing.PInternalFrameAbstractAction;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;

import java.awt.Event;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public class PKeyListeners {
	/**
	 * Codes accepted by get and add; they are switch labels, not key codes.
	 */
	public static final int CONTROL_S = 0;
	public static final int CONTROL_P = 1;
	public static final int INSERT = 2;
	public static final int DELETE = 3;
	private static KeyStroke	ks_control_s = KeyStroke.getKeyStroke(KeyEvent.VK_S, Event.CTRL_MASK, false);
	private static KeyStroke	ks_control_p = KeyStroke.getKeyStroke(KeyEvent.VK_P, Event.CTRL_MASK, false);
	private static KeyStroke	ks_insert = KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0, false);
	private static KeyStroke	ks_insert_alt = KeyStroke.getKeyStroke(KeyEvent.VK_I, Event.CTRL_MASK, false);
	private static KeyStroke	ks_delete = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0, false);
	/**
	 * Single shared instances, so every frame bound through add dispatches to the same action
	 * objects.
	 */
	private static ControlS		controlS		= new ControlS();
	private static ControlP		controlP		= new ControlP();
	private static InsertKey	insertKey		= new InsertKey();
	private static DeleteKey	deleteKey		= new DeleteKey();

	/**
	 * Returns null for any code outside 0..3.
	 */
	public static AbstractAction get(int type) {
		switch (type) {
			case CONTROL_S:		return controlS;
			case CONTROL_P:		return controlP;
			case INSERT:		return insertKey;
			case DELETE:		return deleteKey;
			default:			return null;
		}
	}
	
	
	public static void add(PInternalFrame internalFrame) {
		add(internalFrame, new int[] {CONTROL_S, CONTROL_P, INSERT, DELETE});
	}


	/**
	 * Unknown codes are skipped silently. WHEN_IN_FOCUSED_WINDOW makes the keys fire while the
	 * window holding the root pane has focus, not only when the frame itself has focus.
	 */
	public static void add(PInternalFrame internalFrame, int[] array) {
		for (int i = 0; i < array.length; i++) {
			switch(array[i]) {
				case CONTROL_S:		internalFrame.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(ks_control_s, "control_s_key");
									internalFrame.getRootPane().getActionMap().put("control_s_key", get(CONTROL_S));
									break;
				case CONTROL_P:		internalFrame.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(ks_control_p, "control_p_key");
									internalFrame.getRootPane().getActionMap().put("control_p_key", get(CONTROL_P));
									break;
				case INSERT:		internalFrame.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(ks_insert, "insert_key");
									internalFrame.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(ks_insert_alt, "insert_key");
									internalFrame.getRootPane().getActionMap().put("insert_key", get(INSERT));
									break;
				case DELETE:		internalFrame.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(ks_delete, "delete_key");
									internalFrame.getRootPane().getActionMap().put("delete_key", get(DELETE));
									break;
			}
		}
	}

	
	/**
	 * Save is allowed for every code except NO_FUNCTIONS and DELETE_ONLY; for example, EDIT_ONLY
	 * (4) saves while DELETE_ONLY (3) does nothing.
	 */
	static class ControlS extends PInternalFrameAbstractAction {
		public void actionPerformed(ActionEvent ae) {
			super.actionPerformed(ae);
			SurfaceObject so = SurfaceUtilities.get();
			// With no surface object, or a panel that is not function-adaptable, nothing happens;
			// the panel is cast to FunctionSet only after both checks pass.
			if (so == null) return;
			if (!so.isFunctionAdaptable()) return;
			FunctionSet functionSet = (FunctionSet)so.getPanel();
			int config = functionSet.getFunctionsAllowed();
			if (config == FunctionAdapter.ALL_FUNCTIONS || 
					config == FunctionAdapter.INSERT_ONLY || 
					config == FunctionAdapter.INSERT_AND_DELETE || 
					config == FunctionAdapter.EDIT_AND_DELETE || 
					config == FunctionAdapter.EDIT_ONLY || 
					config == FunctionAdapter.INSERT_AND_EDIT) {
				// Registers save on the existing function set at slot 0 and runs it behind a
				// glass-pane wait with translated begin and end messages.
				GlassPaneImageWait wait = new GlassPaneImageWait(1);
				wait.setBeginMessage(PTranslationState.translateText("please_wait"));
				wait.setEndMessage(PTranslationState.translateText("data_saved"));
				wait.addMethod(0, PReflectiveWait.EXISTING_INSTANCE, functionSet, "save");
				wait.doExistingInstanceMethod(0);
			}
		}
	}
	
	/**
	 * Runs only the superclass action; Ctrl+P has no extra handling here.
	 */
	static class ControlP extends PInternalFrameAbstractAction {
		public void actionPerformed(ActionEvent ae) {
			super.actionPerformed(ae);
		}
	}


	/**
	 * Inserts only for ALL_FUNCTIONS or the three INSERT codes; for example, EDIT_AND_DELETE (6)
	 * ignores the key.
	 */
	static class InsertKey extends PInternalFrameAbstractAction {
		public void actionPerformed(ActionEvent ae) {
			super.actionPerformed(ae);
			SurfaceObject so = SurfaceUtilities.get();
			if (so == null) return;
			if (!so.isFunctionAdaptable()) return;
			FunctionSet functionSet = (FunctionSet)so.getPanel();
			int config = functionSet.getFunctionsAllowed();
			if (config == FunctionAdapter.ALL_FUNCTIONS || 
					config == FunctionAdapter.INSERT_ONLY || 
					config == FunctionAdapter.INSERT_AND_DELETE || 
					config == FunctionAdapter.INSERT_AND_EDIT) {
				functionSet.insert();
			}
		}
	}

	
	/**
	 * Deletes only for ALL_FUNCTIONS, DELETE_ONLY, INSERT_AND_DELETE or EDIT_AND_DELETE;
	 * INSERT_ONLY (2) ignores the key.
	 */
	static class DeleteKey extends PInternalFrameAbstractAction {
		public void actionPerformed(ActionEvent ae) {
			super.actionPerformed(ae);
			SurfaceObject so = SurfaceUtilities.get();
			if (so == null) return;
			if (!so.isFunctionAdaptable()) return;
			FunctionSet functionSet = (FunctionSet)so.getPanel();
			int config = functionSet.getFunctionsAllowed();
			if (config == FunctionAdapter.ALL_FUNCTIONS || 
					config == FunctionAdapter.DELETE_ONLY || 
					config == FunctionAdapter.INSERT_AND_DELETE || 
					config == FunctionAdapter.EDIT_AND_DELETE) {
				functionSet.delete();
			}
		}
	}

}

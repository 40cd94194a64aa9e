/*
 * Runs the action named by this action's "actionType" value against a FunctionSet panel. The panel
 * is either fixed at construction or looked up from the current surface object when the action
 * fires. Edit, new, cancel, delete and save each call the matching panel method, and most of them
 * also change which DependencyUtilities functions are active. A panel implementing
 * OverrideSurfaceFunctionAction takes over every action type, and nothing runs while insert mode
 * is on.
 */
package com.valvirio.app.action;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.app.PReflectiveWait;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.pos.app.panel.ReturnInvoicePanel;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.PAction;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.OverrideSurfaceFunctionAction;
import com.valvirio.util.PlaceHolderFunctionSet;
import com.valvirio.util.SurfaceUtilities;

import java.awt.event.ActionEvent;

public class SurfaceFunctionAction extends PAction {

	private FunctionSet functionPanel;
	/**
	 * When true, a cancel action skips fsPanel.cancel() but still resets the active functions.
	 */
	private boolean auxiliaryFlag=false;
	private String actionType;
	/**
	 * Leaves functionPanel null, so the target panel is looked up from SurfaceUtilities on every
	 * event.
	 */
	public SurfaceFunctionAction(){
		super();
	}

	public SurfaceFunctionAction(FunctionSet panel){
		super();
		this.functionPanel=panel;
	}

	public SurfaceFunctionAction(FunctionSet panel, boolean auxiliaryFlag){
		super();
		this.functionPanel=panel;
		this.auxiliaryFlag=auxiliaryFlag;
	}

	public void actionPerformed(ActionEvent e) {
		// Catching NoClassDefFoundError lets the action go on as if insert mode were off when
		// InsertUtil cannot be loaded.
		try {
			if (InsertUtil.isInsertModeOn()){
				DebugUtilities.debugln("> from SurfaceFunctionAction:actionPerformed - insert");
				ReturnInvoicePanel.ripDebugOutsideOfPackage(ReturnInvoicePanel.SAVEINTERFACE,"--------sfAction[0] insertModeOn=true / returning");
				return;
			}   
		} catch (NoClassDefFoundError e3){}
		FunctionSet fsPanel = null;
		// With no fixed panel, the surface object must exist and carry a panel that is a
		// FunctionSet; otherwise the action logs and returns without acting.
		if (functionPanel == null){
			Object o = SurfaceUtilities.get();
			if (o == null){
				DebugUtilities.debugln(">>>>>>>surface object is null");
				ReturnInvoicePanel.ripDebugOutsideOfPackage(ReturnInvoicePanel.SAVEINTERFACE,"--------sfAction[1] surface object is null / returning");
				return; // we wouldn't know what to do
			}
			SurfaceObject so = (SurfaceObject)o;
			
			// get the panel
			PPanel panel = so.getPanel();
			if (panel == null){
				DebugUtilities.debugln(">>>>>>>surface object panel is null");
				ReturnInvoicePanel.ripDebugOutsideOfPackage(ReturnInvoicePanel.SAVEINTERFACE,"--------sfAction[2] surface object panel is null / returning");
				return;
			}
			// A panel that is not a FunctionSet is still passed to both POSUtil checks before
			// returning.
			if (!(panel instanceof FunctionSet)){
				DebugUtilities.debugln(">>>>>>>surface object panel is not function set " + (panel.getClass().getName()));
				POSUtil.checkVIPSaveWithOtherObjectOnSurface(panel, e);
				POSUtil.checkVIPSaveWithOtherObjectOnSurface(false, panel, e);
				ReturnInvoicePanel.ripDebugOutsideOfPackage(ReturnInvoicePanel.SAVEINTERFACE,"--------sfAction[3] panel not instanceof FunctionSet / returning");
				return;
			}
			// cast it to a function set panel
			fsPanel = (FunctionSet)panel;
			DebugUtilities.debugln(">>>>>>>surface panel is " + fsPanel.getClass().getName());
		}else{
			fsPanel=functionPanel;
		}

		// get the action
		actionType = (String)getValue("actionType");
		
		// check override
		if(fsPanel instanceof OverrideSurfaceFunctionAction) {
			// The override test comes before the null test, so an override panel receives the
			// action type even when it is null, and none of the built-in cases run.
			DebugUtilities.debugln("  action panel = OverrideSurfaceFunctionAction ");
			((OverrideSurfaceFunctionAction) fsPanel).actionPerformedOverride(actionType);
		}
		else if (actionType==null){
			DebugUtilities.debugln(">>>>>>>actionType not set");
			return;
		}else if(actionType.equalsIgnoreCase("edit")){
			// Edit and new both leave only FUNCTION_CANCEL active, but edit switches the functions
			// before calling edit() while new calls insert() first.
			DebugUtilities.debugln("  action = edit ");
			DependencyUtilities.activate(DependencyUtilities.FUNCTION_DISABLE_ALL);
			DependencyUtilities.activate(DependencyUtilities.FUNCTION_CANCEL);
			fsPanel.edit();
		}else if(actionType.equalsIgnoreCase("cancel")){
			DebugUtilities.debugln("  action = cancel ");

			if(!auxiliaryFlag) {
				// only do if no override
				fsPanel.cancel();
			}
			else {
				DebugUtilities.debugln("  cancel overriden by aux flag ");
			}
			// Whether or not the panel's cancel ran, everything is disabled and then only edit,
			// new and delete are turned back on.
			DependencyUtilities.activate(DependencyUtilities.FUNCTION_DISABLE_ALL);
			DependencyUtilities.activate(DependencyUtilities.FUNCTION_EDIT);
			DependencyUtilities.activate(DependencyUtilities.FUNCTION_NEW);
			DependencyUtilities.activate(DependencyUtilities.FUNCTION_DELETE);
		}else if(actionType.equalsIgnoreCase("new")){
			DebugUtilities.debugln("  action = new ");
			fsPanel.insert();
			DependencyUtilities.activate(DependencyUtilities.FUNCTION_DISABLE_ALL);
			DependencyUtilities.activate(DependencyUtilities.FUNCTION_CANCEL);
		}else if(actionType.equalsIgnoreCase("delete")){
			DebugUtilities.debugln("  action = delete ");
			fsPanel.delete();
		}else if(actionType.equalsIgnoreCase("save")){
			DebugUtilities.debugln("  action = save ");
			// GlassPaneImageWait is given the panel and the method name as the string "save", so
			// the compiler will not catch a rename of that method.
			GlassPaneImageWait wait = new GlassPaneImageWait(1);
			wait.setBeginMessage(PTranslationState.translateText("please_wait"));
			wait.setEndMessage(PTranslationState.translateText("data_saved"));
			wait.addMethod(0, PReflectiveWait.EXISTING_INSTANCE, fsPanel, "save");
			wait.doExistingInstanceMethod(0);
			// If a PlaceHolderFunctionSet reports an aborted save, its save state is reset and the
			// active functions stay as they were; otherwise they go back to edit, new and delete.
			if(fsPanel instanceof PlaceHolderFunctionSet &&
					((PlaceHolderFunctionSet)fsPanel).isSaveAborted()) {
				((PlaceHolderFunctionSet)fsPanel).resetSaveToPotential();
			}
			else {
				DependencyUtilities.activate(DependencyUtilities.FUNCTION_DISABLE_ALL);
				DependencyUtilities.activate(DependencyUtilities.FUNCTION_EDIT);
				DependencyUtilities.activate(DependencyUtilities.FUNCTION_NEW);
				DependencyUtilities.activate(DependencyUtilities.FUNCTION_DELETE);
			}
		}else{
			// Unknown types are only logged, and the known types match without regard to case.
			DebugUtilities.debugln(">>>>>>>actionType set unknown " + actionType + " - " + fsPanel.getClass().getName());
		}
	}
}

package com.valvirio.util;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.app.PReflectiveWait;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.app.panel.ItemTreePanel;
import com.valvirio.customer.app.panel.PlaceHolderPanel;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.inventory.app.panel.InventoryMasterPanel;
import com.valvirio.inventory.app.panel.InventorySummaryPanel;
import com.valvirio.inventory.app.panel.PPurchaseOrder;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.pos.app.panel.VirtualInvoicePanel;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.browser.BrowseManager;
import com.valvirio.util.browser.ConcreteStateValue;
import com.valvirio.util.browser.StateRestorable;
import com.valvirio.util.browser.StateValue;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

/**
* This class contains utility methods used in response to events on the 
* surface.  The panel on the surface has a functions allowed property that
* the generic save, cancel, add, edit buttons respond to; the buttons are
* enabled or disabled through the dependency states activated here.
* */
public class SurfaceUtilities {
	// set the class panel object that needs its cancel call
	// activated on surface change
	private static SurfaceObject surfaceObject = null;
	/**
	 * This is true while clear runs, so a nested clear returns at once instead of checking the
	 * same panel twice.
	 */
	private static boolean clearing = false;
	

	//If a dialog box is left open - flag set to true to protect
	//surface from being cleared when it is not actually
	//being replaced
	private static boolean dialogFrame = false;
	//Suspend surface clearing if the action comes from dialog box
	//that does not actually clear/replace the surface
	private static boolean suspendClearActionOnce = false;
	
	/**
	 * This holds the frame that was selected when the dialog flag was turned on, so it can be
	 * reselected when the flag is turned off.
	 */
	private static JInternalFrame lastFrameOnTop = null;

	/**
	* This method tells the surface check clear system that the currently
	* selected frame (opening dialog frame) is not 
	* a surface replacement panel elect for clearing and to ignore
	* until set back to false.
	* @param dialog boolean value to set the value of dialog.
	*/
	public static void setDialogFrame(boolean dialog) {
		DebugUtilities.debugln("dialog frame set to " + dialog);
		if (dialog) {
			lastFrameOnTop = DesktopUtilities.getSelectedFrame();
			DebugUtilities.debugln("dialog frame obj on top is " + lastFrameOnTop);
		} else {
			if (lastFrameOnTop != null) {
				try {
					// reselect the frame that was on top when the dialog opened
					lastFrameOnTop.setSelected(true);
				} catch (Exception ex) {
					ex.printStackTrace();
				}	
				lastFrameOnTop = null;
			}
		}
		dialogFrame = dialog;
	}
	
	/**
	* Check if the surface is currently marked as having a dialog frame
	* in the foreground.
	* @return boolean based on the state of the surface - with dialog or not.
	*/
	public static boolean isDialogFrame() {
		return dialogFrame;
	}
	
	/**
	* This method is called to indicate the object that should be
	* on the surface.
	* @param panel an instance of PPanel object to be assumed to be instantiated
	* only once. It should not be both on the surface and on some panel.
	*/
	public static void set(PPanel panel) {
		DebugUtilities.debugln("Set panel on surface: = " + (panel != null ? panel.getClass().getName() : "null") 
				+ " suspendClearActionOnce " + suspendClearActionOnce);

		//Skip this call once if clearing was suspended.
		if (suspendClearActionOnce) {
			setSuspendClearActionOnce(false);
			return;
		}
		if (surfaceObject != null) {
			PPanel pnl = surfaceObject.getPanel();
			DebugUtilities.debugln(" surface object not null " + surfaceObject.toString() +
				" pnl " + (pnl != null ? pnl.getClass().getName() + " " + pnl.hashCode() : "null")
				+ " new panel " + (panel != null ? panel.getClass().getName() : "null")
				+ " " + (panel != null ? Integer.toString(panel.hashCode()) : "null"));
			// If the same instance is already on the surface, there is no clear and so no save
			// prompt.
			if (pnl != null && pnl == panel) {
				return;
			}
		}
		// A panel that annuls the surface leaves the current surface object untouched.
		if (panel != null && panel.getAnnulSurface()) {
			return;
		}
		
		// Clearing first gives the outgoing panel its save or cancel check. While a dialog frame
		// is flagged, clear does nothing, so a null panel leaves the old surface in place.
		clear();
		if (panel == null) {
			DebugUtilities.warnln("setting panel was null - no new surface ");
		}
		else {
			surfaceObject = new SurfaceObject(panel);
			DebugUtilities.debugln("setting panel on top " + panel.getClass().getName());
		}
		activate(true);
	
		if(panel instanceof PPurchaseOrder){
			((PPurchaseOrder)panel).checkEnable();
		}
	}

	/**
	 * This replaces the surface object directly, with no clear, save check or activation.
	 */
	public static void reset(SurfaceObject so) {
		surfaceObject = so;
	}

	/**
	* This method returns the object that is
	* put on the surface @see SurfaceObject
	* @return surface object
	*/
	public static SurfaceObject get() {
		return surfaceObject;
	}
	
	public static void clear() {
		// Nothing happens when the surface is empty, a clear is already running, or a dialog frame
		// is flagged.
		if (surfaceObject == null || clearing || dialogFrame) {
			return;
		}
		
		clearing = true;
		PPanel panel = surfaceObject.getPanel();
		DebugUtilities.debugln("clearing panel " + (panel != null ? panel.getClass().getName() : "null") + " is fs " + (panel instanceof FunctionSet));
		// Only FunctionSet panels get the save check. It is skipped for a customer insert
		// placeholder and for a tree panel that is no longer present.
		if (panel != null && panel instanceof FunctionSet
			&& !isCustomerInsert(panel)
			&& isPanelInstanceStillPresent(panel)) {
			DebugUtilities.debugln("checking function set for needs save " + panel.getClass().getName());
			if (((FunctionSet)panel).needsSave()) {	
                // When saving is not allowed, changes are discarded without asking and any
                // inserted node is undone.
                if(!CusUtil.canSave()){
                    DebugUtilities.debugln("   cancel " + panel.getClass().getName());
                    ((FunctionSet)panel).cancel();
                    if ((surfaceObject.getNode()) != null) {
                        ((FunctionSet)panel).undoInsert((surfaceObject.getNode()));
                    }
                }
                else{
					int confirm =
						POptionPane.showConfirmDialog(
								DesktopUtilities.getDesktopPane(),
							PTranslationState.translateText("data_has_been_modified_save"),
							PTranslationState.translateText("confirm_save"),
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
					// A return of 0 runs the panel's save method through the wait monitor. Any
					// other return value cancels and undoes the insert instead.
					if (confirm == JOptionPane.YES_OPTION) {
                        GlassPaneImageWait wait = new GlassPaneImageWait(1);
						wait.setBeginMessage(PTranslationState.translateText("please_wait"));
						wait.setEndMessage(PTranslationState.translateText("data_saved"));
						wait.addMethod(0, PReflectiveWait.EXISTING_INSTANCE, panel, "save");
						wait.doExistingInstanceMonitoredMethod(0);
					}
					else {
						DebugUtilities.debugln("   cancel " + panel.getClass().getName());
						((FunctionSet)panel).cancel();
						if ((surfaceObject.getNode()) != null) {
							((FunctionSet)panel).undoInsert((surfaceObject.getNode()));
						}
					}
                }
			}
		}
		DebugUtilities.debugln("clearing surface object off top ");
		// The surface is deactivated and dropped whether or not a save ran. The clearing guard is
		// lowered last.
		activate(false);
		surfaceObject = null;
		clearing = false;
	}
	
	private static boolean isPanelInstanceStillPresent(PPanel panel) {
		if (panel instanceof ItemTreePanel) {
			int ndx = CusAdmin.getItemsPanelIndexByExamination();
			// A return of -1 means the items panel is no longer found.
			return (ndx != -1);
		}
		return true;
	}
	
	private static boolean isCustomerInsert(PPanel panel) {
		if (panel instanceof PlaceHolderPanel && InsertUtil.isInsertModeOnValueOnly())
			return true;
		return false;
	}
	
	public static void activate(boolean enable) {
		if (enable) {
			if (surfaceObject == null) {
				DebugUtilities.debugln("  surface object is null ");
				return;
			}
			// A previewable surface gets state 41 even when its panel is null below.
			if (surfaceObject != null && surfaceObject.isPreviewable()) {
				int state = 41;
				DependencyUtilities.activate(state);
			}
			if (surfaceObject != null) {
				PPanel pnl = surfaceObject.getPanel();
				if (pnl == null) {
					DebugUtilities.debugln("  surface object panel is null ");
					return;
				}
				DebugUtilities.debugln("  surface object is " + surfaceObject.getClass().getName());
				DebugUtilities.debugln("  surface panel is " + pnl.getClass().getName());
				if (pnl instanceof InventoryMasterPanel || pnl instanceof InventorySummaryPanel) {
					// For inventory panels, exactly one of 24 and 23 ends up active.
					if (pnl instanceof InventorySummaryPanel && 
						((InventorySummaryPanel)pnl).isSoldError()) {
						DependencyUtilities.activate(DependencyUtilities.INVENTORY_EXCEPTION_RESOLVE);
						DependencyUtilities.deactivate(DependencyUtilities.INVENTORY_TRANSFER);					
					} else {
						DependencyUtilities.deactivate(DependencyUtilities.INVENTORY_EXCEPTION_RESOLVE);
						DependencyUtilities.activate(DependencyUtilities.INVENTORY_TRANSFER);
					}
				}
				
				DebugUtilities.debugln("  surface panel isFunctionAdaptable " + (surfaceObject != null ? surfaceObject.isFunctionAdaptable() : false));
				if (surfaceObject != null && surfaceObject.isFunctionAdaptable()) {
					// The cast requires a function-adaptable panel to be a FunctionSet, or it
					// throws ClassCastException.
					int config = ((FunctionSet)pnl).getFunctionsAllowed();

					DebugUtilities.debugln("  surface panel functions allowed " + config + " needs save " + ((FunctionSet)pnl).needsSave());

					if (((FunctionSet)pnl).needsSave()) {
						DependencyUtilities.activate(DependencyUtilities.FUNCTION_SAVE);
					}

					DependencyUtilities.activate(DependencyUtilities.FUNCTION_DISABLE_ALL);
					// Unlisted values such as 5 add nothing beyond the states set above.
					switch (config) {
						case 0:
							DependencyUtilities.activate(DependencyUtilities.FUNCTION_EDIT);
							DependencyUtilities.activate(DependencyUtilities.FUNCTION_NEW);
							DependencyUtilities.activate(DependencyUtilities.FUNCTION_DELETE);
							break;
						case 1:
							DependencyUtilities.activate(DependencyUtilities.FUNCTION_NEW);
							DependencyUtilities.activate(DependencyUtilities.FUNCTION_DELETE);
							break;
						case 2:
							DependencyUtilities.activate(DependencyUtilities.FUNCTION_NEW);
							break;
						case 3:
							DependencyUtilities.activate(DependencyUtilities.FUNCTION_DELETE);
							break;
						case 4:
							//Don't let CusAdmin activate ADD button if user is linked
							//to a permisson where he cannot access any others. Permission
							//prevents the edit of items or employees but CusAdmin 
							//would add as only allowed function being edit.
							PPanel sop = surfaceObject.getPanel();
							// The same permission check guards enableSave, so a restricted tab
							// gets neither state.
							if (CusUtil.isaCusAdminUserControlTab(sop.getClass().getName())) {
								if (!CusUtil.allowUserToEditCusAdminTab(pnl.getClass().getName())) {
									//do nothing - button will be inactive with edit disabled
									break;
								}
							}
							DependencyUtilities.activate(DependencyUtilities.FUNCTION_EDIT);
							break;
						case 6:
							DependencyUtilities.activate(DependencyUtilities.FUNCTION_EDIT);
							DependencyUtilities.activate(DependencyUtilities.FUNCTION_DELETE);
							break;
						default:
					}
				}
				if (pnl instanceof ExplicitSurfaceActivity) {
					DebugUtilities.debugln("  expl surface action for " + pnl.getClass().getName());
					((ExplicitSurfaceActivity)pnl).surfaceAction();
				}
			}
		} else {
			// Every surface state is turned off in one call.
			DependencyUtilities.disableSurface();
		}
	}

	public static void enableSave() {
		if (surfaceObject != null && surfaceObject.isFunctionAdaptable()) {
			PPanel sop = surfaceObject.getPanel();
			//Don't let CusAdmin activate SAVE button if user is linked
			//to a permisson where he cannot access any others. Permission
			//prevents the edit of items or employees but CusAdmin 
			//would activate SAVE as only allowed function being edit.
			if (CusUtil.isaCusAdminUserControlTab(sop.getClass().getName())) {
				// A restricted tab never gets state 3 here; disableSave is not affected by this
				// check.
				if (!CusUtil.allowUserToEditCusAdminTab(surfaceObject.getPanel().getClass().getName())) {
					//do nothing - button will be inactive with edit disabled
					return;
				}
			}
			DependencyUtilities.activate(DependencyUtilities.FUNCTION_SAVE);
		}
	}

	public static void disableSave() {
		if (surfaceObject != null && surfaceObject.isFunctionAdaptable()) {
			DependencyUtilities.deactivate(DependencyUtilities.FUNCTION_SAVE);	
		}
	}

	public static void setLastAccessedOnSurface(StateRestorable context) {
		if (context != null) {
			StateValue sv = BrowseManager.getLastAccessedStateValue(context);
			if (sv instanceof ConcreteStateValue) {
				set(((ConcreteStateValue)sv).getPanel());
			}
		}
	}

	// Puts the given panel on the surface unless it is already there.
	public static void checkAndSet(PPanel checkPanel) {
		SurfaceObject so = get(); 
		// With nothing on the surface the panel is always set; otherwise the comparison is by
		// identity.
		if (so == null) {
			set(checkPanel);
			return;
		}		
		// Set existing frame panel to surface if not currently set.		
		 if (so.getPanel() != checkPanel) 
			set(checkPanel);
	}
	public static void checkAndSet(PInternalFrame frame) {
		StateValue sv = BrowseManager.getBrowser().getLastAccessedStateValue(frame);
		if (sv instanceof ConcreteStateValue) {
			PPanel panel = ((ConcreteStateValue)sv).getPanel();
			if (panel != null) {
				checkAndSet(panel);
			}
			else {
				// A null panel in the last state clears the surface. A state value of any other
				// type does nothing.
				clear();
			}
		}		
	}
	
	public static boolean isSuspendClearActionOnce() {
		return suspendClearActionOnce;
	}
	
	public static void setSuspendClearActionOnce(boolean suspendClearActionOnce) {
		SurfaceUtilities.suspendClearActionOnce = suspendClearActionOnce;
	}
	
	/*
	 * Sets the panel on the surface only if the named frame exists and is
	 * the selected frame, and (optionally) no invoice save is in process.
	 */
	public static void doSurfaceOnlyWhenValidated(String framename, PPanel panel, boolean applyToSaveInProcess) {
		// The panel must not be null; getClass is called on it first.
		DebugUtilities.debugln("[--------validatedDoSurface----:" + panel.getClass().getName());
		if (applyToSaveInProcess) {
			DebugUtilities.debugln("[--------validatedDoSurface---Save in proc: " + VirtualInvoicePanel.isSaveInProcess());	
			// Don't allow anything to mess with a valid save in process on top panel
			if (VirtualInvoicePanel.isSaveInProcess()) {
				return;
			}
		}
		
		Object o = DesktopUtilities.getExistingInstance(framename);
		if (o == null) {
			return;
		}
		String s = ((o == null) ? "null" : (o.hashCode() + ""));
		
		Object f = DesktopUtilities.getSelectedFrame();
		if (f == null) {
			return;
		}
		
		String fs = ((f == null) ? "null" : (f.hashCode() + ""));
		
		DebugUtilities.debugln("[--------validatedDoSurface---frame inst: " + s);
		DebugUtilities.debugln("[--------validatedDoSurface---selct inst: " + fs);
		DebugUtilities.debugln("[--------validatedDoSurface---SAME? " + o.equals(f));
		
		// This proceeds only when the named frame is the one currently selected.
		if (!o.equals(f)) {
			return;
		}
		LAFUtilities.setOrientation(panel);
		// Other panel types only get their orientation set and never reach the surface.
		if (panel instanceof FunctionSet || panel instanceof ReportPrintable) {
			SurfaceUtilities.set(panel);
		}
	}

	/**
	 * While this is true, clear does nothing.
	 */
	public static void setClearing(boolean value) {
		clearing = value;		
	}
}

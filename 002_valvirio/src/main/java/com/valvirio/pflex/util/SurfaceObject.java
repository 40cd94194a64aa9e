/*
 * Wraps a PPanel and, at construction, works out two flags from the panel's type: previewable when
 * it implements ReportPrintable, and function-adaptable when it implements FunctionSet. Both stay
 * false if the panel is null or its getAnnulSurface() returns true. The tree node is held
 * separately and set by callers.
 */
package com.valvirio.pflex.util;

import com.valvirio.data.PDataElement;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.ReportPrintable;

/**
* Wraps a surface panel and sets flags on it so that appropriate actions
* can be taken on the object.
*/


public class SurfaceObject  {

	private PDataTreeNode node	= null;
	private PPanel panel = null;	
	private boolean previewable = false;
	private boolean functionAdaptable = false;

	public SurfaceObject(PPanel pnl) {
		
		this.setPanel(pnl);
		
		// A null panel is reported by printing a stack trace rather than by throwing, so the
		// object is still built, with both flags false.
		if(pnl == null) {
			Exception e = new Exception("     surface object panel is null ");
			e.printStackTrace();
		}else {

			this.panel.setTimestamp();			

			if(!this.panel.getAnnulSurface()) {
				this.setFunctionAdaptable();
				this.setPreviewable();
				DebugUtilities.debugln("set previeable on " + this.panel.getClass().getName() + " " + this.previewable);	
			}


		}
			
	}
	
	
	public PPanel getPanel() {
		return panel;
	}
	public void setPanel(PPanel pnl) {
		this.panel = pnl;
	}
	
	public PDataTreeNode getNode() {
		return node;
	}
	public void setNode(PDataTreeNode n) {
		this.node = n;
	}
	

	public void setDataElement(PDataElement data) {
	}
	
	
	public boolean isFunctionAdaptable() {
		return functionAdaptable;
	}

	
	public void setFunctionAdaptable() {
		if(panel instanceof FunctionSet) {
			functionAdaptable = true;
		} else {
			functionAdaptable = false;
		}
	}

	public boolean isPreviewable() {
		return previewable;
	}
	
	public void setPreviewable() {
		
		// Guards calls made directly after setPanel(null); the constructor never reaches here with
		// a null panel.
		if(this.panel == null) {
			DebugUtilities.debugln("panel is null");
			this.previewable = false;
			return;
		}


		if(this.panel instanceof ReportPrintable){
			DebugUtilities.debugln("panel is RP");
			this.previewable = true;			
		} else {
			DebugUtilities.debugln("panel is not RP");
			this.previewable = false;			
		}
		
	}
}

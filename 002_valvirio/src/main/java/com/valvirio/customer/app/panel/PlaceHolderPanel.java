/*
 * An abstract base panel whose function-set actions (insert, delete, edit, save and the rest)
 * mostly just log. While InsertUtil reports insert mode on, they log a marker and return at once.
 * Otherwise insert hands this panel to InsertUtil.insertAction, and the others only log. Every
 * instance shares one static CusAdmin parent. surfaceAction turns dependency functions on or off
 * depending on insert mode, edit permission for the concrete class name, and needsSave.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.app.CusAdminViewOnly;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customer.util.InsertValidation;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.ExplicitSurfaceActivity;
import com.valvirio.util.PlaceHolderFunctionSet;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JTextField;

/**
 *  Base placeholder panel: its function-set actions only log or hand off to InsertUtil.
 */
public abstract class PlaceHolderPanel extends PPanel implements PlaceHolderFunctionSet, ExplicitSurfaceActivity, InsertValidation {

	/**
	 * Static, so one value is shared by every instance of every subclass; it is set by
	 * setParent(CusAdmin) and read back through getCusAdminParent.
	 */
	public static CusAdmin parent = null;
	public PLabel code = null;
	public String holdingName = null;
	
	/**
	 * Created only by initPanelForInsert, so it stays null for panels built while insert mode was
	 * off.
	 */
	protected JTextField testInsertField = null;
	
	public PlaceHolderPanel() {		
		setTimestamp();	
	}
		
	public static void setParent(CusAdmin p) {
		parent = p;	
	}
	
	/**
	 * Stores nothing, so parent keeps whatever the CusAdmin overload last set, or null.
	 */
	public static void setParent(CusAdminViewOnly p) {
	}
	
	protected void initPanel() {
		// Insert mode is checked at the moment of the call, so the mode when a subclass calls
		// initPanel decides which layout it gets.
		if (InsertUtil.isInsertModeOn()) {
			initPanelForInsert();
			return;
		}
		
		
		setLayout(new java.awt.FlowLayout());		
		// Concatenating with an empty string turns the int hash code into its decimal text for the
		// label.
		code = new PLabel(hashCode() + "");
		add(code);
	}
	
	
	protected void initPanelForInsert() {
		setLayout(new java.awt.FlowLayout());		
		code = new PLabel(hashCode() + "");
		add(code);
		// A text made only of spaces gives the field a wide preferred width while showing nothing
		// visible.
		testInsertField = new JTextField("                                                           ");
		add(testInsertField);	
	}
	
	
	protected void initPanel(String s) {
		initPanel();
		// Set only after initPanel returns, so neither layout method can read holdingName.
		holdingName = s;
	}
	
	/**
	 *  returns the name this panel is holding for
	 **/
	
	public String holdingFor() {
		return holdingName;
	}
	
	
	@Override
	public void insert() {
		
		if (InsertUtil.isInsertModeOn()) {
			DebugUtilities.debugln("> from PlaceHolderPanel:" + "insert" + " - insert");
			return;
		}
				
		DebugUtilities.debugln("|| PlaceHolderPanel.insert().....");

		// Passes the panel itself, so InsertUtil works with this object and its InsertValidation
		// methods.
		InsertUtil.insertAction(this);
	}
	
	
	@Override
	public void undoInsert(Object marker) {
		// The marker is never read, and outside insert mode this method does nothing at all.
		if (InsertUtil.isInsertModeOn()) {
			DebugUtilities.debugln("> from PlaceHolderPanel:" + "undoInsert" + " - insert");
			return;
		}
	}
	
	
	@Override
	public void delete() {
		
		if (InsertUtil.isInsertModeOn()) {
			DebugUtilities.debugln("> from PlaceHolderPanel:" + "delete" + " - insert");
			return;
		}
		
		DebugUtilities.debugln(">>> delete unique panel");
	}
	
	
	@Override
	public void edit() {
		
		if (InsertUtil.isInsertModeOn()) {
			DebugUtilities.debugln("> from PlaceHolderPanel:" + "edit" + " - insert");
			return;
		}
		
		DebugUtilities.debugln("PlaceHolderPanel >>> edit unique panel");
	}
	
	
	public void editThreadedCode() {
	}
	
	
	@Override
	public void cancel() {
		DebugUtilities.debugln("PlaceHolderPanel >>> edit unique panel");
		
		// This test uses isInsertModeActive rather than the isInsertModeOn check the other actions
		// use. It runs after the log line whatever the mode, with no early return.
		if (InsertUtil.isInsertModeActive())
			InsertUtil.cancelCustomerInsertMode();
	}

	
	@Override
	public void save(PTLoadMonitor progress) {

		if (InsertUtil.isInsertModeOn()) {
			DebugUtilities.debugln("> from PlaceHolderPanel:" + "save" + " - insert");
			return;
		}
				
		DebugUtilities.debugln("PlaceHolderPanel.save() >>>");
	}
	
	
	@Override
	public int getFunctionsAllowed() {
		return -1;
	}
	
 	@Override
 	public boolean needsSave() {
		// Both branches return false, so subclasses must override this for surfaceAction ever to
		// enable cancel.
		if (InsertUtil.isInsertModeOn()) {
			DebugUtilities.debugln("> from PlaceHolderPanel:" + "needsSave" + " - insert");
			return false;
		}
		
		return false;
	}
 	

	/**
	 *  activates the dependencies for this panel when it is surfaced
	 */
	
	@Override
	public void surfaceAction() {
		
		DebugUtilities.sysout("surfaceAction", this);
		
		// In insert mode, every function is disabled and the method returns before FUNCTION_NEW is
		// activated.
		if (InsertUtil.isInsertModeOn()) {
			DependencyUtilities.activate(DependencyUtilities.FUNCTION_DISABLE_ALL);
			DebugUtilities.debugln("> from PlaceHolderPanel." + "surfaceAction");
			return;
		}
		// Edit rights are looked up by the runtime subclass name, so each concrete panel can be
		// allowed or refused separately.
		if (CusUtil.allowUserToEditCusAdminTab(this.getClass().getName())) {
			if (needsSave()) {
				DependencyUtilities.activate(DependencyUtilities.FUNCTION_CANCEL);	
			}
			DependencyUtilities.activate(DependencyUtilities.FUNCTION_EDIT);
		}
				
		// Reached whenever insert mode is off, whether or not editing was allowed.
		DependencyUtilities.activate(DependencyUtilities.FUNCTION_NEW);		
	}
	
	
	public static Color getRColor() {		
		// Math.random() lies in [0,1), so each channel is 0 to 255, which is the range Color
		// accepts. For example, 0.9999 * 256 = 255.97 is truncated to 255.
		int r = (int) (Math.random() * 256);
		int g = (int) (Math.random() * 256);
		int b = (int) (Math.random() * 256);		
		return new Color(r,g,b);		
	}


	public CusAdmin getCusAdminParent() {		
		return parent;
	}
	
	
	@Override
	public boolean insertValidationOK() {
		// Returns true in both modes; only the debug text differs.
		if (InsertUtil.isInsertModeOn()) {				
			DebugUtilities.debugln("XX insertValidationOK: passes inInsertMode");
			return true;
		}
	
		DebugUtilities.debugln("XX insertValidationOK: NOT in insertMode");

		return true;			
	}
	
	@Override
	public boolean isSaveAborted() {
		return false;
	}
	
	@Override
	public void resetSaveToPotential() {}
}

package com.valvirio.callinggroups.dialog;

import com.valvirio.callinggroups.app.panel.CallingGroupsDialogPanel;
import com.valvirio.callinggroups.app.panel.CallingGroupsTablePanel;
import com.valvirio.callinggroups.data.FreeNumber;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.ValidationUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Shows a CallingGroupsDialogPanel with its own translated OK and Cancel buttons in a dialog built
 * from a JOptionPane over the desktop pane. Each instance is shown once, since dismissing discards
 * the dialog.
 */
public class CallingGroupsDialogInternalFrame {
	
	/** The is new entry. */
	protected boolean isNewEntry = false;
	
	/** The parent. */
	protected CallingGroupsTablePanel parent = null;
	
	/** The free number. */
	protected FreeNumber freeNumber = null;
	
	/** The dialog. */
	protected JDialog dialog = null;
	
	/** The pane. */
	protected JOptionPane pane = null;
	
	/** The cancel. */
	protected PButton cancel = null;
	
	/** The ok. */
	protected PButton ok = null;
	
	/** The title. */
	protected String title = null;
	
	/** The active dialog panel. */
	protected CallingGroupsDialogPanel activeDialogPanel = null;

	/**
	 * Instantiates a new calling groups dialog internal frame.
	 * 
	 * @param isNewEntry the is new entry
	 * @param parent the parent
	 * @param freeNumber the free number
	 */
	public CallingGroupsDialogInternalFrame (boolean isNewEntry, CallingGroupsTablePanel parent, FreeNumber freeNumber) {
		this.isNewEntry = isNewEntry;
		this.parent = parent;
		this.freeNumber = freeNumber;
		// This must run before init(), which hands this same free number to the dialog panel. A
		// null free number fails here.
		this.freeNumber.setDataEnabled(true);
		init();
	}

	/**
	 * Initializes the buttons, the panel and the dialog.
	 */
	private void init() {
		 
		title = PTranslationState.translateText("edit_free_number");
		
		//= Set up Our Own Translated OK Button:
		ok = new PButton(PTranslationState.translateText("ok"));
		
		ok.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae) {
				logicPath();
			}
		});
		// Releasing any key while OK has focus takes the same path as a click.
		ok.addKeyListener(new KeyAdapter(){
			public void keyReleased (KeyEvent e) {
				logicPath();
			}
		});
		//= Set up Our Own Translated Cancel Button:
		cancel = new PButton (PTranslationState.translateText("cancel"));
		
		cancel.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae) {
				cancelDialog();
			}
		});
		
		cancel.addKeyListener(new KeyAdapter(){
			public void keyReleased (KeyEvent e) {
				cancelDialog();
			}
		});
		
		activeDialogPanel = new CallingGroupsDialogPanel(isNewEntry, this,freeNumber);
		
		  
		//= Plug them into a JOptionPane
		Object [] array = new Object [1];
		// Built only after activeDialogPanel, ok and cancel are set, because its constructor
		// places all three.
		array[0] = new QueryPanel();
		
		 
		// Passing the panel as the only option stops the pane from adding its own buttons, so the
		// OK/Cancel option type is not used.
		pane = new JOptionPane (null, JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION, null, array);
		
		//= Finally build the action dialog:
		dialog = pane.createDialog(DesktopUtilities.getDesktopPane(), title);		
	}

	
	/**
	 * Show.
	 */
	public void show() {
		dialog.setVisible(true);
	}
	
	/**
	 * Cancel dialog.
	 */
	public void cancelDialog () {
		if (dialog == null) {
			return;
		}
		//= just dismiss, nothing to do here...		
		dismissDialog();
	}
	
    /**
     * Dismiss dialog.
     */
    private void dismissDialog() {
    	dialog.setVisible(false);
    	// Any later show() or dismiss on this instance throws NullPointerException.
    	dialog = null;
    	SurfaceUtilities.setDialogFrame(false);
    }

	/**
	 * Notify surface of update.
	 */
	private static void notifySurfaceOfUpdate() {
		if (!InsertUtil.isInsertModeOn()) {
			SurfaceUtilities.enableSave();
		}
	 }

	/**
	 * Update parent.
	 */
	private void updateParent() {
		// A new entry is inserted, the table rebuilt and the surface notified. An edit updates the
		// existing entry and does not notify.
		if (activeDialogPanel.isNewEntry()) {
			parent.insertFreenumberEntryFromEdit (activeDialogPanel);
			parent.updateItemData();
			parent.resetTable();
			parent.resetInsertButton();
			notifySurfaceOfUpdate();
		} else {
			parent.updateFreenumberEntryFromEdit (activeDialogPanel);
			parent.updateItemData();
			parent.resetInsertButton();
		}
	}

	/**
     * Validation errors.
     * 
     * @return true, if successful
     */
    public boolean validationErrors() {
    	// True means errors were found. Only the first message is shown; with none, the message is
    	// overwritten with blanks.
    	List<String> valErrors = ValidationUtil.validate ("cus_admin.freenumberdialog", activeDialogPanel);	
		if (valErrors != null && valErrors.size() > 0) {
			activeDialogPanel.setInnerMessage(valErrors.get(0));
			return true;
		} else {
			activeDialogPanel.setInnerMessage("      ");
			return false;
		}
			 
	}

	/** 
	 * Logic path.
	 */
	public void logicPath() {
		if (dialog == null) {
			return;
		}
		
		// The parent is updated before the dialog closes. On validation errors neither happens.
		if (!validationErrors()) {
			updateParent();
			dismissDialog();
		}		
		//= Validation Error: the dialog stays open
		 
	}

	/**
	 * The Class QueryPanel.
	 */
	protected class QueryPanel extends PPanel {
		
		/**
		 * Instantiates a new query panel.
		 */
		public QueryPanel () {
			// Cells: leading padding at (0,0), dialog panel at (1,1), gap in row 2, buttons at
			// (1,3), trailing padding at (4,6).
			super (new GridBagLayout());
			
			//= Lots of border/padding extra cells on the very edge
			//= Padding
			G.makeComponent(this, G.horz(5), 0,0,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(5), 0,0,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			//= Add the Active Dialog Panel
			G.makeComponent(this, activeDialogPanel, 1,1,1,1,0,0,GridBagConstraints.CENTER, GridBagConstraints.NONE);
			
			//= Add another gap between first panel and command buttons
			G.makeComponent(this, G.vert(11), 0,2,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);		
					
			//= Add the OK Cancel Panel
			G.makeComponent(this, new OKCancelPanel(), 1,3,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			
			//= Add another gap to make right/bottom borders match the left/top
			G.makeComponent(this, G.horz(5), 4,6,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(5), 4,6,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}

	/**
	 * The Class OKCancelPanel.
	 */
	protected class OKCancelPanel extends PPanel {
		
		/**
		 * Instantiates a new OK/Cancel panel.
		 */
		public OKCancelPanel () {
			super (new GridBagLayout());
					
			G.makeComponent(this, ok, 0,0,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.horz(11), 1,0,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);		
			G.makeComponent(this, cancel, 2,0,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}
		
	}

	/**
	 * Gets the parent.
	 * 
	 * @return the parent
	 */
	public CallingGroupsTablePanel getParent() {
		return parent;
	}
	 
}

/*
 * Asks the current user to pick a cash drawer in a modal option-pane dialog, unless an option
 * already records a last selected drawer ID; in that case nothing is built and the state is
 * already STATE_SELECTED. The drawer combo's item listener keeps the chosen drawer ID in
 * lastDrawerValue, saves each new choice locally and moves dialogState between STATE_SELECTED and
 * STATE_NOT_SELECTED. OK closes the dialog only in STATE_SELECTED, after copying the ID into the
 * static last-selected value and into the monitor's "drawers" combo. Cancel, Escape and closing
 * the window set STATE_CANCELLED instead. Each dismissal hides the dialog and, when a monitor was
 * given, calls its greenLight, so a caller can show() and then read getState().
 */
package com.valvirio.pos.dialog;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class CheckDrawerSettingDialog
{
	public static final int INSERTMODE = 0;
	public static final int INQUIRYMODE = 1;
	public static final int WALKINMODE = 3;
	
	public static final int STATE_SELECTED = 0;
	public static final int STATE_NOT_SELECTED = 1;
	public static final int STATE_CANCELLED = 2;

	/**
	 * Translated once when the class loads; init shows it as the pane's message.
	 */
	public static String DRAWER_SELECT_DRAWER = PTranslationState.translateText("select_cash_drawer");
	/**
	 * Shared by all instances: reset to null each time the dialog is actually built and set to a
	 * drawer ID only by an OK in STATE_SELECTED, so it stays null after a cancel.
	 */
	protected static String lastDialogDrawerSelected;
	
	protected PComboBox drawers = null;
	/**
	 * Drawer ID of the current combo choice, seeded from the combo's initial selection; the
	 * listener uses it both to undo a switch back to the blank entry and to spot a repeated
	 * choice.
	 */
	protected String lastDrawerValue = null;
	
	protected PTLoadMonitor monitor = null;
	protected PLabel messageDisplay = null;
	protected JDialog dialog = null;
	protected JOptionPane pane = null;
	protected String title = null;
	protected PButton cancel = null;
	protected PButton ok = null;
	
	protected DisplayPanel displayPanel = null;

	/**
	 * The -1 is never seen by callers, because init calls canProceedWithoutDialog first and that
	 * always overwrites it.
	 */
	protected int dialogState = -1;

	
	public CheckDrawerSettingDialog(PTLoadMonitor monitor, int mode)
	{
		this.monitor = monitor;
		
		init();
	}

	// -----------------------------------------------------------------------------

	private void init()
	{
		// Returning here leaves every component, dialog included, null; the check has already set
		// STATE_SELECTED.
		if(canProceedWithoutDialog())
			return;

		setLastDialogDrawerSelected(null);

		title = PTranslationState.translateText("attention");

		ok = new PButton(PTranslationState
				.translateText("ok"));
		ok.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				ok();
			}
		});
		// Releasing Enter while OK has focus confirms, the same as a click.
		ok.addKeyListener(new KeyAdapter()
		{
			public void keyReleased(KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
					ok();
			}
		});

		cancel = new PButton(PTranslationState
				.translateText("cancel"));
		cancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				cancelDialog();
			}
		});
		cancel.addKeyListener(new KeyAdapter()
		{
			public void keyReleased(KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
					cancelDialog();
			}
		});

		drawers = POSUtil.getUserDrawersCombo(UserUtilities.getUserIdAsInt(), true);
		// If the combo starts on a non-drawer entry, lastDrawerValue stays null. In either case
		// dialogState is still STATE_NOT_SELECTED here, so OK only refocuses the combo until the
		// listener below has run.
		if(drawers.getSelectedValue() instanceof DrawerMaster)
			lastDrawerValue = ((DrawerMaster) drawers.getSelectedValue()).getDrawerId().toString();
		
		drawers.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent ie)
			{

				// Index 0 is the blank entry; once a drawer has been chosen, picking it puts the
				// combo back on that drawer instead of clearing the choice.
				if(drawers.getSelectedIndex()==0 && !TextUtilities.isEmpty(lastDrawerValue))
				{
					DebugUtilities.debugln(">>Empty drawer selection is not valid>>>>>>>>");
					dialogState = STATE_NOT_SELECTED;
					POSUtil.setLastDrawer(drawers, lastDrawerValue);
					return;
				}

				if(!(drawers.getSelectedValue() instanceof DrawerMaster))
				{
					dialogState = STATE_NOT_SELECTED;
					return;
				}
				
				String selVal = ((DrawerMaster) drawers.getSelectedValue()).getDrawerId().toString();
				// Choosing the same drawer again skips the local save below.
				if(selVal.equals(lastDrawerValue))
				{
					dialogState = STATE_SELECTED;
					return;
				}
				
				lastDrawerValue = selVal;
				// Called for each new choice before OK; a later cancel does not undo it.
				POSUtil.saveSelectedDrawerAsLocal(selVal);
				dialogState = STATE_SELECTED;
			}
		});

		messageDisplay = PLabel.getInstance("");
		setInternalMessage(DRAWER_SELECT_DRAWER);
		
		displayPanel = new DisplayPanel(new QueryPanel(), new OKCancelPanel());

		Object[] array = { displayPanel };

		// A component in the options array is shown in place of the pane's own buttons, so
		// displayPanel supplies the only OK and Cancel.
		pane = new JOptionPane(messageDisplay,
				JOptionPane.INFORMATION_MESSAGE, JOptionPane.OK_CANCEL_OPTION,
				null, array);

		dialog = pane.createDialog(DesktopUtilities.getDesktopPane(),
				title);
		
		dialog.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent we)
			{
				dialogState = STATE_CANCELLED;
				dismissDialog();
			}
		});
		// Escape counts as cancel too. The window close button sets a null value and is handled
		// above.
		pane.addPropertyChangeListener(JOptionPane.VALUE_PROPERTY, new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent evt)
			{
				// The dialog check ignores value changes that arrive after dismissDialog has set
				// dialog to null.
				if(dialog != null && evt.getNewValue() != null && evt.getNewValue() != JOptionPane.UNINITIALIZED_VALUE)
					cancelDialog();
			}
		});
	}

	// -----------------------------------------------------------------------------

	public void show()
	{
		// Paired with the false that dismissDialog sets.
		SurfaceUtilities.setDialogFrame(true);
		dialog.setVisible(true);
	}

	// -----------------------------------------------------------------------------

	public int getState()
	{
		return dialogState;
	}
	
	// -----------------------------------------------------------------------------

	public boolean canProceedWithoutDialog()
	{
		String lastID = OptionUtilities.get("user.pos.lastSelectedDrawerID", true);
		
		// Any non-empty stored ID counts as a drawer already set; a missing or empty option gives
		// STATE_NOT_SELECTED, and init goes on to build the dialog.
		dialogState = TextUtilities.isNotEmpty(lastID) ? STATE_SELECTED : STATE_NOT_SELECTED;
		
		return dialogState == STATE_SELECTED;
	}
	
	// -----------------------------------------------------------------------------

	public void setInternalMessage(String im)
	{
		messageDisplay.setText(im);
	}
	
	// -----------------------------------------------------------------------------

	protected void ok()
	{
		// STATE_CANCELLED has no case, so OK does nothing after a cancel.
		switch(dialogState)
		{
			case STATE_SELECTED:
			{
				// Both values are stored before dismissDialog calls greenLight, so code released
				// by the monitor already sees them.
				setLastDialogDrawerSelected(lastDrawerValue);
				setTargetDrawers();
				dismissDialog();
				break;
			}
			case STATE_NOT_SELECTED:
			{
				drawers.requestFocus();
				break;
			}
		}
	}

	// -----------------------------------------------------------------------------

	protected void setTargetDrawers()
	{
		// Pushes a value only when a drawer ID exists and the monitor holds a PComboBox under
		// "drawers"; otherwise nothing changes.
		if(TextUtilities.isNotEmpty(lastDrawerValue) && monitor != null)
		{
			Object drawerControl = monitor.get("drawers");
			if(drawerControl != null && drawerControl instanceof PComboBox)
				POSUtil.setLastDrawer((PComboBox)drawerControl, lastDrawerValue);
		}
	}

	// -----------------------------------------------------------------------------

	protected void cancelDialog()
	{
		dialogState = STATE_CANCELLED;
		dismissDialog();
	}

	// -----------------------------------------------------------------------------

	protected void dismissDialog()
	{
		SurfaceUtilities.setDialogFrame(false);
		dialog.setVisible(false);

		// dialog is dropped here, so each instance is shown and dismissed once.
		dialog = null;
		System.gc();
		
		// Releases whatever waits on the monitor; without a monitor, nothing is notified.
		if(monitor != null)
			monitor.greenLight();
	}

	// -----------------------------------------------------------------------------

	protected class QueryPanel extends PPanel
	{
		public QueryPanel()
		{
			super(new GridBagLayout());

			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			// The combo sits in cell (1,1), between components placed at (0,0) and (4,4).
			G.makeComponent(this, drawers, 1, 1, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			G.makeComponent(this, G.horz(11), 4, 4, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(11), 4, 4, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}

	// -----------------------------------------------------------------------------

	protected class DisplayPanel extends PPanel
	{
		PPanel upper = null;
		
		public DisplayPanel(PPanel upper, PPanel lower)
		{
			super(new GridBagLayout());
			
			this.upper = upper;
			// The upper panel goes in row 1, and the button panel is centred in row 2.
			G.makeComponent(this, upper, 1, 1, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, lower, 1, 2, 1, 1, 0, 0,
					GridBagConstraints.CENTER, GridBagConstraints.NONE);

			G.makeComponent(this, G.horz(11), 6, 6, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}

	// -----------------------------------------------------------------------------

	protected class OKCancelPanel extends PPanel
	{
		public OKCancelPanel()
		{
			super(new GridBagLayout());

			G.makeComponent(this, ok, 0, 0, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			G.makeComponent(this, G.horz(11), 1, 0, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, cancel, 2, 0, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}
	}

	/**
	 * Null until an OK in STATE_SELECTED stores a drawer ID.
	 */
	public static String getLastDialogDrawerSelected() {
		return lastDialogDrawerSelected;
	}

	public static void setLastDialogDrawerSelected(String lastDialogDrawerSelected) {
		CheckDrawerSettingDialog.lastDialogDrawerSelected = lastDialogDrawerSelected;
	}
	
}

/*
 * Runs a three-step import wizard for inventory master items: choose a file, define its columns,
 * then review the merged items. The steps are cards in a CardLayout; currCard tracks which card
 * shows and must move in step with cardControl, because next and previous move relative to the
 * current card. The Next button checks the current step's canContinue before parsing the CSV file
 * for the column step or handing the parsed file and column results to the merge step. Finish
 * saves on a background thread and closes the window; Cancel closes it at once.
 */
package com.valvirio.inventory.app;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.app.PReflectiveWait;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.data.PUser;
import com.valvirio.inventory.app.panel.InventoryImportColumnDef;
import com.valvirio.inventory.app.panel.InventoryImportFileChoose;
import com.valvirio.inventory.app.panel.InventoryImportMerge;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FileUtilities;
import com.valvirio.util.ParsedCSVFile;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.UserUtilities;
import com.valvirio.util.browser.app.PIFBrowserEnabled;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

public class PInventoryImportWizard extends PIFBrowserEnabled {
	/**
	 * Holds the steps in the same order they are added to cards; its size sets the bounds that
	 * checkEnable and the button handlers test currCard against.
	 */
	protected List<PPanel> cardList = null;
	protected PPanel cards = null;
	protected CardLayout cardControl = null;
	protected ButtonPanel buttonPanel = null;
	
	protected InventoryImportFileChoose chooser = null;
	protected InventoryImportColumnDef columns = null;
	protected InventoryImportMerge merge = null;
	
	/**
	 * Zero-based index of the visible card: 0 chooser, 1 columns, 2 merge.
	 */
	protected int currCard = 0;
	
	public PInventoryImportWizard () {
		super ();
		InventoryUtilities.increaseFramesOpen();
		init ();
		setFrame ();
	}

	private void init () {
		cardList = new ArrayList<PPanel> ();

		cards = new PPanel ();
		cardControl = new CardLayout ();
		cards.setLayout (cardControl);

		getContentPane().setLayout (new BorderLayout ());
		getContentPane().add (cards, "Center");

		currCard = 0;
		
		chooser = new InventoryImportFileChoose ();
		// Each step goes into cardList and cards in the same order, so list index and card
		// position agree.
		cardList.add (chooser);
		cards.add (chooser, "chooser");

		columns = new InventoryImportColumnDef ();
		cardList.add (columns);
		cards.add (columns, "columns");
		
		merge = new InventoryImportMerge ();
		cardList.add (merge);
		cards.add (merge, "merge");

		buttonPanel = new ButtonPanel ();
		// Built only after cardList is filled, because creating its buttons calls checkEnable,
		// which reads cardList.
		getContentPane().add (buttonPanel, "South");
	}
	
	public void specialExit() {
		super.specialExit();
		// After the superclass exit handling, clears inventory state through InventoryUtilities.
		InventoryUtilities.clearInventory();
	}
	
	class ButtonPanel extends PPanel {
		private PButton next = null;
		private PButton previous = null;
		private PButton cancel = null;
		private PButton finish = null;

		public ButtonPanel () {
			super ();
			this.setLayout (new GridBagLayout ());

			init ();
		}

		private void init () {
			G.makeComponent (this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent (this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent (this, G.horz(11), 1, 1, 1, 1, 0.5, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			// Creating the previous button calls checkEnable, which in turn creates the next and
			// finish buttons, so all three exist before their cells are placed.
			G.makeComponent (this, getPreviousButton(), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent (this, G.horz(11), 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent (this, getNextButton(), 4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent (this, G.horz(11), 5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent (this, getFinishButton(), 6, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent (this, G.horz(11), 7, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent (this, getCancelButton(), 8, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent (this, G.horz(11), 9, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent (this, G.vert(11), 9, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}

		protected void checkEnable () {
			// Worked example with three cards: at 0 Next is on while Previous and Finish are off;
			// at 1 Next and Previous are on; at 2 Previous and Finish are on and the last block
			// turns Next off again.
			if (cardList.size() > 1 && currCard <= cardList.size()-1) {
				getNextButton().setEnabled (true);
			} else {
				getNextButton().setEnabled (false);
			}
			
			if (currCard > 0) {
				getPreviousButton().setEnabled (true);
			} else {
				getPreviousButton().setEnabled (false);
			}
			
			if (currCard == cardList.size()-1) {
				getFinishButton().setEnabled (true);
				getNextButton().setEnabled (false);
			} else {
				getFinishButton().setEnabled (false);
			}
		}

		private PButton getNextButton () {
			if (next == null) {
				// next is assigned before checkEnable runs; checkEnable calls getNextButton again,
				// which then returns this instance instead of recursing.
				next = new PButton ();
				next.setText (PTranslationState.translateText ("next"));
				
				checkEnable ();

				next.addActionListener (new ActionListener () {
					public void actionPerformed (ActionEvent e) {
						// Each branch needs both the right card and that step's canContinue; any
						// other case, such as missing selections, shows the warning dialog
						// instead.
						if (currCard == 0 && chooser.canContinue()) {
							currCard++;
							// If the index would pass the last card it is pulled back and the
							// handler returns before any parsing or card change, keeping currCard
							// and the shown card together.
							if (currCard > cardList.size()-1) {
								currCard = cardList.size()-1;
								return;
							}
							// The column step receives the parsed file here, so parsing happens
							// before its card is shown.
							ParsedCSVFile parsedFile = FileUtilities.parseCSVFile (chooser.getSelectedFile(), chooser.containsHeaderRow());
							columns.setParsedFile (parsedFile);
							cardControl.next (cards);
							checkEnable ();
						} else if (currCard == 1 && columns.canContinue()) {
							currCard++;
							if (currCard > cardList.size()-1) {
								currCard = cardList.size()-1;
								return;
							}
							// The merge step receives the same parsed file the column step holds,
							// plus the column choices made there.
							merge.setParsedFileAndColumns (columns.getParsedFile(), columns.getColumnResults());
							cardControl.next (cards);
							checkEnable ();
						} else {
							// The dialog-frame flag is set only for the duration of the modal
							// warning and cleared right after it closes.
							SurfaceUtilities.setDialogFrame (true);
							POptionPane.showMessageDialog (
									DesktopUtilities.getDesktopPane(),
									PTranslationState.translateText ("not_all_selections_made_to_continue"),
									PTranslationState.translateText ("warning"),
									JOptionPane.WARNING_MESSAGE
							);
							SurfaceUtilities.setDialogFrame(false);
						}
					}
				});
			}
			
			return (next);
		}

		private PButton getPreviousButton () {
			if (previous == null) {
				previous = new PButton ();
				previous.setText (PTranslationState.translateText ("previous"));
				
				checkEnable ();

				previous.addActionListener (new ActionListener () {
					public void actionPerformed (ActionEvent e) {
						// Decrement first, then clamp at 0 and return without moving the card, so
						// a press on the first card changes nothing.
						currCard--;
						if (currCard < 0) {
							currCard = 0;
							return;
						}
						cardControl.previous (cards);
						checkEnable ();
					}
				});
			}

			return (previous);
		}

		private PButton getFinishButton () {
			if (finish == null) {
				finish = new PButton ();
				finish.setText (PTranslationState.translateText ("finish"));
				finish.setEnabled (false);

				finish.addActionListener (new ActionListener () {
					public void actionPerformed (ActionEvent e) {
						if (merge.canContinue()) {
							// Disabled before the thread starts so a second click cannot start
							// another save.
							finish.setEnabled (false);
							final GlassPaneImageWait wait = new GlassPaneImageWait();
							Thread thread = new Thread() { 
								public void run() {
									wait.setWaitViewVisible(true);
									// Raises the wait monitor count; the matching drop comes after
									// both delegate calls.
									PReflectiveWait.bumpMonitorCount();
									PUser user = UserUtilities.getPUser(UserUtilities.getUser(), false);
									List<MasterValue> addMasterItems = new ArrayList<MasterValue>();
									List<MasterValue> rmvMasterItems = new ArrayList<MasterValue>();
									// Items already marked deleted in the merge step are skipped
									// and go into neither list.
									for (PInventoryMaster mast : merge.getMasterItems()) {
										if (!mast.isDeleted()) {
											mast.setV(chooser.getSelectedCompanyKey(), "company_id");
											mast.setV(chooser.getSelectedLocation(), "location_id");
											mast.setV(MasterValue.STATUS_NEW, "status");
											Integer qty = mast.getMasterValue().getUnitQuantity();
											// A positive quantity means insert, e.g. 5 units go to
											// addMasterItems; 0 or less marks the value deleted by
											// the current user at the current time and sends it to
											// the reduce list.
											if (qty > 0) {
												addMasterItems.add(mast.getMasterValue());
											} else {
												mast.getMasterValue().setDeleted(Boolean.TRUE);
												mast.getMasterValue().setDeletedBy(user.getKey());
												mast.getMasterValue().setDeletedDate( new Date() );
												rmvMasterItems.add(mast.getMasterValue());
											}
											DebugUtilities.debugln("Master item ut>" + mast.getMasterValue().getUnitId() +
													" co>" + mast.getMasterValue().getCompanyId() +
													" lo>" + mast.getMasterValue().getLocationId() +
													" qt>" + mast.getMasterValue().getUnitQuantity() +
													" s#>" + mast.getMasterValue().getSerialNumber() +
													" ss>" + mast.getMasterValue().getSecondarySerialNumber() +
													" rp>" + mast.getMasterValue().getReceivedPrice() + " cl>" + mast.getClass().getName());
										}
									}
									PTLoadMonitor monitor = new PTLoadMonitor();
									// Inserts run before quantity reductions, both reporting to
									// the same load monitor.
									InventoryDelegates.insertMasterList(monitor, addMasterItems);
									InventoryDelegates.reduceQuantity(monitor, rmvMasterItems);
									PReflectiveWait.dropMonitorCount();
									if (wait.getMonitorCount() <= 0) wait.setWaitViewVisible(false);
									
									// The window closes and the open-frame count drops only after
									// both delegate calls return.
									PInventoryImportWizard.this.setVisible (false);
									PInventoryImportWizard.this.dispose();
									InventoryUtilities.decreaseFramesOpen();
								}
							};
							thread.start();
						} else {
							SurfaceUtilities.setDialogFrame (true);
							POptionPane.showMessageDialog (
									DesktopUtilities.getDesktopPane(),
									PTranslationState.translateText ("not_all_errors_corrected_to_continue"),
									PTranslationState.translateText ("warning"),
									JOptionPane.WARNING_MESSAGE
							);
							SurfaceUtilities.setDialogFrame(false);
						}
					}
				});
			}

			return (finish);
		}

		private PButton getCancelButton () {
			if (cancel == null) {
				cancel = new PButton ();
				cancel.setText (PTranslationState.translateText ("cancel"));

				cancel.addActionListener (new ActionListener () {
					public void actionPerformed (ActionEvent e) {
						// Closes without saving and lowers the open-frame count, as Finish does
						// after saving.
						PInventoryImportWizard.this.setVisible (false);
						PInventoryImportWizard.this.dispose ();
						InventoryUtilities.decreaseFramesOpen();
					}
				});
			}
			
			return (cancel);
		}
	}
}

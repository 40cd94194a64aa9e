/*
 * Edits one usage notification list master record, its description and threshold percent, together
 * with the list's usage-type link rows, each of which carries an SMS and an email notification
 * text. The outer panel runs the edit cycle: edit() opens a StateEdit snapshot through storeState,
 * cancel() ends and undoes it through restoreState, and save() writes the master first and then
 * stamps the master's key on the link rows before the inner panel saves them. The inner
 * UsageLinkListPanel keeps the rows in linkData, pending removals in dataToRemove, and one detail
 * panel per row in linkPanels, built the first time a row is selected. Each detail panel binds a
 * usage type combo to its link record and binds two text areas to that record's NotificationText
 * objects. Enabling, state capture and the needs-save check pass down from the outer panel to the
 * inner panel and then to every detail panel already built.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.NotificationText;
import com.valvirio.billing.data.NotificationTextLine;
import com.valvirio.billing.data.UsageNotificationListMaster;
import com.valvirio.billing.data.UsageTypeLinkList;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.ImageIcon;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Usage Notification Lists.
 *@see UsageNotificationListMaster
 */
public class UsageNotificationListPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {

   	/**
   	 * Snapshot opened by edit(); cancel() calls end() and undo() on it without a null check, so
   	 * cancel() relies on edit() having run first, while save() skips it when it is null.
   	 */
   	protected StateEdit edit;
   	/**
   	 * Record behind the description and threshold fields; its key is also the usage_list_id
   	 * written into every link row.
   	 */
   	protected UsageNotificationListMaster listMasterData;
	private PTextField descField;
	private PNumericTextField thresholdPercentField;
	private UsageLinkListPanel usageLinkListPanel;


	/**
	 *Create the panel.
	 */
    public UsageNotificationListPanel(UsageNotificationListMaster listMaster, PInternalFrame pif, 
    		PTreePanel treePanel, VerifiedPath path) {
    	// The constructor of the superclass receives the frame, tree panel and path, and the path
    	// is later used to find and remove this record's tree node.
    	super(pif, treePanel, path);
    	listMasterData = listMaster;
        setLayout(new GridBagLayout());
        // init() must run before edit() or setEnabled(), because those dereference descField,
        // thresholdPercentField and usageLinkListPanel, which only the lazy getters called from
        // init() create.
        init();
        // A record that has not been saved yet opens straight into edit mode with a snapshot; an
        // existing one starts locked until edit() is called.
        if (listMasterData.isNew()) {
        	edit();
        } else {
        	setEnabled(false);
        }
    }
    
    /**
     * Builds the form on a grid with labels in column 1 and fields in column 3; the link panel
     * goes on row 9 across three columns and is the only part with nonzero weight in both
     * directions, so it takes the extra space when the frame is resized.
     */
    private void init() {

        PLabel title = new PLabel();
        title.setText("Usage Notification List Master", false); // not translatable
 
        PLabel descLabel = new PLabel();
        descLabel.setText("Description", false); // not translatable
 
        PLabel percLabel = new PLabel();
        percLabel.setText("Threshold Percent", false);  // not translatable
 
        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, title, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, descLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getDescField(), 3, 3, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, percLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getThresholdPercentField(), 3, 5, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        // Creating this panel also loads the link rows for the master's key, through getSplitPane
        // and getUsageLinkList.
        G.makeComponent(this, getUsageLinkListPanel(), 1, 9, 3, 1, 
        		0.2, 0.2, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        
        G.makeComponent(this, G.vert(11), 4, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }
    
    /**
     * Lazily created so init() and later callers share one field; it is constructed with the
     * record and the value name "desc" that ties the widget to it.
     */
    private PTextField getDescField() {
    	if (descField == null) {
    		descField = new PTextField(listMasterData, "desc"); // not translatable
    	}
    	return descField;
    }

    /**
     * Lazily created numeric field tied to the record's "threshold_percent" value and shown with
     * the shared percent format.
     */
    private PNumericTextField getThresholdPercentField() {
    	if (thresholdPercentField == null) {
    		thresholdPercentField = new PNumericTextField(TextUtilities.getPercentFormat(), 
    				listMasterData, "threshold_percent"); // not translatable
    		// The cap is set on the underlying BigDecimal value, 1, not on the displayed text.
    		thresholdPercentField.setMaxValue(new BigDecimal(1));
    	}
    	return thresholdPercentField;
    }
    
    /**
     * Lazily created inner panel; it must exist before setEnabled, restoreState or storeState run,
     * since those call it without null checks.
     */
    private UsageLinkListPanel getUsageLinkListPanel() {
    	if (usageLinkListPanel == null) {
    		usageLinkListPanel = new UsageLinkListPanel();
    	}
    	return usageLinkListPanel;
    }
    
    
    /**
     * Locks or unlocks both the record's data-enabled flag and the widgets, then passes the flag
     * to the link panel; it is called from the constructor, edit(), cancel() and save().
     */
    public void setEnabled(boolean enable) {
    	listMasterData.setDataEnabled(enable);
    	descField.setEditable(enable);
    	thresholdPercentField.setEditable(enable);
    	usageLinkListPanel.setEnabled(enable);
    }
       
    /**
     * Called by StateEdit.undo() with the snapshot taken before editing; StateEdit.end() drops
     * every key whose value did not change, so a missing key comes back as null and is skipped,
     * and only edited values are put back.
     */
    public void restoreState(Hashtable<?, ?> state) {
    	// Keys in the table are the record and widget objects themselves, matching what storeState
    	// put in.
    	String val = (String)state.get(listMasterData);
    	if (val != null) {
    		listMasterData.setStatus(val);
    	}
   	 	val = (String)state.get(descField);
    	if (val != null) {
    		descField.setText(val);
    	}
    	BigDecimal bdVal = (BigDecimal)state.get(thresholdPercentField);
    	if (bdVal != null) {
    		thresholdPercentField.setValue(bdVal);
    	}

    	// Link detail panels restore from the same table under their own component keys.
    	usageLinkListPanel.restoreState(state);

    }
    
    /**
     * Called by StateEdit when the edit opens and again on end(), so the two snapshots can be
     * compared value by value.
     */
    public void storeState(Hashtable<Object, Object> state) {
    	// The record's status is kept as a String so undo can return it, for example from changed
    	// back to its earlier status.
    	state.put(listMasterData, listMasterData.getPDEStatus());
    	state.put(descField, descField.getText());
   	 	state.put(thresholdPercentField, thresholdPercentField.getBigDecimalValue());
    	usageLinkListPanel.storeState(state);
    }


	/**
	 * end() takes the closing snapshot and discards unchanged values, and undo() then restores the
	 * pre-edit values; the link panel then restores removed rows and drops unsaved ones before
	 * everything is locked.
	 */
	public void cancel() {
    	edit.end();
    	edit.undo();
    	usageLinkListPanel.cancel();
    	setEnabled(false);
    	// A record that was never saved has no place in the tree, so its node is removed and the
    	// shared surface object is cleared.
    	if (listMasterData.isNew()) {
    		undoInsert(path.getNode());
    		SurfaceUtilities.clear();
    	}
    }
    
    /**
     * Asks for confirmation and, only on YES, deletes the master through the delegate, removes its
     * tree node, drops it from the cache, and then deletes each current link row with its text
     * lines.
     */
    public void delete() {
    	int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
    			"Are you sure you wish to delete this Notification List?", // not translatable
    			PTranslationState.translateText("confirm_delete"),
    			POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);

    	if (confirm == POptionPane.YES_OPTION) {
    		BillingDelegates.delete(BillingDelegates.USAGE_NOTIFICATION_LIST_MASTER, listMasterData);
    		TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
    		BillingUtilities.removeUsageNotificationListMastersCache(listMasterData);
    		usageLinkListPanel.delete();
    	}
    }    
    
    public void edit() {
    	setEnabled(true);
    	edit = new StateEdit(this);
    	usageLinkListPanel.edit();
    }
    
    public int getFunctionsAllowed() {
    	return 0;
    }

	/**
	 * Creates a blank master and inserts it as a child of the label node picked by
	 * getNthObjFromEndOfPath(2), reloading that parent.
	 */
	public void insert() {
    	UsageNotificationListMaster newCode = new UsageNotificationListMaster();
    	TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCode, 
    			(PLabelTreeNode)path.getNthObjFromEndOfPath(2), true);
    	// When a surface object exists, it is pointed at the new record and at the tree node found
    	// for that record after the insert.
    	SurfaceObject so = SurfaceUtilities.get();
    	if (so != null) {
    		so.setDataElement(newCode);
    		so.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(), newCode));
    	}
    }
    
    /**
     * True when the master is writable and either new or changed, or when the link panel reports
     * anything pending; a read-only master never counts even if its data changed, and the null
     * checks let this answer before the panels exist.
     */
    public boolean needsSave() {

    	if ( (listMasterData != null && !listMasterData.isReadOnly() && 
    			(listMasterData.isNew() || listMasterData.isDataChanged())) ||
    			(usageLinkListPanel != null && usageLinkListPanel.needsSave())) {
    		return true;
    	}
    	return false;
    }
    
    /**
     * The order matters: the master is validated and written first so its key is settled, the key
     * is copied into the link rows, and only then are the rows and texts saved.
     */
    public void save(PTLoadMonitor monitor) {

    	if (listMasterData.isDataChanged() || listMasterData.isNew()) {
    		// A failed validation returns before anything is written, leaving the snapshot open
    		// and the panel editable so the user can correct the input.
    		if (!ValidationUtil.validateHandleExceptions(listMasterData)) {
    			return;
    		}

    		BillingDelegates.save(BillingDelegates.USAGE_NOTIFICATION_LIST_MASTER, listMasterData);
    		BillingUtilities.addUsageNotificationListMastersCache(listMasterData);
   			// Rows added while the master was new were stamped with the key it had then; this
   			// restamps every row with the key after the save.
   			usageLinkListPanel.setUsageNotificationListId(listMasterData.getKey());    		
    	}
    	
    	if (usageLinkListPanel != null && usageLinkListPanel.needsSave()) {
    		usageLinkListPanel.save(monitor);
    	}

		// Closes the snapshot taken by edit(); it is skipped when save runs without an edit having
		// started.
		if (edit != null) {
			edit.end();
		}
		
		// Clears the changed flag so needsSave() reports false for the master until it is edited
		// again.
		listMasterData.setDataUnchanged();

		setEnabled(false);
		
		monitor.greenLight();
    }
	
	/**
	 * Removes the node only when it is a PDataTreeNode; any other object is ignored.
	 */
	public void undoInsert(Object node) {
		if (node instanceof PDataTreeNode) {
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode)node);
		}
	}
	
	
	/**
	 * Controls the panel for adding and removing the Usage Notification
	 * Link data
	 */
	private class UsageLinkListPanel extends PPanel {
		
		/**
		 * Left side holds the row list, right side the scroll pane whose view is swapped to the
		 * selected row's detail panel.
		 */
		protected PSplitPane splitPane;
		protected PScrollPane scroll;
		/**
		 * Row last selected in the list; set by the selection listener and used by the delete
		 * button. A cleared selection does not reset it.
		 */
		protected UsageTypeLinkList currentData;
		/**
		 * Null means no removal is pending; the list is created on the first confirmed delete, and
		 * cancel() and save() set it back to null.
		 */
		protected List<UsageTypeLinkList> dataToRemove;
		/**
		 * Loaded once for the master's key; the same list object is handed to the PList and
		 * changed in place by add, delete and cancel, after which it is passed to setListData
		 * again so the view matches.
		 */
		protected List<UsageTypeLinkList> linkData;
		/**
		 * One detail panel per row key, created on first selection and kept so text typed into a
		 * row survives switching to another row.
		 */
		protected Map<Integer, UsageLinkInfoPanel> linkPanels;
		protected PList linkList;
		protected PButton addButton;
		protected PButton rmvButton;

		
		public UsageLinkListPanel() {
			setLayout(new GridBagLayout());
			init();
		}
		
		/**
		 * The map is created before any panel can be built, because setEnabled, storeState and
		 * restoreState iterate it as soon as the outer panel calls them.
		 */
		private void init() {
			linkPanels = new TreeMap<Integer, UsageLinkInfoPanel>();
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, 
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, 
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			// The add button sits in column 1 and the delete button in column 3 of row 1, with the
			// split pane below on row 3 across four columns.
			G.makeComponent(this, getAddButton(), 1, 1, 1, 1, 0, 0, 
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0, 0, 
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getDelButton(), 3, 1, 1, 1, 0, 0, 
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0, 0, 
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getSplitPane(), 1, 3, 4, 1, 0.1, 0.1, 
					GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
			G.makeComponent(this, G.vert(11), 2, 2, 1, 1, 0, 0, 
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 2, 1, 1, 0, 0, 
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
		
		/**
		 * The list goes on the left in its own scroll pane; the right scroll pane starts empty and
		 * is filled by the selection listener.
		 */
		private PSplitPane getSplitPane() {
			if (splitPane == null) {
				splitPane = new PSplitPane();
				splitPane.setLeftComponent(new PScrollPane(getUsageLinkList()));
				splitPane.setRightComponent(getScrollPane());
				// The value 0.25 is a proportion of the pane's size, not a pixel count.
				splitPane.setDividerLocation(0.25);
			}
			return splitPane;
		}
		private PScrollPane getScrollPane() {
			if (scroll == null) {
				scroll = new PScrollPane();
			}
			return scroll;
		}
		
		/**
		 * Builds the list once, loads the rows for the master's key, and attaches the listener
		 * that shows the detail panel for each selected row.
		 */
		private PList getUsageLinkList() {
			if (linkList == null) {
				linkList = new PList();
				linkData = BillingUtilities.getUsageTypeLinkList(listMasterData.getKey());
                DebugUtilities.debugln("  list data length is "+linkData.size());
				linkList.setListData(linkData);
				linkList.addListSelectionListener(new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent ev) {
						// Selecting the second row gives index 1 and currentData becomes the
						// element at 1; a cleared selection gives -1, so currentData keeps the
						// previous row.
						int index = linkList.getSelectedIndex();
	                    DebugUtilities.debugln("      index value changed to = "+index);
	                    if (index > -1) {
	                    	currentData = (UsageTypeLinkList)linkList.getModel().getElementAt(index);
	                    }
	                    if (currentData != null) {
	                        DebugUtilities.debugln("    current data = "+currentData.getKey());	 
	                        // The cached panel is reused when one exists, so unsaved edits in it
	                        // are kept; otherwise a new panel is built from the row and stored
	                        // under the row's key.
	                        UsageLinkInfoPanel pnl = linkPanels.get(currentData.getKey());
	                        if (pnl == null) {
	                      		pnl = new UsageLinkInfoPanel(currentData);
	                        	linkPanels.put(currentData.getKey(), pnl);
	                        	DebugUtilities.debugln("    new text for pnl - key "+
	                        		currentData.getSMSUsageLinkKey()+
	                        		" em "+currentData.getEmailUsageLinkKey());
	                        	pnl.currentState();
	                        } else {
	                        	DebugUtilities.debugln("   putting preexisting for pnl - key "+
	                        		currentData.getSMSUsageLinkKey()+
	                        		" em "+currentData.getEmailUsageLinkKey());
	                        	pnl.currentState();
	                        }
	                        DebugUtilities.debugln("   current data "+currentData.isReadOnly());
	                        // Editability of the detail panel follows the master's read-only flag
	                        // rather than the outer panel's current edit mode.
	                        if (listMasterData.isReadOnly()) {
	                        	pnl.setEnabled(false);
	                        } else {
	                        	pnl.setEnabled(true);
	                        }
	                        // scroll already exists, because getSplitPane creates it before any
	                        // selection can occur.
	                        scroll.setViewportView(pnl);
	                    } else {
	                        DebugUtilities.debugln("    current data is null "+linkList.getSelectedIndex());
	                    }
					}
				});
			} else {
				DebugUtilities.debugln("..... list component already exists "+
						(linkData == null ? "link data null" : Integer.toString(linkData.size())));
			}
			return linkList;
		}
		
		/**
		 * Starts disabled and is enabled only by setEnabled(true); a missing icon image is caught
		 * and logged, and the button still works without it.
		 */
		private PButton getAddButton() {
			if (addButton == null) {
				addButton = new PButton();
				addButton.setEnabled(false);
				addButton.setMnemonic(KeyEvent.VK_A);
				addButton.setToolTipText("Add new notification type");		
		   		try {
		    		Image image = ImageUtilities.blockingLoad("/images/Add16.gif");
		    		addButton.setIcon(new ImageIcon(image));
		    	} catch (NullPointerException np) {
		    		DebugUtilities.warnln("icon image /images/Add16.gif not found ");
		    	}
				addButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						// A new row is data-enabled and given the master's current key as
						// usage_list_id, appended to the shared list, and selected with scrolling,
						// which fires the listener and builds its detail panel.
						UsageTypeLinkList data = new UsageTypeLinkList();
						data.setDataEnabled(true);
						data.setV(listMasterData.getKey(), "usage_list_id");
						linkData.add(data);
						linkList.setListData(linkData);
						linkList.setSelectedValue(data, true);
	                    DebugUtilities.debugln("   new data for pnl "+data.getKey()
	                    		);
					}
				});
			}
			return addButton;
		}

		/**
		 * Starts disabled like the add button; a missing icon is caught and logged.
		 */
		private PButton getDelButton() {
			if (rmvButton == null) {
				rmvButton = new PButton();
				rmvButton.setEnabled(false);
				rmvButton.setMnemonic(KeyEvent.VK_D);
				rmvButton.setToolTipText("Delete notification type");
		   		try {
		    		Image image = ImageUtilities.blockingLoad("/images/Delete16.gif");
		    		rmvButton.setIcon(new ImageIcon(image));
		    	} catch (NullPointerException np) {
		    		DebugUtilities.warnln("icon image /images/Delete16.gif not found ");
		    	}
				rmvButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						// Does nothing while no row has been selected.
						if (currentData != null) {
							// Set before the confirmation dialog opens and reset after it closes,
							// whatever the answer.
							SurfaceUtilities.setDialogFrame(true);

						   	int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
						   			"Are you sure you wish to delete this type from this list?", // not translatable
									PTranslationState.translateText("confirm_delete"),
									POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);

				            if (confirm == POptionPane.YES_OPTION) {
				            	if (dataToRemove == null) {
				            		dataToRemove = new ArrayList<UsageTypeLinkList>();
				            	}
				                DebugUtilities.debugln(" adding type to be deleted "+currentData.getKey());
				            	// The row is only queued here; the database delete of the row and
				            	// its texts waits for save(), so cancel() can still bring it back.
				            	dataToRemove.add(currentData);
				            	currentData.setDataChanged();
				            	linkData.remove(currentData);
				            	linkList.setListData(linkData);
								// An empty panel replaces the removed row's detail view.
								scroll.setViewportView(new PPanel());
				            }
				            SurfaceUtilities.setDialogFrame(false);
						}
				    }
				});
			}
			return rmvButton;
		}

		/**
		 * Buttons and built detail panels follow the flag; every row in linkData is set
		 * data-enabled on each call, for either flag.
		 */
		public void setEnabled(boolean enable) {
	    	addButton.setEnabled(enable);
	    	rmvButton.setEnabled(enable);
	    	Iterator<UsageTypeLinkList> itr = linkData.iterator();
	    	while (itr.hasNext()) {
	    		UsageTypeLinkList data = itr.next();
	    		data.setDataEnabled(true);
	    	}

	    	Iterator<Integer> itr1 = linkPanels.keySet().iterator();
	    	while (itr1.hasNext()) {
	    		Integer key = itr1.next();
	    		UsageLinkInfoPanel pnl = linkPanels.get(key);
	    		if (pnl != null) {
	    			pnl.setEnabled(enable);
	    		}
	    	}
		}
		
		/**
		 * Only rows that have been selected have a detail panel, so only their widgets take part
		 * in undo.
		 */
		public void restoreState(Hashtable<?, ?> state) {
	    	Iterator<Integer> itr1 = linkPanels.keySet().iterator();
	    	while (itr1.hasNext()) {
	    		Integer key = itr1.next();
	    		UsageLinkInfoPanel pnl = linkPanels.get(key);
	    		if (pnl != null) {
	    			pnl.restoreState(state);
	    		}
	    	}
		}
	 
		/**
		 * Each detail panel writes its own component objects as keys, so entries from different
		 * rows do not collide in the shared table.
		 */
		public void storeState(Hashtable<Object, Object> state) {
	    	Iterator<Integer> itr1 = linkPanels.keySet().iterator();
	    	while (itr1.hasNext()) {
	    		Integer key = itr1.next();
	    		UsageLinkInfoPanel pnl = linkPanels.get(key);
	    		if (pnl != null) {
	    			pnl.storeState(state);
	    		}
	    	}
		}

		/**
		 * Order matters: removed rows are put back first, then unsaved new rows are stripped, so a
		 * row that was added and then removed in the same edit comes back in the first loop and is
		 * dropped again by the isNew check in the second.
		 */
		public void cancel() {
			// Rows removed since the edit began go back into the list and nothing stays pending.
			if (dataToRemove != null) {
				Iterator<UsageTypeLinkList> itrRmv = dataToRemove.iterator();
				while (itrRmv.hasNext()) {
					UsageTypeLinkList data = itrRmv.next();
					// Marking the row unchanged keeps the earlier setDataChanged() from making
					// needsSave() report it.
					data.setDataUnchanged();
					linkData.add(data);
				}
				dataToRemove = null;
			}
			// Rows added and never saved are dropped, with the panels built for them.
			Iterator<UsageTypeLinkList> itrNew = linkData.iterator();
			while (itrNew.hasNext()) {
				UsageTypeLinkList data = itrNew.next();
				if (data.isNew()) {
					linkPanels.remove(data.getKey());
					// Removing through the iterator avoids a ConcurrentModificationException from
					// changing the list while walking it.
					itrNew.remove();
				}
			}
			// The PList gets the list again so the view matches it, and the detail view is emptied
			// because the selected row may be gone.
			linkList.setListData(linkData);
			scroll.setViewportView(new PPanel());
	    	setEnabled(false);
		}
		 
		public void edit() {
	    	setEnabled(true);
		}
		 
		/**
		 * Writes the given id into usage_list_id on every row in linkData, both old and new.
		 */
		public void setUsageNotificationListId(Integer id) {
			Iterator<UsageTypeLinkList> itr = linkData.iterator();
			while (itr.hasNext()) {
				UsageTypeLinkList data = itr.next();
				data.setV(id, "usage_list_id");
			}
		}
		
		/**
		 * For each row still in the list, deletes the SMS and email text lines returned by
		 * getNotificationTextValuesToUpdate, then the row itself; rows queued in dataToRemove are
		 * not visited here.
		 */
		public void delete() {
			Iterator<UsageTypeLinkList> itr = linkData.iterator();
			while (itr.hasNext()) {
				UsageTypeLinkList data = itr.next();
				NotificationText smsText = BillingUtilities.getNotificationText(data.getSMSUsageLinkKey(), false);
				if (smsText != null) {
					Iterator<NotificationTextLine> itr1 = smsText.getNotificationTextValuesToUpdate().iterator();
					while (itr1.hasNext()) {
						NotificationTextLine line = itr1.next();
		                DebugUtilities.debugln("   sms text line = "+line.getKey());
						BillingDelegates.delete(BillingDelegates.NOTIFICATION_TEXT, line);
					}
				}
				NotificationText emailText = BillingUtilities.getNotificationText(data.getEmailUsageLinkKey(), false);
				if (emailText != null) {
					Iterator<NotificationTextLine> itr2 = emailText.getNotificationTextValuesToUpdate().iterator();
					while (itr2.hasNext()) {
						NotificationTextLine line = itr2.next();
		                DebugUtilities.debugln("   email text line = "+line.getKey());
						BillingDelegates.delete(BillingDelegates.NOTIFICATION_TEXT, line);
					}
				}
				BillingDelegates.delete(BillingDelegates.USAGE_TYPE_LINK_LIST, data);
			}
			// Cached panels are dropped because their rows no longer exist.
			linkPanels.clear();
		}
		
		 /**
		  * Works in four phases: validate every row, write new or changed rows, save the texts of
		  * every built panel, then delete queued rows with their texts; a validation failure in
		  * the first phase returns before anything is written.
		  */
		 public void save(PTLoadMonitor monitor) {
             
			Iterator<UsageTypeLinkList> itr = linkData.iterator();
			while (itr.hasNext()) {
				UsageTypeLinkList data = itr.next();
               if (!ValidationUtil.validateHandleExceptions(data)) {
                   DebugUtilities.debugln(" failed validation ");
                   return;
               }
			}
			Iterator<UsageTypeLinkList> itr1 = linkData.iterator();

			while (itr1.hasNext()) {
				UsageTypeLinkList data = itr1.next();
                DebugUtilities.debugln(" updating list  "+data.getKey()+" is changed "+data.isDataChanged()+
                		" new "+data.isNew());
				if (data.isDataChanged() || data.isNew()) {
					BillingDelegates.save(BillingDelegates.USAGE_TYPE_LINK_LIST, data);
					data.setDataUnchanged();
				}

			}
			// Panels are saved after the rows so resetNotificationTextKeys reads the link keys of
			// the records just written into each text's "type".
			Iterator<Integer> itr2 = linkPanels.keySet().iterator();
			while (itr2.hasNext()) {
				Integer key = itr2.next();
                DebugUtilities.debugln(" saving panel for linked id  "+key);
	    		UsageLinkInfoPanel pnl = linkPanels.get(key);
	    		if (pnl != null) {
	                DebugUtilities.debugln(" saving panel for list  "+pnl.getPanelData().getRecordId());
	    			pnl.resetNotificationTextKeys();
	    			pnl.save(monitor);
	    		}
			}
		
			// With nothing queued, only the log line runs.
			if (dataToRemove == null) {
                DebugUtilities.debugln("  nothing to delete for save of list info ");
			} else {
                DebugUtilities.debugln("  data to delete list contains "+dataToRemove.size());
				// Each queued row loses its SMS and email text lines before the row itself is
				// deleted.
				Iterator<UsageTypeLinkList> itr4 = dataToRemove.iterator();
				while (itr4.hasNext()) {
					UsageTypeLinkList data = itr4.next();
	                DebugUtilities.debugln("  deleting data "+data.getKey());
					NotificationText smsText = BillingUtilities.getNotificationText(data.getSMSUsageLinkKey(), false);
					if (smsText != null) {
						Iterator<NotificationTextLine> itr5 = smsText.getNotificationTextValuesToUpdate().iterator();
						while (itr5.hasNext()) {
							NotificationTextLine line = itr5.next();
			                DebugUtilities.debugln("   sms text line = "+line.getKey());
							BillingDelegates.delete(BillingDelegates.NOTIFICATION_TEXT, line);
						}
					}
					NotificationText emailText = BillingUtilities.getNotificationText(data.getEmailUsageLinkKey(), false);
					if (emailText != null) {
						Iterator<NotificationTextLine> itr6 = emailText.getNotificationTextValuesToUpdate().iterator();
						while (itr6.hasNext()) {
							NotificationTextLine line = itr6.next();
			                DebugUtilities.debugln("   email text line = "+line.getKey());
							BillingDelegates.delete(BillingDelegates.NOTIFICATION_TEXT, line);
						}
					}
					BillingDelegates.delete(BillingDelegates.USAGE_TYPE_LINK_LIST, data);
				}
				// the removals are done, nothing is pending any more
				dataToRemove = null;
			}

			
		}
		
		 /**
		  * Any one of three sources returns true: a writable row that is new or changed, a built
		  * panel whose texts changed, or a non-null removal queue. For example, deleting the only
		  * row leaves linkData empty but still reports true until save or cancel.
		  */
		 public boolean needsSave() {
			 
	    	Iterator<UsageTypeLinkList> itr = linkData.iterator();
	    	while (itr.hasNext()) {
	    		UsageTypeLinkList data = itr.next();
	    		if (data != null && !data.isReadOnly() && 
	    				(data.isNew() || data.isDataChanged())) {
	    			return true;
	    		}
	    	}

	    	Iterator<Integer> itr1 = linkPanels.keySet().iterator();
	    	while (itr1.hasNext()) {
	    		Integer key = itr1.next();
	    		UsageLinkInfoPanel pnl = linkPanels.get(key);
	    		if (pnl != null && pnl.needsSave()) {
	    			return true;
	    		}
	    	}
	    	if (dataToRemove != null) {
	    		return true;
	    	}
	    	
	    	return false;
		 }
		 
		 /**
		  * Detail view for one link row, with a usage type combo bound to the record's "usage_id"
		  * and two text areas bound to the "note" value of the row's SMS and email
		  * NotificationText objects.
		  */
		 public class UsageLinkInfoPanel extends PPanel {

		    	protected UsageTypeLinkList linkRecord;
		    	protected PComboBox usageTypesCombo;
		    	protected PTextArea smsTextArea;
		    	protected PTextArea emailTextArea;
		    	/**
		    	 * Fetched for the row's SMS link key in the constructor; save() replaces it with a
		    	 * reloaded copy after writing.
		    	 */
		    	protected NotificationText smsText;
		    	protected NotificationText emailText;
		    	
		    	public UsageLinkInfoPanel(UsageTypeLinkList linkRecord) {
		    		this.linkRecord = linkRecord;
		            setLayout(new GridBagLayout());
		            // Both texts are fetched before init(), because the text areas are constructed
		            // bound to them.
		            smsText = BillingUtilities.getNotificationText(linkRecord.getSMSUsageLinkKey(), true);
		            emailText = BillingUtilities.getNotificationText(linkRecord.getEmailUsageLinkKey(), true);
			        init();
			        // A new master starts the panel editable and an existing one locked; the
			        // selection listener then sets the final state from the master's read-only
			        // flag.
			        if (listMasterData.isNew()) {
			        	edit();
			        } else {
			        	setEnabled(false);
			        }
		    	}
		
		        private void init() {
		            
		            PLabel title = new PLabel();
		            title.setText("Usage Notification Type Setup"); // not translatable
		     
		            PLabel instr = new PLabel();
		            // The tag is escaped as &lt; and &gt; so the HTML label shows it literally
		            // instead of treating it as markup.
		            instr.setText("<html><font size=\"-2\">Include the text <b><i>&lt;SUBJECT&gt;"+
		            		"</i></b> within the note text for the message "+
		            		"to include the MDN causing the notification.</font></html>", false);
		     
		            PLabel usageTypeLbl = new PLabel();
		            usageTypeLbl.setText("Usage Type", false);
		     
		            PLabel smsLbl = new PLabel();
		            smsLbl.setText("SMS Text", false);
		     
		            PLabel emailLbl = new PLabel();
		            emailLbl.setText("EMail Text", false);
		     
		            G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		            G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		            
		            G.makeComponent(this, title, 1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		            G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		            G.makeComponent(this, usageTypeLbl, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		            G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		            G.makeComponent(this, getUsageTypesCombo(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		            
		            G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		            // The instruction text sits in column 3, lined up with the fields above and
		            // below it.
		            G.makeComponent(this, instr, 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		            G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		     
		            G.makeComponent(this, smsLbl, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		            G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		            G.makeComponent(this, new PScrollPane(getSmsTextArea()), 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		            G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		            
		            G.makeComponent(this, emailLbl, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		            G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		            G.makeComponent(this, new PScrollPane(getEmailTextArea()), 3, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		 
		            G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		            
		            G.makeComponent(this, G.vert(11), 4, 11, 1, 1, 0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		            G.makeComponent(this, G.horz(11), 4, 11, 1, 1, 0.3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		     
		        }
		        
		        /**
		         * Lists the usage type masters with a blank first entry and writes the chosen item
		         * to the record's "usage_id".
		         */
		        private PComboBox getUsageTypesCombo() {
		        	if (usageTypesCombo == null) {
		            	usageTypesCombo = PComboBox.create(
		                		BillingUtilities.getUsageTypeMasters(), linkRecord,
		                		"usage_id", PComboBox.FIRST_ELEMENT_BLANK); // not translatable
		            	usageTypesCombo.setUpdateKVWithObject(true);
		        	}
		        	return usageTypesCombo;
		        }
		        
		        private PTextArea getSmsTextArea() {
		        	if (smsTextArea == null) {
		        		smsTextArea = new PTextArea(5, 60, smsText, "note");
		        	}
		        	return smsTextArea;
		        }

		        /**
		         * Only logs the record's note next to each text area's text, for both texts; it
		         * changes nothing and needs both areas already built by init().
		         */
		        public void currentState() {
		        	DebugUtilities.debugln("obj smstext: "+smsText.getV("note"));
		        	DebugUtilities.debugln("pnl smstext: "+smsTextArea.getText());
		        	DebugUtilities.debugln("obj emailText: "+emailText.getV("note"));
		        	DebugUtilities.debugln("obj emailText: "+emailTextArea.getText());
		        }
		        private PTextArea getEmailTextArea() {
		        	if (emailTextArea == null) {
		        		emailTextArea = new PTextArea(5, 60, emailText, "note");
		        	}
		        	return emailTextArea;
		        }
		        /**
		         * Needs init() to have built the widgets and both texts to be non-null, since
		         * every member is dereferenced directly.
		         */
		        public void setEnabled(boolean enable) {
		        	smsText.setDataEnabled(enable);
		        	emailText.setDataEnabled(enable);
		            usageTypesCombo.setEnabled(enable);
		            smsTextArea.setEditable(enable);
		            emailTextArea.setEditable(enable);
		        }
		     
		        /**
		         * A null value means the key was absent or unchanged in the snapshot, so that
		         * widget keeps its text.
		         */
		        public void restoreState(Hashtable<?, ?> state) {
		        	Object objVal = state.get(usageTypesCombo);
		        	if (objVal != null) {
		        		usageTypesCombo.setSelectedItem(objVal);
		        	}

		        	String val = (String)state.get(smsTextArea);
		        	if (val != null) {
		        		smsTextArea.setText(val);
		        	}

		        	val = (String)state.get(emailTextArea);
		        	if (val != null) {
		        		emailTextArea.setText(val);
		        	}

		        }
		     
		        public void storeState(Hashtable<Object, Object> state) {
		        	state.put(usageTypesCombo, usageTypesCombo.getSelectedItem());
		        	state.put(smsTextArea, smsTextArea.getText());
		        	state.put(emailTextArea, emailTextArea.getText());
		        }

		        public void cancel() {
		        	setEnabled(false);
		        }
		     
		        public void edit() {
		        	setEnabled(true);
		        }
		        
		        /**
		         * Copies the row's current SMS and email link keys into each text's "type", which
		         * save() later uses to reload the saved text.
		         */
		        public void resetNotificationTextKeys() {
		        	if (smsText != null) {
		        		smsText.setV(linkRecord.getSMSUsageLinkKey(), "type");
		        	}
		        	if (emailText != null) {
		        		emailText.setV(linkRecord.getEmailUsageLinkKey(), "type");
		        	}
		        }

		        public UsageTypeLinkList getPanelData() {
		        	return linkRecord;
		        }
		        
		        /**
		         * Both texts are validated before either is written, so a failure in the email
		         * text also stops the SMS text from being saved.
		         */
		        public void save(PTLoadMonitor monitor) {
		        	
		        	if (smsText != null && !smsText.isReadOnly() && 
		        			(smsText.isNew() || smsText.isDataChanged()) &&
		        			!ValidationUtil.validateHandleExceptions(smsText)) {
		        		return;
		        	}
		        	if (emailText != null && !emailText.isReadOnly() && 
		        			(emailText.isNew() || emailText.isDataChanged()) &&
		               	    !ValidationUtil.validateHandleExceptions(emailText)) {
		        		return;
		        	}
		            if (smsText != null && !smsText.isReadOnly() && 
		            		(smsText.isNew() || smsText.isDataChanged())) {
		            	// A false result shows the truncation error dialog, but the save goes on
		            	// with the lines that commitChanges produced.
		            	boolean success = smsText.commitChanges();
		            	if (!success) {
		            		POptionPane.showMessageDialog(
		            				 DesktopUtilities.getDesktopPane(), 
		            				 PTranslationState.translateText("length_of_note_exceeded_maximum_allowed_note_truncated"),
		            				 PTranslationState.translateText("error"), POptionPane.ERROR_MESSAGE);
		            	}
		            	
		            	// Lines are written in three passes: updated lines saved, new lines saved,
		            	// removed lines deleted.
		            	Iterator<NotificationTextLine> itr = smsText.getNotificationTextValuesToUpdate().iterator();
		            	while (itr.hasNext()) {
		            		NotificationTextLine line = itr.next();
	                   		BillingDelegates.save(BillingDelegates.NOTIFICATION_TEXT, line);
		            	}

		            	Iterator<NotificationTextLine> itr1 = smsText.getNotificationTextValuesToAdd().iterator();
		            	while (itr1.hasNext()) {
		            		NotificationTextLine line = itr1.next();
	                   		BillingDelegates.save(BillingDelegates.NOTIFICATION_TEXT, line);
		            	}

		            	Iterator<NotificationTextLine> itr2 = smsText.getNotificationTextValuesToDelete().iterator();
		            	while (itr2.hasNext()) {
		            		NotificationTextLine line = itr2.next();
	                   		BillingDelegates.delete(BillingDelegates.NOTIFICATION_TEXT, line);
		            	}
		            	
		            	// reload the saved text
		            	smsText = BillingUtilities.getNotificationText(smsText.getV("type"), true);
		            	// The area shows the reloaded note so it matches what was stored.
		            	smsTextArea.setText(smsText.getV("note"));
		            }
		            
		            if (emailText != null && !emailText.isReadOnly() && 
		            		(emailText.isNew() || emailText.isDataChanged())) {
		            	
		            	// Same steps as for the SMS text: commit, then write updated, added and
		            	// removed lines, then reload.
		            	boolean success = emailText.commitChanges();
		            	if (!success) {
		            		POptionPane.showMessageDialog(
		           				 DesktopUtilities.getDesktopPane(),  
		            				 PTranslationState.translateText("length_of_note_exceeded_maximum_allowed_note_truncated"),
		            				 PTranslationState.translateText("error"), POptionPane.ERROR_MESSAGE);
		            	}
		            	
		            	Iterator<NotificationTextLine> itr = emailText.getNotificationTextValuesToUpdate().iterator();
		            	while (itr.hasNext()) {
		            		NotificationTextLine line = itr.next();
	                   		BillingDelegates.save(BillingDelegates.NOTIFICATION_TEXT, line);
		            	}

		            	Iterator<NotificationTextLine> itr1 = emailText.getNotificationTextValuesToAdd().iterator();
		            	while (itr1.hasNext()) {
		            		NotificationTextLine line = itr1.next();
	                   		BillingDelegates.save(BillingDelegates.NOTIFICATION_TEXT, line);
		            	}

		            	Iterator<NotificationTextLine> itr2 = emailText.getNotificationTextValuesToDelete().iterator();
		            	while (itr2.hasNext()) {
		            		NotificationTextLine line = itr2.next();
	                   		BillingDelegates.delete(BillingDelegates.NOTIFICATION_TEXT, line);
		            	}
		            	// reload the saved text
		            	emailText = BillingUtilities.getNotificationText(emailText.getV("type"), true);
		            	// The area shows the reloaded email note so it matches what was stored.
		            	emailTextArea.setText(emailText.getV("note"));

		            }
		        }
		        
		        /**
		         * Mirrors the checks in save(): a read-only text never counts, and a text that is
		         * new or changed does.
		         */
		        public boolean needsSave() {
		        	if (smsText != null && !smsText.isReadOnly() && 
		        			(smsText.isNew() || smsText.isDataChanged())) {
		        		return true;
		        	}
		        	
		        	if (emailText != null && !emailText.isReadOnly() && 
		        			(emailText.isNew() || emailText.isDataChanged())) {
		        		return true;
		        	}
		        	return false;
		        }
		    }
	}
	
}

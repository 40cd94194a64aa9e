/*
 * Shows and edits a customer's bill-copy addresses, one AltAddressPanel per sequence number, in a
 * split pane. The left side holds add and delete buttons and a sequence combo, and the right side
 * shows the selected address panel. Construction loads the address values through DelUtil, records
 * how many were loaded, and builds a sorted map of panels keyed by sequence number; the combo
 * model is rebuilt from that map after each add or delete. Deleting a loaded address queues its
 * panel. Save compares the loaded count with the current count to choose which inserts, updates
 * and deletes to send through DelUtil, then makes the current count the new baseline.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.data.BillCopyAddress;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.util.BillCopyUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.BillCopyAddressValue;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PSplitPane;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ImageUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;

public class BillCopyPanel extends PPanel {
	/**
	 * Converts a zero-based combo index to a map key, so index 0 shows the panel keyed 1.
	 */
	public static final int OFFSET = 1;
	
	public CusAdmin grandParent = null;
	public AccountLevelPanel parent = null;
	
	PComboModel seqModel = null;
	
	/**
	 * Sorted by key, so combo entries follow ascending sequence numbers; null until
	 * initSequencedPanels builds it.
	 */
	Map<Integer,AltAddressPanel> managedPanels = null;
	/**
	 * Number of address values loaded from the store, or 0 when none loaded; save resets it to the
	 * panel count so later needsSave calls measure against what was last saved.
	 */
	int originalModelSize = -1;
	
	PSplitPane splitPane = null;
	PButton addButton = null;
	PButton deleteButton = null;
	PComboBox seqCombo = null;
	ManagerPanel managerPanel = null;
	Component displayPanel = null;
	/**
	 * Divider position restored each time the right component is replaced.
	 */
	protected int initialDividerLocation = 35;
	
	/**
	 * Loaded panels the user removed; their records are deleted only when save runs.
	 */
	List<AltAddressPanel> toDeletes = new ArrayList<AltAddressPanel>();
	
	CustomerMaster cm = null;
	
	/**
	 * cm, grandParent and parent are all read while init builds the panels, so they are set before
	 * init is called.
	 */
	public BillCopyPanel (CustomerMaster cm, CusAdmin grandParent, AccountLevelPanel parent)
	{
		this.grandParent = grandParent;
		this.parent = parent;
		this.setLayout(new BorderLayout());
		this.cm = cm;
		init();
	}
	
	public void setDataUnchanged ()
	{
		for (Integer k : managedPanels.keySet())
		{
			managedPanels.get(k).setDataUnchanged();
		}
	}
	
	public void setDataEnabled (boolean enable)
	{
		for (Integer k : managedPanels.keySet())
		{
			managedPanels.get(k).setDataEnabled(enable);
		}
	}
	
	public void setEnabled (boolean enable)
	{
		for (Integer k : managedPanels.keySet())
		{
			managedPanels.get(k).setEnabled(enable);
		}
		addButton.setEnabled(enable);
		deleteButton.setEnabled(enable);
	}
	
	/**
	 * Each panel reads from and writes to the same shared table.
	 */
	public void restoreState (Hashtable state)
	{
		for (Integer k : managedPanels.keySet())
		{
			managedPanels.get(k).restoreState(state);
		}
	}
	
	public void storeState (Hashtable state)
	{
		for (Integer k : managedPanels.keySet())
		{
			managedPanels.get(k).storeState(state);
		}
	}
	
	/**
	 * Any difference between the loaded count and the current count needs a save. Only at equal
	 * counts are the queued deletes and then the panels, one by one, checked for changes.
	 */
	public boolean needsSave()
	{
		if (getOriginalModelSize() == 0 && managedPanels.size() == 0)
		{
			return false;	
		}
		else if (getOriginalModelSize() == 0 && managedPanels.size() > 0)
		{
			return true;	
		}
		else if (getOriginalModelSize() > 0 && managedPanels.size() == 0)
		{
			return true;
		}
		else if (getOriginalModelSize() > 0 && managedPanels.size() > 0 && 
				getOriginalModelSize() > managedPanels.size())
		{
			return true;
		}
		else if (getOriginalModelSize() > 0 && managedPanels.size() > 0 &&
				getOriginalModelSize() < managedPanels.size())
		{
			return true;
		}

		// Reached only when both counts are equal and positive, so a removed address replaced by a
		// new one still counts as a change through its queued delete.
		if (!toDeletes.isEmpty())
		{
			return true;
		}
		Integer ndx = null;
		// Looks up keys 1 through the panel count; a panel without an address, or with unchanged
		// data, does not force a save.
		for (int i =0; i < managedPanels.size(); i++)
		{
			ndx = new Integer (i +1);
			if (managedPanels.get(ndx) != null &&
				managedPanels.get(ndx).getBillCopyAddress() != null &&
				managedPanels.get(ndx).getBillCopyAddress().isDataChanged())
			{
				return true;
			}
		}
		return false;
	}
	
	public void cancel()
	{
		setDataUnchanged();
		setEnabled(false);
	}
	
	public void save()
	{
		if (getOriginalModelSize() == 0 && managedPanels.size() == 0)
		{
			return;
		}
		else if (getOriginalModelSize() == 0 && managedPanels.size() > 0)
		{
			// Nothing was loaded, so every panel, from key 1 upward, is inserted.
			saveStartingAt(0);	
		}
		else if (getOriginalModelSize() > 0 && managedPanels.size() == 0)
		{
			// Every loaded panel was removed, so only the queued deletes are sent.
			deleteStartingAt(0);
		}
		else if (getOriginalModelSize() > 0 && managedPanels.size() > 0 && 
				getOriginalModelSize() > managedPanels.size())
		{
			updateAndDelete();
		}
		else
		{
			// Covers equal counts as well as more panels than were loaded.
			updateAndInsert();
		}
		// Resetting the flags and making the current count the baseline lets needsSave return
		// false until the next edit.
		setEnabled(false);
		setDataUnchanged();
		setOriginalModelSize(managedPanels.size());
	}
	
	public void saveStartingAt (int ndx)
	{
		for (int i=ndx; i<managedPanels.size(); ++i)
		{
			insert(new Integer(i+1));
		}
		
	}
	
	public void deleteStartingAt (int ndx)
	{
		delete();
	}
	
	/**
	 * The loaded panels left keep the first keys and are updated, and the rest are inserted, then
	 * the queued panels are deleted; e.g. 3 loaded, 2 deleted and 1 added updates 1 and inserts 2.
	 */
	public void updateAndDelete()
	{
		int kept = getOriginalModelSize() - toDeletes.size();
		Integer ndx = null;
		for (int i =0; i < managedPanels.size(); i++)
		{
			ndx = new Integer (i +1);
			// Same as i < kept: key i+1 belongs to a loaded panel while i is below kept.
			if (i <= kept -1)
			{
				update(ndx);	
			}
			else
			{
				insert(ndx);
			}
		}
		delete();
	}
	
	/**
	 * The queued deletes are sent first. The loaded panels left keep the first keys and are
	 * updated, and the rest are inserted; e.g. 2 loaded, 1 deleted and 2 now updates 1 and
	 * inserts 2.
	 */
	public void updateAndInsert ()
	{
		// Taken before delete(), which replaces toDeletes with an empty list; if read afterwards
		// it would equal the loaded count, and panels added since would be updated instead of
		// inserted.
		int kept = getOriginalModelSize() - toDeletes.size();
		delete();
		Integer ndx = null;
		for (int i =0; i < managedPanels.size(); i++)
		{
			ndx = new Integer (i +1);
			if (i <= kept -1)
			{
				update(ndx);	
			}
			else
			{
				insert(ndx);	
			}
		}
	}
	
	/**
	 * Sends an update only for an address whose data changed.
	 */
	public void update(Integer ndx)
	{
		Object o = managedPanels.get(ndx);
		BillCopyAddress bca = null;
		if (o != null && o instanceof AltAddressPanel)
		{
			bca = ((AltAddressPanel)o).getBillCopyAddress();
			if (bca.isDataChanged())
			{
			  DelUtil.updateBillCopyAddressValue(bca);
			}
		}
	}
	
	public void delete ()
	{
		for (AltAddressPanel aap : toDeletes)
		{
			BillCopyAddress bca = aap.getBillCopyAddress();
			DelUtil.deleteBillCopyAddressValue(bca);
		}
		// A fresh list, so sent deletes are neither sent again nor counted by needsSave or a later
		// kept calculation.
		toDeletes = new ArrayList<AltAddressPanel>();
	}
	
	public void insert(Integer ndx)
	{
		Object o = managedPanels.get(ndx);
		if (o != null && o instanceof AltAddressPanel)
		{
		    DelUtil.insertBillCopyAddressValue(((AltAddressPanel)o).getBillCopyAddress());
		}
	}
	
	public CustomerMaster getCustomerMaster ()
	{
		return cm;
	}
	
	//maintain last user location on divider
	public void setInitialDividerLocation ()
	{
		if (splitPane == null) return;
		initialDividerLocation = splitPane.getDividerLocation();
	}
	
	public void setLastVisitedDividerLocation ()
	{
		if (splitPane == null) return;
	    splitPane.setDividerLocation(initialDividerLocation);
	}
	
	/**
	 * Keys come from each address's own sequence number; with a duplicate number the later address
	 * replaces the earlier one, and a null list gives an empty map.
	 */
	public void initSequencedPanels (List<BillCopyAddress> bcas)
	{
		managedPanels = new TreeMap<Integer,AltAddressPanel>();
		AltAddressPanel value = null;
		Integer key = null;
		if (bcas != null)
		{
			for (BillCopyAddress bca : bcas)
			{
				key = bca.getSequenceNumber();
	            value = new AltAddressPanel(bca, this.grandParent,this.parent);
		        managedPanels.put(key,value);
			}
		}
	}
	
	/**
	 * Panels are built only on the first call; once the map exists the given list is ignored. Keys
	 * and panels are paired in map order.
	 */
	public PComboModel initComboModel (List<BillCopyAddress> bcas)
	{
		if (managedPanels == null)
		{
			initSequencedPanels(bcas);
		}
		return new PComboModel(managedPanels.keySet().toArray(),managedPanels.values().toArray());
	}
	
	public PComboModel initComboModel ()
	{
		return new PComboModel(managedPanels.keySet().toArray(),managedPanels.values().toArray());
	}
	
	public void addToComboModel ()
	{
		// The new key is the panel count plus one; with 3 panels it is 4, and the new address is
		// created for sequence 4.
		int newNdx = managedPanels.size()+1;
		Integer key = new Integer(newNdx);
		managedPanels.put(key,new AltAddressPanel(BillCopyUtil.getBillCopyAddress(getCustomerMaster(),
				newNdx), this.grandParent,this.parent));
		// A new model object; callers must hand it to seqCombo, as addToAndReplaceComboModel does.
		seqModel = initComboModel();
	}
	
	public void deleteFromComboModel (int ndx)
	{
		if (seqModel.getSize() == 0) return;
		// ndx is a combo index, so the key removed is one higher.
		Integer currentToRemove = new Integer(ndx+1);
		// Removing the highest key leaves nothing to shift.
		if (ndx == managedPanels.size() -1)
		{
			managedPanels.remove(currentToRemove);
			seqModel = initComboModel();
			return;
		}
		managedPanels.remove(currentToRemove);
		//shift the following panels down one sequence number
		Integer nextUpI = null;
		int nextUp = currentToRemove.intValue()+1;
		int newNdx = currentToRemove;
		AltAddressPanel managedPanel = null;
		// Moves each following panel down one key until a key is missing; e.g. with keys 1 to 4
		// and key 2 removed, 3 becomes 2 and 4 becomes 3, then the loop stops at 5. setSeqNo keeps
		// each panel's own number equal to its new key.
		while(true)
		{
			nextUpI = new Integer(nextUp);
			managedPanel = managedPanels.get(nextUpI);
			if (managedPanel == null) break;
			managedPanels.remove(nextUpI);
			managedPanel.setSeqNo(new Integer(newNdx));
			managedPanels.put(new Integer(newNdx), managedPanel);
			nextUp++;
			newNdx++;
		}
		seqModel = initComboModel();
	}
	
	public void addToAndReplaceComboModel()
	{
		addToComboModel();
		seqCombo.setModel(seqModel);
	}
	
	public void deleteAndReplaceComboModel (int ndx)
	{
		Integer key = new Integer(ndx+1);
		AltAddressPanel toDelete = this.managedPanels.get(key);
		// Only a loaded address is queued. The loaded ones left keep the first keys, so a higher
		// key is a panel added since, which has no record to delete.
		if (key.intValue() <= getOriginalModelSize() - toDeletes.size())
			toDeletes.add(toDelete);
		deleteFromComboModel(ndx);
		// deleteFromComboModel replaced the model, so the combo is given the new one.
		seqCombo.setModel(seqModel);
	}
	
	public void changeDisplay (int ndx)
	{
		// When the right side holds a sequenced panel itself, its number minus one is its combo
		// index, and a match with ndx means it is already shown.
		Component current = splitPane.getRightComponent();
		if (current instanceof SequencedPanel)
		{
			int i = ((SequencedPanel)current).getSeqNo();
			if (ndx == --i)
			{
				return;
			}
		}
		SequencedPanel mp = managedPanels.get(new Integer(ndx+OFFSET));
		if (mp != null)
		{   
			splitPane.setRightComponent(new JScrollPane(mp));
			setLastVisitedDividerLocation();
		}
	}
	
	/**
	 * Shows the panel at ndx without checking what is already shown.
	 */
	public void changeDisplayForce (int ndx)
	{
		Integer di = new Integer(ndx+OFFSET);
		SequencedPanel mp = managedPanels.get(di);
		if (mp != null)
		{   
			splitPane.setRightComponent(mp); //no scrollbars
			setLastVisitedDividerLocation();
		}
	}
	
	public void init ()
	{
		initData();
		initGui();
	}
	
	/**
	 * Loads the stored values, then builds addresses from them; any exception is logged and leaves
	 * each list as it was when the exception was thrown.
	 */
	public void initData ()
	{
		//raw data..
		List<BillCopyAddressValue> bcAddressValues = null;
		List<BillCopyAddress> bcAddresses = null;
		
		try
		{
		  bcAddressValues = DelUtil.getBillCopyAddressValues(cm);
		  bcAddresses = DelUtil.getBillCopyAddresses(cm, bcAddressValues);
		}
		catch (Exception ex)
		{
			DebugUtilities.warnln("  error getting bill copy addresses "+ ex.getMessage());
		}
		
		// The original size counts the loaded values; null and empty both give 0.
		if (bcAddressValues == null || bcAddressValues.size() == 0)
		{
			setOriginalModelSize(0);
		}
		else 
		{
			setOriginalModelSize(bcAddressValues.size());
		}
		
		// managedPanels is still null here, so this call builds the panels.
		seqModel = initComboModel(bcAddresses);
	}
	
	public void initGui ()
	{
		seqCombo = new PComboBox(seqModel);
		// Each selection change shows the panel at the new index.
		seqCombo.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent ie)
			{
				changeDisplay(seqCombo.getSelectedIndex());	
			}
		});
		
        addButton = new PButton();
	    try
	    {
	        // A NullPointerException while loading or wrapping the image leaves the button without
	        // an icon.
	        Image image = ImageUtilities.blockingLoad("/images/Add24.gif");
	        addButton.setIcon(new ImageIcon(image));
	    }
	    catch(NullPointerException e)
	    {
	    }
	    deleteButton = new PButton();
	    try
	    {
	        Image image = ImageUtilities.blockingLoad("/images/Delete24.gif");
	        deleteButton.setIcon(new ImageIcon(image));
	    }
	    catch(NullPointerException e)
	    {
	    }
		addButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				addToAndReplaceComboModel();
				// With a single entry the first panel is shown directly; otherwise selecting the
				// new last entry lets the item listener show it.
				if (seqModel.getSize()-1 == 0)
				{
				   changeDisplay(0);
				}
				else
				{
					seqCombo.setSelectedIndex(seqModel.getSize()-1);	
				}
			}
		});
		
		deleteButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if (seqModel.getSize() == 0)
				{
					return;
				}
				int i = seqCombo.getSelectedIndex();
				deleteAndReplaceComboModel(i);
				// The last address was removed, so an empty panel takes the right side.
				if (seqModel.getSize() == 0)
				{
					splitPane.setRightComponent(new PPanel());
					return;
				}
				// Selects the entry before the removed one, or index 0 when the first was removed;
				// at index 0 the key-1 panel is also put in place directly, without a scroll pane.
				if (i != 0)
				{
					i--; //back up once
				}
				seqCombo.setSelectedIndex(i);
				if (i == 0)
				{
					changeDisplayForce(0);
				}
				//main changer loaded via combo controller upon setting
			}
		});
		
		managerPanel = new ManagerPanel();
		// Starts on the panel keyed 1, or on an empty panel when there are no addresses.
		displayPanel = (managedPanels != null && managedPanels.size() > 0) ? managedPanels.get(new Integer(1)) :
		    new PPanel();
		splitPane = new PSplitPane (PSplitPane.HORIZONTAL_SPLIT, 
				managerPanel,displayPanel);
		splitPane.setDividerSize(0);
		add(splitPane, BorderLayout.CENTER);
		
	}

	/**
	 * inner data entry panel
	 */
	class ManagerPanel extends PPanel
	{
		/**
		 * Places seqCombo and, through ButtonPanel, addButton and deleteButton, so initGui creates
		 * all three before it builds this panel.
		 */
		public ManagerPanel()
		{
			super(new GridBagLayout());
		
			PLabel seqL = PLabel.getInstance("Sequence");
			    
		    G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		    G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
		    G.makeComponent(this, new ButtonPanel(), 1, 1, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		    G.makeComponent(this, G.vert(5), 0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
		    G.makeComponent(this, seqL, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		    G.makeComponent(this, G.horz(3), 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		    G.makeComponent(this, seqCombo, 3, 3, 1, 1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
		    G.makeComponent(this, G.horz(11), 6, 4, 0, 0, .5, .5, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		    G.makeComponent(this, G.vert(11), 6, 4, 0, 0, .5, .5, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   	
		}
		
		class ButtonPanel extends PPanel
		{
			public ButtonPanel()
			{
				super(new GridBagLayout());

			    G.makeComponent(this, addButton, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			    G.makeComponent(this, G.horz(5), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  //5px
			    G.makeComponent(this, deleteButton, 3, 1, 1, 1, 0, 0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			    //keep the buttons on the left of the panel
			    G.makeComponent(this, G.horz(5), 4, 0, 0, 1, .5, .5, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
			}
		}
		
	}
	
	public int getOriginalModelSize() {
		return originalModelSize;
	}

	public void setOriginalModelSize(int originalModelSize) {
		this.originalModelSize = originalModelSize;
	}

}

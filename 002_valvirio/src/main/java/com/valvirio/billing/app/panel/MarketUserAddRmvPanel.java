/*
 * Links users to one Market within a PAddRemovePanel. linkedMarketUsers is the working set of
 * MarketUser links, and copyLinkedMarketUsers is the snapshot last loaded from BillingUtilities.
 * addLink and removeLink change only the working set and raise the edit flag. save compares the
 * user ids of the two lists, deletes dropped links, saves added ones, then reloads and rebuilds
 * both list models through set.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PAddRemovePanel;
import com.valvirio.billing.data.Market;
import com.valvirio.billing.data.MarketUser;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PUser;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.SurfaceUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListModel;

/**
 * @see PAddRemovePanel
 * to link up MarketUser data
 */
@SuppressWarnings("serial")
public class MarketUserAddRmvPanel extends PAddRemovePanel
{
	/**
	 * True after any add or remove since the last load; save does nothing while it is false.
	 */
	private boolean edit = false; // to keep track for needsSave
	
	private Market marketCode = null;
	
	/**
	 * Null until initLinkedMarketUsers runs; addLink adds nothing while it is null.
	 */
	private List<MarketUser> linkedMarketUsers = null;
	
	/**
	 * Holds the same MarketUser objects as the working list, so it records which users were
	 * linked, not a copy of their field values.
	 */
	private List<MarketUser> copyLinkedMarketUsers = null;
	
	public MarketUserAddRmvPanel(Market mi)
	{
	    marketCode = mi;
        init();
        build();
	}
	
    @Override
	public void resetLinked()
	{
		set(true);
	}
	
    @Override
	public void resetUnlinked()
	{
		set(false);
	}

    public boolean isEdit()
    {
        return edit;
    }
    
	/**
	 * Rebuilds the working list from the snapshot, or reloads both lists from storage when there
	 * is no snapshot, and clears the edit flag. The list models are not rebuilt here.
	 */
	public void cancel() 
	{
	    if (copyLinkedMarketUsers != null)
	    {
	        linkedMarketUsers = new ArrayList<MarketUser>();

	        for (MarketUser o : copyLinkedMarketUsers) {
	            linkedMarketUsers.add(o);
	        }
	    }
	    else
	    {
	        initLinkedMarketUsers();
	    }
		
	    edit = false;
	}

    public void save()
    {
        if (edit)
        {
            // For example, old ids {1,2,3} and new ids {2,3,4} give ignore ids {2,3}, so the link
            // for 1 is deleted and the link for 4 is saved.
            List<Integer> oldIds = getMarketUserIds(true), newIds = getMarketUserIds(false);
            List<Integer> ignoreIds = new ArrayList<Integer>();
            
            for (Integer ii : oldIds) {
                if (newIds.contains(ii)) {
                    ignoreIds.add(ii);
                }				
            }
            
            for (MarketUser mu : copyLinkedMarketUsers)
            {
                if (ignoreIds.contains((mu.getUserId()))
                    || !oldIds.contains(mu.getUserId())) continue;
                
                // delete from database.
                BillingDelegates.delete(BillingDelegates.MARKET_USER, mu);
            }
            
            for (MarketUser mu : linkedMarketUsers)
            {
                if (ignoreIds.contains(mu.getUserId())
                    || !newIds.contains(mu.getUserId())) continue;
                
                // save to database
                mu.setV(marketCode.getV("market_code"), "market_code");
                // Each saved link first gets the Market's current market_code.
                BillingDelegates.save(BillingDelegates.MARKET_USER, mu);
            }
            
            // reinit linked market users
            initLinkedMarketUsers();
            
            resetLinked();
            resetUnlinked();
        }
    }
	
    // provide the interfacing methods addLink(Object) and removeLink(Object)
    @Override
	protected void addLink(Object item) 
	{
	    PUser pu = null;
        if (item instanceof PUser)
        {
            pu = (PUser)item;
           
            // Items that are not PUser are ignored, and so are users already linked.
            if (linkedUsersContains(pu.getKey()))
            {
                DebugUtilities.debugln("++ problem trying to link value that's already linked ++");
                return;
            }
            
            MarketUser du = new MarketUser(marketCode.getV("market_code"), pu.getKey());
            
            if (linkedMarketUsers != null)
            {
                linkedMarketUsers.add(du);
                edit = true;
                SurfaceUtilities.enableSave();
            }
        }
	}
	
    @Override
	protected void removeLink(Object itemFromList) 
	{
        PUser pu = null;
        
        MarketUser du = null; int delNdx = -1;
        if (itemFromList instanceof PUser)
        {
            pu = (PUser)itemFromList;
            
            if (!linkedUsersContains(pu.getKey()))
            {
                DebugUtilities.debugln("++ problem trying to unlink value that's not linked ++");
                return;
            }
            
            // Finds the first link with the user's id; the contains check above ensures that one
            // exists.
            for (int j = 0; j < linkedMarketUsers.size(); j++)
            {
                du = linkedMarketUsers.get(j);
                
                if (du.getUserId().equals(pu.getKey()))
                {
                    delNdx = j;
                    break;
                }
            }
            
            if (delNdx > -1)
            {
                linkedMarketUsers.remove(delNdx);
                edit = true;
                SurfaceUtilities.enableSave();
            }
        }
	}
	
	private boolean linkedUsersContains(Integer userIdQ)
	{
	    if (linkedMarketUsers == null) return false;
	    
	    for (MarketUser mu : linkedMarketUsers)
	    {
	        if (mu.getUserId().equals(userIdQ))
	            return true;
	    }
	    
	    return false;
	}
	
	public void initLinkedMarketUsers()
	{
		linkedMarketUsers = new ArrayList<MarketUser>();
		copyLinkedMarketUsers = new ArrayList<MarketUser>();

		List<MarketUser> marketUsers = BillingUtilities.getMarketUsers(marketCode.getV("market_code"));
		
		for (MarketUser mu : marketUsers)
		{
			linkedMarketUsers.add(mu);
			copyLinkedMarketUsers.add(mu); // make copy for reversibility
		}
		
		edit = false;
	}
	
	public List<Integer> getMarketUserIds() 
	{
		return getMarketUserIds(false);
	}
	
	/**
	 * copyList picks the snapshot (true) or the working list (false). The first call loads both
	 * lists from storage.
	 */
	public List<Integer> getMarketUserIds(boolean copyList)
	{
		if (linkedMarketUsers == null)
		{
			initLinkedMarketUsers();
		}
		
		List<MarketUser> sourceList = copyList ? copyLinkedMarketUsers : linkedMarketUsers;
		List<Integer> idList = new ArrayList<Integer>();
		
		for (MarketUser mu : sourceList)
		{
			idList.add(mu.getUserId());
		}
		
		return idList;
	}
	
    @Override
	public void set(boolean link) 
	{
        List<PUser> list = new ArrayList<PUser>();
        
        if (link)
        {	
        	// Each linked id is turned into a PUser, and the users are sorted by PUser's natural
        	// order before they fill a new model.
        	for (Integer i : getMarketUserIds()) {
        		list.add(SecurityUtilities.getUser(i, true));
        	}
        	
    		Collections.sort(list);
            linked = new DefaultListModel();
            for (PUser u : list) {
            	((DefaultListModel)linked).addElement(u);
            }
        	
            linkedList.setModel(linked);
            linkedList.repaint();
        }
        else 
        {
        	List<Integer> linkedIds = getMarketUserIds();
        	Map<Integer, PUser> allUsers = SecurityUtilities.getUsers(true);
        	
        	// The unlinked model gets every user from SecurityUtilities whose id is not in the
        	// working list.
        	for (Integer key : allUsers.keySet()) {
        		if (linkedIds.contains(key)) continue;
        		list.add(allUsers.get(key));
        	}
        	
        	Collections.sort(list);
        	unlinked = new DefaultListModel();
            for (PUser u : list) {
                ((DefaultListModel)unlinked).addElement(u);
            }
            
            unlinkedList.setModel(unlinked);
            unlinkedList.repaint();
        }
	}

}

/*
 * Tracks one plan-change session for calling-group free numbers. The constructor loads the current
 * service order's free numbers, stamps each active one with a deactivate date and status "mod",
 * stores the list on the old item, and removes the calling-groups tab from any panel registered
 * for that item. Panels are registered through addCurrentGUIPanel in a static map that all
 * instances share. cancelChange re-adds the tab and empties the map.
 * insureDeactivatedNumbersAreIncludedInNewPlanWithoutCallingGroup copies the session numbers onto
 * a newly inserted plan, and reverseDeactivation clears deactivate dates set by an edit.
 */
package com.valvirio.callinggroups.util;

import com.valvirio.callinggroups.app.panel.CallingGroupsTablePanel;
import com.valvirio.callinggroups.data.FreeNumber;
import com.valvirio.customer.data.ServiceItem;
import com.valvirio.customer.util.AcctSrvItemUtils;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.util.DebugUtilities;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CallingGroupsChangePlans{
   
    private ServiceItem currentSessionOldItem = null;
   
    /**
     * Static and shared by every instance; it is null until the first addCurrentGUIPanel call and
     * is set back to null by clearSession.
     */
    private static Map<String,CallingGroupsTablePanel> currentSessionGUIPanels = null;
    
    private List<FreeNumber> currentSessionFreeNumbers = null;
  
    public CallingGroupsChangePlans(final ServiceItem sessionItem){
    	// The old item must be set first, because deactivateAllInCurrentSession writes entries to
    	// it and updateAnyOldInstantiatedGUIObjects builds its key from it.
    	setCurrentSessionOldItem(sessionItem);
    	// getFreeNumbers never returns null, so this list is at worst empty.
    	currentSessionFreeNumbers = CallingGroupsDelUtil.getFreeNumbers (CusUtil.getCurrentServiceOrder());
    	 deactivateAllInCurrentSession();		
		updateAnyOldInstantiatedGUIObjects();
	}

	public void printSessionNumbers(){
    	  for(final FreeNumber fn:currentSessionFreeNumbers){
    		  DebugUtilities.debugln("[[Session FN: "+fn.getMDNAsString()+":"+fn.getPhoneNumberAsString()+":"+fn.getDeactivateDate());
    	  }
    }
   
	public List<FreeNumber> getSortedFreenumbersForNewPlan(){
		return CallingGroupsUtil.getSortedFreeNumbers (currentSessionFreeNumbers);
	}

    public void cancelChange(){
  		reinstateAnyOldInstantiatedGUIObjects();
  		clearSession();  		
    }
    
    private static void clearSession() {
    	currentSessionGUIPanels = null;
    }
 
    private void updateAnyOldInstantiatedGUIObjects(){
    	 
    	final String key = getServiceItemMapKey(currentSessionOldItem);
    	// Only a panel registered under the same area code, exchange, line and item code loses its
    	// tab; with no map or no match nothing happens.
    	if(currentSessionGUIPanels !=null && currentSessionGUIPanels.containsKey(key)){
    		final CallingGroupsTablePanel oldPanel = currentSessionGUIPanels.get(key);
    		oldPanel.getParentPanel().removeCallingGroupsTab();
    	}
    }
    
    public void reinstateAnyOldInstantiatedGUIObjects(){
     
    	final String key = getServiceItemMapKey(currentSessionOldItem);
    	if(currentSessionGUIPanels !=null && currentSessionGUIPanels.containsKey(key)){
    		final CallingGroupsTablePanel oldPanel = currentSessionGUIPanels.get(key);
    		oldPanel.getParentPanel().readdCallingGroupsTab();
    	}
    }
    
    private void deactivateAllInCurrentSession(){
		// With no numbers the old item's modified entries are left as they were.
		if(currentSessionFreeNumbers ==null || currentSessionFreeNumbers.size()==0){return;}
		
		// All numbers deactivated in one pass share a single timestamp.
		final Calendar nowCal = Calendar.getInstance();
		for(final FreeNumber fn:currentSessionFreeNumbers){
			if(fn.isActiveRecord()){
				fn.setDeactivateDate(nowCal.getTime());
				fn.setStatus("mod");
			}
		}
		// The whole list is stored on the old item, including records that were not active and so
		// were left unchanged.
		currentSessionOldItem.setModifiedFreenumberEntries(currentSessionFreeNumbers);
    }
  
	public boolean oldItemEquals(final ServiceItem testItem) {
		return currentSessionOldItem.equals(testItem);
	}
	
	public ServiceItem getCurrentSessionOldItem() {
		return currentSessionOldItem;
	}

	public void setCurrentSessionOldItem(final ServiceItem currentSessionOldItem) {
		this.currentSessionOldItem = currentSessionOldItem;
	}
	
	 
	public void setCallingGroupAsMap(final Map<String, Object> callingGroupAsMap) {
	}
	
	/**
	 * Example: area code "5", exchange "12", line "7" and item code "ABC" give "005012007ABC".
	 * Values already three or more characters long are appended unpadded.
	 */
	public static String getServiceItemMapKey(final ServiceItem item){
		// area code, exchange and line, each padded to 3 digits, followed by the item code
		final StringBuffer buff = new StringBuffer();
		buff.append(StringUtils.leftPad(item.getV("area_code"),3,'0'));
		buff.append(StringUtils.leftPad(item.getV("exchange"),3,'0'));
		buff.append(StringUtils.leftPad(item.getV("line"),3,'0'));
		 buff.append(item.getV("item_code"));
		
		return buff.toString();
	}
    
	public static void addCurrentGUIPanel(final CallingGroupsTablePanel guiPanel) {	 
		final String key = getServiceItemMapKey(guiPanel.getItemData());
		// The first panel registered for a key is kept until clearSession; later panels with the
		// same key are ignored.
		if(currentSessionGUIPanels ==null){
			currentSessionGUIPanels = new HashMap<String,CallingGroupsTablePanel>();
			currentSessionGUIPanels.put(key, guiPanel);
		}else if(!currentSessionGUIPanels.containsKey(key)){
			//= A panel for an item which has already been added is skipped
			currentSessionGUIPanels.put(key, guiPanel);
		}
	}
    
    public void insureDeactivatedNumbersAreIncludedInNewPlanWithoutCallingGroup(){
    	// When an old plan being removed ('R') is replaced by a newly inserted plan ('I') and neither
    	// carries calling group entries, the session numbers are deactivated on the new plan.
    	final ServiceItem activePlanServiceItem = AcctSrvItemUtils.getActivePlanServiceItem();
		if(currentSessionOldItem == null){
			DebugUtilities.debugln("insure Calling Groups: current old item is null-return");
			return;
		}if(activePlanServiceItem == null){
			DebugUtilities.debugln("insure Calling Groups: active plan item is null-return");
			return;
		}if(!currentSessionOldItem.getLinkedItem().isRatePlan()){
			return;
		}
		if(currentSessionOldItem.equals(activePlanServiceItem)){
			DebugUtilities.debugln("insure Calling Groups: Old Service Item Equals New Service Item-return");
			return;
		}if(currentSessionFreeNumbers ==null || currentSessionFreeNumbers.size()<1){
			DebugUtilities.debugln("insure Calling Groups: no calling group numbers saved in memory-return");
			return;
		}
		final String oldStatus =  currentSessionOldItem.getV("status");
		final String newStatus =  activePlanServiceItem.getV("status");
		
		DebugUtilities.debugln("insure Calling Groups: oldStatus: "+oldStatus);
		DebugUtilities.debugln("insure Calling Groups: newStatus: "+newStatus);
		final List<FreeNumber> oldNumbers = currentSessionOldItem.getModifiedFreenumberEntries();
		final List<FreeNumber> newNumbers = activePlanServiceItem.getModifiedFreenumberEntries();
		
		DebugUtilities.debugln("old numbers: "+oldNumbers);
		DebugUtilities.debugln("new numbers: "+newNumbers);
		
		// The numbers are carried over only when the old plan is being removed ("R") and the new
		// one inserted ("I"), compared ignoring case.
		if(!oldStatus.equalsIgnoreCase("R")){
			DebugUtilities.debugln("insure Calling Groups: Old Plan Status is not 'R'-nothing to deactive-return");
			return;
		}
		if(!newStatus.equalsIgnoreCase("I")){
			DebugUtilities.debugln("insure Calling Groups: New Plan Status is not 'I'-return");
			return;
		}if(newStatus.equalsIgnoreCase("I") &&newNumbers !=null && newNumbers.size()>0){
			DebugUtilities.debugln("insure Calling Groups: Insert Plan Item already contains calling group-return");
			return;
		}if(oldStatus.equalsIgnoreCase("R") &&oldNumbers !=null && oldNumbers.size()>0){
			DebugUtilities.debugln("insure Calling Groups: Remove Plan Item already contains calling group-return");
			return;
		}
		final Date now = new Date();
		// Every session number gets the same date here, active or not, unlike the constructor,
		// which stamps only active records and also sets their status.
		for(final FreeNumber fn:currentSessionFreeNumbers){
			fn.setDeactivateDate(now); 
		}
		// The same list instance is handed to the active plan item, so later changes to these
		// numbers show through both items.
		activePlanServiceItem.setModifiedFreenumberEntries(currentSessionFreeNumbers);		
 
    }

 	public void reverseDeactivation() {
 		if(currentSessionFreeNumbers ==null) return;
 		for(final FreeNumber fn:currentSessionFreeNumbers){
 			// Only numbers flagged as deactivated by an edit get their date cleared; the status
 			// set in the constructor is not touched.
 			if(fn.isDeactivatedByEdit()){
 				fn.setDeactivateDate(null);
 			}
 		}
	}

}

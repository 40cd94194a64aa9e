/*
 * Lets the user link miscellaneous tax codes to an item as exempt surcharges. set(true) fills the
 * linked list from the item and caches that list in surcharges, and set(false) lists every unique
 * code minus that cached list, so set(true) must run before set(false). addLink and removeLink
 * change the same cached list and write it back to the item. storeState and restoreState save a
 * copy of it, keyed by this panel.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PAddRemovePanel;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.MiscellaneousTaxCode;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.DefaultListModel;

class ExemptSurchargeAddRemove extends PAddRemovePanel {
	
	private List<MiscellaneousTaxCode> surcharges;
	private Item itemData;
	private VerifiedPath path;

public ExemptSurchargeAddRemove(Item item, VerifiedPath treePath) {
	itemData = item;
	path = treePath;
	if(itemData == null){
		DebugUtilities.debugln(" in constructor - tax data found null ");
	}
	else{
		DebugUtilities.debugln(" in constructor - tax data is not null ");
	}
	super.init();
	super.setPath(path);
	setLinkedLiteral("exempt");
	super.build();
	BillingUtilities.addMiscTaxAddRemove(this);
}

protected void addLink(Object item) {
	// Caps the linked codes at six. A seventh add leaves both the list and the item unchanged.
	if(surcharges.size()<6){
		surcharges.add((MiscellaneousTaxCode)item);
		itemData.setExemptSurcharges(surcharges);
	}
}

protected void removeLink(Object item) {	
	// Removal goes by equals. Removing a code that is not in the list changes nothing, but the
	// list is still written back to the item.
	surcharges.remove(item);
	itemData.setExemptSurcharges(surcharges);
}

public void resetLinked() {
	set(true);
}

public void resetUnlinked() {
	set(false);
}

@SuppressWarnings("unchecked")
public void set(boolean link) {
	if(itemData == null){
		DebugUtilities.debugln("tax data found null ");
		return;
	}
	if(link){
		linked = new DefaultListModel();
		surcharges = itemData.getExemptSurcharges();
		DebugUtilities.debugln("setting linked "+surcharges.size());
		for(MiscellaneousTaxCode code: surcharges){
			// Null entries are left out of the list model but stay in surcharges, so they still
			// count toward the six-code cap.
			if(code == null){
				continue;
			}
			((DefaultListModel)linked).addElement(code);
		}
		linkedList.setModel(linked);
		linkedList.repaint();
	}
	else{
		unlinked = new DefaultListModel();
		List<MiscellaneousTaxCode> allCodes = BillingUtilities.getMiscTaxCodesUnique();
		// Subtracts by equals. If the unique codes are A, B and C and B is linked, the unlinked
		// list shows A and C.
		allCodes.removeAll(surcharges);
		DebugUtilities.debugln("setting unlinked "+allCodes.size());
		for(MiscellaneousTaxCode code: allCodes){
			((DefaultListModel)unlinked).addElement(code);
		}
		unlinkedList.setModel(unlinked);
		unlinkedList.repaint();
	}
}

@SuppressWarnings("unchecked")
public void restoreState(Hashtable<?,?> state){
	// The key is this panel instance, as stored by storeState. A null result means nothing was
	// saved for this panel, and the item is left alone.
	List<MiscellaneousTaxCode> storeCharges = (List<MiscellaneousTaxCode>)state.get(this);
	if (storeCharges != null){
		itemData.setExemptSurcharges(storeCharges);
		set(true);
		set(false);
	}
}

public void storeState(Hashtable<Object,Object> state){
	// Stores a copy so that later adds and removes do not change the snapshot.
	state.put(this, new ArrayList<MiscellaneousTaxCode>(surcharges));
}
}

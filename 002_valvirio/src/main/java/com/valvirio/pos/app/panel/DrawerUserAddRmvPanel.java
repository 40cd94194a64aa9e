/*
 * Lets the user link and unlink users for one drawer, and writes those links to storage only when
 * save is called. The panel keeps two lists of DrawerUser: a working list that addLink and
 * removeLink change, and a snapshot of the stored links. initLinkedDrawerUsers fills both lists
 * from POSDelUtil. save compares the user ids in the two lists, deletes links that are only in the
 * snapshot, inserts links that are only in the working list, and then reloads. set(true) and
 * set(false) rebuild the linked and unlinked list models from the working ids and the full user
 * map.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.app.panel.PAddRemovePanel;
import com.valvirio.data.PUser;
import com.valvirio.pos.data.DrawerUser;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.SurfaceUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListModel;

public class DrawerUserAddRmvPanel extends PAddRemovePanel {


	/**
	 * True once addLink or removeLink has changed the working list; cancel and
	 * initLinkedDrawerUsers clear it, and save does nothing while it is false.
	 */
	private boolean edit			  = false;
	private Integer drawerId		  = null;
	/**
	 * The working list holds the same DrawerUser objects as the snapshot when loaded, and both
	 * stay null until initLinkedDrawerUsers runs.
	 */
	private List<DrawerUser> linkedDrawerUsers		   = null;
	private List<DrawerUser> copyLinkedDrawerUsers = null;

	public DrawerUserAddRmvPanel(Integer drawerId) {
		// Stored before init() and build() so the drawer id is already set when they run.
		this.drawerId = drawerId;
		init();
		build();
	}

	@Override
	public void resetLinked() {
		set(true);
	}

	@Override
	public void resetUnlinked() {
		set(false);
	}

	public void setDrawerId(Integer drwId) {
		this.drawerId = drwId;
	}

	public boolean isEdit() {
		return edit;
	}

	/**
	 * Rebuilds the working list as a new list holding the snapshot's entries, so later edits leave
	 * the snapshot untouched; with no snapshot it reloads from storage.
	 */
	public void cancel() {
		if(copyLinkedDrawerUsers!=null){
			linkedDrawerUsers = new ArrayList<DrawerUser>();
			for(DrawerUser du:copyLinkedDrawerUsers) {
				linkedDrawerUsers.add(du);
			}
		} else {
			initLinkedDrawerUsers();
		}
		this.edit = false;
	}

	/**
	 * Example: snapshot ids [1,2] and working ids [2,3] give ignoreIds [2], so the link for user 1
	 * is deleted, user 3 is inserted, and user 2 is untouched.
	 */
	public void save() {
		if(edit) {
			List<Integer> oldIds = getDrawerUserIds(true);
			List<Integer> newIds = getDrawerUserIds(false);
			List<Integer> ignoreIds = new ArrayList<Integer>();
			for(Integer ii:oldIds){
				if(newIds.contains(ii)){
					ignoreIds.add(ii);
				}
			}
			for(DrawerUser du:copyLinkedDrawerUsers) {
				if(ignoreIds.contains(du.getUserId())) {
					//do nothing
				} else if(oldIds.contains(du.getUserId())) {
					POSDelUtil.deleteDrawerUser(du);
				}
			}
			for(DrawerUser du:linkedDrawerUsers){
				if(ignoreIds.contains(du.getUserId())) {
					//do nothing
				} else if(newIds.contains(du.getUserId())) {
					// Reassigned so the insert uses the drawer id the panel holds now, even if
					// setDrawerId changed it after the link was created.
					du.setDrawerId(drawerId);
					POSDelUtil.insertDrawerUser(du);
				}
			}
			// Reloads so both lists match storage again and edit is cleared, then rebuilds both
			// list models.
			initLinkedDrawerUsers();
			resetLinked();
			resetUnlinked();
		}
	}

	@Override
	protected void addLink(Object item) {
		PUser pu = null;
		if(item instanceof PUser){
			pu = (PUser) item;
			// Only one link per user id is allowed; a repeat is logged and ignored.
			if(!linkedUsersContains(pu.getKey())) {
				DrawerUser du = new DrawerUser(drawerId, pu.getKey());
				// If the working list has not been loaded, the link is dropped and edit stays
				// false.
				if(linkedDrawerUsers!=null){
					linkedDrawerUsers.add(du);
					edit = true;
					SurfaceUtilities.enableSave();
				}
			} else {
				DebugUtilities.debugln("++ problem trying to link value that's already linked ++");
			}
		}
	}

	@Override
	protected void removeLink(Object itemFromList) {
		PUser pu = null;
		DrawerUser du = null;
		int delNdx = -1;
		if(itemFromList instanceof PUser){
			pu = (PUser) itemFromList;
			if(linkedUsersContains(pu.getKey())){
				// Finds the first entry with the user's id and removes it by index.
				for(int i=0; i<linkedDrawerUsers.size(); i++){
					du = linkedDrawerUsers.get(i);
					if(du.getUserId().equals(pu.getKey())){
						delNdx = i;
						break;
					}
				}
				if(delNdx>-1){
					linkedDrawerUsers.remove(delNdx);
					edit = true;
					SurfaceUtilities.enableSave();
				}
			} else {
				DebugUtilities.debugln("++ problem trying to unlink value that's not linked ++");
			}
		}
	}

	/**
	 * Matches by user id only, and a list that was never loaded counts as empty.
	 */
	private boolean linkedUsersContains(Integer userIdQ) {
		if(linkedDrawerUsers==null) {
			return false;
		}
		for(DrawerUser du:linkedDrawerUsers) {
			if(du.getUserId().equals(userIdQ)) {
				return true;
			}
		}
		return false;
	}

	public void initLinkedDrawerUsers() {
		linkedDrawerUsers		= new ArrayList<DrawerUser>();
		copyLinkedDrawerUsers = new ArrayList<DrawerUser>();
		for(DrawerUser du:POSDelUtil.getDrawerUsers(drawerId)){
			linkedDrawerUsers.add(du);
			copyLinkedDrawerUsers.add(du);
		}
		this.edit = false;
	}

	public List<Integer> getDrawerUserIds() {
		return getDrawerUserIds(false);
	}

	/**
	 * Loads the lists on first use; copyList true reads the snapshot. Returns a new list of ids in
	 * stored order.
	 */
	public List<Integer> getDrawerUserIds(boolean copyList) {
		if(linkedDrawerUsers==null) {
			initLinkedDrawerUsers();
		}
		List<DrawerUser> sourceList = copyList?copyLinkedDrawerUsers:linkedDrawerUsers;
		List<Integer> idList = new ArrayList<Integer>();
		for(DrawerUser du:sourceList) {
			idList.add(du.getUserId());
		}
		return idList;
	}

	@Override
	public void set(boolean link) {
		List<PUser> list = new ArrayList<PUser>();
		if(link) { //for drawer
			for(Integer i:getDrawerUserIds()){
				list.add(SecurityUtilities.getUser(i, true));
			}
			Collections.sort(list);
			linked = new DefaultListModel();
			for(PUser u:list){
				((DefaultListModel)linked).addElement(u);
			}
			linkedList.setModel(linked);
			linkedList.repaint();
		} else { //for drawer, get all cashiers
			// The unlinked side is every user from getUsers(true) whose key is not a linked id.
			List<Integer> linkedIds = getDrawerUserIds();
			Map<Integer,PUser> allUsers = SecurityUtilities.getUsers(true);
			for(Integer key:allUsers.keySet()){
				if(linkedIds.contains(key)){
					continue;
				} else {
					list.add(allUsers.get(key));
				}
			}
			Collections.sort(list);
			unlinked = new DefaultListModel();
			for(PUser u:list){
				((DefaultListModel)unlinked).addElement(u);
			}
			unlinkedList.setModel(unlinked);
			unlinkedList.repaint();
		}
	}

}

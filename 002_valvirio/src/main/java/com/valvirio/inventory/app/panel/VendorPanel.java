/*
 * Shows one PVendor as a tabbed editor of summary fields, purchase-order settings, contacts,
 * history and comments, with each input built against a key of the vendor or contact record it
 * edits. The constructor runs init, whose lazy getters create every input field that setEnabled,
 * storeState and restoreState later read, so those three require init to have run first. Editing
 * follows a StateEdit cycle: edit() snapshots the fields through storeState and unlocks them,
 * cancel() ends and undoes that snapshot through restoreState, and save() merges contacts from
 * PContact's changed list, persists the vendor through InventoryDelegates and locks the panel
 * again. Tree insertion and removal go through the VerifiedPath given at construction, and the
 * vendor cache in InventoryUtilities is kept in step with the tree.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.inventory.data.PContact;
import com.valvirio.inventory.data.PVendor;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPhoneNumber;
import com.valvirio.swing.PPhoneNumberExt;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTabPane;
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
import com.valvirio.util.TreeUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * This panel represents a vendor including their summary information, 
 * contacts and a history of transactions against the vendor.
 * 
 * @see InventoryDelegates
 * @see InventoryUtilities
 * @see VendorContactDetail
 */
public class VendorPanel extends PPanel implements FunctionSet, StateEditable {

	/**
	 * Record that every vendor field on this panel is bound to; storeState also uses it as the
	 * Hashtable key for its status.
	 */
	protected PVendor vendorData;
	/**
	 * Undo snapshot opened by edit(); it stays null until edit() runs, and cancel() calls it
	 * without a null check.
	 */
	protected StateEdit edit;		
	
	/**
	 * These input fields are filled in lazily by the getters of this class and of its inner panels
	 * during init, and setEnabled, storeState and restoreState read each of them directly.
	 */
	protected PTextField vendorName;
	protected PTabPane vendorTabs;
	protected PTextField vendorAccount;
	protected PTextArea vendorTerms;
	protected PAddress vendorAddress;
	protected PPhoneNumberExt vendorPhone;
	protected PPhoneNumber vendorFax;
	protected PTextField vendorEmail;
	protected PTextField vendorURL;
	protected PComboBox vendorShipper;
	protected PCheckBox vendorPayPrepay, vendorPayCOD, vendorPayBill;
	protected PNumericTextField vendorCreditLimit;
	protected PTextArea vendorComments;
	protected PScrollPane vendorCommentsScroll;

	/**
	 * Built together with the tab pane; save() checks it for null, while setEnabled and cancel use
	 * it without a check.
	 */
	protected VendorContacts contactsPanel;
	/**
	 * The list and its two scroll panes are declared here but created and replaced by
	 * VendorContacts.
	 */
	protected PList contacts;
	protected PScrollPane contactsScroll, contactDetailScroll;
	/**
	 * Tree position of this vendor's node, used to remove it on delete or an undone insert and to
	 * find the parent node for insert().
	 */
	protected VerifiedPath path;
	protected VendorPOInfo vendorPOInfo;

	/*
	 * Constructor, requires a vendor and a path reference
	 */
	public VendorPanel(PVendor data, VerifiedPath p) {
		// The vendor must be non-null, since it is dereferenced right after init. init has to run
		// before edit() or setEnabled(false), because both touch fields that only init creates. A
		// new vendor opens ready for input with an undo snapshot already taken; an existing one
		// opens locked.
		vendorData = data;
		this.path = p;
		setLayout(new GridBagLayout());
		init();
		if(vendorData.isNew()) {
			edit();
		} else {
			setEnabled(false);
		}
	} 
	/*
	 * Layout the panels sub-elements
	 */
	protected void init() {
		
		PLabel nameLabel = new PLabel();
		nameLabel.setText(PTranslationState.translateText("vendor_name"));
		PLabel noLabel = new PLabel();
		noLabel.setText(PTranslationState.translateText("vendor_number"));
		
		// Only the name field sits outside the tabs; the remaining vendor inputs are created when
		// getVendorTabPane builds its tab panels.
		G.makeComponent(this, G.vert(11),	0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	
		G.makeComponent(this, G.horz(11),	0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, nameLabel,		1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	
		G.makeComponent(this, G.horz(11),	2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	
		G.makeComponent(this, getVendorNameField(), 		3, 1, 2, 1, .3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.horz(15),	5, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),		1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
		
		G.makeComponent(this, getVendorTabPane(),		1, 4, 5, 1, .5, .5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		
		G.makeComponent(this, G.vert(11),	6, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL); 
		G.makeComponent(this, G.horz(11),	6, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
	}

	protected PTextField getVendorNameField() {
		if(vendorName == null) {
			// Bound to the vendor's "name" key, as each other vendor input is bound to its own
			// key.
			vendorName = new PTextField(vendorData, "name");
		}
		return vendorName;		
	}
	
	
	/*
	 * The tabbed pane contains the primary information about the vendor
	 * spread across info, contacts, vendor history, and comments.
	 */
	protected PTabPane getVendorTabPane() {
		if(vendorTabs == null) {
			// Tabs are added in the order info, contacts, history, comments. Building VendorInfo
			// and VendorComments here is what creates the outer fields they fill, and
			// contactsPanel is kept in a field so setEnabled, cancel and save can reach it. The
			// history tab receives the vendor directly and takes no part in the edit or save logic
			// of this class.
			vendorTabs = new PTabPane();
			vendorTabs.addTab(PTranslationState.translateText("vendor_info"), new PScrollPane(new VendorInfo()));
			contactsPanel = new VendorContacts();
			vendorTabs.addTab(PTranslationState.translateText("vendor_contacts_info"), contactsPanel);
			vendorTabs.addTab(PTranslationState.translateText("vendor_history"), new VendorHistoryPanel(vendorData));
			vendorTabs.addTab(PTranslationState.translateText("vendor_comments"), new VendorComments());
		}
		return vendorTabs;
	}

	/*
	 * @see java.awt.Component#setEnabled(boolean)
	 */
	public void setEnabled(boolean enable) {
		// Also switches the data record itself via setDataEnabled. Address, phone, shipper and
		// check boxes are disabled outright, while text fields only lose editability. Every field
		// must already exist, so this cannot run before init.
		super.setEnabled(enable);
		vendorData.setDataEnabled(enable);
		vendorAddress.setEnabled(enable);
		vendorComments.setEditable(enable);
		vendorCreditLimit.setEditable(enable);
		vendorEmail.setEditable(enable);
		vendorFax.setEditable(enable);
		vendorName.setEditable(enable);
		vendorPayBill.setEnabled(enable);
		vendorPayCOD.setEnabled(enable);
		vendorPayPrepay.setEnabled(enable);
		vendorPhone.setEnabled(enable);
		vendorShipper.setEnabled(enable);
		vendorURL.setEditable(enable);
		vendorAccount.setEditable(enable);
		vendorTerms.setEditable(enable);
		
		
		// Only the add and remove buttons and the open contact detail follow this flag; the
		// contact list itself stays selectable.
		contactsPanel.setEnabled(enable);
	}

	/*
	 * @see StateEditable#restoreState(java.util.Hashtable)
	 */
	public void restoreState(Hashtable<?,?> state) {
		// StateEdit drops entries whose before and after values are equal when it ends, so a
		// missing key means that field did not change, and each null check below skips such a
		// field instead of clearing it. For example, if only the email changed from empty to "x",
		// the table holds just the email key at undo time and every other field is left as it is.
		// The address restores its own entries from the same table first.
		vendorAddress.restoreState(state);
		String cm = (String)state.get(vendorComments);
		if(cm != null) {
			vendorComments.setText(cm);
		}
		// The credit limit comes back as the BigDecimal written by storeState, which is zero when
		// the field was empty.
		BigDecimal cl = (BigDecimal)state.get(vendorCreditLimit);
		if(cl != null) {
			vendorCreditLimit.setBigDecimalValue(cl);
		}
		String em = (String)state.get(vendorEmail);
		if(em != null) {
			vendorEmail.setText(em);
		}
		// The fax is handed back as the same object its field returned during storeState.
		Object fx = state.get(vendorFax);
		if(fx != null) {
			vendorFax.setValue(fx);
		}
		String nm = (String)state.get(vendorName);
		if(nm != null) {
			vendorName.setText(nm);
		}
		Boolean pb = (Boolean)state.get(vendorPayBill);
		if(pb != null) {
			vendorPayBill.setSelected(pb);
		}
		Boolean pc = (Boolean)state.get(vendorPayCOD);
		if(pc != null) {
			vendorPayCOD.setSelected(pc);
		}
		Boolean ppp = (Boolean)state.get(vendorPayPrepay);
		if(ppp != null) {
			vendorPayPrepay.setSelected(ppp);
		}
		// The phone value is read back as a list, the form cast here from the table.
		List<Object> ph = (List<Object>)state.get(vendorPhone);
		if(ph != null) {
			DebugUtilities.debugln("vendor phone restoring is " + ph);
			vendorPhone.setValue(ph);
		}
		// The shipper is restored by selecting the stored item in the combo box.
		Object sh = state.get(vendorShipper);
		if(sh != null) {
			vendorShipper.setSelectedItem(sh);
		}
		String url = (String)state.get(vendorURL);
		if(url != null) {
			vendorURL.setText(url);
		}
		String acct = (String)state.get(vendorAccount);
		if(acct != null) {
			vendorAccount.setText(acct);
		}
		String terms = (String)state.get(vendorTerms);
		if(terms != null) {
			vendorTerms.setText(terms);
		}
		String comm = (String)state.get(vendorComments);
		if(comm != null) {
			vendorComments.setText(comm);
		}
		// The vendor's status string, stored under the vendor object itself as key, is put back so
		// an undone edit also undoes status changes.
		String status = (String)state.get(vendorData);
		if(status != null) {
			vendorData.setStatus(status);
		}
	}
	
	/*
	 * @see StateEditable#storeState(java.util.Hashtable)
	 */
	public void storeState(Hashtable<Object,Object> state) {
		// Each component serves as its own key in the shared table, and the address adds its own
		// entries. Hashtable refuses null values, so an empty credit limit, fax or phone is stored
		// as BigDecimal zero instead.
		vendorAddress.storeState(state);
		state.put(vendorComments, vendorComments.getText());
		// For an empty credit limit, getBigDecimalValue returns null and zero is stored, so if the
		// user then types 500 and cancels, the field is set back to zero rather than left blank.
		if(vendorCreditLimit.getBigDecimalValue() == null)
			state.put(vendorCreditLimit, new BigDecimal(0));
		else
			state.put(vendorCreditLimit, vendorCreditLimit.getBigDecimalValue());
		state.put(vendorEmail, vendorEmail.getText());
		if(vendorFax.getValue() != null)
			state.put(vendorFax, vendorFax.getValue());
		else
			state.put(vendorFax, new BigDecimal(0));
		state.put(vendorName, vendorName.getText());
		// Check box states are boxed so they can sit in the table; restoreState unboxes them into
		// setSelected.
		state.put(vendorPayBill, new Boolean(vendorPayBill.isSelected()));
		state.put(vendorPayCOD, new Boolean(vendorPayCOD.isSelected()));
		state.put(vendorPayPrepay, new Boolean(vendorPayPrepay.isSelected()));
		if(vendorPhone.getValue() != null)
			state.put(vendorPhone, vendorPhone.getValue());
		else
			state.put(vendorPhone, new BigDecimal(0));
		state.put(vendorShipper, vendorShipper.getSelectedItem());
		state.put(vendorURL, vendorURL.getText());
		state.put(vendorAccount, vendorAccount.getText());
		state.put(vendorTerms, vendorTerms.getText());
		state.put(vendorComments, vendorComments.getText());
		// Records the vendor status so restoreState can reset it.
		state.put(vendorData, vendorData.getPDEStatus());
	}

	/**
	 * end() takes the after-snapshot and trims unchanged entries, then undo() writes the remaining
	 * before-values back through restoreState. The panel is then locked. A contact that was added
	 * and never saved is dropped from the list, and a vendor that was itself new is removed from
	 * the tree and the cache through undoInsert.
	 */
	public void cancel() {
		edit.end();
		edit.undo();
		setEnabled(false);
		if(contactsPanel.getSelectedContact() != null) {
			if(contactsPanel.getSelectedContact().isNew()) {
				contactsPanel.undoInsert(contactsPanel.getSelectedContact());
			}
		}
		if(vendorData.isNew()) {
			undoInsert(path.getNode());
		}
	}

	/**
	 * Nothing happens unless the user confirms with Yes. On Yes the vendor is deleted through
	 * InventoryDelegates, then its node is removed from the tree model and the vendor from the
	 * vendor cache, in that order.
	 */
	public void delete() {
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
													PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_vendor"),
													PTranslationState.translateText("confirm_delete"),
													POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);
		if(confirm == POptionPane.YES_OPTION) {
			InventoryDelegates.delete(InventoryDelegates.VENDOR,vendorData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
			InventoryUtilities.removeVendorsCache(vendorData); 
		}
	}

	/**
	 * A null or read-only vendor gives false. Otherwise a new vendor always gives true, and an
	 * existing one only once its data is flagged as changed.
	 */
	public boolean needsSave() {
		if((vendorData != null) && (!vendorData.isReadOnly()) && (vendorData.isNew() || vendorData.isDataChanged())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Creating the StateEdit calls storeState at once, capturing the current field values as the
	 * before-state that cancel() later restores; each call replaces any earlier snapshot.
	 */
	public void edit() {
		edit = new StateEdit(this);
		setEnabled(true);
	}

	public int getFunctionsAllowed() {
		return 0;
	}

	/**
	 * Only PDataTreeNode arguments are handled; anything else is ignored. The surface is cleared
	 * and the vendor held as the node's user object leaves the cache before the node leaves the
	 * tree.
	 */
	public void undoInsert(Object node) {
		if(node instanceof PDataTreeNode) {
			SurfaceUtilities.clear();
			InventoryUtilities.removeVendorsCache((PVendor)((PDataTreeNode)node).getUserObject()); 
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode)node);
		}
	}

	/**
	 * The blank vendor becomes a child of the path element returned by getNthObjFromEndOfPath(2),
	 * which must be a PLabelTreeNode. When a surface object exists, it is pointed at the new
	 * vendor and at the tree node found for it, and only then is the vendor added to the cache;
	 * with no surface object the node is inserted but not cached.
	 */
	public void insert() {
		PVendor newVendor = new PVendor();
		
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newVendor,(PLabelTreeNode)path.getNthObjFromEndOfPath(2) , true);
		SurfaceObject so = SurfaceUtilities.get();
		if(so != null) {
			so.setDataElement(newVendor);
			so.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(), newVendor));
			InventoryUtilities.addVendorCache(newVendor);
		}
		
	}

	/**
	 * Changed contacts are held in a list on PContact rather than on this panel. Each one is
	 * merged into the vendor, deleted ones removed and the rest added or replaced, and the list is
	 * then cleared so the same changes are not applied twice. A null list skips this step.
	 */
	public void save(PTLoadMonitor monitor) {

		if(PContact.getChangedContacts() != null) {
			for(PContact contact : PContact.getChangedContacts()) {
				if(contact.isDeleted()) {
					vendorData.removeContact(contact);
				} else {
					vendorData.addOrReplaceContact(contact);					
				}
			}
			PContact.clearChangedContacts();			
		}
		
		// The vendor is persisted only if it is new or changed, but it is marked unchanged either
		// way so needsSave returns false afterwards.
		if(vendorData.isDataChanged() || vendorData.isNew()) {
			InventoryDelegates.save(InventoryDelegates.VENDOR, vendorData);
		}
		
		vendorData.setDataUnchanged();
		// edit is null for a panel never put into edit mode, so ending the snapshot is guarded
		// here, unlike in cancel().
		if(edit != null) {
			edit.end();
		}
		
		// The contact list is rebuilt from the vendor's merged contacts, then the panel is locked
		// and the monitor signalled last.
		if(contactsPanel != null) {
			contactsPanel.resetContactModel();
		}
		
		setEnabled(false);
		monitor.greenLight();
	}

	/*
	 * 
	 * Inner class for Vendor Info tab
	 * 
	 */
	protected class VendorInfo extends PPanel {
		
		/*
		 * Constructor
		 */
		public VendorInfo() {
			// Building this tab creates the address, phone, fax, email and web fields and, through
			// the purchase-order box, the shipper, payment, credit, account and terms fields, all
			// stored in VendorPanel's fields.
			setLayout(new GridBagLayout());
			init();
		}
		/*
		 * Layout subcomponents
		 */
		protected void init() {
			
			PLabel addressLabel = new PLabel();
			addressLabel.setText(PTranslationState.translateText("vendor_address"));
			PLabel phoneLabel = new PLabel();
			phoneLabel.setText(PTranslationState.translateText("vendor_phone"));
			PLabel faxLabel = new PLabel();
			faxLabel.setText(PTranslationState.translateText("vendor_fax"));
			PLabel emailLabel = new PLabel();
			emailLabel.setText(PTranslationState.translateText("vendor_email"));
			PLabel urlLabel = new PLabel();
			urlLabel.setText(PTranslationState.translateText("vendor_web"));
		
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 

			G.makeComponent(this, G.horz(11),	0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, addressLabel, 		1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	
			G.makeComponent(this, G.horz(11),	2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getVendorAddress(),	3, 1, 1, 7, .2, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			G.makeComponent(this, G.horz(11),	4, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, phoneLabel, 			5, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);				
			G.makeComponent(this, G.horz(11),	6, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getVendorPhoneField(),7, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(11),	 4, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, faxLabel, 				5, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);				
			G.makeComponent(this, G.horz(11),	6, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getVendorFaxField(),	7, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(11),	 4, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, emailLabel, 			5, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);				
			G.makeComponent(this, G.horz(11),	6, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getVendorEmailField(),7, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(11),	 4, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, urlLabel, 			5, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);				
			G.makeComponent(this, G.horz(11),	6, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getVendorURLField(),	7, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			G.makeComponent(this, G.vert(11),	 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, getPOInfoPanel(),	1, 9, 7, 1, .2, .2, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
					
			G.makeComponent(this, G.vert(11),	8, 10, 1, 1, 0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(this, G.horz(11),	8, 10, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			
			this.setPreferredSizeToPercentDefault(.75);
		}
		/*
		 * Retrieve the address subcomponent
		 */
		protected PAddress getVendorAddress() {
			if(vendorAddress == null) {
				// The address editor works on the vendor's address object rather than on the
				// vendor itself, and stores and restores its own undo entries.
				vendorAddress = new PAddress(vendorData.getVendorAddress());
			}
			return vendorAddress; 
		}
		/*
		 * Retrieve the phone number subcomponent
		 */
		protected PPhoneNumberExt getVendorPhoneField() {
			if(vendorPhone == null) {
				// The four keys split the number into area code, exchange, line and extension, so
				// each part is read from and written to the vendor separately.
				vendorPhone = new PPhoneNumberExt(vendorData, "phone_area_code", "phone_exchange", "phone_line", "phone_extension");
				vendorPhone.setToolTipText(PTranslationState.translateText("vendor_phone_number"));
			}
			return vendorPhone;
		}
		/*
		 * Retrieve the fax number subcomponent
		 */
		protected PPhoneNumber getVendorFaxField() {
			if(vendorFax == null) {
				// Unlike the phone, the fax has no extension and is obtained through the
				// getInstance factory with three keys.
				vendorFax = PPhoneNumber.getInstance(vendorData, "fax_area_code", "fax_exchange", "fax_line");
				vendorFax.setToolTipText(PTranslationState.translateText("vendor_fax_number"));
			}
			return vendorFax;
		}
		/*
		 * Retrieve the email subcomponent
		 */
		protected PTextField getVendorEmailField() {
			if(vendorEmail == null) {
				vendorEmail = new PTextField(vendorData, "email");
				vendorEmail.setToolTipText(PTranslationState.translateText("email"));
			}
			return vendorEmail;
		}
		/*
		 * Retrieve the url subcomponent
		 */
		protected PTextField getVendorURLField() {
			if(vendorURL == null) {
				vendorURL = new PTextField(vendorData, "web_address");
				vendorURL.setToolTipText(PTranslationState.translateText("website_address"));
			}
			return vendorURL;
		}
		
		/**
		 * Created once and framed with a titled etched border; its own init creates the
		 * purchase-order fields.
		 */
		protected PPanel getPOInfoPanel() {
			if(vendorPOInfo == null) {
				vendorPOInfo = new VendorPOInfo();
				Border border = BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), PTranslationState.translateText("vendor_po_info"));
				vendorPOInfo.setBorder(border);
			}
			return vendorPOInfo;
		}

		
	}

	protected class VendorPOInfo extends PPanel {
		
		/**
		 * Groups the purchase-order settings; each input is bound to the vendor and stored in an
		 * outer panel field so setEnabled and the undo snapshot reach it.
		 */
		public VendorPOInfo() {
			setLayout(new GridBagLayout());
			init();
		}
		
		protected void init() {
			PLabel shipperLabel = new PLabel();
			shipperLabel.setText(PTranslationState.translateText("vendor_shipper"));
			PLabel billLabel = new PLabel();
			billLabel.setText(PTranslationState.translateText("vendor_po_bill"));
			PLabel creditLabel = new PLabel();
			creditLabel.setText(PTranslationState.translateText("vendor_po_credit_limit"));
			PLabel acctLabel = new PLabel();
			acctLabel.setText(PTranslationState.translateText("vendor_account"));
			PLabel termsLabel = new PLabel();
			termsLabel.setText(PTranslationState.translateText("vendor_terms"));

			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, shipperLabel, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getShipperCombo(), 3, 1, 5, 1, .2, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			G.makeComponent(this, G.vert(11),	1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, billLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getPOPayPrepayCheckBox(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.horz(3), 4, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getPOPayCODCheckBox(), 5, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.horz(3), 6, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getPOPayBillCheckBox(), 7, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, creditLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getPOCreditLimit(), 3, 5, 5, 1, .2, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			G.makeComponent(this, G.vert(11),	1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, acctLabel, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getVendorAccount(), 3, 7, 5, 1, .2, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			G.makeComponent(this, G.vert(11),	1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, termsLabel, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getVendorTerms(), 3, 9, 5, 1, .2, .2, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

			G.makeComponent(this, G.vert(11), 8, 10, 1, 1, 0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(this, G.horz(11), 8, 10, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		}

		protected PComboBox getShipperCombo() {
			if(vendorShipper == null) {
				// Choices come from InventoryUtilities.getShippers(), and the selection is bound
				// to the vendor's "shipper_id" key.
				vendorShipper = PComboBox.create(InventoryUtilities.getShippers(), vendorData, "shipper_id", 1);
				vendorShipper.setToolTipText(PTranslationState.translateText("vendors_primary_shipping_method"));
			}
			return vendorShipper;
		}

		protected PCheckBox getPOPayPrepayCheckBox() {
			if(vendorPayPrepay == null) {
				// The three payment check boxes are independent, each bound to its own key, so any
				// mix of prepay, COD and bill may be selected.
				vendorPayPrepay = new PCheckBox(vendorData, "prepay");
				vendorPayPrepay.setText(PTranslationState.translateText("vendor_prepay"));
				vendorPayPrepay.setToolTipText(PTranslationState.translateText("vendor_requires_prepayment"));
			}
			return vendorPayPrepay;
		}

		protected PCheckBox getPOPayCODCheckBox() {
			if(vendorPayCOD == null) {
				vendorPayCOD = new PCheckBox(vendorData, "cod");
				vendorPayCOD.setText(PTranslationState.translateText("vendor_cod"));
				vendorPayCOD.setToolTipText(PTranslationState.translateText("vendor_allows_cod_payments"));
			}
			return vendorPayCOD;
		}

		protected PCheckBox getPOPayBillCheckBox() {
			if(vendorPayBill == null) {
				vendorPayBill = new PCheckBox(vendorData, "bill");
				vendorPayBill.setText(PTranslationState.translateText("vendor_bill"));
				vendorPayBill.setToolTipText(PTranslationState.translateText("vendor_allows_bill_to_payments"));
			}
			return vendorPayBill;
		}

		protected PNumericTextField getPOCreditLimit() {
			if(vendorCreditLimit == null) {
				// The numeric field exposes its value as a BigDecimal, which storeState and
				// restoreState rely on.
				vendorCreditLimit = new PNumericTextField(vendorData, "credit_limit", true);
				vendorCreditLimit.setToolTipText(PTranslationState.translateText("credit_limit"));
			}
			return vendorCreditLimit;
		}

		protected PTextField getVendorAccount() {
			if(vendorAccount == null) {
				vendorAccount = new PTextField(vendorData, "vendor_account");
			}
			return vendorAccount;
		}

		/**
		 * Only the text area is cached; the scroll pane is new on each call, and init calls this
		 * once.
		 */
		protected PScrollPane getVendorTerms() {
			if(vendorTerms == null) {
				vendorTerms = new PTextArea(vendorData, "vendor_terms");
				vendorTerms.setRows(3);
				vendorTerms.setColumns(60);
			}
			return new PScrollPane(vendorTerms);
		}

	}

	/*
	 * 
	 * Inner class for Vendor Contacts tab
	 * 
	 * @see StateEditable
	 */
	protected class VendorContacts extends PPanel implements StateEditable {
		
		/**
		 * Detail editor for the contact last selected; null until a selection is made and again
		 * after a delete or an undone insert.
		 */
		protected VendorContactDetail selectedContactPanel;
		protected PContact selectedContact;
		/**
		 * Backing model of the contacts list; it is replaced rather than edited in place whenever
		 * contacts are removed.
		 */
		protected DefaultListModel contactModel;
		protected PButton addContact, rmvContact;

		/*
		 * Constructor
		 */
		public VendorContacts() {
			// Pairs a list of the vendor's contacts with a detail panel for the selected one; add
			// and remove stay disabled until the outer panel enables this tab.
			setLayout(new GridBagLayout());
			init();
		}
		/*
		 * Layout the sub-elements
		 */
		protected void init() {
			
			G.makeComponent(this, G.vert(11),		0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	
			G.makeComponent(this, G.horz(11),		0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, getAddContactButton(),  1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),		2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, getDelContactButton(),	3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);		
			G.makeComponent(this, G.horz(11),	4, 1, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			
			G.makeComponent(this, G.vert(11),		0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);		
			
			G.makeComponent(this, getContactListScroll(), 1, 3, 4, 1, .1, .5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
			
			G.makeComponent(this, G.horz(11),		 5, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, getContactDetailScroll(), 6, 3, 1, 1, .5, .5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
			
			G.makeComponent(this, G.vert(11),	 7, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
			G.makeComponent(this, G.horz(11),	 7, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		}
		
		private PButton getAddContactButton() {
			if(addContact == null) {
				addContact = new PButton();
				// Starts disabled so contacts cannot be added before the vendor enters edit mode.
				addContact.setEnabled(false);
				addContact.setMnemonic('A');
				addContact.setToolTipText(PTranslationState.translateText("add_contact"));
				// A missing icon shows up as a NullPointerException that is only logged; the
				// button still works without an image.
				try {
					Image image = ImageUtilities.blockingLoad("/images/Add16.gif");
					addContact.setIcon(new ImageIcon(image));
				} catch (NullPointerException np) {
					DebugUtilities.warnln("icon image /images/Add16.gif not found ");
				}
				addContact.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						// This resolves to VendorContacts.insert, not the outer panel's insert,
						// because the nearest enclosing class that declares the method wins.
						insert();
					}
				});
			}
			return addContact;
		}
		
		private PButton getDelContactButton() {
			if(rmvContact == null) {
				rmvContact = new PButton();
				rmvContact.setEnabled(false);
				rmvContact.setMnemonic('D');
				rmvContact.setToolTipText(PTranslationState.translateText("del_contact"));
				try {
					Image image = ImageUtilities.blockingLoad("/images/Delete16.gif");
					rmvContact.setIcon(new ImageIcon(image));
				} catch (NullPointerException np) {
					DebugUtilities.warnln("icon image /images/Delete16.gif not found ");
				}
				rmvContact.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						// Likewise calls VendorContacts.delete, which removes a contact, not the
						// vendor.
						delete();
					}
				});
			}
			return rmvContact;
		}
		
		
		
		private PScrollPane getContactListScroll() {
			if(contacts == null) {
				contacts = new PList();
				contacts.setModel(getContactModel());
				// Each new selection builds a fresh detail panel for that contact and shows it.
				// When the selection is cleared, as happens when the model is replaced,
				// selectedContact becomes null while the previous detail panel stays in place.
				contacts.addListSelectionListener(new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent ev) {
						selectedContact = (PContact)contacts.getSelectedValue();
						if(selectedContact != null) {
							selectedContactPanel = new VendorContactDetail(selectedContact);	
							getContactDetailScroll().setViewportView(selectedContactPanel);
						}
					}
				});
			}
			if(contactsScroll == null) {
				// The scroll pane is created once around the list and keeps it even when the model
				// is later swapped.
				contactsScroll = new PScrollPane(contacts);
			}
			return contactsScroll;
		}
		
		/**
		 * Does nothing if the model was never built; otherwise rebuilds it from the vendor's
		 * current contacts, so after save() the merged contacts appear and removed ones vanish.
		 */
		public void resetContactModel() {
			if(contactModel != null) {
				contactModel = new DefaultListModel();
				for(PContact cont : vendorData.getContacts()) {
					contactModel.addElement(cont);
				}
				if(contacts != null) {
					contacts.setModel(contactModel);
				}
			}
		}
		
		/**
		 * Built once from the vendor's contacts as they stand at the first call.
		 */
		private DefaultListModel getContactModel() {
			if(contactModel == null) {
				contactModel = new DefaultListModel();
				for(PContact cont : vendorData.getContacts()) {
					contactModel.addElement(cont);
				}
			}
			return contactModel;
		}

		protected PScrollPane getContactDetailScroll() {
			if(contactDetailScroll == null) {
				contactDetailScroll = new PScrollPane();
				contactDetailScroll.setHorizontalScrollBarPolicy(PScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			}
			return contactDetailScroll;
		}
		/*
		 * @see java.awt.Component#setEnabled(boolean)
		 */
		public void setEnabled(boolean enable) {
			// Requires init to have created both buttons; only they and the current detail panel
			// change state.
			addContact.setEnabled(enable);
			rmvContact.setEnabled(enable);
			if(selectedContactPanel != null) {
				selectedContactPanel.setEnabled(enable);
			}
		}
		/*
		 * @see StateEditable#restoreState(java.util.Hashtable)
		 */
		public void restoreState(Hashtable<?,?> state) {
			// Undo for contacts covers only the detail panel currently open; with none selected,
			// nothing is restored here or stored below.
			if(selectedContactPanel != null) {
				selectedContactPanel.restoreState(state);
			}
		}
		/*
		 * @see StateEditable#storeState(java.util.Hashtable)
		 */
		public void storeState(Hashtable<Object,Object> state) {
			if(selectedContactPanel != null) {
				selectedContactPanel.storeState(state);
			}
		}
		
		public PContact getSelectedContact() {
			return selectedContact;
		}
		
		/**
		 * Locks the open detail panel and, if its contact was newly added, removes it again
		 * through undoInsert.
		 */
		public void cancel() {
			if(selectedContact != null) {
				selectedContactPanel.setEnabled(false);
				if(selectedContact != null) {
					if(selectedContact.isNew()) {
						undoInsert(selectedContact);
					}
				}
			}
		}
		
		/**
		 * Acts only on the selected list entry and only after the user confirms. The contact is
		 * flagged deleted and removed from the vendor, the outer panel is registered with
		 * SurfaceUtilities, and the list is rebuilt without any contact marked deleted.
		 */
		public void delete() {
			PContact contact = (PContact)contacts.getSelectedValue();
			if(contact != null) {
				int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
						PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_contact"),
						PTranslationState.translateText("confirm_delete"),
						POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);
				if(confirm == POptionPane.YES_OPTION) {
					contact.setDataDeleted();
					SurfaceUtilities.set(VendorPanel.this);
					vendorData.removeContact(contact);
					// With contacts A, B and C where B was just flagged deleted, the new model
					// holds A and C in their old order.
					DefaultListModel newModel = new DefaultListModel();
					PContact cont;
					for(int i=0;i<contactModel.getSize();i++) {
						cont = (PContact)contactModel.getElementAt(i);
						if(!cont.isDeleted()) {
							newModel.addElement(cont);
						}
					}
					contacts.setModel(newModel);
					contactModel = newModel;
					// The detail view is emptied and both selection fields cleared, so no later
					// cancel or store acts on the removed contact.
					contactDetailScroll.setViewportView(new PPanel());
					selectedContactPanel = null;
					selectedContact = null;
				}
			}			
		}
		
		/**
		 * Takes the contact off PContact's changed list so save() will not add it, then rebuilds
		 * the list without it; arguments that are not contacts are ignored.
		 */
		public void undoInsert(Object node) {
			if(node instanceof PContact) {
				PContact.removeFromChangedContacts((PContact)node);
				DefaultListModel newModel = new DefaultListModel();
				PContact cont;
				for(int i=0;i<contactModel.getSize();i++) {
					cont = (PContact)contactModel.getElementAt(i);
					// Both checks apply and the match is by identity: undoing a new contact D from
					// A, B, D yields A, B, and any contact already flagged deleted is left out
					// too.
					if(!cont.isDeleted() && cont != node) {
						newModel.addElement(cont);
					}
				}
				contacts.setModel(newModel);
				contactModel = newModel;
				contactDetailScroll.setViewportView(new PPanel());
				selectedContactPanel = null;
				selectedContact = null;
			}
		}
		
		/**
		 * The new contact goes into the list only, not into the vendor. Selecting it fires the
		 * selection listener, which builds and shows its detail panel, and the list scrolls to it.
		 */
		public void insert() {
			selectedContact = new PContact();
			contactModel.addElement(selectedContact);
			contacts.setSelectedValue(selectedContact, true);
		}
		
		/**
		 * True whenever the list on PContact holds at least one contact; the list is not filtered
		 * by vendor, and an absent or empty list gives false.
		 */
		public boolean needsSave() {
			if(PContact.getChangedContacts() != null && PContact.getChangedContacts().size() > 0) {
				return true;
			}
			return false;
		}


	}

	/*
	 * 
	 * Inner class for Vendor Contact Details
	 * 
	 */
	protected class VendorContactDetail extends PPanel {
		private PContact contactData;
		private PTextField contactName;
		private PTextField contactTitle;
		private PTextField contactEmail;
		private PPhoneNumberExt
		contactPhone,
		mobilePhone,
		altPhone;
		private PPhoneNumber contactFax;

		/*
		 * Constructor
		 */
		public VendorContactDetail(PContact data) {
			// Editors for one contact, built fresh for every selection. Its enabled state follows
			// whether the vendor is read-only, not whether the outer panel is in edit mode.
			contactData = data;
			setLayout(new GridBagLayout());
			init();
			this.setEnabled(!vendorData.isReadOnly());
		}
		/*
		 * Layout the elements
		 */
		protected void init() {

			PLabel nameLabel = new PLabel();
			nameLabel.setText(PTranslationState.translateText("vendor_contact_name"));
			PLabel titleLabel = new PLabel();
			titleLabel.setText(PTranslationState.translateText("vendor_contact_title"));
			PLabel phoneLabel = new PLabel();
			phoneLabel.setText(PTranslationState.translateText("vendor_contact_phone"));
			PLabel mobilePhoneLabel = new PLabel();
			mobilePhoneLabel.setText(PTranslationState.translateText("vendor_mobile_phone"));
			PLabel altPhoneLabel = new PLabel();
			altPhoneLabel.setText(PTranslationState.translateText("vendor_alt_phone"));
			PLabel faxLabel = new PLabel();
			faxLabel.setText(PTranslationState.translateText("vendor_contact_fax"));
			PLabel emailLabel = new PLabel();
			emailLabel.setText(PTranslationState.translateText("vendor_contact_email"));

			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
			G.makeComponent(this, G.horz(11),	0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, nameLabel, 	1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),	2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getContactNameField(), 3, 1, 1, 1, .3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, titleLabel, 	1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),	2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getContactTitleField(),3, 3, 1, 1, .3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, phoneLabel, 	1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),	2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getContactPhoneField(),		3, 5, 1, 1, .2, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, mobilePhoneLabel, 	1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),	2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getMobilePhoneField(),		3, 7, 1, 1, .2, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, altPhoneLabel, 	1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),	2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getAltPhoneField(), 		3, 9, 1, 1, .2, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, faxLabel, 	1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),	2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getContactFaxField(),		3, 11, 1, 1, .2, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, emailLabel, 	1, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),	2, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getContactEmailField(),		3, 13, 1, 1, .3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);


			G.makeComponent(this, G.vert(11), 4, 14, 1, 1, 0, .3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(this, G.horz(11), 4, 14, 1, 1, .3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		}

		public PTextField getContactNameField() {
			if(contactName == null) {
				contactName = new PTextField(contactData, "name");
			}
			return contactName;
		}

		public PTextField getContactTitleField() {
			if(contactTitle == null) {
				contactTitle = new PTextField(contactData, "title");
			}
			return contactTitle;
		}

		public PTextField getContactEmailField() {
			if(contactEmail == null) {
				contactEmail = new PTextField(contactData, "email");
			}
			return contactEmail;
		}

		public PPhoneNumberExt getContactPhoneField() {
			if(contactPhone == null) {
				contactPhone = new PPhoneNumberExt(contactData, "phone_area_code", "phone_exchange", "phone_line", "phone_extension");
			}
			return contactPhone;
		}

		public PPhoneNumberExt getMobilePhoneField() {
			if(mobilePhone == null) {
				mobilePhone = new PPhoneNumberExt(contactData, "mobile_phone_area_code",
						"mobile_phone_exchange",
						"mobile_phone_line",
						"mobile_phone_extension");
			}
			return mobilePhone;
		}

		public PPhoneNumberExt getAltPhoneField() {
			if(altPhone == null) {
				altPhone = new PPhoneNumberExt(contactData, "alt_phone_area_code",
						"alt_phone_exchange",
						"alt_phone_line",
						"alt_phone_extension");
			}
			return altPhone;
		}
		public PPhoneNumber getContactFaxField() {
			if(contactFax == null) {
				contactFax = PPhoneNumber.getInstance(contactData, "fax_area_code", "fax_exchange", "fax_line");
			}
			return contactFax;
		}
		/*
		 * @see java.awt.Component#setEnabled(boolean)
		 */
		public void setEnabled(boolean enable) {
			// Returns without change while contactData is null, for example if this runs before
			// the constructor assigns it; otherwise every field created by init must exist.
			if(contactData == null) {
				return;
			} 
			// Also switches the contact record itself; phone fields are disabled outright while
			// text fields only lose editability.
			contactData.setDataEnabled(enable);
			contactEmail.setEditable(enable);
			contactFax.setEditable(enable);
			contactName.setEditable(enable);
			contactPhone.setEnabled(enable);
			mobilePhone.setEnabled(enable);
			altPhone.setEnabled(enable);
			contactTitle.setEditable(enable);
		}

		public void restoreState(Hashtable<?,?> state) {
			// Same rule as the vendor panel: a key missing after StateEdit trims unchanged entries
			// marks an unchanged field and is skipped.
			String em = (String)state.get(contactEmail);
			if(em != null) {
				contactEmail.setText(em);
			}
			Object fx = state.get(contactFax);
			if(fx != null) {
				contactFax.setValue(fx);
			}
			String nm = (String)state.get(contactName);
			if(nm != null) {
				contactName.setText(nm);
			}
			// The three phone numbers are read back as lists cast from the table.
			List<Object> ph = (List<Object>)state.get(contactPhone);
			if(ph != null) {
				contactPhone.setValue(ph);
			}
			
			List<Object> ph2 = (List<Object>)state.get(mobilePhone);
			if(ph2 != null) {
				mobilePhone.setValue(ph2);
			}
			List<Object> ph3 = (List<Object>)state.get(altPhone);
			if(ph3 != null) {
				altPhone.setValue(ph3);
			}
			
			String ti = (String)state.get(contactTitle);
			if(ti != null) {
				contactTitle.setText(ti);
			}
			// Restores the contact's status, stored under the contact object itself as key.
			String status = (String)state.get(contactData);
			if(status != null) {
				contactData.setStatus(status);
			}
		}
		
		public void storeState(Hashtable<Object,Object> state) {
			// Only the fax has a zero fallback for an empty value; the three phone values are put
			// as their fields return them.
			state.put(contactEmail, contactEmail.getText());
			if(contactFax.getValue() != null) {
				state.put(contactFax, contactFax.getValue());
			} else {
				state.put(contactFax, new BigDecimal(0));
			}
			state.put(contactName, contactName.getText());
			state.put(contactPhone, contactPhone.getValue());
			state.put(mobilePhone, mobilePhone.getValue());
			state.put(altPhone, altPhone.getValue());
			state.put(contactTitle, contactTitle.getText());
			state.put(contactData, contactData.getPDEStatus());
		}
	}
	/*
	 * 
	 * Inner class for Comments tab
	 * 
	 */
	protected class VendorComments extends PPanel {
		/*
		 * Constructor
		 */
		public VendorComments() {
			// Holds a single text area bound to the vendor's "comments" key.
			setLayout(new GridBagLayout());
			init();
		}
		/*
		 * Layout the elements
		 */
		protected void init() {

			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
			G.makeComponent(this, G.horz(11),	0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, getVendorComments(), 1, 1, 1, 1, .5, .5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
			G.makeComponent(this, G.vert(11),			 2, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),			 2, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		}
		/*
		 * Retrieve the comments subcomponent
		 */
		protected PScrollPane getVendorComments() {
			if(vendorComments == null) {
				// Ten rows by seventy columns set the area's preferred size; the area and its
				// scroll pane are each created once and kept in the outer panel's fields.
				vendorComments = new PTextArea(vendorData,"comments");
				vendorComments.setRows(10);
				vendorComments.setColumns(70);
				vendorComments.setToolTipText(PTranslationState.translateText("vendor_notes_and_comments"));
			}
			if(vendorCommentsScroll == null) {
				vendorCommentsScroll = new PScrollPane(vendorComments);
			}
			return vendorCommentsScroll;
		}

	}

}

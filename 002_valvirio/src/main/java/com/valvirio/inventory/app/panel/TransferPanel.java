/*
 * Builds and validates a Swing form for one inventory transfer record (transferData) tied to one
 * inventory item (invData). The constructor checks the transfer kind in a fixed order
 * (purchase-order/company move, return, loan, repair) and runs the matching init method. That
 * method lays out only the widgets its kind needs and sets the status later read through
 * getMasterStatus. Each widget is created lazily by its getter and bound to a field of
 * transferData or its contact, so several layouts can share one getter. The constructor's closing
 * setEnabled call decides whether the record can be edited; storeState/restoreState snapshot the
 * widgets for undo, and getErrors then getMasterItems are used to check and produce the inventory
 * updates.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.data.PUser;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PContact;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.data.PTransfer;
import com.valvirio.inventory.data.PTransferReason;
import com.valvirio.inventory.sql.MasterSQLCondition;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPhoneNumber;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import javax.swing.undo.StateEditable;

/**
 * Implements StateEditable so an undo step can capture the panel's widget values and
 * transferData's status in a Hashtable and put them back later.
 */
public class TransferPanel extends PPanel implements StateEditable {

	/**
	 * The four company/location combos are created disabled and setEnabled never touches them, so
	 * source and destination are shown but cannot be changed here.
	 */
	protected PComboBox	oldCompanyCombo;
	protected PComboBox	oldLocationCombo;
	protected PComboBox	newCompanyCombo;
	protected PComboBox	newLocationCombo;
	
	/**
	 * Contact, address, comments, due date and reason widgets exist only if the chosen init method
	 * asked for them; fields not used by the layout stay null, which is why setEnabled, storeState
	 * and restoreState null-check each one.
	 */
	protected PTextField	contactName;
	protected PPhoneNumber	contactPhone;
	protected PAddress		addressPanel;
	protected PTextArea		comments;
	protected PDateChooser	dueDate;
	protected PComboBox		transferReason;
	
	/**
	 * Holds the quantity for non-serialized items; it is created on first use by
	 * getTransferQtyField, which getMasterItems calls.
	 */
	protected PNumericTextField	transferQty;
	
	/**
	 * The record every bound widget reads and writes; its kind checks choose the layout, and its
	 * status is part of the undo snapshot.
	 */
	protected PTransfer			transferData;
	/**
	 * Supplies the catalog item (for the serialized check) and the current unit quantity that caps
	 * the transfer quantity.
	 */
	protected PInventoryMaster	invData;
	
	protected List<PInventoryMaster>		masterItems;		// list of master items if needed
	/**
	 * Set only by the constructor branch that matches the transfer kind; it stays null if none of
	 * the four kind checks is true.
	 */
	protected Integer						masterStatus;

	public TransferPanel(PTransfer data, PInventoryMaster inv){
		transferData = data;
		invData = inv;
		
		setLayout(new GridBagLayout());
		
		// Any exception from the kind checks or layout code is printed and swallowed, so the panel
		// can come back partly built rather than failing to construct.
		try{
			// The checks run in this order and only the first true one builds a layout; for
			// example, a record that is both a PO transfer and a loan gets the company layout and
			// STATUS_IN_TRANSIT.
			if(transferData.isPOTransfer()){
				masterStatus = MasterValue.STATUS_IN_TRANSIT;
				initCompany();
				
			}else if(transferData.isReturned()){
				masterStatus = MasterValue.STATUS_RETURNED;
				initReturn();
				
			}else if(transferData.isLoanedOut()){
				masterStatus = MasterValue.STATUS_LOANER;
				initLoan();
				
			}else if(transferData.isSentToRepair()){
				masterStatus = MasterValue.STATUS_REPAIR;
				initRepair();
			}
			
			// Runs after the layout is built so it reaches the widgets just created: a new
			// transfer can be edited, while an existing one is shown read-only.
			if(transferData.isNew()){
				setEnabled(true);
			}else{
				setEnabled(false);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Lays out the company-to-company form: source and destination company/location, reason, who
	 * made the transfer, and comments.
	 */
	protected void initCompany(){
		// Starts with an empty list so getErrors and getMasterItems have a list to iterate even
		// when no items are added.
		masterItems = new ArrayList<PInventoryMaster>();
		
		PLabel oldCoLbl = new PLabel();
		oldCoLbl.setText( "transfer_company_from" );
		PLabel oldLocaLbl = new PLabel();
		oldLocaLbl.setText( "transfer_location_from" );
		PLabel newCoLbl = new PLabel();
		newCoLbl.setText( "transfer_company_to" );
		PLabel newLocaLbl = new PLabel();
		newLocaLbl.setText( "transfer_location_to" );
		PLabel title = new PLabel();
		title.setText( "transfer_inventory_company_location" );
		PLabel commLbl = new PLabel();
		commLbl.setText( "comments" );
		PLabel reasonLbl = new PLabel();
		reasonLbl.setText( "transfer_reason" );

		PLabel qtyLbl = new PLabel();
		qtyLbl.setText( "quantity_to_transfer" );
		
		PLabel xferByLbl = new PLabel();
		xferByLbl.setText( "Transfered By", false);
		PLabel xferByNameLbl = new PLabel();
		
		// The name shown comes from the record's last updater; if the id is null, zero or
		// negative, or no user is found, the name label stays blank.
		Integer userId = transferData.getTransferValue().getUpdatedBy();
		if(userId != null && userId > 0){
			PUser usr = SecurityUtilities.getUser(userId, true);
			if(usr != null){
				xferByNameLbl.setText(usr.toString());
			}
		}
		
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		// Title spans four columns; rows in between alternate with vert(11) entries, and the row
		// values climb by two for each labelled field.
		G.makeComponent(this, title, 1, 1, 4, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, oldCoLbl, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getOldCompanyCombo(), 3, 3, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, oldLocaLbl, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getOldLocationCombo(), 3, 5, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, newCoLbl, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getNewCompanyCombo(), 3, 7, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, newLocaLbl, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getNewLocationCombo(), 3, 9, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, reasonLbl, 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getTransferReasonCombo(), 3, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, xferByLbl, 1, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, xferByNameLbl, 3, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, commLbl, 1, 15, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// Comments go inside a scroll pane spanning three columns, with a small horizontal weight
		// so the area widens with the panel.
		G.makeComponent(this, new PScrollPane(getCommentsField()), 1, 17, 3, 1, .10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		// The final row-18 entries carry the only vertical weight and a larger horizontal weight,
		// so they take up spare space and keep the fields anchored at the top left.
		G.makeComponent(this, G.vert(11), 4, 18, 1, 1, 0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 4, 18, 1, 1, .3, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}
	
	/**
	 * Lays out the return form: it has only destination company/location, reason, returned-by and
	 * comments, with no source fields.
	 */
	protected void initReturn(){
		// Given an empty list for the same reason as initCompany, so the serialized check and
		// getMasterItems can run for returns.
		masterItems = new ArrayList<PInventoryMaster>();
		
		PLabel newCoLbl = new PLabel();
		newCoLbl.setText( "return_company_to" );
		PLabel newLocaLbl = new PLabel();
		newLocaLbl.setText( "return_location_to" );
		PLabel title = new PLabel();
		title.setText( "transfer_inventory_return" );
		PLabel commLbl = new PLabel();
		commLbl.setText( "comments" );
		PLabel reasonLbl = new PLabel();
		reasonLbl.setText( "return_reason" );

		PLabel qtyLbl = new PLabel();
		qtyLbl.setText( "quantity_to_transfer" );
		
		PLabel xferByLbl = new PLabel();
		xferByLbl.setText( "return_by" );
		PLabel xferByNameLbl = new PLabel();
		
		// Same updater lookup as initCompany; the label text is set only when a positive id maps
		// to a user.
		Integer userId = transferData.getTransferValue().getUpdatedBy();
		if(userId != null && userId > 0){
			PUser usr = SecurityUtilities.getUser(userId, true);
			if(usr != null){
				xferByNameLbl.setText(usr.toString(), false);
			}
		}
		
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, title, 1, 1, 4, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		// Row values jump from 2 to 7 so the destination fields sit on the same row numbers as in
		// initCompany; rows 3 to 6 are left empty.
		G.makeComponent(this, newCoLbl, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getNewCompanyCombo(), 3, 7, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, newLocaLbl, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getNewLocationCombo(), 3, 9, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, reasonLbl, 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getTransferReasonCombo(), 3, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, xferByLbl, 1, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, xferByNameLbl, 3, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, commLbl, 1, 15, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, new PScrollPane(getCommentsField()), 1, 17, 3, 1, .10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), 4, 18, 1, 1, 0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 4, 18, 1, 1, .3, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}
	
	/**
	 * Lays out the loan form: reason, customer name and phone, address, due date and comments;
	 * masterItems is not set here, so it stays null for loans.
	 */
	protected void initLoan(){
		PLabel title = new PLabel();
		title.setText( "transfer_inventory_to_loan" );
		PLabel custNmLbl = new PLabel();
		custNmLbl.setText( "customer_name" );
		PLabel custPhLbl = new PLabel();
		custPhLbl.setText( "customer_phone" );
		PLabel commLbl = new PLabel();
		commLbl.setText( "comments" );
		PLabel dueLbl = new PLabel();
		dueLbl.setText( "due_back" );
		PLabel addrLbl = new PLabel();
		addrLbl.setText( "customer_address" );
		PLabel reasonLbl = new PLabel();
		reasonLbl.setText( "transfer_reason" );
		
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, title, 1, 1, 4, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, reasonLbl, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The reason combo is placed before the contact details here, unlike the company and
		// return layouts, where it follows the location rows.
		G.makeComponent(this, getTransferReasonCombo(), 3, 3, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, G.vert(11), 2, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		
		G.makeComponent(this, custNmLbl, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getContactNameField(), 3, 5, 2, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, G.vert(11), 2, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		
		G.makeComponent(this, custPhLbl, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The phone field takes one column, and a horz(23) entry fills column 4 beside it; the
		// due-date row below does the same.
		G.makeComponent(this, getContactPhoneField(), 3, 7, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.horz(23), 4, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, G.vert(11), 2, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		
		G.makeComponent(this, addrLbl, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getAddressPanel(), 3, 9, 2, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, G.vert(11), 2, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);

		G.makeComponent(this, dueLbl, 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDueDateField(), 3, 11, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.horz(23), 4, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), 2, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);

		G.makeComponent(this, commLbl, 1, 13, 4, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// Comments span four columns here, one more than in the company layout, because the
		// contact rows use columns 3 and 4.
		G.makeComponent(this, new PScrollPane(getCommentsField()), 1, 15, 4, 1, .10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), 5, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 5, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	}

	/**
	 * Lays out the repair form, which matches the loan layout with repairer labels; it also leaves
	 * masterItems null.
	 */
	protected void initRepair(){
		PLabel title = new PLabel();
		title.setText( "transfer_inventory_to_repair" );
		PLabel repairNmLbl = new PLabel();
		repairNmLbl.setText( "repair_name" );
		PLabel repairPhLbl = new PLabel();
		repairPhLbl.setText( "repair_phone" );
		PLabel commLbl = new PLabel();
		commLbl.setText( "comments" );
		PLabel dueLbl = new PLabel();
		dueLbl.setText( "due_back" );
		PLabel addrLbl = new PLabel();
		addrLbl.setText( "repair_address" );
		PLabel reasonLbl = new PLabel();
		reasonLbl.setText( "transfer_reason" );
		
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, title, 1, 1, 4, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, reasonLbl, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getTransferReasonCombo(), 3, 3, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		
		G.makeComponent(this, repairNmLbl, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getContactNameField(), 3, 5, 2, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		
		G.makeComponent(this, repairPhLbl, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getContactPhoneField(), 3, 7, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.horz(23), 4, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		
		G.makeComponent(this, addrLbl, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getAddressPanel(), 3, 9, 2, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);

		G.makeComponent(this, dueLbl, 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDueDateField(), 3, 11, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.horz(23), 4, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		
		G.makeComponent(this, commLbl, 1, 13, 4, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, new PScrollPane(getCommentsField()), 1, 15, 4, 1, .10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), 5, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 5, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	}

	/**
	 * Lazily builds the quantity field, bound to invData's unit_qty with integer formatting and
	 * limited to the range 1 through the current unit quantity; for example, an item holding 5
	 * units allows 1 to 5.
	 */
	protected PNumericTextField getTransferQtyField(){
		if(transferQty==null){
			transferQty = new PNumericTextField(TextUtilities.getIntFormat(), invData, "unit_qty");
			transferQty.setMinValue(new BigDecimal(1));
			transferQty.setMaxValue(new BigDecimal((Integer)invData.getVObject("unit_qty")));
			// Created non-editable, and setEnabled does not change it, so the quantity stays at
			// the item's current unit_qty unless another part of the program changes it.
			transferQty.setEditable(false);
		}
		return transferQty;
	}
	
	protected PComboBox getOldCompanyCombo(){
		if(oldCompanyCombo==null){
			// Company and location combos are all built from the same shared lists and differ only
			// in the transferData field they are bound to.
			oldCompanyCombo = PComboBox.create(InventoryUtilities.getCompanies(), transferData, "old_company_id", 1);
			oldCompanyCombo.setEnabled(false);
		}
		return oldCompanyCombo;
	}
	
	protected PComboBox getOldLocationCombo(){
		if(oldLocationCombo==null){
			oldLocationCombo = PComboBox.create(InventoryUtilities.getLocations(), transferData, "old_loca_id", 1);
			oldLocationCombo.setEnabled(false);
		}
		return oldLocationCombo;
	}
	
	protected PComboBox getNewCompanyCombo(){
		if(newCompanyCombo==null){
			newCompanyCombo = PComboBox.create(InventoryUtilities.getCompanies(), transferData, "new_company_id", 1);
			newCompanyCombo.setEnabled(false);
		}
		return newCompanyCombo;
	}
	
	protected PComboBox getNewLocationCombo(){
		if(newLocationCombo==null){
			newLocationCombo = PComboBox.create(InventoryUtilities.getLocations(), transferData, "new_loca_id", 1);
			newLocationCombo.setEnabled(false);
		}
		return newLocationCombo;
	}
	
	/**
	 * Built non-editable; for a new transfer the constructor's setEnabled(true) makes it editable.
	 */
	protected PTextArea getCommentsField(){
		if(comments == null){
			comments = new PTextArea(transferData, "comments");
			comments.setRows(3);
			comments.setColumns(60);
			comments.setEditable(false);
		}
		return comments;
	}
	
	/**
	 * The name field is bound to the transfer's contact rather than to transferData itself.
	 */
	protected PTextField getContactNameField(){
		if(contactName==null){
			try{
				PContact cont = transferData.getTransferContact();
				contactName = new PTextField(cont, "name");
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
		return contactName;
	}
	
	/**
	 * Wraps the transfer's address in a PAddress panel; on failure it stays null and later calls
	 * retry.
	 */
	protected PAddress getAddressPanel(){
		if(addressPanel==null){
			try{
				addressPanel = new PAddress(transferData.getTransferAddress());
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
		return addressPanel;
	}
	
	protected PPhoneNumber getContactPhoneField(){
		if(contactPhone == null){
			try{
				PContact cont = transferData.getTransferContact();
				// Binds the three phone parts to the contact's area code, exchange and line
				// fields, which getErrors then checks one by one.
				contactPhone = PPhoneNumber.getInstance(cont, "phone_area_code", "phone_exchange", "phone_line");
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
		return contactPhone;
	}
	
	protected PDateChooser getDueDateField(){
		if(dueDate == null){
			dueDate = new PDateChooser(transferData, "due_date");
		}
		return dueDate;
	}

	/**
	 * Public because callers outside the layout may need the reason combo; the choices depend on
	 * the record's transfer_type.
	 */
	public PComboBox getTransferReasonCombo() {
		if(transferReason == null){
			Integer transferType = (Integer)transferData.getVObject("transfer_type");
			List<PTransferReason> list = InventoryUtilities.getReasons(transferType);
			transferReason = PComboBox.create(
				list, transferData, "transfer_reason_id", 1
			);
			// When exactly one reason exists it is chosen without user input: writes are enabled
			// first so the key can be stored, then the combo shows it.
			if(list.size() == 1){
				// This enables the data object even for an existing transfer; the constructor's
				// later setEnabled(false) turns it back off, so the init methods must run before
				// that call.
				transferData.setDataEnabled(true);
				transferData.setV(list.get(0).getKey(), "transfer_reason_id");
				// Uses index 1 rather than 0 to show the single reason.
				transferReason.setSelectedIndex(1);
			}
		}
		return transferReason;
	}

	@Override
	public void setEnabled(boolean enable) {
		try{
			transferData.setDataEnabled(enable);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		if(contactName != null){
			contactName.setEditable(enable);
		}
		if(addressPanel != null){
			addressPanel.setEnabled(enable);
		}
		if(comments != null){
			comments.setEditable(enable);
		}
		if(contactPhone != null){
			contactPhone.setEnabled(enable);
		}
		if(dueDate != null){
			dueDate.setEnabled(enable);
		}
		if(transferReason != null){
			transferReason.setEnabled(enable);
		}
	}

	@Override
	public void restoreState(Hashtable<?,?> state) {
		if(contactName != null){
			String nm = (String)state.get(contactName);
			if(nm != null){
				contactName.setText(nm);
			}
		}
		if(addressPanel != null){
			addressPanel.restoreState(state);
		}
		if(comments != null){
			String cm = (String)state.get(comments);
			if(cm != null){
				comments.setText(cm);
			}
		}
		if(contactPhone != null){
			// A phone stored as BigDecimal 0 by storeState is not null, so restoring it sets the
			// phone to 0 instead of skipping it.
			Object ph = state.get(contactPhone);
			if(ph != null){
				contactPhone.setValue(ph);
			}
		}
		if(dueDate != null){
			Date dt = (Date)state.get(dueDate);
			if(dt != null){
				dueDate.setDate(dt);
			}
		}
		if(transferReason != null){
			Integer r = (Integer)state.get(transferReason);
			if(r != null){
				transferReason.setSelectedItem(r);
			}
		}
		// The record's status is restored last, keyed by the transferData object itself.
		String status = (String)state.get(transferData);
		if(status != null){
			transferData.setStatus(status);
		}
	}

	@Override
	public void storeState(Hashtable<Object, Object> state) {
		if(contactName != null){
			state.put(contactName, contactName.getText());
		}
		if(addressPanel != null){
			// The address panel writes its own entries into the same table.
			addressPanel.storeState(state);
		}
		if(comments != null){
			state.put(comments, comments.getText());
		}
		if(contactPhone != null){
			if(contactPhone.getValue() != null){
				state.put(contactPhone, contactPhone.getValue());
			}else{
				state.put(contactPhone, new BigDecimal(0));
			}
		}
		if(dueDate != null){
			state.put(dueDate, dueDate.getDate());
		}
		if(transferReason != null){
			state.put(transferReason, transferReason.getSelectedItem());
		}
		state.put(transferData, transferData.getPDEStatus());
	}
	
	/**
	 * Determine if any errors prevent the transfer from occurring -
	 * like scanned serial numbers not being found at the source location,
	 * or missing reason and contact details. Returns null if there are none.
	 */
	public String getErrors(){
		// Location transfers skip every check and are reported as having no errors.
		if(transferData.isLocationTransfer()){
			return null;
		}
		// Messages are collected as HTML lines inside one h3 block; the closing tag is added only
		// when at least one error was found.
		StringBuffer sb = new StringBuffer("<html><h3>");
		boolean errors = false;
		
		// The reason is valid only when the selected value is an Integer above zero; for example,
		// null, 0 or a String each add the reason message, while 7 passes.
		Object val = transferReason.getSelectedValue();
		if(val == null ||
			(val instanceof Integer && ((Integer)val).intValue() <= 0) ||
			!(val instanceof Integer)
		){
			errors = true;
			sb.append(
				PTranslationState.translateText(
				"transfer_reason_must_be_selected"
				)
			);
			sb.append("<br>");
		}
		
		PCatalogItem item = invData.getCatalogItem();
		// The serial lookup runs only for serialized items whose masterItems list exists, which in
		// the shown layouts means company and return transfers.
		if(item.isSerialized() && masterItems != null){
			for (PInventoryMaster mast : masterItems) {
				// Items that are not complete are skipped, so partly scanned rows do not cause a
				// not-found message.
				if(mast.isComplete()){
					try{
						// The query matches one non-deleted, single-unit master row of this
						// catalog item at the transfer's source company and location with the
						// scanned secondary serial.
						List<MasterSQLCondition> cond = new ArrayList<MasterSQLCondition>();
						List<Object> list = new ArrayList<Object>(1);
						list.add(transferData.getVObject("old_company_id"));
						cond.add(new MasterSQLCondition("m.companyid", AbstractSQLCondition.OPERATOR_EQUALS, list));
						DebugUtilities.debugln("comp "+transferData.getVObject("old_company_id"));
						
						list = new ArrayList<Object>(1);
						list.add(transferData.getVObject("old_loca_id"));
						cond.add(new MasterSQLCondition("m.locationid", AbstractSQLCondition.OPERATOR_EQUALS, list));
						DebugUtilities.debugln("loca "+transferData.getVObject("old_loca_id"));

						list = new ArrayList<Object>(1);
						// Quantity and deleted flag are passed as the strings "1" and "0"; the
						// other values are passed as read from the records.
						list.add("1");
						cond.add(new MasterSQLCondition("m.unitqty", AbstractSQLCondition.OPERATOR_EQUALS, list));

						list = new ArrayList<Object>(1);
						list.add(item.getKey());
						cond.add(new MasterSQLCondition("m.unitid", AbstractSQLCondition.OPERATOR_EQUALS, list));
						DebugUtilities.debugln("item "+item.getKey());

						list = new ArrayList<Object>(1);
						list.add("0");
						cond.add(new MasterSQLCondition("m.deleted", AbstractSQLCondition.OPERATOR_EQUALS, list));
	
						// trim surrounding whitespace from serial 2
						String ssn2 = mast.getV("secondary_serial_no");
						if(ssn2==null){
							ssn2 = "";
						}else{
							ssn2 = ssn2.trim();
						}
						DebugUtilities.debugln("serial >"+ssn2+"<");
						list = new ArrayList<Object>(1);
						list.add(ssn2);
						cond.add(new MasterSQLCondition("m.serialno2", AbstractSQLCondition.OPERATOR_EQUALS, list));
			
						List<PInventoryMaster> details = InventoryUtilities.getInventoryItems(cond);
						// No matching row means the scanned unit is not at the source, so the
						// message names the serial that was looked for.
						if(details.size() < 1){
							errors = true;
							sb.append(
								PTranslationState.translateText(
								"scanned_number_not_found"
								)+
								" "+
								ssn2
							);
							sb.append("<br>");
						}
					}catch(Exception ex){
						errors = true;
						sb.append(ex.getMessage());
						sb.append("<br>");
					}
				}
			}
		}
		
		// Loans need a customer name and all three phone parts above zero; for example, area code
		// 0 or a null exchange adds the phone message.
		if(transferData.isLoanedOut()){
			if(TextUtilities.isEmpty(contactName.getText())){
				errors = true;
				sb.append(
					PTranslationState.translateText(
						"customer_name_must_be_entered"
					)
				);
				sb.append("<br>");
			}
			BigInteger ac = contactPhone.getAreaCode();
			BigInteger ex = contactPhone.getExchange();
			BigInteger ln = contactPhone.getLine();
			if(ac == null || ex == null || ln == null || 
				ac.intValue() <= 0 || ex.intValue() <= 0 || ln.intValue() <= 0
			){
				errors = true;
				sb.append(
					PTranslationState.translateText(
					"customer_phone_must_be_entered"
					)
				);
				sb.append("<br>");
			}
		}
		// Repairs have the same two checks, with repairer messages.
		if(transferData.isSentToRepair()){
			if(TextUtilities.isEmpty(contactName.getText())){
				errors = true;
				sb.append(
					PTranslationState.translateText(
						"repairer_name_must_be_entered"
					)
				);
				sb.append("<br>");
			}
			BigInteger ac = contactPhone.getAreaCode();
			BigInteger ex = contactPhone.getExchange();
			BigInteger ln = contactPhone.getLine();
			if(ac == null || ex == null || ln == null || 
				ac.intValue() <= 0 || ex.intValue() <= 0 || ln.intValue() <= 0
			){
				errors = true;
				sb.append(
					PTranslationState.translateText(
					"repairer_phone_must_be_entered"
					)
				);
				sb.append("<br>");
			}
		}
		// Returns null when every check passed, so callers can treat a non-null result as a list
		// of messages to show.
		if(!errors){
			return null;
		}
		sb.append("</h3>");
		return sb.toString();
	}

	/**
	 * Returns the status picked by the constructor branch, or null when no branch matched.
	 */
	public Integer getMasterStatus() {
		return masterStatus;
	}

	/**
	 * Take the master items we scanned in and set the new location - turn
	 * these into MasterValue objects for updating
	 */
	public List<MasterValue> getMasterItems() {
		List<MasterValue> list = new ArrayList<MasterValue>();
		PCatalogItem item = invData.getCatalogItem();
		if(item.isSerialized()){
			for (PInventoryMaster mast : masterItems) {
				if(mast.isComplete()){
					// These setV calls change the PInventoryMaster objects held in masterItems,
					// not only the MasterValue returned.
					mast.setV(new Integer(1), "unit_qty");
					mast.setV(transferData.getVObject("new_company_id"), "company_id");
					mast.setV(transferData.getVObject("new_loca_id"), "location_id");
					// The status written here is STATUS_IN_TRANSIT for every transfer kind,
					// whatever value masterStatus holds.
					mast.setV(MasterValue.STATUS_IN_TRANSIT, "status");
					list.add(mast.getMasterValue());
				}
			}
		}else{
			// Non-serialized items: every entry, complete or not, gets the quantity field's value,
			// so for example with 3 entered, each entry is saved as 3 units at the destination.
			for (PInventoryMaster mast : masterItems) {
				mast.setV(getTransferQtyField().getIntegerValue(), "unit_qty");
				mast.setV(transferData.getVObject("new_company_id"), "company_id");
				mast.setV(transferData.getVObject("new_loca_id"), "location_id");
				mast.setV(MasterValue.STATUS_IN_TRANSIT, "status");
				list.add(mast.getMasterValue());
			}
		}
		return list;
	}
	
}

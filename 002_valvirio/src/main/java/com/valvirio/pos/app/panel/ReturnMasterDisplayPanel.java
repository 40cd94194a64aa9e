/*
 * A Swing panel for one serialized item line from an original invoice that is being returned. It
 * shows the item's description, price and return controls, and turns the user's choices into
 * POSDetail records. The constructor finds the catalog item and its billing item, then builds
 * InfoPanel, which creates the child panels that most getters delegate to.
 * createDetailFromVirtualInvoice builds the return line, and
 * createTenderedDetailFromVirtualInvoice adds the matching cash or credit tender to a map that all
 * lines share. editSelectedItem checks the reason, comment and refund method before calling
 * ReturnInvoicePanel.editEntry. When a business rule blocks editing, the override button requests
 * group approval, and overrideResponse re-enables editing.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.app.thread.OverrideThread;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customercare.vo.ItemTaxAmountsPCMLResponseValue;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.data.PPriceBookType;
import com.valvirio.inventory.data.PTransferReason;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.pos.data.InstallmentInfo;
import com.valvirio.pos.data.POSDetail;
import com.valvirio.pos.util.InvoiceDisplayItemState;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.pos.util.ReturnItemDisplay;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.Overrider;
import com.valvirio.util.TextUtilities;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;

import org.apache.commons.lang.StringUtils;

/**
 * Acts as the return display for a single unit identified by its master serial number, so
 * quantities and availability are fixed at one.
 */
public class ReturnMasterDisplayPanel extends PPanel implements ReturnItemDisplay, InvoiceDisplayItemState, Overrider
{
	protected POSDetail detail = null;
	protected PCatalogItem item = null;
	/**
	 * Billing item found through the catalog item's external code; it stays null when the catalog
	 * item or its external code is missing, and calcTaxAtEntry then returns false.
	 */
	protected Item baitem = null; 
	protected PInventoryMaster master = null;
	protected JScrollPane scroll = null;
	/**
	 * These child panels are assigned from inside the InfoPanel and UpdatePanel constructors, not
	 * here; serialPricePanel, returnPanel and updatePanel stay null when no catalog item was
	 * found.
	 */
	protected InfoPanel infoPanel = null;
	protected POSItemDescPanel posItemDescPanel = null;
	protected POSMasterDescPanel posMasterDescPanel = null;
	protected ReturnItemDisplayPricePanel serialPricePanel = null;
	protected ReturnItemControlPanel returnPanel = null;
	protected UpdatePanel updatePanel = null;
	protected PButton editButton = null;
	protected PButton overrideButton = null;
	/**
	 * Snapshot of the six return inputs taken by setCurrentLineItemSelection and compared by
	 * currentLineItemHasBeenEdited.
	 */
	protected Map<String, Object> currentLineItemSelection = null;
	protected boolean insertProvisionedItem = false;
	protected boolean editMode = false;
	/**
	 * User group whose approval unblocks editing; set by disableEditButton and matched in
	 * overrideResponse.
	 */
	protected String blockingReasonGroupname = null;
	protected boolean hasInstallment = false;
	protected String specialDescription ; 
	protected InstallmentInfo installmentInfo;
	/**
	 * The order matters: item and baitem must be set before InfoPanel is built, because
	 * InfoPanel's constructor reads item and detail to decide which child panels to create.
	 */
	public ReturnMasterDisplayPanel(POSDetail detail, PInventoryMaster master)
	{
		super(new BorderLayout());
			this.detail = detail;
		this.master = master;
		item = InventoryDelegates.getCatalogItem(detail.getItemCode());
		DebugUtilities.debugln(" return item created = " + detail.getItemCode() +" installment " + detail.getInstallmentId());
		// Billing Ability Item
		String externalCode = null;
		// the catalog item may no longer exist
		try {
		externalCode = POSUtil.getExternalCode(item);
		}catch(NullPointerException  npe){
			DebugUtilities.debugln("[[deleted serial item");
		}
		if (externalCode != null)
		{
			baitem = BillingUtilities.getItemsNonPlans(externalCode);
		}else { baitem = null;}
		
		// Building InfoPanel also creates every child panel and the edit and override buttons.
		infoPanel = new InfoPanel();
		scroll = new JScrollPane(infoPanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		add("Center",scroll);
	}

	//
	// INVOICE VIRTUAL METHODS
	//
	@Override
	public POSDetail createDetailFromVirtualInvoice()
	{
		// Values are keyed by POSDetail's integer field constants and passed whole to the
		// POSDetail constructor.
		Map<Integer, Object> detailValues = new HashMap<Integer, Object>();
		// Tax entries come from this panel's return and tax getters before the other fields are
		// added.
		POSUtil.setReturnTaxValues(detailValues,this, detail);

		detailValues.put(new Integer(POSDetail.EFFECTIVEDATE), ReturnInvoicePanel.getEffectiveDate());	// effective date
		detailValues.put(new Integer(POSDetail.ITEMAMOUNT), MathUtils.getBigDecimal((String)getReturnAmount()));	// return amount

		// The quantity string from returnPanel is parsed directly, so a return panel must exist
		// and hold a numeric quantity; otherwise this throws.
		detailValues.put(new Integer(POSDetail.ITEMQUANTITY), new BigDecimal((String)getReturnQuantity()));	// detail qty

		// Only a refund to the account marks the return as billed to the account; cash, credit and
		// any other method give false.
		if(((Integer)getRefundMethod()).intValue() == POSUtil.REFUND_ACCT )
		{
			detailValues.put(new Integer(POSDetail.BILLTO), new Boolean(true));//credit account Invoice
		}
		else
		{
			detailValues.put(new Integer(POSDetail.BILLTO), new Boolean(false));//credit account Invoice
		}
		detailValues.put(new Integer(POSDetail.TRANSACTIONNUMBER), detail.getTransactionNumber());	// invoice id
		detailValues.put(new Integer(POSDetail.ITEMRETURNQUANTITY), new BigDecimal((String)getReturnQuantity()));	// qty ordered
		detailValues.put(new Integer(POSDetail.ITEMCODE), POSUtil.getExternalCode(item));	// item code
		detailValues.put(new Integer(POSDetail.TRANSACTIONTYPE), "RETURN");	// item description
		detailValues.put(new Integer(POSDetail.SECONDARYSERIALNUMBER), master.getVObject("secondary_serial_no"));
		detailValues.put(new Integer(POSDetail.SPECIALDESCRIPTION), getReturnComment());
		detailValues.put(new Integer(POSDetail.PAYMENTREFERENCE), "");	// return description
		detailValues.put(new Integer(POSDetail.TRANSACTIONSTATUS), "O");

		// The reason may come back as a PTransferReason object, whose id is stored, or as an
		// Integer id stored as is; any other value leaves RETURNREASON unset.
		Object value = getReturnReasonCode();
		if(value != null && value instanceof PTransferReason)
		{
			detailValues.put(new Integer(POSDetail.RETURNREASON), ((PTransferReason)value).getVObject("transfer_reason_id"));
		}
		else if(value != null && value instanceof Integer)
		{
			detailValues.put(new Integer(POSDetail.RETURNREASON), value);
		}

		// The price book choice is resolved the same way: a PPriceBookType contributes its
		// type_id, and an Integer is stored directly.
		value = getReturnPriceBookCode();
		if(value != null && value instanceof PPriceBookType)
		{
			detailValues.put(new Integer(POSDetail.RETURNPRICETYPE), ((PPriceBookType)value).getVObject("type_id"));
		}
		else if(value != null && value instanceof Integer)
		{
			detailValues.put(new Integer(POSDetail.RETURNPRICETYPE), value);
		}
		detailValues.put(new Integer(POSDetail.INSTALLMENTRECORDID), detail.getInstallmentId());
		return new POSDetail(detailValues);
	}

	/**
	 * Adds this line's refund tender to a map shared across return lines, keyed by tender type,
	 * and returns the same map.
	 */
	@Override
	public Map<String,POSDetail> createTenderedDetailFromVirtualInvoice(Map<String,POSDetail> tenderedDetails)
	{
		// Cash maps to "CASH" and credit to "CREDT"; any other method, such as a refund to the
		// account, gives an empty key, and the map is returned unchanged.
		String type = "";
		switch((Integer)getRefundMethod())
		{
			case POSUtil.REFUND_CASH:
				type = "CASH";
				break;

			case POSUtil.REFUND_CRED:
				type = "CREDT";
				break;

			default:
				type = "";
				break;
		}

		if(TextUtilities.isEmpty(type))
			return tenderedDetails;

		POSDetail posDetail = null;

		// If an earlier line already added a tender of this type, that detail and this line's
		// total go to updateDetailItemAmount. For example, two lines refunded in cash share one
		// "CASH" entry instead of getting two.
		Object o = tenderedDetails.get(type);
		if(o != null && o instanceof POSDetail)
		{
			posDetail = POSUtil.updateDetailItemAmount((POSDetail)o, getReturnTotalAmount());
		}
		else
		{
			switch((Integer)getRefundMethod())
			{
				case POSUtil.REFUND_CASH:
					posDetail = getCashDetail();
					break;

				case POSUtil.REFUND_CRED:
					posDetail = getCreditDetail();
					break;

				default:
					break;
			}
		}
		
		// A detail is stored only if one was built or updated above.
		if(posDetail != null)
			tenderedDetails.put(type, posDetail);

		return tenderedDetails;
	}

	/**
	 * Builds a tender record for a cash refund of this line's total, with quantity 1 and return
	 * quantity 0; getCreditDetail differs only in its item code.
	 */
	private POSDetail getCashDetail()
	{
		Map<Integer, Object> detailValues = new HashMap<Integer, Object>();
		detailValues.put(new Integer(POSDetail.TRANSACTIONNUMBER), detail.getTransactionNumber());	// original invoice id
		detailValues.put(new Integer(POSDetail.ITEMAMOUNT), new BigDecimal((String)getReturnTotalAmount()));	// amount
		detailValues.put(new Integer(POSDetail.BILLTO), new Boolean(false));  //credit account Invoice
		detailValues.put(new Integer(POSDetail.TRANSACTIONTYPE), "TENDERED");	// description
		detailValues.put(new Integer(POSDetail.ITEMCODE), "CASH");	// item code
		detailValues.put(new Integer(POSDetail.ITEMQUANTITY), new BigDecimal(1));	// qty
		detailValues.put(new Integer(POSDetail.ITEMRETURNQUANTITY), new BigDecimal(0));	// qty ordered
		detailValues.put(new Integer(POSDetail.TRANSACTIONSTATUS), "O");	// status
		return new POSDetail(detailValues);
	}

	private POSDetail getCreditDetail()
	{
		Map<Integer, Object> detailValues = new HashMap<Integer, Object>();
		detailValues.put(new Integer(POSDetail.TRANSACTIONNUMBER), detail.getTransactionNumber());	// original invoice id
		detailValues.put(new Integer(POSDetail.ITEMAMOUNT), new BigDecimal((String)getReturnTotalAmount()));	// amount
		detailValues.put(new Integer(POSDetail.BILLTO), new Boolean(false));  //credit account Invoice
		detailValues.put(new Integer(POSDetail.TRANSACTIONTYPE), "TENDERED");	// description
		detailValues.put(new Integer(POSDetail.ITEMCODE), "CREDT");	// item code
		detailValues.put(new Integer(POSDetail.ITEMQUANTITY), new BigDecimal(1));	// qty
		detailValues.put(new Integer(POSDetail.ITEMRETURNQUANTITY), new BigDecimal(0));	// qty ordered
		detailValues.put(new Integer(POSDetail.TRANSACTIONSTATUS), "O");	// status
		return new POSDetail(detailValues);
	}

	/**
	 * Any requested quantity is accepted because the line always stands for the one serialized
	 * unit.
	 */
	@Override
	public boolean quantityRequestedIsAvailable(int units)
	{
		return true;
	}
	@Override
	public int getAvailableQuantity()
	{
		return 1;  // we only have one with the master serial number
	}
	
	//
	// ReturnItemDisplay VIRTUAL METHODS
	//
	@Override
	public void setDefaultRefundMethod(Map<Integer, Integer> tenderedCountByTenderedType)
	{
		if(returnPanel != null)
		{
			returnPanel.setDefaultRefundMethod(tenderedCountByTenderedType);
		}
	}

	@Override
	public void enableRefundMethods(boolean state)
	{
		if(returnPanel != null)
		{
			returnPanel.enableRefundMethods(state);
		}
	}

	/**
	 * The edit and override buttons get opposite states, so blocking edit offers the override. If
	 * the return panel reports that no returns are available, both are disabled. Example: state
	 * false with returns available gives edit off and override on.
	 */
	@Override
	public void enableEditButton(boolean state)
	{
		// passing in overrideable business rule setting
		boolean overrideState = !state;
		if(returnPanel != null && !returnPanel.isReturnsAvailable())
		{
			state = false;
			overrideState = false;
		}

		if(editButton != null)
		{
			editButton.setEnabled(state);
		}
		if(overrideButton != null)
		{
			overrideButton.setEnabled(overrideState);
		}
	}

	/**
	 * Records which group's approval is needed, then blocks editing, which in turn enables the
	 * override button.
	 */
	@Override
	public void disableEditButton(String reasonGroupname)
	{
		blockingReasonGroupname = reasonGroupname;
		enableEditButton(false);
	}
	/**
	 * Result callback for the override request; editing comes back only when approval was granted
	 * by the same group that blocked it, compared without case. With no recorded group, nothing
	 * matches.
	 */
	@Override
	public void overrideResponse(String usergroupname, boolean override)
	{
		if(override && usergroupname.equalsIgnoreCase(blockingReasonGroupname))
		{
			enableEditButton(true);
		}
	}

	//
	// UPDATE panel interface
	//

	@Override
	public boolean isBillToAccount()
	{
		// Price and tax getters return false or null when no price panel was built because the
		// catalog item is missing.
		if(serialPricePanel == null)
			return false;

		return serialPricePanel.isBillToAccount();
	}
	@Override
	public ItemTaxAmountsPCMLResponseValue getTaxObject()
	{
		if(serialPricePanel == null)
			return null;

		return serialPricePanel.getTaxObject();
	}
	
	@Override
	public boolean isInsertProvisionedItem() 
	{
		return this.insertProvisionedItem; 
	}

	@Override
	public void display() { }

	@Override
	public String getOrigItemCode()
	{
		return getOrigDetail().getItemCode();
	}

	public POSDetail getOrigDetail()
	{
		return detail;
	}
	
	@Override
	public void setEditMode(boolean state) 
	{
		editMode = state;
	}

	@Override
	public boolean isInEditMode()
	{
		return editMode;
	}

	/**
	 * Return amounts come from the return panel as strings and pass through MathUtils.negToString;
	 * each return getter yields null when no return panel exists.
	 */
	@Override
	public Object getReturnAmount()
	{
		if(returnPanel == null)
			return null;

		return MathUtils.negToString((String)returnPanel.getReturnAmount());
	}

	@Override
	public Object getReturnTaxAmount()
	{
		if(returnPanel == null)
			return null;

		return MathUtils.negToString((String)returnPanel.getReturnTaxAmount());
	}

	@Override
	public Object getReturnTotalAmount()
	{
		if(returnPanel == null)
			return null;

		return MathUtils.negToString((String)returnPanel.getReturnTotalAmount());
	}

	@Override
	public Object getReturnQuantity()
	{
		if(returnPanel == null)
			return null;

		return returnPanel.getReturnQuantity();
	}

	@Override
	public Object getRefundMethod()
	{
		if(returnPanel == null)
			return null;

		return returnPanel.getRefundMethod();
	}

	@Override
	public Object getReturnReasonCode()
	{
		if(returnPanel == null)
			return null;

		return returnPanel.getReturnReasonCode();
	}

	@Override
	public Object getReturnPriceBookCode()
	{
		if(returnPanel == null)
			return null;

		return returnPanel.getReturnPriceBookCode();
	}

	@Override
	public String getReturnComment()
	{
		if(returnPanel == null)
			return null;

		return returnPanel.getReturnComment();
	}
	/**
	 * Only a positive Integer counts as valid here, so a reason returned as a PTransferReason
	 * object fails this check even though createDetailFromVirtualInvoice accepts it.
	 */
	public boolean getReasonCodeIsValid()
	{
		Object o = getReturnReasonCode();
		if( o != null && o instanceof Integer)
			return ((Integer)o).intValue() > 0;

		return false;
	}

	/**
	 * A comment is demanded only when the pos_require_return_comment option reads as true; an
	 * empty or null comment then fails.
	 */
	public boolean getReturnCommentValid()
	{
		String requireComment = OptionUtilities.get("pos_require_return_comment", true);
		if(TextUtilities.isTrue(requireComment) && StringUtils.isEmpty(getReturnComment()))
			return false;

		return true;
	}

	/**
	 * Returns the string "valid" for a positive Integer price book code and null for anything
	 * else, rather than a boolean.
	 */
	public String getPriceBookTypeIsValid()
	{
		Object o = getReturnPriceBookCode();
		if( o != null && o instanceof Integer)
		{
			return ((Integer)o).intValue() > 0 ? "valid" : null;
		}

		return null;
	}

	@Override
	public Object getGrandTotalAmt()
	{
		if(serialPricePanel == null)
			return null;

		return serialPricePanel.getGrandTotalAmt();
	}

	@Override
	public Object getSelectedBAItem() {
		return baitem;
	}
	
	@Override
	public boolean isSerialItem()
	{
		return true;
	}
	@Override
	public boolean hasInstallment() 
	{
		return hasInstallment;
	}
	@Override
	public void setHasInstallment(boolean hasInstallment) 
	{
		this.hasInstallment = hasInstallment;  
	}
	@Override
	public InstallmentInfo getInstallmentInfo() 
	{
		return installmentInfo;
	}		
	@Override
	public boolean calcTaxAtEntry()
	{
		// Reads the billing item's tax-at-entry flag, which is expected to be a non-null Boolean.
		if(baitem != null)
			return ((Boolean)baitem.getVObject("calculate_tax_at_entry")).booleanValue();
		return false;
	}
	
	/**
	 * Takes a snapshot of the current return inputs so that a later call to
	 * currentLineItemHasBeenEdited can detect changes.
	 */
	@Override
	public void setCurrentLineItemSelection()
	{
		currentLineItemSelection = new HashMap<String, Object>();

		currentLineItemSelection.put("RETURNAMOUNT", getReturnAmount() );
		currentLineItemSelection.put("RETURNQUANTITY", getReturnQuantity());
		currentLineItemSelection.put("REFUNDMETHOD", getRefundMethod() );
		currentLineItemSelection.put("REASONCODE", getReturnReasonCode());
		currentLineItemSelection.put("PRICEBOOKCODE", getReturnPriceBookCode() );
		currentLineItemSelection.put("RETURNCOMMENT", getReturnComment());
	}

	/**
	 * Returns false if no snapshot was taken, otherwise true at the first input that differs from
	 * the snapshot. Because equals is called on the current values, each getter must return
	 * non-null once a snapshot exists.
	 */
	@Override
	public boolean currentLineItemHasBeenEdited()
	{
		if(currentLineItemSelection == null || currentLineItemSelection.size() == 0)
			return false;

		if(!getReturnAmount().equals(currentLineItemSelection.get("RETURNAMOUNT")))
		{
			return true;
		}
		if(!getReturnQuantity().equals(currentLineItemSelection.get("RETURNQUANTITY")))
		{
			return true;
		}
		if(!getRefundMethod().equals(currentLineItemSelection.get("REFUNDMETHOD")))
		{
			return true;
		}
		if(!getReturnReasonCode().equals(currentLineItemSelection.get("REASONCODE")))
		{
			return true;
		}
		if(!getReturnPriceBookCode().equals(currentLineItemSelection.get("PRICEBOOKCODE")))
		{
			return true;
		}
		if(!getReturnComment().equals(currentLineItemSelection.get("RETURNCOMMENT")))
		{
			return true;
		}

		return false;
	}
	/**
	 * Lets the child panels release their own state first, then drops this panel's references to
	 * its children and data so the panel can be discarded.
	 */
	@Override
	public void nullify()
	{
		serialPricePanel.nullify();

		editButton = null;
		serialPricePanel = null;
		posMasterDescPanel.nullify();
		posMasterDescPanel = null;
		posItemDescPanel.nullify();
		posItemDescPanel = null;
		infoPanel = null;
		scroll = null;
		serialPricePanel = null;
		detail = null;
		item = null;
	}

	@Override
	public Object getSelectedPrice()
	{
		if(serialPricePanel == null)
			return null;

		return serialPricePanel.getSelectedPrice();
	}

	@Override
	public Object getTaxAmount()
	{
		return serialPricePanel != null ? serialPricePanel.getTaxAmount() : null;
	}

	/**
	 * One unit, matching getAvailableQuantity.
	 */
	@Override
	public Object getQuantity()
	{
		return "1";
	}

	@Override
	public Object getSelectedItem()
	{
		return item;
	}

	@Override
	public Object getSelectedMaster()
	{
		return null;
	}
	
	@Override
	public String getSpecialDescription(){
		return specialDescription;
	}
	
	@Override
	public void setSpecialDescription(String s){
		specialDescription = s;
	}
	
	@Override
	public void addSelectedItem(){}
	/**
	 * Runs when Update is pressed. Edit permission is checked only when the returns screen has no
	 * unsaved changes; after that, the reason code and comment rules must pass, each shown as a
	 * warning dialog, before the entry is handed on.
	 */
	public void editSelectedItem()
	{
		if(!ReturnInvoicePanel.returnsNeedsSave())
		{
			if(!CusUtil.canEdit())
				return;
		}

		if(!getReasonCodeIsValid())
		{
			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("errors.required.reasonCodeIsValid"), PTranslationState.translateText("error"), POptionPane.WARNING_MESSAGE);
			return;
		}

		if(!getReturnCommentValid())
		{
			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("errors.required.returnComment"), PTranslationState.translateText("error"), POptionPane.WARNING_MESSAGE);
			return;
		}
		if(returnPanel != null)
		{
			// A refund method of null, a non-Integer or -1 means none was chosen; that case is
			// only logged, with no dialog, and nothing is edited.
			if(returnPanel.getRefundMethod() == null ||
					!(returnPanel.getRefundMethod() instanceof Integer) || ((Integer)returnPanel.getRefundMethod()).intValue() == -1)
			{
				DebugUtilities.debugln("Cannot edit Return - No Refund Method was selected");
			}
			else
			{
				ReturnInvoicePanel.editEntry(this);
			}
			return;
		}
	}
	@Override
	public void setState(boolean edit) {}

	/**
	 * Builds the Update and override buttons and assigns them to the outer fields, which
	 * ButtonPanel then lays out, so the buttons must exist before ButtonPanel is constructed.
	 */
	protected class UpdatePanel extends PPanel
	{
		public UpdatePanel()
		{
			super(new GridBagLayout());
			
			overrideButton = new PButton();
			overrideButton.setBorder(null);
			overrideButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ae) {
					// The override is requested only when a blocking group has been recorded; the
					// thread is given this panel as the Overrider so that its answer arrives
					// through overrideResponse.
					if(TextUtilities.isNotEmpty(blockingReasonGroupname))
					{
						OverrideThread ot = new OverrideThread(ReturnMasterDisplayPanel.this, blockingReasonGroupname, new PTLoadMonitor());
						ot.start();
					}
				}
			});
			// If the icon image is missing, the resulting NullPointerException is ignored and the
			// button keeps no icon.
			try
			{
				Image image = ImageUtilities.blockingLoad("/images/redball.gif");
				ImageIcon override = new ImageIcon(image);
				overrideButton.setIcon(override);
			}
			catch(NullPointerException e){ }

			editButton = new PButton(PTranslationState.translateText("update_item"));
			editButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ae) {
					ReturnInvoicePanel.ripDebug(ReturnInvoicePanel.SERIALUPDATEBUTTONHIT);
					editSelectedItem();
				}
			});

			// Starts with both buttons disabled when the return panel says no returns are
			// available; returnPanel must be created before this panel for the check to apply.
			if(returnPanel != null && !returnPanel.isReturnsAvailable())
			{
				editButton.setEnabled(false);
				overrideButton.setEnabled(false);
			}

			G.makeComponent(this, G.horz(250), 1, 1, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, new ButtonPanel(), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		}
		class ButtonPanel extends PPanel
		{
			public ButtonPanel()
			{
				super(new GridBagLayout());
				G.makeComponent(this, G.horz(75), 1,0,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, editButton, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, overrideButton, 2,1,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
		}
	}
	/**
	 * Lays out the item description and, when a catalog item exists, the serial details, price,
	 * return controls and buttons in a vertical grid. It runs inside the outer constructor and
	 * assigns the outer child panel fields.
	 */
	protected class InfoPanel extends PPanel
	{
		public InfoPanel()
		{
			super(new GridBagLayout());
			// The item description panel is created even when item is null, so a deleted catalog
			// item still gets a description area.
			posItemDescPanel = new POSItemDescPanel(item);
			G.makeComponent(this, posItemDescPanel, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 0,0,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			// Without a catalog item, no price, return or update panels exist, and the getters
			// that depend on them return null or false.
			if(item != null)
			{
				serialPricePanel = new ReturnItemDisplayPricePanel(ReturnMasterDisplayPanel.this, detail);
				// returnPanel is created before UpdatePanel because UpdatePanel checks
				// returnPanel.isReturnsAvailable when it sets the initial button states.
				returnPanel = new ReturnItemControlPanel(detail, ReturnMasterDisplayPanel.this);
				updatePanel = new UpdatePanel();

				// The master serial details are shown only for items flagged as serialized,
				// labelled with the item's serialized type label; otherwise posMasterDescPanel
				// stays null.
				if(((Boolean)item.getVObject("serialized")).booleanValue())
				{
					posMasterDescPanel = new POSMasterDescPanel(master, (String)item.getVObject("serialized_type_label"));
					G.makeComponent(this, posMasterDescPanel, 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				}
				
				G.makeComponent(this, serialPricePanel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.vert(7), 0,4,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, returnPanel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
				G.makeComponent(this, updatePanel, 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 80,80,0,0,0.2,0.2, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.vert(11), 80,80,0,0,0.2,0.2, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
		}
	}
}

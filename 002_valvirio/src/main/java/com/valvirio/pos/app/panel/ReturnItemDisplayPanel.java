/*
 * Shows one line of an earlier sale that is being returned and turns the values entered for it
 * into return and tender records. The constructor looks up the catalog item and, when it has an
 * external code, the billing item; InfoPanel then builds the description panel and, for
 * non-serialized items only, the price panel, the return control panel and UpdatePanel with its
 * edit and override buttons. Most getters forward to returnPanel or pricePanel and yield null when
 * those were never built. Editing can be blocked by a user group, and an override request to that
 * group turns it back on.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.app.thread.OverrideThread;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customercare.vo.ItemTaxAmountsPCMLResponseValue;
import com.valvirio.inventory.data.PCatalogItem;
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
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.MathUtils;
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

/** 
 * Displays a returned item with its prices and the controls used to
 * enter the return.
 */
public class ReturnItemDisplayPanel extends PPanel implements ReturnItemDisplay, InvoiceDisplayItemState, Overrider
{
	/**
	 * The sale line being returned; its transaction number is copied into every record built here.
	 */
	protected POSDetail detail = null;
	/**
	 * Catalog item found by the detail's item code; when it is null, InfoPanel lays out only the
	 * description panel.
	 */
	protected PCatalogItem item = null;
	/**
	 * Billing item found by the external code, or null; calcTaxAtEntry and getSelectedBAItem read
	 * it.
	 */
	protected Item baitem = null;
	protected JScrollPane scroll = null;
	protected InfoPanel infoPanel = null;
	protected POSItemDescPanel posItemDescPanel = null;

	/**
	 * pricePanel and returnPanel are created only for non-serialized items, which is why every
	 * forwarding getter checks them for null first.
	 */
	protected ReturnItemDisplayPricePanel pricePanel = null;
	protected ReturnItemControlPanel returnPanel = null;
	protected UpdatePanel updatePanel = null;
	protected PButton editButton = null;
	protected PButton overrideButton = null;
	/**
	 * Snapshot written by setCurrentLineItemSelection and compared by
	 * currentLineItemHasBeenEdited.
	 */
	protected Map<String, Object> currentLineItemSelection = null;

	/**
	 * Nothing in this class sets this flag to true; isInsertProvisionedItem only reads it.
	 */
	protected boolean insertProvisionedItem = false;
	protected boolean editMode = false;
	/**
	 * Group named by disableEditButton; the override button acts only when it is non-empty, and
	 * overrideResponse matches against it ignoring case.
	 */
	protected String  blockingReasonGroupname = null;
	protected String specialDescription;

	public ReturnItemDisplayPanel(POSDetail detail)
	{
		super(new BorderLayout());

		this.detail = detail;
		// item and detail are set before InfoPanel is built, because the InfoPanel constructor
		// reads both fields.
		item = InventoryDelegates.getCatalogItem(detail.getItemCode());
		String externalCode = null;
		// For an item that no longer exists, getExternalCode throws NullPointerException; it is
		// caught and logged, so externalCode stays null and baitem ends up null.
		try {
			externalCode = POSUtil.getExternalCode(item);
		} catch (NullPointerException npe) {
			DebugUtilities.debugln("[[deleted non-serial item");
		}
		if (externalCode != null) {
			baitem = BillingUtilities.getItemsNonPlans(externalCode);
		} else {
			baitem = null;
		}

		// InfoPanel creates every child panel and fills the outer fields, so it must come after
		// item and detail are set.
		infoPanel = new InfoPanel();
		scroll = new JScrollPane(infoPanel,
								 JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
			JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		add(BorderLayout.CENTER, scroll);
	} // ctor

	public String getOrigItemCode()
	{
		return getOrigDetail().getItemCode();
	}

	public POSDetail getOrigDetail()
	{
		return detail;
	}

	public void setEditMode(boolean state)
	{
		editMode = state;
	}

	public boolean isInEditMode()
	{
		return editMode;
	}

	/**
	 * Yields null until returnPanel exists; otherwise the panel's value is cast to String, so the
	 * return panel must supply a String, and then passed through MathUtils.negToString.
	 */
	public Object getReturnAmount()
	{
		if (returnPanel == null)
		{
			return null;
		}
		return MathUtils.negToString((String)returnPanel.getReturnAmount());
	}

	public Object getReturnTaxAmount()
	{
		if (returnPanel == null)
		{
			return null;
		}
		return MathUtils.negToString((String)returnPanel.getReturnTaxAmount());
	}

	public Object getReturnTotalAmount()
	{
		if (returnPanel == null)
		{
			return null;
		}
		return MathUtils.negToString((String)returnPanel.getReturnTotalAmount());
	}

	/**
	 * Passed through unchanged; createDetailFromVirtualInvoice casts it to String and parses it
	 * with new BigDecimal.
	 */
	public Object getReturnQuantity()
	{
		if (returnPanel == null)
		{
			return null;
		}
		return returnPanel.getReturnQuantity();
	}

	public Object getRefundMethod()
	{
		if (returnPanel == null)
		{
			return null;
		}
		return returnPanel.getRefundMethod();
	}

	public Object getReturnReasonCode()
	{
		if (returnPanel == null)
		{
			return null;
		}
		return returnPanel.getReturnReasonCode();
	}

	public Object getReturnPriceBookCode()
	{
		if (returnPanel == null)
		{
			return null;
		}
		return returnPanel.getReturnPriceBookCode();
	}

	public Object getReturnComment()
	{
		if (returnPanel == null)
		{
			return null;
		}
		return returnPanel.getReturnComment();
	}

	/**
	 * Only an Integer above zero counts, e.g. 3 gives "valid" while 0 or -1 gives null; a
	 * PTransferReason object also gives null.
	 */
	public String getReasonCodeIsValid() {
		Object o = getReturnReasonCode();
		if ((o != null) && (o instanceof Integer)) {
			return ((((Integer) o).intValue() > 0) ? "valid" : null);
		}
		return null;
	}

	/**
	 * Same rule as the reason code: an Integer price book code above zero gives "valid", anything
	 * else null.
	 */
	public String getPriceBookTypeIsValid() {
		Object o = getReturnPriceBookCode();
		if ((o != null) && (o instanceof Integer)) {
			return ((((Integer) o).intValue() > 0) ? "valid" : null);
		}
		return null;
	}

	/**
	 * Expects returnPanel to exist, since the refund method is unboxed and the quantity string is
	 * parsed by new BigDecimal, which throws NumberFormatException on non-numeric text.
	 */
	public POSDetail createDetailFromVirtualInvoice()
	{
		Map<Integer, Object> detailValues = new HashMap<Integer, Object>();
		// Tax entries are filled in first from this panel and the original line.
		POSUtil.setReturnTaxValues(detailValues, this, detail);
		detailValues.put(new Integer(POSDetail.EFFECTIVEDATE),
						 ReturnInvoicePanel.getEffectiveDate());
		detailValues.put(new Integer(POSDetail.ITEMAMOUNT),
						 MathUtils.getBigDecimal((String)getReturnAmount()));
		detailValues.put(new Integer(POSDetail.ITEMQUANTITY),
						new BigDecimal((String)getReturnQuantity()));
		// Refund method 4 marks the return as billed to the account; every other method stores
		// false.
		if (((Integer)getRefundMethod()).intValue() == 4)
		{
			detailValues.put(new Integer(POSDetail.BILLTO),
							  new Boolean(true));
		}
		else
		{
			detailValues.put(new Integer(POSDetail.BILLTO),
							  new Boolean(false));
		}
		detailValues.put(new Integer(POSDetail.TRANSACTIONNUMBER),
						 detail.getTransactionNumber());
		detailValues.put(new Integer(POSDetail.ITEMRETURNQUANTITY),
						 new BigDecimal((String)getReturnQuantity()));
		// The item code written is the external code of the catalog item, not the detail's own
		// item code.
		detailValues.put(new Integer(POSDetail.ITEMCODE),
						 POSUtil.getExternalCode(item));
		detailValues.put(new Integer(POSDetail.TRANSACTIONTYPE),
						 "RETURN");
		detailValues.put(new Integer(POSDetail.SPECIALDESCRIPTION),
						 getReturnComment());
		detailValues.put(new Integer(POSDetail.PAYMENTREFERENCE), "");
		detailValues.put(new Integer(POSDetail.TRANSACTIONSTATUS),
						 "O");
		// A PTransferReason contributes its transfer_reason_id, an Integer is stored as is, and
		// any other value leaves RETURNREASON unset.
		Object o = getReturnReasonCode();
		if ((o != null) && (o instanceof PTransferReason))
		{
			detailValues.put(new Integer(POSDetail.RETURNREASON),
							 ((PTransferReason)o).getVObject("transfer_reason_id"));
		}
		else if ((o != null) && (o instanceof Integer))
		{
			detailValues.put(new Integer(POSDetail.RETURNREASON),
							 o);
		}
		// Same pattern for the price type: a PPriceBookType contributes its type_id, an Integer is
		// stored directly.
		o = getReturnPriceBookCode();
		if ((o != null) && (o instanceof PPriceBookType))
		{
			detailValues.put(new Integer(POSDetail.RETURNPRICETYPE),
							  ((PPriceBookType)o).getVObject("type_id"));
		}
		else if ((o != null) && (o instanceof Integer))
		{
			detailValues.put(new Integer(POSDetail.RETURNPRICETYPE),
							  o);
		}
		return new POSDetail(detailValues);
	}

	/**
	 * Keeps one tender record per key, "CASH" or "CREDT", in the caller's map; other refund
	 * methods return the map untouched. E.g. two cash returns: the first adds a new CASH record,
	 * the second passes the existing one and its own total to POSUtil.updateDetailItemAmount.
	 */
	public Map<String, POSDetail> createTenderedDetailFromVirtualInvoice(Map<String, POSDetail> tenderedDetails)
	{
		String type = "";
		switch ((Integer)getRefundMethod())
		{
			case POSUtil.REFUND_CASH:
			{
				type = "CASH";
				break;
			}
			case POSUtil.REFUND_CRED:
			{
				type = "CREDT";
				break;
			}
			default:
			{
				type = "";
				break;
			}
		}
		if (TextUtilities.isEmpty(type))
		{
			return tenderedDetails;
		}
		POSDetail posDetail = null;
		Object o = tenderedDetails.get(type);
		if ((o != null) && (o instanceof POSDetail))
		{
			posDetail = POSUtil.updateDetailItemAmount((POSDetail)o,
													   getReturnTotalAmount());
		}
		else
		{
			// The first switch already returned for other methods, so only cash or credit reach
			// here and posDetail is set.
			switch ((Integer)getRefundMethod())
			{
				case POSUtil.REFUND_CASH:
				{
					posDetail = getCashDetail();
					break;
				}
				case POSUtil.REFUND_CRED:
				{
					posDetail = getCreditDetail();
					break;
				}
			}
		}
		if (posDetail != null)
		{
			tenderedDetails.put(type, posDetail);
		}
		return tenderedDetails;
	}

	/**
	 * A TENDERED record with quantity 1 and return quantity 0 whose amount is this line's total
	 * parsed from its string.
	 */
	private POSDetail getCashDetail()
	{
		Map<Integer, Object> detailValues = new HashMap<Integer, Object>();
		detailValues.put(new Integer(POSDetail.TRANSACTIONNUMBER),
						 detail.getTransactionNumber());
		detailValues.put(new Integer(POSDetail.ITEMAMOUNT),
						 new BigDecimal((String)getReturnTotalAmount()));
		detailValues.put(new Integer(POSDetail.BILLTO),
						  new Boolean(false));
		detailValues.put(new Integer(POSDetail.TRANSACTIONTYPE),
						 "TENDERED");
		detailValues.put(new Integer(POSDetail.ITEMCODE),
						 "CASH");
		detailValues.put(new Integer(POSDetail.ITEMQUANTITY),
						 new BigDecimal(1));
		detailValues.put(new Integer(POSDetail.ITEMRETURNQUANTITY),
						 new BigDecimal(0));
		detailValues.put(new Integer(POSDetail.TRANSACTIONSTATUS),
						 "O");
		return new POSDetail(detailValues);
	}

	/**
	 * Identical to getCashDetail except for the item code "CREDT".
	 */
	private POSDetail getCreditDetail()
	{
		Map<Integer, Object> detailValues = new HashMap<Integer, Object>();
		detailValues.put(new Integer(POSDetail.TRANSACTIONNUMBER),
						 detail.getTransactionNumber());
		detailValues.put(new Integer(POSDetail.ITEMAMOUNT),
						 new BigDecimal((String)getReturnTotalAmount()));
		detailValues.put(new Integer(POSDetail.BILLTO),
						  new Boolean(false));
		detailValues.put(new Integer(POSDetail.TRANSACTIONTYPE),
						 "TENDERED");
		detailValues.put(new Integer(POSDetail.ITEMCODE),
						 "CREDT");
		detailValues.put(new Integer(POSDetail.ITEMQUANTITY),
						 new BigDecimal(1));
		detailValues.put(new Integer(POSDetail.ITEMRETURNQUANTITY),
						 new BigDecimal(0));
		detailValues.put(new Integer(POSDetail.TRANSACTIONSTATUS),
						 "O");
		return new POSDetail(detailValues);
	}

	/**
	 * Every requested quantity is accepted here, and getAvailableQuantity reports a fixed 1.
	 */
	public boolean quantityRequestedIsAvailable(int units)
	{
		return true;
	}

	public int getAvailableQuantity()
	{
		return 1;
	}

	public void setDefaultRefundMethod(Map<Integer, Integer> tenderedCountByTenderedType)
	{
		if (returnPanel != null)
		{
			returnPanel.setDefaultRefundMethod(tenderedCountByTenderedType);
		}
	}

	public void enableRefundMethods(boolean state)
	{
		if (returnPanel != null)
		{
			returnPanel.enableRefundMethods(state);
		}
	}

	/**
	 * The edit and override buttons are set opposite to each other: enabling edit disables
	 * override and the reverse. When returnPanel reports no returns available both are disabled.
	 * E.g. state false with returns available gives edit off, override on.
	 */
	public void enableEditButton(boolean state)
	{
		boolean overrideState = !state;
		if ((returnPanel != null) && (! returnPanel.isReturnsAvailable()))
		{
			state = false;
			overrideState = false;
		}
		if (editButton != null)
		{
			editButton.setEnabled(state);
		}
		if (overrideButton != null)
		{
			overrideButton.setEnabled(overrideState);
		}
	}

	/**
	 * Recording the group first lets a later override click ask that group for approval.
	 */
	public void disableEditButton(String blockName)
	{
		blockingReasonGroupname = blockName;
		enableEditButton(false);
	}

	/**
	 * Only an approval from the recorded group, compared ignoring case, re-enables editing;
	 * usergroupname must not be null since equalsIgnoreCase is called on it.
	 */
	public void overrideResponse(String usergroupname, boolean override)
	{
		if (override)
		{
			if (usergroupname.equalsIgnoreCase(blockingReasonGroupname))
			{
				enableEditButton(true);
			}
		}
	}

	public boolean isBillToAccount()
	{
		if (pricePanel == null)
		{
			return false;
		}
		return pricePanel.isBillToAccount();
	}

	public ItemTaxAmountsPCMLResponseValue getTaxObject()
	{
		if (pricePanel == null)
		{
			return null;
		}
		return pricePanel.getTaxObject();
	}

	public boolean isInsertProvisionedItem()
	{
		return insertProvisionedItem;
	}

	public void display(){}

	public Object getGrandTotalAmt()
	{
		if (pricePanel == null)
		{
			return null;
		}
		return pricePanel.getGrandTotalAmt();
	}

	public Object getSelectedBAItem()
	{
		return baitem;
	}

	public boolean isSerialItem()
	{
		return false;
	}


	public boolean hasInstallment()
	{
		return false;
	}

	public void setHasInstallment(boolean hasInstallment)
	{		
	}

	public InstallmentInfo getInstallmentInfo()
	{
		return null;
	}

	/**
	 * Reads the Boolean calculate_tax_at_entry from the billing item; with no billing item the
	 * answer is false.
	 */
	public boolean calcTaxAtEntry()
	{
		if (baitem != null)
		{
		   return (Boolean)(baitem.getVObject("calculate_tax_at_entry"));
		}
		return (false);
	}

	/**
	 * Takes the six current values under string keys so a later currentLineItemHasBeenEdited call
	 * can compare against them.
	 */
	public void setCurrentLineItemSelection()
	{
		currentLineItemSelection = new HashMap<String, Object>();
		currentLineItemSelection.put("RETURNAMOUNT", getReturnAmount());
		currentLineItemSelection.put("RETURNQUANTITY", getReturnQuantity());
		currentLineItemSelection.put("REFUNDMETHOD", getRefundMethod());
		currentLineItemSelection.put("REASONCODE", getReturnReasonCode());
		currentLineItemSelection.put("PRICEBOOKCODE", getReturnPriceBookCode());
		currentLineItemSelection.put("RETURNCOMMENT", getReturnComment());
	}

	/**
	 * With no snapshot nothing counts as edited; otherwise any value that differs by equals means
	 * edited. Each current value is the receiver of equals, so this expects returnPanel to exist
	 * and all six values to be non-null.
	 */
	public boolean currentLineItemHasBeenEdited()
	{
		if ((currentLineItemSelection == null) || (currentLineItemSelection.size() == 0))
		{
			return false;
		}
		if (getReturnAmount().equals(currentLineItemSelection.get("RETURNAMOUNT")) &&
			getReturnQuantity().equals(currentLineItemSelection.get("RETURNQUANTITY")) &&
			getRefundMethod().equals(currentLineItemSelection.get("REFUNDMETHOD")) &&
			getReturnReasonCode().equals(currentLineItemSelection.get("REASONCODE")) &&
			getReturnPriceBookCode().equals(currentLineItemSelection.get("PRICEBOOKCODE")) &&
			getReturnComment().equals(currentLineItemSelection.get("RETURNCOMMENT")))
		{
			return false;
		}
		return true;
	}

	public void nullify()
	{
		editButton = null;
		// pricePanel is checked because it exists only for non-serialized items.
		if (pricePanel != null)
		{
			pricePanel.nullify();
		}
		pricePanel = null;
		posItemDescPanel.nullify();
		posItemDescPanel = null;
		item = null;
		scroll = null;
	}

	public Object getSelectedPrice()
	{
		return (pricePanel != null ? pricePanel.getSelectedPrice() : null);
	}

	public Object getTaxAmount()
	{
		return (pricePanel != null ? pricePanel.getTaxAmount() : null);
	}

	/**
	 * Unlike the other price getters, the fallback here is the string "1" rather than null.
	 */
	public Object getQuantity()
	{
		return (pricePanel != null ? pricePanel.getQuantity() : "1");
	}

	public Object getSelectedItem()
	{
		return item;
	}

	public Object getSelectedMaster()
	{
		return null;
	}

	public void addSelectedItem(){}

	public String getSpecialDescription()
	{
		return specialDescription;
	}

	public void setSpecialDescription(String specialDescription)
	{
		this.specialDescription = specialDescription;
	}

	/**
	* Passes this return line on for editing, provided a refund method
	* has been selected.
	*/
	public void editSelectedItem()
	{
		// The CusUtil.canEdit permission check applies only when returns do not need saving;
		// otherwise editing proceeds without it.
		if (!ReturnInvoicePanel.returnsNeedsSave())
		{
			if (! CusUtil.canEdit())
			{
				return;
			}
		}
		if (returnPanel != null)
		{
			// A refund method must be an Integer other than -1, the value treated here as none
			// selected.
			if ((returnPanel.getRefundMethod() == null) ||
				(! (returnPanel.getRefundMethod() instanceof Integer)) ||
				(((Integer)returnPanel.getRefundMethod()).intValue() == -1))
			{
				DebugUtilities.debugln("Cannot edit Return - No Refund Method was selected");
				return;
			}
			// Editing itself is handed to ReturnInvoicePanel with this panel as the entry.
			ReturnInvoicePanel.editEntry(this);
		}
	}

	public void setState(boolean edit){}

	/**
	 * Built inside the outer constructor and assigns the outer fields posItemDescPanel,
	 * pricePanel, returnPanel and updatePanel.
	 */
	protected class InfoPanel extends PPanel
	{

		public InfoPanel()
		{
			super(new GridBagLayout());
			//Create the item description panel
			posItemDescPanel = new POSItemDescPanel(item);
			G.makeComponent(this, posItemDescPanel,
							1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
							GridBagConstraints.NONE);

			// nothing more to lay out if we couldn't find the item
			if (item != null)
			{
				G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
								GridBagConstraints.NORTHWEST,
								GridBagConstraints.NONE);
				//Create the price and return control panels
				if (!((Boolean)item.getVObject("serialized")).booleanValue())
				{
					//NonSerializableItem
					pricePanel = new ReturnItemDisplayPricePanel(ReturnItemDisplayPanel.this,
																 detail);
					// returnPanel is created before UpdatePanel because UpdatePanel's constructor
					// asks it whether returns are available.
					returnPanel = new ReturnItemControlPanel(detail, ReturnItemDisplayPanel.this);
					updatePanel = new UpdatePanel();
					G.makeComponent(this, pricePanel, 1, 3, 1, 1, 0.0, 0.0,
									GridBagConstraints.NORTHWEST,
									GridBagConstraints.NONE);

					G.makeComponent(this, G.vert(7), 0, 4, 1, 1, 0.0, 0.0,
									GridBagConstraints.NORTHWEST,
									GridBagConstraints.NONE);

					G.makeComponent(this, returnPanel, 1, 5, 1, 1, 0.0, 0.0,
									GridBagConstraints.NORTHEAST,
									GridBagConstraints.NONE);
					G.makeComponent(this, updatePanel, 1, 6, 1, 1, 0.0, 0.0,
									GridBagConstraints.NORTHEAST,
									GridBagConstraints.NONE);
				}
				// Struts with weight 0.2 in the last cell take up the extra space so the panels
				// stay at the top left.
				G.makeComponent(this, G.horz(11), 2, 7, 0, 0, 0.2, 0.2,
								GridBagConstraints.NORTHWEST,
								GridBagConstraints.NONE);
				G.makeComponent(this, G.vert(11), 2, 7, 0, 0, 0.2, 0.2,
								GridBagConstraints.NORTHWEST,
								GridBagConstraints.NONE);

			}
		}
	}

	/**
	 * Creates both buttons and stores them in the outer fields that enableEditButton later
	 * switches.
	 */
	protected class UpdatePanel extends PPanel
	{

		public UpdatePanel()
		{
			super(new GridBagLayout());
			overrideButton = new PButton();
			overrideButton.setBorder(null);
			overrideButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					// Clicks do nothing until disableEditButton has recorded a group; the thread
					// gets this panel as its Overrider and the answer comes back through
					// overrideResponse.
					if (TextUtilities.isNotEmpty(blockingReasonGroupname))
					{
						OverrideThread ot = new OverrideThread(ReturnItemDisplayPanel.this,
							 blockingReasonGroupname,
							new PTLoadMonitor());
						ot.start();
					}
				}
			});

			// If the icon cannot be loaded the NullPointerException is ignored and the button is
			// left without an icon.
			try
			{
				Image image = ImageUtilities.blockingLoad("/images/redball.gif");
				ImageIcon override = new ImageIcon(image);
				overrideButton.setIcon(override);
			}
			catch (NullPointerException e)
			{
			}
			// The edit button logs a debug marker and then runs editSelectedItem.
			editButton = new PButton(PTranslationState.translateText("update_item"));
			editButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					ReturnInvoicePanel.ripDebug(ReturnInvoicePanel.NONSERIALUPDATEBUTTONHIT);
					editSelectedItem();
				}
			});
			// Starts both buttons disabled under the same no-returns-available rule that
			// enableEditButton applies.
			if ((returnPanel != null) && (! returnPanel.isReturnsAvailable()))
			{
				editButton.setEnabled(false);
				overrideButton.setEnabled(false);
			}
			G.makeComponent(this, G.horz(250), 1, 1, 0, 0, 1.0, 1.0,
							GridBagConstraints.NORTHWEST,
							GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, new ButtonPanel(), 2, 3, 1, 1, 0.0, 0.0,
							GridBagConstraints.NORTHEAST,
							GridBagConstraints.NONE);
		}

		/**
		 * Reads editButton and overrideButton, so it must be built after both exist, as it is at
		 * the end of the UpdatePanel constructor.
		 */
		class ButtonPanel extends PPanel
		{

			public ButtonPanel()
			{
				super(new GridBagLayout());
				G.makeComponent(this, G.horz(75), 1, 0, 1, 1, 0.0, 0.0,
								GridBagConstraints.NORTHWEST,
								GridBagConstraints.NONE);
				G.makeComponent(this, editButton, 1, 1, 1, 1, 0.0, 0.0,
								GridBagConstraints.NORTHWEST,
								GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, overrideButton, 2, 1, 1, 1, 0.0, 0.0,
								GridBagConstraints.NORTHWEST,
								GridBagConstraints.NONE);
			} // ButtonPanel ctor
		}
	}
}

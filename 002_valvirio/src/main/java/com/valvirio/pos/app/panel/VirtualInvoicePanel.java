/*
 * Runs the point-of-sale virtual invoice: a Swing panel whose shared static list of invoice lines
 * (purchases, adjustments, service items, payments and tendered amounts) backs a six-column table
 * and a column of read-only running totals. Other panels add, edit and delete lines through the
 * static methods here. After each change to the list, the table model is rebuilt from it,
 * doSummary recomputes the totals and setSurfaceFunctions refreshes dependent controls, so table
 * rows and list indices stay in step. The header methods copy customer or walk-in account data,
 * the chosen cash drawer, the user and the invoice dates into a map for the saved transaction.
 * Completing the invoice runs a dialog on a worker thread and then, guarded by a shared
 * save-in-process flag, hands an InvoiceSetValue to POSUtil. The constructor must run before the
 * static methods are used, since it registers itself as the shared instance and creates the list.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Item;
import com.valvirio.cashdrawer.vo.InvoiceSetValue;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.app.panel.InsertControlButtonPanel;
import com.valvirio.customer.data.AccountItem;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.ServiceItem;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.AppleCareUtils;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customer.util.PrepayUtilities;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.data.PTranslateCode;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.data.InstallmentInfo;
import com.valvirio.pos.data.POSHeader;
import com.valvirio.pos.dialog.POSTransactionDialog;
import com.valvirio.pos.dialog.POSUserOnlyDialog;
import com.valvirio.pos.util.NewPOSSearch;
import com.valvirio.pos.util.POSAdjustmentItemDisplay;
import com.valvirio.pos.util.POSItemDisplay;
import com.valvirio.pos.util.POSLineItem;
import com.valvirio.pos.util.POSPaymentDisplay;
import com.valvirio.pos.util.POSServItemDisplay;
import com.valvirio.pos.util.POSTenderedDisplay;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTable;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.CollectionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;
import com.valvirio.util.UserUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

import org.apache.commons.lang.StringUtils;
import org.webswing.toolkit.api.WebswingUtil;

public class VirtualInvoicePanel extends PPanel
{
	/**
	 * Shared by every panel instance. proceedWithUpdate sets it inside a class-level synchronized
	 * block so that two saves cannot both start. While it is set, needsSave reports false and
	 * completeInvoice and proceedWithUpdate refuse to begin another save. proceedWithUpdate only
	 * ever sets it to true.
	 */
	protected static boolean saveInProcess = false;

	/**
	 * Values for vip_mode. VIP_INSERT makes setHeaderAccountServiceValues prefer the insert
	 * customer and service order; any other value reads the current customer and service order.
	 */
	public static final int VIP_VIEWEDIT = 1;  //view/edit mode
	public static final int VIP_INSERT = 2;    //insert mode
	
	/**
	 * Column headers. POSTableModel returns them by index and the renderer looks columns up by
	 * these names, so their order must match the switch in getValueAt: 0 type, 1 code, 2
	 * qty/price, 3 tax, 4 amount due, 5 bill to.
	 */
	protected static final String[] cols =
	{"Type", "Code", "Qty/Price", "Tax", "Amount Due", "Bill To"};
	/**
	 * The most recently constructed panel, which all static methods work on. Several of them
	 * return a default when it is null, but the add, edit and redisplay methods dereference it
	 * directly and need a live panel.
	 */
	protected static VirtualInvoicePanel selfRef = null;
	/**
	 * Invoice lines in display order: table row n is entries.get(n), which deleteItem and
	 * doSelectAction rely on when they map a selected row back to a line. clearEntries replaces it
	 * and clearStaticReferences sets it to null.
	 */
	protected static List<POSLineItem> entries = null;
	
	
	/**
	 * Replaced by a fresh POSTableModel after every change to entries and set on the table, which
	 * makes the table re-read all of its rows.
	 */
	protected POSTableModel tableModel = null;	
	protected PTable table = null;
	/**
	 * When non-null, the renderer reapplies these widths to the columns on each cell render;
	 * indexed like cols.
	 */
	protected int[] currentWidths = null;

	/**
	 * Read-only summary fields whose text doSummary writes: pch inventory total, srv service
	 * total, tax tax total, tot grand total, due amount due, ten tendered total, pym payments
	 * total, bil bill-to-account total, chg out-of-balance amount (zero or negative).
	 */
	protected PNumericTextField pch = null;
	protected PNumericTextField srv = null;
	protected PNumericTextField tax = null;
	protected PNumericTextField tot = null;
	protected PNumericTextField due = null;
	protected PNumericTextField ten = null;
	protected PNumericTextField pym = null;
	protected PNumericTextField bil = null;
	protected PNumericTextField chg = null;
	
	protected PComboBox taxExmpt = null;
	protected PComboBox drawers = null;

	protected PButton deleteButton = null;
	protected PButton payButton = null;
	protected PButton changeUserButton = null;
	
	protected PLabel usernameL = null;
	protected PLabel userL = null;
	/**
	 * Drawer id, as text, of the last accepted drawer selection. It is used to undo a blank
	 * selection and to ignore events that reselect the same drawer.
	 */
	protected String lastDrawerValue = null;
	
	protected PLabel drawersL = null;

	/**
	 * The effective date comes from CusUtil in insert mode and is the construction time otherwise;
	 * the invoice date is the construction time.
	 */
	protected Date invoiceEffectiveDate = null;
	protected Date invoiceDate = null;
	
	/**
	 * VIP_VIEWEDIT or VIP_INSERT as passed to the constructor; -1 until the constructor sets it.
	 */
	protected int vip_mode = -1;
	
	/**
	 * Alternate address values taken from the tendered panel, keyed by the small integer positions
	 * that setHeaderAltAddress reads. When the map is null or empty, no alternate address goes
	 * into the header.
	 */
	protected Map<Integer, Object> altAddressValues = null;
	
	/**
	 * Returns -1 when no panel has been built, so callers can tell that there is no invoice apart
	 * from a real mode.
	 */
	public static int getVipMode() {
		return selfRef != null ? selfRef.vip_mode : -1;
		
	}

	/**
	 * The order matters. The static reference and a fresh entries list are set before init and
	 * initPOSTable, because the listeners and table model read entries and selfRef. lay must come
	 * last, because POSTablePanel adds the table built by initPOSTable and SummaryPanel places the
	 * fields built by init.
	 */
	public VirtualInvoicePanel(int mode)
	{
		super();
		setSelfRef(this);
		vip_mode = mode;
		setLayout(new GridBagLayout());
		clearEntries();
		init();
		initPOSTable();
		lay();
	}

	/**
	 * Creates the summary fields, the tax-exempt and drawer combos, the buttons and the user
	 * labels, and records the invoice dates. All of these widgets must exist before lay places
	 * them.
	 */
	private void init()
	{
		Date d = new Date();
		setInvoiceDate(d);
		// If CusUtil returns null in insert mode, the current time is used, so the effective date
		// is never null after init.
		d = InsertUtil.isInsertModeActive() ? CusUtil.getEffectiveDate() : d;
		if (d == null) {
			d = new Date();
		}
		setInvoiceEffectiveDate(d);

		pch = new PNumericTextField(true);
		srv = new PNumericTextField(true);
		tax = new PNumericTextField(true);
		tot = new PNumericTextField(true);
		due = new PNumericTextField(true);
		ten = new PNumericTextField(true);
		pym = new PNumericTextField(true);
		bil = new PNumericTextField(true);
		chg = new PNumericTextField(true);

		pch.setMinimalSize(true);
		srv.setMinimalSize(true);
		tax.setMinimalSize(true);
		tot.setMinimalSize(true);
		due.setMinimalSize(true);
		ten.setMinimalSize(true);
		pym.setMinimalSize(true);
		bil.setMinimalSize(true);
		chg.setMinimalSize(true);

		// The summary fields are display only; in this class their text is written only by
		// doSummary.
		pch.setEditable(false);
		srv.setEditable(false);
		tax.setEditable(false);
		tot.setEditable(false);
		due.setEditable(false);
		ten.setEditable(false);
		pym.setEditable(false);
		bil.setEditable(false);
		chg.setEditable(false);

		setIVFont(pch);
		setIVFont(srv);
		setIVFont(tax);
		setIVFont(tot);
		setIVFont(due);
		setIVFont(ten);
		setIVFont(pym);
		setIVFont(bil);
		setIVFont(chg);

		pch.setBackground(Color.white);
		srv.setBackground(Color.white);
		tax.setBackground(Color.white);
		tot.setBackground(Color.white);
		due.setBackground(Color.white);
		ten.setBackground(Color.white);
		pym.setBackground(Color.white);
		bil.setBackground(Color.white);
		chg.setBackground(Color.white);

		pch.setForeground(POSUtil.getPurchaseColor());
		srv.setForeground(POSUtil.getMiscColor());
		ten.setForeground(POSUtil.getTenderedColor());
		pym.setForeground(POSUtil.getPaymentColor());
		bil.setForeground(POSUtil.getBillableColor());
		chg.setForeground(POSUtil.getTenderedColor());
		
		PComboModel taxExemptCodesM = null;	
		// When the service tax-exempt code is the POS default, the combo preselects the current
		// tax-exempt code. Otherwise the model is built with the extra true argument and no value
		// is preselected here.
		if(POSUtil.useServiceTaxExemptAsDefaultPOSTaxExempt())
		{

			taxExemptCodesM = CusUtil.getTaxExemptCodesComboModel(null, null, false);
		    taxExmpt = new PComboBox(taxExemptCodesM);
		    String currTaxExempt = POSUtil.getCurrentTaxExemptCode();
	        taxExmpt.setSelectedValue(currTaxExempt);
		}
		else
		{
			taxExemptCodesM = CusUtil.getTaxExemptCodesComboModel(null, null, false, true)	;
			taxExmpt = new PComboBox(taxExemptCodesM);		
		}

	
	// Whether the combo is enabled depends only on the POSUtil setting, not on whether the invoice
	// has lines.
	if(POSUtil.denyEditTaxExemptStatus())
	{
		taxExmpt.setEnabled(false);
	}
	else
	{
		taxExmpt.setEnabled(true);
	}
		
	// A tax-exempt change redisplays the open search display and then the purchase and adjustment
	// lines. That second call also rebuilds the table and totals when at least one line was
	// redisplayed.
	taxExmpt.addItemListener(new ItemListener()
	{
		public void itemStateChanged(ItemEvent ie)
		{
			updateSearchDisplayFromVirtualInvoice();
			updateEntriesFromVirtualInvoice();
		}
	});
   
		// The combo lists the current user's drawers. If the initial selection is a DrawerMaster,
		// its id seeds lastDrawerValue, so the drawer label below starts black instead of red.
		drawers = POSUtil.getUserDrawersCombo(UserUtilities.getUserIdAsInt(), true);
		
		if (drawers.getSelectedValue() instanceof DrawerMaster) {
			lastDrawerValue = ((DrawerMaster)drawers.getSelectedValue()).getDrawerId().toString();
		}
		// A blank selection (index 0) made after a drawer was chosen is reverted and otherwise
		// ignored. Non-drawer values and reselection of the same id are also ignored. A real
		// change records the id, puts the purchases panel into add state, saves the drawer
		// locally, resets the label to black, and redisplays the lines and totals.
		drawers.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent ie)
			{
				//an empty selection is not allowed once a drawer was chosen; restore the last one
				if (drawers.getSelectedIndex() == 0 &&
						!TextUtilities.isEmpty(lastDrawerValue)) {
					DebugUtilities.debugln(">>Empty drawer selection is not valid>>>>>>>>");
					POSUtil.setLastDrawer(drawers, lastDrawerValue);
					return;
				}

				if(!(drawers.getSelectedValue() instanceof DrawerMaster)) {
					return;
				}
				String selVal = ((DrawerMaster)drawers.getSelectedValue()).getDrawerId().toString();
				// Swing sends a deselect and a select event for one change, and both see the new
				// selection. The second event finds the id already equal to lastDrawerValue and
				// returns here, so the refresh runs once.
				if (selVal.equals(lastDrawerValue)) {
					return;
				}
				lastDrawerValue = selVal;
				setPOSStateForAdd();
				//store this drawer as the last selected drawer
				POSUtil.saveSelectedDrawerAsLocal(selVal);
				drawersL.setText(PTranslationState.translateText("cash_drawer"));
				drawersL.setForeground(Color.black);
				updateSearchDisplayFromVirtualInvoice();
				updateEntriesFromVirtualInvoice();
			}
		});

		// drawersL is created after the listener is registered, which works because the listener
		// reads the field only when an event fires. The label starts red when no drawer id is
		// known or the id is 0.
		drawersL = new PLabel();
		if (TextUtilities.isEmpty(lastDrawerValue) ||
				Integer.parseInt(lastDrawerValue)== 0) {
			drawersL.setText(PTranslationState.translateText("cash_drawer_not_selected"));
			drawersL.setForeground(Color.red);

		} else {
			drawersL.setText(PTranslationState.translateText("cash_drawer"));
			drawersL.setForeground(Color.black);
		}

		// Deletes the line at the selected table row; deleteItem describes which lines it skips.
		deleteButton = new PButton(PTranslationState.translateText("delete_item"));
		deleteButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				deleteItem();
			}	
		});
		// Opens the tendered dialog with no preselected type, unlike doSelectAction, which passes
		// the position of the clicked tendered line's type.
		payButton = new PButton(PTranslationState.translateText("add_tendered_amount"));
		payButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				POSUtil.doTenderedDialog();
			}
		});
		changeUserButton = new PButton();
		changeUserButton.setBorder(null);
		// The user change runs on its own thread because ChangePOSUserThread polls with sleep for
		// the dialog result, and doing that on the event thread would block it.
		changeUserButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					PTLoadMonitor monitor = new PTLoadMonitor();
					new ChangePOSUserThread(monitor).start();
				}
			});
		// When the image cannot be loaded, the ImageIcon constructor throws NullPointerException.
		// The exception is swallowed and the button is left without an icon.
		try
		{
			Image image = ImageUtilities.blockingLoad("/images/redball.gif");   
			ImageIcon changeUser = new ImageIcon(image);
			changeUserButton.setIcon(changeUser);
		}
		catch(NullPointerException e) {}   //no icon available
		// userL starts with the logged-in user. updatePOSUser and updateUsernameAndPassword
		// replace it, and its trimmed text becomes TRANSACTIONUSER in the header.
		usernameL = PLabel.getInstance("user_name");
		userL = new PLabel();
		userL.setText(UserUtilities.getUser());
	}
	
	/**
	 * Null when there is no panel or no alternate address has been captured.
	 */
	public static Map<Integer, Object> getAltAddressMap() {
		if (selfRef == null) {
			return null;
		}
		return selfRef.altAddressValues;
	}

	/**
	 * Replaces the alternate address with the map from the tendered panel's alternate address
	 * panel; does nothing when there is no panel.
	 */
	public static void setAltAddressMap(POSTenderedPanel ptp) {
		if (selfRef == null) {
			return;
		}
		selfRef.altAddressValues = ptp.getAltAddressPanel().getAltInfoMap();
	}
	

	  /**
	    * Walk-in mode has no customer, so fill the account/service header values with defaults.
	    * 
	    * @param headerValues account header/service map
	    */    
		   public void setWalkinHeaderAccountServiceValues(Map<Integer, Object> headerValues)
		   {
		      //hard-coded defaults
		      headerValues.put(new Integer(POSHeader.COMPANYNUMBER), new Integer(1));
		      headerValues.put(new Integer(POSHeader.CYCLENUMBER), new Integer(0));
		      headerValues.put(new Integer(POSHeader.ACCOUNTNUMBER), new Integer(0));
		      headerValues.put(new Integer(POSHeader.AREACODE), new Integer(0));
		      headerValues.put(new Integer(POSHeader.EXCHANGE), new Integer(0));
		      headerValues.put(new Integer(POSHeader.LINE), new Integer(0));
		      headerValues.put(new Integer(POSHeader.DISCONNECTCC), new Integer(0));
		      headerValues.put(new Integer(POSHeader.DISCONNECTDD), new Integer(0));
		      headerValues.put(new Integer(POSHeader.DISCONNECTMM), new Integer(0));
		      headerValues.put(new Integer(POSHeader.DISCONNECTYY), new Integer(0));

		      // An alternate address captured at tender time is still copied, even though the
		      // walk-in values carry no customer.
		      setHeaderAltAddress(headerValues);
		   }

	
	/**
	 * Fills the company, cycle, account, phone and disconnect-date keys from a customer and
	 * service order, or uses walk-in defaults when the POS is not customer-oriented. Both the
	 * customer and the service order must be found, because they are dereferenced without checks.
	 */
	public void setHeaderAccountServiceValues(Map<Integer, Object> headerValues)
	{

		if (!POSUtil.isCustomerOrientedPOS()) {
			setWalkinHeaderAccountServiceValues(headerValues);
			return;
		}
		CustomerMaster cm = null;
		ServiceOrder so = null;
		// In edit-provisioning-only mode, the current customer and service order are used
		// regardless of vip_mode.
		if (InsertUtil.isEditProvisioningOnly()) {
			if (cm == null) {
				cm = CusUtil.getCurrentCustomer();
			}
			if (so == null) {
				so = CusUtil.getCurrentServiceOrder();
			}
		} else {
			
			switch(vip_mode)
			{
				// Insert mode falls back to the current customer when there is no insert customer,
				// but it takes the insert service order with no fallback.
				case VIP_INSERT:	
					cm = InsertUtil.getInsertCustomerMaster();
					if (cm == null) {
						cm = CusUtil.getCurrentCustomer();
					}
					so = InsertUtil.getInsertServiceOrder();
					break;
				default:
					cm = CusUtil.getCurrentCustomer();
					so = CusUtil.getCurrentServiceOrder();
					break;
			}
		}

		headerValues.put(new Integer(POSHeader.COMPANYNUMBER), cm.getCompanyNumber());
		headerValues.put(new Integer(POSHeader.CYCLENUMBER), cm.getCycleNo());
		headerValues.put(new Integer(POSHeader.ACCOUNTNUMBER), cm.getBillingAcct());
		headerValues.put(new Integer(POSHeader.AREACODE), so.getAreaCode());
		headerValues.put(new Integer(POSHeader.EXCHANGE), so.getExchange());
		headerValues.put(new Integer(POSHeader.LINE), so.getLine());
		// The disconnect date is written as one unit: if any of its four parts is missing, all
		// four become 0, so the header never holds a partial date.
		if(so.getDisconnectCC() == null || so.getDisconnectYY() == null || 
		   so.getDisconnectMM() == null || so.getDisconnectDD() == null)	
		{
			headerValues.put(new Integer(POSHeader.DISCONNECTCC), new Integer(0));
			headerValues.put(new Integer(POSHeader.DISCONNECTDD), new Integer(0));
			headerValues.put(new Integer(POSHeader.DISCONNECTMM), new Integer(0));
			headerValues.put(new Integer(POSHeader.DISCONNECTYY), new Integer(0));			
		}
		else
		{
			headerValues.put(new Integer(POSHeader.DISCONNECTCC), so.getDisconnectCC());				
			headerValues.put(new Integer(POSHeader.DISCONNECTYY), so.getDisconnectYY());
			headerValues.put(new Integer(POSHeader.DISCONNECTMM), so.getDisconnectMM());
			headerValues.put(new Integer(POSHeader.DISCONNECTDD), so.getDisconnectDD());
		}

		setHeaderAltAddress(headerValues);		
	}

	/**
	 * Reads positions 1 to 6, 8 and 9 of the alternate address map into the full name, two address
	 * lines, city, zip, state and two phone keys; position 7 is not read. The method does nothing
	 * when the map is null or empty.
	 */
	public void setHeaderAltAddress(Map<Integer, Object> headerValues) {
		if (altAddressValues != null &&
				altAddressValues.size() > 0) {
			headerValues.put(new Integer(POSHeader.FULLNAME), 
				altAddressValues.get(new Integer(1)));
			headerValues.put(new Integer(POSHeader.ALTERNATEADDRESS1), 
				altAddressValues.get(new Integer(2)));
			headerValues.put(new Integer(POSHeader.ALTERNATEADDRESS2), 
				altAddressValues.get(new Integer(3)));
			headerValues.put(new Integer(POSHeader.ALTERNATECITY), 
				altAddressValues.get(new Integer(4)));

			// The zip is stored as an Integer. An Integer is copied, a non-empty String is parsed,
			// so "12345" becomes 12345, and null, empty or other values leave ALTERNATEZIP unset.
			Object zip = altAddressValues.get(new Integer(5));
			if (zip instanceof Integer) {
				DebugUtilities.debugln("VIP.setHeaderAltAddress: zip is Integer: " + ((Integer)zip).intValue());
				headerValues.put(new Integer(POSHeader.ALTERNATEZIP), 
					zip);

			} else if (zip instanceof String &&
					!StringUtils.isEmpty((String)zip)){
				DebugUtilities.debugln("VIP.setHeaderAltAddress: zip is String: " + zip.toString());
				headerValues.put(new Integer(POSHeader.ALTERNATEZIP), 
					new Integer((String)zip));
			}
			headerValues.put(new Integer(POSHeader.ALTERNATESTATE), 
				altAddressValues.get(new Integer(6)));



			// Phone numbers are stored as BigInteger. A missing or empty value becomes 0 instead
			// of leaving the key out.
			String text =
				(String)altAddressValues.get(
					new Integer(8));
			if (TextUtilities.isEmpty(text)) {
				text = "0";
			}
			headerValues.put(
				new Integer(POSHeader.ALTERNATEPHONENUMBER1),
				new BigInteger(text));
			text =
				(String)altAddressValues.get(
					new Integer(9));
			if (TextUtilities.isEmpty(text)) {
				text = "0";
			}
			headerValues.put(
				new Integer(POSHeader.ALTERNATEPHONENUMBER2),
				new BigInteger(text));
		}
	}

	/**
	 * Requires a DrawerMaster selection, because the selected value is cast and dereferenced
	 * without checks.
	 */
	public void setHeaderVirtualInvoiceEntryValues(Map<Integer, Object> headerValues)
	{
		DrawerMaster dm = (DrawerMaster)drawers.getSelectedValue();
		headerValues.put(new Integer(POSHeader.DRAWERID), dm.getDrawerId());
		headerValues.put(new Integer(POSHeader.DRAWERNAME), dm.getDrawerName());
	}	
	
	/**
	 * The POSUtil call runs before getInvoiceDate is read, so any date that call stores on this
	 * panel is the one written to TRANSACTIONDATETIME.
	 */
	public void setHeaderEnvironmentValues(Map<Integer, Object> headerValues)
	{
		headerValues.put(new Integer(POSHeader.TRANSACTIONUSER), StringUtils.trimToEmpty(userL.getText()));
		
		POSUtil.setInvoiceAndEffectiveDatesForHeaderAndDetails(this);

		headerValues.put(new Integer(POSHeader.TRANSACTIONDATETIME), getInvoiceDate());

	}
	
	public Date getInvoiceDate() {
		return invoiceDate;
	}

	public void setInvoiceDate(Date invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	/**
	 * Falls back to the current time when there is no panel.
	 */
	public static Date getVIPInvoiceDate() {
		
		VirtualInvoicePanel vip = getSelfRef();
		return vip != null ? vip.getInvoiceDate() : new Date();
	}

	public Date getInvoiceEffectiveDate() {
		return invoiceEffectiveDate;
	}

	public void setInvoiceEffectiveDate(Date invoiceEffectiveDate) {
		this.invoiceEffectiveDate = invoiceEffectiveDate;
	}

	/**
	 * Null when there is no panel or the selection is not a DrawerMaster, such as the blank first
	 * entry.
	 */
	public static DrawerMaster getCurrentSelectedDrawer()
	{
		if (selfRef == null)
		{
			DebugUtilities.debugln("++++++++++++VPI:selfRef is null");
			return null;
		}
		Object o = selfRef.drawers.getSelectedValue();
		if (o instanceof DrawerMaster)
			return (DrawerMaster)o;
		else
			return null;
	}	
	
	private void lay()
	{
		G.makeComponent(this, G.horz(11),                       0, 0, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),                       0, 0, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, new POSTablePanel(),				1, 1, 3, 1, 1d, 1.5d, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		G.makeComponent(this, new IVController(),				1, 3, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),                       2, 3, 1, 1, 1d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),                       2, 3, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, new SummaryPanel(),               3, 3, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),                       8,10, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),                       8,10, 1, 1, 0d, 1d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	}

	/**
	 * Puts the purchases panel back into its add-items state; the drawer listener calls this when
	 * the drawer changes.
	 */
	protected static void setPOSStateForAdd()
	{
		PosPurchasesPanel.setPOSApplicationForAddItems();
	}
	
	/**
	 * Returns an empty string, not null, when there is no panel or drawer. The id is returned as
	 * text, in the same form as lastDrawerValue.
	 */
	public static String getCurrentSelectedDrawerID()
	{
		if (selfRef == null)
			return "";
		Object o = selfRef.drawers.getSelectedValue();
		if (o != null && o instanceof DrawerMaster) {
			DrawerMaster dm = (DrawerMaster)selfRef.drawers.getSelectedValue();
			return dm.getDrawerId().toString();
		} else {
			return "";
		}		
	}

	public static VirtualInvoicePanel getSelfRef()
	{
		return selfRef;
	}

	public static void setSelfRef(VirtualInvoicePanel selfRef)
	{
		VirtualInvoicePanel.selfRef = selfRef;
	}

	/**
	 * True only when no save is running and at least one line exists; a null or empty list means
	 * there is nothing to save.
	 */
	public static boolean needsSave()
	{
		if (isSaveInProcess()) {
			return false;
		}
		return !CollectionUtilities.isEmpty(entries);
	}

	/**
	 * The old list is cleared before it is replaced, so a caller still holding it from getEntries
	 * sees it empty too.
	 */
	public static void clearEntries()
	{
		if (entries != null)
			entries.clear();
		entries = new ArrayList<POSLineItem>();		
	}

	public static int getEntriesSize()
	{
		return entries == null ? 0 : entries.size();
	}
	
	/**
	 * Returns the live list, not a copy. Changes made through it skip the table and totals refresh
	 * that the add and delete methods perform.
	 */
	public static List<POSLineItem> getEntries()
	{
		return entries;
	}
	
	/**
	 * Adds the displayed total and payments text last written by doSummary, treating empty text as
	 * 0. For example, tot "100.00" and pym "25.00" give 125.0. Returns 0 when there is no panel.
	 */
	public static double getTotalPlusPayments() {

		if (selfRef == null) {
			DebugUtilities.debugln(">>selfRef is null<<");
			return (double) 0;
		}
		String ttl = selfRef.tot.getText();
		String pay = selfRef.pym.getText();

		double ttlD = TextUtilities.isEmpty(ttl) ? 0 : MathUtils.parseDouble(ttl);
		double payD = TextUtilities.isEmpty(pay) ? 0 : MathUtils.parseDouble(pay);
		return ttlD + payD;
	


	}
	
	/**
	 * Returns the text doSummary last wrote; empty when there is no panel or field.
	 */
	public static String getAmountDueS() {
		if (selfRef == null) {
			DebugUtilities.debugln(">>selfRef is null<<");
			return "";
		}
		return selfRef.due == null ? "" : selfRef.due.getText();
	}

	public static String getChangeS() {
		if (selfRef == null) {
			DebugUtilities.debugln(">>selfRef is null<<");
			return "";
		}
		return selfRef.chg == null ? "" : selfRef.chg.getText();
	}

	/**
	 * @return the tendered entries keyed by tendered type
	 */
	public static Map<String, POSLineItem> getPOSTenderedEntries() {

		// Builds a new map on each call. When two tendered lines share a type, the later one in
		// list order replaces the earlier one in the map.
		Map<String, POSLineItem> rets = new HashMap<String, POSLineItem>();

		if (entries == null || entries.size() == 0) {
			return rets;
		}
		for (POSLineItem o : entries) {
			DebugUtilities.debugln(
					" get tendered entries " + o.getClass().getName());

			if (o instanceof POSTenderedDisplay) {
				DebugUtilities.debugln(
						" get tendered entries 2 "
								+ ((POSTenderedDisplay) o)
										.getTenderedType());
				rets.put(
					((POSTenderedDisplay) o).getTenderedType(),
					o);
			}
		}
		DebugUtilities.debugln(
				"  get tendered entries contains " + rets.size());
		return rets;

	}

	/**
	 * Routes a line to its add method by runtime type, tested in this order, so a line of several
	 * types goes to the first match; a line matching none is ignored. An adjustment holder is
	 * unwrapped to its panel. entries must be non-null, because the debug message reads its size
	 * first.
	 */
	public static void addEntry(POSLineItem lineItem)
	{
		DebugUtilities.debugln(" addEntry VIP passed line item "
				+ (lineItem == null ? "null" : lineItem.getClass().getName())
				+ " entries " + entries.size());
		if (lineItem instanceof POSItemDisplay)
			addPurchaseEntry((POSItemDisplay)lineItem);
		else if (lineItem instanceof POSTenderedDisplay)
			addTenderedEntry((POSTenderedDisplay)lineItem);
		else if (lineItem instanceof POSPaymentDisplay)
			addPaymentEntry((POSPaymentDisplay)lineItem);
		else if (lineItem instanceof POSAdjustmentItemDisplay)
			addServItemEntry((POSAdjustmentItemDisplay) lineItem);
		else if(lineItem instanceof POSAdjustmentItemHolder ) 
		{
			POSAdjustmentItemHolder hold = (POSAdjustmentItemHolder)lineItem;
			addServItemEntry(hold.getPanel());
		}
		else if (lineItem instanceof POSServItemDisplay)
			addInsertItemEntry((POSServItemDisplay) lineItem);
		DebugUtilities.debugln(" addEntry VIP passed line item entries after "
				+ entries.size());

	}

	/**
	 * Handles only purchase, payment and adjustment lines, including adjustment holders; other
	 * types are ignored. Payment and adjustment edits just rebuild the table and totals from the
	 * already changed line.
	 */
	public static void editEntry(POSLineItem lineItem)
	{
		if (lineItem instanceof POSItemDisplay)
		{
			DebugUtilities.debugln("   edit entry passed - POSItemDisplay ");
			editPurchaseEntry((POSItemDisplay)lineItem);
		}
		else if (lineItem instanceof POSPaymentDisplay) {
			editPaymentEntry((POSPaymentDisplay)lineItem);
		}
		else if (lineItem instanceof POSAdjustmentItemDisplay)
			editServiceEntry((POSAdjustmentItemDisplay) lineItem);
		else if(lineItem instanceof POSAdjustmentItemHolder ) 
		{
			POSAdjustmentItemHolder hold = (POSAdjustmentItemHolder)lineItem;
			editServiceEntry(hold.getPanel());
		}

	}


	/**
	 * Needs a live panel. Rebuilds the table model, recomputes the totals and refreshes surface
	 * functions without changing entries.
	 */
	public static void reDisplayTableAndSummary() {
	    selfRef.tableModel = new POSTableModel();
		selfRef.table.setModel(selfRef.tableModel);
		doSummary();   //re-calculates running totals
		setSurfaceFunctions();
	}
	
	/**
	 * EntriesSorter gives service items an empty type, so after the sort they come ahead of
	 * inventory, payment and tendered lines.
	 */
	private static void addInsertItemEntry(POSServItemDisplay itemDisplay)
	{
		DebugUtilities.debugln(" addInsertItemEntry VIP passed line item "
				+ (itemDisplay == null ? "null" : itemDisplay.getCode() + " - "+  itemDisplay.getAmount()));
		entries.add(itemDisplay);
		Collections.sort(entries, new EntriesSorter());
	    selfRef.tableModel = new POSTableModel();
		selfRef.table.setModel(selfRef.tableModel);
		doSummary();   //re-calculates running totals
		setSurfaceFunctions();
	}

	/**
	 * Adjustment lines also get an empty sort type. Together with service items they lead the
	 * list, and they keep their relative order because Collections.sort is stable.
	 */
	private static void addServItemEntry(POSAdjustmentItemDisplay itemDisplay)
	{
		DebugUtilities.debugln(" addServItemEntry VIP passed line item "
				+ (itemDisplay == null ? "null" : itemDisplay.getCode() + " - "+  itemDisplay.getAmount()));
		entries.add(itemDisplay);
		Collections.sort(entries, new EntriesSorter());
	    selfRef.tableModel = new POSTableModel();
		selfRef.table.setModel(selfRef.tableModel);
		doSummary();   //re-calculates running totals
		setSurfaceFunctions();
	}
	
	
	/**
	 * Assumes entries is non-null.
	 */
	public static boolean hasTenderedEntries() {
		for (POSLineItem o : entries) {
			if (o instanceof POSTenderedDisplay) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * A tendered line already in the list, by equals, is only redisplayed, so adding the same
	 * object again does not duplicate it.
	 */
	private static void addTenderedEntry(POSTenderedDisplay tenderedDisplay)
	{
		DebugUtilities.debugln(" addTenderedEntry VIP passed line item "
				+ (tenderedDisplay == null ? "null" :tenderedDisplay.getTenderedType()
						+ " - "+  tenderedDisplay.getTenderedAmount()));
		//if the list already contains this line item, refresh it instead of adding a new one
		if (entries.contains(tenderedDisplay))
		{
			editTenderedEntry(tenderedDisplay);
		}
		else
		{
			entries.add(tenderedDisplay);
			Collections.sort(entries, new EntriesSorter());
			
		    selfRef.tableModel = new POSTableModel();
			selfRef.table.setModel(selfRef.tableModel);
			doSummary();   //re-calculates running totals
			setSurfaceFunctions();
		}
		
	}
	
	/**
	 * The table and totals are rebuilt even when the line was not in the list.
	 */
	public static void removeTenderedEntry(POSTenderedDisplay tenderedDisplay)
	{
		//if the list already contains this line item, remove it
		if (entries.contains(tenderedDisplay))
			entries.remove(tenderedDisplay);
		
	    selfRef.tableModel = new POSTableModel();
		selfRef.table.setModel(selfRef.tableModel);

		doSummary();   //re-calculates running totals

		setSurfaceFunctions();
	}
	
	
	private static void addPaymentEntry(POSPaymentDisplay paymentDisplay)
	{
		DebugUtilities.debugln(" addPaymentEntry VIP passed line item "
				+ (paymentDisplay == null ? "null" : paymentDisplay.getPaymentAmount()));
		
		entries.add(paymentDisplay);
		Collections.sort(entries, new EntriesSorter());
	    selfRef.tableModel = new POSTableModel();
		selfRef.table.setModel(selfRef.tableModel);
		doSummary();   //re-calculates running totals
		setSurfaceFunctions();
	}
	
	/**
	 * Replaces any existing "change" tendered entry with a new one for the current credit balance.
	 */
	public static void addChangeEntryForCreditBalance() {
		
		DebugUtilities.debugln(
				" addChangeEntryForCreditBalance VIP passed line item ");
		POSTenderedDisplay temp = null;

		// The first tendered line whose type is "change", ignoring case, is the one replaced.
		POSTenderedDisplay existing = null;
		//need to check for existing change.
		for (POSLineItem o : entries) {
			if (!(o instanceof POSTenderedDisplay)) {
				continue;
			}
			temp = (POSTenderedDisplay)o;
			String type = temp.getTenderedType();
			if (type.equalsIgnoreCase("change")) {
				existing = temp;
				break;
			}
		}

		// The new line is built from the out-of-balance text that doSummary wrote (zero or
		// negative) before the old change line is removed.
		POSTenderedDisplay ptd =
			POSTenderedPanel.getNewChangeDisplayForCreditBalance(
				getChangeS());

		// Removing the old line directly does not refresh the table; the refresh happens inside
		// addTenderedEntry when there is a new line.
		if (existing != null) {
			entries.remove(existing);
		}

		if (ptd != null) {
			addTenderedEntry(ptd);
		}

	}
	
	//Adds a payment entry with the credit balance, or updates the existing payment entry
	public static void addUpdatePaymentEntryForCreditBalance()
	{
		boolean update = false;
		for (POSLineItem o : entries) {
			if (o instanceof POSPaymentDisplay) {
				update = true;
				break;
			}
		}
		// Mode 2 when a payment line already exists and 1 otherwise; POSPaymentsPanel receives the
		// out-of-balance text together with that mode.
		int mode = update ? 2 : 1;
		POSPaymentsPanel.updateWithCreditBalance(getChangeS(), mode);
	}

	
    /**
     * Checks whether an inventory master with the given secondary serial is already in the invoice.
     * @param secondarySerial
     * @return
     */
    public static boolean alreadyAdded(String secondarySerial) {
        if (entries == null || entries.size() < 0) {
            return false;
        }
        int ndx = -1;
        POSLineItem pli = null;
        // Compares each inventory master line's secondary_serial_no with the argument, ignoring
        // case, and returns at the first match.
        for (ndx = 0; ndx < entries.size(); ndx++) {
			pli = entries.get(ndx);
            if (pli instanceof POSMasterDisplayPanel) {
                if (pli instanceof POSMasterDisplayPanel) {
                    POSMasterDisplayPanel pmd = (POSMasterDisplayPanel)pli;
                    PInventoryMaster pim = (PInventoryMaster)pmd.getSelectedMaster();
                    String sec = pim.getV("secondary_serial_no");
                    if(sec.equalsIgnoreCase(secondarySerial)) {
                        return true;
                    }
                }
            }
        }
        return false;	       
    }


    /**
     * Checks whether an inventory master matching any of the given serial forms is already in the invoice.
     * @param allSerialManifestationsList
     * @return
     */
    public static boolean alreadyAdded(List<String> allSerialManifestationsList) {
        if (entries == null || entries.size() < 0) {
            return false;
        }
        int ndx = -1;
        POSLineItem pli = null;
        // True when any inventory master line's secondary serial equals, ignoring case, any
        // non-null string in the list. For example, a list holding "ABC" and null matches a master
        // whose serial is "abc".
        for (ndx = 0; ndx < entries.size(); ndx++) {
            pli = entries.get(ndx);
            if (pli instanceof POSMasterDisplayPanel) {
                if (pli instanceof POSMasterDisplayPanel) {
                    POSMasterDisplayPanel pmd = (POSMasterDisplayPanel)pli;
                    PInventoryMaster pim = (PInventoryMaster)pmd.getSelectedMaster();
                    String sec = pim.getV("secondary_serial_no");
                    for (int k = 0; k < allSerialManifestationsList.size(); k++) {
                        String secondarySerial = allSerialManifestationsList.get(k);
                        if (secondarySerial != null && sec.equalsIgnoreCase(secondarySerial)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;       
    }

	/**
	 * Matches on item_code, trimmed and compared without regard to case, so " x1 " and "X1" count
	 * as the same adjustment. Only adjustment item panels in the list are checked.
	 */
	public static boolean alreadyAddedAdjustment(Item ii) {
		if (entries == null || entries.size() < 0) {
			return false;
		}
		String iiCode = ii.getV("item_code");
		String pliCode = null;

		int ndx = -1;
		POSLineItem pli = null;
		for (ndx = 0; ndx < entries.size(); ndx++) {
			pli = entries.get(ndx);
			if (pli instanceof POSAdjustmentItemPanel) {
				if (pli instanceof POSAdjustmentItemPanel) {
					pliCode = (String) ((POSAdjustmentItemPanel) pli).getCode();
					if (StringUtils.trimToEmpty(iiCode)
							.equalsIgnoreCase(StringUtils.trimToEmpty(pliCode))) {
						return true;
					}
				}
			}
		}
		return false;
	}
    
	/**
	 * A service line matches only when both its code (trimmed, ignoring case) and its item status
	 * equal the account item's. The same code with a different status, such as an "R" remove line,
	 * counts as a separate line.
	 */
	public static boolean alreadyAdded(AccountItem ai) {
		if (entries == null || entries.size() < 0) {
			return false;
		}
		String aiCode = ai.getV("item_code");
		String pliCode = null;

		int ndx = -1;
		POSLineItem pli = null;
		for (ndx = 0; ndx < entries.size(); ndx++) {
			pli = entries.get(ndx);
			if (pli instanceof POSServItemDisplay) {
				if (pli instanceof POSServItemDisplay) {
					pliCode = (String) ((POSServItemDisplay) pli).getCode();
					if (StringUtils.trimToEmpty(aiCode)
							.equalsIgnoreCase(StringUtils.trimToEmpty(pliCode))
							&& ai.getV("status").equalsIgnoreCase(
									(String) ((POSServItemDisplay) pli)
											.getItemStatus())) {
						return true;
					}
				}
			}
		}
		return false;
	}
    
	/**
	 * Applies the same code-and-status rule as the AccountItem version to a ServiceItem.
	 */
	public static boolean alreadyAdded(ServiceItem si) {
		if (entries == null || entries.size() < 0) {
			return false;
		}
		String siCode = si.getV("item_code");
		String pliCode = null;

		int ndx = -1;
		POSLineItem pli = null;
		for (ndx = 0; ndx < entries.size(); ndx++) {
			pli = entries.get(ndx);
			if (pli instanceof POSServItemDisplay) {
				if (pli instanceof POSServItemDisplay) {
					pliCode = (String) ((POSServItemDisplay) pli).getCode();
					if (StringUtils.trimToEmpty(siCode)
							.equalsIgnoreCase(StringUtils.trimToEmpty(pliCode))
							&& si.getV("status").equalsIgnoreCase(
									(String) ((POSServItemDisplay) pli)
											.getItemStatus())) {
						return true;
					}
				}
			}
		}
		return false;
	}
    
	/**
	 * Returns the matching purchase line so the caller can work on it instead of adding a
	 * duplicate, or null when none matches. Only POSItemDisplayPanel lines are tested, through
	 * their matches method.
	 */
	public static POSItemDisplay alreadyAdded(PCatalogItem pci) {
		if (entries == null || entries.size() < 0) {
			return null;
		}
		int ndx = -1;
		POSLineItem pli = null;
		for (ndx = 0; ndx < entries.size(); ndx++) {
			pli = entries.get(ndx);
			if (pli instanceof POSItemDisplay) {
				if (pli instanceof POSItemDisplayPanel) {
					POSItemDisplayPanel ppnl = (POSItemDisplayPanel)pli;
					if(ppnl.matches(pci)) {
						return (POSItemDisplay)pli;
					}
				}
			}
		}
		return null;       
	}
    
	/**
	 * Each serial kind the search is flagged for is tried in turn (IMEI, ESN, ICCID, MEID, then
	 * GENERICSERIAL) against the master display lines. The first line that matches is returned,
	 * otherwise null.
	 */
	public static POSItemDisplay alreadyAdded(NewPOSSearch search) {
		if (entries == null || entries.size() < 0) {
			return null;
		}
		int ndx = -1;
		POSLineItem pli = null;
		
		for (ndx = 0; ndx < entries.size(); ndx++) {
		
			pli = entries.get(ndx);
			if (pli instanceof POSItemDisplay) {
				if (pli instanceof POSMasterDisplayPanel && search.isaIMEISearch()) {
					if( ((POSMasterDisplayPanel)pli).matchesSecondarySerial(search, "IMEI") ) {
				
						return (POSItemDisplay)pli;
					}
				}
				if (pli instanceof POSMasterDisplayPanel && search.isaESNSearch()) {
					if( ((POSMasterDisplayPanel)pli).matchesSecondarySerial(search, "ESN") ) {
				
						return (POSItemDisplay)pli;
					}
				}
				if (pli instanceof POSMasterDisplayPanel && search.isaICCIDSearch()) {
					if( ((POSMasterDisplayPanel)pli).matchesSecondarySerial(search, "ICCID") ) {
				
						return (POSItemDisplay)pli;
					}
				}
				if (pli instanceof POSMasterDisplayPanel && search.isaMEIDSearch()) {
					if( ((POSMasterDisplayPanel)pli).matchesSecondarySerial(search, "MEID") ) {
				
						return (POSItemDisplay)pli;
					}
				}
                if (pli instanceof POSMasterDisplayPanel && search.isaGenericSerialSearch()) {
                    if( ((POSMasterDisplayPanel)pli).matchesSecondarySerial(search, "GENERICSERIAL") ) {
                
                        return (POSItemDisplay)pli;
                    }
                }
			}
		}
		return null;       
	}
    	
	/**
	 * If the order validation in the utility class fails, the line is dropped with no refresh.
	 * When that processing is enabled and a cancel reason is required, the last chosen cancel
	 * reason becomes the line's special description before the line joins the list.
	 */
	private static void addPurchaseEntry(POSItemDisplay itemDisplay)
	{
		DebugUtilities.debugln(" addPurchaseEntry VIP passed line item "
				+ (itemDisplay == null ? "null" :itemDisplay.getSelectedItem()
						+ " - "+  itemDisplay.getSelectedPrice()));
		if (!AppleCareUtils.validateAppleCareOrder(
				(PCatalogItem)itemDisplay.getSelectedItem(),
				(Item)itemDisplay.getSelectedBAItem())) {
			return;
		}
		if (AppleCareUtils.isAppleCareProcessingEnabled() &&
				AppleCareUtils.requireCancelResaon()) {
			//inject the special description
			String reasonCode = AppleCareUtils.getLastSelectedCancelReason();
			itemDisplay.setSpecialDescription(reasonCode);
		}

		entries.add(itemDisplay);
		itemDisplay.setCurrentLineItemSelection();  // use the newly added itemdisplay as the current line.
		Collections.sort(entries, new EntriesSorter());
	    selfRef.tableModel = new POSTableModel();
		selfRef.table.setModel(selfRef.tableModel);
		doSummary();   //re-calculates running totals
		setSurfaceFunctions();
	}

	/**
	 * Refreshes the table and totals when the current line item has been edited.
	 */
	private static void editPurchaseEntry(POSItemDisplay itemDisplay) {
		
		// A line not flagged as edited leaves the table and totals untouched.
		if (itemDisplay.currentLineItemHasBeenEdited()) {		
			itemDisplay.setCurrentLineItemSelection();
			selfRef.tableModel = new POSTableModel();
			selfRef.table.setModel(selfRef.tableModel);
			doSummary();   //re-calculates running totals
			setSurfaceFunctions();
		}
	}

	private static void editPaymentEntry(POSPaymentDisplay paymentDisplay) {
		
		selfRef.tableModel = new POSTableModel();
		selfRef.table.setModel(selfRef.tableModel);
		doSummary();   //re-calculates running totals
		setSurfaceFunctions();
	}

	private static void editTenderedEntry(POSTenderedDisplay tenderedDisplay) {
		
		selfRef.tableModel = new POSTableModel();
		selfRef.table.setModel(selfRef.tableModel);
		doSummary();   //re-calculates running totals
		setSurfaceFunctions();
	}

	private static void editServiceEntry(POSAdjustmentItemDisplay itemDisplay) {
		
		selfRef.tableModel = new POSTableModel();
		selfRef.table.setModel(selfRef.tableModel);
		doSummary();   //re-calculates running totals
		setSurfaceFunctions();
	}
	
	/**
	 * If the search area shows a purchase line, that line is redisplayed. Otherwise, when the POS
	 * tab is found and its left tab pane is showing the adjustments tab, the adjustment panel at
	 * the bottom of that tab is redisplayed; any other state does nothing.
	 */
	protected static void updateSearchDisplayFromVirtualInvoice()
	{	
		PPanel panel = POSSearchDisplayPanel.getNewBottomPanel();
		if (panel instanceof POSItemDisplay) {
			((POSItemDisplay)panel).display();
			
		} else {
			int posNdx = CusAdmin.getPOSPanelIndexByExamination();
	    	if (posNdx != -1) {
	    		Component c1 = CusAdmin.getSelfRef().getTabPane().getComponentAt(posNdx);
	    		if (c1 instanceof PosPurchasesPanel) {
	                PTabPane ptp = ((PosPurchasesPanel)c1).getLeftTabPane();
					if (ptp != null) {
						Component selTabC = ptp.getSelectedComponent();
						if (selTabC instanceof POSAdjustmentItemsPanel) {
							Component adjBtmC =
								((POSAdjustmentItemsPanel) selTabC)
										.psp
										.getBottomComponent();
							if (adjBtmC instanceof POSAdjustmentItemPanel) {
								((POSAdjustmentItemPanel)adjBtmC).display();
							}
						}
					}
	            }
			}						
		}
	
	}
	
	/**
	 * Called after the tax-exempt or drawer choice changes. All purchase and adjustment lines are
	 * redisplayed, and the table and totals are rebuilt only if at least one line was.
	 */
	protected static void updateEntriesFromVirtualInvoice()
	{
		boolean update = false;
		for (POSLineItem o : entries)
		{
			if (o instanceof POSItemDisplay)
			{
				((POSItemDisplay)o).display();
				update = true;
			}
			if (o instanceof POSAdjustmentItemDisplay)
			{
				((POSAdjustmentItemDisplay)o).display();
				update = true;
			}
		}
		if (update)
		{
		    selfRef.tableModel = new POSTableModel();
			selfRef.table.setModel(selfRef.tableModel);
			doSummary();   //re-calculates running totals
			setSurfaceFunctions();
		}
	}
	
	/**
	 * Removes every service item line and clears the service item combo. Nothing happens when
	 * there is no panel, no entries or no service line.
	 */
	public static void clearAllServItemsFromVirtualInvoice()
	{
		if (selfRef == null)
			return;
		if (entries == null || entries.size() < 1)
			return;
		
		List<Integer> toRemoveRows = new ArrayList<Integer>();
		
		for (int i = 0; i < entries.size(); i++ )
		{
			if (entries.get(i) instanceof POSServItemDisplay)
				toRemoveRows.add(new Integer(i));
		}
		
		if (toRemoveRows.size() > 0)
		{
			POSServItemsPanel.clearServItemCombo();
			Collections.sort(toRemoveRows);  //ascending order
			
			// Indices are removed from highest to lowest so that one removal does not shift those
			// still to come. For service lines at 1 and 3, index 3 is removed first, then 1.
			for (int i = toRemoveRows.size() - 1; i >= 0; i--)
				entries.remove(toRemoveRows.get(i).intValue());
			
		    selfRef.tableModel = new POSTableModel();
			selfRef.table.setModel(selfRef.tableModel);
			doSummary();   //re-calculates running totals
			setSurfaceFunctions();			
		}			
	}
	
	/**
	 * Deletes the line at the selected row, which works because table rows match entries indices.
	 * Service lines are skipped here. Insert-provisioned purchase lines stay unless POSUtil allows
	 * deleting them.
	 */
	protected static void deleteItem()
	{
		if (selfRef == null)
			return;
		if (entries == null || entries.size() < 1)
			return;
		
		//entries list must be synchronous with display list
		int sel = getSelfRef().table.getSelectedRow();
		if (sel < 0)
			return;
		
		Object o = entries.get(sel);
		POSItemDisplay secondaryRemoveItem = null;
		//service items are not deleted here
		if(o instanceof POSServItemDisplay) {
			return;
		}
		if (o instanceof POSItemDisplay)
		{
			// Insert/wizard controlled deletes
			if (((POSItemDisplay)o).isInsertProvisionedItem() &&
					!POSUtil.allowDeleteInsertProvisionedItem()){
				return;
			}
			
			POSItemDisplay pnl = (POSItemDisplay)o;

			InstallmentInfo install = pnl.getInstallmentInfo();
			
			DebugUtilities.debugln(" VIP deleteItem() - installment info " + install);
			// An installment ties a main line to a bill-to line, and deleting either one also
			// deletes its partner. The partner is chosen by comparing identities with the selected
			// object.
			if (install != null && install.getMainLineItem() != null &&
					install.getBillToLineItem() != null) {
				if (install != null &&
						install.getMainLineItem() == o) {
					secondaryRemoveItem = install.getBillToLineItem();
				}
				if (install != null &&
						install.getMainLineItem() != null &&
						install.getBillToLineItem() != null &&
						install.getBillToLineItem() == o) {
					secondaryRemoveItem = install.getMainLineItem();
				}	
			} 			
			
			POSSearchDisplayPanel.clearBottomPanel((PPanel)o);
		}
		else if (o instanceof POSPaymentDisplay)
		{
			// Each of the other line types clears its own editing panel: the payments panel
			// entirely, adjustments by code and tendered amounts by type.
			POSPaymentsPanel.clear();
		}
		else if (o instanceof POSAdjustmentItemDisplay)
		{
			String code = (String)((POSAdjustmentItemDisplay)o).getCode();
			POSAdjustmentItemsPanel.clear(code);
		}
		else if (o instanceof POSTenderedDisplay)
		{
			POSTenderedPanel.clear(((POSTenderedDisplay)o).getTenderedType());
		}
		// The selected row is removed by index before the partner is removed by object, so the
		// index still points at the chosen row. Removing the partner first could shift that row
		// when the partner comes before it.
		entries.remove(sel);
		//also remove the linked installment line item so the invoice is not left out of balance
		if (secondaryRemoveItem != null) {
			entries.remove(secondaryRemoveItem);
		}
	    selfRef.tableModel = new POSTableModel();
		selfRef.table.setModel(selfRef.tableModel);
		doSummary();   //re-calculates running totals
		setSurfaceFunctions();
	}
	
	/**
	 * Delete a POSItemDisplay 
	 * 
	 * @param itemDisplay
	 */
	public static void deleteItem(POSItemDisplay itemDisplay) {
		
		// Nothing is refreshed when the line is not in the list.
		if (entries.contains(itemDisplay))
		{		
			entries.remove(itemDisplay);
		    selfRef.tableModel = new POSTableModel();
			selfRef.table.setModel(selfRef.tableModel);
			doSummary();   //re-calculates running totals
			setSurfaceFunctions();
		}
	}	

	/**
	 * Clears all lines, the payment, adjustment and tendered panels and the alternate address,
	 * then resets the search area and selects the first tab. With no panel or an empty list it
	 * returns before clearing anything, the alternate address included.
	 */
	public static void cancelVirtualInvoice()
	{
		if (selfRef == null)
			return;
		if (entries == null || entries.size() < 1)
			return;
		
		entries.clear();
		POSPaymentsPanel.clear();
		POSAdjustmentItemsPanel.clear();
		POSTenderedPanel.clear();
		selfRef.altAddressValues = null;
		
	    selfRef.tableModel = new POSTableModel();
		selfRef.table.setModel(selfRef.tableModel);
		doSummary();   //re-calculates running totals

		POSSearchDisplayPanel.resetNewBottomPanel(new PPanel());
		PosPurchasesPanel.selectTab(0);
		setSurfaceFunctions();
	}
	
	/**
	 * Runs after the transaction dialog. Without access it only shows a status message. With
	 * access it builds the InvoiceSetValue first, and a null value stops here without touching the
	 * flag. It then claims the save flag under the class lock; the second check inside the lock
	 * stops a thread that passed the first check alongside another from saving twice.
	 */
	protected void proceedWithUpdate(boolean access)
	{
		if (access)
		{		
			if (isSaveInProcess()) {
				CusUtil.writeCusCompleteButtonAuditRecord(
						InsertControlButtonPanel.getAuditSig(),
						"POSUtil.busy");
				PStatusPanel.showStatus(new PStatusTimer("Save in process...", 3000));
				ToasterUtilities.displayWarnToaster("Save in Process, please be patient", false, 1500L);
				return;
			}
			if (selfRef == null) {
				return;
			}

			InvoiceSetValue isv = POSUtil.createInvoiceSetValue(selfRef);
			if (isv != null) {
				InsertControlButtonPanel.setAuditSig();
				synchronized (VirtualInvoicePanel.class) {
					if (isSaveInProcess()) {
						return;
					}
					setSaveInProcess(true);
				}
				String market = null;
				// The market comes from the drawer's default market in walk-in mode. Otherwise it
				// comes from the insert customer (insert or edit-provisioning mode) or from the
				// current customer. It stays null when no drawer or customer is found.
				if (POSUtil.getCustomerOrWalkinMode() == POSUtil.WALKINMODE) {  //walk-in mode
					DrawerMaster dm = getCurrentSelectedDrawer();
					if(dm != null) {
						market = dm.getDefaultMarket();
					}
				} else {
					CustomerMaster cust = null;
					if (InsertUtil.isInsertModeOn() || InsertUtil.isEditProvisioningOnly()) {
						cust = InsertUtil.getInsertCustomerMaster();
					} else {
						cust = CusUtil.getCurrentCustomer();
					}
					if (cust != null) {
						market = cust.getMarketCode();
					}
				}
				Map<String, Object> map = PrepayUtilities.getPrepayArgsIdsMap();	
				
				POSUtil.doPosTransactionFromExistingAccountUpdate(isv, market, map);
			} else {
				DebugUtilities.debugln("STOP STOP STOP STOP> can't create InvoiceSetValue");
				PStatusPanel.showStatus(new PStatusTimer(PTranslationState.translateText("unable_to_create_invoice"), 5000));
			}
		}
		else
		{
			PStatusPanel.showStatus(new PStatusTimer(PTranslationState.translateText("security_does_not_permit_insert"), 5000));
		}
	}
	
	/**
	 *  At this point, we have not done any kind of security check yet.
	 */
	public static void completeInvoice()
	{
		// The busy check here only warns and writes an audit record; the locked check in
		// proceedWithUpdate is the one that prevents a second save. The dialog and the update run
		// on UpdatePOSThread, which keeps its polling loop off the calling thread.
		if (selfRef == null) {
			return;
		}
		if (isSaveInProcess()) {
			CusUtil.writeCusCompleteButtonAuditRecord(
					InsertControlButtonPanel.getAuditSig(),
					"POSUtil.busy");
			PStatusPanel.showStatus(new PStatusTimer("Save in process...", 3000));
			ToasterUtilities.displayWarnToaster("Save in Process, please be patient", false, 1500L);
			return;
		}
		PTLoadMonitor monitor = new PTLoadMonitor();
		new UpdatePOSThread(selfRef, monitor).start();
	}
	
	/**
	 * Returns "Y" when there is no panel or combo; otherwise returns the selected combo value as a
	 * String.
	 */
	public static String getTaxExemptStatus()
	{
		if (getSelfRef() == null || getSelfRef().taxExmpt == null)
			return "Y";
		return (String)getSelfRef().taxExmpt.getSelectedValue();
	}
	
	/**
	 * Only the user label changes; the password argument is not stored here.
	 */
	public static void updateUsernameAndPassword(String username, String password) {
		if (getSelfRef() == null)
			return;
		getSelfRef().userL.setText(StringUtils.trimToEmpty(username));
	}
	
	/**
	 * Recomputes all totals from entries in one pass and writes the summary fields. A purchase
	 * line adds price times quantity to the inventory total and tax times quantity to the tax
	 * total, while its grand amount is taken as given. Adjustments and service items add their
	 * amount, tax and grand directly. Tendered and payment lines feed only their own totals.
	 */
	private static void doSummary()
	{
		if (getSelfRef() == null) {
			return;
		}
		double inventoryTotal = (double)0;
		double serviceTotal = (double)0;
		double taxTotal = (double)0;
		double grandTotal = (double)0;
		double price = (double)0;
		double tax = (double)0;
		double quantity = (double)0;
		double grand = (double)0;
		double tenderedTotal = (double)0;
		double paymentsTotal = (double)0;

		double billtoTotal = (double)0;  //total of things marked "bill to account"

		for (POSLineItem o : entries)
		{
			if (o == null)
				continue;
			price = (double)0;
			tax = (double)0;
			quantity = (double)0;
			grand = (double)0;
			
			if (o instanceof POSItemDisplay)
			{	
				price = MathUtils.parseDouble((String)((POSItemDisplay)o).getSelectedPrice());
				tax = MathUtils.parseDouble((String)((POSItemDisplay)o).getTaxAmount());
				quantity = MathUtils.parseDouble((String)((POSItemDisplay)o).getQuantity());
				
				// For an installment, the grand amount is the retail price plus tax, less the
				// deposit when the bill-to flag is D or B. For example, retail 500, tax 40 and
				// deposit 100 with flag D give 440.
				if (((POSItemDisplay)o).hasInstallment()) {
					grand =
						((POSItemDisplay)o)
							.getInstallmentInfo()
							.getRetailPrice()
							.doubleValue();
					grand +=
						((POSItemDisplay) o)
							.getInstallmentInfo()
							.getTaxAmount((POSItemDisplay) o)
							.doubleValue();
					//from the retail price we have to back out the down payment.
					String billToFlag =
						((POSItemDisplay) o)
							.getInstallmentInfo()
							.getBillToFlag();
					if (!StringUtils.isEmpty(billToFlag)
						&& (billToFlag.equalsIgnoreCase("D")
							|| billToFlag.equalsIgnoreCase("B"))) {
						grand -=
							((POSItemDisplay) o)
								.getInstallmentInfo()
								.getDepositAmount()
								.doubleValue();
					}
				} else {
					grand = MathUtils.parseDouble((String)((POSItemDisplay)o).getGrandTotalAmt());
				}

				DebugUtilities.debugln(
						" VIP doSummary - panel "
								+ o.hashCode()
								+ " installment info = "
								+ ((POSItemDisplay) o).getInstallmentInfo() 
								+ " has install "
								+ ((POSItemDisplay)o).hasInstallment()
								+ " grand amt " + grand
								+ " bill to " + ( (POSItemDisplay)o).isBillToAccount()
								
								);
				
				inventoryTotal += price * quantity;
				taxTotal += tax * quantity;
				grandTotal += grand;

				//add in total of things marked "bill to account"
				if (((POSItemDisplay)o).hasInstallment()) {
					// Installment lines add their principal to the bill-to total; other purchase
					// lines add their whole grand amount when they are billed to the account.
					billtoTotal += ((POSItemDisplay)o).getInstallmentInfo().getPrincipalAmount().doubleValue();
				}
				else if (((POSItemDisplay)o).isBillToAccount()) {
					billtoTotal += grand;
				}

				DebugUtilities.debugln("   VIP doSummary after - item display - grand " + grand  + " total " + grandTotal
					+ " billtoTotal " + billtoTotal
				);

			}
			else if (o instanceof POSAdjustmentItemDisplay)
			{	
				price = MathUtils.parseDouble((String)((POSAdjustmentItemDisplay)o).getAmount());
				tax = MathUtils.parseDouble((String)((POSAdjustmentItemDisplay)o).getTaxAmount());
				grand = MathUtils.parseDouble((String)((POSAdjustmentItemDisplay)o).getGrandTotalAmt());
				
				serviceTotal += price;
				taxTotal += tax;
				grandTotal += grand;

				//add in total of things marked "bill to account"
				if (((POSAdjustmentItemDisplay)o).isBillToAccount()) {
					billtoTotal += grand;
				}
			}
			else if (o instanceof POSServItemDisplay)
			{	
				price = MathUtils.parseDouble((String)((POSServItemDisplay)o).getAmount());
				tax = MathUtils.parseDouble((String)((POSServItemDisplay)o).getTaxAmount());
				grand = MathUtils.parseDouble((String)((POSServItemDisplay)o).getGrandTotalAmt());

				serviceTotal += price;
				taxTotal += tax;
				grandTotal += grand;

				//add in total of things marked "bill to account"
				if (((POSServItemDisplay)o).isBillToAccount()) {
					billtoTotal += grand;
				}
			}
			else if (o instanceof POSTenderedDisplay)
			{
				tenderedTotal += MathUtils.parseDouble(((POSTenderedDisplay)o).getTenderedAmount());
			}
			else if (o instanceof POSPaymentDisplay)
			{
				paymentsTotal += MathUtils.parseDouble((String)((POSPaymentDisplay)o).getPaymentAmount());
		
			}
		}
		
		//must format before setting into the text
		getSelfRef().pch.setText(TextUtilities.formatDecimal(MathUtils.round(inventoryTotal)));
		getSelfRef().srv.setText(TextUtilities.formatDecimal(serviceTotal));
		getSelfRef().tax.setText(TextUtilities.formatDecimal(MathUtils.round(taxTotal)));
		getSelfRef().tot.setText(TextUtilities.formatDecimal(grandTotal));
		getSelfRef().pym.setText(TextUtilities.formatDecimal(paymentsTotal));
		getSelfRef().bil.setText(TextUtilities.formatDecimal(billtoTotal));
		getSelfRef().ten.setText(TextUtilities.formatDecimal(tenderedTotal));

		//only show amount due, not including accounts bill total
		double grandTotalPlusPayments = grandTotal + paymentsTotal;
		// Bill-to amounts are left out of what is due now. Example: grand 100, payments 20,
		// bill-to 30 and tendered 50 give 100 + 20 - 30 - 50 = 40, so due shows 40 and change 0.
		// With tendered 120 the result is -30, so due shows 0 and change -30.
		double grandTotalPlusPaymentsMinusBillTo = grandTotalPlusPayments - billtoTotal;
		double allCredits = tenderedTotal;
		
		// The difference is rounded before the sign test, so due and change are chosen from the
		// rounded value.
		double change = MathUtils.roundDouble(grandTotalPlusPaymentsMinusBillTo - allCredits,2);
		double amountDue = change > 0 ? change : 0;
		change = change < 0 ? change : 0;
		
			getSelfRef().due.setText(TextUtilities.formatDecimal(amountDue));
			getSelfRef().chg.setText(TextUtilities.formatDecimal(change));

	}
	
	/**
	 * Refreshes the purchases panel when it exists, then sets the drawer combo's enabled state.
	 */
	private static void setSurfaceFunctions()
	{
		PosPurchasesPanel ppp = PosPurchasesPanel.getPosPurchasesInstance();
		if (ppp != null)
			ppp.setSurfaceFunctions();
		disableDrawerChangeIfActiveInvoice();
	}
	
	/**
	 * Applies only when one of the four inventory verification settings is on. The drawer combo is
	 * then disabled while the invoice has lines and enabled when it is empty. Needs a live panel.
	 */
	private static void disableDrawerChangeIfActiveInvoice() {
		if(POSUtil.verifySerialItemInInventory() || POSUtil.verifySerialItemInInventoryAndLocation() || 
		   POSUtil.verifyNonSerialItemInInventory() || POSUtil.verifyNonSerialItemInInventoryAndLocation())
		{
			//the drawer cannot be changed while the invoice has entries
			if(entries != null && entries.size() > 0)
			{
				getSelfRef().drawers.setEnabled(false);
			}
			else
			{
				getSelfRef().drawers.setEnabled(true);
			}
		}		
	}	
	
	protected void updatePOSUser(String newUsername)
	{
		userL.setText(StringUtils.trimToEmpty(newUsername));   //guards against a null user name
	}
	
	/**
	 * Null when there is no panel; otherwise the raw label text, which setHeaderEnvironmentValues
	 * trims into TRANSACTIONUSER.
	 */
	public static String getPOSUsername()
	{
		if (selfRef == null)
			return null;
		return selfRef.userL.getText();
	}	

	
	
	/**
	 * Column of controls beside the totals: the tendered and delete buttons, the tax-exempt combo,
	 * the drawer label and combo, and the user panel. It places fields of the outer panel, so it
	 * must be built after init.
	 */
	class IVController extends PPanel
    {
        public IVController()
        {
        	super(new GridBagLayout());  
        	lay();
        }
        
        public void lay()
        {
        	G.makeComponent(this, G.horz(11),						0, 0, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        	G.makeComponent(this, G.vert(11),						0, 0, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        	
        	G.makeComponent(this, payButton,				                 1, 1, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        	G.makeComponent(this, G.vert(9),									0, 2, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);      	
        	G.makeComponent(this, deleteButton,				                 1, 3, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        	G.makeComponent(this, G.vert(9),									0, 4, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        	G.makeComponent(this, taxExmpt,			             				1, 5, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        	G.makeComponent(this, G.vert(31),									0, 6, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        	G.makeComponent(this, drawersL,					             1, 7, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        	G.makeComponent(this, G.vert(5),									0, 8, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        	G.makeComponent(this, drawers,			             		1, 9, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        	G.makeComponent(this, G.vert(5),									0, 10, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        	G.makeComponent(this, new UserPanel(),                               1, 11, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        	G.makeComponent(this, G.horz(11),                                   4, 10, 1, 1, 1d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        	G.makeComponent(this, G.vert(11),                                   4, 10, 1, 1, 0d, 1d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
       }
    }

	/**
	 * Pairs each translated label with its summary field: inventory, service items, tax and total
	 * first, then the sequence given in the inline note.
	 */
	class SummaryPanel extends PPanel
    {
        public SummaryPanel()
        {
        	super(new GridBagLayout());  
        	lay();
        }
        
        public void lay()
        {
			PLabel pchL = PLabel.getInstance("inventory");
			PLabel srvL = PLabel.getInstance("service_items");
			PLabel taxL = PLabel.getInstance("tax");
			PLabel totL = PLabel.getInstance("total");
			PLabel dueL = PLabel.getInstance("amount_due");
			PLabel tenL = PLabel.getInstance("tendered");
			PLabel pymL = PLabel.getInstance("payments");
			PLabel bilL = PLabel.getInstance("bill_to_account");
			PLabel chgL = PLabel.getInstance("out_of_balance");

        	setIVFont(pchL);
        	setIVFont(srvL);
        	setIVFont(taxL);
        	setIVFont(totL);
        	setIVFont(dueL);
        	setIVFont(tenL);
        	setIVFont(pymL);
        	setIVFont(bilL);
        	setIVFont(chgL);
   
        	G.makeComponent(this, G.horz(11),								0, 0,  1, 1, 1d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        	G.makeComponent(this, G.vert(11),								0, 0,  1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        	
        	G.makeComponent(this, G.horz(5),								2, 0,  1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        	G.makeComponent(this, G.horz(125),								3, 0,  1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        	
        	G.makeComponent(this, pchL,										1, 1,  1, 1, 0d, 0d, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        	G.makeComponent(this, pch,										3, 1,  1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        	G.makeComponent(this, G.vert(5),								0, 2,  1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        	G.makeComponent(this, srvL,										1, 3,  1, 1, 0d, 0d, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        	G.makeComponent(this, srv,										3, 3,  1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        	G.makeComponent(this, G.vert(5),								0, 4,  1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        	        	
        	G.makeComponent(this, taxL,										1, 7,  1, 1, 0d, 0d, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        	G.makeComponent(this, tax,										3, 7,  1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        	G.makeComponent(this, G.vert(5),								0, 8,  1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        	
        	G.makeComponent(this, totL,										1, 9,  1, 1, 0d, 0d, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        	G.makeComponent(this, tot,										3, 9,  1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        	
        	G.makeComponent(this, G.vert(15),								0, 10,  1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        	
        	//sequence: payments, bill to account, amount due, tendered, out of balance.
        	G.makeComponent(this, pymL,										1, 11,  1, 1, 0d, 0d, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        	G.makeComponent(this, pym,										3, 11,  1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        	
        	G.makeComponent(this, G.vert(15),								0, 12,  1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        	G.makeComponent(this, bilL,                                   1, 13,  1, 1, 0d, 0d, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        	G.makeComponent(this, bil,									  3, 13,  1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        	
        	G.makeComponent(this, G.vert(15),								0, 14,  1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        	
        	G.makeComponent(this, dueL,										1, 15,  1, 1, 0d, 0d, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        	G.makeComponent(this, due,										3, 15,  1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);    
        	G.makeComponent(this, G.vert(5),								0, 16, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
       	
        	G.makeComponent(this, tenL,										1, 17,  1, 1, 0d, 0d, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        	G.makeComponent(this, ten,										3, 17,  1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        	G.makeComponent(this, G.vert(5),								0, 18,  1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
 
        	G.makeComponent(this, chgL,										1, 19,  1, 1, 0d, 0d, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        	G.makeComponent(this, chg,										3, 19,  1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        	G.makeComponent(this, G.vert(15),								0, 20,  1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
        
    }
    
    /**
     * Gives summary fields and labels one shared plain 14-point font.
     */
    public void setIVFont(Component comp) {
    	comp.setFont(new Font("Sanserif", Font.PLAIN, 14));
    }	
	
    /**
     * Shows the change-user button, the user name caption and the current user label in one row.
     */
    protected class UserPanel extends PPanel
    {
        public UserPanel()
        {
            super(new GridBagLayout());
            G.makeComponent(this, changeUserButton,                      1, 1, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(1),  	                         2, 0, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, usernameL,                             3, 1, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(5),                             4, 0, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, userL,                                 5, 1, 0, 1, 1d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        }    
    }

	/**
	 * The table header is added separately because the table is placed directly, not inside a
	 * scroll pane.
	 */
	protected class POSTablePanel extends PPanel
	{
		public POSTablePanel()
		{
			setLayout(new BorderLayout());
			add(table.getTableHeader(), BorderLayout.PAGE_START);
			add(table, BorderLayout.CENTER);
		}
	}

	/**
	 * Single-row selection keeps the selection a single index into entries. Every cell uses
	 * IVTableRenderer, because the model reports all columns as String.
	 */
	public void initPOSTable()
	{
		table = new PTable(new POSTableModel());
		table.setColumnSelectionAllowed(false);
		table.setRowSelectionAllowed(true);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setDefaultRenderer(String.class, new IVTableRenderer());
		addTableMouseListener();
	}

	protected void addTableMouseListener()
	{
		table.addMouseListener(new MouseAdapter()
		{
			// Under Webswing a single click opens the line; elsewhere a double click does. Other
			// click counts are consumed and do nothing.
			public void mouseClicked(MouseEvent ev)
			{
				//under Webswing a single click selects, otherwise a double click
				if (WebswingUtil.isWebswing()) {
					if (ev.getClickCount() == 1) {
						doSelectAction();
					} else {
						ev.consume();
					}
				}
				else if(ev.getClickCount() == 2)
				{				
					doSelectAction();
				}
				else
				{
					ev.consume();
				}
			}
		});
	}
	
	/**
	 * Opens the editor for the clicked line. Purchases load into the search area and the purchases
	 * tab; payments focus the amount field; adjustments and service items select their display by
	 * code; tendered lines reopen the tendered dialog at that type's position. The bounds check
	 * covers a selected row beyond the end of entries.
	 */
	protected void doSelectAction()
	{
		if (selfRef == null)
			return;
		if (entries == null || entries.size() < 1)
			return;
		
		//entries list must be synchronous with display list
		int sel = -1;
		sel = getSelfRef().table.getSelectedRow();
		if (sel < 0 || entries.size() <= sel) {
			return;
		}
		Object o = entries.get(sel);
		DebugUtilities.debugln(">>>>>>>>>>>>doRowSelectAction: row isa " + o.getClass().getName());
		if (o instanceof POSItemDisplay) {
			POSItemDisplay pnl = (POSItemDisplay)o;
			
			DebugUtilities.debugln(
					" VIP doSelectAction - panel "
							+ pnl.hashCode()
					);
			InstallmentInfo install = pnl.getInstallmentInfo();
			DebugUtilities.debugln(
							" VIP doSelectAction - installment info "
									+  install
									
							);
			//always select the main line item when either line of an installment is chosen
			if (install != null && install.getMainLineItem() != null) {
				DebugUtilities.debugln(
								" VIP doSelectAction - main line "
										+ install.getMainLineItem().hashCode()
										
								);
				pnl = install.getMainLineItem();
			}
			POSSearchDisplayPanel.resetNewBottomPanel((PPanel)pnl);
			PosPurchasesPanel.selectTab(PosPurchasesPanel.getPurchasesNdx()); 
		} else if (o instanceof POSPaymentDisplay) {
			PosPurchasesPanel.selectTab(PosPurchasesPanel.getPaymentsNdx()); 
			POSPaymentsPanel.amountFieldFocus();
		} else if (o instanceof POSAdjustmentItemDisplay) {
			PosPurchasesPanel.selectTab(PosPurchasesPanel.getAdjustmentsNdx());
			String code = (String)((POSAdjustmentItemDisplay)o).getCode();
			POSAdjustmentItemsPanel.selectDisplay(code);
		} else if(o instanceof POSServItemDisplay) {
			PosPurchasesPanel.selectTab(PosPurchasesPanel.getServicesNdx());
			String code = (String)((POSServItemDisplay)o).getCode();
			POSServItemsPanel.selectDisplay(code);
		} else if (o instanceof POSTenderedDisplay) {
			int selNdx = 0;
			String s1 = ((POSTenderedDisplay)o).getTenderedType();
			selNdx = OptionUtilities.getTenderedTypePosition(s1);
			DebugUtilities.debugln(
					"   Tendered type " + ((POSTenderedDisplay)o).getTenderedType() + " pos = "
						+ selNdx
			);
			POSUtil.doTenderedDialog(selNdx);
		}
		
	}
	
	
	/**
	 * Reads entries live on every call, so each new model reflects the current list. A row past
	 * the end yields an empty cell, and an unknown line type yields "-".
	 */
	static class POSTableModel extends AbstractTableModel
	{
		public int getColumnCount() {return 6;}
		public int getRowCount()
		{
			return entries == null ? 0 : entries.size();
		}
		public String getColumnName(int col){return cols[col];}
		public Object getValueAt(int row, int col)
		{
			if (row > entries.size() - 1){//protect us from index errors here
				return "";
			}
			
			POSLineItem pli = entries.get(row);

			if (pli instanceof POSItemDisplay)
			{
				POSItemDisplay itemDisplay = (POSItemDisplay)pli;
				switch(col)
				{
					case 0:
						return "Inventory Item";
					case 1://use the external item code in the table
						// The code column shows the external_id of the item's translate code,
						// looked up by item_id each time the cell is read.
						PTranslateCode ptc =
							InventoryUtilities.getTranslateCode((Integer)((PCatalogItem)itemDisplay.getSelectedItem()).getVObject("item_id"));
						return ptc.getV("external_id");
					case 2:
						String price = TextUtilities.formatDecimal((String) itemDisplay
								.getSelectedPrice());
						String qty = (String)itemDisplay.getQuantity();
						// A quantity above 1 shows as "qty @ price", for example "3 @ 4.50"; a
						// quantity of 1 or less shows only the price. Fractional-quantity items
						// parse the quantity as a double, other items as an int.
						if (((PCatalogItem)itemDisplay.getSelectedItem()).isVirtualQuantityFraction()) {
							return Double.parseDouble(qty) > 1 ?
									qty + " @ " + price :
										price;					
						} else {
							return Integer.parseInt(qty) > 1 ? 
								qty + " @ " + price :						
								price;
						}
					case 3:
						return ((POSItemDisplay)pli).getTaxAmount();
					case 4:
						// An installment line shows its pay-up-front amount as due and its
						// principal under Bill To. Otherwise the grand total appears in exactly
						// one of columns 4 and 5, depending on the bill-to flag.
						if (((POSItemDisplay)pli).hasInstallment()) {
							InstallmentInfo info =
								((POSItemDisplay)pli)
									.getInstallmentInfo();
							if (info !=  null) {
								return TextUtilities.formatDecimal(
									info.getPayUpFrontAmount());
							}
						}
						return itemDisplay.isBillToAccount() ? "" :((POSItemDisplay)pli).getGrandTotalAmt(); //hide column based on bill to account or not
					case 5:
						if (((POSItemDisplay)pli).hasInstallment()) {
							InstallmentInfo info =
								((POSItemDisplay)pli)
									.getInstallmentInfo();
							if (info !=  null) {
								return TextUtilities.formatDecimal(
									info.getPrincipalAmount());
							}
						}
						return itemDisplay.isBillToAccount() ? ((POSItemDisplay)pli).getGrandTotalAmt() : ""; //hide column based on bill to account or not
				}	
			}
			else if (pli instanceof POSTenderedDisplay)
			{
				POSTenderedDisplay tenderedDisplay  = (POSTenderedDisplay)pli;
				// Tendered amounts are shown negative by prefixing "-", so "20.00" becomes
				// "-20.00". A change line is formatted by POSUtil instead.
				String amount = tenderedDisplay.getTenderedType().equalsIgnoreCase("change") ? 
						POSUtil.getTableDisplayChangeAmount(tenderedDisplay.getTenderedAmount()) :
						TextUtilities.formatDecimal("-" + StringUtils.trimToEmpty(tenderedDisplay.getTenderedAmount())); 
				switch(col)
				{
					case 0:
						return "Tendered";
					case 1:
						return tenderedDisplay.getTenderedType();
					case 2:
						return amount;
					case 3:
						return "";
					case 4:
						return amount;	
					case 5:
						return "";
				}
			}
			else if (pli instanceof POSPaymentDisplay)
			{
				POSPaymentDisplay paymentDisplay  = (POSPaymentDisplay)pli;
				String amt = (String)paymentDisplay.getPaymentAmount();
				String amount = TextUtilities.formatDecimal(StringUtils.trimToEmpty(amt));
				switch(col)
				{
					case 0:
						return "Payment";
					case 1:
						return "";
					case 2:
						return amount;
					case 3:
						return "";
					case 4:
						return amount;
					case 5:
						return "";
				}
			}
			else if (pli instanceof POSAdjustmentItemDisplay)
			{
				POSAdjustmentItemDisplay itemDisplay = (POSAdjustmentItemDisplay)pli;
				switch(col)
				{
					case 0:
						return "Adjustment";
					case 1:
						return itemDisplay.getCode();
					case 2:
						return TextUtilities.formatDecimal(StringUtils.trimToEmpty((String)itemDisplay.getAmount()));
					case 3:
						return TextUtilities.formatDecimal(StringUtils.trimToEmpty((String)itemDisplay.getTaxAmount()));
					case 4:
						return itemDisplay.isBillToAccount() ?
							"" :
							TextUtilities.formatDecimal(StringUtils.trimToEmpty((String)itemDisplay.getGrandTotalAmt()));
					case 5:
						return itemDisplay.isBillToAccount() ?
							TextUtilities.formatDecimal(StringUtils.trimToEmpty((String)itemDisplay.getGrandTotalAmt())) : "";
				}
			}
			else if (pli instanceof POSServItemDisplay)
			{
				POSServItemDisplay itemDisplay = (POSServItemDisplay) pli;
				switch(col)
				{
					case 0:
						// Service items with status R are labelled "Remove Service Item", and the
						// renderer colours them by the "Remove" prefix.
						if (pli instanceof POSServItemDisplay && 
								((String)((POSServItemDisplay)pli).getItemStatus()).equalsIgnoreCase("R") ) {
							return "Remove Service Item";
						}
						
						return "Service Item";
					case 1:
						return itemDisplay.getCode();
					case 2:
						return TextUtilities.formatDecimal(StringUtils.trimToEmpty((String)itemDisplay.getAmount()));
					
					case 3:
						return TextUtilities.formatDecimal(StringUtils.trimToEmpty((String)itemDisplay.getTaxAmount()));
					case 4:
						return itemDisplay.isBillToAccount() ?
							"" :
							TextUtilities.formatDecimal(StringUtils.trimToEmpty((String)itemDisplay.getGrandTotalAmt()));
					case 5:
						return itemDisplay.isBillToAccount() ?
							TextUtilities.formatDecimal(StringUtils.trimToEmpty((String)itemDisplay.getGrandTotalAmt())) : "";
				}
			}			
			return "-";
		}
		public Class getColumnClass(int col){return String.class;}
	}

	/**
	 * Colours column 0 by the line type text from getValueAt and right-aligns the amount columns;
	 * selected rows get a light grey background.
	 */
	class IVTableRenderer extends DefaultTableCellRenderer
	{
		public IVTableRenderer(){super();}
		
		public Color getSelectedBackgroundColor()
     	{
            return new Color(222, 222, 222);  
        }            
		
		public Component getTableCellRendererComponent(JTable jtable,
				Object value, boolean isSelected, boolean hasFocus,
				int rowIndex, int vColIndex)
		{
			super.getTableCellRendererComponent(jtable, value, isSelected, hasFocus, rowIndex, vColIndex);
			setText(value.toString());
			setBackground(isSelected ? getSelectedBackgroundColor()
					        : Color.white);
  
			// When currentWidths is set, the widths are reapplied on each render, with the column
			// found by its name in cols.
			if (currentWidths != null) {
				jtable.getColumn(cols[vColIndex]).setWidth(currentWidths[vColIndex]);
			}

			switch(vColIndex)
			{
				case 0:
					if ((value instanceof String) && value.equals("Inventory Item"))
					{
						setForeground(POSUtil.getPurchaseColor());
					}
					else if ((value instanceof String) && value.equals("Tendered"))
					{
						setForeground(POSUtil.getTenderedColor());
					}
					else if ((value instanceof String) && value.equals("Payment"))
					{
						setForeground(POSUtil.getPaymentColor());
					}
					else if ((value instanceof String) && value.equals("Adjustment"))
					{
						setForeground(POSUtil.getMiscColor());
					}
					else if ((value instanceof String) && value.equals("Service Item")) {
						setForeground(POSUtil.getMiscColor());						
					} else if ((value instanceof String) && ((String)value).startsWith("Remove")) {
						setForeground(POSUtil.getRemoveColor());
					}
					else {
						setForeground(Color.black);
					}
					setHorizontalAlignment(SwingConstants.LEFT);
					break;
				case 2:
				case 3:
				case 4:				
					setForeground(Color.black);
					setHorizontalAlignment(SwingConstants.RIGHT);
					break;
				case 5:				
					setForeground(POSUtil.getBillableColor());
					setHorizontalAlignment(SwingConstants.RIGHT);
					break;
				case 1:
				default:
					setBackground(isSelected ? getSelectedBackgroundColor()
					        : Color.white);
					setForeground(Color.black);
					setHorizontalAlignment(SwingConstants.LEFT);
					break;				
			}
			return this;
		}
	}
	

	/**
	 * Orders lines by type name, then by key. Inventory items key on external_id, tendered lines
	 * on their type and payments on their amount text. Other lines get an empty type and key, so
	 * they sort first and keep their relative order. Type names compare as text, which gives
	 * Inventory Item, then Payment, then Tendered.
	 */
	static class EntriesSorter implements Comparator<POSLineItem>
	{
		//sort by type first; then by selected value
		public int compare(POSLineItem obj1, POSLineItem obj2)
		{
			String type1 = "";
			String type2 = "";
			String key1 = "";
			String key2 = "";
			POSItemDisplay itemDisplay = null;
			POSTenderedDisplay tenderedDisplay = null;
			POSPaymentDisplay paymentDisplay = null;
			PTranslateCode ptc = null;

			//inventory items sort by their external id
			if (obj1 instanceof POSItemDisplay)
			{
				itemDisplay = (POSItemDisplay)obj1;
				ptc =
					InventoryUtilities.getTranslateCode(
						(Integer) ((PCatalogItem) itemDisplay
							.getSelectedItem()).getVObject("item_id"));				
				type1 = "Inventory Item";
				key1 = ptc.getV("external_id");
			}
			else if (obj1 instanceof POSTenderedDisplay)
			{
				tenderedDisplay = (POSTenderedDisplay)obj1;
				type1 = "Tendered";
				key1 = tenderedDisplay.getTenderedType();
			}
			else if (obj1 instanceof POSPaymentDisplay)
			{
				paymentDisplay = (POSPaymentDisplay)obj1;
				type1 = "Payment";
				key1 = (String)paymentDisplay.getPaymentAmount();
			}
			
			if (obj2 instanceof POSItemDisplay)
			{
				itemDisplay = (POSItemDisplay)obj2;
				ptc =
					InventoryUtilities.getTranslateCode(
						(Integer) ((PCatalogItem) itemDisplay
							.getSelectedItem()).getVObject("item_id"));				
				type2 = "Inventory Item";
				key2 = ptc.getV("external_id");
			}
			else if (obj2 instanceof POSTenderedDisplay)
			{
				tenderedDisplay = (POSTenderedDisplay)obj2;
				type2 = "Tendered";
				key2 = tenderedDisplay.getTenderedType();
			}
			else if (obj2 instanceof POSPaymentDisplay)
			{
				paymentDisplay = (POSPaymentDisplay)obj2;
				type2 = "Payment";
				key2 = (String)paymentDisplay.getPaymentAmount();
			}
			
        	if (type1.equals(type2))
        	{
        		// Keys compare as text, so payment amounts "100.00" and "20.00" are ordered with
        		// "100.00" first.
        		return key1.compareTo(key2);
        	}
        	else
        	{
        		return type1.compareTo(type2);
        	}
        }
	}
	
	/**
	 * Shows the user-only dialog and polls every 300 ms until the monitor reports ready or the
	 * thread is interrupted. A successful result replaces the user label.
	 */
	class ChangePOSUserThread extends Thread
	{
		PTLoadMonitor monitor = null;
		
		public ChangePOSUserThread(PTLoadMonitor monitor)
		{
			this.monitor = monitor;
		}
		
		public void run()
		{
			// Seeding the result with false means a dialog that closes without writing a result is
			// read as a refusal.
			monitor.put("result", new Boolean(false));

			POSUserOnlyDialog dialog = new POSUserOnlyDialog(monitor);
			dialog.show();
			while(!monitor.isReady())
			{
				try
				{
					sleep(300);
				}
				catch(InterruptedException ie)
				{
				   break;	
				}
			}
			// A refused or cancelled change returns null and leaves the current user label as it
			// is.
			String newUsername = getResult();
			if (newUsername != null) {
				updatePOSUser(newUsername);
			}
		}
		
		/**
		 * Returns null unless result is Boolean true and newusername holds a String.
		 */
		private String getResult()
		{
			Object o = monitor.get("result");
			if (o == null)
				return null;
				
			boolean ok = o instanceof Boolean ? ((Boolean)o).booleanValue() : false;
			String newUsername = null;
			if (ok)
			{
				o = monitor.get("newusername");
				if (o != null && o instanceof String)
					newUsername = (String)o;
			}
			return newUsername;
		}
	}
	
	/**
	 * Runs the transaction dialog off the calling thread and then calls proceedWithUpdate with the
	 * outcome. When the dialog can be skipped, the monitor is given the green light and the update
	 * goes ahead with access granted.
	 */
	static class UpdatePOSThread extends Thread
	{
		VirtualInvoicePanel vip = null;
		PTLoadMonitor monitor = null;
		
		UpdatePOSThread(VirtualInvoicePanel vip, PTLoadMonitor monitor)
		{
			this.vip = vip;
			this.monitor = monitor;
		}
		
		public void run()
		{
			monitor.put("result", new Boolean(false));
	
			POSTransactionDialog dialog = new POSTransactionDialog(monitor);
			if (dialog.canProceedWithoutDialog()) {
				monitor.greenLight();
				vip.proceedWithUpdate(true);
				return;
			}
			dialog.show();
			while(!monitor.isReady())
			{
				try
				{
					sleep(300);
				}
				catch(InterruptedException ie)
				{
				   break;	
				}
			}
			vip.proceedWithUpdate(getResult());
		}
		
		/**
		 * @return whether the update may proceed
		 */
		private boolean getResult()
		{
			// ok requires result to be Boolean true. With both a new user name and a password, the
			// user label is updated and ok is returned. Otherwise a PAYMENT or CHANGE credit
			// option adds the matching credit-balance line and returns false, so proceedWithUpdate
			// shows the security message instead of saving.
			Object o = monitor.get("result");
			boolean ok = o != null && o instanceof Boolean ? ((Boolean)o).booleanValue() : false;
			String newUsername = null;
			String newPassword = null;
			if (ok) {
				o = monitor.get("newusername");
				if (o != null && o instanceof String)
					newUsername = (String)o;

				o = monitor.get("newuserpass");
				if (o != null && o instanceof String)
					newPassword = (String)o;

				if (TextUtilities.isEmpty(newUsername) ||
						TextUtilities.isEmpty(newPassword)) {
					//no new user given, check the credit option
					o = monitor.get("creditoption");
					if (o != null && o instanceof Integer) {
						int i = ((Integer)o).intValue();
						switch (i) {
							case POSTransactionDialog.PAYMENT:
								//add or update a payment entry with the credit balance
								addUpdatePaymentEntryForCreditBalance();
								return false;
							case POSTransactionDialog.CHANGE:
								//put the credit balance back as a "change" tendered entry
								addChangeEntryForCreditBalance();
								return false;
							default:
								break;
						}
					}

				} else {
					vip.updateUsernameAndPassword(newUsername,newPassword);
				}
			}
			return ok;
		}
	}
    
    /**
     * Drops the shared panel and list. Static methods that use entries or selfRef without checks
     * need a new panel, or clearEntries, before they are used again.
     */
    public static void clearStaticReferences()
    {
    	selfRef = null;
    	entries = null;
	}

	public static boolean isSaveInProcess() {
		return saveInProcess;
	}

	public static void setSaveInProcess(boolean saveInProcess) {
		VirtualInvoicePanel.saveInProcess = saveInProcess;
	}

	public PComboBox getDrawers() {
		return drawers;
	}


}

/*
 * Builds the Swing price panel for the selected catalog item. It shows a price-book combo, an
 * override amount field with a button that asks for override permission, read-only tax and total
 * fields, a quantity field for non-serial items, and a bill-to-account check box. A change of
 * combo selection, or leaving the override field with a new amount, refetches the tax object
 * through setTaxObject, which takes the walk-in or the customer-oriented DelUtil path. display()
 * then rewrites tax and total as (price + tax) * quantity. useOverrideAmount decides everywhere
 * whether the typed amount or the combo price is the price. The constructor must run init before
 * lay, and overrideButton only exists once lay has built PriceOverridePanel.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.app.thread.OverrideThread;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Item;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.ItemTaxAmountsPCMLResponseValue;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PPriceBook;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.swing.QuantityFocusListener;
import com.valvirio.pos.util.POSItemDisplay;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.Overrider;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

import org.apache.commons.lang.StringUtils;

/**
 * Shows the price combo, the price override entry, the tax amount,
 * the quantity, the total and the bill to account check box
 * for the selected item.
 */
public class POSItemDisplayPricePanel
	extends PPanel
	implements Overrider {


	/**
	 * Tax amounts for the current price. They are fetched lazily by getTaxObject and replaced by
	 * setTaxObject on each price change, and stay null until first needed or while a required
	 * input is missing.
	 */
	protected ItemTaxAmountsPCMLResponseValue taxObject = null;

	/**
	 * True while the last tax fetch from the override field used a typed amount that differed from
	 * the combo price. This lets focusLost fetch once more when the field goes back to the combo
	 * price.
	 */
	private boolean taxFromOverride = false;

	//-------------------------- componets this panel need
	protected PCatalogItem item = null;
	protected POSItemDisplay itemDisplay = null;
	protected PComboBox priceCombo = null;
	protected PNumericTextField priceOverride = null;
	protected PButton overrideButton = null;
	protected PNumericTextField taxAmt = null;
	protected PNumericTextField quantity = null;
	protected PNumericTextField quantPlusTaxAmt = null;
	protected PCheckBox billToAccount = null;


	/**
	 * remember the selected index
	 * so I know when I am really selecting
	 * a different thing from the combo
	 *
	 * only then fire the next stuff
	 */
	protected int priceComboSelNdx = -1;

	/**
	 * Width of the spacer that sizes grid column 8 in lay. The constructor overwrites this initial
	 * value with the POSUtil setting before lay reads it.
	 */
	protected int fln = 75;

	/**
	 * Order matters: item must be set before init, which reads it for the quantity type, and init
	 * must finish before lay places the components it creates.
	 */
	public POSItemDisplayPricePanel(POSItemDisplay itemDisplay) {
		super(new GridBagLayout());
		this.itemDisplay = itemDisplay;

		fln = POSUtil.getPricePanelFinacialFieldLength();

		// The cast assumes the selection is a PCatalogItem. init and the prepay check below both
		// dereference item.
		item = (PCatalogItem)itemDisplay.getSelectedItem();

		init();
		lay();

		//prepay cards and packages do not allow an override amount
		if (item.isGsmPrepayPackage() || item.isCdmaPrepayPackage() || item.isPrepayCard()) {
			// Disabling the entry turns the override button on inside
			// enableOverridePriceAmountEntry, so it is switched off again right after for prepay
			// items.
			enableOverridePriceAmountEntry(false);
			if (overrideButton != null)
				overrideButton.setEnabled(false);
		} else
			enableOverridePriceAmountEntry(POSUtil.allowOverridePurchaseAmount());

	}


	/**
	 * enables the override price entry; the override button
	 * is enabled only while the entry is not.
	 */
	public void enableOverridePriceAmountEntry(boolean state) {

		// With state true the entry is editable and the button is off. With false the button is
		// on, so the user can ask for the override through OverrideThread, whose answer comes back
		// in overrideResponse.
		if (priceOverride != null) {
			priceOverride.setEnabled(state);		}
		if (overrideButton != null) {
			overrideButton.setEnabled(!state);
		}
	}

	/**
	 * call back method for the override check
	 */
	public void overrideResponse(String usergroupname, boolean override) {
		// Only the answer for the override-purchase-amount group is acted on. A grant enables the
		// entry and disables the button; a refusal keeps the entry disabled and the button
		// available.
		if (usergroupname.equalsIgnoreCase("group_literal_module_point_of_sale_allow_override_purchase_amount")) {
			enableOverridePriceAmountEntry(override);
		}
	}




	protected int getPriceComboSelNdx() {
		return priceComboSelNdx;
	}


	protected void setPriceComboSelNdx(int ndx) {
		priceComboSelNdx = ndx;
	}


	/**
	 * Drops the component and display references, but billToAccount, overrideButton and item are
	 * kept. Once priceCombo is null, display falls back to zero price and tax.
	 */
	public void nullify() {
		priceCombo = null;
		priceOverride = null;
		taxAmt = null;
		quantPlusTaxAmt = null;
		itemDisplay = null;
		quantity = null;
	}



	private void init() {

		//
		// initialize all the components
		//

		//-------------------------------price combo
		priceCombo = POSUtil.getPriceCombo((PCatalogItem)itemDisplay.getSelectedItem());
		// Records the starting selection so the combo listener can tell a real change from
		// repeated events.
		setPriceComboSelNdx(priceCombo.getSelectedIndex());


		//-------------------------------price override
		BigDecimal bd = null;
		priceOverride = new PNumericTextField(true);
		priceOverride.setMinimalSize(true);

		// The override field starts with the selected price book's unit amount, so
		// useOverrideAmount stays false until the user types a different amount.
		if (priceCombo != null && priceCombo.getSelectedValue() != null && priceCombo.getSelectedValue() instanceof PPriceBook) {

			bd = ((PPriceBook)priceCombo.getSelectedValue()).getPriceBookValue().getUnitAmount();
			priceOverride.setText(TextUtilities.formatDecimal(bd));
		}

		//-------------------------------quantity
		if (!itemDisplay.isSerialItem()) {
			// Fractional items get a decimal field starting at 1.0, and all others an integer
			// field starting at 1. Serial items get no field, and getQuantity then reports 1.
			if (item.isVirtualQuantityFraction()) {
				quantity = new PNumericTextField(true);
				quantity.setFormat(TextUtilities.getDecimalFormat());
				quantity.setText("1.0");
			}else {
				quantity = new PNumericTextField(false);
				quantity.setFormat(TextUtilities.getIntFormat());
				quantity.setText("1");
			}

			quantity.setMinimalSize(true);

		}

		//-------------------------------tax amount
		taxAmt = new PNumericTextField(true);
		taxAmt.setMinimalSize(true);
		// Tax and total are never typed; display() writes both.
		taxAmt.setEditable(false);

		//-------------------------------quantPlusTaxAmt (label= total)
		quantPlusTaxAmt = new PNumericTextField(true);
		quantPlusTaxAmt.setMinimalSize(true);
		quantPlusTaxAmt.setEditable(false);



		//
		// add listeners in
		//


		//------------------------------price combo
		priceCombo.addItemListener(new ItemListener() {
			// Swing delivers both a deselect and a select event for one change, and both see the
			// same new index. The first updates the stored index, and the second falls into the
			// else branch.
			public void itemStateChanged(ItemEvent ie) {
				Object o = ie.getSource();
				if (o instanceof PComboBox) {
					PComboBox pcb = (PComboBox)o;
					int selNdx = pcb.getSelectedIndex();
					//ignore repeated events for the same selection
					if (selNdx != getPriceComboSelNdx()) {
						setPriceComboSelNdx(selNdx);
						// Copying the new unit amount into the override field makes the two prices
						// equal. For example, picking a 19.99 price book writes 19.99, so
						// useOverrideAmount is false and the refetched tax uses the combo price.
						BigDecimal priceBd = ((PPriceBook)pcb.getSelectedValue()).getPriceBookValue().getUnitAmount();
						if (priceOverride != null) {
							priceOverride.setText(TextUtilities.formatDecimal(priceBd));
							DebugUtilities.debugln("    ...........   price combo set to  " + priceOverride.getText());
						}

						// Refetches tax for the new price, then rewrites the tax and total fields.
						resetTaxObjectAndDisplay();
					}else {
						DebugUtilities.debugln("-----------------------dont call more than once---------------------");
					}

				}
			}
		});



		//-------------------------- price override
		if (priceOverride != null) {
			priceOverride.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent fe) {
					// Tax is fetched again when the typed amount differs from the combo
					// price, or when it returns to the combo price after an override.
					boolean override = useOverrideAmount();
					if (override || taxFromOverride) {
						// Remembering the state avoids a fetch each time the field is left at the
						// combo price. Typing 15.00 over a 19.99 combo price fetches; going back
						// to 19.99 fetches once more to restore the combo-price tax.
						taxFromOverride = override;
						resetTaxObjectAndDisplay();
						DebugUtilities.debugln("    ...........   price override set to  " + priceOverride.getText());
					}
				}
			});
		}


		//-------------------------- quantity
		if (quantity != null) {
			quantity.addFocusListener(new QuantityFocusListener(this, quantity));
		}

		//-------------------------billToAccount
		billToAccount = new PCheckBox(PTranslationState.translateText("bill_to_account"));
		billToAccount.setHorizontalTextPosition(SwingConstants.LEADING);
		// The default checked state comes from POSUtil. Every toggle redisplays the invoice table
		// and summary.
		billToAccount.setSelected(POSUtil.getDefaultStatePurchaseItemBillTo());
		billToAccount.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				VirtualInvoicePanel.reDisplayTableAndSummary();
			}
		});

		// This local Item shadows the catalog item field; it is the billing-side selection.
		// Bill-to is enabled only when POSUtil allows it for the current POS user and this item.
		Item item = (Item)itemDisplay.getSelectedBAItem();
		billToAccount.setEnabled(POSUtil.enablePurchaseItemBillTo(VirtualInvoicePanel.getPOSUsername(), item));

		//
		// calculate all the entries
		//
		display();

	}



	/**
	 * Places everything on one GridBag grid. Row 0 and column 0 hold fixed spacers that set the
	 * widths, including the fln-wide column 8 used by the override, tax and total fields. Rows 1
	 * to 9 hold the combo, override, tax, quantity with total, and bill-to box, with vertical gaps
	 * in the even rows.
	 */
	private void lay() {
		PLabel oLabel = PLabel.getInstance("override");
		PLabel xLabel = PLabel.getInstance("tax");
		PLabel tLabel = PLabel.getInstance("total");


		//outter panel
		//------------------------------------------------------x    y   w  h
		G.makeComponent(this, G.horz(11),                         0,   0,  1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),                         0,   0,  1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.horz(3),							   1,   0,  0, 1, 1.5, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.horz(25),                         2,   0,  1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(7),                          3,   0,  1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(50),                         4,   0,  1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(50),                         5,   0,  1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(7),                          7,   0,  1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.horz(7),                          0,   6,  1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		//price override
		G.makeComponent(this, G.horz(fln),                        8,   0,  1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		//	vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv

		//price combo
		G.makeComponent(this, priceCombo,                          1,  1,  8,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		//	vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv

		G.makeComponent(this, G.vert(5),                          0,  2,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);



		//"override" label and text field box (this is another inner panel)
		G.makeComponent(this, oLabel,                             6,  3,  1,  1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		// Building this inner panel also creates overrideButton, so the field stays null until
		// this line runs.
		G.makeComponent(this, new PriceOverridePanel(),           8,  3,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(5),                          0,  4, 1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);


		//tax amount "textField"
		G.makeComponent(this, xLabel,                             6,   5,  1,  1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		G.makeComponent(this, taxAmt,                             8,   5,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(5),                          0,  6, 1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);


		//quantity "textField"
		if (!itemDisplay.isSerialItem()) {
			PLabel qLabel = PLabel.getInstance("qty");
			G.makeComponent(this, qLabel,                         2,   7, 1,  1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, quantity,                       4,   7, 1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}

		//total "textField"
		G.makeComponent(this, tLabel,                             6,   7, 1,  1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		G.makeComponent(this, quantPlusTaxAmt,                    8,   7, 1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(5),                          0,  8, 1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// billToAccount
		G.makeComponent(this, billToAccount,                       8,  9, 1,  1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);



	}


	/**
	 * Holds the override field and, to its right, a button that starts an OverrideThread for the
	 * override-purchase-amount group with the outer panel as callback. The answer then arrives in
	 * overrideResponse.
	 */
	protected class PriceOverridePanel
		extends PPanel
	{
		public PriceOverridePanel() {
			super(new GridBagLayout());

			// Assigns the outer panel's field; the constructor and enableOverridePriceAmountEntry
			// use it after lay.
			overrideButton = new PButton();
			overrideButton.setBorder(null);

			overrideButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					OverrideThread ot = new OverrideThread(POSItemDisplayPricePanel.this, "group_literal_module_point_of_sale_allow_override_purchase_amount", new PTLoadMonitor());
					ot.start();
				}
			});


			// If the loaded image is null, the ImageIcon constructor throws NullPointerException.
			// That exception is swallowed, and the button just has no icon.
			try {
				Image image = ImageUtilities.blockingLoad("/images/redball.gif");
				ImageIcon override = new ImageIcon(image);
				overrideButton.setIcon(override);
			}catch (NullPointerException npe) {
			}



			// This spacer gives the override field's column a minimum width.
			G.makeComponent(this, G.horz(55), 						  1,   1,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, priceOverride,					  1,   2,  1,  1, 1, 1, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, overrideButton, 					  2,   2,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);


		}

	}







	/**
	 * returns the total (price plus tax, times quantity)
	 * as a formatted string
	 */
	public Object getGrandTotalAmt() {

		// When the total field exists and holds text, that displayed value is returned as is. The
		// computation below runs only when display has not filled the field.
		if ((quantPlusTaxAmt != null) && (TextUtilities.isEmpty(quantPlusTaxAmt.getText()) == false)) {
			// no recalc needed.
			return quantPlusTaxAmt.getText();

		} else {
			// total = (price+tax)*q
			BigDecimal priceBd = (useOverrideAmount() ? MathUtils.getBigDecimal(priceOverride.getText()) : ((PPriceBook)priceCombo.getSelectedValue()).getPriceBookValue().getUnitAmount());
			BigDecimal taxBd = POSUtil.getTaxAmount(priceBd, getTaxObject(), VirtualInvoicePanel.getTaxExemptStatus());

			BigDecimal d = null;
			// Only quantities above 1 multiply the sum. For example, price 10.00, tax 0.80 and
			// quantity 3 give 32.40. Non-numeric text makes Double.parseDouble throw
			// NumberFormatException.
			double q = 1;
			if (quantity != null && (TextUtilities.isEmpty(quantity.getText()) == false)) {
				String qS = quantity.getText();
				q = Double.parseDouble(qS);
				d = priceBd;
				d = d.add(taxBd);
				if (q > 1) {
					d = d.multiply(new BigDecimal(q));
				}

			}else {
				//d = (price+tax)*1
				d = priceBd;
				d = d.add(taxBd);
			}

			return TextUtilities.formatDecimal(d);
		}
	}


	/**
	 * Refetches the tax for the current price, then redisplays. When the display is a
	 * POSMasterDisplayPanel, its installment button is reset once the new total is in place.
	 */
	public void resetTaxObjectAndDisplay() {
		setTaxObject();
		display();

		if (itemDisplay instanceof com.valvirio.pos.app.panel.POSMasterDisplayPanel) {
			((com.valvirio.pos.app.panel.POSMasterDisplayPanel)itemDisplay).resetInstallmentButton();
		}
	}



	/**
	 * recalculates the tax and total entries
	 */
	public void display() {
		BigDecimal priceBd = null;
		BigDecimal taxBd = null;

		// With no combo, or an empty price list, price and tax are both zero, so the fields show 0
		// and no selection is read.
		if ((priceCombo == null) || (priceCombo.getModel().getSize() == 0)) {
			priceBd = new BigDecimal("0.00");
			taxBd = new BigDecimal("0.00");

		}else {
			// The typed amount counts only when it differs from the combo price. A tax object is
			// fetched here if none is held yet.
			priceBd = (useOverrideAmount() ? MathUtils.getBigDecimal(priceOverride.getText()) : ((PPriceBook)priceCombo.getSelectedValue()).getPriceBookValue().getUnitAmount());

			taxBd = POSUtil.getTaxAmount(priceBd, getTaxObject(), VirtualInvoicePanel.getTaxExemptStatus());
		}

		//tax
		if (taxAmt != null) {
			taxAmt.setText(TextUtilities.formatDecimal(taxBd));
		}

		//total
		if (quantPlusTaxAmt != null) {
			// total = (price+tax)*q
			BigDecimal d = priceBd;
			d = d.add(taxBd);
			double q = 1;
			if (quantity != null && TextUtilities.isEmpty(quantity.getText()) == false) {
				q = Double.parseDouble(quantity.getText());
				d = d.multiply(new BigDecimal(q));
			}

			quantPlusTaxAmt.setText(TextUtilities.formatDecimal(d));
		}

	}

	/**
	 * Fetches on first use. If a required input is missing, taxObject stays null and null is
	 * returned to the caller.
	 */
	public ItemTaxAmountsPCMLResponseValue getTaxObject() {
		if (taxObject == null) {
			setTaxObject();
		}

		return taxObject;
	}

	/**
	 * Takes a tax object from the caller instead of fetching one, and redisplays with it.
	 */
	public void setTaxObject(ItemTaxAmountsPCMLResponseValue tax) {
		 taxObject = tax;
		 display();
	}

	/**
	 * Changes the price without refetching tax, so display combines the new price with the tax
	 * object already held.
	 */
	public void setPriceOverride(BigDecimal price) {
		if (priceOverride != null) {
			priceOverride.setValue(price);
			display();
		}
	}

	/**
	 * this sets the tax object based on the current itemDisplay
	 * for walk-in sales.
	 */
	public void setTaxObjectForWalkins() {
		// Walk-in sales need only the billing item and the current drawer. If either is missing,
		// taxObject keeps its previous value and only debug output is written.
		Item itm = (Item)itemDisplay.getSelectedBAItem();

		DrawerMaster dm = VirtualInvoicePanel.getCurrentSelectedDrawer();

		if (itm != null && dm != null) {
			String taxExemptStatus = VirtualInvoicePanel.getTaxExemptStatus();
			String amountS = null;

			// The taxed amount is the typed override when it differs from the combo price,
			// otherwise the formatted combo price. Empty text counts as 0.00.
			if (useOverrideAmount()) {
				amountS = priceOverride.getText();

			}else {
				amountS = (String)getComboSelectedPrice();
			}

			if (TextUtilities.isEmpty(amountS)) {
				amountS = "0.00";
			}
			BigDecimal amount = MathUtils.getBigDecimal(amountS);

			//
			// create the object from the above objects
			//
			taxObject = DelUtil.calculateWalkinPOSInventoryItemTax(itm, dm, taxExemptStatus, amount);

		}else {
			DebugUtilities.debugln("Null argument in POSItemDisplayPricePanel++++++++itm:" + itm);
			DebugUtilities.debugln("Null argument in POSItemDisplayPricePanel++++++++dm:" + dm);
		}

	}




	/**
	 * this sets the tax object based on the current itemDisplay.
	 */
	public void setTaxObject() {

		// A POS that is not customer-oriented takes the walk-in path, which needs no customer or
		// service order.
		if (!POSUtil.isCustomerOrientedPOS()) {
			setTaxObjectForWalkins();
			return;
		}

		Item itm = (Item)itemDisplay.getSelectedBAItem();
		CustomerMaster cm = CusUtil.getCurrentCustomer();
		ServiceOrder so = CusUtil.getCurrentServiceOrder();
		DrawerMaster dm = VirtualInvoicePanel.getCurrentSelectedDrawer();


		// Item, customer, service order and drawer are all required. If any is null, taxObject is
		// left unchanged and the nulls are logged.
		if (itm != null && cm != null && so != null && dm != null) {
			String taxExemptStatus = VirtualInvoicePanel.getTaxExemptStatus();
			String amountS = null;

			if (useOverrideAmount()) {
				amountS = priceOverride.getText();

			}else {
				amountS = (String)getComboSelectedPrice();
			}

			if (TextUtilities.isEmpty(amountS)) {
				amountS = "0.00";
			}
			BigDecimal amount = MathUtils.getBigDecimal(amountS);

			//
			// create the object from the above objects
			//
			taxObject = DelUtil.calculatePOSInventoryItemTax(itm, dm, cm, so, taxExemptStatus, amount);

		}else {
			DebugUtilities.debugln("Null argument in POSItemDisplayPricePanel++++++++itm:" + itm);
			DebugUtilities.debugln("Null argument in POSItemDisplayPricePanel++++++++cm:" + cm);
			DebugUtilities.debugln("Null argument in POSItemDisplayPricePanel++++++++so:" + so);
			DebugUtilities.debugln("Null argument in POSItemDisplayPricePanel++++++++dm:" + dm);

		}
	}




	/**
	 * returns the state of the
	 * bill to account field
	 */
	public boolean isBillToAccount() {
		// billToAccount is created in init and is not cleared by nullify.
		return billToAccount.isSelected();
	}


	/**
	 * record the state of the
	 * billToAccount field.
	 */
	public void setBillToAccount(boolean billTo) {
		billToAccount.setSelected(billTo);
	}


	/**
	 * returns the tax amount as a formatted string
	 */
	public Object getTaxAmount() {
		// The displayed text is returned while the tax field exists. Otherwise the tax is computed
		// as in display, with no quantity involved.
		if (taxAmt != null) {
			return taxAmt.getText();
		}

		//calculate the thing.
		BigDecimal priceBd = (useOverrideAmount() ? MathUtils.getBigDecimal(priceOverride.getText()) : ((PPriceBook)priceCombo.getSelectedValue()).getPriceBookValue().getUnitAmount());
		BigDecimal taxBd = POSUtil.getTaxAmount(priceBd, getTaxObject(), VirtualInvoicePanel.getTaxExemptStatus());

		return TextUtilities.formatDecimal(taxBd);
	}



	/**
	 * The two prices are compared as BigDecimals parsed from text. 15.00 typed over a 19.99 combo
	 * price is an override; 19.99 over 19.99 is not. An empty field or a missing field is never an
	 * override.
	 */
	public boolean useOverrideAmount() {
		if (priceOverride == null) {
			return false;
		}

		if (TextUtilities.isEmpty(priceOverride.getText())) {
			return false;
		}

		// The combo price goes through formatting and is parsed back, so both sides of the
		// comparison come from text.
		BigDecimal comboPriceBd = MathUtils.getBigDecimal((String)getComboSelectedPrice());
		BigDecimal overrideBd = MathUtils.getBigDecimal(priceOverride.getText());

		return !comboPriceBd.equals(overrideBd);

	}

	public Object getComboSelectedPrice() {
		return TextUtilities.formatDecimal(getComboSelectedPriceBD());
	}

	public BigDecimal getComboSelectedPriceBD() {
		return ((PPriceBook)priceCombo.getSelectedValue()).getPriceBookValue().getUnitAmount();
	}


	/**
	 * Returns the override text whenever the field exists, even when it equals the combo price or
	 * is empty; unlike useOverrideAmount, it makes no comparison.
	 */
	public Object getSelectedPrice() {
		return (priceOverride != null ? (Object)priceOverride.getText() : getComboSelectedPrice());
	}


	public PPriceBook getSelectedPriceBookValue() {
		return (PPriceBook)priceCombo.getSelectedValue();
	}

	/**
	 * Uses the trimmed override text when it is not blank, otherwise the combo's unit amount,
	 * again without comparing the two.
	 */
	public BigDecimal getSelectedPriceBD() {
		return (priceOverride != null && !TextUtilities.isEmpty(StringUtils.trimToEmpty(priceOverride.getText()))? MathUtils.getBigDecimal(StringUtils.trimToEmpty(priceOverride.getText())) : getComboSelectedPriceBD());
	}



	/**
	 * Serial items, a missing field or empty text all count as 1. Any other text is parsed and may
	 * throw NumberFormatException.
	 */
	public double getQuantityDouble() {
		if (itemDisplay.isSerialItem() || quantity == null) {
			return 1;
		}

		return (TextUtilities.isEmpty(quantity.getText()) ? 1 : Double.parseDouble(quantity.getText()));
	}


	/**
	 * Text form of getQuantityDouble with the same fallbacks to "1".
	 */
	public String getQuantity() {
		if (itemDisplay.isSerialItem() || quantity == null) {
			return "1";
		}

		return (TextUtilities.isEmpty(quantity.getText()) ? "1" : quantity.getText());
	}

	public PNumericTextField getQuantityComponent() {
		return quantity;
	}



	public POSItemDisplay getItemDisplay() {
		return itemDisplay;
	}


	/**
	 * Applies one state to every input, the override button included. Enabling here turns on both
	 * the entry and the button, bypassing the either-or rule of enableOverridePriceAmountEntry.
	 */
	public void setEnabled(boolean enable) {
		super.setEnabled(enable);


		priceCombo.setEnabled(enable);
		priceOverride.setEnabled(enable);
		if (quantity != null) {
			quantity.setEnabled(enable);
		}
		billToAccount.setEnabled(enable);
		overrideButton.setEnabled(enable);
	}

}

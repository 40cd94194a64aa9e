/*
 * Builds a grid-layout panel that shows the installment figures for one item: retail price,
 * interest rate, tax, deposit, principal, term and monthly payment, plus an optional bill-to
 * choice. The fields start from the InstallmentInfo taken from the item display. Leaving the
 * price, deposit or term field recomputes principal, tax and payment. Limits on price, deposit and
 * term depend on the user's group membership, or on an override granted through OverrideThread,
 * which calls back into overrideResponse. setValues writes the edited figures back into the shared
 * InstallmentInfo and, when a bill-to option is chosen, clones the item display into a separate
 * bill-to line item.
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
import com.valvirio.data.XNames;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.data.InstallmentInfo;
import com.valvirio.pos.util.POSItemDisplay;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.Overrider;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

import org.apache.commons.lang.StringUtils;

/**
* InstallmentPanel.java
* 
* The POS panel used to calculate installments on an item.
*/

public class InstallmentPanel extends PPanel  implements Overrider
{
    /**
     * Item being financed; it supplies the InstallmentInfo and the selected item for tax lookup.
     * setValues casts it to POSMasterDisplayPanel and clones it when the bill-to flag is not "N".
     */
    protected POSItemDisplay itemDisplay;
    /**
     * Installment state shared with the item display: its values seed every field when the field
     * is built, and setValues writes the edited values back into it.
     */
    protected InstallmentInfo installmentInfo;
    /**
     * Configured bill-to mode, defaulted to "N" when the option is empty. "D", "T" and "B" add
     * choices to the combo; any other value leaves "N" as the only choice, and "N" hides the combo
     * row.
     */
    protected String billToOptions;
    /**
     * Tax result from the last successful setTaxObject call; it stays null, or keeps its previous
     * value, when the item, customer, service order or drawer is missing.
     */
    protected ItemTaxAmountsPCMLResponseValue taxObject = null;
    
    protected PNumericTextField depositAmtField;
    protected PNumericTextField retailPriceField;
    protected PNumericTextField termField;
    protected PNumericTextField rateField;
    protected PNumericTextField principalField;
    protected PNumericTextField taxField;
    protected PNumericTextField paymentAmtField;
    protected PComboBox billToOptionsCombo;
    protected PButton overridePriceFieldButton;
    protected PButton overrideDepositButton;
    protected PButton overrideTermButton;

    /**
     * Set when a deposit override is granted or is already recorded in installmentInfo. It chooses
     * which deposit is restored on bad input and is saved back in setValues.
     */
    protected boolean hasOverriddenDeposit = false;
    /**
     * Set when a term override is granted or is already recorded in installmentInfo. It chooses
     * which term is restored on bad input and is saved back in setValues.
     */
    protected boolean hasOverriddenTerm = false;

    
    public InstallmentPanel(POSItemDisplay itemDisplay)
    {
    	super(new GridBagLayout());
        // itemDisplay, installmentInfo and billToOptions must be set before init, because the
        // field getters and the bill-to check in init read them.
        this.itemDisplay = itemDisplay;
    	installmentInfo = this.itemDisplay.getInstallmentInfo();
        billToOptions = OptionUtilities.get("installments_enable_bill_to_options", true);
        if(StringUtils.isEmpty(billToOptions))
        {
        	billToOptions = "N";
        }
        init();
    }
    
    /**
     * Lays out one row per figure: label in column 3, a gap in column 4, the field in column 5
     * and, for price, deposit and term, an override button in column 7. Spacer rows sit between
     * them. Building the fields here also runs each getter's setup, so every field and override
     * button exists before any focus listener can fire.
     */
    protected void init()
    {
    	PLabel retailLbl = new PLabel();
    	retailLbl.setText("installment_retail_price");
		PLabel depositLbl = new PLabel();
        depositLbl.setText("installment_downpayment");
		PLabel termLbl = new PLabel();
        termLbl.setText("installment_term");
		PLabel payLbl = new PLabel();
        payLbl.setText("monthly_payment");
		PLabel principalLbl = new PLabel();
        principalLbl.setText("installment_principal");
		PLabel taxLbl = new PLabel();
        taxLbl.setText("tax");
		PLabel rateLbl = new PLabel();
        rateLbl.setText("interest_rate");
		PLabel billToLbl = new PLabel();
        billToLbl.setText("bill_to_option");

		// Row 0 holds only horizontal struts that fix the column widths. Column 1 carries the only
		// non-zero x weight, so extra width goes there.
		G.makeComponent(this, G.horz(3), 1, 0, 0, 1, 1.5, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.horz(25), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(50), 3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(7), 4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(150), 5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(3), 6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(7), 7, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, retailLbl, 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(7), 4, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getRetailPriceField(), 5, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.horz(1), 6, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPriceFieldOverrideButton(), 7, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, rateLbl, 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(7), 4, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getRateField(), 5, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, taxLbl, 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(7), 4, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getTaxField(), 5, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, depositLbl, 3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(7), 4, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDepositAmtField(), 5, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.horz(1), 6, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDepositOverrideButton(), 7, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 0, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, principalLbl, 3, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(7), 4, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPrincipalField(), 5, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 0, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, termLbl, 3, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(7), 4, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getTermField(), 5, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.horz(1), 6, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getTermOverrideButton(), 7, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 0, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, payLbl, 3, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(7), 4, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPaymentAmtField(), 5, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 0, 16, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The bill-to row is added only when bill-to options are enabled, so billToOptionsCombo
		// stays null when the mode is "N". setValues relies on that.
		if(!billToOptions.equalsIgnoreCase("N"))
		{
			G.makeComponent(this, billToLbl, 3, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(7), 4, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getBillToOptionsCombo(), 5, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(11), 0, 18, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
    }
    
    /**
     * Deposit field, capped at the retail price. Its lower bound is 0 for users allowed to
     * decrease the deposit. Otherwise it is the stored deposit if an override was already
     * recorded, or the original deposit if not.
     */
    protected PNumericTextField getDepositAmtField()
	{
		if(null == depositAmtField)
		{
			depositAmtField = new PNumericTextField(true);
			depositAmtField.setFormat(TextUtilities.getDecimalFormat());
			depositAmtField.setMinimalSize(true);
			depositAmtField.setMaxValue(installmentInfo.getRetailPrice());
			depositAmtField.setValue(installmentInfo.getDepositAmount());
			depositAmtField.addFocusListener(new FocusAdapter()
			{
				public void focusLost(FocusEvent ev)
				{
					// Empty, unparseable or below-1 input is replaced. For example, typing 0.50
					// restores the stored deposit when an override is in effect, or the original
					// deposit when not. The 0 minimum set by an override therefore still rejects
					// values under 1.
					if(StringUtils.isEmpty(depositAmtField.getText()) || depositAmtField.getBigDecimalValue() == null || depositAmtField.getBigDecimalValue().doubleValue() < 1)
					{
	            		if(hasOverriddenDeposit)
	            		{
	                		depositAmtField.setValue(installmentInfo.getDepositAmount());            			
	            		}
	            		else
	            		{
	            			depositAmtField.setValue(installmentInfo.getOriginalDepositAmount());
	            		}
					}
					// Principal must be refreshed before payment, since both derive from the price
					// and deposit now in the fields.
					refreshPrincipal();
					refreshPayment();
				}
			});
			// Users in the decrease-deposit group need no override, so the override button is
			// disabled for them and the minimum drops to 0.
			if(UsersUtilities.isMember("group_literal_module_point_of_sale_installment_allow_decrease_deposit"))
			{
				depositAmtField.setMinValue(new BigDecimal("0"));
				getDepositOverrideButton().setEnabled(false);
			}
			else
			{
				if(installmentInfo.hasOverriddenDeposit())
				{
					hasOverriddenDeposit = true;
					depositAmtField.setMinValue(installmentInfo.getDepositAmount());            			
				}
				else
				{
					depositAmtField.setMinValue(installmentInfo.getOriginalDepositAmount());
				}
				getDepositOverrideButton().setEnabled(true);
			}
		}
		return depositAmtField;
	}

    /**
     * Retail price field, editable only for users in the price-override group or after a granted
     * override. Otherwise the override button is the way to unlock it.
     */
    protected PNumericTextField getRetailPriceField()
	{
		if(null == retailPriceField)
		{
			retailPriceField = new PNumericTextField(true);
			retailPriceField.setFormat(TextUtilities.getDecimalFormat());
			retailPriceField.setMinimalSize(true);
			retailPriceField.setValue(installmentInfo.getRetailPrice());
			retailPriceField.addFocusListener(new FocusAdapter()
			{
				public void focusLost(FocusEvent ev)
				{
					// A changed price becomes the new deposit ceiling, so a deposit above the
					// price cannot be entered afterwards. For example, lowering the price from
					// 1000 to 800 caps the deposit at 800.
					depositAmtField.setMaxValue(retailPriceField.getBigDecimalValue());
					refreshPrincipal();
					refreshPayment();
				}
			});
			if(UsersUtilities.isMember("group_literal_module_point_of_sale_installment_allow_retail_price_override"))
			{				
				retailPriceField.setEditable(true);
				getPriceFieldOverrideButton().setEnabled(false);
			}
			else
			{
				retailPriceField.setEditable(false);
				getPriceFieldOverrideButton().setEnabled(true);			
			}
		}
		return retailPriceField;
	}

    /**
     * Integer term field. Its upper bound is 999 for users allowed to increase the term. Otherwise
     * it is the stored term if an override was recorded, or the original term if not.
     */
    protected PNumericTextField getTermField()
	{
		if(null == termField)
		{
			termField = new PNumericTextField();
			termField.setFormat(TextUtilities.getIntFormat());
			termField.setMinimalSize(true);
			termField.setValue(installmentInfo.getTerm());
			termField.addFocusListener(new FocusAdapter()
			{
				public void focusLost(FocusEvent ev)
				{
					// Empty, unparseable or zero and negative terms are replaced by the stored or
					// the original term, depending on hasOverriddenTerm. Only the payment is
					// refreshed, since the term does not affect principal or tax.
					if(StringUtils.isEmpty(termField.getText()) || termField.getIntegerValue() == null || termField.getIntegerValue().intValue() < 1)
					{
	            		if(hasOverriddenTerm)
	            		{
	            			termField.setValue(installmentInfo.getTerm());            			
	            		}
	            		else
	            		{
	            			termField.setValue(installmentInfo.getOriginalTerm());
	            		}
					}
					refreshPayment();
				}
			});
			if(UsersUtilities.isMember("group_literal_module_point_of_sale_installment_allow_increase_of_term"))
			{
				termField.setMaxValue(new BigDecimal("999"));
				getTermOverrideButton().setEnabled(false);
			}
			else
			{
				if(installmentInfo.hasOverriddenTerm())
				{
					hasOverriddenTerm = true;
					termField.setMaxValue(new BigDecimal(installmentInfo.getTerm().intValue()));            			
				}
				else
				{
					termField.setMaxValue(new BigDecimal(installmentInfo.getOriginalTerm().intValue()));
				}
				getTermOverrideButton().setEnabled(true);
			}
		}
		return termField;
	}

    /**
     * Read-only principal, shown as retail price minus deposit once any refresh runs; at build
     * time it shows the stored principal.
     */
    protected PNumericTextField getPrincipalField()
	{
		if(null == principalField)
		{
			principalField = new PNumericTextField(true);
			principalField.setFormat(TextUtilities.getDecimalFormat());
			principalField.setMinimalSize(true);
			principalField.setEditable(false);
			principalField.setValue(installmentInfo.getPrincipalAmount());
		}
		return principalField;
	}

    /**
     * Read-only tax, seeded from installmentInfo and later replaced by setTaxObject when all of
     * its inputs are available.
     */
    protected PNumericTextField getTaxField()
	{
		if(null == taxField)
		{
			taxField = new PNumericTextField(true);
			taxField.setFormat(TextUtilities.getDecimalFormat());
			taxField.setMinimalSize(true);
			taxField.setEditable(false);
			BigDecimal tax = installmentInfo.getTaxAmount();
			taxField.setValue(tax);
		}
		return taxField;
	}

    /**
     * Read-only interest rate shown in percent format. refreshPayment reads the rate from
     * installmentInfo, not from this field.
     */
    protected PNumericTextField getRateField()
	{
		if(null == rateField)
		{
			rateField = new PNumericTextField(true);
			rateField.setFormat(TextUtilities.getPercentFormat());
			rateField.setMinimalSize(true);
			rateField.setEditable(false);
			rateField.setValue(installmentInfo.getInterestRate());
		}
		return rateField;
	}

    protected PNumericTextField getPaymentAmtField()
	{
		if(null == paymentAmtField)
		{
			paymentAmtField = new PNumericTextField(true);
			paymentAmtField.setFormat(TextUtilities.getDecimalFormat());
			paymentAmtField.setMinimalSize(true);
			paymentAmtField.setEditable(false);
			paymentAmtField.setValue(installmentInfo.getPaymentAmount());
		}
		return paymentAmtField;
	}

    /**
     * Choice "N" is always present. "D" adds deposit, "T" adds taxes, and "B" adds deposit, taxes
     * and both. The stored bill-to flag is then selected.
     */
    protected PComboBox getBillToOptionsCombo()
	{
		if(null == billToOptionsCombo)
		{
			List<PMapEntry> list = new ArrayList<PMapEntry>();
			list.add(new PMapEntry("N", PTranslationState.translateText("no_bill_to")));
			if(billToOptions.equalsIgnoreCase("D"))
			{
				list.add(new PMapEntry("D", PTranslationState.translateText("bill_to_deposit")));
			}
			if(billToOptions.equalsIgnoreCase("T"))
			{
				list.add(new PMapEntry("T", PTranslationState.translateText("bill_to_taxes")));
			}
			if(billToOptions.equalsIgnoreCase("B"))
			{
				list.add(new PMapEntry("D", PTranslationState.translateText("bill_to_deposit")));
				list.add(new PMapEntry("T", PTranslationState.translateText("bill_to_taxes")));
				list.add(new PMapEntry("B", PTranslationState.translateText("bill_to_deposit_and_taxes")));
			}
			billToOptionsCombo = PComboBox.create(list,0);
			billToOptionsCombo.setSelectedValue(installmentInfo.getBillToFlag());
		}
		return billToOptionsCombo;
	}

    /**
     * Button that asks for a retail-price override. OverrideThread checks the named group in the
     * background and reports to overrideResponse. A NullPointerException from the image load is
     * caught, leaving the button without an icon.
     */
    protected PButton getPriceFieldOverrideButton()
    {
    	if(null == overridePriceFieldButton)
    	{
	    	overridePriceFieldButton = new PButton();
	    	overridePriceFieldButton.setBorder(null);
	    	overridePriceFieldButton.setToolTipText("Override Retail Price");
	    	overridePriceFieldButton.addActionListener(new ActionListener()
	    	{
	    		public void actionPerformed(ActionEvent ae)
	    		{
	            	OverrideThread ot = new OverrideThread((Overrider)(InstallmentPanel.this), "group_literal_module_point_of_sale_installment_allow_retail_price_override", new PTLoadMonitor());
	            	ot.start();
	    		}
	   	       
	    	});
			try
			{
				Image image = ImageUtilities.blockingLoad("/images/redball.gif");
				ImageIcon override = new ImageIcon(image);
				overridePriceFieldButton.setIcon(override);
			}
			catch(NullPointerException e)
			{
			}
    	}
    	return overridePriceFieldButton;
    }

    /**
     * Button that asks for a deposit-minimum override through the decrease-deposit group; the
     * answer arrives in overrideResponse.
     */
    protected PButton getDepositOverrideButton()
    {
    	if(null == overrideDepositButton)
    	{
    		overrideDepositButton = new PButton();
    		overrideDepositButton.setBorder(null);
    		overrideDepositButton.setToolTipText("Override Deposit Minimum");
    		overrideDepositButton.addActionListener(new ActionListener()
	    	{
	    		public void actionPerformed(ActionEvent ae)
	    		{
	            	OverrideThread ot = new OverrideThread((Overrider)(InstallmentPanel.this), "group_literal_module_point_of_sale_installment_allow_decrease_deposit", new PTLoadMonitor());
	            	ot.start();
	    		}
	   	       
	    	});
			try
			{
				Image image = ImageUtilities.blockingLoad("/images/redball.gif");
				ImageIcon override = new ImageIcon(image);
				overrideDepositButton.setIcon(override);
			}
			catch(NullPointerException e)
			{
			}
    	}
    	return overrideDepositButton;
    }

    /**
     * Button that asks for a term-maximum override through the increase-term group; the answer
     * arrives in overrideResponse.
     */
    protected PButton getTermOverrideButton()
    {
    	if(null == overrideTermButton) 
    	{
	    	overrideTermButton = new PButton();
	    	overrideTermButton.setBorder(null);
	    	overrideTermButton.setToolTipText("Override Term Max");
	    	overrideTermButton.addActionListener(new ActionListener()
	    	{
	    		public void actionPerformed(ActionEvent ae)
	    		{
	            	OverrideThread ot = new OverrideThread((Overrider)(InstallmentPanel.this), "group_literal_module_point_of_sale_installment_allow_increase_of_term", new PTLoadMonitor());
	            	ot.start();
	    		}
	   	       
	    	});
			try
			{
				Image image = ImageUtilities.blockingLoad("/images/redball.gif");
				ImageIcon override = new ImageIcon(image);
				overrideTermButton.setIcon(override);
			}
			catch(NullPointerException e)
			{
			}
    	}
    	return overrideTermButton;
    }

	/**
	 * Callback from OverrideThread. Group names are compared case-insensitively, and a denied
	 * override changes nothing. Each granted branch applies the same limits that group members get
	 * when the field is built and disables the button. The term and deposit branches also record
	 * the override flag, which setValues saves.
	 */
	public void overrideResponse(final String usergroupname,final boolean override)
	{
			DebugUtilities.debugln("  override = "+usergroupname+" overrride "+override);
			if(usergroupname.equalsIgnoreCase("group_literal_module_point_of_sale_installment_allow_retail_price_override") && override)
			{
	            getRetailPriceField().setEditable(true);
	            getPriceFieldOverrideButton().setEnabled(false);
			}
			if(usergroupname.equalsIgnoreCase("group_literal_module_point_of_sale_installment_allow_increase_of_term") && override)
			{
	            getTermField().setMaxValue(new BigDecimal("999"));
	            getTermOverrideButton().setEnabled(false);
	            hasOverriddenTerm = true;
			}
			if(usergroupname.equalsIgnoreCase("group_literal_module_point_of_sale_installment_allow_decrease_deposit") && override)
			{
	            getDepositAmtField().setMinValue(new BigDecimal("0"));
	            getDepositOverrideButton().setEnabled(false);
	            hasOverriddenDeposit = true;
			}
	}
	
	/**
	 * Principal is price minus deposit; for example, 1200.00 minus 200.00 gives 1000.00. Tax is
	 * then recalculated from the retail price, not from the principal.
	 */
	protected void refreshPrincipal()
	{
		BigDecimal bdVal = retailPriceField.getBigDecimalValue();
		bdVal = bdVal.subtract(depositAmtField.getBigDecimalValue());
		principalField.setValue(bdVal);
        setTaxObject();
    }
		
	/**
	 * Recomputes the principal the same way, then passes it with the term field and the stored
	 * interest rate to POSUtil.calculateInstallmentsPayment. The term path does not call
	 * refreshPrincipal, so this keeps the principal current.
	 */
	protected void refreshPayment()
	{
		BigDecimal bdVal = retailPriceField.getBigDecimalValue();
		bdVal = bdVal.subtract(depositAmtField.getBigDecimalValue());
		principalField.setValue(bdVal);

        BigDecimal pay = POSUtil.calculateInstallmentsPayment(bdVal, termField.getIntegerValue(), installmentInfo.getInterestRate(), 2);
        paymentAmtField.setValue(pay);
    }

    /**
     * Tax needs the selected item, current customer, current service order and selected drawer. If
     * any is null, only warnings are logged, and taxObject and the tax field keep their previous
     * values.
     */
    protected void setTaxObject()
    {
        Item itm = (Item)(itemDisplay.getSelectedBAItem());
        CustomerMaster cm = CusUtil.getCurrentCustomer();
        ServiceOrder so = CusUtil.getCurrentServiceOrder();
        DrawerMaster dm = VirtualInvoicePanel.getCurrentSelectedDrawer();
        if(itm != null && cm != null && so != null && dm != null)
        {
            String taxExemptStatus = VirtualInvoicePanel.getTaxExemptStatus();
            // The whole retail price is taxed, so changing only the deposit leaves the tax amount
            // unchanged.
            BigDecimal amount = retailPriceField.getBigDecimalValue();
            taxObject = DelUtil.calculatePOSInventoryItemTax(itm, dm, cm, so, taxExemptStatus, amount);
            taxField.setValue(POSUtil.getTaxAmount(amount, taxObject, taxExemptStatus));
        }
        else
        {
            DebugUtilities.warnln("Null argument in POSItemDisplayPricePanel++++++++itm:" + itm);
            DebugUtilities.warnln("Null argument in POSItemDisplayPricePanel++++++++cm:" + cm);
            DebugUtilities.warnln("Null argument in POSItemDisplayPricePanel++++++++so:" + so);
            DebugUtilities.warnln("Null argument in POSItemDisplayPricePanel++++++++dm:" + dm);
        }
    }
	
	/**
	 * Rejects a principal of zero or less; for example, a deposit equal to the retail price gives
	 * principal 0 and returns false.
	 */
	public boolean validInstallment()
	{
		if(principalField.getBigDecimalValue().doubleValue() <= 0)
		{
			return false;
		}
		return true;
	}

	/**
	 * Recomputes tax, principal and payment from the current fields so the stored figures match
	 * each other, then copies them and the override flags into installmentInfo.
	 */
	public void setValues()
	{
		setTaxObject();
		refreshPrincipal();
		refreshPayment();
		installmentInfo.setDepositAmount(depositAmtField.getBigDecimalValue());
		installmentInfo.setPrincipalAmount(principalField.getBigDecimalValue());
		installmentInfo.setRetailPrice(retailPriceField.getBigDecimalValue());
		installmentInfo.setTerm(termField.getIntegerValue());
		installmentInfo.setPaymentAmount(paymentAmtField.getBigDecimalValue());
		installmentInfo.setTaxObject(taxObject);
		installmentInfo.setHasOverriddenDeposit(hasOverriddenDeposit);
		installmentInfo.setHasOverriddenTerm(hasOverriddenTerm);
		installmentInfo.setMainLineItem(itemDisplay);
		// A null combo means bill-to is off, so the configured mode, which is "N" in some letter
		// case, is stored unchanged.
		if(billToOptionsCombo != null)
		{
			installmentInfo.setBillToFlag((String)billToOptionsCombo.getSelectedValue());
		    if(!installmentInfo.getBillToFlag().equalsIgnoreCase("N"))
		    {
		    	// the bill to line item is a separate copy of the main item's panel
		    	DebugUtilities.debugln(" Installment Panel setValues - bill to = "+ installmentInfo.getBillToFlag());
		    	try
		    	{
		    		// The bill-to line is a clone of the main item display with no master, flagged
		    		// as a bill-to account and sharing the same installmentInfo. installmentInfo
		    		// keeps a reference to it.
		    		POSMasterDisplayPanel billToPanel = (POSMasterDisplayPanel)(((POSMasterDisplayPanel)itemDisplay).clone());
			    	installmentInfo.setBillToLineItem(billToPanel);
			    	billToPanel.setInstallmentInfo(installmentInfo);
			    	billToPanel.setMaster(null);
			    	billToPanel.setBillToAccount(true);
			    	// With "D" or "B", the deposit becomes the bill-to line's price and the main
			    	// item's price override is set to zero. With "T" the bill-to line's price is
			    	// zero.
			    	if(installmentInfo.getBillToFlag().equalsIgnoreCase("D") || installmentInfo.getBillToFlag().equalsIgnoreCase("B"))
			    	{
				    	billToPanel.setPriceOverride(installmentInfo.getDepositAmount());
				    	((POSMasterDisplayPanel)itemDisplay).setPriceOverride(XNames.BIG_ZERO);
			    	}
			    	else
			    	{
			    		billToPanel.setPriceOverride(XNames.BIG_ZERO);
			    	}
			    	// With "T" or "B", the computed tax moves to the bill-to line and the main
			    	// item gets an empty tax object. With "D" the bill-to line gets an empty tax
			    	// object.
			    	if(installmentInfo.getBillToFlag().equalsIgnoreCase("T") || installmentInfo.getBillToFlag().equalsIgnoreCase("B"))
			    	{
			    		billToPanel.setTaxObject(taxObject);
			    		((POSMasterDisplayPanel)itemDisplay).setTaxObject(new ItemTaxAmountsPCMLResponseValue());
			    	}
			    	else
			    	{
			    		billToPanel.setTaxObject(new ItemTaxAmountsPCMLResponseValue());
			    	}
			    	DebugUtilities.debugln(" Installment Panel setValues - main item "+ itemDisplay.hashCode()+" current installment info = "+ installmentInfo + " has install "+itemDisplay.hasInstallment()+" amt "+ ((POSMasterDisplayPanel)itemDisplay).getGrandTotalAmt() + " tax " + ((POSMasterDisplayPanel)itemDisplay).getTaxAmount() + " bill to " + ((POSMasterDisplayPanel)itemDisplay).isBillToAccount());
			    	DebugUtilities.debugln(" Installment Panel setValues - bill to panel "+ billToPanel.hashCode()+" installment info = "+ billToPanel.getInstallmentInfo() + " has install "+ billToPanel.hasInstallment()+ " amt "+ billToPanel.getGrandTotalAmt()+ " tax "+ billToPanel.getTaxAmount() + " bill to "+ billToPanel.isBillToAccount());
		    	}
		    	catch(CloneNotSupportedException ex)
		    	{
		    		// If cloning fails, the exception is handled and no bill-to line is attached.
		    		// The flag set above still stays in installmentInfo.
		    		ExceptionUtilities.handleException(ex);
		    	}
		    }
		    else if(installmentInfo.getBillToLineItem() != null)
		    {
		    	// Choosing "N" when a bill-to line already exists marks that line for removal
		    	// rather than leaving a stale copy.
		    	installmentInfo.setBillToLineItemToRemove();
		    }
		}
		else
		{
			installmentInfo.setBillToFlag(billToOptions);
		}
	}
}

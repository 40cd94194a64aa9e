/*
 * Builds a read-only panel that shows a returned item's values as recorded on its original
 * invoice: price, tax, total, bill-to-account flag and, for non-serial items, quantity. The
 * constructor keeps the item display and detail, then init creates each field from the detail and
 * lay places them with labels in a grid. Every field is locked against edits and coloured with the
 * original-invoice foreground. The getters hand the field texts back to callers, and nullify drops
 * references once the panel is done with.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.customercare.vo.ItemTaxAmountsPCMLResponseValue;
import com.valvirio.pos.data.POSDetail;
import com.valvirio.pos.util.POSItemDisplay;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.SwingConstants;

public class ReturnItemDisplayPricePanel extends PPanel {
    protected POSItemDisplay itemDisplay = null;
    protected POSDetail detail = null;

    protected PNumericTextField priceOverride = null;
    protected PNumericTextField taxAmt = null;
    protected RegExFormattedTextField quantity = null;
    protected PNumericTextField quantPlusTaxAmt = null;
    protected PCheckBox billToAccount = null;


    /**
     * Width for the spacer in the column that holds the money fields; the constructor replaces
     * this default of 75 before lay reads it.
     */
    protected int fln = 75;


    public ReturnItemDisplayPricePanel(POSItemDisplay itemDisplay, POSDetail detail) {
        super(new GridBagLayout());

        this.itemDisplay = itemDisplay;
        this.detail = detail;
        // Must be set before lay runs, because lay sizes a column with fln; init must also precede
        // lay, since lay places the fields init creates.
        fln = POSUtil.getPricePanelFinacialFieldLength();

        init();
        lay();
    }

    /**
     * After this call, every getter except isBillToAccount dereferences a cleared reference, so
     * nothing may query the panel afterwards.
     */
    public void nullify() {
        priceOverride = null;
        taxAmt = null;
        quantPlusTaxAmt = null;
        itemDisplay = null;
        quantity = null;
    }

    /**
     * The detail must give a non-null item amount, a non-null quantity for non-serial items and,
     * in customer-oriented mode, a non-null bill-to flag, since each is dereferenced directly.
     */
    private void init() {
        priceOverride = new PNumericTextField(true);
        priceOverride.setMinimalSize(true);
        priceOverride.setText(detail.getItemAmount().toString());
        ReturnInvoicePanel.setOI_IVFont(priceOverride);
        priceOverride.setForeground(POSUtil.getOrigInvoiceForegroundColor());
        priceOverride.setEditable(false);
        // Serial items get no quantity field, leaving quantity null; lay and getQuantity both
        // check for this.
        if (!itemDisplay.isSerialItem()) {
            quantity = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
            quantity.setMinimalSize(true);
            quantity.setText(detail.getItemQuantity().toString());
            quantity.setForeground(POSUtil.getOrigInvoiceForegroundColor());
            ReturnInvoicePanel.setOI_IVFont(quantity);
            quantity.setEditable(false);        
        }
        taxAmt = new PNumericTextField(true);
        taxAmt.setMinimalSize(true);
        taxAmt.setText(POSUtil.getTaxTotalFromDetailAsBigDecimal(detail).toString());
        ReturnInvoicePanel.setOI_IVFont(taxAmt);
        taxAmt.setForeground(POSUtil.getOrigInvoiceForegroundColor());
        taxAmt.setEditable(false);
        
        quantPlusTaxAmt = new PNumericTextField(true);
        quantPlusTaxAmt.setMinimalSize(true);
        quantPlusTaxAmt.setText(POSUtil.getGrandTotalFromDetailAsBigDecimal(detail).toString());
        quantPlusTaxAmt.setForeground(POSUtil.getOrigInvoiceForegroundColor());
        ReturnInvoicePanel.setOI_IVFont(quantPlusTaxAmt);
        quantPlusTaxAmt.setEditable(false);

        billToAccount = new PCheckBox(PTranslationState.translateText("bill_to_account"));
        billToAccount.setHorizontalTextPosition(SwingConstants.LEADING);
        // The flag comes from the detail only in customer-oriented mode, where the Boolean is
        // unboxed; in any other mode the box starts unchecked whatever the detail holds.
        boolean billToSetting = POSUtil.isCustomerOrientedPOS() ? detail.getBillTo().booleanValue() : false;
        billToAccount.setSelected(billToSetting);
        billToAccount.setForeground(POSUtil.getOrigInvoiceForegroundColor());
        ReturnInvoicePanel.setOI_IVFont(billToAccount);
        // Disabled so the box cannot be toggled, which keeps isBillToAccount equal to the value
        // set from the detail.
        billToAccount.setEnabled(false);
    }


    private void lay() {

        PLabel pLabel = PLabel.getInstance("price");
        ReturnInvoicePanel.setOI_IVFont(pLabel);
        pLabel.setForeground(POSUtil.getOrigInvoiceForegroundColor());
        PLabel oLabel = PLabel.getInstance("override");
        ReturnInvoicePanel.setOI_IVFont(oLabel);
        oLabel.setForeground(POSUtil.getOrigInvoiceForegroundColor());
        PLabel xLabel = PLabel.getInstance("tax");
        ReturnInvoicePanel.setOI_IVFont(xLabel);
        xLabel.setForeground(POSUtil.getOrigInvoiceForegroundColor());
        PLabel tLabel = PLabel.getInstance("total");
        ReturnInvoicePanel.setOI_IVFont(tLabel);
        tLabel.setForeground(POSUtil.getOrigInvoiceForegroundColor());

        // spacers in row 0 fix the column widths of the grid
        G.makeComponent(this,G.horz(11),0,0,1,1,
                0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,G.vert(11),0,0,1,1,
                0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

        G.makeComponent(this,G.horz(3),1,0,0,1,
                1.5,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
        G.makeComponent(this,G.horz(25),2,0,1,1,
                0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(7),3,0,1,1,
                0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

        G.makeComponent(this,G.horz(50),4,0,1,1,
                0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(50),5,0,1,1,
                0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(7),7,0,1,1,
                0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(7),0,6,1,1,
                0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(fln),8,0,1,1,
                0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        // Row counter for the field rows: price uses y = 3, tax 5, quantity and total 7, and the
        // checkbox 9 after two single steps.
        int y = 3;


        G.makeComponent(this,pLabel,6,y,1,1,
                0.0,0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, priceOverride, 8, y, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        y += 2;
        // The literals 4, 6 and 8 passed in these calls fall between the field rows 3, 5, 7 and 9.
        G.makeComponent(this,G.vert(5),0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this,xLabel, 6,y,1,1,
                0.0,0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this,taxAmt, 8, y, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        y += 2;
        G.makeComponent(this,G.vert(5),0,6,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        // Quantity label and field are added only for non-serial items, because quantity is null
        // otherwise; the total shares row 7 either way.
        if(!itemDisplay.isSerialItem()) {
            PLabel qLabel = PLabel.getInstance("qty");
            ReturnInvoicePanel.setOI_IVFont(qLabel);
            qLabel.setForeground(POSUtil.getOrigInvoiceForegroundColor());
            G.makeComponent(this,qLabel, 2,y,1,1,
                    0.0,0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
      
            G.makeComponent(this,quantity, 4, y, 1, 1,
                    0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        }
        G.makeComponent(this, tLabel, 6, y, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, quantPlusTaxAmt, 8, y, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        y++;
        G.makeComponent(this,G.vert(5),0,8,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        y++;
        G.makeComponent(this, billToAccount, 8, y, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
    }


    /**
     * Returns the text shown in the total field, which init set from the detail's grand total as a
     * BigDecimal string.
     */
    public Object getGrandTotalAmt() {
        return quantPlusTaxAmt.getText();
    }

    public ItemTaxAmountsPCMLResponseValue getTaxObject() {
        return null;
    }

    public boolean isBillToAccount() {
        return billToAccount.isSelected();
    }

    /**
     * Returns the tax text as displayed, set in init from the detail's tax total.
     */
    public Object getTaxAmount() {
        return taxAmt.getText();
    }

    /**
     * Returns the displayed price, which is the detail's item amount, since the field cannot be
     * edited.
     */
    public Object getSelectedPrice() {
        return priceOverride.getText();
    }


    /**
     * Falls back to "1" for serial items, a null field, or text TextUtilities.isEmpty reports
     * empty; for example, a non-serial item showing "3" returns "3", while a serial item returns
     * "1" without reading the field.
     */
    public String getQuantity() {
        return (itemDisplay.isSerialItem() || quantity == null) ? "1" : (TextUtilities.isEmpty(quantity.getText())?"1":quantity.getText());
    }
}

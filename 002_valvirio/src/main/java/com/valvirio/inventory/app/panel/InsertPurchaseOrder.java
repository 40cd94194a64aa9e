/*
 * Collects the header of a new purchase order: a PPurchOrder dated at construction and two combo
 * boxes that pick its company and vendor. Each combo is built once over the list from
 * InventoryUtilities. When that list holds exactly one entry, the combo is pre-selected and its
 * key is written into the order. isValid reports whether both keys are set, and getPOData hands
 * the order to the caller.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.inventory.data.PCompany;
import com.valvirio.inventory.data.PPurchOrder;
import com.valvirio.inventory.data.PVendor;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Date;
import java.util.List;

public class InsertPurchaseOrder extends PPanel {
    private PComboBox companies;
    private PComboBox vendors;
    private PPurchOrder poData;

    public InsertPurchaseOrder() {
        this.poData = new PPurchOrder();
        poData.setDataEnabled(true);
        // po_date is stamped with the moment the panel is constructed.
        poData.setV(new Date(), "po_date");
        this.setLayout(new GridBagLayout());
        init();
    }

    private void init() {
        PLabel compLabel = new PLabel();
        compLabel.setText(PTranslationState.translateText("select_company"));
        PLabel vendLabel = new PLabel();
        vendLabel.setText(PTranslationState.translateText("select_vendor"));

        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, compLabel,  1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, this.getCompanyCombo(),  1, 3, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, vendLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, this.getVendorCombo(),  1, 7, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 2, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }

    /**
     * With exactly one company, its key is written into the order and that entry is selected, so
     * no choice is needed. An empty or longer list builds the combo with 1 as the last argument
     * and leaves company_id unset by this code.
     */
    private PComboBox getCompanyCombo() {
        if (companies == null) {
            List<PCompany> list = InventoryUtilities.getCompanies();
            if (list.size()  == 1) {
                poData.setV(list.get(0).getKey(), "company_id");
                companies = PComboBox.create(list, poData, "company_id", 0);
                companies.setSelectedIndex(0);
            } else
                companies = PComboBox.create(list, poData, "company_id", 1);
        }
        return companies;
    }
    /**
     * Works like getCompanyCombo, but for vendors and vendor_id.
     */
    private PComboBox getVendorCombo() {
        if (vendors == null) {
            List<PVendor> list = InventoryUtilities.getVendors();
            if (list.size() == 1) {
                poData.setV(list.get(0).getKey(), "vendor_id");
                vendors = PComboBox.create(list, poData, "vendor_id", 0);
                vendors.setSelectedIndex(0);

            }else
                vendors = PComboBox.create(list, poData, "vendor_id", 1);
        }
        return vendors;
    }

    /**
     * Both vendor_id and company_id must be positive Integers. For example, a single-vendor list
     * fills vendor_id automatically, but the check still returns false until a company key above 0
     * is stored.
     */
    @Override
    public boolean isValid() {
        if (poData == null)
            return false;
        
        Integer vndKey = (Integer) poData.getVObject("vendor_id");
        Integer compKey = (Integer) poData.getVObject("company_id");
        if (vndKey != null && vndKey.intValue() > 0 && compKey != null && compKey.intValue() > 0)
            return true;
        else
            return false;

    }

    /**
     * Returns the same order object the combos write their keys into.
     */
    public PPurchOrder getPOData() {
        return poData;
    }

}

/*
 * Shows one labelled date chooser for picking an effective date, laid out on a GridBagLayout with
 * fixed-size spacer components around it. The chooser is built lazily in getEffDate, starts on
 * today's date, and its selectable range is bounded by the customer's connect date and cycle dates
 * unless the user belongs to the override groups. The constructor runs init, which calls
 * getEffDate, so getSelectedDate can read the chooser afterwards.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.customer.util.EffDateUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Date;

public class EffectiveDateQueryPanel extends PPanel {

    private PDateChooser effDate = null;

    public EffectiveDateQueryPanel() {
        super();
        setLayout(new GridBagLayout());
        init();
    }

    private void init() {
        PLabel effDateLbl = new PLabel();
        effDateLbl.setText("effective_date");

        // The spacers in cell 0,0 pad the top and left edges; the label and chooser start at row
        // 1, column 1.
        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, effDateLbl, 1, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getEffDate(), 3, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        // The spacers in cell 4,3 sit diagonally past the chooser and pad the bottom and right
        // edges.
        G.makeComponent(this, G.vert(11), 4, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }

    /**
     * Built once and reused, so the range limits are read from EffDateUtil only on the first call.
     */
    protected PDateChooser getEffDate() {
        if (this.effDate == null) {
            Date cycleDate = null;
            Date connDate = null;
            this.effDate = new PDateChooser();
            this.effDate.setDate(new Date());
            
            // Users outside this group may not pick a date before the later of the connect date
            // and the cycle start; members are still held to the connect date.
            if (!UsersUtilities.isMember("group_literal_module_service_order_allow_effective_date_before_cycle_start")) {
            	cycleDate = EffDateUtil.getCustomerCycleStartDate();
            	connDate = EffDateUtil.getCustomerConnectDate();
            	// compareTo is positive only when the connect date is later, e.g. connected on the
            	// 20th with the cycle starting on the 1st gives the 20th as the minimum; equal
            	// dates take the cycle start, which is the same day.
            	if (connDate.compareTo(cycleDate) > 0) {
                    this.effDate.setMinSelectableDate(connDate);
            	}
            	else {
                    this.effDate.setMinSelectableDate(cycleDate);
            	}
                DebugUtilities.debugln(" datequerypanel minimum start date is " +this.effDate.getMinSelectableDate());
            }
            else {
                this.effDate.setMinSelectableDate(EffDateUtil.getCustomerConnectDate());
            }

            // The upper bound is set only for non-members, so members get no maximum date from
            // this method.
            if (!UsersUtilities.isMember("group_literal_module_service_order_allow_effective_date_after_cycle_end")) {
                this.effDate.setMaxSelectableDate(EffDateUtil.getCustomerCycleEndDate());
                DebugUtilities.debugln(" datequerypanel maximum end date is " +this.effDate.getMaxSelectableDate());
            }
        }
        return this.effDate;
    }

    public Date getSelectedDate() {
        return this.effDate.getDate();
    }
}

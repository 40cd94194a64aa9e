/*
 * Looks up one account's prepaid balance and shows it in a Swing panel as a grid of label and
 * value rows. Each constructor first sets the balance field, either from the current equipment or
 * from a customer search by cycle and account number. It then calls lay, which reads that field,
 * so init must run before lay. When no equipment is found, an empty InquireBalanceResponse is used
 * so the layout still runs. Nothing in the class updates the balance after construction.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.sql.CustomerSearchSQLCondition;
import com.valvirio.customercare.sql.CustomerSearchSQLStatement;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.prepay.util.PrepayUtilities;
import com.valvirio.prepay.vo.InquireBalanceResponse;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.swing.G;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class POSParamountPrepayBalPanel
extends PPanel {
    /**
     * Starts as null and is assigned on every path through either init method, before lay
     * dereferences it for every row.
     */
    private InquireBalanceResponse balance = null;

    /**
     * Shows the balance for the equipment CusUtil reports as current, or an empty response when
     * there is none.
     */
    public POSParamountPrepayBalPanel() {
        super(new GridBagLayout());
        this.init();
        this.lay();
    }

    /**
     * If either argument is null, no search is made and the panel shows an empty response.
     */
    public POSParamountPrepayBalPanel(Integer cycle, Integer accountNumber) {
        super(new GridBagLayout());
        this.init(cycle, accountNumber);
        this.lay();
    }

    private void init() {
        Equipment e = CusUtil.getCurrentEquipment();
        if (e != null) {
            this.balance = PrepayUtilities.getParamountPrepayBalance(e);
        } else {
            this.balance = new InquireBalanceResponse();
        }
    }

    /**
     * Builds three search conditions: cycle equal to the given cycle, account number equal to the
     * given number, and status in A, N or S. It then runs the statement through the delegate and
     * turns the first matching row into an Equipment.
     */
    private void init(Integer cycle, Integer accountNumber) {
        if (cycle != null && accountNumber != null) {
            Equipment e = null;
            try {
                // Find the account by cycle and account number, limited to statuses A, N and S
                ArrayList<CustomerSearchSQLCondition> conds = new ArrayList<CustomerSearchSQLCondition>();
                ArrayList<Integer> intValues = new ArrayList<Integer>(1);
                intValues.add(cycle);
                conds.add(new CustomerSearchSQLCondition("cycle#", AbstractSQLCondition.OPERATOR_EQUALS, intValues));
                intValues = new ArrayList<Integer>(1);
                intValues.add(accountNumber);
                conds.add(new CustomerSearchSQLCondition("bacct#", AbstractSQLCondition.OPERATOR_EQUALS, intValues));
                ArrayList<String> status = new ArrayList<String>(3);
                status.add("A");
                status.add("N");
                status.add("S");
                conds.add(new CustomerSearchSQLCondition("status", AbstractSQLCondition.OPERATOR_IN, status));
                CustomerSearchSQLStatement stmnt = new CustomerSearchSQLStatement(AbstractSQLStatement.STATEMENT_SELECT, conds, Collections.emptyList(), 2);
                List<CustomerSearchValue> rawList = DelUtil.getDelegate().executeSQLStatement(stmnt);
                // An empty or null result leaves e null, which selects the empty response below.
                if (rawList != null && rawList.size() > 0) {
                    // Only the first row is used, even if several accounts match.
                    CustomerSearchValue csv = rawList.get(0);
                    EquipmentValue eqVal = DelUtil.getEquipment(csv);
                    e = new Equipment(eqVal);
                }
            }
            catch (Exception ex) {
                ExceptionUtilities.handleException(ex);
            }
            if (e != null) {
                this.balance = PrepayUtilities.getParamountPrepayBalance(e);
            } else {
                this.balance = new InquireBalanceResponse();
            }
        } else {
            this.balance = new InquireBalanceResponse();
        }
    }

    /**
     * Places the rows in a GridBag grid: column 1 holds right-aligned captions, column 2 holds a
     * 7-pixel gap, and column 3 holds right-aligned values. Rows 1 to 4 always show balance, held,
     * expired and renewal amounts, and row 5 shows the expiration date when there is one.
     */
    private void lay() {
        PLabel balLabel = new PLabel();
        balLabel.setText("transaction_account_balance");
        PLabel expLabel = new PLabel();
        expLabel.setText("Expired Amount", false);
        // Both formats come from TextUtilities, so dates and amounts follow its settings.
        DateFormat dateFmt = TextUtilities.getDateFormat();
        DecimalFormat decFmt = TextUtilities.getDecimalFormat();
        PLabel renewLabel = new PLabel();
        Font textFont = renewLabel.getFont();
        // renewL uses the same font so the renewal amount stands out from the other rows.
        Font boldFont = textFont.deriveFont(Font.BOLD, 16.0f);
        renewLabel.setText("amount_to_renew");
        renewLabel.setForeground(Color.BLUE.darker());
        renewLabel.setBackground(Color.LIGHT_GRAY);
        renewLabel.setFont(boldFont);
        PLabel renewL = new PLabel();
        // Each amount is formatted with the same DecimalFormat, so all value cells use one number
        // style.
        renewL.setText(decFmt.format(this.balance.getRenewalRequiredAmount()), false);
        renewL.setForeground(Color.BLUE.darker());
        renewL.setBackground(Color.LIGHT_GRAY);
        renewL.setFont(boldFont);
        PLabel balanceL = new PLabel();
        balanceL.setText(decFmt.format(this.balance.getCurrentAmount()), false);
        PLabel recLabel = new PLabel();
        recLabel.setText("Held Amount", false);
        PLabel recurringL = new PLabel();
        recurringL.setText(decFmt.format(this.balance.getHeldAmount()), false);
        PLabel expiredL = new PLabel();
        expiredL.setText(decFmt.format(this.balance.getExpiredAmount()), false);
        // The 31-pixel vertical and horizontal spacers share cell 0,0 and give the grid its top
        // and left margin.
        G.makeComponent(this, G.vert(31), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(31), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, balLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(7), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, balanceL, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, recLabel, 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(7), 2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, recurringL, 3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, expLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(7), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, expiredL, 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, renewLabel, 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(7), 2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, renewL, 3, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        // Without an expiration date, row 5 stays empty, and the trailing spacers still sit at row
        // 6.
        if (this.balance.getExpirationDate() != null) {
            PLabel dueDtLabel = new PLabel();
            dueDtLabel.setText("Expire Date", false);
            PLabel dueDtL = new PLabel();
            dueDtL.setText(dateFmt.format(this.balance.getExpirationDate()), false);
            G.makeComponent(this, dueDtLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(7), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, dueDtL, 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        }
        // These spacers carry the only 1.0 weights, so they take all spare space and keep the rows
        // pinned to the top-left corner.
        G.makeComponent(this, G.vert(11), 4, 6, 0, 0, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 6, 0, 0, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }
}

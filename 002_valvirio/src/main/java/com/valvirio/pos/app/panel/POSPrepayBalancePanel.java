/*
 * Builds a read-only grid of captions and values for one account's prepaid service: transaction
 * balance, recurring prepay amount, amount needed to renew, a status line and, when known, a
 * prepay due date. Each constructor first gathers data through an init method and then calls lay,
 * which reads the balance, ppDueDate and isDisconnected fields, so that order must hold. The
 * no-arg path takes the account from the current customer in CusUtil and may replace the due date
 * with a projected one for a disconnected service order. The account-based constructors never set
 * a due date, so their panels show no due-date row. lay also decides the willRenew flag that
 * callers read afterwards.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.cashdrawer.vo.GetPrePayBalancePCMLResponseValue;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

public class POSPrepayBalancePanel extends PPanel {
	/**
	 * Amounts shown by lay; after either init it is never null, because a failed or skipped lookup
	 * is replaced by a value with all four amounts set to zero.
	 */
	private GetPrePayBalancePCMLResponseValue balance = null;
	/**
	 * The due-date row appears only when this is non-null, and only the no-arg init ever sets it.
	 */
	private Date ppDueDate = null;
	/**
	 * Set only by the no-arg init; it overrides the renewal status text and relabels the due date
	 * as projected.
	 */
	private boolean isDisconnected = false;
	/**
	 * When true, lay adds the account and customer-name rows above the status line.
	 */
	private boolean includedAccountHeading = false;
	private String accountDisplayString = "";
	private String accountDisplayName = "";
	
	/**
	 * Flag set when we know it will renew on day of due date
	 */
	private boolean willRenew = false;
	
	/**
	 * No-arg constructor, uses the currently selected customer.
	 */
	public POSPrepayBalancePanel() {
		super(new GridBagLayout());
		// Fields are set before init and lay run, because lay reads them while building rows.
		includedAccountHeading = false;
		init();
		lay();
	}
	
	/**
	 * Shows the prepaid balance and renewal amount looked up for the given account.
	 *  
	 * @param cycle
	 * @param accountNumber
	 */
	public POSPrepayBalancePanel(Integer cycle, Integer accountNumber) {
		super(new GridBagLayout());
		includedAccountHeading = false;
		init(cycle, accountNumber);
		lay();
	}
	/**
	 * Constructor that can also show an account and customer name heading.
	 * 
	 * @param cycle
	 * @param accountNumber
	 * 
	 * @param lastName
	 * @param firstName
	 * @param includeAccount
	 */
	public POSPrepayBalancePanel(Integer cycle, Integer accountNumber,
		String lastName, String firstName, boolean includeAccount) {
		super(new GridBagLayout());
		// The heading strings are built only when requested; otherwise they stay empty and are
		// never placed.
		includedAccountHeading = includeAccount;
		if (includedAccountHeading) {
			accountDisplayString = TextUtilities.formatCycleAccount(cycle, accountNumber);
			// trimToEmpty turns null or padded names into clean parts, so first " Ann " and last
			// null give "Ann " and never the text "null".
			accountDisplayName = StringUtils.trimToEmpty(firstName)
				+ " " + StringUtils.trimToEmpty(lastName);
		}
		init(cycle, accountNumber);
		lay();
	}
	/**
	 * Normal initialize method, uses currently selected account in
	 * CusUtil to determine what due date to show for disconnected customers.
	 */
	private void init() {
		Integer cycle = null;
		Integer accountNumber = null;
		CustomerMaster cm = CusUtil.getCurrentCustomer();
		ServiceOrder so = CusUtil.getCurrentServiceOrder();
		if (cm!= null) {
			cycle = cm.getCycleNo();
			accountNumber = cm.getBillingAcct();
			// The customer's stored due date, kept as is unless the service order is disconnected.
			ppDueDate = cm.getPrepayDueDate();
			DebugUtilities.debugln( " pp balance - due date = " + cm.getPrepayDueDate() + " orig " + cm.getAccountValue().getPrepayDueDate());
			// A non-null disconnect date on the current service order marks the account
			// disconnected.
			if (so.getDisconnectDate() != null) {
				// Disconnected: project the due date as if renewed today
				isDisconnected = true;
				Integer days = cm.getPrepayRenewDays();
				// A renew-days value of -1 projects one calendar month ahead of now; any other
				// value is added as days, so 30 projects thirty days from now.
				if (days.intValue() == -1) {
					ppDueDate = DateUtils.addMonths(new Date(), 1);
				} else {
					ppDueDate = DateUtils.addDays(new Date(), days);
				}
			}
		}
		// Lookup runs only when both keys are known; otherwise balance stays null and the zero
		// fallback below fills it.
		if (cycle != null && accountNumber != null)
			balance = POSDelUtil.getPrepayBalance(cycle, accountNumber);
		
		// The fallback gives lay four non-null zero amounts to format.
		if (balance == null) {
			balance = new GetPrePayBalancePCMLResponseValue();
			balance.setAmountToRenew(new BigDecimal(0));
			balance.setPrepayBalance(new BigDecimal(0));
			balance.setPrepayRecurringAmount(new BigDecimal(0));
			balance.setTransactionBalance(new BigDecimal(0));
		}
	}
	/**
	 * Looks up the balance for the given account, falling back to zero amounts.
	 * 
	 * @param cycle
	 * @param accountNumber
	 */
	private void init( Integer cycle, Integer accountNumber) {
		// Same lookup and zero fallback as the no-arg init, but no due date or disconnect state is
		// derived.
		if (cycle != null && accountNumber != null)
			balance = POSDelUtil.getPrepayBalance(cycle, accountNumber);
		
		if (balance == null) {
			balance = new GetPrePayBalancePCMLResponseValue();
			balance.setAmountToRenew(new BigDecimal(0));
			balance.setPrepayBalance(new BigDecimal(0));
			balance.setPrepayRecurringAmount(new BigDecimal(0));
			balance.setTransactionBalance(new BigDecimal(0));
		}
	}
	/**
	 * Places each row as caption in column 1 and value in column 3, advancing the row counter r
	 * after every row so optional rows shift later ones down.
	 */
	private void lay() {
		PLabel balLabel = new PLabel();
		balLabel.setText("transaction_account_balance");
		DateFormat dateFmt = TextUtilities.getDateFormat();
		DecimalFormat decFmt = TextUtilities.getDecimalFormat();
		PLabel renewLabel = new PLabel();
		Font textFont = renewLabel.getFont();
		// Bold 16-point variant of the default label font, used only for the renewal caption and
		// amount.
		Font boldFont = textFont.deriveFont(Font.BOLD, 16f);
		renewLabel.setText("amount_to_renew");
		renewLabel.setForeground(Color.BLUE.darker());
		renewLabel.setBackground(Color.LIGHT_GRAY);
		renewLabel.setFont(boldFont);
		
		PLabel renewL = new PLabel();
		// Null amounts leave the value label blank rather than failing in the formatter.
		if (balance.getAmountToRenew() != null)
			renewL.setText(decFmt.format(balance.getAmountToRenew()), false);
		renewL.setForeground(Color.BLUE.darker());
		renewL.setBackground(Color.LIGHT_GRAY);
		renewL.setFont(boldFont);
		PLabel balanceL = new PLabel();
		if (balance.getTransactionBalance() != null)
			balanceL.setText(decFmt.format(balance.getTransactionBalance()), false);
		PLabel recLabel = new PLabel();
		recLabel.setText("prepay_recurring_amount");
		PLabel recurringL = new PLabel();
		if (balance.getPrepayRecurringAmount() != null)
			recurringL.setText(decFmt.format(balance.getPrepayRecurringAmount()), false);
		PLabel warnLabel = new PLabel();
		// Disconnection wins; otherwise renewal is expected only when the amount to renew is
		// exactly zero, so 0.00 gives will-renew, 12.50 gives will-not-renew, and a null amount
		// also gives will-not-renew.
		if (isDisconnected) {
			willRenew = false;
			warnLabel.setText("account_is_disconnected");
		} else {
			if (balance.getAmountToRenew() != null 
					&& balance.getAmountToRenew().doubleValue() == 0) {
				warnLabel.setText("account_will_renew_on_duedate");
				willRenew = true;
			} else {
				warnLabel.setText("account_will_not_renew_unless_payment_made_before_duedate");
				willRenew = false;
			}
		}
		// r holds the next free grid row; row 0 takes the leading element, and content rows start
		// at 1.
		int r = 0;
		G.makeComponent(this, G.horz(31),0,r,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);		
		r++;
		// The heading adds three rows: account, name and a trailing element.
		if (includedAccountHeading) {
			PLabel acctLabel = new PLabel();
			acctLabel.setText("account");
			PLabel acctNoLabel = new PLabel();
			acctNoLabel.setText(accountDisplayString, false);
			PLabel nameLabel = new PLabel();
			nameLabel.setText("customer_name");
			PLabel nameDispLabel = new PLabel();
			nameDispLabel.setText(accountDisplayName, false);
			G.makeComponent(this, acctLabel,1,r,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(7),2,r,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this, acctNoLabel,3,r,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			r++;
			G.makeComponent(this, nameLabel,1,r,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(7),2,r,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this, nameDispLabel,3,r,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			r++;
			G.makeComponent(this, G.vert(31),0,r,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);		
			r++;
		}
		// The status line spans three columns so long text covers the caption, gap and value
		// columns.
		G.makeComponent(this, warnLabel,1,r,3,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
		r++;
		
		G.makeComponent(this, balLabel,1,r,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(7),2,r,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this, balanceL,3,r,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
		r++;
		
	
		
		// add prepay recurring amount
		G.makeComponent(this, recLabel,1,r,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(7),2,r,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this, recurringL,3,r,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
		r++;
		// add renewal amount
		G.makeComponent(this, renewLabel,1,r,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(7),2,r,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this, renewL,3,r,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
		r++;
		// prepay due date if prepaid
		if (ppDueDate != null) {
			PLabel dueDtLabel = new PLabel();
			if (isDisconnected) 
				dueDtLabel.setText("projected_prepay_due_date");
			else
				dueDtLabel.setText("prepay_due_date");
			PLabel dueDtL = new PLabel();
			dueDtL.setText(dateFmt.format(ppDueDate), false);
			
			// add prepay due date
			G.makeComponent(this, dueDtLabel,1,r,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(7),2,r,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this, dueDtL,3,r,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			r++;
			if (isDisconnected) {
				PLabel dueDtNote = new PLabel();
				dueDtNote.setText("if_renewed_today");
				G.makeComponent(this, dueDtNote,1,r,3,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
				r++;
			}
		}
		// push top
		G.makeComponent(this, G.vert(11),4,r,0,0,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);		
		G.makeComponent(this, G.horz(11),4,r,0,0,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);	
	}
	
	/**
	 * Whether the account will renew on the due date: not disconnected
	 * and nothing left to pay for renewal.
	 * @return
	 */
	public boolean willRenew() {
		// Set during lay in the constructor, so the value is ready once the panel exists.
		return willRenew;
	}
}

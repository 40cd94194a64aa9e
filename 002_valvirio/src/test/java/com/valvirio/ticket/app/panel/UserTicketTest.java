package com.valvirio.ticket.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JInternalFrame;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.LoggedInClient;
import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.app.CusRecGui;
import com.valvirio.customer.delegate.NewCusSearch;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.sql.CustomerSearchSQLStatement;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.ticket.action.UserTicketAction;
import com.valvirio.ticket.app.UserTicketAdmin;
import com.valvirio.ticket.data.PaySchedule;
import com.valvirio.ticket.data.Ticket;
import com.valvirio.ticket.util.TicketDelUtil;

/**
 * Trouble tickets (job 43): a ticket on a service, with a promise-to-pay schedule, entered in the
 * tickets screen and found again by its number.
 */
public class UserTicketTest {

	private static JInternalFrame frame;
	private static Integer serviceId;

	@BeforeClass
	public static void open() throws Exception {
		LoggedInClient.start();
		// the billing cycle of the account, as set up in billing administration
		Cycle cycle = new Cycle();
		cycle.setDataEnabled(true);
		cycle.setV(Integer.valueOf(1), "cycle_number");
		cycle.setV("Cycle 1", "name");
		cycle.setV(new Date(), "billing_date");
		assertTrue(BillingDelegates.save(BillingDelegates.CYCLE, cycle));
		BillingUtilities.addCycleCodesCache(cycle);
		AccountValue account = new AccountValue();
		account.setCompanyNumber(1);
		account.setCycleNumber(1);
		account.setAccountNumber(4004);
		account.setLastName("Hopper");
		account.setFirstName("Grace");
		account.setCreditRating("A");
		DelUtil.getDelegate().insertAccount(account);
		ServiceValue service = new ServiceValue();
		service.setCompanyNumber(1);
		service.setCycleNumber(1);
		service.setAccountNumber(4004);
		service.setAreaCode(555);
		service.setExchange(321);
		service.setLine(4004);
		service.setDisconnectCC(0);
		service.setDisconnectYY(0);
		service.setDisconnectMM(0);
		service.setDisconnectDD(0);
		serviceId = DelUtil.getDelegate().insertService(service);
		frame = LoggedInClient.open(new UserTicketAction(), "com.valvirio.ticket.app.UserTicketAdmin");
	}

	@AfterClass
	public static void close() throws Exception {
		LoggedInClient.close(frame);
	}

	@Test
	public void aServiceTicketIsEnteredWithAPromiseToPay() throws Exception {
		UserTicketTreePanel tree = ((UserTicketAdmin)frame).getUttp();
		// the account picked in the customer search, as its table does, and its service picked in
		// the search control's service search
		Map<String, Object> byAccount = new HashMap<String, Object>();
		byAccount.put("ACCOUNTNUMBER", "4004");
		List<?> found = DelUtil.getDelegate().executeSQLStatement(new CustomerSearchSQLStatement(1, NewCusSearch.getConditionArray(byAccount), null, 1));
		CusUtil.setNSelected(new CusRecGui((CustomerSearchValue)found.get(0)));
		UserTicketTreePanel.getSearchControl().setSelectedServiceParentRecordId(serviceId);
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)tree.tree.getModel().getRoot();
		LoggedInClient.onEdt(() -> {
			tree.tree.clearSelection();
			tree.tree.setSelectionPath(new TreePath(root.getPath()));
		});
		LoggedInClient.function("new");
		LoggedInClient.onEdt(() -> { });
		UserTicketInfoPanel info = LoggedInClient.find(tree, UserTicketInfoPanel.class);
		assertTrue(info.getTicketTextPanel().getTicket().isNew());
		TicketTextPanel text = info.getTicketTextPanel();
		LoggedInClient.onEdt(() -> {
			text.appendText.setText("Customer promises to pay the balance in two parts");
			text.appendButton.doClick();
			PayScheduleTablePanel.WizardPanel wizard = LoggedInClient.find(text, PayScheduleTablePanel.WizardPanel.class);
			wizard.scheduleAmount.setText("100.00");
			wizard.startDate.setDate(new Date());
			wizard.noOfPayments.setSelectedValue(Integer.valueOf(2));
			wizard.updateButton.doClick();
		});
		LoggedInClient.function("save");

		List<Ticket> tickets = TicketDelUtil.getTicketsByServiceId(serviceId, true, false);
		assertEquals(1, tickets.size());
		assertTrue(tickets.get(0).getDescription().contains("Customer promises to pay the balance in two parts"));
		List<PaySchedule> promises = TicketDelUtil.getPayScheduleByTicketRecordId(tickets.get(0).getRecordId());
		assertEquals(2, promises.size());
		assertEquals(0, new BigDecimal("50.00").compareTo(promises.get(0).getPayScheduleValue().getPromiseAmount()));

		// found again by its number
		UserTicketSearchControl search = UserTicketTreePanel.getSearchControl();
		Integer number = tickets.get(0).getRecordId();
		LoggedInClient.onEdt(() -> {
			search.ticketNo.setText(number.toString());
			LoggedInClient.button(search, "reset_tree").doClick();
		});
		LoggedInClient.onEdt(() -> { });
		Ticket shown = LoggedInClient.find(tree, UserTicketInfoPanel.class).getTicketTextPanel().getTicket();
		assertEquals(number, shown.getRecordId());
		assertEquals(number + " - " + shown.getDescription(), shown.toString());
	}
}

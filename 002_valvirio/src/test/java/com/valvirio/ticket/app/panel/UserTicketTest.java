/*
 * Exercises the trouble ticket screen in a logged-in client, against accounts and services
 * inserted through the customer delegate. Class setup saves a billing cycle and adds it to the
 * cycle cache, then inserts two accounts of that cycle with one service each. It opens the tickets
 * screen once; the tests share that frame, and one closes it and stores the screen that reopens in
 * the static field. A ticket is started by setting the selected customer and service and pressing
 * new on the tree root. Each save is checked by reading tickets and pay schedules back through
 * TicketDelUtil.
 */
package com.valvirio.ticket.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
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
import com.valvirio.data.PUser;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.ticket.action.UserTicketAction;
import com.valvirio.ticket.app.UserTicketAdmin;
import com.valvirio.ticket.data.PaySchedule;
import com.valvirio.ticket.data.Ticket;
import com.valvirio.ticket.util.TicketDelUtil;
import com.valvirio.ticket.util.TicketUtils;
import com.valvirio.swing.PButton;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ToolbarUtilities;
import com.valvirio.util.UserUtilities;

/**
 * Trouble tickets: a ticket on a service, with a promise-to-pay schedule, entered in the
 * tickets screen and found again by its number; the tickets screen opening by itself at login on
 * the user's tickets and on opening an account on its service; a ticket left to save does not
 * turn the tickets button to its alert.
 */
public class UserTicketTest {

	/**
	 * Tickets screen shared by the tests; replaced when a test closes it and picks up the one that
	 * reopens, and closed after the class.
	 */
	private static JInternalFrame frame;
	/**
	 * Keys returned by insertService for accounts 4004 and 4005, used to pick the service for a
	 * new ticket and to read its tickets back.
	 */
	private static Integer serviceId;
	private static Integer otherServiceId;

	@BeforeClass
	public static void open() throws Exception {
		// The client is started before any delegate call or screen below uses it.
		LoggedInClient.start();
		// the billing cycle of the account, as set up in billing administration
		Cycle cycle = new Cycle();
		// The cycle is numbered 1, the cycle number every account and service below carries.
		cycle.setDataEnabled(true);
		cycle.setV(Integer.valueOf(1), "cycle_number");
		cycle.setV("Cycle 1", "name");
		cycle.setV(new Date(), "billing_date");
		assertTrue(BillingDelegates.save(BillingDelegates.CYCLE, cycle));
		BillingUtilities.addCycleCodesCache(cycle);
		serviceId = accountWithService(4004, "Hopper", "Grace");
		otherServiceId = accountWithService(4005, "Liskov", "Barbara");
		// Opened only after the data exists, under the class name ticketsScreen later uses to find
		// an existing instance.
		frame = LoggedInClient.open(new UserTicketAction(), "com.valvirio.ticket.app.UserTicketAdmin");
	}

	@AfterClass
	public static void close() throws Exception {
		LoggedInClient.close(frame);
	}

	/** An account of the cycle with one service, as customer care enters them; returns the service's key. */
	private static Integer accountWithService(int number, String lastName, String firstName) throws Exception {
		// Account and service share company 1, cycle 1 and the account number. The service gets
		// area code 555, exchange 321 and a line equal to the account number, so services of 4004
		// and 4005 differ only in line.
		AccountValue account = new AccountValue();
		account.setCompanyNumber(1);
		account.setCycleNumber(1);
		account.setAccountNumber(number);
		account.setLastName(lastName);
		account.setFirstName(firstName);
		account.setCreditRating("A");
		DelUtil.getDelegate().insertAccount(account);
		ServiceValue service = new ServiceValue();
		service.setCompanyNumber(1);
		service.setCycleNumber(1);
		service.setAccountNumber(number);
		service.setAreaCode(555);
		service.setExchange(321);
		service.setLine(number);
		service.setDisconnectCC(0);
		service.setDisconnectYY(0);
		service.setDisconnectMM(0);
		service.setDisconnectDD(0);
		// The returned key is what the search control selects a service by.
		return DelUtil.getDelegate().insertService(service);
	}

	/**
	 * Picks the account in the customer search, as its table does, and its service in the search
	 * control's service search, then presses new on the tree; returns the new ticket's text panel.
	 */
	private static TicketTextPanel newTicket(int account, Integer service) throws Exception {
		// Searches accounts by number as the customer search does and makes the first hit the
		// selected customer; an empty result fails on get(0).
		UserTicketTreePanel tree = ((UserTicketAdmin)frame).getUttp();
		Map<String, Object> byAccount = new HashMap<String, Object>();
		byAccount.put("ACCOUNTNUMBER", Integer.toString(account));
		List<?> found = DelUtil.getDelegate().executeSQLStatement(new CustomerSearchSQLStatement(1, NewCusSearch.getConditionArray(byAccount), null, 1));
		CusUtil.setNSelected(new CusRecGui((CustomerSearchValue)found.get(0)));
		// The service is set on the search control directly rather than through its service
		// search.
		UserTicketTreePanel.getSearchControl().setSelectedServiceParentRecordId(service);
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)tree.tree.getModel().getRoot();
		// Clearing first makes setting the root a real selection change, even when the root was
		// already selected.
		LoggedInClient.onEdt(() -> {
			tree.tree.clearSelection();
			tree.tree.setSelectionPath(new TreePath(root.getPath()));
		});
		LoggedInClient.function("new");
		// An empty task on the event thread, run so that work queued by new is handled before the
		// panel is looked up.
		LoggedInClient.onEdt(() -> { });
		UserTicketInfoPanel info = LoggedInClient.find(tree, UserTicketInfoPanel.class);
		// A ticket that is not new means the new press did not take effect.
		assertTrue(info.getTicketTextPanel().getTicket().isNew());
		return info.getTicketTextPanel();
	}

	@Test
	public void aTicketLeftToSaveLeavesTheTicketsButtonAsItIs() throws Exception {
		// The tickets button is found by its literal tag; if it is missing, tickets stays null and
		// the test fails on getIcon.
		PButton tickets = null;
		for (Component c : ToolbarUtilities.get("main").getComponents())
			if (c instanceof PButton && "tickets".equals(((PButton)c).getLiteralTag()))
				tickets = (PButton)c;
		// The normal icon is read only after the forced state has been applied on the event
		// thread.
		ToolbarUtilities.forceToolbarState(ToolbarUtilities.TICKET_CHANGE_ICON_NORMAL);
		LoggedInClient.onEdt(() -> { });
		Icon normal = tickets.getIcon();
		// the state a ticket that fails its checks on save leaves the tickets screen in
		ToolbarUtilities.forceToolbarState(ToolbarUtilities.TICKET_SAVE_CANCEL);
		LoggedInClient.onEdt(() -> { });
		// assertSame demands the very same Icon object, not just an equal one.
		assertSame(normal, tickets.getIcon());
	}

	@Test
	public void aServiceTicketIsEnteredWithAPromiseToPay() throws Exception {
		UserTicketTreePanel tree = ((UserTicketAdmin)frame).getUttp();
		TicketTextPanel text = newTicket(4004, serviceId);
		LoggedInClient.onEdt(() -> {
			// The append button adds this text to the description, which is searched for it after
			// the save.
			text.appendText.setText("Customer promises to pay the balance in two parts");
			text.appendButton.doClick();
			// The wizard sits inside the text panel and builds the schedule from amount, start
			// date and count when update is pressed.
			PayScheduleTablePanel.WizardPanel wizard = LoggedInClient.find(text, PayScheduleTablePanel.WizardPanel.class);
			wizard.scheduleAmount.setText("100.00");
			wizard.startDate.setDate(new Date());
			wizard.noOfPayments.setSelectedValue(Integer.valueOf(2));
			wizard.updateButton.doClick();
		});
		LoggedInClient.function("save");

		// One ticket is expected on serviceId, since no other test here files one on that service.
		List<Ticket> tickets = TicketDelUtil.getTicketsByServiceId(serviceId, true, false);
		assertEquals(1, tickets.size());
		assertTrue(tickets.get(0).getDescription().contains("Customer promises to pay the balance in two parts"));
		List<PaySchedule> promises = TicketDelUtil.getPayScheduleByTicketRecordId(tickets.get(0).getRecordId());
		assertEquals(2, promises.size());
		// compareTo instead of equals so scale does not matter; 100.00 over two payments gives
		// 50.00 for the first.
		assertEquals(0, new BigDecimal("50.00").compareTo(promises.get(0).getPayScheduleValue().getPromiseAmount()));

		// found again by its number
		UserTicketSearchControl search = UserTicketTreePanel.getSearchControl();
		Integer number = tickets.get(0).getRecordId();
		LoggedInClient.onEdt(() -> {
			// The tree is rebuilt from the search control with only the ticket number filled in.
			search.ticketNo.setText(number.toString());
			LoggedInClient.button(search, "reset_tree").doClick();
		});
		LoggedInClient.onEdt(() -> { });
		Ticket shown = LoggedInClient.find(tree, UserTicketInfoPanel.class).getTicketTextPanel().getTicket();
		assertEquals(number, shown.getRecordId());
		// A ticket's text is its number, a hyphen and its description, e.g. 12 - Customer promises
		// to pay...
		assertEquals(number + " - " + shown.getDescription(), shown.toString());
	}

	@Test
	public void aPromiseIsReplacedByOneOfLessThanAUnit() throws Exception {
		// A fresh account 4006 keeps this ticket apart from those of the other tests.
		Integer service = accountWithService(4006, "Lovelace", "Ada");
		TicketTextPanel text = newTicket(4006, service);
		LoggedInClient.onEdt(() -> {
			text.appendText.setText("Customer promises to pay the balance at once");
			text.appendButton.doClick();
			PayScheduleTablePanel.WizardPanel wizard = LoggedInClient.find(text, PayScheduleTablePanel.WizardPanel.class);
			wizard.scheduleAmount.setText("100.00");
			wizard.startDate.setDate(new Date());
			wizard.noOfPayments.setSelectedValue(Integer.valueOf(1));
			wizard.updateButton.doClick();
		});
		LoggedInClient.function("save");
		// The new service has just this one ticket, so the first in the list is it.
		Integer number = TicketDelUtil.getTicketsByServiceId(service, true, false).get(0).getRecordId();

		// the ticket found again, its promise deleted and one of 0.75 entered in its place
		UserTicketTreePanel tree = ((UserTicketAdmin)frame).getUttp();
		UserTicketSearchControl search = UserTicketTreePanel.getSearchControl();
		LoggedInClient.onEdt(() -> {
			search.ticketNo.setText(number.toString());
			LoggedInClient.button(search, "reset_tree").doClick();
		});
		LoggedInClient.onEdt(() -> { });
		TicketTextPanel shown = LoggedInClient.find(tree, UserTicketInfoPanel.class).getTicketTextPanel();
		// Edit is pressed before the schedule is changed, and the display button brings up the
		// schedule panel.
		LoggedInClient.function("edit");
		LoggedInClient.onEdt(() -> shown.ptpDisplayButton.doClick());
		PayScheduleTablePanel schedule = shown.payScheduleTablePanel;
		LoggedInClient.onEdt(() -> {
			// The only row, the single promise of 100.00, is selected and deleted.
			schedule.table.setRowSelectionInterval(0, 0);
			schedule.deleteEntry();
		});
		// Handles the dialog insertEntry opens: a pane without a PayScheduleDialogPanel returns
		// false. Otherwise 0.75 and today's date are entered and ok is pressed.
		LoggedInClient.fill = pane -> {
			PayScheduleDialogPanel entry = LoggedInClient.find(pane, PayScheduleDialogPanel.class);
			if (entry == null)
				return false;
			LoggedInClient.find(entry, PNumericTextField.class).setText("0.75");
			LoggedInClient.find(entry, PDateChooser.class).setDate(new Date());
			LoggedInClient.button(pane, "ok").doClick();
			return true;
		};
		LoggedInClient.onEdt(() -> schedule.insertEntry());
		LoggedInClient.function("save");

		// The deleted promise may still be read back flagged as deleted. The last promise not so
		// flagged is kept, and it must equal 0.75.
		List<PaySchedule> promises = TicketDelUtil.getPayScheduleByTicketRecordId(number);
		BigDecimal kept = null;
		for (PaySchedule p : promises)
			if (!Boolean.TRUE.equals(p.getPayScheduleValue().getDeleted()))
				kept = p.getPayScheduleValue().getPromiseAmount();
		assertTrue(promises.toString(), kept != null && new BigDecimal("0.75").compareTo(kept) == 0);
	}

	@Test
	public void theTicketsOpenByThemselvesAtLoginAndWhenTheAccountIsOpened() throws Exception {
		// The signed-in user's record, whose id picks the assignee in the ticket's user list.
		PUser me = UserUtilities.getPUser(UserUtilities.getUser(), true);
		Integer myId = (Integer)me.getVObject("id");
		TicketTextPanel text = newTicket(4005, otherServiceId);
		LoggedInClient.onEdt(() -> {
			// The assignee is matched by id; entries that are not PUser objects are skipped.
			for (int i = 0; i < text.users.getItemCount(); i++)
				if (text.users.getItemAt(i) instanceof PUser && myId.equals(((PUser)text.users.getItemAt(i)).getVObject("id")))
					text.users.setSelectedIndex(i);
			text.appendText.setText("Call the customer back about the roaming charges");
			text.appendButton.doClick();
		});
		LoggedInClient.function("save");
		// The assigned tickets may include others, so the one wanted is picked out by its text.
		List<Ticket> mine = TicketDelUtil.getTicketsByAssignedTo(myId, true, true);
		Integer number = null;
		for (Ticket t : mine)
			if (t.getDescription().contains("roaming charges"))
				number = t.getRecordId();
		assertTrue(mine.toString(), number != null);

		// at login the tickets assigned to the user open in the tickets screen
		LoggedInClient.close(frame);
		LoggedInClient.onEdt(() -> TicketUtils.openUserTicketsFromOpenApplicationUtils(me));
		frame = ticketsScreen();
		assertTrue(shows(frame, number));

		// opening the account opens the tickets screen on its service
		LoggedInClient.close(frame);
		// The selected customer is still account 4005 from newTicket, so the screen must open on
		// otherServiceId.
		LoggedInClient.onEdt(() -> TicketUtils.openCustomerTicketsFromCusApplication(CusUtil.getNSelected()));
		frame = ticketsScreen();
		UserTicketSearchControl search = UserTicketTreePanel.getSearchControl();
		assertEquals(otherServiceId, search.selectedServiceParentRecordId);
		LoggedInClient.onEdt(() -> {
			// Clearing the ticket number lets the tree reset on the service selection alone.
			search.ticketNo.setText("");
			LoggedInClient.button(search, "reset_tree").doClick();
		});
		LoggedInClient.onEdt(() -> { });
		assertTrue(shows(frame, number));
	}

	@Test
	public void theOpenTicketsScreenFollowsAnAccountWithoutServices() throws Exception {
		AccountValue account = new AccountValue();
		account.setCompanyNumber(1);
		account.setCycleNumber(1);
		account.setAccountNumber(4007);
		account.setLastName("Hamilton");
		account.setFirstName("Margaret");
		account.setCreditRating("A");
		// An account with no service; its key is what the search control must show once the
		// account is opened.
		Integer accountId = DelUtil.getDelegate().insertAccount(account);
		Map<String, Object> byName = new HashMap<String, Object>();
		// Searched by last name in capitals; the first hit becomes the selected customer.
		byName.put("LNAME", "HAMILTON");
		List<?> found = DelUtil.getDelegate().executeSQLStatement(new CustomerSearchSQLStatement(1, NewCusSearch.getConditionArray(byName), null, 1));
		CusUtil.setNSelected(new CusRecGui((CustomerSearchValue)found.get(0)));

		// opening the account while the tickets screen is open turns the screen to the account and
		// opens its (empty) tickets node
		UserTicketTreePanel tree = ((UserTicketAdmin)frame).getUttp();
		// The screen is left open here, so the call must turn the existing screen rather than open
		// a second one.
		LoggedInClient.onEdt(() -> TicketUtils.openCustomerTicketsFromCusApplication(CusUtil.getNSelected()));
		LoggedInClient.onEdt(() -> { });
		assertEquals(accountId, UserTicketTreePanel.getSearchControl().selectedAccountParentRecordId);
		// Only checks that some node is selected after the turn; which node is not checked.
		assertTrue(tree.tree.getSelectionPath() != null);
	}

	/** The tickets screen that opened by itself. */
	private static JInternalFrame ticketsScreen() throws Exception {
		// Polls up to 50 times at 100 ms, about five seconds, for an instance of the screen class.
		// Returns null if none appears, which then fails in shows with a NullPointerException.
		JInternalFrame opened = null;
		for (int i = 0; i < 50 && opened == null; i++) {
			Thread.sleep(100);
			opened = DesktopUtilities.getExistingInstance("com.valvirio.ticket.app.UserTicketAdmin");
		}
		// An empty event-thread task, so work queued while the screen opened has run before it is
		// returned.
		LoggedInClient.onEdt(() -> { });
		return opened;
	}

	/** Whether the screen's ticket tree lists the ticket of that number. */
	private static boolean shows(JInternalFrame screen, Integer number) {
		// Walks every node breadth-first and compares ticket user objects by record id, skipping
		// other node objects; false means no node holds the ticket.
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)((UserTicketAdmin)screen).getUttp().tree.getModel().getRoot();
		for (Enumeration<?> e = root.breadthFirstEnumeration(); e.hasMoreElements();) {
			Object o = ((DefaultMutableTreeNode)e.nextElement()).getUserObject();
			if (o instanceof Ticket && number.equals(((Ticket)o).getRecordId()))
				return true;
		}
		return false;
	}
}

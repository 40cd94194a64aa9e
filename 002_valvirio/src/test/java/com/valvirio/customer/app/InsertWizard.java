package com.valvirio.customer.app;

import static com.valvirio.Screens.*;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

import com.valvirio.Desktop;
import com.valvirio.billing.data.CPNIQuestion;
import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.ProvisioningType;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.data.StateCode;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.app.action.CusAdminAction;
import com.valvirio.customer.app.panel.AccountLevelPanel;
import com.valvirio.customer.app.panel.InsertProvisioningPanel;
import com.valvirio.customer.app.panel.ItemTreePanel;
import com.valvirio.customer.app.panel.ServiceOrderPanel;
import com.valvirio.customer.app.panel.SmartSearchPanel;
import com.valvirio.customer.util.AcctSrvItemUtils;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.swing.text.PDocument;
import com.valvirio.util.DesktopUtilities;

/**
 * New customers entered as a person enters them: the reference data the billing setup keeps for
 * them (cycles 5 and 6, service type 7 on provisioning type WZ, rate plan WZ, MDNs 512-556-1000
 * to 1009, a CPNI question), the customer service frame opened from the menu, the insert wizard
 * worked through to its end, and the customer search typed into and its results opened.
 */
public final class InsertWizard {

	private static boolean setUp;

	private InsertWizard() {
	}

	/** Keeps the reference data a new customer needs, once per test run, as the billing setup does. */
	public static synchronized void billingSetup() throws Exception {
		Desktop.open();
		if (setUp)
			return;
		setUp = true;
		for (int number : new int[] {5, 6}) {
			Cycle cycle = enabled(new Cycle());
			cycle.setV(Integer.valueOf(number), Cycle.CYCLE_NUMBER);
			cycle.setV("Cycle " + number, Cycle.NAME);
			save(BillingDelegates.CYCLE, cycle);
		}
		StateCode state = enabled(new StateCode());
		state.setV("TX", "state_code");
		state.setV("Texas", "name");
		save(BillingDelegates.STATE, state);
		ProvisioningType provisioning = enabled(new ProvisioningType());
		provisioning.setV("WZ", "provisioning_type_code");
		provisioning.setV("Wireless", "desc");
		provisioning.setV("U", "mdn_action_code");
		provisioning.setV("D", "min_action_code");
		for (java.lang.reflect.Field f : ProvisioningType.class.getFields())
			if ((f.getName().endsWith("_FLAG") || f.getName().startsWith("REQUIRE_") || f.getName().equals("ALLOW_USER_OVERRIDE")
					|| f.getName().equals("PORTED_IN_NUMBERS")) && !f.getName().equals("REQUIRE_IMSI"))
				provisioning.setV(Boolean.FALSE, (String)f.get(null));
		save(BillingDelegates.PROVISIONING_TYPE, provisioning);
		ServiceType service = enabled(new ServiceType());
		service.setV(Integer.valueOf(7), "service_type_code");
		service.setV("Wireless", "desc");
		service.setV("WZ", "default_provisioning_type");
		service.setV(Integer.valueOf(0), "number_of_days_to_hold_unassigned_no");
		for (String flag : Arrays.asList("allow_user_to_select_provisioning_type", "include_airtime_charges", "include_answering_service_charges",
				"include_hourly_service_charges", "include_internet_usage_charges", "include_long_distance_charges", "include_monthly_charges",
				"include_other_charges", "include_paging_service_charges", "include_roamer_charges", "print_calling_number_on_incoming_call",
				"use_early_term_fee_sched", "postpay_zip_updates_city_county_codes", "postpay_zip_updates_misc_codes",
				"advpay_zip_updates_city_county_codes", "advpay_zip_updates_misc_codes"))
			service.setV(Boolean.FALSE, flag);
		save(BillingDelegates.SERVICE_TYPE, service);
		CPNIQuestion question = enabled(new CPNIQuestion());
		question.setV("First pet's name?", CPNIQuestion.QUESTION);
		save(BillingDelegates.CPNI_QUESTION, question);
		Item plan = new Item(true);
		plan.setDataEnabled(true);
		plan.setV("WZ", "plan_code");
		plan.setV("Wireless plan", "desc");
		plan.setV(new BigDecimal("30.00"), "rate");
		save(BillingDelegates.ITEMS, plan);
		BillingDelegates.createUnassignedMDNRange(512, 556, 1000, 1009, 7);
		// as closing the billing setup frame does
		BillingUtilities.clearBilling();
	}

	private static <T extends PDataElement> T enabled(T data) {
		data.setDataEnabled(true);
		return data;
	}

	private static void save(int type, PDataElement data) {
		assertTrue(BillingDelegates.save(type, data));
	}

	/** The customer service frame, opened from the menu as a person opens it. */
	public static CusAdmin customerService() throws Exception {
		onScreen(() -> {
			new CusAdminAction().actionPerformed(null);
			return null;
		});
		CusAdmin frame = waitFor(() -> CusAdmin.getSelfRef() != null && CusAdmin.getSelfRef().isShowing() ? CusAdmin.getSelfRef() : null);
		onScreen(() -> {
			frame.setMaximum(true);
			return null;
		});
		return frame;
	}

	/**
	 * Enters a customer with one service through the insert wizard and completes it; returns the
	 * number the service was given from the pool.
	 */
	public static BigInteger enterCustomer(CusAdmin frame, String first, String last) throws Exception {
		later(() -> frame.getCusSearch().insert());
		AbstractButton customer = waitFor(() -> {
			for (Window w : Window.getWindows())
				for (AbstractButton b : findAll(w, AbstractButton.class, b -> "Customer insert".equals(b.getText()) && b.isShowing()))
					return b;
			return null;
		});
		// the OK of the question that offers the customer insert
		AbstractButton ok = onScreen(() -> {
			for (Container c = customer.getParent(); c != null; c = c.getParent()) {
				AbstractButton b = find(c, AbstractButton.class, x -> "OK".equals(x.getText()));
				if (b != null)
					return b;
			}
			return null;
		});
		later(() -> {
			customer.doClick();
			ok.doClick();
		});
		InsertProvisioningPanel setup = waitFor(() -> find(frame, InsertProvisioningPanel.class, p -> p.isShowing()));
		choose(setup, v -> v instanceof Cycle && Integer.valueOf(5).equals(((Cycle)v).getCycleNumber()));
		choose(setup, v -> v instanceof ServiceType && "7".equals(((ServiceType)v).getV("service_type_code")));
		AbstractButton pool = waitFor(() -> find(setup, AbstractButton.class, b -> b.isShowing()
				&& Arrays.stream(b.getActionListeners()).anyMatch(l -> l.getClass().getSimpleName().equals("UnassignedListener"))));
		later(() -> pool.doClick());
		JList<?> numbers = waitFor(() -> find(setup, JList.class, l -> l.isShowing() && l.getModel().getSize() > 0));
		onScreen(() -> {
			numbers.setSelectedIndex(0);
			doubleClick(numbers);
			return null;
		});
		BigInteger mdn = waitFor(() -> InsertUtil.getInsertInstance().getMdn());
		press("Next");
		waitFor(() -> find(frame, AccountLevelPanel.class, p -> p.isShowing()));
		type(frame, "firstName", first);
		type(frame, "lastName", last);
		type(frame, "addrLn1", "100 Main St");
		type(frame, "city", "Austin");
		type(frame, "zip", "78701");
		choose(frame, v -> "TX".equals(v));
		press("Next");
		waitFor(() -> find(frame, ServiceOrderPanel.class, p -> p.isShowing()));
		press("Next");
		ItemTreePanel items = waitFor(() -> find(frame, ItemTreePanel.class, p -> p.isShowing()));
		if (onScreen(() -> AcctSrvItemUtils.getActivePlan()) == null) {
			// the plan is added by hand where the wizard offers more than one
			AbstractButton add = waitFor(() -> find(items, AbstractButton.class, b -> b.isShowing() && "Add item".equals(b.getToolTipText())));
			later(() -> add.doClick());
			press("Plan item type");
			Thread.sleep(500);
			onScreen(() -> {
				for (Window w : Window.getWindows())
					if (w.isShowing())
						choose(w, v -> v instanceof Item && "PLNWZ".equals(((Item)v).getV("item_code")));
				return null;
			});
			answer("OK");
		}
		waitFor(() -> AcctSrvItemUtils.getActivePlan());
		// the customer's CPNI comes last, with its PIN made up
		press("Next");
		press("Complete");
		// the wizard asks for a comment on the new account
		comment("New customer");
		waitFor(() -> InsertUtil.isInsertModeOn() ? null : Boolean.TRUE);
		return mdn;
	}

	/** Answers the comment question a save asks with the text. */
	public static void comment(String text) throws Exception {
		JOptionPane question = waitFor(() -> {
			for (Window w : Window.getWindows())
				for (JOptionPane p : findAll(w, JOptionPane.class, p -> p.isShowing() && find(p, JTextArea.class, a -> a.isEditable()) != null))
					return p;
			return null;
		});
		AbstractButton ok = onScreen(() -> {
			find(question, JTextArea.class, a -> a.isEditable()).setText(text);
			return find(question, AbstractButton.class, b -> "OK".equals(b.getText()));
		});
		later(() -> ok.doClick());
	}

	/**
	 * Searches as a person types into the smart search and presses Enter; returns the results once
	 * they show the text.
	 */
	public static JTable search(CusAdmin frame, String text) throws Exception {
		SmartSearchPanel smart = waitFor(() -> find(frame, SmartSearchPanel.class, p -> p.isShowing()));
		onScreen(() -> {
			smart.getSearchField().setText(text);
			for (KeyListener l : smart.getSearchField().getKeyListeners())
				l.keyPressed(new KeyEvent(smart.getSearchField(), KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
			return null;
		});
		return waitFor(() -> find(frame, JTable.class, t -> t.isShowing() && t.getRowCount() > 0 && shows(t, text)));
	}

	/** True if the first row of the results shows the text (in any punctuation). */
	private static boolean shows(JTable results, String text) {
		for (int c = 0; c < results.getColumnCount(); c++)
			if (String.valueOf(results.getValueAt(0, c)).replaceAll("\\W", "").contains(text.replaceAll("\\W", "")))
				return true;
		return false;
	}

	/** Opens the first customer of the search results, as a double click does. */
	public static void open(JTable results) throws Exception {
		onScreen(() -> {
			results.setRowSelectionInterval(0, 0);
			doubleClick(results);
			return null;
		});
	}

	/**
	 * Finds the customer by the last name and opens it in the frame; once the customer's tickets
	 * have opened behind it, the frame is clicked again to work on.
	 */
	public static void openCustomer(CusAdmin frame, String last) throws Exception {
		open(search(frame, last));
		waitFor(() -> CusUtil.getCurrentCustomer() != null && last.equals(CusUtil.getCurrentCustomer().getLastName()) ? Boolean.TRUE : null);
		waitFor(() -> DesktopUtilities.getExistingInstance("com.valvirio.ticket.app.UserTicketAdmin"));
		onScreen(() -> {
			frame.setSelected(true);
			return null;
		});
	}

	/** Clicks the frame's tab of that title and returns the panel of the type it then shows. */
	public static <T extends Component> T tab(CusAdmin frame, String title, Class<T> panel) throws Exception {
		onScreen(() -> {
			frame.getTabPane().setSelectedIndex(frame.getTabPane().indexOfTab(title));
			return null;
		});
		return waitFor(() -> find(frame, panel, p -> p.isShowing()));
	}

	/** The text of the field under the root that is bound to that key. */
	public static String text(Component root, String key) throws Exception {
		return onScreen(() -> find(root, JTextComponent.class, t -> t instanceof RegExFormattedTextField
				? key.equals(((RegExFormattedTextField)t).getXMLKey())
				: t.getDocument() instanceof PDocument && key.equals(((PDocument)t.getDocument()).getKVKey())).getText());
	}

	private static void doubleClick(Component c) {
		for (MouseListener l : c.getMouseListeners())
			l.mouseClicked(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
	}
}

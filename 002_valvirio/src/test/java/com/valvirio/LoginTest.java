/*
 * Starts the client through Login.main against the server that StandIn.start runs, then drives the
 * login window and the main window the way a person would, with each Swing call made on the event
 * thread. Every error logged at ERROR level or above under com.valvirio, and every exception that
 * no code catches, lands in errors. assertNoErrors checks that list at the end of each step and
 * clears it. The tests share static state, chiefly loginFrame and the application held by State,
 * so each one depends on the windows the test before it left. waitFor polls conditions every 50 ms
 * until TIMEOUT runs out.
 */
package com.valvirio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.naming.Context;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.valvirio.app.LoginFrame;
import com.valvirio.app.ProcessesMenu;
import com.valvirio.app.action.PExitDialogAction;
import com.valvirio.app.action.PLogOffAction;
import com.valvirio.app.action.PSystemAction;
import com.valvirio.billing.app.BillingSetup;
import com.valvirio.data.PUser;
import com.valvirio.security.vo.AbstractUserValue;
import com.valvirio.security.vo.GroupValue;
import com.valvirio.security.vo.UserValue;
import com.valvirio.swing.PAction;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PLabelTreeNodeWithData;
import com.valvirio.ticket.app.UserTicketAdmin;
import com.valvirio.ticket.data.Ticket;
import com.valvirio.ticket.util.TicketDelUtil;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.OpenApplicationUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.UserUtilities;
import com.valvirio.util.UsersUtilities;

/**
 * The program as its users start it, Login psa 0 against the stand-in: the login window refuses
 * a wrong password, opsadmin reaches the main window, every menu and toolbar item opens its
 * screen (each billing setup node and process panel too), and log off returns to the login
 * window, where signing in again reopens the user's tickets; a user of two modules then starts
 * with their menu items only. The steps run in name order, each on the window the one before left.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoginTest {

	/**
	 * The limit is 120000 ms, so waitFor gives up after 120 s and its failure message reads
	 * "within 120 s".
	 */
	private static final long TIMEOUT = 120000;
	/** Errors the client logs and exceptions no one catches, while the test runs. */
	private static final List<String> errors = Collections.synchronizedList(new ArrayList<String>());
	/**
	 * Records only events whose level is ERROR or higher, and adds the throwable when the event
	 * carries one. The appender is attached again after each log off, because log off shuts the
	 * logger down.
	 */
	private static final AppenderSkeleton ERRORS = new AppenderSkeleton() {
		@Override
		protected void append(LoggingEvent e) {
			if (e.getLevel().isGreaterOrEqual(Level.ERROR))
				errors.add(e.getRenderedMessage() + (e.getThrowableInformation() == null ? "" : " " + e.getThrowableInformation().getThrowable()));
		}

		// Nothing to release: append only adds strings to errors.
		public void close() {
		}

		// append formats through getRenderedMessage, so no layout is needed.
		public boolean requiresLayout() {
			return false;
		}
	};
	/**
	 * The address returned by StandIn.start. signIn sets it as Context.PROVIDER_URL before every
	 * login.
	 */
	private static String url;
	/**
	 * Kept so that stop can put back the handler that was in place before the tests.
	 */
	private static Thread.UncaughtExceptionHandler uncaught;
	/**
	 * Replaced after each log off, because a new LoginFrame is shown and the old one is left
	 * invisible.
	 */
	private static LoginFrame loginFrame;

	/**
	 * The appender and the uncaught-exception handler are installed before Login.main runs, so
	 * failures during start-up are caught too. The print service registered here is a proxy:
	 * getName and toString return "receipt printer", equals compares identity, hashCode is 0,
	 * boolean methods answer false and every other method returns null.
	 */
	@BeforeClass
	public static void start() throws Exception {
		url = StandIn.start();
		LogManager.getLogger("com.valvirio").addAppender(ERRORS);
		uncaught = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> errors.add(t.getName() + ": " + e));
		// User maintenance lists this machine's printers for the receipt printer: one that prints nothing.
		PrintServiceLookup.registerService((PrintService)Proxy.newProxyInstance(LoginTest.class.getClassLoader(), new Class<?>[] {PrintService.class},
				(p, m, a) -> m.getName().equals("getName") || m.getName().equals("toString") ? "receipt printer"
						: m.getName().equals("equals") ? Boolean.valueOf(p == a[0]) : m.getName().equals("hashCode") ? Integer.valueOf(0)
						: m.getReturnType() == boolean.class ? Boolean.FALSE : null));
		// Login.main returns before the login window shows, so loginFrame(null) polls until a
		// visible LoginFrame exists.
		Login.main(new String[] {"psa", "0"});
		loginFrame = loginFrame(null);
	}

	/**
	 * Undoes what start installed, so later test classes run without this appender or handler.
	 */
	@AfterClass
	public static void stop() {
		LogManager.getLogger("com.valvirio").removeAppender(ERRORS);
		Thread.setDefaultUncaughtExceptionHandler(uncaught);
	}

	@Test
	public void aWrongPasswordIsRefused() throws Exception {
		signIn(loginFrame, "opsadmin", "not the password");
		JOptionPane message = waitFor("the refusal", () -> optionPane());
		assertEquals(PTranslationState.translateText("login_failed"), message.getMessage());
		// Giving the pane a value closes its dialog as the OK button would. The test then waits
		// for the login button to be enabled again before checking that the application window is
		// still hidden.
		onEdt(() -> message.setValue(Integer.valueOf(JOptionPane.OK_OPTION)));
		waitFor("the login window to take a login again", () -> button(loginFrame.getContentPane(), PTranslationState.translateText("login")).isEnabled());
		assertTrue(loginFrame.isVisible());
		assertFalse(State.getApplication().isVisible());
		assertNoErrors("refused login");
	}

	@Test
	public void bOpsadminReachesTheMainWindow() throws Exception {
		signIn(loginFrame, "opsadmin", "opsadmin");
		JFrame main = mainWindow();
		waitFor("the login window to close", () -> !loginFrame.isVisible());
		waitFor("the user's groups", () -> UsersUtilities.areSystemGroupsSet());
		// The start-up threads build components, so the menu and toolbar checks wait for them to
		// finish first.
		waitFor("the end of the start-up work", () -> Gui.threadsEnded(OpenApplicationUtilities.class));
		assertTrue(main.getJMenuBar().getMenuCount() > 0);
		assertTrue(find(main.getContentPane(), JToolBar.class).getComponentCount() > 0);
		assertNotNull(DesktopUtilities.getDesktopPane());
		JLabel welcome = waitFor("the welcome of the button panel", () -> label(DesktopUtilities.getDesktopPane(), "Operations Administrator"));
		assertTrue(welcome.isShowing());
		assertNoErrors("login");
	}

	/**
	 * Collects every menu leaf and toolbar button, clicks each enabled one and, when its PAction
	 * names a target class, waits for that frame. At least 17 frames must open.
	 */
	@Test
	public void cEveryMenuItemOpensItsScreen() throws Exception {
		JFrame main = (JFrame)State.getApplication();
		// as after the user picked cash drawer 1 for the walk-ins once
		OptionUtilities.setUserProperty("user.pos.lastSelectedDrawerID", "1");
		List<AbstractButton> items = new ArrayList<AbstractButton>();
		for (int i = 0; i < main.getJMenuBar().getMenuCount(); i++)
			items(main.getJMenuBar().getMenu(i), items);
		for (Component c : find(main.getContentPane(), JToolBar.class).getComponents())
			if (c instanceof AbstractButton)
				items.add((AbstractButton)c);
		int opened = 0;
		for (AbstractButton item : items) {
			Object action = item.getAction();
			// Log off, exit and system actions are skipped so the session stays on this main
			// window. Log off is exercised in the next step.
			if (!item.isEnabled() || action instanceof PLogOffAction || action instanceof PExitDialogAction || action instanceof PSystemAction)
				continue;
			String name = item.getText() + " / " + item.getToolTipText() + " (" + action.getClass().getSimpleName() + ")";
			// The click is queued rather than awaited because it may open a modal dialog. The
			// empty onEdt then returns once the click has run, and closeDialogs cancels whatever
			// dialog it raised.
			SwingUtilities.invokeLater(() -> item.doClick());
			onEdt(() -> {});
			closeDialogs();
			// Items whose action is not a PAction, or has no targetClass, are clicked but not
			// counted in opened.
			Class<?> target = action instanceof PAction ? ((PAction)action).targetClass : null;
			if (target != null) {
				JInternalFrame frame = waitFor(name + " to open its frame", () -> frame(target));
				if (frame instanceof BillingSetup)
					openEveryNode((BillingSetup)frame);
				if (frame instanceof ProcessesMenu)
					showEveryProcess(frame);
				opened++;
			}
			// Every internal frame is disposed so that frame(target) for the next item cannot find
			// a frame left behind by an earlier one.
			onEdt(() -> {
				for (JInternalFrame f : DesktopUtilities.getDesktopPane().getAllFrames())
					f.dispose();
			});
			assertNoErrors(name);
		}
		assertTrue(opened >= 17);
	}

	@Test
	public void dLogOffReturnsToTheLoginWindow() throws Exception {
		// The ticket is assigned to the current user, so the start-up work after the next login
		// has an open ticket and shows UserTicketAdmin.
		Ticket ticket = new Ticket();
		ticket.setAssignedTo(UserUtilities.getUserIdAsInt());
		ticket.setDescription("Call the customer back");
		assertNotNull(TicketDelUtil.insertTicket(ticket, null));
		JFrame main = (JFrame)State.getApplication();
		JMenuItem logOff = null;
		for (int i = 0; i < main.getJMenuBar().getMenuCount(); i++)
			for (Component c : main.getJMenuBar().getMenu(i).getMenuComponents())
				if (c instanceof JMenuItem && ((JMenuItem)c).getAction() instanceof PLogOffAction)
					logOff = (JMenuItem)c;
		// A copy in an effectively final variable so the lambda can capture it. If no item carries
		// PLogOffAction it stays null and the click fails.
		JMenuItem item = logOff;
		SwingUtilities.invokeLater(() -> item.doClick());
		JOptionPane quit = waitFor("the log off question", () -> optionPane());
		onEdt(() -> quit.setValue(Integer.valueOf(JOptionPane.OK_OPTION)));
		loginFrame = loginFrame(loginFrame);
		assertFalse(main.isVisible());
		// log off shuts the client's logger down; its next start takes no appender of this test
		LogManager.getLogger("com.valvirio").addAppender(ERRORS);
		signIn(loginFrame, "opsadmin", "opsadmin");
		// Logging in again builds a new main window, so it must differ from the one held before
		// log off.
		assertTrue(mainWindow() != main);
		// the last of the start-up work after the login shows the user's open tickets
		waitFor("the user's tickets", () -> frame(UserTicketAdmin.class));
		assertNoErrors("log off and login");
	}

	@Test
	public void eAUserOfTwoModulesStartsWithTheirMenusOnly() throws Exception {
		// a user made in Administration > Security with the billing admin and security groups only
		UserValue value = new UserValue();
		// The user is saved with only the billing admin and security groups, then signs in after a
		// log off. The Admin menu must then hold exactly the three listed items, and the Tools
		// menu none.
		value.setUsername("billadmin");
		value.setPassword("b1llsetup");
		value.setName("Billing Administrator");
		value.setEMail("billadmin@example.com");
		value.setPasswordStatus(AbstractUserValue.PASSWORD_ACTIVE);
		for (GroupValue g : DelegateUtilities.getUserGroups())
			if (g.getLiteral().equals("group_literal_module_billing_admin") || g.getLiteral().equals("group_literal_module_security"))
				value.addGroup(g);
		PUser user = new PUser(value);
		user.setDataEnabled(true);
		user.setDataNew();
		assertTrue(DelegateUtilities.save(2, user));
		// Queued rather than awaited because the action opens a modal question that waitFor then
		// answers.
		SwingUtilities.invokeLater(() -> new PLogOffAction().actionPerformed(null));
		JOptionPane quit = waitFor("the log off question", () -> optionPane());
		onEdt(() -> quit.setValue(Integer.valueOf(JOptionPane.OK_OPTION)));
		loginFrame = loginFrame(loginFrame);
		LogManager.getLogger("com.valvirio").addAppender(ERRORS);
		signIn(loginFrame, "billadmin", "b1llsetup");
		// an error stops the start at its message
		waitFor("the main window", () -> !errors.isEmpty() || State.getApplication().isVisible());
		assertNoErrors("login of billadmin");
		JFrame main = mainWindow();
		List<String> admin = new ArrayList<String>();
		for (Component c : menu(main, "menu_admin").getMenuComponents())
			if (c instanceof JMenuItem)
				admin.add(((JMenuItem)c).getText());
		assertEquals(Arrays.asList("Billing admin", "Security", "User maintenance"), admin);
		assertEquals(0, menu(main, "menu_tools").getItemCount());
	}

	/**
	 * Matches menus by translated text and throws AssertionError when no menu has it, rather than
	 * returning null.
	 */
	private static JMenu menu(JFrame main, String literal) {
		for (int i = 0; i < main.getJMenuBar().getMenuCount(); i++)
			if (PTranslationState.translateText(literal).equals(main.getJMenuBar().getMenu(i).getText()))
				return main.getJMenuBar().getMenu(i);
		throw new AssertionError("no menu " + literal);
	}

	/** Opens the panel of each node of the billing setup tree, as its open button does. */
	private static void openEveryNode(BillingSetup setup) throws Exception {
		// Reads the private openTabs map by reflection. After each node is selected and the open
		// button clicked, that node's actionCommand must be a key in the map. More than 50 leaves
		// are expected.
		JTree tree = find(setup.getContentPane(), JTree.class);
		List<TreePath> nodes = new ArrayList<TreePath>();
		onEdt(() -> leaves((TreeNode)tree.getModel().getRoot(), new TreePath(tree.getModel().getRoot()), nodes));
		Map<?, ?> open = (Map<?, ?>)field(setup, BillingSetup.class, "openTabs");
		JButton openButton = button(setup.getContentPane(), PTranslationState.translateText("retrieve_data"));
		assertTrue(nodes.size() > 50);
		for (TreePath node : nodes) {
			Object panel = ((Map<?, ?>)((PLabelTreeNodeWithData)node.getLastPathComponent()).getDataObject()).get("actionCommand");
			onEdt(() -> tree.setSelectionPath(node));
			onEdt(() -> openButton.doClick());
			assertTrue(panel + " not opened", open.containsKey(panel));
			assertNoErrors(String.valueOf(panel));
		}
	}

	/** Shows the panel of each process of the processes tree, as selecting it does. */
	private static void showEveryProcess(JInternalFrame processes) throws Exception {
		// The process tree fills in after the frame opens, so the leaves are collected again on
		// every poll until there are at least as many as the process_functions properties plus 11.
		// Each leaf's data object is the panel that selecting it must make showing.
		JTree tree = find(processes.getContentPane(), JTree.class);
		int functions = PropertiesUtilities.getPropertiesAsMap("process_functions").size();
		List<TreePath> nodes = new ArrayList<TreePath>();
		waitFor("the process tree", () -> {
			nodes.clear();
			onEdt(() -> leaves((TreeNode)tree.getModel().getRoot(), new TreePath(tree.getModel().getRoot()), nodes));
			return nodes.size() >= functions + 11;
		});
		for (TreePath node : nodes) {
			Component panel = (Component)((PLabelTreeNodeWithData)node.getLastPathComponent()).getDataObject();
			onEdt(() -> tree.setSelectionPath(node));
			assertTrue(panel.getClass().getName() + " not shown", panel.isShowing());
			assertNoErrors(panel.getClass().getName());
		}
	}

	/**
	 * Depth first from the root. Only childless PLabelTreeNodeWithData nodes count, and each path
	 * is extended child by child so tree.setSelectionPath can select it.
	 */
	private static void leaves(TreeNode node, TreePath path, List<TreePath> leaves) {
		if (node.getChildCount() == 0 && node instanceof PLabelTreeNodeWithData)
			leaves.add(path);
		for (int i = 0; i < node.getChildCount(); i++)
			leaves(node.getChildAt(i), path.pathByAddingChild(node.getChildAt(i)), leaves);
	}

	/**
	 * Flattens submenus recursively. JMenu entries themselves are never added, and separators are
	 * skipped because they are not JMenuItems.
	 */
	private static void items(JMenuItem item, List<AbstractButton> items) {
		if (item instanceof JMenu)
			for (Component c : ((JMenu)item).getMenuComponents()) {
				if (c instanceof JMenuItem)
					items((JMenuItem)c, items);
			}
		else
			items.add(item);
	}

	/** Types the user and password into the login window and presses Login. */
	private static void signIn(LoginFrame frame, String user, String password) throws Exception {
		// the server picked in the login window: the stand-in, set as its server list sets it
		System.setProperty(Context.PROVIDER_URL, url);
		// JPasswordField extends JTextField, so every text field receives the user name except
		// password fields, which receive the password. Filling the fields and clicking happen in
		// one event-thread step.
		onEdt(() -> {
			for (JTextField field : all(frame.getContentPane(), JTextField.class))
				field.setText(field instanceof JPasswordField ? password : user);
			button(frame.getContentPane(), PTranslationState.translateText("login")).doClick();
		});
	}

	/**
	 * Leaves out the frame passed in, so after a log off this waits for the new login window
	 * rather than returning the old one.
	 */
	private static LoginFrame loginFrame(LoginFrame not) throws Exception {
		return waitFor("the login window", () -> {
			for (Frame f : Frame.getFrames())
				if (f instanceof LoginFrame && f != not && f.isVisible())
					return (LoginFrame)f;
			return null;
		});
	}

	/**
	 * The window is ready only once it is visible and has a menu bar. Before then the condition
	 * gives null, and waitFor keeps polling.
	 */
	private static JFrame mainWindow() throws Exception {
		return waitFor("the main window", () -> {
			JFrame main = (JFrame)State.getApplication();
			return main.isVisible() && main.getJMenuBar() != null ? main : null;
		});
	}

	/**
	 * Gives the first internal frame of the type, or null, so it can serve as a waitFor condition.
	 */
	private static JInternalFrame frame(Class<?> type) {
		JDesktopPane desktop = DesktopUtilities.getDesktopPane();
		for (JInternalFrame f : desktop.getAllFrames())
			if (type.isInstance(f))
				return f;
		return null;
	}

	/**
	 * Returns null until Gui.modalLoopsEntered holds, so a pane is never answered while its dialog
	 * is still on its way into the modal loop.
	 */
	private static JOptionPane optionPane() {
		for (Window w : Window.getWindows())
			if (w instanceof Dialog && w.isVisible() && find((Container)w, JOptionPane.class) != null && Gui.modalLoopsEntered())
				return find((Container)w, JOptionPane.class);
		return null;
	}

	/** Cancels the dialogs an item opened (a file chooser, a question). */
	private static void closeDialogs() throws Exception {
		// Each visible dialog gets its cancel button clicked. A dialog without one, such as one
		// whose cancel text differs, is disposed instead.
		for (Window w : Window.getWindows())
			if (w instanceof Dialog && w.isVisible() && Gui.modalLoopsEntered()) {
				JButton cancel = button((Container)w, PTranslationState.translateText("cancel"));
				onEdt(() -> {
					if (cancel != null)
						cancel.doClick();
					else
						w.dispose();
				});
			}
	}

	/**
	 * Matches labels whose text contains the given text. Labels with null text are skipped.
	 */
	private static JLabel label(Container c, String text) {
		for (JLabel l : all(c, JLabel.class))
			if (l.getText() != null && l.getText().contains(text))
				return l;
		return null;
	}

	/**
	 * Needs an exact text match and returns null when no button matches. The callers translate
	 * literals before calling.
	 */
	private static JButton button(Container c, String text) {
		for (JButton b : all(c, JButton.class))
			if (text.equals(b.getText()))
				return b;
		return null;
	}

	/**
	 * Builds the whole depth-first list and returns its first element, or null when the list is
	 * empty.
	 */
	private static <T> T find(Container c, Class<T> type) {
		List<T> found = all(c, type);
		return found.isEmpty() ? null : found.get(0);
	}

	private static <T> List<T> all(Container c, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component k : c.getComponents()) {
			if (type.isInstance(k))
				found.add(type.cast(k));
			if (k instanceof Container)
				found.addAll(all((Container)k, type));
		}
		return found;
	}

	/**
	 * Looks the field up on the given class, so a private field declared there can be read on any
	 * instance of it.
	 */
	private static Object field(Object o, Class<?> type, String name) throws Exception {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	private interface EdtStep {
		void run() throws Exception;
	}

	/**
	 * A checked exception is wrapped in IllegalStateException. invokeAndWait then throws
	 * InvocationTargetException around it, which fails the test.
	 */
	private static void onEdt(EdtStep step) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			try {
				step.run();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
	}

	/** Waits until the condition gives a value other than null and false. */
	private static <T> T waitFor(String what, Callable<T> condition) throws Exception {
		// A Boolean FALSE counts as not ready, the same as null, so boolean conditions work
		// unchanged. fail throws AssertionError, so the final return null is never reached.
		long end = System.currentTimeMillis() + TIMEOUT;
		while (System.currentTimeMillis() < end) {
			T value = condition.call();
			if (value != null && !Boolean.FALSE.equals(value))
				return value;
			Thread.sleep(50);
		}
		fail("no " + what + " within " + TIMEOUT / 1000 + " s");
		return null;
	}

	private static void assertNoErrors(String step) {
		// Locks the synchronized list while checking and clearing, because the appender and the
		// handler add to it from other threads. It is cleared before fail so the next step starts
		// with an empty list.
		synchronized (errors) {
			if (!errors.isEmpty()) {
				String found = step + ": " + errors;
				errors.clear();
				fail(found);
			}
		}
	}
}

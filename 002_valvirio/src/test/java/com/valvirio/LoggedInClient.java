package com.valvirio;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import com.valvirio.app.action.SurfaceFunctionAction;
import com.valvirio.app.panel.EditOptionsPanel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.swing.PAction;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.OpenApplicationUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.UserUtilities;
import com.valvirio.util.UsersUtilities;

/**
 * The client as a person has it after logging in: the stand-in started, the application opened
 * for customer code psa the way Login does it, opsadmin logged in through the login frame's
 * checks, and the after-login setup (options, groups) done. As on a fresh install, the system
 * options are first saved once from options setup, with their defaults. Started once per test run.
 */
public final class LoggedInClient {

	private static boolean started;
	private static Main main;

	/** The messages of the dialogs the client showed, in order. */
	public static final List<String> dialogs = new ArrayList<String>();

	/** The answer given to the next dialogs: JOptionPane.YES_OPTION (OK) unless a test sets it. */
	public static volatile int answer = JOptionPane.YES_OPTION;

	/** The file picked in the next file chooser the client opens. */
	public static volatile File choose;

	/**
	 * Fills in a dialog (on the event thread) before it is answered; cleared once it returns true,
	 * for the dialog it was meant for.
	 */
	public static volatile Predicate<JOptionPane> fill;

	private LoggedInClient() {
	}

	public static synchronized void start() throws Exception {
		if (started && State.getApplication() == main && "opsadmin".equals(UserUtilities.getUser()))
			return;
		if (started) {
			// another program of the client ran in this test run (InventoryLabels signs in as its
			// own user on its own frame): the desktop is taken up again as opsadmin
			State.setApplication(main);
			OpenApplicationUtilities.openApplicationBeforeLogin("psa", null);
			logIn();
			return;
		}
		StandIn.start();
		Thread watcher = new Thread(LoggedInClient::answerDialogs, "dialog answers");
		watcher.setDaemon(true);
		watcher.start();
		main = new Main();
		State.setApplication(main);
		OpenApplicationUtilities.openApplicationBeforeLogin("psa", null);
		PTranslationState.initCache();
		while (!PTranslationState.isInitFinished())
			Thread.sleep(50);
		logIn();
		OpenApplicationUtilities.openApplicationAfterLogin(new PTLoadMonitor());
		for (int i = 0; i < 600 && !(UsersUtilities.areSystemGroupsSet() && Gui.threadsEnded(OpenApplicationUtilities.class)); i++)
			Thread.sleep(50);
		for (String group : new String[] {"psa", "internet", "pos", "inventory", "ticket", "prepay"})
			onEdt(() -> new EditOptionsPanel(group).save(new PTLoadMonitor()));
		OptionUtilities.set();
		started = true;
	}

	/** Logs opsadmin in through the login frame's checks. */
	private static void logIn() {
		if (!"A".equals(UserUtilities.validateRemoteUser("opsadmin", "opsadmin")))
			throw new IllegalStateException("opsadmin cannot log in");
		UserUtilities.setUser("opsadmin");
		UserUtilities.getPUser("opsadmin", true);
	}

	/** Runs a menu action as its menu item does, and returns the frame it opened or surfaced. */
	public static JInternalFrame open(PAction action, String frameClass) throws Exception {
		onEdt(() -> action.actionPerformed(null));
		JInternalFrame frame = null;
		for (int i = 0; i < 200 && frame == null; i++) {
			frame = DesktopUtilities.getExistingInstance(frameClass);
			if (frame == null)
				Thread.sleep(50);
		}
		return frame;
	}

	/** Closes a frame as its close button does. */
	public static void close(JInternalFrame frame) throws Exception {
		if (frame != null)
			onEdt(frame::doDefaultCloseAction);
	}

	/** Closes the report windows that the client opened, as a person does after reading them. */
	public static void closeReports() throws Exception {
		for (JInternalFrame f : DesktopUtilities.getDesktopPane().getAllFrames())
			if (f.getClass().getName().equals("com.valvirio.app.PopupReportContainer"))
				close(f);
	}

	/** Runs a surfaced function (new, edit, save, cancel, delete) as its toolbar button does. */
	public static void function(String type) throws Exception {
		SurfaceFunctionAction action = new SurfaceFunctionAction();
		action.putValue("actionType", type);
		onEdt(() -> action.actionPerformed(null));
	}

	/** Waits until the screen has settled: its queued events handled and no dialog left showing. */
	public static void settle() throws Exception {
		for (int i = 0; i < 100; i++) {
			onEdt(() -> { });
			if (showingDialogs().isEmpty())
				return;
			Thread.sleep(100);
		}
	}

	private static List<JDialog> showingDialogs() {
		List<JDialog> showing = new ArrayList<JDialog>();
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing() && Gui.modalLoopsEntered())
				showing.add((JDialog)w);
		return showing;
	}

	/** Runs the code on the event thread and waits for it and for the events it queued. */
	public static void onEdt(Runnable code) throws Exception {
		SwingUtilities.invokeAndWait(code);
		SwingUtilities.invokeAndWait(() -> { });
	}

	/** The first component of the type in the container, depth first, or null. */
	public static <T> T find(Container in, Class<T> type) {
		for (Component c : in.getComponents()) {
			if (type.isInstance(c))
				return type.cast(c);
			if (c instanceof Container) {
				T found = find((Container)c, type);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** All components of the type in the container, depth first. */
	public static <T> List<T> findAll(Container in, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component c : in.getComponents()) {
			if (type.isInstance(c))
				found.add(type.cast(c));
			if (c instanceof Container)
				found.addAll(findAll((Container)c, type));
		}
		return found;
	}

	/** The button in the container that shows the literal's text. */
	public static AbstractButton button(Container in, String literal) {
		for (AbstractButton b : findAll(in, AbstractButton.class))
			if (PTranslationState.translateText(literal).equals(b.getText()))
				return b;
		throw new AssertionError("no button " + literal);
	}

	/** Types into a field and leaves it, as a person tabbing on does. */
	public static void type(JTextComponent field, String text) {
		field.setText(text);
		for (FocusListener l : field.getFocusListeners())
			l.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
	}

	/** A dialog's message as a person reads it: the text of a message that is a component. */
	private static String text(Object message) {
		if (!(message instanceof Container))
			return String.valueOf(message);
		StringBuilder text = new StringBuilder(message.getClass().getSimpleName());
		for (JTextComponent t : findAll((Container)message, JTextComponent.class))
			text.append(' ').append(t.getText());
		for (JLabel l : findAll((Container)message, JLabel.class))
			text.append(' ').append(l.getText());
		return text.toString();
	}

	/** Answers each dialog that the client shows, as a person at the screen would, noting its message. */
	private static void answerDialogs() {
		while (true) {
			try {
				Thread.sleep(100);
				// the newest dialog that can be answered first, as it is the one in front
				JDialog w = null;
				for (JDialog d : showingDialogs())
					if (find(d, JOptionPane.class) != null || (find(d, JFileChooser.class) != null && choose != null))
						w = d;
				if (w != null && find(w, JFileChooser.class) != null && choose != null) {
					JFileChooser chooser = find(w, JFileChooser.class);
					File file = choose;
					choose = null;
					SwingUtilities.invokeLater(() -> {
						chooser.setSelectedFile(file);
						chooser.approveSelection();
					});
					Thread.sleep(200);
				} else if (w != null) {
					JOptionPane pane = find(w, JOptionPane.class);
					if (pane != null) {
						synchronized (dialogs) {
							dialogs.add(text(pane.getMessage()));
						}
						int a = answer;
						SwingUtilities.invokeLater(() -> {
							Predicate<JOptionPane> f = fill;
							if (f != null && f.test(pane))
								fill = null;
							pane.setValue(Integer.valueOf(a));
						});
						Thread.sleep(200);
					}
				}
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}

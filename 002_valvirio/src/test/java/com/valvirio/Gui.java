package com.valvirio;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import com.valvirio.swing.PTranslationState;

/**
 * What a person does on the client's windows in the tests: waits for a window or dialog, finds
 * its fields and buttons, clicks and answers, each on the event thread.
 */
public final class Gui {

	private static final long TIMEOUT = 60000;

	private Gui() {
	}

	public interface Step {
		void run() throws Exception;
	}

	/** Runs the step on the event thread and waits for it. */
	public static void onEdt(Step step) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			try {
				step.run();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
	}

	/** Waits until the condition gives a value other than null and false. */
	public static <T> T waitFor(String what, Callable<T> condition) throws Exception {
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

	public static <T> List<T> all(Container c, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component k : c.getComponents()) {
			if (type.isInstance(k))
				found.add(type.cast(k));
			if (k instanceof Container)
				found.addAll(all((Container)k, type));
		}
		return found;
	}

	public static <T> T find(Container c, Class<T> type) {
		List<T> found = all(c, type);
		return found.isEmpty() ? null : found.get(0);
	}

	/** The button whose text is the literal's translation (or the text itself). */
	public static AbstractButton button(Container c, String literal) {
		String text = PTranslationState.translateText(literal);
		for (AbstractButton b : all(c, AbstractButton.class))
			if (text.equals(b.getText()) || literal.equals(b.getText()))
				return b;
		return null;
	}

	/** Clicks the button later on the event thread: for buttons that open a modal dialog. */
	public static void clickLater(AbstractButton b) {
		SwingUtilities.invokeLater(() -> b.doClick());
	}

	/**
	 * Whether no dialog is between showing and its modal loop: a modal dialog hidden in that gap,
	 * as an answer given the moment it shows can hide it, never returns to the code that showed it.
	 */
	public static boolean modalLoopsEntered() {
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
			for (StackTraceElement f : stack) {
				if (f.getClassName().equals("java.awt.WaitDispatchSupport") && f.getMethodName().equals("enter"))
					break;
				if (f.getClassName().equals("java.awt.Dialog") && f.getMethodName().equals("show"))
					return false;
			}
		return true;
	}

	/**
	 * Whether the threads that the class starts of its own (its anonymous Thread subclasses: the
	 * start-up work after a login, a screen's loading) have ended: what is done meanwhile races with
	 * the components they build.
	 */
	public static boolean threadsEnded(Class<?> owner) {
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getClass().getName().startsWith(owner.getName() + "$"))
				return false;
		return true;
	}

	/** Waits for a shown dialog that matches, in its modal loop. */
	public static JDialog dialog(String what, Predicate<JDialog> matches) throws Exception {
		return waitFor(what, () -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && matches.test((JDialog)w) && modalLoopsEntered())
					return (JDialog)w;
			return null;
		});
	}

	/** Waits for a message dialog whose text holds the literal's translation; returns its text. */
	public static String message(String literal) throws Exception {
		String text = PTranslationState.translateText(literal);
		JDialog d = dialog("the message " + text, w -> {
			JOptionPane pane = find(w.getContentPane(), JOptionPane.class);
			return pane != null && String.valueOf(pane.getMessage()).contains(text);
		});
		return String.valueOf(find(d.getContentPane(), JOptionPane.class).getMessage());
	}

	/** Waits for the message dialog and presses its OK button. */
	public static void answerOk(String literal) throws Exception {
		String text = PTranslationState.translateText(literal);
		JDialog d = dialog("the message " + text, w -> {
			JOptionPane pane = find(w.getContentPane(), JOptionPane.class);
			return pane != null && String.valueOf(pane.getMessage()).contains(text);
		});
		onEdt(() -> button(d.getContentPane(), "OK").doClick());
	}
}

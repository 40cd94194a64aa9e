package com.valvirio;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import com.valvirio.swing.PComboBox;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.swing.text.PDocument;

/**
 * Works the open screens as a person does: finds their components, types into their fields, picks
 * list entries, clicks buttons and answers message boxes, on the event thread.
 */
public final class Screens {

	private Screens() {
	}

	/** Runs the code on the event thread and returns its result. */
	public static <T> T onScreen(Callable<T> code) throws Exception {
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Exception> failure = new AtomicReference<Exception>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(code.call());
			} catch (Exception e) {
				failure.set(e);
			}
		});
		if (failure.get() != null)
			throw failure.get();
		return result.get();
	}

	/** Runs the code on the event thread without waiting for it, as a click that opens a modal dialog. */
	public static void later(Runnable code) {
		SwingUtilities.invokeLater(code);
	}

	/** Waits for a showing button of that text (or tool tip) in any window and clicks it. */
	public static void press(String text) throws Exception {
		AbstractButton button = waitFor(() -> {
			for (Window w : Window.getWindows())
				for (AbstractButton b : findAll(w, AbstractButton.class, b -> (text.equals(b.getText()) || text.equals(b.getToolTipText()))
						&& b.isShowing() && b.isEnabled()))
					return b;
			return null;
		});
		later(() -> button.doClick());
	}

	/**
	 * Waits for a showing message or question box, clicks its button of that text and waits for the
	 * box to close, as a person does before going on (a dialog closes once its OK work is done).
	 */
	public static void answer(String text) throws Exception {
		AbstractButton button = waitFor(() -> {
			for (Window w : Window.getWindows())
				for (JOptionPane pane : findAll(w, JOptionPane.class, p -> p.isShowing()))
					for (AbstractButton b : findAll(pane, AbstractButton.class, b -> text.equals(b.getText()) && b.isEnabled()))
						return b;
			return null;
		});
		later(() -> button.doClick());
		waitFor(() -> button.isShowing() ? null : Boolean.TRUE);
	}

	/** Waits up to a minute for a non-null answer, letting the screens work in between. */
	public static <T> T waitFor(Callable<T> answer) throws Exception {
		long end = System.currentTimeMillis() + 60000;
		while (System.currentTimeMillis() < end) {
			T t = onScreen(answer);
			if (t != null)
				return t;
			Thread.sleep(200);
		}
		throw new AssertionError("timed out waiting");
	}

	/** Types the text into the field under the root that is bound to that key, as a person does. */
	public static void type(Component root, String key, String text) throws Exception {
		JTextComponent field = waitFor(() -> find(root, JTextComponent.class, t -> t.isShowing() && (t instanceof RegExFormattedTextField
				? key.equals(((RegExFormattedTextField)t).getXMLKey())
				: t.getDocument() instanceof PDocument && key.equals(((PDocument)t.getDocument()).getKVKey()))));
		onScreen(() -> {
			if (field instanceof RegExFormattedTextField)
				((RegExFormattedTextField)field).setV(text);
			else
				field.setText(text);
			return null;
		});
	}

	/** Picks the first entry (value or label) of a showing list box under the root that the test accepts. */
	public static void choose(Component root, Predicate<Object> entry) throws Exception {
		onScreen(() -> {
			for (JComboBox<?> box : findAll(root, JComboBox.class, b -> b.isShowing()))
				for (int i = 0; i < box.getItemCount(); i++)
					if (entry.test(box.getItemAt(i)) || box instanceof PComboBox && entry.test(((PComboBox)box).getValueAt(i))) {
						box.setSelectedIndex(i);
						return null;
					}
			throw new AssertionError("no such entry");
		});
	}

	/** The first component of the type under the root that passes the test, or null. */
	public static <T> T find(Component root, Class<T> type, Predicate<T> test) {
		List<T> all = findAll(root, type, test);
		return all.isEmpty() ? null : all.get(0);
	}

	/** Every component of the type under the root that passes the test, in layout order. */
	public static <T> List<T> findAll(Component root, Class<T> type, Predicate<T> test) {
		List<T> found = new ArrayList<T>();
		collect(root, type, test, found);
		return found;
	}

	private static <T> void collect(Component c, Class<T> type, Predicate<T> test, List<T> found) {
		if (type.isInstance(c) && test.test(type.cast(c)))
			found.add(type.cast(c));
		if (c instanceof Container)
			for (Component child : ((Container)c).getComponents())
				collect(child, type, test, found);
	}
}

package com.valvirio;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Answers the option-pane dialogs the code under test opens, as the user would: each one is
 * answered with the given option and the texts it showed are kept.
 */
public final class Dialogs extends Thread {

	private final int option;
	private final List<String> shown = new ArrayList<String>();
	private volatile boolean stopped;

	private Dialogs(int option) {
		this.option = option;
		setDaemon(true);
	}

	/** Starts answering every dialog with the option (JOptionPane.OK_OPTION, YES_OPTION...). */
	public static Dialogs answer(int option) {
		Dialogs d = new Dialogs(option);
		d.start();
		return d;
	}

	public void run() {
		while (!stopped) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing()) {
					final JOptionPane pane = find((JDialog)w);
					if (pane != null && Gui.modalLoopsEntered()) {
						synchronized (shown) {
							shown.add(texts(pane, new StringBuilder()).toString());
						}
						try {
							SwingUtilities.invokeAndWait(new Runnable() {
								public void run() {
									pane.setValue(Integer.valueOf(option));
								}
							});
						} catch (Exception e) {
							throw new IllegalStateException(e);
						}
					}
				}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	private static JOptionPane find(Container c) {
		for (Component x : c.getComponents()) {
			if (x instanceof JOptionPane)
				return (JOptionPane)x;
			if (x instanceof Container) {
				JOptionPane p = find((Container)x);
				if (p != null)
					return p;
			}
		}
		return null;
	}

	private static StringBuilder texts(Container c, StringBuilder b) {
		for (Component x : c.getComponents()) {
			if (x instanceof JLabel)
				b.append(((JLabel)x).getText()).append('\n');
			if (x instanceof Container)
				texts((Container)x, b);
		}
		return b;
	}

	/** Stops answering; returns the texts of the dialogs answered. */
	public List<String> stopAnswering() {
		stopped = true;
		interrupt();
		synchronized (shown) {
			return new ArrayList<String>(shown);
		}
	}
}

package com.valvirio.billing.app.panel;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import com.valvirio.Desktop;
import com.valvirio.Dialogs;
import com.valvirio.app.action.SurfaceFunctionAction;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PAction;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.SurfaceUtilities;

/**
 * A setup screen as the user works it: the frame opened from its menu action, a panel opened as
 * the billing setup tree opens it (constructor taking the frame), a label node of its tree
 * selected, and the toolbar's new, edit, save and delete run on the surfaced panel, with every
 * dialog answered yes.
 */
public final class Setup {

	private Setup() {
	}

	/** The frame the menu action opens (or had opened). */
	public static PInternalFrame frame(final Class<? extends PAction> action, Class<? extends PInternalFrame> type) throws Exception {
		Desktop.open();
		SwingUtilities.invokeAndWait(() -> {
			try {
				action.getConstructor().newInstance().actionPerformed(null);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		for (JInternalFrame f : DesktopUtilities.getDesktopPane().getAllFrames())
			if (type.isInstance(f))
				return (PInternalFrame)f;
		throw new AssertionError("no " + type.getSimpleName());
	}

	/** A new panel of the class, made with the frame and shown in a tab of it as the setup tree does. */
	public static <T extends PPanel> T open(final PInternalFrame frame, final Class<T> type) throws Exception {
		final List<T> made = new ArrayList<T>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				for (Constructor<?> c : type.getConstructors())
					if (c.getParameterCount() == 1 && c.getParameterTypes()[0].isInstance(frame))
						made.add(type.cast(c.newInstance(frame)));
				frame.addTabPanel(made.get(0), type.getSimpleName());
				frame.getTabPane().setSelectedComponent(made.get(0));
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		return made.get(0);
	}

	public static JTree tree(Container c) {
		return find(c, JTree.class);
	}

	/** Selects the label node of the xml tag in the panel's tree, as a click on it does. */
	public static void select(Container panel, String tag) throws Exception {
		final JTree tree = tree(panel);
		// Some trees (security) load on a thread of their own.
		for (long until = System.currentTimeMillis() + 10000; System.currentTimeMillis() < until; Thread.sleep(100))
			for (final DefaultMutableTreeNode n : nodes(tree))
				if (n instanceof PLabelTreeNode && tag.equals(((PLabelTreeNode)n).getXMLTag())) {
					SwingUtilities.invokeAndWait(() -> {
						tree.clearSelection();
						tree.setSelectionPath(new TreePath(n.getPath()));
					});
					return;
				}
		throw new AssertionError("no label " + tag);
	}

	/** Clicks the panel's button of the literal. */
	public static void click(Container panel, String literal) throws Exception {
		for (final javax.swing.AbstractButton b : all(panel, javax.swing.AbstractButton.class, new ArrayList<javax.swing.AbstractButton>()))
			if (com.valvirio.swing.PTranslationState.translateText(literal).equals(b.getText())) {
				SwingUtilities.invokeAndWait(() -> b.doClick());
				return;
			}
		throw new AssertionError("no button " + literal);
	}

	/** Selects the node of the data element in the panel's tree. */
	public static void select(Container panel, PDataElement data) throws Exception {
		final JTree tree = tree(panel);
		for (final DefaultMutableTreeNode n : nodes(tree))
			if (n.getUserObject() == data) {
				SwingUtilities.invokeAndWait(() -> {
					tree.clearSelection();
					tree.setSelectionPath(new TreePath(n.getPath()));
				});
				return;
			}
		throw new AssertionError("not shown: " + data);
	}

	public static List<DefaultMutableTreeNode> nodes(JTree tree) {
		List<DefaultMutableTreeNode> found = new ArrayList<DefaultMutableTreeNode>();
		Enumeration<?> e = ((DefaultMutableTreeNode)tree.getModel().getRoot()).breadthFirstEnumeration();
		while (e.hasMoreElements())
			found.add((DefaultMutableTreeNode)e.nextElement());
		return found;
	}

	/** The data elements the panel's tree shows. */
	public static List<PDataElement> shown(Container panel) {
		List<PDataElement> found = new ArrayList<PDataElement>();
		for (DefaultMutableTreeNode n : nodes(tree(panel)))
			if (n.getUserObject() instanceof PDataElement)
				found.add((PDataElement)n.getUserObject());
		return found;
	}

	/** The shown element whose field reads the value, or null. */
	public static PDataElement shown(Container panel, String field, String value) {
		for (PDataElement e : shown(panel))
			if (value.equals(e.getV(field) == null ? null : e.getV(field).trim()))
				return e;
		return null;
	}

	/**
	 * Runs a toolbar action (new, edit, save, cancel, delete) on the surfaced panel and returns the
	 * texts of the dialogs it showed, each answered yes.
	 */
	public static List<String> toolbar(final String action) throws Exception {
		Dialogs dialogs = Dialogs.answer(JOptionPane.YES_OPTION);
		final SurfaceFunctionAction a = new SurfaceFunctionAction();
		a.putValue("actionType", action);
		try {
			SwingUtilities.invokeAndWait(() -> a.actionPerformed(new ActionEvent(a, ActionEvent.ACTION_PERFORMED, action)));
			Thread.sleep(300);
			SwingUtilities.invokeAndWait(() -> {
			});
		} catch (Exception e) {
			dialogs.stopAnswering();
			throw e;
		}
		return dialogs.stopAnswering();
	}

	/**
	 * Runs the work while answering its dialogs as the user would: a dialog asking for text gets
	 * the next of the texts and OK, or Cancel once they are used up; any other dialog is answered
	 * yes. Returns the texts the other dialogs showed.
	 */
	public static List<String> answering(final Runnable work, final String... texts) throws Exception {
		final List<String> shown = new ArrayList<String>();
		final int[] next = {0};
		Thread answer = new Thread(() -> {
			while (!Thread.currentThread().isInterrupted()) {
				for (java.awt.Window w : java.awt.Window.getWindows())
					if (w instanceof javax.swing.JDialog && w.isShowing() && com.valvirio.Gui.modalLoopsEntered()) {
						final JOptionPane pane = find((Container)w, JOptionPane.class);
						final javax.swing.text.JTextComponent text = pane == null ? null : find(pane, javax.swing.text.JTextComponent.class);
						if (pane == null)
							continue;
						try {
							SwingUtilities.invokeAndWait(() -> {
								if (text != null && next[0] < texts.length) {
									text.setText(texts[next[0]++]);
									pane.setValue(Integer.valueOf(JOptionPane.OK_OPTION));
								} else if (text != null)
									pane.setValue(Integer.valueOf(JOptionPane.CANCEL_OPTION));
								else {
									shown.add(String.valueOf(pane.getMessage()));
									pane.setValue(Integer.valueOf(JOptionPane.YES_OPTION));
								}
							});
						} catch (Exception e) {
							return;
						}
					}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		answer.setDaemon(true);
		answer.start();
		try {
			SwingUtilities.invokeAndWait(work);
		} finally {
			answer.interrupt();
		}
		return shown;
	}

	public static <T> T find(Container c, Class<T> type) {
		for (Component x : c.getComponents()) {
			if (type.isInstance(x))
				return type.cast(x);
			if (x instanceof Container && find((Container)x, type) != null)
				return find((Container)x, type);
		}
		return null;
	}

	/**
	 * Types the text into the panel's fields bound to the key (a password and its repeat), as the
	 * user does, and leaves each field.
	 */
	public static void type(final Container panel, final String key, final String text) throws Exception {
		final List<javax.swing.text.JTextComponent> typed = new ArrayList<javax.swing.text.JTextComponent>();
		SwingUtilities.invokeAndWait(() -> {
			for (javax.swing.text.JTextComponent f : all(panel, javax.swing.text.JTextComponent.class, new ArrayList<javax.swing.text.JTextComponent>()))
				if (f.getDocument() instanceof com.valvirio.swing.text.PDocument
						&& key.equals(((com.valvirio.swing.text.PDocument)f.getDocument()).getKVKey())
						|| f instanceof com.valvirio.swing.XMLKeyElement && key.equals(((com.valvirio.swing.XMLKeyElement)f).getXMLKey())) {
					f.setText(text);
					for (java.awt.event.FocusListener l : f.getFocusListeners())
						l.focusLost(new java.awt.event.FocusEvent(f, java.awt.event.FocusEvent.FOCUS_LOST));
					typed.add(f);
				}
		});
		if (typed.isEmpty())
			throw new AssertionError("no field " + key);
	}

	public static <T> List<T> all(Container c, Class<T> type, List<T> found) {
		for (Component x : c.getComponents()) {
			if (type.isInstance(x))
				found.add(type.cast(x));
			if (x instanceof Container)
				all((Container)x, type, found);
		}
		return found;
	}

	/** The data element of the node selected in the panel's tree (a new one after new). */
	public static PDataElement selected(Container panel) {
		return (PDataElement)((DefaultMutableTreeNode)tree(panel).getSelectionPath().getLastPathComponent()).getUserObject();
	}

	/** The surfaced panel. */
	public static PPanel surface() {
		return SurfaceUtilities.get().getPanel();
	}

	/**
	 * Enters the field values (key, value pairs) on the element, as its panel's fields do, and
	 * saves it from the toolbar; returns the dialogs shown.
	 */
	public static List<String> enterAndSave(PDataElement data, Object... fields) throws Exception {
		data.setDataEnabled(true);
		for (int i = 0; i < fields.length; i += 2)
			data.setV(fields[i + 1], (String)fields[i]);
		return toolbar("save");
	}
}

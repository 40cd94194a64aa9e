/*
 * Works on the application window returned by State.getApplication(): it reads and sets its title,
 * which under Webswing is also sent to the browser through JavaScriptUtilities, and removes sets
 * of listeners from it. setFrameLocation sizes and places any component from a map of width,
 * height, x, y and a named position, and a static frameDimension is kept for other code to store
 * and read back. closePopups finds internal frames by translated title and cancels them through
 * cancelFrame, which walks nested panels and clicks a button whose text matches the translated
 * cancel label.
 */
package com.valvirio.util;

import com.valvirio.State;
import com.valvirio.app.LoginFrame;
import com.valvirio.swing.PTranslationState;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ComponentListener;
import java.awt.event.ContainerListener;
import java.awt.event.FocusListener;
import java.awt.event.HierarchyBoundsListener;
import java.awt.event.HierarchyListener;
import java.awt.event.InputMethodListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.apache.commons.lang.StringUtils;
import org.apache.regexp.RE;
import org.webswing.toolkit.api.WebswingUtil;

/**
 * This utility class simplifies interfacing with the main frame of the
 * application.
 * 
 */
public final class FrameUtilities {

	/**
	 * used for frame dimension persistence
	 */
	private static Dimension frameDimension;

	/**
	 * Gets the title of the application.
	 * 
	 * @return the title of the application
	 */
	public static String getTitle() {
		// Casts without the check that setTitle makes, so the application must be a Frame when
		// this is called.
		return ((Frame) State.getApplication()).getTitle();
	}

	/**
	 * Sets the title of the application.
	 * 
	 * @param title
	 *            the title of the application
	 */
	public static void setTitle(String title) {
		// When the application is not a Frame no title is set on it, but under Webswing the
		// browser title is still updated.
		if (State.getApplication() instanceof Frame) {
			((Frame) State.getApplication()).setTitle(title);
		}
		if(WebswingUtil.isWebswing())
			JavaScriptUtilities.setWindowTitle(title);
	}

	/**
	 * Sets the size of the component and positions it using an x, y
	 * coordinate pair or a named position stored in a Map.
	 */
	public static void setFrameLocation(Component comp, Map<String, Object> hm) {
		Dimension dim = null;
		// The map must hold Integer values under width, height, x and y; x and y are used only
		// when the named position does not override them.
		int w = ((Integer) hm.get("width")).intValue();
		int h = ((Integer) hm.get("height")).intValue();
		boolean minimalPaint = false;
		if (TextUtilities.isTrue((String) PropertiesUtilities.getProperty("layoutOptions", "minimalPaint")))
			minimalPaint = true;
		// When the minimalPaint layout option is true, the login frame is forced to 600 by 400
		// and, below, to the centre.
		if (minimalPaint && comp instanceof LoginFrame) {
			w = 600;
			h = 400;
		}
		Toolkit toolkit = comp.getToolkit();
		// Without a toolkit, an 800 by 600 screen is assumed for the placement arithmetic.
		if (toolkit != null) {
			dim = toolkit.getScreenSize();
		} else {
			dim = new Dimension(800, 600);
		}
		comp.setSize(w, h);
		int x = ((Integer) hm.get("x")).intValue();
		int y = ((Integer) hm.get("y")).intValue();
		String pos = (String) hm.get("position");
		// An absent or empty position falls back to centre.
		if ((minimalPaint && comp instanceof LoginFrame)
				|| StringUtils.isEmpty(pos))
			pos = "center";
		if (!(pos == null || pos.equals(""))) // position specified, use it
		{
			try {
				RE west = new RE("^(northwest|southwest|west)$",
						RE.MATCH_CASEINDEPENDENT);
				RE east = new RE("^(northeast|southeast|east)$",
						RE.MATCH_CASEINDEPENDENT);
				RE hcnt = new RE("^(north|south|center)$", RE.MATCH_CASEINDEPENDENT);
				RE north = new RE("^(northwest|northeast|north)$",
						RE.MATCH_CASEINDEPENDENT);
				RE south = new RE("^(southwest|southeast|south)$",
						RE.MATCH_CASEINDEPENDENT);
				RE vcnt = new RE("^(west|east|center)$", RE.MATCH_CASEINDEPENDENT);
				// The horizontal and vertical parts are resolved separately, ignoring case. On a
				// 1920 by 1080 screen, an 800 by 600 component at southeast gets x = 1920 - 800 -
				// 12 = 1108 and y = 1080 - 600 - 12 = 468, and at center it gets x = 560, y = 240.
				// A name no pattern matches keeps the x and y from the map, and north or south
				// alone still centres x.
				if (west.match(pos))
					x = 0;
				else if (east.match(pos))
					x = dim.width - comp.getWidth() - 12;
				else if (hcnt.match(pos))
					x = (dim.width / 2) - (comp.getWidth() / 2);

				if (north.match(pos))
					y = 0;
				else if (south.match(pos))
					y = dim.height - comp.getHeight() - 12;
				else if (vcnt.match(pos))
					y = (dim.height / 2) - (comp.getHeight() / 2);
			} catch (Exception e) {
				// If a pattern fails to compile, x and y keep whatever was computed before the
				// failure.
				e.printStackTrace();
				pos = "northwest";
			}
		}
		comp.setLocation(x, y);
	}

	/**
	 * Retrieves the assigned dimension for the frame
	 * 
	 * @return Dimension the dimension
	 */
	public static Dimension getFrameDimension() {
		return frameDimension;
	}

	/**
	 * Assigns the frame dimension.
	 * 
	 * @param frameDimension
	 *            another Dimension object that is set internally
	 */
	public static void setFrameDimension(Dimension frameDimension) {
		FrameUtilities.frameDimension = frameDimension;
	}

	/**
	 * Removes the given listeners from the application frame.
	 * 
	 * @param f
	 *            not used; the listeners are removed from the application
	 * @param set
	 *            a set of listeners to remove
	 */
	public static void removeListeners(Frame f, Set<EventListener> set) {
		// Each listener is tested against every type, so one that implements several listener
		// interfaces is removed under each of them; the casts to Container and Window require the
		// application to be a Window.
		for (EventListener o : set) {
			if (o instanceof ComponentListener) {
				DebugUtilities.debugln("removing component listener"
						+ o.getClass().getName());
				State.getApplication()
						.removeComponentListener((ComponentListener) o);
			}
			if (o instanceof ContainerListener) {
				DebugUtilities.debugln("removing container listener"
						+ o.getClass().getName());
				((Container) State.getApplication())
						.removeContainerListener((ContainerListener) o);
			}
			if (o instanceof FocusListener) {
				DebugUtilities.debugln("removing focus listener"
						+ o.getClass().getName());
				State.getApplication().removeFocusListener((FocusListener) o);
			}
			if (o instanceof HierarchyBoundsListener) {
				DebugUtilities.debugln("removing hierarchybounds listener"
						+ o.getClass().getName());
				State.getApplication().removeHierarchyBoundsListener(
						(HierarchyBoundsListener) o);
			}
			if (o instanceof HierarchyListener) {
				DebugUtilities.debugln("removing hierarchy listener"
						+ o.getClass().getName());
				State.getApplication().removeHierarchyListener(
						(HierarchyListener) o);
			}
			if (o instanceof InputMethodListener) {
				DebugUtilities.debugln("removing inputmethod listener"
						+ o.getClass().getName());
				State.getApplication().removeInputMethodListener(
						(InputMethodListener) o);
			}
			if (o instanceof KeyListener) {
				DebugUtilities.debugln("removing key listener"
						+ o.getClass().getName());
				State.getApplication().removeKeyListener((KeyListener) o);
			}
			if (o instanceof MouseListener) {
				DebugUtilities.debugln("removing mouse listener"
						+ o.getClass().getName());
				State.getApplication().removeMouseListener((MouseListener) o);
			}
			if (o instanceof MouseMotionListener) {
				DebugUtilities.debugln("removing mousemotion listener"
						+ o.getClass().getName());
				State.getApplication().removeMouseMotionListener(
						(MouseMotionListener) o);
			}
			if (o instanceof PropertyChangeListener) {
				DebugUtilities.debugln("removing propertychange listener"
						+ o.getClass().getName());
				State.getApplication().removePropertyChangeListener(
						(PropertyChangeListener) o);
			}
			if (o instanceof WindowListener) {
				DebugUtilities.debugln("removing window listener"
						+ o.getClass().getName());
				((Window) State.getApplication())
						.removeWindowListener((WindowListener) o);
			}
		}
	}

	/**
	 * Closes the non closable edit details and category selection
	 * InternalFrames which are not Member Screens
	 */
	public static void closePopups() {
		// Both titles are translated first, so frames are matched against their translated
		// captions.
		List<String> titles = new ArrayList<String>();

		titles.add(com.valvirio.swing.PTranslationState
				.translateText("edit_details"));
		titles.add(com.valvirio.swing.PTranslationState
				.translateText("category_selection"));

		List<JInternalFrame> frames = DesktopUtilities
				.getAllFramesExceptMemberFrames();
		Iterator<String> title_iter = titles.iterator();
		while (title_iter.hasNext()) {
			String title = title_iter.next();
			Iterator<JInternalFrame> f_iter = frames.iterator();
			while (f_iter.hasNext()) {
				JInternalFrame jif = f_iter.next();
				// Only frames the user cannot close are handled. The cancel button is clicked
				// first so that the frame's own cancel handling runs, and the frame is then
				// disposed if that click did not close it.
				if (jif.getTitle().equals(title) && !jif.isClosable()) {
					FrameUtilities.cancelFrame(jif.getContentPane());
					if (!jif.isClosed()) {
						jif.dispose();
					}
				}
			}
		}
	}

	private static void cancelFrame(Container containerObj) {
		// Searches the direct children for a JButton whose text equals the translated cancel label
		// and clicks the first one found, searching JPanel and JOptionPane children recursively.
		// The break ends only this container's loop, so a parent still scans its later children
		// and may click another match.
		Component[] contents = containerObj.getComponents();
		for (int itmNDX = 0; itmNDX < contents.length; itmNDX++) {
			if (contents[itmNDX] instanceof JButton) {
				String bttnText = ((JButton) contents[itmNDX]).getText();

				String cnlText = com.valvirio.swing.PTranslationState
						.translateText("cancel");

				if (bttnText.equals(cnlText)) {
					((JButton) contents[itmNDX]).doClick();
					break;
				}
			} else if (contents[itmNDX] instanceof JPanel
					|| contents[itmNDX] instanceof JOptionPane) {
				cancelFrame((Container) contents[itmNDX]);
			}
		}
		return;
	}
}

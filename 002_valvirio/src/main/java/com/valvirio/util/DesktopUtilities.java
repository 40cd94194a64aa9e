/*
 * Keeps shared static desktop state (the desktop pane, toolbar, window menu, frame size and
 * cascade settings) and uses it to place, arrange, find and select internal frames and to switch
 * toolbar buttons on and off. createDesktopPane must run before iconifyPIFs, tilePIFs,
 * autoArrange, setInternalFrame and getSelectedFrame(Object), which dereference the pane without a
 * null check. Toolbar state is captured as a button-to-enabled map by getToolbarState, then
 * reapplied or overridden by the setToolbarState methods. Cascade settings load lazily from
 * properties while modulus is still zero.
 */
package com.valvirio.util;

import com.valvirio.swing.ChildMenuItem;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PDesktopPane;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PWindowMenu;
import com.valvirio.util.browser.BrowseManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JToolBar;

public class DesktopUtilities {

	/**
	 * Option codes for anUnknownDesktopPaneObjectIsActive: 1 only logs each unknown component, 2
	 * also removes it from the pane.
	 */
	public final static int UNKNOWN_OBJECT_OPTION_SYSOUT = 1;
	public final static int UNKNOWN_OBJECT_OPTION_KILL = 2;
	private static PDesktopPane desktopPane;
	/**
	 * Incremented once per getNextInternalFramePos call and never reset here, so positions keep
	 * cycling across the session.
	 */
	private static int internalFramePosCounter = 0;
	private static Dimension internalFrameDimension;
	private static boolean internalFramesOpenMax = false;
	private static PWindowMenu windowMenu;
	private static JToolBar toolBar = null;
	/**
	 * Pre-increments, so the first call returns 1.
	 */
	public static int getSeq() {
		return ++frameSeq;
	}

	public static int frameSeq = 0;
	/**
	 * A modulus of zero marks the cascade settings as not yet loaded; autoArrange and
	 * getNextInternalFramePos call setPIFPositionSettings in that case.
	 */
	public static int modulus = 0, marginX = 0, marginY = 0, offsetX = 0, offsetY = 0;

	public static void setToolbar(JToolBar tb) {
		toolBar = tb;
	}

	/**
	 * Reapplies a map captured earlier by getToolbarState; a null map changes nothing, and buttons
	 * not in the map keep their current state.
	 */
	public static void setToolbarState(Map<PButton, Boolean> toolBarState) {
		if (toolBarState == null) {
			return;
		}
		Iterator it = toolBarState.keySet().iterator();
		Object o;
		while (it.hasNext()) {
			(((PButton) (o = ((PButton) it.next())))).setEnabled(toolBarState.get(o).booleanValue());
		}
	}

	/**
	 * Sets fixed states by literal tag: new, edit and point_of_sale on; save, cancel and delete
	 * off. Buttons with any other tag are left as they are.
	 */
	public static void setToolbarStateCancel(Map<PButton, Boolean> toolBarState) {
		if (toolBarState == null) {
			return;
		}
		Iterator it = toolBarState.keySet().iterator();
		Object o;
		String lab;
		while (it.hasNext()) {
			o = (PButton) it.next();
			lab = ((PButton) o).getLiteralTag();
			if (lab.equals("new")) {
				((PButton) o).setEnabled(true);
				continue;
			}
			if (lab.equals("save")) {
				((PButton) o).setEnabled(false);
				continue;
			}
			if (lab.equals("edit")) {
				((PButton) o).setEnabled(true);
				continue;
			}
			if (lab.equals("cancel")) {
				((PButton) o).setEnabled(false);
				continue;
			}
			if (lab.equals("delete")) {
				((PButton) o).setEnabled(false);
				continue;
			}
			if (lab.equals("point_of_sale")) {
				((PButton) o).setEnabled(true);
			}
		}
	}

	/**
	 * Reads the live toolbar rather than a saved map, then enables save and cancel and disables
	 * every other PButton. Without a toolbar it does nothing.
	 */
	public static void setToolbarStateAfterValidation() {
		Map<PButton, Boolean> toolBarState = getToolbarState();
		if (toolBarState == null) {
			return;
		}
		Iterator it = toolBarState.keySet().iterator();
		boolean state = false;
		while (it.hasNext()) {
			PButton pb = (PButton) it.next();
			state = pb.getLiteralTag().equals("save") || pb.getLiteralTag().equals("cancel");
			pb.setEnabled(state);
		}
	}

	/**
	 * Returns null when no toolbar was set; non-PButton components such as separators are skipped.
	 * Each value is a new Boolean taken at capture time, so later button changes do not alter the
	 * snapshot.
	 */
	public static Map<PButton, Boolean> getToolbarState() {
		if (toolBar == null) {
			return null;
		}
		Map<PButton, Boolean> toolBarState = new HashMap<PButton, Boolean>();
		Iterator it = Arrays.asList(toolBar.getComponents()).iterator();
		while (it.hasNext()) {
			Object comp = it.next();
			if (comp instanceof PButton) {
				PButton pb = (PButton) comp;
				toolBarState.put(pb, new Boolean(pb.isEnabled()));
			}
		}
		return toolBarState;
	}

	/**
	 * Resets all five values to their defaults, then overrides each one independently from the
	 * "desktop" properties. A value that parseInt rejects, including null, leaves that default in
	 * place.
	 */
	public static void setPIFPositionSettings() {
		modulus = 5;
		marginX = 35;
		marginY = 35;
		offsetX = 20;
		offsetY = 20;

		try {
			modulus = Integer.parseInt((String) PropertiesUtilities.getProperty("desktop", "internalFrameStackNo"));
		} catch (NumberFormatException e) {
			// use default
		}
		try {
			marginX = Integer.parseInt((String) PropertiesUtilities.getProperty("desktop", "internalFrameMarginX"));
		} catch (NumberFormatException e) {
			// use default
		}
		try {
			marginY = Integer.parseInt((String) PropertiesUtilities.getProperty("desktop", "internalFrameMarginY"));
		} catch (NumberFormatException e) {
			// use default
		}
		try {
			offsetX = Integer.parseInt((String) PropertiesUtilities.getProperty("desktop", "internalFrameOffsetX"));
		} catch (NumberFormatException e) {
			// use default
		}
		try {
			offsetY = Integer.parseInt((String) PropertiesUtilities.getProperty("desktop", "internalFrameOffsetY"));
		} catch (NumberFormatException e) {
			// use default
		}
	}

	/**
	 * Copies every frame on the pane into a new mutable list without filtering; with no pane the
	 * list is empty.
	 */
	public static List<JInternalFrame> getAllFramesExceptMemberFrames() {
		List<JInternalFrame> list = new ArrayList();
		try {
			if (getDesktopPane() != null) {
				List<JInternalFrame> frames = Arrays.asList(getDesktopPane().getAllFrames());
				for (JInternalFrame jif : frames) {
					list.add(jif);
				}
			}
		} catch (ArrayIndexOutOfBoundsException ex) {
			ex.printStackTrace();
		}
		return list;
	}

	/**
	 * Each frame has its own try block, so a vetoed or failing iconify does not stop the remaining
	 * frames.
	 */
	public static void iconifyPIFs() {
		JInternalFrame[] frames = getDesktopPane().getAllFrames();
		if (frames.length == 0) {
			return;
		}
		for (int i = (frames.length - 1); i > -1; i--) {
			try {
				frames[i].setIcon(true);
			} catch (Exception e) {
			}
		}
	}

	public static void tilePIFs() {
		JInternalFrame[] frames = getDesktopPane().getAllFrames();
		if (frames.length == 0) {
			return;
		}

		// Grid size from the square root: 5 frames give sqrt 2, 2x2=4<5 so cols 3, 2x3=6>=5 so 2
		// rows of 3 with one cell empty; 7 frames grow to 3x3.
		int count = frames.length;
		int rows, cols;
		int sqrt = (int) Math.sqrt(count);

		rows = cols = sqrt;
		if ((rows * cols) < count) {
			cols++;
			if ((rows * cols) < count) {
				rows++;
			}
		}

		Dimension size = getDesktopPane().getSize();
		// Integer division, e.g. width 1000 over 3 columns gives 333, leaving the remainder unused
		// at the right and bottom edges.
		int w = (int) size.getWidth() / cols;
		int h = (int) size.getHeight() / rows;
		int x = 0;
		int y = 0;

		for (int i = 0; i < rows; i++) {
			// The index guard stops the last row once all frames are placed.
			for (int j = 0; j < cols && ((i * cols + j) < count); j++) {

				JInternalFrame f = frames[i * cols + j];
				// Restores an iconified frame first so that the bounds set below apply to a
				// visible frame.
				if (!f.isClosed() && f.isIcon()) {
					try {
						f.setIcon(false);
					} catch (PropertyVetoException e) {
					}
				}
				getDesktopPane().getDesktopManager().setBoundsForFrame(f, x, y, w, h);
				x += w;
			}
			y += h; // start the next row
			x = 0;
		}
	}

	public static void autoArrange() {
		JInternalFrame[] frames = getDesktopPane().getAllFrames();
		if (frames.length == 0) {
			return;
		}
		if (modulus == 0) {
			setPIFPositionSettings();
		}
		// Must have been set through setInternalFrameDimension before any PInternalFrame is
		// arranged, since reshape reads its width and height.
		Dimension d = DesktopUtilities.getInternalFrameDimension();
		Point p = null;
		int desktopHeight = getDesktopPane().getHeight();
		int desktopWidth = getDesktopPane().getWidth();
		int x = marginX, y = marginY;
		// Walks from the last frame to the first and calls moveToFront on each, so the frame at
		// index 0 ends on top.
		for (int i = (frames.length - 1); i > -1; i--) {
			try {
				frames[i].setIcon(false);
			} catch (Exception e) {
			}
			// Restarts at the margins when the next step would come within offset+5 of the right
			// or bottom edge; with width 400 and offsetX 20 that happens once x exceeds 355.
			if (((x + offsetX) > (desktopWidth - (offsetX + 5))) | ((y + offsetY) > (desktopHeight - (offsetY + 5)))) {
				x = marginX;
				y = marginY;
			}
			// The offset is added before placing, so with defaults the first frame lands at
			// (55,55), not at the margin.
			x += offsetX;
			y += offsetY;

			p = new Point(x, y);
			// PInternalFrames also take the shared size; any other frame keeps its size and is
			// only moved.
			if (frames[i] instanceof PInternalFrame) {
				frames[i].reshape((int) p.getX(), (int) p.getY(), (int) d.getWidth(), (int) d.getHeight());
			} else {
				frames[i].setLocation((int) p.getX(), (int) p.getY());
			}
			frames[i].moveToFront();
		}
	}

	/**
	 * Sets the static pane every other method uses; calling it again replaces that pane.
	 */
	public static PDesktopPane createDesktopPane() {
		desktopPane = PDesktopPane.createPDesktopPane();
		desktopPane.setDragMode(JDesktopPane.OUTLINE_DRAG_MODE);
		return desktopPane;
	}

	public static PDesktopPane getDesktopPane() {
		return desktopPane;
	}

	public static Dimension getInternalFrameDimension() {
		return internalFrameDimension;
	}

	/**
	 * With the default modulus of 5 the step cycles 1,2,3,4,5,0: the first call returns (55,55)
	 * and the sixth returns (35,35).
	 */
	public static Point getNextInternalFramePos() {
		internalFramePosCounter++;
		if (modulus == 0) {
			setPIFPositionSettings();
		}
		int i = internalFramePosCounter % (modulus + 1);
		return new Point(marginX + i * offsetX, marginY + i * offsetY);
	}

	public static void setInternalFrameDimension(Dimension d) {
		internalFrameDimension = d;
	}

	public static JInternalFrame getSelectedFrame() {
		if (getDesktopPane() == null) {
			return null;
		}
		return getDesktopPane().getSelectedFrame();
	}

	/**
	 * Returns the selected frame only when the panel belongs to it. A non-PInternalFrame
	 * selection, including null, is returned as is. Any panel other than a PInternalFrame must be
	 * a PPanel, and it counts only when its tab index equals the selected tab; index -1 yields
	 * null.
	 */
	public static JInternalFrame getSelectedFrame(Object panel) {
		if (!(getDesktopPane().getSelectedFrame() instanceof PInternalFrame)) {
			return getDesktopPane().getSelectedFrame();
		}
		PInternalFrame pif = (PInternalFrame) getDesktopPane().getSelectedFrame();
		if (panel instanceof PInternalFrame) {
			return pif;
		}

		PTabPane pane = pif.getTabPane();
		if ((pane == null))
		{
			return pif;
		}

		if (((PPanel) panel).getTabIndex() == -1) {
			return null;
		}

		if (pane.getSelectedIndex() == ((PPanel) panel).getTabIndex()) {
			return pif;
		} else {
			return null;
		}
	}

	public static boolean isOnTop(Object panel) {
		return false;
	}

	public static void setInternalFrameRectangle(JInternalFrame frame, Point p, Dimension d) {
		frame.setBounds((int) p.getX(), (int) p.getY(), (int) d.getWidth(), (int) d.getHeight());
	}

	/**
	 * Uses the next cascade position and the shared dimension, which must already be set or
	 * setBounds fails on a null dimension.
	 */
	public static void setInternalFrame(JInternalFrame frame) {
		setInternalFrame(frame, getNextInternalFramePos(), getInternalFrameDimension());
	}

	public static void setInternalFrame(JInternalFrame frame, Point p, Dimension d) {
		setInternalFrameRectangle(frame, p, d);
		getDesktopPane().add(frame);
		// Maximizing and selecting happen after the frame is on the pane; veto and selection
		// errors are ignored.
		if (internalFramesOpenMax) {
			try {
				frame.setMaximum(true);
			} catch (PropertyVetoException e) {
			}
		}
		try {
			frame.setSelected(true);
		} catch (Exception e) {
		}
	}

	public static void setWindowMenu(PWindowMenu menu) {
		windowMenu = menu;
	}

	/**
	 * Removing any existing entry first keeps a frame that already had one item from getting a
	 * second.
	 */
	public static void addToWindowMenu(JInternalFrame frame) {
		if (windowMenu == null) {
			return;
		}
		removeFromWindowMenu(frame);
		windowMenu.add(new ChildMenuItem(frame));
	}

	/**
	 * Scans from the bottom and casts each item to ChildMenuItem. JMenu.getItem returns null for a
	 * separator, so the search stops there and covers only items below the last separator.
	 */
	public static void removeFromWindowMenu(JInternalFrame frame) {
		if (windowMenu == null) {
			return;
		}

		int count = windowMenu.getItemCount();
		for (int i = count - 1; i > -1; i--) {
			ChildMenuItem item = (ChildMenuItem) windowMenu.getItem(i);
			if (item == null) {
				break;
			}
			if (item.getFrame() == frame) {
				windowMenu.remove(i);
				break;
			}
		}
	}

	public static boolean getInternalFramesOpenMax() {
		return internalFramesOpenMax;
	}

	public static void setInternalFramesOpenMax(boolean max) {
		internalFramesOpenMax = max;
	}

	/**
	 * An empty name, or a class that Class.forName cannot load, yields null; the load error is
	 * printed.
	 */
	public static JInternalFrame getExistingInstance(String classname) {
		Class<?> c = null;
		if (TextUtilities.isEmpty(classname)) {
		} else {
			try {
				c = Class.forName(classname);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return (c == null ? null : getExistingInstance(c));
	}

	/**
	 * Returns the first frame, in getAllFrames order, that is an instance of c or of a subclass of
	 * it.
	 */
	public static JInternalFrame getExistingInstance(Class<?> c) {
		if (getDesktopPane() == null) {
			return null;
		}

		JInternalFrame[] frames = null;
		try {
			frames = getDesktopPane().getAllFrames();
		} catch (ArrayIndexOutOfBoundsException ai) {
			return null;
		}
		if (frames != null) {
			for (int i = 0; i < frames.length; i++) {
				if (c.isInstance(frames[i])) {
					return frames[i];
				}
			}
		}
		return null;
	}

	/**
	 * Brings an existing instance forward: restores it from an icon, maximizes it if configured,
	 * moves it to front, selects it, and calls SurfaceUtilities.checkAndSet for PInternalFrames. A
	 * false result means no instance exists.
	 */
	public static boolean checkForExistingInstance(Class<?> c) {
		JInternalFrame frame = getExistingInstance(c);
		if (frame == null) {
			return false;
		}
		if (frame.isIcon()) {
			try {
				frame.setIcon(false);
				if (getInternalFramesOpenMax()) {
					try {
						frame.setMaximum(true);
					} catch (PropertyVetoException e) {
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		frame.moveToFront();
		try {
			frame.setSelected(true);
		} catch (PropertyVetoException e) {
			e.printStackTrace();
		}
		if (frame instanceof PInternalFrame) {
			SurfaceUtilities.checkAndSet((PInternalFrame) frame);
		}
		return true;
	}

	/**
	 * Removes the frame's objects from BrowseManager before jumping the browser to its last
	 * accessed state index.
	 */
	public static void removeFromStack(PInternalFrame pif) {
		BrowseManager.removeFrameObjects(pif);
		BrowseManager.getBrowser().jump(BrowseManager.getBrowser().getLastAccessedStateValueIndex());
	}

	/**
	 * Flags any component that is not a listed application frame, not the desktop icon of one, and
	 * not exactly a PImagePanel by class name. An option other than 1 or 2 leaves the result
	 * false.
	 */
	public static boolean anUnknownDesktopPaneObjectIsActive(int option) {
		boolean state = false;
		PDesktopPane pdp = getDesktopPane();
		if (pdp != null) {
			JDesktopPane jdp = pdp;
			Component[] comps = jdp.getComponents();
			if ((comps != null) && (comps.length > 0)) {
				for (int i = 0; i < comps.length; i++) {
					if ((isaPSADesktopApplication(comps[i]) == false)
							&& !((comps[i] instanceof JInternalFrame.JDesktopIcon)
									&& isaPSADesktopApplication(((JInternalFrame.JDesktopIcon) comps[i]).getInternalFrame()))
							&& (comps[i].getClass().getName().equals("com.valvirio.swing.PImagePanel") == false)) {
						switch (option) {
						case UNKNOWN_OBJECT_OPTION_SYSOUT:
							DebugUtilities.dbgout("JDesktopPane unknown object: ", comps[i]);
							state = true;
							break;
						case UNKNOWN_OBJECT_OPTION_KILL:
							DebugUtilities.dbgout("JDesktopPane KILLing unknown object: ", comps[i]);
							jdp.remove(comps[i]);
							comps[i] = null;
							state = true;
							break;
						}
					}
				}
			}
		}
		return state;
	}

	/**
	 * Matches exact class names only, so subclasses of the listed frames are not recognized; null
	 * and non-frame components return false.
	 */
	public static boolean isaPSADesktopApplication(Component comp) {
		if ((comp != null) && (comp instanceof JInternalFrame)) {
			String cn = ((JInternalFrame) comp).getClass().getName();
			if (cn.equals("com.valvirio.ticket.app.UserTicketAdmin")) {
				return true;
			}
			if (cn.equals("com.valvirio.pos.app.BalanceDrawerAdmin")) {
				return true;
			}
			if (cn.equals("com.valvirio.pos.app.WalkinAdmin")) {
				return true;
			}
			if (cn.equals("com.valvirio.security.app.UserMaint")) {
				return true;
			}
			if (cn.equals("com.valvirio.security.app.SecurityAdmin")) {
				return true;
			}
			if (cn.equals("com.valvirio.app.ProcessesMenu")) {
				return true;
			}
			if (cn.equals("com.valvirio.app.ReportGenerator")) {
				return true;
			}
			if (cn.equals("com.valvirio.app.PopupReportContainer")) {
				return true;
			}
			if (cn.equals("com.valvirio.inventory.app.PInventory")) {
				return true;
			}
			if (cn.equals("com.valvirio.inventory.app.PInventoryPO")) {
				return true;
			}
			if (cn.equals("com.valvirio.inventory.app.PInventoryAdmin")) {
				return true;
			}
			if (cn.equals("com.valvirio.billing.app.BillingSetup")) {
				return true;
			}
			if (cn.equals("com.valvirio.customer.app.BatchControl")) {
				return true;
			}
			if (cn.equals("com.valvirio.customer.app.CusAdmin")) {
				return true;
			}
			if (cn.equals("com.valvirio.customer.app.CusAdminCreditViewOnly")) {
				return true;
			}
			if (cn.equals("com.valvirio.app.OptionsSetup")) {
				return true;
			}
		}
		return false;
	}
}

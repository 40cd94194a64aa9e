/*
 * Drives the main window's own menus on the open desktop. Each item is found by the class of its
 * action and, for themes, by its tag, then clicked on the event thread. Theme picks are checked
 * through the current Metal theme and the stored user option. Window commands are checked through
 * the frames' bounds and icon states, and edit commands through a frame with two text fields built
 * in the test. After each test every internal frame on the desktop is disposed, so the next test
 * starts with an empty desktop.
 */
package com.valvirio.app.action;

import static com.valvirio.Gui.all;
import static com.valvirio.Gui.find;
import static com.valvirio.Gui.onEdt;
import static com.valvirio.Gui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Desktop;
import com.valvirio.State;
import com.valvirio.app.AboutFrame;
import com.valvirio.reports.app.ReportGenerator;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.plaf.metal.FlexibleTheme;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.LiteralTagged;
import com.valvirio.util.OptionUtilities;

/**
 * The desktop's own menus against the stand-in: a theme picked from the Theme menu is saved as the
 * user's option and put back at the next login; the Window menu tiles, minimizes and arranges the
 * open windows; Help opens the about window once; the Edit menu cuts, copies, pastes and selects
 * in the text field last focused.
 */
public class DesktopActionsTest {

	@BeforeClass
	public static void open() throws Exception {
		Desktop.open();
	}

	@After
	public void closeWindows() throws Exception {
		onEdt(() -> {
			// Disposes every internal frame, the ones opened through the menus included.
			for (JInternalFrame f : DesktopUtilities.getDesktopPane().getAllFrames())
				f.dispose();
		});
	}

	/** Clicks the main window's menu item of that action (and tag, for a theme). */
	private static void menu(Class<?> action, String tag) throws Exception {
		// Collects the items of every menu on the main window's bar, submenus included, and clicks
		// the first one whose action is of the given class and, when a tag is given, whose literal
		// tag matches.
		JFrame main = (JFrame)State.getApplication();
		List<JMenuItem> items = new ArrayList<JMenuItem>();
		for (int i = 0; i < main.getJMenuBar().getMenuCount(); i++)
			items(main.getJMenuBar().getMenu(i), items);
		for (JMenuItem item : items)
			if (action.isInstance(item.getAction()) && (tag == null || tag.equals(((LiteralTagged)item).getLiteralTag()))) {
				// A matching item that is disabled fails the test rather than being skipped.
				assertTrue(item.getText() + " enabled", item.isEnabled());
				onEdt(() -> item.doClick());
				return;
			}
		// Reached only when no item matched; the error names the action class and the tag.
		throw new AssertionError("no menu item " + action.getSimpleName() + " " + tag);
	}

	/**
	 * Depth-first walk: a JMenu is itself a JMenuItem, so it is tested first and descended into
	 * instead of being added as an item.
	 */
	private static void items(JMenu menu, List<JMenuItem> items) {
		for (Component c : menu.getMenuComponents())
			if (c instanceof JMenu)
				items((JMenu)c, items);
			else if (c instanceof JMenuItem)
				items.add((JMenuItem)c);
	}

	private static String theme() {
		// The cast fails if the current theme is not a FlexibleTheme.
		return ((FlexibleTheme)MetalLookAndFeel.getCurrentTheme()).getName();
	}

	@Test
	public void aThemeIsSavedForTheUserAndPutBackAtTheNextLogin() throws Exception {
		// Picking a theme from the menu both applies it and stores it as the user's option.
		menu(PChangeThemeAction.class, "emerald");
		assertEquals("emerald", theme());

		// the next login: the user's options read again, then the look and feel set from them
		onEdt(() -> MetalLookAndFeel.setCurrentTheme(new DefaultMetalTheme()));
		// The theme was reset to the default just before, so a theme found after the options are
		// read and the look and feel is set can only come from the stored option.
		OptionUtilities.set();
		onEdt(() -> LAFUtilities.setDefaultpsaApplicationLAF());
		assertEquals("emerald", theme());
		// The option stores the theme's class name, while getName gives the tag that was picked.
		assertEquals("com.valvirio.swing.plaf.metal.FlexibleTheme", OptionUtilities.get("user.sys.themeClass"));

		menu(PChangeThemeAction.class, "system");
		assertEquals("system", theme());
		assertEquals("com.valvirio.swing.plaf.metal.SystemTheme", OptionUtilities.get("user.sys.themeClass"));
	}

	@Test
	public void theWindowMenuTilesMinimizesAndArrangesTheOpenWindows() throws Exception {
		// Clicked twice, yet only one about window may be open on the desktop.
		menu(PAboutAction.class, null);
		menu(PAboutAction.class, null);
		AboutFrame about = waitFor("the about window", () -> find(DesktopUtilities.getDesktopPane(), AboutFrame.class));
		assertEquals(1, all(DesktopUtilities.getDesktopPane(), AboutFrame.class).size());
		assertTrue(waitFor("the about text", () -> find(about.getContentPane(), JEditorPane.class)).getText().contains("PSA Desktop"));
		menu(com.valvirio.reports.app.action.PReportGeneratorAction.class, null);
		JInternalFrame reports = waitFor("the reports window", () -> find(DesktopUtilities.getDesktopPane(), ReportGenerator.class));

		menu(PTileAction.class, null);
		// Tiling must place the two windows side by side: for a desktop 1000 wide and 600 high,
		// one at (0, 0, 500, 600) and one at (500, 0, 500, 600). Contains is used, so either
		// window may take either half.
		int half = DesktopUtilities.getDesktopPane().getWidth() / 2;
		int height = DesktopUtilities.getDesktopPane().getHeight();
		List<Rectangle> tiles = new ArrayList<Rectangle>();
		for (JInternalFrame f : new JInternalFrame[] {about, reports})
			tiles.add(f.getBounds());
		assertTrue(tiles.toString(), tiles.contains(new Rectangle(0, 0, half, height)) && tiles.contains(new Rectangle(half, 0, half, height)));

		menu(PIconifyAction.class, null);
		// Iconify acts on every open window.
		assertTrue(about.isIcon() && reports.isIcon());

		menu(PAutoArrangeAction.class, null);
		// Auto arrange brings the iconified windows back.
		assertTrue(!about.isIcon() && !reports.isIcon());
		// cascaded from the desktop's margins, each window a step further
		JInternalFrame[] frames = DesktopUtilities.getDesktopPane().getAllFrames();
		assertEquals(2, frames.length);
		assertEquals(DesktopUtilities.getInternalFrameDimension(), ((PInternalFrame)frames[1]).getSize());
		// Cascade step of 20: if frames[1] sits at (10, 10), frames[0] must sit at (30, 30).
		assertEquals(frames[1].getX() + 20, frames[0].getX());
		assertEquals(frames[1].getY() + 20, frames[0].getY());
	}

	@Test
	public void theEditMenuWorksOnTheTextFieldLastFocused() throws Exception {
		PTextField from = new PTextField(), to = new PTextField();
		PInternalFrame frame = new PInternalFrame();
		onEdt(() -> {
			frame.getContentPane().setLayout(new java.awt.GridLayout(2, 1));
			frame.getContentPane().add(from);
			frame.getContentPane().add(to);
			frame.setSize(300, 100);
			DesktopUtilities.getDesktopPane().add(frame);
			frame.setVisible(true);
			from.setText("Account 1001");
			// The field is made the last focused one by dispatching a focus-gained event straight
			// to it, which is what the edit actions follow.
			from.dispatchEvent(new FocusEvent(from, FocusEvent.FOCUS_GAINED));
		});
		menu(PSelectAllTextAction.class, null);
		assertEquals("Account 1001", from.getSelectedText());
		menu(PCopyTextAction.class, null);
		// The copy must reach the system clipboard, read back here as a string.
		assertEquals("Account 1001", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
		// select(8, 12) takes characters 8 to 11 of "Account 1001", which is "1001", so cutting
		// leaves "Account ".
		onEdt(() -> from.select(8, 12));
		menu(PCutTextAction.class, null);
		assertEquals("Account ", from.getText());

		onEdt(() -> to.dispatchEvent(new FocusEvent(to, FocusEvent.FOCUS_GAINED)));
		// After the focus event on the second field, paste goes there and puts in the cut text.
		menu(PPasteTextAction.class, null);
		assertEquals("1001", to.getText());
	}
}

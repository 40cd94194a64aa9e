/*
 * Builds the application's Swing tool bars, menu bars, menu trees and background button panel from
 * member property maps read through PropertiesUtilities, and decides which of those members the
 * current user may see or use. Each builder walks a list of property keys, fetches each key's
 * property map and acts on its "type" value, recursing for nested menus. Access checks use
 * availApps, allowAll and disallowedVisible, which buildAvailApps fills from the user's system
 * groups and the appSecurity properties; until it runs, availApps is empty and every labeled
 * member is disallowed. Components that depend on a named condition are registered with shared
 * EnableControl objects so that enable and disable can switch them together, and
 * setEnabledControls must supply that map first.
 */
package com.valvirio.util;

import com.valvirio.app.control.EnableControl;
import com.valvirio.exception.PClientException;
import com.valvirio.swing.G;
import com.valvirio.swing.PAction;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PCheckBoxMenuItem;
import com.valvirio.swing.PFileMenu;
import com.valvirio.swing.PImagePanel;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PMenu;
import com.valvirio.swing.PMenuBar;
import com.valvirio.swing.PMenuItem;
import com.valvirio.swing.PPlainButton;
import com.valvirio.swing.PRadioButtonMenuItem;
import com.valvirio.swing.PThemeMenu;
import com.valvirio.swing.PWindowMenu;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.PLabelTreeNodeWithData;
import com.valvirio.swing.tree.PTreeModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.apache.commons.lang.StringUtils;

///////////////////////////////////////////////////////////
// MemberUtilities
public class MemberUtilities {

	// ENABLED CONTROL CHANGES
	private static Map<String, EnableControl> enabledControls = null;

	/**
	 * Cache of actions keyed by class name, filled and read through putAction, getAction and
	 * isActionPooled.
	 */
	private static HashMap<String, PAction> actionPool = new HashMap<String, PAction>();
	/**
	 * Fixed set of system group names that correspond to application modules; buildAvailApps only
	 * admits groups found here.
	 */
	private static Set<String> allApps = new HashSet<String>();
	/**
	 * Module names the current user may open: the defaults plus each matching group name with its
	 * prefix removed.
	 */
	private static Set<String> availApps = new HashSet<String>();
	/**
	 * When true, disallowed members are still built but shown disabled instead of being left out.
	 */
	private static boolean disallowedVisible = false;
	/**
	 * When true, every access check passes and enable or disable calls are ignored.
	 */
	private static boolean allowAll = false;

	/**
	 * Button panel properties and item keys, loaded on the first displayButtonPanel call and
	 * reused afterwards.
	 */
	private static Map<String, Object> props = null;
	private static Collection<String> intrItems = null;

	static {
		// Every entry starts with the same 21-character prefix "group_literal_module_", which
		// buildAvailApps strips with substring(21).
		allApps.add("group_literal_module_inventory");
		allApps.add("group_literal_module_inventory_setup");
		allApps.add("group_literal_module_inventory_purchase_order");
		allApps.add("group_literal_module_options_setup");
		allApps.add("group_literal_module_reports");
		allApps.add("group_literal_module_processes");
		allApps.add("group_literal_module_security");
		allApps.add("group_literal_module_import_function_inventory");
		allApps.add("group_literal_module_billing_admin");
		allApps.add("group_literal_module_service_order");
		allApps.add("group_literal_module_batch_control");
		allApps.add("group_literal_module_point_of_sale");
		allApps.add("group_literal_module_point_of_sale_walk_ins");
		allApps.add("group_literal_module_point_of_sale_balance_drawer");
		allApps.add("group_literal_module_tickets");
	}

	/**
	 * Create a tool bar without an argument, to use the
	 * identifier "main".
	 */
	public static JToolBar createToolBar() {
		// Passing null both selects the default key list and registers the bar under "main" in
		// ToolbarUtilities.
		return createToolBar(null);
	} // createToolBar()

	/**
	 * Create a tool bar based on an tool bar identifier passed in
	 * via the bartype argument. If a null string is passed in,
	 * then main is used as an identifier.
	 */
	public static JToolBar createToolBar(String bartype) {

		Collection<String> list = null;
		JToolBar toolBar = null;
		String type = "";

		try {
			toolBar = new JToolBar();

			LAFUtilities.setOrientation(toolBar);

			// Only null uses the no-argument key lookup; an empty string is passed on to
			// getToolBarKeys(bartype) but is still registered as "main" below.
			if (bartype == null) {
				list = PropertiesUtilities.getToolBarKeys();
			} else {
				list = PropertiesUtilities.getToolBarKeys(bartype);
			}

			PButton button = null;
			Map<String, Object> itemProps;
			boolean lastWasSep = false;
			String buttonType;

			for (String key : list) {

				itemProps = PropertiesUtilities.getMemberPropertyHash(key);

				// if itemProps is null than there is no named toolBarItem
				// so we have to skip this iteration of the loop
				if (itemProps == null) {
					continue;
				}

				// A map without a "type" entry throws NullPointerException here, which ends the
				// loop through the catch below; items already added stay on the bar.
				type = (String) itemProps.get("type");

				if (type.equals("toolBarItem")) {
					lastWasSep = false;
					if (itemProps.containsKey("buttonType")) {
						buttonType = (String) itemProps.get("buttonType");
						// Plain buttons are added as they are and skip the multi-click threshold
						// that ordinary buttons get.
						if (buttonType.equalsIgnoreCase("plain")) {
							toolBar.add(PPlainButton.createPPlainButton(itemProps));
							continue;
						}
					}
					button = PButton.createPButton(itemProps);
					if (button != null) {
						toolBar.add(button);
						button.setMultiClickThreshhold(2000);
					}
				}

				// reduce multiple separators to only 1
				if (type.equals("toolBarSeparator") && !lastWasSep) {
					lastWasSep = true;
					if (itemProps.containsKey("dimension")) {
						toolBar.addSeparator((Dimension) itemProps.get("dimension"));
					} else {
						toolBar.addSeparator();
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Runs even when building failed, so a partial or empty bar is still installed and
		// registered under its type name.
		SwingUtilities.updateComponentTreeUI(com.valvirio.State.getApplication());
		DesktopUtilities.setToolbar(toolBar);
		ToolbarUtilities.put(TextUtilities.isEmpty(bartype) ? "main" : bartype, toolBar);

		return toolBar;

	} // createToolBar()

	public static boolean isActionPooled(String className) {
		// Returns true whenever the name has an entry, even one that was put as null.
		if (actionPool.containsKey(className)) {
			return true;
		}
		return false;
	}

	public static PAction getAction(String className) {

		// Null when nothing has been pooled under the name.
		return actionPool.get(className);

	} // getAction()

	public static void putAction(String className, PAction action) {

		actionPool.put(className, action);

	} // putAction()

	/**
	 * Builds a tree model whose root "actions" holds one node per menu item and per submenu under
	 * menuName, with submenus recursing through createTreeMenuNode; a null name gives a model with
	 * only the root.
	 */
	public static PTreeModel createMenuTree(String menuName) {

		Collection<String> list = null;
		PLabelTreeNode root = new PLabelTreeNode("actions", "menu");
		PTreeModel treeModel = new PTreeModel(root);

		String type = "";

		try {

			if (menuName == null) {
				return treeModel;
			}
			// Level 0 lists the keys directly under the named menu; each deeper call adds one to
			// the level and appends "." plus the submenu label to the path.
			list = PropertiesUtilities.getMenuTreeKeys(0, menuName);

			Map<String, Object> itemProps;

			for (String key : list) {

				itemProps = PropertiesUtilities.getMemberPropertyHash(key);

				// if itemProps is null than there is no named MenuTree
				// so we have to skip this iteration of the loop
				if (itemProps == null) {
					continue;
				}

				// Entries of any type other than menuItem and menu are ignored.
				type = (String) itemProps.get("type");

				if (type.equals("menuItem")) {
					root.add(createTreeActionNode(itemProps));
					continue;
				}

				if (type.equals("menu")) {
					root.add(createTreeMenuNode(0, menuName, itemProps));
					continue;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return treeModel;

	} // createMenuTree()

	private static PLabelTreeNode createTreeActionNode(Map<String, Object> prs) {

		// The node keeps the whole property map as its data so later code can read the item's
		// settings from the tree.
		return new PLabelTreeNodeWithData((String) prs.get("label"), "menuitem", prs);

	} // createTreeActionNode()

	/**
	 * Example: a submenu labeled "edit" under menu "main" at level 0 looks up its keys at level 1
	 * under "main.edit", and its own submenus extend that path further.
	 */
	private static PLabelTreeNode createTreeMenuNode(int level, String menuName, Map<String, Object> prs) {

		String subMenu = (String) prs.get("label");
		PLabelTreeNode root = new PLabelTreeNodeWithData(subMenu, "menu", prs);

		// A failure here ends only this submenu; the node is returned with whatever children were
		// added before it.
		try {

			Collection<String> list = PropertiesUtilities.getMenuTreeKeys(level + 1, menuName + "." + subMenu);

			Map<String, Object> itemProps;
			String type = null;

			for (String key : list) {

				itemProps = PropertiesUtilities.getMemberPropertyHash(key);

				// if itemProps is null than there is no named MenuTree
				// so we have to skip this iteration of the loop
				if (itemProps == null) {
					continue;
				}

				type = (String) itemProps.get("type");

				if (type.equals("menuItem")) {
					root.add(createTreeActionNode(itemProps));
					continue;
				}

				if (type.equals("menu")) {
					root.add(createTreeMenuNode(level + 1, menuName + "." + subMenu, itemProps));
					continue;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return root;

	} // createTreeMenuNode()

	/**
	 * Each top-level key becomes a menu through createMenu at level 0; any exception propagates to
	 * the caller.
	 */
	public static JMenuBar createMenuBar() throws Exception {

		Collection<String> list = null;
		PMenuBar menuBar = new PMenuBar();

		try {

			// get all the keys for main top level main menu items
			list = PropertiesUtilities.getMenuBarKeys(0, "");

			for (String key : list) {
				createMenu(menuBar, key, 0);
			}
			return menuBar;

		} catch (Exception e) {
			throw e;
		}

	} // createMenuBar()

	/**
	 * Builds one menu from menuNode's property map and its child keys, recursing for submenus, and
	 * returns null for a null node or a disallowed menu. The labels menu_window, menu_file and
	 * menu_theme get their own menu classes, and the window and theme menus are then registered
	 * with DesktopUtilities or LAFUtilities. When menuBar is non-null the menu is created against
	 * it; submenus are created with null.
	 */
	public static JMenu createMenu(PMenuBar menuBar, String menuNode, int level) throws Exception {

		PMenu menu = null;
		Collection<String> list = null;

		Map<String, Object> hm = null;
		String type = null;

		if (menuNode == null) {
			DebugUtilities.debugln("Null argument to MemberUtilities.createMenu()");
			return null;
		}

		// set the title
		DebugUtilities.debugln(" menunode = " + menuNode);
		// A key with no property map makes propHash null, and the loop below throws
		// NullPointerException.
		Map<String, Object> propHash = PropertiesUtilities.getMemberPropertyHash(menuNode);

		for (String key : propHash.keySet()) {
			DebugUtilities.debugln("  createMenu - key " + key + " " + propHash.get(key));
		}

		if (disallowed(propHash)) {
			return null;
		}

		if (propHash.containsKey("label") && ((String) propHash.get("label")).equals("menu_window")) {
			menu = (PMenu) PWindowMenu.createPWindowMenu(propHash, menuBar);
		} else if (propHash.containsKey("label") && ((String) propHash.get("label")).equals("menu_file")) {
			menu = (PMenu) PFileMenu.createPFileMenu(propHash, menuBar);
		} else if (propHash.containsKey("label") && ((String) propHash.get("label")).equals("menu_theme")) {
			menu = (menuBar != null) ? (PThemeMenu) PThemeMenu.createPThemeMenu(propHash, menuBar) : PThemeMenu.createPThemeMenu(propHash);
		} else {
			menu = (menuBar != null) ? (PMenu) PMenu.createPMenu(propHash, menuBar) : PMenu.createPMenu(propHash);
		}

		try {

			// From here on, level is the depth of this menu's children.
			level++;

			StringBuffer menuText = new StringBuffer();

			// Example: at level 1 the node "x.y.z" gives "z".
			if (level == 1) {
				menuText.append(StringUtils.substringAfterLast(menuNode, "."));
			} else {
				// Deeper, the segments from index 3 on are joined: "a.b.c.d.e" builds ".d.e" and
				// then "d.e". A key with three or fewer segments leaves the buffer empty, and
				// deleteCharAt throws StringIndexOutOfBoundsException.
				String[] menuLevels = StringUtils.split(menuNode, ".");

				for (int i = menuLevels.length - 1; i > 2; i--) {
					menuText.insert(0, menuLevels[i]);
					menuText.insert(0, '.');
				}
				menuText.deleteCharAt(0);
			}

			list = PropertiesUtilities.getMenuBarKeys(level, menuText.toString());

			boolean lastWasSep = false;

			for (String key : list) {

				hm = PropertiesUtilities.getMemberPropertyHash(key);

				type = (String) hm.get("type");

				// Radio groups are handled before the access test; createButtonGroup filters its
				// own entries.
				if (type.equalsIgnoreCase("radioButtonGroup")) {
					createButtonGroup(menu, key, level);
				} else if (type.equalsIgnoreCase("separator") && !lastWasSep) {
					menu.addSeparator();
					lastWasSep = true;
				} else {

					if (disallowed(hm)) {
						continue;
					}

					if (type.equalsIgnoreCase("menu")) {
						menu.add(createMenu(null, key, level));
						lastWasSep = false;
					} else if (type.equalsIgnoreCase("menuItem")) {
						PMenuItem.createPMenuItem(hm, menu);
						lastWasSep = false;
					} else if (type.equalsIgnoreCase("checkboxMenuItem")) {
						PCheckBoxMenuItem.createPCheckBoxMenuItem(hm, menu);
						lastWasSep = false;
					}
				}
			}

			// Drops a trailing separator. Example: item A followed by a separator gives a count of
			// 2, so index 1 is removed.
			if (lastWasSep) {
				int cnt = menu.getItemCount();
				menu.remove(cnt - 1);
			}
		} catch (Exception e) {
			throw e;
		}

		// The window menu gets an extra separator after its configured items before
		// DesktopUtilities receives it.
		if (menu instanceof PWindowMenu) {
			menu.addSeparator();
			DesktopUtilities.setWindowMenu((PWindowMenu) menu);
		}

		if (menu instanceof PThemeMenu) {
			LAFUtilities.setThemeMenu((PThemeMenu) menu);
			DebugUtilities.debugln(" ... theme menu set ");
		}
		return menu;

	} // end createMenu()

	/**
	 * Adds the radio button items of one group to menu, all sharing a new PButtonGroup. The child
	 * path is built as in createMenu, so groupNode needs at least four dot-separated segments.
	 */
	private static void createButtonGroup(PMenu menu, String groupNode, int level) throws Exception {

		PButtonGroup group = (PButtonGroup) PButtonGroup.createPButtonGroup();

		Collection<String> list = null;
		Map<String, Object> hm = null;

		// The loop replaces this map with each entry's own map, so its type entry is never read.
		hm = new HashMap<String, Object>();
		hm.put("type", "radioButtonMenuItem");

		try {

			String[] menuLevels = StringUtils.split(groupNode, ".");
			StringBuffer menuText = new StringBuffer();

			for (int i = menuLevels.length - 1; i > 2; i--) {
				menuText.insert(0, menuLevels[i]);
				menuText.insert(0, '.');
			}
			menuText.deleteCharAt(0);

			list = PropertiesUtilities.getMenuBarKeys(level, menuText.toString());

			for (String key : list) {

				hm = PropertiesUtilities.getMemberPropertyHash(key);

				if (disallowed(hm)) {
					continue;
				}

				String type = (String) hm.get("type");

				// Nested group entries are skipped rather than expanded.
				if (type.equals("radioButtonGroup")) {
					continue;
				}

				PRadioButtonMenuItem.createPRadioButtonMenuItem(hm, menu, group);

			} // for loop

		} catch (Exception e) {
			throw e;
		}
	}

	public static EnableControl getEnabledControl(String key) {
		// Throws NullPointerException until setEnabledControls has supplied a map.
		return enabledControls.get(key);
	}

	public static void setEnabledControls(Map<String, EnableControl> controls) throws Exception {
		enabledControls = controls;
	}

	/**
	 * Sets the enabled state of c from attributes. Under allowAll it is always enabled, and a
	 * member that is disallowed but visible is disabled. Otherwise c is tied to the control for
	 * every key whose value is the string "dependency_observe".
	 */
	public static void setEnabledObservers(Component c, Map<String, Object> attributes) {

		if (allowAllApps()) {
			c.setEnabled(true);
			return;
		}

		if (disallowedButVisible(attributes)) {
			c.setEnabled(false);
			return;
		}

		if (!attributes.containsValue("dependency_observe")) {
			return;
		}

		Object value = null;
		String key;
		EnableControl control = null;

		for (Iterator<String> it = attributes.keySet().iterator(); it.hasNext();) {
			key = it.next();

			value = attributes.get(key);
			if (!(value instanceof String))
				continue;
			if (!value.equals("dependency_observe"))
				continue;

			// The component joins the existing control, or a new one, and takes that control's
			// initial state; with several observed keys, the last one decides the starting state.
			control = getEnabledControl(key);
			if (control != null) {

				control.addComp(c);
				c.setEnabled(control.getInitialState());

			} else {
				control = new EnableControl(key, false);
				// Storing the new control in the shared map lets later components with the same
				// key join it.
				enabledControls.put(key, control);
				control.addComp(c);
				c.setEnabled(control.getInitialState());
			}
		}
	}

	/**
	 * Reads the appSecurity settings and fills availApps with the defaults plus the modules from
	 * the user's system groups. An allowAll value of "Y", "YES" or "TRUE" in any case returns
	 * early, leaving availApps and disallowedVisible as they were.
	 */
	public static void buildAvailApps() {
		String all = (String) PropertiesUtilities.getProperty("appSecurity", "allowAll");

		if (TextUtilities.isEmpty(all)) {
			allowAll = false;
		} else if (all.equalsIgnoreCase("Y") || all.equalsIgnoreCase("YES") || all.equalsIgnoreCase("TRUE")) {
			allowAll = true;
			return;
		} else {
			allowAll = false;
		}

		try {
			// Clearing first means a rebuild drops modules the user no longer has.
			availApps.clear();
			defaultAllowedApps();

			List<String> sysGroups = null;
			// wait until the system groups have been loaded
			while (sysGroups == null) {
				try {
					if (UsersUtilities.areSystemGroupsSet()) {
						sysGroups = UsersUtilities.getSystemGroups();
						continue;
					} else {
						Thread wait = new Thread() {
							@Override
							public void run() {
								try {
									sleep(100);
								} catch (InterruptedException e) {
								}
							};
						};
						wait.start();
						while (wait.isAlive())
							;
					}
				} catch (IllegalStateException ise) {
					DebugUtilities.debugln("system groups not loaded - waiting to try again");
					Thread wait = new Thread() {
						@Override
						public void run() {
							try {
								sleep(500);
							} catch (InterruptedException e) {
							}
						};
					};
					wait.start();
					while (wait.isAlive())
						;
				}
			}

			// Example: the group "group_literal_module_tickets" adds "tickets"; groups outside
			// allApps are ignored.
			for (String group : sysGroups) {
				if (allApps.contains(group)) {
					availApps.add(group.substring(21));
					DebugUtilities.debugln("adding app " + group.substring(21));
				}
			}

			// Any value other than Y, YES or TRUE in any case, including a missing one, turns
			// visible mode off.
			String allowedVisible = (String) PropertiesUtilities.getProperty("appSecurity", "disallowedAppsVisible");

			if (TextUtilities.isEmpty(allowedVisible)) {
				disallowedVisible = false;
			} else if (allowedVisible.equalsIgnoreCase("Y") || allowedVisible.equalsIgnoreCase("YES") || allowedVisible.equalsIgnoreCase("TRUE")) {
				disallowedVisible = true;
			} else {
				disallowedVisible = false;
			}

		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}

	} // buildAvailApps()

	private static void defaultAllowedApps() {
		availApps.addAll(DefaultApps.set);
	} // defaultAllowedApps();

	public static boolean appIsAllowed(String appName) {

		if (availApps.contains(appName)) {
			return true;
		}
		return false;

	} // appIsAllowed()

	public static boolean disallowedAppsVisible() {
		return disallowedVisible;
	} // disallowedAppsVisible()

	public static boolean allowAllApps() {
		return allowAll;
	} // allowAllApps()

	/**
	 * Returns true when a member must be left out: never under allowAll or visible mode, otherwise
	 * when its label is not in availApps. A member without a label is always treated as
	 * disallowed; the PClientException built for it records the user and the attribute keys but is
	 * not thrown.
	 */
	public static boolean disallowed(Map<String, Object> attributes) {

		if (allowAllApps() || disallowedAppsVisible()) {
			return false;
		}

		if (attributes.containsKey("label")) {
			return !appIsAllowed((String) attributes.get("label"));
		}

		String atts = "";
		for (Iterator<String> it = attributes.keySet().iterator(); it.hasNext();) {
			String key = it.next();
			attributes.get(key);
			String value = "";
			atts += ":" + key + "=" + value;
		}

		new PClientException("MemberUtilities", "pfo file", "pfo member w/o a label", "user=" + UserUtilities.getUser() + " " + atts);
		return true;

	}

	/**
	 * Returns true only when a labeled member is not allowed and visible mode is on, meaning it
	 * should be shown disabled. Unlike disallowed, it ignores allowAll, and a member without a
	 * label also returns true.
	 */
	public static boolean disallowedButVisible(Map<String, Object> attributes) {

		if (attributes.containsKey("label")) {

			boolean allowed = appIsAllowed((String) attributes.get("label"));

			if (allowed) {
				return false;
			} else if (disallowedAppsVisible()) {
				return true;
			} else {
				return false;
			}
		}

		String atts = "";
		for (Iterator<String> it = attributes.keySet().iterator(); it.hasNext();) {
			String key = it.next();
			attributes.get(key);
			String value = "";
			atts += ":" + key + "=" + value;
		}

		new PClientException("MemberUtilities", "pfo file", "pfo member w/o a label", "user=" + UserUtilities.getUser() + " " + atts);
		return true;
	}

	/**
	 * Switches on the components of the named control. Under allowAll it does nothing, leaving
	 * them enabled; an unknown name yields null, and the resulting exception is swallowed.
	 */
	public static void enable(String name) {

		if (MemberUtilities.allowAllApps() == true) {
			return;
		}

		EnableControl con;
		try {
			con = MemberUtilities.getEnabledControl(name);
			con.enable();
		} catch (Exception e) {
		}
	}

	/**
	 * Mirror of enable: switches off the named control's components, with the same no-op under
	 * allowAll and the same silent handling of unknown names.
	 */
	public static void disable(String name) {
		if (MemberUtilities.allowAllApps() == true) {
			return;
		}

		EnableControl con;
		try {
			con = MemberUtilities.getEnabledControl(name);
			con.disable();
		} catch (Exception e) {
		}
	}

	/**
	 * Builds the background panel on the desktop pane from buttonPanel members: vertical or
	 * horizontal struts of strutSize, and labels with an optional foreground color, each placed
	 * with its stored GridBagConstraints. Entries of type buttonPanel and of unknown types add
	 * nothing.
	 */
	public static void displayButtonPanel() throws Exception {
		String type = null;

		// Properties and keys load only once, so later calls reuse them and do not pick up
		// property changes.
		if (intrItems == null) {
			props = PropertiesUtilities.getMemberPropertyHashPartialKey("frame.0.buttonPanel");
			intrItems = PropertiesUtilities.getButtonPanelKeys();
		}

		PImagePanel mainPanel = new PImagePanel(new GridBagLayout(), (String) props.get("icon"));

		if (TextUtilities.isTrue((String) PropertiesUtilities.getProperty("layoutOptions", "minimalPaint"))) {
			mainPanel.setMinimalPaint(true);
		}

		Map<String, Object> itemProps;
		for (Object o : intrItems) {

			itemProps = PropertiesUtilities.getMemberPropertyHash((String) o);

			if (itemProps == null) {
				continue;
			}

			type = (String) itemProps.get("type");

			if (type.equals("buttonPanel")) {
				continue;
			}

			if (type.equals("strut")) {
				if (((String) itemProps.get("strutType")).equals("vert")) {
					G.makeComponent(mainPanel, G.vert(((Integer) itemProps.get("strutSize")).intValue()), (GridBagConstraints) itemProps.get("constraints"));
				} else {
					G.makeComponent(mainPanel, G.horz(((Integer) itemProps.get("strutSize")).intValue()), (GridBagConstraints) itemProps.get("constraints"));
				}
			}

			if (type.equals("label")) {

				String col = (String) itemProps.get("color");
				if (col != null && !col.equals("")) {
					PLabel label = PLabel.getInstance((String) itemProps.get("label"));
					// Color.decode takes values such as "#FF0000" or "0xFF0000"; an unparsable
					// value throws NumberFormatException out of the method.
					Color color = Color.decode(col);
					label.setForeground(color);
					G.makeComponent(mainPanel, label, (GridBagConstraints) itemProps.get("constraints"));
				} else {
					G.makeComponent(mainPanel, PLabel.getInstance((String) itemProps.get("label")), (GridBagConstraints) itemProps.get("constraints"));
				}

			}

		}

		// it is IMPERITIVE that the desktop panes size is set.... this is the background image
		Dimension d = FrameUtilities.getFrameDimension();
		// The panel spans the whole frame, starting at the origin.
		mainPanel.setBounds(0, 0, (int) d.getWidth(), (int) d.getHeight());

		// Integer.MIN_VALUE is the lowest layer of the desktop pane, so the panel stays behind
		// every internal frame.
		DesktopUtilities.getDesktopPane().add(mainPanel, new Integer(Integer.MIN_VALUE));

	} // end displayButtonPanel()

	public static void reDisplayButtonPanel() {
		try {
			// Only a bu_panel value of "Y" in any case rebuilds the panel; errors go to
			// ExceptionUtilities instead of the caller.
			if (PropertiesUtilities.getProperty("buttonPanel", "bu_panel") != null && ((String) PropertiesUtilities.getProperty("buttonPanel", "bu_panel")).equalsIgnoreCase("Y")) {
				displayButtonPanel();
			}
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
	}
} // MemberUtilities

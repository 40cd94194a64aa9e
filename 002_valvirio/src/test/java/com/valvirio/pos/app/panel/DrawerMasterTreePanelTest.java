package com.valvirio.pos.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Desktop;
import com.valvirio.Gui;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.app.BillingSetup;
import com.valvirio.billing.app.panel.PEmptyPanel;
import com.valvirio.pos.Shop;
import com.valvirio.pos.app.WalkinAdmin;
import com.valvirio.pos.app.action.WalkinAdminAction;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.util.CacheUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.UserUtilities;

/**
 * The cash drawers of the billing setup: a new drawer is saved with the user put on it, and the
 * user taken off it again leaves the drawer without that user; the days a check takes to clear,
 * entered for a new drawer and changed for the saved one, are stored; the walk-ins' question for
 * the drawer closed with Escape leaves the screens working.
 */
public class DrawerMasterTreePanelTest {

	@BeforeClass
	public static void open() throws Exception {
		Desktop.open();
	}

	@Test
	public void newDrawerIsSavedWithItsUserAndTheUserTakenOff() throws Exception {
		final DrawerMasterTreePanel[] tree = new DrawerMasterTreePanel[1];
		SwingUtilities.invokeAndWait(() -> {
			tree[0] = new DrawerMasterTreePanel(new BillingSetup());
			tree[0].getTreeFromPanel().setSelectionRow(0);
			((PEmptyPanel)tree[0].getRightPanel()).insert();
		});
		final DrawerMasterInfoPanel info = (DrawerMasterInfoPanel)tree[0].getRightPanel();
		final Integer user = UserUtilities.getUserIdAsInt();
		SwingUtilities.invokeAndWait(() -> {
			info.drawerName.setText("Back office");
			info.userAddRmv.addLink(SecurityUtilities.getUser(user, true));
			info.save(new PTLoadMonitor());
		});
		Integer id = info.dm.getDrawerId();
		assertTrue(names(POSDelUtil.getUserDrawers(user)).contains(id + " Back office"));

		SwingUtilities.invokeAndWait(() -> {
			info.edit();
			info.userAddRmv.removeLink(SecurityUtilities.getUser(user, true));
			info.save(new PTLoadMonitor());
		});
		assertFalse(names(POSDelUtil.getUserDrawers(user)).contains(id + " Back office"));
		assertTrue(names(POSDelUtil.getDrawerMasters()).contains(id + " Back office"));
		assertEquals(0, POSDelUtil.getDrawerUsers(id).size());
	}

	@Test
	public void daysForACheckToClearAreStoredForANewAndASavedDrawer() throws Exception {
		final DrawerMasterTreePanel[] tree = new DrawerMasterTreePanel[1];
		SwingUtilities.invokeAndWait(() -> {
			tree[0] = new DrawerMasterTreePanel(new BillingSetup());
			tree[0].getTreeFromPanel().setSelectionRow(0);
			((PEmptyPanel)tree[0].getRightPanel()).insert();
			DrawerMasterInfoPanel info = (DrawerMasterInfoPanel)tree[0].getRightPanel();
			info.drawerName.setText("Check desk");
			info.daysHoldReturnOnCheck.setV("3");
			info.save(new PTLoadMonitor());
		});
		final Integer id = ((DrawerMasterInfoPanel)tree[0].getRightPanel()).dm.getDrawerId();
		assertEquals(Integer.valueOf(3), POSDelUtil.getDrawerMaster(id).getDaysHoldReturnOnCheck());

		// the drawer as the cash drawers read it after a new start: from the stored drawers
		CacheUtilities.clearBillingCache();
		SwingUtilities.invokeAndWait(() -> {
			tree[0] = new DrawerMasterTreePanel(new BillingSetup());
			JTree t = tree[0].getTreeFromPanel();
			for (int i = 0; i < t.getRowCount(); i++)
				if (t.getPathForRow(i).getLastPathComponent() instanceof PDataTreeNode
						&& id.equals(((DrawerMaster)((PDataTreeNode)t.getPathForRow(i).getLastPathComponent()).getUserObject()).getDrawerId()))
					t.setSelectionRow(i);
			DrawerMasterInfoPanel info = (DrawerMasterInfoPanel)tree[0].getRightPanel();
			info.edit();
			info.daysHoldReturnOnCheck.setV("5");
			info.save(new PTLoadMonitor());
		});
		assertEquals(Integer.valueOf(5), POSDelUtil.getDrawerMaster(id).getDaysHoldReturnOnCheck());
	}

	/**
	 * The walk-ins ask for the cash drawer of the user; the question closed with Escape opens
	 * nothing and leaves the screens working.
	 */
	@Test
	public void drawerQuestionClosedWithEscapeLeavesTheScreensWorking() throws Exception {
		Shop.drawer("Walk-in counter");
		// no drawer picked before
		OptionUtilities.setUserProperty("user.pos.lastSelectedDrawerID", "");
		SwingUtilities.invokeLater(() -> new WalkinAdminAction().actionPerformed(null));
		final JOptionPane pane = Gui.find(Gui.dialog("the cash drawer question", d -> true).getContentPane(), JOptionPane.class);
		SwingUtilities.invokeAndWait(() -> {
			Object escape = pane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
			pane.getActionMap().get(escape).actionPerformed(new ActionEvent(pane, ActionEvent.ACTION_PERFORMED, null));
		});
		FutureTask<Boolean> screens = new FutureTask<Boolean>(() -> DesktopUtilities.getExistingInstance(WalkinAdmin.class) == null);
		SwingUtilities.invokeLater(screens);
		assertTrue(screens.get(10, TimeUnit.SECONDS));
	}

	private static List<String> names(List<DrawerMaster> drawers) {
		List<String> names = new ArrayList<String>();
		for (DrawerMaster d : drawers)
			names.add(d.getDrawerId() + " " + d.getDrawerName().trim());
		return names;
	}
}

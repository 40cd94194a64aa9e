/*
 * Lists the rate periods of one item on the left of a split pane and shows a detail panel for the
 * selected period on the right. Detail panels are built on first selection and cached in
 * periodsPanels. edit, cancel, storeState, restoreState and setEnabled fan out to the cached
 * panels and to periodsData, while save, delete and needsSave work over periodsData. The list and
 * its data are loaded while init() builds the split pane, so the other methods depend on
 * construction having finished. The add and remove buttons start disabled and are switched only
 * through setEnabled.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.RatePeriods;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PList;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.SurfaceUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.ImageIcon;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class RatePeriodDaysListPanel extends PPanel
{
	protected VerifiedPath path;

	protected PSplitPane splitPane;
	protected PScrollPane scroll;
	/**
	 * Period selected in the list, or null after a deletion or when nothing is selected; the
	 * remove button acts on it.
	 */
	protected RatePeriods currentData;
	protected Item itemData;
	/**
	 * Working list shown in the period list; added periods are appended here before they are
	 * saved, and restoreState replaces it with a fresh load.
	 */
	protected List<RatePeriods> periodsData;
	/**
	 * Detail panels for periods opened so far. As a TreeMap without a comparator, it orders and
	 * finds keys by the natural ordering of RatePeriods, so periods must be mutually comparable
	 * and key equality follows compareTo.
	 */
	protected Map<RatePeriods, RatePeriodDaysInfoPanel> periodsPanels;
	protected PList periodsList;
	protected PButton addButton;
	protected PButton rmvButton;

	/**
	 * Creates a new RatePeriodDaysListPanel object.
	 *
	 * @param path the path of the selected node
	 * @param data the item whose rate periods are listed
	 */
	public RatePeriodDaysListPanel(VerifiedPath path, Item data)

	{
		this.path = path;
		this.itemData = data;
		setLayout(new GridBagLayout());
		this.init();
	}

	private void init()
	{
		periodsPanels = new TreeMap<RatePeriods, RatePeriodDaysInfoPanel>();
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getAddPeriodButton(), 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDelPeriodButton(), 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// Building the split pane also creates the period list and loads periodsData, so this must
		// happen inside init() before any other method runs.
		G.makeComponent(this, getSplitPane(), 1, 3, 4, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		G.makeComponent(this, G.vert(11), 2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

	}

	private PSplitPane getSplitPane()
	{
		if (splitPane == null)
		{
			splitPane = new PSplitPane();
			splitPane.setLeftComponent(new PScrollPane(getPeriodsList()));
			splitPane.setRightComponent(getScrollPane());
		}
		return splitPane;
	}

	private PScrollPane getScrollPane()
	{
		if (scroll == null) scroll = new PScrollPane();
		return scroll;
	}

	// selection method
	private PList getPeriodsList()
	{
		if (periodsList == null)
		{
			periodsList = new PList();
			periodsData = BillingUtilities.getRatePeriods(itemData);
			periodsList.setListData(periodsData);
			periodsList.addListSelectionListener(new ListSelectionListener()
			{
				@Override
				public void valueChanged(ListSelectionEvent ev)
				{
					// An empty selection yields null and leaves the right side showing whatever
					// panel was last set.
					currentData = (RatePeriods) periodsList.getSelectedValue();
					if (currentData != null)
					{
						RatePeriodDaysInfoPanel pnl = periodsPanels.get(currentData);
						// A panel is created once per period and reused on later selections, so
						// edits made in it are kept while it stays cached.
						if (pnl == null)
						{
							pnl = new RatePeriodDaysInfoPanel(itemData, currentData, path);
							periodsPanels.put(currentData, pnl);
							DebugUtilities.debugln("   putting data for pnl " + currentData.hashCode() + " pnl " + pnl);
						}
						// Each time a period is shown, its panel is enabled unless the item is
						// read-only.
						if (itemData.isReadOnly())
						{
							pnl.setEnabled(false);
						} else
						{
							pnl.setEnabled(true);
						}
						scroll.setViewportView(pnl);
					}
				}
			});
		}

		return periodsList;
	}

	private PButton getAddPeriodButton()
	{
		if (addButton == null)
		{
			addButton = new PButton();
			addButton.setEnabled(false);
			addButton.setMnemonic(KeyEvent.VK_A);
			addButton.setToolTipText(PTranslationState.translateText("add_rate_period_record"));

			// If loading the image throws a NullPointerException, the button is kept without an
			// icon and only a warning is logged.
			try
			{
				Image image = ImageUtilities.blockingLoad("/images/Add16.gif");
				addButton.setIcon(new ImageIcon(image));
			} catch (NullPointerException np)
			{
				DebugUtilities.warnln("icon image /images/Add16.gif not found ");
			}
			addButton.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent ae)
				{
					// The new period is enabled, appended and selected; selecting it fires the
					// list listener, which builds and shows its detail panel.
					RatePeriods data = new RatePeriods(itemData);
					data.setDataEnabled(true); // set ENABLED true.
					periodsData.add(data);
					periodsList.setListData(periodsData);
					periodsList.setSelectedValue(data, true);
					DebugUtilities.debugln("   new data for pnl " + data.getKey() + " hash "+ data.hashCode());
				}
			});
		}
		return addButton;
	}

	private PButton getDelPeriodButton()
	{
		if (rmvButton == null)
		{
			rmvButton = new PButton();
			rmvButton.setEnabled(false);
			rmvButton.setMnemonic(KeyEvent.VK_D);
			rmvButton.setToolTipText(PTranslationState.translateText("del_rate_period_record"));

			try
			{
				Image image = ImageUtilities.blockingLoad("/images/Delete16.gif");
				rmvButton.setIcon(new ImageIcon(image));
			} catch (NullPointerException np)
			{
				DebugUtilities.warnln("icon image /images/Delete16.gif not found ");
			}
			rmvButton.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent ae)
				{
					// The dialog-frame flag is set around the confirmation dialog and cleared
					// afterwards, whatever the answer.
					SurfaceUtilities.setDialogFrame(true);
					int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
							PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_rate_period"), PTranslationState
									.translateText("confirm_delete"), POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);

					// Deletion needs both a Yes and a selected period; afterwards the selection is
					// forgotten and a blank panel replaces the details.
					if (confirm == POptionPane.YES_OPTION && currentData != null)
					{
						BillingDelegates.delete(BillingDelegates.RATE_PERIODS, currentData);
						BillingUtilities.addRatePeriodsCache(currentData);
						periodsData.remove(currentData);
						periodsList.setListData(periodsData);
						currentData = null;
						scroll.setViewportView(new PPanel()); // empty panel.
					}
					SurfaceUtilities.setDialogFrame(false);
				}
			});
		}
		return rmvButton;
	}

	/**
	 * Enables or disables the add and remove buttons, the rate periods
	 * and all of their opened panels.
	 *
	 * @param enable
	 */
	@Override
	public void setEnabled(boolean enable)
	{
		addButton.setEnabled(enable);
		rmvButton.setEnabled(enable);

		// Every listed period gets the flag, but only panels already opened are switched; panels
		// created later take their state from the selection listener.
		for (RatePeriods data : periodsData)
		{
			data.setDataEnabled(enable);
		}
		
		for (RatePeriods data : periodsPanels.keySet()) {
			RatePeriodDaysInfoPanel pnl = periodsPanels.get(data);
			DebugUtilities.debugln("   getting data for pnl " + data.hashCode() + " pnl " + pnl);
			pnl.setEnabled(enable);
		}
	}

	public void restoreState(Hashtable<?, ?> state)
	{
		// The open panels put back their values first, before they are dropped.
		for (RatePeriods data : periodsPanels.keySet()) {
			RatePeriodDaysInfoPanel pnl = periodsPanels.get(data);
			pnl.restoreState(state);
		}

		// 1.) retrieves all data from table.
		periodsData = BillingUtilities.getRatePeriods(itemData);
		periodsList.setListData(periodsData);
		
		// Dropping the cache means the next selection builds fresh detail panels for the reloaded
		// periods.
		periodsPanels.clear();
	}

	public void storeState(Hashtable<Object, Object> state)
	{
		// Each period's status is recorded under the period object itself, then each open panel
		// adds its own entries.
		for (RatePeriods data : periodsData)
		{
			state.put(data, data.getPDEStatus());
		}
		for (RatePeriods data : periodsPanels.keySet()) {
			RatePeriodDaysInfoPanel pnl = periodsPanels.get(data);
			pnl.storeState(state);
		}
	}
	
	/**
	 * Writes the given code into the item_code value of every listed period, new ones included.
	 */
	public void updateItemCode(String itemCode) {
		for (RatePeriods data : periodsData) {
			data.setV(itemCode, "item_code");
		}
	}
	
	public void cancel()
	{
		// Open panels undo their own edits before being dropped; the list itself is not reloaded
		// here.
		for (RatePeriods data : periodsPanels.keySet()) {
			RatePeriodDaysInfoPanel pnl = periodsPanels.get(data);
			pnl.cancel();
		}
		periodsPanels.clear();
		setEnabled(false);
	}

	public void delete()
	{
		// Deletes every listed period in storage; the list, selection and panel cache are left as
		// they are.
		for (RatePeriods data : periodsData)
		{
			BillingDelegates.delete(BillingDelegates.RATE_PERIODS, data);
		}
	}

	public void edit()
	{
		// Open panels start their own edits first; setEnabled then enables the buttons, every
		// period and those panels.
		for (RatePeriods data : periodsPanels.keySet()) {
			RatePeriodDaysInfoPanel pnl = periodsPanels.get(data);
			pnl.edit();
		}
		setEnabled(true);

	}	

	public boolean needsSave()
	{
		// Returns true at the first writable period that is new or changed; an empty list returns
		// false.
		for (RatePeriods data : periodsData) {
			if (	(data != null)		&&
					!data.isReadOnly()	&&
					(data.isNew() || data.isDataChanged())	)	{
				return true;
			}
		}			
		return false;
	}

	public void save(PTLoadMonitor monitor)
	{
		// Every listed period is saved whether changed or not, then marked unchanged and added to
		// the cache; the panel cache, selection and right-hand view are cleared on each pass.
		for (RatePeriods data : periodsData)
		{
			BillingDelegates.save(BillingDelegates.RATE_PERIODS, data);
			data.setDataUnchanged();
			BillingUtilities.addRatePeriodsCache(data);
			periodsPanels.clear();			
			periodsList.clearSelection();
			scroll.setViewportView(new PPanel());
		}
		setEnabled(false);
	}

	/**
	 * The node argument is not used; every period still marked new is dropped from the list and
	 * the list view is refreshed.
	 */
	public void undoInsert(Object node)
	{
		// remove through the iterator so the list can shrink while being walked
		for (Iterator<RatePeriods> it = periodsData.iterator(); it.hasNext();)
		{
			RatePeriods data = it.next();
			if (data.isNew())
			{
				it.remove();
			}
		}
		periodsList.setListData(periodsData);
	}

}

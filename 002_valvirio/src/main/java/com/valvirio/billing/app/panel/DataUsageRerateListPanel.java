/*
 * Edits the data-usage rerate records that belong to one item. A list of records sits on the left
 * of a split pane, and a detail panel for the selected record sits on the right. Records are
 * fetched once, when the list is first built, and kept in ratesData. Each record's detail panel is
 * created on its first selection and cached in ratesPanels. The add and delete buttons start
 * disabled and follow edit, cancel and save, which also toggle every record and cached panel.
 * Validation and the uniqueness check look only at the selected record, while the state, save and
 * delete methods walk all records.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.CIBERRec;
import com.valvirio.billing.data.DataUsageRerate;
import com.valvirio.billing.data.Item;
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
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.WrapsDataObject;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DataUsageRerateListPanel extends PPanel implements WrapsDataObject
{
	protected PSplitPane         splitPane;
	protected VerifiedPath       path;
	protected PScrollPane        scroll;
	/**
	 * The selected record, or null when nothing is selected; the selection listener briefly sets
	 * it to null while it reselects a record that failed validation.
	 */
	protected DataUsageRerate    currentData;
	protected Item               itemData;
	/**
	 * Backing list for ratesList; add, delete and undoInsert change it directly and then call
	 * setListData again so the list shows the change.
	 */
	protected List<DataUsageRerate> ratesData;
	/**
	 * Detail panels keyed by record, built on first selection and reused on later selections of
	 * the same record; save empties it.
	 */
	protected Map<DataUsageRerate, DataUsageRerateInfoPanel> ratesPanels;
	protected PList              ratesList;
	protected PButton            addButton;
	protected PButton            rmvButton;

	public DataUsageRerateListPanel (Item data, VerifiedPath p)
	{
		itemData = data;
		path     = p;
		// The layout must be in place before init, since init adds every child with GridBag
		// constraints.
		setLayout (new GridBagLayout ());
		init ();
	}
	private void init ()
	{
		ratesPanels = new HashMap<DataUsageRerate, DataUsageRerateInfoPanel>();
		// Struts of 11 in row and column zero form the margins, the two buttons sit in row 1 at
		// columns 1 and 3 with a strut between them, and the split pane fills row 3 across four
		// columns with nonzero weights so it takes all spare space.
		G.makeComponent (this, G.vert  (11),               0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz  (11),               0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, getAddRatesButton(),                 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz  (11),                 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, getDelRatesButton (),                 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.vert  (11),               0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		 G.makeComponent (this, getSplitPane  (),                  1, 3, 4, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		G.makeComponent (this, G.vert  (11),               2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent (this, G.horz  (11),               2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	}
	private PSplitPane getSplitPane ()
	{
		if (splitPane == null)
		{
			splitPane = new PSplitPane ();
			// The list gets its own scroll pane, while the right side is the shared scroll pane
			// whose viewport is swapped on each selection.
			splitPane.setLeftComponent   (new PScrollPane (getRatesList ()));
			splitPane.setRightComponent  (getScrollPane ());
		}
		return splitPane;
	}
	private PScrollPane getScrollPane ()
	{
		if (scroll == null)
			scroll = new PScrollPane ();
		return scroll;
	}
	private PList getRatesList ()
	{
		if (ratesList == null)
		{
			ratesList = new PList ();
		    // Records are fetched only here, the first time the list is requested, which happens
		    // during init through getSplitPane.
		    ratesData = BillingUtilities.getDataUsageRerate (itemData);
			ratesList.setListData (ratesData);
			ratesList.addListSelectionListener (new ListSelectionListener ()
			{
				public void valueChanged(ListSelectionEvent ev)
				{
					// Before leaving an editable record, it is validated. On failure currentData
					// is nulled first, so the reselect that setSelectedValue fires re-enters this
					// listener without validating again, and the selection returns to the record
					// that failed.
					if (currentData != null && ! currentData.isReadOnly ())
						if (! validateCurrentData ())
						{
							DataUsageRerate tmp = currentData;
							currentData = null;
							ratesList.setSelectedValue (tmp, true);
						}
					currentData = (DataUsageRerate) ratesList.getSelectedValue();
					if (currentData != null)
					{
						DataUsageRerateInfoPanel pnl = ratesPanels.get (currentData);
						if (pnl == null)
						{
							pnl = new DataUsageRerateInfoPanel (currentData, path);
							ratesPanels.put (currentData, pnl);
							DebugUtilities.debugln("   putting data for pnl " + currentData.getKey () + "-" + currentData.hashCode () + " pnl " + pnl);
						}
						// The panel's enabled state follows the record's read-only flag on each
						// selection, not the last setEnabled call.
						if (currentData.isReadOnly ())
						    pnl.setEnabled (false);
						else
						    pnl.setEnabled (true);
						
						scroll.setViewportView (pnl);
					}
				}
			});
		}
		return ratesList;
	}

	/**
	 * With nothing selected there is nothing to check, so save and selection changes go ahead.
	 */
	public boolean validateCurrentData()
	{
		if (currentData == null) return true;
		return ValidationUtil.validateHandleExceptions (this);
	}

	/**
	 * Compares the selected record's rerate type, value and charge indicator with those of every
	 * other record, skipping the selected one by identity. Any full match returns FALSE; two
	 * records with the same type and value but different charge indicators count as unique.
	 */
	public Boolean isDataUnique()
	{
		if (currentData == null) return Boolean.TRUE;
		String type  = currentData.getV ("rerate_type");
		String value = currentData.getV ("rerate_value");
		CIBERRec   rec   = (CIBERRec)currentData.getVObject ("charge_indicator");
		for (DataUsageRerate data: ratesData)
		{
			if (currentData != data )
			{
				String type2  = data.getV ("rerate_type");
				String value2 = data.getV ("rerate_value");
			    CIBERRec   rec2   = (CIBERRec)data.getVObject ("charge_indicator");
				if (type.equals (type2) && value.equals (value2) && rec.equals (rec2)) return Boolean.FALSE;	
			}
		}
		return Boolean.TRUE;
	}
	private PButton getAddRatesButton ()
	{
		if (addButton == null)
		{
			addButton = new PButton ();
			// Stays disabled until edit calls setEnabled(true).
			addButton.setEnabled (false);
			addButton.setMnemonic (KeyEvent.VK_A);
			addButton.setToolTipText (PTranslationState.translateText ("add_data_usage_rerate_record"));
			// A NullPointerException while loading is treated as a missing image; the button is
			// still added, just without an icon.
			try
			{
				Image image = ImageUtilities.blockingLoad ("/images/Add16.gif");
				addButton.setIcon (new ImageIcon (image));
			}
			catch (NullPointerException np)
			{
				DebugUtilities.warnln ("icon image /images/Add16.gif not found ");
			}
			addButton.addActionListener (new ActionListener ()
			{
				public void actionPerformed (ActionEvent ae)
				{
					// Selecting the new record runs the selection listener, which validates the
					// previously selected record and opens a detail panel for this one.
					DataUsageRerate data = new DataUsageRerate (itemData);
					ratesData.add (data);
					data.setDataEnabled (true);
					ratesList.setListData (ratesData);
					ratesList.setSelectedValue (data, true);
					DebugUtilities.debugln("   new data for pnl " + data.getKey () + " hash " + data.hashCode ());

				}
			});
		}
		return addButton;
	}
	private PButton getDelRatesButton ()
	{
		if (rmvButton == null)
		{
			rmvButton = new PButton ();
			rmvButton.setEnabled (false);
			rmvButton.setMnemonic (KeyEvent.VK_D);
			rmvButton.setToolTipText (PTranslationState.translateText ("del_data_usage_rerate_record"));
			try
			{
				Image image = ImageUtilities.blockingLoad ("/images/Delete16.gif");
				rmvButton.setIcon (new ImageIcon (image));
			}
			catch (NullPointerException np)
			{
				DebugUtilities.warnln ("icon image /images/Delete16.gif not found ");
			}
			rmvButton.addActionListener (new ActionListener ()
			{
				public void actionPerformed (ActionEvent ae)
				{
						// The dialog frame flag is set around the modal confirm and cleared
						// afterwards, whatever the answer.
						SurfaceUtilities.setDialogFrame (true);
						int confirm = POptionPane.showConfirmDialog(
								DesktopUtilities.getDesktopPane(),
								PTranslationState.translateText ("are_you_sure_you_wish_to_delete_this_data_usage_rerate"),
				                PTranslationState.translateText ("confirm_delete"),
								JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE);
						// The deletion goes to the delegate at once rather than waiting for save,
						// and the detail view is replaced with an empty panel.
						if (confirm == JOptionPane.YES_OPTION && currentData != null)
						{
							BillingDelegates.delete (BillingDelegates.DATA_USAGE_RERATE, currentData);
							ratesData.remove (currentData);
							currentData = null;
							ratesList.setListData (ratesData);
							scroll.setViewportView (new PPanel ());
						}
						SurfaceUtilities.setDialogFrame (false);
				}
			});
		}
		return rmvButton;
	}

	public Object getDataObject ()
	{
		return currentData;
	}

	/**
	 * Records that have no cached panel yet only get their data flag here; their panel's enabled
	 * state is set from the read-only flag when first selected.
	 */
	public void setEnabled (boolean enable)
	{
		addButton.setEnabled (enable);
		rmvButton.setEnabled (enable);
		for (DataUsageRerate data: ratesData){
			data.setDataEnabled (enable);
		}
		for (DataUsageRerate data: ratesPanels.keySet ())
		{
			DataUsageRerateInfoPanel pnl =ratesPanels.get (data);
			DebugUtilities.debugln("   getting data for pnl " + data.hashCode ()+ " pnl " + pnl);
			pnl.setEnabled (enable);
		}
	}

	/**
	 * Each record's status is looked up using the record itself as the key, matching storeState;
	 * then every cached panel restores its own entries from the same table.
	 */
	public void restoreState (java.util.Hashtable<?, ?> state)
	{
		for (DataUsageRerate data: ratesData)
		{
			String val = (String) state.get (data);
			data.setStatus (val);
		}
		for (DataUsageRerate data: ratesPanels.keySet ()){
			DataUsageRerateInfoPanel pnl = ratesPanels.get (data);
			pnl.restoreState (state);
		}
	}

	public void storeState (java.util.Hashtable<java.lang.Object,java.lang.Object> state)
	{
		for (DataUsageRerate data: ratesData){
			state.put (data, data.getPDEStatus ());
		}
		for (DataUsageRerate data: ratesPanels.keySet ())
		{
			DataUsageRerateInfoPanel pnl = ratesPanels.get (data);
			pnl.storeState (state);
		}
	}
	public void updateItemCode (String itemCode)
	{
		for (DataUsageRerate data: ratesData){
			// setV takes the value first and the field name second, so itemCode is written into
			// each record's item_code field.
			data.setV (itemCode, "item_code");
		}
	}
	public void cancel ()
	{
		// Panels are cancelled before the whole panel is disabled.
		for (DataUsageRerate data: ratesPanels.keySet ())
		{
			DataUsageRerateInfoPanel pnl = ratesPanels.get (data);
			pnl.cancel ();
		}
		setEnabled (false);
	}
	public void delete ()
	{
		// Every listed record is deleted through the delegate; the list and the detail view are
		// left as they are.
		for (DataUsageRerate data: ratesData){
			BillingDelegates.delete(BillingDelegates.DATA_USAGE_RERATE,data);
		}
	}

		public void edit ()
	{
		for (DataUsageRerate data: ratesPanels.keySet ())
		{
			DataUsageRerateInfoPanel pnl = ratesPanels.get (data);
			pnl.edit ();
		}
		setEnabled (true);
	}

	public boolean needsSave ()
	{
		// Null entries and read-only records are skipped; the first editable record that is new or
		// changed returns true, and an empty list gives false.
		for (DataUsageRerate data: ratesData)
		{
			if (data != null && ! data.isReadOnly ())
				if (data.isNew () || data.isDataChanged ())
					return true;
		}
		return false;
	}
	public void save (PTLoadMonitor monitor)
	{
		// If the selected record fails validation, nothing is saved.
		if (! validateCurrentData ())
			return;

		// Each record is saved and marked unchanged; the panel cache, selection and detail view
		// are reset in the same pass.
		for (DataUsageRerate data: ratesData){
			BillingDelegates.save(BillingDelegates.DATA_USAGE_RERATE,data);
			data.setDataUnchanged ();
			ratesPanels.clear ();
			ratesList.clearSelection ();
			scroll.setViewportView (new PPanel ());
		}
		setEnabled (false);
	}

	public void undoInsert (Object node)
	{
		// The iterator's remove lets records flagged new be dropped while the list is being
		// walked.
		for (Iterator<DataUsageRerate> it = ratesData.iterator (); it.hasNext ();){
			if (it.next ().isNew ())
				it.remove ();
		}
		ratesList.setListData (ratesData);
	}

}

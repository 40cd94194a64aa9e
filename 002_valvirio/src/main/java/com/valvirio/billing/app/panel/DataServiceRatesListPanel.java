/*
 * Shows the data service rate records of one item as a list on the left of a split pane, with an
 * editor panel for the selected record on the right. The record list is loaded once while the
 * panel is built, and the same list object backs the list model, the add and delete buttons and
 * every lifecycle method. Editor panels are made the first time a record is selected and cached
 * per record, so edit, cancel, storeState and restoreState reach only records that have been
 * opened. The buttons start disabled and follow setEnabled, which edit, cancel and save call after
 * visiting the cached panels. Deleting one record goes to BillingDelegates at once, while
 * additions and changes wait for save.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.CIBERRec;
import com.valvirio.billing.data.DataServiceRates;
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
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DataServiceRatesListPanel extends PPanel
    implements WrapsDataObject
{
    protected PSplitPane splitPane;
    protected VerifiedPath path;
    protected PScrollPane scroll;
    /**
     * The record whose editor is shown, or null when nothing is selected; the selection listener
     * also sets it to null for a moment so that reselecting a record does not validate it twice.
     */
    protected DataServiceRates currentData;
    protected Item itemData;
    /**
     * Filled in getRatesList, which runs during construction through init and getSplitPane; add,
     * delete and undoInsert change this list in place and then pass it to setListData again to
     * refresh the view.
     */
    protected List<DataServiceRates> ratesData;
    /**
     * A HashMap keyed by record, so finding a cached panel depends on the record's equals and
     * hashCode; save empties it.
     */
    protected Map<DataServiceRates, DataServiceRatesInfoPanel> ratesPanels;
    protected PList ratesList;
    protected PButton addButton;
    protected PButton rmvButton;

    public DataServiceRatesListPanel(Item data, VerifiedPath p)
    {
        itemData = data;
        path = p;
        setLayout(new GridBagLayout());
        // init must run here, because it creates the buttons that setEnabled uses without a null
        // check.
        init();
    }

    private void init()
    {
        ratesPanels = new HashMap<DataServiceRates, DataServiceRatesInfoPanel>();

        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getAddRatesButton(), 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getDelRatesButton(), 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        // Building the split pane also builds the rates list, which is what loads ratesData.
        G.makeComponent(this, getSplitPane(), 1, 3, 4, 1, .1, .1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        G.makeComponent(this, G.vert(11), 2, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }

    private PSplitPane getSplitPane()
    {
        if (splitPane == null)
        {
            splitPane = new PSplitPane();
            // Only the list gets its own scroll pane here; the right side is the shared scroll,
            // whose viewport is swapped on each selection.
            splitPane.setLeftComponent(new PScrollPane(getRatesList()));
            splitPane.setRightComponent(getScrollPane());
        }
        return splitPane;
    }

    private PScrollPane getScrollPane()
    {
        if (scroll == null)
        {
            scroll = new PScrollPane();
        }
        return scroll;
    }

    private PList getRatesList()
    {
        if (ratesList == null)
        {
            ratesList = new PList();
            ratesData = BillingUtilities.getDataServiceRates(itemData);
            ratesList.setListData(ratesData);
            ratesList.addListSelectionListener(new ListSelectionListener()
            {
                @Override
                public void valueChanged(ListSelectionEvent ev)
                {
                    // Before moving away from an editable record, it must pass validation;
                    // otherwise the selection is put back on it.
                    if (currentData != null)
                    {
                        if (!currentData.isReadOnly())
                        {

                            if (!validateCurrentData())
                            {
                                DataServiceRates tmp = currentData;
                                // currentData is cleared first, so the nested selection event
                                // fired by setSelectedValue skips validation and just reloads tmp.
                                // The outer call then reads tmp again as the selection, and the
                                // invalid record stays shown.
                                currentData = null;
                                ratesList.setSelectedValue(tmp, true);
                            }
                        }
                    }

                    // Null when the selection was cleared, as after save or a list refresh; the
                    // viewport is then left as it was.
                    currentData = (DataServiceRates) ratesList.getSelectedValue();
                    if (currentData != null)
                    {
                        DataServiceRatesInfoPanel pnl = ratesPanels.get(currentData);

                        // Caching the panel keeps a record's unsaved edits when the user switches
                        // away and back.
                        if (pnl == null)
                        {
                            pnl = new DataServiceRatesInfoPanel(currentData, path);
                            ratesPanels.put(currentData, pnl);

                            DebugUtilities.debugln("   putting data for pnl " +
                                                   currentData.getKey() + "-" + currentData.hashCode() +
                                                   " pnl " + pnl);
                        }

                        // A panel's enabled state is set again each time it is shown, so a
                        // read-only record always opens disabled whatever setEnabled did before.
                        if (currentData.isReadOnly())
                        {
                            pnl.setEnabled(false);
                        }
                        else
                        {
                            pnl.setEnabled(true);
                        }
                        scroll.setViewportView(pnl);
                    }
                }
            });

        }
        return ratesList;

    }

    /**
     * With no record selected there is nothing to check and the result is true; otherwise
     * ValidationUtil gets this panel and reports problems itself.
     */
    public boolean validateCurrentData()
    {
        if (currentData == null) return true;
        return ValidationUtil.validateHandleExceptions(this);
    }

    /**
     * Reports FALSE when any other record matches the selected one on all eight values: APN
     * network and operator interfaces, charge indicator, the four call direction indicators and
     * rate period. For example, two records alike in all of these except rate period still count
     * as unique. equals is called on the selected record's values, so they must be non-null.
     */
    public Boolean isDataUnique()
    {
        // First test for NULLs
        if (currentData == null) return Boolean.TRUE;

        String network = currentData.getV("apn_network_interface");
        String operator = currentData.getV("apn_operator_interface");
        CIBERRec rec = (CIBERRec) currentData.getVObject("charge_indicator");
        Object cd1 = currentData.getCallDirectionIndicator(1);
        Object cd2 = currentData.getCallDirectionIndicator(2);
        Object cd3 = currentData.getCallDirectionIndicator(3);
        Object cd4 = currentData.getCallDirectionIndicator(4);
        Integer ratePer = (Integer) currentData.getVObject("rate_period");

        for (DataServiceRates data : this.ratesData)
        {
            // Other records are told apart by identity, so the selected record is never compared
            // with itself.
            if (currentData != data)
            {
                String network2 = data.getV("apn_network_interface");
                String operator2 = data.getV("apn_operator_interface");
                CIBERRec rec2 = (CIBERRec) data.getVObject("charge_indicator");
                Object cd12 = data.getCallDirectionIndicator(1);
                Object cd22 = data.getCallDirectionIndicator(2);
                Object cd32 = data.getCallDirectionIndicator(3);
                Object cd42 = data.getCallDirectionIndicator(4);
                Integer ratePer2 = (Integer) data.getVObject("rate_period");

                if ((network.equals(network2)) &&
                    (operator.equals(operator2)) &&
                    (rec.equals(rec2)) &&
                    (cd1.equals(cd12)) &&
                    (cd2.equals(cd22)) &&
                    (cd3.equals(cd32)) &&
                    (cd4.equals(cd42)) &&
                    (ratePer.equals(ratePer2)) )
                    return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }


    private PButton getAddRatesButton()
    {
        if (addButton == null)
        {
            addButton = new PButton();
            // Stays disabled until setEnabled(true), normally through edit().
            addButton.setEnabled(false);
            addButton.setMnemonic(KeyEvent.VK_A);
            addButton.setToolTipText(
                PTranslationState.translateText("add_data_service_rates_record"));

            try
            {
                Image image = ImageUtilities.blockingLoad("/images/Add16.gif");
                addButton.setIcon(new ImageIcon(image));
            }
            catch (NullPointerException np)
            {
                DebugUtilities.warnln("icon image /images/Add16.gif not found ");
            }
            addButton.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent ae)
                {
                    // The new record is only added to the list here; it reaches storage when save
                    // runs.
                    DataServiceRates data = new DataServiceRates(itemData);
                    ratesData.add(data);

                    data.setDataEnabled(true);
                    ratesList.setListData(ratesData);
                    // Selecting it goes through the selection listener, which first validates the
                    // record being left. If that fails, the selection goes back to the old record,
                    // but the new one stays in the list.
                    ratesList.setSelectedValue(data, true);

                    DebugUtilities.debugln("   new data for pnl " +
                                           data.getKey() + " hash " + data.hashCode());
                }
            });
        }
        return addButton;
    }

    private PButton getDelRatesButton()
    {
        if (rmvButton == null)
        {
            rmvButton = new PButton();
            rmvButton.setEnabled(false);
            rmvButton.setMnemonic(KeyEvent.VK_D);
            rmvButton.setToolTipText(
                PTranslationState.translateText("del_data_service_rates_record"));

            try
            {
                Image image = ImageUtilities.blockingLoad("/images/Delete16.gif");
                rmvButton.setIcon(new ImageIcon(image));
            }
            catch (NullPointerException np)
            {
                DebugUtilities.warnln("icon image /images/Delete16.gif not found ");
            }
            rmvButton.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent ae)
                {
                    // The dialog-frame flag is set around the modal dialog and cleared afterwards,
                    // whatever the answer.
                    SurfaceUtilities.setDialogFrame(true);
                    // yes/no option, question message; 0 means "yes"
                    int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
                                                      PTranslationState.translateText(
                                                          "are_you_sure_you_wish_to_delete_this_data_service_rate"),
                                                      PTranslationState.translateText("confirm_delete"),
                                                      POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);
                    // A yes does nothing unless a record is selected.
                    if (confirm == POptionPane.YES_OPTION && currentData != null)
                    {
                        // The delete reaches BillingDelegates at once; it does not wait for save.
                        BillingDelegates.delete(BillingDelegates.DATA_SERVICE_RATES, currentData);

                        ratesData.remove(currentData);
                        currentData = null;
                        ratesList.setListData(ratesData);
                        // An empty panel takes the place of the deleted record's editor.
                        scroll.setViewportView(new PPanel());
                    }
                    SurfaceUtilities.setDialogFrame(false);
                }
            });
        }
        return rmvButton;
    }

    ////////////////////////////////////////////////////////////////////////////
    // WrapsDataObject implementions...
    ////////////////////////////////////////////////////////////////////////////

    @Override
    public Object getDataObject()
    {
        // The selected record, or null when nothing is selected.
        return currentData;
    }


    @Override
    public void setEnabled(boolean enable)
    {
        // Uses the buttons made in init, so this must not run before the constructor ends.
        addButton.setEnabled(enable);
        rmvButton.setEnabled(enable);

        for (Iterator it = ratesData.iterator(); it.hasNext(); )
        {
            DataServiceRates data = (DataServiceRates) it.next();
            // Every record gets the flag, not just those with a cached panel.
            data.setDataEnabled(enable);
        }

        // Panels exist only for records selected since the last save.
        for (Iterator it = ratesPanels.keySet().iterator(); it.hasNext(); )
        {
            DataServiceRates data = (DataServiceRates) it.next();
            DataServiceRatesInfoPanel pnl = ratesPanels.get(data);
            DebugUtilities.debugln("   getting data for pnl " +
                                   data.hashCode() + " pnl " + pnl);
            pnl.setEnabled(enable);
        }
    }

    public void restoreState(Hashtable<?, ?> state)
    {
        // Record statuses are restored first; then each cached panel reads its own entries from
        // the same table.
        for (Iterator it = ratesData.iterator(); it.hasNext(); )
        {
            DataServiceRates data = (DataServiceRates) it.next();
            // States are keyed by record object, as written by storeState. StateEdit drops the
            // entries that did not change, so a record missing from the table keeps its status.
            String val = (String) state.get(data);
            if (val != null)
            {
                data.setStatus(val);
            }
        }

        for (Iterator it = ratesPanels.keySet().iterator(); it.hasNext(); )
        {
            DataServiceRates data = (DataServiceRates) it.next();
            DataServiceRatesInfoPanel pnl = ratesPanels.get(data);
            pnl.restoreState(state);
        }

    }

    public void storeState(Hashtable<Object, Object> state)
    {
        for (Iterator it = ratesData.iterator(); it.hasNext(); )
        {
            DataServiceRates data = (DataServiceRates) it.next();
            // Keys are the record objects themselves, which restoreState looks up again; the
            // cached panels add their own entries to the same table.
            state.put(data, data.getPDEStatus());
        }

        for (Iterator it = ratesPanels.keySet().iterator(); it.hasNext(); )
        {
            DataServiceRates data = (DataServiceRates) it.next();
            DataServiceRatesInfoPanel pnl = ratesPanels.get(data);
            pnl.storeState(state);
        }
    }

    public void updateItemCode(String itemCode)
    {
        for (Iterator it = ratesData.iterator(); it.hasNext(); )
        {
            DataServiceRates data = (DataServiceRates) it.next();
            // setV takes the value first and the field name second; read-only records are updated
            // too.
            data.setV(itemCode, "item_code");
        }
    }

    /**
     * Each cached panel undoes its own edits, then the buttons, records and panels are all
     * disabled; the cache is kept.
     */
    public void cancel()
    {
        for (Iterator it = ratesPanels.keySet().iterator(); it.hasNext(); )
        {
            DataServiceRates data = (DataServiceRates) it.next();
            DataServiceRatesInfoPanel pnl = ratesPanels.get(data);
            pnl.cancel();
        }
        setEnabled(false);
    }

    public void delete()
    {
        // Sends a delete for every record in the list; the list, the cache and the view stay as
        // they are.
        for (Iterator it = ratesData.iterator(); it.hasNext(); )
        {
            DataServiceRates data = (DataServiceRates) it.next();
            BillingDelegates.delete(BillingDelegates.DATA_SERVICE_RATES, data);
        }
    }

    /**
     * Mirrors cancel: each cached panel goes into edit mode, then everything is enabled.
     */
    public void edit()
    {
        for (Iterator it = ratesPanels.keySet().iterator(); it.hasNext(); )
        {
            DataServiceRates data = (DataServiceRates) it.next();
            DataServiceRatesInfoPanel pnl = ratesPanels.get(data);
            pnl.edit();
        }
        setEnabled(true);
    }

    /**
     * Null and read-only records are skipped, and the first new or changed record gives true. For
     * example, a list holding one new read-only record and one unchanged record gives false.
     */
    public boolean needsSave()
    {
        for (Iterator it = ratesData.iterator(); it.hasNext(); )
        {
            DataServiceRates data = (DataServiceRates) it.next();
            if (data != null)
            {
                if (data.isReadOnly())
                    continue;

                if (data.isNew() || data.isDataChanged())
                    return true;
            }
        }
        return false;
    }

    public void save(PTLoadMonitor monitor)
    {
        // If validation fails, nothing is saved and the panel stays enabled.
        if (!validateCurrentData()) return;

        for (Iterator it = ratesData.iterator(); it.hasNext(); )
        {
            DataServiceRates data = (DataServiceRates) it.next();
            BillingDelegates.save(BillingDelegates.DATA_SERVICE_RATES, data);
            data.setDataUnchanged();
            // These steps sit inside the loop, so they repeat for each record with the same end
            // result; with an empty list the cache, selection and viewport stay as they were.
            ratesPanels.clear();
            // Clearing the selection fires the listener, which leaves currentData null.
            ratesList.clearSelection();
            scroll.setViewportView(new PPanel());
        }
        setEnabled(false);
    }

    public void undoInsert(Object node)
    {
        for (Iterator it = ratesData.iterator(); it.hasNext(); )
        {
            DataServiceRates data = (DataServiceRates) it.next();
            // Every record still marked new is dropped, whether or not it was ever shown; removing
            // through the iterator keeps the loop valid.
            if (data.isNew())
            {
                it.remove();
            }
        }
        // The list view is refreshed from the shortened list.
        ratesList.setListData(ratesData);
    }

}

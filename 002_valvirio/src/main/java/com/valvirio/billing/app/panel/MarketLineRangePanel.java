/*
 * Edits the line ranges of one Market. A list on the left is loaded once from BillingUtilities.
 * Selecting an entry shows that record's MarketLineRangeInfoPanel, cached per record, in the
 * right-hand scroll pane. The add and delete buttons change the in-memory list, and delete also
 * removes the record through BillingDelegates straight away, while added records and field edits
 * reach storage only through save. The owner drives the panel by calling edit, cancel, needsSave,
 * save, storeState, restoreState and undoInsert. Both buttons stay disabled until edit or
 * setEnabled(true) is called.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Market;
import com.valvirio.billing.data.MarketLineRange;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;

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
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** 
 * A panel for managing a Map of line ranges to objects for the specified Market
 */
public class MarketLineRangePanel extends PPanel
{
    /**
     * Built lazily by getSplitPane, with the record list on the left and the detail scroll pane on
     * the right.
     */
    protected PSplitPane splitPane;
    /**
     * Right-hand viewport. It shows the selected record's panel, or a blank PPanel after a delete
     * or a save.
     */
    protected PScrollPane scroll;
    
    /**
     * The record currently selected in the list, or null after a delete; the delete button acts on
     * this value.
     */
    protected MarketLineRange currentData;
    /**
     * The Market that owns the ranges; its market_code value is copied into each new record.
     */
    protected Market marketData;

    // collect the data objects
    protected List<MarketLineRange> linesData;
    
    // keep a map of the av panels that display the data objects
    protected Map<MarketLineRange, MarketLineRangeInfoPanel> linesPanels;
    
    /**
     * Shows linesData, and setListData must be called again after any change to linesData,
     * otherwise the list keeps showing the old contents.
     */
    protected PList linesList;
    /**
     * Both buttons start disabled and are switched only through this panel's setEnabled.
     */
    protected PButton addButton;
    protected PButton rmvButton;
    
    /**
     * init must run here, because setEnabled, the listeners and the state methods all use the
     * buttons, list and scroll pane it creates.
     */
    public MarketLineRangePanel(Market data)
    {
        marketData = data;
        setLayout(new GridBagLayout());
        init();
    }
    
    private void init()
    {
        // A TreeMap with no comparator orders and finds keys through MarketLineRange's compareTo,
        // not equals or hashCode, so two records that compare as equal share one cached panel.
        linesPanels = new TreeMap<MarketLineRange, MarketLineRangeInfoPanel>();
        
        // add a gutter
        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        // Row 1 holds the add button in column 1 and the delete button in column 3, with an
        // 11-unit spacer between them in column 2.
        G.makeComponent(this, getAddLinesButton(), 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getDelLinesButton(), 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        // Only the split pane has non-zero weights and BOTH fill, so it takes all extra space; it
        // spans four columns below the button row.
        G.makeComponent(this, getSplitPane(), 1, 3, 4, 1, .1, .1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        G.makeComponent(this, G.vert(11), 2, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }

    // split pane
    private PSplitPane getSplitPane()
    {
        if (splitPane == null)
        {
            splitPane = new PSplitPane();
            // getLinesList runs before getScrollPane, but scroll is read only in the selection
            // listener, and no selection can happen before both exist.
            splitPane.setLeftComponent(new PScrollPane(getLinesList()));
            splitPane.setRightComponent(getScrollPane());
        }
        return splitPane;
    }

    // ---- right panel
    
    private PScrollPane getScrollPane()
    {
        if (scroll == null)
        {
            scroll = new PScrollPane(); 
        }
        
        return scroll;
    }

    /**
     * left panel
     */
    private PList getLinesList()
    {
        if (linesList == null)
        {
            linesList = new PList();
            // Records are fetched once, when the list is first built. The add and delete buttons,
            // save, undoInsert and the state methods all work on this same List instance.
            linesData = BillingUtilities.getMarketLineRange(marketData);
            linesList.setListData(linesData);
            
            linesList.addListSelectionListener(new ListSelectionListener()
            {
                @Override
                public void valueChanged(ListSelectionEvent ev)
                {
                    // Null when nothing is selected, and in that case the right side is left as it
                    // is.
                    currentData = (MarketLineRange)linesList.getSelectedValue();
                    if (currentData != null)
                    {
                        MarketLineRangeInfoPanel pnl = linesPanels.get(currentData);
                        
                        // A panel is built on the first selection of a record and then kept, so
                        // values typed into it survive switching to another record and back.
                        if (pnl == null)
                        {
                            pnl = new MarketLineRangeInfoPanel(currentData);
                            linesPanels.put(currentData, pnl);
                            DebugUtilities.debugln("   putting data for pnl " + 
                                    currentData.hashCode() + " pnl " + pnl);
                        }
                        
                        // Read-only records always get a disabled panel. Editable records get an
                        // enabled panel on every selection, whether or not edit has been called.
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
        return linesList;
    }

    private PButton getAddLinesButton()
    {
        if (addButton == null)
        {
            addButton = new PButton();
            addButton.setEnabled(false);
            addButton.setMnemonic(KeyEvent.VK_A);
            addButton.setToolTipText(PTranslationState.translateText("add_market_line_range_record"));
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
                    // The new record is enabled for editing and carries the market's market_code.
                    MarketLineRange data = new MarketLineRange();
                    data.setDataEnabled(true);
                    data.setV(marketData.getV("market_code"), "market_code");
                    
                    linesData.add(data);

                    // Selecting the new record fires the selection listener, which builds its info
                    // panel and shows it on the right.
                    linesList.setListData(linesData);
                    linesList.setSelectedValue(data, true);
                    DebugUtilities.debugln("   new data for pnl " + data.getKey() + " hash " + data.hashCode());
                }
            });
        }
        return addButton;
    }

    private PButton getDelLinesButton()
    {
        if (rmvButton == null)
        {
            rmvButton = new PButton();
            rmvButton.setEnabled(false);
            rmvButton.setMnemonic(KeyEvent.VK_D);
            rmvButton.setToolTipText(PTranslationState.translateText("del_market_line_range_record"));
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
                    // The dialog-frame flag is set for the time the modal confirm is open, and it
                    // is cleared afterwards whatever the answer.
                    SurfaceUtilities.setDialogFrame(true);
                    
                    int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
                            PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_market_line_range"),
                            PTranslationState.translateText("confirm_delete"),
                            JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE);

                    // Nothing happens when the answer is No or when no record is selected.
                    if (confirm == JOptionPane.YES_OPTION && currentData != null)
                    {
                        // The record is deleted in storage at this point, not at save.
                        BillingDelegates.delete(BillingDelegates.MARKET_LINE_RANGE, currentData);             
                        
                        linesData.remove(currentData);
                        linesList.setListData(linesData);
                        currentData = null;

                        // The empty panel replaces the deleted record's fields on the right side.
                        scroll.setViewportView(new PPanel());
                    }
                    
                    SurfaceUtilities.setDialogFrame(false);
                }
            });
        }
        return rmvButton;
    }
    
    @Override
    public void setEnabled(boolean enable)
    {
        // Switches both buttons, the data-enabled flag of every record and every cached info
        // panel. Records that never had a panel get only the flag.
        addButton.setEnabled(enable);
        rmvButton.setEnabled(enable);

        for (MarketLineRange data: linesData)
        {
            data.setDataEnabled(enable);
        }
        
        for (MarketLineRange data: linesPanels.keySet())
        {
            MarketLineRangeInfoPanel pnl = linesPanels.get(data);
            DebugUtilities.debugln("   getting data for pnl " + data.hashCode() + " pnl " + pnl);
            pnl.setEnabled(enable);
        }
    }
    
    /**
     * Reads each record's status from the entry keyed by the record object itself, as storeState
     * writes it. A record with no entry gets a null status. Each cached panel then restores its
     * own fields.
     */
    public void restoreState(Hashtable<?, ?> state)
    {
        for (MarketLineRange data: linesData)
        {
            String val = (String) state.get(data);
            data.setStatus(val);
        }
        
        for (MarketLineRange data: linesPanels.keySet())
        {
            MarketLineRangeInfoPanel pnl = linesPanels.get(data);
            pnl.restoreState(state);
        }
    }
    
    /**
     * Hashtable refuses null keys, so null records and missing panels are skipped. Each record's
     * status is stored under the record object.
     */
    public void storeState(Hashtable<Object, Object> state)
    {
        for (MarketLineRange data: linesData)
        {
            if (data != null)
            {
                state.put(data, data.getPDEStatus());
            }
        }
        
        for (MarketLineRange data: linesPanels.keySet())
        {
            if (data != null)
            {
                MarketLineRangeInfoPanel pnl = linesPanels.get(data);
                if (pnl != null)
                {
                    pnl.storeState(state);
                }
            }
        }
    }
    
    /**
     * Copies the given code into market_code on every record in the list, including records not
     * yet saved.
     */
    public void updateMarketCode(String marketCode)
    {
        for (MarketLineRange data: linesData)
        {
            data.setV(marketCode, "market_code");
        }        
    }
    
    /**
     * Disables every cached panel and then this panel; the values in records and fields are not
     * reverted here.
     */
    public void cancel()
    {
        for (MarketLineRange data: linesPanels.keySet())
        {
            MarketLineRangeInfoPanel pnl = linesPanels.get(data);
            pnl.cancel();
        }
        
        setEnabled(false);
    }
    
    /**
     * Deletes every record in the list through BillingDelegates, and leaves the list, the
     * selection and the cached panels as they are.
     */
    public void delete()
    {
        for (MarketLineRange data: linesData)
        {
            BillingDelegates.delete(BillingDelegates.MARKET_LINE_RANGE, data);
        }
    }
    
    /**
     * Enables every cached panel and then this panel, which also enables both buttons.
     */
    public void edit()
    {
        for (MarketLineRange data: linesPanels.keySet())
        {
            MarketLineRangeInfoPanel pnl = linesPanels.get(data);
            pnl.edit();
        }

        setEnabled(true);
    }

    /**
     * Returns true at the first editable record that is new or changed. Read-only and null records
     * are skipped, so an empty list gives false.
     */
    public boolean needsSave()
    {
        for (MarketLineRange data: linesData)
        {
            if (data != null && !data.isReadOnly())
            {
                if (data.isNew() || data.isDataChanged())
                {
                    return true;
                }
            }
        }
        
        return false;
    }
    
    /**
     * Saves each record through BillingDelegates, unchanged and read-only ones included. With a
     * non-empty list it also drops all cached panels and blanks the right side, so the next
     * selection builds a fresh panel. An empty list leaves the cache and the view untouched.
     */
    public void save(PTLoadMonitor monitor)
    {
        for (MarketLineRange data: linesData)
        {
            BillingDelegates.save(BillingDelegates.MARKET_LINE_RANGE, data);
            
            linesPanels.clear();
            scroll.setViewportView(new PPanel());
        }

        setEnabled(false);
    }
    
    /**
     * Removes every record still flagged new, whatever node is passed in. The removal goes through
     * the iterator so the list can change during the loop, and the list is then reloaded.
     */
    public void undoInsert(Object node)
    {
        for (Iterator<MarketLineRange> it = linesData.iterator(); it.hasNext();)
        {
            MarketLineRange data = it.next();
            if (data.isNew())
            {
                it.remove();
            }
        }
        
        linesList.setListData(linesData);
    }
    
    /**
     * Detail form for one MarketLineRange, with a combo and two integer fields bound to the
     * record's area_code_exchange, from_line and to_line keys.
     */
    protected class MarketLineRangeInfoPanel extends PPanel
    {
        private MarketLineRange rangeData;
        
        private PComboBox npaNxxCombo;
        private PNumericTextField fromField;
        private PNumericTextField toField;
        
        public MarketLineRangeInfoPanel(MarketLineRange data)
        {
            rangeData = data;
            
            setLayout(new GridBagLayout());
            init();
        }
        
        private void init()
        {
            PLabel title = new PLabel(); title.setText("market_line_range_info");
            PLabel npaNxxLbl = new PLabel(); npaNxxLbl.setText("npa_nxx");
            PLabel fromLbl = new PLabel(); fromLbl.setText("from_exchange");
            PLabel toLbl = new PLabel(); toLbl.setText("to_exchange");
            
            G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, title, 1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, npaNxxLbl, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, getNpaNxxCombo(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, fromLbl, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, getFromField(), 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, toLbl, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, getToField(), 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // The stretching spacers at column 4, row 9 take all extra space, which keeps the form
            // packed into the top-left corner.
            G.makeComponent(this, G.vert(11), 4, 9, 1, 1, 0, .1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
            G.makeComponent(this, G.horz(11), 4, 9, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        }

        private PComboBox getNpaNxxCombo()
        {
            if (npaNxxCombo == null)
            {
                // Lists the exchanges with a blank first entry, bound to rangeData under
                // area_code_exchange.
                npaNxxCombo = PComboBox.create(BillingUtilities.getExchanges(), rangeData,
                        "area_code_exchange", PComboBox.FIRST_ELEMENT_BLANK);
                BillingUtilities.addExchangeModel((PComboModel)npaNxxCombo.getModel());
                npaNxxCombo.setUpdateKVWithObject(true);
            }
            return npaNxxCombo;
        }

        private PNumericTextField getFromField()
        {
            if (fromField == null)
            {
                // Both numeric fields use the shared integer format and bind to the record,
                // from_line here and to_line in getToField.
                fromField = new PNumericTextField(TextUtilities.getIntFormat(), rangeData,
                        "from_line");
            }
            return fromField;
        }
        
        private PNumericTextField getToField()
        {
            if (toField == null)
            {
                toField = new PNumericTextField(TextUtilities.getIntFormat(), rangeData,
                        "to_line");
            }
            return toField;
        }
        
        @Override
        public void setEnabled(boolean enable)
        {
            // Also sets the record's data-enabled flag. The numeric fields switch editability
            // rather than enabled state, so they stay selectable when locked.
            rangeData.setDataEnabled(enable);

            npaNxxCombo.setEnabled(enable);
            fromField.setEditable(enable);
            toField.setEditable(enable);
        }

        /**
         * Applies only non-null entries, so a table with no entry for this panel leaves its
         * current values. Component entries are keyed by these component instances, so a panel
         * rebuilt after save does not pick up values stored by the panel it replaced.
         */
        public void restoreState(Hashtable<?, ?> state)
        {
            String val = (String) state.get(rangeData);
            if (val != null)
            {
                rangeData.setStatus(val);
            }
            
            Object objVal;
            Integer intVal;
            
            objVal = state.get(npaNxxCombo);
            if (objVal != null)
            {
                npaNxxCombo.setSelectedItem(objVal);
            }
            
            // The cast expects the Integer that storeState wrote under this field.
            intVal = (Integer) state.get(fromField);
            if (intVal != null)
            {
                fromField.setValue(intVal);
            }
            
            intVal = (Integer) state.get(toField);
            if (intVal != null)
            {
                toField.setValue(intVal);
            }
        }

        /**
         * Writes the record status and the three component values, each under its own object as
         * the key.
         */
        public void storeState(Hashtable<Object, Object> state)
        {
            state.put(rangeData, rangeData.getPDEStatus());

            state.put(npaNxxCombo, npaNxxCombo.getSelectedItem());
            state.put(fromField, fromField.getIntegerValue());
            state.put(toField, toField.getIntegerValue());
        }

        public void cancel()
        {
            setEnabled(false);
        }
        
        public void edit()
        {
            setEnabled(true);
        }
    }
}

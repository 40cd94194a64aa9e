/*
 * Swing editor for the prepay group promo charge records of one item, with a list of records on
 * the left of a split pane and an editor for the selected record on the right. The constructor
 * builds everything through init, which also loads the records into promoData, so the buttons and
 * promoData exist before setEnabled, save or the state methods can be called. Selecting a record
 * validates the record being left, then shows an editor panel that is created once per record and
 * kept in promoPanels. The add, delete and save actions change promoData, promoPanels and
 * currentData together, and the host screen drives the panel through edit, cancel, save, delete
 * and the store/restore state pair.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.PrePayGroupPromoCharge;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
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
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.WrapsDataObject;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Holds the list of records for one item and the record selected in it (currentData), and exposes
 * that record through getDataObject so that validation can reach it.
 */
public class PrePayGroupPromoChargesPanel extends PPanel implements WrapsDataObject
{

    protected PSplitPane vertSplitPane;
    protected PScrollPane scroll;
    protected Item itemData;
    protected PrePayGroupPromoCharge currentData;
    protected List<PrePayGroupPromoCharge> promoData;
    /**
     * Cache of editor panels keyed by record. It is a TreeMap with no comparator, so
     * PrePayGroupPromoCharge must be Comparable and lookups go by compareTo rather than by equals
     * or hashCode.
     */
    protected Map<PrePayGroupPromoCharge, PrePayGroupPromoChargeInfoPanel> promoPanels;
    protected PList promoList;
    protected PButton addButton;
    protected PButton rmvButton;

    public PrePayGroupPromoChargesPanel(Item data)
    {
        // The item is read here and again when records are loaded and added, so it must carry an
        // item_code value.
        itemData = data;
        setLayout(new GridBagLayout());
        init();
    }

    private void init()
    {
        promoPanels = new TreeMap<PrePayGroupPromoCharge, PrePayGroupPromoChargeInfoPanel>();
        PLabel title = new PLabel();
        title.setText("Prepay Group Promo Charges", false);


        // Grid for the outer panel: 11-pixel spacers in row 0 and column 0, the add and delete
        // buttons and the title across row 1, and the split pane in row 3 spanning columns 1 to 5.
        // The split pane is the only cell with weight, so it takes all extra space.
        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getAddPromoButton(), 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getDelPromoButton(), 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, title, 5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getVerticalSplitPane(), 1, 3, 5, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        G.makeComponent(this, G.vert(11), 6, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 6, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    }


    /**
     * Created on first call. Building it also creates the list and so loads promoData, which is
     * why init must run before any method that walks promoData.
     */
    private PSplitPane getVerticalSplitPane()
    {
        if (vertSplitPane == null)
        {

            vertSplitPane = new PSplitPane();
            // The list goes in the left side inside its own scroll pane, and the shared scroll
            // pane on the right shows the editor of the selected record.
            vertSplitPane.setLeftComponent(new PScrollPane(this.getPromoList()));
            vertSplitPane.setRightComponent(this.getScrollPane());
        }
        return vertSplitPane;
    }


    private PScrollPane getScrollPane()
    {
        if (scroll == null)
        {
            scroll = new PScrollPane();
        }
        return scroll;

    }

    private PList getPromoList()
    {
        if (promoList == null)
        {
            promoList = new PList();
            // Loads the records for the item's current code once, when the list is first built;
            // later changes to the item code do not reload them.
            promoData =
                    BillingUtilities.getPrePayGroupPromoRatesForItem(itemData.getV("item_code"));
            promoList.setListData(promoData);
            promoList.addListSelectionListener(new ListSelectionListener()
            {
                public void valueChanged(ListSelectionEvent ev)
                {
                    // Read-only records are never validated when the selection moves away from
                    // them.
                    if (currentData != null && !currentData.isReadOnly())
                    {
                        if (!validateCurrentData())
                        {
                            // keep the invalid record selected
                            PrePayGroupPromoCharge tmp = currentData;
                            // currentData is cleared before reselecting so that the selection
                            // event fired by that reselection skips validation rather than
                            // validating the same record again and looping.
                            currentData = null;
                            promoList.setSelectedValue(tmp, true);
                        }

                    }
                    currentData = (PrePayGroupPromoCharge) promoList.getSelectedValue();
                    if (currentData != null)
                    {
                        // The editor for a record is built the first time the record is selected
                        // and reused after that, so any edits made in it survive moving between
                        // records.
                        PrePayGroupPromoChargeInfoPanel pnl = promoPanels.get(currentData);
                        if (pnl == null)
                        {
                            pnl = new PrePayGroupPromoChargeInfoPanel(currentData);
                            promoPanels.put(currentData, pnl);
                            DebugUtilities.debugln(
                                                   "   putting data for pnl " + currentData.hashCode() + " pnl " +
                                                   pnl);

                        }
                        // The editor's enabled state is reset from the record's read-only flag
                        // each time it is shown.
                        if (currentData.isReadOnly())
                            pnl.setEnabled(false);
                        else
                            pnl.setEnabled(true);
                        scroll.setViewportView(pnl);

                    }
                }
            });
        }
        return promoList;
    }

    /**
     * Returns true when no record is selected. Otherwise ValidationUtil checks this panel, which
     * gives it the selected record through getDataObject, and any exception is handled inside that
     * call.
     */
    public boolean validateCurrentData()
    {
        if (currentData == null)
        {
            return true;
        }
        return ValidationUtil.validateHandleExceptions(this);

    }

    /**
     * Reports whether the selected record duplicates another record in the list. Records are
     * compared by identity, so the selected record never matches itself. A duplicate needs all
     * four values to be equal, compared with equals on the selected record's values. For example,
     * two records with renewal_period 12, the same start and end dates and promo_months 3 give
     * FALSE, while records that differ only in months give TRUE.
     */
    public Boolean isDataUnique()
    {
        if (this.currentData == null)
            return Boolean.TRUE;
        Integer period = (Integer) currentData.getVObject("renewal_period");
        Date startDate = (Date) currentData.getVObject("promo_start_date");
        Date endDate = (Date) currentData.getVObject("promo_end_date");
        Integer months = (Integer) currentData.getVObject("promo_months");
        for (PrePayGroupPromoCharge data : promoData)
        {
            if (currentData != data)
            {
                Integer period2 = (Integer) data.getVObject("renewal_period");
                Date startDate2 = (Date) data.getVObject("promo_start_date");
                Date endDate2 = (Date) data.getVObject("promo_end_date");
                Integer months2 = (Integer) data.getVObject("promo_months");
                if (period.equals(period2) && startDate.equals(startDate2) &&
                    endDate.equals(endDate2) && months.equals(months2))
                    return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    private PButton getAddPromoButton()
    {
        if (addButton == null)
        {
            addButton = new PButton();
            // Starts disabled and is turned on only through setEnabled, for example by edit.
            addButton.setEnabled(false);
            addButton.setMnemonic('A');
            addButton.setToolTipText("Add new prepay promo group charge record");
            // A NullPointerException from loading or wrapping the image is taken to mean the icon
            // is missing, so the button is left without an icon and a warning is logged.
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
                public void actionPerformed(ActionEvent ae)
                {
                    // The new record is tied to the item and made editable before it is added, so
                    // its editor opens enabled.
                    PrePayGroupPromoCharge data = new PrePayGroupPromoCharge(itemData);
                    data.setDataEnabled(true);
                    promoData.add(data);
                    // The list data is reset from promoData so the new entry appears. Selecting it
                    // then runs the selection listener, which validates the record being left and
                    // builds the new record's editor.
                    promoList.setListData(promoData);
                    promoList.setSelectedValue(data, true);
                    DebugUtilities.debugln("   new data for pnl " + data.getKey() + " hash " +
                                           data.hashCode());
                }

            });
        }
        return addButton;

    }

    private PButton getDelPromoButton()
    {
        if (rmvButton == null)
        {
            rmvButton = new PButton();
            rmvButton.setEnabled(false);
            rmvButton.setMnemonic('D');
            rmvButton.setToolTipText("Delete prepay promo group charge record");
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
                public void actionPerformed(ActionEvent ae)
                {
                    // The dialog-frame flag is set around the confirm dialog and cleared again
                    // whatever the answer is.
                    SurfaceUtilities.setDialogFrame(true);
                    int confirm =
                        POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
                                                      "Are you sure you want to delete this prepay promo record?",
                                                      PTranslationState.translateText("confirm_delete"),
                                                      JOptionPane.YES_NO_OPTION,
                                                      JOptionPane.QUESTION_MESSAGE);
                    // Nothing happens unless the user answers yes and a record is selected.
                    if (confirm == JOptionPane.YES_OPTION && currentData != null)
                    {
                        // The record is deleted through the delegate straight away rather than at
                        // save time, and then it is dropped from the list data and the panel
                        // cache.
                        BillingDelegates.delete(BillingDelegates.PREPAY_PROMO_GROUP_CHARGE, currentData);
                        promoData.remove(currentData);
                        promoPanels.remove(currentData);
                        // currentData is cleared before the list data is replaced, so any
                        // selection event fired by the replacement does not validate the removed
                        // record. The viewport then shows an empty panel.
                        currentData = null;
                        promoList.setListData(promoData);
                        scroll.setViewportView(new PPanel());

                    }
                    SurfaceUtilities.setDialogFrame(false);
                }

            });
        }
        return rmvButton;

    }


    /**
     * Returns the selected record, or null when nothing is selected. ValidationUtil reaches the
     * record through this method.
     */
    public Object getDataObject()
    {
        return currentData;
    }

    /**
     * Toggles both buttons, the data-enabled flag of every record, and every editor built so far.
     * Records that were never selected only have their data flag changed, because their editor is
     * built later from the record's read-only flag.
     */
    public void setEnabled(boolean enable)
    {
        addButton.setEnabled(enable);
        rmvButton.setEnabled(enable);
        for (PrePayGroupPromoCharge data : promoData)
            data.setDataEnabled(enable);
        for (PrePayGroupPromoCharge data : promoPanels.keySet())
        {
            PrePayGroupPromoChargeInfoPanel pnl = promoPanels.get(data);
            DebugUtilities.debugln("   getting data for pnl " + data.hashCode() + " pnl " + pnl);
            if (pnl != null)
            {
                pnl.setEnabled(enable);
            }
        }

    }

    /**
     * Reads back what storeState wrote, using the record objects as keys. Each record's status is
     * set from its entry, and then each cached editor restores its own fields.
     */
    public void restoreState(Hashtable<?, ?> state)
    {
        for (PrePayGroupPromoCharge data : promoData)
        {
            String val = (String) state.get(data);
            data.setStatus(val);
        }
        for (PrePayGroupPromoCharge data : promoPanels.keySet())
        {
            PrePayGroupPromoChargeInfoPanel pnl = promoPanels.get(data);
            if (pnl != null)
            {
                pnl.restoreState(state);
            }
        }

    }

    /**
     * Writes the status of each record, keyed by the record object itself, and lets each cached
     * editor add its own field values. Hashtable uses hashCode and equals, so the same objects
     * must be used as keys when the state is restored.
     */
    public void storeState(Hashtable<Object, Object> state)
    {
        for (PrePayGroupPromoCharge data : promoData)
        {
            if (data != null)
            {

                state.put(data, data.getPDEStatus());
            }
        }
        for (PrePayGroupPromoCharge data : promoPanels.keySet())
        {
            PrePayGroupPromoChargeInfoPanel pnl = promoPanels.get(data);
            if (pnl != null)
            {
                pnl.storeState(state);
            }
        }

    }


    /**
     * Writes the given code into the item_code value of every loaded record. The list is not
     * reloaded.
     */
    public void updateItemCode(String itemCode)
    {
        for (PrePayGroupPromoCharge data : promoData)
        {
            data.setV(itemCode, "item_code");

        }
    }

    /**
     * Only makes the panel read-only; edits already made to the records are not rolled back.
     */
    public void cancel()
    {
        setEnabled(false);
    }

    /**
     * Deletes every loaded record through the delegate. The list, the panel cache and the
     * selection are left as they are.
     */
    public void delete()
    {
        for (PrePayGroupPromoCharge data : promoData)
        {
            BillingDelegates.delete(BillingDelegates.PREPAY_PROMO_GROUP_CHARGE, data);

        }
    }

    public void edit()
    {
        setEnabled(true);
    }

    /**
     * Only records that are editable and either new or changed count, so a panel where every
     * record is read-only never needs saving.
     */
    public boolean needsSave()
    {
        for (PrePayGroupPromoCharge data : promoData)
        {
            if (data != null && !data.isReadOnly())
                if (data.isNew() || data.isDataChanged())
                {
                    return true;
                }
        }
        return false;
    }

    public void save(PTLoadMonitor monitor)
    {
        // If the selected record fails validation, nothing is saved.
        if (!validateCurrentData())
            return;
        for (PrePayGroupPromoCharge data : promoData)
        {

            // Each record is saved and marked unchanged. The panel cache, the selection and the
            // viewport are reset so that an editor is rebuilt the next time a record is selected.
            // After the loop the whole panel is disabled.
            BillingDelegates.save(BillingDelegates.PREPAY_PROMO_GROUP_CHARGE, data);
            data.setDataUnchanged();
            promoPanels.clear();
            promoList.clearSelection();
            scroll.setViewportView(new PPanel());
        }
        setEnabled(false);

    }


    /**
     * Editor for one record. Each field is bound to one key of the record when it is constructed,
     * and the panel's setEnabled and state methods work on exactly the fields built in init.
     */
    protected class PrePayGroupPromoChargeInfoPanel extends PPanel
    {

        protected PrePayGroupPromoCharge promoCharge;
        protected PComboBox prepayRenewalCombo;
        protected PDateChooser startDateField, endDateField;
        protected PNumericTextField monthsField;
        /**
         * Holds the unit and rate fields for every tier in order: unit 1, rate 1, unit 2, rate 2,
         * and so on.
         */
        private List<PNumericTextField> fields;

        public PrePayGroupPromoChargeInfoPanel(PrePayGroupPromoCharge data)
        {
            super();
            promoCharge = data;
            this.setLayout(new GridBagLayout());

            init();

        }

        private void init()
        {
            fields = new ArrayList<PNumericTextField>();
            PLabel periodLabel = new PLabel();
            periodLabel.setText("Prepay Period", false);
            PLabel startLabel = new PLabel();
            startLabel.setText("Start Date", false);
            PLabel endLabel = new PLabel();
            endLabel.setText("End Date", false);
            PLabel monthsLabel = new PLabel();
            monthsLabel.setText("Months", false);
            PLabel unitLabel = new PLabel();
            unitLabel.setText("units");
            PLabel monthLabel = new PLabel();
            monthLabel.setText("monthly_rate");

            // Grid with labels in column 1, spacers in column 2 and inputs in column 3. The
            // period, start date, end date and months rows are at rows 3, 5, 7 and 9, with spacer
            // rows between them, and the tier column headers are at row 11.
            G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, periodLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, getPrepayRenewalCombo(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, startLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, getStartDateField(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, endLabel, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, getEndDateField(), 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, monthsLabel, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, getMonthsField(), 3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, unitLabel, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, monthLabel, 3, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // Each tier takes two rows, a field row and a spacer row. For i from 1 to 7 the field
            // rows are 13, 15 and so on up to 25, and r finishes at 27.
            int r=13;
            // one row of unit count and rate per tier
            for (int i=1;i<8;i++)
            {
                // Both fields are bound to the record under keys built from the tier number i,
                // with an integer format for the unit count and a decimal format for the rate.
                PNumericTextField unit = new PNumericTextField(TextUtilities.getIntFormat(), promoCharge, PrePayGroupPromoCharge.getNumberOfMobilesKey(i));
                PNumericTextField rate = new PNumericTextField(TextUtilities.getDecimalFormat(), promoCharge, PrePayGroupPromoCharge.getAccessChargeKey(i));
                rate.setKvTotalDecimalLength(7, 2);
                fields.add(unit);
                fields.add(rate);
                G.makeComponent(this, unit, 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                G.makeComponent(this, G.horz(11), 2, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                G.makeComponent(this, rate, 3, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                r++;
                G.makeComponent(this, G.vert(11), 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                r++;
            }


            // Weighted spacers at column 4 past the last row take up the spare space, which keeps
            // the inputs packed at the top left.
            G.makeComponent(this,
                            G.vert(11),
                            4,
                            r,
                            1,
                            1,
                            0.0,
                            0.3,
                            GridBagConstraints.NORTHWEST,
                            GridBagConstraints.VERTICAL);
            G.makeComponent(this,
                            G.horz(11),
                            4,
                            r,
                            1,
                            1,
                            0.3,
                            0.0,
                            GridBagConstraints.NORTHWEST,
                            GridBagConstraints.HORIZONTAL);


        }

        protected PDateChooser getStartDateField()
        {
            if (startDateField == null)
            {
                startDateField = new PDateChooser(promoCharge, "promo_start_date");
            }

            return startDateField;
        }

        protected PDateChooser getEndDateField()
        {
            if (endDateField == null)
            {
                endDateField = new PDateChooser(promoCharge, "promo_end_date");
            }

            return endDateField;
        }

        protected PNumericTextField getMonthsField()
        {
            if (monthsField == null)
            {
                monthsField = new PNumericTextField(TextUtilities.getIntFormat(), promoCharge,
                                                    "promo_months");
            }

            return monthsField;
        }


        protected PComboBox getPrepayRenewalCombo()
        {
            if (prepayRenewalCombo == null)
            {
                prepayRenewalCombo =
                    PComboBox.create(BillingUtilities.getPrePayValidRenewalPeriods(), promoCharge,
                                     "renewal_period", PComboBox.FIRST_ELEMENT_BLANK);
                prepayRenewalCombo.setUpdateKVWithObject(true);

            }
            return prepayRenewalCombo;
        }

        /**
         * Calls each field directly, so it depends on init having created all of them. The
         * record's data flag is set as well, and this also covers the case where the outer panel
         * enables one editor alone. Date choosers and the combo are enabled or disabled, while the
         * numeric fields are made editable or read-only.
         */
        public void setEnabled(boolean enable)
        {
            promoCharge.setDataEnabled(enable);
            prepayRenewalCombo.setEnabled(enable);
            startDateField.setEnabled(enable);
            endDateField.setEnabled(enable);
            monthsField.setEditable(enable);
            for (PNumericTextField fld: fields)
                fld.setEditable(enable);
        }

        /**
         * Reads the values storeState wrote, keyed by each component. A value is applied only when
         * present, so a component with no entry keeps what it has. The casts must match the types
         * that storeState stored: Date, Integer and BigDecimal.
         */
        public void restoreState(Hashtable<?, ?> state)
        {
            Object objVal;
            Integer intVal;
            Date dateVal;
            BigDecimal bdVal;
            String val = (String) state.get(promoCharge);
            if (val != null)
            {
                promoCharge.setStatus(val);
            }
            dateVal = (Date) state.get(startDateField);
            if (dateVal != null)
                startDateField.setDate(dateVal);
            dateVal = (Date) state.get(endDateField);
            if (dateVal != null)
                endDateField.setDate(dateVal);
            intVal = (Integer) state.get(monthsField);
            if (intVal != null)
                monthsField.setValue(intVal);
            objVal = state.get(prepayRenewalCombo);
            if (objVal != null)
                prepayRenewalCombo.setSelectedItem(objVal);
            for (PNumericTextField fld: fields)
            {
                // The unit fields are also stored and restored as BigDecimal, because storeState
                // saves every tier field with getBigDecimalValue.
                bdVal= (BigDecimal) state.get(fld);
                if (bdVal != null)
                    fld.setValue(bdVal);
            }


        }

        /**
         * Stores the record status and the current value of each input, using the component
         * objects themselves as keys so that restoreState can find them again in the same table.
         */
        public void storeState(Hashtable<Object, Object> state)
        {
            state.put(promoCharge, promoCharge.getPDEStatus());

            state.put(prepayRenewalCombo, prepayRenewalCombo.getSelectedItem());
            state.put(startDateField, startDateField.getDate());
            state.put(endDateField, endDateField.getDate());
            state.put(monthsField, monthsField.getIntegerValue());
            for (PNumericTextField fld: fields)
            {
                state.put(fld, fld.getBigDecimalValue());
            }

        }


    }


}

/*
 * Builds a drawer-balancing worksheet. A cashier counts the physical drawer, either by banknote
 * and coin denomination or as one cash total plus one amount per non-cash tender, and the counts
 * are compared with totals computed for the selected drawer. Choosing a drawer calls
 * setDrawerMaster, which clears all entry, transaction and report state and, when the auto-load
 * box is ticked, runs doBalance to fill the transaction column from
 * POSDelUtil.calculateDrawerTotals. Focus loss on an entry field and toggles of the count/total
 * radio buttons go through recalcCurrenyByDenomination, which rebuilds the entered totals, fills
 * surplus or deficiency according to the discrepancy mode, and colours mismatches red. Finalizing
 * stores a history id that the final report needs. Reports are built on a ReportThread and handed
 * through a polling RequestReportThread to the bottom of the split pane.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.data.TenderedTypeOption;
import com.valvirio.data.XNames;
import com.valvirio.exception.PClientException;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.CollectionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import org.apache.commons.lang.StringUtils;

// drawer balance worksheet allowing total or denomination counts

class WorksheetPanel extends PPanel {
    // constants

    public static String NO_DRAWER;

    /**
     * Warning listed by getBalanceReport when the cash total field is blank, because that value is
     * sent to the report as the cash balance limit.
     */
    public static String NO_CURRENCY_ENTERED;

    /**
     * Listed by doFinalize when the deficiency field is blank; clearReports seeds the field with
     * 0.00, so this only appears after the user empties it.
     */
    public static String NO_DEFICIENCY_ENTERED;

    /**
     * Listed by doFinalize when the surplus field is blank; like the deficiency field, it starts
     * at 0.00 after every drawer change.
     */
    public static String NO_SURPLUS_ENTERED;

    /**
     * Shown by getFinalizeReport when finalizeHistoryId is still null, meaning no finalize has
     * returned an id since the last drawer change.
     */
    public static String NO_HISTORY_ID;

    // internal parameter references
    protected boolean buttonActionBusy = false;

    /**
     * When false, DrawerPanel builds the per-user drawer combo and selects an initial drawer.
     * DrawerPanel reads this flag while this panel is still being constructed, when the
     * initializer value false is in place, so the combo branch is the one taken then.
     */
    protected boolean drawerAdminVersion = false;

    /**
     * Drawer being balanced. It is set only through setDrawerMaster, which ignores null, and its
     * id is read by getBalance, callFinalize and the balance report limits.
     */
    protected DrawerMaster drawerMaster = null;

    /**
     * History id returned by POSDelUtil.finalizeDrawertotals. clearReports resets it to null on
     * each drawer change, and getFinalizeReport refuses to start the final report while it is
     * null.
     */
    protected Integer finalizeHistoryId = null;

    /**
     * Host for report output: RequestReportThread replaces its bottom component with a scroll pane
     * holding the report. When it is null, a finished report is dropped.
     */
    protected PSplitPane splitPane = null;

    /**
     * Drawer totals keyed by tender item code, plus the special keys read in doBalance.
     * clearReports swaps in an empty map, and getBalance replaces it with whatever POSDelUtil
     * returns, which doBalance checks for null.
     */
    protected Map<String, BigDecimal> totalsMap = null;

    // individual unique layout components
    protected PButton balanceButton = null;

    /**
     * Runs doFinalize and then getFinalizeReport. It is disabled together with the other two
     * action buttons while a balance or finalize is in progress.
     */
    protected PButton finalizeButton = null;

    /**
     * Starts the balance report after getBalanceReport checks that a drawer and a cash total are
     * present.
     */
    protected PButton balanceReportButton = null;

    /**
     * Holds the single report-type entry built in init; its selected value is sent as the
     * report_type limit for both reports.
     */
    protected PComboBox balanceReportTypeCombo = null;

    /**
     * Title label showing the current drawer name. DrawerPanel.init creates it before any
     * setDrawerMaster call, so the title is set even for the drawer selected during construction.
     */
    protected PLabel nameCol = null;

    protected DrawerPanel drawerPanel = null;

    /**
     * When selected, setDrawerMaster runs doBalance right after clearing, so the transaction
     * column fills as soon as a drawer is chosen. Its initial state comes from a user option, and
     * its choice is saved when toggled.
     */
    protected PCheckBox loadOption = null;

    /**
     * Per-user drawer combo. It is only created and laid out when drawerAdminVersion is false;
     * selecting a DrawerMaster item in it calls setDrawerMaster.
     */
    protected PComboBox drawers = null;
    // ---------------------------------------------------------------------------------------------------------------
    // main sub panel components
    // ---------------------------------------------------------------------------------------------------------------
    protected PButtonGroup currencyOption = null;

    /**
     * Count mode radio button. It is selected by default, which matches the initial useCounter
     * value of true, so the first real toggle is the one that switches modes.
     */
    protected PRadioButton countOption = null;

    protected PRadioButton totalOption = null;

    /**
     * Container for the banknote and coin subpanels. Their init methods assign this outer class's
     * count fields and equivalence labels, so this panel must be built before
     * enableDenominationComps touches those fields.
     */
    protected CurrencyByDenominationPanel denomPanel = null;

    /**
     * Physical cash total. In count mode recalc writes the summed denominations here and the field
     * is disabled; in total mode the cashier types it and a focus listener recalculates.
     */
    protected PNumericTextField enterTotalCurrency = null;

    /**
     * Cash from the drawer totals, computed as cash minus change and optionally plus the beginning
     * balance. It is read-only and not focusable.
     */
    protected PNumericTextField transTotalCurrency = null;

    /**
     * Tender options from OptionUtilities, in the order used to lay out the tender rows. It is an
     * empty list when loading throws, and every loop over it then does nothing.
     */
    protected List<TenderedTypeOption> tenderedTypes = null;

    /**
     * One editable entry field per non-CASH tender. A TreeMap with no comparator orders its keys
     * by their natural ordering, so recalc and doEntryColor visit tenders in that order, not in
     * list order.
     */
    protected Map<TenderedTypeOption, PNumericTextField> tenderedEnteredTotal =
            new TreeMap<TenderedTypeOption, PNumericTextField>();

    /**
     * Read-only partner fields with the same keys as tenderedEnteredTotal. doEntryColor relies on
     * that match when it fetches the partner of each entry field.
     */
    protected Map<TenderedTypeOption, PNumericTextField> tenderedTransactionTotal =
            new TreeMap<TenderedTypeOption, PNumericTextField>();

    /**
     * Sum of the cash total and all non-blank tender entries. recalc leaves it blank when that sum
     * is not positive.
     */
    protected PNumericTextField enterGrandTotal = null;

    /**
     * Sum of the transaction cash and every non-cash tender total, written by doBalance.
     */
    protected PNumericTextField transGrandTotal = null;

    /**
     * Amount entered above the transaction total. recalc fills it automatically in discrepancy
     * modes C and A; in other modes it holds whatever the user types, and it is sent when
     * finalizing.
     */
    protected PNumericTextField surplusAmount = null;

    /**
     * Amount short of the transaction total. It is filled and sent the same way as the surplus,
     * and clearReports resets both to 0.00.
     */
    protected PNumericTextField deficiencyAmount = null;

    // bank notes count
    protected PNumericTextField hundreds = null;

    /**
     * Each count field holds a number of pieces; recalc multiplies it by the face value, for
     * example 3 in fifties gives 150.00.
     */
    protected PNumericTextField fifties = null;

    protected PNumericTextField twenties = null;

    protected PNumericTextField tens = null;

    protected PNumericTextField fives = null;

    protected PNumericTextField twos = null;

    protected PNumericTextField ones = null;

     // coin count
    protected PNumericTextField dollars = null;

    /**
     * Coin counts use face values of 0.5 for fifty cents, 0.25 for quarters, 0.10 for dimes, 0.05
     * for nickels and 0.01 for pennies, while dollars count at 1.0 like the ones notes.
     */
    protected PNumericTextField fiftycents = null;

    protected PNumericTextField quarters = null;

    protected PNumericTextField dimes = null;

    protected PNumericTextField nickels = null;

    protected PNumericTextField pennies = null;
    
    // display equivalence values

    protected PLabel hundredsEq = null;

    /**
     * Each equivalence label shows "= " followed by the money value of its count. recalc writes
     * them, and clearEntryFields or a switch to total mode blanks them.
     */
    protected PLabel fiftiesEq = null;

    protected PLabel twentiesEq = null;

    protected PLabel tensEq = null;

    protected PLabel fivesEq = null;

    protected PLabel twosEq = null;

    protected PLabel onesEq = null;

    protected PLabel dollarsEq = null;

    protected PLabel fiftycentsEq = null;

    protected PLabel quartersEq = null;

    protected PLabel dimesEq = null;

    protected PLabel nickelsEq = null;

    protected PLabel penniesEq = null;

    // previous saved values
    protected String previousEntryEnterTotalCurrency = null;

    /**
     * Count field texts saved when switching to total mode, keyed by denomination name, and put
     * back on a switch to count mode. It is null until the first switch and is reset to null on
     * each drawer change. The field above it holds the typed cash total saved on a switch to count
     * mode.
     */
    protected Map<String, String> previousEntryCountTotalCurrency = null;

    // accounting and logic controlling switches
    protected boolean useCounter = true;
    

    // drawer balance discrepancy mode: C = cash only, A = all tendered totals
    protected String calculateDescrepancy = "N";

    // ---------------------------------------------------------------------------------------------------------------
    // static initializer
    // ---------------------------------------------------------------------------------------------------------------

    static
    {
        // The messages are translated once when the class loads, so every instance shows them in
        // the language active at that time.
        NO_DRAWER =
        PTranslationState.translateText("no_drawer_selected");

        NO_CURRENCY_ENTERED =
                PTranslationState
                    .translateText("cash_amount_not_entered");

        NO_DEFICIENCY_ENTERED =
                PTranslationState
                    .translateText("deficiency_amount_not_entered");

        NO_SURPLUS_ENTERED =
                PTranslationState
                    .translateText("surplus_amount_not_entered");

        NO_HISTORY_ID =
                PTranslationState
                    .translateText("drawer_has_not_been_finalized");

    } // static

    // ---------------------------------------------------------------------------------------------------------------
    // constructor
    // ---------------------------------------------------------------------------------------------------------------

    WorksheetPanel(PSplitPane splitPane)
    {
        // The outer grid holds the drawer row, the denomination block, the tender rows, the totals
        // row and the button panel.
        super(new GridBagLayout());

        // Kept so that RequestReportThread can place finished reports in it.
        this.splitPane = splitPane;

        // init must run before lay, because lay adds the components that init and the inner panels
        // create.
        init();

        lay();

    } // Constructor

    // ---------------------------------------------------------------------------------------------------------------
    // <---------------------------------------------------- Startup --------------------------------------------->
    // ---------------------------------------------------------------------------------------------------------------

    public void setIVFont(Component comp, int size)
    {
        // Replaces the component's font with a plain style at the given point size. It is used for
        // the column headings, the drawer title and the grand totals.
        comp.setFont(new Font("Sanserif", Font.PLAIN, size));

    }

    // <------------------------------------------- Drawer Master Handler ------------>
    // ---------------------------------------------------------------------------------------------------------------
    // drawer master handler - set and clear
    // ---------------------------------------------------------------------------------------------------------------

    public void setDrawerMaster(DrawerMaster drawerMaster)
    {
        // A null drawer is ignored, which keeps the current drawer and all typed entries
        // unchanged.
        if (drawerMaster == null) {
            return;
        }

        // -------------------------------------------------------------
        // drawer master handling
        // -------------------------------------------------------------
        this.drawerMaster = drawerMaster;

        // -------------------------------------------------------------
        // clear data prior to assignment
        // -------------------------------------------------------------
        clearTransactionFields();

        // Both columns are blanked so that no value from the previous drawer remains to be
        // compared or colored.
        clearEntryFields();

        // Dropping both stashes means a later switch of entry mode cannot bring back counts or
        // totals typed for another drawer.
        previousEntryCountTotalCurrency = null;

        previousEntryEnterTotalCurrency = null;

        // clearReports also puts 0.00 into surplus and deficiency and forgets the finalize history
        // id, so the drawer must be finalized again before a final report can be requested.
        clearReports();

        // -------------------------------------------------------------
        // check for load balance totals option
        // -------------------------------------------------------------
        if (loadOption != null && loadOption.isSelected()) {
            // Runs after the clears so the fresh totals are not wiped. doBalance fills only the
            // transaction column; surplus and deficiency stay at 0.00 until the next recalc.
            doBalance();

        }

        // -------------------------------------------------------------
        // drawer master selected title
        // -------------------------------------------------------------
        if (nameCol != null) {
            // nameCol exists by the time any call gets here, because DrawerPanel.init creates it
            // first; the null check covers calls made before that.
            nameCol.setText(this.drawerMaster.getDrawerName());
        }

    } // setDrawerMaster

    // ---------------------------------------------------------------------------------------------------------------
    // init
    // ---------------------------------------------------------------------------------------------------------------

    private void init() {
        // The same label variable is reused for both radio buttons and is reassigned between them.
        String label = PTranslationState.translateText("enter_number_of_denomination_items");

        // -------------------------------------------------------------
        // currency option select
        // -------------------------------------------------------------
        currencyOption = new PButtonGroup();

        countOption = new PRadioButton(label);

        label = PTranslationState.translateText("enter_total_currency_amount");

        totalOption = new PRadioButton(label);

        currencyOption.add(countOption);

        currencyOption.add(totalOption);

        // Count mode is the default, so the denomination fields start enabled and the cash total
        // field starts disabled by the enableDenominationComps call near the end.
        countOption.setSelected(true); // default selection

        // Each radio button gets its own CurrencyListener. Because the listener compares against
        // useCounter, the events fired by a single toggle switch the mode only once.
        countOption.addItemListener(new CurrencyListener());

        totalOption.addItemListener(new CurrencyListener());

        // -------------------------------------------------------------
        // denomination entry totals
        // -------------------------------------------------------------
        denomPanel = new CurrencyByDenominationPanel();

        // The cash total is created before the tender fields and the focus listener added below.
        enterTotalCurrency = new PNumericTextField(true);

        enterTotalCurrency.setMinimalSize(true);

        transTotalCurrency = new PNumericTextField(true);

        transTotalCurrency.setMinimalSize(true);

        // -------------------------------------------------------------
        // load tendered types for this page
        // ensure that tendered options are loaded
        // -------------------------------------------------------------
        try {
            // May throw PClientException; the handler falls back to an empty list rather than
            // failing construction.
            tenderedTypes = OptionUtilities.getTenderedTypes();

        }

        catch (PClientException ex) {
            // With no tenders, the page shows only the cash row and the totals, and every tender
            // map stays empty.
            tenderedTypes = Collections.emptyList();

        }

        for (TenderedTypeOption opt : tenderedTypes) {
            // Cash has its own row, so it gets no field pair. The match here is exact and
            // case-sensitive, with no trimming.
            if (opt.getItemCode().equals("CASH")) {
                continue;
            }

            PNumericTextField fld = null;

            // Editable entry field for the physical amount of this tender.
            fld = new PNumericTextField(true);

            fld.setMinimalSize(true);

            // Leaving any tender entry field recalculates the grand total, the discrepancy and the
            // colors.
            fld.addFocusListener(new CurrencyFocus());

            tenderedEnteredTotal.put(opt, fld);

            // Transaction partner for the same tender, keyed by the same option object.
            fld = new PNumericTextField(true);

            fld.setMinimalSize(true);

            // Read-only and unfocusable, so keyboard focus never stops on computed values.
            fld.setEditable(false);

            fld.setFocusable(false);

            tenderedTransactionTotal.put(opt, fld);

        }

        enterTotalCurrency.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent fe) {
                // The two checks skip recalculation when the field is not accepting input; in
                // count mode enableDenominationComps disables it, because recalc itself writes the
                // total there.
                if (!enterTotalCurrency.isEditable()) {
                    return;
                }

                if (!enterTotalCurrency.isEnabled()) {
                    return;
                }

                // Spelling of the method name is kept as declared.
                recalcCurrenyByDenomination();

            }

        });

        // enterGrandTotal is made non-editable below but, unlike the transaction fields, stays
        // focusable.
        enterGrandTotal = new PNumericTextField(true);

        enterGrandTotal.setMinimalSize(true);

        // -------------------------------------------------------------
        // transaction fields are output only fields
        // -------------------------------------------------------------
        transGrandTotal = new PNumericTextField(true);

        transGrandTotal.setMinimalSize(true);

        transTotalCurrency.setEditable(false);

        transTotalCurrency.setFocusable(false);

        enterGrandTotal.setEditable(false);

        transGrandTotal.setEditable(false);

        transGrandTotal.setFocusable(false);

        // The two grand totals use 21-point type, larger than the 14-point column headings.
        setIVFont(enterGrandTotal, 21);

        setIVFont(transGrandTotal, 21);

        // -------------------------------------------------------------
        // request balance button
        // -------------------------------------------------------------
        balanceButton = new PButton(PTranslationState.translateText("balance_drawer"));

        balanceButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                DebugUtilities.debugln("Drawer Balance - Balance request button ");

                // Balance can be requested repeatedly; each run reloads the totals for the current
                // drawer.
                doBalance();

            }

        });

        // -------------------------------------------------------------
        // finalize
        // -------------------------------------------------------------
        finalizeButton = new PButton(PTranslationState.translateText("finalize_drawer"));

        finalizeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                DebugUtilities.debugln("Drawer Balance - finalize request button ");

                // doFinalize validates input and, if that passes, stores a new history id.
                doFinalize();

                // getFinalizeReport runs whatever doFinalize did. It does its own check and warns
                // when no history id is set.
                getFinalizeReport();

            }

        });

        // -------------------------------------------------------------
        // report
        // -------------------------------------------------------------
        balanceReportButton = new PButton(PTranslationState.translateText("get_balance_report"));

        balanceReportButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                DebugUtilities.debugln("Drawer Balance - Balance report request button ");

                // getBalanceReport validates first and only then starts a background report
                // thread.
                getBalanceReport();

            }

        });

        // Report-type choices for the combo; there is one entry.
        ArrayList<PMapEntry> typeList = new ArrayList<PMapEntry>(1);

        // The entry pairs key 1 with the translated label for the summary category detail layout.
        typeList.add(new PMapEntry(new Integer("1"), PTranslationState
            .translateText("summary_category_detail")));

        // The combo is built from the entry list with index 0 preselected; the explicit selection
        // below repeats that choice.
        balanceReportTypeCombo = PComboBox.create(typeList, 0);

        Font font = new Font("SansSerif", Font.PLAIN, 8);

        // An 8-point font keeps the combo small inside the button panel.
        balanceReportTypeCombo.setFont(font);

        balanceReportTypeCombo.setSelectedIndex(0);

        // -------------------------------------------------------------
        // surplus and deficiency amounts - used when finalizing
        // -------------------------------------------------------------
        surplusAmount = new PNumericTextField(true);

        surplusAmount.setMinimalSize(true);

        // Both amounts use the shared decimal format; recalc also writes them through
        // TextUtilities.formatDecimal.
        surplusAmount.setFormat(TextUtilities.getDecimalFormat());

        deficiencyAmount = new PNumericTextField(true);

        deficiencyAmount.setMinimalSize(true);

        // Surplus and deficiency must exist before the DrawerPanel below is built. Its init may
        // call setDrawerMaster, whose clearReports writes to both fields and whose optional
        // doBalance toggles the three buttons created above.
        deficiencyAmount.setFormat(TextUtilities.getDecimalFormat());

        // ---------------------------------------------------------------------------------------------------------------
        // load data components
        // ---------------------------------------------------------------------------------------------------------------
        drawerPanel = new DrawerPanel();

        // ---------------------------------------------------------------------------------------------------------------
        // personalize for denominator/total entries
        // ---------------------------------------------------------------------------------------------------------------
        enableDenominationComps(countOption.isSelected());

        // -------------------------------------------------------------
        // discrepancy calculation mode
        // -------------------------------------------------------------
        calculateDescrepancy =
                OptionUtilities.get("pos_calculate_drawer_balance_off");

        // The option value is read as-is. Only C or A, in any case, triggers automatic surplus and
        // deficiency; this default N and any other value leave both fields to manual entry.
        if (StringUtils.isEmpty(calculateDescrepancy)) {
            calculateDescrepancy = "N";

        }

    } // init

    // ---------------------------------------------------------------------------------------------------------------
    // do activities
    // ---------------------------------------------------------------------------------------------------------------

    protected void doBalance()
    {
        // All three action buttons stay disabled while totals load, and the finally block
        // re-enables them even if loading throws.
        setButtonActionBusy(true, balanceButton);

        try {
        // Precision 0 means unlimited in MathContext, so the additions and subtractions below are
        // exact and the rounding mode never takes effect.
        MathContext mc = new MathContext(0, RoundingMode.HALF_UP);

        // -------------------------------------------------------------
        // clear display and get accountable accumulate
        // -------------------------------------------------------------
        BigDecimal temp = XNames.BIG_ZERO;

        // Grand total accumulates the cash row first and then each non-cash tender.
        BigDecimal grandTotal = XNames.BIG_ZERO;

        // Monitor passed to getBalance, which signals it when the totals are stored.
        PTLoadMonitor monitor = new PTLoadMonitor();

        // getBalance runs on this same thread and calls greenLight before it returns.
        getBalance(monitor);

        // Polls every 150 ms until the monitor reports ready. Interrupts are swallowed and the
        // loop simply continues.
        while (!monitor.isReady()) {
            try {
                Thread.sleep(150);
            }

            catch (InterruptedException ex) {
                // nothing to do at this point
            }
        }

        // When totalsMap is null nothing is written, and the transaction column keeps the blanks
        // left by setDrawerMaster.
        if (totalsMap != null) {
            // The cash total is looked up under a five-character key with a trailing space, and
            // change under CHNGE. A missing entry counts as zero.
            BigDecimal cash = totalsMap.get("CASH ");

            BigDecimal change = totalsMap.get("CHNGE");

            DebugUtilities.debugln(" cash = " + cash);

            DebugUtilities.debugln(" change = " + change);

            if (cash == null) {
                cash = XNames.BIG_ZERO;
            }

            if (change == null) {
                change = XNames.BIG_ZERO;
            }

            // Example: cash 250.00 and change 12.50 give 237.50 for the cash row.
            temp = cash.subtract(change, mc);

            // When this option is true, the beginning balance stored under begbal is added, for
            // example 237.50 + 100.00 = 337.50.
            if (TextUtilities.isTrue(OptionUtilities
                .get("pos_include_begining_balance_in_reported"))) {
                BigDecimal begBal = totalsMap.get("begbal");

                temp = temp.add(begBal, mc);
            }

            grandTotal = grandTotal.add(temp, mc);

            transTotalCurrency.setText(TextUtilities.formatDecimal(temp));

            // Here cash is recognised after trimming and ignoring case, while init and lay use
            // stricter matches on the item code.
            for (TenderedTypeOption key : tenderedTypes) {
                if (key.getItemCode().trim().equalsIgnoreCase("CASH")) {
                    continue;
                }

                // Looked up by the untrimmed item code. A code absent from the map shows 0.00 and
                // adds nothing.
                BigDecimal amt = totalsMap.get(key.getItemCode());

                if (amt == null) {
                    amt = XNames.BIG_ZERO;
                }

                grandTotal = grandTotal.add(amt, mc);

                // This is the read-only partner field that init created for this tender.
                PNumericTextField transFld = tenderedTransactionTotal.get(key);

                transFld.setText(TextUtilities.formatDecimal(amt));
            }

            // Example: a cash row of 337.50 plus two tenders at 80.00 and 45.25 gives 462.75.
            transGrandTotal.setText(TextUtilities.formatDecimal(grandTotal));
        }

        }
        finally {
            setButtonActionBusy(false, balanceButton);
        }

    } // doBalance

    protected void getBalance(PTLoadMonitor monitor)
    {
        // Totals are computed synchronously for the current drawer id and replace the whole map.
        totalsMap = POSDelUtil
            .calculateDrawerTotals(drawerMaster.getDrawerId());

        // Signalled only after totalsMap is assigned, so doBalance reads the new map once the wait
        // ends.
        monitor.greenLight();

    } // getBalance

    protected void doFinalize()
    {
        // Every problem found is collected, so a single dialog can list them all.
        List<String> errors = new ArrayList<String>();

        if (drawerMaster == null) {
            errors.add(NO_DRAWER);
        }

        // Blank amounts are rejected because both are parsed with MathUtils.getBigDecimal and sent
        // when finalizing.
        if (TextUtilities.isEmpty(deficiencyAmount.getText())) {
            errors.add(NO_DEFICIENCY_ENTERED);
        }
        
        
        if (TextUtilities.isEmpty(surplusAmount.getText())) {
            errors.add(NO_SURPLUS_ENTERED);
        }

        if (CollectionUtilities.isNotEmpty(errors)) {
            // The warning dialog is modal and is shown on the desktop pane. Nothing is sent when
            // any check fails.
            POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), new ErrorPanel(errors),
                PTranslationState.translateText("attention"),
                JOptionPane.WARNING_MESSAGE);

            return;

        }

        // Disables all action buttons while the finalize call runs.
        setButtonActionBusy(true, finalizeButton);

        PTLoadMonitor monitor = new PTLoadMonitor();

        // callFinalize runs synchronously and calls greenLight after storing the history id, so
        // the loop below finds the monitor ready.
        callFinalize(monitor);

        // Same 150 ms polling as doBalance; interrupts are ignored.
        while (!monitor.isReady()) {
            try {
                Thread.sleep(150);
            }

            catch (InterruptedException ex) {
                // nothing to do at this point
            }
        }

        // Buttons are re-enabled only after the history id is stored, so the following
        // getFinalizeReport sees the new id.
        setButtonActionBusy(false, finalizeButton);

    } // doFinalize

    /**
     * Dialog body stacking one label per message in a single-column grid. Callers build it only
     * for a non-empty list.
     */
    class ErrorPanel extends PPanel
    {
        public ErrorPanel(List<String> errors)
        {
            // Row count equals the number of messages, for example two rows when both surplus and
            // deficiency are blank.
            super(new GridLayout(errors.size(), 1));

            for (String str : errors) {
                add(new PLabel(str, false));
            }

        } // Constructor

    } // ErrorPanel

    protected void callFinalize(PTLoadMonitor monitor)
    {
        // Sends the drawer id together with surplus and deficiency parsed from their fields, and
        // keeps the returned id for getFinalReportLimits.
        finalizeHistoryId = POSDelUtil.finalizeDrawertotals(drawerMaster
            .getDrawerId(), MathUtils.getBigDecimal(surplusAmount.getText()), MathUtils
            .getBigDecimal(deficiencyAmount.getText()));

        // Signalled after finalizeHistoryId is assigned, so doFinalize's wait ends with the new id
        // in place.
        monitor.greenLight();

    } // callFinalize

    protected void getBalanceReport()
    {
        List<String> errors = new ArrayList<String>();

        if (drawerMaster == null) {
            errors.add(NO_DRAWER);
        }

        // The cash total is required because getBalanceReportLimits sends it as the t1_balance
        // limit.
        if (TextUtilities.isEmpty(enterTotalCurrency.getText())) {
            errors.add(NO_CURRENCY_ENTERED);
        }

        // When these checks pass, the balance report is produced off this thread: true selects the
        // balance report in ReportThread.
        if (CollectionUtilities.isNotEmpty(errors)) {
            POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), new ErrorPanel(errors),
                PTranslationState.translateText("attention"),
                JOptionPane.WARNING_MESSAGE);

            // Returns before any report thread is created, so an earlier report stays on screen.
            return;

        }

        (new RequestReportThread(true)).start();

    } // getBalanceReport

    protected void getFinalizeReport()
    {
        List<String> errors = new ArrayList<String>();

        if (drawerMaster == null) {
            errors.add(NO_DRAWER);
        }

        // The history id is set only by a finalize since the last drawer change. The final report
        // is keyed on it and cannot be run without it.
        if (finalizeHistoryId == null) {
            errors.add(NO_HISTORY_ID);
        }

        if (CollectionUtilities.isNotEmpty(errors)) {
            POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), new ErrorPanel(errors),
                PTranslationState.translateText("attention"),
                JOptionPane.WARNING_MESSAGE);

            // Otherwise a thread with false is started, which selects the final report.
            return;

        }

        (new RequestReportThread(false)).start();

    } // getFinalizeReport

    public boolean getUseCounter()
    {
        return useCounter;

    } // getUseCounter

    /**
     * Only CurrencyListener changes this, and only after it sees the radio state differ, so the
     * two stay in step.
     */
    public void setUseCounter(boolean state)
    {
        useCounter = state;

    } // setUseCounter
    
    protected void restoreDenominationCompsValues(boolean useCounters)
    {
        // Switching into count mode: the currently typed total is remembered, and then the counts
        // stashed when count mode was last left are put back.
        if (useCounters) 
        { 
            // saved entry and previous values
        	previousEntryEnterTotalCurrency = enterTotalCurrency.getText();
        	
        	// incoming user selection 
        	if (previousEntryCountTotalCurrency != null &&
        		previousEntryCountTotalCurrency.size() > 0)
        	{
        	    // Counts saved by the else branch go back into their fields under the same keys
        	    // used below; with no prior switch to total mode the map is null and the fields
        	    // stay as they are.
        	    hundreds.setText        (previousEntryCountTotalCurrency.get("hundreds"));
                fifties.setText         (previousEntryCountTotalCurrency.get("fifties"));
                twenties.setText        (previousEntryCountTotalCurrency.get("twenties"));
                tens.setText            (previousEntryCountTotalCurrency.get("tens"));
                fives.setText           (previousEntryCountTotalCurrency.get("fives"));
                twos.setText            (previousEntryCountTotalCurrency.get("twos"));
                ones.setText            (previousEntryCountTotalCurrency.get("ones"));
                dollars.setText         (previousEntryCountTotalCurrency.get("dollars"));
                fiftycents.setText      (previousEntryCountTotalCurrency.get("fiftycents"));
                quarters.setText        (previousEntryCountTotalCurrency.get("quarters"));
                dimes.setText           (previousEntryCountTotalCurrency.get("dimes"));
                nickels.setText         (previousEntryCountTotalCurrency.get("nickels"));
                pennies.setText         (previousEntryCountTotalCurrency.get("pennies"));
                
        	    // Rebuilds the equivalence labels and the cash total from the restored counts;
        	    // CurrencyListener then recalculates once more.
        	    recalcCurrenyByDenomination();
        	}
        }
        else // save previous value
        {
        	// Switching into total mode: counts are stashed and cleared so they no longer
        	// contribute, and the last typed total returns.
        	DebugUtilities.debugln("creating storage map");
        	// A fresh map every time, so only counts from the most recent switch to total mode are
        	// kept.
        	previousEntryCountTotalCurrency = new HashMap<String, String>();
        	
        	// user has selected to not use the counter        
        		
        	// save all currency entry fields and null out
        	previousEntryCountTotalCurrency.put("hundreds", hundreds.getText());
        	// Each count is saved before it and its equivalence label are blanked. The same
        	// pattern repeats for every denomination.
        	hundreds.setText("");
        	hundredsEq.setText("");
        	previousEntryCountTotalCurrency.put("fifties", fifties.getText());
            fifties.setText("");
            fiftiesEq.setText("");
        	previousEntryCountTotalCurrency.put("twenties", twenties.getText());
            twenties.setText("");
            twentiesEq.setText("");
        	previousEntryCountTotalCurrency.put("tens", tens.getText());
            tens.setText("");
            tensEq.setText("");
        	previousEntryCountTotalCurrency.put("fives", fives.getText());
            fives.setText("");
            fivesEq.setText("");
        	previousEntryCountTotalCurrency.put("twos", twos.getText());
            twos.setText("");
            twosEq.setText("");
        	previousEntryCountTotalCurrency.put("ones", ones.getText());
            ones.setText("");
            onesEq.setText("");
        	previousEntryCountTotalCurrency.put("dollars", dollars.getText());
            dollars.setText("");
            dollarsEq.setText("");
        	previousEntryCountTotalCurrency.put("fiftycents", fiftycents.getText());
            fiftycents.setText("");
            fiftycentsEq.setText("");
        	previousEntryCountTotalCurrency.put("quarters", quarters.getText());
            quarters.setText("");
            quartersEq.setText("");
        	previousEntryCountTotalCurrency.put("dimes", dimes.getText());
            dimes.setText("");
            dimesEq.setText("");
        	previousEntryCountTotalCurrency.put("nickels", nickels.getText());
            nickels.setText("");
            nickelsEq.setText("");
        	previousEntryCountTotalCurrency.put("pennies", pennies.getText());
            pennies.setText("");
            // After the pennies, the cash total field gets back the value stashed on the last
            // switch into count mode. Example: 500.00 typed, switch to count (500.00 saved),
            // switch back, and 500.00 reappears. On the first switch that value is still null.
            penniesEq.setText("");
            
            // stored previous entry for reentry
            enterTotalCurrency.setText(previousEntryEnterTotalCurrency);

        }

    } // restoreDenominationCompsValues

    private void clearEntryFields()
    {
        // tendered group
        if (hundreds != null) {
            // The null checks let this run before the denomination panels exist; once construction
            // finishes, every field is set.
            hundreds.setText("");
        }

        if (fifties != null) {
            fifties.setText("");
        }

        if (twenties != null) {
            twenties.setText("");
        }

        if (tens != null) {
            tens.setText("");
        }

        if (fives != null) {
            fives.setText("");
        }

        if (twos != null) {
            twos.setText("");
        }

        if (ones != null) {
            ones.setText("");
        }

        if (dollars != null) {
            dollars.setText("");
        }

        if (fiftycents != null) {
            fiftycents.setText("");
        }

        if (quarters != null) {
            quarters.setText("");
        }

        if (dimes != null) {
            dimes.setText("");
        }

        if (nickels != null) {
            nickels.setText("");
        }

        if (pennies != null) {
            pennies.setText("");
        }

        // equivalence group

        if (hundredsEq != null) {
            // The equivalence labels are blanked separately, since recalc updates a label only
            // when its count is non-empty.
            hundredsEq.setText("");
        }

        if (fiftiesEq != null) {
            fiftiesEq.setText("");
        }

        if (twentiesEq != null) {
            twentiesEq.setText("");
        }

        if (tensEq != null) {
            tensEq.setText("");
        }

        if (fivesEq != null) {
            fivesEq.setText("");
        }

        if (twosEq != null) {
            twosEq.setText("");
        }

        if (onesEq != null) {
            onesEq.setText("");
        }

        if (dollarsEq != null) {
            dollarsEq.setText("");
        }

        if (fiftycentsEq != null) {
            fiftycentsEq.setText("");
        }

        if (quartersEq != null) {
            quartersEq.setText("");
        }

        if (dimesEq != null) {
            dimesEq.setText("");
        }

        if (nickelsEq != null) {
            nickelsEq.setText("");
        }

        if (penniesEq != null) {
            penniesEq.setText("");
        }

        // totals group
        if (enterTotalCurrency != null) {
            // Clearing the cash total also removes the value that getBalanceReport requires.
            enterTotalCurrency.setText("");
        }

        // Tender entry fields are cleared as well, so the new drawer starts with no physical
        // amounts.
        for (PNumericTextField fld : tenderedEnteredTotal.values())
        {
            fld.setText("");
        }

        if (enterGrandTotal != null) {
            // The grand total is cleared along with its inputs, so it cannot show a sum from the
            // previous drawer.
            enterGrandTotal.setText("");
        }

    } // clearEntryFields

    private void clearTransactionFields()
    {
        if (transTotalCurrency != null) {
            // Transaction values are refilled only by doBalance, automatically if the auto-load
            // box is ticked.
            transTotalCurrency.setText("");
        }

        for (PNumericTextField fld : tenderedTransactionTotal.values())
        {
            fld.setText("");
        }

        if (transGrandTotal != null) {
            transGrandTotal.setText("");
        }

    } // clearTransactionFields

    private void clearReports()
    {
        // A fresh empty map, not null, so doBalance still writes zeros if called before new totals
        // are loaded.
        totalsMap = new HashMap<String, BigDecimal>();

        finalizeHistoryId = null;
        
        // 0.00 rather than blank, so doFinalize's empty checks pass unless the user clears a
        // field.
        deficiencyAmount.setText("0.00");
        
        surplusAmount.setText("0.00");

    } // clearReports

    public void setButtonActionBusy(boolean buttonActionBusy,
        PButton whichButton) {
        // The busy flag is stored, and all three action buttons are switched together whatever
        // button is passed.
        this.buttonActionBusy = buttonActionBusy;

        balanceButton.setEnabled(!buttonActionBusy);

        finalizeButton.setEnabled(!buttonActionBusy);

        balanceReportButton.setEnabled(!buttonActionBusy);

    } // setButtonActionBusy

    // ---------------------------------------------------------------------------------------------------------------
    // currency calculations
    // ---------------------------------------------------------------------------------------------------------------

    protected void enableDenominationComps(boolean state)
    {
        // enable
        hundreds.setEnabled(state);

        fifties.setEnabled(state);

        twenties.setEnabled(state);

        tens.setEnabled(state);

        fives.setEnabled(state);

        twos.setEnabled(state);

        ones.setEnabled(state);

        dollars.setEnabled(state);

        fiftycents.setEnabled(state);

        quarters.setEnabled(state);

        dimes.setEnabled(state);

        nickels.setEnabled(state);

        // The cash total field gets the opposite state just below, so only one way of entering
        // cash is live at a time.
        pennies.setEnabled(state);

        // oppose state
        enterTotalCurrency.setEnabled(!state);

    } // enableDenominationComps

    /**
     * In count mode it sums the denominations into the cash total, then adds the tender entries
     * into the grand total, then derives surplus or deficiency in modes C and A, and finally
     * colors the fields. Every focus loss on an entry field and every mode switch runs it.
     */
    protected void recalcCurrenyByDenomination() {
                                                    
        // Blanked first, so a grand total that is zero or negative ends up blank.
        enterGrandTotal.setText("");

        double enterTotalCurrency_d = 0.0;

        double temp = 0.0;

        // In total mode the count fields are skipped and the typed cash total is used as-is.
        if (useCounter) {
            // Blank counts add nothing, and their equivalence label is not rewritten.
            if (TextUtilities.isNotEmpty(hundreds.getText()))
            {
                double hundreds_d = MathUtils.parseDouble(hundreds
                    .getText());

                // Example: 4 in hundreds gives 400.00, and the label shows "= 400.00".
                temp = hundreds_d * 100.0;

                enterTotalCurrency_d += temp;

                hundredsEq.setText("= " + TextUtilities.formatDecimal(temp));

            }

            if (TextUtilities.isNotEmpty(fifties.getText()))
            {
                double fifties_d = MathUtils.parseDouble(fifties
                    .getText());

                // Example: 2 fifties give 100.00.
                temp = fifties_d * 50.0;

                enterTotalCurrency_d += temp;

                fiftiesEq.setText("= " + TextUtilities.formatDecimal(temp));

            }

            if (TextUtilities.isNotEmpty(twenties.getText()))
            {
                double twenties_d = MathUtils.parseDouble(twenties
                    .getText());

                // Example: 3 twenties give 60.00.
                temp = twenties_d * 20.0;

                enterTotalCurrency_d += temp;

                twentiesEq.setText("= " + TextUtilities.formatDecimal(temp));

            }

            if (TextUtilities.isNotEmpty(tens.getText()))
            {
                double tens_d = MathUtils.parseDouble(tens.getText());

                temp = tens_d * 10.0;

                enterTotalCurrency_d += temp;

                tensEq.setText("= " + TextUtilities.formatDecimal(temp));

            }

            if (TextUtilities.isNotEmpty(fives.getText()))
            {
                double fives_d = MathUtils.parseDouble(fives.getText());

                temp = fives_d * 5.0;

                enterTotalCurrency_d += temp;

                fivesEq.setText("= " + TextUtilities.formatDecimal(temp));

            }

            if (TextUtilities.isNotEmpty(twos.getText()))
            {
                double twos_d = MathUtils.parseDouble(twos.getText());

                // Two-unit notes are counted at 2.0 each, so 5 of them give 10.00.
                temp = twos_d * 2.0;

                enterTotalCurrency_d += temp;

                twosEq.setText("= " + TextUtilities.formatDecimal(temp));

            }

            if (TextUtilities.isNotEmpty(ones.getText()))
            {
                double ones_d = MathUtils.parseDouble(ones.getText());

                temp = ones_d * 1.0;

                enterTotalCurrency_d += temp;

                onesEq.setText("= " + TextUtilities.formatDecimal(temp));

            }

            if (TextUtilities.isNotEmpty(dollars.getText()))
            {
                double dollars_d = MathUtils.parseDouble(dollars.getText());

                // Dollar coins are valued the same as one-unit notes, so coin and note counts of
                // one add equally.
                temp = dollars_d * 1.0;

                enterTotalCurrency_d += temp;

                dollarsEq.setText("= " + TextUtilities.formatDecimal(temp));

            }

            if (TextUtilities.isNotEmpty(fiftycents.getText()))
            {
                double fiftycents_d = MathUtils.parseDouble(fiftycents
                    .getText());

                // Example: 3 fifty-cent coins give 1.50.
                temp = fiftycents_d * 0.5;

                enterTotalCurrency_d += temp;

                fiftycentsEq.setText("= " + TextUtilities.formatDecimal(temp));

            }

            if (TextUtilities.isNotEmpty(quarters.getText()))
            {
                double quarters_d = MathUtils.parseDouble(quarters
                    .getText());

                // Example: 7 quarters give 1.75.
                temp = quarters_d * 0.25;

                enterTotalCurrency_d += temp;

                quartersEq.setText("= " + TextUtilities.formatDecimal(temp));

            }

            if (TextUtilities.isNotEmpty(dimes.getText()))
            {
                double dimes_d = MathUtils.parseDouble(dimes.getText());

                // Example: 12 dimes give 1.20.
                temp = dimes_d * 0.10;

                enterTotalCurrency_d += temp;

                dimesEq.setText("= " + TextUtilities.formatDecimal(temp));

            }

            if (TextUtilities.isNotEmpty(nickels.getText()))
            {
                double nickels_d = MathUtils.parseDouble(nickels.getText());

                temp = nickels_d * 0.05;

                enterTotalCurrency_d += temp;

                nickelsEq.setText("= " + TextUtilities.formatDecimal(temp));

            }

            if (TextUtilities.isNotEmpty(pennies.getText()))
            {
                double pennies_d = MathUtils.parseDouble(pennies
                    .getText());

                // Example: 37 pennies give 0.37.
                temp = pennies_d * 0.01;

                enterTotalCurrency_d += temp;

                // After the pennies, the running sum overwrites the cash total field; for example
                // 4 hundreds, 3 twenties and 7 quarters give 461.75.
                penniesEq.setText("= " + TextUtilities.formatDecimal(temp));

            }

            // place display amount
            enterTotalCurrency.setText(TextUtilities.formatDecimal(
                enterTotalCurrency_d));

        }

        // ---------------------------------------------------------
        // get grand total
        // ---------------------------------------------------------
        temp = 0.0;

        // The grand total starts from the cash total field, whether it was computed above or typed
        // in total mode.
        if (TextUtilities.isNotEmpty(enterTotalCurrency.getText()))
        {
            temp = MathUtils.parseDouble(enterTotalCurrency.getText());

        }

        // Adds every non-blank tender entry, for example 461.75 + 80.00 + 45.25 = 587.00.
        for (PNumericTextField fld : tenderedEnteredTotal.values())
        {
            if (TextUtilities.isNotEmpty(fld.getText()))
            {
                temp += MathUtils.parseDouble(fld.getText());

            }

        }

        // Only a positive sum is shown; with nothing entered the field stays blank from the clear
        // at the top.
        if (temp > 0.0)
        {
            enterGrandTotal.setText(TextUtilities.formatDecimal(temp));

        }

        // ----------------------------------------------
        // discrepancy by cash (C) or all tendered totals (A)
        // ----------------------------------------------
        double enterTotal = 0.0d;

        double cashTotal = 0.0d;

        double transTotal = 0.0d;

        // Mode C compares only cash: the transaction cash row against the physical cash total.
        if (calculateDescrepancy.equalsIgnoreCase("C")) {
            cashTotal =
                    MathUtils.parseDouble(transTotalCurrency.getText());

            enterTotal =
                    MathUtils.parseDouble(enterTotalCurrency.getText());

            // Compared as doubles with exact equality. Example: transaction 237.50 and entered
            // 230.00 give a deficiency of 7.50; entered 240.00 gives a surplus of 2.50, and the
            // other field is set to 0.00.
            if (cashTotal == enterTotal) {
                deficiencyAmount.setText(TextUtilities
                    .formatDecimal(0.00d));

                surplusAmount.setText(TextUtilities.formatDecimal(0.00d));

            } else if (cashTotal > enterTotal) {
                deficiencyAmount.setText(TextUtilities
                    .formatDecimal(Math.abs(cashTotal - enterTotal)));

                surplusAmount.setText(TextUtilities.formatDecimal(0.00d));

            } else if (cashTotal < enterTotal) {
                surplusAmount.setText(TextUtilities
                    .formatDecimal(Math.abs(cashTotal - enterTotal)));

                deficiencyAmount.setText(TextUtilities.formatDecimal(0.00d));

            }
        } else if (calculateDescrepancy.equalsIgnoreCase("A")) {
            // Mode A compares the two grand totals, so differences in non-cash tenders also count.
            transTotal =
                    MathUtils.parseDouble(transGrandTotal.getText());

            enterTotal =
                    MathUtils.parseDouble(enterGrandTotal.getText());

            // Same three-way split as mode C. Example: transaction 462.75 and entered 460.00 give
            // a deficiency of 2.75.
            if (transTotal == enterTotal) {
                deficiencyAmount.setText(TextUtilities
                    .formatDecimal(0.00d));

                surplusAmount.setText(TextUtilities.formatDecimal(0.00d));

            } else if (transTotal > enterTotal) {
                deficiencyAmount.setText(TextUtilities
                    .formatDecimal(Math.abs(transTotal - enterTotal)));

                surplusAmount.setText(TextUtilities.formatDecimal(0.00d));

            } else if (transTotal < enterTotal) {
                surplusAmount.setText(TextUtilities
                    .formatDecimal(Math.abs(transTotal - enterTotal)));

                deficiencyAmount.setText(TextUtilities.formatDecimal(0.00d));

            }

        }

        // ---------------------------------------------------------
        // color entries red if balances do not equate
        // ---------------------------------------------------------
        doEntryColor();

    } // recalcCurrenyByDenomination

    /**
     * A field turns red only when it and its transaction partner are both non-empty and parse to
     * different values; otherwise it is black. The cash row, each tender row and the grand total
     * are handled in turn.
     */
    private void doEntryColor()
    {
        if (TextUtilities.isNotEmpty(transTotalCurrency.getText())
            && TextUtilities.isNotEmpty(enterTotalCurrency.getText())) {
            enterTotalCurrency
                .setForeground((MathUtils.parseDouble(transTotalCurrency
                    .getText()) == MathUtils.parseDouble(enterTotalCurrency
                    .getText())) ? Color.black : Color.red);

        } else {
            enterTotalCurrency.setForeground(Color.black);

        }

        // Iterates the entry map's keys and fetches the partner from the transaction map, which
        // has the same keys.
        for (TenderedTypeOption key : tenderedEnteredTotal.keySet())
        {
            PNumericTextField enterFld = tenderedEnteredTotal.get(key);

            PNumericTextField transFld = tenderedTransactionTotal.get(key);

            if (TextUtilities.isNotEmpty(transFld.getText())
                && TextUtilities.isNotEmpty(enterFld.getText())) {
                enterFld
                    .setForeground((MathUtils.parseDouble(transFld.getText()) == MathUtils
                        .parseDouble(enterFld.getText())) ? Color.black
                        : Color.red);

            } else {
                enterFld.setForeground(Color.black);

            }

        }

        // Grand totals are colored the same way, so a blank grand total, left for a non-positive
        // sum, stays black.
        if (TextUtilities.isNotEmpty(transGrandTotal.getText())
            && TextUtilities.isNotEmpty(enterGrandTotal.getText())) {
            enterGrandTotal
                .setForeground((MathUtils.parseDouble(transGrandTotal.getText()) == MathUtils
                    .parseDouble(enterGrandTotal.getText())) ? Color.black
                    : Color.red);

        } else {
            enterGrandTotal.setForeground(Color.black);

        }

    } // doEntryColor

    // ---------------------------------------------------------------------------------------------------------------
    // lay
    // ---------------------------------------------------------------------------------------------------------------

    private void lay()
    {
        // HTML text lets Swing labels break headings onto two lines with br tags.
        JLabel typeCol =
                new JLabel("<html>Tendered Types</html>");

        JLabel drawCol =
                new JLabel("<html>Physical Drawer<br>Totals</html>");

        JLabel tranCol =
                new JLabel("<html>Drawer Transaction<br>Totals</html>");

        setIVFont(typeCol, 14);

        setIVFont(drawCol, 14);

        setIVFont(tranCol, 14);

        PLabel totalsL = PLabel.getInstance("totals");

        setIVFont(totalsL, 21);

        // -------------------------------------------------------------
        // column size guides
        // -------------------------------------------------------------
        G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(18), 1, 0, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(11), 3, 0, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(125), 4, 0, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(21), 5, 0, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(125), 6, 0, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        // -------------------------------------------------------------
        // load realm area
        // -------------------------------------------------------------
        G.makeComponent(this, drawerPanel, 1, 1, 7, 1, 0, 0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(31), 0, 2, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, typeCol, 1, 3, 2, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, drawCol, 4, 3, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, tranCol, 6, 3, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(21), 0, 4, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, countOption, 1, 11, 2, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(5), 0, 12, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, denomPanel, 2, 13, 7, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

        G.makeComponent(this, G.vert(5), 0, 14, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, totalOption, 1, 15, 2, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, enterTotalCurrency, 4, 15, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, transTotalCurrency, 6, 15, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(21), 0, 16, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        // -------------------------------------------------------------
        // tendered types
        // -------------------------------------------------------------
        int r = 17;

        // Tender rows follow the tenderedTypes list order. Cash is skipped here after trimming,
        // with a case-sensitive match.
        for (TenderedTypeOption key : tenderedTypes) {
            if (key.getItemCode().trim().equals("CASH")) {
                continue;
            }

            PNumericTextField enterFld = tenderedEnteredTotal.get(key);

            PNumericTextField transFld = tenderedTransactionTotal.get(key);

            PLabel lbl = new PLabel();

            // The row label shows the tender's description, not its item code.
            lbl.setText(key.getItemDescription(), false);

            G.makeComponent(this, lbl, 1, r, 2, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // -- column --
            G.makeComponent(this, enterFld, 4, r, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            // -- column --
            G.makeComponent(this, transFld, 6, r, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            // r advances by two per non-cash tender, once after the tender row and once after the
            // spacer entry, so with three tenders the totals row gets r = 23.
            r++;

            G.makeComponent(this, G.vert(21), 0, r, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            r++;
        }

        // -------------------------------------------------------------
        // total Row
        // -------------------------------------------------------------

        G.makeComponent(this, totalsL, 1, r, 2, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, enterGrandTotal, 4, r, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, transGrandTotal, 6, r, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        // The rows after the totals row hold a spacer and then the button panel.
        r++;

        // -------------------------------------------------------------
        // spacing above the button panel
        // -------------------------------------------------------------

        G.makeComponent(this, G.vert(35), 0, r, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        r++;

        // ButtonPanel places the buttons and amount fields created in init, so it can only be
        // built after init has run.
        G.makeComponent(this, new ButtonPanel(), 3, r, 4, 1, 0, 0,
            GridBagConstraints.SOUTHEAST, GridBagConstraints.BOTH);

        r++;

        G.makeComponent(this, G.horz(11), 10, r, 1, 1, 1, 1,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 10, r, 1, 1, 1, 1,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    } // lay

    // ---------------------------------------------------------------------------------------------------------------
    // inner classes
    // ---------------------------------------------------------------------------------------------------------------

    class CurrencyListener implements ItemListener
    {
        /**
         * Radio buttons fire item events both when losing and when gaining selection. The
         * comparison with useCounter makes only the event that first sees a changed state do the
         * switch.
         */
        public void itemStateChanged(ItemEvent ie)
        {
            boolean useCounterNewState = countOption.isSelected();

            if (useCounterNewState != getUseCounter()) {

                // useCounter is set first, because the recalc at the end reads it to decide
                // whether to sum the counts.
                setUseCounter(useCounterNewState);

                // Enabling follows the new mode before values move, so the fields that receive
                // restored values are the live ones.
                enableDenominationComps(useCounterNewState);

                // Stashes or restores counts and the typed total for the mode being entered.
                restoreDenominationCompsValues(useCounterNewState);

                // Recomputes totals, discrepancy and colors for the new mode.
                recalcCurrenyByDenomination();
                                                                        
            }

        } // itemStateChanged

    }

    /**
     * Any focus loss on a count or tender field recalculates. Unlike the cash total's listener, it
     * does not check whether the field is enabled or editable.
     */
    class CurrencyFocus extends FocusAdapter
    {
        public void focusLost(FocusEvent fe)
        {
            recalcCurrenyByDenomination();

        } // focusLost

    }

    /**
     * Building this panel builds the banknote and coin panels, whose init methods assign this
     * outer panel's count fields and labels; WorksheetPanel.init relies on that before calling
     * enableDenominationComps.
     */
    class CurrencyByDenominationPanel extends PPanel
    {
        BanknotesPanel banknotesPanel = null;

        CoinsPanel coinsPanel = null;

        public CurrencyByDenominationPanel()
        {
            super(new GridBagLayout());

            // The subpanels are created before lay adds them.
            init();

            lay();

        } // Constructor

        private void init()
        {
            // -------------------------------------------------------------
            // panel group
            // -------------------------------------------------------------
            banknotesPanel = new BanknotesPanel();

            coinsPanel = new CoinsPanel();

        } // init

        private void lay()
        {
            G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, banknotesPanel, 1, 1, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.horz(11), 2, 0, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, coinsPanel, 3, 1, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.horz(11), 4, 2, 1, 1, 1, 1,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(11), 4, 2, 1, 1, 1, 1,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        } // lay

    } // CurrencyByDenominationPanel

    // ---------------------------------------------------------------------------------------------------------------
    // <-----------------------------------------Internal panels ------------------------------------------------>
    // ---------------------------------------------------------------------------------------------------------------

    class CoinsPanel extends PPanel
    {
        /**
         * Coin half of the denomination block. Its init assigns the outer class's coin fields and
         * labels, and its lay arranges them in rows.
         */
        public CoinsPanel()
        {
            super(new GridBagLayout());

            init();

            lay();

        } // Constructor

        /**
         * Each coin field gets its own CurrencyFocus, so leaving any of them triggers recalc.
         */
        private void init()
        {
            // -- counter entry --
            dollars = new PNumericTextField(false);

            dollars.setMinimalSize(true);

            fiftycents = new PNumericTextField(false);

            fiftycents.setMinimalSize(true);

            quarters = new PNumericTextField(false);

            quarters.setMinimalSize(true);

            dimes = new PNumericTextField(false);

            dimes.setMinimalSize(true);

            nickels = new PNumericTextField(false);

            nickels.setMinimalSize(true);

            pennies = new PNumericTextField(false);

            pennies.setMinimalSize(true);

            // -- calc out labels --
            dollarsEq = new PLabel();

            // Equivalence labels are right-aligned and gray to set them apart from the editable
            // counts.
            fiftycentsEq = new PLabel();

            quartersEq = new PLabel();

            dimesEq = new PLabel();

            nickelsEq = new PLabel();

            penniesEq = new PLabel();

            // -- align --
            dollarsEq.setHorizontalAlignment(SwingConstants.RIGHT);

            fiftycentsEq.setHorizontalAlignment(SwingConstants.RIGHT);

            quartersEq.setHorizontalAlignment(SwingConstants.RIGHT);

            dimesEq.setHorizontalAlignment(SwingConstants.RIGHT);

            nickelsEq.setHorizontalAlignment(SwingConstants.RIGHT);

            penniesEq.setHorizontalAlignment(SwingConstants.RIGHT);

            // -- color --
            dollarsEq.setForeground(Color.gray);

            fiftycentsEq.setForeground(Color.gray);

            quartersEq.setForeground(Color.gray);

            dimesEq.setForeground(Color.gray);

            nickelsEq.setForeground(Color.gray);

            penniesEq.setForeground(Color.gray);

            // -- listeners --
            dollars.addFocusListener(new CurrencyFocus());

            fiftycents.addFocusListener(new CurrencyFocus());

            quarters.addFocusListener(new CurrencyFocus());

            dimes.addFocusListener(new CurrencyFocus());

            nickels.addFocusListener(new CurrencyFocus());

            pennies.addFocusListener(new CurrencyFocus());

        } // init

        /**
         * Rows alternate between a coin row and a spacer row, so the row variable is 1 for
         * dollars, 3 for fifty cents, 5, 7 and 9 for quarters, dimes and nickels, and 11 for
         * pennies.
         */
        private void lay()
        {
            PLabel dollarsL = PLabel.getInstance("dollars");

            PLabel fiftycentsL = PLabel.getInstance("fiftycents");

            PLabel quartersL = PLabel.getInstance("quarters");

            PLabel dimesL = PLabel.getInstance("dimes");

            PLabel nickelsL = PLabel.getInstance("nickels");

            PLabel penniesL = PLabel.getInstance("pennies");

            // -------------------------------------------------------------
            // row and column sizes
            // -------------------------------------------------------------
            int row = 0;

            // -- empty space  --
            G.makeComponent(this, G.horz(11), 0, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(11), 0, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // -- label entry spacer   --
            G.makeComponent(this, G.horz(5), 2, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // -- counter entry column --
            G.makeComponent(this, G.horz(75), 3, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // -- equivalence spacer   --
            G.makeComponent(this, G.horz(5), 4, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // -- equivalence display column --
            G.makeComponent(this, G.horz(95), 5, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Row 0 holds only the column width entries.
            row++;

            // -------------------------------------------------------------
            // dollars
            // -------------------------------------------------------------

            // -- label --
            G.makeComponent(this, dollarsL, 1, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

            // -- counter entry column --
            G.makeComponent(this, dollars, 3, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            // -- equivalence display column --
            G.makeComponent(this, dollarsEq, 5, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            row++;

            // -------------------------------------------------------------
            // vertical spacing
            // -------------------------------------------------------------

            G.makeComponent(this, G.vert(7), 0, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            row++;

            // -------------------------------------------------------------
            // fiftycents
            // -------------------------------------------------------------

            // -- label --
            G.makeComponent(this, fiftycentsL, 1, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

            // -- counter entry column --
            G.makeComponent(this, fiftycents, 3, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            // -- equivalence display column --
            G.makeComponent(this, fiftycentsEq, 5, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            row++;

            // -------------------------------------------------------------
            // vertical spacing
            // -------------------------------------------------------------

            G.makeComponent(this, G.vert(7), 0, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            row++;

            // -------------------------------------------------------------
            // quarters
            // -------------------------------------------------------------

            // -- label --
            G.makeComponent(this, quartersL, 1, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

            // -- counter entry column --
            G.makeComponent(this, quarters, 3, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            // -- equivalence display column --
            G.makeComponent(this, quartersEq, 5, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            row++;

            // -------------------------------------------------------------
            // vertical spacing
            // -------------------------------------------------------------

            G.makeComponent(this, G.vert(7), 0, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            row++;

            // -------------------------------------------------------------
            // dimes
            // -------------------------------------------------------------

            // -- label --
            G.makeComponent(this, dimesL, 1, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

            // -- counter entry column --
            G.makeComponent(this, dimes, 3, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            // -- equivalence display column --
            G.makeComponent(this, dimesEq, 5, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            row++;

            // -------------------------------------------------------------
            // vertical spacing
            // -------------------------------------------------------------

            G.makeComponent(this, G.vert(7), 0, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            row++;

            // -------------------------------------------------------------
            // nickels
            // -------------------------------------------------------------

            // -- label --
            G.makeComponent(this, nickelsL, 1, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

            // -- counter entry column --
            G.makeComponent(this, nickels, 3, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            // -- equivalence display column --
            G.makeComponent(this, nickelsEq, 5, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            row++;

            // -------------------------------------------------------------
            // vertical spacing
            // -------------------------------------------------------------

            G.makeComponent(this, G.vert(7), 0, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            row++;

            // -------------------------------------------------------------
            // pennies
            // -------------------------------------------------------------

            // -- label --
            G.makeComponent(this, penniesL, 1, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

            // -- counter entry column --
            G.makeComponent(this, pennies, 3, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            // -- equivalence display column --
            G.makeComponent(this, penniesEq, 5, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            // -------------------------------------------------------------
            // room saver
            // -------------------------------------------------------------
            G.makeComponent(this, G.horz(11), 9, 20, 1, 1, 1, 1,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(11), 9, 20, 1, 1, 1, 1,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        } // lay

    } // CoinsPanel

    /**
     * Banknote half of the denomination block, built the same way as CoinsPanel but for the seven
     * note counts.
     */
    class BanknotesPanel extends PPanel
    {
        public BanknotesPanel()
        {
            super(new GridBagLayout());

            init();

            lay();

        } // Constructor

        /**
         * Assigns the outer class's note fields and labels; each field gets its own CurrencyFocus.
         */
        private void init()
        {
            // -- counter entry --
            hundreds = new PNumericTextField(false);

            hundreds.setMinimalSize(true);

            fifties = new PNumericTextField(false);

            fifties.setMinimalSize(true);

            twenties = new PNumericTextField(false);

            twenties.setMinimalSize(true);

            tens = new PNumericTextField(false);

            tens.setMinimalSize(true);

            fives = new PNumericTextField(false);

            fives.setMinimalSize(true);

            twos = new PNumericTextField(false);

            twos.setMinimalSize(true);

            ones = new PNumericTextField(false);

            ones.setMinimalSize(true);

            // -- calc out labels --
            hundredsEq = new PLabel();

            fiftiesEq = new PLabel();

            twentiesEq = new PLabel();

            tensEq = new PLabel();

            fivesEq = new PLabel();

            twosEq = new PLabel();

            onesEq = new PLabel();

            // -- align --
            hundredsEq.setHorizontalAlignment(SwingConstants.RIGHT);

            fiftiesEq.setHorizontalAlignment(SwingConstants.RIGHT);

            twentiesEq.setHorizontalAlignment(SwingConstants.RIGHT);

            tensEq.setHorizontalAlignment(SwingConstants.RIGHT);

            fivesEq.setHorizontalAlignment(SwingConstants.RIGHT);

            twosEq.setHorizontalAlignment(SwingConstants.RIGHT);

            onesEq.setHorizontalAlignment(SwingConstants.RIGHT);

            // -- color --
            hundredsEq.setForeground(Color.gray);

            fiftiesEq.setForeground(Color.gray);

            twentiesEq.setForeground(Color.gray);

            tensEq.setForeground(Color.gray);

            fivesEq.setForeground(Color.gray);

            twosEq.setForeground(Color.gray);

            onesEq.setForeground(Color.gray);

            // -- listeners --
            hundreds.addFocusListener(new CurrencyFocus());

            fifties.addFocusListener(new CurrencyFocus());

            twenties.addFocusListener(new CurrencyFocus());

            tens.addFocusListener(new CurrencyFocus());

            fives.addFocusListener(new CurrencyFocus());

            twos.addFocusListener(new CurrencyFocus());

            ones.addFocusListener(new CurrencyFocus());

        } // init

        /**
         * Same row pattern as CoinsPanel: hundreds at 1, fifties at 3, twenties at 5, tens at 7,
         * fives at 9 and twos at 11.
         */
        private void lay()
        {
            PLabel hundredsL = PLabel.getInstance("hundreds");

            PLabel fiftiesL = PLabel.getInstance("fifties");

            PLabel twentiesL = PLabel.getInstance("twenties");

            PLabel tensL = PLabel.getInstance("tens");

            PLabel fivesL = PLabel.getInstance("fives");

            PLabel twosL = PLabel.getInstance("twos");

            PLabel onesL = PLabel.getInstance("ones");

            // -------------------------------------------------------------
            // row and column sizes
            // -------------------------------------------------------------
            int row = 0;

            // -- empty space  --
            G.makeComponent(this, G.horz(11), 0, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(11), 0, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // -- label entry spacer   --
            G.makeComponent(this, G.horz(5), 2, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // -- counter entry column --
            G.makeComponent(this, G.horz(75), 3, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // -- equivalence spacer   --
            G.makeComponent(this, G.horz(5), 4, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // -- equivalence display column --
            G.makeComponent(this, G.horz(95), 5, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            row++;

            // -------------------------------------------------------------
            // hundreds
            // -------------------------------------------------------------

            // -- label --
            G.makeComponent(this, hundredsL, 1, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

            // -- counter entry column --
            G.makeComponent(this, hundreds, 3, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            // -- equivalence display column --
            G.makeComponent(this, hundredsEq, 5, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            row++;

            // -------------------------------------------------------------
            // vertical spacing
            // -------------------------------------------------------------

            G.makeComponent(this, G.vert(7), 0, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            row++;

            // -------------------------------------------------------------
            // fifties
            // -------------------------------------------------------------

            // -- label --
            G.makeComponent(this, fiftiesL, 1, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

            // -- counter entry column --
            G.makeComponent(this, fifties, 3, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            // -- equivalence display column --
            G.makeComponent(this, fiftiesEq, 5, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            row++;

            // -------------------------------------------------------------
            // vertical spacing
            // -------------------------------------------------------------

            G.makeComponent(this, G.vert(7), 0, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            row++;

            // -------------------------------------------------------------
            // twenties
            // -------------------------------------------------------------

            // -- label --
            G.makeComponent(this, twentiesL, 1, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

            // -- counter entry column --
            G.makeComponent(this, twenties, 3, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            // -- equivalence display column --
            G.makeComponent(this, twentiesEq, 5, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            row++;

            // -------------------------------------------------------------
            // vertical spacing
            // -------------------------------------------------------------

            G.makeComponent(this, G.vert(7), 0, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            row++;

            // -------------------------------------------------------------
            // tens
            // -------------------------------------------------------------

            // -- label --
            G.makeComponent(this, tensL, 1, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

            // -- counter entry column --
            G.makeComponent(this, tens, 3, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            // -- equivalence display column --
            G.makeComponent(this, tensEq, 5, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            row++;

            // -------------------------------------------------------------
            // vertical spacing
            // -------------------------------------------------------------

            G.makeComponent(this, G.vert(7), 0, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            row++;

            // -------------------------------------------------------------
            // fives
            // -------------------------------------------------------------

            // -- label --
            G.makeComponent(this, fivesL, 1, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

            // -- counter entry column --
            G.makeComponent(this, fives, 3, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            // -- equivalence display column --
            G.makeComponent(this, fivesEq, 5, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            row++;

            // -------------------------------------------------------------
            // vertical spacing
            // -------------------------------------------------------------

            G.makeComponent(this, G.vert(7), 0, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            row++;

            // -------------------------------------------------------------
            // twos
            // -------------------------------------------------------------

            // -- label --
            G.makeComponent(this, twosL, 1, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

            // -- counter entry column --
            G.makeComponent(this, twos, 3, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            // -- equivalence display column --
            G.makeComponent(this, twosEq, 5, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            row++;

            // -------------------------------------------------------------
            // vertical spacing
            // -------------------------------------------------------------

            G.makeComponent(this, G.vert(7), 0, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // The row variable jumps by three instead of one here, so ones is placed at row 15
            // rather than 13.
            row += 3;

            // -------------------------------------------------------------
            // ones
            // -------------------------------------------------------------

            // -- label --
            G.makeComponent(this, onesL, 1, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

            // -- counter entry column --
            G.makeComponent(this, ones, 3, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            // -- equivalence display column --
            G.makeComponent(this, onesEq, 5, row, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            // -------------------------------------------------------------
            // room saver
            // -------------------------------------------------------------
            G.makeComponent(this, G.horz(11), 9, 20, 1, 1, 1, 1,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(11), 9, 20, 1, 1, 1, 1,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        } // lay

    } // BanknotesPanel

    // ---------------------------------------------------------------------------------------------------------------
    // <------------------------------------------ Drawers panel ----------------------------------------------->
    // ---------------------------------------------------------------------------------------------------------------

    class DrawerPanel extends PPanel
    {
        /**
         * No layout manager is passed to the super constructor; lay installs a GridBagLayout.
         */
        public DrawerPanel()
        {
            init();

            lay();

        } // Constructor

        /**
         * Order matters: nameCol and loadOption are created before setDrawerMaster is called at
         * the end, because setDrawerMaster writes the title and reads the checkbox.
         */
        public void init()
        {
            // -------------------------------------------------------------
            // selected components
            // -------------------------------------------------------------
            nameCol = new PLabel();

            // The drawer title uses 17-point type.
            setIVFont(nameCol, 17);

            if (!drawerAdminVersion) // user version only
            {
                // Drawer choices come from POSUtil for the current user's numeric id.
                drawers = POSUtil.getUserDrawersCombo(
                    UserUtilities.getUserIdAsInt(), true);

                // Choosing a DrawerMaster item switches the worksheet to that drawer; any other
                // selected value is ignored.
                drawers.addItemListener(new ItemListener() {
                    public void itemStateChanged(ItemEvent ie) {
                        Object o = drawers.getSelectedValue();

                        if (o != null && o instanceof DrawerMaster) {
                            setDrawerMaster((DrawerMaster) o);

                        }

                    } // itemStateChanged

                });

            } // drawerAdminVersion

            String label = PTranslationState
                .translateText("auto_load_balance_totals");

            loadOption = new PCheckBox(label);

            // The initial checkbox state comes from a user option; any value other than a true one
            // leaves it unticked.
            String state = OptionUtilities.get(
                "user.pos.autoLoadBalanceTotals", true);

            if (TextUtilities.isTrue(state))
            {
                loadOption.setSelected(true);

            }

            // A property can hide the checkbox, but its selected state still decides whether
            // setDrawerMaster runs doBalance.
            String hide = (String) PropertiesUtilities.getProperty(
                "cashDrawers", "hideAutoLoadBalanceTotals");

            if (TextUtilities.isTrue(hide))
            {
                loadOption.setVisible(false);

            }

            // Every toggle saves the choice locally as the text true or false.
            loadOption.addItemListener(new ItemListener()
                {
                    public void itemStateChanged(ItemEvent ie)
                    {
                        POSUtil
                            .saveAutoLoadBalanceTotalsAsLocal(loadOption
                                .isSelected() ? "true" : "false");

                    } // itemStateChanged

                });

            // The combo's initial selection becomes the working drawer here, during construction,
            // and may run doBalance before the worksheet is laid out.
            if (!drawerAdminVersion)
            {
                Object val = drawers.getSelectedValue();

                // instanceof is false for null, so an empty combo leaves no drawer set.
                if (val instanceof DrawerMaster) {
                    setDrawerMaster((DrawerMaster) val);

                }

            }

        } // init

        /**
         * A single row: drawer title, then the drawer combo in the user version, then the
         * auto-load checkbox.
         */
        public void lay()
        {
            // ---------------------------------------------------------------------------------------------------------------
            // local layout
            // ---------------------------------------------------------------------------------------------------------------
            setLayout(new GridBagLayout());

            int y = 0;

            // -- title column --
            G.makeComponent(this, nameCol, 1, y, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL);

            G.makeComponent(this, G.horz(15), 2, y, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // The combo and the gap after it are added only in the user version, matching where
            // init creates the combo.
            if (!drawerAdminVersion)
            {
                G.makeComponent(this, drawers, 3, y, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.HORIZONTAL);

                G.makeComponent(this, G.horz(7), 4, y, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            }

            G.makeComponent(this, loadOption, 5, y, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL);

            G.makeComponent(this, G.horz(11), 6, y, 1, 1, 1, 1,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        } // lay

    } // DrawerPanel

    // ---------------------------------------------------------------------------------------------------------------
    // <------------------------------------------- Button Panel ----------------------------------------------->
    // ---------------------------------------------------------------------------------------------------------------

    class ButtonPanel extends PPanel
    {
        /**
         * Lays out the outer panel's balance, finalize and report buttons, the report-type combo,
         * and the deficiency and surplus fields, in that top-to-bottom order.
         */
        public ButtonPanel()
        {
            super(new GridBagLayout());

            // -------------------------------------------------------------
            // translated labels
            // -------------------------------------------------------------
            PLabel surplusL = PLabel.getInstance("surplus");

            PLabel deficiencyL = PLabel.getInstance("deficiency");

            G.makeComponent(this, G.horz(11), 0, 0, 0, 0, 1, 1,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

            G.makeComponent(this, G.vert(11), 0, 0, 0, 0, 1, 1,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

            // -- first column --
            G.makeComponent(this, balanceButton, 1, 1, 1, 1, 0, 0,
                GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE);

            // -- spacing --
            G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // -- final column --
            G.makeComponent(this, finalizeButton, 3, 1, 1, 1, 0, 0,
                GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE);

            // -- spacing --
            G.makeComponent(this, G.vert(5), 0, 2, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // -- second row col--
            G.makeComponent(this, balanceReportButton, 1, 3, 1, 1, 0, 0,
                GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE);

            G.makeComponent(this, balanceReportTypeCombo, 3, 3, 1, 1, 0,
                0, GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE);

            // -- spacing --
            G.makeComponent(this, G.vert(21), 0, 4, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // -- third row col label--
            G.makeComponent(this, deficiencyL, 1, 5, 1, 1, 0, 0,
                GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE);

            G.makeComponent(this, deficiencyAmount, 3, 5, 1, 1, 0, 0,
                GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL);

            // -- spacing --
            G.makeComponent(this, G.vert(21), 0, 6, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // -- fourth row col label--
            G.makeComponent(this, surplusL, 1, 7, 1, 1, 0, 0,
                GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE);

            G.makeComponent(this, surplusAmount, 3, 7, 1, 1, 0, 0,
                GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL);

        } // Constructor

    } // ButtonPanel

    // ---------------------------------------------------------------------------------------------------------------
    // <--------------------------------------------------- Report Controller
    // ----------------------------------->
    // ---------------------------------------------------------------------------------------------------------------

    protected Map<Object, Object> getBalanceReportLimits()
    {
        // Values are keyed by the report's own ReportLimit objects, found by case-insensitive
        // name. Limits with other names get no entry, and a definition whose limits all miss gives
        // an empty map, which the caller treats as a halt.
        Map<Object, Object> limits = new HashMap<Object, Object>();

        // Looked up again in getBalanceReportPanels when the report is run.
        ReportDefinition displayReport =
                ReportUtilities
                    .getReportDefinition("point_of_sale.drawer_balance_totals");

        // A null return makes getBalanceReportPanels stop without running the report.
        if (displayReport == null)
        {
            DebugUtilities
                .debugln("CAN'T GET PLSQLDefinition for point_of_sale.drawer_balance_total");

            return null;
        }

        List<ReportLimit> rptLimits = displayReport.getReportLimits();

        for (ReportLimit limit : rptLimits)
        {
            if (limit.getLimitName().equalsIgnoreCase("drawer_id"))
            {
                // getBalanceReport checks that a drawer is set before the report thread reaches
                // here.
                limits.put(limit, drawerMaster.getDrawerId().toString());

                DebugUtilities
                    .debugln(" limit name = " + limit.getLimitName()
                        + " set to drawer id " +
                        drawerMaster.getDrawerId());

            }

            if (limit.getLimitName().equalsIgnoreCase("t1_balance"))
            {
                // Commas are stripped so that grouped text such as 1,234.50 becomes 1234.50 for
                // the BigDecimal constructor; blank text becomes 0.
                String enteredCash =
                        StringUtils.trimToEmpty(StringUtils.remove(
                            enterTotalCurrency.getText(), ','));

                if (TextUtilities.isEmpty(enteredCash)) {
                    enteredCash = "0";

                }

                // Text BigDecimal cannot parse throws NumberFormatException. That propagates out
                // of getBalanceReportPanels to ReportThread, which handles it, and no report is
                // shown.
                BigDecimal cashBal = new BigDecimal(enteredCash);

                limits.put(limit, cashBal.toString());

                DebugUtilities
                    .debugln(" limit name = " + limit.getLimitName()
                        + " set to cash " +
                        cashBal.toString());

            }

            // For each limit, every non-cash tender is tested for a name match, so each limit
            // scans the whole tender list.
            for (TenderedTypeOption key : tenderedTypes)
            {
                if (key.getItemCode().equals("CASH"))
                {
                    continue;

                }

                // t1_balance is reserved for the cash value set above, so this loop never
                // overwrites it, even for a tender whose sequence is 1.
                if (limit.getLimitName().equalsIgnoreCase("t1_balance")) {
                    continue;

                }

                PNumericTextField enterFld = tenderedEnteredTotal
                                .get(key);

                // tendered type limits are named t<sequence>_balance
                if (limit.getLimitName().equalsIgnoreCase(
                    "t" + key.getSequence() + "_balance")) {
                    // Example: a tender with sequence 3 fills the limit named t3_balance with its
                    // entered text, commas stripped; blank text is sent as an empty string.
                    limits.put(limit, StringUtils.trimToEmpty(StringUtils
                        .remove(enterFld.getText(), ',')));

                    DebugUtilities
                        .debugln(" limit name = " + limit.getLimitName()
                            + " set to bal " + enterFld.getText());

                }

            }

            if (limit.getLimitName().equalsIgnoreCase("report_type"))
            {
                // Both reports receive the selected value of the report-type combo.
                limits.put(limit, balanceReportTypeCombo
                    .getSelectedValue());

            }

        }

        // Holds only the limits matched above.
        return limits;

    } // getBalanceReportLimits

    protected Map<Object, Object> getFinalReportLimits() {
        // Only the history id and report type are filled; the final report works from the stored
        // finalize record, not from the current fields.
        Map<Object, Object> limits = new HashMap<Object, Object>();

        ReportDefinition displayReport =
                ReportUtilities
                    .getReportDefinition("point_of_sale.drawer_balance_totals_final");

        if (displayReport == null)
        {
            DebugUtilities.debugln("CAN'T GET PLSQLDefinition"
                + " for point_of_sale.drawer_balance_totals_final");

            return null;
        }

        List<ReportLimit> rptLimits = displayReport.getReportLimits();

        for (ReportLimit limit : rptLimits)
        {
            if (limit.getLimitName().equalsIgnoreCase(
                "drawer_history_id"))
            {
                // getFinalizeReport refuses to start the report thread without this id.
                limits.put(limit, finalizeHistoryId.toString());

            }

            if (limit.getLimitName().equalsIgnoreCase("report_type"))
            {
                limits.put(limit, balanceReportTypeCombo
                    .getSelectedValue());

            }

        }

        return limits;

    } // getFinalReportLimits

    protected List<PPanel> getBalanceReportPanels()
        throws Exception {
        // Limits are built outside the try below, so an exception from them goes to the caller,
        // ReportThread.
        Map<Object, Object> limits = getBalanceReportLimits();

        // Null or empty limits stop here with a debug line, and ReportThread then keeps no report.
        if (limits == null || limits.size() == 0) {
            DebugUtilities
                .debugln("Drawer Balance Report Limits are null: halting process");

            return null;
        }

        try {
            // Runs the formatted report with the collected limits; errors are handled at level 5
            // and give null.
            return ReportUtilities.doReport(ReportUtilities
                .getReportDefinition("point_of_sale.drawer_balance_totals"),

                "", "formatted_report", limits);

        }

        catch (Exception ex) {
            ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_5, ex);

            return null;

        }

    } // getBalanceReportPanels

    protected List<PPanel> getFinalReportPanels()
        throws Exception {
        // Same flow as the balance report, using the final report limits.
        Map<Object, Object> limits = getFinalReportLimits();

        if (limits == null || limits.size() == 0) {
            DebugUtilities
                .debugln("Drawer Final Report Limits are null: halting process");

            return null;
        }

        try {
            // The final report definition is looked up by name again for the call.
            return ReportUtilities.doReport(ReportUtilities

                .getReportDefinition("point_of_sale.drawer_balance_totals_final"),

                "", "formatted_report", limits);

        }

        catch (Exception ex) {
            // Handled at level 5 like the balance report; null means no panel is shown.
            ExceptionUtilities
                .handleException(5, ex);

            return null;

        }

    } // getFinalReportPanels

    // ---------------------------------------------------------------------------------------------------------------
    // <--------------------------------------------- Inner Classes -------------------------------------------->
    // ---------------------------------------------------------------------------------------------------------------

    class RequestReportThread extends Thread
    {
        /**
         * Shared with the ReportThread, which signals it when the report is ready or has failed.
         */
        PTLoadMonitor monitor = null;

        /**
         * Worker that produces the report. It is started from run so the constructor does no work.
         */
        ReportThread reportThread = null;

        public RequestReportThread(boolean isBalance)
        {
            monitor = new PTLoadMonitor();

            reportThread = new ReportThread(monitor, isBalance);

        } // Constructor

        /**
         * Waits on the worker and then displays its first panel, if any, in the split pane.
         */
        public void run()
        {
            reportThread.start();

            // Polls every 300 ms; an interrupt ends the wait early, after which getReport may
            // still return null.
            while (!monitor.isReady())
            {
                try {
                    sleep(300);

                }

                catch (InterruptedException ie) {
                    break;

                }

            }

            // A null report, from a failure or an early end of the wait, leaves the split pane's
            // bottom unchanged.
            PPanel rptPnl = reportThread.getReport();

            if (rptPnl != null && splitPane != null)
            {
                // The panel is wrapped in a scroll pane so a long report can scroll.
                JScrollPane jsp = new JScrollPane(rptPnl);

                splitPane.setBottomComponent(jsp);

            }

        } // run

    } // RequestReportThread

    /**
     * Produces one report panel and signals the shared monitor when done.
     */
    class ReportThread extends Thread
    {
        boolean isBalance = false;

        PTLoadMonitor monitor = null;

        /**
         * First panel of the result, or null; read by RequestReportThread after the monitor is
         * ready.
         */
        PPanel report = null;

        ReportThread(PTLoadMonitor monitor, boolean isBalance)
        {
            this.monitor = monitor;

            this.isBalance = isBalance;

        } // Constructor

        public void run()
        {
            List<PPanel> pnls = null;

            try {
                // isBalance chooses between the balance and final report paths.
                pnls =
                        isBalance ? getBalanceReportPanels() : getFinalReportPanels();

            }

            catch (Exception ex) {
                // Exceptions from either path, such as an unparsable cash total, are handled at
                // level 6 and leave no report.
                ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);

                pnls = null;

            }

            // Only the first panel of the result list is kept.
            if (pnls != null && pnls.size() > 0) {
                report = pnls.get(0);
            }

            // Signalled on success and after a handled exception alike, so the waiting
            // RequestReportThread gets past its loop.
            monitor.greenLight();

        } // run

        public PPanel getReport()
        {
            // Read only after the monitor is ready, or after an interrupted wait, when it may
            // still be null.
            return report;

        } // getReport

    } // ReportThread

}

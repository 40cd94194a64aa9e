/*
 * Shows and edits one DrawerMaster record inside a tree-driven admin frame. The constructor builds
 * every field bound to the record by property name in init(), nests the fields in sub-panels and
 * tabs in lay(), and then either opens editing for a new record or locks the fields for an
 * existing one. Editing uses a Swing StateEdit cycle: edit() unlocks the fields and takes a
 * snapshot through storeState, cancel() rolls them back through restoreState, and
 * save(PTLoadMonitor) validates, inserts or updates the record and its users, then locks the
 * fields again. Item listeners copy most combo selections straight into the record.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.customer.app.panel.AccountLevelPanel;
import com.valvirio.customer.app.panel.PlaceHolderPanel;
import com.valvirio.customer.app.panel.ServiceOrderPanel;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.util.POSAdminUtil;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.GenericLabelFieldPanel;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.swing.text.NumericPlainDocument;
import com.valvirio.swing.text.PDocument;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.MathUtils;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

import org.apache.commons.lang.StringUtils;

/**
 * Implements StateEditable so that a javax.swing.undo.StateEdit can call storeState and
 * restoreState on it. The snapshot Hashtable is keyed by the component instances themselves, so
 * each field owns exactly one entry.
 */
public class DrawerMasterInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {

    /**
     * Open undo snapshot created by edit(). It stays null until then, and cancel() uses it without
     * a null check, so cancel() expects edit() to have run first; save() checks it for null before
     * ending it.
     */
    protected StateEdit edit;
    /**
     * Record on display. Text fields and combo models receive it together with a property name,
     * and the listeners in init() call its setters directly.
     */
    protected DrawerMaster dm;
    protected PTextField drawerName = null;
    protected PTextField custServEmail = null;
    protected PComboBox merchantId = null;
    protected PNumericTextField beginningBalance = null;
    protected PNumericTextField maxReturnOnCash = null;
    protected PNumericTextField maxDebitAdj = null;
    protected PNumericTextField maxCreditAdj = null;
    /**
     * These two formatted fields are snapshotted as BigDecimal values of their unformatted text,
     * not as strings, and restoreState writes them back through format().
     */
    protected RegExFormattedTextField daysHoldReturnOnCheck = null;
    protected RegExFormattedTextField custServPhone = null;
    /**
     * Users tab. It keeps its own edit state (isEdit) and is saved or cancelled along with the
     * drawer, and save() hands it the drawer id again after a new drawer is inserted.
     */
    protected DrawerUserAddRmvPanel userAddRmv = null;

    protected PComboBox invCompany = null;
    protected PComboBox invLocation = null;
    protected PComboBox invReturnLocation = null;
    protected PComboBox defaultMarket = null;

    protected PComboBox drawerStatus = null;
    protected PComboBox cityCode = null;
    protected PComboBox countyCode = null;
    protected PComboBox stateCode = null;

    /**
     * Up to fourteen misc tax combos. initMiscTaxComps creates only the first limit of them, so
     * the rest stay null, and every use below checks for null.
     */
    protected PComboBox miscTaxCode1 = null;
    protected PComboBox miscTaxCode2 = null;
    protected PComboBox miscTaxCode3 = null;
    protected PComboBox miscTaxCode4 = null;
    protected PComboBox miscTaxCode5 = null;
    protected PComboBox miscTaxCode6 = null;
    protected PComboBox miscTaxCode7 = null;
    protected PComboBox miscTaxCode8 = null;
    protected PComboBox miscTaxCode9 = null;
    protected PComboBox miscTaxCodeA = null;
    protected PComboBox miscTaxCodeB = null;
    protected PComboBox miscTaxCodeC = null;
    protected PComboBox miscTaxCodeD = null;
    protected PComboBox miscTaxCodeE = null;

    protected PComboBox glAccounts = null;


    /**
     * Leaves dm and every component null. Only the background colour is set, and neither init()
     * nor lay() runs.
     */
    public DrawerMasterInfoPanel() {
        super();
        setBackground(PlaceHolderPanel.getRColor());
    }


    /**
     * init() has to run before lay(), because the sub-panels built in lay() place the component
     * fields and userAddRmv directly. It also has to run before setEnabled or edit(), which touch
     * every field.
     */
    public DrawerMasterInfoPanel(DrawerMaster dmm, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
        super(pif, treePanel, path);
        setTimestamp();
        dm = dmm;
        init();
        lay();
        dm.setDataEnabled(true);
        // A new record opens straight into edit mode with a fresh snapshot. An existing record
        // starts read-only until edit() is called.
        if (dm.isNew()) {
            edit();
        } else {
            setEnabled(false);
        }
    }


    /*
      Toggles each field individually rather than relying on the parent panels.
    */
    @Override
    public void setEnabled(boolean state) {
        // Text and numeric fields only have their editability switched, whereas combo boxes and
        // the users panel are switched with setEnabled.
        drawerName.setEditable(state);
        custServPhone.setEditable(state);
        custServEmail.setEditable(state);
        merchantId.setEnabled(state);

        beginningBalance.setEditable(state);
        maxReturnOnCash.setEditable(state);
        maxDebitAdj.setEditable(state);
        maxCreditAdj.setEditable(state);
        daysHoldReturnOnCheck.setEditable(state);

        glAccounts.setEnabled(state);

        invCompany.setEnabled(state);
        invLocation.setEnabled(state);
        invReturnLocation.setEnabled(state);
        defaultMarket.setEnabled(state);

        drawerStatus.setEnabled(state);
        cityCode.setEnabled(state);
        countyCode.setEnabled(state);
        stateCode.setEnabled(state);

        // Only the misc tax combos that initMiscTaxComps created are non-null. For example, with a
        // limit of 8, miscTaxCode9 through miscTaxCodeE are skipped here.
        if (miscTaxCode1 != null) miscTaxCode1.setEnabled(state);
        if (miscTaxCode2 != null) miscTaxCode2.setEnabled(state);
        if (miscTaxCode3 != null) miscTaxCode3.setEnabled(state);
        if (miscTaxCode4 != null) miscTaxCode4.setEnabled(state);
        if (miscTaxCode5 != null) miscTaxCode5.setEnabled(state);
        if (miscTaxCode6 != null) miscTaxCode6.setEnabled(state);
        if (miscTaxCode7 != null) miscTaxCode7.setEnabled(state);
        if (miscTaxCode8 != null) miscTaxCode8.setEnabled(state);
        if (miscTaxCode9 != null) miscTaxCode9.setEnabled(state);
        if (miscTaxCodeA != null) miscTaxCodeA.setEnabled(state);
        if (miscTaxCodeB != null) miscTaxCodeB.setEnabled(state);
        if (miscTaxCodeC != null) miscTaxCodeC.setEnabled(state);
        if (miscTaxCodeD != null) miscTaxCodeD.setEnabled(state);
        if (miscTaxCodeE != null) miscTaxCodeE.setEnabled(state);
        // Passes the same state to the users panel, so it locks and unlocks together with the
        // drawer fields.
        userAddRmv.setEnabled(state);
    }

    /**
     * Produces no document. It only logs the class of the tree node's user-object path, and only
     * when the panel sits under a DrawerMasterTreePanel and the path ends in a PDataTreeNode. It
     * then returns null in every case, and init() discards that result.
     */
    private PDocument getDrawerNameDocument() {
        if (parent != null && parent instanceof DrawerMasterTreePanel) {
            if (getPath() != null && getPath().getNode() instanceof PDataTreeNode) {
                DebugUtilities.debugln("[[drawer name doc: uo = " + getPath().getNode().getUserObjectPath().getClass().getName());
            }
        }
        return null;
    }

    /**
     * Builds each editor component bound to dm through a property name. It also adds item
     * listeners that write combo selections into dm as soon as they change. It runs once, from the
     * constructor, before lay().
     */
    private void init() {
        drawerName = new PTextField(dm, "drawerName");
        getDrawerNameDocument();

        // The merchant combo is snapshotted and restored by selected item, not by index.
        merchantId = PComboBox.create(CodesUtilities.getCCMerchants(), dm, "merchantId", 3);
        custServEmail = new PTextField(dm, "custServEmail");
        custServPhone = RegExFormattedTextField.getInstance(RegExFormattedTextField.MDN, dm, "custServPhoneBi");
        invCompany = PComboBox.create(InventoryUtilities.getCompanies(), dm, "inventoryCompanyID", 1);
        // Only Integer selections are written to dm. Any other value, including null, leaves the
        // company id unchanged.
        invCompany.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {
                Object o = DrawerMasterInfoPanel.this.invCompany.getSelectedValue();
                if (o instanceof Integer) {
                    DrawerMasterInfoPanel.this.dm.setInventoryCompanyID((Integer) o);
                }
            }
        });

        // The location model receives the record's current location id along with dm and the
        // property key.
        PComboModel locModel = POSUtil.getInvLocationComboModel(dm, "inventoryLocationID", true, dm.getInventoryLocationID());
        invLocation = new PComboBox(locModel);
        invLocation.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {
                Object o = DrawerMasterInfoPanel.this.invLocation.getSelectedValue();
                // Location values arrive as Strings. A blank or whitespace-only value is logged
                // through printStringError, and dm keeps its old id. Any other value is parsed as
                // an integer, so "12" sets location 12. Integer.parseInt throws
                // NumberFormatException for text that is not a plain integer.
                if (o instanceof String) {
                    if (StringUtils.trimToEmpty((String) o).equals("")) {
                        DrawerMasterInfoPanel.this.printStringError(DrawerMasterInfoPanel.this.invLocation.getSelectedIndex(), o);
                        return;
                    }
                    DrawerMasterInfoPanel.this.dm.setInventoryLocationID(new Integer(Integer.parseInt((String) o)));
                }
            }
        });
        // Works like the location combo, but the model is seeded with
        // dm.getInventoryReturnLocationID() and the listener writes the return-location id.
        PComboModel invRetModel = POSUtil.getInvLocationComboModel(dm, "inventoryLocationID", true, dm.getInventoryReturnLocationID());
        invReturnLocation = new PComboBox(invRetModel);
        invReturnLocation.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {
                Object o = DrawerMasterInfoPanel.this.invReturnLocation.getSelectedValue();
                if (o instanceof String) {
                    if (StringUtils.trimToEmpty((String) o).equals("")) {
                        DrawerMasterInfoPanel.this.printStringError(DrawerMasterInfoPanel.this.invReturnLocation.getSelectedIndex(), o);
                        return;
                    }
                    DrawerMasterInfoPanel.this.dm.setInventoryReturnLocationID(new Integer(Integer.parseInt((String) o)));
                }
            }
        });
        PComboModel defaultMarketModel = CusUtil.getMarketComboModel(dm, "defaultMarket", true);
        defaultMarket = new PComboBox(defaultMarketModel);
        // Market values are stored as given. Unlike the location listeners, there is no blank
        // check here.
        defaultMarket.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {
                Object o = DrawerMasterInfoPanel.this.defaultMarket.getSelectedValue();
                if (o instanceof String) {
                    DrawerMasterInfoPanel.this.dm.setDefaultMarket((String) o);
                }
            }
        });

        // After the combo is built from the GL account list, the record's combined GL value is
        // looked up to find the matching row. A result of -1 means no row matches, and the combo
        // keeps its default selection. setUpdateKVWithObject is turned on only after this initial
        // selection is made.
        glAccounts = PComboBox.create(BillingUtilities.getGLAccounts(), dm, "glAccountsCombined", 1);
        int ndx = BillingUtilities.getIndexOfValueGLAccounts((DefaultComboBoxModel) glAccounts.getModel(), dm.getGLAccountsCombined());
        if (ndx != -1) {
            glAccounts.setSelectedIndex(ndx);
        }
        glAccounts.setUpdateKVWithObject(true);

        // Status offers two fixed entries. Their stored codes are "O" and "C", and their shown
        // texts are the translated open and closed labels.
        List<PMapEntry> list = new ArrayList<PMapEntry>(2);
        list.add(new PMapEntry("O", PTranslationState.translateText("open")));
        list.add(new PMapEntry("C", PTranslationState.translateText("closed")));

        // The status combo is snapshotted and restored by selected item, so the item objects must
        // stay the same PMapEntry instances across an edit.
        drawerStatus = PComboBox.create(list, dm, "drawerStatus", 0);

        // Each amount field's document is cast to NumericPlainDocument, so PNumericTextField must
        // keep supplying that document type. The balance uses (6, 2), and the three limits below
        // use (11, 2).
        beginningBalance = new PNumericTextField(dm, "beginningBalance");
        ((NumericPlainDocument) beginningBalance.getDocument()).setKvTotalDecimalLength(6, 2);
        beginningBalance.setMinimalSize(true);

        maxReturnOnCash = new PNumericTextField(dm, "maxReturnOnCash");
        ((NumericPlainDocument) maxReturnOnCash.getDocument()).setKvTotalDecimalLength(11, 2);
        maxReturnOnCash.setMinimalSize(true);

        maxDebitAdj = new PNumericTextField(dm, "maxDebitAdj");
        ((NumericPlainDocument) maxDebitAdj.getDocument()).setKvTotalDecimalLength(11, 2);
        maxDebitAdj.setMinimalSize(true);

        maxCreditAdj = new PNumericTextField(dm, "maxCreditAdj");
        ((NumericPlainDocument) maxCreditAdj.getDocument()).setKvTotalDecimalLength(11, 2);
        maxCreditAdj.setMinimalSize(true);

        // Days to hold a check are entered through the GENERICNUM pattern and snapshotted as a
        // BigDecimal.
        daysHoldReturnOnCheck = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM, dm, "daysHoldReturnOnCheck");
        daysHoldReturnOnCheck.setMinimalSize(true);
        PComboModel cityCodesM = CusUtil.getCityCodesComboModel(dm, "cityCode", true);
        cityCode = new PComboBox(cityCodesM);
        // The city, county and state listeners cast the selected value to String with no
        // instanceof check, so their models must hold String values or null. Every selection,
        // including null, is written to dm.
        cityCode.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {
                DrawerMasterInfoPanel.this.dm.setCityCode((String) DrawerMasterInfoPanel.this.cityCode.getSelectedValue());
            }
        });

        PComboModel countyCodesM = CusUtil.getCountyCodesComboModel(dm, "countyCode", true);
        countyCode = new PComboBox(countyCodesM);
        countyCode.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {
                DrawerMasterInfoPanel.this.dm.setCountyCode((String) DrawerMasterInfoPanel.this.countyCode.getSelectedValue());
            }
        });

        PComboModel stateCodesM = CusUtil.getStateCodesComboModel(dm, "stateCode", true);
        stateCode = new PComboBox(stateCodesM);
        stateCode.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {
                DrawerMasterInfoPanel.this.dm.setStateCode((String) DrawerMasterInfoPanel.this.stateCode.getSelectedValue());
            }
        });

        // The misc tax combos must exist before lay() builds MiscTaxPanel, which fetches them
        // through getTaxComboBox.
        initMiscTaxComps();


        // The users panel is tied to the drawer id known at this point. For a new drawer, save()
        // passes the id again after the insert.
        userAddRmv = new DrawerUserAddRmvPanel(dm.getDrawerId());
    }


    /**
     * Creates combos for the larger of the service-order and account-level misc tax allowances.
     * When both are zero or negative, it falls back to all fourteen. For example, allowances of 5
     * and 8 give a limit of 8 and create miscTaxCode1 to miscTaxCode8. A limit above 14 still
     * creates only fourteen, because higher indexes match no case. MiscTaxPanel.getTotal repeats
     * this calculation, and the two must stay equal.
     */
    protected void initMiscTaxComps() {
        int servLimit = ServiceOrderPanel.getTotalMiscTaxCompsAllowed();
        int acctLimit = AccountLevelPanel.getTotalMiscTaxCompsAllowed();
        int limit = servLimit > acctLimit ? servLimit : acctLimit;
        if (limit <= 0) limit = 14;
        for (int i = 0; i < limit; i++) {
            initMiscTaxComps(i);
        }
    }

    /**
     * Maps a zero-based index to its field, from 0 (miscTaxCode1) through 13 (miscTaxCodeE). Each
     * combo gets a model keyed by its own field name. An index outside 0 to 13 does nothing.
     */
    protected void initMiscTaxComps(int index) {
        switch (index) {

            case 0: {//miscTaxCode1
                miscTaxCode1 = new PComboBox(getTaxModel(index, "miscTaxCode1"));
                break;
            }
            case 1: {//miscTaxCode2
                miscTaxCode2 = new PComboBox(getTaxModel(index, "miscTaxCode2"));
                break;
            }
            case 2: {//miscTaxCode3
                miscTaxCode3 = new PComboBox(getTaxModel(index, "miscTaxCode3"));
                break;
            }
            case 3: {//miscTaxCode4
                miscTaxCode4 = new PComboBox(getTaxModel(index, "miscTaxCode4"));
                break;
            }
            case 4: {//miscTaxCode5
                miscTaxCode5 = new PComboBox(getTaxModel(index, "miscTaxCode5"));
                break;
            }
            case 5: {//miscTaxCode6
                miscTaxCode6 = new PComboBox(getTaxModel(index, "miscTaxCode6"));
                break;
            }
            case 6: {//miscTaxCode7
                miscTaxCode7 = new PComboBox(getTaxModel(index, "miscTaxCode7"));
                break;
            }
            case 7: {//miscTaxCode8
                miscTaxCode8 = new PComboBox(getTaxModel(index, "miscTaxCode8"));
                break;
            }
            case 8: {//miscTaxCode9
                miscTaxCode9 = new PComboBox(getTaxModel(index, "miscTaxCode9"));
                break;
            }
            case 9: {//miscTaxCodeA
                miscTaxCodeA = new PComboBox(getTaxModel(index, "miscTaxCodeA"));
                break;
            }
            case 10: {//miscTaxCodeB
                miscTaxCodeB = new PComboBox(getTaxModel(index, "miscTaxCodeB"));
                break;
            }
            case 11: {//miscTaxCodeC
                miscTaxCodeC = new PComboBox(getTaxModel(index, "miscTaxCodeC"));
                break;
            }
            case 12: {//miscTaxCodeD
                miscTaxCodeD = new PComboBox(getTaxModel(index, "miscTaxCodeD"));
                break;
            }
            case 13: {//miscTaxCodeE
                miscTaxCodeE = new PComboBox(getTaxModel(index, "miscTaxCodeE"));
                break;
            }

        } //switch
    }


    /**
     * Reverse of initMiscTaxComps(int): returns the combo for a zero-based index. It returns null
     * when the index is outside 0 to 13 or that combo was never created.
     */
    protected PComboBox getTaxComboBox(int index) {
        switch (index) {
            case 0:
                return miscTaxCode1;
            case 1:
                return miscTaxCode2;
            case 2:
                return miscTaxCode3;
            case 3:
                return miscTaxCode4;
            case 4:
                return miscTaxCode5;
            case 5:
                return miscTaxCode6;
            case 6:
                return miscTaxCode7;
            case 7:
                return miscTaxCode8;
            case 8:
                return miscTaxCode9;
            case 9:
                return miscTaxCodeA;
            case 10:
                return miscTaxCodeB;
            case 11:
                return miscTaxCodeC;
            case 12:
                return miscTaxCodeD;
            case 13:
                return miscTaxCodeE;
            default:
                return null;
        } // switch
    } // getTaxComboBox(int)


    /**
     * Builds the model from dm and the property key named after the combo's field.
     */
    protected PComboModel getTaxModel(int index, String key) {
        return CusUtil.getMiscTaxComboModel(dm, key, true);
    }


    /**
     * Writes the combo index and the rejected value to the debug log. It changes no state, so it
     * is the caller's return that keeps dm unchanged.
     */
    protected void printStringError(int index, Object val) {

        DebugUtilities.debugln("-----------------combo error---------");
        DebugUtilities.debugln("----- index = " + index);
        DebugUtilities.debugln("----- val = [" + val + "]");


    }


    /**
     * StateEdit.undo calls this with the snapshot taken when edit() began. StateEdit.end drops
     * each entry whose value did not change, so any lookup may return null, and that field is then
     * left alone. For example, if only the drawer name was edited, the table holds just that one
     * entry.
     */
    public void restoreState(Hashtable state) {
        String s1 = null;
        BigDecimal bdVal = null;
        Integer i = null;

        // Text and numeric fields come back through setText, with the same strings storeState
        // captured.
        s1 = (String) state.get(drawerName);
        if (s1 != null) {
            drawerName.setText(s1);
        }
        s1 = (String) state.get(custServEmail);
        if (s1 != null) {
            custServEmail.setText(s1);
        }
        s1 = (String) state.get(beginningBalance);
        if (s1 != null) {
            beginningBalance.setText(s1);
        }
        s1 = (String) state.get(maxReturnOnCash);
        if (s1 != null) {
            maxReturnOnCash.setText(s1);
        }
        s1 = (String) state.get(maxDebitAdj);
        if (s1 != null) {
            maxDebitAdj.setText(s1);
        }
        s1 = (String) state.get(maxCreditAdj);
        if (s1 != null) {
            maxCreditAdj.setText(s1);
        }
        // Status is restored by item, as storeState saved it; the other combos below are restored
        // by index.
        s1 = (String) state.get(drawerStatus);
        if (s1 != null) {
            drawerStatus.setSelectedItem(s1);
        }
        // format can throw ParseException. The catch covers only these two fields, so a failure on
        // the days field skips the phone field, but every combo below is still restored.
        try {
            // storeState saves an empty formatted field as zero. So if a field that was empty when
            // editing began is rolled back, it shows the formatted zero rather than blank.
            bdVal = (BigDecimal) state.get(daysHoldReturnOnCheck);
            if (bdVal != null) {
                daysHoldReturnOnCheck.setValue(daysHoldReturnOnCheck.format(bdVal));
            }

            bdVal = (BigDecimal) state.get(custServPhone);
            if (bdVal != null) {
                custServPhone.setValue(custServPhone.format(bdVal));
            }

        }
        catch (ParseException pe) {
            pe.printStackTrace();
        }

        // Index-based restores assume the combo models still hold the same rows, in the same
        // order, as when the snapshot was taken.
        i = (Integer) state.get(glAccounts);
        if (i != null) {
            glAccounts.setSelectedIndex(i.intValue());
        }

        i = (Integer) state.get(invLocation);
        if (i != null) {
            invLocation.setSelectedIndex(i.intValue());
        }

        i = (Integer) state.get(invCompany);
        if (i != null) {
            invCompany.setSelectedIndex(i.intValue());
        }

        i = (Integer) state.get(invReturnLocation);
        if (i != null) {
            invReturnLocation.setSelectedIndex(i.intValue());
        }

        i = (Integer) state.get(defaultMarket);
        if (i != null) {
            defaultMarket.setSelectedIndex(i.intValue());
        }

        i = (Integer) state.get(cityCode);
        if (i != null) {
            cityCode.setSelectedIndex(i.intValue());
        }

        i = (Integer) state.get(countyCode);
        if (i != null) {
            countyCode.setSelectedIndex(i.intValue());
        }

        i = (Integer) state.get(stateCode);
        if (i != null) {
            stateCode.setSelectedIndex(i.intValue());
        }

        // Misc tax combos that were never created have no entry and are skipped.
        if (miscTaxCode1 != null) {
            i = (Integer) state.get(miscTaxCode1);
            if (i != null) {
                miscTaxCode1.setSelectedIndex(i.intValue());
            }
        }

        if (miscTaxCode2 != null) {
            i = (Integer) state.get(miscTaxCode2);
            if (i != null) {
                miscTaxCode2.setSelectedIndex(i.intValue());
            }
        }

        if (miscTaxCode3 != null) {
            i = (Integer) state.get(miscTaxCode3);
            if (i != null) {
                miscTaxCode3.setSelectedIndex(i.intValue());
            }
        }

        if (miscTaxCode4 != null) {
            i = (Integer) state.get(miscTaxCode4);
            if (i != null) {
                miscTaxCode4.setSelectedIndex(i.intValue());
            }
        }

        if (miscTaxCode5 != null) {
            i = (Integer) state.get(miscTaxCode5);
            if (i != null) {
                miscTaxCode5.setSelectedIndex(i.intValue());
            }
        }

        if (miscTaxCode6 != null) {
            i = (Integer) state.get(miscTaxCode6);
            if (i != null) {
                miscTaxCode6.setSelectedIndex(i.intValue());
            }
        }

        if (miscTaxCode7 != null) {
            i = (Integer) state.get(miscTaxCode7);
            if (i != null) {
                miscTaxCode7.setSelectedIndex(i.intValue());
            }
        }

        if (miscTaxCode8 != null) {
            i = (Integer) state.get(miscTaxCode8);
            if (i != null) {
                miscTaxCode8.setSelectedIndex(i.intValue());
            }
        }

        if (miscTaxCode9 != null) {
            i = (Integer) state.get(miscTaxCode9);
            if (i != null) {
                miscTaxCode9.setSelectedIndex(i.intValue());
            }
        }

        if (miscTaxCodeA != null) {
            i = (Integer) state.get(miscTaxCodeA);
            if (i != null) {
                miscTaxCodeA.setSelectedIndex(i.intValue());
            }
        }

        if (miscTaxCodeB != null) {
            i = (Integer) state.get(miscTaxCodeB);
            if (i != null) {
                miscTaxCodeB.setSelectedIndex(i.intValue());
            }
        }

        if (miscTaxCodeC != null) {
            i = (Integer) state.get(miscTaxCodeC);
            if (i != null) {
                miscTaxCodeC.setSelectedIndex(i.intValue());
            }
        }

        if (miscTaxCodeD != null) {
            i = (Integer) state.get(miscTaxCodeD);
            if (i != null) {
                miscTaxCodeD.setSelectedIndex(i.intValue());
            }
        }

        if (miscTaxCodeE != null) {
            i = (Integer) state.get(miscTaxCodeE);
            if (i != null) {
                miscTaxCodeE.setSelectedIndex(i.intValue());
            }
        }

        // Merchant is restored by the selected item object, matching how storeState saved it.
        Object o = state.get(merchantId);
        if (o != null) {
            merchantId.setSelectedItem(o);
        }


        // Cancel and reset any possible changes to the available/unavailable user list
        if (userAddRmv.isEdit()) {
            userAddRmv.cancel();
            userAddRmv.resetLinked();
            userAddRmv.resetUnlinked();
        }

    }


    /**
     * The StateEdit constructor in edit() calls this for the before snapshot, and StateEdit.end
     * calls it for the after snapshot, so both calls must record the same keys. Hashtable rejects
     * null keys and values, which is why empty formatted fields are stored as BigDecimal zero; any
     * added entry needs a non-null value as well.
     */
    public void storeState(Hashtable state) {
        String s1 = null;
        BigDecimal bdVal = null;

        state.put(drawerName, drawerName.getText());
        // Merchant and status are stored as selected items, so Hashtable.put throws
        // NullPointerException if either combo has nothing selected.
        state.put(merchantId, merchantId.getSelectedItem());
        state.put(custServEmail, custServEmail.getText());
        state.put(beginningBalance, beginningBalance.getText());
        state.put(maxReturnOnCash, maxReturnOnCash.getText());
        state.put(maxDebitAdj, maxDebitAdj.getText());
        state.put(maxCreditAdj, maxCreditAdj.getText());

        // The unformatted text becomes a BigDecimal, so "15" stores 15. Null or empty text stores
        // 0, so an empty field and a typed 0 give the same snapshot value.
        s1 = daysHoldReturnOnCheck.getUnformattedValueAsString();
        bdVal = (s1 != null && !s1.equals("") ? MathUtils.getBigDecimal(s1) : new BigDecimal(0));
        state.put(daysHoldReturnOnCheck, bdVal);

        s1 = custServPhone.getUnformattedValueAsString();
        bdVal = (s1 != null && !s1.equals("") ? MathUtils.getBigDecimal(s1) : new BigDecimal(0));
        state.put(custServPhone, bdVal);

        // Combo positions are saved as Integer indexes, which restoreState feeds back to
        // setSelectedIndex. -1 is saved when nothing is selected.
        state.put(glAccounts, new Integer(glAccounts.getSelectedIndex()));

        state.put(invCompany, new Integer(invCompany.getSelectedIndex()));
        state.put(invLocation, new Integer(invLocation.getSelectedIndex()));
        state.put(invReturnLocation, new Integer(invReturnLocation.getSelectedIndex()));
        state.put(defaultMarket, new Integer(defaultMarket.getSelectedIndex()));

        if (drawerStatus != null) {
            state.put(drawerStatus, drawerStatus.getSelectedItem());
        }
        state.put(cityCode, new Integer(cityCode.getSelectedIndex()));
        state.put(countyCode, new Integer(countyCode.getSelectedIndex()));
        state.put(stateCode, new Integer(stateCode.getSelectedIndex()));

        // Only created misc tax combos get an entry, which matches the null-checked reads in
        // restoreState.
        if (miscTaxCode1 != null) {
            state.put(miscTaxCode1, new Integer(miscTaxCode1.getSelectedIndex()));
        }
        if (miscTaxCode2 != null) {
            state.put(miscTaxCode2, new Integer(miscTaxCode2.getSelectedIndex()));
        }
        if (miscTaxCode3 != null) {
            state.put(miscTaxCode3, new Integer(miscTaxCode3.getSelectedIndex()));
        }
        if (miscTaxCode4 != null) {
            state.put(miscTaxCode4, new Integer(miscTaxCode4.getSelectedIndex()));
        }
        if (miscTaxCode5 != null) {
            state.put(miscTaxCode5, new Integer(miscTaxCode5.getSelectedIndex()));
        }
        if (miscTaxCode6 != null) {
            state.put(miscTaxCode6, new Integer(miscTaxCode6.getSelectedIndex()));
        }
        if (miscTaxCode7 != null) {
            state.put(miscTaxCode7, new Integer(miscTaxCode7.getSelectedIndex()));
        }
        if (miscTaxCode8 != null) {
            state.put(miscTaxCode8, new Integer(miscTaxCode8.getSelectedIndex()));
        }
        if (miscTaxCode9 != null) {
            state.put(miscTaxCode9, new Integer(miscTaxCode9.getSelectedIndex()));
        }
        if (miscTaxCodeA != null) {
            state.put(miscTaxCodeA, new Integer(miscTaxCodeA.getSelectedIndex()));
        }
        if (miscTaxCodeB != null) {
            state.put(miscTaxCodeB, new Integer(miscTaxCodeB.getSelectedIndex()));
        }
        if (miscTaxCodeC != null) {
            state.put(miscTaxCodeC, new Integer(miscTaxCodeC.getSelectedIndex()));
        }
        if (miscTaxCodeD != null) {
            state.put(miscTaxCodeD, new Integer(miscTaxCodeD.getSelectedIndex()));
        }
        if (miscTaxCodeE != null) {
            state.put(miscTaxCodeE, new Integer(miscTaxCodeE.getSelectedIndex()));
        }
    }


    /**
     * end() takes the after snapshot and drops unchanged entries, and then undo() hands the before
     * snapshot to restoreState, so only edited fields roll back. A new record that was never saved
     * is also removed from the tree and the cache, and the surface is cleared.
     */
    public void cancel() {
        edit.end();
        edit.undo();
        setEnabled(false);
        if (dm.isNew()) {
            undoInsert(path.getNode());
            SurfaceUtilities.clear();
        }
    }

    /**
     * Discards a new drawer's tree node. The node's DrawerMaster is marked unchanged and removed
     * from the drawer cache before the node leaves the tree model. Nodes that are not a
     * PDataTreeNode are ignored. The tree model comes from this panel's path, not from the node
     * passed in.
     */
    public void undoInsert(Object node) {
        if (node instanceof PDataTreeNode) {
            ((DrawerMaster) ((PDataTreeNode) node).getUserObject()).setDataUnchanged();
            POSAdminUtil.removeDrawerMasterCache((DrawerMaster) ((PDataTreeNode) node).getUserObject());
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
        }
    }


    /**
     * Acts only on a YES answer; any other choice leaves everything as it is. The record is
     * deleted first, and only then are the node and cache entry removed, so if the delete throws,
     * the tree and cache still hold the drawer.
     */
    public void delete() {
        int confirm = POptionPane.showConfirmDialog(
                DesktopUtilities.getDesktopPane(),
                PTranslationState.translateText("are_you_sure_you_want_to_delete_this_drawer"),
                PTranslationState.translateText("confirm_delete"),
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE);
        if (confirm == JOptionPane.YES_OPTION) {
            POSDelUtil.deleteDrawerMaster(dm);
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
            POSAdminUtil.removeDrawerMasterCache(dm);
        }
    }


    /**
     * Fields are unlocked before the snapshot is taken. The StateEdit constructor calls storeState
     * at once, so the snapshot holds the values shown when editing starts. Calling edit() again
     * replaces the earlier snapshot.
     */
    public void edit() {
        setEnabled(true);
        edit = new StateEdit(this);
    }

    public int getFunctionsAllowed() {
        return 0;
    }

    /**
     * Creates a blank DrawerMaster as a child of the node two steps from the end of this panel's
     * path and reloads that parent. If a surface object exists, it is pointed at the new record
     * and its tree node. This panel's own dm is not changed.
     */
    public void insert() {
        DrawerMaster master = new DrawerMaster();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), master, (PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);
        SurfaceObject so = SurfaceUtilities.get();
        if (so != null) {
            so.setDataElement(master);
            so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), master));
        }
    }

    /**
     * True only when a writable record is new or has unsaved changes. For example, an existing
     * unchanged record gives false, and a read-only record gives false even when it has changed.
     */
    public boolean needsSave() {
        return (dm != null && !dm.isReadOnly() && (dm.isNew() || dm.isDataChanged()));
    }

    /**
     * A validation failure returns early: the edit stays open, the fields stay editable, and
     * monitor.greenLight() is not called. A new record is inserted, and the users panel then
     * receives the drawer id read after the insert; an existing record is updated instead.
     */
    public void save(PTLoadMonitor monitor) {
        if (dm.isDataChanged() || dm.isNew()) {
            if (!ValidationUtil.validateHandleExceptions(dm, false)) {
                return;
            }
            if (dm.isNew()) {
                POSDelUtil.insertDrawerMaster(dm);
                userAddRmv.setDrawerId(dm.getDrawerId());
            } else POSDelUtil.updateDrawerMaster(dm);
        }
        // User links are saved whenever that panel is in edit mode, even when the drawer itself
        // had no changes.
        if (userAddRmv.isEdit()) userAddRmv.save();

        // Closing the snapshot, marking the record unchanged and caching it all come after the
        // writes, so needsSave turns false only once these steps have run.
        if (edit != null) edit.end();
        dm.setDataUnchanged();
        // Puts the saved record back into the drawer cache. This is the counterpart of
        // removeDrawerMasterCache in delete() and undoInsert().
        POSAdminUtil.addDrawerMasterCache(dm);
        setEnabled(false);
        monitor.greenLight();
    }


    /**
     * Called once from the constructor, after init(). The whole form scrolls as one panel in the
     * center of a BorderLayout.
     */
    private void lay() {
        setLayout(new BorderLayout());

        PScrollPane pScrollPane = new PScrollPane(new MainPanel());


        add(BorderLayout.CENTER, pScrollPane);
    }


    /**
     * Top-level form that places the identity, location, settings and tab sub-panels in one
     * GridBagLayout. Each sub-panel reads component fields of the outer panel, so it can only be
     * built after init().
     */
    class MainPanel extends PPanel {
        public MainPanel() {
            super();
            setLayout(new GridBagLayout());
            G.makeComponent(this, G.horz(100), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, new IdentityPanel(), 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, new LocationPanel(), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, new DefsPanel(), 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, new InnerTabPanel(), 1, 4, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.horz(11), 4, 6, 1, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 4, 6, 1, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }


    /**
     * Holds the drawer name field and its translated label.
     */
    class IdentityPanel extends PPanel {
        public IdentityPanel() {
            super(new GridBagLayout());
            PLabel drawerNameL = PLabel.getInstance("drawer_name");
            G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(120), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(97), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, drawerNameL, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, DrawerMasterInfoPanel.this.drawerName, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.horz(11), 4, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 4, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }


    /**
     * Groups inventory company, inventory location, return location, default market and merchant
     * id, each with a translated label.
     */
    class LocationPanel extends PPanel {
        public LocationPanel() {
            super(new GridBagLayout());
            PLabel compL = PLabel.getInstance("inventory_company");
            PLabel locL = PLabel.getInstance("inventory_location");
            PLabel retL = PLabel.getInstance("inventory_return_location");
            PLabel mrkL = PLabel.getInstance("default_market");
            PLabel merchIdL = PLabel.getInstance("cc_merchant_id");

            G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(120), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(97), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, compL, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, DrawerMasterInfoPanel.this.invCompany, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.vert(5), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, locL, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, DrawerMasterInfoPanel.this.invLocation, 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.vert(5), 0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, retL, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, DrawerMasterInfoPanel.this.invReturnLocation, 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.vert(5), 0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, mrkL, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, DrawerMasterInfoPanel.this.defaultMarket, 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.vert(11), 0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, merchIdL, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, DrawerMasterInfoPanel.this.merchantId, 3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.horz(11), 4, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 4, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }


    /**
     * Wraps the status and amount fields and the GL account selector in a titled border that uses
     * the translated settings text.
     */
    class DefsPanel extends PPanel {
        public DefsPanel() {
            super(new GridBagLayout());
            G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, new DefsThreePanel(), 2, 1, 1, 2, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, new GLAccountsPanel(), 1, 3, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 4, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 4, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            setBorder(BorderFactory.createTitledBorder(
                    BorderFactory.createEtchedBorder(), PTranslationState.translateText("settings")));
        }
    }


    /**
     * Holds status, beginning balance, the cash, debit and credit limits, and check-hold days,
     * each paired with a translated label.
     */
    class DefsThreePanel extends PPanel {
        public DefsThreePanel() {
            super(new GridBagLayout());

            PLabel dwrStatL = PLabel.getInstance("drawer_status");
            PLabel begBalnL = PLabel.getInstance("beginning_balance");
            PLabel retDaysL = PLabel.getInstance("days_allowed_for_a_check_to_clear");
            PLabel maxCashL = PLabel.getInstance("amount_that_can_be_paid_from_drawer_at_one_time");
            PLabel maxDebitAdjL = PLabel.getInstance("max_debit_adjustment");
            PLabel maxCreditAdjL = PLabel.getInstance("max_credit_adjustment");

            G.makeComponent(this, G.horz(15), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(15), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(60), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(120), 3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, DrawerMasterInfoPanel.this.drawerStatus, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, dwrStatL, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, DrawerMasterInfoPanel.this.beginningBalance, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, begBalnL, 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(5), 0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, DrawerMasterInfoPanel.this.maxReturnOnCash, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, maxCashL, 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, DrawerMasterInfoPanel.this.maxDebitAdj, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, maxDebitAdjL, 3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 0, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, DrawerMasterInfoPanel.this.maxCreditAdj, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, maxCreditAdjL, 3, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 0, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, DrawerMasterInfoPanel.this.daysHoldReturnOnCheck, 1, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, retDaysL, 3, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 0, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.horz(15), 4, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(15), 4, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }


    /**
     * Holds the GL account combo and its translated label.
     */
    class GLAccountsPanel extends PPanel {
        public GLAccountsPanel() {
            super(new GridBagLayout());
            PLabel label = PLabel.getInstance("gl_accounts");
            G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, label, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, DrawerMasterInfoPanel.this.glAccounts, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            G.makeComponent(this, G.horz(11), 4, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 4, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        }
    }


    /**
     * Holds the city, county and state code combos with their labels; TaxPanel shows it on the
     * taxes tab.
     */
    class CityCountyStatePanel extends PPanel {
        public CityCountyStatePanel() {
            super();
            setLayout(new GridBagLayout());
            PLabel citL = PLabel.getInstance("city_code");
            PLabel cntL = PLabel.getInstance("county_code");
            PLabel sttL = PLabel.getInstance("state_code");
            G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(120), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(97), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, citL, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, DrawerMasterInfoPanel.this.cityCode, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(5), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, cntL, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, DrawerMasterInfoPanel.this.countyCode, 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(5), 0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, sttL, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, DrawerMasterInfoPanel.this.stateCode, 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 4, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 4, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }


    /**
     * Puts the numbered misc tax rows in a titled border that uses the translated miscellaneous
     * taxes text.
     */
    class MiscTaxPanels extends PPanel {
        public MiscTaxPanels() {
            super();
            setLayout(new GridBagLayout());
            G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, new MiscTaxPanel(), 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
            G.makeComponent(this, G.horz(11), 3, 2, 1, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 3, 2, 1, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            setBorder(BorderFactory.createTitledBorder(
                    BorderFactory.createEtchedBorder(), PTranslationState.translateText("miscellaneous_taxes")));
        }
    }


    /**
     * Supplies the row count, fields and labels to GenericLabelFieldPanel by overriding getTotal,
     * getComp and getLabel. The constructor calls the inherited init() after super().
     */
    class MiscTaxPanel extends GenericLabelFieldPanel {
        public MiscTaxPanel() {
            super();
            init();
        }

        /**
         * Uses the same limit rule as initMiscTaxComps(). If the two ever differ, getComp returns
         * null for rows whose combo was never created.
         */
        protected int getTotal() {
            int servLimit = ServiceOrderPanel.getTotalMiscTaxCompsAllowed();
            int acctLimit = AccountLevelPanel.getTotalMiscTaxCompsAllowed();
            int limit = servLimit > acctLimit ? servLimit : acctLimit;
            if (limit <= 0) limit = 14;
            return limit;
        }

        /**
         * Returns the outer panel's combo for the zero-based row and logs the index for debugging.
         */
        protected Component getComp(int index) {
            DebugUtilities.debugln("  tax code " + index);
            return DrawerMasterInfoPanel.this.getTaxComboBox(index);
        }

        /**
         * Labels are one-based row numbers, so index 0 is labelled "1" and index 13 is labelled
         * "14".
         */
        protected Component getLabel(int index) {
            return PLabel.getInstance((index + 1) + "");
        }
    }


    /**
     * Taxes tab, with the city, county and state codes above the misc tax block.
     */
    class TaxPanel extends PPanel {
        public TaxPanel() {
            super();
            setLayout(new GridBagLayout());
            G.makeComponent(this, new CityCountyStatePanel(), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, new MiscTaxPanels(), 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 4, 6, 1, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 4, 6, 1, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }


    /**
     * Receipt tab, holding the customer service contact fields.
     */
    class ReceiptPanel extends PPanel {
        public ReceiptPanel() {
            super();
            setLayout(new GridBagLayout());
            G.makeComponent(this, new CustServPanel(), 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 4, 6, 1, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 4, 6, 1, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }


    /**
     * Three tabs in a fixed order: receipt, taxes and users. The users tab is the userAddRmv
     * instance created in init(), so the panel shown here is the same one that save(), setEnabled
     * and restoreState call.
     */
    class InnerTabPanel extends PPanel {
        int index = 0;

        public InnerTabPanel() {
            super();
            setLayout(new GridBagLayout());
            JTabbedPane tabPane = new JTabbedPane();

            tabPane.add(PTranslationState.translateText("receipt"), new ReceiptPanel());
            index++;

            tabPane.add(PTranslationState.translateText("taxes"), new TaxPanel());
            index++;

            tabPane.add(PTranslationState.translateText("users"), userAddRmv);
            index++;


            G.makeComponent(this, tabPane, 1, 1, 0, 0, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        }
    }


    /**
     * Holds the customer service email and phone fields in a titled border that uses the
     * translated printed_on_receipt text.
     */
    class CustServPanel extends PPanel {
        public CustServPanel() {
            super(new GridBagLayout());
            PLabel custServEmailL = PLabel.getInstance("customer_service_email");
            PLabel custServPhoneL = PLabel.getInstance("customer_service_phone");
            G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(120), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, custServEmailL, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, DrawerMasterInfoPanel.this.custServEmail, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(5), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, custServPhoneL, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, DrawerMasterInfoPanel.this.custServPhone, 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 4, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 4, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            setBorder(BorderFactory.createTitledBorder(
                    BorderFactory.createEtchedBorder(), PTranslationState.translateText("printed_on_receipt")));
        }
    }


}

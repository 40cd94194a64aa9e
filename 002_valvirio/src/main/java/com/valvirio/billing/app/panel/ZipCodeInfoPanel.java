/*
 * Shows one ZipCode record for viewing and editing: a numeric zip code field, a city text field,
 * state, county, city-code and service-type combos, and fourteen misc tax code combos, each bound
 * to zipData under a key. The constructor runs init, whose lazy getters create every component and
 * collect the combos in a shared list, and then either enters edit mode for a new record or
 * disables the panel. edit() enables the inputs and opens a StateEdit, which snapshots them
 * through storeState. cancel() undoes that snapshot through restoreState, while save() validates
 * and persists the record, and both finish by disabling the panel.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.ZipCode;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Panel for entering a zip code
 */

public class ZipCodeInfoPanel extends PPanel_BrowserEnabled implements
        FunctionSet, StateEditable {

    /**
     * The record every field and combo is bound to; it must be assigned before init runs, because
     * the getters pass it to each component they create.
     */
    private ZipCode zipData;

    /**
     * Created by edit(); stays null for an existing record until the user starts editing, which is
     * why save checks it before ending.
     */
    protected StateEdit edit;

    /**
     * Created by getCodeField during init; setEnabled, storeState and restoreState dereference it,
     * so none of them may run before init.
     */
    private PNumericTextField zipCode;

    private PTextField city;

    private PComboBox cityCombo, stateCombo, countyCombo, serviceTypeCombo;

    /**
     * Every combo the getters create, in creation order: state, county, city code and service
     * type, then the fourteen tax code combos, eighteen in all, so setEnabled and the state
     * snapshot methods can treat them in one loop.
     */
    private List<PComboBox> combos;

    private PPanel taxPanel;

    /**
     * zipData is assigned before init so the getters bind to the right record; a new record opens
     * already editable, an existing one opens read-only.
     */
    public ZipCodeInfoPanel(ZipCode zip, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
        super(pif, treePanel, path);
        zipData = zip;
        setLayout(new GridBagLayout());
        init();
        if (zipData.isNew()) {
            edit();
        } else {
            setEnabled(false);
        }
    }

    private void init() {
        // The getters called below append to this list, so it must exist before the first of them
        // runs.
        combos = new ArrayList<PComboBox>();
        PLabel title = new PLabel();
        title.setText("zip_code_info");

        PLabel zipCodeLabel = new PLabel();
        zipCodeLabel.setText("zip_code");

        PLabel cityLabel = new PLabel();
        cityLabel.setText("description");

        PLabel cityCodeLabel = new PLabel();
        cityCodeLabel.setText("city_code");

        PLabel stateCodeLabel = new PLabel();
        stateCodeLabel.setText("state_code");

        PLabel countyCodeLabel = new PLabel();
        countyCodeLabel.setText("county_code");

        PLabel serviceTypeLabel = new PLabel();
        serviceTypeLabel.setText("lifeline_service_type");

        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE);

        // title
        G.makeComponent(this, title, 1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(45), 3, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE);

        // zip code row
        G.makeComponent(this, zipCodeLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE);
        
        G.makeComponent(this, getCodeField(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, cityLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE);

        G.makeComponent(this, getCityField(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, stateCodeLabel, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE);

        G.makeComponent(this, getStateCombo(), 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, countyCodeLabel, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE);

        G.makeComponent(this, getCountyCombo(), 3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, cityCodeLabel, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE);

        G.makeComponent(this, getCityCombo(), 3, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);


        G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, serviceTypeLabel, 1, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(11), 2, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE);

        G.makeComponent(this, getServiceTypeCombo(), 3, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        // tax panel
        G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, getTaxPanel(), 1, 15, 3, 1, .1, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 1, 16, 1, 1, .0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);


        //bottom filler
        G.makeComponent(this, G.vert(11), 4, 17, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST,
                GridBagConstraints.VERTICAL);

        //right filler
        G.makeComponent(this, G.horz(11), 4, 17, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL);

    }

    /**
     * Created on first call only, with TextUtilities' integer format and bound to the record's
     * "zip_code" key; later calls return the same instance, so init and setEnabled share one
     * field.
     */
    private PNumericTextField getCodeField() {
        if (zipCode == null) {
            zipCode = new PNumericTextField(TextUtilities.getIntFormat(), 
                    zipData, "zip_code");
        }
        return (zipCode);
    }

    /**
     * Bound to the record's "city" key, although its row label reads "description".
     */
    private PTextField getCityField() {
        if (city == null) {
            city = new PTextField(zipData, "city");
        }
        return (city);
    }

    /**
     * Built once; each of the seven loop passes creates a pair of combos for tax codes i+1 and
     * i+8, so pass 0 makes codes 1 and 8 and pass 6 makes codes 7 and 14. Both combos register
     * their models through BillingUtilities.addMiscTaxModel and join the combos list.
     */
    private PPanel getTaxPanel() {
        if (taxPanel == null) {
            taxPanel = new PPanel();

            taxPanel.setLayout(new GridBagLayout());
            G.makeComponent(taxPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(taxPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Row counter for the tax grid; each pass advances it twice, once at the inner
            // increment and once in the loop header, so every pair of combos is followed by one
            // spacer row.
            int r = 1;
            // tax codes 1-7 in the left column, 8-14 in the right column
            for (int i = 0;i < 7;i++, r++) {
                PLabel lowLabel = new PLabel();
                lowLabel.setText("misc_tax_code_" + (i + 1));

                PLabel highLabel = new PLabel();
                highLabel.setText("misc_tax_code_" + (i + 8));

                PComboBox lowCombo, highCombo;
                lowCombo = PComboBox.create(BillingUtilities.getMiscTaxCodesUnique(), zipData, ZipCode.getMiscTaxCodeKey(i + 1) , PComboBox.FIRST_ELEMENT_BLANK);
                BillingUtilities.addMiscTaxModel((PComboModel)lowCombo.getModel());

                highCombo = PComboBox.create(BillingUtilities.getMiscTaxCodesUnique(), zipData, ZipCode.getMiscTaxCodeKey(i + 8) , PComboBox.FIRST_ELEMENT_BLANK);
                BillingUtilities.addMiscTaxModel((PComboModel)highCombo.getModel());
                lowCombo.setUpdateKVWithObject(true);
                highCombo.setUpdateKVWithObject(true);
                combos.add(lowCombo);
                combos.add(highCombo);

                G.makeComponent(taxPanel, lowLabel, 1, r, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

                G.makeComponent(taxPanel, G.horz(11), 2, r, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

                G.makeComponent(taxPanel, lowCombo, 3, r, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

                G.makeComponent(taxPanel, G.horz(11), 4, r, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

                G.makeComponent(taxPanel, highLabel, 5, r, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

                G.makeComponent(taxPanel, G.horz(11), 6, r, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

                G.makeComponent(taxPanel, highCombo, 7, r, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

                // Moves to the spacer row under this pair; the header's increment then moves to
                // the next pair's row, so pairs occupy rows 1, 3, 5 through 13.
                r++;
                G.makeComponent(taxPanel, G.vert(11), 1, r, 1, 1, .0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            }
            
            // After seven passes r is 15, one row past the last spacer at row 14.
            G.makeComponent(taxPanel, G.vert(11), 8, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            //right filler
            G.makeComponent(taxPanel, G.horz(11), 8, r, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            // The border title is translated here explicitly, while the labels only receive their
            // key text through setText.
            taxPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                    PTranslationState.translateText("misc_tax_codes")));
        }

         return (taxPanel);
    }

    private PComboBox getCityCombo() {
        if (cityCombo == null) {
            cityCombo = PComboBox.create(BillingUtilities.getCityCodes(), zipData, "city_code", PComboBox.FIRST_ELEMENT_BLANK);

            cityCombo.setUpdateKVWithObject(true);
            combos.add(cityCombo);
        }
        return (cityCombo);
    }

    /**
     * Unlike the city, county and service-type combos, the state combo also registers its model
     * with BillingUtilities.addStateModel.
     */
    private PComboBox getStateCombo() {
        if (stateCombo == null) {
            stateCombo = PComboBox.create(BillingUtilities.getStateCodes(), zipData, "state_code", PComboBox.FIRST_ELEMENT_BLANK);

            BillingUtilities.addStateModel((PComboModel)stateCombo.getModel());
            stateCombo.setUpdateKVWithObject(true);
            combos.add(stateCombo);
        }
        return (stateCombo);
    }

    private PComboBox getCountyCombo() {
        if (countyCombo == null) {
            countyCombo =  PComboBox.create(BillingUtilities.getCountyCodes(), zipData, "county_code", PComboBox.FIRST_ELEMENT_BLANK);
            countyCombo.setUpdateKVWithObject(true);
            combos.add(countyCombo);
        }
        return (countyCombo);
    }

    private PComboBox getServiceTypeCombo() {
        if (serviceTypeCombo == null) {
            serviceTypeCombo = PComboBox.create(BillingUtilities.getServiceTypes(), zipData, "service_type_code", PComboBox.FIRST_ELEMENT_BLANK);

            serviceTypeCombo.setUpdateKVWithObject(true);
            combos.add(serviceTypeCombo);
        }
        return (serviceTypeCombo);
    }

    /**
     * Enables or disables the record's data and every input together; edit, cancel, save and the
     * constructor all pass through here.
     */
    @Override
	public void setEnabled(boolean enable) {
        zipData.setDataEnabled(enable);

        // The zip code becomes editable only when enabling a record that is still new; calling
        // edit() on a saved record leaves it read-only while the city and the combos open up.
        if (zipData.isNew() && enable) {
            zipCode.setEditable(enable);
        } else {
            // the zip code itself may only be edited on a new, unsaved zip code
			zipCode.setEditable(false);
		}
		city.setEditable(enable);
		
		for (PComboBox box : combos) {
			box.setEnabled(enable);
        }
    }

    /**
     * Called by StateEdit.undo with the snapshot taken when editing began; the keys are zipData
     * and the component objects themselves. StateEdit.end drops any key whose value did not
     * change, so get returns null for unchanged entries and those are skipped.
     */
    @Override
    public void restoreState(Hashtable<?, ?> state) {
        Object objVal;
        String val;

        // Get the data objects state
        val = (String) state.get(zipData);
        if (val != null) {
            // Puts back the status string that storeState read with getPDEStatus.
            zipData.setStatus(val);
        }

        val = (String) state.get(zipCode);
        if (val != null)
            zipCode.setText(val);

        val = (String) state.get(city);
        if (val != null)
            city.setText(val);

        // Each combo's saved selection is looked up by the combo instance, so the list must hold
        // the same objects as when the snapshot was taken.
        for(PComboBox box : combos) {
            objVal = state.get(box);
            if (objVal != null) {
                box.setSelectedItem(objVal);
            }
        }
    }

    /**
     * StateEdit calls this once in its constructor for the state before editing and again in end()
     * for the state after, keyed by the same objects that restoreState reads.
     */
    @Override
    public void storeState(Hashtable<Object,Object> state) {
        state.put(zipData, zipData.getPDEStatus());
        state.put(zipCode, zipCode.getText());
        state.put(city, city.getText());

        for(PComboBox box : combos) {
            state.put(box, box.getSelectedItem());
        }
    }

    /**
     * end() first records the state after editing, so StateEdit can drop unchanged entries; undo()
     * then restores only what changed. A new record that is cancelled is also removed from the
     * tree, and the SurfaceUtilities state is cleared.
     */
    @Override
	public void cancel() {
        // edit is assumed set here, which holds once edit() has run, as it does for a new record
        // in the constructor.
        edit.end();
        edit.undo();
        setEnabled(false);
        if (zipData.isNew()) {
            undoInsert(path.getNode());
            SurfaceUtilities.clear();
        }
    }

    /**
     * Anything other than a Yes answer, including closing the dialog, leaves the record untouched.
     * On Yes, the record is deleted through the delegates, dropped from the zip cache and its node
     * is removed from the tree, in that order.
     */
    @Override
	public void delete() {
        int confirm = POptionPane.showConfirmDialog(
            DesktopUtilities.getDesktopPane(), 
                PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_zip_code"),
                PTranslationState.translateText("confirm_delete"), JOptionPane.YES_NO_OPTION, 
                JOptionPane.QUESTION_MESSAGE);

        if (confirm ==  JOptionPane.YES_OPTION) {

            BillingDelegates.delete(BillingDelegates.ZIP_CODE, zipData);
            BillingUtilities.removeZipCache(zipData);
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
		}
	}



    /**
     * Enables the inputs first, then creates the StateEdit, whose constructor calls storeState to
     * capture the values that cancel will restore.
     */
    @Override
	public void edit() {
        setEnabled(true);
        edit = new StateEdit(this);
    }

    @Override
	public int getFunctionsAllowed() {
        return 0;
    } // getFunctionsAllowed

    @Override
	@SuppressWarnings("deprecation")
	public void insert() {
        // A blank record is inserted as a child of the label node taken from the path and its
        // parent reloaded; if a SurfaceObject exists, it is pointed at the new record and at the
        // tree node found for it.
        ZipCode newZip = new ZipCode();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newZip, 
                (PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);
        SurfaceObject so = SurfaceUtilities.get();
        if (so!=null) {
            so.setDataElement(newZip);
            so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newZip));
        }
    }

    /**
     * A read-only or missing record never needs saving; otherwise a new record always does, even
     * if nothing was typed, and a saved one does only when its data changed.
     */
    @Override
	public boolean needsSave() {

        if (zipData == null || zipData.isReadOnly()) {
            return (false);
        }
        if (zipData.isNew() || zipData.isDataChanged()) {
            return (true);
        }

        return (false);
    }

    @Override
	public void save(PTLoadMonitor monitor) {
        // When validation fails the method returns at once, so the panel stays enabled, the
        // StateEdit stays open and monitor.greenLight is not called.
        if (zipData.isDataChanged() || zipData.isNew()) {
                    if (!ValidationUtil.validateHandleExceptions(zipData))
                        return;
		            BillingDelegates.save(BillingDelegates.ZIP_CODE, zipData);
                    BillingUtilities.addZipCache(zipData);
        }
        // edit is null when a saved record is saved without edit() having been called.
        if (edit != null)
            edit.end();
        zipData.setDataUnchanged(); //in case data was changed but new was flagged.
        setEnabled(false);
        monitor.greenLight();
    }

    /**
     * Only PDataTreeNode instances are removed; any other object passed in is ignored.
     */
    @Override
	public void undoInsert(Object node) {
        if (node instanceof PDataTreeNode) {
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
        }
    }

}

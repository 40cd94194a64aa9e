/*
 * Edits a postal address of three lines, city, state and zip, with each field bound to a key of
 * one PAddressData. Every component is created lazily by its private getter, so the first caller
 * builds it and later calls reuse it. setAddressData rebinds the existing fields to another data
 * object, and storeState and restoreState capture and put back the field values and data status
 * for StateEdit, keyed by the component and data objects.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.inventory.data.PAddressData;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.PropertiesUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import javax.swing.undo.StateEditable;

public class PAddress extends PPanel implements StateEditable{

    protected PAddressData addressData;
    protected PTextField line1PTextField = null;
    protected PTextField line2PTextField = null;
    protected PTextField line3PTextField = null;
    protected PTextField cityPTextField = null;
    protected PTextField zipPTextField = null;
    protected PComboBox stateJComboBox = null;
    protected boolean enable = false;

    /**
     * The no-argument form starts with a new PAddressData(null) and enabled; the single-argument
     * form binds the given data and starts disabled.
     */
    public PAddress(){
        this(PropertiesUtilities.STATE_LIST, new PAddressData(null), true);
    }

    public PAddress(PAddressData vendorAddressData){
        this(PropertiesUtilities.STATE_LIST, vendorAddressData, false);
    }

    /**
     * setEnabled runs before initialize, and because it calls every getter it creates all six
     * fields; initialize then only places them.
     */
    public PAddress(Object[] states, PAddressData vendorAddressData, boolean initEnable){
        addressData = vendorAddressData;
        setEnabled(initEnable);
        initialize();
    }

    private void initialize(){
        setLayout(new GridBagLayout());

        // Each address line spans five columns; city, state and zip share row 7 in columns 1, 3
        // and 5 with spacers between, each taking weight 0.3, so extra width is split evenly among
        // them.
        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getLine1PTextField(), 1, 1, 5, 1, 0.1D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(7), 1, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getLine2PTextField(), 1, 3, 5, 1, 0.1D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(7), 1, 4, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getLine3PTextField(), 1, 5, 5, 1, 0.1D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(7), 1, 6, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(100), 3, 6, 1, 1, 0.3D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getCityPTextField(), 1, 7, 1, 1, 0.3D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getStateCombo(), 3, 7, 1, 1, 0.3D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.horz(11), 4, 7, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getZipPTextField(), 5, 7, 1, 1, 0.3D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(11), 6, 8, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 6, 8, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }

    /**
     * The fields must already exist, which the constructor guarantees. Each field is rebound to
     * its key on the new data object and refreshed with updateUI; the previous data object is no
     * longer referenced here.
     */
    public void setAddressData(PAddressData vendorAddressData){
        addressData = vendorAddressData;

        cityPTextField.setXMLKeyElement("city", addressData);
        cityPTextField.updateUI();

        line1PTextField.setXMLKeyElement("line1", addressData);
        line1PTextField.updateUI();

        line2PTextField.setXMLKeyElement("line2", addressData);
        line2PTextField.updateUI();

        line3PTextField.setXMLKeyElement("line3", addressData);
        line3PTextField.updateUI();

        stateJComboBox.setXMLKeyElement("state", addressData);
        stateJComboBox.updateUI();

        zipPTextField.setXMLKeyElement("zip", addressData);
        zipPTextField.updateUI();
    }

    /**
     * Address lines are 25 columns wide, against 20 for the city and 10 for the zip; the tooltip
     * is a translated key.
     */
    private PTextField getLine1PTextField(){
        if(line1PTextField == null){
            line1PTextField = new PTextField(addressData, "line1");
            line1PTextField.setColumns(25);
            line1PTextField.setToolTipText(PTranslationState.translateText("address_line1"));
        }

        return line1PTextField;
    }

    private PTextField getLine2PTextField(){
        if(line2PTextField == null){
            line2PTextField = new PTextField(addressData, "line2");
            line2PTextField.setColumns(25);
            line2PTextField.setToolTipText(PTranslationState.translateText("address_line2"));
        }

        return line2PTextField;
    }

    private PTextField getLine3PTextField(){
        if(line3PTextField == null){
            line3PTextField = new PTextField(addressData, "line3");
            line3PTextField.setColumns(25);
            line3PTextField.setToolTipText(PTranslationState.translateText("address_line3"));
        }

        return line3PTextField;
    }

    private PTextField getCityPTextField(){
        if(cityPTextField == null){
            cityPTextField = new PTextField(addressData, "city");
            cityPTextField.setColumns(20);
            cityPTextField.setToolTipText(PTranslationState.translateText("address_city"));
        }

        return cityPTextField;
    }

    private PTextField getZipPTextField(){
        if(zipPTextField == null){
            zipPTextField = new PTextField(addressData, "zip");
            zipPTextField.setColumns(10);
            zipPTextField.setToolTipText(PTranslationState.translateText("address_zip_code"));
        }

        return zipPTextField;
    }

    private PComboBox getStateCombo(){
        if(stateJComboBox == null){
            // The combo is filled from the shared state list and bound to the state key of the
            // current address data.
            stateJComboBox = PComboBox.create(getStates(), addressData, "state", 0);
            stateJComboBox.setToolTipText(PTranslationState.translateText("address_state_code"));
        }
        return stateJComboBox;
    }

    /**
     * Arrays.asList gives a fixed-size list backed by STATE_LIST, so it reflects the array itself
     * rather than a copy.
     */
    private static List<String> getStates(){
        return Arrays.asList(PropertiesUtilities.STATE_LIST);
    }

    /**
     * Reports this panel's own flag, which setEnabled updates before calling the superclass.
     */
    public boolean isEnabled(){
        return enable;
    }

    /**
     * The text fields become read-only rather than disabled, while the state combo is disabled;
     * the data element's own enabled flag follows the same value.
     */
    public void setEnabled(boolean active){
        enable = active;
        super.setEnabled(active);
        addressData.setDataEnabled(active);
        getLine1PTextField().setEditable(active);
        getLine2PTextField().setEditable(active);
        getLine3PTextField().setEditable(active);
        getCityPTextField().setEditable(active);
        getZipPTextField().setEditable(active);
        getStateCombo().setEnabled(active);
    }

    /**
     * Each value is looked up by its component, and a missing entry leaves that field untouched.
     * The status is keyed by the current data object, so a status stored under a data object that
     * setAddressData has since replaced is not found.
     */
    public void restoreState(Hashtable<?,?> hash){
        String l1 = (String)hash.get(line1PTextField);
        if(l1 != null){
            line1PTextField.setText(l1);
        }
        l1 = (String)hash.get(line2PTextField);
        if(l1 != null){
            line2PTextField.setText(l1);
        }
        l1 = (String)hash.get(line3PTextField);
        if(l1 != null){
            line3PTextField.setText(l1);
        }
        l1 = (String)hash.get(cityPTextField);
        if(l1 != null){
            cityPTextField.setText(l1);
        }
        l1 = (String)hash.get(zipPTextField);
        if(l1 != null){
            zipPTextField.setText(l1);
        }
        Object o = hash.get(stateJComboBox);
        if(o != null){
            stateJComboBox.setSelectedItem(o);
        }
        String status = (String)hash.get(addressData);
        if(status != null){
            addressData.setStatus(status);
        }
    }

    /**
     * Stores each field's text, the selected state and the data status under the same component
     * and data keys that restoreState reads.
     */
    public void storeState(Hashtable<Object,Object> hash){
        hash.put(line1PTextField, line1PTextField.getText());
        hash.put(line2PTextField, line2PTextField.getText());
        hash.put(line3PTextField, line3PTextField.getText());
        hash.put(cityPTextField, cityPTextField.getText());
        hash.put(zipPTextField, zipPTextField.getText());
        hash.put(stateJComboBox, stateJComboBox.getSelectedItem());
        hash.put(addressData, addressData.getPDEStatus());
    }
}

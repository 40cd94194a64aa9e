/*
 * Runs a Swing form for moving, returning or writing off several inventory items in one transfer.
 * The user picks a transfer type, source and destination company and location, a reason, a shipper
 * or vendor, and comments, then adds one row panel per catalog item. Combo listeners copy each
 * choice into the shared PTransfer record, while each row's PInventoryMaster records are kept in
 * the masters map keyed by the row panel. edit() starts a fresh record and enables the form, and
 * cancel() unbinds and clears it. save() runs hasErrors() and, if it passes, hands the complete
 * masters to a delegate chosen by the transfer type on a background thread, then opens a transfer
 * report.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PCompany;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.data.PLocation;
import com.valvirio.inventory.data.PPurchOrder;
import com.valvirio.inventory.data.PTransfer;
import com.valvirio.inventory.data.PTransferReason;
import com.valvirio.inventory.sql.MasterSQLCondition;
import com.valvirio.inventory.sql.SummaryMasterSQLCondition;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.inventory.vo.TransferValue;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.InvalidSQLConditionException;
import com.valvirio.swing.FocusOwnerTracker;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PScrollTextPane;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.ExplicitSurfaceActivity;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import org.apache.commons.lang.StringUtils;
import org.webswing.toolkit.api.WebswingUtil;

/**
 * Implements the FunctionSet callbacks (edit, insert, save, cancel, delete, undoInsert, needsSave)
 * and ExplicitSurfaceActivity; every control is built lazily by its getter and kept in a field so
 * setEnabled and cancel can reach it.
 */
public class TransferMultiplePanel extends PPanel
    implements FunctionSet, ExplicitSurfaceActivity
{
    protected PComboBox transferReason;
    protected PTextArea comments;

    protected PComboBox transferType;

    protected PComboBox oldCompany;
    protected PComboBox oldLocation;

    protected PComboBox newCompany;
    protected PComboBox newLocation;

    protected PComboBox shipperCombo;
    protected PComboBox vendorCombo;

    /**
     * Record the combos and comments write into; cancel sets it to null and edit replaces it, and
     * the listeners check for null so selection resets after cancel touch no record.
     */
    protected PTransfer transferData;
    protected PPanel buttonPanel;
    protected PButton transUnitAddButton;
    protected PButton transUnitDelButton;
    protected PPanel transUnitPanel;

    /**
     * Maps each row panel to its masters: one master per unit for a serialized item (each with
     * quantity 1), or the single inserted master for any other item. It is a HashMap, so save and
     * validation visit rows in no fixed order.
     */
    protected Map<PPanel,List<PInventoryMaster>> masters;
    /**
     * Every secondary-serial field created so far, across all rows; setEnabled walks this list to
     * make them read-only.
     */
    protected List<PTextField> secSSNFields;
    /**
     * Spacer panel that addPanelToList keeps as the last child of the row panel.
     */
    protected PPanel emptyPanel;
    protected PScrollPane transUnitScrollPane;

    /**
     * True right after setEnabled(true); the next row built by getItemPanel then gets the column
     * header labels and clears the flag.
     */
    protected boolean firstUnit;
    /**
     * Row panel that last gained focus, set by the FocusOwnerTracker in getItemPanel; the delete
     * button removes this row.
     */
    protected Component currentFocus;
    /**
     * Static, so each init call rebuilds these borders for every instance; rows swap between them
     * as focus moves.
     */
    protected static Border hightlightBorder;
    protected static Border emptyBorder;

    protected PCheckBox surpressLeadingZeroCheck;
    protected PCheckBox autoReceiveCheck;
    protected PLabel vendorLabel;
    protected PLabel newCoLbl;
    protected PLabel newLocaLbl;
    /**
     * Shared by all serial fields: true means the next typed character starts a new serial, which
     * is when leading zeros are dropped.
     */
    protected boolean serialStart = true;

    /**
     * transferData and masters must exist before init, because getCommentsField binds the comment
     * area to transferData. setEnabled(false) must come after init, because it dereferences every
     * control that init creates.
     */
    public TransferMultiplePanel() {

        transferData = new PTransfer();
        masters = new HashMap<PPanel,List<PInventoryMaster>>();
        this.setLayout(new GridBagLayout());

        init();

        setEnabled(false);

    }

    protected void init() {

        // The highlight is a 5-pixel line in the look-and-feel's selection colour, titled with the
        // translated word for "selected".
        hightlightBorder = BorderFactory.createTitledBorder(BorderFactory.createLineBorder(UIManager.getColor("List.selectionBackground"), 5), PTranslationState.translateText("selected"));
        com.valvirio.util.DebugUtilities.debugln(" highlight border = "+hightlightBorder);
        Font titleFont = ((TitledBorder)hightlightBorder).getTitleFont();
        com.valvirio.util.DebugUtilities.debugln(" highlight border title font = "+titleFont);
        // Some look-and-feels return no title font for a titled border, so Arial 14 is the
        // fallback before the font is shrunk to 12 points.
        if(titleFont==null)
            titleFont = new Font("Arial", Font.PLAIN, 14);
        Font newFont = titleFont.deriveFont(12f);
        com.valvirio.util.DebugUtilities.debugln(" highlight border new title font = "+newFont);
        ((TitledBorder)hightlightBorder).setTitleFont(newFont);

        emptyBorder = BorderFactory.createEmptyBorder(7,7,7,7);

        PLabel title = new PLabel();
        title.setText("transfer_inventory_company_location");

        PLabel typeLbl = new PLabel();
        typeLbl.setText("transfer_type");

        PLabel commLbl = new PLabel();
        commLbl.setText("comments");

        PLabel reasonLbl = new PLabel();
        reasonLbl.setText("transfer_reason");

        PLabel oldCoLbl = new PLabel();
        oldCoLbl.setText("transfer_company_from");
        PLabel oldLocaLbl = new PLabel();
        oldLocaLbl.setText("transfer_location_from");

        newCoLbl = new PLabel();
        newCoLbl.setText("transfer_company_to");
        newLocaLbl = new PLabel();
        newLocaLbl.setText("transfer_location_to");

        PLabel shipperLabel = new PLabel();
        shipperLabel.setText("po_shipper");
        vendorLabel = new PLabel();
        vendorLabel.setText("po_vendor");
        vendorLabel.setVisible(false);

        G.makeComponent(this, G.vert(14-3), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(14-3), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

        G.makeComponent(this, title, 1,1,4,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

        // Each field takes one grid row for its label and combo, with an extra row between fields;
        // row is advanced by hand, so moving a field means shifting every later row.
        int row = 2;
        G.makeComponent(this, G.vert(14-3), 1,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        ++row;
        G.makeComponent(this, typeLbl, 1,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(14-3), 2,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, getTransferTypeCombo(), 3,row,2,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

        ++row;
        G.makeComponent(this, G.vert(14-3), 1,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        ++row;
        G.makeComponent(this, oldCoLbl, 1,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(14-3), 2,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, getOldCompanyCombo(), 3,row,2,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        ++row;
        G.makeComponent(this, G.vert(14-3), 1,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        ++row;
        G.makeComponent(this, oldLocaLbl, 1,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(14-3), 2,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, getOldLocationCombo(), 3,row,2,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

        ++row;
        G.makeComponent(this, G.vert(14-3), 1,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        ++row;
        G.makeComponent(this, newCoLbl, 1,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(14-3), 2,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, getNewCompanyCombo(), 3,row,2,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        ++row;
        G.makeComponent(this, G.vert(14-3), 1,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        ++row;
        G.makeComponent(this, newLocaLbl, 1,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(14-3), 2,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, getNewLocationCombo(), 3,row,2,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

        ++row;
        G.makeComponent(this, G.vert(14-3), 1,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        ++row;
        G.makeComponent(this, reasonLbl, 1,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(14-3), 2,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, getTransferReasonCombo(), 3,row,2,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

        ++row;
        G.makeComponent(this, G.vert(14-3), 1,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        ++row;
        G.makeComponent(this, shipperLabel, 1,row,3,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(14-3), 2,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, getShipperCombo(), 3,row,3,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

        ++row;
        G.makeComponent(this, G.vert(14-3), 1,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        ++row;
        G.makeComponent(this, vendorLabel, 1,row,3,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(14-3), 2,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, getVendorCombo(), 3,row,3,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

        ++row;
        G.makeComponent(this, G.vert(14-3), 1,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        ++row;
        G.makeComponent(this, commLbl, 1,row,4,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        ++row;
        G.makeComponent(this, G.vert(14-3), 1,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        ++row;
        PScrollPane commentScroll = new PScrollPane(getCommentsField());
        G.makeComponent(this, commentScroll, 1,row,4,1, .1,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
        ++row;
        G.makeComponent(this, G.vert(5), 1,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

        ++row;
        G.makeComponent(this, getButtonPanel(), 1,row,4,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        ++row;
        G.makeComponent(this, G.vert(5), 1,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        ++row;
        G.makeComponent(this, getTransUnitScrollPane(), 1,row,4,1, .5,.5,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH);

        ++row;
        G.makeComponent(this, G.vert(14-3), 5,row,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.VERTICAL);

        G.makeComponent(this, G.horz(14-3), 5,26,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);

    }

    /**
     * Built lazily with three type choices, and the first choice (transfer with purchase order) is
     * selected at creation.
     */
    protected PComboBox getTransferTypeCombo(){

        if(transferType==null){
            List<PMapEntry> list = new ArrayList<PMapEntry>(2);
            list.add(new PMapEntry(TransferValue.TYPE_TRANSFERRED_WITH_PURCHASE_ORDER, PTranslationState.translateText( "transfer_with_purchase_order" )));
            list.add(new PMapEntry(TransferValue.TYPE_REMOVE_FROM_INVENTORY, PTranslationState.translateText( "remove_from_inventory" )));
            list.add(new PMapEntry(TransferValue.TYPE_REMOVE_WRITEOFF, PTranslationState.translateText( "remove_writeoff" )));

            transferType = PComboBox.create(list, 0);
            transferType.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent ae) {
                    // Skipped while transferData is null, which is the case during cancel, so the
                    // reset to index 0 there neither writes the type nor changes which fields are
                    // visible.
                    if(transferData!=null){
                        Integer key = (Integer)transferType.getSelectedValue();
                        transferData.setV(key, "transfer_type");
                        // The purchase-order type needs a destination, so the new company and
                        // location fields are shown and the vendor is hidden. The remove and
                        // write-off types take a vendor instead and hide the destination. Example:
                        // choosing write-off shows the vendor combo and hides the new company and
                        // location combos.
                        if(key.intValue()==TransferValue.TYPE_TRANSFERRED_WITH_PURCHASE_ORDER.intValue()){
                            vendorLabel.setVisible(false);
                            vendorCombo.setVisible(false);
                            vendorCombo.setEnabled(false);

                            newCoLbl.setVisible(true);
                            newLocaLbl.setVisible(true);
                            newCompany.setVisible(true);
                            newLocation.setVisible(true);
                            newCompany.setEnabled(true);
                            newLocation.setEnabled(true);
                        }else{
                            vendorLabel.setVisible(true);
                            vendorCombo.setVisible(true);
                            vendorCombo.setEnabled(true);

                            newCoLbl.setVisible(false);
                            newLocaLbl.setVisible(false);
                            newCompany.setVisible(false);
                            newLocation.setVisible(false);
                            newCompany.setEnabled(false);
                            newLocation.setEnabled(false);
                        }
                    }
                }
            });
        }
        return transferType;
    }

    /**
     * The selected key is cast to Integer and written to old_company_id; the old location, new
     * company and new location combos below follow the same pattern with their own keys.
     */
    protected PComboBox getOldCompanyCombo(){
        if(oldCompany==null){
            oldCompany = PComboBox.create(InventoryUtilities.getCompanies(), 1);
            oldCompany.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent ae){
                    if(transferData!=null){
                        Integer key = (Integer)oldCompany.getSelectedValue();
                        transferData.setV(key, "old_company_id");
                    }
                }
            });
        }
        return oldCompany;
    }

    protected PComboBox getOldLocationCombo(){
        if(oldLocation==null){
            oldLocation = PComboBox.create(InventoryUtilities.getLocations(), 1);
            oldLocation.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent ae){
                    if(transferData!=null){
                        Integer key = (Integer)oldLocation.getSelectedValue();

                        transferData.setV(key, "old_loca_id");
                    }
                }
            });
        }
        return oldLocation;
    }

    protected PComboBox getNewCompanyCombo(){
        if(newCompany==null){
            newCompany = PComboBox.create(InventoryUtilities.getCompanies(), 1);
            newCompany.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent ae){
                    if(transferData!=null){
                        Integer key = (Integer)newCompany.getSelectedValue();
                        transferData.setV(key, "new_company_id");
                    }
                }
            });
        }
        return newCompany;
    }

    protected PComboBox getNewLocationCombo(){
        if(newLocation==null){
            newLocation = PComboBox.create(InventoryUtilities.getLocations(), 1);
            newLocation.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent ae){
                    if(transferData!=null){
                        Integer key = (Integer)newLocation.getSelectedValue();
                        transferData.setV(key, "new_loca_id");
                    }
                }
            });
        }
        return newLocation;
    }

    /**
     * No listener is attached; save reads the selected shipper straight from the combo.
     */
    protected PComboBox getShipperCombo(){
        if(shipperCombo==null){
            shipperCombo = PComboBox.create(InventoryUtilities.getShippers(), 1);
        }
        return shipperCombo;
    }

    /**
     * Starts hidden and disabled; only the transfer-type listener shows it, for the
     * non-purchase-order types, and setEnabled hides it again.
     */
    protected PComboBox getVendorCombo(){
        if(vendorCombo==null){
            vendorCombo = PComboBox.create(InventoryUtilities.getVendors(), 1);
            vendorCombo.setEnabled(false);
            vendorCombo.setVisible(false);
        }
        return vendorCombo;
    }

    /**
     * Bound to the transferData that exists at build time under "comments"; edit and cancel rebind
     * it with setXMLKeyElement because transferData is replaced.
     */
    protected PTextArea getCommentsField(){
        if(comments==null){
            comments = new PTextArea(transferData, "comments");
            comments.setRows(3);
            comments.setColumns(60);
        }
        return comments;
    }

    /**
     * Reasons are loaded for the purchase-order type and bound to transfer_reason_id on
     * transferData; edit and cancel change the binding through setXMLElement.
     */
    public PComboBox getTransferReasonCombo(){
        if(transferReason==null){
            transferReason = PComboBox.create(InventoryUtilities.getReasons(TransferValue.TYPE_TRANSFERRED_WITH_PURCHASE_ORDER), transferData, "transfer_reason_id", 1);
        }
        return transferReason;
    }

    protected PPanel getButtonPanel(){

        if(buttonPanel==null){
            buttonPanel = new PPanel();

            buttonPanel.setLayout(new GridBagLayout());

            PLabel surpressLabel = new PLabel();
            surpressLabel.setText("Surpress Leading Zeros", false);
            PLabel autoRecvLabel = new PLabel();
            // When auto-receive is not allowed the label stays empty and getAutoReceiveCheck hides
            // the box, so the cell is blank.
            if(InventoryUtilities.allowTransferAutoRecieve()){
                autoRecvLabel.setText("Auto Receive?", false);
            }

            G.makeComponent(buttonPanel, getTransUnitAddButton(), 1,0,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(buttonPanel, G.horz(14-7), 2,0,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(buttonPanel, getTransUnitDelButton(), 3,0,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(buttonPanel, G.horz(14-3), 4,0,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(buttonPanel, surpressLabel, 5,0,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
            G.makeComponent(buttonPanel, G.horz(14-9), 6,0,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(buttonPanel, getSurpressLeadingZeroCheck(), 7,0,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(buttonPanel, G.horz(14-3), 8,0,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

            G.makeComponent(buttonPanel, autoRecvLabel, 12,0,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
            G.makeComponent(buttonPanel, G.horz(14-9), 13,0,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(buttonPanel, getAutoReceiveCheck(), 14,0,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

            G.makeComponent(buttonPanel, G.vert(14-3), 15,0,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        }
        return buttonPanel;
    }

    /**
     * Selected by default, so leading zeros typed at the start of a serial are dropped unless the
     * user clears it.
     */
    public PCheckBox getSurpressLeadingZeroCheck(){

        if(surpressLeadingZeroCheck==null){
            surpressLeadingZeroCheck = new PCheckBox();
            surpressLeadingZeroCheck.setSelected(true);
        }
        return surpressLeadingZeroCheck;
    }

    /**
     * When auto-receive is not allowed the box is hidden and unselected, so save passes false to
     * the transfer delegate.
     */
    public PCheckBox getAutoReceiveCheck(){

        if(autoReceiveCheck==null){
            autoReceiveCheck = new PCheckBox();
            autoReceiveCheck.setSelected(true);
            if(InventoryUtilities.allowTransferAutoRecieve()){
                autoReceiveCheck.setSelected(true);
            }else{
                autoReceiveCheck.setVisible(false);
                autoReceiveCheck.setSelected(false);
            }
        }
        return autoReceiveCheck;
    }

    protected PButton getTransUnitAddButton(){

        if(transUnitAddButton==null){
            transUnitAddButton = new PButton();
            // Disabled until setEnabled(true) is called by edit.
            transUnitAddButton.setEnabled(false);
            transUnitAddButton.setMnemonic(KeyEvent.VK_A);
            transUnitAddButton.setToolTipText(PTranslationState.translateText("add_item_entry"));
            // A NullPointerException while loading the icon is caught and logged, and the button
            // stays without an icon.
            try{
                Image image = ImageUtilities.blockingLoad("/images/Add16.gif");
                transUnitAddButton.setIcon(new ImageIcon(image));
            }catch(NullPointerException np){
                com.valvirio.util.DebugUtilities.warnln("icon image /images/Add16.gif not found ");
            }

            transUnitAddButton.addActionListener( new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent ae){
                    // Dialog-frame mode is switched on around insertTransferItem. A null master
                    // means no item was chosen, and then no row is added.
                    SurfaceUtilities.setDialogFrame(true);

                    PInventoryMaster master = InventoryUtilities.insertTransferItem();
                    if(master!=null){
                        addPanelToList(getItemPanel(master));
                    }

                    SurfaceUtilities.setDialogFrame(false);
                }
            });
        }

        return transUnitAddButton;
    }

    protected PButton getTransUnitDelButton(){

        if(transUnitDelButton==null){
            transUnitDelButton = new PButton();
            transUnitDelButton.setEnabled(false);
            transUnitDelButton.setMnemonic(KeyEvent.VK_D);
            transUnitDelButton.setToolTipText(PTranslationState.translateText("del_item_entry"));

            try{
                Image image = ImageUtilities.blockingLoad("/images/Delete16.gif");
                transUnitDelButton.setIcon(new ImageIcon(image));
            }catch(NullPointerException np){
                com.valvirio.util.DebugUtilities.warnln("icon image /images/Delete16.gif not found ");
            }

            transUnitDelButton.addActionListener( new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent ae){
                    // Does nothing when no row has had focus; otherwise it asks for confirmation
                    // and removes the focused row from both the screen and masters, so validation
                    // and save no longer see it.
                    if(currentFocus!=null){
                        SurfaceUtilities.setDialogFrame(true);
                        int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_line_item"), PTranslationState.translateText("confirm_delete"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                        if(confirm==JOptionPane.YES_OPTION){
                            transUnitPanel.remove(currentFocus);

                            masters.remove(currentFocus);
                            com.valvirio.util.DebugUtilities.debugln("number of items after delete "+masters.size());

                            transUnitPanel.updateUI();
                        }
                        SurfaceUtilities.setDialogFrame(false);
                    }
                }
            });

        }

        return transUnitDelButton;
    }

    protected PScrollPane getTransUnitScrollPane(){

        if(transUnitScrollPane==null){
            transUnitScrollPane = new PScrollPane();
            transUnitScrollPane.setViewportView(getTransUnitPanel());
        }

        return transUnitScrollPane;
    }

    /**
     * Vertical BoxLayout, so rows stack top to bottom in the order addPanelToList adds them.
     */
    protected PPanel getTransUnitPanel(){

        if(transUnitPanel==null){
            transUnitPanel = new PPanel();
            BoxLayout layout = new BoxLayout(transUnitPanel, BoxLayout.Y_AXIS);
            transUnitPanel.setLayout(layout);
            transUnitPanel.setEnabled(false);
        }

        return transUnitPanel;
    }

    /**
     * Keeps the spacer last: the new row is added, then the spacer is added again, and AWT first
     * removes a component from its current parent when it is added. Trace: empty panel gives
     * [row1, spacer]. Second call: count 2 is not above 2, so it gives [row1, row2, spacer]. Third
     * call: count 3, so the last child (the spacer) is removed, giving [row1, row2, row3, spacer].
     */
    protected void addPanelToList(PPanel pnl){
        int cnt = getTransUnitPanel().getComponentCount();
        if(cnt>2){
            getTransUnitPanel().remove(cnt-1);
        }
        getTransUnitPanel().add(pnl);
        getTransUnitPanel().add(getEmptyPanel());
        getTransUnitPanel().updateUI();
    }

    /**
     * A fixed 10 by 500 pixel rigid area that pads space below the last row inside the scroll
     * pane.
     */
    protected PPanel getEmptyPanel(){

        if(emptyPanel==null){
            emptyPanel = new PPanel();

            emptyPanel.setLayout(new BoxLayout(emptyPanel, BoxLayout.Y_AXIS));
            emptyPanel.add(Box.createRigidArea(new java.awt.Dimension(10, 500)));

        }

        return emptyPanel;
    }

    /**
     * Builds one row for the inserted master, showing quantity, code and description, and
     * registers the row's masters in the masters map. For a serialized item the inserted master is
     * not stored; instead the quantity read from it decides how many new one-unit masters, and
     * serial fields, are created.
     */
    protected PPanel getItemPanel(PInventoryMaster master){
        PPanel pnl = new PPanel();
        PCatalogItem item = master.getCatalogItem();

        pnl.setLayout(new GridBagLayout());

        PTextField itemCode = new PTextField();
        itemCode.setColumns(15);
        itemCode.setEditable(false);
        itemCode.setText(item.getV("unit_code"));

        PTextField itemDesc = new PTextField();
        itemDesc.setColumns(60);
        itemDesc.setEditable(false);
        itemDesc.setText(item.getV("desc"));

        // Bound to the master's unit_qty, so for a non-serialized item an edited quantity reaches
        // the same master that save later sends.
        PNumericTextField itemQty = new PNumericTextField(TextUtilities.getIntFormat(), master, "unit_qty");

        itemQty.setColumns(10);

        // For a serialized item the serial fields are created once from the quantity, so the
        // quantity is made read-only to keep the two in step.
        if(item.isSerialized()){
            itemQty.setEditable(false);
        }else{
            itemQty.setEditable(true);
        }
        itemQty.setValue((Integer)master.getVObject("unit_qty"));

        // Grid row for the data line: 1 without headers, 3 when the header labels take rows 1 and
        // 2.
        int r = 1;
        G.makeComponent(pnl, G.horz(14-7), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(pnl, G.vert(14-7), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        if(firstUnit){
            firstUnit = false;

            PLabel codeLabel = new PLabel();
            codeLabel.setText(PTranslationState.translateText( "item_code" ));
            PLabel descLabel = new PLabel();
            descLabel.setText(PTranslationState.translateText( "item_desc" ));
            PLabel qtyLabel = new PLabel();
            qtyLabel.setText(PTranslationState.translateText( "item_qty" ));

            G.makeComponent(pnl, qtyLabel, 1,1,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(pnl, G.horz(14-7), 2,1,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(pnl, codeLabel, 3,1,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(pnl, G.horz(14-7), 4,1,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(pnl, descLabel, 5,1,2,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(pnl, G.horz(14-7), 7,1,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

            G.makeComponent(pnl, G.vert(14-7), 0,2,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

            r = 3;
        }
        G.makeComponent(pnl, itemQty, 1,r,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
        G.makeComponent(pnl, G.horz(14-7), 2,r,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

        G.makeComponent(pnl, itemCode, 3,r,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
        G.makeComponent(pnl, G.horz(14-7), 4,r,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

        G.makeComponent(pnl, itemDesc, 5,r,2,1, .1,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
        G.makeComponent(pnl, G.horz(14-7), 7,r,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

        if(item.isSerialized()){

            PLabel ssnLabel = new PLabel();
            ssnLabel.setText(PTranslationState.translateText( "serial_no" ));
            PLabel othLabel = null;

            // The extra column and the secondary-serial input fields appear only when the catalog
            // item has a non-empty serialized label.
            if(!TextUtilities.isEmpty(item.getSerializedLabel())){
                othLabel = new PLabel();
                othLabel.setText(item.getSerializedLabel());
            }

            ++r;
            G.makeComponent(pnl, G.vert(14-7), 6,r,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

            ++r;
            // The serial-number caption is added only when the item requires a serial number.
            if(item.requireSerialNo()){
                G.makeComponent(pnl, ssnLabel, 3,r,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
                G.makeComponent(pnl, G.horz(14-7), 4,r,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            }

            if(othLabel!=null){
                G.makeComponent(pnl, othLabel, 5,r,1,1, .1,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
                G.makeComponent(pnl, G.horz(14+9), 6,r,2,1, .3,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
            }

            // Example: a serialized item with quantity 3 yields three masters, each with quantity
            // 1 and the same catalog item, and three input fields when a serialized label exists.
            List<PInventoryMaster> masterList = new ArrayList<PInventoryMaster>(itemQty.getIntValue());

            for(int i=0;i<itemQty.getIntValue();++i){
                ++r;
                G.makeComponent(pnl, G.vert(14-7), 6,r,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

                ++r;

                PInventoryMaster mst = new PInventoryMaster();
                masterList.add(mst);
                mst.setDataEnabled(true);
                mst.setCatalogItem(item);
                mst.setV(new Integer(1), "unit_qty");

                PTextField ssn2 = null;
                if(othLabel!=null){
                    // Bound to this master's secondary_serial_no and limited to upper case.
                    ssn2 = new PTextField(mst,"secondary_serial_no");
                    ssn2.setUpperCaseOnly(true);
                    ssn2.setEditable(true);
                    ssn2.addFocusListener(new FocusListener(){
                        // Resets serialStart so leading-zero suppression applies again. If the
                        // field's bounds are not wholly inside the scroll pane's visible
                        // rectangle, the view scrolls down 25 pixels.
                        @Override
                        public void focusGained(FocusEvent ev){
                            serialStart = true;
                            if(!SwingUtilities.isRectangleContainingRectangle(transUnitScrollPane.getVisibleRect(), ((PTextField)ev.getSource()).getBounds())){
                                int pos = transUnitScrollPane.getVerticalScrollBar().getValue();
                                pos += 25;
                                transUnitScrollPane.getVerticalScrollBar().setValue(pos);
                            }
                        }

                        // Replaces the typed text with the catalog item's storage form of the
                        // serial and resets serialStart for the next field.
                        @Override
                        public void focusLost(FocusEvent ev){
                            PTextField sn = (PTextField)ev.getSource();
                            PCatalogItem catalogItem = mst.getCatalogItem();
                            String val = catalogItem.convertSerializedValueForStorage(sn.getText());
                            sn.setText(val);
                            serialStart = true;
                        }
                    });
                    ssn2.addKeyListener(new KeyAdapter(){
                        // Filters each typed character. With suppression on, a '0' typed while
                        // serialStart is true is consumed, and the first other character clears
                        // serialStart; for example, typing 0, 0, 1, 2 leaves "12", while "102"
                        // keeps its inner zero.
                        @Override
                        public void keyTyped(KeyEvent ev){
                            com.valvirio.util.DebugUtilities.debugln(".....  serial key  "+Character.getNumericValue(ev.getKeyChar())+" cd "+ev.getKeyCode()+" key "+KeyEvent.getKeyText(ev.getKeyCode()) + " ext cd "+ev.getExtendedKeyCode()+" mod "+KeyEvent.getModifiersExText(ev.getModifiers()) + " serial start = "+serialStart+" surpress "+surpressLeadingZeroCheck.isSelected());
                            if(surpressLeadingZeroCheck.isSelected()){
                                if (ev.getKeyChar()=='0' && serialStart == true){
                                    ev.consume(); // ignore 0
                                }else if(ev.getKeyChar()!='0' && serialStart == true){
                                    serialStart = false;
                                }
                            }
                            // Enter, or any character whose Character.getNumericValue is negative
                            // (such as a space, a dash or a control character), ends the serial:
                            // the key is consumed and focus moves to the next component. Letters
                            // return values of 10 and above, so they pass through.
                            if(ev.getKeyChar()=='\n'  || Character.getNumericValue(ev.getKeyChar())<0 ){
                                serialStart = true;
                                ev.consume();
                                ((PTextField)ev.getSource()).transferFocus();
                            }else{
                                // ESN, ICCID and IMEI items accept only the digits 0-9. MEID items
                                // also accept upper-case A-F. Any other key beeps and is consumed.
                                if(item.isESN() || item.isICCID() || item.isIMEI()){
                                    if (ev.getKeyChar()!='0' && ev.getKeyChar()!='1' && ev.getKeyChar()!='2' && ev.getKeyChar()!='3' && ev.getKeyChar()!='4' &&
                                            ev.getKeyChar()!='5' && ev.getKeyChar()!='6' && ev.getKeyChar()!='7' && ev.getKeyChar()!='8' && ev.getKeyChar()!='9'){
                                        com.valvirio.util.DebugUtilities.warnln(" invalid character entered in receive "+ev.getKeyCode()+" - "+KeyEvent.getKeyText(ev.getKeyCode()));
                                        java.awt.Toolkit.getDefaultToolkit().beep();
                                        ev.consume();

                                    }
                                }else if(item.isMEID()){
                                    if (ev.getKeyChar()!='0' && ev.getKeyChar()!='1' && ev.getKeyChar()!='2' && ev.getKeyChar()!='3' && ev.getKeyChar()!='4' &&
                                            ev.getKeyChar()!='5' && ev.getKeyChar()!='6' && ev.getKeyChar()!='7' && ev.getKeyChar()!='8' && ev.getKeyChar()!='9' &&
                                            ev.getKeyChar()!='A' && ev.getKeyChar()!='B' && ev.getKeyChar()!='C' && ev.getKeyChar()!='D' && ev.getKeyChar()!='E' &&
                                            ev.getKeyChar()!='F'){
                                        com.valvirio.util.DebugUtilities.warnln(" invalid character entered in receive "+ev.getKeyCode()+" - "+KeyEvent.getKeyText(ev.getKeyCode()));
                                        java.awt.Toolkit.getDefaultToolkit().beep();
                                        ev.consume();
                                    }
                                }
                            }
                        }
                    });
                    // Outside Webswing, moving the mouse out of the field moves focus on, which
                    // also runs the focusLost normalization.
                    if(!WebswingUtil.isWebswing()){
                        ssn2.addMouseListener(new MouseAdapter(){
                            @Override
                            public void mouseExited(MouseEvent me){
                                serialStart = true;
                                ((PTextField)me.getSource()).transferFocus();
                            }
                        });
                    }
                    if(secSSNFields==null)
                        secSSNFields = new ArrayList<PTextField>();
                    secSSNFields.add(ssn2);
                }

                if(othLabel!=null){
                    G.makeComponent(pnl, ssn2, 5,r,1,1, .1,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
                    G.makeComponent(pnl, G.horz(14+9), 6,r,2,1, .3,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
                }

            }
            // For a serialized item the row maps to the new one-unit masters.
            masters.put(pnl, masterList);
            com.valvirio.util.DebugUtilities.debugln("adding transfer masters - seraizlied = "+masters.size());
        }else{
            // A non-serialized row maps to the inserted master itself, whose quantity the bound
            // field edits.
            List<PInventoryMaster> masterList = new ArrayList<PInventoryMaster>(1);
            masterList.add(master);
            masters.put(pnl, masterList);
            com.valvirio.util.DebugUtilities.debugln("adding transfer masters - non-serialzied = "+masters.size());
        }

        ++r;
        G.makeComponent(pnl, G.vert(14-9), 7,r,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

        // Rows start with the empty border. When focus enters a row, the previous row is reset to
        // the empty border, the row is recorded in currentFocus for the delete button, and it gets
        // the highlight border.
        pnl.setBorder(emptyBorder);
        FocusOwnerTracker tracker = new FocusOwnerTracker(pnl){
            @Override
            public void focusGained(){
                if(currentFocus!=null) ((PPanel)currentFocus).setBorder(emptyBorder);
                currentFocus = getComponent();
                ((PPanel)getComponent()).setBorder(hightlightBorder);
            }
            @Override
            public void focusLost(){

            }
        };
        tracker.start();

        return pnl;
    }

    /**
     * Dereferences every control, so init must have run. A failure from setDataEnabled is reported
     * and the controls are still updated.
     */
    @Override
    public void setEnabled(boolean enable){

        try{
            transferData.setDataEnabled(enable);
        }catch(Exception ex){
            ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);
            ex.printStackTrace();
        }
        // Enabling arms firstUnit, so the first row added after edit carries the column headers.
        firstUnit = enable;

        transferType.setEnabled(enable);
        oldCompany.setEnabled(enable);
        oldLocation.setEnabled(enable);
        newCompany.setEnabled(enable);
        newLocation.setEnabled(enable);
        shipperCombo.setEnabled(enable);
        // The vendor combo is hidden and disabled in both directions; only the transfer-type
        // listener shows it again.
        vendorCombo.setEnabled(false);
        vendorCombo.setVisible(false);
        transferReason.setEnabled(enable);
        comments.setEditable(enable);

        surpressLeadingZeroCheck.setEnabled(enable);
        autoReceiveCheck.setEnabled(enable);

        transUnitAddButton.setEnabled(enable);
        transUnitDelButton.setEnabled(enable);
        transUnitPanel.setEnabled(enable);
        transUnitScrollPane.setEnabled(enable);

        // Existing serial fields become read-only whether enabling or disabling; fields for rows
        // added later are created editable.
        if(secSSNFields!=null){
            for(PTextField fld : secSSNFields){
                if(fld!=null) fld.setEditable(false);
            }
        }
    }

    /**
     * Disables the form while transferData is still set, then clears transferData and unbinds the
     * combos and comments, so the resets that follow write into no record and the listeners skip
     * their work. The row panel is emptied, which also removes the spacer; addPanelToList adds it
     * back with the next row.
     */
    @Override
    public void cancel(){
        setEnabled(false);
        transferData = null;

        getOldCompanyCombo().setXMLElement(null);
        getOldLocationCombo().setXMLElement(null);
        getNewCompanyCombo().setXMLElement(null);
        getNewLocationCombo().setXMLElement(null);
        getTransferReasonCombo().setXMLElement(null);
        getCommentsField().setXMLKeyElement("comments", null);

        getTransferTypeCombo().setSelectedIndex(0);
        getTransUnitPanel().removeAll();

        getOldCompanyCombo().setSelectedIndex(0);
        getOldLocationCombo().setSelectedIndex(0);
        getNewCompanyCombo().setSelectedIndex(0);
        getNewLocationCombo().setSelectedIndex(0);
        getTransferReasonCombo().setSelectedIndex(0);

        getShipperCombo().setSelectedIndex(0);
        getVendorCombo().setSelectedIndex(0);

        getCommentsField().setText("");
        getTransUnitPanel().removeAll();

        com.valvirio.util.DebugUtilities.debugln("clearing transfer masters - size befoer = "+masters.size());
        masters.clear();

    }

    @Override
    public void delete(){

    }

    /**
     * Starts a new transfer: a fresh record, bound to the combos and comments, with defaults
     * filled in, then the form is enabled last.
     */
    @Override
    public void edit(){
        transferData = new PTransfer();
        transferData.setDataEnabled(true);

        getOldCompanyCombo().setXMLElement(transferData);
        getOldLocationCombo().setXMLElement(transferData);
        getNewCompanyCombo().setXMLElement(transferData);
        getNewLocationCombo().setXMLElement(transferData);
        getTransferReasonCombo().setXMLElement(transferData);

        List<PCompany> list = InventoryUtilities.getCompanies();

        // With exactly one company, index 1 is selected in both company combos and its key is
        // written to the record, because hasErrors treats index 0 as no selection. Locations and
        // reasons below are defaulted the same way.
        if(list.size()==1){
            com.valvirio.util.DebugUtilities.debugln(" transfer - defaulting company to first value");
            transferData.setV(list.get(0).getKey(), "old_company_id");
            transferData.setV(list.get(0).getKey(), "new_company_id");
            getOldCompanyCombo().setSelectedIndex(1);
            getNewCompanyCombo().setSelectedIndex(1);
        }

        List<PLocation> locations = InventoryUtilities.getLocations();

        if(locations.size()==1){
            com.valvirio.util.DebugUtilities.debugln(" transfer - defaulting location to first value");
            transferData.setV(locations.get(0).getKey(), "old_loca_id");
            transferData.setV(locations.get(0).getKey(), "new_loca_id");
            getOldLocationCombo().setSelectedIndex(1);
            getNewLocationCombo().setSelectedIndex(1);
        }

        // The type is written to the record directly as well as selected in the combo, so the
        // record holds it even if the listener does not fire.
        Integer transferTypeValue = TransferValue.TYPE_TRANSFERRED_WITH_PURCHASE_ORDER;
        transferData.setV(transferTypeValue,"transfer_type");
        getTransferTypeCombo().setSelectedIndex(0);
        List<PTransferReason> reasons = InventoryUtilities.getReasons(transferTypeValue);

        if(reasons.size()==1){
            com.valvirio.util.DebugUtilities.debugln(" transfer - defaulting reasons to first value");
            transferData.setV(reasons.get(0).getKey(), "transfer_reason_id");
            getTransferReasonCombo().setSelectedIndex(1);
        }

        getCommentsField().setXMLKeyElement("comments", transferData);

        setEnabled(true);
    }
    @Override
    public int getFunctionsAllowed(){
        return 4;
    }

    @Override
    public void insert(){

    }

    /**
     * False when there is no record (after cancel) or it is read-only; otherwise true for a new or
     * changed transfer.
     */
    @Override
    public boolean needsSave(){

        if(transferData != null && !transferData.isReadOnly()){
            if(transferData.isNew() || transferData.isDataChanged()){
                return true;
            }
        }
        return false;
    }

    /**
     * Validates in stages and collects HTML messages in err. The stages are: required selections,
     * source not equal to destination, record versus combo consistency, and duplicate serials on
     * screen. Only if all of these pass are the database checks run. Any message is shown in one
     * error dialog, and the result is whether an error was flagged.
     */
    public boolean hasErrors(){
        boolean hasErrors = false;

        oldCompany.requestFocus();
        StringBuffer err = new StringBuffer();

        // A selection counts as missing if its value is null, an empty string, or the entry at
        // index 0.
        if(oldCompany.getSelectedValue()==null || oldCompany.getSelectedValue().equals("") || oldCompany.getSelectedIndex()==0){
            err.append("<b>&raquo; </b>");
            err.append(PTranslationState.translateText("old_company_must_be_selected" ));
            hasErrors = true;
        }

        if(oldLocation.getSelectedValue()==null ||  oldLocation.getSelectedValue().equals("") || oldLocation.getSelectedIndex()==0){
            if(err.length()>0) err.append("<br>");
            err.append("<b>&raquo; </b>");
            err.append(PTranslationState.translateText("old_location_must_be_selected"));
            hasErrors = true;
        }

        // Destination company and location are required only for the purchase-order type.
        if(getTransferTypeCombo().getSelectedValue().equals(TransferValue.TYPE_TRANSFERRED_WITH_PURCHASE_ORDER)){

            if(newCompany.getSelectedValue()==null || newCompany.getSelectedValue().equals("") || newCompany.getSelectedIndex()==0){
                if(err.length()>0) err.append("<br>");
                err.append("<b>&raquo; </b>");
                err.append(PTranslationState.translateText("new_company_must_be_selected" ));
                hasErrors = true;
            }

            if(newLocation.getSelectedValue()==null || newLocation.getSelectedValue().equals("") || newLocation.getSelectedIndex()==0){
                if(err.length()>0) err.append("<br>");
                err.append("<b>&raquo; </b>");
                err.append(PTranslationState.translateText("new_location_must_be_selected" ));
                hasErrors = true;
            }


            // Compares indices, which works because both company combos and both location combos
            // are built from the same lists. Example: old company at index 2 with new company at
            // index 2, and old location at index 3 with new location at index 3, is rejected as
            // the same place.
            if((oldCompany.getSelectedIndex()>0 && oldLocation.getSelectedIndex()>0 && newCompany.getSelectedIndex()>0 && newLocation.getSelectedIndex()>0) &&(
                    (oldCompany.getSelectedIndex() == newCompany.getSelectedIndex()) && (oldLocation.getSelectedIndex() == newLocation.getSelectedIndex()))
                    ){
                if(err.length()>0) err.append("<br>");
                err.append("<b>&raquo; </b>");
                err.append(PTranslationState.translateText("new_company_location_must_not_be_equal_to_old" ));
                hasErrors = true;
            }

        }

        if(transferReason.getSelectedValue()==null || transferReason.getSelectedValue().equals("") || transferReason.getSelectedIndex()==0){
            if(err.length()>0) err.append("<br>");
            err.append("<b>&raquo; </b>");
            err.append(PTranslationState.translateText("transfer_reason_must_be_selected" ));
            hasErrors = true;
        }

        if(masters.size()==0){
            if(err.length()>0) err.append("<br>");
            err.append("<b>&raquo; </b>");
            err.append(PTranslationState.translateText("at_least_one_item_must_be_selected" ));
            hasErrors = true;
        }

        // Catches a record that is missing an id the form shows. A combo with a choice writes its
        // selected item into the record; otherwise the combo is set from the record's stored id.
        // Either way an error is flagged, so the user must save again.
        if(getTransferTypeCombo().getSelectedValue().equals(TransferValue.TYPE_TRANSFERRED_WITH_PURCHASE_ORDER) && (transferData.getTransferValue().getOldCompanyId()==null || transferData.getTransferValue().getOldLocationId()==null || transferData.getTransferValue().getNewCompanyId()==null || transferData.getTransferValue().getNewLocationId()==null)){
            if(err.length()>0) err.append("<br>");
            if(oldCompany.getSelectedIndex()>0){
                transferData.setV(oldCompany.getSelectedItem(), "old_company_id");
            }else{
                oldCompany.setSelectedItem(transferData.getTransferValue().getOldCompanyId());
            }
            if(newCompany.getSelectedIndex()>0){
                transferData.setV(newCompany.getSelectedItem(), "new_company_id");
            }else{
                newCompany.setSelectedItem(transferData.getTransferValue().getNewCompanyId());
            }
            if(oldLocation.getSelectedIndex()>0){
                transferData.setV(oldLocation.getSelectedItem(), "old_loca_id");
            }else{
                oldLocation.setSelectedItem(transferData.getTransferValue().getOldLocationId());
            }
            if(newLocation.getSelectedIndex()>0){
                transferData.setV(newLocation.getSelectedItem(), "new_loca_id");
            }else{
                newLocation.setSelectedItem(transferData.getTransferValue().getNewLocationId());
            }
            err.append("<b>&raquo; </b>");
            err.append("Transfer has lost location information");
            hasErrors = true;
        }else if(!getTransferTypeCombo().getSelectedValue().equals(TransferValue.TYPE_TRANSFERRED_WITH_PURCHASE_ORDER) && (transferData.getTransferValue().getOldCompanyId()==null || transferData.getTransferValue().getOldLocationId()==null )){
            if(err.length()>0) err.append("<br>");
            oldCompany.setSelectedItem(transferData.getTransferValue().getOldCompanyId());
            oldLocation.setSelectedItem(transferData.getTransferValue().getOldLocationId());
            err.append("<b>&raquo; </b>");
            err.append("Transfer has lost location information");
            hasErrors = true;
        }
        boolean retErr;
        // Runs even when earlier checks failed, so duplicate messages appear together with the
        // others.
        retErr = verifyDupSerialsOnScreen(err);
        if(retErr) hasErrors = true;

        // Database checks run only when the form passed. A wait overlay is shown, and any
        // exception from the lookups is passed to handleException after the overlay count is
        // lowered.
        if(!hasErrors){
            // verify items are in that locaiton and in right quantities
            PStatusPanel.showStatus(PTranslationState.translateText("verifing_items_in_location"));
            GlassPaneImageWait wait = new GlassPaneImageWait();
            wait.setWaitViewVisible(true);
            GlassPaneImageWait.bumpMonitorCount();

            try{

                for(Iterator<PPanel> it = masters.keySet().iterator();it.hasNext();){
                    PPanel key = it.next();
                    List<PInventoryMaster> masterList = masters.get(key);
                    Integer itemKey = null;
                    String itemDesc = null;
                    // Each master is checked alone. Serialized ones are looked up by serial, and
                    // the secondary serial is sent together with its reverse-display and storage
                    // forms so a match is found whichever form is stored. Other masters get a
                    // quantity check.
                    for (PInventoryMaster mst : masterList) {

                        PCatalogItem item = mst.getCatalogItem();
                        List<String> ssns = new ArrayList<String>();
                        List<String> ssn2s = new ArrayList<String>();
                        itemKey = item.getKey();
                        itemDesc = item.getV("desc");
                        if(item.isSerialized()){
                            String ssn = mst.getV("bundle_serial_no");
                            String snumber2  = mst.getV("secondary_serial_no");
                            if(!TextUtilities.isEmpty(ssn)){
                                ssns.add(ssn);
                            }
                            if(!TextUtilities.isEmpty(snumber2)){
                                ssn2s.add(snumber2);
                                String snumber3 = item.convertSerializedValueForReverseDisplay(snumber2);
                                String snumber4 = item.convertSerializedValueForStorage(snumber2); // display to storage
                                if(!TextUtilities.isEmpty(snumber3)){
                                    ssn2s.add(snumber3);
                                }
                                if(!TextUtilities.isEmpty(snumber4)){
                                    ssn2s.add(snumber4);
                                }
                                com.valvirio.util.DebugUtilities.debugln("serial nos - "+snumber2 + " a1> "+snumber3  + " a2> "+snumber4);
                            }

                            retErr = verifySerialNumberExists(err, mst, itemDesc, itemKey, ssns, ssn2s);
                            if(retErr) hasErrors = true;
                        }else{
                            retErr = verifyNonSerialExists(err, mst, itemDesc, itemKey);
                            if(retErr) hasErrors = true;
                        }
                    }

                    GlassPaneImageWait.dropMonitorCount();
                    if(wait.getMonitorCount() <=0){
                        wait.setWaitViewVisible(false);
                    }

                    PStatusPanel.showStatus(PTranslationState.translateText("verifing_complete"));
                }

            }catch(Exception ex){
                GlassPaneImageWait.dropMonitorCount();
                if(wait.getMonitorCount() <=0){
                    wait.setWaitViewVisible(false);
                }
                ExceptionUtilities.handleException(ex);
            }
        }

        com.valvirio.util.DebugUtilities.debugln("  transfer "+masters);
        com.valvirio.util.DebugUtilities.debugln("  transfer errors "+hasErrors+ " msg "+err.toString());
        // All collected messages go into one HTML heading, shown in a scrolling pane inside an
        // error dialog.
        if(err.length()>0){
            err.insert(0, "<html><h2>Errors Found<br>");
            err.append("</h2>");

            PScrollTextPane errPanel = new PScrollTextPane(err.toString());

            SurfaceUtilities.setDialogFrame(true);
            POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                    errPanel,
                    PTranslationState.translateText("input_error"),
                    JOptionPane.ERROR_MESSAGE
            );
            SurfaceUtilities.setDialogFrame(false);
        }

        return hasErrors;
    }

    /**
     * Scans every master's secondary serial in every row and flags a value already seen on this
     * transfer. Each entered serial also records its reverse-display and storage forms, but only
     * those that differ from it ignoring case. Example: one master entered as "X" whose storage
     * form is "Y" records both; a later master entered as "Y" is flagged. errorFirst limits this
     * to one message per master.
     */
    public boolean verifyDupSerialsOnScreen(StringBuffer err){

        List<String> ssn2s = new ArrayList<String>();

        String snumber2;
        String snumber3;
        String snumber4;
        boolean hasErrors = false;

        // verify serials are not duplicated
        for(Iterator<PPanel> it = masters.keySet().iterator();it.hasNext();){
            PPanel key = it.next();
            List<PInventoryMaster> masterList = masters.get(key);
            com.valvirio.util.DebugUtilities.debugln("  master list key "+key +" = "+masterList);
            String itemDesc = null;
            for (PInventoryMaster mst : masterList) {

                PCatalogItem item = mst.getCatalogItem();
                itemDesc = item.getV("desc");
                com.valvirio.util.DebugUtilities.debugln(" item "+itemDesc +" serialized "+item.isSerialized()+" master "+mst.getV("secondary_serial_no"));
                if(item.isSerialized()){

                    snumber2 = mst.getV("secondary_serial_no");

                    boolean errorFirst = false;

                    // check screen sec serials
                    if(!TextUtilities.isEmpty(snumber2)){
                        // contains is case-sensitive, while the checks below skip a form only when
                        // it equals the entered value ignoring case.
                        if(ssn2s.contains(snumber2)){
                            if(err.length()>0) err.append("<br>");
                            err.append("<h2>");
                            err.append(itemDesc);
                            err.append("</h2><br><b>&raquo; </b><font color=\"red\">");
                            err.append("Duplicate serial exists on this transfer");
                            err.append("</font>");
                            err.append("<br> - ");
                            err.append(PTranslationState.translateText( "secondary_serials" ));
                            err.append(" ");
                            err.append(snumber2);
                            hasErrors = true;
                            errorFirst = true;
                        }else{
                            ssn2s.add(snumber2);
                        }

                        snumber3 = item.convertSerializedValueForReverseDisplay(snumber2);
                        snumber4 = item.convertSerializedValueForStorage(snumber2); // display to storage
                        if(!TextUtilities.isEmpty(snumber3) && !snumber2.equalsIgnoreCase(snumber3)){
                            if(ssn2s.contains(snumber3)){
                                if(!errorFirst){
                                    if(err.length()>0) err.append("<br>");
                                    err.append("<h2>");
                                    err.append(itemDesc);
                                    err.append("</h2><br><b>&raquo; </b><font color=\"red\">");
                                    err.append("Duplicate serial exists on this transfer");
                                    err.append("</font>");
                                    err.append("<br> - ");
                                    err.append(PTranslationState.translateText( "secondary_serials" ));
                                    err.append(" ");
                                    err.append(snumber2);
                                    err.append(" - ");
                                    err.append(snumber3);
                                }
                                hasErrors = true;
                            }else{
                                ssn2s.add(snumber3);
                            }
                        }
                        if(!TextUtilities.isEmpty(snumber4)&& !snumber2.equalsIgnoreCase(snumber4)){
                            if(ssn2s.contains(snumber4)){
                                if(!errorFirst){
                                    if(err.length()>0) err.append("<br>");
                                    err.append("<h2>");
                                    err.append(itemDesc);
                                    err.append("</h2><br><b>&raquo; </b><font color=\"red\">");
                                    err.append("Duplicate serial exists on this transfer");
                                    err.append("</font>");
                                    err.append("<br> - ");
                                    err.append(PTranslationState.translateText( "secondary_serials" ));
                                    err.append(" ");
                                    err.append(snumber2);
                                    err.append(" - ");
                                    err.append(snumber4);
                                }
                                hasErrors = true;
                            }else{
                                ssn2s.add(snumber4);
                            }

                       }
                        com.valvirio.util.DebugUtilities.debugln(" item alt serial "+snumber2  + ", " + snumber3  + ", " + snumber4 );

                    }

                }
            }
        }
        return hasErrors;
    }

    /**
     * Queries stock summary rows for the item that are not deleted and have status new or used at
     * the selected source company and location, with the m.unitqty condition set to 1. The first
     * row's unit_qty is then compared with the quantity requested. Example: 5 in stock and 7
     * requested is flagged, while 5 requested passes. No row at all gives the does-not-exist
     * message.
     */
    public boolean verifyNonSerialExists(StringBuffer err, PInventoryMaster mst, String itemDesc, Integer itemKey) throws InvalidSQLConditionException{

        boolean hasErrors = false;
        List<SummaryMasterSQLCondition> nonSerialCond = new ArrayList<SummaryMasterSQLCondition>();

        List<Object> list = new ArrayList<Object>(1);
        list.add(oldCompany.getSelectedValue());
        nonSerialCond.add(new SummaryMasterSQLCondition("m.companyid",
                AbstractSQLCondition.OPERATOR_EQUALS,
                list
        ));

        list = new ArrayList<Object>(1);
        list.add(oldLocation.getSelectedValue());
        nonSerialCond.add(new SummaryMasterSQLCondition("m.locationid",
                AbstractSQLCondition.OPERATOR_EQUALS,
                list
        ));
        list = new ArrayList<Object>(1);
        list.add(new Integer(1));
        nonSerialCond.add(new SummaryMasterSQLCondition("m.unitqty",
                AbstractSQLCondition.OPERATOR_EQUALS,
                list
        ));

        list = new ArrayList<Object>(1);
        list.add(itemKey);
        nonSerialCond.add(new SummaryMasterSQLCondition("m.unitid",
                AbstractSQLCondition.OPERATOR_IN,
                list
        ));


        list = new ArrayList<Object>(1);
        // The deleted flag is compared with the string "0", not a number.
        list.add(Integer.toString(0));
        nonSerialCond.add(new SummaryMasterSQLCondition("m.deleted",
                AbstractSQLCondition.OPERATOR_EQUALS,
                list
        ));

        list = new ArrayList<Object>(2);
        list.add(MasterValue.STATUS_NEW);
        list.add(MasterValue.STATUS_USED);
        nonSerialCond.add(new SummaryMasterSQLCondition("m.status",
                AbstractSQLCondition.OPERATOR_IN,
                list
        ));

        List<PInventoryMaster> existing = InventoryUtilities.getInventorySummaryItems(nonSerialCond);

        if(existing.size()>0){

            PInventoryMaster existMst = existing.get(0);
            Integer existQty = (Integer)existMst.getVObject("unit_qty");
            Integer reqQty = (Integer)mst.getVObject("unit_qty");
            if(existQty.intValue()<reqQty.intValue()){
                if(err.length()>0) err.append("<br>");
                err.append("<h2>");
                err.append(itemDesc);
                err.append("</h2><br><b>&raquo; </b>");
                err.append(PTranslationState.translateText("requested_item_quantity_not_availiable_in_company_location" ));
                hasErrors = true;
            }

        }else{
            if(err.length()>0) err.append("<br>");
            err.append("<h2>");
            err.append(itemDesc);
            err.append("</h2><br><b>&raquo; </b>");
            err.append(PTranslationState.translateText("item_does_not_exist_in_company_location" ));
            hasErrors = true;
        }

        return hasErrors;
    }

    /**
     * Returns at once, with a message and no query, when neither bundle nor secondary serials were
     * given. Otherwise it looks for non-deleted, new or used masters of this item at the source
     * company and location that match the serials. More than one hit means duplicate stock
     * serials; none means not found.
     */
    public boolean verifySerialNumberExists(StringBuffer err, PInventoryMaster mst, String itemDesc, Integer itemKey, List<String> serialNo, List<String> serialNo2)  throws InvalidSQLConditionException{
        boolean hasErrors = false;

        if(serialNo.size()<1 && serialNo2.size()<1){
            if(err.length()>0) err.append("<br>");
            err.append("<h2>");
            err.append(itemDesc);
            err.append("</h2><br><b>&raquo; </b>");
            err.append(PTranslationState.translateText( "no_serials_entered" ));
            hasErrors = true;
            return hasErrors;
        }
        com.valvirio.util.DebugUtilities.debugln("  testing serial for in master ["+StringUtils.join(serialNo2,", ")+"] other serial ["+StringUtils.join(serialNo,", ")+"]");

        // Holds both MasterSQLCondition and SummaryMasterSQLCondition entries, so the summary
        // class must be a subclass of the master one.
        List<MasterSQLCondition> serialCond = new ArrayList<MasterSQLCondition>();

        List<Object> list = new ArrayList<Object>(1);
        list.add(oldCompany.getSelectedValue());
        serialCond.add(new MasterSQLCondition("m.companyid",
                AbstractSQLCondition.OPERATOR_EQUALS,
                list
        ));


        list = new ArrayList<Object>(1);
        list.add(oldLocation.getSelectedValue());
        serialCond.add(new MasterSQLCondition("m.locationid",
                AbstractSQLCondition.OPERATOR_EQUALS,
                list
        ));

        list = new ArrayList<Object>(1);
        list.add(itemKey);
        serialCond.add(new MasterSQLCondition("m.unitid",
                AbstractSQLCondition.OPERATOR_IN,
                list
        ));


        list = new ArrayList<Object>(1);
        list.add(new Integer(1));
        serialCond.add(new SummaryMasterSQLCondition("m.unitqty",
                AbstractSQLCondition.OPERATOR_EQUALS,
                list
        ));

        list = new ArrayList<Object>(2);
        list.add(MasterValue.STATUS_NEW);
        list.add(MasterValue.STATUS_USED);
        serialCond.add(new SummaryMasterSQLCondition("m.status",
                AbstractSQLCondition.OPERATOR_IN,
                list
        ));

        list = new ArrayList<Object>(1);
        list.add(Integer.toString(0));
        serialCond.add(new MasterSQLCondition("m.deleted",
                AbstractSQLCondition.OPERATOR_EQUALS,
                list
        ));

        // The bundle-serial condition is added only when a bundle serial was entered; the
        // secondary-serial IN condition is always added.
        if(serialNo.size()>0){
            serialCond.add(new MasterSQLCondition("m.serialno",
                    AbstractSQLCondition.OPERATOR_IN,
                    serialNo
            ));
        }
        com.valvirio.util.DebugUtilities.debugln("sec serial nos "+serialNo2.toString());
        serialCond.add(new MasterSQLCondition("m.serialno2",
                AbstractSQLCondition.OPERATOR_IN,
                serialNo2
        ));

        List<PInventoryMaster> existing = InventoryUtilities.getInventoryItems(serialCond);

        if(existing.size() > 1){
            if(err.length()>0) err.append("<br>");
            err.append("<h2>");
            err.append(itemDesc);
            err.append("</h2><br><b>&raquo; </b><font color=\"red\">");
            err.append("Duplicate serials exist, must be resolved before transfer is allowed");
            err.append("</font>");
            if(serialNo2.size()>0){
                err.append("<br> - ");
                err.append(PTranslationState.translateText( "secondary_serials" ));
                err.append(" ");
                err.append(serialNo2.get(0));
            }
            hasErrors = true;
        }else if(existing.size() < 1){

            if(err.length()>0) err.append("<br>");
            err.append("<h2>");
            err.append(itemDesc);
            err.append("</h2><br><b>&raquo; </b>");
            err.append(PTranslationState.translateText( "no_serials_or_secondary_serials_found_in_company_location" ));
            if(serialNo2.size()>0){
                err.append("<br> - ");
                err.append(PTranslationState.translateText( "secondary_serials" ));
                err.append(" ");
                err.append(serialNo2.get(0));
            }
            hasErrors = true;
        }else{
            // With exactly one match, its location_id is compared with the chosen source location,
            // and a message is added when they differ.
            PInventoryMaster existMst = existing.get(0);

            Integer existLocId = (Integer)existMst.getVObject("location_id");
            Integer oldLocId = (Integer)oldLocation.getSelectedValue();
            if(existLocId != oldLocId.intValue()){
                if(err.length()>0) err.append("<br>");
                err.append("<h2>");
                err.append(itemDesc);
                err.append("</h2><br><b>&raquo; </b>");
                err.append(PTranslationState.translateText( "no_serials_or_secondary_serials_found_in_company_location" ));
                if(serialNo2.size()>0){
                    err.append("<br> - ");
                    err.append(PTranslationState.translateText( "secondary_serials" ));
                    err.append(" ");
                    err.append(serialNo2.get(0));
                }
            }
        }

        return hasErrors;
    }

    /**
     * Validation runs first. If it fails, the monitor gets a yellow light and the form stays
     * enabled for correction. Otherwise the form is disabled and the work moves to a new thread.
     */
    @Override
    public void save(final PTLoadMonitor monitor){

        if(hasErrors()){
            monitor.yellowLight();
            return;
        }

        setEnabled(false);
        com.valvirio.util.DebugUtilities.debugln("saving multiple transfer items");

        (new Thread(){

            // Sends only the masters that report isComplete and silently drops the rest. If none
            // are complete, no delegate or report runs, but the form is still cleared and
            // disabled.
            @Override
            public void run(){
                GlassPaneImageWait wait = new GlassPaneImageWait();
                wait.setWaitViewVisible(true);
                GlassPaneImageWait.bumpMonitorCount();

                List<MasterValue> masterItems = new ArrayList<MasterValue>();

                for(Iterator<PPanel> it = masters.keySet().iterator();it.hasNext();){
                    PPanel key = it.next();
                    List<PInventoryMaster> masterList = masters.get(key);
                    com.valvirio.util.DebugUtilities.debugln("master array size "+masterList.size());
                    for (PInventoryMaster mst : masterList) {
                        com.valvirio.util.DebugUtilities.debugln("mst "+mst.toString()+" comp "+mst.isComplete());
                        if(mst.isComplete()){
                            masterItems.add(mst.getMasterValue());
                        }
                    }
                }
                com.valvirio.util.DebugUtilities.debugln("saving multiple transfer items found "+masterItems.size());

                if(masterItems.size()>0){
                    PPurchOrder po = null;
                    // The purchase-order type transfers the items with the shipper and the
                    // auto-receive flag. The remove type returns them to the chosen vendor with a
                    // shipper. Any other type writes them off. Each delegate returns the purchase
                    // order used for the report.
                    if(getTransferTypeCombo().getSelectedValue().equals(TransferValue.TYPE_TRANSFERRED_WITH_PURCHASE_ORDER)){
                        Integer shipper = (Integer)getShipperCombo().getSelectedValue();
                        po = InventoryDelegates.transferItems(monitor, shipper, transferData, masterItems, autoReceiveCheck.isSelected());
                    }else if(getTransferTypeCombo().getSelectedValue().equals(TransferValue.TYPE_REMOVE_FROM_INVENTORY)){
                        Integer vendor = (Integer)getVendorCombo().getSelectedValue();
                        Integer shipper = (Integer)getShipperCombo().getSelectedValue();
                        po = InventoryDelegates.returnItemsToVendor(monitor, vendor, shipper, transferData, masterItems);
                    }else{
                        po = InventoryDelegates.writeOff(monitor, transferData, masterItems);
                    }
                    com.valvirio.util.DebugUtilities.debugln("save returned ");
                    generateSQLReport(po);
                }

                // Clears rows, selections, comments and masters after sending, then disables the
                // form; transferData stays set until the next edit or cancel.
                getTransUnitPanel().removeAll();

                getOldCompanyCombo().setSelectedIndex(0);
                getOldLocationCombo().setSelectedIndex(0);
                getNewCompanyCombo().setSelectedIndex(0);
                getNewLocationCombo().setSelectedIndex(0);
                getTransferReasonCombo().setSelectedIndex(0);
                getCommentsField().setText("");

                com.valvirio.util.DebugUtilities.debugln("clearing transfer masters after save - size before = "+masters.size());
                masters.clear();

                setEnabled(false);

                GlassPaneImageWait.dropMonitorCount();
                if(wait.getMonitorCount() <=0){
                    wait.setWaitViewVisible(false);
                }
            }
        }).start();

    }

    /**
     * Undoing an insert discards the whole form through cancel.
     */
    @Override
    public void undoInsert(Object node){
        cancel();
    }

    /**
     * Looks up the transfer report definition and logs a warning if none is configured. Only the
     * po_number limit is filled, from the purchase order's key, and any other limit is logged and
     * left out. If the report returns panels, they open in a popup titled with the translated
     * report name and the order key. Any exception goes to handleException.
     */
    public static void generateSQLReport(PPurchOrder po){

        try{

            ReportDefinition report = ReportUtilities.getReportDefinition("inventory.master_inventory.transfer_report");
            if(report==null){
                com.valvirio.util.DebugUtilities.warnln("no report setup found");
            }else{
                com.valvirio.util.DebugUtilities.debugln("report def found "+report.getReportGroup()+".."+report.getReportName());
                List<ReportLimit> rptLimits = report.getReportLimits();
                Map<Object,Object> limits = new HashMap<Object,Object>();
                for (ReportLimit limit : rptLimits) {
                    com.valvirio.util.DebugUtilities.debugln("limit found " + limit.getLimitName());
                    if(limit.getLimitName().equals("po_number")){
                        limits.put(limit, po.getKey());
                    }else{
                        com.valvirio.util.DebugUtilities.debugln("unknown limit found "+limit.getLimitName());
                    }
                }
                List<PPanel> pnls = ReportUtilities.doReport(report, "", "formatted_report", limits);
                if(pnls.size() > 0){
                    ReportUtilities.addNewPopupReport(PTranslationState.translateText(report.getReportName())+ " - " + po.getKey(), pnls);
                }
            }

        }catch(Exception ex){
            ExceptionUtilities.handleException(ex);
        }

    }
    /**
     * Activates the inventory-transfer dependency only for users in the transfer function group.
     */
    @Override
    public void surfaceAction(){

        if(UsersUtilities.isMember("group_literal_module_inventory_function_transfer")){
            DependencyUtilities.activate(DependencyUtilities.INVENTORY_TRANSFER);
        }
    }
}

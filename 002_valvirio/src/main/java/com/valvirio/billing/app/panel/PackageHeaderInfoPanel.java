package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.ItemFilter;
import com.valvirio.billing.data.PackageDetail;
import com.valvirio.billing.data.PackageGroup;
import com.valvirio.billing.data.PackageHeader;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PMapEntry;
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

import javax.swing.JOptionPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Panel for a Package Header detail
 * 
 *
 */
public class PackageHeaderInfoPanel extends PPanel_BrowserEnabled
 implements FunctionSet, StateEditable {

    protected StateEdit edit;
    protected boolean allowTypes=false;

    protected PackageHeader hdrData;
    protected PTextField pkgIdField; 
    protected PTextField descField;
    protected PComboBox typeCombo;
    protected PTabPane tabPane;


    protected ItemMainInfoPanel itemPanel;
    protected ItemFiltersPanel itemFiltersPanel;

    /**
     * Build the package header info panel.
     * 
     * @param hdr The package header
     * @param pif The internal frame
     * @param treePanel The parent panel (to force a reload)
     * @param path The verified path
     */
    public PackageHeaderInfoPanel(PackageHeader hdr, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
		super(pif,treePanel,path);
        hdrData=hdr;
        // A missing or non-true option leaves types off. allowTypes must be set before init,
        // because it decides whether the type row and combo exist.
        String allow = OptionUtilities.get("package_setup_allows_types",true);
        if ( allow!=null && TextUtilities.isTrue(allow) ) allowTypes=true;
        setLayout(new GridBagLayout());
        // init must run before edit() or setEnabled(), since both use the fields that init
        // creates.
        init();
        // A new header opens ready to edit. An existing one opens read-only until edit() is
        // called.
        if (hdrData.isNew()) {
            edit();
        } else {
            setEnabled(false);
        }
    }

    private void init() {
        PLabel title = new PLabel();
        title.setText("package_header_info");
        
        PLabel idLabel = new PLabel();
        idLabel.setText("package_id");
        PLabel descLabel = new PLabel();
        descLabel.setText("package_desc");


        PLabel typeLabel = new PLabel();
        typeLabel.setText("package_type");

        // Grid layout: column 1 holds labels, column 2 is an 11 px gap and column 3 holds fields.
        // The vert/horz struts at row 0 and at column 4, row 10 form the outer margins.
        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent(this, title,   1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
        G.makeComponent(this, G.vert(11),   1, 2, 1, 1,  0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent(this, G.horz(45),   3, 2, 1, 1,  0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent(this, idLabel,   1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent(this, G.horz(11),   2, 3, 1, 1,  0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent(this, getPackageIdField(),    3, 3, 1, 1,  0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent(this, G.vert(11),   1, 4, 1, 1,  0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent(this, descLabel,   1, 5, 1, 1,  0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent(this, G.horz(11),   2, 5, 1, 1,  0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent(this, getDescField(),    3, 5, 1, 1,  .1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent(this, G.vert(11),   1, 6, 1, 1,  0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

        // Rows 7 and 8 exist only when types are allowed. Otherwise typeCombo stays null, so later
        // uses are guarded by allowTypes or a null check.
        if ( allowTypes ) {
            G.makeComponent(this, typeLabel, 1, 7, 1, 1,  0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
            G.makeComponent(this, G.horz(11), 2, 7, 1, 1,  0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
            G.makeComponent(this, getTypeCombo(),       3, 7, 1, 1,  .1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
            G.makeComponent(this, G.vert(11),   1, 8, 1, 1,  0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        }

        // The tabs span columns 1 to 3 and carry the only vertical weight, so they take the extra
        // height.
        G.makeComponent(this, getTabs(),       1, 9, 3, 1,  .3, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH );

        
        G.makeComponent(this, G.vert(11),   4, 10, 1, 1,  0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent(this, G.horz(11),   4, 10, 1, 1,  0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
    }

    
    private PTextField getPackageIdField() {
        if ( pkgIdField==null ) {
            pkgIdField=new PTextField(hdrData,"package_id");
            pkgIdField.setUpperCaseOnly(true);
        }
        return pkgIdField;
    }
    
    private PTextField getDescField() {
        if ( descField==null ) {
            descField=new PTextField(hdrData,"desc");
        }
        return descField;
    }


    /**
     * Gets the type combo box
     * <ul>
     *  <li>S - Standard
     *  <li>I - Install Assist
     * </ul>
     * @return The type combo box for package header data
     */
	protected PComboBox getTypeCombo() {
		if(typeCombo==null){
			List<PMapEntry> list = new ArrayList<>(2);
			list.add(new PMapEntry("S", PTranslationState.translateText("standard_package")));
			list.add(new PMapEntry("I", PTranslationState.translateText("install_assist_package")));
			 
			typeCombo = PComboBox.create(list, hdrData, "package_type",PComboBox.FIRST_ELEMENT_NONE);
		}
		return typeCombo;
	}

    
    /**
     * A tab pane with the item_info panel and the package filters panel
     * 
     * @return The tab pane
     */
    protected PTabPane getTabs () {
		if (tabPane == null){
			tabPane=new PTabPane();
            tabPane.addTab(PTranslationState.translateText("item_info"),new PScrollPane(getItemPanel()));
            tabPane.addTab(PTranslationState.translateText("package_filters"), getItemFiltersPanel() );
        }
        return tabPane;
    }
    
	public ItemMainInfoPanel getItemPanel(){
        if ( itemPanel==null ) {
            // Both tabs are bound to the header's linked item, not to the header itself.
            itemPanel=new ItemMainInfoPanel(getPath(),hdrData.getLinkedItem());
        }
        return itemPanel;
    }

    /**
     * Panel for the itemFilters Tree
     */
    protected ItemFiltersPanel getItemFiltersPanel () {
        if ( itemFiltersPanel==null ) {
            itemFiltersPanel=new ItemFiltersPanel(this,hdrData.getLinkedItem());
        }
        return itemFiltersPanel;
    }

    /**
     * Returns true if the item filter is valid for this package<br/>
     * <ul>
     *  <li>Cycle
     *  <li>Service type
     *  <li>Provision type
     *  <li>Market
     * </ul>
     * 
     * @param filter The item filter
     * @return True if the item filter is valid for the package items, false if it is not.
     */
    protected boolean isItemFilterValidForPackage (ItemFilter filter) {
        // Every filtered item in every group detail must pass the filter. A package with no groups
        // or details, or none filtered, passes. Each detail is assumed to have a linked item.
        List<PackageGroup> groups=hdrData.getPackageGroups();
        for ( PackageGroup grp : groups ) {
            DebugUtilities.debugln(" group "+grp.toString());
            List<PackageDetail> details=grp.getGroupDetails();
            for ( PackageDetail dtl : details ) {
                DebugUtilities.debugln(" package item "+dtl.toString());
                Item dtlItem=dtl.getLinkedItem();
                if ( dtlItem.isItemFiltered()) {
                    DebugUtilities.debugln(" item "+dtlItem+" is filtered "+filter.getItemFilterValue().getFilterType()+" val "+filter.getFilterValueString() );
                    // Each check passes only its own value, with the others null. The checks are
                    // independent ifs, so a filter flagged for several types must pass each one.
                    if ( filter.isFilterCycle() ) {
                        if ( !dtlItem.isItemValidForFilters(filter.getFilterValueInteger(),null,null,null) ) {
                            DebugUtilities.debugln("  failed filter cycle ");
                            return false;
                        }
                    }
                    if ( filter.isFilterServiceType() ) {
                        if ( !dtlItem.isItemValidForFilters(null,filter.getFilterValueInteger(),null,null) ) {
                            DebugUtilities.debugln("  failed filter service type ");
                            return false;
                        }
                    }
                    if ( filter.isFilterProvisionType() ) {
                        if ( !dtlItem.isItemValidForFilters(null,null,filter.getFilterValueString(),null) ) {
                            DebugUtilities.debugln("  failed filter provision type ");
                            return false;
                        }
                    }
                    if ( filter.isFilterMarket() ) {
                        if ( !dtlItem.isItemValidForFilters(null,null,null,filter.getFilterValueString()) ) {
                            DebugUtilities.debugln("  failed filter market ");
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }
    

    /**
     * Sets the enable state for this panel.  Passes this down to the 
     * item panel and item filters panel too.
     * 
     * @param enable true enables detail on this panel, false disables details.
     */
    @Override
    public void setEnabled (boolean enable) {
        // The package id and type can change only while a new header is being enabled. For
        // existing headers these key fields stay locked. pkgIdField must already exist, so this
        // runs only after init.
        hdrData.setDataEnabled(enable);
        if ( hdrData.isNew() && enable ) {
            pkgIdField.setEditable(enable);
            if ( allowTypes ) typeCombo.setEnabled(enable);
        } else {
            pkgIdField.setEditable(false);
            if ( allowTypes ) typeCombo.setEnabled(false);
        }
        descField.setEditable(enable);
      if ( itemPanel!=null ) itemPanel.setEnabled(enable);
        if ( itemFiltersPanel!=null ) itemFiltersPanel.setEnabled(enable);
	}

    
	
    /**
     * Restores the state from the undo/redo including package filters and item info.
     * 
     *  @param state Restores data from this state table.
     */
    public void restoreState (Hashtable<?, ?> state) {
        // The keys are the data object and the components themselves, matching storeState. A
        // missing entry leaves that value unchanged.
        String val = (String)state.get(hdrData);
        if ( val!=null ) hdrData.setStatus(val);
        val = (String)state.get(pkgIdField);
        if ( val!=null && pkgIdField!=null ) pkgIdField.setText(val);
        val = (String)state.get(descField);
        if ( val!=null ) descField.setText(val);
        if(itemPanel!=null){
         itemPanel.restoreState(state);
        }
        if(itemFiltersPanel!=null){
        itemFiltersPanel.restoreState(state);
        }
        // Hashtable rejects null keys; the combo only exists when types are allowed
        Object objVal = typeCombo!=null ? state.get(typeCombo) : null;
        if ( objVal!=null ) typeCombo.setSelectedItem(objVal);
    }

    /**
     * Stores the state for the undo/redo including package filters and item info.
     * 
     *  @param state Stores this state table.
     */
    public void storeState (Hashtable<Object, Object> state) {
        // StateEdit calls this when it is created and again on end(). The type is stored only when
        // the combo exists.
        state.put(hdrData, hdrData.getPDEStatus() );
        state.put(pkgIdField, pkgIdField.getText() );
        if ( descField!=null ) state.put(descField, descField.getText() );
        if ( allowTypes ) state.put(typeCombo,typeCombo.getSelectedItem());
        if(itemPanel!=null){
            itemPanel.storeState(state);
        }
        if(itemFiltersPanel!=null){
         itemFiltersPanel.storeState(state);
        }
    }
	

    /**
     * Cancels the insert or edit.  This restores the package header to 
     * its prior state, removes a new node from the tree and cancels the
     * package filters edit.
     */
	public void cancel() {
        // end() captures the edited state and undo() restores the state from when edit() began.
        // This requires that edit() ran first.
        edit.end();
        edit.undo();
        setEnabled(false);

        // An unsaved new header has no stored record, so cancelling removes its tree node and
        // clears the surface.
        if ( hdrData.isNew() ) {
            undoInsert(path.getNode());
            SurfaceUtilities.clear();
        }

        if(itemFiltersPanel!=null){
        itemFiltersPanel.cancel();
        }
	}
	
    /**
     * The functions executed when a user requests delete.  Refuses when the
     * package is in use on a customer, otherwise asks for confirmation and
     * deletes the linked item, the package header and its tree node.
     */
    public void delete() {
        // A package still used on customer service items cannot be deleted.
        int count=DelUtil.getServiceItemCountByItem(hdrData.getV("package_id") );
        DebugUtilities.debugln("    package count "+hdrData.getV("package_id")+" = "+count );
        if ( count > 0 ) {
            POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                    PTranslationState.translateText("this_item_in_use_on_customer")+count+" time(s)).  It cannot be deleted.</h2>",
                    PTranslationState.translateText("error"), JOptionPane.ERROR_MESSAGE);
            return;
        }


        int confirm = POptionPane.showConfirmDialog(
                DesktopUtilities.getDesktopPane(),
                PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_package"),
                PTranslationState.translateText("confirm_delete"), 
                JOptionPane.YES_NO_OPTION, 
                JOptionPane.QUESTION_MESSAGE);
        if ( confirm == JOptionPane.YES_OPTION ) {
        // The linked item and its cache are removed before the header, then the tree node and the
        // package cache.
        BillingDelegates.delete(BillingDelegates.ITEMS,hdrData.getLinkedItem() );
            BillingUtilities.removeItemsPackagesCache(hdrData.getLinkedItem() );
            BillingDelegates.delete(BillingDelegates.PACKAGE_HEADER,hdrData);
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode() );
            BillingUtilities.removePackageCache(hdrData);
            if ( itemFiltersPanel!=null ) itemFiltersPanel.delete();
        }
	}

    /**
     * The functions when a user requests an edit.
     */
    public void edit() {
        setEnabled(true);
        // Created after enabling so the StateEdit constructor records the pre-edit values that
        // cancel() restores.
        edit = new StateEdit(this);
        if(itemFiltersPanel!=null){
            itemFiltersPanel.edit();
        }
    }

    public int getFunctionsAllowed () { return 0; }

    /**
     * The functions when a user requests an insert.
     */
    public void insert() {
        PackageHeader newCode = new PackageHeader();        
        
        // The new header goes under the label node two steps from the end of the path. This cast
        // requires that node to be a label.
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCode, (PLabelTreeNode)path.getNthObjFromEndOfPath(2), true);
        
        // Without a surface object the new node gets no package_groups label and is not expanded.
        SurfaceObject so=SurfaceUtilities.get();
		if(so!=null){
			so.setDataElement(newCode );
            PDataTreeNode node=(PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(), newCode);
            PLabelTreeNode groupsNode=new PLabelTreeNode("package_groups","package_group");
            node.add(groupsNode);
			so.setNode(node);
            TreeUtilities.expandNode(path.getTree(),node);
	    }
    }


	
    /**
     * Returns true if this panel needs a save (data changed)
     * @return True if changed, False if unchanged
     */
    @Override
    public boolean needsSave () {
        // A change counts only when the object is writable. A change to the linked item, or to the
        // filters, also needs a save.
        if ( hdrData!=null && !hdrData.isReadOnly() && 
                ( hdrData.isNew() || hdrData.isDataChanged() ) ) return true;
        if ( hdrData!=null ) {
            Item item=hdrData.getLinkedItem();
        if ( item!=null && !item.isReadOnly() &&
                ( item.isNew() || item.isDataChanged() ) ) return true;
        }
        if ( itemFiltersPanel!=null && itemFiltersPanel.needsSave() ) return true;
        return false;
    }


    /** 
     * The functions when a user requests a save.
     * @param monitor The valid green light for the save, or red light
     * when errors occur 
     */
    public void save(PTLoadMonitor monitor) {
        // The header is saved when it or its linked item changed. If validation fails the method
        // returns before saving filters, ending the edit or signalling the monitor.
        Item itm=hdrData.getLinkedItem();
        if ( hdrData.isDataChanged() || hdrData.isNew() ||
            itm.isDataChanged() || itm.isNew() ) {
        if ( !ValidationUtil.validateHandleExceptions(hdrData ) ) return;
            BillingDelegates.save(BillingDelegates.PACKAGE_HEADER,hdrData);
            BillingUtilities.addPackageCache(hdrData);
        }
        // Filters are saved even when the header itself is unchanged.
        if ( itemFiltersPanel!=null ) itemFiltersPanel.save(monitor);
        
        if ( edit!=null ) edit.end();
        hdrData.setDataUnchanged();
        itm.setDataUnchanged();
        setEnabled(false);
        monitor.greenLight();
    }


    public void undoInsert(Object node) {
		// Only data nodes are removed. A label node passed here is left in place.
		if ( node instanceof PDataTreeNode ) {
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode)node );
		}
	}


}

/*
 * Edits the expanded home SID records that belong to one Item, with a list of records on the left
 * and a detail panel for the selected record on the right. The records are loaded once into
 * sidsData. A detail panel is built the first time a record is selected and is cached in
 * sidPanels. Before a selection changes, the record being left is validated, and if it fails the
 * selection snaps back to it. The lifecycle calls (edit, cancel, needsSave, save, delete,
 * storeState, restoreState) run over both sidsData and the cached panels. Each detail panel also
 * binds a LocalRoamMarkup loaded for its record, and saves that markup only while the
 * international markup box is checked.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.ExpandedHomeSID;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.LocalRoamMarkup;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTextField;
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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel for handling expanded home SIDs for an Item
 */
public class ExpandedHomeSidPanel extends PPanel implements WrapsDataObject {
	protected PSplitPane splitPane;
	protected PScrollPane scroll;
	/**
	 * The record whose detail panel is showing, or null when nothing is selected; validation,
	 * uniqueness checks, removal and getDataObject all act on it.
	 */
	protected ExpandedHomeSID currentData;
	protected Item itemData;
	/**
	 * The working list shown in sidList; add, remove and undoInsert change this list and then pass
	 * it back to the list with setListData.
	 */
	protected List<ExpandedHomeSID> sidsData;
	/**
	 * A cache of detail panels keyed by record; only records selected at least once have an entry,
	 * so loops over its keys reach just those panels. TreeMap without a comparator orders and
	 * finds keys through ExpandedHomeSID's natural ordering, not through equals/hashCode.
	 */
	protected Map<ExpandedHomeSID, ExpandedHomeSidInfoPanel> sidPanels;
	protected PList sidList;
	protected PButton addButton;
	protected PButton rmvButton;
    
    /**
     * itemData must be assigned before init, because init builds the list, and building the list
     * loads the records from this item.
     */
    public ExpandedHomeSidPanel (Item data) {
        itemData = data;
        setLayout(new GridBagLayout());
        init();
    }
    
    /**
     * Building the buttons and the split pane here creates addButton, rmvButton, sidList and
     * scroll, which setEnabled and the listeners later use without null checks. Both buttons start
     * disabled until edit or setEnabled(true) is called.
     */
    private void init () {
        // Create a map of panels to store ExpandedHomeSIDs info panels
        sidPanels = new TreeMap<ExpandedHomeSID, ExpandedHomeSidInfoPanel>();

        G.makeComponent(this, G.vert(11), 0,0,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 0,0,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
        // add buttons
        G.makeComponent(this, getAddSidButton(), 1,1,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2,1,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getDelSidButton(), 3,1,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 0,2,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);        
        G.makeComponent(this, getSplitPane(), 1,3,4,1,0.1,0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        
        G.makeComponent(this, G.vert(11), 2,2,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2,2,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }
    
    /**
     * The right side is the single shared scroll pane whose viewport is swapped to show the
     * selected record's detail panel, or an empty PPanel after a delete or save.
     */
    private PSplitPane getSplitPane () {
        if( splitPane == null ) {
            splitPane = new PSplitPane();
            splitPane.setLeftComponent(new PScrollPane(getSidList()));
            splitPane.setRightComponent(getScrollPane());
        }
        return splitPane;
    }
    
    private PScrollPane getScrollPane () {
    	if (scroll == null) {
    		scroll = new PScrollPane();
    	}
    	
    	return scroll;
    }
    
    /**
     * The records are fetched and the selection listener is attached only on first call, so the
     * list and sidsData are created together and stay the same instances afterwards.
     */
    private PList getSidList () {
        if (sidList == null) {
            sidList = new PList();
            sidsData = BillingUtilities.getExpandedHomeSid(itemData);
            sidList.setListData(sidsData);        
            sidList.addListSelectionListener(new ListSelectionListener() {
                @Override
				public void valueChanged (ListSelectionEvent ev){                  
                    //Validation
                    if( (currentData != null) && (!currentData.isReadOnly()) ) {
                        if( !validateCurrentData() ) {
                            // Clearing currentData before reselecting the failed record makes the
                            // nested valueChanged fired by setSelectedValue skip validation, so it
                            // cannot recurse. For example, if record A fails while the user clicks
                            // B, the nested call shows A again, and this call then reads A back as
                            // the selected value below.
                            ExpandedHomeSID tmp = currentData;
                            currentData = null;
                            sidList.setSelectedValue(tmp, true);
                        }
                    }

                    currentData = (ExpandedHomeSID) sidList.getSelectedValue();
                    // A null selection (for example after clearSelection) leaves the current
                    // viewport as it is.
                    if (currentData != null) {
                    	ExpandedHomeSidInfoPanel pnl = sidPanels.get(currentData);
                    	// The panel is created once per record, and its field edits live on in the
                    	// cache when another record is selected.
                    	if (pnl == null) {
                    		pnl = new ExpandedHomeSidInfoPanel(currentData);
                    		sidPanels.put(currentData, pnl);
                    		DebugUtilities.debugln("   putting data for pnl "+currentData.hashCode()+" pnl "+pnl);
                    	}
                    	// Enabling follows the record's read-only flag each time it is shown. This
                    	// also runs the panel's setEnabled right after it is built, which brings
                    	// the markup label's visibility in line with the checkbox.
                    	if (currentData.isReadOnly()) {
                    		pnl.setEnabled(false);
                    	} else {
                    		pnl.setEnabled(true);	
                    	}                    	
                    	scroll.setViewportView(pnl);                    	
                    }
                }
            });                 
        }
        return sidList;
    }
    
    /**
     * Returns true when nothing is selected; otherwise it hands this panel to ValidationUtil,
     * which reports problems itself, and returns its result.
     */
    public boolean validateCurrentData () {
        //nothing selected, nothing to validate
        if( (currentData == null) ) {
            return true;
        }

        //using validation utils to validate current data
        return ValidationUtil.validateHandleExceptions(this);
    }
    
    //validate in the context of the items expanded home sid data
    public Boolean isDataUnique () {
        //nothing selected, nothing to validate
        if( (currentData == null) ) {
            return Boolean.TRUE;
        }
        
        Integer servSid = (Integer)currentData.getVObject("expanded_home_sid");
        for (ExpandedHomeSID data : sidsData) {
        	if (currentData != data) {
        		Integer servSid2 = (Integer)data.getVObject("expanded_home_sid");
        		if (servSid.equals(servSid2)) {
        			return Boolean.FALSE;
        		}
        	}
        }
        
        return Boolean.TRUE;
    }
    
    /**
     * Lazily builds the add button with its tooltip, mnemonic and icon.
     */
    private PButton getAddSidButton () {
        if (addButton == null) {
            addButton = new PButton();
            addButton.setEnabled(false);
            addButton.setMnemonic('A');
            addButton.setToolTipText(PTranslationState.translateText("add_expanded_home_sid_record"));            
            try{
                // If loading the icon throws NullPointerException, a warning is logged and the
                // button is left without an icon.
                Image image = ImageUtilities.blockingLoad("/images/Add16.gif");
                addButton.setIcon(new ImageIcon(image));
            } catch (NullPointerException np){
            	DebugUtilities.warnln("icon image /images/Add16.gif not found ");
            }

            addButton.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed (ActionEvent ae) { 
                    // A new record is made editable and given the item's current plan_code;
                    // updatePlanCode keeps that value in step later.
                    ExpandedHomeSID data = new ExpandedHomeSID();
                    data.setDataEnabled(true);
                    data.setV(itemData.getV("plan_code"), "plan_code");
                    sidsData.add(data);
                    sidList.setListData(sidsData);
                    // Selecting the new record runs the list listener, which first validates the
                    // record being left; if that fails, the selection snaps back and the new
                    // record stays in the list unselected.
                    sidList.setSelectedValue(data, true);
                    DebugUtilities.debugln("   new data for pnl "+data.getKey()+" hash "+data.hashCode());
                }
            });
        }
        
        return addButton;
    }

    /**
     * Lazily builds the delete button; its icon is handled the same way as the add button's.
     */
    private PButton getDelSidButton () {
        if (rmvButton == null) {
            rmvButton = new PButton();            
            rmvButton.setEnabled(false);
            rmvButton.setMnemonic('D');
            rmvButton.setToolTipText(PTranslationState.translateText("del_expanded_home_sid_record"));
            try{        
                Image image = ImageUtilities.blockingLoad("/images/Delete16.gif");
                rmvButton.setIcon(new ImageIcon(image)); 
            } catch (NullPointerException np){
            	DebugUtilities.warnln("icon image /images/Delete16.gif not found ");
            }
            rmvButton.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed (ActionEvent ae) { 
                	// The dialog-frame flag is raised before the confirm dialog and lowered after
                	// it, whichever answer is given.
                	SurfaceUtilities.setDialogFrame(true);                
                    int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), 
                            PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_expanded_home_sid"),
                            PTranslationState.translateText("confirm_delete"),
                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

                    // Removal needs both a Yes answer and a selected record. The record is deleted
                    // through BillingDelegates at once, not at the next save, then dropped from
                    // the list, and the detail view is replaced by an empty panel.
                    if (confirm == JOptionPane.YES_OPTION && currentData != null) {
                    	BillingDelegates.delete(BillingDelegates.EXPANDED_HOME_SID, currentData);
                        sidsData.remove(currentData);                    
                        currentData = null;
                        sidList.setListData(sidsData);
                        scroll.setViewportView(new PPanel());
                    }
                    
                    SurfaceUtilities.setDialogFrame(false);                
                }
            });
        }        
        
        return rmvButton;
    }
    
    @Override
	public Object getDataObject () {
        return currentData;
    }
    
    @Override
	public void setEnabled (boolean enable) {
        addButton.setEnabled(enable);
        rmvButton.setEnabled(enable);
        for (ExpandedHomeSID data : sidsData) {
        	data.setDataEnabled(enable);
        }
        for (ExpandedHomeSID data : sidPanels.keySet()) {
        	ExpandedHomeSidInfoPanel pnl = sidPanels.get(data);
        	DebugUtilities.debugln("   getting data for pnl "+data.hashCode()+" pnl "+pnl);
        	pnl.setEnabled(enable);
        }
	}
    
    /**
     * Mirrors storeState: record statuses are looked up with the record objects as keys, so the
     * same instances that were stored must still be in sidsData. Each cached panel then restores
     * its own field values.
     */
    public void restoreState (Hashtable<?, ?> state) {
        for (ExpandedHomeSID data : sidsData) {
	        String val = (String) state.get(data);
	        data.setStatus(val);
        }
        for (ExpandedHomeSID data : sidPanels.keySet()) {
        	ExpandedHomeSidInfoPanel pnl = sidPanels.get(data);
        	pnl.restoreState(state);
        }
    }
    
    /**
     * Saves each record's status under the record itself, then lets each cached panel save its
     * field values under its own component objects, so one table holds both.
     */
    public void storeState (Hashtable<Object, Object> state) {
        for (ExpandedHomeSID data : sidsData) {
        	state.put(data, data.getPDEStatus());
        }
        for (ExpandedHomeSID data : sidPanels.keySet()) {
        	ExpandedHomeSidInfoPanel pnl = sidPanels.get(data);
        	pnl.storeState(state);
        }
    }
    
    /**
     * Overwrites plan_code on every record in the list, whether or not its panel was ever opened.
     */
    public void updatePlanCode (String planCode) {
        for (ExpandedHomeSID data : sidsData) {
	        data.setV(planCode, "plan_code");
        }
    }
    
    /**
     * Only disables the cached panels and this panel; no field values are put back here.
     */
    public void cancel () {
        for (ExpandedHomeSID data : sidPanels.keySet()) {
        	ExpandedHomeSidInfoPanel pnl = sidPanels.get(data);
        	pnl.cancel();
        }
        
        setEnabled(false);
    }

    /**
     * Markup rows are reached only through cached panels, because a panel loads its markup when it
     * is built. Every record in sidsData is then deleted through BillingDelegates.
     */
    public void delete () {
        //deletes all Expanded Home Sids
        for (ExpandedHomeSID data : sidPanels.keySet()) {
        	ExpandedHomeSidInfoPanel pnl = sidPanels.get(data);
        	pnl.delete();
        }
        
        for (ExpandedHomeSID data : sidsData) {
    		BillingDelegates.delete(BillingDelegates.EXPANDED_HOME_SID, data);
        }
    }
    
    /**
     * Enables the cached panels first, then this panel, its buttons and all records.
     */
    public void edit () {
        for (ExpandedHomeSID data : sidPanels.keySet()) {
        	ExpandedHomeSidInfoPanel pnl = sidPanels.get(data);
        	pnl.edit();
        }
        setEnabled(true);
    }

    /**
     * Reports true when any editable record is new or changed, or when any cached panel has a
     * markup to save.
     */
    public boolean needsSave () {
        for (ExpandedHomeSID data : sidsData) {
            if ((data != null) && (!data.isReadOnly()) && (data.isNew() || data.isDataChanged())) {
                return true;
            }   
        }

        for (ExpandedHomeSID data : sidPanels.keySet()) {
        	ExpandedHomeSidInfoPanel pnl = sidPanels.get(data);
            if (pnl.needsSave()) {
            	return true;
            }
        }        
        return false;
    }
    
    /**
     * If the current record fails validation, the method returns before anything is saved and
     * editing stays on.
     */
    public void save (final PTLoadMonitor monitor) {
        //Validation
        if( !validateCurrentData() ) {
            return;
        }

        // Markups are saved before the records; only cached panels take part.
        for (ExpandedHomeSID data : sidPanels.keySet()) {
        	ExpandedHomeSidInfoPanel pnl = sidPanels.get(data);
        	if (pnl != null) {
        		pnl.save(monitor);
        	}
        }
        
        // Each record is saved and marked unchanged. Inside the loop the panel cache is also
        // emptied, the selection cleared and the view blanked, so the next selection builds a
        // fresh panel and reloads its markup.
        for (ExpandedHomeSID data : sidsData) {
   			BillingDelegates.save(BillingDelegates.EXPANDED_HOME_SID, data);
   			data.setDataUnchanged();
    		sidPanels.clear();
    		sidList.clearSelection();
            scroll.setViewportView(new PPanel());
        }
        
        // After a save, the panel goes back to read-only mode.
        setEnabled(false);
    }
    
    /**
     * Removes every record still flagged as new from the list and ignores the node argument.
     */
    public void undoInsert (Object node) {
        sidsData.removeIf(data -> data.isNew());
        sidList.setListData(sidsData);       
    }

    /**
     * Detail form for one record, with its fields bound by name to sidData. The markup rate field
     * is bound to a LocalRoamMarkup fetched for the record when the field is first built. Several
     * listeners refer to fields built later in init, which works because events only arrive after
     * init has finished.
     */
    protected class ExpandedHomeSidInfoPanel extends PPanel {
    	protected ExpandedHomeSID sidData;
    	/**
    	 * Loaded in getMarkupRateField, so it is null until init reaches that field; the SID focus
    	 * listener and delete check for null.
    	 */
    	protected LocalRoamMarkup markupData;
    	protected PNumericTextField sidField;
    	protected PComboBox rerateCombo;
    	protected PComboBox localRoamCombo;
    	protected PTextField suffixField;
    	protected PCheckBox internationalMarkupCheck;
    	protected PComboBox internationalTollTreatCombo;
    	protected PLabel markupLabel;
    	protected PNumericTextField markupRate;
    	
    	public ExpandedHomeSidInfoPanel(ExpandedHomeSID data) {
    		sidData = data;
    		setLayout(new GridBagLayout());
    		init();
    	}
    	
    	/**
    	 * Lays out the title and seven label/field rows. The label texts are resource keys.
    	 */
    	private void init () {
    		PLabel title = new PLabel();
    		title.setText("expanded_home_by_sid");
    		
    		PLabel sidLbl = new PLabel();
    		sidLbl.setText("serving_sid");
    		PLabel rerateLbl = new PLabel();
    		rerateLbl.setText("rerate_flag");
    		PLabel rerateToLbl = new PLabel();
    		rerateToLbl.setText("rerate_to");
    		PLabel suffixLbl = new PLabel();
    		suffixLbl.setText("called_suffix_on_bill");
    		PLabel internMarkLbl = new PLabel();
    		internMarkLbl.setText("international_markup_table");
    		PLabel internTollTreatLbl = new PLabel();
    		internTollTreatLbl.setText("international_toll_treatment");
    		markupLabel = new PLabel();
    		markupLabel.setText("markup_rate");
    		
    		G.makeComponent(this, G.vert(11), 0,0,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 0,0,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(this, title, 1,1,3,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            
            G.makeComponent(this, G.vert(11), 1,2,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, sidLbl, 1,3,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 2,3,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, getSidField(), 3,3,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(this, G.vert(11), 1,4,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, rerateLbl, 1,5,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 2,5,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, getRerateCombo(), 3,5,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(this, G.vert(11), 1,6,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, rerateToLbl, 1,7,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 2,7,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, getLocalRoamCombo(), 3,7,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(this, G.vert(11), 1,8,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, suffixLbl, 1,9,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 2,9,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, getSuffixField(), 3,9,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(this, G.vert(11), 1,10,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, internTollTreatLbl, 1,11,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 2,11,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, getInternationalTollTreatCombo(), 3,11,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(this, G.vert(11), 1,12,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, internMarkLbl, 1,13,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 2,13,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, getInternationalMarkupCheck(), 3,13,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(this, G.vert(11), 1,14,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, markupLabel, 1,15,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 2,15,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, getMarkupRateField(), 3,15,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(this, G.vert(11), 4,16,1,1,0,0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
            G.makeComponent(this, G.horz(11), 4,16,1,1,0.1,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    	}
    	
        /**
         * When the SID field loses focus, its integer value is copied into the markup's sid, so a
         * markup saved later follows an edited SID.
         */
        private PNumericTextField getSidField () {
            if (sidField == null) {
                sidField = new PNumericTextField(TextUtilities.getIntFormat(), sidData, "expanded_home_sid");
				sidField.addFocusListener(new FocusAdapter() {
				    @Override
					public void focusLost (FocusEvent ev){
				        if (markupData != null) {
				        	markupData.setV(sidField.getIntegerValue(), "sid");
				        }
				    }
				});
            }
            
            return sidField;                		
        }
        
        /**
         * Choosing rerate code H forces rerate_to to L and locks that combo; any other choice
         * unlocks it. setEnabled keeps the same rule.
         */
        private PComboBox getRerateCombo () {
            if (rerateCombo == null) {
                rerateCombo = PComboBox.create(CodesUtilities.getReRateCodes(), sidData, "rerate_flag", PComboBox.FIRST_ELEMENT_BLANK);
                rerateCombo.addActionListener(new ActionListener() {
                    @Override
					public void actionPerformed (ActionEvent ev){ 
                        if (rerateCombo.getSelectedValue().equals("H")    ){
                        	localRoamCombo.setSelectedValue("L");
                        	localRoamCombo.setEnabled(false);                                		
                        } else {
                        	localRoamCombo.setEnabled(true);
                        }
                    } 
                }); 
            }

            return rerateCombo;
        }
        
        private PComboBox getLocalRoamCombo () {
            if( localRoamCombo == null ) {
                localRoamCombo = PComboBox.create(CodesUtilities.getLocalRoamerCodes(), sidData, "rerate_to", PComboBox.FIRST_ELEMENT_BLANK);
            }
            
            return localRoamCombo;
        }
        
        private PTextField getSuffixField () {
            if( suffixField == null ) {
                suffixField = new PTextField(sidData, "called_suffix_on_bill");
            }
            
            return suffixField;
        }
        
        /**
         * Checking the box shows and unlocks the markup rate and its label; unchecking hides and
         * locks them. markupRate exists by the time a click can arrive, because init builds it
         * right after this checkbox.
         */
        private PCheckBox getInternationalMarkupCheck () {
            if( internationalMarkupCheck == null ) {
                internationalMarkupCheck = new PCheckBox(sidData, "international_markup_table");
                internationalMarkupCheck.addActionListener( new ActionListener() {
                    @Override
					public void actionPerformed (ActionEvent ev) { 
                        if (internationalMarkupCheck.isSelected()) {
                        	markupRate.setEditable(true);
                            markupRate.setVisible(true);
                            markupLabel.setVisible(true);
                        } else {
                        	markupRate.setEditable(false);
                        	markupRate.setVisible(false);
                            markupLabel.setVisible(false);
                        }
                    }
                });
            }
            
            return internationalMarkupCheck;
        }
        
        /**
         * Fetches the record's markup once. The rate field starts visible only if the markup box
         * is already checked; the label's visibility is set later by setEnabled or the checkbox
         * listener.
         */
        private PNumericTextField getMarkupRateField () {
            if( markupRate == null ) {   
                if (markupData == null) {
                    markupData = BillingUtilities.getLocalRoamMarkup(sidData);
                }
            	
                markupRate = new PNumericTextField(TextUtilities.getPercentFormat(), markupData, "markup_rate");
                if(getInternationalMarkupCheck().isSelected()) {
                    markupRate.setVisible(true);
                } else {
                    markupRate.setVisible(false);
                }                    	
            }  

            return markupRate;
        }     
        
        private PComboBox getInternationalTollTreatCombo () {
            if( internationalTollTreatCombo == null ) {
                internationalTollTreatCombo = PComboBox.create(CodesUtilities.getReRateCodes(), sidData, "international_toll_treatment", PComboBox.FIRST_ELEMENT_BLANK);
            }
            
            return internationalTollTreatCombo;
        }
    
        @Override
        public void setEnabled (boolean enable) {
            sidData.setDataEnabled(enable);
            sidField.setEditable(enable);
            rerateCombo.setEnabled(enable);
            if (rerateCombo.getSelectedValue().equals("H")    ){
            	localRoamCombo.setEnabled(false);                                		
            } else {
            	localRoamCombo.setEnabled(enable);
            }
            suffixField.setEditable(enable);
            internationalMarkupCheck.setEnabled(enable);
            internationalTollTreatCombo.setEnabled(enable);
            if(internationalMarkupCheck.isSelected() && enable) {
            	markupData.setDataEnabled(enable);
            	markupRate.setEditable(enable);
            	markupRate.setVisible(true);
            	markupLabel.setVisible(true);
            } else {
            	markupRate.setEditable(false);
            	markupData.setDataEnabled(false);
            	if(internationalMarkupCheck.isSelected()) {
                	markupRate.setVisible(true);
                	markupLabel.setVisible(true);
            	} else { 
            		markupRate.setVisible(false);
                	markupLabel.setVisible(false);
            	}
            }
        }
    	
        /**
         * Each value is restored only when the table holds it. The checkbox is set before the
         * markup rate, so the rate is restored only when the box ends up checked, matching what
         * storeState wrote.
         */
        public void restoreState (Hashtable<?, ?> state) {
            String val = (String) state.get(sidData);
            if (val != null) {
                sidData.setStatus(val);
            }
            
            val = (String) state.get(suffixField);
            if (val != null) {
                suffixField.setText(val);
            }
            
            Boolean boolVal = (Boolean) state.get(internationalMarkupCheck);
            if (boolVal != null) {
                internationalMarkupCheck.setSelected(boolVal.booleanValue());
            }
            
            Object objVal = state.get(rerateCombo);
            if (objVal != null) {
                rerateCombo.setSelectedItem(objVal);
            }
            
            objVal = state.get(localRoamCombo);
            if (objVal != null) {
                localRoamCombo.setSelectedItem(objVal);
            }
            
            objVal = state.get(internationalTollTreatCombo);
            if (objVal != null) {
                internationalTollTreatCombo.setSelectedItem(objVal);
            }   
            
            Integer intVal = (Integer) state.get(sidField);            
            if (intVal != null) {
                sidField.setValue(intVal);
            }
            
            if( internationalMarkupCheck.isSelected() ) {	
            	BigDecimal bdVal = (BigDecimal) state.get(markupRate);
                if (bdVal != null) {
                    markupRate.setValue(bdVal);
                }
            }
        }
        
        /**
         * Values are keyed by this panel's own component objects, so different panels never
         * overwrite one another in a shared table. The markup rate is stored only while the box is
         * checked.
         */
        public void storeState (Hashtable<Object, Object> state){
            state.put(sidData, sidData.getPDEStatus());
            state.put(sidField, sidField.getIntegerValue());
            state.put(rerateCombo, rerateCombo.getSelectedItem());
            state.put(localRoamCombo, localRoamCombo.getSelectedItem());
            state.put(suffixField, suffixField.getText());
            state.put(internationalMarkupCheck, new Boolean(internationalMarkupCheck.isSelected()));
            state.put(internationalTollTreatCombo, internationalTollTreatCombo.getSelectedItem());
            if( internationalMarkupCheck.isSelected() ) {	
            	state.put(markupRate, markupRate.getBigDecimalValue());
            }
        }
        
        /**
         * Only disables the fields; it does not put back any values.
         */
        public void cancel () {
            setEnabled(false);
        }

        public void edit () {
            setEnabled(true);
        }

        /**
         * Deletes the markup only if this panel has loaded one.
         */
        public void delete () {
            //deletes the Local Roam Markup
            if(markupData != null) {
            	BillingDelegates.delete(BillingDelegates.LOCAL_ROAM_MARKUP, markupData);
            }
        }
        
        /**
         * A markup counts only while the box is checked and the markup is editable and new or
         * changed; an unchecked box makes this return false.
         */
        public boolean needsSave() {
            if( (this.internationalMarkupCheck.isSelected()) && (markupData != null) && (!markupData.isReadOnly()) && (markupData.isNew() || markupData.isDataChanged()) ) {
                return true;
            }          
            
            return false;
        }

        /**
         * Saves the markup only when it is loaded and the box is checked; an unchecked box leaves
         * any stored markup untouched here.
         */
        public void save(final PTLoadMonitor monitor) {
            if(markupData != null && internationalMarkupCheck.isSelected()) {
            	BillingDelegates.save(BillingDelegates.LOCAL_ROAM_MARKUP, markupData);
            }        
        }
    }
}

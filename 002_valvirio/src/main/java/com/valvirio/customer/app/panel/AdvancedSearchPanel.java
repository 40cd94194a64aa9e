/*
 * Builds the advanced customer-search form and turns what the user typed or ticked into a map of
 * search criteria for the customer search. The constructor's init() creates every input field,
 * restores the saved "active only" and "default open tab" choices from user options, then lays the
 * rows out through the inner panel classes, which place the outer panel's own fields.
 * getSearchCriteria() reads those shared fields on every search. It pads numeric parts with zeros
 * or appends the '%' wildcard depending on the exact-search flag, and adds the status, ticket,
 * agent and market restrictions. The Search button, Enter on that button and performSearch() all
 * pass that map to CusUtil.doCustomerSearch. clearAllFields() and the two force setters reset or
 * lock parts of the form.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.billing.data.Agent;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.app.SearchCriteria;
import com.valvirio.customer.app.action.StopSearchAction;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.delegate.CusSearch;
import com.valvirio.customer.delegate.NewCusSearch;
import com.valvirio.customer.swing.EsnMeidPanel3;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.ResetSearchTarget;
import com.valvirio.data.PUser;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.swing.SimpleNumericTextField;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.ImageIcon;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.apache.commons.lang.StringUtils;

@SuppressWarnings("serial")
public class AdvancedSearchPanel extends PPanel implements SearchCriteria {
    /**
     * Row identifiers that init() passes to TextFieldPanel; its switch statements pick which
     * fields a row holds and how they are arranged, so a new row needs a new value here and a case
     * in both switches.
     */
    public static final int TEXT_FIELD_MDN = 1;
    public static final int TEXT_FIELD_CYCLE_ACCOUNT = 2;
    public static final int TEXT_FIELD_SUPER_ACCOUNT = 3;
    public static final int TEXT_FIELD_LAST_NAME = 4;
    public static final int TEXT_FIELD_IMSI = 5;
    public static final int TEXT_FIELD_MIN = 6;
    public static final int TEXT_FIELD_OTHER = 7;
    public static final int TEXT_FIELD_ESN = 8;
    public static final int TEXT_FIELD_SSN = 9;
    public static final int TEXT_FIELD_MARKETING_NAME = 10;
    public static final int TEXT_FIELD_MAX_RECORDS = 11;
    public static final int TEXT_FIELD_OPEN_APP = 12;
    public static final int TEXT_FIELD_EXACT = 13;
    public static final int TEXT_FIELD_IMEI = 16;
    public static final int TEXT_FIELD_FIRST_NAME = 104;
    /**
     * Put after numeric prefixes and name text in non-exact mode, and wrapped around address and
     * other-identifier text, so a value matches anything that starts with or contains it.
     */
    public static final char WILDCARD = '%';
    
    /**
     * Cached result of the "user_agent_code_restrictions" option; null means not read yet, and
     * isEnabledAgentRestrictions() fills it on first use for every panel in the JVM.
     */
    public static Boolean enabledAgentRestrictions = null;
    
    /**
     * Set only by the "exact search" checkbox listener; getSearchCriteriaValue reads it on each
     * call, so a toggle affects the next search without rebuilding the panel.
     */
    protected boolean advancedExact = false;

    /**
     * When true, addReturnKeyListener makes Enter in a text field move focus to the Search button;
     * it stays false unless the property below says otherwise.
     */
    protected static boolean returnKeyListenOnTextFields = false;
    
    static {
        // Runs once when the class is loaded, so changing the property later has no effect on
        // panels in the same JVM.
        Object option = PropertiesUtilities.getProperty("customerSearchApp",
                "advancedSearchEnableReturn");
        if (option != null) {        	
        	returnKeyListenOnTextFields = TextUtilities.isTrue((String)option);
        }
        
    }
    
    /**
     * Field initialisers run before the constructor body, so this is still false when init() runs;
     * only setForceSearchActiveOnly sets it.
     */
    protected boolean forceSearchActiveOnly = false;

    /**
     * While true, clearAllFields keeps the cycle and account numbers that
     * setForceWithinCurrentAccountOnly filled in.
     */
    protected boolean forceWithinCurrentAccountOnly = false;
    
    /**
     * The Search button; created in ButtonPanel.init, which runs late in init(), and read by the
     * Enter-key listeners only when a key is typed, after it exists.
     */
    protected PButton position = null; 
    protected PButton stopSearchButton = null;
    protected PButton clear = null;
    
    /**
     * Search target handed to CusUtil.doCustomerSearch; stays null with the no-argument
     * constructor, and then every search trigger does nothing.
     */
    protected ResetSearchTarget app = null;
    
    /**
     * Each numeric field's maximum length in init() equals the pad length getSearchCriteria uses
     * for it, so a fully typed value is passed through unchanged.
     */
    protected RegExFormattedTextField cycleNo = null;
    protected RegExFormattedTextField bAcctNo = null;
    protected RegExFormattedTextField cNPA = null;
    protected RegExFormattedTextField cNXX = null;
    protected RegExFormattedTextField cLine = null;
    protected RegExFormattedTextField mNPA = null;
    protected RegExFormattedTextField mNXX = null;
    protected RegExFormattedTextField mLine = null;
    protected RegExFormattedTextField sAcctNo = null;
    protected RegExFormattedTextField ticketCount = null;
    protected PTextField lName = null;
    protected PTextField fName = null;
    protected PTextField intUsr = null;
    protected RegExFormattedTextField mCC = null;
    protected RegExFormattedTextField mNC = null;
    protected RegExFormattedTextField mNum = null;
    /**
     * Combined ESN/MEID input; getSearchCriteria reads its two texts separately and clearAllFields
     * resets it through its own clear().
     */
    protected EsnMeidPanel3 eSN = null;
    protected RegExFormattedTextField sSN = null;
    protected RegExFormattedTextField iMEI = null;
    protected PTextField bDisc = null; 
    protected PComboBox defaultOpenSel = null;
    protected PTextField address = null;
    protected PTextField otherIdentifier = null;
    
    
    /**
     * Keyed by mobile status code, with the code itself becoming a STATUS criterion value when its
     * box is ticked.
     */
    protected Map<String, PCheckBox> statusCheckBoxes = null;
    /**
     * Decides whether a ticket count is sent as TOTALOPENTICKETCOUNT or TOTALTICKETCOUNT.
     */
    protected PCheckBox ticketOpenCheckBox = null;
    
    /**
     * customerAddressRadio and marketingAddressRadio decide whether address text goes under
     * CUSADDRESS or MARKETADDRESS.
     */
    protected PRadioButton customerAddressRadio = null;
    protected PRadioButton marketingAddressRadio = null;
    protected PButtonGroup addressGroup = null;
    
    /**
     * These three radios decide which key the other-identifier text goes under: EMAIL,
     * INTERNETUSERNAME or MARKETINGNAME.
     */
    protected PRadioButton emailAddressRadio = null;
    protected PRadioButton internetRadio = null;
    protected PRadioButton marketingNameRadio = null;
    
    protected PButtonGroup otherIdentifierGroup = null;
    
    protected PLabel l1 = null;
    protected PLabel l2 = null;
    protected PLabel l3 = null;
    protected PLabel l4 = null;
    protected PLabel l5 = null;
    protected PLabel l6 = null;
    protected PLabel l7 = null;
    protected PLabel l8 = null;
    protected PLabel l9 = null;
    protected PLabel l11 = null;
    protected PLabel l12 = null;
    protected PLabel l13 = null;
    protected PLabel l14 = null;
    protected PLabel l15 = null;
    protected PLabel l16 = null;
    
    /**
     * Without a search target, the Search button, Enter and performSearch do nothing; criteria can
     * still be read through getSearchCriteria.
     */
    public AdvancedSearchPanel(){
    	super();
    	init();
    }

    /**
     * The target is stored before init() so the search listeners created there can use it.
     */
    public AdvancedSearchPanel(ResetSearchTarget app){ 
    	this.app = app;
    	init();
    }
    
    /**
     * Creates and configures every input field before building any layout panel, because the inner
     * panels place these fields directly and would otherwise add nulls.
     */
    private void init(){
    	
    	l1 = new PLabel("srv_mdn");
        l2 = new PLabel("account_number");
        l3 = new PLabel("super_account_number");
        l4 = new PLabel("last_name_first_name");
        l5 = new PLabel("imsi");
        l6 = new PLabel("min");
        l7 = new PLabel("other_identifier");
        l8 = new PLabel("esn_meid");
        l9 = new PLabel("ssn");
        l11 = new PLabel("max_records");
        l13 = new PLabel("exact_search");
        l12 = PLabel.getInstance(PTranslationState.translateText("default_open_application"));
        l14 = new PLabel("status");
        l15 = new PLabel("address");
        l16 = new PLabel("imei");
        
        //Set max length for text fields
        cycleNo = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM, 3);
        // Example: cycleNo holds at most 3 digits, and getSearchCriteria pads it to 3, so "7"
        // becomes "007" and "123" stays "123".
        cycleNo.setMaxLength(3);
        bAcctNo = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM, 7);
        bAcctNo.setMaxLength(7);
        cNPA = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
        cNPA.setMaxLength(3);
        cNXX = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
        cNXX.setMaxLength(3);
        cLine = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
        cLine.setMaxLength(4);
        mNPA = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
        mNPA.setMaxLength(3);
        mNXX = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
        mNXX.setMaxLength(3);
        mLine = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
        mLine.setMaxLength(4);
        sAcctNo = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
        sAcctNo.setMaxLength(7);
        ticketCount = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
        ticketCount.setMaxLength(5);
        mCC = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
        mCC.setMaxLength(3);
        mNC = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
        mNC.setMaxLength(5);
        mNum = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
        mNum.setMaxLength(10);
        eSN = EsnMeidPanel3.createSearchComponent(this);
        iMEI = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
        iMEI.setMaxLength(15);
        sSN = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
        sSN.setMaxLength(9);
        
        
        // These text fields have no length limit; lName, fName, intUsr and bDisc go through the
        // one-argument getSearchCriteriaValue, which never pads.
        lName = new PTextField();
        fName = new PTextField();
        intUsr = new PTextField();
        bDisc = new PTextField();
        lName = new PTextField();
        fName = new PTextField();
        intUsr = new PTextField();
        bDisc = new PTextField();
        address = new PTextField();
        otherIdentifier = new PTextField();

        cycleNo.setMinimalSize(true);
        bAcctNo.setMinimalSize(true);
        cNPA.setMinimalSize(true);
        cNXX.setMinimalSize(true);
        cLine.setMinimalSize(true);
        mNPA.setMinimalSize(true);
        mNXX.setMinimalSize(true);
        mLine.setMinimalSize(true);
        sAcctNo.setMinimalSize(true);
        mCC.setMinimalSize(true);
        mNC.setMinimalSize(true);
        mNum.setMinimalSize(true);
        iMEI.setMinimalSize(true);
        eSN.setMinimalSize(true);
        sSN.setMinimalSize(true);
        lName.setMinimalSize(true);
        fName.setMinimalSize(true);
        intUsr.setMinimalSize(true);
        bDisc.setMinimalSize(true);
        address.setMinimalSize(true);
        otherIdentifier.setMinimalSize(true);
        ticketCount.setMinimalSize(true);
        // Only the width changes; the height is read back from the field so it keeps its current
        // height.
        ticketCount.setSize(100, (int)ticketCount.getSize().getHeight());
        
        // STATUS Checkboxes
        Map<String, String> statusCodes = CodesUtilities.getMobileStatusDescriptions();
        // A TreeMap keeps the status codes in sorted order, so StatusPanel lays the boxes out and
        // getSearchCriteria lists the STATUS values in the same order every time.
        statusCheckBoxes = new TreeMap<String, PCheckBox>();
        for(String key : statusCodes.keySet()) {
        	PCheckBox box = new PCheckBox(); 
        	box.setText(StringUtils.trimToEmpty(statusCodes.get(key)));
        	statusCheckBoxes.put(key, box);
        }
        
        // Ticked by default, and clearAllFields ticks it again, so a ticket count counts open
        // tickets unless the user unticks this box.
        ticketOpenCheckBox = new PCheckBox();
        ticketOpenCheckBox.setText("Open Tickets Only");
        ticketOpenCheckBox.setSelected(true);
        // Address Radios
        customerAddressRadio = new PRadioButton();
        customerAddressRadio.setText(PTranslationState.translateText("account"));
        marketingAddressRadio = new PRadioButton();
        marketingAddressRadio.setText(PTranslationState.translateText("marketing"));
        // The group makes the two address radios exclusive, and one is ticked below, so address
        // text always lands under exactly one key.
        addressGroup = new PButtonGroup();
        addressGroup.add(customerAddressRadio);
        addressGroup.add(marketingAddressRadio);
        //the customer address should be selected by default
        customerAddressRadio.setSelected(true);
        
        //Other Identifier Radios
        emailAddressRadio = new PRadioButton();
        emailAddressRadio.setText(PTranslationState.translateText("email_address"));
        internetRadio = new PRadioButton();
        internetRadio.setText(PTranslationState.translateText("internet_user"));
        marketingNameRadio = new PRadioButton();
        marketingNameRadio.setText(PTranslationState.translateText("marketing_name"));
        otherIdentifierGroup = new PButtonGroup();
        otherIdentifierGroup.add(emailAddressRadio);
        otherIdentifierGroup.add(internetRadio);
        otherIdentifierGroup.add(marketingNameRadio);
        
        //By default, email address is selected
        emailAddressRadio.setSelected(true);
        
        // Forcing here leaves only "A" ticked and disables every status box, the same as
        // setForceSearchActiveOnly does later.
        if(forceSearchActiveOnly) {
            for(String key : statusCheckBoxes.keySet()) {
            	PCheckBox box = statusCheckBoxes.get(key);
            	if(key.equalsIgnoreCase("A"))
            		box.setSelected(true);
            	else 
            		box.setSelected(false);
            	box.setEnabled(false);
            }
        }
        else {
	        // Restores the saved "A" checkbox state from the user option; an empty value leaves it
	        // unticked, otherwise TextUtilities.isTrue decides.
	        String activeOnlyState = OptionUtilities.get("user.cus.lastSelectedActiveOnlyState", true);
	        PCheckBox box = statusCheckBoxes.get("A");
	        if(TextUtilities.isEmpty(activeOnlyState))
	        	box.setSelected(false);
	        else
	        	box.setSelected(TextUtilities.isTrue(activeOnlyState));
        }
        
        // names and ints are parallel: the combo shows names[i] and getSelectedValue returns
        // ints[i], with -1 for "none".
        String[] names = {PTranslationState.translateText("none"),
				  PTranslationState.translateText("account"),
				  PTranslationState.translateText("service"),
				  PTranslationState.translateText("account_summary")};
		Integer[] ints = {new Integer(-1),
				  new Integer(CusAdmin.OPEN_ACCOUNT_TAB),
				  new Integer(CusAdmin.OPEN_SERVICE_TAB),
				  new Integer(CusAdmin.OPEN_ACCOUNT_SUMMARY)};
		PComboModel model = new PComboModel(names, ints);
		
		defaultOpenSel = new PComboBox(model);
		// The listener below saves the selected index, not the value, so the saved text is read
		// back as an index. Example: saved "2" selects the third entry; "7" or no saved value
		// falls back to index 1.
		String defTab = OptionUtilities.get("user.cus.defaultOpenTab", true);
		if (defTab != null){
			int intTab = Integer.parseInt(defTab);
			if (intTab > -1 && intTab < 4){
				defaultOpenSel.setSelectedIndex(intTab);
			} else {
				defaultOpenSel.setSelectedIndex(1);
			}
		} else {
			defaultOpenSel.setSelectedIndex(1);
		}
		// Applied once here because the listener is added afterwards and does not fire for the
		// restored selection.
		CusAdmin.setOpenTabAction((Integer)defaultOpenSel.getSelectedValue());
		
		// Added after the restore so that setting the saved index does not immediately write it
		// back as a user property.
		defaultOpenSel.addItemListener(new ItemListener () {

			@Override
			public void itemStateChanged(ItemEvent ie) {
				CusAdmin.setOpenTabAction((Integer)defaultOpenSel.getSelectedValue());
				OptionUtilities.setUserProperty("user.cus.defaultOpenTab", 
					Integer.toString(defaultOpenSel.getSelectedIndex()));
			}
			
		});

		bDisc.setEditable(false);

		//Build it.
        setLayout(new GridBagLayout());

        // y is passed as the row for each component; a labelled row is followed by a spacer row,
        // so y advances twice per field and a new row must keep both increments.
        int y = 0;

        G.makeComponent(this, G.horz(11), 0, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(7), 0, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);  

        G.makeComponent(this, G.horz(5), 2, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);        

        G.makeComponent(this, G.horz(7), 4, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);  

        G.makeComponent(this, G.horz(300), 5, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(5), 6, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);      

        G.makeComponent(this, G.horz(5), 8, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);        

        G.makeComponent(this, G.horz(300), 9, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);  

        y++;        
        
        G.makeComponent(this, l1, 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST,
                GridBagConstraints.NONE);
   
        // Each TextFieldPanel builds the field group for the row constant it is given; the label
        // sits in the column left of it.
        G.makeComponent(this, new TextFieldPanel(AdvancedSearchPanel.TEXT_FIELD_MDN), 5, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        		GridBagConstraints.HORIZONTAL);
     
        y++;
        
        G.makeComponent(this, G.vert(5), 0, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);        
        y++;
 
	    G.makeComponent(this, l2, 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST,
		            GridBagConstraints.NONE);
		G.makeComponent(this, new TextFieldPanel(AdvancedSearchPanel.TEXT_FIELD_CYCLE_ACCOUNT), 5, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL);

        y++;
                
        G.makeComponent(this, G.vert(5), 0, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        y++;		

        
        G.makeComponent(this, l3, 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST,
	            GridBagConstraints.NONE);

		G.makeComponent(this, new TextFieldPanel(AdvancedSearchPanel.TEXT_FIELD_SUPER_ACCOUNT), 5, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL);

        y++;
        
        G.makeComponent(this, G.vert(5), 0, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);        

        y++;
 
	    G.makeComponent(this, l4, 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST,
	            GridBagConstraints.NONE);
        G.makeComponent(this, new TextFieldPanel(AdvancedSearchPanel.TEXT_FIELD_LAST_NAME), 5, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        		GridBagConstraints.HORIZONTAL);
        // A literal comma between the last-name and first-name panels on the same row.
        G.makeComponent(this, new PLabel(","), 7, y, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHWEST,
    			GridBagConstraints.NONE);  
        G.makeComponent(this, new TextFieldPanel(AdvancedSearchPanel.TEXT_FIELD_FIRST_NAME), 9, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        		GridBagConstraints.HORIZONTAL);
        
        y++;
        
        G.makeComponent(this, G.vert(5), 0, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);        
        y++;
        
        G.makeComponent(this, l14, 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST,
	            GridBagConstraints.NONE);
		// StatusPanel and the other wide panels get a span of 5 so their boxes and radios can
		// extend past the single field column.
		G.makeComponent(this,  new StatusPanel(), 5, y, 5, 1, 0.0, 0.0,
		        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);        		        		
		y++;
		
		// the address row shares its grid row with this spacer
		G.makeComponent(this, G.vert(5), 0, y, 1, 1, 0.0, 0.0,
		        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  

		G.makeComponent(this,  l15, 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST,
	            GridBagConstraints.NONE);
		G.makeComponent(this,  new AddressPanel(), 5, y, 5, 1, 0.0, 0.0,
		        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		y++;
        
        G.makeComponent(this, G.vert(5), 0, y, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
        y++;

        G.makeComponent(this,  l7, 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST,
                GridBagConstraints.NONE);
        G.makeComponent(this,  new OtherIdentifierPanel(), 5, y, 5, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        y++;
		
        G.makeComponent(this, G.vert(5), 0, y, 1, 1, 0.0, 0.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);        
		y++;        

	    G.makeComponent(this, l5, 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST,
	            GridBagConstraints.NONE);
		G.makeComponent(this, new TextFieldPanel(AdvancedSearchPanel.TEXT_FIELD_IMSI), 5, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL);
		      
        y++;
        
        G.makeComponent(this, G.vert(5), 0, y, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);        
        y++;        
        
	    G.makeComponent(this, l6, 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST,
	            GridBagConstraints.NONE);
        G.makeComponent(this, new TextFieldPanel(AdvancedSearchPanel.TEXT_FIELD_MIN), 5, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        		GridBagConstraints.HORIZONTAL);

 		y++;        
 		
        G.makeComponent(this, G.vert(5), 0, y, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);        
        y++;        

	    G.makeComponent(this, l8, 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST,
	            GridBagConstraints.NONE);
        G.makeComponent(this, new TextFieldPanel(AdvancedSearchPanel.TEXT_FIELD_ESN), 5, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        		GridBagConstraints.HORIZONTAL);

 		y++;        
 		
        G.makeComponent(this, G.vert(5), 0, y, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);        
        y++;        
 		
	    G.makeComponent(this, l16, 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST,
	            GridBagConstraints.NONE);
        G.makeComponent(this, new TextFieldPanel(AdvancedSearchPanel.TEXT_FIELD_IMEI), 5, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        		GridBagConstraints.HORIZONTAL);

 		
 		y++;
 		
        G.makeComponent(this, G.vert(5), 0, y, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);        
        y++;        
        
	    G.makeComponent(this, l9, 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST,
	            GridBagConstraints.NONE);
        G.makeComponent(this, new TextFieldPanel(AdvancedSearchPanel.TEXT_FIELD_SSN), 5, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        		GridBagConstraints.HORIZONTAL);
 		
 		y++;
    
 		G.makeComponent(this, G.vert(5), 0, y, 1, 1, 0.0, 0.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);        
		y++;

		PLabel tickLbl = new PLabel();
		tickLbl.setText("Greater Than Ticket Count", false);
		 G.makeComponent(this, tickLbl, 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST,
                GridBagConstraints.NONE);
 		
 		G.makeComponent(this,  new TicketCountPanel(), 5, y, 5, 1, 0.0, 0.0,
		        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL); 
 		
 		y++;      
 		
        G.makeComponent(this, G.vert(11), 0, y, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);        
        y++;        

        // Building ButtonPanel here creates the Search, Stop and Clear buttons, so the position
        // field is null until this line runs.
        G.makeComponent(this,  new ButtonPanel(), 5, y, 5, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL); 

        y++;
        
        G.makeComponent(this, G.vert(37), 0, y, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);        
        y++;        

        G.makeComponent(this, l11, 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST,
                GridBagConstraints.NONE);
        // The max-records row holds its own numeric field created inside TextFieldPanel; no outer
        // field is involved.
        G.makeComponent(this, new TextFieldPanel(AdvancedSearchPanel.TEXT_FIELD_MAX_RECORDS), 5, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL);

        y++;
        
        G.makeComponent(this, G.vert(5), 0, y, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);        
        y++;        
        
        G.makeComponent(this, l12, 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST,
                GridBagConstraints.NONE);
        // Places the defaultOpenSel combo built earlier in init().
        G.makeComponent(this, new TextFieldPanel(AdvancedSearchPanel.TEXT_FIELD_OPEN_APP), 5, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL);

        y++;
        
        G.makeComponent(this, G.vert(5), 0, y, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);        
        y++;        

        G.makeComponent(this, l13, 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST,
                GridBagConstraints.NONE);
        // The exact-search checkbox is created inside TextFieldPanel and only updates
        // advancedExact through setAdvancedExact.
        G.makeComponent(this, new TextFieldPanel(AdvancedSearchPanel.TEXT_FIELD_EXACT), 5, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL);

        y++;
        
        G.makeComponent(this, G.vert(5), 0, y, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);        
        y++;        

        // fillers that take up the remaining space
         G.makeComponent(this, G.horz(11), 11, y, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

        G.makeComponent(this, G.vert(11), 11, y, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
    }


    /**
     * Resets all search inputs, but leaves the radios, the exact-search flag and the
     * default-open-tab choice as they are. The cycle and account numbers survive while they are
     * forced to the current account.
     */
    public void clearAllFields(){
        if(!this.forceWithinCurrentAccountOnly) {
            cycleNo.setText("");
            bAcctNo.setText("");
        }
		cNPA.setText("");
		cNXX.setText("");
		cLine.setText("");
		mNPA.setText("");
		mNXX.setText("");
		mLine.setText("");
		sAcctNo.setText("");
		ticketCount.setText("");
		lName.setText("");
		fName.setText("");
		intUsr.setText("");
		mCC.setText("");
		mNC.setText("");
		mNum.setText("");
		eSN.clear();
		iMEI.setText("");
		sSN.setText("");
		bDisc.setText("");

		address.setText("");
		otherIdentifier.setText("");
        // reset the Status Checkboxes
        for(String key : statusCheckBoxes.keySet()) {
        	PCheckBox box = statusCheckBoxes.get(key);
        	// With forcing on, only "A" is ticked again; with forcing off every status box is
        	// cleared, including a restored "A".
        	box.setSelected(forceSearchActiveOnly && key.equalsIgnoreCase("A"));
        }
        
        // Matches the default set in init(), so ticket counts go back to counting open tickets.
        ticketOpenCheckBox.setSelected(true);

    }

    /**
     * Numeric criteria that may take a wildcard delegate here with wildcards allowed.
     */
    private String getSearchCriteriaValue(String input, int leftPadLen) {
        return getSearchCriteriaValue(input, leftPadLen, true);
    }

    /**
     * Builds one numeric criterion: blank gives "", exactly leftPadLen characters is returned as
     * typed, non-exact mode with wildcards allowed appends '%', and otherwise the value is
     * left-padded with zeros. Example with leftPadLen 3: "21" gives "21%" in non-exact mode and
     * "021" in exact mode, and "212" gives "212" in both.
     */
    private String getSearchCriteriaValue(String input, int leftPadLen, boolean allowWildCard) {
        // input method arguments should always be properly trimmed (none of the callers
        // currently call with a trimmed string, so let's just do it here)
        String trimInput = StringUtils.trimToEmpty(input);
        if(TextUtilities.isEmpty(trimInput))
            return "";
        // A complete value is never padded or given a wildcard, whatever the mode.
        if(trimInput.length() == leftPadLen)
            // user entered exactly the right number of digits. No need to append wildcard
            return trimInput;
        // Fields called with allowWildCard false, such as cycle, account and line numbers, skip
        // this branch and are always zero-padded.
        if(false == this.advancedExact && allowWildCard)
            return input + WILDCARD;
        // leftPad returns strings at or above leftPadLen unchanged, and the max lengths set in
        // init() keep numeric fields from exceeding it.
        return StringUtils.leftPad(input, leftPadLen, '0');
    }

    /**
     * Builds a free-text criterion: blank gives "", exact mode returns the trimmed text, text that
     * NewCusSearch reports as holding a wildcard is kept, and anything else gets '%' appended.
     * Example: "smi" gives "smi%" in non-exact mode and "smi" in exact mode.
     */
    private String getSearchCriteriaValue(String input) {
        // input method arguments should always be properly trimmed (none of the callers
        // currently call with a trimmed string, so let's just do it here)
        String trimInput = StringUtils.trimToEmpty(input);
        if(TextUtilities.isEmpty(trimInput))
            return "";
        if(this.advancedExact)
            // whatever user entered; we take it as is:
            return trimInput;
        if(NewCusSearch.stringContainsWildcard(trimInput))
            // contains a wildcard, just use that:
            return trimInput;
        // we are in non-exact mode, no wildcard in input. Append a wildcard:
        return trimInput + WILDCARD;
    }

    /**
     * Builds a new map on every call from the current field values; the numeric and name keys are
     * always present, with "" for blank fields. The address, identifier, ticket, STATUS, agent and
     * market keys are added only when their conditions hold.
     */
    @Override
	public Map<String, Object> getSearchCriteria() {
		Map<String, Object> hm = new HashMap<String, Object>();

        // Example: cycle "5" and account "1234" give "005" and "0001234", since neither may take a
        // wildcard.
        hm.put("CYCLENUMBER", getSearchCriteriaValue(cycleNo.getText(), 3, /*allowWildCard*/false));
        hm.put("ACCOUNTNUMBER", getSearchCriteriaValue(bAcctNo.getText(), 7, /*allowWildCard*/false));
        hm.put("AREACODE", getSearchCriteriaValue(cNPA.getText(), 3));
        hm.put("EXCHANGE", getSearchCriteriaValue(cNXX.getText(), 3));
        // With area code "21", exchange "555" and line "12" in non-exact mode, this yields
        // AREACODE "21%", EXCHANGE "555" and LINE "0012".
        hm.put("LINE", getSearchCriteriaValue(cLine.getText(), 4, /*allowWildCard*/false));
        hm.put("SUPERACCOUNT", getSearchCriteriaValue(sAcctNo.getText(), 7));
        hm.put("MOBILECOUNTRYCODE", getSearchCriteriaValue(mCC.getText(), 3));
        hm.put("MOBILENETWORKCODE", getSearchCriteriaValue(mNC.getText(), 5));
        hm.put("MOBILESUBSCRIBERIDENTITY", getSearchCriteriaValue(mNum.getText(), 10));
        hm.put("SSN", getSearchCriteriaValue(sSN.getText(), 9));
        // The ESN part of the combined field is padded or wildcarded against 11 characters.
        hm.put("ESN", getSearchCriteriaValue(eSN.getEsnText(), 11));
        // Using the MEID text's own length as the pad length means a MEID with no surrounding
        // spaces always equals it and is passed through as typed, in either mode.
        hm.put("MEID", getSearchCriteriaValue(eSN.getMeidText(), eSN.getMeidText().length()));
        hm.put("IMEI", getSearchCriteriaValue(iMEI.getText(), 15));
        // Name and free-text criteria use the unpadded variant, so they get '%' in non-exact mode
        // but never zeros.
        hm.put("LNAME", getSearchCriteriaValue(lName.getText()));
        hm.put("FNAME", getSearchCriteriaValue(fName.getText()));
        // The super-account field feeds two keys: SUPERACCOUNT is padded to 7 and SACCT goes
        // through the free-text rules. Example: "123" gives "123%" for both in non-exact mode, and
        // "0000123" and "123" in exact mode.
        hm.put("SACCT", getSearchCriteriaValue(sAcctNo.getText()));
        hm.put("INTUSR", getSearchCriteriaValue(intUsr.getText()));
        hm.put("BDISC", getSearchCriteriaValue(bDisc.getText()));
        hm.put("MINAREACODE", getSearchCriteriaValue(mNPA.getText(), 3));
        hm.put("MINEXCHANGE", getSearchCriteriaValue(mNXX.getText(), 3));
        hm.put("MINLINE", getSearchCriteriaValue(mLine.getText(), 4, /*allowWildCard*/false));
        // Address text is always wrapped in wildcards on both sides, ignoring exact mode. Example:
        // "Main St" becomes "%Main St%".
        if(TextUtilities.isNotEmpty(address.getText()))  {
            String addressString = WILDCARD + StringUtils.trim(address.getText()) + WILDCARD;
            if(customerAddressRadio.isSelected()) {
            	hm.put("CUSADDRESS", addressString);
            }
            else if(marketingAddressRadio.isSelected()) {
            	hm.put("MARKETADDRESS", addressString);
            }
        }
        // Other-identifier text is wrapped in wildcards and upper-cased, so "abc" is sent as
        // "%ABC%" under the key of the ticked radio.
        if(TextUtilities.isNotEmpty(otherIdentifier.getText())) {

            String otherIdentifierString = WILDCARD + StringUtils.trim(otherIdentifier.getText()) + WILDCARD;
            otherIdentifierString = StringUtils.upperCase(otherIdentifierString);
            if(emailAddressRadio.isSelected()) {
            	hm.put("EMAIL", otherIdentifierString);
            }
            else if(internetRadio.isSelected()) {
                hm.put("INTERNETUSERNAME", otherIdentifierString);
            }
            else if(marketingNameRadio.isSelected()) {
                hm.put("MARKETINGNAME", otherIdentifierString);
            }
        }
        
        // The ticket count is sent as typed, without padding or wildcard; the checkbox only
        // decides which key it goes under.
        if(TextUtilities.isNotEmpty(ticketCount.getText())) {
            if(ticketOpenCheckBox.isSelected())
                hm.put("TOTALOPENTICKETCOUNT", ticketCount.getText());
            else
                hm.put("TOTALTICKETCOUNT", ticketCount.getText());
        }
        
        // collect the selected status codes
        ArrayList<String> values = new ArrayList<String>();        
        // Each ticked status code is collected in the TreeMap's sorted order; STATUS is left out
        // entirely when none is ticked.
        for(String key : statusCheckBoxes.keySet()) {
        	PCheckBox box = statusCheckBoxes.get(key);
        	if(box.isSelected())
        		values.add(key);
        }
        if(values.size() > 0)
        	hm.put("STATUS", values);

        // restrict by agent code and markets of the current user
        PUser user = UserUtilities.getPUser(UserUtilities.getUser(), false);
        if(user != null) {
            // AGENTCODE1 is added only when the option is on, the user's agent_code value is an
            // Agent and the user is not in the group that allows the full customer list.
            if(isEnabledAgentRestrictions()) {
                Object agent = user.getVObject("agent_code");
                if(agent != null && agent instanceof Agent) {
                    if(!UsersUtilities.isMember("group_literal_module_service_order_allow_agent_full_customer_list"))
                        hm.put("AGENTCODE1", ((Agent)agent).getV("agent_code"));
                }
            }
            // MARKET is added for every found user, whether or not agent restrictions are on.
            hm.put("MARKET", BillingUtilities.getMarketCodesForUser());
        }
		return hm;
	}
    
    /**
     * Reads the option only on the first call and caches the result in the static field, so later
     * option changes are not seen until the JVM restarts.
     */
    protected static boolean isEnabledAgentRestrictions() {
        if(enabledAgentRestrictions == null)
            enabledAgentRestrictions = TextUtilities.isTrue(OptionUtilities.get("user_agent_code_restrictions"));
        return enabledAgentRestrictions;
    }
	
	/**
	 * Creates the Search, Stop and Clear buttons and lays them out; it must run before
	 * SearchButtonPanel is built, which happens inside its own init.
	 */
	class ButtonPanel extends PPanel{
		
		public ButtonPanel(){
			super();
		    init();
		}
		private void init(){
			// The Stop button exists only when CusUtil.enableStopSearch() is true; otherwise
			// stopSearchButton stays null and is passed to the search as null.
			if (CusUtil.enableStopSearch()){
				stopSearchButton = new PButton();
				stopSearchButton.setBorder(null);
				stopSearchButton.setAction(new StopSearchAction(stopSearchButton));
				try{
					// If loading the image yields null and ImageIcon throws, the catch below
					// leaves the button without an icon instead of failing the whole panel.
					Image image = ImageUtilities.blockingLoad("/images/Stop24.gif");
					ImageIcon icon = new ImageIcon(image);
					stopSearchButton.setIcon(icon);
				} catch (NullPointerException npe){
					// button stays without an icon
				}
				((StopSearchAction)stopSearchButton.getAction()).disableButton();
			}
		    
			// Created before SearchButtonPanel is built at the end of this method, because that
			// panel adds position directly.
			position = new PButton("Search");
			// Each click builds a fresh criteria map and uses the current list size, so edits and
			// the max-records value take effect at once.
			position.addActionListener(new ActionListener(){

				@Override
				public void actionPerformed(ActionEvent ae) {
					
					if (app != null){
						CusUtil.doCustomerSearch(app, 1, 
								CusSearch.ADVANCEDSEARCH, stopSearchButton, 
								getSearchCriteria(), CusSearch.getListSize());
					}
				}
				
			});

            // Allow 'enter' to be a search button
			position.addKeyListener(new KeyAdapter(){

				// Releasing Enter while the Search button has focus runs the same search as a
				// click.
				@Override
				public void keyReleased(KeyEvent ev) {
					int code = ev.getKeyCode();
					
					if (KeyEvent.getKeyText(code).equalsIgnoreCase("Enter")){
						if (app != null){
							CusUtil.doCustomerSearch(app, 1, 
									CusSearch.ADVANCEDSEARCH, stopSearchButton, 
									getSearchCriteria(), CusSearch.getListSize());
						}
					}
				}
				
			});

			// Clear only resets fields through clearAllFields; it starts no search.
			clear = new PButton("Clear Search Fields");
			clear.addActionListener(new ActionListener(){

				@Override
				public void actionPerformed(ActionEvent ae) {
					clearAllFields();
				}
				
			});
			
		    setLayout(new GridBagLayout());
			G.makeComponent(this, G.horz(60), 0, 0, 1, 1, 0.0, 0.0,
	                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);    	
			// SearchButtonPanel reads position and stopSearchButton, which are assigned earlier in
			// this method.
			G.makeComponent(this, new SearchButtonPanel(), 0, 1, 1, 1, 0.0, 0.0,
	                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);        	
			G.makeComponent(this, G.horz(11), 1, 1, 1, 1, 0.0, 0.0,
	                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
			G.makeComponent(this, clear, 4, 1, 1, 1, 0.0, 0.0,
	                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);        	
			G.makeComponent(this, G.horz(3), 5, 1, 0, 1, 5.0, 5.0,
	                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);           	
		}
		
	}

	/**
	 * Places the shared address field and its two radios side by side; all of them are outer
	 * fields created in init(), so this panel has to be built after them.
	 */
	class AddressPanel extends PPanel {
		
		public AddressPanel() {
			super();
			setLayout(new GridBagLayout());
			init();
		}
		
		private void init() {
			int y = 0;
			int x = 0;

			G.makeComponent(this, address, x, y, 1, 1, 1.0, 0.0,
	                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			x++;

			G.makeComponent(this, G.horz(3), x, y, 1, 1, 0.0, 0.0,
	                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			x++;

			G.makeComponent(this, customerAddressRadio, x, y, 1, 1, 0.0, 0.0,
	                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			x++;	
			
			G.makeComponent(this, G.horz(3), x, y, 1, 1, 0.0, 0.0,
	                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			x++;

			G.makeComponent(this, marketingAddressRadio, x, y, 1, 1, 0.0, 0.0,
	                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
		
	}

	/**
	 * Places the shared other-identifier field and its three radios side by side; the radio ticked
	 * at search time picks the criterion key.
	 */
	class OtherIdentifierPanel extends PPanel {
		
		public OtherIdentifierPanel() {
			super();
			setLayout(new GridBagLayout());
			init();
		}
		
		private void init() {
			int y = 0;
			int x = 0;
			
			G.makeComponent(this, otherIdentifier, x, y, 1, 1, 1.0, 0.0,
	                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			x++;
			
			G.makeComponent(this, G.horz(3), x, y, 1, 1, 0.0, 0.0,
	                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			x++;
			
			G.makeComponent(this, emailAddressRadio, x, y, 1, 1, 0.0, 0.0,
	                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			x++;

			G.makeComponent(this, G.horz(3), x, y, 1, 1, 0.0, 0.0,
	                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			x++;			
				
			G.makeComponent(this, internetRadio, x, y, 1, 1, 0.0, 0.0,
	                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			x++;
			
			G.makeComponent(this, G.horz(3), x, y, 1, 1, 0.0, 0.0,
	                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			x++;
			
			G.makeComponent(this, marketingNameRadio, x, y, 1, 1, 0.0, 0.0,
	                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
		
	}

	/**
	 * Places the ticket-count field next to the open-tickets-only checkbox that picks the ticket
	 * key.
	 */
	class TicketCountPanel extends PPanel {
		
		public TicketCountPanel() {
			super();
			setLayout(new GridBagLayout());
			init();
		}
		
		private void init() {
			int y = 0;
			int x = 0;

			G.makeComponent(this, ticketCount, x, y, 1, 1, .5, 0.0,
	                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			x++;

			G.makeComponent(this, G.horz(3), x, y, 1, 1, 0.0, 0.0,
	                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			x++;

			G.makeComponent(this, ticketOpenCheckBox, x, y, 1, 1, 0.0, 0.0,
	                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			x += 2;

			G.makeComponent(this, G.horz(3), x, y, 1, 1, 1.0, 0.0,
	                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}
		
	}

	/**
	 * Lays the status checkboxes out in the TreeMap's sorted key order.
	 */
	class StatusPanel extends PPanel {
		
		public StatusPanel() {
			super();
			setLayout(new GridBagLayout());
			init();
		}
		
		private void init() {
			int x = 0;
			int y = 0;			
			
			// five checkboxes per row, each followed by a spacer
			for(String key : statusCheckBoxes.keySet()) {
				// Each box takes two x positions, one for the box and one for the spacer after it.
				PCheckBox box = statusCheckBoxes.get(key);
				G.makeComponent(this, box, x, y, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				x++;	

				G.makeComponent(this, G.horz(3), x, y, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				x++;

				// After the fifth box x reaches 10, so the layout moves down two rows (one for a
				// spacer) and restarts at 0. Example: seven statuses give five boxes on row 0 and
				// two on row 2.
				if(x > 8) {
					y++;
					G.makeComponent(this, G.vert(3), 0, y, 1, 1, 0.0, 0.0,
	                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					y++;
					x = 0;
					DebugUtilities.debugln(" status row count = " + y);
				}
			}
		}
		
	}
	
	/**
	 * Builds one labelled row of the form from the row constant: the first switch gathers the
	 * outer fields for that row, and the second places them.
	 */
	class TextFieldPanel extends PPanel{
		
		public TextFieldPanel(int row){
			super();
			
			setLayout(new GridBagLayout());
			init(row);
		}
		
		public void init(int row){
			java.util.List<Component> fields = new java.util.ArrayList<Component>();
			// MAX_RECORDS and EXACT collect nothing here because their second-switch cases create
			// their own controls; every other row that reaches the second switch needs at least
			// one field.
			switch (row){
			
			case AdvancedSearchPanel.TEXT_FIELD_MDN:
				fields.add(cNPA);
				fields.add(cNXX);
				fields.add(cLine);
				break;
			case AdvancedSearchPanel.TEXT_FIELD_CYCLE_ACCOUNT:
				fields.add(cycleNo);
				fields.add(bAcctNo);
				break;
			case AdvancedSearchPanel.TEXT_FIELD_SUPER_ACCOUNT:
				fields.add(sAcctNo);
				break;
			case AdvancedSearchPanel.TEXT_FIELD_LAST_NAME:
				fields.add(lName);
				break;
			case AdvancedSearchPanel.TEXT_FIELD_IMSI:
				fields.add(mCC);
				fields.add(mNC);
				fields.add(mNum);
				break;
			case AdvancedSearchPanel.TEXT_FIELD_MIN:
				fields.add(mNPA);
				fields.add(mNXX);
				fields.add(mLine);
				break;
			case AdvancedSearchPanel.TEXT_FIELD_OTHER:
				fields.add(intUsr);
				break;
			case AdvancedSearchPanel.TEXT_FIELD_ESN:
				fields.add(eSN);
				break;
			case AdvancedSearchPanel.TEXT_FIELD_SSN:
				fields.add(sSN);
				break;
			case AdvancedSearchPanel.TEXT_FIELD_MARKETING_NAME:
				fields.add(bDisc);
				break;
			case AdvancedSearchPanel.TEXT_FIELD_FIRST_NAME:
				fields.add(fName);
				break;
			case AdvancedSearchPanel.TEXT_FIELD_OPEN_APP:
				fields.add(defaultOpenSel);
				break;
			case AdvancedSearchPanel.TEXT_FIELD_IMEI:
				fields.add(iMEI);
				break;
			case AdvancedSearchPanel.TEXT_FIELD_MAX_RECORDS:	
			case AdvancedSearchPanel.TEXT_FIELD_EXACT:
				// Nothing to do here.
				break;
			default:
				break;
			}
			
			// Called for each row, but does nothing unless the class-level return-key property was
			// true.
			addReturnKeyListener(fields);
			
			switch (row){
			// MDN and MIN share one arrangement: three fields read by position, with dash labels
			// between them, so each of those lists must hold exactly three fields.
			case AdvancedSearchPanel.TEXT_FIELD_MDN:
			case AdvancedSearchPanel.TEXT_FIELD_MIN:
				G.makeComponent(this, G.horz(7), 1, 0, 1, 1, 0.0, 0.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
				
				G.makeComponent(this, G.horz(7), 3, 0, 1, 1, 0.0, 0.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
				
				G.makeComponent(this, G.horz(7), 5, 0, 1, 1, 0.0, 0.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
				
				G.makeComponent(this, G.horz(7), 7, 0, 1, 1, 0.0, 0.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
				
				G.makeComponent(this, G.horz(32), 0, 0, 1, 1, .5, .5,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.horz(32), 4, 0, 1, 1, .5, .5,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.horz(42), 8, 0, 1, 1, .5, .5,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

				G.makeComponent(this, fields.get(0), 0, 1, 1, 1, 0.0, 0.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);          

		        G.makeComponent(this, new PLabel("-"), 2, 1, 1, 1, 0.0, 0.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 

		        G.makeComponent(this, fields.get(1), 4, 1, 1, 1, 0.0, 0.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);          

		        G.makeComponent(this, new PLabel("-"), 6, 1, 1, 1, 0.0, 0.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 

		        G.makeComponent(this, fields.get(2), 8, 1, 1, 1, 0.0, 0.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				
				G.makeComponent(this, G.horz(3), 9, 0, 0, 1, 5, 5,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL); 

				break;
			// The cycle number and account number share one row, separated by a dash label.
			case AdvancedSearchPanel.TEXT_FIELD_CYCLE_ACCOUNT:
				G.makeComponent(this, G.horz(7), 1, 0, 1, 1, 0.0, 0.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
				
				G.makeComponent(this, G.horz(7), 3, 0, 1, 1, 0.0, 0.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
				
				G.makeComponent(this, G.horz(7), 5, 0, 1, 1, 0.0, 0.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
				
				G.makeComponent(this, G.horz(25), 0, 0, 1, 1, .5, .5,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.horz(47), 4, 0, 1, 1, .5, .5,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

				G.makeComponent(this, fields.get(0), 0, 1, 1, 1, 0.0, 0.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);          

		        G.makeComponent(this, new PLabel("-"), 2, 1, 1, 1, 0.0, 0.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 

		        G.makeComponent(this, fields.get(1), 4, 1, 1, 1, 0.0, 0.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);          

				G.makeComponent(this, G.horz(3), 5, 0, 0, 1, 5, 5,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL); 

				break;
			// The three IMSI parts sit side by side without separators.
			case AdvancedSearchPanel.TEXT_FIELD_IMSI:
				G.makeComponent(this, G.horz(7), 1, 0, 1, 1, 0.0, 0.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
				
				G.makeComponent(this, G.horz(7), 3, 0, 1, 1, 0.0, 0.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
				
				G.makeComponent(this, G.horz(25), 0, 0, 1, 1, .5, .5,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.horz(36), 2, 0, 1, 1, .5, .5,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.horz(47), 4, 0, 1, 1, .5, .5,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

				G.makeComponent(this, fields.get(0), 0, 1, 1, 1, 0.0, 0.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);          

		        G.makeComponent(this, fields.get(1), 2, 1, 1, 1, 0.0, 0.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);          

		        G.makeComponent(this, fields.get(2), 4, 1, 1, 1, 0.0, 0.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);             

				G.makeComponent(this, G.horz(3), 5, 0, 0, 1, 5, 5,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL); 

				break;
			// SUPER_ACCOUNT, ESN and SSN each place their single field the same way and differ
			// only in the width argument given for the first row.
			case AdvancedSearchPanel.TEXT_FIELD_SUPER_ACCOUNT:
				G.makeComponent(this, G.horz(70), 0, 0, 1, 1, .0, .0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, fields.get(0), 0, 1, 1, 1, 0, 0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);          

		        G.makeComponent(this, G.horz(3), 2, 0, 0, 1, 5, 5,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL); 

		        break;
			case AdvancedSearchPanel.TEXT_FIELD_ESN:
				G.makeComponent(this, G.horz(100), 0, 0, 1, 1, .0, .0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, fields.get(0), 0, 1, 1, 1, 0, 0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);          

		        G.makeComponent(this, G.horz(3), 2, 0, 0, 1, 5, 5,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL); 

		        break;
			case AdvancedSearchPanel.TEXT_FIELD_SSN:
				G.makeComponent(this, G.horz(85), 0, 0, 1, 1, .0, .0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, fields.get(0), 0, 1, 1, 1, 0, 0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);          

		        G.makeComponent(this, G.horz(3), 2, 0, 0, 1, 5, 5,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL); 

		        break;
			// The combo box is placed on its own with no extra row above it.
			case AdvancedSearchPanel.TEXT_FIELD_OPEN_APP:
				G.makeComponent(this, fields.get(0), 0, 0, 1, 1, .5, .5,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

				break;

			// Starts with the current CusSearch list size, so the field shows the limit searches
			// will use.
			case AdvancedSearchPanel.TEXT_FIELD_MAX_RECORDS:
				SimpleNumericTextField size = new SimpleNumericTextField(5, 
						false, SwingConstants.TRAILING, 
						new Integer(CusSearch.getListSize()).toString());
				// Registers the field with CusSearch under the SMARTSEARCH key.
				CusSearch.registerSizeControl(CusSearch.SMARTSEARCH, size);
				// The new limit reaches CusSearch only when the field loses focus, so a value
				// typed and never left is not yet used by a search.
				size.addFocusListener(new FocusAdapter() {
					
					@Override
					public void focusLost(FocusEvent fe){
						String val = size.getText();
						CusSearch.setListSize((new Integer(val)).intValue());
					}
					
				});
		        setLayout(new GridBagLayout());

		        G.makeComponent(this, G.horz(40), 0, 0, 1, 1, .0, .0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		        G.makeComponent(this, size, 0, 1, 1, 1, .0, .0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		        
		        G.makeComponent(this, G.horz(11), 1, 1, 0, 1, 1.0, 1.0,
		        		GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);        
				break;
				
			// Created unticked on each build, so exact mode starts off and each toggle calls
			// setAdvancedExact.
			case AdvancedSearchPanel.TEXT_FIELD_EXACT:
				final PCheckBox exactCheckBox = new PCheckBox();
				exactCheckBox.setSelected(false);
				exactCheckBox.addItemListener(new ItemListener() {
					
					@Override
					public void itemStateChanged(ItemEvent ie) {
						setAdvancedExact(exactCheckBox.isSelected());
					}
				});
				G.makeComponent(this, G.horz(40), 0, 0, 1, 1, .0, .0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		        G.makeComponent(this, exactCheckBox, 0, 1, 1, 1, .0, .0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		        
		        G.makeComponent(this, G.horz(11), 1, 1, 0, 1, 1.0, 1.0,
		        		GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);        	
				break;
			// Reached by rows holding one field, such as last name, first name, IMEI and the other
			// single-field rows, which is placed as fields.get(0).
			default:
		        G.makeComponent(this, fields.get(0), 0, 0, 1, 1, .5, .5,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);          

			}
			
		}
	}
	
	/**
	 * Puts the Search button first and, when stop-search is enabled and the button was created,
	 * the Stop button after it.
	 */
	class SearchButtonPanel extends PPanel{
		
		public SearchButtonPanel(){
			super(new GridBagLayout());
			G.makeComponent(this, position, 1, 1, 1, 1, 0.0, 0.0,
	                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			if (CusUtil.enableStopSearch() && stopSearchButton != null){
				G.makeComponent(this, G.horz(5), 2, 1, 1, 1, 0.0, 0.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, stopSearchButton, 3, 1, 1, 1, 0.0, 0.0,
		                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
		}
	}

	/**
	 * Returns the first non-blank field in a fixed priority order rather than the most recently
	 * edited one. Example: with both last name and area code filled, lName is returned because it
	 * is checked earlier. Returns null when every listed field is blank.
	 */
	public JTextField getLastActiveTextField() {
		if (!TextUtilities.isEmpty(StringUtils.trimToEmpty(bDisc.getText())))
			return bDisc;
		if (!TextUtilities.isEmpty(StringUtils.trimToEmpty(sSN.getText())))
			return sSN;
		if (!TextUtilities.isEmpty(StringUtils.trimToEmpty(eSN.getEsnText())))
			return eSN.getEsn();
		if (!TextUtilities.isEmpty(StringUtils.trimToEmpty(eSN.getMeidText())))
			return eSN.getMeid();
		if (!TextUtilities.isEmpty(StringUtils.trimToEmpty(iMEI.getText())))
			return iMEI;
		if (!TextUtilities.isEmpty(StringUtils.trimToEmpty(intUsr.getText())))
			return intUsr;			
		if (!TextUtilities.isEmpty(StringUtils.trimToEmpty(mLine.getText())))
			return mLine;
		if (!TextUtilities.isEmpty(StringUtils.trimToEmpty(mNXX.getText())))
			return mNXX;
		if (!TextUtilities.isEmpty(StringUtils.trimToEmpty(mNPA.getText())))
			return mNPA;
		if (!TextUtilities.isEmpty(StringUtils.trimToEmpty(mNum.getText())))
			return mNum;
		if (!TextUtilities.isEmpty(StringUtils.trimToEmpty(mNC.getText())))
			return mNC;
		if (!TextUtilities.isEmpty(StringUtils.trimToEmpty(mCC.getText())))
			return mCC;
		if (!TextUtilities.isEmpty(StringUtils.trimToEmpty(fName.getText())))
			return fName;
		if (!TextUtilities.isEmpty(StringUtils.trimToEmpty(lName.getText())))
			return lName;			
		if (!TextUtilities.isEmpty(StringUtils.trimToEmpty(sAcctNo.getText())))
			return sAcctNo;
		if (!TextUtilities.isEmpty(StringUtils.trimToEmpty(bAcctNo.getText())))
			return bAcctNo;
		if (!TextUtilities.isEmpty(StringUtils.trimToEmpty(cycleNo.getText())))
			return cycleNo;
		if (!TextUtilities.isEmpty(StringUtils.trimToEmpty(cLine.getText())))
			return cLine;
		if (!TextUtilities.isEmpty(StringUtils.trimToEmpty(cNXX.getText())))
			return cNXX;
		if (!TextUtilities.isEmpty(StringUtils.trimToEmpty(cNPA.getText())))
			return cNPA;
		
		return null;
	}
	
	  /**
     * Adds a keyListener to each textField passed that moves the focus
     * to the search button when Enter is typed
     * @param fields java.util.List
     */
    protected void addReturnKeyListener(java.util.List<Component> fields){
		// The property is read once at class load, so when it is off no field gets a listener.
		if (!returnKeyListenOnTextFields){
			return;
		}
    	JTextField jtf = null;
    	for (Component field : fields){
    		// Only JTextField instances get the listener; other components in the list are
    		// skipped.
    		if (field instanceof JTextField){
    			jtf = (JTextField)field;
    			jtf.addKeyListener(new KeyAdapter(){

					@Override
					public void keyTyped(KeyEvent ev) {
						// The focus target is read through the outer instance when the key is
						// typed, so it works even though the button is created after these
						// listeners.
						if (ev.getKeyChar() == '\n'){
							AdvancedSearchPanel.this.position.requestFocus();
						}
					}
    		    	
    		    });
    		}
    	}
    }
    
    /**
     * Changes only the flag; field contents and the exact-search checkbox are not touched.
     */
    public void setAdvancedExact(boolean advancedExact) {
		this.advancedExact = advancedExact;
	}
	  /**
	   * Each call leaves only "A" ticked and every status box disabled, and clearAllFields keeps
	   * "A" ticked afterwards while the flag is true.
	   */
	  public void setForceSearchActiveOnly(boolean forceSearchActiveOnly) {
        this.forceSearchActiveOnly = forceSearchActiveOnly;
        // now disable the status checkbox and (de)select the 'A' checkbox
        for(String key : statusCheckBoxes.keySet()) {
        	PCheckBox box = statusCheckBoxes.get(key);
        	if(key.equalsIgnoreCase("A"))
        		box.setSelected(true);
        	else 
        		box.setSelected(false);
        	box.setEnabled(false);
        }
    }

    /**
     * When forcing is on, cycle and account numbers are filled from the current customer and
     * locked against edits; clearAllFields then leaves them alone.
     */
    public void setForceWithinCurrentAccountOnly(boolean forceWithinCurrentAccountOnly) {
        this.forceWithinCurrentAccountOnly = forceWithinCurrentAccountOnly;
        if(this.forceWithinCurrentAccountOnly) {
            // force cycle # and account # to current account cycle #, account #
            CustomerMaster cm = CusUtil.getCurrentCustomer();
            // With no current customer, the two fields keep their text and stay editable, even
            // though the flag is now true.
            if(cm != null) {
                this.cycleNo.setText(cm.getCycleNo().toString());
                this.bAcctNo.setText(cm.getBillingAcct().toString());
                this.cycleNo.setEditable(false);
                this.bAcctNo.setEditable(false);
            }
        }
        else {
            // Turning forcing off unlocks both fields and blanks them, so the form no longer
            // limits the search to one account.
            this.cycleNo.setEditable(true);
            this.cycleNo.setText("");
            this.bAcctNo.setEditable(true);
            this.bAcctNo.setText("");
        }
    }

    /**
     * Execute a search
     */
    public void performSearch() {
        // Runs the same search as the Search button; callers without a search target get no
        // effect.
        if (this.app != null) {
            CusUtil.doCustomerSearch(this.app, 1, CusSearch.ADVANCEDSEARCH, 
            		this.stopSearchButton, getSearchCriteria(), CusSearch.getListSize());
        }
    }
}

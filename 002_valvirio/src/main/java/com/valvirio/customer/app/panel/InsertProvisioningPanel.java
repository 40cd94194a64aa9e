/*
 * Builds the provisioning form used to insert a new customer, insert a service, or edit
 * provisioning only. On the left is a grid with fixed rows for effective date, account, cycle, an
 * optional linked service, service type and provisioning type, followed by ten swap slots whose
 * contents depend on the selected provisioning type. On the right is a search area that shows
 * lists of unassigned MDNs, MINs, IMSIs or IPs. Every field, combo listener and list selection
 * writes into the shared InsertInstance, which validation later reads. The constructor must call
 * initDataFields before building the layout and setInitialOpening after it, because the rows read
 * the components and the swap slots must exist before they are filled.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.data.DonorCarrier;
import com.valvirio.billing.data.ProvisioningType;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.data.UnassignedIMSI;
import com.valvirio.billing.data.UnassignedIP;
import com.valvirio.billing.data.UnassignedMDN;
import com.valvirio.billing.data.UnassignedMIN;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.UnassignedIMSIValue;
import com.valvirio.customer.app.dialog.InsertProvisioningDBStatus;
import com.valvirio.customer.data.CustomerIndicators;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.InsertInstance;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.PInventoryCusRecord;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.swing.EsnMeidPanel3;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.EffDateUtil;
import com.valvirio.customer.util.InsertProvisioningUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customer.util.ServiceOrderDefaultUtil;
import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.data.ServiceOrderDefaults;
import com.valvirio.data.XNames;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.pos.app.panel.VirtualInvoicePanel;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PDayChooserExtraAction;
import com.valvirio.swing.PIPTextField;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;
import com.valvirio.util.UsersUtilities;
import com.valvirio.util.ValidationUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.commons.lang.StringUtils;
import org.webswing.toolkit.api.WebswingUtil;

/**
 * Implements PDayChooserExtraAction so the effective date chooser can call back into extraAction.
 * initDataFields registers the panel with setDayChooserExtraAction.
 */
public class InsertProvisioningPanel 
     extends PlaceHolderPanel
     implements PDayChooserExtraAction
{
	//row types, also used by the unassigned resource panel
	public static final int ACCOUNT = 1;         
	/**
	 * Each row type value selects a component and label in InsGridRow.getPanel, a list query in
	 * UnassignedList.initData, and a target field in setText and setValue; -1 is used for empty
	 * filler rows.
	 */
	public static final int CYCLE = 2;          
	public static final int SERVICETYPE = 3;       
	public static final int PROVISIONINGTYPE = 4;      
	public static final int MDN = 5;               
	public static final int PAGE = 6;              
	public static final int PORT = 7;
	public static final int DONORCARRIER = 8;      
	public static final int MIN = 9;               
	public static final int IMSI = 10;             
	public static final int ICCID = 11;
	public static final int EMAIL = 12;
	public static final int INTERNET = 14;	
	public static final int EFFECTIVEDATE = 15;    
	public static final int LINKEDSERVICE = 16; 
	public static final int IMEI = 17;
	public static final int ESN_MEID = 18;
	/**
	 * getProvisioningOptionTypes returns NO_MDN when the MDN action code is R, and
	 * setGuiProvisioningOptions then places no number row at all.
	 */
	public static final int NO_MDN = 19;
        public static final int IP = 20;
        public static final int SERIAL = 21;

        /**
         * Column widths for StandardRow: COMPLEN is the field column, LABLEN the label column, and
         * SCANLEN the column for the extra phone button or scan control.
         */
        public static final int COMPLEN = 260;  
        public static final int LABLEN = 160; 
	public static final int SCANLEN = 80;
		
	/**
	 * GRIDWIDTH is a horizontal strut that fixes the width of the left grid in HoldsGrid;
	 * GRIDHEIGHT is a vertical strut giving the search area in HoldsSearch its minimum height.
	 */
	public static final int GRIDWIDTH = 375;  

	public static final int GRIDHEIGHT = 375;     
						
	//declare controls.                           
	protected InsertInstance insertInstance = null;   
	protected RegExFormattedTextField accountComp = null;
	protected RegExFormattedTextField mdnComp = null; 
	protected RegExFormattedTextField pageNumberComp = null; 
	protected RegExFormattedTextField portNumberComp = null; 
	protected RegExFormattedTextField emailNumberComp = null; 
	protected RegExFormattedTextField internetNumberComp = null; 
	protected RegExFormattedTextField minComp = null; 
	protected RegExFormattedTextField imsiComp = null; 
	protected RegExFormattedTextField iccidComp = null; 
	protected RegExFormattedTextField imeiComp = null; 
	protected PTextField serialComp = null; 
	protected PIPTextField ipComp = null;
	protected EsnMeidPanel3 esnMeidComp = null;
	protected PDateChooser effectiveDateComp = null;
	                   
	/**
	 * Combo models loaded once in initDataFields. The get...Index helpers scan them to find the
	 * position that matches a stored code.
	 */
	protected PComboModel servTypes = null;       
	protected PComboModel provTypes = null;       
	protected PComboModel cyclCodes = null;       
	protected PComboModel donorCarriers = null;       
	protected PComboBox cycleComp = null;     
	protected PComboBox serviceTypeComp = null;     
	protected PComboBox provisioningComp = null;     
	protected PComboBox donorCarrierComp = null;   
	                                         
	                            
	/**
	 * Right-hand search area. Each call to set replaces its content; showing blankSearchPanel is
	 * how the code closes an open unassigned list.
	 */
	protected InsRight searchContainer = new InsRight();    
	protected PPanel blankSearchPanel = new PPanel();      
	                                                        
	/**
	 * The ten slots under the fixed grid rows. setGuiProvisioningOptions fills them in order
	 * starting from slot one, and getCurrentSwapRow maps an index from 1 to 10 to one of these
	 * fields.
	 */
	protected SwapRow swapRowOne = null;        
	protected SwapRow swapRowTwo = null;        
	protected SwapRow swapRowThree = null;      
	protected SwapRow swapRowFour = null;       
	protected SwapRow swapRowFive = null;       
	protected SwapRow swapRowSix = null;      
	protected SwapRow swapRowSeven = null;     
	protected SwapRow swapRowEight = null;      
	protected SwapRow swapRowNine = null;     
	protected SwapRow swapRowTen = null;    
	                             
	/**
	 * Filler row for each slot, built with type -1 so it shows a plain panel. Each slot has its
	 * own instance because a Swing component can belong to only one parent at a time.
	 */
	protected InsGridRow emptyRowOne = null; 
	protected InsGridRow emptyRowTwo = null;
	protected InsGridRow emptyRowThree = null;
	protected InsGridRow emptyRowFour = null;
	protected InsGridRow emptyRowFive = null;
	protected InsGridRow emptyRowSix = null;
	protected InsGridRow emptyRowSeven = null;
	protected InsGridRow emptyRowEight = null;
	protected InsGridRow emptyRowNine = null;
	protected InsGridRow emptyRowTen = null;
     
	/**
	 * Rows that setGuiProvisioningOptions moves in and out of the swap slots; each is built once
	 * in initDataFields. pageNumberRow exists only when usesPaging is true, and imeiRow and
	 * esnMeidRow exist only when the IMEI/ESN display option is on.
	 */
	protected InsGridRow mdnRow = null;
	protected InsGridRow pageNumberRow = null;
	protected InsGridRow portNumberRow = null;
	protected InsGridRow emailNumberRow = null;
	protected InsGridRow internetNumberRow = null;
	protected InsGridRow donorRow = null;
	protected InsGridRow minRow = null;
	protected InsGridRow iccidRow = null;
	protected InsGridRow imsiRow = null;
	protected InsGridRow imeiRow = null;
	protected InsGridRow ipRow = null;
	protected InsGridRow serialRow = null;
	protected InsGridRow esnMeidRow = null;
	
                  
	/**
	 * These controls are created as side effects of building the IMSI, ICCID and IP rows in
	 * StandardRow, ScanPanel and ScanIMSIPanel, so they stay null until those rows exist.
	 * scanImsiCheck stays null when the IMSI field is not scannable.
	 */
	protected PButton imsiPhoneButton = null;
	protected PCheckBox scanIccidCheck = null;   
	protected PCheckBox scanImsiCheck = null;
	protected PButton ipPhoneButton = null;
    /**
     * Set only when InsGridRow builds a LINKEDSERVICE row. lockInsertSelections and
     * insertValidationOK check it for null before calling lockAndUpdate.
     */
    protected InsertProvisioningLinkedRow linkedRow = null;

    /**
     * Taken from the provisioningSerials/usesPagingNumbers property. While it is false,
     * pageNumberComp and pageNumberRow are never created, so every use of them is guarded by this
     * flag.
     */
    protected boolean usesPaging = false;

    /**
     * Turned on from the autoselect_mdn_on_insert and autoselect_ip_on_insert options. When on,
     * the next unassigned MDN or IP is filled in whenever the current one is empty, on start and
     * after type changes.
     */
    protected boolean autoselectMDN = false;
    protected boolean autoselectIP = false;

    /**
     * Turned on from edit_prov_enable_serial_validations. When on, the serial field is checked on
     * focus loss and again in doNormalValidation.
     */
    protected boolean enableSerialValidation = false;

    
    /**
     * The order matters: initDataFields creates the components that MainPanel's grid rows embed,
     * and setInitialOpening fills the swap slots only after the grid that holds them has been
     * built.
     */
    public InsertProvisioningPanel(InsertInstance insertInstance)
	{
		super();
			
		setLayout(new BorderLayout());
		this.insertInstance = insertInstance;
		
		initDataFields();
		
		add(BorderLayout.CENTER,new JScrollPane(new MainPanel()));
		
		setInitialOpening();
	}
	
	
	/**
	 * Lays out the left grid in column 0 with no weight, the search area in column 1 taking all
	 * the extra space, and an empty bottom panel in row 1.
	 */
	class MainPanel
		extends PPanel
	{
		public MainPanel()
		{
			super(new GridBagLayout());
				
			PPanel left = new HoldsGrid();
	    	PPanel right = new HoldsSearch();
	    	
	    	PPanel bottom = new PPanel();
	    	
	    	
	    	G.makeComponent(this,left,0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
	    	G.makeComponent(this,right,1,0,0,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH);
	    	G.makeComponent(this,bottom,0,1,0,0,0.5,0.5,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH);
	    	
		}
	}
	
	/**
	 * Called back by the date chooser. It copies the chosen effective date to the virtual invoice
	 * panel, if one is open, and then through POSUtil to the other invoice dates.
	 */
	public void extraAction(ActionEvent ae)
	{
            // keep virtual store screen invoice effective date in sync
            VirtualInvoicePanel vip = VirtualInvoicePanel.getSelfRef();
            if (vip != null){
                 vip.setInvoiceEffectiveDate(effectiveDateComp.getDate()); 
            }
            POSUtil.keepInvoiceEffectiveDatesInSync( effectiveDateComp.getDate());
        }
	
	/**
	 * Linear scan for the Cycle whose number equals the argument. It returns 0, which selects the
	 * first entry, when there is no model, no match or a null argument.
	 */
	private int getCycleNumberIndex (Integer cycleNumberIn) {
		if (cyclCodes == null) {
		  return 0;
		}
		for (int i = 0; i < cyclCodes.getSize(); i++) {
		  Object o = cyclCodes.getSelectedValue(i);
		  if (o instanceof Cycle) {
			Cycle cy = (Cycle) o;
			Integer cyCode = cy.getCycleNumber();
			if (cyCode.equals(cycleNumberIn)) {
			  return i;
			}
		  }
		}
		return 0;
	}
	
	/**
	 * Same scan as getCycleNumberIndex, but matching ServiceType codes. It falls back to index 0.
	 */
	private int getServTypeIndex (Integer servTypeIn) {
		if (servTypes == null) {
		  return 0;
		}
		for (int i = 0; i < servTypes.getSize(); i++) {
		  Object o = servTypes.getSelectedValue(i);
		  if (o instanceof ServiceType) {
			ServiceType st = (ServiceType) o;
			Integer stCode = st.getServiceTypeCode();
			if (stCode.equals(servTypeIn)) {
			  return i;
			}
		  }
		}
		return 0;
	}
	
	/**
	 * Both sides are trimmed to empty and compared ignoring case, so "ab " matches a stored "AB".
	 * A null argument is treated as empty. It falls back to index 0.
	 */
	private int getProvisioningTypeIndex (String provTypeIn) {
		provTypeIn = StringUtils.trimToEmpty(provTypeIn);		
		if (provTypes == null) {
		  return 0;
		}
		for (int i = 0; i < provTypes.getSize(); i++) {
		  Object o = provTypes.getSelectedValue(i);
		  if (o instanceof ProvisioningType) {
			ProvisioningType pt = (ProvisioningType) o;
			String s1 = pt.getProvisioningTypeCode();
			s1 = StringUtils.trimToEmpty(s1);	
			if (provTypeIn.equalsIgnoreCase(s1)) {
			  return i;
			}
		  }
		}
		return 0;
	}
	
	/**
	 * Matches on the carrier's carrier_id value object. It falls back to index 0, the first
	 * carrier.
	 */
	private int getDonorCarrierIndex (Integer donorCarrierIn) {
		if (donorCarriers == null) {
		  return 0;
		}
		for (int i = 0; i < donorCarriers.getSize(); i++) {
		  Object o = donorCarriers.getSelectedValue(i);
		  if (o instanceof DonorCarrier) {
			DonorCarrier dc = (DonorCarrier) o;
			Integer dcCode = (Integer) dc.getVObject("carrier_id");
			if (dcCode.equals(donorCarrierIn)) {
			  return i;
			}
		  }
		}
		return 0;
	}
	  
	/**
	 * Creates every model, component and listener. In insert-service and edit modes it first
	 * selects values from the current account, service order and equipment, then sets the
	 * effective date bounds, builds the rows and swap slots, and in edit mode records the old
	 * network values for later comparison.
	 */
	protected void initDataFields()
	{                                                             
       // so is only assigned in edit-provisioning mode. The later edit blocks test so != null so
       // that insert modes never read it.
       NewCusRec ncr = null; 
       ServiceOrder so = null;
       Equipment eqMethodRef = null;
       ProvisioningType pt = null;
              
       //Retrieve the ServiceTypes and ProvisioningTypes
       //Model objects                                               
		servTypes = CusUtil.getServiceTypesPComboModel(insertInstance,"serviceType");
		
		// With CGM update on, the provisioning types are filtered for lifeline. The current
		// customer is passed only when editing provisioning; otherwise cm stays null.
		if(CusUtil.isCGMUpdateOn()){
			CustomerMaster cm = null;
			if(InsertUtil.isEditProvisioningOnly()){
				cm = CusUtil.getCurrentCustomer();
			}
			provTypes = CusUtil.getProvisioningTypesLifelineFilteredPComboModel(insertInstance,"provisioningType",cm);
		} else {
			provTypes = CusUtil.getProvisioningTypesPComboModel(insertInstance,"provisioningType");
		}
		
		cyclCodes = CusUtil.getCycleTypesPComboModel(insertInstance,"cycle");    
		donorCarriers = CusUtil.getDonorCarriersPComboModel(insertInstance,"donorCarrier");
                // Each flag is set only when its option is present and reads as true; a missing
                // option leaves it false.
                String opt = OptionUtilities.get("autoselect_mdn_on_insert");
                if(!StringUtils.isEmpty(opt) &&  TextUtilities.isTrue(opt)){
                    autoselectMDN = true;
                }
                opt = OptionUtilities.get("autoselect_ip_on_insert");
                if(!StringUtils.isEmpty(opt) &&  TextUtilities.isTrue(opt)){
                    autoselectIP = true;
                }

                opt = OptionUtilities.get("edit_prov_enable_serial_validations");
                if(!StringUtils.isEmpty(opt) &&  TextUtilities.isTrue(opt)){
                    enableSerialValidation = true;
                }
                
                // In insert-service or edit mode, the cycle is taken from the selected account's
                // record and the combo is locked. For a new customer, a default cycle code is
                // applied. Otherwise the model's first selection stands.
                cycleComp = new PComboBox(cyclCodes);
                                             
                if (InsertUtil.isInsertServiceOnly() || 
                   InsertUtil.isEditProvisioningOnly())  {
			ncr = InsertUtil.getNSelectedReference();
			Integer i = (Integer)ncr.get(NewCusRec.CYCLENUMBER);
			int ndx = getCycleNumberIndex(i);
			cycleComp.setSelectedIndex(ndx);
			cycleComp.setEnabled(false);
		    } else {
			if (InsertUtil.insertIsNewCustomerOnly())  {
			   InsertProvisioningUtil.setDefaultCycleCodeForNewAccounts(cycleComp);
		       }
		    }		    
		    // Copies the starting cycle into the instance before the listener is attached, so the
		    // instance is correct even if the user never touches the combo.
		    insertInstance.setCycle((Cycle)cycleComp.getSelectedValue());       		    		    
               // On a cycle change, unless the user's group may go before the cycle start, the
               // earliest date becomes the cycle start, or the customer connect date when editing
               // and that is later. A date earlier than that limit is moved up: with a start on
               // the 1st, a connect date on the 10th and a date on the 5th, both the minimum and
               // the date become the 10th.
               cycleComp.addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent ie){	
				    insertInstance.setCycle((Cycle)cycleComp.getSelectedValue());  
				    if (!UsersUtilities.isMember("group_literal_module_service_order_allow_effective_date_before_cycle_start")) {					    
					  Cycle cycle = insertInstance.getCycle();									
					  Date startDate = EffDateUtil.getCycleStartDate(cycle.getCycleNumber());
					  effectiveDateComp.setMinSelectableDate(startDate);
					  if (InsertUtil.isEditProvisioningOnly()) {
						  Date connDate = EffDateUtil.getCustomerConnectDate();
						  if (connDate.compareTo(startDate) > 0) {
							 effectiveDateComp.setMinSelectableDate(connDate);
							 startDate = connDate;
						  }
					  } 
					  if (effectiveDateComp.getDate().compareTo(startDate) < 0)
						   effectiveDateComp.setDate(startDate);
					  DebugUtilities.debugln(" cycle change - minimum start date is " + effectiveDateComp.getMinSelectableDate());
				    }
				    
				    // Unless the user's group may go past the cycle end, the latest selectable
				    // date becomes the cycle end date, and a later current date is pulled back to
				    // it.
				    if (!UsersUtilities.isMember("group_literal_module_service_order_allow_effective_date_after_cycle_end")) {				    
					  Cycle cycle = insertInstance.getCycle();									
					  Date endDate = EffDateUtil.getCycleEndDate(cycle.getCycleNumber());
					  effectiveDateComp.setMaxSelectableDate(endDate);
					  if (effectiveDateComp.getDate().compareTo(endDate) > 0)
					      effectiveDateComp.setDate(endDate);
					  DebugUtilities.debugln(" cycle change - maximum end date is " + effectiveDateComp.getMaxSelectableDate());
				    }

				}                                     
			});
		// Focusing any of these fields blanks the search area, so an open unassigned list is
		// closed when the user moves elsewhere.
		cycleComp.addFocusListener(new ClearSearchListener());
		    
		serviceTypeComp = new PComboBox(servTypes); 
				
		// When editing, the combo starts on the service order's existing service type.
		if (InsertUtil.isEditProvisioningOnly())  {
		  so = CusUtil.getCurrentServiceOrder();
		  Integer i = so.getServiceType();
		  int ndx = getServTypeIndex(i);
		  serviceTypeComp.setSelectedIndex(ndx);
		}
		insertInstance.setServiceType((ServiceType)serviceTypeComp.getSelectedValue());
		 
		// Reacts to a new service type. It returns at once if the code is the one already held, so
		// defaults and MDN checks are not repeated. Otherwise it selects the type's default
		// provisioning type, revalidates or autoselects the MDN, reapplies defaults when editing,
		// and revalidates, autoselects or clears the IP.
		serviceTypeComp.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){	
			      Object sel = serviceTypeComp.getSelectedValue();	
			      if(sel != null && sel instanceof ServiceType){					    
					  ServiceType newSel = (ServiceType) sel;
                      ServiceType curSel = insertInstance.getServiceType();
				      if(curSel != null && curSel.getServiceTypeCode().equals(newSel.getServiceTypeCode())){
					        DebugUtilities.debugln("[ServiceType already set to this: curr>" + curSel.getServiceTypeCode() + " sel>" + newSel.getServiceTypeCode());
					        return;
				      } 
				      insertInstance.setServiceType(newSel);			      
			         // updated provisioning default
			          ProvisioningType pt1 = null; 
				      // The default provisioning type is applied only when the service type names
				      // one and it differs from the current selection. pt1 stays null when there
				      // is no default, and the IP checks further down are then skipped.
				      String s1 = newSel.getDefaultProvisioningType();
				      if (TextUtilities.isNotEmpty(s1)) {
				        pt1 = BillingUtilities.getProvisionType(s1);
				        ProvisioningType origPt = (ProvisioningType)provisioningComp.getSelectedValue();
				        if (pt1 != null && (origPt == null || (origPt != null && !pt1.getProvisioningTypeCode().equals(origPt.getProvisioningTypeCode())))) {
				          provisioningComp.setSelectedValue(pt1);
				        }
				      }
				      
				      // ac, ex and ln stay zero when there is no MDN. Otherwise the MDN is padded
				      // to ten digits and split 3/3/4: 5551234567 gives 555, 123, 4567, and
				      // 1234567 becomes "0001234567", giving 0, 123, 4567.
				      String valS = null;
				      Integer ac = XNames.INT_ZERO;
				      Integer ex = XNames.INT_ZERO;
				      Integer ln = XNames.INT_ZERO;
				      if (InsertUtil.isEditProvisioningOnly()) {
				        ServiceOrder serv = CusUtil.getCurrentServiceOrder();
				        valS = serv.getMDN().toString();
				      } else {
					    if(insertInstance.getMdn() != null){
				          valS = insertInstance.getMdn().toString();
				        }
				      }
				      
				      DebugUtilities.debugln("[ServiceType checking valid mdn>" + valS);
				      if(!StringUtils.isEmpty(valS)){
				          valS = StringUtils.leftPad(valS,10,'0');
					      ac = new Integer(valS.substring(0,3));
					      ex = new Integer(valS.substring(3,6));
					      ln = new Integer(valS.substring(6));
					      DebugUtilities.debugln("[ServiceType checking valid mdn>" + ac + "-" + ex + "-" + ln);
					      
					      // An MDN that is not valid for the new service type is dropped from both
					      // the instance and the field.
					      if(!DelUtil.getMDNValidForNewService(newSel,1,ac,ex,ln)){					       
						      insertInstance.setMdnObjectNull();				
						      setText(MDN,"");
						      DebugUtilities.debugln("[ServiceType checking valid mdn after>" + insertInstance.getMdnObject());						      
					      }
				      }
				      
				      // Now reapply defaults based on new service type.		
				      if (InsertUtil.isEditProvisioningOnly()) {
				        // When editing, these options decide whether the early termination charge
				        // is zeroed and whether account and service-only defaults are reapplied
				        // for the new service type code, using the split MDN parts (zero when
				        // there is no MDN).
				        String op = OptionUtilities.get( "edit_provisioning_zero_etf_on_servtype", true );
				        if (TextUtilities.isTrue(op)) {
				          Equipment eq = CusUtil.getCurrentEquipment();
				          eq.setEarlyTerminationCharge(BigDecimal.valueOf( 0l ));
				        }
				        op = OptionUtilities.get( "edit_provisioning_reapply_defaults_on_servtype", true );
				        if (TextUtilities.isTrue(op)) {
				          CustomerMaster cm = CusUtil.getCurrentCustomer();
				          CustomerIndicators ci = CusUtil.getCurrentCustomerIndicators();
						  ServiceOrderDefaultUtil.setAccountServiceDefaults(cm, ci, newSel.getServiceTypeCode(), ac, ex, ln );
						  Equipment eq = CusUtil.getCurrentEquipment();
						  ServiceOrder serv = CusUtil.getCurrentServiceOrder();						  
						  ServiceOrderDefaultUtil.setServiceOnlyDefaults(cm, newSel.getServiceTypeCode(), serv, eq );				
					    }
				      } else {
				       // In insert modes, a field with no backing MDN object is blanked so it
				       // never shows a number that will not be saved.
				       if(insertInstance.getMdnObject() == null){
				           DebugUtilities.debugln("[Insert instance MDN Object already null");
				           setText(MDN,"");
				       }
				      }
				      
				      DebugUtilities.debugln("[autoselect MDN " + autoselectMDN + " MDN Object " + insertInstance.getMdnObject());			      
				      // The same autoselect test as on startup: a null or zero MDN is replaced by
				      // the next unassigned MDN for the new service type, if one exists. The first
				      // argument is 1, the same constant used as cn elsewhere in this file.
				      if(autoselectMDN && (insertInstance.getMdn() == null || (insertInstance.getMdn() != null && insertInstance.getMdn().intValue() == 0))){
					        UnassignedMDN selMdn = DelUtil.getNextUnassignedMDN(1,newSel); 
					        if(selMdn != null){
					            insertInstance.setMdnObject(selMdn);
					            setText(MDN,selMdn.getMDNAsString());
					        }
				      }
				      
				      DebugUtilities.debugln("[ServiceType checking valid ip>" + insertInstance.getIP());
				      // An existing IP is rechecked only when the new default provisioning type
				      // requires one, and it is cleared if it is not valid for the service type.
				      // When that type does not require an IP, any IP held is dropped.
				      if(pt1 != null && pt1.getRequiresIP() && !StringUtils.isEmpty(insertInstance.getIP())){
				            DebugUtilities.debugln("[ServiceType checking valid ip>" + insertInstance.getIP());
					        if(!DelUtil.getIPValidForNewService(newSel,insertInstance.getIP())){					       
						      insertInstance.setIPObjectNull();				
						      setText(IP,"");
						      DebugUtilities.debugln("[ServiceType checking valid ip after>" + insertInstance.getIPObject());
						    }
				            
					      DebugUtilities.debugln("[autoselect IP " + autoselectIP + " IP Object " + insertInstance.getIPObject());

				            if(autoselectIP && (insertInstance.getIP() == null || StringUtils.isEmpty(insertInstance.getIP())) && 
                              pt1 != null && pt1.getRequiresIP()){ 
					         UnassignedIP selIp = DelUtil.getNextUnassignedIP(newSel);
					         if(selIp != null){
					           insertInstance.setIPObject(selIp);
					           setText(IP,selIp.getIP());
					         }
					          
				            }
				      } else if (pt1 != null && !pt1.getRequiresIP() && !StringUtils.isEmpty(insertInstance.getIP())) {
				        insertInstance.setIPObjectNull();				
					    setText(IP,"");
				      }
			      }                                    
			}
		});
                     
		serviceTypeComp.addFocusListener(new ClearSearchListener());
				
		// When editing, the provisioning type comes from the customer's current equipment.
		// Otherwise a fresh Equipment is built, which later backs the IMEI and ESN/MEID fields.
		provisioningComp = new PComboBox(provTypes); 
		
		if(InsertUtil.isEditProvisioningOnly()){
		  eqMethodRef = CusUtil.getCurrentEquipment();
		  String s1 = eqMethodRef.getProvisioningType();
		  int ndx = getProvisioningTypeIndex(s1);
		  provisioningComp.setSelectedIndex(ndx);
		} else {
		 eqMethodRef = new Equipment(new EquipmentValue());
		 eqMethodRef.setDataEnabled(true);
		}
		eqMethodRef.setDataEnabled(true);
		insertInstance.setProvisioningType((ProvisioningType)provisioningComp.getSelectedValue());
		 
		// Keeps the instance's provisioning type in step with the combo. If autoselect is on and
		// the new type needs an IP but none is held, it fetches the next unassigned IP for the
		// current service type. When editing, it also applies checkLTERules.
		provisioningComp.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				insertInstance.setProvisioningType((ProvisioningType)provisioningComp.getSelectedValue());                                   
				ProvisioningType pt1 = (ProvisioningType)provisioningComp.getSelectedValue();				
				 //reset IP for this provisioning type if we are autoselecting
				 DebugUtilities.debugln("[autoselect IP " + autoselectIP + " IP Object " + insertInstance.getIPObject());
				 if(autoselectIP && (insertInstance.getIP() == null || StringUtils.isEmpty(insertInstance.getIP())) && 
                              pt1 != null && pt1.getRequiresIP()){ 
					 UnassignedIP selIP = DelUtil.getNextUnassignedIP((ServiceType)serviceTypeComp.getSelectedValue());
					 if(selIP != null){
					       insertInstance.setIPObject(selIP);					       
					       setText(IP,selIP.getIP());
					 }      
				  }
				
				if(InsertUtil.isEditProvisioningOnly()){
					//check lte rules for vimsi/vmeid
					checkLTERules();
				}
			}
		});
		
		provisioningComp.addFocusListener(new ClearSearchListener());
		
		// When editing, the donor carrier is preselected from the ported carrier recorded on the
		// MDN's unassigned-number row. The MDN is split 3/3/4 the same way as in the service type
		// listener.
		donorCarrierComp = new PComboBox(donorCarriers); 
		
		if(InsertUtil.isEditProvisioningOnly() && so != null){
		  String valS = so.getMDN().toString();
		  valS = StringUtils.leftPad(valS,10,'0');		  
		  
		  Integer cn = new Integer(1);	  
		  Integer ac = new Integer(valS.substring(0,3));
		  Integer ex = new Integer(valS.substring(3,6));
		  Integer ln = new Integer(valS.substring(6));
		  UnassignedMDN mdn = DelUtil.getUnassignedMDN(cn,ac,ex,ln);
		  if(mdn != null){
		      DonorCarrier carr = (DonorCarrier)mdn.getVObject("ported_carrier_id");
		      if(carr != null){
		        Integer dc = (Integer)carr.getVObject("carrier_id");
		        int ndx = getDonorCarrierIndex(dc);
		        donorCarrierComp.setSelectedIndex(ndx);
		      }
		  
		  }
		}
		insertInstance.setDonorCarrier((DonorCarrier)donorCarrierComp.getSelectedValue());
		 
		donorCarrierComp.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ie){
				insertInstance.setDonorCarrier((DonorCarrier)donorCarrierComp.getSelectedValue());
			}
		});
		
		donorCarrierComp.addFocusListener(new ClearSearchListener());
		                                                                     
		//create controls
		accountComp = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM,insertInstance,"account");
		Integer nxt = getAccountNumber();
		String nxtS = "";
		if (nxt != null)  {
		   nxtS = StringUtils.leftPad(nxt.toString(),7,"0");
		}
		accountComp.setV(nxtS);
		accountComp.setMinimalSize(true);
		accountComp.setEditable(false);
		        
		// The MDN field is read only. It changes only through the unassigned list, autoselection
		// or an IMSI's preassigned MDN, and in edit mode it starts with the service order's MDN.
		mdnComp = RegExFormattedTextField.getInstance(RegExFormattedTextField.MDN,insertInstance,"mdn");
		if (InsertUtil.isEditProvisioningOnly() && so != null)  {
		  insertInstance.setMdn(so.getMDN());
		  mdnComp.setV(so.getMDN().toString());
		}
		mdnComp.setMinimalSize(true);
		mdnComp.setEditable(false);
		mdnComp.addFocusListener(new ClearSearchListener());
		// On startup, autoselection uses the service type already copied to the instance above,
		// and it runs only when no MDN or a zero MDN is held.
		if(autoselectMDN && (insertInstance.getMdn() == null || (insertInstance.getMdn() != null && insertInstance.getMdn().intValue() == 0))){
		   UnassignedMDN selMdn = DelUtil.getNextUnassignedMDN(1,insertInstance.getServiceType());
		   if(selMdn != null){
		      //set on instance and set text
		      insertInstance.setMdnObject(selMdn);
		      mdnComp.setText(selMdn.getMDNAsString());
		   }			      
		}

		// In edit mode the MIN field is filled only when the service order has a nonzero MIN;
		// otherwise it starts empty and read only.
		minComp = RegExFormattedTextField.getInstance(RegExFormattedTextField.MDN,insertInstance,"min");
		if (InsertUtil.isEditProvisioningOnly() && so != null && (so.getMIN() != null && so.getMIN().intValue() != 0))  {
			  insertInstance.setMin(so.getMIN());
			  minComp.setV(so.getMIN().toString());
		}
		minComp.setMinimalSize(true);
		minComp.setEditable(false);
		minRow = new InsGridRow(MIN);
		minComp.addFocusListener(new ClearSearchListener());
		
		 // check page number use property
                String pageUse = (String)PropertiesUtilities.getProperty( "provisioningSerials", "usesPagingNumbers" );
                if(pageUse != null && TextUtilities.isTrue(pageUse)){
                   usesPaging = true;
                }
		
                // pt is the equipment's provisioning type. Outside edit mode it is only used in
                // the null-checked IP autoselect test, because every other use sits behind an
                // edit-mode check.
                String s1 = eqMethodRef.getProvisioningType();	
                pt = BillingUtilities.getProvisionType(s1);
	            
                if (usesPaging) {
                    pageNumberComp = RegExFormattedTextField.getInstance(RegExFormattedTextField.MDN,insertInstance,"page");
                    if (InsertUtil.isEditProvisioningOnly() && so != null)  {
		               // When editing a pager type, the page field mirrors the MDN text already
		               // placed in mdnComp.
		               if (pt.getPager())  {
		                  insertInstance.setPage(so.getMDN());
		                  pageNumberComp.setText(mdnComp.getText());
		                }
		            }
                    pageNumberComp.setMinimalSize(true);
                    pageNumberComp.setEditable(true);
                    pageNumberComp.addFocusListener(new ClearSearchListener());
                }
		
                // When editing, a ported-in type shows the existing MDN as the ported number. In
                // insert modes, leaving the field with a nonzero port number checks it with
                // isPortNumberValid: a valid number clears the other service-number fields, and an
                // invalid one is cleared with a "number_already_in_use" message.
                portNumberComp = RegExFormattedTextField.getInstance(RegExFormattedTextField.MDN,insertInstance,"port");
                if (InsertUtil.isEditProvisioningOnly() && so != null)  {
		            if (pt.getPortedInNumbers())  {
		                insertInstance.setPort(so.getMDN());
		                portNumberComp.setText(mdnComp.getText());
		            }
                } else {
                    portNumberComp.addFocusListener(new FocusAdapter(){
                            public void focusLost(FocusEvent fe){
                              
                                if(insertInstance.getPort() != null && insertInstance.getPort().intValue() != 0){
                                    if(isPortNumberValid()){
                                        resetConflictingServiceNumbersText(PORT);
                                    } else {
                                        insertInstance.setPort(null);
                                        portNumberComp.setText("");
                                        POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("number_already_in_use"), PTranslationState.translateText("info"), JOptionPane.INFORMATION_MESSAGE);
                                    }
               
                                }
                            }

                    });
               }
                portNumberComp.setMinimalSize(true); 
                portNumberComp.addFocusListener(new ClearSearchListener());

		emailNumberComp = RegExFormattedTextField.getInstance(RegExFormattedTextField.MDN,insertInstance,"email");
		// The edit-mode test comes first, so pt is only dereferenced when editing.
		if (InsertUtil.isEditProvisioningOnly() && pt.getEmail() && so != null)  {
		  insertInstance.setEmail(so.getMDN());
		  emailNumberComp.setText(mdnComp.getText());
		}
		emailNumberComp.setMinimalSize(true);
		emailNumberComp.setEditable(false);
		emailNumberComp.addFocusListener(new ClearSearchListener());
		                
		internetNumberComp = RegExFormattedTextField.getInstance(RegExFormattedTextField.MDN,insertInstance,"internet");
		if (InsertUtil.isEditProvisioningOnly() && so != null)  {
		   if ( pt.getInternet())  {
		      insertInstance.setInternet(so.getMDN());
		      internetNumberComp.setText(mdnComp.getText());
		   } 
		}
		internetNumberComp.setMinimalSize(true);
		internetNumberComp.setEditable(false);
		internetNumberComp.addFocusListener(new ClearSearchListener());
											  
		// The ICCID length comes from the inventory/iccid_length property, or 20 when that is
		// absent. A non-numeric property value would make parseInt throw here.
		iccidComp = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM,insertInstance,"iccid");
		iccidComp.setMinimalSize(true);
		String len = (String)PropertiesUtilities.getProperty("inventory","iccid_length");
		
		if (len == null) {
			iccidComp.setMaxLength(20);
		} else {
			int length = Integer.parseInt (len);
		            
			iccidComp.setMaxLength(length);
		}
		        
		iccidComp.addFocusListener(new ClearSearchListener());
		
		// Leaving the ICCID field looks up the scanned value with checkICCIDValue, which fills the
		// IMSI and any preassigned MDN or MIN.
		iccidComp.addFocusListener(new java.awt.event.FocusAdapter(){
			public void focusLost(FocusEvent fe){
				checkICCIDValue();
			}
		});
		
		
		// The IMSI field is read only unless the IMSI scan checkbox makes it editable. In edit
		// mode it shows the equipment's IMSI when that is nonzero.
		imsiComp = RegExFormattedTextField.getInstance(RegExFormattedTextField.IMSI,insertInstance,"imsi");
		if (InsertUtil.isEditProvisioningOnly() && 
		    (eqMethodRef.getIMSI() != null && eqMethodRef.getIMSI().intValue() != 0))  {
			  imsiComp.setV(eqMethodRef.getIMSI().toString());
		}
		       
		imsiComp.setMinimalSize(true);
		imsiComp.setEditable(false);
		imsiComp.addFocusListener(new ClearSearchListener());
		
		// The serial field is editable. In edit mode it starts with the equipment's serial and
		// copies it into the instance, and with serial validation on, checkSerialTypeProvisionType
		// runs on focus loss.
		serialComp = new PTextField(insertInstance,"serial");
		if (InsertUtil.isEditProvisioningOnly() && 
		    (!StringUtils.isEmpty(eqMethodRef.getSerialNumber())))  {
			  serialComp.setText(eqMethodRef.getSerialNumber());
			  insertInstance.setSerial(eqMethodRef.getSerialNumber());
		}
                if(enableSerialValidation){
                    serialComp.addFocusListener(new FocusAdapter(){
                        public void focusLost(FocusEvent ev){
		            checkSerialTypeProvisionType();		      
                        }
                    });

                }
		       
		serialComp.setMinimalSize(true);
		serialComp.setEditable(true);
		
		// The IP field is read only and is filled by the list, by autoselection or from the
		// equipment when editing. On startup it is autoselected only when autoselect is on, no IP
		// is held and the equipment's provisioning type requires one.
		ipComp = new PIPTextField(insertInstance,"ip");
		if (InsertUtil.isEditProvisioningOnly() && 
		    (!StringUtils.isEmpty(eqMethodRef.getIP())))  {
			  ipComp.setText(eqMethodRef.getIP());
			  insertInstance.setIP(eqMethodRef.getIP());
		}
		ipComp.setMinimalSize(true);
		ipComp.setEditable(false);
		ipComp.addFocusListener(new ClearSearchListener());
		//check autoselect
		DebugUtilities.debugln("[autoselect IP on start " + autoselectIP + " IP " + insertInstance.getIP());
		if(autoselectIP && (insertInstance.getIP() == null || StringUtils.isEmpty(insertInstance.getIP())) && 
                              pt != null && pt.getRequiresIP()){ 
			 UnassignedIP selIP = DelUtil.getNextUnassignedIP(insertInstance.getServiceType());
			 if(selIP != null) {
				//set on instance and set text
				 insertInstance.setIPObject(selIP);
				 ipComp.setText(selIP.getIP()); 
			 }                      		                                 
		}   

		// The IMEI field and the ESN/MEID panel are bound to the equipment object rather than the
		// instance. The equipment is also set as the instance's equipment reference, where
		// checkLTERules and checkSerialTypeProvisionType read it.
		if(InsertProvisioningUtil.displayImeiEsnOnEditProvisioning()){
	          insertInstance.setEquipmentReference(eqMethodRef);
	          imeiComp = RegExFormattedTextField.getInstance(RegExFormattedTextField.IMEI,eqMethodRef,"imei");
		  if (InsertUtil.isEditProvisioningOnly() && 
		    (eqMethodRef.getIMEI() != null && eqMethodRef.getIMEI().intValue() != 0))  {
			  imeiComp.setV(eqMethodRef.getIMEI().toString());
		  }
		  imeiComp.setMinimalSize(true);
		  imeiComp.setEditable(true);
		  imeiComp.addFocusListener(new ClearSearchListener());
		}       
		if(InsertProvisioningUtil.displayImeiEsnOnEditProvisioning()){
		    insertInstance.setEquipmentReference(eqMethodRef);
	            esnMeidComp = EsnMeidPanel3.create( this, EsnMeidPanel3.MEIDREQUIRED, EsnMeidPanel3.HORIZONTAL, eqMethodRef );
	            esnMeidComp.setMinimalSize(true);
		    esnMeidComp.setEditable(true);
		}
		
		// Registers this panel as the date chooser's extra action, so a picked day reaches
		// extraAction.
		effectiveDateComp = new PDateChooser(insertInstance,"effectiveDate");
		effectiveDateComp.setMinimalSize(true);
		effectiveDateComp.addFocusListener(new ClearSearchListener());
		effectiveDateComp.setDayChooserExtraAction(this);
				
		// The same starting bounds as the cycle listener, taken from the instance's cycle. Unlike
		// the listener, the initial maximum below is set without moving a later date back.
		if (!UsersUtilities.isMember("group_literal_module_service_order_allow_effective_date_before_cycle_start")) {				  
		    Cycle cycle = insertInstance.getCycle();									
			Date startDate = EffDateUtil.getCycleStartDate(cycle.getCycleNumber());
			effectiveDateComp.setMinSelectableDate(startDate);
			if (InsertUtil.isEditProvisioningOnly()) {
				Date connDate = EffDateUtil.getCustomerConnectDate();
				if (connDate.compareTo(startDate) > 0) {
				  effectiveDateComp.setMinSelectableDate(connDate);
				  startDate = connDate;
				}
			} 
			if (effectiveDateComp.getDate().compareTo(startDate) < 0)
				 effectiveDateComp.setDate(startDate);
			DebugUtilities.debugln(" initial minimum start date is " + effectiveDateComp.getMinSelectableDate());
		 }
		    
		 if (!UsersUtilities.isMember("group_literal_module_service_order_allow_effective_date_after_cycle_end")) {					    
		   Cycle cycle = insertInstance.getCycle();									
		   effectiveDateComp.setMaxSelectableDate(EffDateUtil.getCycleEndDate(cycle.getCycleNumber()));
		   DebugUtilities.debugln(" initial maximum end date is " + effectiveDateComp.getMaxSelectableDate());
		 }
			
		
		
		//create grid reps. set rowType
		mdnRow = new InsGridRow(MDN);
        if (usesPaging) {
		  pageNumberRow = new InsGridRow(PAGE);
        }
		portNumberRow = new InsGridRow(PORT);

		emailNumberRow = new InsGridRow(EMAIL);
		internetNumberRow = new InsGridRow(INTERNET);
		donorRow = new InsGridRow(DONORCARRIER);
		emptyRowOne = new InsGridRow(-1);
		emptyRowTwo = new InsGridRow(-1);
		emptyRowThree = new InsGridRow(-1);
		emptyRowFour = new InsGridRow(-1);
		emptyRowFive = new InsGridRow(-1);
		emptyRowSix = new InsGridRow(-1);
		
		emptyRowSeven = new InsGridRow(-1);
		emptyRowEight = new InsGridRow(-1);
		emptyRowNine = new InsGridRow(-1);
		emptyRowTen = new InsGridRow(-1);
		
		
		iccidRow = new InsGridRow(ICCID);
		imsiRow = new InsGridRow(IMSI);
		// The IMSI and IP fields are set read only again, and the serial field editable again,
		// after their rows are built.
		imsiComp.setEditable(false);
		ipRow = new InsGridRow(IP);
		ipComp.setEditable(false);
		serialRow = new InsGridRow(SERIAL);
		serialComp.setEditable(true);
	
		if(InsertProvisioningUtil.displayImeiEsnOnEditProvisioning()){
		  imeiRow = new InsGridRow(IMEI);            
		}
		if(InsertProvisioningUtil.displayImeiEsnOnEditProvisioning()){
		  esnMeidRow = new InsGridRow(ESN_MEID);            
		}
		
		// Every slot starts with its own empty row; setInitialOpening then places the real rows.
		swapRowOne = new SwapRow();
		swapRowOne.set(emptyRowOne);
		swapRowTwo = new SwapRow();
		swapRowTwo.set(emptyRowTwo);
		swapRowThree = new SwapRow();
		swapRowThree.set(emptyRowThree);
		swapRowFour = new SwapRow();
		swapRowFour.set(emptyRowFour);
		swapRowFive = new SwapRow();
		swapRowFive.set(emptyRowFive);
		swapRowSix = new SwapRow();
		swapRowSix.set(emptyRowSix);
		
		swapRowSeven = new SwapRow();
		swapRowSeven.set(emptyRowSeven);
		swapRowEight = new SwapRow();
		swapRowEight.set(emptyRowEight);
		swapRowNine = new SwapRow();
		swapRowNine.set(emptyRowNine);
		swapRowTen = new SwapRow();
		swapRowTen.set(emptyRowTen);
		                           
		// A second service type listener. It selects the default provisioning type, enables the
		// provisioning combo according to the service type, and rebuilds the swap slots for
		// whatever provisioning type ends up selected.
		serviceTypeComp.addItemListener(new ItemListener()   
				{
					public void itemStateChanged(ItemEvent ie)
					{
						Object o = serviceTypeComp.getSelectedValue();
						if (o != null && o instanceof ServiceType) 
						{
							setDefaultProvisioningType((ServiceType) o);
							setProvisioningTypeEnabled((ServiceType) o);
							ProvisioningType pt = (ProvisioningType) provisioningComp.getSelectedValue();
							if (pt != null)
							  setGuiProvisioningOptions(pt);
						}
					}
				});
		// A second provisioning listener, which only rebuilds the swap slots for the new type.
		provisioningComp.addItemListener(new ItemListener()   
				{
					public void itemStateChanged(ItemEvent ie)
					{
						Object o = provisioningComp.getSelectedValue();
						if (o != null && o instanceof ProvisioningType)
							setGuiProvisioningOptions((ProvisioningType) o);
					}
				});
				
		// In edit mode, the values before the edit are captured once, after the components have
		// been initialised from them.
		if (InsertUtil.isEditProvisioningOnly()) {
		  createNetworkOldValuesMap( so, eqMethodRef );             
	        }
	}

    /**
     * Runs after an MDN is picked from the list. It does nothing unless the automatic MIN search
     * option is on. An existing MIN is cleared when the override option allows it; otherwise the
     * method stops. Then, if the MDN is nonzero and the provisioning type requires a MIN, it looks
     * up an unassigned MIN with the same digits: MDN 5551234567 looks for MIN 555-123-4567.
     */
    protected void doAutoMin(){
          if(!InsertProvisioningUtil.automaticallySearchForMINmatchingMDN()){
                return;  
           }
          
          if(insertInstance.getMin() != null && insertInstance.getMin().intValue() != 0){
              if(InsertProvisioningUtil.autoMinOverrideExistingValue()){
                  insertInstance.setMinObject(null);
	          insertInstance.setMin(null);
		  minComp.setText("");
               } else {
                  return; 
               }
          }
          
          if(insertInstance.getMdn() != null && insertInstance.getMdn().intValue() != 0){
              
              ProvisioningType pt = (ProvisioningType) provisioningComp.getSelectedValue();   
              
              if(pt.getRequiresMIN()){
                  
                  String valS = insertInstance.getMdn().toString();
		  valS = StringUtils.leftPad(valS,10,'0');		  
		  
		  Integer cn = new Integer(1);	  
		  Integer ac = new Integer(valS.substring(0,3));
		  Integer ex = new Integer(valS.substring(3,6));
		  Integer ln = new Integer(valS.substring(6));
		  UnassignedMIN min = DelUtil.getUnassignedMIN(cn,ac,ex,ln);                    
		  if(min != null){
		      insertInstance.setMinObject(min);
		      insertInstance.setMin(min.getMIN());
		      minComp.setText(min.getMINAsString()); 
		  }
              }
              
          }          
    }
    
    /**
     * Only types whose MDN action code is E can pass. The port number must not already be
     * assigned; then an unassigned-number state of -1 or 0 accepts it, and 1 or any other value
     * rejects it.
     */
    protected boolean isPortNumberValid(){
        ProvisioningType pt = (ProvisioningType) provisioningComp.getSelectedValue();                   
        if(pt.getMDNActionCode().equalsIgnoreCase("E")){
            String valS = insertInstance.getPort().toString();
            valS = StringUtils.leftPad(valS,10,'0');
            Integer cn = new Integer(1);
            Integer ac = new Integer(valS.substring(0,3));
            Integer ex = new Integer(valS.substring(3,6));
            Integer ln = new Integer(valS.substring(6));
            
            boolean inUse = DelUtil.isServiceNumberAssigned(cn,ac,ex,ln);
            if(inUse){
                return false;
            } 
            
            int dbState = DelUtil.checkForStateOfUnassignedMDN(cn,ac,ex,ln);
            if(dbState == 1){
                return false;
            } else if(dbState == -1){
                return true;
            } else if(dbState == 0){
                return true;
            } else {
                return false;
            }
        } 
        return false;
    }

    /**
     * Records the pre-edit service order and equipment values under "from" keys for InsertUtil.
     * Nothing is recorded unless both objects are non-null.
     */
    protected void createNetworkOldValuesMap( ServiceOrder so, Equipment eq ) {
        if ( so != null && eq != null ) {
            Map<String,Object> map = new HashMap<String,Object>();
            map.put( "fromMDN",                                     so.getMDN() );
            map.put( "fromCompany",                                 so.getServiceValue().getCompanyNumber() );
            map.put( "fromCycle",                                   so.getServiceValue().getCycleNumber() );
            map.put( "fromAccount",                                 so.getServiceValue().getAccountNumber() );
            map.put( "fromAreaCode",                                so.getServiceValue().getAreaCode() );
            map.put( "fromExchange",                                so.getServiceValue().getExchange() );
            map.put( "fromLine",                                    so.getServiceValue().getLine() );
            map.put( "fromDiscCC",                                  so.getServiceValue().getDisconnectCC() );
            map.put( "fromDiscYY",                                  so.getServiceValue().getDisconnectYY() );
            map.put( "fromDiscMM",                                  so.getServiceValue().getDisconnectMM() );
            map.put( "fromDiscDD",                                  so.getServiceValue().getDisconnectDD() );
            map.put( "fromServiceType",                             so.getServiceValue().getServiceType() );
            map.put( "fromProvisioningType",                        eq.getEquipmentValue().getProvisioningType() );
            map.put( "fromMIN",                                     so.getMIN() );
            map.put( "fromMINAreaCode",                             so.getServiceValue().getMINAreaCode() );
            map.put( "fromMINExchange",                             so.getServiceValue().getMINExchange() );
            map.put( "fromMINLine",                                 so.getServiceValue().getMINLine() );
            map.put( "fromIMSI",                                    eq.getIMSI() );
            map.put( "fromMobileCountryCode",                       eq.getEquipmentValue().getMobileCountryCode() );
            map.put( "fromMobileNetworkCode",                       eq.getEquipmentValue().getMobileNetworkCode() );
            map.put( "fromMobileSubscriberIdentity",                eq.getEquipmentValue().getMobileSubscriberIdentity() );
            map.put( "fromESN",                                     eq.getEquipmentValue().getESN() );
            map.put( "fromMEID",                                    eq.getEquipmentValue().getMEID() );
            map.put( "fromIMEI",                                    eq.getEquipmentValue().getIMEI() );
            map.put( "fromIP",                                      eq.getEquipmentValue().getIP() );
            map.put( "fromSerial",                                  eq.getEquipmentValue().getSerialNumber() );
            InsertUtil.setEditProvisioningOldValues( map );
        } 
    }

    /**
     * Insert-service and edit modes reuse the selected account's number. A new customer gets the
     * next account number, fetched while the wait glass pane is shown. The shared monitor count
     * keeps the pane visible until every nested wait has dropped its count to zero.
     */
    protected Integer getAccountNumber(){
        if(InsertUtil.isInsertServiceOnly() || InsertUtil.isEditProvisioningOnly()){
	  return (Integer) InsertUtil.getNSelectedReference().get(NewCusRec.ACCOUNTNUMBER);                    
        } else {
	   Integer nxt = null;

	   GlassPaneImageWait wait = new GlassPaneImageWait();
           wait.setWaitViewVisible(true);
	   GlassPaneImageWait.bumpMonitorCount();

	   nxt = DelUtil.getNextAccountNumber();

	   GlassPaneImageWait.dropMonitorCount();
	   if(wait.getMonitorCount() <= 0) wait.setWaitViewVisible(false);	                                          
	   return nxt;
        }
    }
	
	/**
	 * Fills the swap slots for the starting selection. When editing, the existing provisioning
	 * type is kept instead of being replaced by the service type's default.
	 */
	public void setInitialOpening()
	{
		Object o = serviceTypeComp.getSelectedValue();
		if (o != null && o instanceof ServiceType) 
		{
		  if (!InsertUtil.isEditProvisioningOnly())
			setDefaultProvisioningType((ServiceType) o);
		  setProvisioningTypeEnabled((ServiceType) o);
			
		}
		
		o = provisioningComp.getSelectedValue();
		if (o != null && o instanceof ProvisioningType) setGuiProvisioningOptions((ProvisioningType) o);
	}
	
	/**
	 * Releases any reserved MDN the insert will not use, then disables every field, button and
	 * combo. It also closes the search area, stores the effective date, and locks the linked row
	 * and the ESN/MEID panel when they exist.
	 */
	public void lockInsertSelections()
	{
	     insertInstance.releaseUnusedMDN();
	     //disable everything
	     accountComp.setEditable(false);
	     mdnComp.setEditable(false);
             if (usesPaging) {
		   pageNumberComp.setEditable(false);
             }
	     portNumberComp.setEditable(false);
	     emailNumberComp.setEditable(false);
	     internetNumberComp.setEditable(false);
	     minComp.setEditable(false);
	     imsiComp.setEditable(false);
	     if(scanImsiCheck != null){
	       scanImsiCheck.setEnabled(false);
	     }
             ipComp.setEditable(false);
	     if(imeiComp != null){
	       imeiComp.setEditable(false);
	     }
	     if(esnMeidComp != null){
	       esnMeidComp.setEditable(false);
	     }
	     effectiveDateComp.setEnabled(false);
             
	     cycleComp.setEnabled(false);
	     serviceTypeComp.setEnabled(false);
	     provisioningComp.setEnabled(false);
	     donorCarrierComp.setEnabled(false);
	     mdnRow.getPhoneButton().setEnabled(false);
             if (usesPaging) {
	          pageNumberRow.getPhoneButton().setEnabled(false);
             }
	     emailNumberRow.getPhoneButton().setEnabled(false);
	     internetNumberRow.getPhoneButton().setEnabled(false);
	     minRow.getPhoneButton().setEnabled(false);
	     scanIccidCheck.setEnabled(false);
	     iccidComp.setEditable(false);               
	     imsiPhoneButton.setEnabled(false);         
             ipPhoneButton.setEnabled(false);
             ipComp.setEnabled(false);
	     serialComp.setEditable(false);
	     
	     searchContainer.set(blankSearchPanel);
	     CusUtil.setEffectiveDate(effectiveDateComp.getDate());
	     if (linkedRow != null)
	       linkedRow.lockAndUpdate(insertInstance);
	     if (esnMeidComp != null) 
                esnMeidComp.lockInsertInstanceSelection();
	}
	
	/**
	 * Rebuilds the swap slots for a provisioning type, filling them in a fixed order from slot
	 * one: prepay IMEI/ICCID/IMSI, the number row, non-prepay ICCID/IMSI, IMEI, IP, serial, MIN
	 * and ESN/MEID. Every slot left over gets its empty row. For example, a non-prepay ported-in
	 * type with IMSI flag Y that requires an IP fills port, donor, ICCID, IMSI and IP, leaving
	 * slots six to ten empty.
	 */
	public void setGuiProvisioningOptions(ProvisioningType pt)
	{
		int optionsNdx = -1;
		
		int currentSwapRowNdx = 1;
		
		SwapRow emptySwap = null;
		
		// Prepay types that need an IMSI (flag Y or P) put the ICCID and IMSI rows first, after
		// the IMEI row when it is shown. They also drop any IP or serial the type does not
		// require, because the IP and serial rows below are skipped for prepay types.
		if(pt.getPrepayManager() && (pt.getRequiresIMSIFlag().equalsIgnoreCase("Y") || pt.getRequiresIMSIFlag().equalsIgnoreCase("P"))){
			if(InsertProvisioningUtil.displayImeiEsnOnEditProvisioning()){
				getCurrentSwapRow(currentSwapRowNdx).set(imeiRow);
				++currentSwapRowNdx;	
				// When the IMEI field loses focus, the prepay inventory bundle is looked up for
				// the instance. For a GSM prepay package, its MDN is filled in and locked, and its
				// bundle serial becomes the ICCID, with scanning turned on and the ICCID field,
				// IMSI button and scan box locked.
				imeiComp.addFocusListener(new FocusListener(){
						public void focusLost(FocusEvent ev){
							if (insertInstance.getEquipmentReference() != null && insertInstance.getEquipmentReference().getIMEI() != null) {
								PInventoryCusRecord cusRec = InsertProvisioningUtil.getInventoryBundleForPrepay(insertInstance); 
								if(cusRec != null){
									PInventoryMaster master = cusRec.getMaster();
									if(master != null){
									  PCatalogItem item = master.getCatalogItem();
									  
									 if(item.isGsmPrepayPackage()){
									    String mdn = master.getMDNAsString(); 
									    if(!StringUtils.isEmpty(mdn)){
									    	mdnComp.setV(mdn);
									    	mdnRow.getPhoneButton().setEnabled(false);	           
									    }
									 			    
									    iccidComp.setValue(master.getVObject("bundle_serial_no"));
									    scanIccidCheck.setSelected(true);
									    iccidComp.requestFocus();
									    iccidComp.transferFocus();
									    iccidComp.setEditable(false);
									    imsiPhoneButton.setEnabled(false);						                                
									    scanIccidCheck.setEnabled(false); 
									}
								    }
								}	      
							}
						}
				
						public void focusGained(FocusEvent ev){
							//do nothing
						}
						
				});
			}
			
			// IP and serial values the prepay type does not need are removed from the instance,
			// since no row will be shown to edit them.
			if ( !pt.getRequiresIP() ) {
			  insertInstance.setIPObjectNull();
			}
		
			if ( !pt.getRequiresSerialNo() ) {
			   insertInstance.setSerial(null);
			}
			
			getCurrentSwapRow(currentSwapRowNdx).set(iccidRow);
			++currentSwapRowNdx;
			getCurrentSwapRow(currentSwapRowNdx).set(imsiRow);
			++currentSwapRowNdx;
		}
		// Without paging, a PAGE result falls through and shows the port and donor carrier rows.
		// NO_MDN adds nothing, and any other result shows the plain MDN row.
		optionsNdx = getProvisioningOptionTypes(pt);
		switch (optionsNdx)
		{
			case EMAIL:
				getCurrentSwapRow(currentSwapRowNdx).set(emailNumberRow);
				++currentSwapRowNdx;
				break;
			case INTERNET:
				getCurrentSwapRow(currentSwapRowNdx).set(internetNumberRow);
				++currentSwapRowNdx;
				break;
			case PAGE:
                 if (usesPaging) {
       		        getCurrentSwapRow(currentSwapRowNdx).set(pageNumberRow);
       		        ++currentSwapRowNdx;
                    break;
                 }
				//intentional fall through;
			case PORT:
				getCurrentSwapRow(currentSwapRowNdx).set(portNumberRow);
				++currentSwapRowNdx;
				getCurrentSwapRow(currentSwapRowNdx).set(donorRow);
				++currentSwapRowNdx;
				break;
                 case NO_MDN:
				break;
			default:
				getCurrentSwapRow(currentSwapRowNdx).set(mdnRow);
				++currentSwapRowNdx;
				break;
		}
		
		// Non-prepay types that need an IMSI show ICCID and then IMSI after the number row.
		if ( !pt.getPrepayManager() && (pt.getRequiresIMSIFlag().equalsIgnoreCase("Y") || 
		     pt.getRequiresIMSIFlag().equalsIgnoreCase("P"))) {
		 getCurrentSwapRow(currentSwapRowNdx).set(iccidRow);
			++currentSwapRowNdx;
			getCurrentSwapRow(currentSwapRowNdx).set(imsiRow);
			++currentSwapRowNdx;
		}
		
		if(!pt.getPrepayManager() && pt.getRequiresIMEI() && InsertProvisioningUtil.displayImeiEsnOnEditProvisioning()){
		  getCurrentSwapRow(currentSwapRowNdx).set(imeiRow);
			++currentSwapRowNdx;
		}
		
		if(!pt.getPrepayManager() && pt.getRequiresIP()){
		  getCurrentSwapRow(currentSwapRowNdx).set(ipRow);
			++currentSwapRowNdx;
		}
		
		if(!pt.getPrepayManager() && pt.getRequiresSerialNo() ){
		  getCurrentSwapRow(currentSwapRowNdx).set(serialRow);
			++currentSwapRowNdx;
		}
		
		// The ESN/MEID row follows the MIN row only when the type requires an ESN but not an IMEI
		// and the IMEI/ESN display option is on.
		if(pt.getRequiresMIN()){
		  getCurrentSwapRow(currentSwapRowNdx).set(minRow);
			++currentSwapRowNdx;	
			if(pt.getRequiresESN() && InsertProvisioningUtil.displayImeiEsnOnEditProvisioning() && !pt.getRequiresIMEI()){
				getCurrentSwapRow(currentSwapRowNdx).set(esnMeidRow);
				++currentSwapRowNdx;
			}	
		}
		
		// getCurrentSwapRow returns null after slot ten, which ends this fill loop.
		while ((emptySwap = getCurrentSwapRow(currentSwapRowNdx)) != null)
		{
			emptySwap.set(getCurrentEmptyRow(currentSwapRowNdx));				
			++currentSwapRowNdx;
		}
		validate();
		repaint();
	}
	
	/**
	 * Selects the first provisioning entry whose provisioning_type_code matches the service type's
	 * default, ignoring case. With no match, the selection is left unchanged.
	 */
	public void setDefaultProvisioningType(ServiceType selServiceType)
	{
		String ptCode = selServiceType.getDefaultProvisioningType();
		String ptCodeIter = null;
		Object o = null;
		
		for (int i=0;i<provisioningComp.getItemCount();++i)
		{
			o = provisioningComp.getValueAt(i);
			if (o != null && o instanceof ProvisioningType)
			{
				ptCodeIter = ((ProvisioningType) o).getV("provisioning_type_code");
				if (ptCode.equalsIgnoreCase(ptCodeIter))
				{
					provisioningComp.setSelectedIndex(i);
					return;
				}
			}
		}
		
		
	}
	
	/**
	 * Picks one number row with a fixed precedence: email, then internet, then page (only with
	 * paging), then ported, then NO_MDN for action code R, else MDN. A type flagged for both
	 * internet and ported numbers returns INTERNET.
	 */
	public int getProvisioningOptionTypes(ProvisioningType pt)
	{
		if (pt.getEmail()){
			return EMAIL;
                }
		if (pt.getInternet()){
			return INTERNET;
                }
		if (usesPaging && pt.getPager()){
			return PAGE;
                }
		if (pt.getPortedInNumbers()){
			return PORT;
                }
                if(pt.getMDNActionCode().equalsIgnoreCase("R")){
                        return NO_MDN;
                }
                
		return MDN;
	}
	
	/**
	 * One-based mapping from slot index to slot; 0 or any index above 10 gives null.
	 */
	public SwapRow getCurrentSwapRow(int nxtNdx)
	{
		switch (nxtNdx)
		{
			case 1:
				return swapRowOne;
			case 2:
				return swapRowTwo;
			case 3:
				return swapRowThree;
			case 4:
				return swapRowFour;
			case 5:
				return swapRowFive;
			case 6:
				return swapRowSix;
				
			case 7:
				return swapRowSeven;
			case 8:
				return swapRowEight;
			case 9:
				return swapRowNine;
			case 10:
				return swapRowTen;
				
			default:
				return null;
		}
	}	
		
	
	/**
	 * Same one-based mapping for the filler row that belongs to each slot.
	 */
	public InsGridRow getCurrentEmptyRow(int nxtNdx)
	{
		switch (nxtNdx)
		{
			case 1:
				return emptyRowOne;
			case 2:
				return emptyRowTwo;
			case 3:
				return emptyRowThree;
			case 4:
				return emptyRowFour;
			case 5:
				return emptyRowFive;
			case 6:
				return emptyRowSix;
				
			case 7:
				return emptyRowSeven;
			case 8:
				return emptyRowEight;
			case 9:
				return emptyRowNine;
			case 10:
				return emptyRowTen;
				
			default:
				return null;
		}
	}
	
	/**
	 * The service type decides whether the user may change the provisioning type.
	 */
	public void setProvisioningTypeEnabled(ServiceType selServiceType)
	{
		Boolean b = selServiceType.getAllowUserToSelectProvisioningType();
		provisioningComp.setEnabled(b.booleanValue());
	}
	
	/**
	 * Each overload builds an UnassignedList, which runs its database query in the constructor,
	 * while the wait pane is shown, and then puts the list into the search area. The overloads
	 * differ only in which query fields they prefill.
	 */
	public void openUnassignedNumberPanel(int type)
	{
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		GlassPaneImageWait.bumpMonitorCount();
		
		UnassignedList comp = new UnassignedList(type);
		searchContainer.set(comp);
		
		GlassPaneImageWait.dropMonitorCount();
		if(wait.getMonitorCount() <= 0) wait.setWaitViewVisible(false);
	}
	
	public void openUnassignedNumberPanel(int type, Integer areaCode, Integer exchange, Integer line)
	{
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		GlassPaneImageWait.bumpMonitorCount();
		
		UnassignedList comp = new UnassignedList(type,areaCode,exchange,line);
		searchContainer.set(comp);
		
		GlassPaneImageWait.dropMonitorCount();
		if(wait.getMonitorCount() <= 0) wait.setWaitViewVisible(false);
	}
	
	public void openUnassignedNumberPanel(int type, Integer countryCode, Integer networkCode, BigInteger subscriber)
	{
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		GlassPaneImageWait.bumpMonitorCount();
		
		UnassignedList comp = new UnassignedList(type,countryCode,networkCode,subscriber);
		searchContainer.set(comp);
		
		GlassPaneImageWait.dropMonitorCount();
		if(wait.getMonitorCount() <= 0) wait.setWaitViewVisible(false);
	}
	
	public void openUnassignedNumberPanel(int type, Integer octet1, Integer octet2, Integer octet3, Integer octet4)
	{
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		GlassPaneImageWait.bumpMonitorCount();
		
		UnassignedList comp = new UnassignedList(type,octet1,octet2,octet3,octet4);
		searchContainer.set(comp);
		
		GlassPaneImageWait.dropMonitorCount();
		if(wait.getMonitorCount() <= 0) wait.setWaitViewVisible(false);
	}
	
	/**
	 * The strut in column 0 keeps the search column at least GRIDHEIGHT tall; the container in
	 * column 1 takes the remaining space.
	 */
	class HoldsSearch
		extends PPanel
	{
		public HoldsSearch()
		{
			super(new GridBagLayout());
			
			G.makeComponent(this,G.vert(GRIDHEIGHT),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			
			G.makeComponent(this,searchContainer,1,0,0,0,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH);
		}
	}
	
	/**
	 * Wraps each new panel in a borderless scroll pane and removes the previous scroll pane, so
	 * only the latest panel is shown.
	 */
	class InsRight
		extends PPanel
	{
		protected PScrollPane oldContent;
		
		public InsRight()
		{
			super();
			setLayout(new BorderLayout());
			setBorder(null);
		}
		
		public void set(PPanel panel)
		{
			PScrollPane scroll = new PScrollPane(panel);
			scroll.setBorder(null);
			if (oldContent != null)
			{
				remove(oldContent);
			}
			
			add(BorderLayout.CENTER,scroll);
			oldContent = scroll;
		}
		
		
	}
	
	/**
	 * The GRIDWIDTH strut in row 0 sets the grid's width; the grid itself sits in row 1.
	 */
	class HoldsGrid
		extends PPanel
	{
		public HoldsGrid()
		{
			super(new GridBagLayout());
			
			G.makeComponent(this,G.horz(GRIDWIDTH),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,new InsGrid(InsertUtil.insertProvisiongShowLinkOption()),0,1,0,0,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH);
		}
	}
	
	/**
	 * Five fixed rows plus ten swap slots give 15 grid rows, and one more is reserved when the
	 * link option is shown. If linking is limited to a single account outside insert-service and
	 * edit modes, the linked row is left out but the extra grid row is still reserved.
	 */
	class InsGrid
		extends PPanel
	{
		public InsGrid(boolean showLink)
		{
			super(new GridLayout(showLink ? 16 : 15,1));
			
			init(showLink);
			
		}
		
		public void init(boolean showLink)
		{
			add(new InsGridRow(EFFECTIVEDATE));
			add(new InsGridRow(ACCOUNT));
			add(new InsGridRow(CYCLE));
			if (showLink)
			{
			    if((!CusUtil.limitLinkServiceToSingleAccount()) || (InsertUtil.isEditProvisioningOnly() || InsertUtil.isInsertServiceOnly())){  
				   add(new InsGridRow(LINKEDSERVICE));
                            }
			}
			add(new InsGridRow(SERVICETYPE));
			add(new InsGridRow(PROVISIONINGTYPE));
			add(swapRowOne);
			add(swapRowTwo);
			add(swapRowThree);
			add(swapRowFour);
			add(swapRowFive);
			add(swapRowSix);
			
			add(swapRowSeven);
			add(swapRowEight);
			add(swapRowNine);
			add(swapRowTen);
		}	
	}
	
	/**
	 * A grid cell whose content is chosen by rowType when it is constructed. The phone button is
	 * assigned by the inner StandardRow for MDN, PAGE, MIN, EMAIL and INTERNET rows, so
	 * getPhoneButton returns null for other row types.
	 */
	class InsGridRow
		extends PPanel
	{
		protected int rowType = -1;
		PButton phoneButton = null;
				
		public InsGridRow(int rowType)
		{
			super(new BorderLayout());
			
			this.rowType = rowType;
			super.add(getPanel(),BorderLayout.CENTER);
		}
		
		public PButton getPhoneButton()
		{
			return phoneButton;
		}
		
		protected PPanel getPanel()
		{
			switch (rowType)
			{
				case ACCOUNT:
					return new StandardRow(ACCOUNT,accountComp,"account_number");
				case CYCLE:
					return new StandardRow(CYCLE,cycleComp,"cycle");
				case SERVICETYPE:
					return new StandardRow(SERVICETYPE,serviceTypeComp,"service_type");
				case PROVISIONINGTYPE:
					return new StandardRow(PROVISIONINGTYPE,provisioningComp,"provisioning_type");
				case MDN:
					return new StandardRow(MDN,mdnComp,"mdn_service_number");
                case PAGE:
                    return new StandardRow(PAGE,pageNumberComp,"page_service_number");
				case PORT:
					return new StandardRow(PORT,portNumberComp,"ported_number_mdn");
				case DONORCARRIER:
					return new StandardRow(DONORCARRIER,donorCarrierComp,"donor_carrier");				
				case MIN:
					return new StandardRow(MIN,minComp,"min_number");
				case IMSI:
					return new StandardRow(IMSI,imsiComp,"imsi");
				case ICCID:
					return new StandardRow(ICCID,iccidComp,"scancomp_iccid");
				case IMEI:
					return new StandardRow(IMEI,imeiComp,"imei");
				case ESN_MEID:
					return new StandardRow(ESN_MEID,esnMeidComp,"esn_meid");
				case EMAIL:
					return new StandardRow(EMAIL,emailNumberComp,"email_number_mdn");
				case INTERNET:
					return new StandardRow(INTERNET,internetNumberComp,"internet_number_mdn");
				case EFFECTIVEDATE:
					return new DateRow(EFFECTIVEDATE,effectiveDateComp,"effective_date");
				// Keeps the linked row in the panel field so lockInsertSelections and
				// insertValidationOK can lock it and update the instance from it.
				case LINKEDSERVICE:
				        linkedRow = new InsertProvisioningLinkedRow(LINKEDSERVICE);
					return linkedRow;
                case IP:
                    return new StandardRow(IP,ipComp,"ip");
                case SERIAL:
                    return new StandardRow(SERIAL,serialComp,"serial");
				// Row type -1, used by the filler rows, gives an empty panel.
				default:
					return new PPanel();
			}
		}
	
		/**
		 * Uses the same column plan as StandardRow, but the field column is 150 wide and a
		 * 200-wide filler in column 4 takes the extra space.
		 */
		class DateRow extends PPanel
		{
			PLabel label = null;
			
			public DateRow(int rowType, Component comp, String unTransText)
			{
				super(new GridBagLayout());	
				//make the rows.				
				label = PLabel.getInstance(unTransText);
							
				G.makeComponent(this,G.horz(5),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				G.makeComponent(this,G.vert(5),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				
				G.makeComponent(this,G.horz(SCANLEN),5,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
				
				G.makeComponent(this,G.horz(LABLEN),1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				
				G.makeComponent(this,G.horz(150),3,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				
				G.makeComponent(this,label,1,1,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
				G.makeComponent(this,G.horz(5),2,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				G.makeComponent(this,comp,3,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
				
				G.makeComponent(this,G.horz(200),4,1,0,0,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
				G.makeComponent(this,G.vert(5),6,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				G.makeComponent(this,G.vert(5),6,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				
			}	
		}
                
		/**
		 * Columns: 0 margin, 1 label (LABLEN), 2 gap, 3 field (COMPLEN), 4 gap, 5 extra control
		 * (SCANLEN), 6 filler. Row 0 holds only sizing struts, and row 1 holds the label, field
		 * and control.
		 */
		class StandardRow
			extends PPanel
		{
			PLabel label = null;
			
			public StandardRow(int rowType, Component comp, String unTransText)
			{
				super(new GridBagLayout());	
				//make the rows.				
				label = PLabel.getInstance(unTransText);
							
				G.makeComponent(this,G.horz(5),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				G.makeComponent(this,G.vert(5),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				
				G.makeComponent(this,G.horz(SCANLEN),5,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
				
				G.makeComponent(this,G.horz(LABLEN),1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				
				G.makeComponent(this,G.horz(COMPLEN),3,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				
				G.makeComponent(this,label,1,1,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
				G.makeComponent(this,G.horz(5),2,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				G.makeComponent(this,comp,3,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
                                G.makeComponent(this,G.horz(5),4,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				
				// Chooses the extra control in column 5: a phone button that opens an unassigned
				// list, the IMSI button with its optional scan box, the ICCID scan box, or the IP
				// button.
				switch (rowType)
				{
					case MDN:
					case PAGE:
					case MIN:
                                        case EMAIL:
                                        case INTERNET:
						phoneButton = new PButton();
			
						try {
						  // A failed image load is ignored, leaving a button with no icon.
						  Image image = ImageUtilities.blockingLoad("/images/psa-phone.gif");
						  phoneButton.setIcon(new ImageIcon(image));
						} catch (NullPointerException e) {}
							
						phoneButton.setBorder(null);
						phoneButton.addActionListener(new UnassignedListener(rowType));
						G.makeComponent(this,phoneButton,5,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
						break;
					case IMSI:
						imsiPhoneButton = new PButton();
			
						try {
						  Image image = ImageUtilities.blockingLoad("/images/psa-phone.gif");
						  imsiPhoneButton.setIcon(new ImageIcon(image));
						} catch (NullPointerException e) {}
							
						imsiPhoneButton.setBorder(null);
						imsiPhoneButton.setEnabled(false);
						// The IMSI button starts disabled and is enabled only when ICCID scanning
						// exists and is off. initDataFields builds iccidRow just before imsiRow,
						// so scanIccidCheck normally exists by this point.
						if(scanIccidCheck != null && !scanIccidCheck.isSelected()){
							imsiPhoneButton.setEnabled(true);
						}
						imsiPhoneButton.addActionListener(new UnassignedListener(rowType));
                                                ScanIMSIPanel sip = new ScanIMSIPanel(imsiPhoneButton);
						G.makeComponent(this,sip,5,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
						break;
                                        case ICCID:
                                             G.makeComponent(this,new ScanPanel(),5,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
						break;
                                        case IP:
                                            ipPhoneButton = new PButton();
			
						try {
						  Image image = ImageUtilities.blockingLoad("/images/psa-phone.gif");
						  ipPhoneButton.setIcon(new ImageIcon(image));
						} catch (NullPointerException e) {}
							
						ipPhoneButton.setBorder(null);
						ipPhoneButton.setEnabled(true);                                   
						ipPhoneButton.addActionListener(new UnassignedListener(rowType));
						G.makeComponent(this,ipPhoneButton,5,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
                                            break;
                                        default:
                                                break;                                         
				}	
				G.makeComponent(this,G.horz(5),6,1,0,1,0.5,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
				G.makeComponent(this,G.vert(5),6,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);	
				G.makeComponent(this,G.vert(5),6,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			}
		}	
	}
	
	/**
	 * Opens the unassigned list for its row type. Any other type, including PORT, does nothing.
	 */
	class UnassignedListener implements ActionListener
	{
		int type = -1;
		
		public UnassignedListener(int type)
		{
			this.type = type;
		}
		
		public void actionPerformed(ActionEvent ae)
		{
			switch (type)
			{
				case MDN:
                                case PAGE:
				case MIN:
				case IMSI:
                                case IP:
                                case EMAIL:
                                case INTERNET:
					openUnassignedNumberPanel(type);
					break;
				
				default:
					break;
			}
		}
		
	}
        
        /**
         * Restores the user's last ICCID scan choice, with an empty setting meaning checked.
         * Toggling the box makes the ICCID field editable, enables the IMSI button only when
         * scanning is off, and saves the choice as Y or N.
         */
        class ScanPanel extends PPanel {
	  public ScanPanel(){	  
	     super(new GridBagLayout());
                 
                 String scanState = OptionUtilities.get("user.cus.lastSelectedICCIDScanState",true);
                 
		 PLabel slabel = PLabel.getInstance("scan");
		 scanIccidCheck = new PCheckBox();
		 DebugUtilities.debugln("     .................................................. new scanICCIDCheck box " + scanIccidCheck.isEnabled());
                  if(TextUtilities.isEmpty(scanState)){
		      scanIccidCheck.setSelected(true);
                 } else {
                     scanIccidCheck.setSelected(TextUtilities.isTrue(scanState));
                     iccidComp.setEditable(scanIccidCheck.isSelected());
                 }
                 
		 scanIccidCheck.addItemListener(new ItemListener(){
                              public void itemStateChanged(ItemEvent ie){
				    iccidComp.setEditable(scanIccidCheck.isSelected());
					// imsiPhoneButton belongs to the IMSI row, so this listener relies on that row
					// having been built.
					imsiPhoneButton.setEnabled(!scanIccidCheck.isSelected());
                                    OptionUtilities.setUserProperty("user.cus.lastSelectedICCIDScanState", scanIccidCheck.isSelected() ? "Y" : "N");                                    
				}
			});

		 scanIccidCheck.addFocusListener(new ClearSearchListener());
		 G.makeComponent(this,slabel,0,0,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
		 G.makeComponent(this,G.horz(3),1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);				
		 G.makeComponent(this,scanIccidCheck,2,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	     
	  }                
      }
      
      /**
       * Places the IMSI phone button and, when the IMSI field is scannable, a scan box. The box
       * starts unchecked, and checking it makes the IMSI field editable.
       */
      class ScanIMSIPanel extends PPanel  {                
         public ScanIMSIPanel(PButton phoneButton){	  
	     super(new GridBagLayout());
	     G.makeComponent(this,phoneButton,0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	     if (InsertProvisioningUtil.isImsiFieldScannable()) {
	        String scanState = "false";
                    PLabel slabel = PLabel.getInstance("scan");
                    scanImsiCheck = new PCheckBox();
	             scanImsiCheck.setSelected(TextUtilities.isTrue(scanState));
                    scanImsiCheck.addItemListener(new ItemListener(){
                               public void itemStateChanged(ItemEvent ie){
                            		imsiComp.setEditable(scanImsiCheck.isSelected());
                    		   
                    	}
                    });
                    
                    G.makeComponent(this,G.horz(5),1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
                    G.makeComponent(this,slabel,2,0,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
                    G.makeComponent(this,G.horz(3),3,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);				
                    G.makeComponent(this,scanImsiCheck,4,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
             } 
         }                
      }

	/**
	 * A search panel for one resource type. Each constructor creates the query fields, optionally
	 * prefills them from its arguments (ignoring null and zero), runs the query in initData, and
	 * then lays out the panel. The search button replaces the whole panel with a new one built
	 * from the current field values.
	 */
	class UnassignedList
		extends PPanel
	{
		int type = -1;
		PList list = null;
                PLabel typeLabel = null;
		
		
                PLabel phoneL = null; //phone number or imsi search
		PLabel ipL = null; //ip number search
                PLabel sizeL = null; // result size                
		
                RegExFormattedTextField sizeQuery = null;
		//we will go ahead and create all, and only make the ones we want visable
                RegExFormattedTextField areaCodeQuery = null;  
		RegExFormattedTextField exchangeQuery = null;
		RegExFormattedTextField lineQuery = null;
		
		RegExFormattedTextField countryCodeQuery = null;   //imsi query country code
	        RegExFormattedTextField networkCodeQuery = null;   //imsi query network code
		RegExFormattedTextField subscriberQuery = null;    //imsi query subscriber
		       
		RegExFormattedTextField octet1Query = null;        //ip address query number first octet
	        RegExFormattedTextField octet2Query = null;        //ip address query number second octet
		RegExFormattedTextField octet3Query = null;        //ip address query number third octet
		RegExFormattedTextField octet4Query = null;        //ip address query number fourth octet
		
		PButton reRetrieve = null;
	
		
		
		public UnassignedList(int type)
		{
			super(new GridBagLayout());
			this.type = type;
			
			initComponents();
			initData();
			initLayout();
		}

		//with given area code, exchange and line
		public UnassignedList(int type,
		                      Integer areaCode,
		                      Integer exchange,
		                      Integer line)
		{
			super(new GridBagLayout());
			this.type = type;
			
			initComponents();
			
			if(areaCode != null && areaCode.intValue() != 0){
			  areaCodeQuery.setText(areaCode.toString());
			}
			if(exchange != null && exchange.intValue() != 0){
			  exchangeQuery.setText(exchange.toString());
			}
			if(line != null && line.intValue() != 0){
			  lineQuery.setText(line.toString());
			}
			
			initData();
			initLayout();
		}
		
                 //with Country Code, Network Code and Subscriber
		public UnassignedList(int type,
		                      Integer countryCode,
		                      Integer networkCode,
		                      BigInteger subscriber)
		{
			super(new GridBagLayout());
			this.type = type;
			
			initComponents();
			
			if(countryCode != null && countryCode.intValue() != 0){
			  countryCodeQuery.setText(countryCode.toString());
			}
			if(networkCode != null && networkCode.intValue() != 0){
			  networkCodeQuery.setText(networkCode.toString());
			}
			if(subscriber != null && subscriber.intValue() != 0){
			  subscriberQuery.setText(subscriber.toString());
			}
			
			
			initData();
			initLayout();
		}
		
		//with given ip quad
		public UnassignedList(int type,
		                      Integer octet1,
		                      Integer octet2,
		                      Integer octet3,
		                      Integer octet4)
		{
			super(new GridBagLayout());
			this.type = type;
			
			initComponents();
			
			if(octet1 != null && octet1.intValue() != 0){
			  octet1Query.setText(octet1.toString());
			}
			if(octet2 != null){
			  octet2Query.setText(octet2.toString());
			}
			if(octet3 != null){
			  octet3Query.setText(octet3.toString());
			}
			if(octet4 != null){
			  octet4Query.setText(octet4.toString());
			}
			
			
			initData();
			initLayout();
		}

                /**
                 * Chooses the query for the list type. Number lists (MDN, PAGE, EMAIL, INTERNET,
                 * MIN) search by full number when area code, exchange and line are all nonzero, by
                 * area code and exchange when both are nonzero, and otherwise without a number
                 * filter. IMSI needs a nonzero country code and subscriber to filter, and IP
                 * passes all four octets as they are.
                 */
                protected void initData(){
                    Integer cnValue = new Integer(1);                  
		    Integer acValue = getAreaCodeQValue();
		    Integer exValue = getExchangeQValue();
		    Integer lnValue = getLineQValue();
		    Integer sizeValue = getSizeQValue();     
		    Integer octet1 = getOctet1QValue();
		    Integer octet2 = getOctet2QValue();
		    Integer octet3 = getOctet3QValue();                     
		    Integer octet4= getOctet4QValue();                    
		    Integer ccValue = getCountryCodeQValue();
		    Integer nwValue = getNetworkCodeQValue();
		    BigInteger suValue = getSubscriberQValue();                                        
		    		    
		    switch (type)
                    {
                          case MDN:
                          case PAGE:
		          case EMAIL:
		          case INTERNET:
                                    if(acValue != null && acValue.intValue() != 0  && exValue != null && exValue.intValue() != 0 &&
				       lnValue != null && lnValue.intValue() != 0){                    
					 list = DelUtil.getUnassignedMDNAsPListQuery(cnValue,InsertProvisioningPanel.this.insertInstance.getServiceType(),
					                                            acValue,exValue,lnValue,sizeValue);
				    }
				    else if(acValue != null && acValue.intValue() != 0  && exValue != null && exValue.intValue() != 0){ 
					list = DelUtil.getUnassignedMDNAsPListQuery(cnValue,InsertProvisioningPanel.this.insertInstance.getServiceType(),
					                                            acValue,exValue,XNames.INT_ZERO,sizeValue);
				    }                                
				    else{
                                       //no area code or exchange search							 
                                       list = DelUtil.getUnassignedMDNAsPListQuery(cnValue,InsertProvisioningPanel.this.insertInstance.getServiceType(),
                                                                        XNames.INT_ZERO,XNames.INT_ZERO,XNames.INT_ZERO,sizeValue);
				     }								
 			    
				                
				    break;
			  case MIN:			
                                    if(acValue != null && acValue.intValue() != 0  && exValue != null && exValue.intValue() != 0 &&
				       lnValue != null && lnValue.intValue() != 0){										
					 list = DelUtil.getUnassignedMINAsPListQuery(cnValue,InsertProvisioningPanel.this.insertInstance.getServiceType(),
					                                            acValue,exValue,lnValue,sizeValue);
				    }
				    else if(acValue != null && acValue.intValue() != 0  && exValue != null && exValue.intValue() != 0){										
					list = DelUtil.getUnassignedMINAsPListQuery(cnValue,InsertProvisioningPanel.this.insertInstance.getServiceType(),
					                                            acValue,exValue,XNames.INT_ZERO,sizeValue);
				    } 
				    else {
					list = DelUtil.getUnassignedMINAsPListQuery(cnValue,InsertProvisioningPanel.this.insertInstance.getServiceType(),
					                                            XNames.INT_ZERO,XNames.INT_ZERO,XNames.INT_ZERO,sizeValue);							
                                    }                                                        
				    // A quarantined MIN cannot stay selected: picking one clears the selection at
				    // once.
				    list.addListSelectionListener(new ListSelectionListener(){
							public void valueChanged(ListSelectionEvent ev){
								Object sel = list.getSelectedValue();
								if(sel instanceof UnassignedMIN){
									boolean q = ((UnassignedMIN)sel).isQuarantined();
									//quarantined mins cannot be selected
									if(q){
										list.clearSelection();
									}
								}
							}
					});
					
				    break;
			  case IMSI:	     
                                    if(ccValue != null && ccValue.intValue() != 0  && suValue != null && suValue.intValue() != 0){
                                        list = DelUtil.getUnassignedIMSIAsPList(cnValue,ccValue,nwValue,suValue);						
				    } 
				    else{
					list = DelUtil.getUnassignedIMSIsAsPList();                                         
				    }  
				    
				    break;
			  case IP:
			          DebugUtilities.debugln("  octet 1 int = " + octet1);
				  DebugUtilities.debugln("  octet 2 int = " + octet2);
				  DebugUtilities.debugln("  octet 3 int = " + octet3);
				  DebugUtilities.debugln("  octet 4 int = " + octet4);
			          list = DelUtil.getUnassignedIPsAsPList(InsertProvisioningPanel.this.insertInstance.getServiceType(),
						                         octet1,octet2,octet3,octet4,sizeValue);
				          break;
                          default:
                            break;
                    }
						
		    // Restricts the list to one selection and lets a click or double click choose it
		    // through SelListener.
		    list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		    list.addMouseListener(new SelListener());			    

                }
                
                /**
                 * The label key is "unassigned" plus a suffix for MDN, MIN, IMSI and IP; PAGE,
                 * EMAIL and INTERNET get plain "unassigned". The phone-number fields are created
                 * for every type and prefilled with the default area code and exchange, while the
                 * result size stays fixed at 100 and cannot be edited.
                 */
                protected void initComponents(){
                    String labType = "";
                    switch (type)
                    {
                          case MDN:
				labType = "_mdns";
				break;
			  case MIN:
				labType = "_mins";
				break;
			  case IMSI:
				labType = "_imsis";
				break;
                          case IP:
				labType = "_ips";
				break;
                          default:
                            break;
                    }
                       	typeLabel = PLabel.getInstance("unassigned"+labType);
                        if(type == IMSI){
				phoneL = PLabel.getInstance("search_by_imsi");	
				countryCodeQuery = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
				countryCodeQuery.setMaxLength(3);
			        networkCodeQuery = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
				networkCodeQuery.setMaxLength(5);
			        subscriberQuery = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
				subscriberQuery.setKVObjectClass(BigInteger.class);
				subscriberQuery.setMaxLength(10);
				countryCodeQuery.setMinimalSize(true);
			        networkCodeQuery.setMinimalSize(true);
				subscriberQuery.setMinimalSize(true);
			    } else 
                        if(type == IP){
				ipL = PLabel.getInstance("search_by_ip");	
                                octet1Query = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
			        octet1Query.setMaxLength(3);
				octet1Query.setMinimalSize(true);
                                octet2Query = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
			        octet2Query.setMaxLength(3);
				octet2Query.setMinimalSize(true);
                                octet3Query = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
			        octet3Query.setMaxLength(3);
				octet3Query.setMinimalSize(true);
                                octet4Query = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
			        octet4Query.setMaxLength(3);
				octet4Query.setMinimalSize(true);                                
			} else {
                           phoneL = PLabel.getInstance("search_by_phone_number");
                        }
                        
                        
                        sizeL = PLabel.getInstance("result_size");
			//create query controls                 
			areaCodeQuery = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
			areaCodeQuery.setMaxLength(3);
			exchangeQuery = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
			exchangeQuery.setMaxLength(3);
                        setDefaultAreaCodeExchange(areaCodeQuery, exchangeQuery);
			lineQuery = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
			lineQuery.setMaxLength(4);
			areaCodeQuery.setMinimalSize(true);
			exchangeQuery.setMinimalSize(true);
			lineQuery.setMinimalSize(true);
                        
                        sizeQuery = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
			sizeQuery.setMaxLength(3);
			sizeQuery.setMinimalSize(true);
			sizeQuery.setText("100");
                        sizeQuery.setEnabled(false);
			//add listener here for retrieve button               
			reRetrieve = new PButton(PTranslationState.translateText("search"));
			// The search button rebuilds the list through openUnassignedNumberPanel with the
			// current field values, using the IMSI fields, the octets or the phone parts according
			// to the type.
			reRetrieve.addActionListener(new ActionListener(){
			      public void actionPerformed(ActionEvent ae){
				  if(type == IMSI){
					openUnassignedNumberPanel(type,
						               getCountryCodeQValue(),
                                                               getNetworkCodeQValue(),
                                                               getSubscriberQValue());
                                  } else if(type == IP){
					openUnassignedNumberPanel(type,
						               getOctet1QValue(),getOctet2QValue(),
					                       getOctet3QValue(),getOctet4QValue());
                                  } else {

				      openUnassignedNumberPanel(type,
						                getAreaCodeQValue(),
				                                getExchangeQValue(),
				                                getLineQValue());
                                 }
			       }
			});
			
                }
                
                /**
                 * Returns null for an absent or empty field; otherwise it trims the text and
                 * parses it. Text that is not a number makes the parse throw.
                 */
                protected Integer getAreaCodeQValue(){
                    String text = "";
		    Integer ac = null;                   
		    if(areaCodeQuery != null){
		      text = areaCodeQuery.getText();
		      if(!TextUtilities.isEmpty(text)){
		        ac = new Integer(StringUtils.trimToEmpty(text));
		      }
                    }
                    
                    return ac;
                }
                
		protected Integer getExchangeQValue(){
                    String text = "";
		    Integer ex = null;                   
		    if(exchangeQuery != null){
		      text = exchangeQuery.getText();
		      if(!TextUtilities.isEmpty(text)){
		        ex = new Integer(StringUtils.trimToEmpty(text));
		      }
                    }
                    
                    return ex;
                }
                
		protected Integer getLineQValue(){
                    String text = "";
		    Integer ln = null;                   
		    if(lineQuery != null){
		      text = lineQuery.getText();
		      if(!TextUtilities.isEmpty(text)){
		        ln = new Integer(StringUtils.trimToEmpty(text));
		      }
                    }
                    
                    return ln;
                }
                
		protected Integer getCountryCodeQValue(){
                    String text = "";
		    Integer cc = null;                   
		    if(countryCodeQuery != null){
		      text = countryCodeQuery.getText();
		      if(!TextUtilities.isEmpty(text)){
		        cc = new Integer(StringUtils.trimToEmpty(text));
		      }
                    }
                    
                    return cc;
                }
		/**
		 * Unlike the other getters, this returns 0 when the field was never created, which is the
		 * case for every non-IMSI list, but null when the field is empty.
		 */
		protected Integer getNetworkCodeQValue(){
                    String text = "";
		    Integer nc = null;                   
		    if(networkCodeQuery != null){
		      text = networkCodeQuery.getText();
		      if(!TextUtilities.isEmpty(text)){
		        nc = new Integer(StringUtils.trimToEmpty(text));
		      }
                    } else {
		      nc = new Integer(0);
		    }
                    
                    return nc;
                }
                
		/**
		 * Uses BigInteger because the subscriber part can hold up to ten digits, beyond the range
		 * of an int.
		 */
		protected BigInteger getSubscriberQValue(){
                    String text = "";
		    BigInteger su = null;                   
		    if(subscriberQuery != null){
		      text = subscriberQuery.getText();
		      if(!TextUtilities.isEmpty(text)){
		        su = new BigInteger(StringUtils.trimToEmpty(text));
		      }
                    }
                    
                    return su;
                }
                
		protected Integer getOctet1QValue(){
                    String text = "";
		    Integer octet = null;                   
		    if(octet1Query != null){
		      text = octet1Query.getText();
		      DebugUtilities.debugln("  octet 1 text = " + text);
		      if(!TextUtilities.isEmpty(text)){
		        octet = new Integer(StringUtils.trimToEmpty(text));
		      }
                    }
                    
                    return octet;
                }
		
		protected Integer getOctet2QValue(){
                    String text = "";
		    Integer octet = null;                   
		    if(octet2Query != null){
		      text = octet2Query.getText();
		      DebugUtilities.debugln("  octet 2 text = " + text);
		      if(!TextUtilities.isEmpty(text)){
		        octet = new Integer(StringUtils.trimToEmpty(text));
		      }
                    }
                    
                    return octet;
                }
		
		protected Integer getOctet3QValue(){
                    String text = "";
		    Integer octet = null;                   
		    if(octet3Query != null){
		      text = octet3Query.getText();
		      DebugUtilities.debugln("  octet 3 text = " + text);
		      if(!TextUtilities.isEmpty(text)){
		        octet = new Integer(StringUtils.trimToEmpty(text));
		      }
                    }
                    
                    return octet;
                }
		protected Integer getOctet4QValue(){
                    String text = "";
		    Integer octet = null;                   
		    if(octet4Query != null){
		      text = octet4Query.getText();
		      DebugUtilities.debugln("  octet 4 text = " + text);
		      if(!TextUtilities.isEmpty(text)){
		        octet = new Integer(StringUtils.trimToEmpty(text));
		      }
                    }
                    
                    return octet;
                }
                /**
                 * Gives 100 when the size field is empty. initComponents always creates the field
                 * before initData reads it.
                 */
                protected Integer getSizeQValue(){
                    String text = "";
		    Integer su = null;                   
		    if(sizeQuery != null){
		      text = sizeQuery.getText();
		      if(!TextUtilities.isEmpty(text)){
		        su = new Integer(StringUtils.trimToEmpty(text));
		      } else {
                        return new Integer(100);
                      }
                    }
                    
                    return su;
                }
                
                /**
                 * Scans the service order defaults for UNNPA and UNNXX entries that match the
                 * current cycle and service type, passing zero for the other two criteria. A later
                 * match overwrites an earlier one. With no cycle or service type selected, zero is
                 * used for each.
                 */
                protected void setDefaultAreaCodeExchange(RegExFormattedTextField ac, RegExFormattedTextField ex ) {
		  Integer cycle = XNames.INT_ZERO;
		  if (cycleComp != null) {
		    Object cyc = cycleComp.getSelectedValue();
		    if (cyc != null && cyc instanceof Cycle) {
			  cycle = (Integer) ((Cycle) cyc).getVObject("cycle_number"); 
		    }
		  }
		  Integer servType = XNames.INT_ZERO;
		  if (serviceTypeComp != null) {
		    Object servt = serviceTypeComp.getSelectedValue();
		    if (servt != null && servt  instanceof ServiceType ) {
			  servType = ((ServiceType  ) servt ).getServiceTypeCode(); 
		    }
		  }
		  for (ServiceOrderDefaults def : ServiceOrderDefaultUtil.getDefaults())  {
		     if (def.getFieldName().equalsIgnoreCase("UNNPA") ) {
		       if (def.matches(cycle, servType, XNames.INT_ZERO,XNames.INT_ZERO ))
			    ac.setText(def.getValue());
		    } else if (def.getFieldName().equalsIgnoreCase("UNNXX") ) {
		       if (def.matches(cycle, servType, XNames.INT_ZERO,XNames.INT_ZERO ))
			     ex.setText(def.getValue());
		    }
		 }
	      }
		
		/**
		 * The list sits in row 3 across four columns and takes all the weight; the query panel
		 * sits below it, and fixed struts set the margins and the list's minimum height.
		 */
		protected void initLayout()
		{
			G.makeComponent(this,G.horz(21),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.vert(21),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.horz(125),1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.horz(25),2,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.vert(220),0,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			
			G.makeComponent(this,typeLabel,1,1,0,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
			G.makeComponent(this,G.vert(7),0,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,new JScrollPane(list),1,3,4,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH);
			
			G.makeComponent(this,G.vert(15),0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,new QueryPanel(),3,5,4,7,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH);
						
			G.makeComponent(this,G.horz(11),7,12,0,0,0.8,0.8,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.vert(11),7,12,0,0,0.8,0.8,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		}
		
                /**
                 * Area code, exchange and line fields separated by dash labels, with their widths
                 * set by the struts in row 0.
                 */
                class PhoneNumberPanel extends PPanel{
                    public PhoneNumberPanel(){
                    	super(new GridBagLayout());
			
			G.makeComponent(this,G.horz(3),1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.horz(3),3,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
                        G.makeComponent(this,G.horz(3),5,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
                        G.makeComponent(this,G.horz(3),7,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.horz(32),0,0,1,1,0.5,0.5,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);//area code
			G.makeComponent(this,G.horz(32),4,0,1,1,0.5,0.5,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);//exchange code
			G.makeComponent(this,G.horz(42),8,0,1,1,0.5,0.5,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);//line code
			G.makeComponent(this,areaCodeQuery,0,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
			G.makeComponent(this,new PLabel("-",false),2,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);//two dashes in phone number
			G.makeComponent(this,exchangeQuery,4,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
			G.makeComponent(this,new PLabel("-",false),6,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);//two dashes in phone number
			G.makeComponent(this,lineQuery,8,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
			G.makeComponent(this,G.horz(3),9,0,0,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
                    }
                }
                
		
		/**
		 * Only MDN, MIN and INTERNET lists show the phone search row. PAGE and EMAIL lists still
		 * query using the defaulted area code and exchange in the hidden fields. Every list shows
		 * the result size and the search button.
		 */
		class QueryPanel
			extends PPanel
		{
			public QueryPanel()
			{
				super(new GridBagLayout());
				
				G.makeComponent(this,G.horz(32),2,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
                                G.makeComponent(this,G.horz(100),3,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
                                if (type == MDN  || type == MIN  || type == INTERNET )                                {
					G.makeComponent(this,phoneL,0,3,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);//search_by_phone_number
					G.makeComponent(this,G.horz(5),1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
					G.makeComponent(this,new PhoneNumberPanel(),2,3,2,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
					G.makeComponent(this,G.vert(7),0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
                                 } else if(type == IMSI){   
					G.makeComponent(this,phoneL,0,3,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);//search_by_imsi
					G.makeComponent(this,G.horz(5),1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
					G.makeComponent(this,new IMSIPanel(),2,3,2,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
					G.makeComponent(this,G.vert(7),0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			   } else if(type == IP){
					G.makeComponent(this,ipL,0,3,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);//search_by_IP
					G.makeComponent(this,G.horz(5),1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
					G.makeComponent(this,new IpPanel(),2,3,2,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);//three dashes in IP
					G.makeComponent(this,G.vert(7),0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			   }
				G.makeComponent(this,sizeL,0,5,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
				G.makeComponent(this,G.horz(5),1,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				G.makeComponent(this,sizeQuery,2,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
				G.makeComponent(this,G.vert(7),0,6,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				
				G.makeComponent(this,reRetrieve,2,7,2,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			}	
		}
		
		class IMSIPanel
                    extends PPanel
                {
                    public IMSIPanel()
                    {
                            super(new GridBagLayout());

                            G.makeComponent(this,G.horz(3),1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			    G.makeComponent(this,G.horz(3),3,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
                            G.makeComponent(this,G.horz(32),0,0,1,1,0.5,0.5,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);//country code
			    G.makeComponent(this,G.horz(42),2,0,1,1,0.5,0.5,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);//network code
                            G.makeComponent(this,G.horz(95),4,0,1,1,0.5,0.5,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);//subscriber
                            G.makeComponent(this,countryCodeQuery,0,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
                            G.makeComponent(this,networkCodeQuery,2,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
                            G.makeComponent(this,subscriberQuery,4,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
                            G.makeComponent(this,G.horz(3),9,0,0,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
                        }
                }
                
                class IpPanel
                       extends PPanel
                {
                     public IpPanel()      
                     {
						super(new GridBagLayout());
                            G.makeComponent(this,G.horz(32),0,0,1,1,0.5,0.5,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
                            G.makeComponent(this,G.horz(32),4,0,1,1,0.5,0.5,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
                            G.makeComponent(this,G.horz(32),8,0,1,1,0.5,0.5,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
							G.makeComponent(this,G.horz(32),12,0,1,1,0.5,0.5,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
                            G.makeComponent(this,octet1Query,0,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
							G.makeComponent(this,G.horz(3),1,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
							G.makeComponent(this,new PLabel("-",false),2,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
							G.makeComponent(this,G.horz(3),3,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
                            G.makeComponent(this,octet2Query,4,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
							G.makeComponent(this,G.horz(3),5,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
                            G.makeComponent(this,new PLabel("-",false),6,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
							G.makeComponent(this,G.horz(3),7,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
                            G.makeComponent(this,octet3Query,8,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
							G.makeComponent(this,G.horz(3),9,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
							G.makeComponent(this,new PLabel("-",false),10,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
							G.makeComponent(this,G.horz(3),11,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
                            G.makeComponent(this,octet4Query,12,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
							G.makeComponent(this,G.horz(3),13,1,0,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);  
                      }
                }

		/**
		 * Under Webswing a single click selects the item; on the desktop a double click is needed.
		 * Any other click count is consumed.
		 */
		class SelListener
			extends MouseAdapter
		{
			public void mouseClicked(MouseEvent me)
			{		
			    if(WebswingUtil.isWebswing()){
                  if(me.getClickCount() == 1){
                    doSelection();
                  } else {
                      me.consume();
                  }
                } else {
		    	if(me.getClickCount() == 2)
		    	{
                                doSelection();
		    	} else {
					me.consume();
				}  
                     
                }
		   }
         }
                    
            /**
             * Applies the chosen list item to the instance and its field, then closes the search
             * area. Choosing the item already held does nothing, and a quarantined IP or MIN
             * returns early, leaving the list open. An IMSI also brings its ICCID and any
             * preassigned MDN or MIN. An MDN is stored with the list type, so the same list serves
             * page, email and internet numbers, and it then triggers doAutoMin.
             */
            protected void doSelection(){
			  	Object o = list.getSelectedValue();
				if(o != null){
				      if(o instanceof UnassignedIMSI){           
					  if(insertInstance.getImsiObject() != null && insertInstance.getImsiObject().equals(o)){                               
					       DebugUtilities.debugln("don't set twice");
					       return;
					  }
					  insertInstance.setImsiObject(((UnassignedIMSI)o));
				          checkPreassignedValues(insertInstance.getImsiObject()); 
				          setText(type,((UnassignedIMSI)o).getIMSIAsString());
					  insertInstance.setIccid(((UnassignedIMSI)o).getICCID());
					  if(iccidComp != null){
				             iccidComp.setText(((UnassignedIMSI)o).getICCIDAsString());
					  }                                         
				      } else if(o instanceof UnassignedIP) {
					  if(insertInstance.getIPObject() != null && insertInstance.getIPObject().equals(o)){
 		                               DebugUtilities.debugln("don't set twice");
					      return;
					  }
					  if(((UnassignedIP)o).isQuarantined()){
					      return;
					  }
					  insertInstance.setIPObject(((UnassignedIP)o));
				          setText(type,((UnassignedIP)o).getIP()); 
				      } else if(o instanceof   UnassignedMIN) {
					  if(insertInstance.getMinObject() != null && insertInstance.getMinObject().equals(o)){                    
					       DebugUtilities.debugln("don't set twice");
					       return;
					  }
					  if(((UnassignedMIN)o).isQuarantined()){
					      return;
					  }
					  insertInstance.setMinObject(((UnassignedMIN)o));
				          setText(type,((UnassignedMIN)o).getMINAsString());                                        
				      } else if(o instanceof   UnassignedMDN) {
					  if(insertInstance.getMdnObject() != null && insertInstance.getMdnObject().equals(o)){ 
					        
					       DebugUtilities.debugln("don't set twice");
					       return;
					  }
					  insertInstance.setMDNObject(((UnassignedMDN)o),type);
				          setText(type,((UnassignedMDN)o).getMDNAsString());
                                          doAutoMin();
				      } else if (o instanceof String){                                           
				          setValue(type,(String)o);
				      } 
		                }
                            	searchContainer.set(blankSearchPanel);
                     }		  
	}
	
	
	
	
	/**
	 * A grid slot that shows exactly one row. set removes the previous row and lays the slot out
	 * again at once.
	 */
	class SwapRow
		extends PPanel
	{
		protected Component oldContent = null;
		
		public SwapRow()
		{
			super(new BorderLayout());
			setBorder(null);
		}
		
		public void set(PPanel panel)
		{
			if (oldContent != null)
			{
				remove(oldContent);
			}
			
			add(BorderLayout.CENTER,panel);
			oldContent = panel;
			validate();
			repaint();
		}
	}
	
	
	/**
	* this is a key method which performs db status checks on the provisioning values in the gui.
	* here is where we check for mdn, min, imsi related overlaps.
	**/
	public boolean insertValidationOK()
	{
		// Runs only in insert mode. Field validation runs first. If it passes,
		// InsertProvisioningDBStatus checks the values against the database and decides whether
		// the insert may proceed. The linked row is locked and updated whatever that result is.
		// Outside insert mode the method returns true.
		if (InsertUtil.isInsertModeOn()) {
		   boolean validation = doNormalValidation();
		   if (!validation) {
		      return false;
		   }
		   
		   InsertProvisioningDBStatus statusObject = new InsertProvisioningDBStatus(this.insertInstance);
		   DebugUtilities.debugln("DBSTATUS VALIDATION routine is complete: insertCanProceed = " + statusObject.insertCanProceed());
		   if(linkedRow != null){
		      linkedRow.lockAndUpdate(insertInstance);
		   }
		   return statusObject.insertCanProceed();
		  
		}
		else  {
			DebugUtilities.debugln("XX insertValidationOK: NOT in insertMode");
			return true;
		}
	}
	
        /**
         * With serial validation on and a type that requires a serial, a serial that does not fit
         * the type stops validation before the general instance checks run.
         */
        private boolean doNormalValidation() {
	  if ( enableSerialValidation ) {
	    ProvisioningType pt = this.insertInstance.getProvisioningType();
	    if (pt != null  && pt.getRequiresSerialNo()) {
	      boolean valid = checkSerialTypeProvisionType();
	      if (!valid) {
	        return valid;
	      }
	    }
	  }
	  return ValidationUtil.validateHandleExceptions(this.insertInstance, false);
	}
    
        /**
         * An empty serial passes. A serial recognised as an IMEI must suit the provisioning type,
         * and it is then stored as the equipment IMEI. A serial recognised as an MEID must suit
         * the type, and it is then stored with its derived ESN. Any other serial fails when the
         * type accepts MEIDs or IMEIs. Each failure shows an error dialog and returns false.
         */
        public boolean checkSerialTypeProvisionType(){
			String serial = StringUtils.trimToEmpty(insertInstance.getSerial());
			ProvisioningType pt = insertInstance.getProvisioningType();
			Equipment eq = insertInstance.getEquipmentReference();
			
       		if ( StringUtils.isEmpty(serial) ) {
		    return true;
		}
		DebugUtilities.debugln("  ---- CHECKING SERIAL - prov type = " + pt.getProvisioningTypeCode() + " serial = " + serial);
       		if ( ConversionUtilities.isSerialAnIMEI( serial )) {
                    DebugUtilities.debugln("  ---- CHECKING SERIAL - is IMEI ");
                    if ( !CusUtil.isValidProvisionTypeForIMEI(pt.getProvisioningTypeCode() )) {
                        POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(),PTranslationState.translateText( "serial_not_valid_for_provision_type" ),PTranslationState.translateText( "error" ), JOptionPane.ERROR_MESSAGE );
                	return false;
                    }
                    DebugUtilities.debugln("  ---- CHECKING SERIAL - is valid provision type for IMEI ");
                        try {
                            // A parse failure is ignored, leaving the equipment IMEI unchanged.
                            BigInteger imei = new BigInteger(serial.trim());
                            eq.setIMEI(imei);
                        } catch (Exception e1){ //ignore
                        }
                } else if ( ConversionUtilities.isSerialAnMEID( serial ) ) {
                    DebugUtilities.debugln("  ---- CHECKING SERIAL - is MEID ");
                    if ( !CusUtil.isValidProvisionTypeforMEID(pt.getProvisioningTypeCode())) {
                        POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(),PTranslationState.translateText( "serial_not_valid_for_provision_type" ),PTranslationState.translateText( "error" ), JOptionPane.ERROR_MESSAGE );
                	return false;
                    }
                    DebugUtilities.debugln("  ---- CHECKING SERIAL - is valid provision type for MEID ");
                    eq.setMEID(serial);
                    try {
                       eq.setESN(ConversionUtilities.getMEIDToESNDecimal(serial));
                    } catch ( Exception e ) {
                                //ignore
                    } 
                } else {
                        //serial is neither IMEI nor MEID
                    DebugUtilities.debugln("  ---- CHECKING SERIAL - is not IMEI or MEID ");
                    if (CusUtil.isValidProvisionTypeforMEID(pt.getProvisioningTypeCode()) ||
			      CusUtil.isValidProvisionTypeForIMEI(pt.getProvisioningTypeCode()) ) 
		    {
			       POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(),PTranslationState.translateText( "provision_type_not_valid_for_serial" ),PTranslationState.translateText( "error" ), JOptionPane.ERROR_MESSAGE );
                	return false;
		      }
                }
		return true;
            }    
        
	/**
	 * Looks up the IMSI record for the scanned ICCID while the wait pane is shown. An ICCID whose
	 * IMSI is already assigned is rejected. Otherwise the IMSI, its preassigned MDN and MIN, and
	 * the ICCID are applied. An empty field, or one with no match, shows the "not found" message.
	 */
	public void checkICCIDValue(){
                 String s1 = iccidComp.getText();
                 if(s1.length() > 0){
			GlassPaneImageWait wait = new GlassPaneImageWait();
            wait.setWaitViewVisible(true);
           	GlassPaneImageWait.bumpMonitorCount();
		    UnassignedIMSIValue val = DelUtil.getUnassignedIMSIValueByICCID(s1);
				GlassPaneImageWait.dropMonitorCount();	
	            if(wait.getMonitorCount() <= 0) wait.setWaitViewVisible(false);	
		    if(val != null){
			       UnassignedIMSI imsi = new UnassignedIMSI(val);
			       if (imsi.isIMSIAssigned())  {
			         ToasterUtilities.displayErrorToaster("ICCID Already Assigned");
				 return; 
			       }
			       insertInstance.setImsiObject(imsi); 
			       checkPreassignedValues(insertInstance.getImsiObject());
			       //imsi has information about mdn and min 
			       insertInstance.setIccid(imsi.getICCID());
			       setText(IMSI,imsi.getIMSIAsString());
			       return;
			}		      
		        
	
		  }
		ToasterUtilities.displayErrorToaster("ICCID not found or invalid format");
        }
	
	/**
	 * Used when the provisioning type changes in edit mode. It clears an IMEI the type does not
	 * need, and an IMSI when the IMSI flag is N. For types that copy the MEID from the IMSI, or
	 * that need both IMEI and ESN, it looks up the assigned IMSI for the equipment's codes and
	 * copies its adm_1 value as the ESN, and its kaplil value as the MEID when that is shorter
	 * than 19 characters. If no IMSI is found, the IMSI text is cleared.
	 */
	public void checkLTERules(){
		ProvisioningType pt = insertInstance.getProvisioningType();
		Equipment eq = insertInstance.getEquipmentReference();
		
		if(pt != null){
		
			if (!pt.getRequiresIMEI() && eq.getIMEI() != null 
				&& !StringUtils.isEmpty(eq.getIMEI().toString()) && !eq.getIMEI().toString().equals("0")) {
	               eq.setIMEI(null);
			   imeiComp.setText("");
			   DebugUtilities.debugln(" equipment imei set to " + eq.getIMEI());
			}
			
			if (pt.getRequiresIMSIFlag().equalsIgnoreCase("N") && eq.getIMSI() != null 
				&& !StringUtils.isEmpty(eq.getIMSI().toString()) &&  !eq.getIMSI().toString().equals("0")) {
	               eq.setIMSI(null);
			   imsiComp.setText("");
			   insertInstance.setImsiObject(null);
			   insertInstance.setImsi(null);
			   DebugUtilities.debugln(" equipment imsi set to " + eq.getIMSI());
			}
		}
		
		if (pt != null && (CusUtil.isProvisionTypeRequireMEIDCopyFromIMSI(pt.getProvisioningTypeCode())
					|| (pt.getRequiresIMEI() && pt.getRequiresESN()))) 
		  {
            UnassignedIMSI imsiObject = DelUtil.getAssignedIMSI(eq.getCompanyNumber(), eq.getMobileCountryCode(),eq.getMobileNetworkCode(), eq.getMobileSubscriberIdentity());
			DebugUtilities.debugln(" ...... searching for LTE imsi " + eq.getMobileCountryCode() + "-" + eq.getMobileNetworkCode() + "-" + eq.getMobileSubscriberIdentity() );
            if (imsiObject != null) {
				DebugUtilities.debugln(" ...... LTE imsi found - status = " + imsiObject.getIMSIStatus());
				String hexEsn = imsiObject.getV("adm_1");
				String convEsn = ConversionUtilities.getHexESNtoLength11(hexEsn);
				String hexMeid = imsiObject.getV("kaplil");
				eq.setESN(new BigInteger(convEsn));
			     	if (StringUtils.trimToEmpty(hexMeid).length() < 19) {
			          eq.setMEID(hexMeid);
			        }
				insertInstance.setVirtualMeidEsn(true);
				} else {                              
					DebugUtilities.debugln("   .... LTE imsi not found");
					imsiComp.setText("");
				}   
			
		}
	}
        
    /**
     * An IMSI record with a nonzero MDN area code carries a preassigned MDN. That MDN replaces any
     * chosen MDN object, is shown formatted, and has its phone button locked; otherwise the button
     * is reenabled. The MIN is handled the same way.
     */
    public void checkPreassignedValues(UnassignedIMSI imsiObject){
        DebugUtilities.debugln(" ...... imsi found - mdn = " + imsiObject.getMdn() + " set? " + (imsiObject.getMdnAreaCode().intValue() > 0));
            if(imsiObject.getMdnAreaCode().intValue() > 0){
                insertInstance.setMdnObjectNull();
                insertInstance.setMdn(imsiObject.getMdn());
                insertInstance.setPreassignedMdn(true);
                mdnComp.setText(TextUtilities.formatPhone(imsiObject.getMdnAreaCode(),imsiObject.getMdnExchange(),imsiObject.getMdnLine()));
				           	mdnRow.getPhoneButton().setEnabled(false);	            
               DebugUtilities.debugln(" ...... imsi set - mdn = " + insertInstance.getMdn() + " comp " + mdnComp.getText());
            } else {
               insertInstance.setPreassignedMdn(false);		                    
               mdnRow.getPhoneButton().setEnabled(true);
            }
			DebugUtilities.debugln(" ...... imsi found - min = " + imsiObject.getMin());
            if(imsiObject.getMinAreaCode().intValue() > 0){
                insertInstance.setMinObject(null);
                insertInstance.setMin(imsiObject.getMin());
                insertInstance.setPreassignedMin(true);
                minComp.setText(TextUtilities.formatPhone(imsiObject.getMinAreaCode(),imsiObject.getMinExchange(),imsiObject.getMinLine()));  
                minRow.getPhoneButton().setEnabled(false);	            
            } else {
                insertInstance.setPreassignedMin(false);		                    
                minRow.getPhoneButton().setEnabled(true);
            }
      }
        
	/**
	 * Puts a value into the field for the type through setV (setText for IP and serial). Unlike
	 * setText, it leaves conflicting fields alone.
	 */
	public void setValue(int type,String text)
	{
		 switch(type){
                     case MDN: 
                         mdnComp.setV(text);           
                         break;
                     case PAGE: 
                         if (usesPaging) {
                            pageNumberComp.setV(text);   
                         }
                         break;
                     case PORT:
                         portNumberComp.setV(text);
                         break;
                     case MIN: 
                         minComp.setV(text);
                         break;
                     case IMSI: 
                         imsiComp.setV(text);
                         break;
                     case IP:
                         ipComp.setText(text);
                         break;
                     case SERIAL:
                         serialComp.setText(text);
                         break;
					case EMAIL:
                         emailNumberComp.setV(text);
                         break;
					case INTERNET:
                         internetNumberComp.setV(text);
                         break;
    
                     default:break;               
                }
		
	}
	
	/**
	 * Sets the field text for the type and then clears anything that conflicts with it. PAGE is
	 * ignored without paging.
	 */
	public void setText(int type,String text)
	{
		 DebugUtilities.debugln(" setText = type = " + type + " set to " + text);
		 switch(type){
                     case MDN: 
                         mdnComp.setText(text);
                         break;
                     case PAGE: 
                         if (usesPaging) {
                           pageNumberComp.setText(text);
                         }
                         break;
                     case PORT:
                         portNumberComp.setText(text);
                         break;
                     case MIN: 
                         minComp.setText(text);
                         break;
                     case IMSI: 
                         imsiComp.setText(text);
                         break;  
                     case IP:
                         ipComp.setText(text);
                         break;
                     case SERIAL:
                         serialComp.setText(text);
                         break;
		     case EMAIL:
                         emailNumberComp.setText(text);
                         break;
		     case INTERNET:
                         internetNumberComp.setText(text);
                         break;   
                     default:break;    
                }
			
		 
		 // After filling a field, the other service-number fields are cleared. A MIN clears the
		 // IMSI text when the type's IMSI flag is N, and an IMSI clears the MIN text when the type
		 // needs no MIN.
		 ProvisioningType pt = (ProvisioningType) provisioningComp.getSelectedValue();
		 switch(type){
                     case MDN: 
		     case PAGE: 
		     case PORT:
		     case EMAIL:
                     case INTERNET:
                        resetConflictingServiceNumbersText(type);                                         
                         break;
                      case MIN: 
                        if(pt.getRequiresIMSIFlag().equalsIgnoreCase("N"))
				imsiComp.setText("");
                          
                         break;
                     case IMSI: 
                          if(!pt.getRequiresMIN()){
				minComp.setText("");
                          }
                          break;
                     case IP: 
                          if (!pt.getRequiresIP())
                              ipComp.setText("");
                     case SERIAL:
                          if (!pt.getRequiresSerialNo())
                              serialComp.setText("");
                     default:break;    
                }		
	}
	
        /**
         * Keeps only one of the MDN, page, ported, email and internet fields filled: for PORT, the
         * email, internet, MDN and page texts are cleared and the port text stays. NO_MDN clears
         * all five, and other types change nothing.
         */
        public void resetConflictingServiceNumbersText(int type){
            
            switch (type)
                    {
                          case MDN:
                                emailNumberComp.setText("");
                                internetNumberComp.setText("");
                                if (usesPaging) {
				  pageNumberComp.setText("");
                                }
				portNumberComp.setText("");
				break;
                          case PAGE:
				emailNumberComp.setText("");
                                internetNumberComp.setText("");
			        mdnComp.setText("");
				portNumberComp.setText("");
				break;
			  case PORT:
				emailNumberComp.setText("");
                                internetNumberComp.setText("");
			        mdnComp.setText("");
				if (usesPaging) {
				  pageNumberComp.setText("");
                                }
				break;
                          case EMAIL:
				internetNumberComp.setText("");
			        mdnComp.setText("");
				if (usesPaging) {
				  pageNumberComp.setText("");
                                }
				portNumberComp.setText("");
				break;
                        case INTERNET:
			        emailNumberComp.setText("");
				mdnComp.setText("");
				if (usesPaging) {
				  pageNumberComp.setText("");
                                }
				portNumberComp.setText("");
				break;
				
			  case NO_MDN:
			        mdnComp.setText("");
			        emailNumberComp.setText("");
				internetNumberComp.setText("");
				if (usesPaging) {
				  pageNumberComp.setText("");
				}
				portNumberComp.setText("");
				break;
                         default:
                            break;                                         
                    }
            
            
        }

	/**
	 * Removes borders from the slots, the search area and every phone button that exists. The page
	 * row is only touched when paging is on.
	 */
	public void redoBorders()
	{
		swapRowOne.setBorder(null);
		swapRowTwo.setBorder(null);
		swapRowThree.setBorder(null);
		swapRowFour.setBorder(null);
		swapRowFive.setBorder(null);
		swapRowSix.setBorder(null);
		
		swapRowSeven.setBorder(null);
		swapRowEight.setBorder(null);
		swapRowNine.setBorder(null);
		swapRowTen.setBorder(null);
		
		searchContainer.setBorder(null);
		imsiPhoneButton.setBorder(null);
                ipPhoneButton.setBorder(null);
		if(mdnRow.getPhoneButton() != null){
		   mdnRow.getPhoneButton().setBorder(null);
		}
		if (usesPaging && pageNumberRow.getPhoneButton() != null) {
		  pageNumberRow.getPhoneButton().setBorder(null);
		}
		if(portNumberRow.getPhoneButton() != null){
		   portNumberRow.getPhoneButton().setBorder(null);
		}
		if(emailNumberRow.getPhoneButton() != null){
		   emailNumberRow.getPhoneButton().setBorder(null);
		}
		if(internetNumberRow.getPhoneButton() != null){
		   internetNumberRow.getPhoneButton().setBorder(null);
		}
		if(donorRow.getPhoneButton() != null){
		   donorRow.getPhoneButton().setBorder(null);
		}
		if(minRow.getPhoneButton() != null){
		   minRow.getPhoneButton().setBorder(null);
		}
		if(iccidRow.getPhoneButton() != null){
		   iccidRow.getPhoneButton().setBorder(null);
		}
		if(imsiRow.getPhoneButton() != null){
		   imsiRow.getPhoneButton().setBorder(null);
		}
                if(ipRow.getPhoneButton() != null){
		   ipRow.getPhoneButton().setBorder(null);
                }
	}
	
	/**
	 * Focus on a field this listener is attached to closes any open unassigned list.
	 */
	class ClearSearchListener
		extends FocusAdapter
	{
		public void focusGained(FocusEvent fe)
		{
			searchContainer.set(blankSearchPanel);
		}
		
	}

	/**
	 * Exposes the ICCID and IMSI fields to code outside the panel.
	 */
	public RegExFormattedTextField getIccidComp() {
		return iccidComp;
	}


	public RegExFormattedTextField getImsiComp() {
		return imsiComp;
	}

	
}

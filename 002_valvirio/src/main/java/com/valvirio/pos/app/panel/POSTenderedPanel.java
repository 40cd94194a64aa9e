/*
 * Builds the tendered-payment worksheet of the point-of-sale screen: a combo of tender types, a
 * swappable entry panel per type, and a totals table, with an address tab beside it. Construction
 * loads the tender types, drops those switched off by configuration, and creates one entry panel
 * per type whose use-where flag fits walk-in or customer-oriented mode, keyed by item code in
 * tenderedPanels. Choosing a type puts its panel into the shared swap row. Leaving a changed
 * field, or a date-chooser action, recomputes the table from every panel, counting only legitimate
 * entries. Callers read back legitimate and non-legitimate panels, whose fields become POSDetail
 * and CreditCard records, and the static selfRef and swapRow always point at the most recently
 * built instance.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.data.TenderedTypeOption;
import com.valvirio.exception.PClientException;
import com.valvirio.pos.data.CreditCard;
import com.valvirio.pos.data.POSDetail;
import com.valvirio.pos.util.CreditCardDisplay;
import com.valvirio.pos.util.POSLineItem;
import com.valvirio.pos.util.POSTenderedDisplay;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDayChooserExtraAction;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.CipherUtilities;
import com.valvirio.util.CustomerUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.OverrideSurfaceFunctionAction;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import org.apache.commons.lang.StringUtils;

public class POSTenderedPanel extends PPanel implements OverrideSurfaceFunctionAction  
{

  
  /**
   * Set by each constructor to the newest instance. The static clear, clear(String) and
   * getNewChangeDisplayForCreditBalance do nothing or return null while it is null, and
   * clearStaticReferences sets it back to null.
   */
  protected static POSTenderedPanel selfRef=null;
  /**
   * Static although SwapRow is an inner class: each init() replaces it with a row owned by the new
   * instance, and setRightPanel of any instance swaps panels in this newest row.
   */
  protected static SwapRow swapRow=null;
  
  /*
   * view data
   */
  protected List<TenderedTypeOption> tenderedTypes=null;
  
  /*
   * model data for display
   */
  protected Map<String,POSTenderedDisplay> tenderedPanels=null;
  
  /**
   * True when the POS is not customer oriented; init() sets it before matching each option's
   * use-where flag, where W needs true and C needs false.
   */
  protected boolean walkin=false;
  
  protected PSplitPane mainSplitPane=null;
  /**
   * Created last in init(), after every tender panel exists, because its labels are built from
   * tenderedTypes and its set() and reset() read tenderedPanels.
   */
  protected TablePanel tablePanel=null;
  
  protected PTabPane tabPane=null;
  /**
   * Returned by getAltAddressPanel and cleared by the static clear(); in the second constructor it
   * sits inside a split pane rather than directly in the tab.
   */
  protected POSAltAddressPanel altAddressPanel=null;
  
  /**
   * Snapshot taken by initValuesFromVirtualInvoice when the dialog opens; reset() always subtracts
   * from this start value, so repeated edits never compound the amount due.
   */
  protected double amountDueAtStartOfDialog=0.00;
  /**
   * Shown only by TablePanel.set(); reset() derives the change anew and does not read it.
   */
  protected double changeDueAtStartOfDialog=0.00;
  
  /**
   * Printed by TablePanel.set() on the total purchases and payments line; nothing else reads it.
   */
  protected double totalPlusPymntsAtStart=0.0000;
  
  /**
   * Builds a fresh worksheet with no prior entries. init() must run first, since OptionsPanel,
   * swapRow and tablePanel used below all come from it. The table is not filled here: its value
   * labels stay blank and the amount-due line keeps its placeholder text until the first reset().
   */
  public POSTenderedPanel() {
  	
  	super(new BorderLayout());
    
    selfRef=this;
    
    /*
     * get tendered types from db  
     */
    init();
    
    
    PPanel upperPanel=new PPanel(new BorderLayout());
    
    // OptionsPanel's constructor already calls setRightPanel, so swapRow holds the selected type's
    // panel before it is added to the layout here.
    upperPanel.add(BorderLayout.WEST, new OptionsPanel());
    upperPanel.add(BorderLayout.CENTER,swapRow);
    
    mainSplitPane = new PSplitPane( JSplitPane.VERTICAL_SPLIT );
    mainSplitPane.setTopComponent(upperPanel);
    mainSplitPane.setBottomComponent(new PScrollPane(tablePanel));
    // The upper area is fixed at 185 pixels and the zero divider size leaves no visible divider,
    // so the table below gets the rest of the height.
    mainSplitPane.setDividerLocation( 185 );
    mainSplitPane.setDividerSize(0);

    
    tabPane = new PTabPane();
      tabPane.add(PTranslationState.translateText("tendered_worksheet"), mainSplitPane);
      altAddressPanel = new POSAltAddressPanel();
      String tabLabel = PTranslationState.translateText("alternate_address");
      // A customer code of broad, compared ignoring case, renames the tab; every other code keeps
      // the translated alternate address label.
      if( CustomerUtilities.getCustomerCode().equalsIgnoreCase("broad") ) {
      	tabLabel = "Job Info";
      }
      tabPane.add(tabLabel, altAddressPanel);
    
    
    add(BorderLayout.CENTER, tabPane);
  }
  
  
  /**
   * Rebuilds the worksheet around entries the caller already holds, keyed by trimmed item code, so
   * earlier input is kept. typeIndex indexes the filtered type list, not the raw database list.
   * Unlike the first constructor, the table is filled at once through tablePanel.set() inside
   * init(Map).
   */
  public POSTenderedPanel(Map<String, POSLineItem> posTenderedEntries, int typeIndex) {
  	
  	super(new BorderLayout());
    
    selfRef=this;
    
    /*
     * get tendered types from db  
     */
    init(posTenderedEntries);
    
    
    PPanel upperPanel=new PPanel(new BorderLayout());
    
    upperPanel.add(BorderLayout.WEST, new OptionsPanel(typeIndex));
    upperPanel.add(BorderLayout.CENTER,swapRow);
    
    mainSplitPane = new PSplitPane( JSplitPane.VERTICAL_SPLIT );
    mainSplitPane.setTopComponent(upperPanel);
    mainSplitPane.setBottomComponent(new PScrollPane(tablePanel));
    mainSplitPane.setDividerLocation( 185 );
    mainSplitPane.setDividerSize(0);

    
    tabPane = new PTabPane();
      tabPane.add(PTranslationState.translateText("tendered_worksheet"), mainSplitPane);
      
      altAddressPanel = new POSAltAddressPanel();
      
      // put in dummy panel with only address panel in it. 
      PSplitPane dummySplitPane=new PSplitPane( JSplitPane.VERTICAL_SPLIT );
      // The address panel goes into a split pane with the same 185-pixel top as the worksheet,
      // above an EmptyTablePanel of placeholder rows.
      dummySplitPane.setTopComponent(altAddressPanel);
      dummySplitPane.setBottomComponent(new EmptyTablePanel());
      dummySplitPane.setDividerLocation( 185 );
      dummySplitPane.setDividerSize(0);
      
      String tabLabel = PTranslationState.translateText("alternate_address");
      if( CustomerUtilities.getCustomerCode().equalsIgnoreCase("broad") ) {
      	tabLabel = "Job Info";
      }
      tabPane.add(tabLabel, dummySplitPane);
    
    
    add(BorderLayout.CENTER, tabPane);
  }
  
  /**
   * Required by OverrideSurfaceFunctionAction; this panel ignores every action type.
   */
  @Override
  public void actionPerformedOverride(String actionType)  {
  }
  
  
  /**
   * Drops the panel for one item code from the newest instance's map, so setRightPanel then shows
   * a blank panel for that type and the legitimacy lists skip it. At the next reset its table row
   * is skipped too and keeps whatever text it last showed. The key must match the untrimmed item
   * code init() stored; unknown keys and a null selfRef are ignored.
   */
  public static void clear(String type) {
    
    if (selfRef==null) return; 
  	
  	if (selfRef.tenderedPanels!=null && selfRef.tenderedPanels.containsKey(type)) {
      selfRef.tenderedPanels.remove(type);
    }
    
  }
  
  /**
   * Wraps a credit balance in a ChangePanel that records it as a negative CHNGE detail. Returns
   * null for a blank balance, and also while no worksheet exists, even though ChangePanel itself
   * never reads selfRef.
   */
  public static POSTenderedDisplay getNewChangeDisplayForCreditBalance(String creditBalance) {
  	
    if (selfRef==null) return null;
  	
  	if (TextUtilities.isEmpty(creditBalance)) {
  	  return null;	
  	}
  	
  	return new ChangePanel(creditBalance);

  }
  
  
  /**
   * Copies amount due, change and total-plus-payments from VirtualInvoicePanel's static state. A
   * blank string leaves the earlier value, which is 0.00 on a new instance; a non-blank one goes
   * through MathUtils.parseDouble.
   */
  private void initValuesFromVirtualInvoice() {
  	
  	if (!TextUtilities.isEmpty(StringUtils.trimToEmpty(VirtualInvoicePanel.getAmountDueS()))) {
  		amountDueAtStartOfDialog=MathUtils.parseDouble(StringUtils.trimToEmpty(VirtualInvoicePanel.getAmountDueS()));
  	}
  	
  	if (!TextUtilities.isEmpty(StringUtils.trimToEmpty(VirtualInvoicePanel.getChangeS()))) {
  		changeDueAtStartOfDialog=MathUtils.parseDouble(StringUtils.trimToEmpty(VirtualInvoicePanel.getChangeS()));
  	}

  	totalPlusPymntsAtStart=VirtualInvoicePanel.getTotalPlusPayments();
  }
 

  
  private void init() {
  	
  	initValuesFromVirtualInvoice();

  	
    // The new row starts with an empty placeholder panel until OptionsPanel picks a type and
    // setRightPanel swaps in a real one.
    swapRow=new SwapRow();
    swapRow.set(new PPanel());
    
    
    /*
     * get total database list, for all customers
     * 
     */
    
    try {
      // A PClientException from the lookup goes to the shared handler and leaves tenderedTypes
      // null, which the check after the catch turns into an empty list, giving a combo and a table
      // with no rows.
      List<TenderedTypeOption> types=OptionUtilities.getTenderedTypes();
      
      DebugUtilities.debugln(" tendered types found = "+types.size());
      
      // check credit card enabled flag
      tenderedTypes=new ArrayList<TenderedTypeOption>();
      // Keeps an option unless configuration switches it off: CREDT needs credit-card tendering,
      // ACH (matched after trimming) needs both ACH and check tendering, and CHECK needs check
      // tendering. Every other code passes. Example: with ACH on and check off, both ACH and CHECK
      // are dropped.
      for (TenderedTypeOption opt:types) {
      	
      	if (POSUtil.enableTenderedByCreditCard() || !opt.getItemCode().equalsIgnoreCase("CREDT")) {
          
      		if (!POSUtil.enableTenderedByACH() || !POSUtil.enableTenderedByCheck()) { 
              if (opt.getItemCode().trim().equalsIgnoreCase("ACH")) {
                continue;
              }
      	  }
            
          if (!POSUtil.enableTenderedByCheck()) {
            if (opt.getItemCode().equalsIgnoreCase("CHECK")) {
              continue;
            }
          }
          
      	  tenderedTypes.add(opt);
      	}
      }
    }
    catch (PClientException ex) {
      ExceptionUtilities.handleException(ex);
    }
    
    if (tenderedTypes==null) {
      tenderedTypes=Collections.emptyList();
    }
    
    DebugUtilities.debugln(" tendered types found for customer = "+tenderedTypes.size());
    
    /*
     * walk-in sale when the POS is not customer oriented
     */
    walkin=false;
    if (!POSUtil.isCustomerOrientedPOS()) {
    	walkin=true;
    }
    
  
  	// A TreeMap, so the two legitimacy lists walk the panels in item-code order; keys are the
  	// untrimmed item codes, the same strings setRightPanel and TablePanel look up.
  	tenderedPanels=new TreeMap<String,POSTenderedDisplay>();
    
    // One panel per kept option whose use-where flag fits: B always, W only for walk-in, C only
    // for customer-oriented, each compared ignoring case. Example: on a walk-in POS a CASH option
    // flagged C gets no panel, yet it stays in tenderedTypes, so it still appears in the combo and
    // the table, and choosing it shows an empty panel.
    for (TenderedTypeOption opt:tenderedTypes) {
    	POSTenderedDisplay pnl=null;
    	
    	DebugUtilities.debugln(" adding tendered type "+opt.getItemCode()+" walkin? "+walkin+" use where "+opt.getUseWhereFlag());
    	
    	// CREDT and ACH get their own panels; every other code gets a VariablePanel shaped by the
    	// option's reference and description flags. The continue statements only end each branch;
    	// the loop would move on anyway.
    	if (opt.getItemCode().equalsIgnoreCase("CREDT")) {
    		if (
    			opt.getUseWhereFlag().equalsIgnoreCase("B") ||
    			(walkin && opt.getUseWhereFlag().equalsIgnoreCase("W")) ||
    			(!walkin && opt.getUseWhereFlag().equalsIgnoreCase("C"))
    		) {
    		  pnl=new CreditPanel();
    		  tenderedPanels.put(opt.getItemCode(), pnl);
    	      DebugUtilities.debugln("         adding credit tendered type "+pnl.getTenderedAmount());
    		  continue;
    	    }
    	}
    	else if (opt.getItemCode().trim().equalsIgnoreCase("ACH")) {
    		if (
        		opt.getUseWhereFlag().equalsIgnoreCase("B") ||
        		(walkin && opt.getUseWhereFlag().equalsIgnoreCase("W")) ||
        		(!walkin && opt.getUseWhereFlag().equalsIgnoreCase("C"))
        	) {
    		  pnl=new ACHPanel();
              tenderedPanels.put(opt.getItemCode(), pnl);
          	  DebugUtilities.debugln("         adding ach tendered type "+pnl.getTenderedAmount());
    		  continue;
            }
    	}
    	else {
        	if (
        		opt.getUseWhereFlag().equalsIgnoreCase("B") ||
        		(walkin && opt.getUseWhereFlag().equalsIgnoreCase("W")) ||
        		(!walkin && opt.getUseWhereFlag().equalsIgnoreCase("C"))
        	) {
        	  pnl=new VariablePanel(opt);
        	  tenderedPanels.put(opt.getItemCode(), pnl);
        	  DebugUtilities.debugln("         adding other tendered type "+pnl.getTenderedAmount());
        	  continue;
        	}
        	
    	}
    }
    
    // Built only after tenderedPanels is complete; its constructor makes labels for every option
    // in tenderedTypes, including options that got no panel.
    tablePanel=new TablePanel();
  }
  
  /**
   * Same filtering and use-where rules as init(), except that an entry already present in
   * posTenderedEntries under the trimmed item code is reused as it is, even when the option's
   * use-where flag would not create a panel. The filtering still runs first, so a saved entry for
   * a type now switched off is never looked up and is dropped.
   */
  private void init(Map<String, POSLineItem> posTenderedEntries)
  {
  	initValuesFromVirtualInvoice();

  	
    swapRow=new SwapRow();
    swapRow.set(new PPanel());
    
    
    /*
     * get total database list, for all customers
     * 
     */
    
    try {
      List<TenderedTypeOption> types=OptionUtilities.getTenderedTypes();
      
      DebugUtilities.debugln(" 2 tendered types found = "+types.size());
      
      // check credit card enabled flag
      tenderedTypes=new ArrayList<TenderedTypeOption>();
      for (TenderedTypeOption opt:types) {
      	
      	if (POSUtil.enableTenderedByCreditCard() || !opt.getItemCode().equalsIgnoreCase("CREDT")) {
          
      		if (!POSUtil.enableTenderedByACH() || !POSUtil.enableTenderedByCheck()) { 
              if (opt.getItemCode().trim().equalsIgnoreCase("ACH")) {
                continue;
              }
      	  }
            
          if (!POSUtil.enableTenderedByCheck()) {
            if (opt.getItemCode().equalsIgnoreCase("CHECK")) {
              continue;
            }
          }
          
      	  tenderedTypes.add(opt);
      	}
      }
    }
    catch (PClientException ex) {
      ExceptionUtilities.handleException(ex);
    }
    
    if (tenderedTypes==null) {
      tenderedTypes=Collections.emptyList();
    }
  
    
    /*
     * walk-in sale when the POS is not customer oriented
     */
    walkin=false;
    if (!POSUtil.isCustomerOrientedPOS()) {
    	walkin=true;
    }
    
    
  
  	tenderedPanels=new TreeMap<String,POSTenderedDisplay>();
    
    for (TenderedTypeOption opt:tenderedTypes) {
    	POSTenderedDisplay pnl=null;
    	
    	// Looks up an earlier entry by the trimmed item code while the map key below stays
    	// untrimmed; values of posTenderedEntries must also implement POSTenderedDisplay, because
    	// the cast throws ClassCastException otherwise.
    	DebugUtilities.debugln(" 2 adding tendered type "+opt.getItemCode()+" walkin? "+walkin+" use where "+opt.getUseWhereFlag());
    	// check for tendered entries already established 
    	pnl=(POSTenderedDisplay)posTenderedEntries.get(opt.getItemCode().trim());
    	DebugUtilities.debugln(" 2 adding tendered type existing pnl = "+(pnl==null?"null":pnl.getTenderedType()));
    	if (pnl==null) {
    	
    	  if (opt.getItemCode().equalsIgnoreCase("CREDT")) {
    		if (
    			opt.getUseWhereFlag().equalsIgnoreCase("B") ||
    			(walkin && opt.getUseWhereFlag().equalsIgnoreCase("W")) ||
    			(!walkin && opt.getUseWhereFlag().equalsIgnoreCase("C"))
    		) {
    		  pnl=new CreditPanel();
    		  tenderedPanels.put(opt.getItemCode(), pnl);
    	      DebugUtilities.debugln("        2 adding credit tendered type "+pnl.getTenderedAmount());
    		  continue;
    	    }
    	  }
    	  else if (opt.getItemCode().trim().equalsIgnoreCase("ACH")) {
    		if (
        		opt.getUseWhereFlag().equalsIgnoreCase("B") ||
        		(walkin && opt.getUseWhereFlag().equalsIgnoreCase("W")) ||
        		(!walkin && opt.getUseWhereFlag().equalsIgnoreCase("C"))
        	) {
    		  pnl=new ACHPanel();
              tenderedPanels.put(opt.getItemCode(), pnl);
          	  DebugUtilities.debugln("        2 adding ach tendered type "+pnl.getTenderedAmount());
    		  continue;
            }
    	  }
    	  else {
        	if (
        		opt.getUseWhereFlag().equalsIgnoreCase("B") ||
        		(walkin && opt.getUseWhereFlag().equalsIgnoreCase("W")) ||
        		(!walkin && opt.getUseWhereFlag().equalsIgnoreCase("C"))
        	) {
        	  pnl=new VariablePanel(opt);
        	  tenderedPanels.put(opt.getItemCode(), pnl);
        	  DebugUtilities.debugln("        2 adding other tendered type "+pnl.getTenderedAmount());
        	  continue;
        	}
        	
    	  }
      	} else  {
      		// have pnl data from hash map
      		tenderedPanels.put(opt.getItemCode(), pnl);
      	}
    }
    tablePanel=new TablePanel();
   
    // Fills the table at once from the reused entries, but with the start-of-dialog amount due and
    // change rather than a recomputed balance; the next field change or date action runs reset()
    // and brings them in line.
    tablePanel.set();	
  }
   
  
  public POSAltAddressPanel getAltAddressPanel() {
  	return altAddressPanel;
  }
  
  /**
   * Returns a new list of the panels whose isLegitimate() holds, in item-code order; empty and
   * incomplete panels are left out, so the result is empty when nothing valid was entered.
   */
  public List<POSTenderedDisplay> getPOSTenderedDisplays() {
  	
  	List<POSTenderedDisplay> rets=new ArrayList<POSTenderedDisplay>();
  	for (String type:tenderedPanels.keySet()) {
  		POSTenderedDisplay pnl=tenderedPanels.get(type);
  		
  		if (pnl.isLegitimate()) {
  			  rets.add(pnl);
  		}
  	}
  	
  	return rets;
  }
  
  /**
   * Complement of getPOSTenderedDisplays: every panel failing isLegitimate(), which takes in
   * untouched empty panels as well as half-filled ones.
   */
  public List<POSTenderedDisplay> getNonLegitTenderedDisplays() {
  	
  	List<POSTenderedDisplay> rets=new ArrayList<POSTenderedDisplay>();
  	for (String type:tenderedPanels.keySet()) {
  		POSTenderedDisplay pnl=tenderedPanels.get(type);
  		
  			  DebugUtilities.debugln("  TENDERED TYPE = "+pnl.getTenderedType()+" is legit "+pnl.isLegitimate());
  			  
  			  if (!pnl.isLegitimate()) {
  			    rets.add(pnl);
  			  }
  	}
  	
  	return rets;
  }
  
  
  /**
   * Shows the panel held for an item code in the static swapRow, or a new blank PPanel when none
   * exists. Every panel this class creates extends PPanel; entries reused through the second
   * constructor must too, or the cast fails.
   */
  protected void setRightPanel(String type) {
  	/*
  	 * show the panel held for the type in tenderedPanels,
  	 * else an empty panel
  	 * 
  	 */
  	
  	DebugUtilities.debugln(" set right panel to "+type+" contains "+tenderedPanels.containsKey(type));
  			
  	if (tenderedPanels != null && tenderedPanels.containsKey(type)) {
  		POSTenderedDisplay pnl=tenderedPanels.get(type);
  		
  		swapRow.set((PPanel) pnl);
  	}
  	else {
  		swapRow.set(new PPanel());
  	}
  }
  
  
  /* 
   * 
   *  VariablePanel  
   *  
   *  Panel for tendered types without a panel of their own
   *    (checks, accounts receivable, cash, etc.),
   *    held in tenderedPanels and placed in swapRow
   */
  protected class VariablePanel extends PPanel implements POSTenderedDisplay,OverrideSurfaceFunctionAction {
  	
  	/**
  	 * The option this panel was built from; its flags decide which fields exist, and its item code
  	 * is both the tender type reported and the item code written into the detail.
  	 */
  	protected TenderedTypeOption optionData;
  	
  	// Amount is always present
  	protected PLabel label=null;
    /**
     * Always created; its focus listener, labelled with the item code, resets the table when the
     * amount changes.
     */
    protected PNumericTextField amount=null;
    
    
    // optional reference no 
    protected PLabel refLabel=null;
    /**
     * Null unless the reference flag is O or R; isEmpty and isLegitimate read it only under those
     * flags, and createDetailFromVirtualInvoice checks it for null.
     */
    protected PTextField ref=null;
    
    // optional description
    protected PLabel descLabel=null;
    /**
     * Null unless the description flag is O or R, under the same rules as ref.
     */
    protected PTextField desc=null;
  	
  	
    
    /**
     * init() must run before lay(), which places the fields init() created.
     */
    public VariablePanel(TenderedTypeOption opt) {
    	super(new GridBagLayout());
    	optionData=opt;
    	init();
    	lay();
    }
    
    public void actionPerformedOverride(String actionType)  {
    }
    
    
    /**
     * Builds a one-quantity TENDERED detail line with status O, the invoice date, the entered
     * amount as a BigDecimal and the option's untrimmed item code, plus the trimmed reference and
     * description, using empty strings where those fields were never created.
     */
    public  POSDetail createDetailFromVirtualInvoice() {
    	
    	Map<Integer,Object> detailValues=new HashMap<Integer,Object>();
		  detailValues.put(POSDetail.EFFECTIVEDATE,VirtualInvoicePanel.getVIPInvoiceDate());
  	  detailValues.put(POSDetail.ITEMAMOUNT,MathUtils.getBigDecimal(getTenderedAmount()));
  	  detailValues.put(POSDetail.BILLTO, new Boolean(false));
  	  detailValues.put(POSDetail.TRANSACTIONTYPE,"TENDERED");
  	  detailValues.put(POSDetail.ITEMCODE,optionData.getItemCode());  // Tender Type
  	  if (desc!=null) {
  	    detailValues.put(POSDetail.SPECIALDESCRIPTION,StringUtils.trimToEmpty(desc.getText())); 
  	  } else {
  	  	detailValues.put(POSDetail.SPECIALDESCRIPTION,""); 
  	  }
  	  if (ref!=null) {
  	    detailValues.put(POSDetail.PAYMENTREFERENCE,StringUtils.trimToEmpty(ref.getText()));
  	  } else {
  	  	detailValues.put(POSDetail.PAYMENTREFERENCE,""); 
  	  }
  	  
  	
  	  detailValues.put(POSDetail.ITEMQUANTITY,new BigDecimal(1));
  	  detailValues.put(POSDetail.ITEMRETURNQUANTITY, new BigDecimal(0));
  	  detailValues.put(POSDetail.TRANSACTIONSTATUS,"O");
  	  
  	  return new POSDetail(detailValues);
    }
    
    /*
     * 
     * 
     * POSTenderedDisplay Methods
     *  
     *   
     * 
     */
    
    public String getTenderedType() {
    	// Trimmed, unlike the untrimmed item code that keys tenderedPanels and goes into the
    	// detail.
    	return optionData.getItemCode().trim();
    }
    
    public String getTenderedAmount() {
    	return amount.getText();
    }
    
    public String getTenderedDesc() {
    	return desc.getText();
    }
    /*
     * get all info required for virtual invoice 
     */
    public Map<String,Object> getTenderedInfo() {
      // Adds the description and the reference unless their flag is N, under the literal keys
      // description and reference.
      Map<String,Object> hm=new HashMap<String,Object>();

      if (!optionData.getUseDescriptionFlag().equalsIgnoreCase("N")) {
        hm.put("description",desc.getText());
      }
      
      if (!optionData.getUseReferenceFlag().equalsIgnoreCase("N")) {
        hm.put("reference",ref.getText());
      }
    	
      return hm;
    }
    
    public boolean isNotEmpty() {
      return !isEmpty();	
    }
    
    /**
     * hasDesc and hasRef record whether the field exists (flag O or R). The panel is empty when
     * the amount is blank and each existing field is blank too. Example: a CHECK panel with a
     * reference field, no amount and reference 1234 is not empty, so isNotEmpty is true for it.
     */
    public boolean isEmpty() {
  	  boolean hasDesc=false;
  	  boolean hasRef=false;
  	
  	  if (optionData.getUseDescriptionFlag().equalsIgnoreCase("R") ||
  		  optionData.getUseDescriptionFlag().equalsIgnoreCase("O")
  	  ) {
  		hasDesc=true;
  	  }
  	
  	  if (optionData.getUseReferenceFlag().equalsIgnoreCase("R") ||
		  optionData.getUseReferenceFlag().equalsIgnoreCase("O")
  	  ) {
  		hasRef=true;
  	  }
  	
  	  boolean empty=false;
  	
  	  // Each inner group reads (field exists and is blank) or field does not exist, because &&
  	  // binds tighter than ||.
  	  if (TextUtilities.isEmpty(StringUtils.trimToEmpty(getTenderedAmount())) &&
  	     (
  		   (hasRef && TextUtilities.isEmpty(StringUtils.trimToEmpty(ref.getText())) || !hasRef)  && 
  		   (hasDesc && TextUtilities.isEmpty(StringUtils.trimToEmpty(desc.getText())) || !hasDesc)  

  	     )
  	  ) {
  		empty=true;
  	  }
  	  
  	  DebugUtilities.debugln(" type = "+optionData.getItemCode()+" req desc "+hasDesc+" req ref "+hasRef+" empty "+empty);
  	
  	  return empty;
    }
    
    /**
     * Legitimate means a non-empty panel, an amount above zero and every R field filled; O fields
     * may stay blank. Example: a reference flagged R with amount 25.00 and a blank reference
     * fails, while the same input with flag O passes.
     */
    public boolean isLegitimate( ) {
  	
  	  if (isEmpty()) return false;
  	
  	  
  	
  	  // A zero or negative amount, such as -5.00, is never counted as tendered.
  	  if (MathUtils.parseDouble(getTenderedAmount())<=0) return false;
  	
  	  boolean requireDesc=false;
  	  boolean requireRef=false;
  	
  	
  	  if (optionData.getUseDescriptionFlag().equalsIgnoreCase("R") ) {
  		requireDesc=true;
  	  }
  	
  	  if (optionData.getUseReferenceFlag().equalsIgnoreCase("R") ) {
  		requireRef=true;
  	  }
  	
  	  if (requireRef && TextUtilities.isEmpty(StringUtils.trimToEmpty(ref.getText()))) return false;
  	  if (requireDesc && TextUtilities.isEmpty(StringUtils.trimToEmpty(desc.getText()))) return false;
  	
  	  return true;
    }
    
    
    /**
     * Creates the amount field always, and the reference and description fields only for flags O
     * or R. Only R fields get a focus listener, so edits to an optional field do not refresh the
     * table until some other listened field loses focus.
     */
    public void init() {
    	
    	// amount
    	label=new PLabel();
    	label.setText(optionData.getItemDescription().trim()+" Amount",false);
        amount=new PNumericTextField(true);
        amount.setMinimalSize(true);
        amount.addFocusListener(new FocusValueChangedListener(amount,optionData.getItemCode()));
        
        // reference if required
        if (optionData.getUseReferenceFlag().equalsIgnoreCase("O") ||
        	optionData.getUseReferenceFlag().equalsIgnoreCase("R")
        ) {
          // refLabel and ref are created together here and placed in lay() under the same flag
          // test, so either both exist or neither does; the same holds for descLabel and desc.
          refLabel= PLabel.getInstance("reference");
          ref=new PTextField();
          ref.setMinimalSize(true);
          ref.setMaxLength(30);
          
          // tend type check only allows 7 max length
          if (optionData.getItemCode().equalsIgnoreCase("CHECK")) {
          	ref.setMaxLength(7);
          }
          
          
          if (optionData.getUseReferenceFlag().equalsIgnoreCase("R")) {
            ref.addFocusListener(new FocusValueChangedListener(ref,"--ref no:"));
          }
            
        }
        
        // description if required
        if (optionData.getUseDescriptionFlag().equalsIgnoreCase("O") ||
            optionData.getUseDescriptionFlag().equalsIgnoreCase("R") 
        ) {
          descLabel= PLabel.getInstance("description");
          desc=new PTextField();
          desc.setMinimalSize(true);
          desc.setMaxLength(50);
          if (optionData.getUseDescriptionFlag().equalsIgnoreCase("R")) {
            desc.addFocusListener(new FocusValueChangedListener(desc,"--desc:"));
          }
          
        }
    	
    }
    
    /**
     * Places the reference and description rows under the same O or R tests init() used, so it
     * never adds a field init() left null; the label and amount row are always placed.
     */
    public void lay() {
    	
        // H Struts Resize
  		G.makeComponent(this, G.horz(11),0, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      
        // V Struts Resize
  		G.makeComponent(this, G.vert(11),0, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        // inner columns
  		G.makeComponent(this, G.horz(05),2, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        // H struts to size horizontal slots
  		G.makeComponent(this, G.horz(125),3, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  		G.makeComponent(this, G.horz(125),4, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  		G.makeComponent(this, G.horz(125),5, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

        
        // content
    	G.makeComponent(this,label,1, 1,1,1,0,0, GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
    	G.makeComponent(this,amount,3, 1,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
    	
        if (optionData.getUseReferenceFlag().equalsIgnoreCase("O") ||
            optionData.getUseReferenceFlag().equalsIgnoreCase("R")
        ) {
          G.makeComponent(this,G.vert(11),0, 2,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);  // give extra room after amount
          G.makeComponent(this,refLabel,1, 3,1,1,0,0, GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
    	  G.makeComponent(this,ref,3, 3,2,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
        }
        if (optionData.getUseDescriptionFlag().equalsIgnoreCase("O") ||
            optionData.getUseDescriptionFlag().equalsIgnoreCase("R")
        ) {
          G.makeComponent(this,G.vert(11),0, 4,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          G.makeComponent(this,descLabel,1, 5,1,1,0,0, GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
    	  G.makeComponent(this,desc,3, 5,3,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
        }
        
        
		G.makeComponent(this, G.vert(11),0, 6,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          
        // extra space, horz and vert
        G.makeComponent(this, G.horz(11),8, 7,1,1,1,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11),8, 7,1,1,0,1, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);


    }// end
    
    /**
     * After this, getTenderedAmount, isEmpty and the other readers dereference null fields and
     * throw NullPointerException.
     */
    public void nullify() {
      amount=null;
      label=null;
      ref=null;
      desc=null;
    }
    
    /**
     * Called by SwapRow.set when this panel is shown, so typing starts in the amount field.
     */
    public void requestFocus() {
      amount.requestFocus();
    }
    
    
 
  }
  
  
  
  // ACH tendered type 
  public class ACHPanel  extends PPanel implements CreditCardDisplay,OverrideSurfaceFunctionAction,PDayChooserExtraAction  {
    
    /**
     * Checking or savings entries from init(); isEmpty and isLegitimate both treat selected index
     * 0 as no choice.
     */
    protected PComboBox accountType=null;
    
    protected PNumericTextField amount=null;
    
    protected PTextField bankName=null;
    
    protected PTextField firstName=null;
    
    protected PTextField lastName=null;
    
    protected PTextField bankAccount=null;
    
    protected PTextField routing=null;
    
    /**
     * init() creates and prefills the fields, then lay() places them; lay() adds the fields by
     * reference, so the order cannot be swapped.
     */
    public ACHPanel() {
      super(new GridBagLayout());
      setSize(new Dimension(800,250));
      
      init();
      lay();
      
      DebugUtilities.debugln("cc prefered size = "+getPreferredSize()+" size = "+getSize());
    }
    
    /**
     * Date-chooser callback; recomputes the totals table of the enclosing worksheet.
     */
    public void extraAction(ActionEvent ae){
      POSTenderedPanel.this.tablePanel.reset();
      
    }
    
    public void actionPerformedOverride(String actionType)  {
    }
    
    
    /**
     * Builds the bank payment record. On a walk-in POS the first three keys get the fixed values
     * 1, 0 and 0; otherwise they carry the company number, cycle number and account number of the
     * insert customer in insert mode, falling back to the current customer. The amount becomes a
     * BigDecimal, and the names, bank data and account type are copied as typed.
     */
    public CreditCard createCreditCardFromVirtualInvoice() {
      Map<Integer,Object> ccValues=new HashMap<Integer,Object>();
      if (!POSUtil.isCustomerOrientedPOS()) {
        ccValues.put(Integer.valueOf(101),Integer.valueOf(1));  
        ccValues.put(Integer.valueOf(102),Integer.valueOf(0));  
        ccValues.put(Integer.valueOf(103),Integer.valueOf(0));  
      }
  	  else {
  	  	CustomerMaster cm=null;
  	  	
  		switch (VirtualInvoicePanel.getVipMode()) {
  		case VirtualInvoicePanel.VIP_INSERT:
  			cm=InsertUtil.getInsertCustomerMaster();
  			if (cm==null) {
  			  cm=CusUtil.getCurrentCustomer();  // back up if insert fails
  			}
  			break;
  		default:
  		  cm=CusUtil.getCurrentCustomer();
  		} // end switch
  
  		ccValues.put(Integer.valueOf(101),cm.getCompanyNumber());  
  		ccValues.put(Integer.valueOf(102),cm.getCycleNo());  
  		ccValues.put(Integer.valueOf(103),cm.getAccountValue().getAccountNumber());  
      }
      
      ccValues.put(Integer.valueOf(113),MathUtils.getBigDecimal(amount.getText()));
      ccValues.put(Integer.valueOf(107), "BANK");  
      
      ccValues.put(Integer.valueOf(124), bankAccount.getText()); 
      ccValues.put(Integer.valueOf(127), routing.getText());
      ccValues.put(Integer.valueOf(123), accountType.getSelectedValue());
      ccValues.put(Integer.valueOf(125), bankName.getText());
      
      ccValues.put(Integer.valueOf(105),lastName.getText());
      ccValues.put(Integer.valueOf(106),firstName.getText());
      
      return new CreditCard(ccValues);
    }
    
    /**
     * Builds the detail map under numeric keys holding the invoice date, the amount as a
     * BigDecimal, false, TENDERED, ACH, BigDecimal 1 and 0, O, and two empty strings.
     */
    public  POSDetail createDetailFromVirtualInvoice() {
      
      Map<Integer,Object> detailValues=new HashMap<Integer,Object>();
      detailValues.put(Integer.valueOf(153),VirtualInvoicePanel.getVIPInvoiceDate());
      detailValues.put(Integer.valueOf(103),MathUtils.getBigDecimal(getTenderedAmount()));
      detailValues.put(Integer.valueOf(148), new Boolean(false));
      detailValues.put(Integer.valueOf(139),"TENDERED");
      detailValues.put(Integer.valueOf(104),"ACH");  // Tender Type
      
      
      detailValues.put(Integer.valueOf(149),""); 
      
      detailValues.put(Integer.valueOf(150),"");
      
      detailValues.put(Integer.valueOf(105),new BigDecimal(1));
      detailValues.put(Integer.valueOf(142), new BigDecimal(0));
      detailValues.put(Integer.valueOf(138),"O");
      
      return new POSDetail(detailValues);
    }
    
    /*
     * 
     * 
     * POSTenderedDisplay Methods
     *  
     *   
     * 
     */
    
    public String getTenderedType() {
      return "ACH";
    }
    
    public String getTenderedAmount() {
      return amount.getText();
    }
    
    public String getTenderedDesc() {
      return "ACH";
    }
    /*
     * get all info required for virtual invoice 
     */
    public Map<String,Object> getTenderedInfo() {
      // The name is formatted last, first; with both names blank it is just a comma and a space.
      Map<String,Object> hm=new HashMap<String,Object>();
      hm.put("ach_bank_account",bankAccount.getText());
      hm.put("ach_name",lastName.getText()+", "+firstName.getText());
      hm.put("ach_bank_name",bankName.getText());
      hm.put("ach_routing",routing.getText());
      hm.put("ach_account_type", accountType.getSelectedItem());
      
      return hm;
    }
    
    public boolean isNotEmpty() {
      return !isEmpty();	
    }
    
    /**
     * Empty only while every field is blank and the account type sits at index 0. On a
     * customer-oriented POS init() prefills the names whenever the customer has them, so an
     * untouched ACH panel is not empty there and reset() flags its row incomplete.
     */
    public boolean isEmpty() {
      
      
      return (
      	TextUtilities.isEmpty(StringUtils.trimToEmpty(getTenderedAmount())) &&
        TextUtilities.isEmpty(StringUtils.trimToEmpty(bankAccount.getText())) &&
        TextUtilities.isEmpty(StringUtils.trimToEmpty(lastName.getText())) &&
        TextUtilities.isEmpty(StringUtils.trimToEmpty(firstName.getText())) &&
        TextUtilities.isEmpty(StringUtils.trimToEmpty(bankName.getText())) &&
        TextUtilities.isEmpty(StringUtils.trimToEmpty(routing.getText())) &&
        accountType.getSelectedIndex()==0
      );
     
    }
    
    /**
     * Needs an amount above zero, non-blank account, last name, bank name and routing, and an
     * account type past index 0; the first name may stay blank.
     */
    public boolean isLegitimate( ) {
    	
    	if (TextUtilities.isEmpty(getTenderedAmount())) {
    		return false;
    	}

    	if (MathUtils.parseDouble(getTenderedAmount())<=0.0) {
    	  return false;
    	}

  	
    	if (TextUtilities.isEmpty(bankAccount.getText())) {
    		return false;
    	}
    	
    	if (TextUtilities.isEmpty(lastName.getText())) {
    		return false;
    	}

    	if (TextUtilities.isEmpty(bankName.getText())) {
    		return false;
    	}

    	if (TextUtilities.isEmpty(routing.getText())) {
    		return false;
    	}
    	
    	if (accountType.getSelectedIndex()==0) {
    		return false;
    	}
   	    
    	return true;
    }
    
    
    /**
     * Account and routing are capped at 15 characters, the bank name at 50 and each name at 25;
     * only the amount field has a focus listener, so only amount changes refresh the table.
     */
    protected void init() {
      
      
      // account type
      ArrayList<PMapEntry> types=new ArrayList<PMapEntry>(2);
      types.add(new PMapEntry("C",  PTranslationState.translateText("checking")));
      types.add(new PMapEntry("S",  PTranslationState.translateText("savings")));
      
      accountType=PComboBox.create(types,1);
      
      amount=new PNumericTextField(true);
      amount.setColumns(10);
      
      amount.addFocusListener(new FocusValueChangedListener(amount,"--ach amount:"));
      
      
      bankAccount=new PTextField();
      bankAccount.setColumns(15);
      bankAccount.setMaxLength(15);
      
      routing=new PTextField();
      routing.setColumns(15);
      routing.setMaxLength(15);
      
	  
	  bankName=new PTextField();
	  bankName.setColumns(50);
      bankName.setMaxLength(50);
      
      firstName=new PTextField();
      firstName.setColumns(25);
      firstName.setMaxLength(25);
      
      lastName=new PTextField();
      lastName.setColumns(25);
      lastName.setMaxLength(25);
      
      // use customer name if customer order POS
      if (POSUtil.isCustomerOrientedPOS()) {
      	// Picks the customer the same way createCreditCardFromVirtualInvoice does, but a null
      	// customer just leaves the name fields blank.
      	CustomerMaster cm=null;
  	  	
  		switch (VirtualInvoicePanel.getVipMode()) {
  		case VirtualInvoicePanel.VIP_INSERT:
  			cm=InsertUtil.getInsertCustomerMaster();
  			if (cm==null) {
  			  cm=CusUtil.getCurrentCustomer();  // back up if insert fails
  			}
  			break;
  		default:
  		  cm=CusUtil.getCurrentCustomer();
  		} // end switch
  		
  		if (cm!=null) {
  		  lastName.setText(cm.getLastName());
  	      firstName.setText(cm.getFirstName());
  		}
      }
      
      
    }
    
    
    /**
     * Labels are set from translation keys; rows run amount, account type, bank name, last name,
     * first name, account and routing.
     */
    protected void lay() {
  		
      PLabel typeLabel=new PLabel();
      typeLabel.setText("ach_account_type");
      
      PLabel acctLabel=new PLabel();
      acctLabel.setText("ach_account");
      
      PLabel routeLabel=new PLabel();
      routeLabel.setText("ach_routing");
      
      PLabel bankNameLabel=new PLabel();
      bankNameLabel.setText("ach_bank_name");
      
      
      PLabel lastNameLabel=new PLabel();
      lastNameLabel.setText("last_name");
      PLabel firstNameLabel=new PLabel();
      firstNameLabel.setText("first_name");
      PLabel amountLabel=new PLabel();
      amountLabel.setText("amount_to_charge");
      
      
      G.makeComponent(this, G.vert(11),0, 0,1,1, 0, 0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11),0, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(250),3, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          
      
      G.makeComponent(this,amountLabel,1,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(7),2, 1,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,amount,3,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      
      G.makeComponent(this, G.vert(3),1, 2,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      
      
      G.makeComponent(this,typeLabel,1,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(7),2, 3,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,accountType,3,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      
      
      
      
      G.makeComponent(this, G.vert(3),1, 4,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      
      G.makeComponent(this,bankNameLabel,1,5,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      
      G.makeComponent(this, G.horz(7),2, 5,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,bankName,3,5,1,1,0.1,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
    
      G.makeComponent(this, G.vert(3),1, 6,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

      
      G.makeComponent(this,lastNameLabel,1,7,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(7),2, 7,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,lastName,3,7,1,1,0.1,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
      
      G.makeComponent(this, G.vert(3),1, 8,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      
      G.makeComponent(this,firstNameLabel,1,9,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(7),2, 9,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,firstName,3,9,1,1,0.1,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
            
      G.makeComponent(this, G.vert(3),1, 10,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      
      G.makeComponent(this,acctLabel,1,11,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(7),2, 11,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,bankAccount,3,11,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      
      G.makeComponent(this, G.vert(3),1, 12,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

      G.makeComponent(this,routeLabel,1,13,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(7),2, 13,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,routing,3,13,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      
      G.makeComponent(this, G.vert(3),1, 14,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11),4, 15,1,1,0,0.1, GridBagConstraints.NORTHWEST,GridBagConstraints.VERTICAL);
      G.makeComponent(this, G.horz(11),4, 15,1,1,0.1,0, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
    
    }
    
    
    
    /**
     * Sets the amount to 0 and every other field to blank or index 0, which also wipes the names
     * init() prefilled from the customer.
     */
    protected void clearEntryFields() {
      
      amount.setValue( 0);
      accountType.setSelectedIndex(0);
      bankName.setText("");
      bankAccount.setText("");
      routing.setText("");
      lastName.setText("");
      firstName.setText("");
      
    }
    
    
    /**
     * After this the readers of these fields throw NullPointerException.
     */
    public void nullify() {
      amount=null;
      accountType=null;
      bankAccount=null;
      bankName=null;
      routing=null;
      lastName=null;
      firstName=null;
    }
    
  	public void requestFocus() {
  		amount.requestFocus();
  	}
  }
  
  /*
   * 
   * Credit card tendered type panel
   * 
   */
  public class CreditPanel  extends PPanel implements CreditCardDisplay,OverrideSurfaceFunctionAction,PDayChooserExtraAction  {
    
    
    /**
     * True once the current swipe has ended, at ';' or '?' or after a successful parse; later
     * characters are not buffered until a '%' restarts collection.
     */
    protected boolean gotSwipe=false;
    /**
     * Characters of the swipe in progress, parsed on Enter; splitCardSwipe hands the text to
     * holdSwipe and sets this to null, and the key handler then puts a new buffer in place.
     */
    protected StringBuffer swipe=new StringBuffer();
    /**
     * Raw text of the last parsed swipe, copied into the card record by
     * createCreditCardFromVirtualInvoice and then cleared, so each swipe is used for a single
     * record.
     */
    protected String holdSwipe="";
    
  	/**
  	 * Loaded once in the constructor before init() and lay(); when it is non-empty, both build the
  	 * prior-charge combo and its row.
  	 */
  	protected List<CreditCard> priorChargeCards;
  	
  	/**
  	 * Non-null while a prior charge is chosen in the combo; it short-circuits both
  	 * createCreditCardFromVirtualInvoice and isLegitimate.
  	 */
  	protected CreditCard selectedPriorCard;

  	
    /**
     * Groups scan, manual and, when allowed, on-file so only one is selected at a time;
     * TypeListener enables or disables the manual fields to match.
     */
    protected PButtonGroup entryType=null;
    protected PRadioButton scanType=null;
    protected PRadioButton manuType=null;
    
    // allow selection of on file payment type
    protected PRadioButton onFileType=null;
    
    
    /**
     * Borderless field that receives the card reader's keystrokes; the key listener added in
     * init() builds the swipe from them.
     */
    protected JTextField scanText=null;
    
    protected PComboBox cardType=null;
    
    // Amount is always present
    protected PLabel label=null;
    protected PNumericTextField amount=null;
    
    
    //
    protected PTextField fi_nm=null;
    protected PTextField la_nm=null;
    protected RegExFormattedTextField no=null;
    protected PComboBox expMM=null;
    protected PComboBox expYYYY=null;
  
    
    /**
     * Security code, read as an integer into the card record; it is made read-only in on-file
     * mode, disabled for a prior card, and emptied when a swipe fails the length, month or type
     * checks.
     */
    protected PNumericTextField ccSecField=null;
    
    /**
     * Created only when prior charge cards exist, and null otherwise.
     */
    protected PComboBox priorChargeCombo=null;
    
    
    
    /**
     * priorChargeCards must be loaded before init() and lay(), which both read its size.
     */
    public CreditPanel() {
      super(new GridBagLayout());
      setSize(new Dimension(800,250));
      priorChargeCards=POSUtil.getPriorChargeCards();
      init();
      lay();
      DebugUtilities.debugln("cc prefered size = "+getPreferredSize()+" size = "+getSize());
    }
    
    /**
     * Replaces the font with a plain face named Sanserif at the given point size; init() uses 9
     * for the scan field.
     */
    public void setIVFont(Component comp,int size) {
    	comp.setFont(new Font("Sanserif",Font.PLAIN,size));
    }
    
  
    public void extraAction(ActionEvent ae){
      POSTenderedPanel.this.tablePanel.reset();
    }
    
    public void actionPerformedOverride(String actionType)  {
    }
    
    /**
     * A chosen prior card is returned itself, marked as a prior charge, without reading any field.
     * Otherwise the record gets the customer keys as in ACHPanel, then the amount, names, card
     * type, number, expiry, held swipe text, security code and on-file choice; holdSwipe is
     * cleared afterwards so a later manual entry does not carry the old swipe.
     */
    public CreditCard createCreditCardFromVirtualInvoice() {
      
      if (selectedPriorCard!=null) {
      	selectedPriorCard.getCreditCardValue().setPriorCharge(Boolean.TRUE);
      	
      	return selectedPriorCard;
      }
      
      Map<Integer,Object> ccValues=new HashMap<Integer,Object>();
      if (!POSUtil.isCustomerOrientedPOS()) {
        ccValues.put(Integer.valueOf(101),Integer.valueOf(1));  
        ccValues.put(Integer.valueOf(102),Integer.valueOf(0));  
        ccValues.put(Integer.valueOf(103),Integer.valueOf(0));  
      }
  	  else {
  	  	CustomerMaster cm=null;
  	  	
  		switch (VirtualInvoicePanel.getVipMode()) {
  		case VirtualInvoicePanel.VIP_INSERT:
  			cm=InsertUtil.getInsertCustomerMaster();
  			if (cm==null) {
  			  cm=CusUtil.getCurrentCustomer();  // back up if insert fails
  			}
  			break;
  		default:
  		  cm=CusUtil.getCurrentCustomer();
  		} // end switch
  
  		ccValues.put(Integer.valueOf(101),cm.getCompanyNumber());  
  		ccValues.put(Integer.valueOf(102),cm.getCycleNo());  
  		ccValues.put(Integer.valueOf(103),cm.getAccountValue().getAccountNumber());  
      }
      
      ccValues.put(Integer.valueOf(113),MathUtils.getBigDecimal(amount.getText()));
      
      ccValues.put(Integer.valueOf(105),la_nm.getText());
      ccValues.put(Integer.valueOf(106),fi_nm.getText());
      ccValues.put(Integer.valueOf(107),cardType.getSelectedValue());
      ccValues.put(Integer.valueOf(108),no.getCurrBdVal().toString());
      
      ccValues.put(Integer.valueOf(110),expYYYY.getSelectedItem());
      ccValues.put(Integer.valueOf(111),expMM.getSelectedValue());
      ccValues.put(Integer.valueOf(112),this.holdSwipe);  
      ccValues.put(Integer.valueOf(109),this.ccSecField.getIntegerValue());
      
      DebugUtilities.debugln(" --- cc scan line is ---"+(URLEncoder.encode(CipherUtilities.encrypt128(this.holdSwipe)))+"---");
      
      // payment on file flag
      if (onFileType!=null) {
        // True only when the on-file radio was created and is selected; otherwise the flag is
        // stored as false.
        ccValues.put(CreditCard.USETOKENONFILE,onFileType.isSelected());
      }
      else {
    	  ccValues.put(CreditCard.USETOKENONFILE, Boolean.FALSE);
      }
      this.holdSwipe="";
      
      return new CreditCard(ccValues);
    }
    
    /**
     * Same numeric keys as ACHPanel's detail but with item code CREDT and only one empty-string
     * entry.
     */
    @Override
    public  POSDetail createDetailFromVirtualInvoice() {
      
      Map<Integer,Object> detailValues=new HashMap<Integer,Object>();
      detailValues.put(Integer.valueOf(153),VirtualInvoicePanel.getVIPInvoiceDate());
      detailValues.put(Integer.valueOf(103),MathUtils.getBigDecimal(getTenderedAmount()));
      detailValues.put(Integer.valueOf(148), new Boolean(false));
      detailValues.put(Integer.valueOf(139),"TENDERED");
      detailValues.put(Integer.valueOf(104),"CREDT");  // Tender Type
      
      
      detailValues.put(Integer.valueOf(150),"");
      
      detailValues.put(Integer.valueOf(105),new BigDecimal(1));
      detailValues.put(Integer.valueOf(142), new BigDecimal(0));
      detailValues.put(Integer.valueOf(138),"O");
      
      return new POSDetail(detailValues);
    }
    
    /*
     * 
     * 
     * POSTenderedDisplay Methods
     *  
     *   
     * 
     */
    
    @Override
    public String getTenderedType() {
      return "CREDT";
    }
    
    @Override
    public String getTenderedAmount() {
      return amount.getText();
    }
    
    @Override
    public String getTenderedDesc() {
      return "Credit";
    }
    /*
     * get all info required for virtual invoice 
     */
    @Override
    public Map<String,Object> getTenderedInfo() {
      // The name is last, first; the number is read from the formatted field's getCurrBdVal, which
      // splitCardSwipe sets alongside the text.
      Map<String,Object> hm=new HashMap<String,Object>();
  
      hm.put("credit_number",no.getCurrBdVal().toString());
      hm.put("credit_name",la_nm.getText()+", "+fi_nm.getText());
      hm.put("credit_expiremm",expMM.getSelectedValue());
      hm.put("credit_expireyyyy",expYYYY.getSelectedItem());
      
      return hm;
    }
    
    @Override
    public boolean isNotEmpty() {
      return !isEmpty();	
    }
    
    /**
     * Empty while amount, number and both names are blank and both expiry combos sit at index 0;
     * card type and security code are not consulted.
     */
    @Override
    public boolean isEmpty() {
      return (
  			TextUtilities.isEmpty(StringUtils.trimToEmpty(getTenderedAmount())) &&
  			TextUtilities.isEmpty(StringUtils.trimToEmpty(no.getText())) &&
  			TextUtilities.isEmpty(StringUtils.trimToEmpty(fi_nm.getText())) &&
  			TextUtilities.isEmpty(StringUtils.trimToEmpty(la_nm.getText())) &&
  			expMM.getSelectedIndex()==0 &&
  			expYYYY.getSelectedIndex()==0
  	      );
    }
    
    /**
     * After an amount above zero, on-file mode or a chosen prior card is enough. Otherwise the
     * number must be non-blank, both names too when POSUtil requires names, and neither expiry
     * combo may be at index 0. Example: amount 40.00 with a number and a month but the year at
     * index 0 fails.
     */
    @Override
    public boolean isLegitimate( ) {
      
      if (TextUtilities.isEmpty(getTenderedAmount())) return false;
  	
  	  if (MathUtils.parseDouble(getTenderedAmount())<=0) return false;
  	
      // if payment on file, allow empty fields
      if (this.onFileType!=null && this.onFileType.isSelected()) {
      	return true;
      }
      
      if (selectedPriorCard!=null) {
      	return true;
      }
      
        if (TextUtilities.isEmpty(no.getText())) return false;
        
        if (POSUtil.getRequireNameOnCCTendered()) {
          if (TextUtilities.isEmpty(fi_nm.getText())) return false;
          if (TextUtilities.isEmpty(la_nm.getText())) return false;
        }

        if (expMM.getSelectedIndex()==0 ||  expYYYY.getSelectedIndex()==0)  return false;
        
        return true;
    }
    
    /**
     * Builds the entry-mode radios, the scan field with its key handler, the card fields and
     * combos, and the prior-charge combo. The item listeners are attached before scanType is
     * selected near the end, so that selection runs TypeListener and the panel opens in scan mode
     * with the manual fields disabled and focus requested for the scan field.
     */
    public void init() {
      entryType= new PButtonGroup();
      scanType= new PRadioButton(PTranslationState.translateText("scan"));
      manuType= new PRadioButton(PTranslationState.translateText("manual"));
      entryType.add(scanType);
      entryType.add(manuType);
      
      if (POSUtil.allowPaymentOnFileAsTendered()) {
        this.onFileType=new PRadioButton(PTranslationState.translateText("payment_info_on_file"));
        
        entryType.add(onFileType);
        
      }
      
      scanText= new JTextField();
	  scanText.setBorder(null);
      
      scanText.setBackground(this.getBackground());
      scanText.setForeground(POSUtil.getOrigInvoiceForegroundColor());
      
      // Collects swiped characters into swipe and treats CR or LF as the end of the swipe. Only
      // the characters up to and including the first '?' are kept; a ';' ends collection without
      // being stored.
      scanText.addKeyListener(new KeyAdapter() {
        @Override
    	public void keyPressed(KeyEvent ev) {
        }
        @Override
       public void keyReleased(KeyEvent ev) {
        }
        
        @Override
        public void keyTyped(KeyEvent ev) {
          
          if (!(ev.getKeyChar()=='\r' || ev.getKeyChar()=='\n')) {
            // A '%' after a finished swipe starts a new one. The event is consumed, so the field
            // shows only "B", and the buffer restarts empty. Because gotSwipe is now false, the
            // '%' is then appended further down.
            if (gotSwipe && ev.getKeyChar()=='%') {
              DebugUtilities.debugln("  clear scan - start over ");
              gotSwipe=false;
              ev.consume();
              scanText.setText("B");
        	  swipe=new StringBuffer();
            }
            
            // A ';' ends collection but is not stored; a '?' is stored first and then ends
            // collection, so it is not appended twice.
            if (ev.getKeyChar()==';') {
              DebugUtilities.debugln("  semicolon - ending ");
              gotSwipe=true;  
            }
            else if (ev.getKeyChar()=='?') {
              DebugUtilities.debugln("  question - ending ");
              swipe.append(ev.getKeyChar());
              gotSwipe=true;
            }
            if (!gotSwipe) {
              swipe.append(ev.getKeyChar());
            } 
          }
          else {
            // end of line from the card reader - process the collected swipe
              if (validateCardSwipe(swipe.toString())) {
            	// On a valid format the swipe is split into the fields; afterwards the buffer is
            	// replaced and gotSwipe stays true, so further characters are ignored until a '%'
            	// starts a new swipe. An exception while parsing, such as a missing token or a
            	// non-numeric month, shows a warning toast and leaves the buffer and flag as they
            	// were.
            	try {
            	  splitCardSwipe(swipe.toString());
            	  scanText.setText("");
            	  swipe=new StringBuffer();
            	  gotSwipe=true;
            	}
            	catch (Exception nse) {
            	  DebugUtilities.warnln(" error in swipe "+nse.getMessage());
            	  nse.printStackTrace();
            	  
            	  ToasterUtilities.displayWarnToaster(
                	  "credit_card_swipe_unsuccessful",
                	  true,
                	  1500
                  );
            	}
              }
              else {
            	
            	
            	// validateCardSwipe has already shown its error dialog; here the field and buffer
            	// are emptied, gotSwipe is cleared so the next swipe is collected, and focus
            	// returns to the scan field.
            	scanText.setText("");
            	gotSwipe=false;
            	swipe=new StringBuffer();
                scanText.requestFocus();
              }
          }
          
        }
      });
      
      setIVFont(scanText,9);
      
      
      // Each radio gets its own TypeListener; item events fire on deselect as well as on select,
      // so each switch of mode runs the listener twice and the enabled-state checks inside it keep
      // the second run from doing anything.
      scanType.addItemListener(new TypeListener());
      manuType.addItemListener(new TypeListener());
      
      if (onFileType!=null) {
        onFileType.addItemListener(new TypeListener());
      }
      
      
      cardType=new PComboBox(POSUtil.getValidCreditCardTypesComboModel());
      
      
      label=PLabel.getInstance("amount_to_charge");
      amount=new PNumericTextField(true);
      amount.setMinimalSize(true);
      // With this listener a changed amount passes focus on to the scan field while scan mode is
      // selected.
      amount.addFocusListener(new FocusValueChangedListener(amount,"--crdt amount:",scanText,scanType));
      
      fi_nm=new PTextField();
      fi_nm.setMinimalSize(true);
      fi_nm.setColumns(15);
      la_nm=new PTextField();
      la_nm.setMinimalSize(true);
      la_nm.setColumns(15);

      no=RegExFormattedTextField.getInstance(
    	2,
    	true
      );
      no.setMinimalSize(true);
      no.setColumns(30);
      
      // Each entry pairs the month number with its label; swipe parsing and prior cards select a
      // month by this number through setSelectedValue.
      List<PMapEntry> months=new ArrayList<PMapEntry>(12);
      
      months.add(new PMapEntry(Integer.valueOf(1),"1 - January"));
      months.add(new PMapEntry(Integer.valueOf(2),"2 - February"));
      months.add(new PMapEntry(Integer.valueOf(3),"3 - March"));
      months.add(new PMapEntry(Integer.valueOf(4),"4 - April"));
      months.add(new PMapEntry(Integer.valueOf(5),"5 - May"));
      months.add(new PMapEntry(Integer.valueOf(6),"6 - June"));
      months.add(new PMapEntry(Integer.valueOf(7),"7 - July"));
      months.add(new PMapEntry(Integer.valueOf(8),"8 - August"));
      months.add(new PMapEntry(Integer.valueOf(9),"9 - September"));
      months.add(new PMapEntry(Integer.valueOf(10),"10 - October"));
      months.add(new PMapEntry(Integer.valueOf(11),"11 - November"));
      months.add(new PMapEntry(Integer.valueOf(12),"12 - December"));
      
      expMM=PComboBox.create(months,1);
      
      List<Integer> years=new ArrayList<Integer>(15);
      Date now=new Date();
      // Date.getYear counts from 1900, so start is the current calendar year; the combo offers
      // that year and the next 14, Y through Y+14.
      int start=1900+now.getYear();
      
      for (int y=start;y<start+15;y++) {
    	years.add(Integer.valueOf(y));
      }
      
      expYYYY=PComboBox.create(years,1);

      // Number and name changes refresh the table, because they decide whether the credit row is
      // legitimate.
      no.addFocusListener(new FocusValueChangedListener(no,"--crdt no:"));
      fi_nm.addFocusListener(new FocusValueChangedListener(fi_nm,"--crdt fisrt name:"));
      la_nm.addFocusListener(new FocusValueChangedListener(la_nm,"--crdt last name:"));
      
      ccSecField=new PNumericTextField(false);
      ccSecField.setMinimalSize(true);
      ccSecField.setColumns(5);
      scanType.setSelected(true);
      
      // The prior-charge combo exists only when prior cards were found; selecting a card fills and
      // locks the fields, and selecting anything else clears and unlocks them.
      if (priorChargeCards.size()>0) {
      	priorChargeCombo=PComboBox.create(priorChargeCards,3);
      	priorChargeCombo.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ev) {
				
				Object sel=priorChargeCombo.getSelectedItem();
				
				// Only a CreditCard entry counts as a choice; any other selected object, including
				// null, takes the else branch.
				if (sel instanceof CreditCard) {
					
					selectedPriorCard=(CreditCard)sel;
					
					// The card's own amount is shown and then locked, because
					// createCreditCardFromVirtualInvoice returns the stored card rather than the
					// field values.
					amount.setValue(selectedPriorCard.getCardAmount().doubleValue());
					cardType.setSelectedItem(selectedPriorCard.getCardType());
					ccSecField.setText("");
					
					expMM.setSelectedValue(selectedPriorCard.getExpireMonth());
					expYYYY.setSelectedItem(selectedPriorCard.getExpireCenturyYear());
					
					fi_nm.setText(selectedPriorCard.getFirstName());
					la_nm.setText(selectedPriorCard.getLastName());
					
					manuType.setSelected(false);
					scanType.setSelected(false);
					
					scanText.setText("");
					
					// Only the last four digits are shown: AMEX groups 4, 6 and then one star plus
					// the tail, other types 4-4-4 plus the tail, so a card ending 1234 shows
					// ****-****-****-1234.
					if (selectedPriorCard.getCardType().equalsIgnoreCase("AMEX")) {
					  String tail=StringUtils.right(selectedPriorCard.getCardNumber(), 4);
					  no.setText("****-******-*"+tail);
					}
					else {
					  String tail=StringUtils.right(selectedPriorCard.getCardNumber(), 4);
					  no.setText("****-****-****-"+tail);
					}
					
					// Every entry control is disabled, including the mode radios, so the prior
					// card cannot be edited or combined with a swipe.
					amount.setEnabled(false);
					cardType.setEnabled(false);
					no.setEnabled(false);
					ccSecField.setEnabled(false);
					expMM.setEnabled(false);
					expYYYY.setEnabled(false);
					fi_nm.setEnabled(false);
					la_nm.setEnabled(false);
					manuType.setEnabled(false);
					scanText.setEnabled(false);
					scanType.setEnabled(false);

					if (onFileType!=null) {
					  onFileType.setEnabled(false);
					  onFileType.setSelected(false);
					}
				}
				else {
					// Resets the amount to 0 and every field to blank or index 0, then re-enables
					// all the controls the other branch disabled.
					selectedPriorCard=null;
					
					amount.setValue(0.0);
					cardType.setSelectedIndex(0);
					no.setText("");
					ccSecField.setText("");
					expMM.setSelectedIndex(0);
					expYYYY.setSelectedIndex(0);
					fi_nm.setText("");
					la_nm.setText("");
					manuType.setSelected(false);
					scanType.setSelected(false);
					scanText.setText("");
					
					amount.setEnabled(true);
					cardType.setEnabled(true);
					ccSecField.setEnabled(true);
					no.setEnabled(true);
					expMM.setEnabled(true);
					expYYYY.setEnabled(true);
					fi_nm.setEnabled(true);
					la_nm.setEnabled(true);
					manuType.setEnabled(true);
					scanText.setEnabled(true);
					scanType.setEnabled(true);

					if (onFileType!=null) {
					  onFileType.setEnabled(true);
					  onFileType.setSelected(false);
					}
					
				}
				
			}
      		
      	});
      	

      }
      
    }
    
    
    /**
     * Matches the buffered text against two alternatives: a track-1 form of '%', one format
     * character, a 1 to 19 digit number, '^', a 2 to 26 character name, '^', optional expiry and
     * service digits and data ending in '?'; or a track-2 form starting ';' with '=' separators. A
     * match logs a few groups, with only the first four digits of the number, and returns true; no
     * match shows an error dialog and any exception goes to the shared handler, both returning
     * false.
     */
    protected boolean validateCardSwipe(String swipeStr) {
      
      try {
        Pattern track1=Pattern.compile("^%(?<FC>.)(?<PAN>[\\d]{1,19}+)\\^(?<NM>.{2,26})\\^(?<ED>[\\d]{0,4}|\\^)(?<SC>[\\d]{0,3}|\\^)(?<DD>.*)\\?|;(?<PAN2>[\\d]{1,19}+)=(?<ED2>[\\d]{0,4}|=)(?<SC2>[\\d]{0,3}|=)(?<DD2>.*)\\?\\Z");
        Matcher match=track1.matcher(swipeStr);
      
        if (match.find()) {
    	
    	  DebugUtilities.debugln(" card swipe matches -  FC: "+match.group("FC"));
    	  DebugUtilities.debugln(" card swipe matches - PAN: "+(match.group("PAN")!=null?StringUtils.left(match.group("PAN"),4):"null"));
    	  DebugUtilities.debugln(" card swipe matches -  NM: "+match.group("NM"));
    	  DebugUtilities.debugln(" card swipe matches -  ED: "+match.group("ED"));
    	  DebugUtilities.debugln(" card swipe matches -  SC: "+match.group("SC"));
    	  DebugUtilities.debugln(" card swipe matches -  DD: "+(match.group("DD")!=null?match.group("DD").length()+" chars":"null"));
    	  
          return true;
        }
        else {
    	  // The setDialogFrame calls bracket the modal dialog, as they do around every dialog in
    	  // this panel.
    	  SurfaceUtilities.setDialogFrame(true);
    	  POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(),
            PTranslationState.translateText("card_swipe_invalid_format"),
            PTranslationState.translateText("error"),
            JOptionPane.ERROR_MESSAGE
          );
    	  SurfaceUtilities.setDialogFrame(false);
        }
      }
      catch (Exception ex) {
        ExceptionUtilities.handleException(ex);
      }
      return false;
    }
    
    // split track 1 swipe into card number, name and expiration (YYMM)
    protected void splitCardSwipe(String swipeStr) {
      
      // Tokens split on '^': the number with its '%' prefix, the name, then the remainder starting
      // with YYMM. Example: '%B', sixteen digits starting with 4, '^LAST/FIRST^', then YYMM digits
      // gives the sixteen-digit number, last name LAST, first name FIRST and card type VISA.
      StringTokenizer token = new StringTokenizer(swipeStr, "^");
      
      String ccno= StringUtils.repeat(" ", 20);
      String ccTypeInd=" ";
      String ccType=StringUtils.repeat(" ", 5);
      
      String ccMM="  ";
      String ccYY="  ";
      
      String fname= StringUtils.repeat(" ", 24);
      String lname= StringUtils.repeat(" ", 24); 
      
      // Drops '%B' when the format character is B, otherwise only the leading character; either
      // way spaces inside the number are then removed.
      if (swipeStr.substring(1, 2).equalsIgnoreCase("B")) {
    	ccno=token.nextToken().substring(2);
      } else {
        ccno=token.nextToken().substring(1);
      }	
      ccno=StringUtils.remove(ccno," ");
      
      
      
      
      // The name token splits on '/', last name first. With one part or none a warning is shown
      // and both names keep their 24-space defaults, which are still written into the fields
      // below.
      StringTokenizer nameToken=new StringTokenizer(token.nextToken(),"/");
      // 	name should be, last name / first name
      
      
      
      if (nameToken.countTokens() == 2) {
      	lname=nameToken.nextToken();
    	fname=nameToken.nextToken();
    	DebugUtilities.debugln("  parsing swipe Card Name + >"+fname+"< >"+lname+"<");
      }
      else if (nameToken.countTokens() == 1) {
        // could not determine first name from last name
    	DebugUtilities.debugln("CCPARSE - No first name found");
    	SurfaceUtilities.setDialogFrame(true);
    	POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(),
            PTranslationState.translateText("credit_card_swipe_no_first_name"),
            PTranslationState.translateText("warning"),
            JOptionPane.WARNING_MESSAGE
          );
      	  SurfaceUtilities.setDialogFrame(false);
      }
      else {
      	DebugUtilities.debugln("CCPARSE - No name found");
      	SurfaceUtilities.setDialogFrame(true);
      	POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(),
            PTranslationState.translateText("credit_card_swipe_no_name"),
            PTranslationState.translateText("warning"),
            JOptionPane.WARNING_MESSAGE
          );
      	  SurfaceUtilities.setDialogFrame(false);
      }
      
      
      // Only the first four characters of the third token are used, two for the year and two for
      // the month; a shorter token throws, which the key handler reports with its toast.
      String yymm = token.nextToken(); // YYMM
      
      
      ccYY=yymm.substring(0,2);
      ccMM=yymm.substring(2,4);
      
      
      // The first digit picks the card family: 4, 5 or 6 need 16 digits and give VISA, MAST or
      // DISC; 3 needs 15 digits and gives AMER; anything else is rejected. Each failed length,
      // month (outside 1 to 12) or type check shows a warning, clears the entry fields and returns
      // before any field is filled. Example: 15 digits starting with 4 fail the length check.
      ccTypeInd=ccno.substring(0, 1);
      
      
      if (ccTypeInd.equals("4")||ccTypeInd.equals("5")||ccTypeInd.equals("6")) {
    	if (ccno.trim().length()==16) {
    		if (Integer.parseInt(ccMM) > 12 || Integer.parseInt(ccMM) < 1) {
    			DebugUtilities.debugln("Expiration Date Not Valid - type 4/5/6");
    			SurfaceUtilities.setDialogFrame(true);
    			POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(),
                    PTranslationState.translateText("credit_card_swipe_invalid_expiration"),
                    PTranslationState.translateText("warning"),
                    JOptionPane.WARNING_MESSAGE
                  );
    			SurfaceUtilities.setDialogFrame(false);
    		    clearEntryFields();
    			
    			  return;
    			}
    		    }
    			else {
    	    		DebugUtilities.debugln("Card Number Not Valid - wrong length type 4/5/6");
                    SurfaceUtilities.setDialogFrame(true);
                	POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(),
                    PTranslationState.translateText("credit_card_swipe_invalid_length"),
                    PTranslationState.translateText("warning"),
                    JOptionPane.WARNING_MESSAGE
                  );
                	SurfaceUtilities.setDialogFrame(false);
    	    		clearEntryFields();
    	    		return;
    	    	}
    		
    		
    		    switch (Integer.parseInt(ccTypeInd)) {
    		      case 4:  ccType = "VISA";  break;
    		      case 5:  ccType = "MAST";  break;
    		      case 6:  ccType = "DISC";  break;
    			}
    		    
    		    
      }
      else if (ccTypeInd.equals("3")) {
    	      if (ccno.trim().length()==15) {
    	    		
    		    	if (Integer.parseInt(ccMM) > 12 || Integer.parseInt(ccMM) < 1) {
    		        	DebugUtilities.debugln("Expiration Date Not Valid - type 3");
    		        	SurfaceUtilities.setDialogFrame(true);
    		        	POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(),
    		                PTranslationState.translateText("credit_card_swipe_invalid_expiration"),
    		                PTranslationState.translateText("warning"),
    		                JOptionPane.WARNING_MESSAGE
    		              );
    		        	SurfaceUtilities.setDialogFrame(false);
    		        	clearEntryFields();
    	    			return;
    	    		}
    	    	 ccType="AMER";
    	      }
    	      else {
    	    		DebugUtilities.debugln("Card Number Not Valid - wrong length - type 3");
    	    		SurfaceUtilities.setDialogFrame(true);
                	POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(),
                        PTranslationState.translateText("credit_card_swipe_invalid_length"),
                        PTranslationState.translateText("warning"),
                        JOptionPane.WARNING_MESSAGE
                      );
                	SurfaceUtilities.setDialogFrame(false);
    	    		clearEntryFields();
    	    		
    	    		
    	    		return;
    	      }
      }
      else {
    		DebugUtilities.debugln("Card Number Not Valid - wrong type "+ccTypeInd);
    		
    		
    		SurfaceUtilities.setDialogFrame(true);
        	POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(),
                PTranslationState.translateText("credit_card_swipe_invalid_type"),
                PTranslationState.translateText("warning"),
                JOptionPane.WARNING_MESSAGE
              );
        	SurfaceUtilities.setDialogFrame(false);
        	
    		clearEntryFields();
    		
    		
    		
    		return;	
      }
      
      // Fields are written only after every check passed; both expiry combos are reset to index 0
      // before the parsed values are selected.
      cardType.setSelectedValue(ccType);
      fi_nm.setText(fname);
      la_nm.setText(lname);
      no.setText(ccno);
      no.setCurrBdVal(ccno);
      expMM.setSelectedIndex(0);
      expYYYY.setSelectedIndex(0);
      
      
     
      // 2000 is added to the two-digit year, and the month is parsed as a number, so an MM of 09
      // becomes 9 to match the month entries' keys.
      int y = Integer.parseInt(ccYY);
      y+=2000;
      int m = Integer.parseInt(ccMM);
      
      expMM.setSelectedValue(m);
      expYYYY.setSelectedItem(y);
      
      DebugUtilities.debugln(" setting expiration month to "+m+" after "+expMM.getSelectedIndex());
      DebugUtilities.debugln(" setting expiration year to "+y+" after "+expYYYY.getSelectedIndex());
      
      ccno= StringUtils.repeat(" ", 20);
      ccTypeInd=" ";
      ccType=StringUtils.repeat(" ", 5);
      ccMM="  ";
      ccYY="  ";
      fname=null;
      lname=null;
      ccno=null;
      ccTypeInd=null;
      ccType=null;
      ccMM=null;
      ccYY=null;
      fname=null;
      lname=null;
      
      
      // holdSwipe must be copied before swipe is nulled; the early returns above skip this, so a
      // rejected swipe leaves holdSwipe as it was.
      holdSwipe=swipe.toString();
      swipe=null;
      
      
    }
    
    /**
     * Clears the card fields after a rejected swipe; the amount, the entry mode and the held swipe
     * text are left alone.
     */
    private void clearEntryFields() {

      cardType.setSelectedIndex(0);
      
      fi_nm.setText("");
      la_nm.setText("");
      no.setText("");
      
      expMM.setSelectedIndex(0);
      expYYYY.setSelectedIndex(0);
      
      ccSecField.setText("");
    }
    
    /**
     * Applies the selected entry mode: scan disables the manual fields and focuses the scan field,
     * on-file disables them and makes the security code read-only, and manual enables them all and
     * focuses the number field. Each branch acts only when the number field's enabled state
     * differs from what its mode needs.
     */
    class TypeListener implements ItemListener {
      
      public void itemStateChanged(ItemEvent ie) {
        
        boolean useScan = scanType.isSelected();
    	
    	if (useScan) {
          if (no.isEnabled()) {	
    		no.setEnabled(false);
    		fi_nm.setEnabled(false);
    		la_nm.setEnabled(false);
    		expMM.setEnabled(false);
    		expYYYY.setEnabled(false);
    		cardType.setEnabled(false);
    		
    		ccSecField.setEditable(true);
    	
    		scanText.setText("");
    		scanText.requestFocus();
    	  }
    	}
    	else if (onFileType!=null && onFileType.isSelected() ) {
      	  if (no.isEnabled()) {	
      		no.setEnabled(false);
      		fi_nm.setEnabled(false);
      		la_nm.setEnabled(false);
      		expMM.setEnabled(false);
      		expYYYY.setEnabled(false);
      		cardType.setEnabled(false);
      		
      		ccSecField.setEditable(false);
      	
      		scanText.setText("");
      	  }
      	}
    	else {
          if (!no.isEnabled()) {	
    		no.setEnabled(true);
    		fi_nm.setEnabled(true);
    		la_nm.setEnabled(true);
    		expMM.setEnabled(true);
    		expYYYY.setEnabled(true);
    		cardType.setEnabled(true);
    		ccSecField.setEditable(true);
    		
    		scanText.setText("");
    		
    		no.requestFocus();
          }
    	}
      }
      
    }
    
    /**
     * Stacks the optional prior-charge row, the amount row, the mode radios, the scan field and
     * the manual-entry block, top to bottom.
     */
    public void lay() {
      
      // H Struts Resize
  	  G.makeComponent(this, G.horz(11),0, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  	
      if (priorChargeCards.size()>0) {
      	
      	PPanel priorChargePanel=new PriorChargesDisplay();
      	
        G.makeComponent(this, priorChargePanel, 1, 1,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(7),0, 2,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        
      }
    
      
      // outer column of amount display
      G.makeComponent(this, new AmountDisplay(), 1, 3,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.vert(7),0, 4,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
   
      
      
      
      G.makeComponent(this,new OptionDisplay(),1,5,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.vert(5),0, 6,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE); 
     
      G.makeComponent(this,scanText,1, 7,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.vert(2),0, 8,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this,new ManualDisplay() ,1,9,1,1,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH);

      G.makeComponent(this, G.horz(11),2,10,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11),2,10,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

    
    }
    
    /**
     * Placed only when priorChargeCards is non-empty, which is also the only case where
     * priorChargeCombo is created, so the combo it adds is never null.
     */
    class PriorChargesDisplay extends PPanel {
    	
    	public PriorChargesDisplay() {
    		super(new GridBagLayout());
    		lay();
    	}
        public void lay() {
          PLabel priorLbl=new PLabel();
          priorLbl.setText("use_prior_credit_charge");
          
          
          G.makeComponent(this, G.horz(11),0, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          G.makeComponent(this, G.vert(11),0, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          
          
          G.makeComponent(this,priorLbl,1,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          G.makeComponent(this, G.horz(3),2, 1,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          G.makeComponent(this,CreditPanel.this.priorChargeCombo,3,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

  		}
        
    }
    
    
    
    /**
     * Places the scan and manual radios, and the on-file radio only when init() created it.
     */
    class OptionDisplay extends PPanel {
      public OptionDisplay() {
        super(new GridBagLayout());
        lay();
      }
      public void lay() {
          G.makeComponent(this,scanType,1,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          G.makeComponent(this,G.horz(3),2,1,1,1,.2,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          G.makeComponent(this,manuType,3,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          G.makeComponent(this, G.horz(11),4, 11,1,1,1,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          
          if (CreditPanel.this.onFileType!=null) {
          	G.makeComponent(this,onFileType,5,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11),6, 11,1,1,1,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

          }
  	  }
    }
    
    /**
     * Places the amount label and field created in init(); a Swing component has one parent, so
     * they must not be added to another container as well.
     */
    class AmountDisplay extends PPanel {
  	
      public AmountDisplay() {
        super(new GridBagLayout());
        lay();
  	  }
  	  public void lay() {
        G.makeComponent(this, G.horz(11),0, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE); // H spacer on left side
        G.makeComponent(this, G.vert(11),0, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(5),2, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(125),3, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(125),4, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(125),5, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
 
        G.makeComponent(this,label,1,1,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
        G.makeComponent(this,amount,3,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
        
        G.makeComponent(this, G.horz(11),8, 11,1,1,1,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(3),8, 11,1,1,0,1, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

  	  }
    }
    
    
    /**
     * Rows for number, card type, name, expiry and security code, with NameDisplay and DateDisplay
     * nesting the paired fields.
     */
    class ManualDisplay extends PPanel {

      public ManualDisplay() {
        super(new GridBagLayout());
        lay();
  	  }
  	  public void lay() {
  		PLabel nm_l = PLabel.getInstance("last_name_first_name");
        PLabel no_l = PLabel.getInstance("credit_card_number");
  		PLabel ct_l = PLabel.getInstance("card_type");
  		PLabel dt_l = PLabel.getInstance("expiration_date");
        
  		PLabel sec_l = PLabel.getInstance("cc_security_code");

  		
        
        G.makeComponent(this, G.horz(5),0, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE); // H spacer on left side
        G.makeComponent(this, G.vert(5),0, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(5),2, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(125),3, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

        
        
        G.makeComponent(this,no_l,1,1,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
        G.makeComponent(this,no,3,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(5),0, 2,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        
        G.makeComponent(this,ct_l,1,3,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
  		G.makeComponent(this,cardType,3,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  		G.makeComponent(this, G.vert(5),0, 4,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  		
  		
  		G.makeComponent(this,nm_l,1,5,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
        G.makeComponent(this,new NameDisplay(),3,5,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(5),0, 6,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        
  		G.makeComponent(this,dt_l,1,7,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
  		G.makeComponent(this,new DateDisplay(),3,7,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  	    G.makeComponent(this, G.vert(5),0, 8,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  		
  		G.makeComponent(this,sec_l,1,9,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
  		G.makeComponent(this,ccSecField,3,9,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  		
  		G.makeComponent(this, G.horz(11),4, 10,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  	    G.makeComponent(this, G.vert(11),4, 10,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  	    
  	  }
  	
  	 
  	  /**
  	   * Shows the last name, a comma label, then the first name, the same last, first order the
  	   * swipe parser and getTenderedInfo use.
  	   */
  	  class NameDisplay extends PPanel {
      
      public NameDisplay() {
          super(new GridBagLayout());
          lay();
  	  }
  	  public void lay() {
          G.makeComponent(this, G.horz(35),1,0,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  	      G.makeComponent(this, G.horz(35),5,0,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  	      
  	      
  		  G.makeComponent(this, la_nm,1,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  		  G.makeComponent(this, G.horz(1),2,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  		  G.makeComponent(this, new PLabel(",", false),3,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);  	  
  		  G.makeComponent(this, G.horz(1),4,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          G.makeComponent(this, fi_nm,5,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          G.makeComponent(this, G.horz(1),6,1,1,1,1,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  	  }
  	}
  	
      /**
       * Month and year combos separated by a slash label.
       */
      class DateDisplay extends PPanel {
  		      
  	    public DateDisplay() {
  	      super(new GridBagLayout());
  	      lay();
  	    }
  	    public void lay() {
  		  PLabel dt_div_l = new PLabel();
  	      dt_div_l.setText("/",false);
  	      
  	      G.makeComponent(this, G.horz(15),1,0,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  	      G.makeComponent(this, G.horz(15),5,0,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  	      
  	      // extra for horz flush filler 
  	      G.makeComponent(this, G.horz(45),9,0,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  	    
  	      G.makeComponent(this, expMM,1,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  	  	  G.makeComponent(this, G.horz(1),2,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  	  	  G.makeComponent(this, dt_div_l,3,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);  	  
  	  	  G.makeComponent(this, G.horz(1),4,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  	      G.makeComponent(this, expYYYY,5,1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  	    }
  	}
  
    
    }// class ManualDisplay 
    
    
    
    
    /**
     * Leaves scanText, cardType, ccSecField and the radios in place; readers of the nulled fields
     * throw NullPointerException afterwards.
     */
    public void nullify() {
      amount=null;
      label=null;
      fi_nm=null;
      la_nm=null;
      no=null;
      expMM=null;
      expYYYY=null;  
  	}
    
 	/**
 	 * Called by SwapRow.set; focus goes to the amount even in scan mode, and leaving a changed
 	 * amount then moves it on to the scan field.
 	 */
 	public void requestFocus() {
 		amount.requestFocus();
 	}
    
  } 
  
  /**
   * 
   *  For Credit Balance 
   * 
   */
  public static class ChangePanel extends PPanel implements POSTenderedDisplay {
	  
	  /**
	   * The credit balance as passed in, not validated; getTenderedAmount returns it unchanged.
	   */
	  String changeAmount=null;
  	  
	  /**
	   * Builds no child components; the panel only carries the amount.
	   */
	  public ChangePanel(String changeAmount) {
		super(new GridBagLayout());
 	    this.changeAmount=changeAmount;
	  }
	  
	  /**
	   * Records the balance as a negative CHNGE line. Example: 12.50 becomes -12.50, which
	   * MathUtils.toString and getBigDecimal then turn into a string and back.
	   */
	  public POSDetail createDetailFromVirtualInvoice() {
	      		
		Map<Integer,Object> detailValues=new HashMap<Integer,Object>();
		detailValues.put(Integer.valueOf(153),VirtualInvoicePanel.getVIPInvoiceDate());
		BigDecimal bd=MathUtils.getBigDecimal(getTenderedAmount());
		
		BigDecimal amt=bd.multiply(new BigDecimal("-1.00"));
		
		BigDecimal wAmt=MathUtils.getBigDecimal(MathUtils.toString(amt));
		
	    detailValues.put(Integer.valueOf(103),wAmt);
	    
	    detailValues.put(Integer.valueOf(148), new Boolean(false));
	    detailValues.put(Integer.valueOf(139),"TENDERED");
	    detailValues.put(Integer.valueOf(104),"CHNGE");  // Tender Type
	    detailValues.put(Integer.valueOf(105),new BigDecimal(1));
	    detailValues.put(Integer.valueOf(142), new BigDecimal(0));
	    detailValues.put(Integer.valueOf(138),"O");
	      
	    return new POSDetail(detailValues);
	  }
	    
	    /*
	     * 
	     * 
	     * POSTenderedDisplay Methods
	     *  
	     *   
	     * 
	     */
	    
	    public String getTenderedType() {
	      // Lowercase change, unlike the CHNGE item code written into the detail.
	      return "change";
	    }
	    
	    public Map<String,Object> getTenderedInfo() {
	   	  return null;
	    }
	    
	    public String getTenderedAmount() {
	      return changeAmount;
	    }
	    
	    public String getTenderedDesc() {
	      return "";
	    }
	    
	    /**
	     * Always non-empty and always legitimate, so a ChangePanel counts as a complete entry
	     * wherever it is checked.
	     */
	    public boolean isNotEmpty() {
	      return true;	
	    }
	    
	    public boolean isEmpty() {
		  	return false;
	    }
	    
	    public boolean isLegitimate( ) {
	  		return true;
	  	} 
	    
	    public void nullify() {
	      changeAmount=null;
	    }
	    public void requestFocus() {
	    }
    
  }
  
  
  /*
   * Tendered type selection, shows the matching panel in swapRow
   */
  class OptionsPanel extends PPanel {
    /**
     * Lists tenderedTypes, which init() must have filled before construction; its selection
     * decides which panel swapRow shows.
     */
    PComboBox tenderedOptions=null;
    
    /**
     * Shows the panel of whichever type the combo selects after lay(); with no types the selection
     * is null and swapRow keeps its empty panel.
     */
    public OptionsPanel() {
      super(new GridBagLayout());
      lay();
      TenderedTypeOption opt=(TenderedTypeOption)tenderedOptions.getSelectedItem();
      if (opt!=null) {
        setRightPanel(opt.getItemCode());
      }
    }
    
    /**
     * Selects selNdx, then calls setRightPanel itself rather than relying on the combo's action
     * event.
     */
    public OptionsPanel(int selNdx) {
      super(new GridBagLayout());
      lay();
      tenderedOptions.setSelectedIndex(selNdx);
      TenderedTypeOption opt=(TenderedTypeOption)tenderedOptions.getSelectedItem();
      if (opt!=null) {
        setRightPanel(opt.getItemCode());
      }
    }
    
    /**
     * Every selection action, including picking the same type again, calls setRightPanel, which
     * swaps the panel back in and requests its focus.
     */
    private void lay() {
      tenderedOptions=PComboBox.create(tenderedTypes,0);
      tenderedOptions.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
          DebugUtilities.debugln(" tendered options action event - command "+ae.getActionCommand()+" - modifiers="+KeyEvent.getKeyModifiersText(ae.getModifiers()));
          
          TenderedTypeOption opt=(TenderedTypeOption)tenderedOptions.getSelectedItem();
          if (opt!=null) {
            setRightPanel(opt.getItemCode());
          }
        }
      });
      
      G.makeComponent(this, G.horz(11),0, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11),0, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, tenderedOptions,1, 1,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11),2, 2,1,1,1,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11),2, 2,1,1,0,1, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    }
  }
  
  
  // Swap panel easy exchange for any panel 
  class SwapRow extends PPanel {
    /**
     * The component currently shown: the panel itself, or for a CreditPanel the scroll pane around
     * it; set() removes it before adding the next.
     */
    protected JComponent oldComponent=null;
    /**
     * While a CreditPanel is shown, scrolls each newly focused component inside the scroll pane
     * into view by asking its parent to show its bounds; non-JComponent owners and focus outside
     * oldComponent are ignored.
     */
    protected PropertyChangeListener scrollFocus=new PropertyChangeListener() {
      public void propertyChange( PropertyChangeEvent evt )  {
        if( !( evt.getNewValue() instanceof JComponent ) ) return;
        JComponent focused = (JComponent )evt.getNewValue();
        if( oldComponent.isAncestorOf( focused ) ) ( ( JComponent )focused.getParent() ).scrollRectToVisible( focused.getBounds() );
       }
     };

    public SwapRow() {
      super();
      setLayout(new BorderLayout());
      setBorder(null);
    }
    
    /**
     * Only a CreditPanel gets a scroll pane, with horizontal scrolling off, and only then is the
     * focus listener registered; the listener is removed at every swap, which has no effect when
     * it was not registered.
     */
    public void set(PPanel panel) {
      if (oldComponent!=null) {
      	remove(oldComponent);
      	KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener("focusOwner",scrollFocus);
      }
      
      if (panel instanceof CreditPanel) {
      	
      	PScrollPane scroll=new PScrollPane(panel);
      	scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      	add(scroll,BorderLayout.CENTER);
      	oldComponent=scroll;
      	
      	KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("focusOwner",scrollFocus);
      
      }
      else {
      
        add(panel,BorderLayout.CENTER);
        oldComponent=panel;
      }
      // The whole worksheet is revalidated and repainted so the new child is laid out and drawn.
      POSTenderedPanel.this.revalidate();
      POSTenderedPanel.this.repaint();
      
      // Focus then goes through the panel's own requestFocus, which for the panels in this class
      // targets the amount field.
      if (panel instanceof POSTenderedDisplay) {
    	((POSTenderedDisplay)panel).requestFocus();
      }
    }
  }
  
  /* 
   *  Totals table: amount per tendered type, total and change
   *  
   *  Use H/V Struts to keep components from hitting each other 
  */
  
  
  class TablePanel extends PPanel {
  	
  	
  	PLabel totalsL=null;
  	
  	PLabel amountDueL=null;
  	
  	PLabel totlL=null;
  	PLabel totlD=null;
  	
  	PLabel chngL=null;
  	JLabel chngD=null;
  	
  	
  	/**
  	 * Labels are keyed by each option's sequence, so every option in tenderedTypes has a row even
  	 * without a panel; two options with the same sequence would share the labels created last.
  	 */
  	Map<Integer,PLabel> amtLabels=new HashMap<Integer,PLabel>();
  	Map<Integer,PLabel> descLabels=new HashMap<Integer,PLabel>();
  	Map<Integer,PLabel> msgLabels=new HashMap<Integer,PLabel>();
  	
  	public TablePanel() {
      super(new GridBagLayout());
	  init();
	  lay(); 
    }
    
    
    /**
     * Fills the table from the start-of-dialog snapshots: the total purchases and payments line,
     * the sum of legitimate amounts, and the start amount due and change, without subtracting that
     * sum. Rows whose option has no panel stay blank.
     */
    public void set() {
      // set total values
		totalsL.setText(PTranslationState.translateText("total_purchases_and_payments")+": "+
    	  TextUtilities.formatDecimal(totalPlusPymntsAtStart)
      );
        
        double ttl = 0;
        
        for (TenderedTypeOption opt:tenderedTypes) {
          
          PLabel amtLbl=amtLabels.get(opt.getSequence());
          PLabel msgLbl=msgLabels.get(opt.getSequence());
          
          POSTenderedDisplay pnl=tenderedPanels.get(opt.getItemCode());
          
          if (pnl!=null) {
        	// The raw amount text is shown for every row with a panel, but only legitimate rows
        	// add to the total; a non-empty row that is not legitimate is marked incomplete.
        	amtLbl.setText(pnl.getTenderedAmount(),false);
        	if (pnl.isLegitimate()) {
              ttl+=MathUtils.parseDouble(pnl.getTenderedAmount());
        	  msgLbl.setText("",false);
        	}
        	else {
        	  if (pnl.isNotEmpty()) {
                msgLbl.setText("incomplete");
        	  }
        	}
          }
        }
        
        totlD.setText(TextUtilities.formatDecimal(ttl));
        
        
        String s1=PTranslationState.translateText("amount_due");
        amountDueL.setText(s1+": "+TextUtilities.formatDecimal(amountDueAtStartOfDialog));
        chngD.setText(TextUtilities.formatDecimal(changeDueAtStartOfDialog));
        
    }
    
    /*
     * called by change event listener 
     * if value changed, this table needs to be changed 
     * 
     */
    
    public void reset() {
        
        // Recomputes the sum of legitimate amounts, then amount due as the start amount due minus
        // that sum, floored at zero, and change as any overpayment shown positive. Example: a
        // start of 50.00 with legitimate cash 20.00 and credit 40.00 gives sum 60.00, due 0.00 and
        // change 10.00; with only the 20.00, due 30.00 and change 0.00.
        double ttl = 0;
        
        for (TenderedTypeOption opt:tenderedTypes) {
          
          PLabel amtLbl=amtLabels.get(opt.getSequence());
          PLabel msgLbl=msgLabels.get(opt.getSequence());
          
          POSTenderedDisplay pnl=tenderedPanels.get(opt.getItemCode());
          
          if (pnl!=null) {
        	amtLbl.setText(pnl.getTenderedAmount(),false);
        	if (pnl.isLegitimate()) {
              ttl+=MathUtils.parseDouble(pnl.getTenderedAmount());
        	  msgLbl.setText("",false);
        	}
        	else {
        	  if (pnl.isNotEmpty()) {
        	    msgLbl.setText("incomplete");
          	  }
        	}
          }
        }
        
        totlD.setText(TextUtilities.formatDecimal(ttl));
        
        
        double amountDue=0;
        
        double changeDue=0;
        
        amountDue=amountDueAtStartOfDialog;
        
        amountDue-=ttl;            // remaining amount due
        
        double checkAmountDue=amountDue;
        
        
        if (checkAmountDue>0) {
          
          amountDue=checkAmountDue;
          
        }
        else {
          amountDue=0;
        }
        
        // Change is non-zero only when the remaining balance fell below zero; the single &
        // evaluates both sides, which makes no difference for these two booleans.
        if (amountDue==0 & checkAmountDue<0) {
          // totally overpaid
          changeDue=checkAmountDue;
          
        }
		else {
          changeDue=0;
        }
        
        amountDueL.setText(PTranslationState.translateText("amount_due")+": "+TextUtilities.formatDecimal(amountDue));
        
        // changeDue is zero or negative, so it is negated for display.
        chngD.setText(TextUtilities.formatDecimal(changeDue*-1));
    }
    
    
    /**
     * One description, message and amount label per option, each keyed by sequence; message labels
     * are red and amount labels are right-aligned.
     */
    private void init() {
  	  totalsL=PLabel.getInstance("");
  	  amountDueL=PLabel.getInstance("");

  	  /* 
  	   * allocate labels per tendered type here
  	   */
      for (TenderedTypeOption opt:tenderedTypes) {
    	PLabel desc=new PLabel();
    	desc.setText(opt.getItemDescription(),false);
    	descLabels.put(opt.getSequence(),desc);
    	
    	PLabel msg=new PLabel();
    	msg.setText("",false);
    	msg.setForeground(Color.RED);
    	msgLabels.put(opt.getSequence(),msg);
    	
    	PLabel amt = new PLabel("",SwingConstants.RIGHT);
    	amtLabels.put(opt.getSequence(),amt);
      }
  	  
  	  
  	  totlL=PLabel.getInstance("total");
  	  totlD=new PLabel("",SwingConstants.RIGHT);
  	  
  	  
  	  chngL=PLabel.getInstance("change");
  	  chngD=new JLabel("",SwingConstants.RIGHT);
    }
    
    /**
     * Option rows start at row 5 after the totals and amount-due lines, and each option takes two
     * rows, its line and a spacer; with three options the total lands on row 11 and the change on
     * row 13.
     */
    private void lay() {
  	  
  	  // Left Vert
      G.makeComponent(this, G.horz(11),0, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      
      // Left Border 
      G.makeComponent(this, G.vert(11),0, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      // inner column spacing
      G.makeComponent(this, G.horz(3),2, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(100),3, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(3),4, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(100),5, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  	  
      G.makeComponent(this, totalsL,1,1,3,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(3),0, 2,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      
      
      // Placeholder text that set() or reset() replaces with the translated amount-due label and
      // value.
      amountDueL.setText("Amount Due");      
      G.makeComponent(this, amountDueL,1,3,3,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(9),0, 4,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  
      
      // tender types		  
      int r=5;
    
      for (TenderedTypeOption opt:tenderedTypes) {
      	G.makeComponent(this, descLabels.get(opt.getSequence()),1,r,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      	G.makeComponent(this, msgLabels.get(opt.getSequence()),3,r,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      	G.makeComponent(this, amtLabels.get(opt.getSequence()),5,r,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
        r++;
        G.makeComponent(this, G.vert(3),0, r,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        r++;
      }
  
      G.makeComponent(this, totlL,1,r,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, totlD,5,r,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
      
      r++;
      G.makeComponent(this, G.vert(9),0, r,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      r++;
      
      // change 		  		  
      G.makeComponent(this, chngL,1,r,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, chngD,5,r,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
      r++;
      
      // filler
      G.makeComponent(this, G.horz(11),8, r,1,1,1,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11),8, r,1,1,0,1, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

      }
    }// box panel   
  
  /**
   * Refreshes the totals table when a field loses focus with a changed trimmed value, and can pass
   * focus on to another component afterwards.
   */
  class FocusValueChangedListener extends FocusAdapter {
  	Component next=null;
	/**
	 * Trimmed text at construction and after each change; losing focus with the same trimmed text
	 * returns early, so tabbing through a field does not recompute the table.
	 */
	String lastValue=null;
	String debugLn=null;
    PRadioButton radioButton=null;
	
	
	/**
	 * Used where no follow-up focus target is needed; next stays null.
	 */
	public FocusValueChangedListener(JTextField jtf, String debugLn) {
      lastValue=StringUtils.trimToEmpty(jtf.getText());
      this.debugLn=debugLn;
    }
    
    /**
     * next gets focus after a change only while radioButton is selected; CreditPanel passes the
     * scan field and the scan radio.
     */
    public FocusValueChangedListener(JTextField jtf, String debugLn, Component next, PRadioButton radioButton) {
      lastValue= StringUtils.trimToEmpty(jtf.getText());
      this.debugLn=debugLn;
      this.next=next;
      this.radioButton=radioButton;
    }
    
    /**
     * A non-text source skips the comparison, stores null as the last value and always resets the
     * table. reset() goes through the enclosing worksheet's tablePanel, which init() assigns only
     * after these listeners are made, so this relies on focus being lost after construction.
     */
    public void focusLost(FocusEvent fe) {
      Object o=fe.getSource();
      	
      String currentValue=null;
      if (o!=null && o instanceof JTextField) {
    	currentValue=StringUtils.trimToEmpty(((JTextField)o).getText());
    		
    	if (currentValue.equals(lastValue)) { // don't repaint if tendered same 
    	  return;
    	}
      }
      
      if (!TextUtilities.isEmpty(this.debugLn)) {
      }
      
      lastValue=currentValue;
      
      POSTenderedPanel.this.tablePanel.reset();
      
      if (next!=null && radioButton.isSelected()) {
        next.requestFocus();
      }
      
    }
  }
  
  
  /**
   * Clears the alternate address data - used for new invoice
   */
  public static void clear() {
    // Only the address panel is cleared; the tender panels and the table keep their state.
    if (selfRef!=null) {
      selfRef.altAddressPanel.clear();
    }
  }
  
  /**
   * Clears the newest instance's address data, then drops both static references, so the static
   * helpers do nothing until another worksheet is built.
   */
  public static void clearStaticReferences() {
    clear();
    selfRef=null;
    swapRow=null;
  }
  
  /**
   * Placeholder table for the address tab of the second constructor, laid out like TablePanel but
   * with fixed cash, check and credit rows and no values.
   */
  class EmptyTablePanel extends PPanel {
  	PLabel totalsL=null;
  	PLabel amountDueL=null;
  	
  	PLabel cashL=null;
  	JLabel cashD=null;
  	
  	PLabel chckL=null;
  	JLabel chckD=null;
  	
  	PLabel crdtL=null;
  	JLabel crdtD=null;
  	
  	PLabel totlL=null;
  	JLabel totlD=null;
  	
  	PLabel cashC=null;
  	PLabel chckC=null;
  	PLabel crdtC=null;

  	PLabel chngL=null;
  	JLabel chngD=null;
    
  	public EmptyTablePanel() {
      super(new GridBagLayout());
	  init();
	  lay(); 
    }

    private void init() {
      totalsL=PLabel.getInstance("");
      amountDueL=PLabel.getInstance("");
      cashL=PLabel.getInstance("cash");
      chckL=PLabel.getInstance("check");
      crdtL=PLabel.getInstance("credit");
      cashC=PLabel.getInstance("");
      cashC.setForeground(Color.red);
      chckC=PLabel.getInstance("");
      chckC.setForeground(Color.red);
      crdtC=PLabel.getInstance("");
      crdtC.setForeground(Color.red);
      cashD=new JLabel("",SwingConstants.RIGHT);
      chckD=new JLabel("",SwingConstants.RIGHT);
      crdtD=new JLabel("",SwingConstants.RIGHT);
      totlL=PLabel.getInstance("total");
      totlD=new JLabel("",SwingConstants.RIGHT);
      chngL=PLabel.getInstance("change");
      chngD=new JLabel("",SwingConstants.RIGHT);
      
      
      // Each text label takes its own background colour as its foreground, so the rows keep their
      // size while their words blend into that colour; the value labels are never given text.
      totalsL.setForeground(totalsL.getBackground());
      amountDueL.setForeground(amountDueL.getBackground());
      cashL.setForeground(cashL.getBackground());
      chckL.setForeground(chckL.getBackground());
      crdtL.setForeground(crdtL.getBackground());
      totlL.setForeground(totlL.getBackground());
      chngL.setForeground(chngL.getBackground());
    }
    
    private void lay() {
      	
      	// Left Vert
          G.makeComponent(this, G.horz(11),0, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          
          // Left Border 
          G.makeComponent(this, G.vert(11),0, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          // inner column spacing
          G.makeComponent(this, G.horz(3),2, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          G.makeComponent(this, G.horz(100),3, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          G.makeComponent(this, G.horz(3),4, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          G.makeComponent(this, G.horz(100),5, 0,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    	  
          G.makeComponent(this, totalsL,1,1,3,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          
          G.makeComponent(this, G.vert(3),0, 2,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          
          
          // The placeholder text is set here as in TablePanel, but init() has already given this
          // label its background colour as foreground.
          amountDueL.setText("Amount Due");      
          G.makeComponent(this, amountDueL,1,3,3,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          G.makeComponent(this, G.vert(9),0, 4,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          
          G.makeComponent(this, cashL,1,5,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          G.makeComponent(this, cashC,3,5,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          
          G.makeComponent(this, cashD,5,5,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
          
          G.makeComponent(this, G.vert(3),0, 6,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          
          G.makeComponent(this, chckL,1,7,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          G.makeComponent(this, chckC,3,7,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          
          G.makeComponent(this, chckD,5,7,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
          
          G.makeComponent(this, G.vert(3),0, 8,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          
          G.makeComponent(this, crdtL,1,9,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          
          G.makeComponent(this, crdtC,3,9,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          
          G.makeComponent(this, crdtD,5,9,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
          
          G.makeComponent(this, G.vert(9),0, 10,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          
          G.makeComponent(this, totlL, 1, 11,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          G.makeComponent(this, totlD, 5, 11,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
          
          G.makeComponent(this, G.vert(9),0, 12,1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
           
          G.makeComponent(this, chngL, 1, 13,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          G.makeComponent(this, chngD, 5, 13,1,1,0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
          
          G.makeComponent(this, G.horz(11),8, 14,1,1,1,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
          G.makeComponent(this, G.vert(11),8, 14,1,1,0,1, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    }
    
    
    
    }// box panel 
  
}

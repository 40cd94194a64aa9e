package com.valvirio.customer.util;

import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.data.PrePayControl;
import com.valvirio.billing.data.PrePayValidRenewalPeriod;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.app.panel.AccountLevelPanel;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.InsertInstance;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.delegate.NewCusSearch;
import com.valvirio.customercare.sql.CustomerSearchSQLStatement;
import com.valvirio.pos.app.panel.POSPrepayBalancePanel;
import com.valvirio.pos.util.POSUtil.PostPOSImmediate;
import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ApplicationUtilities;
import com.valvirio.util.CollectionUtilities;
import com.valvirio.util.DateUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.Component;
import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import javax.swing.ComboBoxModel;
import javax.swing.JOptionPane;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

/**
 * Static prepay helpers for the customer screens. Most of them read the current customer, service
 * order or insert instance through CusUtil and InsertUtil.
 */
public class PrepayUtilities 
{

    
 /**
  *  This method is the one you should call to determine if running in Prepay mode, 
  *  (vs Postpay mode) and does something slightly different based upon whether you're 
  *  in Edit, Edit provisioning or Insert mode: 
  *  
  *  1) Edit/Edit Provisioning mode - checks the currently displayed customer master
  *  2) Insert mode - uses the insertInstance object, if there is one
  *     
  * @return true if you're running in Prepay Mode
  */
 public static boolean isaPrepayAccount ()
 {
     
     
     // In insert mode, the insert instance's prepay cycle flag answers the account question. With
     // no insert instance, the check falls through to the current customer.
     if ( InsertUtil.isInsertModeOn( ) )
     {
         InsertInstance ins = InsertUtil.getInsertInstance();
         if ( ins != null )
             return ins.isPrepayCycle( );
     }
     
     CustomerMaster cm = CusUtil.getCurrentCustomer();
     if ( cm == null )
         return false; 
     
     return isaPrepayAccount( cm );
 }
 
 
 /**
  *  this private method can be used to determine if the customer master passed in is a prepay
  *  account
  *  
  * @param cm the customer master to check
  * @return true if the customer master is a prepay account
  */
 private static boolean isaPrepayAccount( CustomerMaster cm )
 {
     if ( cm == null )
         return false; 
     
     return cm.getPrepayAcct( );
 }
 
 
 /**
  *  This method can be used by account level panels to figure out if they're in a prepay account; 
  *  
  * @param panel the account level panel to check
  * @return true if the account level panel (and its VO) are a prepay account
  */
 public static boolean isaPrepayAccount( AccountLevelPanel panel )
 {
     if ( panel.getPrepayAcct( ) == null ) 
         return false;
     
     // Both the panel's prepay checkbox and the customer master's prepay flag must be true for
     // this to return true.
     return ( (panel.getPrepayAcct( ).isSelected( ) ) && ( isaPrepayAccount( panel.getCustomerMaster( ) )) );
 }
 

 /**
 *  Checks the current equipment; see the overload below.
 * @return true if the prepay customer paramount record is already on file,
 *         false otherwise
 */
 public static boolean isParamountPrepayCustomerRepeating()
 {
     Equipment eq = CusUtil.getCurrentEquipment( );
     
     return isParamountPrepayCustomerRepeating( eq.getAreaCode(), eq.getExchange(),eq.getLine(), 
             eq.getMobileCountryCode(), eq.getMobileNetworkCode(), eq.getMobileSubscriberIdentity());
 }   
 
 
 /**
 *  This method is dependent on isaPrepayAccount method - no use on checking 
 *  prepay customer criteria if the account level is not tagged as prepay.  
 *  Paramount prepay must also be enabled.
 * @return true if the prepay customer paramount record is already on file,
 *         false otherwise
 */
 public static boolean isParamountPrepayCustomerRepeating(Integer npa, Integer nxx, Integer line,
                                                         Integer mobileCountry, Integer mobileNetwork, BigInteger mobileSubscriber )
  {
     
     // Both cheaper checks run first, so the delegate query only happens for a prepay account with
     // paramount prepay enabled.
     if ( !com.valvirio.prepay.util.PrepayUtilities.isParamountPrepayEnabled( ) )
         return false;
     if ( !isaPrepayAccount() )
         return false;
     return DelUtil.isParamountPrepayCustomerRepeating ( npa, nxx, line, mobileCountry, mobileNetwork, mobileSubscriber );
     
 }   
 


/**
 *  This method returns true if you cannot edit the prepay due date.
 *  
 * @param cm The customer master (account level view object) in question.  Null indicates true 
 *  
 * @return true if editing the prepay due date is blocked
 */
public static boolean isPrepayDueDateEditBlocked ( CustomerMaster cm ) 
{

    if ( cm == null )
        return true;  // not able to validate the customer master in question

    
    if ( InsertUtil.isInsertModeActive() )  
    {
        Date dueDate = cm.getPrepayDueDate();
        
        // A missing due date counts as the effective date, so a new account with no due date stays
        // editable.
        if ( dueDate == null) 
            dueDate = CusUtil.getEffectiveDate();  // since this is insert mode, can be null
        
        // In insert mode, editing is allowed only when the due date falls on the same calendar day
        // as the effective date. Time of day is ignored.
        return ( ! DateUtils.isSameDay( dueDate,CusUtil.getEffectiveDate() )  ); // not blocked only if the due date is the effective date
    }
    return true;  // blocked outside insert mode
}


   /**
  *  This method is the one you should call to determine if running with a prepay cycle, 
  *  and does something slightly different based upon whether you're 
  *  in Edit, Edit provisioning or Insert mode: 
  *  
  *  1) Edit/Edit Provisioning mode - checks the cycle of the currently displayed customer master
  *  2) Insert mode - uses the insertInstance object, if there is one
  *     
  * @return true if you're running with a prepay cycle
  */
 public static boolean isaPrepayCycle ( )
 {
     
     
     if ( InsertUtil.isInsertModeOn( ) )
     {
         InsertInstance ins = InsertUtil.getInsertInstance();
         if ( ins != null )
             return ins.isPrepayCycle();
     }
     
     CustomerMaster cm = CusUtil.getCurrentCustomer();
     if ( cm == null )
         return false; 
     
     return isaPrepayCycle( cm );
 }
    

  

 /**
  *  this private method can be used to determine if the cycle of the customer master is a prepay cycle
  *  
  * @param cm the customer master (which carries the cycle) to check
  * @return true if the customer master is a prepay cycle
  */
    private static boolean isaPrepayCycle ( CustomerMaster cm )
    {
        if ( cm == null )
            return false; 
        
        return isaPrepayCycle( cm.getCycleNo( ) ); 
    }
 

    /**
    *  this method allows you to directly pass in a cycle object to check
    *  
    * @param cycle
    * @return true if the cycle passed in is the prepay control's default cycle
    */
 public static boolean isaPrepayCycle ( Cycle cycle )
 {
     
     if ( cycle != null )
     {
         PrePayControl control = BillingUtilities.getPrePayControl( );
         if ( control != null )
             return ( control.getVObject("default_cycle") == cycle );  
     }
     return false; 
 }
 
 
 /**
  *  Overload of the above.  Check to see if the cycle number passed in is a prepay cycle
  *  
  * @param cycle
  * @return true if the cycle number is a prepay cycle
  */
 public static boolean isaPrepayCycle ( Integer cycle )
 {
     return isaPrepayCycle( BillingUtilities.getCycleCodes( cycle ) );
 }
 

 

 /**
 *  Get security on module service_order edit prepay due date
 *  
 * @return true - with security permission on prepay due date edit
 */
 public static boolean allowPrepayDueEdit ( )
 {
    
     // The user must belong to this security group to edit the prepay due date.
     return UsersUtilities.isMember( "group_literal_module_service_order_function_allow_prepay_edit_duedate");
 }

 
 /**
  *  Reads the option that tells whether remove items are excluded from POS
  * @return true if remove items are excluded based upon the option
  */
 public static boolean areRemoveItemsExcludedFromPOS ( )
 {
     String opt = OptionUtilities.get( "pos_prepay_exclude_remove_items");
     
     
     return TextUtilities.isTrue( opt );
 }
 
 
 /**
  *  A small pause is put in prior to running prepay cleanup.  This reads the option 
  *  prepay_cleanup_delay, which is stored in miliseconds  
  *  
  * @return the integer value of the option; 
  *         Will return 30,000 miliseconds as the default
  */
 public static int getCleanupDelay() 
 {
     
     String opt = OptionUtilities.get( "prepay_cleanup_delay" );
     
     // An empty or non-numeric option falls back to 30000 ms. A numeric value is used as is, with
     // no range check.
     if ( StringUtils.isEmpty( opt ) )
         return 30 * 1000; // 30 seconds
     
     try
     {
         return Integer.parseInt( opt );
     }
     catch(NumberFormatException nfe)
     {
         return 30 * 1000; // 30 seconds
     }
 }
 
 
 /**
  *  If the checkAccountEligibleForPrepay configuration is not true, every account is eligible;
  *  otherwise a new account is eligible and an existing one only if it has a single service
  *  
  * @return true if it is legal to save the prepay radiobutton to the database
  */
 public static boolean isAccountEligibleForPrepay()
 {
     Object o = PropertiesUtilities.getProperty( "customerAdminConfiguration" , "checkAccountEligibleForPrepay");
     if ( o != null )
     {
         // The property value is cast to String. Any value that is not true leaves every account
         // eligible.
         if ( TextUtilities.isTrue( (String)o) )
         {
             boolean newAccount = false; 
             if ( InsertUtil.isInsertModeActive() ) 
                 newAccount = ( ! InsertUtil.isEditProvisioningOnly() ) && ( ! InsertUtil.isInsertServiceOnly() ); 
             if ( newAccount )
                 return true;
             return accountHasASingleService();
         }
         else
         {
             return true;
         }
    }
     
     return true;  // no configuration found
 }
 


 /**
 *  Runs a customer search on the cycle and account of the current customer 
 *  to see if the account has exactly one service
 *  
 * @return true if the search found a single service
 */
 public static boolean accountHasASingleService()
 {
     
     CustomerMaster cm = CusUtil.getCurrentCustomer();
     if ( cm == null )
         return false; 
     boolean hasASingleService = false;
     Map<String,Object> searchCriteria = null; 
     NewCusSearch ncs = null;
     CustomerSearchSQLStatement stmnt = null; 
     List<?> rawList = null; 
     
     Map<String,Object> hm = new HashMap<>();
     // Both the cycle number and the billing account must be non-null here, because toString is
     // called on them before the search.
     hm.put( "CYCLENUMBER", StringUtils.trim( cm.getCycleNo( ).toString( ) ) );
     hm.put( "ACCOUNTNUMBER", StringUtils.trim( cm.getBillingAcct( ).toString( ) ) );
     searchCriteria = NewCusSearch.filterCriteria( hm );
     if ( searchCriteria != null && searchCriteria.size( ) > 0 )
     {
         // The record cap of 50 still lets more than one match show up, so an account with several
         // services fails the size check below.
         ncs = new NewCusSearch( searchCriteria, 50 );
         if ( ncs.getConditionArray( ) != null && ncs.getConditionArray( ).size( ) > 0 )
         {
             try 
             {
                 stmnt = new CustomerSearchSQLStatement( AbstractSQLStatement.STATEMENT_SELECT
                                                        , ncs.getConditionArray( )
                                                        , ncs.getOrderArray( )
                                                        , ncs.getRecordMax( ) );
                 rawList = DelUtil.getDelegate( ).executeSQLStatement( stmnt );
             }
             catch (Exception e)
             {
                 e.printStackTrace();
             }
             // If the search threw, rawList stays null and the account is treated as not having a
             // single service.
             hasASingleService = ( rawList != null && rawList.size() == 1 );
         }
         else 
         {
             hasASingleService = false;
         }
     }
     else 
     {
         hasASingleService = false;
     }
     
     return hasASingleService;
 }



 /**
 *  Informs the user that advanced pay accounts must be edited through edit provisioning
 */
 public static void showIneligibleForPrepayEditMsg() 
 {
     POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane() 
                                  , "Advanced pay accounts must be edited through edit provisioning."
                                  , "Account is a advanced pay account"
                                  , JOptionPane.INFORMATION_MESSAGE );
  }

 
     /**
     *  Show a message that informs the user that the account is not eligible for 
     *  prepay and cannot be set to prepay
     */
    public static void showIneligibleForPrepayMsg() 
    {
        POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane() 
                                     , "Account is ineligible for Prepay Option"
                                     , PTranslationState.translateText("prepay_not_allowed") 
                                     , JOptionPane.INFORMATION_MESSAGE );
     }



 /**
 *  the prepay status has changed; remind the user to check the service plan
 */
 public static void showPrepayStatusChangeMsg() 
 {
     POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane() 
                                  , PTranslationState.translateText("make_sure_service_plan_is_compatible_with_prepay_status") 
                                  , PTranslationState.translateText("prepay_status_has_changed")
                                  , JOptionPane.WARNING_MESSAGE );
  }
 
 
 /**
  *  Grab the default renewal period from the prepay control; return that period's days field,
  *  else the first valid renewal period's days, or 0 if not found   
  * @return the number of days of the default renewal period
  */
 public static Integer getDefaultRenewalPeriodNoOfDays( ) 
 {
     PrePayValidRenewalPeriod per = null;

     PrePayControl control = BillingUtilities.getPrePayControl( );
     // A control that is still new is treated as if there were no control, so the first valid
     // renewal period is used instead.
     if ( control != null && ( ( control.isNew() ) == false ) )
     {
         per = (PrePayValidRenewalPeriod)control.getVObject("default_renewal_days");
         if ( per != null )
         {
             Integer days = (Integer)per.getVObject( "number_of_days" );
             if ( days != null )
                 return days;
         }
     }
     
     // default to first renewal period
     List<PrePayValidRenewalPeriod> periods = BillingUtilities.getPrePayValidRenewalPeriods( );
     if ( periods != null && periods.size( ) > 0 )
     {
         Integer days = (Integer)periods.get(0).getVObject( "number_of_days" );
         if ( days != null )
             return days;
     }
     // This method never returns null. It returns 0 when neither the control nor the period list
     // gives a day count.
     return new Integer( 0 );  // some number we can add stuff to if not found
 }


/**
 *  Selects the default renewal period in the combo box.  Compensate for a 0 or null value ... 
 *  default to 7 days. 
 *  
 * @param renewalPeriod the renewal period combo box
 */
public static void setRenewalCompToDefault (PComboBox renewalPeriod )
{
    
    Integer dflt = getDefaultRenewalPeriodNoOfDays( ); 
    // A negative default, which the increment methods read as a month count, is also replaced by 7
    // here, just like 0 or null.
    if ( dflt == null || dflt.intValue( ) <= 0 ) 
        dflt = new Integer( 7 );
    
    
    int selNdx = -1; 
    
    PComboModel pcm = (PComboModel) renewalPeriod.getModel();
    ComboBoxModel cbm = pcm.getValueModel( );
    for( int i=0; i<cbm.getSize();i++ )
    {
        Object o = cbm.getElementAt( i );
        // Only Integer elements of the value model can match. If none equals the default, the
        // combo's current selection is left as it is.
        if ( (o instanceof Integer )&& dflt.intValue( ) == ((Integer)o).intValue( ) ) 
        {
            selNdx = i;
            break;
        }
    }
    if ( selNdx != -1 ) 
        renewalPeriod.setSelectedIndex( selNdx ); 
}   


  /**
   *   Moves a due date forward by one renewal period, starting from the base date chosen 
   *   by the methodology.  A negative period is a number of months, a positive one a number 
   *   of days.
   *                                                   
   * @param effectiveDate, if you don't have one, the current date is used
   * @param date optional start date
   * @param renewalPeriodNoOfDays that the user wishes to use 
   * @param methodology how the base date is chosen
   * @return the new due date, or the date passed in if the period is null or 0
   */
  public static Date getIncrementDueDateForwardByOnePeriod( Date effectiveDate, Date date, Integer renewalPeriodNoOfDays, int methodology )
  {
      
      // A null or 0 period returns the given date untouched, which may be null. No base date is
      // computed in that case.
      if ( renewalPeriodNoOfDays == null || renewalPeriodNoOfDays.intValue( ) == 0 )
          return date;      // no good method found, returning unchanged value

      
      Date now = getPrepayBaseDateForCalculations( effectiveDate, date, methodology );
      
      Date futureDate = null;

      
      // A negative period counts months and a positive one counts days. For example, -1 becomes
      // addMonths(now, 1), and 30 becomes addDays(now, 30).
      if ( renewalPeriodNoOfDays.intValue( ) < 0 ) 
      {
          futureDate = DateUtils.addMonths( now, (renewalPeriodNoOfDays.intValue( ) * -1) );  // flip the sign
      }
      else 
      {
          futureDate = DateUtils.addDays( now, renewalPeriodNoOfDays.intValue( ) );
      }
      return futureDate;
  }
  
  
  
  public static final int USE_EFFECTIVE_DATE_AS_BASE = 1;
  public static final int USE_CURRENT_DUE_DATE_AS_BASE = 2 ;
  public static final int USE_CURRENT_DUE_DATE_AS_BASE_UNLESS_IN_PAST = 3;
  
  /**
   * This is a single shared static value read by the two-argument increment method. Changing it
   * affects every later caller.
   */
  public static int baseDateMethodology = USE_EFFECTIVE_DATE_AS_BASE; // used whenever you call the method without a methodology
  
  /**
   * @param effectiveDate
   * @param date
   * @param methodology
   * @return the base date for the calculations
   */
  private static Date getPrepayBaseDateForCalculations(Date effectiveDate, Date date, int methodology )
  {
      // A null effective date falls back to the current time.
      if ( effectiveDate == null )
          effectiveDate = new Date( );  // should never happen
      
      Date currentDueDate = null; 
      if ( date == null )
      {
          currentDueDate = effectiveDate;
      }
      else
      {
          currentDueDate = date;
      }
      
      // depending upon the methodology, choose the base date being used
      // for calculations
      
      boolean dueDateAfterOrEqualToEff;
      // Methodology 3 and any unknown value fall to the default branch, which takes the later of
      // the due date and the effective date; an equal date keeps the due date. For example, a due
      // date on the 10th with an effective date on the 15th gives the 15th, while a due date on
      // the 20th gives the 20th.
      switch ( methodology ) 
      {
          case USE_EFFECTIVE_DATE_AS_BASE : 
              return effectiveDate;
          case USE_CURRENT_DUE_DATE_AS_BASE : 
              return currentDueDate;
          default:
              dueDateAfterOrEqualToEff = DateUtilities.isDateOneEqualtoOrAfterDateTwo( currentDueDate, effectiveDate );
              return ( dueDateAfterOrEqualToEff ? currentDueDate : effectiveDate );        
      }
  }
  
  
  /**
   *  Overload of the above - the effective date comes from the customer util and 
   *  the current due date from the date chooser
   *  
   * @param dateComp
   * @param methodology
   * @return the base date for the calculations
   */
  private static Date getPrepayBaseDateForCalculations( PDateChooser dateComp, int methodology )
  {
      Date effectiveDate = CusUtil.getEffectiveDate();

      if ( effectiveDate == null )
          effectiveDate = new Date( );  // should never happen
      

      Date currentDueDate = null; 
      // A null date chooser or an empty date falls back to the effective date as the current due
      // date.
      if ( dateComp == null || dateComp.getDate() == null )
      {
          currentDueDate = effectiveDate;
      }
      else
      {
          currentDueDate = dateComp.getDate();            // the current date's value, plugged into the UI ...   
      }
      
      // depending upon the methodology, choose the base date being used
      // for calculations
      
      boolean dueDateAfterOrEqualToEff;
      switch ( methodology ) 
      {
          case USE_EFFECTIVE_DATE_AS_BASE : 
              return effectiveDate;
          case USE_CURRENT_DUE_DATE_AS_BASE : 
              return currentDueDate;
          default:
              dueDateAfterOrEqualToEff = DateUtilities.isDateOneEqualtoOrAfterDateTwo( currentDueDate, effectiveDate );
              return ( dueDateAfterOrEqualToEff ? currentDueDate : effectiveDate );        
      }
  }


  /**
   *  Advances the prepay due date field on screen by one renewal period.  A negative
   *  period is a number of months, a positive one a number of days.
   * 
   * @param dateComp the date chooser component on screen
   * @param renewalPeriodNoOfDays the selected renewal period
   * @param methodology how the base date is chosen
   */
  public static void incrementDueDateForwardByOnePeriod(PDateChooser dateComp, Integer renewalPeriodNoOfDays, int methodology )
  {
      String ms = "";
      switch ( methodology )
      {
          // These case labels are the literal values of the three methodology constants above.
          case USE_EFFECTIVE_DATE_AS_BASE: ms = "USE_EFFECTIVE_DATE_AS_BASE";  break;
          case USE_CURRENT_DUE_DATE_AS_BASE: ms = "USE_CURRENT_DUE_DATE_AS_BASE"; break;
          case USE_CURRENT_DUE_DATE_AS_BASE_UNLESS_IN_PAST: ms = "USE_CURRENT_DUE_DATE_AS_BASE_UNLESS_IN_PAST"; break;
          default:  ms = "EMPTY";
      }
      String msg = "PPUtil.incrementDueDateFwdOnePer-start: meth = " + ms 
              + " renewNoDays = " + renewalPeriodNoOfDays;
      DebugUtilities.dbgout( msg , null );
      
      // A null or 0 period returns early and leaves the date chooser unchanged.
      if ( renewalPeriodNoOfDays == null || renewalPeriodNoOfDays.intValue( ) == 0 )
      {
          DebugUtilities.dbgout( "PPUtil.incrementDueDateFwdOnePer - returning: comboComp is null or sel value = 0", null );
          return; // no good method found, just leave current date as is
      }

      
      Date now = getPrepayBaseDateForCalculations( dateComp, methodology );
      DebugUtilities.dbgout( "PPUtil.incrementDueDateFwdOnePer-now = "+ TextUtilities.formatDate( now ), null );

      
      Date futureDate = null;

      
      // This uses the same sign rule as getIncrementDueDateForwardByOnePeriod: negative means
      // months, positive means days.
      if ( renewalPeriodNoOfDays.intValue( ) < 0 ) 
      {
          futureDate = DateUtils.addMonths( now, (renewalPeriodNoOfDays.intValue( ) * -1) );  // flip the sign
      }
      else 
      {
          futureDate = DateUtils.addDays( now, renewalPeriodNoOfDays.intValue( ) );
      }
      DebugUtilities.dbgout( "PPUtil.incrementDueDateFwdOnePer-dateChooser will be changed to: "+ TextUtilities.formatDate( futureDate ), null );
      dateComp.setDate( futureDate );
  }




  /**
   *  Uses the static base methodology variable, which is set by the caller, not here
   * @param dateComp
   * @param renewalPeriodNoOfDays
   */
  public static void incrementDueDateForwardByOnePeriod(PDateChooser dateComp, Integer renewalPeriodNoOfDays )
  {
      incrementDueDateForwardByOnePeriod( dateComp, renewalPeriodNoOfDays, baseDateMethodology );
      
  }



  

  /**
   *  checks that the date in the date chooser is on or after the effective date
   * @param dateComp the date chooser component
   * @param alp the account level panel carrying the customer master
   * @return true if the new due date is on or after the effective date
   */
  public static boolean verifyNewDueDate( PDateChooser dateComp,  AccountLevelPanel alp )
  {
         
      if ( dateComp == null )
          return false; 
      
      Date now = CusUtil.getEffectiveDate();
      if ( now == null )
          now = new Date( );

      
      Date newDueDate = dateComp.getDate();
      
       // The chosen date passes when it is on or after the effective date. The current time stands
       // in when the effective date is null.
       boolean newIsAfterOrEqual = DateUtilities.isDateOneEqualtoOrAfterDateTwo( newDueDate, now );
  
      return newIsAfterOrEqual;
  }

  /**
  *  Checks whether the linked service order changed in insert mode, else asks 
  *  the account level panel whether its prepay settings changed
  *  
  * @return true if the account settings have changed
  */
  public static boolean initPrepaySettingsHaveChanged() 
  {
      // Thanks to the short-circuit, the insert instance is only asked about its linked service
      // order while insert mode is on.
      if ( InsertUtil.isInsertModeOn( ) &&  InsertUtil.getInsertInstance().linkedServiceOrderHasChanged( ) )
      {
          DebugUtilities.debugln( "  init prepay acccount insert mode = " + InsertUtil.isInsertModeOn( ) + " link service order change " + InsertUtil.getInsertInstance().linkedServiceOrderHasChanged( ) );
          return true;
      }
      
      
      // An index of -1 means no account panel was found. A component at that index that is not an
      // AccountLevelPanel also gives false.
      int accountPanelNdx = CusAdmin.getAccountPanelIndexByExamination();
      if ( accountPanelNdx != -1 ) // look for the account panel
      {
          Component comp = CusAdmin.getSelfRef().getTabPane().getComponentAt( accountPanelNdx );
          if ( comp instanceof AccountLevelPanel )            // Verify its the right sort of beast
          {
              return ((AccountLevelPanel)comp).initPrepaySettingsHaveChanged();
          }
      }
      return false; 
          
  }


  /**
  *  Asks the account level panel whether the prepay due date has changed
  * 
  * @return true if the due date has changed
  */
  public static boolean initPrepayDueDateHasChanged() 
  {
      
      int accountPanelNdx = CusAdmin.getAccountPanelIndexByExamination();
      if ( accountPanelNdx != -1 ) // look for the account panel
      {
          Component comp = CusAdmin.getSelfRef().getTabPane().getComponentAt( accountPanelNdx );
          if ( comp instanceof AccountLevelPanel )            // Verify its the right sort of beast
          {
              return ((AccountLevelPanel)comp).initPrepayDueDateHasChanged();
          }
      }
      return false; 
  }
         
        
  /**
  *  Builds the map of keys of the current prepay account and service order
  * 
  * @return the prepay argument map, or null if not a prepay account
  */
  public static Map<String, Object> getPrepayArgsIdsMap()
  {
      // These keys are the ones PrepayCleanup and PrepayRenewWarning read back. The method returns
      // null when the account is not prepay.
      if ( isaPrepayAccount() )
      {
          Map<String, Object> ret = new HashMap<>();
          
          CustomerMaster cm = CusUtil.getCurrentCustomer();
          ServiceOrder so = CusUtil.getCurrentServiceOrder();

          ret.put("companyNumber",cm.getCompanyNumber());
          ret.put("cycle",cm.getCycleNo());
          ret.put("account",cm.getBillingAcct());
          ret.put("npa",so.getAreaCode());
          ret.put("nxx",so.getExchange());
          ret.put("line",so.getLine());
          ret.put("cc",so.getDisconnectCC());
          ret.put("yy",so.getDisconnectYY());
          ret.put("mm",so.getDisconnectMM());
          ret.put("dd",so.getDisconnectDD());
          return ret;
      }
      return null; 
  }

  
  
  /**
   * Each value in the argument map is looked up as a key in postTransMap, and only an Integer
   * result replaces it. Replacement goes by value, not by key, so any two keys holding the same
   * number are both replaced. For example, {"account": 1234} with {1234: 5678} becomes {"account":
   * 5678}. When postTransMap is null or empty, the same map instance is returned rather than a
   * copy.
   */
  public static Map<String, Object> getPrepayArgsIdsMap( Map<String, Object> prepayArgsIdsMap, Map<Object, Object> postTransMap )
  {
      
      if ( prepayArgsIdsMap == null ) 
          return null;
      
      if ( postTransMap == null || postTransMap.size( ) == 0 )
          return prepayArgsIdsMap;
      
      Object value = null;
      Object newValue = null;
      Map<String, Object> newMap = new HashMap<>();
      
      // replace values that were translated to a new Integer
      for ( String key : prepayArgsIdsMap.keySet()  ) 
      {
          value = prepayArgsIdsMap.get( key );
          if ( postTransMap.containsKey( value ) )
          {
              newValue = postTransMap.get( value );
              if ( ( newValue != null) && ( newValue instanceof Integer ) ) 
                  newMap.put( key, newValue   );
              else 
                  newMap.put( key, value   );
          }
          else 
          {
              newMap.put( key, value  );
          }
      }
      
      // on a prepay reconnect, clear the disconnect date 
      
      if ( postTransMap.containsKey( "isAPrepayReconnect" ) &&
          ( TextUtilities.isTrue( (String)postTransMap.get( "isAPrepayReconnect" ) ) )
          ) 
      {
          // A reconnect zeroes all four disconnect date parts. This overrides any translated value
          // written in the loop above.
          newMap.put( "cc",   new Integer( 0  ) );
          newMap.put( "yy",   new Integer( 0  ) );
          newMap.put( "mm",   new Integer( 0  ) );
          newMap.put( "dd",   new Integer( 0  ) );
      }
      
      return newMap;
  
      
  }

   

 /**
  * @param updatedPrepayArgsMap the prepay keys; built from the current service order if null or empty
  * @param hasBatch  - if the posImmediate Threads are registered
  * @param bothThread
  * @param adjThread
  * @param payThread
  */
  public static void submitPrepayCleanup(Map<String, Object> updatedPrepayArgsMap, boolean hasBatch, PostPOSImmediate bothThread, PostPOSImmediate adjThread, PostPOSImmediate payThread  )
  {
      

      DebugUtilities.dbgout( "WILL RUN PREPAY CLEANUP", null );
      // A null or empty map is rebuilt from the current service order, using the same keys as
      // getPrepayArgsIdsMap.
      if ( updatedPrepayArgsMap == null || updatedPrepayArgsMap.size() == 0 )
      {
          updatedPrepayArgsMap = new HashMap<>();

          ServiceOrder so = CusUtil.getCurrentServiceOrder();
          DebugUtilities.debugln( "   clean up running on service order " + so.getCycleNumber( ) + 
                                  "-" + so.getAccountNumber( ) +
                                  " mdn: " + so.getMDNAsString( )                        
                                  );
          
          updatedPrepayArgsMap.put("companyNumber",so.getCompanyNumber() );
          updatedPrepayArgsMap.put("cycle",so.getCycleNumber() );
          updatedPrepayArgsMap.put("account",so.getAccountNumber() );
          updatedPrepayArgsMap.put("npa",so.getAreaCode() );
          updatedPrepayArgsMap.put("nxx",so.getExchange() );
          updatedPrepayArgsMap.put("line",so.getLine() );
          updatedPrepayArgsMap.put("cc",so.getDisconnectCC() );
          updatedPrepayArgsMap.put("yy",so.getDisconnectYY() );
          updatedPrepayArgsMap.put("mm",so.getDisconnectMM() );
          updatedPrepayArgsMap.put("dd",so.getDisconnectDD() );
   
      }
      // The names are always added, even to a map passed in by the caller. A non-empty caller map
      // is therefore changed in place, and both tasks below share that same map instance.
      CustomerMaster cm = CusUtil.getCurrentCustomer();
      updatedPrepayArgsMap.put("lastName",cm.getLastName( ) );
      updatedPrepayArgsMap.put("firstName",cm.getFirstName( ) );
      

      TimerTask cleanup = new PrepayCleanup( updatedPrepayArgsMap, hasBatch, bothThread, adjThread, payThread );
      ApplicationUtilities.getBackgroundTimer( ).schedule( cleanup, getCleanupDelay( )  );
      
      
      TimerTask warning = new PrepayRenewWarning( updatedPrepayArgsMap, hasBatch, bothThread, adjThread, payThread );
      // The warning is scheduled 5000 ms after the cleanup, so it starts later than the cleanup
      // task. Each task then waits on the post threads on its own.
      ApplicationUtilities.getBackgroundTimer( ).schedule( warning, getCleanupDelay( ) + 5000  );
      
  }


/**
 *  Waits for the post threads to complete, then runs the prepay account cleanup
 */
static class PrepayCleanup extends TimerTask 
{
    boolean success = false; 
    Map<String, Object> argsMap = null;
    PostPOSImmediate both = null; 
    PostPOSImmediate adj = null; 
    PostPOSImmediate pay = null; 
    boolean hasBatch = false;
    int attempts = 0;
    
    public PrepayCleanup( Map<String, Object> argsMap, boolean hasBatch, PostPOSImmediate both, PostPOSImmediate adj, PostPOSImmediate pay  )
    {
        this.argsMap = argsMap;
        this.hasBatch = hasBatch;
        this.both = both;
        this.adj = adj;
        this.pay = pay;
        
        CollectionUtilities.printMap( "updatedPrepayArgsMap", this.argsMap  );
    }

    @Override
    public void run()
    {
        
        // With a batch, this loop checks the post threads and sleeps 90 seconds between checks, at
        // most 10 times (10 x 90 s = 15 minutes), then checks once more before giving up. The
        // counter is raised before the sleep, so an interrupted sleep still uses up one attempt.
        while ( true )
        {
            // Without a batch there are no post threads to wait for, so the task proceeds at once.
            if ( !hasBatch ) 
            {
                success = true;
                break;
            }
            if ( postThreadsAreComplete( both, adj, pay ) )
            {
                success = true;
                break;
            }
            else
            {
                if ( attempts < 10 )
                {
                    try
                    {
                        attempts ++;
                        Thread.sleep( 1000 * 90 );  // 1 1/2 minutes
                    }
                    catch( InterruptedException e )
                    {
                        // trap, redo the main loop
                    }
                }
                else 
                {
                    success = false;
                    break;
                }
            }
        }
        
        if ( success ) 
        {
            

            // These casts expect the Integer values put into the map by getPrepayArgsIdsMap or
            // submitPrepayCleanup. A missing key yields null here.
            Integer companyNumber = (Integer)argsMap.get( "companyNumber"); 
            Integer cycle = (Integer)argsMap.get( "cycle"); 
            Integer account = (Integer)argsMap.get( "account"); 
            Integer npa = (Integer)argsMap.get( "npa"); 
            Integer nxx = (Integer)argsMap.get( "nxx"); 
            Integer line = (Integer)argsMap.get( "line"); 
            Integer cc = (Integer)argsMap.get( "cc"); 
            Integer yy = (Integer)argsMap.get( "yy"); 
            Integer mm = (Integer)argsMap.get( "mm"); 
            Integer dd = (Integer)argsMap.get( "dd"); 


            try
            {
                DelUtil.getDelegate().cleanupPrePayAccount(companyNumber, cycle, account, npa, nxx, line, cc, yy, mm, dd );
                StringBuffer sb = new StringBuffer();
                sb.append("Cleanup of advance pay account ");
                // The ids are zero-padded for the toast, e.g. cycle 5 becomes "005" and account
                // 1234 becomes "0001234". The toast is only shown if the cleanup call did not
                // throw.
                sb.append(StringUtils.leftPad( cycle.toString( ), 3, "0") );
                sb.append("-");
                sb.append(StringUtils.leftPad( account.toString( ), 7, "0") );
                sb.append(" ");
                sb.append(StringUtils.leftPad( npa.toString( ), 3, "0") );
                sb.append("-");
                sb.append(StringUtils.leftPad( nxx.toString( ), 3, "0") );
                sb.append("-");
                sb.append(StringUtils.leftPad( line.toString( ), 4, "0") );
                sb.append(" complete." );
                ToasterUtilities.displayInformationToaster( sb.toString(), false, 1500L );
            }
            catch(Exception e)
            {
                ExceptionUtilities.handleException( e );
            }
        }
        else 
        {
            DebugUtilities.dbgout( "Prepay Cleanup method was not run successfully", null );
        }
        
    }
    
    
    /**
    *  convenience method to poll the 3 possible post threads to see if they're complete;
    *  a null object is declared complete 
    * 
    * @param both
    * @param adj
    * @param pay
    * @return true if all 3 items are complete or a null object
    */
    public static boolean postThreadsAreComplete( PostPOSImmediate both, PostPOSImmediate adj, PostPOSImmediate pay    )
    {
        
        boolean bothComplete = (both != null ) ? both.isComplete() : true;
        boolean adjComplete = (adj != null ) ? adj.isComplete() : true;
        boolean payComplete = (pay != null ) ? pay.isComplete() : true;
        
        // Non-short-circuit & is used here, so isComplete is called on every thread that is
        // present. A null thread counts as complete.
        return ( bothComplete & adjComplete & payComplete );
    }
    
}


/**
 *  Waits for the post threads to complete, then shows a warning if the advance pay account will not renew
 */
static class PrepayRenewWarning extends TimerTask 
{
    boolean success = false; 
    Map<String, Object> argsMap = null;
    PostPOSImmediate both = null; 
    PostPOSImmediate adj = null; 
    PostPOSImmediate pay = null; 
    boolean hasBatch = false;
    int attempts = 0;
    
    public PrepayRenewWarning( Map<String, Object> argsMap, boolean hasBatch, PostPOSImmediate both, PostPOSImmediate adj, PostPOSImmediate pay  )
    {
        this.argsMap = argsMap;
        this.hasBatch = hasBatch;
        this.both = both;
        this.adj = adj;
        this.pay = pay;
        
    }

    @Override
    public void run()
    {
        
        while ( true )
        {
            // This uses the same wait rule as PrepayCleanup: proceed at once without a batch,
            // otherwise poll up to 10 times at 90 second intervals.
            if ( !hasBatch ) 
            {
                success = true;
                break;
            }
            if ( postThreadsAreComplete( both, adj, pay ) )
            {
                success = true;
                break;
            }
            else
            {
                if ( attempts < 10 )
                {
                    try
                    {
                        attempts ++;
                        Thread.sleep( 1000 * 90 );  // 1 1/2 minutes
                    }
                    catch( InterruptedException e )
                    {
                        // trap, redo the main loop
                    }
                }
                else 
                {
                    success = false;
                    break;
                }
            }
        }

        
        
        if ( success )
        {
            Integer cycle = (Integer)argsMap.get( "cycle"); 
            Integer account =  (Integer)argsMap.get( "account"); 
            String firstName = (String) argsMap.get( "firstName");
            String lastName = (String) argsMap.get( "lastName");
            

            // The panel is built first to compute willRenew. It is only shown as the dialog body
            // when the account will not renew.
            POSPrepayBalancePanel pnl = new POSPrepayBalancePanel( cycle, account,  lastName, firstName, true );
            if (  pnl.willRenew( ) )
                DebugUtilities.debugln( "  ... advance pay account " + cycle + "-" + account + " will renew  - no display " );
            else 
            {
                    DebugUtilities.debugln( "  ... advance pay account " + cycle + "-" + account + " will NOT renew  - display popup " ); 
                   // The dialog frame flag is set before the dialog and cleared after it,
                   // bracketing the popup.
                   SurfaceUtilities.setDialogFrame( true );
                   POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane()
                           , pnl
                           , PTranslationState.translateText("advance_pay_rewnewal") 
                           , JOptionPane.WARNING_MESSAGE
                       );
                       SurfaceUtilities.setDialogFrame( false );
            }
        }
        else 
        {
            DebugUtilities.dbgout( "Prepay warning method was not run successfully", null );
        }
        
    }
    
    
    
    /**
     * This is the same completion rule as in PrepayCleanup: a null thread counts as complete.
     */
    public static boolean postThreadsAreComplete( PostPOSImmediate both, PostPOSImmediate adj, PostPOSImmediate pay    )
    {
        
        boolean bothComplete = (both != null ) ? both.isComplete() : true;
        boolean adjComplete = (adj != null ) ? adj.isComplete() : true;
        boolean payComplete = (pay != null ) ? pay.isComplete() : true;
        return ( bothComplete & adjComplete & payComplete );
    }
    
}   

}

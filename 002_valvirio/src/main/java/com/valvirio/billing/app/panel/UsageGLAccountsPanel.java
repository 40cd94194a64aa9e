/*
 * A Swing form that edits the general-ledger accounts for one item's usage, backed by a
 * UsageGeneralLedgerAccounts record fetched from BillingUtilities when the panel is built. Each of
 * the five account choices is a combo box created on first request, bound to one key of that
 * record, with a blank first entry, and its model registered with BillingUtilities. Edit, cancel
 * and setEnabled switch the record and every combo between read-only and editable together.
 * storeState and restoreState snapshot the record status and combo selections in a caller's
 * Hashtable, and save writes through BillingDelegates only when the record is new or changed.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.UsageGeneralLedgerAccounts;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

public class UsageGLAccountsPanel extends PPanel {
  // UsageGeneralLedgerAccounts keyed on itemCode
  protected UsageGeneralLedgerAccounts acctsData;

  /**
   * Each combo is built lazily by its getter; init calls all five getters, so after construction
   * every field is non-null, which setEnabled, storeState and restoreState depend on since they
   * read the fields directly.
   */
  protected PComboBox acctEHAirtimeAcct;
  protected PComboBox acctEHInterAcct;
  protected PComboBox acctEHIntraAcct;
  protected PComboBox acctHomeAirAcct;
  protected PComboBox acctRoamUseAcct;


  /**
   * The record must be loaded before init, because the getters that init calls bind each combo to
   * acctsData; the GridBagLayout is also set first so the constraint-based placement in init
   * applies.
   */
  public UsageGLAccountsPanel(Item item) {
    super();
    acctsData = BillingUtilities.getUsageGeneralLedgerAccounts(item);
    this.setLayout(new GridBagLayout());
    init();
  }

/**
 * Builds the static labels and places labels, gaps and combos in the grid; calling the getters
 * here is what creates the combo boxes.
 */
private void init() {
	PLabel homeLabel=new PLabel();
	homeLabel.setText("home_airtime_account");
	PLabel roamLabel=new PLabel();
	roamLabel.setText("roamer_usage_account");
	PLabel ehInterLabel=new PLabel();
	ehInterLabel.setText("expanded_home_interstate_account");
	PLabel ehIntraLabel=new PLabel();
	ehIntraLabel.setText("expanded_home_intrastate_account");
	PLabel ehAirLabel=new PLabel();
	ehAirLabel.setText("expanded_home_airtime_account");


    G.makeComponent( this, G.vert( 11 ), 0, 0,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent( this, G.horz( 11 ), 0, 0,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

    G.makeComponent( this, homeLabel, 1, 1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent( this, G.horz( 11 ), 2, 1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent( this, this.getAcctHomeAirAcct(), 3, 1,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

    G.makeComponent( this, G.vert( 11 ), 1, 2,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

    G.makeComponent( this, roamLabel, 1, 3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent( this, G.horz( 11 ), 2, 3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent( this, this.getAcctRoamUseAcct(), 3, 3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

    G.makeComponent( this, G.vert( 11 ), 1, 4,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

    G.makeComponent( this, ehInterLabel, 1, 5,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent( this, G.horz( 11 ), 2, 5,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent( this, this.getAcctEHInterAcct(), 3, 5,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

    G.makeComponent( this, G.vert( 11 ), 1, 6,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

    G.makeComponent( this, ehIntraLabel, 1, 7,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent( this, G.horz( 11 ), 2, 7,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent( this, this.getAcctEHIntraAcct(), 3, 7,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

    G.makeComponent( this, G.vert( 11 ), 1, 8,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

    G.makeComponent( this, ehAirLabel, 1, 9,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent( this, G.horz( 11 ), 2, 9,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent( this, this.getAcctEHAirtimeAcct(), 3, 9,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

    G.makeComponent( this, G.vert( 11 ), 1, 10,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

    G.makeComponent( this, G.vert( 11 ), 4, 11,1,1,0,0.3,GridBagConstraints.NORTHWEST,GridBagConstraints.VERTICAL);
    G.makeComponent( this, G.horz( 11 ), 4, 11,1,1,0.3,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);

  }


  /**
   * Creates the combo on first call only, so repeated calls return the same instance and register
   * its model with BillingUtilities just once; setUpdateKVWithObject(true) is set before
   * registration on every combo alike.
   */
  public PComboBox getAcctEHAirtimeAcct() {

    if ( acctEHAirtimeAcct == null ) {
      acctEHAirtimeAcct = PComboBox.create(
          BillingUtilities.getGLAccounts(),
          acctsData,
          "expanded_home_airtime_account",
          PComboBox.FIRST_ELEMENT_BLANK );
      acctEHAirtimeAcct.setUpdateKVWithObject( true );
      BillingUtilities.addGLAccountModel( (PComboModel)acctEHAirtimeAcct.getModel() );
    }
    return acctEHAirtimeAcct;
  }


  public PComboBox getAcctEHInterAcct() {

    if ( acctEHInterAcct == null ) {
      acctEHInterAcct = PComboBox.create(
          BillingUtilities.getGLAccounts(),
          acctsData,
          "expanded_interstate_toll_account",
          PComboBox.FIRST_ELEMENT_BLANK );
      acctEHInterAcct.setUpdateKVWithObject( true );
      BillingUtilities.addGLAccountModel( (PComboModel)acctEHInterAcct.getModel() );
    }
    return acctEHInterAcct;
  }


  public PComboBox getAcctEHIntraAcct() {

    if ( acctEHIntraAcct == null ) {
      acctEHIntraAcct = PComboBox.create(
          BillingUtilities.getGLAccounts(),
          acctsData,
          "expanded_intrastate_toll_account",
          PComboBox.FIRST_ELEMENT_BLANK );
      acctEHIntraAcct.setUpdateKVWithObject( true );
      BillingUtilities.addGLAccountModel( (PComboModel)acctEHIntraAcct.getModel() );
    }
    return acctEHIntraAcct;
  }


  public PComboBox getAcctHomeAirAcct() {

    if ( acctHomeAirAcct == null ) {
      acctHomeAirAcct = PComboBox.create(
          BillingUtilities.getGLAccounts(),
          acctsData,
          "home_airtime_account",
          PComboBox.FIRST_ELEMENT_BLANK );
      acctHomeAirAcct.setUpdateKVWithObject( true );
      BillingUtilities.addGLAccountModel( (PComboModel)acctHomeAirAcct.getModel() );
    }
    return acctHomeAirAcct;
  }


  public PComboBox getAcctRoamUseAcct() {

    if ( acctRoamUseAcct == null ) {
      acctRoamUseAcct = PComboBox.create(
          BillingUtilities.getGLAccounts(),
          acctsData,
          "roamer_usage_account",
          PComboBox.FIRST_ELEMENT_BLANK );
      acctRoamUseAcct.setUpdateKVWithObject( true );
      BillingUtilities.addGLAccountModel( (PComboModel)acctRoamUseAcct.getModel() );
    }
    return acctRoamUseAcct;
  }


  /**
   * Writes the item code into the record under the key "item_code", with the value as the first
   * argument and the key second.
   */
  public void updateItemCode( String itemCode ) {
    acctsData.setV( itemCode, "item_code" );
  }


  /**
   * Enables or disables the record's data along with all five combos so the form and its backing
   * data stay in the same edit mode.
   */
  @Override
  public void setEnabled( boolean enable )
  {
    acctsData.setDataEnabled( enable );
    acctEHAirtimeAcct.setEnabled(enable);
    acctEHInterAcct.setEnabled(enable);
    acctEHIntraAcct.setEnabled(enable);
    acctHomeAirAcct.setEnabled(enable);
    acctRoamUseAcct.setEnabled(enable);
  }


  /**
   * Deliberately a no-op: inserting this panel's data leaves nothing to undo here.
   */
  public void undoInsert( Object node )
  {
    return;	// nothing to do
  }


  /**
   * Keys are the record and combo objects themselves, so the table must come from storeState on
   * this same panel instance; a missing or null entry leaves that part as it is. The record entry
   * is cast to String.
   */
  public void restoreState( Hashtable<?, ?> state )
  {
    String val;
    Object objVal;

    val =(String)state.get( acctsData );
    if ( val != null )
      acctsData.setStatus( val );

    objVal = state.get( acctEHAirtimeAcct );
    if( objVal != null )
      acctEHAirtimeAcct.setSelectedItem( objVal );

    objVal = state.get( acctEHInterAcct );
    if( objVal != null )
      acctEHInterAcct.setSelectedItem( objVal );

    objVal = state.get( acctEHIntraAcct );
    if( objVal != null )
      acctEHIntraAcct.setSelectedItem( objVal );

    objVal = state.get( acctHomeAirAcct );
    if( objVal != null )
      acctHomeAirAcct.setSelectedItem( objVal );

    objVal = state.get( acctRoamUseAcct );
    if( objVal != null )
      acctRoamUseAcct.setSelectedItem( objVal );
  }


  /**
   * Hashtable throws NullPointerException on a null value, so the record status and every combo
   * selection must be non-null when this runs.
   */
  public void storeState( Hashtable<Object,Object> state )
  {
    state.put( acctsData, acctsData.getPDEStatus() );
    state.put( acctEHAirtimeAcct, acctEHAirtimeAcct.getSelectedItem() );
    state.put( acctEHInterAcct, acctEHInterAcct.getSelectedItem() );
    state.put( acctEHIntraAcct, acctEHIntraAcct.getSelectedItem() );
    state.put( acctHomeAirAcct, acctHomeAirAcct.getSelectedItem() );
    state.put( acctRoamUseAcct, acctRoamUseAcct.getSelectedItem() );
  }


  public void cancel()
  {
    setEnabled( false );
  }


  public void delete()
  {
    BillingDelegates.delete( BillingDelegates.USAGE_GL_ACCOUNTS, acctsData );
  }


  public void edit()
  {
    setEnabled( true );
  }


  /**
   * Always returns the same constant, whatever the record's state.
   */
  public int getFunctionsAllowed()
  {
    return( 4 );
  }


  /**
   * True only when a record is present, not read-only, and either new or changed; a null record
   * yields false instead of throwing.
   */
  public boolean needsSave()
  {
    if ( acctsData != null && !acctsData.isReadOnly() &&
        (acctsData.isNew() || acctsData.isDataChanged()) )
      return( true );
    else
      return( false );
  }


  /**
   * The read-only check in needsSave is not repeated here. The record is marked unchanged and the
   * form disabled even when nothing was written, so a later needsSave returns false until the data
   * is edited again.
   */
  public void save( PTLoadMonitor monitor )
  {
    if ( acctsData.isDataChanged() || acctsData.isNew() )
    {
      BillingDelegates.save( BillingDelegates.USAGE_GL_ACCOUNTS, acctsData );
    }
    acctsData.setDataUnchanged();
    setEnabled( false );
  }
}

/*
 * Shows one Market record in a form, with a tabbed area below it for return and contact details,
 * line ranges and users, and runs that record through an edit, save, cancel and delete cycle. The
 * constructor stores the record and builds every component through lazy getters called from init.
 * It then enters edit mode for a new record or read-only mode otherwise. edit() opens a StateEdit
 * that snapshots values through storeState, and cancel() ends and undoes it, which calls
 * restoreState. save() validates and persists the record, and most lifecycle calls are passed on
 * to the line range panel and, for save and restore, the users panel.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Market;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Hashtable;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class MarketInfoPanel
  extends PPanel_BrowserEnabled
  implements FunctionSet, StateEditable
{

  /**
   * Snapshot of the panel taken when editing starts. It stays null until edit() runs, and cancel()
   * calls end() and undo() on it without a check, so cancel expects edit() to have run first.
   */
  protected StateEdit edit;
  /**
   * The record that every field is bound to by key name; the same instance is handed to the line
   * range and users panels.
   */
  protected Market codeData;
  protected PTextField codeField;
  protected PTextField descField;
  protected PComboBox merchantIdCombo;
  protected PPanel marketReturnInfoPanel;
  protected PTextField contactInfoField;
  protected PTextField csrEmailField;
  protected PTextField returnAddr1Field;
  protected PTextField returnAddr2Field;
  protected PTextField returnAddr3Field;
  protected PTextField mailingBarCodeField;
  protected PTabPane tabPane;
  /**
   * Created only inside getTabs, so every other use checks it for null.
   */
  protected MarketLineRangePanel lineRangePanel;
  /**
   * Created lazily by getMrkUsrAddRmvPanel, which getTabs calls; it is never snapshotted by
   * storeState and is handled separately on restore and save.
   */
  protected MarketUserAddRmvPanel mrkUsrAddRmvPanel;

  /**
   * Basic constructor
   * 
   * @param code
   * @param pif
   * @param treePanel
   * @param path
   */
  public MarketInfoPanel( Market code, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path )
  {
    // The path given to the superclass is read later through path for the tree, the node and
    // insert's parent lookup.
    super( pif, treePanel, path );
    codeData = code;
    setLayout( new GridBagLayout() );
    // init must run before the edit/read-only branch, because setEnabled reads the field objects
    // directly and they exist only after init's getter calls have created them.
    init(); // set up our display
    // A new record opens editable straight away, so edit() snapshots its blank state; an existing
    // record stays read-only until edit() is invoked from outside.
    if ( codeData.isNew() )
    {
      edit(); // read/write mode
    }
    else
    {
      setEnabled( false ); // read only mode
    }
  }// END constructor

  /**
   * initialize and add components to our panel
   */
  private void init()
  {
    PLabel title = new PLabel();
    title.setText( "market_code_info" );
    PLabel codeLabel = new PLabel();
    codeLabel.setText( "market_code" );
    PLabel descLabel = new PLabel();
    descLabel.setText( "market_desc" );
    PLabel merchantIdLabel = new PLabel();
    merchantIdLabel.setText( "cc_merchant_id" );

    G.makeComponent( this, G.vert(11), 0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
    G.makeComponent( this, G.horz(11), 0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
    G.makeComponent( this, title, 1, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
    G.makeComponent( this, G.vert(11), 1, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
    G.makeComponent( this, G.horz(45), 3, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
    G.makeComponent( this, codeLabel, 1, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
    G.makeComponent( this, G.horz(11), 2, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
    // Calling the getter here is what creates codeField; setEnabled, storeState and restoreState
    // use the field directly, so dropping this call would leave it null.
    G.makeComponent( this, getMarketCodeField(), 3, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
    G.makeComponent( this, G.vert(11), 1, 4, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
    G.makeComponent( this, descLabel, 1, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
    G.makeComponent( this, G.horz(11), 2, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
    G.makeComponent( this, getDescField(), 3, 5, 1, 1, 0.1D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
    G.makeComponent( this, G.vert(11), 1, 6, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
    G.makeComponent( this, merchantIdLabel, 1, 7, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
    G.makeComponent( this, G.horz(11), 2, 7, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
    G.makeComponent( this, getMerchantIdCombo(), 3, 7, 1, 1, 0.1D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
    G.makeComponent( this, G.vert(11), 1, 8, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
    // getTabs builds all three tab panels, and through getMarketReturnInfoPanel it also creates
    // the contact, email, return address and bar code fields used by setEnabled.
    G.makeComponent( this, getTabs(), 1, 9, 3, 1, 0.3D, 0.3D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH );
    G.makeComponent( this, G.vert(11), 4, 10, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
    G.makeComponent( this, G.horz(11), 4, 10, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
  }// END init

  /**
   * 
   * @return codeField (market code field)
   */
  private PTextField getMarketCodeField()
  {
    if (codeField == null)
    {
      // The text field is bound to the record's "market_code" key, the same key the focus listener
      // reads back.
      codeField = new PTextField( codeData, "market_code" );

      // keep the line range panel in step with the edited market code
      codeField.addFocusListener( new FocusAdapter()
      {
        @Override
        public void focusLost( FocusEvent ev )
        {
          // Guards against focus events arriving before getTabs has created the line range panel.
          if (lineRangePanel != null)
          {
            lineRangePanel.updateMarketCode( codeData.getV( "market_code" ) );
          }
        }
      } );
    }
    return codeField;
  }// END getMarketCodeField

  /**
   * 
   * @return descField (Description field)
   */
  private PTextField getDescField()
  {
    if (descField == null)
    {
      descField = new PTextField( codeData, "desc" );
    }
    return descField;
  }// END getDescField

  /**
   * 
   * @return merchantIdCombo (Merchant Id combo box)
   */
  private PComboBox getMerchantIdCombo()
  {
    if (merchantIdCombo == null)
    {
      // Choices come from CodesUtilities.getCCMerchants(), and the selection is bound to the
      // record's "merchantid" key.
      merchantIdCombo = PComboBox.create( CodesUtilities.getCCMerchants(), codeData, "merchantid", PComboBox.FIRST_ELEMENT_BLANK_NONE_LITERAL );
    }
    return merchantIdCombo;
  }// END getMerchantIdCombo

  /**
   * 
   * @return tabPane (set of Tabed info panels)
   */
  protected PTabPane getTabs()
  {
    if (tabPane == null)
    {
      // Tabs are added in the order address info, line range, users; labels are translated here
      // through PTranslationState.
      tabPane = new PTabPane();

      // Builds marketContactInfo tab
      tabPane.addTab( PTranslationState.translateText( "market_address_info" ),
                      getMarketReturnInfoPanel() );

      // builds lineRangePanel tab
      tabPane.addTab( PTranslationState.translateText( "market_line_range" ),
                      getLineRangePanel() );

      // builds marketUserPanel tab
      tabPane.addTab( PTranslationState.translateText( "market_users" ),
                      getMrkUsrAddRmvPanel() );
    }
    return tabPane;
  }// END getTabs

  /**
   * 
   * @return lineRangePanel (Line Range Panel)
   */
  private MarketLineRangePanel getLineRangePanel()
  {
    if (lineRangePanel == null)
    {
      // Shares codeData, so the ranges belong to the same record this panel edits.
      lineRangePanel = new MarketLineRangePanel( codeData );
    }
    return lineRangePanel;
  }// END getLineRangePanel

  public MarketUserAddRmvPanel getMrkUsrAddRmvPanel()
  {
    if (mrkUsrAddRmvPanel == null)
    {
      // Also receives codeData; this getter is public, unlike the other sub-panel getters.
      mrkUsrAddRmvPanel = new MarketUserAddRmvPanel( codeData );
    }
    return mrkUsrAddRmvPanel;
  }

  // END getMrkUsrAddRmvPanel

  /**
   * 
   * @return marketreturnInfoPanel (contact and return information Panel)
   */
  private PPanel getMarketReturnInfoPanel()
  {
    if (marketReturnInfoPanel == null)
    {
      marketReturnInfoPanel = new PPanel();
      marketReturnInfoPanel.setLayout( new GridBagLayout() );

      PLabel contLbl = new PLabel();
      contLbl.setText( "contact_information" );
      PLabel returnLbl = new PLabel();
      returnLbl.setText( "return_address" );
      PLabel poBarCodeLbl = new PLabel();
      poBarCodeLbl.setText( "po_bar_code" );
      PLabel emailLbl = new PLabel();
      emailLbl.setText( "csr_email" );

      G.makeComponent( marketReturnInfoPanel, G.vert(11), 0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      G.makeComponent( marketReturnInfoPanel, G.horz(11), 0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      G.makeComponent( marketReturnInfoPanel, contLbl, 1, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      G.makeComponent( marketReturnInfoPanel, G.horz(11), 2, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      G.makeComponent( marketReturnInfoPanel, getContactInfoField(), 3, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      G.makeComponent( marketReturnInfoPanel, G.vert(11), 1, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      G.makeComponent( marketReturnInfoPanel, returnLbl, 1, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      G.makeComponent( marketReturnInfoPanel, G.horz(11), 2, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      G.makeComponent( marketReturnInfoPanel, getReturnAddr1Field(), 3, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      G.makeComponent( marketReturnInfoPanel, G.vert(11), 1, 4, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      G.makeComponent( marketReturnInfoPanel, getReturnAddr2Field(), 3, 5, 1, 1, 0.0D, 0.0D,
                       GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      G.makeComponent( marketReturnInfoPanel, G.vert(11), 1, 6, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      G.makeComponent( marketReturnInfoPanel, getReturnAddr3Field(), 3, 7, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      G.makeComponent( marketReturnInfoPanel, G.vert(11), 1, 8, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      G.makeComponent( marketReturnInfoPanel, poBarCodeLbl, 1, 9, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      G.makeComponent( marketReturnInfoPanel, G.horz(11), 2, 9, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      G.makeComponent( marketReturnInfoPanel, getMailingBarCodeField(), 3, 9, 1, 1, 0.0D, 0.0D,
                       GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      G.makeComponent( marketReturnInfoPanel, G.vert(11), 1, 10, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      G.makeComponent( marketReturnInfoPanel, emailLbl, 1, 11, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      G.makeComponent( marketReturnInfoPanel, G.horz(11), 2, 11, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      G.makeComponent( marketReturnInfoPanel, getCsrEmailField(), 3, 11, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      G.makeComponent( marketReturnInfoPanel, G.vert(11), 4, 12, 1, 1, 0.0D, 0.1D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      G.makeComponent( marketReturnInfoPanel, G.horz(11), 4, 12, 1, 1, 0.1D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
    }
    return marketReturnInfoPanel;
  }// END getMarketReturnInfoPanel

  /**
   * 
   * @return contactInfoField (contact Information field)
   */
  protected PTextField getContactInfoField()
  {
    if (contactInfoField == null)
    {
      contactInfoField = new PTextField( codeData, "customer_service_contact_info" );
    }
    return contactInfoField;
  }// END getContactInfoField

  /**
   * 
   * @return csrEmailField (customer service representative Email Field)
   */
  protected PTextField getCsrEmailField()
  {
    if (csrEmailField == null)
    {
      csrEmailField = new PTextField( codeData, "csr_email" );
    }
    return csrEmailField;
  }// END getCsrEmailField

  /**
   * 
   * @return returnAddr1Field (line 1 of market return Address)
   */
  protected PTextField getReturnAddr1Field()
  {
    if (returnAddr1Field == null)
    {
      returnAddr1Field = new PTextField( codeData, "return_address_1" );
    }
    return returnAddr1Field;
  }// END getReturnAddr1Field

  /**
   * 
   * @return returnAddr2Field (line 2 of market return Address)
   */
  protected PTextField getReturnAddr2Field()
  {
    if (returnAddr2Field == null)
    {
      returnAddr2Field = new PTextField( codeData, "return_address_2" );
    }
    return returnAddr2Field;
  }// END getReturnAddr2Field

  /**
   * 
   * @return returnAddr3Field (line 3 of market return Address)
   */
  protected PTextField getReturnAddr3Field()
  {
    if (returnAddr3Field == null)
    {
      returnAddr3Field = new PTextField( codeData, "return_address_3" );
    }
    return returnAddr3Field;
  }// END getReturnAddr3Field

  /**
   * 
   * @return mailingBarCodeField (purchase order bar codes)
   */
  protected PTextField getMailingBarCodeField()
  {
    if (mailingBarCodeField == null)
    {
      mailingBarCodeField = new PTextField( codeData, "mailing_bar_code" );
    }
    return mailingBarCodeField;
  }// END getMailingBarCodeField

  // SETTERS
  /**
   * Set the enabled status of the panel and its components to the given state
   */
  @Override
  public void setEnabled( boolean enable )
  {
    // The record's own data-enabled flag is set first, then each component follows the same flag.
    codeData.setDataEnabled( enable );
    // The market code stays editable only for a record not yet saved; for example, edit() on an
    // existing market passes true, isNew() is false, so the code field stays read-only while
    // everything else unlocks.
    if (codeData.isNew() && enable)
    {
      codeField.setEditable( enable );
    }
    else
    {
      codeField.setEditable( false );
    }
    descField.setEditable( enable );
    // The combo is toggled with setEnabled, whereas the text fields use setEditable.
    merchantIdCombo.setEnabled( enable );
    contactInfoField.setEditable( enable );
    csrEmailField.setEditable( enable );
    returnAddr1Field.setEditable( enable );
    returnAddr2Field.setEditable( enable );
    returnAddr3Field.setEditable( enable );
    mailingBarCodeField.setEditable( enable );

    // Both sub-panels can be null if getTabs has not run, hence the checks.
    if (lineRangePanel != null)
    {
      lineRangePanel.setEnabled( enable );
    }
    if (mrkUsrAddRmvPanel != null)
    {
      mrkUsrAddRmvPanel.setEnabled( enable );
    }
  }// END setEnabled

  // FUNCTION SET
  /**
   * Restore state of all panels
   */
  @Override
  public void restoreState( Hashtable<?, ?> state )
  {
    // StateEdit.undo passes the pre-edit table here, and StateEdit.end has already removed entries
    // whose value did not change, so a null lookup means "unchanged, leave alone"; if only the
    // description was edited, only descField is reset.
    String val = (String)state.get( codeData );
    if (val != null)
    {
      // Puts back the status captured by getPDEStatus when editing began.
      codeData.setStatus( val );
    }
    val = (String)state.get( codeField );
    if (val != null)
    {
      codeField.setText( val );
    }
    val = (String)state.get( descField );
    if (val != null)
    {
      descField.setText( val );
    }
    val = (String)state.get( contactInfoField );
    if (val != null)
    {
      contactInfoField.setText( val );
    }
    val = (String)state.get( csrEmailField );
    if (val != null)
    {
      csrEmailField.setText( val );
    }
    val = (String)state.get( returnAddr1Field );
    if (val != null)
    {
      returnAddr1Field.setText( val );
    }
    val = (String)state.get( returnAddr2Field );
    if (val != null)
    {
      returnAddr2Field.setText( val );
    }
    val = (String)state.get( returnAddr3Field );
    if (val != null)
    {
      returnAddr3Field.setText( val );
    }
    val = (String)state.get( mailingBarCodeField );
    if (val != null)
    {
      mailingBarCodeField.setText( val );
    }
    // The selected item is kept as an Object, so no String cast is applied here, unlike the text
    // fields.
    Object objVal = state.get( merchantIdCombo );
    if (objVal != null)
    {
      merchantIdCombo.setSelectedItem( objVal );
    }
    if (lineRangePanel != null)
    {
      // The line range panel reads its own entries out of the same shared table.
      lineRangePanel.restoreState( state );
    }
    // The users panel has no snapshot; if it is mid-edit its pending changes are cancelled and
    // both its linked and unlinked lists are reset.
    if ((mrkUsrAddRmvPanel != null) && (mrkUsrAddRmvPanel.isEdit()))
    {
      mrkUsrAddRmvPanel.cancel();
      mrkUsrAddRmvPanel.resetLinked();
      mrkUsrAddRmvPanel.resetUnlinked();
    }

  }// END restoreState

  /**
   * Store current state of the fields and the line range panel
   */
  @Override
  public void storeState( Hashtable<Object, Object> state )
  {
    // Keys are the component and record objects themselves, so this panel's entries and the line
    // range panel's entries share one table without clashing on key names.
    state.put( codeData, codeData.getPDEStatus() );
    state.put( codeField, codeField.getText() );
    state.put( descField, descField.getText() );
    state.put( contactInfoField, contactInfoField.getText() );
    state.put( csrEmailField, csrEmailField.getText() );
    state.put( returnAddr1Field, returnAddr1Field.getText() );
    state.put( returnAddr2Field, returnAddr2Field.getText() );
    state.put( returnAddr3Field, returnAddr3Field.getText() );
    state.put( csrEmailField, csrEmailField.getText() );
    state.put( mailingBarCodeField, mailingBarCodeField.getText() );
    state.put( merchantIdCombo, merchantIdCombo.getSelectedItem() );
    if (lineRangePanel != null)
    {
      // The users panel is not stored; restoreState deals with it by cancelling instead.
      lineRangePanel.storeState( state );
    }
  }// END storeState

  @Override
  public void cancel()
  {
    // end() takes the after-edit snapshot and drops unchanged entries, then undo() writes the
    // before-edit values back through restoreState; the panel then returns to read-only mode.
    edit.end();
    edit.undo();
    setEnabled( false );
    // A cancelled new record is removed from the tree, and SurfaceUtilities is cleared of the
    // record and node that insert() placed there.
    if (codeData.isNew())
    {
      undoInsert( path.getNode() );
      SurfaceUtilities.clear();
    }
    if (lineRangePanel != null)
    {
      lineRangePanel.cancel();
    }

  }// END cancel

  @Override
  public void delete()
  {
    // The dialog uses translated text from PTranslationState; any answer other than YES leaves the
    // record, tree and cache untouched.
    int confirm = POptionPane.showConfirmDialog( DesktopUtilities.getDesktopPane(),
                                                 PTranslationState.translateText( "are_you_sure_you_wish_to_delete_this_market_code" ),
                                                 PTranslationState.translateText( "confirm_delete" ),
                                                 POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE );
    if (confirm == POptionPane.YES_OPTION)
    {
      // The backend delete runs first; if it throws, the exception propagates before the tree node
      // and cache entry are removed.
      BillingDelegates.delete( BillingDelegates.MARKET, codeData );
      TreeUtilities.removeNodeFromTree( path.getTree().getModel(), path.getNode() );

      // The cache entry goes after the tree node, and the line range panel's delete runs last.
      BillingUtilities.removeMarketCache( codeData );
      if (lineRangePanel != null)
      {
        lineRangePanel.delete();
      }
    }
  }// END delete

  @Override
  public void edit()
  {
    // Fields are unlocked first; StateEdit's constructor then calls storeState at once, so the
    // snapshot holds the values at the moment editing starts, and each call to edit() replaces the
    // previous snapshot.
    setEnabled( true );
    edit = new StateEdit( this );
    if (lineRangePanel != null)
    {
      lineRangePanel.edit();
    }

  }// END edit

  @Override
  public int getFunctionsAllowed()
  {
    return 0;
  }// END getFunctionsAllowed

  @Override
  public void insert()
  {
    // A blank Market becomes the new tree entry; this panel's own codeData is not changed by
    // insert.
    Market newCode = new Market();

    // The new record is inserted under the label node taken from getNthObjFromEndOfPath(2), and
    // that parent is reloaded.
    TreeUtilities.insertNodeAsChild_ReloadParent( path.getTree(), newCode,
                                                  (PLabelTreeNode)path.getNthObjFromEndOfPath( 2 ),
                                                  true );

    // If SurfaceUtilities holds an object, it is pointed at the new record and the tree node found
    // for it; cancel() on a new record clears this again.
    SurfaceObject so = SurfaceUtilities.get();
    if (so != null)
    {
      so.setDataElement( newCode );

      so.setNode( (PDataTreeNode)TreeUtilities.getNodeInTree( path.getTree(), newCode ) );
    }

  }// END insert

  @Override
  public boolean needsSave()
  {
    // The record counts only when it is not read-only and is either new or changed; otherwise the
    // decision falls to the line range panel, so a read-only market with edited ranges still
    // reports true.
    if ((codeData != null)
        && (!codeData.isReadOnly()) && ((codeData.isNew()) || (codeData.isDataChanged())))
    {
      return true;
    }
    // The users panel is not consulted here; save handles it only when it is in edit mode.
    if ((lineRangePanel != null) && (lineRangePanel.needsSave()))
    {
      return true;
    }
    return false;
  }// END needsSave

  @Override
  public void save( PTLoadMonitor monitor )
  {
    // Validation and persistence happen only for a new or changed record; an unchanged record goes
    // straight to the sub-panels.
    if ((codeData.isDataChanged()) || (codeData.isNew()))
    {
      if (!ValidationUtil.validateHandleExceptions( codeData ))
      {
        // A validation failure returns before any backend save, sub-panel save, StateEdit end or
        // monitor.greenLight() call, leaving the panel in edit mode.
        return;
      }
      // Save code and cache
      BillingDelegates.save( BillingDelegates.MARKET, codeData );
      // The cache is updated only after the backend save returns.
      BillingUtilities.addMarketCache( codeData );
    }

    // The users panel is saved only while it is in its own edit mode.
    if ((mrkUsrAddRmvPanel != null) && (mrkUsrAddRmvPanel.isEdit()))
    {
      mrkUsrAddRmvPanel.save();
    }

    if (lineRangePanel != null)
    {
      lineRangePanel.save( monitor );
    }

    // edit can be null when save runs on a panel that never entered edit(); ending it records the
    // final state.
    if (edit != null)
    {
      edit.end();
    }
    // Clearing the changed flag makes needsSave return false for the record itself, though line
    // ranges can still report pending work.
    codeData.setDataUnchanged();
    setEnabled( false );
    // The monitor is signalled only after every save step above has run.
    monitor.greenLight();
  }// END save

  @Override
  public void undoInsert( Object node )
  {
    // Only a PDataTreeNode is removed from the tree model; any other node type is ignored here,
    // but the line range panel is still told to undo.
    if (node instanceof PDataTreeNode)
    {
      TreeUtilities.removeNodeFromTree( path.getTree().getModel(), (PDataTreeNode)node );
    }
    if (lineRangePanel != null)
    {
      lineRangePanel.undoInsert( node );
    }

  }// END undoInsert
}

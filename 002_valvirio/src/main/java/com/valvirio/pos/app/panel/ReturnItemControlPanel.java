/*
 * Builds the per-item editor of a point-of-sale return screen: a quantity combo, a return amount
 * with derived tax and total, four refund-method radio buttons, a reason combo and a comment
 * field. The constructor runs init to create the shared fields, then lays out inner panels that
 * place them; RefMethodPanel is built inside init because setEnablingForRefundMethods needs its
 * override button. Editing the amount (on focus loss) or changing the quantity calls display,
 * which rescales tax, recomputes the total and re-evaluates which refund methods the POSUtil
 * permission rules allow. When a rule blocks a choice, an override button starts an OverrideThread
 * with this panel as the Overrider, and overrideResponse unlocks the method choices or the amount
 * field for the matching group. Callers read the outcome through the get methods, which mostly
 * return field texts.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.app.thread.OverrideThread;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.inventory.data.PTransferReason;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.TransferValue;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.data.POSDetail;
import com.valvirio.pos.util.POSItemDisplay;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.pos.util.ReturnItemDisplay;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.Overrider;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JRadioButton;

public class ReturnItemControlPanel extends PPanel implements Overrider
{

  /**
   * Tender-type keys looked up in the count map given to setDefaultRefundMethod; they are separate
   * from the POSUtil REFUND_* codes that getRefundMethod returns.
   */
  public static final int CASH   = 1;
  public static final int CREDIT = 2;
  public static final int DEBIT  = 3;
  public static final int CHECK  = 4;
  public static final int BILLTO = 5;
  
  // constants used for border titling
  public static final int REFUNDMETHODS      = 1;
  public static final int CHECKNOTCLEARED    = 2;
  public static final int RETURNSNOTALLOWED  = 3;

  /**
   * Set by init from the quantities in detail: false once the returned quantity has reached the
   * sold quantity.
   */
  protected boolean   returnsAvailable = true;   // init to true -- assume the best!
  protected POSDetail detail           = null;
  protected POSItemDisplay  itemDisplay    = null;
  /**
   * Price and tax read from itemDisplay at construction; display scales tax by the ratio of the
   * edited amount to initReturnAmount, so these two stay fixed as the reference.
   */
  protected double    initReturnAmount = 0.0;
  protected double    initTaxAmount    = 0.0;
  
  protected PNumericTextField retAmt       =null;
  protected PNumericTextField retTaxAmt    =null;
  protected PNumericTextField retTotAmt    =null;
  
  protected PButton      overrideRefMethButton = null;
  protected PButton      overrideRetAmtButton  = null;
  
  protected ButtonGroup refundMethod     =null;
  protected JRadioButton refCash         =null;
  protected JRadioButton refVchr         =null;
  protected JRadioButton refCred         =null;
  protected JRadioButton refAcct         =null;
  protected PComboModel       quantModel    =null;
  protected PComboBox quantCombo    =null;
  protected PComboBox       reasonCombo   =null;
   protected PTextField         retComment    =null;
  protected RefMethodPanel     refMethodPanel=null;
  
  /**
   * Index the quantity combo held when it last changed; the item listener compares against it so
   * display runs only on a real change, and setQuantityCombo resets it to 0.
   */
  protected int quantLastSelNdx = -1;

  /**
   * Set only by overrideResponse after a granted return-amount override; init reads it while it is
   * still false, so at construction the amount's editability comes from
   * POSUtil.allowOverrideReturnAmount.
   */
  protected boolean returnAmountOverridden = false;
  
  public ReturnItemControlPanel(POSDetail detail, POSItemDisplay itemDisplay)
  {
    // init must run before the layout below, because the inner panels place fields that init
    // creates; AmtFieldsPanel also creates overrideRetAmtButton, so that button exists only once
    // this constructor has built it.
    super( new GridBagLayout());
    this.detail = detail;
    this.itemDisplay= itemDisplay;
    init();
    PLabel cL = PLabel.getInstance("comment");
    G.makeComponent(this, G.horz(11),                  0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.vert(11),                  0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, refMethodPanel,              1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, new AmtFieldsPanel(),        3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, new ReasonPanel(),           1, 2, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11),                  0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, cL,                          1, 4, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.vert(5),                   0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, retComment,                  1, 6, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.horz(11),                  4, 7, 0, 0, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
    G.makeComponent(this, G.vert(11),                  4, 7, 0, 0, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
  }
  
  private void init()
  {
    String []  qLabels = null;
    String []  qValues = null;
    // Example: 5 sold with 2 already returned leaves 3, so the combo offers 1 to 3; with 5 sold
    // and 5 returned the single disabled entry shows 5.
    int itemQuantity   = detail.getItemQuantity().intValue();
    int retQuantity    = detail.getItemReturnQuantity().intValue();

    // determine if returns are available or not
    if (retQuantity >= itemQuantity)
    {
      // here we are NOT allowing returns
      returnsAvailable = false;
      qLabels=new String[1];
      qValues=new String[1];
      qLabels[0]=retQuantity+"";
      qValues[0]=retQuantity+"";
      quantModel = new PComboModel(qLabels,qValues);
      quantCombo = new PComboBox(quantModel);
      quantCombo.setEnabled(false);
    }
    else
    {
      // here we are allowing returns
      returnsAvailable = true;
      quantCombo = new PComboBox();
      // packs the combo box according to numberReturned
      setQuantityCombo(0);
    }
    // The listener is attached only after the combo is filled, so filling it here cannot trigger
    // display before retAmt and the other fields exist.
    quantCombo.addItemListener(new QuantityItemChangeListener());
    
    retAmt     = new PNumericTextField(true);  // allow decimal points
    retAmt.setMinimalSize(true);
    // initReturnAmount is taken from the field text so it matches exactly what display later
    // parses from the same field.
    retAmt.setText((String)itemDisplay.getSelectedPrice());
    initReturnAmount = MathUtils.parseDouble(retAmt.getText());
    // Edits to the amount take effect on focus loss, not per keystroke: only then are tax, total
    // and refund permissions recomputed.
    retAmt.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent fe)
      {
        display();
      }
    });
    
    // AmtFieldsPanel sets the field's editability again in the constructor, so the value chosen
    // here is replaced before the panel is shown.
    boolean retAmtSetting = returnAmountOverridden ? true : POSUtil.allowOverrideReturnAmount();
    retAmt.setEditable(retAmtSetting);
    
    retTaxAmt  = new PNumericTextField(true);  // allow decimal points
    retTaxAmt.setMinimalSize(true);
    // Tax and total are never typed; display derives both from the amount and the quantity.
    retTaxAmt.setEditable(false);
    retTaxAmt.setText((String)itemDisplay.getTaxAmount());
    initTaxAmount = MathUtils.parseDouble(retTaxAmt.getText());
    
    retTotAmt  = new PNumericTextField(true);  // allow decimal points
    retTotAmt.setMinimalSize(true);
    retTotAmt.setEditable(false);
    // When returns are maxed out the total stays empty, which setEnablingForRefundMethods treats
    // as 0.0. Example: price 10.00 and tax 0.80 at the default quantity 1 give 10.80.
    if (returnsAvailable)
      retTotAmt.setText(MathUtils.toString2((initReturnAmount+initTaxAmount)*getQuantity()));
    
    // The ButtonGroup keeps at most one refund method selected; none is selected until
    // setDefaultRefundMethod runs or the user picks one.
    refundMethod = new ButtonGroup();
    refCash        = new JRadioButton(PTranslationState.translateText("cash"));   
    refVchr        = new JRadioButton(PTranslationState.translateText("voucher"));
    refCred        = new JRadioButton(PTranslationState.translateText("credit_card"));
    refAcct        = new JRadioButton(PTranslationState.translateText("credit_account"));
    refundMethod.add(refCash);
    refundMethod.add(refVchr);
    refundMethod.add(refCred);
    refundMethod.add(refAcct);
    // Built here rather than in the constructor because it creates overrideRefMethButton, which
    // setEnablingForRefundMethods uses on the next step.
    refMethodPanel=new RefMethodPanel();

    // If permissions do not allow certain refund methods then these methods will
    // have to be disabled.  Because the permissions can be overriden, if
    // a refund button is disabled, then the "override" button is enabled
    setEnablingForRefundMethods();

    // Reason choices are the inventory transfer reasons of the returned type.
    List<PTransferReason> reasonsList = InventoryUtilities.getReasons(TransferValue.TYPE_RETURNED);
    reasonCombo = PComboBox.create(reasonsList,1);
    retComment = new PTextField();
    retComment.setMinimalSize(true);
  }
  
  public boolean isReturnsAvailable()
  {
    return returnsAvailable;
  }
  

  /**
   * Rebuilds the quantity choices as 1..n, where n is the sold quantity minus the already returned
   * quantity minus numberReturned, and selects the first entry. Example: 6 sold, 1 returned and
   * numberReturned 2 give n = 3 and choices 1, 2, 3. Labels and values are the same strings, which
   * getQuantity parses back to a number.
   */
  public void setQuantityCombo(int numberReturned)
  {
    if (quantCombo == null) 
      quantCombo = new PComboBox();
    int origQ       = detail.getItemQuantity().intValue();
    int origRetQ    = detail.getItemReturnQuantity().intValue();
    int origAvailQ  = origQ - origRetQ;
    int newAvailQ   = origAvailQ - numberReturned;
    List<String>  list = new ArrayList<String>();
    for (int i=0;i<newAvailQ;i++)
    {
      list.add((i+1)+"");     // this adds a string of i+1
    }
    
    String [] labels=new String[list.size()];
    String [] values=new String[list.size()];
    for (int i=0; i<list.size(); i++)
    {
      labels[i]=list.get(i);
      values[i]=list.get(i);
    }
    quantModel = new PComboModel(labels,values);
    quantCombo.setModel(quantModel);
    quantCombo.setSelectedIndex(0);
    // Records the first entry as the current selection so the next item event is compared against
    // it.
    quantLastSelNdx = 0;
  }
  
  /**
   * The amount getters return the field text as displayed, not parsed numbers; tax and total
   * reflect the last display call.
   */
  public Object getReturnAmount()
  {
    return retAmt.getText();
  }
  
  public Object getReturnTaxAmount()
  {
    return retTaxAmt.getText();
  }
  
  public Object getReturnTotalAmount()
  {
    return retTotAmt.getText();
  }
  
  public Object getReturnQuantity()
  {
    // Returns the quantity as text such as 2.0 rather than 2, since getQuantity yields a double.
    return getQuantity()+"";    
  }

  /**
   * Maps the selected radio button to its POSUtil refund code, or -1 when no method is selected.
   */
  public Object getRefundMethod()
  {
    if (refCash.isSelected()) return new Integer(POSUtil.REFUND_CASH);
    if (refVchr.isSelected()) return new Integer(POSUtil.REFUND_VCHR);
    if (refCred.isSelected()) return new Integer(POSUtil.REFUND_CRED);
    if (refAcct.isSelected()) return new Integer(POSUtil.REFUND_ACCT);
    return new Integer(-1);
  }

  public Object getReturnReasonCode()
  {
    return reasonCombo.getSelectedValue();
  }
  
  /**
   * Always null: this panel offers no price-book choice.
   */
  public Object getReturnPriceBookCode()
  {
    return null;
  }

  public String getReturnComment()
  {
    return retComment.getText();
  }
  
  /**
   * Rescales tax in proportion to the edited amount, then multiplies amount plus tax by the
   * quantity. Example: initial 10.00 with tax 0.80 and a new amount of 5.00 give tax 0.40; at
   * quantity 2 the total is 10.80. With a zero initial amount the initial tax is kept unchanged,
   * avoiding a division by zero. Refund permissions are rechecked last because they depend on the
   * new total.
   */
  protected void display()
  {
    DebugUtilities.debugln(" init tax amount = " + initTaxAmount);
    DebugUtilities.debugln(" init return amount = " + initReturnAmount);
    double newAmount = MathUtils.parseDouble(retAmt.getText());
    double newTax    = (initReturnAmount != 0.0) ? initTaxAmount * (newAmount / initReturnAmount) : initTaxAmount;
    DebugUtilities.debugln(" new amount = " + newAmount);
    DebugUtilities.debugln(" new tax amount = " + newTax);
    
    retTaxAmt.setText(MathUtils.toString2(newTax));
    retTotAmt.setText(MathUtils.toString2((newAmount+newTax)*getQuantity()));
    setEnablingForRefundMethods();
  }

  public double getQuantity()
  {
    // Yields 0.0 for an empty model; otherwise parses the selected value string, so each value
    // must be numeric text as setQuantityCombo and init provide.
    return  (quantCombo != null && quantCombo.getModel().getSize() != 0) ? Double.parseDouble((String)quantCombo.getSelectedValue()) : 0.0;
  }


  /**
   * Disabling also retitles the border to the check-not-cleared text but leaves the override
   * button as it was; enabling re-runs the permission rules, which never set the refund-methods
   * title back.
   */
  public void enableRefundMethods(boolean state)
  {
    if(state)
    {
      setEnablingForRefundMethods();
    }
    else
    {
      refCash.setEnabled(false);
      refVchr.setEnabled(false);
      refCred.setEnabled(false);
      refAcct.setEnabled(false);
      refMethodPanel.doBorder(ReturnItemControlPanel.CHECKNOTCLEARED);
    }
  }
  
  /**
   * Decides which refund methods are selectable, in order of precedence: maxed-out returns disable
   * everything, a fixed return type enables just its method, and otherwise each method is enabled
   * by POSUtil.allowReturnRefundBy for the current drawer, user and total. The override button is
   * offered only in the last case, when at least one method was refused. Returns at once if any
   * radio button is still null.
   */
  public void setEnablingForRefundMethods()
  {
    if ( refCash == null
      || refVchr == null
      || refCred == null
      || refAcct == null    // if any one of these is null, then just return
      ) return;
    
    // this first thing to do is check if returns are NOT available.
    // if they are NOT available, the everything get very limited.
    int itemQuantity   = detail.getItemQuantity().intValue();
    int retQuantity    = detail.getItemReturnQuantity().intValue();

    // determine if returns are available or not
    if (retQuantity >= itemQuantity)
    {
      DebugUtilities.debugln("ReturnItemControlPanel.setEnablingFoRefundM: turning off everything - because NO RETURNS ALLOWED");
      overrideRefMethButton.setEnabled(false);
      overrideRefMethButton.setEnabled(false);
      refCash.setEnabled(false);
      refVchr.setEnabled(false);
      refCred.setEnabled(false);
      refAcct.setEnabled(false);
      refMethodPanel.doBorder(ReturnItemControlPanel.RETURNSNOTALLOWED);
      ((ReturnItemDisplay)itemDisplay).disableEditButton("returns_are_maxed_out");
      return;
    }
    
    // A fixed return type whose name matches none of the four cases falls through to the
    // per-method permission checks below.
    if (POSUtil.returnTypeIsFixed())
    {
      String fixedType = POSUtil.getFixedReturnType();
      DebugUtilities.debugln("ReturnItemControlPanel.setEnablingFoRefundM: return type is fixed: "+fixedType);
      if (fixedType.equalsIgnoreCase("CASH"))
      {
        overrideRefMethButton.setEnabled(false);
        refCash.setEnabled(true);
        refVchr.setEnabled(false);
        refCred.setEnabled(false);
        refAcct.setEnabled(false);
        return;
      }
      else if (fixedType.equalsIgnoreCase("VOUCHER"))
      {
        overrideRefMethButton.setEnabled(false);
        refCash.setEnabled(false);
        refVchr.setEnabled(true);
        refCred.setEnabled(false);
        refAcct.setEnabled(false);
        return;
      }
      else if (fixedType.equalsIgnoreCase("CREDIT"))
      {
        overrideRefMethButton.setEnabled(false);
        refCash.setEnabled(false);
        refVchr.setEnabled(false);
        refCred.setEnabled(true);
        refAcct.setEnabled(false);
        return;
      }
      else if (fixedType.equalsIgnoreCase("BILLTO"))
      {
        overrideRefMethButton.setEnabled(false);
        refCash.setEnabled(false);
        refVchr.setEnabled(false);
        refCred.setEnabled(false);
        // The credit-account method is usable only on a customer-oriented POS, even when it is the
        // fixed type.
        refAcct.setEnabled(POSUtil.isCustomerOrientedPOS());
        return;
      }
    }
    DrawerMaster dm  = ReturnInvoicePanel.getCurrentSelectedDrawer();
    String user      = ReturnInvoicePanel.getUsername();
    // An empty total, as when returns were unavailable at construction, counts as 0.0 for the
    // permission checks.
    double totalAmt  = TextUtilities.isNotEmpty(retTotAmt.getText())?MathUtils.parseDouble(retTotAmt.getText()):0.0;
    refCash.setEnabled(POSUtil.allowReturnRefundBy(POSUtil.REFUND_CASH, user, dm,totalAmt));
    refVchr.setEnabled(POSUtil.allowReturnRefundBy(POSUtil.REFUND_VCHR, user, dm,totalAmt));
    refCred.setEnabled(POSUtil.allowReturnRefundBy(POSUtil.REFUND_CRED, user, dm,totalAmt));
    refAcct.setEnabled(POSUtil.isCustomerOrientedPOS()?POSUtil.allowReturnRefundBy(POSUtil.REFUND_ACCT, user, dm,totalAmt):false);

    // On a POS that is not customer-oriented refAcct is always disabled here, so in this path the
    // override button is always enabled.
    if (refCash.isEnabled() && 
      refVchr.isEnabled() && 
      refCred.isEnabled() && 
      refAcct.isEnabled() )
    {
      overrideRefMethButton.setEnabled(false);
    }
    else
    {
      overrideRefMethButton.setEnabled(true);
    }
  }
  
  /**
   * Applies the outcome of an override request; the group names match those the two override
   * buttons pass to OverrideThread together with this panel. A refused override (override false)
   * changes nothing. Maxed-out returns take precedence over either grant and also reset the amount
   * override.
   */
  public void overrideResponse(String usergroupname, boolean override)
  {
    int itemQuantity   = detail.getItemQuantity().intValue();
    int retQuantity    = detail.getItemReturnQuantity().intValue();

    // determine if returns are available or not
    if (retQuantity >= itemQuantity)
    {
     returnAmountOverridden = false;
     overrideRetAmtButton.setEnabled(false);
     overrideRefMethButton.setEnabled(false);
     refCash.setEnabled(false);
     refVchr.setEnabled(false);
     refCred.setEnabled(false);
     refAcct.setEnabled(false);
     ((ReturnItemDisplay)itemDisplay).disableEditButton("returns_are_maxed_out");
     return;
    }    
    // here we are allowing returns
    if (usergroupname.equalsIgnoreCase("group_literal_module_point_of_sale_allow_override_return_method"))
    {
      if (override)
      {
        // A granted method override enables every method regardless of per-method permissions,
        // except credit account, which still needs a customer-oriented POS.
        overrideRefMethButton.setEnabled(false);
        refCash.setEnabled(true);
        refVchr.setEnabled(true);
        refCred.setEnabled(true);
        refAcct.setEnabled(POSUtil.isCustomerOrientedPOS());
      }
    }
    else if (usergroupname.equalsIgnoreCase("group_literal_module_point_of_sale_allow_override_return_amount"))
    {
      if (override)
      {
        // Remembered in the field; the amount becomes editable and its override button is no
        // longer offered.
        returnAmountOverridden = true;
        overrideRetAmtButton.setEnabled(false);
        retAmt.setEditable(true);
      }
    }
  }
  
  /**
   * Preselects a refund method: the fixed return type if one is configured, otherwise the method
   * matching the single tender type used on the sale. The map must hold a count for each of the
   * five tender constants, since every lookup is unboxed to compare with zero.
   */
  public void setDefaultRefundMethod(Map<Integer, Integer> tenderedCountByTenderedType)
  {
    if (POSUtil.returnTypeIsFixed())
    {
      String fixedType = POSUtil.getFixedReturnType();
      if (fixedType.equalsIgnoreCase("CASH"))
      {
        refCash.setSelected(true);
        return;
      }
      else if (fixedType.equalsIgnoreCase("VOUCHER"))
      {
        refVchr.setSelected(true);
        return;
      }
      else if (fixedType.equalsIgnoreCase("CREDIT"))
      {
        refCred.setSelected(true);
        return;
      }
      else if (fixedType.equalsIgnoreCase("BILLTO"))
      {
        refAcct.setSelected(true);
        return;
      }
    }

    boolean mixedTendered=true;

    // Example: only cash tendered selects cash; only check selects voucher; only debit, or any mix
    // of two or more types, selects nothing and leaves mixedTendered true.
    boolean cash = tenderedCountByTenderedType.get(new Integer(CASH))>0;
    boolean chck = tenderedCountByTenderedType.get(new Integer(CHECK))>0;
    boolean cred = tenderedCountByTenderedType.get(new Integer(CREDIT))>0;
    boolean debt = tenderedCountByTenderedType.get(new Integer(DEBIT))>0;
    boolean bill = tenderedCountByTenderedType.get(new Integer(BILLTO))>0; 
    // check if all tenders used were equal
    if (cash && !chck && !cred && !debt && !bill) { refCash.setSelected(true); mixedTendered=false; }
    if (!cash && chck && !cred && !debt && !bill) { refVchr.setSelected(true); mixedTendered=false; }
    if (!cash && !chck && cred && !debt && !bill) { refCred.setSelected(true); mixedTendered=false; }
    if (!cash && !chck && !cred && !debt && bill) { refAcct.setSelected(true); mixedTendered=false; }
    
    // check for no tendered types used
    if (!cash && !chck && !cred && !debt && !bill)
    {
      refVchr.setSelected(true);
      mixedTendered = false;
    }
    
    // if a default method was chosen and the user may not override the return
    // method, lock the choices and leave the override button for as long as
    // returns are still available
    if (!mixedTendered)
    {
      if (!POSUtil.allowOverrideReturnMethod())
      {
        // isReturnsAvailable reports the state found by init, not a fresh read of detail.
        boolean enableOverride = isReturnsAvailable();
        overrideRefMethButton.setEnabled(enableOverride);
        refCash.setEnabled(false);
        refVchr.setEnabled(false);
        refCred.setEnabled(false);
      }
    }
  }
  
  // =================================================================================
  // inner classes
  
  class ReasonPanel extends PPanel
  {
    /**
     * Lays out the reason label and reasonCombo, which init must already have created.
     */
    public ReasonPanel()
    {
      super(new GridBagLayout());
      PLabel rL = PLabel.getInstance("reason_code");
      G.makeComponent(this, G.horz(11),              0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11),              0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(5),               2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
  
      G.makeComponent(this, rL,                      1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, reasonCombo   ,          3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      
      G.makeComponent(this, G.horz(11),              4, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11),              4, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
    }
  }
  /**
   * Holds the override button and the four refund radio buttons; its constructor creates
   * overrideRefMethButton, so it must be built before setEnablingForRefundMethods first runs.
   */
  class RefMethodPanel extends PPanel
  {
    public RefMethodPanel()
    {
      super(new GridBagLayout());
 
      overrideRefMethButton = new PButton();
      overrideRefMethButton.setBorder(null);
      overrideRefMethButton.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent ae)
        {
          // Runs the authorization on its own thread with this panel as the Overrider;
          // overrideResponse handles this group name.
          OverrideThread ot = new OverrideThread(ReturnItemControlPanel.this, "group_literal_module_point_of_sale_allow_override_return_method", new PTLoadMonitor());
          ot.start();
       }
      });
      try
      {
        Image image = ImageUtilities.blockingLoad("/images/redball.gif");
        ImageIcon override = new ImageIcon(image );
        overrideRefMethButton.setIcon(override);
      }
      catch(NullPointerException e)
      {
        // button stays without an icon
      }
      // Starts with the refund-methods title; setEnablingForRefundMethods and enableRefundMethods
      // may retitle it later.
      doBorder(REFUNDMETHODS);

      G.makeComponent(this, G.horz(5),               0, 0, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(5),               0, 0, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

      G.makeComponent(this, overrideRefMethButton   ,1, 1, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
      G.makeComponent(this, refCash  ,               1, 2, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(3),               0, 3, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, refVchr  ,               1, 4, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(3),               0, 5, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, refCred  ,               1, 6, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(3),               0, 7, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, refAcct  ,               1, 8, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      
      G.makeComponent(this, G.horz(11),              2, 9, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11),              2, 9, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    }
    
    /**
     * Sets an etched titled border for one of the title constants; default sits above
     * REFUNDMETHODS and falls into it, so any unknown type gets the refund-methods title.
     */
    public void doBorder(int type)
    {
      String borderTitle = null;
      switch(type)
      {
        default:
        case REFUNDMETHODS:
          borderTitle = PTranslationState.translateText("refund_methods");
          break;
        case CHECKNOTCLEARED:
          borderTitle = PTranslationState.translateText("check_not_clear");
          break;
        case RETURNSNOTALLOWED: 
          borderTitle = PTranslationState.translateText("returns_not_allowed");
          break; 
      }
      setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), borderTitle));   
    }
  }
  
  /**
   * Reacts to quantity changes; comparing with quantLastSelNdx skips item events that leave the
   * selected index unchanged, so display runs once per real change.
   */
  class QuantityItemChangeListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent ie)
    {
      if (quantLastSelNdx == quantCombo.getSelectedIndex()) return;
      quantLastSelNdx = quantCombo.getSelectedIndex();
      display();
    }
  }
  
  /**
   * Builds the quantity and amount column and creates overrideRetAmtButton; it decides the amount
   * field's final editability, replacing the value set in init.
   */
  class AmtFieldsPanel extends PPanel
  {
    public AmtFieldsPanel()
    {
      super(new GridBagLayout());
      overrideRetAmtButton = new PButton();
      overrideRetAmtButton.setBorder(null);

      overrideRetAmtButton.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent ae)
        {
          // Requests the return-amount override; overrideResponse handles this group name and on a
          // grant makes retAmt editable.
          OverrideThread ot = new OverrideThread(ReturnItemControlPanel.this, "group_literal_module_point_of_sale_allow_override_return_amount", new PTLoadMonitor());
          ot.start();
       }
      });
      try
      {
        Image image = ImageUtilities.blockingLoad("/images/redball.gif");
        ImageIcon override = new ImageIcon(image );
        overrideRetAmtButton.setIcon(override);
      }
      catch(NullPointerException e)
      {
        // button stays without an icon
      }

      // Three cases: maxed-out returns lock the amount with no override; permission to change the
      // amount makes it editable and leaves nothing to override; otherwise it stays locked and the
      // override button is enabled.
      if (!isReturnsAvailable())
      {
        overrideRetAmtButton.setEnabled(false);
        retAmt.setEditable(false);
      }
      else
      {
        if (POSUtil.allowOverrideReturnAmount())
        {
          overrideRetAmtButton.setEnabled(false);
          retAmt.setEditable(true);
        }
        else
        {
          overrideRetAmtButton.setEnabled(true);
          retAmt.setEditable(false);
        }
      }
      PLabel retAmtL = PLabel.getInstance("return_amount");
      PLabel retTaxL = PLabel.getInstance("tax");
      PLabel retTotL = PLabel.getInstance("total");
      PLabel qL      = PLabel.getInstance("return_quantity");
      G.makeComponent(this, G.horz(5),                  0, 0, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11),                 0, 0, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
  
      G.makeComponent(this, G.horz(5),                  2, 0, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(85),                 3, 0, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

      G.makeComponent(this, qL,                         1, 3, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
      G.makeComponent(this, quantCombo         ,        3, 3, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);

      G.makeComponent(this, G.vert(17),      0, 4, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
 
      G.makeComponent(this, retAmtL,                    1, 5, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
      // The amount field and its override button share one cell through RetAmtPanel.
      G.makeComponent(this, new RetAmtPanel(),          3, 5, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);

      G.makeComponent(this, G.vert(5),                  0, 6, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

      G.makeComponent(this, retTaxL,                    1, 7, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
      G.makeComponent(this, retTaxAmt,                  3, 7, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);

      G.makeComponent(this, G.vert(5),                  0, 8, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

      G.makeComponent(this, retTotL,                    1, 9, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
      G.makeComponent(this, retTotAmt,                  3, 9, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
      
      G.makeComponent(this, G.horz(11),                 4, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11),                 4, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
    }
    
    /**
     * Puts retAmt beside its override button in a single grid row.
     */
    class RetAmtPanel extends PPanel
    {
      public RetAmtPanel()
      {
        super(new GridBagLayout());
        G.makeComponent(this, G.horz(75),                1, 0, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        G.makeComponent(this, retAmt,                    1, 1, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, overrideRetAmtButton,      2, 1, 1, 1, 0.0, 0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      }
    }
  }
}

package com.valvirio.customer.app.panel;
import com.valvirio.customer.data.Deposit;
import com.valvirio.customer.data.EmailAddress;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.swing.EsnMeidPanel3;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.Overrider;
import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.List;
import javax.swing.JComponent;
import javax.swing.undo.StateEditable;

public class ServiceOrderPanel extends com.valvirio.customer.app.panel.PlaceHolderPanel
										implements StateEditable, Overrider {
	
   protected ServiceOrder		so;
   protected Equipment			eq;
   protected List<Deposit>		depositsList;
   protected List<EmailAddress> emailAddresses;
   protected boolean        showTollRatePlan;
   protected boolean        showInternet;
   protected InternetInfoPanel internetPanel;
   
	protected com.valvirio.swing.RegExFormattedTextField   mdn;
	protected com.valvirio.swing.RegExFormattedTextField   min;
	protected com.valvirio.swing.RegExFormattedTextField   groupPilot;
	protected com.valvirio.swing.RegExFormattedTextField   homePhone;
	protected com.valvirio.swing.RegExFormattedTextField   voiceMail;
	protected com.valvirio.swing.RegExFormattedTextField   workPhone;
	protected com.valvirio.swing.RegExFormattedTextField   imsi;
	public EsnMeidPanel3 esn;
	public com.valvirio.swing.RegExFormattedTextField   imei;

	protected com.valvirio.swing.RegExFormattedTextField   acctNo;
	protected com.valvirio.swing.RegExFormattedTextField   superAccountNumber;
	protected com.valvirio.swing.RegExFormattedTextField   puk,puk2;
	protected com.valvirio.swing.RegExFormattedTextField   marketingAddressZip;
	protected com.valvirio.swing.PTextField				so_description;
	protected com.valvirio.swing.PTextField				internetUsername;
	public com.valvirio.swing.PTextField			  serialNumber;
	protected com.valvirio.swing.PTextField				marketingAddressLine1;
	protected com.valvirio.swing.PTextField				marketingAddressLine2;
	protected com.valvirio.swing.PTextField				marketingAddressCity;
	protected com.valvirio.swing.PNumericTextField		earlyTerminationCharge;
	protected JComponent						      contractLenInMonths;
	protected com.valvirio.swing.PComboBox				promoCode;
	protected com.valvirio.swing.PComboBox				eq_description;
	protected com.valvirio.swing.PComboBox				model;
	protected com.valvirio.swing.PComboBox				tollRatePlan;
	protected com.valvirio.swing.PComboBox				agentCode1;
	protected com.valvirio.swing.PComboBox				agentCode2;
	protected com.valvirio.swing.PComboBox				agentCode3;
	protected com.valvirio.swing.PComboBox				states;
	protected com.valvirio.swing.PComboBox				cityCode;
	protected com.valvirio.swing.PComboBox				countyCode;
	protected com.valvirio.swing.PComboBox				taxExemptCode;
	protected com.valvirio.swing.PComboBox				nonPublish;
	protected com.valvirio.swing.PComboBox				miscellaneousTaxCode1;
	protected com.valvirio.swing.PComboBox				miscellaneousTaxCode2;
	protected com.valvirio.swing.PComboBox				miscellaneousTaxCode3;
	protected com.valvirio.swing.PComboBox				miscellaneousTaxCode4;
	protected com.valvirio.swing.PComboBox				miscellaneousTaxCode5;
	protected com.valvirio.swing.PComboBox				miscellaneousTaxCode6;
	protected com.valvirio.swing.PComboBox				miscellaneousTaxCode7;
	protected com.valvirio.swing.PComboBox				miscellaneousTaxCode8;
	protected com.valvirio.swing.PComboBox				miscellaneousTaxCode9;
	protected com.valvirio.swing.PComboBox				miscellaneousTaxCode10;
	protected com.valvirio.swing.PComboBox				miscellaneousTaxCode11;
	protected com.valvirio.swing.PComboBox				miscellaneousTaxCode12;
	protected com.valvirio.swing.PComboBox				miscellaneousTaxCode13;
	protected com.valvirio.swing.PComboBox				miscellaneousTaxCode14;
	protected com.valvirio.swing.PComboBox				disconnectedReasonCodes;
	protected com.valvirio.swing.PRadioButton			active;
	protected com.valvirio.swing.PRadioButton			suspended;
	protected com.valvirio.swing.PRadioButton			disconnected;
	protected com.valvirio.swing.PRadioButton			yesDetailPrintBill;
	protected com.valvirio.swing.PRadioButton			noDetailPrintBill;
	protected com.valvirio.swing.PRadioButton			partialDetailPrintBill;
	protected com.valvirio.swing.PDateChooser			connectDate;
	protected com.valvirio.swing.PDateChooser			disconnectDate;
	protected com.valvirio.swing.PDateChooser			installDate;
	protected com.valvirio.swing.PDateChooser			warrantyExpirationDate;
	protected com.valvirio.swing.PDateChooser			maintenanceContractExpirationDate;
	protected com.valvirio.swing.PDateChooser			commitmentExpirationDate;
	protected com.valvirio.swing.PDateChooser			contractStartDate;
	protected com.valvirio.customer.app.panel.UDFEntryPanel	udfPanel;

	/**
	 * Copies every field's current value into state. When storeByString is true the key is the
	 * field's name, otherwise it is the component object itself. A reader of the same table must
	 * use the same keying, or lookups miss.
	 */
	public void storeState(Hashtable state, boolean storeByString) {

	    Object key = null;
	    String val = null;
	    BigDecimal bdVal = null;

		// Numeric fields are stored as BigDecimal from their unformatted text, so "1234" becomes
		// 1234, and null or empty becomes 0. A stored 0 therefore cannot tell an empty field from
		// one holding "0". Text that is not a plain number makes the BigDecimal constructor throw
		// NumberFormatException.
		val = mdn.getUnformattedValueAsString();
		bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
		key = storeByString?"mdn":(Object) mdn;
		state.put(key, bdVal);
		

	    val = min.getUnformattedValueAsString();
	    bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
		key = storeByString?"min":(Object) min;
		state.put(key, bdVal);

	    val = groupPilot.getUnformattedValueAsString();
	    bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
		key = storeByString?"groupPilot":(Object) groupPilot;
		state.put(key, bdVal);

		val = homePhone.getUnformattedValueAsString();
		bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
		key = storeByString?"homePhone":(Object) homePhone;
		state.put(key, bdVal);

		val = voiceMail.getUnformattedValueAsString();
		bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
		key = storeByString?"voiceMail":(Object) voiceMail;
		state.put(key, bdVal);

		val = workPhone.getUnformattedValueAsString();
		bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
		key = storeByString?"workPhone":(Object) workPhone;
		state.put(key, bdVal);

		val = imsi.getUnformattedValueAsString();
		bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
		key = storeByString?"imsi":(Object) imsi;
		state.put(key, bdVal);
		
        // The ESN/MEID panel writes its own entries into the same table with the same keying
        // choice.
        esn.storeState(state, storeByString);

        val = imei.getUnformattedValueAsString();
        bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
        key = storeByString?"imei":(Object) imei;
        state.put(key, bdVal);
        
        val = acctNo.getUnformattedValueAsString();
        bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
        key = storeByString?"acctNo":(Object) acctNo;
        state.put(key, bdVal);

        val = superAccountNumber.getUnformattedValueAsString();
        bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
        key = storeByString?"superAccountNumber":(Object) superAccountNumber;
        state.put(key, bdVal);

		val = puk.getUnformattedValueAsString();
		bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
		key = storeByString?"puk":(Object) puk;
		state.put(key, bdVal);

        val = puk2.getUnformattedValueAsString();
        bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
        key = storeByString?"puk2":(Object) puk2;
        state.put(key, bdVal);
        
        val = marketingAddressZip.getUnformattedValueAsString();
        bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
        key = storeByString?"marketingAddressZip":(Object) marketingAddressZip;
        state.put(key, bdVal);

        // Plain text fields are stored as their raw getText() string, unconverted.
        state.put(so_description, so_description.getText());
        key = storeByString?"internetUsername":(Object) internetUsername;
        state.put(key, internetUsername.getText());
        key = storeByString?"serialNumber":(Object) serialNumber;
        state.put(key, serialNumber.getText());
        Object serialNVal = state.get(serialNumber);
        if (serialNVal != null) {
        	DebugUtilities.debugln(">>>>>>>serialNumberVal isa "+serialNVal.getClass().toString()+" = "+serialNVal);
        }
        key = storeByString?"marketingAddressLine1":(Object) marketingAddressLine1;
        state.put(key, marketingAddressLine1.getText());
        key = storeByString?"marketingAddressLine2":(Object) marketingAddressLine2;
        state.put(key, marketingAddressLine2.getText());
        key = storeByString?"marketingAddressCity":(Object) marketingAddressCity;
        state.put(key, marketingAddressCity.getText());
        key = storeByString?"earlyTerminationCharge":(Object) earlyTerminationCharge;
        state.put(key, earlyTerminationCharge.getText());
        // contractLenInMonths is a numeric text field when CusUtil.isContractLengthOpen() is true
        // and a combo box otherwise. Each cast below holds only while that test matches how the
        // component was built. Open length stores the typed text, and the other case stores the
        // selected index.
        if (CusUtil.isContractLengthOpen())
        {
           key = storeByString?"contractLenInMonths":(Object) contractLenInMonths;
           state.put(key, ((PNumericTextField) contractLenInMonths).getText());
        }
        else
        {
           key =  storeByString?"contractLenInMonths":(Object) contractLenInMonths;
           state.put(key, new Integer(((PComboBox) contractLenInMonths).getSelectedIndex()));
        }
        // promoCode and nonPublish store the selected item, while most other combos store the
        // selected index. A stored index means the same entry only while the combo's item list and
        // order stay the same.
        key = storeByString?"promoCode":(Object) promoCode;
        state.put(key, promoCode.getSelectedItem());
        // The index is wrapped as an Integer because the table holds objects.
        state.put(eq_description, new Integer(eq_description.getSelectedIndex()));
        key = storeByString?"model":(Object) model;
        state.put(key, new Integer(model.getSelectedIndex()));
        // Toll rate plan is only stored when it is shown
        if (showTollRatePlan) {
            key = storeByString?"tollRatePlan":(Object) tollRatePlan;
            state.put(key, new Integer(tollRatePlan.getSelectedIndex()));
        }
        key = storeByString?"agentCode1":(Object) agentCode1;
        state.put(key, new Integer(agentCode1.getSelectedIndex()));
        key = storeByString?"agentCode2":(Object) agentCode2;
        state.put(key, new Integer(agentCode2.getSelectedIndex()));
        key = storeByString?"agentCode3":(Object) agentCode3;
        state.put(key, new Integer(agentCode3.getSelectedIndex()));
        key = storeByString?"states":(Object) states;
        state.put(key, new Integer(states.getSelectedIndex()));
        key = storeByString?"cityCode":(Object) cityCode;
        state.put(key, new Integer(cityCode.getSelectedIndex()));
        key = storeByString?"countyCode":(Object) countyCode;
        state.put(key, new Integer(countyCode.getSelectedIndex()));
        key = storeByString?"taxExemptCode":(Object) taxExemptCode;
        state.put(key, new Integer(taxExemptCode.getSelectedIndex()));
        key = storeByString?"nonPublish":(Object) nonPublish;
        state.put(key, nonPublish.getSelectedItem());
        // Each miscellaneous tax code combo may be null, so only the ones that exist are written.
        // An absent key means the combo was not there.
        if (miscellaneousTaxCode1 != null) {
            key = storeByString?"miscellaneousTaxCode1":(Object) miscellaneousTaxCode1;
            state.put(key, miscellaneousTaxCode1.getSelectedItem());
        }
        if (miscellaneousTaxCode2 != null) {
            key = storeByString?"miscellaneousTaxCode2":(Object) miscellaneousTaxCode2;
            state.put(key, miscellaneousTaxCode2.getSelectedItem());
        }
        if (miscellaneousTaxCode3 != null) {
            key = storeByString?"miscellaneousTaxCode3":(Object) miscellaneousTaxCode3;
            state.put(key, miscellaneousTaxCode3.getSelectedItem());
        }
        if (miscellaneousTaxCode4 != null) {
            key = storeByString?"miscellaneousTaxCode4":(Object) miscellaneousTaxCode4;
            state.put(key, miscellaneousTaxCode4.getSelectedItem());
        }
        if (miscellaneousTaxCode5 != null) {
            key = storeByString?"miscellaneousTaxCode5":(Object) miscellaneousTaxCode5;
            state.put(key, miscellaneousTaxCode5.getSelectedItem());
        }
        if (miscellaneousTaxCode6 != null) {
            key = storeByString?"miscellaneousTaxCode6":(Object) miscellaneousTaxCode6;
            state.put(key, miscellaneousTaxCode6.getSelectedItem());
        }
        if (miscellaneousTaxCode7 != null) {
            key = storeByString?"miscellaneousTaxCode7":(Object) miscellaneousTaxCode7;
            state.put(key, miscellaneousTaxCode7.getSelectedItem());
        }
        if (miscellaneousTaxCode8 != null) {
            key = storeByString?"miscellaneousTaxCode8":(Object) miscellaneousTaxCode8;
            state.put(key, miscellaneousTaxCode8.getSelectedItem());
        }
        if (miscellaneousTaxCode9 != null) {
            key = storeByString?"miscellaneousTaxCode9":(Object) miscellaneousTaxCode9;
            state.put(key, miscellaneousTaxCode9.getSelectedItem());
        }
        if (miscellaneousTaxCode10 != null) {
            key = storeByString?"miscellaneousTaxCode10":(Object) miscellaneousTaxCode10;
            state.put(key, miscellaneousTaxCode10.getSelectedItem());                              
        }
        if (miscellaneousTaxCode11 != null) {
        	key = storeByString?"miscellaneousTaxCode11":(Object) miscellaneousTaxCode11;
        	state.put(key, miscellaneousTaxCode11.getSelectedItem());
        }
        if (miscellaneousTaxCode12 != null) {
        	key = storeByString?"miscellaneousTaxCode12":(Object) miscellaneousTaxCode12;
        	state.put(key, miscellaneousTaxCode12.getSelectedItem());
        }
        if (miscellaneousTaxCode13 != null) {
        	key = storeByString?"miscellaneousTaxCode13":(Object) miscellaneousTaxCode13;
        	state.put(key, miscellaneousTaxCode13.getSelectedItem());
        }
        if (miscellaneousTaxCode14 != null) {
        	key = storeByString?"miscellaneousTaxCode14":(Object) miscellaneousTaxCode14;
        	state.put(key, miscellaneousTaxCode14.getSelectedItem());
        }
        // disconnectedReasonCodes may be null. When it exists it stores its selected index, not
        // its item.
        if (disconnectedReasonCodes != null) {
            key = storeByString?"disconnectedReasonCodes":(Object) disconnectedReasonCodes;
            state.put(key, new Integer(disconnectedReasonCodes.getSelectedIndex()));
        }
        // Only selected radio buttons get an entry, always true. An unselected button leaves no
        // key, so a missing key has to be read as "not selected" rather than false.
        if (active.isSelected()) {
            key = storeByString?"active":(Object) active;
            state.put(key, new Boolean(true));
        }
        if (suspended.isSelected()) {
            key = storeByString?"suspended":(Object) suspended;

            state.put(key, new Boolean(true));
        }
        if (disconnected.isSelected()) {
            key = storeByString?"disconnected":(Object) disconnected;
            state.put(key, new Boolean(true));
        }
        if (yesDetailPrintBill.isSelected()) {
            key = storeByString?"yesDetailPrintBill":(Object) yesDetailPrintBill;
            state.put(key, new Boolean(true));
        }
        if (noDetailPrintBill.isSelected()) {
            key = storeByString?"noDetailPrintBill":(Object) noDetailPrintBill;
            state.put(key, new Boolean(true));
        }
        if (partialDetailPrintBill.isSelected()) {
            key = storeByString?"partialDetailPrintBill":(Object) partialDetailPrintBill;
            state.put(key, new Boolean(true));
        }
        // A date is stored only when its chooser exists and holds a date. A cleared or absent date
        // leaves no key.
        if (connectDate != null && connectDate.getDate() != null) {
            key = storeByString?"connectDate":(Object) connectDate;
            state.put(key, connectDate.getDate());
        }
        if (disconnectDate != null && disconnectDate.getDate() != null) {
            key = storeByString?"disconnectDate":(Object) disconnectDate;
            state.put(key, disconnectDate.getDate());
        }
        if (installDate != null && installDate.getDate() != null) {
            key = storeByString?"installDate":(Object) installDate;
            state.put(key, installDate.getDate());
        }
        if (warrantyExpirationDate != null && warrantyExpirationDate.getDate() != null) {
            key = storeByString?"warrantyExpirationDate":(Object) warrantyExpirationDate;
            state.put(key, warrantyExpirationDate.getDate());
        }
        if (maintenanceContractExpirationDate != null && maintenanceContractExpirationDate.getDate() != null) {
            key = storeByString?"maintenanceContractExpirationDate":(Object) maintenanceContractExpirationDate;
            state.put(key, maintenanceContractExpirationDate.getDate());
        }
        if (commitmentExpirationDate != null && commitmentExpirationDate.getDate() != null) {
            key = storeByString?"commitmentExpirationDate":(Object) commitmentExpirationDate;
            state.put(key, commitmentExpirationDate.getDate());
        }
        if (contractStartDate != null && contractStartDate.getDate() != null) {
            key = storeByString?"contractStartDate":(Object) contractStartDate;
            state.put(key, contractStartDate.getDate());
        }
        // Internet fields are written only while they are shown, through the internet panel's own
        // storeState.
        if (showInternet) {
            internetPanel.storeState(state, storeByString);
        }
	
	    // User-defined fields are stored through udfPanel, which is given no keying flag.
	    udfPanel.storeState(state);
	}
	
	/* Returns false while insert mode is on; otherwise true if any of the loaded
	   records has unsaved changes. */
	@Override
	public boolean needsSave() {

          if (InsertUtil.isInsertModeOn())
          {
             DebugUtilities.debugln( "> from ServiceOrder:needsSave - insert" );
             return (false);
          }
	  boolean soNeedsSave = false;
	  boolean eqNeedsSave = false;
	  boolean dpNeedsSave = false;
	  boolean internetNeedsSave = false;
	  boolean commentsNeedsSave = false;

      // A read-only service order never needs saving, even when new or changed.
      if ((so != null) && (!so.isReadOnly()) && (so.isNew() || so.isDataChanged()))
           soNeedsSave = true;
		if ((eq!=null)&& (!eq.isReadOnly()) && (eq.isNew() || eq.isDataChanged()))
			eqNeedsSave = true;
		dpNeedsSave = depositsNeedsSave();
		// Email address changes are reported under the internet flag. Null entries and read-only
		// addresses are skipped, and a null list counts as no change.
		if (emailAddresses != null) {
		  for (EmailAddress addr : emailAddresses) {
		    if ((addr != null) && (!addr.isReadOnly()) && ((addr.isNew()) || (addr.isDataChanged())))
		      internetNeedsSave = true;
		  }
		}
		DebugUtilities.debugln( "  so needs save : " + soNeedsSave + " eq : " + eqNeedsSave + " dp : " + dpNeedsSave + " int : " + internetNeedsSave + " comm : " + commentsNeedsSave );
      return (soNeedsSave || eqNeedsSave || dpNeedsSave || internetNeedsSave || commentsNeedsSave);
	}

	// Check whether any deposit record needs to be saved.
	public boolean depositsNeedsSave() 
	{
	  if (depositsList == null) return false;
	  if (depositsList.size() == 0) return false;
	  for (Deposit dp : depositsList) {
	    if ((dp != null) && (!dp.isReadOnly()) && ((dp.isNew()) || (dp.isDataChanged())))
	      return true;
	  }
	  return false;
	}

}

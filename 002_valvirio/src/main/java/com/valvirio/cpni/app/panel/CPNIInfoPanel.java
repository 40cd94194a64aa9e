/*
 * Shows and edits one account's CPNI record: account number, username, password, hint, PIN, up to
 * three verification questions and answers, status, refusal consent, phone of record, and the last
 * change dates for address, phone and email. One constructor builds a new record for insert mode,
 * with a generated PIN and status code 2. The other reuses a passed record or the shared
 * open-account record. initFields creates the widgets, binds them to cpniAccess by property name,
 * and adds listeners that copy combo choices and status changes back into it. initPanel lays the
 * widgets out and initState locks or unlocks them, so the three must run in that order. Editing
 * follows edit(), then editThreadedCode(), which opens an AuditedStateEdit over storeState and
 * restoreState; it ends with either cancel(), which rolls back, or save(), which validates,
 * inserts or updates, writes audits and shows a notification dialog.
 */
package com.valvirio.cpni.app.panel;

import com.valvirio.app.dialogfactory.PDialog;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.CPNIQuestion;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.cpni.data.CPNI;
import com.valvirio.cpni.data.InternetLogin;
import com.valvirio.cpni.util.CPNIUtil;
import com.valvirio.cpni.util.DelUtil;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.app.panel.PlaceHolderPanel;
import com.valvirio.customer.data.Audit;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.InsertInstance;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.CommentsUtil;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customercare.vo.CustomerProprietaryNetworkInformationValue;
import com.valvirio.pos.app.panel.VirtualInvoicePanel;
import com.valvirio.swing.AuditedStateEdit;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ValidationUtil;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.StateEditable;

import org.apache.commons.lang.StringUtils;

/**
 * Implements StateEditable so an AuditedStateEdit can snapshot and restore the widget values; the
 * Hashtable keys used in storeState and restoreState are the widget objects themselves, not
 * strings.
 */
public class CPNIInfoPanel extends PlaceHolderPanel implements StateEditable 
{
    //--------------------------------------------------------------------------------
    // Attributes
    //--------------------------------------------------------------------------------
    protected AuditedStateEdit edit;
    /**
     * Changed only through setInEditMode, which also disables every other customer tab while true
     * and re-enables them when false.
     */
    protected boolean inEditMode = false;
    /**
     * When true, edit() starts editing at once with today as the effective date, and cancel()
     * offers to close the customer instead of rolling back; save() resets it to false.
     */
    protected boolean forceEdit = false;
    /**
     * Set in initFields from the cpniDeclineDisablesEdits property; when true and the refusal box
     * is ticked, save() and isDataValid() skip validation of cpniAccess.
     */
    protected boolean declineSupressesEdits = false;
    
    //container for accessing fields on panel
    protected CPNI cpniAccess = null;
    
    /**
     * Customer behind the email, address and change-date labels; may be null, and every reader
     * checks for that before use.
     */
    protected CustomerMaster cmRef = null;

    //used to track if password has changed
    protected String initPass = null;
    /**
     * initPass holds the last password the focus listener accepted; origPass keeps the value
     * loaded at build time so restoreState can reset initPass, and a change typed after an undo is
     * detected again.
     */
    protected String origPass = null;

    //data elements
    protected RegExFormattedTextField acctNo = null;
    /**
     * Each text field here is created in initFields and bound to a cpniAccess property by name;
     * pin is never editable by hand (see setEnabled) and changes only through PIN regeneration.
     */
    protected PTextField username = null;
    protected PTextField passwordHint = null;
    protected PTextField pin = null;
    protected PTextField password = null;
    protected PTextField answer1 = null;
    protected PTextField answer2 = null;
    protected PTextField answer3 = null;
    
    /**
     * Each question combo's model comes from CPNIUtil for one verificationQuestion property; the
     * combo's item listener writes the chosen question text back into cpniAccess.
     */
    protected PComboModel questionsModel1 = null;
    protected PComboBox questions1 = null;
    
    protected PComboModel questionsModel2 = null;
    protected PComboBox questions2 = null;
    
    protected PComboModel questionsModel3 = null;
    protected PComboBox questions3 = null;
    
    /**
     * The status combo is always disabled in setEnabled; it changes only through setSelectedIndex
     * calls made by the listeners, and its own item listener turns each selection into a status
     * code on cpniAccess.
     */
    protected PComboModel statusModel = null;
    protected PComboBox status = null;
    
    /**
     * Ticking this box forces status index 3 and hides the validation marks; it starts ticked when
     * the loaded status code is 4.
     */
    protected PCheckBox cpniRefused = null;
    protected PLabel addressChangeDate = null;
    protected PLabel emailChangeDate = null;
    protected PLabel phoneOfRecordChangeDate = null;
    protected CurrentAddressPane currentAddressPane = null;
    protected PLabel currentEmail = null;
    /**
     * Always holds the inner PhoneOfRecord type, which needsSave() and save() rely on when they
     * cast it.
     */
    protected PComboBox phoneOfRecord = null;
    
    //only created if last status is Restrict Web
    protected JCheckBox enableRestorePasswordOrPin = null;
    /**
     * enableRestorePasswordOrPin and enableRegenPin exist only when the status code was 5 at build
     * time and are null otherwise, so each use checks for null; regenPinButton is always created.
     */
    protected JCheckBox enableRegenPin = null;
    protected PButton regenPinButton = null;
    
    //--------------------------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------------------------
    public CPNIInfoPanel(boolean forInsert)
    {
        // With forInsert false this constructor builds nothing, leaving cpniAccess and every
        // widget null; only the true path creates fields, layout and state.
        if(forInsert){
        	// get the insert instance
			InsertInstance ii = InsertUtil.getInsertInstance();

            cmRef = CusUtil.getCurrentCustomer();

            //setup the instance
			CustomerProprietaryNetworkInformationValue cpniValue = new CustomerProprietaryNetworkInformationValue();

			// The company number is fixed at 1, while the cycle and account come from the current
			// insert instance.
			cpniValue.setCompanyNumber(new Integer(1));
			cpniValue.setCycleNumber(ii.getCycle().getCycleValue().getCycleNumber());
			cpniValue.setAccountNumber(ii.getAccount());
			cpniValue.setPIN(CPNIUtil.generateNewPin());
			// set default status to Authentication Required
			cpniValue.setStatusCode(new Integer(2)); // set to 2 - Auth REQ

			// The value object is wrapped in CPNI before initFields runs, because every field
			// binding below reads and writes through cpniAccess.
			cpniAccess = new CPNI(cpniValue);

            ServiceOrder soRef = CusUtil.getCurrentServiceOrder();
            
            CustomerMaster cm = CusUtil.getCurrentCustomer();
            
            // A record counts as new when its id is null or negative; for example -1 is new, but 0
            // and 57 are not. soRef is judged the same way on the next line.
            boolean newAccount = cm != null && (cm.getRecordId() == null || cm.getRecordId().intValue() < 0);
            boolean newServiceOrder = soRef != null && (soRef.getRecordId() == null || soRef.getRecordId().intValue() < 0);
            
            // On the newAccount path initFields calls setMDNOfRecord on this service order, so it
            // must be non-null whenever the current customer is new.
            initFields(CusUtil.getCurrentServiceOrder(),newAccount,newServiceOrder);
			// set the default question for each required question (falls through)
			int noRequired = CPNIUtil.getNumberOfQuestions();
			// The cases fall through on purpose: with 3 required, all three questions get their
			// combo's first entry; with 2, questions 2 and 1 do; with 1, only question 1 does; any
			// other count sets none.
			switch(noRequired) {
			case 3: cpniAccess.setVerificationQuestion3((String)questions3.getValueAt(0));
			case 2: cpniAccess.setVerificationQuestion2((String)questions2.getValueAt(0));
			case 1: cpniAccess.setVerificationQuestion1((String)questions1.getValueAt(0));
			}		
            
            // Layout needs the widgets that initFields created, and initState(true) then unlocks
            // them and marks the record as new data.
            initPanel();
            initState(true);
        }
    }
		
    /**
     * Takes an existing record, or null to use the account selected in the customer list.
     */
    public CPNIInfoPanel(CPNI cpniAccessIn)
    {
        // With null input and an open-account record already cached, setCPNI decides whether to
        // reuse that record; with no cache, a record is built from the selection and not cached.
        if(cpniAccessIn == null){
        	if(CusUtil.getOpenAccountCpni() != null){
        		setCPNI();
        	}else{
        		cpniAccess = new CPNI(CusUtil.getNSelected());
        	}
        }else{
        	cpniAccess = cpniAccessIn;
        }
        
        // The customer is read after cpniAccess is settled, because initFields uses both.
        cmRef = CusUtil.getCurrentCustomer();
        
        // Passing null makes initFields build the phone-of-record list from cpniAccess itself
        // rather than from a service order.
        initFields(null);        
        initPanel();
        initState(false);
    }
   
    /**
     * Keeps one shared CPNI per open account in CusUtil: if the cached record's account equals the
     * selected one, the same object is reused, so changes are seen by every holder; otherwise a
     * new record replaces the cache. Example: cache holds account 100; selecting 100 reuses it,
     * selecting 200 builds and caches a new one.
     */
    private void setCPNI(){
    	if(CusUtil.getOpenAccountCpni() == null){
    		cpniAccess = new CPNI(CusUtil.getNSelected());
    		CusUtil.setOpenAccountCpni(cpniAccess);
    	}else{
    		// The selected row stores its account number as an Integer under
    		// NewCusRec.ACCOUNTNUMBER; the cast fails if another type is stored there.
    		int acctI = ((Integer)CusUtil.getNSelected().get(NewCusRec.ACCOUNTNUMBER)).intValue();
    		
    		if(acctI == CusUtil.getOpenAccountCpni().getAccountNumber().intValue()){
    			cpniAccess = CusUtil.getOpenAccountCpni();
    		}else{
    			cpniAccess = new CPNI(CusUtil.getNSelected());
        		CusUtil.setOpenAccountCpni(cpniAccess);
    		}
    	}
    }
    
    public CPNI getCPNI()
    {
        return cpniAccess;
    }
    
    //--------------------------------------------------------------------------------
    // initialization methods
    //--------------------------------------------------------------------------------
    protected void initState(boolean forInsert)
    {
        // Data is enabled in both modes: insert unlocks the fields and marks the data new, while
        // view mode locks them and marks the data unchanged, so needsSave() stays false until the
        // user edits.
        cpniAccess.setDataEnabled(true);

        if(forInsert) {
            setEnabled(true);
            cpniAccess.setDataNew();
        }else {
            setEnabled(false);
            cpniAccess.setDataUnchanged();
        }   
    }

    /**
     * Non-insert entry point: with both flags false, the phone-of-record model comes from the
     * service order if one is given, else from cpniAccess.
     */
    private void initFields(ServiceOrder serviceOrder){
    	initFields(serviceOrder,false,false);
    }
    
    private void initFields(ServiceOrder serviceOrder,boolean newAccount,boolean newServiceOrder)
    {
    	// The property is read as text and counts only when TextUtilities.isTrue accepts it;
    	// otherwise the flag keeps its default of false.
    	if (TextUtilities.isTrue((String)PropertiesUtilities.getProperty("customerAdminConfiguration","cpniDeclineDisablesEdits")))
    		declineSupressesEdits=true;

    	//for when comparing to current pwd in password focus listener
        initPass = cpniAccess.getPassword();
        // Both copies start from the stored password; only initPass moves as the user edits.
        origPass = cpniAccess.getPassword();
        
        // The account number field is built non-editable here, and setEnabled keeps it that way.
        acctNo = RegExFormattedTextField.getInstance(RegExFormattedTextField.ACCTNO, cpniAccess, "acctNo", false);
        username = new PTextField(true, cpniAccess, "username");
        // Usernames are held in lower case only.
        username.setLowerCaseOnly(true);
        password = new PTextField(true, cpniAccess, "password");
        // The password text is set from cpniAccess explicitly after the field is created.
        password.setText(cpniAccess.getPassword());
        
        //check new password only on focus lost
        password.addFocusListener(new FocusAdapter() {
            // Compares trimmed values, so " abc " against a stored "abc" is no change. A real
            // change, say "abc" to "abd", sets status code 2, syncs the combo, stores the new
            // value in initPass so the same text does not fire again, and flags a password or PIN
            // update.
            public void focusLost(FocusEvent fe) {
            	String currPass = StringUtils.trimToEmpty(password.getText());
            	String oldPass = StringUtils.trimToEmpty(initPass);

            	DebugUtilities.debugln("   password changed test =>"+(!currPass.equals(oldPass))+"< ");
            	if (!currPass.equals(oldPass)){	
            		cpniAccess.setStatusCode(new Integer(2));	//Authentication Required
            		status.setSelectedItem(cpniAccess.getStatusCodeAsString());
            		initPass = currPass;
            		setUpdatePasswordOrPin(true);
            	}
            }   	
        });
        
        //while on mouse exit make sure we depart 
        password.addMouseListener(new MouseAdapter() {
            public void mouseExited (MouseEvent ev) {
            	// Moving the mouse out of the password field hands focus on, which fires the
            	// focusLost check above without waiting for a click elsewhere.
            	password.transferFocus();
            }   	
        });
        
        passwordHint = new PTextField(true, cpniAccess, "passwordHint");
        // The PIN field is bound to the property named "PIN", in upper case, unlike the other
        // fields.
        pin = new PTextField(true, cpniAccess, "PIN");
        
        //--Question 1
        questionsModel1 = CPNIUtil.getCPNIQuestionsComboModel(cpniAccess, "verificationQuestion1",true);
        // Question text is copied only when the selection is a CPNIQuestion; any other selected
        // value leaves verificationQuestion1 as it was. Questions 2 and 3 below follow the same
        // pattern.
        questions1 = new PComboBox(questionsModel1);
        questions1.addItemListener(
				new ItemListener() 
				{
					public void itemStateChanged(ItemEvent ie) 
					{
						Object selVal = questions1.getSelectedValue();
						
						if(selVal instanceof CPNIQuestion)
							   cpniAccess.setVerificationQuestion1(((CPNIQuestion)selVal).getV("question"));
							
					}
				}
			);
        
        //--Question 2
        questionsModel2 = CPNIUtil.getCPNIQuestionsComboModel(cpniAccess, "verificationQuestion2",true);
        questions2 = new PComboBox(questionsModel2);
        questions2.addItemListener(
				new ItemListener() 
				{
					public void itemStateChanged(ItemEvent ie) 
					{
						Object selVal = questions2.getSelectedValue();
						
						if(selVal instanceof CPNIQuestion)
							   cpniAccess.setVerificationQuestion2(((CPNIQuestion)selVal).getV("question"));
							
					}
				}
			);
        
        //--Question 3
        questionsModel3 = CPNIUtil.getCPNIQuestionsComboModel(cpniAccess, "verificationQuestion3",true);
        questions3 = new PComboBox(questionsModel3);
        questions3.addItemListener(
				new ItemListener() 
				{
					public void itemStateChanged(ItemEvent ie) 
					{
						Object selVal = questions3.getSelectedValue();
						
						if(selVal instanceof CPNIQuestion)
							   cpniAccess.setVerificationQuestion3(((CPNIQuestion)selVal).getV("question"));
							
					}
				}
			);
        
        //--answer fields
        answer1 = new PTextField(true, cpniAccess, "verificationAnswer1");
        // Each answer field binds to its own verificationAnswer property, whether or not QAPanel
        // shows its row.
        answer2 = new PTextField(true, cpniAccess, "verificationAnswer2");
        answer3 = new PTextField(true, cpniAccess, "verificationAnswer3");
        
        // The status model is built from cpniAccess, and the combo's selected value is the status
        // code in string form.
        statusModel = CPNIUtil.getCPNIStatusComboModel(cpniAccess);
        status = new PComboBox(statusModel);
        status.addItemListener(
				new ItemListener() 
				{
					public void itemStateChanged(ItemEvent ie) 
					{
						// This listener is the single place where a status selection reaches
						// cpniAccess, so every setSelectedIndex call on status in this class also
						// changes the stored code.
						cpniAccess.setStatusCodeAsString((String)status.getSelectedValue());
					}
				}
			);
        // Selecting the stored status fires the listener above, writing the same code back.
        status.setSelectedItem(cpniAccess.getStatusCodeAsString());
        cpniRefused = new PCheckBox(PTranslationState.translateText("customer_consents_to_disable_cpni_security"));
        // A stored code of 4 starts the refusal box ticked; this happens before its listener is
        // added, so the status is not changed here.
        if (cpniAccess.getStatusCode().intValue()==4)
        	cpniRefused.setSelected(true);	

        // Tick sets status index 3 and hides the validation marks. Untick picks index 0 when the
        // password is empty and a PIN exists, else index 1, and restores the marks. Example:
        // password "", PIN "4821" gives index 0; password "x" gives index 1.
        cpniRefused.addItemListener(
				new ItemListener() 
				{
					public void itemStateChanged(ItemEvent ie) 
					{
						// check on add/edit consent to disable
						if (cpniRefused.isSelected()){	
							status.setSelectedIndex(3);	// make sure the status value is refused!
							setValidateIndicators(false);
						} else {
							// unchecked - set status depending on whether the password is blank
					        if ((TextUtilities.isEmpty(cpniAccess.getPassword())) && (!TextUtilities.isEmpty(cpniAccess.getPIN()))){	
					        	status.setSelectedIndex(0);
					        } else {
					        	status.setSelectedIndex(1);
					        }	
							setValidateIndicators(true);
						}
					}
				}
			);

        // A stored code of 3 starts with the validation marks hidden; every other code shows them.
        if (cpniAccess.getStatusCode().intValue()==3)
        	setValidateIndicators(false);
        else
			setValidateIndicators(true);

        // The date labels are filled from cmRef right away; with no date they show the translated
        // date_is_empty text.
        addressChangeDate = new PLabel();
        setAddressDateLabel();
        emailChangeDate = new PLabel();
        setEmailDateLabel();
        // The address pane must exist before LastDatesPanel places it.
        currentAddressPane = new CurrentAddressPane();

        currentEmail = new PLabel();
        setCurrentEmail();
        
        PComboModel pcm = null; 
        // Picks the phone-of-record source: a new account uses its first service order, a new
        // order on an existing account uses that order, any other given order uses CPNIUtil's
        // service-order lookup, and no order falls back to cpniAccess.
        if (newAccount){
        	// A new account's service order is marked as the phone of record before its model is
        	// built.
        	serviceOrder.setMDNOfRecord(new Boolean(true));
			pcm = CPNIUtil.getPhoneOfRecordComboModelFromNewAccount(serviceOrder);
        } else if (!newAccount && newServiceOrder){
			pcm = CPNIUtil.getPhoneOfRecordComboModelFromNewServiceOrder(serviceOrder);
		} else if (serviceOrder != null){
			pcm = CPNIUtil.getPhoneOfRecordComboModelFromServiceOrder(serviceOrder);
		} else {
			pcm = CPNIUtil.getPhoneOfRecordComboModel(cpniAccess);
		}
        // PhoneOfRecord picks its initial selection and stored value inside its constructor, so
        // the date label set next reads that selection.
        phoneOfRecord = new PhoneOfRecord(pcm);
        phoneOfRecordChangeDate = new PLabel();
        setPhoneOfRecordDateLabel();
        
        //just for editing of cpni records
        regenPinButton = new PButton();
        try
		{
			// A missing image surfaces here as a NullPointerException; it is caught so the button
			// is still built, only without an icon.
			Image image = ImageUtilities.blockingLoad("/images/ding16.gif");
			regenPinButton.setIcon(new ImageIcon(image));
		}
		catch(NullPointerException e){
			// image could not be loaded - button stays without icon
		}
        regenPinButton.setBorder(null);
        // Regeneration writes a new PIN, clears the password, selects status index 0 and flags the
        // update; the refusal box is unticked last, which fires its listener and sets the status
        // index again from the password and PIN values.
        regenPinButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
            	String s1 = CPNIUtil.generateNewPin();
            	pin.setText(s1);
            	password.setText("");
        		status.setSelectedIndex(0);
        		setUpdatePasswordOrPin(true);
        		
        		// unselect the refused checkbox when regenerating the pin
        		if (cpniRefused.isSelected())
        			cpniRefused.setSelected(false);
            }
        });
         
        // restore/regenerate choices when web access is restricted
        if (cpniAccess.getStatusCode().intValue()==5)
        {
            // These two checkboxes are built only for status code 5; CPNIInfo2 adds EnablePanel
            // under the same condition, so the panel never refers to null boxes.
            enableRestorePasswordOrPin = new JCheckBox(PTranslationState.translateText("restore_password_or_pin"));
            enableRegenPin = new JCheckBox(PTranslationState.translateText("regenerate_pin"));
        	
            enableRestorePasswordOrPin.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                	// Restore sets index 1 and code 2 when a password exists, else index 0 and
                	// code 1. It then disables both boxes, so only one choice can be made until
                	// setEnabled(true) enables them again; unticking does nothing.
                	if (enableRestorePasswordOrPin.isSelected())
                	{
        				if (TextUtilities.isNotEmpty(cpniAccess.getPassword()))
        				{
        					status.setSelectedIndex(1);
        					cpniAccess.setStatusCode(new Integer(2));
        				}
        				else
        				{
        					status.setSelectedIndex(0);
        					cpniAccess.setStatusCode(new Integer(1));
        				}
        				enableRegenPin.setSelected(false);
        				enableRegenPin.setEnabled(false);
        				enableRestorePasswordOrPin.setEnabled(false);
    		        	setUpdatePasswordOrPin(true);

                	}
                }
            }); // - add listener for restore pwd/pin        	
        	enableRegenPin.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                	// Same effect as the regenerate button, plus it unticks the restore box and
                	// disables both choices.
                	if (enableRegenPin.isSelected())
                	{
                		String s1 = CPNIUtil.generateNewPin();
                    	pin.setText(s1);
                    	password.setText("");
            			status.setSelectedIndex(0);
            			enableRestorePasswordOrPin.setSelected(false);
            			enableRegenPin.setEnabled(false);
            			enableRestorePasswordOrPin.setEnabled(false);
            			setUpdatePasswordOrPin(true);                 		
                	}
                }
            }); // - add listener for regen pin
        }
    }

    /**
     * true puts the default validation icons on the password, question and answer widgets; false
     * removes them, as for a refused record.
     */
    public void setValidateIndicators(boolean enable)
    {
    	if (enable)
    	{
	        password.setValidateImageRightDefault();
	        questions1.setValidateImageLeftDefault();
	        questions2.setValidateImageLeftDefault();
	        questions3.setValidateImageLeftDefault();
	        answer1.setValidateImageRightDefault();
	        answer2.setValidateImageRightDefault();
	        answer3.setValidateImageRightDefault();
    	} else {	    
	        password.setValidateImageRight(null);
	        questions1.setValidateImageLeft(null);
	        questions2.setValidateImageLeft(null);
	        questions3.setValidateImageLeft(null);
	        answer1.setValidateImageRight(null);
	        answer2.setValidateImageRight(null);
	        answer3.setValidateImageRight(null);
    	}
        // The panel is invalidated and repainted so the icon changes show at once.
        invalidate();
        repaint();
    	
    }
    
    /**
     * Records that a password or PIN change must add an internet-login row on save. It does
     * nothing in insert mode, with no record, or for a new record, because those take the insert
     * path in save(), which never reads the flag.
     */
    public void setUpdatePasswordOrPin(boolean value)
    {
    	if (InsertUtil.isInsertModeOn())
    		return;
    	
        // flag an update so an internet_login record is inserted on save
    	if (cpniAccess == null)
    		return;
    	
    	if (cpniAccess.isNew() || cpniAccess.isNewRecord())
    	{
    		return;
    	}
    	cpniAccess.setUpdatePasswordOrPin(value);
    }
    
    /**
     * Does nothing until the label exists, so it can be called safely before initFields.
     */
    public void setEmailDateLabel()
    {
    	if(emailChangeDate != null) 
    		emailChangeDate.setText(getEmailDateLabelValue());
    }
    
    /**
     * Returns the formatted change date, or the translated date_is_empty text when there is no
     * customer or no date.
     */
    public String getEmailDateLabelValue()
    {
    	return(cmRef != null && cmRef.getEmailChangeDate() != null
    				? TextUtilities.formatDate(cmRef.getEmailChangeDate())
    			    : (PTranslationState.translateText("date_is_empty")));
    }
    
    /**
     * Same guard as setEmailDateLabel, for the address date.
     */
    public void setAddressDateLabel()
    {
    	if(addressChangeDate != null)
    		addressChangeDate.setText(getAddressDateLabelValue());
    }
    
    /**
     * Same fallback rule as the email date, using the address change date.
     */
    public String getAddressDateLabelValue()
    {
    	return(cmRef != null && cmRef.getAddressChangeDate() != null 
    			       ? TextUtilities.formatDate(cmRef.getAddressChangeDate()) 
    			       : (PTranslationState.translateText("date_is_empty")));
    }
    
    public void setCurrentEmail()
    {
    	// With no customer the label is left as it is; a null email shows as empty text, because
    	// trimToEmpty turns null into "".
    	if(cmRef != null)
    		currentEmail.setText("<html><font size=3 color=blue>"+StringUtils.trimToEmpty(cmRef.getEmailAddr())+"</font></html>");
    }
    
    /**
     * Returns "" when there is no combo or its model is empty; otherwise the selected value must
     * be a ServiceOrder, because it is cast without a check.
     */
    public String getPhoneOfRecordDateLabel()
    {
    	if (phoneOfRecord == null)
    		return "";
    	
    	if(((PComboModel)phoneOfRecord.getModel()).getValueModel().getSize() == 0)
    		return "";
    	
    	// The MDN change date of the selected order, shown as the date_is_empty text when absent.
    	Date d = ((ServiceOrder)phoneOfRecord.getSelectedValue()).getMDNChangeDate();
    	return(d == null ? (PTranslationState.translateText("date_is_empty")) : TextUtilities.formatDate(d));
    }
    
    /**
     * Refreshes the date label from the current phone-of-record selection.
     */
    public void setPhoneOfRecordDateLabel()
    {
    	if(phoneOfRecordChangeDate != null)
    		phoneOfRecordChangeDate.setText(getPhoneOfRecordDateLabel());
    }

    //--------------------------------------------------------------------------------
    // panel editing methods
    //--------------------------------------------------------------------------------
    public void initPanel()
    {
        // Everything sits in one scroll pane; LayPanel reads the fields, so initFields must
        // already have run.
        this.setLayout(new BorderLayout());
        add("Center", new PScrollPane(new LayPanel()));
    }

    /**
     * Starts an edit. Insert mode ignores it, and a user who may not edit is sent through
     * cancel(). A forced edit begins at once with today's effective date and leaves only Cancel
     * active. Otherwise the effective-date prompt is shown, except during a move-service new
     * account, which starts the edit directly.
     */
    public void edit()
    {
    	if(InsertUtil.isInsertModeOn()){
    		DebugUtilities.debugln("> from CPNIInfoPanel:edit - insert");
    		return;
        }
    	
        if (!CusUtil.canEdit()){
        	cancel();
        	return;
        }
    
        if(forceEdit){
        	// if forced in to edit mode - set effective date to today
        	CusUtil.setEffectiveDate(new Date());
            // The audited edit is opened first, and the toolbar functions are switched afterwards.
            editThreadedCode();
            DependencyUtilities.deactivate(DependencyUtilities.FUNCTION_EDIT);
            DependencyUtilities.deactivate(DependencyUtilities.FUNCTION_NEW);
            DependencyUtilities.deactivate(DependencyUtilities.FUNCTION_DELETE);
            DependencyUtilities.activate(DependencyUtilities.FUNCTION_CANCEL);
        } else {
        	// don't prompt for date if in moving service proc
        	if  (!CusAdmin.isMoveServiceNewAccount())
        		CusUtil.setEffectiveDate(this); // prompt for effect. date
        	else {
                editThreadedCode();
        		
        	}
        }
    }
    
    /**
     * Unlocks the fields, enters edit mode and opens a new AuditedStateEdit over this panel, which
     * works with storeState and restoreState; any earlier edit object is replaced.
     */
    public void editThreadedCode()
    {
     	setEnabled(true);
        setInEditMode(true);
        edit = new AuditedStateEdit(this);
    }
    
    /**
     * Ends an edit. It does nothing in insert mode or when no edit was ever opened. A forced edit
     * asks instead: OK clears the whole customer, while Cancel stays in edit mode and resets the
     * toolbar later on the event thread.
     */
    public void cancel()
    {
    	if(InsertUtil.isInsertModeOn()){
    		DebugUtilities.debugln("> from CPNIInfoPanel:cancel - cancel");
    		return;
        }
    	
        if(edit == null) return;

        if(forceEdit){
        	SurfaceUtilities.setDialogFrame(true);
        	int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),"CPNI Information is required, do you wish to close this customer? Cancel to continue to edit.","CPNI Required",JOptionPane.OK_CANCEL_OPTION,JOptionPane.QUESTION_MESSAGE);
            
        	SurfaceUtilities.setDialogFrame(false);
            if(confirm == JOptionPane.OK_OPTION){
            	CusUtil.thoroughClearCustomer();
            } else {
    			SwingUtilities.invokeLater(new Thread() {
    				public void run() {
    		            DependencyUtilities.deactivate(DependencyUtilities.FUNCTION_EDIT);
    		            DependencyUtilities.deactivate(DependencyUtilities.FUNCTION_NEW);
    		            DependencyUtilities.deactivate(DependencyUtilities.FUNCTION_DELETE);
    		            DependencyUtilities.activate(DependencyUtilities.FUNCTION_CANCEL);
    				}
    			});
            }
            return;
        }

		try{
			// The edit is ended before undo is called, so it is closed before being rolled back; a
			// failure is only logged.
			edit.end();
        }catch(CannotUndoException ex){
           	DebugUtilities.debugln("---------------: cannot undo:cpniInfoPanel");
        }
        
		
        // Edit mode ends before the undo, so the other customer tabs are enabled again even if the
        // undo fails.
        setInEditMode(false);
        
		try{
			// undo writes the stored widget values back through restoreState.
			edit.undo();
        }catch(CannotUndoException ex){
           	DebugUtilities.debugln("---------------: cannot undo:cpniInfoPanel");
        }

        // The record is marked unchanged after the rollback, so needsSave() will not report the
        // restored values as edits.
        cpniAccess.setDataUnchanged();

        setEnabled(false);
        // Clears any pending internet-login flag set during this edit.
        setUpdatePasswordOrPin(false);
    }

    /**
     * acctNo, pin and status stay locked whatever state is passed; the rest follow it. The
     * regenerate button also stays disabled in insert mode.
     */
    public void setEnabled(boolean state)
    {
        // Acct No is uneditable.
        acctNo.setEditable(false);
        username.setEditable(state);
        password.setEditable(state);
        passwordHint.setEditable(state);
        pin.setEditable(false);
        questions1.setEnabled(state);
        questions2.setEnabled(state);
        questions3.setEnabled(state);
        answer1.setEditable(state);
        answer2.setEditable(state);
        answer3.setEditable(state);
        status.setEnabled(false);	// status codes are not set manually
        cpniRefused.setEnabled(state);
        phoneOfRecord.setEnabled(state);
        
        if (enableRestorePasswordOrPin != null)
        	enableRestorePasswordOrPin.setEnabled(state);
        if (enableRegenPin != null)
        	enableRegenPin.setEnabled(state);
        
        // pin regeneration is always disabled at Insert
        if (InsertUtil.isInsertModeOn())
        	regenPinButton.setEnabled(false);
        else
        	regenPinButton.setEnabled(state);
    }

    /**
     * Puts back the values captured by storeState, skipping keys with null values. Status is
     * restored before the refusal box; if the box changes, its listener picks the status index
     * again. The restore and regenerate choices are always unticked.
     */
    public void restoreState(Hashtable state)
    {
    	// Resets the password baseline so a later change is detected against the original value.
    	initPass = origPass;
    		
        String val    = null;
        Integer i = null;
        Boolean b = null;
        Object o = null;

        val = (String)state.get(username);
        if(val!=null)
        	username.setText(val);

        val = (String)state.get(passwordHint);
        if(val!=null)
        	passwordHint.setText(val);

        val = (String)state.get(pin);
        if(val!=null)
        	pin.setText(val);

        val = (String)state.get(password);
        if(val!=null)
        	password.setText(val);

        val = (String)state.get(answer1);
        if(val!=null)
        	answer1.setText(val);

        val = (String)state.get(answer2);
        if(val!=null)
        	answer2.setText(val);
        
        val = (String)state.get(answer3);
        if(val!=null)
        	answer3.setText(val);

        o = state.get(questions1);
        if(o!=null)
        	questions1.setSelectedItem(o);

        o = state.get(questions2);
        if(o!=null)
        	questions2.setSelectedItem(o);

        o = state.get(questions3);
        if(o!=null)
        	questions3.setSelectedItem(o);

        i = (Integer)state.get(status);
        if(i!=null)
        	status.setSelectedIndex(i.intValue());

        i = (Integer)state.get(phoneOfRecord);
        if(i!=null)
        	phoneOfRecord.setSelectedIndex(i.intValue());
        
        b = (Boolean)state.get(cpniRefused);
        if(b!=null)
        	cpniRefused.setSelected(b.booleanValue());

        if(enableRestorePasswordOrPin!=null)
        	enableRestorePasswordOrPin.setSelected(false);
        
        if(enableRegenPin!=null)
        	enableRegenPin.setSelected(false);
        
    }

    /**
     * Captures the text fields as strings, the question combos as selected items, status and phone
     * of record as selected indexes, and the refusal box as a Boolean; restoreState casts each one
     * back to the same type.
     */
    public void storeState(Hashtable state)
    {
        state.put(username, username.getText());
        state.put(passwordHint, passwordHint.getText());
        state.put(pin, pin.getText());
        state.put(password, password.getText());
        state.put(answer1, answer1.getText());
        state.put(answer2, answer2.getText());
        state.put(answer3, answer3.getText());
        state.put(questions1, questions1.getSelectedItem());
        state.put(questions2, questions2.getSelectedItem());
        state.put(questions3, questions3.getSelectedItem());
        state.put(status, new Integer(status.getSelectedIndex()));
        state.put(phoneOfRecord, new Integer(phoneOfRecord.getSelectedIndex()));
        state.put(cpniRefused, new Boolean(cpniRefused.isSelected()));
    }

    /**
     * Returns false in insert mode, when this is not the active customer tab, or while a virtual
     * invoice save is running; otherwise it is true for a writable record that is new or changed,
     * or for a changed phone of record.
     */
    public boolean needsSave()
    {
    	if(InsertUtil.isInsertModeOn()){
    		DebugUtilities.debugln("> from CPNIInfoPanel:needsSave - insert");
    		return false;
        }
    	
    	if (!CusUtil.isActiveCustomerTab(this)){
    		DebugUtilities.debugln("[-------------------THIS TAB(CPNI) IS NOT AN ACTIVE TAB:doesn't need save-----------------------]");
    		return false;
    	}
    	
    	if(VirtualInvoicePanel.isSaveInProcess())
    		return false;
    	
    	// A read-only record is never reported as needing a save, even when its data changed.
    	if(cpniAccess != null && (! cpniAccess.isReadOnly()) && (cpniAccess.isNew() || cpniAccess.isDataChanged()))
    		return true;

    	// A phone-of-record change alone is enough to need a save, even when the CPNI data is
    	// unchanged.
    	if(phoneOfRecord != null && ((PhoneOfRecord)phoneOfRecord).needsSave()){
    		return true;
    	}
    		
    	return false;
    }

    //--------------------------------------------------------------------------------
    // save method
    //--------------------------------------------------------------------------------
    public void save(PTLoadMonitor monitor)
    {
    	// Ends false only when validation fails, and that failure returns before anything is
    	// written.
    	boolean passedVal = true;
    	
    	if(InsertUtil.isInsertModeOn()){
    		DebugUtilities.debugln("> from CPNIInfoPanel:save - insert");
    		return;
        }
    				
    	//user not authenticated to save
        if (!CusUtil.canSave()){
        	cancel();
        	return;
        }

        // Audit values are taken from the edit before anything is saved; with no edit the list
        // stays empty.
        List<Audit> audits = new ArrayList<Audit>();
        if(edit != null)
        	audits = edit.generateAuditValues();
     
        //check data validation
        if (declineSupressesEdits&&cpniRefused.isSelected())
        	DebugUtilities.debugln("  skipping CPNI validate check - cpni refuesed "+cpniRefused.isSelected());
        else if (BillingUtilities.doesNotificationTextExist("LETTERPIN")&&edit.isPinChanged())
        {
        	DebugUtilities.debugln(" skipping CPNI check - edit due to pin change with letter "+BillingUtilities.doesNotificationTextExist("LETTERPIN") + " PIN "+edit.isPinChanged());
        }
        else {
         	if (!ValidationUtil.validateHandleExceptions(cpniAccess,false))
				passedVal = false;
	        	
	        if (!passedVal){
	        	DebugUtilities.debugln(" CPNI validate failed ");
	        	return;
	        }
        }
        
        //--  if it is a new record insert it else update
        if (cpniAccess.isNewRecord()){
        	// A new record is marked new and inserted, and the phone of record is updated if it
        	// changed; a status message then shows for 5000 ms.
        	cpniAccess.setDataNew();
        	DelUtil.insertCPNI(cpniAccess);
        	
        	if ((phoneOfRecord != null) && ((PhoneOfRecord)phoneOfRecord).needsSave())
        		((PhoneOfRecord)phoneOfRecord).changePhoneOfRecord(phoneOfRecord.getSelectedIndex());
        	        		
            String msg = PTranslationState.translateText("cpni_info_was_added");
            PStatusTimer pst = new PStatusTimer(msg, 5000);
            PStatusPanel.showStatus(pst);
        }else {
			// An existing record is updated. Only when the password or PIN flag is set is an
			// internet-login row for the username inserted too.
			DelUtil.updateCPNI(cpniAccess);
			
			if (cpniAccess.isUpdatePasswordOrPin())
				DelUtil.insertInternetLogin(InternetLogin.create(cpniAccess.getUsername()));
			
			if ((phoneOfRecord != null) && ((PhoneOfRecord)phoneOfRecord).needsSave())
				((PhoneOfRecord)phoneOfRecord).changePhoneOfRecord(phoneOfRecord.getSelectedIndex());
		        
            String msg = PTranslationState.translateText("cpni_info_updated");
            PStatusTimer pst = new PStatusTimer(msg, 5000);
            PStatusPanel.showStatus(pst);
        }
        
        // log and save audit values
        Iterator<Audit> itr = audits.iterator();
        while(itr.hasNext()){
        	Audit audit = itr.next();
        	DebugUtilities.debugln(">>>>>>audit tm>"+audit.getChangeTime());
        	DebugUtilities.debugln("   audit tn>"+audit.getTableName());
        	DebugUtilities.debugln("   audit cn>"+audit.getColumnName());
        	DebugUtilities.debugln("   audit bf>"+audit.getBeforeData());
        	DebugUtilities.debugln("   audit af>"+audit.getAfterData());
        	
        	com.valvirio.customer.util.DelUtil.save(com.valvirio.customer.util.DelUtil.AUDIT, audit);        	
        }

        //send letter if pin changed and edit has been saved
        PDialog delayedNotificationDialog = null;
        // A changed PIN sends the PIN letter and builds a PIN notification dialog; otherwise an
        // existing record gets a change dialog, and a new record with no PIN change gets none
        // (null).
        if (edit!=null && edit.isPinChanged()){
        	CPNIUtil.doCPNIPinLetter();
        	delayedNotificationDialog = CPNIUtil.getDelayedNotificationDialog(CusUtil.getOpenAccountCpni(), CPNIUtil.NOTIFY_TYPE_PIN);
        }
        else if (!cpniAccess.isNew())
        	delayedNotificationDialog = CPNIUtil.getDelayedNotificationDialog(CusUtil.getOpenAccountCpni(), CPNIUtil.NOTIFY_TYPE_CHG);
        
        // end the audited edit
        if(edit != null){
        	// Ending the edit here, after the writes, means a failed validation above leaves the
        	// panel still in edit mode.
        	edit.end();
        	setInEditMode(false);
        }
        
        // Passing false only clears the flag; no edit is scheduled.
        setForceEdit(false);
        
        setEnabled(false);

        // The record is marked unchanged last, so needsSave() turns false once the save is done.
        cpniAccess.setDataUnchanged();
        
        // monitor.greenLight() is reached only on this path; the early returns above never call
        // it.
        CommentsUtil.showCommentPopup(true, delayedNotificationDialog);
        monitor.greenLight();

    }

    /**
     * A refused record passes without checks when the property allows it; otherwise the result is
     * whatever ValidationUtil returns for cpniAccess.
     */
    public boolean isDataValid()
    {
    	// no validation is needed when opting out and declining
        if (declineSupressesEdits&&cpniRefused.isSelected())
           	return true;
        
        //--  Try to validate instance values --                	 
    	if (!ValidationUtil.validateHandleExceptions(cpniAccess,false))
    		return false;
        
    	return true;
    }
    
    /**
     * Insert-time validation uses the same rules as isDataValid.
     */
    public boolean insertValidationOK()
    {
        return(isDataValid());
    }

    //------------------------------------------------------------------------
    // Methods
    //------------------------------------------------------------------------
    public void setInEditMode(boolean inEditMode)
    {
        // Entering edit mode disables every customer tab except the current one, and leaving it
        // enables all of them again.
        this.inEditMode = inEditMode;
        if(inEditMode)
            CusUtil.disableAllCusTabsExceptCurrent();
        else
            CusUtil.enableAllCusTabs();
    }
    
    /**
     * Setting true schedules edit() on the event thread and then leaves only Cancel active;
     * setting false just clears the flag.
     */
    public void setForceEdit(boolean forceEdit)
    {
        this.forceEdit = forceEdit;
        if(forceEdit){
	        SwingUtilities.invokeLater(new Thread() {
				public void run() {
	        		edit();
	        		DependencyUtilities.deactivate(DependencyUtilities.FUNCTION_EDIT);
	        		DependencyUtilities.deactivate(DependencyUtilities.FUNCTION_NEW);
	        		DependencyUtilities.deactivate(DependencyUtilities.FUNCTION_DELETE);
	        		DependencyUtilities.activate(DependencyUtilities.FUNCTION_CANCEL);
                    }
	        });
        }
    }
    
    /**
     * Surfaces this panel only when it passes validation, using the customer admin class name
     * given.
     */
    public void doSurface()
    {
			// The class name is passed as a string together with this panel.
			SurfaceUtilities.doSurfaceOnlyWhenValidated("com.valvirio.customer.app.CusAdmin", this, true);
        }
    					
    //--------------------------------------------------------------------------------
    // LayPanel Class
    //--------------------------------------------------------------------------------
    class LayPanel extends PPanel
    {
        /**
         * Stacks the account, login, PIN/status, question and last-change sections in rows 1 to 5.
         * The two weighted spacers at column 3, row 6 absorb spare space, so the content stays at
         * the top left.
         */
        public LayPanel()
        {
            this.setLayout(new GridBagLayout());

            G.makeComponent(this, new AccountNumberPanel(), 1, 1, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, new CPNIInfo1(), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, new CPNIInfo2(), 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, new QAPanel(), 1, 4, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         
            G.makeComponent(this, new LastDatesPanel(), 1, 5, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            //spacers - fill up extra space on the pane
            G.makeComponent(this, G.horz(11), 3, 6, 0, 0, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 3, 6, 0, 0, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }

    //--------------------------------------------------------------------------------
    // AccountNumberPanel Class
    //--------------------------------------------------------------------------------
    class AccountNumberPanel extends PPanel
    {
        /**
         * Fixed-width spacers in row 0 set the column widths, so the label sits in column 1 and
         * the field in column 3.
         */
        public AccountNumberPanel()
        {
            this.setLayout(new GridBagLayout());

            PLabel acctNo_l = PLabel.getInstance("Account Number");

            //spacing componenets
            G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.horz(120), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, acctNo_l, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, acctNo, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

            //spacing components
            G.makeComponent(this, G.horz(11), 4, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 4, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }

    //--------------------------------------------------------------------------------
    // CPNIInfo1 Class
    //--------------------------------------------------------------------------------
    class CPNIInfo1 extends PPanel
    {
        /**
         * Row 0 holds only width spacers, 105 pixels for labels and 127 and more for fields;
         * username, password and hint then take rows 1, 3 and 7, with 5-pixel gaps.
         */
        public CPNIInfo1()
        {
            this.setLayout(new GridBagLayout());

            PLabel uname_l = PLabel.getInstance("username");
            PLabel pwd_l = PLabel.getInstance("password");
            PLabel pwdhint_l = PLabel.getInstance("password_hint");
            
            G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(this, G.horz(105), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(127), 3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
 
            G.makeComponent(this, G.horz(3), 4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(19), 5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(3), 6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(204), 7, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(47), 8, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            //row 1
            G.makeComponent(this, uname_l, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, username, 3, 1, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);

            //row 2
            G.makeComponent(this, G.vert(5), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            //row 3
            G.makeComponent(this, pwd_l, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, password, 3, 3, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);

            //row 4
            G.makeComponent(this, G.vert(5), 0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            //row 7
            G.makeComponent(this, pwdhint_l, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, passwordHint, 3, 7, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
            
            G.makeComponent(this, G.horz(11), 10, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 10, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }

    //--------------------------------------------------------------------------------
    // CPNIInfo2 Class
    //--------------------------------------------------------------------------------
    class CPNIInfo2 extends PPanel
    {
        /**
         * PIN with its regenerate control in row 1, and status with the refusal box in row 3;
         * EnablePanel is added only for status code 5, the same condition under which initFields
         * creates its checkboxes.
         */
        public CPNIInfo2()
        {
            this.setLayout(new GridBagLayout());

            PLabel pin_l = PLabel.getInstance("pin");
            PLabel status_l = PLabel.getInstance("status");
            
            G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(this, G.horz(105), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(50), 3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
 
            G.makeComponent(this, G.horz(3), 4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(50), 5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            //row 1
            G.makeComponent(this, pin_l, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, pin, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, new RegenPinPanel(), 5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);

            //row 2
            G.makeComponent(this, G.vert(5), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            //row 3
            G.makeComponent(this, status_l, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);                
            G.makeComponent(this, status, 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
            
            G.makeComponent(this, cpniRefused, 5, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);

        	if (cpniAccess.getStatusCode().intValue()==5)
        	{	
            G.makeComponent(this, G.vert(5), 0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);            	
        	G.makeComponent(this, new EnablePanel(), 1, 5, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        	}
            G.makeComponent(this, G.horz(11), 10, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 10, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }

    //--------------------------------------------------------------------------------
    // Enable Panel
    //--------------------------------------------------------------------------------
    class EnablePanel extends PPanel
    {
        /**
         * Shows the web-disabled message in red above the restore and regenerate checkboxes, which
         * must already exist when this panel is built.
         */
        public EnablePanel()
        {
            this.setLayout(new GridBagLayout());

            // choices for additional option buttons
            String s1 = "<html><font size=4 color=red>"+CPNIUtil.getWebDisabledMessage()+"</font></html>";
            
            PLabel disabled_l = PLabel.getInstance(s1);
        	
            G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, disabled_l, 1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            //row 2
            G.makeComponent(this, G.vert(5), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            	
        	G.makeComponent(this, enableRestorePasswordOrPin, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        	G.makeComponent(this, enableRegenPin, 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        	
        }
    }

    //--------------------------------------------------------------------------------
    // RegenPinPanel
    //--------------------------------------------------------------------------------
    class RegenPinPanel extends PPanel
    {
        /**
         * Places the regenerate button and its label side by side; the weighted spacer at column 3
         * takes the remaining width.
         */
        public RegenPinPanel()
        {
            this.setLayout(new GridBagLayout());

            PLabel regen_l = PLabel.getInstance("regenerate_pin");
        	G.makeComponent(this, regenPinButton, 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        	
        	G.makeComponent(this, G.horz(5), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        	G.makeComponent(this, regen_l, 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            // takes up the left-over space
            G.makeComponent(this, G.horz(11), 3, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }

    //--------------------------------------------------------------------------------
    // QAPanel Class
    //--------------------------------------------------------------------------------
    class QAPanel extends PPanel
    {
        /**
         * Shows question and answer rows according to the required count: 1 or fewer shows only
         * the first pair, 2 shows two pairs, 3 or more shows all three. Hidden widgets are still
         * created and bound.
         */
        public QAPanel()
        {
            this.setLayout(new GridBagLayout());

            // get number of questions required
            int noOfQuestions = CPNIUtil.getNumberOfQuestions();
            
            PLabel q_1 = PLabel.getInstance("verification_question_1");
            PLabel a_1 = PLabel.getInstance("verification_answer_1");
            PLabel q_2 = PLabel.getInstance("verification_question_2");
            PLabel a_2 = PLabel.getInstance("verification_answer_2");
            PLabel q_3 = PLabel.getInstance("verification_question_3");
            PLabel a_3 = PLabel.getInstance("verification_answer_3");
            
            G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(31), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(this, G.horz(105), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(127), 3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
 
            G.makeComponent(this, G.horz(3), 4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(19), 5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(3), 6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(204), 7, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(47), 8, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            //row 3 - question
            G.makeComponent(this, q_1, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, questions1, 3, 3, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);

            //row 5 - answer
            G.makeComponent(this, G.vert(5), 0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(this, a_1, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, answer1, 3, 5, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
            
            // row 6
            G.makeComponent(this, G.vert(17), 0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Conditionally add these components to show/hide second and third questions
            if (noOfQuestions>1){
            //row 7 - question
            G.makeComponent(this, q_2, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, questions2, 3, 7, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);

	            //row 9 - answer
	            G.makeComponent(this, G.vert(5), 0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	            
	            G.makeComponent(this, a_2, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
	            G.makeComponent(this, answer2, 3, 9, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
	            
	            // row 10
	            G.makeComponent(this, G.vert(17), 0, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            }

            if (noOfQuestions>2){
            //row 11 - question
            G.makeComponent(this, q_3, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, questions3, 3, 11, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);

	            //row 14 - answer
	            G.makeComponent(this, G.vert(5), 0, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	            
	            G.makeComponent(this, a_3, 1, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
	            G.makeComponent(this, answer3, 3, 14, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
            }
            G.makeComponent(this, G.horz(11), 10, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 10, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }
    
    //--------------------------------------------------------------------------------
    // CurrentAddressPane Class
    //--------------------------------------------------------------------------------
    class CurrentAddressPane extends PPanel
    {
    	/**
    	 * Wraps a CurrentAddress built from cmRef when the pane is created; a later address change
    	 * needs a new pane.
    	 */
    	public CurrentAddressPane()
        {
            this.setLayout(new BorderLayout());
            this.setBorder(null);
            setAddressValue();
        }
        
        //adds the current address lines
        public void setAddressValue()
        {
            // Each call adds another CurrentAddress to the center.
            add(new CurrentAddress(), BorderLayout.CENTER);
            	setBorder(null);
        }
    }
        
    class CurrentAddress extends PPanel
    {
        /**
         * Lays the address lines in rows i*2 with 5-pixel gaps in rows i*2+1; for example, three
         * lines go in rows 0, 2 and 4, with gaps in 1, 3 and 5. With no customer the panel stays
         * empty.
         */
        public CurrentAddress()
        {
            super(new GridBagLayout());

            if(cmRef == null) return;

        	Object[] rowObjs = cmRef.getAddressAsArray();
        	PLabel line = null;
        	for(int i = 0; i < rowObjs.length; i++){
        		line = new PLabel("<html><font size=3 color=blue>"+(String)rowObjs[i]+"</font></html>", false);
        		
        		G.makeComponent(this, line, 0, i*2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        		
                G.makeComponent(this, G.vert(5), 0, i*2+1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        	}
        }

    }
        
    //--------------------------------------------------------------------------------
    // LastDatesPanel Class
    //--------------------------------------------------------------------------------
    class LastDatesPanel extends PPanel
    {
        /**
         * Shows a header row, then rows for address, phone of record and email, each with its
         * change date in column 7.
         */
        public LastDatesPanel()
        {
            super(new GridBagLayout());
            
            PLabel addressL = PLabel.getInstance("address");
            PLabel phoneRecL = PLabel.getInstance("phone_of_record");
            PLabel emailL = PLabel.getInstance("email_address");
   
            PLabel cpniL = PLabel.getInstance("cpni_information");
            PLabel aL = PLabel.getInstance("last_updated");
            
            G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(31), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(this, G.horz(105), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
 
            G.makeComponent(this, G.horz(11), 4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(5), 6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(this, cpniL, 3, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, aL, 7, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            //Row 6 - address
            G.makeComponent(this, G.vert(11), 0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(this, addressL, 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        	G.makeComponent(this, currentAddressPane, 3, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
        	//add address date fields
            G.makeComponent(this, addressChangeDate, 7, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            //Row 8 - phone of record
            G.makeComponent(this, G.vert(11), 0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, phoneRecL, 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, phoneOfRecord, 3, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, phoneOfRecordChangeDate, 7, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            

            //Row 10 - email
            G.makeComponent(this, G.vert(11), 0, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(this, emailL, 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, currentEmail, 3, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        	G.makeComponent(this, emailChangeDate, 7, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(this, G.horz(11), 10, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 10, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }

    /**
     * Combo of service orders for picking the phone of record; it remembers the initial choice so
     * it can report whether the user picked a different one.
     */
    class PhoneOfRecord extends PComboBox
    {
    	/**
    	 * The order that was the phone of record at load time or at the last save; needsSave
    	 * compares the selection against it.
    	 */
    	ServiceOrder initValue = null;
    	PComboModel model = null;
    	
    	public PhoneOfRecord(PComboModel m)
    	{
    		super(m);
    		model = m;
    		setInitValue();
    		addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent ie) {
                   // Any selection that differs from initValue enables the save action at once.
                   if (needsSave())
                	   SurfaceUtilities.enableSave();
                }
            });
    	}
    	
    	/**
    	 * Returns false with no model, no selection or a value that is not a ServiceOrder;
    	 * otherwise it is true when the selected order is not equal to initValue.
    	 */
    	public boolean needsSave()
    	{
    		if (model == null)
    			return false;
    		
    		int ndx = getSelectedIndex();
    		if (ndx < 0)
    			return false;
    		
    		Object o = model.getSelectedValue(ndx);
        	if (o != null && o instanceof ServiceOrder)
        	{
        		ServiceOrder so = (ServiceOrder)o;
        		
        		return(!so.equals(initValue));
        	}
        	else
        		return false;
    	}

    	/**
    	 * Walks every order in the model: the selected one gets the flag set if it was not already
    	 * set, and becomes initValue; every other flagged order is cleared. Example: 3 orders
    	 * flagged at index 0 and selNdx 2 give index 2 true, index 0 false, index 1 unchanged.
    	 */
    	public void changePhoneOfRecord(int selNdx)
    	{
    		ServiceOrder so = null;
        	Boolean b = null;
        	
        	for(int i = 0; i < model.getSize(); i++){
        		if(i == selNdx){
        			so = (ServiceOrder)model.getSelectedValue(i);
        			b = so.getMDNOfRecord();
        			if(b == null || !b.booleanValue()){
        				CPNIUtil.setPhoneOfRecord(so, true);
        				initValue = so;
        			}
        		}
        		else {
        			so = (ServiceOrder)model.getSelectedValue(i);
        			b = so.getMDNOfRecord();
        			if(b != null && b.booleanValue()){
        		 		CPNIUtil.setPhoneOfRecord(so, false);
        		   		DebugUtilities.debugln(".......................... setting phone of record false for mdn "
        		   						        +so.getMDNAsString()+" selndx = "+selNdx
        		   						        +" i = "+i);
        		    }
        		}
        	}
    	}
    	
    	/**
    	 * An empty model takes whatever is selected, possibly null. One entry takes it and makes
    	 * sure it is flagged. Two or more look for an entry that is already flagged.
    	 */
    	private void setInitValue()
    	{
    		switch(model.getSize()){
    		case 0: setInitValueFromSelected();
    		break;
    		case 1: setInitValueFromSelected();
    		        makeSureFlagIsSet(true);
    		break;
    		default: setInitValueFromExamination();
    		break;
    		}
    	}
    	
    	/**
    	 * The first flagged entry found becomes the selection and initValue. If none is flagged,
    	 * index 0 is selected and flagged, which needs a non-empty model.
    	 */
    	public void setInitValueFromExamination()
    	{
        	Object o = null;
        	Boolean b = null;
        	
        	for(int i = 0; i < model.getSize(); i++){
        		o = model.getSelectedValue(i);
        		if(o != null && o instanceof ServiceOrder){
        			b = ((ServiceOrder)o).getMDNOfRecord();
        			if(b != null && b.booleanValue()){
        				setSelectedIndex(i);
        				initValue = (ServiceOrder)getValueAt(i);
        				makeSureFlagIsSet(true);
        				return;
        			}
        		}
        	}
        	
        	setSelectedIndex(0);
    		initValue = (ServiceOrder)getSelectedValue();
    		makeSureFlagIsSet(true);
    	}
    	
    	/**
    	 * Stores the selected ServiceOrder as initValue, or null when nothing suitable is
    	 * selected.
    	 */
    	public void setInitValueFromSelected()
    	{
    		Object o = getSelectedValue();
    		if(o != null && o instanceof ServiceOrder)
    			initValue = (ServiceOrder)o;
    		else
    			initValue = null;
    	}
    	
    	/**
    	 * Writes through CPNIUtil only when the selected order's flag is not already true; with
    	 * state true, this makes the selection the phone of record.
    	 */
    	public void makeSureFlagIsSet(boolean state)
    	{
    		Object o = getSelectedValue();
    		if(o != null && o instanceof ServiceOrder){
    			Boolean b = ((ServiceOrder)o).getMDNOfRecord();
    			if(b != null && b.booleanValue()) return;
    				
    			CPNIUtil.setPhoneOfRecord(((ServiceOrder)o), state);
    		}
    	}
    }
}

/*
 * Shows one Exchange record as a form and lets the user edit it: area code, exchange number, name,
 * federal tax percent, and a group of general-ledger account combos plus a default market combo.
 * Each field is bound to a named key of the Exchange through its constructor. The constructor
 * builds every field through lazy getters, then opens editing for a new exchange or leaves the
 * form disabled. edit() enables the fields and opens a javax.swing.undo.StateEdit, whose snapshots
 * come from storeState. cancel() rolls the fields back through restoreState, and save() validates,
 * persists and re-caches the record before disabling the form again.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Exchange;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigDecimal;
import java.util.Hashtable;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Implements StateEditable so that javax.swing.undo.StateEdit can snapshot and roll back the form.
 * The component objects themselves are the hashtable keys, so every stored value is matched back
 * to the component that produced it.
 */
public class NXXInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable
{
	/**
	 * Undo record opened by edit(). It is ended by save() and by cancel(), and cancel() also
	 * undoes it. It stays null until edit() runs the first time.
	 */
	protected StateEdit edit;
	/**
	 * Record that every field below is bound to. storeState and restoreState also use it as a key,
	 * holding its status.
	 */
	protected Exchange exchData;
	/**
	 * Like npaNo, this is editable only while the exchange is new and the form is enabled, so an
	 * existing exchange keeps its numbers.
	 */
	private PNumericTextField nxxNo;
	private PNumericTextField npaNo;
	private PTextField excName;
	/**
	 * Created on first call to getScrollPane and wraps detailPanel, so the account rows can scroll
	 * apart from the header fields.
	 */
	private PScrollPane scrollPane;
	private PPanel detailPanel;
	private PNumericTextField fedTaxPerc;
	private PComboBox fedTaxAcct;
	private PComboBox arAssetAcct;
	private PComboBox interstateTollAcct;
	private PComboBox intrastateTollAcct;
	private PComboBox sysUseRevAcct;
	private PComboBox homeCustRoamRevAcct;
	private PComboBox ansSrvMsgRevAcct;
	private PComboBox lrInterrTollAcct; // Expanded Home Revenue Interstate Toll Account 
	private PComboBox lrIntraTollAcct; // Expanded Home Reveneue Intrastate Toll Account
	private PComboBox lrRoamAirAcct; //  Expanded Home Revenue Call Termination
	private PComboBox defMarket; // default market of the exchange

	/**
	 * The exchange, frame, tree panel and path go to the browser-enabled superclass, which exposes
	 * the path used by cancel, delete, insert and undoInsert.
	 */
	public NXXInfoPanel(Exchange ex, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path)
	{
		super(pif, treePanel, path);
		this.exchData = ex;
		this.setLayout(new GridBagLayout());
		// Must run before edit() or setEnabled, because both dereference every field and the
		// fields are only created inside init.
		init();

		// A new exchange opens straight into editing, with its StateEdit snapshot taken at once.
		// An existing one starts with every field disabled.
		if (exchData.isNew())
			edit();
		else
			setEnabled(false); // exchange data is read only until user invokes the "edit" function...
	}

	/**
	 * Lays out the header rows of title, area code, exchange number and name, followed by the
	 * scrolling detail panel. Calling the field getters here is what creates the fields. After
	 * init returns, every component field of the class is non-null, which setEnabled, storeState
	 * and restoreState depend on.
	 */
	private void init()
	{
		// ----------------------------------------
		PLabel title = new PLabel();
		title.setText("nxx_info");
		// ----------------------------------------
		PLabel npaLabel = new PLabel();
		npaLabel.setText("area_code");
		// ----------------------------------------
		PLabel nxxLabel = new PLabel();
		nxxLabel.setText("nxx_exchange");
		// ----------------------------------------
		PLabel nxxNameLabel = new PLabel();
		nxxNameLabel.setText("exchange_name");
        // ----------------------------------------
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
		// ----------------------------------------
        G.makeComponent(this, title,                   1, 1, 3, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        // ----------------------------------------
        G.makeComponent(this, G.vert(11),              1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
        // ----------------------------------------
        G.makeComponent(this, npaLabel,                1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        // ----------------------------------------
        G.makeComponent(this, G.horz(11),              2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// ----------------------------------------
		G.makeComponent(this, getNPAField(),           3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        // ----------------------------------------
		G.makeComponent(this, G.vert(11),              1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); // vertical margin/padding
		// ----------------------------------------
		G.makeComponent(this, nxxLabel,                1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// ----------------------------------------
		G.makeComponent(this, G.horz(11),              2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// ----------------------------------------
		G.makeComponent(this, getNXXField(),           3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// ----------------------------------------
		G.makeComponent(this, G.vert(11),              1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); // vertical margin/padding		
        // ----------------------------------------
		G.makeComponent(this, nxxNameLabel,            1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// ----------------------------------------
		G.makeComponent(this, G.horz(11),              2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        // ----------------------------------------
		G.makeComponent(this, getNXXNameField(),       3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
        // ----------------------------------------
		G.makeComponent(this, G.vert(11),              1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); // vertical margin/padding			
		// ----------------------------------------
        G.makeComponent(this, getScrollPane(),         1, 9, 3, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		// ----------------------------------------
		G.makeComponent(this, G.vert(11),              4, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// ----------------------------------------
		G.makeComponent(this, G.horz(11),              4, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	}

	/**
	 * Lazy: the first call builds the detail panel through getDetailPanel, and later calls return
	 * the same scroll pane.
	 */
	private PScrollPane getScrollPane()
	{
		if (scrollPane == null)
			scrollPane = new PScrollPane(this.getDetailPanel());

		return scrollPane;
	}

	/**
	 * Built once. Each row pairs a label with the combo or field that its getter creates, so this
	 * call is also where fedTaxPerc and all eleven combo fields come into being. Later calls
	 * return the cached panel.
	 */
	private PPanel getDetailPanel()
	{
		if (detailPanel == null)
		{
			detailPanel = new PPanel();
			detailPanel.setLayout(new GridBagLayout());			
			
			// Expanded Home Revenue Call Termination
			PLabel lrAirLabel = new PLabel();
			lrAirLabel.setText("expanded_home_air_account");	
	        // System Use Revenue Account
			PLabel sysUseLabel = new PLabel();
			sysUseLabel.setText("system_use_revenue_account");
			// Answer Service - message revenue service
			PLabel ansServLabel = new PLabel();
			ansServLabel.setText("answer_service_message_revenue_account");
			// accounts receivable assets account
			PLabel arAssetLabel = new PLabel();
			arAssetLabel.setText("ar_assets_account");
			// Expanded Home Revenue Interstate Toll Account
			PLabel lrInterLabel = new PLabel();
			lrInterLabel.setText("expanded_home_interstate_toll_account");
			// Expanded Home Revenue Intrastate Toll Account
			PLabel lrIntraLabel = new PLabel();
			lrIntraLabel.setText("expanded_home_intrastate_toll_account");
			// Home Customer Roamer Revenue Account
			PLabel homeCustLabel = new PLabel();
			homeCustLabel.setText("home_customer_roamer_revenue_account");
			// Interstate Toll Revenue Account
			PLabel interTollLabel = new PLabel();
			interTollLabel.setText("interstate_toll_revenue_account");
			// Intrastate Toll Revenue Account
			PLabel intraToolLabel = new PLabel();
			intraToolLabel.setText("intrastate_toll_revenue_account");
			// Federal Tax Account
			PLabel fedTaxAcctLabel = new PLabel();
			fedTaxAcctLabel.setText("federal_tax_account");
			// Federal Tax Percent
			PLabel fedTaxPercLabel = new PLabel();
			fedTaxPercLabel.setText("federal_tax_percent");
			
			// default market
			PLabel defMrktLabel = new PLabel();
			defMrktLabel.setText("default_market");
	        
			G.makeComponent(detailPanel, G.vert(11),                      0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
			G.makeComponent(detailPanel, G.horz(11),                      0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
			// ----------------------------------------
	        G.makeComponent(detailPanel, fedTaxPercLabel,                 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
	        // ----------------------------------------
			G.makeComponent(detailPanel, G.horz(11),                      2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------
	        G.makeComponent(detailPanel, getFedTaxPercField(),            3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
	        // ----------------------------------------
			G.makeComponent(detailPanel, G.vert(11),                      1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); // vertical margin/padding
			// ----------------------------------------
			G.makeComponent(detailPanel, fedTaxAcctLabel,                 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------
			G.makeComponent(detailPanel, G.horz(11),                      2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getFedTaxAcctCombo(),            3, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------
			G.makeComponent(detailPanel, G.vert(11),                      1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); // vertical margin/padding
			// ----------------------------------------
			G.makeComponent(detailPanel, arAssetLabel,                    1, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------
			G.makeComponent(detailPanel, G.horz(11),                      2, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getARAssetAcctCombo(),           3, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------
			G.makeComponent(detailPanel, G.vert(11),                      1, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); // vertical margin/padding
			// ----------------------------------------            
			G.makeComponent(detailPanel, interTollLabel,                  1, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------
			G.makeComponent(detailPanel, G.horz(11),                      2, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getInterTollAcctCombo(),         3, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------
	        G.makeComponent(detailPanel, G.vert(11),                      1, 16, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        // ----------------------------------------
			G.makeComponent(detailPanel, intraToolLabel,                  1, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------
			G.makeComponent(detailPanel, G.horz(11),                      2, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getIntraTollAcctCombo(),         3, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------          
			G.makeComponent(detailPanel, G.vert(11),                      1, 18, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------
			G.makeComponent(detailPanel, sysUseLabel,                     1, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------
			G.makeComponent(detailPanel, G.horz(11),                      2, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getSysUseAcctCombo(),            3, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------
			G.makeComponent(detailPanel, G.vert(11),                      1, 20, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); // vertical margin/padding
			// ----------------------------------------
			G.makeComponent(detailPanel, homeCustLabel,                   1, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------
			G.makeComponent(detailPanel, G.horz(11),                      2, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getHomeCustAcctCombo(),          3, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			// ----------------------------------------
			G.makeComponent(detailPanel, G.vert(11),                      1, 22, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------
			G.makeComponent(detailPanel, ansServLabel,                    1, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------
			G.makeComponent(detailPanel, G.horz(11),                      2, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        G.makeComponent(detailPanel, getAnsServAcctCombo(),           3, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        // ----------------------------------------
	        G.makeComponent(detailPanel, G.vert(11),                      1, 24, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        // ----------------------------------------
	        G.makeComponent(detailPanel, lrInterLabel,                    1, 25, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------
			G.makeComponent(detailPanel, G.horz(11),                      2, 25, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getLRInterAcctCombo(),           3, 25, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------
			G.makeComponent(detailPanel, G.vert(11),                      1, 26, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------
			G.makeComponent(detailPanel, lrIntraLabel,                    1, 27, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------
			G.makeComponent(detailPanel, G.horz(11),                      2, 27, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getLRIntraAcctCombo(),           3, 27, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------          
			G.makeComponent(detailPanel, G.vert(11),                      1, 28, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------
			G.makeComponent(detailPanel, lrAirLabel,                      1, 29, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------
			G.makeComponent(detailPanel, G.horz(11),                      2, 29, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getLRAirAcctCombo(),             3, 29, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------          
			G.makeComponent(detailPanel, G.vert(11),                      1, 30, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------
			G.makeComponent(detailPanel, defMrktLabel,                      1, 37, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------
			G.makeComponent(detailPanel, G.horz(11),                      2, 37, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// The default market combo sits in a later row than the account combos.
			G.makeComponent(detailPanel, getDefaultMarketCombo(),             3, 37, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------          
			G.makeComponent(detailPanel, G.vert(11),                      1, 38, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ----------------------------------------
			G.makeComponent(detailPanel, G.vert(11),                      4, 39, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(detailPanel, G.horz(11),                      4, 39, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}

		return detailPanel;
	}

	/**
	 * Integer-formatted field bound to the exchange's "area_code" key. The same instance is
	 * returned on every call.
	 */
	private PNumericTextField getNPAField()
	{
		if (npaNo == null)
			npaNo = new PNumericTextField(TextUtilities.getIntFormat(), exchData, "area_code");

		return npaNo;
	}

	/**
	 * Integer-formatted field bound to "exchange_number", and built once like the area code field.
	 */
	private PNumericTextField getNXXField()
	{
		if (nxxNo == null)
			nxxNo = new PNumericTextField(TextUtilities.getIntFormat(), exchData, "exchange_number");

		return nxxNo;
	}

	/**
	 * Plain text field bound to the exchange's "name" key. storeState reads its text as a String.
	 */
	private PTextField getNXXNameField()
	{
		if (excName == null)
			excName = new PTextField(exchData, "name");

		return excName;
	}
	
	/**
	 * Every GL account getter follows the same steps. It builds the combo from
	 * BillingUtilities.getGLAccounts() with a blank first entry and binds it to one exchange key.
	 * It then hands the combo's model to BillingUtilities.addGLAccountModel and turns on
	 * setUpdateKVWithObject. The key string is the binding and differs from the label text, so it
	 * must stay exactly as written.
	 */
	private PComboBox getLRAirAcctCombo()
	{
		if (lrRoamAirAcct == null)
		{
			// FIRST_ELEMENT_BLANK puts an empty choice at the top, so an exchange with no account
			// set can still be shown.
			lrRoamAirAcct = PComboBox.create(BillingUtilities.getGLAccounts(), exchData, "expanded_home_air_revenue_account", PComboBox.FIRST_ELEMENT_BLANK);
			// The cast requires the model created by PComboBox.create to be a PComboModel. Any
			// other model type would throw ClassCastException here.
			BillingUtilities.addGLAccountModel((PComboModel) lrRoamAirAcct.getModel());
			lrRoamAirAcct.setUpdateKVWithObject(true);
		}

		return lrRoamAirAcct;
	}

	/**
	 * Bound to "federal_tax_account". It is built the same way as the other GL account combos.
	 */
	private PComboBox getFedTaxAcctCombo()
	{
		if (fedTaxAcct == null)
		{
			fedTaxAcct = PComboBox.create(BillingUtilities.getGLAccounts(), exchData, "federal_tax_account", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addGLAccountModel((PComboModel) fedTaxAcct.getModel());			
			fedTaxAcct.setUpdateKVWithObject(true);
		}

		return fedTaxAcct;
	}

	/**
	 * Uses the percent format, unlike the integer fields. storeState reads it back as a
	 * BigDecimal.
	 */
	private PNumericTextField getFedTaxPercField()
	{
		if (fedTaxPerc == null)
			fedTaxPerc = new PNumericTextField(TextUtilities.getPercentFormat(), exchData, "federal_tax_percent");

		return fedTaxPerc;
	}

	private PComboBox getSysUseAcctCombo()
	{
		if (sysUseRevAcct == null)
		{
			// The binding key "system_use_revenue_account" matches the label text here, unlike
			// several other combos.
			sysUseRevAcct = PComboBox.create(BillingUtilities.getGLAccounts(), exchData, "system_use_revenue_account", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addGLAccountModel((PComboModel) sysUseRevAcct.getModel());
			sysUseRevAcct.setUpdateKVWithObject(true);
		}

		return sysUseRevAcct;
	}

	private PComboBox getARAssetAcctCombo()
	{
		if (arAssetAcct == null)
		{
			// Bound to "ar_assets_account", the same text as its label.
			arAssetAcct = PComboBox.create(BillingUtilities.getGLAccounts(), exchData, "ar_assets_account", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addGLAccountModel((PComboModel) arAssetAcct.getModel());
			arAssetAcct.setUpdateKVWithObject(true);
		}

		return arAssetAcct;
	}
	
	private PComboBox getAnsServAcctCombo()
	{
		if (ansSrvMsgRevAcct == null)
		{
			// The binding key "answer_service_msg_account" is shorter than the label text
			// "answer_service_message_revenue_account".
			ansSrvMsgRevAcct = PComboBox.create(BillingUtilities.getGLAccounts(), exchData, "answer_service_msg_account", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addGLAccountModel((PComboModel) ansSrvMsgRevAcct.getModel());
			ansSrvMsgRevAcct.setUpdateKVWithObject(true);
		}

		return ansSrvMsgRevAcct;
	}

	private PComboBox getLRInterAcctCombo()
	{
		if (lrInterrTollAcct == null)
		{
			// The binding key ends in "_revenue_account", while the label ends in "_toll_account".
			lrInterrTollAcct = PComboBox.create(BillingUtilities.getGLAccounts(), exchData, "expanded_home_interstate_revenue_account", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addGLAccountModel((PComboModel) lrInterrTollAcct.getModel());
			lrInterrTollAcct.setUpdateKVWithObject(true);
		}

		return lrInterrTollAcct;
	}

	private PComboBox getLRIntraAcctCombo()
	{
		if (lrIntraTollAcct == null)
		{
			lrIntraTollAcct = PComboBox.create(BillingUtilities.getGLAccounts(), exchData, "expanded_home_intrastate_revenue_account", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addGLAccountModel((PComboModel) lrIntraTollAcct.getModel());
			lrIntraTollAcct.setUpdateKVWithObject(true);
		}

		return lrIntraTollAcct;
	}
	
	private PComboBox getHomeCustAcctCombo()
	{
		if (homeCustRoamRevAcct == null)
		{
			// Bound to the abbreviated key "home_cust_roam_revenue_account", not to the label
			// text.
			homeCustRoamRevAcct = PComboBox.create(BillingUtilities.getGLAccounts(), exchData, "home_cust_roam_revenue_account", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addGLAccountModel((PComboModel) homeCustRoamRevAcct.getModel());
			homeCustRoamRevAcct.setUpdateKVWithObject(true);
		}

		return homeCustRoamRevAcct;
	}	
	
	private PComboBox getInterTollAcctCombo()
	{
		if (interstateTollAcct == null)
		{
			// Bound to "interstate_toll_revenue_account", the same text as its label.
			interstateTollAcct = PComboBox.create(BillingUtilities.getGLAccounts(), exchData, "interstate_toll_revenue_account", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addGLAccountModel((PComboModel) interstateTollAcct.getModel());
			interstateTollAcct.setUpdateKVWithObject(true);
		}

		return interstateTollAcct;
	}	
	private PComboBox getIntraTollAcctCombo()
	{
		if (intrastateTollAcct == null)
		{
			// Bound to "intrastate_toll_revenue_account", the same text as its label.
			intrastateTollAcct = PComboBox.create(BillingUtilities.getGLAccounts(), exchData, "intrastate_toll_revenue_account", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addGLAccountModel((PComboModel) intrastateTollAcct.getModel());
			intrastateTollAcct.setUpdateKVWithObject(true);
		}
	
		return intrastateTollAcct;
	}	
	
	/**
	 * Differs from the account combos in two ways. Its items come from
	 * BillingUtilities.getMarketCodes(), and its model is registered with addMarketsModel rather
	 * than addGLAccountModel. It is bound to the "default_market_code" key.
	 */
	private PComboBox getDefaultMarketCombo()
	{
		if (defMarket == null)
		{
			defMarket = PComboBox.create(BillingUtilities.getMarketCodes(), exchData, "default_market_code", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addMarketsModel((PComboModel) defMarket.getModel());
			defMarket.setUpdateKVWithObject(true);
		}
	
		return defMarket;
	}	
	
	
	@Override
	public void setEnabled(boolean enable)
	{
		// The record's data-enabled flag is switched along with the widgets, so the record and the
		// form agree on whether edits are allowed.
		exchData.setDataEnabled(enable);

		// Area code and exchange number unlock only for a new exchange that is being enabled. In
		// every other case, including enabling an existing exchange, they are forced read-only.
		if (exchData.isNew() && enable == true)
		{
			nxxNo.setEditable(enable);
			npaNo.setEditable(enable);
		}
		else
		{
			nxxNo.setEditable(false);
			npaNo.setEditable(false);
		}

		// The remaining fields simply follow the flag. Text fields switch their editable state,
		// and combos switch their enabled state.
		excName.setEditable(enable);
		fedTaxPerc.setEditable(enable);
		fedTaxAcct.setEnabled(enable);
		arAssetAcct.setEnabled(enable);
		interstateTollAcct.setEnabled(enable);
		intrastateTollAcct.setEnabled(enable);
		sysUseRevAcct.setEnabled(enable);
		homeCustRoamRevAcct.setEnabled(enable);
		ansSrvMsgRevAcct.setEnabled(enable);
		lrInterrTollAcct.setEnabled(enable);
		lrIntraTollAcct.setEnabled(enable);
		lrRoamAirAcct.setEnabled(enable);
		defMarket.setEnabled(enable);
	}

	/**
	 * Called by StateEdit.undo with the snapshot taken when editing began. StateEdit.end removes
	 * keys whose value did not change. That is why each key is checked for null and only changed
	 * components are written back. For example, if only the name was edited, only excName and
	 * perhaps exchData remain in the table.
	 */
	@Override
	public void restoreState(Hashtable<?, ?> state)
	{
		Object objVal;
		String val;
		BigDecimal bdVal;
		Integer intVal;
		
		// Combo keys hold the selected item exactly as storeState took it from getSelectedItem, so
		// it can be reselected directly.
		if ((objVal = state.get(ansSrvMsgRevAcct)) != null)
			ansSrvMsgRevAcct.setSelectedItem(objVal);
		
		if ((objVal = state.get(arAssetAcct)) != null)
			arAssetAcct.setSelectedItem(objVal);
		
		if ((objVal = state.get(defMarket )) != null)
			defMarket.setSelectedItem(objVal);
		
		if ((objVal = state.get(fedTaxAcct)) != null)
			fedTaxAcct.setSelectedItem(objVal);
		
		if ((objVal = state.get(homeCustRoamRevAcct)) != null)
			homeCustRoamRevAcct.setSelectedItem(objVal);
		
		if ((objVal = state.get(interstateTollAcct)) != null)
			interstateTollAcct.setSelectedItem(objVal);
		
		if ((objVal = state.get(intrastateTollAcct)) != null)
			intrastateTollAcct.setSelectedItem(objVal);		
		
		if ((objVal = state.get(lrInterrTollAcct)) != null)
			lrInterrTollAcct.setSelectedItem(objVal);
		
		if ((objVal = state.get(lrIntraTollAcct)) != null)
			lrIntraTollAcct.setSelectedItem(objVal);
		
		if ((objVal = state.get(lrRoamAirAcct)) != null)
			lrRoamAirAcct.setSelectedItem(objVal);
		
		if ((objVal = state.get(sysUseRevAcct)) != null)
			sysUseRevAcct.setSelectedItem(objVal);
		
		// These casts must match the types storeState stores: a String for the name and status, a
		// BigDecimal for the percent, and Integers for the area code and exchange number.
		if ((val = (String) state.get(excName)) != null)
			excName.setText(val);
		
		// Rolls back the record's status as well as its visible fields, using the value that
		// getPDEStatus returned at snapshot time.
		if ((val = (String) state.get(exchData)) != null)
			exchData.setStatus(val);
		
		if ((bdVal = (BigDecimal) state.get(fedTaxPerc)) != null)
			fedTaxPerc.setValue(bdVal);
		
		if ((intVal = (Integer) state.get(npaNo)) != null)
			npaNo.setValue(intVal);
		
		if ((intVal = (Integer) state.get(nxxNo)) != null)
			nxxNo.setValue(intVal);
	}

	/**
	 * StateEdit calls this at construction, to capture the before-state, and at end(), to capture
	 * the after-state. Every key written here needs a matching branch in restoreState, or that
	 * value would never be rolled back.
	 */
	@Override
	public void storeState(Hashtable<Object, Object> state)
	{
		state.put(ansSrvMsgRevAcct, ansSrvMsgRevAcct.getSelectedItem());
		state.put(arAssetAcct, arAssetAcct.getSelectedItem());
		state.put(defMarket, defMarket.getSelectedItem());
		state.put(excName, excName.getText());
		// The record itself is the key for its status, so a cancel also puts the status back.
		state.put(exchData, exchData.getPDEStatus());
		state.put(fedTaxAcct, fedTaxAcct.getSelectedItem());
		state.put(fedTaxPerc, fedTaxPerc.getBigDecimalValue());
		state.put(homeCustRoamRevAcct, homeCustRoamRevAcct.getSelectedItem());
		state.put(interstateTollAcct, interstateTollAcct.getSelectedItem());
		state.put(intrastateTollAcct, intrastateTollAcct.getSelectedItem());
		state.put(lrInterrTollAcct, lrInterrTollAcct.getSelectedItem());
		state.put(lrIntraTollAcct, lrIntraTollAcct.getSelectedItem());
		state.put(lrRoamAirAcct, lrRoamAirAcct.getSelectedItem());
		state.put(npaNo, npaNo.getIntegerValue());
		state.put(nxxNo, nxxNo.getIntegerValue());
		state.put(sysUseRevAcct, sysUseRevAcct.getSelectedItem());
	}

	/**
	 * Requires edit() to have run, so that edit is set. Both the constructor for a new exchange
	 * and the edit function provide that.
	 */
	@Override
	public void cancel()
	{
		// end() takes the after-state snapshot and drops unchanged keys. undo() then restores the
		// before-state values through restoreState.
		edit.end();
		edit.undo();
		// Disabling after the rollback also locks the area code and exchange number again.
		setEnabled(false);

		// A cancelled new exchange was never saved, so its tree node is removed and
		// SurfaceUtilities is cleared. Otherwise an empty entry would stay in the tree.
		if (exchData.isNew())
		{
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	@Override
	public void delete()
	{
		// Verify the desire to delete the selection...
		int confirm = POptionPane
				.showConfirmDialog(
						DesktopUtilities.getDesktopPane(),
						PTranslationState
								.translateText("are_you_sure_you_wish_to_delete_this_exchange"),
						PTranslationState.translateText("confirm_delete"),
						POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);

		// Nothing happens unless the user picks YES. Closing the dialog or answering NO leaves the
		// exchange untouched.
		if (confirm == POptionPane.YES_OPTION) 
		{
			// The steps run in order: delete through the delegate, then drop the exchange from the
			// billing cache, then remove its node from the tree.
			BillingDelegates.delete(BillingDelegates.EXCHANGE, exchData);
			BillingUtilities.removeExchangeCache(exchData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(),
					path.getNode());
		}
	}

	/**
	 * Enables the fields and then opens a new StateEdit. Its constructor calls storeState, so the
	 * before-snapshot holds the values shown when editing starts. Any earlier StateEdit held in
	 * edit is replaced.
	 */
	@Override
	public void edit()
	{
		setEnabled(true);
		edit = new StateEdit(this);
	}

	/**
	 * Always returns 0, whatever the panel's state or the record's flags.
	 */
	@Override
	public int getFunctionsAllowed()
	{
		return 0;
	}

	/**
	 * Creates a blank Exchange and inserts it as a child of the tree node that
	 * path.getNthObjFromEndOfPath(2) returns. That object must be a PLabelTreeNode, or the cast
	 * fails. This panel's own exchData is not changed.
	 */
	@Override
	public void insert()
	{
		Exchange newExch = new Exchange();
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newExch,
				(PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);

		// If a surface object is registered, it is pointed at the new exchange and at the tree
		// node that now holds it. When get() returns null, only the tree insert happens.
		SurfaceObject so = SurfaceUtilities.get();

		if (so != null)
		{
			so.setDataElement(newExch);
			so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(
					path.getTree(), newExch));
		}
	}

	@Override
	public boolean needsSave()
	{
		// True only for a non-null, writable record that is either new or changed. An existing
		// record with no edits, or a read-only one, returns false.
		if ((exchData != null) && (exchData.isReadOnly() == false) && (exchData.isNew() || exchData.isDataChanged()))
			return true;
		return false;
	}

	/**
	 * When the record is neither changed nor new, persistence is skipped, but the StateEdit is
	 * still ended and the form is still disabled.
	 */
	@Override
	public void save(PTLoadMonitor monitor)
	{
		if (exchData.isDataChanged() || exchData.isNew())
		{
			// When validation fails, the method returns at once. The StateEdit stays open, the
			// form stays enabled and the monitor gets no greenLight, so the user can correct the
			// data and save again.
			if (!ValidationUtil.validateHandleExceptions(exchData))
				return;

			// Persists through the delegate first, then calls addExhangeCache, so the cache is
			// updated only after the save call has returned.
			BillingDelegates.save(BillingDelegates.EXCHANGE, exchData);
			BillingUtilities.addExhangeCache(exchData);
		}

		// Ends the undo record but keeps the reference. A later cancel would end it again rather
		// than hit a null.
		if (edit != null)
			edit.end();

		// Clearing the changed flag makes needsSave return false for this record until it is
		// edited again, as long as it is not new.
		exchData.setDataUnchanged();
		this.setEnabled(false);
		// Called only on the paths that get past validation.
		monitor.greenLight();
	}

	@Override
	public void undoInsert(Object node)
	{
		// Only PDataTreeNode instances are removed. Any other object, including null, leaves the
		// tree as it is.
		if (node instanceof PDataTreeNode)
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
	}
}

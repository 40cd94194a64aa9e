/*
 * Builds the panel where a cashier records a credit-card tender, either by reading a
 * magnetic-stripe swipe typed into a text field or by entering card details by hand. The outer
 * panel places one CreditPanel inside a swappable row within a split pane and a single tab. Each
 * keystroke from the reader is gathered into a buffer until Enter, then splitCardSwipe parses it
 * and fills the manual fields. The caller reads finished tenders through getPOSTenderedDisplays,
 * then builds the record pair from the panel: a CreditCard with createCreditCardFromVirtualInvoice
 * and a POSDetail with createDetailFromVirtualInvoice. The starting amount passed to the
 * constructor is shared with the inner panel through the outer instance.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.pos.data.CreditCard;
import com.valvirio.pos.data.POSDetail;
import com.valvirio.pos.util.CreditCardDisplay;
import com.valvirio.pos.util.POSTenderedDisplay;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDayChooserExtraAction;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.CipherUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.OverrideSurfaceFunctionAction;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.JTextField;

import org.apache.commons.lang.StringUtils;

/**
 * Top-level container for a single credit-card tender. The amount given at construction is the
 * figure reported as the tendered amount, whatever the user later types into the amount field.
 */
public class POSCreditCardReturnPanel extends PPanel implements
		OverrideSurfaceFunctionAction {

	/**
	 * Static, so every instance shares one row. Each constructor's init replaces it, and
	 * setRightPanel always acts on the most recently created row.
	 */
	protected static SwapRow swapRow = null;
	protected CreditPanel creditPanel = null;
	protected PSplitPane mainSplitPane = null;
	protected PTabPane tabPane = null;
	/**
	 * Read by CreditPanel both to pre-fill the amount field and, as a string, as the tendered
	 * amount used by isEmpty, isLegitimate and the POSDetail item amount.
	 */
	protected double initAmount = 0;

	public POSCreditCardReturnPanel(double initAmount) {
		super(new BorderLayout());
		this.initAmount = initAmount; 
		// init must run first, because the next lines add swapRow to the upper panel and
		// setRightPanel later places creditPanel into it.
		init();

		// Create main split pane
		PPanel upperPanel = new PPanel(new BorderLayout());
		upperPanel.add("Center", swapRow);

		// 0 = vertical split
		mainSplitPane = new PSplitPane(PSplitPane.VERTICAL_SPLIT);
		mainSplitPane.setTopComponent(upperPanel);
		mainSplitPane.setDividerLocation(185);
		mainSplitPane.setDividerSize(0);

		tabPane = new PTabPane();
		tabPane.add(
				PTranslationState.translateText("tendered_worksheet"),
				mainSplitPane);
		
		// Replaces the blank placeholder that init put in the row with the credit panel. Because
		// that panel is a tendered display, swapping it in also moves focus to its amount field.
		setRightPanel("credit");

		add("Center", tabPane);
		setPreferredSize(new Dimension(550,300));
	}

	public void actionPerformedOverride(String actionType) {
	}

	// =========================================================================
	// == Inits ================================================================
	// =========================================================================
	private void init() {
		swapRow = new SwapRow();
		swapRow.set(new PPanel());
		creditPanel = new CreditPanel();

	}

	private CreditPanel getCreditPanel() {
		return creditPanel;
	}

	// =========================================================================
	// == gets =================================================================
	// =========================================================================
	public List<POSTenderedDisplay> getPOSTenderedDisplays() {
		// Returns a list of zero or one entries. The credit panel is included only when
		// isLegitimate passes, so a half-filled form contributes nothing, rather than an invalid
		// tender.
		List<POSTenderedDisplay> rets = new ArrayList<POSTenderedDisplay>();

		if (creditPanel != null) {
			if (creditPanel.isLegitimate()) {
				rets.add(creditPanel);
			}
		}

		return rets;
	}

	/**
	 * An empty type shows a blank panel and "credit" (case-insensitive) shows the credit panel.
	 * Any other value leaves the row unchanged.
	 */
	private void setRightPanel(String type) {
		if (TextUtilities.isEmpty(type)) {
			swapRow.set(new PPanel());
		} else if (type.equalsIgnoreCase("credit")) {
			swapRow.set(getCreditPanel());
		}
	}
	
	
	/**
	 * Holds the card entry form and acts as the tendered display for it. Swipe state lives in
	 * swipe, gotSwipe and holdSwipe: keystrokes build swipe, a successful parse copies it to
	 * holdSwipe, and createCreditCardFromVirtualInvoice consumes holdSwipe.
	 */
	protected class CreditPanel extends PPanel implements CreditCardDisplay,
			OverrideSurfaceFunctionAction, PDayChooserExtraAction {

		// =====================================================================
		// == Variables ========================================================
		// =====================================================================
		protected boolean gotSwipe = false;
		protected StringBuffer swipe = new StringBuffer();
		protected String holdSwipe="";
		protected PButtonGroup entryType = null;
		protected PRadioButton scanType = null;
		protected PRadioButton manuType = null;
		protected JTextField scanText = null;
		protected PComboBox cardType = null;
		protected PLabel label = null;
		protected PNumericTextField amount = null;
		protected PTextField fi_nm = null;
		protected PTextField la_nm = null;
		protected RegExFormattedTextField no = null;
		protected PComboBox expMM = null;
		protected PComboBox expYYYY = null;
		protected PTextField desc = null;

		protected PNumericTextField ccSecField=null;


		public CreditPanel() {
			super(new GridBagLayout());
			setSize(new Dimension(800,250));
			init();
			lay();
			
			DebugUtilities.debugln("cc prefered size = "+getPreferredSize()+" size = "+getSize());
		}

		public void setIVFont(Component comp, int size) {
			comp.setFont(new Font("Sanserif", Font.PLAIN, size));
		}

		public void extraAction(ActionEvent ae) {

		}

		public void actionPerformedOverride(String actionType) {
		}

		/**
		 * Builds the card record from the form. When the POS is not customer oriented it uses
		 * fixed company 1, cycle 0 and account 0. Otherwise it takes the customer's numbers: in
		 * insert mode that is the insert customer, falling back to the current one, and in any
		 * other mode it is the current customer. The card amount comes from the editable amount
		 * field, not from initAmount.
		 */
		public CreditCard createCreditCardFromVirtualInvoice() {
			Map<Integer, Object> ccValues = new HashMap<Integer, Object>();

			if (POSUtil.isCustomerOrientedPOS() == false) {
				ccValues.put(new Integer(CreditCard.COMPANYNUMBER),
						new Integer(1));
				ccValues.put(new Integer(CreditCard.CYCLENUMBER),
						new Integer(0));
				ccValues.put(new Integer(CreditCard.ACCOUNTNUMBER),
						new Integer(0));
			} else {
				CustomerMaster cm = null;

				switch (VirtualInvoicePanel.getVipMode()) {

				case VirtualInvoicePanel.VIP_INSERT:
					cm = InsertUtil.getInsertCustomerMaster();
					if (cm == null) {
						cm = CusUtil.getCurrentCustomer();
					}
					break;
				default:
					cm = CusUtil.getCurrentCustomer();
					break;
				}// end switch

				// company, cycle and account number of the customer
				ccValues.put(new Integer(CreditCard.COMPANYNUMBER),
						cm.getCompanyNumber());
				ccValues.put(new Integer(CreditCard.CYCLENUMBER),
						cm.getCycleNo());
				ccValues.put(new Integer(CreditCard.ACCOUNTNUMBER), cm
						.getAccountValue().getAccountNumber());
			}

			
			ccValues.put(new Integer(CreditCard.CARDAMOUNT),MathUtils.getBigDecimal(amount.getText()));
			ccValues.put(new Integer(CreditCard.LASTNAME), la_nm.getText());
			ccValues.put(new Integer(CreditCard.FIRSTNAME),fi_nm.getText());
			ccValues.put(new Integer(CreditCard.CARDTYPE),cardType.getSelectedValue());
			// Uses the field's stored numeric value rather than its text. splitCardSwipe sets both
			// so that swiped numbers appear here too.
			ccValues.put(new Integer(CreditCard.CARDNUMBER), no.getCurrBdVal().toString());
			ccValues.put(new Integer(CreditCard.EXPIRECENTURYYEAR),expYYYY.getSelectedItem());
			ccValues.put(new Integer(CreditCard.EXPIREMONTH),expMM.getSelectedValue());
			ccValues.put(new Integer(CreditCard.CARDSCANLINE),holdSwipe); 
			ccValues.put(new Integer(CreditCard.CARDSECURITYNUMBER),ccSecField.getIntegerValue()); 
			// The raw scan line is written to the debug log only after encryption and URL
			// encoding.
			DebugUtilities.debugln(" --- cc scan line is ---"+URLEncoder.encode(CipherUtilities.encrypt128(holdSwipe))+"---");
			// Cleared after use, so a later card built without a new swipe carries an empty scan
			// line.
			holdSwipe="";
			return new CreditCard(ccValues);
		}

		/**
		 * Builds the matching tender line: one unit, zero returned, open status "O", item code
		 * "CREDT" (the same value getTenderedType returns), and an amount taken from initAmount.
		 * The item amount therefore does not follow edits to the amount field.
		 */
		public POSDetail createDetailFromVirtualInvoice() {
			Map<Integer, Object> detailValues = new HashMap<Integer, Object>();

			detailValues.put(new Integer(POSDetail.EFFECTIVEDATE), VirtualInvoicePanel.getVIPInvoiceDate());
			detailValues.put(new Integer(POSDetail.ITEMAMOUNT),MathUtils.getBigDecimal(getTenderedAmount()));
			detailValues.put(new Integer(POSDetail.BILLTO),		new Boolean(false));
			detailValues.put(new Integer(POSDetail.TRANSACTIONTYPE),		"TENDERED");
			detailValues.put(new Integer(POSDetail.ITEMCODE),		"CREDT");			
			detailValues.put(new Integer(POSDetail.SPECIALDESCRIPTION),			StringUtils.trimToEmpty(desc.getText()));
			detailValues.put(new Integer(POSDetail.PAYMENTREFERENCE),			"");
			detailValues.put(new Integer(POSDetail.ITEMQUANTITY),		new BigDecimal(1));			
			detailValues.put(new Integer(POSDetail.ITEMRETURNQUANTITY), 		new BigDecimal(0));
			detailValues.put(new Integer(POSDetail.TRANSACTIONSTATUS), 		"O");

			return new POSDetail(detailValues);
		}

		public String getTenderedType() {
				return "CREDT";
		}

		/**
		 * Always derived from initAmount, so 25.5 becomes "25.5" and 0 becomes "0.0".
		 */
		public String getTenderedAmount() {
			return POSCreditCardReturnPanel.this.initAmount+"";
		}

		public String getTenderedDesc() {
			return desc.getText();
		}

		/**
		 * Formats the name as last name, comma, space, first name. For example, "LAST" and "FIRST"
		 * give "LAST, FIRST".
		 */
		public Map<String, Object> getTenderedInfo() {
			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("credit_number", no.getCurrBdVal().toString());
			hm.put("credit_name", la_nm.getText() + ", "
					+ fi_nm.getText());
			hm.put("credit_expiremm", expMM.getSelectedItem());
			hm.put("credit_expireyyyy", expYYYY.getSelectedItem());
			return hm;
		}



		public boolean isNotEmpty() {
			return !isEmpty();
		}

		/**
		 * True only when every check holds, including both expiry combos at index 0. The amount
		 * check reads initAmount rather than the amount field.
		 */
		public boolean isEmpty() {
				return TextUtilities.isEmpty(StringUtils.trimToEmpty(getTenderedAmount())) && 
					   TextUtilities.isEmpty(StringUtils.trimToEmpty(no.getText())) &&
					   TextUtilities.isEmpty(StringUtils.trimToEmpty(fi_nm.getText())) &&
					   TextUtilities.isEmpty(StringUtils.trimToEmpty(la_nm.getText())) &&
					   expMM.getSelectedIndex() == 0 && 
					   expYYYY.getSelectedIndex() == 0;
		}

		/**
		 * Fails on the first missing piece: amount, then card number, then first and last name
		 * (only when the POS setting requires names), then expiry. Index 0 in either expiry combo
		 * counts as no selection.
		 */
		public boolean isLegitimate() {

				if(TextUtilities.isEmpty(getTenderedAmount())) {
					return false;
				}
				
				if(TextUtilities.isEmpty(no.getText())) {
					return false;
				}
				
				if(POSUtil.getRequireNameOnCCTendered() && TextUtilities.isEmpty(fi_nm.getText())) {
					return false;
				}
				
				if(POSUtil.getRequireNameOnCCTendered() && TextUtilities.isEmpty(la_nm.getText())) {
					return false;
				}

				if(expMM.getSelectedIndex() == 0 || expYYYY.getSelectedIndex() == 0) {
					return false;
				}

				return true;
		}

		// =============================================================
		// == Init/lay =================================================
		// =============================================================

		public void init() {
			// radio button
			entryType = new PButtonGroup();
			// Both radio buttons join one group, so selecting one deselects the other, and
			// TypeListener sees both changes.
			scanType = new PRadioButton(PTranslationState.translateText("scan"));
			manuType = new PRadioButton(PTranslationState
					.translateText("manual"));
			entryType.add(scanType);
			entryType.add(manuType);

			// text area
			scanText = new JTextField();
			scanText.setBorder(null);
			scanText.setBackground(this.getBackground());
			scanText.setForeground(POSUtil.getOrigInvoiceForegroundColor()); 
			// Collects reader keystrokes into swipe. Enter (CR or LF) triggers parsing. ';' or '?'
			// ends collection by setting gotSwipe, with '?' itself kept. While gotSwipe is true,
			// further characters are dropped until a 'B' starts a new read.
			scanText.addKeyListener(new KeyAdapter(){
				public void keyPressed(KeyEvent ev) {
				}
				public void keyReleased(KeyEvent ev) {
				}
				public void keyTyped(KeyEvent ev) {
					if ( ev.getKeyChar() == '\r' || ev.getKeyChar() == '\n') {
						try {
							// On success, splitCardSwipe has already overwritten the buffer with
							// spaces, so the field shows blanks of the same length before the
							// buffer is discarded. gotSwipe stays true, so stray characters before
							// the next 'B' are ignored.
							splitCardSwipe(swipe.toString());
							scanText.setText(swipe.toString());
							swipe = new StringBuffer();
							gotSwipe=true;
						} catch (Exception nse) {
							DebugUtilities.warnln(" error in swipe "+nse.getMessage());
							nse.printStackTrace();
							ToasterUtilities.displayWarnToaster("credit_card_swipe_unsuccessful", true,1500L); 
						}
					}else{
						// Starts a new read after a finished one. The buffer is reset to "B", and
						// because gotSwipe is now false the same 'B' is appended again below,
						// giving "BB". splitCardSwipe's check of the second character handles this
						// prefix.
						if (gotSwipe && ev.getKeyChar() == 'B' ) {
						  DebugUtilities.debugln("  clear scan - start over ");
						  gotSwipe=false;
						  ev.consume();
						  scanText.setText("B");
						  swipe= new StringBuffer("B");
						}
						if (ev.getKeyChar() == ';') {
						  DebugUtilities.debugln("  semicolon - ending ");
						  gotSwipe=true;
						} else if (ev.getKeyChar() == '?' ) {
						  DebugUtilities.debugln("  question - ending ");
						  swipe.append(ev.getKeyChar());
						  gotSwipe=true;
						} 
						// On a first read the leading character and the 'B' are both appended
						// normally. For example, "%B4..." has 'B' at index 1, the same position as
						// in a restarted "BB4..." buffer.
						if (gotSwipe == false) {
						   swipe.append(ev.getKeyChar());
						}
					}				
				}
			});
			setIVFont(scanText, 9);
			scanType.addItemListener(new TypeListener());
			manuType.addItemListener(new TypeListener());

			cardType = new PComboBox(POSUtil
					.getValidCreditCardTypesComboModel());
			label = PLabel.getInstance("amount_to_charge");
			amount = new PNumericTextField(true);
			amount.setMinimalSize(true);
			amount.setText(POSCreditCardReturnPanel.this.initAmount+"");
			fi_nm = new PTextField();
			fi_nm.setMinimalSize(true);
			fi_nm.setColumns(15);
			la_nm = new PTextField();
			la_nm.setMinimalSize(true);
			la_nm.setColumns(15);
			// 2 = credit card number format
			no = RegExFormattedTextField.getInstance(
					2, true);
			no.setMinimalSize(true);
			no.setColumns(30);

			List<PMapEntry> months = new ArrayList<PMapEntry>(12); 
			months.add(new PMapEntry(1, "1 - January"));
			months.add(new PMapEntry(2, "2 - February"));
			months.add(new PMapEntry(3, "3 - March"));
			months.add(new PMapEntry(4, "4 - April"));
			months.add(new PMapEntry(5, "5 - May"));
			months.add(new PMapEntry(6, "6 - June"));
			months.add(new PMapEntry(7, "7 - July"));
			months.add(new PMapEntry(8, "8 - August"));
			months.add(new PMapEntry(9, "9 - September"));
			months.add(new PMapEntry(10, "10 - October"));
			months.add(new PMapEntry(11, "11 - November"));
			months.add(new PMapEntry(12, "12 - December"));

			// Month entries carry values 1 to 12. splitCardSwipe selects by value, and
			// isLegitimate treats index 0 as unset.
			expMM = PComboBox.create(months, 1);

			List<Integer> years = new ArrayList<Integer>(15); 
			Date now = new Date();
			// Date.getYear counts from 1900, so the list runs from the current year through 14
			// years later, for 15 entries.
			int start = 1900 + now.getYear();
			for(int y = start; y < start + 15; y++) {
				years.add(Integer.valueOf(y));
			}

			expYYYY = PComboBox.create(years, 1);

			desc = new PTextField();
			desc.setMinimalSize(true);

			no.addFocusListener(new FocusValueChangedListener(no, "--crdt no:"));
			fi_nm.addFocusListener(new FocusValueChangedListener(fi_nm, "--crdt fisrt name:"));
			la_nm.addFocusListener(new FocusValueChangedListener(la_nm, "--crdt last name:"));

			ccSecField = new PNumericTextField(false); 
			ccSecField.setMinimalSize(true);

			
			// Both listeners are already attached, so this fires TypeListener and starts the form
			// in scan mode with the manual fields disabled.
			scanType.setSelected(true);
		}

		
		/**
		 * Parses a buffered swipe split on '^' into card number, name and expiry, validates it and
		 * fills the form. Invalid cards clear the fields and return. Missing '^' fields or
		 * non-numeric dates throw to the key handler.
		 */
		protected void splitCardSwipe(String swipeStr) {


			
			DebugUtilities.debugln("swipe string > "+URLEncoder.encode(CipherUtilities.encrypt128(swipeStr)));

			StringTokenizer token = new StringTokenizer(swipeStr, "^");
			String ccno = StringUtils.repeat(" ", 20);
			String ccTypeInd = " ";
			String ccType = StringUtils.repeat(" ", 5);
			String ccMM = "  ";
			String ccYY = "  ";
			String fname = StringUtils.repeat(" ", 24);
			String lname = StringUtils.repeat(" ", 24);

			// Skips the prefix before the number: two characters when 'B' is at index 1 (as in
			// "%B4..." or "BB4..."), otherwise one.
			if (swipeStr.substring(1, 2).equalsIgnoreCase("B") ){
			    ccno = token.nextToken().substring(2);
			}else{
				ccno = token.nextToken().substring(1);
			}
			
			// Spaces are removed so that the length checks below count digits only.
			ccno = StringUtils.remove(ccno, " ");
			
			// Expects the second field as "LAST/FIRST". One part leaves both names as 24 blanks
			// with a warning. Three or more parts fall to the no-name branch and also keep the
			// blank defaults.
			StringTokenizer nameToken = new StringTokenizer(token.nextToken(),"/");
			
			if (nameToken.countTokens() == 2) {
				lname = nameToken.nextToken();
				fname = nameToken.nextToken();
				DebugUtilities.debugln("  parsing swipe Card Name + >" + fname + "< >"+ lname + "<");
			} else if (nameToken.countTokens() == 1) {
				DebugUtilities.debugln("CCPARSE - No first name found");
				ToasterUtilities.displayWarnToaster("credit_card_swipe_no_first_name", true,1500L);
			}else{
				DebugUtilities.debugln("CCPARSE - No name found");
				ToasterUtilities.displayWarnToaster("credit_card_swipe_no_name", true,1500L);
			}
			
			 
			// The third field starts with a two-digit year followed by a two-digit month. For
			// example, "2612" gives year "26" and month "12".
			String yymm = token.nextToken();
			ccYY = yymm.substring(0, 2);
			ccMM = yymm.substring(2, 4);
			
			// The leading digit picks the rule. 4, 5 and 6 need 16 digits and 3 needs 15, and both
			// groups need a month from 1 to 12. Any other leading digit is rejected.
			ccTypeInd = ccno.substring(0, 1);
			if (ccTypeInd.equals("4") || ccTypeInd.equals("5") || ccTypeInd.equals("6")) {
				if (ccno.trim().length() != 16) {
					DebugUtilities.debugln("Card Number Not Valid - wrong length type 4/5/6");
					clearEntryFields();
					return;
				} else if (Integer.parseInt(ccMM) > 12
						|| Integer.parseInt(ccMM) < 1) {
					DebugUtilities.debugln("Expiration Date Not Valid - type 4/5/6" );
					clearEntryFields();
					return;
				}
				ccTypeInd = ccno.substring(0, 1);
				// Maps 4, 5 and 6 to their four-letter type codes for the card-type combo. The
				// default branch cannot be reached because the outer check allows only these
				// digits.
				switch (Integer.parseInt(ccTypeInd)) {
				case 4:
					ccType = "VISA";
					break;
				case 5:
					ccType = "MAST";
					break;
				case 6:
					ccType = "DISC";
					break;
				default:
					break;
				}
			} else if (ccTypeInd.equals("3")) {
				ccTypeInd = ccno.substring(0, 1);
				if (ccno.trim().length() != 15) {
					DebugUtilities.debugln("Card Number Not Valid - wrong length - type 3");
					clearEntryFields();
					return;
				} else if (Integer.parseInt(ccMM) > 12
						|| Integer.parseInt(ccMM) < 1) {
					DebugUtilities.debugln("Expiration Date Not Valid - type 3");
					clearEntryFields();
					return;
				}
				ccType = "AMER";
			} else {
				// Every rejection path clears the entry fields and returns before holdSwipe is
				// set.
				DebugUtilities.debugln("Card Number Not Valid - wrong type "+ ccTypeInd );
				clearEntryFields();
				return;
			}

			cardType.setSelectedValue(ccType);
			
			this.fi_nm.setText(fname);
			this.la_nm.setText(lname);
			this.no.setText(ccno);
			// Sets the numeric value alongside the text, because
			// createCreditCardFromVirtualInvoice and getTenderedInfo read getCurrBdVal.
			this.no.setCurrBdVal(ccno);
			
			this.expMM.setSelectedIndex(0);  //start with blank then move to value
			this.expYYYY.setSelectedIndex(0);
			

			Calendar cal = Calendar.getInstance();
			int y = Integer.parseInt(ccYY);
			
			// The two-digit year is taken as 2000 plus its value, so "26" becomes 2026. That year
			// must fall within the combo's 15-year list to be selected.
			y += 2000;			
			int m =  Integer.parseInt(ccMM);
			// Calendar months are zero-based. The month combo uses 1 to 12, so m + 1 is what gets
			// selected below.
			m -= 1;
			int day = 1;
						
			cal.set(Calendar.YEAR, y);
			cal.set(Calendar.MONTH, m);
			cal.set(Calendar.DATE, day);
			cal.set(Calendar.HOUR_OF_DAY, 0);
			cal.set(Calendar.HOUR, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND , 0);
			cal.set(Calendar.MILLISECOND  , 0);
				
			this.expMM.setSelectedValue(m + 1);
			this.expYYYY.setSelectedItem(y);
			
			ccno = StringUtils.repeat(" ", 20);
			ccTypeInd = " ";
			ccType = StringUtils.repeat(" ", 5);
			ccMM = "  ";
			ccYY = "  ";
			fname = null;
			lname = null;
			ccno = null;
			ccTypeInd = null;
			ccType = null;
			ccMM = null;
			ccYY = null;
			fname = null;
			lname = null;
			
			// Keeps the raw swipe for the card's scan line, then overwrites the buffer with spaces
			// of equal length, so the key handler displays only blanks.
			this.holdSwipe=this.swipe.toString();
			this.swipe.replace(0,swipe.length(), StringUtils.repeat(" ",swipe.length()));		
			
		} //end splitCardSwipe
		
		
		//helpers
		private void clearEntryFields() {
			// Resets the card fields and security code. The amount and description are left as
			// they are.
			cardType.setSelectedIndex(0);
			this.fi_nm.setText("");
			this.la_nm.setText("");
			this.no.setText("");
			expMM.setSelectedIndex(0);
			expYYYY.setSelectedIndex(0);
			ccSecField.setText("");
			return;
		} 
		
		class TypeListener implements ItemListener {
			public void itemStateChanged(ItemEvent ie) {
				// The isEnabled guard makes each switch happen once, even though both grouped
				// buttons fire an item event. Scan mode disables the manual fields and focuses the
				// scan field. Manual mode re-enables them and focuses the card number.
				boolean useScan = scanType.isSelected();
				if (useScan) {
					if (no.isEnabled()) {
						no.setEnabled(false);
						fi_nm.setEnabled(false);
						la_nm.setEnabled(false);
						expMM.setEnabled(false);
						expYYYY.setEnabled(false);						
						// The security code is made read-only rather than disabled.
						ccSecField.setEditable(false);						
						
						scanText.setText("");
						scanText.requestFocus();
					}
				} else if (no.isEnabled() == false) {
					no.setEnabled(true);
					fi_nm.setEnabled(true);
					la_nm.setEnabled(true);
					expMM.setEnabled(true);
					expYYYY.setEnabled(true);						
					ccSecField.setEditable(true);						
					
					scanText.setText("");
					no.requestFocus();
				}
			}
		}

		// =============================================================
		// == lay ======================================================
		// =============================================================
		public void lay() {
			// Places, top to bottom, the amount row, the entry-mode buttons, the scan field and
			// the manual form. Only ManualDisplay receives weight 1, 1 with fill BOTH.
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, new AmountDisplay(), 1, 1, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			G.makeComponent(this, G.vert(7), 0, 2, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, new OptionDisplay(), 1, 3, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			// Scan Text Area
			G.makeComponent(this, G.vert(5), 0, 4, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, scanText, 1, 5, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			// Manual Display
			G.makeComponent(this, G.vert(2), 0, 6, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, new ManualDisplay(), 1, 7, 1, 1, 1, 1,
					GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

			G.makeComponent(this, G.horz(11), 2, 8, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 2, 8, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		}

		/**
		 * Holds the scan and manual radio buttons in one row.
		 */
		class OptionDisplay extends PPanel {
			public OptionDisplay() {
				super(new GridBagLayout());
				lay();
			}

			public void lay() {
				G.makeComponent(this, scanType, 1, 1, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(3), 2, 1, 1, 1, .2, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, manuType, 3, 1, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 4, 11, 1, 1, 1, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
		}

		/**
		 * Shows the amount label and the editable amount field, which is pre-filled from
		 * initAmount.
		 */
		class AmountDisplay extends PPanel {
			public AmountDisplay() {
				super(new GridBagLayout());
				lay();
			}

			public void lay() {
				G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				// label
				G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(125), 3, 0, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(125), 4, 0, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(125), 5, 0, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				G.makeComponent(this, label, 1, 1, 1, 1, 0, 0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
				G.makeComponent(this, amount, 3, 1, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

				G.makeComponent(this, G.horz(11), 8, 11, 1, 1, 1, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.vert(3), 8, 11, 1, 1, 0, 1,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			}
		}

		/**
		 * Lays out the labelled manual-entry rows: card number, card type, name, and expiry with
		 * security code. The nested panels reuse the outer form's fields, so values typed here are
		 * the ones the create methods read.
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

				G.makeComponent(this, G.horz(5), 0, 0, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.vert(5), 0, 0, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(125), 3, 0, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				// 1 Credit card no.
				G.makeComponent(this, no_l, 1, 1, 1, 1, 0, 0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
				G.makeComponent(this, no, 3, 1, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				G.makeComponent(this, G.vert(5), 0, 2, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				// 2. Card type:
				G.makeComponent(this, ct_l, 1, 3, 1, 1, 0, 0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
				G.makeComponent(this, cardType, 3, 3, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				G.makeComponent(this, G.vert(5), 0, 4, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				// 3. Last name first name:
				G.makeComponent(this, nm_l, 1, 5, 1, 1, 0, 0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
				G.makeComponent(this, new NameDisplay(), 3, 5, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				G.makeComponent(this, G.vert(5), 0, 6, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				// 4 expiration date
				G.makeComponent(this, dt_l, 1, 7, 1, 1, 0, 0,
						GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
				G.makeComponent(this, new DateSecurityCodeDisplay(), 3, 7, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				G.makeComponent(this, G.horz(11), 4, 8, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.vert(11), 4, 8, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}

			/**
			 * Shows last name, a comma label, then first name, in the same order getTenderedInfo
			 * joins them.
			 */
			class NameDisplay extends PPanel {
				public NameDisplay() {
					super(new GridBagLayout());
					lay();
				}

				public void lay() {
					G.makeComponent(this, G.horz(35), 1, 0, 1, 1, 0, 0,
							GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.horz(35), 5, 0, 1, 1, 0, 0,
							GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, la_nm, 1, 1, 1, 1, 0, 0,
							GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.horz(1), 2, 1, 1, 1, 0, 0,
							GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, new PLabel(",", false), 3, 1, 1, 1, 0, 0,
							GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.horz(1), 4, 1, 1, 1, 0, 0,
							GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, fi_nm, 5, 1, 1, 1, 0, 0,
							GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.horz(1), 6, 1, 1, 1, 1, 0,
							GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				}
			}

			/**
			 * Puts month and year around a "/" label, followed by the security-code label and
			 * field.
			 */
			class DateSecurityCodeDisplay extends PPanel {
				public DateSecurityCodeDisplay() {
					super(new GridBagLayout());
					lay();
				}
				public void lay() {		
					PLabel dt_div_l = new PLabel();
					dt_div_l.setText("/",false);
					PLabel sec_l = PLabel.getInstance("cc_security_code");
					
					G.makeComponent(this, G.horz(15), 1, 0, 1, 1, 0, 0,
							GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.horz(15), 5, 0, 1, 1, 0, 0,
							GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.horz(45), 9, 0, 1, 1, 0, 0,
							GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, expMM, 1, 1, 1, 1, 0, 0,
							GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.horz(1), 2, 1, 1, 1, 0, 0,
							GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, dt_div_l, 3, 1, 1, 1, 0, 0,
							GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.horz(1), 4, 1, 1, 1, 0, 0,
							GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, expYYYY, 5, 1, 1, 1, 0, 0,
							GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

						G.makeComponent(this, G.horz(5), 6, 1, 1, 1, 0, 0, 
							GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);					
							
					G.makeComponent(this, sec_l, 7, 1, 1, 1, 0, 0,
							GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

						G.makeComponent(this, G.horz(3), 8, 1, 1, 1, 0, 0, 
							GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);					

					G.makeComponent(this, ccSecField, 9, 1, 1, 1, 0, 0,
							GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				}
			}

		}

		/**
		 * Drops references to the main form fields. isLegitimate, getTenderedInfo and the create
		 * methods dereference these fields, so call this only once the panel is no longer used.
		 */
		public void nullify() {

			amount = null;
			label = null;
			fi_nm = null;
			la_nm = null;
			no = null;
			expMM = null;
			expYYYY = null;

		}

		/**
		 * Sends focus to the amount field, which SwapRow.set triggers when this panel is swapped
		 * in.
		 */
		public void requestFocus() {
			amount.requestFocus();
		}
	}

	/**
	 * Shows one panel at a time in the center of a BorderLayout. set removes the previously shown
	 * panel before adding the new one.
	 */
	class SwapRow extends PPanel {
		protected PPanel oldPanel = null;

		public SwapRow() {
			this.setLayout(new BorderLayout());
			this.setBorder(null);
		}

		public void set(PPanel panel) {
			if (oldPanel != null) {
				this.remove(oldPanel);
			}
			this.add(panel, BorderLayout.CENTER);
			oldPanel = panel;
			// Only tendered displays receive focus on swap, so the blank placeholder panel does
			// not take focus.
			if (panel instanceof POSTenderedDisplay) {
				((POSTenderedDisplay) panel).requestFocus();
			}
		}
	}

	/**
	 * Tracks a text field's trimmed value across focus changes, updating the stored value only
	 * when it has changed.
	 */
	class FocusValueChangedListener extends FocusAdapter
	{
		Component next = null;
		String lastValue = null;
		String debugLn = null;
	    PRadioButton radioButton = null;

		public FocusValueChangedListener(JTextField jtf, String debugLn) 
		{
			// The starting value is captured at construction, so the first focus loss compares
			// against the text the field had when the listener was attached.
			this.lastValue = StringUtils.trimToEmpty(jtf.getText());
			this.debugLn = debugLn;
		}
		    
		public void focusLost(FocusEvent fe) 
		{
			Object o = fe.getSource();
			String currentValue = null;
		    
			if (o != null && o instanceof JTextField ) 
			{
				currentValue = StringUtils.trimToEmpty(((JTextField)o).getText());
				// An unchanged trimmed value returns early, and lastValue is left as it was.
				if (currentValue.equals	(this.lastValue)) return;
			}
		    
			if (!TextUtilities.isEmpty(debugLn)) {
			}
			this.lastValue = currentValue;
		    
			// Focus moves on only when next has been assigned and the radio button is selected.
			if (next != null && radioButton.isSelected()) 
				next.requestFocus();
		}

	}


}

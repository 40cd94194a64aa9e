/*
 * Lets a user pick which credit card types are accepted and edit each card's description and
 * sequence. The constructor merges the card types from POSUtil with the codes in the
 * "validCreditCardCodes" property, or a built-in default list, into a map sorted by code. It then
 * builds one row panel per code, in code order. Through the FunctionSet calls, edit snapshots
 * state with a StateEdit, cancel rolls it back, and save joins each valid card's option value into
 * the POption. The outer panel and its rows are built on the same CreditCardType objects.
 */
package com.valvirio.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.data.POption;
import com.valvirio.pos.data.CreditCardType;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

import org.apache.commons.lang.StringUtils;

public class CreditCardOptionPanel extends PPanel implements FunctionSet, StateEditable {
	
	//
	// data
	//
	protected POption validCards = null;
	protected List<CreditCardTypeRowPanel> creditCardPanels = null;
	/**
	 * Sorted by card code, so layout, state and save all walk the cards in ascending code order.
	 * creditCardPanels follows the same order because init adds rows while walking this map.
	 */
	protected Map<String, CreditCardType> validCreditCodes = null;
	
	//
	// state fields
	//
	protected StateEdit edit = null;
	
	public CreditCardOptionPanel(POption cards) {
		super();
		setLayout(new GridBagLayout());
		
		//
		// store valid list of credit cards (option)
		//
		validCards = cards;
		
		//
		// get the valid credit card types from properties
		// otherwise use some defaults
		//
		String validTypes = (String) PropertiesUtilities.getProperty("POSApp", "validCreditCardCodes");
		if(validTypes == null) {
			validTypes = "AMER|DINE|DISC|MAST|VISA";
		}
		// StringUtils.split treats adjacent separators as one and drops empty tokens, so
		// "VISA||MAST" yields two codes.
		String[] creditCodes = StringUtils.split(validTypes, "|");
		
		//
		// setup list of valid codes
		//
		validCreditCodes = new TreeMap<String, CreditCardType>();
		
		//
		// add the known credit card types by code
		//
		List<CreditCardType> creditCards = POSUtil.getValidCreditCardTypes();
		for(CreditCardType card : creditCards) {
			validCreditCodes.put(card.getCardCode(), card);
		}
			
		//
		// determine if any extra credit cards in codes
		//
		for(int i = 0; i < creditCodes.length; i++) {
			// Codes already known from POSUtil keep their existing object. Only unknown codes get
			// a placeholder with an empty description and 0, so "AMER|ABCD" adds just ABCD.
			if(!validCreditCodes.containsKey(creditCodes[i])) {
				validCreditCodes.put(creditCodes[i], new CreditCardType(creditCodes[i], "", 0));
			}
		}
		
		//
		// setup list of panels
		//
		creditCardPanels = new ArrayList<CreditCardTypeRowPanel>(creditCodes.length);
		
		//
		// init/layout
		//
		init();
	}
	
	protected void init() {
		//
		// layout panels
		//
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		PLabel instrLbl = new PLabel();
		instrLbl.setText("(blank description to not accept card)", false);
		G.makeComponent(this, instrLbl, 1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		int r = 3;
		boolean first = true;
		Iterator<String> itr = validCreditCodes.keySet().iterator();
		while(itr.hasNext()) {
			String code = itr.next();
			CreditCardType card = validCreditCodes.get(code);
			// Only the first row gets column headers, so the headers appear once above the whole
			// list.
			CreditCardTypeRowPanel pnl = new CreditCardTypeRowPanel(card, first);
			first = false;
			creditCardPanels.add(pnl);
			
			G.makeComponent(this, G.vert(11), 0, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			r++;
			
			G.makeComponent(this, pnl, 1, r, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			r++;
		}
		
		//
		// layout filler
		//
		G.makeComponent(this, G.vert(11), 4, r, 1, 1, 0.0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 4, r, 1, 1, 0.2, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}
	
	/**
	 * Toggles the data-enabled flag on the option and every card first, then the editability of
	 * each row's fields.
	 */
	public void setEnabled(boolean enable) {
		validCards.setDataEnabled(enable);
		Iterator<String> itr = validCreditCodes.keySet().iterator();
		while(itr.hasNext()) {
			String code = itr.next();
			CreditCardType card = validCreditCodes.get(code);
			card.setDataEnabled(enable);
		}
		
		Iterator<CreditCardTypeRowPanel> itr1 = creditCardPanels.iterator();
		while(itr1.hasNext()) {
			CreditCardTypeRowPanel pnl = itr1.next();
			pnl.setEnabled(enable);
		}
	}
	
	/**
	 * Entries are looked up by the same objects storeState used as keys. A missing entry leaves
	 * that value as it is.
	 */
	public void restoreState(Hashtable<?, ?> state) {
		String status = (String) state.get(validCards);
		if(status != null) {
			validCards.setStatus(status);
		}
		
		Iterator<String> itr = validCreditCodes.keySet().iterator();
		while(itr.hasNext()) {
			String code = itr.next();
			CreditCardType card = validCreditCodes.get(code);
			String val = (String) state.get(card);
			if(val != null) {
				card.setV(val, "card_option_value");
				// A restored card is marked unchanged, so needsSave does not report it as modified
				// after a cancel.
				card.setDataUnchanged();
			}
		}
		
		Iterator<CreditCardTypeRowPanel> itr1 = creditCardPanels.iterator();
		while(itr1.hasNext()) {
			CreditCardTypeRowPanel pnl = itr1.next();
			pnl.restoreState(state);
		}
	}
	
	public void storeState(Hashtable<Object, Object> state) {
		// The option's status and each card's option value are keyed by the objects themselves.
		// The rows add their own entries under the row panel and its fields.
		state.put(validCards, validCards.getPDEStatus());
		Iterator<String> itr = validCreditCodes.keySet().iterator();
		while(itr.hasNext()) {
			String code = itr.next();
			CreditCardType card = validCreditCodes.get(code);
			state.put(card, card.getOptionValue());
		}
		
		Iterator<CreditCardTypeRowPanel> itr1 = creditCardPanels.iterator();
		while(itr1.hasNext()) {
			CreditCardTypeRowPanel pnl = itr1.next();
			pnl.storeState(state);
		}
	}
	
	public void insert() {
	}

	public void undoInsert(Object node) {
	}

	public void delete() {
	}

	public void edit() {
		// The StateEdit constructor calls storeState right away, so the snapshot reflects the
		// values from before editing is enabled.
		edit = new StateEdit(this);
		setEnabled(true);
	}

	public void cancel() {
		// If edit was never called, this only disables the panel. Otherwise end() records the
		// post-edit state and undo() restores the snapshot.
		if(edit != null) {
			edit.end();
			edit.undo();
		}
		
		setEnabled(false);
	}

	public void save(PTLoadMonitor monitor) {
		//
		// get string for valid cards
		//
		StringBuffer optionValue = new StringBuffer("");
		// Appends each valid card's option value followed by ':' in code order. Two valid cards
		// give "<first value>:<second value>:" with a trailing colon, and no valid cards give an
		// empty string.
		Iterator<String> itr = validCreditCodes.keySet().iterator();
		while(itr.hasNext()) {
			String code = itr.next();
			CreditCardType card = validCreditCodes.get(code);
			if(card.isValid()) {
				optionValue.append(card.getOptionValue());
				optionValue.append(':');
			}
		}
		
		validCards.setV(optionValue.toString(), "value");
		// The option is persisted only when its value changed or it is new. It is marked unchanged
		// either way, so needsSave returns false afterwards.
		if(validCards.isDataChanged() || validCards.isNew()) {
			DebugUtilities.debugln("saving option "+validCards.getName()+">"+validCards.getValue());
			DelegateUtilities.save(DelegateUtilities.OPTIONS, validCards);
		}
		
		validCards.setDataUnchanged();
	}

	public int getFunctionsAllowed() {
		return 4;
	}

	/**
	 * Returns true when the writable option is new or changed, or when any writable card is
	 * changed, or is new and valid. It returns false when none of these holds, including when both
	 * fields are null.
	 */
	public boolean needsSave() {
		if(validCards != null && !validCards.isReadOnly() &&(validCards.isNew() || validCards.isDataChanged())) {
			return true;
		}
		
		if(validCreditCodes != null) {
			Iterator<String> itr = validCreditCodes.keySet().iterator();
			while(itr.hasNext()) {
				String code = itr.next();
				CreditCardType card = validCreditCodes.get(code);
				if(card != null && !card.isReadOnly()) {
					// A new card that is not valid never requires a save, matching save(),
					// which skips it. A changed card does, since clearing it removes it from the option.
					if(card.isDataChanged() || (card.isNew() && card.isValid())) {
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	//
	// helper panel to display a single row (credit card type)
	//
	protected class CreditCardTypeRowPanel extends PPanel {
		/**
		 * The card this row edits, shared with the outer panel's map.
		 */
		private CreditCardType typeData = null;
		private PTextField cardDescField = null;
		private PNumericTextField cardSeqField = null;
		/**
		 * When true, this row also draws the column header labels.
		 */
		private boolean first = false;
		
		public CreditCardTypeRowPanel(CreditCardType type, boolean first) {
			super();
			setLayout(new GridBagLayout());
			typeData = type;
			this.first = first;
			init();
		}
		
		private void init() {
			PLabel ccCodeLbl = new PLabel();
			ccCodeLbl.setText(typeData.getCardCode(), false);
			
			int r = 0;
			// Header labels go in row 0 and a spacer in row 1, which pushes the width row and the
			// data row down by one.
			if(first) {
				PLabel ccCodeHdr = new PLabel();
				ccCodeHdr.setText("Code", false);
				
				PLabel ccDescHdr = new PLabel();
				ccDescHdr.setText("Card Description", false);
				
				PLabel ccSeqHdr = new PLabel();
				ccSeqHdr.setText("Seq", false);
				
				G.makeComponent(this, ccCodeHdr, 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, ccDescHdr, 3, 0, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, ccSeqHdr, 5, 0, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(this, G.vert(11), 0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				r = 1;
			}
			
			// Fixed-width spacers set a minimum width per column, so columns line up across rows
			// even though each row is a separate panel.
			G.makeComponent(this, G.horz(75), 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(250), 3, r, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 4, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(50), 5, r, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			r++;
			
			G.makeComponent(this, ccCodeLbl, 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// Getters are called here, so both fields exist before setEnabled, storeState or
			// restoreState dereference them directly.
			G.makeComponent(this, getCardDescField(), 3, r, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 4, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getCardSeqField(), 5, r, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
		
		protected PTextField getCardDescField() {
			if(cardDescField == null) {
				// The field is built on this row's CreditCardType under "card_desc". It is created
				// once and reused.
				cardDescField = new PTextField(typeData, "card_desc");
			}
			
			return cardDescField;
		}
		
		protected PNumericTextField getCardSeqField() {
			if(cardSeqField == null) {
				// The sequence is formatted as an integer and bound to the card under "card_seq".
				cardSeqField = new PNumericTextField(TextUtilities.getIntFormat(), typeData, "card_seq");
			}
			
			return cardSeqField;
		}
		
		/**
		 * Besides the row's fields, this sets the card's data-enabled flag again, as the outer
		 * panel's setEnabled already does.
		 */
		public void setEnabled(boolean enable) {
			typeData.setDataEnabled(enable);
			cardDescField.setEditable(enable);
			cardSeqField.setEditable(enable);
		}
		
		public void restoreState(Hashtable<?, ?> state) {
			// The card status is keyed by this row panel, the description by its field, and the
			// sequence by its field.
			String val = (String) state.get(this);
			if(val != null) {
				typeData.setStatus(val);
			}
			
			val = (String) state.get(cardDescField);
			if(val != null) {
				cardDescField.setText(val);
			}
			
			// The sequence may be absent, because storeState skips it when the value is null.
			Integer intVal = (Integer) state.get(cardSeqField);
			if(intVal != null) {
				cardSeqField.setValue(intVal);
			}
		}
		
		public void storeState(Hashtable<Object, Object> state) {
			state.put(this, typeData.getPDEStatus());
			state.put(cardDescField, cardDescField.getText());
			// A null sequence is skipped because Hashtable rejects null values with a
			// NullPointerException.
			if(cardSeqField.getIntegerValue() != null) {
				state.put(cardSeqField, cardSeqField.getIntegerValue());
			}
		}
	}
}

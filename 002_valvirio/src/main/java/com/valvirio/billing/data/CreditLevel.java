/*
 * Wraps a CreditLevelValue record as a PDataElement so that generic editing code can read and
 * write its fields by string key. getV returns text, trimming text fields and substituting
 * defaults for nulls. getVObject returns the raw Integer or BigDecimal for numeric keys and falls
 * back to getV for the rest. setV compares each incoming value against getVObject and only writes
 * and marks the element changed when they differ. The level colour letter selects the tree node
 * colours, and clone produces an unsaved copy with no key.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.CreditLevelValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeColorChangeable;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.awt.Color;
import java.math.BigDecimal;

import org.jdom.Element;

public class CreditLevel extends PDataElement implements NodeTypeNameable, NodeColorChangeable {

	public static final String COMPANY_NUMBER = "company_number";
	public static final String CREDIT_LEVEL = "credit_level";
	public static final String DEPOSIT_AMOUNT = "deposit_amount";
	public static final String SCORE_FROM = "score_from";
	public static final String SCORE_TO = "score_to";
	public static final String DESC = "desc";
	public static final String ACTION_CODE = "action_code";
	public static final String LEVEL_COLOR = "level_color";
	public static final String MAX_INSTALLMENT_AMOUNT = "max_installment_amt";
	public static final String MAX_INSTALLMENT_PER_ACCOUNT = "max_installment_per_account";
	
	/**
	 * Backing value object that every getter and setter reads or writes directly, so
	 * getCreditLevelValue hands out the live state rather than a snapshot.
	 */
	private CreditLevelValue levelData;
	
	/**
	 * Defaults for a newly created level are a translated placeholder description, the current
	 * company's number, colour code "B" and a single-space action code. These match what getV
	 * reports when those fields are null.
	 */
	public CreditLevel() {
		levelData = new CreditLevelValue();
		levelData.setDescription(PTranslationState.translateText("new_credit_level"));
		// The cast assumes the current company's COMPANY_NUMBER value is an Integer; any other
		// type throws ClassCastException here.
		levelData.setCompanyNumber((Integer)CompanyUtilities.getCurrentCompany().getVObject(COMPANY_NUMBER));
		levelData.setLevelColor("B");
		levelData.setActionCode(" ");		
		setAuditInformation(levelData.getAuditInformation());
	}
	
	/**
	 * setState runs before dbKey is taken from the record id. An empty colour is replaced with "B"
	 * because the colour methods call equalsIgnoreCase on it.
	 */
	public CreditLevel(CreditLevelValue data) {
		levelData = data;
		setState();
		dbKey=levelData.getRecordId();
		setAuditInformation(levelData.getAuditInformation());
		if (TextUtilities.isEmpty(levelData.getLevelColor())){
			levelData.setLevelColor("B");
		}
	}
	
	public String getElementName() {
		return "credit_level";
	}


	
	public Color getNodeBackground() {
		return null;
	}
	
	/**
	 * The colour letter is matched case-insensitively, so "l" and "L" both give a darker blue. "B"
	 * gives plain black, and G, Y and R give darker green, yellow and red. Any other letter
	 * returns null.
	 */
	public Color getNodeForeground() {
		if(levelData.getLevelColor().equalsIgnoreCase("B")){
			return Color.BLACK;
		}
		else if (levelData.getLevelColor().equalsIgnoreCase("L")) {
			return Color.blue.darker();
		}
		else if (levelData.getLevelColor().equalsIgnoreCase("G")) {
			return Color.GREEN.darker();
		}
		else if (levelData.getLevelColor().equalsIgnoreCase("Y")) {
			return Color.YELLOW.darker();
		}
		else if (levelData.getLevelColor().equalsIgnoreCase("R")) {
			return Color.RED.darker();
		}
		return null;
	}


	public Color getNodeSelectedBackground() {
		return Color.DARK_GRAY;
	}
	/**
	 * Uses the same letters as getNodeForeground but returns the full-strength colours, shown
	 * against the dark grey selected background.
	 */
	public Color getNodeSelectedForeground() {
		if(levelData.getLevelColor().equalsIgnoreCase("B")){
			return Color.BLACK;
		}
		else if (levelData.getLevelColor().equalsIgnoreCase("L")) {
			return Color.BLUE;
		}
		else if (levelData.getLevelColor().equalsIgnoreCase("G")) {
			return Color.GREEN;
		}
		else if (levelData.getLevelColor().equalsIgnoreCase("Y")) {
			return Color.YELLOW;
		}
		else if (levelData.getLevelColor().equalsIgnoreCase("R")) {
			return Color.RED;
		}
		return null;
	}
	
	public Element getElement() {
		Element elem = super.getElement();
		return elem;
	}
	
	public String getGroup() {
		return "billing_admin";
	}
	
	public String getNodeName() {
		return getElementName();
	}

	/**
	 * The copy wraps a cloned value object and gets NO_KEY and new-data state, so it is not tied
	 * to the original's database key. If cloning throws, a warning is logged and null is returned.
	 */
	public Object clone() {
		try {
			CreditLevel newObject = new CreditLevel((CreditLevelValue)levelData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject; 	
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone "+e.getMessage());
		}
		return null;
	}


	public CreditLevelValue getCreditLevelValue() {
		return levelData;
	}

	/**
	 * Widths per key: "id" is 4+6 = 10, and amounts are 10. Keys not listed here are answered by
	 * the superclass.
	 */
	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals("id")) {
			return 4+6;
		}
		if (fieldKey.equals(COMPANY_NUMBER)) {
			return 2;
		}
		if (fieldKey.equals(CREDIT_LEVEL)) {
			return 1;
		}
		if (fieldKey.equals(DEPOSIT_AMOUNT)) {
			return 10;
		}
		if (fieldKey.equals(SCORE_FROM)) {
			return 4;
		}
		if (fieldKey.equals(SCORE_TO)) {
			return 4;
		}
		if (fieldKey.equals(DESC)) {
			return 40;
		}
		if (fieldKey.equals(ACTION_CODE)) {
			return 1;
		}
		if (fieldKey.equals(LEVEL_COLOR)) {
			return 1;
		}
		if (fieldKey.equals(MAX_INSTALLMENT_AMOUNT)) {
			return 10;
		}
		if (fieldKey.equals(MAX_INSTALLMENT_PER_ACCOUNT)) {
			return 5;
		}
		return super.getFeildSize(fieldKey);
	}

	/**
	 * Text fields are trimmed and null numbers read as "0". A null company reads as "1", a null
	 * action code as a single space and a null colour as "B". "id" has no null check on the record
	 * id.
	 */
	public String getV(String fieldKey) {
		if (fieldKey.equals("id")) {
			return levelData.getRecordId().toString();
		}
		if (fieldKey.equals(COMPANY_NUMBER)) {
			if(levelData.getCompanyNumber() == null){
				return "1";
			}
			return levelData.getCompanyNumber().toString();
		}
		if (fieldKey.equals(CREDIT_LEVEL)) {
			if(levelData.getCreditLevel() == null){
				return "";
			}
			return levelData.getCreditLevel().trim();
		}
		if (fieldKey.equals(DESC)) {
			if(levelData.getDescription() == null){
				return "";
			}
			return levelData.getDescription().trim();
		}
		
		if (fieldKey.equals(DEPOSIT_AMOUNT)) {
			if(levelData.getDepositAmount() == null){
				return "0";
			}
			return levelData.getDepositAmount().toString();
		}
		
		if (fieldKey.equals(SCORE_FROM)) {
			if(levelData.getScoreFrom() == null){
				return "0";
			}
			return levelData.getScoreFrom().toString();
		}
		
		if (fieldKey.equals(SCORE_TO)) {
			if(levelData.getScoreTo() == null){
				return "0";
			}
			return levelData.getScoreTo().toString();
		}
		
		if (fieldKey.equals(ACTION_CODE)) {
			if(levelData.getActionCode() == null){
				return " ";
			}
			return levelData.getActionCode();
		}
		if (fieldKey.equals(LEVEL_COLOR)) {
			if(levelData.getLevelColor() == null){
				return "B";
			}
			return levelData.getLevelColor();
		}
		
		if (fieldKey.equals(MAX_INSTALLMENT_AMOUNT)) {
			if(levelData.getMaxFinanceAmount() == null){
				return "0";
			}
			return levelData.getMaxFinanceAmount().toString();
		}
		
		if (fieldKey.equals(MAX_INSTALLMENT_PER_ACCOUNT)) {
			if(levelData.getMaxInstallments() == null){
				return "0";
			}
			return levelData.getMaxInstallments().toString();
		}
		
		return super.getV(fieldKey);

	}

	/**
	 * Numeric keys return the stored object, possibly null, so setV compares like with like.
	 * CREDIT_LEVEL, DESC, ACTION_CODE and LEVEL_COLOR go through getV, so a String is compared
	 * with its trimmed, defaulted form.
	 */
	public Object getVObject(String fieldKey) {
		if (fieldKey.equals("id")) {
			return levelData.getRecordId();
		}
		if (fieldKey.equals(COMPANY_NUMBER)) {
			return levelData.getCompanyNumber();
		}
		if (fieldKey.equals(DEPOSIT_AMOUNT)) {
			return levelData.getDepositAmount();
		}
		
		if (fieldKey.equals(SCORE_FROM)) {
			return levelData.getScoreFrom();
		}
		
		if (fieldKey.equals(SCORE_TO)) {
			return levelData.getScoreTo();
		}
		
		if (fieldKey.equals(MAX_INSTALLMENT_AMOUNT)) {
			return levelData.getMaxFinanceAmount();
		}
		
		if (fieldKey.equals(MAX_INSTALLMENT_PER_ACCOUNT)) {
			return levelData.getMaxInstallments();
		}	
		
		
		return getV(fieldKey);

	}

	/**
	 * A read-only element ignores every write, including the superclass call. Strings update the
	 * four text fields, and BigDecimal or Integer values update the numeric ones after conversion.
	 * For example, setting DESC to "Gold " while "Gold" is stored compares against the trimmed
	 * "Gold", differs, and writes.
	 */
	public void setV(Object o, String fieldKey) {
		if(isReadOnly()) return;
		if (o instanceof String) {
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(CREDIT_LEVEL)) {
					levelData.setCreditLevel((String)o);
					setDataChanged();
				} 		
				else if (fieldKey.equals(DESC)) {
					levelData.setDescription((String)o);
					setDataChanged();
				} else if (fieldKey.equals(ACTION_CODE)) {
					levelData.setActionCode((String)o);
					setDataChanged();
				} else if (fieldKey.equals(LEVEL_COLOR)) {
					levelData.setLevelColor((String)o);
					setDataChanged();
				}
			}
		}
		else if (o instanceof BigDecimal || o instanceof Integer) {
			// equals is exact on type and BigDecimal scale. BigDecimal 500 offered for a stored
			// 500.00 counts as a change, and an Integer never equals a stored BigDecimal.
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals("id")) {
					// Changing the primary key does not call setDataChanged, unlike every other
					// field.
					levelData.setPrimaryKey(ConversionUtilities.toInteger(o));
				}
				else if (fieldKey.equals(COMPANY_NUMBER)) {
					levelData.setCompanyNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(DEPOSIT_AMOUNT)) {
					levelData.setDepositAmount(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				}
				
				else if (fieldKey.equals(SCORE_FROM)) {
					levelData.setScoreFrom(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(SCORE_TO)) {
					levelData.setScoreTo(ConversionUtilities.toInteger(o));
					setDataChanged();
				}	
				else if (fieldKey.equals(MAX_INSTALLMENT_AMOUNT)) {
					levelData.setMaxFinanceAmount(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				}
				else if (fieldKey.equals(MAX_INSTALLMENT_PER_ACCOUNT)) {
					levelData.setMaxInstallments(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
			}
			
		}
		
		// Runs after the local update on every call that passes the read-only check, whether or
		// not a field here was written.
		super.setV(o, fieldKey);
	}


}

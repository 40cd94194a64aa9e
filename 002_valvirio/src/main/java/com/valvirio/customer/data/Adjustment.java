/*
 * Wraps one adjustment row's value object so generic data-element code can read and write it by
 * string key, and links the row to a customer account, service order, equipment and billing item.
 * A new row copies its batch id and date from the owning AdjustmentBatch, while a loaded row
 * resolves its item, account and service through lookup helpers during construction and may relink
 * and save itself at once. getV returns display strings, getVObject returns typed values and
 * lookup objects, and setV stores a value only when it differs from what getVObject returns for
 * that key. Most writes call setDataChanged, which also flags the parent batch, and writes to
 * point-of-sale codes, item amount or item can trigger recalcTax.
 */
package com.valvirio.customer.data;

import com.valvirio.billing.data.City;
import com.valvirio.billing.data.County;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.StateCode;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.AdjustmentValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * Adjustment add on row
 * 
 */
public class Adjustment extends PDataElement implements NodeTypeNameable {

	/**
	 * Key identifier.
	 */
	public static final String ACCOUNT_NUMBER = "account_number";

	/**
	 *Key identifier.
	 */
	public static final String CYCLE_NUMBER = "cycle_number";

	/**
	 *Key identifier.
	 */
	public static final String CYCLE_ACCOUNT_NUMBER = "cycle_account_number";

	/**
	 *Key identifier.
	 */
	public static final String ACCOUNT_NAME = "account_name";

	/**
	 *Key identifier.
	 */
	public static final String ADJUSTMENT_DATE = "adjustment_date";

	/**
	 *Key identifier.
	 */
	public static final String ADJUSTMENT_ID = "adjustment_id";

	/**
	 *Key identifier.
	 */
	public static final String ADJUSTMENT_LEVEL = "adjustment_level";

	/**
	 *Key identifier.
	 */
	public static final String AREA_CODE = "area_code";

	/**
	 *Key identifier.
	 */
	public static final String BATCH_ID = "batch_id";

	/**
	 *Key identifier.
	 */
	public static final String CITY_TAX = "city_tax";

	/**
	 *Key identifier.
	 */
	public static final String COMPANY_NUMBER = "company_number";

	/**
	 *Key identifier.
	 */
	public static final String COUNTY_TAX = "county_tax";

	/**
	 *Key identifier.
	 */
	public static final String DESCRIPTION = "desc";

	/**
	 *Key identifier.
	 */
	public static final String DISCONNECT_CC = "disconnect_cc";

	/**
	 *Key identifier.
	 */
	public static final String DISCONNECT_DD = "disconnect_dd";

	/**
	 *Key identifier.
	 */
	public static final String DISCONNECT_MM = "disconnect_mm";

	/**
	 *Key identifier.
	 */
	public static final String DISCONNECT_YY = "disconnect_yy";

	/**
	 *Key identifier.
	 */
	public static final String DISCONNECT_DATE = "disconnect_date";

	/**
	 *Key identifier.
	 */
	public static final String DISCONNECT_STATUS = "disconnect_status";

	/**
	 *Key identifier.
	 */
	public static final String EXCHANGE = "exchange";

	/**
	 *Key identifier.
	 */
	public static final String FEDERAL_TAX = "federal_tax";

	/**
	 *Key identifier.
	 */
	public static final String INVOICE_NUMBER = "invoice_number";

	/**
	 *Key identifier.
	 */
	public static final String ITEM_CODE = "item_code";

	/**
	 *Key identifier.
	 */
	public static final String ITEM_AMOUNT = "item_amount";

	/**
	 *Key identifier.
	 */
	public static final String ITEM_RATE = "item_rate";

	/**
	 *Key identifier.
	 */
	public static final String LINE = "line";

	/**
	 *Key identifier.
	 */
	public static final String POINT_OF_SALE_CITY_CODE = "point_of_sale_city_code";

	/**
	 *Key identifier.
	 */
	public static final String POINT_OF_SALE_COUNTY_CODE = "point_of_sale_county_code";

	/**
	 *Key identifier.
	 */
	public static final String POINT_OF_SALE_STATE_CODE = "point_of_sale_state_code";

	/**
	 *Key identifier.
	 */
	public static final String STATE_TAX = "state_tax";

	/**
	 *Key identifier.
	 */
	public static final String STATUS = "status";

	/**
	 *Key identifier.
	 */
	public static final String MDN = "mdn";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_AMOUNT_1 = "miscellaneous_tax_amount_1";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_AMOUNT_10 = "miscellaneous_tax_amount_10";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_AMOUNT_11 = "miscellaneous_tax_amount_11";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_AMOUNT_12 = "miscellaneous_tax_amount_12";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_AMOUNT_13 = "miscellaneous_tax_amount_13";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_AMOUNT_14 = "miscellaneous_tax_amount_14";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_AMOUNT_2 = "miscellaneous_tax_amount_2";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_AMOUNT_3 = "miscellaneous_tax_amount_3";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_AMOUNT_4 = "miscellaneous_tax_amount_4";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_AMOUNT_5 = "miscellaneous_tax_amount_5";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_AMOUNT_6 = "miscellaneous_tax_amount_6";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_AMOUNT_7 = "miscellaneous_tax_amount_7";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_AMOUNT_8 = "miscellaneous_tax_amount_8";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_AMOUNT_9 = "miscellaneous_tax_amount_9";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_CODE_1 = "miscellaneous_tax_code_1";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_CODE_10 = "miscellaneous_tax_code_10";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_CODE_11 = "miscellaneous_tax_code_11";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_CODE_12 = "miscellaneous_tax_code_12";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_CODE_13 = "miscellaneous_tax_code_13";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_CODE_14 = "miscellaneous_tax_code_14";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_CODE_2 = "miscellaneous_tax_code_2";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_CODE_3 = "miscellaneous_tax_code_3";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_CODE_4 = "miscellaneous_tax_code_4";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_CODE_5 = "miscellaneous_tax_code_5";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_CODE_6 = "miscellaneous_tax_code_6";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_CODE_7 = "miscellaneous_tax_code_7";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_CODE_8 = "miscellaneous_tax_code_8";

	/**
	 *Key identifier.
	 */
	public static final String MISCELLANEOUS_TAX_CODE_9 = "miscellaneous_tax_code_9";

	/**
	 *Key identifier.
	 */
	public static final String TOTAL_TAX = "total_tax";

	/**
	 * Batch that owns this row; change flags are forwarded to it, the new-row constructor reads
	 * its batch id and date, and clone hands it to the copy.
	 */
	private AdjustmentBatch parentBatch;

	/**
	 * Backing value object for every stored column; getV, getVObject and setV read and write it
	 * directly, and getAdjustmentValue returns this same instance.
	 */
	private AdjustmentValue adjData;
	/**
	 * Customer found from company, cycle and account number in the loading constructor or set by
	 * callers; isVerified always needs it, and getCycle, getMarket and the ACCOUNT_NAME column
	 * read from it.
	 */
	private CustomerMaster linkedAccount;
	/**
	 * Service order matched on phone number and disconnect parts; it is a condition of isVerified
	 * and hasLinkedInfo only while requireService is true.
	 */
	private ServiceOrder linkedService;
	/**
	 * In this class equipment is set only through setLinkedEquipment; getProvisionType reads it.
	 */
	private Equipment linkedEquipment;
	/**
	 * Billing item for the current item code; recalcTax does nothing while this is null. It is set
	 * by the loading constructor and replaced when setV receives an Item.
	 */
	private Item linkedItem;
	/**
	 * True when the adjustment level is "S"; recomputed whenever an Item is assigned through setV
	 * and overridable with setRequireService.
	 */
	private boolean requireService;

	/**
	 * Leaves every field null, including the value object, so an instance built this way has no
	 * data for any getter to read.
	 */
	private Adjustment() {
	}

	/**
	 * New adjustment
	 * 
	 * @param model
	 *            link to the data model
	 */
	public Adjustment(AdjustmentBatch model) {
		// Starts a fresh value object and takes audit information from it before filling in
		// defaults.
		parentBatch = model;
		adjData = new AdjustmentValue();
		setAuditInformation(adjData.getAuditInformation());
		// Batch id and date are read through the batch's getVObject and cast, so the batch must
		// return an Integer for "batch_id" and a Date for "date" (or null); any other type throws
		// ClassCastException.
		adjData.setBatchId((Integer) model.getVObject("batch_id"));
		adjData.setAdjustmentDate((Date) model
				.getVObject("date"));
		// Company number defaults to 1 and status to "O"; getVObject also reports company 1 when
		// the stored number is null. No level is set, so requireService stays false until an Item
		// is assigned.
		adjData.setCompanyNumber(new Integer(1));
		adjData.setStatus("O");
		requireService = false;

	}

	/**
	 * Existing adjustment
	 * 
	 * @param value
	 *            dataValue
	 * @param model
	 *            link to the data model
	 */
	public Adjustment(AdjustmentBatch model, AdjustmentValue value) {
		// Loading constructor: state and key are taken from the stored value first, and the
		// lookups below query by that value's company, cycle, account, item code and phone fields.
		parentBatch = model;
		adjData = value;
		setState();
		dbKey = adjData.getPrimaryKey();
		setAuditInformation(adjData.getAuditInformation());

		// The stored adjustment level must be non-null here; "S" makes a linked service order a
		// condition of isVerified and hasLinkedInfo.
		if (adjData.getAdjustmentLevel().equals("S")) {
			requireService = true;
		} else {
			requireService = false;
		}
		// The item lookup may return null, in which case recalcTax does nothing for this row until
		// an Item is written through setV.
		linkedItem = BillingUtilities.getItemsNonPlans(adjData
				.getItemCode());

		// find linked account/customer
		AccountValue av = DelUtil.getAccount(adjData.getCompanyNumber(),
				adjData.getCycleNumber(), adjData.getAccountNumber());
		// A missing account leaves linkedAccount null; the row still loads, but isVerified returns
		// false for it.
		if (av != null) {
			CustomerMaster cus = new CustomerMaster(av, false);
			setLinkedAccount(cus);
		}

		// if items level is service, find associated service order
		if (isServiceRequired()) {
			// The exact lookup matches company, area code, exchange and line plus the four
			// disconnect parts, passed in the order CC, YY, MM, DD.
			ServiceValue sv = DelUtil.getService(adjData.getCompanyNumber(),
					adjData.getAreaCode(), adjData.getExchange(), adjData
							.getLine(), adjData.getDisconnectCC(), adjData
							.getDisconnectYY(), adjData.getDisconnectMM(),
					adjData.getDisconnectDD());

			// When the exact lookup finds nothing and the disconnect CC is 99, a second lookup
			// with all four disconnect parts at zero is tried; this branch needs a non-null
			// disconnect CC.
			if (sv != null) {
				ServiceOrder so = new ServiceOrder(sv);
				setLinkedService(so);
			} else {
				// Adjustment has disconnect date but service order does not
				// exist
				if (adjData.getDisconnectCC().intValue() == 99) {
					// check for Suspend status record, and re-link to that one
					// if found.
					sv = DelUtil.getService(adjData.getCompanyNumber(),
							adjData.getAreaCode(), adjData.getExchange(),
							adjData.getLine(), XNames.INT_ZERO, XNames.INT_ZERO, XNames.INT_ZERO,
							XNames.INT_ZERO);
					// On a match with zeroed disconnect parts the row is relinked and its own
					// disconnect parts are zeroed too, so getV(DISCONNECT_STATUS) changes from "S"
					// to "A" and the next load finds the service on the first lookup.
					if (sv != null) {
						ServiceOrder so = new ServiceOrder(sv);
						setLinkedService(so);

						// as a form of notice, reset the adjustment
						// disconnect date
						adjData.setDisconnectCC(XNames.INT_ZERO);
						adjData.setDisconnectYY(XNames.INT_ZERO);
						adjData.setDisconnectMM(XNames.INT_ZERO);
						adjData.setDisconnectDD(XNames.INT_ZERO);
						// The reset is written back immediately from inside the constructor, so
						// merely loading the row persists it, whether or not the caller later
						// saves the batch.
						DelUtil.save(DelUtil.ADJUSTMENT, this);
						DebugUtilities.debugln("  adjustment date reset, saved");
					}
				}
			}
		}

	}

	/**
	 * Also returned by getNodeName for the access validator.
	 */
	public String getElementName() {
		return "adjustment";
	}

	/**
	 * Returns the base element's output unchanged; this class adds nothing to the element here.
	 */
	public Element getElement() {
		Element elem = super.getElement();
		return elem;
	}

	/**
	 * Flags the parent batch before this row, so one edit marks both; a row without a batch flags
	 * only itself.
	 */
	public void setDataChanged() {
		if (parentBatch != null) {
			parentBatch.setDataChanged();
		}
		super.setDataChanged();
	}

	/**
	 * Also calls setDataUnchanged on the parent batch, whatever the state of the other rows in
	 * that batch.
	 */
	public void setDataUnchanged() {
		if (parentBatch != null) {
			parentBatch.setDataUnchanged();
		}
		super.setDataUnchanged();
	}

	/**
	 * Sets the miscellaneous taxes for this adjustment. This method assumes a
	 * 1 to 1 correspondence between the list of codes and taxes. That is, the
	 * 4th code corresponds to the 4th tax amount.
	 * 
	 * @param taxCodes
	 *            a <code>List</code> of tax codes (<code>String</code> objects)
	 * @param taxes
	 *            a <code>List</code> of tax amounts (<code>BigDecimal</code>
	 *            objects)
	 */
	public void setMiscellaneousTaxes(List<String> taxCodes, List<BigDecimal> taxes) {
		// Read-only rows are left untouched, including the clearing pass below.
		if (isReadOnly()) {
			return;
		}
		// All fourteen slots are cleared first so no old code or amount survives past the new
		// lists; each clear calls setDataChanged, so even two empty lists mark this row and its
		// batch changed.
		for (int i = 1; i < 15; i++) {
			setMiscellaneousTaxCode(i, "");
			setMiscellaneousTaxAmount(i, XNames.BIG_ZERO);
		}
		// The slot number follows the list position, not the count of non-empty codes: an empty
		// code leaves its cleared slot blank and still advances i. For example codes ["A", "",
		// "B"] with amounts [1.00, 2.00, 3.00] give slot 1 = A/1.00, slot 2 blank and slot 3 =
		// B/3.00.
		int i = 1;
		for (String code : taxCodes) {
			if (!TextUtilities.isEmpty(code)) {
				// taxes must have an entry at every position that holds a non-empty code,
				// otherwise get throws IndexOutOfBoundsException; a null amount is stored as zero.
				// Codes past the fourteenth are still read, but the setters ignore indexes above
				// 14.
				BigDecimal amt = taxes.get(i - 1);
				if (amt == null) {
					amt = XNames.BIG_ZERO;
				}
				setMiscellaneousTaxCode(i, code);
				setMiscellaneousTaxAmount(i, amt);
			}
			i++;
		}
	}

	/**
	 * Sets one of the miscellaneous tax codes for this adjustment.
	 * 
	 * @param index
	 *            the miscellaneous tax code index ( 1 &le; index &le; 14)
	 * @param code
	 *            the miscellaneous tax code
	 */
	public void setMiscellaneousTaxCode(int index, String code) {
		// An index outside 1 to 14 matches no case, so nothing is stored and the row is not
		// flagged; every matching case flags the row even when the code it stores is the same as
		// before.
		switch (index) {
		case 1:
			adjData.setMiscellaneousTaxCode1(code);
			setDataChanged();
			break;
		case 2:
			adjData.setMiscellaneousTaxCode2(code);
			setDataChanged();
			break;
		case 3:
			adjData.setMiscellaneousTaxCode3(code);
			setDataChanged();
			break;
		case 4:
			adjData.setMiscellaneousTaxCode4(code);
			setDataChanged();
			break;
		case 5:
			adjData.setMiscellaneousTaxCode5(code);
			setDataChanged();
			break;
		case 6:
			adjData.setMiscellaneousTaxCode6(code);
			setDataChanged();
			break;
		case 7:
			adjData.setMiscellaneousTaxCode7(code);
			setDataChanged();
			break;
		case 8:
			adjData.setMiscellaneousTaxCode8(code);
			setDataChanged();
			break;
		case 9:
			adjData.setMiscellaneousTaxCode9(code);
			setDataChanged();
			break;
		case 10:
			adjData.setMiscellaneousTaxCode10(code);
			setDataChanged();
			break;
		case 11:
			adjData.setMiscellaneousTaxCode11(code);
			setDataChanged();
			break;
		case 12:
			adjData.setMiscellaneousTaxCode12(code);
			setDataChanged();
			break;
		case 13:
			adjData.setMiscellaneousTaxCode13(code);
			setDataChanged();
			break;
		case 14:
			adjData.setMiscellaneousTaxCode14(code);
			setDataChanged();
			break;
		
		}
	}

	/**
	 * Sets one of the miscellaneous tax amounts for this adjustment.
	 * 
	 * @param index
	 *            the miscellaneous tax amount index ( 1 &le; index &le; 14)
	 * @param amt
	 *            the miscellaneous tax amount
	 */
	public void setMiscellaneousTaxAmount(int index, BigDecimal amt) {
		// Same dispatch as the code setter: indexes 1 to 14 store the amount and flag the row, any
		// other index does nothing.
		switch (index) {
		case 1:
			adjData.setMiscellaneousTaxAmount1(amt);
			setDataChanged();
			break;
		case 2:
			adjData.setMiscellaneousTaxAmount2(amt);
			setDataChanged();
			break;
		case 3:
			adjData.setMiscellaneousTaxAmount3(amt);
			setDataChanged();
			break;
		case 4:
			adjData.setMiscellaneousTaxAmount4(amt);
			setDataChanged();
			break;
		case 5:
			adjData.setMiscellaneousTaxAmount5(amt);
			setDataChanged();
			break;
		case 6:
			adjData.setMiscellaneousTaxAmount6(amt);
			setDataChanged();
			break;
		case 7:
			adjData.setMiscellaneousTaxAmount7(amt);
			setDataChanged();
			break;
		case 8:
			adjData.setMiscellaneousTaxAmount8(amt);
			setDataChanged();
			break;
		case 9:
			adjData.setMiscellaneousTaxAmount9(amt);
			setDataChanged();
			break;
		case 10:
			adjData.setMiscellaneousTaxAmount10(amt);
			setDataChanged();
			break;
		case 11:
			adjData.setMiscellaneousTaxAmount11(amt);
			setDataChanged();
			break;
		case 12:
			adjData.setMiscellaneousTaxAmount12(amt);
			setDataChanged();
			break;
		case 13:
			adjData.setMiscellaneousTaxAmount13(amt);
			setDataChanged();
			break;
		case 14:
			adjData.setMiscellaneousTaxAmount14(amt);
			setDataChanged();
			break;
		
		}
	}

	/**
	 * Returns one of the miscellaneous tax codes for this adjustment.
	 * 
	 * @param index
	 *            the miscellaneous tax code index ( 1 &le; index &le; 14)
	 * @return the miscellaneous tax code for the specified index
	 * @see #setMiscellaneousTaxCode(int, String)
	 */
	public String getMiscellaneousTaxCode(int index) {
		// Null becomes an empty string so callers can compare or trim the result without a null
		// check; an index outside 1 to 14 also gives an empty string.
		String val = null;
		switch (index) {
		case 1:
			val = adjData.getMiscellaneousTaxCode1();
			break;
		case 2:
			val = adjData.getMiscellaneousTaxCode2();
			break;
		case 3:
			val = adjData.getMiscellaneousTaxCode3();
			break;
		case 4:
			val = adjData.getMiscellaneousTaxCode4();
			break;
		case 5:
			val = adjData.getMiscellaneousTaxCode5();
			break;
		case 6:
			val = adjData.getMiscellaneousTaxCode6();
			break;
		case 7:
			val = adjData.getMiscellaneousTaxCode7();
			break;
		case 8:
			val = adjData.getMiscellaneousTaxCode8();
			break;
		case 9:
			val = adjData.getMiscellaneousTaxCode9();
			break;
		case 10:
			val = adjData.getMiscellaneousTaxCode10();
			break;
		case 11:
			val = adjData.getMiscellaneousTaxCode11();
			break;
		case 12:
			val = adjData.getMiscellaneousTaxCode12();
			break;
		case 13:
			val = adjData.getMiscellaneousTaxCode13();
			break;
		case 14:
			val = adjData.getMiscellaneousTaxCode14();
			break;
		
		}
		if (val == null) {
			val = "";
		}
		return val;
	}

	/**
	 * Returns one of the miscellaneous tax amounts for this adjustment.
	 * 
	 * @param index
	 *            the miscellaneous tax amount index ( 1 &le; index &le; 14)
	 * @return the miscellaneous tax amount for the specified index
	 * @see #setMiscellaneousTaxAmount(int, java.math.BigDecimal)
	 */
	public BigDecimal getMiscellaneousTaxAmount(int index) {
		// Missing amounts and out-of-range indexes both come back as zero, which lets getTotalTax
		// add all fourteen slots without null checks.
		BigDecimal val = null;
		switch (index) {
		case 1:
			val = adjData.getMiscellaneousTaxAmount1();
			break;
		case 2:
			val = adjData.getMiscellaneousTaxAmount2();
			break;
		case 3:
			val = adjData.getMiscellaneousTaxAmount3();
			break;
		case 4:
			val = adjData.getMiscellaneousTaxAmount4();
			break;
		case 5:
			val = adjData.getMiscellaneousTaxAmount5();
			break;
		case 6:
			val = adjData.getMiscellaneousTaxAmount6();
			break;
		case 7:
			val = adjData.getMiscellaneousTaxAmount7();
			break;
		case 8:
			val = adjData.getMiscellaneousTaxAmount8();
			break;
		case 9:
			val = adjData.getMiscellaneousTaxAmount9();
			break;
		case 10:
			val = adjData.getMiscellaneousTaxAmount10();
			break;
		case 11:
			val = adjData.getMiscellaneousTaxAmount11();
			break;
		case 12:
			val = adjData.getMiscellaneousTaxAmount12();
			break;
		case 13:
			val = adjData.getMiscellaneousTaxAmount13();
			break;
		case 14:
			val = adjData.getMiscellaneousTaxAmount14();
			break;
		
		}
		if (val == null) {
			val = XNames.BIG_ZERO;
		}
		return val;
	}

	/**
	 * Returns the total amount of taxes assessed on this adjustment.
	 * 
	 * @return the total amount of taxes
	 */
	public BigDecimal getTotalTax() {
		// Starts from the state tax itself, then adds city, county and federal when present and
		// all fourteen miscellaneous slots. Example: state 1.50, city 0.25, county null, federal
		// 0.10 and only slot 1 at 0.05 gives 1.90; with every tax null the result is zero.
		BigDecimal val = XNames.BIG_ZERO;
		if (adjData.getStateTax() != null) {
			val = adjData.getStateTax();
		}
		if (adjData.getCityTax() != null) {
			val = val.add(adjData.getCityTax());
		}
		if (adjData.getCountyTax() != null) {
			val = val.add(adjData.getCountyTax());
		}
		if (adjData.getFederalTax() != null) {
			val = val.add(adjData.getFederalTax());
		}
		for (int i = 1; i < 15; i++) {
			val = val.add(getMiscellaneousTaxAmount(i));
		}
		return val;
	}

	/**
	 * Returns the permission group for this item.
	 * 
	 * @return "cus_admin"
	 */
	public String getGroup() {
		return "cus_admin";
	}

	/**
	 * Returns the node name of this item for the access validator
	 * 
	 * @return "adjustment"
	 */
	public String getNodeName() {
		return getElementName();
	}

	/**
	 * Returns whether this adjustment is linked to either a customer or service
	 * order.
	 * 
	 * @return <code>true</code> if either
	 *         {@link #getLinkedAccount() linkedAccount} or
	 *         {@link #getLinkedService() linkedService} is not
	 *         <code>null</code>, and a linked service exists when one is
	 *         required
	 */
	public boolean hasLinkedInfo() {
		// A service order alone is enough here, unlike isVerified, which always needs the account:
		// with only a service linked and no service required, this returns true while isVerified
		// returns false.
		if (linkedAccount == null && linkedService == null) {
			return false;
		}
		// A required service must be present even when an account is linked.
		if (isServiceRequired() && linkedService == null) {
			return false;
		}
		return true;
	}

	/**
	 * Returns the customer account linked to this adjustment, if one exists.
	 * 
	 * @return linked customer account or <code>null</code>
	 * @see #hasLinkedInfo()
	 * @see #setLinkedAccount(CustomerMaster)
	 */
	public CustomerMaster getLinkedAccount() {
		return linkedAccount;
	}

	/**
	 * Sets the customer account hat is linked to this adjustment.
	 * 
	 * @param account
	 *            the customer account to link to this adjustment
	 * @see #getLinkedAccount()
	 */
	public void setLinkedAccount(CustomerMaster account) {
		// Replaces only the link; the stored company, cycle and account number are not updated and
		// the row is not flagged changed.
		linkedAccount = account;
	}

	/**
	 * Returns the service order linked to this adjustment, if one exists.
	 * 
	 * @return the linked service order or <code>null</code>
	 * @see #hasLinkedInfo()
	 * @see #setLinkedService(ServiceOrder)
	 */
	public ServiceOrder getLinkedService() {
		return linkedService;
	}

	/**
	 * Sets the service order that is linked to this adjustment.
	 * 
	 * @param service
	 *            the service order to link to this adjustement
	 * @see #getLinkedService()
	 */
	public void setLinkedService(ServiceOrder service) {
		// Replaces only the link; the stored area code, exchange, line and disconnect parts are
		// not updated and the row is not flagged changed.
		linkedService = service;
	}

	/**
	 * Returns the equipment item linked to this adjustment, if one exists.
	 * 
	 * @return the linked equipment item or <code>null</code>
	 * @see #setLinkedEquipment(Equipment)
	 */
	public Equipment getLinkedEquipment() {
		return linkedEquipment;
	}

	/**
	 * Sets the link read by getProvisionType, which returns null until this is given a non-null
	 * value; the row is not flagged changed.
	 */
	public void setLinkedEquipment(Equipment linkedEquipment) {
		this.linkedEquipment = linkedEquipment;
	}

	/**
	 * Returns whether this adjustment has an associated service order.
	 * 
	 * @return <code>true</code> if the adjustment has an associated service
	 *         order
	 * @see #setRequireService(boolean)
	 */
	public boolean isServiceRequired() {
		return requireService;
	}

	/**
	 * Set whether this adjustment has an associated service order.
	 * 
	 * @param req
	 *            <code>true</code> if an associated service order is required,
	 *            <code>false</code> otherwise.
	 * @see #isServiceRequired()
	 */
	public void setRequireService(boolean req) {
		// Changes only the flag, not the stored adjustment level, so the next Item written through
		// setV, or a reload, recomputes it from the level.
		requireService = req;
	}

	/**
	 * Return if verified or adjustment is complete.
	 * 
	 * 
	 * @return <code>true</code> if verified or complete
	 */
	public boolean isVerified() {
		// The service check applies only when one is required; the account is needed in every
		// case, so a row linked only to a service is never verified.
		if (isServiceRequired() && linkedService == null) {
			return false;
		}
		if (linkedAccount == null) {
			return false;
		}
		return true;
	}

	/**
	 * Returns linked cycle.
	 * 
	 * 
	 * @return <code>null</code> if no cycle
	 */
	public Integer getCycle() {
		// The cycle comes from the linked customer, not from the stored cycle number, so it is
		// null until an account is linked.
		if (linkedAccount == null) {
			return null;
		}
		return linkedAccount.getCycleNo();
	}

	/**
	 * Returns linked service type.
	 * 
	 * 
	 * @return <code>null</code> if no service
	 */
	public Integer getServiceType() {
		// Read from the linked service order; null until one is linked.
		if (linkedService == null) {
			return null;
		}
		return linkedService.getServiceType();
	}

	/**
	 * Returns linked provisioning type.
	 * 
	 * 
	 * @return <code>null</code> if no equipment is linked to this adjustment
	 */
	public String getProvisionType() {
		// Read from the linked equipment, which only setLinkedEquipment supplies.
		if (linkedEquipment == null) {
			return null;
		}
		return linkedEquipment.getProvisioningType();
	}

	/**
	 * Returns linked market.
	 * 
	 * 
	 * @return <code>null</code> if no market
	 */
	public String getMarket() {
		// Market comes from the linked customer, so it is null until an account is linked.
		if (linkedAccount == null) {
			return null;
		}
		return linkedAccount.getMarketCode();
	}

	/**
	 * Recalc the item tax.
	 * 
	 */
	public void recalcTax() {
		// Tax is recomputed only when there is an item, the item asks for calculation at entry,
		// and all three point-of-sale codes are non-empty; otherwise the stored tax amounts are
		// kept. The item must return a non-null Boolean for "calculate_tax_at_entry".
		if (linkedItem != null) {
			Boolean calc = (Boolean) linkedItem
					.getVObject("calculate_tax_at_entry");
			if ((calc.booleanValue())
					&& (!TextUtilities.isEmpty(adjData.getPointOfSaleCityCode()))
					&& (!TextUtilities.isEmpty(adjData
							.getPointOfSaleCountyCode()))
					&& (!TextUtilities.isEmpty(adjData
							.getPointOfSaleStateCode()))) {
				// The helper receives this whole row; setV calls recalcTax after storing the new
				// value and before setDataChanged.
				DelUtil.calculateAdjustmentItemTax(this);
			}
		}
	}

	/**
	 * Perform member by member clone of this object.
	 * 
	 * @return cloned object
	 */
	public Object clone() {
		// The copy goes through the loading constructor, so it repeats the item, account and
		// service lookups, and the disconnect relink-and-save path can run for it before its key
		// is cleared.
		try {
			Adjustment newObject = new Adjustment(parentBatch, (AdjustmentValue) adjData
					.clone());
			// Clearing the key and flagging the copy as new means it no longer carries the source
			// row's key.
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) {
			// Any failure, including one from the lookups, is logged and null is returned, so
			// callers must check the result for null.
			DebugUtilities.warnln("exception during clone "
					+ e.getMessage());
		}
		return null;
	}

	/**
	 * Returns the underlying value class.
	 * 
	 * @return a value object
	 */
	public AdjustmentValue getAdjustmentValue() {
		// Returns the live object, not a copy; changes made directly on it bypass setDataChanged
		// and the batch flag.
		return adjData;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getFeildSize(String fieldKey) {
		// Returns the width for each key known here and falls through to the base class for
		// others; tax columns are 12 wide, miscellaneous amounts 11, miscellaneous codes 3, and
		// the combined CYCLE_ACCOUNT_NUMBER 11. A null key throws NullPointerException at the
		// first equals call.
		if (fieldKey.equals("id")) {
			return 10;
		}
		if (fieldKey.equals(ACCOUNT_NUMBER)) {
			return 7;
		}
		if (fieldKey.equals(CYCLE_ACCOUNT_NUMBER)) {
			return 11;
		}
		if (fieldKey.equals(ACCOUNT_NAME)) {
			return 40;
		}
		if (fieldKey.equals(ADJUSTMENT_DATE)) {
			return 10;
		}
		if (fieldKey.equals(ADJUSTMENT_ID)) {
			return 10;
		}
		if (fieldKey.equals(ADJUSTMENT_LEVEL)) {
			return 1;
		}
		if (fieldKey.equals(AREA_CODE)) {
			return 3;
		}
		if (fieldKey.equals(BATCH_ID)) {
			return 10;
		}
		if (fieldKey.equals(CITY_TAX)) {
			return 12;
		}
		if (fieldKey.equals(COMPANY_NUMBER)) {
			return 2;
		}
		if (fieldKey.equals(COUNTY_TAX)) {
			return 12;
		}
		if (fieldKey.equals(CYCLE_NUMBER)) {
			return 3;
		}
		if (fieldKey.equals(DESCRIPTION)) {
			return 40;
		}
		if (fieldKey.equals(DISCONNECT_CC)) {
			return 2;
		}
		if (fieldKey.equals(DISCONNECT_DD)) {
			return 2;
		}
		if (fieldKey.equals(DISCONNECT_MM)) {
			return 2;
		}
		if (fieldKey.equals(DISCONNECT_YY)) {
			return 2;
		}
		if (fieldKey.equals(DISCONNECT_DATE)) {
			return 8;
		}
		if (fieldKey.equals(DISCONNECT_STATUS)) {
			return 1;
		}
		if (fieldKey.equals(EXCHANGE)) {
			return 3;
		}
		if (fieldKey.equals(FEDERAL_TAX)) {
			return 12;
		}
		if (fieldKey.equals(INVOICE_NUMBER)) {
			return 10;
		}
		if (fieldKey.equals(ITEM_CODE)) {
			return 5;
		}
		if (fieldKey.equals(ITEM_AMOUNT)) {
			return 9;
		}
		if (fieldKey.equals(ITEM_RATE)) {
			return 9;
		}
		if (fieldKey.equals(LINE)) {
			return 4;
		}
		if (fieldKey.equals(MDN)) {
			return 10;
		}
		if (fieldKey.equals(POINT_OF_SALE_CITY_CODE)) {
			return 3;
		}
		if (fieldKey.equals(POINT_OF_SALE_COUNTY_CODE)) {
			return 3;
		}
		if (fieldKey.equals(POINT_OF_SALE_STATE_CODE)) {
			return 2;
		}
		if (fieldKey.equals(STATE_TAX)) {
			return 12;
		}
		if (fieldKey.equals(STATUS)) {
			return 10;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_1)) {
			return 11;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_10)) {
			return 11;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_11)) {
			return 11;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_12)) {
			return 11;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_13)) {
			return 11;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_14)) {
			return 11;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_2)) {
			return 11;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_3)) {
			return 11;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_4)) {
			return 11;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_5)) {
			return 11;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_6)) {
			return 11;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_7)) {
			return 11;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_8)) {
			return 11;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_9)) {
			return 11;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_1)) {
			return 3;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_10)) {
			return 3;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_11)) {
			return 3;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_12)) {
			return 3;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_13)) {
			return 3;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_14)) {
			return 3;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_2)) {
			return 3;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_3)) {
			return 3;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_4)) {
			return 3;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_5)) {
			return 3;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_5)) {
			return 3;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_6)) {
			return 3;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_7)) {
			return 3;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_8)) {
			return 3;
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_9)) {
			return 3;
		}
		if (fieldKey.equals(TOTAL_TAX)) {
			return 12;
		}
		return super.getFeildSize(fieldKey);
	}

	/**
	 * {@inheritDoc}
	 */
	public String getV(String fieldKey) {
		// Calls toString on the primary key, so the key must be non-null before "id" is read.
		if (fieldKey.equals("id")) {
			return adjData.getPrimaryKey().toString();
		}
		if (fieldKey.equals(ACCOUNT_NUMBER)) {
			return TextUtilities.formatInteger(adjData.getAccountNumber());
		}
		// Cycle and account number are combined by the formatting helper into one string for the
		// composite column.
		if (fieldKey.equals(CYCLE_ACCOUNT_NUMBER)) {
			return TextUtilities.formatCycleAccount(adjData.getCycleNumber(), adjData.getAccountNumber());
		}
		if (fieldKey.equals(ACCOUNT_NAME)) {
			// Name comes from the linked customer when there is one, else the linked service's
			// description, else an empty string.
			if (linkedAccount != null) {
				return linkedAccount.getFirstName() + " "
						+ linkedAccount.getLastName();
			} else if (linkedService != null) {
				return linkedService.getDescription();
			} else {
				return "";
			}
		}
		if (fieldKey.equals(ADJUSTMENT_DATE)) {
			return TextUtilities.formatDate(adjData.getAdjustmentDate());
		}
		if (fieldKey.equals(ADJUSTMENT_ID)) {
			return TextUtilities.formatInteger(adjData.getAdjustmentId());
		}
		if (fieldKey.equals(ADJUSTMENT_LEVEL)) {
			return adjData.getAdjustmentLevel();
		}
		if (fieldKey.equals(AREA_CODE)) {
			return TextUtilities.formatInteger(adjData.getAreaCode());
		}
		if (fieldKey.equals(BATCH_ID)) {
			return TextUtilities.formatInteger(adjData.getBatchId());
		}
		if (fieldKey.equals(CITY_TAX)) {
			return TextUtilities.formatDecimal(adjData.getCityTax());
		}
		if (fieldKey.equals(COMPANY_NUMBER)) {
			return TextUtilities.formatInteger(adjData.getCompanyNumber());
		}
		if (fieldKey.equals(COUNTY_TAX)) {
			return TextUtilities.formatDecimal(adjData.getCountyTax());
		}
		if (fieldKey.equals(CYCLE_NUMBER)) {
			return TextUtilities.formatInteger(adjData.getCycleNumber());
		}
		if (fieldKey.equals(DESCRIPTION)) {
			// Description is null-safe and trimmed; setV compares new values against this trimmed
			// text because getVObject has no DESCRIPTION branch.
			if (adjData.getDescription() == null) {
				return "";
			}
			return adjData.getDescription().trim();
		}
		// Missing disconnect parts display as "0", matching the zero default in getVObject.
		if (fieldKey.equals(DISCONNECT_CC)) {
			if (adjData.getDisconnectCC() == null) {
				return "0";
			}
			return adjData.getDisconnectCC().toString();
		}
		if (fieldKey.equals(DISCONNECT_DD)) {
			if (adjData.getDisconnectDD() == null) {
				return "0";
			}
			return adjData.getDisconnectDD().toString();
		}
		if (fieldKey.equals(DISCONNECT_MM)) {
			if (adjData.getDisconnectMM() == null) {
				return "0";
			}
			return adjData.getDisconnectMM().toString();
		}
		if (fieldKey.equals(DISCONNECT_YY)) {
			if (adjData.getDisconnectYY() == null) {
				return "0";
			}
			return adjData.getDisconnectYY().toString();
		}
		// Parts are passed to toDate in the order CC, DD, YY, MM; a null result displays as an
		// empty string.
		if (fieldKey.equals(DISCONNECT_DATE)) {
			Date disc = ConversionUtilities.toDate(adjData.getDisconnectCC(),
					adjData.getDisconnectDD(), adjData.getDisconnectYY(),
					adjData.getDisconnectMM());
			if (disc == null) {
				return "";
			}
			return TextUtilities.formatDate(disc);
		}
		// Status is derived from the disconnect CC alone: null or 0 gives "A", 99 gives "S", and
		// any other value gives "D". For example CC 20 gives "D".
		if (fieldKey.equals(DISCONNECT_STATUS)) {
			if (adjData.getDisconnectCC() == null) {
				return "A";
			}
			if (adjData.getDisconnectCC().intValue() == 0) {
				return "A";
			}
			if (adjData.getDisconnectCC().intValue() == 99) {
				return "S";
			}
			return "D";
		}
		if (fieldKey.equals(EXCHANGE)) {
			return TextUtilities.formatInteger(adjData.getExchange());
		}
		if (fieldKey.equals(FEDERAL_TAX)) {
			return TextUtilities.formatDecimal(adjData.getFederalTax());
		}
		// The invoice number must be non-null, since intValue is called on it before formatting.
		if (fieldKey.equals(INVOICE_NUMBER)) {
			return TextUtilities.formatInteger(adjData.getInvoiceNumber()
					.intValue());
		}
		// Item code is null-safe and trimmed, unlike the point-of-sale codes below, which are
		// returned raw and may be null.
		if (fieldKey.equals(ITEM_CODE)) {
			if (adjData.getItemCode() == null) {
				return "";
			}
			return adjData.getItemCode().trim();
		}
		if (fieldKey.equals(ITEM_RATE)) {
			return TextUtilities.formatDecimal(adjData.getItemRate());
		}
		if (fieldKey.equals(ITEM_AMOUNT)) {
			return TextUtilities.formatDecimal(adjData.getItemAmount());
		}
		if (fieldKey.equals(LINE)) {
			return TextUtilities.formatInteger(adjData.getLine());
		}
		if (fieldKey.equals(POINT_OF_SALE_CITY_CODE)) {
			return adjData.getPointOfSaleCityCode();
		}
		if (fieldKey.equals(POINT_OF_SALE_COUNTY_CODE)) {
			return adjData.getPointOfSaleCountyCode();
		}
		if (fieldKey.equals(POINT_OF_SALE_STATE_CODE)) {
			return adjData.getPointOfSaleStateCode();
		}
		if (fieldKey.equals(STATE_TAX)) {
			return TextUtilities.formatDecimal(adjData.getStateTax());
		}
		if (fieldKey.equals(STATUS)) {
			return adjData.getStatus();
		}
		// The display form concatenates the three formatted parts; the typed value in getVObject
		// left-pads them to fixed widths instead.
		if (fieldKey.equals(MDN)) {
			return TextUtilities.formatInteger(adjData.getAreaCode())
					+ TextUtilities.formatInteger(adjData.getExchange())
					+ TextUtilities.formatInteger(adjData.getLine());
		}
		// Amount columns are formatted from the raw stored values, without the zero default that
		// getMiscellaneousTaxAmount applies.
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_1)) {
			return TextUtilities
					.formatDecimal(adjData.getMiscellaneousTaxAmount1());
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_10)) {
			return TextUtilities
					.formatDecimal(adjData.getMiscellaneousTaxAmount10());
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_11)) {
			return TextUtilities
					.formatDecimal(adjData.getMiscellaneousTaxAmount11());
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_12)) {
			return TextUtilities
					.formatDecimal(adjData.getMiscellaneousTaxAmount12());
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_13)) {
			return TextUtilities
					.formatDecimal(adjData.getMiscellaneousTaxAmount13());
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_14)) {
			return TextUtilities
					.formatDecimal(adjData.getMiscellaneousTaxAmount14());
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_2)) {
			return TextUtilities
					.formatDecimal(adjData.getMiscellaneousTaxAmount2());
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_3)) {
			return TextUtilities
					.formatDecimal(adjData.getMiscellaneousTaxAmount3());
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_4)) {
			return TextUtilities
					.formatDecimal(adjData.getMiscellaneousTaxAmount4());
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_5)) {
			return TextUtilities
					.formatDecimal(adjData.getMiscellaneousTaxAmount5());
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_6)) {
			return TextUtilities
					.formatDecimal(adjData.getMiscellaneousTaxAmount6());
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_7)) {
			return TextUtilities
					.formatDecimal(adjData.getMiscellaneousTaxAmount7());
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_8)) {
			return TextUtilities
					.formatDecimal(adjData.getMiscellaneousTaxAmount8());
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_9)) {
			return TextUtilities
					.formatDecimal(adjData.getMiscellaneousTaxAmount9());
		}
		// Code columns return raw stored values, so a missing code is null here although
		// getMiscellaneousTaxCode would return an empty string.
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_1)) {
			return adjData.getMiscellaneousTaxCode1();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_10)) {
			return adjData.getMiscellaneousTaxCode10();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_11)) {
			return adjData.getMiscellaneousTaxCode11();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_12)) {
			return adjData.getMiscellaneousTaxCode12();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_13)) {
			return adjData.getMiscellaneousTaxCode13();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_14)) {
			return adjData.getMiscellaneousTaxCode14();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_2)) {
			return adjData.getMiscellaneousTaxCode2();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_3)) {
			return adjData.getMiscellaneousTaxCode3();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_4)) {
			return adjData.getMiscellaneousTaxCode4();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_5)) {
			return adjData.getMiscellaneousTaxCode5();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_6)) {
			return adjData.getMiscellaneousTaxCode6();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_7)) {
			return adjData.getMiscellaneousTaxCode7();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_8)) {
			return adjData.getMiscellaneousTaxCode8();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_9)) {
			return adjData.getMiscellaneousTaxCode9();
		}
		// The total is computed on each read and never stored; setV has no branch for it, so
		// writes to this key only reach the base class.
		if (fieldKey.equals(TOTAL_TAX)) {
			return TextUtilities.formatDecimal(getTotalTax());
		}
		// Keys not handled here go to the base class.
		return super.getV(fieldKey);
	}

	/**
	 * {@inheritDoc}
	 */
	public Object getVObject(String fieldKey) {
		// Typed counterpart of getV; setV compares incoming values with this result, so what is
		// returned for a key decides whether a write counts as a change.
		if (fieldKey.equals("id")) {
			return adjData.getPrimaryKey();
		}
		if (fieldKey.equals(ACCOUNT_NUMBER)) {
			// Null integers for account, area code, batch, exchange, line and the disconnect parts
			// come back as zero; a null company comes back as 1.
			if (adjData.getAccountNumber() == null) {
				return XNames.INT_ZERO;
			}
			return adjData.getAccountNumber();
		}
		if (fieldKey.equals(ADJUSTMENT_DATE)) {
			return adjData.getAdjustmentDate();
		}
		if (fieldKey.equals(ADJUSTMENT_ID)) {
			return adjData.getAdjustmentId();
		}
		if (fieldKey.equals(AREA_CODE)) {
			if (adjData.getAreaCode() == null) {
				return XNames.INT_ZERO;
			}
			return adjData.getAreaCode();
		}
		if (fieldKey.equals(BATCH_ID)) {
			if (adjData.getBatchId() == null) {
				return XNames.INT_ZERO;
			}
			return adjData.getBatchId();
		}
		if (fieldKey.equals(CITY_TAX)) {
			return adjData.getCityTax();
		}
		if (fieldKey.equals(COMPANY_NUMBER)) {
			if (adjData.getCompanyNumber() == null) {
				return new Integer(1);
			}
			return adjData.getCompanyNumber();
		}
		if (fieldKey.equals(COUNTY_TAX)) {
			return adjData.getCountyTax();
		}
		if (fieldKey.equals(CYCLE_NUMBER)) {
			return adjData.getCycleNumber();
		}
		if (fieldKey.equals(DISCONNECT_CC)) {
			if (adjData.getDisconnectCC() == null) {
				return XNames.INT_ZERO;
			}
			return adjData.getDisconnectCC();
		}
		if (fieldKey.equals(DISCONNECT_DD)) {
			if (adjData.getDisconnectDD() == null) {
				return XNames.INT_ZERO;
			}
			return adjData.getDisconnectDD();
		}
		if (fieldKey.equals(DISCONNECT_MM)) {
			if (adjData.getDisconnectMM() == null) {
				return XNames.INT_ZERO;
			}
			return adjData.getDisconnectMM();
		}
		if (fieldKey.equals(DISCONNECT_YY)) {
			if (adjData.getDisconnectYY() == null) {
				return XNames.INT_ZERO;
			}
			return adjData.getDisconnectYY();
		}
		// Same toDate call and part order as getV; a null result is returned as is, where getV
		// shows it as an empty string.
		if (fieldKey.equals(DISCONNECT_DATE)) {
			DebugUtilities.debugln(" disconnect cc " + adjData.getDisconnectCC());
			DebugUtilities.debugln(" disconnect yy " + adjData.getDisconnectYY());
			DebugUtilities.debugln(" disconnect mm " + adjData.getDisconnectMM());
			DebugUtilities.debugln(" disconnect dd " + adjData.getDisconnectDD());

			return ConversionUtilities.toDate(adjData.getDisconnectCC(),
					adjData.getDisconnectDD(), adjData.getDisconnectYY(),
					adjData.getDisconnectMM());
		}
		if (fieldKey.equals(EXCHANGE)) {
			if (adjData.getExchange() == null) {
				return XNames.INT_ZERO;
			}
			return adjData.getExchange();
		}
		if (fieldKey.equals(FEDERAL_TAX)) {
			return adjData.getFederalTax();
		}
		if (fieldKey.equals(INVOICE_NUMBER)) {
			return adjData.getInvoiceNumber();
		}
		if (fieldKey.equals(ITEM_CODE)) {
			// Returns a freshly looked-up Item rather than the code, so a String written through
			// setV never equals it and is always stored, while an Item written through setV is
			// compared with this lookup.
			return BillingUtilities.getItemsNonPlans(adjData.getItemCode());
		}
		if (fieldKey.equals(ITEM_RATE)) {
			return adjData.getItemRate();
		}
		if (fieldKey.equals(ITEM_AMOUNT)) {
			return adjData.getItemAmount();
		}
		if (fieldKey.equals(LINE)) {
			if (adjData.getLine() == null) {
				return XNames.INT_ZERO;
			}
			return adjData.getLine();
		}
		if (fieldKey.equals(MDN)) {
			StringBuffer buff = new StringBuffer();
			buff.append(StringUtils.leftPad(adjData
					.getAreaCode().toString(), 3, "0"));
			buff.append(StringUtils.leftPad(adjData
					.getExchange().toString(), 3, "0"));
			buff.append(StringUtils.leftPad(adjData
					.getLine().toString(), 4, "0"));
			BigInteger phone = new BigInteger(buff.toString());
			DebugUtilities.debugln(" mdn converted as " + phone);

			return phone;
		}
		// Point-of-sale keys return City, County and StateCode lookups, matching the object types
		// setV accepts for these same keys.
		if (fieldKey.equals(POINT_OF_SALE_CITY_CODE)) {
			return BillingUtilities.getCity(adjData.getPointOfSaleCityCode());
		}
		if (fieldKey.equals(POINT_OF_SALE_COUNTY_CODE)) {
			return BillingUtilities
					.getCounty(adjData.getPointOfSaleCountyCode());
		}
		if (fieldKey.equals(POINT_OF_SALE_STATE_CODE)) {
			return BillingUtilities.getStateCode(adjData
					.getPointOfSaleStateCode());
		}
		if (fieldKey.equals(STATE_TAX)) {
			return adjData.getStateTax();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_1)) {
			return adjData.getMiscellaneousTaxAmount1();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_10)) {
			return adjData.getMiscellaneousTaxAmount10();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_11)) {
			return adjData.getMiscellaneousTaxAmount11();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_12)) {
			return adjData.getMiscellaneousTaxAmount12();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_13)) {
			return adjData.getMiscellaneousTaxAmount13();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_14)) {
			return adjData.getMiscellaneousTaxAmount14();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_2)) {
			return adjData.getMiscellaneousTaxAmount2();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_3)) {
			return adjData.getMiscellaneousTaxAmount3();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_4)) {
			return adjData.getMiscellaneousTaxAmount4();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_5)) {
			return adjData.getMiscellaneousTaxAmount5();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_6)) {
			return adjData.getMiscellaneousTaxAmount6();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_7)) {
			return adjData.getMiscellaneousTaxAmount7();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_8)) {
			return adjData.getMiscellaneousTaxAmount8();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_9)) {
			return adjData.getMiscellaneousTaxAmount9();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_1)) {
			return adjData.getMiscellaneousTaxCode1();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_10)) {
			return adjData.getMiscellaneousTaxCode10();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_11)) {
			return adjData.getMiscellaneousTaxCode11();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_12)) {
			return adjData.getMiscellaneousTaxCode12();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_13)) {
			return adjData.getMiscellaneousTaxCode13();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_14)) {
			return adjData.getMiscellaneousTaxCode14();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_2)) {
			return adjData.getMiscellaneousTaxCode2();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_3)) {
			return adjData.getMiscellaneousTaxCode3();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_4)) {
			return adjData.getMiscellaneousTaxCode4();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_5)) {
			return adjData.getMiscellaneousTaxCode5();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_6)) {
			return adjData.getMiscellaneousTaxCode6();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_7)) {
			return adjData.getMiscellaneousTaxCode7();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_8)) {
			return adjData.getMiscellaneousTaxCode8();
		}
		if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_9)) {
			return adjData.getMiscellaneousTaxCode9();
		}
		// Computed through getTotalTax, so nulls and out-of-range slots count as zero.
		if (fieldKey.equals(TOTAL_TAX)) {
			return getTotalTax();
		}
		// Unknown keys fall back to getV and so come back as display strings; keys such as
		// DESCRIPTION, STATUS and ADJUSTMENT_LEVEL reach setV's comparison this way.
		return getV(fieldKey);
	}

	/**
	 * {@inheritDoc}
	 */
	public void setV(Object o, String fieldKey) {
		// Read-only rows ignore every write, including the base class's, since the return comes
		// before super.setV.
		if (isReadOnly()) {
			return;
		}
		// Writes are dispatched first by the value's runtime type and then by key; a key that has
		// no branch for that type is not stored here but still reaches super.setV at the end.
		if (o instanceof String) {
			// Equality with getVObject skips unchanged values; for ITEM_CODE and the point-of-sale
			// codes getVObject returns lookup objects, so a String never matches and is always
			// written.
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(DESCRIPTION)) {
					adjData.setDescription((String) o);
					setDataChanged();
				} else if (fieldKey.equals(DESCRIPTION)) {
					adjData.setDescription((String) o);
					setDataChanged();
				} else if (fieldKey.equals(STATUS)) {
					adjData.setStatus((String) o);
					setDataChanged();
				} else if (fieldKey.equals(ADJUSTMENT_LEVEL)) {
					adjData.setAdjustmentLevel((String) o);
					setDataChanged();
				} else if (fieldKey.equals(ITEM_CODE)) {
					// Storing the code as a String leaves linkedItem, the level and requireService
					// as they were; only an Item value updates those.
					adjData.setItemCode((String) o);
					setDataChanged();
				} else if (fieldKey.equals(POINT_OF_SALE_CITY_CODE)) {
					// The code is stored before recalcTax so the tax helper sees it, and tax only
					// runs once all three point-of-sale codes are non-empty.
					adjData.setPointOfSaleCityCode((String) o);
					recalcTax();
					setDataChanged();
				} else if (fieldKey.equals(POINT_OF_SALE_COUNTY_CODE)) {
					adjData.setPointOfSaleCountyCode((String) o);
					recalcTax();
					setDataChanged();
				} else if (fieldKey.equals(POINT_OF_SALE_STATE_CODE)) {
					adjData.setPointOfSaleStateCode((String) o);
					recalcTax();
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_1)) {
					adjData.setMiscellaneousTaxCode1((String) o);
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_10)) {
					adjData.setMiscellaneousTaxCode10((String) o);
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_11)) {
					adjData.setMiscellaneousTaxCode11((String) o);
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_12)) {
					adjData.setMiscellaneousTaxCode12((String) o);
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_13)) {
					adjData.setMiscellaneousTaxCode13((String) o);
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_14)) {
					adjData.setMiscellaneousTaxCode14((String) o);
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_2)) {
					adjData.setMiscellaneousTaxCode2((String) o);
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_3)) {
					adjData.setMiscellaneousTaxCode3((String) o);
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_4)) {
					adjData.setMiscellaneousTaxCode4((String) o);
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_5)) {
					adjData.setMiscellaneousTaxCode5((String) o);
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_6)) {
					adjData.setMiscellaneousTaxCode6((String) o);
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_7)) {
					adjData.setMiscellaneousTaxCode7((String) o);
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_8)) {
					adjData.setMiscellaneousTaxCode8((String) o);
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_9)) {
					adjData.setMiscellaneousTaxCode9((String) o);
					setDataChanged();
				}
			}
		} else if (o instanceof BigDecimal || o instanceof Integer
				|| o instanceof BigInteger) {
			// Comparison is equals on the boxed types, so an Integer 5 never equals a stored
			// BigDecimal 5, and BigDecimal 1.0 never equals 1.00; such values are always converted
			// and written.
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals("id")) {
					// Changing the key does not flag the row or its batch as changed.
					adjData.setPrimaryKey(ConversionUtilities.toInteger(o));
				} else if (fieldKey.equals(BATCH_ID)) {
					adjData.setBatchId(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(ACCOUNT_NUMBER)) {
					adjData.setAccountNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(ADJUSTMENT_ID)) {
					adjData.setAdjustmentId(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(AREA_CODE)) {
					adjData.setAreaCode(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(BATCH_ID)) {
					adjData.setBatchId(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(CITY_TAX)) {
					adjData.setCityTax(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(COMPANY_NUMBER)) {
					adjData.setCompanyNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(COUNTY_TAX)) {
					adjData.setCountyTax(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(CYCLE_NUMBER)) {
					adjData.setCycleNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(DISCONNECT_CC)) {
					adjData.setDisconnectCC(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(DISCONNECT_DD)) {
					adjData.setDisconnectDD(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(DISCONNECT_MM)) {
					adjData.setDisconnectMM(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(DISCONNECT_YY)) {
					adjData.setDisconnectYY(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(EXCHANGE)) {
					adjData.setExchange(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(FEDERAL_TAX)) {
					adjData.setFederalTax(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(INVOICE_NUMBER)) {
					// The invoice number is stored as a BigInteger, while the other integer
					// columns are converted to Integer.
					adjData.setInvoiceNumber(ConversionUtilities.toBigInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(ITEM_RATE)) {
					adjData.setItemRate(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(ITEM_AMOUNT)) {
					// An item amount also becomes the item rate; recalcTax then runs with both
					// updated.
					adjData.setItemAmount(ConversionUtilities.toBigDecimal(o));
					adjData.setItemRate(ConversionUtilities.toBigDecimal(o));
					recalcTax();
					setDataChanged();
				} else if (fieldKey.equals(LINE)) {
					adjData.setLine(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(STATE_TAX)) {
					adjData.setStateTax(ConversionUtilities.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_1)) {
					adjData.setMiscellaneousTaxAmount1(ConversionUtilities
							.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_10)) {
					adjData.setMiscellaneousTaxAmount10(ConversionUtilities
							.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_11)) {
					adjData.setMiscellaneousTaxAmount11(ConversionUtilities
							.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_12)) {
					adjData.setMiscellaneousTaxAmount12(ConversionUtilities
							.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_13)) {
					adjData.setMiscellaneousTaxAmount13(ConversionUtilities
							.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_14)) {
					adjData.setMiscellaneousTaxAmount14(ConversionUtilities
							.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_2)) {
					adjData.setMiscellaneousTaxAmount2(ConversionUtilities
							.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_3)) {
					adjData.setMiscellaneousTaxAmount3(ConversionUtilities
							.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_4)) {
					adjData.setMiscellaneousTaxAmount4(ConversionUtilities
							.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_5)) {
					adjData.setMiscellaneousTaxAmount5(ConversionUtilities
							.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_6)) {
					adjData.setMiscellaneousTaxAmount6(ConversionUtilities
							.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_7)) {
					adjData.setMiscellaneousTaxAmount7(ConversionUtilities
							.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_8)) {
					adjData.setMiscellaneousTaxAmount8(ConversionUtilities
							.toBigDecimal(o));
					setDataChanged();
				} else if (fieldKey.equals(MISCELLANEOUS_TAX_AMOUNT_9)) {
					adjData.setMiscellaneousTaxAmount9(ConversionUtilities
							.toBigDecimal(o));
					setDataChanged();
				}
			}
		} else if (o instanceof Date) {
			// The DISCONNECT_DATE comparison is against the date that getVObject builds from the
			// four parts, so rewriting the same day is skipped.
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(ADJUSTMENT_DATE)) {
					adjData.setAdjustmentDate((Date) o);
					setDataChanged();
				} else if (fieldKey.equals(DISCONNECT_DATE)) {
					// Splits the date into century and two-digit year using Date.getYear, which
					// counts years from 1900. For year 2024 getYear is 124, cc is 2024 / 100 = 20
					// and yr is 124 - 100 = 24; for 1998 cc is 19 and yr is 98. The month is
					// stored one-based and the day of month as is.
					int cc = (1900 + ((Date) o).getYear()) / 100;
					int yr = cc == 19 ? ((Date) o).getYear() : ((Date) o)
							.getYear() - 100;

					adjData.setDisconnectCC(new Integer(cc));
					adjData.setDisconnectYY(new Integer(yr));
					adjData.setDisconnectMM(new Integer(((Date) o).getMonth() + 1));
					adjData.setDisconnectDD(new Integer(((Date) o).getDate()));

					DebugUtilities.debugln(" disconnect cc "
							+ adjData.getDisconnectCC());
					DebugUtilities.debugln(" disconnect yy "
							+ adjData.getDisconnectYY());
					DebugUtilities.debugln(" disconnect mm "
							+ adjData.getDisconnectMM());
					DebugUtilities.debugln(" disconnect dd "
							+ adjData.getDisconnectDD());

					setDataChanged();
				}
			}
		} else if (o instanceof City) {
			// The City's own code column is stored, not the object; unlike the String path, this
			// does not call recalcTax.
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(POINT_OF_SALE_CITY_CODE)) {
					adjData.setPointOfSaleCityCode(((City) o)
							.getV("city_code"));
					setDataChanged();
				}
			}
		} else if (o instanceof County) {
			// Stores the County's code column without calling recalcTax.
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(POINT_OF_SALE_COUNTY_CODE)) {
					adjData.setPointOfSaleCountyCode(((County) o)
							.getV("county_code"));
					setDataChanged();
				}
			}
		} else if (o instanceof StateCode) {
			// Stores the StateCode's code column without calling recalcTax.
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(POINT_OF_SALE_STATE_CODE)) {
					adjData.setPointOfSaleStateCode(((StateCode) o)
							.getV("state_code"));
					setDataChanged();
				}
			}
		} else if (o instanceof Item) {
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(ITEM_CODE)) {
					// Assigning an Item copies its code, level and rate into the row and sets the
					// amount equal to the rate, replacing any amount entered earlier.
					linkedItem = (Item) o;
					adjData.setItemCode(linkedItem.getV("item_code"));
					adjData.setAdjustmentLevel(linkedItem
							.getV("level"));
					adjData.setItemRate((BigDecimal) linkedItem
							.getVObject("rate"));
					adjData.setItemAmount((BigDecimal) linkedItem
							.getVObject("rate"));

					// The item's level must be non-null; requireService is reset from it, so an
					// "S" item makes a linked service order necessary for verification.
					if (adjData.getAdjustmentLevel().equals("S")) {
						requireService = true;
					} else {
						requireService = false;
					}
					// Tax is recalculated only for a non-null, non-zero rate, so a rateless or
					// zero-rate item keeps the stored tax amounts.
					if (adjData.getItemRate() != null
							&& adjData.getItemRate().floatValue() != 0) {
						recalcTax();
					}

					setDataChanged();
				}
			}
		}
		// Runs after the type-specific branch even when that branch stored nothing, so the base
		// class sees every write on a writable row.
		super.setV(o, fieldKey);
	}
}

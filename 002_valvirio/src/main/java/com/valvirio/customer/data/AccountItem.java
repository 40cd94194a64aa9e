/*
 * Wraps one billing item on a customer account, keeping its persisted columns in an
 * AccountItemValue and exposing them as string-keyed fields for display, tree nodes and editing.
 * One constructor builds a new item from a catalogue Item: it fills account numbers, point-of-sale
 * tax codes and agent codes from whichever customer record the current insert or edit mode
 * selects, then computes the last date to bill, the billed amounts and the taxes, in that order.
 * The other constructor rebuilds a stored record and derives its one-letter status. getV,
 * getVObject and setV dispatch on the key constants, and a change to the rate or install date
 * through setV reruns proration and taxes. Key, enabled-state and tax-location changes are pushed
 * down to the special description and the three tax records.
 */
package com.valvirio.customer.data;

import com.valvirio.billing.data.Agent;
import com.valvirio.billing.data.City;
import com.valvirio.billing.data.County;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.StateCode;
import com.valvirio.billing.data.ZipCode;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.PrePayPriceValue;
import com.valvirio.customer.util.AcctSrvItemUtils;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customer.util.PrepayUtilities;
import com.valvirio.customercare.vo.AccountItemValue;
import com.valvirio.customercare.vo.CalculateItemProratePCMLResponseValue;
import com.valvirio.data.PDataElement;
import com.valvirio.data.PUser;
import com.valvirio.data.XNames;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeColorChangeable;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.time.DateUtils;
import org.jdom.Element;

/**
 * Supplies an element name and status-based colors through the node methods below, for the
 * NodeTypeNameable and NodeColorChangeable interfaces.
 */
public class AccountItem extends PDataElement implements NodeTypeNameable, NodeColorChangeable {

    /**
     * Field keys for the string-based accessors. getV, getVObject, setV and getFeildSize each
     * compare the requested key against these constants in turn, and any key they do not match
     * falls through to PDataElement.
     */
    public static final String ACCOUNT_NUMBER = "account_number";
    public static final String CYCLE_NUMBER = "cycle_number";

    public static final String AGENT_CODE_1 = "agent_code_1";
    public static final String AGENT_CODE_2 = "agent_code_2";
    public static final String AGENT_CODE_3 = "agent_code_3";

    public static final String BILL_INSTALL_AMOUNT = "bill_install_amount";
    public static final String BILL_ONHAND_AMOUNT = "bill_onhand_amount";
    public static final String BILL_REMOVE_AMOUNT = "bill_remove_amount";

    public static final String COMPANY_NUMBER = "company_number";

    /**
     * The disconnect date is held as separate day, month and year numbers. DISCONNECT_DATE and
     * DISCONNECT_STATUS have no storage of their own and are computed from those parts on every
     * read.
     */
    public static final String DISCONNECT_DD = "disconnect_dd";
    public static final String DISCONNECT_MM = "disconnect_mm";
    public static final String DISCONNECT_YY = "disconnect_yy";
    public static final String DISCONNECT_DATE = "disconnect_date";
    public static final String DISCONNECT_STATUS = "disconnect_status";

    public static final String INSTALL_AMOUNT = "install_amount";
    public static final String INSTALL_DATE = "install_date";

    public static final String RAW_ITEM_CODE = "raw_item_code";
    public static final String ITEM_CODE = "item_code";
    public static final String ITEM_DESC = "item_desc";
    public static final String ITEM_RATE = "item_rate";

    public static final String LAST_DATE_TO_BILL = "last_date_to_bill";

    public static final String ONHAND_AMOUNT = "onhand_amount";

    public static final String POINT_OF_SALE_CITY_CODE = "point_of_sale_city_code";
    public static final String POINT_OF_SALE_COUNTY_CODE = "point_of_sale_county_code";
    public static final String POINT_OF_SALE_STATE_CODE = "point_of_sale_state_code";

    public static final String REMOVE_AMOUNT = "remove_amount";
    public static final String REMOVE_DATE = "remove_date";

    public static final String STATUS = "status";

    /**
     * Tax keys are read-only views. getV and getVObject report the total of the matching
     * AccountItemTaxes child, and setV has no branch for them.
     */
    public static final String INSTALL_TAXES = "install_taxes";
    public static final String ON_HAND_TAXES = "on_hand_taxes";
    public static final String REMOVE_TAXES = "remove_taxes";

    /**
     * Backing value object holding the persisted columns; most accessors read and write it
     * directly.
     */
    private AccountItemValue itemData;
    /**
     * Catalogue item this account item was built from or resolved by item code. Its flags
     * (prorate, type, bill_in_advance, calculate_tax_at_entry, allow_special_description) drive
     * pricing, taxes and descriptions.
     */
    private Item linkedItem;
    private String status;
    private AccountItemSpecialDescription specialDesc;
    /**
     * Tax children for the install, on-hand and remove charges. Any of them may be null, so each
     * accessor and setter checks before use.
     */
    private AccountItemTaxes installTaxes;
    private AccountItemTaxes onHandTaxes;
    private AccountItemTaxes removeTaxes;

    /**
     * True for items built from a catalogue Item and after any status method runs; items rebuilt
     * from a stored value start false.
     */
    private boolean statusChanged;

    private AccountItem() {
    }

    /**
     * Creates a new account item for the given item.
     *
     * @param itm item
     */
    public AccountItem(Item itm) {
        itemData = new AccountItemValue();
        storeKey();
        statusChanged = true;

        NewCusRec cust = null;
        CustomerMaster custMst = null;
        // Three modes pick the customer record. Insert mode outside provisioning-only editing uses
        // the insert record and insert master. Provisioning-only editing uses the temporary record
        // with the insert master. Any other case uses the currently selected customer and current
        // customer master.
        if (InsertUtil.isInsertModeOn() == true && InsertUtil.isEditProvisioningOnly() == false) {
            cust = InsertUtil.getInsertNewCusRec();
            custMst = InsertUtil.getInsertCustomerMaster();
        } else if (InsertUtil.isEditProvisioningOnly() == true) {
            cust = AcctSrvItemUtils.getTempCusRec();
            custMst = InsertUtil.getInsertCustomerMaster();
        } else {
            cust = CusUtil.getNSelected();
            custMst = CusUtil.getCurrentCustomer();
        }
        // Account numbers and tax location need the customer record; without one, they stay as the
        // new value object holds them and only a warning is logged.
        if (cust != null) {
            itemData.setCompanyNumber((Integer) cust.get(NewCusRec.COMPANYNUMBER));
            itemData.setCycleNumber((Integer) cust.get(NewCusRec.CYCLENUMBER));
            itemData.setAccountNumber((Integer) cust.get(NewCusRec.ACCOUNTNUMBER));

            ServiceOrder ord = CusUtil.getCurrentServiceOrder();
            // With a service order, city and county come from the order. The state is read from
            // the County that getVObject resolves from the county code just stored. No matching
            // county leaves the state code unset and logs the code.
            if (ord != null) {
                itemData.setPointOfSaleCityCode(ord.getCityCode());
                itemData.setPointOfSaleCountyCode(ord.getCountyCode());
                County county = (County) this.getVObject(POINT_OF_SALE_COUNTY_CODE);
                if (county != null) {
                    itemData.setPointOfSaleStateCode(county.getV("state_code"));
                } else {
                    DebugUtilities.warnln(" county is null " + itemData.getPointOfSaleCountyCode());
                }
            } else {
                // Without a service order, the tax location comes from the customer's zip code. A
                // null or zero zip leaves all three codes unset.
                Integer zip = (Integer) cust.get(NewCusRec.ZIP_CODE);
                // if the full zip code is not found, fall back to its first part
                if (zip != null && zip.intValue() > 0) {
                    ZipCode zipObj = BillingUtilities.getZipCode(zip);
                    if (zipObj == null) {
                        // The five-digit part is tried only after the full stored zip found no
                        // match. If both lookups fail, the codes stay unset.
                        Integer zip2 = ConversionUtilities.getZipPart(zip, ConversionUtilities.ZIP_FIVE);
                        zipObj = BillingUtilities.getZipCode(zip2);
                    }
                    if (zipObj != null) {
                        itemData.setPointOfSaleCityCode(zipObj.getV("city_code"));
                        itemData.setPointOfSaleCountyCode(zipObj.getV("county_code"));
                        itemData.setPointOfSaleStateCode(zipObj.getV("state_code"));
                    }
                }
            }
        } else {
            DebugUtilities.warnln("  ******* CUSTOMER NULL **** - TAX CODES NOT SET ***** ");
        }

        // Agent codes come from the current service order in every mode; without an order they are
        // not set here.
        ServiceOrder serv = CusUtil.getCurrentServiceOrder();
        if (serv != null) {
            itemData.setAgentCode1(serv.getAgentCode1());
            itemData.setAgentCode2(serv.getAgentCode2());
            itemData.setAgentCode3(serv.getAgentCode3());
        }

        // A new item starts active, because a zero disconnect month reads as status A in getV.
        itemData.setDisconnectYY(XNames.INT_ZERO);
        itemData.setDisconnectMM(XNames.INT_ZERO);
        itemData.setDisconnectDD(XNames.INT_ZERO);

        // A new item bills the install amount on the effective date, not the on-hand or remove
        // amount. It has no last date to bill until calcLastDateToBill supplies one.
        itemData.setInstallDate(CusUtil.getEffectiveDate());
        itemData.setBillInstallAmount(Boolean.TRUE);
        itemData.setBillOnhandAmount(Boolean.FALSE);
        itemData.setBillRemoveAmount(Boolean.FALSE);
        itemData.setLastDateToBill(null);
        this.setAuditInformation(itemData.getAuditInformation());

        // Only a non-null catalogue item supplies the code and rate. The rate starts as the
        // catalogue rate before any prepay override.
        linkedItem = itm;
        if (linkedItem != null) {
            itemData.setItemCode(linkedItem.getV("item_code"));
            itemData.setItemRate((BigDecimal) linkedItem.getVObject("rate"));
            //
            // ************ START OF PREPAY CODE ****************
            //
            if (custMst != null && custMst.getPrepayAcct() == true && ((Boolean) linkedItem.getVObject("use_prepay_price_table")).booleanValue() == true) {
                Integer days = custMst.getPrepayRenewDays();
                PrePayPriceValue val = BillingDelegates.getPrePayPrice(itemData.getItemCode(), days);
                if (val != null) {
                    itemData.setItemRate(val.getItemRate());
                }
            }
            //
            // ************ END OF PREPAY CODE ****************
            //
            if (itemData.getItemRate() == null) {
                // A null rate becomes zero, so setV's rate comparison, which calls floatValue on
                // the stored rate, always has a value.
                itemData.setItemRate(XNames.BIG_ZERO);
            }
        }

        // Items that allow a special description have it loaded by AcctSrvItemUtils, which
        // receives this partly built object.
        Boolean specDesc = (Boolean) linkedItem.getVObject("allow_special_description");
        if (specDesc.booleanValue() == true) {
            AcctSrvItemUtils.loadAccountItemSpecialDesc(this);
        }

        // Amounts start at zero and are then filled in order: calcLastDateToBill, then
        // prorate(true), which sets the install amount and any on-hand amount from the catalogue
        // rate, then calcTaxes. Example: a non-prorated item with catalogue rate 15.00 gets
        // install amount 15.00 even if the prepay table changed itemData's rate, because fromItem
        // reads the catalogue rate.
        status = "I"; // Installed
        itemData.setInstallAmount(XNames.BIG_ZERO);
        itemData.setOnhandAmount(XNames.BIG_ZERO);
        itemData.setRemoveAmount(XNames.BIG_ZERO);
        calcLastDateToBill();
        prorate(true);
        calcTaxes();
    }


    /**
     * Wraps an existing account item value.
     */
    public AccountItem(AccountItemValue data) {
        // Rebuilds an item from a stored record. The record id becomes the key, statusChanged
        // starts false, and the same audit information is shared with the superclass.
        itemData = data;
        setState();
        statusChanged = false;
        dbKey = itemData.getRecordId();
        this.setAuditInformation(itemData.getAuditInformation());

        // The linked item is looked up among non-plan items only, so it can be null here, and the
        // special description is then not loaded.
        linkedItem = BillingUtilities.getItemsNonPlans(itemData.getItemCode());

        // Status is derived in priority order: the removed flag gives X, then a remove date gives
        // R, then billing the install amount gives I, otherwise O. Example: a record with a remove
        // date and bill_install_amount true gives R, because the remove date is tested first.
        if (itemData.getItemRemoved() == true) {
            status = "X";
        } else if (itemData.getRemoveDate() != null) {
            status = "R";
        } else if (itemData.getBillInstallAmount() == true) {
            status = "I";
        } else {
            status = "O";
        }
        if (linkedItem != null) {
            Boolean specDesc = (Boolean) linkedItem.getVObject("allow_special_description");
            if (specDesc.booleanValue() == true) {
                AcctSrvItemUtils.loadAccountItemSpecialDesc(this);
            }
        }
        // Stored taxes are loaded with false, whereas calcTaxes passes true after a recalculation.
        AcctSrvItemUtils.loadAccountItemTaxes(this, false);
    }


    /**
     * Recalculates whichever tax children exist. Then, when the linked item calculates tax at
     * entry, it has AcctSrvItemUtils load taxes with true. It is called by the new-item
     * constructor and after setV changes the rate or install date.
     */
    private void calcTaxes() {
        Boolean calcTax = (Boolean) linkedItem.getVObject("calculate_tax_at_entry");
        DebugUtilities.debugln("              calculate tax at entry is " + calcTax);
        if (installTaxes != null) {
            installTaxes.recalcTaxes();
        }
        if (onHandTaxes != null) {
            onHandTaxes.recalcTaxes();
        }
        if (removeTaxes != null) {
            removeTaxes.recalcTaxes();
        }
        if (calcTax == true) {
            AcctSrvItemUtils.loadAccountItemTaxes(this, true);
        }
    }

    /**
     * Sets the last date to bill from the linked item's month count, and a count of zero returns
     * early, leaving any existing value. Otherwise DelUtil computes the date from the customer
     * record for the current mode, the effective date, the month count and the item's prorate
     * setting. A null result also leaves the value as it was.
     */
    private void calcLastDateToBill() {
        int months = linkedItem.getMonthsBeforeLastDateToBill();
        if (months == 0) {
            return;
        }
        NewCusRec cust = null;
        if (InsertUtil.isEditProvisioningOnly() == true) {
            cust = AcctSrvItemUtils.getTempCusRec();
        } else {
            cust = CusUtil.getNSelected();
        }
        Date ldtb = DelUtil.calculateLastDateToBill(cust, CusUtil.getEffectiveDate(), months, linkedItem.isProrate());
        if (ldtb != null) {
            itemData.setLastDateToBill(ldtb);
        }
    }

    /**
     * Fails only when the linked item requires a last date to bill and none is set; an item that
     * does not require one always passes.
     */
    public boolean validateLastDateToBill() {
        boolean req = linkedItem.requireLastDateToBill();
        if (req == true) {
            if (itemData.getLastDateToBill() != null) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Computes billed amounts from the current flags. A bill-remove flag takes precedence: only
     * the remove amount is set and the install amount is left as it is. Otherwise a bill-install
     * flag sets the install amount. fromItem selects the catalogue rate (new items) or the stored
     * itemData rate (after setV edits).
     */
    private void prorate(boolean fromItem) {
        if (itemData.getBillRemoveAmount()) {
            Boolean prorate = (Boolean) linkedItem.getVObject("prorate");
            if (prorate == true) {
                NewCusRec cust = null;
                if (InsertUtil.isEditProvisioningOnly()) {
                    cust = AcctSrvItemUtils.getTempCusRec();
                } else {
                    cust = CusUtil.getNSelected();
                }
                // A prorated amount comes from DelUtil.calculateItemProrate for this item and the
                // mode's customer record; a null response leaves the amount unchanged.
                CalculateItemProratePCMLResponseValue prorateAmt = DelUtil.calculateItemProrate(cust, this);
                if (prorateAmt != null) {
                    itemData.setRemoveAmount(prorateAmt.getItemProrate());
                }
            } else {
                // A non-prorated item bills its whole rate. Example: with fromItem false and a
                // stored rate of 20.00, the remove amount becomes 20.00.
                BigDecimal amt = null;
                if (fromItem == true) {
                    amt = (BigDecimal) linkedItem.getVObject("rate");
                } else {
                    amt = itemData.getItemRate();
                }
                if (amt != null) {
                    itemData.setRemoveAmount(amt);
                }
            }
        } else if (itemData.getBillInstallAmount()) {
            // The same prorate-or-full-rate rule applies to the install amount when removal is not
            // being billed; with neither flag set, no amount is changed here.
            Boolean prorate = (Boolean) linkedItem.getVObject("prorate");
            if (prorate == true) {
                NewCusRec cust = null;
                if (InsertUtil.isEditProvisioningOnly()) {
                    cust = AcctSrvItemUtils.getTempCusRec();
                } else {
                    cust = CusUtil.getNSelected();
                }
                CalculateItemProratePCMLResponseValue prorateAmt = DelUtil.calculateItemProrate(cust, this);
                if (prorateAmt != null) {
                    itemData.setInstallAmount(prorateAmt.getItemProrate());
                }
            } else {
                BigDecimal amt = null;
                if (fromItem == true) {
                    amt = (BigDecimal) linkedItem.getVObject("rate");
                } else {
                    amt = itemData.getItemRate();
                }
                if (amt != null) {
                    itemData.setInstallAmount(amt);
                }
            }
        }

        // A type P item also carries an on-hand amount when it bills in advance or on-hand billing
        // is already on. In that case the flag is forced true and the amount is taken from the
        // rate. This runs after the install or remove branch, whatever that branch did.
        String type = linkedItem.getV("type");
        if (type.equals("P")) {
            Boolean advance = (Boolean) linkedItem.getVObject("bill_in_advance");
            if (advance == true || itemData.getBillOnhandAmount()) {
                itemData.setBillOnhandAmount(Boolean.TRUE);
                BigDecimal amt = null;
                if (fromItem == true) {
                    amt = (BigDecimal) linkedItem.getVObject("rate");
                    // Here the customer master has two cases: insert mode outside
                    // provisioning-only editing uses the insert master, and every other case uses
                    // the current customer.
                    CustomerMaster custMst = null;
                    if (InsertUtil.isInsertModeOn() == true && InsertUtil.isEditProvisioningOnly() == false) {
                        custMst = InsertUtil.getInsertCustomerMaster();
                    } else {
                        custMst = CusUtil.getCurrentCustomer();
                    }
                    // The prepay price lookup is repeated for the on-hand amount only when reading
                    // from the catalogue. With fromItem false, the stored rate is used, which may
                    // already carry the prepay price.
                    if (custMst != null && custMst.getPrepayAcct() == true && ((Boolean) linkedItem.getVObject("use_prepay_price_table")).booleanValue() == true) {
                        Integer days = custMst.getPrepayRenewDays();
                        PrePayPriceValue val = BillingDelegates.getPrePayPrice(itemData.getItemCode(), days);
                        if (val != null) {
                            amt = val.getItemRate();
                        }
                    }
                } else {
                    amt = itemData.getItemRate();
                }
                if (amt != null) {
                    itemData.setOnhandAmount(amt);
                }
            }
        }
    }

    /**
     * The element name also serves as the node name through getNodeName.
     */
    public String getElementName() {
        return "account_item";
    }

    public java.awt.Color getNodeBackground() {
        return null;
    }

    public java.awt.Color getNodeForeground() {
        if (getItemStatus().equalsIgnoreCase("I")) {
            return java.awt.Color.BLUE;
        } else if (getItemStatus().equalsIgnoreCase("R")) {
            return java.awt.Color.RED;
        } else if (getItemStatus().equalsIgnoreCase("X")) {
            return java.awt.Color.ORANGE.darker();
        } else {
            return null;
        }
    }

    public java.awt.Color getNodeSelectedBackground() {
        // Selection changes only the background to gray; the selected foreground below uses the
        // same status mapping as the normal foreground.
        return java.awt.Color.GRAY;
    }

    public java.awt.Color getNodeSelectedForeground() {
        if (getItemStatus().equalsIgnoreCase("I")) {
            return java.awt.Color.BLUE;
        } else if (getItemStatus().equalsIgnoreCase("R")) {
            return java.awt.Color.RED;
        } else if (getItemStatus().equalsIgnoreCase("X")) {
            return java.awt.Color.ORANGE.darker();
        } else {
            return null;
        }
    }

    public org.jdom.Element getElement() {
        // Returns the superclass element unchanged.
        Element elem = super.getElement();
        return elem;
    }

    public String getGroup() {
        return "cus_admin";
    }

    public String getNodeName() {
        return this.getElementName();
    }

    public BigDecimal getItemRate() {
        return (BigDecimal) getVObject(ITEM_RATE);
    }

    public BigDecimal getInstallAmount() {
        return (BigDecimal) getVObject(INSTALL_AMOUNT);
    }

    public BigDecimal getOnHandAmount() {
        return (BigDecimal) getVObject(ONHAND_AMOUNT);
    }

    public BigDecimal getRemoveAmount() {
        return (BigDecimal) getVObject(REMOVE_AMOUNT);
    }

    public boolean isItemInstalled() {
        // Status predicates compare the exact upper-case letter. isItemRemoved means R, while the
        // X status is reported by isItemPendingDelete.
        return status.equals("I");
    }

    public boolean isItemOnHand() {
        return status.equals("O");
    }

    public boolean isItemRemoved() {
        return status.equals("R");
    }

    public boolean isItemPendingDelete() {
        return status.equals("X");
    }

    public boolean hasStatusChanged() {
        return statusChanged;
    }

    public boolean hasLastDateToBill() {
        return itemData.getLastDateToBill() != null;
    }

    public void setLastDateToBillNull() {
        // Clearing the date is ignored on a read-only item; otherwise the data is marked changed.
        if (isReadOnly() == true) {
            return;
        }
        itemData.setLastDateToBill(null);
        setDataChanged();
    }

    public Object clone() {
        try {
            // Builds the copy through the stored-value constructor on a cloned value, so its
            // status is rederived from the copied flags and statusChanged starts false. Clearing
            // the key and marking it new lets it be saved as a separate record. Any exception is
            // logged and null is returned.
            AccountItem newObject = new AccountItem((AccountItemValue) itemData.clone());
            newObject.setKey(PDataElement.NO_KEY);
            newObject.setDataNew();
            return newObject;
        } catch (Exception e) {
            DebugUtilities.warnln("exception during clone " + e.getMessage());
            return null;
        }
    }

    public String dump() {
        // One-line debug string of key, cycle-account, item code, status, dates, flags, amounts
        // and tax location codes. It reads through getV, so unset values show getV's defaults.
        StringBuffer ret = new StringBuffer(" service item: ");
        ret.append("key> ");
        ret.append(getRecordId());
        ret.append(" acct> ");
        ret.append(itemData.getCycleNumber());
        ret.append("-");
        ret.append(itemData.getAccountNumber());
        ret.append(" item> ");
        ret.append(itemData.getItemCode());
        ret.append(" status> ");
        ret.append(getV(STATUS));
        ret.append(" install dt> ");
        ret.append(getV(INSTALL_DATE));
        ret.append(" bill install> ");
        ret.append(getV(BILL_INSTALL_AMOUNT));
        ret.append(" install amt> ");
        ret.append(getV(INSTALL_AMOUNT));
        ret.append(" bill onhand> ");
        ret.append(getV(BILL_ONHAND_AMOUNT));
        ret.append(" onhand amt> ");
        ret.append(getV(ONHAND_AMOUNT));
        ret.append(" rmv dt> ");
        ret.append(getV(REMOVE_DATE));
        ret.append(" bill rmv> ");
        ret.append(getV(BILL_REMOVE_AMOUNT));
        ret.append(" rmv amt> ");
        ret.append(getV(REMOVE_AMOUNT));
        ret.append(" citycd > ");
        ret.append(getV(POINT_OF_SALE_CITY_CODE));
        ret.append(" countycd > ");
        ret.append(getV(POINT_OF_SALE_COUNTY_CODE));
        ret.append(" stcd > ");
        ret.append(getV(POINT_OF_SALE_STATE_CODE));
        return ret.toString();
    }

    public String getItemType() {
        // Type letter from the linked item, or U when there is no linked item or it has no type.
        if (linkedItem != null) {
            String type = linkedItem.getV("type");
            if (type != null) {
                return type;
            }
        }
        return "U"; // unknown
    }

    public String getItemCode() {
        // A rate plan reports its plan code. Otherwise the stored code is returned trimmed, or an
        // empty string when none is stored.
        if (linkedItem != null && linkedItem.isRatePlan()) {
            return linkedItem.getV("plan_code");
        }
        String itemCode = itemData.getItemCode();
        if (itemCode != null) {
            return itemCode.trim();
        }
        return "";
    }

    public String getItemDesc() {
        // The description always comes from the linked item, never from itemData; no linked item
        // or no description yields an empty string.
        if (linkedItem != null) {
            String desc = linkedItem.getV("desc");
            if (desc != null) {
                return desc;
            }
        }
        return "";
    }

    public Item getLinkedItem() {
        return linkedItem;
    }

    public String getItemStatus() {
        return status;
    }

    public AccountItemSpecialDescription getSpecialDesc() {
        return specialDesc;
    }

    public void setSpecialDesc(AccountItemSpecialDescription desc) {
        specialDesc = desc;
    }

    public AccountItemTaxes getInstallTaxes() {
        return installTaxes;
    }

    public void setInstallTaxes(AccountItemTaxes taxes) {
        installTaxes = taxes;
    }

    public AccountItemTaxes getOnHandTaxes() {
        return onHandTaxes;
    }

    public void setOnHandTaxes(AccountItemTaxes onHandTaxes) {
        this.onHandTaxes = onHandTaxes;
    }

    public AccountItemTaxes getRemoveTaxes() {
        return removeTaxes;
    }

    public void setRemoveTaxes(AccountItemTaxes removeTaxes) {
        this.removeTaxes = removeTaxes;
    }

    public AccountItemValue getAccountItemValue() {
        return itemData;
    }

    public boolean isEffectiveSameAsCreate() {
        // True when the item is new, has never been updated, or its install date falls on the same
        // calendar day as the current effective date; DateUtils.isSameDay ignores the time of day.
        if (this.isNew() == true) {
            return true;
        }
        if (itemData.getUpdatedDate() == null) {
            return true;
        } else if (DateUtils.isSameDay(CusUtil.getEffectiveDate(), itemData.getInstallDate())) {
            return true;
        }
        return false;
    }

    public void setItemRemoved() {
        // Marks the item removed as of the effective date and bills the remove amount; a read-only
        // item is left unchanged.
        if (isReadOnly() == true) {
            return;
        }
        status = "R"; // Removed
        statusChanged = true;
        NewCusRec cust = null;
        if (InsertUtil.isEditProvisioningOnly() == true) {
            // The customer record follows the same two-way mode choice as calcLastDateToBill.
            cust = AcctSrvItemUtils.getTempCusRec();
        } else {
            cust = CusUtil.getNSelected();
        }
        Boolean prorate = (Boolean) linkedItem.getVObject("prorate");
        Boolean calcAtEntry = (Boolean) linkedItem.getVObject("calculate_tax_at_entry");
        // A prorated item gets its remove amount from DelUtil before the remove date and
        // bill-remove flag are set, so the call sees the item's pre-removal fields. A non-prorated
        // item bills zero on removal.
        if (prorate == true) {
            CalculateItemProratePCMLResponseValue prorateAmt = DelUtil.calculateItemProrate(cust, this);
            if (prorateAmt != null) {
                itemData.setRemoveAmount(prorateAmt.getItemProrate());
            }
            DebugUtilities.debugln("  setting remove amount to " + prorateAmt);
        } else {
            itemData.setRemoveAmount(XNames.BIG_ZERO);
        }
        // On a prepay account, the remove amount passes through float and Float.toString, which
        // keeps the shortest decimal form. Example: 1.10 becomes 1.1, and 19.99 stays 19.99.
        if (PrepayUtilities.isaPrepayAccount() == true) {
            float rmvProrate = itemData.getRemoveAmount().floatValue();
            itemData.setRemoveAmount(new BigDecimal(Float.toString(rmvProrate)));
        }
        // Remove taxes are created here only when the item calculates tax at entry; otherwise any
        // existing removeTaxes is kept.
        if (calcAtEntry == true) {
            removeTaxes = new AccountItemTaxes(this, "R");
        }
        itemData.setRemoveDate(CusUtil.getEffectiveDate());
        itemData.setBillRemoveAmount(Boolean.TRUE);
        setDataChanged();
    }

    public void setItemUnRemoved() {
        if (isReadOnly() == true) {
            return;
        }
        DebugUtilities.debugln(" .................. setting item unremoved");
        status = "O"; // Provision On-Hand
        statusChanged = true;
        // floatValue is called on the install amount, so this relies on it being set, as the
        // new-item constructor does by starting it at zero.
        if (itemData.getInstallAmount().floatValue() != 0.0f) {
            status = "I";
            itemData.setBillInstallAmount(Boolean.TRUE);
            DebugUtilities.debugln(" .................. setting item unremoved - install flag to true ");
        }
        itemData.setRemoveAmount(XNames.BIG_ZERO);
        if (removeTaxes != null) {
            removeTaxes.setDataDeleted();
        }
        itemData.setRemoveDate(null);
        itemData.setBillRemoveAmount(Boolean.FALSE);
        setDataChanged();
    }

    // this sets the status field to I for install
    public void setItemStatusInstall() {
        // Sets installed status and install billing and clears the removal flag and date. Amounts
        // and taxes are not recomputed, isReadOnly is not consulted, and setDataChanged is not
        // called.
        status = "I"; // Installed
        statusChanged = true;
        itemData.setBillInstallAmount(Boolean.TRUE);
        itemData.setItemRemoved(Boolean.FALSE);
        itemData.setItemRemoved(Boolean.FALSE);
        itemData.setRemoveDate(null);
    }

    public void zeroItemInstallRemoveAmounts() {
        if (status.equalsIgnoreCase("I")) {
            itemData.setInstallAmount(new BigDecimal(0));
            if (installTaxes != null) {
                installTaxes.zeroTaxValues();
            }
        } else if (status.equalsIgnoreCase("R")) {
            itemData.setRemoveAmount(new BigDecimal(0));
            if (removeTaxes != null) {
                removeTaxes.zeroTaxValues();
            }
        }
    }

    public void setKey(Integer id) {
        // The children hold this key under different field names: account_item_id for the special
        // description and service_item_record_id for each tax record. Null children are skipped.
        super.setKey(id);
        //
        // update the foreign keys of the child records as well
        //
        if (specialDesc != null) {
            specialDesc.setV(id, "account_item_id");
        }
        if (installTaxes != null) {
            installTaxes.setV(id, "service_item_record_id");
        }
        if (onHandTaxes != null) {
            onHandTaxes.setV(id, "service_item_record_id");
        }
        if (removeTaxes != null) {
            removeTaxes.setV(id, "service_item_record_id");
        }
    }

    /**
     * Passes the enabled state on to the child records.
     *
     * @param readEnable boolean
     */
    public void setDataEnabled(boolean readEnable) {
        super.setDataEnabled(readEnable);
        if (specialDesc != null) {
            specialDesc.setDataEnabled(readEnable);
        }
        if (installTaxes != null) {
            installTaxes.setDataEnabled(readEnable);
        }
        if (onHandTaxes != null) {
            onHandTaxes.setDataEnabled(readEnable);
        }
        if (removeTaxes != null) {
            removeTaxes.setDataEnabled(readEnable);
        }
    }


    public void setDataDeleted() {
        // Besides the superclass flag, the value object is stamped as deleted. The deletion date
        // is the last modify date, and the deleter is the key of the user found for the last
        // modify user.
        super.setDataDeleted();
        itemData.setDeleted(Boolean.TRUE);
        itemData.setDeletedDate(this.getLastModifyDate());
        PUser usr = UserUtilities.getPUser(getLastModifyUser(), false);
        itemData.setDeletedBy(usr.getKey());
    }

    public int getFeildSize(String fieldKey) {
        // Returns a fixed size for each known key, for example 40 for ITEM_DESC and 1 for STATUS;
        // any other key is answered by PDataElement.
        if (fieldKey.equals("id")) {
            return 10;
        }
        if (fieldKey.equals(COMPANY_NUMBER)) {
            return 2;
        }
        if (fieldKey.equals(ACCOUNT_NUMBER)) {
            return 7;
        }
        if (fieldKey.equals(CYCLE_NUMBER)) {
            return 3;
        }
        if (fieldKey.equals(AGENT_CODE_1)) {
            return 4;
        }
        if (fieldKey.equals(AGENT_CODE_2)) {
            return 4;
        }
        if (fieldKey.equals(AGENT_CODE_3)) {
            return 4;
        }
        if (fieldKey.equals(BILL_INSTALL_AMOUNT)) {
            return 11;
        }
        if (fieldKey.equals(BILL_ONHAND_AMOUNT)) {
            return 11;
        }
        if (fieldKey.equals(BILL_REMOVE_AMOUNT)) {
            return 11;
        }
        if (fieldKey.equals(COMPANY_NUMBER)) {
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
        if (fieldKey.equals(INSTALL_AMOUNT)) {
            return 11;
        }
        if (fieldKey.equals(INSTALL_DATE)) {
            return 10;
        }
        if (fieldKey.equals(ITEM_CODE)) {
            return 5;
        }
        if (fieldKey.equals(RAW_ITEM_CODE)) {
            return 5;
        }
        if (fieldKey.equals(ITEM_DESC)) {
            return 40;
        }
        if (fieldKey.equals(ITEM_RATE)) {
            return 11;
        }
        if (fieldKey.equals(LAST_DATE_TO_BILL)) {
            return 10;
        }
        if (fieldKey.equals(ONHAND_AMOUNT)) {
            return 11;
        }
        if (fieldKey.equals(POINT_OF_SALE_CITY_CODE)) {
            return 4;
        }
        if (fieldKey.equals(POINT_OF_SALE_COUNTY_CODE)) {
            return 4;
        }
        if (fieldKey.equals(POINT_OF_SALE_STATE_CODE)) {
            return 2;
        }
        if (fieldKey.equals(REMOVE_AMOUNT)) {
            return 11;
        }
        if (fieldKey.equals(REMOVE_DATE)) {
            return 10;
        }
        if (fieldKey.equals(STATUS)) {
            return 1;
        }
        if (fieldKey.equals(INSTALL_TAXES)) {
            return 11;
        }
        if (fieldKey.equals(ON_HAND_TAXES)) {
            return 11;
        }
        if (fieldKey.equals(REMOVE_TAXES)) {
            return 11;
        }
        return super.getFeildSize(fieldKey);
    }

    public String getV(String fieldKey) {
        // String form of each field, with defaults for unset values: company number 1; account,
        // cycle, disconnect parts and amounts 0; agent codes, dates and item codes empty. The id
        // and the three bill flags are converted directly, so they are expected to be set.
        // Point-of-sale codes are returned as stored.
        if (fieldKey.equals("id")) {
            return itemData.getRecordId().toString();
        }
        if (fieldKey.equals(COMPANY_NUMBER)) {
            if (itemData.getCompanyNumber() == null) {
                return "1";
            } else {
                return itemData.getCompanyNumber().toString();
            }
        }
        if (fieldKey.equals(ACCOUNT_NUMBER)) {
            // If customer account isn't set yet, return 0
            if (itemData.getAccountNumber() == null) {
                return "0";
            } else {
                return itemData.getAccountNumber().toString();
            }
        }
        if (fieldKey.equals(CYCLE_NUMBER)) {
            if (itemData.getCycleNumber() == null) {
                return "0";
            } else {
                return itemData.getCycleNumber().toString();
            }
        }
        if (fieldKey.equals(AGENT_CODE_1)) {
            if (itemData.getAgentCode1() == null) {
                return "";
            } else {
                return itemData.getAgentCode1().toString();
            }
        }
        if (fieldKey.equals(AGENT_CODE_2)) {
            if (itemData.getAgentCode2() == null) {
                return "";
            } else {
                return itemData.getAgentCode2().toString();
            }
        }
        if (fieldKey.equals(AGENT_CODE_3)) {
            if (itemData.getAgentCode3() == null) {
                return "";
            } else {
                return itemData.getAgentCode3().toString();
            }
        }
        if (fieldKey.equals(BILL_INSTALL_AMOUNT)) {
            return itemData.getBillInstallAmount().toString();
        }
        if (fieldKey.equals(BILL_ONHAND_AMOUNT)) {
            return itemData.getBillOnhandAmount().toString();
        }
        if (fieldKey.equals(BILL_REMOVE_AMOUNT)) {
            return itemData.getBillRemoveAmount().toString();
        }
        if (fieldKey.equals(DISCONNECT_DD)) {
            if (itemData.getDisconnectDD() == null) {
                return "0";
            } else {
                return itemData.getDisconnectDD().toString();
            }
        }
        if (fieldKey.equals(DISCONNECT_MM)) {
            if (itemData.getDisconnectMM() == null) {
                return "0";
            } else {
                return itemData.getDisconnectMM().toString();
            }
        }
        if (fieldKey.equals(DISCONNECT_YY)) {
            if (itemData.getDisconnectYY() == null) {
                return "0";
            } else {
                return itemData.getDisconnectYY().toString();
            }
        }
        if (fieldKey.equals(DISCONNECT_DATE)) {
            // Built from the stored day, year and month parts with XNames.INT_ZERO as the first
            // argument. An empty string is returned when ConversionUtilities yields no date.
            Date disc = ConversionUtilities.toDate(XNames.INT_ZERO, itemData.getDisconnectDD(), itemData.getDisconnectYY(), itemData.getDisconnectMM());
            if (disc == null) {
                return "";
            }
            return TextUtilities.formatDate(disc);
        }

        if (fieldKey.equals(DISCONNECT_STATUS)) {
            // Derived from the disconnect month alone: null or 0 gives A, 99 gives S, and any
            // other month gives D. Example: month 4 gives D.
            if (itemData.getDisconnectMM() == null) {
                return "A"; // PBILL_SVC_TYPE_ACTIVE;
            }
            if (itemData.getDisconnectMM().intValue() == 0) {
                return "A"; // PBILL_SVC_TYPE_ACTIVE;
            }
            if (itemData.getDisconnectMM().intValue() == 99) {
                return "S"; // PBILL_SVC_TYPE_SUSPEND;
            }
            return "D"; // PBILL_SVC_TYPE_DISCONNECT;
        }

        if (fieldKey.equals(INSTALL_AMOUNT)) {
            if (itemData.getInstallAmount() == null) {
                return "0";
            } else {
                return itemData.getInstallAmount().toString();
            }
        }
        if (fieldKey.equals(INSTALL_DATE)) {
            if (itemData.getInstallDate() == null) {
                return "";
            } else {
                return TextUtilities.formatDate(itemData.getInstallDate());
            }
        }
        if (fieldKey.equals(ITEM_CODE)) {
            // ITEM_CODE and RAW_ITEM_CODE both return the stored code trimmed; unlike getItemCode,
            // a rate plan's plan code is not substituted.
            if (itemData.getItemCode() == null) {
                return "";
            } else {
                return itemData.getItemCode().trim();
            }
        }
        if (fieldKey.equals(RAW_ITEM_CODE)) {
            if (itemData.getItemCode() == null) {
                return "";
            } else {
                return itemData.getItemCode().trim();
            }
        }
        if (fieldKey.equals(ITEM_DESC)) {
            return getItemDesc();
        }
        if (fieldKey.equals(ITEM_RATE)) {
            if (itemData.getItemRate() == null) {
                return "0";
            } else {
                return itemData.getItemRate().toString();
            }
        }
        if (fieldKey.equals(LAST_DATE_TO_BILL)) {
            if (itemData.getLastDateToBill() == null) {
                return "";
            } else {
                return TextUtilities.formatDate(itemData.getLastDateToBill());
            }
        }
        if (fieldKey.equals(ONHAND_AMOUNT)) {
            if (itemData.getOnhandAmount() == null) {
                return "0";
            } else {
                return itemData.getOnhandAmount().toString();
            }
        }
        if (fieldKey.equals(POINT_OF_SALE_CITY_CODE)) {
            return itemData.getPointOfSaleCityCode();
        }
        if (fieldKey.equals(POINT_OF_SALE_COUNTY_CODE)) {
            return itemData.getPointOfSaleCountyCode();
        }
        if (fieldKey.equals(POINT_OF_SALE_STATE_CODE)) {
            return itemData.getPointOfSaleStateCode();
        }
        if (fieldKey.equals(REMOVE_AMOUNT)) {
            if (itemData.getRemoveAmount() == null) {
                return "0";
            } else {
                return itemData.getRemoveAmount().toString();
            }
        }
        if (fieldKey.equals(REMOVE_DATE)) {
            if (itemData.getRemoveDate() == null) {
                return "";
            } else {
                return TextUtilities.formatDate(itemData.getRemoveDate());
            }
        }
        if (fieldKey.equals(STATUS)) {
            return getItemStatus();
        }
        if (fieldKey.equals(INSTALL_TAXES)) {
            if (installTaxes != null && getItemStatus().equalsIgnoreCase("I")) {
                return TextUtilities.formatDecimal(installTaxes.getTotalTax());
            } else {
                return TextUtilities.formatDecimal(XNames.BIG_ZERO);
            }
        }
        if (fieldKey.equals(ON_HAND_TAXES)) {
            if (onHandTaxes == null) {
                return TextUtilities.formatDecimal(XNames.BIG_ZERO);
            } else {
                return TextUtilities.formatDecimal(onHandTaxes.getTotalTax());
            }
        }
        if (fieldKey.equals(REMOVE_TAXES)) {
            if (removeTaxes != null && getItemStatus().equalsIgnoreCase("R")) {
                return TextUtilities.formatDecimal(removeTaxes.getTotalTax());
            } else {
                return TextUtilities.formatDecimal(XNames.BIG_ZERO);
            }
        }
        return super.getV(fieldKey);
    }

    public Object getVObject(String fieldKey) {
        // Typed form of each field. Code fields are resolved through BillingUtilities to Agent,
        // City, County, StateCode or Item objects, so the result is null when a code has no match.
        // Numbers, dates and flags come straight from itemData. setV compares incoming values
        // against these results.
        if (fieldKey.equals("id")) {
            return itemData.getRecordId();
        }
        if (fieldKey.equals(COMPANY_NUMBER)) {
            return itemData.getCompanyNumber();
        }
        if (fieldKey.equals(ACCOUNT_NUMBER)) {
            return itemData.getAccountNumber();
        }
        if (fieldKey.equals(CYCLE_NUMBER)) {
            return itemData.getCycleNumber();
        }
        if (fieldKey.equals(AGENT_CODE_1)) {
            return BillingUtilities.getAgent(itemData.getAgentCode1());
        }
        if (fieldKey.equals(AGENT_CODE_2)) {
            return BillingUtilities.getAgent(itemData.getAgentCode2());
        }
        if (fieldKey.equals(AGENT_CODE_3)) {
            return BillingUtilities.getAgent(itemData.getAgentCode3());
        }
        if (fieldKey.equals(BILL_INSTALL_AMOUNT)) {
            return itemData.getBillInstallAmount();
        }
        if (fieldKey.equals(BILL_ONHAND_AMOUNT)) {
            return itemData.getBillOnhandAmount();
        }
        if (fieldKey.equals(BILL_REMOVE_AMOUNT)) {
            return itemData.getBillRemoveAmount();
        }
        if (fieldKey.equals(DISCONNECT_DD)) {
            return itemData.getDisconnectDD();
        }
        if (fieldKey.equals(DISCONNECT_MM)) {
            return itemData.getDisconnectMM();
        }
        if (fieldKey.equals(DISCONNECT_YY)) {
            return itemData.getDisconnectYY();
        }
        if (fieldKey.equals(DISCONNECT_DATE)) {
            return ConversionUtilities.toDate(XNames.INT_ZERO, itemData.getDisconnectDD(), itemData.getDisconnectYY(), itemData.getDisconnectMM());
        }
        if (fieldKey.equals(INSTALL_AMOUNT)) {
            return itemData.getInstallAmount();
        }
        if (fieldKey.equals(INSTALL_DATE)) {
            return itemData.getInstallDate();
        }
        if (fieldKey.equals(ITEM_CODE)) {
            // look up non-plan items first, then plans, then packages
            Item item = BillingUtilities.getItemsNonPlans(itemData.getItemCode());
            // Only when neither the non-plan nor the plan lookup matches is the package lookup's
            // result returned, null included.
            if (item == null) {
                item = BillingUtilities.getItemsPlans(itemData.getItemCode());
                if (item == null) {
                    return BillingUtilities.getPackage(itemData.getItemCode());
                }
            }
            return item;
        }
        if (fieldKey.equals(ITEM_RATE)) {
            return itemData.getItemRate();
        }
        if (fieldKey.equals(LAST_DATE_TO_BILL)) {
            return itemData.getLastDateToBill();
        }
        if (fieldKey.equals(ONHAND_AMOUNT)) {
            return itemData.getOnhandAmount();
        }
        if (fieldKey.equals(POINT_OF_SALE_CITY_CODE)) {
            return BillingUtilities.getCity(itemData.getPointOfSaleCityCode());
        }
        if (fieldKey.equals(POINT_OF_SALE_COUNTY_CODE)) {
            return BillingUtilities.getCounty(itemData.getPointOfSaleCountyCode());
        }
        if (fieldKey.equals(POINT_OF_SALE_STATE_CODE)) {
            return BillingUtilities.getStateCode(itemData.getPointOfSaleStateCode());
        }
        if (fieldKey.equals(REMOVE_AMOUNT)) {
            return itemData.getRemoveAmount();
        }
        if (fieldKey.equals(REMOVE_DATE)) {
            return itemData.getRemoveDate();
        }
        if (fieldKey.equals(INSTALL_TAXES)) {
            if (installTaxes != null && getItemStatus().equalsIgnoreCase("I")) {
                return installTaxes.getTotalTax();
            } else {
                return XNames.BIG_ZERO;
            }
        }
        if (fieldKey.equals(ON_HAND_TAXES)) {
            if (onHandTaxes == null) {
                return XNames.BIG_ZERO;
            } else {
                return onHandTaxes.getTotalTax();
            }
        }
        if (fieldKey.equals(REMOVE_TAXES)) {
            if (removeTaxes != null && getItemStatus().equalsIgnoreCase("R")) {
                return removeTaxes.getTotalTax();
            } else {
                return XNames.BIG_ZERO;
            }
        }
        // Keys without a typed form, such as STATUS and ITEM_DESC, fall back to the string from
        // getV, which in turn falls back to the superclass.
        return getV(fieldKey);
    }

    public void setV(Object o, String fieldKey) {
        // Applies a typed value to a field, choosing the branch first by the value's class and
        // then by key. A value equal to the current getVObject result changes nothing here. A
        // read-only item ignores the call entirely.
        if (isReadOnly() == true) {
            return;
        }
        // Integer and BigDecimal share one branch, so either type may set a numeric key;
        // ConversionUtilities converts to the stored type.
        if (o instanceof BigDecimal || o instanceof Integer) {
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals("id")) {
                    // Setting the id updates the primary key without marking the data changed.
                    itemData.setPrimaryKey(ConversionUtilities.toInteger(o));
                } else if (fieldKey.equals(COMPANY_NUMBER)) {
                    itemData.setCompanyNumber(ConversionUtilities.toInteger(o));
                    setDataChanged();
                } else if (fieldKey.equals(ACCOUNT_NUMBER)) {
                    itemData.setAccountNumber(ConversionUtilities.toInteger(o));
                    setDataChanged();
                } else if (fieldKey.equals(CYCLE_NUMBER)) {
                    itemData.setCycleNumber(ConversionUtilities.toInteger(o));
                    setDataChanged();
                } else if (fieldKey.equals(DISCONNECT_DD)) {
                    itemData.setDisconnectDD(ConversionUtilities.toInteger(o));
                    setDataChanged();
                } else if (fieldKey.equals(DISCONNECT_MM)) {
                    itemData.setDisconnectMM(ConversionUtilities.toInteger(o));
                    setDataChanged();
                } else if (fieldKey.equals(DISCONNECT_YY)) {
                    itemData.setDisconnectYY(ConversionUtilities.toInteger(o));
                    setDataChanged();
                } else if (fieldKey.equals(ITEM_RATE)) {
                    // Rates are compared again as floats because BigDecimal.equals also compares
                    // scale. Example: stored 10.00 against an incoming 10.0 or Integer 10 passes
                    // the equals test but stops here. A real change reruns prorate from the stored
                    // rate, then taxes, then marks the data changed.
                    if (ConversionUtilities.toBigDecimal(o).floatValue() != itemData.getItemRate().floatValue()) {
                        DebugUtilities.debugln("   changing item rate from " + itemData.getItemRate() + " to " + o);
                        itemData.setItemRate(ConversionUtilities.toBigDecimal(o));
                        prorate(false);
                        calcTaxes();
                        setDataChanged();
                    }
                }
            }
        } else if (o instanceof Date) {
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(DISCONNECT_DATE)) {
                    // v should be date
                    int year = ((Date) o).getYear();
                    // Date.getYear counts from 1900, so only the last two digits are kept.
                    // Example: a 2024 date gives 124, cc 1, stored year 24, and 1999 gives 99, cc
                    // 0, stored year 99. The month is stored as Date.getMonth returns it, counting
                    // from 0, and the day as getDate returns it.
                    int cc = year / 100;
                    int yr = year - (cc * 100);
                    itemData.setDisconnectYY(new Integer(yr));
                    itemData.setDisconnectMM(new Integer(((Date) o).getMonth()));
                    itemData.setDisconnectDD(new Integer(((Date) o).getDate()));
                    setDataChanged();
                } else if (fieldKey.equals(INSTALL_DATE)) {
                    // The install date is compared exactly, time included. A change reprices with
                    // prorate(false) and then recalculates taxes.
                    if (itemData.getInstallDate().compareTo((Date) o) != 0) {
                        itemData.setInstallDate((Date) o);
                        prorate(false);
                        calcTaxes();
                        setDataChanged();
                    }
                } else if (fieldKey.equals(LAST_DATE_TO_BILL)) {
                    // The last date to bill is stored as given, with no proration or tax
                    // recalculation.
                    itemData.setLastDateToBill((Date) o);
                    setDataChanged();
                }
            }
        } else if (o instanceof Boolean) {
            if (!o.equals(getVObject(fieldKey))) {
                // Each bill flag is stored as given; amounts are not recomputed when a flag
                // changes.
                if (fieldKey.equals(BILL_INSTALL_AMOUNT)) {
                    itemData.setBillInstallAmount((Boolean) o);
                    setDataChanged();
                } else if (fieldKey.equals(BILL_ONHAND_AMOUNT)) {
                    itemData.setBillOnhandAmount((Boolean) o);
                    setDataChanged();
                } else if (fieldKey.equals(BILL_REMOVE_AMOUNT)) {
                    itemData.setBillRemoveAmount((Boolean) o);
                    setDataChanged();
                }
            }
        } else if (o instanceof Agent) {
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(AGENT_CODE_1)) {
                    // An agent is stored by its agent_code, and the comparison above is against
                    // the Agent that getVObject resolves from the current code.
                    itemData.setAgentCode1((Integer) ((Agent) o).getVObject("agent_code"));
                    setDataChanged();
                } else if (fieldKey.equals(AGENT_CODE_2)) {
                    itemData.setAgentCode2((Integer) ((Agent) o).getVObject("agent_code"));
                    setDataChanged();
                } else if (fieldKey.equals(AGENT_CODE_3)) {
                    itemData.setAgentCode3((Integer) ((Agent) o).getVObject("agent_code"));
                    setDataChanged();
                }
            }
        } else if (o instanceof Item) {
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(ITEM_CODE)) {
                    // Choosing a new item relinks the catalogue item and stores its plan code for
                    // a rate plan or its item code otherwise; amounts and taxes are not recomputed
                    // here.
                    linkedItem = (Item) o;
                    if ((((Item) o).isRatePlan()) == true) {
                        itemData.setItemCode(((Item) o).getV("plan_code"));
                    } else {
                        itemData.setItemCode(((Item) o).getV("item_code"));
                    }
                    setDataChanged();
                }
            }
        } else if (o instanceof City) {
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(POINT_OF_SALE_CITY_CODE)) {
                    // A new point-of-sale code is also written into each existing tax record under
                    // city_code, county_code or state_code, keeping the taxes' location in step
                    // with the item; the county and state branches below do the same.
                    itemData.setPointOfSaleCityCode(((City) o).getV("city_code"));
                    if (installTaxes != null) {
                        installTaxes.setV(itemData.getPointOfSaleCityCode(), "city_code");
                    }
                    if (onHandTaxes != null) {
                        onHandTaxes.setV(itemData.getPointOfSaleCityCode(), "city_code");
                    }
                    if (removeTaxes != null) {
                        removeTaxes.setV(itemData.getPointOfSaleCityCode(), "city_code");
                    }
                    setDataChanged();
                }
            }
        } else if (o instanceof County) {
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(POINT_OF_SALE_COUNTY_CODE)) {
                    itemData.setPointOfSaleCountyCode(((County) o).getV("county_code"));
                    if (installTaxes != null) {
                        installTaxes.setV(itemData.getPointOfSaleCountyCode(), "county_code");
                    }
                    if (onHandTaxes != null) {
                        onHandTaxes.setV(itemData.getPointOfSaleCountyCode(), "county_code");
                    }
                    if (removeTaxes != null) {
                        removeTaxes.setV(itemData.getPointOfSaleCountyCode(), "county_code");
                    }
                    setDataChanged();
                }
            }
        } else if (o instanceof StateCode) {
            if (!o.equals(getVObject(fieldKey))) {
                if (fieldKey.equals(POINT_OF_SALE_STATE_CODE)) {
                    itemData.setPointOfSaleStateCode(((StateCode) o).getV("state_code"));
                    if (installTaxes != null) {
                        installTaxes.setV(itemData.getPointOfSaleStateCode(), "state_code");
                    }
                    if (onHandTaxes != null) {
                        onHandTaxes.setV(itemData.getPointOfSaleStateCode(), "state_code");
                    }
                    if (removeTaxes != null) {
                        removeTaxes.setV(itemData.getPointOfSaleStateCode(), "state_code");
                    }
                    setDataChanged();
                }
            }
        }

        // Reached for every value type, including keys handled above, so the superclass sees each
        // value after this class's own handling.
        super.setV(o, fieldKey);
    }
}

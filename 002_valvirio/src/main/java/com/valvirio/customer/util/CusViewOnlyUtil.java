/*
 * Keeps the selected customer record and lazily loaded account, indicator, service order and
 * equipment objects in static fields, so every caller in the process shares one selection.
 * setNSelected decides which cached objects survive a new selection. The getCurrent methods fill
 * an empty cache from DelUtil using the selected record's search value, and in insert mode most of
 * them return InsertUtil's objects instead. A second set of static fields holds the company
 * number, disconnect date and MDN of the record open in the service, comments, reports and
 * documents views, and the cusRecMatches methods compare a record against them. The last two
 * methods find the view-only frame on the desktop by its class name.
 */
package com.valvirio.customer.util;

import com.valvirio.customer.app.CusAdminViewOnly;
import com.valvirio.customer.data.CustomerIndicators;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.util.DesktopUtilities;

import javax.swing.JInternalFrame;

public class CusViewOnlyUtil {
	/**
	 * Lazily filled caches for the current selection. Null means not loaded yet or dropped by
	 * setNSelected or clearSelection, and a null result from DelUtil leaves the cache null, so the
	 * next call queries again.
	 */
	private static CustomerMaster customer = null;
	private static CustomerIndicators customerIndicators = null;
	private static ServiceOrder service = null;
	private static Equipment equipment = null;
	
	/**
	 * The record chosen by the user. The getCurrent methods read this field directly rather than
	 * through getNSelected, so they use it even while insert mode is on.
	 */
	private static NewCusRec nSelected = null;
	private static String openCustomerAcctNo = null;
	
	
	/**
	 * Each group of three identifies the record open in one view: company number, disconnect date
	 * held as the four date parts joined into one string, and MDN. All three null means no record
	 * is open in that view.
	 */
	private static Integer openServiceCompanyNumber = null;
	private static String openServiceDisconnectDate = null;
	private static String openServiceOrderMdn = null;
	
	private static Integer openCommentsCompanyNumber = null;
	private static String openCommentsDisconnectDate = null;
	private static String openCommentsMdn = null;
	
	private static Integer openReportsCompanyNumber = null;
	private static String openReportsDisconnectDate = null;
	private static String openReportsMdn = null;
	
	private static Integer openDocumentsCompanyNumber = null;
	private static String openDocumentsDisconnectDate = null;
	private static String openDocumentsMdn = null;
	
	/**
	 * Replacing the selection drops only the caches whose source fields differ. Reselecting the
	 * same instance, or going to or from null, keeps every cache. Equipment is dropped with the
	 * service order.
	 */
	public static void setNSelected(NewCusRec n) {
		//clear all if a new customer
		if (nSelected != n && nSelected != null && n != null) {
			// A change in field 100 or 103 drops the account, the indicators, the service order
			// and the equipment.
			if (!nSelected.get(NewCusRec.ACCOUNTNUMBER).equals(n.get(NewCusRec.ACCOUNTNUMBER)) ||
				!nSelected.get(NewCusRec.CYCLENUMBER).equals(n.get(NewCusRec.CYCLENUMBER))
			) {
				customer = null;
				customerIndicators = null;
				service = null;
				equipment = null;
			}
			// A change in any of these fields drops only the service order and the equipment, so
			// the cached account is reused.
			if (!nSelected.get(NewCusRec.AREACODE).equals(n.get(NewCusRec.AREACODE)) ||
				!nSelected.get(NewCusRec.EXCHANGE).equals(n.get(NewCusRec.EXCHANGE)) ||
				!nSelected.get(NewCusRec.LINE).equals(n.get(NewCusRec.LINE)) ||
				!nSelected.get(NewCusRec.DISCONNECTDATECC).equals(n.get(NewCusRec.DISCONNECTDATECC)) ||
				!nSelected.get(NewCusRec.DISCONNECTDATEYY).equals(n.get(NewCusRec.DISCONNECTDATEYY)) ||
				!nSelected.get(NewCusRec.DISCONNECTDATEMM).equals(n.get(NewCusRec.DISCONNECTDATEMM)) ||
				!nSelected.get(NewCusRec.DISCONNECTDATEDD).equals(n.get(NewCusRec.DISCONNECTDATEDD))
			) {
				service = null;
				equipment = null;
			}
		}
		// Stored in every case, including null. Because the caches survive a step through null,
		// selecting record A, then null, then record B keeps A's account and service order.
		nSelected = n;
	}
	
	/**
	 * While insert mode is on, the record being inserted is returned and the stored selection is
	 * left untouched.
	 */
	public static NewCusRec getNSelected() {
		return InsertUtil.isInsertModeOn() ? InsertUtil.getInsertNewCusRec() : nSelected;
	}
	
	/**
	 * Drops the selection and all four caches and clears AcctSrvItemUtils' items. The open-view
	 * keys stay as they are; only clearOpenAccountServiceOrder resets them.
	 */
	public static void clearSelection() {
		nSelected = null;
		customer = null;
		customerIndicators = null;
		service = null;
		equipment = null;
		AcctSrvItemUtils.clearItems();
	}
	
	/**
	 * There is no insert-mode branch, so equipment is always loaded from the stored selection;
	 * nSelected must be set whenever the cache is empty.
	 */
	public static Equipment getCurrentEquipment() {
		if (equipment == null) {
			EquipmentValue val = DelUtil.getEquipment(nSelected.getCustomerSearchValue());
			if (val != null) {
				equipment = new Equipment(val);
			}
		}
		return equipment;
	}
	
	public static CustomerMaster getCurrentCustomer() {
		// Insert mode returns the insert account unless only the service is being inserted or only
		// provisioning is edited; in those two cases the selected customer's stored account is
		// used.
		if (InsertUtil.isInsertModeOn() && !InsertUtil.isInsertServiceOnly() && !InsertUtil.isEditProvisioningOnly() ) {
			return InsertUtil.getInsertCustomerMaster();
		}
		if (customer == null) {
			AccountValue val = DelUtil.getAccount(nSelected.getCustomerSearchValue());
			if (val != null) {
				customer = new CustomerMaster(val);
			}
		}
		return customer;
	}
	
	public static CustomerIndicators getCurrentCustomerIndicators() {
		if (InsertUtil.isInsertModeOn() && !InsertUtil.isInsertServiceOnly() && !InsertUtil.isEditProvisioningOnly() ) {
			return InsertUtil.getInsertCustomerIndicators();
		}
		if (customerIndicators != null) {
			return customerIndicators;
		}
		// When an account is already cached it is reused. Otherwise it is loaded and kept in
		// customer as well, so a later getCurrentCustomer call does not query again.
		if (customer == null) {
			AccountValue acctVal = DelUtil.getAccount(nSelected.getCustomerSearchValue());
			customer = new CustomerMaster(acctVal);			
		}
		// The indicators are derived from the account object, not from the search value. A null
		// result is cached, but the check above then fails, so the next call derives it again.
		customerIndicators = DelUtil.getCustomerIndicators(customer);
		return customerIndicators;		
	}
	
	public static ServiceOrder getCurrentServiceOrder() {
		// Uses the same insert-mode rule as the account getter.
		if (InsertUtil.isInsertModeOn() && !InsertUtil.isInsertServiceOnly() && !InsertUtil.isEditProvisioningOnly()) {
			return InsertUtil.getInsertServiceOrder();
		}
		if (service == null) {
			ServiceValue val = DelUtil.getService(nSelected.getCustomerSearchValue());
			if (val != null) {
				service = new ServiceOrder(val);
			}
		}
		return service;
	}
	
	/**
	 * Resets the open-record keys of all four views and the open account number; the selection
	 * caches are not touched.
	 */
	public static void clearOpenAccountServiceOrder() {
		openCustomerAcctNo = null;
		openServiceCompanyNumber = null;
		openServiceDisconnectDate = null;
		openServiceOrderMdn = null;
		openCommentsCompanyNumber = null;
		openCommentsDisconnectDate = null;
		openCommentsMdn = null;
		openReportsCompanyNumber = null;
		openReportsDisconnectDate = null;
		openReportsMdn = null;
		openDocumentsCompanyNumber = null;
		openDocumentsDisconnectDate = null;
		openDocumentsMdn = null;
	}
	
	public static String getOpenCusAcctNo() {
		return openCustomerAcctNo;
	}
	
	public static void setOpenCusAcctNo(String no) {
		openCustomerAcctNo = no;
	}
	
	/**
	 * @param openServiceOrderMdn the openServiceOrderMdn to set
	 */
	public static void setOpenServiceOrderMdn(String openServiceOrderMdn) {
		CusViewOnlyUtil.openServiceOrderMdn = openServiceOrderMdn;
	}

	/**
	 * @param openServiceCompanyNumber the openServiceCompanyNumber to set
	 */
	public static void setOpenServiceCompanyNumber(Integer openServiceCompanyNumber) {
		CusViewOnlyUtil.openServiceCompanyNumber = openServiceCompanyNumber;
	}

	/**
	 * @param openServiceDisconnectDate the openServiceDisconnectDate to set
	 */
	public static void setOpenServiceDisconnectDate(
			String openServiceDisconnectDate) {
		CusViewOnlyUtil.openServiceDisconnectDate = openServiceDisconnectDate;
	}

	public static void setOpenReportsCompanyNumber(Integer openReportsCompanyNumber) {
		CusViewOnlyUtil.openReportsCompanyNumber = openReportsCompanyNumber;
	}
	public static void setOpenReportsDisconnectDate(String openReportsDisconnectDate) {
		CusViewOnlyUtil.openReportsDisconnectDate = openReportsDisconnectDate;
	}
	public static void setOpenReportsMdn(String openReportsMdn) {
		CusViewOnlyUtil.openReportsMdn = openReportsMdn;
	}
	
	public static void setOpenDocumentsCompanyNumber(Integer openDocumentsCompanyNumber) {
		CusViewOnlyUtil.openDocumentsCompanyNumber = openDocumentsCompanyNumber;
	}
	public static void setOpenDocumentsDisconnectDate(String openDocumentsDisconnectDate) {
		CusViewOnlyUtil.openDocumentsDisconnectDate = openDocumentsDisconnectDate;
	}
	public static void setOpenDocumentsMdn(String openDocumentsMdn) {
		CusViewOnlyUtil.openDocumentsMdn = openDocumentsMdn;
	}
	
	/**
	 * Returns false when no key is set for this view. Otherwise all three parts must match, and a
	 * key part left null fails its equals check, so a partly set key never matches; for example, a
	 * company number and date with a null MDN fail at the MDN test.
	 */
	public static boolean cusRecMatchesOpenServiceRec(NewCusRec c) {
		if (openServiceCompanyNumber == null && openServiceDisconnectDate == null && openServiceOrderMdn == null) {
			return false;
		}
		CustomerSearchValue csv = c.getCustomerSearchValue();
		
		if (!csv.getCompanyNumber().equals(openServiceCompanyNumber)) {
			return false;
		}
		// The four parts are joined with no separator, so the stored key must be built the same
		// way. Four two-character parts give an eight-character string, and a part printed with
		// one character shortens it so that the match fails.
		String csvDisDate = csv.getDisconnectCC().toString() + csv.getDisconnectYY().toString() + csv.getDisconnectMM().toString() + csv.getDisconnectDD().toString();
		if (!csvDisDate.equals(openServiceDisconnectDate)) {
			return false;
		}
		if (!c.get(NewCusRec.MDN).equals(openServiceOrderMdn)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Same rules as the service check, applied to the comments key.
	 */
	public static boolean cusRecMatchesOpenCommentsRec(NewCusRec c) {
		if (openCommentsCompanyNumber == null && openCommentsDisconnectDate == null && openCommentsMdn == null) {
			return false;
		}
		CustomerSearchValue csv = c.getCustomerSearchValue();
		
		if (!csv.getCompanyNumber().equals(openCommentsCompanyNumber)) {
			return false;
		}
		String csvDisDate = csv.getDisconnectCC().toString() + csv.getDisconnectYY().toString() + csv.getDisconnectMM().toString() + csv.getDisconnectDD().toString();
		if (!csvDisDate.equals(openCommentsDisconnectDate)) {
			return false;
		}
		if (!c.get(NewCusRec.MDN).equals(openCommentsMdn)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Same rules as the service check, applied to the documents key.
	 */
	public static boolean cusRecMatchesOpenDocumentsRec(NewCusRec c) {
		if (openDocumentsCompanyNumber == null && openDocumentsDisconnectDate == null && openDocumentsMdn == null) {
			return false;
		}
		CustomerSearchValue csv = c.getCustomerSearchValue();
		
		if (!csv.getCompanyNumber().equals(openDocumentsCompanyNumber)) {
			return false;
		}
		String csvDisDate = csv.getDisconnectCC().toString() + csv.getDisconnectYY().toString() + csv.getDisconnectMM().toString() + csv.getDisconnectDD().toString();
		if (!csvDisDate.equals(openDocumentsDisconnectDate)) {
			return false;
		}
		if (!c.get(NewCusRec.MDN).equals(openDocumentsMdn)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Same rules as the service check, applied to the reports key.
	 */
	public static boolean cusRecMatchesOpenReportsRec(NewCusRec c) {
		if (openReportsCompanyNumber == null && openReportsDisconnectDate == null && openReportsMdn == null) {
			return false;
		}
		CustomerSearchValue csv = c.getCustomerSearchValue();
		
		if (!csv.getCompanyNumber().equals(openReportsCompanyNumber)) {
			return false;
		}
		String csvDisDate = csv.getDisconnectCC().toString() + csv.getDisconnectYY().toString() + csv.getDisconnectMM().toString() + csv.getDisconnectDD().toString();
		if (!csvDisDate.equals(openReportsDisconnectDate)) {
			return false;
		}
		if (!c.get(NewCusRec.MDN).equals(openReportsMdn)) {
			return false;
		}
		return true;
	}
	
	/** Will close the View Only Frame  */
	public static void closeViewOnlyFrame() {
		// The frame is looked up by its class name. The instanceof test also covers the case where
		// no instance exists, because null is never an instance.
		final JInternalFrame jif = DesktopUtilities.getExistingInstance("com.valvirio.customer.app.CusAdminViewOnly");
		if(jif instanceof CusAdminViewOnly){
			((CusAdminViewOnly)jif).closeFrame();
		}
	}
	
	/** Will check to see if the view only frame is actively open */
	public static boolean cusViewOnlyIsActive() {
		final JInternalFrame jif = DesktopUtilities.getExistingInstance("com.valvirio.customer.app.CusAdminViewOnly");
		// True only when the frame exists and is visible; a frame that exists but is hidden counts
		// as not active.
		if (jif != null && jif instanceof CusAdminViewOnly && ((CusAdminViewOnly)jif).isVisible()) {
			return true;
		}
		return false;
	}
}

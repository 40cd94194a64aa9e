/*
 * Builds a BillCopyAddress for one bill copy of a customer from a value object holding the
 * customer's company, cycle and billing account numbers and the given sequence number.
 */
package com.valvirio.customer.util;

import com.valvirio.customer.data.BillCopyAddress;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customercare.vo.BillCopyAddressValue;

public class BillCopyUtil {
	public static BillCopyAddress getBillCopyAddress(CustomerMaster cm, int seqNo) {
		BillCopyAddressValue bcav = new BillCopyAddressValue();
		bcav.setCompanyNumber(cm.getCompanyNumber());
		bcav.setCycleNumber(cm.getCycleNo());
		bcav.setAccountNumber(cm.getBillingAcct());
		bcav.setSequenceNumber(new Integer(seqNo));
		BillCopyAddress bca = new BillCopyAddress(bcav);
		return bca;
	}
}

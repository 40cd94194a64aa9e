/*
 * Reads the free numbers stored for a service order. It passes the order's company number, area
 * code, exchange, line and disconnect date parts to the delegate and wraps each returned value in
 * a FreeNumber. Errors are handled here, so callers get a list back in every case.
 */
package com.valvirio.callinggroups.util;

import com.valvirio.callinggroups.data.FreeNumber;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.client.CustomerCareDelegateException;
import com.valvirio.customercare.client.CustomerCareDelegateFinderException;
import com.valvirio.customercare.vo.FreeNumberValue;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;

import java.util.ArrayList;
import java.util.List;

public class CallingGroupsDelUtil {

	public static List<FreeNumber> getFreeNumbers(final ServiceOrder so) {
		
		// The list is created before the call, so the result is never null. If the lookup fails it
		// comes back empty, or holding only the numbers added before the failure.
		final List<FreeNumber> ret = new ArrayList<FreeNumber>();
		 
		try {
			final List<FreeNumberValue> values = DelUtil.getDelegate().selectFreeNumbersByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
					so.getCompanyNumber(), 
					so.getAreaCode(), 
					so.getExchange(), 
					so.getLine(), 
					so.getDisconnectCC(), 
					so.getDisconnectYY(), 
					so.getDisconnectMM(), 
					so.getDisconnectDD());
			if(values != null){
				 for(final FreeNumberValue val:values){
					 ret.add(new FreeNumber(val));
					 DebugUtilities.debugln(" reading freenumber "+val.getRecordId()+" - "+ val.getPhoneNumber()+ " act "+ val.getEffectiveDate()+" dact "+val.getDeactivateDate());
				 }
			 }
		} catch (CustomerCareDelegateException e) {

			// Delegate exceptions go to ExceptionUtilities, and any other exception only has its
			// stack trace printed. No exception reaches the caller.
			ExceptionUtilities.handleException(e);
		} catch (CustomerCareDelegateFinderException e) {
			ExceptionUtilities.handleException(e);
		} catch (Exception e){
			e.printStackTrace();
		}
		
		return ret;
	}
}

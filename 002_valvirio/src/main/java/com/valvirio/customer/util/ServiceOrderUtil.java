/*
 * Sorts service values in place by a zero-padded phone key, breaking ties with a padded cycle and
 * account key, through a comparator that Collections.sort applies.
 */
package com.valvirio.customer.util;

import com.valvirio.customercare.vo.ServiceValue;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ServiceOrderUtil {

	/**
	* Sorts a list of ServiceValue objects by zero-padded phone number, then by cycle and account number
	*
	* @param in A list of ServiceValue objects
	*/
	public static void sortServiceValues(List<ServiceValue> in) {
	  Collections.sort(in, new ServiceValuesSorter());
	}

	static class ServiceValuesSorter implements Comparator<ServiceValue> {
	 
		@Override
	  public int compare(ServiceValue obj1, ServiceValue obj2) {
			// Padding area code to 3 digits, exchange to 3 and line to 4 gives a 10-character key
			// whose text order follows numeric order for values within those widths; e.g. 5, 12, 7
			// becomes 0050120007. A null element gets an empty key and sorts first.
			String key1 = obj1 == null ? "" :
					StringUtils.leftPad(obj1.getAreaCode()+"", 3, '0') +
					StringUtils.leftPad(obj1.getExchange()+"", 3, '0') +
					StringUtils.leftPad(obj1.getLine()+"", 4, '0');
			String key2 = obj2 == null ? "" :
					StringUtils.leftPad(obj2.getAreaCode()+"", 3, '0') +
					StringUtils.leftPad(obj2.getExchange()+"", 3, '0') +
					StringUtils.leftPad(obj2.getLine()+"", 4, '0');
			String cycleKey1 = obj1 == null ? "" :
					StringUtils.leftPad(obj1.getCycleNumber()+"", 3, '0') +
					StringUtils.leftPad(obj1.getAccountNumber()+"", 7, '0');
			String cycleKey2 = obj2 == null ? "" :
					StringUtils.leftPad(obj2.getCycleNumber()+"", 3, '0') +
					StringUtils.leftPad(obj2.getAccountNumber()+"", 7, '0');
			// Equal phone keys fall back to cycle (3 digits) followed by account (7 digits).
			if(key1.equals(key2))
			  return cycleKey1.compareTo(cycleKey2);
			return key1.compareTo(key2);
	  }
	}
}

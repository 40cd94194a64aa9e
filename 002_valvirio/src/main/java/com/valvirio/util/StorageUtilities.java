package com.valvirio.util;

import com.valvirio.creditreport.vo.CreditStorageValue;
import com.valvirio.customer.data.PCreditStorage;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.data.PStorage;
import com.valvirio.util.vo.StorageValue;

/**
* This class has utility methods that are used in the management of
* data storage repositories.
*/
public class StorageUtilities {
	/**
	* Fetches a storage object based on a key to a storage table.
 	* @param storeKey the foreign key to be used with the Storage table.
	* @return PStorage object containing storage data.
	*/
	public static PStorage getStorage(Integer storeKey) {
		// Only positive keys are looked up. A null, zero or negative key, or no value found, gives
		// an empty PStorage, never null.
		if (storeKey != null && storeKey.compareTo(new Integer(0)) > 0) {
			StorageValue val =
				(StorageValue)DelegateUtilities.get(DelegateUtilities.STORAGE, storeKey);
			if (val != null)
				return new PStorage(val);
		}
		return new PStorage();
	}
	
	/**
	 * This follows the same rule as getStorage: it never returns null.
	 */
	public static PCreditStorage getCreditStorage(Integer storeKey)  {
		if (storeKey != null && storeKey.compareTo(new Integer(0)) > 0) {
			CreditStorageValue val = DelUtil.getCreditReportStorageValue(storeKey);
			if (val != null)
				return new PCreditStorage(val);
		}
		return new PCreditStorage();
	}
}

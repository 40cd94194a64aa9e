package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractBankValue extends AbstractAuditedEJBEntityValue
{
	/**
	 * As an Integer, ZIP 02134 is held as 2134, so leading zeros must be restored when it is
	 * shown.
	 */
	private Integer zIP;



/**
 * Provides access to the value of the field "ZIP".
 * @return Integer
 */
public Integer getZIP() {

	return zIP;
}
/**
 * Sets value of the field returned by "getZIP".
 * @param __zIP Integer
 */
public void setZIP(Integer __zIP) {

	zIP = __zIP;
}
}

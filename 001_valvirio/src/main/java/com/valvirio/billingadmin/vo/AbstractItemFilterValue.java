/*
 * Adds no fields, only four public String constants for filter types. Each is a short uppercase
 * code shared by any code that names a filter type.
 */
package com.valvirio.billingadmin.vo;

public abstract class AbstractItemFilterValue extends
		com.valvirio.vo.AbstractAuditedEJBEntityValue {

	public static final String ITEM_FILTER_TYPE_CYCLE = "CYCLE";
	public static final String ITEM_FILTER_TYPE_SERVICE_TYPE = "SRVTYPE";
	public static final String ITEM_FILTER_TYPE_PROVISION_TYPE = "PRVTYPE";
	public static final String ITEM_FILTER_TYPE_MARKET = "MARKET";

	public AbstractItemFilterValue() {
	}
}

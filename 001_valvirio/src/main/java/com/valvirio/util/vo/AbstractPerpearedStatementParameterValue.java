/*
 * Abstract, serializable and cloneable base for statement parameter values, defining integer type
 * codes: 1 int, 2 string, 3 date.
 */
package com.valvirio.util.vo;

import java.io.Serializable;

public abstract class AbstractPerpearedStatementParameterValue implements Serializable, Cloneable {

	public static final int TYPE_INT = 1;
	public static final int TYPE_STRING = 2;
	public static final int TYPE_DATE = 3;

}

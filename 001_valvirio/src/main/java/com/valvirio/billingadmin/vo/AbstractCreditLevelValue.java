/*
 * Adds a nullable company number and two sets of one-character codes, action codes and level
 * colours, published as public constants.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractCreditLevelValue
    extends AbstractAuditedEJBEntityValue
{
    /**
     * The clear action code is a single space, not an empty string, so a trimmed input ("") will
     * not equal it.
     */
    public static final String ACTION_CODE_CLEAR = " ";
    public static final String ACTION_CODE_WARNING = "W";
    public static final String ACTION_CODE_SECURED = "S";
    public static final String ACTION_CODE_DEFAULT = "D";

    public static final String LEVEL_COLOR_BLACK = "B";
    /**
     * Blue uses "L" because black already holds "B"; the codes need to stay distinct within each
     * set.
     */
    public static final String LEVEL_COLOR_BLUE = "L";
    public static final String LEVEL_COLOR_GREEN = "G";
    public static final String LEVEL_COLOR_YELLOW = "Y";
    public static final String LEVEL_COLOR_RED = "R";

    private Integer companyNumber;

    /** Default constructor. */
    public AbstractCreditLevelValue ()
    {
    }

    public Integer getCompanyNumber ()
    {
        return companyNumber;
    }

    public void setCompanyNumber (Integer value)
    {
        companyNumber = value;
    }
}

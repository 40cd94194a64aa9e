/*
 * Adds no state or behaviour; subclasses get everything from the shared base class.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractCustomerProprietaryNetworkInformationQuestionValue
    extends AbstractAuditedEJBEntityValue
{
    /** Default constructor. */
    public AbstractCustomerProprietaryNetworkInformationQuestionValue ()
    {
    }
}

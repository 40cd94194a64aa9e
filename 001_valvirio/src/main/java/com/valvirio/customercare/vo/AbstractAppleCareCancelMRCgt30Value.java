/*
 * Empty base that implements the entity value, Serializable and Cloneable interfaces directly.
 */
package com.valvirio.customercare.vo;

import com.valvirio.interfaces.EJBEntityValueInterface;

import java.io.Serializable;

public abstract class AbstractAppleCareCancelMRCgt30Value implements EJBEntityValueInterface,
    Serializable, Cloneable {

}

package com.valvirio.pg.vo;

import java.io.Serializable;

/**
 * This is an abstract base class for the payment gateway transaction values.
 */
public abstract class AbstractTransactionValue implements Serializable, Cloneable {

}

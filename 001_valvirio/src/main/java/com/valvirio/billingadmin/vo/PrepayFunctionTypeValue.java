/*
 * Serializable bean with two String fields and their accessors. The no-argument constructor sets
 * nothing, so both fields read null until their setters run.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;

/**
 * One prepay function type: the type code and its description.
 */
public class PrepayFunctionTypeValue implements Serializable, Cloneable
{
    /**
     * The setters store values as given, so null, empty and untrimmed strings are all kept.
     */
    private String prepayFunctionType;
    private String description;

    public PrepayFunctionTypeValue()
    {
    }

    public String getPrepayFunctionType()
    {
        return prepayFunctionType;
    }

    public void setPrepayFunctionType(String prepayFunctionType)
    {
        this.prepayFunctionType = prepayFunctionType;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }
}

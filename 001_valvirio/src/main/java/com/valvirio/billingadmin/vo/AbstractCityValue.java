/*
 * Holds per-city settings as a mutable bean: six tax account/sub-account pairs as nullable
 * Integers, plus an external city code with two flags that record edits to it. The tax getters and
 * setters only store and return values. All of the logic is in setExternalCityCode, which compares
 * the incoming value with the stored one before it normalises and stores it. The two flags
 * therefore depend on the whole sequence of setter calls made on the instance, not just on the
 * final code.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import org.apache.commons.lang.StringUtils;

public abstract class AbstractCityValue
    extends AbstractAuditedEJBEntityValue
{
    /**
     * The tax accounts fall into three groups (intrastate, interstate and equipment), each with a
     * plain and a local-roam account/sub-account pair, and every one stays null until its setter
     * runs.
     */
    private Integer intrastateTaxAccount;
    private Integer intrastateTaxSubAccount;
    private Integer intrastateLocalRoamTaxAccount;
    private Integer intrastateLocalRoamTaxSubAccount;
    private Integer interstateTaxAccount;
    private Integer interstateTaxSubAccount;
    private Integer interstateLocalRoamTaxAccount;
    private Integer interstateLocalRoamTaxSubAccount;
    private Integer equipmentTaxAccount;
    private Integer equipmentTaxSubAccount;
    private Integer equipmentLocalRoamTaxAccount;
    private Integer equipmentLocalRoamTaxSubAccount;
    /**
     * Null only until the first setExternalCityCode call; after that it holds the trimmed input,
     * which is "" for null, empty or whitespace-only values.
     */
    private String externalCityCode;
    /**
     * Both flags are set to true by setExternalCityCode and nothing in this class sets them back
     * to false, so they report any edit since construction.
     */
    private boolean externalCityChanged = false;
    private boolean externalCityRemoved = false;

    /** Default constructor. */
    public AbstractCityValue ()
    {
    }

    public Integer getEquipmentLocalRoamTaxAccount ()
    {
        return equipmentLocalRoamTaxAccount;
    }

    public void setEquipmentLocalRoamTaxAccount (Integer value)
    {
        equipmentLocalRoamTaxAccount = value;
    }

    public Integer getEquipmentLocalRoamTaxSubAccount ()
    {
        return equipmentLocalRoamTaxSubAccount;
    }

    public void setEquipmentLocalRoamTaxSubAccount (Integer value)
    {
        equipmentLocalRoamTaxSubAccount = value;
    }

    public Integer getEquipmentTaxAccount ()
    {
        return equipmentTaxAccount;
    }

    public void setEquipmentTaxAccount (Integer value)
    {
        equipmentTaxAccount = value;
    }

    public Integer getEquipmentTaxSubAccount ()
    {
        return equipmentTaxSubAccount;
    }

    public void setEquipmentTaxSubAccount (Integer value)
    {
        equipmentTaxSubAccount = value;
    }

    public Integer getInterstateLocalRoamTaxAccount ()
    {
        return interstateLocalRoamTaxAccount;
    }

    public void setInterstateLocalRoamTaxAccount (Integer value)
    {
        interstateLocalRoamTaxAccount = value;
    }

    public Integer getInterstateLocalRoamTaxSubAccount ()
    {
        return interstateLocalRoamTaxSubAccount;
    }

    public void setInterstateLocalRoamTaxSubAccount (Integer value)
    {
        interstateLocalRoamTaxSubAccount = value;
    }

    public Integer getInterstateTaxAccount ()
    {
        return interstateTaxAccount;
    }

    public void setInterstateTaxAccount (Integer value)
    {
        interstateTaxAccount = value;
    }

    public Integer getInterstateTaxSubAccount ()
    {
        return interstateTaxSubAccount;
    }

    public void setInterstateTaxSubAccount (Integer value)
    {
        interstateTaxSubAccount = value;
    }

    public Integer getIntrastateLocalRoamTaxAccount ()
    {
        return intrastateLocalRoamTaxAccount;
    }

    public void setIntrastateLocalRoamTaxAccount (Integer value)
    {
        intrastateLocalRoamTaxAccount = value;
    }

    public Integer getIntrastateLocalRoamTaxSubAccount ()
    {
        return intrastateLocalRoamTaxSubAccount;
    }

    public void setIntrastateLocalRoamTaxSubAccount (Integer value)
    {
        intrastateLocalRoamTaxSubAccount = value;
    }

    public Integer getIntrastateTaxAccount ()
    {
        return intrastateTaxAccount;
    }

    public void setIntrastateTaxAccount (Integer value)
    {
        intrastateTaxAccount = value;
    }

    public Integer getIntrastateTaxSubAccount ()
    {
        return intrastateTaxSubAccount;
    }

    public void setIntrastateTaxSubAccount (Integer value)
    {
        intrastateTaxSubAccount = value;
    }

    public String getExternalCityCode ()
    {
        return externalCityCode;
    }

    /**
     * Both checks read the old code, so they must run before the assignment at the end; if the
     * value were stored first, every comparison would see the new value.
     */
    public void setExternalCityCode (String value)
    {
        // Removal needs a non-empty previous code: on a fresh instance (code null), or one already
        // holding "", a blank value leaves this flag alone.
        if (!StringUtils.isEmpty (externalCityCode) && StringUtils.isBlank (value))
            externalCityRemoved = true;

        // Compares the raw input, not its trimmed form: with "AB" stored, " AB " sets the flag
        // while the stored code stays "AB"; null on a fresh instance sets nothing.
        if ((externalCityCode == null && value != null) ||
            (externalCityCode != null && !externalCityCode.equals (value)))
        {
            externalCityChanged = true;
        }

        // Null, "" and "  " all end up as "" (the last one through trim), and " AB " is stored as
        // "AB".
        if (StringUtils.isEmpty (value))
            externalCityCode = "";
        else
            externalCityCode = value.trim ();
    }

    public boolean isExternalCityChanged ()
    {
        return externalCityChanged;
    }

    /**
     * True only after a non-empty code was replaced by null, "" or a whitespace-only value.
     */
    public boolean isExternalCityRemoved ()
    {
        return externalCityRemoved;
    }
}

package com.valvirio.reports.data;

import com.valvirio.util.TextUtilities;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

import org.apache.commons.lang.BooleanUtils;

/**
 * A query definition
 * 
 * The query is data that can be selected by the user for further processing.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ReportQuery
{	
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "enabled")
    protected String enabled;
    @XmlAttribute(name = "enableon")
    protected String enableOn;
    @XmlValue
    protected String query;
    
    /**
     * Get the name of the query
     * 
     * @return String - the name of the query
     */
    public String getName()
    {
        return this.name;
    }

    /**
     * Set the name of the query
     * 
     * @param name
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Get the value of the enabled flag.
     * 
     * If this value is empty, we assume TRUE
     * 
     * @return String - TRUE or FALSE
     */
    public String getEnabled()
    {
        return this.enabled;
    }

    /**
     * Set the enabled flag.  This can be set to the literal values of TRUE or FALSE 
     * or left empty.
     * 
     * @param enabled
     */
    public void setEnabled(String enabled)
    {
        this.enabled = enabled;
    }

    /**
     * Determine if the query is enabled and should be run.  An empty enabled flag
     * counts as enabled.
     * 
     * @return boolean - true if the query is enabled
     */
    public boolean isEnabled()
    {
        // An empty flag counts as enabled. Otherwise only "true", "on" or "yes", in any case,
        // enable the query, and every other value disables it.
        if (TextUtilities.isEmpty(this.getEnabled())) return true;
        return BooleanUtils.toBoolean(this.getEnabled());
    }

    /**
     * Set the enabled flag from a boolean value.
     * 
     * @param enabled
     */
    public void setEnabled(boolean enabled)
    {
        // This always stores the lowercase text "true" or "false".
        this.setEnabled(BooleanUtils.toStringTrueFalse(enabled));
    }

    /**
     * Get the value of the enableOn flag.  This flag is used to enable the query 
     * if the specific input values are passed to the report
     * 
     * @return String - enableOn value
     */
    public String getEnableOn()
    {
        return this.enableOn;
    }

    /**
     * Set the value of the enableOn flag. The value must be defined as [VALUE].  This define
     * that if a field in the report limit vector evaluates to "value", then run the query. 
     * 
     * @param enableOn
     */
    public void setEnableOn(String enableOn)
    {
        this.enableOn = enableOn;
    }

    /**
     * Determine if the query is run if the correct data input value is passed to the report
     * 
     * @return boolean - true if query can be run
     */
    public boolean isByCalculation()
    {
        // The value must start with '[' and end with ']'. A lone "[" fails, while "[]" passes with
        // an empty calculation.
        if (this.getEnableOn() == null) return false;
        if (this.getEnableOn().length() == 0) return false;
        if (this.getEnableOn().charAt(0) != '[') return false;
        if (!this.getEnableOn().endsWith("]")) return false;
        return true;
    }

    /**
     * Get the calculation value.  This is the value that determines if the query is run
     * 
     * @return String - calculation value
     */
    public String getCalculation()
    {
        // A query without a bracketed enableon yields "TRUE". Otherwise the brackets are stripped,
        // so "[Y]" gives "Y".
        if (!this.isByCalculation()) return "TRUE";
        final String calcValue = this.getEnableOn().substring(1, this.getEnableOn().length()-1);
        return calcValue;
    }

    /**
     * Get the text of the query that we are going to run once the data prompt has been
     * made.
     * 
     * @return String - the query text
     */
    public String getQuery()
    {
        return this.query;
    }

    /**
     * Set query text that gets run once the data prompt has completed and we are
     * ready to run the query.
     * 
     * @param query
     */
    public void setQuery(String query)
    {
        this.query = query;
    }

    /**
     * XML group name
     * 
     * @return
     */
    public String getXMLGroup()
    {
        return "pfo";
    }

    @Override
    public String toString()
    {
        // This is the raw query text, which may be null.
        return this.getQuery();
    }
}

package com.valvirio.reports.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

import org.apache.commons.lang.StringUtils;

/**
 * List of limit values
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ReportLimitList
{
    /**
     * This is the data type of the listed values, taken from the type attribute and null when
     * absent.
     */
    @XmlAttribute(name = "type")
    protected String type;
    @XmlElement(name = "element")
    protected ReportLimitListElement[] listElements;

    /**
     * Get the data type of the values in the list
     * 
     * @return String type
     */
    public String getType()
    {
        return this.type;
    }

    /**
     * Set the data type of the values in the list
     * 
     * @param type
     */
    public void setType(String type)
    {
        this.type = type;
    }

    /**
     * Get the limit values that are predfined in this list
     * 
     * @return array of ReportLimitListElement
     */
    public ReportLimitListElement[] getListElements()
    {
        return listElements;
    }

    /**
     * Set the list of limit values
     * 
     * @param listElements
     */
    public void setListElements(ReportLimitListElement[] listElements)
    {
        this.listElements = listElements;
    }

    /**
     * Get the list of limit values that are predefined in this list
     * 
     * @return List <ReportLimitListElement>
     */
    public List <ReportLimitListElement> getListElementsAsList()
    {
        // A null or empty array gives an immutable empty list. Otherwise the list is a fixed-size
        // view backed by the array, so set() writes through to it.
        if (this.getListElements() == null || this.getListElements().length < 1) return Collections.emptyList();
        return Arrays.asList(this.getListElements());
    }

    @Override
    public String toString()
    {
        // Each element is rendered by its own toString().
        return "List: [" + StringUtils.join(this.getListElementsAsList(), ", ") + "]";
    }

}

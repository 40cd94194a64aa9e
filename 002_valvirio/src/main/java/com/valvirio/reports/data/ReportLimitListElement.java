package com.valvirio.reports.data;

import com.valvirio.swing.PTranslationState;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

/**
 * A predefined value of a list limit
 * 
 * The key attribute is the literal shown to the user and the element text is the value passed
 * to the report.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ReportLimitListElement
{
    @XmlAttribute(name = "key")
    protected String elementKey;
    @XmlValue
    protected String elementValue;

    /**
     * Get the literal of the element
     * 
     * @return String - element literal
     */
    public String getElementKey()
    {
        return this.elementKey;
    }

    /**
     * Get the value of the element
     * 
     * @return String - element value
     */
    public String getElementValue()
    {
        return this.elementValue;
    }

    @Override
    public String toString()
    {
        // The display text is the translated literal.
        return PTranslationState.translateText(this.getElementKey());
    }

}

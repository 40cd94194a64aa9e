package com.valvirio.reports.data;

import com.valvirio.swing.PTranslationState;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * This class defines an output type.
 *  
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ReportOutput
{
    /**
     * The output type comes from the type attribute and is null when absent.
     */
    @XmlAttribute(name = "type")
    protected String outputType;

    /**
     * Get the output type
     * 
     * @return String type
     */
    public String getOutputType()
    {
        return this.outputType;
    }

    /**
     * Set the output type
     * 
     * @param type
     */
    public void setOutputType(String type)
    {
        this.outputType = type;
    }

    /**
     * XML group name
     * 
     * @return String
     */
    public String getXMLGroup()
    {
        return "pfo";
    }

    @Override
    public String toString()
    {
        // The display text is the translated output type.
        return PTranslationState.translateText(this.getOutputType());
    }

}

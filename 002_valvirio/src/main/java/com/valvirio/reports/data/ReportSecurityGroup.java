package com.valvirio.reports.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

/**
 * A system group that may run the report
 * 
 * The element text is the group literal; the agentOnly attribute marks a group that counts only
 * for users with an agent code.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ReportSecurityGroup
{
    @XmlAttribute(name = "agentOnly")
    protected String agentOnly;
    @XmlValue
    protected String securityGroup;

    /**
     * Get the system group literal
     * 
     * @return String - group literal
     */
    public String getSecurityGroup()
    {
        return this.securityGroup;
    }

    /**
     * Get the agent only flag, null when absent
     * 
     * @return String - agent only flag
     */
    public String getAgentOnly()
    {
        return this.agentOnly;
    }

    @Override
    public String toString()
    {
        return this.getSecurityGroup();
    }

}

package com.valvirio.reports.data;

import com.valvirio.billing.data.Agent;
import com.valvirio.data.PUser;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import org.apache.commons.lang.StringUtils;

/**
 * Security definition
 * 
 * This definition is used to control the availability of the report to specific
 * system security groups
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ReportSecurity
{
    /**
     * This caches the user_agent_code_restrictions option for all instances. It stays null until
     * first use, and assigning null makes the next check read the option again.
     */
    public static Boolean enabledAgentRestrictions = null;
    
    @XmlElement(name = "system_group")
    protected ReportSecurityGroup[] securityGroups;

    /**
     * Get the list of system group names that have access to this report as an array. 
     * 
     * @return security group names or null
     */
    public ReportSecurityGroup[] getSecurityGroups()
    {
        return this.securityGroups;
    }

    public void setSecurityGroups(ReportSecurityGroup[] securityGroups)
    {
        this.securityGroups = securityGroups;
    }

    /**
     * Get the list of security groups as a list.
     * 
     * @return List <ReportSecurityGroup> list of system groups or empty list
     */
    public List <ReportSecurityGroup> getSecurityGroupsAsList()
    {
        if (this.getSecurityGroups() == null || this.getSecurityGroups().length < 1) return Collections.emptyList();
        return Arrays.asList(this.getSecurityGroups());
    }
    
    /**
     * Get a list of all system groups that can run this report
     * 
     * @return list of system group names as strings
     */
    public List <String> getSystemGroups()
    {
        // Ordinary groups are always included. Agent-only groups are included only when agent
        // restrictions are on and the current user's agent_code holds an Agent, so with
        // restrictions off they are dropped entirely.
        final List <String> groups = new ArrayList <String>(this.getSecurityGroupsAsList().size());
        for (final ReportSecurityGroup group : this.getSecurityGroupsAsList())
        {
            if (this.isAgentOnlyGroup(group)) 
            {
                if (isEnabledAgentRestrictions())
                {
                    final PUser usr = UserUtilities.getPUser(UserUtilities.getUser(), false);
                    // With no current user, the agent-only group is skipped rather than failing.
                    if (usr == null) continue;
                    final Object agent = usr.getVObject("agent_code");
                    if (agent != null && agent instanceof Agent)
                    {
                        groups.add(group.getSecurityGroup());
                    }
                }
                continue;
            }
            groups.add(group.getSecurityGroup());
        }
        return groups;
    }
    
    /**
     * Determine if this security group is cleared for agent only
     * 
     * @param group to test
     * @return boolean - true if it is an agent only security group
     */
    public boolean isAgentOnlyGroup(ReportSecurityGroup group)
    {
        // A missing agentOnly value means the group is not agent only.
        if (group.getAgentOnly() != null && TextUtilities.isTrue(group.getAgentOnly())) return true;
        return false;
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
    
    protected static boolean isEnabledAgentRestrictions()
    {
        if (enabledAgentRestrictions == null)
        {
            // The option is read once. Later changes to it are not seen while the cached value is
            // set.
            enabledAgentRestrictions = TextUtilities.isTrue(OptionUtilities.get("user_agent_code_restrictions"));
        }
        return enabledAgentRestrictions;
    }

    @Override
    public String toString()
    {
        // Each group is rendered by its own toString().
        return "Security: [" + StringUtils.join(this.getSecurityGroupsAsList(), ", ") + "]";
    }

}

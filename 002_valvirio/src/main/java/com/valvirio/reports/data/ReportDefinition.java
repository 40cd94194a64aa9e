package com.valvirio.reports.data;

import com.valvirio.customer.data.NewCusRec;
import com.valvirio.data.KV;
import com.valvirio.data.Reportable;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.CustomerUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

import org.apache.commons.lang.StringUtils;

/**
 * Top level report definition.  The XML input stream for the reports is deserialized
 * into an instance of this class.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ReportDefinition implements Comparable<ReportDefinition>, Reportable, NodeTypeNameable, KV
{
    /**
     * Named results for onMenu(), so its return statements read as menu states rather than bare
     * booleans.
     */
    public static final boolean ON_MENU = true;
    public static final boolean NOT_ON_MENU = false;

    /**
     * Name of selected query
     */
    private String activeQueryName = null;
    
    /**
     * Contract cycle
     */
    private Integer contractCycle = null;
    
    /**
     * Contract service type
     */
    private Integer contractServType = null;

    /**
     * Contract provision type
     */
    private String contractProvType = null;

    /**
     * Contract account type
     */
    private String contractAcctType = null;
    

    /**
     * Flag used to determine if on menu
     */
    @XmlAttribute(name = "on_menu")
    protected String onMenu;

    /**
     * Flag used to determine if report only for prepay, not for prepay or either
     */
    @XmlAttribute(name = "prepay_cust")
    protected String prepayCust;

    /**
     * Comma (",") delimited list of customer codes
     * Report will only appear for the listed customers
     * If none listed, the report applies to all customers
     */
    @XmlAttribute(name = "customerCode")
    protected String customerCode;

    /**
     * Only 0, 1 and 2 are recognised; getVersion() reports any other value, including one read
     * from the XML, as 0.
     */
    @XmlAttribute(name = "version")
    protected int version;
    @XmlElement(name = "report_name")
    protected String reportName;
    @XmlElement(name = "report_desc")
    protected String reportDesc;
    @XmlElement(name = "report_group")
    protected String reportGroup;
    @XmlElement(name = "report_xsl")
    protected ReportXslDefinition[] reportXsls;
    @XmlElement(name = "report_output")
    protected ReportOutput[] reportOutputs;
    @XmlElement(name = "report_security")
    protected ReportSecurity reportSecurity;
    @XmlElement(name = "report_query")
    protected ReportQueries reportQueries;
    @XmlElement(name = "report_limit")
    protected ReportLimit[] limits;

    /**
     * Get the flag used to determine if on menu
     * 
     * @return String - Y/N
     */
    public String getOnMenu()
    {
        return onMenu;
    }

    /**
     * Set the flag used to determine if on menu (Y/N)
     * 
     * @param onMenu
     */
    public void setOnMenu(String onMenu)
    {
        this.onMenu = onMenu;
    }

    /**
     * Determine if the report is on the menu
     * 
     * @return boolean - true if on menu
     */
    @Override
    public boolean onMenu()
    {
        // A missing on_menu attribute keeps the report on the menu. Any present value that
        // TextUtilities.isTrue rejects takes it off.
        if (this.getOnMenu() == null) return ON_MENU;
        if (!TextUtilities.isTrue(this.getOnMenu())) return NOT_ON_MENU;
        return ON_MENU;
    }

    /**
     * Get the flag indicating if a report is for prepay, not for prepay or either
     * 
     * @return String - Y/N/B
     */
    public String getPrepayCust()
    {
        return prepayCust;
    }

    /**
     * Set the flag indicating if a report is for prepay, not for prepay or either
     * 
     * @param prepayCust
     */
    public void setPrepayCust(String prepayCust)
    {
        this.prepayCust = prepayCust;
    }

    /**
     * Determine if the report is valid for prepay customers
     * 
     * @return boolean - true if valid
     */
    public boolean validForPrepayCustomer()
    {
        // A missing prepay_cust attribute allows every customer. Otherwise only Y or B, in any
        // case, qualify, so an empty or unknown value excludes prepay customers.
        if (this.getPrepayCust() == null) return true;
        if (this.getPrepayCust().equalsIgnoreCase("Y")) return true;
        if (this.getPrepayCust().equalsIgnoreCase("B")) return true;
        return false;
    }

    /**
     * Determine if the report is valid for postpay customers (non-prepay)
     * 
     * @return boolean - true if valid
     */
    public boolean validForNonPrepayCustomer()
    {
        // This mirrors validForPrepayCustomer with N in place of Y. B, or a missing attribute,
        // makes the report valid for both kinds of customer.
        if (this.getPrepayCust() == null) return true;
        if (this.getPrepayCust().equalsIgnoreCase("N")) return true;
        if (this.getPrepayCust().equalsIgnoreCase("B")) return true;
        return false;
    }

    /**
     * Get the comma-delimited list of customer codes for the report
     * 
     * @return String customer codes
     */
    public String getCustomerCode()
    {
        return this.customerCode;
    }

    /**
     * Set the comma-delimited list of customer codes for the report
     * 
     * @param customerCode
     */
    public void setCustomerCode(String customerCode)
    {
        this.customerCode = customerCode;
    }

    /**
     * Get the list of customer codes for the report
     * 
     * @return List <String> customer codes
     */
    public List <String> getCustomerCodes()
    {
        // StringUtils.split treats adjacent commas as one and drops empty tokens, so "A,,B" gives
        // [A, B]. Tokens are not trimmed, so "A, B" yields " B". The returned list is fixed size.
        if (TextUtilities.isEmpty(this.getCustomerCode())) return Collections.emptyList();
        return Arrays.asList(StringUtils.split(this.getCustomerCode(), ","));
    }

    /**
     * Determine if the report is valid for the current customer
     * 
     * @return boolean - true if valid
     */
    public boolean validForCurrentCustomer()
    {
        // An empty code list means the report applies to every customer. Otherwise the current
        // customer code must equal one entry exactly, including case.
        final List <String > codes = this.getCustomerCodes();
        if (codes == null) return true;
        if (codes.size() == 0) return true;
        final String currentCustomer = CustomerUtilities.getCustomerCode();
        return codes.contains(currentCustomer);
    }

    /**
     * Get the version number of the xsd
     * 
     * @return int version number
     */
    public int getVersion()
    {
        if (this.version == 0 || this.version == 1 || this.version == 2) return this.version;
        return 0;
    }

    public void setVersion(int version)
    {
        this.version = version;
    }

    /**
     * Name of report
     * 
     * @return
     */
    @Override
    public String getReportName()
    {
        return reportName;
    }

    public void setReportName(String reportName)
    {
        this.reportName = reportName;
    }

    /**
     * Description of report
     * 
     * @return
     */
    public String getReportDesc()
    {
        return reportDesc;
    }

    public void setReportDesc(String reportDesc)
    {
        this.reportDesc = reportDesc;
    }

    /**
     * Group name
     * 
     * @return
     */
    @Override
    public String getReportGroup()
    {
        return reportGroup;
    }

    public void setReportGroup(String reportGroup)
    {
        this.reportGroup = reportGroup;
    }

    public ReportXslDefinition[] getReportXsls()
    {
        return this.reportXsls;
    }

    public void setReportXsls(ReportXslDefinition[] reportXsls)
    {
        this.reportXsls = reportXsls;
    }

    /**
     * Get the list of XSL files
     * 
     * @return list of XSL file definitions
     */
    public List <ReportXslDefinition> getReportXslsAsList()
    {
        if (this.getReportXsls() == null || this.getReportXsls().length < 1) return Collections.emptyList();
        return Arrays.asList(this.getReportXsls());
    }

    /**
     * Get the XSL file definition that is valid for the current customer
     * 
     * @return
     */
    public ReportXslDefinition getReportXsl()
    {
        // Each XSL is tested against this report's contract cycle, service, provision and account
        // type, which must be set before calling. Any of them may be null.
        final List <ReportXslDefinition> xsl = new ArrayList <ReportXslDefinition>();
        for (final ReportXslDefinition file : this.getReportXslsAsList())
        {
            if (file.validForCurrentCustomer(this.contractCycle, this.contractServType, this.contractProvType, this.contractAcctType))
            {
                xsl.add(file);
            }
        }

        if (xsl.size() == 1)
        {
            return xsl.get(0);
        }
        else if (xsl.size() > 1)
        {
            // Sort by number of selection elements; the one with the most wins.
            Collections.sort(xsl, new Comparator <ReportXslDefinition>()
            {
                @Override
                public int compare(ReportXslDefinition o1, ReportXslDefinition o2)
                {
                    if (o1.getSelectionCount() > o2.getSelectionCount())
                    {
                        return -1;
                    }
                    else if (o1.getSelectionCount() < o2.getSelectionCount())
                    {
                        return 1;
                    }
                    return 0;
                }
            });
            return xsl.get(0);
        }

        // No matching XSL returns null, and getXslFile() then returns null too.
        return null;
    }

    /**
     * Get the name of the XSL file to use with this report
     * 
     * @return
     */
    public String getXslFile()
    {
        final ReportXslDefinition xsl = this.getReportXsl();
        if (xsl != null)
        {
            return xsl.getXslFile();
        }
        return null;
    }

    public ReportOutput[] getReportOutputs()
    {
        return reportOutputs;
    }

    public void setReportOutputs(ReportOutput[] reportOutputs)
    {
        this.reportOutputs = reportOutputs;
    }

    /**
     * Get the output types as a list
     * 
     * @return List <ReportOutput> output types
     */
    public List <ReportOutput> getReportOutputsAsList()
    {
        if (this.getReportOutputs() == null || this.getReportOutputs().length < 1) return Collections.emptyList();
        return Arrays.asList(this.getReportOutputs());
    }

    public ReportSecurity getReportSecurity()
    {
        return reportSecurity;
    }

    public void setReportSecurity(ReportSecurity reportSecurity)
    {
        this.reportSecurity = reportSecurity;
    }

    /**
     * Get the queries object
     * 
     * @return Object containing zero or more query definitions
     */
    public ReportQueries getReportQueries()
    {
        return reportQueries;
    }

    public void setReportQueries(ReportQueries reportQueries)
    {
        this.reportQueries = reportQueries;
    }

    /**
     * Get the queries as an array
     * 
     * @return ReportQuery[] queries or null
     */
    public ReportQuery[] getReportQueriesArray()
    {
        // Unlike getReportQueriesAsList(), this returns null, not an empty array, when no query
        // block exists.
        if (this.getReportQueries() == null) return null;
        return this.getReportQueries().getReportQueries();
    }

    /**
     * Get the queries as a list
     * 
     * @return List <ReportQuery> queries
     */
    public List <ReportQuery> getReportQueriesAsList()
    {
        if (this.getReportQueries() == null) return Collections.emptyList();
        return this.getReportQueries().getReportQueriesAsList();
    }

    /**
     * Determine if this report has queries defined
     * 
     * @return boolean - true if it has queries defined
     */
    public boolean hasQueries()
    {
        if (this.getReportQueries() == null) return false;
        // A query block with no query elements counts as having no queries.
        if (this.getReportQueries().getReportQueries() == null || this.getReportQueries().getReportQueries().length == 0) return false;
        return true;
    }

    /**
     * Enable all the queries
     */
    public void enableAllQueries()
    {
        // Queries driven by an enableon calculation keep whatever enabled flag they already have.
        for (final ReportQuery query : this.getReportQueriesAsList())
        {
            if (!query.isByCalculation())
            {
                query.setEnabled(true);
            }
        }
    }

    /**
     * Get the report limits as an array
     * 
     * @return array of report limits
     */
    public ReportLimit[] getLimits()
    {
        return limits;
    }

    public void setLimits(ReportLimit[] limits)
    {
        this.limits = limits;
    }

    /**
     * Get the report limits as a list
     * 
     * @return List <ReportLimit> limits
     */
    public List <ReportLimit> getLimitsAsList()
    {
        if (this.getLimits() == null || this.getLimits().length < 1) return Collections.emptyList();
        return Arrays.asList(this.getLimits());
    }

    /**
     * Get the report limits that are at the top customer level
     * 
     * @return List <ReportLimit> limits
     */
    public List <ReportLimit> getCustomerLevelReportLimits()
    {
        final List <ReportLimit> cusLimits = new ArrayList <ReportLimit>();
        for (final ReportLimit limit : this.getLimitsAsList())
        {
            // A limit is customer level when NewCusRec recognises its name (index 0 or more).
            // getCustomerLevelExtendedReportLimits takes the rest, so every limit lands in exactly
            // one of the two lists.
            if (NewCusRec.getTypeIndex(limit.getLimitName()) > -1)
            {
                cusLimits.add(limit);
            }
        }
        return cusLimits;
    }

    /**
     * Get the report limits that are at subscription or below level
     * 
     * @return List <ReportLimit> limits
     */
    public List <ReportLimit> getCustomerLevelExtendedReportLimits()
    {
        final List <ReportLimit> cusLimits = new ArrayList <ReportLimit>();
        for (final ReportLimit limit : this.getLimitsAsList())
        {
            if (NewCusRec.getTypeIndex(limit.getLimitName()) < 0)
            {
                cusLimits.add(limit);
            }
        }
        return cusLimits;
    }

    /**
     * Get the name of the selected query
     * 
     * @return String - name of query
     */
    public String getActiveQueryName()
    {
        // A null or blank name becomes "<default>". ReportLimit.getSeq treats that value as a
        // request for the whole seq list.
        if (this.activeQueryName == null || this.activeQueryName.trim().equals("")) return "<default>"; 
        return this.activeQueryName;
    }
    
    /**
     * Set the name of the selected query
     * 
     * @param name
     */
    public void setActiveQueryName(String name)
    {
        this.activeQueryName = name;
    }

    /**
     * Set the enabled state of the first query that is currently enabled
     * 
     * @param enable the new enabled state
     */
    public void setActiveQueryEnabled(boolean enable)
    {
        // Only the first enabled query changes, and with no enabled query nothing happens. After
        // disabling it, the next enabled query becomes the one this method acts on.
        for (final ReportQuery query : this.getReportQueriesAsList())
        {
            if (query.isEnabled())
            {
                query.setEnabled(enable);
                return;
            }
        }
    }
    
    @Override
    public String getNodeName()
    {
        // This is the element name this definition reports through NodeTypeNameable.
        return "report_hdr";
    }

    @Override
    public List <ReportLimit> getReportLimits()
    {
        return this.getLimitsAsList();
    }
    
    /**
     * Get contractCycle
     * @return Integer
     */
    public Integer getContractCycle()
    {
        return contractCycle;
    }

    /**
     * Set contractCycle
     * @param contractCycle
     */
    public void setContractCycle(Integer contractCycle)
    {
        this.contractCycle = contractCycle;
    }

    /**
     * Get contractServType
     * @return Integer
     */
    public Integer getContractServType()
    {
        return contractServType;
    }

    /**
     * Set contractServType
     * @param servType
     */
    public void setContractServType(Integer servType)
    {
        this.contractServType = servType;
    }

    /**
     * Get contractProvType
     * @return String
     */
    public String getContractProvType()
    {
        return contractProvType;
    }

    /**
     * Set contractProvType
     * @param provType
     */
    public void setContractProvType(String provType)
    {
        this.contractProvType = provType;
    }

    /**
     * Get contractAcctType
     * @return String
     */
    public String getContractAcctType()
    {
        return contractAcctType;
    }

    /**
     * Set contractAcctType
     * @param acctType
     */
    public void setContractAcctType(String acctType)
    {
        this.contractAcctType = acctType;
    }

    /**
     * The KV accessors expose no fields: reads give null or 0 and setV ignores its input.
     */
    @Override
    public String getV(String fieldKey)
    {
        return null;
    }

    @Override
    public Object getVObject(String fieldKey)
    {
        return null;
    }

    @Override
    public void setV(Object inObj, String fieldKey)
    {
    }

    @Override
    public int getFeildSize(String fieldKey)
    {
        return 0;
    }
    
    /**
     * Sort order - Group then Name 
     */
    @Override
    public int compareTo(ReportDefinition o) 
    {
        // Both definitions need a non-null group and name, or compareTo throws
        // NullPointerException. The order is case-sensitive, by group and then by name.
        if (this.getReportGroup().compareTo(o.getReportGroup()) == 0)
        {
            return this.getReportName().compareTo(o.getReportName());
        }
        else
        {
            return this.getReportGroup().compareTo(o.getReportGroup());
        }
    }
    
    @Override
    public String toString()
    {
        // The display text is the translated report name, not the raw one.
        return PTranslationState.translateText(this.getReportName());
    }
}

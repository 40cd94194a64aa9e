package com.valvirio.reports.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import org.apache.commons.lang.StringUtils;

/**
 * Container for zero or more query definitions
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ReportQueries
{
    @XmlElement(name = "query")
    protected ReportQuery[] reportQueries;

    /**
     * Get the zero or more query definitions as an array. This will return null if 
     * no queries were defined.
     * 
     * @return array of queries or null
     */
    public ReportQuery[] getReportQueries()
    {
        // This is null when no query element was present, never an empty array.
        return this.reportQueries;
    }

    public void setReportQueries(ReportQuery[] reportQueries)
    {
        this.reportQueries = reportQueries;
    }

    /**
     * Get the zero or more queries defined as a list
     * 
     * @return List <ReportQuery> query definitions
     */
    public List <ReportQuery> getReportQueriesAsList()
    {
        // A null or empty array gives an immutable empty list. Otherwise the list is a fixed-size
        // view backed by the array.
        if (this.getReportQueries() == null || this.getReportQueries().length < 1) return Collections.emptyList();
        return Arrays.asList(this.getReportQueries());
    }

    @Override
    public String toString()
    {
        // Each entry is shown as its query text, via ReportQuery.toString().
        return "Queries: [" + StringUtils.join(this.getReportQueriesAsList(), ", ") + "]";
    }
}

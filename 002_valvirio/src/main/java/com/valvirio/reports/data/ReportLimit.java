package com.valvirio.reports.data;

import com.valvirio.reports.util.ReportLimitUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;

import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

import org.apache.commons.lang.StringUtils;

/**
 * This class defines a report limit.  Report limits are presented to the
 * user for data entry. The data will be used to create a data prompt form
 * that includes inputs with the characteristics specified here.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ReportLimit
{
    /**
     * These attributes and elements are read from the report XML, and each one is null when
     * absent.
     */
    @XmlAttribute(name = "default")
    protected String defaultValue;
    @XmlAttribute(name = "type")
    protected String type;
    @XmlAttribute(name = "width")
    protected Integer width;
    @XmlAttribute(name = "seq")
    protected String seqList;
    @XmlAttribute(name = "selectCount")
    protected Integer selectCount;				
    @XmlAttribute(name = "outputType")
    protected String outputType;
    @XmlAttribute(name = "required")
    protected String required;
    @XmlElement(name = "report_limit_name")
    protected String limitName;
    @XmlElement(name = "report_limit_label")
    protected String limitLabel;
    @XmlElement(name = "list")
    protected ReportLimitList limitList;
    @XmlElement(name = "query")
    protected ReportQuery limitQuery;

    /**
     * These are the accepted values of the type attribute. The private constructor means the class
     * only carries constants.
     */
    public class LimitTypes
    {
        public static final String NUMBER = "num";
        public static final String INTEGER = "int";
        public static final String FLOAT = "float";
        public static final String NUMRANGE = "numrange";
        public static final String CHARACTER = "char";
        public static final String CHARACTER_LIKE = "charlike";
        public static final String DATE = "date";
        public static final String DATERANGE = "daterange";
        public static final String LIST = "list";
        public static final String CHECKBOX = "checkbox";
        public static final String SERIALNO = "serialno";

        private LimitTypes()
        {
        }
    }
    
    /**
     * Get the default value
     * 
     * @return String - default value
     */
    public String getDefaultValue()
    {
        return this.defaultValue;
    }

    /**
     * Set the default value
     * 
     * @param defaultValue
     */
    public void setDefaultValue(String defaultValue)
    {
        this.defaultValue = defaultValue;
    }

    /**
     * Determine if this limit has a default value
     * 
     * @return boolean - true if it has a default value
     */
    public boolean hasDefault()
    {
        return !TextUtilities.isEmpty(this.getDefaultValue());
    }

    /**
     * Get the type of limit
     * 
     * @return String - type
     */
    public String getType()
    {
        // A missing or empty type is treated as a character limit.
        if (TextUtilities.isEmpty(this.type)) return LimitTypes.CHARACTER;
        return this.type;
    }

    /**
     * Set the type of limit
     * 
     * @param type
     */
    public void setType(String type)
    {
        this.type = type;
    }

    /**
     * Get the maximum number of characters allowed
     * 
     * @return Integer - maximum length
     */
    public Integer getWidth()
    {
        return this.width;
    }

    /**
     * Set the maximum number of characters allowed
     * 
     * @param width
     */
    public void setWidth(Integer width)
    {
        this.width = width;
    }

    /**
     * Get the query sequence list
     * 
     * @return String query sequence list
     */
    public String getSeqList()
    {
        return this.seqList;
    }

    /**
     * Set the query sequence list (seq="Customer(1):Item(2)")
     * 
     * @param seqList
     */
    public void setSeqList(String seqList)
    {
        this.seqList = seqList;
    }

    /**
     * Get the seq for the specified query name
     * 
     * @param name 
     * @return seq as String
     */
    public String getSeq(String name)
    {
        // A null or empty name, or "<default>", returns the raw seq list unparsed, which may
        // itself be null.
        if (TextUtilities.isEmpty(name) || name.equals("<default>")) return this.getSeqList();
        if (TextUtilities.isEmpty(this.getSeqList())) return null;
        
        // Entries are separated by ':' and matched by name ignoring case. With
        // "Customer(1):Item(2)", the name "item" gives "2".
        final String[] queryNames = StringUtils.split(this.getSeqList(), ":");
        for (int i = 0; i < queryNames.length; i++)
        {
            final int startPos = StringUtils.indexOf(queryNames[i], '(');
            // An entry without '(' is returned at once for any name. With "3:Item(2)", asking for
            // "Item" gives "3".
            if (startPos < 0) return queryNames[i];
            final String queryName = StringUtils.left(queryNames[i], startPos);
            if (queryName.equalsIgnoreCase(name))
            {
                // Everything after '(' is kept, minus one trailing ')'. So "Item(2,5)" gives
                // "2,5".
                final String seqs = StringUtils.chomp(StringUtils.mid(queryNames[i], startPos+1, + queryNames[i].length()), ")");
                return seqs;
            }
        }
        return null;
    }
    
    /**
     * Get the selectCount attribute
     * 
     * @return Integer number of times the limit can be selected
     */
    public Integer getSelectCount()
    {
        return this.selectCount;
    }

    /**
     * Set the selectCount attribute
     * 
     * @param selectCount
     */
    public void setSelectCount(Integer selectCount)
    {
        this.selectCount = selectCount;
    }

    /**
     * Get the output type
     * 
     * @return KEY or DESCRIPTION
     */
    public String getOutputType()
    {
        // A missing output type defaults to "key".
        if (TextUtilities.isEmpty(this.outputType)) return "key";
        return this.outputType;
    }

    /**
     * Set the output type
     * 
     * @param outputType - KEY or DESCRIPTION
     */
    public void setOutputType(String outputType)
    {
        this.outputType = outputType;
    }

    /**
     * Get the value of the required attribute
     * 
     * @return String
     */
    public String getRequired()
    {
        return this.required;
    }

    /**
     * Set the value of the required attribute
     * 
     * @param required
     */
    public void setRequired(String required)
    {
        this.required = required;
    }

    /**
     * Determine if the limit value is required; failure to supply a value
     * would be a validation error
     * 
     * @return boolean
     */
    public boolean isRequired()
    {
        // A missing required attribute makes the limit required. A present value is required only
        // when TextUtilities.isTrue accepts it.
        if (this.getRequired() != null && TextUtilities.isTrue(this.getRequired())) return true;
        if (this.getRequired() == null) return true;
        return false;
    }

    /**
     * Get the name of the limit
     * 
     * @return String - limit name
     */
    public String getLimitName()
    {
        return this.limitName;
    }

    /**
     * Set the name of the limit
     * 
     * @param limitName
     */
    public void setLimitName(String limitName)
    {
        this.limitName = limitName;
    }

    /**
     * Get the label of the limit
     * 
     * @return String - limit label
     */
    public String getLimitLabel()
    {
        return this.limitLabel;
    }

    /**
     * Set the label of the limit
     * 
     * @param limitLabel
     */
    public void setLimitLabel(String limitLabel)
    {
        this.limitLabel = limitLabel;
    }

    /**
     * Get the value list object associated with this limit
     * 
     * @return object containing a list of limit values
     */
    public ReportLimitList getLimitList()
    {
        return this.limitList;
    }

    /**
     * Set the vallue list object associated with this limit
     * 
     * @param limitList
     */
    public void setLimitList(ReportLimitList limitList)
    {
        this.limitList = limitList;
    }

    /**
     * Get the data type associated with the values of the limit
     * 
     * @return String type
     */
    public String getListElementType()
    {
        // Without a value list this returns "", not null. With one it returns the list's own type,
        // which may be null.
        if (this.getLimitList() == null) return "";
        return this.getLimitList().getType();
    }

    /**
     * Get the object that defines the query associated with this list
     * 
     * @return ReportQuery
     */
    public ReportQuery getLimitQuery()
    {
        return this.limitQuery;
    }

    /**
     * Set the object that contains the definition for the query associated
     * with this list
     * 
     * @param limitQuery
     */
    public void setLimitQuery(ReportQuery limitQuery)
    {
        this.limitQuery = limitQuery;
    }

    /**
     * Determine if this limit list is defined by a query
     * 
     * @return boolean - true if list defined by query
     */
    public boolean isListByQuery()
    {
        if (this.getLimitQuery() != null) return true;
        return false;
    }

    /**
     * Get the list of elements defined by the query
     * 
     * @return List <PMapEntry> elements defined by the query
     */
    public List <PMapEntry> getListByQuery()
    {
        // With no query, the list is empty and ReportLimitUtilities is not called.
        if (this.isListByQuery() == false) return Collections.emptyList();
        return ReportLimitUtilities.getListByQuery(this.getLimitQuery().getQuery());
    }

    /**
     * Get the limit values defined in this object
     * 
     * @return List <ReportLimitListElement> values defined
     */
    public List <ReportLimitListElement> getLimitListElementsAsList()
    {
        // This returns an empty list when there is no value list or it has no elements.
        if (this.getLimitList() == null || this.getLimitList().getListElementsAsList() == null || this.getLimitList().getListElementsAsList().size() <= 0)
            return Collections.emptyList();
        return this.getLimitList().getListElementsAsList();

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
        // This is the raw limit name, which may be null.
        return this.getLimitName();
    }
}

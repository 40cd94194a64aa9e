/*
 * Adapts an FTPControlValue holding a company's FTP settings to the PDataElement field interface,
 * so generic code can read, size and write each setting by a string key. Both constructors wrap a
 * value object and pass its audit information to the superclass. Every known field is read from
 * and written to that one object. getV renders each field as trimmed text or TRUE/FALSE.
 * getVObject returns typed values for the id, company number and flags and sends everything else
 * to getV. setV compares the new value against getVObject before writing, so an unchanged value
 * does not mark the record changed. Keys this class does not match fall through to the
 * PDataElement versions.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.FTPControlValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

/*******************************************************************************
 * class       : FTPControl implements NodeTypeNameable
 * extends     : PDataElement
 * description : Stores all the database needed FTP information associated with
 *               a company
*******************************************************************************/
public class FTPControl
    extends PDataElement
    implements NodeTypeNameable
    {
    /* Constant block */
    public static final String COMPANY_NUMBER = "company_number";
    /**
     * Field keys shared by getFeildSize, getV, getVObject and setV. The same string selects one
     * branch in each method, so a new field needs a branch in all four to be sized, read and
     * written consistently.
     */
    public static final String ADDRESS = "address";
    public static final String CIBER_ADDRESS = "ciber_address";
    public static final String CIBER_DIRECTORY = "ciber_directory";
    public static final String CIBER_PASSWORD = "ciber_password";
    public static final String CIBER_USER_ID = "ciber_user_id";
    public static final String FILE_PREFIX = "file_prefix";
    public static final String FILE_SUFFIX = "file_suffix";
    public static final String INCLUDE_CC_IN_NAME = "include_cc_in_name";
    public static final String INCLUDE_DD_IN_NAME = "include_dd_in_name";
    public static final String INCLUDE_HH_IN_NAME = "include_hh_in_name";
    public static final String INCLUDE_MM_IN_NAME = "include_mm_in_name";
    public static final String INCLUDE_MN_IN_NAME = "include_mn_in_name";
    public static final String INCLUDE_SS_IN_NAME = "include_ss_in_name";
    public static final String INCLUDE_YY_IN_NAME = "include_yy_in_name";
    public static final String PASSWORD = "password";
    public static final String SEND_R_BILL_FILE = "send_r_bill_file";
    public static final String SEND_THRESHOLD_REPORT = "send_threshold_report";
    public static final String USER_ID = "user_id";
    public static final String USE_SEPERATE_MEMBERS = "use_seperate_members";

    /* Object block */

    // The object that does the actual work
    private FTPControlValue ftpData;

    // Default constructor
    public FTPControl()
        {
        super();
        // Unlike the FTPControlValue constructor, this one neither calls setState nor takes dbKey
        // from a record id; it only starts an empty value object.
        ftpData = new FTPControlValue();
        // A new record takes the company number held by the current company, read with the same
        // key, so a current company must be available when this runs. The cast assumes that value
        // is an Integer.
        ftpData.setCompanyNumber((Integer)CompanyUtilities.getCurrentCompany().getVObject(COMPANY_NUMBER));
        // The value object's audit information is handed to the superclass after the company
        // number is set.
        setAuditInformation(ftpData.getAuditInformation());
        }

    // construct FTPControl by passed FTPControlValue
    public FTPControl(FTPControlValue data)
        {
        super();
        // The passed object is kept by reference, not copied, so later setV calls also change the
        // caller's FTPControlValue.
        ftpData = data;
        setState();
        // dbKey is taken from the wrapped value's record id, after setState has run.
        dbKey = ftpData.getRecordId();
        setAuditInformation(ftpData.getAuditInformation());
        }

    // Return the name of the database table this represents
    public String getElementName() {return "ftp_control";}

    // Construct a JDOM element representing this FTPControl
    public Element getElement()
        {
        // Returns the superclass element unchanged; this class adds no children or attributes of
        // its own.
        Element elem = super.getElement();
        return elem;
        }

    // Return the name of the database group
    public String getGroup() {return "billing_admin";}

    // interface Implementation
    public String getNodeName() {return getElementName();}

    // return an PObject with the state set
    public Object clone()
        {
        FTPControl newObject = null;
        try 
            {
            // The copy wraps the value object's clone instead of the same reference.
            newObject = new FTPControl((FTPControlValue)ftpData.clone() );
            // The constructor has just taken dbKey from the cloned record id. Resetting the key to
            // NO_KEY and calling setDataNew mark the copy as a new, unkeyed element rather than
            // another view of the same record.
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            }
        catch (Exception e)
            {
            // Any exception is only logged. The caller receives null and must check for it.
            DebugUtilities.warnln("exception during clone " + e.getMessage());
            newObject = null;
            }
        return newObject;
        }

    /**
     * return an FTPControlValue object that represents this object
     */
    public FTPControlValue getFTPControlValue()
        {
        // Returns the live wrapped object, not a copy, so changes made directly on it skip setV's
        // read-only check and never call setDataChanged.
        return ftpData;
        }

    // This method returns the size of a field in characters.  The size should
    // include the '-' for negative numbers and the '.' for decimals.
    public int getFeildSize(String fieldKey)
        {
        // fieldKey must be non-null, since every branch calls equals on it. Each key has a fixed
        // width: the id is 10, the company number 2, and the ten boolean flags are 1 each. The
        // widest text field is CIBER_PASSWORD at 30, and unlisted keys are sized by the
        // superclass.
        if (fieldKey.equals("id")) // Primary key
            {
            return 10;
            }
        if (fieldKey.equals(COMPANY_NUMBER))
            {
            return 2;
            }
        if (fieldKey.equals(ADDRESS))
            {
            return 20;
            }
        if (fieldKey.equals(CIBER_ADDRESS))
            {
            return 20;
            }
        if (fieldKey.equals(CIBER_DIRECTORY))
            {
            return 20;
            }
        if (fieldKey.equals(CIBER_PASSWORD))
            {
            return 30;
            }
        if (fieldKey.equals(CIBER_USER_ID))
            {
            return 20;
            }
        if (fieldKey.equals(FILE_PREFIX))
            {
            return 8;
            }
        if (fieldKey.equals(FILE_SUFFIX))
            {
            return 4;
            }
        if (fieldKey.equals(INCLUDE_CC_IN_NAME))
            {
            return 1;
            }
        if (fieldKey.equals(INCLUDE_DD_IN_NAME))
            {
            return 1;
            }
        if (fieldKey.equals(INCLUDE_HH_IN_NAME))
            {
            return 1;
            }
        if (fieldKey.equals(INCLUDE_MM_IN_NAME))
            {
            return 1;
            }
        if (fieldKey.equals(INCLUDE_MN_IN_NAME))
            {
            return 1;
            }
        if (fieldKey.equals(INCLUDE_SS_IN_NAME))
            {
            return 1;
            }
        if (fieldKey.equals(INCLUDE_YY_IN_NAME))
            {
            return 1;
            }
        if (fieldKey.equals(PASSWORD))
            {
            return 20;
            }
        if (fieldKey.equals(SEND_R_BILL_FILE))
            {
            return 1;
            }
        if (fieldKey.equals(SEND_THRESHOLD_REPORT))
            {
            return 1;
            }
        if (fieldKey.equals(USER_ID))
            {
            return 20;
            }
        if (fieldKey.equals(USE_SEPERATE_MEMBERS))
            {
            return 1;
            }
        return super.getFeildSize(fieldKey);
        }

    // Return the value of the field as a String
    public String getV(String fieldKey)
        {
        // Branches are checked in order and the first match returns; fieldKey must be non-null.
        if (fieldKey.equals("id")) // Primary key
            {
            return ftpData.getRecordId().toString();
            }
        if (fieldKey.equals(COMPANY_NUMBER))
            {
            // A missing company number reads as "1" here, while getVObject returns null for the
            // same field.
            if ( ftpData.getCompanyNumber() == null )
                {
                return "1";
                }
            else
                {
                return ftpData.getCompanyNumber().toString();
                }
            }
        if (fieldKey.equals(ADDRESS))
            {
            // Text fields read as "" when unset and are trimmed otherwise, so a stored "host  " is
            // reported as "host".
            if ( ftpData.getAddress() == null )
                {
                return "";
                }
            else
                {
                return ftpData.getAddress().trim();
                }
            }
        if (fieldKey.equals(CIBER_ADDRESS))
            {
            if ( ftpData.getCIBERAddress() == null )
                {
                return "";
                }
            else
                {
                return ftpData.getCIBERAddress().trim();
                }
            }
        if (fieldKey.equals(CIBER_DIRECTORY))
            {
            if ( ftpData.getCIBERDirectory() == null )
                {
                return "";
                }
            else
                {
                return ftpData.getCIBERDirectory().trim();
                }
            }
        if (fieldKey.equals(CIBER_PASSWORD))
            {
            if ( ftpData.getCIBERPassword() == null )
                {
                return "";
                }
            else
                {
                return ftpData.getCIBERPassword().trim();
                }
            }
        if (fieldKey.equals(CIBER_USER_ID))
            {
            if ( ftpData.getCIBERUserId() == null )
                {
                return "";
                }
            else
                {
                return ftpData.getCIBERUserId().trim();
                }
            }
        if (fieldKey.equals(FILE_PREFIX))
            {
            if ( ftpData.getFilePrefix() == null )
                {
                return "";
                }
            else
                {
                return ftpData.getFilePrefix().trim();
                }
            }
        if (fieldKey.equals(FILE_SUFFIX))
            {
            if ( ftpData.getFileSuffix() == null )
                {
                return "";
                }
            else
                {
                return ftpData.getFileSuffix().trim();
                }
            }
        if (fieldKey.equals(INCLUDE_CC_IN_NAME))
            {
            // Flags are unboxed with booleanValue, so each flag must hold a Boolean before it is
            // read as text.
            return ftpData.getIncludeCCInName().booleanValue() ? "TRUE" : "FALSE";
            }
        if (fieldKey.equals(INCLUDE_DD_IN_NAME))
            {
            return ftpData.getIncludeDDInName().booleanValue() ? "TRUE" : "FALSE";
            }
        if (fieldKey.equals(INCLUDE_HH_IN_NAME))
            {
            return ftpData.getIncludeHHInName().booleanValue() ? "TRUE" : "FALSE";
            }
        if (fieldKey.equals(INCLUDE_MM_IN_NAME))
            {
            return ftpData.getIncludeMMInName().booleanValue() ? "TRUE" : "FALSE";
            }
        if (fieldKey.equals(INCLUDE_MN_IN_NAME))
            {
            return ftpData.getIncludeMNInName().booleanValue() ? "TRUE" : "FALSE";
            }
        if (fieldKey.equals(INCLUDE_SS_IN_NAME))
            {
            return ftpData.getIncludeSSInName().booleanValue() ? "TRUE" : "FALSE";
            }
        if (fieldKey.equals(INCLUDE_YY_IN_NAME))
            {
            return ftpData.getIncludeYYInName().booleanValue() ? "TRUE" : "FALSE";
            }
        if (fieldKey.equals(PASSWORD))
            {
            if ( ftpData.getPassword() == null )
                {
                return "";
                }
            else
                {
                return ftpData.getPassword().trim();
                }
            }
        if (fieldKey.equals(SEND_R_BILL_FILE))
            {
            return ftpData.getSendRBillFile().booleanValue() ? "TRUE" : "FALSE";
            }
        if (fieldKey.equals(SEND_THRESHOLD_REPORT))
            {
            return ftpData.getSendThresholdReport().booleanValue() ? "TRUE" : "FALSE";
            }
        if (fieldKey.equals(USER_ID))
            {
            if ( ftpData.getUserId() == null )
                {
                return "";
                }
            else
                {
                return ftpData.getUserId().trim();
                }
            }
        if (fieldKey.equals(USE_SEPERATE_MEMBERS))
            {
            return ftpData.getUseSeperateMembers().booleanValue() ? "TRUE" : "FALSE";
            }
        // Keys not matched above go to the superclass.
        return super.getV(fieldKey);
        }

    // This method returns the value of the field as an Object type. 
    public Object getVObject(String fieldKey)
        {
        // Only the id, the company number and the ten flags come back typed. Every text field
        // falls through to getV at the end, so it arrives trimmed, with null turned into "".
        if (fieldKey.equals("id")) // Primary key
            {
            return ftpData.getRecordId();
            }
        if (fieldKey.equals(COMPANY_NUMBER))
            {
            return ftpData.getCompanyNumber();
            }
        if (fieldKey.equals(INCLUDE_CC_IN_NAME))
            {
            return ftpData.getIncludeCCInName();
            }
        if (fieldKey.equals(INCLUDE_DD_IN_NAME))
            {
            return ftpData.getIncludeDDInName();
            }
        if (fieldKey.equals(INCLUDE_HH_IN_NAME))
            {
            return ftpData.getIncludeHHInName();
            }
        if (fieldKey.equals(INCLUDE_MM_IN_NAME))
            {
            return ftpData.getIncludeMMInName();
            }
        if (fieldKey.equals(INCLUDE_MN_IN_NAME))
            {
            return ftpData.getIncludeMNInName();
            }
        if (fieldKey.equals(INCLUDE_SS_IN_NAME))
            {
            return ftpData.getIncludeSSInName();
            }
        if (fieldKey.equals(INCLUDE_YY_IN_NAME))
            {
            return ftpData.getIncludeYYInName();
            }
        if (fieldKey.equals(SEND_R_BILL_FILE))
            {
            return ftpData.getSendRBillFile();
            }
        if (fieldKey.equals(SEND_THRESHOLD_REPORT))
            {
            return ftpData.getSendThresholdReport();
            }
        if (fieldKey.equals(USE_SEPERATE_MEMBERS))
            {
            return ftpData.getUseSeperateMembers();
            }
        return getV(fieldKey);
        }

    // Set the value of one of the data object in this object. 
    public void setV(Object o, String fieldKey)
        {
        // A read-only element ignores every write, and the superclass call at the end is skipped
        // as well.
        if (isReadOnly())
            {
            return;
            }
        if (o instanceof String)
            {
            // The comparison is against the trimmed getV text. Writing "abc" over a stored "abc  "
            // counts as no change and keeps the padding, while writing "abc " over "abc" stores
            // the new value. A String for a non-text key such as COMPANY_NUMBER matches no branch
            // here.
            if (!o.equals(getVObject(fieldKey)))
                {
                if (fieldKey.equals(PASSWORD))
                    {
                    ftpData.setPassword((String)o);
                    setDataChanged();
                    }
                else if (fieldKey.equals(ADDRESS))
                    {
                    ftpData.setAddress((String)o);
                    setDataChanged();
                    }
                else if (fieldKey.equals(USER_ID))
                    {
                    ftpData.setUserId((String)o);
                    setDataChanged();
                    }
                else if (fieldKey.equals(CIBER_ADDRESS))
                    {
                    ftpData.setCIBERAddress((String)o);
                    setDataChanged();
                    }
                else if (fieldKey.equals(CIBER_DIRECTORY))
                    {
                    ftpData.setCIBERDirectory((String)o);
                    setDataChanged();
                    }
                else if (fieldKey.equals(CIBER_PASSWORD))
                    {
                    ftpData.setCIBERPassword((String)o);
                    setDataChanged();
                    }
                else if (fieldKey.equals(CIBER_USER_ID))
                    {
                    ftpData.setCIBERUserId((String)o);
                    setDataChanged();
                    }
                else if (fieldKey.equals(FILE_PREFIX))
                    {
                    ftpData.setFilePrefix((String)o);
                    setDataChanged();
                    }
                else if (fieldKey.equals(FILE_SUFFIX))
                    {
                    ftpData.setFileSuffix((String)o);
                    setDataChanged();
                    }
                }
            }
        else if (o instanceof BigDecimal || o instanceof Integer)
            {
            // equals is type-sensitive, so a BigDecimal never equals the stored Integer. A
            // BigDecimal 5 against an id of 5 still counts as different and is written again.
            if (!o.equals(getVObject(fieldKey)))
                {
                if (fieldKey.equals("id")) // Primary key
                    {
                    // Changing the primary key does not call setDataChanged, unlike every other
                    // field written in this method.
                    ftpData.setPrimaryKey(ConversionUtilities.toInteger(o));
                    }
                if (fieldKey.equals(COMPANY_NUMBER))
                    {
                    // ConversionUtilities.toInteger turns either numeric type into the Integer the
                    // value object stores.
                    ftpData.setCompanyNumber(ConversionUtilities.toInteger(o));
                    setDataChanged();
                    }
                }
            }
        else if (o instanceof Boolean)
            {
            // Booleans compare against the typed flag from getVObject, so setting a flag to its
            // current value leaves the change state alone.
            if (!o.equals(getVObject(fieldKey)))
                {
                if (fieldKey.equals(INCLUDE_CC_IN_NAME))
                    {
                    ftpData.setIncludeCCInName((Boolean)o);
                    setDataChanged();
                    }
                else if (fieldKey.equals(INCLUDE_DD_IN_NAME))
                    {
                    ftpData.setIncludeDDInName((Boolean)o);
                    setDataChanged();
                    }
                else if (fieldKey.equals(INCLUDE_HH_IN_NAME))
                    {
                    ftpData.setIncludeHHInName((Boolean)o);
                    setDataChanged();
                    }
                else if (fieldKey.equals(INCLUDE_MM_IN_NAME))
                    {
                    ftpData.setIncludeMMInName((Boolean)o);
                    setDataChanged();
                    }
                else if (fieldKey.equals(INCLUDE_MN_IN_NAME))
                    {
                    ftpData.setIncludeMNInName((Boolean)o);
                    setDataChanged();
                    }
                else if (fieldKey.equals(INCLUDE_SS_IN_NAME))
                    {
                    ftpData.setIncludeSSInName((Boolean)o);
                    setDataChanged();
                    }
                else if (fieldKey.equals(INCLUDE_YY_IN_NAME))
                    {
                    ftpData.setIncludeYYInName((Boolean)o);
                    setDataChanged();
                    }
                else if (fieldKey.equals(SEND_R_BILL_FILE))
                    {
                    ftpData.setSendRBillFile((Boolean)o);
                    setDataChanged();
                    }
                else if (fieldKey.equals(SEND_THRESHOLD_REPORT))
                    {
                    ftpData.setSendThresholdReport((Boolean)o);
                    setDataChanged();
                    }
                else if (fieldKey.equals(USE_SEPERATE_MEMBERS))
                    {
                    ftpData.setUseSeperateMembers((Boolean)o);
                    setDataChanged();
                    }
                }
            }
        // This runs after every write that passes the read-only check, whether or not a branch
        // above matched. The superclass therefore sees every value and key, including those
        // handled here.
        super.setV(o, fieldKey);
        }
    }

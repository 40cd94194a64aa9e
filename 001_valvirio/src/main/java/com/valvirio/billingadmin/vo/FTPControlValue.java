/*
 * Carries the settings of one record: two sets of user id, password and address, a directory, a
 * file prefix and suffix, plus update and deletion audit fields. Every setter stores its value and
 * raises a matching HasBeenSet flag, so callers can tell an attribute deliberately set to null
 * from one never touched. The primary key is kept equal to recordId by both setRecordId and
 * setPrimaryKey. equals and hashCode work over all fifteen attributes in one fixed order. An inner
 * read-only view reads straight through to the enclosing instance rather than holding a copy.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
*
* This class contains the value object for the FTPControl object.
* <pre>
*        @property recordId  
*      @property userId  
*      @property password  
*      @property address  
*      @property CIBERUserId  
*      @property CIBERPassword  
*      @property CIBERAddress  
*      @property CIBERDirectory  
*      @property filePrefix  
*      @property fileSuffix  
*/

public class FTPControlValue
		extends AbstractFTPControlValue
		implements Serializable, Cloneable
{

    // ***********************************************************
    // *                                                         *
    // *    Attributes and Their Initial Values, If Any          *
    // *                                                         *
    // ***********************************************************

    private Integer recordId;
    /**
     * Each attribute is paired with a flag like this one. The flag starts false and is raised by
     * the attribute's setter or by the copy constructor. Nothing here ever lowers it, even when
     * null is stored later. This particular flag is also the sole answer of hasIdentity.
     */
    private boolean recordIdHasBeenSet = false;
    private String userId;
    private boolean userIdHasBeenSet = false;
    private String password;
    private boolean passwordHasBeenSet = false;
    private String address;
    private boolean addressHasBeenSet = false;
    private String CIBERUserId;
    private boolean CIBERUserIdHasBeenSet = false;
    private String CIBERPassword;
    private boolean CIBERPasswordHasBeenSet = false;
    private String CIBERAddress;
    private boolean CIBERAddressHasBeenSet = false;
    private String CIBERDirectory;
    private boolean CIBERDirectoryHasBeenSet = false;
    private String filePrefix;
    private boolean filePrefixHasBeenSet = false;
    private String fileSuffix;
    private boolean fileSuffixHasBeenSet = false;
    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;
    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;
    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;
    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;
    /**
     * Mirror of recordId. setRecordId writes it, and setPrimaryKey writes it and then calls
     * setRecordId, so the two end equal whichever setter runs last. It has no flag of its own and
     * is left out of equals, hashCode and toString.
     */
    private Integer primaryKey;


    // ***********************************************************
    // *                                                         *
    // *               Constructor                               *
    // *                                                         *
    // ***********************************************************
    
    public FTPControlValue()
    {
    }

    /**
     * Builds a value from all fifteen attributes in declaration order. primaryKey is not a
     * parameter; it is derived from recordId.
     */
    public FTPControlValue(
            Integer recordId,
            String userId,
            String password,
            String address,
            String CIBERUserId,
            String CIBERPassword,
            String CIBERAddress,
            String CIBERDirectory,
            String filePrefix,
            String fileSuffix,
            Integer updatedBy,
            Date updatedDate,
            Boolean deleted,
            Integer deletedBy,
            Date deletedDate)
    {
        // Going through the setters rather than the fields raises every HasBeenSet flag, null
        // arguments included. setRecordId also fills primaryKey.
        setRecordId(recordId);
        setUserId(userId);
        setPassword(password);
        setAddress(address);
        setCIBERUserId(CIBERUserId);
        setCIBERPassword(CIBERPassword);
        setCIBERAddress(CIBERAddress);
        setCIBERDirectory(CIBERDirectory);
        setFilePrefix(filePrefix);
        setFileSuffix(fileSuffix);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        // setRecordId has already copied recordId into primaryKey; this assignment writes the same
        // value again.
        primaryKey = getRecordId();
    }

    /**
     * Reads otherValue's fields directly instead of calling its getters, and raises every flag
     * regardless of whether otherValue had set them. A copy of a blank value therefore reports all
     * attributes as set. Strings and Date objects are shared with otherValue by reference. A null
     * otherValue throws NullPointerException at the first field read.
     */
    public FTPControlValue(FTPControlValue otherValue)
    {
        this.recordId = otherValue.recordId;
        recordIdHasBeenSet = true;
        this.userId = otherValue.userId;
        userIdHasBeenSet = true;
        this.password = otherValue.password;
        passwordHasBeenSet = true;
        this.address = otherValue.address;
        addressHasBeenSet = true;
        this.CIBERUserId = otherValue.CIBERUserId;
        CIBERUserIdHasBeenSet = true;
        this.CIBERPassword = otherValue.CIBERPassword;
        CIBERPasswordHasBeenSet = true;
        this.CIBERAddress = otherValue.CIBERAddress;
        CIBERAddressHasBeenSet = true;
        this.CIBERDirectory = otherValue.CIBERDirectory;
        CIBERDirectoryHasBeenSet = true;
        this.filePrefix = otherValue.filePrefix;
        filePrefixHasBeenSet = true;
        this.fileSuffix = otherValue.fileSuffix;
        fileSuffixHasBeenSet = true;
        this.updatedBy = otherValue.updatedBy;
        updatedByHasBeenSet = true;
        this.updatedDate = otherValue.updatedDate;
        updatedDateHasBeenSet = true;
        this.deleted = otherValue.deleted;
        deletedHasBeenSet = true;
        this.deletedBy = otherValue.deletedBy;
        deletedByHasBeenSet = true;
        this.deletedDate = otherValue.deletedDate;
        deletedDateHasBeenSet = true;
        // primaryKey is re-derived from the recordId just copied.
        primaryKey = getRecordId();
    }

    // ***********************************************************
    // *                                                         *
    // *                  Bodies of Methods                      *
    // *                                                         *
    // ***********************************************************

    public Integer getPrimaryKey()
    {
        // On a value built with the no-argument constructor this stays null until setRecordId or
        // setPrimaryKey runs.
        return primaryKey;
    }

    public void setPrimaryKey(Integer primaryKey)
    {
        this.primaryKey = primaryKey;
        // setRecordId writes primaryKey again with the same value and raises recordIdHasBeenSet.
        // Setting the key therefore also gives the value an identity for hasIdentity.
        setRecordId(primaryKey);
    }


    


    /**
    * Identifies the attribute "recordId"
    */
    public Integer getRecordId()
    {
        return recordId;
    }

    /**
    * Stores the attribute "recordId"
    */
    public void setRecordId(Integer recordId)
    {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        // Keeping primaryKey equal here means that callers which set only recordId also get a
        // matching getPrimaryKey.
        primaryKey = recordId;
    }

    /**
    * Identifies if the value has been fully determined yet
    */
    public boolean recordIdHasBeenSet()
    {
        // Once true, it stays true even if null is stored afterwards.
        return recordIdHasBeenSet;
    }


    


    /**
    * Identifies the attribute "userId"
    */
    public String getUserId()
    {
        return userId;
    }

    /**
    * Stores the attribute "userId"
    */
    public void setUserId(String userId)
    {
        this.userId = userId;
        // Stored as given with no check for null, blank or length. The other string setters follow
        // the same rule.
        this.userIdHasBeenSet = true;
    }

    /**
    * Identifies if the value has been fully determined yet
    */
    public boolean userIdHasBeenSet()
    {
        return userIdHasBeenSet;
    }


    


    /**
    * Identifies the attribute "password"
    */
    public String getPassword()
    {
        return password;
    }

    /**
    * Stores the attribute "password"
    */
    public void setPassword(String password)
    {
        this.password = password;
        // Raising the flag here is what lets a later reader see that null was chosen on purpose.
        this.passwordHasBeenSet = true;
    }

    /**
    * Identifies if the value has been fully determined yet
    */
    public boolean passwordHasBeenSet()
    {
        return passwordHasBeenSet;
    }


    


    /**
    * Identifies the attribute "address"
    */
    public String getAddress()
    {
        return address;
    }

    /**
    * Stores the attribute "address"
    */
    public void setAddress(String address)
    {
        this.address = address;
        this.addressHasBeenSet = true;
    }

    /**
    * Identifies if the value has been fully determined yet
    */
    public boolean addressHasBeenSet()
    {
        return addressHasBeenSet;
    }


    


    /**
    * Identifies the attribute "CIBERUserId"
    */
    public String getCIBERUserId()
    {
        return CIBERUserId;
    }

    /**
    * Stores the attribute "CIBERUserId"
    */
    public void setCIBERUserId(String CIBERUserId)
    {
        this.CIBERUserId = CIBERUserId;
        // Independent of userId; changing one never touches the other or its flag.
        this.CIBERUserIdHasBeenSet = true;
    }

    /**
    * Identifies if the value has been fully determined yet
    */
    public boolean CIBERUserIdHasBeenSet()
    {
        return CIBERUserIdHasBeenSet;
    }


    


    /**
    * Identifies the attribute "CIBERPassword"
    */
    public String getCIBERPassword()
    {
        return CIBERPassword;
    }

    /**
    * Stores the attribute "CIBERPassword"
    */
    public void setCIBERPassword(String CIBERPassword)
    {
        this.CIBERPassword = CIBERPassword;
        this.CIBERPasswordHasBeenSet = true;
    }

    /**
    * Identifies if the value has been fully determined yet
    */
    public boolean CIBERPasswordHasBeenSet()
    {
        return CIBERPasswordHasBeenSet;
    }


    


    /**
    * Identifies the attribute "CIBERAddress"
    */
    public String getCIBERAddress()
    {
        return CIBERAddress;
    }

    /**
    * Stores the attribute "CIBERAddress"
    */
    public void setCIBERAddress(String CIBERAddress)
    {
        this.CIBERAddress = CIBERAddress;
        this.CIBERAddressHasBeenSet = true;
    }

    /**
    * Identifies if the value has been fully determined yet
    */
    public boolean CIBERAddressHasBeenSet()
    {
        return CIBERAddressHasBeenSet;
    }


    


    /**
    * Identifies the attribute "CIBERDirectory"
    */
    public String getCIBERDirectory()
    {
        return CIBERDirectory;
    }

    /**
    * Stores the attribute "CIBERDirectory"
    */
    public void setCIBERDirectory(String CIBERDirectory)
    {
        this.CIBERDirectory = CIBERDirectory;
        // Stored verbatim; nothing here adds or strips path separators.
        this.CIBERDirectoryHasBeenSet = true;
    }

    /**
    * Identifies if the value has been fully determined yet
    */
    public boolean CIBERDirectoryHasBeenSet()
    {
        return CIBERDirectoryHasBeenSet;
    }


    


    /**
    * Identifies the attribute "filePrefix"
    */
    public String getFilePrefix()
    {
        return filePrefix;
    }

    /**
    * Stores the attribute "filePrefix"
    */
    public void setFilePrefix(String filePrefix)
    {
        this.filePrefix = filePrefix;
        // Prefix and suffix are stored separately and never combined inside this class.
        this.filePrefixHasBeenSet = true;
    }

    /**
    * Identifies if the value has been fully determined yet
    */
    public boolean filePrefixHasBeenSet()
    {
        return filePrefixHasBeenSet;
    }


    


    /**
    * Identifies the attribute "fileSuffix"
    */
    public String getFileSuffix()
    {
        return fileSuffix;
    }

    /**
    * Stores the attribute "fileSuffix"
    */
    public void setFileSuffix(String fileSuffix)
    {
        this.fileSuffix = fileSuffix;
        this.fileSuffixHasBeenSet = true;
    }

    /**
    * Identifies if the value has been fully determined yet
    */
    public boolean fileSuffixHasBeenSet()
    {
        return fileSuffixHasBeenSet;
    }


    
    @Override
    public Integer getUpdatedBy()
    {
        return updatedBy;
    }

    
    @Override
    public void setUpdatedBy(Integer updatedBy)
    {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    
    /**
     * Reports whether setUpdatedBy, the full constructor or the copy constructor has run, not
     * whether the value is non-null.
     */
    public boolean updatedByHasBeenSet()
    {
        return updatedByHasBeenSet;
    }


    
    @Override
    public Date getUpdatedDate()
    {
        return updatedDate;
    }

    
    @Override
    public void setUpdatedDate(Date updatedDate)
    {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    
    public boolean updatedDateHasBeenSet()
    {
        return updatedDateHasBeenSet;
    }


    
    /**
     * deleted is a Boolean object, so it has three states: null, true or false. equals and
     * hashCode treat null as a state distinct from false.
     */
    @Override
    public Boolean getDeleted()
    {
        return deleted;
    }

    
    @Override
    public void setDeleted(Boolean deleted)
    {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    
    public boolean deletedHasBeenSet()
    {
        return deletedHasBeenSet;
    }


    
    @Override
    public Integer getDeletedBy()
    {
        return deletedBy;
    }

    
    @Override
    public void setDeletedBy(Integer deletedBy)
    {
        this.deletedBy = deletedBy;
        // Stored independently of deleted; setting one does not change the other.
        this.deletedByHasBeenSet = true;
    }

    
    public boolean deletedByHasBeenSet()
    {
        return deletedByHasBeenSet;
    }


    
    @Override
    public Date getDeletedDate()
    {
        return deletedDate;
    }

    
    @Override
    public void setDeletedDate(Date deletedDate)
    {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    
    /**
     * Last of the fifteen flag queries; each answers only for its own attribute.
     */
    public boolean deletedDateHasBeenSet()
    {
        return deletedDateHasBeenSet;
    }



    


    // ***********************************************************
    // *                                                         *
    // *    Additional Methods                                   *
    // *    object behavior                                      *
    // *                                                         *
    // ***********************************************************

    /**
     * Returns a human-readable version of this object.
     */
    public String toString()
    {
        // Builds a brace-wrapped, space-separated list of name=value pairs read through the
        // getters. Null attributes print as the word null. For example, a blank value starts
        // "{recordId=null userId=null". primaryKey and the flags are not included.
        StringBuffer str = new StringBuffer("{");
        str.append(
        "recordId=" + getRecordId()  +
" userId=" + getUserId()  +
" password=" + getPassword()  +
" address=" + getAddress()  +
" CIBERUserId=" + getCIBERUserId()  +
" CIBERPassword=" + getCIBERPassword()  +
" CIBERAddress=" + getCIBERAddress()  +
" CIBERDirectory=" + getCIBERDirectory()  +
" filePrefix=" + getFilePrefix()  +
" fileSuffix=" + getFileSuffix()  +
" updatedBy=" + getUpdatedBy()  +
" updatedDate=" + getUpdatedDate()  +
" deleted=" + getDeleted()  +
" deletedBy=" + getDeletedBy()  +
" deletedDate=" + getDeletedDate() 
);
        // The closing brace is appended separately from the pair list built just above.
        str.append('}');
        return str.toString();
    }

    /**
    * Indicates whether the key has been set yet.
    */
    protected boolean hasIdentity()
    {
        // Answers from the recordId flag only. A value whose recordId was explicitly set to null
        // still reports an identity.
        return recordIdHasBeenSet;
    }


    /**
     * Indicates whether some other object is equal to this one,
     * comparing every attribute.
     */
    public boolean isIdentical(Object other)
    {
        // Compares the fifteen attributes null-safely and ignores primaryKey and the flags. Any
        // non-instance, including null, gives false. Once lEquals turns false, the && keeps it
        // false for the remaining fields, so the result is fixed even though every field is still
        // visited.
        if (other instanceof FTPControlValue)
        {
            FTPControlValue that = (FTPControlValue) other;
            boolean lEquals = true;
            // A null here matches only a null on the other side. Otherwise the attribute's equals
            // decides. For example, recordId 5 against 5 keeps lEquals true; 5 against null makes
            // it false.
            if (this.recordId == null) 
            { 
                lEquals = lEquals && (that.recordId == null);
            } 
            else 
            {
                lEquals = lEquals && (this.recordId.equals(that.recordId));
            }
            if (this.userId == null) 
            { 
                lEquals = lEquals && (that.userId == null);
            } 
            else 
            {
                lEquals = lEquals && (this.userId.equals(that.userId));
            }
            if (this.password == null) 
            { 
                lEquals = lEquals && (that.password == null);
            } 
            else 
            {
                lEquals = lEquals && (this.password.equals(that.password));
            }
            if (this.address == null) 
            { 
                lEquals = lEquals && (that.address == null);
            } 
            else 
            {
                lEquals = lEquals && (this.address.equals(that.address));
            }
            if (this.CIBERUserId == null) 
            { 
                lEquals = lEquals && (that.CIBERUserId == null);
            } 
            else 
            {
                lEquals = lEquals && (this.CIBERUserId.equals(that.CIBERUserId));
            }
            if (this.CIBERPassword == null) 
            { 
                lEquals = lEquals && (that.CIBERPassword == null);
            } 
            else 
            {
                lEquals = lEquals && (this.CIBERPassword.equals(that.CIBERPassword));
            }
            if (this.CIBERAddress == null) 
            { 
                lEquals = lEquals && (that.CIBERAddress == null);
            } 
            else 
            {
                lEquals = lEquals && (this.CIBERAddress.equals(that.CIBERAddress));
            }
            if (this.CIBERDirectory == null) 
            { 
                lEquals = lEquals && (that.CIBERDirectory == null);
            } 
            else 
            {
                lEquals = lEquals && (this.CIBERDirectory.equals(that.CIBERDirectory));
            }
            if (this.filePrefix == null) 
            { 
                lEquals = lEquals && (that.filePrefix == null);
            } 
            else 
            {
                lEquals = lEquals && (this.filePrefix.equals(that.filePrefix));
            }
            if (this.fileSuffix == null) 
            { 
                lEquals = lEquals && (that.fileSuffix == null);
            } 
            else 
            {
                lEquals = lEquals && (this.fileSuffix.equals(that.fileSuffix));
            }
            if (this.updatedBy == null) 
            { 
                lEquals = lEquals && (that.updatedBy == null);
            } 
            else 
            {
                lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
            }
            if (this.updatedDate == null) 
            { 
                lEquals = lEquals && (that.updatedDate == null);
            } 
            else 
            {
                lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
            }
            if (this.deleted == null) 
            { 
                lEquals = lEquals && (that.deleted == null);
            } 
            else 
            {
                lEquals = lEquals && (this.deleted.equals(that.deleted));
            }
            if (this.deletedBy == null) 
            { 
                lEquals = lEquals && (that.deletedBy == null);
            } 
            else 
            {
                lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
            }
            if (this.deletedDate == null) 
            { 
                lEquals = lEquals && (that.deletedDate == null);
            } 
            else 
            {
                lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
            }
            // True only if every one of the fifteen comparisons above held.
            return lEquals;
        }
        else
        {
            return false;
        }
    }


    /**
     * Indicates whether some other object is "equal to" this one.
     *
     * @param     Object   other
     * @return    boolean
     */

    public boolean equals(Object other)
    {
        // A null argument fails instanceof and lands here, so it returns false without reaching
        // the typed overload.
        if (! (other instanceof FTPControlValue))
        {
            return false;
        } 
        else 
        {
            // The cast makes the compiler pick equals(FTPControlValue), which holds the
            // field-by-field rules.
            return equals((FTPControlValue) other);
        }
    }


 
 	/**
 	 * Returns false at the first attribute that differs and true only after all fifteen match.
 	 * Each test passes when both references are the same object (both null included), or when both
 	 * are non-null and equal by equals. For example, userId "ab" against a separate String "ab":
 	 * the references differ, neither is null, and equals is true, so checking continues.
 	 */
 	public boolean equals(FTPControlValue that)
 	{
        // Shortcut for the same instance; it skips all field checks.
        if (this == that) {
            return true;
        }
        // Needed when this overload is called directly with a null typed argument; the Object
        // overload never passes null through.
        if (null == that) {
            return false;
        }
        // If either side is null and the references differ, the middle clause is true and the
        // method returns false. This keeps equals from being called on null.
        if ((this.recordId != that.recordId) && ((this.recordId == null || that.recordId == null) || !this.recordId.equals(that.recordId))) {
            return false;
        }
        if ((this.userId != that.userId) && ((this.userId == null || that.userId == null) || !this.userId.equals(that.userId))) {
            return false;
        }
        if ((this.password != that.password) && ((this.password == null || that.password == null) || !this.password.equals(that.password))) {
            return false;
        }
        if ((this.address != that.address) && ((this.address == null || that.address == null) || !this.address.equals(that.address))) {
            return false;
        }
        if ((this.CIBERUserId != that.CIBERUserId) && ((this.CIBERUserId == null || that.CIBERUserId == null) || !this.CIBERUserId.equals(that.CIBERUserId))) {
            return false;
        }
        if ((this.CIBERPassword != that.CIBERPassword) && ((this.CIBERPassword == null || that.CIBERPassword == null) || !this.CIBERPassword.equals(that.CIBERPassword))) {
            return false;
        }
        if ((this.CIBERAddress != that.CIBERAddress) && ((this.CIBERAddress == null || that.CIBERAddress == null) || !this.CIBERAddress.equals(that.CIBERAddress))) {
            return false;
        }
        if ((this.CIBERDirectory != that.CIBERDirectory) && ((this.CIBERDirectory == null || that.CIBERDirectory == null) || !this.CIBERDirectory.equals(that.CIBERDirectory))) {
            return false;
        }
        if ((this.filePrefix != that.filePrefix) && ((this.filePrefix == null || that.filePrefix == null) || !this.filePrefix.equals(that.filePrefix))) {
            return false;
        }
        if ((this.fileSuffix != that.fileSuffix) && ((this.fileSuffix == null || that.fileSuffix == null) || !this.fileSuffix.equals(that.fileSuffix))) {
            return false;
        }
        if ((this.updatedBy != that.updatedBy) && ((this.updatedBy == null || that.updatedBy == null) || !this.updatedBy.equals(that.updatedBy))) {
            return false;
        }
        if ((this.updatedDate != that.updatedDate) && ((this.updatedDate == null || that.updatedDate == null) || !this.updatedDate.equals(that.updatedDate))) {
            return false;
        }
        if ((this.deleted != that.deleted) && ((this.deleted == null || that.deleted == null) || !this.deleted.equals(that.deleted))) {
            return false;
        }
        if ((this.deletedBy != that.deletedBy) && ((this.deletedBy == null || that.deletedBy == null) || !this.deletedBy.equals(that.deletedBy))) {
            return false;
        }
        if ((this.deletedDate != that.deletedDate) && ((this.deletedDate == null || that.deletedDate == null) || !this.deletedDate.equals(that.deletedDate))) {
            return false;
        }

        // Reaching here means all fifteen attributes matched; primaryKey and the flags were never
        // consulted.
        return true;
    }


    /**
     * Makes a shallow copy of this 
     *
     * @return    Object
     */
    public Object clone() throws CloneNotSupportedException
    {
        // The clone is shallow, as the javadoc says: it shares the same String and Date instances.
        // Assuming super.clone copies fields as Object.clone does, the flags also carry over
        // unchanged, whereas the copy constructor raises them all.
        FTPControlValue other = (FTPControlValue) super.clone();
        return other;
    }


    /**
     * Make a read only version of this
     *
     * @return    ReadOnlyFTPControlValue
     */
    public ReadOnlyFTPControlValue getReadOnlyFTPControlValue()
    {
        // Each call creates a new view bound to this instance. The view holds no data of its own,
        // so later setter calls on this value show through it.
        return new ReadOnlyFTPControlValue();
    }



    /**
     * Determine a hash code for this
     *
     * @return    int
     */
    public int hashCode()
    {
        // Starts from 17, and for each attribute, in the same order as equals, multiplies by 37
        // and adds the attribute's hash, or 0 for null. Int overflow simply wraps. For example,
        // recordId 5 gives 37*17+5 = 634, and a null userId next gives 37*634 = 23458. Because the
        // same fields feed both methods, values equal under equals hash alike.
        int result = 17;
        result = 37*result + (this.recordId != null ? this.recordId.hashCode() : 0);
        result = 37*result + (this.userId != null ? this.userId.hashCode() : 0);
        result = 37*result + (this.password != null ? this.password.hashCode() : 0);
        result = 37*result + (this.address != null ? this.address.hashCode() : 0);
        result = 37*result + (this.CIBERUserId != null ? this.CIBERUserId.hashCode() : 0);
        result = 37*result + (this.CIBERPassword != null ? this.CIBERPassword.hashCode() : 0);
        result = 37*result + (this.CIBERAddress != null ? this.CIBERAddress.hashCode() : 0);
        result = 37*result + (this.CIBERDirectory != null ? this.CIBERDirectory.hashCode() : 0);
        result = 37*result + (this.filePrefix != null ? this.filePrefix.hashCode() : 0);
        result = 37*result + (this.fileSuffix != null ? this.fileSuffix.hashCode() : 0);
        result = 37*result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
        result = 37*result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
        result = 37*result + (this.deleted != null ? this.deleted.hashCode() : 0);
        result = 37*result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
        result = 37*result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);

        // primaryKey and the flags do not contribute, matching their absence from equals.
        return result;
    }


    private static  Collection wrapCollection(Collection input)
    {
        // The result is a synchronized view backed by input, not a copy. Iterating it still needs
        // the caller to hold the view's lock.
        return Collections.synchronizedCollection(input);
    }
    /**
     * Overload resolution picks this version when the argument's static type is Set, so the
     * wrapper keeps Set semantics.
     */
    private static  Set wrapCollection(Set input)
    {
        return Collections.synchronizedSet(input);
    }

    private static  Collection wrapReadOnly(Collection input)
    {
        // Writes through the returned view throw UnsupportedOperationException, but later changes
        // made directly to input remain visible through it.
        return Collections.unmodifiableCollection(input);
    }
    private static  Set wrapReadOnly(Set input)
    {
        // Same as the Collection form; chosen by static type when the argument is a Set.
        return Collections.unmodifiableSet(input);
    }

    /**
     * A non-static inner class, so each view keeps a reference to the value that created it and
     * sees its later changes. It offers only getters. Serializing a view also serializes the
     * enclosing value through that reference.
     */
    private final class ReadOnlyFTPControlValue implements Cloneable, Serializable
    {
        private FTPControlValue underlying()
        {
            // Every getter and the equals and hashCode methods go through this single link to the
            // outer instance.
            return FTPControlValue.this;
        }



        /**
         * Reads the outer field directly, not the outer getter, so a subclass override of
         * getRecordId would not show up here.
         */
        public Integer getRecordId()
        {
            return underlying().recordId;
        }

        public String getUserId()
        {
            return underlying().userId;
        }

        public String getPassword()
        {
            // Returned exactly as stored, with the same reference the outer getter would give.
            return underlying().password;
        }

        public String getAddress()
        {
            return underlying().address;
        }

        public String getCIBERUserId()
        {
            return underlying().CIBERUserId;
        }

        public String getCIBERPassword()
        {
            return underlying().CIBERPassword;
        }

        public String getCIBERAddress()
        {
            return underlying().CIBERAddress;
        }

        public String getCIBERDirectory()
        {
            return underlying().CIBERDirectory;
        }

        public String getFilePrefix()
        {
            return underlying().filePrefix;
        }

        public String getFileSuffix()
        {
            return underlying().fileSuffix;
        }

        
        public Integer getUpdatedBy()
        {
            return underlying().updatedBy;
        }

        
        public Date getUpdatedDate()
        {
            return underlying().updatedDate;
        }

        
        public Boolean getDeleted()
        {
            // May be null, like the outer field, and is returned unchanged.
            return underlying().deleted;
        }

        
        public Integer getDeletedBy()
        {
            return underlying().deletedBy;
        }

        
        public Date getDeletedDate()
        {
            return underlying().deletedDate;
        }





        public int hashCode()
        {
            // Multiplying by 101 makes a view generally hash differently from its underlying
            // value, while views of equal values still hash alike.
            return 101 * underlying().hashCode();
        }

        public boolean equals(Object o)
        {
            // Only another read-only view can compare equal; a view compared with an
            // FTPControlValue gives false.
            if (o instanceof FTPControlValue.ReadOnlyFTPControlValue)
            {
                // The cast selects the typed overload below.
                return this.equals((FTPControlValue.ReadOnlyFTPControlValue) o);
            }
            return false;
        }

        public boolean equals(ReadOnlyFTPControlValue that)
        {
            // Guards direct calls to the typed overload; the Object overload never passes null
            // here.
            if (null == that) return false;
            // Two views are equal when their underlying values are equal under
            // equals(FTPControlValue). Views over distinct values with matching attributes
            // therefore compare equal.
            return underlying().equals(that.underlying());
        }
    }
}

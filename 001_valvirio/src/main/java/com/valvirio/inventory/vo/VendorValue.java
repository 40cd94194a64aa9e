package com.valvirio.inventory.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * VO for domain object Vendor
 */
public class VendorValue  extends AbstractVendorValue implements Serializable, Cloneable {

    /**
     * Null constructor
     */
    public VendorValue()
    {
    }

    /**
     * Constructor with all the values of Vendor
     */
    public VendorValue( Integer vendorId, String accountNumber, String name, Integer addressId, BigDecimal phoneAreaCode, BigDecimal phoneExchange, BigDecimal phoneLine, BigDecimal phoneExtension, BigDecimal faxAreaCode, BigDecimal faxExchange, BigDecimal faxLine, String EMail, String webAddress, Integer shipperId, Boolean prepay, Boolean COD, Boolean bill, BigDecimal creditLimit, String terms, String comments, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate )
    {
        // The full constructor goes through the setters, so every HasBeenSet flag ends up true,
        // even for arguments passed as null. setVendorId already sets primaryKey before the last
        // line repeats it.
        this.setVendorId( vendorId );
        this.setAccountNumber( accountNumber );
        this.setName( name );
        this.setAddressId( addressId );
        this.setPhoneAreaCode( phoneAreaCode );
        this.setPhoneExchange( phoneExchange );
        this.setPhoneLine( phoneLine );
        this.setPhoneExtension( phoneExtension );
        this.setFaxAreaCode( faxAreaCode );
        this.setFaxExchange( faxExchange );
        this.setFaxLine( faxLine );
        this.setEMail( EMail );
        this.setWebAddress( webAddress );
        this.setShipperId( shipperId );
        this.setPrepay( prepay );
        this.setCOD( COD );
        this.setBill( bill );
        this.setCreditLimit( creditLimit );
        this.setTerms( terms );
        this.setComments( comments );
        this.setUpdatedBy( updatedBy );
        this.setUpdatedDate( updatedDate );
        this.setDeleted( deleted );
        this.setDeletedBy( deletedBy );
        this.setDeletedDate( deletedDate );
        this.primaryKey = getVendorId();
    }

    /**
     * Copy constructor, creates shallow copy of input valueobject
     */
    public VendorValue( VendorValue otherValue )
    {
        // A null otherValue throws NullPointerException on this first field read.
        this.vendorId = otherValue.vendorId;
        // Every HasBeenSet flag is forced to true whatever it was on otherValue, so a copy reports
        // all attributes as set, including null ones. Values are shared, not duplicated. The Date
        // fields are the same mutable Date objects, so changing one through either value is seen
        // by both.
        this.vendorIdHasBeenSet = true;
        this.accountNumber = otherValue.accountNumber;
        this.accountNumberHasBeenSet = true;
        this.name = otherValue.name;
        this.nameHasBeenSet = true;
        this.addressId = otherValue.addressId;
        this.addressIdHasBeenSet = true;
        this.phoneAreaCode = otherValue.phoneAreaCode;
        this.phoneAreaCodeHasBeenSet = true;
        this.phoneExchange = otherValue.phoneExchange;
        this.phoneExchangeHasBeenSet = true;
        this.phoneLine = otherValue.phoneLine;
        this.phoneLineHasBeenSet = true;
        this.phoneExtension = otherValue.phoneExtension;
        this.phoneExtensionHasBeenSet = true;
        this.faxAreaCode = otherValue.faxAreaCode;
        this.faxAreaCodeHasBeenSet = true;
        this.faxExchange = otherValue.faxExchange;
        this.faxExchangeHasBeenSet = true;
        this.faxLine = otherValue.faxLine;
        this.faxLineHasBeenSet = true;
        this.EMail = otherValue.EMail;
        this.EMailHasBeenSet = true;
        this.webAddress = otherValue.webAddress;
        this.webAddressHasBeenSet = true;
        this.shipperId = otherValue.shipperId;
        this.shipperIdHasBeenSet = true;
        this.prepay = otherValue.prepay;
        this.prepayHasBeenSet = true;
        this.COD = otherValue.COD;
        this.CODHasBeenSet = true;
        this.bill = otherValue.bill;
        this.billHasBeenSet = true;
        this.creditLimit = otherValue.creditLimit;
        this.creditLimitHasBeenSet = true;
        this.terms = otherValue.terms;
        this.termsHasBeenSet = true;
        this.comments = otherValue.comments;
        this.commentsHasBeenSet = true;
        this.updatedBy = otherValue.updatedBy;
        this.updatedByHasBeenSet = true;
        this.updatedDate = otherValue.updatedDate;
        this.updatedDateHasBeenSet = true;
        this.deleted = otherValue.deleted;
        this.deletedHasBeenSet = true;
        this.deletedBy = otherValue.deletedBy;
        this.deletedByHasBeenSet = true;
        this.deletedDate = otherValue.deletedDate;
        this.deletedDateHasBeenSet = true;
        // The fields above are copied directly rather than through setVendorId, so primaryKey is
        // not updated along the way. It has to be taken from the copied vendorId here, after that
        // field is assigned.
        this.primaryKey = getVendorId();
    }

    /**
     * Gets the value object's primaryKey attribute. Will be the same as the vendorId
     */
    public Integer getPrimaryKey()
    {
        return this.primaryKey;
    }

    /**
     * Routes through setVendorId, so setting the key also marks vendorId as set and makes
     * hasIdentity true. primaryKey is assigned twice, both times with the same number.
     */
    public void setPrimaryKey( Integer primaryKey )
    {
        this.primaryKey = primaryKey;
        this.setVendorId(primaryKey);
    }

    /**
     * Mirrors vendorId. It is written by setVendorId, setPrimaryKey and both value-taking
     * constructors. It takes no part in equals, isIdentical, hashCode or toString.
     */
    private Integer primaryKey;

    /** Maps to underlying attribute Vendor.vendorId */
    private Integer vendorId;
    /**
     * The flag records that a setter ran, not that the value is non-null: setVendorId(null) still
     * turns it true. Nothing in this class resets a flag to false. The same holds for every other
     * HasBeenSet flag below.
     */
    private boolean vendorIdHasBeenSet = false;

    /** 
     * Get the value of the vendorId attribute of the Vendor object which the VO represents
     * 
     */
    public Integer getVendorId()
    {
        return this.vendorId;
    }

    /** 
     * Set the value of the vendorId attribute of the Vendor object which the VO represents
     * 
     */
    public void setVendorId( Integer vendorId )
    {
        this.vendorId  = vendorId;
        vendorIdHasBeenSet = true;
        // Keeps primaryKey equal to vendorId on every call, so getPrimaryKey and getVendorId agree
        // after this setter. A null vendorId gives a null key.
        this.primaryKey = vendorId;
    }

    /** 
     * Indicates if the vendorId value object
     *  attribute of the Vendor has been set
     */
    public boolean vendorIdHasBeenSet()
    {
        return this.vendorIdHasBeenSet;
    }

    /** Maps to underlying attribute Vendor.accountNumber */
    private String accountNumber;
    private boolean accountNumberHasBeenSet = false;

    /** 
     * Get the value of the accountNumber attribute of the Vendor object which the VO represents
     * 
     */
    public String getAccountNumber()
    {
        return this.accountNumber;
    }

    /** 
     * Set the value of the accountNumber attribute of the Vendor object which the VO represents
     * 
     */
    public void setAccountNumber( String accountNumber )
    {
        this.accountNumber  = accountNumber;
        accountNumberHasBeenSet = true;
    }

    /** 
     * Indicates if the accountNumber value object
     *  attribute of the Vendor has been set
     */
    public boolean accountNumberHasBeenSet()
    {
        return this.accountNumberHasBeenSet;
    }

    /** Maps to underlying attribute Vendor.name */
    private String name;
    private boolean nameHasBeenSet = false;

    /** 
     * Get the value of the name attribute of the Vendor object which the VO represents
     * Name of vendor
     */
    public String getName()
    {
        return this.name;
    }

    /** 
     * Set the value of the name attribute of the Vendor object which the VO represents
     * Name of vendor
     */
    public void setName( String name )
    {
        this.name  = name;
        nameHasBeenSet = true;
    }

    /** 
     * Indicates if the name value object
     *  attribute of the Vendor has been set
     */
    public boolean nameHasBeenSet()
    {
        return this.nameHasBeenSet;
    }

    /** Maps to underlying attribute Vendor.addressId */
    private Integer addressId;
    private boolean addressIdHasBeenSet = false;

    /** 
     * Get the value of the addressId attribute of the Vendor object which the VO represents
     * 
     */
    public Integer getAddressId()
    {
        return this.addressId;
    }

    /** 
     * Set the value of the addressId attribute of the Vendor object which the VO represents
     * 
     */
    public void setAddressId( Integer addressId )
    {
        this.addressId  = addressId;
        addressIdHasBeenSet = true;
    }

    /** 
     * Indicates if the addressId value object
     *  attribute of the Vendor has been set
     */
    public boolean addressIdHasBeenSet()
    {
        return this.addressIdHasBeenSet;
    }

    /** Maps to underlying attribute Vendor.phoneAreaCode */
    private BigDecimal phoneAreaCode;
    private boolean phoneAreaCodeHasBeenSet = false;

    /** 
     * Get the value of the phoneAreaCode attribute of the Vendor object which the VO represents
     * 
     */
    public BigDecimal getPhoneAreaCode()
    {
        return this.phoneAreaCode;
    }

    /** 
     * Set the value of the phoneAreaCode attribute of the Vendor object which the VO represents
     * 
     */
    public void setPhoneAreaCode( BigDecimal phoneAreaCode )
    {
        this.phoneAreaCode  = phoneAreaCode;
        phoneAreaCodeHasBeenSet = true;
    }

    /** 
     * Indicates if the phoneAreaCode value object
     *  attribute of the Vendor has been set
     */
    public boolean phoneAreaCodeHasBeenSet()
    {
        return this.phoneAreaCodeHasBeenSet;
    }

    /** Maps to underlying attribute Vendor.phoneExchange */
    private BigDecimal phoneExchange;
    private boolean phoneExchangeHasBeenSet = false;

    /** 
     * Get the value of the phoneExchange attribute of the Vendor object which the VO represents
     * 
     */
    public BigDecimal getPhoneExchange()
    {
        return this.phoneExchange;
    }

    /** 
     * Set the value of the phoneExchange attribute of the Vendor object which the VO represents
     * 
     */
    public void setPhoneExchange( BigDecimal phoneExchange )
    {
        this.phoneExchange  = phoneExchange;
        phoneExchangeHasBeenSet = true;
    }

    /** 
     * Indicates if the phoneExchange value object
     *  attribute of the Vendor has been set
     */
    public boolean phoneExchangeHasBeenSet()
    {
        return this.phoneExchangeHasBeenSet;
    }

    /** Maps to underlying attribute Vendor.phoneLine */
    private BigDecimal phoneLine;
    private boolean phoneLineHasBeenSet = false;

    /** 
     * Get the value of the phoneLine attribute of the Vendor object which the VO represents
     * 
     */
    public BigDecimal getPhoneLine()
    {
        return this.phoneLine;
    }

    /** 
     * Set the value of the phoneLine attribute of the Vendor object which the VO represents
     * 
     */
    public void setPhoneLine( BigDecimal phoneLine )
    {
        this.phoneLine  = phoneLine;
        phoneLineHasBeenSet = true;
    }

    /** 
     * Indicates if the phoneLine value object
     *  attribute of the Vendor has been set
     */
    public boolean phoneLineHasBeenSet()
    {
        return this.phoneLineHasBeenSet;
    }

    /** Maps to underlying attribute Vendor.phoneExtension */
    private BigDecimal phoneExtension;
    private boolean phoneExtensionHasBeenSet = false;

    /** 
     * Get the value of the phoneExtension attribute of the Vendor object which the VO represents
     * 
     */
    public BigDecimal getPhoneExtension()
    {
        return this.phoneExtension;
    }

    /** 
     * Set the value of the phoneExtension attribute of the Vendor object which the VO represents
     * 
     */
    public void setPhoneExtension( BigDecimal phoneExtension )
    {
        this.phoneExtension  = phoneExtension;
        phoneExtensionHasBeenSet = true;
    }

    /** 
     * Indicates if the phoneExtension value object
     *  attribute of the Vendor has been set
     */
    public boolean phoneExtensionHasBeenSet()
    {
        return this.phoneExtensionHasBeenSet;
    }

    /** Maps to underlying attribute Vendor.faxAreaCode */
    private BigDecimal faxAreaCode;
    private boolean faxAreaCodeHasBeenSet = false;

    /** 
     * Get the value of the faxAreaCode attribute of the Vendor object which the VO represents
     * 
     */
    public BigDecimal getFaxAreaCode()
    {
        return this.faxAreaCode;
    }

    /** 
     * Set the value of the faxAreaCode attribute of the Vendor object which the VO represents
     * 
     */
    public void setFaxAreaCode( BigDecimal faxAreaCode )
    {
        this.faxAreaCode  = faxAreaCode;
        faxAreaCodeHasBeenSet = true;
    }

    /** 
     * Indicates if the faxAreaCode value object
     *  attribute of the Vendor has been set
     */
    public boolean faxAreaCodeHasBeenSet()
    {
        return this.faxAreaCodeHasBeenSet;
    }

    /** Maps to underlying attribute Vendor.faxExchange */
    private BigDecimal faxExchange;
    private boolean faxExchangeHasBeenSet = false;

    /** 
     * Get the value of the faxExchange attribute of the Vendor object which the VO represents
     * 
     */
    public BigDecimal getFaxExchange()
    {
        return this.faxExchange;
    }

    /** 
     * Set the value of the faxExchange attribute of the Vendor object which the VO represents
     * 
     */
    public void setFaxExchange( BigDecimal faxExchange )
    {
        this.faxExchange  = faxExchange;
        faxExchangeHasBeenSet = true;
    }

    /** 
     * Indicates if the faxExchange value object
     *  attribute of the Vendor has been set
     */
    public boolean faxExchangeHasBeenSet()
    {
        return this.faxExchangeHasBeenSet;
    }

    /** Maps to underlying attribute Vendor.faxLine */
    private BigDecimal faxLine;
    private boolean faxLineHasBeenSet = false;

    /** 
     * Get the value of the faxLine attribute of the Vendor object which the VO represents
     * 
     */
    public BigDecimal getFaxLine()
    {
        return this.faxLine;
    }

    /** 
     * Set the value of the faxLine attribute of the Vendor object which the VO represents
     * 
     */
    public void setFaxLine( BigDecimal faxLine )
    {
        this.faxLine  = faxLine;
        faxLineHasBeenSet = true;
    }

    /** 
     * Indicates if the faxLine value object
     *  attribute of the Vendor has been set
     */
    public boolean faxLineHasBeenSet()
    {
        return this.faxLineHasBeenSet;
    }

    /** Maps to underlying attribute Vendor.EMail */
    private String EMail;
    private boolean EMailHasBeenSet = false;

    /** 
     * Get the value of the EMail attribute of the Vendor object which the VO represents
     * 
     */
    public String getEMail()
    {
        return this.EMail;
    }

    /** 
     * Set the value of the EMail attribute of the Vendor object which the VO represents
     * 
     */
    public void setEMail( String EMail )
    {
        this.EMail  = EMail;
        EMailHasBeenSet = true;
    }

    /** 
     * Indicates if the EMail value object
     *  attribute of the Vendor has been set
     */
    public boolean EMailHasBeenSet()
    {
        return this.EMailHasBeenSet;
    }

    /** Maps to underlying attribute Vendor.webAddress */
    private String webAddress;
    private boolean webAddressHasBeenSet = false;

    /** 
     * Get the value of the webAddress attribute of the Vendor object which the VO represents
     * 
     */
    public String getWebAddress()
    {
        return this.webAddress;
    }

    /** 
     * Set the value of the webAddress attribute of the Vendor object which the VO represents
     * 
     */
    public void setWebAddress( String webAddress )
    {
        this.webAddress  = webAddress;
        webAddressHasBeenSet = true;
    }

    /** 
     * Indicates if the webAddress value object
     *  attribute of the Vendor has been set
     */
    public boolean webAddressHasBeenSet()
    {
        return this.webAddressHasBeenSet;
    }

    /** Maps to underlying attribute Vendor.shipperId */
    private Integer shipperId;
    private boolean shipperIdHasBeenSet = false;

    /** 
     * Get the value of the shipperId attribute of the Vendor object which the VO represents
     * 
     */
    public Integer getShipperId()
    {
        return this.shipperId;
    }

    /** 
     * Set the value of the shipperId attribute of the Vendor object which the VO represents
     * 
     */
    public void setShipperId( Integer shipperId )
    {
        this.shipperId  = shipperId;
        shipperIdHasBeenSet = true;
    }

    /** 
     * Indicates if the shipperId value object
     *  attribute of the Vendor has been set
     */
    public boolean shipperIdHasBeenSet()
    {
        return this.shipperIdHasBeenSet;
    }

    /** Maps to underlying attribute Vendor.prepay */
    private Boolean prepay;
    private boolean prepayHasBeenSet = false;

    /** 
     * Get the value of the prepay attribute of the Vendor object which the VO represents
     * 
     */
    public Boolean getPrepay()
    {
        return this.prepay;
    }

    /** 
     * Set the value of the prepay attribute of the Vendor object which the VO represents
     * 
     */
    public void setPrepay( Boolean prepay )
    {
        this.prepay  = prepay;
        prepayHasBeenSet = true;
    }

    /** 
     * Indicates if the prepay value object
     *  attribute of the Vendor has been set
     */
    public boolean prepayHasBeenSet()
    {
        return this.prepayHasBeenSet;
    }

    /** Maps to underlying attribute Vendor.COD */
    private Boolean COD;
    private boolean CODHasBeenSet = false;

    /** 
     * Get the value of the COD attribute of the Vendor object which the VO represents
     * 
     */
    public Boolean getCOD()
    {
        return this.COD;
    }

    /** 
     * Set the value of the COD attribute of the Vendor object which the VO represents
     * 
     */
    public void setCOD( Boolean COD )
    {
        this.COD  = COD;
        CODHasBeenSet = true;
    }

    /** 
     * Indicates if the COD value object
     *  attribute of the Vendor has been set
     */
    public boolean CODHasBeenSet()
    {
        return this.CODHasBeenSet;
    }

    /** Maps to underlying attribute Vendor.bill */
    private Boolean bill;
    private boolean billHasBeenSet = false;

    /** 
     * Get the value of the bill attribute of the Vendor object which the VO represents
     * 
     */
    public Boolean getBill()
    {
        return this.bill;
    }

    /** 
     * Set the value of the bill attribute of the Vendor object which the VO represents
     * 
     */
    public void setBill( Boolean bill )
    {
        this.bill  = bill;
        billHasBeenSet = true;
    }

    /** 
     * Indicates if the bill value object
     *  attribute of the Vendor has been set
     */
    public boolean billHasBeenSet()
    {
        return this.billHasBeenSet;
    }

    /** Maps to underlying attribute Vendor.creditLimit */
    private BigDecimal creditLimit;
    private boolean creditLimitHasBeenSet = false;

    /** 
     * Get the value of the creditLimit attribute of the Vendor object which the VO represents
     * 
     */
    public BigDecimal getCreditLimit()
    {
        return this.creditLimit;
    }

    /** 
     * Set the value of the creditLimit attribute of the Vendor object which the VO represents
     * 
     */
    public void setCreditLimit( BigDecimal creditLimit )
    {
        this.creditLimit  = creditLimit;
        creditLimitHasBeenSet = true;
    }

    /** 
     * Indicates if the creditLimit value object
     *  attribute of the Vendor has been set
     */
    public boolean creditLimitHasBeenSet()
    {
        return this.creditLimitHasBeenSet;
    }

    /** Maps to underlying attribute Vendor.terms */
    private String terms;
    private boolean termsHasBeenSet = false;

    /** 
     * Get the value of the terms attribute of the Vendor object which the VO represents
     * 
     */
    public String getTerms()
    {
        return this.terms;
    }

    /** 
     * Set the value of the terms attribute of the Vendor object which the VO represents
     * 
     */
    public void setTerms( String terms )
    {
        this.terms  = terms;
        termsHasBeenSet = true;
    }

    /** 
     * Indicates if the terms value object
     *  attribute of the Vendor has been set
     */
    public boolean termsHasBeenSet()
    {
        return this.termsHasBeenSet;
    }

    /** Maps to underlying attribute Vendor.comments */
    private String comments;
    private boolean commentsHasBeenSet = false;

    /** 
     * Get the value of the comments attribute of the Vendor object which the VO represents
     * 
     */
    public String getComments()
    {
        return this.comments;
    }

    /** 
     * Set the value of the comments attribute of the Vendor object which the VO represents
     * 
     */
    public void setComments( String comments )
    {
        this.comments  = comments;
        commentsHasBeenSet = true;
    }

    /** 
     * Indicates if the comments value object
     *  attribute of the Vendor has been set
     */
    public boolean commentsHasBeenSet()
    {
        return this.commentsHasBeenSet;
    }

    /** Maps to underlying attribute Vendor.updatedBy */
    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;

    /** 
     * Get the value of the updatedBy attribute of the Vendor object which the VO represents
     * 
     */
    @Override
    public Integer getUpdatedBy()
    {
        return this.updatedBy;
    }

    /** 
     * Set the value of the updatedBy attribute of the Vendor object which the VO represents
     * 
     */
    @Override
    public void setUpdatedBy( Integer updatedBy )
    {
        this.updatedBy  = updatedBy;
        updatedByHasBeenSet = true;
    }

    /** 
     * Indicates if the updatedBy value object
     *  attribute of the Vendor has been set
     */
    public boolean updatedByHasBeenSet()
    {
        return this.updatedByHasBeenSet;
    }

    /** Maps to underlying attribute Vendor.updatedDate */
    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;

    /** 
     * Get the value of the updatedDate attribute of the Vendor object which the VO represents
     * 
     */
    @Override
    public Date getUpdatedDate()
    {
        return this.updatedDate;
    }

    /** 
     * Set the value of the updatedDate attribute of the Vendor object which the VO represents
     * 
     */
    @Override
    public void setUpdatedDate( Date updatedDate )
    {
        this.updatedDate  = updatedDate;
        updatedDateHasBeenSet = true;
    }

    /** 
     * Indicates if the updatedDate value object
     *  attribute of the Vendor has been set
     */
    public boolean updatedDateHasBeenSet()
    {
        return this.updatedDateHasBeenSet;
    }

    /** Maps to underlying attribute Vendor.deleted */
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;

    /** 
     * Get the value of the deleted attribute of the Vendor object which the VO represents
     * 
     */
    @Override
    public Boolean getDeleted()
    {
        return this.deleted;
    }

    /** 
     * Set the value of the deleted attribute of the Vendor object which the VO represents
     * 
     */
    @Override
    public void setDeleted( Boolean deleted )
    {
        this.deleted  = deleted;
        deletedHasBeenSet = true;
    }

    /** 
     * Indicates if the deleted value object
     *  attribute of the Vendor has been set
     */
    public boolean deletedHasBeenSet()
    {
        return this.deletedHasBeenSet;
    }

    /** Maps to underlying attribute Vendor.deletedBy */
    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;

    /** 
     * Get the value of the deletedBy attribute of the Vendor object which the VO represents
     * 
     */
    @Override
    public Integer getDeletedBy()
    {
        return this.deletedBy;
    }

    /** 
     * Set the value of the deletedBy attribute of the Vendor object which the VO represents
     * 
     */
    @Override
    public void setDeletedBy( Integer deletedBy )
    {
        this.deletedBy  = deletedBy;
        deletedByHasBeenSet = true;
    }

    /** 
     * Indicates if the deletedBy value object
     *  attribute of the Vendor has been set
     */
    public boolean deletedByHasBeenSet()
    {
        return this.deletedByHasBeenSet;
    }

    /** Maps to underlying attribute Vendor.deletedDate */
    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    /** 
     * Get the value of the deletedDate attribute of the Vendor object which the VO represents
     * 
     */
    @Override
    public Date getDeletedDate()
    {
        return this.deletedDate;
    }

    /** 
     * Set the value of the deletedDate attribute of the Vendor object which the VO represents
     * 
     */
    @Override
    public void setDeletedDate( Date deletedDate )
    {
        this.deletedDate  = deletedDate;
        deletedDateHasBeenSet = true;
    }

    /** 
     * Indicates if the deletedDate value object
     *  attribute of the Vendor has been set
     */
    public boolean deletedDateHasBeenSet()
    {
        return this.deletedDateHasBeenSet;
    }


    /**
     * Returns a string representation of all attributes of this value object.
     * Format is: {attribute=value ...}
     */
    public String toString()
    {
        // Null attributes print as "null", since StringBuffer.append(Object) writes that word,
        // e.g. "{vendorId=5 accountNumber=null ...}". Attributes are separated by single spaces.
        // primaryKey and the HasBeenSet flags are not included.
        StringBuffer str = new StringBuffer("{");
        str.append("vendorId=").append( getVendorId() );
        str.append(" accountNumber=").append( getAccountNumber() );
        str.append(" name=").append( getName() );
        str.append(" addressId=").append( getAddressId() );
        str.append(" phoneAreaCode=").append( getPhoneAreaCode() );
        str.append(" phoneExchange=").append( getPhoneExchange() );
        str.append(" phoneLine=").append( getPhoneLine() );
        str.append(" phoneExtension=").append( getPhoneExtension() );
        str.append(" faxAreaCode=").append( getFaxAreaCode() );
        str.append(" faxExchange=").append( getFaxExchange() );
        str.append(" faxLine=").append( getFaxLine() );
        str.append(" EMail=").append( getEMail() );
        str.append(" webAddress=").append( getWebAddress() );
        str.append(" shipperId=").append( getShipperId() );
        str.append(" prepay=").append( getPrepay() );
        str.append(" COD=").append( getCOD() );
        str.append(" bill=").append( getBill() );
        str.append(" creditLimit=").append( getCreditLimit() );
        str.append(" terms=").append( getTerms() );
        str.append(" comments=").append( getComments() );
        str.append(" updatedBy=").append( getUpdatedBy() );
        str.append(" updatedDate=").append( getUpdatedDate() );
        str.append(" deleted=").append( getDeleted() );
        str.append(" deletedBy=").append( getDeletedBy() );
        str.append(" deletedDate=").append( getDeletedDate() );
        str.append('}');
        return( str.toString() );
    }

    /**
     * Indicates if this value object has an identity (key)
     */
    protected boolean hasIdentity()
    {
        // True once vendorId has been set by its setter, setPrimaryKey or a value-taking
        // constructor, even when the value is null. The null constructor leaves it false.
        return vendorIdHasBeenSet;
    }

    /**
     * Determine if the passed object is identical to this value object
     */
    public boolean isIdentical( Object other )
    {
        // Returns false for null and for any other type, including a ReadOnlyVendorValue view of
        // this same value.
        if ( other instanceof VendorValue )
        {
            VendorValue that = (VendorValue) other;

            // Accumulates over all 25 attributes without an early exit. It compares the same
            // attributes as equals and ignores primaryKey and the HasBeenSet flags. Two values
            // that differ only in which setters were called are therefore identical.
            boolean lEquals = true;
            if( this.vendorId == null )
            {
                lEquals = lEquals && ( that.vendorId == null );
            }
            else
            {
                // equals on a non-null attribute returns false when the other side is null, so
                // that case needs no separate check.
                lEquals = lEquals && ( this.vendorId.equals( that.vendorId ) );
            }
            if( this.accountNumber == null )
            {
                lEquals = lEquals && ( that.accountNumber == null );
            }
            else
            {
                lEquals = lEquals && ( this.accountNumber.equals( that.accountNumber ) );
            }
            if( this.name == null )
            {
                lEquals = lEquals && ( that.name == null );
            }
            else
            {
                lEquals = lEquals && ( this.name.equals( that.name ) );
            }
            if( this.addressId == null )
            {
                lEquals = lEquals && ( that.addressId == null );
            }
            else
            {
                lEquals = lEquals && ( this.addressId.equals( that.addressId ) );
            }
            if( this.phoneAreaCode == null )
            {
                lEquals = lEquals && ( that.phoneAreaCode == null );
            }
            else
            {
                lEquals = lEquals && ( this.phoneAreaCode.equals( that.phoneAreaCode ) );
            }
            if( this.phoneExchange == null )
            {
                lEquals = lEquals && ( that.phoneExchange == null );
            }
            else
            {
                lEquals = lEquals && ( this.phoneExchange.equals( that.phoneExchange ) );
            }
            if( this.phoneLine == null )
            {
                lEquals = lEquals && ( that.phoneLine == null );
            }
            else
            {
                lEquals = lEquals && ( this.phoneLine.equals( that.phoneLine ) );
            }
            if( this.phoneExtension == null )
            {
                lEquals = lEquals && ( that.phoneExtension == null );
            }
            else
            {
                lEquals = lEquals && ( this.phoneExtension.equals( that.phoneExtension ) );
            }
            if( this.faxAreaCode == null )
            {
                lEquals = lEquals && ( that.faxAreaCode == null );
            }
            else
            {
                lEquals = lEquals && ( this.faxAreaCode.equals( that.faxAreaCode ) );
            }
            if( this.faxExchange == null )
            {
                lEquals = lEquals && ( that.faxExchange == null );
            }
            else
            {
                lEquals = lEquals && ( this.faxExchange.equals( that.faxExchange ) );
            }
            if( this.faxLine == null )
            {
                lEquals = lEquals && ( that.faxLine == null );
            }
            else
            {
                lEquals = lEquals && ( this.faxLine.equals( that.faxLine ) );
            }
            if( this.EMail == null )
            {
                lEquals = lEquals && ( that.EMail == null );
            }
            else
            {
                lEquals = lEquals && ( this.EMail.equals( that.EMail ) );
            }
            if( this.webAddress == null )
            {
                lEquals = lEquals && ( that.webAddress == null );
            }
            else
            {
                lEquals = lEquals && ( this.webAddress.equals( that.webAddress ) );
            }
            if( this.shipperId == null )
            {
                lEquals = lEquals && ( that.shipperId == null );
            }
            else
            {
                lEquals = lEquals && ( this.shipperId.equals( that.shipperId ) );
            }
            if( this.prepay == null )
            {
                lEquals = lEquals && ( that.prepay == null );
            }
            else
            {
                lEquals = lEquals && ( this.prepay.equals( that.prepay ) );
            }
            if( this.COD == null )
            {
                lEquals = lEquals && ( that.COD == null );
            }
            else
            {
                lEquals = lEquals && ( this.COD.equals( that.COD ) );
            }
            if( this.bill == null )
            {
                lEquals = lEquals && ( that.bill == null );
            }
            else
            {
                lEquals = lEquals && ( this.bill.equals( that.bill ) );
            }
            if( this.creditLimit == null )
            {
                lEquals = lEquals && ( that.creditLimit == null );
            }
            else
            {
                lEquals = lEquals && ( this.creditLimit.equals( that.creditLimit ) );
            }
            if( this.terms == null )
            {
                lEquals = lEquals && ( that.terms == null );
            }
            else
            {
                lEquals = lEquals && ( this.terms.equals( that.terms ) );
            }
            if( this.comments == null )
            {
                lEquals = lEquals && ( that.comments == null );
            }
            else
            {
                lEquals = lEquals && ( this.comments.equals( that.comments ) );
            }
            if( this.updatedBy == null )
            {
                lEquals = lEquals && ( that.updatedBy == null );
            }
            else
            {
                lEquals = lEquals && ( this.updatedBy.equals( that.updatedBy ) );
            }
            if( this.updatedDate == null )
            {
                lEquals = lEquals && ( that.updatedDate == null );
            }
            else
            {
                lEquals = lEquals && ( this.updatedDate.equals( that.updatedDate ) );
            }
            if( this.deleted == null )
            {
                lEquals = lEquals && ( that.deleted == null );
            }
            else
            {
                lEquals = lEquals && ( this.deleted.equals( that.deleted ) );
            }
            if( this.deletedBy == null )
            {
                lEquals = lEquals && ( that.deletedBy == null );
            }
            else
            {
                lEquals = lEquals && ( this.deletedBy.equals( that.deletedBy ) );
            }
            if( this.deletedDate == null )
            {
                lEquals = lEquals && ( that.deletedDate == null );
            }
            else
            {
                lEquals = lEquals && ( this.deletedDate.equals( that.deletedDate ) );
            }

            return lEquals;
        }
        else
        {
            return( false );
        }
    }

    @Override
    public boolean equals(Object other)
    {
        if ( ! (other instanceof VendorValue) ) return false;
        // The cast picks the equals(VendorValue) overload. Without it, this call would resolve
        // back to equals(Object) and recurse until the stack overflows. A null argument never gets
        // this far, because instanceof is false for null, so equals(null) returns false above.
        return this.equals( (VendorValue) other );
    }

    /**
     * This overload is chosen at compile time when the argument's static type is VendorValue.
     * Calls through an Object reference, such as those made by hash-based collections, arrive
     * through equals(Object) first. Both paths reach this same comparison.
     */
    public boolean equals(VendorValue that)
    {
        // Same instance is equal without comparing attributes. A null is not equal, which matters
        // for direct calls to this overload.
        if ( this == that ) return true;
        if ( null == that ) return false;

        // The != test compares Integer references, so it only catches the same object or both
        // null. Two distinct boxes holding the same number fall through to equals below. This
        // happens for values outside the small range that Integer caches. The reference test alone
        // must therefore never decide that two attributes differ.
        if ( this.vendorId != that.vendorId )
        {
            // Only one side can be null at this point, since both null would have passed the !=
            // test above.
            if ( this.vendorId == null || that.vendorId == null ) return false;
            if ( !(this.vendorId.equals( that.vendorId )) ) return false;
        }
        if ( this.accountNumber != that.accountNumber )
        {
            if ( this.accountNumber == null || that.accountNumber == null ) return false;
            if ( !(this.accountNumber.equals( that.accountNumber )) ) return false;
        }
        if ( this.name != that.name )
        {
            if ( this.name == null || that.name == null ) return false;
            if ( !(this.name.equals( that.name )) ) return false;
        }
        if ( this.addressId != that.addressId )
        {
            if ( this.addressId == null || that.addressId == null ) return false;
            if ( !(this.addressId.equals( that.addressId )) ) return false;
        }
        // BigDecimal.equals also compares scale, so 10.0 and 10.00 are unequal here and in
        // isIdentical. hashCode follows the same rule, so the two stay consistent. Callers that
        // want numerically equal amounts to match must bring them to one scale before setting
        // them.
        if ( this.phoneAreaCode != that.phoneAreaCode )
        {
            if ( this.phoneAreaCode == null || that.phoneAreaCode == null ) return false;
            if ( !(this.phoneAreaCode.equals( that.phoneAreaCode )) ) return false;
        }
        if ( this.phoneExchange != that.phoneExchange )
        {
            if ( this.phoneExchange == null || that.phoneExchange == null ) return false;
            if ( !(this.phoneExchange.equals( that.phoneExchange )) ) return false;
        }
        if ( this.phoneLine != that.phoneLine )
        {
            if ( this.phoneLine == null || that.phoneLine == null ) return false;
            if ( !(this.phoneLine.equals( that.phoneLine )) ) return false;
        }
        if ( this.phoneExtension != that.phoneExtension )
        {
            if ( this.phoneExtension == null || that.phoneExtension == null ) return false;
            if ( !(this.phoneExtension.equals( that.phoneExtension )) ) return false;
        }
        if ( this.faxAreaCode != that.faxAreaCode )
        {
            if ( this.faxAreaCode == null || that.faxAreaCode == null ) return false;
            if ( !(this.faxAreaCode.equals( that.faxAreaCode )) ) return false;
        }
        if ( this.faxExchange != that.faxExchange )
        {
            if ( this.faxExchange == null || that.faxExchange == null ) return false;
            if ( !(this.faxExchange.equals( that.faxExchange )) ) return false;
        }
        if ( this.faxLine != that.faxLine )
        {
            if ( this.faxLine == null || that.faxLine == null ) return false;
            if ( !(this.faxLine.equals( that.faxLine )) ) return false;
        }
        if ( this.EMail != that.EMail )
        {
            if ( this.EMail == null || that.EMail == null ) return false;
            if ( !(this.EMail.equals( that.EMail )) ) return false;
        }
        if ( this.webAddress != that.webAddress )
        {
            if ( this.webAddress == null || that.webAddress == null ) return false;
            if ( !(this.webAddress.equals( that.webAddress )) ) return false;
        }
        if ( this.shipperId != that.shipperId )
        {
            if ( this.shipperId == null || that.shipperId == null ) return false;
            if ( !(this.shipperId.equals( that.shipperId )) ) return false;
        }
        if ( this.prepay != that.prepay )
        {
            if ( this.prepay == null || that.prepay == null ) return false;
            if ( !(this.prepay.equals( that.prepay )) ) return false;
        }
        if ( this.COD != that.COD )
        {
            if ( this.COD == null || that.COD == null ) return false;
            if ( !(this.COD.equals( that.COD )) ) return false;
        }
        if ( this.bill != that.bill )
        {
            if ( this.bill == null || that.bill == null ) return false;
            if ( !(this.bill.equals( that.bill )) ) return false;
        }
        if ( this.creditLimit != that.creditLimit )
        {
            if ( this.creditLimit == null || that.creditLimit == null ) return false;
            if ( !(this.creditLimit.equals( that.creditLimit )) ) return false;
        }
        if ( this.terms != that.terms )
        {
            if ( this.terms == null || that.terms == null ) return false;
            if ( !(this.terms.equals( that.terms )) ) return false;
        }
        if ( this.comments != that.comments )
        {
            if ( this.comments == null || that.comments == null ) return false;
            if ( !(this.comments.equals( that.comments )) ) return false;
        }
        if ( this.updatedBy != that.updatedBy )
        {
            if ( this.updatedBy == null || that.updatedBy == null ) return false;
            if ( !(this.updatedBy.equals( that.updatedBy )) ) return false;
        }
        if ( this.updatedDate != that.updatedDate )
        {
            // Date.equals compares the millisecond values, so two separate Date objects for the
            // same instant count as equal.
            if ( this.updatedDate == null || that.updatedDate == null ) return false;
            if ( !(this.updatedDate.equals( that.updatedDate )) ) return false;
        }
        if ( this.deleted != that.deleted )
        {
            if ( this.deleted == null || that.deleted == null ) return false;
            if ( !(this.deleted.equals( that.deleted )) ) return false;
        }
        if ( this.deletedBy != that.deletedBy )
        {
            if ( this.deletedBy == null || that.deletedBy == null ) return false;
            if ( !(this.deletedBy.equals( that.deletedBy )) ) return false;
        }
        if ( this.deletedDate != that.deletedDate )
        {
            if ( this.deletedDate == null || that.deletedDate == null ) return false;
            if ( !(this.deletedDate.equals( that.deletedDate )) ) return false;
        }
        return true;
    }


    /**
     * Create a new object, shallow-copying every attribute 
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // Unlike the copy constructor, this path neither forces the HasBeenSet flags nor
        // re-derives primaryKey. Whatever super.clone copies is kept as is. The cast fails with
        // ClassCastException if super.clone does not return a VendorValue.
        VendorValue other = (VendorValue) super.clone();
        return other;
    }

    public ReadOnlyVendorValue getReadOnlyVendorValue()
    {
        // Each call builds a new view. Two views of the same value are equal through the view's
        // equals, not by identity.
        return new ReadOnlyVendorValue();
    }

    @Override
    public int hashCode()
    {
        // Folds the same 25 attributes that equals compares, counting null as 0. Integer overflow
        // simply wraps. For vendorId 5 the first step gives 37 * 17 + 5 = 634. Every attribute is
        // mutable, so changing one after the value is placed in a hash-based collection leaves it
        // filed under a stale hash.
        int result = 17;
        result = 37 * result + ( ( this.vendorId != null) ? this.vendorId.hashCode() : 0 );
        result = 37 * result + ( ( this.accountNumber != null) ? this.accountNumber.hashCode() : 0 );
        result = 37 * result + ( ( this.name != null) ? this.name.hashCode() : 0 );
        result = 37 * result + ( ( this.addressId != null) ? this.addressId.hashCode() : 0 );
        result = 37 * result + ( ( this.phoneAreaCode != null) ? this.phoneAreaCode.hashCode() : 0 );
        result = 37 * result + ( ( this.phoneExchange != null) ? this.phoneExchange.hashCode() : 0 );
        result = 37 * result + ( ( this.phoneLine != null) ? this.phoneLine.hashCode() : 0 );
        result = 37 * result + ( ( this.phoneExtension != null) ? this.phoneExtension.hashCode() : 0 );
        result = 37 * result + ( ( this.faxAreaCode != null) ? this.faxAreaCode.hashCode() : 0 );
        result = 37 * result + ( ( this.faxExchange != null) ? this.faxExchange.hashCode() : 0 );
        result = 37 * result + ( ( this.faxLine != null) ? this.faxLine.hashCode() : 0 );
        result = 37 * result + ( ( this.EMail != null) ? this.EMail.hashCode() : 0 );
        result = 37 * result + ( ( this.webAddress != null) ? this.webAddress.hashCode() : 0 );
        result = 37 * result + ( ( this.shipperId != null) ? this.shipperId.hashCode() : 0 );
        result = 37 * result + ( ( this.prepay != null) ? this.prepay.hashCode() : 0 );
        result = 37 * result + ( ( this.COD != null) ? this.COD.hashCode() : 0 );
        result = 37 * result + ( ( this.bill != null) ? this.bill.hashCode() : 0 );
        result = 37 * result + ( ( this.creditLimit != null) ? this.creditLimit.hashCode() : 0 );
        result = 37 * result + ( ( this.terms != null) ? this.terms.hashCode() : 0 );
        result = 37 * result + ( ( this.comments != null) ? this.comments.hashCode() : 0 );
        result = 37 * result + ( ( this.updatedBy != null) ? this.updatedBy.hashCode() : 0 );
        result = 37 * result + ( ( this.updatedDate != null) ? this.updatedDate.hashCode() : 0 );
        result = 37 * result + ( ( this.deleted != null) ? this.deleted.hashCode() : 0 );
        result = 37 * result + ( ( this.deletedBy != null) ? this.deletedBy.hashCode() : 0 );
        result = 37 * result + ( ( this.deletedDate != null) ? this.deletedDate.hashCode() : 0 );
        return result;
    }

    /**
     * Overloads are chosen by the argument's static type, so a Set held in a Collection variable
     * gets the plain Collection wrapper. The results are views backed by input, not copies.
     */
    private static Collection wrapCollection( Collection input )
    {
        // Iterating the returned collection still requires a synchronized block on the wrapper
        // itself. Only single calls are synchronized by the wrapper.
        return Collections.synchronizedCollection( input );
    }

    private static Set wrapCollection( Set input )
    {
        return Collections.synchronizedSet( input );
    }

    private static Collection wrapReadOnly( Collection input )
    {
        // Changes made to input directly remain visible through the returned view. Only changes
        // through the view are refused.
        return Collections.unmodifiableCollection( input );
    }

    private static Set wrapReadOnly( Set input )
    {
        return Collections.unmodifiableSet( input );
    }

    /**
     * A live, read-only view of the enclosing value. Every getter reads the outer object's current
     * fields, so later setter calls on the VendorValue show through the view. As an inner class it
     * holds an implicit reference to VendorValue.this, so serializing a view serializes the whole
     * enclosing value with it.
     */
    private final class ReadOnlyVendorValue implements Cloneable, Serializable
    {
        private VendorValue underlying()
        {
            // This is the value that created the view through getReadOnlyVendorValue. It stays
            // fixed for the whole lifetime of the view.
            return VendorValue.this;
        }

        public Integer getVendorId()
        {
            // The outer field is read directly, so any subclass overriding the VendorValue getters
            // is not consulted by the view.
            return underlying().vendorId;
        }

        public String getAccountNumber()
        {
            return underlying().accountNumber;
        }

        public String getName()
        {
            return underlying().name;
        }

        public Integer getAddressId()
        {
            return underlying().addressId;
        }

        public BigDecimal getPhoneAreaCode()
        {
            return underlying().phoneAreaCode;
        }

        public BigDecimal getPhoneExchange()
        {
            return underlying().phoneExchange;
        }

        public BigDecimal getPhoneLine()
        {
            return underlying().phoneLine;
        }

        public BigDecimal getPhoneExtension()
        {
            return underlying().phoneExtension;
        }

        public BigDecimal getFaxAreaCode()
        {
            return underlying().faxAreaCode;
        }

        public BigDecimal getFaxExchange()
        {
            return underlying().faxExchange;
        }

        public BigDecimal getFaxLine()
        {
            return underlying().faxLine;
        }

        public String getEMail()
        {
            return underlying().EMail;
        }

        public String getWebAddress()
        {
            return underlying().webAddress;
        }

        public Integer getShipperId()
        {
            return underlying().shipperId;
        }

        public Boolean getPrepay()
        {
            return underlying().prepay;
        }

        public Boolean getCOD()
        {
            return underlying().COD;
        }

        public Boolean getBill()
        {
            return underlying().bill;
        }

        public BigDecimal getCreditLimit()
        {
            return underlying().creditLimit;
        }

        public String getTerms()
        {
            return underlying().terms;
        }

        public String getComments()
        {
            return underlying().comments;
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

    public int hashCode(){
            // Scaling the underlying hash by 101 keeps equal views hashing alike, which matches
            // equals delegating to the underlying values. A view and its VendorValue are never
            // equal to each other, since each equals rejects the other's type.
            return 101 * underlying().hashCode();
        }

        public boolean equals( Object o )
        {
            if ( o instanceof ReadOnlyVendorValue )
            {

                // The cast selects the equals(ReadOnlyVendorValue) overload. An uncast call to
                // equals(o) would re-enter this same method and never return.
                return equals( (ReadOnlyVendorValue) o );
            }
            else
            {
                return false;
            }
        }

        public boolean equals( ReadOnlyVendorValue that )
        {
            // Direct calls to this overload can pass null. The equals(Object) path never does,
            // since instanceof already excluded it.
            if ( null == that ) return false;
            // underlying() has static type VendorValue, so this reaches equals(VendorValue) and
            // compares all attributes of the two enclosing values. Views over the same instance
            // return true at the identity check there.
            return underlying().equals( that.underlying() );
        }
    }
}

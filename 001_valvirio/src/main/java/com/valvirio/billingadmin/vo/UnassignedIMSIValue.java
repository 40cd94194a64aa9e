/*
 * Holds one unassigned IMSI record as a mutable value object: nineteen attributes, each paired
 * with a flag that records whether a setter or constructor has written it, plus a primary key that
 * always follows recordId. Callers build it empty and set fields one by one, or pass every value
 * to the full constructor, or copy another instance. Identity comes from the recordId flag.
 * Equality and hashing use the attribute values, not the flags. A nested read-only view exposes
 * the same live fields through getters only.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.Set;

public class UnassignedIMSIValue extends AbstractUnassignedIMSIValue implements Serializable, Cloneable
{
// Value objects are self-identified by primary key.  Therefore, they always know when they have it o the
// database and when they do not.

	private Integer primaryKey;

//  These attributes represent this object.
	private String status;
	/**
	 * Each attribute has a flag like this one, false until its setter runs. This lets callers tell
	 * "never set" apart from "set to null", which a null check on the value alone cannot do.
	 */
	private boolean statusHasBeenSet = false;
	private String description;
	private boolean descriptionHasBeenSet = false;
	private String ICCID;
	private boolean ICCIDHasBeenSet = false;
	private String KI;
	private boolean KIHasBeenSet = false;
	private String ADM1;
	private boolean ADM1HasBeenSet = false;
	private String KAPLIL;
	private boolean KAPLILHasBeenSet = false;
	private String headerInformation;
	private boolean headerInformationHasBeenSet = false;
	private Integer mdnAreaCode;
	private boolean mdnAreaCodeHasBeenSet = false;
	private Integer mdnExchange;
	private boolean mdnExchangeHasBeenSet = false;
	private Integer mdnLine;
	private boolean mdnLineHasBeenSet = false;
	private Integer minAreaCode;
	private boolean minAreaCodeHasBeenSet = false;
	private Integer minExchange;
	private boolean minExchangeHasBeenSet = false;
	private Integer minLine;
	private boolean minLineHasBeenSet = false;
	private Integer recordId;
	private boolean recordIdHasBeenSet = false;
	private Integer updatedBy;
	private boolean updatedByHasBeenSet = false;
	private Date updatedDate;
	private boolean updatedDateHasBeenSet = false;
	/**
	 * Boxed Boolean, so this attribute has three states (null, TRUE, FALSE), and a null here is
	 * compared and hashed like any other null attribute.
	 */
	private Boolean deleted;
	private boolean deletedHasBeenSet = false;
	private Integer deletedBy;
	private boolean deletedByHasBeenSet = false;
	private Date deletedDate;
	private boolean deletedDateHasBeenSet = false;

	/**
	 * Leaves every attribute null, every flag false and primaryKey null, so hasIdentity() returns
	 * false until setRecordId or setPrimaryKey is called.
	 */
	public UnassignedIMSIValue()
	{
	}

	/**
	 * Goes through the setters rather than plain assignment so that every flag becomes true,
	 * including for arguments passed as null. setRecordId already copies recordId into primaryKey,
	 * so the final assignment stores the same value again.
	 */
	public UnassignedIMSIValue( String status, String description, String ICCID, String KI, String ADM1, String KAPLIL, String headerInformation, Integer mdnAreaCode, Integer mdnExchange, Integer mdnLine, Integer minAreaCode, Integer minExchange, Integer minLine, Integer recordId, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate)
	{
		setStatus( status );
		setDescription( description );
		setICCID( ICCID );
		setKI( KI );
		setADM1( ADM1 );
		setKAPLIL( KAPLIL );
		setHeaderInformation( headerInformation );
		setMdnAreaCode( mdnAreaCode );
		setMdnExchange( mdnExchange );
		setMdnLine( mdnLine );
		setMinAreaCode( minAreaCode );
		setMinExchange( minExchange );
		setMinLine( minLine );
		setRecordId( recordId );
		setUpdatedBy( updatedBy );
		setUpdatedDate( updatedDate );
		setDeleted( deleted );
		setDeletedBy( deletedBy );
		setDeletedDate( deletedDate );
		primaryKey = getRecordId();
	}	
	
    /**
     * Constructor for cloning purposes
     * @param otherValue
     */
	public UnassignedIMSIValue( UnassignedIMSIValue otherValue)
	{
		// Reads the other instance's fields directly and marks every flag true whatever the other
		// instance's flags were, so a copy of a half-filled value reports every attribute as set.
		// Object references, including the Date instances, are shared rather than duplicated. A
		// null argument throws NullPointerException on this first read.
		status = otherValue.status;
		statusHasBeenSet = true;
		description = otherValue.description;
		descriptionHasBeenSet = true;
		ICCID = otherValue.ICCID;
		ICCIDHasBeenSet = true;
		KI = otherValue.KI;
		KIHasBeenSet = true;
		ADM1 = otherValue.ADM1;
		ADM1HasBeenSet = true;
		KAPLIL = otherValue.KAPLIL;
		KAPLILHasBeenSet = true;
		headerInformation = otherValue.headerInformation;
		headerInformationHasBeenSet = true;
		mdnAreaCode = otherValue.mdnAreaCode;
		mdnAreaCodeHasBeenSet = true;
		mdnExchange = otherValue.mdnExchange;
		mdnExchangeHasBeenSet = true;
		mdnLine = otherValue.mdnLine;
		mdnLineHasBeenSet = true;
		minAreaCode = otherValue.minAreaCode;
		minAreaCodeHasBeenSet = true;
		minExchange = otherValue.minExchange;
		minExchangeHasBeenSet = true;
		minLine = otherValue.minLine;
		minLineHasBeenSet = true;
		recordId = otherValue.recordId;
		recordIdHasBeenSet = true;
		updatedBy = otherValue.updatedBy;
		updatedByHasBeenSet = true;
		updatedDate = otherValue.updatedDate;
		updatedDateHasBeenSet = true;
		deleted = otherValue.deleted;
		deletedHasBeenSet = true;
		deletedBy = otherValue.deletedBy;
		deletedByHasBeenSet = true;
		deletedDate = otherValue.deletedDate;
		deletedDateHasBeenSet = true;
		
		// The key is taken from the copied recordId, not from otherValue.primaryKey; the two agree
		// whenever the source's key was changed only through setRecordId or setPrimaryKey.
		primaryKey = getRecordId();
	}

    
	/**
	 * Null until a recordId has been given by a constructor, setRecordId or setPrimaryKey.
	 */
	public Integer getPrimaryKey()
	{
		return primaryKey;
	}
	
	public void setPrimaryKey( Integer primaryKey )
	{
		this.primaryKey = primaryKey;
		// Routing through setRecordId keeps recordId equal to the key and also turns on
		// recordIdHasBeenSet, so after setPrimaryKey(null) hasIdentity() is true even though the
		// key is null.
		setRecordId( primaryKey );
	}	
    
	public String getStatus()
	{
		return status;
	}
	
	/**
	 * The flag is set even when the argument is null: setStatus(null) leaves status null but
	 * statusHasBeenSet() true. The other setters below follow the same rule.
	 */
	public void setStatus( String status )
	{
		this.status = status;
		statusHasBeenSet = true;
	}
	
	/**
	 * Nothing in this class sets a flag back to false, so once true it stays true for the life of
	 * the object.
	 */
	public boolean statusHasBeenSet()
	{
		return statusHasBeenSet;
	}

	public String getDescription()
	{
		return description;
	}
	
	public void setDescription( String description )
	{
		this.description = description;
		descriptionHasBeenSet = true;
	}
	
	public boolean descriptionHasBeenSet()
	{
		return descriptionHasBeenSet;
	}

	public String getICCID()
	{
		return ICCID;
	}
	
	public void setICCID( String ICCID )
	{
		this.ICCID = ICCID;
		ICCIDHasBeenSet = true;
	}
	
	public boolean ICCIDHasBeenSet()
	{
		return ICCIDHasBeenSet;
	}

	public String getKI()
	{
		return KI;
	}
	
	public void setKI( String KI )
	{
		this.KI = KI;
		KIHasBeenSet = true;
	}
	
	public boolean KIHasBeenSet()
	{
		return KIHasBeenSet;
	}

	public String getADM1()
	{
		return ADM1;
	}
	
	public void setADM1( String ADM1 )
	{
		this.ADM1 = ADM1;
		ADM1HasBeenSet = true;
	}
	
	public boolean ADM1HasBeenSet()
	{
		return ADM1HasBeenSet;
	}

	public String getKAPLIL()
	{
		return KAPLIL;
	}
	
	public void setKAPLIL( String KAPLIL )
	{
		this.KAPLIL = KAPLIL;
		KAPLILHasBeenSet = true;
	}
	
	public boolean KAPLILHasBeenSet()
	{
		return KAPLILHasBeenSet;
	}

	public String getHeaderInformation()
	{
		return headerInformation;
	}
	
	public void setHeaderInformation( String headerInformation )
	{
		this.headerInformation = headerInformation;
		headerInformationHasBeenSet = true;
	}
	
	public boolean headerInformationHasBeenSet()
	{
		return headerInformationHasBeenSet;
	}

	public Integer getMdnAreaCode()
	{
		return mdnAreaCode;
	}
	
	public void setMdnAreaCode( Integer mdnAreaCode )
	{
		this.mdnAreaCode = mdnAreaCode;
		mdnAreaCodeHasBeenSet = true;
	}
	
	public boolean mdnAreaCodeHasBeenSet()
	{
		return mdnAreaCodeHasBeenSet;
	}

	public Integer getMdnExchange()
	{
		return mdnExchange;
	}
	
	public void setMdnExchange( Integer mdnExchange )
	{
		this.mdnExchange = mdnExchange;
		mdnExchangeHasBeenSet = true;
	}
	
	public boolean mdnExchangeHasBeenSet()
	{
		return mdnExchangeHasBeenSet;
	}

	public Integer getMdnLine()
	{
		return mdnLine;
	}
	
	public void setMdnLine( Integer mdnLine )
	{
		this.mdnLine = mdnLine;
		mdnLineHasBeenSet = true;
	}
	
	public boolean mdnLineHasBeenSet()
	{
		return mdnLineHasBeenSet;
	}

	public Integer getMinAreaCode()
	{
		return minAreaCode;
	}
	
	public void setMinAreaCode( Integer minAreaCode )
	{
		this.minAreaCode = minAreaCode;
		minAreaCodeHasBeenSet = true;
	}
	
	public boolean minAreaCodeHasBeenSet()
	{
		return minAreaCodeHasBeenSet;
	}

	public Integer getMinExchange()
	{
		return minExchange;
	}
	
	public void setMinExchange( Integer minExchange )
	{
		this.minExchange = minExchange;
		minExchangeHasBeenSet = true;
	}
	
	public boolean minExchangeHasBeenSet()
	{
		return minExchangeHasBeenSet;
	}

	public Integer getMinLine()
	{
		return minLine;
	}
	
	public void setMinLine( Integer minLine )
	{
		this.minLine = minLine;
		minLineHasBeenSet = true;
	}
	
	public boolean minLineHasBeenSet()
	{
		return minLineHasBeenSet;
	}

	public Integer getRecordId()
	{
		return recordId;
	}
	
	/**
	 * This setter is the single place, apart from the constructors, that updates primaryKey. It
	 * keeps the key and recordId equal whichever of the two setters a caller uses.
	 */
	public void setRecordId( Integer recordId )
	{
		this.recordId = recordId;
		recordIdHasBeenSet = true;
		primaryKey = recordId;
	}
	
	public boolean recordIdHasBeenSet()
	{
		return recordIdHasBeenSet;
	}

	public Integer getUpdatedBy()
	{
		return updatedBy;
	}
	
	public void setUpdatedBy( Integer updatedBy )
	{
		this.updatedBy = updatedBy;
		updatedByHasBeenSet = true;
	}
	
	public boolean updatedByHasBeenSet()
	{
		return updatedByHasBeenSet;
	}

	public Date getUpdatedDate()
	{
		return updatedDate;
	}
	
	public void setUpdatedDate( Date updatedDate )
	{
		this.updatedDate = updatedDate;
		updatedDateHasBeenSet = true;
	}
	
	public boolean updatedDateHasBeenSet()
	{
		return updatedDateHasBeenSet;
	}

	/**
	 * Returns the boxed value as stored; callers unboxing it to boolean get NullPointerException
	 * when it was never set or was set to null.
	 */
	public Boolean getDeleted()
	{
		return deleted;
	}
	
	public void setDeleted( Boolean deleted )
	{
		this.deleted = deleted;
		deletedHasBeenSet = true;
	}
	
	public boolean deletedHasBeenSet()
	{
		return deletedHasBeenSet;
	}

	public Integer getDeletedBy()
	{
		return deletedBy;
	}
	
	public void setDeletedBy( Integer deletedBy )
	{
		this.deletedBy = deletedBy;
		deletedByHasBeenSet = true;
	}
	
	public boolean deletedByHasBeenSet()
	{
		return deletedByHasBeenSet;
	}

	public Date getDeletedDate()
	{
		return deletedDate;
	}
	
	public void setDeletedDate( Date deletedDate )
	{
		this.deletedDate = deletedDate;
		deletedDateHasBeenSet = true;
	}
	
	public boolean deletedDateHasBeenSet()
	{
		return deletedDateHasBeenSet;
	}

	public String toString()
	  {
		// The string output contains a list of attribute values.  We will implement this
		// with a string buffer and append.  This is reliable for the size of the string
		// we are generating.
	  
			StringBuffer str = new StringBuffer( "{" );
                       // Concatenates every attribute as name=value pairs separated by single
                       // spaces, printing null for unset values. An empty object yields
                       // "{status=null description=null ICCID=null" and so on through
                       // "deletedDate=null}". primaryKey and the flags are not printed.
                       str.append ("status=" + getStatus() + " " +"description=" + getDescription() + " " +"ICCID=" + getICCID() + " " +"KI=" + getKI() + " " +"ADM1=" + getADM1() + " " +"KAPLIL=" + getKAPLIL() + " " +"headerInformation=" + getHeaderInformation() + " " +"mdnAreaCode=" + getMdnAreaCode() + " " +"mdnExchange=" + getMdnExchange() + " " +"mdnLine=" + getMdnLine() + " " +"minAreaCode=" + getMinAreaCode() + " " +"minExchange=" + getMinExchange() + " " +"minLine=" + getMinLine() + " " +"recordId=" + getRecordId() + " " +"updatedBy=" + getUpdatedBy() + " " +"updatedDate=" + getUpdatedDate() + " " +"deleted=" + getDeleted() + " " +"deletedBy=" + getDeletedBy() + " " +"deletedDate=" + getDeletedDate());
			str.append( '}' );

			return( str.toString() );
	  }

    /**
     * Identity depends on the recordId flag alone, not on recordId being non-null: an object built
     * by the full constructor with a null recordId still reports true.
     */
    protected boolean hasIdentity()
    {
        return( this.recordIdHasBeenSet );
    }

    /**
     * Compares the same nineteen attributes as equals, with null matching only null, and returns
     * false for any object that is not an UnassignedIMSIValue. Unlike equals it has no
     * same-instance shortcut and keeps testing after a mismatch, although the && leaves later
     * equals calls unevaluated once lEquals is false.
     */
    public boolean isIdentical( Object other )
    {
         if( other instanceof UnassignedIMSIValue )
         {
            UnassignedIMSIValue that = ( (UnassignedIMSIValue) other );
            boolean lEquals = true;

            // When this side is null the other side must also be null; otherwise the value's own
            // equals decides, and that equals returns false for a null argument, so a null on that
            // side alone also fails.
            if( this.status == null )
            {
                 lEquals = lEquals && ( that.status == null );
            } else {
                 lEquals = lEquals && ( this.status.equals( that.status ) );
            }

            if( this.description == null )
            {
                 lEquals = lEquals && ( that.description == null );
            } else {
                 lEquals = lEquals && ( this.description.equals( that.description ) );
            }

            if( this.ICCID == null )
            {
                 lEquals = lEquals && ( that.ICCID == null );
            } else {
                 lEquals = lEquals && ( this.ICCID.equals( that.ICCID ) );
            }

            if( this.KI == null )
            {
                 lEquals = lEquals && ( that.KI == null );
            } else {
                 lEquals = lEquals && ( this.KI.equals( that.KI ) );
            }

            if( this.ADM1 == null )
            {
                 lEquals = lEquals && ( that.ADM1 == null );
            } else {
                 lEquals = lEquals && ( this.ADM1.equals( that.ADM1 ) );
            }

            if( this.KAPLIL == null )
            {
                 lEquals = lEquals && ( that.KAPLIL == null );
            } else {
                 lEquals = lEquals && ( this.KAPLIL.equals( that.KAPLIL ) );
            }

            if( this.headerInformation == null )
            {
                 lEquals = lEquals && ( that.headerInformation == null );
            } else {
                 lEquals = lEquals && ( this.headerInformation.equals( that.headerInformation ) );
            }

            if( this.mdnAreaCode == null )
            {
                 lEquals = lEquals && ( that.mdnAreaCode == null );
            } else {
                 lEquals = lEquals && ( this.mdnAreaCode.equals( that.mdnAreaCode ) );
            }

            if( this.mdnExchange == null )
            {
                 lEquals = lEquals && ( that.mdnExchange == null );
            } else {
                 lEquals = lEquals && ( this.mdnExchange.equals( that.mdnExchange ) );
            }

            if( this.mdnLine == null )
            {
                 lEquals = lEquals && ( that.mdnLine == null );
            } else {
                 lEquals = lEquals && ( this.mdnLine.equals( that.mdnLine ) );
            }

            if( this.minAreaCode == null )
            {
                 lEquals = lEquals && ( that.minAreaCode == null );
            } else {
                 lEquals = lEquals && ( this.minAreaCode.equals( that.minAreaCode ) );
            }

            if( this.minExchange == null )
            {
                 lEquals = lEquals && ( that.minExchange == null );
            } else {
                 lEquals = lEquals && ( this.minExchange.equals( that.minExchange ) );
            }

            if( this.minLine == null )
            {
                 lEquals = lEquals && ( that.minLine == null );
            } else {
                 lEquals = lEquals && ( this.minLine.equals( that.minLine ) );
            }

            if( this.recordId == null )
            {
                 lEquals = lEquals && ( that.recordId == null );
            } else {
                 lEquals = lEquals && ( this.recordId.equals( that.recordId ) );
            }

            if( this.updatedBy == null )
            {
                 lEquals = lEquals && ( that.updatedBy == null );
            } else {
                 lEquals = lEquals && ( this.updatedBy.equals( that.updatedBy ) );
            }

            if( this.updatedDate == null )
            {
                 lEquals = lEquals && ( that.updatedDate == null );
            } else {
                 lEquals = lEquals && ( this.updatedDate.equals( that.updatedDate ) );
            }

            if( this.deleted == null )
            {
                 lEquals = lEquals && ( that.deleted == null );
            } else {
                 lEquals = lEquals && ( this.deleted.equals( that.deleted ) );
            }

            if( this.deletedBy == null )
            {
                 lEquals = lEquals && ( that.deletedBy == null );
            } else {
                 lEquals = lEquals && ( this.deletedBy.equals( that.deletedBy ) );
            }

            if( this.deletedDate == null )
            {
                 lEquals = lEquals && ( that.deletedDate == null );
            } else {
                 lEquals = lEquals && ( this.deletedDate.equals( that.deletedDate ) );
            }

          // True only if all nineteen checks passed; flags and primaryKey play no part.
          return( lEquals );
      } else {
          return( false );
      }
      
    }

    /**
     * Rejects null and other types before casting, then hands off to the typed overload below.
     */
    public boolean equals( Object other )
    {
        if( !( other instanceof UnassignedIMSIValue ) ) return false;
        // The cast makes the compiler pick equals(UnassignedIMSIValue) instead of calling this
        // method again.
        return( this.equals( (UnassignedIMSIValue) other ) );
    }

    /**
     * Returns at the first attribute that differs. Because the flags are ignored, an empty object
     * equals one whose setters were all called with null.
     */
    public boolean equals( UnassignedIMSIValue that )
    {
        // The same-instance test comes first, so x.equals(x) is true without comparing fields; the
        // null test after it guards the field reads below.
        if( this == that ) return true;
        if( null == that ) return false;

        // A != on references is true only when the two fields point to different objects;
        // identical references, including two nulls, skip the check. If they differ and either one
        // is null, the values differ. Otherwise the value's own equals decides, so two distinct
        // Date objects holding the same instant count as equal.
        if( this.status != that.status )
        {
            if( ( null == this.status ) || ( null == that.status ) ) return false;
            if( !this.status.equals( that.status ) ) return false;
        }

        if( this.description != that.description )
        {
            if( ( null == this.description ) || ( null == that.description ) ) return false;
            if( !this.description.equals( that.description ) ) return false;
        }

        if( this.ICCID != that.ICCID )
        {
            if( ( null == this.ICCID ) || ( null == that.ICCID ) ) return false;
            if( !this.ICCID.equals( that.ICCID ) ) return false;
        }

        if( this.KI != that.KI )
        {
            if( ( null == this.KI ) || ( null == that.KI ) ) return false;
            if( !this.KI.equals( that.KI ) ) return false;
        }

        if( this.ADM1 != that.ADM1 )
        {
            if( ( null == this.ADM1 ) || ( null == that.ADM1 ) ) return false;
            if( !this.ADM1.equals( that.ADM1 ) ) return false;
        }

        if( this.KAPLIL != that.KAPLIL )
        {
            if( ( null == this.KAPLIL ) || ( null == that.KAPLIL ) ) return false;
            if( !this.KAPLIL.equals( that.KAPLIL ) ) return false;
        }

        if( this.headerInformation != that.headerInformation )
        {
            if( ( null == this.headerInformation ) || ( null == that.headerInformation ) ) return false;
            if( !this.headerInformation.equals( that.headerInformation ) ) return false;
        }

        if( this.mdnAreaCode != that.mdnAreaCode )
        {
            if( ( null == this.mdnAreaCode ) || ( null == that.mdnAreaCode ) ) return false;
            if( !this.mdnAreaCode.equals( that.mdnAreaCode ) ) return false;
        }

        if( this.mdnExchange != that.mdnExchange )
        {
            if( ( null == this.mdnExchange ) || ( null == that.mdnExchange ) ) return false;
            if( !this.mdnExchange.equals( that.mdnExchange ) ) return false;
        }

        if( this.mdnLine != that.mdnLine )
        {
            if( ( null == this.mdnLine ) || ( null == that.mdnLine ) ) return false;
            if( !this.mdnLine.equals( that.mdnLine ) ) return false;
        }

        if( this.minAreaCode != that.minAreaCode )
        {
            if( ( null == this.minAreaCode ) || ( null == that.minAreaCode ) ) return false;
            if( !this.minAreaCode.equals( that.minAreaCode ) ) return false;
        }

        if( this.minExchange != that.minExchange )
        {
            if( ( null == this.minExchange ) || ( null == that.minExchange ) ) return false;
            if( !this.minExchange.equals( that.minExchange ) ) return false;
        }

        if( this.minLine != that.minLine )
        {
            if( ( null == this.minLine ) || ( null == that.minLine ) ) return false;
            if( !this.minLine.equals( that.minLine ) ) return false;
        }

        if( this.recordId != that.recordId )
        {
            if( ( null == this.recordId ) || ( null == that.recordId ) ) return false;
            if( !this.recordId.equals( that.recordId ) ) return false;
        }

        if( this.updatedBy != that.updatedBy )
        {
            if( ( null == this.updatedBy ) || ( null == that.updatedBy ) ) return false;
            if( !this.updatedBy.equals( that.updatedBy ) ) return false;
        }

        if( this.updatedDate != that.updatedDate )
        {
            if( ( null == this.updatedDate ) || ( null == that.updatedDate ) ) return false;
            if( !this.updatedDate.equals( that.updatedDate ) ) return false;
        }

        if( this.deleted != that.deleted )
        {
            if( ( null == this.deleted ) || ( null == that.deleted ) ) return false;
            if( !this.deleted.equals( that.deleted ) ) return false;
        }

        if( this.deletedBy != that.deletedBy )
        {
            if( ( null == this.deletedBy ) || ( null == that.deletedBy ) ) return false;
            if( !this.deletedBy.equals( that.deletedBy ) ) return false;
        }

        if( this.deletedDate != that.deletedDate )
        {
            if( ( null == this.deletedDate ) || ( null == that.deletedDate ) ) return false;
            if( !this.deletedDate.equals( that.deletedDate ) ) return false;
        }

        // Reached only when every attribute matched, by reference or by equals.
        return true;
    }

    /**
     * Returns a clone of this object. The modified identifiers are also cloned
     */
    public Object clone() throws CloneNotSupportedException
    {
        // The copy comes from super.clone(), and the cast needs that call to return an instance of
        // this class. No field is reassigned afterwards, so unlike the copy constructor the flags
        // are not forced to true, and a shallow copy shares the same Date objects with this
        // instance.
        UnassignedIMSIValue other = (UnassignedIMSIValue) super.clone();
        return( other );
    }

    /**
     * Each call creates a new view bound to this instance; getters on the view read the current
     * fields, so later setter calls on this object show through it.
     */
    public ReadOnlyUnassignedIMSIValue getReadOnlyUnassignedIMSIValue()
    {
        return( new ReadOnlyUnassignedIMSIValue() );
    }
  
    public int hashCode()
    {
        // Starts at 17 and, for each attribute in the same order as equals, multiplies by 37 and
        // adds the field's hash, or 0 for null. With only status set to a string whose hash is h
        // and everything else null, the result is 17 times 37 to the 19th power plus h times 37 to
        // the 18th power, computed with int wraparound. Since any setter call can change the
        // result, a value should not be modified while it is stored in a hash-based collection.
        int result = 17;
          result = 37 * result + ( this.status != null ? this.status.hashCode() : 0 );
          result = 37 * result + ( this.description != null ? this.description.hashCode() : 0 );
          result = 37 * result + ( this.ICCID != null ? this.ICCID.hashCode() : 0 );
          result = 37 * result + ( this.KI != null ? this.KI.hashCode() : 0 );
          result = 37 * result + ( this.ADM1 != null ? this.ADM1.hashCode() : 0 );
          result = 37 * result + ( this.KAPLIL != null ? this.KAPLIL.hashCode() : 0 );
          result = 37 * result + ( this.headerInformation != null ? this.headerInformation.hashCode() : 0 );
          result = 37 * result + ( this.mdnAreaCode != null ? this.mdnAreaCode.hashCode() : 0 );
          result = 37 * result + ( this.mdnExchange != null ? this.mdnExchange.hashCode() : 0 );
          result = 37 * result + ( this.mdnLine != null ? this.mdnLine.hashCode() : 0 );
          result = 37 * result + ( this.minAreaCode != null ? this.minAreaCode.hashCode() : 0 );
          result = 37 * result + ( this.minExchange != null ? this.minExchange.hashCode() : 0 );
          result = 37 * result + ( this.minLine != null ? this.minLine.hashCode() : 0 );
          result = 37 * result + ( this.recordId != null ? this.recordId.hashCode() : 0 );
          result = 37 * result + ( this.updatedBy != null ? this.updatedBy.hashCode() : 0 );
          result = 37 * result + ( this.updatedDate != null ? this.updatedDate.hashCode() : 0 );
          result = 37 * result + ( this.deleted != null ? this.deleted.hashCode() : 0 );
          result = 37 * result + ( this.deletedBy != null ? this.deletedBy.hashCode() : 0 );
          result = 37 * result + ( this.deletedDate != null ? this.deletedDate.hashCode() : 0 );
        return result;
    }

    /**
     * Returns a synchronized view backed by the input, so changes made through either are seen by
     * both.
     */
    private static Collection wrapCollection( Collection input )
    {
        return( java.util.Collections.synchronizedCollection( input ) );
    }
    
    /**
     * A Set argument picks this overload at compile time and keeps the Set type in the result,
     * which the Collection overload would lose.
     */
    private static Set wrapCollection( Set input )
    {
        return( java.util.Collections.synchronizedSet( input ) );
    }
    
      /**
       * Returns a view that throws UnsupportedOperationException on modification but still
       * reflects later changes made to the input itself.
       */
      private static Collection wrapReadOnly( Collection input )
      {
        return( java.util.Collections.unmodifiableCollection( input ) );
      }

      /**
       * Set counterpart of the overload above, chosen by the argument's static type.
       */
      private static Set wrapReadOnly( Set input )
      {
        return( java.util.Collections.unmodifiableSet( input ) );
      }

    /**
     * As a non-static inner class each view holds a reference to the value it came from.
     * Serializing a view therefore serializes that value along with it. It stores no fields of its
     * own.
     */
    final private class ReadOnlyUnassignedIMSIValue implements Cloneable, Serializable
    {    
    
        /**
         * Reaches the enclosing instance, so every getter and comparison below works on the live
         * value rather than on a snapshot.
         */
        final private UnassignedIMSIValue underlying()
        {
            return( UnassignedIMSIValue.this );
        }
    
        /**
         * Reads the outer field directly instead of calling getStatus(), so it returns the same
         * reference as the outer getter; for the Date getters below, the caller can still change
         * the returned Date in place.
         */
        public String getStatus()
        {
            return( underlying().status );
        }
        
        public String getDescription()
        {
            return( underlying().description );
        }
        
        public String getICCID()
        {
            return( underlying().ICCID );
        }
        
        public String getKI()
        {
            return( underlying().KI );
        }
        
        public String getADM1()
        {
            return( underlying().ADM1 );
        }
        
        public String getKAPLIL()
        {
            return( underlying().KAPLIL );
        }
        
        public String getHeaderInformation()
        {
            return( underlying().headerInformation );
        }
        
        public Integer getMdnAreaCode()
        {
            return( underlying().mdnAreaCode );
        }
        
        public Integer getMdnExchange()
        {
            return( underlying().mdnExchange );
        }
        
        public Integer getMdnLine()
        {
            return( underlying().mdnLine );
        }
        
        public Integer getMinAreaCode()
        {
            return( underlying().minAreaCode );
        }
        
        public Integer getMinExchange()
        {
            return( underlying().minExchange );
        }
        
        public Integer getMinLine()
        {
            return( underlying().minLine );
        }
        
        public Integer getRecordId()
        {
            return( underlying().recordId );
        }
        
        public Integer getUpdatedBy()
        {
            return( underlying().updatedBy );
        }
        
        public java.util.Date getUpdatedDate()
        {
            return( underlying().updatedDate );
        }
        
        public Boolean getDeleted()
        {
            return( underlying().deleted );
        }
        
        public Integer getDeletedBy()
        {
            return( underlying().deletedBy );
        }
        
        public java.util.Date getDeletedDate()
        {
            return( underlying().deletedDate );
        }
        
        /**
         * Multiplying the value's hash by 101 keeps this consistent with the equals below: views
         * whose values are equal produce equal hashes.
         */
        public int hashCode()
        {
            return( 101 * ( underlying().hashCode() ) );
        }

        /**
         * Only another read-only view can be equal; a view is never equal to an
         * UnassignedIMSIValue, even to the one it wraps.
         */
        public boolean equals( Object o )
        {
            if( o instanceof ReadOnlyUnassignedIMSIValue )
            {
                return( equals( (ReadOnlyUnassignedIMSIValue) o ) );
            } else {
                return( false );
            }
        }

        /**
         * Two views are equal when their values are equal, so separate views of the same value, or
         * of two equal values, compare as equal.
         */
        public boolean equals( ReadOnlyUnassignedIMSIValue that )
        {
            if( null == that ) return false;
            return( underlying().equals( that.underlying() ) );
        }

    }

}

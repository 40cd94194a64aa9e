/*
 * Holds one inquiry audit record as twenty nullable fields. Each field is paired with a flag that
 * records whether a setter or constructor has ever assigned it, even to null. Values come from the
 * no-arg constructor, from the full-argument constructor that routes through the setters, or from
 * a copy constructor that copies field references and raises every flag. primaryKey is kept equal
 * to recordId by setRecordId, setPrimaryKey and both non-default constructors. equals, isIdentical
 * and hashCode use the same twenty fields and ignore the flags and primaryKey. A private inner
 * view exposes read-only getters over the live instance.
 */
package com.valvirio.system.vo;

/**
 * Cloneable is declared here, and clone below depends on it: Object.clone throws
 * CloneNotSupportedException for classes that do not implement it.
 */
public class InquiryAuditValue extends AbstractInquiryAuditValue implements java.io.Serializable, Cloneable
{
	/**
	 * Leaves every field null and every HasBeenSet flag false, so hasIdentity returns false and
	 * primaryKey is null until a record id is assigned.
	 */
	public InquiryAuditValue()
	{
	}

	/**
	 * Assigns all twenty values through the setters in parameter order, so every flag ends true
	 * even for null arguments. Most parameters are Integer, so swapping two adjacent arguments at
	 * a call site still compiles and silently stores values in the wrong fields.
	 */
	public InquiryAuditValue( Integer inRecordId, Integer inCompanyNumber, Integer inCycleNumber, Integer inAccountNumber, Integer inAreaCode, Integer inExchange, Integer inLine, Integer inDisconnectCC, Integer inDisconnectYY, Integer inDisconnectMM, Integer inDisconnectDD, java.sql.Timestamp inInquireTime, String inInquiryType, String inInquiryDescription, Integer inInquiryBy, Integer inUpdatedBy, java.util.Date inUpdatedDate, Boolean inDeleted, Integer inDeletedBy, java.util.Date inDeletedDate )
	{
		this.setRecordId( inRecordId );
		this.setCompanyNumber( inCompanyNumber );
		this.setCycleNumber( inCycleNumber );
		this.setAccountNumber( inAccountNumber );
		this.setAreaCode( inAreaCode );
		this.setExchange( inExchange );
		this.setLine( inLine );
		this.setDisconnectCC( inDisconnectCC );
		this.setDisconnectYY( inDisconnectYY );
		this.setDisconnectMM( inDisconnectMM );
		this.setDisconnectDD( inDisconnectDD );
		this.setInquireTime( inInquireTime );
		this.setInquiryType( inInquiryType );
		this.setInquiryDescription( inInquiryDescription );
		this.setInquiryBy( inInquiryBy );
		this.setUpdatedBy( inUpdatedBy );
		this.setUpdatedDate( inUpdatedDate );
		this.setDeleted( inDeleted );
		this.setDeletedBy( inDeletedBy );
		this.setDeletedDate( inDeletedDate );
		 // Leaves primaryKey equal to recordId once all setters have run.
		 primaryKey = getRecordId();
	}

	/**
	 * Copies each field reference from otherValue directly, bypassing the setters. Every flag is
	 * set to true regardless of the source's own flags. A null otherValue throws
	 * NullPointerException at the first field read. The Timestamp and Date objects become shared
	 * between both instances, so mutating one through its own methods shows in the other.
	 */
	public InquiryAuditValue(InquiryAuditValue otherValue)
	{
		this.recordId = otherValue.recordId;
		this.recordIdHasBeenSet = true;
		this.companyNumber = otherValue.companyNumber;
		this.companyNumberHasBeenSet = true;
		this.cycleNumber = otherValue.cycleNumber;
		this.cycleNumberHasBeenSet = true;
		this.accountNumber = otherValue.accountNumber;
		this.accountNumberHasBeenSet = true;
		this.areaCode = otherValue.areaCode;
		this.areaCodeHasBeenSet = true;
		this.exchange = otherValue.exchange;
		this.exchangeHasBeenSet = true;
		this.line = otherValue.line;
		this.lineHasBeenSet = true;
		this.disconnectCC = otherValue.disconnectCC;
		this.disconnectCCHasBeenSet = true;
		this.disconnectYY = otherValue.disconnectYY;
		this.disconnectYYHasBeenSet = true;
		this.disconnectMM = otherValue.disconnectMM;
		this.disconnectMMHasBeenSet = true;
		this.disconnectDD = otherValue.disconnectDD;
		this.disconnectDDHasBeenSet = true;
		this.inquireTime = otherValue.inquireTime;
		this.inquireTimeHasBeenSet = true;
		this.inquiryType = otherValue.inquiryType;
		this.inquiryTypeHasBeenSet = true;
		this.inquiryDescription = otherValue.inquiryDescription;
		this.inquiryDescriptionHasBeenSet = true;
		this.inquiryBy = otherValue.inquiryBy;
		this.inquiryByHasBeenSet = true;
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
		 // recordId was assigned directly rather than through setRecordId, so primaryKey has to be
		 // synced here by hand.
		 primaryKey = getRecordId();
	}

	/**
	 * Returns the key kept in step with recordId; it is null on a default-constructed value or
	 * after setRecordId(null).
	 */
	public Integer getPrimaryKey()
	{
		return primaryKey;
	}

	/**
	 * Writes both primaryKey and recordId and raises the recordId flag, so this setter and
	 * setRecordId both leave the two fields equal.
	 */
	public void setPrimaryKey(Integer inRecordId)
	{
		this.primaryKey = inRecordId;
		// setRecordId assigns primaryKey again with the same value, so the order of these two
		// lines does not change the outcome.
		this.setRecordId( inRecordId );
	}

	public Integer getRecordId()
	{
		return recordId;
	}

	/**
	 * Besides storing the value and raising its flag, this overwrites primaryKey, so the key
	 * always follows the latest record id, including null.
	 */
	public void setRecordId(Integer s)
	{
		this.recordId = s;
		this.recordIdHasBeenSet = true;
		 primaryKey = s;
	}

	/**
	 * True once recordId has been assigned by any route, even to null; hasIdentity reads the same
	 * flag.
	 */
	public boolean recordIdHasBeenSet()
	{
		return recordIdHasBeenSet;
	}

	public Integer getCompanyNumber()
	{
		return companyNumber;
	}

	/**
	 * Every setter below follows this shape: store the value, then raise its flag. No method ever
	 * clears a flag, so a flag means "ever assigned", not "currently non-null".
	 */
	public void setCompanyNumber(Integer s)
	{
		this.companyNumber = s;
		this.companyNumberHasBeenSet = true;
	}

	/**
	 * Each HasBeenSet accessor lets a caller tell a field explicitly set to null from one never
	 * touched, although the getter returns null in both cases.
	 */
	public boolean companyNumberHasBeenSet()
	{
		return companyNumberHasBeenSet;
	}

	public Integer getCycleNumber()
	{
		return cycleNumber;
	}

	public void setCycleNumber(Integer s)
	{
		this.cycleNumber = s;
		this.cycleNumberHasBeenSet = true;
	}

	public boolean cycleNumberHasBeenSet()
	{
		return cycleNumberHasBeenSet;
	}

	public Integer getAccountNumber()
	{
		return accountNumber;
	}

	public void setAccountNumber(Integer s)
	{
		this.accountNumber = s;
		this.accountNumberHasBeenSet = true;
	}

	public boolean accountNumberHasBeenSet()
	{
		return accountNumberHasBeenSet;
	}

	public Integer getAreaCode()
	{
		return areaCode;
	}

	public void setAreaCode(Integer s)
	{
		this.areaCode = s;
		this.areaCodeHasBeenSet = true;
	}

	public boolean areaCodeHasBeenSet()
	{
		return areaCodeHasBeenSet;
	}

	public Integer getExchange()
	{
		return exchange;
	}

	public void setExchange(Integer s)
	{
		this.exchange = s;
		this.exchangeHasBeenSet = true;
	}

	public boolean exchangeHasBeenSet()
	{
		return exchangeHasBeenSet;
	}

	public Integer getLine()
	{
		return line;
	}

	public void setLine(Integer s)
	{
		this.line = s;
		this.lineHasBeenSet = true;
	}

	public boolean lineHasBeenSet()
	{
		return lineHasBeenSet;
	}

	public Integer getDisconnectCC()
	{
		return disconnectCC;
	}

	public void setDisconnectCC(Integer s)
	{
		this.disconnectCC = s;
		this.disconnectCCHasBeenSet = true;
	}

	public boolean disconnectCCHasBeenSet()
	{
		return disconnectCCHasBeenSet;
	}

	public Integer getDisconnectYY()
	{
		return disconnectYY;
	}

	public void setDisconnectYY(Integer s)
	{
		this.disconnectYY = s;
		this.disconnectYYHasBeenSet = true;
	}

	public boolean disconnectYYHasBeenSet()
	{
		return disconnectYYHasBeenSet;
	}

	public Integer getDisconnectMM()
	{
		return disconnectMM;
	}

	public void setDisconnectMM(Integer s)
	{
		this.disconnectMM = s;
		this.disconnectMMHasBeenSet = true;
	}

	public boolean disconnectMMHasBeenSet()
	{
		return disconnectMMHasBeenSet;
	}

	public Integer getDisconnectDD()
	{
		return disconnectDD;
	}

	public void setDisconnectDD(Integer s)
	{
		this.disconnectDD = s;
		this.disconnectDDHasBeenSet = true;
	}

	public boolean disconnectDDHasBeenSet()
	{
		return disconnectDDHasBeenSet;
	}

	public java.sql.Timestamp getInquireTime()
	{
		return inquireTime;
	}

	/**
	 * The Timestamp reference is stored as given, so a caller that later mutates that object also
	 * changes this value and its hashCode.
	 */
	public void setInquireTime(java.sql.Timestamp s)
	{
		this.inquireTime = s;
		this.inquireTimeHasBeenSet = true;
	}

	public boolean inquireTimeHasBeenSet()
	{
		return inquireTimeHasBeenSet;
	}

	public String getInquiryType()
	{
		return inquiryType;
	}

	public void setInquiryType(String s)
	{
		this.inquiryType = s;
		this.inquiryTypeHasBeenSet = true;
	}

	public boolean inquiryTypeHasBeenSet()
	{
		return inquiryTypeHasBeenSet;
	}

	public String getInquiryDescription()
	{
		return inquiryDescription;
	}

	public void setInquiryDescription(String s)
	{
		this.inquiryDescription = s;
		this.inquiryDescriptionHasBeenSet = true;
	}

	public boolean inquiryDescriptionHasBeenSet()
	{
		return inquiryDescriptionHasBeenSet;
	}

	public Integer getInquiryBy()
	{
		return inquiryBy;
	}

	public void setInquiryBy(Integer s)
	{
		this.inquiryBy = s;
		this.inquiryByHasBeenSet = true;
	}

	public boolean inquiryByHasBeenSet()
	{
		return inquiryByHasBeenSet;
	}

	public Integer getUpdatedBy()
	{
		return updatedBy;
	}

	public void setUpdatedBy(Integer s)
	{
		this.updatedBy = s;
		this.updatedByHasBeenSet = true;
	}

	public boolean updatedByHasBeenSet()
	{
		return updatedByHasBeenSet;
	}

	public java.util.Date getUpdatedDate()
	{
		return updatedDate;
	}

	public void setUpdatedDate(java.util.Date s)
	{
		this.updatedDate = s;
		this.updatedDateHasBeenSet = true;
	}

	public boolean updatedDateHasBeenSet()
	{
		return updatedDateHasBeenSet;
	}

	public Boolean getDeleted()
	{
		return deleted;
	}

	/**
	 * The Boolean wrapper allows three states here: true, false and null, and null is distinct
	 * from an unset flag.
	 */
	public void setDeleted(Boolean s)
	{
		this.deleted = s;
		this.deletedHasBeenSet = true;
	}

	public boolean deletedHasBeenSet()
	{
		return deletedHasBeenSet;
	}

	public Integer getDeletedBy()
	{
		return deletedBy;
	}

	public void setDeletedBy(Integer s)
	{
		this.deletedBy = s;
		this.deletedByHasBeenSet = true;
	}

	public boolean deletedByHasBeenSet()
	{
		return deletedByHasBeenSet;
	}

	public java.util.Date getDeletedDate()
	{
		return deletedDate;
	}

	public void setDeletedDate(java.util.Date s)
	{
		this.deletedDate = s;
		this.deletedDateHasBeenSet = true;
	}

	public boolean deletedDateHasBeenSet()
	{
		return deletedDateHasBeenSet;
	}

	/**
	 * Builds a single string in the form {recordId=7 companyNumber=null ...}, with fields in
	 * declaration order separated by single spaces. Null fields print as the word null through
	 * string concatenation; flags and primaryKey are not included.
	 */
	public String toString()
	{
		StringBuffer str = new StringBuffer("{");
		str.append( "recordId=" + getRecordId() + 
				" companyNumber=" + getCompanyNumber() + 
				" cycleNumber=" + getCycleNumber() + 
				" accountNumber=" + getAccountNumber() + 
				" areaCode=" + getAreaCode() + 
				" exchange=" + getExchange() + 
				" line=" + getLine() + 
				" disconnectCC=" + getDisconnectCC() + 
				" disconnectYY=" + getDisconnectYY() + 
				" disconnectMM=" + getDisconnectMM() + 
				" disconnectDD=" + getDisconnectDD() + 
				" inquireTime=" + getInquireTime() + 
				" inquiryType=" + getInquiryType() + 
				" inquiryDescription=" + getInquiryDescription() + 
				" inquiryBy=" + getInquiryBy() + 
				" updatedBy=" + getUpdatedBy() + 
				" updatedDate=" + getUpdatedDate() + 
				" deleted=" + getDeleted() + 
				" deletedBy=" + getDeletedBy() + 
				" deletedDate=" + getDeletedDate() );
		str.append('}');
		return(str.toString());
	}

	/**
	 * Identity rests only on the recordId flag, not its value, so a value whose recordId was
	 * explicitly set to null still reports identity.
	 */
	protected boolean hasIdentity()
	{
		return (recordIdHasBeenSet);
	}

	/**
	 * Returns true only when all twenty fields match pairwise; flags and primaryKey are ignored. A
	 * null or foreign-typed argument fails instanceof and returns false. Unlike equals, it walks
	 * every field instead of returning early, though && skips the remaining equals calls once
	 * lEquals turns false.
	 */
	public boolean isIdentical(Object other)
	{
		if ( other instanceof InquiryAuditValue )
		{
			InquiryAuditValue that = (InquiryAuditValue) other;
			boolean lEquals = true;
			// Each block applies the same rule: a null field matches only a null field, otherwise
			// the field's own equals decides, which returns false when the other side is null.
			if ( this.recordId == null )
			{
				lEquals = lEquals && (that.recordId == null);
			}
			else
			{
				lEquals = lEquals && this.recordId.equals( that.recordId );
			}
			if ( this.companyNumber == null )
			{
				lEquals = lEquals && (that.companyNumber == null);
			}
			else
			{
				lEquals = lEquals && this.companyNumber.equals( that.companyNumber );
			}
			if ( this.cycleNumber == null )
			{
				lEquals = lEquals && (that.cycleNumber == null);
			}
			else
			{
				lEquals = lEquals && this.cycleNumber.equals( that.cycleNumber );
			}
			if ( this.accountNumber == null )
			{
				lEquals = lEquals && (that.accountNumber == null);
			}
			else
			{
				lEquals = lEquals && this.accountNumber.equals( that.accountNumber );
			}
			if ( this.areaCode == null )
			{
				lEquals = lEquals && (that.areaCode == null);
			}
			else
			{
				lEquals = lEquals && this.areaCode.equals( that.areaCode );
			}
			if ( this.exchange == null )
			{
				lEquals = lEquals && (that.exchange == null);
			}
			else
			{
				lEquals = lEquals && this.exchange.equals( that.exchange );
			}
			if ( this.line == null )
			{
				lEquals = lEquals && (that.line == null);
			}
			else
			{
				lEquals = lEquals && this.line.equals( that.line );
			}
			if ( this.disconnectCC == null )
			{
				lEquals = lEquals && (that.disconnectCC == null);
			}
			else
			{
				lEquals = lEquals && this.disconnectCC.equals( that.disconnectCC );
			}
			if ( this.disconnectYY == null )
			{
				lEquals = lEquals && (that.disconnectYY == null);
			}
			else
			{
				lEquals = lEquals && this.disconnectYY.equals( that.disconnectYY );
			}
			if ( this.disconnectMM == null )
			{
				lEquals = lEquals && (that.disconnectMM == null);
			}
			else
			{
				lEquals = lEquals && this.disconnectMM.equals( that.disconnectMM );
			}
			if ( this.disconnectDD == null )
			{
				lEquals = lEquals && (that.disconnectDD == null);
			}
			else
			{
				lEquals = lEquals && this.disconnectDD.equals( that.disconnectDD );
			}
			if ( this.inquireTime == null )
			{
				lEquals = lEquals && (that.inquireTime == null);
			}
			else
			{
				lEquals = lEquals && this.inquireTime.equals( that.inquireTime );
			}
			if ( this.inquiryType == null )
			{
				lEquals = lEquals && (that.inquiryType == null);
			}
			else
			{
				lEquals = lEquals && this.inquiryType.equals( that.inquiryType );
			}
			if ( this.inquiryDescription == null )
			{
				lEquals = lEquals && (that.inquiryDescription == null);
			}
			else
			{
				lEquals = lEquals && this.inquiryDescription.equals( that.inquiryDescription );
			}
			if ( this.inquiryBy == null )
			{
				lEquals = lEquals && (that.inquiryBy == null);
			}
			else
			{
				lEquals = lEquals && this.inquiryBy.equals( that.inquiryBy );
			}
			if ( this.updatedBy == null )
			{
				lEquals = lEquals && (that.updatedBy == null);
			}
			else
			{
				lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
			}
			if ( this.updatedDate == null )
			{
				lEquals = lEquals && (that.updatedDate == null);
			}
			else
			{
				lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
			}
			if ( this.deleted == null )
			{
				lEquals = lEquals && (that.deleted == null);
			}
			else
			{
				lEquals = lEquals && this.deleted.equals( that.deleted );
			}
			if ( this.deletedBy == null )
			{
				lEquals = lEquals && (that.deletedBy == null);
			}
			else
			{
				lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
			}
			if ( this.deletedDate == null )
			{
				lEquals = lEquals && (that.deletedDate == null);
			}
			else
			{
				lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
			}
			// lEquals stays true only if every one of the twenty comparisons above held.
			return lEquals ;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Null fails instanceof and returns false here. The cast makes Java pick the
	 * equals(InquiryAuditValue) overload below rather than recursing into this method.
	 */
	public boolean equals(Object other)
	{
		if ( !(other instanceof InquiryAuditValue) )
		{
			return false;
		}
		return this.equals( (InquiryAuditValue) other );
	}

	/**
	 * Compares the same fields as isIdentical but returns at the first mismatch. The reference
	 * check lets identical objects return immediately.
	 */
	public boolean equals(InquiryAuditValue that)
	{
		if ( this == that )
		{
			return true;
		}
		if ( null == that )
		{
			return false;
		}
		// Each block first tests reference inequality, so two nulls or the same object pass
		// without calling equals. If exactly one side is null the field differs. Example: recordId
		// 5 against 5 in a distinct Integer reaches equals and passes; 5 against null returns
		// false at the null test.
		if ( this.recordId != that.recordId )
		{
			if ( this.recordId == null || that.recordId == null )
			{
				return false;
			}
			if ( this.recordId.equals( that.recordId ) == false )
			{
				return false;
			}
		}
		if ( this.companyNumber != that.companyNumber )
		{
			if ( this.companyNumber == null || that.companyNumber == null )
			{
				return false;
			}
			if ( this.companyNumber.equals( that.companyNumber ) == false )
			{
				return false;
			}
		}
		if ( this.cycleNumber != that.cycleNumber )
		{
			if ( this.cycleNumber == null || that.cycleNumber == null )
			{
				return false;
			}
			if ( this.cycleNumber.equals( that.cycleNumber ) == false )
			{
				return false;
			}
		}
		if ( this.accountNumber != that.accountNumber )
		{
			if ( this.accountNumber == null || that.accountNumber == null )
			{
				return false;
			}
			if ( this.accountNumber.equals( that.accountNumber ) == false )
			{
				return false;
			}
		}
		if ( this.areaCode != that.areaCode )
		{
			if ( this.areaCode == null || that.areaCode == null )
			{
				return false;
			}
			if ( this.areaCode.equals( that.areaCode ) == false )
			{
				return false;
			}
		}
		if ( this.exchange != that.exchange )
		{
			if ( this.exchange == null || that.exchange == null )
			{
				return false;
			}
			if ( this.exchange.equals( that.exchange ) == false )
			{
				return false;
			}
		}
		if ( this.line != that.line )
		{
			if ( this.line == null || that.line == null )
			{
				return false;
			}
			if ( this.line.equals( that.line ) == false )
			{
				return false;
			}
		}
		if ( this.disconnectCC != that.disconnectCC )
		{
			if ( this.disconnectCC == null || that.disconnectCC == null )
			{
				return false;
			}
			if ( this.disconnectCC.equals( that.disconnectCC ) == false )
			{
				return false;
			}
		}
		if ( this.disconnectYY != that.disconnectYY )
		{
			if ( this.disconnectYY == null || that.disconnectYY == null )
			{
				return false;
			}
			if ( this.disconnectYY.equals( that.disconnectYY ) == false )
			{
				return false;
			}
		}
		if ( this.disconnectMM != that.disconnectMM )
		{
			if ( this.disconnectMM == null || that.disconnectMM == null )
			{
				return false;
			}
			if ( this.disconnectMM.equals( that.disconnectMM ) == false )
			{
				return false;
			}
		}
		if ( this.disconnectDD != that.disconnectDD )
		{
			if ( this.disconnectDD == null || that.disconnectDD == null )
			{
				return false;
			}
			if ( this.disconnectDD.equals( that.disconnectDD ) == false )
			{
				return false;
			}
		}
		// inquireTime is a java.sql.Timestamp, whose equals also compares nanoseconds. Two times
		// that differ only below the millisecond are therefore unequal.
		if ( this.inquireTime != that.inquireTime )
		{
			if ( this.inquireTime == null || that.inquireTime == null )
			{
				return false;
			}
			if ( this.inquireTime.equals( that.inquireTime ) == false )
			{
				return false;
			}
		}
		if ( this.inquiryType != that.inquiryType )
		{
			if ( this.inquiryType == null || that.inquiryType == null )
			{
				return false;
			}
			if ( this.inquiryType.equals( that.inquiryType ) == false )
			{
				return false;
			}
		}
		if ( this.inquiryDescription != that.inquiryDescription )
		{
			if ( this.inquiryDescription == null || that.inquiryDescription == null )
			{
				return false;
			}
			if ( this.inquiryDescription.equals( that.inquiryDescription ) == false )
			{
				return false;
			}
		}
		if ( this.inquiryBy != that.inquiryBy )
		{
			if ( this.inquiryBy == null || that.inquiryBy == null )
			{
				return false;
			}
			if ( this.inquiryBy.equals( that.inquiryBy ) == false )
			{
				return false;
			}
		}
		if ( this.updatedBy != that.updatedBy )
		{
			if ( this.updatedBy == null || that.updatedBy == null )
			{
				return false;
			}
			if ( this.updatedBy.equals( that.updatedBy ) == false )
			{
				return false;
			}
		}
		if ( this.updatedDate != that.updatedDate )
		{
			if ( this.updatedDate == null || that.updatedDate == null )
			{
				return false;
			}
			if ( this.updatedDate.equals( that.updatedDate ) == false )
			{
				return false;
			}
		}
		if ( this.deleted != that.deleted )
		{
			if ( this.deleted == null || that.deleted == null )
			{
				return false;
			}
			if ( this.deleted.equals( that.deleted ) == false )
			{
				return false;
			}
		}
		if ( this.deletedBy != that.deletedBy )
		{
			if ( this.deletedBy == null || that.deletedBy == null )
			{
				return false;
			}
			if ( this.deletedBy.equals( that.deletedBy ) == false )
			{
				return false;
			}
		}
		if ( this.deletedDate != that.deletedDate )
		{
			if ( this.deletedDate == null || that.deletedDate == null )
			{
				return false;
			}
			if ( this.deletedDate.equals( that.deletedDate ) == false )
			{
				return false;
			}
		}
		// Reached only when all twenty fields matched, which keeps this method consistent with
		// hashCode.
		return true;
	}

        /**
         * The copy is whatever super.clone produces, cast to this type; no field is rebuilt here,
         * so any Timestamp or Date sharing is decided by the superclass copy.
         */
        public Object clone() throws CloneNotSupportedException
        {
            InquiryAuditValue other = (InquiryAuditValue) super.clone();
            return other;
        }

	/**
	 * Returns a fresh view on every call. The view holds no copy of the data and reads the
	 * enclosing instance's fields live, so later setter calls on this value show through it.
	 */
	public ReadOnlyInquiryAuditValue getReadOnlyInquiryAuditValue()
	{
		return new ReadOnlyInquiryAuditValue();
	}

	/**
	 * Provides getters only, with no setters or flag accessors. As a non-static inner class it
	 * holds a reference to the enclosing value, so serializing a view also serializes that value.
	 */
	private final class ReadOnlyInquiryAuditValue implements Cloneable, java.io.Serializable
	{
		/**
		 * The single path by which every getter and equals in the view reaches the outer instance.
		 */
		private InquiryAuditValue underlying()
		{
			return InquiryAuditValue.this;
		}

		public Integer getRecordId()
		{
			return underlying().recordId;
		}

		public Integer getCompanyNumber()
		{
			return underlying().companyNumber;
		}

		public Integer getCycleNumber()
		{
			return underlying().cycleNumber;
		}

		public Integer getAccountNumber()
		{
			return underlying().accountNumber;
		}

		public Integer getAreaCode()
		{
			return underlying().areaCode;
		}

		public Integer getExchange()
		{
			return underlying().exchange;
		}

		public Integer getLine()
		{
			return underlying().line;
		}

		public Integer getDisconnectCC()
		{
			return underlying().disconnectCC;
		}

		public Integer getDisconnectYY()
		{
			return underlying().disconnectYY;
		}

		public Integer getDisconnectMM()
		{
			return underlying().disconnectMM;
		}

		public Integer getDisconnectDD()
		{
			return underlying().disconnectDD;
		}

		public java.sql.Timestamp getInquireTime()
		{
			return underlying().inquireTime;
		}

		public String getInquiryType()
		{
			return underlying().inquiryType;
		}

		public String getInquiryDescription()
		{
			return underlying().inquiryDescription;
		}

		public Integer getInquiryBy()
		{
			return underlying().inquiryBy;
		}

		public Integer getUpdatedBy()
		{
			return underlying().updatedBy;
		}

		public java.util.Date getUpdatedDate()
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

		public java.util.Date getDeletedDate()
		{
			return underlying().deletedDate;
		}

		/**
		 * Scales the outer hash by 101, with int arithmetic wrapping on overflow. Two views over
		 * equal values therefore still hash alike, while a view and its outer value hash
		 * differently.
		 */
		public int hashCode()
		{
			return 101*underlying().hashCode();
		}

		/**
		 * Only another view can be equal; comparing a view with an InquiryAuditValue, even its own
		 * outer value, returns false.
		 */
		public boolean equals(Object o)
		{
			if ( o instanceof ReadOnlyInquiryAuditValue )
			{
				return equals( (ReadOnlyInquiryAuditValue) o );
			}
			return false;
		}

		/**
		 * Delegates to the outer equals(InquiryAuditValue), so two views are equal when their
		 * underlying values have equal fields, matching hashCode above.
		 */
		public boolean equals(ReadOnlyInquiryAuditValue that)
		{
			if ( null == that )
			{
				return false;
			}
			return underlying().equals( that.underlying() );
		}
	}

	/**
	 * Uses 17/37 accumulation over the same twenty fields that equals compares, so equal values
	 * get equal hashes; null fields contribute 0 and the int wraps on overflow. Because the fields
	 * are mutable, changing one while the value is a HashMap key or HashSet element strands it in
	 * its old bucket.
	 */
	public int hashCode()
	{
		int result = 17;
		// Example: with recordId 5 and every other field null, this step gives 37*17+5 = 634, and
		// each of the nineteen later steps multiplies by 37 and adds 0.
		result = 37 * result + ( recordId != null ? recordId.hashCode() : 0 );
		result = 37 * result + ( companyNumber != null ? companyNumber.hashCode() : 0 );
		result = 37 * result + ( cycleNumber != null ? cycleNumber.hashCode() : 0 );
		result = 37 * result + ( accountNumber != null ? accountNumber.hashCode() : 0 );
		result = 37 * result + ( areaCode != null ? areaCode.hashCode() : 0 );
		result = 37 * result + ( exchange != null ? exchange.hashCode() : 0 );
		result = 37 * result + ( line != null ? line.hashCode() : 0 );
		result = 37 * result + ( disconnectCC != null ? disconnectCC.hashCode() : 0 );
		result = 37 * result + ( disconnectYY != null ? disconnectYY.hashCode() : 0 );
		result = 37 * result + ( disconnectMM != null ? disconnectMM.hashCode() : 0 );
		result = 37 * result + ( disconnectDD != null ? disconnectDD.hashCode() : 0 );
		result = 37 * result + ( inquireTime != null ? inquireTime.hashCode() : 0 );
		result = 37 * result + ( inquiryType != null ? inquiryType.hashCode() : 0 );
		result = 37 * result + ( inquiryDescription != null ? inquiryDescription.hashCode() : 0 );
		result = 37 * result + ( inquiryBy != null ? inquiryBy.hashCode() : 0 );
		result = 37 * result + ( updatedBy != null ? updatedBy.hashCode() : 0 );
		result = 37 * result + ( updatedDate != null ? updatedDate.hashCode() : 0 );
		result = 37 * result + ( deleted != null ? deleted.hashCode() : 0 );
		result = 37 * result + ( deletedBy != null ? deletedBy.hashCode() : 0 );
		result = 37 * result + ( deletedDate != null ? deletedDate.hashCode() : 0 );
		return result;
	}

	private static java.util.Collection wrapCollection(java.util.Collection input)
	{
		return java.util.Collections.synchronizedCollection( input );
	}

	private static java.util.Set wrapCollection(java.util.Set input)
	{
		return java.util.Collections.synchronizedSet( input );
	}

	private static java.util.Collection wrapReadOnly(java.util.Collection input)
	{
		return java.util.Collections.unmodifiableCollection( input );
	}

	private static java.util.Set wrapReadOnly(java.util.Set input)
	{
		return java.util.Collections.unmodifiableSet( input );
	}


	/**
	 * Each value field is paired with a HasBeenSet flag that starts false and is raised by its
	 * setter or by either non-default constructor.
	 */
	private Integer recordId;
	private boolean recordIdHasBeenSet = false;
	private Integer companyNumber;
	private boolean companyNumberHasBeenSet = false;
	private Integer cycleNumber;
	private boolean cycleNumberHasBeenSet = false;
	private Integer accountNumber;
	private boolean accountNumberHasBeenSet = false;
	private Integer areaCode;
	private boolean areaCodeHasBeenSet = false;
	private Integer exchange;
	private boolean exchangeHasBeenSet = false;
	private Integer line;
	private boolean lineHasBeenSet = false;
	private Integer disconnectCC;
	private boolean disconnectCCHasBeenSet = false;
	private Integer disconnectYY;
	private boolean disconnectYYHasBeenSet = false;
	private Integer disconnectMM;
	private boolean disconnectMMHasBeenSet = false;
	private Integer disconnectDD;
	private boolean disconnectDDHasBeenSet = false;
	/**
	 * inquireTime is a Timestamp while updatedDate and deletedDate are plain java.util.Date, which
	 * matters for equals because Timestamp comparison includes nanoseconds.
	 */
	private java.sql.Timestamp inquireTime;
	private boolean inquireTimeHasBeenSet = false;
	private String inquiryType;
	private boolean inquiryTypeHasBeenSet = false;
	private String inquiryDescription;
	private boolean inquiryDescriptionHasBeenSet = false;
	private Integer inquiryBy;
	private boolean inquiryByHasBeenSet = false;
	private Integer updatedBy;
	private boolean updatedByHasBeenSet = false;
	private java.util.Date updatedDate;
	private boolean updatedDateHasBeenSet = false;
	private Boolean deleted;
	private boolean deletedHasBeenSet = false;
	private Integer deletedBy;
	private boolean deletedByHasBeenSet = false;
	private java.util.Date deletedDate;
	private boolean deletedDateHasBeenSet = false;
	/**
	 * Mirrors recordId and is written by setRecordId, setPrimaryKey and both non-default
	 * constructors. equals, isIdentical, hashCode and toString all ignore it.
	 */
	private Integer primaryKey;
}

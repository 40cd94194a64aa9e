/*
 * Holds one invoice record as a mutable bean of 22 nullable attributes. Each attribute is paired
 * with a flag that shows whether a setter or value-taking constructor has assigned it, so callers
 * can tell an untouched attribute from one deliberately set to null. The integer primary key
 * mirrors recordId: setRecordId and setPrimaryKey each write both, so the two stay equal. Two
 * equality forms, isIdentical and equals, compare the 22 attribute values field by field and
 * ignore the flags and primaryKey. hashCode folds those same values, and a private inner class
 * offers a getter-only view that reads the live fields of the object that created it.
 */
package com.valvirio.cashdrawer.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Mutable and unsynchronized: every setter stores its argument with no validation, so any Integer,
 * negative or null, is accepted. No method here ever lowers a flag once raised, so a flag answers
 * whether the attribute was ever assigned, not whether it currently holds a value.
 */
public class BillInvoiceValue extends AbstractBillInvoiceValue implements Serializable, Cloneable {
      
   // attributes
   private Integer  recordId;
   /**
    * Each HasBeenSet flag starts false and turns true on the first setter call for its attribute,
    * even when the value passed is null. For example, setLine(null) leaves getLine() returning
    * null while lineHasBeenSet() returns true.
    */
   private boolean  recordIdHasBeenSet=false;
   private BigInteger invoiceNumber;
   private boolean  invoiceNumberHasBeenSet=false;
   private Integer  cycleNumber;
   private boolean  cycleNumberHasBeenSet=false;
   private Integer  accountNumber;
   private boolean  accountNumberHasBeenSet=false;
   private Integer  areaCode;
   private boolean  areaCodeHasBeenSet=false;
   private Integer  exchange;
   private boolean  exchangeHasBeenSet=false;
   private Integer  line;
   private boolean  lineHasBeenSet=false;
   /**
    * The four disconnect parts are held as separate Integers with no range or consistency check
    * among them; equals, hashCode and toString treat them as four independent attributes.
    */
   private Integer  disconnectCC;
   private boolean  disconnectCCHasBeenSet=false;
   private Integer  disconnectYY;
   private boolean  disconnectYYHasBeenSet=false;
   private Integer  disconnectMM;
   private boolean  disconnectMMHasBeenSet=false;
   private Integer  disconnectDD;
   private boolean  disconnectDDHasBeenSet=false;
   private Integer  invoiceType;
   private boolean  invoiceTypeHasBeenSet=false;
   private Date  invoiceDate;
   private boolean  invoiceDateHasBeenSet=false;
   /**
    * Compared with BigDecimal.equals in both equality methods, which counts scale, so 10.0 against
    * 10.00 makes two objects unequal even though the amounts match numerically. hashCode follows
    * the same rule, so the two stay consistent.
    */
   private BigDecimal invoiceAmount;
   private boolean  invoiceAmountHasBeenSet=false;
   private Date     lastPayDate;
   private boolean  lastPayDateHasBeenSet=false;
   private Date     billDate;
   private boolean  billDateHasBeenSet=false;
   private Timestamp createTime;
   private boolean  createTimeHasBeenSet=false;
   private Integer  updatedBy;
   private boolean  updatedByHasBeenSet=false;
   private Date     updatedDate;
   private boolean  updatedDateHasBeenSet=false;
   /**
    * Three states are possible, null, TRUE and FALSE, and nothing here ties this value to
    * deletedBy or deletedDate.
    */
   private Boolean  deleted;
   private boolean  deletedHasBeenSet=false;
   private Integer  deletedBy;
   private boolean  deletedByHasBeenSet=false;
   private Date     deletedDate;
   private boolean  deletedDateHasBeenSet=false;

   /**
    * Kept equal to recordId: setRecordId writes it, setPrimaryKey writes it and then calls
    * setRecordId, and the value-taking constructors end by copying recordId into it. It has no
    * flag of its own and is left out of equals, isIdentical, hashCode and toString.
    */
   private Integer primaryKey;

   /**
    * Leaves every attribute and primaryKey null and every flag false, so hasIdentity returns false
    * until recordId or the primary key is assigned.
    */
   public  BillInvoiceValue () {
   }

   /**
    * Routes every argument through its setter, so all 22 flags end up true even for null
    * arguments, and setRecordId already copies recordId into primaryKey before the last line runs.
    */
   public  BillInvoiceValue ( 
      Integer recordId,
      BigInteger invoiceNumber,
      Integer cycleNumber,
      Integer accountNumber,
      Integer areaCode,
      Integer exchange,
      Integer line,
      Integer disconnectCC,
      Integer disconnectYY,
      Integer disconnectMM,
      Integer disconnectDD,
      Integer invoiceType,
      Date     invoiceDate,
      BigDecimal invoiceAmount,
      Date     lastPayDate,
      Date     billDate,
      Timestamp createTime,
      Integer  updatedBy ,
      Date     updatedDate,
      Boolean  deleted,
      Integer  deletedBy,
      Date     deletedDate
   ) {
      this.setRecordId (  recordId);
      this.setInvoiceNumber(invoiceNumber);
      this.setCycleNumber(cycleNumber);
      this.setAccountNumber(accountNumber);
      this.setAreaCode(areaCode);
      this.setExchange(exchange);
      this.setLine(line);
      this.setDisconnectCC(disconnectCC);
      this.setDisconnectYY(disconnectYY);
      this.setDisconnectMM(disconnectMM);
      this.setDisconnectDD(disconnectDD);
      this.setInvoiceType (invoiceType);
      this.setInvoiceDate(invoiceDate);
      this.setInvoiceAmount(invoiceAmount);
      this.setLastPayDate(lastPayDate);
      this.setBillDate(billDate);
      this.setCreateTime(createTime);
      this.setUpdatedBy( updatedBy  );
      this.setUpdatedDate(  updatedDate );
      this.setDeleted(  deleted );
      this.setDeletedBy(  deletedBy );
      this.setDeletedDate(  deletedDate );
      // Leaves primaryKey equal to the recordId argument; hasIdentity is true afterwards even when
      // that argument was null.
      primaryKey = getRecordId();
   }
   /**
    * Copies each attribute reference straight from otherValue without the setters and raises all
    * 22 flags regardless of otherValue's own flags. A copy of a freshly built empty object
    * therefore reports every attribute as set. Date and Timestamp objects are shared rather than
    * duplicated, so a setTime call on one changes what both objects hold. A null otherValue throws
    * NullPointerException at the first field read.
    */
   public  BillInvoiceValue ( BillInvoiceValue otherValue) {
      this.recordId = otherValue.recordId;
      this.recordIdHasBeenSet = true;
      this.invoiceNumber = otherValue.invoiceNumber;
      this.invoiceNumberHasBeenSet = true;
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
      this.invoiceType = otherValue.invoiceType;
      this.invoiceTypeHasBeenSet = true;
      this.invoiceDate = otherValue.invoiceDate;
      this.invoiceDateHasBeenSet = true;
      this.invoiceAmount = otherValue.invoiceAmount;
      this.invoiceAmountHasBeenSet = true;
      this.lastPayDate = otherValue.lastPayDate;
      this.lastPayDateHasBeenSet = true;
      this.billDate = otherValue.billDate;
      this.billDateHasBeenSet = true;
      this.createTime = otherValue.createTime;
      this.createTimeHasBeenSet = true;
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
      // The key is taken from the copied recordId rather than from otherValue.primaryKey, so the
      // copy's key matches its own recordId.
      primaryKey = getRecordId();
   }
   /**
    * Returns null on a default-constructed object until recordId or the key is assigned.
    */
   public Integer getPrimaryKey() {
      return primaryKey;
   }

   /**
    * Writes primaryKey and then recordId through setRecordId, which also raises
    * recordIdHasBeenSet. There is no recursion because setRecordId assigns primaryKey directly
    * instead of calling back here.
    */
   public void setPrimaryKey(Integer primaryKey) {
      this.primaryKey = primaryKey;
      setRecordId(primaryKey);
   }
   

   public  Integer getRecordId() {
      return recordId;
   }
   /**
    * Also overwrites primaryKey, so assigning a recordId, null included, changes what
    * getPrimaryKey returns; for example, setRecordId(42) makes both getters return 42.
    */
   public void setRecordId(Integer recordId) {
      this.recordId = recordId;
      this.recordIdHasBeenSet = true;
      this.primaryKey = recordId;
   }
   /**
    * Becomes true after setRecordId, setPrimaryKey or either value-taking constructor; it is the
    * only flag hasIdentity consults.
    */
   public boolean recordIdHasBeenSet() { return recordIdHasBeenSet; }
  

   public  BigInteger getInvoiceNumber() {
      return invoiceNumber;
   }
   public void setInvoiceNumber(BigInteger invoiceNumber) {
      this.invoiceNumber = invoiceNumber;
      this.invoiceNumberHasBeenSet = true;
   }
   public boolean invoiceNumberHasBeenSet() { return invoiceNumberHasBeenSet; }
  

   public  Integer getCycleNumber() {
      return cycleNumber;
   }
   public void setCycleNumber(Integer cycleNumber) {
      this.cycleNumber = cycleNumber;
      this.cycleNumberHasBeenSet = true;
   }
   public boolean cycleNumberHasBeenSet() { return cycleNumberHasBeenSet; }
  

   public  Integer getAccountNumber() {
      return accountNumber;
   }
   public void setAccountNumber(Integer accountNumber) {
      this.accountNumber = accountNumber;
      this.accountNumberHasBeenSet = true;
   }
   public boolean accountNumberHasBeenSet() { return accountNumberHasBeenSet; }
  

   public  Integer getAreaCode() {
      return areaCode;
   }
   public void setAreaCode(Integer areaCode) {
      this.areaCode = areaCode;
      this.areaCodeHasBeenSet = true;
   }
   public boolean areaCodeHasBeenSet() { return areaCodeHasBeenSet; }
  

   public  Integer getExchange() {
      return exchange;
   }
   public void setExchange(Integer exchange) {
      this.exchange = exchange;
      this.exchangeHasBeenSet = true;
   }
   public boolean exchangeHasBeenSet() { return exchangeHasBeenSet; }
  

   public  Integer getLine() {
      return line;
   }
   public void setLine(Integer line) {
      this.line = line;
      this.lineHasBeenSet = true;
   }
   public boolean lineHasBeenSet() { return lineHasBeenSet; }
  

   public  Integer getDisconnectCC() {
      return disconnectCC;
   }
   public void setDisconnectCC(Integer disconnectCC) {
      this.disconnectCC = disconnectCC;
      this.disconnectCCHasBeenSet = true;
   }
   public boolean disconnectCCHasBeenSet() { return disconnectCCHasBeenSet; }
  

   public  Integer getDisconnectYY() {
      return disconnectYY;
   }
   public void setDisconnectYY(Integer disconnectYY) {
      this.disconnectYY = disconnectYY;
      this.disconnectYYHasBeenSet = true;
   }
   public boolean disconnectYYHasBeenSet() { return disconnectYYHasBeenSet; }
  

   public  Integer getDisconnectMM() {
      return disconnectMM;
   }
   public void setDisconnectMM(Integer disconnectMM) {
      this.disconnectMM = disconnectMM;
      this.disconnectMMHasBeenSet = true;
   }
   public boolean disconnectMMHasBeenSet() { return disconnectMMHasBeenSet; }
  

   public  Integer getDisconnectDD() {
      return disconnectDD;
   }
   public void setDisconnectDD(Integer disconnectDD) {
      this.disconnectDD = disconnectDD;
      this.disconnectDDHasBeenSet = true;
   }
   public boolean disconnectDDHasBeenSet() { return disconnectDDHasBeenSet; }
  

   public  Integer getInvoiceType() {
      return invoiceType;
   }
   public void setInvoiceType(Integer invoiceType) {
      this.invoiceType = invoiceType;
      this.invoiceTypeHasBeenSet = true;
   }
   public boolean invoiceTypeHasBeenSet() { return invoiceTypeHasBeenSet; }
  

   public  Date getInvoiceDate() {
      return invoiceDate;
   }
   public void setInvoiceDate(Date invoiceDate) {
      this.invoiceDate = invoiceDate;
      this.invoiceDateHasBeenSet = true;
   }
   public boolean invoiceDateHasBeenSet() { return invoiceDateHasBeenSet; }
  

   public  BigDecimal getInvoiceAmount() {
      return invoiceAmount;
   }
   public void setInvoiceAmount(BigDecimal invoiceAmount) {
      this.invoiceAmount = invoiceAmount;
      this.invoiceAmountHasBeenSet = true;
   }
   public boolean invoiceAmountHasBeenSet() { return invoiceAmountHasBeenSet; }
  

   public  Date getLastPayDate() {
      return lastPayDate;
   }
   public void setLastPayDate(Date lastPayDate) {
      this.lastPayDate = lastPayDate;
      this.lastPayDateHasBeenSet = true;
   }
   public boolean lastPayDateHasBeenSet() { return lastPayDateHasBeenSet; }
  

   public  Date getBillDate() {
      return billDate;
   }
   public void setBillDate(Date billDate) {
      this.billDate = billDate;
      this.billDateHasBeenSet = true;
   }
   public boolean billDateHasBeenSet() { return billDateHasBeenSet; }
  

   public  Timestamp getCreateTime() {
      return createTime;
   }
   public void setCreateTime(Timestamp createTime) {
      this.createTime = createTime;
      this.createTimeHasBeenSet = true;
   }
   public boolean createTimeHasBeenSet() { return createTimeHasBeenSet; }


	@Override
	public Integer getUpdatedBy() {
		return updatedBy;
	}

	@Override
	public void setUpdatedBy(Integer updatedBy) {
		this.updatedBy = updatedBy;
		this.updatedByHasBeenSet = true;
	}
	public boolean updatedByHasBeenSet() {
		return this.updatedByHasBeenSet;
	}

	@Override
	public Date getUpdatedDate() {
		return updatedDate;
	}

	@Override
	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
		this.updatedDateHasBeenSet = true;
	}
	public boolean updatedDateHasBeenSet() {
		return this.updatedDateHasBeenSet;
	}

	@Override
	public Boolean getDeleted() {
		return deleted;
	}

	/**
	 * Null is accepted and still raises deletedHasBeenSet, so the flag cannot distinguish an
	 * explicit null from TRUE or FALSE.
	 */
	@Override
	public void setDeleted(Boolean deleted) {
		this.deleted = deleted;
		this.deletedHasBeenSet = true;
	}
	public boolean deletedHasBeenSet() {
		return this.deletedHasBeenSet;
	}

	@Override
	public Integer getDeletedBy() {
		return deletedBy;
	}

	@Override
	public void setDeletedBy(Integer deletedBy) {
		this.deletedBy = deletedBy;
		this.deletedByHasBeenSet = true;
	}
	public boolean deletedByHasBeenSet() {
		return this.deletedByHasBeenSet;
	}

	@Override
	public Date getDeletedDate() {
		return deletedDate;
	}

	@Override
	public void setDeletedDate(Date deletedDate) {
		this.deletedDate = deletedDate;
		this.deletedDateHasBeenSet = true;
	}
	public boolean deletedDateHasBeenSet() {
		return this.deletedDateHasBeenSet;
	}

   /**
    * Joins each attribute as name=value, separated by single spaces, inside braces, reading
    * through the getters. A null attribute prints as null and dates use their own toString, so a
    * default-constructed object's text starts {recordId=null invoiceNumber=null. Flags and
    * primaryKey are not printed.
    */
   public String toString() {
      StringBuffer str = new StringBuffer("{");
      
      str.append( "recordId=" +  getRecordId() +         " invoiceNumber=" +  getInvoiceNumber() +         " cycleNumber=" +  getCycleNumber() +         " accountNumber=" +  getAccountNumber() +         " areaCode=" +  getAreaCode() +         " exchange=" +  getExchange() +         " line=" +  getLine() +         " disconnectCC=" +  getDisconnectCC() +         " disconnectYY=" +  getDisconnectYY() +         " disconnectMM=" +  getDisconnectMM() +         " disconnectDD=" +  getDisconnectDD() +         " invoiceType=" +  getInvoiceType() +         " invoiceDate=" +  getInvoiceDate() +         " invoiceAmount=" +  getInvoiceAmount() +         " lastPayDate=" +  getLastPayDate() +         " billDate=" +  getBillDate() +         " createTime=" +  getCreateTime() +         " updatedBy=" +  getUpdatedBy() +         " updatedDate=" +  getUpdatedDate() +         " deleted=" +  getDeleted() +         " deletedBy=" +  getDeletedBy() +         " deletedDate=" +  getDeletedDate());
      str.append('}');

      return(str.toString());
   }


  /**
   * The true && prefix has no effect, so the result is just recordIdHasBeenSet; an object whose
   * recordId was set to null still counts as having identity.
   */
  protected boolean hasIdentity() {
    return(true &&
        recordIdHasBeenSet
     );
  }

/**
* This method tests two value objects for equality by
* testing each of the attributes for equality.
*/
   public boolean isIdentical(Object other) {
      // Any object that is not a BillInvoiceValue, null included, takes the else branch and
      // returns false. Otherwise each of the 22 attributes is compared with null matching only
      // null and non-null values compared by equals; flags and primaryKey are ignored. Once
      // lEquals turns false the && stops later equals calls from running, though every if is still
      // visited.
      if (other instanceof BillInvoiceValue) {

      BillInvoiceValue that = (BillInvoiceValue) other;

      boolean lEquals = true;
   
     // optional attributes
     if ( this.recordId == null ) {
        // When this side is null the other side must be null too; testing this side first keeps
        // equals from ever being called on a null reference.
        lEquals = lEquals && ( that.recordId == null ? true : false);
     } else {
        // Integer.equals(null) returns false, so a non-null value here never matches a null one on
        // the other side.
        lEquals = lEquals && this.recordId.equals( that.recordId );
     }

     if ( this.invoiceNumber == null ) {
        lEquals = lEquals && ( that.invoiceNumber == null ? true : false);
     } else {
        lEquals = lEquals && this.invoiceNumber.equals( that.invoiceNumber );
     }

     if ( this.cycleNumber == null ) {
        lEquals = lEquals && ( that.cycleNumber == null ? true : false);
     } else {
        lEquals = lEquals && this.cycleNumber.equals( that.cycleNumber );
     }

     if ( this.accountNumber == null ) {
        lEquals = lEquals && ( that.accountNumber == null ? true : false);
     } else {
        lEquals = lEquals && this.accountNumber.equals( that.accountNumber );
     }

     if ( this.areaCode == null ) {
        lEquals = lEquals && ( that.areaCode == null ? true : false);
     } else {
        lEquals = lEquals && this.areaCode.equals( that.areaCode );
     }

     if ( this.exchange == null ) {
        lEquals = lEquals && ( that.exchange == null ? true : false);
     } else {
        lEquals = lEquals && this.exchange.equals( that.exchange );
     }

     if ( this.line == null ) {
        lEquals = lEquals && ( that.line == null ? true : false);
     } else {
        lEquals = lEquals && this.line.equals( that.line );
     }

     if ( this.disconnectCC == null ) {
        lEquals = lEquals && ( that.disconnectCC == null ? true : false);
     } else {
        lEquals = lEquals && this.disconnectCC.equals( that.disconnectCC );
     }

     if ( this.disconnectYY == null ) {
        lEquals = lEquals && ( that.disconnectYY == null ? true : false);
     } else {
        lEquals = lEquals && this.disconnectYY.equals( that.disconnectYY );
     }

     if ( this.disconnectMM == null ) {
        lEquals = lEquals && ( that.disconnectMM == null ? true : false);
     } else {
        lEquals = lEquals && this.disconnectMM.equals( that.disconnectMM );
     }

     if ( this.disconnectDD == null ) {
        lEquals = lEquals && ( that.disconnectDD == null ? true : false);
     } else {
        lEquals = lEquals && this.disconnectDD.equals( that.disconnectDD );
     }

     if ( this.invoiceType == null ) {
        lEquals = lEquals && ( that.invoiceType == null ? true : false);
     } else {
        lEquals = lEquals && this.invoiceType.equals( that.invoiceType );
     }

     if ( this.invoiceDate == null ) {
        lEquals = lEquals && ( that.invoiceDate == null ? true : false);
     } else {
        // Date.equals compares the millisecond time values, so two separate Date objects for the
        // same instant match.
        lEquals = lEquals && this.invoiceDate.equals( that.invoiceDate );
     }

     if ( this.invoiceAmount == null ) {
        lEquals = lEquals && ( that.invoiceAmount == null ? true : false);
     } else {
        lEquals = lEquals && this.invoiceAmount.equals( that.invoiceAmount );
     }

     if ( this.lastPayDate == null ) {
        lEquals = lEquals && ( that.lastPayDate == null ? true : false);
     } else {
        lEquals = lEquals && this.lastPayDate.equals( that.lastPayDate );
     }

     if ( this.billDate == null ) {
        lEquals = lEquals && ( that.billDate == null ? true : false);
     } else {
        lEquals = lEquals && this.billDate.equals( that.billDate );
     }

     if ( this.createTime == null ) {
        lEquals = lEquals && ( that.createTime == null ? true : false);
     } else {
        // Timestamp.equals also compares the nanosecond part, so two times in the same millisecond
        // but with different nanos do not match.
        lEquals = lEquals && this.createTime.equals( that.createTime );
     }

     if ( this.updatedBy == null ) {
        lEquals = lEquals && ( that.updatedBy == null ? true : false);
     } else {
        lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
     }

     if ( this.updatedDate == null ) {
        lEquals = lEquals && ( that.updatedDate == null ? true : false);
     } else {
        lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
     }

     if ( this.deleted == null ) {
        lEquals = lEquals && ( that.deleted == null ? true : false);
     } else {
        lEquals = lEquals && this.deleted.equals( that.deleted );
     }

     if ( this.deletedBy == null ) {
        lEquals = lEquals && ( that.deletedBy == null ? true : false);
     } else {
        lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
     }

     if ( this.deletedDate == null ) {
        lEquals = lEquals && ( that.deletedDate == null ? true : false);
     } else {
        lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
     }

   
     return (lEquals      
        );
      } else {
         return false;
      }
   }

   /**
    * A null or any other type fails the instanceof test and returns false, and the cast selects
    * the overload below that takes a BillInvoiceValue. For any pair the result matches
    * isIdentical, since both compare the same 22 values with null equal only to null.
    */
   public boolean equals(Object other) {
      if (!(other instanceof BillInvoiceValue)) {
         return false;
      }

      return this.equals( (BillInvoiceValue) other );
   }

   /**
    * Callers whose static type is BillInvoiceValue reach this overload directly. The same object
    * returns true at once and null returns false before any field is read.
    */
   public boolean equals(BillInvoiceValue that) {
      if (this == that) { return true; }
      if (null == that) { return false; }

      boolean lEquals = true;
   
     // The == test catches both-null and same-reference cases without a call. Distinct objects
     // with equal values, such as two separately boxed Integer 1000 values, fall to the else
     // branch and are compared by equals.
     if ( this.recordId == that.recordId ) {
        // same instance (or both null)
     } else {
        // If exactly one side is null this makes lEquals false, and the && on the next line then
        // skips the equals call, so no NullPointerException arises. For example, this.recordId
        // null and that.recordId 5 leaves lEquals false without calling equals on null.
        lEquals = lEquals && (this.recordId != null &&
             that.recordId != null);
      
        lEquals = lEquals && this.recordId.equals( that.recordId );
     }

     if ( this.invoiceNumber == that.invoiceNumber ) {
        // same instance (or both null)
     } else {
        lEquals = lEquals && (this.invoiceNumber != null &&
             that.invoiceNumber != null);
      
        lEquals = lEquals && this.invoiceNumber.equals( that.invoiceNumber );
     }

     if ( this.cycleNumber == that.cycleNumber ) {
        // same instance (or both null)
     } else {
        lEquals = lEquals && (this.cycleNumber != null &&
             that.cycleNumber != null);
      
        lEquals = lEquals && this.cycleNumber.equals( that.cycleNumber );
     }

     if ( this.accountNumber == that.accountNumber ) {
        // same instance (or both null)
     } else {
        lEquals = lEquals && (this.accountNumber != null &&
             that.accountNumber != null);
      
        lEquals = lEquals && this.accountNumber.equals( that.accountNumber );
     }

     if ( this.areaCode == that.areaCode ) {
        // same instance (or both null)
     } else {
        lEquals = lEquals && (this.areaCode != null &&
             that.areaCode != null);
      
        lEquals = lEquals && this.areaCode.equals( that.areaCode );
     }

     if ( this.exchange == that.exchange ) {
        // same instance (or both null)
     } else {
        lEquals = lEquals && (this.exchange != null &&
             that.exchange != null);
      
        lEquals = lEquals && this.exchange.equals( that.exchange );
     }

     if ( this.line == that.line ) {
        // same instance (or both null)
     } else {
        lEquals = lEquals && (this.line != null &&
             that.line != null);
      
        lEquals = lEquals && this.line.equals( that.line );
     }

     if ( this.disconnectCC == that.disconnectCC ) {
        // same instance (or both null)
     } else {
        lEquals = lEquals && (this.disconnectCC != null &&
             that.disconnectCC != null);
      
        lEquals = lEquals && this.disconnectCC.equals( that.disconnectCC );
     }

     if ( this.disconnectYY == that.disconnectYY ) {
        // same instance (or both null)
     } else {
        lEquals = lEquals && (this.disconnectYY != null &&
             that.disconnectYY != null);
      
        lEquals = lEquals && this.disconnectYY.equals( that.disconnectYY );
     }

     if ( this.disconnectMM == that.disconnectMM ) {
        // same instance (or both null)
     } else {
        lEquals = lEquals && (this.disconnectMM != null &&
             that.disconnectMM != null);
      
        lEquals = lEquals && this.disconnectMM.equals( that.disconnectMM );
     }

     if ( this.disconnectDD == that.disconnectDD ) {
        // same instance (or both null)
     } else {
        lEquals = lEquals && (this.disconnectDD != null &&
             that.disconnectDD != null);
      
        lEquals = lEquals && this.disconnectDD.equals( that.disconnectDD );
     }

     if ( this.invoiceType == that.invoiceType ) {
        // same instance (or both null)
     } else {
        lEquals = lEquals && (this.invoiceType != null &&
             that.invoiceType != null);
      
        lEquals = lEquals && this.invoiceType.equals( that.invoiceType );
     }

     if ( this.invoiceDate == that.invoiceDate ) {
        // same instance (or both null)
     } else {
        lEquals = lEquals && (this.invoiceDate != null &&
             that.invoiceDate != null);
      
        lEquals = lEquals && this.invoiceDate.equals( that.invoiceDate );
     }

     if ( this.invoiceAmount == that.invoiceAmount ) {
        // same instance (or both null)
     } else {
        lEquals = lEquals && (this.invoiceAmount != null &&
             that.invoiceAmount != null);
      
        lEquals = lEquals && this.invoiceAmount.equals( that.invoiceAmount );
     }

     if ( this.lastPayDate == that.lastPayDate ) {
        // same instance (or both null)
     } else {
        lEquals = lEquals && (this.lastPayDate != null &&
             that.lastPayDate != null);
      
        lEquals = lEquals && this.lastPayDate.equals( that.lastPayDate );
     }

     if ( this.billDate == that.billDate ) {
        // same instance (or both null)
     } else {
        lEquals = lEquals && (this.billDate != null &&
             that.billDate != null);
      
        lEquals = lEquals && this.billDate.equals( that.billDate );
     }

     if ( this.createTime == that.createTime ) {
        // same instance (or both null)
     } else {
        lEquals = lEquals && (this.createTime != null &&
             that.createTime != null);
      
        lEquals = lEquals && this.createTime.equals( that.createTime );
     }

     if ( this.updatedBy == that.updatedBy ) {
        // same instance (or both null)
     } else {
        lEquals = lEquals && (this.updatedBy != null &&
             that.updatedBy != null);
      
        lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
     }

     if ( this.updatedDate == that.updatedDate ) {
        // same instance (or both null)
     } else {
        lEquals = lEquals && (this.updatedDate != null &&
             that.updatedDate != null);
      
        lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
     }

     if ( this.deleted == that.deleted ) {
        // same instance (or both null)
     } else {
        lEquals = lEquals && (this.deleted != null &&
             that.deleted != null);
      
        lEquals = lEquals && this.deleted.equals( that.deleted );
     }

     if ( this.deletedBy == that.deletedBy ) {
        // same instance (or both null)
     } else {
        lEquals = lEquals && (this.deletedBy != null &&
             that.deletedBy != null);
      
        lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
     }

     if ( this.deletedDate == that.deletedDate ) {
        // same instance (or both null)
     } else {
        lEquals = lEquals && (this.deletedDate != null &&
             that.deletedDate != null);
      
        lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
     }

     return lEquals;
   }

   /**
    * Relies on super.clone for the field-by-field copy and only casts the result, so unlike the
    * copy constructor it raises no flags and keeps whatever flags the source had. When the copy
    * ends in Object.clone, referenced objects such as dates are shared between the original and
    * the clone.
    */
   public Object clone() throws CloneNotSupportedException {

      BillInvoiceValue other = (BillInvoiceValue) super.clone();

      // this is not a copy constructor, so we make no changes to
      // the identity attributes, these are already initialized

      return other;
   }

   /**
    * Each call builds a new view bound to this object and copies nothing, so later setter calls on
    * this object show through the view. Because the returned class is private, code outside this
    * class cannot name its type and can hold it only as Object, Cloneable or Serializable.
    */
   public ReadOnlyBillInvoiceValue getReadOnlyBillInvoiceValue() {
      return  this.new ReadOnlyBillInvoiceValue();
   }

   /**
    * Starts at 17 and, for each of the 22 attributes in the order equals checks them, multiplies
    * by 37 and adds the attribute's hash, or 0 for null, letting int overflow wrap. For example,
    * recordId 5 gives 37*17+5=634, and a null invoiceNumber then gives 37*634=23458. Flags and
    * primaryKey are excluded, matching equals. Changing an attribute after the object is stored in
    * a HashSet or used as a HashMap key leaves it filed under the old hash.
    */
   public int hashCode() {
      int result = 17;

      result = 37 * result +  (this.recordId != null ?  this.recordId.hashCode() : 0);
      result = 37 * result +  (this.invoiceNumber != null ?  this.invoiceNumber.hashCode() : 0);
      result = 37 * result +  (this.cycleNumber != null ?  this.cycleNumber.hashCode() : 0);
      result = 37 * result +  (this.accountNumber != null ?  this.accountNumber.hashCode() : 0);
      result = 37 * result +  (this.areaCode != null ?  this.areaCode.hashCode() : 0);
      result = 37 * result +  (this.exchange != null ?  this.exchange.hashCode() : 0);
      result = 37 * result +  (this.line != null ?  this.line.hashCode() : 0);
      result = 37 * result +  (this.disconnectCC != null ?  this.disconnectCC.hashCode() : 0);
      result = 37 * result +  (this.disconnectYY != null ?  this.disconnectYY.hashCode() : 0);
      result = 37 * result +  (this.disconnectMM != null ?  this.disconnectMM.hashCode() : 0);
      result = 37 * result +  (this.disconnectDD != null ?  this.disconnectDD.hashCode() : 0);
      result = 37 * result +  (this.invoiceType != null ?  this.invoiceType.hashCode() : 0);
      result = 37 * result +  (this.invoiceDate != null ?  this.invoiceDate.hashCode() : 0);
      result = 37 * result +  (this.invoiceAmount != null ?  this.invoiceAmount.hashCode() : 0);
      result = 37 * result +  (this.lastPayDate != null ?  this.lastPayDate.hashCode() : 0);
      result = 37 * result +  (this.billDate != null ?  this.billDate.hashCode() : 0);
      result = 37 * result +  (this.createTime != null ?  this.createTime.hashCode() : 0);
      result = 37 * result +  (this.updatedBy != null ?  this.updatedBy.hashCode() : 0);
      result = 37 * result +  (this.updatedDate != null ?  this.updatedDate.hashCode() : 0);
      result = 37 * result +  (this.deleted != null ?  this.deleted.hashCode() : 0);
      result = 37 * result +  (this.deletedBy != null ?  this.deletedBy.hashCode() : 0);
      result = 37 * result +  (this.deletedDate != null ?  this.deletedDate.hashCode() : 0);
      return result;
   }

    private static Collection wrapCollection(Collection input) {
      return Collections.synchronizedCollection( input );
    }

    private static Set wrapCollection(Set input) {
      return Collections.synchronizedSet( input );
    }

    private static Collection wrapReadOnly(Collection input) {
      return Collections.unmodifiableCollection( input );
    }

    private static Set wrapReadOnly(Set input) {
      return Collections.unmodifiableSet( input );
    }

   //----------------------------------------------------------------------------
   //      Read-Only Value Object
   //----------------------------------------------------------------------------
   private final class ReadOnlyBillInvoiceValue
      implements    Cloneable, Serializable {

      /**
       * Returns the enclosing instance captured when the view was created. Every getter reads that
       * object's fields directly, so values are current rather than a snapshot, and the view keeps
       * the enclosing object reachable.
       */
      private BillInvoiceValue underlying() { return BillInvoiceValue.this; }
      public  Integer getRecordId() {
         return underlying().recordId; 
      }

      public  BigInteger getInvoiceNumber() {
         return underlying().invoiceNumber; 
      }

      public  Integer getCycleNumber() {
         return underlying().cycleNumber; 
      }

      public  Integer getAccountNumber() {
         return underlying().accountNumber; 
      }

      public  Integer getAreaCode() {
         return underlying().areaCode; 
      }

      public  Integer getExchange() {
         return underlying().exchange; 
      }

      public  Integer getLine() {
         return underlying().line; 
      }

      public  Integer getDisconnectCC() {
         return underlying().disconnectCC; 
      }

      public  Integer getDisconnectYY() {
         return underlying().disconnectYY; 
      }

      public  Integer getDisconnectMM() {
         return underlying().disconnectMM; 
      }

      public  Integer getDisconnectDD() {
         return underlying().disconnectDD; 
      }

      public  Integer getInvoiceType() {
         return underlying().invoiceType; 
      }

      /**
       * The Date returned is the same object the enclosing value holds, so a caller can still
       * change it through setTime even though the view has no setters.
       */
      public  Date getInvoiceDate() {
         return underlying().invoiceDate; 
      }

      public  BigDecimal getInvoiceAmount() {
         return underlying().invoiceAmount; 
      }

      public  Date getLastPayDate() {
         return underlying().lastPayDate; 
      }

      public  Date getBillDate() {
         return underlying().billDate; 
      }

      public  Timestamp getCreateTime() {
         return underlying().createTime; 
      }


		/**
		 * The audit getters follow the same pattern, reading straight from the enclosing object's
		 * fields with no copying.
		 */
		public Integer getUpdatedBy() {
			return underlying().updatedBy;
		}
		public Date getUpdatedDate() {
			return underlying().updatedDate;
		}
		public Boolean getDeleted() {
			return underlying().deleted;
		}
		public Integer getDeletedBy() {
			return underlying().deletedBy;
		}
		public Date getDeletedDate() {
			return underlying().deletedDate;
		}
      /**
       * Views of equal underlying objects hash alike, because the result depends only on the
       * underlying hash, as equals below requires.
       */
      public int hashCode() {
         return 101 * underlying().hashCode();
      }

     /**
      * Only another view counts. A BillInvoiceValue passed directly, even the one this view wraps,
      * returns false, and the cast picks the typed overload below.
      */
     public boolean equals(Object o) {
      if (o instanceof ReadOnlyBillInvoiceValue) {
         return this.equals( (ReadOnlyBillInvoiceValue) o );
      }
      return false;
   }

   /**
    * Two views match when their underlying objects are equal by the 22-attribute comparison. Two
    * views of the same object, or of separate but equal objects, are therefore equal.
    */
   public boolean equals(ReadOnlyBillInvoiceValue that) {
      if (null == that) { return false; }

      return this.underlying().equals( that.underlying() );
   }

   } 
   
}

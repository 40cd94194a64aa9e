/*
 * A mutable record of billing equipment data: eleven strings, three Integer ids, two dates and a
 * Boolean deleted marker, each paired with a flag that turns true once a setter or the copy
 * constructor assigns it. The primaryKey field mirrors recordId: setRecordId writes both,
 * setPrimaryKey forwards to setRecordId, and both value-taking constructors end by copying
 * recordId into primaryKey. equals, isIdentical and hashCode all work from the same seventeen
 * value fields and ignore the flags and primaryKey itself. A private inner view reads the same
 * fields live through the enclosing instance and offers getters only.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Implementing Cloneable is what lets clone() reach Object.clone through super.clone without a
 * CloneNotSupportedException, as long as the parent class leaves clone to Object.
 */
public class DataServiceEquipmentValue extends AbstractDataServiceEquipmentValue implements Serializable,Cloneable {
      private String             recordStatus;
      /**
       * Each value field has a HasBeenSet partner that starts false and is only ever switched to
       * true, so it tells an explicit assignment, including an assignment of null, apart from a
       * field that was never touched.
       */
      private boolean            recordStatusHasBeenSet = false;
      private String             messageType;
      private boolean            messageTypeHasBeenSet = false;
      private String             messageSource;
      private boolean            messageSourceHasBeenSet = false;
      private String             description;
      private boolean            descriptionHasBeenSet = false;
      private String             servingPlace;
      private boolean            servingPlaceHasBeenSet = false;
      private String             servingStateCode;
      private boolean            servingStateCodeHasBeenSet = false;
      private String             servingCountyCode;
      private boolean            servingCountyCodeHasBeenSet = false;
      private String             servingCityCode;
      private boolean            servingCityCodeHasBeenSet = false;
      private String             printCall;
      private boolean            printCallHasBeenSet = false;
      private String             specialFeatureForCall;
      private boolean            specialFeatureForCallHasBeenSet = false;
      private String             rateUsingCSCOrDataRates;
      private boolean            rateUsingCSCOrDataRatesHasBeenSet = false;
      private Integer            recordId;
      private boolean            recordIdHasBeenSet = false;
      private Integer            updatedBy;
      private boolean            updatedByHasBeenSet = false;
      private Date               updatedDate;
      private boolean            updatedDateHasBeenSet = false;
      /**
       * Boxed Boolean, so it has three states: null, TRUE and FALSE; equals and hashCode treat
       * null as its own value.
       */
      private Boolean            deleted;
      private boolean            deletedHasBeenSet = false;
      private Integer            deletedBy;
      private boolean            deletedByHasBeenSet = false;
      private Date               deletedDate;
      private boolean            deletedDateHasBeenSet = false;
      /**
       * Kept equal to recordId by setRecordId and setPrimaryKey; it has no HasBeenSet flag and is
       * not part of equals, hashCode or toString.
       */
      private Integer primaryKey;


    /**
     * Leaves every field null and every flag false, so hasIdentity() reports false until
     * setRecordId or setPrimaryKey is called.
     */
    public DataServiceEquipmentValue() {
    }

    /**
     * Goes through the setters rather than the fields, so every HasBeenSet flag ends up true even
     * for arguments passed as null, and setRecordId has already copied recordId into primaryKey.
     */
    public DataServiceEquipmentValue(
           String recordStatus,
           String messageType,
           String messageSource,
           String description,
           String servingPlace,
           String servingStateCode,
           String servingCountyCode,
           String servingCityCode,
           String printCall,
           String specialFeatureForCall,
           String rateUsingCSCOrDataRates,
           Integer recordId,
           Integer updatedBy,
           Date updatedDate,
           Boolean deleted,
           Integer deletedBy,
           Date deletedDate
    ) {
        setRecordStatus(recordStatus);
        setMessageType(messageType);
        setMessageSource(messageSource);
        setDescription(description);
        setServingPlace(servingPlace);
        setServingStateCode(servingStateCode);
        setServingCountyCode(servingCountyCode);
        setServingCityCode(servingCityCode);
        setPrintCall(printCall);
        setSpecialFeatureForCall(specialFeatureForCall);
        setRateUsingCSCOrDataRates(rateUsingCSCOrDataRates);
        setRecordId(recordId);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        // Restates the primaryKey that setRecordId just wrote, keeping the two equal after
        // construction.
        primaryKey = getRecordId();
    }

    /**
     * Reads the other object's fields directly and marks every flag true whatever the source's
     * flags were, so copying a blank instance yields one that reports all seventeen fields as set.
     * The Date references are shared, not duplicated, so changing a Date through one object shows
     * in the other. A null argument throws NullPointerException at the first field read.
     */
    public DataServiceEquipmentValue(DataServiceEquipmentValue otherValue) {
      this.recordStatus = otherValue.recordStatus;
      this.recordStatusHasBeenSet = true;
      this.messageType = otherValue.messageType;
      this.messageTypeHasBeenSet = true;
      this.messageSource = otherValue.messageSource;
      this.messageSourceHasBeenSet = true;
      this.description = otherValue.description;
      this.descriptionHasBeenSet = true;
      this.servingPlace = otherValue.servingPlace;
      this.servingPlaceHasBeenSet = true;
      this.servingStateCode = otherValue.servingStateCode;
      this.servingStateCodeHasBeenSet = true;
      this.servingCountyCode = otherValue.servingCountyCode;
      this.servingCountyCodeHasBeenSet = true;
      this.servingCityCode = otherValue.servingCityCode;
      this.servingCityCodeHasBeenSet = true;
      this.printCall = otherValue.printCall;
      this.printCallHasBeenSet = true;
      this.specialFeatureForCall = otherValue.specialFeatureForCall;
      this.specialFeatureForCallHasBeenSet = true;
      this.rateUsingCSCOrDataRates = otherValue.rateUsingCSCOrDataRates;
      this.rateUsingCSCOrDataRatesHasBeenSet = true;
      this.recordId = otherValue.recordId;
      this.recordIdHasBeenSet = true;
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
      // Derives the key from the copied recordId, which matches the pairing that setRecordId
      // keeps.
      this.primaryKey = getRecordId();
    }

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Writes primaryKey, then setRecordId writes it again and marks recordIdHasBeenSet; for
     * example setPrimaryKey(42) leaves recordId 42, primaryKey 42 and hasIdentity() true.
     */
    public void setPrimaryKey(Integer primaryKey) {
    	this.primaryKey = primaryKey;
    	setRecordId(primaryKey);
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    /**
     * Same pattern as every setter here: store the value unchecked and raise the flag, so passing
     * null still counts as set.
     */
    public void setRecordStatus(String recordStatus) {
      this.recordStatus = recordStatus;
      this.recordStatusHasBeenSet = true;
    }

    /**
     * Reports the flag, not the value; it stays true after the field is set back to null.
     */
    public boolean recordStatusHasBeenSet() {
       return this.recordStatusHasBeenSet;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
      this.messageType = messageType;
      this.messageTypeHasBeenSet = true;
    }

    public boolean messageTypeHasBeenSet() {
       return this.messageTypeHasBeenSet;
    }

    public String getMessageSource() {
        return messageSource;
    }

    public void setMessageSource(String messageSource) {
      this.messageSource = messageSource;
      this.messageSourceHasBeenSet = true;
    }

    public boolean messageSourceHasBeenSet() {
       return this.messageSourceHasBeenSet;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
      this.description = description;
      this.descriptionHasBeenSet = true;
    }

    public boolean descriptionHasBeenSet() {
       return this.descriptionHasBeenSet;
    }

    public String getServingPlace() {
        return servingPlace;
    }

    public void setServingPlace(String servingPlace) {
      this.servingPlace = servingPlace;
      this.servingPlaceHasBeenSet = true;
    }

    public boolean servingPlaceHasBeenSet() {
       return this.servingPlaceHasBeenSet;
    }

    public String getServingStateCode() {
        return servingStateCode;
    }

    public void setServingStateCode(String servingStateCode) {
      this.servingStateCode = servingStateCode;
      this.servingStateCodeHasBeenSet = true;
    }

    public boolean servingStateCodeHasBeenSet() {
       return this.servingStateCodeHasBeenSet;
    }

    public String getServingCountyCode() {
        return servingCountyCode;
    }

    public void setServingCountyCode(String servingCountyCode) {
      this.servingCountyCode = servingCountyCode;
      this.servingCountyCodeHasBeenSet = true;
    }

    public boolean servingCountyCodeHasBeenSet() {
       return this.servingCountyCodeHasBeenSet;
    }

    public String getServingCityCode() {
        return servingCityCode;
    }

    public void setServingCityCode(String servingCityCode) {
      this.servingCityCode = servingCityCode;
      this.servingCityCodeHasBeenSet = true;
    }

    public boolean servingCityCodeHasBeenSet() {
       return this.servingCityCodeHasBeenSet;
    }

    public String getPrintCall() {
        return printCall;
    }

    public void setPrintCall(String printCall) {
      this.printCall = printCall;
      this.printCallHasBeenSet = true;
    }

    public boolean printCallHasBeenSet() {
       return this.printCallHasBeenSet;
    }

    public String getSpecialFeatureForCall() {
        return specialFeatureForCall;
    }

    public void setSpecialFeatureForCall(String specialFeatureForCall) {
      this.specialFeatureForCall = specialFeatureForCall;
      this.specialFeatureForCallHasBeenSet = true;
    }

    public boolean specialFeatureForCallHasBeenSet() {
       return this.specialFeatureForCallHasBeenSet;
    }

    public String getRateUsingCSCOrDataRates() {
        return rateUsingCSCOrDataRates;
    }

    public void setRateUsingCSCOrDataRates(String rateUsingCSCOrDataRates) {
      this.rateUsingCSCOrDataRates = rateUsingCSCOrDataRates;
      this.rateUsingCSCOrDataRatesHasBeenSet = true;
    }

    public boolean rateUsingCSCOrDataRatesHasBeenSet() {
       return this.rateUsingCSCOrDataRatesHasBeenSet;
    }

    public Integer getRecordId() {
        return recordId;
    }

    /**
     * Also updates primaryKey, which is how both constructors and setPrimaryKey keep the two
     * fields in step.
     */
    public void setRecordId(Integer recordId) {
      this.recordId = recordId;
      this.recordIdHasBeenSet = true;
      this.primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet() {
       return this.recordIdHasBeenSet;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
      this.updatedBy = updatedBy;
      this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
       return this.updatedByHasBeenSet;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) {
      this.updatedDate = updatedDate;
      this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
       return this.updatedDateHasBeenSet;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    /**
     * Accepts null as well as TRUE or FALSE; no check ties it to deletedBy or deletedDate.
     */
    public void setDeleted(Boolean deleted) {
      this.deleted = deleted;
      this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
       return this.deletedHasBeenSet;
    }

    public Integer getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Integer deletedBy) {
      this.deletedBy = deletedBy;
      this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
       return this.deletedByHasBeenSet;
    }

    public Date getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(Date deletedDate) {
      this.deletedDate = deletedDate;
      this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
       return this.deletedDateHasBeenSet;
    }


    /**
     * Joins all seventeen values through their getters; null fields print as the word null and
     * Dates use Date.toString, giving text such as {recordStatus=A messageType=null ...
     * deletedDate=null}. Flags and primaryKey are left out.
     */
    public String toString() {
        StringBuffer str = new StringBuffer("{");
        str.append("recordStatus=" + getRecordStatus() +
                   " messageType=" + getMessageType() +
                   " messageSource=" + getMessageSource() +
                   " description=" + getDescription() +
                   " servingPlace=" + getServingPlace() +
                   " servingStateCode=" + getServingStateCode() +
                   " servingCountyCode=" + getServingCountyCode() +
                   " servingCityCode=" + getServingCityCode() +
                   " printCall=" + getPrintCall() +
                   " specialFeatureForCall=" + getSpecialFeatureForCall() +
                   " rateUsingCSCOrDataRates=" + getRateUsingCSCOrDataRates() +
                   " recordId=" + getRecordId() +
                   " updatedBy=" + getUpdatedBy() +
                   " updatedDate=" + getUpdatedDate() +
                   " deleted=" + getDeleted() +
                   " deletedBy=" + getDeletedBy() +
                   " deletedDate=" + getDeletedDate());
        str.append('}');
        return(str.toString());
    }

    /**
     * True once recordId has been assigned by any path, even if the value assigned was null,
     * because it checks the flag rather than the value.
     */
    protected boolean hasIdentity() {
      return (recordIdHasBeenSet);
    }

    /**
     * Compares the same seventeen fields as equals with a null-safe test and gives the same answer
     * for any other DataServiceEquipmentValue, but it keeps running through every field instead of
     * returning early. Null or any other type gives false, since instanceof fails.
     */
    public boolean isIdentical(Object other) {
      if (other instanceof DataServiceEquipmentValue) {
        DataServiceEquipmentValue that = (DataServiceEquipmentValue)other;
        boolean lEquals = true;
        // A null field here matches only a null field there; otherwise String.equals decides, and
        // once lEquals is false the && skips the remaining equals calls.
        if (this.recordStatus == null) {
          lEquals = lEquals && (that.recordStatus == null);
        } else {
          lEquals = lEquals && this.recordStatus.equals(that.recordStatus);
        }
        if (this.messageType == null) {
          lEquals = lEquals && (that.messageType == null);
        } else {
          lEquals = lEquals && this.messageType.equals(that.messageType);
        }
        if (this.messageSource == null) {
          lEquals = lEquals && (that.messageSource == null);
        } else {
          lEquals = lEquals && this.messageSource.equals(that.messageSource);
        }
        if (this.description == null) {
          lEquals = lEquals && (that.description == null);
        } else {
          lEquals = lEquals && this.description.equals(that.description);
        }
        if (this.servingPlace == null) {
          lEquals = lEquals && (that.servingPlace == null);
        } else {
          lEquals = lEquals && this.servingPlace.equals(that.servingPlace);
        }
        if (this.servingStateCode == null) {
          lEquals = lEquals && (that.servingStateCode == null);
        } else {
          lEquals = lEquals && this.servingStateCode.equals(that.servingStateCode);
        }
        if (this.servingCountyCode == null) {
          lEquals = lEquals && (that.servingCountyCode == null);
        } else {
          lEquals = lEquals && this.servingCountyCode.equals(that.servingCountyCode);
        }
        if (this.servingCityCode == null) {
          lEquals = lEquals && (that.servingCityCode == null);
        } else {
          lEquals = lEquals && this.servingCityCode.equals(that.servingCityCode);
        }
        if (this.printCall == null) {
          lEquals = lEquals && (that.printCall == null);
        } else {
          lEquals = lEquals && this.printCall.equals(that.printCall);
        }
        if (this.specialFeatureForCall == null) {
          lEquals = lEquals && (that.specialFeatureForCall == null);
        } else {
          lEquals = lEquals && this.specialFeatureForCall.equals(that.specialFeatureForCall);
        }
        if (this.rateUsingCSCOrDataRates == null) {
          lEquals = lEquals && (that.rateUsingCSCOrDataRates == null);
        } else {
          lEquals = lEquals && this.rateUsingCSCOrDataRates.equals(that.rateUsingCSCOrDataRates);
        }
        if (this.recordId == null) {
          lEquals = lEquals && (that.recordId == null);
        } else {
          lEquals = lEquals && this.recordId.equals(that.recordId);
        }
        if (this.updatedBy == null) {
          lEquals = lEquals && (that.updatedBy == null);
        } else {
          lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
        }
        if (this.updatedDate == null) {
          lEquals = lEquals && (that.updatedDate == null);
        } else {
          lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
        }
        if (this.deleted == null) {
          lEquals = lEquals && (that.deleted == null);
        } else {
          lEquals = lEquals && this.deleted.equals(that.deleted);
        }
        if (this.deletedBy == null) {
          lEquals = lEquals && (that.deletedBy == null);
        } else {
          lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
        }
        if (this.deletedDate == null) {
          lEquals = lEquals && (that.deletedDate == null);
        } else {
          lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
        }
      return lEquals;
    }
    return false;
  }

  /**
   * Null and foreign types fail instanceof; anything else is cast and handed to the typed
   * overload, which the compiler selects because the argument's static type is now
   * DataServiceEquipmentValue.
   */
  public boolean equals(Object other) {
      if ( !(other instanceof DataServiceEquipmentValue) ) return false;
       return this.equals( (DataServiceEquipmentValue) other);
  }

    /**
     * Identity and null are settled first; then for each field the != test skips equals when both
     * sides hold the same reference or are both null, a null on only one side returns false, and
     * otherwise equals decides. For example recordStatus "A" against a separate String "A" passes
     * != , both are non-null and equals returns true, so checking continues.
     */
    public boolean equals(DataServiceEquipmentValue that) {

        if (this == that) return true;
        if (null == that) return false;

        // The first mismatching field returns false at once; later fields are not examined.
        if (this.recordStatus != that.recordStatus) {
            if (this.recordStatus == null || that.recordStatus == null) return false;
            if (! this.recordStatus.equals(that.recordStatus) ) return false;
        }


        if (this.messageType != that.messageType) {
            if (this.messageType == null || that.messageType == null) return false;
            if (! this.messageType.equals(that.messageType) ) return false;
        }


        if (this.messageSource != that.messageSource) {
            if (this.messageSource == null || that.messageSource == null) return false;
            if (! this.messageSource.equals(that.messageSource) ) return false;
        }


        if (this.description != that.description) {
            if (this.description == null || that.description == null) return false;
            if (! this.description.equals(that.description) ) return false;
        }


        if (this.servingPlace != that.servingPlace) {
            if (this.servingPlace == null || that.servingPlace == null) return false;
            if (! this.servingPlace.equals(that.servingPlace) ) return false;
        }


        if (this.servingStateCode != that.servingStateCode) {
            if (this.servingStateCode == null || that.servingStateCode == null) return false;
            if (! this.servingStateCode.equals(that.servingStateCode) ) return false;
        }


        if (this.servingCountyCode != that.servingCountyCode) {
            if (this.servingCountyCode == null || that.servingCountyCode == null) return false;
            if (! this.servingCountyCode.equals(that.servingCountyCode) ) return false;
        }


        if (this.servingCityCode != that.servingCityCode) {
            if (this.servingCityCode == null || that.servingCityCode == null) return false;
            if (! this.servingCityCode.equals(that.servingCityCode) ) return false;
        }


        if (this.printCall != that.printCall) {
            if (this.printCall == null || that.printCall == null) return false;
            if (! this.printCall.equals(that.printCall) ) return false;
        }


        if (this.specialFeatureForCall != that.specialFeatureForCall) {
            if (this.specialFeatureForCall == null || that.specialFeatureForCall == null) return false;
            if (! this.specialFeatureForCall.equals(that.specialFeatureForCall) ) return false;
        }


        if (this.rateUsingCSCOrDataRates != that.rateUsingCSCOrDataRates) {
            if (this.rateUsingCSCOrDataRates == null || that.rateUsingCSCOrDataRates == null)
            {
                return false;
            }
            if (! this.rateUsingCSCOrDataRates.equals(that.rateUsingCSCOrDataRates) ) return false;
        }


        // != on Integer objects compares references, so two separately boxed 1000 values pass it,
        // and equals then finds them equal; the identity test only saves work.
        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null) return false;
            if (! this.recordId.equals(that.recordId) ) return false;
        }


        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null) return false;
            if (! this.updatedBy.equals(that.updatedBy) ) return false;
        }


        // Date.equals compares the millisecond time values, so two distinct Date objects for the
        // same instant are equal.
        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null) return false;
            if (! this.updatedDate.equals(that.updatedDate) ) return false;
        }


        // Boolean.TRUE against another Boolean holding true is equal through equals even if they
        // are different objects.
        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null) return false;
            if (! this.deleted.equals(that.deleted) ) return false;
        }


        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null) return false;
            if (! this.deletedBy.equals(that.deletedBy) ) return false;
        }


        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null) return false;
            if (! this.deletedDate.equals(that.deletedDate) ) return false;
        }


        // Reached only when all seventeen fields matched; flags and primaryKey never take part.
        return true;
  }

  /**
   * The result is whatever the parent's clone returns, cast to this type; under Object.clone that
   * is a field-by-field copy that keeps each HasBeenSet flag as it was, unlike the copy
   * constructor, and shares the same Date objects.
   */
  public Object clone() throws CloneNotSupportedException {
    DataServiceEquipmentValue other = (DataServiceEquipmentValue)super.clone();
    return other;
  }

  /**
   * Each call builds a new view bound to this instance; the view holds no copies, so later setter
   * calls on this object show through it.
   */
  public ReadOnlyDataServiceEquipmentValue getReadOnlyDataServiceEquipmentValue(){
    return new ReadOnlyDataServiceEquipmentValue();
  }


  /**
   * Starts at 17 and for each field in declaration order multiplies by 37 and adds the field's
   * hash, with null counted as 0; arithmetic wraps on int overflow. Using exactly the fields
   * equals compares keeps equal objects at equal hashes. Swapping the values of two String fields
   * usually changes the result, because each position is weighted by a different power of 37.
   */
  public int hashCode() {
	int result = 17;
result = 37 * result + ( recordStatus != null ? recordStatus.hashCode() : 0 );
result = 37 * result + ( messageType != null ? messageType.hashCode() : 0 );
result = 37 * result + ( messageSource != null ? messageSource.hashCode() : 0 );
result = 37 * result + ( description != null ? description.hashCode() : 0 );
result = 37 * result + ( servingPlace != null ? servingPlace.hashCode() : 0 );
result = 37 * result + ( servingStateCode != null ? servingStateCode.hashCode() : 0 );
result = 37 * result + ( servingCountyCode != null ? servingCountyCode.hashCode() : 0 );
result = 37 * result + ( servingCityCode != null ? servingCityCode.hashCode() : 0 );
result = 37 * result + ( printCall != null ? printCall.hashCode() : 0 );
result = 37 * result + ( specialFeatureForCall != null ? specialFeatureForCall.hashCode() : 0 );
result = 37 * result + ( rateUsingCSCOrDataRates != null ? rateUsingCSCOrDataRates.hashCode() : 0 );
result = 37 * result + ( recordId != null ? recordId.hashCode() : 0 );
result = 37 * result + ( updatedBy != null ? updatedBy.hashCode() : 0 );
result = 37 * result + ( updatedDate != null ? updatedDate.hashCode() : 0 );
result = 37 * result + ( deleted != null ? deleted.hashCode() : 0 );
result = 37 * result + ( deletedBy != null ? deletedBy.hashCode() : 0 );
result = 37 * result + ( deletedDate != null ? deletedDate.hashCode() : 0 );
return result;
  }

  /**
   * Returns a synchronized view backed by the given collection rather than a copy; the Collections
   * library throws NullPointerException for a null argument.
   */
  private static Collection wrapCollection(Collection input) {
    return Collections.synchronizedCollection(input);
  }

  /**
   * When the argument's static type is Set, overload resolution picks this version, so the result
   * keeps the Set type.
   */
  private static Set wrapCollection(Set input) {
    return Collections.synchronizedSet(input);
  }

  /**
   * Returns an unmodifiable view: changes through the view throw UnsupportedOperationException,
   * but changes made to the input still show through it.
   */
  private static Collection wrapReadOnly(Collection input) {
    return Collections.unmodifiableCollection(input);
  }

  /**
   * Set counterpart of the read-only wrapper, chosen by the argument's static type in the same way
   * as the synchronized pair.
   */
  private static Set wrapReadOnly(Set input) {
    return Collections.unmodifiableSet(input);
  }

  /**
   * A non-static inner class, so every instance holds a hidden reference to the enclosing value
   * object and reads its fields on each call. It has no setters, but the Dates it returns are the
   * shared mutable objects. Serializing a view also serializes the enclosing object, which is
   * Serializable.
   */
  private final class ReadOnlyDataServiceEquipmentValue implements Cloneable, Serializable {

    /**
     * Every getter, equals and hashCode go through this one accessor to the enclosing instance.
     */
    private DataServiceEquipmentValue underlying() {
      return DataServiceEquipmentValue.this;
    }

    public String getRecordStatus() {
        return underlying().recordStatus;
    }

    public String getMessageType() {
        return underlying().messageType;
    }

    public String getMessageSource() {
        return underlying().messageSource;
    }

    public String getDescription() {
        return underlying().description;
    }

    public String getServingPlace() {
        return underlying().servingPlace;
    }

    public String getServingStateCode() {
        return underlying().servingStateCode;
    }

    public String getServingCountyCode() {
        return underlying().servingCountyCode;
    }

    public String getServingCityCode() {
        return underlying().servingCityCode;
    }

    public String getPrintCall() {
        return underlying().printCall;
    }

    public String getSpecialFeatureForCall() {
        return underlying().specialFeatureForCall;
    }

    public String getRateUsingCSCOrDataRates() {
        return underlying().rateUsingCSCOrDataRates;
    }

    public Integer getRecordId() {
        return underlying().recordId;
    }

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
     * Multiplying by 101 keeps the view's hash different from the enclosing object's, while views
     * over equal objects still get equal hashes, since equality also delegates.
     */
    public int hashCode() {
         return 101 * underlying().hashCode();
    }

    /**
     * Only another view can match; a view compared with a plain DataServiceEquipmentValue is
     * always unequal, even when it wraps that very object.
     */
    public boolean equals(Object o) {
        if (o instanceof ReadOnlyDataServiceEquipmentValue) {
            return equals((ReadOnlyDataServiceEquipmentValue)o);
        }
        return false;
    }

    /**
     * Two views are equal exactly when their enclosing objects are equal under the typed equals,
     * so two views taken from the same instance are equal.
     */
    public boolean equals(ReadOnlyDataServiceEquipmentValue that) {
        if (null == that) return false;
        return this.underlying().equals(that.underlying());
    }

  }

}

package com.valvirio.interfaces;

import java.util.Date;

/**
 * The audit information interface which defines the data and methods to keep
 * track when changes to a record have been made and who made those changes.
 * 
 */
public interface AuditInformationInterface {

	/**
	 * Boxed types let every field be null, so unboxing getDeleted() or an id without a null check
	 * throws a NullPointerException.
	 */
	public void setUpdatedBy(Integer updatedBy);
	
	public Integer getUpdatedBy();

	public void setUpdatedDate(Date updatedDate);

	public Date getUpdatedDate();

	public void setDeleted(Boolean deleted);

	public Boolean getDeleted();

	public void setDeletedBy(Integer deletedBy);

	public Integer getDeletedBy();

	public void setDeletedDate(Date deletedDate);

	public Date getDeletedDate();

}

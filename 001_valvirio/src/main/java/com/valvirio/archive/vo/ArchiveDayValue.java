/*
 * Holds one archive entry as a serializable value: a company number, an archive name, a date, a
 * volumnId and a numberOfRpts count. The constructor sets all five together, and plain getters and
 * setters then read or replace them.
 */
package com.valvirio.archive.vo;

import java.io.Serializable;
import java.util.Date;

public class ArchiveDayValue implements Cloneable, Serializable {
	
	private Integer companyNo;
	private String archiveName;
	/**
	 * The same Date object passed in is kept, and the getter hands back that object, so changing
	 * it outside also changes this entry.
	 */
	private Date archiveDate;
	private String volumnId;
	private Integer numberOfRpts;
		
	/**
	 * The constructor trims name and vol, so " ARC1 " is stored as "ARC1". Both must be non-null
	 * or trim() throws NullPointerException, while the setters store values untrimmed.
	 */
	public ArchiveDayValue(Integer company, String name, Date arcDate, String vol, Integer no) {
		setCompanyNo ( company );
		setArchiveName ( name.trim() );
		setArchiveDate ( arcDate );
		setVolumnId ( vol.trim() );
		setNumberOfRpts ( no );
	}
	
	public Integer getCompanyNo() {
		return companyNo;
	}
	public void setCompanyNo(Integer companyNo) {
		this.companyNo = companyNo;
	}
	public String getArchiveName() {
		return archiveName;
	}
	public void setArchiveName(String archiveName) {
		this.archiveName = archiveName;
	}
	public Date getArchiveDate() {
		return archiveDate;
	}
	public void setArchiveDate(Date archiveDate) {
		this.archiveDate = archiveDate;
	}
	public String getVolumnId() {
		return volumnId;
	}
	public void setVolumnId(String volumnId) {
		this.volumnId = volumnId;
	}
	public Integer getNumberOfRpts() {
		return numberOfRpts;
	}
	public void setNumberOfRpts(Integer numberOfRpts) {
		this.numberOfRpts = numberOfRpts;
	}
	
}

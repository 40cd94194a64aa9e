/*
 * Pairs a company number with a program name and its title as a serializable value, trimming both
 * strings when the object is built.
 */
package com.valvirio.archive.vo;

import java.io.Serializable;

public class PgmNameValue implements Cloneable, Serializable {
	
	private Integer companyNo;
	private String pgmName;
	private String title;
		
	/**
	 * Both name and title are trimmed, and unlike PgmIndexValue no placeholder is given, so a null
	 * title throws NullPointerException.
	 */
	public PgmNameValue(Integer company, String name, String title) {
		setCompanyNo ( company );
		setPgmName ( name.trim() );
		setTitle ( title.trim() );
	}
	
	public Integer getCompanyNo() {
		return companyNo;
	}
	public void setCompanyNo(Integer companyNo) {
		this.companyNo = companyNo;
	}
	public String getPgmName() {
		return pgmName;
	}
	public void setPgmName(String pgmName) {
		this.pgmName = pgmName;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
}

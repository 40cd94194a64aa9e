/*
 * Carries one program-index entry as a serializable value, linking a program name to an archive
 * library, archive name, date, volumnId, sequence number and title. The constructor normalises the
 * strings once, and the accessors then pass values through unchanged.
 */
package com.valvirio.archive.vo;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class PgmIndexValue implements Cloneable, Serializable {
	
	private String pgmName;
	private String archiveLib;
	private String archiveName;
	private Date archiveDate;
	private String volumnId;
	private Integer archiveSeq;
	private String title;
		
	/**
	 * The constructor trims name, arc and vol, but stores arcLib exactly as given. A null name,
	 * arc or vol throws NullPointerException.
	 */
	public PgmIndexValue(String name, String arcLib, String arc, Date arcDate, String vol, Integer seq, String title) {
		setPgmName ( name.trim() );
		setArchiveLib ( arcLib );
		setArchiveName ( arc.trim() );
		setArchiveDate ( arcDate );
		setVolumnId ( vol.trim() );
		setArchiveSeq ( seq );
		// A null or "" title becomes "<no title found>", and " Sales " becomes "Sales". A
		// blank-only title "  " is not empty for StringUtils.isEmpty, so it trims to "" instead of
		// getting the placeholder.
		setTitle( StringUtils.isEmpty(title) ? "<no title found>" : title.trim() );
	}
	
	public String getPgmName() {
		return pgmName;
	}
	public void setPgmName(String pgmName) {
		this.pgmName = pgmName;
	}
	public String getArchiveLib() {
		return archiveLib;
	}
	public void setArchiveLib(String archiveLib) {
		this.archiveLib = archiveLib;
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
	public Integer getArchiveSeq() {
		return archiveSeq;
	}
	public void setArchiveSeq(Integer archiveSeq) {
		this.archiveSeq = archiveSeq;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}	
	
}

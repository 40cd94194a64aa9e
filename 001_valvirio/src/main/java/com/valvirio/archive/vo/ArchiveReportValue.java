/*
 * Groups the attributes of one archived report in a serializable bean that starts empty and is
 * filled through setters. The attributes cover the owning user, the output queue and its library,
 * user data, the spool date, page and print layout settings, the program name, the alternate
 * title, the print file and the sizes.
 */
package com.valvirio.archive.vo;

import java.io.Serializable;
import java.util.Date;

public class ArchiveReportValue implements Cloneable, Serializable {

	/**
	 * The fields are protected rather than private, so subclasses and classes in this package can
	 * set them without the setters.
	 */
	protected Integer archiveSeq;
	protected String userName;
	protected String ouputQueue;
	protected String ouputQueueLib;
	protected String userData;
	protected Date spoolDate;
	/**
	 * Every numeric field uses a wrapper type, so it stays null until set, and unboxing an unset
	 * value (for example int n = getPageCount()) throws NullPointerException.
	 */
	protected Integer pageCount;
	/**
	 * linesPerInch and charPerInch are Float so they can hold fractional densities, unlike the
	 * Integer layout fields that follow.
	 */
	protected Float linesPerInch;
	protected Float charPerInch;
	protected Integer pageLength;
	protected Integer pageWidth;
	protected Integer overflowLine;
	protected Integer pageRotate;
	protected Integer pageJust;
	protected Integer maxRecord;
	protected String programName;
	protected String altTitle;
	protected String printFile;
	protected Integer spoolSize;
	
	/**
	 * The no-argument constructor leaves all nineteen fields null, so callers must set each
	 * attribute they later read.
	 */
	public ArchiveReportValue() {		
	}
	
	public Integer getArchiveSeq() {
		return archiveSeq;
	}
	public void setArchiveSeq(Integer archiveSeq) {
		this.archiveSeq = archiveSeq;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getOuputQueue() {
		return ouputQueue;
	}
	public void setOuputQueue(String ouputQueue) {
		this.ouputQueue = ouputQueue;
	}
	public String getOuputQueueLib() {
		return ouputQueueLib;
	}
	public void setOuputQueueLib(String ouputQueueLib) {
		this.ouputQueueLib = ouputQueueLib;
	}
	public String getUserData() {
		return userData;
	}
	public void setUserData(String userData) {
		this.userData = userData;
	}
	/**
	 * Returns the stored Date object itself rather than a copy, so changes made by the caller also
	 * change this bean.
	 */
	public Date getSpoolDate() {
		return spoolDate;
	}
	public void setSpoolDate(Date spoolDate) {
		this.spoolDate = spoolDate;
	}
	public Integer getPageCount() {
		return pageCount;
	}
	public void setPageCount(Integer pageCount) {
		this.pageCount = pageCount;
	}
	public Float getLinesPerInch() {
		return linesPerInch;
	}
	public void setLinesPerInch(Float linesPerInch) {
		this.linesPerInch = linesPerInch;
	}
	public Float getCharPerInch() {
		return charPerInch;
	}
	public void setCharPerInch(Float charPerInch) {
		this.charPerInch = charPerInch;
	}
	public Integer getPageLength() {
		return pageLength;
	}
	public void setPageLength(Integer pageLength) {
		this.pageLength = pageLength;
	}
	public Integer getPageWidth() {
		return pageWidth;
	}
	public void setPageWidth(Integer pageWidth) {
		this.pageWidth = pageWidth;
	}
	public Integer getOverflowLine() {
		return overflowLine;
	}
	public void setOverflowLine(Integer overflowLine) {
		this.overflowLine = overflowLine;
	}
	public Integer getPageRotate() {
		return pageRotate;
	}
	public void setPageRotate(Integer pageRotate) {
		this.pageRotate = pageRotate;
	}
	public Integer getPageJust() {
		return pageJust;
	}
	public void setPageJust(Integer pageJust) {
		this.pageJust = pageJust;
	}
	public Integer getMaxRecord() {
		return maxRecord;
	}
	public void setMaxRecord(Integer maxRecord) {
		this.maxRecord = maxRecord;
	}
	public String getProgramName() {
		return programName;
	}
	public void setProgramName(String programName) {
		this.programName = programName;
	}
	public String getAltTitle() {
		return altTitle;
	}
	public void setAltTitle(String altTitle) {
		this.altTitle = altTitle;
	}
	public String getPrintFile() {
		return printFile;
	}
	public void setPrintFile(String printFile) {
		this.printFile = printFile;
	}
	public Integer getSpoolSize() {
		return spoolSize;
	}

	public void setSpoolSize(Integer spoolSize) {
		this.spoolSize = spoolSize;
	}
}

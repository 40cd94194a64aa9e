package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.sql.Time;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * The natural order puts the newest comments first, then the highest groupId. equals is not
 * overridden.
 */
public class CommentValue implements Cloneable, Serializable, Comparable<CommentValue> {

	public static final String LEVEL_ACCOUNT = "A";
	public static final String LEVEL_SERVICE = "S";
	
	/**
	 * Defaults are "" and 0 rather than null, but commentDate starts out null and must be set
	 * before compareTo is used.
	 */
	protected String level = "";
	protected Integer companyNumber = 0;
	protected Integer cycleNumber = 0;
	protected Integer accountNumber = 0;
	protected Integer areaCode = 0;
	protected Integer exchange = 0;
	protected Integer line = 0;
	protected Integer disconnectCC = 0;
	protected Integer disconnectYY = 0;
	protected Integer disconnectMM = 0;
	protected Integer disconnectDD = 0;
	protected Integer groupId = 0;
	protected Date commentDate = null;
	protected Integer commentType = 0;
	protected String comment = "";
	protected Integer updatedBy=0;
	
	public CommentValue() {
		
	}

	/**
	 * Special "Big" constructor
	 * 
	 * Takes a list of AccountCommentValue or ServiceCommentValue lines and uses them to build
	 * the required detail fields for the CommentValue class.
	 * 
	 * @param id
	 * @param commentLines
	 */
	@SuppressWarnings("unchecked")
	public CommentValue(Integer id, List<?> commentLines){
		// The class of the first element alone picks the branch, and the whole list is cast to
		// that type. A null or empty list, or an unrecognised first element, leaves every default,
		// including level "".
		StringBuilder s;
		if (commentLines != null && commentLines.size()>=1 ) {
			if ( commentLines.get(0) instanceof AccountCommentValue) {
				List<AccountCommentValue> lines = (List<AccountCommentValue>) commentLines;
				
				this.level = LEVEL_ACCOUNT;
				this.groupId = id;
				
				// Header fields come from the first line only; the other lines add only their
				// text.
				this.companyNumber = lines.get(0).getCompanyNumber();
				this.cycleNumber = lines.get(0).getCycleNumber();
				this.accountNumber = lines.get(0).getAccountNumber();
				
				Calendar cal = Calendar.getInstance();
				// The date part comes from createdDate; the hour, minute and second are then
				// overwritten from createdTime.
				cal.setTime(lines.get(0).getCreatedDate());
				Time cmtTime = lines.get(0).getCreatedTime();
				int iHour = cmtTime.getHours();
				int iMinute = cmtTime.getMinutes();
				int iSeconds = cmtTime.getSeconds();

				cal.set(Calendar.HOUR,iHour);
				cal.set(Calendar.MINUTE,iMinute);
				cal.set(Calendar.SECOND, iSeconds);
				
				this.commentDate = cal.getTime();
				
				this.commentType = lines.get(0).getCommentTypeId();
				this.updatedBy = lines.get(0).getUpdatedBy();
				
				// We need to build / roll up the comment text
				if (lines.size() > 1){
					s = new StringBuilder("");
					for (AccountCommentValue l : lines){
						if (s.length() > 0){
							s.append("\n");
						}
						s.append(StringUtils.trimToEmpty(l.getLineData()));
					}
					this.comment = s.toString();
				}
				else{
					this.comment = StringUtils.trimToEmpty(lines.get(0).getLineData());
				}
				
				
			}
			else if ( commentLines.get(0) instanceof ServiceCommentValue) {
				// Service level fills area code, exchange, line and the disconnect parts instead
				// of cycle and account number.
				List<ServiceCommentValue> lines = (List<ServiceCommentValue>) commentLines;
				
				this.level = LEVEL_SERVICE;
				this.groupId = id;
				
				this.companyNumber = lines.get(0).getCompanyNumber();
				this.areaCode = lines.get(0).getAreaCode();
				this.exchange = lines.get(0).getExchange();
				this.line = lines.get(0).getLine();
				this.disconnectCC = lines.get(0).getDisconnectCC();
				this.disconnectYY = lines.get(0).getDisconnectYY();
				this.disconnectMM = lines.get(0).getDisconnectMM();
				this.disconnectDD = lines.get(0).getDisconnectDD();
				
				Calendar cal = Calendar.getInstance();
				cal.setTime(lines.get(0).getCreatedDate());
				Time cmtTime = lines.get(0).getCreatedTime();
				int iHour = cmtTime.getHours();
				int iMinute = cmtTime.getMinutes();
				int iSeconds = cmtTime.getSeconds();

				cal.set(Calendar.HOUR,iHour);
				cal.set(Calendar.MINUTE,iMinute);
				cal.set(Calendar.SECOND, iSeconds);
				this.commentDate = cal.getTime();
				
				this.commentType = lines.get(0).getCommentTypeId();
				this.updatedBy = lines.get(0).getUpdatedBy();
				
				// We need to build / roll up the comment text
				if (lines.size() > 1){
					s = new StringBuilder("");
					for (ServiceCommentValue l : lines){
						if (s.length() > 0)
							s.append("\n");
						s.append(StringUtils.trimToEmpty(l.getLineData()));
					}
					this.comment = s.toString();
				}
				else{
					this.comment = StringUtils.trimToEmpty(lines.get(0).getLineData());
				}
			}
		}
	}

	/**
	 * @return the level
	 */
	public String getLevel() {
		return level;
	}

	/**
	 * @param level the level to set
	 */
	public void setLevel(String level) {
		this.level = level;
	}

	/**
	 * @return the companyNumber
	 */
	public Integer getCompanyNumber() {
		return companyNumber;
	}

	/**
	 * @param companyNumber the companyNumber to set
	 */
	public void setCompanyNumber(Integer companyNumber) {
		this.companyNumber = companyNumber;
	}

	/**
	 * @return the cycleNumber
	 */
	public Integer getCycleNumber() {
		return cycleNumber;
	}

	/**
	 * @param cycleNumber the cycleNumber to set
	 */
	public void setCycleNumber(Integer cycleNumber) {
		this.cycleNumber = cycleNumber;
	}

	/**
	 * @return the accountNumber
	 */
	public Integer getAccountNumber() {
		return accountNumber;
	}

	/**
	 * @param accountNumber the accountNumber to set
	 */
	public void setAccountNumber(Integer accountNumber) {
		this.accountNumber = accountNumber;
	}

	/**
	 * @return the areaCode
	 */
	public Integer getAreaCode() {
		return areaCode;
	}

	/**
	 * @param areaCode the areaCode to set
	 */
	public void setAreaCode(Integer areaCode) {
		this.areaCode = areaCode;
	}

	/**
	 * @return the exchange
	 */
	public Integer getExchange() {
		return exchange;
	}

	/**
	 * @param exchange the exchange to set
	 */
	public void setExchange(Integer exchange) {
		this.exchange = exchange;
	}

	/**
	 * @return the line
	 */
	public Integer getLine() {
		return line;
	}

	/**
	 * @param line the line to set
	 */
	public void setLine(Integer line) {
		this.line = line;
	}

	/**
	 * @return the disconnectCC
	 */
	public Integer getDisconnectCC() {
		return disconnectCC;
	}

	/**
	 * @param disconnectCC the disconnectCC to set
	 */
	public void setDisconnectCC(Integer disconnectCC) {
		this.disconnectCC = disconnectCC;
	}

	/**
	 * @return the disconnectYY
	 */
	public Integer getDisconnectYY() {
		return disconnectYY;
	}

	/**
	 * @param disconnectYY the disconnectYY to set
	 */
	public void setDisconnectYY(Integer disconnectYY) {
		this.disconnectYY = disconnectYY;
	}

	/**
	 * @return the disconnectMM
	 */
	public Integer getDisconnectMM() {
		return disconnectMM;
	}

	/**
	 * @param disconnectMM the disconnectMM to set
	 */
	public void setDisconnectMM(Integer disconnectMM) {
		this.disconnectMM = disconnectMM;
	}

	/**
	 * @return the disconnectDD
	 */
	public Integer getDisconnectDD() {
		return disconnectDD;
	}

	/**
	 * @param disconnectDD the disconnectDD to set
	 */
	public void setDisconnectDD(Integer disconnectDD) {
		this.disconnectDD = disconnectDD;
	}

	/**
	 * @return the groupId
	 */
	public Integer getGroupId() {
		return groupId;
	}

	/**
	 * @param groupId the groupId to set
	 */
	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}


	/**
	 * @return the commentDate
	 */
	public Date getCommentDate() {
		return commentDate;
	}

	/**
	 * @param commentDate the commentDate to set
	 */
	public void setCommentDate(Date commentDate) {
		this.commentDate = commentDate;
	}

	/**
	 * @return the commentType
	 */
	public Integer getCommentType() {
		return commentType;
	}

	/**
	 * @param commentType the commentType to set
	 */
	public void setCommentType(Integer commentType) {
		this.commentType = commentType;
	}

	/**
	 * @return the comment
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * @param comment the comment to set
	 */
	public void setComment(String comment) {
		this.comment = comment;
	}
	
	/**
	 * @return the updatedBy
	 */
	public Integer getUpdatedBy() {
		return updatedBy;
	}

	/**
	 * @param updatedBy the updatedBy to set
	 */
	public void setUpdatedBy(Integer updatedBy) {
		this.updatedBy = updatedBy;
	}

	/**
	 * Throws NullPointerException if either commentDate is null, or if the dates tie and either
	 * groupId is null. Example: equal dates with groupIds 5 and 7 return 1, so 7 sorts first. Date
	 * and Integer compareTo return only -1, 0 or 1, so negating them cannot overflow.
	 */
	public int compareTo(CommentValue c2){
		
		if (this.getCommentDate().compareTo(c2.getCommentDate()) == 0){
			// If date is the same we compare by the groupId
			// - highest should be first in the list.
			return (this.getGroupId().compareTo(c2.getGroupId()) * -1);
		}
		else{
			// Rule is that more recent is higher ranking
			// - which would be dates in descending order
			return (this.getCommentDate().compareTo(c2.getCommentDate()) * -1);
		}
	}
	
	@Override
	protected Object clone() throws CloneNotSupportedException{
		// Builds the copy through setters, not super.clone(). A newly added field must be added
		// here too. commentDate is shared with the original, not copied.
		CommentValue c = new CommentValue();
		c.setAccountNumber(this.getAccountNumber());
		c.setAreaCode(this.getAreaCode());
		c.setComment(this.getComment());
		c.setCommentDate(this.getCommentDate());
		c.setCommentType(this.getCommentType());
		c.setCompanyNumber(this.getCompanyNumber());
		c.setCycleNumber(this.getCycleNumber());
		c.setDisconnectCC(this.getDisconnectCC());
		c.setDisconnectDD(this.getDisconnectDD());
		c.setDisconnectMM(this.getDisconnectMM());
		c.setDisconnectYY(this.getDisconnectYY());
		c.setExchange(this.getExchange());
		c.setGroupId(this.getGroupId());
		c.setLevel(this.getLevel());
		c.setLine(this.getLine());
		c.setUpdatedBy(this.getUpdatedBy());
		return c;		
	}
	
	@Override
	public String toString(){
		/*
		 * Define to string for 
		 * - Account level
		 * - Service level
		 */
		StringBuilder sb = new StringBuilder();
		
		sb.append("Comment[ level = ");
		// Throws if level is null. Any other value falls to the "unknown" branch.
		if (this.getLevel().equals(CommentValue.LEVEL_ACCOUNT)){
			sb.append("Account = ");
			sb.append(this.getCycleNumber());
			sb.append("-");
			sb.append(this.getAccountNumber());
		}
		else if (this.getLevel().equals(CommentValue.LEVEL_SERVICE)){
			sb.append("Service = ");
			sb.append(this.getAreaCode());
			sb.append("-");
			sb.append(this.getExchange());
			sb.append("-");
			sb.append(this.getLine());
			// Unboxing throws if disconnectCC is null. CC and YY are joined with no separator and
			// there is no zero padding; for example 20, 24, 3, 5 prints "2024-3-5".
			if (this.getDisconnectCC() > 0){
				sb.append(" ");
				sb.append(this.getDisconnectCC());
				sb.append(this.getDisconnectYY());
				sb.append("-");
				sb.append(this.getDisconnectMM());
				sb.append("-");
				sb.append(this.getDisconnectDD());
			}
		}
		else{
			sb.append("unknown = ");
			sb.append(this.getLevel());
		}
		sb.append(" group =");
		sb.append(this.getGroupId());
		sb.append(" date = ");
		sb.append(this.getCommentDate());
		sb.append(" type = ");
		sb.append(this.getCommentType());
		sb.append(" user = ");
		sb.append(this.getUpdatedBy());
		sb.append(" text = ");
		sb.append(this.getComment());
		sb.append("]");
		
		return sb.toString();
		
	}

}

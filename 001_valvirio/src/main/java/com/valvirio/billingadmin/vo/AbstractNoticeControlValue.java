package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * Audited settings for one notice. Every flag is a boxed Boolean, so null (unset) must be told
 * apart from false before unboxing. No setter validates its input.
 */
public abstract class AbstractNoticeControlValue extends AbstractAuditedEJBEntityValue {
    
	/**
	 * Whether the notice appears on the bill. This is set independently of printing on the remit
	 * page.
	 */
	private Boolean appearOnBillFlag;
	private Boolean printOnRemitPageFlag;
	/**
	 * These three flags each ask for a separate entry: a comment, a suspension or a write-off
	 * adjustment. Any number of them may be set together.
	 */
	private Boolean createCommentEntryFlag;
	private Boolean createSuspensionEntryFlag;
	private Boolean createWriteOffAdjustmentFlag;
	/**
	 * Two copies and two-up are separate flags, and nothing here makes one depend on the other.
	 */
	private Boolean printTwoCopiesFlag;
	private Boolean printTwoUpFlag;
	/**
	 * Suspended-only and disconnected-only are separate flags. Nothing in this class stops both
	 * from being true at once, so any code that reads them has to handle that case.
	 */
	private Boolean sendToSuspendedOnlyFlag;
	private Boolean sendToDisconnectedOnlyFlag;
	
	/**
	 * The text and email flags are independent of each other and of the bill and remit page flags
	 * above. Both may be true, or both null.
	 */
	private Boolean sendTextFlag;
	private Boolean sendEmailFlag;
	
	/**
	 * @return the appearOnBillFlag
	 */
	public Boolean getAppearOnBillFlag() {
		return appearOnBillFlag;
	}
	/**
	 * @param appearOnBillFlag the appearOnBillFlag to set
	 */
	public void setAppearOnBillFlag(Boolean appearOnBillFlag) {
		this.appearOnBillFlag = appearOnBillFlag;
	}
	/**
	 * @return the createCommentEntryFlag
	 */
	public Boolean getCreateCommentEntryFlag() {
		return createCommentEntryFlag;
	}
	/**
	 * @param createCommentEntryFlag the createCommentEntryFlag to set
	 */
	public void setCreateCommentEntryFlag(Boolean createCommentEntryFlag) {
		this.createCommentEntryFlag = createCommentEntryFlag;
	}
	/**
	 * @return the createSuspensionEntryFlag
	 */
	public Boolean getCreateSuspensionEntryFlag() {
		return createSuspensionEntryFlag;
	}
	/**
	 * @param createSuspensionEntryFlag the createSuspensionEntryFlag to set
	 */
	public void setCreateSuspensionEntryFlag(Boolean createSuspensionEntryFlag) {
		this.createSuspensionEntryFlag = createSuspensionEntryFlag;
	}
	/**
	 * @return the createWriteOffAdjustmentFlag
	 */
	public Boolean getCreateWriteOffAdjustmentFlag() {
		return createWriteOffAdjustmentFlag;
	}
	/**
	 * @param createWriteOffAdjustmentFlag the createWriteOffAdjustmentFlag to set
	 */
	public void setCreateWriteOffAdjustmentFlag(Boolean createWriteOffAdjustmentFlag) {
		this.createWriteOffAdjustmentFlag = createWriteOffAdjustmentFlag;
	}
	/**
	 * @return the printOnRemitPageFlag
	 */
	public Boolean getPrintOnRemitPageFlag() {
		return printOnRemitPageFlag;
	}
	/**
	 * @param printOnRemitPageFlag the printOnRemitPageFlag to set
	 */
	public void setPrintOnRemitPageFlag(Boolean printOnRemitPageFlag) {
		this.printOnRemitPageFlag = printOnRemitPageFlag;
	}
	/**
	 * @return the printTwoCopiesFlag
	 */
	public Boolean getPrintTwoCopiesFlag() {
		return printTwoCopiesFlag;
	}
	/**
	 * @param printTwoCopiesFlag the printTwoCopiesFlag to set
	 */
	public void setPrintTwoCopiesFlag(Boolean printTwoCopiesFlag) {
		this.printTwoCopiesFlag = printTwoCopiesFlag;
	}
	/**
	 * @return the printTwoUpFlag
	 */
	public Boolean getPrintTwoUpFlag() {
		return printTwoUpFlag;
	}
	/**
	 * @param printTwoUpFlag the printTwoUpFlag to set
	 */
	public void setPrintTwoUpFlag(Boolean printTwoUpFlag) {
		this.printTwoUpFlag = printTwoUpFlag;
	}
	
	/**
	 * @return the sendToDisconnectedOnlyFlag
	 */
	public Boolean getSendToDisconnectedOnlyFlag() {
		return sendToDisconnectedOnlyFlag;
	}
	/**
	 * @param sendToDisconnectedOnlyFlag the sendToDisconnectedOnlyFlag to set
	 */
	public void setSendToDisconnectedOnlyFlag(Boolean sendToDisconnectedOnlyFlag) {
		this.sendToDisconnectedOnlyFlag = sendToDisconnectedOnlyFlag;
	}
	/**
	 * @return the sendToSuspendedOnlyFlag
	 */
	public Boolean getSendToSuspendedOnlyFlag() {
		return sendToSuspendedOnlyFlag;
	}
	/**
	 * @param sendToSuspendedOnlyFlag the sendToSuspendedOnlyFlag to set
	 */
	public void setSendToSuspendedOnlyFlag(Boolean sendToSuspendedOnlyFlag) {
		this.sendToSuspendedOnlyFlag = sendToSuspendedOnlyFlag;
	}
	
	/**
	 * @return the sendTextFlag
	 */
	public Boolean getSendTextFlag() {
		return sendTextFlag;
	}
	/**
	 * @param sendTextFlag the sendTextFlag to set
	 */
	public void setSendTextFlag(Boolean sendTextFlag) {
		this.sendTextFlag = sendTextFlag;
	}
	/**
	 * @return the sendEmailFlag
	 */
	public Boolean getSendEmailFlag() {
		return sendEmailFlag;
	}
	/**
	 * @param sendEmailFlag the sendEmailFlag to set
	 */
	public void setSendEmailFlag(Boolean sendEmailFlag) {
		this.sendEmailFlag = sendEmailFlag;
	}
    
    
}

/*
 * Holds per-company settings as nullable wrappers: a company number, two send flags, seven flags
 * named for parts of a generated name, and a separate-members flag. Each accessor only reads or
 * overwrites its field, with no defaults or cross-field checks, so every flag starts null until
 * set.
 */
package com.valvirio.billingadmin.vo;

@SuppressWarnings({"ALL"})
public abstract class AbstractFTPControlValue extends com.valvirio.vo.AbstractAuditedEJBEntityValue {


    public java.lang.Integer getCompanyNumber() {
        return companyNumber;
    }

    public void setCompanyNumber(java.lang.Integer companyNumber) {
        this.companyNumber = companyNumber;
    }

    // Each Boolean here has three states, TRUE, FALSE and null. A plain if (getIncludeCCInName())
    // unboxes and throws NullPointerException when the flag was never set, so a caller should use
    // Boolean.TRUE.equals(...) when unset must mean false.
    public java.lang.Boolean getIncludeCCInName() {
        return includeCCInName;
    }

    public void setIncludeCCInName(java.lang.Boolean includeCCInName) {
        this.includeCCInName = includeCCInName;
    }

    public java.lang.Boolean getIncludeDDInName() {
        return includeDDInName;
    }

    public void setIncludeDDInName(java.lang.Boolean includeDDInName) {
        this.includeDDInName = includeDDInName;
    }

    public java.lang.Boolean getIncludeHHInName() {
        return includeHHInName;
    }

    public void setIncludeHHInName(java.lang.Boolean includeHHInName) {
        this.includeHHInName = includeHHInName;
    }

    public java.lang.Boolean getIncludeMMInName() {
        return includeMMInName;
    }

    public void setIncludeMMInName(java.lang.Boolean includeMMInName) {
        this.includeMMInName = includeMMInName;
    }

    public java.lang.Boolean getIncludeMNInName() {
        return includeMNInName;
    }

    public void setIncludeMNInName(java.lang.Boolean includeMNInName) {
        this.includeMNInName = includeMNInName;
    }

    public java.lang.Boolean getIncludeSSInName() {
        return includeSSInName;
    }

    public void setIncludeSSInName(java.lang.Boolean includeSSInName) {
        this.includeSSInName = includeSSInName;
    }

    public java.lang.Boolean getIncludeYYInName() {
        return includeYYInName;
    }

    public void setIncludeYYInName(java.lang.Boolean includeYYInName) {
        this.includeYYInName = includeYYInName;
    }

    // The two send flags are independent of each other and of the name flags; setting one changes
    // no other field.
    public java.lang.Boolean getSendRBillFile() {
        return sendRBillFile;
    }

    public void setSendRBillFile(java.lang.Boolean sendRBillFile) {
        this.sendRBillFile = sendRBillFile;
    }

    public java.lang.Boolean getSendThresholdReport() {
        return sendThresholdReport;
    }

    public void setSendThresholdReport(java.lang.Boolean sendThresholdReport) {
        this.sendThresholdReport = sendThresholdReport;
    }

    // Boolean without java.lang is the same type as the fully qualified java.lang.Boolean used
    // above, since java.lang is imported implicitly.
    public Boolean getUseSeperateMembers() {
        return useSeperateMembers;
    }

    public void setUseSeperateMembers(Boolean useSeperateMembers) {
        this.useSeperateMembers = useSeperateMembers;
    }

    // The seven include flags are declared in CC, YY, MM, DD, HH, MN, SS order, unlike the
    // alphabetical order of their accessors.
    private java.lang.Integer companyNumber;
    private java.lang.Boolean sendThresholdReport;
    private java.lang.Boolean sendRBillFile;
    private java.lang.Boolean includeCCInName;
    private java.lang.Boolean includeYYInName;
    private java.lang.Boolean includeMMInName;
    private java.lang.Boolean includeDDInName;
    private java.lang.Boolean includeHHInName;
    private java.lang.Boolean includeMNInName;
    private java.lang.Boolean includeSSInName;
    private Boolean useSeperateMembers;

}

/*
 * Holds one provisioning-type record as a mutable value object: a record id, a code and
 * description, two action codes, a program id and version for each of a fixed series of named
 * targets, a requiresIMSIFlag text value, ten numbered extra slots each with program id,
 * description and version, and fields for who updated or deleted the record and when. Every
 * attribute is paired with a HasBeenSet flag that its setter turns on, so callers can tell an
 * attribute that was assigned, even to null, from one never touched. The record id doubles as
 * primaryKey, and every constructor and both id setters keep the two equal. equals, isIdentical
 * and hashCode all work over the same attribute values and ignore the flags. A nested view exposes
 * the live fields of its owning instance through getters only.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Attributes are declared after the constructors, but Java runs every field initializer, including
 * each HasBeenSet flag's false, before any constructor body, so the setter calls made in the
 * constructors are not undone by those initializers. Implementing Cloneable is what Object.clone
 * checks before it makes its copy. Every field declared here is a String, Integer, Boolean, Date
 * or boolean, all of which are serializable types.
 */
public class ProvisioningTypeValue extends AbstractProvisioningTypeValue implements Serializable, Cloneable {

    /**
     * Leaves every attribute null, every HasBeenSet flag false and primaryKey null, so
     * hasIdentity() answers false until setRecordId or setPrimaryKey is called. Two instances
     * built this way are equal and share a hash code.
     */
    public ProvisioningTypeValue() {
    }
    
    /**
     * Builds a fully populated value by calling each setter in turn, so every HasBeenSet flag ends
     * true, including for attributes passed as null. Many neighbouring parameters share a type, so
     * arguments given in the wrong order still compile and land silently in the wrong attribute.
     * The order is id, code, description, the two action codes, a program id then version per
     * named target, requiresIMSIFlag, ten extra program ids, ten extra descriptions, ten extra
     * versions, and finally the five update and delete fields.
     */
    public ProvisioningTypeValue(Integer recordId, String provisioningTypeCode, String description,
            String MDNActionCode, String MINActionCode, String TDMACDMASwitchProgramId, Integer TDMACDMASwitchVersion,
            String voiceMailProgramId, Integer voiceMailVersion, String GSMSwitchProgramId, Integer GSMSwitchVersion,
            String internetProgramId, Integer internetVersion, String SIMCardProgramId, Integer SIMCardVersion,
            String pagerProgramId, Integer pagerVersion, String GPRSGatewayProgramId, Integer GPRSGatewayVersion,
            String emailProgramId, Integer emailVersion, String CDMAAgentProgramId, Integer CDMAAgentVersion,
            String sprintAPIProgramId, Integer sprintAPIVersion, String prepayManagerProgramId,
            Integer prepayManagerVersion, String SMSControlProgramId, Integer SMSControlVersion,
            String MMSControlProgramId, Integer MMSControlVersion, String brewManagerProgramId,
            Integer brewManagerVersion, String radiusServerProgramId, Integer radiusServerVersion,
            String requiresIMSIFlag, String extraProvisioning1ProgramId, String extraProvisioning2ProgramId,
            String extraProvisioning3ProgramId, String extraProvisioning4ProgramId, String extraProvisioning5ProgramId,
            String extraProvisioning6ProgramId, String extraProvisioning7ProgramId, String extraProvisioning8ProgramId,
            String extraProvisioning9ProgramId, String extraProvisioning10ProgramId, String extraProvisioning1Desc,
            String extraProvisioning2Desc, String extraProvisioning3Desc, String extraProvisioning4Desc,
            String extraProvisioning5Desc, String extraProvisioning6Desc, String extraProvisioning7Desc,
            String extraProvisioning8Desc, String extraProvisioning9Desc, String extraProvisioning10Desc,
            Integer extraProvisioning1Version, Integer extraProvisioning2Version, Integer extraProvisioning3Version,
            Integer extraProvisioning4Version, Integer extraProvisioning5Version, Integer extraProvisioning6Version,
            Integer extraProvisioning7Version, Integer extraProvisioning8Version, Integer extraProvisioning9Version,
            Integer extraProvisioning10Version, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy,
            Date deletedDate) {
        
        // Calling setRecordId first also assigns primaryKey, so the two agree from the start of
        // the body.
        setRecordId(recordId);
        setProvisioningTypeCode(provisioningTypeCode);
        setDescription(description);
        // The two action codes are plain Strings; no format or allowed set of values is checked
        // here or in their setters.
        setMDNActionCode(MDNActionCode);
        setMINActionCode(MINActionCode);
        // From here on each named target gets its program id and then its version, in the same
        // order the fields are declared, printed, compared and hashed.
        setTDMACDMASwitchProgramId(TDMACDMASwitchProgramId);
        setTDMACDMASwitchVersion(TDMACDMASwitchVersion);
        setVoiceMailProgramId(voiceMailProgramId);
        setVoiceMailVersion(voiceMailVersion);
        setGSMSwitchProgramId(GSMSwitchProgramId);
        setGSMSwitchVersion(GSMSwitchVersion);
        setInternetProgramId(internetProgramId);
        setInternetVersion(internetVersion);
        setSIMCardProgramId(SIMCardProgramId);
        setSIMCardVersion(SIMCardVersion);
        setPagerProgramId(pagerProgramId);
        setPagerVersion(pagerVersion);
        setGPRSGatewayProgramId(GPRSGatewayProgramId);
        setGPRSGatewayVersion(GPRSGatewayVersion);
        setEmailProgramId(emailProgramId);
        setEmailVersion(emailVersion);
        setCDMAAgentProgramId(CDMAAgentProgramId);
        setCDMAAgentVersion(CDMAAgentVersion);
        setSprintAPIProgramId(sprintAPIProgramId);
        setSprintAPIVersion(sprintAPIVersion);
        setPrepayManagerProgramId(prepayManagerProgramId);
        setPrepayManagerVersion(prepayManagerVersion);
        setSMSControlProgramId(SMSControlProgramId);
        setSMSControlVersion(SMSControlVersion);
        setMMSControlProgramId(MMSControlProgramId);
        setMMSControlVersion(MMSControlVersion);
        setBrewManagerProgramId(brewManagerProgramId);
        setBrewManagerVersion(brewManagerVersion);
        setRadiusServerProgramId(radiusServerProgramId);
        setRadiusServerVersion(radiusServerVersion);
        // requiresIMSIFlag is stored as a String, not a Boolean, so whatever text the caller
        // passes is kept unchanged and compared exactly.
        setRequiresIMSIFlag(requiresIMSIFlag);
        // The ten extra slots arrive grouped by kind, all program ids first, then all
        // descriptions, then all versions, rather than slot by slot; a caller filling slot 3 must
        // place its three values ten parameters apart.
        setExtraProvisioning1ProgramId(extraProvisioning1ProgramId);
        setExtraProvisioning2ProgramId(extraProvisioning2ProgramId);
        setExtraProvisioning3ProgramId(extraProvisioning3ProgramId);
        setExtraProvisioning4ProgramId(extraProvisioning4ProgramId);
        setExtraProvisioning5ProgramId(extraProvisioning5ProgramId);
        setExtraProvisioning6ProgramId(extraProvisioning6ProgramId);
        setExtraProvisioning7ProgramId(extraProvisioning7ProgramId);
        setExtraProvisioning8ProgramId(extraProvisioning8ProgramId);
        setExtraProvisioning9ProgramId(extraProvisioning9ProgramId);
        setExtraProvisioning10ProgramId(extraProvisioning10ProgramId);
        setExtraProvisioning1Desc(extraProvisioning1Desc);
        setExtraProvisioning2Desc(extraProvisioning2Desc);
        setExtraProvisioning3Desc(extraProvisioning3Desc);
        setExtraProvisioning4Desc(extraProvisioning4Desc);
        setExtraProvisioning5Desc(extraProvisioning5Desc);
        setExtraProvisioning6Desc(extraProvisioning6Desc);
        setExtraProvisioning7Desc(extraProvisioning7Desc);
        setExtraProvisioning8Desc(extraProvisioning8Desc);
        setExtraProvisioning9Desc(extraProvisioning9Desc);
        setExtraProvisioning10Desc(extraProvisioning10Desc);
        setExtraProvisioning1Version(extraProvisioning1Version);
        setExtraProvisioning2Version(extraProvisioning2Version);
        setExtraProvisioning3Version(extraProvisioning3Version);
        setExtraProvisioning4Version(extraProvisioning4Version);
        setExtraProvisioning5Version(extraProvisioning5Version);
        setExtraProvisioning6Version(extraProvisioning6Version);
        setExtraProvisioning7Version(extraProvisioning7Version);
        setExtraProvisioning8Version(extraProvisioning8Version);
        setExtraProvisioning9Version(extraProvisioning9Version);
        setExtraProvisioning10Version(extraProvisioning10Version);
        // The update and delete fields are stored exactly as given; nothing here fills in a date
        // or checks that deletedBy and deletedDate agree with deleted.
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        // Repeats what setRecordId already did, so primaryKey equals recordId; for a recordId of
        // 42 both read 42, and for a null recordId both are null.
        this.primaryKey = this.getRecordId();
    }
    
    /**
     * Copies all attributes of the given value and marks each of them as set.
     */
    public ProvisioningTypeValue(ProvisioningTypeValue otherValue) {
        // Reads otherValue's fields directly, so a null otherValue throws NullPointerException
        // here before anything is assigned. Each assignment copies a reference, so the two Date
        // fields end up as the same objects in both instances; the Strings, Integers and Boolean
        // cannot change, so sharing them has no visible effect.
        this.recordId = otherValue.recordId;
        // Every flag is set true unconditionally rather than copied from otherValue, so copying an
        // instance made by the no-arg constructor yields an object whose flags all read true while
        // its attributes are all null; the two still compare equal because equals ignores flags.
        this.recordIdHasBeenSet = true;
        this.provisioningTypeCode = otherValue.provisioningTypeCode;
        this.provisioningTypeCodeHasBeenSet = true;
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
        this.MDNActionCode = otherValue.MDNActionCode;
        this.MDNActionCodeHasBeenSet = true;
        this.MINActionCode = otherValue.MINActionCode;
        this.MINActionCodeHasBeenSet = true;
        this.TDMACDMASwitchProgramId = otherValue.TDMACDMASwitchProgramId;
        this.TDMACDMASwitchProgramIdHasBeenSet = true;
        this.TDMACDMASwitchVersion = otherValue.TDMACDMASwitchVersion;
        this.TDMACDMASwitchVersionHasBeenSet = true;
        this.voiceMailProgramId = otherValue.voiceMailProgramId;
        this.voiceMailProgramIdHasBeenSet = true;
        this.voiceMailVersion = otherValue.voiceMailVersion;
        this.voiceMailVersionHasBeenSet = true;
        this.GSMSwitchProgramId = otherValue.GSMSwitchProgramId;
        this.GSMSwitchProgramIdHasBeenSet = true;
        this.GSMSwitchVersion = otherValue.GSMSwitchVersion;
        this.GSMSwitchVersionHasBeenSet = true;
        this.internetProgramId = otherValue.internetProgramId;
        this.internetProgramIdHasBeenSet = true;
        this.internetVersion = otherValue.internetVersion;
        this.internetVersionHasBeenSet = true;
        this.SIMCardProgramId = otherValue.SIMCardProgramId;
        this.SIMCardProgramIdHasBeenSet = true;
        this.SIMCardVersion = otherValue.SIMCardVersion;
        this.SIMCardVersionHasBeenSet = true;
        this.pagerProgramId = otherValue.pagerProgramId;
        this.pagerProgramIdHasBeenSet = true;
        this.pagerVersion = otherValue.pagerVersion;
        this.pagerVersionHasBeenSet = true;
        this.GPRSGatewayProgramId = otherValue.GPRSGatewayProgramId;
        this.GPRSGatewayProgramIdHasBeenSet = true;
        this.GPRSGatewayVersion = otherValue.GPRSGatewayVersion;
        this.GPRSGatewayVersionHasBeenSet = true;
        this.emailProgramId = otherValue.emailProgramId;
        this.emailProgramIdHasBeenSet = true;
        this.emailVersion = otherValue.emailVersion;
        this.emailVersionHasBeenSet = true;
        this.CDMAAgentProgramId = otherValue.CDMAAgentProgramId;
        this.CDMAAgentProgramIdHasBeenSet = true;
        this.CDMAAgentVersion = otherValue.CDMAAgentVersion;
        this.CDMAAgentVersionHasBeenSet = true;
        this.sprintAPIProgramId = otherValue.sprintAPIProgramId;
        this.sprintAPIProgramIdHasBeenSet = true;
        this.sprintAPIVersion = otherValue.sprintAPIVersion;
        this.sprintAPIVersionHasBeenSet = true;
        this.prepayManagerProgramId = otherValue.prepayManagerProgramId;
        this.prepayManagerProgramIdHasBeenSet = true;
        this.prepayManagerVersion = otherValue.prepayManagerVersion;
        this.prepayManagerVersionHasBeenSet = true;
        this.SMSControlProgramId = otherValue.SMSControlProgramId;
        this.SMSControlProgramIdHasBeenSet = true;
        this.SMSControlVersion = otherValue.SMSControlVersion;
        this.SMSControlVersionHasBeenSet = true;
        this.MMSControlProgramId = otherValue.MMSControlProgramId;
        this.MMSControlProgramIdHasBeenSet = true;
        this.MMSControlVersion = otherValue.MMSControlVersion;
        this.MMSControlVersionHasBeenSet = true;
        this.brewManagerProgramId = otherValue.brewManagerProgramId;
        this.brewManagerProgramIdHasBeenSet = true;
        this.brewManagerVersion = otherValue.brewManagerVersion;
        this.brewManagerVersionHasBeenSet = true;
        this.radiusServerProgramId = otherValue.radiusServerProgramId;
        this.radiusServerProgramIdHasBeenSet = true;
        this.radiusServerVersion = otherValue.radiusServerVersion;
        this.radiusServerVersionHasBeenSet = true;
        this.requiresIMSIFlag = otherValue.requiresIMSIFlag;
        this.requiresIMSIFlagHasBeenSet = true;
        // The extra slots are copied one kind at a time, program ids, then descriptions, then
        // versions, matching the field order used everywhere else.
        this.extraProvisioning1ProgramId = otherValue.extraProvisioning1ProgramId;
        this.extraProvisioning1ProgramIdHasBeenSet = true;
        this.extraProvisioning2ProgramId = otherValue.extraProvisioning2ProgramId;
        this.extraProvisioning2ProgramIdHasBeenSet = true;
        this.extraProvisioning3ProgramId = otherValue.extraProvisioning3ProgramId;
        this.extraProvisioning3ProgramIdHasBeenSet = true;
        this.extraProvisioning4ProgramId = otherValue.extraProvisioning4ProgramId;
        this.extraProvisioning4ProgramIdHasBeenSet = true;
        this.extraProvisioning5ProgramId = otherValue.extraProvisioning5ProgramId;
        this.extraProvisioning5ProgramIdHasBeenSet = true;
        this.extraProvisioning6ProgramId = otherValue.extraProvisioning6ProgramId;
        this.extraProvisioning6ProgramIdHasBeenSet = true;
        this.extraProvisioning7ProgramId = otherValue.extraProvisioning7ProgramId;
        this.extraProvisioning7ProgramIdHasBeenSet = true;
        this.extraProvisioning8ProgramId = otherValue.extraProvisioning8ProgramId;
        this.extraProvisioning8ProgramIdHasBeenSet = true;
        this.extraProvisioning9ProgramId = otherValue.extraProvisioning9ProgramId;
        this.extraProvisioning9ProgramIdHasBeenSet = true;
        this.extraProvisioning10ProgramId = otherValue.extraProvisioning10ProgramId;
        this.extraProvisioning10ProgramIdHasBeenSet = true;
        this.extraProvisioning1Desc = otherValue.extraProvisioning1Desc;
        this.extraProvisioning1DescHasBeenSet = true;
        this.extraProvisioning2Desc = otherValue.extraProvisioning2Desc;
        this.extraProvisioning2DescHasBeenSet = true;
        this.extraProvisioning3Desc = otherValue.extraProvisioning3Desc;
        this.extraProvisioning3DescHasBeenSet = true;
        this.extraProvisioning4Desc = otherValue.extraProvisioning4Desc;
        this.extraProvisioning4DescHasBeenSet = true;
        this.extraProvisioning5Desc = otherValue.extraProvisioning5Desc;
        this.extraProvisioning5DescHasBeenSet = true;
        this.extraProvisioning6Desc = otherValue.extraProvisioning6Desc;
        this.extraProvisioning6DescHasBeenSet = true;
        this.extraProvisioning7Desc = otherValue.extraProvisioning7Desc;
        this.extraProvisioning7DescHasBeenSet = true;
        this.extraProvisioning8Desc = otherValue.extraProvisioning8Desc;
        this.extraProvisioning8DescHasBeenSet = true;
        this.extraProvisioning9Desc = otherValue.extraProvisioning9Desc;
        this.extraProvisioning9DescHasBeenSet = true;
        this.extraProvisioning10Desc = otherValue.extraProvisioning10Desc;
        this.extraProvisioning10DescHasBeenSet = true;
        this.extraProvisioning1Version = otherValue.extraProvisioning1Version;
        this.extraProvisioning1VersionHasBeenSet = true;
        this.extraProvisioning2Version = otherValue.extraProvisioning2Version;
        this.extraProvisioning2VersionHasBeenSet = true;
        this.extraProvisioning3Version = otherValue.extraProvisioning3Version;
        this.extraProvisioning3VersionHasBeenSet = true;
        this.extraProvisioning4Version = otherValue.extraProvisioning4Version;
        this.extraProvisioning4VersionHasBeenSet = true;
        this.extraProvisioning5Version = otherValue.extraProvisioning5Version;
        this.extraProvisioning5VersionHasBeenSet = true;
        this.extraProvisioning6Version = otherValue.extraProvisioning6Version;
        this.extraProvisioning6VersionHasBeenSet = true;
        this.extraProvisioning7Version = otherValue.extraProvisioning7Version;
        this.extraProvisioning7VersionHasBeenSet = true;
        this.extraProvisioning8Version = otherValue.extraProvisioning8Version;
        this.extraProvisioning8VersionHasBeenSet = true;
        this.extraProvisioning9Version = otherValue.extraProvisioning9Version;
        this.extraProvisioning9VersionHasBeenSet = true;
        this.extraProvisioning10Version = otherValue.extraProvisioning10Version;
        this.extraProvisioning10VersionHasBeenSet = true;
        this.updatedBy = otherValue.updatedBy;
        this.updatedByHasBeenSet = true;
        // The same Date object now sits in both instances; calling setTime on it through either
        // one changes the other's updatedDate, and with it that object's equals results and hash
        // code.
        this.updatedDate = otherValue.updatedDate;
        this.updatedDateHasBeenSet = true;
        this.deleted = otherValue.deleted;
        this.deletedHasBeenSet = true;
        this.deletedBy = otherValue.deletedBy;
        this.deletedByHasBeenSet = true;
        // deletedDate is shared by reference in the same way as updatedDate.
        this.deletedDate = otherValue.deletedDate;
        this.deletedDateHasBeenSet = true;
        
        // primaryKey is taken from the copied recordId rather than from otherValue.primaryKey;
        // every constructor and setter keeps those two equal, so both routes give the same value.
        this.primaryKey = this.getRecordId();
    }

    /**
     * Mirror of recordId with no flag of its own. It is left out of toString, equals, isIdentical
     * and hashCode, and every constructor and both setters that touch it leave it equal to
     * recordId.
     */
    private Integer primaryKey;
    
    /**
     * Returns the same value getRecordId would, since the two fields are kept in step.
     */
    public Integer getPrimaryKey() {
        return primaryKey;
    }
    
    /**
     * Assigns the key and then routes through setRecordId, so the record id's flag turns on and
     * hasIdentity() becomes true; even setPrimaryKey(null) counts as setting the identity.
     */
    public void setPrimaryKey(Integer primaryKey) {
        
        this.primaryKey = primaryKey;
        // setRecordId reassigns primaryKey to the same value, so the order of these two steps does
        // not change the result; without this call recordId and its flag would fall out of step
        // with the key.
        setRecordId(primaryKey);
    }
    
    /**
     * The only attribute whose setter also writes another field, primaryKey.
     */
    private Integer recordId;
    /**
     * Starts false and becomes true on any setRecordId or setPrimaryKey call and in both
     * non-default constructors; hasIdentity() returns this flag.
     */
    private boolean recordIdHasBeenSet = false;
    
    public Integer getRecordId() {
        return recordId;
    }
    
    /**
     * The flag records that an assignment happened, not that the id is non-null: setRecordId(null)
     * leaves recordId null yet makes hasIdentity() true.
     */
    public void setRecordId(Integer recordId) {
        
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        
        // Keeps primaryKey equal to recordId; without this, getPrimaryKey would go stale after an
        // id change while equals and hashCode, which read recordId, moved on.
        this.primaryKey = recordId;
    }
    
    /**
     * Gives the same answer as hasIdentity(), but publicly.
     */
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }
        /**
         * Compared with String.equals in equals and isIdentical, so codes that differ only in
         * letter case or surrounding spaces make two values unequal and give different hash codes.
         */
        private String provisioningTypeCode;
    private boolean provisioningTypeCodeHasBeenSet = false;
    
    public String getProvisioningTypeCode() {
        return provisioningTypeCode;
    }
    
    /**
     * Like every setter here, this marks the attribute as set even when passed null, and does no
     * trimming or validation.
     */
    public void setProvisioningTypeCode(String provisioningTypeCode) {
        
        this.provisioningTypeCode = provisioningTypeCode;
        this.provisioningTypeCodeHasBeenSet = true;
    }
    
    /**
     * False only on an instance from the no-arg constructor whose setter has not yet run; the
     * other two constructors always leave it true.
     */
    public boolean provisioningTypeCodeHasBeenSet() {
        return provisioningTypeCodeHasBeenSet;
    }
        /**
         * Part of equals and hashCode like every attribute, so changing the description of an
         * object already held in a HashSet or used as a HashMap key changes its hash, and lookups
         * in that collection no longer find it.
         */
        private String description;
    private boolean descriptionHasBeenSet = false;
    
    public String getDescription() {
        return description;
    }
    
    public void setDescription(String description) {
        
        this.description = description;
        this.descriptionHasBeenSet = true;
    }
    
    public boolean descriptionHasBeenSet() {
        return descriptionHasBeenSet;
    }
        /**
         * The field name starts with capitals; its flag query MDNActionCodeHasBeenSet() keeps the
         * same capitals, while the getter and setter put get or set in front of them.
         */
        private String MDNActionCode;
    private boolean MDNActionCodeHasBeenSet = false;
    
    public String getMDNActionCode() {
        return MDNActionCode;
    }
    
    /**
     * Stores the string exactly as given; a null here and a non-null string in another object are
     * never equal.
     */
    public void setMDNActionCode(String MDNActionCode) {
        
        this.MDNActionCode = MDNActionCode;
        this.MDNActionCodeHasBeenSet = true;
    }
    
    public boolean MDNActionCodeHasBeenSet() {
        return MDNActionCodeHasBeenSet;
    }
        /**
         * Independent of MDNActionCode; the two action codes are set, flagged and compared
         * separately, with no rule linking them.
         */
        private String MINActionCode;
    private boolean MINActionCodeHasBeenSet = false;
    
    public String getMINActionCode() {
        return MINActionCode;
    }
    
    public void setMINActionCode(String MINActionCode) {
        
        this.MINActionCode = MINActionCode;
        this.MINActionCodeHasBeenSet = true;
    }
    
    public boolean MINActionCodeHasBeenSet() {
        return MINActionCodeHasBeenSet;
    }
        /**
         * First of the named program-id and version pairs; each pair is two unrelated fields, so a
         * program id can be set with a null version or the reverse, and equals compares them
         * separately.
         */
        private String TDMACDMASwitchProgramId;
    private boolean TDMACDMASwitchProgramIdHasBeenSet = false;
    
    public String getTDMACDMASwitchProgramId() {
        return TDMACDMASwitchProgramId;
    }
    
    public void setTDMACDMASwitchProgramId(String TDMACDMASwitchProgramId) {
        
        this.TDMACDMASwitchProgramId = TDMACDMASwitchProgramId;
        this.TDMACDMASwitchProgramIdHasBeenSet = true;
    }
    
    public boolean TDMACDMASwitchProgramIdHasBeenSet() {
        return TDMACDMASwitchProgramIdHasBeenSet;
    }
        /**
         * Boxed so that an unset version can be null. In equals, two separately created Integer
         * objects both holding 500 fail the != reference check, pass the null check and then match
         * through Integer.equals, so they count as equal.
         */
        private Integer TDMACDMASwitchVersion;
    private boolean TDMACDMASwitchVersionHasBeenSet = false;
    
    public Integer getTDMACDMASwitchVersion() {
        return TDMACDMASwitchVersion;
    }
    
    /**
     * Accepts any Integer, including null, zero and negatives; no range is enforced.
     */
    public void setTDMACDMASwitchVersion(Integer TDMACDMASwitchVersion) {
        
        this.TDMACDMASwitchVersion = TDMACDMASwitchVersion;
        this.TDMACDMASwitchVersionHasBeenSet = true;
    }
    
    public boolean TDMACDMASwitchVersionHasBeenSet() {
        return TDMACDMASwitchVersionHasBeenSet;
    }
        /**
         * Program id for this target; like the other program ids it is a String compared
         * case-sensitively.
         */
        private String voiceMailProgramId;
    private boolean voiceMailProgramIdHasBeenSet = false;
    
    public String getVoiceMailProgramId() {
        return voiceMailProgramId;
    }
    
    public void setVoiceMailProgramId(String voiceMailProgramId) {
        
        this.voiceMailProgramId = voiceMailProgramId;
        this.voiceMailProgramIdHasBeenSet = true;
    }
    
    public boolean voiceMailProgramIdHasBeenSet() {
        return voiceMailProgramIdHasBeenSet;
    }
        /**
         * Version paired by name with voiceMailProgramId; a null here and a null in the other
         * object compare equal, while null against 0 does not.
         */
        private Integer voiceMailVersion;
    private boolean voiceMailVersionHasBeenSet = false;
    
    public Integer getVoiceMailVersion() {
        return voiceMailVersion;
    }
    
    public void setVoiceMailVersion(Integer voiceMailVersion) {
        
        this.voiceMailVersion = voiceMailVersion;
        this.voiceMailVersionHasBeenSet = true;
    }
    
    public boolean voiceMailVersionHasBeenSet() {
        return voiceMailVersionHasBeenSet;
    }
        /**
         * Follows the same id and version pattern; the field name keeps its leading capitals, and
         * so does the flag query GSMSwitchProgramIdHasBeenSet().
         */
        private String GSMSwitchProgramId;
    private boolean GSMSwitchProgramIdHasBeenSet = false;
    
    public String getGSMSwitchProgramId() {
        return GSMSwitchProgramId;
    }
    
    public void setGSMSwitchProgramId(String GSMSwitchProgramId) {
        
        this.GSMSwitchProgramId = GSMSwitchProgramId;
        this.GSMSwitchProgramIdHasBeenSet = true;
    }
    
    public boolean GSMSwitchProgramIdHasBeenSet() {
        return GSMSwitchProgramIdHasBeenSet;
    }
        /**
         * In hashCode a null here contributes 0, the same as an Integer holding 0, so null and 0
         * hash alike at this step even though equals tells them apart.
         */
        private Integer GSMSwitchVersion;
    private boolean GSMSwitchVersionHasBeenSet = false;
    
    public Integer getGSMSwitchVersion() {
        return GSMSwitchVersion;
    }
    
    public void setGSMSwitchVersion(Integer GSMSwitchVersion) {
        
        this.GSMSwitchVersion = GSMSwitchVersion;
        this.GSMSwitchVersionHasBeenSet = true;
    }
    
    public boolean GSMSwitchVersionHasBeenSet() {
        return GSMSwitchVersionHasBeenSet;
    }
        /**
         * Program id for the next target in the fixed order shared by every method that walks the
         * attributes.
         */
        private String internetProgramId;
    private boolean internetProgramIdHasBeenSet = false;
    
    public String getInternetProgramId() {
        return internetProgramId;
    }
    
    public void setInternetProgramId(String internetProgramId) {
        
        this.internetProgramId = internetProgramId;
        this.internetProgramIdHasBeenSet = true;
    }
    
    public boolean internetProgramIdHasBeenSet() {
        return internetProgramIdHasBeenSet;
    }
        /**
         * A change to this version, as to any attribute, changes toString output, equals results
         * and the hash code.
         */
        private Integer internetVersion;
    private boolean internetVersionHasBeenSet = false;
    
    public Integer getInternetVersion() {
        return internetVersion;
    }
    
    public void setInternetVersion(Integer internetVersion) {
        
        this.internetVersion = internetVersion;
        this.internetVersionHasBeenSet = true;
    }
    
    public boolean internetVersionHasBeenSet() {
        return internetVersionHasBeenSet;
    }
        /**
         * In toString this prints as SIMCardProgramId= followed by the value, and a null prints as
         * the text null because string concatenation turns a null reference into that text.
         */
        private String SIMCardProgramId;
    private boolean SIMCardProgramIdHasBeenSet = false;
    
    public String getSIMCardProgramId() {
        return SIMCardProgramId;
    }
    
    public void setSIMCardProgramId(String SIMCardProgramId) {
        
        this.SIMCardProgramId = SIMCardProgramId;
        this.SIMCardProgramIdHasBeenSet = true;
    }
    
    public boolean SIMCardProgramIdHasBeenSet() {
        return SIMCardProgramIdHasBeenSet;
    }
        /**
         * Integer.equals compares numeric value only, so any two Integers holding the same number
         * match here.
         */
        private Integer SIMCardVersion;
    private boolean SIMCardVersionHasBeenSet = false;
    
    public Integer getSIMCardVersion() {
        return SIMCardVersion;
    }
    
    public void setSIMCardVersion(Integer SIMCardVersion) {
        
        this.SIMCardVersion = SIMCardVersion;
        this.SIMCardVersionHasBeenSet = true;
    }
    
    public boolean SIMCardVersionHasBeenSet() {
        return SIMCardVersionHasBeenSet;
    }
        /**
         * Program id for another target; the full constructor takes it directly before
         * pagerVersion.
         */
        private String pagerProgramId;
    private boolean pagerProgramIdHasBeenSet = false;
    
    public String getPagerProgramId() {
        return pagerProgramId;
    }
    
    public void setPagerProgramId(String pagerProgramId) {
        
        this.pagerProgramId = pagerProgramId;
        this.pagerProgramIdHasBeenSet = true;
    }
    
    public boolean pagerProgramIdHasBeenSet() {
        return pagerProgramIdHasBeenSet;
    }
        /**
         * When unset this reads null from the getter, and code that unboxes it into an int then
         * throws NullPointerException.
         */
        private Integer pagerVersion;
    private boolean pagerVersionHasBeenSet = false;
    
    public Integer getPagerVersion() {
        return pagerVersion;
    }
    
    public void setPagerVersion(Integer pagerVersion) {
        
        this.pagerVersion = pagerVersion;
        this.pagerVersionHasBeenSet = true;
    }
    
    public boolean pagerVersionHasBeenSet() {
        return pagerVersionHasBeenSet;
    }
        /**
         * Another id and version pair; the getter returns exactly the reference the setter stored.
         */
        private String GPRSGatewayProgramId;
    private boolean GPRSGatewayProgramIdHasBeenSet = false;
    
    public String getGPRSGatewayProgramId() {
        return GPRSGatewayProgramId;
    }
    
    public void setGPRSGatewayProgramId(String GPRSGatewayProgramId) {
        
        this.GPRSGatewayProgramId = GPRSGatewayProgramId;
        this.GPRSGatewayProgramIdHasBeenSet = true;
    }
    
    public boolean GPRSGatewayProgramIdHasBeenSet() {
        return GPRSGatewayProgramIdHasBeenSet;
    }
        /**
         * The copy constructor copies this by reference, which has no visible effect because an
         * Integer cannot change.
         */
        private Integer GPRSGatewayVersion;
    private boolean GPRSGatewayVersionHasBeenSet = false;
    
    public Integer getGPRSGatewayVersion() {
        return GPRSGatewayVersion;
    }
    
    public void setGPRSGatewayVersion(Integer GPRSGatewayVersion) {
        
        this.GPRSGatewayVersion = GPRSGatewayVersion;
        this.GPRSGatewayVersionHasBeenSet = true;
    }
    
    public boolean GPRSGatewayVersionHasBeenSet() {
        return GPRSGatewayVersionHasBeenSet;
    }
        /**
         * Program id for the next target, set independently of its version below.
         */
        private String emailProgramId;
    private boolean emailProgramIdHasBeenSet = false;
    
    public String getEmailProgramId() {
        return emailProgramId;
    }
    
    public void setEmailProgramId(String emailProgramId) {
        
        this.emailProgramId = emailProgramId;
        this.emailProgramIdHasBeenSet = true;
    }
    
    public boolean emailProgramIdHasBeenSet() {
        return emailProgramIdHasBeenSet;
    }
        /**
         * Zero is stored and compared like any other number; only null stands for no version.
         */
        private Integer emailVersion;
    private boolean emailVersionHasBeenSet = false;
    
    public Integer getEmailVersion() {
        return emailVersion;
    }
    
    public void setEmailVersion(Integer emailVersion) {
        
        this.emailVersion = emailVersion;
        this.emailVersionHasBeenSet = true;
    }
    
    public boolean emailVersionHasBeenSet() {
        return emailVersionHasBeenSet;
    }
        /**
         * The name keeps its leading capitals in the flag query CDMAAgentProgramIdHasBeenSet().
         */
        private String CDMAAgentProgramId;
    private boolean CDMAAgentProgramIdHasBeenSet = false;
    
    public String getCDMAAgentProgramId() {
        return CDMAAgentProgramId;
    }
    
    public void setCDMAAgentProgramId(String CDMAAgentProgramId) {
        
        this.CDMAAgentProgramId = CDMAAgentProgramId;
        this.CDMAAgentProgramIdHasBeenSet = true;
    }
    
    public boolean CDMAAgentProgramIdHasBeenSet() {
        return CDMAAgentProgramIdHasBeenSet;
    }
        /**
         * Its HasBeenSet flag is separate from the program id's flag, so each can be checked on
         * its own.
         */
        private Integer CDMAAgentVersion;
    private boolean CDMAAgentVersionHasBeenSet = false;
    
    public Integer getCDMAAgentVersion() {
        return CDMAAgentVersion;
    }
    
    public void setCDMAAgentVersion(Integer CDMAAgentVersion) {
        
        this.CDMAAgentVersion = CDMAAgentVersion;
        this.CDMAAgentVersionHasBeenSet = true;
    }
    
    public boolean CDMAAgentVersionHasBeenSet() {
        return CDMAAgentVersionHasBeenSet;
    }
        /**
         * Program id for another named target, handled like the others: stored as given, flagged
         * on set, and included in every comparison and in the hash.
         */
        private String sprintAPIProgramId;
    private boolean sprintAPIProgramIdHasBeenSet = false;
    
    public String getSprintAPIProgramId() {
        return sprintAPIProgramId;
    }
    
    public void setSprintAPIProgramId(String sprintAPIProgramId) {
        
        this.sprintAPIProgramId = sprintAPIProgramId;
        this.sprintAPIProgramIdHasBeenSet = true;
    }
    
    public boolean sprintAPIProgramIdHasBeenSet() {
        return sprintAPIProgramIdHasBeenSet;
    }
        /**
         * Hashed at a fixed position; each earlier attribute's contribution is multiplied by 37
         * once more for every attribute after it, so reordering the steps in hashCode changes
         * every computed hash.
         */
        private Integer sprintAPIVersion;
    private boolean sprintAPIVersionHasBeenSet = false;
    
    public Integer getSprintAPIVersion() {
        return sprintAPIVersion;
    }
    
    public void setSprintAPIVersion(Integer sprintAPIVersion) {
        
        this.sprintAPIVersion = sprintAPIVersion;
        this.sprintAPIVersionHasBeenSet = true;
    }
    
    public boolean sprintAPIVersionHasBeenSet() {
        return sprintAPIVersionHasBeenSet;
    }
        /**
         * Program id of the prepay manager pair; the full constructor takes it and its version as
         * two consecutive parameters in that order.
         */
        private String prepayManagerProgramId;
    private boolean prepayManagerProgramIdHasBeenSet = false;
    
    public String getPrepayManagerProgramId() {
        return prepayManagerProgramId;
    }
    
    public void setPrepayManagerProgramId(String prepayManagerProgramId) {
        
        this.prepayManagerProgramId = prepayManagerProgramId;
        this.prepayManagerProgramIdHasBeenSet = true;
    }
    
    public boolean prepayManagerProgramIdHasBeenSet() {
        return prepayManagerProgramIdHasBeenSet;
    }
        /**
         * Null when the full constructor was given null, yet its flag still reads true in that
         * case.
         */
        private Integer prepayManagerVersion;
    private boolean prepayManagerVersionHasBeenSet = false;
    
    public Integer getPrepayManagerVersion() {
        return prepayManagerVersion;
    }
    
    public void setPrepayManagerVersion(Integer prepayManagerVersion) {
        
        this.prepayManagerVersion = prepayManagerVersion;
        this.prepayManagerVersionHasBeenSet = true;
    }
    
    public boolean prepayManagerVersionHasBeenSet() {
        return prepayManagerVersionHasBeenSet;
    }
        /**
         * The name keeps its leading capitals; the nested read-only view exposes it through
         * getSMSControlProgramId as well.
         */
        private String SMSControlProgramId;
    private boolean SMSControlProgramIdHasBeenSet = false;
    
    public String getSMSControlProgramId() {
        return SMSControlProgramId;
    }
    
    public void setSMSControlProgramId(String SMSControlProgramId) {
        
        this.SMSControlProgramId = SMSControlProgramId;
        this.SMSControlProgramIdHasBeenSet = true;
    }
    
    public boolean SMSControlProgramIdHasBeenSet() {
        return SMSControlProgramIdHasBeenSet;
    }
        /**
         * The copy constructor copies this and marks it set even when the source never set it.
         */
        private Integer SMSControlVersion;
    private boolean SMSControlVersionHasBeenSet = false;
    
    public Integer getSMSControlVersion() {
        return SMSControlVersion;
    }
    
    public void setSMSControlVersion(Integer SMSControlVersion) {
        
        this.SMSControlVersion = SMSControlVersion;
        this.SMSControlVersionHasBeenSet = true;
    }
    
    public boolean SMSControlVersionHasBeenSet() {
        return SMSControlVersionHasBeenSet;
    }
        /**
         * Separate from the similarly named SMSControl pair; since both are Strings, a value
         * swapped between them by argument order still compiles.
         */
        private String MMSControlProgramId;
    private boolean MMSControlProgramIdHasBeenSet = false;
    
    public String getMMSControlProgramId() {
        return MMSControlProgramId;
    }
    
    public void setMMSControlProgramId(String MMSControlProgramId) {
        
        this.MMSControlProgramId = MMSControlProgramId;
        this.MMSControlProgramIdHasBeenSet = true;
    }
    
    public boolean MMSControlProgramIdHasBeenSet() {
        return MMSControlProgramIdHasBeenSet;
    }
        /**
         * Compared by value, never by reference alone, like every Integer attribute.
         */
        private Integer MMSControlVersion;
    private boolean MMSControlVersionHasBeenSet = false;
    
    public Integer getMMSControlVersion() {
        return MMSControlVersion;
    }
    
    public void setMMSControlVersion(Integer MMSControlVersion) {
        
        this.MMSControlVersion = MMSControlVersion;
        this.MMSControlVersionHasBeenSet = true;
    }
    
    public boolean MMSControlVersionHasBeenSet() {
        return MMSControlVersionHasBeenSet;
    }
        /**
         * Program id for another named target, treated the same way as the other program ids.
         */
        private String brewManagerProgramId;
    private boolean brewManagerProgramIdHasBeenSet = false;
    
    public String getBrewManagerProgramId() {
        return brewManagerProgramId;
    }
    
    public void setBrewManagerProgramId(String brewManagerProgramId) {
        
        this.brewManagerProgramId = brewManagerProgramId;
        this.brewManagerProgramIdHasBeenSet = true;
    }
    
    public boolean brewManagerProgramIdHasBeenSet() {
        return brewManagerProgramIdHasBeenSet;
    }
        /**
         * Its flag query uses the same lower-case start as the field.
         */
        private Integer brewManagerVersion;
    private boolean brewManagerVersionHasBeenSet = false;
    
    public Integer getBrewManagerVersion() {
        return brewManagerVersion;
    }
    
    public void setBrewManagerVersion(Integer brewManagerVersion) {
        
        this.brewManagerVersion = brewManagerVersion;
        this.brewManagerVersionHasBeenSet = true;
    }
    
    public boolean brewManagerVersionHasBeenSet() {
        return brewManagerVersionHasBeenSet;
    }
        /**
         * Last named program id; the named pairs end with this one and its version.
         */
        private String radiusServerProgramId;
    private boolean radiusServerProgramIdHasBeenSet = false;
    
    public String getRadiusServerProgramId() {
        return radiusServerProgramId;
    }
    
    public void setRadiusServerProgramId(String radiusServerProgramId) {
        
        this.radiusServerProgramId = radiusServerProgramId;
        this.radiusServerProgramIdHasBeenSet = true;
    }
    
    public boolean radiusServerProgramIdHasBeenSet() {
        return radiusServerProgramIdHasBeenSet;
    }
        /**
         * Version of the final named pair, compared and hashed just before requiresIMSIFlag.
         */
        private Integer radiusServerVersion;
    private boolean radiusServerVersionHasBeenSet = false;
    
    public Integer getRadiusServerVersion() {
        return radiusServerVersion;
    }
    
    public void setRadiusServerVersion(Integer radiusServerVersion) {
        
        this.radiusServerVersion = radiusServerVersion;
        this.radiusServerVersionHasBeenSet = true;
    }
    
    public boolean radiusServerVersionHasBeenSet() {
        return radiusServerVersionHasBeenSet;
    }
        /**
         * Held as a String rather than a Boolean, so any text is accepted and kept as is;
         * comparisons are exact, letter case included, and nothing in this class turns it into
         * true or false.
         */
        private String requiresIMSIFlag;
    private boolean requiresIMSIFlagHasBeenSet = false;
    
    public String getRequiresIMSIFlag() {
        return requiresIMSIFlag;
    }
    
    /**
     * The requiresIMSIFlag attribute and its requiresIMSIFlagHasBeenSet tracking flag are
     * different things despite their similar names; this setter changes both.
     */
    public void setRequiresIMSIFlag(String requiresIMSIFlag) {
        
        this.requiresIMSIFlag = requiresIMSIFlag;
        this.requiresIMSIFlagHasBeenSet = true;
    }
    
    public boolean requiresIMSIFlagHasBeenSet() {
        return requiresIMSIFlagHasBeenSet;
    }
        /**
         * First of ten extra program-id slots. The slots are separate named fields rather than an
         * array, so adding or removing a slot means touching the field, getter, setter, flag, both
         * constructors, toString, isIdentical, equals, hashCode and the read-only view.
         */
        private String extraProvisioning1ProgramId;
    private boolean extraProvisioning1ProgramIdHasBeenSet = false;
    
    public String getExtraProvisioning1ProgramId() {
        return extraProvisioning1ProgramId;
    }
    
    public void setExtraProvisioning1ProgramId(String extraProvisioning1ProgramId) {
        
        this.extraProvisioning1ProgramId = extraProvisioning1ProgramId;
        this.extraProvisioning1ProgramIdHasBeenSet = true;
    }
    
    public boolean extraProvisioning1ProgramIdHasBeenSet() {
        return extraProvisioning1ProgramIdHasBeenSet;
    }
        /**
         * Matched to extraProvisioning2Desc and extraProvisioning2Version only by the number in
         * the names; nothing in the code links them.
         */
        private String extraProvisioning2ProgramId;
    private boolean extraProvisioning2ProgramIdHasBeenSet = false;
    
    public String getExtraProvisioning2ProgramId() {
        return extraProvisioning2ProgramId;
    }
    
    public void setExtraProvisioning2ProgramId(String extraProvisioning2ProgramId) {
        
        this.extraProvisioning2ProgramId = extraProvisioning2ProgramId;
        this.extraProvisioning2ProgramIdHasBeenSet = true;
    }
    
    public boolean extraProvisioning2ProgramIdHasBeenSet() {
        return extraProvisioning2ProgramIdHasBeenSet;
    }
        /**
         * Can be set while slots 1 and 2 stay null, since nothing requires the slots to be filled
         * in order.
         */
        private String extraProvisioning3ProgramId;
    private boolean extraProvisioning3ProgramIdHasBeenSet = false;
    
    public String getExtraProvisioning3ProgramId() {
        return extraProvisioning3ProgramId;
    }
    
    public void setExtraProvisioning3ProgramId(String extraProvisioning3ProgramId) {
        
        this.extraProvisioning3ProgramId = extraProvisioning3ProgramId;
        this.extraProvisioning3ProgramIdHasBeenSet = true;
    }
    
    public boolean extraProvisioning3ProgramIdHasBeenSet() {
        return extraProvisioning3ProgramIdHasBeenSet;
    }
        /**
         * Its flag is independent of the flags of this slot's description and version.
         */
        private String extraProvisioning4ProgramId;
    private boolean extraProvisioning4ProgramIdHasBeenSet = false;
    
    public String getExtraProvisioning4ProgramId() {
        return extraProvisioning4ProgramId;
    }
    
    public void setExtraProvisioning4ProgramId(String extraProvisioning4ProgramId) {
        
        this.extraProvisioning4ProgramId = extraProvisioning4ProgramId;
        this.extraProvisioning4ProgramIdHasBeenSet = true;
    }
    
    public boolean extraProvisioning4ProgramIdHasBeenSet() {
        return extraProvisioning4ProgramIdHasBeenSet;
    }
        /**
         * Fifth of the ten extra program-id parameters in the full constructor.
         */
        private String extraProvisioning5ProgramId;
    private boolean extraProvisioning5ProgramIdHasBeenSet = false;
    
    public String getExtraProvisioning5ProgramId() {
        return extraProvisioning5ProgramId;
    }
    
    public void setExtraProvisioning5ProgramId(String extraProvisioning5ProgramId) {
        
        this.extraProvisioning5ProgramId = extraProvisioning5ProgramId;
        this.extraProvisioning5ProgramIdHasBeenSet = true;
    }
    
    public boolean extraProvisioning5ProgramIdHasBeenSet() {
        return extraProvisioning5ProgramIdHasBeenSet;
    }
        /**
         * Sits between slots 5 and 7 in hashCode, so its position fixes how often its contribution
         * is multiplied by 37.
         */
        private String extraProvisioning6ProgramId;
    private boolean extraProvisioning6ProgramIdHasBeenSet = false;
    
    public String getExtraProvisioning6ProgramId() {
        return extraProvisioning6ProgramId;
    }
    
    public void setExtraProvisioning6ProgramId(String extraProvisioning6ProgramId) {
        
        this.extraProvisioning6ProgramId = extraProvisioning6ProgramId;
        this.extraProvisioning6ProgramIdHasBeenSet = true;
    }
    
    public boolean extraProvisioning6ProgramIdHasBeenSet() {
        return extraProvisioning6ProgramIdHasBeenSet;
    }
        /**
         * Printed in toString as extraProvisioning7ProgramId= followed by the value.
         */
        private String extraProvisioning7ProgramId;
    private boolean extraProvisioning7ProgramIdHasBeenSet = false;
    
    public String getExtraProvisioning7ProgramId() {
        return extraProvisioning7ProgramId;
    }
    
    public void setExtraProvisioning7ProgramId(String extraProvisioning7ProgramId) {
        
        this.extraProvisioning7ProgramId = extraProvisioning7ProgramId;
        this.extraProvisioning7ProgramIdHasBeenSet = true;
    }
    
    public boolean extraProvisioning7ProgramIdHasBeenSet() {
        return extraProvisioning7ProgramIdHasBeenSet;
    }
        /**
         * Copied by reference in the copy constructor, which has no visible effect for a String.
         */
        private String extraProvisioning8ProgramId;
    private boolean extraProvisioning8ProgramIdHasBeenSet = false;
    
    public String getExtraProvisioning8ProgramId() {
        return extraProvisioning8ProgramId;
    }
    
    public void setExtraProvisioning8ProgramId(String extraProvisioning8ProgramId) {
        
        this.extraProvisioning8ProgramId = extraProvisioning8ProgramId;
        this.extraProvisioning8ProgramIdHasBeenSet = true;
    }
    
    public boolean extraProvisioning8ProgramIdHasBeenSet() {
        return extraProvisioning8ProgramIdHasBeenSet;
    }
        /**
         * A null here equals a null in the other object but never a non-null string.
         */
        private String extraProvisioning9ProgramId;
    private boolean extraProvisioning9ProgramIdHasBeenSet = false;
    
    public String getExtraProvisioning9ProgramId() {
        return extraProvisioning9ProgramId;
    }
    
    public void setExtraProvisioning9ProgramId(String extraProvisioning9ProgramId) {
        
        this.extraProvisioning9ProgramId = extraProvisioning9ProgramId;
        this.extraProvisioning9ProgramIdHasBeenSet = true;
    }
    
    public boolean extraProvisioning9ProgramIdHasBeenSet() {
        return extraProvisioning9ProgramIdHasBeenSet;
    }
        /**
         * Last program-id slot; the full constructor takes it directly before the first extra
         * description.
         */
        private String extraProvisioning10ProgramId;
    private boolean extraProvisioning10ProgramIdHasBeenSet = false;
    
    public String getExtraProvisioning10ProgramId() {
        return extraProvisioning10ProgramId;
    }
    
    public void setExtraProvisioning10ProgramId(String extraProvisioning10ProgramId) {
        
        this.extraProvisioning10ProgramId = extraProvisioning10ProgramId;
        this.extraProvisioning10ProgramIdHasBeenSet = true;
    }
    
    public boolean extraProvisioning10ProgramIdHasBeenSet() {
        return extraProvisioning10ProgramIdHasBeenSet;
    }
        /**
         * First of ten extra description slots, stored and compared as plain text; the full
         * constructor receives all ten descriptions after all ten extra program ids.
         */
        private String extraProvisioning1Desc;
    private boolean extraProvisioning1DescHasBeenSet = false;
    
    public String getExtraProvisioning1Desc() {
        return extraProvisioning1Desc;
    }
    
    public void setExtraProvisioning1Desc(String extraProvisioning1Desc) {
        
        this.extraProvisioning1Desc = extraProvisioning1Desc;
        this.extraProvisioning1DescHasBeenSet = true;
    }
    
    public boolean extraProvisioning1DescHasBeenSet() {
        return extraProvisioning1DescHasBeenSet;
    }
        /**
         * Free text with no length or content check here.
         */
        private String extraProvisioning2Desc;
    private boolean extraProvisioning2DescHasBeenSet = false;
    
    public String getExtraProvisioning2Desc() {
        return extraProvisioning2Desc;
    }
    
    public void setExtraProvisioning2Desc(String extraProvisioning2Desc) {
        
        this.extraProvisioning2Desc = extraProvisioning2Desc;
        this.extraProvisioning2DescHasBeenSet = true;
    }
    
    public boolean extraProvisioning2DescHasBeenSet() {
        return extraProvisioning2DescHasBeenSet;
    }
        /**
         * May be set without this slot's program id, and equals still compares it.
         */
        private String extraProvisioning3Desc;
    private boolean extraProvisioning3DescHasBeenSet = false;
    
    public String getExtraProvisioning3Desc() {
        return extraProvisioning3Desc;
    }
    
    public void setExtraProvisioning3Desc(String extraProvisioning3Desc) {
        
        this.extraProvisioning3Desc = extraProvisioning3Desc;
        this.extraProvisioning3DescHasBeenSet = true;
    }
    
    public boolean extraProvisioning3DescHasBeenSet() {
        return extraProvisioning3DescHasBeenSet;
    }
        /**
         * Its flag turns on with the first setter call and never turns back off, since no method
         * in this class sets any flag to false.
         */
        private String extraProvisioning4Desc;
    private boolean extraProvisioning4DescHasBeenSet = false;
    
    public String getExtraProvisioning4Desc() {
        return extraProvisioning4Desc;
    }
    
    public void setExtraProvisioning4Desc(String extraProvisioning4Desc) {
        
        this.extraProvisioning4Desc = extraProvisioning4Desc;
        this.extraProvisioning4DescHasBeenSet = true;
    }
    
    public boolean extraProvisioning4DescHasBeenSet() {
        return extraProvisioning4DescHasBeenSet;
    }
        /**
         * Copied by reference, and marked set, by the copy constructor.
         */
        private String extraProvisioning5Desc;
    private boolean extraProvisioning5DescHasBeenSet = false;
    
    public String getExtraProvisioning5Desc() {
        return extraProvisioning5Desc;
    }
    
    public void setExtraProvisioning5Desc(String extraProvisioning5Desc) {
        
        this.extraProvisioning5Desc = extraProvisioning5Desc;
        this.extraProvisioning5DescHasBeenSet = true;
    }
    
    public boolean extraProvisioning5DescHasBeenSet() {
        return extraProvisioning5DescHasBeenSet;
    }
        /**
         * The read-only view reads this field directly rather than through its getter.
         */
        private String extraProvisioning6Desc;
    private boolean extraProvisioning6DescHasBeenSet = false;
    
    public String getExtraProvisioning6Desc() {
        return extraProvisioning6Desc;
    }
    
    public void setExtraProvisioning6Desc(String extraProvisioning6Desc) {
        
        this.extraProvisioning6Desc = extraProvisioning6Desc;
        this.extraProvisioning6DescHasBeenSet = true;
    }
    
    public boolean extraProvisioning6DescHasBeenSet() {
        return extraProvisioning6DescHasBeenSet;
    }
        /**
         * Compared case-sensitively through String.equals.
         */
        private String extraProvisioning7Desc;
    private boolean extraProvisioning7DescHasBeenSet = false;
    
    public String getExtraProvisioning7Desc() {
        return extraProvisioning7Desc;
    }
    
    public void setExtraProvisioning7Desc(String extraProvisioning7Desc) {
        
        this.extraProvisioning7Desc = extraProvisioning7Desc;
        this.extraProvisioning7DescHasBeenSet = true;
    }
    
    public boolean extraProvisioning7DescHasBeenSet() {
        return extraProvisioning7DescHasBeenSet;
    }
        /**
         * Null against non-null is unequal in both equals and isIdentical.
         */
        private String extraProvisioning8Desc;
    private boolean extraProvisioning8DescHasBeenSet = false;
    
    public String getExtraProvisioning8Desc() {
        return extraProvisioning8Desc;
    }
    
    public void setExtraProvisioning8Desc(String extraProvisioning8Desc) {
        
        this.extraProvisioning8Desc = extraProvisioning8Desc;
        this.extraProvisioning8DescHasBeenSet = true;
    }
    
    public boolean extraProvisioning8DescHasBeenSet() {
        return extraProvisioning8DescHasBeenSet;
    }
        /**
         * Contributes 0 to the hash when null.
         */
        private String extraProvisioning9Desc;
    private boolean extraProvisioning9DescHasBeenSet = false;
    
    public String getExtraProvisioning9Desc() {
        return extraProvisioning9Desc;
    }
    
    public void setExtraProvisioning9Desc(String extraProvisioning9Desc) {
        
        this.extraProvisioning9Desc = extraProvisioning9Desc;
        this.extraProvisioning9DescHasBeenSet = true;
    }
    
    public boolean extraProvisioning9DescHasBeenSet() {
        return extraProvisioning9DescHasBeenSet;
    }
        /**
         * Last description slot; the full constructor takes it directly before the first extra
         * version.
         */
        private String extraProvisioning10Desc;
    private boolean extraProvisioning10DescHasBeenSet = false;
    
    public String getExtraProvisioning10Desc() {
        return extraProvisioning10Desc;
    }
    
    public void setExtraProvisioning10Desc(String extraProvisioning10Desc) {
        
        this.extraProvisioning10Desc = extraProvisioning10Desc;
        this.extraProvisioning10DescHasBeenSet = true;
    }
    
    public boolean extraProvisioning10DescHasBeenSet() {
        return extraProvisioning10DescHasBeenSet;
    }
        /**
         * First of ten extra version slots, boxed Integers like the named versions, which the full
         * constructor receives after all ten descriptions.
         */
        private Integer extraProvisioning1Version;
    private boolean extraProvisioning1VersionHasBeenSet = false;
    
    public Integer getExtraProvisioning1Version() {
        return extraProvisioning1Version;
    }
    
    public void setExtraProvisioning1Version(Integer extraProvisioning1Version) {
        
        this.extraProvisioning1Version = extraProvisioning1Version;
        this.extraProvisioning1VersionHasBeenSet = true;
    }
    
    public boolean extraProvisioning1VersionHasBeenSet() {
        return extraProvisioning1VersionHasBeenSet;
    }
        /**
         * Any int value, including negatives, is accepted.
         */
        private Integer extraProvisioning2Version;
    private boolean extraProvisioning2VersionHasBeenSet = false;
    
    public Integer getExtraProvisioning2Version() {
        return extraProvisioning2Version;
    }
    
    public void setExtraProvisioning2Version(Integer extraProvisioning2Version) {
        
        this.extraProvisioning2Version = extraProvisioning2Version;
        this.extraProvisioning2VersionHasBeenSet = true;
    }
    
    public boolean extraProvisioning2VersionHasBeenSet() {
        return extraProvisioning2VersionHasBeenSet;
    }
        /**
         * An Integer's hash is its own int value, so a slot 3 version of 3 adds exactly 3 at its
         * step before later multiplications.
         */
        private Integer extraProvisioning3Version;
    private boolean extraProvisioning3VersionHasBeenSet = false;
    
    public Integer getExtraProvisioning3Version() {
        return extraProvisioning3Version;
    }
    
    public void setExtraProvisioning3Version(Integer extraProvisioning3Version) {
        
        this.extraProvisioning3Version = extraProvisioning3Version;
        this.extraProvisioning3VersionHasBeenSet = true;
    }
    
    public boolean extraProvisioning3VersionHasBeenSet() {
        return extraProvisioning3VersionHasBeenSet;
    }
        /**
         * The setter flags it even for null.
         */
        private Integer extraProvisioning4Version;
    private boolean extraProvisioning4VersionHasBeenSet = false;
    
    public Integer getExtraProvisioning4Version() {
        return extraProvisioning4Version;
    }
    
    public void setExtraProvisioning4Version(Integer extraProvisioning4Version) {
        
        this.extraProvisioning4Version = extraProvisioning4Version;
        this.extraProvisioning4VersionHasBeenSet = true;
    }
    
    public boolean extraProvisioning4VersionHasBeenSet() {
        return extraProvisioning4VersionHasBeenSet;
    }
        /**
         * Independent of slot 5's program id and description, which can each be null on their own.
         */
        private Integer extraProvisioning5Version;
    private boolean extraProvisioning5VersionHasBeenSet = false;
    
    public Integer getExtraProvisioning5Version() {
        return extraProvisioning5Version;
    }
    
    public void setExtraProvisioning5Version(Integer extraProvisioning5Version) {
        
        this.extraProvisioning5Version = extraProvisioning5Version;
        this.extraProvisioning5VersionHasBeenSet = true;
    }
    
    public boolean extraProvisioning5VersionHasBeenSet() {
        return extraProvisioning5VersionHasBeenSet;
    }
        /**
         * Compared by numeric value, not by object identity.
         */
        private Integer extraProvisioning6Version;
    private boolean extraProvisioning6VersionHasBeenSet = false;
    
    public Integer getExtraProvisioning6Version() {
        return extraProvisioning6Version;
    }
    
    public void setExtraProvisioning6Version(Integer extraProvisioning6Version) {
        
        this.extraProvisioning6Version = extraProvisioning6Version;
        this.extraProvisioning6VersionHasBeenSet = true;
    }
    
    public boolean extraProvisioning6VersionHasBeenSet() {
        return extraProvisioning6VersionHasBeenSet;
    }
        /**
         * The copy constructor shares the same Integer object, which cannot change.
         */
        private Integer extraProvisioning7Version;
    private boolean extraProvisioning7VersionHasBeenSet = false;
    
    public Integer getExtraProvisioning7Version() {
        return extraProvisioning7Version;
    }
    
    public void setExtraProvisioning7Version(Integer extraProvisioning7Version) {
        
        this.extraProvisioning7Version = extraProvisioning7Version;
        this.extraProvisioning7VersionHasBeenSet = true;
    }
    
    public boolean extraProvisioning7VersionHasBeenSet() {
        return extraProvisioning7VersionHasBeenSet;
    }
        /**
         * A null from the getter must be checked before unboxing.
         */
        private Integer extraProvisioning8Version;
    private boolean extraProvisioning8VersionHasBeenSet = false;
    
    public Integer getExtraProvisioning8Version() {
        return extraProvisioning8Version;
    }
    
    public void setExtraProvisioning8Version(Integer extraProvisioning8Version) {
        
        this.extraProvisioning8Version = extraProvisioning8Version;
        this.extraProvisioning8VersionHasBeenSet = true;
    }
    
    public boolean extraProvisioning8VersionHasBeenSet() {
        return extraProvisioning8VersionHasBeenSet;
    }
        /**
         * Printed in decimal in toString output, or as null when unset.
         */
        private Integer extraProvisioning9Version;
    private boolean extraProvisioning9VersionHasBeenSet = false;
    
    public Integer getExtraProvisioning9Version() {
        return extraProvisioning9Version;
    }
    
    public void setExtraProvisioning9Version(Integer extraProvisioning9Version) {
        
        this.extraProvisioning9Version = extraProvisioning9Version;
        this.extraProvisioning9VersionHasBeenSet = true;
    }
    
    public boolean extraProvisioning9VersionHasBeenSet() {
        return extraProvisioning9VersionHasBeenSet;
    }
        /**
         * Last extra field; the update and delete fields follow it in every method's ordering.
         */
        private Integer extraProvisioning10Version;
    private boolean extraProvisioning10VersionHasBeenSet = false;
    
    public Integer getExtraProvisioning10Version() {
        return extraProvisioning10Version;
    }
    
    public void setExtraProvisioning10Version(Integer extraProvisioning10Version) {
        
        this.extraProvisioning10Version = extraProvisioning10Version;
        this.extraProvisioning10VersionHasBeenSet = true;
    }
    
    public boolean extraProvisioning10VersionHasBeenSet() {
        return extraProvisioning10VersionHasBeenSet;
    }
        /**
         * Set only when setUpdatedBy is called or a constructor runs; changing another attribute
         * touches neither this nor updatedDate.
         */
        private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;
    
    public Integer getUpdatedBy() {
        return updatedBy;
    }
    
    public void setUpdatedBy(Integer updatedBy) {
        
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }
    
    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }
        /**
         * Holds the caller's Date object itself, not a copy; Date is mutable, so later setTime
         * calls on that object show up here and alter equals and hashCode results.
         */
        private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;
    
    public Date getUpdatedDate() {
        return updatedDate;
    }
    
    /**
     * Stores the reference directly; no copy is made and null is accepted.
     */
    public void setUpdatedDate(Date updatedDate) {
        
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }
    
    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }
        /**
         * A boxed Boolean with three states, null, TRUE and FALSE; null is what a no-arg instance
         * holds.
         */
        private Boolean deleted;
    /**
     * Tracks whether setDeleted ran, not whether deleted is TRUE; deletedHasBeenSet() can read
     * true while deleted is FALSE or null.
     */
    private boolean deletedHasBeenSet = false;
    
    /**
     * Returns null when never set or set to null, so a caller writing if (value.getDeleted()) gets
     * a NullPointerException from unboxing in that case.
     */
    public Boolean getDeleted() {
        
        return deleted;
    }
    
    /**
     * Does not touch deletedBy or deletedDate; the three delete fields are set independently.
     */
    public void setDeleted(Boolean deleted) {
        
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }
    
    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }
        /**
         * Independent of deleted; it may hold a value while deleted is null or FALSE.
         */
        private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;
    
    public Integer getDeletedBy() {
        return deletedBy;
    }
    
    public void setDeletedBy(Integer deletedBy) {
        
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }
    
    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }
        /**
         * Held by reference like updatedDate, and shared with the source in the copy constructor
         * and with any clone.
         */
        private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;
    
    public Date getDeletedDate() {
        return deletedDate;
    }
    
    /**
     * Accepts null and stores the given Date object without copying.
     */
    public void setDeletedDate(Date deletedDate) {
        
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }
    
    /**
     * Last flag query; like all of them it reports whether the setter or a non-default constructor
     * ran.
     */
    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }
    
    /**
     * @return String representation of this value.
     */
    public String toString() {
        // Output opens with a brace and lists each attribute as name=value separated by single
        // spaces, printing null attributes as the text null, for example {recordId=7
        // provisioningTypeCode=null description=null ...}; StringBuffer is the synchronized
        // builder.
        StringBuffer buffer = new StringBuffer("{");
        // The first pair has no leading space; every later pair begins with one.
        buffer.append("recordId=" + (getRecordId()));
        buffer.append(" provisioningTypeCode=" + (getProvisioningTypeCode()));
        buffer.append(" description=" + (getDescription()));
        buffer.append(" MDNActionCode=" + (getMDNActionCode()));
        buffer.append(" MINActionCode=" + (getMINActionCode()));
        buffer.append(" TDMACDMASwitchProgramId=" + (getTDMACDMASwitchProgramId()));
        buffer.append(" TDMACDMASwitchVersion=" + (getTDMACDMASwitchVersion()));
        buffer.append(" voiceMailProgramId=" + (getVoiceMailProgramId()));
        buffer.append(" voiceMailVersion=" + (getVoiceMailVersion()));
        buffer.append(" GSMSwitchProgramId=" + (getGSMSwitchProgramId()));
        buffer.append(" GSMSwitchVersion=" + (getGSMSwitchVersion()));
        buffer.append(" internetProgramId=" + (getInternetProgramId()));
        buffer.append(" internetVersion=" + (getInternetVersion()));
        buffer.append(" SIMCardProgramId=" + (getSIMCardProgramId()));
        buffer.append(" SIMCardVersion=" + (getSIMCardVersion()));
        buffer.append(" pagerProgramId=" + (getPagerProgramId()));
        buffer.append(" pagerVersion=" + (getPagerVersion()));
        buffer.append(" GPRSGatewayProgramId=" + (getGPRSGatewayProgramId()));
        buffer.append(" GPRSGatewayVersion=" + (getGPRSGatewayVersion()));
        buffer.append(" emailProgramId=" + (getEmailProgramId()));
        buffer.append(" emailVersion=" + (getEmailVersion()));
        buffer.append(" CDMAAgentProgramId=" + (getCDMAAgentProgramId()));
        buffer.append(" CDMAAgentVersion=" + (getCDMAAgentVersion()));
        buffer.append(" sprintAPIProgramId=" + (getSprintAPIProgramId()));
        buffer.append(" sprintAPIVersion=" + (getSprintAPIVersion()));
        buffer.append(" prepayManagerProgramId=" + (getPrepayManagerProgramId()));
        buffer.append(" prepayManagerVersion=" + (getPrepayManagerVersion()));
        buffer.append(" SMSControlProgramId=" + (getSMSControlProgramId()));
        buffer.append(" SMSControlVersion=" + (getSMSControlVersion()));
        buffer.append(" MMSControlProgramId=" + (getMMSControlProgramId()));
        buffer.append(" MMSControlVersion=" + (getMMSControlVersion()));
        buffer.append(" brewManagerProgramId=" + (getBrewManagerProgramId()));
        buffer.append(" brewManagerVersion=" + (getBrewManagerVersion()));
        buffer.append(" radiusServerProgramId=" + (getRadiusServerProgramId()));
        buffer.append(" radiusServerVersion=" + (getRadiusServerVersion()));
        buffer.append(" requiresIMSIFlag=" + (getRequiresIMSIFlag()));
        buffer.append(" extraProvisioning1ProgramId=" + (getExtraProvisioning1ProgramId()));
        buffer.append(" extraProvisioning2ProgramId=" + (getExtraProvisioning2ProgramId()));
        buffer.append(" extraProvisioning3ProgramId=" + (getExtraProvisioning3ProgramId()));
        buffer.append(" extraProvisioning4ProgramId=" + (getExtraProvisioning4ProgramId()));
        buffer.append(" extraProvisioning5ProgramId=" + (getExtraProvisioning5ProgramId()));
        buffer.append(" extraProvisioning6ProgramId=" + (getExtraProvisioning6ProgramId()));
        buffer.append(" extraProvisioning7ProgramId=" + (getExtraProvisioning7ProgramId()));
        buffer.append(" extraProvisioning8ProgramId=" + (getExtraProvisioning8ProgramId()));
        buffer.append(" extraProvisioning9ProgramId=" + (getExtraProvisioning9ProgramId()));
        buffer.append(" extraProvisioning10ProgramId=" + (getExtraProvisioning10ProgramId()));
        buffer.append(" extraProvisioning1Desc=" + (getExtraProvisioning1Desc()));
        buffer.append(" extraProvisioning2Desc=" + (getExtraProvisioning2Desc()));
        buffer.append(" extraProvisioning3Desc=" + (getExtraProvisioning3Desc()));
        buffer.append(" extraProvisioning4Desc=" + (getExtraProvisioning4Desc()));
        buffer.append(" extraProvisioning5Desc=" + (getExtraProvisioning5Desc()));
        buffer.append(" extraProvisioning6Desc=" + (getExtraProvisioning6Desc()));
        buffer.append(" extraProvisioning7Desc=" + (getExtraProvisioning7Desc()));
        buffer.append(" extraProvisioning8Desc=" + (getExtraProvisioning8Desc()));
        buffer.append(" extraProvisioning9Desc=" + (getExtraProvisioning9Desc()));
        buffer.append(" extraProvisioning10Desc=" + (getExtraProvisioning10Desc()));
        buffer.append(" extraProvisioning1Version=" + (getExtraProvisioning1Version()));
        buffer.append(" extraProvisioning2Version=" + (getExtraProvisioning2Version()));
        buffer.append(" extraProvisioning3Version=" + (getExtraProvisioning3Version()));
        buffer.append(" extraProvisioning4Version=" + (getExtraProvisioning4Version()));
        buffer.append(" extraProvisioning5Version=" + (getExtraProvisioning5Version()));
        buffer.append(" extraProvisioning6Version=" + (getExtraProvisioning6Version()));
        buffer.append(" extraProvisioning7Version=" + (getExtraProvisioning7Version()));
        buffer.append(" extraProvisioning8Version=" + (getExtraProvisioning8Version()));
        buffer.append(" extraProvisioning9Version=" + (getExtraProvisioning9Version()));
        buffer.append(" extraProvisioning10Version=" + (getExtraProvisioning10Version()));
        buffer.append(" updatedBy=" + (getUpdatedBy()));
        // Dates print through Date.toString, which renders in the JVM's default time zone.
        buffer.append(" updatedDate=" + (getUpdatedDate()));
        // deleted prints as true, false or null.
        buffer.append(" deleted=" + (getDeleted()));
        buffer.append(" deletedBy=" + (getDeletedBy()));
        buffer.append(" deletedDate=" + (getDeletedDate()));
        // Flags and primaryKey are not printed, so two objects with the same attributes but
        // different flags give identical text.
        buffer.append('}');
        
        return buffer.toString();
    }
    
    /**
     * @return true if this ValueObject has a set idAttr field
     */
    protected boolean hasIdentity() {
        // Identity here means only that a record id was assigned, possibly null: a no-arg instance
        // answers false until setRecordId or setPrimaryKey is called, and both other constructors
        // answer true.
        return recordIdHasBeenSet;
    }
    
    /**
     * Compares this ValueObject to the specified object. The result is <code>true</code>
     * if and only if the argument is not null and is a ProvisioningTypeValue object that 
     * contains exactly the same values.
     *
     * @param pOther The object to compare this ProvisioningTypeValue against.
     *
     * @return true if the object is the same as the obj argument, false otherwise.
     */
    public boolean isIdentical(Object pOther) {
        // instanceof is false for null, so a null argument falls through to the final false
        // without a NullPointerException.
        if (pOther instanceof ProvisioningTypeValue) {
            ProvisioningTypeValue that = (ProvisioningTypeValue) pOther;
            // Starts true and is ANDed with one test per attribute; once it turns false, the &&
            // short-circuit skips the remaining equals calls although every branch is still
            // walked.
            boolean lEquals = true;
            // A null on this side matches only a null on the other side; a non-null value goes
            // through its own equals, which returns false for a null argument.
            if (this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            } else {
                lEquals = lEquals && this.recordId.equals(that.recordId);
            }
            if (this.provisioningTypeCode == null) {
                lEquals = lEquals && (that.provisioningTypeCode == null);
            } else {
                lEquals = lEquals && this.provisioningTypeCode.equals(that.provisioningTypeCode);
            }
            if (this.description == null) {
                lEquals = lEquals && (that.description == null);
            } else {
                lEquals = lEquals && this.description.equals(that.description);
            }
            if (this.MDNActionCode == null) {
                lEquals = lEquals && (that.MDNActionCode == null);
            } else {
                lEquals = lEquals && this.MDNActionCode.equals(that.MDNActionCode);
            }
            if (this.MINActionCode == null) {
                lEquals = lEquals && (that.MINActionCode == null);
            } else {
                lEquals = lEquals && this.MINActionCode.equals(that.MINActionCode);
            }
            if (this.TDMACDMASwitchProgramId == null) {
                lEquals = lEquals && (that.TDMACDMASwitchProgramId == null);
            } else {
                lEquals = lEquals && this.TDMACDMASwitchProgramId.equals(that.TDMACDMASwitchProgramId);
            }
            if (this.TDMACDMASwitchVersion == null) {
                lEquals = lEquals && (that.TDMACDMASwitchVersion == null);
            } else {
                lEquals = lEquals && this.TDMACDMASwitchVersion.equals(that.TDMACDMASwitchVersion);
            }
            if (this.voiceMailProgramId == null) {
                lEquals = lEquals && (that.voiceMailProgramId == null);
            } else {
                lEquals = lEquals && this.voiceMailProgramId.equals(that.voiceMailProgramId);
            }
            if (this.voiceMailVersion == null) {
                lEquals = lEquals && (that.voiceMailVersion == null);
            } else {
                lEquals = lEquals && this.voiceMailVersion.equals(that.voiceMailVersion);
            }
            if (this.GSMSwitchProgramId == null) {
                lEquals = lEquals && (that.GSMSwitchProgramId == null);
            } else {
                lEquals = lEquals && this.GSMSwitchProgramId.equals(that.GSMSwitchProgramId);
            }
            if (this.GSMSwitchVersion == null) {
                lEquals = lEquals && (that.GSMSwitchVersion == null);
            } else {
                lEquals = lEquals && this.GSMSwitchVersion.equals(that.GSMSwitchVersion);
            }
            if (this.internetProgramId == null) {
                lEquals = lEquals && (that.internetProgramId == null);
            } else {
                lEquals = lEquals && this.internetProgramId.equals(that.internetProgramId);
            }
            if (this.internetVersion == null) {
                lEquals = lEquals && (that.internetVersion == null);
            } else {
                lEquals = lEquals && this.internetVersion.equals(that.internetVersion);
            }
            if (this.SIMCardProgramId == null) {
                lEquals = lEquals && (that.SIMCardProgramId == null);
            } else {
                lEquals = lEquals && this.SIMCardProgramId.equals(that.SIMCardProgramId);
            }
            if (this.SIMCardVersion == null) {
                lEquals = lEquals && (that.SIMCardVersion == null);
            } else {
                lEquals = lEquals && this.SIMCardVersion.equals(that.SIMCardVersion);
            }
            if (this.pagerProgramId == null) {
                lEquals = lEquals && (that.pagerProgramId == null);
            } else {
                lEquals = lEquals && this.pagerProgramId.equals(that.pagerProgramId);
            }
            if (this.pagerVersion == null) {
                lEquals = lEquals && (that.pagerVersion == null);
            } else {
                lEquals = lEquals && this.pagerVersion.equals(that.pagerVersion);
            }
            if (this.GPRSGatewayProgramId == null) {
                lEquals = lEquals && (that.GPRSGatewayProgramId == null);
            } else {
                lEquals = lEquals && this.GPRSGatewayProgramId.equals(that.GPRSGatewayProgramId);
            }
            if (this.GPRSGatewayVersion == null) {
                lEquals = lEquals && (that.GPRSGatewayVersion == null);
            } else {
                lEquals = lEquals && this.GPRSGatewayVersion.equals(that.GPRSGatewayVersion);
            }
            if (this.emailProgramId == null) {
                lEquals = lEquals && (that.emailProgramId == null);
            } else {
                lEquals = lEquals && this.emailProgramId.equals(that.emailProgramId);
            }
            if (this.emailVersion == null) {
                lEquals = lEquals && (that.emailVersion == null);
            } else {
                lEquals = lEquals && this.emailVersion.equals(that.emailVersion);
            }
            if (this.CDMAAgentProgramId == null) {
                lEquals = lEquals && (that.CDMAAgentProgramId == null);
            } else {
                lEquals = lEquals && this.CDMAAgentProgramId.equals(that.CDMAAgentProgramId);
            }
            if (this.CDMAAgentVersion == null) {
                lEquals = lEquals && (that.CDMAAgentVersion == null);
            } else {
                lEquals = lEquals && this.CDMAAgentVersion.equals(that.CDMAAgentVersion);
            }
            if (this.sprintAPIProgramId == null) {
                lEquals = lEquals && (that.sprintAPIProgramId == null);
            } else {
                lEquals = lEquals && this.sprintAPIProgramId.equals(that.sprintAPIProgramId);
            }
            if (this.sprintAPIVersion == null) {
                lEquals = lEquals && (that.sprintAPIVersion == null);
            } else {
                lEquals = lEquals && this.sprintAPIVersion.equals(that.sprintAPIVersion);
            }
            if (this.prepayManagerProgramId == null) {
                lEquals = lEquals && (that.prepayManagerProgramId == null);
            } else {
                lEquals = lEquals && this.prepayManagerProgramId.equals(that.prepayManagerProgramId);
            }
            if (this.prepayManagerVersion == null) {
                lEquals = lEquals && (that.prepayManagerVersion == null);
            } else {
                lEquals = lEquals && this.prepayManagerVersion.equals(that.prepayManagerVersion);
            }
            if (this.SMSControlProgramId == null) {
                lEquals = lEquals && (that.SMSControlProgramId == null);
            } else {
                lEquals = lEquals && this.SMSControlProgramId.equals(that.SMSControlProgramId);
            }
            if (this.SMSControlVersion == null) {
                lEquals = lEquals && (that.SMSControlVersion == null);
            } else {
                lEquals = lEquals && this.SMSControlVersion.equals(that.SMSControlVersion);
            }
            if (this.MMSControlProgramId == null) {
                lEquals = lEquals && (that.MMSControlProgramId == null);
            } else {
                lEquals = lEquals && this.MMSControlProgramId.equals(that.MMSControlProgramId);
            }
            if (this.MMSControlVersion == null) {
                lEquals = lEquals && (that.MMSControlVersion == null);
            } else {
                lEquals = lEquals && this.MMSControlVersion.equals(that.MMSControlVersion);
            }
            if (this.brewManagerProgramId == null) {
                lEquals = lEquals && (that.brewManagerProgramId == null);
            } else {
                lEquals = lEquals && this.brewManagerProgramId.equals(that.brewManagerProgramId);
            }
            if (this.brewManagerVersion == null) {
                lEquals = lEquals && (that.brewManagerVersion == null);
            } else {
                lEquals = lEquals && this.brewManagerVersion.equals(that.brewManagerVersion);
            }
            if (this.radiusServerProgramId == null) {
                lEquals = lEquals && (that.radiusServerProgramId == null);
            } else {
                lEquals = lEquals && this.radiusServerProgramId.equals(that.radiusServerProgramId);
            }
            if (this.radiusServerVersion == null) {
                lEquals = lEquals && (that.radiusServerVersion == null);
            } else {
                lEquals = lEquals && this.radiusServerVersion.equals(that.radiusServerVersion);
            }
            if (this.requiresIMSIFlag == null) {
                lEquals = lEquals && (that.requiresIMSIFlag == null);
            } else {
                lEquals = lEquals && this.requiresIMSIFlag.equals(that.requiresIMSIFlag);
            }
            if (this.extraProvisioning1ProgramId == null) {
                lEquals = lEquals && (that.extraProvisioning1ProgramId == null);
            } else {
                lEquals = lEquals && this.extraProvisioning1ProgramId.equals(that.extraProvisioning1ProgramId);
            }
            if (this.extraProvisioning2ProgramId == null) {
                lEquals = lEquals && (that.extraProvisioning2ProgramId == null);
            } else {
                lEquals = lEquals && this.extraProvisioning2ProgramId.equals(that.extraProvisioning2ProgramId);
            }
            if (this.extraProvisioning3ProgramId == null) {
                lEquals = lEquals && (that.extraProvisioning3ProgramId == null);
            } else {
                lEquals = lEquals && this.extraProvisioning3ProgramId.equals(that.extraProvisioning3ProgramId);
            }
            if (this.extraProvisioning4ProgramId == null) {
                lEquals = lEquals && (that.extraProvisioning4ProgramId == null);
            } else {
                lEquals = lEquals && this.extraProvisioning4ProgramId.equals(that.extraProvisioning4ProgramId);
            }
            if (this.extraProvisioning5ProgramId == null) {
                lEquals = lEquals && (that.extraProvisioning5ProgramId == null);
            } else {
                lEquals = lEquals && this.extraProvisioning5ProgramId.equals(that.extraProvisioning5ProgramId);
            }
            if (this.extraProvisioning6ProgramId == null) {
                lEquals = lEquals && (that.extraProvisioning6ProgramId == null);
            } else {
                lEquals = lEquals && this.extraProvisioning6ProgramId.equals(that.extraProvisioning6ProgramId);
            }
            if (this.extraProvisioning7ProgramId == null) {
                lEquals = lEquals && (that.extraProvisioning7ProgramId == null);
            } else {
                lEquals = lEquals && this.extraProvisioning7ProgramId.equals(that.extraProvisioning7ProgramId);
            }
            if (this.extraProvisioning8ProgramId == null) {
                lEquals = lEquals && (that.extraProvisioning8ProgramId == null);
            } else {
                lEquals = lEquals && this.extraProvisioning8ProgramId.equals(that.extraProvisioning8ProgramId);
            }
            if (this.extraProvisioning9ProgramId == null) {
                lEquals = lEquals && (that.extraProvisioning9ProgramId == null);
            } else {
                lEquals = lEquals && this.extraProvisioning9ProgramId.equals(that.extraProvisioning9ProgramId);
            }
            if (this.extraProvisioning10ProgramId == null) {
                lEquals = lEquals && (that.extraProvisioning10ProgramId == null);
            } else {
                lEquals = lEquals && this.extraProvisioning10ProgramId.equals(that.extraProvisioning10ProgramId);
            }
            if (this.extraProvisioning1Desc == null) {
                lEquals = lEquals && (that.extraProvisioning1Desc == null);
            } else {
                lEquals = lEquals && this.extraProvisioning1Desc.equals(that.extraProvisioning1Desc);
            }
            if (this.extraProvisioning2Desc == null) {
                lEquals = lEquals && (that.extraProvisioning2Desc == null);
            } else {
                lEquals = lEquals && this.extraProvisioning2Desc.equals(that.extraProvisioning2Desc);
            }
            if (this.extraProvisioning3Desc == null) {
                lEquals = lEquals && (that.extraProvisioning3Desc == null);
            } else {
                lEquals = lEquals && this.extraProvisioning3Desc.equals(that.extraProvisioning3Desc);
            }
            if (this.extraProvisioning4Desc == null) {
                lEquals = lEquals && (that.extraProvisioning4Desc == null);
            } else {
                lEquals = lEquals && this.extraProvisioning4Desc.equals(that.extraProvisioning4Desc);
            }
            if (this.extraProvisioning5Desc == null) {
                lEquals = lEquals && (that.extraProvisioning5Desc == null);
            } else {
                lEquals = lEquals && this.extraProvisioning5Desc.equals(that.extraProvisioning5Desc);
            }
            if (this.extraProvisioning6Desc == null) {
                lEquals = lEquals && (that.extraProvisioning6Desc == null);
            } else {
                lEquals = lEquals && this.extraProvisioning6Desc.equals(that.extraProvisioning6Desc);
            }
            if (this.extraProvisioning7Desc == null) {
                lEquals = lEquals && (that.extraProvisioning7Desc == null);
            } else {
                lEquals = lEquals && this.extraProvisioning7Desc.equals(that.extraProvisioning7Desc);
            }
            if (this.extraProvisioning8Desc == null) {
                lEquals = lEquals && (that.extraProvisioning8Desc == null);
            } else {
                lEquals = lEquals && this.extraProvisioning8Desc.equals(that.extraProvisioning8Desc);
            }
            if (this.extraProvisioning9Desc == null) {
                lEquals = lEquals && (that.extraProvisioning9Desc == null);
            } else {
                lEquals = lEquals && this.extraProvisioning9Desc.equals(that.extraProvisioning9Desc);
            }
            if (this.extraProvisioning10Desc == null) {
                lEquals = lEquals && (that.extraProvisioning10Desc == null);
            } else {
                lEquals = lEquals && this.extraProvisioning10Desc.equals(that.extraProvisioning10Desc);
            }
            if (this.extraProvisioning1Version == null) {
                lEquals = lEquals && (that.extraProvisioning1Version == null);
            } else {
                lEquals = lEquals && this.extraProvisioning1Version.equals(that.extraProvisioning1Version);
            }
            if (this.extraProvisioning2Version == null) {
                lEquals = lEquals && (that.extraProvisioning2Version == null);
            } else {
                lEquals = lEquals && this.extraProvisioning2Version.equals(that.extraProvisioning2Version);
            }
            if (this.extraProvisioning3Version == null) {
                lEquals = lEquals && (that.extraProvisioning3Version == null);
            } else {
                lEquals = lEquals && this.extraProvisioning3Version.equals(that.extraProvisioning3Version);
            }
            if (this.extraProvisioning4Version == null) {
                lEquals = lEquals && (that.extraProvisioning4Version == null);
            } else {
                lEquals = lEquals && this.extraProvisioning4Version.equals(that.extraProvisioning4Version);
            }
            if (this.extraProvisioning5Version == null) {
                lEquals = lEquals && (that.extraProvisioning5Version == null);
            } else {
                lEquals = lEquals && this.extraProvisioning5Version.equals(that.extraProvisioning5Version);
            }
            if (this.extraProvisioning6Version == null) {
                lEquals = lEquals && (that.extraProvisioning6Version == null);
            } else {
                lEquals = lEquals && this.extraProvisioning6Version.equals(that.extraProvisioning6Version);
            }
            if (this.extraProvisioning7Version == null) {
                lEquals = lEquals && (that.extraProvisioning7Version == null);
            } else {
                lEquals = lEquals && this.extraProvisioning7Version.equals(that.extraProvisioning7Version);
            }
            if (this.extraProvisioning8Version == null) {
                lEquals = lEquals && (that.extraProvisioning8Version == null);
            } else {
                lEquals = lEquals && this.extraProvisioning8Version.equals(that.extraProvisioning8Version);
            }
            if (this.extraProvisioning9Version == null) {
                lEquals = lEquals && (that.extraProvisioning9Version == null);
            } else {
                lEquals = lEquals && this.extraProvisioning9Version.equals(that.extraProvisioning9Version);
            }
            if (this.extraProvisioning10Version == null) {
                lEquals = lEquals && (that.extraProvisioning10Version == null);
            } else {
                lEquals = lEquals && this.extraProvisioning10Version.equals(that.extraProvisioning10Version);
            }
            if (this.updatedBy == null) {
                lEquals = lEquals && (that.updatedBy == null);
            } else {
                lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
            }
            if (this.updatedDate == null) {
                lEquals = lEquals && (that.updatedDate == null);
            } else {
                // Date.equals compares millisecond time values, so two distinct Date objects for
                // the same instant match.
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
            // Gives the same answer as equals for any pair, but walks every attribute instead of
            // stopping at the first difference; HasBeenSet flags and primaryKey are not compared.
            return lEquals;
        } else {
            // Objects of any other type, including a read-only view of this class, are never
            // identical.
            return false;
        }
    }
    
    /**
     * Compares this ValueObject to the specified object. The result is <code>true</code>
     * if and only if the argument is not null and is a ProvisioningTypeValue object that 
     * contains exactly the same values.
     *
     * @param pOther The object to compare this ProvisioningTypeValue against.
     *
     * @return true if the object is the same as the obj argument, false otherwise.
     */
    public boolean equals(Object pOther) {
        // The cast makes the compiler pick the equals(ProvisioningTypeValue) overload, so this
        // call does not loop back into this method.
        if (pOther instanceof ProvisioningTypeValue) {
            return equals((ProvisioningTypeValue) pOther);
        }
        // null and objects of any other type, the nested read-only view included, give false.
        return false;
    }
    
    /**
     * Compares this ValueObject to the specified ValueObject. The result is <code>true</code>
     * if and only if the argument is not null and contains exactly the same values.
     *
     * @param that The object to compare this ProvisioningTypeValue against.
     *
     * @return true if the object is the same as this object, false otherwise.
     */
    public boolean equals(ProvisioningTypeValue that) {
        // The same reference means equal without checking any attribute.
        if (this == that) {
            return true;
        }
        // True only when this overload is called directly with null, since equals(Object) and the
        // read-only view never pass null here.
        if (null == that) {
            return false;
        }
        
        // Each attribute uses the same three-step test: equal references, including both null,
        // pass at once; exactly one null fails; otherwise the values' own equals decides. Two
        // distinct Integer objects both holding 1000, for example, fail the first test, pass the
        // null test and match on value.
        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null) {
                return false;
            } else {
                if (!this.recordId.equals(that.recordId)) {
                    return false;
                }
            }
        }
        // The first differing attribute returns false immediately, so later attributes are never
        // examined.
        if (this.provisioningTypeCode != that.provisioningTypeCode) {
            if (this.provisioningTypeCode == null || that.provisioningTypeCode == null) {
                return false;
            } else {
                if (!this.provisioningTypeCode.equals(that.provisioningTypeCode)) {
                    return false;
                }
            }
        }
        if (this.description != that.description) {
            if (this.description == null || that.description == null) {
                return false;
            } else {
                if (!this.description.equals(that.description)) {
                    return false;
                }
            }
        }
        if (this.MDNActionCode != that.MDNActionCode) {
            if (this.MDNActionCode == null || that.MDNActionCode == null) {
                return false;
            } else {
                if (!this.MDNActionCode.equals(that.MDNActionCode)) {
                    return false;
                }
            }
        }
        if (this.MINActionCode != that.MINActionCode) {
            if (this.MINActionCode == null || that.MINActionCode == null) {
                return false;
            } else {
                if (!this.MINActionCode.equals(that.MINActionCode)) {
                    return false;
                }
            }
        }
        if (this.TDMACDMASwitchProgramId != that.TDMACDMASwitchProgramId) {
            if (this.TDMACDMASwitchProgramId == null || that.TDMACDMASwitchProgramId == null) {
                return false;
            } else {
                if (!this.TDMACDMASwitchProgramId.equals(that.TDMACDMASwitchProgramId)) {
                    return false;
                }
            }
        }
        if (this.TDMACDMASwitchVersion != that.TDMACDMASwitchVersion) {
            if (this.TDMACDMASwitchVersion == null || that.TDMACDMASwitchVersion == null) {
                return false;
            } else {
                if (!this.TDMACDMASwitchVersion.equals(that.TDMACDMASwitchVersion)) {
                    return false;
                }
            }
        }
        if (this.voiceMailProgramId != that.voiceMailProgramId) {
            if (this.voiceMailProgramId == null || that.voiceMailProgramId == null) {
                return false;
            } else {
                if (!this.voiceMailProgramId.equals(that.voiceMailProgramId)) {
                    return false;
                }
            }
        }
        if (this.voiceMailVersion != that.voiceMailVersion) {
            if (this.voiceMailVersion == null || that.voiceMailVersion == null) {
                return false;
            } else {
                if (!this.voiceMailVersion.equals(that.voiceMailVersion)) {
                    return false;
                }
            }
        }
        if (this.GSMSwitchProgramId != that.GSMSwitchProgramId) {
            if (this.GSMSwitchProgramId == null || that.GSMSwitchProgramId == null) {
                return false;
            } else {
                if (!this.GSMSwitchProgramId.equals(that.GSMSwitchProgramId)) {
                    return false;
                }
            }
        }
        if (this.GSMSwitchVersion != that.GSMSwitchVersion) {
            if (this.GSMSwitchVersion == null || that.GSMSwitchVersion == null) {
                return false;
            } else {
                if (!this.GSMSwitchVersion.equals(that.GSMSwitchVersion)) {
                    return false;
                }
            }
        }
        if (this.internetProgramId != that.internetProgramId) {
            if (this.internetProgramId == null || that.internetProgramId == null) {
                return false;
            } else {
                if (!this.internetProgramId.equals(that.internetProgramId)) {
                    return false;
                }
            }
        }
        if (this.internetVersion != that.internetVersion) {
            if (this.internetVersion == null || that.internetVersion == null) {
                return false;
            } else {
                if (!this.internetVersion.equals(that.internetVersion)) {
                    return false;
                }
            }
        }
        if (this.SIMCardProgramId != that.SIMCardProgramId) {
            if (this.SIMCardProgramId == null || that.SIMCardProgramId == null) {
                return false;
            } else {
                if (!this.SIMCardProgramId.equals(that.SIMCardProgramId)) {
                    return false;
                }
            }
        }
        if (this.SIMCardVersion != that.SIMCardVersion) {
            if (this.SIMCardVersion == null || that.SIMCardVersion == null) {
                return false;
            } else {
                if (!this.SIMCardVersion.equals(that.SIMCardVersion)) {
                    return false;
                }
            }
        }
        if (this.pagerProgramId != that.pagerProgramId) {
            if (this.pagerProgramId == null || that.pagerProgramId == null) {
                return false;
            } else {
                if (!this.pagerProgramId.equals(that.pagerProgramId)) {
                    return false;
                }
            }
        }
        if (this.pagerVersion != that.pagerVersion) {
            if (this.pagerVersion == null || that.pagerVersion == null) {
                return false;
            } else {
                if (!this.pagerVersion.equals(that.pagerVersion)) {
                    return false;
                }
            }
        }
        if (this.GPRSGatewayProgramId != that.GPRSGatewayProgramId) {
            if (this.GPRSGatewayProgramId == null || that.GPRSGatewayProgramId == null) {
                return false;
            } else {
                if (!this.GPRSGatewayProgramId.equals(that.GPRSGatewayProgramId)) {
                    return false;
                }
            }
        }
        if (this.GPRSGatewayVersion != that.GPRSGatewayVersion) {
            if (this.GPRSGatewayVersion == null || that.GPRSGatewayVersion == null) {
                return false;
            } else {
                if (!this.GPRSGatewayVersion.equals(that.GPRSGatewayVersion)) {
                    return false;
                }
            }
        }
        if (this.emailProgramId != that.emailProgramId) {
            if (this.emailProgramId == null || that.emailProgramId == null) {
                return false;
            } else {
                if (!this.emailProgramId.equals(that.emailProgramId)) {
                    return false;
                }
            }
        }
        if (this.emailVersion != that.emailVersion) {
            if (this.emailVersion == null || that.emailVersion == null) {
                return false;
            } else {
                if (!this.emailVersion.equals(that.emailVersion)) {
                    return false;
                }
            }
        }
        if (this.CDMAAgentProgramId != that.CDMAAgentProgramId) {
            if (this.CDMAAgentProgramId == null || that.CDMAAgentProgramId == null) {
                return false;
            } else {
                if (!this.CDMAAgentProgramId.equals(that.CDMAAgentProgramId)) {
                    return false;
                }
            }
        }
        if (this.CDMAAgentVersion != that.CDMAAgentVersion) {
            if (this.CDMAAgentVersion == null || that.CDMAAgentVersion == null) {
                return false;
            } else {
                if (!this.CDMAAgentVersion.equals(that.CDMAAgentVersion)) {
                    return false;
                }
            }
        }
        if (this.sprintAPIProgramId != that.sprintAPIProgramId) {
            if (this.sprintAPIProgramId == null || that.sprintAPIProgramId == null) {
                return false;
            } else {
                if (!this.sprintAPIProgramId.equals(that.sprintAPIProgramId)) {
                    return false;
                }
            }
        }
        if (this.sprintAPIVersion != that.sprintAPIVersion) {
            if (this.sprintAPIVersion == null || that.sprintAPIVersion == null) {
                return false;
            } else {
                if (!this.sprintAPIVersion.equals(that.sprintAPIVersion)) {
                    return false;
                }
            }
        }
        if (this.prepayManagerProgramId != that.prepayManagerProgramId) {
            if (this.prepayManagerProgramId == null || that.prepayManagerProgramId == null) {
                return false;
            } else {
                if (!this.prepayManagerProgramId.equals(that.prepayManagerProgramId)) {
                    return false;
                }
            }
        }
        if (this.prepayManagerVersion != that.prepayManagerVersion) {
            if (this.prepayManagerVersion == null || that.prepayManagerVersion == null) {
                return false;
            } else {
                if (!this.prepayManagerVersion.equals(that.prepayManagerVersion)) {
                    return false;
                }
            }
        }
        if (this.SMSControlProgramId != that.SMSControlProgramId) {
            if (this.SMSControlProgramId == null || that.SMSControlProgramId == null) {
                return false;
            } else {
                if (!this.SMSControlProgramId.equals(that.SMSControlProgramId)) {
                    return false;
                }
            }
        }
        if (this.SMSControlVersion != that.SMSControlVersion) {
            if (this.SMSControlVersion == null || that.SMSControlVersion == null) {
                return false;
            } else {
                if (!this.SMSControlVersion.equals(that.SMSControlVersion)) {
                    return false;
                }
            }
        }
        if (this.MMSControlProgramId != that.MMSControlProgramId) {
            if (this.MMSControlProgramId == null || that.MMSControlProgramId == null) {
                return false;
            } else {
                if (!this.MMSControlProgramId.equals(that.MMSControlProgramId)) {
                    return false;
                }
            }
        }
        if (this.MMSControlVersion != that.MMSControlVersion) {
            if (this.MMSControlVersion == null || that.MMSControlVersion == null) {
                return false;
            } else {
                if (!this.MMSControlVersion.equals(that.MMSControlVersion)) {
                    return false;
                }
            }
        }
        if (this.brewManagerProgramId != that.brewManagerProgramId) {
            if (this.brewManagerProgramId == null || that.brewManagerProgramId == null) {
                return false;
            } else {
                if (!this.brewManagerProgramId.equals(that.brewManagerProgramId)) {
                    return false;
                }
            }
        }
        if (this.brewManagerVersion != that.brewManagerVersion) {
            if (this.brewManagerVersion == null || that.brewManagerVersion == null) {
                return false;
            } else {
                if (!this.brewManagerVersion.equals(that.brewManagerVersion)) {
                    return false;
                }
            }
        }
        if (this.radiusServerProgramId != that.radiusServerProgramId) {
            if (this.radiusServerProgramId == null || that.radiusServerProgramId == null) {
                return false;
            } else {
                if (!this.radiusServerProgramId.equals(that.radiusServerProgramId)) {
                    return false;
                }
            }
        }
        if (this.radiusServerVersion != that.radiusServerVersion) {
            if (this.radiusServerVersion == null || that.radiusServerVersion == null) {
                return false;
            } else {
                if (!this.radiusServerVersion.equals(that.radiusServerVersion)) {
                    return false;
                }
            }
        }
        // requiresIMSIFlag is compared as text, exactly, like the other String attributes.
        if (this.requiresIMSIFlag != that.requiresIMSIFlag) {
            if (this.requiresIMSIFlag == null || that.requiresIMSIFlag == null) {
                return false;
            } else {
                if (!this.requiresIMSIFlag.equals(that.requiresIMSIFlag)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning1ProgramId != that.extraProvisioning1ProgramId) {
            if (this.extraProvisioning1ProgramId == null || that.extraProvisioning1ProgramId == null) {
                return false;
            } else {
                if (!this.extraProvisioning1ProgramId.equals(that.extraProvisioning1ProgramId)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning2ProgramId != that.extraProvisioning2ProgramId) {
            if (this.extraProvisioning2ProgramId == null || that.extraProvisioning2ProgramId == null) {
                return false;
            } else {
                if (!this.extraProvisioning2ProgramId.equals(that.extraProvisioning2ProgramId)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning3ProgramId != that.extraProvisioning3ProgramId) {
            if (this.extraProvisioning3ProgramId == null || that.extraProvisioning3ProgramId == null) {
                return false;
            } else {
                if (!this.extraProvisioning3ProgramId.equals(that.extraProvisioning3ProgramId)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning4ProgramId != that.extraProvisioning4ProgramId) {
            if (this.extraProvisioning4ProgramId == null || that.extraProvisioning4ProgramId == null) {
                return false;
            } else {
                if (!this.extraProvisioning4ProgramId.equals(that.extraProvisioning4ProgramId)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning5ProgramId != that.extraProvisioning5ProgramId) {
            if (this.extraProvisioning5ProgramId == null || that.extraProvisioning5ProgramId == null) {
                return false;
            } else {
                if (!this.extraProvisioning5ProgramId.equals(that.extraProvisioning5ProgramId)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning6ProgramId != that.extraProvisioning6ProgramId) {
            if (this.extraProvisioning6ProgramId == null || that.extraProvisioning6ProgramId == null) {
                return false;
            } else {
                if (!this.extraProvisioning6ProgramId.equals(that.extraProvisioning6ProgramId)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning7ProgramId != that.extraProvisioning7ProgramId) {
            if (this.extraProvisioning7ProgramId == null || that.extraProvisioning7ProgramId == null) {
                return false;
            } else {
                if (!this.extraProvisioning7ProgramId.equals(that.extraProvisioning7ProgramId)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning8ProgramId != that.extraProvisioning8ProgramId) {
            if (this.extraProvisioning8ProgramId == null || that.extraProvisioning8ProgramId == null) {
                return false;
            } else {
                if (!this.extraProvisioning8ProgramId.equals(that.extraProvisioning8ProgramId)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning9ProgramId != that.extraProvisioning9ProgramId) {
            if (this.extraProvisioning9ProgramId == null || that.extraProvisioning9ProgramId == null) {
                return false;
            } else {
                if (!this.extraProvisioning9ProgramId.equals(that.extraProvisioning9ProgramId)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning10ProgramId != that.extraProvisioning10ProgramId) {
            if (this.extraProvisioning10ProgramId == null || that.extraProvisioning10ProgramId == null) {
                return false;
            } else {
                if (!this.extraProvisioning10ProgramId.equals(that.extraProvisioning10ProgramId)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning1Desc != that.extraProvisioning1Desc) {
            if (this.extraProvisioning1Desc == null || that.extraProvisioning1Desc == null) {
                return false;
            } else {
                if (!this.extraProvisioning1Desc.equals(that.extraProvisioning1Desc)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning2Desc != that.extraProvisioning2Desc) {
            if (this.extraProvisioning2Desc == null || that.extraProvisioning2Desc == null) {
                return false;
            } else {
                if (!this.extraProvisioning2Desc.equals(that.extraProvisioning2Desc)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning3Desc != that.extraProvisioning3Desc) {
            if (this.extraProvisioning3Desc == null || that.extraProvisioning3Desc == null) {
                return false;
            } else {
                if (!this.extraProvisioning3Desc.equals(that.extraProvisioning3Desc)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning4Desc != that.extraProvisioning4Desc) {
            if (this.extraProvisioning4Desc == null || that.extraProvisioning4Desc == null) {
                return false;
            } else {
                if (!this.extraProvisioning4Desc.equals(that.extraProvisioning4Desc)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning5Desc != that.extraProvisioning5Desc) {
            if (this.extraProvisioning5Desc == null || that.extraProvisioning5Desc == null) {
                return false;
            } else {
                if (!this.extraProvisioning5Desc.equals(that.extraProvisioning5Desc)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning6Desc != that.extraProvisioning6Desc) {
            if (this.extraProvisioning6Desc == null || that.extraProvisioning6Desc == null) {
                return false;
            } else {
                if (!this.extraProvisioning6Desc.equals(that.extraProvisioning6Desc)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning7Desc != that.extraProvisioning7Desc) {
            if (this.extraProvisioning7Desc == null || that.extraProvisioning7Desc == null) {
                return false;
            } else {
                if (!this.extraProvisioning7Desc.equals(that.extraProvisioning7Desc)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning8Desc != that.extraProvisioning8Desc) {
            if (this.extraProvisioning8Desc == null || that.extraProvisioning8Desc == null) {
                return false;
            } else {
                if (!this.extraProvisioning8Desc.equals(that.extraProvisioning8Desc)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning9Desc != that.extraProvisioning9Desc) {
            if (this.extraProvisioning9Desc == null || that.extraProvisioning9Desc == null) {
                return false;
            } else {
                if (!this.extraProvisioning9Desc.equals(that.extraProvisioning9Desc)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning10Desc != that.extraProvisioning10Desc) {
            if (this.extraProvisioning10Desc == null || that.extraProvisioning10Desc == null) {
                return false;
            } else {
                if (!this.extraProvisioning10Desc.equals(that.extraProvisioning10Desc)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning1Version != that.extraProvisioning1Version) {
            if (this.extraProvisioning1Version == null || that.extraProvisioning1Version == null) {
                return false;
            } else {
                if (!this.extraProvisioning1Version.equals(that.extraProvisioning1Version)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning2Version != that.extraProvisioning2Version) {
            if (this.extraProvisioning2Version == null || that.extraProvisioning2Version == null) {
                return false;
            } else {
                if (!this.extraProvisioning2Version.equals(that.extraProvisioning2Version)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning3Version != that.extraProvisioning3Version) {
            if (this.extraProvisioning3Version == null || that.extraProvisioning3Version == null) {
                return false;
            } else {
                if (!this.extraProvisioning3Version.equals(that.extraProvisioning3Version)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning4Version != that.extraProvisioning4Version) {
            if (this.extraProvisioning4Version == null || that.extraProvisioning4Version == null) {
                return false;
            } else {
                if (!this.extraProvisioning4Version.equals(that.extraProvisioning4Version)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning5Version != that.extraProvisioning5Version) {
            if (this.extraProvisioning5Version == null || that.extraProvisioning5Version == null) {
                return false;
            } else {
                if (!this.extraProvisioning5Version.equals(that.extraProvisioning5Version)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning6Version != that.extraProvisioning6Version) {
            if (this.extraProvisioning6Version == null || that.extraProvisioning6Version == null) {
                return false;
            } else {
                if (!this.extraProvisioning6Version.equals(that.extraProvisioning6Version)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning7Version != that.extraProvisioning7Version) {
            if (this.extraProvisioning7Version == null || that.extraProvisioning7Version == null) {
                return false;
            } else {
                if (!this.extraProvisioning7Version.equals(that.extraProvisioning7Version)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning8Version != that.extraProvisioning8Version) {
            if (this.extraProvisioning8Version == null || that.extraProvisioning8Version == null) {
                return false;
            } else {
                if (!this.extraProvisioning8Version.equals(that.extraProvisioning8Version)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning9Version != that.extraProvisioning9Version) {
            if (this.extraProvisioning9Version == null || that.extraProvisioning9Version == null) {
                return false;
            } else {
                if (!this.extraProvisioning9Version.equals(that.extraProvisioning9Version)) {
                    return false;
                }
            }
        }
        if (this.extraProvisioning10Version != that.extraProvisioning10Version) {
            if (this.extraProvisioning10Version == null || that.extraProvisioning10Version == null) {
                return false;
            } else {
                if (!this.extraProvisioning10Version.equals(that.extraProvisioning10Version)) {
                    return false;
                }
            }
        }
        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null) {
                return false;
            } else {
                if (!this.updatedBy.equals(that.updatedBy)) {
                    return false;
                }
            }
        }
        // For Dates the value test is Date.equals, so the answer depends on the millisecond time
        // and changes if a shared Date is modified afterwards.
        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null) {
                return false;
            } else {
                if (!this.updatedDate.equals(that.updatedDate)) {
                    return false;
                }
            }
        }
        // Boolean.TRUE and a separately boxed true are different references but equal values, so
        // they pass.
        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null) {
                return false;
            } else {
                if (!this.deleted.equals(that.deleted)) {
                    return false;
                }
            }
        }
        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null) {
                return false;
            } else {
                if (!this.deletedBy.equals(that.deletedBy)) {
                    return false;
                }
            }
        }
        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null) {
                return false;
            } else {
                if (!this.deletedDate.equals(that.deletedDate)) {
                    return false;
                }
            }
        }
        
        
        // Reached only when every attribute matches; primaryKey and the flags are ignored, so a
        // no-arg instance equals a copy made from it by the copy constructor even though the
        // copy's flags are all true.
        return true;
    }
    
    /**
     * Clones this ProvisioningTypeValue (shallow copy of its attributes).
     *
     * @return Object
     *
     * @throws CloneNotSupportedException
     */
    public Object clone() throws CloneNotSupportedException {
        // Relies on super.clone for the field copy; with Object.clone that copy is shallow, so
        // both Date fields are the same objects in original and clone, while the flags and
        // primaryKey are carried over as they stand rather than forced true as in the copy
        // constructor.
        ProvisioningTypeValue other = (ProvisioningTypeValue) super.clone();
        
        // Returned as Object, so callers cast it back to ProvisioningTypeValue.
        return other;
    }
    
    /**
     * Initializes a read-only instance of this ValueObject.
     *
     * @return ReadOnlyProvisioningTypeValue
     */
    public ReadOnlyProvisioningTypeValue getReadOnlyProvisioningTypeValue() {
        // Each call builds a new view bound to this instance, not a snapshot: later setter calls
        // on this object show through every view, and two views from the same instance are equal.
        return new ReadOnlyProvisioningTypeValue();
    }
    
    /**
     * Returns a hash code for this ValueObject based on the value of
     * its attributes (by calling the hashCode() method on all its attributes).
     * This method overrides the default implementation of <code>hashCode()</code>
     * in the superclass.
     *
     * @return The calculated hash code.
     */
    public int hashCode() {
        // Starts at 17 and, for each attribute in declaration order, multiplies by 37 and adds
        // that attribute's hash, or 0 for null. With only recordId set to 3, the first step gives
        // 37 * 17 + 3 = 632 and the next, a null, gives 37 * 632 + 0 = 23384; later steps keep
        // multiplying and wrap around silently on int overflow.
        int result = 17;
        // Integer.hashCode is the int value itself, so a recordId of 3 adds exactly 3 here.
        result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
        result = 37 * result + (provisioningTypeCode != null ? provisioningTypeCode.hashCode() : 0);
        result = 37 * result + (description != null ? description.hashCode() : 0);
        result = 37 * result + (MDNActionCode != null ? MDNActionCode.hashCode() : 0);
        result = 37 * result + (MINActionCode != null ? MINActionCode.hashCode() : 0);
        result = 37 * result + (TDMACDMASwitchProgramId != null ? TDMACDMASwitchProgramId.hashCode() : 0);
        result = 37 * result + (TDMACDMASwitchVersion != null ? TDMACDMASwitchVersion.hashCode() : 0);
        result = 37 * result + (voiceMailProgramId != null ? voiceMailProgramId.hashCode() : 0);
        result = 37 * result + (voiceMailVersion != null ? voiceMailVersion.hashCode() : 0);
        result = 37 * result + (GSMSwitchProgramId != null ? GSMSwitchProgramId.hashCode() : 0);
        result = 37 * result + (GSMSwitchVersion != null ? GSMSwitchVersion.hashCode() : 0);
        result = 37 * result + (internetProgramId != null ? internetProgramId.hashCode() : 0);
        result = 37 * result + (internetVersion != null ? internetVersion.hashCode() : 0);
        result = 37 * result + (SIMCardProgramId != null ? SIMCardProgramId.hashCode() : 0);
        result = 37 * result + (SIMCardVersion != null ? SIMCardVersion.hashCode() : 0);
        result = 37 * result + (pagerProgramId != null ? pagerProgramId.hashCode() : 0);
        result = 37 * result + (pagerVersion != null ? pagerVersion.hashCode() : 0);
        result = 37 * result + (GPRSGatewayProgramId != null ? GPRSGatewayProgramId.hashCode() : 0);
        result = 37 * result + (GPRSGatewayVersion != null ? GPRSGatewayVersion.hashCode() : 0);
        result = 37 * result + (emailProgramId != null ? emailProgramId.hashCode() : 0);
        result = 37 * result + (emailVersion != null ? emailVersion.hashCode() : 0);
        result = 37 * result + (CDMAAgentProgramId != null ? CDMAAgentProgramId.hashCode() : 0);
        result = 37 * result + (CDMAAgentVersion != null ? CDMAAgentVersion.hashCode() : 0);
        result = 37 * result + (sprintAPIProgramId != null ? sprintAPIProgramId.hashCode() : 0);
        result = 37 * result + (sprintAPIVersion != null ? sprintAPIVersion.hashCode() : 0);
        result = 37 * result + (prepayManagerProgramId != null ? prepayManagerProgramId.hashCode() : 0);
        result = 37 * result + (prepayManagerVersion != null ? prepayManagerVersion.hashCode() : 0);
        result = 37 * result + (SMSControlProgramId != null ? SMSControlProgramId.hashCode() : 0);
        result = 37 * result + (SMSControlVersion != null ? SMSControlVersion.hashCode() : 0);
        result = 37 * result + (MMSControlProgramId != null ? MMSControlProgramId.hashCode() : 0);
        result = 37 * result + (MMSControlVersion != null ? MMSControlVersion.hashCode() : 0);
        result = 37 * result + (brewManagerProgramId != null ? brewManagerProgramId.hashCode() : 0);
        result = 37 * result + (brewManagerVersion != null ? brewManagerVersion.hashCode() : 0);
        result = 37 * result + (radiusServerProgramId != null ? radiusServerProgramId.hashCode() : 0);
        result = 37 * result + (radiusServerVersion != null ? radiusServerVersion.hashCode() : 0);
        result = 37 * result + (requiresIMSIFlag != null ? requiresIMSIFlag.hashCode() : 0);
        result = 37 * result + (extraProvisioning1ProgramId != null ? extraProvisioning1ProgramId.hashCode() : 0);
        result = 37 * result + (extraProvisioning2ProgramId != null ? extraProvisioning2ProgramId.hashCode() : 0);
        result = 37 * result + (extraProvisioning3ProgramId != null ? extraProvisioning3ProgramId.hashCode() : 0);
        result = 37 * result + (extraProvisioning4ProgramId != null ? extraProvisioning4ProgramId.hashCode() : 0);
        result = 37 * result + (extraProvisioning5ProgramId != null ? extraProvisioning5ProgramId.hashCode() : 0);
        result = 37 * result + (extraProvisioning6ProgramId != null ? extraProvisioning6ProgramId.hashCode() : 0);
        result = 37 * result + (extraProvisioning7ProgramId != null ? extraProvisioning7ProgramId.hashCode() : 0);
        result = 37 * result + (extraProvisioning8ProgramId != null ? extraProvisioning8ProgramId.hashCode() : 0);
        result = 37 * result + (extraProvisioning9ProgramId != null ? extraProvisioning9ProgramId.hashCode() : 0);
        result = 37 * result + (extraProvisioning10ProgramId != null ? extraProvisioning10ProgramId.hashCode() : 0);
        result = 37 * result + (extraProvisioning1Desc != null ? extraProvisioning1Desc.hashCode() : 0);
        result = 37 * result + (extraProvisioning2Desc != null ? extraProvisioning2Desc.hashCode() : 0);
        result = 37 * result + (extraProvisioning3Desc != null ? extraProvisioning3Desc.hashCode() : 0);
        result = 37 * result + (extraProvisioning4Desc != null ? extraProvisioning4Desc.hashCode() : 0);
        result = 37 * result + (extraProvisioning5Desc != null ? extraProvisioning5Desc.hashCode() : 0);
        result = 37 * result + (extraProvisioning6Desc != null ? extraProvisioning6Desc.hashCode() : 0);
        result = 37 * result + (extraProvisioning7Desc != null ? extraProvisioning7Desc.hashCode() : 0);
        result = 37 * result + (extraProvisioning8Desc != null ? extraProvisioning8Desc.hashCode() : 0);
        result = 37 * result + (extraProvisioning9Desc != null ? extraProvisioning9Desc.hashCode() : 0);
        result = 37 * result + (extraProvisioning10Desc != null ? extraProvisioning10Desc.hashCode() : 0);
        result = 37 * result + (extraProvisioning1Version != null ? extraProvisioning1Version.hashCode() : 0);
        result = 37 * result + (extraProvisioning2Version != null ? extraProvisioning2Version.hashCode() : 0);
        result = 37 * result + (extraProvisioning3Version != null ? extraProvisioning3Version.hashCode() : 0);
        result = 37 * result + (extraProvisioning4Version != null ? extraProvisioning4Version.hashCode() : 0);
        result = 37 * result + (extraProvisioning5Version != null ? extraProvisioning5Version.hashCode() : 0);
        result = 37 * result + (extraProvisioning6Version != null ? extraProvisioning6Version.hashCode() : 0);
        result = 37 * result + (extraProvisioning7Version != null ? extraProvisioning7Version.hashCode() : 0);
        result = 37 * result + (extraProvisioning8Version != null ? extraProvisioning8Version.hashCode() : 0);
        result = 37 * result + (extraProvisioning9Version != null ? extraProvisioning9Version.hashCode() : 0);
        result = 37 * result + (extraProvisioning10Version != null ? extraProvisioning10Version.hashCode() : 0);
        result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
        // A Date's hash follows its millisecond time, so modifying a shared Date changes this
        // result.
        result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
        // Uses exactly the attributes equals compares, so equal values always hash alike; since
        // every attribute has a setter, an object's hash changes whenever a setter changes a
        // value.
        return result;
    }
    
    /**
     * Wraps the Collection in a synchronized view.
     */
    private static Collection wrapCollection(Collection coll) {
        // Returns a synchronized view backed by coll, not a copy: changes to coll show through,
        // and iterating the view still needs the caller to hold the view's lock, as with any
        // Collections.synchronizedCollection view.
        return Collections.synchronizedCollection(coll);
    }
    
    /**
     * Wraps the Set in a synchronized view.
     */
    private static Set wrapCollection(Set coll) {
        // The overload is chosen at compile time by the argument's static type: a variable
        // declared as Set picks this one and gets a Set back, while one declared as Collection
        // picks the other even if it holds a Set.
        return Collections.synchronizedSet(coll);
    }
    
    /**
     * Unmodifiable view backed by coll; mutator calls on the view throw
     * UnsupportedOperationException, but changes made to coll itself still show through.
     */
    private static Collection wrapReadOnly(Collection coll) {
        return Collections.unmodifiableCollection(coll);
    }
    
    /**
     * Set version of the read-only wrapper, selected by static type like the wrapCollection pair.
     */
    private static Set wrapReadOnly(Set coll) {
        return Collections.unmodifiableSet(coll);
    }
    
    /**
     * Non-static inner class, so each instance holds a hidden reference to the
     * ProvisioningTypeValue that created it and reads that object's live fields; it offers only
     * getters. Because it is Serializable, writing a view out also writes its owning
     * ProvisioningTypeValue.
     */
    private final class ReadOnlyProvisioningTypeValue implements Serializable,Cloneable {
        
        /**
         * Returns the owning instance; every getter and both equals methods go through this.
         */
        private ProvisioningTypeValue underlying() {
            return ProvisioningTypeValue.this;
        }
        
        public Integer getRecordId() {
            // Reads the owner's field directly rather than calling its getter, and returns the
            // same Integer object the owner holds.
            return  underlying().recordId; 
        }
        
        public String getProvisioningTypeCode() {
            return  underlying().provisioningTypeCode; 
        }
        
        public String getDescription() {
            return  underlying().description; 
        }
        
        public String getMDNActionCode() {
            return  underlying().MDNActionCode; 
        }
        
        public String getMINActionCode() {
            return  underlying().MINActionCode; 
        }
        
        public String getTDMACDMASwitchProgramId() {
            return  underlying().TDMACDMASwitchProgramId; 
        }
        
        public Integer getTDMACDMASwitchVersion() {
            return  underlying().TDMACDMASwitchVersion; 
        }
        
        public String getVoiceMailProgramId() {
            return  underlying().voiceMailProgramId; 
        }
        
        public Integer getVoiceMailVersion() {
            return  underlying().voiceMailVersion; 
        }
        
        public String getGSMSwitchProgramId() {
            return  underlying().GSMSwitchProgramId; 
        }
        
        public Integer getGSMSwitchVersion() {
            return  underlying().GSMSwitchVersion; 
        }
        
        public String getInternetProgramId() {
            return  underlying().internetProgramId; 
        }
        
        public Integer getInternetVersion() {
            return  underlying().internetVersion; 
        }
        
        public String getSIMCardProgramId() {
            return  underlying().SIMCardProgramId; 
        }
        
        public Integer getSIMCardVersion() {
            return  underlying().SIMCardVersion; 
        }
        
        public String getPagerProgramId() {
            return  underlying().pagerProgramId; 
        }
        
        public Integer getPagerVersion() {
            return  underlying().pagerVersion; 
        }
        
        public String getGPRSGatewayProgramId() {
            return  underlying().GPRSGatewayProgramId; 
        }
        
        public Integer getGPRSGatewayVersion() {
            return  underlying().GPRSGatewayVersion; 
        }
        
        public String getEmailProgramId() {
            return  underlying().emailProgramId; 
        }
        
        public Integer getEmailVersion() {
            return  underlying().emailVersion; 
        }
        
        public String getCDMAAgentProgramId() {
            return  underlying().CDMAAgentProgramId; 
        }
        
        public Integer getCDMAAgentVersion() {
            return  underlying().CDMAAgentVersion; 
        }
        
        public String getSprintAPIProgramId() {
            return  underlying().sprintAPIProgramId; 
        }
        
        public Integer getSprintAPIVersion() {
            return  underlying().sprintAPIVersion; 
        }
        
        public String getPrepayManagerProgramId() {
            return  underlying().prepayManagerProgramId; 
        }
        
        public Integer getPrepayManagerVersion() {
            return  underlying().prepayManagerVersion; 
        }
        
        public String getSMSControlProgramId() {
            return  underlying().SMSControlProgramId; 
        }
        
        public Integer getSMSControlVersion() {
            return  underlying().SMSControlVersion; 
        }
        
        public String getMMSControlProgramId() {
            return  underlying().MMSControlProgramId; 
        }
        
        public Integer getMMSControlVersion() {
            return  underlying().MMSControlVersion; 
        }
        
        public String getBrewManagerProgramId() {
            return  underlying().brewManagerProgramId; 
        }
        
        public Integer getBrewManagerVersion() {
            return  underlying().brewManagerVersion; 
        }
        
        public String getRadiusServerProgramId() {
            return  underlying().radiusServerProgramId; 
        }
        
        public Integer getRadiusServerVersion() {
            return  underlying().radiusServerVersion; 
        }
        
        public String getRequiresIMSIFlag() {
            // Same String the owner holds; no conversion of the text to a boolean happens here
            // either.
            return  underlying().requiresIMSIFlag; 
        }
        
        public String getExtraProvisioning1ProgramId() {
            return  underlying().extraProvisioning1ProgramId; 
        }
        
        public String getExtraProvisioning2ProgramId() {
            return  underlying().extraProvisioning2ProgramId; 
        }
        
        public String getExtraProvisioning3ProgramId() {
            return  underlying().extraProvisioning3ProgramId; 
        }
        
        public String getExtraProvisioning4ProgramId() {
            return  underlying().extraProvisioning4ProgramId; 
        }
        
        public String getExtraProvisioning5ProgramId() {
            return  underlying().extraProvisioning5ProgramId; 
        }
        
        public String getExtraProvisioning6ProgramId() {
            return  underlying().extraProvisioning6ProgramId; 
        }
        
        public String getExtraProvisioning7ProgramId() {
            return  underlying().extraProvisioning7ProgramId; 
        }
        
        public String getExtraProvisioning8ProgramId() {
            return  underlying().extraProvisioning8ProgramId; 
        }
        
        public String getExtraProvisioning9ProgramId() {
            return  underlying().extraProvisioning9ProgramId; 
        }
        
        public String getExtraProvisioning10ProgramId() {
            return  underlying().extraProvisioning10ProgramId; 
        }
        
        public String getExtraProvisioning1Desc() {
            // Extra slots are read one named field at a time, as in the owner; there is no indexed
            // accessor.
            return  underlying().extraProvisioning1Desc; 
        }
        
        public String getExtraProvisioning2Desc() {
            return  underlying().extraProvisioning2Desc; 
        }
        
        public String getExtraProvisioning3Desc() {
            return  underlying().extraProvisioning3Desc; 
        }
        
        public String getExtraProvisioning4Desc() {
            return  underlying().extraProvisioning4Desc; 
        }
        
        public String getExtraProvisioning5Desc() {
            return  underlying().extraProvisioning5Desc; 
        }
        
        public String getExtraProvisioning6Desc() {
            return  underlying().extraProvisioning6Desc; 
        }
        
        public String getExtraProvisioning7Desc() {
            return  underlying().extraProvisioning7Desc; 
        }
        
        public String getExtraProvisioning8Desc() {
            return  underlying().extraProvisioning8Desc; 
        }
        
        public String getExtraProvisioning9Desc() {
            return  underlying().extraProvisioning9Desc; 
        }
        
        public String getExtraProvisioning10Desc() {
            return  underlying().extraProvisioning10Desc; 
        }
        
        public Integer getExtraProvisioning1Version() {
            return  underlying().extraProvisioning1Version; 
        }
        
        public Integer getExtraProvisioning2Version() {
            return  underlying().extraProvisioning2Version; 
        }
        
        public Integer getExtraProvisioning3Version() {
            return  underlying().extraProvisioning3Version; 
        }
        
        public Integer getExtraProvisioning4Version() {
            return  underlying().extraProvisioning4Version; 
        }
        
        public Integer getExtraProvisioning5Version() {
            return  underlying().extraProvisioning5Version; 
        }
        
        public Integer getExtraProvisioning6Version() {
            return  underlying().extraProvisioning6Version; 
        }
        
        public Integer getExtraProvisioning7Version() {
            return  underlying().extraProvisioning7Version; 
        }
        
        public Integer getExtraProvisioning8Version() {
            return  underlying().extraProvisioning8Version; 
        }
        
        public Integer getExtraProvisioning9Version() {
            return  underlying().extraProvisioning9Version; 
        }
        
        public Integer getExtraProvisioning10Version() {
            return  underlying().extraProvisioning10Version; 
        }
        
        public Integer getUpdatedBy() {
            return  underlying().updatedBy; 
        }
        
        public Date getUpdatedDate() {
            return  underlying().updatedDate; 
        }
        
        public Boolean getDeleted() {
            // Returns null when the owner's deleted is unset, exactly as the owner's getter does.
            return  underlying().deleted; 
        }
        
        public Integer getDeletedBy() {
            return  underlying().deletedBy; 
        }
        
        public Date getDeletedDate() {
            return  underlying().deletedDate; 
        }
        
        public int hashCode() {
            // Multiplies the owner's hash by 101, so a view hashes differently from its owner; for
            // an owner hash of 23384 the view gives 2361784. Equal owners give equal view hashes,
            // matching equals below.
            return 101 * (underlying().hashCode());
        }
        
        public boolean equals(Object pOther) {
            // A view never equals a plain ProvisioningTypeValue, and the owner's equals(Object)
            // also rejects a view, so the relation stays symmetric.
            if (pOther instanceof ReadOnlyProvisioningTypeValue) {
                return equals((ReadOnlyProvisioningTypeValue) pOther);
            } else {
                return false;
            }
        }
        
        public boolean equals(ReadOnlyProvisioningTypeValue that) {
            // Reached from equals(Object) with a non-null argument or by a direct call; null gives
            // false.
            if (null == that) {
                return false;
            } else {
                // Compares the two owners attribute by attribute; two views of the same owner hit
                // the owner's same-reference shortcut.
                return underlying().equals(that.underlying());
            }
        }
        
    }
    
}

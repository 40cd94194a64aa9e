package com.valvirio.customer.data;

import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.data.DonorCarrier;
import com.valvirio.billing.data.PrePayControl;
import com.valvirio.billing.data.ProvisioningType;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.data.UnassignedIMSI;
import com.valvirio.billing.data.UnassignedIP;
import com.valvirio.billing.data.UnassignedMDN;
import com.valvirio.billing.data.UnassignedMIN;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.UnassignedMDNValue;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.CustomerUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

public class InsertInstance
		extends PDataElement {

	/**
	 * Numeric field codes returned by getFieldIndex and switched on by setVNull, setVDate,
	 * setVBigInteger, setVInteger and getVObject. MDN, MIN, IMSI and IP also serve as type codes
	 * for lockUnassigned and releaseAssigned, and EMAIL, INTERNET, MDN, PAGE and PORT choose the
	 * target field in setMDNObject. SERVICENOVALID, PROVISIONINGVALID, MDNNOTQUARANTINED and the
	 * codes ending in VALID name values that are computed when read, not stored fields.
	 */
	public static final int ACCOUNT = 1;
	public static final int CYCLE = 2;
	public static final int SERVICETYPE = 3;
	public static final int PROVISIONINGTYPE = 4;
	public static final int MDN = 5;
	public static final int PAGE = 6;
	public static final int PORT = 7;
	public static final int DONORCARRIER = 8;
	public static final int MIN = 9;
	public static final int IMSI = 10;
	public static final int ICCID = 11;
	public static final int EMAIL = 12;
	public static final int INTERNET = 14;
	public static final int EFFECTIVEDATE = 15;
	public static final int SERVICENOVALID = 16;
	public static final int PROVISIONINGVALID = 17;
	public static final int MDNNOTQUARANTINED = 18;
	public static final int SERVICESTATUS = 19;
	public static final int MDNACTION = 20;
	public static final int IS_OR_WAS_LINKED = 21;
	public static final int IP = 22;
	public static final int SERIAL = 23;
	public static final int ESNVALID = 24;
	public static final int IMEIVALID = 25;
	public static final int IMSIVALID = 26;
	public static final int IPVALID = 27;
	public static final int MINVALID = 28;
	public static final int SERIALVALID = 29;

	 
	/**
	 * Stays -1 until setId is called; nothing else in this class assigns it.
	 */
	private int id = -1;
	private Integer account = null;
	private Cycle cycle = null;
	private ServiceType servicetype = null;
	private ProvisioningType provisioningtype = null;
	private BigInteger mdn = null;
	/**
	 * Set directly, or copied from the provisioning type's MDN action code when setV receives a
	 * provisioningType. setMdnAction stores null as an empty string. A value of R adds one to the
	 * score in getServiceNoValid.
	 */
	private String mdnAction = null;
	private BigInteger page = null;
	private BigInteger port = null;
	private DonorCarrier donorCarrier = null;
	private BigInteger min = null;
	private BigInteger imsi = null;
	private BigInteger iccid = null;
	private String ip = null;
	private String serial = null;
	private BigInteger email = null;
	private BigInteger internet = null;
	private Date effectiveDate = null;
	private String serviceStatus = null;
	private String isOrWasLinkedStatus = null;
	/**
	 * mdnObject is the unassigned MDN record chosen for this instance and locked through DelUtil.
	 * portedInNumberMdnObject is the record that createOrUpdateUnassignedMDNForPorting created or
	 * updated for a ported-in number. unassignedMDNWasAnUpdatedObject records which of the two
	 * happened, so the rollback knows whether to reset the record or delete it.
	 */
	private UnassignedMDN mdnObject = null;
	private UnassignedMDN portedInNumberMdnObject = null;
	private boolean unassignedMDNWasAnUpdatedObject = false;
	private Integer origDonorCarrierID = null;
	private UnassignedMIN minObject = null;
	private UnassignedIMSI imsiObject = null;
	private UnassignedIP ipObject = null;
	/**
	 * True while port holds a value: setPort sets it true for any non-null port, including zero,
	 * and false for null. releaseUnusedMDN reads it.
	 */
	private boolean isPorted = false;
	private ServiceOrder linkedServiceOrder = null;
	/**
	 * Raised by setLinkedServiceOrder only on certain changes and lowered only through
	 * setLinkedServiceOrderHasChanged. It therefore stays true across later relinks until a caller
	 * resets it.
	 */
	private boolean linkedServiceOrderHasChanged = false;
	/**
	 * setIP and setSerial mirror their values onto this equipment, setImsiObject writes ESN and
	 * MEID into it, and the IMEI and ESN validators inspect it. It must be set before those calls
	 * for the mirroring to take place.
	 */
	private Equipment equipmentReference = null;

	private String editProvisioningType = null;
	private boolean disconnectService;
	private String disconnectReason;
	private BigDecimal earlyTermFee;
	private Integer portOutCarrier;
	private boolean suspendService;

	// LTE virtual MEID/ESN support
	private boolean virtualMeidEsn;

	private boolean preassignedMdn , preassignedMin;
	

	/**
	 * Starts with service status A, an empty linked status and all flags false. mdnAction stays
	 * null until setMdnAction or setV sets it, so getMdnAction can return null on a fresh
	 * instance.
	 */
	public InsertInstance() {
		serviceStatus = "A";
		isOrWasLinkedStatus = "";
		disconnectService = false;
		suspendService = false;
		virtualMeidEsn=false;
		preassignedMdn=false;
		preassignedMin=false;
	}

	/**
	 * Matches the key without regard to case, so MDN and mdn both give 5. The keys are all
	 * distinct, so at most one test matches and the others leave the value alone. An unknown key
	 * returns -1, which each switch on this result treats as a no-op, or as null in getVObject.
	 */
	public int getFieldIndex(String fieldKey) {

		int returnValue = -1;

		if (fieldKey.equalsIgnoreCase("account")) {
			returnValue = ACCOUNT;
		}

		if (fieldKey.equalsIgnoreCase("cycle")) {
			returnValue = CYCLE;
		}

		if (fieldKey.equalsIgnoreCase("servicetype")) {
			returnValue = SERVICETYPE;
		}

		if (fieldKey.equalsIgnoreCase("provisioningtype")) {
			returnValue = PROVISIONINGTYPE;
		}

		if (fieldKey.equalsIgnoreCase("mdn")) {
			returnValue = MDN;
		}

		if (fieldKey.equalsIgnoreCase("mdnaction")) {
			returnValue = MDNACTION;
		}

		if (fieldKey.equalsIgnoreCase("page")) {
			returnValue = PAGE;
		}

		if (fieldKey.equalsIgnoreCase("port")) {
			returnValue = PORT;
		}

		if (fieldKey.equalsIgnoreCase("donorCarrier")) {
			returnValue = DONORCARRIER;
		}

		if (fieldKey.equalsIgnoreCase("min")) {
			returnValue = MIN;
		}

		if (fieldKey.equalsIgnoreCase("imsi")) {
			returnValue = IMSI;
		}

		if (fieldKey.equalsIgnoreCase("iccid")) {
			returnValue = ICCID;
		}

		if (fieldKey.equalsIgnoreCase("ip")) {
			returnValue = IP;
		}

		if (fieldKey.equalsIgnoreCase("serial")) {
			returnValue = SERIAL;
		}

		if (fieldKey.equalsIgnoreCase("email")) {
			returnValue = EMAIL;
		}

		if (fieldKey.equalsIgnoreCase("internet")) {
			returnValue = INTERNET;
		}

		if (fieldKey.equalsIgnoreCase("effectiveDate")) {
			returnValue = EFFECTIVEDATE;
		}

		if (fieldKey.equalsIgnoreCase("serviceNoValid")) {
			returnValue = SERVICENOVALID;
		}

		if (fieldKey.equalsIgnoreCase("provisioningValid")) {
			returnValue = PROVISIONINGVALID;
		}

		if (fieldKey.equalsIgnoreCase("esnValid")) {
			returnValue = ESNVALID;
		}

		if (fieldKey.equalsIgnoreCase("imeiValid")) {
			returnValue = IMEIVALID;
		}

		if (fieldKey.equalsIgnoreCase("imsiValid")) {
			returnValue = IMSIVALID;
		}

		if (fieldKey.equalsIgnoreCase("ipValid")) {
			returnValue = IPVALID;
		}

		if (fieldKey.equalsIgnoreCase("minValid")) {
			returnValue = MINVALID;
		}

		if (fieldKey.equalsIgnoreCase("serialValid")) {
			returnValue = SERIALVALID;
		}

		if (fieldKey.equalsIgnoreCase("mdnnotquarantined")) {
			returnValue = MDNNOTQUARANTINED;
		}

		if (fieldKey.equalsIgnoreCase("servicestatus")) {
			returnValue = SERVICESTATUS;
		}
		if (fieldKey.equalsIgnoreCase("isorwaslinked")) {
			returnValue = IS_OR_WAS_LINKED;
		}
		return returnValue;
	}

	/**
	 * Returns 25 for every key, whatever the field.
	 */
	@Override
	public int getFeildSize(String fieldKey) {

		return 25;
	}

	

	/**
	 * Checks the value's type first and then the key, and the checks do not exclude each other.
	 * For example, a BigInteger for key mdn goes through setVBigInteger and then still runs the
	 * later key tests, which match nothing. Only the keys tested by name below accept a String, so
	 * a String for a key such as account is ignored. A null value goes to setVNull instead.
	 */
	@Override
	public void setV(Object o, String fieldKey) {

		if (o == null) {
			setVNull(fieldKey);
			return;
		}
	

		if (o instanceof Date) {
			setVDate(o, fieldKey);
		}

		if (o instanceof BigInteger) {
			setVBigInteger(o, fieldKey);
		}

		if (o instanceof Integer) {
			setVInteger(o, fieldKey);
		}

		if (fieldKey.equalsIgnoreCase("servicestatus")) {
			setServiceStatus((String) o);
			return;
		}

		if (fieldKey.equalsIgnoreCase("cycle")) {
			setCycle((Cycle) o);
		}

		if (fieldKey.equalsIgnoreCase("serviceType")) {
			setServiceType((ServiceType) o);
			
		}

		if (fieldKey.equalsIgnoreCase("provisioningType")) {
			setProvisioningType((ProvisioningType) o);
			// Copies the MDN action code from the new provisioning type, so setting a provisioning
			// type through setV also overwrites any earlier mdnAction; a null code becomes an
			// empty string in setMdnAction.
			setMdnAction(provisioningtype.getMDNActionCode());
		}

		if (fieldKey.equalsIgnoreCase("donorCarrier")) {
			setDonorCarrier((DonorCarrier) o);
		}

		if (fieldKey.equalsIgnoreCase("isorwaslinked")) {
			setIsOrWasLinkedStatus((String) o);
			return;
		}

		if (fieldKey.equalsIgnoreCase("ip")) {
			setIP((String)o);
			return;
		}		
		if (fieldKey.equalsIgnoreCase("serial")) {
			setSerial((String)o);
			return;
		}

	}

	/**
	 * Clears the field behind a key. Computed keys such as provisioningValid or mdnnotquarantined
	 * have no case here and are left alone, as is an unknown key. Unlike setV, clearing
	 * provisioningType here leaves mdnAction untouched.
	 */
	private void setVNull(String fieldKey) {

		int fieldIndex = getFieldIndex(fieldKey);

		switch (fieldIndex) {
		case -1:
			return;
		case ACCOUNT:
			setAccount(null);
			return;
		case CYCLE:
			setCycle(null);
			return;
		case SERVICETYPE:
			setServiceType(null);
			return;
		case PROVISIONINGTYPE:
			setProvisioningType(null);
			return;
		case MDN:
			setMdn(null);
			return;
		case PAGE:
			setPage(null);
			return;
		case PORT:
			setPort(null);
			return;
		case DONORCARRIER:
			setDonorCarrier(null);
			return;
		case MIN:
			setMin(null);
			return;
		case IMSI:
			setImsi(null);
			return;
		case ICCID:
			setIccid(null);
			return;
		case EMAIL:
			setEmail(null);
			return;
		case INTERNET:
			setInternet(null);
			return;
		case EFFECTIVEDATE:
			setEffectiveDate(null);
			return;
		case SERVICESTATUS:
			setServiceStatus(null);
			return;
		case MDNACTION:
			setMdnAction(null);
			return;
		case IS_OR_WAS_LINKED:
			setIsOrWasLinkedStatus(null);
			return;
		case IP:
			setIP(null);
			return;
		case SERIAL:
			setSerial(null);
			return;			
		}

	}

	private void setVDate(Object o, String fieldKey) {

		Date value = (Date) o;

		int fieldIndex = getFieldIndex(fieldKey);

		switch (fieldIndex) {
		case -1:
			return;

		case EFFECTIVEDATE:
			setEffectiveDate(value);
			return;

		}
	}

	private void setVBigInteger(Object o, String fieldKey) {

		BigInteger value = (BigInteger) o;

		int fieldIndex = getFieldIndex(fieldKey);

		switch (fieldIndex) {
		case -1:
			return;

		case ACCOUNT:
			// intValue narrows the BigInteger to an int and keeps only the low 32 bits of any
			// value outside the int range.
			setAccount(Integer.valueOf(value.intValue()));
			return;

		case MDN:
			setMdn(value);
			return;

		case PAGE:
			setPage(value);
			return;

		case PORT:
			setPort(value);
			return;

		case MIN:
			setMin(value);
			return;

		case IMSI:
			setImsi(value);
			return;

		case ICCID:
			setIccid(value);
			return;

		case EMAIL:
			setEmail(value);
			return;

		case INTERNET:
			setInternet(value);
			return;

		}
	}

	/**
	 * Only the account key accepts an Integer; any other key is ignored here.
	 */
	private void setVInteger(Object o, String fieldKey) {
		Integer value = (Integer) o;
		int fieldIndex = getFieldIndex(fieldKey);

		switch (fieldIndex) {
		case -1:
			return;

		case ACCOUNT:
			setAccount(value);
			return;

		}
	}

	public void setAccount(Integer account) {
		this.account = account;
	}

	public void setCycle(Cycle cycle) {
		this.cycle = cycle;
	}

	public void setServiceType(ServiceType servicetype) {
		this.servicetype = servicetype;
	}

	public void setProvisioningType(ProvisioningType provisioningtype) {
		this.provisioningtype = provisioningtype;
	}

	public void setEditProvisioningType(String editProvType) {
		editProvisioningType = editProvType;
	}

	public void setServiceStatus(String status) {
		serviceStatus = status;
	}

	public void setIsOrWasLinkedStatus(String isOrWasLinkedStatus) {
		this.isOrWasLinkedStatus = isOrWasLinkedStatus;
	}

	/**
	 * Compares the cycle's number with the default prepay cycle number from
	 * BillingUtilities.getPrePayControl; for example, a default of 9 and a cycle number of 9
	 * return true. A missing cycle, control record, default number or cycle number gives false.
	 * The comparison reads a clone of the cycle.
	 */
	public boolean isPrepayCycle() {

		if (cycle != null) {
			Cycle interiorCycle = (Cycle) cycle.clone();
			PrePayControl control = BillingUtilities.getPrePayControl();
			if (control != null) {
				Integer dfltPrepayCycleNo = control
						.getDefaultPrepayCycleNumber();
				if (dfltPrepayCycleNo != null) {
					Integer cycleNumber = interiorCycle.getCycleNumber();
					if (cycleNumber != null) {
						if (dfltPrepayCycleNo.intValue() == cycleNumber.intValue()) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	public void setMdn(BigInteger mdn) {
		this.mdn = mdn;
	}

	/**
	 * Null is stored as an empty string, so once this has been called the field is never null and
	 * the R test in getServiceNoValid sees an empty string.
	 */
	public void setMdnAction(String act) {
		if (act == null) {
			mdnAction = "";
		} else {
			mdnAction = act;
		}
	}

	public void setPage(BigInteger page) {
		this.page = page;
	}

	/**
	 * A non-null port, zero included, marks the instance as ported and clears email, internet, mdn
	 * and page, so a ported number shuts out the other service numbers. A null port only clears
	 * the ported flag and leaves those fields as they are.
	 */
	public void setPort(BigInteger port) {
		this.port = port;
		if (port != null) {
			isPorted = true;
			setEmail(null);
			setInternet(null);
			setMdn(null);
			setPage(null);

		} else {
			isPorted = false;
		}

	}

	/**
	 * When a ported-in record already exists, the new carrier's id is copied into its
	 * ported_carrier_id, but only if that id is an Integer. Passing null leaves the record as it
	 * was.
	 */
	public void setDonorCarrier(DonorCarrier donorCarrier) {
		this.donorCarrier = donorCarrier;
		if (donorCarrier != null) {
			if (portedInNumberMdnObject != null) {
				Object o = this.getDonorCarrier().getDonorCarrierValue()
						.getCarrierId();
				if (o instanceof Integer) {
					portedInNumberMdnObject.setV(o, "ported_carrier_id");
				}
			}
		}

	}

	public void setMin(BigInteger min) {
		this.min = min;
	}

	public void setImsi(BigInteger imsi) {
		this.imsi = imsi;		
	}

	public void setIccid(BigInteger iccid) {
		this.iccid = iccid;
	}
	
	/**
	 * Mirrors the value onto the equipment reference only when one is already set; equipment
	 * attached later does not receive earlier values.
	 */
	public void setIP(String ip) {
		this.ip = ip;
		if(getEquipmentReference()!= null){
			getEquipmentReference().setIP(ip);
		}		
	}
	
	/**
	 * Mirrored onto the equipment reference in the same way as setIP.
	 */
	public void setSerial(String serial) {
		this.serial = serial;
		if(getEquipmentReference()!= null){
			getEquipmentReference().setSerialNumber(serial);
		}		
	}

	public void setEmail(BigInteger email) {
		this.email = email;
	}

	public void setInternet(BigInteger internet) {
		this.internet = internet;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	/**
	 * Returns the string form of getVObject, with an empty string in place of null, so a validator
	 * key reads as valid or as an empty string.
	 */
	@Override
	public String getV(String fieldKey) {

		Object o = getVObject(fieldKey);
		return o == null ? "" : o.toString();

	}

	/**
	 * Returns stored fields directly and runs the validators each time one of their keys is read;
	 * an unknown key gives null.
	 */
	@Override
	public Object getVObject(String fieldKey) {

		int fieldIndex = getFieldIndex(fieldKey);

		switch (fieldIndex) {
		case -1:
			return null;
		case ACCOUNT:
			return getAccount();
		case CYCLE:
			return getCycle();
		case SERVICETYPE:
			return getServiceType();
		case PROVISIONINGTYPE:
			return getProvisioningType();
		case MDN:
			return getMdn();
		case PAGE:
			return getPage();
		case PORT:
			return getPort();
		case DONORCARRIER:
			return getDonorCarrier();
		case MIN:
			return getMin();
		case IMSI:
			return getImsi();
		case ICCID:
			return getIccid();
		case EMAIL:
			return getEmail();
		case INTERNET:
			return getInternet();
		case EFFECTIVEDATE:
			return getEffectiveDate();
		case SERVICENOVALID:
			return getServiceNoValid();
		case PROVISIONINGVALID:
			return getProvisioningValid();
		case ESNVALID:
			return getEsnValid();
		case IMEIVALID:
			return getImeiValid();
		case IMSIVALID:
			return getImsiValid();
		case IPVALID:
			return getIpValid();
		case MINVALID:
			return getMinValid();
		case SERIALVALID:
			return getSerialValid();
		case MDNNOTQUARANTINED:
			/* their really isn't a value for this one in the instance */
			return getServiceNumberNotQuarantined();
		case SERVICESTATUS:
			return getServiceStatus();
		case MDNACTION:
			return getMdnAction();
		case IS_OR_WAS_LINKED:
			return getIsOrWasLinkedStatus();
		case IP:
			return getIP();			
		case SERIAL:
			return getSerial();
		}
		return null;

	}

	public Integer getAccount() {
		return account;
	}

	public Cycle getCycle() {
		return cycle;
	}

	public ServiceType getServiceType() {
		return servicetype;
	}

	public ProvisioningType getProvisioningType() {
		return provisioningtype;
	}

	public BigInteger getMdn() {
		return mdn;
	}

	public String getMdnAction() {
		return mdnAction;
	}

	public BigInteger getPage() {
		return page;
	}

	public BigInteger getPort() {
		return port;
	}

	public DonorCarrier getDonorCarrier() {
		return donorCarrier;
	}

	public BigInteger getMin() {
		return min;
	}

	public BigInteger getImsi() {
		return imsi;
	}
	
	public String getIP() {
		return ip;
	}
	
	public String getSerial() {
		return serial;
	}
	

	public BigInteger getIccid() {
		return iccid;
	}

	public BigInteger getEmail() {
		return email;
	}

	public BigInteger getInternet() {
		return internet;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public String getEditProvisioningType() {
		return editProvisioningType;
	}

	public String getServiceStatus() {
		return serviceStatus;
	}

	public String getIsOrWasLinkedStatus() {
		return isOrWasLinkedStatus;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Clears the entered values after an insert. It keeps the held MDN, MIN, IMSI and IP records,
	 * the ported-in record, id, linked service order, equipment reference and the virtual and
	 * preassigned flags. setPort(null) also resets isPorted, and serviceStatus ends as null rather
	 * than the constructor's A.
	 */
	public void cleanUpAfterInsert() {

		setAccount(null);
		setCycle(null);
		setServiceType(null);
		setProvisioningType(null);
		setMdn(null);
		setMdnAction(null);
		setPage(null);
		setPort(null);
		setDonorCarrier(null);
		setMin(null);
		setImsi(null);
		setIP(null);
		setSerial(null);
		setIccid(null);
		setEmail(null);
		setInternet(null);
		setEffectiveDate(null);
		setEditProvisioningType(null);
		setServiceStatus(null);
		setIsOrWasLinkedStatus(null);
		setDisconnectService(false);
		setDisconnectReason(null);
		setEarlyTermFee(null);
		setPortOutCarrier(null);
		setSuspendService(false);

	}

	/**
	 * Clears the same values as cleanUpAfterInsert and also gives back the held records. The
	 * ported-in rollback must run first, while port still holds its number, because
	 * rollbackUnassignedMDNForPorting reads getPort and would do nothing once setPort(null) below
	 * has cleared it.
	 */
	public void nullify() {

		if (getPort() != null && getPort().intValue() != 0) {
			rollbackUnassignedMDNForPorting();
		}

		// Each setXObject(null) call releases the record held so far through releaseAssigned; the
		// lock step that follows does nothing for null.
		setMdnObject(null);
		setMinObject(null);
		setImsiObject(null);
		setIPObject(null);

		setAccount(null);
		setCycle(null);
		setServiceType(null);
		setProvisioningType(null);
		setMdn(null);
		setMdnAction(null);
		setPage(null);
		setPort(null);
		setDonorCarrier(null);
		setMin(null);
		setImsi(null);
		setIP(null);
		setSerial(null);
		setIccid(null);
		setEmail(null);
		setInternet(null);
		setEffectiveDate(null);
		setEditProvisioningType(null);
		setServiceStatus(null);
		setIsOrWasLinkedStatus(null);
		setDisconnectService(false);
		setDisconnectReason(null);
		setEarlyTermFee(null);
		setPortOutCarrier(null);
		setSuspendService(false);

	}

	public UnassignedIMSI getImsiObject() {
		return imsiObject;
	}

	/**
	 * Releases the IMSI held so far before replacing it, because releaseAssigned reads the current
	 * field, and then locks the new one. With a null argument it stops after the release, so a
	 * call from releaseImsiObject does not loop back into releaseMinObject.
	 */
	public void setImsiObject(UnassignedIMSI imsiObject) {

		if (this.imsiObject != null) {
			releaseAssigned(InsertInstance.IMSI);
		}

		this.imsiObject = imsiObject;
		lockUnassigned(InsertInstance.IMSI);
		if (imsiObject != null) {
			setImsi(imsiObject.getIMSI());
			// With no provisioning type, or one that does not require a MIN, the held MIN is
			// released. A MIN may be required and the type's code may need the MEID copied from
			// the IMSI, or the type may need both IMEI and ESN (&& binds tighter than ||). In
			// either case the equipment reference must already be set, because its ESN and MEID
			// are overwritten and virtualMeidEsn is turned on.
			if (provisioningtype != null) {
				if (!provisioningtype.getRequiresMIN()) {
					releaseMinObject();
				}
				else if (CusUtil.isProvisionTypeRequireMEIDCopyFromIMSI(provisioningtype.getProvisioningTypeCode())
						|| provisioningtype.getRequiresIMEI() && provisioningtype.getRequiresESN()) {
					// copy the ESN and MEID stored on the IMSI record onto the equipment
					String hexEsn = imsiObject.getV("adm_1");
					// The hex ESN read from the IMSI record passes through
					// ConversionUtilities.getHexESNtoLength11, and the result is parsed as a
					// base-10 BigInteger, so it must contain only decimal digits.
					String convEsn = ConversionUtilities.getHexESNtoLength11(hexEsn);
					String hexMeid = imsiObject.getV("kaplil");
					equipmentReference.setESN(new BigInteger(convEsn));
					equipmentReference.setMEID(hexMeid);
					DebugUtilities.debugln(" insert instance LTE setting MEID from IMSI object to " + hexMeid);
					DebugUtilities.debugln(" insert instance LTE setting ESN from IMSI object to " + convEsn);
					setVirtualMeidEsn(true);
				}

			}

			else {
				releaseMinObject();
			}
		}
	}

	/**
	 * Unlike setImsiObject(null), this also clears the imsi and iccid fields, so an IMSI typed in
	 * by hand is removed too.
	 */
	public void releaseImsiObject() {

		if (getImsiObject() != null) {
			setImsiObject(null);
		}

		setImsi(null);
		setIccid(null);

	}

	public UnassignedIP getIPObject() {
		return ipObject;
	}

	/**
	 * Follows the same release, store and lock order as setImsiObject; a null argument only
	 * releases the old record and leaves ip unchanged.
	 */
	public void setIPObject(UnassignedIP ipObject) {

		if (this.ipObject != null) {
			releaseAssigned(InsertInstance.IP);
		}

		this.ipObject = ipObject;
		lockUnassigned(InsertInstance.IP);
		if (ipObject != null) {
			setIP(ipObject.getIP());
		}
	}
	
	/**
	 * Releases and drops the IP record, then sets ip to an empty string rather than null.
	 * StringUtils.isEmpty treats both alike in the IP validators, and the empty string is also
	 * mirrored onto the equipment.
	 */
	public void setIPObjectNull() {

		DebugUtilities.debugln("[insertInstance.setIPObjectNull: (from changing serviceType");
	
		if (ipObject != null) {
			releaseAssigned(InsertInstance.IP);
		}

		ipObject = null;
		setIP("");
	}

	public UnassignedMDN getMdnObject() {
		return mdnObject;
	}
	
	// Releases the MDN object and clears every service number field.
	public void setMdnObjectNull() {

		DebugUtilities.debugln("[insertInstance.setMDNObjectNull: (from changing serviceType");
		
		if (mdnObject != null) {
			releaseAssigned(InsertInstance.MDN);
		}

		mdnObject = null;

		setEmail(null);
		setInternet(null);
		setMdn(null);
		setPage(null);
		setPort(null);
	}
		
	/**
	 * Releases the old MDN, stores and locks the new one, and copies its number into mdn without
	 * touching email, internet, page or port. setMDNObject, by contrast, routes the number into
	 * one chosen field. A null argument only releases the old record and leaves mdn as it was.
	 */
	public void setMdnObject(UnassignedMDN mdnObject) {
		if (this.mdnObject != null) {
			releaseAssigned(InsertInstance.MDN);
		}

		this.mdnObject = mdnObject;
		lockUnassigned(InsertInstance.MDN);
		if (this.mdnObject != null) {
			mdn = this.mdnObject.getMDN();
		}

	}

	/**
	 * Routes the record's number into the one field named by type and clears the other four; for
	 * example, type PAGE sets page and nulls email, internet, mdn and port. Every case except PORT
	 * calls setPort(null), which resets isPorted. A type outside these five stores and locks the
	 * record without changing any number field.
	 */
	public void setMDNObject(UnassignedMDN unassignedMDN, int type) {

		if (mdnObject != null) {
			releaseAssigned(InsertInstance.MDN);
		}

		mdnObject = unassignedMDN;
		lockUnassigned(InsertInstance.MDN);

		switch (type) {
		case InsertInstance.EMAIL:
			setEmail(mdnObject.getMDN());
			setInternet(null);
			setMdn(null);
			setPage(null);
			setPort(null);
			break;
		case InsertInstance.INTERNET:
			setEmail(null);
			setInternet(mdnObject.getMDN());
			setMdn(null);
			setPage(null);
			setPort(null);
			break;
		case InsertInstance.MDN:
			setEmail(null);
			setInternet(null);
			setMdn(mdnObject.getMDN());
			setPage(null);
			setPort(null);
			break;
		case InsertInstance.PAGE:
			setEmail(null);
			setInternet(null);
			setMdn(null);
			setPage(mdnObject.getMDN());
			setPort(null);
			break;
		case InsertInstance.PORT:
			setEmail(null);
			setInternet(null);
			setMdn(null);
			setPage(null);
			setPort(mdnObject.getMDN());
			break;
		}

	}

	public UnassignedMIN getMinObject() {
		return minObject;
	}

	/**
	 * When the provisioning type's IMSI flag is N, choosing a MIN releases any held IMSI and
	 * clears imsi and iccid. A null argument only releases the old MIN, which stops the mutual
	 * release between MIN and IMSI from looping.
	 */
	public void setMinObject(UnassignedMIN minObject) {

		DebugUtilities.debugln("  setMinObject: changing min to " + minObject);

		if (this.minObject != null) {
			releaseAssigned(InsertInstance.MIN);
		}

		this.minObject = minObject;
		lockUnassigned(InsertInstance.MIN);
		if (minObject != null) {
			setMin(minObject.getMIN());

			if (provisioningtype != null
					&& provisioningtype.getRequiresIMSIFlag()
							.equalsIgnoreCase("N")) {
				releaseImsiObject();
			}
		}

	}

	/**
	 * Releases and drops the MIN record if one is held, then clears min in every case.
	 */
	public void releaseMinObject() {

		if (getMinObject() != null) {
			setMinObject(null);
		}

		setMin(null);

	}

	/**
	 * Lists the entered values one per line for debug output. The labels are not the field keys,
	 * and the last line has no trailing newline.
	 */
	@Override
	public String toString() {

		StringBuffer s = new StringBuffer();

		s.append("account = ");
		s.append(getAccount());
		s.append("\n");

		s.append("cycle = ");
		s.append(getCycle());
		s.append("\n");

		s.append("servType = ");
		s.append(getServiceType());
		s.append("\n");

		s.append("provType = ");
		s.append(getProvisioningType());
		s.append("\n");

		s.append("mdn = ");
		s.append(getMdn());
		s.append("\n");

		s.append("mdnActopm = ");
		s.append(getMdnAction());
		s.append("\n");

		s.append("page = ");
		s.append(getPage());
		s.append("\n");

		s.append("port = ");
		s.append(getPort());
		s.append("\n");

		s.append("donCarr = ");
		s.append(getDonorCarrier());
		s.append("\n");

		s.append("min = ");
		s.append(getMin());
		s.append("\n");

		s.append("imsi = ");
		s.append(getImsi());
		s.append("\n");
		
		s.append("iccid = ");
		s.append(getIccid());
		s.append("\n");
		
		s.append("ip = ");
		s.append(getIP());
		s.append("\n");
		
		s.append("serial = ");
		s.append(getSerial());
		s.append("\n");

		s.append("email = ");
		s.append(getEmail());
		s.append("\n");

		s.append("internet = ");
		s.append(getInternet());
		s.append("\n");

		s.append("eff date = ");
		s.append(getEffectiveDate());
		s.append("\n");

		s.append("edit prov type = ");
		s.append(getEditProvisioningType());

		return s.toString();

	}

	/**
	 * If the instance is being removed from its service order, rollback the
	 * insertion of an unassigned MDN or the update of a ported in number
	 */
	public void rollbackUnassignedMDNForPorting() {

		if (portedInNumberMdnObject == null) {
			return;
		}

		BigInteger bi = getPort();

		if (bi != null && bi.intValue() != 0) {

			// A record that already existed and was updated goes back to status N; a record this
			// instance inserted is deleted instead. Nothing happens when no ported-in record is
			// held or when port is null or zero.
			if (unassignedMDNWasAnUpdatedObject) {
				portedInNumberMdnObject.setV("N", "status");
				DelUtil.updateUnassignedMDN(portedInNumberMdnObject);
			} else {
				DelUtil.deleteUnassignedMDN(portedInNumberMdnObject);
			}
		}
	}

	/**
	 * Splits the port number into parts and asks DelUtil whether it is already assigned or held.
	 * If neither, it updates or inserts an unassigned MDN record marked as ported and keeps it in
	 * portedInNumberMdnObject. The donor carrier must be set before the call, because both the
	 * update and the insert path read its carrier id unconditionally.
	 */
	public void createOrUpdateUnassignedMDNForPorting() {

		BigInteger bi = getPort();

		if (bi != null && bi.intValue() != 0) {

			String valS = bi.toString();
			// Left-pads to 10 digits, then splits into the first 3, the next 3 and the rest, with
			// cn fixed at 1. For example, 5551234567 gives 555, 123 and 4567, while 123456789
			// becomes 0123456789 and gives 12, 345 and 6789 once parsed as integers.
			valS = StringUtils.leftPad(valS, 10, '0');

			Integer cn = new Integer(1);
			Integer ac = new Integer(valS.substring(0, 3));
			Integer ex = new Integer(valS.substring(3, 6));
			Integer ln = new Integer(valS.substring(6));

			// Used only as a debug label; for 5551234567 it reads 1 5551234567, with the parts run
			// together.
			String s = cn + " " + ac + ex + ln;

			boolean inuse = DelUtil.isServiceNumberAssigned(cn, ac, ex, ln);

			DebugUtilities.debugln(">>>>>PORT mnd(" + s + ") inuse: " + inuse);

			if (inuse) {
				return;
			} else {

				// State 1 ends the method with nothing written, state 0 loads and updates the
				// existing record, and any other state inserts a new one.
				int dbstate = DelUtil.checkForStateOfUnassignedMDN(cn, ac, ex,
						ln);

				DebugUtilities.debugln(">>>>>PORT mnd(" + s + ") state: "
						+ dbstate);

				if (dbstate == 1) {
					return;
				} else if (dbstate == 0) {

					setPortedInNumberMdnObject(DelUtil.getUnassignedMDN(cn, ac,
							ex, ln));

					portedInNumberMdnObject
							.setV(new Boolean(true), "ported");
					portedInNumberMdnObject.setV("Y", "status");
					Object o = getDonorCarrier().getDonorCarrierValue()
							.getCarrierId();
					if (o instanceof Integer) {
						portedInNumberMdnObject.setV(o, "ported_carrier_id");
					}
					
					// The service type is copied onto the updated record for every customer code
					// except the one tested here; the insert path below copies it regardless.
					if (!CustomerUtilities.getCustomerCode().equalsIgnoreCase("nwmc")) {
						o = getServiceType();
			            if (o != null)
			            {
			            	if (o instanceof ServiceType) {                      	
				                 Object oo = ((ServiceType) o).getServiceTypeCode();
				                 if (oo instanceof Integer) {
				                      portedInNumberMdnObject.setV(oo, "service_type");
				                 }
			            	}
			            }           
					}
					
					DelUtil.updateUnassignedMDN(portedInNumberMdnObject);
					DebugUtilities.debugln(">>>>>PORT mnd(" + s
							+ ") should update UNASIN");
					// Tells rollbackUnassignedMDNForPorting to reset the status to N rather than
					// delete the record.
					unassignedMDNWasAnUpdatedObject = true;
				} else {

					UnassignedMDNValue val = new UnassignedMDNValue();
					val.setCompanyNumber(cn);
					val.setAreaCode(ac);
					val.setExchange(ex);
					val.setLine(ln);
					val.setPorted("I");
					val.setStatus("Y");
					Object o = getDonorCarrier().getDonorCarrierValue()
							.getCarrierId();
					if (o instanceof Integer) {
						val.setPortedCarrierId((Integer) o);
					}
					o = getServiceType();
					if (o != null && o instanceof ServiceType) {
						Object oo = ((ServiceType) o).getServiceTypeCode();
						if (oo != null && oo instanceof Integer) {
							val.setServiceType((Integer) oo);
						}
					}

					portedInNumberMdnObject = new UnassignedMDN(val);

					DelUtil.insertUnassignedMDN(portedInNumberMdnObject);

					// Tells rollbackUnassignedMDNForPorting to delete this inserted record.
					unassignedMDNWasAnUpdatedObject = false;
					printUnassigndMDNValue(val);
					DebugUtilities.debugln(">>>>>PORT mnd(" + s
							+ ") should insert UNASIN");

				}
			}

		} else {

			DebugUtilities
					.debugln("--UNASIN port number is empty: NOT A PORTED NUMBER");

		}

	}

	private static void printUnassigndMDNValue(UnassignedMDNValue val) {
		DebugUtilities.debugln("--UNASIN CompanyNo: "
				+ val.getCompanyNumber());
		DebugUtilities.debugln("--UNASIN AreaCode: " + val.getAreaCode());
		DebugUtilities.debugln("--UNASIN Exchange: " + val.getExchange());
		DebugUtilities.debugln("--UNASIN Line: " + val.getLine());
		DebugUtilities.debugln("--UNASIN Ported: " + val.getPorted());
		DebugUtilities.debugln("--UNASIN PortedCarrierId: "
				+ val.getPortedCarrierId());
		DebugUtilities
				.debugln("--UNASIN ServiceType: " + val.getServiceType());
		DebugUtilities.debugln("--UNASIN ESN: " + val.getESN());
		DebugUtilities.debugln("--UNASIN Status: " + val.getStatus());
	}

	/**
	 * For a ported instance, releases the lock on the chosen MDN record but keeps the reference in
	 * mdnObject.
	 */
	public void releaseUnusedMDN() {
			if (isPorted) {				
				if (getMdnObject() != null) {
					releaseAssigned(MDN);
				}
			}
	}

	/**
	 * Locks the held record of the given type through DelUtil; a null record, or a type other than
	 * MDN, MIN, IMSI or IP, does nothing.
	 */
	public void lockUnassigned(int type) {
		switch (type) {
		case InsertInstance.MDN:
			if (getMdnObject() != null) {
				DelUtil.lockUnassigned(getMdnObject());
			}
			break;
		case InsertInstance.MIN:
			if (getMinObject() != null) {
				DelUtil.lockUnassigned(getMinObject());
			}
			break;
		case InsertInstance.IMSI:
			if (getImsiObject() != null) {
				DelUtil.lockUnassigned(getImsiObject());
			}
			break;
		case InsertInstance.IP:
			if (getIPObject() != null) {
				DelUtil.lockUnassigned(getIPObject());
			}
			break;
		}
	}

	/**
	 * Counterpart of lockUnassigned, with the same type codes and the same no-op cases.
	 */
	public void releaseAssigned(int type) {
		switch (type) {
		case InsertInstance.MDN:
			if (getMdnObject() != null) {
				DelUtil.releaseAssigned(getMdnObject());
			}
			break;
		case InsertInstance.MIN:
			if (getMinObject() != null) {
				DelUtil.releaseAssigned(getMinObject());
			}
			break;
		case InsertInstance.IMSI:
			if (getImsiObject() != null) {
				DelUtil.releaseAssigned(getImsiObject());
			}
			break;
		case InsertInstance.IP:
			if (getIPObject() != null) {
				DelUtil.releaseAssigned(getIPObject());
			}
			break;
		}
	}

	@Override
	public String getGroup() {
		return "cus_admin";
	}

	@Override
	public String getElementName() {
		return "insert_instance";
	}

	/**
	 * Combines the separate checks into one result. It returns valid only when every IMSI, IMEI,
	 * MIN, IP, serial and ESN requirement of the provisioning type is met, and null when any check
	 * fails or no provisioning type is set. Its IMSI test is looser than getImsiValid: any held
	 * IMSI record or non-zero imsi passes, whatever the insert mode.
	 */
	public String getProvisioningValid() {

		if (provisioningtype == null) {
			return null;
		}

		String returnValue = "valid";

		if (provisioningtype.getRequiresIMSIFlag().equalsIgnoreCase("Y")
				|| provisioningtype.getRequiresIMSIFlag().equalsIgnoreCase("P")) {
			if (getImsiObject() == null
					&& (getImsi() == null || getImsi().intValue() == 0)) {
				returnValue = null;
			}
			DebugUtilities.debugln("  imsi object validating after valid ? = "
					+ returnValue + " object = " + getImsiObject());
		}

		if (provisioningtype.getRequiresIMEI()) {
			if (getEquipmentReference() == null
					|| getEquipmentReference().getIMEI() == null
					|| StringUtils.isEmpty(getEquipmentReference().getIMEI()
							.toString())
					|| getEquipmentReference().getIMEI().toString().equals("0")) {

				returnValue = null;
			}
		}

		// The MIN check fails only when a MIN is required, no MIN record is held and min is null
		// or zero; a non-zero min typed in by hand passes without a record.
		if ((provisioningtype.getRequiresMIN() && getMinObject() == null)
				&& (getMin() == null || getMin().intValue() == 0)) {
			returnValue = null;
		}

		if ((provisioningtype.getRequiresIP() && getIPObject() == null)
				&& StringUtils.isEmpty(getIP()))
		{
			returnValue = null;
		}
		if (provisioningtype.getRequiresSerialNo()
				&& StringUtils.isEmpty(getSerial()))
		{
			returnValue = null;
		}
		
				// A missing or zero ESN still passes when the equipment has a non-empty MEID.
				if (provisioningtype.getRequiresESN()) {
					if (getEquipmentReference() == null) {
						returnValue = null;
					} else {
						if (getEquipmentReference().getESN() == null || getEquipmentReference().getESN().intValue() == 0) {
							// Don't punt if they have a valid meid
							if (!TextUtilities.isEmpty(getEquipmentReference().getMEID())) {
								// allow this

							} else {
								returnValue = null;
							}
						}
					}
				}

		return returnValue;
	}

	/**
	 * Applies only when the IMSI flag is Y or P; any other flag passes. A problem case is when no
	 * record is held, or when the held record's IMSI differs from imsi. In that case, with flag Y
	 * in insert mode that is not edit-provisioning-only, the result is null; otherwise it is null
	 * only when imsi is null or zero. For example, flag P with a non-zero typed imsi and no record
	 * passes, while flag Y in a full insert with the same input fails.
	 */
	public String getImsiValid() {
		if (provisioningtype == null) {
			return null;
		}

		String returnValue = "valid";

		if (provisioningtype.getRequiresIMSIFlag().equalsIgnoreCase("Y")
				|| provisioningtype.getRequiresIMSIFlag().equalsIgnoreCase("P")) {
			if (getImsiObject() == null
					|| (getImsiObject() != null && getImsiObject()
							.getIMSI().equals(getImsi()) == false)) {

				if ((InsertUtil.isInsertModeOn() && InsertUtil
						.isEditProvisioningOnly() == false
						&& provisioningtype.getRequiresIMSIFlag()
								.equalsIgnoreCase("Y") && (getImsiObject() == null
						|| (getImsiObject() != null && getImsiObject().getIMSI()
								.equals(getImsi()) == false)))) {
					returnValue = null;
				} else {

					if (getImsi() == null || getImsi().intValue() == 0) {
						returnValue = null;
					}

				}

			}
			DebugUtilities.debugln("  imsi object validating after valid ? = "
					+ returnValue + " object = " + getImsiObject());
		}
		return returnValue;
	}

	public String getImeiValid() {
		if (provisioningtype == null) {
			return null;
		}

		String returnValue = "valid";

		// The IMEI check fails when the IMEI is required and the equipment is missing or its
		// IMEI's string form is empty or 0.
		if (provisioningtype.getRequiresIMEI()) {
			if (getEquipmentReference() == null
					|| getEquipmentReference().getIMEI() == null
					|| StringUtils.isEmpty(getEquipmentReference().getIMEI()
							.toString())
					|| getEquipmentReference().getIMEI().toString().equals("0")) {

				returnValue = null;
			}
		}
		return returnValue;
	}

	public String getMinValid() {
		if (provisioningtype == null) {
			return null;
		}

		String returnValue = "valid";

		if ((provisioningtype.getRequiresMIN() && getMinObject() == null)
				&& (getMin() == null || getMin().intValue() == 0)) {
			returnValue = null;
		}

		return returnValue;
	}

	/**
	 * Passes with either a held IP record or a non-empty ip string; only a required IP with
	 * neither fails.
	 */
	public String getIpValid() {
		if (provisioningtype == null) {
			return null;
		}

		String returnValue = "valid";

		if ((provisioningtype.getRequiresIP() && getIPObject() == null)
				&& StringUtils.isEmpty(getIP()))
		{
			returnValue = null;
		}
			return returnValue;
	}
	
	/**
	 * A required serial passes on any non-empty string, since serials have no record object.
	 */
	public String getSerialValid() {
		if (provisioningtype == null) {
			return null;
		}

		String returnValue = "valid";

		
		if (provisioningtype.getRequiresSerialNo()
				&& StringUtils.isEmpty(getSerial()))
		{
		returnValue = null;
		}
		return returnValue;
	}
	
	/**
	 * Applies the same rule as the ESN part of getProvisioningValid: a required ESN fails when
	 * there is no equipment, or when the ESN is null or zero and the MEID is empty.
	 */
	public String getEsnValid() {
		if (provisioningtype == null) {
			return null;
		}

		String returnValue = "valid";

	
				if (provisioningtype.getRequiresESN()) {
					if (getEquipmentReference() == null) {
						returnValue = null;
					} else {
						if (getEquipmentReference().getESN() == null || getEquipmentReference().getESN().intValue() == 0) {
							// Don't punt if they have a valid meid
							if (!TextUtilities.isEmpty(getEquipmentReference().getMEID())) {
								// allow this

							} else {
								returnValue = null;
							}
						}
					}
				}

		return returnValue;
	}

	/**
	 * Takes one of three paths. For provisioning types with ported-in numbers, only a non-zero
	 * port counts. When the usesPagingNumbers property in provisioningSerials is true and the type
	 * is a pager, only a non-zero page counts. Otherwise a held MDN record passes at once; without
	 * one, the code counts the non-zero email, internet, page, port and mdn fields and adds one
	 * for an mdnAction of R.
	 */
	public String getServiceNoValid() {

		if (provisioningtype.getPortedInNumbers()) {

			if (getPort() == null || getPort().intValue() == 0) {
				return null;
			}

			return "valid";
		} else {

			boolean usesPaging = false;
			
			// The property is read as a String and tested with TextUtilities.isTrue; a missing
			// property means paging numbers are not used.
			String pageUse = (String) PropertiesUtilities.getProperty(
					"provisioningSerials", "usesPagingNumbers");

			if (pageUse != null && TextUtilities.isTrue(pageUse)) {
				usesPaging = true;
			}

			if (usesPaging && provisioningtype.getPager()) {

				if (getPage() == null || getPage().intValue() == 0) {
					return null;
				}

				return "valid";
			} else {

			
				
				if (getMdnObject() != null) {
					return "valid";
				}

				int email = 0;
				int internet = 0;
				int page = 0;
				int port = 0;
				int mdnact = 0;
				int mdn = 0;

				if (getEmail() != null && getEmail().intValue() != 0) {
					email = 1;
				}

				if (getInternet() != null && getInternet().intValue() != 0) {
					internet = 1;
				}

				if (getPage() != null && getPage().intValue() != 0) {
					page = 1;
				}

				if (getPort() != null && getPort().intValue() != 0) {
					port = 1;
				}

				if (getMdnAction() != null
						&& getMdnAction().equalsIgnoreCase("R")) {
					mdnact = 1;
				}

				if (getMdn() != null && getMdn().intValue() != 0) {
						mdn = 1;
				}

				// A count of 1 or 2 passes. For example, mdn set with action R scores 2 and
				// passes. Nothing set scores 0 and email, mdn and page together score 3; both fail
				// after the debug line below.
				if (email + internet + page + port + mdn + mdnact == 1
						|| email + internet + page + port + mdn + mdnact == 2) {
					return "valid";
				}

				StringBuffer s = new StringBuffer();
				s.append("  return test of getServiceNoValid results in not valid ");
				s.append("email=");
				s.append(getEmail());
				s.append(" | ");
				s.append("internet=");
				s.append(getInternet());
				s.append(" | ");
				s.append("page=");
				s.append(getPage());
				s.append(" | ");
				s.append("port=");
				s.append(getPort());
				s.append(" | ");
				s.append("mdn=");
				s.append(getMdn());
				s.append(" | ");
				s.append("mdnAction=");
				s.append(getMdnAction());
				s.append(" | ");
				s.append("score=");
				s.append(email + internet + page + port + mdn + mdnact);
				DebugUtilities.debugln(s.toString());

				return null;
			}

		}

	}

	/**
	 * Provisioning types with ported-in numbers always pass; the flag is read through getVObject
	 * on the ported_in_numbers key and cast to Boolean. Otherwise a held MDN record with a change
	 * date fails while that date plus the service type's hold days is not before now. For example,
	 * a number changed 10 days ago with a 30-day hold fails, and one changed 40 days ago passes.
	 * The service type must be set in that case. With no MDN record or no change date the result
	 * is valid.
	 */
	public String getServiceNumberNotQuarantined() {

		if (provisioningtype == null) {
			return null;
		}

		if (((Boolean) provisioningtype.getVObject("ported_in_numbers"))
				.booleanValue()) {
			return "valid";
		} else if (getMdnObject() != null) {

			Date changed = (Date) getMdnObject().getVObject("change_date");
			DebugUtilities.debugln("  change date is " + changed);
			if (changed != null) {
				int days = servicetype.getNumberOfDaysToHoldUnassignedNumbers();
				Date today = new Date();
				DebugUtilities
						.debugln("    compare date is "
								+ DateUtils.addDays(changed, days)
								+ " compare "
								+ DateUtils.addDays(changed, days).compareTo(
										today));

				// A compareTo result above -1 means the hold ends now or later, so the number is
				// still held.
				if (DateUtils.addDays(changed, days).compareTo(today) > -1) {
					return null;
				}
			}

		}

		return "valid";

	}

	public Integer getOrigDonorCarrierID() {
		return origDonorCarrierID;
	}

	public void setOrigDonorCarrierID(Integer origDonorCarrierID) {
		this.origDonorCarrierID = origDonorCarrierID;
	}

	public UnassignedMDN getPortedInNumberMdnObject() {
		return portedInNumberMdnObject;
	}

	public void setPortedInNumberMdnObject(
			UnassignedMDN portedInNumberMdnObject) {
		this.portedInNumberMdnObject = portedInNumberMdnObject;
	}

	public ServiceOrder getLinkedServiceOrder() {
		return linkedServiceOrder;
	}

	/**
	 * A change means an unlink, a first link, or a link to an order with a different record id.
	 * The flag is raised only when the new order is non-null, a current order exists in CusUtil,
	 * and the new order's record id differs from that current order's. Linking to the current
	 * order itself, or unlinking, never raises the flag, and nothing here lowers it. The new value
	 * is stored in every case.
	 */
	public void setLinkedServiceOrder(ServiceOrder linkedServiceOrder) {

		if ((this.linkedServiceOrder != null && linkedServiceOrder == null)
				|| (this.linkedServiceOrder == null && linkedServiceOrder != null)
				|| (this.linkedServiceOrder != null && linkedServiceOrder != null
				&& !this.linkedServiceOrder.getRecordId().equals(
						linkedServiceOrder.getRecordId()))) {

			ServiceOrder so = CusUtil.getCurrentServiceOrder();

			if (so != null && linkedServiceOrder != null
					&& !linkedServiceOrder.getRecordId().equals(so.getRecordId())) {
				DebugUtilities.debugln("       link service order old "
						+ this.linkedServiceOrder + " new "
						+ linkedServiceOrder);

				DebugUtilities.debugln("       link service order old "
						+ (this.linkedServiceOrder != null ? this.linkedServiceOrder
								.getRecordId() : "null")
						+ " new "
						+ (linkedServiceOrder != null ? linkedServiceOrder
								.getRecordId() : "null"));
				linkedServiceOrderHasChanged = true;
			}
		}

		this.linkedServiceOrder = linkedServiceOrder;
	}

	public boolean linkedServiceOrderHasChanged() {
		return linkedServiceOrderHasChanged;
	}

	public void setLinkedServiceOrderHasChanged(
			boolean linkedServiceOrderHasChanged) {
		this.linkedServiceOrderHasChanged = linkedServiceOrderHasChanged;
	}

	public boolean isDisconnectService() {
		return disconnectService;
	}

	public void setDisconnectService(boolean disconnectService) {
		this.disconnectService = disconnectService;
	}

	public String getDisconnectReason() {
		return disconnectReason;
	}

	public void setDisconnectReason(String disconnectReason) {
		this.disconnectReason = disconnectReason;
	}

	public BigDecimal getEarlyTermFee() {
		return earlyTermFee;
	}

	public void setEarlyTermFee(BigDecimal earlyTermFee) {
		this.earlyTermFee = earlyTermFee;
	}

	public Integer getPortOutCarrier() {
		return portOutCarrier;
	}

	public void setPortOutCarrier(Integer portOutCarrier) {
		this.portOutCarrier = portOutCarrier;
	}

	public boolean isSuspendService() {
		return suspendService;
	}

	public void setSuspendService(boolean suspendService) {
		this.suspendService = suspendService;
	}

	public boolean isVirtualMeidEsn() {
		return virtualMeidEsn;
	}

	public void setVirtualMeidEsn(boolean virtualMeidEsn) {
		this.virtualMeidEsn = virtualMeidEsn;
	}

	public boolean isPreassignedMdn() {
		return preassignedMdn;
	}

	public void setPreassignedMdn(boolean preassignedMdn) {
		this.preassignedMdn = preassignedMdn;
	}

	public boolean isPreassignedMin() {
		return preassignedMin;
	}

	public void setPreassignedMin(boolean preassignedMin) {
		this.preassignedMin = preassignedMin;
	}

	public Equipment getEquipmentReference() {
		return equipmentReference;
	}

	public void setEquipmentReference(Equipment equipmentReference) {
		this.equipmentReference = equipmentReference;
	}

}

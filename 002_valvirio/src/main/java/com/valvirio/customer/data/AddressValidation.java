/*
 * Wraps an AddressValidationValue as a PDataElement, so generic code can read and write its
 * address fields by integer index or by case-insensitive field name. A name lookup goes through
 * getFieldIndex to an index, and getVObject then reads through the typed getters. setV routes a
 * value by its runtime type (null, String, BigDecimal or Integer) to a typed switch that calls the
 * matching setter. Each typed setter writes into the wrapped value object and calls setDataChanged
 * only when the stored value differs, so the base class's changed state follows real edits. A
 * record is either wrapped from an existing value object and marked as a response, or built from
 * an index-to-value map, which blanks the fields first and marks the result new.
 */
package com.valvirio.customer.data;

import com.valvirio.customercare.vo.AddressValidationValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class AddressValidation extends PDataElement {
    /**
     * The value the wrapping constructor stores in validationObjectType; apart from the -1
     * default, it is the only type value this class assigns itself.
     */
    public static final int RESPONSE = 1;
    
    /**
     * Field indices shared by getFieldIndex, getVObject and the setV family. ZIP and ZIPPLUSFOUR
     * are distinct indices, but both read and write the same stored zip-plus-four value through
     * getZip and setZip.
     */
    public static final int ADDRESS1 = 100;
    public static final int ADDRESS2 = 101;
    public static final int ADDRESSRECORDTYPE = 102;
    public static final int ADDRESSSTATUS = 103;
    public static final int BLOCKGROUP = 104;
    public static final int BLOCKNUMBER = 105;
    public static final int CARRIERROUTE = 106;
    public static final int CENSUSTRACT = 107;
    public static final int CITY = 108;
    public static final int CODECMRA = 109;
    public static final int CODEPMB = 110;
    public static final int CODEPMBDESIGNATOR = 111;
    public static final int CODERDI = 112;
    public static final int CONGRESSIONALDISTRICT = 113;
    public static final int COUNTYNUMBER = 114;
    public static final int COUNTY = 115;
    public static final int DELIVERYPOINT = 116;
    public static final int DELIVERYPOINTVERIFICATION = 117;
    public static final int DELIVERYPOINTVERIFYFOOTNOTE = 118;
    public static final int EXT = 119;
    public static final int EXTNUMBER = 120;
    public static final int FIRM = 121;
    public static final int LACS = 122;
    public static final int LATITUDE = 123;
    public static final int LONGITUDE = 124;
    public static final int OPERATIONSTATUS = 125;
    public static final int POSTDIRECTION = 126;
    public static final int PREDIRECTION = 127;
    public static final int STATE = 129;
    public static final int STATENUMBER = 130;
    public static final int STREETNAME = 131;
    public static final int STREETNUMBER = 132;
    public static final int STREETTYPE = 133;
    public static final int URBANIZATION = 134;
    public static final int VILLAGE = 135;
    public static final int ZIP = 136;
    public static final int ZIPEXT = 137;
    public static final int ZIPPLUSFOUR = 138;
    /**
     * The map constructor stores the key from getKey() under this index before applying the map.
     * Only an Integer sent to this index is applied, and getVObject has no case for it, so reads
     * by index or name return null.
     */
    public static final int RECORDID = 139;
    public static final int ADDRESS3 = 140;
    /**
     * Read-only index: getVObject returns the translated return-code text for it, but no setter
     * switch has a case for it, so writes to it are dropped.
     */
    public static final int RETURNCODEASSTRING = 141;
    
    /**
     * Stays -1 unless the wrapping constructor or setValidationObjectType changes it. The default
     * and map constructors leave it at -1.
     */
    private int validationObjectType = -1;
    
    /**
     * Holds every field value; each typed getter and setter reads or writes through this
     * reference.
     */
    private AddressValidationValue avv = null;

    
    /**
     * Leaves avv null. Every field getter and setter dereferences avv, so an instance built this
     * way holds no data that can be read or written.
     */
    public AddressValidation() {
    }

    /**
     * Keeps the caller's value object by reference, so later setter calls change that same object.
     * No new or changed flag is set here.
     */
    public AddressValidation(AddressValidationValue avv1) {
    	this();
    	avv = avv1;
    	setValidationObjectType(RESPONSE);
    }

    /**
     * Keys are field indices and values are applied by their runtime type. The caller's map is
     * modified, because the record id entry is written into it.
     */
    public AddressValidation(Map<Integer, Object> nameValuePair) {
        avv = new AddressValidationValue();
        
        // Blanks the fields before values are applied, so each setter compares against "" rather
        // than null. A map value of "" then leaves the field unmarked, because it equals the
        // blank.
        initNewVO();
        
        // The put replaces any RECORDID entry the caller supplied, so the record id always comes
        // from getKey(). It reaches setRecordId only if getKey() returns an Integer. Because
        // initNewVO set the id to 0, a non-zero key passes the zero-or-null guard in setRecordId.
        nameValuePair.put(new Integer(RECORDID), this.getKey());
        
        // Each entry goes through setV(Object, int). That path does not trim strings, unlike
        // setV(Object, String).
        Iterator<Integer> names = nameValuePair.keySet().iterator();
        while (names.hasNext()) {
            Integer i = names.next();
            Object o = nameValuePair.get(i);
            setV(o, i.intValue());
        }
        // Runs after every value is applied, so the new-record flag is set last, after any
        // setDataChanged calls made by the setters.
        this.setDataNew();
        
    }

    /**
     * Returns the wrapped object itself. Changes made directly on it bypass this class's setters,
     * so they never call setDataChanged.
     */
    public AddressValidationValue getAddressValidationValue() {
    	return avv;
    }
    
    /**
     * Sets text fields to "", numbers to zero and the deleted flag to false. Deleted, deletedBy,
     * parentRecordId and parentType have no field index, so this is the only place in this class
     * that sets them.
     */
    private void initNewVO() {
        avv.setAddress1("");
        avv.setAddress2("");
        avv.setAddressRecordType("");
        avv.setAddressStatus("");
        avv.setBlockGroup("");
        avv.setBlockNumber("");
        avv.setCarrierRoute("");
        avv.setCensusTract("");
        avv.setCity("");
        avv.setCodeCMRA("");
        avv.setCodePMB("");
        avv.setCodePMBDesignator("");
        avv.setCodeRDI("");
        avv.setCongressionalDistrict("");
        avv.setCountyNumber("");
        avv.setCounty("");
        avv.setDeleted(new Boolean(false));
        avv.setDeletedBy(new Integer(0));
        avv.setDeliveryPoint("");
        avv.setDeliveryPointVerification("");
        avv.setDeliveryPointVerifyFootnote("");
        avv.setExt("");
        avv.setExtNumber("");
        avv.setFirm("");
        avv.setLACS("");
        // These zeros have scale 0. BigDecimal.equals compares scale too, so a later
        // setLatitude(new BigDecimal("0.0")) counts as a change.
        avv.setLatitude(new BigDecimal("0"));
        avv.setLongitude(new BigDecimal("0"));
        avv.setOperationStatus("");
        avv.setParentRecordId(new Integer(0));
        avv.setParentType("");
        avv.setPostDirection("");
        avv.setPreDirection("");
        avv.setRecordId(new Integer(0));
        avv.setState("");
        avv.setStateNumber("");
        avv.setStreetName("");
        avv.setStreetNumber("");
        avv.setStreetType("");
        avv.setUrbanization("");
        avv.setVillage("");
        avv.setZip("");
        avv.setZipExt("");
        avv.setZipPlusFour("");
    }

    /**
     * True only when address1, city, state and zip (the zip-plus-four value) all pass
     * TextUtilities.isNotEmpty. The debug lines log the four values before they are checked.
     */
    public boolean isComplete() {
        DebugUtilities.debugln("\\\\ is Complete?");
        DebugUtilities.debugln("\\\\ addr1: " + this.getAddress1());
        DebugUtilities.debugln("\\\\ city : " + this.getCity());
        DebugUtilities.debugln("\\\\ st   : " + this.getState());
        DebugUtilities.debugln("\\\\ zip  : " + this.getZip());
        
        // Non-short-circuit & evaluates all four getters. They only read values, so the result
        // matches what && would give.
        boolean rc =    TextUtilities.isNotEmpty(this.getAddress1())   &
                        TextUtilities.isNotEmpty(this.getCity())       &
                        TextUtilities.isNotEmpty(this.getState())      &
                        TextUtilities.isNotEmpty(this.getZip());
        return rc;            
    }
    
    /**
     * Matching ignores case, so "ZIP", "zip" and "Zip" all give ZIP. A null fieldName throws
     * NullPointerException on the first equalsIgnoreCase call.
     */
    public int getFieldIndex(String fieldName) {
        if (fieldName.equalsIgnoreCase("address1")) {
            return ADDRESS1;
        }
        if (fieldName.equalsIgnoreCase("address2")) {
            return ADDRESS2;
        }
        if (fieldName.equalsIgnoreCase("address3")) {
            return ADDRESS3;
        }
        if (fieldName.equalsIgnoreCase("addressRecordType")) {
            return ADDRESSRECORDTYPE;
        }
        if (fieldName.equalsIgnoreCase("addressStatus")) {
            return ADDRESSSTATUS;
        }
        if (fieldName.equalsIgnoreCase("blockGroup")) {
            return BLOCKGROUP;
        }
        if (fieldName.equalsIgnoreCase("blockNumber")) {
            return BLOCKNUMBER;
        }
        if (fieldName.equalsIgnoreCase("carrierRoute")) {
            return CARRIERROUTE;
        }
        if (fieldName.equalsIgnoreCase("censusTract")) {
            return CENSUSTRACT;
        }
        if (fieldName.equalsIgnoreCase("city")) {
            return CITY;
        }
        if (fieldName.equalsIgnoreCase("codeCMRA")) {
            return CODECMRA;
        }
        if (fieldName.equalsIgnoreCase("codePMB")) {
            return CODEPMB;
        }
        if (fieldName.equalsIgnoreCase("codePMBDesignator")) {
            return CODEPMBDESIGNATOR;
        }
        if (fieldName.equalsIgnoreCase("codeRDI")) {
            return CODERDI;
        }
        if (fieldName.equalsIgnoreCase("congressionalDistrict")) {
            return CONGRESSIONALDISTRICT;
        }
        if (fieldName.equalsIgnoreCase("countyNumber")) {
            return COUNTYNUMBER;
        }
        // The match is whole-string, so checking "countyNumber" first does not shadow "county",
        // and the reverse is also true. The order of these tests does not affect the result.
        if (fieldName.equalsIgnoreCase("county")) {
            return COUNTY;
        }
        if (fieldName.equalsIgnoreCase("deliveryPoint")) {
            return DELIVERYPOINT;
        }
        if (fieldName.equalsIgnoreCase("deliveryPointVerification")) {
            return DELIVERYPOINTVERIFICATION;
        }
        if (fieldName.equalsIgnoreCase("deliveryPointVerifyFootnote")) {
            return DELIVERYPOINTVERIFYFOOTNOTE;
        }
        if (fieldName.equalsIgnoreCase("ext")) {
            return EXT;
        }
        if (fieldName.equalsIgnoreCase("extNumber")) {
            return EXTNUMBER;
        }
        if (fieldName.equalsIgnoreCase("firm")) {
            return FIRM;
        }
        // Because case is ignored, "lacs" and "LACS" both match this test.
        if (fieldName.equalsIgnoreCase("lACS")) {
            return LACS;
        }
        if (fieldName.equalsIgnoreCase("latitude")) {
            return LATITUDE;
        }
        if (fieldName.equalsIgnoreCase("longitude")) {
            return LONGITUDE;
        }
        if (fieldName.equalsIgnoreCase("operationStatus")) {
            return OPERATIONSTATUS;
        }
        if (fieldName.equalsIgnoreCase("postDirection")) {
            return POSTDIRECTION;
        }
        if (fieldName.equalsIgnoreCase("preDirection")) {
            return PREDIRECTION;
        }
        if (fieldName.equalsIgnoreCase("state")) {
            return STATE;
        }
        if (fieldName.equalsIgnoreCase("stateNumber")) {
            return STATENUMBER;
        }
        if (fieldName.equalsIgnoreCase("streetName")) {
            return STREETNAME;
        }
        if (fieldName.equalsIgnoreCase("streetNumber")) {
            return STREETNUMBER;
        }
        if (fieldName.equalsIgnoreCase("streetType")) {
            return STREETTYPE;
        }
        if (fieldName.equalsIgnoreCase("urbanization")) {
            return URBANIZATION;
        }
        if (fieldName.equalsIgnoreCase("village")) {
            return VILLAGE;
        }
        // Returns ZIP, which getVObject and setVString map onto the zip-plus-four value rather
        // than zipExt.
        if (fieldName.equalsIgnoreCase("zip")) {
            return ZIP;
        }
        if (fieldName.equalsIgnoreCase("zipExt")) {
            return ZIPEXT;
        }
        if (fieldName.equalsIgnoreCase("zipPlusFour")) {
            return ZIPPLUSFOUR;
        }
        if (fieldName.equalsIgnoreCase("recordId")) {
            return RECORDID;
        }
        if (fieldName.equalsIgnoreCase("returnCodeAsString")) {
            return RETURNCODEASSTRING;
        }

        // An unknown name maps to -1, which every switch below falls through, so reads give null
        // and writes do nothing.
        return -1;
    }

    /**
     * Every field reports a size of 50, including unknown names. The index is still computed, so a
     * null name throws here as well.
     */
    @Override
    public int getFeildSize(String fieldName) {
        int i = getFieldIndex(fieldName);
        switch (i) {
            default: return 50;
        }
    }

    /**
     * Returns "" both for a null value and for an unknown field name. Otherwise it returns
     * toString(), so a latitude of BigDecimal 0 reads as "0".
     */
    @Override
    public String getV(String fieldName) {
        Object o = getVObject(fieldName);
        if (o == null) {
            return "";
        }
        return o.toString();
    }

    @Override
    public Object getVObject(String fieldName) {
        return getVObject(getFieldIndex(fieldName));
    }

    /**
     * Dispatches on the index to the typed getter. Strings and BigDecimals come back as stored, so
     * null is possible after setVNull.
     */
    public Object getVObject(int fieldIndex) {
        switch (fieldIndex) {
            case ADDRESS1            :  return this.getAddress1();
            case ADDRESS2            :  return this.getAddress2();
            case ADDRESSRECORDTYPE   :  return this.getAddressRecordType();
            case ADDRESSSTATUS       :  return this.getAddressStatus();
            case BLOCKGROUP          :  return this.getBlockGroup();
            case BLOCKNUMBER         :  return this.getBlockNumber();
            case CARRIERROUTE        :  return this.getCarrierRoute();
            case CENSUSTRACT: return this.getCensusTract();
            case CITY: return this.getCity();
            case CODECMRA: return this.getCodeCMRA();
            case CODEPMB: return this.getCodePMB();
            case CODEPMBDESIGNATOR: return this.getCodePMBDesignator();
            case CODERDI: return this.getCodeRDI();
            case CONGRESSIONALDISTRICT: return this.getCongressionalDistrict();
            case COUNTYNUMBER: return this.getCountyNumber();
            case COUNTY: return this.getCounty();
            case DELIVERYPOINT: return this.getDeliveryPoint();
            case DELIVERYPOINTVERIFICATION: return this.getDeliveryPointVerification();
            case DELIVERYPOINTVERIFYFOOTNOTE: return this.getDeliveryPointVerifyFootnote();
            case EXT: return this.getExt();
            case EXTNUMBER: return this.getExtNumber();
            case FIRM: return this.getFirm();
            case LACS: return this.getLACS();
            case LATITUDE: return this.getLatitude();
            case LONGITUDE: return this.getLongitude();
            case OPERATIONSTATUS: return this.getOperationStatus();
            case POSTDIRECTION: return this.getPostDirection();
            case PREDIRECTION: return this.getPreDirection();
            case STATE: return this.getState();
            case STATENUMBER: return this.getStateNumber();
            case STREETNAME: return this.getStreetName();
            case STREETNUMBER: return this.getStreetNumber();
            case STREETTYPE: return this.getStreetType();
            case URBANIZATION: return this.getUrbanization();
            case VILLAGE: return this.getVillage();
            case ZIP: return this.getZip();
            case ZIPEXT: return this.getZipExt();
            case ZIPPLUSFOUR: return this.getZipPlusFour();
            // ADDRESS3 and RETURNCODEASSTRING are handled here even though their index values come
            // last.
            case ADDRESS3: return this.getAddress3();
            case RETURNCODEASSTRING: return this.getReturnCodeAsString();
            // Covers -1, any unlisted number and RECORDID, which has no case here.
            default: return null;
        }
    }

    /**
     * The type checks are separate ifs, not else-ifs, but at most one can match. A null fails
     * every instanceof test after setVNull runs. Other types such as Long or Double are silently
     * ignored.
     */
    public void setV(Object o, int fieldIndex) {
        if (o == null) {
            setVNull(fieldIndex);
        }
        // Unlike the name-based setV, this path stores the string untrimmed, so " Main St " keeps
        // its spaces.
        if (o instanceof String) {
            setVString((String)o, fieldIndex);
        }
        if (o instanceof BigDecimal) {
            setVBigDecimal((BigDecimal)o, fieldIndex);
        }
        if (o instanceof Integer) {
            setVInteger((Integer)o, fieldIndex);
        }
    }

    /**
     * Name-based counterpart of setV(Object, int). Each branch resolves the name through
     * getFieldIndex, and the String branch trims first.
     */
    @Override
    public void setV(Object o, String fieldName) {
            if (o == null) {
                setVNull(fieldName);
            }
            // trimToEmpty turns "  Austin " into "Austin" and an all-blank string into "". A blank
            // input therefore matches an existing "" and does not mark a change.
            if (o instanceof String) {
                setVString(o, fieldName);
            }
            if (o instanceof BigDecimal) {
                setVBigDecimal(o, fieldName);
            }
            if (o instanceof Integer) {
                setVInteger(o, fieldName);
            }
    }

    /**
     * Casts and resolves the name; the typed index switch decides whether the field accepts a
     * BigDecimal.
     */
    private void setVBigDecimal(Object o, String fieldName) {
        setVBigDecimal((BigDecimal)o, getFieldIndex(fieldName));
    }

    /**
     * Casts and resolves the name. Only RECORDID accepts an Integer, so 5 sent to "zip" is
     * dropped.
     */
    private void setVInteger(Object o, String fieldName) {
        setVInteger( (Integer)o, getFieldIndex(fieldName));
    }

    private void setVString(Object o, String fieldName) {
        setVString ( StringUtils.trimToEmpty( (String)o ), getFieldIndex(fieldName));
    }

    /**
     * Public so a field can be cleared by name. An unknown name gives -1 and does nothing.
     */
    public void setVNull(String fieldName) {
        setVNull(getFieldIndex(fieldName));
    }

    /**
     * Only text fields have cases here. A String sent to LATITUDE, LONGITUDE, RECORDID or
     * RETURNCODEASSTRING matches no case and is dropped, so setV("42.1", LATITUDE) leaves latitude
     * unchanged.
     */
    private void setVString(String o, int fieldIndex) {
        switch (fieldIndex) {
            case  ADDRESS1          :  setAddress1( o); break;
            case  ADDRESS2          :  setAddress2( o); break;
            case  ADDRESSRECORDTYPE :  setAddressRecordType( o); break;
            case  ADDRESSSTATUS     :  setAddressStatus( o); break;
            case  BLOCKGROUP        :  setBlockGroup( o); break;
            case  BLOCKNUMBER       :  setBlockNumber( o); break;
            case  CARRIERROUTE      :  setCarrierRoute( o); break;
            case  CENSUSTRACT       :  setCensusTract( o); break;
            case  CITY              :  setCity( o); break;
            case  CODECMRA          :  setCodeCMRA( o); break;
            case  CODEPMB           :  setCodePMB( o); break;
            case  CODEPMBDESIGNATOR :  setCodePMBDesignator( o); break;
            case  CODERDI           :  setCodeRDI( o); break;
            case  CONGRESSIONALDISTRICT: setCongressionalDistrict( o); break;
            case  COUNTYNUMBER      :  setCountyNumber( o); break;
            case  COUNTY            :  setCounty( o); break;
            case  DELIVERYPOINT     :  setDeliveryPoint( o); break;
            case  DELIVERYPOINTVERIFICATION: setDeliveryPointVerification( o); break;
            case  DELIVERYPOINTVERIFYFOOTNOTE: setDeliveryPointVerifyFootnote( o); break;
            case  EXT               :  setExt( o); break;
            case  EXTNUMBER         :  setExtNumber( o); break;
            case  FIRM              :  setFirm( o); break;
            case  LACS              :  setLACS( o); break;
            case  OPERATIONSTATUS   :  setOperationStatus( o); break;
            case  POSTDIRECTION     :  setPostDirection( o); break;
            case  PREDIRECTION      :  setPreDirection( o); break;
            case  STATE             :  setState( o); break;
            case  STATENUMBER       :  setStateNumber( o); break;
            case  STREETNAME        :  setStreetName( o); break;
            case  STREETNUMBER      :  setStreetNumber( o); break;
            case  STREETTYPE        :  setStreetType( o); break;
            case  URBANIZATION      :  setUrbanization( o); break;
            case  VILLAGE           :  setVillage( o); break;
            case  ZIP               :  setZip( o); break;
            case  ZIPEXT            :  setZipExt( o); break;
            case  ZIPPLUSFOUR       :  setZipPlusFour( o); break;
            case  ADDRESS3          :  setAddress3( o); break;
        }
    }
    
    /**
     * Only latitude and longitude accept a BigDecimal; any other index is ignored.
     */
    private void setVBigDecimal(BigDecimal o, int fieldIndex) {
        switch (fieldIndex) {
            case  LATITUDE          : setLatitude( o); break;
            case  LONGITUDE         : setLongitude( o); break;
        }
    }

    /**
     * Record id is the only Integer field, and it still goes through the zero-or-null guard in
     * setRecordId.
     */
    private void setVInteger(Integer o, int fieldIndex) {
        switch (fieldIndex) {
            case  RECORDID          : setRecordId( o); break;
        }
    }

    /**
     * Clears any writable field, including latitude, longitude and record id. RETURNCODEASSTRING
     * and unknown indices are ignored.
     */
    private void setVNull(int o) {
        switch (o) {
            case  ADDRESS1              :  setAddress1(null); break;
            case  ADDRESS2              :  setAddress2(null); break;
            case  ADDRESSRECORDTYPE     :  setAddressRecordType(null); break;
            case  ADDRESSSTATUS         :  setAddressStatus(null); break;
            case  BLOCKGROUP            :  setBlockGroup(null); break;
            case  BLOCKNUMBER           :  setBlockNumber(null); break;
            case  CARRIERROUTE          :  setCarrierRoute(null); break;
            case  CENSUSTRACT           :  setCensusTract(null); break;
            case  CITY                  :  setCity(null); break;
            case  CODECMRA              :  setCodeCMRA(null); break;
            case  CODEPMB               :  setCodePMB(null); break;
            case  CODEPMBDESIGNATOR     :  setCodePMBDesignator(null); break;
            case  CODERDI               :  setCodeRDI(null); break;
            case  CONGRESSIONALDISTRICT :  setCongressionalDistrict(null); break;
            case  COUNTYNUMBER          :  setCountyNumber(null); break;
            case  COUNTY                :  setCounty(null); break;
            case  DELIVERYPOINT         :  setDeliveryPoint(null); break;
            case  DELIVERYPOINTVERIFICATION: setDeliveryPointVerification(null); break;
            case  DELIVERYPOINTVERIFYFOOTNOTE: setDeliveryPointVerifyFootnote(null); break;
            case  EXT                   :  setExt(null); break;
            case  EXTNUMBER             :  setExtNumber(null); break;
            case  FIRM                  :  setFirm(null); break;
            case  LACS                  :  setLACS(null); break;
            case  LATITUDE              :  setLatitude(null); break;
            case  LONGITUDE             :  setLongitude(null); break;
            case  OPERATIONSTATUS       :  setOperationStatus(null); break;
            case  POSTDIRECTION         :  setPostDirection(null); break;
            case  PREDIRECTION          :  setPreDirection(null); break;
            case  RECORDID              :  setRecordId(null); break;
            case  STATE                 :  setState(null); break;
            case  STATENUMBER           :  setStateNumber(null); break;
            case  STREETNAME            :  setStreetName(null); break;
            case  STREETNUMBER          :  setStreetNumber(null); break;
            case  STREETTYPE            :  setStreetType(null); break;
            case  URBANIZATION          :  setUrbanization(null); break;
            case  VILLAGE               :  setVillage(null); break;
            case  ZIP                   :  setZip(null); break;
            case  ZIPEXT                :  setZipExt(null); break;
            case  ZIPPLUSFOUR           :  setZipPlusFour(null); break;
            case  ADDRESS3              :  setAddress3(null); break;
        }
    }
    
    // ============================
    // === Getters for the data ===
    // ============================

    public String getAddress1() {
        // The plain getters below return the wrapped value as stored, with no substitution for
        // null. getZip and getReturnCodeAsString are the exceptions.
        return avv.getAddress1();
    }
    public String getAddress2() {
        return avv.getAddress2();
    }
    public String getAddress3() {
        return avv.getAddress3();
    }
    public String getAddressRecordType() {
        return avv.getAddressRecordType();
    }
    public String getAddressStatus() {
        return avv.getAddressStatus();
    }
    public String getBlockGroup() {
        return avv.getBlockGroup();
    }
    public String getBlockNumber() {
        return avv.getBlockNumber();
    }
    public String getCarrierRoute() {
        return avv.getCarrierRoute();
    }
    public String getCensusTract() {
        return avv.getCensusTract();
    }
    public String getCity() {
        return avv.getCity();
    }
    public String getCodeCMRA() {
        return avv.getCodeCMRA();
    }
    public String getCodePMB() {
        return avv.getCodePMB();
    }
    public String getCodePMBDesignator() {
        return avv.getCodePMBDesignator();
    }
    public String getCodeRDI() {
        return avv.getCodeRDI();
    }
    public String getCongressionalDistrict() {
        return avv.getCongressionalDistrict();
    }
    public String getCountyNumber() {
        return avv.getCountyNumber();
    }
    public String getCounty() {
        return avv.getCounty();
    }
    public String getDeliveryPoint() {
        return avv.getDeliveryPoint();
    }
    public String getDeliveryPointVerification() {
        return avv.getDeliveryPointVerification();
    }
    public String getDeliveryPointVerifyFootnote() {
        return avv.getDeliveryPointVerifyFootnote();
    }
    public String getExt() {
        return avv.getExt();
    }
    public String getExtNumber() {
        return avv.getExtNumber();
    }
    public String getFirm() {
        return avv.getFirm();
    }
        public String getLACS() {
        return avv.getLACS();
    }
    public BigDecimal getLatitude() {
        return avv.getLatitude();
    }
    public BigDecimal getLongitude() {
        return avv.getLongitude();
    }
    public String getOperationStatus(){
        return avv.getOperationStatus();
    }
    public String getPostDirection() {
        return avv.getPostDirection();
    }
    public String getPreDirection() {
        return avv.getPreDirection();
    }
    /**
     * Reads the raw code from the value object. setReturnCode is the only writer in this class.
     */
    public int getReturnCode() {
        return avv.getReturnCode();
    }
    /**
     * Maps the numeric code to a translation key and passes the key to
     * PTranslationState.translateText. For example, 305 gives the key "address_ambiguous".
     */
    public String getReturnCodeAsString() {
        
        // translation key for the validation service's return code
        String s = "";
        switch (getReturnCode()) {
        	case 200:
                s = "address_found";
                break;
            case 305:
                s = "address_ambiguous";
                break;
        	case 304:
                s = "address_not_found";
                break;
        	case 402:
                s = "city_or_zip_invalid";
                break;
            case 500:
                s = "internal_error";
                break;
        	// Every unlisted code, including 0 and any code not set, maps to this key.
        	default:
                s = "unable_to_identify_return_code";
                break;
        }
        return PTranslationState.translateText(s);
    }
    public String getState() {
        return avv.getState();
    }
    public String getStateNumber() {
        return avv.getStateNumber();
    }
    public String getStreetName() {
        return avv.getStreetName();
    }
    public String getStreetNumber() {
        return avv.getStreetNumber();
    }
    public String getStreetType() {
        return avv.getStreetType();
    }
    public String getUrbanization() {
        return avv.getUrbanization();
    }
    public String getVillage() {
        return avv.getVillage();
    }
    /**
     * Reads the zip-plus-four value, so ZIP and ZIPPLUSFOUR always return the same string,
     * separate from zipExt.
     */
    public String getZip() {
        return this.getZipPlusFour();
    }
    public String getZipExt() {
        return avv.getZipExt();
    }
    public String getZipPlusFour() {
        return avv.getZipPlusFour();
    }
    /**
     * Overrides the base accessor with the id kept in the value object, so setRecordId and
     * initNewVO control what the base class sees.
     */
    @Override
    public Integer getRecordId() {
        return avv.getRecordId();
    }

    // ============================
    // === Setters for the data ===
    // ============================

    public void setAddress1(String string) {
        // The setters below share this pattern. The value is written, and setDataChanged is
        // called, only when the current value is null or differs by equals. If the current value
        // is null, any new value, null included, counts as a change.
        if (avv.getAddress1() != null && avv.getAddress1().equals(string)) {
        } else {
            avv.setAddress1(string);
            this.setDataChanged();
        }
    }
    public void setAddress2(String string) {
        if (avv.getAddress2() != null && avv.getAddress2().equals(string)) {
        } else {
            avv.setAddress2(string);
            this.setDataChanged();
        }
    }
    public void setAddress3(String string) {
        if (avv.getAddress3() != null && avv.getAddress3().equals(string)) {
        } else {
            avv.setAddress3(string);
            this.setDataChanged();
        }
    }
    public void setAddressRecordType(String string) {
        if (avv.getAddressRecordType() != null && avv.getAddressRecordType().equals(string)) {
        } else {
            avv.setAddressRecordType(string);
            this.setDataChanged();
        }
    }
    public void setAddressStatus(String string) {
        if (avv.getAddressStatus() != null && avv.getAddressStatus().equals(string)) {
        } else {
            avv.setAddressStatus(string);
            this.setDataChanged();
        }
    }
    public void setBlockGroup(String string) {
        if (avv.getBlockGroup() != null && avv.getBlockGroup().equals(string)) {
        } else {
            avv.setBlockGroup(string);
            this.setDataChanged();
        }
    }
    public void setBlockNumber(String string) {
        if (avv.getBlockNumber() != null && avv.getBlockNumber().equals(string)) {
        } else {
            avv.setBlockNumber(string);
            this.setDataChanged();
        }
    }
    public void setCarrierRoute(String string) {
        if (avv.getCarrierRoute() != null && avv.getCarrierRoute().equals(string)) {
        } else {
            avv.setCarrierRoute(string);
            this.setDataChanged();
        }
    }
    public void setCensusTract(String string) {
        if (avv.getCensusTract() != null && avv.getCensusTract().equals(string)) {
        } else {
            avv.setCensusTract(string);
            this.setDataChanged();
        }
    }
    /**
     * Example: when city is "Austin", setCity("Austin") does nothing. When city is null,
     * setCity(null) still writes and marks the record changed.
     */
    public void setCity(String string) {
        if (avv.getCity() != null && avv.getCity().equals(string)) {
        } else {
            avv.setCity(string);
            this.setDataChanged();
        }
    }
    public void setCodeCMRA(String string) {
        if (avv.getCodeCMRA() != null && avv.getCodeCMRA().equals(string)) {
        } else {
            avv.setCodeCMRA(string);
            this.setDataChanged();
        }
    }
    public void setCodePMB(String string) {
        if (avv.getCodePMB() != null && avv.getCodePMB().equals(string)) {
        } else {
            avv.setCodePMB(string);
            this.setDataChanged();
        }
    }
    public void setCodePMBDesignator(String string) {
        if (avv.getCodePMBDesignator() != null && avv.getCodePMBDesignator().equals(string)) {
        } else {
            avv.setCodePMBDesignator(string);
            this.setDataChanged();
        }
    }
    public void setCodeRDI(String string) {
        if (avv.getCodeRDI() != null && avv.getCodeRDI().equals(string)) {
        } else {
            avv.setCodeRDI(string);
            this.setDataChanged();
        }
    }
    public void setCongressionalDistrict(String string) {
        if (avv.getCongressionalDistrict() != null && avv.getCongressionalDistrict().equals(string)) {
        } else {
            avv.setCongressionalDistrict(string);
            this.setDataChanged();
        }
    }
    public void setCountyNumber(String string) {
        if (avv.getCountyNumber() != null && avv.getCountyNumber().equals(string)) {
        } else {
            avv.setCountyNumber(string);
            this.setDataChanged();
        }
    }
    public void setCounty(String string) {
        if (avv.getCounty() != null && avv.getCounty().equals(string)) {
        } else {
            avv.setCounty(string);
            this.setDataChanged();
        }
    }
    public void setDeliveryPoint(String string) {
        if (avv.getDeliveryPoint() != null && avv.getDeliveryPoint().equals(string)) {
        } else {
            avv.setDeliveryPoint(string);
            this.setDataChanged();
        }
    }
    public void setDeliveryPointVerification(String string) {
        if (avv.getDeliveryPointVerification() != null && avv.getDeliveryPointVerification().equals(string)) {
        } else {
            avv.setDeliveryPointVerification(string);
            this.setDataChanged();
        }
    }
    public void setDeliveryPointVerifyFootnote(String string) {
        if (avv.getDeliveryPointVerifyFootnote() != null && avv.getDeliveryPointVerifyFootnote().equals(string)) {
        } else {
            avv.setDeliveryPointVerifyFootnote(string);
            this.setDataChanged();
        }
    }
    public void setExt(String string) {
        if (avv.getExt() != null && avv.getExt().equals(string)) {
        } else {
            avv.setExt(string);
            this.setDataChanged();
        }
    }
    public void setExtNumber(String string) {
        if (avv.getExtNumber() != null && avv.getExtNumber().equals(string)) {
        } else {
            avv.setExtNumber(string);
            this.setDataChanged();
        }
    }
    public void setFirm(String string) {
        if (avv.getFirm() != null && avv.getFirm().equals(string)) {
        } else {
            avv.setFirm(string);
            this.setDataChanged();
        }
    }
    public void setLACS(String string) {
        if (avv.getLACS() != null && avv.getLACS().equals(string)) {
        } else {
            avv.setLACS(string);
            this.setDataChanged();
        }
    }
    /**
     * BigDecimal.equals compares scale as well as value, so replacing 0 with 0.0 or 1.50 with 1.5
     * counts as a change.
     */
    public void setLatitude(BigDecimal string) {
        if (avv.getLatitude() != null && avv.getLatitude().equals(string)) {
        } else {
            avv.setLatitude(string);
            this.setDataChanged();
        }
    }
    public void setLongitude(BigDecimal string) {
        if (avv.getLongitude() != null && avv.getLongitude().equals(string)) {
        } else {
            avv.setLongitude(string);
            this.setDataChanged();
        }
    }
    public void setOperationStatus(String string) {
        if (avv.getOperationStatus() != null && avv.getOperationStatus().equals(string)) {
        } else {
            avv.setOperationStatus(string);
            this.setDataChanged();
        }
    }
    public void setPostDirection(String string) {
        if (avv.getPostDirection() != null && avv.getPostDirection().equals(string)) {
        } else {
            avv.setPostDirection(string);
            this.setDataChanged();
        }
    }
    public void setPreDirection(String string) {
        if (avv.getPreDirection() != null && avv.getPreDirection().equals(string)) {
        } else {
            avv.setPreDirection(string);
            this.setDataChanged();
        }
    }
    /**
     * The outer guard skips a change only when both the current and the new id are null or zero.
     * For example, null to 0 and 0 to null do nothing, 0 to 7 sets 7, and 7 to null clears the id.
     * The inner test then applies the usual equality check.
     */
    public void setRecordId(Integer string) {
        // && binds tighter than ||, so this reads as (current is non-null and non-zero) or (new is
        // non-null and non-zero).
        if (this.getRecordId() != null && this.getRecordId().intValue() != 0 || string != null && string.intValue() != 0) {
            if (avv.getRecordId() != null && avv.getRecordId().equals(string)) {
            } else {
                avv.setRecordId(string);
                this.setDataChanged();
            }
        }
    }
    /**
     * Writes unconditionally and does not call setDataChanged, so a return-code update alone never
     * marks the record changed.
     */
    public void setReturnCode(int i) {
        avv.setReturnCode(i);
    }
    public void setState(String string) {
        if (avv.getState() != null && avv.getState().equals(string)) {
        } else {
            avv.setState(string);
            this.setDataChanged();
        }
    }
    public void setStateNumber(String string) {
        if (avv.getStateNumber() != null && avv.getStateNumber().equals(string)) {
        } else {
            avv.setStateNumber(string);
            this.setDataChanged();
        }
    }
    public void setStreetName(String string) {
        if (avv.getStreetName() != null && avv.getStreetName().equals(string)) {
        } else {
            avv.setStreetName(string);
            this.setDataChanged();
        }
    }
    public void setStreetNumber(String string) {
        if (avv.getStreetNumber() != null && avv.getStreetNumber().equals(string)) {
        } else {
            avv.setStreetNumber(string);
            this.setDataChanged();
        }
    }
    public void setStreetType(String string) {
        if (avv.getStreetType() != null && avv.getStreetType().equals(string)) {
        } else {
            avv.setStreetType(string);
            this.setDataChanged();
        }
    }
    public void setUrbanization(String string) {
        if (avv.getUrbanization() != null && avv.getUrbanization().equals(string)) {
        } else {
            avv.setUrbanization(string);
            this.setDataChanged();
        }
    }
    public void setVillage(String string) {
        if (avv.getVillage() != null && avv.getVillage().equals(string)) {
        } else {
            avv.setVillage(string);
            this.setDataChanged();
        }
    }
    /**
     * Delegates to the zip-plus-four setter, so the change check and setDataChanged behave exactly
     * as for ZIPPLUSFOUR.
     */
    public void setZip(String string) {
        this.setZipPlusFour(string);
    }
    /**
     * Stores a value separate from zip and zip-plus-four. Only the ZIPEXT index or the "zipExt"
     * name reaches it.
     */
    public void setZipExt(String string) {
        if (avv.getZipExt() != null && avv.getZipExt().equals(string)) {
        } else {
            avv.setZipExt(string);
            this.setDataChanged();
        }
    }
    /**
     * This is the single storage point for both the ZIP and ZIPPLUSFOUR indices.
     */
    public void setZipPlusFour(String string) {
        if (avv.getZipPlusFour() != null && avv.getZipPlusFour().equals(string)) {
        } else {
            avv.setZipPlusFour(string);
            this.setDataChanged();
        }
    }

    // =============================
    // === Standard VO functions ===
    // =============================

    @Override
    public String getGroup() {
        // A fixed group name that the base-class contract asks for; it is the same for every
        // instance.
        return "cus_admin";
    }

    @Override
    public String getElementName() {
        // A fixed element name for this record type, returned regardless of the instance's data.
        return "address_validation";
    }

    /**
     * Returns -1 unless the wrapping constructor or setValidationObjectType has set it.
     */
    public int getValidationObjectType() {
        return validationObjectType;
    }

    /**
     * Accepts any int. The only named value in this class is RESPONSE, and nothing here checks the
     * range.
     */
    public void setValidationObjectType(int validationObjectType) {
        this.validationObjectType = validationObjectType;
    }
}

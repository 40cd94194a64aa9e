package com.valvirio.billing.util;
import com.valvirio.billing.data.CallNumberControl;
import com.valvirio.billing.data.CarrierIMSIRange;
import com.valvirio.billing.data.CarrierLineRange;
import com.valvirio.billing.data.CarrierLocationAreaCode;
import com.valvirio.billing.data.CarrierPointCode;
import com.valvirio.billing.data.DataServiceEquipment;
import com.valvirio.billing.data.DataServiceMessages;
import com.valvirio.billing.data.EmailAddressType;
import com.valvirio.billing.data.EmailControl;
import com.valvirio.billing.data.GSMConstants;
import com.valvirio.billing.data.SystemUseNumber;
import com.valvirio.billingadmin.vo.CallNumberControlValue;
import com.valvirio.billingadmin.vo.CarrierIMSIRangeValue;
import com.valvirio.billingadmin.vo.CarrierLineRangeValue;
import com.valvirio.billingadmin.vo.CarrierLocationAreaCodeValue;
import com.valvirio.billingadmin.vo.CarrierPointCodeValue;
import com.valvirio.billingadmin.vo.DataServiceEquipmentValue;
import com.valvirio.billingadmin.vo.EmailAddressTypeValue;
import com.valvirio.billingadmin.vo.EmailControlValue;
import com.valvirio.billingadmin.vo.GSMConstantsValue;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.util.CacheUtilities;
import com.valvirio.util.DebugUtilities;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static lookups over billing reference data. Each data kind is loaded on first use from
 * BillingDelegates into a map or list, and that map or list is kept in the billing cache under a
 * fixed name. Every accessor reads the cache first and loads only when nothing is stored there.
 * The cache name used in an init method must match the name its accessors read, or each call will
 * load the data again.
 */
public class BillingUtilities {

    /**
     * Builds the location area code map, keyed by the "local_area_code_id" value. That value is
     * cast to Integer, so a value of any other type fails with ClassCastException.
     */
    private static Map<Integer, CarrierLocationAreaCode> initLacCodes(){
        List<CarrierLocationAreaCodeValue> values = (List<CarrierLocationAreaCodeValue>) BillingDelegates.get(46);
        Map<Integer, CarrierLocationAreaCode> lacCodes = null;
        
        // A null list yields an empty map that is not put in the cache, so the next call asks the
        // delegate again.
        if(values == null){
            lacCodes = Collections.emptyMap();
            return lacCodes;
        }
        
        lacCodes = new HashMap<>(values.size());
        for(CarrierLocationAreaCodeValue val : values){
            CarrierLocationAreaCode data = new CarrierLocationAreaCode(val);
            // HashMap.put replaces on a repeated id, so the last row with that id is the one kept.
            lacCodes.put((Integer) data.getVObject("local_area_code_id"), data);
        }
        CacheUtilities.putBillingCache("lacCodes", lacCodes);
        return lacCodes;
    }

    /* CarrierIMSIRange */

    public static CarrierIMSIRange getCarrierIMSIRange(String code) {
        // A null code returns at once, before the cache is read or loaded.
        if(code == null)
            return null;

        Map<String, CarrierIMSIRange> carrierImsiCodes = (Map<String, CarrierIMSIRange>)
                CacheUtilities.getBillingCache("carrierImsiCodes");

        if (carrierImsiCodes == null) {
            carrierImsiCodes = initCarrierImsiRanges();
        }
        // The key must match getCarrierIMSIKey exactly; no trimming is done here.
        return carrierImsiCodes.get(code);
    }

    /**
     * Returns a new list sorted by the elements' natural order. Sorting it leaves the cached map
     * unchanged.
     */
    public static List<CarrierIMSIRange> getCarrierIMSIRanges() {
        Map<String, CarrierIMSIRange> carrierImsiCodes = (Map<String, CarrierIMSIRange>)
                CacheUtilities.getBillingCache("carrierImsiCodes");

        if (carrierImsiCodes == null) {
            carrierImsiCodes = initCarrierImsiRanges();
        }
        List<CarrierIMSIRange> list = new ArrayList<>(carrierImsiCodes.values());
        Collections.sort(list);
        return list;

    }

    /**
     * Adds only when the key is absent. An object whose key is already cached is ignored and does
     * not replace the existing entry.
     */
    public static void addCarrierIMSIRangeCache(CarrierIMSIRange cd) {
        Map<String, CarrierIMSIRange> carrierImsiCodes = (Map<String, CarrierIMSIRange>)
                CacheUtilities.getBillingCache("carrierImsiCodes");

        if(carrierImsiCodes == null) {
            carrierImsiCodes = initCarrierImsiRanges();
        }
        String key = cd.getCarrierIMSIKey();
        if (!carrierImsiCodes.containsKey(key)) {
            carrierImsiCodes.put(key, cd);
        }
    }

    /**
     * When nothing is cached there is nothing to remove, so the data is not loaded just to remove
     * from it.
     */
    public static void removeCarrierIMSIRangeCache(CarrierIMSIRange cd) {
        Map<String, CarrierIMSIRange> carrierImsiCodes = (Map<String, CarrierIMSIRange>)
                CacheUtilities.getBillingCache("carrierImsiCodes");

        if(carrierImsiCodes == null) {
            return;
        }
        carrierImsiCodes.remove(cd.getCarrierIMSIKey());
    }

    /**
     * The map is sized to the row count. A repeated getCarrierIMSIKey keeps the last row, unlike
     * addCarrierIMSIRangeCache, which keeps the first.
     */
    private static Map<String, CarrierIMSIRange> initCarrierImsiRanges(){
        List<CarrierIMSIRangeValue> values = (List<CarrierIMSIRangeValue>) BillingDelegates.get(48);
        Map<String, CarrierIMSIRange> carrierImsiCodes = null;

        // The empty map is returned without being cached, so a later call loads again.
        if(values == null) {
            carrierImsiCodes = Collections.emptyMap();
            return carrierImsiCodes;
        }

        carrierImsiCodes = new HashMap<String, CarrierIMSIRange>(values.size());
        for(CarrierIMSIRangeValue val : values){
            CarrierIMSIRange data = new CarrierIMSIRange(val);
            carrierImsiCodes.put(data.getCarrierIMSIKey(), data);
        }
        CacheUtilities.putBillingCache("carrierImsiCodes", carrierImsiCodes);
        return carrierImsiCodes;
    }

    
    /* CarrierLineRange */
    
    public static CarrierLineRange getCarrierLineRange(String code) {
        // A null code returns null without loading the cache.
        if(code == null)
            return null;

        Map<String, CarrierLineRange> carrierLineRange = (Map<String, CarrierLineRange>)
                CacheUtilities.getBillingCache("carrierLineRange");

        if (carrierLineRange == null) {
            carrierLineRange = initCarrierLineRanges();
        }
        return carrierLineRange.get(code);
    }

    /**
     * Returns a sorted copy of the cached values. The cache itself is left unordered.
     */
    public static List<CarrierLineRange> getCarrierLineRanges() {
        Map<String, CarrierLineRange> carrierLineRange = (Map<String, CarrierLineRange>)
                CacheUtilities.getBillingCache("carrierLineRange");
        
        if (carrierLineRange == null) {
            carrierLineRange = initCarrierLineRanges();
        }
        List<CarrierLineRange> list = new ArrayList<>(carrierLineRange.values());
        Collections.sort(list);
        return list;
        
    }
    
    /**
     * Adds only when no entry has the same getCarrierLineRangeKey. An existing entry is kept as it
     * is.
     */
    public static void addCarrierLineRangeCache(CarrierLineRange cd) {
        Map<String, CarrierLineRange> carrierLineRange = (Map<String, CarrierLineRange>)
                CacheUtilities.getBillingCache("carrierLineRange");
        
        if(carrierLineRange == null) {
            carrierLineRange = initCarrierLineRanges();
        }
        String key = cd.getCarrierLineRangeKey();
        if (!carrierLineRange.containsKey(key)) {
            carrierLineRange.put(key, cd);
        }
    }
    
    /**
     * Does nothing when the cache was never loaded.
     */
    public static void removeCarrierLineRangeCache(CarrierLineRange cd) {
        Map<String, CarrierLineRange> carrierLineRange = (Map<String, CarrierLineRange>)
                CacheUtilities.getBillingCache("carrierLineRange");
        
        if(carrierLineRange == null) {
            return;
        }
        carrierLineRange.remove(cd.getCarrierLineRangeKey());
    }    
    
    /**
     * Keyed by getCarrierLineRangeKey. On a repeated key the last row wins.
     */
    private static Map<String, CarrierLineRange> initCarrierLineRanges(){
        List<CarrierLineRangeValue> values = (List<CarrierLineRangeValue>) BillingDelegates.get(49);
        Map<String, CarrierLineRange> carrierLineRange = null;
        
        if(values == null) {
            carrierLineRange = Collections.emptyMap();
            return carrierLineRange;
        }

        carrierLineRange = new HashMap<String, CarrierLineRange>(values.size());
        for(CarrierLineRangeValue val : values){
            CarrierLineRange data = new CarrierLineRange(val);
            carrierLineRange.put(data.getCarrierLineRangeKey(), data);
        }
        CacheUtilities.putBillingCache("carrierLineRange", carrierLineRange);
        return carrierLineRange;
    }
    
    
    /* CarrierPointCode*/

    
    public static CarrierPointCode getCarrierPointCode(String code) {
        if(code == null)
            return null;

        Map<String, CarrierPointCode> carrierPointCodes = (Map<String, CarrierPointCode>)
                CacheUtilities.getBillingCache("carrierPointCodes");
        
        if (carrierPointCodes == null) {
            carrierPointCodes = initCarrierPointCodes();
        }

        // The angle brackets make any leading or trailing blanks in the code visible in the log.
        // The lookup does not trim them.
        DebugUtilities.debugln("       searching for point code >"+code+"<");

        return carrierPointCodes.get(code);
    }

    public static List<CarrierPointCode> getCarrierPointCodes() {
        Map<String, CarrierPointCode> carrierPointCodes = (Map<String, CarrierPointCode>)
                CacheUtilities.getBillingCache("carrierPointCodes");
        
        if (carrierPointCodes == null) {
            carrierPointCodes = initCarrierPointCodes();
        }
        List<CarrierPointCode> list = new ArrayList<>(carrierPointCodes.values());
        Collections.sort(list);
        return list;
        
    }

    /**
     * Adds only when the key is absent, so an existing cached entry is not replaced.
     */
    public static void addCarrierPointCodeCache(CarrierPointCode cd) {
        Map<String, CarrierPointCode> carrierPointCodes = (Map<String, CarrierPointCode>)
                CacheUtilities.getBillingCache("carrierPointCodes");
        
        if(carrierPointCodes == null) {
            carrierPointCodes = initCarrierPointCodes();
        }
        String key = cd.getCarrierPointCodeKey();
        if (!carrierPointCodes.containsKey(key)) {
            carrierPointCodes.put(key, cd);
        }
    }

    /**
     * Does nothing when the cache was never loaded.
     */
    public static void removeCarrierPointCodeCache(CarrierPointCode cd) {
        Map<String, CarrierPointCode> carrierPointCodes = (Map<String, CarrierPointCode>)
                CacheUtilities.getBillingCache("carrierPointCodes");
        
        if(carrierPointCodes == null) {
            return;
        }
        carrierPointCodes.remove(cd.getCarrierPointCodeKey());
    }    
    
    /**
     * Keyed by getCarrierPointCodeKey. Each key is logged in the same bracketed form as in
     * getCarrierPointCode, so the two log lines can be compared.
     */
    private static Map<String, CarrierPointCode> initCarrierPointCodes(){
        List<CarrierPointCodeValue> values =
                (List<CarrierPointCodeValue>) BillingDelegates.get(50);
        Map<String, CarrierPointCode> carrierPointCodes = null;
        
        if(values == null) {
            carrierPointCodes = Collections.emptyMap();
            return carrierPointCodes;
        }

        carrierPointCodes = new HashMap<String, CarrierPointCode>(values.size());
        for(CarrierPointCodeValue val : values){
            CarrierPointCode data = new CarrierPointCode(val);
            carrierPointCodes.put(data.getCarrierPointCodeKey(), data);
            DebugUtilities.debugln("       setting up point code >"+data.getCarrierPointCodeKey()+"<");
        }
        CacheUtilities.putBillingCache("carrierPointCodes", carrierPointCodes);
        return carrierPointCodes;
    }

    /**
     * Builds a flat tree: one label root with one data node for each email control, in sorted
     * order.
     */
    public static PTreeModel getEmailControlsTree() {
        PLabelTreeNode root = new PLabelTreeNode("email_controls", "email_control");
        PTreeModel model = new PTreeModel(root);
        for(EmailControl data : getEmailControls()) {
            PDataTreeNode node = new PDataTreeNode(data);
            root.add(node);
        }
        return model;
    }

    public static List<EmailControl> getEmailControls() {
        Map<String, EmailControl> emailControl = (Map<String, EmailControl>)
                CacheUtilities.getBillingCache("emailControl");
        
        if (emailControl == null) {
            emailControl = initEmailControl();
        }
        List<EmailControl> list = new ArrayList<>(emailControl.values());
        Collections.sort(list);
        return list;
        
    }

    /**
     * The code is trimmed before lookup, so stored keys are expected to be without surrounding
     * blanks.
     */
    public static EmailControl getEmailControl(String code) {
        if(code == null)
            return null;

        Map<String, EmailControl> emailControl = (Map<String, EmailControl>)
                CacheUtilities.getBillingCache("emailControl");
        
        if (emailControl == null) {
            emailControl = initEmailControl();
        }

        return emailControl.get(code.trim());
    }

    /**
     * Keyed by getEmailKey. Adds only when that key is absent.
     */
    public static void addEmailControlCache(EmailControl cd) {
        Map<String, EmailControl> emailControl = (Map<String, EmailControl>)
                CacheUtilities.getBillingCache("emailControl");
        
        if(emailControl == null) {
            emailControl = initEmailControl();
        }
        String key = cd.getEmailKey();
        if (!emailControl.containsKey(key)) {
            emailControl.put(key, cd);
        }

    }

    /**
     * Does nothing when the cache was never loaded.
     */
    public static void removeEmailControlCache(EmailControl cd) {
        Map<String, EmailControl> emailControl = (Map<String, EmailControl>)
                CacheUtilities.getBillingCache("emailControl");
        
        if(emailControl == null) {
            return;
        }
        emailControl.remove(cd.getVObject("email_key"));
        
    }

    /**
     * Keyed by getEmailKey. A repeated key keeps the last row.
     */
    private static Map<String, EmailControl> initEmailControl(){
        List<EmailControlValue> values = (List<EmailControlValue>) BillingDelegates.get(45);
        Map<String, EmailControl> emailControl = null;
        
        if(values == null) {
            emailControl = Collections.emptyMap();
            return emailControl;
        }

        emailControl = new HashMap<String, EmailControl>(values.size());
        for(EmailControlValue val : values){
            EmailControl data = new EmailControl(val);
            emailControl.put(data.getEmailKey(), data);
        }
        CacheUtilities.putBillingCache("emailControl", emailControl);
        return emailControl;
    }

    /* Email Address Type */

    public static PTreeModel getEmailAddressTypesTree() {
        PLabelTreeNode root = new PLabelTreeNode("email_address_types", "email_address_type");
        PTreeModel model = new PTreeModel(root);
        for(EmailAddressType data : getEmailAddressTypes()) {
            PDataTreeNode node = new PDataTreeNode(data);
            root.add(node);
        }
        return model;
    }

    /**
     * This kind is cached as a list, not a map. The cached list is sorted in place and returned
     * itself, not a copy. Changes made by a caller change the cache.
     */
    public static List<EmailAddressType> getEmailAddressTypes() {
        List<EmailAddressType> emailControl = (List<EmailAddressType>)
                CacheUtilities.getBillingCache("emailAddressTypes");

        if (emailControl == null) {
            emailControl = initEmailAddressType();
        }
        Collections.sort(emailControl);
        return emailControl;
    }

    public static void addEmailAddressTypeCache(EmailAddressType cd) {
        List<EmailAddressType> emailControl = (List<EmailAddressType>)
                CacheUtilities.getBillingCache("emailAddressTypes");

        if(emailControl == null) {
            emailControl = initEmailAddressType();
        }
        // Duplicates are detected with contains, which relies on EmailAddressType.equals. The list
        // is not sorted here; it is sorted on the next getEmailAddressTypes call.
        if (!emailControl.contains(cd)) {
            emailControl.add(cd);
        }

    }

    public static void removeEmailAddressTypeCache(EmailAddressType cd) {
        List<EmailAddressType> emailControl = (List<EmailAddressType>)
                CacheUtilities.getBillingCache("emailAddressTypes");

        if(emailControl == null) {
            return;
        }
        // List.remove(Object) removes only the first element that is equal to cd.
        emailControl.remove(cd);

    }

    /**
     * Rows are kept in the delegate's order, and duplicates are kept. No key is used.
     */
    private static List<EmailAddressType> initEmailAddressType(){
        List<EmailAddressTypeValue> values = (List<EmailAddressTypeValue>) BillingDelegates.get(84);
        List<EmailAddressType> emailAddressTypes = null;

        if(values == null) {
            emailAddressTypes = Collections.emptyList();
            return emailAddressTypes;
        }

        emailAddressTypes = new ArrayList<>(values.size());
        for(EmailAddressTypeValue val : values){
            EmailAddressType data = new EmailAddressType(val);
            emailAddressTypes.add(data);
        }
        CacheUtilities.putBillingCache("emailAddressTypes", emailAddressTypes);
        return emailAddressTypes;
    }

    /**
     * Flat tree of GSM constants, sorted.
     */
    public static PTreeModel getGSMConstantsTree() {
        PLabelTreeNode root = new PLabelTreeNode("gsm_constants", "gsm_constants");
        PTreeModel model = new PTreeModel(root);
        for(GSMConstants data : getGSMConstants()) {
            PDataTreeNode node = new PDataTreeNode(data);
            root.add(node);
        }
        return model;
    }

    public static List<GSMConstants> getGSMConstants() {
        Map<String, GSMConstants> gsmConstants = (Map<String, GSMConstants>)
                CacheUtilities.getBillingCache("gsmConstants");
        
        if (gsmConstants == null) {
            gsmConstants = initGSMConstants();
        }
        List<GSMConstants> list = new ArrayList<>(gsmConstants.values());
        Collections.sort(list);
        return list;
        
    }

    /**
     * The code is trimmed before lookup against the "plmn_id" keys.
     */
    public static GSMConstants getGSMConstants(String code) {
        if(code == null)
            return null;

        Map<String, GSMConstants> gsmConstants = (Map<String, GSMConstants>)
                CacheUtilities.getBillingCache("gsmConstants");
        
        if (gsmConstants == null) {
            gsmConstants = initGSMConstants();
        }

        return gsmConstants.get(code.trim());
    }

    /**
     * Keyed by the "plmn_id" value. Adds only when that key is absent.
     */
    public static void addGSMConstantsCache(GSMConstants cd) {
        Map<String, GSMConstants> gsmConstants = (Map<String, GSMConstants>)
                CacheUtilities.getBillingCache("gsmConstants");
        
        if(gsmConstants == null) {
            gsmConstants = initGSMConstants();
        }
        String key = cd.getV("plmn_id");
        if (!gsmConstants.containsKey(key)) {
            gsmConstants.put(key, cd);
        }

    }

    /**
     * Does nothing when the cache was never loaded.
     */
    public static void removeGSMConstantsCache(GSMConstants cd) {
        Map<String, GSMConstants> gsmConstants = (Map<String, GSMConstants>)
                CacheUtilities.getBillingCache("gsmConstants");
        
        if(gsmConstants == null) {
            return;
        }
        gsmConstants.remove(cd.getVObject("plmn_id"));
        
    }

    /**
     * Keyed by "plmn_id". A repeated id keeps the last row.
     */
    private static Map<String, GSMConstants> initGSMConstants(){
        List<GSMConstantsValue> values = (List<GSMConstantsValue>) BillingDelegates.get(37);
        Map<String, GSMConstants> gsmConstants = null;
        
        if(values == null) {
            gsmConstants = Collections.emptyMap();
            return gsmConstants;
        }

        gsmConstants = new HashMap<String, GSMConstants>(values.size());
        for(GSMConstantsValue val : values){
            GSMConstants data = new GSMConstants(val);
            gsmConstants.put(data.getV("plmn_id"), data);
        }
        CacheUtilities.putBillingCache("gsmConstants", gsmConstants);
        return gsmConstants;
    }

    /**
     * Flat tree of data service equipment, sorted.
     */
    public static PTreeModel getDataServEquipTree() {
        PLabelTreeNode root = new PLabelTreeNode("data_service_equipment", "data_service_equipment");
        PTreeModel model = new PTreeModel(root);
        for(DataServiceEquipment data : getDataEquipment()) {
            PDataTreeNode node = new PDataTreeNode(data);
            root.add(node);
        }
        return model;
    }

    public static List<DataServiceEquipment> getDataEquipment() {
        Map<String, DataServiceEquipment> dataEquipment = (Map<String, DataServiceEquipment>)
                CacheUtilities.getBillingCache("dataEquipment");
        
        if (dataEquipment == null) {
            dataEquipment = initDataEquipment();
        }
        List<DataServiceEquipment> list = new ArrayList<>(dataEquipment.values());
        Collections.sort(list);
        return list;
        
    }

    /**
     * Looks up the equipment whose "message_source_type" matches the message's
     * "message_source_type". A null message returns null without loading the cache.
     */
    public static DataServiceEquipment getDataEquipment(DataServiceMessages code) {
        if(code == null)
            return null;

        Map<String, DataServiceEquipment> dataEquipment = (Map<String, DataServiceEquipment>)
                CacheUtilities.getBillingCache("dataEquipment");
        
        if (dataEquipment == null) {
            dataEquipment = initDataEquipment();
        }

        return dataEquipment.get(code.getV("message_source_type"));
    }

    /**
     * Keyed by "message_source_type". Adds only when that key is absent.
     */
    public static void addDataEquipmentCache(DataServiceEquipment cd) {
        Map<String, DataServiceEquipment> dataEquipment = (Map<String, DataServiceEquipment>)
                CacheUtilities.getBillingCache("dataEquipment");
        
        if(dataEquipment == null) {
            dataEquipment = initDataEquipment();
        }
        String key = cd.getV("message_source_type");
        if (!dataEquipment.containsKey(key)) {
            dataEquipment.put(key, cd);
        }

    }

    /**
     * Does nothing when the cache was never loaded.
     */
    public static void removeDataEquipmentCache(DataServiceEquipment cd) {
        Map<String, DataServiceEquipment> dataEquipment = (Map<String, DataServiceEquipment>)
                CacheUtilities.getBillingCache("dataEquipment");
        
        if(dataEquipment == null) {
            return;
        }
        dataEquipment.remove(cd.getVObject("message_source_type"));
        
    }

    /**
     * Keyed by "message_source_type", so there is at most one equipment entry for each source
     * type. On a repeat the last row wins.
     */
    private static Map<String, DataServiceEquipment> initDataEquipment(){
        List<DataServiceEquipmentValue> values = (List<DataServiceEquipmentValue>) BillingDelegates.get(39);
        Map<String, DataServiceEquipment> dataEquipment = null;
        
        if(values == null) {
            dataEquipment = Collections.emptyMap();
            return dataEquipment;
        }

        dataEquipment = new HashMap<String, DataServiceEquipment>(values.size());
        for(DataServiceEquipmentValue val : values){
            DataServiceEquipment data = new DataServiceEquipment(val);
            dataEquipment.put(data.getV("message_source_type"), data);
        }
        CacheUtilities.putBillingCache("dataEquipment", dataEquipment);
        return dataEquipment;
    }
    
    /**
     * Flat tree of called number controls, sorted.
     */
    public static PTreeModel getCalledNumberControlTree() {
        PLabelTreeNode root = new PLabelTreeNode("call_number_controls", "call_number_control");
        PTreeModel model = new PTreeModel(root);
        for(CallNumberControl data : getCalledNumberControls()) {
            PDataTreeNode node = new PDataTreeNode(data);
            root.add(node);
        }
        return model;
    }

    public static List<CallNumberControl> getCalledNumberControls() {
        Map<String, CallNumberControl> calledNumberControl = (Map<String, CallNumberControl>)
                CacheUtilities.getBillingCache("calledNumberControl");
        
        if (calledNumberControl == null) {
            calledNumberControl = initCalledNumberControl();
        }
        List<CallNumberControl> list = new ArrayList<>(calledNumberControl.values());
        Collections.sort(list);
        return list;
        
    }

    /**
     * Exact match on "dialed_digits". The code is not trimmed, unlike getEmailControl and
     * getGSMConstants.
     */
    public static CallNumberControl getCalledNumberControl(String code) {
        if(code == null)
            return null;

        Map<String, CallNumberControl> calledNumberControl = (Map<String, CallNumberControl>)
                CacheUtilities.getBillingCache("calledNumberControl");
        
        if (calledNumberControl == null) {
            calledNumberControl = initCalledNumberControl();
        }

        return calledNumberControl.get(code);
    }

    /**
     * Keyed by "dialed_digits". Adds only when that key is absent.
     */
    public static void addCalledNumberControlCache(CallNumberControl cd) {
        Map<String, CallNumberControl> calledNumberControl = (Map<String, CallNumberControl>)
                CacheUtilities.getBillingCache("calledNumberControl");
        
        if(calledNumberControl == null) {
            calledNumberControl = initCalledNumberControl();
        }
        String key = cd.getV("dialed_digits");
        if (!calledNumberControl.containsKey(key)) {
            calledNumberControl.put(key, cd);
        }
 
    }

    /**
     * Does nothing when the cache was never loaded.
     */
    public static void removeCalledNumberControlCache(CallNumberControl cd) {
        Map<String, CallNumberControl> calledNumberControl = (Map<String, CallNumberControl>)
                CacheUtilities.getBillingCache("calledNumberControl");
        
        if(calledNumberControl == null) {
            return;
        }
        calledNumberControl.remove(cd.getVObject("dialed_digits"));
        
    }

    /**
     * Keyed by "dialed_digits". A repeated value keeps the last row.
     */
    private static Map<String, CallNumberControl> initCalledNumberControl(){
        List<CallNumberControlValue> values = (List<CallNumberControlValue>) BillingDelegates.get(52);
        Map<String, CallNumberControl> calledNumberControl = null;
        
        if(values == null) {
            calledNumberControl = Collections.emptyMap();
            return calledNumberControl;
        }

        calledNumberControl = new HashMap<String, CallNumberControl>(values.size());
        for(CallNumberControlValue val : values){
            CallNumberControl data = new CallNumberControl(val);
            calledNumberControl.put(data.getV("dialed_digits"), data);
        }
        CacheUtilities.putBillingCache("calledNumberControl", calledNumberControl);
        return calledNumberControl;
    }

    /**
     * Flat tree with one data node for each system use number, under a label root.
     */
    public static PTreeModel getSystemUseNumberTree() {
        PLabelTreeNode root = new PLabelTreeNode("system_use_numbers", "system_use_number");
        PTreeModel model = new PTreeModel(root);
        for(SystemUseNumber data : getSystemUseNumbers()) {
            PDataTreeNode node = new PDataTreeNode(data);
            root.add(node);
        }
        return model;
    }

}

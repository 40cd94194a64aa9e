/*
 * Applies configured defaults to customer, indicator, service-order and equipment objects, and
 * derives service tax codes from the customer's zip. Each entry point walks the cached default
 * list from getDefaults and passes every default that matches the cycle, service type, area code
 * and exchange to setValues. setValues converts the default's text to the declared type and writes
 * it to the named object. The static flag setAccountValues is set by the entry point that runs,
 * and setValues reads it to decide whether customer_master fields may be written. validateTaxCodes
 * reruns the zip and remote-tax lookups after a zip change and reports whether city or county
 * changed.
 */
package com.valvirio.customer.util;

import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.data.ZipCode;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.data.CustomerIndicators;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.ServiceItem;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customercare.vo.TaxResultValue;
import com.valvirio.data.ServiceOrderDefaults;
import com.valvirio.data.XNames;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class ServiceOrderDefaultUtil {

    /**
     * Filled on the first getDefaults call and reused after that. While the loaded value is null,
     * each call loads it again.
     */
    private static List<ServiceOrderDefaults> defaults;

    // false in service-only mode, so customer_master values are ignored
    private static boolean setAccountValues = true;

    /**
     * Account-level pass. No service order or equipment is passed to setValues, so defaults keyed
     * to service_order or equipment are skipped here.
     */
    @SuppressWarnings("boxing")
    public static void setAccountServiceDefaults (CustomerMaster cus, CustomerIndicators cusInd, Integer servType, Integer ac, Integer ex, Integer line) {
        Integer cycle = cus.getCycleNo();
        DebugUtilities.debugln (" starting service order defaults for account - cycle=" + cycle + " servType=" + servType);
        // Must be reset to true, because a previous service-only call leaves the shared flag false
        // and customer_master defaults would then be dropped.
        setAccountValues = true;

        // Defaults are applied in list order, so a later match for the same key overwrites an
        // earlier one.
        for (ServiceOrderDefaults def : getDefaults()) {
            if (def.matches(cycle, servType, ac, ex)) {
                DebugUtilities.debugln ("  matches ");
                setValues(def, cus, cusInd, null, null);
            }
        }
    }

    @SuppressWarnings("boxing")
    public static void setServiceOnlyDefaults(CustomerMaster cus, Integer servType, ServiceOrder serv, Equipment equip) {
        Integer cycle = cus.getCycleNo();
        Integer ac = serv.getAreaCode();
        Integer ex = serv.getExchange();
        // Stays false until the next account-level call, so setValues ignores customer_master
        // defaults for this pass and for any later one.
        setAccountValues = false;
        // "ZIPBEFORE" runs the zip lookup before the defaults, so matching defaults can overwrite
        // codes taken from the zip. An empty or unset option, or "ZIPAFTER", runs it afterwards,
        // so the zip codes win. Any other value skips the zip lookup.
        String checkZipWhen = OptionUtilities.get("zip_code_defaults_performed_when");

        DebugUtilities.debugln (" starting service order defaults for service - cycle=" + cycle + " servType=" + servType + " zip when=" + checkZipWhen);

        if (CusUtil.allowSelectionPrimaryMDN()) {
          serv.setPrimeMDN("N");
        }
        else {
          serv.setPrimeMDN(" ");
        }

        if (checkZipWhen != null && checkZipWhen.equalsIgnoreCase("ZIPBEFORE"))
          checkZipDefaults(cus, serv);

        // Both branches apply a matching default the same way, so every matching default is
        // applied in list order, whatever its field name.
        for (ServiceOrderDefaults def : getDefaults()) {
            if ((StringUtils.containsIgnoreCase(def.getFieldName(), "MATAX") || StringUtils.containsIgnoreCase(def.getFieldName(), "MSTAX")) &&
                    def.matches(cycle, servType, ac, ex)) {
                setValues(def, cus, null, serv, equip);
            }
            else {
              if (def.matches(cycle, servType, ac, ex)) {
                  setValues(def, cus, null, serv, equip);
              }
            }
        }

        // Runs after the defaults, so an MDN set by a default is also copied into voicemail.
        String voicemailDef = (String)PropertiesUtilities.getProperty("serviceLevelApp", "copy_mdn_to_voicemail");
        if (TextUtilities.isTrue(voicemailDef)) {
            serv.setVoiceMail(serv.getMDN());
        }

        // Only orders that are new, or that have no positive record id, get the marketing copy.
        // Existing orders keep their description and address.
        if (serv.isNew() || serv.getRecordId() == null || serv.getRecordId().intValue() < 1) {
            String marketDef = (String)PropertiesUtilities.getProperty("serviceLevelApp", "copy_account_address_to_market");
            if (TextUtilities.isTrue(marketDef)) {
              // With an empty first name the last name is used as is. Otherwise "Ann" and "Lee"
              // give "Ann Lee", cut to 40 characters.
              if (TextUtilities.isEmpty(cus.getFirstName()))
                  serv.setDescription(cus.getLastName());
              else
                  serv.setDescription(StringUtils.left((cus.getFirstName() + " " + cus.getLastName()), 40));

              serv.setMarketingAddressLine1(cus.getAddrLn1());
              serv.setMarketingAddressLine2(cus.getAddrLn2());
              serv.setMarketingAddressCity(cus.getCity());
              serv.setMarketingAddressStateCode(cus.getState());
              serv.setMarketingAddressZIP(cus.getZip());
            }

        }


        if (StringUtils.isEmpty(checkZipWhen) || (checkZipWhen != null && checkZipWhen.equalsIgnoreCase("ZIPAFTER")))
          checkZipDefaults(cus, serv);

        // The remote lookup runs only when zip, city and state are all present. It comes after the
        // zip defaults, so any non-empty local code it returns overwrites the city or county code
        // set earlier.
        if (CusUtil.getRemoteTaxValueObject ()) {
          Integer zip = cus.getZip();
          String city = cus.getCity();
          String state = cus.getState();
          if (zip != null && !StringUtils.isEmpty(city) && !StringUtils.isEmpty(state)) {
            TaxResultValue taxVal = DelUtil.getRemoteTaxValue (zip, city, state);
            if (taxVal != null) {
              if (!StringUtils.isEmpty(taxVal.getLocalCityCode()))
                serv.setCityCode(taxVal.getLocalCityCode());
              if (!StringUtils.isEmpty(taxVal.getLocalCountyCode()))
                serv.setCountyCode(taxVal.getLocalCountyCode());
            }
          }
        }

        if (com.valvirio.prepay.util.PrepayUtilities.isParamountPrepayEnabled()
                && PrepayUtilities.isaPrepayAccount()) {
            // The trimmed option names the plan item. Nothing is added when the option is empty or
            // no plan item is found.
            String defaultPlan = OptionUtilities.get ("paramount_prepay_default_plan");
            if (!StringUtils.isEmpty (defaultPlan)) {
                Item plan = BillingUtilities.getItemsPlans (defaultPlan.trim());
                if (plan != null) {
                    ServiceItem servItem = new ServiceItem (plan);
                    AcctSrvItemUtils.addToCurrentServiceItem (servItem);
                }
            }
        }
    }

    /**
     * The service type's flags pick what to copy, using the advance-pay flags for prepay accounts
     * and the post-pay flags otherwise. The method returns without changes when the service type
     * is unknown, when the zip is null or not positive, or when both flags are off. A missing zip
     * record is only logged.
     */
    private static void checkZipDefaults(CustomerMaster cus, ServiceOrder serv) {
      // check to see if the zip should be used to populate the city / county / misc
      boolean updateCityCounty = false;
      boolean updateMisc = false;
      ServiceType serviceType = BillingUtilities.getServiceTypes(serv.getServiceType());
      if (serviceType == null) {
        DebugUtilities.debugln("   no service type for def zip city / county / misc ");
        return;
      }

      if(PrepayUtilities.isaPrepayAccount()) {
          updateCityCounty = serviceType.getAdvPayZipUpdatesCityCountyCodes();
          updateMisc = serviceType.getAdvPayZipUpdatesMiscCodes();
      }
      else {
          updateCityCounty = serviceType.getPostPayZipUpdatesCityCountyCodes();
          updateMisc = serviceType.getPostPayZipUpdatesMiscCodes();
      }
      DebugUtilities.debugln("   def zip updates city / county " + updateCityCounty + " def misc " + updateMisc);

      if(updateCityCounty || updateMisc){
          Integer zip = cus.getZip();
          DebugUtilities.debugln("      zip searching " + zip);
          if (zip != null && zip.intValue() > 0) {
              ZipCode zipObj = BillingUtilities.getZipCodeNonCache (zip);
              DebugUtilities.debugln("      zip found " + zipObj);
              if (zipObj != null) {
                  if(updateCityCounty){
                      serv.setCityCode(zipObj.getV("city_code"));
                      serv.setCountyCode(zipObj.getV("county_code"));
                  }
                  if(updateMisc){
                      serv.setMiscellaneousTaxCode1(zipObj.getV("miscellaneous_tax_code_1"));
                      serv.setMiscellaneousTaxCode2(zipObj.getV("miscellaneous_tax_code_2"));
                      serv.setMiscellaneousTaxCode3(zipObj.getV("miscellaneous_tax_code_3"));
                      serv.setMiscellaneousTaxCode4(zipObj.getV("miscellaneous_tax_code_4"));
                      serv.setMiscellaneousTaxCode5(zipObj.getV("miscellaneous_tax_code_5"));
                      serv.setMiscellaneousTaxCode6(zipObj.getV("miscellaneous_tax_code_6"));
                      serv.setMiscellaneousTaxCode7(zipObj.getV("miscellaneous_tax_code_7"));
                      serv.setMiscellaneousTaxCode8(zipObj.getV("miscellaneous_tax_code_8"));
                      serv.setMiscellaneousTaxCode9(zipObj.getV("miscellaneous_tax_code_9"));
                      serv.setMiscellaneousTaxCode10(zipObj.getV("miscellaneous_tax_code_10"));
                      serv.setMiscellaneousTaxCode11(zipObj.getV("miscellaneous_tax_code_11"));
                      serv.setMiscellaneousTaxCode12(zipObj.getV("miscellaneous_tax_code_12"));
                      serv.setMiscellaneousTaxCode13(zipObj.getV("miscellaneous_tax_code_13"));
                      serv.setMiscellaneousTaxCode14(zipObj.getV("miscellaneous_tax_code_14"));
                  }
              }
              else
                  DebugUtilities.debugln("   ---- zip code object not found " + zip);
          }
      }
    }

    /**
     * Looks up the attributes for the default's field_name. attributeOne has the form
     * "object.key", and its second part is read in every branch, so it must contain a dot.
     * attributeTwo names the value type. A field with no attributes is skipped.
     */
    private static void setValues(ServiceOrderDefaults def, CustomerMaster cus, CustomerIndicators cusInd, ServiceOrder serv, Equipment equip) {
        Map<String, String> attr = ServiceOrderDefaults.getAttributesForFieldKey(def.getV("field_name"));
        if (attr == null) return;
        @SuppressWarnings("boxing")
        String kvKey = attr.get("attributeOne"); // object.key
        String[] kvDef = StringUtils.split(kvKey, ".");

        @SuppressWarnings("boxing")
        String valueType = attr.get("attributeTwo");
        Object val = null;
        // A type name that matches none of these branches leaves val null, and that null is still
        // written when the object prefix matches.
        if (valueType.equals("String"))
            val = def.getValue();
        else if (valueType.equals("Boolean"))
            val = new Boolean(TextUtilities.isTrue(def.getValue()));
        else if (valueType.equals("Integer"))
            if (def.getValue().equals("0"))
                val = XNames.INT_ZERO;
            else
                val = ConversionUtilities.toInteger(def.getValue());
        else if (valueType.equals("BigDecimal"))
            if (def.getValue().equals("0"))
                val = XNames.BIG_ZERO;
            else
                val = ConversionUtilities.toBigDecimal(def.getValue());
        else if (valueType.equals("BigInteger"))
            val = ConversionUtilities.toBigInteger(def.getValue());
        else if (valueType.equals("Date")) {
            // Date defaults accept four tokens. @@CURRDATE is now, @@EFFDATE is the effective
            // date, and @@EFFD+1M and @@EFFD+1Y add one month or one year to it. Calendar clamps
            // the day, so an effective date of January 31 plus a month lands on the last day of
            // February. Any other text is parsed as a date.
            if (def.getValue() != null && def.getValue().trim().equalsIgnoreCase("@@CURRDATE"))
              val = new Date();
            else if (def.getValue() != null && def.getValue().trim().equalsIgnoreCase("@@EFFDATE"))
              val = CusUtil.getEffectiveDate();
            else if (def.getValue() != null && def.getValue().trim().equalsIgnoreCase("@@EFFD+1M")) {
              Calendar cal = Calendar.getInstance();
              cal.setTime(CusUtil.getEffectiveDate());
              cal.add(Calendar.MONTH, 1);
              val = cal.getTime();
            }
            else if (def.getValue() != null && def.getValue().trim().equalsIgnoreCase("@@EFFD+1Y")) {
              Calendar cal = Calendar.getInstance();
              cal.setTime(CusUtil.getEffectiveDate());
              cal.add(Calendar.YEAR, 1);
              val = cal.getTime();
            }
            else
              val = TextUtilities.parseDate(def.getValue());
        }

        // only assign if the values exist
        // need to verify object type to see if the object needs to be used for assignment
        if (kvDef[0].equals("customer_master") && setAccountValues) {
        	// A customer_master default is written only during the account pass. The other three
        	// prefixes are written whenever their target object was passed in, and an unknown
        	// prefix writes nothing.
        	DebugUtilities.debugln("setting object " + kvDef[0] + " key " + kvDef[1] + " value " + val);
        	cus.setV(val, kvDef[1]);
        }
        else if (kvDef[0].equals("customer_indicators") && cusInd != null) {
        	DebugUtilities.debugln("setting object " + kvDef[0] + " key " + kvDef[1] + " value " + val);
        	cusInd.setV(val, kvDef[1]);
        }
        else if (kvDef[0].equals("service_order") && serv != null) {
        	DebugUtilities.debugln("setting object " + kvDef[0] + " key " + kvDef[1] + " value " + val);
        	serv.setV(val, kvDef[1]);
        }
        else if (kvDef[0].equals("equipment") && equip != null) {
        	DebugUtilities.debugln("setting object " + kvDef[0] + " key " + kvDef[1] + " value " + val);
        	equip.setV(val, kvDef[1]);
        }
    }

    /**
     * Lazily loads and caches the defaults shared by both entry points.
     */
    public static List<ServiceOrderDefaults> getDefaults() {
        if (defaults == null) {
            defaults = OptionUtilities.getServiceOrderDefaults();
        }
        return defaults;
    }

    /**
     * Re-derives tax codes after the customer's zip changed. It returns true only when city and
     * county updates are enabled and the city or county code differs, ignoring case, from the
     * value it had on entry. An update to the misc codes alone still returns false.
     */
    @SuppressWarnings("boxing")
    public static boolean validateTaxCodes (CustomerMaster cus, ServiceOrder serv) {
      Integer zip = cus.getZip();

      // Without a zip change nothing on the service order is touched.
      if (!cus.hasZipChanged())
        return false;

      ServiceType serviceType = BillingUtilities.getServiceTypes(serv.getServiceType());
      if (serviceType == null) {
        return false;
      }

      boolean updateCityCounty = false;
      boolean updateMisc = false;
      if (PrepayUtilities.isaPrepayAccount()) {
        updateCityCounty = serviceType.getAdvPayZipUpdatesCityCountyCodes();
        updateMisc = serviceType.getAdvPayZipUpdatesMiscCodes();
      }
      else {
        updateCityCounty = serviceType.getPostPayZipUpdatesCityCountyCodes();
        updateMisc = serviceType.getPostPayZipUpdatesMiscCodes();
      }
      // if neither are to be update, then just pass back no update taking place
      if (!updateCityCounty && !updateMisc)
        return false;

      String origCityCd = serv.getCityCode();
      String origCountyCd = serv.getCountyCode();
      DebugUtilities.debugln("   def zip updates city / county " + updateCityCounty + " def misc " + updateMisc);
      if(updateCityCounty || updateMisc) {
        // City and county are blanked first when they are to be updated. With a missing zip
        // record, or a zip that is null or non-positive, they stay blank, which counts as a
        // change when the originals were set.
        if (updateCityCounty) {
          serv.setCityCode("");
          serv.setCountyCode("");
        }
        if (zip != null && zip.intValue() > 0) {
            ZipCode zipObj = BillingUtilities.getZipCodeNonCache (zip);
            if (zipObj != null) {
              if(updateCityCounty){
                serv.setCityCode(zipObj.getV("city_code"));
                serv.setCountyCode(zipObj.getV("county_code"));
              }
              if(updateMisc){
                serv.setMiscellaneousTaxCode1(zipObj.getV("miscellaneous_tax_code_1"));
                serv.setMiscellaneousTaxCode2(zipObj.getV("miscellaneous_tax_code_2"));
                serv.setMiscellaneousTaxCode3(zipObj.getV("miscellaneous_tax_code_3"));
                serv.setMiscellaneousTaxCode4(zipObj.getV("miscellaneous_tax_code_4"));
                serv.setMiscellaneousTaxCode5(zipObj.getV("miscellaneous_tax_code_5"));
                serv.setMiscellaneousTaxCode6(zipObj.getV("miscellaneous_tax_code_6"));
                serv.setMiscellaneousTaxCode7(zipObj.getV("miscellaneous_tax_code_7"));
                serv.setMiscellaneousTaxCode8(zipObj.getV("miscellaneous_tax_code_8"));
                serv.setMiscellaneousTaxCode9(zipObj.getV("miscellaneous_tax_code_9"));
                serv.setMiscellaneousTaxCode10(zipObj.getV("miscellaneous_tax_code_10"));
                serv.setMiscellaneousTaxCode11(zipObj.getV("miscellaneous_tax_code_11"));
                serv.setMiscellaneousTaxCode12(zipObj.getV("miscellaneous_tax_code_12"));
                serv.setMiscellaneousTaxCode13(zipObj.getV("miscellaneous_tax_code_13"));
                serv.setMiscellaneousTaxCode14(zipObj.getV("miscellaneous_tax_code_14"));
              }
            }
            else {
                DebugUtilities.warnln ("   ---- zip code object not found " + zip);
                // Besides the log line, the user sees a warning toast. The city and county stay
                // blank.
                ToasterUtilities.displayWarnToaster ("zip_code_not_found_in_master_records_warning", true, 1500L);
            }
        }
      }
      DebugUtilities.debugln("   get remote tax = " + CusUtil.getRemoteTaxValueObject());
      // update city / county from remote tax values
      if (updateCityCounty && CusUtil.getRemoteTaxValueObject()) {
        String city = cus.getCity();
        String state = cus.getState();
        TaxResultValue taxVal = DelUtil.getRemoteTaxValue (zip, city, state);
        DebugUtilities.debugln("   tax value returned  = " + taxVal);
        if (taxVal != null) {
          if (!StringUtils.isEmpty(taxVal.getLocalCityCode()))
            serv.setCityCode(StringUtils.left(taxVal.getLocalCityCode(), 4));
          if (!StringUtils.isEmpty(taxVal.getLocalCountyCode()))
            serv.setCountyCode(StringUtils.left(taxVal.getLocalCountyCode(), 4));
        }
      }
      // An original code of null never equals the new value, so going from null to blank counts as
      // a change. For example, "A1" becoming "B2" returns true.
      if (!updateCityCounty || (serv.getCityCode().equalsIgnoreCase(origCityCd) && serv.getCountyCode().equalsIgnoreCase(origCountyCd)))
        return false;
      return true;
    }
}

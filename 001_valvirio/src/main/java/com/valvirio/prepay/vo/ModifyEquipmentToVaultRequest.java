package com.valvirio.prepay.vo;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Request to modify an equipment item in the vault.
 */
public class ModifyEquipmentToVaultRequest extends AbstractRequest {

    public static final String EQUIPMENT_TYPE_PHONE = "PHONE";
    public static final String EQUIPMENT_TYPE_CARD = "CARD";

    public static final String STATUS_PENDING   = "PENDING";
    public static final String STATUS_PROVISION = "PROV";
    public static final String STATUS_ACTIVE    = "ACTIVE";
    public static final String STATUS_DEACTIVE  = "DEACTIVE";
    public static final String STATUS_STOLEN    = "STOLEN";

    /**
     * Five S letters pad milliseconds to five digits, so 123 ms is written as 00123. On parse the
     * digits are read as a count of milliseconds, so a fraction of 12345 adds 12.345 seconds
     * instead of a part of one second.
     */
    protected static SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss.SSSSS");

    /**
     * Default constructor, builds the root document and doc.  The item type is set to PHONE,
     * the provision timestamp to the current time and all other fields to blank.
     */
    public ModifyEquipmentToVaultRequest()
    {
        xmlRoot = new Element("modify_equip_vault_item_request");
        xmlDoc = new Document(xmlRoot);

        // Setup the item_type to be PHONE

        Element elem = new Element("item_type");
        elem.setText(EQUIPMENT_TYPE_PHONE);
        xmlRoot.addContent(elem);

        // Setup the msisdn

        elem = new Element("msisdn");
        elem.setText("");
        xmlRoot.addContent(elem);

        // Setup the imsi

        elem = new Element("imsi");
        elem.setText("");
        xmlRoot.addContent(elem);

        // Setup the validation code

        elem = new Element("validation_code");
        elem.setText("");
        xmlRoot.addContent(elem);

        // Setup the feature

        elem = new Element("feature");
        elem.setText("");
        xmlRoot.addContent(elem);

        // Setup the provision timestamp

        // Default is the current time

        elem = new Element("prov_timestamp");
        // Taken when the request is built, not when it is sent.
        elem.setText(timestampFormat.format(new Timestamp(new Date().getTime())));
        xmlRoot.addContent(elem);

        // Setup the status

        elem = new Element("status");
        elem.setText("");
        xmlRoot.addContent(elem);
    }

    /**
     * Instantiates a new modify equipment to vault request.  It is used for making Modify requests based
     * on a previous vault item.
     *
     * @param item the inventory item to base the request on
     */
    public ModifyEquipmentToVaultRequest (ListEquipmentVaultItemResponse.VaultItem item)
    {
        // The default constructor runs first, so item type stays PHONE and every element exists
        // before the copies below overwrite them in place. A null provision timestamp from the
        // item is replaced with the current time.
        this();

        setFeature(item.getFeature());
        setImsi(item.getImsi());
        // The string form is copied unchanged. Going through BigInteger would drop leading zeros,
        // turning "0123" into "123".
        setMsIsdnAsString(item.getMsIsdnString());
        setProvisionTimestamp(item.getProvisionTimestamp());
        setStatus(item.getStatus());
        setValidationCode(item.getValidationCode());
    }

    /* (non-Javadoc)
     * @see com.valvirio.prepay.vo.AbstractRequest#getRequstModule()
     */
    @Override
    public String getRequstModule()
    {
        return "prepay.maintenance.request.url";
    }

    /**
     * Gets the item type which is one of CARD and PHONE to indicate if this
     * equipment is a card or phone.  If this value does not exist blank is returned.
     *
     * @return the item type as a string
     */
    public String getItemType()
    {
        String itemTypeStr = xmlRoot.getChildText("item_type");

        // Missing and empty text both give "". Any other text is returned without checking it
        // against CARD or PHONE.
        if (StringUtils.isEmpty(itemTypeStr)) return "";

        return itemTypeStr;
    }

    /**
     * Sets the item type.  The value should be one of CARD, PHONE.
     *
     * @param type the item type
     */
    public void setItemType(String type)
    {
        Element itemTypeElem = xmlRoot.getChild("item_type");

        if (itemTypeElem == null)
        {
            itemTypeElem = new Element("item_type");
            xmlRoot.addContent(itemTypeElem);
        }

        if (type == null)
        {
            itemTypeElem.setText("");
        }
        else
        {
            // Stored as given, without checking against the type constants.
            itemTypeElem.setText(type);
        }
    }

    /**
     * Gets the msisdn formatted as NPANXXLLLL.  If this value is empty, zero is returned.
     *
     * @return the msisdn as a BigInteger
     */
    public BigInteger getMsIsdn()
    {
        String msisdnStr = xmlRoot.getChildText("msisdn");

        if (StringUtils.isEmpty(msisdnStr))
        {
            return BigInteger.valueOf(0);
        }

        // Non-numeric text throws NumberFormatException, and leading zeros are lost.
        return new BigInteger(msisdnStr);
    }

    /**
     * Sets the msisdn as a BigInteger.
     *
     * @param msisdn the msisdn
     */
    protected void setMsIsdn(BigInteger msisdn)
    {
        Element msisdnElem = xmlRoot.getChild("msisdn");

        if (msisdnElem == null)
        {
            msisdnElem = new Element("msisdn");
            xmlRoot.addContent(msisdnElem);
        }

        if (msisdn == null)
        {
            msisdnElem.setText("");
        }
        else
        {
            msisdnElem.setText(msisdn.toString());
        }
    }

    /**
     * Sets the msisdn as a string, unchanged.
     *
     * @param msisdn the msisdn
     */
    protected void setMsIsdnAsString(String msisdn)
    {
        Element msisdnElem = xmlRoot.getChild("msisdn");

        if (msisdnElem == null)
        {
            msisdnElem = new Element("msisdn");
            xmlRoot.addContent(msisdnElem);
        }

        if (msisdn == null)
        {
            msisdnElem.setText("");
        }
        else
        {
            msisdnElem.setText(msisdn);
        }
    }

    /**
     * Sets the msisdn using its area code (NPA) number (NXX) and line number (LLLL).
     *
     * @param npa the area code number to set
     * @param nxx the local service code
     * @param line the subscriber line number
     */
    public void setMsIsdn (Integer npa, Integer nxx, Integer line)
    {
        // Goes through the protected BigInteger setter, so a null result from the conversion
        // stores empty text.
        setMsIsdn(convertToMsisdn(npa,nxx,line));
    }

    /**
     * Gets the IMSI of the subscriber line, returned as a BigInteger.
     * If this value is empty, zero is returned.
     *
     * @return the imsi
     */
    public BigInteger getImsi()
    {
        String imsiStr = xmlRoot.getChildText("imsi");

        if (StringUtils.isEmpty(imsiStr))
        {
            return BigInteger.valueOf(0);
        }

        return new BigInteger(imsiStr);
    }

    /**
     * Sets the IMSI of the subscriber line, as a BigInteger.
     *
     * @param imsi the imsi
     */
    protected void setImsi(BigInteger imsi)
    {
        Element imsiElem = xmlRoot.getChild("imsi");

        if (imsiElem == null)
        {
            imsiElem = new Element("imsi");
            xmlRoot.addContent(imsiElem);
        }

        if (imsi == null)
        {
            imsiElem.setText("");
        }
        else
        {
            imsiElem.setText(imsi.toString());
        }
    }

    /**
     * Sets the IMSI of the subscriber line, using its mobile country code
     * (MCC), mobile network code (MNC) and the mobile subscriber ID (MS).
     *
     * @param mobileCountry mobile country code to set
     * @param mobileNetwork mobile network code to set
     * @param mobileSubscriber mobile subscriber ID to set
     */
    public void setImsi (Integer mobileCountry, Integer mobileNetwork, BigInteger mobileSubscriber)
    {
        // As with the msisdn, a null result from the conversion stores empty text.
        setImsi(convertToImsi(mobileCountry,mobileNetwork,mobileSubscriber));
    }

    /**
     * Sets the IMSI of the subscriber line, using its mobile country code
     * (MCC), mobile network code (MNC) and the mobile subscriber ID (MS).
     *
     * @param mobileCountry mobile country code to set
     * @param mobileNetwork mobile network code to set
     * @param mobileSubscriber mobile subscriber ID to set
     */
    public void setImsi (Integer mobileCountry, Integer mobileNetwork, Integer mobileSubscriber)
    {
        setImsi(convertToImsi(mobileCountry,mobileNetwork,mobileSubscriber));
    }

    /**
     * Gets the validation code of the inventory card/phone.
     *
     * @return the validation code
     */
    public String getValidationCode()
    {
        String validCodeStr = xmlRoot.getChildText("validation_code");

        if (StringUtils.isEmpty(validCodeStr)) return "";

        return validCodeStr;
    }

    /**
     * Sets the validation code.
     *
     * @param code the validation code
     */
    public void setValidationCode(String code)
    {
        Element validCodeElem = xmlRoot.getChild("validation_code");

        if (validCodeElem == null)
        {
            validCodeElem = new Element("validation_code");
            xmlRoot.addContent(validCodeElem);
        }

        if (code == null)
        {
            validCodeElem.setText("");
        }
        else
        {
            validCodeElem.setText(code);
        }
    }

    /**
     * Gets the feature assigned to this inventory card/phone.
     *
     * @return the feature
     */
    public String getFeature()
    {
        String featureStr = xmlRoot.getChildText("feature");

        if (StringUtils.isEmpty(featureStr)) return "";

        return featureStr;
    }

    /**
     * Sets the feature.
     *
     * @param feat the feature string
     */
    public void setFeature(String feat)
    {
        Element featureElem = xmlRoot.getChild("feature");

        if (featureElem == null)
        {
            featureElem = new Element("feature");
            xmlRoot.addContent(featureElem);
        }

        if (feat == null)
        {
            featureElem.setText("");
        }
        else
        {
            featureElem.setText(feat);
        }
    }

    /**
     * Gets the status value of the card/phone.
     * If this text is blank, the empty value is returned.
     *
     * @return the status String
     */
    public String getStatus()
    {
        String statusStr = xmlRoot.getChildText("status");

        if (StringUtils.isEmpty(statusStr)) return "";

        return statusStr;
    }

    /**
     * Sets the status of the inventory card/phone.
     *
     * @param status the current status
     */
    public void setStatus(String status)
    {
        Element statusElem = xmlRoot.getChild("status");

        if (statusElem == null)
        {
            statusElem = new Element("status");
            xmlRoot.addContent(statusElem);
        }

        if (status == null)
        {
            statusElem.setText("");
        }
        else
        {
            // Stored as given, without checking against the STATUS constants.
            statusElem.setText(status);
        }
    }

    /**
     * Gets the provision timestamp.  If it is empty or cannot be parsed, null is returned.
     *
     * @return the provision timestamp
     */
    public Timestamp getProvisionTimestamp()
    {
        String provTimestampStr = xmlRoot.getChildText("prov_timestamp");

        if (StringUtils.isEmpty(provTimestampStr)) return null;

        try
        {
            // Precision below a millisecond is not kept. Unparseable text gives null, the same as
            // missing text.
            return new Timestamp(timestampFormat.parse(provTimestampStr).getTime());
        } catch (ParseException ex)
        {
            return null;
        }
    }

    /**
     * Sets the provision timestamp.  If no value, the current timestamp is
     * included.
     *
     * @param time the provision timestamp
     */
    public void setProvisionTimestamp(Timestamp time)
    {
        Element provTimestampElem = xmlRoot.getChild("prov_timestamp");

        if (provTimestampElem == null)
        {
            provTimestampElem = new Element("prov_timestamp");
            xmlRoot.addContent(provTimestampElem);
        }

        if (time == null)
        {
            // Default is the current time

            provTimestampElem.setText(timestampFormat.format(new Timestamp(new Date().getTime())));
        }
        else
        {
            // Only the millisecond part of the timestamp is written; finer nanoseconds are
            // dropped.
            provTimestampElem.setText(timestampFormat.format(time));
        }
    }
}

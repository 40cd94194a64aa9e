package com.valvirio.prepay.vo;

import com.valvirio.prepay.ejb.PrepayFacadeException;
import com.valvirio.util.LegacyTools;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Response to a list services request, holding the service records.
 */
public class ListServicesResponse extends AbstractResponse {

    /**
     * The container class used by the ListServiceResponse to create normalized java objects
     * from the services within the reply from the prepay system.  This is equivalent to the
     * service record element of the response and it's children.
     */
    public static class ServiceInformation
    {
        /**
         * Live JDOM element behind every getter and setter. Nothing is cached, so each read parses
         * the current child text. Each write changes this element, and through it any document the
         * element belongs to.
         */
        private Element serviceRoot;

        /**
         * Instantiates a new service information.
         */
        public ServiceInformation()
        {
            // Instantiate a new service element

            serviceRoot = new Element("service_record");

            // Instantiate the customer id element

            Element elem = new Element("cusid");
            // A new record gets all fifteen children in a fixed order. Each default reads back
            // unchanged through its getter: numbers "0", flags "N", text and dates empty, status
            // PEND.
            elem.setText("0");
            serviceRoot.addContent(elem);

            // Instantiate the msisdn element

            elem = new Element("msisdn");
            elem.setText("0");
            serviceRoot.addContent(elem);

            // Instantiate the imsi element

            elem = new Element("imsi");
            elem.setText("0");
            serviceRoot.addContent(elem);

            // Instantiate the customer description element

            elem = new Element("customer_desc");
            elem.setText("");
            serviceRoot.addContent(elem);

            // Instantiate the repeating customer flag element

            elem = new Element("repcus");
            elem.setText("N");
            serviceRoot.addContent(elem);

            // Instantiate the repeating period element

            elem = new Element("repper");
            elem.setText("0");
            serviceRoot.addContent(elem);

            // Instantiate the expiration date element

            elem = new Element("expire_date");
            elem.setText("");
            serviceRoot.addContent(elem);

            // Instantiate the activation date element

            elem = new Element("active_date");
            elem.setText("");
            serviceRoot.addContent(elem);

            // Instantiate the held amount element

            elem = new Element("held_amount");
            elem.setText("0");
            serviceRoot.addContent(elem);

            // Instantiate the current amount element

            elem = new Element("current_bal");
            elem.setText("0");
            serviceRoot.addContent(elem);

            // Instantiate the allow voice usage flag element

            elem = new Element("allow_voice");
            elem.setText("N");
            serviceRoot.addContent(elem);

            // Instantiate the allow sms usage flag element

            elem = new Element("allow_sms");
            elem.setText("N");
            serviceRoot.addContent(elem);

            // Instantiate the allow mms usage flag element

            elem = new Element("allow_mms");
            elem.setText("N");
            serviceRoot.addContent(elem);

            // Instantiate the allow data usage flag element

            elem = new Element("allow_data");
            elem.setText("N");
            serviceRoot.addContent(elem);

            // Instantiate the allow idd usage flag element

            elem = new Element("allow_idd");
            elem.setText("N");
            serviceRoot.addContent(elem);

            // Instantiate the customer status element

            elem = new Element("customer_stat");
            elem.setText("PEND");
            serviceRoot.addContent(elem);
        }

        /**
         * Instantiates a new service information.  Holds a preexisting service root element.
         *
         * @param servRoot the preexisting service root
         */
        public ServiceInformation(Element servRoot)
        {
            // The element is held, not copied, so setters on a wrapper built from a parsed
            // response edit that response's document.
            serviceRoot = servRoot;
        }

        /**
         * Gets the customer id.  If it is empty, an empty string is returned.
         *
         * @return the customer id
         */
        public String getCustomerId()
        {
            // getChildText gives null when the child is missing, and isEmpty treats null like "",
            // so a missing and an empty cusid both yield "".
            String idStr = serviceRoot.getChildText("cusid");

            if (StringUtils.isEmpty(idStr)) return "";

            return idStr;
        }

        /**
         * Sets the customer id.
         *
         * @param id the customer id
         */
        public void setCustomerId(String id)
        {
            // A missing child is created and appended at the end of the record, so its position
            // can differ from the default constructor's order. Every setter below does the same.
            Element idElem = serviceRoot.getChild("cusid");

            if (idElem == null)
            {
                idElem = new Element("cusid");
                serviceRoot.addContent(idElem);
            }

            if (id == null)
            {
                idElem.setText("");
            }
            else
            {
                idElem.setText(id);
            }
        }

        /**
         * Gets the msisdn.  If this value is empty, zero is returned.
         *
         * @return the msisdn as a BigInteger
         */
        public BigInteger getMsIsdn()
        {
            String msisdnStr = serviceRoot.getChildText("msisdn");

            if (StringUtils.isEmpty(msisdnStr))
            {
                return BigInteger.valueOf(0);
            }

            // Only missing or empty text yields zero. Any other non-digit text, including
            // surrounding spaces, makes the BigInteger constructor throw NumberFormatException.
            // Leading zeros are lost, so "0123" reads as 123.
            return new BigInteger(msisdnStr);
        }

        /**
         * Sets the msisdn as a BigInteger.
         *
         * @param msisdn the msisdn
         */
        public void setMsIsdn(BigInteger msisdn)
        {
            Element msisdnElem = serviceRoot.getChild("msisdn");

            if (msisdnElem == null)
            {
                msisdnElem = new Element("msisdn");
                serviceRoot.addContent(msisdnElem);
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
         * Gets the IMSI of the subscriber line, returned as a BigInteger.
         * If this value is empty, zero is returned.
         *
         * @return the imsi
         */
        public BigInteger getImsi()
        {
            String imsiStr = serviceRoot.getChildText("imsi");

            if (StringUtils.isEmpty(imsiStr))
            {
                return BigInteger.valueOf(0);
            }

            // Same rule as the msisdn: non-numeric text throws NumberFormatException rather than
            // returning zero.
            return new BigInteger(imsiStr);
        }

        /**
         * Sets the IMSI of the subscriber line, as a BigInteger.
         *
         * @param imsi the imsi
         */
        public void setImsi(BigInteger imsi)
        {
            Element imsiElem = serviceRoot.getChild("imsi");

            if (imsiElem == null)
            {
                imsiElem = new Element("imsi");
                serviceRoot.addContent(imsiElem);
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
         * Gets the customer description.  If it is empty, an empty string is returned.
         *
         * @return the customer description
         */
        public String getCustomerDescription()
        {
            String custDescStr = serviceRoot.getChildText("customer_desc");

            if (StringUtils.isEmpty(custDescStr)) return "";

            return custDescStr;
        }

        /**
         * Sets the customer description.
         *
         * @param desc the customer description
         */
        public void setCustomerDescription(String desc)
        {
            Element custDescElem = serviceRoot.getChild("customer_desc");

            if (custDescElem == null)
            {
                custDescElem = new Element("customer_desc");
                serviceRoot.addContent(custDescElem);
            }

            if (desc == null)
            {
                custDescElem.setText("");
            }
            else
            {
                custDescElem.setText(desc);
            }
        }

        /**
         * An indication that the customer is a repeating customer.
         * If the flag is empty, false is returned.
         *
         * @return true, if is repeating customer
         */
        public Boolean isRepeatingCustomer()
        {
            String repeatingStr = serviceRoot.getChildText("repcus");

            if (StringUtils.isEmpty(repeatingStr)) return Boolean.FALSE;

            // Non-empty text goes as is to LegacyTools.flagToBoolean, which decides how values
            // other than "N" and the ones written here are read.
            return LegacyTools.flagToBoolean(repeatingStr);
        }

        /**
         * Sets the customer to be considered a repeating customer.
         *
         * @param repeat the repeat flag
         */
        public void setRepeatingCustomer(Boolean repeat)
        {
            Element repeatingElem = serviceRoot.getChild("repcus");

            if (repeatingElem == null)
            {
                repeatingElem = new Element("repcus");
                serviceRoot.addContent(repeatingElem);
            }

            if (repeat == null)
            {
                // Null is stored as "N", which the getter reads back as false, the same as the
                // default.
                repeatingElem.setText("N");
            }
            else
            {
                repeatingElem.setText(LegacyTools.booleanToFlag(repeat));
            }
        }

        /**
         * The repeating period of the top-up.  If this value is empty, zero is returned.
         *
         * @return the repeating period
         */
        public Integer getRepeatingPeriod()
        {
            String periodStr = serviceRoot.getChildText("repper");

            if (StringUtils.isEmpty(periodStr)) return 0;

            // Text such as " 5" throws NumberFormatException; only missing or empty text becomes
            // 0.
            return new Integer(periodStr);
        }

        /**
         * Sets the repeating period of time for the top-up
         *
         * @param period the period time value
         */
        public void setRepeatingPeriod(Integer period)
        {
            Element periodElem = serviceRoot.getChild("repper");

            if (periodElem == null)
            {
                periodElem = new Element("repper");
                serviceRoot.addContent(periodElem);
            }

            if (period == null)
            {
                // Null is stored as "0", while the numeric setters below store empty text for
                // null; both read back as zero.
                periodElem.setText("0");
            }
            else
            {
                periodElem.setText(period.toString());
            }
        }

        /**
         * The expiration date of the top-up for this service line.  If the value is empty
         * or cannot be parsed, a null is returned.
         *
         * @return the expiration date
         */
        public Date getExpirationDate()
        {
            String expireStr = serviceRoot.getChildText("expire_date");

            if (StringUtils.isEmpty(expireStr)) return null;

            try
            {
                // An unparseable date is reported as null, the same as a missing one, so callers
                // cannot tell the two apart.
                return AbstractRequestResponse.dateFormat.parse(expireStr);
            } catch (ParseException ex)
            {
                return null;
            }
        }

        /**
         * Sets the expiration date of the top-up for this line.
         *
         * @param expire the expiration date
         */
        public void setExpirationDate(Date expire)
        {
            Element expireElem = serviceRoot.getChild("expire_date");

            if (expireElem == null)
            {
                expireElem = new Element("expire_date");
                serviceRoot.addContent(expireElem);
            }

            if (expire == null)
            {
                expireElem.setText("");
            }
            else
            {
                // Writing uses dateFormatIn while reading uses dateFormat. A date set here reads
                // back only if dateFormat can parse the text dateFormatIn produced; otherwise
                // getExpirationDate returns null.
                expireElem.setText(AbstractRequestResponse.dateFormatIn.format(expire));
            }
        }

        /**
         * The activation date of the service line.  If the value is empty
         * or cannot be parsed, a null is returned.
         *
         * @return the activation date
         */
        public Date getActivationDate()
        {
            String activeStr = serviceRoot.getChildText("active_date");

            if (StringUtils.isEmpty(activeStr)) return null;

            try
            {
                return AbstractRequestResponse.dateFormat.parse(activeStr);
            } catch (ParseException ex)
            {
                return null;
            }
        }

        /**
         * Sets the activation date.
         *
         * @param active the activation date
         */
        public void setActivationDate(Date active)
        {
            Element activeElem = serviceRoot.getChild("active_date");

            if (activeElem == null)
            {
                activeElem = new Element("active_date");
                serviceRoot.addContent(activeElem);
            }

            if (active == null)
            {
                activeElem.setText("");
            }
            else
            {
                // Same pairing as the expiration date: written with dateFormatIn, read back with
                // dateFormat.
                activeElem.setText(AbstractRequestResponse.dateFormatIn.format(active));
            }
        }

        /**
         * The amount held pending for this service.
         * An empty value implies zero amount held pending.
         *
         * @return the held amount
         */
        public BigDecimal getHeldAmount()
        {
            String heldStr = serviceRoot.getChildText("held_amount");

            if (StringUtils.isEmpty(heldStr))
            {
                return BigDecimal.valueOf(0);
            }

            // Non-numeric text throws NumberFormatException; only missing or empty text becomes
            // zero.
            return new BigDecimal(heldStr);
        }

        /**
         * Sets the current held amount.
         *
         * @param held the held amount
         */
        public void setHeldAmount(BigDecimal held)
        {
            Element heldElem = serviceRoot.getChild("held_amount");

            if (heldElem == null)
            {
                heldElem = new Element("held_amount");
                serviceRoot.addContent(heldElem);
            }

            if (held == null)
            {
                // Null clears the text, which the getter reads as zero rather than absent.
                heldElem.setText("");
            }
            else
            {
                heldElem.setText(held.toString());
            }
        }

        /**
         * The current balance of the service.
         * An empty value implies zero amount available.
         *
         * @return the current Amount
         */
        public BigDecimal getCurrentAmount()
        {
            String currentStr = serviceRoot.getChildText("current_bal");

            if (StringUtils.isEmpty(currentStr))
            {
                return BigDecimal.valueOf(0);
            }

            return new BigDecimal(currentStr);
        }

        /**
         * Sets the available amount.
         *
         * @param current the current amount
         */
        public void setCurrentAmount(BigDecimal current)
        {
            Element currentElem = serviceRoot.getChild("current_bal");

            if (currentElem == null)
            {
                currentElem = new Element("current_bal");
                serviceRoot.addContent(currentElem);
            }

            if (current == null)
            {
                currentElem.setText("");
            }
            else
            {
                currentElem.setText(current.toString());
            }
        }

        /**
         * Is the usage of voice allowed in this service line.
         *
         * @return true, if allowed
         */
        public Boolean allowVoiceUsage()
        {
            String allowStr = serviceRoot.getChildText("allow_voice");

            if (StringUtils.isEmpty(allowStr)) return Boolean.FALSE;

            // Empty or missing flags read as false; the same holds for all five usage flags.
            return LegacyTools.flagToBoolean(allowStr);
        }

        /**
         * Sets the allow of voice usage.
         *
         * @param voice the voice flag
         */
        public void setAllowVoiceUsage(Boolean voice)
        {
            Element allowElem = serviceRoot.getChild("allow_voice");

            if (allowElem == null)
            {
                allowElem = new Element("allow_voice");
                serviceRoot.addContent(allowElem);
            }

            if (voice == null)
            {
                // Null is stored as "N", so a null permission reads back as false rather than
                // unset.
                allowElem.setText("N");
            }
            else
            {
                allowElem.setText(LegacyTools.booleanToFlag(voice));
            }
        }

        /**
         * Is the usage of sms allowed in this service line.
         *
         * @return true, if allowed
         */
        public Boolean allowSmsUsage()
        {
            String allowStr = serviceRoot.getChildText("allow_sms");

            if (StringUtils.isEmpty(allowStr)) return Boolean.FALSE;

            return LegacyTools.flagToBoolean(allowStr);
        }

        /**
         * Sets the allow of sms usage.
         *
         * @param sms the sms flag
         */
        public void setAllowSmsUsage(Boolean sms)
        {
            Element allowElem = serviceRoot.getChild("allow_sms");

            if (allowElem == null)
            {
                allowElem = new Element("allow_sms");
                serviceRoot.addContent(allowElem);
            }

            if (sms == null)
            {
                allowElem.setText("N");
            }
            else
            {
                allowElem.setText(LegacyTools.booleanToFlag(sms));
            }
        }

        /**
         * Is the usage of mms allowed in this service line.
         *
         * @return true, if allowed
         */
        public Boolean allowMmsUsage()
        {
            String allowStr = serviceRoot.getChildText("allow_mms");

            if (StringUtils.isEmpty(allowStr)) return Boolean.FALSE;

            return LegacyTools.flagToBoolean(allowStr);
        }

        /**
         * Sets the allow of mms usage.
         *
         * @param mms the mms flag
         */
        public void setAllowMmsUsage(Boolean mms)
        {
            Element allowElem = serviceRoot.getChild("allow_mms");

            if (allowElem == null)
            {
                allowElem = new Element("allow_mms");
                serviceRoot.addContent(allowElem);
            }

            if (mms == null)
            {
                allowElem.setText("N");
            }
            else
            {
                allowElem.setText(LegacyTools.booleanToFlag(mms));
            }
        }

        /**
         * Is the usage of data allowed in this service line.
         *
         * @return true, if allowed
         */
        public Boolean allowDataUsage()
        {
            String allowStr = serviceRoot.getChildText("allow_data");

            if (StringUtils.isEmpty(allowStr)) return Boolean.FALSE;

            return LegacyTools.flagToBoolean(allowStr);
        }

        /**
         * Sets the allow of data usage.
         *
         * @param data the data flag
         */
        public void setAllowDataUsage(Boolean data)
        {
            Element allowElem = serviceRoot.getChild("allow_data");

            if (allowElem == null)
            {
                allowElem = new Element("allow_data");
                serviceRoot.addContent(allowElem);
            }

            if (data == null)
            {
                allowElem.setText("N");
            }
            else
            {
                allowElem.setText(LegacyTools.booleanToFlag(data));
            }
        }

        /**
         * Is the usage of idd allowed in this service line.
         *
         * @return true, if allowed
         */
        public Boolean allowIddUsage()
        {
            String allowStr = serviceRoot.getChildText("allow_idd");

            if (StringUtils.isEmpty(allowStr)) return Boolean.FALSE;

            return LegacyTools.flagToBoolean(allowStr);
        }

        /**
         * Sets the allow of idd usage.
         *
         * @param idd the idd flag
         */
        public void setAllowIddUsage(Boolean idd)
        {
            Element allowElem = serviceRoot.getChild("allow_idd");

            if (allowElem == null)
            {
                allowElem = new Element("allow_idd");
                serviceRoot.addContent(allowElem);
            }

            if (idd == null)
            {
                allowElem.setText("N");
            }
            else
            {
                allowElem.setText(LegacyTools.booleanToFlag(idd));
            }
        }

        /**
         * The status of the service line.  If this status is empty a PEND is assumed
         * and that string is returned.
         * <p>
         * <b>Statuses:
         * <ul>
         * <li>DEACT - Service line is deactivated
         * <li>ACT - Service line is active
         * <li>PEND - Service line is pending
         * <li>PROV - Service line is provisioned
         * </ul></b>
         *
         * @return the customer status
         */
        public String getCustomerStatus()
        {
            String status = serviceRoot.getChildText("customer_stat");

            // Only missing or empty text is mapped to PEND. Any other text, even a value not in
            // the list above, is returned unchanged.
            if (StringUtils.isEmpty(status)) return "PEND";

            return status;
        }

        /**
         * Sets the status of the service line.
         *
         * @param status the customer status
         */
        public void setCustomerStatus(String status)
        {
            // Status must not be null, because equalsIgnoreCase is called on it below. Only ACT
            // and DEACT are kept, in upper case, so "act" becomes "ACT". PROV and any other value
            // are stored as PEND.
            Element custStatElem = serviceRoot.getChild("customer_stat");

            if (custStatElem == null)
            {
                custStatElem = new Element("customer_stat");
                serviceRoot.addContent(custStatElem);
            }

            // To protect us from poor status values, default to PEND

            custStatElem.setText("PEND");

            // Test for allowed values and set to those

            if (status.equalsIgnoreCase("ACT"))
            {
                custStatElem.setText("ACT");
            }
            else if (status.equalsIgnoreCase("DEACT"))
            {
                custStatElem.setText("DEACT");
            }
        }

        /**
         * Indicates that this service is active.
         *
         * @return true, if active
         */
        public Boolean isActive()
        {
            String status = serviceRoot.getChildText("customer_stat");

            // The raw text is compared, so a missing customer_stat element throws
            // NullPointerException. Empty text gives false here, even though getCustomerStatus
            // reports it as PEND.
            if (status.equalsIgnoreCase("ACT"))
            {
                return Boolean.TRUE;
            }

            return Boolean.FALSE;
        }

        /**
         * Indicates that this service is pending.
         *
         * @return true, if pending
         */
        public Boolean isPending()
        {
            String status = serviceRoot.getChildText("customer_stat");

            // Unlike getCustomerStatus, empty status text gives false here, not pending. A missing
            // element throws NullPointerException.
            if (status.equalsIgnoreCase("PEND"))
            {
                return Boolean.TRUE;
            }

            return Boolean.FALSE;
        }

        /**
         * Indicates that this service is deactivated.
         *
         * @return true, if deactivated
         */
        public Boolean isDeactivated()
        {
            String status = serviceRoot.getChildText("customer_stat");

            if (status.equalsIgnoreCase("DEACT"))
            {
                return Boolean.TRUE;
            }

            return Boolean.FALSE;
        }

        /**
         * Indicates that this service is provisioned.
         *
         * @return true, if provisioned
         */
        public Boolean isProvisioned()
        {
            String status = serviceRoot.getChildText("customer_stat");

            // PROV can only come from a parsed or supplied element, since setCustomerStatus never
            // stores it.
            if (status.equalsIgnoreCase("PROV"))
            {
                return Boolean.TRUE;
            }

            return Boolean.FALSE;
        }

        /**
         * Gets the service root XML element.  This is the internal JDOM element that holds the
         * customer information.  If this is soon to be used within another Document, be sure to
         * detach this element before creating a new document, or add this element as a duplicate.
         *
         * @return the service root
         */
        public Element getServiceRoot()
        {
            // Returns the live element, not a copy, so changes made through it show up in this
            // wrapper.
            return serviceRoot;
        }

        /**
         * Sets the service root XML element.  If this is to belong to another Document,
         * be sure to detach it from this document first, or add this element as a duplicate.
         *
         * @param servRoot the new service root
         */
        public void setServiceRoot(Element servRoot)
        {
            // Replaces only the reference; the old element stays wherever it was attached.
            serviceRoot = servRoot;
        }
    }

    /**
     * Starts true and is reset by each getServiceInformation call. Its value only means something
     * after that call or after setHasMoreServices.
     */
    protected boolean hasMoreServices = true;

    /**
     * Default constructor, builds the root document and doc.
     */
    public ListServicesResponse()
    {
        xmlRoot = new Element("list_services_response");
        xmlDoc = new Document(xmlRoot);

        // Setup returnsts to -1

        Element elem = new Element("returnsts");
        // returnsts starts at -1 until a status is set.
        elem.setText("-1");
        xmlRoot.addContent(elem);

        // Setup the returndesc ... empty until an error occurs

        elem = new Element("returndesc");
        elem.setText("");
        xmlRoot.addContent(elem);
    }

    /**
     * This constructor loads the xmlData String into a reply root and document.
     * If the document cannot be read properly or missing required elements then
     * the facade exception is thrown and must be caught.
     *
     * @param xmlData the xml data string to load
     *
     * @throws PrepayFacadeException the facade exception if the xmlData is not in the proper format
     */
    public ListServicesResponse (String xmlData) throws PrepayFacadeException
    {
        super(xmlData);
    }

    /**
     * Gets the service information.  This contains each of the sub service records.
     *
     * @return the service information
     */
    public List<ServiceInformation> getServiceInformation()
    {
        List<ServiceInformation> servs;

        // Reset on every call so a previous result does not carry over. It is cleared only when
        // there are no records or a record marked *END is seen.
        hasMoreServices = true;

        // Get all of the service records

        List<Element> servElem = xmlRoot.getChildren("service_record");

        if ((servElem != null) && (servElem.size() > 0))
        {
            servs = new ArrayList<ServiceInformation> (servElem.size());

            for (Element elem: servElem)
            {
                // Records keep document order. The *END marker is matched exactly and
                // case-sensitively on the customer description, and that record is dropped;
                // records after it are still returned. For three records where the last is *END,
                // two are returned and hasMoreServices becomes false. For three ordinary records,
                // all three are returned and it stays true.
                ServiceInformation serv = new ServiceInformation(elem);

                // End of list indicator, not added to the list

                if (serv.getCustomerDescription().equals("*END"))
                {
                    hasMoreServices = false;
                }
                else
                {
                    // The wrapper shares its element with this response, so changes made through
                    // it edit the response document.
                    servs.add(serv);
                }
            }
        }
        else
        {
            hasMoreServices = false;
            // This list is immutable, so callers that need to add to it must copy it first.
            return Collections.emptyList();
        }

        return servs;
    }

    /**
     * Adds a service record to the list response.
     *
     * @param serv the service
     */
    public void addServiceInformation(ServiceInformation serv)
    {
        // JDOM rejects an element that already has a parent with IllegalAddException. A record
        // taken from another document, or added twice, must be detached or cloned first. Records
        // go after returnsts and returndesc, in call order.
        xmlRoot.addContent(serv.getServiceRoot());
    }

    /**
     * Checks for more services after calling get of service information.
     *
     * @return true, if successful
     */
    public boolean hasMoreServices()
    {
        // Reflects whichever came last: the latest getServiceInformation call or
        // setHasMoreServices.
        return hasMoreServices;
    }

    /**
     * Sets the checks for more services.
     *
     * @param hasMoreServices the new checks for more services
     */
    public void setHasMoreServices(boolean hasMoreServices)
    {
        // The next getServiceInformation call overwrites this value.
        this.hasMoreServices = hasMoreServices;
    }
}

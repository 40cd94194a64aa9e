/*
 * Wraps a JDOM XML tree as a response that lists service usage records and lets callers both read
 * and build it. The outer class owns a "list_usage_response" root with return status children,
 * collects "usage_record" children into wrapper objects, and records whether the list is complete.
 * A record whose session id is "*END" marks the end of the list. The nested record class keeps no
 * fields of its own beyond the element it wraps. Its getters read child text and fall back to a
 * default when that text is missing or empty. Its setters create the child if needed before
 * writing its text. Timestamps are read and written through one shared static format.
 */
package com.valvirio.prepay.vo;

import com.valvirio.prepay.ejb.PrepayFacadeException;
import com.valvirio.util.LegacyTools;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

public class ListServiceUsageResponse extends AbstractResponse
{

	/**
	 * Starts true, and getServiceUsageInformation overwrites it on every call. Its value therefore
	 * reflects the last scan or the last explicit set, not the XML as it is now.
	 */
	protected boolean hasMoreServiceUsages = true;
	/**
	 * Shared by all instances and used both to parse and to write usage_time, so text written by
	 * setUsageTimestamp has the form that getUsageTimestamp parses. Milliseconds are zero-padded
	 * to five digits when formatted, so 7 ms is written as "00007".
	 */
	protected static SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss.SSSSS");
	
	/**
     * Constructor from scratch
     */
	public ListServiceUsageResponse()
    {
		// The new root is wrapped in a new Document at once, so the inherited xmlRoot and xmlDoc
		// fields describe the same tree from the start.
		xmlRoot = new Element("list_usage_response");
		xmlDoc = new Document(xmlRoot);
        
        // Setup return status nodes
		Element elem = new Element("returnsts");
		// A fresh response starts with status text "-1" and an empty description. These stay until
		// something else changes them.
		elem.setText("-1");
		xmlRoot.addContent(elem);
		
		elem = new Element("returndesc");
		elem.setText("");
		xmlRoot.addContent(elem);
    }
    
    /**
     * Constructor from string
     * @param xmlData The response XML to create this object from
     * @throws PrepayFacadeException 
     */
	public ListServiceUsageResponse(String xmlData) throws PrepayFacadeException 
	{
		// The XML text is handed to the superclass constructor, which may throw
		// PrepayFacadeException. Every getter here reads xmlRoot after that constructor has run.
		super(xmlData);
	}
	
	/**
	 * Gets the service usage records for this response.  A record with the
	 * session id "*END" marks the end of the list and is not returned.
	 * If no records were provided, the empty list is returned.
	 */
	@SuppressWarnings("unchecked")
	public List<ServiceUsageInformation> getServiceUsageInformation()
    {
        // The flag is reset before scanning so an earlier result cannot carry over. It only
        // becomes false when an "*END" record is seen or there are no records at all.
        hasMoreServiceUsages = true;
		// Only direct children named usage_record are returned, in document order. Each wrapper
		// holds the live element, so changes made through the returned objects change this
		// response's XML.
		List<Element> servElem = xmlRoot.getChildren("usage_record");
        if (servElem != null && servElem.size() > 0)
        {
        	List<ServiceUsageInformation> servs = new ArrayList<ServiceUsageInformation>(servElem.size());
            for (Element elem : servElem)
    		{
                ServiceUsageInformation serv = new ServiceUsageInformation(elem);
                // getSessionId returns "" for a missing id, so this comparison never sees null.
                // For records A, B, *END the result is [A, B] with the flag false. For A and B
                // without *END the flag stays true. The loop does not stop at *END, so records
                // that follow it are still added.
                if (serv.getSessionId().equals("*END"))
                {
                    hasMoreServiceUsages = false;
                }
                else
                {
                    servs.add(serv);
                }
    		}
            
            return servs;
        }
		else
		{
            // No usage_record children at all is treated as a finished list. Collections.emptyList
            // is immutable, so callers cannot add to this result.
            hasMoreServiceUsages = false;
			return Collections.emptyList();
		}
    }
	
	/**
	 * Adds a service usage information object to this response
	 * @param serv The service usage information container to add
	 */
	public void addServiceUsageInformation(ServiceUsageInformation serv)
	{
		// JDOM refuses to add an element that already has a parent, so the record is detached
		// first. The effect is that the record moves out of any tree it was in, including this
		// one, and is appended at the end.
		if (serv.getServiceUsageRoot().getParent() != null)
		{
			serv.getServiceUsageRoot().detach();
		}
		xmlRoot.addContent(serv.getServiceUsageRoot());
	}

	public boolean hasMoreServiceUsages()
    {
        return hasMoreServiceUsages;
    }

	public void setHasMoreServiceUsages(boolean hasMoreServiceUsages)
    {
        this.hasMoreServiceUsages = hasMoreServiceUsages;
    }

    /**
     * All state lives in the wrapped usage_record element. A setter's change is therefore visible
     * at once to the getters, and to any tree the element is attached to.
     */
    public static class ServiceUsageInformation
	{
        private Element usageRoot;
		
		public ServiceUsageInformation()
		{
			// Every child is created up front with the text "0", so a fresh record reads as
			// numeric zeros. getSessionId returns "0", not "*END". getUsageTimestamp returns null,
			// because "0" does not match the timestamp format.
			usageRoot = new Element("usage_record");
			
	        Element elem = new Element("sess_id");
	        elem.setText("0");
	        usageRoot.addContent(elem);
	        
	        elem = new Element("sess_type");
	        elem.setText("0");
	        usageRoot.addContent(elem);
	        
	        elem = new Element("allow_sess");
	        elem.setText("0");
	        usageRoot.addContent(elem);

	        elem = new Element("msisdn");
            elem.setText("0");
            usageRoot.addContent(elem);

	        elem = new Element("imsi");
            elem.setText("0");
            usageRoot.addContent(elem);

	        elem = new Element("msc_id");
            elem.setText("0");
            usageRoot.addContent(elem);

	        elem = new Element("ip_addr");
            elem.setText("0");
            usageRoot.addContent(elem);

	        elem = new Element("called_num");
            elem.setText("0");
            usageRoot.addContent(elem);

	        elem = new Element("usage_time");
            elem.setText("0");
            usageRoot.addContent(elem);

	        elem = new Element("elapsed_time");
            elem.setText("0");
            usageRoot.addContent(elem);

	        elem = new Element("kb_used");
            elem.setText("0");
            usageRoot.addContent(elem);

	        elem = new Element("plan");
            elem.setText("0");
            usageRoot.addContent(elem);

	        elem = new Element("group_id");
            elem.setText("0");
            usageRoot.addContent(elem);

	        elem = new Element("link_id");
            elem.setText("0");
            usageRoot.addContent(elem);

	        elem = new Element("used_amount");
            elem.setText("0");
            usageRoot.addContent(elem);
		}
		
		public ServiceUsageInformation(Element planRoot)
		{
            // The given element is stored as is, without checking its name or children. Missing
            // children simply fall back to the getter defaults.
            this.usageRoot = planRoot;
		}

		public String getSessionId()
        {
            String idStr = usageRoot.getChildText("sess_id");
            // StringUtils.isEmpty treats a missing child (null) and empty text alike, so both
            // return "".
            if (StringUtils.isEmpty(idStr))
            {
                return "";
            }
            else
            {
                return idStr;
            }
        }

		public void setSessionId(String id)
        {
            // Each setter follows the same pattern: find the child, create and append it if
            // absent, then write the text. A null value becomes "", which the getter reads back as
            // "". Children created here go at the end, so child order can differ from the default
            // constructor's.
            Element idElem = usageRoot.getChild("sess_id");
            if (idElem == null)
            {
                idElem = new Element("sess_id");
                usageRoot.addContent(idElem);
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
		
		public String getSessionType()
        {
            String typeStr = usageRoot.getChildText("sess_type");
            if (StringUtils.isEmpty(typeStr))
            {
                return "";
            }
            else
            {
                return typeStr;
            }
        }

		public void setSessionType(String type)
        {
            Element typeElem = usageRoot.getChild("sess_type");
            if (typeElem == null)
            {
                typeElem = new Element("sess_type");
                usageRoot.addContent(typeElem);
            }
            
            if (type == null)
            {
                typeElem.setText("");
            }
            else
            {
                typeElem.setText(type);
            }
        }

		public Boolean allowSession()
        {
		    // A missing or empty flag counts as FALSE. Any other text is converted by
		    // LegacyTools.flagToBoolean.
		    String allowSessStr = usageRoot.getChildText("allow_sess");
            if (StringUtils.isEmpty(allowSessStr))
            {
                return Boolean.FALSE;
            }
            else
            {
                return LegacyTools.flagToBoolean(allowSessStr);
            }
        }

		public void setAllowSession(Boolean repeat)
        {
            Element allowSessElem = usageRoot.getChild("allow_sess");
            if (allowSessElem == null)
            {
                allowSessElem = new Element("allow_sess");
                usageRoot.addContent(allowSessElem);
            }
            
            // Null is stored as "N" rather than as empty text. Non-null values are written by
            // LegacyTools.booleanToFlag.
            if (repeat == null)
            {
                allowSessElem.setText("N");
            }
            else
            {
                allowSessElem.setText(LegacyTools.booleanToFlag(repeat));
            }
        }
		
	    /**
	     * Gets MSISDN for this record, or 0 if it is missing
	     * @return BigInteger phoneNumber
	     */
		public BigInteger getMsIsdn()
	    {
	        String msisdnStr = usageRoot.getChildText("msisdn");
	        // Missing or empty text gives 0. Otherwise the text must be a decimal integer: "0042"
	        // reads as 42, and non-numeric text makes the BigInteger constructor throw
	        // NumberFormatException.
	        if (StringUtils.isEmpty(msisdnStr))
	        {
	            return BigInteger.valueOf(0l);
	        }
	        else
	        {
	            return new BigInteger(msisdnStr);
	        }
	    }

		/**
		 * This setter is protected. Public callers go through the three-part overload, which
		 * computes the value first.
		 */
		protected void setMsIsdn(BigInteger msisdn)
		{
            Element msisdnElem = usageRoot.getChild("msisdn");
            if (msisdnElem == null)
            {
                msisdnElem = new Element("msisdn");
                usageRoot.addContent(msisdnElem);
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
		
		public void setMsIsdn(Integer npa, Integer nxx, Integer line)
		{
			// The three parts are combined with convertToMsisdn, and the result is stored through
			// the BigInteger setter.
			BigInteger msisdn = convertToMsisdn(npa, nxx, line);
			setMsIsdn(msisdn);
		}

		public BigInteger getImsi()
	    {
	        String imsiStr = usageRoot.getChildText("imsi");
	        // Same rules as getMsIsdn: missing or empty text gives 0, and non-numeric text throws
	        // NumberFormatException.
	        if (StringUtils.isEmpty(imsiStr))
	        {
	            return BigInteger.valueOf(0l);
	        }
	        else
	        {
	            return new BigInteger(imsiStr);
	        }
	    }

		protected void setImsi(BigInteger imsi)
		{
	        Element imsiElem = usageRoot.getChild("imsi");
	        if (imsiElem == null)
	        {
	            imsiElem = new Element("imsi");
	            usageRoot.addContent(imsiElem);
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
		 * The two overloads differ only in the subscriber part's type. Both combine the parts with
		 * convertToImsi and store the result through the protected setter.
		 */
		public void setImsi(Integer mobileCountry, Integer mobileNetwork, BigInteger mobileSubscriber)
		{
			BigInteger imsi = convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber);
			setImsi(imsi);
		}

		public void setImsi(Integer mobileCountry, Integer mobileNetwork, Integer mobileSubscriber)
		{
			BigInteger imsi = convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber);
			setImsi(imsi);
		}
		
		public String getMscId()
        {
            String mscIdStr = usageRoot.getChildText("msc_id");
            // Missing or empty text returns "", so callers never get null from this getter.
            if (StringUtils.isEmpty(mscIdStr))
            {
                return "";
            }
            else
            {
                return mscIdStr;
            }
        }

		public void setMscId(String mscId)
        {
            Element mscIdElem = usageRoot.getChild("msc_id");
            if (mscIdElem == null)
            {
                mscIdElem = new Element("msc_id");
                usageRoot.addContent(mscIdElem);
            }
            
            if (mscId == null)
            {
                mscIdElem.setText("");
            }
            else
            {
                mscIdElem.setText(mscId);
            }
        }
		
		public String getIpAddress()
        {
            String ipAddrStr = usageRoot.getChildText("ip_addr");
            if (StringUtils.isEmpty(ipAddrStr))
            {
                return "";
            }
            else
            {
                return ipAddrStr;
            }
        }

		public void setIpAddress(String ipAddr)
        {
            // A null address is stored as empty text, which getIpAddress reads back as "".
            Element ipAddrElem = usageRoot.getChild("ip_addr");
            if (ipAddrElem == null)
            {
                ipAddrElem = new Element("ip_addr");
                usageRoot.addContent(ipAddrElem);
            }
            
            if (ipAddr == null)
            {
                ipAddrElem.setText("");
            }
            else
            {
                ipAddrElem.setText(ipAddr);
            }
        }

		public String getCalledNumber()
        {
            String calledNumStr = usageRoot.getChildText("called_num");
            if (StringUtils.isEmpty(calledNumStr))
            {
                return "";
            }
            else
            {
                return calledNumStr;
            }
        }

		public void setCalledNumber(String calledNum)
        {
            // Same find-or-create step as the other setters, so repeated calls reuse one
            // called_num child.
            Element calledNumElem = usageRoot.getChild("called_num");
            if (calledNumElem == null)
            {
            	calledNumElem = new Element("called_num");
                usageRoot.addContent(calledNumElem);
            }
            
            if (calledNum == null)
            {
            	calledNumElem.setText("");
            }
            else
            {
            	calledNumElem.setText(calledNum);
            }
        }
		
		/**
		 * Gets the usage timestamp, or null if it is missing or cannot be parsed
		 * @return Timestamp usageTime
		 */
		public Timestamp getUsageTimestamp()
		{
            // Null is returned both for missing text and for text that does not match
            // timestampFormat, so a null result does not say which case occurred. The "0" placed
            // by the default constructor gives null.
            String usageTimestampStr = usageRoot.getChildText("usage_time");
			if (!StringUtils.isEmpty(usageTimestampStr))
            {
			    try
                {
                    return new Timestamp(timestampFormat.parse(usageTimestampStr).getTime());
                }
                catch (ParseException ex)
                {
                    return null;
                }
            }
			else
			{
				return null;
			}

		}

		/**
		 * Returns the raw text without parsing. Unlike the string getters above, it gives null
		 * rather than "" when the text is missing.
		 */
		public String getUsageTimestampUnformatted()
        {
            String usageTimestampStr = usageRoot.getChildText("usage_time");
            if (!StringUtils.isEmpty(usageTimestampStr))
            {
                return usageTimestampStr;
            }
            else
            {
                return null;
            }

        }
		
		/**
		 * Sets the usage timestamp; the current time is used if null
		 * @param time usageTime
		 */
		public void setUsageTimestamp(Timestamp time)
		{
            Element usageTimestampElem = usageRoot.getChild("usage_time");
            if (usageTimestampElem == null)
			{
                usageTimestampElem = new Element("usage_time");
                usageRoot.addContent(usageTimestampElem);
			}
			
			// A null argument stores the current time, not empty text. After this setter the
			// element always holds a formatted timestamp.
			if (time == null)
			{
			    usageTimestampElem.setText(timestampFormat.format(new Timestamp((new Date()).getTime())));
			}
			else
			{
			    usageTimestampElem.setText(timestampFormat.format(time));
			}
		}

		public Integer getElapsedSeconds()
        {
            String elapSecStr = usageRoot.getChildText("elapsed_time");
            // Missing or empty text gives 0. A setter given null writes "", which also reads back
            // as 0, so null and zero cannot be told apart here. Non-numeric text throws
            // NumberFormatException.
            if (StringUtils.isEmpty(elapSecStr))
            {
                return 0;
            }
            else
            {
                return new Integer(elapSecStr);
            }
        }

		public void setElapsedSeconds(Integer elapSec)
        {
            Element elapSecElem = usageRoot.getChild("elapsed_time");
            if (elapSecElem == null)
            {
            	elapSecElem = new Element("elapsed_time");
                usageRoot.addContent(elapSecElem);
            }
            
            if (elapSec == null)
            {
            	elapSecElem.setText("");
            }
            else
            {
            	elapSecElem.setText(elapSec.toString());
            }
        }

		public Integer getKBUsed()
        {
            String kbUsedStr = usageRoot.getChildText("kb_used");
            // Same rules as getElapsedSeconds: empty reads as 0, and non-numeric text throws
            // NumberFormatException.
            if (StringUtils.isEmpty(kbUsedStr))
            {
                return 0;
            }
            else
            {
                return new Integer(kbUsedStr);
            }
        }

		public void setKBUsed(Integer kbUsed)
        {
            Element kbUsedElem = usageRoot.getChild("kb_used");
            if (kbUsedElem == null)
            {
            	kbUsedElem = new Element("kb_used");
                usageRoot.addContent(kbUsedElem);
            }
            
            if (kbUsed == null)
            {
            	kbUsedElem.setText("");
            }
            else
            {
            	kbUsedElem.setText(kbUsed.toString());
            }
        }
		
        public String getPlanFeature()
        {
            String planStr = usageRoot.getChildText("plan");
            // Missing or empty text returns "".
            if (StringUtils.isEmpty(planStr))
            {
                return "";
            }
            else
            {
                return planStr;
            }
        }

		public void setPlanFeature(String plan)
        {
            Element planElem = usageRoot.getChild("plan");
            if (planElem == null)
            {
            	planElem = new Element("plan");
                usageRoot.addContent(planElem);
            }
            
            if (plan == null)
            {
            	planElem.setText("");
            }
            else
            {
            	planElem.setText(plan);
            }
        }
		
		public Integer getGroupId()
        {
            String groupIdStr = usageRoot.getChildText("group_id");
            // Missing or empty text gives 0, and non-numeric text throws NumberFormatException.
            if (StringUtils.isEmpty(groupIdStr))
            {
                return 0;
            }
            else
            {
                return new Integer(groupIdStr);
            }
        }

		public void setGroupId(Integer groupId)
        {
            Element groupIdElem = usageRoot.getChild("group_id");
            if (groupIdElem == null)
            {
            	groupIdElem = new Element("group_id");
                usageRoot.addContent(groupIdElem);
            }
            
            if (groupId == null)
            {
            	groupIdElem.setText("");
            }
            else
            {
            	groupIdElem.setText(groupId.toString());
            }
        }
		
		public Integer getLinkId()
        {
            String linkIdStr = usageRoot.getChildText("link_id");
            // Missing or empty text gives 0, and non-numeric text throws NumberFormatException.
            if (StringUtils.isEmpty(linkIdStr))
            {
                return 0;
            }
            else
            {
                return new Integer(linkIdStr);
            }
        }

		public void setLinkId(Integer linkId)
        {
            Element linkIdElem = usageRoot.getChild("link_id");
            if (linkIdElem == null)
            {
            	linkIdElem = new Element("link_id");
                usageRoot.addContent(linkIdElem);
            }
            
            if (linkId == null)
            {
            	linkIdElem.setText("");
            }
            else
            {
            	linkIdElem.setText(linkId.toString());
            }
        }
	    
	    /**
	     * Gets Amount Used
	     * @return BigDecimal amountUsed
	     */
		public BigDecimal getAmountUsed()
		{
		    // BigDecimal keeps the scale written in the text, so "1.50" reads as 1.50, not 1.5.
		    // Missing or empty text gives 0.
		    String amtUsedStr = usageRoot.getChildText("used_amount");
	        if (StringUtils.isEmpty(amtUsedStr))
	        {
	            return BigDecimal.valueOf(0l);
	        }
	        else
	        {
	            return new BigDecimal(amtUsedStr);
	        }
		}
	    
	    /**
	     * Sets Amount Used
	     * @param BigDecimal amountUsed
	     */
	    public void setAmountUsed(BigDecimal amtUsed)
		{
            Element amtUsedElem = usageRoot.getChild("used_amount");
            if (amtUsedElem == null)
			{
                amtUsedElem = new Element("used_amount");
                usageRoot.addContent(amtUsedElem);
			}
			
			if (amtUsed == null)
			{
			    amtUsedElem.setText("");
			}
			else
			{
			    // BigDecimal.toString can use exponent notation. For example, new
			    // BigDecimal("1E+3") is written back as "1E+3", and getAmountUsed parses that form
			    // back to the same value.
			    amtUsedElem.setText(amtUsed.toString());
			}
		}
	    
		public Element getServiceUsageRoot()
		{
		    // Returns the live element rather than a copy. addServiceUsageInformation relies on
		    // this to attach the record to a response.
		    return usageRoot;
		}

		public void setServiceUsageRoot(Element servRoot)
		{
		    // Later getters and setters act on the new element. The old element is left in
		    // whatever tree it belongs to.
		    usageRoot = servRoot;
		}
	}
}

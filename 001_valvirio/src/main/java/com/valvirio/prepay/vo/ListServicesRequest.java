/*
 * Builds the XML request for a paged service list, rooted at "list_services_request". The request
 * has three children: a control command, a list option and the last entry seen. Control is one of
 * SEARCH, NEXT or PREVIOUS, and a fresh request starts at SEARCH. The getters and setters read and
 * write the child texts directly, creating a child if it is missing.
 */
package com.valvirio.prepay.vo;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

public class ListServicesRequest extends AbstractRequest
{
	/**
	 * These option values are offered for setListOption, but that setter stores any string it is
	 * given.
	 */
	public static final String SERVICE_LIST_OPTION_IMSI = "IMSI";
    public static final String SERVICE_LIST_OPTION_MSISDN = "MSISDN";
    
    /**
	 * Creates a ListServicesRequest object with the control set
	 * to SEARCH and empty list option and last entry.
	 */
	public ListServicesRequest()
	{
        xmlRoot = new Element("list_services_request");
        xmlDoc = new Document(xmlRoot);
	    
        Element elem = new Element("control");
	    elem.setText("SEARCH");
	    xmlRoot.addContent(elem);
	    
	    elem = new Element("list_option");
	    elem.setText("");
	    xmlRoot.addContent(elem);
	    
	    elem = new Element("last_entry");
	    elem.setText("");
	    xmlRoot.addContent(elem);
	}
    
    @Override
    public String getRequstModule()
    {
        // Returns this fixed key string. The request itself carries no address.
        return "prepay.provision.request.url";
    }

	public boolean isControlSearch()
    {
        String ctrl = getControl();
        // The comparison ignores case, so "search" also matches. Because getControl returns ""
        // when the text is missing, this never throws, and "" matches none of the three commands.
        if (ctrl.equalsIgnoreCase("SEARCH"))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

	public void setControlSearch()
    {
        setControl("SEARCH");
    }
    
	public boolean isControlNext()
    {
        String ctrl = getControl();
        if (ctrl.equalsIgnoreCase("NEXT"))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

	public void setControlNext()
    {
        setControl("NEXT");
    }
    
	public boolean isControlPrevious()
    {
        String ctrl = getControl();
        if (ctrl.equalsIgnoreCase("PREVIOUS"))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

	public void setControlPrevious()
    {
        setControl("PREVIOUS");
    }

	protected String getControl()
    {
        String ctrlStr = xmlRoot.getChildText("control");
        if (StringUtils.isEmpty(ctrlStr))
        {
            return "";
        }
        else
        {
            return ctrlStr;
        }
    }

	/**
	 * A missing control child is created before writing, and null is stored as "". After that,
	 * every isControl check returns false.
	 */
	protected void setControl(String ctrl)
    {
        Element ctrlElem = xmlRoot.getChild("control");
        if (ctrlElem == null)
        {
            ctrlElem = new Element("control");
            xmlRoot.addContent(ctrlElem);
        }
        
        if (ctrl == null)
        {
            ctrlElem.setText("");
        }
        else
        {
            ctrlElem.setText(ctrl);
        }
    }
    
	public String getListOption()
    {
        String optStr = xmlRoot.getChildText("list_option");
        if (StringUtils.isEmpty(optStr))
        {
            return "";
        }
        else
        {
            return optStr;
        }
    }

	public void setListOption(String opt)
    {
        Element optElem = xmlRoot.getChild("list_option");
        if (optElem == null)
        {
            optElem = new Element("list_option");
            xmlRoot.addContent(optElem);
        }
        
        if (opt == null)
        {
            optElem.setText("");
        }
        else
        {
            optElem.setText(opt);
        }
    }
    
	public String getLastEntry()
    {
        // A fresh request has empty text here, so this returns "" until setLastEntry stores a
        // value.
        String entryStr = xmlRoot.getChildText("last_entry");
        if (StringUtils.isEmpty(entryStr))
        {
            return "";
        }
        else
        {
            return entryStr;
        }
    }

	public void setLastEntry(String entry)
    {
        // The entry text is stored as given, and null becomes "".
        Element entryElem = xmlRoot.getChild("last_entry");
        if (entryElem == null)
        {
            entryElem = new Element("last_entry");
            xmlRoot.addContent(entryElem);
        }
        
        if (entry == null)
        {
            entryElem.setText("");
        }
        else
        {
            entryElem.setText(entry);
        }
    }
}

/*
 * Builds a remove_plan_request XML document that holds a plan id and an end date. The constructor
 * seeds both child tags with defaults, so reads after construction find them. Getters read the
 * child text. Setters recreate a missing child before writing it, and store null as empty text.
 */
package com.valvirio.prepay.vo;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

public class RemovePlanRequest extends AbstractRequest
{
	// +------------------------------------------+
	// |               construction               |
	// +------------------------------------------+
    public RemovePlanRequest()
    {
    	// Every accessor below reads and writes through these inherited root and document fields.
    	xmlRoot = new Element("remove_plan_request");
    	xmlDoc = new Document(xmlRoot);

    	// +-- default plan_id tag
    	Element elem = new Element("plan_id");
    	// The plan id starts as "0", not empty, so getPlanId returns "0" until setPlanId is
    	// called.
    	elem.setText("0");
    	xmlRoot.addContent(elem);

    	// +-- add default end_date tag
		elem = new Element("end_date");
		elem.setText("");
		xmlRoot.addContent(elem);
    }



	// +------------------------------------------+
	// |    inherited abstract methods impl.      |
	// +------------------------------------------+

    @Override
	public String getRequstModule()
    {
		return "prepay.provision.request.url";
	}



	// +------------------------------------------+
	// |       REQUEST PARAMETERS METHODS         |
	// +------------------------------------------+

	public String getPlanId()
	{
		// getChildText gives null when the child is absent, so a missing tag and blank text both
		// come back as "".
		String idStr = xmlRoot.getChildText("plan_id");
		if(StringUtils.isEmpty(idStr))
			return "";

		return idStr;
	}

	public void setPlanId(final String id)
	{
		Element idElem = xmlRoot.getChild("plan_id");
		if(idElem == null)
		{
			idElem = new Element("plan_id");
			xmlRoot.addContent(idElem);
		}

		if(id == null)
			idElem.setText("");
		else
			idElem.setText(id);
	}

	public Date getEndDate()
	{
		String endStr = xmlRoot.getChildText("end_date");
		if(StringUtils.isEmpty(endStr))
			return null;

		// Text that dateFormat cannot parse yields null, just as an empty tag does, so callers
		// cannot tell the two cases apart.
		try
		{ return dateFormat.parse(endStr); }
		catch (ParseException ex)
		{ return null; }
	}

	public void setEndDate(final Date end)
	{
		Element endElem = xmlRoot.getChild("end_date");
		if(endElem == null)
		{
			endElem = new Element("end_date");
			xmlRoot.addContent(endElem);
		}

		if(end == null)
			endElem.setText("");
		else
			endElem.setText(dateFormatIn.format(end));
	}
}

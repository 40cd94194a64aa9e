/*
 * Shared base for prepay request and response value objects, each wrapping one JDOM document and
 * its root element. Subclasses fill xmlDoc and xmlRoot in their constructors, then read or write
 * child elements by name. getXmlDocumentString serializes the document to compact text without the
 * XML declaration. The static helpers build numeric MSISDN and IMSI values from their parts.
 */
package com.valvirio.prepay.vo;

import com.valvirio.prepay.ejb.PrepayFacadeException;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.math.BigInteger;
import java.text.SimpleDateFormat;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public abstract class AbstractRequestResponse implements Serializable {

	public final static String CUSTOMER_STATUS_ACTIVE = "ACT";
	public final static String CUSTOMER_STATUS_PENDING = "PEND";
	public final static String CUSTOMER_STATUS_DEACTIVED = "DEACT";
	public final static String CUSTOMER_STATUS_PROVISIONED = "PROV";

	/**
	 * Keys that getRequstModule returns to name the module a request targets.
	 */
	public final static String REQUEST_MODULE_PROVISION = "prepay.provision.request.url";
	public final static String REQUEST_MODULE_MAINTENANCE = "prepay.maintenance.request.url";

	/**
	 * Static formatters, shared by every instance of every subclass.
	 */
	protected static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
	protected static SimpleDateFormat dateFormatIn = new SimpleDateFormat("MMddyy");

	protected Document xmlDoc;
	protected Element xmlRoot;

	protected Document getXmlDocument() {
		return xmlDoc;
	}

	protected String getXmlDocumentString() throws PrepayFacadeException {
		// Compact format adds no indentation and by default writes UTF-8 with a CRLF line
		// separator, which is why the declaration removed below ends in \r\n; output that does not
		// start with exactly that text is returned unchanged.
		XMLOutputter outputter = new XMLOutputter(Format.getCompactFormat());
		StringWriter strWriter = null;
		BufferedWriter bufWriter = null;

		try {
			strWriter = new StringWriter();
			bufWriter = new BufferedWriter(strWriter);

			outputter.output(xmlDoc, bufWriter);
			// Strip the leading XML declaration from the serialized document
			return StringUtils.removeStartIgnoreCase(strWriter.toString(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n");
		} catch (IOException ex) {
			throw new PrepayFacadeException(ex);
		} finally {
			// Errors while closing are swallowed, so they cannot replace the returned string or
			// the wrapped IOException.
			if (bufWriter != null) {
				try {
					bufWriter.flush();
					bufWriter.close();
				} catch (IOException e) {
				}
			}
			if (strWriter != null) {
				try {
					strWriter.flush();
					strWriter.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Appends npa as is, nxx padded to three digits and line padded to four: 212, 5, 42 gives
	 * 2120050042. Padding never truncates, a null nxx or line throws NullPointerException, and a
	 * null npa becomes the text null, which BigInteger rejects.
	 */
	public static BigInteger convertToMsisdn(Integer npa, Integer nxx, Integer line) {
		StringBuffer sb = new StringBuffer();
		sb.append(npa);
		sb.append(StringUtils.leftPad(nxx.toString(), 3, "0"));
		sb.append(StringUtils.leftPad(line.toString(), 4, "0"));
		return new BigInteger(sb.toString());
	}

	/**
	 * Pads the three parts to three, three and nine digits: 1, 26, 12345 gives 001026000012345,
	 * which becomes 1026000012345 because BigInteger drops leading zeros. Any null part yields
	 * null, and a part longer than its width is kept whole.
	 */
	public static BigInteger convertToImsi(Integer mobileCountry, Integer mobileNetwork, Integer mobileSubscriber) {
		if (mobileCountry != null && mobileNetwork != null && mobileSubscriber != null) {
			StringBuffer strImsi = new StringBuffer();
			strImsi.append(StringUtils.leftPad(mobileCountry.toString(), 3, "0"));
			strImsi.append(StringUtils.leftPad(mobileNetwork.toString(), 3, "0"));
			strImsi.append(StringUtils.leftPad(mobileSubscriber.toString(), 9, "0"));
			return new BigInteger(strImsi.toString());
		} else {
			return null;
		}
	}

	/**
	 * Converts the subscriber to Integer through its decimal text. A value above Integer.MAX_VALUE
	 * throws NumberFormatException, and a null subscriber throws NullPointerException instead of
	 * giving null.
	 */
	public static BigInteger convertToImsi(Integer mobileCountry, Integer mobileNetwork, BigInteger mobileSubscriber) {
		return convertToImsi(mobileCountry, mobileNetwork, Integer.valueOf(mobileSubscriber.toString()));
	}

}

/*
 * JAXB root element "reports" that binds each report_hdr child into a ReportDefinition array and
 * offers it as a list.
 */
package com.valvirio.reports.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "reports")
public class Reports {

	@XmlElement(name = "report_hdr")
	protected ReportDefinition[] reports;

	public ReportDefinition[] getReports() {
		return reports;
	}

	public void setReports(ReportDefinition[] reports) {
		this.reports = reports;
	}

	/**
	 * Arrays.asList gives a fixed-size view backed by the array, so element writes reach the array
	 * and adding fails; null or empty gives the immutable empty list.
	 */
	public List<ReportDefinition> getReportsAsList() {
		if ((getReports() != null) && (getReports().length >= 1)) {
			return Arrays.asList(getReports());
		} else {
			return Collections.emptyList();
		}
	}
}

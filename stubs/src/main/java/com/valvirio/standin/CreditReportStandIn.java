package com.valvirio.standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

import com.valvirio.creditreport.ejb.CreditReportFacadeException;
import com.valvirio.creditreport.vo.CreditStorageValue;
import com.valvirio.customercare.vo.CreditReportValue;

/**
 * Stands in for the written methods of the server's CreditReportFacade bean and the credit bureau
 * behind it. No bureau can be reached here, so a retrieval answers as a bureau does that holds no
 * file on the applicant: the report repeats the applicant as asked (and the bureau login and test
 * mode used) and carries no score and no credit level. The report is stored the way the client
 * reads it back (credit storage holding a zip with credit_report.xml) and kept as a credit report
 * of the applicant's social security number. The bureau login is kept in the crdlogin table.
 */
public class CreditReportStandIn {

	private final Store store;

	public CreditReportStandIn(Store store) {
		this.store = store;
	}

	private static Element field(String name, Object value) {
		return new Element(name).setText(value == null ? "" : String.valueOf(value).trim());
	}

	/** Retrieves (as a no-file answer), stores and returns the credit report of an applicant. */
	public CreditReportValue retrieveCreditReport(Integer user, CreditReportValue report, boolean testMode) throws CreditReportFacadeException, SQLException {
		Object login = store.single("SELECT username FROM crdlogin WHERE loginid = 1");
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		Element request = new Element("request");
		request.setAttribute("test", testMode ? "Y" : "N");
		request.setAttribute("login", login == null ? "" : login.toString());
		request.addContent(field("ssn", report.getSocialSecurityNumber()));
		request.addContent(field("first_name", report.getFirstName()));
		request.addContent(field("middle_name", report.getMiddleName()));
		request.addContent(field("last_name", report.getLastName()));
		request.addContent(field("address_line1", report.getAddressLine1()));
		request.addContent(field("address_line2", report.getAddressLine2()));
		request.addContent(field("address_line3", report.getAddressLine3()));
		request.addContent(field("city", report.getCity()));
		request.addContent(field("state", report.getState()));
		request.addContent(field("zip", report.getZip()));
		request.addContent(field("birth_date", report.getBirthDate() == null ? null : day.format(report.getBirthDate())));
		request.addContent(field("drivers_license", report.getDriversLicense()));
		request.addContent(field("drivers_license_state", report.getDriversLicenseState()));
		Element root = new Element("credit_report");
		root.addContent(request);
		root.addContent(field("result", "No file found for the applicant"));
		root.addContent(field("score", null));
		root.addContent(field("retrieved", new Timestamp(System.currentTimeMillis())));
		CreditStorageValue storage = new CreditStorageValue();
		storage.setMIMEType("application");
		storage.setMIMESubtype("zip");
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		try (ZipOutputStream out = new ZipOutputStream(zip)) {
			out.putNextEntry(new ZipEntry("credit_report.xml"));
			out.write(new XMLOutputter().outputString(new Document(root)).getBytes(StandardCharsets.UTF_8));
			out.closeEntry();
		} catch (IOException e) {
			throw new CreditReportFacadeException(e.toString());
		}
		storage.setBLOBData(zip.toByteArray());
		report.setStorageId((Integer)store.insert(storage, user));
		report.setCreditScore(null);
		report.setLevelCode(null);
		if (report.getCreatedDate() == null)
			report.setCreatedDate(new java.sql.Date(System.currentTimeMillis()));
		report.setRecordId(null);
		store.insert(report, user);
		return report;
	}

	/** Keeps the credit bureau login. */
	public void setUserNamePassword(Integer user, String username, String password) throws SQLException {
		store.execute("MERGE INTO crdlogin (loginid, username, password, updatedby, updated) KEY (loginid) VALUES (1, ?, ?, ?, ?)",
				username, password, user, new Timestamp(System.currentTimeMillis()));
	}
}

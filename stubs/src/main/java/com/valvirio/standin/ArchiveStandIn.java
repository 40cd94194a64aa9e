package com.valvirio.standin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import com.valvirio.archive.ejb.ArchiveFacadeException;
import com.valvirio.archive.sql.ArchivePgmIndexSQLStatement;
import com.valvirio.archive.vo.ArchiveReportValue;
import com.valvirio.archive.vo.PgmIndexValue;
import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.util.vo.MailInfoValue;
import com.valvirio.util.vo.MailResponseValue;

/**
 * Stands in for the written methods of the server's ArchiveFacade bean and the AS/400 report
 * archive behind it: the archive index files (arcindx, arcrhs, arccrf, arccrfx) and the archive
 * files named in the index (a row per spooled report, its relative record number being the
 * report's sequence), whose sfdata column holds the spooled text, pages parted by form feeds.
 * A retrieved report is that text laid out as XSL-FO pages, zipped as the entry data.fo; a mailed
 * report goes to the outbox.
 */
public class ArchiveStandIn {

	private final Store store;

	public ArchiveStandIn(Store store) {
		this.store = store;
	}

	/** The program index rows as PgmIndexValues; report rows as ArchiveReportValues. */
	public List<Object> executeSQLStatement(Integer userSignon, AbstractSQLStatement sqlStatement) throws SQLException {
		if (!(sqlStatement instanceof ArchivePgmIndexSQLStatement))
			return store.query(sqlStatement.toString(), ArchiveReportValue.class);
		List<Object> result = new ArrayList<Object>();
		for (Map<String, Object> r : store.rows(sqlStatement.toString()))
			result.add(new PgmIndexValue((String)r.get("sfpgm"), (String)r.get("arclib"), (String)r.get("wrknam"), (Date)r.get("wrkdat"),
					(String)r.get("volid"), Integer.valueOf(r.get("mbr").toString().trim()), (String)r.get("title")));
		return result;
	}

	public byte[] retrieveArchiveReport(Integer userSignon, String pdfName, String pageKeyColumn, String pageKeyValue,
			Integer fromPage, Integer toPage) throws ArchiveFacadeException, SQLException, IOException {
		List<String> pages = pages(pdfName, pageKeyColumn, pageKeyValue, fromPage, toPage);
		StringBuilder fo = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<fo:root xmlns:fo=\"http://www.w3.org/1999/XSL/Format\"><fo:layout-master-set>"
				+ "<fo:simple-page-master master-name=\"page\" page-height=\"8.5in\" page-width=\"11in\" margin=\"0.4in\">"
				+ "<fo:region-body/></fo:simple-page-master></fo:layout-master-set>"
				+ "<fo:page-sequence master-reference=\"page\"><fo:flow flow-name=\"xsl-region-body\">\n");
		for (int i = 0; i < pages.size(); i++)
			fo.append("<fo:block font-family=\"Courier\" font-size=\"7pt\" white-space-treatment=\"preserve\" "
					+ "white-space-collapse=\"false\" linefeed-treatment=\"preserve\"").append(i > 0 ? " break-before=\"page\">" : ">")
					.append(pages.get(i).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")).append("</fo:block>\n");
		fo.append("</fo:flow></fo:page-sequence></fo:root>\n");
		ByteArrayOutputStream zipped = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(zipped)) {
			zip.putNextEntry(new ZipEntry("data.fo"));
			zip.write(fo.toString().getBytes(StandardCharsets.UTF_8));
			zip.closeEntry();
		}
		return zipped.toByteArray();
	}

	public MailResponseValue mailArchiveReport(Integer userSignon, MailInfoValue mailInfoValue, String pdfName, String pageKeyColumn,
			String pageKeyValue, Integer fromPage, Integer toPage) throws ArchiveFacadeException, SQLException, IOException {
		MailResponseValue response = new MailResponseValue();
		if (mailInfoValue.getTo() == null || mailInfoValue.getTo().trim().isEmpty()) {
			response.setResponse(MailResponseValue.RESPONSE_ADDRESS_INVALID);
			response.setResponseText("No address to send to");
			return response;
		}
		StringBuilder text = new StringBuilder();
		if (mailInfoValue.getBodyCompressed() != null)
			try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(mailInfoValue.getBodyCompressed()))) {
				for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry())
					if (e.getName().equals(MailInfoValue.BODY_COMPRESSED_NAME))
						text.append(new String(zip.readAllBytes(), StandardCharsets.UTF_8)).append("\n\n");
			}
		text.append(String.join("\f", pages(pdfName, pageKeyColumn, pageKeyValue, fromPage, toPage)));
		store.mail(mailInfoValue.getTo(), mailInfoValue.getSubject() == null ? pdfName : mailInfoValue.getSubject(), text.toString());
		response.setResponse(MailResponseValue.RESPONSE_MAIL_SENT);
		response.setResponseText("Mail sent");
		return response;
	}

	/**
	 * Pages from..to (1-based, null for the first or last) of the report of that program, archive
	 * file and sequence, as the archive index lists it.
	 */
	private List<String> pages(String program, String file, String sequence, Integer from, Integer to) throws ArchiveFacadeException, SQLException {
		int seq = Integer.parseInt(sequence.trim());
		Object indexed = store.single("SELECT COUNT(*) FROM arcrhs WHERE TRIM(sfpgm) = ? AND TRIM(wrknam) = ? AND CAST(TRIM(mbr) AS INTEGER) = ?",
				program.trim(), file.trim(), seq);
		if (((Number)indexed).intValue() == 0 || !file.trim().matches("[A-Za-z_$#@][A-Za-z0-9_$#@]*"))
			throw new ArchiveFacadeException("No archived report " + program + " " + file + " " + sequence);
		List<Map<String, Object>> found = store.rows("select a.sfdata from " + file.trim() + " a where rrn(a) = ?", seq);
		if (found.isEmpty() || found.get(0).get("sfdata") == null)
			throw new ArchiveFacadeException("Archived report " + program + " " + file + " " + sequence + " holds no pages");
		String[] all = new String((byte[])found.get(0).get("sfdata"), StandardCharsets.UTF_8).split("\f", -1);
		int first = Math.max(1, from == null ? 1 : from.intValue());
		int last = Math.min(all.length, to == null ? all.length : to.intValue());
		List<String> pages = new ArrayList<String>();
		for (int i = first; i <= last; i++)
			pages.add(all[i - 1]);
		return pages;
	}
}

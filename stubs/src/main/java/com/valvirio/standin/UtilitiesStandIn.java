package com.valvirio.standin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.apache.fop.apps.MimeConstants;

import com.valvirio.util.ejb.UtilitiesFacadeException;
import com.valvirio.util.ejb.UtilitiesFacadeFinderException;
import com.valvirio.util.vo.FOPInfoValue;
import com.valvirio.util.vo.MailAttachmentValue;
import com.valvirio.util.vo.MailInfoValue;
import com.valvirio.util.vo.MailResponseValue;
import com.valvirio.util.vo.OptionValue;
import com.valvirio.util.vo.PreparedStatementParameterValue;
import com.valvirio.util.vo.QueryValue;
import com.valvirio.util.vo.ReportDefinitionValue;
import com.valvirio.util.vo.ReportInfoValue;
import com.valvirio.util.vo.ReportValue;
import com.valvirio.util.vo.RunLegacyReportPCMLResponseValue;
import com.valvirio.util.vo.ServerOptionValue;
import com.valvirio.util.vo.SignatureImageIndexValue;
import com.valvirio.util.vo.StorageValue;

/**
 * Stands in for the written methods of the server's UtilitiesFacade bean: the options as a user
 * sees them (the company-wide ones, then the user's own, whose user column holds the user id, so
 * that the user's own win when the client files them by key), the server options, and the AS/400
 * data areas (*CHAR, *DEC, *LGL), which are kept in the store's dataarea table. Also the report
 * queries the client sends (its own SQL text in the DB2 for i dialect, with bound parameters,
 * answered as XML, CSV or rows), the mail server (messages and their attachments go to the
 * outbox folder), the FO renderer (FOP), the AS/400 report programs (a submitted report is
 * stored as a plain listing of its inputs, with the run under the report definition) and the
 * signature indexes of a user.
 */
public class UtilitiesStandIn {

	private final Store store;

	public UtilitiesStandIn(Store store) {
		this.store = store;
	}

	/** The undeleted options: company-wide ones first, then those of the user (if given). */
	private List<OptionValue> options(Integer userId, String keyPrefix) throws SQLException {
		List<OptionValue> global = new ArrayList<OptionValue>(), own = new ArrayList<OptionValue>();
		for (OptionValue o : store.list(OptionValue.class, Map.of(), true)) {
			if (keyPrefix != null && (o.getKey() == null || !o.getKey().trim().startsWith(keyPrefix)))
				continue;
			String user = o.getUser() == null ? "" : o.getUser().trim();
			if (user.isEmpty() || user.equals("0"))
				global.add(o);
			else if (userId != null && user.equals(userId.toString()))
				own.add(o);
		}
		global.addAll(own);
		return global;
	}

	/** The option of that key, the user's own before the company-wide one; null if none. */
	private OptionValue option(Integer userId, String key) throws SQLException {
		OptionValue found = null;
		for (OptionValue o : options(userId, key))
			if (o.getKey().trim().equals(key))
				found = o;
		return found;
	}

	public List<OptionValue> selectOptionsForUser(Integer userId) throws SQLException {
		return options(userId, null);
	}

	public List<OptionValue> selectOptionsForKeyPrefixAndUser(String keyPrefix, Integer userId) throws SQLException {
		return options(userId, keyPrefix);
	}

	public List<OptionValue> selectOptionsByKeyPrefix(String keyPrefix) throws SQLException {
		return options(null, keyPrefix);
	}

	public OptionValue selectOptionByKey(String key) throws UtilitiesFacadeFinderException, SQLException {
		return found(option(null, key), key);
	}

	public OptionValue selectOptionByKeyAndUser(String key, Integer userId) throws UtilitiesFacadeFinderException, SQLException {
		return found(option(userId, key), key);
	}

	/**
	 * Saves a new option under the next free id, as the server's key sequence gives it, whatever
	 * id the client's copy still carries from an earlier insert.
	 */
	public Integer insertOption(Integer userId, OptionValue option) throws SQLException {
		option.setOptionId(null);
		return (Integer)store.insert(option, userId);
	}

	private static <T> T found(T option, String key) throws UtilitiesFacadeFinderException {
		if (option == null)
			throw new UtilitiesFacadeFinderException("Option " + key + " not found");
		return option;
	}

	private String value(Integer userId, String key) throws SQLException {
		OptionValue o = option(userId, key);
		return o == null || o.getValue() == null ? null : o.getValue().trim();
	}

	public boolean selectOptionBooleanValueByKey(Integer userId, String key) throws SQLException {
		return isTrue(value(userId, key));
	}

	public Integer selectOptionIntegerValueByKey(Integer userId, String key) throws SQLException {
		String v = value(userId, key);
		return v == null || v.isEmpty() ? null : Integer.valueOf(v);
	}

	public BigDecimal selectOptionBigDecimalValueByKey(Integer userId, String key) throws SQLException {
		String v = value(userId, key);
		return v == null || v.isEmpty() ? null : new BigDecimal(v);
	}

	public String selectOptionStringValueByKey(Integer userId, String key) throws SQLException {
		return value(userId, key);
	}

	private static boolean isTrue(String v) {
		return v != null && (v.equalsIgnoreCase("Y") || v.equalsIgnoreCase("yes") || v.equalsIgnoreCase("true") || v.equals("1"));
	}

	private List<ServerOptionValue> serverOptions(String keyPrefix) throws SQLException {
		List<ServerOptionValue> result = new ArrayList<ServerOptionValue>();
		for (ServerOptionValue o : store.list(ServerOptionValue.class, Map.of(), true))
			if (o.getKey() != null && o.getKey().trim().startsWith(keyPrefix))
				result.add(o);
		return result;
	}

	private String serverValue(String key) throws SQLException {
		for (ServerOptionValue o : serverOptions(key))
			if (o.getKey().trim().equals(key))
				return o.getValue() == null ? null : o.getValue().trim();
		return null;
	}

	public List<ServerOptionValue> selectServerOptionsByKeyPrefix(String keyPrefix) throws SQLException {
		return serverOptions(keyPrefix);
	}

	/** The server option of that key; null if none, as its callers read a missing option. */
	public ServerOptionValue selectServerOptionByKey(String key) throws SQLException {
		for (ServerOptionValue o : serverOptions(key))
			if (o.getKey().trim().equals(key))
				return o;
		return null;
	}

	public boolean selectServerOptionBooleanValueByKey(Integer userId, String key) throws SQLException {
		return isTrue(serverValue(key));
	}

	public Integer selectServerOptionIntegerValueByKey(Integer userId, String key) throws SQLException {
		String v = serverValue(key);
		return v == null || v.isEmpty() ? null : Integer.valueOf(v);
	}

	public BigDecimal selectServerOptionBigDecimalValueByKey(Integer userId, String key) throws SQLException {
		String v = serverValue(key);
		return v == null || v.isEmpty() ? null : new BigDecimal(v);
	}

	public String selectServerOptionStringValueByKey(Integer userId, String key) throws SQLException {
		return serverValue(key);
	}

	/** The stored value of a data area of the given type; an unknown area is an error, as on the AS/400. */
	private String readDataArea(String name, String type) throws UtilitiesFacadeException, SQLException {
		Object found = store.single("SELECT areatype FROM dataarea WHERE areaname = ?", name);
		if (!type.equals(found))
			throw new UtilitiesFacadeException("Data area " + name + " type " + type + " not found");
		return (String)store.single("SELECT areavalue FROM dataarea WHERE areaname = ?", name);
	}

	private void writeDataArea(String name, String type, String value) throws SQLException {
		store.execute("MERGE INTO dataarea (areaname, areatype, areavalue) KEY (areaname) VALUES (?, ?, ?)", name, type, value);
	}

	public String readCharacterDataArea(String name) throws UtilitiesFacadeException, SQLException {
		return readDataArea(name, "*CHAR");
	}

	public BigDecimal readDecimalDataArea(String name) throws UtilitiesFacadeException, SQLException {
		String v = readDataArea(name, "*DEC");
		return v == null ? null : new BigDecimal(v.trim());
	}

	public Boolean readLogicalDataArea(String name) throws UtilitiesFacadeException, SQLException {
		String v = readDataArea(name, "*LGL");
		return v == null ? null : Boolean.valueOf(v.trim().equals("1"));
	}

	public void writeCharacterDataArea(String name, String value) throws SQLException {
		writeDataArea(name, "*CHAR", value);
	}

	public void writeDecimalDataArea(String name, BigDecimal value) throws SQLException {
		writeDataArea(name, "*DEC", value == null ? null : value.toPlainString());
	}

	public void writeLogicalDataArea(String name, Boolean value) throws SQLException {
		writeDataArea(name, "*LGL", value == null ? null : value.booleanValue() ? "1" : "0");
	}

	/** The value of a bound parameter as its type names it: int, date, else text. */
	private static Object parameter(PreparedStatementParameterValue p) {
		Object v = p.getValue();
		if (v == null)
			return null;
		switch (p.getType()) {
			case PreparedStatementParameterValue.TYPE_INT:
				return v instanceof Integer ? v : Integer.valueOf(new BigDecimal(v.toString().trim()).intValue());
			case PreparedStatementParameterValue.TYPE_DATE:
				if (v instanceof java.util.Date)
					return new java.sql.Date(((java.util.Date)v).getTime());
				return Dialect.date(v.toString());
			default:
				return v.toString();
		}
	}

	/** Runs each query with its parameters: per query, the column labels and then the rows. */
	private List<List<List<Object>>> run(List<?> queries) throws UtilitiesFacadeException {
		List<List<List<Object>>> results = new ArrayList<List<List<Object>>>();
		for (Object o : queries) {
			QueryValue q = (QueryValue)o;
			List<Object> params = new ArrayList<Object>();
			if (q.getParameters() != null)
				for (PreparedStatementParameterValue p : q.getParameters())
					params.add(parameter(p));
			try {
				results.add(store.labelledRows(q.getSQL(), params.toArray()));
			} catch (SQLException e) {
				throw new UtilitiesFacadeException("Query " + q.getName() + " failed: " + e.getMessage());
			}
		}
		return results;
	}

	private static String text(Object v) {
		if (v == null)
			return "";
		return v instanceof BigDecimal ? ((BigDecimal)v).toPlainString() : v.toString();
	}

	private static String escape(String s) {
		StringBuilder b = new StringBuilder();
		for (char c : s.toCharArray())
			if (c == '&') b.append("&amp;");
			else if (c == '<') b.append("&lt;");
			else if (c == '>') b.append("&gt;");
			else if (c == '"') b.append("&quot;");
			else if (c >= 0x20 || c == '\t' || c == '\n' || c == '\r') b.append(c);
		return b.toString();
	}

	/** A column label as an element name: lower case, '#' and the like as '_'. */
	private static String tag(Object label) {
		String t = label.toString().toLowerCase().replaceAll("[^a-z0-9_.-]", "_");
		return t.isEmpty() || !Character.isLetter(t.charAt(0)) && t.charAt(0) != '_' ? "_" + t : t;
	}

	/** The results as the client parses them: root, then results (one per query), row, columns. */
	private static String xml(String name, List<?> queries, List<List<List<Object>>> results) {
		StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<root name=\"" + escape(text(name)) + "\">");
		for (int i = 0; i < results.size(); i++) {
			List<List<Object>> rows = results.get(i);
			x.append("<results name=\"").append(escape(text(((QueryValue)queries.get(i)).getName()))).append("\">");
			for (List<Object> row : rows.subList(1, rows.size())) {
				x.append("<row>");
				for (int c = 0; c < row.size(); c++) {
					String t = tag(rows.get(0).get(c));
					x.append('<').append(t).append('>').append(escape(text(row.get(c)))).append("</").append(t).append('>');
				}
				x.append("</row>");
			}
			x.append("</results>");
		}
		return x.append("</root>\n").toString();
	}

	/** The results as comma separated values: per query, a heading line and the rows. */
	private static String csv(List<List<List<Object>>> results) {
		StringBuilder b = new StringBuilder();
		for (List<List<Object>> rows : results)
			for (List<Object> row : rows) {
				for (int c = 0; c < row.size(); c++) {
					String t = text(row.get(c));
					b.append(c > 0 ? "," : "").append(t.matches("(?s).*[,\"\r\n].*") ? "\"" + t.replace("\"", "\"\"") + "\"" : t);
				}
				b.append("\r\n");
			}
		return b.toString();
	}

	public String executeQueriesViaPreparedStatements(Integer userId, String name, List queries, boolean logErrors) throws UtilitiesFacadeException {
		return xml(name, queries, run(queries));
	}

	/** The results as XML, CSV or rows (the first holding the column labels), by output code. */
	public Object executeQueriesViaPreparedStatements(Integer userId, String name, Integer output, List queries, boolean logErrors) throws UtilitiesFacadeException {
		List<List<List<Object>>> results = run(queries);
		if (QueryValue.QUERY_OUTPUT_XML.equals(output))
			return xml(name, queries, results);
		if (QueryValue.QUERY_OUTPUT_CSV.equals(output))
			return csv(results);
		if (QueryValue.QUERY_OUTPUT_OBJ.equals(output)) {
			List<List<Object>> rows = new ArrayList<List<Object>>();
			for (List<List<Object>> r : results)
				rows.addAll(r);
			return rows;
		}
		throw new UtilitiesFacadeException("Unknown query output " + output);
	}

	public MailResponseValue executeQueriesAndMailCsv(Integer userId, String name, List queries, MailInfoValue mailInfo, boolean autoDeleteCsv) throws UtilitiesFacadeException {
		String file = mailInfo.getAttachmentFileName() == null ? name + ".csv" : mailInfo.getAttachmentFileName();
		mailInfo.setAttachmentCompressed(zip(file, csv(run(queries)).getBytes(StandardCharsets.UTF_8)));
		mailInfo.setAttachmentFileName(file);
		if (mailInfo.getSubject() == null)
			mailInfo.setSubject(name);
		return mail(mailInfo);
	}

	/** The bytes of the named entry of a zip (the first entry if none has the name). */
	private static byte[] unzip(byte[] zip, String name) throws UtilitiesFacadeException {
		byte[] first = null;
		try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
			for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
				byte[] data = in.readAllBytes();
				if (e.getName().equalsIgnoreCase(name))
					return data;
				if (first == null)
					first = data;
			}
		} catch (IOException e) {
			throw new UtilitiesFacadeException("Unreadable compressed data: " + e.getMessage());
		}
		if (first == null)
			throw new UtilitiesFacadeException("No " + name + " in the compressed data");
		return first;
	}

	private static byte[] zip(String name, byte[] data) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream out = new ZipOutputStream(bytes)) {
			out.putNextEntry(new ZipEntry(name));
			out.write(data);
			out.closeEntry();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return bytes.toByteArray();
	}

	/**
	 * Stands in for the mail server: the message goes to the outbox, each attachment into a file
	 * beside it. A message without an address to send to is refused.
	 */
	private MailResponseValue mail(MailInfoValue info) throws UtilitiesFacadeException {
		MailResponseValue response = new MailResponseValue();
		if (info.getTo() == null || info.getTo().trim().isEmpty()) {
			response.setResponse(MailResponseValue.RESPONSE_ADDRESS_INVALID);
			response.setResponseText("No address to send the mail to");
			return response;
		}
		String to = info.getTo() + (info.getCc() == null || info.getCc().isEmpty() ? "" : "\nCc: " + info.getCc())
				+ (info.getFrom() == null ? "" : "\nFrom: " + info.getFrom());
		String body = info.getBodyCompressed() == null ? ""
				: new String(unzip(info.getBodyCompressed(), MailInfoValue.BODY_COMPRESSED_NAME), StandardCharsets.UTF_8);
		File message = store.mail(to, info.getSubject() == null ? "" : info.getSubject(), body);
		if (info.getAttachments() != null)
			for (MailAttachmentValue a : info.getAttachments())
				if (a != null && a.getAttachmentCompressed() != null) {
					String name = a.getAttachmentFileName() == null ? "attachment" : a.getAttachmentFileName();
					File file = new File(message.getParentFile(), message.getName().replaceAll("\\.txt$", "") + "-" + name.replaceAll("[\\\\/:]", "_"));
					try {
						Files.write(file.toPath(), unzip(a.getAttachmentCompressed(), name));
					} catch (IOException e) {
						throw new UtilitiesFacadeException("Attachment " + name + " not written: " + e.getMessage());
					}
				}
		response.setResponse(MailResponseValue.RESPONSE_MAIL_SENT);
		response.setResponseText("Mail sent");
		return response;
	}

	public MailResponseValue sendEmail(Integer userId, MailInfoValue mailInfo) throws UtilitiesFacadeException {
		return mail(mailInfo);
	}

	/** Mails the stored document (its data, or its text) as the attachment. */
	public MailResponseValue sendStorageViaEmail(Integer userId, Integer storageId, MailInfoValue mailInfo)
			throws UtilitiesFacadeException, UtilitiesFacadeFinderException, SQLException {
		StorageValue storage = store.find(StorageValue.class, storageId);
		if (storage == null)
			throw new UtilitiesFacadeFinderException("Storage " + storageId + " not found");
		byte[] data = storage.getBLOBData() != null ? storage.getBLOBData()
				: storage.getCLOBData() == null ? new byte[0] : storage.getCLOBData().getBytes(StandardCharsets.UTF_8);
		String name = storageId + "." + (storage.getMIMESubtype() == null ? "dat" : storage.getMIMESubtype().trim());
		mailInfo.setAttachmentCompressed(zip(name, data));
		mailInfo.setAttachmentFileName(name);
		mailInfo.setAttachmentMimeType(storage.getMIMEType() + "/" + storage.getMIMESubtype());
		return mail(mailInfo);
	}

	private static String mimeType(FOPInfoValue fopInfo) {
		return fopInfo.getTargetMimeType() == null ? MimeConstants.MIME_PDF : fopInfo.getTargetMimeType();
	}

	/** The file name of a rendered report of that type. */
	private static String reportFile(String mimeType) {
		if (mimeType.equals(MimeConstants.MIME_PDF)) return "report.pdf";
		if (mimeType.equals(MimeConstants.MIME_PNG)) return "report.png";
		if (mimeType.equals(MimeConstants.MIME_PLAIN_TEXT)) return "report.txt";
		if (mimeType.equals(MimeConstants.MIME_POSTSCRIPT)) return "report.ps";
		return "report";
	}

	/** Renders the client's XSL-FO document with FOP to the target type (PDF by default). */
	private static byte[] render(FOPInfoValue fopInfo) throws UtilitiesFacadeException {
		byte[] fo = unzip(fopInfo.getFoDataCompressed(), FOPInfoValue.FO_COMPRESSED_NAME);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			Fop fop = FopFactory.newInstance().newFop(mimeType(fopInfo), out);
			TransformerFactory.newInstance().newTransformer().transform(new StreamSource(new ByteArrayInputStream(fo)),
					new SAXResult(fop.getDefaultHandler()));
		} catch (Exception e) {
			throw new UtilitiesFacadeException("FO document not rendered as " + mimeType(fopInfo) + ": " + e.getMessage());
		}
		return out.toByteArray();
	}

	public ReportInfoValue transformFopAndReturnReport(Integer userId, FOPInfoValue fopInfo, ReportInfoValue reportInfo) throws UtilitiesFacadeException {
		ReportInfoValue report = reportInfo == null ? new ReportInfoValue() : reportInfo;
		byte[] rendered = render(fopInfo);
		report.setReportFileName(reportFile(mimeType(fopInfo)));
		report.setReportMimeType(mimeType(fopInfo));
		report.setReportCompressed(zip(report.getReportFileName(), rendered));
		return report;
	}

	public MailResponseValue transformFopAndSendEmail(Integer userId, FOPInfoValue fopInfo, MailInfoValue mailInfo) throws UtilitiesFacadeException {
		byte[] rendered = render(fopInfo);
		String name = reportFile(mimeType(fopInfo));
		mailInfo.setAttachmentCompressed(zip(name, rendered));
		mailInfo.setAttachmentFileName(name);
		mailInfo.setAttachmentMimeType(mimeType(fopInfo));
		return mail(mailInfo);
	}

	/** Text of a stored report listing, which the client reads as XML written without entities. */
	private static String plain(String s) {
		return s == null ? "" : s.replaceAll("[<>]", " ").trim();
	}

	/**
	 * Stands in for submitting an AS/400 report program: the client sends the report definition
	 * id and the ten parameter values (in the slots the facade names after the PCML call). The
	 * report is "run" at once: a plain listing of the definition and the values given is stored
	 * (text/xml, report, title and lines) and recorded as a run of the definition by the user.
	 * An unknown definition is not routed (return code 1).
	 */
	public RunLegacyReportPCMLResponseValue runLegacyReport(Integer userId, String reportDefinitionId, String parm01, String parm02,
			String parm03, String parm04, String parm05, String parm06, String parm07, String parm08, String parm09, String parm10)
			throws SQLException {
		RunLegacyReportPCMLResponseValue response = new RunLegacyReportPCMLResponseValue();
		ReportDefinitionValue definition = reportDefinitionId == null || !reportDefinitionId.trim().matches("\\d+") ? null
				: store.find(ReportDefinitionValue.class, Integer.valueOf(reportDefinitionId.trim()));
		if (definition == null || Boolean.TRUE.equals(definition.getDeleted())) {
			response.setReturnCode(1);
			return response;
		}
		String[] values = {parm01, parm02, parm03, parm04, parm05, parm06, parm07, parm08, parm09, parm10};
		StringBuilder listing = new StringBuilder("<report><title>" + plain(definition.getDescription()) + "</title>");
		listing.append("<line>Program ").append(plain(definition.getReportProgramId())).append("</line>");
		listing.append("<line>Run ").append(new Timestamp(System.currentTimeMillis())).append("</line>");
		for (int i = 0; i < values.length; i++) {
			String label;
			try {
				label = (String)ReportDefinitionValue.class.getMethod("getParameter" + (i + 1) + "Description").invoke(definition);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			if (label != null && !label.trim().isEmpty())
				listing.append("<line>").append(plain(label)).append(": ").append(plain(values[i])).append("</line>");
		}
		StorageValue storage = new StorageValue();
		storage.setMIMEType("text");
		storage.setMIMESubtype("xml");
		storage.setCLOBData(listing.append("</report>").toString());
		ReportValue run = new ReportValue();
		run.setRanById(userId);
		run.setReportDefinitionId(definition.getReportDefinitionId());
		run.setRunTime(new Timestamp(System.currentTimeMillis()));
		run.setStorageId((Integer)store.insert(storage, userId));
		store.insert(run, userId);
		response.setReturnCode(0);
		return response;
	}

	public List<SignatureImageIndexValue> selectSignatureImageIndexesByUser(Integer userId) throws SQLException {
		return store.list(SignatureImageIndexValue.class, Store.where("updatedBy", userId), true);
	}

	/** The user's signature indexes that no stored image belongs to yet (storage id unset or 0). */
	public List<SignatureImageIndexValue> selectSignatureImageIndexesByUserWithNoStorage(Integer userId) throws SQLException {
		List<SignatureImageIndexValue> result = new ArrayList<SignatureImageIndexValue>();
		for (SignatureImageIndexValue i : selectSignatureImageIndexesByUser(userId))
			if (i.getStorageId() == null || i.getStorageId().intValue() < 1)
				result.add(i);
		return result;
	}
}

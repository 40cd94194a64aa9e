package com.valvirio.standin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.naming.Context;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.valvirio.cashdrawer.client.CashDrawerDelegate;
import com.valvirio.cashdrawer.vo.InvoiceDetailValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.util.client.UtilitiesDelegate;
import com.valvirio.util.vo.FOPInfoValue;
import com.valvirio.util.vo.MailInfoValue;
import com.valvirio.util.vo.MailResponseValue;
import com.valvirio.util.vo.NotifierMessage;
import com.valvirio.util.vo.PreparedStatementParameterValue;
import com.valvirio.util.vo.QueryValue;
import com.valvirio.util.vo.ReportDefinitionValue;
import com.valvirio.util.vo.ReportInfoValue;
import com.valvirio.util.vo.ReportValue;
import com.valvirio.util.vo.ServerOptionValue;
import com.valvirio.util.vo.StorageValue;

/**
 * The utilities facade's written methods reached through the 001 delegates: report queries, the
 * report definitions of the client's reports.xml, mail to the outbox, FO rendering, stored
 * documents and reports run on the host.
 */
public class UtilitiesStandInTest {

	private static StandInServer server;
	private static File data;
	private static SecurityDelegate security;
	private static UtilitiesDelegate utilities;

	@BeforeClass
	public static void start() throws Exception {
		data = Files.createTempDirectory("standin").toFile();
		server = new StandInServer(0, data);
		server.start();
		System.setProperty(Context.PROVIDER_URL, server.getProviderUrl());
		security = new SecurityDelegate();
		assertTrue(security.login("opsadmin", "opsadmin"));
		utilities = new UtilitiesDelegate(security);
	}

	@AfterClass
	public static void stop() {
		server.stop();
	}

	private static byte[] zip(String name, byte[] bytes) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(out)) {
			zip.putNextEntry(new ZipEntry(name));
			zip.write(bytes);
			zip.closeEntry();
		}
		return out.toByteArray();
	}

	private static byte[] unzip(byte[] bytes) throws Exception {
		try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
			zip.getNextEntry();
			return zip.readAllBytes();
		}
	}

	private static InvoiceDetailValue detail(String type, String item, String quantity, String amount, String tax) {
		InvoiceDetailValue d = new InvoiceDetailValue();
		d.setCompanyNumber(1);
		d.setTransactionNumber(BigInteger.valueOf(7001));
		d.setTransactionType(type);
		d.setItemCode(item);
		d.setItemQuantity(new BigDecimal(quantity));
		d.setItemAmount(new BigDecimal(amount));
		d.setItemReturnQuantity(BigDecimal.ZERO);
		d.setBillToAccount(Boolean.FALSE);
		BigDecimal zero = BigDecimal.ZERO;
		d.setFederalTaxAmount(new BigDecimal(tax));
		d.setStateTaxAmount(zero);
		d.setCountyTaxAmount(zero);
		d.setCityTaxAmount(zero);
		d.setMiscTaxAmount1(zero); d.setMiscTaxAmount2(zero); d.setMiscTaxAmount3(zero); d.setMiscTaxAmount4(zero);
		d.setMiscTaxAmount5(zero); d.setMiscTaxAmount6(zero); d.setMiscTaxAmount7(zero); d.setMiscTaxAmount8(zero);
		d.setMiscTaxAmount9(zero); d.setMiscTaxAmount10(zero); d.setMiscTaxAmount11(zero); d.setMiscTaxAmount12(zero);
		d.setMiscTaxAmount13(zero); d.setMiscTaxAmount14(zero);
		return d;
	}

	/** The receipt totals of a sale, with the client's own query (ReceiptPrinterUtil.calcTotals). */
	@Test
	public void answersTheReceiptTotalsQueryAsXmlCsvAndRows() throws Exception {
		CashDrawerDelegate drawer = new CashDrawerDelegate(security);
		drawer.insertInvoiceDetail(detail("PURCHASE", "PHONE", "2", "25.00", "1.00"));
		drawer.insertInvoiceDetail(detail("TENDERED", "CASH", "1", "52.00", "0"));
		String sql = "select cast(sum((case when ptrtyp not in ('TENDERED', 'RETURN') then pitqty else 0 end)) as numeric(9, 2)) as qty, "
				+ "cast(sum((case when ptrtyp not in ('TENDERED', 'RETURN') then pitamt * pitqty else 0 end)) as numeric(9, 2)) as purchase, "
				+ "cast(sum((case when ptrtyp = 'TENDERED' and pitem# = 'CASH' then pitamt else 0 end)) as numeric(9, 2)) as cash, "
				+ "cast(sum((case when ptrtyp = 'TENDERED' and pitem# = 'CHNGE' then pitamt else 0 end)) as numeric(9, 2)) as change, "
				+ "cast(sum((case when ptrtyp = 'TENDERED' and pitem# = 'CHECK' then pitamt else 0 end)) as numeric(9, 2)) as chck, "
				+ "cast(COALESCE(sum((ptrftx + ptrstx + ptrctx + ptrltx + pmstx1 + pmstx2 + pmstx3 + pmstx4 + pmstx5 + pmstx6 + pmstx7 "
				+ "+ pmstx8 + pmstx9 + pmstxa + pmstxb + pmstxc + pmstxd + pmstxe) * pitqty), 0) as numeric(9, 2)) as totaltax "
				+ "from posdtl2 where co# = ? and trcp# = ?";
		List<PreparedStatementParameterValue> parameters = new ArrayList<PreparedStatementParameterValue>();
		parameters.add(new PreparedStatementParameterValue(2, "1"));
		parameters.add(new PreparedStatementParameterValue(2, "7001"));
		List<QueryValue> queries = new ArrayList<QueryValue>();
		queries.add(new QueryValue("postotal", sql, parameters));

		String xml = utilities.executeQueriesViaPreparedStatements("Invoice Totals", queries, false);
		Element row = (Element)DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement()
				.getElementsByTagName("results").item(0).getFirstChild();
		assertEquals("row", row.getTagName());
		assertEquals("50.00", row.getElementsByTagName("purchase").item(0).getTextContent());
		assertEquals("52.00", row.getElementsByTagName("cash").item(0).getTextContent());
		assertEquals("2.00", row.getElementsByTagName("totaltax").item(0).getTextContent());

		List<List<Object>> rows = utilities.executeQueriesViaPreparedStatementsReturnObjects("Invoice Totals", queries, false);
		assertEquals("PURCHASE", rows.get(0).get(1).toString().toUpperCase());
		assertEquals(new BigDecimal("2.00"), rows.get(1).get(0));
		assertTrue(utilities.executeQueriesViaPreparedStatementsReturnCSV("Invoice Totals", queries, false).contains("2.00,50.00,52.00,"));
	}

	/** The sample value of a report limit of the given type. */
	private static void sample(String type, String name, int seq, int count, List<PreparedStatementParameterValue> parameters) {
		while (parameters.size() < seq + count - 1)
			parameters.add(null);
		for (int i = 0; i < count; i++) {
			PreparedStatementParameterValue p;
			if (type.equals("int") || type.equals("num"))
				p = new PreparedStatementParameterValue(1, Integer.valueOf(1));
			else if (type.startsWith("date"))
				p = new PreparedStatementParameterValue(3, new java.sql.Date(System.currentTimeMillis()));
			else
				p = new PreparedStatementParameterValue(2, type.equals("charlike") ? "%" : name.equals("planfeature") ? "Y" : "1");
			parameters.set(seq - 1 + i, p);
		}
	}

	/** Each report definition of the client's reports.xml runs with sample limits. */
	@Test
	public void runsEveryReportOfTheClient() throws Exception {
		File reports = new File("../002_valvirio/src/main/resources/properties/reports/reports.xml");
		NodeList headers = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(reports).getElementsByTagName("report_hdr");
		assertTrue(headers.getLength() > 40);
		for (int h = 0; h < headers.getLength(); h++) {
			Element report = (Element)headers.item(h);
			String key = report.getElementsByTagName("report_group").item(0).getTextContent() + "."
					+ report.getElementsByTagName("report_name").item(0).getTextContent();
			NodeList xsl = report.getElementsByTagName("report_xsl");
			if (xsl.getLength() > 0)
				assertTrue(key, new File("../002_valvirio/src/main/resources" + xsl.item(0).getTextContent()).isFile());
			NodeList queries = report.getElementsByTagName("query");
			NodeList limits = report.getElementsByTagName("report_limit");
			for (int q = 0; q < queries.getLength(); q++) {
				Element query = (Element)queries.item(q);
				List<PreparedStatementParameterValue> parameters = new ArrayList<PreparedStatementParameterValue>();
				for (int l = 0; l < limits.getLength(); l++) {
					Element limit = (Element)limits.item(l);
					String seqs = limit.getAttribute("seq");
					if (seqs.contains("("))
						seqs = seqs.matches(".*\\b" + query.getAttribute("name") + "\\(.*")
								? seqs.replaceAll(".*\\b" + query.getAttribute("name") + "\\(([^)]*)\\).*", "$1") : "";
					String type = limit.getAttribute("type");
					int count = type.equals("daterange") ? 2 : limit.hasAttribute("selectCount") ? Integer.parseInt(limit.getAttribute("selectCount")) : 1;
					for (String seq : seqs.split(","))
						if (!seq.isEmpty())
							sample(type, limit.getElementsByTagName("report_limit_name").item(0).getTextContent(), Integer.parseInt(seq), count, parameters);
				}
				List<QueryValue> run = new ArrayList<QueryValue>();
				run.add(new QueryValue(query.getAttribute("name"), query.getTextContent(), parameters));
				try {
					assertNotNull(utilities.executeQueriesViaPreparedStatementsReturnObjects(key, run, false).get(0));
				} catch (Exception e) {
					throw new AssertionError(key + " query " + query.getAttribute("name") + ": " + e.getMessage(), e);
				}
			}
		}
	}

	private static File[] outbox() {
		File[] files = new File(data, "outbox").listFiles();
		return files == null ? new File[0] : files;
	}

	private static byte[] outboxFile(String suffix) throws Exception {
		for (File f : outbox())
			if (f.getName().endsWith(suffix))
				return Files.readAllBytes(f.toPath());
		throw new AssertionError("no " + suffix + " in the outbox");
	}

	/** A mail goes to the outbox with its attachment beside it; one with no address is refused. */
	@Test
	public void writesMailWithItsAttachmentToTheOutbox() throws Exception {
		MailInfoValue mail = new MailInfoValue();
		mail.setTo("support@helpdesk.example");
		mail.setSubject("Desktop error report");
		mail.setBodyCompressed(zip(MailInfoValue.BODY_COMPRESSED_NAME, "The stack trace".getBytes(StandardCharsets.UTF_8)));
		mail.setAttachmentCompressed(zip("screen.jpg", new byte[] {1, 2, 3}));
		mail.setAttachmentFileName("screen.jpg");
		assertEquals(MailResponseValue.RESPONSE_MAIL_SENT, utilities.sendMail(mail).getResponse());
		assertArrayEquals(new byte[] {1, 2, 3}, outboxFile("-screen.jpg"));
		assertTrue(new String(outboxFile("-Desktoperrorreport.txt"), StandardCharsets.UTF_8).contains("The stack trace"));

		int before = outbox().length;
		mail.setTo(" ");
		assertEquals(MailResponseValue.RESPONSE_ADDRESS_INVALID, utilities.sendMail(mail).getResponse());
		assertEquals(before, outbox().length);
	}

	/** A notifier message sent to the queue is consumed and written to the outbox. */
	@Test
	public void notifierMessageReachesTheOutbox() throws Exception {
		NotifierMessage message = new NotifierMessage();
		message.setCycle(1);
		message.setAccount(4242);
		message.setMessageType(NotifierMessage.MESSAGE_PAYMENT);
		message.setMessage("Payment received, thank you");
		utilities.sendNotifierMessage(message, "ConnectionFactory", "queue/Notifier");
		// The stand-in consumes the queue on the broker's own thread.
		for (int i = 0; i < 100 && Arrays.stream(outbox()).noneMatch(f -> f.getName().endsWith("-Paymentnotice14242.txt")); i++)
			Thread.sleep(50);
		assertTrue(new String(outboxFile("-Paymentnotice14242.txt"), StandardCharsets.UTF_8).contains("Payment received, thank you"));
	}

	/** The client's XSL-FO becomes a PDF, returned zipped or mailed. */
	@Test
	public void rendersTheFoDocumentAsPdf() throws Exception {
		String fo = "<fo:root xmlns:fo=\"http://www.w3.org/1999/XSL/Format\"><fo:layout-master-set>"
				+ "<fo:simple-page-master master-name=\"p\"><fo:region-body/></fo:simple-page-master></fo:layout-master-set>"
				+ "<fo:page-sequence master-reference=\"p\"><fo:flow flow-name=\"xsl-region-body\"><fo:block>Drawer totals</fo:block>"
				+ "</fo:flow></fo:page-sequence></fo:root>";
		FOPInfoValue fopInfo = new FOPInfoValue();
		fopInfo.setFoDataCompressed(zip(FOPInfoValue.FO_COMPRESSED_NAME, fo.getBytes(StandardCharsets.UTF_8)));
		fopInfo.setTargetMimeType("application/pdf");
		ReportInfoValue report = utilities.transformFopAndReturnReport(fopInfo, new ReportInfoValue());
		assertEquals("report.pdf", report.getReportFileName());
		assertTrue(new String(unzip(report.getReportCompressed()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));

		MailInfoValue mail = new MailInfoValue();
		mail.setTo("manager@shop.example");
		mail.setSubject("Drawer totals");
		assertEquals(MailResponseValue.RESPONSE_MAIL_SENT, utilities.transformFopAndSendEmail(fopInfo, mail).getResponse());
		assertTrue(new String(outboxFile("-report.pdf"), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
	}

	/** A stored document is read back and mailed; a signature index waits for its image. */
	@Test
	public void keepsAndMailsStoredDocuments() throws Exception {
		StorageValue storage = new StorageValue();
		storage.setMIMEType("application");
		storage.setMIMESubtype("pdf");
		storage.setBLOBData(new byte[] {37, 80, 68, 70});
		Integer id = utilities.insertStorage(storage);
		assertArrayEquals(new byte[] {37, 80, 68, 70}, utilities.selectStorageByStorageId(id).getBLOBData());

		MailInfoValue mail = new MailInfoValue();
		mail.setTo("customer@home.example");
		mail.setSubject("Your contract");
		assertEquals(MailResponseValue.RESPONSE_MAIL_SENT, utilities.sendStorageViaMail(id, mail).getResponse());
		assertArrayEquals(new byte[] {37, 80, 68, 70}, outboxFile("-" + id + ".pdf"));

		com.valvirio.util.vo.SignatureImageIndexValue index = new com.valvirio.util.vo.SignatureImageIndexValue();
		index.setSignatureId("SIG-1");
		index.setStorageId(0);
		Integer indexId = utilities.insertSignatureImageIndex(index);
		assertEquals(indexId, utilities.selectSignatureImageIndexesForUserWithNoStorage().get(0).getRecordId());
		utilities.deleteSignatureImageIndexByPrimaryKey(indexId);
		assertTrue(utilities.selectSignatureImageIndexesForUserWithNoStorage().isEmpty());
	}

	/** A report submitted to the host is stored as a run the client lists and opens. */
	@Test
	public void storesTheRunOfAHostReport() throws Exception {
		ReportDefinitionValue definition = new ReportDefinitionValue();
		definition.setReportProgramId("ARAGING");
		definition.setDescription("Aging by cycle");
		definition.setParameter1Description("Cycle");
		Integer definitionId = utilities.insertReportDefinition(definition);

		assertEquals(0, utilities.runLegacyReport(definitionId, "05", "", "", "", "", "", "", "", "", "").getReturnCode());
		List<ReportValue> runs = utilities.selectReportsByRanByIdAndReportDefinitionId(security.getUserId(), definitionId);
		assertEquals(1, runs.size());
		String listing = utilities.selectStorageByStorageId(runs.get(0).getStorageId()).getCLOBData();
		assertTrue(listing, listing.contains("<title>Aging by cycle</title>") && listing.contains("Cycle: 05"));

		assertEquals(1, utilities.runLegacyReport(Integer.valueOf(9999), "05", "", "", "", "", "", "", "", "", "").getReturnCode());
	}

	/** A server option not set up reads as none (AppleCare move), one set up as its value. */
	@Test
	public void answersAMissingServerOptionAsNone() throws Exception {
		assertNull(utilities.selectServerOptionByKey("applecare.udf.agreement.mstid"));
		ServerOptionValue option = new ServerOptionValue();
		option.setKey("applecare.udf.origpo.mstid");
		option.setValue("7");
		utilities.getUtilitiesFacadeSession().insertServerOption(security.getUserId(), option);
		assertEquals("7", utilities.selectServerOptionByKey("applecare.udf.origpo.mstid").getValue().trim());
	}
}

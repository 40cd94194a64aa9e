package com.valvirio.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipInputStream;

import javax.naming.Context;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.archive.client.ArchiveDelegate;
import com.valvirio.archive.client.ArchiveDelegateException;
import com.valvirio.archive.sql.ArchivePgmIndexSQLCondition;
import com.valvirio.archive.sql.ArchivePgmIndexSQLStatement;
import com.valvirio.archive.sql.ArchiveReportSQLCondition;
import com.valvirio.archive.sql.ArchiveReportSQLStatement;
import com.valvirio.archive.vo.ArchiveReportValue;
import com.valvirio.archive.vo.PgmIndexValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.util.vo.MailInfoValue;

/**
 * The archived report job through the archive delegate against the stand-in server, over an
 * archive the host's spooler would have filled: search the index, read a report's details,
 * retrieve pages of it and mail them.
 */
public class ArchiveStandInTest {

	private static StandInServer server;
	private static File data;
	private static ArchiveDelegate archive;

	@BeforeClass
	public static void start() throws Exception {
		data = Files.createTempDirectory("standin").toFile();
		server = new StandInServer(0, data);
		server.start();
		System.setProperty(Context.PROVIDER_URL, server.getProviderUrl());
		SecurityDelegate security = new SecurityDelegate();
		assertTrue(security.login("opsadmin", "opsadmin"));
		archive = new ArchiveDelegate(security);
		Store spool = new Store(data);
		spool.execute("INSERT INTO arcindx VALUES (1, 'ARCRPT', '031524', 'V1', 1)");
		spool.execute("INSERT INTO arcrhs VALUES ('ARCRPT', 'ARCLIB', 'BILREG', 'V1', '001')");
		spool.execute("INSERT INTO arccrf VALUES (1, 'BILREG', 'Billing register')");
		spool.execute("INSERT INTO arcrpt (sfuser, sfudta, sfpgm, sffile, sfdat, sftim, sfnpag, sfpagl, sfpagw, sfjust, sfdata) VALUES "
				+ "('OPS', 'BILREG', 'BILREG', 'QSYSPRT', '240315', '101500', 3, 66, 132, '0', ?)",
				"PAGE ONE\fPAGE TWO\fPAGE THREE".getBytes(StandardCharsets.UTF_8));
		spool.close();
	}

	@AfterClass
	public static void stop() {
		server.stop();
	}

	@Test
	public void findsRetrievesAndMailsAnArchivedReport() throws Exception {
		List<ArchivePgmIndexSQLCondition> titled = new ArrayList<ArchivePgmIndexSQLCondition>();
		titled.add(new ArchivePgmIndexSQLCondition("lower(title)", 7, List.of("%register%")));
		titled.add(new ArchivePgmIndexSQLCondition("wrkdat", 2, List.of("03/01/2024", "03/31/2024")));
		List<?> index = archive.executeQueriesViaPreparedStatements(new ArchivePgmIndexSQLStatement(1, titled));
		assertEquals(1, index.size());
		PgmIndexValue report = (PgmIndexValue)index.get(0);
		assertEquals("Billing register", report.getTitle());
		assertEquals(Integer.valueOf(1), report.getArchiveSeq());

		List<ArchiveReportSQLCondition> bySeq = new ArrayList<ArchiveReportSQLCondition>();
		bySeq.add(new ArchiveReportSQLCondition("rrn(a)", 1, List.of(report.getArchiveSeq().toString())));
		ArchiveReportSQLStatement details = new ArchiveReportSQLStatement(1, bySeq);
		details.setArcLibary(report.getArchiveLib());
		details.setArcFile(report.getArchiveName());
		List<?> detail = archive.executeQueriesViaPreparedStatements(details);
		assertEquals(Integer.valueOf(3), ((ArchiveReportValue)detail.get(0)).getPageCount());

		byte[] zipped = archive.retrieveArchiveReport(report.getPgmName(), report.getArchiveName(), "001", 2, 3);
		String fo;
		try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(zipped))) {
			assertEquals("data.fo", zip.getNextEntry().getName());
			fo = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
		}
		assertTrue(fo.contains("PAGE TWO") && fo.contains("PAGE THREE") && !fo.contains("PAGE ONE"));

		MailInfoValue mail = new MailInfoValue();
		mail.setTo("ops@example.com");
		mail.setSubject("Register");
		assertEquals(0, archive.mailArchiveReport(mail, "BILREG", "ARCRPT", "001", 1, 1).getResponse());
		File[] sent = new File(data, "outbox").listFiles();
		assertEquals(1, sent.length);
		String text = new String(Files.readAllBytes(sent[0].toPath()), StandardCharsets.UTF_8);
		assertTrue(text.contains("ops@example.com") && text.contains("PAGE ONE") && !text.contains("PAGE TWO"));

		try {
			archive.retrieveArchiveReport("BILREG", "ARCRPT", "002", 1, 1);
			fail();
		} catch (ArchiveDelegateException e) {
			assertTrue(e.getMessage(), e.getMessage().indexOf("No archived report") > -1);
		}
	}
}

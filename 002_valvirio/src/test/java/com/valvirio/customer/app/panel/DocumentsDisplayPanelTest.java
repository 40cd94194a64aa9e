package com.valvirio.customer.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.StandIn;
import com.valvirio.customer.Customers;
import com.valvirio.customer.data.AccountPDF;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.data.PStorage;
import com.valvirio.util.CompressionUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.vo.MailInfoValue;

/**
 * The documents tab of an open customer: a file loaded at account level is listed under the
 * account level files and mailed from the server's storage.
 */
public class DocumentsDisplayPanelTest {

	@BeforeClass
	public static void open() throws Exception {
		Customers.reference();
	}

	private static List<String> labels(Container c, List<String> found) {
		for (Component x : c.getComponents()) {
			if (x instanceof JLabel)
				found.add(((JLabel)x).getText());
			if (x instanceof Container)
				labels((Container)x, found);
		}
		return found;
	}

	@Test
	public void listsAnAccountFileLoadedAndMailsIt() throws Exception {
		Customers.open(Customers.enter("Filer", 451, 111000451));
		// stored as the load file dialog stores a file at account level
		PStorage storage = new PStorage();
		storage.setDataEnabled(true);
		storage.setMIMETypeFromFile("letter.pdf");
		storage.setBlobData("%PDF-1.4 signed letter".getBytes(StandardCharsets.UTF_8));
		DelegateUtilities.save(9, storage);
		AccountPDF index = new AccountPDF();
		index.setDataEnabled(true);
		index.setV(CusUtil.getCurrentCustomer().getKey(), "account_record_id");
		index.setV("Signed letter", "desc");
		index.setV(storage.getKey(), "storage_id");
		index.setV(new Timestamp(System.currentTimeMillis()), "loaded_timestamp");
		DelUtil.save(26, index);

		DocumentsDisplayPanel panel = new DocumentsDisplayPanel();
		panel.getAcctPdfButton().doClick();
		assertTrue(labels(panel, new ArrayList<String>()).contains("Signed letter"));

		MailInfoValue mail = new MailInfoValue();
		mail.setTo("ann.jones@example.com");
		mail.setSubject("Signed letter");
		mail.setBodyCompressed(CompressionUtilities.getZipCompressedBytes("body.txt", "Your letter".getBytes(StandardCharsets.UTF_8)));
		assertEquals(0, DelegateUtilities.sendStorageViaMail(storage.getKey(), mail).getResponse());
		String[] sent = new File(StandIn.data(), "outbox").list((dir, name) -> name.endsWith("-Signedletter-1.pdf"));
		assertEquals(1, sent.length);
	}
}

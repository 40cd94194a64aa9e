/*
 * Tests the documents panel against an open customer. The first test stores a file and an account
 * index for the current customer, checks that the panel lists it once the account button is
 * pressed, then mails the stored file and checks the outbox. The second opens one customer but
 * shows another on a view-only screen, then uploads a temporary file through the load dialog. It
 * waits until the file is indexed under the shown account rather than the one opened.
 */
package com.valvirio.customer.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Gui;
import com.valvirio.StandIn;
import com.valvirio.customer.app.CusAdminViewOnly;
import com.valvirio.customer.app.CusRecGui;
import com.valvirio.customer.Customers;
import com.valvirio.customer.data.AccountPDF;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.CusViewOnlyUtil;
import com.valvirio.customer.util.StorageIndexesUtil;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.data.PStorage;
import com.valvirio.util.CompressionUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.vo.MailInfoValue;

/**
 * The documents tab of an open customer: a file loaded at account level is listed under the
 * account level files and mailed from the server's storage; a file uploaded on the view-only
 * screen goes to the account it shows.
 */
public class DocumentsDisplayPanelTest {

	@BeforeClass
	public static void open() throws Exception {
		Customers.reference();
	}

	/**
	 * Walks the component tree depth first and collects the text of every label, so a listed
	 * description is found however deeply the panel nests it.
	 */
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
		// The storage is saved first so that its key exists for the index record that points at
		// it.
		DelegateUtilities.save(9, storage);
		AccountPDF index = new AccountPDF();
		index.setDataEnabled(true);
		// The index links the stored blob to the current customer's account record through
		// storage_id.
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
		// The call must answer 0, and the outbox must then hold one file whose name ends in
		// Signedletter without its space, followed by -1.pdf.
		assertEquals(0, DelegateUtilities.sendStorageViaMail(storage.getKey(), mail).getResponse());
		String[] sent = new File(StandIn.data(), "outbox").list((dir, name) -> name.endsWith("-Signedletter-1.pdf"));
		assertEquals(1, sent.length);
	}

	@Test
	public void aFileUploadedOnTheViewOnlyScreenGoesToTheAccountShown() throws Exception {
		Customers.open(Customers.enter("Opened", 452, 111000452));
		CustomerSearchValue shown = Customers.enter("Viewed", 453, 111000453);
		CusAdminViewOnly[] view = new CusAdminViewOnly[1];
		// The view-only frame is built on the event thread; the array carries it back out.
		SwingUtilities.invokeAndWait(() -> view[0] = new CusAdminViewOnly("111000453"));
		// The view-only selection is set to the shown customer, so the upload is tied to it rather
		// than to the customer opened first.
		CusViewOnlyUtil.clearSelection();
		CusViewOnlyUtil.setNSelected(new CusRecGui(shown));
		DocumentsDisplayPanel panel = new DocumentsDisplayPanel(view[0]);
		File note = File.createTempFile("viewed", ".txt");
		Files.write(note.toPath(), "A viewed note".getBytes(StandardCharsets.UTF_8));

		// Queued with invokeLater because the load action opens a modal dialog, which the test
		// then finds by the LoadFileDialog inside it.
		SwingUtilities.invokeLater(() -> panel.loadFileAction("A"));
		JDialog upload = Gui.dialog("the upload dialog", d -> Gui.find(d.getContentPane(), DocumentsDisplayPanel.LoadFileDialog.class) != null);
		DocumentsDisplayPanel.LoadFileDialog load = Gui.find(upload.getContentPane(), DocumentsDisplayPanel.LoadFileDialog.class);
		Gui.onEdt(() -> {
			// The file is set on the dialog's field directly instead of being picked in a chooser.
			load.selectedFile = note;
			load.getFileDescField().setText("Viewed note");
		});
		Gui.clickLater(Gui.button(upload.getContentPane(), "OK"));
		// Polls until an account file with this description appears for the shown customer;
		// returning null keeps the wait going.
		Gui.waitFor("the note listed for the account shown", () -> {
			for (AccountPDF pdf : StorageIndexesUtil.getAccountPDFs(new CusRecGui(shown)))
				if ("Viewed note".equals(pdf.getV("desc").trim()))
					return true;
			return null;
		});
	}
}

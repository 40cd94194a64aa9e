/*
 * Enters a customer and loads one of its service orders into the manual AppleCare panel. It fills
 * the purchase order and agreement fields and runs processUpdate. It then reads the service PDFs
 * stored for that customer and checks the single file's description and that its stored bytes
 * begin with the PDF header.
 */
package com.valvirio.pos.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.customer.Customers;
import com.valvirio.customer.app.CusRecGui;
import com.valvirio.customer.data.ServicePDF;
import com.valvirio.customer.util.StorageIndexesUtil;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.vo.StorageValue;

/**
 * The manual AppleCare update process: the proof of coverage letter made for a service is stored
 * as a PDF among the service's files.
 */
public class ManualApplecareInfoPanelTest {

	@BeforeClass
	public static void open() throws Exception {
		Customers.reference();
	}

	@Test
	public void storesTheProofOfCoverageLetterWithTheService() throws Exception {
		// The same 491 is passed to getServiceOrder and Customers.find, tying the loaded order and
		// the later file lookup to this customer.
		Customers.enter("Covered", 491, 111000491);
		ManualApplecareInfoPanel panel = new ManualApplecareInfoPanel();
		panel.getServiceOrder(1, 555, 491, 1);
		// Loading the service order fills the device id field from the stored service.
		assertEquals("1000491", panel.getDeviceIdField().getText());
		panel.getPonoField().setText("PO491");
		panel.getAgreementNumberField().setText("AG491");
		panel.processUpdate();

		List<ServicePDF> files = StorageIndexesUtil.getServicePDFs(new CusRecGui(Customers.find(491, 1)));
		assertEquals(1, files.size());
		assertEquals("Apple iCare Proof of Coverage", files.get(0).getDescription().trim());
		StorageValue pdf = (StorageValue)DelegateUtilities.get(9, files.get(0).getStorageId());
		// Reads the first five bytes as ISO-8859-1, one character per byte, and compares them with
		// the "%PDF-" header.
		assertTrue(new String(pdf.getBLOBData(), 0, 5, StandardCharsets.ISO_8859_1).equals("%PDF-"));
	}
}

package com.valvirio.customer.app.panel;

import static com.valvirio.Screens.*;
import static com.valvirio.customer.app.InsertWizard.*;
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.data.ServiceOrder;

/**
 * The service order of an open customer: its internet user id and its equipment's IMEI
 * edited and saved, then read back when the customer is opened again; with its disconnect date
 * cleared it reads as active.
 */
public class ServiceOrderPanelTest {

	@BeforeClass
	public static void billing() throws Exception {
		billingSetup();
	}

	@Test
	public void editedServiceAndEquipmentAreSavedAndShownAgain() throws Exception {
		CusAdmin frame = customerService();
		enterCustomer(frame, "Carla", "Reyes");
		openCustomer(frame, "Reyes");
		ServiceOrderPanel service = tab(frame, "Service", ServiceOrderPanel.class);
		press("Edit");
		answer("OK"); // the effective date of the change
		type(service, "internetUsername", "creyes");
		type(service, "imei", "490154203237518");
		press("Save");
		comment("New phone");

		onScreen(() -> {
			frame.setClosed(true);
			return null;
		});
		CusAdmin again = customerService();
		openCustomer(again, "Reyes");
		service = tab(again, "Service", ServiceOrderPanel.class);
		assertEquals("creyes", text(service, "internetUsername"));
		assertEquals("490154203237518", text(service, "imei"));
	}

	@Test
	public void aServiceWhoseDisconnectDateIsClearedIsActive() throws Exception {
		CusAdmin frame = customerService();
		enterCustomer(frame, "Dana", "Kowal");
		openCustomer(frame, "Kowal");
		ServiceOrderPanel service = tab(frame, "Service", ServiceOrderPanel.class);
		press("Edit");
		answer("OK"); // the effective date of the change
		ServiceOrder so = waitFor(() -> service.getServiceOrder().isReadOnly() ? null : service.getServiceOrder());
		// the disconnect date cleared as a bound date field writes it
		onScreen(() -> {
			so.setV(null, "disconnectDate");
			return null;
		});
		// as the status buttons and the open service's record read it
		assertEquals("A", onScreen(() -> so.getVObject("serviceStatus")));
		assertEquals("00000000", onScreen(() -> so.getDisconnectDateAsString()));
	}
}

package com.valvirio.billing.app.panel;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.billing.app.BillingSetup;
import com.valvirio.billing.app.action.PBillingSetupAction;
import com.valvirio.billing.data.PrePayControl;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.swing.PInternalFrame;

/**
 * Prepay setup in billing administration: the prepay control entered on its node is stored and
 * read back, and a later change updates the same record.
 */
public class PrepaySetupTest {

	private static PInternalFrame frame;

	@BeforeClass
	public static void open() throws Exception {
		frame = Setup.frame(PBillingSetupAction.class, BillingSetup.class);
	}

	@Test
	public void prepayControlIsStoredAndChanged() throws Exception {
		Setup.open(frame, PrePayControlPanel.class);
		Setup.toolbar("edit");
		Setup.type(Setup.surface(), PrePayControl.FROM_EMAIL, "prepay@example.com");
		assertEquals("[]", Setup.toolbar("save").toString());
		assertEquals("prepay@example.com", BillingUtilities.getPrePayControl().getV(PrePayControl.FROM_EMAIL).trim());

		Setup.open(frame, PrePayControlPanel.class);
		Setup.toolbar("edit");
		Setup.type(Setup.surface(), PrePayControl.FROM_EMAIL, "topup@example.com");
		assertEquals("[]", Setup.toolbar("save").toString());
		assertEquals("topup@example.com", BillingUtilities.getPrePayControl().getV(PrePayControl.FROM_EMAIL).trim());
	}

	/**
	 * A message added to a prepay function while editing is dropped again by cancel, and the
	 * function can be edited again afterwards.
	 */
	@Test
	public void messageAddedThenCancelledIsDropped() throws Exception {
		PrePayValidRenewalPeriodsTreePanel settings = Setup.open(frame, PrePayValidRenewalPeriodsTreePanel.class);
		Setup.select(settings, "prepay_function");
		Setup.toolbar("new");
		final PrePayFunctionInfoPanel function = (PrePayFunctionInfoPanel)Setup.surface();
		assertEquals("[]", Setup.toolbar("save").toString());
		assertEquals("[]", Setup.toolbar("edit").toString());
		final com.valvirio.billing.data.PrePayMessage message = new com.valvirio.billing.data.PrePayMessage(function.functionData);
		// what the add button does once a language is picked
		com.valvirio.Gui.onEdt(() -> {
			message.setDataEnabled(true);
			function.messagePanel.messagesData.add(message);
			function.messagePanel.messagesList.setListData((java.util.List)function.messagePanel.messagesData);
		});
		assertEquals("[]", Setup.toolbar("cancel").toString());
		org.junit.Assert.assertFalse(function.messagePanel.messagesData.contains(message));
		assertEquals("[]", Setup.toolbar("edit").toString());
	}
}

package com.valvirio.billing.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.billing.app.BillingSetup;
import com.valvirio.billing.app.action.PBillingSetupAction;
import com.valvirio.billing.data.NoticeControl;
import com.valvirio.swing.PInternalFrame;

/**
 * Notices setup in billing administration: a notice control entered on its node is stored and
 * shown again.
 */
public class NoticesSetupTest {

	private static PInternalFrame frame;

	@BeforeClass
	public static void open() throws Exception {
		frame = Setup.frame(PBillingSetupAction.class, BillingSetup.class);
	}

	@Test
	public void noticeControlIsStoredAndShown() throws Exception {
		NoticeControlTreePanel notices = Setup.open(frame, NoticeControlTreePanel.class);
		Setup.select(notices, "notice_control");
		Setup.toolbar("new");
		assertEquals("[]", Setup.enterAndSave(Setup.selected(notices), NoticeControl.NAME, "Past due",
				NoticeControl.NOTICE_COMMENT, "Your account is past due").toString());
		NoticeControl shown = (NoticeControl)Setup.shown(Setup.open(frame, NoticeControlTreePanel.class), NoticeControl.NAME, "Past due");
		assertNotNull(shown);
		assertEquals("Your account is past due", shown.getV(NoticeControl.NOTICE_COMMENT).trim());
	}
}

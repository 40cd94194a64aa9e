/*
 * Exercises notice control setup in the billing setup frame, with one frame shared by the class.
 * Each test creates a notice on its node and enters its texts, some on the info panel before the
 * first save. The opened helper then reopens the saved notice by name, and the test edits it
 * through the toolbar. Texts are checked by reading the storage record whose id the notice's
 * control data holds. The last test checks the body of an EmailControl directly, without the
 * frame.
 */
package com.valvirio.billing.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.billing.app.BillingSetup;
import com.valvirio.billing.app.action.PBillingSetupAction;
import com.valvirio.Gui;
import com.valvirio.billing.data.EmailControl;
import com.valvirio.billing.data.NoticeControl;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.vo.StorageValue;
import com.valvirio.swing.PInternalFrame;

/**
 * Notices setup in billing administration: a notice control entered on its node is stored and
 * shown again.
 */
public class NoticesSetupTest {

	/**
	 * Opened once before all tests and shared by them.
	 */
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
		// Trimmed because the stored comment may carry trailing spaces.
		assertEquals("Your account is past due", shown.getV(NoticeControl.NOTICE_COMMENT).trim());
	}

	/**
	 * The notice's panel as a click on its node opens it, with its stored texts (notices of the
	 * same company, cycle, type and sequence share one cache entry, so each test notice has its
	 * own sequence).
	 */
	private static NoticeControlInfoPanel opened(String name) throws Exception {
		NoticeControlTreePanel notices = Setup.open(frame, NoticeControlTreePanel.class);
		Setup.select(notices, Setup.shown(notices, NoticeControl.NAME, name));
		// The info panel exists only once the selection has been handled, so the lookup is retried
		// until it finds it.
		return Gui.waitFor("notice " + name, () -> Setup.find(notices, NoticeControlInfoPanel.class));
	}

	@Test
	public void printTextEnteredAfterAnEmptySaveIsStored() throws Exception {
		NoticeControlTreePanel notices = Setup.open(frame, NoticeControlTreePanel.class);
		Setup.select(notices, "notice_control");
		Setup.toolbar("new");
		// The panel for the new notice, taken before the save so its print text can be set first.
		final NoticeControlInfoPanel made = (NoticeControlInfoPanel)Setup.surface();
		Gui.onEdt(() -> made.getPrintTextPanel().getTextArea().setText("First notice"));
		// Sequence 7 keeps this notice's cache entry apart from the email test's notice, which
		// uses 8.
		assertEquals("[]", Setup.enterAndSave(Setup.selected(notices), NoticeControl.NAME, "Reminder",
				NoticeControl.NOTICE_COMMENT, "Reminder notice", NoticeControl.SEQUENCE, 7).toString());
		// opened again, the stored text emptied and saved, then a new text entered and saved
		final NoticeControlInfoPanel panel = opened("Reminder");
		Setup.toolbar("edit");
		// The text is emptied and saved first, so the second save must store text for a notice
		// whose print text was saved empty.
		Gui.onEdt(() -> panel.getPrintTextPanel().getTextArea().setText(""));
		assertEquals("[]", Setup.toolbar("save").toString());
		Setup.toolbar("edit");
		Gui.onEdt(() -> panel.getPrintTextPanel().getTextArea().setText("Second notice"));
		assertEquals("[]", Setup.toolbar("save").toString());
		// The storage record is read by the print storage id the control data holds after both
		// saves.
		StorageValue stored = (StorageValue)DelegateUtilities.get(9, panel.controlData.getPrintStorageId());
		assertNotNull(stored);
		assertEquals("Second notice", stored.getCLOBData().trim());
	}

	@Test
	public void emailTextChangedAfterSendEmailIsUncheckedAndCheckedIsStored() throws Exception {
		NoticeControlTreePanel notices = Setup.open(frame, NoticeControlTreePanel.class);
		Setup.select(notices, "notice_control");
		Setup.toolbar("new");
		final NoticeControlInfoPanel made = (NoticeControlInfoPanel)Setup.surface();
		Gui.onEdt(() -> {
			// Send email is checked before the first save, so the notice is stored with email
			// text.
			made.getSendEmailCheck().doClick();
			made.getEmailTextPanel().getTextArea().setText("Please pay");
		});
		assertEquals("[]", Setup.enterAndSave(Setup.selected(notices), NoticeControl.NAME, "Mailed",
				NoticeControl.NOTICE_COMMENT, "Mailed notice", NoticeControl.SEQUENCE, 8).toString());

		final NoticeControlInfoPanel panel = opened("Mailed");
		Setup.toolbar("edit");
		Gui.onEdt(() -> {
			// The two clicks uncheck and recheck the box, leaving it checked. The text changed
			// afterwards must still be stored.
			panel.getSendEmailCheck().doClick();
			panel.getSendEmailCheck().doClick();
			panel.getEmailTextPanel().getTextArea().setText("Please pay now");
		});
		assertEquals("[]", Setup.toolbar("save").toString());
		// Read by the email storage id, and it must hold the text entered after the box was
		// toggled.
		StorageValue stored = (StorageValue)DelegateUtilities.get(9, panel.controlData.getEmailStorageId());
		assertNotNull(stored);
		assertEquals("Please pay now", stored.getCLOBData().trim());
	}

	@Test
	public void shorterEmailBodyReplacesTheWholeBody() throws Exception {
		EmailControl mail = new EmailControl();
		mail.setDataEnabled(true);
		mail.setV("Your bill is ready\nPay by the due date\nThank you", EmailControl.TEXT_BODY);
		mail.setV("Your password was changed", EmailControl.TEXT_BODY);
		// The first body has three lines and the second has one. The expected result keeps only
		// the new line, followed by four newlines, so nothing of the longer body remains.
		assertEquals("Your password was changed\n\n\n\n", mail.getEmailBody());
	}
}

package com.valvirio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import javax.swing.text.JTextComponent;

import com.valvirio.app.panel.CPNIOptionsPanel;
import com.valvirio.app.panel.CreditCardOptionPanel;
import com.valvirio.app.panel.EditOptionsPanel;
import com.valvirio.app.panel.NotifyOptionPanel;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.text.PDocument;
import com.valvirio.util.OptionUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.LoggedInClient;
import com.valvirio.StandIn;
import com.valvirio.app.action.OptionsAction;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.app.panel.CPNIQuestionTreePanel;
import com.valvirio.billing.app.panel.NotificationTreePanel;
import com.valvirio.billing.app.panel.Setup;
import com.valvirio.billing.data.CPNIQuestion;
import com.valvirio.billing.data.NoteTextType;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.standin.Store;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.UserUtilities;
import com.valvirio.util.UsersUtilities;

/**
 * Options setup: a CPNI question entered on its tree is stored and shown again; the text of a
 * notification kind is entered and read back as stored; staff01, signed in, is shown the PSA
 * options tab that only staff see.
 */
public class OptionsSetupTest {

	/**
	 * Shared options window, opened once and never closed, so the tests that use it see each
	 * other's changes.
	 */
	private static PInternalFrame frame;

	@BeforeClass
	public static void open() throws Exception {
		frame = Setup.frame(OptionsAction.class, OptionsSetup.class);
	}

	@Test
	public void cpniQuestionIsStoredAndShown() throws Exception {
		// Opens the CPNI questions tab, selects the node for cpni_question and starts a new entry
		// from the toolbar.
		CPNIQuestionTreePanel questions = Setup.open(frame, CPNIQuestionTreePanel.class);
		Setup.select(questions, "cpni_question");
		Setup.toolbar("new");
		// The result of enterAndSave must print as an empty list, [], for the entry to count as
		// saved.
		assertEquals("[]", Setup.enterAndSave(Setup.selected(questions), CPNIQuestion.QUESTION, "Name of your first pet?").toString());
		// The tab is opened again, and the question must be among the entries it shows.
		assertNotNull(Setup.shown(Setup.open(frame, CPNIQuestionTreePanel.class), CPNIQuestion.QUESTION, "Name of your first pet?"));
	}

	@Test
	public void cpniOptionNotStoredOpensWithItsDefaultAndIsStoredAtSave() throws Exception {
		Store store = new Store(StandIn.data());
		store.execute("DELETE FROM util_option WHERE \"KEY\" = 'cpni_pin_length'");
		store.close();
		OptionUtilities.set();
		CPNIOptionsPanel[] cpni = new CPNIOptionsPanel[1];
		// The panel is built on the event thread in one call and edited and saved in a second; the
		// one-element array carries it out of the lambda.
		LoggedInClient.onEdt(() -> cpni[0] = new CPNIOptionsPanel());
		LoggedInClient.onEdt(() -> {
			cpni[0].edit();
			cpni[0].save(new PTLoadMonitor());
		});
		// Options are read again after the save, so get returns what the save stored: 8 is the
		// value expected when nothing was stored before.
		OptionUtilities.set();
		assertEquals("8", OptionUtilities.get("cpni_pin_length"));
	}

	@Test
	public void notificationTextIsStored() throws Exception {
		NotificationTreePanel notices = Setup.open(frame, NotificationTreePanel.class);
		PDataElement change = null;
		// Picks the entry whose notification type, trimmed, is EMAILCHG; if none matches, change
		// stays null.
		for (PDataElement e : Setup.shown(notices))
			if ("EMAILCHG".equals(((NoteTextType)e).getNoteTextType().trim()))
				change = e;
		Setup.select(notices, change);
		Setup.toolbar("edit");
		// Types the text into the field keyed note on the current surface while the entry is in
		// edit mode.
		Setup.type(Setup.surface(), "note", "Your password was changed.");
		// The save must report an empty list, and the text is then read back from the server.
		assertEquals("[]", Setup.toolbar("save").toString());
		assertEquals("Your password was changed.", BillingUtilities.getNotificationText("EMAILCHG", true).getV("note").trim());
	}

	@Test
	public void staffSignedInSeeThePsaOptions() throws Exception {
		// signed in as the login window does it, the user found anew as after a log off
		UserUtilities.voidDetachedPUser();
		try {
			// Validation of staff01 must return A before setUser makes that user current, as the
			// login window does.
			assertEquals("A", UserUtilities.validateRemoteUser("staff01", "staff01"));
			UserUtilities.setUser("staff01");
			assertTrue(UsersUtilities.isPSAEmployee());
			PInternalFrame[] staff = new PInternalFrame[1];
			LoggedInClient.onEdt(() -> staff[0] = new OptionsSetup());
			// For a staff user, the first tab of the new window must carry the translated
			// psa_options title.
			assertEquals(PTranslationState.translateText("psa_options"), staff[0].getTabPane().getTitleAt(0));
			LoggedInClient.onEdt(staff[0]::dispose);
		} finally {
			// Runs even when an assertion fails, so later tests go on as the admin user.
			UserUtilities.voidDetachedPUser();
			UserUtilities.validateRemoteUser("opsadmin", "opsadmin");
			UserUtilities.setUser("opsadmin");
		}
	}

	@Test
	public void cancellingAnEditedCardPutsItsDescriptionBack() throws Exception {
		EditOptionsPanel pos = null;
		// Finds the tab holding a credit card option panel; if several hold one, the last found
		// wins.
		for (int i = 0; i < frame.getTabPane().getTabCount(); i++)
			if (frame.getTabPane().getComponentAt(i) instanceof EditOptionsPanel
					&& Setup.find((EditOptionsPanel)frame.getTabPane().getComponentAt(i), CreditCardOptionPanel.class) != null)
				pos = (EditOptionsPanel)frame.getTabPane().getComponentAt(i);
		EditOptionsPanel tab = pos;
		LoggedInClient.onEdt(() -> frame.getTabPane().setSelectedComponent(tab));
		Setup.toolbar("edit");
		JTextComponent card = null;
		// Takes the first text field whose document is keyed card_desc and is not blank, so that
		// cancel has a real value to restore.
		for (JTextComponent f : Setup.all(pos, JTextComponent.class, new ArrayList<JTextComponent>()))
			if (card == null && f.getDocument() instanceof PDocument && "card_desc".equals(((PDocument)f.getDocument()).getKVKey())
					&& !f.getText().trim().isEmpty())
				card = f;
		JTextComponent desc = card;
		String before = desc.getText();
		// Appends to the description while in edit mode; cancel must put back the text shown
		// before.
		LoggedInClient.onEdt(() -> desc.setText(before + " Gold"));
		Setup.toolbar("cancel");
		assertEquals(before, desc.getText());
	}

	@Test
	public void cancellingANotifyChoiceLeavesTheOptionAsItWas() throws Exception {
		UserUtilities.voidDetachedPUser();
		try {
			assertEquals("A", UserUtilities.validateRemoteUser("staff01", "staff01"));
			UserUtilities.setUser("staff01");
			PInternalFrame[] staff = new PInternalFrame[1];
			LoggedInClient.onEdt(() -> staff[0] = new OptionsSetup());
			NotifyOptionPanel notify = null;
			// Selects the tab holding the notify panel, so that the toolbar's edit and cancel act
			// on that panel.
			for (int i = 0; i < staff[0].getTabPane().getTabCount(); i++)
				if (staff[0].getTabPane().getComponentAt(i) instanceof EditOptionsPanel
						&& Setup.find((EditOptionsPanel)staff[0].getTabPane().getComponentAt(i), NotifyOptionPanel.class) != null) {
					notify = Setup.find((EditOptionsPanel)staff[0].getTabPane().getComponentAt(i), NotifyOptionPanel.class);
					int n = i;
					LoggedInClient.onEdt(() -> staff[0].getTabPane().setSelectedIndex(n));
				}
			// The stored value is read before the edit; clicking the panel's first check box and
			// then cancelling must leave it unchanged.
			String before = OptionUtilities.get("notify_options");
			Setup.toolbar("edit");
			PCheckBox email = Setup.find(notify, PCheckBox.class);
			LoggedInClient.onEdt(() -> email.doClick());
			Setup.toolbar("cancel");
			assertEquals(before, OptionUtilities.get("notify_options"));
			LoggedInClient.onEdt(staff[0]::dispose);
		} finally {
			UserUtilities.voidDetachedPUser();
			UserUtilities.validateRemoteUser("opsadmin", "opsadmin");
			UserUtilities.setUser("opsadmin");
		}
	}
}

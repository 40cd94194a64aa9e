/*
 * Exercises the customer search screens through the shared Screens and InsertWizard helpers. A
 * customer entered through the wizard is looked up by phone in the smart search and by last name
 * in the advanced one. A picker limited to active customers keeps that limit after its fields are
 * cleared, and a list size typed in the smart search reaches CusSearch. Panels are switched by
 * clicking the split frame's buttons by position, and each Swing change runs through onScreen.
 */
package com.valvirio.customer.app.panel;

import static com.valvirio.Screens.*;
import static com.valvirio.customer.app.InsertWizard.*;
import static org.junit.Assert.assertEquals;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTable;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.app.SelectCusSearch;
import com.valvirio.customer.delegate.CusSearch;
import com.valvirio.swing.SimpleNumericTextField;

/**
 * The customer search: a customer found by its number in the smart search, and by its last name
 * in the advanced search, each listed in the results.
 */
public class AdvancedSearchPanelTest {

	@BeforeClass
	public static void billing() throws Exception {
		billingSetup();
	}

	@Test
	public void customerIsFoundByNumberAndByName() throws Exception {
		CusAdmin frame = customerService();
		BigInteger mdn = enterCustomer(frame, "Eva", "Ellis");
		// Built from the last four digits of the number the wizard returned; for example, a number
		// ending 4321 gives 512-556-4321.
		String number = "512-556-" + mdn.mod(BigInteger.valueOf(10000));
		assertEquals(1, search(frame, number).getRowCount());

		// the second search panel of the frame is the advanced one
		List<AbstractButton> panels = findAll(frame.getCusSearch().getSplitFrame().getButtonPanel(), AbstractButton.class, b -> true);
		onScreen(() -> {
			panels.get(1).doClick();
			return null;
		});
		// waitFor polls until the advanced panel is showing, since the click may not have switched
		// panels yet.
		AdvancedSearchPanel advanced = waitFor(() -> find(frame, AdvancedSearchPanel.class, p -> p.isShowing()));
		onScreen(() -> {
			advanced.lName.setText("Ellis");
			return null;
		});
		press("Search");
		// A results table counts only once it is showing and its column 2 holds the last name; its
		// column 0 holds the number formatted as (512) 556-xxxx.
		JTable results = waitFor(() -> find(frame, JTable.class, t -> t.isShowing() && t.getRowCount() > 0
				&& String.valueOf(t.getValueAt(0, 2)).contains("Ellis")));
		assertEquals(1, results.getRowCount());
		assertEquals("(512) 556-" + mdn.mod(BigInteger.valueOf(10000)), String.valueOf(results.getValueAt(0, 0)));
	}

	@Test
	public void clearingASearchForcedToActiveCustomersKeepsItToActiveOnes() throws Exception {
		// the customer picker of a linked service searches active customers only
		AdvancedSearchPanel advanced = onScreen(() -> new SelectCusSearch(true, false).getAdvancedSearch());
		onScreen(() -> {
			advanced.lName.setText("Ellis");
			advanced.clearAllFields();
			return null;
		});
		// After clearAllFields the STATUS criterion must still be the single value A, the limit
		// the picker was opened with.
		assertEquals(Arrays.asList("A"), onScreen(() -> advanced.getSearchCriteria().get("STATUS")));
	}

	@Test
	public void aNewListSizeTypedInTheSmartSearchIsKept() throws Exception {
		CusAdmin frame = customerService();
		// the first search panel of the frame is the smart one
		List<AbstractButton> panels = findAll(frame.getCusSearch().getSplitFrame().getButtonPanel(), AbstractButton.class, b -> true);
		onScreen(() -> {
			panels.get(0).doClick();
			return null;
		});
		SmartSearchPanel smart = waitFor(() -> find(frame, SmartSearchPanel.class, p -> p.isShowing()));
		SimpleNumericTextField size = waitFor(() -> find(smart, SimpleNumericTextField.class, f -> f.isShowing()));
		String before = onScreen(() -> size.getText());
		try {
			onScreen(() -> {
				size.setText("25");
				// Calls focusLost on each listener directly, as leaving the field would, since the
				// size is committed on focus loss here and not by setText.
				for (FocusListener l : size.getFocusListeners())
					l.focusLost(new FocusEvent(size, FocusEvent.FOCUS_LOST));
				return null;
			});
			assertEquals(25, CusSearch.getListSize());
			assertEquals("25", onScreen(() -> size.getText()));
		} finally {
			onScreen(() -> {
				size.setText(before);
				for (FocusListener l : size.getFocusListeners())
					l.focusLost(new FocusEvent(size, FocusEvent.FOCUS_LOST));
				return null;
			});
		}
	}
}

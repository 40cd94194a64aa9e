package com.valvirio.pos;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.data.TenderedTypeOption;
import com.valvirio.inventory.client.InventoryDelegate;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.vo.CategoryValue;
import com.valvirio.inventory.vo.PriceBookValue;
import com.valvirio.inventory.vo.PriceTypeValue;
import com.valvirio.inventory.vo.TranslateValue;
import com.valvirio.inventory.vo.UnitValue;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.data.DrawerUser;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.UserUtilities;

/**
 * What a point of sale needs before it sells, made through the client's own code as its setup
 * screens save it: the tendered types of the billing setup, a cash drawer with the user on it
 * (chosen as the user's drawer, as the drawer dialog does), and an item of the billing setup that
 * the inventory catalog sells at a price. Also finds the dialogs the screens open.
 */
public final class Shop {

	private Shop() {
	}

	/** Cash, check and credit card as tendered types, unless they are set up already. */
	public static void tenderedTypes() throws Exception {
		OptionUtilities.set();
		if (OptionUtilities.getTenderedType("CASH") != null)
			return;
		String[][] types = {{"CASH", "Cash"}, {"CHECK", "Check"}, {"CREDT", "Credit card"}};
		for (String[] t : types) {
			TenderedTypeOption option = new TenderedTypeOption();
			option.setDataEnabled(true);
			option.setV(t[0], TenderedTypeOption.ITEM_CODE);
			option.setV(t[1], TenderedTypeOption.DESCRIPTION);
			DelegateUtilities.save(1, option);
		}
		OptionUtilities.set();
	}

	/** A new drawer with the user on it, chosen as the user's drawer. */
	public static DrawerMaster drawer(String name) {
		DrawerMaster drawer = new DrawerMaster();
		drawer.setDataEnabled(true);
		drawer.setDrawerName(name);
		drawer.setBeginningBalance(new BigDecimal("100.00"));
		POSDelUtil.insertDrawerMaster(drawer);
		POSDelUtil.insertDrawerUser(new DrawerUser(drawer.getDrawerId(), UserUtilities.getUserIdAsInt()));
		POSUtil.saveSelectedDrawerAsLocal(drawer.getDrawerId().toString());
		return drawer;
	}

	/** A billing item that the inventory catalog sells at the price, not serialized. */
	public static void item(String code, String price) throws Exception {
		Item item = new Item(false);
		item.setDataEnabled(true);
		item.getItemValue().setItemCode(code);
		item.getItemValue().setDescription(code + " item");
		item.getItemValue().setType("E");
		item.getItemValue().setLevel("A");
		item.getItemValue().setRate(new BigDecimal(price));
		item.getItemValue().setTaxable("N");
		item.getItemValue().setVisibleInServiceOrder(Boolean.TRUE);
		BillingDelegates.save(20, item);
		InventoryDelegate inventory = InventoryDelegates.getInventoryDelegate();
		CategoryValue category = new CategoryValue();
		category.setDescription(code + " category");
		Integer categoryId = inventory.insertCategory(category);
		PriceTypeValue priceType = new PriceTypeValue();
		priceType.setDescription("Retail");
		priceType.setVisibleToPOS(Boolean.TRUE);
		priceType.setAppliesToNonSerialized(Boolean.TRUE);
		priceType.setSequence(1);
		Integer priceTypeId = inventory.insertPriceType(priceType);
		UnitValue unit = new UnitValue();
		unit.setCompanyId(1);
		unit.setUnitCode(code);
		unit.setDescription(code + " item");
		unit.setCategoryId(categoryId);
		unit.setSerialized(Boolean.FALSE);
		unit.setRequireSerialNumber(Boolean.FALSE);
		unit.setVirtual(Boolean.FALSE);
		Integer unitId = inventory.insertUnit(unit);
		PriceBookValue book = new PriceBookValue();
		book.setUnitId(unitId);
		book.setPriceTypeId(priceTypeId);
		book.setUnitAmount(new BigDecimal(price));
		inventory.insertPriceBook(book);
		TranslateValue translate = new TranslateValue();
		translate.setTranslationType(TranslateValue.TRANSLATION_TYPE_UNIT_ID);
		translate.setInternalId(unitId);
		translate.setExternalCode(code);
		inventory.insertTranslate(translate);
	}

	/**
	 * Runs a point of sale action as its menu item does; where it asks for the cash drawer, picks
	 * the drawer in its dialog.
	 */
	public static void open(final javax.swing.Action action, DrawerMaster drawer, java.util.concurrent.Callable<Boolean> opened) throws Exception {
		SwingUtilities.invokeLater(() -> action.actionPerformed(null));
		for (int i = 0; i < 100 && !opened.call(); i++) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && com.valvirio.Gui.modalLoopsEntered() && com.valvirio.swing.PTranslationState.translateText("attention").equals(((JDialog)w).getTitle())) {
					final com.valvirio.swing.PComboBox drawers = find(w, com.valvirio.swing.PComboBox.class).get(0);
					SwingUtilities.invokeAndWait(() -> {
						for (int d = 0; d < drawers.getItemCount(); d++)
							if (drawers.getValueAt(d) instanceof DrawerMaster && drawer.getDrawerId().equals(((DrawerMaster)drawers.getValueAt(d)).getDrawerId()))
								drawers.setSelectedIndex(d);
					});
					press((Container)w, com.valvirio.swing.PTranslationState.translateText("ok"));
				}
			Thread.sleep(100);
		}
	}

	/**
	 * Waits for the condition; where the point of sale asks the cashier to sign on before it
	 * saves, signs on as opsadmin.
	 */
	public static void signingOnUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 150 && !done.call(); i++) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && com.valvirio.Gui.modalLoopsEntered() && !find(w, javax.swing.JPasswordField.class).isEmpty()) {
					final javax.swing.JTextField user = find(w, com.valvirio.swing.PTextField.class).get(0);
					final javax.swing.JPasswordField password = find(w, javax.swing.JPasswordField.class).get(0);
					SwingUtilities.invokeAndWait(() -> {
						user.setText("opsadmin");
						password.setText("opsadmin");
					});
					press((Container)w, com.valvirio.swing.PTranslationState.translateText("ok"));
				}
			Thread.sleep(100);
		}
	}

	/**
	 * A walk-in invoice of the drawer saved as the point of sale saves it: the item sold and its
	 * tender, each of the amount. Returns its number.
	 */
	public static java.math.BigInteger cashSale(DrawerMaster drawer, String code, String amount) {
		return cashSale(drawer, code, amount, amount);
	}

	/**
	 * The same, the cash tendered over the amount given back as change, the line the tender
	 * screen's change entry makes.
	 */
	public static java.math.BigInteger cashSale(DrawerMaster drawer, String code, String amount, String tendered) {
		com.valvirio.cashdrawer.vo.InvoiceHeaderValue header = new com.valvirio.cashdrawer.vo.InvoiceHeaderValue();
		header.setCompanyNumber(1);
		header.setDrawerId(drawer.getDrawerId());
		header.setDrawerName(drawer.getDrawerName());
		header.setCycleNumber(0);
		header.setAccountNumber(0);
		header.setAreaCode(0);
		header.setExchange(0);
		header.setLine(0);
		header.setDisconnectCC(0);
		header.setDisconnectYY(0);
		header.setDisconnectMM(0);
		header.setDisconnectDD(0);
		header.setTransactionUser(UserUtilities.getUser());
		List<com.valvirio.cashdrawer.vo.InvoiceDetailValue> lines = new ArrayList<com.valvirio.cashdrawer.vo.InvoiceDetailValue>();
		for (String[] l : new String[][] {{"PURCHASE", code, amount}, {"TENDERED", "CASH", tendered}}) {
			com.valvirio.cashdrawer.vo.InvoiceDetailValue line = new com.valvirio.cashdrawer.vo.InvoiceDetailValue();
			line.setCompanyNumber(1);
			line.setTransactionType(l[0]);
			line.setItemCode(l[1]);
			line.setItemAmount(new BigDecimal(l[2]));
			line.setItemQuantity(BigDecimal.ONE);
			line.setItemReturnQuantity(BigDecimal.ZERO);
			line.setBillToAccount(Boolean.FALSE);
			line.setEffectiveDate(new java.sql.Date(System.currentTimeMillis()));
			lines.add(line);
		}
		BigDecimal change = new BigDecimal(amount).subtract(new BigDecimal(tendered));
		if (change.signum() < 0)
			lines.add(new com.valvirio.pos.app.panel.POSTenderedPanel.ChangePanel(change.toPlainString()).createDetailFromVirtualInvoice().getInvoiceDetailValue());
		com.valvirio.cashdrawer.vo.InvoiceSetValue invoice = new com.valvirio.cashdrawer.vo.InvoiceSetValue();
		invoice.setInvoiceHeader(header);
		invoice.setInvoiceDetailValues(lines);
		return (java.math.BigInteger)POSDelUtil.doInvoiceTransaction(invoice, Boolean.FALSE, "").get("transactionNumber");
	}

	/**
	 * Tenders the amount in cash through the invoice's tender dialog (cash is the first tendered
	 * type) and saves the invoice, signing on where asked; waits until the invoice is cleared.
	 */
	public static void tenderCashAndSave(String amount, final com.valvirio.pos.app.panel.PosPurchasesPanel ppp) throws Exception {
		SwingUtilities.invokeLater(() -> POSUtil.doTenderedDialog());
		JDialog tender = dialog(com.valvirio.swing.PTranslationState.translateText("add_tendered_amount"));
		for (final com.valvirio.swing.PNumericTextField f : find(tender, com.valvirio.swing.PNumericTextField.class))
			if (f.isShowing()) {
				SwingUtilities.invokeAndWait(() -> f.setText(amount));
				break;
			}
		press(tender, com.valvirio.swing.PTranslationState.translateText("ok"));
		SwingUtilities.invokeAndWait(() -> ppp.actionPerformedOverride("save"));
		signingOnUntil(() -> com.valvirio.pos.app.panel.VirtualInvoicePanel.getEntriesSize() == 0);
	}

	/** The components of a type under a container. */
	public static <T> List<T> find(Component root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(root))
			found.add(type.cast(root));
		if (root instanceof Container)
			for (Component c : ((Container)root).getComponents())
				found.addAll(find(c, type));
		return found;
	}

	/** The dialog showing with the title, waited for. */
	public static JDialog dialog(String title) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && com.valvirio.Gui.modalLoopsEntered() && title.equals(((JDialog)w).getTitle()))
					return (JDialog)w;
			Thread.sleep(100);
		}
		List<String> showing = new ArrayList<String>();
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing())
				for (javax.swing.JOptionPane p : find(w, javax.swing.JOptionPane.class))
					showing.add(((JDialog)w).getTitle() + ": " + p.getMessage());
		throw new AssertionError("no dialog " + title + " but " + showing);
	}

	/** Presses the button of the text in the container. */
	public static void press(Container c, String text) throws Exception {
		for (final AbstractButton b : find(c, AbstractButton.class))
			if (text.equals(b.getText())) {
				SwingUtilities.invokeAndWait(() -> b.doClick());
				return;
			}
		throw new AssertionError("no button " + text);
	}
}

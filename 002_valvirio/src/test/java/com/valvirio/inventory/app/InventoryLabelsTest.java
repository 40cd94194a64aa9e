/*
 * Drives the InventoryLabels window on the Swing event thread against a server started by StandIn,
 * after seeding one category with three units (one bulk and two serialized), their retail and cost
 * prices, a billing code for the bulk unit and six stock rows. A PrintService registered with
 * PrintServiceLookup has the same name as the printer that the answering thread picks in print
 * dialogs, so each label job ends up as a string in the shared printed list. Every print in these
 * tests goes through clickAndAnswer, which clears that list, runs a helper thread that answers the
 * dialogs the click opens, and returns a copy of what arrived. All tests share the one window, so
 * each first sets the mode and item it needs, and several undo the search or selection they leave
 * behind.
 */
package com.valvirio.inventory.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.ServiceUIFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashPrintJobAttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintJobAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.event.PrintJobAttributeListener;
import javax.print.event.PrintJobListener;
import javax.print.event.PrintServiceAttributeListener;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Dialogs;
import com.valvirio.StandIn;
import com.valvirio.inventory.client.InventoryDelegate;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.vo.CategoryValue;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.inventory.vo.PriceBookValue;
import com.valvirio.inventory.vo.PriceTypeValue;
import com.valvirio.inventory.vo.TranslateValue;
import com.valvirio.inventory.vo.UnitValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.util.CacheUtilities;

/**
 * The label printing program against the stand-in server: it finds the catalog items and their
 * stock, and its Zebra labels for a bulk and for serialized items reach the printer picked in the
 * print dialog (a printer of this test that keeps what it is sent), and the README's CUPS queue
 * `zebra` where one is set up.
 */
public class InventoryLabelsTest {

	/**
	 * Returned by LabelPrinter.getName and used as the starting value of printer, so print dialogs
	 * are answered with the test printer unless a test switches printer.
	 */
	private static final String PRINTER = "label test printer";
	/**
	 * LabelPrinter.print adds to this list on whatever thread prints, and clickAndAnswer clears
	 * and copies it; a CopyOnWriteArrayList lets those threads share it without locking.
	 */
	static final List<String> printed = new CopyOnWriteArrayList<String>();
	private static InventoryDelegate inventory;
	/**
	 * Keys returned by insertUnit: cases is the bulk item, and phones and tablets are serialized;
	 * choose and the expected label text use them.
	 */
	private static Integer cases, phones, tablets;
	private static InventoryLabels labels;
	/**
	 * Volatile because the zebra test writes it on the test thread while answer reads it on the
	 * event thread.
	 */
	private static volatile String printer = PRINTER;

	@BeforeClass
	public static void start() throws Exception {
		// The server is started before any delegate is made, so the login below has something to
		// reach.
		StandIn.start();
		SecurityDelegate security = new SecurityDelegate();
		// The delegate below is built on this logged-in session, so a failed login stops the whole
		// class here.
		assertTrue(security.login("opsadmin", "opsadmin"));
		inventory = new InventoryDelegate(security);
		CategoryValue category = new CategoryValue();
		category.setDescription("Label test items");
		Integer categoryId = inventory.insertCategory(category);
		// Each call inserts the unit and then a Retail and a Cost price row for it.
		cases = unit(categoryId, "LBL-CASE", "Leather phone case", false, "19.99", "7.50");
		phones = unit(categoryId, "LBL-PHONE", "Flip phone", true, "149.00", "80.00");
		tablets = unit(categoryId, "LBL-TABLET", "Tablet", true, "299.00", "150.00");
		// Maps the cases unit to the external code ACC1, which the bulk test expects in the
		// billing field and on the label.
		TranslateValue billing = new TranslateValue();
		billing.setTranslationType(TranslateValue.TRANSLATION_TYPE_UNIT_ID);
		billing.setInternalId(cases);
		billing.setExternalCode("ACC1");
		inventory.insertTranslate(billing);
		List<MasterValue> stock = new ArrayList<MasterValue>();
		// Phones get four serials with the statuses new, used, new and sold; the tests expect
		// three phone rows, and a search for "000" matches only IMEI-0001 and IMEI-0002 because
		// IMEI-0103 does not contain it.
		stock.add(master(cases, 5, "", MasterValue.STATUS_NEW));
		stock.add(master(phones, 1, "IMEI-0001", MasterValue.STATUS_NEW));
		stock.add(master(phones, 1, "IMEI-0002", MasterValue.STATUS_USED));
		stock.add(master(phones, 1, "IMEI-0103", MasterValue.STATUS_NEW));
		stock.add(master(phones, 1, "IMEI-0004", MasterValue.STATUS_SOLD));
		stock.add(master(tablets, 1, "SN-T-0001", MasterValue.STATUS_NEW));
		inventory.insertMasters(stock);
		// The cache is cleared after all inserts and before the window is built below.
		CacheUtilities.clearInventoryCache();

		// Registered before the window exists, so the print dialog can list this service by its
		// name.
		PrintServiceLookup.registerService(new LabelPrinter());
		// invokeAndWait builds the window on the event thread and returns only once labels is
		// assigned, before any test runs.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				labels = new InventoryLabels();
			}
		});
	}

	/**
	 * Looks the price type up case-insensitively and inserts it only when it is absent, so the
	 * Retail and Cost types are created by the first unit and found again by the next two.
	 */
	private static Integer priceType(String description) throws Exception {
		for (PriceTypeValue t : inventory.selectPriceTypes())
			if (t.getDescription().equalsIgnoreCase(description))
				return t.getPriceTypeId();
		PriceTypeValue t = new PriceTypeValue();
		t.setDescription(description);
		return inventory.insertPriceType(t);
	}

	private static Integer unit(Integer categoryId, String code, String description, boolean serialized, String retail, String cost) throws Exception {
		UnitValue u = new UnitValue();
		u.setCompanyId(1);
		u.setCategoryId(categoryId);
		u.setUnitCode(code);
		u.setDescription(description);
		u.setDepartmentNumber("12");
		u.setSerialized(serialized);
		Integer id = inventory.insertUnit(u);
		// Each pair is a price type name and an amount; building the BigDecimal from the string
		// keeps values such as 19.99 exact, and the bulk label expects that text.
		String[][] prices = {{"Retail", retail}, {"Cost", cost}};
		for (String[] price : prices) {
			PriceBookValue p = new PriceBookValue();
			p.setUnitId(id);
			p.setPriceTypeId(priceType(price[0]));
			p.setUnitAmount(new BigDecimal(price[1]));
			inventory.insertPriceBook(p);
		}
		return id;
	}

	private static MasterValue master(Integer unitId, int quantity, String serial, Integer status) {
		MasterValue m = new MasterValue();
		m.setCompanyId(1);
		m.setLocationId(1);
		m.setUnitId(unitId);
		m.setUnitQuantity(quantity);
		m.setSecondarySerialNumber(serial);
		m.setStatus(status);
		// All stock rows share company 1, location 1, one received price and one purchase order
		// number; only unit, quantity, serial and status vary.
		m.setReceivedPrice(new BigDecimal("80.00"));
		m.setPurchaseOrderNumber(1);
		return m;
	}

	/**
	 * Runs r on the event thread and waits for it, so a test can read the widgets right after the
	 * call; an empty Runnable waits until the events queued before it have run.
	 */
	private static void onScreen(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** Chooses the catalog item of that unit in the program's item list. */
	private static void choose(Integer unitId) {
		// The loop starts at index 1 to pass over entry 0, the blank one that another test
		// selects; when no key matches, the selection is left as it was.
		JComboBox<?> items = labels.getItemsCombo();
		for (int i = 1; i < items.getItemCount(); i++)
			if (((PCatalogItem)items.getItemAt(i)).getKey().equals(unitId))
				items.setSelectedIndex(i);
	}

	/**
	 * Clicks the program's button and answers the dialogs it opens as a person would: the print
	 * dialog prints to the test printer, a question is answered OK. Returns the print jobs sent.
	 */
	static List<String> clickAndAnswer(final AbstractButton button) throws Exception {
		// Cleared first so the returned list holds only the jobs of this click.
		printed.clear();
		final AtomicBoolean done = new AtomicBoolean();
		// doClick blocks the event thread while a dialog it opens is showing, so the dialogs are
		// answered from this second thread. It checks every 100 ms and hands answer back to the
		// event thread once Gui.modalLoopsEntered() reports true.
		Thread person = new Thread() {
			public void run() {
				while (!done.get()) {
					for (final Window w : Window.getWindows())
						if (w instanceof JDialog && w.isShowing() && com.valvirio.Gui.modalLoopsEntered())
							try {
								SwingUtilities.invokeAndWait(new Runnable() {
									public void run() {
										answer((JDialog)w);
									}
								});
							} catch (Exception e) {
								// An exception here ends the answering thread, and any dialog
								// shown after that stays unanswered.
								throw new IllegalStateException(e);
							}
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		};
		person.start();
		try {
			// doClick returns only after the button's handler, and the dialogs it waited on, have
			// finished.
			onScreen(new Runnable() {
				public void run() {
					button.doClick();
				}
			});
		} finally {
			// Runs even when the click throws, so the answering thread stops and is joined before
			// the next test begins.
			done.set(true);
			person.join();
		}
		// A copy, so that a later clear of printed does not change the list the caller holds.
		return new ArrayList<String>(printed);
	}

	/**
	 * A JComboBox anywhere in the dialog marks it as the print dialog: each combo is set to
	 * printer and the button to press becomes Print, while any other dialog gets OK. Only the
	 * first button with that text is pressed; if none matches, the thread tries again 100 ms
	 * later.
	 */
	private static void answer(JDialog dialog) {
		List<Component> all = new ArrayList<Component>();
		components(dialog, all);
		String click = "OK";
		for (Component c : all)
			if (c instanceof JComboBox) {
				((JComboBox<?>)c).setSelectedItem(printer);
				click = "Print";
			}
		for (Component c : all)
			if (c instanceof JButton && click.equals(((JButton)c).getText())) {
				((JButton)c).doClick();
				return;
			}
	}

	/**
	 * Collects depth-first, each parent before its children, so answer sees nested combos and
	 * buttons.
	 */
	private static void components(Container parent, List<Component> all) {
		for (Component c : parent.getComponents()) {
			all.add(c);
			if (c instanceof Container)
				components((Container)c, all);
		}
	}

	@Test
	public void printsABulkItemLabelWithItsPriceBillingIdAndCopies() throws Exception {
		onScreen(new Runnable() {
			public void run() {
				labels.getBulkItems().doClick();
				choose(cases);
				labels.getQty().setText("3");
			}
		});
		// One bulk item chosen gives a selected count of 1, and the billing field and department
		// come from the translate row and the unit inserted in start.
		assertEquals("1", labels.getSelectedCount().getText());
		assertEquals("ACC1", labels.getBillingId().getText());
		assertEquals("12", labels.getDept().getText());

		List<String> jobs = clickAndAnswer(labels.getLabelPrintButton());

		assertEquals(1, jobs.size());
		String label = jobs.get(0);
		// The quantity 3 typed above appears as the closing P3 line, right before the final dot
		// line.
		assertTrue(label, label.startsWith(".\n\nN\n"));
		assertTrue(label, label.contains("A175,1,0,4,1,1,N,\"19.99\"\n"));
		// The barcode text is the unit key after six zeros; a key of 7, for example, gives
		// "0000007".
		assertTrue(label, label.contains("B10,30,0,3,2,4,50,N,\"000000" + cases + "\"\n"));
		assertTrue(label, label.contains("A1,85,0,3,1,1,N,\"Leather phone case\"\n"));
		assertTrue(label, label.contains("      ACC1    "));
		assertTrue(label, label.endsWith("P3\n.\n\n"));
	}

	@Test
	public void printsOneLabelForEachSelectedSerialNumberFoundBySearch() throws Exception {
		onScreen(new Runnable() {
			public void run() {
				labels.getSerialItems().doClick();
				choose(phones);
			}
		});
		// The sold unit is not in stock.
		assertEquals(3, labels.getItemTable().getRowCount());
		// The search "000" leaves IMEI-0001 and IMEI-0002 visible, and selectAll after the
		// filtering selects just those two rows.
		onScreen(new Runnable() {
			public void run() {
				labels.getSearchField().setText("000");
				labels.getItemTable().selectAll();
			}
		});
		assertEquals(2, labels.getItemTable().getRowCount());
		assertEquals("2", labels.getSelectedCount().getText());

		List<String> jobs = clickAndAnswer(labels.getLabelPrintButton());

		// Both labels go to the printer as one job; the selection is cleared when asked.
		assertEquals(1, jobs.size());
		String job = jobs.get(0);
		for (String serial : new String[] {"IMEI-0001", "IMEI-0002"}) {
			// Each label line shows the serial, five spaces and the phone's retail price 149.00.
			assertTrue(job, job.contains("A5,1,0,3,1,1,N,\"" + serial + "     149.00\"\n"));
			assertTrue(job, job.contains("B3,48,0,3,1,3,30,N,\"" + serial + "\"\n"));
		}
		// With limit -1, split keeps the empty piece after the last match, so the piece count
		// minus one is the number of "P1" lines: here two, one label for each serial.
		assertEquals(2, job.split("P1\n", -1).length - 1);
		assertEquals("0", labels.getSelectedCount().getText());
	}

	@Test
	public void cancellingTheQuestionOfASearchKeepsTheSelectedSerialNumbers() throws Exception {
		onScreen(new Runnable() {
			public void run() {
				labels.getSerialItems().doClick();
				choose(phones);
				labels.getItemTable().selectAll();
			}
		});
		assertEquals("3", labels.getSelectedCount().getText());

		// CANCEL answers the question the search raises; stopAnswering sits in finally so this
		// answering ends with this test even if a step throws.
		Dialogs answers = Dialogs.answer(JOptionPane.CANCEL_OPTION);
		try {
			onScreen(new Runnable() {
				public void run() {
					labels.getSearchField().setText("0001");
				}
			});
			// lets the emptying that the cancel hands to the event thread run
			onScreen(new Runnable() {
				public void run() {
				}
			});
		} finally {
			answers.stopAnswering();
		}

		// The search text is emptied again and the selection stays.
		assertEquals("", labels.getSearchField().getText());
		assertEquals(3, labels.getItemTable().getRowCount());
		assertEquals("3", labels.getSelectedCount().getText());
		// Leaves the table unselected, so the next test does not start with three selected rows.
		onScreen(new Runnable() {
			public void run() {
				labels.getItemTable().clearSelection();
			}
		});
	}

	@Test
	public void choosingAnotherSerializedItemAndClearingTheSelectionLoadsThatItem() throws Exception {
		onScreen(new Runnable() {
			public void run() {
				labels.getSerialItems().doClick();
				choose(phones);
				labels.getItemTable().selectAll();
			}
		});
		assertEquals("3", labels.getSelectedCount().getText());

		// Choosing another item while rows are selected asks a question; OK lets the selection be
		// cleared and the tablet be loaded.
		Dialogs answers = Dialogs.answer(JOptionPane.OK_OPTION);
		try {
			onScreen(new Runnable() {
				public void run() {
					choose(tablets);
				}
			});
		} finally {
			answers.stopAnswering();
		}

		// The selection is cleared and the item chosen is shown with its stock.
		assertEquals("Tablet", labels.getItemLabelDesc().getText());
		// The tablet has one stock row, SN-T-0001.
		assertEquals(1, labels.getItemTable().getRowCount());
		assertEquals("0", labels.getSelectedCount().getText());
	}

	@Test
	public void searchingBeforeASerializedItemIsChosenShowsNoRows() throws Exception {
		onScreen(new Runnable() {
			public void run() {
				// Going through bulk mode first means this test enters serial mode itself before
				// any item is chosen.
				labels.getBulkItems().doClick();
				labels.getSerialItems().doClick();
				labels.getSearchField().setText("0001");
			}
		});
		assertEquals(0, labels.getItemTable().getRowCount());
		onScreen(new Runnable() {
			public void run() {
				// Empties the search again for the tests that follow.
				labels.getSearchField().setText("");
			}
		});
	}

	@Test
	public void choosingTheBlankEntryEmptiesTheSerialNumberTable() throws Exception {
		onScreen(new Runnable() {
			public void run() {
				labels.getSerialItems().doClick();
				choose(phones);
			}
		});
		// lets the table's layout, handed to the event thread, run
		onScreen(new Runnable() {
			public void run() {
			}
		});
		// With the phone rows loaded and laid out, the table has a height; the check below needs
		// this to show that the height drops to zero.
		assertTrue(labels.getItemTable().getHeight() > 0);

		onScreen(new Runnable() {
			public void run() {
				// Entry 0 is the blank entry that choose never selects.
				labels.getItemsCombo().setSelectedIndex(0);
			}
		});
		onScreen(new Runnable() {
			public void run() {
			}
		});
		// No rows are left on screen, and a search doesn't bring back the stock of the item left.
		assertEquals(0, labels.getItemTable().getHeight());
		onScreen(new Runnable() {
			public void run() {
				// "IMEI" would match every phone serial, so no rows means the phone's stock was
				// dropped along with the item.
				labels.getSearchField().setText("IMEI");
			}
		});
		assertEquals(0, labels.getItemTable().getRowCount());
		onScreen(new Runnable() {
			public void run() {
				labels.getSearchField().setText("");
			}
		});
	}

	@Test
	public void printsNothingWithoutASelectedSerialNumberAndRefusesLettersAsQuantity() throws Exception {
		onScreen(new Runnable() {
			public void run() {
				labels.getSerialItems().doClick();
				choose(phones);
			}
		});
		// Serial mode with no row selected sends no job at all.
		assertEquals(0, clickAndAnswer(labels.getLabelPrintButton()).size());

		onScreen(new Runnable() {
			public void run() {
				labels.getBulkItems().doClick();
				labels.getQty().setText("2");
				// replaceSelection inserts "x" at the caret, so text that stays "2" shows that
				// letters are refused.
				labels.getQty().replaceSelection("x");
			}
		});
		assertEquals("2", labels.getQty().getText());
	}

	@Test
	public void aLabelPrintedToTheReadmesZebraQueueReachesItsFile() throws Exception {
		// The test is skipped through Assume unless a print service named zebra is installed.
		boolean zebra = false;
		for (PrintService s : PrintServiceLookup.lookupPrintServices(null, null))
			zebra |= "zebra".equals(s.getName());
		Assume.assumeTrue("no CUPS queue zebra set up as the README says", zebra);
		File file = new File("/tmp/zebra-labels.txt");
		// The file's length before printing; only the text appended after it is searched, so older
		// labels in the file do not count.
		long before = file.length();
		onScreen(new Runnable() {
			public void run() {
				labels.getBulkItems().doClick();
				choose(cases);
				labels.getQty().setText("1");
			}
		});
		// answer picks whatever printer holds, and the finally puts the test printer back for the
		// other tests.
		printer = "zebra";
		try {
			clickAndAnswer(labels.getLabelPrintButton());
		} finally {
			printer = PRINTER;
		}
		// Waits up to 100 × 100 ms for the file to grow, because the print service writes it after
		// the job has been handed over.
		for (int i = 0; i < 100 && file.length() <= before; i++)
			Thread.sleep(100);
		String sent = new String(Files.readAllBytes(file.toPath()));
		assertTrue(sent, sent.substring((int)before).contains("A1,85,0,3,1,1,N,\"Leather phone case\""));
	}

	/** A printer that keeps the print data it is sent. */
	static class LabelPrinter implements PrintService {

		/**
		 * The name that answer selects in the print dialog's combo.
		 */
		public String getName() {
			return PRINTER;
		}

		public DocPrintJob createPrintJob() {
			return new DocPrintJob() {
				public PrintService getPrintService() {
					return LabelPrinter.this;
				}

				public PrintJobAttributeSet getAttributes() {
					return new HashPrintJobAttributeSet();
				}

				public void addPrintJobListener(PrintJobListener listener) {
				}

				public void removePrintJobListener(PrintJobListener listener) {
				}

				public void addPrintJobAttributeListener(PrintJobAttributeListener listener, PrintJobAttributeSet attributes) {
				}

				public void removePrintJobAttributeListener(PrintJobAttributeListener listener) {
				}

				public void print(Doc doc, PrintRequestAttributeSet attributes) throws PrintException {
					try {
						// The print data is cast to byte[], the only flavor this service
						// advertises, and turned into a String with the platform's default
						// charset.
						printed.add(new String((byte[])doc.getPrintData()));
					} catch (IOException e) {
						throw new PrintException(e);
					}
				}
			};
		}

		public void addPrintServiceAttributeListener(PrintServiceAttributeListener listener) {
		}

		public void removePrintServiceAttributeListener(PrintServiceAttributeListener listener) {
		}

		public PrintServiceAttributeSet getAttributes() {
			return new HashPrintServiceAttributeSet();
		}

		/**
		 * No attributes are offered: lookups return null, support checks return false and the
		 * category list is empty.
		 */
		public <T extends PrintServiceAttribute> T getAttribute(Class<T> category) {
			return null;
		}

		/**
		 * Only the byte-array AUTOSENSE flavor is listed, and isDocFlavorSupported below accepts
		 * just that one.
		 */
		public DocFlavor[] getSupportedDocFlavors() {
			return new DocFlavor[] {DocFlavor.BYTE_ARRAY.AUTOSENSE};
		}

		public boolean isDocFlavorSupported(DocFlavor flavor) {
			return DocFlavor.BYTE_ARRAY.AUTOSENSE.equals(flavor);
		}

		public Class<?>[] getSupportedAttributeCategories() {
			return new Class<?>[0];
		}

		public boolean isAttributeCategorySupported(Class<? extends Attribute> category) {
			return false;
		}

		public Object getDefaultAttributeValue(Class<? extends Attribute> category) {
			return null;
		}

		public Object getSupportedAttributeValues(Class<? extends Attribute> category, DocFlavor flavor, AttributeSet attributes) {
			return null;
		}

		public boolean isAttributeValueSupported(Attribute attrval, DocFlavor flavor, AttributeSet attributes) {
			return false;
		}

		public AttributeSet getUnsupportedAttributes(DocFlavor flavor, AttributeSet attributes) {
			return null;
		}

		public ServiceUIFactory getServiceUIFactory() {
			return null;
		}
	}
}

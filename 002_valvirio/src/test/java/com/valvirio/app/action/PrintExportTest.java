/*
 * Opens the reports window through its menu item, selects the user list report in the report tree
 * and previews it, all once in the class setup. The File menu's export, image and print actions
 * then run on that preview. A proxy PrintService is registered with PrintServiceLookup under the
 * name PRINTER, and every Doc its jobs are asked to print is added to printed. The printing test
 * sets printControl.printBy to local in the program's properties pool, reached by reflection, and
 * removes it afterwards. Menu clicks are queued with Gui.clickLater, so the test thread is free to
 * answer the dialog each action opens.
 */
package com.valvirio.app.action;

import static com.valvirio.Gui.all;
import static com.valvirio.Gui.button;
import static com.valvirio.Gui.dialog;
import static com.valvirio.Gui.find;
import static com.valvirio.Gui.onEdt;
import static com.valvirio.Gui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.image.BufferedImage;
import java.awt.print.Pageable;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;
import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Desktop;
import com.valvirio.Gui;
import com.valvirio.State;
import com.valvirio.reports.app.ReportGenerator;
import com.valvirio.reports.app.action.PReportGeneratorAction;
import com.valvirio.reports.app.panel.ReportXslTransform;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;

/**
 * The File menu on a report previewed in the reports window, against the stand-in: the report
 * exported to a PDF file, the window saved as a JPEG image, and, where printControl.printBy names
 * the local printing, the report printed through the print dialog to a printer of this test.
 */
public class PrintExportTest {

	/**
	 * Name under which the proxy printer is offered; the print test selects it in the print
	 * dialog.
	 */
	private static final String PRINTER = "report test printer";
	/**
	 * A copy-on-write list, because print jobs add to it on the thread that prints while the test
	 * thread polls it.
	 */
	private static final List<Doc> printed = new CopyOnWriteArrayList<Doc>();
	private static JInternalFrame reports;
	private static ReportXslTransform preview;

	@BeforeClass
	public static void previewAReport() throws Exception {
		Desktop.open();
		// The printer is a dynamic proxy: each method not handled below returns false when it
		// returns boolean, and null otherwise.
		PrintServiceLookup.registerService((PrintService)Proxy.newProxyInstance(PrintExportTest.class.getClassLoader(),
				new Class<?>[] {PrintService.class}, (p, m, a) -> {
					switch (m.getName()) {
					case "getName":
					case "toString":
						return PRINTER;
					case "equals":
						// equals is identity with the argument; hashCode is a constant, which is
						// consistent with that.
						return Boolean.valueOf(p == a[0]);
					case "hashCode":
						return Integer.valueOf(1);
					case "isDocFlavorSupported":
						// Only the two service-formatted flavors are accepted, compared by
						// identity with the constants.
						return Boolean.valueOf(a[0] == DocFlavor.SERVICE_FORMATTED.PAGEABLE || a[0] == DocFlavor.SERVICE_FORMATTED.PRINTABLE);
					case "getSupportedDocFlavors":
						return new DocFlavor[] {DocFlavor.SERVICE_FORMATTED.PAGEABLE, DocFlavor.SERVICE_FORMATTED.PRINTABLE};
					case "createPrintJob":
						// Each job is a proxy too: print records the Doc without printing
						// anything, getPrintService returns the printer proxy, and every other
						// method returns null.
						return Proxy.newProxyInstance(PrintExportTest.class.getClassLoader(), new Class<?>[] {DocPrintJob.class}, (j, jm, ja) -> {
							if (jm.getName().equals("print"))
								printed.add((Doc)ja[0]);
							return jm.getName().equals("getPrintService") ? p : null;
						});
					default:
						return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
					}
				}));

		menu(PReportGeneratorAction.class);
		reports = waitFor("the reports window", () -> find(DesktopUtilities.getDesktopPane(), ReportGenerator.class));
		JTree tree = waitFor("the report tree", () -> find(reports.getContentPane(), JTree.class));
		// Searches the tree from its root for the translated user_list label at any depth; waitFor
		// repeats the search until the tree holds it.
		TreePath userList = waitFor("the user list report", () -> node(tree, (TreeNode)tree.getModel().getRoot(),
				new TreePath(tree.getModel().getRoot()), PTranslationState.translateText("user_list")));
		onEdt(() -> tree.setSelectionPath(userList));
		// Waits for the view_report button, then clicks it to build the preview.
		javax.swing.AbstractButton view = waitFor("the report's limits", () -> button(reports.getContentPane(), "view_report"));
		onEdt(() -> view.doClick());
		preview = waitFor("the preview", () -> find(reports.getContentPane(), ReportXslTransform.class));
		// The setup ends only once the surface holds this preview panel, so each test's File menu
		// action has the preview on the surface.
		waitFor("the preview on the surface", () -> SurfaceUtilities.get() != null && SurfaceUtilities.get().getPanel() == preview);
	}

	/**
	 * Depth-first search for the first node whose label equals the text, either a
	 * DefaultMutableTreeNode's user object or the node's toString; it returns the path to that
	 * node, or null when nothing matches.
	 */
	private static TreePath node(JTree tree, TreeNode node, TreePath path, String label) {
		if (label.equals(String.valueOf(node instanceof DefaultMutableTreeNode ? ((DefaultMutableTreeNode)node).getUserObject() : node))
				|| label.equals(node.toString()))
			return path;
		for (int i = 0; i < node.getChildCount(); i++) {
			TreePath found = node(tree, node.getChildAt(i), path.pathByAddingChild(node.getChildAt(i)), label);
			if (found != null)
				return found;
		}
		return null;
	}

	/** Clicks, later, the main window's menu item of that action. */
	private static void menu(Class<?> action) throws Exception {
		JFrame main = (JFrame)State.getApplication();
		// Only items placed directly in each top menu are searched, not those inside submenus; the
		// test waits for the item to become enabled before queueing the click.
		for (int i = 0; i < main.getJMenuBar().getMenuCount(); i++)
			for (Component c : main.getJMenuBar().getMenu(i).getMenuComponents())
				if (c instanceof JMenuItem && !(c instanceof JMenu) && action.isInstance(((JMenuItem)c).getAction())) {
					JMenuItem item = (JMenuItem)c;
					waitFor(item.getText() + " enabled", () -> item.isEnabled());
					Gui.clickLater(item);
					return;
				}
		// Reached only when no item of that action was found.
		throw new AssertionError("no menu item " + action.getSimpleName());
	}

	/** Answers the file dialog with that file. */
	private static void saveAs(File file) throws Exception {
		// Waits for a dialog holding a file chooser; setting the file and approving it on the
		// event thread stands for typing the name and pressing the approve button.
		JDialog d = dialog("the file dialog", w -> find(w.getContentPane(), JFileChooser.class) != null);
		onEdt(() -> {
			JFileChooser chooser = find(d.getContentPane(), JFileChooser.class);
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
	}

	@Test
	public void theReportIsExportedToPdf() throws Exception {
		File pdf = new File(Files.createTempDirectory("export").toFile(), "users.pdf");
		menu(PExportToPDFAction.class);
		saveAs(pdf);
		// Waits until the file is over 1000 bytes; its first five bytes must then be the PDF
		// header %PDF-.
		waitFor("the PDF file", () -> pdf.length() > 1000);
		byte[] head = new byte[5];
		System.arraycopy(Files.readAllBytes(pdf.toPath()), 0, head, 0, 5);
		assertEquals("%PDF-", new String(head, "US-ASCII"));
	}

	@Test
	public void theReportWindowIsSavedAsAnImage() throws Exception {
		// Selects the reports window first, so that the image action acts on it.
		onEdt(() -> reports.setSelected(true));
		File jpg = new File(Files.createTempDirectory("image").toFile(), "users");
		menu(PSaveAsImageAction.class);
		saveAs(jpg);
		// The file written carries .jpg after the chosen name.
		File written = new File(jpg.getPath() + ".jpg");
		// ImageIO.read returns null for a file it cannot decode, so waitFor keeps polling until a
		// complete image is read.
		BufferedImage image = waitFor("the image", () -> written.length() > 0 ? ImageIO.read(written) : null);
		// the window and its report panel each write the file, so its size is the last writer's
		assertTrue(image.getWidth() > 0 && image.getHeight() > 0);
	}

	@Test
	public void printingByTheLocalPrinterSendsThePreviewedPages() throws Exception {
		// Changes the live settings map held by PropertiesUtilities, so the print action sees
		// printBy as local without any change to the properties file.
		Map<String, Object> printControl = properties("printControl");
		printControl.put("printBy", "local");
		try {
			menu(PPrintPreviewAction.class);
			// The print dialog is recognized by a combo box together with a Print button.
			JDialog print = dialog("the print dialog", w -> find(w.getContentPane(), JComboBox.class) != null
					&& button(w.getContentPane(), "Print") != null);
			onEdt(() -> {
				// Every combo box in the dialog is set to the proxy printer's name before Print is
				// pressed.
				for (JComboBox<?> printers : all(print.getContentPane(), JComboBox.class))
					printers.setSelectedItem(PRINTER);
				button(print.getContentPane(), "Print").doClick();
			});
			Doc doc = waitFor("the print job", () -> printed.isEmpty() ? null : printed.get(0));
			// The job must carry a pageable document of one page.
			assertEquals(DocFlavor.SERVICE_FORMATTED.PAGEABLE, doc.getDocFlavor());
			assertEquals(1, ((Pageable)doc.getPrintData()).getNumberOfPages());
		} finally {
			// Removes only the key, even when the test fails; a section that properties had to
			// create stays in the pool, empty.
			printControl.remove("printBy");
		}
	}

	/** The settings of a section of properties.xml, as the program holds them. */
	@SuppressWarnings("unchecked")
	private static Map<String, Object> properties(String section) throws Exception {
		// Reads the private static pool of PropertiesUtilities by reflection; its keys are section
		// names and its values are maps of settings.
		Field pool = PropertiesUtilities.class.getDeclaredField("propertiesPool");
		pool.setAccessible(true);
		Map<String, Object> sections = (Map<String, Object>)pool.get(null);
		// Adds an empty map when the section is missing, so the map returned is the one held in
		// the pool and changes to it are seen by the program.
		sections.putIfAbsent(section, new java.util.HashMap<String, Object>());
		return (Map<String, Object>)sections.get(section);
	}
}

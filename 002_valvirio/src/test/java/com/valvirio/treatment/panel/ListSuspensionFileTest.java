package com.valvirio.treatment.panel;

import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Desktop;
import com.valvirio.reports.app.panel.ReportXslTransform;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.TransformUtilities;

/**
 * The suspension file listing of the treatment processes: the cycle is entered in its report
 * limits and the list of the cycle is viewed.
 */
public class ListSuspensionFileTest {

	@BeforeClass
	public static void open() throws Exception {
		Desktop.open();
	}

	static <T> List<T> all(java.awt.Container c, Class<T> type, List<T> found) {
		for (java.awt.Component x : c.getComponents()) {
			if (type.isInstance(x))
				found.add(type.cast(x));
			if (x instanceof java.awt.Container)
				all((java.awt.Container)x, type, found);
		}
		return found;
	}

	@Test
	public void listsTheSuspensionFileOfACycle() throws Exception {
		final ListSuspensionFile list = new ListSuspensionFile();
		List<PNumericTextField> cycle = new ArrayList<PNumericTextField>();
		for (int i = 0; i < 100 && cycle.isEmpty(); i++) {
			Thread.sleep(50);
			cycle = all(list, PNumericTextField.class, new ArrayList<PNumericTextField>());
		}
		final PNumericTextField field = cycle.get(0);
		SwingUtilities.invokeAndWait(() -> {
			field.setValue(1);
			for (AbstractButton b : all(list, AbstractButton.class, new ArrayList<AbstractButton>()))
				if (PTranslationState.translateText("view_report").equals(b.getText()))
					b.doClick();
		});
		PTabPane tabs = list.getReportTabs().getTabPane();
		assertTrue(((ReportXslTransform)tabs.getComponentAt(1)).isGenerated());
		String fo = new String(Files.readAllBytes(TransformUtilities.getLastFOFile().toPath()), StandardCharsets.UTF_8);
		assertTrue(fo, fo.contains(PTranslationState.translateText("treatment_customers")));
	}
}

/*
 * Checks the file chooser filters by calling accept on plain File objects and on real temporary
 * folders. SimpleFilter takes one extension; MultiFileFilter takes several, added with or without
 * the leading dot. Matching ignores case and needs a dot before the extension, and a folder is
 * accepted whatever its name.
 */
package com.valvirio.swing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The file choosers' filters: the CSV import and report transform take one extension, the
 * document, image and bulk SMS choosers several, given with or without the dot.
 */
public class FileFiltersTest {

    /**
     * TemporaryFolder makes folders that really exist on disk, which the folder cases need.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void extensionsMatchWithoutRegardToCaseAndFoldersPass() throws Exception {
        SimpleFilter csv = new SimpleFilter("csv", "CSV (*.csv)");
        assertTrue(csv.accept(new File("units.CSV")));
        assertFalse(csv.accept(new File("unitscsv")));
        // Only the last extension counts, so csv followed by txt is refused.
        assertFalse(csv.accept(new File("units.csv.txt")));
        assertTrue(csv.accept(folder.newFolder("import.dir")));
        // A null file is refused rather than causing an exception.
        assertFalse(csv.accept(null));

        MultiFileFilter sms = new MultiFileFilter();
        sms.addExtension("csv");
        sms.addExtension("txt");
        assertTrue(sms.accept(new File("numbers.txt")));
        assertTrue(sms.accept(new File("numbers.Csv")));
        assertFalse(sms.accept(new File("numberstxt")));

        MultiFileFilter images = new MultiFileFilter();
        images.addExtension(".jpg");
        images.addExtension(".png");
        assertTrue(images.accept(new File("logo.PNG")));
        assertFalse(images.accept(new File("logo.gif")));
        assertTrue(images.accept(folder.getRoot()));
    }
}

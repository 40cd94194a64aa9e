package com.valvirio.app.dialog;

import com.valvirio.swing.PTranslationState;
import com.valvirio.util.FileUtilities;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * ReportFileFilter is a class that filters files according to the type of
 * report that they contain based upon an extension. If the extension is missing, it doesn't
 * match and the particular ReportFileFilter doesn't choose it, but perhaps another
 * will.
 */
public class ReportFileFilter extends FileFilter {
    
    private PrintMode printMode;

    /**
     * ReportFileFilter(PrintMode mode) constructor for the PrintMode filter.
     */
    public ReportFileFilter(PrintMode mode) {
	printMode = mode;
    }

    /**
     * getDescription() returns the name used to title this filter in a
     * dialog.
     */
    public String getDescription() {
        // The literal tag is a translation key, so the title follows the current language.
        return PTranslationState.translateText(printMode.getLiteralTag());
    }

    /**
     * accept() returns the boolean that filters files that match based upon a
     * particular extension.
     * 
     * @param file the file in question to accept (by file type)
     */
    public boolean accept(File file) {
	// Directories are always accepted so the user can browse into them.
	if (file.isDirectory())
	    return true;
	String ext = FileUtilities.getExtension(file);
	// Files with no extension are never accepted by this filter.
	if (ext == null)
	    return false;
	// Case is ignored, so "REPORT.PDF" passes the pdf filter.
	return printMode.getExtension().equalsIgnoreCase(ext);
    }
    
    /**
     * Returns the actual PrintMode instance used as a filter. 
     * The caller may then use normal reference equality (==) to
     * compare.
     */
    public PrintMode getPrintMode() {
	return printMode;
    }

    /**
     * Makes sure the file is extended with the proper extension for the
     * filter mode. This means that it must possess a matching extension.
     */
    public File extend(File file) {
	if(file == null) return file;
	// Under the pdf filter, "report.txt" becomes "report.txt.pdf", while "Report.PDF" is kept as
	// it is.
	if(!isExtended(file)) {
	    // The absolute path is used, so a relative file comes back absolute.
	    String path = file.getAbsolutePath();
	    file = new File(path + '.' + printMode.getExtension());
	}
	return file;
    }

    /**
     * isExtended(file) returns true if the file matches the extension of
     * the printMode.
     */
    private boolean isExtended(File file) {
	return printMode.getExtension().equalsIgnoreCase(FileUtilities.getExtension(file));
    }

}

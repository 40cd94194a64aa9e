/*
 * Builds a save dialog that starts in the user's document folder and offers one ReportFileFilter
 * per report format, preselecting the filter for the requested PrintMode. getSelection shows the
 * dialog and returns a UserSelection holding the response, the file extended for the chosen
 * filter's format, its directory and that format.
 */
package com.valvirio.app.dialog;

import com.valvirio.swing.PFileChooser;
import com.valvirio.util.FileUtilities;

import java.awt.Component;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.swing.filechooser.FileFilter;

public class ReportFileChooser extends PFileChooser { 

    public static final int NUM_FILTERS = 8;

    final Map<PrintMode, FileFilter> map_filters = new HashMap<PrintMode, FileFilter>(NUM_FILTERS);

    private boolean chooseTypes;

    public ReportFileChooser(PrintMode printing_mode, boolean choose_types) {
	super(FileUtilities.getUserDocumentHome());
	this.chooseTypes = choose_types;
	// Filters must be added first, or the map lookup in setProperties finds nothing.
	addFileFilters();
	setProperties(printing_mode);
    }

    public void setProperties(PrintMode printing_mode) {
	setFileHidingEnabled(true);
	setMultiSelectionEnabled(false);
	setFileSelectionMode(FILES_ONLY);
	// With the accept-all filter off, only the report-format filters are offered.
	setAcceptAllFileFilterUsed(false);
	setFileFilter(printing_mode);
    }

    public UserSelection getSelection(Component parent) {
	int option = showSaveDialog(parent);
	File file = getSelectedFile();
	String dir = null;
	// The directory is taken before extending. A null file stays null, and under the PDF filter a
	// file named "report" becomes "report.pdf".
	if (file != null) {
	    dir = file.getParent();
	}
	getCurrentDirectory().getPath();
	PrintMode mode = ((ReportFileFilter)getFileFilter()).getPrintMode();
	// extend as necessary
	file = ((ReportFileFilter)getFileFilter()).extend(file);
	UserSelection selection = new UserSelection(option, file, dir, mode);
	return selection;
    }

    private void setFileFilter(PrintMode mode) {
	FileFilter filter = map_filters.get(mode);
	if (filter != null) {
	    setFileFilter(filter);
	}
    }

    /**
     * HTML is always offered and the other six formats only when chooseTypes is true. A PrintMode
     * without a filter leaves the selected filter unchanged.
     */
    private void addFileFilters() {
	if (chooseTypes)
	    constructFileFilter(PrintMode.PDF);
	constructFileFilter(PrintMode.HTML);
	if (chooseTypes) {
	    constructFileFilter(PrintMode.PNG);
	    constructFileFilter(PrintMode.TIFF);
	    constructFileFilter(PrintMode.PCL);
	    constructFileFilter(PrintMode.EPS);
	    constructFileFilter(PrintMode.PS);
	}
    }

    private FileFilter constructFileFilter(PrintMode mode) {
	FileFilter filter = new ReportFileFilter(mode);
	addChoosableFileFilter(filter);
	map_filters.put(mode, filter);
	return filter;
    }

}

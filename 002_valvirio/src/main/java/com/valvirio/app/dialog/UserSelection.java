package com.valvirio.app.dialog;

import java.io.File;
import java.io.OutputStream;

/**
 * class UserSelection represents the selection (if any) made by the user in a
 * dialog (JFileChooser) prompt.
 */

public final class UserSelection {
    /**
     * The integer response that the user made. See JFileChooser responses.
     */
    public final int response;
    
    /**
     * The selected file.
     */
    public final File file;
    
    /**
     * The print type selection.
     */
    public PrintMode mode;
    
    /**
     * Parent directory of the selected file; null when no file was selected.
     */
    public final String directory;

    /**
     * Constructor of UserSelection.
     * 
     * @param response the response of the dialog, one of
     * JFileChooser.CANCEL_OPTION, JFileChooser.APPROVE_OPTION,
     * JFileChooser.ERROR_OPTION.
     * @param directory the directory of the selected file.
     * @param mode the print mode selection.
     */
    public UserSelection(int response, File file, String directory, PrintMode mode) {
	// Passes no stream.
	this(response, file, null, directory, mode); 
    }
	
    /**
     * Constructor of UserSelection.
     * 
     * @param response the response of the dialog, one of
     * JFileChooser.CANCEL_OPTION, JFileChooser.APPROVE_OPTION,
     * JFileChooser.ERROR_OPTION.
     * @param out_stream an output stream to the file; it is not kept.
     * @param directory the directory of the selected file.
     * @param mode the print mode selection.
     */
    public UserSelection(int response, File file, OutputStream out_stream, String directory, PrintMode mode) {
	this.response = response;
	this.file = file;
	this.directory = directory;
	this.mode = mode;
    }
    
    public String toString() {
        return "UserSelection:response=" + response + ",file=" + file + ",directory=" + directory + ",mode=" + mode;
    }
    
}

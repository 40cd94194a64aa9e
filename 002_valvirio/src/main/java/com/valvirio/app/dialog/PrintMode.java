package com.valvirio.app.dialog;

import com.valvirio.util.LiteralTagged;

/**
 * PrintMode represents the various modes or formats of supported reports.
 */
public final class PrintMode implements LiteralTagged {
    /**
     * PDF means to represent the report in memory as in the Adobe PDF translation.
     */
    public static final PrintMode PDF = new PrintMode("pdf", "adobe_portable_document", "pdf", true, true);

    /**
     * HTML means to represent the report in memory as in the HTML translation.
     */
    public static final PrintMode HTML = new PrintMode("html", "hypertext_markup_language", "html", true, true);
    
    /**
     * PS means to represent the report in memory as in the Adobe Postscript translation.
     */
    public static final PrintMode PS = new PrintMode("ps", "adobe_postscript", "ps", true, true);
			
    /**
     * PCL means to represent the report in memory as in the PCL translation.
     */
    public static final PrintMode PCL = new PrintMode("pcl", "pcl_printer", "pcl", true, true);

    /**
     * TIFF means to represent the report in memory as in the TIFF translation.
     */
    public static final PrintMode TIFF = new PrintMode("tiff", "tiff_image", "tif", true, true);

    /**
     * PNG means to represent the report in memory as in the PNG translation.
     */
    public static final PrintMode PNG = new PrintMode("png", "png_image", "png", true, true);

    /**
     * EPS means to represent the report in memory as in the EPS translation.
     */
    public static final PrintMode EPS = new PrintMode("eps", "eps_image", "eps", true, true);
			
    /**
     * The name doubles as the default extension when no extension is given.
     */
    private final String name;
    /**
     * Not final because setLiteralTag replaces it. The constants are shared, so a new tag affects
     * every user of that mode.
     */
    private String desc;
    /**
     * May differ from the name. For example, TIFF has the name "tiff" and the extension "tif".
     */
    private final String extension;
    private final boolean file;
    private final boolean queue;

    /**
     * Uses the name as the extension, so "pdf" gives files ending in ".pdf".
     */
    private PrintMode(String name, String desc, boolean queue, boolean file) {
	this(name, desc, name, queue, file);
    }

    private PrintMode(String name, String desc, String extension, boolean queue, boolean file) {
	this.name = name;
	this.desc = desc;
	this.extension = extension;
	this.queue = queue;
	this.file = file;
    }

	public void setLiteralTag(String s) {
		desc = s;
	}

	public String getLiteralTag() {
		return desc;
	}

    public String getExtension() {
	return extension;
    }

    /**
     * The extension is left out of this text.
     */
    public String toString() {
        return "PrintMode:name=" + name + ",desc=" + desc + ",queue=" + queue + ",file=" + file;
    }

}

/*
 * Collects control characters and the command strings built from them. Document classes splice
 * these into their text to set justification, line spacing, station, print mode and color, to open
 * the drawer and to cut the paper. Each string is fixed text inserted as is.
 */
package com.valvirio.print;

public interface IthacaASCIIInterface {
	char ESC = (char) 27;
	char SOH = (char) 1;
	char GS = (char) 29;
    char V =  (char) 86;
    char NUL= (char) 0;

	String ASCII_LINE_FEED = "\n";

	String ASCII_CARRIAGE_RETURN = "\r";
	
	/**
	 * The mode argument is the digit character 0, 1 or 2, not a byte of that value.
	 */
	String ASCII_LEFT_JUSTIFY = ESC + "a" + "0";
	String ASCII_RIGHT_JUSTIFY = ESC + "a" + "2";
	String ASCII_CENTER_JUSTIFY = ESC + "a" + "1";

    
    // Line Spacing Command
    String ASCII_LINE_SPACING_1_8th = ESC + "0";
    
    String ASCII_SELECT_RECEIPT_STATION = ESC + "f";
    
    // Print model mode command
    String ASCII_PRINT_QUALITY_MODE_LARGE_DRAFT = ESC + "I" + "1";
    
    String ASCII_OPEN_DRAWER = ESC + "p" + NUL;
    
    String ASCII_COLOR_RED = ESC + "c" + "1";
    String ASCII_COLOR_BLACK = ESC + "c" + "0";

    /**
     * The leading empty string makes this string concatenation; without it the three chars would
     * be added as numbers and give an int.
     */
    String ASCII_AUTOCUT = "" + GS + V + SOH;
}

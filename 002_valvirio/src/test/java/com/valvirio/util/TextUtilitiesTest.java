package com.valvirio.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The integer formats behind identifiers (formatInteger, as in a label's UPC) and behind counts
 * shown to a reader (an archived report's page count and spool size).
 */
public class TextUtilitiesTest {

	@Test
	public void identifiersStayPlainWhileCountsAreGrouped() {
		assertEquals("1,200", TextUtilities.getIntFormatDisplay().format(1200));
		assertEquals("1200", TextUtilities.formatInteger(1200));
		assertEquals("1,200", TextUtilities.getIntFormatDisplay().format(1200));
	}
}

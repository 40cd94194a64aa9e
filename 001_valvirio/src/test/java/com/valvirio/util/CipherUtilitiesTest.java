package com.valvirio.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import javax.crypto.IllegalBlockSizeException;

import org.junit.Test;

/**
 * The encrypted strings the client reads: stored passwords (128-bit) and stored credit reports
 * (256-bit), Base64 encoded.
 */
public class CipherUtilitiesTest {

    private static final String NL = System.lineSeparator();

    /** "opsadmin" as stored, encrypted with the 128-bit key. */
    private static final String STORED_PASSWORD = "MWd9sfuHJkoBXPmo8ICj1Q==";

    private static final String REPORT = "<report><customer name=\"Ann Example\" ssn=\"000-00-0000\"/>"
            + "<score>700</score><status>APPROVED</status></report>";

    /** REPORT as stored, encrypted with the 256-bit key: lines of 76 characters. */
    private static final String STORED_REPORT_LINE_1 = "3zBztYJ2B5cBJ0UcwRzuNYa2tBgOTO43U1v8WirvWy3c3yQ/ssc5qn7IsSraT6SbPFhjQTA2isnZ";
    private static final String STORED_REPORT_LINE_2 = "HPb11cj/4O3+m6j/Z7+A8c8LLafeMx9mUjXKRs0aIaYBtWdB858f9C+D6fKEC80ko/DeUs732g==";

    @Test
    public void storedValuesDecryptAndEncryptAsBefore() throws Exception {
        assertEquals("opsadmin", CipherUtilities.decrypt128(STORED_PASSWORD));
        assertEquals(STORED_PASSWORD, CipherUtilities.encrypt128("opsadmin"));

        // Line breaks of either kind between the lines are skipped.
        assertEquals(REPORT, CipherUtilities.decrypt256(STORED_REPORT_LINE_1 + "\n" + STORED_REPORT_LINE_2));
        assertEquals(REPORT, CipherUtilities.decrypt256(STORED_REPORT_LINE_1 + "\r\n" + STORED_REPORT_LINE_2 + "\r\n"));
        assertEquals(STORED_REPORT_LINE_1 + NL + STORED_REPORT_LINE_2, CipherUtilities.encrypt256(REPORT));

        String text = "%B4111111111111111^EXAMPLE/ANN^27011010000000000000000?";
        assertEquals(text, CipherUtilities.decrypt128(CipherUtilities.encrypt128(text)));
        assertEquals(text, CipherUtilities.decrypt256(CipherUtilities.encrypt256(text)));
    }

    @Test
    public void valuesThatAreNotEncryptedFailAsTheCallersExpect() throws Exception {
        // Login keeps a password stored in plain text when it is not an encrypted one.
        try {
            CipherUtilities.decrypt128("opsadmin");
            fail("a plain password must not decrypt");
        } catch (IllegalBlockSizeException expected) {
        }
        // The credit report screen shows nothing for a report that does not decrypt.
        assertNull(CipherUtilities.decrypt256("opsadmin"));
    }
}

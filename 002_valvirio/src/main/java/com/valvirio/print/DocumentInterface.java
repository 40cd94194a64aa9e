/*
 * Contract for objects that render themselves as a javax.print Doc for printing.
 */
package com.valvirio.print;

import javax.print.Doc;

public interface DocumentInterface {
    Doc toDoc();
}

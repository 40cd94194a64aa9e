/*
 * Accumulates document text in a StringBuilder that starts empty and has no reset; subclasses read
 * it through getData when building their Doc.
 */
package com.valvirio.print;

import javax.print.Doc;

public abstract class ZebraAbstractDocument implements DocumentInterface, ASCIIInterface {
    private StringBuilder data = new StringBuilder("");

    public void append(String str) {
        data.append(str);
    }

    public abstract Doc toDoc();

    protected String getData() {
        return data.toString();
    }
}

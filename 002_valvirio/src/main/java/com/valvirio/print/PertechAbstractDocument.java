/*
 * Keeps the same string buffer as the Ithaca base. append and addLine grow the text, and reset
 * restores the leading CRLF. getData is visible only to subclasses and the package.
 */
package com.valvirio.print;

import javax.print.Doc;

public abstract class PertechAbstractDocument implements DocumentInterface, IthacaPCLInterface, IthacaASCIIInterface {
    private String data = "\r\n";

    public void append(String str) {
        setData(getData() + str);
    }

    public void addLine(String line) {
        append(line + "\r" + "\n");
    }

    public void reset() {
        setData("\r\n");
    }

    public abstract Doc toDoc();

    protected String getData() {
        return data;
    }

    private void setData(String string) {
        data = string;
    }

}

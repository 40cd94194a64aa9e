package com.valvirio.print;

import javax.print.Doc;

public abstract class IthacaAbstractDocument implements DocumentInterface, IthacaPCLInterface, IthacaASCIIInterface {
    /**
     * Documents start with a CR LF. reset(false) restores it and reset(true) clears it for
     * plain-text output.
     */
    private String data = "\r\n";

    public void append(String str) {
        setData(getData() + str);
    }

    public void addLine(String line) {
        append(line + "\r" + "\n");
    }

    public void reset() {
        reset(false);
    }

    public void reset(boolean textOnly) {
        if(textOnly)
            setData("");
        else
            setData("\r\n");
    }

    public abstract Doc toDoc();

	public String getData() {
        return data;
    }

    private void setData(String string) {
        data = string;
    }

}

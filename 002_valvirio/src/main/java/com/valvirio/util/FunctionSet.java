/*
 * Contract for objects supporting insert, insert undo, delete, edit, cancel and monitored save.
 */
package com.valvirio.util;

import com.valvirio.app.thread.PTLoadMonitor;

public interface FunctionSet {
    void insert();

    void undoInsert(Object key);

    void delete();

    void edit();

    void cancel();

    void save(PTLoadMonitor mon);

    int getFunctionsAllowed();

    boolean needsSave();
}

/*
 * Contract for objects whose Integer sequence number can be read and set.
 */
package com.valvirio.util;

public interface HasSequenceNumber {
    Integer getSeqNo();
    void setSeqNo(Integer i);
}

/*
 * Contract giving the key and maximum length of each indexed user-defined field.
 */
package com.valvirio.util;

public interface HasUserDefinedFields {
    String getUserDefinedFieldKey(final int i);

    int getUserDefinedFieldMaxLength(final int i);
}

package com.valvirio.billingadmin.pk;

import java.io.Serializable;

/**
 * TranslateAdminCPK.  Composite key made of translate type, from and to.
 */
public class TranslateAdminCPK implements Serializable {
    /**
     * Fields are public and mutable. Changing one while the key sits in a hash-based collection
     * leaves the entry stored under its old hash.
     */
    public String translateType;

    public String translateFrom;

    public String translateTo;

    /**
     * Constructor taking all the key attributes.
     * @param translateType
     * @param translateFrom
     * @param translateTo
     */
    public TranslateAdminCPK(final String translateType,
        final String translateFrom, final String translateTo) {
        this.translateType = translateType;
        this.translateFrom = translateFrom;
        this.translateTo = translateTo;
    }

    /**
     * Empty constructor
     */
    public TranslateAdminCPK() {
    }

    /**
     * Accessor for translateType
     * @return String
     */
    public String getTranslateType() {
        return translateType;
    }

    /**
     * Accessor for translateFrom
     * @return String
     */
    public String getTranslateFrom() {
        return translateFrom;
    }

    /**
     * Accessor for translateTo
     * @return String
     */
    public String getTranslateTo() {
        return translateTo;
    }

    /**
     * Mutator for translateType
     * @param value String
     */
    public void setTranslateType(String value) {
        this.translateType = value;
    }

    /**
     * Mutator for translateFrom
     * @param value String
     */
    public void setTranslateFrom(String value) {
        this.translateFrom = value;
    }

    /**
     * Mutator for translateTo
     * @param value String
     */
    public void setTranslateTo(String value) {
        this.translateTo = value;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // This is the sum of the three field hashes, with null counting as 0. Addition ignores
        // order, so keys that differ only by swapped from and to values collide, though equals
        // still tells them apart.
        int _hashCode = 0;

        if (translateType != null) {
            _hashCode += translateType.hashCode();
        }

        if (translateFrom != null) {
            _hashCode += translateFrom.hashCode();
        }

        if (translateTo != null) {
            _hashCode += translateTo.hashCode();
        }

        return _hashCode;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(final Object obj) {
        // instanceof is false for null, so null and objects of other types return false here.
        if (!(obj instanceof TranslateAdminCPK)) {
            return false;
        }

        TranslateAdminCPK pk = (TranslateAdminCPK) obj;
        boolean eq = true;

        if (obj == null) {
            eq = false;
        } else {
            // Each field matches when both are null or both hold equal strings. The comparison is
            // case-sensitive.
            if (this.translateType != null) {
                eq = eq && this.translateType.equals(pk.getTranslateType());
            } else {
                eq = eq && (pk.getTranslateType() == null);
            }

            if (this.translateFrom != null) {
                eq = eq && this.translateFrom.equals(pk.getTranslateFrom());
            } else {
                eq = eq && (pk.getTranslateFrom() == null);
            }

            if (this.translateTo != null) {
                eq = eq && this.translateTo.equals(pk.getTranslateTo());
            } else {
                eq = eq && (pk.getTranslateTo() == null);
            }

        }

        return eq;
    }

    /**
     * This provides a reasonable implementation of a toString().
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Nulls print as the text null. For example, type T, from A and to null give [.T.A.null.].
        StringBuffer toStringValue = new StringBuffer("[.");
        toStringValue.append(translateType).append('.');
        toStringValue.append(translateFrom).append('.');
        toStringValue.append(translateTo).append('.');
        toStringValue.append(']');

        return toStringValue.toString();
    }
}

package com.valvirio.exception.xml;

/** Signals that a requested XML attribute does not exist.
 */
public class NoSuchAttributeException extends Exception {

}

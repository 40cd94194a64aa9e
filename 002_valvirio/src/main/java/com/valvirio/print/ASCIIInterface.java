/*
 * Defines the ASCII escape character for classes that build printer command strings.
 */
package com.valvirio.print;

public interface ASCIIInterface {
    char ESC = (char) 27;
   
}

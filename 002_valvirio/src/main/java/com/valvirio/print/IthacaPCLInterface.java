/*
 * Holds one printer command string, PCL_CPI_20, shared by the document classes that implement it.
 */
package com.valvirio.print;

public interface IthacaPCLInterface {
        String PCL_CPI_20 = "&%F5";
}

/*
 * Carries a byte array and a target MIME type string, both starting null, plus a constant entry
 * name; the setter stores the caller's array reference without copying it.
 */
package com.valvirio.util.vo;

import java.io.Serializable;

public class FOPInfoValue implements Cloneable, Serializable
{
    private byte[] foDataCompressed = null;
    private String targetMimeType = null;
    
    public static final String FO_COMPRESSED_NAME = "data.fo";

    public byte[] getFoDataCompressed()
    {
        return foDataCompressed;
    }
    
    public void setFoDataCompressed(byte[] foData)
    {
        this.foDataCompressed = foData;
    }
    
    public String getTargetMimeType()
    {
        return targetMimeType;
    }

    public void setTargetMimeType(String targetMimeType)
    {
        this.targetMimeType = targetMimeType;
    }
}

package com.valvirio.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;

/**
 *
 * this class has the following functions:
 * <ul>
 * <li>getZipCompressedBytes(String fileEntry, byte in[]) returns a byte array containing the bytes in the stream when zipped</li>
 * <li>getZipUncompressedBytes(String fileEntry, byte zipStream[]) returns a byte array containing the uncompressed bytes from the zipStream</li>
 * </ul>
 */
public class CompressionUtilities
{

   /**
    * returns a byte array containing the zip compressed form of the byte array in
    *
    * @param fileEntry
    * @param in
    * @return the compressed byte array or null
    */
   public static byte [] getZipCompressedBytes(String fileEntry, byte in[])
   {
      // Builds an archive with the single entry fileEntry. Any failure, including a null input, is
      // handled and returns null.
      try
      {
         ByteArrayOutputStream bos = new ByteArrayOutputStream();
         ZipOutputStream zipOut = new ZipOutputStream(bos);

         ZipEntry zipEntry = new ZipEntry(fileEntry);
         zipOut.putNextEntry(zipEntry);
         IOUtils.copy( new ByteArrayInputStream(in),zipOut);
         zipOut.closeEntry();
         // close writes the zip's central directory, so it must come before toByteArray, or the
         // archive is incomplete.
         zipOut.close();

         return bos.toByteArray();
      }
      catch(Exception e)
      {
         ExceptionUtilities.handleException(e);
      }

      return null;
   }

   /**
    * returns a byte array containing the uncompressed bytes from the file in zipStream
    *
    * @param fileEntry
    * @param zipStream
    * @return the uncompressed byte array or null
    */
   public static byte [] getZipUncompressedBytes(String fileEntry, byte zipStream[])
   {
      // Entry names are compared without case, and the first match wins. Returns null if nothing
      // matches or reading fails, including for a null input.
      try
      {
         ByteArrayInputStream bis = new ByteArrayInputStream(zipStream);
         ZipInputStream zipIn = new ZipInputStream(bis);
         ZipEntry entry = null;

         DebugUtilities.debugln(" byte stream stream " + zipStream.length);

         while((entry = zipIn.getNextEntry()) != null)
         {
            if(entry.getName().equalsIgnoreCase(fileEntry))
            {

               ByteArrayOutputStream bos = new ByteArrayOutputStream();
               // Copies only the current entry. An entry with no data gives an empty array.
               IOUtils.copy(zipIn,bos);

               zipIn.closeEntry();
               zipIn.close();

               return bos.toByteArray();
            }
            else
            {
               zipIn.closeEntry();
            }
         }

         zipIn.close();

      }
      catch(Exception e)
      {
         ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, e);
      }

      return null;
   }
}

package com.valvirio.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Convenience methods for compressing data with the ZIP algorithm.
 */
public class CompressionUtilities
{

    /**
     * Size of the buffer used for streaming data
     */
    private final static int DEFAULT_BUFFER_SIZE = 4096;

    /**
     * Returns a compressed byte array from a string
     *
     * @param fileEntry The file entry name in the zip stream's header
     * @param strIn     The string to compress
     * @return A zip compressed byte array
     */
    public static byte[] getZipCompressedBytes(String fileEntry, String strIn) throws IOException
    {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ZipOutputStream zipOut = new ZipOutputStream(bos);
        ZipEntry zipEntry = new ZipEntry(fileEntry);
        zipOut.putNextEntry(zipEntry);
        InputStream in = new ByteArrayInputStream(strIn.getBytes(StandardCharsets.UTF_8));

        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        int count = 0;
        int n = 0;
        while (-1 != (n = in.read(buffer))) {
            zipOut.write(buffer, 0, n);
            count += n;
        }
        zipOut.closeEntry();
        zipOut.close();
        return bos.toByteArray();
    }

    /**
     * Returns a compressed byte array from a byte array
     *
     * @param fileEntry The file entry name in the zip stream's header
     * @param bytesIn   The byte array to compress
     * @return A zip compressed byte array
     */
    public static byte[] getZipCompressedBytes(String fileEntry, byte bytesIn[]) throws IOException
    {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ZipOutputStream zipOut = new ZipOutputStream(bos);
        ZipEntry zipEntry = new ZipEntry(fileEntry);
        zipOut.putNextEntry(zipEntry);
        InputStream in = new ByteArrayInputStream(bytesIn);

        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        int count = 0;
        int n = 0;
        while (-1 != (n = in.read(buffer))) {
            zipOut.write(buffer, 0, n);
            count += n;
        }
        zipOut.closeEntry();
        zipOut.close();
        return bos.toByteArray();
    }

    /**
     * Returns a compressed byte array from an input stream
     *
     * @param fileEntry The file entry name in the zip stream's header
     * @param in        The input stream to compress
     * @return A zip compressed byte array
     */
    public static byte[] getZipCompressedBytes(String fileEntry, InputStream in) throws IOException
    {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ZipOutputStream zipOut = new ZipOutputStream(bos);
        ZipEntry zipEntry = new ZipEntry(fileEntry);
        zipOut.putNextEntry(zipEntry);
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        int count = 0;
        int n = 0;
        while (-1 != (n = in.read(buffer))) {
            zipOut.write(buffer, 0, n);
            count += n;
        }
        zipOut.closeEntry();
        zipOut.close();
        return bos.toByteArray();
    }

    /**
     * Returns an uncompressed  byte array from a zip stream
     *
     * @param fileEntry The file entry name in the zip stream's header to uncompress
     * @param zipStream The zip stream to uncompress
     * @return An uncompressed byte stream, or null if the entry is not found
     */
    public static byte[] getZipUncompressedBytes(String fileEntry, byte zipStream[]) throws IOException
    {
        ByteArrayInputStream bis = new ByteArrayInputStream(zipStream);
        ZipInputStream zipIn = new ZipInputStream(bis);
        ZipEntry entry = null;
        while ((entry = zipIn.getNextEntry()) != null) {
            if (entry.getName().equalsIgnoreCase(fileEntry)) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
                int count = 0;
                int n = 0;
                while (-1 != (n = zipIn.read(buffer))) {
                    bos.write(buffer, 0, n);
                    count += n;
                }

                zipIn.closeEntry();
                zipIn.close();
                return bos.toByteArray();

            }
            else {
                zipIn.closeEntry();
            }
        }
        zipIn.close();
        return null;
    }

}

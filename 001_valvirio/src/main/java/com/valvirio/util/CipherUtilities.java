package com.valvirio.util;

import com.valvirio.util.ejb.UtilitiesFacadeException;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.apache.log4j.Logger;

/**
 * Contains methods for encrpyting and decrypting strings
 */
public class CipherUtilities
{
    private static Logger log = Logger.getLogger("com.valvirio.util");

    /**
     * Encryption parameters
     */
    private static byte[] raw128 = new byte[16];
    private static byte[] raw256 = new byte[32];

    private static SecretKeySpec keySpec128 = null;
    private static Cipher cipher128 = null;
    private static SecretKeySpec keySpec256 = null;
    private static Cipher cipher256 = null;

    /**
     * Encrypts a string with the 128-bit  key
     *
     * @param value The string to be encrypted
     * @return A new encoded string, or null if the encryption fails
     */
    public static String encrypt128(String value)
    {
        // Initalize the cipher
        if (keySpec128 == null)
            keySpec128 = new SecretKeySpec(raw128, "AES");
        if (cipher128 == null) {
            try {
                cipher128 = Cipher.getInstance("AES");
            } catch (NoSuchAlgorithmException e) {
                log.error("CipherUtilities::encrypt128", e);
                return null;
            } catch (NoSuchPaddingException e) {
                log.error("CipherUtilities::encrypt128", e);
                return null;
            }
        }
        try {
            cipher128.init(Cipher.ENCRYPT_MODE, keySpec128);
            byte[] thebytes = cipher128.doFinal(value.getBytes());
            return encode(thebytes);
        } catch (InvalidKeyException e) {
            log.error("CipherUtilities::encrypt128", e);
            return null;
        } catch (IllegalBlockSizeException e) {
            log.error("CipherUtilities::encrypt128", e);
            return null;
        } catch (BadPaddingException e) {
            log.error("CipherUtilities::encrypt128", e);
            return null;
        }
    }

    /**
     * Decrypts an encrypted string with the 128-bit key
     *
     * @param value The string to be decrypted
     * @return The decrypted string
     * @throws IllegalBlockSizeException If the value is not an encrypted string, for example a plain one
     */
    public static String decrypt128(String value) throws UtilitiesFacadeException, IllegalBlockSizeException
    {
        if (keySpec128 == null) {
            keySpec128 = new SecretKeySpec(raw128, "AES");
        }
        if (cipher128 == null) {
            try {
                cipher128 = Cipher.getInstance("AES");
            } catch (NoSuchAlgorithmException e) {
                throw new UtilitiesFacadeException(e);
            } catch (NoSuchPaddingException e) {
                throw new UtilitiesFacadeException(e);
            }
        }

        // Decrypt the Base64-encoded string
        try {
            byte[] thebytes = Base64.getMimeDecoder().decode(value);
            cipher128.init(Cipher.DECRYPT_MODE, keySpec128);
            byte[] decrypted = cipher128.doFinal(thebytes);
            return new String(decrypted);
        } catch (IllegalArgumentException e) {
            throw new UtilitiesFacadeException(e);
        } catch (InvalidKeyException e) {
            throw new UtilitiesFacadeException(e);
        } catch (BadPaddingException e) {
            throw new UtilitiesFacadeException(e);
        }
    }

    /**
     * Encrypts a string with the 256-bit cipher
     *
     * @param value The string to be encrypted
     * @return A new encoded string
     */
    public static String encrypt256(String value) throws UtilitiesFacadeException
    {
        // Initalize the cipher
        if (keySpec256 == null)
            keySpec256 = new SecretKeySpec(raw256, "AES");
        if (cipher256 == null) {
            try {
                cipher256 = Cipher.getInstance("AES");
            } catch (NoSuchAlgorithmException e) {
                //TODO: We're going to have to do more than dump it to the
                //spool
                e.printStackTrace();
                throw new UtilitiesFacadeException(e);
            } catch (NoSuchPaddingException e) {
                //TODO: We're going to have to do more than dump it to the
                //spool
                e.printStackTrace();
                throw new UtilitiesFacadeException(e);
            }
        }

        // Encrypt the string
        try {
            cipher256.init(Cipher.ENCRYPT_MODE, keySpec256);
            byte[] thebytes = cipher256.doFinal(value.getBytes());
            return encode(thebytes);
        } catch (InvalidKeyException e) {
            //TODO: We're going to have to do more than dump it to the
            //spool
            e.printStackTrace();
            throw new UtilitiesFacadeException(e);
        } catch (IllegalBlockSizeException e) {
            //TODO: We're going to have to do more than dump it to the
            //spool
            e.printStackTrace();
            throw new UtilitiesFacadeException(e);
        } catch (BadPaddingException e) {
            //TODO: We're going to have to do more than dump it to the
            //spool
            e.printStackTrace();
            throw new UtilitiesFacadeException(e);
        }
    }

    /**
     * Decrypts an encrypted string with the 256-bit cipher
     *
     * @param value The string to be decrypted
     * @return The decrypted string, or null if the decryption fails
     */
    public static String decrypt256(String value)
    {
        if (keySpec256 == null) {
            keySpec256 = new SecretKeySpec(raw256, "AES");
        }
        if (cipher256 == null) {
            try {
                cipher256 = Cipher.getInstance("AES");
            } catch (NoSuchAlgorithmException e) {
                log.error("CipherUtilities::decrypt256", e);
                return null;
            } catch (NoSuchPaddingException e) {
                log.error("CipherUtilities::decrypt256", e);
                return null;
            }
        }

        // Decrypt the Base64-encoded string
        try {
            byte[] thebytes = Base64.getMimeDecoder().decode(value);
            cipher256.init(Cipher.DECRYPT_MODE, keySpec256);
            byte[] decrypted = cipher256.doFinal(thebytes);
            return new String(decrypted);
        } catch (IllegalArgumentException e) {
            log.error("CipherUtilities::decrypt256", e);
            return null;
        } catch (InvalidKeyException e) {
            log.error("CipherUtilities::decrypt256", e);
            return null;
        } catch (IllegalBlockSizeException e) {
            log.error("CipherUtilities::decrypt256", e);
            return null;
        } catch (BadPaddingException e) {
            log.error("CipherUtilities::decrypt256", e);
            return null;
        }
    }

    /**
     * Base64 in the form these strings have always had: lines of 76 characters, each full line of
     * 57 bytes ended by the line separator.
     */
    private static String encode(byte[] bytes)
    {
        String encoded = Base64.getMimeEncoder(76, System.lineSeparator().getBytes()).encodeToString(bytes);
        if (bytes.length > 0 && bytes.length % 57 == 0) {
            encoded += System.lineSeparator();
        }
        return encoded;
    }
}

package com.valvirio.util;

import com.valvirio.util.ejb.UtilitiesFacadeException;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.apache.log4j.Logger;

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;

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
     * @return A new encoded string
     */
    public static String encrypt128(String value) throws UtilitiesFacadeException
    {
        // Initalize the cipher
        if (keySpec128 == null)
            keySpec128 = new SecretKeySpec(raw128, "AES");
        if (cipher128 == null) {
            try {
                cipher128 = Cipher.getInstance("AES");
            } catch (NoSuchAlgorithmException e) {
                throw new UtilitiesFacadeException(e);
            } catch (NoSuchPaddingException e) {
                throw new UtilitiesFacadeException(e);
            }
        }
        try {
            BASE64Encoder encoder = new BASE64Encoder();
            cipher128.init(Cipher.ENCRYPT_MODE, keySpec128);
            byte[] thebytes = cipher128.doFinal(value.getBytes());
            return encoder.encode(thebytes);
        } catch (InvalidKeyException e) {
            throw new UtilitiesFacadeException(e);
        } catch (IllegalBlockSizeException e) {
            throw new UtilitiesFacadeException(e);
        } catch (BadPaddingException e) {
            throw new UtilitiesFacadeException(e);
        }
    }

    /**
     * Decrypts an encrypted string with the 128-bit key
     *
     * @param value The string to be decrypted
     * @return The decrypted string
     */
    public static String decrypt128(String value) throws UtilitiesFacadeException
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
            BASE64Decoder decoder = new BASE64Decoder();
            byte[] thebytes = decoder.decodeBuffer(value);
            cipher128.init(Cipher.DECRYPT_MODE, keySpec128);
            byte[] decrypted = cipher128.doFinal(thebytes);
            return new String(decrypted);
        } catch (IOException e) {
            throw new UtilitiesFacadeException(e);
        } catch (InvalidKeyException e) {
            throw new UtilitiesFacadeException(e);
        } catch (IllegalBlockSizeException e) {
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
            BASE64Encoder encoder = new BASE64Encoder();
            cipher256.init(Cipher.ENCRYPT_MODE, keySpec256);
            byte[] thebytes = cipher256.doFinal(value.getBytes());
            return encoder.encode(thebytes);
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
     * @return The decrypted string
     */
    public static String decrypt256(String value) throws UtilitiesFacadeException
    {
        if (keySpec256 == null) {
            keySpec256 = new SecretKeySpec(raw256, "AES");
        }
        if (cipher256 == null) {
            try {
                cipher256 = Cipher.getInstance("AES");
            } catch (NoSuchAlgorithmException e) {
                throw new UtilitiesFacadeException(e);
            } catch (NoSuchPaddingException e) {
                throw new UtilitiesFacadeException(e);
            }
        }

        // Decrypt the Base64-encoded string
        try {
            BASE64Decoder decoder = new BASE64Decoder();
            byte[] thebytes = decoder.decodeBuffer(value);
            cipher256.init(Cipher.DECRYPT_MODE, keySpec256);
            byte[] decrypted = cipher256.doFinal(thebytes);
            return new String(decrypted);
        } catch (IOException e) {
            throw new UtilitiesFacadeException(e);
        } catch (InvalidKeyException e) {
            throw new UtilitiesFacadeException(e);
        } catch (IllegalBlockSizeException e) {
            throw new UtilitiesFacadeException(e);
        } catch (BadPaddingException e) {
            throw new UtilitiesFacadeException(e);
        }
    }


}

package com.valvirio.util;

import java.security.SecureRandom;

import org.apache.commons.lang.RandomStringUtils;

/**
 * Generates passwords, such as the PINs given out to customers.
 */
public class PasswordGenerator {

	private static SecureRandom random = new SecureRandom();

	/**
	 * A random password of the given length, made of letters and digits.
	 */
	public static String get(int length) {
		return RandomStringUtils.random(length, 0, 0, true, true, null, random);
	}
}

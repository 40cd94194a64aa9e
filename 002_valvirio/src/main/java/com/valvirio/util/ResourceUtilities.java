/*
 * Loads classpath resources relative to this class as a URL, a stream, a byte array or a reader,
 * and logs warnings naming the resource and the class loader when a stream cannot be found.
 */
package com.valvirio.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

import org.apache.commons.io.IOUtils;

public final class ResourceUtilities {

	/**
	 * A name without a leading "/" resolves relative to the com/valvirio/util package. A leading
	 * "/" resolves from the classpath root.
	 */
	public static URL getResourceURL(String res) {
		return ResourceUtilities.class.getResource(res);
	}

	public static InputStream getInputStream(String res) {
		InputStream is = ResourceUtilities.class.getResourceAsStream(res);
		if (is == null) {
			DebugUtilities.warnln("**** resource stream could not be loaded " + res);
			DebugUtilities.warnln("**** class load is " + ResourceUtilities.class.getClassLoader().toString());
		}
		// Returns null for a missing resource, after the warnings, so callers must check.
		return is;
	}

	public static byte[] getBytes(String res) {
		InputStream is = ResourceUtilities.class.getResourceAsStream(res);
		if (is == null) {
			DebugUtilities.warnln("**** resource stream could not be loaded " + res);
			DebugUtilities.warnln("**** class load is " + ResourceUtilities.class.getClassLoader().toString());
		}
		byte[] bytes = new byte[0];
		try {
			bytes = IOUtils.toByteArray(is);
		} catch (IOException ioe) {
			DebugUtilities.warnln("**** io exception reading resource " + res + " " + ioe.getMessage());
			// A read failure yields an empty array instead of an exception.
			return bytes;
		} finally {
			// The stream is closed on every path, including after a failed read.
			IOUtils.closeQuietly(is);
		}
		return bytes;
	}
	
	public static Reader getReader(String res) {
		InputStream is = ResourceUtilities.class.getResourceAsStream(res);
		if (is == null) {
			DebugUtilities.warnln("**** resource stream could not be loaded " + res);
			DebugUtilities.warnln("**** class load is " + ResourceUtilities.class.getClassLoader().toString());
		}
		// The reader decodes with the platform default charset.
		return new InputStreamReader(is);
	}
}

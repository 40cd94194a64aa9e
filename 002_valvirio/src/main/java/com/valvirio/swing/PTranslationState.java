/*
 * Keeps a process-wide Properties cache of display texts keyed by literal codes. initCache loads a
 * base properties resource and then a customer-specific one whose entries override matching keys.
 * translateText looks codes up and falls back to the code itself. For codes ending in "@" it fills
 * in user and server placeholders and stores the result back. updateLiteral changes single entries
 * at runtime.
 */
package com.valvirio.swing;

import com.valvirio.State;
import com.valvirio.data.PUser;
import com.valvirio.exception.PClientRuntimeException;
import com.valvirio.util.CustomerUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ResourceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;

import org.apache.commons.io.IOUtils;

public class PTranslationState {
	private static Properties litValues = null;
	private static boolean initFinished = false;
	/**
	 * Language code from the default locale, with "ja" stored as "jp"; here it is only read in
	 * debug output.
	 */
	private static String language = null;
	static {
		Locale loc = Locale.getDefault();
		language = loc.getLanguage();
		if (language.equals("ja"))
			language = "jp";
	}

	public static void initCache() {
		if (DebugUtilities.getDebugMode()) {
			DebugUtilities.debugln("building literals cache ");
			DebugUtilities.startTimer();
		}

		litValues = new Properties();
		InputStream is = null;
		try {
			litValues.load(ResourceUtilities.getInputStream("/properties/literal.properties"));
			is = ResourceUtilities.getInputStream("/properties/literal_" + CustomerUtilities.getCustomerCode()
					+ ".properties");
			// The customer file is optional; keys in it replace those loaded from the base file.
			if (is != null)
				litValues.load(is);
			DebugUtilities.debugln("--------- cache building end " + language + " " + litValues.size());
		} catch (PClientRuntimeException ex) {
			// Failures are only logged, so the cache may be empty or hold only the base entries.
			DebugUtilities.debugln("--------- cache building client ex " + ex.getMessage());
		} catch (IOException ex) {
			DebugUtilities.debugln("--------- cache building io ex " + ex.getMessage());
		} catch (NullPointerException ex) {
			DebugUtilities.debugln("--------- cache building null ptr " + ex.getMessage());
		} finally {
			IOUtils.closeQuietly(is);
		}
		// Set even after a failure; it marks that loading ran, not that it succeeded.
		initFinished = true;
		if (DebugUtilities.getDebugMode()) {
			DebugUtilities.debugln("end literals cache ");
			DebugUtilities.endTimer();
		}
	}

	public static boolean isInitFinished() {
		return initFinished;
	}

	public static void updateLiteral(String literal, String text) {
		// litValues is null until initCache runs, so this must be called after it.
		litValues.put(literal, text);
	}

	public static String translateText(String lit) {

		if (lit == null || lit.equals(""))
			return "";

		// Before the cache holds anything, the code comes back unchanged, not even trimmed.
		if (litValues == null || litValues.size() == 0)
			return lit;// no cache yet
		lit = lit.trim();

		if (litValues == null)
			initCache();// lazy init
		if (litValues == null)
			return lit;// nothing found - return code
		String text = (String) litValues.get(lit);
		// A missing or empty entry yields the trimmed code itself.
		if (text == null || text.equals(""))
			return lit;// nothing found - return code
		// finish building the text
		if (lit.endsWith("@") && text.indexOf("{") > 0) {
			// Only codes ending in "@" whose text has "{" after its first character are expanded.
			// The expanded text replaces the cached one, so later calls skip substitution.
			// Example: "welcome@" mapped to "Hi {user_name}" becomes "Hi " followed by the current
			// user.
			text = substituteValue(text);
			// store it if needed again
			litValues.put(lit, text);
		}
		return text;
	}

	private static String substituteValue(String text) {
		String newText = text;
		// Each check looks at the original text, while the replacements build up in newText.
		if (text.contains("{user_")) {
			String user = UserUtilities.getUser();
			// Any exception from the user lookups below is swallowed, keeping replacements already
			// made.
			try {
				if (text.contains("{user_full_name}")) {
					PUser usr = UserUtilities.getPUser(user, false);
					if (usr == null)
						newText = TextUtilities.replaceText(newText, "{user_full_name}", "");
					else
						newText = TextUtilities.replaceText(newText, "{user_full_name}", usr.getV("user_full_name"));
				}
				if (text.contains("{user_name}")) {
					if (user == null)
						newText = TextUtilities.replaceText(newText, "{user_name}", "");
					else
						newText = TextUtilities.replaceText(newText, "{user_name}", user);
				}
			} catch (Exception ex) {
			}

		}
		if (text.contains("{server}")) {
			// {server} is filled independently of the user placeholders.
			newText = TextUtilities.replaceText(newText, "{server}", State.getServerName());
		}
		return newText;
	}

}

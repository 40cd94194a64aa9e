package com.valvirio.util;

import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.Toaster;

import java.awt.Image;
import java.util.Date;
import java.util.Map;

import javax.swing.ImageIcon;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.collections.map.LRUMap;

/**
 * Common util class for toaster logic.
 * 
 */
public class ToasterUtilities {

	/**
	 * Recent toaster messages.
	 * Map<timestamp,message>
	 */
	private static LRUMap recentMessages = null;

	/**
	 * One Toaster is created on first use and reused for every message.
	 */
	private static Toaster toasterManager = null;
	
	// toaster icons
	private static ImageIcon informIcon = null;
	/**
	 * A null load result leaves the icon null, so loading is tried again on the next call.
	 */
	private static ImageIcon warnIcon = null;
	private static ImageIcon errorIcon = null;
	
	/**
	 * Displays the specified message with information icon
	 * (blueball.gif) in a toaster form on the
	 * right bottom of the screen. By default, the specified message is translatable.
	 * 
	 * @param message
	 *                the message text to be shown to user
	 */
	public static void displayInformationToaster(String message) {
		displayInformationToaster(message, true, 0);
	}
	
	/**
	 * Displays the specified message with error icon
	 * (redball.gif) in a toaster form on the
	 * right bottom of the screen. By default, the specified message is translatable.
	 * 
	 * @param message
	 *                the message text to be shown to user
	 */
	public static void displayErrorToaster(String message) {
		displayErrorToaster(message, true, 0);
	}
	
	/**
	 * Displays the specified message with information icon
	 * (blueball.gif) in a toaster form on the
	 * right bottom of the screen.
	 * 
	 * @param message
	 *                  the message text to be shown to user
	 * @param translate
	 *                  if true, the message will be translated
	 */
	public static void displayInformationToaster(String message, boolean translate) {
		displayInformationToaster(message, translate, 0);
	}

	/**
	 * Displays the specified message with information icon (blueball.gif) in a
	 * toaster form on the
	 * right bottom of the screen for delay amount of time.
	 * 
	 * @param message
	 *                  the message text to be shown to user
	 * @param translate
	 *                  if true, the message will be translated
	 * @param delay
	 */
	public static void displayInformationToaster(String message, boolean translate, long delay) {
		// The text recorded in recent messages is the same text shown, translated when translate
		// is true.
		if (translate) {
			getToasterManager().showToaster(getInformIcon(), PTranslationState.translateText(message), delay);
			addToRecentMessages(PTranslationState.translateText(message));
		} else {
			getToasterManager().showToaster(getInformIcon(), message, delay);	
			addToRecentMessages(message);
		}
	}

	public static void displayWarnToaster(String message, boolean translate) {
		displayWarnToaster(message, translate, 0);
	}

	/**
	 * Displays the specified message with warning icon (yellowball.gif) in a
	 * toaster form on the
	 * right bottom of the screen for delay amount of time.
	 * 
	 * @param message
	 *                  the message text to be shown to user
	 * @param translate
	 *                  if true, the message will be translated
	 * @param delay
	 */
	public static void displayWarnToaster(String message, boolean translate, long delay) {
		if (translate) {
			getToasterManager().showToaster(getWarnIcon(), PTranslationState.translateText(message), delay);
			addToRecentMessages(PTranslationState.translateText(message));
		} else {
			getToasterManager().showToaster(getWarnIcon(), message, delay);
			addToRecentMessages(message);
		}
	}
	
	public static void displayErrorToaster(String message, boolean translate) {
		displayErrorToaster(message, translate, 0);
	}

	/**
	 * Displays the specified message with error icon (redball.gif) in a toaster form
	 * on the
	 * right bottom of the screen for delay amount of time.
	 * 
	 * @param message
	 *                  the message text to be shown to user
	 * @param translate
	 *                  if true, the message will be translated
	 * @param delay
	 */
	
	public static void displayErrorToaster(String message, boolean translate, long delay) {
		if (translate) {
			getToasterManager().showToaster(getErrorIcon(), PTranslationState.translateText(message), delay);
			addToRecentMessages(PTranslationState.translateText(message));
		} else {
			getToasterManager().showToaster(getErrorIcon(), message, delay);
			addToRecentMessages(message);
		}
	}

	/**
	 * Records the message, without html and br tags, keyed by the current time.
	 * 
	 * @param message
	 */
	private static void addToRecentMessages(String message) {
		// Only the exact strings "<html>" and "<br>" are removed; other tags such as "</html>"
		// stay.
		message = StringUtils.remove(message, "<html>");
		message = StringUtils.remove(message, "<br>");
		// The key is the current time in milliseconds, so a second message in the same millisecond
		// replaces the first.
		getRecentMessageMap().put(new Date(), message);
	}

	/**
	 * Returns map of recent messages keyed by timestamp.
	 * Map<Timestamp,String>
	 * 
	 * @return
	 */
	public static Map<Date, String> getRecentMessageMap() {
		if (recentMessages == null) {
			// Holds the 100 most recent messages; adding one more evicts the least recently used
			// entry.
			recentMessages = new LRUMap(100);
		}
		return recentMessages;
	}

	private static ImageIcon getInformIcon() {
		if (informIcon == null) {
			try {
				Image icon = ImageUtilities.blockingLoad("/images/blueball.gif");
				if (icon != null) {
					informIcon = new ImageIcon(icon);
				}
			} catch (NullPointerException np) {
				// A NullPointerException while loading is logged, and the icon stays null.
				DebugUtilities.warnln("informIcon icon image not found ");
			}
		}
		return informIcon;
	}
	
	private static ImageIcon getWarnIcon() {
		if (warnIcon == null) {
			try {
				Image icon = ImageUtilities.blockingLoad("/images/yellowball.gif");
				if (icon != null) {
					warnIcon = new ImageIcon(icon);
				}
			} catch (NullPointerException np) {
				DebugUtilities.warnln("warnIcon icon image not found ");
			}
		}
		return warnIcon;
	}

	private static ImageIcon getErrorIcon() {
		if (errorIcon == null) {
			try {
				Image icon = ImageUtilities.blockingLoad("/images/redball.gif");
				if (icon != null) {
					errorIcon = new ImageIcon(icon);
				}
			} catch (NullPointerException np) {
				DebugUtilities.warnln("errorIcon icon image not found ");
			}
		}
		return errorIcon;
	}
	
	public static Toaster getToasterManager() {
		if (toasterManager == null) {
			toasterManager = new Toaster();
		}
		return toasterManager;
	}

}

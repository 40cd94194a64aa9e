/*
 * Installs Swing's Metal look and feel with a theme class chosen by a short tag, and keeps the
 * current theme settings in static state shared by all callers. The tag-to-class map must be
 * filled through getMetalThemes before changeThemes can find a theme. setDefaultpsaApplicationLAF
 * applies the saved theme at startup, and changeThemes switches themes at runtime and saves the
 * choice. Both repaint the application frame, and the theme menu's radio items are later synced to
 * the tag on the event thread.
 */
package com.valvirio.util;

import com.valvirio.State;
import com.valvirio.swing.PRadioButtonMenuItem;
import com.valvirio.swing.PThemeMenu;
import com.valvirio.swing.plaf.metal.FlexibleTheme;

import java.awt.Component;
import java.awt.RenderingHints;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.InputMap;
import javax.swing.KeyStroke;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.SystemUtils;

public class LAFUtilities {
	
	/**
	 * Alpha and color rendering favour speed, while shapes and text get quality and antialiasing;
	 * getRenderHints returns this same map, so any change a caller makes is seen by every later
	 * caller.
	 */
	protected static Map<RenderingHints.Key, Object> renderHints = new HashMap<RenderingHints.Key, Object>();
	static {
		 renderHints.put( RenderingHints.KEY_ALPHA_INTERPOLATION,
                  			RenderingHints.VALUE_ALPHA_INTERPOLATION_SPEED);
		 renderHints.put(RenderingHints.KEY_COLOR_RENDERING,
                				RenderingHints.VALUE_COLOR_RENDER_SPEED);
		 renderHints.put(RenderingHints.KEY_RENDERING,
                  			RenderingHints.VALUE_RENDER_QUALITY);
		 renderHints.put(RenderingHints.KEY_ANTIALIASING,
                				RenderingHints.VALUE_ANTIALIAS_ON);
		 renderHints.put(RenderingHints.KEY_TEXT_ANTIALIASING,
                				RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
	}
	
	/**
	 * Maps a theme tag to a fully qualified theme class name; a tag that was never registered
	 * makes changeThemes return without doing anything.
	 */
	protected static Map<String, String> metalThemes = new HashMap<String, String>();
	protected static String defaultMetalTheme = null;
	protected static String defaultThemeTag = null;
	protected static PThemeMenu themeMenu = null;
	
	public static void setCurrentThemeTag(String themeTag) {	
	}
	
	/**
	 * The class must extend DefaultMetalTheme: a ClassCastException, like any other failure, falls
	 * to the last catch and is reported against the class of source rather than thrown. Because of
	 * that, source must not be null.
	 */
	public static void changeThemes(String themeTag, Object source) {
		String themeName = getMetalTheme(themeTag);
		if (null==themeName) 
			return;
		
		try {
			Class<?> themeClass = Class.forName(themeName);
			DefaultMetalTheme currentTheme = (DefaultMetalTheme)themeClass.newInstance();
			// The theme is set before a new MetalLookAndFeel is installed, because that look and
			// feel builds its UI defaults from the current theme; updateComponentTreeUI then
			// rebuilds the frame's existing components.
			MetalLookAndFeel.setCurrentTheme(currentTheme);
			if (currentTheme instanceof FlexibleTheme)
				((FlexibleTheme)currentTheme).setName(themeTag);
	        Class<?> lnfClass = Class.forName("javax.swing.plaf.metal.MetalLookAndFeel");
	        UIManager.setLookAndFeel((LookAndFeel)lnfClass.newInstance());
	        SwingUtilities.updateComponentTreeUI(State.getApplication());
	        // The class and tag are saved only once the switch has succeeded, so a theme that
	        // fails to load is not saved.
	        OptionUtilities.setUserProperty("user.sys.themeClass", themeName);
	        OptionUtilities.setUserProperty("user.sys.themeTag", themeTag);
	        setCurrentThemeTag(themeTag);
	        // Installing the look and feel loads fresh UI defaults, so the Command-key bindings
	        // are added again after every switch.
	        if (SystemUtils.IS_OS_MAC)
	        	setMacKeystrokes();
		} catch (ClassNotFoundException ce) {
			ExceptionUtilities.handleException(ce, source.getClass(), "actionPerformed", "","Metal Theme class not found");
		} catch (InstantiationException ie) {
			ExceptionUtilities.handleException(ie, source.getClass(), "actionPerformed", "","Metal Theme class cannot be instantiated");
		} catch (IllegalAccessException ie) {
			ExceptionUtilities.handleException(ie, source.getClass(), "actionPerformed", "","Metal Theme class cannot be accessed");
		} catch(Exception ge) {
			ExceptionUtilities.handleException(ge, source.getClass(), "actionPerformed", "","Metal Theme action failed");	
		}		
	}
	/**
	 * If no theme class is saved, SystemTheme is used, and a missing tag names a FlexibleTheme
	 * "system". Unlike changeThemes, any failure is logged and then rethrown to the caller.
	 */
	public static void setDefaultpsaApplicationLAF() throws Exception {
		try {
			LAFUtilities.defaultMetalTheme = OptionUtilities.get("user.sys.themeClass", true);
			LAFUtilities.defaultThemeTag = OptionUtilities.get("user.sys.themeTag", true);
			if (StringUtils.isEmpty(LAFUtilities.defaultMetalTheme))
				LAFUtilities.defaultMetalTheme = "com.valvirio.swing.plaf.metal.SystemTheme";
		    Class<?> themeClass = Class.forName(LAFUtilities.defaultMetalTheme);
		    DefaultMetalTheme currentTheme = (DefaultMetalTheme)themeClass.newInstance();
		    MetalLookAndFeel.setCurrentTheme(currentTheme);
		    if (currentTheme instanceof FlexibleTheme)  {
		    	if (LAFUtilities.defaultThemeTag == null) 
		    		((FlexibleTheme)currentTheme).setName("system");
		    	else
		    		((FlexibleTheme)currentTheme).setName(LAFUtilities.defaultThemeTag);
		    }
		    DebugUtilities.debugln("... Default theme set to " + LAFUtilities.defaultMetalTheme);
		    Class<?> lnfClass = Class.forName("javax.swing.plaf.metal.MetalLookAndFeel");
		    UIManager.setLookAndFeel((LookAndFeel)lnfClass.newInstance());
		    SwingUtilities.updateComponentTreeUI(State.getApplication());
		    // If no theme menu is registered yet, this update only logs; setThemeMenu later
		    // repeats it with the same default tag.
		    updateThemeMenu(LAFUtilities.defaultThemeTag);
		    setOrientation(State.getApplication());
		    if (SystemUtils.IS_OS_MAC)
        		setMacKeystrokes();
		} catch (Exception e) {
			DebugUtilities.debugln(" setting theme to " + LAFUtilities.defaultMetalTheme + " tag " + LAFUtilities.defaultThemeTag);
			throw e;	// fail if setting metal theme fails
		}
	}
	
	/**
	 * Maps Command+C, V, X and A to the standard copy, paste, cut and select-all actions in the
	 * shared TextField focus input map, which every text field using that map picks up.
	 */
	protected static void setMacKeystrokes() throws Exception {
		InputMap im = (InputMap)UIManager.get("TextField.focusInputMap");
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_C,InputEvent.META_DOWN_MASK),"copy-to-clipboard");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_V,InputEvent.META_DOWN_MASK),"paste-from-clipboard");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_X,InputEvent.META_DOWN_MASK),"cut-to-clipboard");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_A,InputEvent.META_DOWN_MASK),"select-all");
	}
	/**
	 * @return the theme class name registered for the key
	 */
	public static String getMetalTheme(String key) {
		return metalThemes.get(key);
	}

	/**
	 * @return the renderHints
	 */
	public static Map<RenderingHints.Key, Object> getRenderHints() {
	    return renderHints;
	}

	/**
	 * @param defaultMetalTheme the defaultMetalTheme to set
	 */
	public static void setDefaultMetalTheme(String defaultMetalTheme) {
	    LAFUtilities.defaultMetalTheme = defaultMetalTheme;
	}

	/**
	 * @return the metalThemes
	 */
	public static Map<String, String> getMetalThemes() {
	    return metalThemes;
	}	
	/**
	 * @param defaultThemeTag the defaultThemeTag to set
	 */
	public static void setDefaultThemeTag(String defaultThemeTag) {
	    LAFUtilities.defaultThemeTag = defaultThemeTag;
	}

	public static void setOrientation(Component component) {
	}

	/**
	 * @param themeMenu the themeMenu to set
	 */
	public static void setThemeMenu(PThemeMenu themeMenu) {
		// Registering the menu syncs its selection at once with defaultThemeTag, which covers a
		// menu built after the startup theme was applied.
		LAFUtilities.themeMenu = themeMenu;
		updateThemeMenu(defaultThemeTag);
	}

	/**
	 * The Thread is only used as a Runnable: invokeLater runs it on the event dispatch thread and
	 * no new thread is started. Each radio item whose tag equals currentTheme is selected. A null
	 * currentTheme matches no item, so nothing is selected.
	 */
	protected static void updateThemeMenu(final String currentTheme) {
		SwingUtilities.invokeLater(
				new Thread() {
					@Override
					public void run() {
						if(themeMenu !=null) {
							Component[] menuComponents = themeMenu.getMenuComponents();
							if(menuComponents !=null && menuComponents.length >0) {
								for (int i = 0; i< menuComponents.length; i++) {
									DebugUtilities.debugln(" ... theme menu component = " + menuComponents[i].getClass().getName());
									if (menuComponents[i] instanceof PRadioButtonMenuItem) {
										PRadioButtonMenuItem itm = (PRadioButtonMenuItem)(menuComponents[i]);
										DebugUtilities.debugln(" ... theme menu component is radio button = " + itm.getLiteralTag());
										// select the radio item matching the current theme
										if(itm.getLiteralTag().equals(currentTheme))
											itm.setSelected(true); 
									}
								}
							}
						}
						else { 
							DebugUtilities.debugln("  ... theme menu is null when being updated ");
						}
					}
				}
			);
	}
}

/*
 * Builds a Swing Metal theme from named property sets that PropertiesUtilities loads from the
 * "themes" group. setName merges a "default" set and then the named set into currProperties. Each
 * entry there is a map holding a "value" string plus attribute strings. Every color and font
 * getter looks up one key, parses its "value" and returns the result, falling back to the
 * DefaultMetalTheme value when parsing yields nothing. addCustomEntriesToTable pushes entries
 * marked "custom" into UIDefaults, converting each one by its declared type with the static
 * parsers. Getters only see overrides after setName has run.
 */
package com.valvirio.swing.plaf.metal;

import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.PropertiesUtilities;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.UIDefaults;
import javax.swing.border.Border;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.DimensionUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.InsetsUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

import org.apache.commons.lang.StringUtils;

/**
 * Flexible but extendible Theme for Metal Look and Feel
 */
public class FlexibleTheme extends DefaultMetalTheme {
	// name of the theme
	private String themeName;

	// currently loaded properties
	private Map<String, Object> currProperties = new HashMap<String, Object>();

	// default properties, loaded by the time a theme is loaded so that if it
	// isn't set in the theme it will be set by the default
	@SuppressWarnings("FieldCanBeLocal")
	private Map<String, Object> defaultProperties;

	/**
	 * Get name of the theme
	 *
	 * @return name of theme
	 */
	public String getName() {
		// Stays null until setName has been called.
		return themeName;
	}

	/**
	 * Set the name of the theme and load properties
	 *
	 * @param name name of the theme
	 */
	public void setName(String name) {
		// Loading is additive: currProperties is never cleared, so after a second call, entries
		// from an earlier theme whose keys appear in neither new set remain in effect.
		themeName = name;

		//
		// Load up a default set of properties as a fall back for all properties
		//
		defaultProperties = PropertiesUtilities.getPropertiesAndAttributesAsMap("themes", "default");
		// Substituting an empty map keeps the putAll below from receiving null when the default
		// set cannot be loaded.
		if (defaultProperties == null) {
			defaultProperties = Collections.emptyMap();
		}

		if (defaultProperties != null) {
			// Defaults go in first so that the theme's putAll replaces matching keys. If both sets
			// define "primary1", the theme's entry is the one kept.
			currProperties.putAll(defaultProperties);
		}

		// A null result, meaning no set was found for this name, leaves only the defaults in
		// place.
		final Map<String, Object> themeProperties = PropertiesUtilities.getPropertiesAndAttributesAsMap("themes", name);
		if (themeProperties != null) {
			currProperties.putAll(themeProperties);
		}
	}

	public ColorUIResource getPrimary1() {
		// Every color getter follows this pattern with its own dotted key. The override is used
		// only when the key exists, has a "value" and Color.decode accepts it; otherwise the Metal
		// default applies.
		final ColorUIResource colorUI = getColorType("primary1");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getPrimary1();
	}

	public ColorUIResource getPrimary2() {
		final ColorUIResource colorUI = getColorType("primary2");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getPrimary2();
	}

	public ColorUIResource getPrimary3() {
		final ColorUIResource colorUI = getColorType("primary3");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getPrimary3();
	}

	public ColorUIResource getSecondary1() {
		final ColorUIResource colorUI = getColorType("secondary1");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getSecondary1();
	}

	public ColorUIResource getSecondary2() {
		final ColorUIResource colorUI = getColorType("secondary2");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getSecondary2();
	}

	public ColorUIResource getSecondary3() {
		final ColorUIResource colorUI = getColorType("secondary3");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getSecondary3();
	}

	public ColorUIResource getAcceleratorForeground() {
		final ColorUIResource colorUI = getColorType("accelerator.foreground");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getAcceleratorForeground();
	}

	public ColorUIResource getAcceleratorSelectedForeground() {
		final ColorUIResource colorUI = getColorType("accelerator.selected.foreground");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getAcceleratorSelectedForeground();
	}

	public ColorUIResource getBlack() {
		final ColorUIResource colorUI = getColorType("black");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getBlack();
	}

	public ColorUIResource getControl() {
		final ColorUIResource colorUI = getColorType("control");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getControl();
	}

	public ColorUIResource getControlDarkShadow() {
		final ColorUIResource colorUI = getColorType("control.dark.shadow");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getControlDarkShadow();
	}

	public ColorUIResource getControlDisabled() {
		final ColorUIResource colorUI = getColorType("control.disabled");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getControlDisabled();
	}

	public ColorUIResource getControlHighlight() {
		final ColorUIResource colorUI = getColorType("control.highlight");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getControlHighlight();
	}

	public ColorUIResource getControlInfo() {
		final ColorUIResource colorUI = getColorType("control.info");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getControlInfo();
	}

	public ColorUIResource getControlShadow() {
		final ColorUIResource colorUI = getColorType("control.shadow");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getControlShadow();
	}

	public ColorUIResource getControlTextColor() {
		final ColorUIResource colorUI = getColorType("control.text.color");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getControlTextColor();
	}

	public ColorUIResource getDesktopColor() {
		final ColorUIResource colorUI = getColorType("desktop.color");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getDesktopColor();
	}

	public ColorUIResource getFocusColor() {
		final ColorUIResource colorUI = getColorType("focus.color");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getFocusColor();
	}

	public ColorUIResource getHighlightedTextColor() {
		// The key here is "highlight.text.color", not a spelling that follows the method name, so
		// theme files must use this exact key.
		final ColorUIResource colorUI = getColorType("highlight.text.color");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getHighlightedTextColor();
	}

	public ColorUIResource getInactiveControlTextColor() {
		final ColorUIResource colorUI = getColorType("inactive.control.text.color");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getInactiveControlTextColor();
	}

	public ColorUIResource getInactiveSystemTextColor() {
		final ColorUIResource colorUI = getColorType("inactive.system.text.color");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getInactiveSystemTextColor();
	}

	public ColorUIResource getMenuBackground() {
		final ColorUIResource colorUI = getColorType("menu.background");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getMenuBackground();
	}

	public ColorUIResource getMenuDisabledForeground() {
		final ColorUIResource colorUI = getColorType("menu.disabled.foreground");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getMenuDisabledForeground();
	}

	public ColorUIResource getMenuForeground() {
		final ColorUIResource colorUI = getColorType("menu.foreground");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getMenuForeground();
	}

	public ColorUIResource getMenuSelectedBackground() {
		final ColorUIResource colorUI = getColorType("menu.selected.background");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getMenuSelectedBackground();
	}

	public ColorUIResource getMenuSelectedForeground() {
		final ColorUIResource colorUI = getColorType("menu.selected.foreground");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getMenuSelectedForeground();
	}

	public ColorUIResource getPrimaryControl() {
		final ColorUIResource colorUI = getColorType("primary.control");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getPrimaryControl();
	}

	public ColorUIResource getPrimaryControlDarkShadow() {
		final ColorUIResource colorUI = getColorType("primary.control.dark.shadow");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getPrimaryControlDarkShadow();
	}

	public ColorUIResource getPrimaryControlHighlight() {
		final ColorUIResource colorUI = getColorType("primary.control.highlight");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getPrimaryControlHighlight();
	}

	public ColorUIResource getPrimaryControlInfo() {
		final ColorUIResource colorUI = getColorType("primary.control.info");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getPrimaryControlInfo();
	}

	public ColorUIResource getPrimaryControlShadow() {
		final ColorUIResource colorUI = getColorType("primary.control.shadow");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getPrimaryControlShadow();
	}

	public ColorUIResource getSeparatorBackground() {
		final ColorUIResource colorUI = getColorType("separator.background");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getSeparatorBackground();
	}

	public ColorUIResource getSeparatorForeground() {
		final ColorUIResource colorUI = getColorType("separator.foreground");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getSeparatorForeground();
	}

	public ColorUIResource getSystemTextColor() {
		final ColorUIResource colorUI = getColorType("system.text.color");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getSystemTextColor();
	}

	public ColorUIResource getTextHighlightColor() {
		final ColorUIResource colorUI = getColorType("text.highlight.color");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getTextHighlightColor();
	}

	public ColorUIResource getUserTextColor() {
		final ColorUIResource colorUI = getColorType("user.text.color");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getUserTextColor();
	}

	public ColorUIResource getWhite() {
		final ColorUIResource colorUI = getColorType("white");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getWhite();
	}

	public ColorUIResource getWindowBackground() {
		final ColorUIResource colorUI = getColorType("window.background");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getWindowBackground();
	}

	public ColorUIResource getWindowTitleBackground() {
		final ColorUIResource colorUI = getColorType("window.title.background");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getWindowTitleBackground();
	}

	public ColorUIResource getWindowTitleForeground() {
		final ColorUIResource colorUI = getColorType("window.title.foreground");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getWindowTitleForeground();
	}

	public ColorUIResource getWindowTitleInactiveBackground() {
		final ColorUIResource colorUI = getColorType("window.title.inactive.background");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getWindowTitleInactiveBackground();
	}

	public ColorUIResource getWindowTitleInactiveForeground() {
		final ColorUIResource colorUI = getColorType("window.title.inactive.foreground");
		if (colorUI != null) {
			return colorUI;
		}

		return super.getWindowTitleInactiveForeground();
	}

	public FontUIResource getControlTextFont() {
		// Font getters differ from color getters: getFont never returns null for a present value.
		// Any "value" overrides the default even when malformed; for example, "Dialog,abc" becomes
		// Dialog, plain, size 12.
		final FontUIResource fontUI = getFontType("control.text.font");
		if (fontUI != null) {
			return fontUI;
		}

		return super.getControlTextFont();
	}

	public FontUIResource getMenuTextFont() {
		final FontUIResource fontUI = getFontType("menu.text.font");
		if (fontUI != null) {
			return fontUI;
		}

		return super.getMenuTextFont();
	}

	public FontUIResource getSubTextFont() {
		final FontUIResource fontUI = getFontType("sub.text.font");
		if (fontUI != null) {
			return fontUI;
		}

		return super.getSubTextFont();
	}

	public FontUIResource getSystemTextFont() {
		final FontUIResource fontUI = getFontType("system.text.font");
		if (fontUI != null) {
			return fontUI;
		}

		return super.getSystemTextFont();
	}

	public FontUIResource getUserTextFont() {
		final FontUIResource fontUI = getFontType("user.text.font");
		if (fontUI != null) {
			return fontUI;
		}

		return super.getUserTextFont();
	}

	public FontUIResource getWindowTitleFont() {
		final FontUIResource fontUI = getFontType("window.title.font");
		if (fontUI != null) {
			return fontUI;
		}

		return super.getWindowTitleFont();
	}

	@SuppressWarnings("unchecked")
	public void addCustomEntriesToTable(UIDefaults table) {
		// The superclass entries are added first, so a custom entry with the same key replaces
		// them.
		super.addCustomEntriesToTable(table);

		// Walks every merged entry, but only those whose attributeTwo equals "custom", ignoring
		// case, are copied. Other entries are the color and font slots read by the getters above.
		for (final String key : currProperties.keySet()) {
			// Each stored value is assumed to be a Map of strings; a value of another type would
			// fail this cast with a ClassCastException.
			final Map<String, String> values = (Map<String, String>) currProperties.get(key);

			if (values != null) {
				final String attr = values.get("attributeTwo");

				if (attr != null && attr.equalsIgnoreCase("custom")) {
					// attributeThree names the conversion to apply. A type matching none of the
					// branches below falls through, and the entry is skipped.
					final String type = values.get("attributeThree");

					if (type.equalsIgnoreCase("color")) {
						final String colorStr = values.get("value");
						if (colorStr != null) {
							final ColorUIResource color = getColor(colorStr);

							if (color != null) {
								// The property key is used unchanged as the UIDefaults key, so it
								// must match the key Swing components look up.
								table.put(key, color);
							}
						}
					} else if (type.equalsIgnoreCase("font")) {
						final String fontStr = values.get("value");

						if (fontStr != null) {
							final FontUIResource font = getFont(fontStr);

							if (font != null) {
								table.put(key, font);
							}
						}
					} else if (type.equalsIgnoreCase("int")) {
						final String intStr = values.get("value");

						if (intStr != null) {
							final Integer intV = getInteger(intStr);

							if (intV != null) {
								table.put(key, intV);
							}
						}
					} else if (type.equalsIgnoreCase("icon")) {
						final String file = values.get("value");

						if (file != null) {
							final Icon icon = getIcon(file);
							if (icon != null) {
								table.put(key, icon);
							}
						}
					} else if (type.equalsIgnoreCase("boolean")) {
						final String value = values.get("value");

						if (value != null) {
							// getBoolean never yields null, so a boolean entry is always stored;
							// any text other than "true", ignoring case, stores false.
							table.put(key, getBoolean(value));
						}
					} else if (type.equalsIgnoreCase("insets")) {
						final String desc = values.get("value");

						if (desc != null) {
							final InsetsUIResource inset = getInsets(desc);
							if (inset != null) {
								table.put(key, inset);
							}
						}
					} else if (type.equalsIgnoreCase("border")) {
						final String desc = values.get("value");

						if (desc != null) {
							final BorderUIResource border = getBorder(desc);
							if (border != null) {
								table.put(key, border);
							}
						}
					} else if (type.equalsIgnoreCase("dimension")) {
						final String desc = values.get("value");

						if (desc != null) {
							final DimensionUIResource dim = getDimension(desc);
							if (dim != null) {
								table.put(key, dim);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Get color string from map and turn into ColorUIResource
	 *
	 * @param type name of color
	 * @return ColorUIResource color from string
	 */
	@SuppressWarnings("unchecked")
	private ColorUIResource getColorType(String type) {
		// Returns null when the key is absent, has no "value" or does not decode, which tells the
		// caller to use the superclass color.
		final Map<String, String> values = (Map<String, String>) currProperties.get(type);
		String colorStr = null;

		if (values != null) {
			colorStr = values.get("value");

			if (colorStr != null) {
				return getColor(colorStr);
			}
			return null;
		}

		return null;
	}

	/**
	 * Convert a color string to a Color
	 *
	 * @param colorStr color string as accepted by Color.decode
	 * @return ColorUIResource resulting color from string or null on error
	 */
	private static ColorUIResource getColor(String colorStr) {
		ColorUIResource colorUI;

		try {
			// Color.decode accepts decimal, "0x" or "#" hex and leading-zero octal integers; for
			// example, "#FF0000" gives pure red. Text it cannot parse throws
			// NumberFormatException, which becomes null here.
			colorUI = new ColorUIResource(Color.decode(colorStr));
		} catch (NumberFormatException nfe) {
			return null;
		}

		return colorUI;
	}

	/**
	 * Get string for a font and convert into FontUIResource
	 *
	 * @param type name of font
	 * @return FontUIResource of fontName
	 */
	@SuppressWarnings("unchecked")
	private FontUIResource getFontType(String type) {
		final Map<String, String> values = (Map<String, String>) currProperties.get(type);

		String desc = null;

		if (values != null) {
			desc = values.get("value");

			if (desc != null) {
				return getFont(desc);
			}
			return null;
		}

		return null;
	}

	/**
	 * Convert a font string into a FontResource
	 *
	 * @param desc font description of form Roman,12,PLAIN
	 * @return FontUIResource font from string
	 */
	private static FontUIResource getFont(String desc) {
		// Expects "face,size,style". Missing trailing parts keep the defaults of size 12 and
		// PLAIN. For example, "Serif,14,bold" gives Serif bold 14, and "Serif" gives Serif plain
		// 12. Tokens are not trimmed.
		final StringTokenizer stk = new StringTokenizer(desc, ",");

		String fontFace = null;
		String fontSizeStr = null;
		String fontStyleStr = null;

		int fontSize = 12;
		int fontStyle = Font.PLAIN;

		if (stk.hasMoreTokens()) {
			fontFace = stk.nextToken();
		}

		if (stk.hasMoreTokens()) {
			fontSizeStr = stk.nextToken();

			try {
				fontSize = Integer.parseInt(fontSizeStr);
			} catch (NumberFormatException nfe) {
				// A non-numeric size falls back to 12 rather than rejecting the font, so the face
				// and style are still applied.
				fontSize = 12;
			}
		}

		if (stk.hasMoreTokens()) {
			fontStyleStr = stk.nextToken();

			// Only one style word is recognized, so BOLD and ITALIC cannot be combined. An unknown
			// word leaves the style PLAIN.
			if (fontStyleStr.equalsIgnoreCase("PLAIN")) {
				fontStyle = Font.PLAIN;
			} else if (fontStyleStr.equalsIgnoreCase("BOLD")) {
				fontStyle = Font.BOLD;
			} else if (fontStyleStr.equalsIgnoreCase("ITALIC")) {
				fontStyle = Font.ITALIC;
			}
		}

		return new FontUIResource(new Font(fontFace, fontStyle, fontSize));
	}

	/**
	 * Get an Icon from a given file
	 *
	 * @param file image file
	 * @return Icon for the image
	 */
	private static Icon getIcon(String file) {
		final Icon icon;
		// A null image yields a null icon, and addCustomEntriesToTable then skips the entry.
		final Image image = ImageUtilities.blockingLoad(file);
		if (image != null) {
			icon = new ImageIcon(image);

			return icon;
		}

		return null;
	}

	/**
	 * Convert the string to an integer
	 *
	 * @param value string value to convert
	 * @return Integer converted value or null on error
	 */
	private static Integer getInteger(String value) {
		try {
			// Parses a signed decimal integer only. "12" gives 12, while "0x10" or " 12" with a
			// space throws, and the method returns null.
			return new Integer(value);
		} catch (NumberFormatException nfe) {
			return null;
		}
	}

	/**
	 * Convert string to a boolean
	 *
	 * @param value boolean as a string
	 * @return Boolean resulting boolean
	 */
	private static Boolean getBoolean(String value) {
		// Only "true", in any letter case, produces true; null, empty or any other text produces
		// false.
		return new Boolean(value);
	}

	/**
	 * Turn string into an insets resource
	 *
	 * @param desc string for insets
	 * @return InsetsUIResource resulting insets
	 */
	private static InsetsUIResource getInsets(String desc) {
		// Tokens follow the InsetsUIResource argument order: top, left, bottom, right. Missing
		// trailing values stay 0, so "2,4" gives top 2, left 4, bottom 0, right 0. A single
		// non-integer token rejects the whole insets; "2, 4" fails because parseInt does not trim
		// the space.
		final StringTokenizer stk = new StringTokenizer(desc, ",");

		String topStr = null;
		String leftStr = null;
		String bottomStr = null;
		String rightStr = null;

		int top = 0;
		int left = 0;
		int bottom = 0;
		int right = 0;

		if (stk.hasMoreTokens()) {
			topStr = stk.nextToken();
			try {
				top = Integer.parseInt(topStr);
			} catch (NumberFormatException nfe) {
				return null;
			}
		}

		if (stk.hasMoreTokens()) {
			leftStr = stk.nextToken();
			try {
				left = Integer.parseInt(leftStr);
			} catch (NumberFormatException nfe) {
				return null;
			}
		}

		if (stk.hasMoreTokens()) {
			bottomStr = stk.nextToken();
			try {
				bottom = Integer.parseInt(bottomStr);
			} catch (NumberFormatException nfe) {
				return null;
			}
		}

		if (stk.hasMoreTokens()) {
			rightStr = stk.nextToken();
			try {
				right = Integer.parseInt(rightStr);
			} catch (NumberFormatException nfe) {
				return null;
			}
		}

		return new InsetsUIResource(top, left, bottom, right);
	}

	/**
	 * Turn string into a DimensionUIResource object
	 *
	 * @param desc code of width, height for dimension
	 * @return dimensionUIResource resulting dimension type
	 */
	private static DimensionUIResource getDimension(String desc) {
		// Reads "width,height" with the same rules as getInsets: "100,20" gives 100 by 20, "100"
		// gives height 0, and any non-integer token returns null.
		final StringTokenizer stk = new StringTokenizer(desc, ",");

		String widthStr = null;
		String heightStr = null;

		int width = 0;
		int height = 0;

		if (stk.hasMoreTokens()) {
			widthStr = stk.nextToken();
			try {
				width = Integer.parseInt(widthStr);
			} catch (NumberFormatException nfe) {
				return null;
			}
		}

		if (stk.hasMoreTokens()) {
			heightStr = stk.nextToken();
			try {
				height = Integer.parseInt(heightStr);
			} catch (NumberFormatException nfe) {
				return null;
			}
		}

		return new DimensionUIResource(width, height);
	}

	/**
	 * Turn string into a border object
	 *
	 * @param desc full border classname or desc + parms
	 * @return BorderUIResource border
	 */
	@SuppressWarnings("unchecked")
	private static BorderUIResource getBorder(String desc) {
		// desc is a fully qualified border class name, optionally followed by comma-separated
		// parameters. Three classes get parameters; any other class is built with its no-argument
		// constructor. Every failure is logged and turned into null.
		BorderUIResource bui;

		try {
			//
			// Get the border class
			//
			final String[] elem = StringUtils.split(desc, ",");
			// Class.forName is case-sensitive. A name in different letter case fails here and
			// returns null, even though the comparisons below ignore case.
			final Class bClass = Class.forName(elem[0]);

			//
			// For a border we will test for any special stuff set
			//
			Border b;
			Constructor con;
			Class[] parameterTypes;

			if (elem[0].equalsIgnoreCase("javax.swing.border.LineBorder") && elem.length > 1) {
				parameterTypes = new Class[]{Color.class, int.class};
				con = bClass.getConstructor(parameterTypes);

				final Color color = Color.decode(elem[1]);
				final Integer size = Integer.valueOf(elem[2]);

				b = (Border) con.newInstance(color, size);
			} else if (elem[0].equalsIgnoreCase("javax.swing.border.StrokeBorder") && elem.length > 1) {
				parameterTypes = new Class[]{BasicStroke.class};
				con = bClass.getConstructor(parameterTypes);

				// The width is parsed as a float but truncated by intValue before the stroke is
				// built, so "1.5" gives a stroke width of 1.
				final Float size = Float.valueOf(elem[1]);

				BasicStroke stroke = new BasicStroke(size.intValue(), BasicStroke.CAP_SQUARE,
						BasicStroke.JOIN_MITER);
				b = (Border) con.newInstance(stroke);
			} else if (elem[0].equalsIgnoreCase("javax.swing.border.EmptyBorder") && elem.length > 1) {
				parameterTypes = new Class[]{int.class, int.class, int.class, int.class};
				con = bClass.getConstructor(parameterTypes);

				// One number is applied to all four sides; for example,
				// "javax.swing.border.EmptyBorder,5" gives 5 pixels of empty space on each side.
				final Integer size = Integer.valueOf(elem[1]);

				b = (Border) con.newInstance(size, size, size, size);
			} else {
				// Also reached for the three special class names when no parameters follow them,
				// so those classes are then created through the no-argument constructor.
				b = (Border) bClass.newInstance();
			}

			// Wrapping in BorderUIResource marks the border as supplied by the look and feel
			// rather than set by the application.
			bui = new BorderUIResource(b);
		} catch (Exception ex) {
			// Errors such as an unknown class, missing parameters or bad numbers all end here with
			// a logged message and no border stored.
			DebugUtilities.debugln(" error creating border " + ex.getMessage());
			return null;
		}

		return bui;
	}
}

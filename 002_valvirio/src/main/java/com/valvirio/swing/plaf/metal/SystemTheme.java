/*
 * Builds a Metal-style theme from the platform's SystemColor values, so controls, menus, text and
 * window titles take on the desktop's colours. Every getter wraps a SystemColor, or plain black or
 * white, in a new ColorUIResource on each call; the UIResource type marks the value as supplied by
 * the look and feel so it is swapped out when the look and feel changes. addCustomEntriesToTable
 * layers option pane title colours over the parent theme's table entries.
 */
package com.valvirio.swing.plaf.metal;

import java.awt.Color;
import java.awt.SystemColor;

import javax.swing.UIDefaults;
import javax.swing.plaf.ColorUIResource;

/**
 * A theme designed to copy the properties of the current system theme, using the
 * SystemColor colors defined for the platform.
 */
public class SystemTheme extends FlexibleTheme {

  /**
   * Black and white stay fixed rather than following the system.
   */
  public ColorUIResource getBlack() {return new ColorUIResource(Color.black);} 

  /**
   * Each getter returns a fresh ColorUIResource per call instead of caching one, so callers never
   * share an instance.
   */
  public ColorUIResource getControl() {return new ColorUIResource(SystemColor.control);}

  public ColorUIResource getControlDarkShadow() {return new ColorUIResource(SystemColor.controlDkShadow);}
  
  /**
   * Disabled controls share controlShadow with getControlShadow and getPrimaryControlShadow.
   */
  public ColorUIResource getControlDisabled() {return new ColorUIResource(SystemColor.controlShadow);}

  public ColorUIResource getControlHighlight() {return new ColorUIResource(SystemColor.controlLtHighlight);}

  public ColorUIResource getControlInfo() {return new ColorUIResource(SystemColor.controlText);}
  
  public ColorUIResource getControlShadow() {return new ColorUIResource(SystemColor.controlShadow);}

  public ColorUIResource getControlTextColor() {return new ColorUIResource(SystemColor.controlText);}

  public ColorUIResource getDesktopColor() {return new ColorUIResource(SystemColor.desktop);}
  
  /**
   * The focus colour uses infoText, the system's tooltip text colour.
   */
  public ColorUIResource getFocusColor() {return new ColorUIResource(SystemColor.infoText);}
  
  public ColorUIResource getHighlightedTextColor() {return new ColorUIResource(SystemColor.textHighlightText);}
  
  /**
   * Inactive control text uses the same controlText as active text, so inactive text is not set
   * apart by colour here.
   */
  public ColorUIResource getInactiveControlTextColor() {return new ColorUIResource(SystemColor.controlText);}

  public ColorUIResource getInactiveSystemTextColor() {return new ColorUIResource(SystemColor.textInactiveText);}

  public ColorUIResource getMenuBackground() {return new ColorUIResource(SystemColor.menu);}

  public ColorUIResource getMenuDisabledForeground() {return new ColorUIResource(SystemColor.textInactiveText);}
  
  public ColorUIResource getMenuForeground() {return new ColorUIResource(SystemColor.menuText);}

  public ColorUIResource getMenuSelectedBackground() {return new ColorUIResource(SystemColor.textHighlight);}

  public ColorUIResource getMenuSelectedForeground() {return new ColorUIResource(SystemColor.textHighlightText);}

  /**
   * The three primary colours map to the light highlight, the highlight and plain control shades.
   */
  public ColorUIResource getPrimary1() {return new ColorUIResource(SystemColor.controlLtHighlight);}

  public ColorUIResource getPrimary2() {return new ColorUIResource(SystemColor.controlHighlight);}

  public ColorUIResource getPrimary3() {return new ColorUIResource(SystemColor.control);}

  public ColorUIResource getPrimaryControl() {return new ColorUIResource(SystemColor.control);}
  
  public ColorUIResource getPrimaryControlDarkShadow() {return new ColorUIResource(SystemColor.controlDkShadow);}

  public ColorUIResource getPrimaryControlHighlight() {return new ColorUIResource(SystemColor.controlHighlight);}

  public ColorUIResource getPrimaryControlInfo() {return new ColorUIResource(SystemColor.controlText);}

  public ColorUIResource getPrimaryControlShadow() {return new ColorUIResource(SystemColor.controlShadow);}

  /**
   * The three secondary colours come from the window border, window text and window background.
   */
  public ColorUIResource getSecondary1() {return new ColorUIResource(SystemColor.windowBorder);}

  public ColorUIResource getSecondary2() {return new ColorUIResource(SystemColor.windowText);}
  
  public ColorUIResource getSecondary3() {return new ColorUIResource(SystemColor.window);}

  /**
   * Separators borrow the scrollbar colour for background and the active title colour for
   * foreground.
   */
  public ColorUIResource getSeparatorBackground() {return new ColorUIResource(SystemColor.scrollbar);}

  public ColorUIResource getSeparatorForeground() {return new ColorUIResource(SystemColor.activeCaption);}
  
  public ColorUIResource getSystemTextColor() {return new ColorUIResource(SystemColor.textText);}

  public ColorUIResource getTextHighlightColor() {return new ColorUIResource(SystemColor.textHighlight);}

  public ColorUIResource getUserTextColor() {return new ColorUIResource(SystemColor.textText);}

  public ColorUIResource getWhite() {return new ColorUIResource(Color.white);}

  public ColorUIResource getWindowBackground() {return new ColorUIResource(SystemColor.window);}

  public ColorUIResource getWindowTitleBackground() {return new ColorUIResource(SystemColor.activeCaption);}

  public ColorUIResource getWindowTitleForeground() {return new ColorUIResource(SystemColor.activeCaptionText);}

  public ColorUIResource getWindowTitleInactiveBackground() {return new ColorUIResource(SystemColor.inactiveCaption);}

  public ColorUIResource getWindowTitleInactiveForeground() {return new ColorUIResource(SystemColor.inactiveCaptionText);}
  
  /**
   * Parent entries go in first; then the warning, question and error dialog title panes get the
   * active window title colours, and put replaces any value the parent stored under those keys.
   */
  public void addCustomEntriesToTable(UIDefaults table) {
    super.addCustomEntriesToTable(table);
    table.put("OptionPane.warningDialog.titlePane.background", getWindowTitleBackground());
    table.put("OptionPane.warningDialog.titlePane.foreground", getWindowTitleForeground());
    table.put("OptionPane.questionDialog.titlePane.background", getWindowTitleBackground());
    table.put("OptionPane.questionDialog.titlePane.foreground", getWindowTitleForeground());
    table.put("OptionPane.errorDialog.titlePane.background", getWindowTitleBackground());
    table.put("OptionPane.errorDialog.titlePane.foreground", getWindowTitleForeground());
  }  
 
}

package com.valvirio.swing;

import com.valvirio.util.DesktopUtilities;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.Box;

/**
 * <code>G</code> is a utility class to help with positioning swing components.
 *
 */
public final class G implements GHelper {
	
	/**
	 * Convert "fill" attribute string from xml into an int. Defaults to 0;
	 *
	 * @param in a <code>String</code> that wants converting.
	 * @return an <code>int</code> constraint value for fill.
	 */
	public static int translateFill(String in) {
		// Null or unrecognised input yields 0, which equals GridBagConstraints.NONE.
		if (in ==  null) return none;
		if (in.equalsIgnoreCase("both")) return both;
		if (in.equalsIgnoreCase("vert")) return vert;
		if (in.equalsIgnoreCase("horz")) return horz;
		return none;
	}
	
	/**
	 * A glorified "new" GridBagConstraints, for when you want a
	 * constraints object for a pre-initalized component.
	 *
	 * @return a <code>GridBagConstraints</code>
	 */
	public static GridBagConstraints makeConstraints(int x, int y, int w, int h,
	double wx, double wy, int ja, int f, boolean adjustOrientation) {
		GridBagConstraints c = new GridBagConstraints();
		c.fill = f;
		c.gridx = x;
		c.gridy = y;
		c.gridwidth = w;
		c.gridheight = h;
		c.weightx = wx;
		c.weighty = wy;
		if (adjustOrientation)
			c.anchor = adjustAnchorOrientation(null, ja);
		else
			c.anchor = ja;
		return c;
	}
	
	private static GridBagConstraints makeConstraints(int x, int y, int w, int h,
	double wx, double wy, int ja, int f) {
		GridBagConstraints c = new GridBagConstraints();
		c.fill = f;
		c.gridx = x;
		c.gridy = y;
		c.gridwidth = w;
		c.gridheight = h;
		c.weightx = wx;
		c.weighty = wy;
		// Unlike the public overload, this one always mirrors the anchor for right-to-left
		// layouts.
		c.anchor = adjustAnchorOrientation(null, ja);
		return c;
	}
	
	/**
	 * Add a component to a container using the given constraints.
	 */
	public final static void makeComponent(Container cont, Object arg, GridBagConstraints constraints) {
		// The container must already use GridBagLayout and arg must be a Component, or these casts
		// throw ClassCastException.
		GridBagLayout gbl = (GridBagLayout)cont.getLayout();
		Component comp = (Component)arg;
		cont.add(comp);
		gbl.setConstraints(comp, constraints);
	}

	/**
	 * Shortcut for making a component to add to a container with a layout.
	 *
	 * @param cont an <code>Container</code>
	 * @param arg an <code>Object</code> that must be a Component.
	 * @param x an <code>int</code> gridx
	 * @param y an <code>int</code> gridy
	 * @param w an <code>int</code> gridwidth
	 * @param h an <code>int</code> gridheight
	 * @param wx a <code>double</code> weightx
	 * @param wy a <code>double</code> weighty
	 * @param ja an <code>int</code> anchor
	 * @param f an <code>int</code> fill
	 */
	public final static void makeComponent(Container cont, Object arg, int x, int y, int w, int h, double wx, double wy, int ja, int f) {
		GridBagLayout gbl = (GridBagLayout)cont.getLayout();
		Component comp = (Component)arg;
		cont.add(comp);
		gbl.setConstraints(comp, makeConstraints(x, y, w, h, wx, wy, ja, f));
	}
	
	/**
	 * Shortcut for creating horizontal Strut.
	 *
	 * @param width an <code>int</code>
	 * @return a <code>Component</code>
	 */
	public final static Component horz(int width) {
		return Box.createHorizontalStrut(width);
	}
	
	/**
	 * Shortcut for creating vertical Strut.
	 * 
	 * @param height an <code>int</code>
	 * @return a <code>Component</code>
	 */
	public final static Component vert(int height) {
		return Box.createVerticalStrut(height);
	}
	
	
	/**
	 * Take the specified anchor and adjust it for the component orienation.
	 *
	 * @param cont the container of the object. If null, the desktop is used.
	 * @param orgAnchor the anchor that needs adjustment depending on orientation
	 * @return an adjusted int for the orientation.
	 */
	protected static int adjustAnchorOrientation(Container cont, int orgAnchor) {
		// Orientation comes from the desktop pane when no container is given. It reflects the
		// whole GUI, not the component being laid out.
		int newAnchor = orgAnchor;
		/**
		It is not required to pass in the container; DesktopUtilities
		supplies a default one. Keep in mind this does NOT deal with RTL
		relative to the container, it just determines whether the GUI
		as a whole is right to left.
		**/

		if (cont == null) cont = DesktopUtilities.getDesktopPane();
		// With no desktop pane available, the anchor is kept as given.
		if (cont == null) return orgAnchor;
		if (cont.getComponentOrientation() == null || cont.getComponentOrientation().isLeftToRight()) return orgAnchor;

		// Only the horizontal part is mirrored (nw/ne, sw/se, e/w). North, south, centre and any
		// other anchor value pass through unchanged, since newAnchor starts as orgAnchor.
		switch (orgAnchor) {
			case n: newAnchor = n; break;
			case nw: newAnchor = ne; break;    
			case c: newAnchor = c;  break; 
			case ne: newAnchor = nw;  break;        
			case sw: newAnchor = se; break;           
			case s: newAnchor = s;  break;            
			case e: newAnchor = w;  break; 
			case se: newAnchor = sw; break; 
			case w: newAnchor = e; break;
		}
		return newAnchor;
	}

	
}

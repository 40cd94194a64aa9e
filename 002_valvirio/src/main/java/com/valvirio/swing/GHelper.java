package com.valvirio.swing;

import java.awt.GridBagConstraints;

/**
 * This is simply a helper interface for setting positions of various components.
 * this mimics the public final int's found in GridBagConstraints,
 * so implementing this class lets us get at the same names and ease typing
 * for things like G.nw -- North West.
 *
 */
public interface GHelper {
	/**
	 * Aliases of the GridBagConstraints constants with identical values. Classes implementing this
	 * interface, such as G, can use nw, both and the others unqualified.
	 */
	int nw = GridBagConstraints.NORTHWEST;
	int n = GridBagConstraints.NORTH;
	int ne = GridBagConstraints.NORTHEAST;
	int e = GridBagConstraints.EAST;
	int se = GridBagConstraints.SOUTHEAST;
	int s = GridBagConstraints.SOUTH;
	int sw = GridBagConstraints.SOUTHWEST;
	int w = GridBagConstraints.WEST;
	int c = GridBagConstraints.CENTER;
	int none = GridBagConstraints.NONE;
	int both = GridBagConstraints.BOTH;
	int vert = GridBagConstraints.VERTICAL;
	int horz = GridBagConstraints.HORIZONTAL;
	/**
	 * rl and rm are meant for grid position and size, not for anchor or fill.
	 */
	int rl = GridBagConstraints.RELATIVE;
	int rm = GridBagConstraints.REMAINDER;
}

/*
 * Walks keyboard focus through a list of components in order, off the caller's thread, with a 3 ms
 * pause on each. It then calls restore on the colour group taken from that list at construction,
 * and finally refocuses a given component.
 */
package com.valvirio.app.thread;

import com.valvirio.swing.SameColorComponents;
import com.valvirio.util.CollectionUtilities;
import com.valvirio.util.ComponentUtilities;

import java.awt.Component;
import java.util.List;

public class RegExFormattedTextFieldCancelThread extends
		Thread {

	private static final int MILIS = 3;

	private List<Component> orderedList = null;
	private Component lastFocusComponent=null;
	private SameColorComponents sameColorComps = null;

	public RegExFormattedTextFieldCancelThread(List<Component> list,
											   Component lastFocusComponent ) {

		orderedList = list;
		this.lastFocusComponent = lastFocusComponent;
		// Taken before run moves focus, from the same list that run walks.
		sameColorComps = ComponentUtilities.getSameColorComps(orderedList);

	}

	@Override
	public void run() {

		if ( CollectionUtilities.isNotEmpty(orderedList)) {
			for ( Component c : orderedList ) {
				c.requestFocus();
				try {
					// Interruptions are ignored; the walk simply goes on to the next component.
					Thread.sleep(MILIS);
				} catch (InterruptedException e) {
				}
			}
		}
		// Null when no group was returned for the list; the restore step is then skipped.
		if ( sameColorComps != null ) {
			sameColorComps.restore();
		}

		if ( lastFocusComponent != null ) {
			lastFocusComponent.requestFocus();
		}

	}

}

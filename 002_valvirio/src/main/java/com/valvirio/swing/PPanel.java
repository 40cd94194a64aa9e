/*
 * Base panel that, on each construction, sets component orientation and records a creation
 * timestamp. It also registers a surface, but only for subclasses that are FunctionSet or
 * ReportPrintable. It stores an optional tab index and tab pane for its owner, and it paints with
 * the shared look-and-feel rendering hints. writeImage looks through scroll panes and the selected
 * tabs to find an imageable child to save as a picture, falling back to the panel itself.
 */
package com.valvirio.swing;

import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.Imageable;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.ReportPrintable;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TimestampedPObject;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;
import java.io.File;
import java.util.Date;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class PPanel extends JPanel implements GHelper, TimestampedPObject, Imageable {

	public static Cursor defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
	public static Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);
	private Date timestamp = null;
	/**
	 * -1 means no tab index has been assigned.
	 */
	private int tabIndex = -1;
	private PTabPane tabPane = null;
	private boolean annulSurface = false;

	public int getTabIndex() {
		return tabIndex;
	}

	public void setTabIndex(int i) {
		tabIndex = i;
	}

	public PPanel() {

		super();
		doSurface();
	}

	public PPanel(LayoutManager layout) {

		super(layout);

		doSurface();
	}

	public PPanel(LayoutManager layout, boolean isDoubleBuffered) {

		super(layout, isDoubleBuffered);

		doSurface();
	}

	public PTabPane getTabPane() {
		return tabPane;
	}

	public PTabPane setTabPane(PTabPane pane) {
		tabPane = pane;
		return tabPane;
	}

	@Override
	public void setTimestamp() {

		timestamp = new Date();
	}

	@Override
	public Object getTimestamp() {

		return (timestamp);
	}

	public void setAnnulSurface(boolean value) {
		annulSurface = value;
	}

	public boolean getAnnulSurface() {
		return (annulSurface);
	}

	public void doSurface() {
		LAFUtilities.setOrientation(this);
		setTimestamp();

		// function and report panels must have their surface set
		if (this instanceof FunctionSet || this instanceof ReportPrintable) {
			SurfaceUtilities.set(this);
		}
	}

	// write out a PNG image for this panel
	// we will do our best at completely snapshotting components and menu...
	// for that we need to find the top/selected component
	@Override
	public void writeImage(File output) {

		Component[] allcomp = this.getComponents();
		Imageable imageComp = null;
		Component testcomp = null;

		for (int i = 0; i < allcomp.length; i++) {
			testcomp = allcomp[i];
			// Repeats so nested wrappers such as a scroll pane inside a tab are unwrapped down to
			// the visible view.
			while (testcomp instanceof PScrollPane || testcomp instanceof JTabbedPane) {
				if (testcomp instanceof PScrollPane) {
					DebugUtilities.debugln("found comp 1 " + allcomp[i].getClass().getName());
					testcomp = ((PScrollPane) testcomp).getViewport().getView();
				} else if (testcomp instanceof JTabbedPane) {
					DebugUtilities.debugln("found comp 2 " + allcomp[i].getClass().getName());
					testcomp = ((JTabbedPane) testcomp).getSelectedComponent();
				}
			}

			DebugUtilities.debugln("found comp 3 " + testcomp.getClass().getName());

			// Later children replace earlier ones, so the last imageable child found is the one
			// written.
			if (testcomp instanceof Imageable) {
				imageComp = (Imageable) testcomp;
				DebugUtilities.debugln("found imageable comp " + testcomp.getClass().getName());
			}
		}

		if (imageComp instanceof PImageablePanel)
			imageComp.writeImage(output);
		else if (imageComp instanceof PPanel)
			ImageUtilities.outputComponentImage(output, (PPanel) imageComp, ((PPanel) imageComp).getPreferredSize());
		else if (imageComp != null)
			imageComp.writeImage(output);
		else
			ImageUtilities.outputComponentImage(output, this, this.getPreferredSize());
	}

	public void setPreferredSizeToPercentInternal(double perc) {

		Dimension dim = DesktopUtilities.getInternalFrameDimension();
		// Only the width is scaled: with a 1000x600 internal frame and perc 0.5, the size becomes
		// 500x600.
		setPreferredSize(new Dimension((int) (dim.getWidth() * perc), (int) dim.getHeight()));
	}

	public void setPreferredSizeToPercentDefault(double perc) {

		// Uses the layout-computed size from super, not any size set earlier on this panel.
		Dimension dim = super.getPreferredSize();
		setPreferredSize(new Dimension((int) (dim.getWidth() * perc), (int) dim.getHeight()));
	}

	@Override
	public void paint(Graphics g) {

		Graphics2D g2 = (Graphics2D) g;
		g2.addRenderingHints(LAFUtilities.getRenderHints());
		super.paint(g);
	}

	// a panel has no internal frame
	public PInternalFrame getInternalFrame() {
		// Always null here.
		return (null);
	}
}

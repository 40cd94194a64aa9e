/*
 * Builds a panel of details for one inventory master: the secondary serial number and the
 * inventory location, while company name is switched off by the static flags. getArray builds the
 * labels and the values from the same flags in the same order, so the two arrays pair up by index.
 * DescPanel puts each pair on its own row, a plain label in column 1 and a bold value in column 3,
 * with vertical gaps between pairs. The newest DescPanel is also held in a static field shared by
 * all instances; nullify and clearStaticReferences clear it.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.swing.G;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 3:0    1(1,3)
 * +-------------+
 * |
 * |    +--------+----+
 * |    |serial2      |
 * |    +--------+----+
 * |    |location|----|
 * |    +--------+----+
 * |
 * +--------------+
 *   ----4(1)----
 *
 *
 */
public class POSMasterDescPanel
	extends PPanel
{

	//---------------- which of the following items to include-
	private static boolean includeCompanyName = false;
	/**
	 * These static flags are shared by all instances. Each flag adds one label and one value in
	 * getArray, which keeps the two arrays the same length.
	 */
	private static boolean includeInvLocation = true;
	private static boolean includeSerial2 = true;
	//-----------------------------------------------------------



	private static com.valvirio.pos.app.panel.POSMasterDescPanel.DescPanel descPanel = null;

	private PInventoryMaster master = null;
	/**
	 * Shown as the label of the secondary serial value; the other labels use fixed keys.
	 */
	private String serialLabel = null;


	public POSMasterDescPanel(PInventoryMaster master, String serialLabel) {
		this.master = master;
		this.serialLabel = serialLabel;

		lay();
	}

	public void nullify() {
		descPanel = null;
	}


	private void lay() {
		setLayout(new GridBagLayout());

		Object[] labels = getArray(true);
		Object[] objs = getArray(false);

		G.makeComponent(this, G.horz(11),                    0,  0,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),                    0,  0,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// getArray never returns null, so a DescPanel is always added. With every flag off it is
		// empty, because its constructor returns early.
		if (labels == null || objs == null) {
			//I am only using the spacers...
		} else {
			descPanel = new DescPanel(labels, objs);
			G.makeComponent(this, descPanel,                 1,  1,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		}
		G.makeComponent(this, G.horz(11), 					 4,  4,  0,  1, .5, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11),                    4,  4,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

	}


	public String[] getArray(boolean labels) {
		List<String> names = new ArrayList<String>();

		if (includeSerial2) {
			// master.getV supplies the value; the caller's serialLabel is the label.
			names.add(labels ? serialLabel : master.getV("secondary_serial_no"));
		}
		if (includeCompanyName) {
			names.add(labels ? "company_name" : master.getV("company_name"));
		}
		if (includeInvLocation) {
			names.add(labels ? "inventory_location" : master.getV("location_desc"));
		}

		return names.toArray(new String[0]);
	}


	/**
	 * A new Font is made on each call: plain for labels here, and bold for values in getDescFont.
	 */
	public Font getLabelFont() {
		return new Font("Serif", Font.PLAIN, 12);
	}


	public Font getDescFont() {
		return new Font("Serif", Font.BOLD, 12);
	}


	class DescPanel
		extends PPanel
	{
		public DescPanel(Object[] labels, Object[] descs) {
			super(new GridBagLayout());

			// With no labels, no components are added, not even the spacers.
			if (labels.length == 0) {
				return;
			}

			int row = 0;
			G.makeComponent(this, G.horz(7),                         2,  0,  1,  1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			for(int i=0 ; i<labels.length ; i++) {
				String l = (String)labels[i];
				String d = (String)descs[i];
				PLabel lab = new PLabel(l);
				PLabel des = new PLabel(d);

				lab.setFont(getLabelFont());
				des.setFont(getDescFont());

				// Pairs step by two rows so each odd row before a pair can hold a 5-unit gap. Pair
				// 0 sits at row 0, and pair 1 at row 2 with its gap at row 1.
				row = i*2;

				if (row > 0) {
					G.makeComponent(this, G.vert(5), 0,  row-1,  1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				}

				G.makeComponent(this, lab,                            1, row,  1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, des,                            3, row,  1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}

			// After the loop, row holds the last pair's row, so this stretching spacer goes one
			// row below it.
			G.makeComponent(this, G.horz(11), 					 4,  row+1,   0,  1, .5, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		}
	}

	/**
	 * Clears the shared static DescPanel, the same as nullify, but without needing an instance.
	 */
	public static void clearStaticReferences() {
		descPanel = null;
	}

}

/*
 * Lays out label and component pairs that a subclass supplies by index into a GridBagLayout grid.
 * The subclass gives the pair count, and can give a start offset and a stack size. init() pulls
 * each pair through getLabel and getComp. Totals up to the stack size go in one column; larger
 * totals are split over two. init() reads every pair when it runs, so the subclass must already be
 * able to answer getTotal, getLabel and getComp.
 */
package com.valvirio.swing;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

public abstract class GenericLabelFieldPanel extends PPanel {

    /**
     * The index passed here already includes getOffset(), and it matches the index passed to
     * getComp for the same pair.
     */
    protected abstract Component getLabel(int zeroBasedIndex);

    protected abstract Component getComp(int zeroBasedIndex);

    /**
     * @return the total number of comps to include in this pane
     */
    protected abstract int getTotal();

    /**
     * @return where to start pulling comps for this pane
     */
    protected int getOffset() {
        // Added to every index before getLabel and getComp are called, so a subclass can show
        // items offset to offset+total-1 of a longer list.
        return 0;
    }

    /**
     * @return the number of pairs of comps that will be stacked on top of each other in a 1 column format
     */
    protected int getStackSize() {
        // With the default of 5, a total of 5 gives one column and a total of 6 gives two.
        return 5;
    }

    protected void init() {
        setLayout(new GridBagLayout());
        G.makeComponent(this, G.horz(5),    2,0, 1,1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(5),    4,0, 1,1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(5),    6,0, 1,1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        int offset = getOffset();
        int stackSize = getStackSize();
        int total = getTotal();
        int row = -1;
        int skp = -1;
        // Two-column case, e.g. total 7: remainder is 1, so 4 rows (1, 3, 5, 7), with indices 0-3
        // on the left at x 1 and 3 and indices 4-6 on the right at x 5 and 7.
        if (total > stackSize) {
            int remainder = total % 2;
            // 2 column format
            for (int i = 0; i < total/2+remainder; i++) {
                // first pair
                row = (i+1)*2-1;
                skp = row+1;
                G.makeComponent(this, getLabel(i+offset), 1,row, 1,1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
                G.makeComponent(this, getComp(i+offset), 3,row, 1,1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                // second pair, skipped on the last row of an odd total
                if (remainder <= 0 || i != total/2+remainder-1) {
                    // The right index is i shifted by the left column's length; on the last row of
                    // an odd total it would equal total, which the condition above rules out.
                    int j = i+total/2+remainder;
                    // A null component leaves that right pair empty, but the G.vert item for the
                    // row below is still added.
                    if (getComp(j+offset) != null) {
                        G.makeComponent(this, getLabel(j+offset), 5,row, 1,1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
                        G.makeComponent(this, getComp(j+offset), 7,row, 1,1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                    }
                    G.makeComponent(this, G.vert(3),       0,skp, 1,1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                }
            }
        }
        else {
            // 1 column format
            for (int i = 0; i < total; i++) {
                // Single column, e.g. total 3: pairs on rows 1, 3 and 5, and G.vert items at x 3
                // on rows 2, 4 and 6.
                row = (i+1)*2-1;
                skp = row+1;
                G.makeComponent(this, getLabel(i+offset), 1,row, 1,1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
                G.makeComponent(this, getComp(i+offset), 3,row, 1,1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                                  G.makeComponent(this, G.vert(3),       3,skp, 1,1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            }
        }
        // Weights of 0.5 and fill BOTH at x 10, three rows past the last pair; when total is 0,
        // row is still -1, so these go on row 2.
        G.makeComponent(this, G.horz(11),             10,row+3, 1,1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        G.makeComponent(this, G.vert(11),             10,row+3, 1,1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
    }

}

/*
 * JList whose constructors each install PListCellRenderer and the look-and-feel orientation, and
 * which paints with the shared rendering hints.
 */
package com.valvirio.swing;

import com.valvirio.util.LAFUtilities;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.List;
import java.util.ListIterator;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.ListModel;

/**
 * Replacement object for JList.
 */
public class PList
    extends JList
{
    public PList() {
        super();
        init();
    }

    public PList(ListModel dataModel) {
        super(dataModel);
        init();
    }

    public PList(Object[] listData) {
        super(listData);
        init();
    }

    /**
     * Copies the elements in order into a new DefaultListModel and replaces the model, so later
     * structural changes to the passed List do not reach the display.
     */
    public void setListData(List<?> data) {
        DefaultListModel dlm = new DefaultListModel<Object>();
        ListIterator<?> i = data.listIterator();
        while (i.hasNext()) {
            dlm.addElement(i.next());
        }
        setModel(dlm);
    }

    private void init() {
        setCellRenderer(new PListCellRenderer());
        LAFUtilities.setOrientation(this);
    }

    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        g2.addRenderingHints(LAFUtilities.getRenderHints());
        super.paint(g);
    }
}

/*
 * Tree node that keeps its wrapped object in its own field, so getUserObject and toString report
 * the object passed to the constructor even after the inherited setUserObject is called. A node
 * holding a KV sorts through SortOutputUtilities, and any other content compares as equal. The
 * selectable flag lets the selection model and the renderer treat some data nodes as not
 * selectable.
 */
package com.valvirio.swing.tree;

import com.valvirio.data.KV;
import com.valvirio.data.PDataElement;
import com.valvirio.util.SortOutputUtilities;

import javax.swing.tree.DefaultMutableTreeNode;

public class PDataTreeNode extends DefaultMutableTreeNode implements Comparable<PDataTreeNode> {

    private boolean selectable = true;
    private Object data = null;

    public PDataTreeNode(Object obj) {
        super(obj);
        this.data = obj;
    }

    /*
     *  (non-Javadoc)
     * @see javax.swing.tree.DefaultMutableTreeNode#getUserObject()
     */
    public Object getUserObject() {
        return this.data;
    }

    public void setSelectable(boolean sel) {
        selectable = sel;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public String toString() {
        return this.data.toString();
    }

    /**
     * Only a KV-holding node gives an order, and the other node is then expected to hold a KV as
     * well.
     */
    public int compareTo(PDataTreeNode obj) {
        if ((data instanceof KV) && (obj != null)) {
            return SortOutputUtilities.compareTo((KV)data, (KV)obj.getUserObject());
        } else {
            return 0;
        }
    }

    public String getXMLTag() {
        if (getUserObject() instanceof PDataElement) {
            return ((PDataElement) this.getUserObject()).getElementName();
        } else {
            return null;
        }
    }
}

/*
 * Label node that also carries a separate data object. That object drives the node's display text
 * and ordering, while the translated label stays its user object.
 */
package com.valvirio.swing.tree;

import com.valvirio.data.PDataElement;
import com.valvirio.util.NodeTypeNameable;

public class PLabelTreeNodeWithData extends PLabelTreeNode
{
    Object data;

    public PLabelTreeNodeWithData(String literalTag, String xmlTag,
                                  Object dataObject) {
        super(literalTag, xmlTag);
        setDataObject(dataObject);


    }

    public void setDataObject(Object obj) {
        data = obj;
    }

    public Object getDataObject() {
        return data;
    }

    /**
     * A PDataElement shows its own text and a NodeTypeNameable shows its node name; anything else,
     * including null, falls back to the translated label.
     */
    public String toString() {
        if (data instanceof PDataElement) {
            return data.toString();
        } else if (data instanceof NodeTypeNameable) {
            return ((NodeTypeNameable) data).getNodeName();
        } else {
            return super.toString();
        }
    }

    /**
     * Only a PDataElement payload gives an order, compared with the user object of the other node
     * taken as a PDataTreeNode; otherwise nodes compare equal.
     */
    public int compareTo(Object obj) {
        if (data instanceof PDataElement) {
            return ((PDataElement) data).compareTo( ( (PDataTreeNode)obj).
                                                   getUserObject());
        } else {
            return 0;
        }
    }
}

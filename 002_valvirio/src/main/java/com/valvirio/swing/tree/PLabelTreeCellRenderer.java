package com.valvirio.swing.tree;

import com.valvirio.util.LAFUtilities;
import com.valvirio.util.NodeColorChangeable;
import com.valvirio.util.NodeTypeNameable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.BorderFactory;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 *
 * The methods in this class are used by the <code>JTree</code>
 * to render each node.
 *
 * <dl>
 * <dt><strong>Description</strong></dt>
 * <dd>
 * This class is responsible for rendering each node within a <code>JTree</code>
 * </dd>
 * </dl>
 *
 * @see DefaultTreeCellRenderer
 *
 */
public class PLabelTreeCellRenderer extends DefaultTreeCellRenderer {

    //  Pass to superclass.
    public PLabelTreeCellRenderer() {
        super();
    }

    /**
     * Configures the renderer based on the passed in components.
     * The text, icon and default colors are set by the superclass.
     * The font is then chosen from the node type, and the colors are
     * taken from the node's user object if it is a
     * <code>NodeColorChangeable</code>, or from the look and feel
     * defaults keyed by the node name if it is a
     * <code>NodeTypeNameable</code>.
     *
     * @param tree the <code>JTree</code>
     * @param value the <code>TreeNode</code>
     * @param sel indicates the cell is selected
     * @param expanded indicates the cell is expanded
     * @param leaf indicates the cell is a leaf node
     * @param row the row number of the node
     * @param hasFocus indicates the cell has the focus
     *
     * @see DefaultTreeCellRenderer#getTreeCellRendererComponent
     */
    public Component getTreeCellRendererComponent(JTree tree, Object value,
        boolean sel, boolean expanded, boolean leaf, int row,
        boolean hasFocus) {

        // Runs first so the superclass sets text, icon and default colors. Everything below
        // overrides those choices.
        super.getTreeCellRendererComponent(tree, value,
            sel, expanded, leaf, row, hasFocus);

        // Assumes the look and feel defines Tree.font; a null font fails at deriveFont below.
        Font currFont = UIManager.getFont("Tree.font");
        Color currBg = UIManager.getColor("Tree.background");
        Color currSelBg = UIManager.getColor("Tree.selectionBackground");
        Color currSelFg = UIManager.getColor("Tree.selectionForeground");
        Color currNonSelBg = UIManager.getColor("Tree.textBackground");

        // Adds 5 pixels of padding on the left and 15 on the right.
        this.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 15));

        // is this a label-node with a nodetypenameable userobject
        if (value instanceof PLabelTreeNodeWithData) {
            // This check must stay ahead of PLabelTreeNode. The subclass would otherwise get the
            // enlarged header font.
            setFont(currFont.deriveFont(Font.PLAIN));
        } else if (value instanceof PLabelTreeNode) {
            // The style bits combine into bold italic, and the size is two points above the tree
            // font (12 becomes 14).
            setFont(currFont.deriveFont(Font.BOLD + Font.ITALIC, currFont.getSize() + 2));
        } else {
            setFont(currFont.deriveFont(Font.PLAIN));
        }

        // Overrides the font chosen above. Non-selectable data nodes show bold italic at the base
        // size.
        if (value instanceof PDataTreeNode &&
            ((PDataTreeNode) value).isSelectable() == false) {
            setFont(currFont.deriveFont(Font.BOLD + Font.ITALIC));
        }

        // check the nodecolorchangeable interface
        if (((DefaultMutableTreeNode)value).getUserObject() instanceof NodeColorChangeable) {
            NodeColorChangeable node = (NodeColorChangeable) ((DefaultMutableTreeNode)value).getUserObject();

            // A null color from the node keeps the superclass color for that slot.
            if (sel) {
                Color currBgElem = node.getNodeSelectedBackground();
                if (currBgElem != null) {
                    // we set both current and non-sel to same
                    // because some L&F utilize the non-sel
                    setBackground(currBgElem);
                    currBg = currBgElem;
                    currNonSelBg = currBgElem;
                }

                Color currFgElem = node.getNodeSelectedForeground();
                if (currFgElem != null) {
                    setForeground(currFgElem);
                }
            } else {
                Color currBgElem = node.getNodeBackground();
                if (currBgElem != null) {
                    // we set both current and non-sel to same
                    // because some L&F utilize the non-sel
                    setBackground(currBgElem);
                    currBg = currBgElem;
                    currNonSelBg = currBgElem;
                }
                this.setBackgroundNonSelectionColor(currNonSelBg);

                Color currFgElem = node.getNodeForeground();
                if (currFgElem != null) {
                    setForeground(currFgElem);
                }
            }

            // else check if it's a nodetypenameable
        }
        else if (((DefaultMutableTreeNode)value).getUserObject() instanceof NodeTypeNameable) {
            NodeTypeNameable data = (NodeTypeNameable) ((DefaultMutableTreeNode)value).getUserObject();
            if (data != null) {

                StringBuffer elementName = new StringBuffer(data.getNodeName());
                Color currBgElem = UIManager.getColor(elementName.toString() + ".background");

                if (currBgElem != null) {
                    // we set both current and non-sel to same
                    // because some L&F utilize the non-sel
                    setBackground(currBgElem);
                    currBg = currBgElem;
                    currNonSelBg = currBgElem;
                }

                Color currFgElem = UIManager.getColor(elementName.toString() + ".foreground");
                if (currFgElem != null) {
                    setForeground(currFgElem);
                }

                // When selected, the tree's selection colors replace any per-name colors found
                // above.
                if (sel) {
                    setBackground(currSelBg);
                    setForeground(currSelFg);
                }
                else {
                    // When not selected, the per-name background is used if one was found,
                    // otherwise Tree.background.
                    setBackground(currBg);
                    this.setBackgroundNonSelectionColor(currNonSelBg);
                    this.setBackgroundSelectionColor(currSelBg);
                }
            }
            else {
                setBackground(currBg);
                this.setBackgroundNonSelectionColor(currNonSelBg);
                this.setBackgroundSelectionColor(currSelBg);
            }
        }
        // else just set it to the default colors
        else {
            setBackground(currBg);
            this.setBackgroundNonSelectionColor(currNonSelBg);
            this.setBackgroundSelectionColor(currSelBg);
        }

        return this;
    }

    /**
     * The rendering hints must be added before super.paint so the label text is drawn with them.
     */
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        g2.addRenderingHints(LAFUtilities.getRenderHints());
        super.paint(g);
    }
}

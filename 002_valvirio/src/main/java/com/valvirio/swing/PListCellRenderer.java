/*
 * Extends the default list renderer with the UIManager List font in plain style, a padded border
 * and per-item colours. An item can supply its own colours through NodeColorChangeable, or name a
 * UIManager colour pair through NodeTypeNameable. Other items keep the default colours and take
 * the List selection colours when selected. As with DefaultListCellRenderer, the same component
 * instance is returned for every cell.
 */
package com.valvirio.swing;

import com.valvirio.util.LAFUtilities;
import com.valvirio.util.NodeColorChangeable;
import com.valvirio.util.NodeTypeNameable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.UIManager;

/**
 * Cell renderer for placing items into a general JList.
 *
 *
 */
public class PListCellRenderer
    extends DefaultListCellRenderer {

    public PListCellRenderer() {

    }

    public Component getListCellRendererComponent(
        JList list,
        Object value,            // value to display
        int index,               // cell index
        boolean isSelected,      // is the cell selected
        boolean cellHasFocus)    // the list and the cell have the focus
    {
        // Lets DefaultListCellRenderer set the text and default colours first; everything below
        // adjusts that result.
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

        Font currFont = UIManager.getFont("List.font");
        Color currBg = UIManager.getColor("List.background");
        Color currSelBg = UIManager.getColor("List.selectionBackground");
        Color currSelFg = UIManager.getColor("List.selectionForeground");

        // Padding of 5 pixels on the left and 15 on the right, replacing the border the superclass
        // chose.
        setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 15));
        setFont(currFont.deriveFont(Font.PLAIN));

        //Determine if the interface for creation of color items
        //is used. If not, attempt to determine if the item in the
        //list has identifiers available for determining color (name),
        //and use UIManager properties, such as (nodename.background)
        //or (nodename.foreground) to determine colors for the item.
        if (value instanceof NodeColorChangeable) {
            NodeColorChangeable node = (NodeColorChangeable)value;
            // The item's colours for the current selection state are used where it returns
            // non-null; a null keeps what the superclass set, including its selection colours.
            if (isSelected) {
                Color currBgElem = node.getNodeSelectedBackground();
                if (currBgElem != null) {
                    setBackground(currBgElem);
                    currBg = currBgElem;
                }

                Color currFgElem = node.getNodeSelectedForeground();
                if (currFgElem != null) {
                    setForeground(currFgElem);
                }

            }
            else {

                Color currBgElem = node.getNodeBackground();
                if (currBgElem != null) {
                    setBackground(currBgElem);
                    currBg = currBgElem;
                }

                Color currFgElem = node.getNodeForeground();
                if (currFgElem != null) {
                    setForeground(currFgElem);
                }
            }
        }
        else if (value instanceof NodeTypeNameable) {
            NodeTypeNameable data = (NodeTypeNameable)value;
            if (data != null) {
                StringBuffer elementName = new StringBuffer(data.getNodeName());
                // Keys are the node name plus ".background" or ".foreground", so a name "folder"
                // looks up "folder.background". Selection then overrides both with the List
                // selection colours; an unselected row uses the named background, or
                // List.background when none is defined.
                Color currBgElem = UIManager.getColor(elementName.toString() + ".background");

                if (currBgElem != null) {
                    setBackground(currBgElem);
                    currBg = currBgElem;
                }
                Color currFgElem = UIManager.getColor(elementName.toString() + ".foreground");
                if (currFgElem != null) {
                    setForeground(currFgElem);
                }
                if (isSelected) {
                    setBackground(currSelBg);
                    setForeground(currSelFg);
                }
                else {
                    setBackground(currBg);

                }
            }
            else {
                setBackground(currBg);
            }
        }
        else {
            // Unselected plain items keep the superclass colours.
            if (isSelected) {
                setForeground(currSelFg);
                setBackground(currSelBg);
            }
        }
        return this;
    }

    /**
     * Adds the shared look-and-feel rendering hints before the default painting.
     */
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        g2.addRenderingHints(LAFUtilities.getRenderHints());
        super.paint(g);
    }
}

/*
 * Renders each list value as a newly created PLabel that shows the value's toString untranslated,
 * coloured from the UIManager List entries. Its preferred size comes from measuring the text with
 * the list's current font, capped at maxWidth, with extra height for overflow rows.
 */
package com.valvirio.swing;

import com.valvirio.util.DebugUtilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

/**
 * List cell renderer for getting PLabel into a JList.
 */
public class PLabelListRenderer
    implements ListCellRenderer
{
    /**
     * Widest preferred cell width in pixels; wider text is given more rows of height instead.
     */
    private int maxWidth = 1500;

    public PLabelListRenderer(int maxW) {
        maxWidth = maxW;
    }
    public Component getListCellRendererComponent(
        JList list,
        Object value,            // value to display
        int index,               // cell index
        boolean isSelected,      // is the cell selected
        boolean cellHasFocus)    // the list and the cell have the focus
    {
        PLabel lbl = new PLabel();
        lbl.setText(value.toString(), false);
        Font currFont = UIManager.getFont("List.font");
        Color currBg = UIManager.getColor("List.background");
        Color currFg = UIManager.getColor("List.foreground");
        Color currSelBg = UIManager.getColor("List.selectionBackground");
        Color currSelFg = UIManager.getColor("List.selectionForeground");

        lbl.setFont(currFont);
        // The text is measured with the list's Graphics and font, not the label's, so the list
        // must be displayable for getGraphics to return a context.
        Graphics2D g2 = (Graphics2D)list.getGraphics();
        FontRenderContext frc = g2.getFontRenderContext();
        Rectangle2D bounds = g2.getFont().getStringBounds(lbl.getText(), frc);
        int width = (int)bounds.getWidth();
        int height = (int)bounds.getHeight();

        DebugUtilities.debugln(" cell w = " + width + " h = " + height);
        // Rows are the ceiling of width / maxWidth. Width 3200 with maxWidth 1500 gives 2, plus 1
        // for the remainder 200, so 3 rows; height becomes 3 × line height + 15 and width is
        // capped at 1500.
        if (width > maxWidth) {
            double rows = width / maxWidth + (width % maxWidth > 0 ? 1 : 0);
            height = (int)(height * rows) + 15;
            width = maxWidth;

            DebugUtilities.debugln(" cell adjusted w = " + width + " h = " + height + " r = " + rows);
        }
        lbl.setPreferredSize(new Dimension(width, height));
        // Only a selected row paints its own background; other rows show the list's background.
        lbl.setOpaque(isSelected);
        if (isSelected) {
            lbl.setForeground(currSelFg);
            lbl.setBackground(currSelBg);
        }
        else {
            lbl.setForeground(currFg);
            lbl.setBackground(currBg);
        }
        return lbl;
    }
}

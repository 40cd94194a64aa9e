package com.valvirio.swing.text;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

/**
 * The text of a text component cut into pages for printing. The text is drawn at the given
 * scale, and each page ends at a line boundary.
 *
 */
public class PrintableDocument implements Pageable, Printable {

    private JTextComponent textComponent;
    private PageFormat pageFormat;
    private double scale;

    /**
     * The y coordinate, in the component, at which each page starts; one entry per page plus
     * the end of the text.
     */
    private List<Integer> pageBreaks = new ArrayList<Integer>();

    public PrintableDocument(JTextComponent textComponent, PageFormat pageFormat, double scale) {
        this.textComponent = textComponent;
        this.pageFormat = pageFormat;
        this.scale = scale;
        paginate();
    }

    /**
     * A component that is not on screen is first sized to the page width.
     */
    private void paginate() {
        if (textComponent.getWidth() <= 0) {
            int width = (int) (pageFormat.getImageableWidth() / scale);
            textComponent.setSize(width, Short.MAX_VALUE);
            Dimension preferred = textComponent.getPreferredSize();
            textComponent.setSize(width, preferred.height);
        }
        int height = textComponent.getHeight();
        int pageHeight = (int) (pageFormat.getImageableHeight() / scale);
        int top = 0;
        pageBreaks.add(Integer.valueOf(top));
        while (top + pageHeight < height) {
            int bottom = top + pageHeight;
            try {
                // The line that crosses the page end moves to the next page.
                int pos = textComponent.viewToModel2D(new Point(0, bottom));
                Rectangle2D line = textComponent.modelToView2D(pos);
                if (line != null && line.getY() > top && line.getY() + line.getHeight() > bottom) {
                    bottom = (int) line.getY();
                }
            } catch (BadLocationException e) {
                // the page ends at its full height
            }
            top = bottom;
            pageBreaks.add(Integer.valueOf(top));
        }
        pageBreaks.add(Integer.valueOf(height));
    }

    public int getNumberOfPages() {
        return pageBreaks.size() - 1;
    }

    public PageFormat getPageFormat(int pageIndex) {
        return pageFormat;
    }

    public Printable getPrintable(int pageIndex) {
        return this;
    }

    public int print(Graphics g, PageFormat pf, int pageIndex) {
        if (pageIndex >= getNumberOfPages()) {
            return NO_SUCH_PAGE;
        }
        int top = pageBreaks.get(pageIndex).intValue();
        int bottom = pageBreaks.get(pageIndex + 1).intValue();
        Graphics2D g2 = (Graphics2D) g.create();
        g2.translate(pf.getImageableX(), pf.getImageableY());
        g2.scale(scale, scale);
        g2.clipRect(0, 0, textComponent.getWidth(), bottom - top);
        g2.translate(0, -top);
        textComponent.print(g2);
        g2.dispose();
        return PAGE_EXISTS;
    }
}

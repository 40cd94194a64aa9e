/*
 * Shows text in a label set inside a PScrollPane, with the label inset from the panel's edges.
 * init must run before setText, because setText writes through the label that init creates.
 * getText and setText only delegate to that label.
 */
package com.valvirio.swing;

import com.valvirio.util.LAFUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

public class PScrollTextPane extends PPanel {

  private PScrollPane textScroll;
  private PLabel textArea;




  public PScrollTextPane() {
    init();
  }


  public PScrollTextPane(String txt) {
    init();
    setText(txt);
  }


  public void init() {
    setLayout(new BorderLayout());

    PPanel layoutPnl = new PPanel();
    layoutPnl.setLayout(new GridBagLayout());
    textArea = new PLabel();
    setPreferredSize(new Dimension(600, 300));

    // Spacers 11 wide sit in cell (0,0) and in cell (2,2), around the label at (1,1), so the text
    // is padded on every side.
    G.makeComponent(layoutPnl, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE    );
    G.makeComponent(layoutPnl, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE  );
    G.makeComponent(layoutPnl, textArea, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH     );
    G.makeComponent(layoutPnl, G.vert(11), 2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE    );
    G.makeComponent(layoutPnl, G.horz(11), 2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE  );

    textScroll = new PScrollPane();
    textScroll.setViewportView(layoutPnl);
    // BorderLayout resizes its center child during layout, so this size holds only until the first
    // layout pass.
    textScroll.setSize(new Dimension(580, 280));
    add(textScroll, BorderLayout.CENTER);
  }


  public String getText() {
    return textArea.getText();
  }


  public void setText(String txt) {
    textArea.setText(txt, false);
  }


  @Override
  public void paint(Graphics g) {
    Graphics2D g2 = (Graphics2D) g;
    g2.addRenderingHints(LAFUtilities.getRenderHints());

    super.paint(g);
  }
}

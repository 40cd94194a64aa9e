/*
 * Builds a vertical split pane. Its top holds a card panel and a row of image buttons, and its
 * bottom shows the target panel of the chosen entry. Each entry in the control panel list is a map
 * read by the keys "height", "imagename", "constraint" and "lastDividerLocation". The constructor
 * must create the TogglePanel first, because SplitPanePanel reads it while building the split
 * pane, the card area and the buttons. A button click saves the divider position for the entry
 * last shown, switches the card and the bottom panel, then restores the new entry's saved divider.
 */
package com.valvirio.swing;

import com.valvirio.util.ImageUtilities;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JSplitPane;

/**
 * split pane layout whose bottom component is switched by a row of image buttons
 */
public class SplitFrame {

  protected TogglePanel    togglePanel     = null;
  protected PSplitPane     splitPane       = null;
  protected SplitPanePanel splitPanePanel  = null;
  /**
   * Index of the entry whose divider position is saved on the next button click. It starts at 0,
   * the entry shown first.
   */
  protected int      lastVisitedIndex       = 0;

  /**
   * Holds the class name of PPanel until the first button click replaces it with that button's
   * constraint string.
   */
  protected String   currentShowing = com.valvirio.swing.PPanel.class.getName();
  
  public SplitFrame(List<Map<String, Object>> controlPanels) {
    togglePanel = new TogglePanel (controlPanels);
    splitPanePanel = new SplitPanePanel ();
  }


  public TogglePanel getTogglePanel () {
    return togglePanel;
  }


  public PSplitPane getSplitPane () {
    return splitPane;
  }

  public SplitPanePanel getSplitPanePanel () {
    return splitPanePanel;
  }

  public int getLastVisited () {
    return lastVisitedIndex;
  }

  public void setLastVisited (int i) {
    lastVisitedIndex = i;
  }

  /**
   * Uses entry 0's "height" as the starting divider position, which matches entry 0's bottom panel
   * set in SplitPanePanel.init. The map must hold an Integer under that key.
   */
  protected void setInitialDividerLocation () {
    if (togglePanel == null)
      return;
    Map<String, Object> m = togglePanel.getControlPanels().get (new Integer (0));
    splitPane.setDividerLocation (((Integer)m.get ("height")).intValue ());
  }
  
  /**
   * Writes the current divider position into the map of the last visited entry, so a later switch
   * back to that entry can restore it.
   */
  public void setLastVisitedDividerLocation () {
    if (togglePanel == null)
      return;

    Map<String, Object> m = togglePanel.getControlPanels().get (new Integer (getLastVisited()));
    m.put ("lastDividerLocation", new Integer (getSplitPane().getDividerLocation()));
  }

  /**
   * Reads the entry's "lastDividerLocation". The button handler writes this key only for the entry
   * being left, so an entry shown for the first time must already hold it as an Integer.
   */
  public void setCurrentVisitedDividerLocation (int index) {
    if (togglePanel == null)
      return;

    Map<String, Object> m = togglePanel.getControlPanels().get (new Integer (index));
    getSplitPane().setDividerLocation (((Integer)m.get ("lastDividerLocation")).intValue() );
  }

  /**
   * Stores size as the entry's saved position and applies it at once, so a later visit restores
   * the same value.
   */
  public void setCurrentVisitedDividerLocation (int index, int size) {
    if (togglePanel == null)
      return;

    Map<String, Object> m = togglePanel.getControlPanels().get (new Integer (index));
    m.put ("lastDividerLocation", size);
    getSplitPane().setDividerLocation (size);
  }

  /**
   * Builds a new button panel on each call. CardPanels calls it once while building the top area.
   */
  public PPanel getButtonPanel () {
    return new ButtonPanel();
  }

  class SplitPanePanel extends PPanel {
    CardPanels upperPane = null;
    PPanel  lowerPane = null;

    public SplitPanePanel () {
      init ();
    }

    private void init () {
      setLayout (new BorderLayout ());

      upperPane = new CardPanels (togglePanel);
      lowerPane = new PPanel ();
      lowerPane.setBackground (java.awt.Color.red);

      // splitPane is assigned here, during the panel's construction, so getSplitPane returns null
      // until the SplitFrame constructor reaches this point.
      splitPane = new PSplitPane (JSplitPane.VERTICAL_SPLIT, upperPane, lowerPane);
      setInitialDividerLocation();
      add ("Center", splitPane);

      // Replaces the red placeholder straight away with entry 0's target panel.
      getSplitPane().setBottomComponent (togglePanel.getTargetPanel (0));
    }

  }

  class CardPanels extends PPanel {
    public CardPanels(PPanel panel) {
      setLayout (new GridBagLayout ());

      // fillers
      G.makeComponent (this, G.horz (11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent (this, G.vert (11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      // content panel of menu and cards
      G.makeComponent (this, G.horz (300), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent (this, G.horz (11), 2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

      G.makeComponent (this, panel, 1, 1, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
      G.makeComponent (this, getButtonPanel(), 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);

      G.makeComponent (this, G.horz (11), 4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
      G.makeComponent (this, G.vert (11), 4, 1, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
    }
  }

  /** 
   * panel to hold the buttons
   */
  class ButtonPanel extends PPanel {

    public ButtonPanel() {
      setLayout (new GridBagLayout ());

      // fillers
      G.makeComponent (this, G.horz (5), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent (this, G.vert (5), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      int offset = 1;
      
      // One button is made per entry, in index order. The position passed for button i is i*2 + 1
      // and the one for the call after it is i*2 + 2, so i=0 uses 1 and 2 and i=1 uses 3 and 4.
      for (int i = 0; i < togglePanel.getControlPanels().size(); i++) {
        Map<String, Object> m = togglePanel.getControlPanels().get (new Integer(i));

        final String imagename = (String)m.get ("imagename");
        final String constraint = (String)m.get ("constraint");
        final int index = i;

        G.makeComponent (this, addButton (imagename, constraint, index), (i*2) + offset, 1, 
          1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent (this, G.horz (5), (i*2) + 1 + offset, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      }
    }

    private PButton getImageButton (String imagename) {
      return new PButton (
          new ImageIcon (
            ImageUtilities.blockingLoadAndWait (imagename)
              ));
    }

    private PButton addButton (String imagename, final String constraint, final int index) {
      PButton b = getImageButton (imagename);
      b.setBorderPainted (false);

      addLstnr (b, constraint, index);
      return b;
    }

    private void addLstnr (PButton button, final String constraint, final int index) {
      button.addActionListener (new ActionListener () {
        // The order matters. The divider position is saved under the old index before
        // setLastVisited moves the index on. The new entry's saved position is applied only after
        // its bottom panel is in place.
        public void actionPerformed (ActionEvent ae) {

          setLastVisitedDividerLocation ();
          ((CardLayout)togglePanel.getLayout()).show (togglePanel, constraint);
          getSplitPane().setBottomComponent (togglePanel.getTargetPanel (index));
          setCurrentShowing (constraint); 
          setCurrentVisitedDividerLocation (index);
          setLastVisited (index);

        }
      });

    }

  }
  
    public String getCurrentShowing() {
      return currentShowing;
    }

    public void setCurrentShowing(String currentShowing) {
      this.currentShowing = currentShowing;
    }  
}

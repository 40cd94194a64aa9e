package com.valvirio.swing;

import com.valvirio.swing.plaf.metal.MetalSplitPaneDivider;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.JavaScriptUtilities;
import com.valvirio.util.LAFUtilities;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.plaf.metal.MetalSplitPaneUI;

import org.webswing.toolkit.api.WebswingUtil;

/**
 * Split pane that swaps left and right for right-to-left horizontal splits and ties resize weight
 * to the proportional divider location. On iOS it uses a wider divider whose arrow buttons open a
 * move popup.
 */
public class PSplitPane extends JSplitPane {

  /**
   * These are read whenever a divider is built, sized or moved, so changing them affects later
   * dividers and moves.
   */
  public static int MOBILE_DIVIDER_SIZE = 20;
  public static int MOBILE_DIVIDER_BUTTON_SIZE = 10;
  /**
   * Pixels per step; a popup item at level i moves the divider by i times this.
   */
  public static int MOBILE_DIVIDER_INCREMENT = 30;
  public static String MOBILE_DIVIDER_UP = "\u25B2";
  public static String MOBILE_DIVIDER_DOWN = "\u25BC";
  public static String MOBILE_DIVIDER_LEFT = "<b>\u2770</b>";
  public static String MOBILE_DIVIDER_RIGHT = "<b>\u2771</b>";

  protected MetalSplitPaneUI basicUI = null;

  public PSplitPane() {
    init();
  }


  public PSplitPane(int newOrientation) {
    super(newOrientation);
    init();
  }

  public PSplitPane(int newOrientation, boolean newContinuousLayout, boolean forTree) {
    super(newOrientation, newContinuousLayout);
    setDividerForTree();
    init();
  }


  public PSplitPane(int newOrientation, Component newLeftComponent, Component newRightComponent) {
    super(newOrientation, newLeftComponent, newRightComponent);
    init();
  }

  private void init() {
    LAFUtilities.setOrientation(this);
    setOneTouchExpandable(true);
    // Proportional, so through the override below this also sets the resize weight to 0.25.
    setDividerLocation(0.25);

    // make splitpanes with mobile friendlier dividers
    DebugUtilities.debugln(" webswing split .... = " + WebswingUtil.isWebswing() + " ... ios = " + JavaScriptUtilities.isOnIOS());
    if (JavaScriptUtilities.isOnIOS()) {
      setDividerSize(MOBILE_DIVIDER_SIZE);
      setOneTouchExpandable(false);
      // Kept in a field so paint can reinstall it; a look-and-feel update through updateUI would
      // otherwise bring back the default divider.
      basicUI = new MetalSplitPaneUI() {
        @Override
        public MetalSplitPaneDivider createDefaultDivider(){
          MetalSplitPaneDivider customDivider = new MetalSplitPaneDivider(this){
            @Override
            public int getDividerSize(){
              if (PSplitPane.this.getOrientation() == JSplitPane.VERTICAL_SPLIT) {
                // Vertical splits get 5 extra pixels, 25 with the default size.
                return PSplitPane.MOBILE_DIVIDER_SIZE + 5;
              } else {
                return PSplitPane.MOBILE_DIVIDER_SIZE;
              }
            }
          };

          if (PSplitPane.this.getOrientation() == JSplitPane.VERTICAL_SPLIT) {
            customDivider.setLayout(new FlowLayout(FlowLayout.LEADING, 0, 0));
            final PButton up = new PButton();
            up.setBorderPainted(false);
            up.setAlignmentY(0.0f);
            up.setSize(new Dimension(PSplitPane.MOBILE_DIVIDER_BUTTON_SIZE, PSplitPane.MOBILE_DIVIDER_BUTTON_SIZE - 10));
            up.addActionListener(new ActionListener(){
              @Override
              public void actionPerformed(ActionEvent ev) {
                // Up and left pass false, moving the divider toward the top or left; down and
                // right pass true.
                showMovePopup(false, PSplitPane.MOBILE_DIVIDER_UP, up, up.getX(), up.getY());
              }
            });
            up.setFont(up.getFont().deriveFont(10.0f));
            up.setText("<html>" + PSplitPane.MOBILE_DIVIDER_UP);
            customDivider.add(up);
            final PButton down = new PButton();
            down.setBorderPainted(false);
            down.setAlignmentY(0.0f);
            down.setSize(new Dimension(PSplitPane.MOBILE_DIVIDER_BUTTON_SIZE, PSplitPane.MOBILE_DIVIDER_BUTTON_SIZE - 10));
            down.addActionListener(new ActionListener(){
              @Override
              public void actionPerformed(ActionEvent ev) {
                showMovePopup(true, PSplitPane.MOBILE_DIVIDER_DOWN, down, down.getX(), down.getY());
              }
            });
            down.setFont(down.getFont().deriveFont(10.0f));
            down.setText("<html>" + PSplitPane.MOBILE_DIVIDER_DOWN);
            customDivider.add(down);
          } else {
            customDivider.setLayout(new FlowLayout(FlowLayout.CENTER));
            final PButton left = new PButton();
            left.setBorderPainted(false);
            left.setAlignmentY(1.0f);
            left.setSize(new Dimension(PSplitPane.MOBILE_DIVIDER_BUTTON_SIZE - 5, PSplitPane.MOBILE_DIVIDER_BUTTON_SIZE));
            left.addActionListener(new ActionListener(){
              @Override
              public void actionPerformed(ActionEvent ev) {
                showMovePopup(false, PSplitPane.MOBILE_DIVIDER_LEFT, left, left.getX(), left.getY());
              }
            });
            left.setFont(left.getFont().deriveFont(9.0f));
            left.setText("<html>" + PSplitPane.MOBILE_DIVIDER_LEFT);
            customDivider.add(left);
            final PButton right = new PButton();
            right.setBorderPainted(false);
            right.setAlignmentY(0.0f);
            right.setSize(new Dimension(PSplitPane.MOBILE_DIVIDER_BUTTON_SIZE - 5, PSplitPane.MOBILE_DIVIDER_BUTTON_SIZE));
            right.addActionListener(new ActionListener(){
              @Override
              public void actionPerformed(ActionEvent ev) {
                showMovePopup(true, PSplitPane.MOBILE_DIVIDER_RIGHT, right, right.getX(), right.getY());
              }
            });
            right.setFont(right.getFont().deriveFont(9.0f));
            right.setText("<html>" + PSplitPane.MOBILE_DIVIDER_RIGHT);
            customDivider.add(right);
          }
          return customDivider;
        }
      };

      setUI(basicUI);
    }
  }


  /**
   * Override setLeftComponent so that it checks for RTL.  If RTL,
   * then the component is added as the right component instead.
   * NOTE: this does NOT apply when the PSplitPane is vertically
   * oriented.  When the PSplitPane is vertically oriented, the left
   * always goes in the left.
   * @param comp Component
   */
  public void setLeftComponent(Component comp) {
    if (getComponentOrientation().equals(ComponentOrientation.RIGHT_TO_LEFT) &&
        (getOrientation() == HORIZONTAL_SPLIT)) {
      super.setRightComponent(comp);
    } else {
      super.setLeftComponent(comp);
    }

    // Every component change resets the divider to a quarter and the resize weight to 0.25.
    // Callers needing another location must set it afterwards, as PStatusPanel does.
    this.setDividerLocation(0.25);
  }


  /**
   * Override setRightComponent so that it checks for RTL.  If RTL,
   * then the component is added as the left component instead.
   * NOTE: this does NOT apply when the PSplitPane is vertically
   * oriented.  When the PSplitPane is vertically oriented, the right
   * always goes in the right.
   * @param comp Component
   */
  public void setRightComponent(Component comp) {
    if (getComponentOrientation().equals(ComponentOrientation.RIGHT_TO_LEFT) &&
        (getOrientation() == HORIZONTAL_SPLIT)) {
      super.setLeftComponent(comp);
    } else {
      super.setRightComponent(comp);
    }

    this.setDividerLocation(0.25);
  }


  /**
   * Get the component that is on the left of the JSplitPane.
   * <br><b>NOTE: </b><i>This is NOT the same as</i>
   * <code>getLeftComponent()</code>.  This method
   * takes into account the component orientation: for a right-to-left,
   * horizontally split pane it returns the component recognized by
   * <code>this.getRightComponent()</code>.
   *
   * @return Component
   */
  public Component getLeftOrientedComponent() {
    if (getComponentOrientation().equals(ComponentOrientation.RIGHT_TO_LEFT) &&
        (getOrientation() == HORIZONTAL_SPLIT)) {
      return super.getRightComponent();
    } else {
      return super.getLeftComponent();
    }
  }


  /**
   * Get the component that is on the right of the JSplitPane.
   * <br><b>NOTE: </b><i>This is NOT the same as</i>
   * <code>getRightComponent()</code>.  This method
   * takes into account the component orientation: for a right-to-left,
   * horizontally split pane it returns the component recognized by
   * <code>this.getLeftComponent()</code>.
   *
   * @return Component
   */
  public Component getRightOrientedComponent() {
    if (getComponentOrientation().equals(ComponentOrientation.RIGHT_TO_LEFT) &&
        (getOrientation() == HORIZONTAL_SPLIT)) {
      return super.getLeftComponent();
    } else {
      return super.getRightComponent();
    }
  }


  public void setDividerForTree() {
    setOneTouchExpandable(true);
    setOrientation(JSplitPane.HORIZONTAL_SPLIT);

    if (getComponentOrientation().equals(ComponentOrientation.RIGHT_TO_LEFT)) {
      // Pixel location leaving the tree 160 wide on the right; a 1000-wide desktop gives 840.
      int revDiv = DesktopUtilities.getDesktopPane().getWidth() - 160;
      setDividerLocation(revDiv);
    } else {
      setDividerLocation(0.25);
    }
  }


  /**
   * Override setDividerLocation so that it always sets the ResizeWeight at the
   * same time.
   * @param proportionalLocation double
   */
  public void setDividerLocation(double proportionalLocation) {
    // Values outside 0.0 to 1.0 make both calls throw IllegalArgumentException. The matching
    // resize weight splits added space the same way, so at 0.25 the left side gets a quarter.
    super.setDividerLocation(proportionalLocation);
    super.setResizeWeight(proportionalLocation);
  }


  public void setDividerLocation(int location) {
    super.setDividerLocation(location);
    invalidate();
    repaint();
  }


  public void paint(Graphics g) {
    // Reinstalled on every paint in case updateUI replaced it.
    if(basicUI != null) {
      setUI(basicUI);
    }
    Graphics2D g2 = (Graphics2D) g;
    g2.addRenderingHints(LAFUtilities.getRenderHints());
    super.paint(g);
  }

  /**
   * Builds four items with the label repeated one to four times; item i moves the divider by i
   * steps in the direction given by add.
   */
  public void showMovePopup(boolean add, String label, Component parent, int x, int y){
    JPopupMenu actionPopupMenu = new JPopupMenu();
    for(int i = 1; i < 5; i++) {
      StringBuilder sb = new StringBuilder("<html>");
      for(int j = 0; j < i; j++) {
        sb.append(label);
      }
      JMenuItem plus = new JMenuItem(sb.toString());
      plus.setFont(plus.getFont().deriveFont(8.0f));
      plus.addActionListener(new MoveActionListener(i, add));
      actionPopupMenu.add(plus);
    }
    actionPopupMenu.show(parent, x, y);
  }

  protected class MoveActionListener implements ActionListener {

    protected int incrementLevel = 1;
    protected boolean add = false;
    public MoveActionListener(int level, boolean add) {
      super();
      this.incrementLevel = level;
      this.add = add;
    }


    public void actionPerformed(ActionEvent ev) {
      // Pixel location: 200 at level 3 becomes 290 when adding and 110 otherwise.
      int loc = getDividerLocation();
      if(add) {
        loc = loc + (MOBILE_DIVIDER_INCREMENT * incrementLevel);
      } else {
        loc = loc - (MOBILE_DIVIDER_INCREMENT * incrementLevel);
      }
      DebugUtilities.debugln(" incr " + incrementLevel + " hit ... before " + getDividerLocation() + " new val " + loc);
      setDividerLocation(loc);
    }
  }
}

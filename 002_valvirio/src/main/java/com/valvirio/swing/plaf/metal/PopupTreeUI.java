/*
 * Adds a context menu to a JTree with duplicate, copy, paste, expand or collapse all, and expand
 * or collapse of the node under the pointer. The tree passed to the constructor is used directly
 * by every item and by installListeners, rather than the component the UI is installed on. The
 * mouse handler records the click position in x and y before showing the menu, and the node items
 * later look up the path at that stored point. That shared state lets them act on the node that
 * was clicked when the menu opened.
 */
package com.valvirio.swing.plaf.metal;

import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.TreeUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.TreePath;

public class PopupTreeUI extends BasicTreeUI {
  /**
   * Last popup location in tree coordinates; both stay zero until the first middle or right click.
   */
  protected int x = 0;
  protected int y = 0;
  protected JTree parentTree;
  protected JPopupMenu actionPopupMenu;
  protected JMenuItem dupItem;
  protected JMenuItem copyItem;
  protected JMenuItem pasteItem;
  protected JMenuItem expandAllItem;
  protected JMenuItem collapseAllItem;
  protected JMenuItem expandNodeItem;
  protected JMenuItem collapseNodeItem;
  
  public PopupTreeUI(JTree parent) {
    parentTree = parent;
    actionPopupMenu = new JPopupMenu();
    dupItem = new JMenuItem(PTranslationState.translateText("duplicate"));
    dupItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Duplicate is copy followed by paste through the tree's own action map, so its result
        // depends entirely on what those two actions do.
        parentTree.getActionMap().get("copy").actionPerformed(e);
        parentTree.getActionMap().get("paste").actionPerformed(e);
      }
    });
    copyItem = new JMenuItem(PTranslationState.translateText("copy"));
    copyItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        parentTree.getActionMap().get("copy").actionPerformed(e);
      }
    });
    pasteItem = new JMenuItem(PTranslationState.translateText("paste"));
    pasteItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        parentTree.getActionMap().get("paste").actionPerformed(e);
      }
    });
    expandAllItem = new JMenuItem(PTranslationState.translateText("expand_all"));
    expandAllItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Expand all and collapse all differ only in the boolean passed to
        // TreeUtilities.expandAll.
        TreeUtilities.expandAll(parentTree, true);
      }      
    });
    collapseAllItem = new JMenuItem(PTranslationState.translateText("collapse_all"));
    collapseAllItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        TreeUtilities.expandAll(parentTree, false);
        // After collapsing everything the root is expanded again, so its direct children stay
        // visible.
        parentTree.expandPath(new TreePath(parentTree.getModel().getRoot()));
      }      
    });
    expandNodeItem = new JMenuItem(PTranslationState.translateText("expand_node"));
    expandNodeItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // If the stored point lies on no row, the path is null and the tree is left unchanged.
        TreePath path = parentTree.getPathForLocation(x, y);
        if( path != null )
          parentTree.expandPath(path);
      }      
    });
    collapseNodeItem = new JMenuItem(PTranslationState.translateText("collapse_node"));
    collapseNodeItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        TreePath path = parentTree.getPathForLocation(x, y);
        if( path != null )
          parentTree.collapsePath(path);
      }      
    });
    actionPopupMenu.add(dupItem);
    actionPopupMenu.addSeparator();
    actionPopupMenu.add(copyItem);
    actionPopupMenu.add(pasteItem);
    actionPopupMenu.addSeparator();
    actionPopupMenu.add(expandAllItem);
    actionPopupMenu.add(collapseAllItem);
    actionPopupMenu.add(expandNodeItem);
    actionPopupMenu.add(collapseNodeItem);
    actionPopupMenu.setFocusable(false);
  }

  @Override
  protected void installListeners() {
    super.installListeners();
    // Attached to the tree given at construction, so clicks are read from that tree whatever
    // component installUI receives.
    parentTree.addMouseListener(new MyMouseHandler());
  }

  class MyMouseHandler extends MouseAdapter {
    public MyMouseHandler() {
      super();
    }

    @Override
    public void mouseClicked(MouseEvent e) {
      super.mouseClicked(e);
      DebugUtilities.debugln("  mouse button "+e.getButton());
      // Logs the button and modifiers of each click for debugging, before the button filter below.
      DebugUtilities.debugln("  mouse mod ex "+InputEvent.getModifiersExText(e.getModifiers()+e.getModifiersEx()));
      if (e.getButton() == MouseEvent.BUTTON2 || e.getButton() == MouseEvent.BUTTON3) {
        // Paste follows only the tree's enabled state; no other item has its enabled state changed
        // here.
        if (e.getComponent().isEnabled()) { // todo: do we add leafness to this?
          pasteItem.setEnabled(true);
        } else {
          pasteItem.setEnabled(false);
        }
        // remember the click location for the node expand/collapse items
        x = e.getX();
        y = e.getY();
        // Shown only after x and y are stored, so the node items read this click's position.
        actionPopupMenu.show(e.getComponent(), e.getX(), e.getY());
      }
    }
  }
}

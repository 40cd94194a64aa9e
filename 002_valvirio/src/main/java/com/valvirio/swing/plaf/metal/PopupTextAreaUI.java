/*
 * Gives a text area a context menu of copy, cut, paste, select all, undo and redo. The constructor
 * builds one menu per UI instance and wires each item to act on whatever component this UI is
 * installed on at the time it fires. installListeners adds a mouse handler that, on a middle or
 * right click, refreshes which items are enabled and then shows the menu at the pointer. Undo and
 * redo read the edit from a PTextArea and do nothing for any other component type.
 */
package com.valvirio.swing.plaf.metal;

import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTranslationState;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.plaf.basic.BasicTextAreaUI;
import javax.swing.text.JTextComponent;
import javax.swing.undo.UndoableEdit;

public class PopupTextAreaUI extends BasicTextAreaUI {
  /**
   * Built once and reused for every click; the handler only toggles item states before showing it.
   */
  protected JPopupMenu actionPopupMenu = new JPopupMenu();
  /**
   * Labels come from PTranslationState keys; copy is created with the field, the other items in
   * the constructor.
   */
  protected JMenuItem copyItem = new JMenuItem(PTranslationState.translateText("copy"));
  protected JMenuItem cutItem;
  protected JMenuItem pasteItem;
  protected JMenuItem selectAllItem;
  protected JMenuItem undoItem; 
  protected JMenuItem redoItem; 
  
  public PopupTextAreaUI() {
    copyItem.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {
        // The component is null until the UI is installed, so an item fired then does nothing.
        if (PopupTextAreaUI.super.getComponent() != null)
          PopupTextAreaUI.super.getComponent().copy();
      }
      
    });
    cutItem = new JMenuItem(PTranslationState.translateText("cut"));
    cutItem.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {
        if (PopupTextAreaUI.super.getComponent() != null)
          PopupTextAreaUI.super.getComponent().cut();
      }
      
    });
    pasteItem = new JMenuItem(PTranslationState.translateText("paste"));
    pasteItem.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {
        if( PopupTextAreaUI.super.getComponent() != null )
          PopupTextAreaUI.super.getComponent().paste();
      }
      
    });
    selectAllItem = new JMenuItem(PTranslationState.translateText("select_all"));
    selectAllItem.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {
        if (PopupTextAreaUI.super.getComponent() != null)
          PopupTextAreaUI.super.getComponent().selectAll();
      }
      
    });
    undoItem = new JMenuItem(PTranslationState.translateText("undo"));
    undoItem.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        if (PopupTextAreaUI.super.getComponent() != null) {
          JTextComponent comp = PopupTextAreaUI.super.getComponent();
          if (comp instanceof PTextArea) {
            UndoableEdit edit = ((PTextArea) comp).getEdit();
            if (edit != null && edit.canUndo()) {
              // Repeats until canUndo turns false, so one click steps back as far as the edit
              // allows rather than a single step.
              while (edit.canUndo())
                edit.undo();
                
            }
          }
        }
      }
      
    });
    redoItem = new JMenuItem(PTranslationState.translateText("redo"));
    redoItem.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        if (PopupTextAreaUI.super.getComponent() != null) {
          JTextComponent comp = PopupTextAreaUI.super.getComponent();
          if (comp instanceof PTextArea) {
            UndoableEdit edit = ((PTextArea) comp).getEdit();
            if (edit != null && edit.canRedo()) {
              // Like undo, this steps forward until canRedo turns false.
              while (edit.canRedo())
                edit.redo();
            }
          }
        }
      }
      
    });

    actionPopupMenu.add(copyItem);
    actionPopupMenu.add(cutItem);
    actionPopupMenu.add(pasteItem);
    actionPopupMenu.add(selectAllItem);
    actionPopupMenu.addSeparator();
    actionPopupMenu.add(undoItem);
    actionPopupMenu.add(redoItem);
    // Keeps keyboard focus in the text area while the menu is open, so copy and cut still act on
    // its selection.
    actionPopupMenu.setFocusable(false);
  }
  
  @Override
  protected void installListeners() {
    super.installListeners();
    // The handler is an inner class, so it reads this UI's menu items and installed component
    // directly.
    super.getComponent().addMouseListener(new MyMouseHandler());
  }

  class MyMouseHandler extends MouseAdapter {
    public MyMouseHandler() {
      super();
    }
    
    @Override
    public void mouseClicked(MouseEvent e) {
      super.mouseClicked(e);
      // Reacts to middle or right clicks in mouseClicked instead of using isPopupTrigger, so the
      // menu opens only after a press and release at the same spot.
      if (e.getButton() == MouseEvent.BUTTON2 || e.getButton() == MouseEvent.BUTTON3) {
        // refresh the enabled state of the popup items
        JTextComponent comp = PopupTextAreaUI.super.getComponent();
        // Undo and redo are enabled only when a PTextArea holds an edit that can go that way; any
        // other component disables both.
        if (comp instanceof PTextArea) {
          UndoableEdit edit = ((PTextArea) comp).getEdit();
          if (edit != null && edit.canUndo())
            undoItem.setEnabled(true);
          else
            undoItem.setEnabled(false);
          if (edit != null && edit.canRedo())
            redoItem.setEnabled(true);
          else
            redoItem.setEnabled(false);
        } else {
          undoItem.setEnabled(false);
          redoItem.setEnabled(false);
        }
        // Cut and paste need a text area that is both editable and enabled; copy and select all
        // are left enabled in every case.
        if (( (JTextArea) comp).isEditable() && comp.isEnabled()) {
          cutItem.setEnabled(true);
          pasteItem.setEnabled(true);
        } else {
          cutItem.setEnabled(false);
          pasteItem.setEnabled(false);
        }
        // Coordinates are relative to the clicked component, which places the menu at the pointer.
        actionPopupMenu.show(e.getComponent(), e.getX(), e.getY());
      }
    }
  }
}

/*
 * Gives a text field a context menu of copy, cut, paste, select all, undo and redo, built once in
 * the constructor and shared by every click on the field. Clipboard and selection items act on the
 * component this UI is installed on and skip the call while none is installed. Undo and redo fetch
 * the edit from a PTextField or a RegExFormattedTextField, the two types this code reads an edit
 * from. installListeners attaches a mouse handler that, on a middle or right click, sets each
 * item's enabled state from the clicked field and then shows the menu at the pointer.
 */
package com.valvirio.swing.plaf.metal;

import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.RegExFormattedTextField;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFormattedTextField;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicTextFieldUI;
import javax.swing.text.JTextComponent;
import javax.swing.undo.UndoableEdit;

public class PopupTextFieldUI extends BasicTextFieldUI {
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
  
  /**
   * Creates a new PopupTextFieldUI that also supports cut,paste,select all 
   */
  public PopupTextFieldUI() {
    copyItem.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        // The component is null before the UI is installed, so the item does nothing in that
        // window.
        if( PopupTextFieldUI.super.getComponent() != null)
          PopupTextFieldUI.super.getComponent().copy();
      }
    });
    cutItem = new JMenuItem(PTranslationState.translateText("cut"));
    cutItem.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        if (PopupTextFieldUI.super.getComponent() != null)
          PopupTextFieldUI.super.getComponent().cut();
      }
    });
    pasteItem = new JMenuItem(PTranslationState.translateText("paste"));
    pasteItem.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        if (PopupTextFieldUI.super.getComponent() != null)
          PopupTextFieldUI.super.getComponent().paste();
      }
    });
    selectAllItem = new JMenuItem(PTranslationState.translateText("select_all"));
    selectAllItem.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        if (PopupTextFieldUI.super.getComponent() != null)
          PopupTextFieldUI.super.getComponent().selectAll();
      }
    });
    undoItem = new JMenuItem(PTranslationState.translateText("undo"));
    undoItem.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        if (PopupTextFieldUI.super.getComponent() != null) {
          JTextComponent comp = PopupTextFieldUI.super.getComponent();
          // The two field types expose getEdit separately, so each needs its own cast and branch;
          // any other component makes undo a no-op.
          if (comp instanceof PTextField) {
            UndoableEdit edit = ( (PTextField) comp).getEdit();
            if (edit != null && edit.canUndo()) {
              // Loops until canUndo is false, so one click rolls back as far as the edit allows.
              while (edit.canUndo())
                edit.undo();
                
            }
          } else if (comp instanceof RegExFormattedTextField) {
            UndoableEdit edit = ( (RegExFormattedTextField) comp).getEdit();
            if (edit != null && edit.canUndo()) {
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
        if (PopupTextFieldUI.super.getComponent() != null) {
          JTextComponent comp = PopupTextFieldUI.super.getComponent();
          if (comp instanceof PTextField) {
            UndoableEdit edit = ( (PTextField) comp).getEdit();
            if (edit != null && edit.canRedo()) {
              // Same pattern as undo: redo repeats until canRedo is false.
              while (edit.canRedo())
                edit.redo();
            }
          } else if (comp instanceof RegExFormattedTextField) {
            UndoableEdit edit = ( (RegExFormattedTextField) comp).getEdit();
            if (edit != null && edit.canRedo()) {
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
    // Keeps focus in the field while the menu is open, so the selection that copy and cut use is
    // not lost.
    actionPopupMenu.setFocusable(false);
  }
  
  @Override
  protected void installListeners() {
    super.installListeners();
    // Registered on the installed component, so the handler sees clicks on that field only.
    super.getComponent().addMouseListener(new MyMouseHandler());
  }
  
  class MyMouseHandler extends MouseAdapter {
    public MyMouseHandler() {
      super();
    }

    @Override
    public void mouseClicked(MouseEvent e) {
      super.mouseClicked(e);
      if (e.getButton() == MouseEvent.BUTTON2 || e.getButton() == MouseEvent.BUTTON3) {
        // refresh the enabled state of the popup items
        Component comp = e.getComponent();
        // Undo is enabled only if the edit exists and canUndo is true, redo likewise with canRedo;
        // unknown field types disable both.
        if (comp instanceof PTextField) {
          UndoableEdit edit = ( (PTextField) comp).getEdit();
          if (edit != null && edit.canUndo())
            undoItem.setEnabled(true);
          else
            undoItem.setEnabled(false);
          if (edit != null && edit.canRedo())
            redoItem.setEnabled(true);
          else
            redoItem.setEnabled(false);
        } else if (comp instanceof RegExFormattedTextField) {
          UndoableEdit edit = ((RegExFormattedTextField) comp).getEdit();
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
        // Cut and paste require an editable, enabled field; copy and select all stay enabled
        // whatever the field's state.
        if (comp instanceof JTextField && ((JTextField) comp).isEditable() && comp.isEnabled()) {
          cutItem.setEnabled(true);
          pasteItem.setEnabled(true);
        } else if(comp instanceof JFormattedTextField && ((JFormattedTextField) comp).isEditable() && comp.isEnabled()) {
          cutItem.setEnabled(true);
          pasteItem.setEnabled(true);          
        } else {
          cutItem.setEnabled(false);
          pasteItem.setEnabled(false);
        }
        // Coordinates are relative to the clicked field, so the menu opens at the pointer.
        actionPopupMenu.show(e.getComponent(), e.getX(), e.getY());
      }
    }
  }

}

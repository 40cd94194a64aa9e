/*
 * Routes each table cell's rendering and editing to the table's default renderer or editor
 * registered for the runtime class of that cell's value, instead of the column's declared class.
 * install registers one instance as the table's Object default, after the constructor has cached
 * the previous Object defaults as fallbacks. For editing, the chosen delegate becomes
 * currentEditor, and all editor calls and registered listeners are forwarded to it.
 */
package com.valvirio.swing.table;

import com.valvirio.util.DebugUtilities;

import java.awt.Component;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class ClassConciousEditorRenderer implements TableCellRenderer, TableCellEditor {

    /**
     * Consulted on every lookup, so classes registered on the table after install are picked up.
     */
    private JTable table;
    private TableCellRenderer objectRenderer = null;
    private TableCellEditor objectEditor = null;
    private List<CellEditorListener> cellEditorListeners = new ArrayList<CellEditorListener>();
    /**
     * Set by getTableCellEditorComponent and never cleared, so it keeps the last delegate used.
     */
    private TableCellEditor currentEditor = null;

    private ClassConciousEditorRenderer(JTable table) {
        this.table = table;

        //  Cache the default editor and renderer so we can
        //  delegate to it if need be.
        objectRenderer = table.getDefaultRenderer(Object.class);
        objectEditor = table.getDefaultEditor(Object.class);
    }

    public static ClassConciousEditorRenderer install(JTable table) {
        ClassConciousEditorRenderer ccr = new ClassConciousEditorRenderer(table);
        table.setDefaultRenderer(Object.class, ccr);
        table.setDefaultEditor(Object.class, ccr);
        return ccr;

    }

    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        TableCellRenderer renderer = getRenderer(value);

        return renderer.getTableCellRendererComponent(table, value, isSelected,
                hasFocus, row, column);
    }

    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column) {
        TableCellEditor editor = getEditor(value);
        // Swapping before delegating ensures listeners the table adds later reach the same editor
        // that produced the component.
        setCurrentEditor(editor);

        return editor.getTableCellEditorComponent(table, value, isSelected, row, column);

    }

    /**
     * Listeners are remembered so they can be moved onto whichever delegate is chosen next.
     */
    public void addCellEditorListener(CellEditorListener listener) {
        cellEditorListeners.add(listener);
        if (currentEditor != null) {
            currentEditor.addCellEditorListener(listener);
        }
    }

    public void removeCellEditorListener(CellEditorListener listener) {
        // Removes only the first matching entry, since the list allows duplicates.
        cellEditorListeners.remove(listener);
        if (listener != null && currentEditor != null) {
            currentEditor.removeCellEditorListener(listener);
        }
    }

    private void setCurrentEditor(TableCellEditor editor) {
        // Skipping identical editors avoids removing and re-adding the same listeners.
        if (currentEditor == editor) {
            return;
        }
        TableCellEditor previousEditor = currentEditor;
        currentEditor = editor;
        if (previousEditor != null) {
            for (CellEditorListener listener : cellEditorListeners) {
                previousEditor.removeCellEditorListener(listener);
            }
        }
        if (currentEditor != null) {
            for (CellEditorListener listener : cellEditorListeners) {
                currentEditor.addCellEditorListener(listener);
            }
        }
    }

    public void cancelCellEditing() {
        if (currentEditor != null) {
            currentEditor.cancelCellEditing();
        } else {
            DebugUtilities.debugln("Cancel with no current editor!");
        }
    }

    public Object getCellEditorValue() {
        if (currentEditor != null) {
            return currentEditor.getCellEditorValue();
        }
        return null;
    }

    public boolean isCellEditable(EventObject anEvent) {
        // Before any editing has started there is no delegate, so the cached Object editor
        // answers.
        if (currentEditor != null) {
            return currentEditor.isCellEditable(anEvent);
        }

        // just delegate to the default object editor
        return objectEditor.isCellEditable(anEvent);
    }

    public boolean shouldSelectCell(EventObject anEvent) {
        if (currentEditor != null) {
            return currentEditor.shouldSelectCell(anEvent);
        }

        // just delegate to the default object editor
        return objectEditor.shouldSelectCell(anEvent);
    }

    public boolean stopCellEditing() {
        if (currentEditor != null) {
            return currentEditor.stopCellEditing();
        }

        // With no delegate, nothing is being edited, so editing is reported as not stopped.
        return false;
    }

    private TableCellRenderer getRenderer(Object value) {
        if (value == null) {
            return objectRenderer;
        }
        // JTable resolves this by walking up the superclass chain. An Integer finds the number
        // renderer, while a class with no registration of its own resolves to the Object entry,
        // which is this instance.
        TableCellRenderer renderer = table.getDefaultRenderer(value.getClass());
        // Returning this would make rendering call itself endlessly, so the cached renderer is
        // used instead.
        if (renderer != this) {
            return renderer;
        }

        return objectRenderer;
    }

    private TableCellEditor getEditor(Object value) {
        if (value == null) {
            return objectEditor;
        }
        TableCellEditor editor = table.getDefaultEditor(value.getClass());
        // Same guard as in getRenderer, which stops editing from delegating back to itself.
        if (editor != this) {
            return editor;
        }

        return objectEditor;

    }
}

/*
 * A JTree with single selection, a PLabelTreeCellRenderer and a PopupTreeUI that adds copy and
 * paste of PDataElement user objects inside the tree, plus keys that open and close parts of it.
 * Copy, from a Ctrl+C key listener or the "copy" action, keeps a reference to the selected node's
 * element in copiedObject. Paste, from Ctrl+V or the "paste" action, clones that element and
 * inserts the clone through TreeUtilities. Ctrl+F2, Ctrl+F3, Alt+F2 and Alt+F3 call the expand and
 * collapse methods on the selected node, or on the root when nothing is selected. Painting shares
 * firstPaint with setFont: the first paint after a font change only sizes the rows to the font and
 * asks for another paint.
 */
package com.valvirio.swing;

import com.valvirio.data.PDataElement;
import com.valvirio.swing.plaf.metal.PopupTreeUI;
import com.valvirio.swing.tree.PLabelTreeCellRenderer;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.TreeUtilities;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class PTree extends JTree implements PropertyChangeListener, ClipboardOwner {

    /**
     * True until calcFixedHeight has sized the rows for the current font; setFont sets it back so
     * that a new font gets a new row height.
     */
    private boolean firstPaint = true;
    /**
     * Holds a reference, not a copy, because the clone is made at each paste. Changes made to the
     * source element between copy and paste therefore show up in the pasted element, and every
     * paste calls clone() again. It is null until the first copy, and paste does nothing while it
     * is null.
     */
    protected PDataElement copiedObject = null;

    // Constructors

    public PTree() {
        super();
        init();
    }

    public PTree(TreeModel model) {
        super(model);
        init();
    }

    public PTree(PInternalFrame pif, TreeModel model) {
        super(model);
        init();
    }

    /**
     * Every constructor calls this. Each call adds another key listener, so a second call would
     * make each Ctrl+V paste twice.
     */
    public void init() {
        setCellRenderer(new PLabelTreeCellRenderer());
        putClientProperty("JTree.lineStyle", "Angled");
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        LAFUtilities.setOrientation(this);
        this.setUI(new PopupTreeUI(this));

        // copy paste
        addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent ev) {
                DebugUtilities.debugln(" ... key pressed " + KeyEvent.getKeyModifiersText(ev.getModifiers()) + " " + ev.getModifiers() + " "
                        + KeyEvent.getKeyText(ev.getKeyCode()) + " " + ev.getKeyCode());
                // The modifiers must equal CTRL_MASK exactly, so Ctrl+Shift+C does not copy. A
                // selected node that is not a DefaultMutableTreeNode holding a PDataElement leaves
                // the earlier copy in place.
                if (ev.getModifiers() == InputEvent.CTRL_MASK && ev.getKeyCode() == KeyEvent.VK_C) {
                    // copy
                    TreePath selectionPath = getSelectionPath();
                    Object node = selectionPath == null ? null : selectionPath.getLastPathComponent();
                    if (node instanceof DefaultMutableTreeNode) {
                        Object obj = ((DefaultMutableTreeNode) node).getUserObject();
                        if (obj instanceof PDataElement) {
                            copiedObject = (PDataElement) obj;
                            DebugUtilities.debugln("   copy options resulted in " + copiedObject.getKey() + " type " + copiedObject.getClass().getName());
                        }
                    }
                }
                if (ev.getModifiers() == InputEvent.CTRL_MASK && ev.getKeyCode() == KeyEvent.VK_V) {
                    // Consuming the press stops Swing from running key bindings for it, so a
                    // binding of Ctrl+V to the paste action below cannot paste a second time. The
                    // Ctrl+C press is not consumed; a second copy would only store the same
                    // reference again.
                    ev.consume();
                    // A failing clone, or a selected node that is not a DefaultMutableTreeNode,
                    // ends in an exception that the catch hands to ExceptionUtilities, and nothing
                    // is inserted.
                    try {
                        // paste
                        if (copiedObject == null)
                            return;
                        PDataElement newObj = (PDataElement) copiedObject.clone();
                        DebugUtilities.debugln("   paste options resulted in " + newObj.getKey() + " type " + copiedObject.getClass().getName());
                        TreePath path = getSelectionPath();
                        if (path != null) {
                            DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
                            DefaultMutableTreeNode parent = TreeUtilities.getParentNode(getModel(), node);
                            // The clone becomes a sibling of the selected node when that node's
                            // parent is a PLabelTreeNode. Otherwise, and also when nothing is
                            // selected, it goes under the model root.
                            if (parent instanceof PLabelTreeNode) {
                                TreeUtilities.insertNodeAsChild_ReloadParent(PTree.this, newObj, parent, true);
                                return;
                            }
                        }
                        TreeUtilities.insertNodeAsChild_ReloadParent(PTree.this, newObj, (DefaultMutableTreeNode) getModel().getRoot(), true);
                    } catch (Exception ex) {
                        ExceptionUtilities.handleException(ex);
                    }
                }
            }
        });

        // copy paste
        getActionMap().put("copy", new AbstractAction() {
            public void actionPerformed(ActionEvent ae) {
                // copy
                TreePath selectionPath = getSelectionPath();
                Object node = selectionPath == null ? null : selectionPath.getLastPathComponent();
                if (node instanceof DefaultMutableTreeNode) {
                    Object obj = ((DefaultMutableTreeNode) node).getUserObject();
                    if (obj instanceof PDataElement) {
                        copiedObject = (PDataElement) obj;
                        DebugUtilities.debugln("   copy options resulted in " + copiedObject.getKey() + " type " + copiedObject.getClass().getName());
                    }
                }
            }
        });

        // copy paste
        getActionMap().put("paste", new AbstractAction() {
            public void actionPerformed(ActionEvent ae) {
                try {
                    // paste
                    if (copiedObject == null)
                        return;
                    PDataElement newObj = (PDataElement) copiedObject.clone();
                    DebugUtilities.debugln("   paste options resulted in " + newObj.getKey() + " type " + copiedObject.getClass().getName());
                    TreePath path = getSelectionPath();
                    if (path != null) {
                        DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
                        DefaultMutableTreeNode parent = TreeUtilities.getParentNode(getModel(), node);
                        if (parent instanceof PLabelTreeNode) {
                            TreeUtilities.insertNodeAsChild_ReloadParent(PTree.this, newObj, parent, true);
                            return;
                        }
                    }
                    TreeUtilities.insertNodeAsChild_ReloadParent(PTree.this, newObj, (DefaultMutableTreeNode) getModel().getRoot(), true);
                } catch (Exception e) {
                    ExceptionUtilities.handleException(e);
                }
            }
        });

        // The false argument makes each command fire on key press. WHEN_IN_FOCUSED_WINDOW lets
        // these four keys work while any component in the tree's window has focus, not only the
        // tree.
        KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_F2, KeyEvent.CTRL_MASK, false);
        getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(ks, "ExpandSelectedNode");
        getActionMap().put("ExpandSelectedNode", new AbstractAction() {
            public void actionPerformed(ActionEvent ae) {
                TreePath selectionPath = getSelectionPath();
                Object node = selectionPath == null ? null : selectionPath.getLastPathComponent();

                if (node == null && getModel() != null) {
                    // This check keeps a null root out of expandNode, which reads the node's child
                    // count.
                    if ((DefaultMutableTreeNode) getModel().getRoot() != null)
                        expandNode((DefaultMutableTreeNode) getModel().getRoot());
                }
                else if (node instanceof DefaultMutableTreeNode) {
                    expandNode((DefaultMutableTreeNode) node);
                }
            }
        });

        ks = KeyStroke.getKeyStroke(KeyEvent.VK_F3, KeyEvent.CTRL_MASK, false);
        getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(ks, "ExpandSelectedNodeToLeaf");
        getActionMap().put("ExpandSelectedNodeToLeaf", new AbstractAction() {
            public void actionPerformed(ActionEvent ae) {
                TreePath selectionPath = getSelectionPath();
                Object node = selectionPath == null ? null : selectionPath.getLastPathComponent();

                // expandNodeToLeaf works from the tree's rows, so the node passed here, even a
                // null root, is never dereferenced.
                if (node == null && getModel() != null)
                    expandNodeToLeaf((DefaultMutableTreeNode) getModel().getRoot());
                else if (node instanceof DefaultMutableTreeNode) {
                    expandNodeToLeaf((DefaultMutableTreeNode) node);
                }
            }
        });

        ks = KeyStroke.getKeyStroke(KeyEvent.VK_F2, KeyEvent.ALT_MASK, false);
        getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(ks, "CollapseSelectedNode");
        getActionMap().put("CollapseSelectedNode", new AbstractAction() {
            public void actionPerformed(ActionEvent ae) {
                TreePath selectionPath = getSelectionPath();
                Object node = selectionPath == null ? null : selectionPath.getLastPathComponent();

                if (node == null && getModel() != null) {
                    if ((DefaultMutableTreeNode) getModel().getRoot() != null)
                        collapseNode((DefaultMutableTreeNode) getModel().getRoot());
                }
                else if (node instanceof DefaultMutableTreeNode) {
                    collapseNode((DefaultMutableTreeNode) node);
                }
            }
        });

        ks = KeyStroke.getKeyStroke(KeyEvent.VK_F3, KeyEvent.ALT_MASK, false);
        getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(ks, "CollapseSelectedNodeToLeaf");
        getActionMap().put("CollapseSelectedNodeToLeaf", new AbstractAction() {
            public void actionPerformed(ActionEvent ae) {
                TreePath selectionPath = getSelectionPath();
                Object node = selectionPath == null ? null : selectionPath.getLastPathComponent();

                if (node == null && getModel() != null)
                    collapseNodeToLeaf((DefaultMutableTreeNode) getModel().getRoot());
                else if (node instanceof DefaultMutableTreeNode) {
                    collapseNodeToLeaf((DefaultMutableTreeNode) node);
                }
            }
        });

    }

    // property change

    public void propertyChange(PropertyChangeEvent evt) {
    }

    // expand collapse node

    public void expandNode(DefaultMutableTreeNode node) {
        // Expands the path of each direct child, last to first, so a child with children then
        // shows them. Because JTree opens the ancestors of any path it expands, node is opened
        // too. JTree skips leaf paths, so a node whose children are all leaves is left as it was.
        for (int j = node.getChildCount() - 1; j >= 0; j--) {
            DefaultMutableTreeNode child = (DefaultMutableTreeNode) node.getChildAt(j);
            if (child != null) {
                TreePath pathToRoot = new TreePath(child.getPath());
                expandPath(pathToRoot);
            }
        }
    }

    public void expandNodeToLeaf(DefaultMutableTreeNode node) {
        // getRowCount() is read again on each pass, so rows revealed by expanding row i are
        // reached later in the same loop, and the loop ends once every row is expanded. Example: a
        // collapsed root with two inner children gives one row; expandRow(0) makes three rows, and
        // rows 1 and 2 are then expanded too.
        for (int i = 0; i < getRowCount(); i++) {
            expandRow(i);
        }
    }

    public void collapseNode(DefaultMutableTreeNode node) {
        // Collapses the path of each direct child, last to first. JTree opens the parents of a
        // path it collapses, so node is left showing only its direct children.
        for (int j = node.getChildCount() - 1; j >= 0; j--) {
            DefaultMutableTreeNode child = (DefaultMutableTreeNode) node.getChildAt(j);
            if (child != null) {
                TreePath pathToRoot = new TreePath(child.getPath());
                collapsePath(pathToRoot);
            }
        }
    }

    public void collapseNodeToLeaf(DefaultMutableTreeNode node) {
        // Collapsing row i hides that row's descendants, and the count is read again on each pass,
        // so the loop shrinks as it goes. Example: a visible, open root with four more rows gives
        // five rows; collapseRow(0) leaves one, and the loop stops at i = 1. With the root hidden,
        // each top-level row is collapsed in turn.
        for (int i = 0; i < getRowCount(); i++) {
            collapseRow(i);
        }
    }

    public void setFont(Font f) {
        firstPaint = true;
        super.setFont(f);
    }

    // clipboard handling

    public void lostOwnership(Clipboard clipboard, Transferable contents) {
    }

    /**
     * The row height becomes the font's line height. That paint draws nothing, so the tree appears
     * on the following repaint, asked for here because an unchanged row height asks for none.
     */
    private void calcFixedHeight(Graphics g) {
        g.setFont(getFont());
        setRowHeight(g.getFontMetrics().getHeight());
        firstPaint = false;
        repaint();
    }

    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        // The rendering hints are added before anything is drawn, including the first paint, which
        // only sizes the rows.
        g2.addRenderingHints(LAFUtilities.getRenderHints());
        if (firstPaint) {
            calcFixedHeight(g);
            return;
        }
        super.paint(g);
    }

}

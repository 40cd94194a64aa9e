/*
 * Selection model that takes back selections of nodes that may not be selected. A listener
 * registered in the constructor checks each path in every selection event. It removes a path again
 * when its last node is a non-selectable PDataTreeNode, or, for any other node kind, when neither
 * the node's class nor its user object's class is in the configured list.
 */
package com.valvirio.swing.tree;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

public class TreeSelectionSetClass extends DefaultTreeSelectionModel {
    protected List<Class<?>> selectableClasses = null;

    public TreeSelectionSetClass() {
        super();
        setListener();
    }

    /**
     * Adds to any list set earlier instead of replacing it. Passing an empty list still switches
     * from allowing all to an empty list, so every non-data node then becomes unselectable.
     */
    public void setSelectableClasses( List<Class<?>> classes ) {
        if (selectableClasses==null) {
            selectableClasses = new ArrayList<Class<?>>(classes.size());
        }
        selectableClasses.addAll( classes );
    }


    private void setListener() {
        addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                TreeSelectionSetClass sel = (TreeSelectionSetClass)e.getSource();
                TreePath[] selected = e.getPaths();
                for(int i=0; i<selected.length; i++) {
                    DefaultMutableTreeNode lastNode = (DefaultMutableTreeNode)selected[i].getLastPathComponent();
                    if( lastNode instanceof PDataTreeNode) {
                        if(!((PDataTreeNode)lastNode).isSelectable())
                            sel.removeSelectionPath(selected[i]);
                    }
                    else
                    if( lastNode != null) {
                        // With no list set, every node other than a PDataTreeNode stays selected.
                        // Otherwise a match needs the exact class of the node or of its user
                        // object, so a subclass of a listed class does not match.
                        if( selectableClasses == null) {
                            continue;
                        }
                        else
                        if( selectableClasses.contains(lastNode.getClass())) {
                            continue;
                        }
                        else
                        if( lastNode.getUserObject()!=null ) {
                            if( selectableClasses.contains(lastNode.getUserObject().getClass())) {
                                continue;
                            }
                        }
                        sel.removeSelectionPath(selected[i]);
                    }
                }
            }
        });
    }
}

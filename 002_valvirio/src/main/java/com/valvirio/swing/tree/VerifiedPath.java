/*
 * Snapshot of a JTree selection: it records the node path, a kind (LABEL or DATA), a name, and the
 * data object found at or below the selected node, plus optional extra selections for
 * multi-select. The TreePath constructor works these out from the last node in the path. A
 * PDataTreeNode gives its own user object and node name, while a label node takes its XML tag as
 * name and gets its data by going down through first children. equals and hashCode cover the name,
 * path, data element, tree and extra selections, so two snapshots of the same selection in the
 * same tree compare equal.
 */
package com.valvirio.swing.tree;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.data.KV;
import com.valvirio.data.PDataElement;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TimestampedPObject;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

// wrapper for a treepath - for verifying selections of treepaths
public class VerifiedPath implements Comparable<Object>, TimestampedPObject {
    public final static int LABEL=1;
    public final static int DATA=2;
    private java.util.Date timestamp;  // when setTimestamp() was last called
    private String name;                // name of the node
    /**
     * Stays 0 when the last node is neither a data node nor a label node, or when the object is
     * built from a name and an object.
     */
    private int type;                   // int - use constants!
    private List<Object> path;          // path of the node in the tree
    private PDataElement dataElement;   // pdataelement user object
    private Object userObject;         // any object instance
    private JTree tree;                 // tree instance
    /**
     * setAdditionalSelects keeps this in step with additionalSelects, and hashCode relies on it
     * being true only when that array is non-null and non-empty.
     */
    private boolean multipleSelects =false; // true if additional selections are set
    private boolean isReportElement = false;       // true == label is report element other keys not used
    private VerifiedPath[] additionalSelects; // multiple selections
    private PTreePanel pTreePanel;

    //CONSTRUCTOR
    public VerifiedPath(TreePath treePath) {
        if( isReportElement() ) {
            isReportElement = false;
        }

        // abstract out the details
        Object[] nodes = treePath.getPath();
        // Arrays.asList keeps the TreePath order, root first, so the last element is the selected
        // node. The path must be set before setDataElementFromLabel runs, because that method
        // reads it.
        this.path = Arrays.asList(nodes);

        Object node = nodes[nodes.length-1];

        // The user object of a data node must implement NodeTypeNameable, because the name is read
        // through that cast. A user object that is neither a PDataElement nor a KV leaves
        // userObject null.
        if( node instanceof PDataTreeNode ) {
            type = DATA;
            Object nodeObj = ((PDataTreeNode)node).getUserObject();
            if( nodeObj instanceof PDataElement) {
                // single elements
                dataElement = (PDataElement) nodeObj;
                this.userObject = dataElement;
            }
            else if( nodeObj instanceof KV) {
                // single kvs
                this.userObject = nodeObj;
            }
            this.name = ((NodeTypeNameable)((PDataTreeNode)node).getUserObject()).getNodeName();
        }

        // PDataTreeNode and PLabelTreeNode are separate subclasses of DefaultMutableTreeNode, so
        // at most one of these two branches runs.
        if( node instanceof PLabelTreeNode ) {

            // A label with data still counts as DATA, but its data is looked up beneath it rather
            // than taken from its own data object.
            type = (node instanceof PLabelTreeNodeWithData)?DATA:LABEL;
            setDataElementFromLabel();  // hunt in tree for dataelements
            this.name = ((PLabelTreeNode)node).getXMLTag();
        }

    }

    public VerifiedPath(TreePath treePath,
                            JTree tree) {
        this(treePath);
        this.tree = tree;
    }

    // additionally creates a VerifiedPath without a treepath
    public VerifiedPath(String name, Object nodeObj) {
        // Without a TreePath, the path, type and tree stay unset, so getNode returns null.
        if( nodeObj instanceof PDataElement) {
            // single elements
            dataElement = (PDataElement) nodeObj;
            this.userObject = dataElement;
        }
        else if( nodeObj instanceof KV) {
            // single kvs
            this.userObject = nodeObj;
        }
        this.name = name;
    }

    public PTreePanel getPTreePanel() {
        return pTreePanel;
    }

    public void setPTreePanel(PTreePanel panel) {
        pTreePanel = panel;
    }

    //ACCESSORS
    public String getName() {
        return name;
    }

    public int getType() {
        return this.type;
    }

    public List<Object> getPath() {
        return this.path;
    }

    public Object getUserObject() {
        return userObject;
    }

    public PDataElement getDataElement() {
        return this.dataElement;
    }

    public JTree getTree() {
        return this.tree;
    }

    public boolean isReportElement() {
        return isReportElement;
    }

    // node accessor
    public DefaultMutableTreeNode getNode() {
        if( path!= null )
            return ( DefaultMutableTreeNode ) path.get(path.size()-1);
        else
            return null;
    }

    // mutators
    public void setAdditionalSelects(VerifiedPath[] selects) {
        // An empty array is treated like null, so multipleSelects is true only when there is at
        // least one extra selection.
        if( selects!=null && selects.length>0 ) {
            additionalSelects = selects;
            multipleSelects = true;
        } else {
            additionalSelects = null;
            multipleSelects = false;
        }
    }

    public VerifiedPath[] getAdditionalSelects() {
        return additionalSelects;
    }

    /**
     * This node comes first, then the additional selections; two additional selections give an
     * array of 3.
     */
    public VerifiedPath[] getAllSelects() {
        // always return at least one
        if(additionalSelects==null) {
            return new VerifiedPath[] { this };
        }
        VerifiedPath[] all = new VerifiedPath[ additionalSelects.length +1 ];
        all[0] = this;
        System.arraycopy(additionalSelects,0,all,1,additionalSelects.length);
        return all;
    }

    // sets data element given a label VerifiedPath
    public PDataElement setDataElementFromLabel() {
        // Goes down through first children while they are label nodes and stops at the first
        // non-label node; for example, label, label, data stops on the data node. A node with no
        // children makes getFirstChild throw NoSuchElementException, which the catch turns into a
        // null result.
        try {
            TreeNode node = (TreeNode)path.get(path.size()-1);
            TreeNode firstChild = ((DefaultMutableTreeNode)node).getFirstChild();
            while ( ( firstChild != null ) &&
                      ( firstChild instanceof PLabelTreeNode) ) {
              firstChild = ((DefaultMutableTreeNode)firstChild).getFirstChild();
            }
            if( firstChild instanceof PDataTreeNode ) {
                Object nodeObj = ((PDataTreeNode)firstChild).getUserObject();
                if( nodeObj instanceof PDataElement) {
                    // single elements
                    dataElement = (PDataElement) nodeObj;
                    this.userObject = dataElement;
                }
                else if( nodeObj instanceof KV) {
                    // single kvs
                    this.userObject = nodeObj;
                }
            }
            // Returns dataElement, which is left unchanged when a KV or a non-data node is found,
            // so a KV result has to be read through getUserObject.
            return dataElement;
        } catch( Exception e ) {
            return null;
        }
    }

    // Overriden Base Methods

    // simply add hash of members
    public int hashCode() {
        // Mixes in each non-null member with the 17/37 scheme, and multipleSelects ensures
        // additionalSelects is non-empty before the loop. type, userObject and timestamp play no
        // part here.
        int result = 17;
        if( name!= null)
            result = 37 * result + name.hashCode();
        if( path!= null)
            result = 37 * result + path.hashCode();
        if( dataElement!= null)
            result = 37 * result + dataElement.hashCode();
        if( tree!= null)
            result = 37 * result + tree.hashCode();
        if(multipleSelects) {
            for( int i=0; i<additionalSelects.length; i++) {
                result = 37 * result + additionalSelects[i].hashCode();
            }
        }

        return result;
    }


    public boolean equals(Object obj) {
        if(obj == this)
            return true;

        if(!(obj instanceof VerifiedPath))
            return false;

        VerifiedPath p = (VerifiedPath) obj;

        // Checked first; the remaining members are then compared one by one, each in a null-safe
        // way.
        if(!additionalSelectsEquals(p))
            return false;
        if(!(name == null?p.getName() == null:name.equals(p.getName())))
            return false;
        if(!(path == null?p.getPath() == null:path.equals(p.getPath())))
            return false;
        if(!(dataElement == null?p.getDataElement() == null:dataElement.equals(p.getDataElement())))
            return false;
        // JTree does not override equals(), so this compares tree references
        if(!(tree == null?p.getTree() == null:tree.equals(p.getTree())))

            return false;

        return true;
    }

    // Utility Methods
    public boolean additionalSelectsEquals(VerifiedPath p) {
        // Two null arrays match, and null against non-null fails. Otherwise the lengths must agree
        // and each pair at the same index must match on name, path, data element and tree, so
        // order matters and nested extra selections are not compared.
        if(additionalSelects==null) {
            if( p.getAdditionalSelects()==null ) {
                DebugUtilities.debugln( "VP0:" +
                                        "path 1 = no add sels, path 2 = no add sels");
            } else {
                DebugUtilities.debugln( "VP1:" +
                                        "path 1 = add sels = " + additionalSelects +
                                        ", path 2 = add sels = " + p.getAdditionalSelects());
                return false;
            }
        } else {
            VerifiedPath[] pAdditionalSelects = p.getAdditionalSelects();
            if(pAdditionalSelects==null) {
                DebugUtilities.debugln( "VP2:" +
                                        "path 1 = add sels = " + additionalSelects +
                                        ", path 2 = add sels = " + p.getAdditionalSelects());
                return false;
            }
            if(pAdditionalSelects.length!=additionalSelects.length) {
                DebugUtilities.debugln( "VP3:" +
                                        "path 1 = add sels len = " + additionalSelects.length +
                                        ", path 2 = add sels len = " + p.getAdditionalSelects().length);
                return false;
            }

            boolean loop = true;
            VerifiedPath vpOne = null;
            VerifiedPath vpTwo = null;

            for (int i=0;i<additionalSelects.length;i++) {
                vpOne = additionalSelects[i];
                vpTwo = pAdditionalSelects[i];
                DebugUtilities.debugln( "VP:compare \n1:" + vpOne + "\n2:" + vpTwo);
                // The &= builds up the result, but the early return below ends the loop at the
                // first mismatch.
                loop &= (vpOne.getName()==null?vpTwo.getName()==null:vpOne.getName().equals(vpTwo.getName())) &&
                        (vpOne.getPath()==null?vpTwo.getPath()==null:vpOne.getPath().equals(vpTwo.getPath())) &&
                        (vpOne.getDataElement()==null?vpTwo.getDataElement()==null:vpOne.getDataElement().equals(vpTwo.getDataElement())) &&
                        (vpOne.getTree()==null?vpTwo.getTree()==null:vpOne.getTree().equals(vpTwo.getTree()));
                if(!loop)
                    return false;
            }
        }

        return true;
    }


    /* (non-Javadoc)
     * @see com.valvirio.util.TimestampedPObject#setTimestamp()
     */
    public void setTimestamp() {
        // getTimestamp returns null until this has been called once.
        this.timestamp = new java.util.Date();

    }

    /*
     *  (non-Javadoc)
     * @see com.valvirio.util.TimestampedPObject#getTimestamp()
     */
    public Object getTimestamp() {
        return this.timestamp;
    }

    public int compareTo(Object obj) {
        // Every pair compares equal, so a stable sort keeps VerifiedPath lists in their current
        // order.
        return 0;
    }

    // returns the i-th node counted from the end of the path (1 == last node)
    public TreeNode getNthObjFromEndOfPath(int i) {
        List<?> vpath = this.getPath();
        int size = vpath.size();
        // Valid for i from 1 to the path size. With four nodes, i=1 gives index 3, the selected
        // node, and i=4 gives the root at index 0; i=0 gives index 4 and i=5 gives -1, and both
        // return null.
        if((size-i) < 0 || (size-i) >= size) {
            return null;
        } else {
            return (TreeNode)vpath.get( size-i );
        }

    }

}

/*
 * Holds a set of allowed tree paths as normalized dotted strings and checks a selected TreePath
 * against them. Paths are added as node arrays or lists and turned into strings by sterilizePath.
 * verifyPath normalizes the candidate the same way, applies a further scrub with "_", and returns
 * a new VerifiedPath only on an exact string match, carrying the tree when one was given.
 */
package com.valvirio.swing.tree;

import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class VerifyPath {

    private Set<String> paths = null;
    private JTree tree = null;
    public VerifyPath() {
        paths = new HashSet<String>();
    }

    public VerifyPath(JTree tree) {
        this();
        this.tree = tree;
    }

    public void addPath(Object[] path) {
        paths.add(sterilizePath(path));
    }

    public void addPath(List<?> path) {
        addPath(path.toArray());
    }

    /**
     * String parts and data node names pass through scrubString, label nodes add their XML tag
     * unchanged, and any other node type is skipped. The joined result is lowercased and the
     * trailing dot removed, so Root, a label tagged group and a data node named Item give
     * root.group.item if scrubString leaves them as they are. Data nodes must hold a
     * NodeTypeNameable.
     */
    public static String sterilizePath(List<Object> path) {
        StringBuffer build = new StringBuffer();
        for(Object node : path) {
            if(node instanceof String)  {
                build.append(TextUtilities.scrubString((String)node));
                build.append(".");
            }
            else
            if(node instanceof PDataTreeNode) {
                Object o = ((PDataTreeNode)node).getUserObject();
                NodeTypeNameable ntn = ((NodeTypeNameable)o);
                String s = ntn.getNodeName();
                build.append(TextUtilities.scrubString(s));
                build.append(".");
            }
            else
            if(node instanceof PLabelTreeNode) {
                build.append(((PLabelTreeNode)node).getXMLTag());
                build.append(".");
            }
        }
        String ret = build.toString();
        ret = ret.toLowerCase();
        if(ret.endsWith("."))
            ret = ret.substring(0,ret.length()-1);
        return ret;
    }

    public static String sterilizePath(Object[] path) {
        return sterilizePath(Arrays.asList(path));
    }

    public static String sterilizePath(TreePath treePath) {
        return sterilizePath(treePath.getPath());
    }

    public VerifiedPath verifyPath(TreePath treePath) {
        if(treePath==null)
            return null;
        String path = sterilizePath(treePath);
        // Stored paths never get this second scrub, so a match needs it to leave the string just
        // as addPath stored it.
        path = TextUtilities.scrubString(path, "_" );
        for(String storedPath : paths) {
            if(path.equals(storedPath))
                return (tree==null)? new VerifiedPath(treePath): new VerifiedPath(treePath, tree);
        }
        return null;
    }
}

/*
 * Shows archive search results as a tree and opens a detail panel for a chosen report.
 * generateModel runs the archive index query for the given conditions. It groups each result under
 * a label node for its archive date, beneath a "reports" root. buildVerifyPath lists the node-name
 * paths the tree accepts. doDataNode puts an ArchiveReportDetailPanel, given the owning search
 * panel, into the right side for a verified "archive_report_index" node. getPath and setPath
 * expose the inherited verified path through WrapsVerifiedPath.
 */
package com.valvirio.app.panel;

import com.valvirio.archive.sql.ArchivePgmIndexSQLCondition;
import com.valvirio.archive.vo.PgmIndexValue;
import com.valvirio.data.ArchiveReportIndex;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.swing.tree.WrapsVerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.browser.StateValue;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The Class ArchiveResultsTreePanel.
 */
public class ArchiveResultsTreePanel 
    extends PTreePanelBrowserEnabled
    implements WrapsVerifiedPath {

    /** The parent. */
    private ArchiveSearchPanel parent;
    
    /**
     * Instantiates a new archive results tree panel.
     *
     * @param pif the pif
     * @param parent the parent
     * @param conditions the conditions
     */
    public ArchiveResultsTreePanel(
            PInternalFrame pif, 
            ArchiveSearchPanel parent,
            List<ArchivePgmIndexSQLCondition> conditions) {
        // generateModel is static so it can run before super; the archive query therefore executes
        // during construction, on the constructing thread.
        super(pif, generateModel(conditions));
        this.parent = parent;
    }
    
    /**
     * Builds the verify path.
     *
     * @return the verify path
     */
    public VerifyPath buildVerifyPath() {
        // Registers four accepted paths, two to five names deep, each starting at "reports" and
        // then repeating "archive_report_index"; these names match the root and date label nodes
        // that generateModel creates.
        VerifyPath vpath = new VerifyPath(tree);
        vpath.addPath(Arrays.asList(
                new String[] { "reports", "archive_report_index" }));
        vpath.addPath(Arrays.asList(
                new String[] { "reports", "archive_report_index",
                        "archive_report_index" }));
        vpath.addPath(Arrays.asList(
                new String[] { "reports", "archive_report_index",
                        "archive_report_index", "archive_report_index" }));
        vpath.addPath(Arrays.asList(
                new String[] { "reports", "archive_report_index",
                        "archive_report_index", "archive_report_index",
                        "archive_report_index" }));
        return vpath;
    }
    
    public void doDataNode(VerifiedPath path) {
        String reportType = path.getName();
        DebugUtilities.debugln("path name:" + reportType);
        PDataElement node = path.getDataElement();
        // Only nodes named "archive_report_index" open a detail panel. The cast holds for data
        // nodes built by generateModel, which always wrap an ArchiveReportIndex.
        if (reportType.equals("archive_report_index")) {
            ArchiveReportDetailPanel pnl = new ArchiveReportDetailPanel(
                    parent, (ArchiveReportIndex) node);
            layRightPanel(pnl);
        }
    }

    /**
     * Label nodes, such as the date groups, trigger no action.
     */
    public void doLabelNode(VerifiedPath path) {
    }
    
    /* (non-Javadoc)
     * @see com.valvirio.swing.tree.WrapsVerifiedPath#getPath()
     */
    public VerifiedPath getPath() {
        return getVerifiedPath();
    }
    
    /* (non-Javadoc)
     * @see com.valvirio.swing.tree.WrapsVerifiedPath#setPath(com.valvirio.swing.tree.VerifiedPath)
     */
    public void setPath(VerifiedPath path) {
        setVerifiedPath(path);
    }
    
    /**
     * Only delegates, so behaviour is the superclass's.
     */
    public void restoreState(StateValue state) {
        super.restoreState(state);
    }
    
    /**
     * Generate model.
     *
     * @param conditions the conditions
     * @return the p tree model
     */
    protected static PTreeModel generateModel(
            List<ArchivePgmIndexSQLCondition> conditions) {
        PLabelTreeNode root = new PLabelTreeNode("reports", "reports");
        PTreeModel model = new PTreeModel(root);
        // Maps each archive date to its label node so reports with equal dates share one parent.
        // Date equality compares milliseconds, so two times on the same day get separate label
        // nodes.
        HashMap<Date, PLabelTreeNode> parents = 
            new HashMap<Date, PLabelTreeNode>();
        List<PgmIndexValue> reports = 
            DelegateUtilities.executeArchiveIndexSQL(conditions);
        for (PgmIndexValue val : reports) {
            ArchiveReportIndex index = new ArchiveReportIndex(val);
            PDataTreeNode node = new PDataTreeNode(index);
            PLabelTreeNode par = parents.get(index.getArchiveDate());
            // A label node is created the first time a date is seen; for example, results dated
            // D1, D2, D1 give two labels under the root in that order, D1 holding two reports and
            // D2 one.
            if (par == null) {
                par = new PLabelTreeNode(
                    TextUtilities.formatDate(index.getArchiveDate()), 
                    "archive_report_index");
                root.add(par);
                parents.put(index.getArchiveDate(), par);
            }
            par.add(node);
        }
        return model;
    }
    
}

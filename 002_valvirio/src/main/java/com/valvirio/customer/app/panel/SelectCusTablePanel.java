/*
 * Shows customer search results in a table where only one row can be selected. The rows come
 * either from a NewCusSearch built from the given criteria or from a list the caller has already
 * built. The list in records is shared by the search step, the inner table model and the click
 * handler, so it must be set before initTable builds the model. A click on a row stores the
 * matching record through SelectCusSearch.setSelectedRecord and shows the record's full name in
 * the status panel. On Webswing a single click does this; on the desktop a double click does.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.customer.app.SelectCusSearch;
import com.valvirio.customer.app.SelectRecGui;
import com.valvirio.customer.data.InternationalMobileSubscriberIdentity;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.delegate.NewCusSearch;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTable;
import com.valvirio.swing.table.BigDecimalCellRenderer;
import com.valvirio.swing.table.GreenBarDateTableCellRenderer;
import com.valvirio.swing.table.GreenBarDefaultCellRenderer;
import com.valvirio.util.ClientLogger;
import com.valvirio.util.DebugUtilities;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

import org.webswing.toolkit.api.WebswingUtil;

public class SelectCusTablePanel extends PPanel {
    /**
     * This is set only when the filtered criteria are non-empty; otherwise it keeps its earlier
     * value, which starts as null.
     */
    protected NewCusSearch cusSearch = null;
    /**
     * Rows for the table model. The selected table row index is used directly as an index into
     * this list.
     */
    protected List<SelectRecGui> records = null;
    protected PTable table = null;

    public SelectCusTablePanel() {
        super();
        setLayout(new BorderLayout());
        // Searches with null criteria and a cap of 50. If the filtered criteria or the condition
        // array turn out null or empty, initCusSearch stores an empty list instead, so the table
        // starts with no rows.
        initCusSearch(0, null, 50);
        initTable();
        this.add(table.getTableHeader(), BorderLayout.PAGE_START);
        this.add(table, BorderLayout.CENTER);
    }

    /**
     * Uses a record list the caller built instead of running a search. The panel keeps that list
     * itself, and the table model reads from it.
     */
    public SelectCusTablePanel(List<SelectRecGui> records, int searchType, int actionType, Map<String, Object> searchCriteria, int recordMax) {
        super();
        this.records = records;
        setLayout(new BorderLayout());
        initTable();
        this.add(table.getTableHeader(), BorderLayout.PAGE_START);
        this.add(table, BorderLayout.CENTER);
    }

    public SelectCusTablePanel(int searchType, int actionType, Map<String, Object> searchCriteria, int recordMax) {
        super();
        setLayout(new BorderLayout());
        initCusSearch(searchType, searchCriteria, recordMax);
        initTable();
        this.add(table.getTableHeader(), BorderLayout.PAGE_START);
        this.add(table, BorderLayout.CENTER);
    }

    /**
     * Only when both the filtered criteria and the search's condition array are non-empty does
     * this call buildSelectList. Each fallback branch puts a new empty ArrayList into records, so
     * the table model always has a list to count.
     */
    public void initCusSearch(int searchType, Map<String,Object> searchCriteria, int recordMax) {
        searchCriteria = NewCusSearch.filterCriteria(searchCriteria);

        if (searchCriteria != null && searchCriteria.size() > 0) {
            cusSearch = new NewCusSearch(searchCriteria,recordMax);
            if (cusSearch.getConditionArray() != null && cusSearch.getConditionArray().size() > 0) {
              records = cusSearch.buildSelectList();
            } else {
                DebugUtilities.debugln(">>>>>>>>>>>>>>empty condArray");
                records = new ArrayList<>();
            }
        } else {
            DebugUtilities.debugln(">>>>>>>>>>>>>>empty condArray");
            records = new ArrayList<>();
        }
    }

    /**
     * The model has to be set before setColumnWidths, because the column model gets its columns
     * from CTableModel.getColumnCount. The renderers are chosen per class, and that class is
     * whatever getColumnClass returns.
     */
    public void initTable() {
        table = new PTable(new CTableModel());
        setColumnWidths();
        table.setColumnSelectionAllowed(false);
        table.setRowSelectionAllowed(true);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The DCDATE column always reports Date.class, so it always gets this renderer, even when
        // the first row's value is null.
        table.setDefaultRenderer(Date.class, new GreenBarDateTableCellRenderer());
        table.setDefaultRenderer(BigDecimal.class, new BigDecimalCellRenderer());
        table.setDefaultRenderer(Integer.class, new GreenBarDefaultCellRenderer());
        table.setDefaultRenderer(String.class, new GreenBarDefaultCellRenderer());
        table.setDefaultRenderer(InternationalMobileSubscriberIdentity.class, new GreenBarDefaultCellRenderer());
        addTableMouseListener();
    }

    /**
     * This loop assumes the table has exactly SelectRecGui.getColumnCount() columns, and the model
     * reports the same number.
     */
    protected void setColumnWidths() {
        TableColumn column = null;
        for (int i = 0; i < SelectRecGui.getColumnCount(); i++) {
            column = table.getColumnModel().getColumn(i);
            column.setPreferredWidth(SelectRecGui.getPreferredColumnWidth(i));
        }
    }

    protected void addTableMouseListener() {
        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent ev) {
                // In a Webswing session one click selects the row and further clicks are consumed.
                // On the desktop only a second click selects.
                if(WebswingUtil.isWebswing()) {
                    if(ev.getClickCount()==1) {
                        doSelectAction();
                    } else {
                        ev.consume(); //no double click in webswing context  
                    }
                } else {
                    if(ev.getClickCount()==2) {
                        doSelectAction();   
                    } else {
                        ev.consume(); //no single click on desktop context 
                    }
                }
            }
        });
    }

    /* does nothing */
    public void setSelectOnClick(int click) {
    }

    /**
     * A row must be selected: getSelectedRow returns -1 when none is, and records.get(-1) would
     * throw.
     */
    protected void doSelectAction() {
        SelectCusSearch.setSelectedRecord(records.get(table.getSelectedRow()));
        // The FULLNAME value is cast to String for the status message, and 3000 is passed to the
        // timer.
        PStatusPanel.showStatus(new PStatusTimer((String)SelectCusSearch.getSelectedRecord().get(NewCusRec.FULLNAME), 3000));
    }

    /**
     * Each method reads the enclosing panel's records field on every call, so the model always
     * reflects whatever list that field currently holds.
     */
    class CTableModel extends AbstractTableModel {
        @Override public int getColumnCount() { return SelectRecGui.getColumnCount(); }
        @Override public int getRowCount() { return records.size(); }
        @Override public String getColumnName(int col) { return (String)SelectRecGui.getColumnName(col); }
        @Override public Object getValueAt(int row, int col) { 
            return records.get(row).getColumnObject(col);
        }

        /**
         * The column class comes from the type of the first row's value. For example, if row 0
         * holds a BigDecimal in column 4, column 4 uses BigDecimalCellRenderer. If that value is
         * null, the NullPointerException is caught, a warning is logged, and String.class is
         * returned.
         */
        @Override
        public Class<?> getColumnClass(int col) {
            if (SelectRecGui.getColumn(col) == NewCusRec.DCDATE)
                return Date.class;
            Class<?> c = null;
            try {
                c = records.get(0).getColumnObject(col).getClass();
            } catch (NullPointerException npe) {
                ClientLogger.warnln(" error getting column class for column "+col+" "+npe.getMessage());
                c = String.class;
            }
            return c;
        }
    }
}

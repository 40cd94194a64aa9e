/*
 * Checks whether equipment identifiers entered for a customer insert already belong to customer
 * records, appear in serial history, or are flagged in inventory, and lets the user accept or stop
 * the insert. All the work runs from the constructor: init queries in-use records for each query
 * type, searches IMEI, MEID and ESN history, loads inventory records, and hands the results to the
 * status object. If that object asks for a display, a confirm dialog shows the tables built from
 * inUseTables and invTable. When credentials are required, OverridePanel creates the username and
 * password fields, and init reads them back after the dialog closes. Accepting releases the block
 * on the status object and saves an audit record through doAudit.
 */
package com.valvirio.customer.app.dialog;

import com.valvirio.customer.app.CusRecGui;
import com.valvirio.customer.data.Audit;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.InsertInstance;
import com.valvirio.customer.data.InternationalMobileSubscriberIdentity;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.PInventoryCusRecord;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.delegate.NewCusSearch;
import com.valvirio.customer.swing.InvCusRecRenderer;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customercare.sql.CustomerSearchSQLStatement;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.swing.G;
import com.valvirio.swing.PFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPasswordField;
import com.valvirio.swing.PTable;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.table.BigDecimalCellRenderer;
import com.valvirio.swing.table.GreenBarDateTableCellRenderer;
import com.valvirio.swing.table.GreenBarDefaultCellRenderer;
import com.valvirio.swing.table.IntegerCellRenderer;
import com.valvirio.util.CollectionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.SerialNoUtils;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

import org.apache.commons.lang.StringUtils;

/**
 * The only entry point is the constructor, so creating an instance runs the searches and may open
 * the confirm dialog before the constructor returns.
 */
public class DBStatusDialog {

	/**
	 * status object which evaluates the found records and controls the block
	 */
	protected InsertProvisioningDBStatus statusObject = null;

		/**
	 *  maps key on SSI query types, such as IMSI, IMEI, Serial
	 */
	protected Map<Integer, Map<String,Object>> inUseSerialNos = null;
	/**
	 * Keyed by query type like inUseSerialNos; init reads only the IMEI and ESNMEID keys, and
	 * within each inner map only the entries whose keys start with "IMEI", "MEID" or "ESN".
	 */
	protected Map<Integer, Map<String,Object>> historySerialNos = null;

	/**
	 * map keys on SSI query types, value is the <code>PTable</code>  holding
	 * the existing records
	 */
	protected Map<Integer, PTable> inUseTables = null;


	/**
	 * search criteria for the inventory records
	 */
	protected Map<Integer, Map<String,Object>> inInvSerialNos = null;

		/**
	 * table holding inventory records
	 */
	protected PTable invTable = null;

	/**
	 * Holds reference to entered manager's uid, only valid for
	 * the life of this dialog
	 */
	protected PTextField username = null;


	/**
	 * Holds reference to entered manager's password, only valid for
	 * the life of this dialog
	 */
	protected PPasswordField password = null;

	/**
	 * flag indicating blocked numbers may be overridden without
	 * entering override credentials
	 */
	protected boolean overridesBlocked = false;

	/**
	 * Constructor
	 *
	 * @param  statusObject status object evaluating the found records
	 * @param  app          application frame
	 */
	public DBStatusDialog(InsertProvisioningDBStatus statusObject, PFrame app,  Map<Integer, Map<String,Object>> inUseSerialNos,
		Map<Integer, Map<String,Object>> historySerialNos,
		Map<Integer, Map<String,Object>> inInvSerialNos){
		// All three maps must be assigned before init runs, because init iterates over them. The
		// app frame is not stored; the dialog is shown on the desktop pane instead.
		this.statusObject = statusObject;
		this.inUseSerialNos = inUseSerialNos;
		this.historySerialNos = historySerialNos;
		this.inInvSerialNos = inInvSerialNos;
		init();
	}

	/**
	 * initializes search criteria for the use table, gets records, constructs
	 * the <code>PTable</code> to display in use records,
	 * then sets the panel in a scroll pane, sets a preferred size, executes a
	 * show dialog, and based on the answer releases the block or cancels the insert
	 */
	private void init() {
        // Only types with at least one matching record get an entry. History tables go in under
        // separate keys, so an empty map means no in-use or history record was found.
        inUseTables = new HashMap<Integer, PTable>();
        Map<String, Object> searchCriteria = null;
        PTable table = null;
        // Each query type runs its own customer search; a null or empty result adds no table for
        // that type.
        for (Integer key : inUseSerialNos.keySet()){
             searchCriteria = inUseSerialNos.get(key);
             List<CusRecGui> records = getInUseRecords(key, searchCriteria);
             if (records != null && records.size() > 0){
             	table = getUseTable(key, records);
             	inUseTables.put(key, table);
             }
        }

        /*
         * search the serial history for IMEI, MEID and ESN
        */
        for (Integer key : historySerialNos.keySet()){
        	  // History is searched only for the IMEI and ESNMEID keys; any other key in
        	  // historySerialNos is ignored.
        	  if (key.intValue() == InsertProvisioningDBStatus.IMEI){
        	   	searchCriteria = historySerialNos.get(key);
		        List<Object> imeiList = new ArrayList<Object>();
        	   	// Every criteria value whose key starts with "IMEI" goes into one list, so keys
        	   	// such as "IMEI" and "IMEI2" are searched in a single history call.
        	   	for (String k : searchCriteria.keySet()){
        	   		if (k.startsWith("IMEI")){
        	   			imeiList.add(searchCriteria.get(k));
        	   		}
        	   	}
        	   	List<String> records= null;
        	   	// With an empty list the delegate is not called. A failing call is printed and
        	   	// leaves records null, which is treated the same as finding no history.
        	   	if (imeiList.size()>0){
	  				try{
		  				records = DelUtil.getDelegate().searchSerialHistory("IMEI",imeiList);
				    }catch(Exception e){
			          e.printStackTrace();
			      	}
			    }
			    
	      		if (records != null && records.size() > 0){
	             	table = getHistoryTable(InsertProvisioningDBStatus.IMEI, records);
	             	// Stored under IMEI_HISTORY rather than IMEI, so it does not replace an in-use
	             	// IMEI table added by the first loop.
	             	inUseTables.put(new Integer(InsertProvisioningDBStatus.IMEI_HISTORY), table);
	      		}
        	  }else if (key.intValue() == InsertProvisioningDBStatus.ESNMEID){
        	  		searchCriteria = historySerialNos.get(key);
			        List<Object> meidList = new ArrayList<Object>();
			        List<Object> esnList = new ArrayList<Object>();
        	   		// A single pass splits the values into MEID and ESN lists by key prefix; keys
        	   		// that match neither prefix are dropped.
        	   		for (String k : searchCriteria.keySet()){
        	   			if (k.startsWith("MEID")){
        	   				meidList.add(searchCriteria.get(k));
        	   			}else if (k.startsWith("ESN")){
        	   				esnList.add(searchCriteria.get(k));
        	   			}
        	   		}
        	   		List<String> records= null;
        	   		if (meidList.size()>0){
			 			try{
			  				records = DelUtil.getDelegate().searchSerialHistory("MEID",meidList);
					    }catch(Exception e){
				          e.printStackTrace();
				      	}
				    }
				    
	      			if (records != null && records.size() > 0){
		             	table = getHistoryTable(InsertProvisioningDBStatus.MEID, records);
		             	inUseTables.put(new Integer(InsertProvisioningDBStatus.MEID_HISTORY), table);
	      			}
	      			// Reset before the ESN search so that MEID results are not added a second time
	      			// as ESN history when the ESN list is empty or the ESN search fails.
	      			records = null;
	      			if (esnList.size()>0){
			  			try{
			  				records = DelUtil.getDelegate().searchSerialHistory("ESN",esnList);
					    }catch(Exception e){
				          e.printStackTrace();
				      	}
				    }
				    
	      			if (records != null && records.size() > 0){
		             	table = getHistoryTable(InsertProvisioningDBStatus.ESN, records);
		             	inUseTables.put(new Integer(InsertProvisioningDBStatus.ESN_HISTORY), table);
	      			}

        	  }
		}


		List<PInventoryCusRecord> invRecords = null;
		List<Integer> locations = null;
		// Inventory is limited to the selected drawer's location only when both options are on;
		// otherwise locations stays null and the unrestricted overload is used.
		if (InsertUtil.displayUserDrawerComboOnInsertDialog() &&
	    	POSUtil.verifySerialItemInInventoryAndLocation()){

	    		locations = getSelectedDrawerLocationAsList();
		}
        // The isNotEmpty test also sends a null or empty location list to the overload without
        // locations.
        invRecords = CollectionUtilities.isNotEmpty(locations)?
		        SerialNoUtils.getWarnBlckAvailableSerialInventoryRecords(locations,inInvSerialNos):
		        SerialNoUtils.getWarnBlckAvailableSerialInventoryRecords(inInvSerialNos);
        // The inventory table is built even when no inventory record is flagged, so
        // QueryDisplayPanel always has an inventory section.
        invTable = getInvTable(invRecords);

		/*
		 * send records to status in order to determine the response;
		 * without a status object the dialog is always displayed
		 */
		if (statusObject != null){
			// The status object sees every in-use and history table together with the inventory
			// records before it decides. An early return here means no dialog, no audit, and
			// username and password are never created.
			statusObject.evaluateResults(inUseTables,invRecords);
			if (!statusObject.displayIsNecessary())
				return;
		}
		// Stays false when there is no status object, so that case always asks for override
		// credentials. Otherwise it is true when the insert can proceed anyway or the current user
		// is in the override group.
		overridesBlocked = false;
		if (statusObject != null){
			overridesBlocked = statusObject.insertCanProceed()?true:UsersUtilities.isMember("group_literal_module_service_order_override_blocked_provisioning_items");
		}
        // Must be built after overridesBlocked is set, because the panel constructor reads that
        // flag to decide whether to add the credential fields. It also reads invTable and
        // inUseTables.
        QueryDisplayPanel qdp = new QueryDisplayPanel();
        JScrollPane qdps = new JScrollPane( qdp,
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED   );
		qdps.setPreferredSize( new Dimension(600, 400));

			if (overridesBlocked){
				int confirm = POptionPane.showConfirmDialog(
					DesktopUtilities.getDesktopPane(),
					qdps,
					PTranslationState.translateText("data_base_records"),
					POptionPane.OK_CANCEL_OPTION,
					POptionPane.WARNING_MESSAGE);
				// An accepted dialog releases the block and records a WARNING audit with no second
				// user. Any other answer, including closing the dialog, marks the insert halted
				// and cancels insert mode.
				if (confirm == POptionPane.YES_OPTION) {
					statusObject.releaseBlock();
					doWarningAudit();
				}else{
					statusObject.setInsertIsHalted(true);
					InsertUtil.cancelCustomerInsertMode();
				}

			} else {
				// Same dialog as above, but the panel now contains OverridePanel because
				// overridesBlocked is false.
				int confirm = POptionPane.showConfirmDialog(
					DesktopUtilities.getDesktopPane(),
					qdps,
					PTranslationState.translateText("data_base_records"),
					POptionPane.OK_CANCEL_OPTION,
					POptionPane.WARNING_MESSAGE);

				if (confirm == POptionPane.YES_OPTION) {
					// These fields are non-null here only because QueryDisplayPanel added an
					// OverridePanel on this same false branch. Both values are trimmed before the
					// group check.
					String overrideUsername = StringUtils.trim(username.getText());
					String overridePassword = StringUtils.trim(password.getText());
					boolean override = UsersUtilities.isMember(
						overrideUsername,
						overridePassword,"group_literal_module_service_order_override_blocked_provisioning_items"
					);
					// The log line records the username and the result of the check, but not the
					// password.
					DebugUtilities.debugln(" group_literal_module_service_order_override_blocked_provisioning_items override attempt by " +
						overrideUsername + " resulted in " + override);

					// A failed check releases nothing, saves no audit and leaves insert mode
					// active. Without a status object, even a passed check changes nothing.
					if (override){
						if (statusObject != null){
							statusObject.releaseBlock();
							doReleaseBlockAudit(overrideUsername,overridePassword);
						}
					}
				} else if (confirm == POptionPane.CANCEL_OPTION){
					InsertUtil.cancelCustomerInsertMode();
				}
			}
	}

	/**
	 * Panel which displays the inventory records, the in-use records, the inventory
	 * records label, and the in-use records labels.  Also displays the override panel
	 * when blocked numbers cannot be overridden without credentials
	 *
	 */
	protected class QueryDisplayPanel extends PPanel {
		/**
		 * Constructor
		 */
		public QueryDisplayPanel() {
			// Column 0 holds spacer components and column 1 holds the labels and tables. Rows 0 to
			// 4 hold the inventory section.
			super(new GridBagLayout());
			JLabel label = null;
			JLabel invLabel = PLabel.getInstance("inventory_records");
            TablePanel panel = null;
			G.makeComponent(this,G.horz(5),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.vert(5),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,invLabel,1,1,1,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH);
			G.makeComponent(this,G.vert(5),0,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,invTable,1,3,1,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH);
			G.makeComponent(this,G.vert(7),0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			// Each in-use entry uses four rows: label, spacer, table panel and spacer. With two
			// entries, rows 5 to 12 are filled and row ends at 13.
			int row = 5;
			// inUseTables is a HashMap, so the order of the sections follows the map's iteration
			// order, not the order in which init added the tables.
			for (Integer key : inUseTables.keySet()){
                label = getInUseSerialLabel(key);
                PTable value = inUseTables.get(key);
                panel = new TablePanel(value);
				G.makeComponent(this,label,1,row,1,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH);
				row++;
				G.makeComponent(this,G.vert(5),0,row,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				row++;
				G.makeComponent(this,panel,1,row,1,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH);
				row++;
				G.makeComponent(this,G.vert(7),0,row,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				row++;
			}
			// The credential fields appear only when overriding needs a second user. This is the
			// same flag init uses to choose the branch that reads username and password.
			if (!overridesBlocked){
					G.makeComponent(this, G.vert(11), 0,row,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
					row++;
					G.makeComponent(this, new OverridePanel(), 1,row,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
			}
			// Skips three rows past the last section and puts spacers in column 4 there, below and
			// to the right of the content.
			row=row+3;
			G.makeComponent(this,G.horz(5),4,row,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.vert(5),4,row,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		}
	}

	/**
	 * returns a label based on type of in-use serial numbers being displayed
	 */
	public static JLabel getInUseSerialLabel(int val) {
		// The history types get their own text without the stub. A value matching no case returns
		// a label with no text. These strings are set directly, while the inventory label is
		// created through PLabel.getInstance with a key.
		String stub = "Existing Customer Records:";
		JLabel label = new JLabel();
		switch (val){
			case InsertProvisioningDBStatus.IMSI:
				label.setText(stub + " IMSI");
				break;
			case InsertProvisioningDBStatus.IMEI:
				label.setText(stub + " IMEI");
				break;
			case InsertProvisioningDBStatus.ESNMEID:
				label.setText(stub + " ESN/MEID");
				break;
			case InsertProvisioningDBStatus.MIN:
				label.setText(stub + " MIN");
				break;
			case InsertProvisioningDBStatus.SERIAL:
				label.setText(stub + " Serial");
				break;
			case InsertProvisioningDBStatus.IP:
				label.setText(stub + " IP");
				break;
			case InsertProvisioningDBStatus.ESN_HISTORY:
				label.setText("ESN History");
				break;
			case InsertProvisioningDBStatus.MEID_HISTORY:
				label.setText("MEID History");
				break;
			case InsertProvisioningDBStatus.IMEI_HISTORY:
				label.setText("IMEI History");
				break;
			default:
		}
		return label;
	}

    /**
     * Weights of 5.0 in both directions let the table take up the extra space of its cell.
     */
    protected class TablePanel extends PPanel {

		public TablePanel(PTable table) {
				super(new GridBagLayout());
				G.makeComponent(this,table,0,0,1,1,5.0,5.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH);
		}
    }

    /**
     * Returns a list of <code>CusRecGui</code> matching the search criteria passed in
     */
    private static List<CusRecGui> getInUseRecords(int type, Map<String, Object> searchCriteria) {
        NewCusSearch ncs = null;
        List<CustomerSearchValue> rawList = null;
        List<CusRecGui> records = null;
        // The criteria are filtered before the search is built. If no condition is left, no query
        // runs and the method returns null.
        searchCriteria = NewCusSearch.filterCriteria(searchCriteria);
        ncs = new NewCusSearch(searchCriteria ,50 );
		CustomerSearchSQLStatement stmnt = null;
        DebugUtilities.debugln("  condition array " + StringUtils.join(ncs.getConditionArray(),", "));
        if(ncs.getConditionArray() != null && ncs.getConditionArray().size() > 0) {
	        try {
				stmnt = new CustomerSearchSQLStatement(
					AbstractSQLStatement.STATEMENT_SELECT,
					ncs.getConditionArray(),
					ncs.getOrderArray(),
					ncs.getRecordMax()
				);
				// A failing statement is printed and leaves rawList null, so the method returns
				// null. init treats a null result the same as an empty one.
				rawList = DelUtil.getDelegate().executeSQLStatement(stmnt);
				DebugUtilities.debugln("     rows found " + rawList.size());
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        // A query that returns no rows gives an empty list rather than null.
        if (rawList != null) {
            records = new ArrayList<CusRecGui>();
            CusRecGui cusRec = null;
            for (CustomerSearchValue csv : rawList) {
                cusRec = new CusRecGui(csv);
                records.add(cusRec);
                ncs.printVal(csv);
            }
        }
        return records;
    }

	/**
	 * Constructs a <code>PTable</code> using a <code>ITableModel</code>,
	 * sets selection modes, default renderers, then calls setInvColumnWidths(PTable table).
	 */
	public PTable getInvTable(List<PInventoryCusRecord> records) {
		PTable table = new PTable(new ITableModel(records));
		// Allowing both row and column selection under SINGLE_SELECTION lets the user select a
		// single cell.
		table.setColumnSelectionAllowed(true);
		table.setRowSelectionAllowed(true);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setDefaultRenderer(String.class, new InvCusRecRenderer());
		// Widths are set after the model is installed, because the columns come from the model's
		// column count of 3.
		setInvColumnWidths(table);
		return table;
	}

	/**
	 * Constructs a <code>PTable</code> using a <code>CTableModel</code>,
	 * sets selection modes, default renderers, then calls setUseColumnWidths(PTable table).
	 */
	public PTable getUseTable(int serialType, List<CusRecGui> records) {
		// CTableModel uses serialType to choose the header and the value of column 2. The other
		// columns come from CusRecGui.
		PTable table = new PTable(new CTableModel(serialType,records));
		table.setColumnSelectionAllowed(true);
		table.setRowSelectionAllowed(true);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setDefaultRenderer(Date.class, new GreenBarDateTableCellRenderer());
		table.setDefaultRenderer(BigDecimal.class,new BigDecimalCellRenderer());
		table.setDefaultRenderer(Integer.class, new IntegerCellRenderer());
		table.setDefaultRenderer(String.class,new GreenBarDefaultCellRenderer());
		table.setDefaultRenderer(InternationalMobileSubscriberIdentity.class,new GreenBarDefaultCellRenderer());
		setUseColumnWidths(table);
		return table;
	}

	/**
	 * Called from init with IMEI, MEID or ESN, which sets the header of column 2. It uses the same
	 * renderers and widths as the in-use table.
	 */
	public PTable getHistoryTable(int serialType, List<String> records) {
		PTable table = new PTable(new HTableModel(serialType, records));
		table.setColumnSelectionAllowed(true);
		table.setRowSelectionAllowed(true);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setDefaultRenderer(Date.class, new GreenBarDateTableCellRenderer());
		table.setDefaultRenderer(BigDecimal.class,new BigDecimalCellRenderer());
		table.setDefaultRenderer(Integer.class, new IntegerCellRenderer());
		table.setDefaultRenderer(String.class,new GreenBarDefaultCellRenderer());
		table.setDefaultRenderer(InternationalMobileSubscriberIdentity.class,new GreenBarDefaultCellRenderer());
		setUseColumnWidths(table);
		return table;
	}

	/**
	 * Set preferred column widths to the 0 through 2 columns
	 *
	 * @param table
	 */
	protected void setInvColumnWidths(PTable table) {
		TableColumn column = null;
		// Needs at least three columns in the model; ITableModel, HTableModel and CTableModel each
		// report exactly three.
		column = table.getColumnModel().getColumn(0);
		column.setPreferredWidth(85);
		column = table.getColumnModel().getColumn(1);
		column.setPreferredWidth(200);
		column = table.getColumnModel().getColumn(2);
		column.setPreferredWidth(200);
	}

	/**
	 * Set preferred column widths to the 0 through 2 columns
	 *
	 * @param table
	 */
	protected void setUseColumnWidths(PTable table) {
		TableColumn column = null;
		column = table.getColumnModel().getColumn(0);
		column.setPreferredWidth(125);
		column = table.getColumnModel().getColumn(1);
		column.setPreferredWidth(125);
		column = table.getColumnModel().getColumn(2);
		column.setPreferredWidth(200);
	}


	/**
	 * Each row shows the type, reason and secondary text of one flagged inventory record. Every
	 * column reports String, so InvCusRecRenderer draws all cells.
	 */
	class ITableModel extends AbstractTableModel {
		List<PInventoryCusRecord> records = null;

		public ITableModel(List<PInventoryCusRecord> records) {
			this.records = records;
		}

		@Override
		public int getColumnCount() {
			return 3;
		}

		@Override
		public int getRowCount() {
			return records.size();
		}

		@Override
		public String getColumnName(int col){
			// Every header is empty; the inventory label above the table names the section
			// instead.
			return "";
		}

		@Override
		public Object getValueAt(int row, int col) {
			PInventoryCusRecord picr = records.get(row);
			switch (col){
				case 0:
					return picr.getType();
				case 1:
					return picr.getReason();
				case 2:
					return picr.getSecondary();
				default:
					return "";
			}
		}

		@Override
		public Class getColumnClass(int col ){
      		return String.class;
    	}
	}

	/**
	 * Each row is one history entry. Column 0 shows the entry itself, column 1 is blank, and
	 * column 2 shows the same translated text on every row, under a header named after the serial
	 * type.
	 */
	class HTableModel extends AbstractTableModel {
		int serialType = -1;
		List<String> records = null;

		public HTableModel(int serialType,List<String> records) {
			this.serialType = serialType;
			this.records = records;
		}

		@Override
		public int getColumnCount() {
			return 3;
		}

		@Override
		public int getRowCount() {
			return records.size();
		}

		@Override
		public String getColumnName(int col) {
			switch (col){
				case 0:
					return "MDN";
				case 1:
					return "";
				case 2:
					// init passes only IMEI, MEID or ESN. The SERIAL and IP cases return their own
					// headers, and any other type gets an empty header.
					switch (serialType){
						case InsertProvisioningDBStatus.IMEI:
							return "IMEI";
						case InsertProvisioningDBStatus.ESN:
							return "ESN";
						case InsertProvisioningDBStatus.MEID:
							return "MEID";
						case InsertProvisioningDBStatus.SERIAL:
							return "Serial";
						case InsertProvisioningDBStatus.IP:
							return "IP";
					}
					return "";
				default:
					return "";
			}
		}

		@Override
		public Object getValueAt(int row, int col) {
			switch (col){
				case 0:
				  {
				  	Object o = records.get(row);
				  	// The runtime type is checked, so a String entry is shown as it is and a
				  	// CusRecGui entry shows its MDN value. Anything else, including a non-String
				  	// MDN, shows "**unknown class**".
				  	if (o instanceof String){
				  		return o;
				  	} else if (o instanceof CusRecGui){
				  		Object oo = ((CusRecGui)o).get(NewCusRec.MDN);
				  		if (oo instanceof String){
				  			return oo;
				  		}
				  		return "**unknown class**";
				  	}
				  	return "**unknown class**";
				  }
				case 1:
					return "";
				case 2:
					return PTranslationState.translateText("existing_history_record");
				default:
					return "";
			}
		}

		@Override
		public Class getColumnClass(int col) {
			return String.class;
		}
	}

	/**
	 * Columns 0 and 1 take their names and values from CusRecGui. Column 2 shows the identifier of
	 * the type this table was searched by.
	 */
	class CTableModel extends AbstractTableModel {
		int serialType = -1;
		List<CusRecGui> records = null;

		public CTableModel(int serialType,List<CusRecGui> records) {
			this.serialType = serialType;
			this.records = records;
		}

		@Override
		public int getColumnCount() {
			return 3;
		}

		@Override
		public int getRowCount() {
			return records.size();
		}

		@Override
		public String getColumnName(int col) {
			if (col == 2){
				switch (serialType){
					case InsertProvisioningDBStatus.IMSI:
						return "IMSI";
					case InsertProvisioningDBStatus.IMEI:
						return "IMEI";
					case InsertProvisioningDBStatus.ESNMEID:
						return "ESN-MEID";
					case InsertProvisioningDBStatus.MIN:
						return "MIN";
					case InsertProvisioningDBStatus.SERIAL:
						return "SERIAL";
					case InsertProvisioningDBStatus.IP:
						return "IP";
				}
			} else {
				// Columns other than 2 return their names from CusRecGui.getColumnName, cast to
				// String.
				return (String) CusRecGui.getColumnName(col);
			}
			return "";
		}

		@Override
		public Object getValueAt(int row, int col) {
			if (col == 2){
				CusRecGui temp = records.get(row);
				switch (serialType){
				case InsertProvisioningDBStatus.IMSI:
					return temp.get(NewCusRec.IMSI);
				case InsertProvisioningDBStatus.IMEI:
					return temp.get(NewCusRec.IMEI);
				case InsertProvisioningDBStatus.ESNMEID:
					// For ESNMEID the ESN and MEID are joined with a hyphen, so ESN "A" and MEID
					// "B" show as "A-B".
					return temp.get(NewCusRec.ESN) + "-" + temp.get(NewCusRec.MEID);
				case InsertProvisioningDBStatus.MIN:
					return temp.get(NewCusRec.MIN);
				case InsertProvisioningDBStatus.SERIAL:
					return temp.get(NewCusRec.SERIAL);
				case InsertProvisioningDBStatus.IP:
					return temp.get(NewCusRec.IP);
				}
				return "";
			} else {
				return records.get(row).getColumnObject(col);
			}
		}

		@Override
		public Class getColumnClass(int col) {
			if (col == 3){
			  return Date.class;
			} else {
				return String.class;
			}
		}
	}


	/**
	 * Created only by QueryDisplayPanel, and only when credentials are needed. lay assigns the
	 * outer username and password fields, so init reads exactly the fields the user typed into.
	 */
	protected class OverridePanel extends PPanel {


		PLabel userL = null;
		PLabel passL = null;
		PLabel messageDisplay = null;

		/**
		 * Constructs the panel and calls lay()
		 */
		public OverridePanel() {
			super(new GridBagLayout());
			lay();
		}

		/**
		 * Lays out the override panel, displaying the current module is blocked /
		 * release user name and / password
		 */
		public void lay() {
			// Each new panel replaces the outer field references with new empty fields.
			username = new PTextField();
			username.setMinimalSize(true);
			password = new PPasswordField();
			messageDisplay = PLabel.getInstance("user_is_blocked_from_using_these_serial_numbers");
			userL = PLabel.getInstance("override_login");
			passL = PLabel.getInstance("password");

			G.makeComponent(this,G.horz(11),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.vert(11),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

			G.makeComponent(this,G.horz(11),4,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

			// G.horz(250) is placed in column 5, the column that holds the username and password
			// fields.
			G.makeComponent(this,G.horz(250),5,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,messageDisplay,3,3,3,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);

			G.makeComponent(this,G.vert(21),0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

			G.makeComponent(this,userL,3,5,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this,username,5,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
			G.makeComponent(this,G.vert(5),0,6,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,passL,3,7,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this,password,5,7,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
			G.makeComponent(this,G.horz(11),6,10,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.vert(11),6,10,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		}

	}

	public static List<Integer> getSelectedDrawerLocationAsList(){
		List<Integer> locations = null;
		// Returns null when no drawer ID is stored, when no drawer master is found, or when the
		// drawer has no inventory location. new Integer throws NumberFormatException if the stored
		// ID is not numeric text.
		String lastID = OptionUtilities.get("user.pos.lastSelectedDrawerID",true);
		if (TextUtilities.isNotEmpty(lastID)) {
			DrawerMaster dm = POSDelUtil.getDrawerMaster(new Integer(lastID));
		       if (dm != null) {
				Integer location = dm.getInventoryLocationID();
				if (location != null) {
					// Arrays.asList returns a fixed-size list holding only this one location.
					locations = Arrays.asList(location);
				}

		       }
		  }
		return locations;
	}

    /*
     * audit support ----------------------------------------------------------
     */

    /**
     * Save audit for continuing with a blocked serial number
     */
    public void doWarningAudit(){
        // WARNING records that the user went on past a block without a second user's credentials.
        doAudit("WARNING");
    }

    /**
     * Save audit for bypassing a blocked serial number after entering credentials
     *
     * @param  overrideUsername User name
     * @param  overridePassword Password
     */
    public void doReleaseBlockAudit(String overrideUsername,String overridePassword){
        // The password is passed only so that doAudit can check it is not empty; it is not written
        // into the audit record.
        doAudit("RELEASEBLOCK",overrideUsername,overridePassword);
    }

    /**
     * Create and save an audit with specified action
     *
     * @param auditType audit action
     */
    private static void doAudit(String auditType){
    	// With a null username and password, the before data holds only the current user.
    	doAudit(auditType,null,null);
    }

    private static void doAudit(String auditType, String username, String password) {
        // Without an active insert instance, no audit is saved.
        InsertInstance ii = InsertUtil.getInsertInstance();
        if (ii != null){
        	// The suffix is checked in the order EP, SO, RC, CM and the first match wins; for
        	// example, a reconnect gives table name "INSERTRC". If no mode matches, the table name
        	// is just "INSERT".
        	String insertType = "";
        	if (InsertUtil.isEditProvisioningOnly()) {
        		insertType = "EP";
			}else if (InsertUtil.isInsertServiceOnly()) {
        		insertType = "SO";
			}else if (InsertUtil.isReconnectViaServicePanel()) {
        		insertType = "RC";
			} else if (InsertUtil.isInsertModeActive()) {
        		insertType = "CM";
			}
			Audit aud = new Audit();
			aud.setDataEnabled(true);
			aud.setTableName("INSERT" + insertType);
			aud.setColumnName(auditType);
			aud.setChangeTime(new Date());

			// For edit-provisioning, service-only and reconnect inserts, the account and MDN come
			// from the current customer and service order. Otherwise they come from the insert
			// instance, with the company number fixed at 1.
			if ( InsertUtil.isEditProvisioningOnly() ||
				 InsertUtil.isInsertServiceOnly()  ||
				 InsertUtil.isReconnectViaServicePanel()){
				CustomerMaster cm = CusUtil.getCurrentCustomer();
				if (cm != null){
					aud.setCompanyNumber(cm.getCompanyNumber());
					aud.setCycleNumber(cm.getCycleNo());
					aud.setAccountNumber(cm.getBillingAcct());
				}
				ServiceOrder so = CusUtil.getCurrentServiceOrder();
				if (so != null){
					aud.setAreaCode(so.getAreaCode());
					aud.setExchange(so.getExchange());
					aud.setLine(so.getLine());
				}
        	} else {
				if ((ii.getCycle() != null) && (ii.getAccount() != null)){

					aud.setCompanyNumber(1);
					aud.setCycleNumber(ii.getCycle().getCycleNumber());
					aud.setAccountNumber(ii.getAccount());
				}
				if (ii.getMdnObject() != null){
					aud.setAreaCode((Integer)ii.getMdnObject().getVObject("area_code"));
					aud.setExchange((Integer)ii.getMdnObject().getVObject("exchange"));
					aud.setLine((Integer)ii.getMdnObject().getVObject("line"));
				}
        	}

			String user = UserUtilities.getUser();
			// The before data is the logged-in user, or "user|overrideUser" when both credentials
			// are non-empty; for example, "clerk|manager".
			if (TextUtilities.isNotEmpty(username) && TextUtilities.isNotEmpty(password)){
				user = user + "|" + username;
			}
			aud.setBeforeData(user);

			// The after data records the first identifier present, in the order IMEI, MEID, ESN,
			// such as "IMEI|" followed by the value. With no equipment reference it stays unset;
			// with a reference but none of the three, it is an empty string.
			if (ii.getEquipmentReference() != null){
				String equip = "";
				if (ii.getEquipmentReference().getIMEI() != null){
					equip = "IMEI|" + ii.getEquipmentReference().getIMEI().toString();
				} else if (!StringUtils.isEmpty(ii.getEquipmentReference().getMEID())){
					equip = "MEID|" + ii.getEquipmentReference().getMEID();
				} else if (ii.getEquipmentReference().getESN() != null){
					equip = "ESN|" + ii.getEquipmentReference().getESN().toString();
				}
				aud.setAfterData(equip);
			}
			// Saved through DelUtil under the AUDIT type.
			DelUtil.save(DelUtil.AUDIT, aud);
        }
    }


}

/*
 * Lets the user pick one of an account's bill images. A report definition, looked up by name once
 * and shared by every instance, is queried with the account number as its limit. Each returned row
 * becomes both a map of bill details and a combo label, built in the same order so the combo's
 * selected index picks the matching details in getSelectedBillInformation. An in-process checkbox
 * is added only when three data-area values match the cycle given to the constructor, and
 * getSelectedInProcess reads it.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.exception.PClientException;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.WordUtils;

public class BillImageQueryPanel extends PPanel {

	/**
	 * Static, so a definition found once serves every later panel; while none is found, each panel
	 * looks it up again.
	 */
	private static ReportDefinition report = null;
	private PCheckBox inProcessCheck;
	private PComboBox billDatesCombo;
	/**
	 * Combo labels and detail maps share indexes, one entry per data row.
	 */
	private List<String> billDatesList;
	private List<Map<String,String>> billInqList;
	private Integer billAccount;
	private Integer billCycle;
	
	public BillImageQueryPanel(int day, Integer cycle, Integer acct) {
		billAccount = acct;
		billCycle = cycle;
		this.setLayout(new GridBagLayout());
		init();
	}

	private void init() {
		PLabel title = new PLabel();
		title.setText("select_bill_date");
		PLabel inProLbl = new PLabel();
		inProLbl.setText("in_process");
		PLabel month = new PLabel();
		month.setText("bill_date_run_seq");
		// Read afresh on each panel build; they decide only whether the in-process row is added.
		BigDecimal openCycle = DelegateUtilities.getDataAreaValue("BILLCYC");
		Boolean preBillDone = DelegateUtilities.getDataAreaBoolean("PBILLDONE");
		String billDone = DelegateUtilities.getDataAreaString("PBILDONE");
		
	    G.makeComponent(this, G.vert(11), 0, 0, 1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	    G.makeComponent(this, G.horz(11), 0, 0, 1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	    G.makeComponent(this, title, 1, 1, 3,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
	    G.makeComponent(this, G.vert(11), 1, 2, 1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	    //the in-process option only shows while the customer's cycle is being billed
	    if(openCycle != null && openCycle.intValue() == billCycle.intValue() && 
	    		preBillDone != null && preBillDone ==true && 
	    		billDone != null && billDone.equals("0"))
	    {
	    	G.makeComponent(this, inProLbl, 1, 3, 1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	    	G.makeComponent(this, G.horz(11), 2, 3, 1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	    	G.makeComponent(this, getInProcessCheck(), 3, 3, 1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	    	G.makeComponent(this, G.vert(11), 1, 4, 1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	    }
	    G.makeComponent(this, month, 1, 5, 1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	    G.makeComponent(this, G.horz(11), 2, 5, 1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	    // Building the combo here runs the report query, through getBillDatesList, while the panel
	    // is constructed.
	    G.makeComponent(this, getBillDatesCombo(),3,5, 2,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	    G.makeComponent(this, G.vert(11), 1, 6, 1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	    G.makeComponent(this, G.vert(11),4, 8, 1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	    G.makeComponent(this, G.horz(11),4, 8, 1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	}
	/**
	 * Created only when the in-process row is laid out; otherwise it stays null and
	 * getSelectedInProcess returns false.
	 */
	protected PCheckBox getInProcessCheck() {
		if (inProcessCheck == null) {
			inProcessCheck = new PCheckBox();
		}
		return inProcessCheck;
	}
	protected PComboBox getBillDatesCombo() {
		if (billDatesCombo == null) {
			billDatesCombo = PComboBox.create(getBillDatesList(),PComboBox.FIRST_ELEMENT_NONE);
		}
		return billDatesCombo;
	}
	protected List<String> getBillDatesList() {
		if (billDatesList == null) {
			initBillDates();
		}
		return billDatesList;
	}
	private void initBillDates() {
		if (report == null) {
			report = ReportUtilities.getReportDefinition("customer_inquiry_support.bill_images_available");
			// Without a definition the error is handled and billDatesList stays null.
			if (report == null) {
				DebugUtilities.warnln("no report setup found");
				ExceptionUtilities.handleException(new PClientException("No Bill Image Report Builder Found"));
				return;
			}
		} 
		DebugUtilities.debugln("report def found " +
				report.getReportGroup()+".."+report.getReportName());
		List<ReportLimit> rptLimits = report.getReportLimits();
		// Keyed by the ReportLimit objects themselves; only a limit named accountnumber gets a
		// value, and any other limit is logged and left out.
		Map<Object,Object> limits = new HashMap<Object,Object> ();
		for (ReportLimit limit : rptLimits) {
			DebugUtilities.debugln("limit found " + limit.getLimitName());
			if (limit.getLimitName().equals("accountnumber")) {
				limits.put(limit, billAccount);
			} else {
				DebugUtilities.debugln("unknown limit found "+ limit.getLimitName());
			}
		}
		try {
			// A null result, or an exception passed to handleException, leaves both lists unset.
			List<List<Object>> dataList = ReportUtilities.buildQueryList(ReportUtilities.getQuery(report, limits), 
					report, limits);
			if (dataList != null) {
				parseDocRecords(dataList);
			}
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
	}

	//the first row is skipped
	private void parseDocRecords(List<List<Object>> dataList) {
		// Each data row holds the bill date, run type text, run sequence number and update date in
		// columns 0 to 3; the casts throw if a column has another type. A row with run type "first
		// run" and sequence 2 is labeled as the formatted date, then " - First Run - ", then 2.
		boolean first = true;
		// Capacities leave out the first row, which must be present, since an empty list gives a
		// capacity of -1 and throws IllegalArgumentException.
		billInqList = new ArrayList<Map<String,String>>(dataList.size()-1);
		billDatesList = new ArrayList<String>(dataList.size()-1);
		for (List<Object> row : dataList) {
			if (first == false) {
			   Map<String,String> tableData = new HashMap<String,String>();
			   Date billDt = (Date)row.get(0);
			   tableData.put("billDate", TextUtilities.formatDateMDY(billDt));
			   String run = (String)row.get(1);
			   tableData.put("runType", run);
			   Integer runseq = (Integer)row.get(2);
			   tableData.put("seq", runseq.toString());
			   Date updDt = (Date)row.get(3);
			   tableData.put("updateDate", TextUtilities.formatDateMDY(updDt));
			   billInqList.add(tableData);
	           StringBuffer sb = new StringBuffer();
	           sb.append(TextUtilities.formatDateMDY(billDt));
	           sb.append(" - ");
	           sb.append(WordUtils.capitalizeFully(run));
	           sb.append(" - ");
	           sb.append(runseq);
			   billDatesList.add(sb.toString());
			}
			first = false;
		}
	}

	public boolean getSelectedInProcess() {
		if (inProcessCheck == null) {
			return false;
		}
		return inProcessCheck.isSelected();
	}
	public Map<String,String> getSelectedBillInformation() {
		// With no selection the index is -1, and an empty, unmodifiable map is returned.
		int sel = billDatesCombo.getSelectedIndex();
		if (sel >=0) {
			return billInqList.get(sel);
		} else {
			return Collections.EMPTY_MAP;
		}
	}
}

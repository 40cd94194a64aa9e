/*
 * Shows the provisioning record for one service number. The header gives the formatted number, the
 * action and status taken from the first list entry, and a caption row. Below it each
 * ProvisionStatusInfo adds one table row with equipment, equipment status, and submitted, started
 * and completed date-times. The constructor copies its arguments into fields and calls init. init
 * builds everything into a GridBagLayout detail panel, which then fills the centre of this panel's
 * BorderLayout.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.customer.data.ProvisionStatusInfo;
import com.valvirio.swing.G;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.util.TextUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.WordUtils;

public class ProvisionStatusInfoPanel extends PPanel {
	
	/**
	 * Must be non-null: the constructor calls size() on it and init iterates it.
	 */
	private List<ProvisionStatusInfo> provisionInfo;
	private PPanel detailPanel;
	private String action;
	private String status;
	private Integer npa;
	private Integer nxx;
	private Integer line;
	private String titleStr;
	
	public ProvisionStatusInfoPanel(Integer npa, Integer nxx, Integer line, List<ProvisionStatusInfo> provisionInfo, String title) {
		setLayout(new BorderLayout());
		this.npa = npa;
		this.nxx = nxx;
		this.line = line;
		this.titleStr = title;
		this.provisionInfo = provisionInfo;
		
		// With an empty list, action and status stay null and the header value labels receive null
		// text. The table then has no data rows.
		if (this.provisionInfo.size() > 0) {
			action = provisionInfo.get(0).getAction();
			status = provisionInfo.get(0).getProvStatus();
		}
		
		init();
	}
	
	private void init() {
		detailPanel = new PPanel();
		detailPanel.setLayout(new GridBagLayout());
		
		// The bold italic 12-point font marks the three header values; the plain 10-point font is
		// used for every table cell.
		Font dataFont = new Font("SansSerif", Font.BOLD | Font.ITALIC, 12);
		Font dataTableFont = new Font("SansSerif", Font.PLAIN, 10);
		
		PLabel titleLbl = new PLabel();	
		titleLbl.setText(titleStr);
				
		PLabel provNoLbl = new PLabel();
		provNoLbl.setText("provision_service_number");
		
		PLabel provNoValLbl = new PLabel();
		provNoValLbl.setFont(dataFont);
		// TextUtilities.formatPhone builds the shown number from the three Integer parts.
		provNoValLbl.setText(TextUtilities.formatPhone(npa, nxx, line), false);
		
		PLabel actionLbl = new PLabel();
		actionLbl.setText("provision_action");
		
		PLabel actionValLbl = new PLabel();
		actionValLbl.setFont(dataFont);
		actionValLbl.setText(action, false);
		
		PLabel statusLbl = new PLabel();
		statusLbl.setText("provision_status");
		
		PLabel statusValLbl = new PLabel();
		statusValLbl.setFont(dataFont);
		statusValLbl.setText(status, false);
		
		PLabel equipLbl = new PLabel();
		equipLbl.setText("equipment");
		
		PLabel equipStatLbl = new PLabel();
		equipStatLbl.setText("equipment_status");

		PLabel submitLbl = new PLabel();
		submitLbl.setText("submitted");

		PLabel startLbl = new PLabel();
		startLbl.setText("started");

		PLabel cmpLbl = new PLabel();
		cmpLbl.setText("completed");

		G.makeComponent(detailPanel, G.vert(11),  0,  0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(detailPanel, G.horz(11),  0,  0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// Spans 9 columns so the title covers columns 1 to 9, the width of the equipment table.
		G.makeComponent(detailPanel, titleLbl,   		1,  1, 9, 1, 0 , 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(detailPanel, G.vert(11),  	    0,  2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(detailPanel, provNoLbl, 	    1, 3, 1, 1, 0 , 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(detailPanel, G.horz (11),  	    2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(detailPanel, provNoValLbl,    	3, 3, 1, 1, 0 , 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(detailPanel, G.vert (11),    	    0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(detailPanel, actionLbl, 		1, 5, 1, 1, 0 , 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(detailPanel, G.horz (11),  	    2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(detailPanel, actionValLbl, 	    3, 5, 1, 1, 0 , 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(detailPanel, G.vert (11),  	        0,  6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(detailPanel, statusLbl, 	 		1, 7, 1, 1, 0 , 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(detailPanel, G.horz (11),  	 		2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(detailPanel, statusValLbl, 			3, 7, 1, 1, 0 , 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(detailPanel, G.vert (11),  	        0,  8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// Row 9 is the table's caption row. Captions sit in the odd columns 1, 3, 5, 7 and 9, and
		// the data rows below reuse those columns.
		G.makeComponent(detailPanel, equipLbl, 			1, 9, 1, 1, 0 , 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(detailPanel, G.horz (11),  	    2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(detailPanel, equipStatLbl, 	    3, 9, 1, 1, 0 , 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(detailPanel, G.horz (11),  	    4, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(detailPanel, submitLbl, 	    5, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(detailPanel, G.horz (11),  	    6, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(detailPanel, startLbl, 	        7, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(detailPanel, G.horz (11),  	    8, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(detailPanel, cmpLbl, 	        9, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(detailPanel, G.vert (11),  	    0,  10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);


		// Data rows start at row 11, just below the G.vert at row 10. Each entry uses two rows:
		// its cells at r and a G.vert(3) at r+1. With three entries, the cells are on rows 11, 13
		// and 15, and r ends at 17.
		int r = 11;
		Iterator<ProvisionStatusInfo> itr = provisionInfo.iterator();
		while (itr.hasNext()) {
			ProvisionStatusInfo info = itr.next();
			
			PLabel equipValLbl = new PLabel();
			equipValLbl.setFont(dataTableFont);
			equipValLbl.setText(info.getEquipment(), false);
			
			PLabel equipStatValLbl = new PLabel();
			equipStatValLbl.setFont(dataTableFont);
			// Red is set before the text, so a failed entry's status shows in red; entries without
			// an error keep the default colour.
			if (info.hasError())
				equipStatValLbl.setForeground(Color.RED);
			
			equipStatValLbl.setText(info.getEquipStatus(), false);
			StringBuffer val = null;
			// The tooltip is added only when a message is present. WordUtils.wrap inserts <br> so
			// no line exceeds 40 characters, and true also splits single words longer than that. A
			// message of 90 characters therefore shows as at least three lines inside an HTML h3
			// block.
			if (!TextUtilities.isEmpty(info.getEquipMsg())) {
				 val = new StringBuffer("<html><h3>"); 
				 val.append(WordUtils.wrap(info.getEquipMsg(), 40, "<br>", true));
				 val.append("</h3>");
				 equipStatValLbl.setToolTipText(val.toString());
			}
			
			PLabel submitValLbl = new PLabel();
			submitValLbl.setFont(dataTableFont);
			// Date and time are joined with one space. If either getter returns null,
			// StringBuffer.append writes the text null in its place.
			val = new StringBuffer();
			val.append(info.getNewDate());
			val.append(" ");
			val.append(info.getNewTime());
			submitValLbl.setText(val.toString(), false);

			PLabel startValLbl = new PLabel();
			startValLbl.setFont(dataTableFont);
			val = new StringBuffer();
			val.append(info.getInProgressDate());
			val.append(" ");
			val.append(info.getInProgressTime());
			startValLbl.setText(val.toString(), false);

			PLabel cmpValLbl = new PLabel();
			cmpValLbl.setFont(dataTableFont);
			val = new StringBuffer();
			val.append(info.getCompleteDate());
			val.append(" ");
			val.append(info.getCompleteTime());
			cmpValLbl.setText(val.toString(), false);

			G.makeComponent(detailPanel, equipValLbl, 		1, r, 1, 1, 0 , 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz (11),  	    2, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, equipStatValLbl, 	    3, r, 1, 1, 0 , 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz (11),  	    4, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, submitValLbl, 	    5, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz (11),  	    6, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, startValLbl, 	        7, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz (11),  	    8, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, cmpValLbl, 	    9, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			r++;
			// Advancing r twice per entry keeps each record on its own row, with the next record
			// two rows lower.
			G.makeComponent(detailPanel, G.vert(3),    	0, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			r++;
		}
		
		
		// Placed in column 10 at the first row after the last record, or at row 11 with an empty
		// list, so these items bound the grid to the right of and below the table.
		G.makeComponent(detailPanel, G.vert(11),  		10,  r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(detailPanel, G.horz (11),  	    10, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		// The detail panel fills the whole BorderLayout centre, so it takes all the space given to
		// this panel.
		add(detailPanel, BorderLayout.CENTER);
	}
	
	
}

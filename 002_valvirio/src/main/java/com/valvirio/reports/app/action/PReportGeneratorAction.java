/*
 * Opens the report generator frame: it names ReportGenerator as its target, and unless
 * checkForExistingInstance returns true it adds a new frame and brings it to the front.
 */
package com.valvirio.reports.app.action;

import com.valvirio.reports.app.ReportGenerator;
import com.valvirio.swing.PAction;

import java.awt.event.ActionEvent;

import javax.swing.JInternalFrame;

public class PReportGeneratorAction extends PAction {
	
	public PReportGeneratorAction() {
		super();
		setTargetClass("com.valvirio.reports.app.ReportGenerator");
	}
	
	public void actionPerformed(ActionEvent e) {
		if (checkForExistingInstance()) return;
		JInternalFrame frame = (JInternalFrame) add(new ReportGenerator());
		frame.toFront();
	}
	
}

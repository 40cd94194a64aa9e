/*
 * Runs the extended search of the panel that is active in the selected desktop frame, when that
 * frame is a CusAdmin or a WalkinAdmin. getExtendedSearchComponent does the lookup, and
 * actionPerformed only forwards to what it finds.
 */
package com.valvirio.customer.app.action;

import com.valvirio.customer.app.CusAdmin;
import com.valvirio.pos.app.WalkinAdmin;
import com.valvirio.pos.app.panel.PosPurchasesPanel;
import com.valvirio.pos.app.panel.ReturnsInvoiceTablePanel;
import com.valvirio.swing.PAction;
import com.valvirio.swing.PTabPane;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExtendedSearchComponent;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JInternalFrame;

/**
 * Action for the extended search button
 */
public class ExtendSearchAction extends PAction {
	
	@Override
	public void actionPerformed(ActionEvent ae) {
		
		ExtendedSearchComponent esc = getExtendedSearchComponent();
		if (esc != null) {
			esc.extendedSearchAction();
		}

	}

	/**
	 * Finds the extended search component of the selected frame.
	 * @return the component, or null if there is none
	 */
	public static ExtendedSearchComponent getExtendedSearchComponent() {
		
		JInternalFrame jif = DesktopUtilities.getSelectedFrame();
		
		Component c = null;
		
		// In a CusAdmin frame, the selected tab is used if it is an ExtendedSearchComponent.
		// Otherwise, as for a WalkinAdmin frame, the shared PosPurchasesPanel is used, but only
		// when its selected left tab is the returns-invoice panel.
		if (jif != null && jif instanceof CusAdmin) {
			if (((CusAdmin)jif).getTabPane().getSelectedComponent() instanceof ExtendedSearchComponent) {
				return (ExtendedSearchComponent)((CusAdmin)jif).getTabPane().getSelectedComponent();
			}else {
				PosPurchasesPanel ppp = PosPurchasesPanel.getPosPurchasesInstance();
				if (ppp != null) {
					PTabPane ptp = ppp.getLeftTabPane();
					if (ptp != null) {
						c = ptp.getSelectedComponent();
						// Only a ReturnsInvoiceTablePanel is returned here, so the cast relies on
						// that class being an ExtendedSearchComponent.
						if (c != null && c instanceof ReturnsInvoiceTablePanel) {
							return (ExtendedSearchComponent)c;
						}
					}
				}
				
			}
		}else if (jif != null && jif instanceof WalkinAdmin) {
			PosPurchasesPanel ppp = PosPurchasesPanel.getPosPurchasesInstance();
			if (ppp != null) {
				PTabPane ptp = ppp.getLeftTabPane();
				if (ptp != null) {
					c = ptp.getSelectedComponent();
					if (c != null && c instanceof ReturnsInvoiceTablePanel) {
						return (ExtendedSearchComponent)c;
					}
				}
			}
		}
		
		// Reached when no frame is selected, when the frame is of another type, or when no
		// matching panel is selected. In each case actionPerformed then does nothing.
		return null;
	}
	
}

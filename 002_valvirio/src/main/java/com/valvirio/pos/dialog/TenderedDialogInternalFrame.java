/*
 * Shows a modal dialog for entering tendered amounts. It holds a POSTenderedPanel, built from the
 * virtual invoice's current tendered entries and the constructor's index, above OK and Cancel
 * buttons. OK runs logicPath, which passes the panel to setAltAddressMap, removes the panel's
 * non-legit displays from the invoice, adds each display the panel returns, and then closes.
 * Cancel only closes, but closing itself also removes the non-legit displays, restores the
 * purchases surface in customer-oriented mode, and clears the dialog-frame flag.
 */
package com.valvirio.pos.dialog;

import com.valvirio.pos.app.panel.POSTenderedPanel;
import com.valvirio.pos.app.panel.PosPurchasesPanel;
import com.valvirio.pos.app.panel.VirtualInvoicePanel;
import com.valvirio.pos.util.POSTenderedDisplay;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.SurfaceUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class TenderedDialogInternalFrame {

    protected JDialog dialog = null;
    protected JOptionPane pane = null;
    protected PButton cancel = null;
    protected PButton ok = null;
    protected String title = null;

	/**
	 * Built in init and read again by both logicPath and dismissDialog.
	 */
	POSTenderedPanel posTenderedPanel = null;

	/**
	 * Passed unchanged to the POSTenderedPanel constructor.
	 */
	int selNdx = 0;

	/**
	 * @param selNdx
	 */
	public TenderedDialogInternalFrame(int selNdx) {
		this.selNdx = selNdx;
		init();
	}

    private void init() {
        title = PTranslationState.translateText("add_tendered_amount");

        // ok button
        ok = new PButton(PTranslationState.translateText("ok"));
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                logicPath();
            }
        });
        // Releasing Enter while ok has focus applies the entries.
        ok.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
            	if (e.getKeyCode() == KeyEvent.VK_ENTER)
            		logicPath();
            }
        });


        // cancel button
        cancel = new PButton(PTranslationState.translateText("cancel"));
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                cancelDialog();
            }
        });
        cancel.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER)
                    cancelDialog();
            }
        });

		// The panel must exist before QueryPanel is built, because QueryPanel lays it out.
		posTenderedPanel = new POSTenderedPanel(VirtualInvoicePanel.getPOSTenderedEntries(), selNdx);

		String message = null;
        int okOption = JOptionPane.OK_CANCEL_OPTION;

        // As the sole option, QueryPanel replaces the pane's standard buttons; with a null
        // message, it is the dialog's whole content.
        Object[] array = { new QueryPanel() };

        pane =
            new JOptionPane(message,
                    JOptionPane.QUESTION_MESSAGE,
                okOption,
                null,
                array);

        // The dialog from createDialog is modal, so show() blocks until dismissDialog hides it.
        dialog = pane.createDialog(DesktopUtilities.getDesktopPane(), title);
    }

    public void show() {
        dialog.setVisible(true);
    }

    public void cancelDialog() {
		dismissDialog();
    }

	/**
	 * Runs after both OK and Cancel. After OK it asks the panel for non-legit displays again and
	 * removes each one returned.
	 */
	private void dismissDialog() {
		dialog.setVisible(false);
		dialog = null;
		List<POSTenderedDisplay> nonLegitPtds = posTenderedPanel.getNonLegitTenderedDisplays();
		DebugUtilities.debugln("   logic path start non legit = "+ (nonLegitPtds==null ? " null": Integer.toString(nonLegitPtds.size())));
		if (nonLegitPtds != null) {
			for (POSTenderedDisplay ptd : nonLegitPtds) {
				DebugUtilities.debugln("   logic path remove entry = "+ptd.getTenderedType()+" amt "+ptd.getTenderedAmount());
				VirtualInvoicePanel.removeTenderedEntry(ptd);
			}
		}
		// In customer-oriented mode the purchases panel is put back on the surface once the dialog
		// closes.
		if (POSUtil.isCustomerOrientedPOS()) {
			PosPurchasesPanel ppp = PosPurchasesPanel.getPosPurchasesInstance();
			SurfaceUtilities.set(ppp);
		}
		SurfaceUtilities.setDialogFrame(false);
	}

	public void logicPath() {
		VirtualInvoicePanel.setAltAddressMap(posTenderedPanel);

		// remove redundant tendered entries before adding the new ones
		List<POSTenderedDisplay> nonLegitPtds = posTenderedPanel.getNonLegitTenderedDisplays();
		DebugUtilities.debugln("   logic path start non legit = "+ (nonLegitPtds==null ? " null": Integer.toString(nonLegitPtds.size())));
		if (nonLegitPtds != null) {
			for (POSTenderedDisplay ptd : nonLegitPtds) {
				DebugUtilities.debugln("   logic path remove entry = "+ptd.getTenderedType()+" amt "+ptd.getTenderedAmount());
				VirtualInvoicePanel.removeTenderedEntry(ptd);
			}
		}

		List<POSTenderedDisplay> ptds = posTenderedPanel.getPOSTenderedDisplays();
		DebugUtilities.debugln("   logic path start = "+ (ptds==null ? " null": Integer.toString(ptds.size())));
		// A null list adds nothing and shows the "tendered_invalid" status for 3000 ms; the dialog
		// still closes below.
		if (ptds ==  null){
			PStatusPanel.showStatus(new PStatusTimer("tendered_invalid", 3000));
		}else {
			for (POSTenderedDisplay ptd : ptds) {
				DebugUtilities.debugln("   logic path add entry = "+ptd.getTenderedType()+" amt "+ptd.getTenderedAmount());
				VirtualInvoicePanel.addEntry(ptd);
			}
		}

	    dismissDialog();
	}

    /**
     * Frames the tendered panel, with the OK/Cancel row beneath it in the same column.
     */
    protected class QueryPanel extends PPanel {
        public QueryPanel() {
            super(new GridBagLayout());
            G.makeComponent(this, G.horz(5), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(5), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, posTenderedPanel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, new OKCancelPanel(), 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.horz(5), 4, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(5), 4, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }

    /**
     * Uses the ok and cancel buttons from init, so it must be built after them.
     */
    protected class OKCancelPanel extends PPanel {
        public OKCancelPanel() {
            super(new GridBagLayout());
            G.makeComponent(this, ok, 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.horz(11), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, cancel, 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        }
    }

}

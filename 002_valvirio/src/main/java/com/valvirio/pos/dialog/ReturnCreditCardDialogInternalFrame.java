/*
 * Shows a modal dialog for recording a credit card on a return and passes the card back to a
 * HasACreditCard holder. init builds ok and cancel buttons and a POSCreditCardReturnPanel for the
 * given amount. It places them inside a QueryPanel that a JOptionPane receives as its only option,
 * replacing the pane's own buttons. OK runs logicPath, which turns each CreditCardDisplay among
 * the panel's tendered displays into a CreditCard and sets it on the holder, while cancel changes
 * nothing on the holder. Both paths end in dismissDialog, which hides the dialog, may put the
 * purchases panel back on the surface and clears the dialog-frame flag.
 */
package com.valvirio.pos.dialog;

import com.valvirio.customer.util.HasACreditCard;
import com.valvirio.pos.app.panel.POSCreditCardReturnPanel;
import com.valvirio.pos.app.panel.PosPurchasesPanel;
import com.valvirio.pos.data.CreditCard;
import com.valvirio.pos.util.CreditCardDisplay;
import com.valvirio.pos.util.POSTenderedDisplay;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTranslationState;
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

public class ReturnCreditCardDialogInternalFrame {

    /**
     * May be null; logicPath then builds cards but stores none.
     */
    protected HasACreditCard ccHolder = null;
    /**
     * Passed unchanged to POSCreditCardReturnPanel and not read elsewhere here.
     */
    protected double amount = 0.0;

    protected JDialog dialog = null;
    protected JOptionPane pane = null;
    protected PButton cancel = null;
    protected PButton ok = null;
    protected String title = null;
    protected POSCreditCardReturnPanel ccReturnPanel = null;

    public ReturnCreditCardDialogInternalFrame(HasACreditCard ccHolder, double amount) {
        this.ccHolder = ccHolder;
        this.amount = amount;
        init();
    }

    private void init() {
        title = PTranslationState.translateText("add_tendered_amount");

        ok = new PButton(PTranslationState.translateText("ok"));
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                logicPath();
            }
        });
        // Releasing Enter while ok has focus runs logicPath.
        ok.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER)
                    logicPath();
            }
        });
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

        // Must be created before QueryPanel below, whose constructor lays out this field and would
        // otherwise get null.
        ccReturnPanel = new POSCreditCardReturnPanel(amount);

        Object[] array = new Object[]{new QueryPanel()};
        // No message text is given, so the pane shows only the question icon beside the
        // QueryPanel.
        pane = new JOptionPane(null, JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION, null, array);

        dialog = pane.createDialog(DesktopUtilities.getDesktopPane(), title);
    }

    public void show() {
        // Blocks until dismissed, since createDialog returns a modal dialog.
        dialog.setVisible(true);
    }

    /**
     * Leaves ccHolder untouched, so a cancelled return records no card.
     */
    public void cancelDialog() {
        dismissDialog();
    }

    /**
     * Must run at most once, as it clears dialog after hiding it. In customer-oriented mode the
     * purchases panel instance is put back on the surface before the dialog-frame flag is cleared.
     */
    private void dismissDialog() {
        dialog.setVisible(false);
        dialog = null;
        if (POSUtil.isCustomerOrientedPOS()) {
            PosPurchasesPanel ppp = PosPurchasesPanel.getPosPurchasesInstance();
            SurfaceUtilities.set(ppp);
        }
        SurfaceUtilities.setDialogFrame(false);
    }

    /**
     * Displays are converted in list order, so with two CreditCardDisplays that both yield a card
     * the holder ends with the second. Other display types are skipped, and the dialog closes
     * whether or not a card was set.
     */
    public void logicPath() {
        List<POSTenderedDisplay> ptds = ccReturnPanel.getPOSTenderedDisplays();
        if (ptds != null) {
            for (POSTenderedDisplay ptd : ptds) {
                if (ptd instanceof CreditCardDisplay) {
                    CreditCard cc = ((CreditCardDisplay) ptd).createCreditCardFromVirtualInvoice();
                    // set returned credit card
                    if (cc != null && ccHolder != null)
                        ccHolder.setCreditCard(cc);
                }
            }
        } else {
            // A null list means no tendered data: a status keyed tendered_invalid is shown with
            // 3000 as its timer value, and the dialog still closes.
            PStatusPanel.showStatus(new PStatusTimer("tendered_invalid", 3000));
        }
        dismissDialog();
    }

    /**
     * Places ccReturnPanel above the OK/Cancel row, with 5-wide struts at the corners and an
     * 11-high gap between the two.
     */
    protected class QueryPanel extends PPanel {

        public QueryPanel() {
            super(new GridBagLayout());

            G.makeComponent(this, G.horz(5), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(5), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, ccReturnPanel, 1, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, new OKCancelPanel(), 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            G.makeComponent(this, G.horz(5), 4, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(5), 4, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }

    /**
     * Uses the same one-row layout of ok, an 11-wide gap and cancel as the sign-on dialog's button
     * panel.
     */
    protected class OKCancelPanel extends PPanel {
        public OKCancelPanel() {
            super(new GridBagLayout());
            G.makeComponent(this, ok, 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.horz(11), 1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, cancel, 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        }
    }
}

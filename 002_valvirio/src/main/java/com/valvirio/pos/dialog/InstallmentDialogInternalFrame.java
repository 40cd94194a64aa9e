/*
 * Opens a modal option-pane dialog around an InstallmentPanel to set up an installment for one POS
 * item. OK validates the panel; on success it writes the values, flags the item as having an
 * installment and refreshes its invoice entry. It then either removes a pending bill-to line item,
 * repricing the item to the deposit amount, or adds the bill-to line item to the invoice. An
 * invalid entry or Cancel clears the installment flag. Either way dismissDialog hides the dialog
 * and makes the purchases panel the current surface.
 */
package com.valvirio.pos.dialog;

import com.valvirio.pos.app.panel.InstallmentPanel;
import com.valvirio.pos.app.panel.POSMasterDisplayPanel;
import com.valvirio.pos.app.panel.PosPurchasesPanel;
import com.valvirio.pos.app.panel.VirtualInvoicePanel;
import com.valvirio.pos.data.InstallmentInfo;
import com.valvirio.pos.util.POSItemDisplay;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.SurfaceUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class InstallmentDialogInternalFrame
{
	protected POSItemDisplay itemDisplay = null;

	protected JDialog dialog = null;
	protected JOptionPane pane = null;
	protected PButton cancel = null;
	protected PButton ok = null;
	protected String title = null;
	
	protected InstallmentPanel installmentPanel = null;

	public InstallmentDialogInternalFrame(POSItemDisplay itemDisplay)
	{
		this.itemDisplay = itemDisplay;

		init();
	}

	// -----------------------------------------------------------------------------

	private void init()
	{
		title = "Create Installment";

		ok = new PButton(PTranslationState
				.translateText("ok"));
		ok.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				okPath();
			}
		});
		ok.addKeyListener(new KeyAdapter()
		{
			public void keyReleased(KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
					okPath();
			}
		});

		cancel = new PButton(PTranslationState
				.translateText("cancel"));
		cancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				cancelDialog();
			}
		});
		cancel.addKeyListener(new KeyAdapter()
		{
			public void keyReleased(KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
					cancelDialog();
			}
		});

		// Must be created before the QueryPanel below, whose constructor adds this field; ok and
		// cancel must likewise exist first for its OKCancelPanel.
		installmentPanel = new InstallmentPanel(itemDisplay);

		Object[] array = { new QueryPanel() };

		// The pane has no message, and the single component in the options array replaces its
		// default buttons with QueryPanel's own OK and Cancel.
		pane = new JOptionPane(null,
				JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION,
				null, array);

		dialog = pane.createDialog(DesktopUtilities.getDesktopPane(),
				title);
	}

	// -----------------------------------------------------------------------------

	public void show()
	{
		// The dialog from createDialog is modal, so this call blocks until dismissDialog hides it.
		dialog.setVisible(true);
	}

	// -----------------------------------------------------------------------------

	public void cancelDialog()
	{
		itemDisplay.setHasInstallment(false);
		dismissDialog();
	}
	// -----------------------------------------------------------------------------

	private void dismissDialog()
	{
		dialog.setVisible(false);

		// dialog is dropped here, so each instance is shown once.
		dialog = null;

		// Makes the purchases panel the current surface again and clears the dialog-frame flag.
		PosPurchasesPanel posPurchases = PosPurchasesPanel.getPosPurchasesInstance();
		SurfaceUtilities.set(posPurchases);
		SurfaceUtilities.setDialogFrame(false);
	}

	// -----------------------------------------------------------------------------
	
	public void okPath()
	{
		// validInstallment gates every change to the item; a failing entry only clears the flag
		// before the dialog closes.
		if(installmentPanel.validInstallment())
		{
			installmentPanel.setValues();
			itemDisplay.setHasInstallment(true);
			// The entry is refreshed before the bill-to handling below reads the installment info.
			VirtualInvoicePanel.editEntry(itemDisplay);
			
			InstallmentInfo install = itemDisplay.getInstallmentInfo(); 
			
			// A pending bill-to line item to remove takes precedence. The item, cast to
			// POSMasterDisplayPanel, gets the installment's tax object and its deposit amount as a
			// price override. The old line is then deleted and both bill-to references are
			// cleared, so a later OK does not act on them again.
			if(install.getBillToLineItemToRemove() != null)
			{
				if(install.getBillToLineItemToRemove() != null)
				{
					((POSMasterDisplayPanel)itemDisplay).setTaxObject(install.getTaxObject(itemDisplay));
					((POSMasterDisplayPanel)itemDisplay).setPriceOverride(install.getDepositAmount());
					VirtualInvoicePanel.deleteItem(install.getBillToLineItemToRemove());
					install.setBillToLineItem(null);
					install.setBillToLineItemToRemove(null);
				}
			}
			else if(install.getBillToLineItem() != null)
				VirtualInvoicePanel.addEntry(install.getBillToLineItem());
		}
		else itemDisplay.setHasInstallment(false);

		// Runs on both branches, so OK always closes the dialog.
		dismissDialog();
	}

	// -----------------------------------------------------------------------------

	protected class QueryPanel extends PPanel
	{
		public QueryPanel()
		{
			super(new GridBagLayout());
			
			G.makeComponent(this, G.horz(5), 0, 0, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, G.vert(5), 0, 0, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			// The installment panel sits in cell (1,1) and the OK/Cancel row in (1,3), with other
			// components at (0,0), (0,2) and (4,6).
			G.makeComponent(this, installmentPanel, 1, 1, 1, 1, 0, 0,
					GridBagConstraints.CENTER, GridBagConstraints.NONE);
			
			G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, new OKCancelPanel(), 1, 3, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			
			G.makeComponent(this, G.horz(5), 4, 6, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(5), 4, 6, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}

	// -----------------------------------------------------------------------------

	protected class OKCancelPanel extends PPanel
	{
		public OKCancelPanel()
		{
			super(new GridBagLayout());

			G.makeComponent(this, ok, 0, 0, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			G.makeComponent(this, G.horz(11), 1, 0, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, cancel, 2, 0, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}
	}
}

/*
 * Shows one form row for linking a service being provisioned to another existing service, and lets
 * the user pick that link through a customer search dialog. The link lives in one static
 * ServiceOrder field that every instance and the static helpers share, so picking a link in one
 * row changes what all rows read. The edit button stores a ServiceOrder built from the chosen
 * customer record, refreshes the text and ticks the checkbox. The field's text, color and weight
 * follow the edit-provisioning-only mode and the checkbox state. lockAndUpdate copies the link
 * into an InsertInstance only under three conditions, then greys the field.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.State;
import com.valvirio.customer.app.SelectCusSearch;
import com.valvirio.customer.data.InsertInstance;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.webswing.toolkit.api.WebswingUtil;

public class InsertProvisioningLinkedRow extends PPanel
{
	/**
	 * Static, so it outlives any one panel and is shared by every row; null means no link has been
	 * chosen.
	 */
	protected static ServiceOrder 	linkedServiceOrder = null;
	protected PTextField 			linkDisplayField = null;
	protected PCheckBox 			isLinkedComp = null;
	protected PButton 				linkButton = null;
	protected PLabel 				label = null;
	protected PLabel 				linkLabel = null;

	public InsertProvisioningLinkedRow(final int rowType)
	{
		super(new GridBagLayout());
		label = PLabel.getInstance("linked_phone");
		linkDisplayField = new PTextField();
		linkDisplayField.setMinimalSize(true);
		linkDisplayField.setEditable(false);
		// setText reads the static link, so it must run after linkDisplayField exists.
		setText();

		isLinkedComp = new PCheckBox();
		// The default is true only in edit-provisioning-only mode with a linked order whose super
		// account number is non-null and non-zero.
		isLinkedComp.setSelected(getIsLinkedDefaultSetting());
		isLinkedComp.setEnabled(!InsertUtil.isEditProvisioningOnly());
		// calls setDisplayFieldFont to make sure color is correct during initialization
		setDisplayFieldFont();
		// Each toggle of the checkbox recomputes the field's color and weight, including the
		// toggle made after a link is picked.
		isLinkedComp.addItemListener(new ItemListener()
		{
			public void itemStateChanged(final ItemEvent ie)
			{
				setDisplayFieldFont();
			}
		});

		linkLabel = PLabel.getInstance("link");
		linkLabel.setForeground(InsertUtil.isEditProvisioningOnly() ? Color.darkGray : Color.black);

		// Row 0 holds only spacers; the 160 and 260 pixel struts in columns 1 and 3 fix the
		// minimum widths of the label and field columns, while the real components sit on row 1.
		G.makeComponent(this, G.horz(5), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(5), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(160), 1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(260), 3, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, label, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, linkDisplayField, 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.horz(5), 4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		linkButton = new PButton();
		try
		{
			// If the icon cannot be loaded, the NullPointerException is swallowed and the button
			// stays without an icon.
			final Image image = ImageUtilities.blockingLoad("/images/Edit16.gif");
			linkButton.setIcon(new ImageIcon(image));
		}
		catch(final NullPointerException npe)
		{
		}
		linkButton.setBorder(null);
		linkButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(final ActionEvent ae)
			{
				final SelectCusSearch scs = new SelectCusSearch(true, CusUtil.limitLinkServiceToSingleAccount());
				final PPanel display = new PPanel();
				scs.setCusSearchInContainer(display);
				scs.setSelectOnClick(1);

				// confirm starts at OK_OPTION and selectedValue at null so the loop body runs at
				// least once.
				int confirm = JOptionPane.OK_OPTION;
				Object selectedValue = null;

				final POptionPane pane = new POptionPane();
				pane.setMessage(display);
				pane.setMessageType(JOptionPane.QUESTION_MESSAGE);
				pane.setOptionType(JOptionPane.OK_CANCEL_OPTION);

				final JDialog dialog = pane.createDialog(DesktopUtilities.getDesktopPane(),
					PTranslationState.translateText("search_existing_account_number"));

				// patch dialog for webswing
				if(WebswingUtil.isWebswing())
				{
					// Under Webswing the dialog takes 95% of the application's width and 85% of
					// its height, placed at (5,5); for example, 1000x800 gives 950x680.
					final Dimension dim = State.getApplication().getSize();
					final int w1 = (int)(dim.getWidth()*.95);
					final int h1 = (int)(dim.getHeight()*.85);
					pane.setSize(w1, h1);
					dialog.setSize(w1, h1);
					dialog.setLocation(5, 5);
				}

				// Each pass resets confirm to CANCEL_OPTION before showing the dialog, so closing
				// it without an Integer value leaves confirm at cancel and ends the loop.
				while(confirm != JOptionPane.CANCEL_OPTION && selectedValue == null)
				{
					confirm = JOptionPane.CANCEL_OPTION;
					dialog.setVisible(true);
					selectedValue = pane.getValue();
					if(selectedValue != null && selectedValue instanceof Integer)
						confirm = ((Integer)selectedValue).intValue();
					if(confirm == JOptionPane.OK_OPTION)
					{
						// The choice is read from SelectCusSearch's static selection; with no
						// selected record nothing below changes.
						final NewCusRec cust = SelectCusSearch.getSelectedRecord();
						ServiceOrder newServiceOrder = null;
						if(cust != null)
						{
							// The ServiceOrder wraps the service found for the record's search
							// value and is enabled for data.
							final ServiceValue sv = DelUtil.getService(cust.getCustomerSearchValue());
	    					newServiceOrder = new ServiceOrder(sv);
	    					newServiceOrder.setDataEnabled(true);
						}

						if(newServiceOrder != null)
						{
							// The order matters: setText reads the new static link, and ticking
							// the box fires the item listener that bolds the text.
							setLinkedServiceOrder(newServiceOrder);
							setText();
							isLinkedComp.setSelected(true);
						}
					}
				}
			}
		});
		G.makeComponent(this, linkButton, 5, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(5), 6, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, linkLabel, 7, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// Columns 8 and 10 each get weight 0.5, so they split any extra width equally around the
		// checkbox.
		G.makeComponent(this, G.horz(7), 8, 1, 0, 1, 1.0 / 2.0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, isLinkedComp, 9, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(5), 10, 1, 0, 1, 1.0 / 2.0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(5), 10, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(5), 10, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

	}

	public void setDisplayFieldFont()
	{
		setDisplayFieldFont(InsertUtil.isEditProvisioningOnly());
	}

	/**
	 * When lockedFont is true the text is grey and plain whatever the checkbox says; otherwise it
	 * is black and bold when ticked, grey and plain when not.
	 */
	public void setDisplayFieldFont(final boolean lockedFont)
	{
		Font f = null;
		if(lockedFont)
		{
			linkDisplayField.setForeground(Color.gray);
			f = linkDisplayField.getFont().deriveFont(Font.PLAIN);
		}
		else
		{
			linkDisplayField
				.setForeground(isLinkedComp.isSelected() ? Color.black : Color.gray);
			f = linkDisplayField.getFont().deriveFont(
				isLinkedComp.isSelected() ? Font.BOLD : Font.PLAIN);
		}
		linkDisplayField.setFont(f);
	}

	/**
	 * In edit-provisioning-only mode the field shows the translated super account label, ": " and
	 * the number, for example "...: 42" for number 42, or stays empty with no link or a number
	 * that is null or at most 0; otherwise it shows the link's MDN.
	 */
	public void setText()
	{
		ServiceOrder so = null;
		// when editing provisioning, show the super account number of the linked service
		if(InsertUtil.isEditProvisioningOnly())
		{
			so = getLinkedServiceOrder();
			if(so == null)
			{
				linkDisplayField.setText("");
				return;
			}
			final Integer sa = so.getSuperAccountNumber();
			if(sa != null && sa.intValue() > 0)
			{
				String s1 = PTranslationState.translateText("super_account");
				s1 += ": ";
				s1 += so.getSuperAccountNumber();
				linkDisplayField.setText(s1);
				return;
			}
			linkDisplayField.setText("");
		}
		else
			linkDisplayField.setText(getTextFromLinkedService());
	}

	/**
	 * Returns "" when no link is set.
	 */
	public static String getTextFromLinkedService()
	{
		return (getLinkedServiceOrder() == null) ? "" : getLinkedServiceOrder().getMDNAsString();
	}

	/**
	 * Copies the link first, then forces the locked grey, plain look.
	 */
	public void lockAndUpdate(final InsertInstance insertInstance)
	{
		updateInsertInstance(insertInstance);
		setDisplayFieldFont(true);
	}

	private void updateInsertInstance(final InsertInstance insertInstance)
	{
		DebugUtilities
			.debugln("         updating link service to " + linkedServiceOrder
				+ " link check is " + isLinkedComp.isSelected());
		// When any condition fails the InsertInstance is left untouched rather than cleared.
		if(InsertUtil.insertProvisiongShowLinkOption() && isLinkedComp.isSelected()
			&& linkedServiceOrder != null)
			insertInstance.setLinkedServiceOrder(linkedServiceOrder);
	}

	public static boolean getIsLinkedDefaultSetting()
	{
		// simple cases first
		final boolean newService = !InsertUtil.isEditProvisioningOnly();
		if(newService)
			return false;
		final ServiceOrder so = getLinkedServiceOrder();
		if(so == null)
			return false;
		// check again to see if it has a super account number
		final Integer sa = so.getSuperAccountNumber();
		if(sa == null)
			return false;
		if(sa.intValue() == 0)
			return false;
		return true;
	}

	public static ServiceOrder getLinkedServiceOrder()
	{
		return linkedServiceOrder;
	}

	/**
	 * Does not refresh any panel; callers must call setText to show the change.
	 */
	public static void setLinkedServiceOrder(final ServiceOrder linkedServiceOrder)
	{
		InsertProvisioningLinkedRow.linkedServiceOrder = linkedServiceOrder;
	}
}

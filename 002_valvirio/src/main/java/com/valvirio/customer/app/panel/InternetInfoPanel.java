/*
 * Builds a form of email address rows: one row for every allowed slot of every email address type
 * that BillingUtilities supplies. For each type, getAddressesByType picks the addresses carrying
 * that type's key. It pads the list with new EmailAddress objects until it reaches the type's
 * number_allowed, and also appends them to the caller's list. init makes one EmailRowPanel per
 * slot, and the first row of each type carries the type and password header labels. Enable,
 * validate, store and restore calls pass to the rows in creation order.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.billing.data.EmailAddressType;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.data.EmailAddress;
import com.valvirio.swing.G;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.util.DebugUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;

public class InternetInfoPanel extends PPanel
{
	protected List<EmailAddressType>	emailAddressTypes;
	protected List<EmailAddress> 		emailAddresses;
	protected List<EmailRowPanel>		emailAddrPnls;

	public InternetInfoPanel(final List<EmailAddress> addrVal)
	{
		setLayout(new GridBagLayout());
		emailAddressTypes = BillingUtilities.getEmailAddressTypes();
		emailAddresses = addrVal;
		init();
	}

	private void init()
	{
		emailAddrPnls = new ArrayList<EmailRowPanel>();

		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// Address rows start at grid row 3, below the spacers at row 0.
		int r = 3;
		boolean first = true;
		for(final Iterator<EmailAddressType> itr = emailAddressTypes.iterator();
			itr.hasNext();)
		{
			final EmailAddressType type = itr.next();
			// number_allowed is unboxed directly, so a type without it throws a
			// NullPointerException.
			final Integer count = (Integer)type.getVObject("number_allowed");
			final List<EmailAddress> typeAddr = getAddressesByType(type);
			for(int i = 0; i < count.intValue(); i++)
			{
				// The padded list holds at least count entries, so get(i) stays in range;
				// addresses past count get no row.
				final EmailAddress addr = typeAddr.get(i);
				final EmailRowPanel row =
					new EmailRowPanel(addr, type.getV("desc"), first);
				emailAddrPnls.add(row);
				first = false;

				G.makeComponent(this, row, 1, r, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				r++;
			}
			// Reset so the next type's first row again gets the header labels.
			first = true;
		}

		// These spacers in the last row and column take all extra space, keeping the rows at the
		// top left.
		G.makeComponent(this, G.vert(11), 2, r, 1, 1, 0.0, 0.1,
			GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 2, r, 1, 1, 0.1, 0.0,
			GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}

	protected List<EmailAddress> getAddressesByType(final EmailAddressType type)
	{
		final ArrayList<EmailAddress> list =
			new ArrayList<EmailAddress>(CollectionUtils.select(emailAddresses, new Predicate()
				{
					public boolean evaluate(final Object obj)
					{
						if(obj instanceof EmailAddress)
						{
							final Integer typeKey =
								(Integer)((EmailAddress)obj).getVObject("email_type_id");
							// Addresses with a null or different type id are left out.
							if(type.getKey().equals(typeKey))
								return true;
						}
						return false;
					}
				}));

		final Integer count = (Integer)type.getVObject("number_allowed");
		DebugUtilities.debugln("   allowed count is " + count + " list size is now " +
			list.size());
		int i = 0;
		// fill up with new addresses until the allowed count is reached
		while(list.size() < count.intValue())
		{
			i++;
			DebugUtilities.debugln("   creating count " + i);
			final EmailAddress addr = new EmailAddress(type);
			emailAddresses.add(addr);
			list.add(addr);
		}

		return list;
	}

	/**
	 * Rows currently report true, so the panel is valid unless a row's check changes.
	 */
	public boolean isDataValid()
	{
		for(final EmailRowPanel row : emailAddrPnls)
		{
			if(!row.isDataValid())
				return false;
		}
		return true;
	}

	public void setEnabled(final boolean enable)
	{
		for(final EmailRowPanel row : emailAddrPnls)
			row.setEnabled(enable);
	}

	public void restoreState(final Hashtable state)
	{
		restoreState(state, false);
	}

	public void restoreState(final Hashtable state, final boolean storeByString)
	{
		// With storeByString the rows get indexes 0, 1, 2… used as key suffixes; otherwise -1 is
		// passed and the row objects serve as keys, so store and restore must use the same flag
		// and row order.
		int ndx = storeByString ? 0 : -1;
		for(final EmailRowPanel row : emailAddrPnls)
		{
			row.restoreState(state, storeByString, ndx);
			if(storeByString)
				ndx++;
		}
	}

	public void storeState(final Hashtable state)
	{
		storeState(state, false);
	}

	public void storeState(final Hashtable state, final boolean storeByString)
	{
		int ndx = storeByString ? 0 : -1;
		for(final EmailRowPanel row : emailAddrPnls)
		{
			row.storeState(state, storeByString, ndx);
			if(storeByString)
				ndx++;
		}
	}

	protected class EmailRowPanel extends PPanel
	{
		protected EmailAddress	emailAddrData;
		protected String		emailType;
		protected PTextField	addrField;
		protected PTextField	pwdField;
		protected boolean		first;

		public EmailRowPanel(final EmailAddress emailAddr, final String type,
			final boolean first)
		{
			emailAddrData = emailAddr;
			emailType = type;
			this.first = first;
			setLayout(new GridBagLayout());
			init();
		}

		private void init()
		{
			int r = 0;

			if(first)
			{
				final PLabel addrLbl = new PLabel();
				addrLbl.setText(emailType, false);
				final PLabel pwdLbl = new PLabel();
				pwdLbl.setText("password");
				G.makeComponent(this, addrLbl, 0, r, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 1, r, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, pwdLbl, 2, r, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				r++;

				G.makeComponent(this, G.vert(11), 0, r, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				r++;
			}

			G.makeComponent(this, getAddrField(), 0, r, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 1, r, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getPwdField(), 2, r, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			r++;

			G.makeComponent(this, G.vert(11), 0, r, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		}

		protected PTextField getAddrField()
		{
			if(addrField == null)
				addrField = new PTextField(emailAddrData, "email_address");
			return addrField;
		}

		protected PTextField getPwdField()
		{
			if(pwdField == null)
				pwdField = new PTextField(emailAddrData, "email_password");
			return pwdField;
		}

		public boolean isDataValid()
		{
			return true;
		}

		/**
		 * Relies on init having created both fields.
		 */
		public void setEnabled(final boolean enable)
		{
			emailAddrData.setDataEnabled(enable);
			addrField.setEditable(enable);
			pwdField.setEditable(enable);
		}

		public void restoreState(final Hashtable state)
		{
			restoreState(state, false, -1);
		}

		public void restoreState(final Hashtable state, final boolean storeByString,
			final int ndx)
		{
			// For example, row 2 with storeByString uses the keys "emailAddrData2", "addrField2"
			// and "pwdField2"; without it the keys are the objects themselves and only match
			// within the same panel instance.
			final String ndxS = storeByString ? "" + ndx : "";
			Object key = null;
			String val = null;

			key = storeByString ? ("emailAddrData" + ndxS) : emailAddrData;
			val = (String)state.get(key);
			// A missing entry leaves that part of the row unchanged.
			if(val != null)
				emailAddrData.setStatus(val);
			key = storeByString ? ("addrField" + ndxS) : addrField;
			val = (String)state.get(key);
			if(val != null)
				addrField.setText(val);
			key = storeByString ? ("pwdField" + ndxS) : pwdField;
			val = (String)state.get(key);
			if(val != null)
				pwdField.setText(val);
		}

		public void storeState(final Hashtable state)
		{
			storeState(state, false, -1);
		}

		public void storeState(final Hashtable state, final boolean storeByString,
			final int ndx)
		{
			final String ndxS = storeByString ? "" + ndx : "";
			Object key = null;

			key = storeByString ? ("emailAddrData" + ndxS) : emailAddrData;
			// Stores getPDEStatus, which restoreState later feeds back through setStatus.
			state.put(key, emailAddrData.getPDEStatus());
			key = storeByString ? ("addrField" + ndxS) : addrField;
			state.put(key, addrField.getText());
			key = storeByString ? ("pwdField" + ndxS) : pwdField;
			state.put(key, pwdField.getText());
		}

	}
}

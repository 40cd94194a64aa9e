/*
 * Builds a roaming-partner search screen as a tab pane whose first tab is a form of search
 * criteria. Pressing search turns each filled-in field into a RoamingPartnerSQLCondition and
 * passes the list to BillingUtilities.getRoamingPartnersTree. The resulting tree model is shown in
 * a second tab through setSearchResultTab, which replaces any earlier result tab. The form fields
 * are created lazily by their getters, which init calls, and the search listener then reads the
 * fields directly. The frame given to the constructor is kept only so that each result panel can
 * be given it.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.sql.RoamingPartnerSQLCondition;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

public class RoamParSearchTabPanel extends PPanel
{

	/**
	 * Kept only to hand to each RoamParSearchTreePanel built for a result tab.
	 */
	private PInternalFrame pif;

	private RoamParSearchTabPanelInner pane;

	public RoamParSearchTabPanel(PInternalFrame pif)
	{
		super();
		super.setLayout(new BorderLayout());
		super.setAnnulSurface(true);
		this.pif = pif;
		pane = new RoamParSearchTabPanelInner();
		add(pane, BorderLayout.CENTER);
	}
	
	/**
	 * Keeps at most two tabs: the form at index 0 and the latest result at index 1. The old result
	 * tab is removed first so repeated searches replace it instead of piling up tabs, and the new
	 * tab is then selected so the user sees it at once.
	 */
	protected void setSearchResultTab(PTreeModel model)
	{
		if(pane.getTabCount()>1)pane.removeTabAt(1);
		pane.addTab(PTranslationState.translateText("search_roaming_partners_results"),new RoamParSearchTreePanel(pif, model));
		pane.setSelectedIndex(1);
	}
	
	/**
	 * Starts with the form as its only tab, at index 0, which is the layout setSearchResultTab
	 * relies on.
	 */
	protected class RoamParSearchTabPanelInner extends PTabPane
	{
		public RoamParSearchTabPanelInner()
		{
			super(new PMapEntry[]
			{ new PMapEntry(PTranslationState.translateText("search_roaming_partners"), new SearchRoamParPanel())});
		}

	}

	class SearchRoamParPanel extends PPanel
	{

		protected PNumericTextField servSIDField;
		protected PNumericTextField roamSIDFromField,roamSIDThruField;

		protected PTextField partnerNameField, plmnField;
		
		protected PComboBox roamStateCombo;

		protected PButton searchButton;

		public SearchRoamParPanel()
		{
			super();
			setLayout(new GridBagLayout());
			// init must run after the layout is set, because it places every component into this
			// GridBagLayout.
			init();
		}

		protected void init()
		{
			PLabel title = new PLabel();
			title.setText("roaming_partner_search_info");
			
			PLabel servSIDLabel = new PLabel();
			servSIDLabel.setText("serving_sid");
			PLabel roamSIDFromLabel = new PLabel();
			roamSIDFromLabel.setText("roam_sid_from");
			PLabel roamSIDThruLabel = new PLabel();
			roamSIDThruLabel.setText("roam_sid_through");
			PLabel stateLabel = new PLabel();
			stateLabel.setText("roaming_partner_state");
			PLabel nameLabel = new PLabel();
			nameLabel.setText("roaming_partner_name");
			PLabel plmnLabel = new PLabel();
			plmnLabel.setText("gsm_plmn_number");

			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, title, 1, 1, 7, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.horz(45), 3, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	
			G.makeComponent(this, servSIDLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// Calling the getters here is what creates the fields; the search listener uses
			// servSIDField and the other fields directly, not through the getters, so it depends
			// on init having run.
			G.makeComponent(this, getServSIDField(), 3, 5, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 

			G.makeComponent(this, roamSIDFromLabel, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getRoamSIDFromField(), 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 4, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, roamSIDThruLabel, 5, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 6, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getRoamSIDThruField(), 7, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 

			G.makeComponent(this, nameLabel, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getPartnerNameField(), 3, 9, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 

			G.makeComponent(this, plmnLabel, 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getPlmnField(), 3, 11, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 

			G.makeComponent(this, stateLabel, 1, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getRoamStateCombo(), 3, 13, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 

			G.makeComponent(this, getSearchButton(), 3, 15, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
		
			G.makeComponent(this, G.vert(11), 10, 17, 1, 1, 0, .2, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(this, G.horz(11), 10, 17, 1, 1, .2, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}

		protected PNumericTextField getServSIDField()
		{
			if (servSIDField == null)
			{
				servSIDField = new PNumericTextField();
				servSIDField.setColumns(6);
				servSIDField.setFormat(TextUtilities.getIntFormat());
			}
			return servSIDField;
		}
		
		/**
		 * The default range is 0 to 99999. With these defaults the range test in the search
		 * listener passes (from is 0, thru is 99999 > 0 and 0 <= 99999), so an untouched form
		 * still adds a BETWEEN 0 and 99999 condition on r.rmsid.
		 */
		protected PNumericTextField getRoamSIDFromField()
		{
			if (roamSIDFromField == null)
			{
				roamSIDFromField = new PNumericTextField();
				roamSIDFromField.setFormat(TextUtilities.getIntFormat());
				roamSIDFromField.setColumns(6);
				roamSIDFromField.setValue(0);
			}
			return roamSIDFromField;
		}
		
		protected PNumericTextField getRoamSIDThruField()
		{
			if (roamSIDThruField == null)
			{
				roamSIDThruField = new PNumericTextField();
				roamSIDThruField.setFormat(TextUtilities.getIntFormat());
				roamSIDThruField.setColumns(6);
				roamSIDThruField.setValue(99999);
			}
			return roamSIDThruField;
		}

		/**
		 * The first entry stands for all states, so the listener filters on state only when the
		 * selected index is above 0.
		 */
		protected PComboBox getRoamStateCombo()
		{
			if (roamStateCombo == null)
			{
				roamStateCombo = PComboBox.create(PropertiesUtilities.getStateMapEntryList(), PComboBox.FIRST_ELEMENT_ALL);
			}
			return roamStateCombo;
		}
		
		protected PTextField getPartnerNameField()
		{
			if (partnerNameField == null)
			{
				partnerNameField = new PTextField();
				partnerNameField.setColumns(50);
			}
			return partnerNameField;
		}
		
		protected PTextField getPlmnField()
		{
			if (plmnField == null)
			{
				plmnField = new PTextField();
				plmnField.setColumns(5);
			}
			return plmnField;
		}

		/**
		 * The listener collects one condition per filled-in criterion, each with its own fresh
		 * value list, and hands the whole list to the tree query.
		 */
		protected PButton getSearchButton()
		{
			if (searchButton == null)
			{
				searchButton = new PButton();
				searchButton.setText(PTranslationState.translateText("search"));
				searchButton.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent ev)
					{
						try
						{
							ArrayList<RoamingPartnerSQLCondition> cond= new ArrayList<RoamingPartnerSQLCondition>();
							ArrayList<Object> val = null;
							// Only a positive serving SID counts as a filter, so zero or a
							// negative number means any serving SID.
							if(servSIDField.getIntValue() > 0)
							{
								val = new ArrayList<Object>(1);
								val.add(servSIDField.getIntegerValue());
								cond.add(new RoamingPartnerSQLCondition("r.svsid", AbstractSQLCondition.OPERATOR_EQUALS, val));
							}
							if(roamStateCombo.getSelectedIndex() > 0)
							{
								val = new ArrayList<Object>(1);
								val.add(roamStateCombo.getSelectedValue());
								cond.add(new RoamingPartnerSQLCondition("r.state", AbstractSQLCondition.OPERATOR_EQUALS, val));
							}
							// A positive from value alone is enough to add the range, whatever
							// thru holds. Otherwise a positive thru adds it only when from <=
							// thru. For example, from 0 and thru 0 adds nothing, while from 0 and
							// thru 500 gives BETWEEN 0 and 500.
							if(roamSIDFromField.getIntValue() > 0 || (roamSIDThruField.getIntValue() > 0 && roamSIDFromField.getIntValue() <= roamSIDThruField.getIntValue()))
							{
								val = new ArrayList<Object>(2);
								val.add(roamSIDFromField.getIntegerValue());
								val.add(roamSIDThruField.getIntegerValue());
								cond.add(new RoamingPartnerSQLCondition("r.rmsid", AbstractSQLCondition.OPERATOR_BETWEEN, val));
							}
							// The PLMN is matched by exact equality on the text as typed.
							if(!TextUtilities.isEmpty(plmnField.getText()))
							{
								val = new ArrayList<Object>(1);
								val.add(plmnField.getText());
								cond.add(new RoamingPartnerSQLCondition("r.gplmn", AbstractSQLCondition.OPERATOR_EQUALS, val));
							}
							if(!TextUtilities.isEmpty(partnerNameField.getText()))
							{
								val = new ArrayList<Object>(1);
								// The name match ignores case and finds substrings: both sides are
								// upper-cased and wrapped in %, so "tel" becomes "%TEL%" and is
								// compared against upper(r.rpname). Any % or _ the user types also
								// acts as a LIKE wildcard.
								val.add("%" + partnerNameField.getText().toUpperCase() + "%");
								cond.add(new RoamingPartnerSQLCondition("upper(r.rpname)", AbstractSQLCondition.OPERATOR_LIKE, val));
							}
							
							setSearchResultTab(BillingUtilities.getRoamingPartnersTree(cond));
						}
						catch (Exception ex)
						{
							// Any failure while reading the fields or running the query goes here,
							// and the existing tabs stay as they were.
							ExceptionUtilities.handleException(ex);
						}
					}
				});
			}
			return searchButton;
		}

	}

}
